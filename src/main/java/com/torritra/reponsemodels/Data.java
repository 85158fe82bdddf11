/*
 * Decodes one block of a server response into a flat object through Gson. Each annotated field
 * takes the JSON member named in its @SerializedName, and keys a payload does not carry leave
 * their fields at the initializer value. The fields cover many unrelated groups of keys, so one
 * type decodes many response shapes and any single payload fills only a subset. Getters and
 * setters pass references straight through with no checks, copies or conversions, so text-typed
 * values, including times and counters, reach callers unparsed. Because the class implements
 * Serializable, Java serialization also needs every non-null nested object and list it refers to
 * to be serializable.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.offline.Faq;
import com.torritra.models.statecall.offline.Image;
import com.torritra.models.statecall.offline.MeetingList;
import com.torritra.models.statecall.offline.PollResult;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.SelectedOption;
import com.torritra.models.statecall.offline.SpeakerCategory;
import com.torritra.models.statecall.offline.User;

import java.io.Serializable;
import java.util.List;

/**
 * Gson builds instances through the implicit no-argument constructor, so the field initializers
 * below, such as the "0" activity level and the zero card count, apply before any JSON is read. If
 * only constructors with parameters were declared, Gson would allocate instances without running
 * the initializers, and those defaults would become null. No serialVersionUID is declared, so the
 * runtime derives one from the class shape, and adding, removing or retyping any field makes
 * previously serialized instances unreadable.
 */
public class Data implements Serializable {

    @SerializedName("id")
    @Expose
    private String id;

    /**
     * The "user_details" key is read into a single User object, not a list, whatever the field and
     * accessor names suggest. A JSON array at this key makes the whole decode throw, because
     * Gson's reflective adapter expects an object.
     */
    @SerializedName("user_details")
    @Expose
    private User userList;

    @SerializedName("chat_id")
    @Expose
    private String chat_id;

    /**
     * Text fields accept more than JSON strings: Gson's string adapter turns a JSON number or
     * boolean into text, so 5 arrives as "5", 5.0 as "5.0" and true as "true". Equality checks
     * against these values must match the exact form the server sends.
     */
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    @SerializedName("about")
    @Expose
    private String about;
    /**
     * The "profile_img" string is kept apart from the profilePictures object and the image fields
     * further down; each is filled only from its own key.
     */
    @SerializedName("profile_img")
    @Expose
    private String profileImg;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("designation")
    @Expose
    private String designation;
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    @SerializedName("lookingfor")
    @Expose
    private String lookingfor;
    @SerializedName("intro_type")
    @Expose
    private String introType;
    @SerializedName("video")
    @Expose
    private String video;
    @SerializedName("tags")
    @Expose
    private String tags;
    @SerializedName("category_name")
    @Expose
    private String categoryName;
    /**
     * Gson's integer adapter accepts 12, 12.0 and the quoted "12", all giving 12. A value of 12.5,
     * "abc", an empty string, or one above 2147483647 throws JsonSyntaxException, and that aborts
     * the decode of the whole response, not only this field.
     */
    @SerializedName("category_id")
    @Expose
    private Integer categoryId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("loungeChannelId")
    @Expose
    private String loungeChannelId;
    /**
     * Mapped from "_id", which has no link to the "id" key above. Code that needs an identifier
     * must pick the field that matches the payload it decoded, since one key never fills the
     * other.
     */
    @SerializedName("_id")
    @Expose
    private String slotid;
    /**
     * start_time and end_time keep the server's text and are separate from start_time_milli and
     * end_time_milli. Nothing here keeps the two forms consistent, and calling a setter on one
     * leaves the other unchanged.
     */
    @SerializedName("start_time")
    @Expose
    private String start_time;
    /**
     * The camel-case key "createdAt" lands here in createdAtSlot, while the snake-case key
     * "created_at" lands in the field named createdAt further down. So getCreatedAt() returns the
     * "created_at" value, and a payload that has only "createdAt" leaves getCreatedAt() null.
     */
    @SerializedName("createdAt")
    @Expose
    private String createdAtSlot;

    @SerializedName("end_time")
    @Expose
    private String end_time;
    /**
     * isAgenda and isActive are text flags, not booleans. A JSON true becomes "true" and a JSON 1
     * becomes "1", so a test such as equals("1") holds only for the numeric form.
     */
    @SerializedName("isAgenda")
    @Expose
    private String isAgenda;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    /**
     * The "user" key holds plain text and is unrelated to the "user_details" object in userList
     * and the "current_user" object in currentUser; each key fills only its own field.
     */
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("website_url")
    @Expose
    private String websiteUrl;
    /**
     * facebook_url here and fb_url below are separate keys. Each getter returns null unless its
     * own key was present, so code that accepts either must check both.
     */
    @SerializedName("facebook_url")
    @Expose
    private String facebookUrl;
    @SerializedName("google_url")
    @Expose
    private String googleUrl;
    @SerializedName("twitter_url")
    @Expose
    private String twitterUrl;
    /**
     * linked_url, linkedin_url and linkdin_url are three distinct keys backed by three fields.
     * Gson matches names exactly, so a value sent under one spelling appears only in that
     * spelling's getter, and code that accepts any of them must check all three.
     */
    @SerializedName("linked_url")
    @Expose
    private String linkedUrl;
    @SerializedName("linkedin_url")
    @Expose
    private String linkedinUrl;
    @SerializedName("fb_url")
    @Expose
    private String fbUrl;
    @SerializedName("linkdin_url")
    @Expose
    private String linkdinUrl;
    /**
     * Kept apart from firstName and lastName. Nothing here joins or splits names, so a payload
     * that has only a first and last name leaves this null.
     */
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("message")
    @Expose
    private String message;

    /**
     * The element type Speaker has no import, so it resolves to the Speaker class in this package.
     * featuredSpeakers below names the offline package's Speaker in full, so the two lists hold
     * different classes. A single-type import of the offline Speaker would shadow the local one
     * and silently retype this field and its accessors.
     */
    @SerializedName("speakers")
    @Expose
    private List<Speaker> speakers = null;
    /**
     * agenda and agendas read separate keys into the same offline Agenda type. The singular key
     * does not fill the plural field, nor the reverse.
     */
    @SerializedName("agenda")
    @Expose
    private List<com.torritra.models.statecall.offline.Agenda> agenda = null;
    @SerializedName("interactive_map_location_id")
    @Expose
    private String interactive_map_location_id;
    @SerializedName("agendas")
    @Expose
    private List<com.torritra.models.statecall.offline.Agenda> agendas = null;
    @SerializedName("event_count")
    @Expose
    private Integer eventCount;
    @SerializedName("is_opt_out_attendee")
    @Expose
    private String is_opt_out_attendee;
    @SerializedName("is_opt_out_meeting")
    @Expose
    private String is_opt_out_meeting;
    @SerializedName("can_message")
    @Expose
    private String canMessage;
    @SerializedName("sponsor_title")
    @Expose
    private String sponsorTitle;
    /**
     * A list field stays null when its key is absent and becomes an empty list for an empty JSON
     * array. Callers must tell the two apart with a null check before iterating; the same holds
     * for every list field in the class.
     */
    @SerializedName("busySlots")
    @Expose
    private List<BusySlot> busySlots = null;

