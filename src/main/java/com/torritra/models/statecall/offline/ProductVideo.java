/*
 * Describes one product video with its caption, thumbnail, type and YouTube link, mapped from JSON
 * by Gson and Serializable. It is not a Realm model, so Realm does not persist it directly. The
 * getters and setters do no checks, so JSON keys that are absent leave their fields null.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ProductVideo implements Serializable {
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("thumb")
    @Expose
    private String thumb;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * The JSON key "youtube_link" maps to the camel-case field youtubeLink; it is the key string
     * that must match the incoming data.
     */
    @SerializedName("youtube_link")
    @Expose
    private String youtubeLink;

    public String getCaption() {
        return caption;
    }

    public String getThumb() {
        return thumb;
    }

    public String getType() {
        return type;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYoutubeLink(String youtubeLink) {
        this.youtubeLink = youtubeLink;
    }

}
