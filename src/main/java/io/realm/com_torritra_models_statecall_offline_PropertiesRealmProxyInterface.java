/*
 * Declares the getter and setter pairs for seven stored properties that a proxy class implements:
 * five strings, one Integer and one Length link. The interface holds no state or logic, so any
 * rule on these values lives in the classes that implement it.
 */
package io.realm;

import com.torritra.models.statecall.offline.Length;

/**
 * Each field is a realmGet$/realmSet$ pair of one type; only isNumber is an Integer and only
 * length is a model type.
 */
public interface com_torritra_models_statecall_offline_PropertiesRealmProxyInterface {
    String realmGet$buttonLabel();

    void realmSet$buttonLabel(String str);

    String realmGet$fieldTypeName();

    void realmSet$fieldTypeName(String str);

    String realmGet$includeBlank();

    void realmSet$includeBlank(String str);

    String realmGet$includeOtherOption();

    void realmSet$includeOtherOption(String str);

    String realmGet$isShowAddButton();

    void realmSet$isShowAddButton(String str);

    Integer realmGet$isNumber();

    void realmSet$isNumber(Integer num);

    Length realmGet$length();

    void realmSet$length(Length length);
}
