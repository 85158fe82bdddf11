/*
 * Holds one contest post the app is uploading. It keeps the upload id, media path, feed type,
 * status, link and text fields, video ids and poll settings. It also keeps a flag for whether
 * posting is in progress, two observer ids, and the event and contest the post belongs to. The
 * single constructor sets every field at once, and the getters and setters only read and write
 * them, with no checks or derived values.
 */
package com.torritra.models;

public class ContestPost {
    /**
     * These empty-string, false and -1 defaults never survive construction: the only constructor
     * assigns every field, so a null argument replaces them with null.
     */
    private String uploadId = "";
    private String mediaPath = "";
    private String feedType = "";
    private String info = "";
    private String status = "";
    private String url = "";
    private String desc = "";
    private String title = "";
    private String videoId = "";
    private String videoSubType = "";
    private String pollQuestion = "";
    /**
     * Poll start and end are kept as strings; nothing here parses or compares them.
     */
    private String pollStartMilli = "";
    private String pollEndMilli = "";
    private String options = "";
    private String isOther = "";
    private String pollType = "";
    /**
     * Boxed, so it can hold null; unboxing a null value into a boolean throws
     * NullPointerException.
     */
    private Boolean postingCurrently = false;
    /**
     * Also boxed Integers, so a null argument is stored as null rather than as -1.
     */
    private Integer observerIdVideo = -1;
    private Integer observerIdImage = -1;
    private String event_id = "";
    private String contest_id = "";

    /**
     * Arguments are positional and mostly Strings, so swapping two of them still compiles;
     * observerIdVideo comes before observerIdImage in this list.
     */
    public ContestPost(String uploadId, String type, String mediaPath, String url, String title, String desc, String videoId,
                       String videoSubType, String feedType, String status, String pollQuestion, String pollStartMilli, String pollEndMilli,
                       String options, String isOther, String pollType, Boolean postingCurrently, Integer  observerIdVideo, Integer  observerIdImage,String event_id,String contest_id) {
        this.uploadId = uploadId;
        this.mediaPath = mediaPath;
        this.feedType = feedType;
        this.status = status;
        // There is no field named type; the type argument is stored in info.
        this.info = type;
        this.url = url;
        this.desc = desc;
        this.title = title;
        this.videoId = videoId;
        this.videoSubType = videoSubType;
        this.pollQuestion = pollQuestion;
        this.pollStartMilli = pollStartMilli;
        this.pollEndMilli = pollEndMilli;
        this.options = options;
        this.isOther = isOther;
        this.pollType = pollType;
        this.postingCurrently = postingCurrently;
        // Assigned image first and video second, the reverse of the parameter order; the order of
        // these two assignments has no effect.
        this.observerIdImage = observerIdImage;
        this.observerIdVideo = observerIdVideo;
        this.event_id = event_id;
        this.contest_id = contest_id;
    }

    /**
     * The getter and setter use camel-case ContestId for the contest_id field, while event_id
     * keeps its underscore name in getEvent_id.
     */
    public String getContestId() {
        return contest_id;
    }

    public String getDesc() {
        return desc;
    }

    public String getEvent_id() {
        return event_id;
    }

    public String getFeedType() {
        return feedType;
    }

    public String getInfo() {
        return info;
    }

    public String getIsOther() {
        return isOther;
    }

    public String getMediaPath() {
        return mediaPath;
    }

    public Integer getObserverIdImage() {
        return observerIdImage;
    }

    public Integer getObserverIdVideo() {
        return observerIdVideo;
    }

    public String getOptions() {
        return options;
    }

    public String getPollEndMilli() {
        return pollEndMilli;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public String getPollStartMilli() {
        return pollStartMilli;
    }

    public String getPollType() {
        return pollType;
    }

    public Boolean getPostingCurrently() {
        return postingCurrently;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getUploadId() {
        return uploadId;
    }

    public String getUrl() {
        return url;
    }

    public String getVideoId() {
        return videoId;
    }

    public String getVideoSubType() {
        return videoSubType;
    }

    public void setContestId(String contest_id) {
        this.contest_id = contest_id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    /**
     * The parameter is named type but writes info, matching how the constructor maps its type
     * argument.
     */
    public void setInfo(String type) {
        this.info = type;
    }

    public void setIsOther(String isOther) {
        this.isOther = isOther;
    }

    public void setMediaPath(String mediaPath) {
        this.mediaPath = mediaPath;
    }

    /**
     * Observer ids are stored as given; this class never compares them or resets them to -1.
     */
    public void setObserverIdImage(Integer observerIdImage) {
        this.observerIdImage = observerIdImage;
    }

    public void setObserverIdVideo(Integer observerIdVideo) {
        this.observerIdVideo = observerIdVideo;
    }

    public void setOptions(String options) {
        this.options = options;
    }

    public void setPollEndMilli(String pollEndMilli) {
        this.pollEndMilli = pollEndMilli;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    public void setPollStartMilli(String pollStartMilli) {
        this.pollStartMilli = pollStartMilli;
    }

    public void setPollType(String pollType) {
        this.pollType = pollType;
    }

    public void setPostingCurrently(Boolean postingCurrently) {
        this.postingCurrently = postingCurrently;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUploadId(String uploadId) {
        this.uploadId = uploadId;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    public void setVideoSubType(String videoSubType) {
        this.videoSubType = videoSubType;
    }
}
