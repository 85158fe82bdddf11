/*
 * Gson model with one string read from img_file_name; it is null when the key is missing, and the
 * class can go through Java serialization.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A preview image of a gallery item.
 */
public class PreviewImage implements Serializable {
    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;

    public String getImgFileName() {
        return imgFileName;
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }
}
