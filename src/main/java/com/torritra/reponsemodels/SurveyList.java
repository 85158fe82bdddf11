/*
 * Carries one survey and its display settings, decoded by Gson from JSON and moved between Android
 * components either through Java serialization or as a Parcelable. The parcel path is symmetric:
 * writeToParcel writes the fields in a fixed sequence, and the Parcel constructor, reached through
 * CREATOR, reads them back in exactly the same sequence. Adding, removing or reordering a field in
 * one place without the other shifts every later read. The isShrink flag has no JSON key and lives
 * only in memory and in the parcel, while the nested Timer and BackgroundImage objects use their
 * own encodings inside the parcel.
 */
package com.torritra.reponsemodels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Flags, counts, colors and times are all Strings as received; nothing here parses or checks them.
 */
public class SurveyList implements Serializable, Parcelable {
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("isLinkable")
    @Expose
    private String isLinkable;
    /**
     * The three id lists start as null and remain null unless the JSON supplies them. A null list
     * survives the parcel trip as null, because writeStringList and createStringArrayList encode
     * it as a length of -1.
     */
    @SerializedName("exhibitorId")
    @Expose
    private List<String> exhibitorId = null;
    @SerializedName("speakerId")
    @Expose
    private List<String> speakerId = null;
    @SerializedName("sessionId")
    @Expose
    private List<String> sessionId = null;
    @SerializedName("interactiveMode")
    @Expose
    private String interactiveMode;
    /**
     * Color values and opacity are stored as text exactly as received; no format is assumed or
     * checked here.
     */
    @SerializedName("questionColor")
    @Expose
    private String questionColor;
    @SerializedName("answerColor")
    @Expose
    private String answerColor;
    @SerializedName("buttonColor")
    @Expose
    private String buttonColor;
    @SerializedName("backgroundColor")
    @Expose
    private String backgroundColor;
    @SerializedName("opacity")
    @Expose
    private String opacity;
    @SerializedName("ctaButtonText")
    @Expose
    private String ctaButtonText;
    @SerializedName("ctaTagline")
    @Expose
    private String ctaTagline;
    /**
     * isResponseLimit and responseLimit are separate strings; nothing in this class ties the count
     * to the flag or enforces the limit.
     */
    @SerializedName("isResponseLimit")
    @Expose
    private String isResponseLimit;
    @SerializedName("responseLimit")
    @Expose
    private String responseLimit;
    @SerializedName("isMultiResponse")
    @Expose
    private String isMultiResponse;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("isDeleted")
    @Expose
    private String isDeleted;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * Both userId and user_id are mapped, from two distinct JSON keys, and kept side by side; each
     * is parceled separately.
     */
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("surveyName")
    @Expose
    private String surveyName;
    @SerializedName("description")
    @Expose
    private String description;
    /**
     * Start, end and response times are millisecond values held as strings, so comparing them
     * requires the caller to parse them.
     */
    @SerializedName("startMilli")
    @Expose
    private String startMilli;
    @SerializedName("endMilli")
    @Expose
    private String endMilli;
    @SerializedName("messageOnSubmit")
    @Expose
    private String messageOnSubmit;
    /**
     * The three ...Lang lists are parceled with writeStringList, while descriptionLang and
     * surveyNameLang below are single strings, although their names are alike.
     */
    @SerializedName("messageOnSubmitLang")
    @Expose
    private List<String> messageOnSubmitLang = null;
    @SerializedName("ctaButtonTextLang")
    @Expose
    private List<String> ctaButtonTextLang = null;
    @SerializedName("ctaTaglineLang")
    @Expose
    private List<String> ctaTaglineLang = null;
    @SerializedName("createdAtMilli")
    @Expose
    private String createdAtMilli;
    /**
     * The Java name keeps the spelling of its JSON key, loacalCreatedAt; changing either one alone
     * breaks the mapping.
     */
    @SerializedName("loacalCreatedAt")
    @Expose
    private String loacalCreatedAt;
    /**
     * Mapped from the JSON key __v but exposed through getV and setV, so the accessor names match
     * neither the field nor the key.
     */
    @SerializedName("__v")
    @Expose
    private String version;
    @SerializedName("backgroundImage")
    @Expose
    private BackgroundImage backgroundImage;
    @SerializedName("descriptionLang")
    @Expose
    private String descriptionLang;
    @SerializedName("surveyNameLang")
    @Expose
    private String surveyNameLang;
    @SerializedName("updatedAt")
    @Expose
    private String updatedAt;
    @SerializedName("updatedAtMilli")
    @Expose
    private String updatedAtMilli;
    /**
     * Timer is written with writeSerializable, which requires it to implement Serializable; inside
     * the parcel it goes through Java serialization rather than field by field.
     */
    @SerializedName("timer")
    @Expose
    private Timer timer;
    /**
     * The response fields are mapped from JSON like the rest and are also carried through the
     * parcel, so a survey passed between components keeps its response id and times.
     */
    @SerializedName("responseId")
    @Expose
    private String responseId;
    @SerializedName("responseStartedAtMilli")
    @Expose
    private String responseStartedAtMilli;
    @SerializedName("responseEndedAtMilli")
    @Expose
    private String responseEndedAtMilli;

