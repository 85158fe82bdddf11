/*
 * Gson model pairing a default name with its per-language names; both fields are serializable, so
 * the object can go through Java serialization as it is.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * A dropdown option of a profile field with its name in each language (language code to name).
 */
public class OptionsLang implements Serializable {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * A lookup by language code returns null for a missing code or a missing map, leaving name as
     * the fallback.
     */
    @SerializedName("nameLang")
    @Expose
    private HashMap<String, String> nameLang;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public HashMap<String, String> getNameLang() {
        return nameLang;
    }

    public void setNameLang(HashMap<String, String> nameLang) {
        this.nameLang = nameLang;
    }
}
