/*
 * Holds the top-level envelope of a server reply as read from JSON by Gson. It carries a numeric
 * status and flag, a message, a Data payload, and text values for moderation, last update time,
 * link, title and button title. Any key missing from the JSON leaves its field null. The getters
 * and setters only read and write fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MainResponse {
    /**
     * Read from the snake_case key is_moderated, and the getter and setter keep that underscore in
     * their names.
     */
    @SerializedName("is_moderated")
    @Expose
    private String is_moderated;
    /**
     * Integer rather than int, so it is null when the key is missing. Comparing it with an int, as
     * in getStatus() == 1, unboxes it and then throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private Data data;

    /**
     * Boxed like status, so the same null check is needed before it is compared with or assigned
     * to an int.
     */
    @SerializedName("flag")
    @Expose
    private Integer flag;


    @SerializedName("event_last_updated_at")
    @Expose
    private String eventLastUpdatedAt;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("title")
    @Expose
    private String title;

    @SerializedName("buttonTitle")
    @Expose
    private String buttonTitle;

    public String getButtonTitle() {
        return buttonTitle;
    }

    public Data getData() {
        return data;
    }

    public String getEventLastUpdatedAt() {
        return eventLastUpdatedAt;
    }

    public Integer getFlag() {
        return flag;
    }

    public String getIs_moderated() {
        return is_moderated;
    }

    public String getLink() {
        return link;
    }

    public String getMessage() {
        return message;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public void setEventLastUpdatedAt(String eventLastUpdatedAt) {
        this.eventLastUpdatedAt = eventLastUpdatedAt;
    }

    public void setFlag(Integer flag) {
        this.flag = flag;
    }

    public void setIs_moderated(String is_moderated) {
        this.is_moderated = is_moderated;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
