/*
 * Holds the thumb and orignal picture strings nested under profilePictures in socialLogin Data,
 * using the same JSON keys as the loginAndSignup class of that name. The two are distinct types,
 * and this one is not Serializable.
 */
package com.torritra.models.socialLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

@SuppressWarnings("FieldCanBeLocal")
public class ProfilePictures {

    @SerializedName("thumb")
    @Expose
    private String thumb;

    @SerializedName("orignal")
    @Expose
    private String orignal;

    public ProfilePictures() {
    }

    public ProfilePictures(String thumb, String orignal) {
        this.thumb = thumb;
        this.orignal = orignal;
    }

    public String getOrignal() {
        return orignal;
    }

    public String getThumb() {
        return thumb;
    }

    public void setOrignal(String orignal) {
        this.orignal = orignal;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }
}
