/*
 * Gson model for one contest entry or feed item, mixing text content, media references, timing
 * values, moderation flags and nested objects such as the author, the image, the liked-by list and
 * the options. Gson binds each field to the JSON key in its @SerializedName and converts the value
 * by the declared field type, so the same kind of value can be a String in one field and an
 * Integer in another. No method holds logic: every getter returns the stored reference and every
 * setter replaces it, so a key absent from the response leaves its field null.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.offline.Image;
import com.torritra.models.statecall.offline.LikedBy;
import com.torritra.models.statecall.offline.UserId;

import java.util.List;

public class ContestInfo
{

    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    /**
     * event_id is an Integer here. Gson accepts a JSON number or a numeric string, but a value
     * that is not a whole number, such as an alphanumeric id, makes it throw a JsonSyntaxException
     * and the parse fails.
     */
    @SerializedName("event_id")
    @Expose
    private Integer eventId;
    @SerializedName("intro_type")
    @Expose
    private String introType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("feedType")
    @Expose
    private String feedType;
    @SerializedName("content")
    @Expose
    private String content;
    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("caption")
    @Expose
    private String caption;
    @SerializedName("video_duration")
    @Expose
    private String videoDuration;
    /**
     * likes is a String in this class, so counts arrive as text, for example 12 becomes "12", and
     * must be parsed before any arithmetic.
     */
    @SerializedName("likes")
    @Expose
    private String likes;
    @SerializedName("isLiked")
    @Expose
    private String isLiked;
    @SerializedName("attachmentType")
    @Expose
    private String attachmentType;
    /**
     * isPinned and pinnedAt are Integer, so pinnedAt must fit in a 32-bit int. A larger number in
     * the JSON fails the parse rather than being truncated.
     */
    @SerializedName("isPinned")
    @Expose
    private Integer isPinned;
    @SerializedName("isPosted")
    @Expose
    private String isPosted;
    @SerializedName("pinnedAt")
    @Expose
    private Integer pinnedAt;
    /**
     * Integer flags such as isActive and isAttachmentMandatory return null when the key is absent,
     * so unboxing them to int without a check throws NullPointerException.
     */
    @SerializedName("isActive")
    @Expose
    private Integer isActive;
    @SerializedName("isAttachmentMandatory")
    @Expose
    private Integer isAttachmentMandatory;
    /**
     * width and height are Strings, so a numeric dimension must be parsed before any arithmetic.
     */
    @SerializedName("width")
    @Expose
    private String width;
    @SerializedName("height")
    @Expose
    private String height;
    /**
     * documentationFile, url and video are plain Strings copied from the JSON with no parsing or
     * checks.
     */
    @SerializedName("documentationFile")
    @Expose
    private String documentationFile;
    @SerializedName("url")
    @Expose
    private String url;
    /**
     * startMili and endMili are kept as text, so a numeric JSON value becomes its digit string.
     * Parse them before comparing, because text order and numeric order differ for strings of
     * different lengths: "900" sorts after "1000".
     */
    @SerializedName("startMili")
    @Expose
    private String startMili;
    @SerializedName("video")
    @Expose
    private String video;

    @SerializedName("endMili")
    @Expose
    private String endMili;
    /**
     * isShortlisted and shortlistPosition are Integer here, while Comment keeps shortlistPosition
     * as a String, so values from the two types need conversion before they can be compared.
     */
    @SerializedName("isShortlisted")
    @Expose
    private Integer isShortlisted;
    @SerializedName("shortlistPosition")
    @Expose
    private Integer shortlistPosition;
    /**
     * minChar and maxChar are Strings, so any length check against them must parse both values
     * first.
     */
    @SerializedName("minChar")
    @Expose
    private String minChar;
    @SerializedName("maxChar")
    @Expose
    private String maxChar;
    @SerializedName("isAttendeeCanComment")
    @Expose
    private Integer isAttendeeCanComment;
    @SerializedName("isMultipleEntries")
    @Expose
    private Integer isMultipleEntries;
    /**
     * entryPoint is a Double, so unlike the Integer fields it accepts fractional numbers such as
     * 2.5. It is null when the key is absent.
     */
    @SerializedName("entryPoint")
    @Expose
    private Double entryPoint;
    /**
     * isApproved and isWinnerDeclared are Strings, so a JSON true or 1 is stored as the text
     * "true" or "1".
     */
    @SerializedName("isApproved")
    @Expose
    private String isApproved;
    @SerializedName("isWinnerDeclared")
    @Expose
    private String isWinnerDeclared;
    /**
     * Gson reads this as a nested object through the UserId type's own mappings, and a missing key
     * leaves it null.
     */
    @SerializedName("userId")
    @Expose
    private UserId userId;
    /**
     * The field keeps its underscore name, so its accessors are getCustom_web_link and
     * setCustom_web_link.
     */
    @SerializedName("custom_web_link")
    @Expose
    private String custom_web_link;
    @SerializedName("image")
    @Expose
    private Image image;
    @SerializedName("organiser_id")
    @Expose
    private Integer organiserId;
    /**
     * This starts null and is replaced only when the JSON carries the option key, so callers must
     * handle null as well as an empty list. getOption returns this same list, so changes made to
     * it show up in this object.
     */
    @SerializedName("option")
    @Expose
    private List<Option> option = null;
    /**
     * _id is a String while organiser_id and event_id are Integer, so the ids in this class follow
     * different parse rules.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("contestId")
    @Expose
    private String contestId;
    @SerializedName("contestName")
    @Expose
    private String contestName;
    @SerializedName("big_screen")
    @Expose
    private String bigScreen;
    @SerializedName("feed_screen")
    @Expose
    private String feedScreen;
    /**
     * createdAt and localCreatedAt are plain text, and Gson does no date parsing on them.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("isCommented")
    @Expose
    private String isCommented;
    /**
     * commentCount is a String, so it must be parsed before use as a number. An absent key gives
     * null, not "0".
     */
    @SerializedName("commentCount")
    @Expose
    private String commentCount;
    @SerializedName("video_sub_type")
    @Expose
    private String videoSubType;
    /**
     * Like option, likedBy is null until the JSON supplies it, and its getter hands back the
     * stored list itself rather than a copy.
     */
    @SerializedName("likedBy")
    @Expose
    private List<LikedBy> likedBy = null;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    /**
     * __v is an Integer here, while Comment keeps the same key as a String.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    /**
     * Getters return the field types declared above unchanged, so no getter converts text to
     * numbers or null to a default.
     */
    public String getAttachmentType() {
        return attachmentType;
    }

    public String getBigScreen() {
        return bigScreen;
    }

    public String getCaption() {
        return caption;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public String getContestId() {
        return contestId;
    }

    public String getContestName() {
        return contestName;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCustom_web_link() {
        return custom_web_link;
    }

    public String getDescription() {
        return description;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getDocumentationFile() {
        return documentationFile;
    }

    public String getEndMili() {
        return endMili;
    }

    public Double getEntryPoint() {
        return entryPoint;
    }

    public Integer getEventId() {
        return eventId;
    }

    public String getFeedScreen() {
        return feedScreen;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getHeight() {
        return height;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getInfo() {
        return info;
    }

    public String getIntroType() {
        return introType;
    }

    public Integer getIsActive() {
        return isActive;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public Integer getIsAttachmentMandatory() {
        return isAttachmentMandatory;
    }

    public Integer getIsAttendeeCanComment() {
        return isAttendeeCanComment;
    }

    public String getIsCommented() {
        return isCommented;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public Integer getIsMultipleEntries() {
        return isMultipleEntries;
    }

    public Integer getIsPinned() {
        return isPinned;
    }

    public String getIsPosted() {
        return isPosted;
    }

    public Integer getIsShortlisted() {
        return isShortlisted;
    }

    public String getIsWinnerDeclared() {
        return isWinnerDeclared;
    }

    public List<LikedBy> getLikedBy() {
        return likedBy;
    }

    public String getLikes() {
        return likes;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public String getMaxChar() {
        return maxChar;
    }

    public String getMinChar() {
        return minChar;
    }

    public List<Option> getOption() {
        return option;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public Integer getPinnedAt() {
        return pinnedAt;
    }

    public Integer getShortlistPosition() {
        return shortlistPosition;
    }

    public String getStartMili() {
        return startMili;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    public UserId getUserId() {
        return userId;
    }

    public Integer getV() {
        return v;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoDuration() {
        return videoDuration;
    }

    public String getVideoSubType() {
        return videoSubType;
    }

    public String getWidth() {
        return width;
    }

    /**
     * Setters store the given value as is, including null, with no checks on range or format.
     */
    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setBigScreen(String bigScreen) {
        this.bigScreen = bigScreen;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCustom_web_link(String custom_web_link) {
        this.custom_web_link = custom_web_link;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setDocumentationFile(String documentationFile) {
        this.documentationFile = documentationFile;
    }

    public void setEndMili(String endMili) {
        this.endMili = endMili;
    }

    public void setEntryPoint(Double entryPoint) {
        this.entryPoint = entryPoint;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setFeedScreen(String feedScreen) {
        this.feedScreen = feedScreen;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setIntroType(String introType) {
        this.introType = introType;
    }

    public void setIsActive(Integer isActive) {
        this.isActive = isActive;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public void setIsAttachmentMandatory(Integer isAttachmentMandatory) {
        this.isAttachmentMandatory = isAttachmentMandatory;
    }

    public void setIsAttendeeCanComment(Integer isAttendeeCanComment) {
        this.isAttendeeCanComment = isAttendeeCanComment;
    }

    public void setIsCommented(String isCommented) {
        this.isCommented = isCommented;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public void setIsMultipleEntries(Integer isMultipleEntries) {
        this.isMultipleEntries = isMultipleEntries;
    }

    public void setIsPinned(Integer isPinned) {
        this.isPinned = isPinned;
    }

    public void setIsPosted(String isPosted) {
        this.isPosted = isPosted;
    }

    public void setIsShortlisted(Integer isShortlisted) {
        this.isShortlisted = isShortlisted;
    }

    public void setIsWinnerDeclared(String isWinnerDeclared) {
        this.isWinnerDeclared = isWinnerDeclared;
    }

    /**
     * This stores the caller's list itself, so later changes made through the caller's reference
     * also change this object.
     */
    public void setLikedBy(List<LikedBy> likedBy) {
        this.likedBy = likedBy;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setMaxChar(String maxChar) {
        this.maxChar = maxChar;
    }

    public void setMinChar(String minChar) {
        this.minChar = minChar;
    }

    /**
     * This keeps the given list reference, so the caller and this object share one list.
     */
    public void setOption(List<Option> option) {
        this.option = option;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public void setPinnedAt(Integer pinnedAt) {
        this.pinnedAt = pinnedAt;
    }

    public void setShortlistPosition(Integer shortlistPosition) {
        this.shortlistPosition = shortlistPosition;
    }

    public void setStartMili(String startMili) {
        this.startMili = startMili;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoDuration(String videoDuration) {
        this.videoDuration = videoDuration;
    }

    public void setVideoSubType(String videoSubType) {
        this.videoSubType = videoSubType;
    }

    public void setWidth(String width) {
        this.width = width;
    }
}