    private boolean isShrink = true;

    /**
     * Needed by Gson, which uses a no-argument constructor when one exists, and by code that
     * creates an empty survey to fill through setters. Because the class declares another
     * constructor, Java would not supply this one implicitly.
     */
    public SurveyList() {

    }

    /**
     * Rebuilds a survey from a parcel written by writeToParcel, reading each value in the order it
     * was written. The parcel holds no field names, so position alone decides which field a value
     * lands in. Field initializers run first, so isShrink is true until the first byte overwrites
     * it.
     */
    protected SurveyList(Parcel in) {
        // Any nonzero byte counts as true; writeToParcel writes only 1 or 0.
        isShrink = in.readByte() != 0;
        id = in.readString();
        isLinkable = in.readString();
        exhibitorId = in.createStringArrayList();
        speakerId = in.createStringArrayList();
        sessionId = in.createStringArrayList();
        interactiveMode = in.readString();
        questionColor = in.readString();
        answerColor = in.readString();
        buttonColor = in.readString();
        backgroundColor = in.readString();
        opacity = in.readString();
        ctaButtonText = in.readString();
        ctaTagline = in.readString();
        isResponseLimit = in.readString();
        responseLimit = in.readString();
        isMultiResponse = in.readString();
        isActive = in.readString();
        isDeleted = in.readString();
        eventId = in.readString();
        organiserId = in.readString();
        userId = in.readString();
        user_id = in.readString();
        surveyName = in.readString();
        description = in.readString();
        startMilli = in.readString();
        endMilli = in.readString();
        messageOnSubmit = in.readString();
        messageOnSubmitLang = in.createStringArrayList();
        ctaButtonTextLang = in.createStringArrayList();
        ctaTaglineLang = in.createStringArrayList();
        createdAtMilli = in.readString();
        loacalCreatedAt = in.readString();
        version = in.readString();
        descriptionLang = in.readString();
        surveyNameLang = in.readString();
        updatedAt = in.readString();
        updatedAtMilli = in.readString();
        responseId = in.readString();
        responseStartedAtMilli = in.readString();
        responseEndedAtMilli = in.readString();
        // The cast assumes the parcel holds a Timer at this position; a null timer written by
        // writeSerializable reads back as null.
        timer = (Timer) in.readSerializable();
        // A zero presence byte leaves backgroundImage null. Otherwise a fresh BackgroundImage is
        // built from the four strings in the order height, orignal, thumb, width, matching
        // writeToParcel.
        if (in.readByte() != 0) {
            backgroundImage = new BackgroundImage();
            backgroundImage.setHeight(in.readString());
            backgroundImage.setOrignal(in.readString());
            backgroundImage.setThumb(in.readString());
            backgroundImage.setWidth(in.readString());
        }
    }

    /**
     * Android locates this public static final field by the name CREATOR when unparceling, so it
     * must keep that name. createFromParcel delegates to the Parcel constructor, and newArray
     * supplies typed arrays.
     */
    public static final Creator<SurveyList> CREATOR = new Creator<SurveyList>() {
        @Override
        public SurveyList createFromParcel(Parcel in) {
            return new SurveyList(in);
        }

        @Override
        public SurveyList[] newArray(int size) {
            return new SurveyList[size];
        }
    };

