/*
 * Maps the keys of one JSON object onto plain fields for Gson, which builds an instance through
 * the public no-argument constructor and then writes each field whose @SerializedName key appears
 * in the input. Apart from the empty constructor, every member method is a plain getter or setter
 * over one field, so values pass through exactly as parsed and callers do any parsing of numeric
 * or time text. Keys missing from the input leave their field at its initial value: null for every
 * field except is_blocked, which starts as "NO", and isShrink, which starts as true. Instances can
 * also be written with Java serialization because the class implements Serializable.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.offline.Image;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.RequestedBy;
import com.torritra.models.statecall.offline.Target;
import com.torritra.models.statecall.offline.User;
import com.torritra.models.statecall.offline.Venue;

import java.io.Serializable;

/**
 * Because this class is itself named List, a bare List inside this file means this type, so each
 * list-valued field and accessor below spells out java.util.List in full. Speaker, Chat, Sender,
 * Option and PreviewImage have no import, so they resolve to types in this same package. Java
 * serialization of an instance walks every non-null nested object and list, so each of those
 * objects must itself be serializable or writing fails with NotSerializableException.
 */
public class List implements Serializable {


    @SerializedName("_id")
    @Expose
    private String _id;

    /**
     * Parsed by Gson's Integer adapter: a JSON number such as 12 or a numeric string such as "12"
     * both give 12, while text like "abc" or a fraction like 1.5 makes the whole fromJson call
     * throw JsonSyntaxException. A missing key leaves null.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("title")
    @Expose
    private String title;

    /**
     * "rules" here and "rule" further down are distinct keys held in separate fields; each getter
     * returns only its own key's value.
     */
    @SerializedName("rules")
    @Expose
    private String rules;



    @SerializedName("brochure")
    @Expose
    private String brochure;

    /**
     * All the *_milli values are kept as String. Gson's String adapter also accepts a JSON number
     * here and stores its text, so 1234 arrives as "1234"; turning it into a number is left to
     * callers, and Long.parseLong on a null or empty value throws NumberFormatException.
     */
    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;

    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;

    @SerializedName("end_time_milli")
    @Expose
    private String endTimeMilli;

    @SerializedName("start_time_milli")
    @Expose
    private String startTimeMilli;

    /**
     * The plain end_time and start_time strings are separate keys from the *_milli fields above;
     * no code here derives one from the other, so setting one leaves its counterpart unchanged.
     */
    @SerializedName("end_time")
    @Expose
    private String endTime;

    @SerializedName("start_time")
    @Expose
    private String startTime;

    @SerializedName("count")
    @Expose
    private String count;
    private boolean isShrink=true;

    @SerializedName("position")
    @Expose
    private Integer position;

    /**
     * The "__v" key is stored in a field named version and reached only through getV and setV.
     */
    @SerializedName("__v")
    @Expose
    private String version;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("isActive")
    @Expose
    private String isActive;

    /**
     * isActive is a String while is_deactive is an Integer; the class keeps them independently and
     * never checks that they agree.
     */
    @SerializedName("is_deactive")
    @Expose
    private Integer isDeactive;

    @SerializedName("isFav")
    @Expose
    private String isFav;

    @SerializedName("time_zone")
    @Expose
    private String timeZone;

    @SerializedName("reminder")
    @Expose
    private String reminder;

    @SerializedName("location")
    @Expose
    private String location;

    @SerializedName("track_name")
    @Expose
    private String trackName;

    /**
     * The single "speaker" object and the "speakers" list are separate keys; either, both or
     * neither may be filled, and no code here copies one into the other.
     */
    @SerializedName("speaker")
    @Expose
    private Speaker speaker;

    /**
     * The explicit null matches the default. A missing key leaves null rather than an empty list,
     * while a JSON [] gives an empty list, so callers that loop over it must check for null first.
     */
    @SerializedName("speakers")
    @Expose
    private java.util.List<Speaker> speakers = null;

    @SerializedName("long_description")
    @Expose
    private String longDescription;

    @SerializedName("description")
    @Expose
    private String description;

    @SerializedName("notes")
    @Expose
    private String notes;

    @SerializedName("agenda_track_date")
    @Expose
    private String agendaTrackDate;

    @SerializedName("agenda_date")
    @Expose
    private String agendaDate;

    @SerializedName("agenda_id")
    @Expose
    private String agendaId;

