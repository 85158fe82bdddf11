/*
 * Holds one survey question as Gson maps it from JSON. Each exposed field is bound to the JSON key
 * in its @SerializedName, and plain getters and setters read and replace those values with no
 * checks or conversion. Most flags, counts and timestamps are kept as text, so callers parse or
 * compare them themselves. Lists are stored and returned by reference, so a caller that changes a
 * returned list changes this object's state.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SurveyQuestionList {

    /**
     * Holds a JSON array of strings. The setter and getter store and hand back the same list
     * object with no copy, so edits made through either side are shared.
     */
    @SerializedName("answerArray")
    @Expose
    private List<String> answerArray;
    /**
     * Kept as the JSON text, not a long, so a caller that needs a number must parse it and handle
     * null when the key is absent.
     */
    @SerializedName("createdAtMilli")
    @Expose
    private String createdAtMilli;
    @SerializedName("disabledOptionsMsg")
    @Expose
    private String disabledOptionsMsg;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("fieldHelp")
    @Expose
    private String fieldHelp;
    @SerializedName("fieldHelpDesc")
    @Expose
    private String fieldHelpDesc;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("fieldNameLang")
    @Expose
    private FieldNameLang fieldNameLang;
    @SerializedName("hasOptions")
    @Expose
    private String hasOptions;
    /**
     * The JSON key "_id" fills the field id, which is read through getId.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("initialState")
    @Expose
    private String initialState;
    @SerializedName("initialStateDesc")
    @Expose
    private String initialStateDesc;
    /**
     * This flag and the other is... flags are Strings. With Gson's built-in String adapter, a JSON
     * true arrives as the text "true", so tests must compare strings rather than booleans.
     */
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("isDeleted")
    @Expose
    private String isDeleted;
    @SerializedName("isDisabledOptions")
    @Expose
    private String isDisabledOptions;
    @SerializedName("isRating")
    @Expose
    private String isRating;
    @SerializedName("isRequired")
    @Expose
    private String isRequired;
    @SerializedName("isShow")
    @Expose
    private String isShow;
    @SerializedName("loacalCreatedAt")
    @Expose
    private String loacalCreatedAt;
    /**
     * Stays null when the JSON has no options key, so callers must null-check it before iterating.
     */
    @SerializedName("options")
    @Expose
    private List<Option> options = null;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("properties")
    @Expose
    private Properties properties;
    /**
     * ratingMax and ratingMin arrive as text and must be parsed before use. Nothing here checks
     * that either one is numeric or that the minimum is not above the maximum.
     */
    @SerializedName("ratingMax")
    @Expose
    private String ratingMax;
    @SerializedName("ratingMin")
    @Expose
    private String ratingMin;
    /**
     * Declared with element type Object, so with Gson's default settings each element takes the
     * shape of its JSON value: a number such as 2 becomes the Double 2.0, a string stays a String,
     * and an object becomes a map. Callers must check the type of each element before casting.
     */
    @SerializedName("selectedOptions")
    @Expose
    private List<Object> selectedOptions = null;
    @SerializedName("showIsRequired")
    @Expose
    private String showIsRequired;
    @SerializedName("showIsShow")
    @Expose
    private String showIsShow;
    @SerializedName("surveyFieldType")
    @Expose
    private String surveyFieldType;
    @SerializedName("surveyId")
    @Expose
    private String surveyId;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("updatedAtMilli")
    @Expose
    private String updatedAtMilli;
    /**
     * The key "__v" maps to the field version, but its accessors are getV and setV, named after
     * the JSON key rather than the field.
     */
    @SerializedName("__v")
    @Expose
    private String version;

    /**
     * Starts as an empty string rather than null. Gson builds this class through its implicit
     * no-argument constructor, so the default survives when the JSON omits the key, but an
     * explicit JSON null replaces it.
     */
    @SerializedName("answer")
    @Expose
    private String answer = "";

    /**
     * Follows the same default rules as answer. It is a separate value, so setting one leaves the
     * other unchanged.
     */
    @SerializedName("answerOther")
    @Expose
    private String answerOther = "";

    private String tempCheckBoxId = "";
    /**
     * isFieldEnabled starts true and isOtherSelected starts false, and only setFieldEnabled and
     * setOtherSelected change them.
     */
    private boolean isFieldEnabled = true;
    private boolean isOtherSelected;

    /**
     * Returns "" for a question that JSON and setAnswer have not filled, unless one of them stored
     * null here.
     */
    public String getAnswer() {
        return answer;
    }

    public List<String> getAnswerArray() {
        return answerArray;
    }

    public String getAnswerOther() {
        return answerOther;
    }

    public String getCreatedAtMilli() {
        return createdAtMilli;
    }

    public String getDisabledOptionsMsg() {
        return disabledOptionsMsg;
    }

    public String getEventId() {
        return eventId;
    }

    public String getFieldHelp() {
        return fieldHelp;
    }

    public String getFieldHelpDesc() {
        return fieldHelpDesc;
    }

    public String getFieldName() {
        return fieldName;
    }

    public FieldNameLang getFieldNameLang() {
        return fieldNameLang;
    }

    public String getHasOptions() {
        return hasOptions;
    }

    public String getId() {
        return id;
    }

    public String getInitialState() {
        return initialState;
    }

    public String getInitialStateDesc() {
        return initialStateDesc;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public String getIsDisabledOptions() {
        return isDisabledOptions;
    }

    public String getIsRating() {
        return isRating;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public String getIsShow() {
        return isShow;
    }

    public String getLoacalCreatedAt() {
        return loacalCreatedAt;
    }

    public List<Option> getOptions() {
        return options;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public String getPosition() {
        return position;
    }

    public Properties getProperties() {
        return properties;
    }

    public String getRatingMax() {
        return ratingMax;
    }

    public String getRatingMin() {
        return ratingMin;
    }

    /**
     * Returns the stored list itself, or null when none was parsed or set.
     */
    public List<Object> getSelectedOptions() {
        return selectedOptions;
    }

    public String getShowIsRequired() {
        return showIsRequired;
    }

    public String getShowIsShow() {
        return showIsShow;
    }

    public String getSurveyFieldType() {
        return surveyFieldType;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getTempCheckBoxId() {
        return tempCheckBoxId;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUpdatedAtMilli() {
        return updatedAtMilli;
    }

    public String getV() {
        return version;
    }

    public boolean isFieldEnabled() {
        return isFieldEnabled;
    }

    public boolean isOtherSelected() {
        return isOtherSelected;
    }

    /**
     * Stores the value as given, null included, with no trimming or check against the options.
     */
    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public void setAnswerArray(List<String> answerArray) {
        this.answerArray = answerArray;
    }

    public void setAnswerOther(String answerOther) {
        this.answerOther = answerOther;
    }

    public void setCreatedAtMilli(String createdAtMilli) {
        this.createdAtMilli = createdAtMilli;
    }

    public void setDisabledOptionsMsg(String disabledOptionsMsg) {
        this.disabledOptionsMsg = disabledOptionsMsg;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * These setters drop the is prefix of the field they write: setFieldEnabled writes
     * isFieldEnabled, which is read back through isFieldEnabled().
     */
    public void setFieldEnabled(boolean fieldEnabled) {
        isFieldEnabled = fieldEnabled;
    }

    public void setFieldHelp(String fieldHelp) {
        this.fieldHelp = fieldHelp;
    }

    public void setFieldHelpDesc(String fieldHelpDesc) {
        this.fieldHelpDesc = fieldHelpDesc;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setFieldNameLang(FieldNameLang fieldNameLang) {
        this.fieldNameLang = fieldNameLang;
    }

    public void setHasOptions(String hasOptions) {
        this.hasOptions = hasOptions;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInitialState(String initialState) {
        this.initialState = initialState;
    }

    public void setInitialStateDesc(String initialStateDesc) {
        this.initialStateDesc = initialStateDesc;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public void setIsDisabledOptions(String isDisabledOptions) {
        this.isDisabledOptions = isDisabledOptions;
    }

    public void setIsRating(String isRating) {
        this.isRating = isRating;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public void setLoacalCreatedAt(String loacalCreatedAt) {
        this.loacalCreatedAt = loacalCreatedAt;
    }

    /**
     * Replaces the list reference. Passing null makes getOptions return null again.
     */
    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public void setOtherSelected(boolean otherSelected) {
        isOtherSelected = otherSelected;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public void setRatingMax(String ratingMax) {
        this.ratingMax = ratingMax;
    }

    public void setRatingMin(String ratingMin) {
        this.ratingMin = ratingMin;
    }

    public void setSelectedOptions(List<Object> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public void setShowIsRequired(String showIsRequired) {
        this.showIsRequired = showIsRequired;
    }

    public void setShowIsShow(String showIsShow) {
        this.showIsShow = showIsShow;
    }

    public void setSurveyFieldType(String surveyFieldType) {
        this.surveyFieldType = surveyFieldType;
    }

    public void setSurveyId(String surveyId) {
        this.surveyId = surveyId;
    }

    /**
     * Accepts any string, null included. The field starts as "", so a caller that never sets it
     * sees an empty string.
     */
    public void setTempCheckBoxId(String tempCheckBoxId) {
        this.tempCheckBoxId = tempCheckBoxId;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUpdatedAtMilli(String updatedAtMilli) {
        this.updatedAtMilli = updatedAtMilli;
    }

    public void setV(String version) {
        this.version = version;
    }
}
