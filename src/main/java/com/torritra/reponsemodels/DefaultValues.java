/*
 * Holds one JSON object that Gson reads or writes, with each field bound to the key named in its
 * @SerializedName. @Expose marks the field for inclusion when Gson is set to skip unannotated
 * fields. Flags and limits such as hasOptions, isRating, ratingMin and ratingMax are kept as raw
 * strings, so interpreting them is left to callers. Gson parses the nested lists and the
 * Properties object into their own types, while the getters and setters only read and replace the
 * stored references.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DefaultValues {

    @SerializedName("fieldHelp")
    @Expose
    private String fieldHelp;
    @SerializedName("fieldHelpDesc")
    @Expose
    private String fieldHelpDesc;
    /**
     * The explicit null matches the default. If the key is absent, the field stays null after
     * parsing, so callers must check before iterating.
     */
    @SerializedName("fieldHelpOptions")
    @Expose
    private List<String> fieldHelpOptions = null;
    @SerializedName("fieldName")
    @Expose
    private String fieldName;
    @SerializedName("hasOptions")
    @Expose
    private String hasOptions;
    @SerializedName("initialState")
    @Expose
    private String initialState;
    @SerializedName("initialStateDesc")
    @Expose
    private String initialStateDesc;
    @SerializedName("initialStateOptions")
    @Expose
    private List<String> initialStateOptions = null;
    /**
     * isRating and the rating fields below are typed String, so Gson does no numeric or boolean
     * check at parse time. Comparing ratingMin with ratingMax needs both to be parsed by the
     * caller first.
     */
    @SerializedName("isRating")
    @Expose
    private String isRating;
    @SerializedName("isRequired")
    @Expose
    private String isRequired;
    /**
     * Gson builds the elements as Option objects, using the element type from the declared
     * List<Option> of this field.
     */
    @SerializedName("options")
    @Expose
    private List<Option> options = null;
    /**
     * This is a single nested object rather than a list, and it is null when the key is missing.
     */
    @SerializedName("properties")
    @Expose
    private Properties properties;
    @SerializedName("ratingIcons")
    @Expose
    private List<String> ratingIcons = null;
    @SerializedName("ratingMax")
    @Expose
    private String ratingMax;
    @SerializedName("ratingMin")
    @Expose
    private String ratingMin;
    @SerializedName("selectedOptions")
    @Expose
    private List<String> selectedOptions = null;
    @SerializedName("selectedRatingIcon")
    @Expose
    private String selectedRatingIcon;
    @SerializedName("showIsRequired")
    @Expose
    private String showIsRequired;

    public String getFieldHelp() {
        return fieldHelp;
    }

    public String getFieldHelpDesc() {
        return fieldHelpDesc;
    }

    public List<String> getFieldHelpOptions() {
        return fieldHelpOptions;
    }

    public String getFieldName() {
        return fieldName;
    }

    public String getHasOptions() {
        return hasOptions;
    }

    public String getInitialState() {
        return initialState;
    }

    public String getInitialStateDesc() {
        return initialStateDesc;
    }

    public List<String> getInitialStateOptions() {
        return initialStateOptions;
    }

    public String getIsRating() {
        return isRating;
    }

    public String getIsRequired() {
        return isRequired;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this object's state and its
     * later serialized form.
     */
    public List<Option> getOptions() {
        return options;
    }

    public Properties getProperties() {
        return properties;
    }

    public List<String> getRatingIcons() {
        return ratingIcons;
    }

    public String getRatingMax() {
        return ratingMax;
    }

    public String getRatingMin() {
        return ratingMin;
    }

    public List<String> getSelectedOptions() {
        return selectedOptions;
    }

    public String getSelectedRatingIcon() {
        return selectedRatingIcon;
    }

    public String getShowIsRequired() {
        return showIsRequired;
    }

    public void setFieldHelp(String fieldHelp) {
        this.fieldHelp = fieldHelp;
    }

    public void setFieldHelpDesc(String fieldHelpDesc) {
        this.fieldHelpDesc = fieldHelpDesc;
    }

    public void setFieldHelpOptions(List<String> fieldHelpOptions) {
        this.fieldHelpOptions = fieldHelpOptions;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    public void setHasOptions(String hasOptions) {
        this.hasOptions = hasOptions;
    }

    public void setInitialState(String initialState) {
        this.initialState = initialState;
    }

    public void setInitialStateDesc(String initialStateDesc) {
        this.initialStateDesc = initialStateDesc;
    }

    public void setInitialStateOptions(List<String> initialStateOptions) {
        this.initialStateOptions = initialStateOptions;
    }

    public void setIsRating(String isRating) {
        this.isRating = isRating;
    }

    public void setIsRequired(String isRequired) {
        this.isRequired = isRequired;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show up
     * here too.
     */
    public void setOptions(List<Option> options) {
        this.options = options;
    }

    public void setProperties(Properties properties) {
        this.properties = properties;
    }

    public void setRatingIcons(List<String> ratingIcons) {
        this.ratingIcons = ratingIcons;
    }

    public void setRatingMax(String ratingMax) {
        this.ratingMax = ratingMax;
    }

    public void setRatingMin(String ratingMin) {
        this.ratingMin = ratingMin;
    }

    public void setSelectedOptions(List<String> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public void setSelectedRatingIcon(String selectedRatingIcon) {
        this.selectedRatingIcon = selectedRatingIcon;
    }

    public void setShowIsRequired(String showIsRequired) {
        this.showIsRequired = showIsRequired;
    }
}
