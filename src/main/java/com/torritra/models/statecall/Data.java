/*
 * Defines one flat record that Gson fills from a JSON object and that Realm can store. Each reply
 * fills a different subset of its fields, so many kinds of server reply share this one class. Each
 * field's JSON key comes from its @SerializedName string, while Realm names the stored column
 * after the Java field, so the key and the column can change separately but neither can change
 * freely. Nested model objects and RealmList fields hold the larger structures. Every other member
 * is a plain getter or setter with no logic, so a value the server sends arrives unchanged, and a
 * key the server omits leaves the field at its initial value.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.AgendaInfo;
import com.torritra.models.statecall.offline.AgendaList;
import com.torritra.models.statecall.offline.Attendee;
import com.torritra.models.statecall.offline.BusinessCardList;
import com.torritra.models.statecall.offline.CommunityFunctionality;
import com.torritra.models.statecall.offline.Contact;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.Faq;
import com.torritra.models.statecall.offline.Feed;
import com.torritra.models.statecall.offline.FilterField;
import com.torritra.models.statecall.offline.GetpersonInfo;
import com.torritra.models.statecall.offline.Image;
import com.torritra.models.statecall.offline.List;
import com.torritra.models.statecall.offline.ListCustomSection;
import com.torritra.models.statecall.offline.MeetingList;
import com.torritra.models.statecall.offline.NotesList;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.SpeakerCategory;
import com.torritra.models.statecall.offline.Sponsor;
import com.torritra.models.statecall.offline.User;
import com.torritra.models.statecall.offline.UserProfileField;
import com.torritra.reponsemodels.FeedSettings;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.io.Serializable;

/**
 * Extending RealmObject makes this a Realm model. On an instance read back from a Realm, field
 * access goes through Realm's generated proxy, and any setter then needs an open write transaction
 * or Realm throws IllegalStateException. On an instance made with new or by Gson, the same methods
 * simply read and write the Java fields. Renaming or retyping a field changes the stored schema,
 * which Realm will not open without a migration. Java serialization walks every non-null field, so
 * each type held here must itself be serializable for that to succeed.
 */
public class Data extends RealmObject implements Serializable {

    @SerializedName("event_id")
    @Expose

    private String eventId;
    /**
     * Gson reads this as a JSON number, and a quoted numeric string such as "12" also parses to
     * 12. A non-numeric value makes the whole parse fail, not just this field. An absent key
     * leaves it null, so unboxing it into an int without a null check throws NullPointerException.
     */
    @SerializedName("category_id")
    @Expose

    private Integer categoryId;
    @SerializedName("category_name")
    @Expose

    private String categoryName;
    @SerializedName("status")
    @Expose

    private String status;
    @SerializedName("name")
    @Expose

    private String name;
    /**
     * The "user" key lands here only as plain text. The nested object under "user_details" goes to
     * userList instead, and a JSON object arriving under "user" would make Gson fail with a type
     * error on this String.
     */
    @SerializedName("user")
    @Expose

    private String user;
    /**
     * Paired with current_page from the "current_page" key. Both are boxed and stay null when a
     * reply omits them, so a paging loop that compares them must check for null first.
     */
    @SerializedName("total_pages")
    @Expose

    private Integer totalPages;
    @SerializedName("title")
    @Expose

    private String title;
    @SerializedName("description")
    @Expose

    private String description;
    @SerializedName("organiser_id")
    @Expose

    private Integer organiserId;
    /**
     * Unlike profileImg, thumb and imageUrl, which are plain strings, the "image" key must hold a
     * JSON object matching the Image model. A bare string under that key stops Gson with a type
     * error.
     */
    @SerializedName("image")
    @Expose

    private Image image;
    @SerializedName("email")
    @Expose

    private String email;
    @SerializedName("ask_question")
    @Expose

    private String askQuestion;
    @SerializedName("isAgenda")
    @Expose

    private String isAgenda;
    @SerializedName("profile_img")
    @Expose

    private String profileImg;
    @SerializedName("userRole")
    @Expose

    private String userRole;
    /**
     * start_time and end_time keep the server's text untouched. The numeric forms sit separately
     * in start_time_milli and end_time_milli, and nothing in this class keeps the two pairs in
     * step.
     */
    @SerializedName("start_time")
    @Expose

    private String start_time;
    @SerializedName("end_time")
    @Expose

    private String end_time;
    /**
     * The explicit null equals Java's default, so a missing "thumb" key and a JSON null both leave
     * the field null.
     */
    @SerializedName("thumb")
    @Expose

    private String thumb = null;
    @SerializedName("location")
    @Expose

    private String location;
    /**
     * The JSON key is spelled "orignal" and must match the server's spelling exactly. The Java
     * name could change without affecting JSON, but that change would rename the Realm column.
     */
    @SerializedName("orignal")
    @Expose

    private String orignal = null;
    /**
     * Collections use RealmList so Realm can store them. When a reply has no such key the field
     * stays null rather than empty, so iterate only after a null check.
     */
    @SerializedName("event_logo")
    @Expose
    private RealmList<EventLogo> eventLogo = null;
    @SerializedName("profile")
    @Expose
    private RealmList<Profile> profile = null;
    @SerializedName("bottom")
    @Expose
    private RealmList<Bottom> bottom = null;
    @SerializedName("side_menu")
    @Expose
    private RealmList<SideMenu> sideMenu = null;
    @SerializedName("event_name")
    @Expose

    private String eventName;
    @SerializedName("event_banner")
    @Expose
    private RealmList<EventBanner> eventBanner = null;
    @SerializedName("community_setting")
    @Expose
    private RealmList<CommunitySetting> communitySetting = null;
    /**
     * A single nested object, while "community_setting" just above arrives as an array. If the
     * server sends either key in the other shape, Gson fails.
     */
    @SerializedName("event_setting")
    @Expose
    private EventSetting eventSetting;
    /**
     * The OTP and app-login fields are all text, including those that read like yes/no flags, so
     * any check must compare strings. Together with eventId and eventName, they are among the
     * values the 16-argument constructor sets.
     */
    @SerializedName("is_otp_login")
    @Expose

    private String isOtpLogin;
    @SerializedName("otp_id_name")
    @Expose

    private String otpIdName;
    @SerializedName("otp_id_type")
    @Expose

    private String otpIdType;
    @SerializedName("otp_type")
    @Expose

    private String otpType;
    @SerializedName("is_app_login")
    @Expose

    private String isAppLogin;
    @SerializedName("state_time_stamp")
    @Expose

    private String stateTimeStamp;
    @SerializedName("event_count")
    @Expose

    private Integer eventCount;
    /**
     * Gson turns a JSON true or false into this Boolean. A quoted value goes through
     * Boolean.parseBoolean, so "true" in any letter case gives true, while the quoted texts "yes"
     * or "1" give false. This field is separate from the text field read from "is_blocked", and
     * the two keys never fill each other.
     */
    @SerializedName("isBlocked")
    @Expose

