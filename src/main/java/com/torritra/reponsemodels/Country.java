/*
 * Gson model for a country record holding a display name, a short code and a list of nested Region
 * objects, each read with Region's own mappings.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Country
{

    @SerializedName("countryName")
    @Expose
    private String countryName;
    @SerializedName("countryShortCode")
    @Expose
    private String countryShortCode;
    /**
     * This stays null when the regions key is absent, so callers must handle null as well as an
     * empty list. The getter returns this same list.
     */
    @SerializedName("regions")
    @Expose
    private List<Region> regions = null;

    public String getCountryName() {
        return countryName;
    }

    public String getCountryShortCode() {
        return countryShortCode;
    }

    public List<Region> getRegions() {
        return regions;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCountryShortCode(String countryShortCode) {
        this.countryShortCode = countryShortCode;
    }

    public void setRegions(List<Region> regions) {
        this.regions = regions;
    }
}