    public String getQuestionColor() {
        return questionColor;
    }

    public void setQuestionColor(String questionColor) {
        this.questionColor = questionColor;
    }

    public String getDescriptionLang() {
        return descriptionLang;
    }

    public void setDescriptionLang(String descriptionLang) {
        this.descriptionLang = descriptionLang;
    }

    public String getSurveyNameLang() {
        return surveyNameLang;
    }

    public void setSurveyNameLang(String surveyNameLang) {
        this.surveyNameLang = surveyNameLang;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getUpdatedAtMilli() {
        return updatedAtMilli;
    }

    public void setUpdatedAtMilli(String updatedAtMilli) {
        this.updatedAtMilli = updatedAtMilli;
    }

    public Timer getTimer() {
        return timer;
    }

    public void setTimer(Timer timer) {
        this.timer = timer;
    }

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public String getResponseStartedAtMilli() {
        return responseStartedAtMilli;
    }

    public void setResponseStartedAtMilli(String responseStartedAtMilli) {
        this.responseStartedAtMilli = responseStartedAtMilli;
    }

    public String getResponseEndedAtMilli() {
        return responseEndedAtMilli;
    }

    public void setResponseEndedAtMilli(String responseEndedAtMilli) {
        this.responseEndedAtMilli = responseEndedAtMilli;
    }

    public BackgroundImage getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(BackgroundImage backgroundImage) {
        this.backgroundImage = backgroundImage;
    }


    /**
     * The getter follows the boolean is-prefix convention, giving isShrink() and setShrink()
     * rather than names built from the field.
     */
    public boolean isShrink() {
        return isShrink;
    }

    public void setShrink(boolean shrink) {
        isShrink = shrink;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getIsLinkable() {
        return isLinkable;
    }

    public void setIsLinkable(String isLinkable) {
        this.isLinkable = isLinkable;
    }

    public List<String> getExhibitorId() {
        return exhibitorId;
    }

    public void setExhibitorId(List<String> exhibitorId) {
        this.exhibitorId = exhibitorId;
    }

    public List<String> getSpeakerId() {
        return speakerId;
    }

    public void setSpeakerId(List<String> speakerId) {
        this.speakerId = speakerId;
    }

    public List<String> getSessionId() {
        return sessionId;
    }

    public void setSessionId(List<String> sessionId) {
        this.sessionId = sessionId;
    }

    public String getInteractiveMode() {
        return interactiveMode;
    }

    public void setInteractiveMode(String interactiveMode) {
        this.interactiveMode = interactiveMode;
    }

    public String getAnswerColor() {
        return answerColor;
    }

    public void setAnswerColor(String answerColor) {
        this.answerColor = answerColor;
    }

    public String getButtonColor() {
        return buttonColor;
    }

    public void setButtonColor(String buttonColor) {
        this.buttonColor = buttonColor;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getOpacity() {
        return opacity;
    }

    public void setOpacity(String opacity) {
        this.opacity = opacity;
    }

    public String getCtaButtonText() {
        return ctaButtonText;
    }

    public void setCtaButtonText(String ctaButtonText) {
        this.ctaButtonText = ctaButtonText;
    }

    public String getCtaTagline() {
        return ctaTagline;
    }

    public void setCtaTagline(String ctaTagline) {
        this.ctaTagline = ctaTagline;
    }

    public String getIsResponseLimit() {
        return isResponseLimit;
    }

    public void setIsResponseLimit(String isResponseLimit) {
        this.isResponseLimit = isResponseLimit;
    }

    public String getResponseLimit() {
        return responseLimit;
    }

    public void setResponseLimit(String responseLimit) {
        this.responseLimit = responseLimit;
    }

    public String getIsMultiResponse() {
        return isMultiResponse;
    }

    public void setIsMultiResponse(String isMultiResponse) {
        this.isMultiResponse = isMultiResponse;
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

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartMilli() {
        return startMilli;
    }

    public void setStartMilli(String startMilli) {
        this.startMilli = startMilli;
    }

    public String getEndMilli() {
        return endMilli;
    }

    public void setEndMilli(String endMilli) {
        this.endMilli = endMilli;
    }

    public String getMessageOnSubmit() {
        return messageOnSubmit;
    }

    public void setMessageOnSubmit(String messageOnSubmit) {
        this.messageOnSubmit = messageOnSubmit;
    }

    public List<String> getMessageOnSubmitLang() {
        return messageOnSubmitLang;
    }

    public void setMessageOnSubmitLang(List<String> messageOnSubmitLang) {
        this.messageOnSubmitLang = messageOnSubmitLang;
    }

    public List<String> getCtaButtonTextLang() {
        return ctaButtonTextLang;
    }

    public void setCtaButtonTextLang(List<String> ctaButtonTextLang) {
        this.ctaButtonTextLang = ctaButtonTextLang;
    }

    public List<String> getCtaTaglineLang() {
        return ctaTaglineLang;
    }

    public void setCtaTaglineLang(List<String> ctaTaglineLang) {
        this.ctaTaglineLang = ctaTaglineLang;
    }

    public String getCreatedAtMilli() {
        return createdAtMilli;
    }

    public void setCreatedAtMilli(String createdAtMilli) {
        this.createdAtMilli = createdAtMilli;
    }

    public String getLoacalCreatedAt() {
        return loacalCreatedAt;
    }

    public void setLoacalCreatedAt(String loacalCreatedAt) {
        this.loacalCreatedAt = loacalCreatedAt;
    }

    public String getV() {
        return version;
    }

    public void setV(String version) {
        this.version = version;
    }


    /**
     * Returns 0 because no file descriptors are written into the parcel; the content is only
     * strings, string lists, bytes and one serialized Timer.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (isShrink ? 1 : 0));
        dest.writeString(id);
        dest.writeString(isLinkable);
        dest.writeStringList(exhibitorId);
        dest.writeStringList(speakerId);
        dest.writeStringList(sessionId);
        dest.writeString(interactiveMode);
        dest.writeString(questionColor);
        dest.writeString(answerColor);
        dest.writeString(buttonColor);
        dest.writeString(backgroundColor);
        dest.writeString(opacity);
        dest.writeString(ctaButtonText);
        dest.writeString(ctaTagline);
        dest.writeString(isResponseLimit);
        dest.writeString(responseLimit);
        dest.writeString(isMultiResponse);
        dest.writeString(isActive);
        dest.writeString(isDeleted);
        dest.writeString(eventId);
        dest.writeString(organiserId);
        dest.writeString(userId);
        dest.writeString(user_id);
        dest.writeString(surveyName);
        dest.writeString(description);
        dest.writeString(startMilli);
        dest.writeString(endMilli);
        dest.writeString(messageOnSubmit);
        dest.writeStringList(messageOnSubmitLang);
        dest.writeStringList(ctaButtonTextLang);
        dest.writeStringList(ctaTaglineLang);
        dest.writeString(createdAtMilli);
        dest.writeString(loacalCreatedAt);
        dest.writeString(version);
        dest.writeString(descriptionLang);
        dest.writeString(surveyNameLang);
        dest.writeString(updatedAt);
        dest.writeString(updatedAtMilli);
        dest.writeString(responseId);
        dest.writeString(responseStartedAtMilli);
        dest.writeString(responseEndedAtMilli);
        // writeSerializable accepts null, so a survey without a timer still parcels; the
        // constructor reads it back with readSerializable at this same position.
        dest.writeSerializable(timer);
        // The background image is written as a presence byte and, when present, its four strings.
        dest.writeByte((byte) (backgroundImage != null ? 1 : 0));
        // The order height, orignal, thumb, width must match the setter sequence in the Parcel
        // constructor; null strings inside a present image are written and read back as null.
        if (backgroundImage != null) {
            dest.writeString(backgroundImage.getHeight());
            dest.writeString(backgroundImage.getOrignal());
            dest.writeString(backgroundImage.getThumb());
            dest.writeString(backgroundImage.getWidth());
        }

    }
}
