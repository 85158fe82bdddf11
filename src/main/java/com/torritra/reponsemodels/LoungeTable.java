/*
 * Holds one lounge table as read from JSON by Gson, along with two values the client attaches to
 * it. Fields carrying @SerializedName are filled from their JSON keys. Scalar values are kept as
 * text, and channelUsers holds the users listed for the table's channel.
 * channelUserTokenExpiryMilli and myCountDownTimer have no annotations, so a Gson built with
 * excludeFieldsWithoutExposeAnnotation skips them and they change only through their setters. The
 * getters and setters only read and write fields.
 */
package com.torritra.reponsemodels;

import android.os.CountDownTimer;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoungeTable {

    @SerializedName("capacity")
    @Expose
    private String capacity;

    @SerializedName("channelExipryMilli")
    @Expose
    private String channelExipryMilli;

    @SerializedName("channelStartMilli")
    @Expose
    private String channelStartMilli;

    /**
     * After parsing this is null, and it holds a value only once setChannelUserTokenExpiryMilli is
     * called.
     */
    private String channelUserTokenExpiryMilli;

    @SerializedName("_id")
    @Expose
    private String id;

    @SerializedName("logo")
    @Expose
    private String logo;

    @SerializedName("loungeChannelId")
    @Expose
    private String loungeChannelId;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("tableName")
    @Expose
    private String tableName;

    @SerializedName("topic")
    @Expose
    private String topic;

    /**
     * Initialised to an empty string because Gson runs the no-arg constructor before filling
     * fields, so the field stays non-null when the JSON has no tableType key. An explicit JSON
     * null still overwrites it with null.
     */
    @SerializedName("tableType")
    @Expose
    private String tableType = "";

    /**
     * Has the same empty-string default as tableType, which covers a missing sourceId key but not
     * an explicit JSON null.
     */
    @SerializedName("sourceId")
    @Expose
    private String sourceId = "";

    @SerializedName("userCount")
    @Expose
    private String userCount;

    /**
     * Null when the channelUsers key is absent, so callers check for null before iterating.
     */
    @SerializedName("channelUsers")
    @Expose
    private List<ChannelUser> channelUsers = null;

    /**
     * An Android CountDownTimer attached to this table. This class only stores the reference, so
     * starting and cancelling the timer fall to whoever sets it. Replacing it through the setter
     * does not stop the previous timer.
     */
    private CountDownTimer myCountDownTimer;

    /**
     * Explicit no-arg constructor. Gson uses it, so the initialisers for tableType and sourceId
     * run before any JSON value is applied.
     */
    public LoungeTable() {
    }

    public String getCapacity() {
        return capacity;
    }

    public String getChannelExipryMilli() {
        return channelExipryMilli;
    }

    public String getChannelStartMilli() {
        return channelStartMilli;
    }

    public String getChannelUserTokenExpiryMilli() {
        return channelUserTokenExpiryMilli;
    }

    public List<ChannelUser> getChannelUsers() {
        return channelUsers;
    }

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getLoungeChannelId() {
        return loungeChannelId;
    }

    public CountDownTimer getMyCountDownTimer() {
        return myCountDownTimer;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getStatus() {
        return status;
    }

    public String getTableName() {
        return tableName;
    }

    public String getTableType() {
        return tableType;
    }

    public String getTopic() {
        return topic;
    }

    public String getUserCount() {
        return userCount;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setChannelExipryMilli(String channelExipryMilli) {
        this.channelExipryMilli = channelExipryMilli;
    }

    public void setChannelStartMilli(String channelStartMilli) {
        this.channelStartMilli = channelStartMilli;
    }

    public void setChannelUserTokenExpiryMilli(String channelUserTokenExpiryMilli) {
        this.channelUserTokenExpiryMilli = channelUserTokenExpiryMilli;
    }

    public void setChannelUsers(List<ChannelUser> channelUsers) {
        this.channelUsers = channelUsers;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setLoungeChannelId(String loungeChannelId) {
        this.loungeChannelId = loungeChannelId;
    }

    public void setMyCountDownTimer(CountDownTimer myCountDownTimer) {
        this.myCountDownTimer = myCountDownTimer;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTableName(String tableName) {
        this.tableName = tableName;
    }

    public void setTableType(String tableType) {
        this.tableType = tableType;
    }

    public void setTopic(String topic) {
        this.topic = topic;
    }

    public void setUserCount(String userCount) {
        this.userCount = userCount;
    }


}
