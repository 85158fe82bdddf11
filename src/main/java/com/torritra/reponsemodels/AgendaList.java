/*
 * Groups one track's sessions: the JSON "agenda" array becomes a list of Agenda next to the
 * "track_name" string, and agenda stays null when its key is missing.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AgendaList {

    @SerializedName("agenda")
    @Expose
    private List<Agenda> agenda = null;
    @SerializedName("track_name")
    @Expose
    private String trackName;

    public List<Agenda> getAgenda() {
        return agenda;
    }

    public void setAgenda(List<Agenda> agenda) {
        this.agenda = agenda;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }
}