    @SerializedName("type_name")
    @Expose
    private String typeName;

    @SerializedName("num_bookmark")
    @Expose
    private Integer numBookmark;

    @SerializedName("website_url")
    @Expose
    private String websiteUrl;

    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;

    @SerializedName("stall_no")
    @Expose
    private String stallNo;

    @SerializedName("agenda_track_id")
    @Expose
    private String agendaTrackId;

    @SerializedName("organisation_name")
    @Expose
    private String organisationName;

    @SerializedName("organiser_id")
    @Expose
    private Integer organiserId;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("phone")
    @Expose
    private String phone;

    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("profile_img")
    @Expose
    private String profileImg;

    @SerializedName("category_id")
    @Expose
    private Integer categoryId;

    @SerializedName("category_name")
    @Expose
    private String categoryName;

    @SerializedName("sponsor_title")
    @Expose
    private String sponsorTitle;

    @SerializedName("event_id")
    @Expose
    private Integer eventId;

    @SerializedName("short_description")
    @Expose
    private String shortDescription;

    @SerializedName("caption")
    @Expose
    private String caption;

    @SerializedName("testimonial")
    @Expose
    private String testimonial;

    @SerializedName("background_color")
    @Expose
    private String backgroundColor;

    @SerializedName("content")
    @Expose
    private String content;

    @SerializedName("rule")
    @Expose
    private String rule;

    @SerializedName("linked_url")
    @Expose
    private String linkedUrl;

    @SerializedName("fb_url")
    @Expose
    private String fbUrl;

    @SerializedName("name")
    @Expose
    private String name;

    @SerializedName("file_name")
    @Expose
    private String fileName;

    /**
     * Nested JSON objects such as this one are parsed recursively into the imported offline type;
     * a value of the wrong shape, such as a string where an object is expected, makes parsing
     * throw JsonSyntaxException.
     */
    @SerializedName("image")
    @Expose
    private Image image;

    @SerializedName("icon_id")
    @Expose
    private String iconId;

    @SerializedName("pollQuestion")
    @Expose
    private String pollQuestion;

    @SerializedName("message_unique_id")
    @Expose
    private String messageUniqueId;

    @SerializedName("readAt")
    @Expose
    private String readAt;

    @SerializedName("isRead")
    @Expose
    private String isRead;

    @SerializedName("pollType")
    @Expose
    private String pollType;

    @SerializedName("note_type")
    @Expose
    private String noteType;

    /**
     * tags holds one String; a JSON string or number is accepted, but a JSON array or object under
     * this key makes Gson throw JsonSyntaxException, so the value here is always a single scalar
     * string or null.
     */
    @SerializedName("tags")
    @Expose
    private String tags;
    @SerializedName("view_type")
    @Expose
    private String viewType;

    @SerializedName("assign_link")
    @Expose
    private String assign_link;


    /**
     * Java lets members appear in any order, so accessors sitting among the field declarations,
     * and getters placed above the fields they return such as getSender and getUnRead, behave
     * exactly as if declared after them.
     */
    public Speaker getSpeaker() {
        return speaker;
    }

    public void setSpeaker(Speaker speaker) {
        this.speaker = speaker;
    }

    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;

    @SerializedName("reasonForCancelation")
    @Expose
    private String reasonForCancelation;

    @SerializedName("meetingStatus")
    @Expose
    private String meetingStatus;

    /**
     * Starts as "NO" through its initializer, which runs because Gson creates instances with the
     * public no-argument constructor; when the input has no "is_blocked" key the value stays "NO",
     * otherwise it is replaced by the parsed value.
     */
    @SerializedName("is_blocked")
    @Expose
    private String is_blocked="NO";

    @SerializedName("embed_link")
    @Expose
    private String embedLink;

    @SerializedName("is_show_question")
    @Expose
    private String isShowQuestion;

    @SerializedName("presentation_title")
    @Expose
    private String presentationTitle;

    @SerializedName("meetingStartTime")
    @Expose
    private String meetingStartTime;

    @SerializedName("meetingStartTimeMilli")
    @Expose
    private String meetingStartTimeMilli;

    @SerializedName("meetingDate")
    @Expose
    private String meetingDate;

    /**
     * endMili and startMili further down are keys distinct from end_time_milli and
     * start_time_milli; the class stores all four side by side and nothing keeps them equal.
     */
    @SerializedName("endMili")
    @Expose
    private String endMili;

