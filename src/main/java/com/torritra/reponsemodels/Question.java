/*
 * Describes one form field as Gson maps it from JSON: each private field is bound to a key by
 * @SerializedName and exposed through a getter and setter pair with no checks or conversion.
 * Flags, positions, rating bounds and timestamps all arrive as String, so callers must compare or
 * parse them themselves. Nested data goes into List<Option>, a Properties object and several
 * List<String> fields, any of which stays null when its key is absent from the payload.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Question {

    /**
     * The key "_id" is stored in field _id but reached through getId and setId, so the accessor
     * names do not follow the field name.
     */
    @SerializedName("_id")
    @Expose
    private String _id;
    /**
     * Stored as text, so sorting or arithmetic on it needs a parse first, and an absent key leaves
     * it null.
     */
    @SerializedName("createdAtMilli")
    @Expose
    private String createdAtMilli;
    @SerializedName("disabledOptionsMsg")
    @Expose
    private String disabledOptionsMsg;
    @SerializedName("fieldHelp")
    @Expose
    private String fieldHelp;
    @SerializedName("fieldHelpDesc")
    @Expose
    private String fieldHelpDesc;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    /**
     * hasOptions and the is/show flags below are Strings rather than Booleans, and each getter
     * returns null when its key is absent, so comparisons should call equals on a literal rather
     * than on the getter's result to avoid a NullPointerException.
     */
    @SerializedName("hasOptions")
    @Expose
    private String hasOptions;
    @SerializedName("initialState")
    @Expose
    private String initialState;
    @SerializedName("initialStateDesc")
    @Expose
    private String initialStateDesc;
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
    /**
     * The key string keeps the spelling loacalCreatedAt; the JSON key and this annotation must
     * stay identical or the value silently stays null.
     */
    @SerializedName("loacalCreatedAt")
    @Expose
    private String loacalCreatedAt;
    /**
     * Explicitly initialised to null, so the list stays null when the payload lacks "options" and
     * callers iterating it must check first; a present but empty array gives an empty list
     * instead.
     */
    @SerializedName("options")
    @Expose
    private List<Option> options = null;
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * Properties resolves to a class in this package, not java.util.Properties, because only
     * java.util.List is imported here.
     */
    @SerializedName("properties")
    @Expose
    private Properties properties;
    /**
     * ratingMin and ratingMax are text; turning them into a numeric range needs Integer.parseInt
     * or similar, which throws NumberFormatException on null or non-numeric text.
     */
    @SerializedName("ratingMax")
    @Expose
    private String ratingMax;
    @SerializedName("ratingMin")
    @Expose
    private String ratingMin;
    /**
     * selectedOptions, fieldHelpOptions, ratingIcons and initialStateOptions follow the same
     * null-until-present rule as options, but hold plain strings.
     */
    @SerializedName("selectedOptions")
    @Expose
    private List<String> selectedOptions = null;
    @SerializedName("selectedRatingIcon")
    @Expose
    private String selectedRatingIcon;
    @SerializedName("showIsRequired")
    @Expose
    private String showIsRequired;
    @SerializedName("showIsShow")
    @Expose
    private String showIsShow;
    @SerializedName("surveyFieldType")
    @Expose
    private String surveyFieldType;
    @SerializedName("templateFormType")
    @Expose
    private String templateFormType;
    @SerializedName("fieldHelpOptions")
    @Expose
    private List<String> fieldHelpOptions = null;
    @SerializedName("ratingIcons")
    @Expose
    private List<String> ratingIcons = null;
    @SerializedName("initialStateOptions")
    @Expose
    private List<String> initialStateOptions = null;
    /**
     * The key "__v" lands in field version and is read and written through getV and setV.
     */
    @SerializedName("__v")
    @Expose
    private String version;


    /**
     * Every accessor below returns or replaces the field directly, with no validation or copying.
     */
    public String getCreatedAtMilli() {
        return createdAtMilli;
    }

    public void setCreatedAtMilli(String createdAtMilli) {
        this.createdAtMilli = createdAtMilli;
    }

    public String getDisabledOptionsMsg() {
        return disabledOptionsMsg;
    }

    public void setDisabledOptionsMsg(String disabledOptionsMsg) {
        this.disabledOptionsMsg = disabledOptionsMsg;
    }

    public String getFieldHelp() {
        return fieldHelp;
    }

    public void setFieldHelp(String fieldHelp) {
        this.fieldHelp = fieldHelp;
    }

    public String getFieldHelpDesc() {
        return fieldHelpDesc;
    }

    public void setFieldHelpDesc(String fieldHelpDesc) {
        this.fieldHelpDesc = fieldHelpDesc;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public String getHasOptions() {
        return hasOptions;
    }

    public void setHasOptions(String hasOptions) {
        this.hasOptions = hasOptions;
    }

    public String getId() {
        return _id;
    }

    public void setId(String id) {
        this._id = id;
    }

    public String getInitialState() {
        return initialState;
    }

    public void setInitialState(String initialState) {
        this.initialState = initialState;
    }

    public String getInitialStateDesc() {
        return initialStateDesc;
    }

    public void setInitialStateDesc(String initialStateDesc) {
        this.initialStateDesc = initialStateDesc;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsDisabledOptions() {
        return isDisabledOptions;
    }

    public void setIsDisabledOptions(String isDisabledOptions) {
        this.isDisabledOptions = isDisabledOptions;
    }

    public String getIsRating() {
        return isRating;
    }

    public void setIsRating(String isRating) {
        this.isRating = isRating;
    }

    public String getIsRequired() {
        return isRequired;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }

    public String getLoacalCreatedAt() {
        return loacalCreatedAt;
    }

    public void setLoacalCreatedAt(String loacalCreatedAt) {
        this.loacalCreatedAt = loacalCreatedAt;
    }

    public List<Option> getOptions() {
        return options;
    }

    /**
     * Stores the caller's list reference itself, so later changes to that list show through
     * getOptions.
     */
    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public String getPosition() {
        return position;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public Properties getProperties() {
        return properties;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public String getRatingMax() {
        return ratingMax;
    }

    public void setRatingMax(String ratingMax) {
        this.ratingMax = ratingMax;
    }

    public String getRatingMin() {
        return ratingMin;
    }

    public void setRatingMin(String ratingMin) {
        this.ratingMin = ratingMin;
    }

    public List<String> getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(List<String> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public String getSelectedRatingIcon() {
        return selectedRatingIcon;
    }

    public void setSelectedRatingIcon(String selectedRatingIcon) {
        this.selectedRatingIcon = selectedRatingIcon;
    }

    public String getShowIsRequired() {
        return showIsRequired;
    }

    public void setShowIsRequired(String showIsRequired) {
        this.showIsRequired = showIsRequired;
    }

    public String getShowIsShow() {
        return showIsShow;
    }

    public void setShowIsShow(String showIsShow) {
        this.showIsShow = showIsShow;
    }

    public String getSurveyFieldType() {
        return surveyFieldType;
    }

    public void setSurveyFieldType(String surveyFieldType) {
        this.surveyFieldType = surveyFieldType;
    }

    public String getTemplateFormType() {
        return templateFormType;
    }

    public void setTemplateFormType(String templateFormType) {
        this.templateFormType = templateFormType;
    }

    public List<String> getFieldHelpOptions() {
        return fieldHelpOptions;
    }

    public void setFieldHelpOptions(List<String> fieldHelpOptions) {
        this.fieldHelpOptions = fieldHelpOptions;
    }

    public List<String> getRatingIcons() {
        return ratingIcons;
    }

    public void setRatingIcons(List<String> ratingIcons) {
        this.ratingIcons = ratingIcons;
    }

    public List<String> getInitialStateOptions() {
        return initialStateOptions;
    }

    public void setInitialStateOptions(List<String> initialStateOptions) {
        this.initialStateOptions = initialStateOptions;
    }

    public String getV() {
        return version;
    }

    public void setV(String version) {
        this.version = version;
    }

}