    @SerializedName("isLike")
    @Expose
    private String isLike;
    /**
     * totalPages and currentPage are boxed Integer and stay null in payloads without paging keys.
     * Unboxing them into int, for example in a comparison such as currentPage < totalPages, then
     * throws NullPointerException.
     */
    @SerializedName("total_pages")
    @Expose
    private Integer totalPages;
    @SerializedName("current_page")
    @Expose
    private Integer currentPage;
    /**
     * Uses the model class com.torritra.reponsemodels.List, which shares its simple name with the
     * imported java.util.List. It must stay fully qualified, or the element type silently becomes
     * the generic interface.
     */
    @SerializedName("list")
    @Expose
    private List<com.torritra.reponsemodels.List> list = null;
    /**
     * Exhibitor and Sponsor are unqualified here, so they resolve to this package's classes.
     * featuredExhibitors and featuredSponsors name the offline package's types in full, so the two
     * pairs of lists are not interchangeable.
     */
    @SerializedName("exhibitors")
    @Expose
    private List<Exhibitor> exhibitors = null;
    @SerializedName("sponsors")
    @Expose
    private List<Sponsor> sponsors = null;
    /**
     * The same Attendee element type also backs leaderBoard, so entries in both lists carry the
     * same set of fields, whichever key they came from.
     */
    @SerializedName("attendees")
    @Expose
    private List<Attendee> attendees = null;
    @SerializedName("notes")
    @Expose
    private String notes;
    /**
     * The JSON key is "isQuotaLimitOver" while the Java name is isQuotaExceed. A search for the
     * wire name finds only this annotation.
     */
    @SerializedName("isQuotaLimitOver")
    @Expose
    private String isQuotaExceed;

    /**
     * phone and phone_code arrive as separate keys and are never combined here; a full number has
     * to be assembled by the caller.
     */
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("email")
    @Expose
    private String email;

    @SerializedName("offering")
    @Expose
    private String offering;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("slotDuration")
    @Expose
    private String slotDuration;
    @SerializedName("reminder")
    @Expose
    private String reminder;

    @SerializedName("state")
    @Expose
    private String state;
    @SerializedName("website")
    @Expose
    private String website;
    @SerializedName("industry")
    @Expose
    private String industry;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("country")
    @Expose
    private String country;
    @SerializedName("presentation_title")
    @Expose
    private String presentationTitle;
    @SerializedName("presentation_file_name")
    @Expose
    private String presentationFileName;
    @SerializedName("presentation")
    @Expose
    private String presentation;
    @SerializedName("brochure_file_name")
    @Expose
    private String brochureFileName;
    @SerializedName("brochure")
    @Expose
    private String brochure;
    @SerializedName("phone_code")
    @Expose
    private String phoneCode;
    /**
     * "is_blocked" fills this text field, while the separate key "isBlocked" fills the Boolean
     * isBlocked further down. A payload may set either one, and each getter sees only its own key.
     */
    @SerializedName("is_blocked")
    @Expose
    private String is_blocked;

    @SerializedName("img_file_name")
    @Expose
    private String imgFileName;
    @SerializedName("custom_weblink_type_id")
    @Expose
    private String custom_weblink_type_id;
    /**
     * Receives "created_at"; the camel-case "createdAt" key fills createdAtSlot instead.
     */
    @SerializedName("created_at")
    @Expose
    private String createdAt;
    @SerializedName("user_transport_id")
    @Expose
    private String user_transport_id;
    @SerializedName("big_screen")
    @Expose
    private String bigScreen;
    @SerializedName("feed_screen")
    @Expose
    private String feedScreen;

    @SerializedName("video_sub_type")
    @Expose
    private String videoSubType;

    @SerializedName("image_sub_type")
    @Expose
    private String imageSubType;
    /**
     * The *_milli values are held as text. Turning them into numbers is left to callers, and
     * Long.parseLong throws NumberFormatException on null, on an empty string, or on text such as
     * "1700000000000.0" kept from a JSON number written with a decimal point.
     */
    @SerializedName("start_time_milli")
    @Expose
    private String start_time_milli;
    @SerializedName("end_time_milli")
    @Expose
    private String end_time_milli;

    @SerializedName("event_end_time_milli")
    @Expose
    private String event_end_time_milli;
    @SerializedName("event_start_time_milli")
    @Expose
    private String event_start_time_milli;

    /**
     * Held as text, not Integer, so a JSON number arrives as its literal digits and arithmetic
     * needs parsing first.
     */
    @SerializedName("count")
    @Expose
    private String count;
    @SerializedName("venue_location")
    @Expose
    private String venue_location;
    @SerializedName("join_url")
    @Expose
    private String join_url;
    /**
     * The key "list_filter" fills filterList. It is unrelated to the "list" key, which fills the
     * list field.
     */
    @SerializedName("list_filter")
    @Expose
    private List<String> filterList = null;
    @SerializedName("selectableDates")
    @Expose
    private List<String> selectableDates = null;
    @SerializedName("autoRoomAllocation")
    @Expose
    private String autoRoomAllocation;


    /**
     * Elements use the offline AgendaList type, which is distinct from the offline Agenda type
     * behind agenda and agendas.
     */
    @SerializedName("agenda_list")
    @Expose
    private List<com.torritra.models.statecall.offline.AgendaList> agendaList = null;
    /**
     * rating and is_rating are boxed Integer and follow the same rules as categoryId: a
     * non-integral or out-of-range value fails the whole decode, and a missing key leaves null,
     * which throws on unboxing.
     */
    @SerializedName("rating")
    @Expose
    private Integer rating;
    @SerializedName("is_rating")
    @Expose
    private Integer is_rating;
    @SerializedName("willWinner")
    @Expose
    private String willWinner;
    @SerializedName("isWon")
    @Expose
    private String isWon;
    @SerializedName("isMultiResponse")
    @Expose
    private String isMultiResponse;
    @SerializedName("isApproved")
    @Expose
    private String isApproved;
    @SerializedName("allowOverBooking")
    @Expose
    private String allowOverBooking;
    @SerializedName("responseId")
    @Expose
    private String responseId;

    @SerializedName("isAlreadyScratch")
    @Expose
    private String isAlreadyScratch;
    @SerializedName("busy")
    @Expose
    private String busy;
    @SerializedName("can_meet")
    @Expose
    private String can_meet;

    @SerializedName("messageOnSubmit")
    @Expose
    private String messageOnSubmit;

    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;

    /**
     * Gson fills this only from the exact key spelling shown in the annotation.
     */
    @SerializedName("intrests")
    @Expose
    private List<String> intrests = null;
    @SerializedName("is_customfield_available")
    @Expose
    private String is_customfield_available;

    /**
     * Starts at "0" rather than null, so getActivityLevel() returns "0" when the key is missing.
     * The default is lost only if setActivityLevel(null) is called or the payload holds an
     * explicit JSON null here, which Gson writes over the initializer.
     */
    @SerializedName("activity_level")
    @Expose
    private String activityLevel = "0";

    @SerializedName("recomendedList")
    @Expose
    private List<RecomendedList> recomendedList = null;
    @SerializedName("venueMap")
    @Expose
    private String venueMap;
    @SerializedName("mutual")
    @Expose
    private List<Mutual> mutual = null;

    @SerializedName("url")
    @Expose
    private String url;
    /**
     * orignal and thumb are set to null explicitly, which is also the default for an object field,
     * so they behave like the fields that have no initializer.
     */
    @SerializedName("orignal")
    @Expose
    private String orignal = null;
    @SerializedName("thumb")
    @Expose
    private String thumb = null;


    /**
     * No field in the class is transient, so Java serialization of an instance writes every
     * non-null value, this one and the channel token below included.
     */
    @SerializedName("api_key")
    @Expose
    private String apiKey;
    @SerializedName("agenda_time_milli")
    @Expose
    private String agendaTimeMilli;
    @SerializedName("channelUserToken")
    @Expose
    private String channelUserToken;
    /**
     * The token and its expiry arrive separately, and nothing here compares them. An expiry check
     * needs the caller to parse this text to a long and compare it with a clock value.
     */
    @SerializedName("channelUserTokenExpiryMilli")
    @Expose
    private String channelUserTokenExpiryMilli;
    @SerializedName("userRole")
    @Expose
    private String userRole;
    @SerializedName("userType")
    @Expose
    private String userType;

