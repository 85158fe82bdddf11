/*
 * Holds one map entry as read from JSON by Gson: an id, an image value from the key map_img, a
 * name and a position. Each field is null when its key is missing.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Within this package the simple name Map refers to this class. Code here that needs java.util.Map
 * must import it by name or write it out in full.
 */
public class Map implements Serializable {
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("map_img")
    @Expose
    private String mapImg;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("position")
    @Expose
    private Integer position;

    public Integer getId() {
        return id;
    }

    public String getMapImg() {
        return mapImg;
    }

    public String getName() {
        return name;
    }

    public Integer getPosition() {
        return position;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setMapImg(String mapImg) {
        this.mapImg = mapImg;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }
}
