/*
 * Holds the thumb and orignal picture strings that Gson reads from the keys of the same names
 * inside the profilePictures object of loginAndSignup Data. It implements Serializable so the
 * enclosing record can be serialized.
 */
package com.torritra.models.loginAndSignup;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

@SuppressWarnings("FieldCanBeLocal")
public class ProfilePictures implements Serializable {

    @SerializedName("thumb")
    @Expose
    private String thumb;

    /**
     * The key really is spelled "orignal"; changing the annotation value would leave this field
     * null after parsing.
     */
    @SerializedName("orignal")
    @Expose
    private String orignal;

    public ProfilePictures() {
    }

    public ProfilePictures(String thumb,String orignal)
    {
        this.thumb=thumb;
        this.orignal=orignal;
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