    @SerializedName("attachmentType")
    @Expose
    private String attachmentType;
    @SerializedName("messageType")
    @Expose
    private String messageType;

    @SerializedName("isAttachmentMandatory")
    @Expose
    private String isAttachmentMandatory;

    @SerializedName("lastMessageAt")
    @Expose
    private String lastMessageAt;

    @SerializedName("lastSeenAt")
    @Expose
    private String lastSeenAt;

    /**
     * Chat, like Sender further down, is a nested object type from this package, not from the
     * imported offline package.
     */
    @SerializedName("chat")
    @Expose
    private Chat chat;

    @SerializedName("requestedBy")
    @Expose
    private RequestedBy requestedBy;

    @SerializedName("lastSender")
    @Expose
    private String lastSender;

    /**
     * The "userId" key is parsed as a whole User object, not as an id value: the input must hold a
     * JSON object or null there, and a plain string or number under this key makes Gson throw
     * JsonSyntaxException.
     */
    @SerializedName("userId")
    @Expose
    private User userList;

    public String getLastSender() {
        return lastSender;
    }

    public void setLastSender(String lastSender) {
        this.lastSender = lastSender;
    }

    /**
     * Returns the single User object read from the "userId" key, or null when that key was absent.
     */
    public User getUserList() {
        return userList;
    }

    public void setUserList(User userList) {
        this.userList = userList;
    }

    public RequestedBy getRequestedBy() {
        return requestedBy;
    }

    public void setRequestedBy(RequestedBy requestedBy) {
        this.requestedBy = requestedBy;
    }

    public Sender getSender() {
        return sender;
    }

    public void setSender(Sender sender) {
        this.sender = sender;
    }


    public String getUnRead() {
        return unRead;
    }

    public void setUnRead(String unRead) {
        this.unRead = unRead;
    }

    @SerializedName("unRead")
    @Expose
    private String unRead;

    /**
     * The key is matched exactly as spelled in the annotation, and the accessors getIs_registred
     * and setIs_registred repeat that spelling.
     */
    @SerializedName("is_registred")
    @Expose
    private String is_registred;

    @SerializedName("sender")
    @Expose
    private Sender sender;


    /**
     * Three different keys carry user data: "user" is a plain String here, "user_name" is another
     * String, and "userId" is the nested User object; each has its own accessor and none is filled
     * from another.
     */
    @SerializedName("user")
    @Expose
    private String user;

    @SerializedName("message")
    @Expose
    private String message;



    @SerializedName("user_name")
    @Expose
    private String userName;

    @SerializedName("about")
    @Expose
    private String about;

    @SerializedName("AcceptedAt")
    @Expose
    private String acceptedAt;

    @SerializedName("AcceptedAtMilli")
    @Expose
    private String acceptedAtMilli;

    /**
     * The fully qualified name fixes the type to the Agenda class in the offline package, which is
     * not among this file's imports; the accessors use the same full name.
     */
    @SerializedName("agenda")
    @Expose
    private com.torritra.models.statecall.offline.Agenda agenda;

    @SerializedName("brochure_file_name")
    @Expose
    private String brochureFileName;

    @SerializedName("contestName")
    @Expose
    private String contestName;

    @SerializedName("contestType")
    @Expose
    private String contestType;

    @SerializedName("custom_section_id")
    @Expose
    private Integer customSectionId;

    @SerializedName("drive_link")
    @Expose
    private String driveLink;

    @SerializedName("duration")
    @Expose
    private String duration;

    /**
     * eventCount is an Integer while count, feedCount and like_count are Strings, so counts come
     * back in different types and only eventCount is checked as a number during parsing.
     */
    @SerializedName("event_count")
    @Expose
    private Integer eventCount;

    @SerializedName("feedCount")
    @Expose
    private String feedCount;

    @SerializedName("firstName")
    @Expose
    private String firstName;

    @SerializedName("gallery_type_id")
    @Expose
    private String galleryTypeId;

    @SerializedName("height")
    @Expose
    private String height;

    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;

    @SerializedName("info")
    @Expose
    private String info;

    @SerializedName("isDeleted")
    @Expose
    private String isDeleted;

    @SerializedName("is_featured")
    @Expose
    private String isFeatured;

    @SerializedName("is_onward")
    @Expose
    private String isOnward;

