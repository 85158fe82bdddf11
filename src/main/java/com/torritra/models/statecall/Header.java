/*
 * Models one header entry as a flat record of thirty-two values. Gson fills it from a JSON object
 * through the @SerializedName keys, Realm stores it because it extends RealmObject, and
 * Serializable lets it pass through Java serialization. Gson calls the no-arg constructor and then
 * sets the fields directly by reflection, so logic placed in a setter does not run during parsing.
 * The positional constructor builds one by hand instead. Every accessor only reads or writes its
 * own field; nothing here validates, converts or links values, and the only default either
 * constructor sets is the 0 for isShowOnlyLoggedInUsers.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Realm needs the public no-arg constructor kept below. On an instance Realm manages, values must
 * go through the getters and setters, which Realm routes to the stored row.
 */
public class Header  extends RealmObject implements Serializable {

    @SerializedName("app_default_section_id")
    @Expose
    private String appDefaultSectionId;
    @SerializedName("app_default_section_name")
    @Expose
    private String appDefaultSectionName;
    @SerializedName("app_main_type_id")
    @Expose
    private String appMainTypeId;
    /**
     * Nested JSON object mapped to AppThemeSettings. The positional constructor does not take it,
     * so a Header built that way has it null until setAppThemeSettings is called.
     */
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
     * The is_ keys held as String take a JSON number or boolean as its text, since Gson reads
     * either into a String field: a value of 1 is stored as "1", and true as "true". Compare them
     * as strings, unlike the Integer isShowOnlyLoggedInUsers.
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
     * Boxed Integer rather than String like the other is_ keys, so Gson needs a JSON number or
     * numeric text here; a value such as "yes" makes parsing fail.
     */
    @SerializedName("is_show_only_logged_in_users")
    @Expose
    private Integer isShowOnlyLoggedInUsers;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    /**
     * position and bottomPosition are text too, so if they hold digits, sorting them as strings
     * puts "10" before "9"; convert them to numbers first where order matters.
     */
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * Kept as one String; whatever structure it holds is not parsed here.
     */
    @SerializedName("settings")
    @Expose
    private String settings;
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
     * The field name keeps the JSON key's underscores. Its accessors are named to match, so
     * renaming the field means renaming getIs_torritra_link and setIs_torritra_link too.
     */
    @SerializedName("is_torritra_link")
    @Expose
    private String is_torritra_link;

    @SerializedName("survey_id")
    @Expose
    private String surveyId;

    /**
     * Called by Gson and Realm. Setting 0 here means a parsed header whose JSON lacks
     * is_show_only_logged_in_users reads 0 rather than null.
     */
    public Header() {
        isShowOnlyLoggedInUsers = 0;
    }

    /**
     * Arguments are positional and almost all are Strings, so swapping two of them compiles
     * silently. Keep call sites in this exact order. appThemeSettings and is_torritra_link are not
     * taken here and remain null.
     */
    public Header(String isInAppBrowser, String id, String eventId, String appMainTypeId, String customSectionTypeId, String customSectionId, String appDefaultSectionId, String appWidgetId, String customWeblinkTypeId, String iconId, String iconName, String name, String isShow, String url, String isLogin, String position, String parentId, String isBottom, String bottomPosition, String isProfile, String settings, String customSectionTypeName, String appDefaultSectionName, String widgetType, String widgetName, String widgetDesc, String widgetIconId, String widgetIconName, Integer isShowOnlyLoggedInUsers, String surveyId) {

        this.isShowOnlyLoggedInUsers = 0;
        this.isInAppBrowser = isInAppBrowser;
        this.id = id;
        this.eventId = eventId;
        this.appMainTypeId = appMainTypeId;
        this.customSectionTypeId = customSectionTypeId;
        this.customSectionId = customSectionId;
        this.appDefaultSectionId = appDefaultSectionId;
        this.appWidgetId = appWidgetId;
        this.customWeblinkTypeId = customWeblinkTypeId;
        this.iconId = iconId;
        this.iconName = iconName;
        this.name = name;
        this.isShow = isShow;
        this.url = url;
        this.isLogin = isLogin;
        this.position = position;
        this.parentId = parentId;
        this.isBottom = isBottom;
        this.bottomPosition = bottomPosition;
        this.isProfile = isProfile;
        this.settings = settings;
        this.customSectionTypeName = customSectionTypeName;
        this.appDefaultSectionName = appDefaultSectionName;
        this.widgetType = widgetType;
        this.widgetName = widgetName;
        this.widgetDesc = widgetDesc;
        this.widgetIconId = widgetIconId;
        this.widgetIconName = widgetIconName;
        this.surveyId=surveyId;
        // Overrides the 0 set at the start of this constructor, so passing null here stores null,
        // unlike the no-arg constructor.
        this.isShowOnlyLoggedInUsers = isShowOnlyLoggedInUsers;
    }

