/*
 * Gson response model for one feed entry, holding post, poll, image, video and agenda data in one
 * flat class. Annotated fields take their JSON keys from @SerializedName, so Gson fills them from
 * a response and writes them back under the same keys. Fields without @Expose are skipped by a
 * Gson instance built to require it, and then change only through their setters. Most values,
 * counts, sizes and millisecond times included, are Strings that callers must parse. Getters
 * return the stored references themselves, so a list or map taken from a Feed is its own and edits
 * to it change the Feed.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.offline.Image;
import com.torritra.models.statecall.offline.LikedBy;
import com.torritra.models.statecall.offline.PollResult;
import com.torritra.models.statecall.offline.SelectedOption;
import com.torritra.models.statecall.offline.UserId;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

/**
 * Implementing Serializable means Java serialization writes every non-transient field, so each
 * object held in image, userId and the lists must also be serializable at that moment or
 * writeObject throws NotSerializableException. Only the implicit no-arg constructor exists, which
 * Gson uses, so the initial values below stay in place for any key a response leaves out.
 */
public class Feed implements Serializable {

    /**
     * Upload fields start as empty strings and false rather than null, so a fresh Feed can be
     * compared with equals or unboxed without a null check until a setter stores null.
     */
    String uploadId = "";

    String mediaPath = "";
    Boolean uploading = false;
    String uploadStatus = "";
    /**
     * Starts at "0", so a response without totalHits still yields a number once parsed; the value
     * stays a String and must be parsed before arithmetic.
     */
    @SerializedName("totalHits")
    @Expose
    private String totalHits = "0";

    public String getTotalHits() {
        return totalHits;
    }

    public void setTotalHits(String totalHits) {
        this.totalHits = totalHits;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }


    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public Boolean getUploading() {
        return uploading;
    }