    @SerializedName("is_attendee_registration")
    @Expose
    private String is_attendee_registration;

    @SerializedName("is_waitlist_after_limit")
    @Expose
    private String is_waitlist_after_limit;

    /**
     * Gson reads the key exactly as written in this annotation, which is spelled differently from
     * the field and accessor names; code that builds or inspects the raw JSON must use the
     * annotation's spelling.
     */
    @SerializedName("is_waitlist_registrationt")
    @Expose
    private String is_waitlist_registration;

    @SerializedName("lastName")
    @Expose
    private String lastName;

    @SerializedName("like_count")
    @Expose
    private String likeCount;

    @SerializedName("link")
    @Expose
    private String link;

    @SerializedName("linkedin_url")
    @Expose
    private String linkedinUrl;

    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;

    @SerializedName("meetingDay")
    @Expose
    private String meetingDay;

    @SerializedName("meetingEndTime")
    @Expose
    private String meetingEndTime;

    @SerializedName("meetingEndTimeMilli")
    @Expose
    private String meetingEndTimeMilli;

    @SerializedName("numberOfSlots")
    @Expose
    private String numberOfSlots;

    /**
     * The JSON key "options" fills optionList; a JSON array is needed here, and a single object
     * under this key makes parsing throw JsonSyntaxException.
     */
    @SerializedName("options")
    @Expose
    private java.util.List<Option> optionList;

    @SerializedName("presentation")
    @Expose
    private String presentation;

    @SerializedName("presentation_file_name")
    @Expose
    private String presentationFileName;

    @SerializedName("real_file_name")
    @Expose
    private String realFileName;

    /**
     * Registration window and limit values are Strings as received; comparing the start and end
     * times, or checking a limit against a count, is not done anywhere in this class.
     */
    @SerializedName("registration_end_time_milli")
    @Expose
    private String registration_end_time_milli;

    @SerializedName("registration_limit")
    @Expose
    private String registration_limit;

    @SerializedName("registration_start_time_milli")
    @Expose
    private String registration_start_time_milli;

    @SerializedName("registration_status")
    @Expose
    private String registration_status;

    @SerializedName("replicated_from")
    @Expose
    private String replicatedFrom;

    @SerializedName("score")
    @Expose
    private String score;

    @SerializedName("session_url")
    @Expose
    private String sessionUrl;

    @SerializedName("slotDuration")
    @Expose
    private String slotDuration;

    @SerializedName("startMili")
    @Expose
    private String startMili;

    @SerializedName("status")
    @Expose
    private String status;

    @SerializedName("target")
    @Expose
    private Target target;

    @SerializedName("venue")
    @Expose
    private Venue venue;

    @SerializedName("width")
    @Expose
    private String width;

    /**
     * Same null default as speakers: a missing key leaves null, and only a JSON array yields a
     * list.
     */
    @SerializedName("preview_images")
    @Expose
    private java.util.List<PreviewImage> previewImages = null;

    public String getIs_registred() {
        return is_registred;
    }

    public void setIs_registred(String is_registred) {
        this.is_registred = is_registred;
    }

    public String getPresentationTitle() {
        return presentationTitle;
    }

    public void setPresentationTitle(String presentationTitle) {
        this.presentationTitle = presentationTitle;
    }

    public String getIsShowQuestion() {
        return isShowQuestion;
    }

    public void setIsShowQuestion(String isShowQuestion) {
        this.isShowQuestion = isShowQuestion;
    }

    public String getLastMessageAt() {
        return lastMessageAt;
    }

    public void setLastMessageAt(String lastMessageAt) {
        this.lastMessageAt = lastMessageAt;
    }

    public String getLastSeenAt() {
        return lastSeenAt;
    }

    public void setLastSeenAt(String lastSeenAt) {
        this.lastSeenAt = lastSeenAt;
    }

    public Chat getChat() {
        return chat;
    }

    public void setChat(Chat chat) {
        this.chat = chat;
    }

    public String getEmbedLink() {
        return embedLink;
    }

    public void setEmbedLink(String embedLink) {
        this.embedLink = embedLink;
    }

    public String getIs_blocked() {
        return is_blocked;
    }

    public void setIs_blocked(String is_blocked) {
        this.is_blocked = is_blocked;
    }

    public String getMeetingStatus() {
        return meetingStatus;
    }

