/*
 * Holds one side-menu entry that Gson fills from JSON and that Realm can store as a RealmObject.
 * Each annotated field maps to one snake_case JSON key, and the nested data is one
 * AppThemeSettings object plus a RealmList of Header objects. Every public getter and setter goes
 * through the matching realmGet$/realmSet$ method instead of the field. The same calls therefore
 * read local fields on a plain instance and reach the overriding methods on a Realm proxy. Both
 * constructors inject the proxy context before any value is assigned.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_models_statecall_SideMenuRealmProxyInterface;

import java.io.Serializable;

/**
 * Serializable lets an entry travel through Java serialization. The proxy interface declares the
 * realmGet$/realmSet$ pairs below, which a Realm proxy subclass overrides.
 */
public class SideMenu extends RealmObject implements Serializable, com_torritra_models_statecall_SideMenuRealmProxyInterface {

    /**
     * Every JSON value in this class is kept as a String, exactly as sent, including flag-named
     * fields such as this one, isShow, isLogin, isBottom and isProfile. The class does no parsing
     * or validation, so callers compare text.
     */
    @SerializedName("is_in_app_browser")
    @Expose
    private String isInAppBrowser;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("app_main_type_id")
    @Expose
    private String appMainTypeId;
    @SerializedName("custom_section_type_id")
    @Expose
    private String customSectionTypeId;
    @SerializedName("custom_section_id")
    @Expose
    private String customSectionId;
    @SerializedName("app_default_section_id")
    @Expose
    private String appDefaultSectionId;
    @SerializedName("app_widget_id")
    @Expose
    private String appWidgetId;
    @SerializedName("custom_weblink_type_id")
    @Expose
    private String customWeblinkTypeId;
    @SerializedName("icon_id")
    @Expose
    private String iconId;
    @SerializedName("icon_name")
    @Expose
    private String iconName;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("is_show")
    @Expose
    private String isShow;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("is_login")
    @Expose
    private String isLogin;
    /**
     * position and bottomPosition are Strings. If they hold digits, sorting them as text puts "10"
     * before "9", so convert them before comparing.
     */
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * The parent is a plain String id, not a Realm link to another SideMenu, so any tree of
     * entries has to be rebuilt by matching ids.
     */
    @SerializedName("parent_id")
    @Expose
    private String parentId;
    @SerializedName("is_bottom")
    @Expose
    private String isBottom;
    @SerializedName("bottom_position")
    @Expose
    private String bottomPosition;
    @SerializedName("is_profile")
    @Expose
    private String isProfile;
    /**
     * settings is one opaque String, so any structure inside it has to be parsed by the caller.
     */
    @SerializedName("settings")
    @Expose
    private String settings;
    @SerializedName("custom_section_type_name")
    @Expose
    private String customSectionTypeName;
    @SerializedName("app_default_section_name")
    @Expose
    private String appDefaultSectionName;
    @SerializedName("widget_type")
    @Expose
    private String widgetType;
    @SerializedName("widget_name")
    @Expose
    private String widgetName;
    @SerializedName("widget_desc")
    @Expose
    private String widgetDesc;
    @SerializedName("widget_icon_id")
    @Expose
    private String widgetIconId;
    @SerializedName("widget_icon_name")
    @Expose
    private String widgetIconName;
    @SerializedName("survey_id")
    @Expose
    private String surveyId;
    /**
     * Neither constructor takes or sets this field, so on a new plain instance it stays null until
     * Gson or setAppThemeSettings assigns it.
     */
    @SerializedName("app_theme_settings")
    @Expose
    private AppThemeSettings appThemeSettings;

    /**
     * A RealmList lets Realm persist the collection with the entry. Both constructors start it as
     * null, and the full constructor keeps it null if the argument is null, so null-check
     * getHeaders before iterating.
     */
    @SerializedName("headers")
    @Expose
    private RealmList<Header> headers;

    /**
     * This is the only Integer among the scalar fields. Because Gson starts from the no-arg
     * constructor, a JSON response without this key leaves the default 0. An explicit JSON null
     * replaces it with null, so unboxing the getter's result can throw.
     */
    @SerializedName("is_show_only_logged_in_users")
    @Expose
    private Integer isShowOnlyLoggedInUsers;

