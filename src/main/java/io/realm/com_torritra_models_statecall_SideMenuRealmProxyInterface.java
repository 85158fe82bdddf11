/*
 * Declares the accessor contract for a stored menu-entry record: one getter and one setter per
 * field, with no behaviour of its own. Almost every field is a String, including the ids and the
 * flag-named fields. The exceptions are one nullable Integer, a single link to an AppThemeSettings
 * record and a list of Header records. Each getter and setter pair is independent, so no call
 * order is needed between them.
 */
package io.realm;

import com.torritra.models.statecall.AppThemeSettings;
import com.torritra.models.statecall.Header;

/**
 * Same accessor convention as the other model interface. Each realmGet$/realmSet$ pair maps to one
 * stored field, and its name and type are part of the persisted schema.
 */
public interface com_torritra_models_statecall_SideMenuRealmProxyInterface {
    public String realmGet$appWidgetId();
    public void realmSet$appWidgetId(String value);
    public String realmGet$customSectionId();
    public void realmSet$customSectionId(String value);
    /**
     * The id-like fields (id, parentId, eventId, surveyId and the various *Id fields) are all
     * Strings. Comparing them as numbers needs parsing, just as it does for position.
     */
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$appDefaultSectionId();
    public void realmSet$appDefaultSectionId(String value);
    public String realmGet$appDefaultSectionName();
    public void realmSet$appDefaultSectionName(String value);
    public String realmGet$iconName();
    public void realmSet$iconName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    /**
     * position and bottomPosition are stored as String. Sorting by them as text puts "10" before
     * "9", so a numeric order needs parsing first.
     */
    public String realmGet$position();
    public void realmSet$position(String value);
    /**
     * isLogin, isShow, isBottom, isInAppBrowser, is_torritra_link and isProfile are Strings as
     * well. Callers test them by comparing text, and a null value is not caught by any boolean
     * check.
     */
    public String realmGet$isLogin();
    public void realmSet$isLogin(String value);
    public String realmGet$widgetType();
    public void realmSet$widgetType(String value);
    public String realmGet$appMainTypeId();
    public void realmSet$appMainTypeId(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$customSectionTypeId();
    public void realmSet$customSectionTypeId(String value);
    public String realmGet$isShow();
    public void realmSet$isShow(String value);
    public String realmGet$bottomPosition();
    public void realmSet$bottomPosition(String value);
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$isBottom();
    public void realmSet$isBottom(String value);
    public String realmGet$widgetIconName();
    public void realmSet$widgetIconName(String value);
    public String realmGet$widgetIconId();
    public void realmSet$widgetIconId(String value);
    public String realmGet$iconId();
    public void realmSet$iconId(String value);
    public String realmGet$widgetDesc();
    public void realmSet$widgetDesc(String value);
    /**
     * isShowOnlyLoggedInUsers is a nullable Integer, unlike the String-typed isLogin and isShow
     * flags. Check it for null before unboxing.
     */
    public Integer realmGet$isShowOnlyLoggedInUsers();
    public void realmSet$isShowOnlyLoggedInUsers(Integer value);
    /**
     * headers is a to-many link. Replacing it through the setter swaps the entire list.
     */
    public RealmList<Header> realmGet$headers();
    public void realmSet$headers(RealmList<Header> value);
    public String realmGet$widgetName();
    public void realmSet$widgetName(String value);
    public String realmGet$customWeblinkTypeId();
    public void realmSet$customWeblinkTypeId(String value);
    public String realmGet$isInAppBrowser();
    public void realmSet$isInAppBrowser(String value);
    /**
     * appThemeSettings holds one reference to another stored record, not a list like headers, so
     * there is no per-element access.
     */
    public AppThemeSettings realmGet$appThemeSettings();
    public void realmSet$appThemeSettings(AppThemeSettings value);
    public String realmGet$is_torritra_link();
    public void realmSet$is_torritra_link(String value);
    public String realmGet$customSectionTypeName();
    public void realmSet$customSectionTypeName(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$isProfile();
    public void realmSet$isProfile(String value);
    public String realmGet$surveyId();
    public void realmSet$surveyId(String value);
    /**
     * settings is one String. These accessors do not parse or check any structure inside it.
     */
    public String realmGet$settings();
    public void realmSet$settings(String value);
}
