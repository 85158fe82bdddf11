/*
 * Plain holder for a feed post waiting to upload: the full constructor fills every field at once,
 * and Gson rebuilds the object from stored JSON through the no-argument constructor. Text, media,
 * video and poll fields live in one class, and nothing here checks which of them are filled for a
 * given feedType. Everything is a string except postingCurrently and the two counts, which are
 * boxed and can be null.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * A feed post kept on the device while it uploads (PendingPostStore keeps them as JSON), so a
 * failed upload can be shown again and retried. The constructor takes the values in the order the
 * posting screens pass them; {@code event_id} is the id the pending list is filtered by.
 */
public class Post {
    /**
     * Nothing here creates or checks uploadId; two posts given the same value cannot be told apart
     * by it.
     */
    @SerializedName("uploadId")
    @Expose
    private String uploadId;
    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("mediaPath")
    @Expose
    private String mediaPath;
    /**
     * Image size is kept as text; parse it, e.g. Integer.parseInt("1080"), before any layout math,
     * and expect null when it was never set.
     */
    @SerializedName("imageHeight")
    @Expose
    private String imageHeight;
    @SerializedName("imageWidth")
    @Expose
    private String imageWidth;
    @SerializedName("url")
    @Expose
    private String url;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("videoId")
    @Expose
    private String videoId;
    @SerializedName("videoSubType")
    @Expose
    private String videoSubType;
    @SerializedName("imageSubType")
    @Expose
    private String imageSubType;
    @SerializedName("feedType")
    @Expose
    private String feedType;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("pollQuestion")
    @Expose
    private String pollQuestion;
    /**
     * pollStartMilli and pollEndMilli are strings; parse before comparing, since as text "900"
     * sorts after "1500".
     */
    @SerializedName("pollStartMilli")
    @Expose
    private String pollStartMilli;
    @SerializedName("pollEndMilli")
    @Expose
    private String pollEndMilli;
    /**
     * A single string, not a list; any option structure in it must be encoded and decoded by the
     * code that writes and reads it.
     */
    @SerializedName("options")
    @Expose
    private String options;
    @SerializedName("isOther")
    @Expose
    private String isOther;
    @SerializedName("pollType")
    @Expose
    private String pollType;
    /**
     * Boxed, so stored JSON without this key reads back as null rather than false, and an if on
     * getPostingCurrently() then throws NullPointerException.
     */
    @SerializedName("postingCurrently")
    @Expose
    private Boolean postingCurrently;
    /**
     * likeCount and commentCount are boxed too; a missing key gives null, and getLikeCount() + 1
     * then throws instead of giving 1.
     */
    @SerializedName("likeCount")
    @Expose
    private Integer likeCount;
    @SerializedName("commentCount")
    @Expose
    private Integer commentCount;
    @SerializedName("event_id")
    @Expose
    private String event_id;

    /**
     * Gson uses this constructor when reading a stored post, so every key absent from the JSON
     * stays null.
     */
    public Post() {
    }

    /**
     * Parameters follow field order; a call that swaps two adjacent strings, such as imageHeight
     * and imageWidth, still compiles, so check the order when editing a call.
     */
    public Post(String uploadId, String info, String mediaPath, String imageHeight, String imageWidth, String url, String title, String desc, String videoId, String videoSubType, String imageSubType, String feedType, String status, String pollQuestion, String pollStartMilli, String pollEndMilli, String options, String isOther, String pollType, boolean postingCurrently, Integer likeCount, Integer commentCount, String event_id) {
        this.uploadId = uploadId;
        this.info = info;
        this.mediaPath = mediaPath;
        this.imageHeight = imageHeight;
        this.imageWidth = imageWidth;
        this.url = url;
        this.title = title;
        this.desc = desc;
        this.videoId = videoId;
        this.videoSubType = videoSubType;
        this.imageSubType = imageSubType;
        this.feedType = feedType;
        this.status = status;
        this.pollQuestion = pollQuestion;
        this.pollStartMilli = pollStartMilli;
        this.pollEndMilli = pollEndMilli;
        this.options = options;
        this.isOther = isOther;
        this.pollType = pollType;
        // The primitive parameter is boxed, so this constructor never stores null here, unlike
        // setPostingCurrently or Gson.
        this.postingCurrently = postingCurrently;
        this.likeCount = likeCount;
        this.commentCount = commentCount;
        this.event_id = event_id;
    }

    public String getUploadId() {
        return uploadId;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public String getVideoSubType() {
        return videoSubType;
    }

    public void setVideoSubType(String videoSubType) {
        this.videoSubType = videoSubType;
    }

    public String getImageSubType() {
        return imageSubType;
    }

    public void setImageSubType(String imageSubType) {
        this.imageSubType = imageSubType;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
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

    public String getOptions() {
        return options;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public String getIsOther() {
        return isOther;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    public String getPollType() {
        return pollType;
    }

    public void setPollType(String pollType) {
        this.pollType = pollType;
    }

    public Boolean getPostingCurrently() {
        return postingCurrently;
    }

    /**
     * Accepts null, which anyone reading the flag must then handle.
     */
    public void setPostingCurrently(Boolean postingCurrently) {
        this.postingCurrently = postingCurrently;
    }

    public Integer getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(Integer likeCount) {
        this.likeCount = likeCount;
    }

    public Integer getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(Integer commentCount) {
        this.commentCount = commentCount;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }
}
