/*
 * Holds a background image's height and width plus two String values, orignal and thumb, read from
 * JSON by Gson. All four are Strings, so the sizes must be parsed before any arithmetic.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class BackgroundImage implements Serializable
{

    @SerializedName("height")
    @Expose
    private String height;
    /**
     * The JSON key is spelled "orignal", and Gson fills this field only from that exact key.
     */
    @SerializedName("orignal")
    @Expose
    private String orignal;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("width")
    @Expose
    private String width;

    public String getHeight() {
        return height;
    }

    public String getOrignal() {
        return orignal;
    }

    public String getThumb() {
        return thumb;
    }

    public String getWidth() {
        return width;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setOrignal(String orignal) {
        this.orignal = orignal;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setWidth(String width) {
        this.width = width;
    }


}