    @SerializedName("gender")
    @Expose
    private String gender;

    /**
     * pollStartMilli and pollEndMilli are text like the other *_milli fields; ordering or window
     * checks need both parsed first.
     */
    @SerializedName("pollEndMilli")
    @Expose
    private String pollEndMilli;
    @SerializedName("pollQuestion")
    @Expose
    private String pollQuestion;
    @SerializedName("pollStartMilli")
    @Expose
    private String pollStartMilli;
    @SerializedName("pollType")
    @Expose
    private String pollType;
    /**
     * Reuses the Feed type that backs feeds and feed, so poll entries decode with Feed's field
     * set, and keys Feed does not declare are dropped.
     */
    @SerializedName("pollList")
    @Expose
    private List<Feed> pollList;

    @SerializedName("contacts")
    @Expose
    private List<Contact> contacts = null;
    @SerializedName("settings")
    @Expose
    private List<Setting> settings = null;
    /**
     * loungeSettings and meetingSettings are single nested objects, each null until its key is
     * present, so reading a setting through them needs a null check first.
     */
    @SerializedName("loungeSettings")
    @Expose
    private LoungeSettings loungeSettings;
    @SerializedName("meetingSettings")
    @Expose
    private MeetingSettings meetingSettings;
    @SerializedName("feeds")
    @Expose
    private List<Feed> feeds = null;
    @SerializedName("current_user")
    @Expose
    private CurrentUser currentUser;

    /**
     * likes, commentCount and feedCount are counters held as text. Updating one needs
     * Integer.parseInt, which throws on null or on a non-integer form such as "3.0".
     */
    @SerializedName("likes")
    @Expose
    private String likes;
    @SerializedName("commentCount")
    @Expose
    private String commentCount;
    @SerializedName("feedCount")
    @Expose
    private String feedCount;
    @SerializedName("feedType")
    @Expose
    private String feedType;
    @SerializedName("comments")
    @Expose
    private List<Comment> comments = null;
    @SerializedName("option")
    @Expose
    private List<Option> option = null;
    /**
     * selected_options and poll_result use the imported offline types, while option uses this
     * package's Option, so the poll-related lists do not all come from one package.
     */
    @SerializedName("selected_options")
    @Expose
    private List<SelectedOption> selectedOptions = null;
    @SerializedName("poll_result")
    @Expose
    private List<PollResult> pollResult = null;
    @SerializedName("notifications")
    @Expose
    private List<Notification> notifications = null;
    /**
     * A single Feed under "feed", distinct from the "feeds" list. It is set to null like the
     * lists, which is also the default.
     */
    @SerializedName("feed")
    @Expose
    private Feed feed = null;

    @SerializedName("speaker_categories")
    @Expose
    private List<SpeakerCategory> speakerCategories = null;
    /**
     * The key "image" must hold an object, decoded into the offline Image type. A plain JSON
     * string at this key makes the decode throw; the string-valued image keys map to imageUrl and
     * imageList.
     */
    @SerializedName("image")
    @Expose
    private Image image;
    @SerializedName("fileName")
    @Expose
    private String fileName;
    /**
     * Height and width arrive as text, so a JSON 300 becomes "300" and a JSON 300.0 becomes
     * "300.0"; parse before using them in layout arithmetic.
     */
    @SerializedName("image_height")
    @Expose
    private String imageHeight;
    @SerializedName("image_width")
    @Expose
    private String imageWidth;

    /**
     * Boxed Boolean from "isBlocked": true, false, or null when absent. Gson's boolean adapter
     * also accepts a quoted string, treating "true" in any letter case as true and every other
     * string, "1" included, as false.
     */
    @SerializedName("isBlocked")
    @Expose
    private Boolean isBlocked;
    /**
     * Declared with the fully qualified offline MeetingList, the same class the import names, so
     * the short MeetingList in the getter and setter refers to the same type.
     */
    @SerializedName("userMeetings")
    @Expose
    private List<com.torritra.models.statecall.offline.MeetingList> userMeetings = null;

    @SerializedName("isEmailVerified")
    @Expose
    private Boolean isEmailVerified;
    @SerializedName("isPhoneVerified")
    @Expose
    private Boolean isPhoneVerified;

    @SerializedName("community_functionality")
    @Expose
    private CommunityFunctionality communityFunctionality = null;

    /**
     * No import names a Map type, so Map resolves to the class of that name in this package.
     * Adding an import of java.util.Map, even for another use, would shadow it and retype this
     * field, its getter and its setter.
     */
    @SerializedName("map")
    @Expose
    private List<Map> map = null;
    @SerializedName("map_location")
    @Expose
    private List<MapLocation> mapLocation = null;

    @SerializedName("userProfileFields")
    @Expose
    private List<UserProfileField> userProfileFields = null;

    @SerializedName("note")
    @Expose
    private String note;

    @SerializedName("filter_fields")
    @Expose
    private List<FilterField> filterFields = null;
    @SerializedName("qr_code")
    @Expose
    private List<QrCode> qrCode = null;

    @SerializedName("survey_list")
    @Expose
    private List<SurveyList> surveyList = null;

    @SerializedName("survey_question_list")
    @Expose
    private List<SurveyQuestionList> surveyQuestionList = null;

    /**
     * Has no initializer, which gives the same null default as the lists set to null explicitly.
     */
    @SerializedName("image_list")
    @Expose
    private List<String> imageList;
    @SerializedName("surveyName")
    @Expose
    private String surveyName;

    @SerializedName("accomdationList")
    @Expose
    private List<AccomdationList> accomdationList = null;

    @SerializedName("vehcileList")
    @Expose
    private List<VehcileList> vehcileList = null;

    /**
     * ArrivalDetail and DepartureDetails are separate classes, so arrival and departure entries
     * cannot be moved between the two lists without conversion.
     */
    @SerializedName("arrivalDetails")
    @Expose
    private List<ArrivalDetail> arrivalDetails = null;

    @SerializedName("departureDetails")
    @Expose
    private List<DepartureDetails> departureDetails = null;

    @SerializedName("userMapper")
    @Expose
    private List<UserMapper> userMapper = null;

    /**
     * Starts at 0, so unboxing getNumberOfCards() does not throw when the key is missing. An
     * explicit JSON null or setNumberOfCards(null) brings the null case back.
     */
    @SerializedName("numberOfCards")
    @Expose
    private Integer numberOfCards = 0;

    @SerializedName("loungeTables")
    @Expose
    private List<LoungeTable> loungeTables = null;

    @SerializedName("paginatedList")
    @Expose
    private List<PaginatedList> paginatedList = null;

    @SerializedName("apiCurrentMilli")
    @Expose
    private String apiCurrentMilli;

    @SerializedName("imageUrl")
    @Expose
    private String imageUrl;
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;

    @SerializedName("responseIdAnswered")
    @Expose
    private String responseIdAnswered;

    @SerializedName("linked_map_id")
    @Expose
    private String linked_map_id;
    @SerializedName("isFav")
    @Expose
    private String isFav;
    @SerializedName("surveyStatus")
    @Expose
    private String surveyStatus;
    /**
     * Each meeting time comes both as text and as a *_milli text value under its own key; the two
     * are filled independently, and either can be null while the other is set.
     */
    @SerializedName("meetingStartTime")
    @Expose
    private String meetingStartTime;

    @SerializedName("meetingEndTime")
    @Expose
    private String meetingEndTime;
    @SerializedName("meetingDay")
    @Expose
    private String meetingDay;
    @SerializedName("meetingDate")
    @Expose
    private String meetingDate;
    @SerializedName("meetingEndTimeMilli")
    @Expose
    private String meetingEndTimeMilli;
    @SerializedName("meetingStartTimeMilli")
    @Expose
    private String meetingStartTimeMilli;