    /**
     * Getters return the stored values unchanged; a key absent from the parsed JSON reads as null,
     * except isShowOnlyLoggedInUsers, which reads 0.
     */
    public String getAppDefaultSectionId() {
        return appDefaultSectionId;
    }

    public String getAppDefaultSectionName() {
        return appDefaultSectionName;
    }

    public String getAppMainTypeId() {
        return appMainTypeId;
    }

    public AppThemeSettings getAppThemeSettings() {
        return appThemeSettings;
    }

    public String getAppWidgetId() {
        return appWidgetId;
    }

    public String getBottomPosition() {
        return bottomPosition;
    }

    public String getCustomSectionId() {
        return customSectionId;
    }

    public String getCustomSectionTypeId() {
        return customSectionTypeId;
    }

    public String getCustomSectionTypeName() {
        return customSectionTypeName;
    }

    public String getCustomWeblinkTypeId() {
        return customWeblinkTypeId;
    }

    public String getEventId() {
        return eventId;
    }

    public String getIconId() {
        return iconId;
    }

    public String getIconName() {
        return iconName;
    }

    public String getId() {
        return id;
    }

    public String getIsBottom() {
        return isBottom;
    }

    public String getIsInAppBrowser() {
        return isInAppBrowser;
    }

    public String getIsLogin() {
        return isLogin;
    }

    public String getIsProfile() {
        return isProfile;
    }

    public String getIsShow() {
        return isShow;
    }

    /**
     * Can return null after setIsShowOnlyLoggedInUsers(null) or the positional constructor given
     * null; writing getIsShowOnlyLoggedInUsers() == 1 then throws NullPointerException on
     * unboxing, so check for null first or use Integer.valueOf(1).equals(...).
     */
    public Integer getIsShowOnlyLoggedInUsers() {
        return isShowOnlyLoggedInUsers;
    }

    public String getName() {
        return name;
    }

    public String getParentId() {
        return parentId;
    }

    public String getPosition() {
        return position;
    }

    public String getSettings() {
        return settings;
    }

    public String getUrl() {
        return url;
    }

    public String getWidgetDesc() {
        return widgetDesc;
    }

    public String getWidgetIconId() {
        return widgetIconId;
    }

    public String getWidgetIconName() {
        return widgetIconName;
    }

    public String getWidgetName() {
        return widgetName;
    }

    public String getWidgetType() {
        return widgetType;
    }

    /**
     * Setters only assign. On an instance Realm manages, Realm rejects them with an exception
     * outside a write transaction.
     */
    public void setAppDefaultSectionId(String appDefaultSectionId) {
        this.appDefaultSectionId = appDefaultSectionId;
    }

    public void setAppDefaultSectionName(String appDefaultSectionName) {
        this.appDefaultSectionName = appDefaultSectionName;
    }

    public void setAppMainTypeId(String appMainTypeId) {
        this.appMainTypeId = appMainTypeId;
    }

    public void setAppThemeSettings(AppThemeSettings appThemeSettings) {
        this.appThemeSettings = appThemeSettings;
    }

    public void setAppWidgetId(String appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public void setBottomPosition(String bottomPosition) {
        this.bottomPosition = bottomPosition;
    }

    public void setCustomSectionId(String customSectionId) {
        this.customSectionId = customSectionId;
    }

    public void setCustomSectionTypeId(String customSectionTypeId) {
        this.customSectionTypeId = customSectionTypeId;
    }

    public void setCustomSectionTypeName(String customSectionTypeName) {
        this.customSectionTypeName = customSectionTypeName;
    }

    public void setCustomWeblinkTypeId(String customWeblinkTypeId) {
        this.customWeblinkTypeId = customWeblinkTypeId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsBottom(String isBottom) {
        this.isBottom = isBottom;
    }

    public void setIsInAppBrowser(String isInAppBrowser) {
        this.isInAppBrowser = isInAppBrowser;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsProfile(String isProfile) {
        this.isProfile = isProfile;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    /**
     * Accepts null, which replaces the 0 default; see the getter for the unboxing risk that
     * brings.
     */
    public void setIsShowOnlyLoggedInUsers(Integer isShowOnlyLoggedInUsers) {
        this.isShowOnlyLoggedInUsers = isShowOnlyLoggedInUsers;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setWidgetDesc(String widgetDesc) {
        this.widgetDesc = widgetDesc;
    }

    public void setWidgetIconId(String widgetIconId) {
        this.widgetIconId = widgetIconId;
    }

    public void setWidgetIconName(String widgetIconName) {
        this.widgetIconName = widgetIconName;
    }

    public void setWidgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    /**
     * Stays null on a Header built by the positional constructor, which does not take this value;
     * only parsing or this class's setter fills it.
     */
    public String getIs_torritra_link() {
        return is_torritra_link;
    }

    public void setIs_torritra_link(String is_torritra_link) {
        this.is_torritra_link = is_torritra_link;
    }

    /**
     * Taken as the last positional constructor argument, right after isShowOnlyLoggedInUsers.
     */
    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }
}
