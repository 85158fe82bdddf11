/*
 * Holds one map location as read from JSON by Gson. Its fields are a name, a color, coordinates,
 * agenda and exhibitor id values, its own id, and an interactive_map_id value. Every field is null
 * when its key is missing. The getters and setters only read and write fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MapLocation implements Serializable {
    /**
     * Kept as a single String even though the key ends in _array. Gson reads it only when the JSON
     * value is a string; a JSON array at this key makes Gson throw JsonSyntaxException.
     */
    @SerializedName("agenda_id_array")
    @Expose
    private String agendaIdArray;
    @SerializedName("color")
    @Expose
    private String color;
    /**
     * Coordinates are held as raw text, and this class does not parse or check them.
     */
    @SerializedName("coordinates")
    @Expose
    private String coordinates;
    @SerializedName("exhibitor_id_array")
    @Expose
    private String exhibitorIdArray;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("interactive_map_id")
    @Expose
    private Integer interactiveMapId;
    @SerializedName("name")
    @Expose
    private String name;

    public String getAgendaIdArray() {
        return agendaIdArray;
    }

    public String getColor() {
        return color;
    }

    public String getCoordinates() {
        return coordinates;
    }

    public String getExhibitorIdArray() {
        return exhibitorIdArray;
    }

    public Integer getId() {
        return id;
    }

    public Integer getInteractiveMapId() {
        return interactiveMapId;
    }

    public String getName() {
        return name;
    }

    public void setAgendaIdArray(String agendaIdArray) {
        this.agendaIdArray = agendaIdArray;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setCoordinates(String coordinates) {
        this.coordinates = coordinates;
    }

    public void setExhibitorIdArray(String exhibitorIdArray) {
        this.exhibitorIdArray = exhibitorIdArray;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setInteractiveMapId(Integer interactiveMapId) {
        this.interactiveMapId = interactiveMapId;
    }

    public void setName(String name) {
        this.name = name;
    }
}