    /**
     * Leader-board entries decode into the same Attendee type as attendees, under the separate key
     * "leaderBoard".
     */
    @SerializedName("leaderBoard")
    @Expose
    private List<Attendee> leaderBoard = null;


    /**
     * Rank and score are text, so sorting by them as strings puts "10" before "9"; a numeric order
     * needs parsing first.
     */
    @SerializedName("currentUserRank")
    @Expose
    private String currentUserRank;

    @SerializedName("currentUserScore")
    @Expose
    private String currentUserScore;

    @SerializedName("current_user_position")
    @Expose
    private String currentUserPosition;
    @SerializedName("current_user_activity")
    @Expose
    private String currentUserActivity;

    @SerializedName("liaisonDetails")
    @Expose
    private List<LiaisonDetails> liaisonDetails;
    @SerializedName("contest_info")
    @Expose
    private ContestInfo contestInfo;

    /**
     * Has no initializer, unlike numberOfCards, so it is null when the key is absent and unboxing
     * it then throws NullPointerException.
     */
    @SerializedName("numberOfSlots")
    @Expose
    private Integer numberOfSlots;

    /**
     * liveAgenda and featuredSessions reuse the offline Agenda type, so agenda items from every
     * agenda-related key share one class.
     */
    @SerializedName("liveAgenda")
    @Expose
    private List<com.torritra.models.statecall.offline.Agenda> liveAgenda = null;


    @SerializedName("featuredSessions")
    @Expose
    private List<com.torritra.models.statecall.offline.Agenda> featuredSessions = null;

    @SerializedName("featuredExhibitors")
    @Expose
    private List<com.torritra.models.statecall.offline.Exhibitor> featuredExhibitors = null;

    @SerializedName("featuredSponsors")
    @Expose
    private List<com.torritra.models.statecall.offline.Sponsor> featuredSponsors = null;

    @SerializedName("featuredSpeakers")
    @Expose
    private List<com.torritra.models.statecall.offline.Speaker> featuredSpeakers = null;

    @SerializedName("screenMessage")
    @Expose
    private String screenMessage;

    /**
     * short_description and long_description are separate from the plain "description" key, and no
     * fallback between them exists here.
     */
    @SerializedName("short_description")
    @Expose
    private String shortDescription;
    @SerializedName("long_description")
    @Expose
    private String longDescription;

    @SerializedName("is_opt_out_chat")
    @Expose
    private String is_opt_out_chat;

    @SerializedName("faqs")
    @Expose
    private List<Faq> faqs = null;

    /**
     * Unlike most identifiers here, event_id is a boxed Integer, so a non-numeric string such as
     * "E12" fails the whole decode instead of arriving as text.
     */
    @SerializedName("event_id")
    @Expose
    private Integer eventId;

    @SerializedName("ask_question")
    @Expose
    private String askQuestion;
    @SerializedName("create_time_milli")
    @Expose
    private String createTimeMilli;
    @SerializedName("device_type")
    @Expose
    private String deviceType;
    @SerializedName("info")
    @Expose
    private String info;
    @SerializedName("num_bookmark")
    @Expose
    private Integer numBookmark;
    @SerializedName("organiser_id")
    @Expose
    private Integer organiserId;
    @SerializedName("selectedDate")
    @Expose
    private String selectedDate;
    @SerializedName("stall_no")
    @Expose
    private String stallNo;
    @SerializedName("update_time_milli")
    @Expose
    private String updateTimeMilli;
    @SerializedName("updated_at")
    @Expose
    private String updatedAt;
    @SerializedName("uploadURL")
    @Expose
    private String uploadURL;
    /**
     * Mapped from the key "__v"; the Java name v is the only place it appears in code.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;

    /**
     * Every getter returns its field as stored, with no copy, default or conversion. For list
     * fields the caller receives the same List object this instance holds, so adding or removing
     * elements through it changes this instance.
     */
    public String getAbout() {
        return about;
    }

    public List<AccomdationList> getAccomdationList() {
        return accomdationList;
    }

    /**
     * Returns "0" for a response without the key only because of the field initializer; the getter
     * adds no logic.
     */
    public String getActivityLevel() {
        return activityLevel;
    }

    public List<com.torritra.models.statecall.offline.Agenda> getAgenda() {
        return agenda;
    }

    public List<com.torritra.models.statecall.offline.AgendaList> getAgendaList() {
        return agendaList;
    }

    public String getAgendaTimeMilli() {
        return agendaTimeMilli;
    }

    public List<com.torritra.models.statecall.offline.Agenda> getAgendas() {
        return agendas;
    }

    public String getAllowOverBooking() {
        return allowOverBooking;
    }

    public String getApiCurrentMilli() {
        return apiCurrentMilli;
    }

    public String getApiKey() {
        return apiKey;
    }

    public List<ArrivalDetail> getArrivalDetails() {
        return arrivalDetails;
    }

    public String getAskQuestion() {
        return askQuestion;
    }

    public List<Attendee> getAttendees() {
        return attendees;
    }

    public String getAutoRoomAllocation() {
        return autoRoomAllocation;
    }

    public String getBigScreen() {
        return bigScreen;
    }

    /**
     * Returns the boxed field as is. Writing if (data.getBlocked()) unboxes it and throws
     * NullPointerException when the payload had no "isBlocked" key, whereas
     * Boolean.TRUE.equals(data.getBlocked()) treats null as false.
     */
    public Boolean getBlocked() {
        return isBlocked;
    }

    public String getBrochure() {
        return brochure;
    }

    public String getBrochureFileName() {
        return brochureFileName;
    }

    public String getBusy() {
        return busy;
    }

    public List<BusySlot> getBusySlots() {
        return busySlots;
    }

    public String getCanMessage() {
        return canMessage;
    }

    public String getCan_meet() {
        return can_meet;
    }

