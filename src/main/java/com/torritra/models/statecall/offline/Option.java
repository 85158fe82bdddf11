/*
 * Represents one answer option with its title, voter ids and string-typed flags, filled by Gson
 * from JSON and storable by Realm. It also implements Serializable, so an instance can be handed
 * around as a plain Java object. It declares no primary key, so Realm keeps each inserted copy as
 * a separate row even when the "_id" values repeat. The methods only read and write fields.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class Option extends RealmObject implements Serializable {

    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Starts as null, so an instance built in code returns null from getVoters until a list is set
     * or Gson fills one from the "voters" array.
     */
    @SerializedName("voters")
    @Expose
    private RealmList<String> voters = null;
    /**
     * isChecked, isActive and isCorrectAnswer are strings rather than booleans, so checks on them
     * must compare text, and a missing key leaves them null.
     */
    @SerializedName("isChecked")
    @Expose
    private String isChecked;
    /**
     * The hit count is kept as a string; parse it before adding to it or comparing it numerically.
     */
    @SerializedName("hits")
    @Expose
    private String hits;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("feedId")
    @Expose
    private String feedId;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("isCorrectAnswer")
    @Expose
    private String isCorrectAnswer;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * Maps the JSON key "__v" onto the shorter field name v, which getV and setV expose.
     */
    @SerializedName("__v")
    @Expose
    private String v;
    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<String> getVoters() {
        return voters;
    }

    public void setVoters(RealmList<String> voters) {
        this.voters = voters;
    }

    public String getIsChecked() {
        return isChecked;
    }

    public void setIsChecked(String isChecked) {
        this.isChecked = isChecked;
    }

    public String getIsCorrectAnswer() {
        return isCorrectAnswer;
    }

    public void setIsCorrectAnswer(String isCorrectAnswer) {
        this.isCorrectAnswer = isCorrectAnswer;
    }

    public String getHits() {
        return hits;
    }

    public void setHits(String hits) {
        this.hits = hits;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getV() {
        return v;
    }

    public void setV(String v) {
        this.v = v;
    }
    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

}