    private Boolean isBlocked;
    @SerializedName("features")
    @Expose
    private RealmList<Feature> features = null;
    /**
     * Read from "rating". The "is_rating" key fills the separate is_rating field, and both are
     * Integers that stay null when their key is absent.
     */
    @SerializedName("rating")
    @Expose

    private Integer rating;
    @SerializedName("cta_title")
    @Expose

    private String ctaTitle;

    /**
     * Free text straight from the reply; no method here reads or changes it beyond the plain
     * accessors.
     */
    @SerializedName("current_user_activity")
    @Expose
    private String currentUserActivity;
    @SerializedName("cta_description")
    @Expose
    private String ctaDescription;

    @SerializedName("cta_button_label")
    @Expose

    private String ctaButtonLabel;

    @SerializedName("cta_link")
    @Expose

    private String ctaLink;

    @SerializedName("designation")
    @Expose
    private String designation;

    @SerializedName("organisation_name")
    @Expose
    private String organisationName;

    @SerializedName("gender")
    @Expose
    private String gender;

    @SerializedName("big_screen")
    @Expose

    private String bigScreen;
    /**
     * LinkedIn-like links come from three distinct keys, "linked_url", "linkdin_url" and
     * "linkedin_url". They land in linkedUrl, linkdinUrl and linkedinUrl respectively, so a reader
     * must pick the field matching the key the reply actually used.
     */
    @SerializedName("instagram_url")
    @Expose

    private String instagram_url;
    @SerializedName("linked_url")
    @Expose

    private String linkedUrl;

    @SerializedName("website_url")
    @Expose

    private String websiteUrl;

    /**
     * Gson builds this object through the public no-arg constructor, so field initializers run
     * first. A reply without "isInterestMandatory" leaves "NO", while a reply carrying an explicit
     * JSON null overwrites it with null. The same holds for the two flags below and for
     * activityLevel.
     */
    @SerializedName("isInterestMandatory")
    @Expose

    private String isInterestMandatory="NO";
    @SerializedName("isIndustryMandatory")
    @Expose

    private String isIndustryMandatory="NO";
    @SerializedName("isLookingForMandatory")
    @Expose

    private String isLookingForMandatory="NO";

    /**
     * A single string, not a list. Any split into several images or videos is left to whoever
     * reads it.
     */
    @SerializedName("product_images")
    @Expose
    private String productImages;

    @SerializedName("product_videos")
    @Expose

    private String productVideos;

    @SerializedName("brochure")
    @Expose

    private String brochure;

    @SerializedName("brochure_file_name")
    @Expose

    private String brochureFileName;
    @SerializedName("presentation")
    @Expose

    private String presentation;
    @SerializedName("presentation_file_name")
    @Expose
    private String presentationFileName;

    @SerializedName("presentation_title")
    @Expose

    private String presentationTitle;

    @SerializedName("img_file_name")
    @Expose

    private String imgFileName;
    /**
     * The key is spelled "intrests". A JSON array of strings fills this RealmList of plain
     * strings, and an absent key leaves it null rather than empty.
     */
    @SerializedName("intrests")
    @Expose
    private RealmList<String> intrests = null;
    /**
     * Three separate keys hold note data: "notes" and "note" as plain text here and at note, and
     * "notes_list" as a list of NotesList objects. A reply that uses one leaves the others
     * untouched.
     */
    @SerializedName("notes")
    @Expose

    private String notes;

    @SerializedName("twitter_url")
    @Expose

    private String twitterUrl;

    @SerializedName("linkdin_url")
    @Expose

    private String linkdinUrl;

    /**
     * "facebook_url" lands here while "fb_url" fills fbUrl further down. The two never fill each
     * other.
     */
    @SerializedName("facebook_url")
    @Expose

    private String facebookUrl;

    @SerializedName("google_url")
    @Expose

    private String googleUrl;

    /**
     * A list of Exhibitor objects. The "exhibitorDetails" key fills a single Exhibitor of the same
     * model type in exhibitorDetails.
     */
    @SerializedName("exhibitors")
    @Expose
    private RealmList<Exhibitor> exhibitors = null;

    @SerializedName("speakers")
    @Expose
    private RealmList<Speaker> speakers = null;

    @SerializedName("speaker_categories")
    @Expose
    private RealmList<SpeakerCategory> speakerCategories = null;
    /**
     * A list of language objects, while base_language and base_language_short_code below hold
     * plain text. All three start as null.
     */
    @SerializedName("event_language")
    @Expose
    private RealmList<EventLanguage> eventLanguage = null;
    @SerializedName("base_language")
    @Expose

    private String base_language = null;

    @SerializedName("base_language_short_code")
    @Expose

    private String base_language_short_code = null;
    /**
     * Starts as the text "0" for the same reason the mandatory flags start as "NO". Because it is
     * a String, numeric use needs Integer.parseInt, which throws NumberFormatException on
     * non-digit text.
     */
    @SerializedName("activity_level")
    @Expose

    private String activityLevel = "0";
    @SerializedName("autoRoomAllocation")
    @Expose

    private String autoRoomAllocation;
    /**
     * One Exhibitor object rather than the list in exhibitors. Gson fails if the reply sends an
     * array under this key.
     */
    @SerializedName("exhibitorDetails")
    @Expose
    private Exhibitor exhibitorDetails;
    /**
     * A single Sponsor, separate from the sponsors list under the "sponsors" key.
     */
    @SerializedName("sponsorDetails")
    @Expose
    private Sponsor sponsorDetails;
    /**
     * Text from "venue_location", separate from location under "location" and from venueMap under
     * "venueMap".
     */
    @SerializedName("venue_location")
    @Expose

    private String venue_location;

    @SerializedName("long_description")
    @Expose

    private String longDescription;

    @SerializedName("short_description")
    @Expose

    private String shortDescription;

    @SerializedName("category")
    @Expose

    private String category;
    /**
     * The meeting day, date and times are all kept as raw text. No parsing or checking of their
     * format happens here.
     */
    @SerializedName("meetingDay")
    @Expose

    private String meetingDay;
    @SerializedName("meetingDate")
    @Expose

    private String meetingDate;
    @SerializedName("meetingStartTime")
    @Expose

    private String meetingStartTime;
    @SerializedName("meetingEndTime")
    @Expose

    private String meetingEndTime;
    /**
     * The millisecond values are stored as text. Compare them only after Long.parseLong, because
     * as strings "999" sorts after "1000".
     */
    @SerializedName("meetingStartTimeMilli")
    @Expose

    private String meetingStartTimeMilli;
    @SerializedName("meetingEndTimeMilli")
    @Expose

    private String meetingEndTimeMilli;
    @SerializedName("stall_no")
    @Expose

    private String stallNo;
    @SerializedName("url")
    @Expose

    private String url;
    @SerializedName("imageUrl")
    @Expose

    private String imageUrl;
    @SerializedName("sponsor_title")
    @Expose

    private String sponsorTitle;
    @SerializedName("agenda_time_milli")
    @Expose