    /**
     * No constructor sets this field, so it stays null unless Gson or setIs_torritra_link assigns
     * it. The realm methods and accessors carry this exact snake_case name.
     */
    @SerializedName("is_torritra_link")
    @Expose
    private String is_torritra_link;


    /**
     * Gson uses this constructor when it exists. The instanceof test is false for a plain new
     * SideMenu() and true only for a Realm proxy subclass. A proxy thus gets its object context
     * before the defaults below pass through the overridable setters.
     */
    public SideMenu() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are no headers list and 0 for the logged-in-only value. Every other field keeps
        // Java's null.
        realmSet$headers(null);
        realmSet$isShowOnlyLoggedInUsers(0);
    }

    /**
     * Takes 31 positional values, one for every field except appThemeSettings and
     * is_torritra_link. The order does not follow the field order: headers and
     * isShowOnlyLoggedInUsers come before surveyId, which is last. Swapping two adjacent Strings
     * such as iconId and iconName still compiles and silently stores each value in the wrong
     * field.
     */
    public SideMenu(String isInAppBrowser, String id, String eventId, String appMainTypeId, String customSectionTypeId,
                    String customSectionId, String appDefaultSectionId, String appWidgetId, String customWeblinkTypeId,
                    String iconId, String iconName, String name, String isShow, String url, String isLogin, String position,
                    String parentId, String isBottom, String bottomPosition,String isProfile,String settings,
                    String customSectionTypeName, String appDefaultSectionName, String widgetType, String widgetName,
                    String widgetDesc, String widgetIconId, String widgetIconName, RealmList<Header> headers, Integer isShowOnlyLoggedInUsers, String surveyId) {
        super();
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // These defaults are overwritten by the headers and isShowOnlyLoggedInUsers arguments at
        // the end. Passing null for the Integer therefore stores null, not 0.
        realmSet$headers(null);
        realmSet$isShowOnlyLoggedInUsers(0);
        // Each argument goes through its realmSet$ method rather than a field assignment, so on a
        // proxy the value reaches the proxy's override instead of only the local field.
        realmSet$isInAppBrowser(isInAppBrowser);
        realmSet$id(id);
        realmSet$eventId(eventId);
        realmSet$appMainTypeId(appMainTypeId);
        realmSet$customSectionTypeId(customSectionTypeId);
        realmSet$customSectionId(customSectionId);
        realmSet$appDefaultSectionId(appDefaultSectionId);
        realmSet$appWidgetId(appWidgetId);
        realmSet$customWeblinkTypeId(customWeblinkTypeId);
        realmSet$iconId(iconId);
        realmSet$iconName(iconName);
        realmSet$name(name);
        realmSet$isShow(isShow);
        realmSet$url(url);
        realmSet$isLogin(isLogin);
        realmSet$position(position);
        realmSet$parentId(parentId);
        realmSet$isBottom(isBottom);
        realmSet$bottomPosition(bottomPosition);
        realmSet$isProfile(isProfile);
        realmSet$settings(settings);
        realmSet$customSectionTypeName(customSectionTypeName);
        realmSet$appDefaultSectionName(appDefaultSectionName);
        realmSet$widgetType(widgetType);
        realmSet$widgetName(widgetName);
        realmSet$widgetDesc(widgetDesc);
        realmSet$widgetIconId(widgetIconId);
        realmSet$widgetIconName(widgetIconName);
        realmSet$surveyId(surveyId);
        realmSet$headers(headers);
        realmSet$isShowOnlyLoggedInUsers(isShowOnlyLoggedInUsers);
    }

    /**
     * Reads through realmGet$ so that a proxy's override supplies the stored value. Reading the
     * field directly would bypass that override.
     */
    public String getIsInAppBrowser() {
        return realmGet$isInAppBrowser();
    }

    public void setIsInAppBrowser(String isInAppBrowser) {
        realmSet$isInAppBrowser(isInAppBrowser);
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    public String getAppMainTypeId() {
        return realmGet$appMainTypeId();
    }

    public void setAppMainTypeId(String appMainTypeId) {
        realmSet$appMainTypeId(appMainTypeId);
    }

    public String getCustomSectionTypeId() {
        return realmGet$customSectionTypeId();
    }

    public void setCustomSectionTypeId(String customSectionTypeId) {
        realmSet$customSectionTypeId(customSectionTypeId);
    }

    public String getCustomSectionId() {
        return realmGet$customSectionId();
    }

    public void setCustomSectionId(String customSectionId) {
        realmSet$customSectionId(customSectionId);
    }

    public String getAppDefaultSectionId() {
        return realmGet$appDefaultSectionId();
    }

    public void setAppDefaultSectionId(String appDefaultSectionId) {
        realmSet$appDefaultSectionId(appDefaultSectionId);
    }

    public String getAppWidgetId() {
        return realmGet$appWidgetId();
    }

    public void setAppWidgetId(String appWidgetId) {
        realmSet$appWidgetId(appWidgetId);
    }

    public String getCustomWeblinkTypeId() {
        return realmGet$customWeblinkTypeId();
    }

    public void setCustomWeblinkTypeId(String customWeblinkTypeId) {
        realmSet$customWeblinkTypeId(customWeblinkTypeId);
    }

    public String getIconId() {
        return realmGet$iconId();
    }

    public void setIconId(String iconId) {
        realmSet$iconId(iconId);
    }

    public String getIconName() {
        return realmGet$iconName();
    }

    public void setIconName(String iconName) {
        realmSet$iconName(iconName);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    /**
     * Returns the raw text, which may be null. Unlike isShowOnlyLoggedInUsers, no default is
     * applied.
     */
    public String getIsShow() {
        return realmGet$isShow();
    }

    public void setIsShow(String isShow) {
        realmSet$isShow(isShow);
    }

    public String getUrl() {
        return realmGet$url();
    }

    public void setUrl(String url) {
        realmSet$url(url);
    }

    /**
     * This String and the Integer from getIsShowOnlyLoggedInUsers are separate fields filled from
     * separate JSON keys. Nothing here keeps them consistent.
     */
    public String getIsLogin() {
        return realmGet$isLogin();
    }

    public void setIsLogin(String isLogin) {
        realmSet$isLogin(isLogin);
    }

    public String getPosition() {
        return realmGet$position();
    }

    public void setPosition(String position) {
        realmSet$position(position);
    }

    public String getParentId() {
        return realmGet$parentId();
    }

    public void setParentId(String parentId) {
        realmSet$parentId(parentId);
    }

    public String getIsBottom() {
        return realmGet$isBottom();
    }

    public void setIsBottom(String isBottom) {
        realmSet$isBottom(isBottom);
    }

    public String getBottomPosition() {
        return realmGet$bottomPosition();
    }

    public void setBottomPosition(String bottomPosition) {
        realmSet$bottomPosition(bottomPosition);
    }

    public String getIsProfile() {
        return realmGet$isProfile();
    }

    public void setIsProfile(String isProfile) {
        realmSet$isProfile(isProfile);
    }

    /**
     * Returns the settings text unparsed, or null when the JSON had no such key.
     */
    public String getSettings() {
        return realmGet$settings();
    }
    public void setSettings(String settings) {
        realmSet$settings(settings);
    }

    public String getCustomSectionTypeName() {
        return realmGet$customSectionTypeName();
    }

    public void setCustomSectionTypeName(String customSectionTypeName) {
        realmSet$customSectionTypeName(customSectionTypeName);
    }

    public String getAppDefaultSectionName() {
        return realmGet$appDefaultSectionName();
    }

    public void setAppDefaultSectionName(String appDefaultSectionName) {
        realmSet$appDefaultSectionName(appDefaultSectionName);
    }
    public String getWidgetType() {
        return realmGet$widgetType();
    }

    public void setWidgetType(String widgetType) {
        realmSet$widgetType(widgetType);
    }

    public String getWidgetName() {
        return realmGet$widgetName();
    }

    public void setWidgetName(String widgetName) {
        realmSet$widgetName(widgetName);
    }

    public String getWidgetDesc() {
        return realmGet$widgetDesc();
    }

    public void setWidgetDesc(String widgetDesc) {
        realmSet$widgetDesc(widgetDesc);
    }

    public String getWidgetIconId() {
        return realmGet$widgetIconId();
    }

    public void setWidgetIconId(String widgetIconId) {
        realmSet$widgetIconId(widgetIconId);
    }
    public String getWidgetIconName() {
        return realmGet$widgetIconName();
    }

    public void setWidgetIconName(String widgetIconName) {
        realmSet$widgetIconName(widgetIconName);
    }

    public String getSurveyId() {
        return realmGet$surveyId();
    }

    public void setSurveyId(String surveyId) {
        realmSet$surveyId(surveyId);
    }

    /**
     * Can return null, because neither constructor sets this object.
     */
    public AppThemeSettings getAppThemeSettings() {
        return realmGet$appThemeSettings();
    }

    public void setAppThemeSettings(AppThemeSettings appThemeSettings) {
        realmSet$appThemeSettings(appThemeSettings);
    }

    /**
     * Converts the raw RealmList from realmGet$headers to RealmList<Header> without a check. On a
     * plain instance it returns the stored list object itself, so changes made through the result
     * change this entry. On a fresh instance it returns null.
     */
    public RealmList<Header> getHeaders() {
        return realmGet$headers();
    }

    /**
     * On a plain instance the given list object is kept as is, so later changes to that list show
     * up in this entry.
     */
    public void setHeaders(RealmList<Header> headers) {
        realmSet$headers(headers);
    }

    /**
     * The result can be null after a JSON null or a null constructor argument. Compare it with
     * equals or check for null before unboxing.
     */
    public Integer getIsShowOnlyLoggedInUsers() {
        return realmGet$isShowOnlyLoggedInUsers();
    }

    public void setIsShowOnlyLoggedInUsers(Integer isShowOnlyLoggedInUsers) {
        realmSet$isShowOnlyLoggedInUsers(isShowOnlyLoggedInUsers);
    }

    /**
     * Returns null unless Gson or the setter has filled it.
     */
    public String getIs_torritra_link() {
        return realmGet$is_torritra_link();
    }

    public void setIs_torritra_link(String is_torritra_link) {
        realmSet$is_torritra_link(is_torritra_link);
    }

    /**
     * These realmGet$/realmSet$ methods implement the com_torritra_models_statecall_SideMenuRealmProxyInterface interface. They touch only the local
     * field; persistence behaviour comes from the overriding proxy.
     */
    @Override
    public String realmGet$isInAppBrowser() {
        return isInAppBrowser;
    }

    @Override
    public void realmSet$isInAppBrowser(String isInAppBrowser) {
        this.isInAppBrowser = isInAppBrowser;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String realmGet$appMainTypeId() {
        return appMainTypeId;
    }

    @Override
    public void realmSet$appMainTypeId(String appMainTypeId) {
        this.appMainTypeId = appMainTypeId;
    }

    @Override
    public String realmGet$customSectionTypeId() {
        return customSectionTypeId;
    }

    @Override
    public void realmSet$customSectionTypeId(String customSectionTypeId) {
        this.customSectionTypeId = customSectionTypeId;
    }

    @Override
    public String realmGet$customSectionId() {
        return customSectionId;
    }

    @Override
    public void realmSet$customSectionId(String customSectionId) {
        this.customSectionId = customSectionId;
    }

    @Override
    public String realmGet$appDefaultSectionId() {
        return appDefaultSectionId;
    }

    @Override
    public void realmSet$appDefaultSectionId(String appDefaultSectionId) {
        this.appDefaultSectionId = appDefaultSectionId;
    }

    @Override
    public String realmGet$appWidgetId() {
        return appWidgetId;
    }

    @Override
    public void realmSet$appWidgetId(String appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    @Override
    public String realmGet$customWeblinkTypeId() {
        return customWeblinkTypeId;
    }

    @Override
    public void realmSet$customWeblinkTypeId(String customWeblinkTypeId) {
        this.customWeblinkTypeId = customWeblinkTypeId;
    }

    @Override
    public String realmGet$iconId() {
        return iconId;
    }

    @Override
    public void realmSet$iconId(String iconId) {
        this.iconId = iconId;
    }

    @Override
    public String realmGet$iconName() {
        return iconName;
    }

    @Override
    public void realmSet$iconName(String iconName) {
        this.iconName = iconName;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public String realmGet$isShow() {
        return isShow;
    }

    @Override
    public void realmSet$isShow(String isShow) {
        this.isShow = isShow;
    }

    @Override
    public String realmGet$url() {
        return url;
    }

    @Override
    public void realmSet$url(String url) {
        this.url = url;
    }

    @Override
    public String realmGet$isLogin() {
        return isLogin;
    }

    @Override
    public void realmSet$isLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    @Override
    public String realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(String position) {
        this.position = position;
    }

    @Override
    public String realmGet$parentId() {
        return parentId;
    }

    @Override
    public void realmSet$parentId(String parentId) {
        this.parentId = parentId;
    }

    @Override
    public String realmGet$isBottom() {
        return isBottom;
    }

    @Override
    public void realmSet$isBottom(String isBottom) {
        this.isBottom = isBottom;
    }

    @Override
    public String realmGet$bottomPosition() {
        return bottomPosition;
    }

    @Override
    public void realmSet$bottomPosition(String bottomPosition) {
        this.bottomPosition = bottomPosition;
    }

    @Override
    public String realmGet$isProfile() {
        return isProfile;
    }

    @Override
    public void realmSet$isProfile(String isProfile) {
        this.isProfile = isProfile;
    }

    @Override
    public String realmGet$settings() {
        return settings;
    }

    @Override
    public void realmSet$settings(String settings) {
        this.settings = settings;
    }

    @Override
    public String realmGet$customSectionTypeName() {
        return customSectionTypeName;
    }

    @Override
    public void realmSet$customSectionTypeName(String customSectionTypeName) {
        this.customSectionTypeName = customSectionTypeName;
    }

    @Override
    public String realmGet$appDefaultSectionName() {
        return appDefaultSectionName;
    }

    @Override
    public void realmSet$appDefaultSectionName(String appDefaultSectionName) {
        this.appDefaultSectionName = appDefaultSectionName;
    }

    @Override
    public String realmGet$widgetType() {
        return widgetType;
    }

    @Override
    public void realmSet$widgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    @Override
    public String realmGet$widgetName() {
        return widgetName;
    }

    @Override
    public void realmSet$widgetName(String widgetName) {
        this.widgetName = widgetName;
    }

    @Override
    public String realmGet$widgetDesc() {
        return widgetDesc;
    }

    @Override
    public void realmSet$widgetDesc(String widgetDesc) {
        this.widgetDesc = widgetDesc;
    }

    @Override
    public String realmGet$widgetIconId() {
        return widgetIconId;
    }

    @Override
    public void realmSet$widgetIconId(String widgetIconId) {
        this.widgetIconId = widgetIconId;
    }

    @Override
    public String realmGet$widgetIconName() {
        return widgetIconName;
    }

    @Override
    public void realmSet$widgetIconName(String widgetIconName) {
        this.widgetIconName = widgetIconName;
    }

    @Override
    public String realmGet$surveyId() {
        return surveyId;
    }

    @Override
    public void realmSet$surveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    @Override
    public AppThemeSettings realmGet$appThemeSettings() {
        return appThemeSettings;
    }

    @Override
    public void realmSet$appThemeSettings(AppThemeSettings appThemeSettings) {
        this.appThemeSettings = appThemeSettings;
    }

    /**
     * The interface declares this with a raw RealmList, so element types are not checked here.
     * getHeaders assumes the list holds only Header objects.
     */
    @Override
    public RealmList realmGet$headers() {
        return headers;
    }

    @Override
    public void realmSet$headers(RealmList headers) {
        this.headers = headers;
    }

    @Override
    public Integer realmGet$isShowOnlyLoggedInUsers() {
        // Returns the boxed field unchanged: 0 from the constructors, or whatever Gson or a setter
        // assigned, including null.
        return isShowOnlyLoggedInUsers;
    }

    @Override
    public void realmSet$isShowOnlyLoggedInUsers(Integer isShowOnlyLoggedInUsers) {
        this.isShowOnlyLoggedInUsers = isShowOnlyLoggedInUsers;
    }

    @Override
    public String realmGet$is_torritra_link() {
        // Plain field read, matching every other pair above.
        return is_torritra_link;
    }

    @Override
    public void realmSet$is_torritra_link(String is_torritra_link) {
        this.is_torritra_link = is_torritra_link;
    }
}
