/*
 * Holds one feed post as a Realm record that Gson can also fill, in a single flat shape. Its
 * fields span post content (text, image, video, link), agenda timing, likes and comments, and poll
 * setup and results, and parts a post does not use stay null. Values tagged with @SerializedName
 * come from the JSON keys named there. The fields from contestId to uploadStatus carry neither
 * @SerializedName nor @Expose, yet Realm still persists them with the rest. Nested Image and
 * UserId objects and the RealmLists are stored as links to other Realm records. The no-arg
 * constructor fills in the upload fields so a freshly built post never returns null for them.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

public class Feed extends RealmObject implements Serializable {

    /**
     * Server identifier read from the JSON key "_id". It is not marked as a Realm primary key, so
     * Realm itself does not stop two Feed rows from sharing an id.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("image")
    @Expose
    private Image image;
    /**
     * There are two separate user fields. This one takes a nested UserId object from "userId",
     * while user_id below takes a plain string from "user_id". Nothing here keeps the two in step,
     * so either may be null while the other is set.
     */
    @SerializedName("userId")
    @Expose
    private UserId userId;
    @SerializedName("user_id")
    @Expose
    private String user_id;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    /**
     * Agenda time kept as text. Callers must parse it to a number before comparing, for example
     * "5000" to 5000L.
     */
    @SerializedName("agenda_time_milli")
    @Expose
    private String agendaTimeMilli;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("intro_type")
    @Expose
    private String introType;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("video_sub_type")
    @Expose
    private String videoSubType;
    /**
     * Server creation time as text. localCreatedAt further down is a separate value, and neither
     * is derived from the other here.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * The flags and counters from here to isPinned are all Strings, not booleans or ints. A caller
     * must compare or parse the exact text the server sends, and Integer.parseInt on a null likes
     * or commentCount throws NumberFormatException.
     */
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("isAgenda")
    @Expose
    private String isAgenda;
    @SerializedName("isApproved")
    @Expose
    private String isApproved;
    @SerializedName("isLiked")
    @Expose
    private String isLiked;
    @SerializedName("likes")
    @Expose
    private String likes;
    @SerializedName("commentCount")
    @Expose
    private String commentCount;
    @SerializedName("isPinned")
    @Expose
    private String isPinned;
    /**
     * Public as well as reachable through getShortlistPosition, so it can be read or written
     * directly without the accessor.
     */
    @SerializedName("shortlistPosition")
    @Expose
    public String shortlistPosition;
    @SerializedName("feedType")
    @Expose
    private String feedType;
    /**
     * The constructor sets this to null, and Gson replaces it only when the JSON carries a likedBy
     * array, so check for null before iterating on an unmanaged Feed.
     */
    @SerializedName("likedBy")
    @Expose
    private RealmList<LikedBy> likedBy;
    /**
     * Poll window bounds as millisecond text for callers to parse. Nothing here checks that the
     * start comes before the end.
     */
    @SerializedName("pollStartMilli")
    @Expose
    private String pollStartMilli;
    @SerializedName("pollEndMilli")
    @Expose
    private String pollEndMilli;
    @SerializedName("pollType")
    @Expose
    private String pollType;
    @SerializedName("pollQuestion")
    @Expose
    private String pollQuestion;
    /**
     * The option, selected_options and poll_result lists follow the same null-until-set rule as
     * likedBy.
     */
    @SerializedName("option")
    @Expose
    private RealmList<Option> option;
    @SerializedName("selected_options")
    @Expose
    private RealmList<SelectedOption> selectedOptions;
    @SerializedName("poll_result")
    @Expose
    private RealmList<PollResult> pollResult;
    /**
     * Unlike the String flags above, this one is a nullable Integer, so unboxing it without a null
     * check throws NullPointerException.
     */
    @SerializedName("isWinner")
    @Expose
    private Integer isWinner;
    public String contestId;
    private String isPollVoted;
    /**
     * Poll choices flattened into one comma-separated string, so splitting "a,b" on "," gives back
     * two entries, "a" and "b".
     */
    private String pollCommaSperatedOption;
    private String pollIsOther;
    /**
     * RealmList of plain strings. The constructor leaves it untouched, so it stays null until set.
     */
    private RealmList<String> tagged;
    /**
     * uploadId, mediaPath and uploadStatus start as the empty string and isUploading as false, so
     * their getters return non-null values on a new Feed.
     */
    private String uploadId;
    private String mediaPath;
    /**
     * Boxed Boolean. The constructor sets it to false, but setUploading accepts null, and a caller
     * that then unboxes getUploading would throw.
     */
    private Boolean isUploading;
    private String uploadStatus;
    /**
     * Local creation time. It is the only field after contestId that has a JSON key.
     */
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;

    /**
     * Gson uses this no-arg constructor when it builds a Feed, so these defaults hold unless the
     * JSON has matching keys. Realm also needs a public no-arg constructor to create instances.
     */
    public Feed() {
        uploadId = "";
        mediaPath = "";
        isUploading = false;
        uploadStatus = "";
        // Explicit nulls for the four RealmLists, the same as the field default. Code that adds to
        // them must first assign a new RealmList.
        likedBy = null;
        option = null;
        selectedOptions = null;
        pollResult = null;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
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

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getAgendaTimeMilli() {
        return agendaTimeMilli;
    }

    public void setAgendaTimeMilli(String agendaTimeMilli) {
        this.agendaTimeMilli = agendaTimeMilli;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getIntroType() {
        return introType;
    }

    public void setIntroType(String introType) {
        this.introType = introType;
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

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsAgenda() {
        return isAgenda;
    }

    public void setIsAgenda(String isAgenda) {
        this.isAgenda = isAgenda;
    }

    public String getIsApproved() {
        return isApproved;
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

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getIsPinned() {
        return isPinned;
    }

    public void setIsPinned(String isPinned) {
        this.isPinned = isPinned;
    }

    public String getShortlistPosition() {
        return shortlistPosition;
    }

    public void setShortlistPosition(String shortlistPosition) {
        this.shortlistPosition = shortlistPosition;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public RealmList<LikedBy> getLikedBy() {
        return likedBy;
    }

    public void setLikedBy(RealmList<LikedBy> likedBy) {
        this.likedBy = likedBy;
    }

    public String getPollStartMilli() {
        return pollStartMilli;
    }

    public void setPollStartMilli(String pollStartMilli) {
        this.pollStartMilli = pollStartMilli;
    }

    public String getPollEndMilli() {
        return pollEndMilli;
    }

    public void setPollEndMilli(String pollEndMilli) {
        this.pollEndMilli = pollEndMilli;
    }

    public String getPollType() {
        return pollType;
    }

    public void setPollType(String pollType) {
        this.pollType = pollType;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    public RealmList<Option> getOption() {
        return option;
    }

    public void setOption(RealmList<Option> option) {
        this.option = option;
    }

    public RealmList<SelectedOption> getSelectedOptions() {
        return selectedOptions;
    }

    public void setSelectedOptions(RealmList<SelectedOption> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public RealmList<PollResult> getPollResult() {
        return pollResult;
    }

    public void setPollResult(RealmList<PollResult> pollResult) {
        this.pollResult = pollResult;
    }

    public Integer getIsWinner() {
        return isWinner;
    }

    public void setIsWinner(Integer isWinner) {
        this.isWinner = isWinner;
    }

    public RealmList<String> getTagged() {
        return tagged;
    }

    public void setTagged(RealmList<String> tagged) {
        this.tagged = tagged;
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

    /**
     * Accessor pair for the isUploading field, named without the "is" prefix.
     */
    public Boolean getUploading() {
        return isUploading;
    }

    public void setUploading(Boolean uploading) {
        isUploading = uploading;
    }

    public String getUploadStatus() {
        return uploadStatus;
    }

    public void setUploadStatus(String uploadStatus) {
        this.uploadStatus = uploadStatus;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public String getContestId() {
        return contestId;
    }

    public void setContestId(String contestId) {
        this.contestId = contestId;
    }

    /**
     * The accessor follows the field's spelling. Renaming the field changes its Realm column and
     * needs a schema migration.
     */
    public String getPollCommaSperatedOption() {
        return pollCommaSperatedOption;
    }

    public void setPollCommaSperatedOption(String pollCommaSperatedOption) {
        this.pollCommaSperatedOption = pollCommaSperatedOption;
    }

    public String getPollIsOther() {
        return pollIsOther;
    }

    public void setPollIsOther(String pollIsOther) {
        this.pollIsOther = pollIsOther;
    }
}
