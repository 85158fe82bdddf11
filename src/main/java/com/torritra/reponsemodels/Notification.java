/*
 * Gson model of one notification entry: each field is filled from the JSON key named in its
 * @SerializedName, nested objects become Feed and Meeting, and business is left untyped. Every
 * scalar, timestamps included, is kept as a string, so callers parse numbers themselves and must
 * expect null for any key the server leaves out. The class holds no logic; its getters and setters
 * only read and replace fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One row of the notification list. {@code id} is the id of the item the notification is about,
 * {@code _id} the notification's own id; displayPic is a profile thumb file name and localCreatedAt
 * a time in milliseconds; {@code business} is kept as parsed.
 */
public class Notification {
    /**
     * Read through get_id and set_id; getId and setId belong to the separate id field, so the two
     * pairs are easy to swap by mistake and would silently return the other id.
     */
    @SerializedName("_id")
    @Expose
    private String _id;
    @SerializedName("id")
    @Expose
    private String id;
    /**
     * type, typeid, action and tab are stored verbatim; no set of allowed values is checked here,
     * so any new value from the server passes through unchanged.
     */
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("typeid")
    @Expose
    private String typeid;
    @SerializedName("action")
    @Expose
    private String action;
    @SerializedName("tab")
    @Expose
    private String tab;
    @SerializedName("titleToDisplay")
    @Expose
    private String titleToDisplay;
    @SerializedName("agenda_id")
    @Expose
    private String agenda_id;
    @SerializedName("contest_id")
    @Expose
    private String contest_id;
    @SerializedName("contest_name")
    @Expose
    private String contest_name;
    @SerializedName("contest_type")
    @Expose
    private String contest_type;
    /**
     * Gson reads a JSON number into a String field as its text, e.g. 1500 becomes "1500"; compare
     * these values only after parsing, since as strings "900" sorts after "1500". end_milli
     * behaves the same.
     */
    @SerializedName("start_milli")
    @Expose
    private String start_milli;
    @SerializedName("end_milli")
    @Expose
    private String end_milli;
    @SerializedName("mobileText")
    @Expose
    private String mobileText;
    @SerializedName("displayPic")
    @Expose
    private String displayPic;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    /**
     * Null when the key is absent or JSON null; otherwise Gson builds a Feed from the nested
     * object. meeting below follows the same rule.
     */
    @SerializedName("feed")
    @Expose
    private Feed feed;
    @SerializedName("meeting")
    @Expose
    private Meeting meeting;
    /**
     * Gson's Object handling yields maps, lists, strings, booleans or Double, so a JSON 3 arrives
     * as 3.0 and a JSON object as a Map; check the runtime type before casting.
     */
    @SerializedName("business")
    @Expose
    private Object business;

    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getTypeid() {
        return typeid;
    }

    public void setTypeid(String typeid) {
        this.typeid = typeid;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getTab() {
        return tab;
    }

    public void setTab(String tab) {
        this.tab = tab;
    }

    public String getTitleToDisplay() {
        return titleToDisplay;
    }

    public void setTitleToDisplay(String titleToDisplay) {
        this.titleToDisplay = titleToDisplay;
    }

    public String getAgenda_id() {
        return agenda_id;
    }

    public void setAgenda_id(String agenda_id) {
        this.agenda_id = agenda_id;
    }

    public String getContest_id() {
        return contest_id;
    }

    public void setContest_id(String contest_id) {
        this.contest_id = contest_id;
    }

    public String getContest_name() {
        return contest_name;
    }

    public void setContest_name(String contest_name) {
        this.contest_name = contest_name;
    }

    public String getContest_type() {
        return contest_type;
    }

    public void setContest_type(String contest_type) {
        this.contest_type = contest_type;
    }

    public String getStart_milli() {
        return start_milli;
    }

    public void setStart_milli(String start_milli) {
        this.start_milli = start_milli;
    }

    public String getEnd_milli() {
        return end_milli;
    }

    public void setEnd_milli(String end_milli) {
        this.end_milli = end_milli;
    }

    public String getMobileText() {
        return mobileText;
    }

    public void setMobileText(String mobileText) {
        this.mobileText = mobileText;
    }

    public String getDisplayPic() {
        return displayPic;
    }

    public void setDisplayPic(String displayPic) {
        this.displayPic = displayPic;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public Feed getFeed() {
        return feed;
    }

    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    public Meeting getMeeting() {
        return meeting;
    }

    public void setMeeting(Meeting meeting) {
        this.meeting = meeting;
    }

    public Object getBusiness() {
        return business;
    }

    public void setBusiness(Object business) {
        this.business = business;
    }
}
