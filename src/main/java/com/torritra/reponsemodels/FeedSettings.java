/*
 * Feed posting settings that Gson fills from JSON and that Realm can store as a RealmObject. Each
 * public getter and setter goes through the matching realmGet$ or realmSet$ method. When Realm
 * hands out a managed proxy subclass that overrides those methods, reads and writes reach the
 * database; on a plain instance they just touch the private fields.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;
import io.realm.com_torritra_reponsemodels_FeedSettingsRealmProxyInterface;

import java.io.Serializable;

public class FeedSettings extends RealmObject implements Serializable, com_torritra_reponsemodels_FeedSettingsRealmProxyInterface {
    /**
     * Key allowed_types; the constructor sets this to null, so a new instance has no list until
     * Gson or setAllowedTypes supplies one.
     */
    @SerializedName("allowed_types")
    @Expose
    private RealmList<AllowedType> allowedTypes;
    @SerializedName("ask_poll")
    @Expose
    private String askPoll;
    @SerializedName("post_intro")
    @Expose
    private String postIntro;
    @SerializedName("post_photo")
    @Expose
    private String postPhoto;
    @SerializedName("post_video")
    @Expose
    private String postVideo;
    /**
     * Held as a String like the other settings, so callers must parse it before comparing it with
     * a length.
     */
    @SerializedName("video_length")
    @Expose
    private String videoLength;

    /**
     * A managed proxy must get its Realm object context injected before any accessor runs, which
     * is why this check comes before realmSet$allowedTypes; on a plain instance the check is false
     * and the field is simply set to null.
     */
    public FeedSettings() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$allowedTypes(null);
    }

    public RealmList<AllowedType> getAllowedTypes() {
        return realmGet$allowedTypes();
    }

    public void setAllowedTypes(RealmList<AllowedType> allowedTypes) {
        realmSet$allowedTypes(allowedTypes);
    }

    public String getAskPoll() {
        return realmGet$askPoll();
    }

    public void setAskPoll(String askPoll) {
        realmSet$askPoll(askPoll);
    }

    public String getPostIntro() {
        return realmGet$postIntro();
    }

    public void setPostIntro(String postIntro) {
        realmSet$postIntro(postIntro);
    }

    public String getPostPhoto() {
        return realmGet$postPhoto();
    }

    public void setPostPhoto(String postPhoto) {
        realmSet$postPhoto(postPhoto);
    }

    public String getPostVideo() {
        return realmGet$postVideo();
    }

    public void setPostVideo(String postVideo) {
        realmSet$postVideo(postVideo);
    }

    public String getVideoLength() {
        return realmGet$videoLength();
    }

    public void setVideoLength(String videoLength) {
        realmSet$videoLength(videoLength);
    }

    /**
     * These overrides are the storage hooks the public accessors call. A managed proxy replaces
     * them, so reading the private fields directly on such an object would not see stored values.
     */
    @Override
    public RealmList realmGet$allowedTypes() {
        return this.allowedTypes;
    }

    @Override
    public String realmGet$askPoll() {
        return this.askPoll;
    }

    @Override
    public String realmGet$postIntro() {
        return this.postIntro;
    }

    @Override
    public String realmGet$postPhoto() {
        return this.postPhoto;
    }

    @Override
    public String realmGet$postVideo() {
        return this.postVideo;
    }

    @Override
    public String realmGet$videoLength() {
        return this.videoLength;
    }

    @Override
    public void realmSet$allowedTypes(RealmList allowedTypes) {
        this.allowedTypes = allowedTypes;
    }

    @Override
    public void realmSet$askPoll(String askPoll) {
        this.askPoll = askPoll;
    }

    @Override
    public void realmSet$postIntro(String postIntro) {
        this.postIntro = postIntro;
    }

    @Override
    public void realmSet$postPhoto(String postPhoto) {
        this.postPhoto = postPhoto;
    }

    @Override
    public void realmSet$postVideo(String postVideo) {
        this.postVideo = postVideo;
    }

    @Override
    public void realmSet$videoLength(String videoLength) {
        this.videoLength = videoLength;
    }
}