    public void setUploading(Boolean uploading) {
        this.uploading = uploading;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    /**
     * Unannotated and without an initial value, so it is null until setPollCommaSperatedOption
     * runs; check for null before use.
     */
    private String pollCommaSperatedOption;

    public String getPollCommaSperatedOption() {
        return pollCommaSperatedOption;
    }

    public void setPollCommaSperatedOption(String pollCommaSperatedOption) {
        this.pollCommaSperatedOption = pollCommaSperatedOption;
    }

    /**
     * Unannotated list with no initial value: getTagged returns null until a list is set, and
     * afterwards returns that same list object, not a copy.
     */
    private java.util.List<String> tagged;


    public java.util.List<String> getTagged() {
        return tagged;
    }

    public void setTagged(java.util.List<String> tagged) {
        this.tagged = tagged;
    }

    @SerializedName("agenda_time_milli")
    @Expose
    private String agendaTimeMilli;
    @SerializedName("commentCount")
    @Expose
    private String commentCount;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("feedType")
    @Expose
    private String feedType;
    /**
     * Height and width arrive as Strings and are null when the response omits them; parse them
     * before any size arithmetic.
     */
    @SerializedName("height")
    @Expose
    private String height;
    /**
     * Filled from the "_id" key, not "id"; getId and setId read and write this field.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("image")
    @Expose
    private Image image;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("isAgenda")
    @Expose
    private String isAgenda;
    @SerializedName("isApproved")
    @Expose
    private String isApproved;

    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("isLiked")
    @Expose
    private String isLiked;

    @SerializedName("isPinned")
    @Expose
    private String isPinned;
    private String isPollVoted;
    /**
     * Public and unannotated, so code can set it directly or through setContestId; both touch the
     * same field.
     */
    public String contestId;

    public String getContestId() {
        return contestId;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }


    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;

    @SerializedName("likes")
    @Expose
    private String likes;
    /**
     * These lists start null and stay null when the response has no matching key, so callers must
     * check for null before iterating.
     */
    @SerializedName("likedBy")
    @Expose
    private List<LikedBy> likedBy = null;
    @SerializedName("option")
    @Expose
    private List<Option> option = null;
    @SerializedName("selected_options")
    @Expose
    private List<SelectedOption> selectedOptions = null;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;

    private String pollIsOther;
    @SerializedName("poll_result")
    @Expose
    private List<PollResult> pollResult = null;
    @SerializedName("pollEndMilli")
    @Expose
    private String pollEndMilli;
    @SerializedName("pollQuestion")
    @Expose
    private String pollQuestion;
    /**
     * Gson fills this from a JSON object whose values are strings, one entry per key; a missing
     * key leaves it null, and the getter hands back the map itself.
     */
    @SerializedName("pollQuestionLang")
    @Expose
    private HashMap<String, String> pollQuestionLang;
    @SerializedName("pollStartMilli")
    @Expose
    private String pollStartMilli;
    @SerializedName("pollType")
    @Expose
    private String pollType;

    /**
     * Defaults to "NO" when the response omits the key. The key string must match the response
     * exactly as written, so editing it, even to a different spelling, stops Gson filling this
     * field.
     */
    @SerializedName("isShowPollReuslt")
    @Expose
    private String isShowPollReuslt = "NO";

    /**
     * Boxed Integer that is null when the key is absent; unboxing it into an int without a null
     * check throws NullPointerException.
     */
    @SerializedName("isWinner")
    @Expose
    private Integer isWinner;

    /**
     * Public as well as annotated, so it can be read or set directly or through the accessors
     * below; either way the same field changes.
     */
    @SerializedName("shortlistPosition")
    @Expose
    public String shortlistPosition;

    public String getShortlistPosition() {
        return shortlistPosition;
    }

    public void setShortlistPosition(String shortlistPosition) {
        this.shortlistPosition = shortlistPosition;
    }

    public Integer getIsWinner() {
        return isWinner;
    }

    public void setIsWinner(Integer isWinner) {
        this.isWinner = isWinner;
    }

    /**
     * Starts at "CREATED", so a response without sessionPollStatusType still gives callers that
     * value rather than null.
     */
    @SerializedName("sessionPollStatusType")
    @Expose
    private String sessionPollStatusType = "CREATED";

    @SerializedName("image_list")
    @Expose
    private java.util.List<String> imageList;

    /**
     * Returns the stored list itself, or null if neither Gson nor setImageList has set it.
     */
    public java.util.List<String> getImageList() {
        return imageList;
    }

    public void setImageList(java.util.List<String> imageList) {
        this.imageList = imageList;
    }

    @SerializedName("image_sub_type")
    @Expose
    private String imageSubType;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("url")
    @Expose
    private String url;

    /**
     * Two separate keys land in this class: "userId" into a UserId object here and "user_id" into
     * a plain String below; Gson fills each on its own, so either can be null while the other is
     * set.
     */
    @SerializedName("userId")
    @Expose
    private UserId userId;
    @SerializedName("user_id")
    @Expose
    private String user_id;

    @SerializedName("video")
    @Expose
    private String video;

    @SerializedName("video_sub_type")
    @Expose
    private String videoSubType;

    @SerializedName("width")
    @Expose
    private String width;
    @SerializedName("intro_type")
    @Expose
    private String introType;

    public String getIntroType() {
        return introType;
    }

    public void setIntroType(String introType) {
        this.introType = introType;
    }

    public String getAgendaTimeMilli() {
        return agendaTimeMilli;
    }

    public void setAgendaTimeMilli(String agendaTimeMilli) {
        this.agendaTimeMilli = agendaTimeMilli;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getIsAgenda() {
        return isAgenda;
    }

    public void setIsAgenda(String isAgenda) {
        this.isAgenda = isAgenda;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getIsPinned() {
        return isPinned;
    }

    public void setIsPinned(String isPinned) {
        this.isPinned = isPinned;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public List<LikedBy> getLikedBy() {
        return likedBy;
    }

    public void setLikedBy(List<LikedBy> likedBy) {
        this.likedBy = likedBy;
    }

    public List<Option> getOption() {
        return option;
    }

    public void setOption(List<Option> option) {
        this.option = option;
    }

    public List<SelectedOption> getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(List<SelectedOption> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getPollIsOther() {
        return pollIsOther;
    }

    public void setPollIsOther(String pollIsOther) {
        this.pollIsOther = pollIsOther;
    }

    public List<PollResult> getPollResult() {
        return pollResult;
    }

    public void setPollResult(List<PollResult> pollResult) {
        this.pollResult = pollResult;
    }

    public String getPollEndMilli() {
        return pollEndMilli;
    }

    public void setPollEndMilli(String pollEndMilli) {
        this.pollEndMilli = pollEndMilli;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    public HashMap<String, String> getPollQuestionLang() {
        return pollQuestionLang;
    }

    public void setPollQuestionLang(HashMap<String, String> pollQuestionLang) {
        this.pollQuestionLang = pollQuestionLang;
    }

    public String getPollStartMilli() {
        return pollStartMilli;
    }

    public void setPollStartMilli(String pollStartMilli) {
        this.pollStartMilli = pollStartMilli;
    }

    public String getPollType() {
        return pollType;
    }

    public void setPollType(String pollType) {
        this.pollType = pollType;
    }

    public String getSessionPollStatusType() {
        return sessionPollStatusType;
    }

    /**
     * Accepts any string, null included; nothing here checks it against a fixed set of statuses.
     */
    public void setSessionPollStatusType(String sessionPollStatusType) {
        this.sessionPollStatusType = sessionPollStatusType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public UserId getUserId() {
        return userId;
    }

    public void setUserId(UserId userId) {
        this.userId = userId;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getVideoSubType() {
        return videoSubType;
    }

    public void setVideoSubType(String videoSubType) {
        this.videoSubType = videoSubType;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public String getImageSubType() {
        return imageSubType;
    }

    public void setImageSubType(String imageSubType) {
        this.imageSubType = imageSubType;
    }

    /**
     * Returns "NO" until a response or setIsShowPollReuslt supplies another value.
     */
    public String getIsShowPollReuslt() {
        return isShowPollReuslt;
    }

    public void setIsShowPollReuslt(String isShowPollReuslt) {
        this.isShowPollReuslt = isShowPollReuslt;
    }


}
