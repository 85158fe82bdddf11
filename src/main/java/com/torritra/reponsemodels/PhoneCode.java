/*
 * Gson model of one phone code entry; each field is null if its key is missing.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One country of the phone code list read from the app's assets: name and dial code.
 */
public class PhoneCode {
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * The JSON key is dial_code; the Java name differs, so only the annotation ties them together.
     * code below is a separate string from dialCode.
     */
    @SerializedName("dial_code")
    @Expose
    private String dialCode;
    @SerializedName("code")
    @Expose
    private String code;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getDialCode() {
        return dialCode;
    }

    public void setDialCode(String dialCode) {
        this.dialCode = dialCode;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
