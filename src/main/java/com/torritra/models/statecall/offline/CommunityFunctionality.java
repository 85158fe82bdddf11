/*
 * Holds eight string values, one for each community feature key, which Gson reads from JSON and
 * Realm stores. Each public getter and setter forwards to a matching realmGet$/realmSet$ method.
 * On a Realm-generated proxy subclass those methods are overridden to reach the stored row, while
 * on a plain instance they read and write the fields below. The constructor hands a proxy instance
 * its Realm context when it is created.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.com_torritra_models_statecall_offline_CommunityFunctionalityRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.io.Serializable;

public class CommunityFunctionality extends RealmObject implements Serializable, com_torritra_models_statecall_offline_CommunityFunctionalityRealmProxyInterface {

    @SerializedName("AGENDA")
    @Expose
    private String AGENDA;
    @SerializedName("COMMENT")
    @Expose
    private String COMMENT;
    @SerializedName("INTRO")
    @Expose
    private String INTRO;
    @SerializedName("PHOTO")
    @Expose
    private String PHOTO;
    @SerializedName("POLL")
    @Expose
    private String POLL;
    @SerializedName("POST")
    @Expose
    private String POST;
    @SerializedName("VIDEO")
    @Expose
    private String VIDEO;
    @SerializedName("VOTE")
    @Expose
    private String VOTE;

    public CommunityFunctionality(){
        // Only a Realm-generated proxy subclass passes this check; a plain new
        // CommunityFunctionality() skips it and stays an unmanaged object backed only by its own
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$AGENDA instead of the field so that a proxy override returns the
     * stored value; the other seven getter and setter pairs take the same route.
     */
    public String getAGENDA() {
        return realmGet$AGENDA();
    }

    public void setAGENDA(String AGENDA) {
        realmSet$AGENDA(AGENDA);
    }

    public String getCOMMENT() {
        return realmGet$COMMENT();
    }

    public void setCOMMENT(String COMMENT) {
        realmSet$COMMENT(COMMENT);
    }

    public String getINTRO() {
        return realmGet$INTRO();
    }

    public void setINTRO(String INTRO) {
        realmSet$INTRO(INTRO);
    }

    public String getPHOTO() {
        return realmGet$PHOTO();
    }

    public void setPHOTO(String PHOTO) {
        realmSet$PHOTO(PHOTO);
    }

    public String getPOLL() {
        return realmGet$POLL();
    }

    public void setPOLL(String POLL) {
        realmSet$POLL(POLL);
    }

    public String getPOST() {
        return realmGet$POST();
    }

    public void setPOST(String POST) {
        realmSet$POST(POST);
    }

    public String getVIDEO() {
        return realmGet$VIDEO();
    }

    public void setVIDEO(String VIDEO) {
        realmSet$VIDEO(VIDEO);
    }

    public String getVOTE() {
        return realmGet$VOTE();
    }

    public void setVOTE(String VOTE) {
        realmSet$VOTE(VOTE);
    }

    /**
     * On an unmanaged instance this returns the raw field, but a managed proxy replaces the
     * method, so code that reads or writes the field directly bypasses what Realm stores.
     */
    @Override
    public String realmGet$AGENDA() {
        return AGENDA;
    }

    @Override
    public void realmSet$AGENDA(String AGENDA) {
        this.AGENDA = AGENDA;
    }

    @Override
    public String realmGet$COMMENT() {
        return COMMENT;
    }

    @Override
    public void realmSet$COMMENT(String COMMENT) {
        this.COMMENT = COMMENT;
    }

    @Override
    public String realmGet$INTRO() {
        return INTRO;
    }

    @Override
    public void realmSet$INTRO(String INTRO) {
        this.INTRO = INTRO;
    }

    @Override
    public String realmGet$PHOTO() {
        return PHOTO;
    }

    @Override
    public void realmSet$PHOTO(String PHOTO) {
        this.PHOTO = PHOTO;
    }

    @Override
    public String realmGet$POLL() {
        return POLL;
    }

    @Override
    public void realmSet$POLL(String POLL) {
        this.POLL = POLL;
    }

    @Override
    public String realmGet$POST() {
        return POST;
    }

    @Override
    public void realmSet$POST(String POST) {
        this.POST = POST;
    }

    @Override
    public String realmGet$VIDEO() {
        return VIDEO;
    }

    @Override
    public void realmSet$VIDEO(String VIDEO) {
        this.VIDEO = VIDEO;
    }

    @Override
    public String realmGet$VOTE() {
        return VOTE;
    }

    @Override
    public void realmSet$VOTE(String VOTE) {
        this.VOTE = VOTE;
    }
}
