/*
 * Declares the realmGet$ and realmSet$ accessor pairs, the naming io.realm uses for model field
 * access, for one record type with 31 fields. 29 of those fields are String, including ids,
 * positions and flags. isShowOnlyLoggedInUsers is a boxed Integer and appThemeSettings holds an
 * AppThemeSettings object. Each getter has a setter of the same type, so a caller reads and writes
 * a field through its matching pair.
 */
package io.realm;

import com.torritra.models.statecall.AppThemeSettings;

public interface n2 {
    public String realmGet$id();
    public void realmSet$id(String value);
    public String realmGet$widgetName();
    public void realmSet$widgetName(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    /**
     * Flags here, such as is_torritra_link, isLogin, isShow, isInAppBrowser, isBottom and isProfile,
     * are String, not boolean, so null is possible and tests compare text.
     */
    public String realmGet$is_torritra_link();
    public void realmSet$is_torritra_link(String value);
    public String realmGet$isLogin();
    public void realmSet$isLogin(String value);
    public String realmGet$isShow();
    public void realmSet$isShow(String value);
    public String realmGet$isInAppBrowser();
    public void realmSet$isInAppBrowser(String value);
    public String realmGet$isBottom();
    public void realmSet$isBottom(String value);
    /**
     * bottomPosition and position are Strings too, and a String comparison puts "10" before "9",
     * so numeric ordering needs parsing first.
     */
    public String realmGet$bottomPosition();
    public void realmSet$bottomPosition(String value);
    public String realmGet$position();
    public void realmSet$position(String value);
    public String realmGet$iconId();
    public void realmSet$iconId(String value);
    public String realmGet$iconName();
    public void realmSet$iconName(String value);
    public String realmGet$isProfile();
    public void realmSet$isProfile(String value);
    /**
     * eventId and parentId are plain String ids; no object reference to another record is declared
     * for them here.
     */
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$parentId();
    public void realmSet$parentId(String value);
    public String realmGet$appWidgetId();
    public void realmSet$appWidgetId(String value);
    public String realmGet$appMainTypeId();
    public void realmSet$appMainTypeId(String value);
    public String realmGet$appDefaultSectionId();
    public void realmSet$appDefaultSectionId(String value);
    public String realmGet$appDefaultSectionName();
    public void realmSet$appDefaultSectionName(String value);
    public String realmGet$customSectionId();
    public void realmSet$customSectionId(String value);
    public String realmGet$customSectionTypeName();
    public void realmSet$customSectionTypeName(String value);
    public String realmGet$customSectionTypeId();
    public void realmSet$customSectionTypeId(String value);
    public String realmGet$customWeblinkTypeId();
    public void realmSet$customWeblinkTypeId(String value);
    public String realmGet$widgetIconId();
    public void realmSet$widgetIconId(String value);
    public String realmGet$widgetIconName();
    public void realmSet$widgetIconName(String value);
    public String realmGet$widgetType();
    public void realmSet$widgetType(String value);
    /**
     * settings is a single String rather than a structured object, unlike appThemeSettings below,
     * which is typed as AppThemeSettings.
     */
    public String realmGet$settings();
    public void realmSet$settings(String value);
    /**
     * The only Integer field is boxed, so the getter can return null, and unboxing that null into
     * an int throws NullPointerException.
     */
    public Integer realmGet$isShowOnlyLoggedInUsers();
    public void realmSet$isShowOnlyLoggedInUsers(Integer value);
    public String realmGet$widgetDesc();
    public void realmSet$widgetDesc(String value);
    public AppThemeSettings realmGet$appThemeSettings();
    public void realmSet$appThemeSettings(AppThemeSettings value);
}