    private String agendaTimeMilli;
    /**
     * Agenda data arrives under three keys: "agenda_list" as AgendaList items here, "agenda" as
     * Agenda items, and "agendaInfo" as one AgendaInfo object. Each key fills only its own field.
     */
    @SerializedName("agenda_list")
    @Expose
    private RealmList<AgendaList> agendaList = null;
    /**
     * Nothing here keeps selectedDate inside selectableDates. Either can be set without the other.
     */
    @SerializedName("selectedDate")
    @Expose

    private String selectedDate;
    @SerializedName("selectableDates")
    @Expose
    private RealmList<String> selectableDates = null;


    /**
     * These accessors sit between field declarations. Java lets a method use fields declared
     * anywhere in the class, so their position has no effect on behaviour.
     */
    public String getSelectedDate() {
        return selectedDate;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    /**
     * Returns the stored list itself, not a copy, so on an unmanaged instance, adding to the
     * returned list changes this object.
     */
    public RealmList<String> getSelectableDates() {
        return selectableDates;
    }

    /**
     * Keeps the caller's list reference on an unmanaged instance, so later changes the caller
     * makes to that list show up here.
     */
    public void setSelectableDates(RealmList<String> selectableDates) {
        this.selectableDates = selectableDates;
    }

    /**
     * Counts here are text. To increment one, parse it, add one and turn the result back into a
     * string: "41" becomes "42" through Integer.parseInt. numBookmark, by contrast, is already an
     * Integer.
     */
    @SerializedName("like_count")
    @Expose

    private String likeCount;
    /**
     * The flag-like fields from here down to isFav are plain strings. Whatever text the server
     * sends is kept as is, and comparisons must use equals.
     */
    @SerializedName("isActive")
    @Expose

    private String isActive;
    @SerializedName("isLiked")
    @Expose

    private String isLiked;
    @SerializedName("isFav")
    @Expose

    private String isFav;
    @SerializedName("tags")
    @Expose

    private String tags;
    @SerializedName("commentCount")
    @Expose

    private String commentCount;
    @SerializedName("video")
    @Expose

    private String video;
    @SerializedName("reminder")
    @Expose

    private String reminder;
    @SerializedName("note")
    @Expose

    private String note;
    @SerializedName("num_bookmark")
    @Expose

    private Integer numBookmark;
    /**
     * Text form of a millisecond value, paired with event_start_time_milli under
     * "event_start_time_milli". Both need parsing to long before any arithmetic.
     */
    @SerializedName("event_end_time_milli")
    @Expose

    private String event_end_time_milli;
    /**
     * A String id, while id from "id" is an Integer and slotid from "_id" is a String. The three
     * never fill one another.
     */
    @SerializedName("user_id")
    @Expose

    private String userId;
    @SerializedName("lookingfor")
    @Expose

    private String lookingfor;
    @SerializedName("offering")
    @Expose

    private String offering;
    @SerializedName("firstName")
    @Expose

    private String firstName;
    @SerializedName("lastName")
    @Expose

    private String lastName;
    @SerializedName("industry")
    @Expose

    private String industry;

    /**
     * Reads pollStartMilli, which is declared further down under the "pollStartMilli" key. For an
     * open-poll check, parse it and pollEndMilli as long: start 1000 and end 2000 with a current
     * time of 1500 falls inside.
     */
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

    /**
     * A single nested AgendaInfo object. An array under "agendaInfo" would make Gson fail.
     */
    @SerializedName("agendaInfo")
    @Expose
    private AgendaInfo agendaInfo;
    @SerializedName("allowOverBooking")
    @Expose

    private String allowOverBooking;
    @SerializedName("info")
    @Expose

    private String info;
    @SerializedName("venueMap")
    @Expose

    private String venueMap;
    @SerializedName("intro_type")
    @Expose
    private String introType;
    /**
     * Each link comes with a matching text flag from "is_terms_app" or "is_policy_app"; this class
     * never checks one against the other.
     */
    @SerializedName("terms_url")
    @Expose

    private String terms_url;
    @SerializedName("is_terms_app")
    @Expose
    private String is_terms_app;
    @SerializedName("policy_url")
    @Expose

    private String policy_url;
    @SerializedName("is_policy_app")
    @Expose
    private String is_policy_app;
    @SerializedName("chat_id")
    @Expose

    private String chat_id;
    @SerializedName("is_customfield_available")
    @Expose

    private String is_customfield_available;
    /**
     * Boxed and null when absent, unlike a primitive int, so a missing "current_page" is
     * distinguishable from page 0.
     */
    @SerializedName("current_page")
    @Expose
    private Integer current_page;

    @SerializedName("custom_weblink_type_id")
    @Expose

    private String custom_weblink_type_id;


    @SerializedName("is_show_online_attendee_toggle")
    @Expose

    private String is_show_online_attendee_toggle;

    @SerializedName("interactive_map_location_id")
    @Expose

    private String interactive_map_location_id;

    @SerializedName("linked_map_id")
    @Expose

    private String linked_map_id;

    /**
     * The "start_time_milli" and "end_time_milli" keys hold text, not numbers. Parse them with
     * Long.parseLong before comparing or subtracting.
     */
    @SerializedName("start_time_milli")
    @Expose

    private String start_time_milli;
    @SerializedName("end_time_milli")
    @Expose

    private String end_time_milli;
    @SerializedName("meeting_list")
    @Expose
    private RealmList<MeetingList> meetingList = null;
    /**
     * slotDuration is text while numberOfSlots is an Integer, so total time needs a parse first: a
     * duration of "30" with 4 slots gives 120 only after Integer.parseInt.
     */
    @SerializedName("slotDuration")
    @Expose

    private String slotDuration;
    @SerializedName("numberOfSlots")
    @Expose

    private Integer numberOfSlots;
    /**
     * A list of UserProfileField objects from "userProfileFields". When absent it stays null, not
     * empty.
     */
    @SerializedName("userProfileFields")
    @Expose
    private RealmList<UserProfileField> userProfileFields = null;

    @SerializedName("notes_list")
    @Expose
    private RealmList<NotesList> notesList = null;
    @SerializedName("business_card_list")
    @Expose
    private RealmList<BusinessCardList> businessCardList = null;

    /**
     * Holds a single User object, not a collection, read from the "user_details" key.
     */
    @SerializedName("user_details")
    @Expose
    private User userList;

    /**
     * Returns the stored User object itself. On an unmanaged instance, changes made to it show
     * through this object too.
     */
    public User getUserList() {
        return userList;
    }

    public void setUserList(User userList) {
        this.userList = userList;
    }

    /**
     * List here is the imported model class, which shadows java.util.List throughout this file.
     * Any use of the collections interface in this class would need its fully qualified name.
     */
    @SerializedName("list")
    @Expose
    private RealmList<List> list = null;

    @SerializedName("is_rating")
    @Expose
    private Integer is_rating;

    /**
     * The type comes from the reponsemodels package rather than the offline model package used by
     * most nested fields here.
     */
    @SerializedName("feed_settings")
    @Expose
    private FeedSettings feedSettings;

    @SerializedName("feeds")
    @Expose
    private RealmList<Feed> feeds = null;

    @SerializedName("anonymous_id")
    @Expose
    private String anonymousId;

    @SerializedName("event_start_time_milli")
    @Expose
    private String event_start_time_milli;

    @SerializedName("video_sub_type")
    @Expose
    private String videoSubType;

    /**
     * Text read from "pollQuestion"; its getter and setter follow right away, ahead of pollType's
     * field declaration.
     */
    @SerializedName("pollQuestion")
    @Expose
    private String pollQuestion;

    public String getPollQuestion() {
        return pollQuestion;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    /**
     * Reads pollType, declared just below. This forward reference is legal inside a method body.
     */
    public String getPollType() {
        return pollType;
    }

    public void setPollType(String pollType) {
        this.pollType = pollType;
    }

    @SerializedName("pollType")
    @Expose
    private String pollType;

    @SerializedName("pollStartMilli")
    @Expose
    private String pollStartMilli;
    @SerializedName("pollEndMilli")
    @Expose
    private String pollEndMilli;



    @SerializedName("agenda")
    @Expose
    private RealmList<Agenda> agenda = null;

    /**
     * "fb_url" fills this field while "facebook_url" fills facebookUrl. Neither is copied into the
     * other.
     */
    @SerializedName("fb_url")
    @Expose
    private String fbUrl;

    /**
     * "can_meet" and "can_message" are both text flags held in separate fields, can_meet and
     * canMessage, and neither is derived from the other.
     */
    @SerializedName("can_meet")
    @Expose
    private String can_meet;

    @SerializedName("likes")
    @Expose
    private String likes;

    /**
     * The phone code and number are kept apart; joining them is left to the caller.
     */
    @SerializedName("phone_code")
    @Expose
    private String phoneCode;

    @SerializedName("phone")
    @Expose
    private String phone;

    /**
     * "city" holds plain text, while "city_json" fills city_json, which is also stored as a
     * String. Any structure inside that string must be parsed by the reader.
     */
    @SerializedName("city")
    @Expose
    private String city;

    @SerializedName("country")
    @Expose
    private String country;

    /**
     * The field name itself begins with get, so its accessor becomes getGetPeopleInfo. The JSON
     * key is "getPeopleInfo".
     */
    @SerializedName("getPeopleInfo")
    @Expose
    private RealmList<GetpersonInfo> getPeopleInfo = null;

    @SerializedName("member_groups")
    @Expose
    private RealmList<MemberGroup> memberGroups = null;

    @SerializedName("can_message")
    @Expose
    private String canMessage;
    @SerializedName("city_json")
    @Expose

    private String city_json;

    /**
     * Filled from the "localCreatedAt" key like any other field; this class never sets it on its
     * own.
     */
    @SerializedName("localCreatedAt")
    @Expose

    private String localCreatedAt;

    /**
     * Creation time as millisecond text, separate from the createdAt and createdAtSlot strings
     * further down.
     */
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;

    @SerializedName("website")
    @Expose

    private String website;
    @SerializedName("show_date")
    @Expose

    private String show_date;
    @SerializedName("show_timer")
    @Expose

    private String show_timer;
    /**
     * Banner text and its type arrive under separate keys. This class does not check that they
     * agree.
     */
    @SerializedName("spotlight_banner")
    @Expose

    private String spotlight_banner;
    @SerializedName("spotlight_banner_type")
    @Expose

    private String spotlight_banner_type;
    @SerializedName("attendee_profile")
    @Expose

    private AttendeeProfile attendeeProfile;
    @SerializedName("current_user_position")
    @Expose

    private String currentUserPosition;

    @SerializedName("torritra_logo_color")
    @Expose

    private String torritraLogoColor;

    /**
     * A Boolean that Gson fills the same way as isBlocked. It is null when the key is absent, so
     * testing it with Boolean.TRUE.equals avoids an unboxing NullPointerException.
     */
    @SerializedName("isPhoneVerified")
    @Expose

    private Boolean isPhoneVerified;
    @SerializedName("isEmailVerified")
    @Expose

    private Boolean isEmailVerified;

    /**
     * The explicit null matches Java's default, so an absent key and a JSON null both leave null
     * here.
     */
    @SerializedName("community_functionality")
    @Expose
    private CommunityFunctionality communityFunctionality = null;

    @SerializedName("gdpr")
    @Expose

    private Gdpr gdpr;

    /**
     * Text, not a Boolean, unlike isPhoneVerified and isEmailVerified above, so it must be tested
     * with a string comparison.
     */
    @SerializedName("isApproved")
    @Expose

    private String isApproved;

    @SerializedName("sponsors")
    @Expose
    private RealmList<Sponsor> sponsors = null;
    @SerializedName("contacts")
    @Expose
    private RealmList<Contact> contacts = null;
    @SerializedName("faqs")
    @Expose
    private RealmList<Faq> faqs = null;

    /**
     * A list of Attendee objects. It stays null, not empty, when a reply omits the "attendees"
     * key.
     */
    @SerializedName("attendees")
    @Expose
    private RealmList<Attendee> attendees = null;

    /**
     * A list of FilterField objects read from "filter_fields"; when absent it also stays null.
     */
    @SerializedName("filter_fields")
    @Expose
    private RealmList<FilterField> filterFields = null;

    @SerializedName("app_theme_general_settings")
    @Expose
    private AppThemeGeneralSettings appThemeGeneralSettings;

    /**
     * The text form read from "is_blocked". The Boolean isBlocked field comes from a different
     * key, so both can be set at once with unrelated values.
     */
    @SerializedName("is_blocked")
    @Expose

    private String is_blocked;

    @SerializedName("about")
    @Expose
    private String about;

    /**
     * Stored as plain text beside every other field, so it goes into Realm and into Java
     * serialization along with the rest of the record.
     */
    @SerializedName("api_key")
    @Expose
    private String apiKey;

    @SerializedName("aws_settings")
    @Expose
    private AwsSettings awsSettings;

    @SerializedName("busy")
    @Expose
    private String busy;

    /**
     * The keys "created_at" and "createdAt" differ only in form but fill createdAt and
     * createdAtSlot respectively. A reply that uses one leaves the other null.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;

    @SerializedName("createdAt")
    @Expose
    private String createdAtSlot;

    @SerializedName("device_type")
    @Expose
    private String deviceType;

    /**
     * The feed count, screen and type are all text. A count must be parsed before any arithmetic.
     */
    @SerializedName("feedCount")
    @Expose
    private String feedCount;

    @SerializedName("feed_screen")
    @Expose
    private String feedScreen;

    @SerializedName("feedType")
    @Expose
    private String feedType;

    /**
     * An Integer from "id", while "_id" goes to the String slotid. A numeric id sent in quotes
     * still parses here, but a non-numeric one fails the whole parse.
     */
    @SerializedName("id")
    @Expose
    private Integer id;

    @SerializedName("linkedin_url")
    @Expose
    private String linkedinUrl;

    @SerializedName("list_custom_section")
    @Expose
    private RealmList<ListCustomSection> listCustomSection = null;

    @SerializedName("message")
    @Expose
    private String message;

    @SerializedName("powered_by_image")
    @Expose
    private String powered_by_image;

    /**
     * A nested ProfilePictures object, distinct from the profileImg text field under
     * "profile_img".
     */
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;

    @SerializedName("_id")
    @Expose
    private String slotid;

    /**
     * Filled from "state", separate from the status field under "status".
     */
    @SerializedName("state")
    @Expose
    private String state;

    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;

    @SerializedName("updated_at")
    @Expose
    private String updatedAt;

    /**
     * An Integer read from the "__v" key. Gson matches keys with leading underscores like any
     * other key.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    @SerializedName("whatsapp_no")
    @Expose
    private String whatsapp_no;

    /**
     * Realm requires a public no-argument constructor on every RealmObject, and Gson uses the same
     * constructor, which is why the field initializers take effect during parsing. Removing it
     * would break both while the 16-argument constructor remains.
     */
    public Data() {
    }

    /**
     * Sets only its 16 arguments; every other field keeps its initial value of null, "NO" or "0".
     * Six String parameters run in a row from isOtpLogin to stateTimeStamp, so a swapped pair
     * still compiles and must be matched by position. The lists are stored as given, not copied.
     */
    public Data(RealmList<EventLogo> eventLogo, RealmList<Profile> profile, RealmList<Bottom> bottom,
            RealmList<SideMenu> sideMenu, String eventId, String eventName, RealmList<EventBanner> eventBanner,
            RealmList<CommunitySetting> communitySetting, EventSetting eventSetting, String isOtpLogin,
            String otpIdName, String otpIdType, String otpType, String isAppLogin, String stateTimeStamp,
            AwsSettings awsSettings) {
        this.eventLogo = eventLogo;
        this.profile = profile;
        this.bottom = bottom;
        this.sideMenu = sideMenu;
        this.eventId = eventId;
        this.eventName = eventName;
        this.eventBanner = eventBanner;
        this.communitySetting = communitySetting;
        this.eventSetting = eventSetting;
        this.isOtpLogin = isOtpLogin;
        this.otpIdName = otpIdName;
        this.otpIdType = otpIdType;
        this.otpType = otpType;
        this.isAppLogin = isAppLogin;
        this.stateTimeStamp = stateTimeStamp;
        this.awsSettings = awsSettings;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventName(String eventName) {
        this.eventName = eventName;
    }

    public RealmList<EventBanner> getEventBanner() {
        return eventBanner;
    }

    public void setEventBanner(RealmList<EventBanner> eventBanner) {
        this.eventBanner = eventBanner;
    }

    public RealmList<CommunitySetting> getCommunitySetting() {
        return communitySetting;
    }

    public void setCommunitySetting(RealmList<CommunitySetting> communitySetting) {
        this.communitySetting = communitySetting;
    }

    public EventSetting getEventSetting() {
        return eventSetting;
    }

    public void setEventSetting(EventSetting eventSetting) {
        this.eventSetting = eventSetting;
    }

    public String getIsOtpLogin() {
        return isOtpLogin;
    }

    public void setIsOtpLogin(String isOtpLogin) {
        this.isOtpLogin = isOtpLogin;
    }

    public String getOtpIdName() {
        return otpIdName;
    }

    public void setOtpIdName(String otpIdName) {
        this.otpIdName = otpIdName;
    }

    public String getOtpIdType() {
        return otpIdType;
    }

    public void setOtpIdType(String otpIdType) {
        this.otpIdType = otpIdType;
    }

    public String getOtpType() {
        return otpType;
    }

    public void setOtpType(String otpType) {
        this.otpType = otpType;
    }

    public String getIsAppLogin() {
        return isAppLogin;
    }

    public void setIsAppLogin(String isAppLogin) {
        this.isAppLogin = isAppLogin;
    }

    public String getStateTimeStamp() {
        return stateTimeStamp;
    }

    public void setStateTimeStamp(String stateTimeStamp) {
        this.stateTimeStamp = stateTimeStamp;
    }

    public Integer getEventCount() {
        return eventCount;
    }

    public void setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
    }

    /**
     * Returns the Boolean from "isBlocked", which may be null. Using it directly in an if
     * statement unboxes it and throws NullPointerException when the key was absent, whereas
     * Boolean.TRUE.equals(getBlocked()) treats null as false.
     */
    public Boolean getBlocked() {
        return isBlocked;
    }

    /**
     * Assigns only to isBlocked. The separate is_blocked text keeps its own value, so code reading
     * both may see them disagree.
     */
    public void setBlocked(Boolean blocked) {
        isBlocked = blocked;
    }

    public RealmList<Feature> getFeatures() {
        return features;
    }

    public void setFeatures(RealmList<Feature> features) {
        this.features = features;
    }

    public Integer getRating() {
        return rating;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    /**
     * eventId is a String while organiserId and categoryId are Integers. Comparing it with a
     * number needs a conversion: eventId "7" equals String.valueOf(7).
     */
    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public Integer getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public RealmList<EventLanguage> getEventLanguage() {
        return eventLanguage;
    }

    public void setEventLanguage(RealmList<EventLanguage> eventLanguage) {
        this.eventLanguage = eventLanguage;
    }

    public String getBase_language() {
        return base_language;
    }

    public void setBase_language(String base_language) {
        this.base_language = base_language;
    }

    public String getBase_language_short_code() {
        return base_language_short_code;
    }

    public void setBase_language_short_code(String base_language_short_code) {
        this.base_language_short_code = base_language_short_code;
    }

    public String getAskQuestion() {
        return askQuestion;
    }

    public void setAskQuestion(String askQuestion) {
        this.askQuestion = askQuestion;
    }

    public String getIsAgenda() {
        return isAgenda;
    }

    public void setIsAgenda(String isAgenda) {
        this.isAgenda = isAgenda;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public String getThumb() {
        return thumb;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getOrignal() {
        return orignal;
    }

    public void setOrignal(String orignal) {
        this.orignal = orignal;
    }

    public String getCurrentUserActivity() {
        return currentUserActivity;
    }

    public void setCurrentUserActivity(String currentUserActivity) {
        this.currentUserActivity = currentUserActivity;
    }

    /**
     * Returns null when the reply had no "event_logo" key, and an empty list when the key held an
     * empty array, so callers must handle both cases.
     */
    public RealmList<EventLogo> getEventLogo() {
        return eventLogo;
    }

    public void setEventLogo(RealmList<EventLogo> eventLogo) {
        this.eventLogo = eventLogo;
    }

    public RealmList<Profile> getProfile() {
        return profile;
    }

    public void setProfile(RealmList<Profile> profile) {
        this.profile = profile;
    }

    public RealmList<Bottom> getBottom() {
        return bottom;
    }

    public void setBottom(RealmList<Bottom> bottom) {
        this.bottom = bottom;
    }

    public RealmList<SideMenu> getSideMenu() {
        return sideMenu;
    }

    public void setSideMenu(RealmList<SideMenu> sideMenu) {
        this.sideMenu = sideMenu;
    }

    public String getCtaTitle() {
        return ctaTitle;
    }

    public void setCtaTitle(String ctaTitle) {
        this.ctaTitle = ctaTitle;
    }

    public String getCtaDescription() {
        return ctaDescription;
    }

    public void setCtaDescription(String ctaDescription) {
        this.ctaDescription = ctaDescription;
    }

    public String getCtaButtonLabel() {
        return ctaButtonLabel;
    }

    public void setCtaButtonLabel(String ctaButtonLabel) {
        this.ctaButtonLabel = ctaButtonLabel;
    }

    public String getCtaLink() {
        return ctaLink;
    }

    public void setCtaLink(String ctaLink) {
        this.ctaLink = ctaLink;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getBigScreen() {
        return bigScreen;
    }

    public void setBigScreen(String bigScreen) {
        this.bigScreen = bigScreen;
    }

    public String getInstagram_url() {
        return instagram_url;
    }

    public void setInstagram_url(String instagram_url) {
        this.instagram_url = instagram_url;
    }

    public String getLinkedUrl() {
        return linkedUrl;
    }

    public void setLinkedUrl(String linkedUrl) {
        this.linkedUrl = linkedUrl;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * Returns "NO" for an object built by new Data() or by Gson without this key, but null when
     * the reply held an explicit null. "NO".equals(getIsInterestMandatory()) handles both without
     * a NullPointerException.
     */
    public String getIsInterestMandatory() {
        return isInterestMandatory;
    }

    public void setIsInterestMandatory(String isInterestMandatory) {
        this.isInterestMandatory = isInterestMandatory;
    }

    public String getIsIndustryMandatory() {
        return isIndustryMandatory;
    }

    public void setIsIndustryMandatory(String isIndustryMandatory) {
        this.isIndustryMandatory = isIndustryMandatory;
    }

    public String getIsLookingForMandatory() {
        return isLookingForMandatory;
    }

    public void setIsLookingForMandatory(String isLookingForMandatory) {
        this.isLookingForMandatory = isLookingForMandatory;
    }

    public String getProductImages() {
        return productImages;
    }

    public void setProductImages(String productImages) {
        this.productImages = productImages;
    }

    public String getProductVideos() {
        return productVideos;
    }

    public void setProductVideos(String productVideos) {
        this.productVideos = productVideos;
    }

    public String getBrochure() {
        return brochure;
    }

    public void setBrochure(String brochure) {
        this.brochure = brochure;
    }

    public String getBrochureFileName() {
        return brochureFileName;
    }

    public void setBrochureFileName(String brochureFileName) {
        this.brochureFileName = brochureFileName;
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

    public String getPresentationTitle() {
        return presentationTitle;
    }

    public void setPresentationTitle(String presentationTitle) {
        this.presentationTitle = presentationTitle;
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    /**
     * Returns the list itself or null. On an unmanaged instance, adding to the result changes this
     * object's interests.
     */
    public RealmList<String> getIntrests() {
        return intrests;
    }

    public void setIntrests(RealmList<String> intrests) {
        this.intrests = intrests;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public String getLinkdinUrl() {
        return linkdinUrl;
    }

    public void setLinkdinUrl(String linkdinUrl) {
        this.linkdinUrl = linkdinUrl;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public String getGoogleUrl() {
        return googleUrl;
    }

    public void setGoogleUrl(String googleUrl) {
        this.googleUrl = googleUrl;
    }

    public RealmList<Exhibitor> getExhibitors() {
        return exhibitors;
    }

    public void setExhibitors(RealmList<Exhibitor> exhibitors) {
        this.exhibitors = exhibitors;
    }

    public RealmList<Speaker> getSpeakers() {
        return speakers;
    }

    public void setSpeakers(RealmList<Speaker> speakers) {
        this.speakers = speakers;
    }

    /**
     * Returns text such as the initial "0". Integer.parseInt turns "0" into 0, but throws on
     * non-digit text, so parse inside a try block.
     */
    public String getActivityLevel() {
        return activityLevel;
    }

    public void setActivityLevel(String activityLevel) {
        this.activityLevel = activityLevel;
    }

    public String getAutoRoomAllocation() {
        return autoRoomAllocation;
    }

    public void setAutoRoomAllocation(String autoRoomAllocation) {
        this.autoRoomAllocation = autoRoomAllocation;
    }

    public Exhibitor getExhibitorDetails() {
        return exhibitorDetails;
    }

    public void setExhibitorDetails(Exhibitor exhibitorDetails) {
        this.exhibitorDetails = exhibitorDetails;
    }

    public Sponsor getSponsorDetails() {
        return sponsorDetails;
    }

    public void setSponsorDetails(Sponsor sponsorDetails) {
        this.sponsorDetails = sponsorDetails;
    }

    public String getVenue_location() {
        return venue_location;
    }

    public void setVenue_location(String venue_location) {
        this.venue_location = venue_location;
    }

    public RealmList<SpeakerCategory> getSpeakerCategories() {
        return speakerCategories;
    }

    public void setSpeakerCategories(RealmList<SpeakerCategory> speakerCategories) {
        this.speakerCategories = speakerCategories;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getMeetingDay() {
        return meetingDay;
    }

    public void setMeetingDay(String meetingDay) {
        this.meetingDay = meetingDay;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public void setMeetingStartTime(String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    public void setMeetingEndTime(String meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    /**
     * Returns milliseconds as text. With an end of "1800000" and a start of "0", parsing both as
     * long and subtracting gives 1800000, which is thirty minutes.
     */
    public String getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public void setMeetingStartTimeMilli(String meetingStartTimeMilli) {
        this.meetingStartTimeMilli = meetingStartTimeMilli;
    }

    public String getMeetingEndTimeMilli() {
        return meetingEndTimeMilli;
    }

    public void setMeetingEndTimeMilli(String meetingEndTimeMilli) {
        this.meetingEndTimeMilli = meetingEndTimeMilli;
    }

    public String getStallNo() {
        return stallNo;
    }

    public void setStallNo(String stallNo) {
        this.stallNo = stallNo;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSponsorTitle() {
        return sponsorTitle;
    }

    public void setSponsorTitle(String sponsorTitle) {
        this.sponsorTitle = sponsorTitle;
    }

    public String getAgendaTimeMilli() {
        return agendaTimeMilli;
    }

    public void setAgendaTimeMilli(String agendaTimeMilli) {
        this.agendaTimeMilli = agendaTimeMilli;
    }

    public RealmList<AgendaList> getAgendaList() {
        return agendaList;
    }

    public void setAgendaList(RealmList<AgendaList> agendaList) {
        this.agendaList = agendaList;
    }

    /**
     * Returns the "like_count" text, which is distinct from likes under "likes". Updating it means
     * parsing, adding and converting back to a String.
     */
    public String getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(String likeCount) {
        this.likeCount = likeCount;
    }

    public String getIsActive() {
        return isActive;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public String getIsLiked() {
        return isLiked;
    }

    public void setIsLiked(String isLiked) {
        this.isLiked = isLiked;
    }

    public String getIsFav() {
        return isFav;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public String getTags() {
        return tags;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public String getReminder() {
        return reminder;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Unlike the text counts nearby, this is an Integer and may be null when "num_bookmark" was
     * absent.
     */
    public Integer getNumBookmark() {
        return numBookmark;
    }

    public void setNumBookmark(Integer numBookmark) {
        this.numBookmark = numBookmark;
    }

    public String getEvent_end_time_milli() {
        return event_end_time_milli;
    }

    public void setEvent_end_time_milli(String event_end_time_milli) {
        this.event_end_time_milli = event_end_time_milli;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getLookingfor() {
        return lookingfor;
    }

    public void setLookingfor(String lookingfor) {
        this.lookingfor = lookingfor;
    }

    public String getOffering() {
        return offering;
    }

    public void setOffering(String offering) {
        this.offering = offering;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getCanMessage() {
        return canMessage;
    }

    public void setCanMessage(String canMessage) {
        this.canMessage = canMessage;
    }

    public String getCity_json() {
        return city_json;
    }

    public void setCity_json(String city_json) {
        this.city_json = city_json;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public Gdpr getGdpr() {
        return gdpr;
    }

    public void setGdpr(Gdpr gdpr) {
        this.gdpr = gdpr;
    }

    public String getCreateTimeMilli() {
        return createTimeMilli;
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getCurrentUserPosition() {
        return currentUserPosition;
    }

    public void setCurrentUserPosition(String currentUserPosition) {
        this.currentUserPosition = currentUserPosition;
    }

    /**
     * May return null as well as true or false; a bare if on the result throws when the key was
     * missing.
     */
    public Boolean getPhoneVerified() {
        return isPhoneVerified;
    }

    public void setPhoneVerified(Boolean phoneVerified) {
        isPhoneVerified = phoneVerified;
    }

    public Boolean getEmailVerified() {
        return isEmailVerified;
    }

    public void setEmailVerified(Boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public CommunityFunctionality getCommunityFunctionality() {
        return communityFunctionality;
    }

    public void setCommunityFunctionality(CommunityFunctionality communityFunctionality) {
        this.communityFunctionality = communityFunctionality;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public RealmList<Sponsor> getSponsors() {
        return sponsors;
    }

    public void setSponsors(RealmList<Sponsor> sponsors) {
        this.sponsors = sponsors;
    }

    public RealmList<Contact> getContacts() {
        return contacts;
    }

    public void setContacts(RealmList<Contact> contacts) {
        this.contacts = contacts;
    }

    public RealmList<Faq> getFaqs() {
        return faqs;
    }

    public void setFaqs(RealmList<Faq> faqs) {
        this.faqs = faqs;
    }

    public RealmList<Attendee> getAttendees() {
        return attendees;
    }

    public void setAttendees(RealmList<Attendee> attendees) {
        this.attendees = attendees;
    }

    public RealmList<FilterField> getFilterFields() {
        return filterFields;
    }

    public void setFilterFields(RealmList<FilterField> filterFields) {
        this.filterFields = filterFields;
    }

    public AppThemeGeneralSettings getAppThemeGeneralSettings() {
        return appThemeGeneralSettings;
    }

    public void setAppThemeGeneralSettings(AppThemeGeneralSettings appThemeGeneralSettings) {
        this.appThemeGeneralSettings = appThemeGeneralSettings;
    }

    public String getIs_blocked() {
        return is_blocked;
    }

    public void setIs_blocked(String is_blocked) {
        this.is_blocked = is_blocked;
    }

    public AgendaInfo getAgendaInfo() {
        return agendaInfo;
    }

    public void setAgendaInfo(AgendaInfo agendaInfo) {
        this.agendaInfo = agendaInfo;
    }

    public String getAllowOverBooking() {
        return allowOverBooking;
    }

    public void setAllowOverBooking(String allowOverBooking) {
        this.allowOverBooking = allowOverBooking;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public RealmList<UserProfileField> getUserProfileFields() {
        return userProfileFields;
    }

    public void setUserProfileFields(RealmList<UserProfileField> userProfileFields) {
        this.userProfileFields = userProfileFields;
    }

    public String getVenueMap() {
        return venueMap;
    }

    public void setVenueMap(String venueMap) {
        this.venueMap = venueMap;
    }

    public String getIntroType() {
        return introType;
    }

    public void setIntroType(String introType) {
        this.introType = introType;
    }

    public RealmList<NotesList> getNotesList() {
        return notesList;
    }

    public void setNotesList(RealmList<NotesList> notesList) {
        this.notesList = notesList;
    }

    public RealmList<Agenda> getAgenda() {
        return agenda;
    }

    public void setAgenda(RealmList<Agenda> agenda) {
        this.agenda = agenda;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public String getCan_meet() {
        return can_meet;
    }

    public void setCan_meet(String can_meet) {
        this.can_meet = can_meet;
    }

    /**
     * The accessor name repeats "get" because the field name itself starts with get.
     */
    public RealmList<GetpersonInfo> getGetPeopleInfo() {
        return getPeopleInfo;
    }

    public void setGetPeopleInfo(RealmList<GetpersonInfo> getPeopleInfo) {
        this.getPeopleInfo = getPeopleInfo;
    }

    public String getTerms_url() {
        return terms_url;
    }

    public void setTerms_url(String terms_url) {
        this.terms_url = terms_url;
    }

    public String getIs_terms_app() {
        return is_terms_app;
    }

    public void setIs_terms_app(String is_terms_app) {
        this.is_terms_app = is_terms_app;
    }

    public String getPolicy_url() {
        return policy_url;
    }

    public void setPolicy_url(String policy_url) {
        this.policy_url = policy_url;
    }

    public String getIs_policy_app() {
        return is_policy_app;
    }

    public void setIs_policy_app(String is_policy_app) {
        this.is_policy_app = is_policy_app;
    }

    /**
     * Returns a RealmList of the imported List model, not a java.util.List of anything.
     */
    public RealmList<List> getList() {
        return list;
    }

    public void setList(RealmList<List> list) {
        this.list = list;
    }

    public String getLikes() {
        return likes;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public RealmList<Feed> getFeeds() {
        return feeds;
    }

    public void setFeeds(RealmList<Feed> feeds) {
        this.feeds = feeds;
    }

    public String getChat_id() {
        return chat_id;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public String getIs_customfield_available() {
        return is_customfield_available;
    }

    public void setIs_customfield_available(String is_customfield_available) {
        this.is_customfield_available = is_customfield_available;
    }

    public String getTorritraLogoColor() {
        return torritraLogoColor;
    }

    public void setTorritraLogoColor(String torritraLogoColor) {
        this.torritraLogoColor = torritraLogoColor;
    }

    /**
     * Read with getTotalPages to decide whether more pages remain: current_page 2 with total_pages
     * 5 leaves three more pages. Either value may be null.
     */
    public Integer getCurrent_page() {
        return current_page;
    }

    public void setCurrent_page(Integer current_page) {
        this.current_page = current_page;
    }

    public AttendeeProfile getAttendeeProfile() {
        return attendeeProfile;
    }

    public void setAttendeeProfile(AttendeeProfile attendeeProfile) {
        this.attendeeProfile = attendeeProfile;
    }

    public String getCustom_weblink_type_id() {
        return custom_weblink_type_id;
    }

    public void setCustom_weblink_type_id(String custom_weblink_type_id) {
        this.custom_weblink_type_id = custom_weblink_type_id;
    }

    public String getIs_show_online_attendee_toggle() {
        return is_show_online_attendee_toggle;
    }

    public void setIs_show_online_attendee_toggle(String is_show_online_attendee_toggle) {
        this.is_show_online_attendee_toggle = is_show_online_attendee_toggle;
    }

    public String getInteractive_map_location_id() {
        return interactive_map_location_id;
    }

    public void setInteractive_map_location_id(String interactive_map_location_id) {
        this.interactive_map_location_id = interactive_map_location_id;
    }

    public String getLinked_map_id() {
        return linked_map_id;
    }

    public void setLinked_map_id(String linked_map_id) {
        this.linked_map_id = linked_map_id;
    }

    public String getStart_time_milli() {
        return start_time_milli;
    }

    public void setStart_time_milli(String start_time_milli) {
        this.start_time_milli = start_time_milli;
    }

    public String getEnd_time_milli() {
        return end_time_milli;
    }

    public void setEnd_time_milli(String end_time_milli) {
        this.end_time_milli = end_time_milli;
    }

    public RealmList<MeetingList> getMeetingList() {
        return meetingList;
    }

    public void setMeetingList(RealmList<MeetingList> meetingList) {
        this.meetingList = meetingList;
    }

    /**
     * Returns text, so it must be parsed before any arithmetic with getNumberOfSlots.
     */
    public String getSlotDuration() {
        return slotDuration;
    }

    public void setSlotDuration(String slotDuration) {
        this.slotDuration = slotDuration;
    }

    public Integer getNumberOfSlots() {
        return numberOfSlots;
    }

    public void setNumberOfSlots(Integer numberOfSlots) {
        this.numberOfSlots = numberOfSlots;
    }

    public RealmList<BusinessCardList> getBusinessCardList() {
        return businessCardList;
    }

    public void setBusinessCardList(RealmList<BusinessCardList> businessCardList) {
        this.businessCardList = businessCardList;
    }
    /**
     * Returns the stored RealmList or null, following the same rules as the other list getters.
     */
    public RealmList<MemberGroup> getMemberGroups() {
        return memberGroups;
    }

    public void setMemberGroups(RealmList<MemberGroup> memberGroups) {
        this.memberGroups = memberGroups;
    }

    public String getAnonymousId() {
        return anonymousId;
    }

    public void setAnonymousId(String anonymousId) {
        this.anonymousId = anonymousId;
    }

    public String getEvent_start_time_milli() {
        return event_start_time_milli;
    }

    public void setEvent_start_time_milli(String event_start_time_milli) {
        this.event_start_time_milli = event_start_time_milli;
    }

    public String getVideoSubType() {
        return videoSubType;
    }

    public void setVideoSubType(String videoSubType) {
        this.videoSubType = videoSubType;
    }

    public String getCity() {
        return city;
    }
    public void setCity(String city) {
        this.city = city;
    }

    public String getCountry() {
        return country;
    }
    public void setCountry(String country) {
        this.country = country;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public Integer getIs_rating() {
        return is_rating;
    }

    public void setIs_rating(Integer is_rating) {
        this.is_rating = is_rating;
    }

    public FeedSettings getFeedSettings() {
        return feedSettings;
    }

    public void setFeedSettings(FeedSettings feedSettings) {
        this.feedSettings = feedSettings;
    }

    public String getShow_date() {
        return show_date;
    }

    public void setShow_date(String show_date) {
        this.show_date = show_date;
    }

    public String getShow_timer() {
        return show_timer;
    }

    public void setShow_timer(String show_timer) {
        this.show_timer = show_timer;
    }

    public String getSpotlight_banner() {
        return spotlight_banner;
    }

    public void setSpotlight_banner(String spotlight_banner) {
        this.spotlight_banner = spotlight_banner;
    }

    public String getSpotlight_banner_type() {
        return spotlight_banner_type;
    }

    public void setSpotlight_banner_type(String spotlight_banner_type) {
        this.spotlight_banner_type = spotlight_banner_type;
    }

    public String getAbout() {
        return about;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public AwsSettings getAwsSettings() {
        return awsSettings;
    }

    public void setAwsSettings(AwsSettings awsSettings) {
        this.awsSettings = awsSettings;
    }

    public String getBusy() {
        return busy;
    }

    public void setBusy(String busy) {
        this.busy = busy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Returns the value read from "createdAt", not from "created_at", which getCreatedAt returns.
     */
    public String getCreatedAtSlot() {
        return createdAtSlot;
    }

    public void setCreatedAtSlot(String createdAtSlot) {
        this.createdAtSlot = createdAtSlot;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getFeedCount() {
        return feedCount;
    }

    public void setFeedCount(String feedCount) {
        this.feedCount = feedCount;
    }

    public String getFeedScreen() {
        return feedScreen;
    }

    public void setFeedScreen(String feedScreen) {
        this.feedScreen = feedScreen;
    }

    public String getFeedType() {
        return feedType;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    /**
     * Returns the Integer from "id". It never reflects "_id", which getSlotid returns as a String.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    public RealmList<ListCustomSection> getListCustomSection() {
        return listCustomSection;
    }

    public void setListCustomSection(RealmList<ListCustomSection> listCustomSection) {
        this.listCustomSection = listCustomSection;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getPowered_by_image() {
        return powered_by_image;
    }

    public void setPowered_by_image(String powered_by_image) {
        this.powered_by_image = powered_by_image;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    /**
     * Returns the String read from the "_id" key.
     */
    public String getSlotid() {
        return slotid;
    }

    public void setSlotid(String slotid) {
        this.slotid = slotid;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUpdateTimeMilli() {
        return updateTimeMilli;
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Returns the Integer from "__v", which is null when that key is absent.
     */
    public Integer getV() {
        return v;
    }

    public void setV(Integer v) {
        this.v = v;
    }

    public String getWhatsapp_no() {
        return whatsapp_no;
    }

    /**
     * Like every setter here, it stores the value without validation; no format or length is
     * checked.
     */
    public void setWhatsapp_no(String whatsapp_no) {
        this.whatsapp_no = whatsapp_no;
    }


}
