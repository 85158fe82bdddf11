/*
 * Gson model in which one class serves several question kinds, so any given option has many null
 * fields and code reading it must pick the fields of its own kind. Every field is a String or a
 * HashMap of strings, so Java serialization covers the whole object.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.HashMap;

/**
 * An option of a poll, quiz or survey question. Poll options carry id, title (and its
 * translations by language code), hits and the checked/correct flags as strings; survey options
 * carry optionId and value.
 */
public class Option implements Serializable {
    /**
     * Filled from the "_id" key; it is unrelated to optionId, so getId and getOptionId can both be
     * set, or both be null, on one option.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("title")
    @Expose
    private String title;
    /**
     * Looking up a language code that is not in the map, or reading a map that was absent from the
     * JSON, gives null, so a caller needs title as the fallback.
     */
    @SerializedName("titleLang")
    @Expose
    private HashMap<String, String> titleLang;
    /**
     * Gson turns a JSON true into the text "true" here, so test with "true".equals(...) rather
     * than against a boolean; isCorrectAnswer is read the same way.
     */
    @SerializedName("isChecked")
    @Expose
    private String isChecked;
    @SerializedName("isCorrectAnswer")
    @Expose
    private String isCorrectAnswer;
    @SerializedName("hits")
    @Expose
    private String hits;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("feedId")
    @Expose
    private String feedId;
    @SerializedName("optionId")
    @Expose
    private String optionId;
    @SerializedName("value")
    @Expose
    private String value;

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

    public HashMap<String, String> getTitleLang() {
        return titleLang;
    }

    public void setTitleLang(HashMap<String, String> titleLang) {
        this.titleLang = titleLang;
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

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getFeedId() {
        return feedId;
    }

    public void setFeedId(String feedId) {
        this.feedId = feedId;
    }

    public String getOptionId() {
        return optionId;
    }

    public void setOptionId(String optionId) {
        this.optionId = optionId;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