    /**
     * May return null when the key was missing; assigning the result to an int throws
     * NullPointerException.
     */
    public Integer getCategoryId() {
        return categoryId;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getChannelUserToken() {
        return channelUserToken;
    }

    public String getChannelUserTokenExpiryMilli() {
        return channelUserTokenExpiryMilli;
    }

    public String getChat_id() {
        return chat_id;
    }

    public String getCity() {
        return city;
    }

    public String getCommentCount() {
        return commentCount;
    }

    public List<Comment> getComments() {
        return comments;
    }

    public CommunityFunctionality getCommunityFunctionality() {
        return communityFunctionality;
    }

    public List<Contact> getContacts() {
        return contacts;
    }

    public ContestInfo getContestInfo() {
        return contestInfo;
    }

    public String getCount() {
        return count;
    }

    public String getCountry() {
        return country;
    }

    public String getCreateTimeMilli() {
        return createTimeMilli;
    }

    /**
     * Returns the value of the snake-case key "created_at", not "createdAt".
     */
    public String getCreatedAt() {
        return createdAt;
    }

    /**
     * Returns the value of the camel-case key "createdAt".
     */
    public String getCreatedAtSlot() {
        return createdAtSlot;
    }

    /**
     * Null for payloads without paging keys, as is getTotalPages(), so compare the two only after
     * null checks.
     */
    public Integer getCurrentPage() {
        return currentPage;
    }

    public CurrentUser getCurrentUser() {
        return currentUser;
    }

    public String getCurrentUserActivity() {
        return currentUserActivity;
    }

    public String getCurrentUserPosition() {
        return currentUserPosition;
    }

    public String getCurrentUserRank() {
        return currentUserRank;
    }

    public String getCurrentUserScore() {
        return currentUserScore;
    }

    public String getCustom_weblink_type_id() {
        return custom_weblink_type_id;
    }

    public List<DepartureDetails> getDepartureDetails() {
        return departureDetails;
    }

    public String getDescription() {
        return description;
    }

    public String getDesignation() {
        return designation;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEmail() {
        return email;
    }

    /**
     * Same three-state Boolean as getBlocked(): null when "isEmailVerified" was absent.
     */
    public Boolean getEmailVerified() {
        return isEmailVerified;
    }

    public String getEnd_time() {
        return end_time;
    }

    public String getEnd_time_milli() {
        return end_time_milli;
    }

    public Integer getEventCount() {
        return eventCount;
    }

    /**
     * Null when "event_id" is absent; unboxing it then throws.
     */
    public Integer getEventId() {
        return eventId;
    }

    public String getEvent_end_time_milli() {
        return event_end_time_milli;
    }

    public String getEvent_start_time_milli() {
        return event_start_time_milli;
    }

    public List<Exhibitor> getExhibitors() {
        return exhibitors;
    }

    public String getFacebookUrl() {
        return facebookUrl;
    }

    public List<Faq> getFaqs() {
        return faqs;
    }

    public String getFbUrl() {
        return fbUrl;
    }

    public List<com.torritra.models.statecall.offline.Exhibitor> getFeaturedExhibitors() {
        return featuredExhibitors;
    }

    public List<com.torritra.models.statecall.offline.Agenda> getFeaturedSessions() {
        return featuredSessions;
    }

    public List<com.torritra.models.statecall.offline.Speaker> getFeaturedSpeakers() {
        return featuredSpeakers;
    }

    public List<com.torritra.models.statecall.offline.Sponsor> getFeaturedSponsors() {
        return featuredSponsors;
    }

    /**
     * Returns the single "feed" object, independent of getFeeds().
     */
    public Feed getFeed() {
        return feed;
    }

    public String getFeedCount() {
        return feedCount;
    }

    public String getFeedScreen() {
        return feedScreen;
    }

    public String getFeedType() {
        return feedType;
    }

    public List<Feed> getFeeds() {
        return feeds;
    }

    public String getFileName() {
        return fileName;
    }

    public List<FilterField> getFilterFields() {
        return filterFields;
    }

    public List<String> getFilterList() {
        return filterList;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getGender() {
        return gender;
    }

    public String getGoogleUrl() {
        return googleUrl;
    }

    public String getId() {
        return id;
    }

    public Image getImage() {
        return image;
    }

    public String getImageHeight() {
        return imageHeight;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getImageSubType() {
        return imageSubType;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImageWidth() {
        return imageWidth;
    }

    public String getImgFileName() {
        return imgFileName;
    }

    public String getIndustry() {
        return industry;
    }

    public String getInfo() {
        return info;
    }

    public String getInteractive_map_location_id() {
        return interactive_map_location_id;
    }

    public List<String> getIntrests() {
        return intrests;
    }

    public String getIntroType() {
        return introType;
    }

    public String getIsActive() {
        return isActive;
    }

    public String getIsAgenda() {
        return isAgenda;
    }

    public String getIsAlreadyScratch() {
        return isAlreadyScratch;
    }

    public String getIsApproved() {
        return isApproved;
    }

    public String getIsFav() {
        return isFav;
    }

    public String getIsLike() {
        return isLike;
    }

    public String getIsMultiResponse() {
        return isMultiResponse;
    }

    public String getIsQuotaExceed() {
        return isQuotaExceed;
    }

    public String getIsWon() {
        return isWon;
    }

    /**
     * Returns the text "is_blocked" value, which is unrelated to the Boolean returned by
     * getBlocked().
     */
    public String getIs_blocked() {
        return is_blocked;
    }

    public String getIs_customfield_available() {
        return is_customfield_available;
    }

    public String getIs_opt_out_attendee() {
        return is_opt_out_attendee;
    }

    public String getIs_opt_out_chat() {
        return is_opt_out_chat;
    }

    public String getIs_opt_out_meeting() {
        return is_opt_out_meeting;
    }

    public Integer getIs_rating() {
        return is_rating;
    }

    public String getJoin_url() {
        return join_url;
    }

    public String getLastName() {
        return lastName;
    }

    public List<Attendee> getLeaderBoard() {
        return leaderBoard;
    }

    public List<LiaisonDetails> getLiaisonDetails() {
        return liaisonDetails;
    }

    public String getLikes() {
        return likes;
    }

    public String getLinkdinUrl() {
        return linkdinUrl;
    }

    public String getLinkedUrl() {
        return linkedUrl;
    }

    public String getLinked_map_id() {
        return linked_map_id;
    }

    public String getLinkedinUrl() {
        return linkedinUrl;
    }

    /**
     * The element type is this package's List model class, not java.util.List, as in the field
     * declaration.
     */
    public List<com.torritra.reponsemodels.List> getList() {
        return list;
    }

    public List<com.torritra.models.statecall.offline.Agenda> getLiveAgenda() {
        return liveAgenda;
    }

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public String getLocation() {
        return location;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public String getLookingfor() {
        return lookingfor;
    }

    public String getLoungeChannelId() {
        return loungeChannelId;
    }

    public LoungeSettings getLoungeSettings() {
        return loungeSettings;
    }

    public List<LoungeTable> getLoungeTables() {
        return loungeTables;
    }

    /**
     * Elements are this package's Map class, resolved the same way as in the field declaration.
     */
    public List<Map> getMap() {
        return map;
    }

    public List<MapLocation> getMapLocation() {
        return mapLocation;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public String getMeetingDay() {
        return meetingDay;
    }

    public String getMeetingEndTime() {
        return meetingEndTime;
    }

    public String getMeetingEndTimeMilli() {
        return meetingEndTimeMilli;
    }

    public MeetingSettings getMeetingSettings() {
        return meetingSettings;
    }

    public String getMeetingStartTime() {
        return meetingStartTime;
    }

    public String getMeetingStartTimeMilli() {
        return meetingStartTimeMilli;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageOnSubmit() {
        return messageOnSubmit;
    }

    public List<Mutual> getMutual() {
        return mutual;
    }

    public String getName() {
        return name;
    }

    public String getNote() {
        return note;
    }

    public String getNotes() {
        return notes;
    }

    public List<Notification> getNotifications() {
        return notifications;
    }

    public Integer getNumBookmark() {
        return numBookmark;
    }

    /**
     * Returns 0 rather than null when the key was missing, because of the field initializer.
     */
    public Integer getNumberOfCards() {
        return numberOfCards;
    }

    public Integer getNumberOfSlots() {
        return numberOfSlots;
    }

    public String getOffering() {
        return offering;
    }

    public List<Option> getOption() {
        return option;
    }

    public String getOrganisationName() {
        return organisationName;
    }

    public Integer getOrganiserId() {
        return organiserId;
    }

    public String getOrignal() {
        return orignal;
    }

    public List<PaginatedList> getPaginatedList() {
        return paginatedList;
    }

    public String getPhone() {
        return phone;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    /**
     * Null when "isPhoneVerified" was absent, so the same unboxing rule as getBlocked() applies.
     */
    public Boolean getPhoneVerified() {
        return isPhoneVerified;
    }

    public String getPollEndMilli() {
        return pollEndMilli;
    }

    public List<Feed> getPollList() {
        return pollList;
    }

    public String getPollQuestion() {
        return pollQuestion;
    }

    public List<PollResult> getPollResult() {
        return pollResult;
    }

    public String getPollStartMilli() {
        return pollStartMilli;
    }

    public String getPollType() {
        return pollType;
    }

    public String getPresentation() {
        return presentation;
    }

    public String getPresentationFileName() {
        return presentationFileName;
    }

    public String getPresentationTitle() {
        return presentationTitle;
    }

    public String getProfileImg() {
        return profileImg;
    }

    public ProfilePictures getProfilePictures() {
        return profilePictures;
    }

    public List<QrCode> getQrCode() {
        return qrCode;
    }

    public Integer getRating() {
        return rating;
    }

    public List<RecomendedList> getRecomendedList() {
        return recomendedList;
    }

    public String getReminder() {
        return reminder;
    }

    public String getResponseId() {
        return responseId;
    }

    public String getResponseIdAnswered() {
        return responseIdAnswered;
    }

    public String getScreenMessage() {
        return screenMessage;
    }

    public List<String> getSelectableDates() {
        return selectableDates;
    }

    public String getSelectedDate() {
        return selectedDate;
    }

    public List<SelectedOption> getSelectedOptions() {
        return selectedOptions;
    }

    public List<Setting> getSettings() {
        return settings;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getSlotDuration() {
        return slotDuration;
    }

    /**
     * Returns the value of the "_id" key, not "id".
     */
    public String getSlotid() {
        return slotid;
    }

    public List<SpeakerCategory> getSpeakerCategories() {
        return speakerCategories;
    }

    /**
     * Returns this package's Speaker objects, not the offline Speaker type that
     * getFeaturedSpeakers() returns.
     */
    public List<Speaker> getSpeakers() {
        return speakers;
    }

    public String getSponsorTitle() {
        return sponsorTitle;
    }

    public List<Sponsor> getSponsors() {
        return sponsors;
    }

    public String getStallNo() {
        return stallNo;
    }

    public String getStart_time() {
        return start_time;
    }

    public String getStart_time_milli() {
        return start_time_milli;
    }

    public String getState() {
        return state;
    }

    public String getStatus() {
        return status;
    }

    public List<SurveyList> getSurveyList() {
        return surveyList;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public List<SurveyQuestionList> getSurveyQuestionList() {
        return surveyQuestionList;
    }

    public String getSurveyStatus() {
        return surveyStatus;
    }

    public String getTags() {
        return tags;
    }

    public String getThumb() {
        return thumb;
    }

    public String getTitle() {
        return title;
    }

    public Integer getTotalPages() {
        return totalPages;
    }

    public String getTwitterUrl() {
        return twitterUrl;
    }

    public String getUpdateTimeMilli() {
        return updateTimeMilli;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public String getUploadURL() {
        return uploadURL;
    }

    public String getUrl() {
        return url;
    }

    public String getUser() {
        return user;
    }

    public String getUserId() {
        return userId;
    }

    /**
     * Returns one User object decoded from "user_details", or null.
     */
    public User getUserList() {
        return userList;
    }

    public List<UserMapper> getUserMapper() {
        return userMapper;
    }

    /**
     * The declared return type uses the imported short name for the same offline MeetingList class
     * as the field.
     */
    public List<MeetingList> getUserMeetings() {
        return userMeetings;
    }

    public List<UserProfileField> getUserProfileFields() {
        return userProfileFields;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserType() {
        return userType;
    }

    public String getUser_transport_id() {
        return user_transport_id;
    }

    /**
     * Returns the "__v" value, or null when the key is absent.
     */
    public Integer getV() {
        return v;
    }

    public List<VehcileList> getVehcileList() {
        return vehcileList;
    }

    public String getVenueMap() {
        return venueMap;
    }

    public String getVenue_location() {
        return venue_location;
    }

    public String getVideo() {
        return video;
    }

    public String getVideoSubType() {
        return videoSubType;
    }

    public String getWebsite() {
        return website;
    }

    public String getWebsiteUrl() {
        return websiteUrl;
    }

    public String getWillWinner() {
        return willWinner;
    }

    /**
     * Setters store the argument as given, null included, with no validation or copy, so a list
     * passed in stays shared with the caller. When the object is later turned back into JSON with
     * a default Gson, fields left null are left out of the output.
     */
    public void setAbout(String about) {
        this.about = about;
    }

    /**
     * For Java serialization the list passed here must itself be serializable. The ArrayList Gson
     * creates for List fields is, but a view such as an ArrayList subList result is not.
     */
    public void setAccomdationList(List<AccomdationList> accomdationList) {
        this.accomdationList = accomdationList;
    }

    /**
     * Passing null replaces the "0" default, after which getActivityLevel() returns null.
     */
    public void setActivityLevel(String activityLevel) {
        this.activityLevel = activityLevel;
    }

    public void setAgenda(List<com.torritra.models.statecall.offline.Agenda> agenda) {
        this.agenda = agenda;
    }

    public void setAgendaList(List<com.torritra.models.statecall.offline.AgendaList> agendaList) {
        this.agendaList = agendaList;
    }

    public void setAgendaTimeMilli(String agendaTimeMilli) {
        this.agendaTimeMilli = agendaTimeMilli;
    }

    public void setAgendas(List<com.torritra.models.statecall.offline.Agenda> agendas) {
        this.agendas = agendas;
    }

    public void setAllowOverBooking(String allowOverBooking) {
        this.allowOverBooking = allowOverBooking;
    }

    public void setApiCurrentMilli(String apiCurrentMilli) {
        this.apiCurrentMilli = apiCurrentMilli;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

    public void setArrivalDetails(List<ArrivalDetail> arrivalDetails) {
        this.arrivalDetails = arrivalDetails;
    }

    public void setAskQuestion(String askQuestion) {
        this.askQuestion = askQuestion;
    }

    public void setAttendees(List<Attendee> attendees) {
        this.attendees = attendees;
    }

    public void setAutoRoomAllocation(String autoRoomAllocation) {
        this.autoRoomAllocation = autoRoomAllocation;
    }

    public void setBigScreen(String bigScreen) {
        this.bigScreen = bigScreen;
    }

    /**
     * Assigns without this. because the parameter is named blocked, not isBlocked; renaming the
     * parameter to match the field would turn this line into a self-assignment.
     */
    public void setBlocked(Boolean blocked) {
        isBlocked = blocked;
    }

    public void setBrochure(String brochure) {
        this.brochure = brochure;
    }

    public void setBrochureFileName(String brochureFileName) {
        this.brochureFileName = brochureFileName;
    }

    public void setBusy(String busy) {
        this.busy = busy;
    }

    public void setBusySlots(List<BusySlot> busySlots) {
        this.busySlots = busySlots;
    }

    public void setCanMessage(String canMessage) {
        this.canMessage = canMessage;
    }

    public void setCan_meet(String can_meet) {
        this.can_meet = can_meet;
    }

    public void setCategoryId(Integer categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setChannelUserToken(String channelUserToken) {
        this.channelUserToken = channelUserToken;
    }

    public void setChannelUserTokenExpiryMilli(String channelUserTokenExpiryMilli) {
        this.channelUserTokenExpiryMilli = channelUserTokenExpiryMilli;
    }

    public void setChat_id(String chat_id) {
        this.chat_id = chat_id;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCommentCount(String commentCount) {
        this.commentCount = commentCount;
    }

    public void setComments(List<Comment> comments) {
        this.comments = comments;
    }

    public void setCommunityFunctionality(CommunityFunctionality communityFunctionality) {
        this.communityFunctionality = communityFunctionality;
    }

    public void setContacts(List<Contact> contacts) {
        this.contacts = contacts;
    }

    public void setContestInfo(ContestInfo contestInfo) {
        this.contestInfo = contestInfo;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCreateTimeMilli(String createTimeMilli) {
        this.createTimeMilli = createTimeMilli;
    }

    /**
     * Sets the field that holds "created_at" data; setCreatedAtSlot covers the "createdAt" key.
     */
    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    /**
     * Sets the "createdAt" value only; it does not touch the field behind getCreatedAt().
     */
    public void setCreatedAtSlot(String createdAtSlot) {
        this.createdAtSlot = createdAtSlot;
    }

    /**
     * Accepts null, which readers that unbox the value will then fail on.
     */
    public void setCurrentPage(Integer currentPage) {
        this.currentPage = currentPage;
    }

    public void setCurrentUser(CurrentUser currentUser) {
        this.currentUser = currentUser;
    }

    public void setCurrentUserActivity(String currentUserActivity) {
        this.currentUserActivity = currentUserActivity;
    }

    public void setCurrentUserPosition(String currentUserPosition) {
        this.currentUserPosition = currentUserPosition;
    }

    public void setCurrentUserRank(String currentUserRank) {
        this.currentUserRank = currentUserRank;
    }

    public void setCurrentUserScore(String currentUserScore) {
        this.currentUserScore = currentUserScore;
    }

    public void setCustom_weblink_type_id(String custom_weblink_type_id) {
        this.custom_weblink_type_id = custom_weblink_type_id;
    }

    public void setDepartureDetails(List<DepartureDetails> departureDetails) {
        this.departureDetails = departureDetails;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    /**
     * Like setBlocked, this relies on the parameter name differing from the field name
     * isEmailVerified.
     */
    public void setEmailVerified(Boolean emailVerified) {
        isEmailVerified = emailVerified;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public void setEnd_time_milli(String end_time_milli) {
        this.end_time_milli = end_time_milli;
    }

    public void setEventCount(Integer eventCount) {
        this.eventCount = eventCount;
    }

    /**
     * Accepts null; readers that unbox getEventId() will then throw.
     */
    public void setEventId(Integer eventId) {
        this.eventId = eventId;
    }

    public void setEvent_end_time_milli(String event_end_time_milli) {
        this.event_end_time_milli = event_end_time_milli;
    }

    public void setEvent_start_time_milli(String event_start_time_milli) {
        this.event_start_time_milli = event_start_time_milli;
    }

    public void setExhibitors(List<Exhibitor> exhibitors) {
        this.exhibitors = exhibitors;
    }

    public void setFacebookUrl(String facebookUrl) {
        this.facebookUrl = facebookUrl;
    }

    public void setFaqs(List<Faq> faqs) {
        this.faqs = faqs;
    }

    public void setFbUrl(String fbUrl) {
        this.fbUrl = fbUrl;
    }

    public void setFeaturedExhibitors(List<com.torritra.models.statecall.offline.Exhibitor> featuredExhibitors) {
        this.featuredExhibitors = featuredExhibitors;
    }

    public void setFeaturedSessions(List<com.torritra.models.statecall.offline.Agenda> featuredSessions) {
        this.featuredSessions = featuredSessions;
    }

    public void setFeaturedSpeakers(List<com.torritra.models.statecall.offline.Speaker> featuredSpeakers) {
        this.featuredSpeakers = featuredSpeakers;
    }

    public void setFeaturedSponsors(List<com.torritra.models.statecall.offline.Sponsor> featuredSponsors) {
        this.featuredSponsors = featuredSponsors;
    }

    /**
     * Replaces only the single feed; the feeds list is unaffected.
     */
    public void setFeed(Feed feed) {
        this.feed = feed;
    }

    public void setFeedCount(String feedCount) {
        this.feedCount = feedCount;
    }

    public void setFeedScreen(String feedScreen) {
        this.feedScreen = feedScreen;
    }

    public void setFeedType(String feedType) {
        this.feedType = feedType;
    }

    public void setFeeds(List<Feed> feeds) {
        this.feeds = feeds;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setFilterFields(List<FilterField> filterFields) {
        this.filterFields = filterFields;
    }

    public void setFilterList(List<String> filterList) {
        this.filterList = filterList;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setGoogleUrl(String googleUrl) {
        this.googleUrl = googleUrl;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setImageHeight(String imageHeight) {
        this.imageHeight = imageHeight;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setImageSubType(String imageSubType) {
        this.imageSubType = imageSubType;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setImageWidth(String imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setImgFileName(String imgFileName) {
        this.imgFileName = imgFileName;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setInteractive_map_location_id(String interactive_map_location_id) {
        this.interactive_map_location_id = interactive_map_location_id;
    }

    public void setIntrests(List<String> intrests) {
        this.intrests = intrests;
    }

    public void setIntroType(String introType) {
        this.introType = introType;
    }

    public void setIsActive(String isActive) {
        this.isActive = isActive;
    }

    public void setIsAgenda(String isAgenda) {
        this.isAgenda = isAgenda;
    }

    public void setIsAlreadyScratch(String isAlreadyScratch) {
        this.isAlreadyScratch = isAlreadyScratch;
    }

    public void setIsApproved(String isApproved) {
        this.isApproved = isApproved;
    }

    public void setIsFav(String isFav) {
        this.isFav = isFav;
    }

    public void setIsLike(String isLike) {
        this.isLike = isLike;
    }

    public void setIsMultiResponse(String isMultiResponse) {
        this.isMultiResponse = isMultiResponse;
    }

    public void setIsQuotaExceed(String isQuotaExceed) {
        this.isQuotaExceed = isQuotaExceed;
    }

    public void setIsWon(String isWon) {
        this.isWon = isWon;
    }

    public void setIs_blocked(String is_blocked) {
        this.is_blocked = is_blocked;
    }

    public void setIs_customfield_available(String is_customfield_available) {
        this.is_customfield_available = is_customfield_available;
    }

    public void setIs_opt_out_attendee(String is_opt_out_attendee) {
        this.is_opt_out_attendee = is_opt_out_attendee;
    }

    public void setIs_opt_out_chat(String is_opt_out_chat) {
        this.is_opt_out_chat = is_opt_out_chat;
    }

    public void setIs_opt_out_meeting(String is_opt_out_meeting) {
        this.is_opt_out_meeting = is_opt_out_meeting;
    }

    public void setIs_rating(Integer is_rating) {
        this.is_rating = is_rating;
    }

    public void setJoin_url(String join_url) {
        this.join_url = join_url;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLeaderBoard(List<Attendee> leaderBoard) {
        this.leaderBoard = leaderBoard;
    }

    public void setLiaisonDetails(List<LiaisonDetails> liaisonDetails) {
        this.liaisonDetails = liaisonDetails;
    }

    public void setLikes(String likes) {
        this.likes = likes;
    }

    public void setLinkdinUrl(String linkdinUrl) {
        this.linkdinUrl = linkdinUrl;
    }

    public void setLinkedUrl(String linkedUrl) {
        this.linkedUrl = linkedUrl;
    }

    public void setLinked_map_id(String linked_map_id) {
        this.linked_map_id = linked_map_id;
    }

    public void setLinkedinUrl(String linkedinUrl) {
        this.linkedinUrl = linkedinUrl;
    }

    /**
     * Takes a java.util.List of this package's List model objects, matching the fully qualified
     * field type.
     */
    public void setList(List<com.torritra.reponsemodels.List> list) {
        this.list = list;
    }

    public void setLiveAgenda(List<com.torritra.models.statecall.offline.Agenda> liveAgenda) {
        this.liveAgenda = liveAgenda;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public void setLookingfor(String lookingfor) {
        this.lookingfor = lookingfor;
    }

    public void setLoungeChannelId(String loungeChannelId) {
        this.loungeChannelId = loungeChannelId;
    }

    public void setLoungeSettings(LoungeSettings loungeSettings) {
        this.loungeSettings = loungeSettings;
    }

    public void setLoungeTables(List<LoungeTable> loungeTables) {
        this.loungeTables = loungeTables;
    }

    /**
     * Takes a java.util.List whose elements are this package's Map class.
     */
    public void setMap(List<Map> map) {
        this.map = map;
    }

    public void setMapLocation(List<MapLocation> mapLocation) {
        this.mapLocation = mapLocation;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public void setMeetingDay(String meetingDay) {
        this.meetingDay = meetingDay;
    }

    public void setMeetingEndTime(String meetingEndTime) {
        this.meetingEndTime = meetingEndTime;
    }

    public void setMeetingEndTimeMilli(String meetingEndTimeMilli) {
        this.meetingEndTimeMilli = meetingEndTimeMilli;
    }

    public void setMeetingSettings(MeetingSettings meetingSettings) {
        this.meetingSettings = meetingSettings;
    }

    public void setMeetingStartTime(String meetingStartTime) {
        this.meetingStartTime = meetingStartTime;
    }

    public void setMeetingStartTimeMilli(String meetingStartTimeMilli) {
        this.meetingStartTimeMilli = meetingStartTimeMilli;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageOnSubmit(String messageOnSubmit) {
        this.messageOnSubmit = messageOnSubmit;
    }

    public void setMutual(List<Mutual> mutual) {
        this.mutual = mutual;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setNotifications(List<Notification> notifications) {
        this.notifications = notifications;
    }

    public void setNumBookmark(Integer numBookmark) {
        this.numBookmark = numBookmark;
    }

    /**
     * Passing null removes the 0 default that keeps unboxing from throwing.
     */
    public void setNumberOfCards(Integer numberOfCards) {
        this.numberOfCards = numberOfCards;
    }

    public void setNumberOfSlots(Integer numberOfSlots) {
        this.numberOfSlots = numberOfSlots;
    }

    public void setOffering(String offering) {
        this.offering = offering;
    }

    public void setOption(List<Option> option) {
        this.option = option;
    }

    public void setOrganisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    public void setOrganiserId(Integer organiserId) {
        this.organiserId = organiserId;
    }

    public void setOrignal(String orignal) {
        this.orignal = orignal;
    }

    public void setPaginatedList(List<PaginatedList> paginatedList) {
        this.paginatedList = paginatedList;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    /**
     * Like setBlocked, this relies on the parameter name differing from the field name
     * isPhoneVerified.
     */
    public void setPhoneVerified(Boolean phoneVerified) {
        isPhoneVerified = phoneVerified;
    }

    public void setPollEndMilli(String pollEndMilli) {
        this.pollEndMilli = pollEndMilli;
    }

    public void setPollList(List<Feed> pollList) {
        this.pollList = pollList;
    }

    public void setPollQuestion(String pollQuestion) {
        this.pollQuestion = pollQuestion;
    }

    public void setPollResult(List<PollResult> pollResult) {
        this.pollResult = pollResult;
    }

    public void setPollStartMilli(String pollStartMilli) {
        this.pollStartMilli = pollStartMilli;
    }

    public void setPollType(String pollType) {
        this.pollType = pollType;
    }

    public void setPresentation(String presentation) {
        this.presentation = presentation;
    }

    public void setPresentationFileName(String presentationFileName) {
        this.presentationFileName = presentationFileName;
    }

    public void setPresentationTitle(String presentationTitle) {
        this.presentationTitle = presentationTitle;
    }

    public void setProfileImg(String profileImg) {
        this.profileImg = profileImg;
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    public void setQrCode(List<QrCode> qrCode) {
        this.qrCode = qrCode;
    }

    public void setRating(Integer rating) {
        this.rating = rating;
    }

    public void setRecomendedList(List<RecomendedList> recomendedList) {
        this.recomendedList = recomendedList;
    }

    public void setReminder(String reminder) {
        this.reminder = reminder;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public void setResponseIdAnswered(String responseIdAnswered) {
        this.responseIdAnswered = responseIdAnswered;
    }

    public void setScreenMessage(String screenMessage) {
        this.screenMessage = screenMessage;
    }

    public void setSelectableDates(List<String> selectableDates) {
        this.selectableDates = selectableDates;
    }

    public void setSelectedDate(String selectedDate) {
        this.selectedDate = selectedDate;
    }

    public void setSelectedOptions(List<SelectedOption> selectedOptions) {
        this.selectedOptions = selectedOptions;
    }

    public void setSettings(List<Setting> settings) {
        this.settings = settings;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setSlotDuration(String slotDuration) {
        this.slotDuration = slotDuration;
    }

    /**
     * Sets the value serialized under "_id"; the "id" field is unaffected.
     */
    public void setSlotid(String slotid) {
        this.slotid = slotid;
    }

    public void setSpeakerCategories(List<SpeakerCategory> speakerCategories) {
        this.speakerCategories = speakerCategories;
    }

    /**
     * Takes this package's Speaker elements; a list of the offline Speaker type does not compile
     * here.
     */
    public void setSpeakers(List<Speaker> speakers) {
        this.speakers = speakers;
    }

    public void setSponsorTitle(String sponsorTitle) {
        this.sponsorTitle = sponsorTitle;
    }

    public void setSponsors(List<Sponsor> sponsors) {
        this.sponsors = sponsors;
    }

    public void setStallNo(String stallNo) {
        this.stallNo = stallNo;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public void setStart_time_milli(String start_time_milli) {
        this.start_time_milli = start_time_milli;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setSurveyList(List<SurveyList> surveyList) {
        this.surveyList = surveyList;
    }

    public void setSurveyName(String surveyName) {
        this.surveyName = surveyName;
    }

    public void setSurveyQuestionList(List<SurveyQuestionList> surveyQuestionList) {
        this.surveyQuestionList = surveyQuestionList;
    }

    public void setSurveyStatus(String surveyStatus) {
        this.surveyStatus = surveyStatus;
    }

    public void setTags(String tags) {
        this.tags = tags;
    }

    public void setThumb(String thumb) {
        this.thumb = thumb;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Accepts null, leaving paging checks to fail on unboxing as they would for a payload with no
     * paging keys.
     */
    public void setTotalPages(Integer totalPages) {
        this.totalPages = totalPages;
    }

    public void setTwitterUrl(String twitterUrl) {
        this.twitterUrl = twitterUrl;
    }

    public void setUpdateTimeMilli(String updateTimeMilli) {
        this.updateTimeMilli = updateTimeMilli;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUploadURL(String uploadURL) {
        this.uploadURL = uploadURL;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Takes a single User, stored as the "user_details" value.
     */
    public void setUserList(User userList) {
        this.userList = userList;
    }

    public void setUserMapper(List<UserMapper> userMapper) {
        this.userMapper = userMapper;
    }

    /**
     * The parameter uses the imported short MeetingList name, the same class as the fully
     * qualified field type.
     */
    public void setUserMeetings(List<MeetingList> userMeetings) {
        this.userMeetings = userMeetings;
    }

    public void setUserProfileFields(List<UserProfileField> userProfileFields) {
        this.userProfileFields = userProfileFields;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setUser_transport_id(String user_transport_id) {
        this.user_transport_id = user_transport_id;
    }

    /**
     * Sets the value serialized under "__v".
     */
    public void setV(Integer v) {
        this.v = v;
    }

    public void setVehcileList(List<VehcileList> vehcileList) {
        this.vehcileList = vehcileList;
    }

    public void setVenueMap(String venueMap) {
        this.venueMap = venueMap;
    }

    public void setVenue_location(String venue_location) {
        this.venue_location = venue_location;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public void setVideoSubType(String videoSubType) {
        this.videoSubType = videoSubType;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setWebsiteUrl(String websiteUrl) {
        this.websiteUrl = websiteUrl;
    }

    /**
     * willWinner and isWon are separate text flags, and setting one does not change the other.
     */
    public void setWillWinner(String willWinner) {
        this.willWinner = willWinner;
    }
}
