/*
 * Holds a Gson reply with the same seven keys as the other sign-in responses: string fields map to
 * their JSON keys, and data becomes a nested object. Unlike LoginAndSignupResponse, it does not
 * implement Serializable, so it cannot be put in an Intent as a Serializable extra.
 */
package com.torritra.models.socialLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Response of the social (Facebook, Google, LinkedIn) login call. status is the string "200" on
 * success; flag, title, link and buttonTitle describe an app-update prompt; data is the signed-in user.
 */
public class SocialLoginResponse {
    /**
     * A missing key leaves its field null, because Gson writes the fields directly rather than
     * calling these setters.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Data resolves to this package's own Data class, a different type from the one in the
     * loginAndSignup package.
     */
    @SerializedName("data")
    @Expose
    private Data data;
    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("buttonTitle")
    @Expose
    private String buttonTitle;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getFlag() {
        return flag;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getButtonTitle() {
        return buttonTitle;
    }

    public void setButtonTitle(String buttonTitle) {
        this.buttonTitle = buttonTitle;
    }
}
