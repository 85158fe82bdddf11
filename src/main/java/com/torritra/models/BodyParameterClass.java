/*
 * Gathers the parameters of an API request body in one object, with one public field per parameter
 * the app can send; most stay null for the caller to fill per request. The constructor seeds the
 * shared context from stored preferences via GeneralHelper: event and organiser ids, key and
 * access token, device details, IP, location and a timestamp. It also sets fixed app type and
 * version values. It first makes sure a device token is stored, fetching one from Firebase when
 * the stored value is empty. It sets language only when the user picked a language other than the
 * base one.
 */
package com.torritra.models;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.List;

public class BodyParameterClass {
    /**
     * Filled by the constructor from the EVENT_ID preference; as a public field it can be
     * overwritten for a single request.
     */
    public String event_id;
    public String organiser_id;
    /**
     * api_key and access_token carry the stored credentials; the constructor reads both from
     * preferences.
     */
    public String api_key;
    public String access_token;
    public String device_token;
    public String device_type;
    public String device_name;
    public String app_version;
    public String ip;
    public String lat;
    public String lng;
    public String current_time_stamp;
    public String email;
    public String password;
    public String phone;
    public String phone_code;
    public String is_otp_login;
    public String newPassword;
    public String confirmPassword;
    public String firstName;
    public String lastName;
    public String organisation_name;
    public String designation;
    public String country;
    public String industry;
    public String code;
    public String city;
    public String state;
    public String info;
    public String otp;
    public String user_id;
    public String about;
    public String location;
    public String imageUrl;
    public String linkdin_url;
    public String facebook_url;
    public String twitter_url;
    public String is_confirm;
    public String request_id;
    public String attendee_id;
    public String is_block;
    public String gallery_type;
    public String type;
    public String bookmark;
    public String exhibitor_id;
    public String otp_password;
    public String app_type;
    /**
     * Set to "2.0" by the constructor, independent of app_version, which comes from preferences.
     */
    public String version;
    public String current;
    public String limit;
    public String sort;
    public String newPost;
    public String newChat;
    public String newMeeting;
    public String newProfileView;
    public String eventReminder;
    public String deactivate;
    public String busy;
    public String is_group;
    public String accept_anyway;
    public String scheduleReminder;
    public String remindMe;
    public String chat_unique_id;
    public String message;
    public String chat_id;
    public String loungeChannelId;
    public String loungeChannelUserId;
    public String loungeTableId;
    public String category_id;
    public String surveyId;
    public String stakeholder_id;
    public String stakeholder_type;
    public String chatId;
    public String offering;
    public String gender;
    public String meeting_type;
    public String input;
    public String designations;
    public String intrests;
    public String intrestIds;
    public String lookingfor;
    public String industryIds;
    public String source;
    public String id;
    public String pushFromOrganiser;
    public String request_type;
    public String isShowLoggedinUser;
    public String is_anonymous;

    public String noted_id;
    public String note_type;
    public String note;

    public String businessCard;

    public String current_page;
    public String organisationIds;
    public String website;
    public String token;
    public String status;
    public String is_opt_out_chat;
    public String is_opt_out_meeting;
    public String is_opt_out_attendee;

    /**
     * Defaults to an empty string, as do isLike and isPinned, whereas every other String field
     * starts null until assigned.
     */
    public String selected_feed = "";

    public String time_milli;
    public String extension;
    public String downloadFile;
    public String speaker_id;
    public String socialAccount;
    public String sponser_id;
    public String filter;
    public String webinar_id;
    public String video;
    public String contentType;
    public String socialMode;


    public String app_setting_id;
    public String hidePastMeetings;
    public String meetingType;
    public String user_type;
    public String isOnlyMeeting;
    public String meetingDate;
    public String track_date;
    public String meetingStartTime;
    public String meetingEndTime;
    public String notificationType;
    public String default_section_id;
    public String gallery_group_id;
    public String target;
    public String language;
    public String pathType;
    public String custom_tag;
    /**
     * Ready-built Gson trees rather than strings; this field, userProfileFields, user_consent_data
     * and formResponse are the only JSON-typed fields.
     */
    public JsonObject groupValueArray;
    public JsonObject userProfileFields;