    public void setMeetingStatus(String meetingStatus) {
        this.meetingStatus = meetingStatus;
    }

    public String getReasonForCancelation() {
        return reasonForCancelation;
    }

    public void setReasonForCancelation(String reasonForCancelation) {
        this.reasonForCancelation = reasonForCancelation;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    public String getAssign_link() {
        return assign_link;
    }

    public void setAssign_link(String assign_link) {
        this.assign_link = assign_link;
    }

    public String getViewType() {
        return viewType;
    }

    public void setViewType(String viewType) {
        this.viewType = viewType;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getNoteType() {
        return noteType;
    }

    public void setNoteType(String noteType) {
        this.noteType = noteType;
    }

    public String getPollType() {
        return pollType;
    }

    public void setPollType(String pollType) {
        this.pollType = pollType;
    }

    public String getIsRead() {
        return isRead;
    }

    public void setIsRead(String isRead) {
        this.isRead = isRead;
    }

    public String getReadAt() {
        return readAt;
    }

    public void setReadAt(String readAt) {
        this.readAt = readAt;
    }

    public String getMessageUniqueId() {
        return messageUniqueId;
    }

    public void setMessageUniqueId(String messageUniqueId) {
        this.messageUniqueId = messageUniqueId;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    public String getIconId() {
        return iconId;
    }

    public void setIconId(String iconId) {
        this.iconId = iconId;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public String getLinkedUrl() {
        return linkedUrl;
    }

    public void setLinkedUrl(String linkedUrl) {
        this.linkedUrl = linkedUrl;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getTestimonial() {
        return testimonial;
    }

    public void setTestimonial(String testimonial) {
        this.testimonial = testimonial;
    }

    public String getCaption() {
        return caption;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public Integer getEventId() {
        return eventId;
    }

    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public String getSponsorTitle() {
        return sponsorTitle;
    }

    public void setSponsorTitle(String sponsorTitle) {
        this.sponsorTitle = sponsorTitle;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public String getAgendaTrackId() {
        return agendaTrackId;
    }

    public void setAgendaTrackId(String agendaTrackId) {
        this.agendaTrackId = agendaTrackId;
    }

    public String getStallNo() {
        return stallNo;
    }

    public void setStallNo(String stallNo) {
        this.stallNo = stallNo;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    public Integer getNumBookmark() {
        return numBookmark;
    }

    public void setNumBookmark(Integer numBookmark) {
        this.numBookmark = numBookmark;
    }

    public String getTypeName() {
        return typeName;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public String getAgendaId() {
        return agendaId;
    }

    public void setAgendaId(String agendaId) {
        this.agendaId = agendaId;
    }

    public String getAgendaDate() {
        return agendaDate;
    }

    public void setAgendaDate(String agendaDate) {
        this.agendaDate = agendaDate;
    }

    public String getAgendaTrackDate() {
        return agendaTrackDate;
    }

    public void setAgendaTrackDate(String agendaTrackDate) {
        this.agendaTrackDate = agendaTrackDate;
    }

    /**
     * Returns the "_id" String; getId further down returns the separate Integer "id".
     */
    public String get_id() {
        return _id;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    /**
     * Returns the stored list itself, and setSpeakers stores the caller's list without copying, so
     * adding or removing elements through either reference changes this object's data, including
     * what a later serialization writes.
     */
    public java.util.List<Speaker> getSpeakers() {
        return speakers;
    }

    public void setSpeakers(java.util.List<Speaker> speakers) {
        this.speakers = speakers;
    }

    /**
     * A primitive, so unlike the other flags it is never null; among the methods here only
     * setShrink changes it after construction.
     */
    public boolean isShrink() {
        return isShrink;
    }

    public void setShrink(boolean shrink) {
        isShrink = shrink;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getBrochure() {
        return brochure;
    }

    public void setBrochure(String brochure) {
        this.brochure = brochure;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getTrackName() {
        return trackName;
    }

    public void setTrackName(String trackName) {
        this.trackName = trackName;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * is_deactive arrives as an Integer, so a JSON true or false there makes parsing throw
     * JsonSyntaxException, and the value is null when the key is absent.
     */
    public Integer getIsDeactive() {
        return isDeactive;
    }

    public void setIsDeactive(Integer isDeactive) {
        this.isDeactive = isDeactive;
    }

    /**
     * isFav is a String flag, so callers compare text; it has no initializer, so it stays null
     * until the key or the setter fills it.
     */
    public String getIsFav() {
        return isFav;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }


    /**
     * Returns the boxed value; assigning it to an int when the "id" key was absent throws
     * NullPointerException during unboxing, so check for null first. The same holds for every
     * Integer getter in this class.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    /**
     * count is a String, so arithmetic needs Integer.parseInt or similar, which throws
     * NumberFormatException for null or non-numeric text such as "".
     */
    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getUpdateTimeMilli() {
        return updateTimeMilli;
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    public String getCreateTimeMilli() {
        return createTimeMilli;
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    public String getEndTimeMilli() {
        return endTimeMilli;
    }

    public void setEndTimeMilli(String endTimeMilli) {
        this.endTimeMilli = endTimeMilli;
    }

    public String getStartTimeMilli() {
        return startTimeMilli;
    }

    public void setStartTimeMilli(String startTimeMilli) {
        this.startTimeMilli = startTimeMilli;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }


    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    /**
     * Returns version, the field filled from the "__v" key.
     */
    public String getV() {
        return version;
    }

    public void setV(String v) {
        this.version = v;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getRules() {
        return rules;
    }

    public void setRules(String rules) {
        this.rules = rules;
    }


    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getAcceptedAt() {
        return acceptedAt;
    }

    public void setAcceptedAt(String acceptedAt) {
        this.acceptedAt = acceptedAt;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getAcceptedAtMilli() {
        return acceptedAtMilli;
    }

    public void setAcceptedAtMilli(String acceptedAtMilli) {
        this.acceptedAtMilli = acceptedAtMilli;
    }

    public com.torritra.models.statecall.offline.Agenda getAgenda() {
        return agenda;
    }

    public void setAgenda(com.torritra.models.statecall.offline.Agenda agenda) {
        this.agenda = agenda;
    }

    public String getAttachmentType() {
        return attachmentType;
    }

    public void setAttachmentType(String attachmentType) {
        this.attachmentType = attachmentType;
    }

    public String getBrochureFileName() {
        return brochureFileName;
    }

    public void setBrochureFileName(String brochureFileName) {
        this.brochureFileName = brochureFileName;
    }

    public String getContestName() {
        return contestName;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public String getContestType() {
        return contestType;
    }

    public void setContestType(String contestType) {
        this.contestType = contestType;
    }

    public Integer getCustomSectionId() {
        return customSectionId;
    }

    public void setCustomSectionId(Integer customSectionId) {
        this.customSectionId = customSectionId;
    }

    public String getDriveLink() {
        return driveLink;
    }

    public void setDriveLink(String driveLink) {
        this.driveLink = driveLink;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getEndMili() {
        return endMili;
    }

    public void setEndMili(String endMili) {
        this.endMili = endMili;
    }

    public Integer getEventCount() {
        return eventCount;
    }

    public void setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
    }

    public String getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(String feedCount) {
        this.feedCount = feedCount;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getGalleryTypeId() {
        return galleryTypeId;
    }

    public void setGalleryTypeId(String galleryTypeId) {
        this.galleryTypeId = galleryTypeId;
    }

    /**
     * height and width are Strings as received; any numeric use needs parsing by the caller, which
     * fails on null.
     */
    public String getHeight() {
        return height;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    public String getIsAttachmentMandatory() {
        return isAttachmentMandatory;
    }

    public void setIsAttachmentMandatory(String isAttachmentMandatory) {
        this.isAttachmentMandatory = isAttachmentMandatory;
    }

    public String getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(String isDeleted) {
        this.isDeleted = isDeleted;
    }

    public String getIsFeatured() {
        return isFeatured;
    }

    public void setIsFeatured(String isFeatured) {
        this.isFeatured = isFeatured;
    }

    public String getIsOnward() {
        return isOnward;
    }

    public void setIsOnward(String isOnward) {
        this.isOnward = isOnward;
    }

    public String getIs_attendee_registration() {
        return is_attendee_registration;
    }

    public void setIs_attendee_registration(String is_attendee_registration) {
        this.is_attendee_registration = is_attendee_registration;
    }

    public String getIs_waitlist_after_limit() {
        return is_waitlist_after_limit;
    }

    public void setIs_waitlist_after_limit(String is_waitlist_after_limit) {
        this.is_waitlist_after_limit = is_waitlist_after_limit;
    }

    public String getIs_waitlist_registration() {
        return is_waitlist_registration;
    }

    public void setIs_waitlist_registration(String is_waitlist_registration) {
        this.is_waitlist_registration = is_waitlist_registration;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public String getMeetingDay() {
        return meetingDay;
    }

    public void setMeetingDay(String meetingDay) {
        this.meetingDay = meetingDay;
    }

    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    public void setMeetingEndTime(String meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public String getMeetingEndTimeMilli() {
        return meetingEndTimeMilli;
    }

    public void setMeetingEndTimeMilli(String meetingEndTimeMilli) {
        this.meetingEndTimeMilli = meetingEndTimeMilli;
    }

    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public void setMeetingStartTime(String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public String getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public void setMeetingStartTimeMilli(String meetingStartTimeMilli) {
        this.meetingStartTimeMilli = meetingStartTimeMilli;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessageType() {
        return messageType;
    }

    public void setMessageType(String messageType) {
        this.messageType = messageType;
    }

    /**
     * name is its own key; firstName and lastName are separate fields, and no accessor here joins
     * them into a full name or fills name from them.
     */
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNumberOfSlots() {
        return numberOfSlots;
    }

    public void setNumberOfSlots(String numberOfSlots) {
        this.numberOfSlots = numberOfSlots;
    }

    /**
     * Same reference behaviour as getSpeakers: the returned list is the stored one, so edits to it
     * change this object.
     */
    public java.util.List<Option> getOptionList() {
        return optionList;
    }

    public void setOptionList(java.util.List<Option> optionList) {
        this.optionList = optionList;
    }

    public String getPresentation() {
        return presentation;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    public String getPresentationFileName() {
        return presentationFileName;
    }

    public void setPresentationFileName(String presentationFileName) {
        this.presentationFileName = presentationFileName;
    }

    /**
     * Returns null, not an empty list, when "preview_images" was absent, so callers must guard
     * before iterating.
     */
    public java.util.List<PreviewImage> getPreviewImages() {
        return previewImages;
    }

    public void setPreviewImages(java.util.List<PreviewImage> previewImages) {
        this.previewImages = previewImages;
    }

    public String getRealFileName() {
        return realFileName;
    }

    public void setRealFileName(String realFileName) {
        this.realFileName = realFileName;
    }

    public String getRegistration_end_time_milli() {
        return registration_end_time_milli;
    }

    public void setRegistration_end_time_milli(String registration_end_time_milli) {
        this.registration_end_time_milli = registration_end_time_milli;
    }

    public String getRegistration_limit() {
        return registration_limit;
    }

    public void setRegistration_limit(String registration_limit) {
        this.registration_limit = registration_limit;
    }

    public String getRegistration_start_time_milli() {
        return registration_start_time_milli;
    }

    public void setRegistration_start_time_milli(String registration_start_time_milli) {
        this.registration_start_time_milli = registration_start_time_milli;
    }

    public String getRegistration_status() {
        return registration_status;
    }

    public void setRegistration_status(String registration_status) {
        this.registration_status = registration_status;
    }

    public String getReplicatedFrom() {
        return replicatedFrom;
    }

    public void setReplicatedFrom(String replicatedFrom) {
        this.replicatedFrom = replicatedFrom;
    }

    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getSessionUrl() {
        return sessionUrl;
    }

    public void setSessionUrl(String sessionUrl) {
        this.sessionUrl = sessionUrl;
    }

    public String getSlotDuration() {
        return slotDuration;
    }

    public void setSlotDuration(String slotDuration) {
        this.slotDuration = slotDuration;
    }

    public String getStartMili() {
        return startMili;
    }

    public void setStartMili(String startMili) {
        this.startMili = startMili;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Venue and Target come from the imported offline package and are parsed as nested objects;
     * both getters return null when their key is absent.
     */
    public Venue getVenue() {
        return venue;
    }

    public void setVenue(Venue venue) {
        this.venue = venue;
    }

    public String getWidth() {
        return width;
    }

    public void setWidth(String width) {
        this.width = width;
    }


    /**
     * Gson calls this no-argument constructor to create each instance, which is what runs the
     * field initializers setting isShrink to true and is_blocked to "NO"; without any no-argument
     * constructor Gson would allocate instances without running initializers, leaving false and
     * null. Java deserialization does not run it: those fields take their values from the stream.
     */
    public List (){}



}
