/*
 * Gson data holder for one state: its name, its short code and the list of City entries under it,
 * each bound to the JSON key named in @SerializedName. The cities list starts as null and stays
 * null when the JSON has no cities key, so callers that iterate it must check first.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class States {
    @SerializedName("cities")
    @Expose
    private List<City> cities = null;
    @SerializedName("stateName")
    @Expose
    private String stateName;
    @SerializedName("stateShortCode")
    @Expose
    private String stateShortCode;

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getStateShortCode() {
        return stateShortCode;
    }

    public void setStateShortCode(String stateShortCode) {
        this.stateShortCode = stateShortCode;
    }
}
