/*
 * Describes one product image entry with its title, description, file name, link and button label,
 * mapped from JSON by Gson. Unlike the Realm models in this package it extends no Realm class, so
 * Realm does not store it as a row of its own; it is only Serializable. It declares no
 * constructor, so Gson and callers use the implicit no-argument one, and any key missing from the
 * JSON leaves its field null.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductImage implements Serializable {
    @SerializedName("button_label")
    @Expose
    private String buttonLabel;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;
    @SerializedName("link")
    @Expose
    private String link;
    @SerializedName("title")
    @Expose
    private String title;

    public String getButtonLabel() {
        return buttonLabel;
    }

    public String getDescription() {
        return description;
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public String getLink() {
        return link;
    }

    public String getTitle() {
        return title;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
