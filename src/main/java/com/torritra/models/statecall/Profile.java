/*
 * Holds a flat record of section, icon, widget and link attributes that Gson fills from a JSON
 * object and that Realm can store as a persisted object. Each field is tied to its snake_case JSON
 * key through @SerializedName, and @Expose marks it for a Gson instance built to skip fields
 * without that annotation. Almost every value arrives and stays as a String, including flags and
 * positions; isShowOnlyLoggedInUsers is the one Integer and appThemeSettings the one nested
 * object. Values enter through Gson, the positional constructor or the setters, and leave through
 * the matching getters with no conversion or checking between.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extending RealmObject makes this a Realm model, which needs the public no-argument constructor
 * below. Java serialization of an instance succeeds only when a non-null appThemeSettings value is
 * itself serializable. No serialVersionUID is declared, so the JVM derives one from the class
 * shape, and adding or renaming a field makes bytes serialized before the change unreadable.
 */
public class Profile extends RealmObject implements Serializable {

    @SerializedName("app_default_section_id")
    @Expose
    private String appDefaultSectionId;
    @SerializedName("app_default_section_name")
    @Expose
    private String appDefaultSectionName;
    @SerializedName("app_main_type_id")
    @Expose
    private String appMainTypeId;
    @SerializedName("app_theme_settings")
    @Expose
    private AppThemeSettings appThemeSettings;
    @SerializedName("app_widget_id")
    @Expose
    private String appWidgetId;
    @SerializedName("bottom_position")
    @Expose
    private String bottomPosition;
    @SerializedName("custom_section_id")
    @Expose
    private String customSectionId;
    @SerializedName("custom_section_type_id")
    @Expose
    private String customSectionTypeId;
    @SerializedName("custom_section_type_name")
    @Expose
    private String customSectionTypeName;
    @SerializedName("custom_weblink_type_id")
    @Expose
    private String customWeblinkTypeId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("icon_id")
    @Expose
    private String iconId;
    @SerializedName("icon_name")
    @Expose
    private String iconName;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * Like every flag except isShowOnlyLoggedInUsers, this is kept as the raw JSON String, so
     * callers compare text; a missing key in the JSON leaves it null.
     */
    @SerializedName("is_bottom")
    @Expose
    private String isBottom;
    @SerializedName("is_in_app_browser")
    @Expose
    private String isInAppBrowser;
    @SerializedName("is_login")
    @Expose
    private String isLogin;
    @SerializedName("is_profile")
    @Expose
    private String isProfile;
    @SerializedName("is_show")
    @Expose
    private String isShow;
    /**
     * The only numeric field. As an Integer rather than an int it can hold null, and unboxing a
     * null into an int throws NullPointerException.
     */
    @SerializedName("is_show_only_logged_in_users")
    @Expose
    private Integer isShowOnlyLoggedInUsers;
    /**
     * The field name keeps the underscore form of its JSON key, and its accessors are
     * getIs_torritra_link and setIs_torritra_link. Callers depend on those exact method names.
     */
    @SerializedName("is_torritra_link")
    @Expose
    private String is_torritra_link;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    /**
     * Held as text. If it carries a number, String ordering puts "10" before "9", so parse it
     * before sorting by position; bottomPosition behaves the same way.
     */
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * Kept as an unparsed String; this class neither parses nor checks its content.
     */
    @SerializedName("settings")
    @Expose
    private String settings;
    /**
     * Stored as given with no format check, so an empty or malformed URL passes through unchanged.
     */
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("widget_desc")
    @Expose
    private String widgetDesc;
    @SerializedName("widget_icon_id")
    @Expose
    private String widgetIconId;
    @SerializedName("widget_icon_name")
    @Expose
    private String widgetIconName;
    @SerializedName("widget_name")
    @Expose
    private String widgetName;
    @SerializedName("widget_type")
    @Expose
    private String widgetType;

    /**
     * Gson calls this constructor when it creates a Profile, so a JSON object without the
     * is_show_only_logged_in_users key leaves that field at 0 instead of null. Every other field
     * starts as null.
     */
    public Profile() {
        setIsShowOnlyLoggedInUsers(0);
    }

    /**
     * Builds a Profile from positional strings, and the parameter order differs from the field
     * order, so a swapped argument of the same String type compiles silently. appThemeSettings and
     * is_torritra_link are not parameters and stay null here; set them through their setters
     * afterwards.
     */
    public Profile(String isInAppBrowser, String id, String eventId, String appMainTypeId, String customSectionTypeId,
                   String customSectionId, String appDefaultSectionId, String appWidgetId, String customWeblinkTypeId,
                   String iconId, String iconName, String name, String isShow, String url, String isLogin, String position,
                   String parentId, String isBottom, String bottomPosition, String isProfile, String settings,
                   String customSectionTypeName, String appDefaultSectionName, String widgetType, String widgetName,
                   String widgetDesc, String widgetIconId, String widgetIconName, Integer isShowOnlyLoggedInUsers) {
        // This default is overwritten by the last setter call, so passing null as
        // isShowOnlyLoggedInUsers ends with getIsShowOnlyLoggedInUsers() returning null, not 0;
        // the 0 survives only if the argument is 0.
        setIsShowOnlyLoggedInUsers(0);
        // Each argument goes through its setter, not a direct field write, and none is checked, so
        // null or empty strings are stored exactly as passed.
        setIsInAppBrowser(isInAppBrowser);
        setId(id);
        setEventId(eventId);
        setAppMainTypeId(appMainTypeId);
        setCustomSectionTypeId(customSectionTypeId);
        setCustomSectionId(customSectionId);
        setAppDefaultSectionId(appDefaultSectionId);
        setAppWidgetId(appWidgetId);
        setCustomWeblinkTypeId(customWeblinkTypeId);
        setIconId(iconId);
        setIconName(iconName);
        setName(name);
        setIsShow(isShow);
        setUrl(url);
        setIsLogin(isLogin);
        setPosition(position);
        setParentId(parentId);
        setIsBottom(isBottom);
        setBottomPosition(bottomPosition);
        setIsProfile(isProfile);
        setSettings(settings);
        setCustomSectionTypeName(customSectionTypeName);
        setAppDefaultSectionName(appDefaultSectionName);
        setWidgetType(widgetType);
        setWidgetName(widgetName);
        setWidgetDesc(widgetDesc);
        setWidgetIconId(widgetIconId);
        setWidgetIconName(widgetIconName);
        setIsShowOnlyLoggedInUsers(isShowOnlyLoggedInUsers);
    }

