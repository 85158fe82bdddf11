/*
 * Maps one JSON object onto a Realm-storable, Java-serializable record made mostly of String
 * fields, plus one nested AppThemeSettings object, a RealmList of Header entries and one Integer.
 * Gson fills the fields by their @SerializedName keys after creating the object through the
 * no-argument constructor. Code can also build an entry directly with the long constructor and
 * then fill the few remaining fields through setters. No method computes anything: each getter
 * returns its field and each setter replaces it, so a value reads back exactly as it was parsed or
 * set.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extending RealmObject lets Realm persist instances, and Realm needs the public no-argument
 * constructor declared below, so that constructor must stay even if nothing in the app calls it
 * directly.
 */
public class Bottom extends RealmObject implements Serializable
{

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
     * The only single nested object in this class; it stays null until the JSON carries this key
     * or setAppThemeSettings is called, because neither constructor sets it.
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
    /**
     * Held as a RealmList rather than a plain java.util.List so Realm can persist the array; both
     * constructors leave it null, so code that iterates it must check for null first.
     */
    @SerializedName("headers")
    @Expose
    private RealmList<Header> headers;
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
     * Flags here arrive and stay as text rather than booleans, so tests against them must compare
     * strings; Gson turns a JSON number or boolean in these positions into its text form.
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
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    /**
     * Both position and bottomPosition are text, so ordering by them compares characters: "10"
     * sorts before "9" unless the values are parsed to numbers first.
     */
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * Kept as one raw string; whatever structure it holds is not parsed by this class.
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
     * The one Integer among the flags; the constructors start it at 0, so when Gson builds the
     * object and the key is absent it reads back as 0 rather than null.
     */
    @SerializedName("is_show_only_logged_in_users")
    @Expose
    private Integer isShowOnlyLoggedInUsers;
    @SerializedName("survey_id")
    @Expose
    private String surveyId;
    /**
     * The field keeps the underscores of its JSON key, and neither constructor sets it, so it is
     * only filled by Gson or by setIs_torritra_link.
     */
    @SerializedName("is_torritra_link")
    @Expose
    private String is_torritra_link;

    /**
     * Gson calls this before filling fields from JSON, so the 0 set here is what survives when the
     * JSON lacks is_show_only_logged_in_users.
     */
    public Bottom() {
        this.headers = null;
        this.isShowOnlyLoggedInUsers = 0;
    }

    /**
     * Builds an entry from individual values. Headers, app theme settings and is_torritra_link are
     * not parameters, so they stay null until their setters are called.
     */
    public Bottom(String isInAppBrowser, String id, String eventId, String appMainTypeId, String customSectionTypeId, String customSectionId, String appDefaultSectionId, String appWidgetId, String customWeblinkTypeId, String iconId, String iconName, String name, String isShow, String url, String isLogin, String position, String parentId, String isBottom, String bottomPosition, String isProfile, String settings, String customSectionTypeName, String appDefaultSectionName, String widgetType, String widgetName, String widgetDesc, String widgetIconId, String widgetIconName, Integer isShowOnlyLoggedInUsers, String surveyId) {
        this.headers = null;
        // This 0 is overwritten a few lines below by the isShowOnlyLoggedInUsers argument, so a
        // null argument leaves the field null, unlike the no-argument constructor.
        this.isShowOnlyLoggedInUsers = 0;
        // The argument order differs from the field declaration order and all but one argument are
        // Strings, so swapping two arguments still compiles; match each call against the parameter
        // names.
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
        this.isShowOnlyLoggedInUsers = isShowOnlyLoggedInUsers;
        this.surveyId = surveyId;

    }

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
     * Null unless the JSON supplied this object or the setter was called after construction.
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

    /**
     * May return null, since a list only exists once Gson parses a headers array or setHeaders is
     * called.
     */
    public RealmList<Header> getHeaders() {
        return headers;
    }

    /**
     * Replaces the whole list reference instead of adding to the existing one.
     */
    public void setHeaders(RealmList<Header> headers) {
        this.headers = headers;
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
     * Reads 0 when nothing set it after the no-argument constructor, and null when null was passed
     * to the long constructor or to the setter.
     */
    public Integer getIsShowOnlyLoggedInUsers() {
        return isShowOnlyLoggedInUsers;
    }

    public void setIsShowOnlyLoggedInUsers(Integer isShowOnlyLoggedInUsers) {
        this.isShowOnlyLoggedInUsers = isShowOnlyLoggedInUsers;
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

    public void setSettings(String settings) {
        this.settings = settings;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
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

    public String getWidgetType() {
        return widgetType;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    /**
     * The accessor names repeat the underscored field name, so code looking up a getter by a
     * camel-case name will not find this one.
     */
    public String getIs_torritra_link() {
        return is_torritra_link;
    }

    public void setIs_torritra_link(String is_torritra_link) {
        this.is_torritra_link = is_torritra_link;
    }
}
