/*
 * Gson model of one welcome video. Each JSON key maps to one field through SerializedName, and
 * Expose keeps all five fields when Gson is set to need it. The class holds no logic beyond
 * getters and setters. It implements Serializable so an entry can pass through Java serialization.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Plain Gson model, not a Realm object: one entry of the event's welcome-video list, parsed from
 * the JSON string kept in preferences. type is YOUTUBE, VIMEO or YOUKU; isShowAfterLogin and
 * isHomeScreen are 1 when the video opens after login or shows on the home screen.
 */
public class WelcomeVideo implements Serializable {
    @SerializedName("type")
    @Expose
    private String type;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    /**
     * This is an Integer, not an int, so a missing key leaves null. Unboxing null for a check such
     * as == 1 throws, so test for null first.
     */
    @SerializedName("is_show_after_login")
    @Expose
    private Integer isShowAfterLogin;
    /**
     * Follows the same null rule as isShowAfterLogin: null when the key is absent, so check before
     * unboxing.
     */
    @SerializedName("is_home_screen")
    @Expose
    private Integer isHomeScreen;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public Integer getIsShowAfterLogin() {
        return isShowAfterLogin;
    }

    public void setIsShowAfterLogin(Integer isShowAfterLogin) {
        this.isShowAfterLogin = isShowAfterLogin;
    }

    public Integer getIsHomeScreen() {
        return isHomeScreen;
    }

    public void setIsHomeScreen(Integer isHomeScreen) {
        this.isHomeScreen = isHomeScreen;
    }
}
