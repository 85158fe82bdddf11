/*
 * Gson model that carries one String value per upper-case JSON key, such as POLL, POST or VOTE,
 * exposed through plain getters and setters. It implements Serializable and every field is a
 * String, so an instance can go through Java object serialization as a whole.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CommunityFunctionality implements Serializable
{

    @SerializedName("POLL")
    @Expose
    private String pOLL;
    @SerializedName("POST")
    @Expose
    private String pOST;
    @SerializedName("PHOTO")
    @Expose
    private String pHOTO;
    @SerializedName("VIDEO")
    @Expose
    private String vIDEO;
    @SerializedName("INTRO")
    @Expose
    private String iNTRO;
    @SerializedName("AGENDA")
    @Expose
    private String aGENDA;
    @SerializedName("COMMENT")
    @Expose
    private String cOMMENT;
    @SerializedName("VOTE")
    @Expose
    private String vOTE;

    public String getAGENDA() {
        return aGENDA;
    }

    public String getCOMMENT() {
        return cOMMENT;
    }

    public String getINTRO() {
        return iNTRO;
    }

    public String getPHOTO() {
        return pHOTO;
    }

    public String getPOLL() {
        return pOLL;
    }

    public String getPOST() {
        return pOST;
    }

    public String getVIDEO() {
        return vIDEO;
    }

    public String getVOTE() {
        return vOTE;
    }

    public void setAGENDA(String aGENDA) {
        this.aGENDA = aGENDA;
    }

    public void setCOMMENT(String cOMMENT) {
        this.cOMMENT = cOMMENT;
    }

    public void setINTRO(String iNTRO) {
        this.iNTRO = iNTRO;
    }

    public void setPHOTO(String pHOTO) {
        this.pHOTO = pHOTO;
    }

    public void setPOLL(String pOLL) {
        this.pOLL = pOLL;
    }

    public void setPOST(String pOST) {
        this.pOST = pOST;
    }

    public void setVIDEO(String vIDEO) {
        this.vIDEO = vIDEO;
    }

    public void setVOTE(String vOTE) {
        this.vOTE = vOTE;
    }
}
