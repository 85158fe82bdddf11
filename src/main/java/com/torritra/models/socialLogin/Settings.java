/*
 * Holds five string flags from the settings object nested in socialLogin Data, each mapped by Gson
 * from its snake_case JSON key. Gson builds it through the no-argument constructor, so a flag
 * missing from the JSON stays null. Other keys in that object have no matching field, and Gson
 * skips them. The flags are Strings, so any boolean or number sent under these keys is read as its
 * text.
 */
package com.torritra.models.socialLogin;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

@SuppressWarnings("FieldCanBeLocal")
public class Settings {

    @SerializedName("is_buyer_transact_once")
    @Expose
    private String isBuyerTransactOnce;

    @SerializedName("community_login")
    @Expose
    private String communityLogin;

    @SerializedName("is_onboarding")
    @Expose
    private String isOnboarding;

    @SerializedName("is_ticketing")
    @Expose
    private String isTicketing;

    @SerializedName("is_community")
    @Expose
    private String isCommunity;

    /**
     * The constructor Gson uses; all five flags start null.
     */
    public Settings() {
    }

    /**
     * The serviceDowntime, paypal and tryoutTorritra arguments are accepted but not stored, and this
     * class has no fields for them, so those values are lost. Only the five string flags are kept.
     */
    public Settings (List<Object> serviceDowntime,String isBuyerTransactOnce,String communityLogin,String isOnboarding,List<Object> paypal,List<Object> tryoutTorritra,String isTicketing,String isCommunity)
    {
        // The flags are stored exactly as passed, with no checks, so two swapped String arguments
        // compile and are kept in the wrong fields.
        this.isBuyerTransactOnce=isBuyerTransactOnce;
        this.communityLogin=communityLogin;
        this.isOnboarding=isOnboarding;
        this.isTicketing=isTicketing;
        this.isCommunity=isCommunity;
    }

    public String getCommunityLogin() {
        return communityLogin;
    }

    public String getIsBuyerTransactOnce() {
        return isBuyerTransactOnce;
    }

    public String getIsCommunity() {
        return isCommunity;
    }

    public String getIsOnboarding() {
        return isOnboarding;
    }

    public String getIsTicketing() {
        return isTicketing;
    }

    public void setCommunityLogin(String communityLogin) {
        this.communityLogin = communityLogin;
    }

    public void setIsBuyerTransactOnce(String isBuyerTransactOnce) {
        this.isBuyerTransactOnce = isBuyerTransactOnce;
    }

    public void setIsCommunity(String isCommunity) {
        this.isCommunity = isCommunity;
    }

    public void setIsOnboarding(String isOnboarding) {
        this.isOnboarding = isOnboarding;
    }

    public void setIsTicketing(String isTicketing) {
        this.isTicketing = isTicketing;
    }
}
