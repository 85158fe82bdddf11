/*
 * Holds one navigation drawer entry as a set of mostly string fields plus an optional list of
 * child entries, so a menu tree can be built from nested items. Items are filled through setters
 * and read through getters, and can be passed between Android components either by Java
 * serialization or as a Parcel. The Parcel constructor and writeToParcel together define the
 * parcel format; children are written as a typed list that is rebuilt through CREATOR, so a whole
 * subtree is flattened and restored in one pass.
 */
package com.torritra.info;

import android.os.Parcel;
import android.os.Parcelable;

import com.torritra.models.statecall.AppThemeSettings;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NavDrawerItem implements Serializable, Parcelable {

    /**
     * Android parcel readers such as Parcel.createTypedArrayList use this CREATOR to rebuild
     * items, including each child in the tree.
     */
    public static final Creator<NavDrawerItem> CREATOR = new Creator<NavDrawerItem>() {
        @Override
        public NavDrawerItem createFromParcel(Parcel in) {
            return new NavDrawerItem(in);
        }

        @Override
        public NavDrawerItem[] newArray(int size) {
            return new NavDrawerItem[size];
        }
    };
    /**
     * Stored in a parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean enabled;
    private String id;
    private String appMainTypeId;
    private String appDefaultSectionId;
    private String iconName;
    private String appWidgetId;
    private String customSectionTypeId;
    /**
     * Flag-like values such as this one are kept as strings; this class stores and parcels them
     * without interpreting them.
     */
    private String isInAppBrowser;
    private String name;
    private String widgetType;
    private String isLogin;
    private String isShow;
    private String note;
    private String customSectionId;
    private String customWeblinkTypeId;

    private String url;
    /**
     * Starts at 0 for items built with the no-argument constructor, so it has a value even when no
     * setter is called.
     */
    private Integer isShowOnlyLoggedInUsers = 0;
    private List<String> groupIds;
    /**
     * Child entries of this item, null for a leaf unless set. Declared as ArrayList because
     * createTypedArrayList returns that type when the parcel is read.
     */
    private ArrayList<NavDrawerItem> children;

    private String extraOne;
    private String extraTwo;
    private String extraThree;
    private String extraFour;
    private String extraFive;
    private String extraSix;
    private String extraSeven;
    private String extraNine;
    private String extraTen;

    private String position;
    /**
     * Raw settings text, stored and parceled as is; nothing in this class parses it.
     */
    private String settings;
    private String surveyId;
    private AppThemeSettings themeSettings;

    public NavDrawerItem() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. A Parcel carries no field
     * names, so swapping two reads would silently put one value into another field, and a type
     * mismatch would misalign every later read. CREATOR calls this constructor for each item and
     * child.
     */
    protected NavDrawerItem(Parcel in) {
        // Any nonzero byte is read as true, matching the 1 or 0 that writeToParcel stores.
        enabled = in.readByte() != 0;
        id = in.readString();
        appMainTypeId = in.readString();
        customSectionTypeId = in.readString();
        customSectionId = in.readString();
        appDefaultSectionId = in.readString();
        appWidgetId = in.readString();
        customWeblinkTypeId = in.readString();
        name = in.readString();
        iconName = in.readString();
        // extraFive sits between iconName and url, not with the other extras; the write side uses
        // the same slot, so both must move together.
        extraFive = in.readString();
        url = in.readString();
        note = in.readString();
        isShow = in.readString();
        isLogin = in.readString();
        extraOne = in.readString();
        extraTwo = in.readString();
        extraThree = in.readString();
        extraFour = in.readString();
        widgetType = in.readString();
        extraSeven = in.readString();
        extraTen = in.readString();
        extraNine = in.readString();
        extraSix = in.readString();
        isInAppBrowser = in.readString();

        position = in.readString();
        settings = in.readString();
        surveyId = in.readString();

        // Rebuilds each child recursively through CREATOR; a null list written by writeTypedList
        // comes back null here rather than empty.
        children = in.createTypedArrayList(NavDrawerItem.CREATOR);
        // Read last, after the whole child list, so it lands correctly only if every child record
        // was read in full.
        isShowOnlyLoggedInUsers = in.readInt();
    }

    public void setThemeSettings(AppThemeSettings themeSettings) {
        this.themeSettings = themeSettings;
    }

    public void setAppDefaultSectionId(String appDefaultSectionId) {
        this.appDefaultSectionId = appDefaultSectionId;
    }

    public void setAppWidgetId(String appWidgetId) {
        this.appWidgetId = appWidgetId;
    }

    public void setCustomSectionId(String customSectionId) {
        this.customSectionId = customSectionId;
    }

    public void setCustomSectionTypeId(String customSectionTypeId) {
        this.customSectionTypeId = customSectionTypeId;
    }

    public void setCustomWeblinkTypeId(String customWeblinkTypeId) {
        this.customWeblinkTypeId = customWeblinkTypeId;
    }

    public void setAppMainTypeId(String appMainTypeId) {
        this.appMainTypeId = appMainTypeId;
    }

    public void setIconName(String iconName) {
        this.iconName = iconName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsShowOnlyLoggedInUsers(Integer isShowOnlyLoggedInUsers) {
        this.isShowOnlyLoggedInUsers = isShowOnlyLoggedInUsers;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setIsInAppBrowser(String isInAppBrowser) {
        this.isInAppBrowser = isInAppBrowser;
    }

    public void setIsLogin(String isLogin) {
        this.isLogin = isLogin;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setGroupIds(List<String> groupIds) {
        this.groupIds = groupIds;
    }

    public void setChildren(ArrayList<NavDrawerItem> children) {
        this.children = children;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setSettings(String settings) {
        this.settings = settings;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setExtraTen(String extraTen) {
        this.extraTen = extraTen;
    }

    public void setExtraNine(String extraNine) {
        this.extraNine = extraNine;
    }

    public AppThemeSettings getThemeSettings() {
        return themeSettings;
    }

    public void setExtraSix(String extraSix) {
        this.extraSix = extraSix;
    }

    public String getAppDefaultSectionId() {
        return appDefaultSectionId;
    }

    public void setExtraSeven(String extraSeven) {
        this.extraSeven = extraSeven;
    }

    public String getAppWidgetId() {
        return appWidgetId;
    }

    public void setWidgetType(String widgetType) {
        this.widgetType = widgetType;
    }

    public String getCustomSectionId() {
        return customSectionId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public String getCustomSectionTypeId() {
        return customSectionTypeId;
    }

    public String getCustomWeblinkTypeId() {
        return customWeblinkTypeId;
    }

    public String getAppMainTypeId() {
        return appMainTypeId;
    }

    public String getIconName() {
        return iconName;
    }

    public String getId() {
        return id;
    }

    public Integer getIsShowOnlyLoggedInUsers() {
        return isShowOnlyLoggedInUsers;
    }

    public String getNote() {
        return note;
    }

    public String getIsInAppBrowser() {
        return isInAppBrowser;
    }

    public String getIsLogin() {
        return isLogin;
    }

    /**
     * Returns the held list itself, not a copy, so changes made by the caller show in the item.
     */
    public List<String> getGroupIds() {
        return groupIds;
    }

    /**
     * Also returns the held list, so adding a child here changes this item's subtree and what is
     * later parceled.
     */
    public ArrayList<NavDrawerItem> getChildren() {
        return children;
    }

    public String getPosition() {
        return position;
    }

    public String getSettings() {
        return settings;
    }

    public String getSurveyId() {
        return surveyId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is the parcel format and must mirror the Parcel constructor field for field.
        // groupIds and themeSettings are not written, so they come back null after parceling.
        dest.writeByte((byte) (enabled ? 1 : 0));
        dest.writeString(id);
        dest.writeString(appMainTypeId);
        dest.writeString(customSectionTypeId);
        dest.writeString(customSectionId);
        dest.writeString(appDefaultSectionId);
        dest.writeString(appWidgetId);
        dest.writeString(customWeblinkTypeId);
        dest.writeString(name);
        dest.writeString(iconName);
        dest.writeString(extraFive);
        dest.writeString(url);
        dest.writeString(note);
        dest.writeString(isShow);
        dest.writeString(isLogin);
        dest.writeString(extraOne);
        dest.writeString(extraTwo);
        dest.writeString(extraThree);
        dest.writeString(extraFour);
        dest.writeString(widgetType);
        dest.writeString(extraSeven);
        dest.writeString(extraTen);
        dest.writeString(extraNine);
        dest.writeString(extraSix);
        dest.writeString(isInAppBrowser);
        dest.writeString(position);
        dest.writeString(settings);
        dest.writeString(surveyId);
        // Each child writes its own full record through its own writeToParcel, including its
        // children, so the tree is written depth first.
        dest.writeTypedList(children);
        // writeInt unboxes the Integer, so the value must not be null when the item is parceled or
        // this throws NullPointerException.
        dest.writeInt(isShowOnlyLoggedInUsers);
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