    public String wantOnlineAttendee;
    public String height;
    public String width;
    public String custom_section_type_id;

    public String numberOfSlots;
    public String duration;
    public String transport_mode;
    public String seatNumber;
    public String transport_status;
    public String pnr_number;
    public String user_transport_id;
    public String meetingLocation;
    public String user_type_id;
    public String video_sub_type;
    public String responseType;
    public String custom_section_id;
    public String responseId;
    public String reason;
    public String isPaginate;
    public String slot_id;
    public String newPostActivity;
    public String newPoll;
    public String meetingId;
    public String slotDuration;
    public String device_feed_id;
    public String sourceId;
    public String commentId;
    public String comment;
    public String sidebar_id;
    public String contestId;
    public String optionId;
    public String filter_id;
    public JsonArray user_consent_data;
    public String step_number;
    public String is_attendee_can_request_delete_data;
    public String download_token;
    public String type_id;
    public String location_id;
    public String uploadType;
    public String rating;
    public JsonArray formResponse;
    public String otp_id;
    public String isBoardingComplete;
    public String time_zone;
    public String isLike = "";
    public String isPinned = "";
    public String otp_id_type;
    public String otp_type;
    public String map_id;
    /**
     * The only list-typed field; the constructor leaves it null.
     */
    public List<String> attendeeIds;
    public String hasAnswered;

    public String action;
    public String activityType;
    public String agenda_id;
    public String agenda_time;
    public String feedId;
    public String feedType;
    public String meetingReminder;
    public String message_unique_id;
    public String productImage;
    public String productVideo;
    public String reportType;
    public String sessionId;
    public String userId;
    public String businessCardTempId;
    public String receiverType;
    public String eventId;

    public BodyParameterClass(GeneralHelper generalHelper) {
        // An empty stored token triggers a fresh fetch; a non-empty one is kept as is and not
        // refreshed.
        if (generalHelper.getStringPref(Utility.DEVICE_TOKEN).isEmpty()) {
            String token = FirebaseInstanceId.getInstance().getToken();
            // Saved before device_token is read below, so a token fetched here already appears in
            // this body.
            generalHelper.saveEncryptedPref(Utility.DEVICE_TOKEN, token);
        }
        // Each of these reads returns whatever GeneralHelper has stored under the key; nothing
        // here checks the values for emptiness.
        event_id = generalHelper.getStringPref(Utility.EVENT_ID);
        organiser_id = generalHelper.getStringPref(Utility.ORGANISER_ID);
        api_key = generalHelper.getStringPref(Utility.API_KEY);
        access_token = generalHelper.getStringPref(Utility.ACCESS_TOKEN);
        device_token = generalHelper.getStringPref(Utility.DEVICE_TOKEN);
        // Taken from a constant in Utility, not from preferences, unlike the surrounding device
        // fields.
        device_type = Utility.DEVICE_TYPE;
        device_name = generalHelper.getStringPref(Utility.DEVICE_NAME);
        app_version = generalHelper.getStringPref(Utility.APP_VERSION);
        ip = generalHelper.getStringPref(Utility.IP_ADDRESS);
        lat = generalHelper.getStringPref(Utility.LATITUDE);
        lng = generalHelper.getStringPref(Utility.LONGITUDE);
        // Captured once, when the object is built, so a body built early and sent later still
        // carries the construction time.
        current_time_stamp = String.valueOf(generalHelper.now());
        // Fixed values set on every body built here, whatever the stored preferences hold.
        app_type = "EVENT";
        version = "2.0";
        // language stays null unless the selected language is non-empty, is not "0", and differs
        // from the base language ignoring case. For example, selected "2" with base "1" sets
        // language to "2", while selected "1" with base "1", or selected "0", leaves it null.
        if (generalHelper.getStringPref("selected_language") != null && !generalHelper.getStringPref("selected_language").isEmpty() && !generalHelper.getStringPref("selected_language").equals("0")) {
            // A null base_language also leaves language null, because this check fails before any
            // comparison is made.
            if (generalHelper.getStringPref("base_language") != null && !generalHelper.getStringPref("selected_language").equalsIgnoreCase(generalHelper.getStringPref("base_language"))) {
                language = generalHelper.getStringPref("selected_language");
            }
        }
    }
}
