/*
 * Gson model nested in form field definitions that stores values exactly as parsed. Types are
 * mixed: most flags are strings, isNumber is an Integer, length is a Length object and fileTypes a
 * list, so each needs its own null and value handling. Java serialization of the object works only
 * if Length, FileType and the parsed list are serializable too.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.offline.Length;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Display properties of a form field (profile, survey): labels and their translations by language
 * code, blank/other options, number input, length limits, and for file fields the allowed file
 * types and the maximum size.
 */
public class Properties implements Serializable {
    @SerializedName("button_label")
    @Expose
    private String buttonLabel;
    /**
     * Language code to label; a missing code or a missing map gives null, so buttonLabel is the
     * fallback. field_type_nameLang works the same way for fieldTypeName.
     */
    @SerializedName("button_labelLang")
    @Expose
    private HashMap<String, String> buttonLabelLang;
    @SerializedName("field_type_name")
    @Expose
    private String fieldTypeName;
    @SerializedName("field_type_nameLang")
    @Expose
    private HashMap<String, String> fieldTypeNameLang;
    /**
     * Flags as text: a JSON true arrives as "true" and a JSON 1 as "1", so compare against the
     * exact string the server sends.
     */
    @SerializedName("include_blank")
    @Expose
    private String includeBlank;
    @SerializedName("include_other_option")
    @Expose
    private String includeOtherOption;
    /**
     * An Integer, unlike the string flags; a missing key gives null, and getIsNumber() == 1 then
     * unboxes it and throws NullPointerException.
     */
    @SerializedName("is_number")
    @Expose
    private Integer isNumber;
    @SerializedName("isShowAddButton")
    @Expose
    private String isShowAddButton;
    @SerializedName("length")
    @Expose
    private Length length;
    /**
     * Null when the key is absent, so check before iterating; an empty JSON array gives an empty
     * list.
     */
    @SerializedName("file_types")
    @Expose
    private List<FileType> fileTypes;
    /**
     * Kept as text, so parse it before comparing with a file's size.
     */
    @SerializedName("max_file_size")
    @Expose
    private String maxFileSize;

    public String getButtonLabel() {
        return buttonLabel;
    }

    public void setButtonLabel(String buttonLabel) {
        this.buttonLabel = buttonLabel;
    }

    public HashMap<String, String> getButtonLabelLang() {
        return buttonLabelLang;
    }

    public void setButtonLabelLang(HashMap<String, String> buttonLabelLang) {
        this.buttonLabelLang = buttonLabelLang;
    }

    public String getFieldTypeName() {
        return fieldTypeName;
    }

    public void setFieldTypeName(String fieldTypeName) {
        this.fieldTypeName = fieldTypeName;
    }

    public HashMap<String, String> getFieldTypeNameLang() {
        return fieldTypeNameLang;
    }

    public void setFieldTypeNameLang(HashMap<String, String> fieldTypeNameLang) {
        this.fieldTypeNameLang = fieldTypeNameLang;
    }

    public String getIncludeBlank() {
        return includeBlank;
    }

    public void setIncludeBlank(String includeBlank) {
        this.includeBlank = includeBlank;
    }

    public String getIncludeOtherOption() {
        return includeOtherOption;
    }

    public void setIncludeOtherOption(String includeOtherOption) {
        this.includeOtherOption = includeOtherOption;
    }

    public Integer getIsNumber() {
        return isNumber;
    }

    public void setIsNumber(Integer isNumber) {
        this.isNumber = isNumber;
    }

    public String getIsShowAddButton() {
        return isShowAddButton;
    }

    public void setIsShowAddButton(String isShowAddButton) {
        this.isShowAddButton = isShowAddButton;
    }

    public Length getLength() {
        return length;
    }

    public void setLength(Length length) {
        this.length = length;
    }

    public List<FileType> getFileTypes() {
        return fileTypes;
    }

    public void setFileTypes(List<FileType> fileTypes) {
        this.fileTypes = fileTypes;
    }

    public String getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(String maxFileSize) {
        this.maxFileSize = maxFileSize;
    }
}