    /**
     * Getters return the stored reference directly. On a Realm-managed instance, Realm's generated
     * proxy overrides these accessors, so outside code should call them rather than read the
     * fields.
     */
    public String getAppDefaultSectionId() {
        return appDefaultSectionId;
    }

    public void setAppDefaultSectionId(String appDefaultSectionId) {
        this.appDefaultSectionId = appDefaultSectionId;
    }

    public String getAppDefaultSectionName() {
        return appDefaultSectionName;
    }

    public void setAppDefaultSectionName(String appDefaultSectionName) {
        this.appDefaultSectionName = appDefaultSectionName;
    }

    public String getAppMainTypeId() {
        return appMainTypeId;
    }

    public void setAppMainTypeId(String appMainTypeId) {
        this.appMainTypeId = appMainTypeId;
    }

    /**
     * Returns null for an object built by the positional constructor until setAppThemeSettings is
     * called, and for JSON that lacks the app_theme_settings key.
     */
    public AppThemeSettings getAppThemeSettings() {
        return appThemeSettings;
    }

    public void setAppThemeSettings(AppThemeSettings appThemeSettings) {
        this.appThemeSettings = appThemeSettings;
    }

    public String getAppWidgetId() {
        return appWidgetId;
    }

    public void setAppWidgetId(String appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public String getBottomPosition() {
        return bottomPosition;
    }

    public void setBottomPosition(String bottomPosition) {
        this.bottomPosition = bottomPosition;
    }

    public String getCustomSectionId() {
        return customSectionId;
    }

    public void setCustomSectionId(String customSectionId) {
        this.customSectionId = customSectionId;
    }

    public String getCustomSectionTypeId() {
        return customSectionTypeId;
    }

    public void setCustomSectionTypeId(String customSectionTypeId) {
        this.customSectionTypeId = customSectionTypeId;
    }

    public String getCustomSectionTypeName() {
        return customSectionTypeName;
    }

    public void setCustomSectionTypeName(String customSectionTypeName) {
        this.customSectionTypeName = customSectionTypeName;
    }

    public String getCustomWeblinkTypeId() {
        return customWeblinkTypeId;
    }

    public void setCustomWeblinkTypeId(String customWeblinkTypeId) {
        this.customWeblinkTypeId = customWeblinkTypeId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public String getIconName() {
        return iconName;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    /**
     * The id is a String, so "7" and "07" count as different values when compared.
     */
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsBottom() {
        return isBottom;
    }

    public void setIsBottom(String isBottom) {
        this.isBottom = isBottom;
    }

    public String getIsInAppBrowser() {
        return isInAppBrowser;
    }

    public void setIsInAppBrowser(String isInAppBrowser) {
        this.isInAppBrowser = isInAppBrowser;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public String getIsProfile() {
        return isProfile;
    }

    public void setIsProfile(String isProfile) {
        this.isProfile = isProfile;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    /**
     * Returns an Integer that can be null after setIsShowOnlyLoggedInUsers(null) or the positional
     * constructor with a null last argument; check for null before unboxing to int.
     */
    public Integer getIsShowOnlyLoggedInUsers() {
        return isShowOnlyLoggedInUsers;
    }

    public void setIsShowOnlyLoggedInUsers(Integer isShowOnlyLoggedInUsers) {
        this.isShowOnlyLoggedInUsers = isShowOnlyLoggedInUsers;
    }

    public String getIs_torritra_link() {
        return is_torritra_link;
    }

    public void setIs_torritra_link(String is_torritra_link) {
        this.is_torritra_link = is_torritra_link;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public String getSettings() {
        return settings;
    }

    /**
     * Replaces the whole settings text at once; there is no partial update of its content.
     */
    public void setSettings(String settings) {
        this.settings = settings;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWidgetDesc() {
        return widgetDesc;
    }

    public void setWidgetDesc(String widgetDesc) {
        this.widgetDesc = widgetDesc;
    }

    public String getWidgetIconId() {
        return widgetIconId;
    }

    public void setWidgetIconId(String widgetIconId) {
        this.widgetIconId = widgetIconId;
    }

    public String getWidgetIconName() {
        return widgetIconName;
    }

    public void setWidgetIconName(String widgetIconName) {
        this.widgetIconName = widgetIconName;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    /**
     * widgetType is matched as a raw String; this class holds no list of accepted values, so any
     * text from the JSON is stored and returned as is.
     */
    public String getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

}
