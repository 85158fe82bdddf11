/*
 * Holds the string keys under which the app stores its preferences, plus some fixed values, URL
 * prefixes, MIME lists and shared mutable flags. Most names are aliases. A constant set to another
 * constant shares that stored entry, so a value written under one name is read back under every
 * alias in its group. Changing a base string moves the whole group to a new entry, and values
 * already stored under the old string are then no longer found. The four video-SDK methods read
 * their values on each call.
 */
package com.torritra.helper;

import android.os.Environment;

import com.torritra.api.ApiClient;

/**
 * App-wide constants: preference keys (read and written through GeneralHelper), socket event
 * names, image URL prefixes, file type lists, a few shared flags, and the Zoom and Agora app ids.
 *
 * Keys only have to be distinct and stable. Where the same stored value is written under one
 * name and read under another, the second name points at the first, so there is one key.
 * The short names (m, n, o, f0, ...) are the names some callers use for the same keys.
 */
public class Utility {

    // ---- Event identity and device (sent in every request body) ----
    public static final String EVENT_ID = "EVENT_ID";
    /**
     * Every event-id name reads and writes the one EVENT_ID entry. The preview copy under
     * PREVIEW_EVENT_ID is separate, so saving one does not update the other.
     */
    public static final String KEY_EVENT_ID = EVENT_ID;
    public static final String EVENT_ID_KEY = EVENT_ID;
    public static final String EVENT_ID_PREF = EVENT_ID;
    public static final String PREF_EVENT_ID = EVENT_ID;
    public static final String USER_EVENT_ID = EVENT_ID;
    /**
     * The lowercase names are constants too and resolve to the same entry as the uppercase ones.
     */
    public static final String eventId = EVENT_ID;
    public static final String eventIdKey = EVENT_ID;
    /** Second copy of the event id that the preview screen keeps. */
    public static final String PREVIEW_EVENT_ID = "PREVIEW_EVENT_ID";

    /**
     * This is the base of the organiser-id group. LOGO_FOLDER and the organiser-level image
     * folders further down also resolve to this entry, so they change together with it.
     */
    public static final String ORGANISER_ID = "ORGANISER_ID";
    public static final String KEY_ORGANISER_ID = ORGANISER_ID;
    public static final String ORGANISER_ID_KEY = ORGANISER_ID;
    public static final String ORGANIZER_ID = ORGANISER_ID;
    public static final String ORANIZER_ID = ORGANISER_ID;
    public static final String organiserId = ORGANISER_ID;
    public static final String organizerIdKey = ORGANISER_ID;
    /** Second copy of the organiser id that the preview screen keeps. */
    public static final String PREVIEW_ORGANISER_ID = "PREVIEW_ORGANISER_ID";

    public static final String API_KEY = "API_KEY";
    /**
     * KEY_API_KEY is the same entry as API_KEY. The preview copy below is a separate entry and is
     * not updated by writes here.
     */
    public static final String KEY_API_KEY = API_KEY;
    /** Second copy of the api key that the preview screen keeps. */
    public static final String PREVIEW_API_KEY = "PREVIEW_API_KEY";
    /** The online-status node of the realtime database is the event's api key. */
    public static final String ONLINE_STATUS_NODE = API_KEY;
    /**
     * FIREBASE_KEY also resolves to the api key entry, so a reader gets whatever was last stored
     * as API_KEY, not a value of its own.
     */
    public static final String FIREBASE_KEY = API_KEY;

    /** Set once an event has been picked on the preview screen. */
    public static final String IS_EVENT_SELECTED = "IS_EVENT_SELECTED";
    /**
     * The multi-event flag is a separate entry from IS_EVENT_SELECTED; neither is derived from the
     * other.
     */
    public static final String IS_MULTI_EVENT = "IS_MULTI_EVENT";

    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    /**
     * One entry for the access token under both names.
     */
    public static final String KEY_ACCESS_TOKEN = ACCESS_TOKEN;

    public static final String DEVICE_TOKEN = "DEVICE_TOKEN";
    /**
     * DEVICE_TOKEN and FCM_TOKEN are one entry, so a token written under either name replaces the
     * token that the other name reads.
     */
    public static final String KEY_DEVICE_TOKEN = DEVICE_TOKEN;
    public static final String FCM_TOKEN = DEVICE_TOKEN;

    public static final String DEVICE_NAME = "DEVICE_NAME";
    /**
     * The device name and the app version each have one base key and one alias.
     */
    public static final String KEY_DEVICE_NAME = DEVICE_NAME;

    public static final String APP_VERSION = "APP_VERSION";
    public static final String KEY_APP_VERSION = APP_VERSION;

    public static final String IP_ADDRESS = "IP_ADDRESS";
    /**
     * Three names for one stored IP entry.
     */
    public static final String KEY_IP = IP_ADDRESS;
    public static final String DEVICE_IP = IP_ADDRESS;

    public static final String LATITUDE = "LATITUDE";
    /**
     * Latitude and longitude are two separate entries, each with one short alias.
     */
    public static final String KEY_LAT = LATITUDE;

    public static final String LONGITUDE = "LONGITUDE";
    public static final String KEY_LNG = LONGITUDE;

    /** The device_type value sent to the server (not a key). */
    public static final String DEVICE_TYPE = "android";

    // ---- Event settings stored from statecall ----
    /** event_setting.app_color; GeneralHelper.getStringPref falls back to the default colour. */
    public static final String THEME_COLOR = "THEME_COLOR";
    /**
     * Every colour name from here to themeColorKey reads the same entry, so the toolbar, status
     * bar, buttons, accents and like colour all share one stored colour. Giving any of them a
     * colour of its own would need its own key string.
     */
    public static final String EVENT_APP_COLOR = THEME_COLOR;
    public static final String THEME_COLOR_KEY = THEME_COLOR;
    public static final String THEME_COLOR_PREF = THEME_COLOR;
    public static final String KEY_THEME_COLOR = THEME_COLOR;
    public static final String PREF_THEME_COLOR = THEME_COLOR;
    public static final String PRIMARY_COLOR = THEME_COLOR;
    public static final String PRIMARY_COLOR_KEY = THEME_COLOR;
    public static final String KEY_PRIMARY_COLOR = THEME_COLOR;
    public static final String APP_MAIN_COLOR_CODE_KEY = THEME_COLOR;
    public static final String ACCENT_COLOR = THEME_COLOR;
    public static final String ACCENT_COLOR_KEY = THEME_COLOR;
    public static final String KEY_ACCENT_COLOR = THEME_COLOR;
    public static final String ACTION_BG_COLOR = THEME_COLOR;
    public static final String APP_BACKGROUND_COLOR = THEME_COLOR;
    public static final String BASECOLOR = THEME_COLOR;
    public static final String BUTTON_COLOR = THEME_COLOR;
    public static final String KEY_DEFAULT_COLOR = THEME_COLOR;
    public static final String STATUS_BAR_COLOR = THEME_COLOR;
    public static final String STATUS_BAR_COLOR_KEY = THEME_COLOR;
    public static final String KEY_STATUS_BAR_COLOR = THEME_COLOR;
    public static final String statusBarColorKey = THEME_COLOR;
    public static final String TOOLBAR_COLOR = THEME_COLOR;
    public static final String likeColorKey = THEME_COLOR;
    public static final String primaryColour = THEME_COLOR;
    public static final String themeColor = THEME_COLOR;
    public static final String themeColorKey = THEME_COLOR;

    /** The second theme colour (statecall stores app_color here as well). */
    public static final String EVENT_APP_COLOR_LIGHT = "EVENT_APP_COLOR_LIGHT";
    /**
     * The second colour group is one entry, KEY_TEXT_COLOR included, and it is kept apart from
     * THEME_COLOR.
     */
    public static final String SECONDARY_COLOR = EVENT_APP_COLOR_LIGHT;
    public static final String SECONDARY_COLOR_KEY = EVENT_APP_COLOR_LIGHT;
    public static final String KEY_THEME_SECOND_COLOR = EVENT_APP_COLOR_LIGHT;
    public static final String KEY_TEXT_COLOR = EVENT_APP_COLOR_LIGHT;

    /** event_setting.timezone_name: the zone the app formats event times in. */
    public static final String EVENT_TIMEZONE_NAME = "EVENT_TIMEZONE_NAME";
    /**
     * Every timezone name down to DATE_LOCALE_KEY resolves to EVENT_TIMEZONE_NAME, including the
     * date-format and locale names. Reading any of them gives what was stored as the event zone.
     */
    public static final String EVENT_TIMEZONE = EVENT_TIMEZONE_NAME;
    public static final String eventTimezone = EVENT_TIMEZONE_NAME;
    public static final String TIME_ZONE = EVENT_TIMEZONE_NAME;
    public static final String TIMEZONE = EVENT_TIMEZONE_NAME;
    public static final String KEY_TIMEZONE = EVENT_TIMEZONE_NAME;
    public static final String TIMEZONE_KEY = EVENT_TIMEZONE_NAME;
    public static final String TIMEZONE_PREF_KEY = EVENT_TIMEZONE_NAME;
    public static final String timezoneAbb = EVENT_TIMEZONE_NAME;
    public static final String timezoneKey = EVENT_TIMEZONE_NAME;
    public static final String APP_TIMEZONE = EVENT_TIMEZONE_NAME;
    public static final String DEFAULT_TIMEZONE = EVENT_TIMEZONE_NAME;
    /** Passed as the time zone argument of the date formatters. */
    public static final String DATE_FORMAT = EVENT_TIMEZONE_NAME;
    public static final String KEY_DATE_FORMAT = EVENT_TIMEZONE_NAME;
    public static final String DATE_LOCALE_KEY = EVENT_TIMEZONE_NAME;
    /** The zone the user picked for the meetings list (device or event zone). */
    public static final String TimeZone = "SELECTED_TIMEZONE";
    /**
     * The user's choice is stored apart from the event zone, so changing it leaves
     * EVENT_TIMEZONE_NAME as it was.
     */
    public static final String SELECTED_TIMEZONE = TimeZone;

    public static final String EVENT_LOGO = "EVENT_LOGO";
    /**
     * All the logo file names read the EVENT_LOGO entry.
     */
    public static final String LOGO_FILE = EVENT_LOGO;
    public static final String LOGO_IMAGE = EVENT_LOGO;
    public static final String KEY_LOGO_NAME = EVENT_LOGO;
    public static final String MOBILELOGO = EVENT_LOGO;
    /** The logo folder is the organiser id. */
    public static final String LOGO_FOLDER = ORGANISER_ID;
    /**
     * The logo folder is read from the stored organiser id, so it changes whenever ORGANISER_ID is
     * written again.
     */
    public static final String KEY_LOGO_FOLDER = ORGANISER_ID;

    public static final String EVENT_PHONE_CODE = "EVENT_PHONE_CODE";
    /**
     * The default phone code is the event's phone code entry.
     */
    public static final String DEFAULT_PHONE_CODE = EVENT_PHONE_CODE;
    /**
     * DEFAULT_COUNTRY, END_TIME_MILLI and EVENT_END_TIME_MILLI are three separate entries; the two
     * end-time keys are not aliases of each other.
     */
    public static final String DEFAULT_COUNTRY = "DEFAULT_COUNTRY";
    public static final String END_TIME_MILLI = "END_TIME_MILLI";
    public static final String EVENT_END_TIME_MILLI = "EVENT_END_TIME_MILLI";

    public static final String IS_POWERED_BY = "IS_POWERED_BY";
    /**
     * The powered-by flag and the powered-by image are separate entries, each with one alias.
     */
    public static final String SHOW_POWERED_BY = IS_POWERED_BY;
    public static final String POWERED_BY_IMAGE = "POWERED_BY_IMAGE";
    public static final String POWERED_BY_LOGO = POWERED_BY_IMAGE;

    public static final String IS_TERMS_APP = "IS_TERMS_APP";
    /**
     * Terms and policy are kept as four entries: two flags and two URLs. The terms aliases read
     * only the terms entries.
     */
    public static final String SHOW_TERMS = IS_TERMS_APP;
    public static final String KEY_SHOW_TERMS = IS_TERMS_APP;
    public static final String TERMS_ENABLED = IS_TERMS_APP;
    public static final String TERMS_URL = "TERMS_URL";
    public static final String TERMS_LINK = TERMS_URL;
    public static final String IS_POLICY_APP = "IS_POLICY_APP";
    public static final String POLICY_URL = "POLICY_URL";
    /**
     * This base string is lowercase, and its two aliases resolve to exactly that string.
     */
    public static final String gdpr_consent_setting = "gdpr_consent_setting";
    public static final String GDPR_ENABLED = gdpr_consent_setting;
    public static final String KEY_GDPR_ENABLED = gdpr_consent_setting;

    /** is_app_login: "YES" when the event asks for a login. */
    public static final String IS_APP_LOGIN = "IS_APP_LOGIN";
    /**
     * All the login-required names read the IS_APP_LOGIN entry, so a check against YES behaves the
     * same whichever name is used.
     */
    public static final String LOGIN_REQUIRED = IS_APP_LOGIN;
    public static final String KEY_LOGIN_REQUIRED = IS_APP_LOGIN;
    public static final String LOGIN_MANDATORY = IS_APP_LOGIN;
    public static final String loginRequiredKey = IS_APP_LOGIN;
    public static final String SHOW_LOGIN = IS_APP_LOGIN;
    /**
     * The restriction, exit mode, signup and social-login switches are each a separate entry with
     * no alias.
     */
    public static final String KEY_LOGIN_RESTRICTED = "KEY_LOGIN_RESTRICTED";
    public static final String LOGIN_EXIT_FLAG = "LOGIN_EXIT_FLAG";
    public static final String LOGIN_EXIT_MODE = "LOGIN_EXIT_MODE";
    public static final String SIGNUP_ENABLED = "SIGNUP_ENABLED";
    public static final String FACEBOOK_LOGIN_ENABLED = "FACEBOOK_LOGIN_ENABLED";
    public static final String GOOGLE_LOGIN_ENABLED = "GOOGLE_LOGIN_ENABLED";
    public static final String LINKEDIN_LOGIN_ENABLED = "LINKEDIN_LOGIN_ENABLED";

    public static final String IS_OTP_LOGIN = "IS_OTP_LOGIN";
    /**
     * Each OTP setting pairs a base key with one alias. IS_ENABLE_OTP is a separate entry from
     * IS_OTP_LOGIN.
     */
    public static final String ENABLE_CUSTOM_OTP_SETTING = IS_OTP_LOGIN;
    public static final String OTP_TYPE = "OTP_TYPE";
    public static final String CUSTOM_OTP_TYPE = OTP_TYPE;
    public static final String OTP_ID_TYPE = "OTP_ID_TYPE";
    public static final String CUSTOM_OTP_METHOD = OTP_ID_TYPE;
    public static final String OTP_ID_NAME = "OTP_ID_NAME";
    public static final String OTP_ID_LABEL = OTP_ID_NAME;
    public static final String IS_ENABLE_OTP = "IS_ENABLE_OTP";

    /** event_setting.is_onboarding: "1" when new users go through onboarding. */
    public static final String IS_ONBOARDING = "IS_ONBOARDING";
    /**
     * Three aliases of the event's onboarding setting. The user's own progress is the separate
     * ONBOARDING_DONE entry further down.
     */
    public static final String ONBOARDING_ENABLED = IS_ONBOARDING;
    public static final String ONBOARDING_REQUIRED = IS_ONBOARDING;
    public static final String WELCOME_ONBOARDING = IS_ONBOARDING;

    public static final String SHOW_TIMER = "SHOW_TIMER";
    /**
     * CALENDAR_ENABLED reads the timer flag, so a stored timer value also answers for the
     * calendar. SHOW_INFO_DATA likewise reads SHOW_DATE.
     */
    public static final String SHOW_COUNTDOWN = SHOW_TIMER;
    public static final String CALENDAR_ENABLED = SHOW_TIMER;
    public static final String SHOW_DATE = "SHOW_DATE";
    public static final String SHOW_INFO_DATA = SHOW_DATE;

    public static final String ANONYMOUS_ID = "ANONYMOUS_ID";
    /**
     * Every anonymous-question name reads the ANONYMOUS_ID entry.
     */
    public static final String ANONYMOUS_OPTION = ANONYMOUS_ID;
    public static final String ANONYMOUS_QA = ANONYMOUS_ID;
    public static final String ANONYMOUS_QUESTION_SETTING = ANONYMOUS_ID;
    public static final String anonymousQuestionKey = ANONYMOUS_ID;

    public static final String FEED_SETTINGS = "FEED_SETTINGS";
    /**
     * The feed settings and the maximum feed video length are separate entries; maxVideoDuration
     * reads the length entry.
     */
    public static final String FEED_SETTINGS_KEY = FEED_SETTINGS;
    public static final String KEY_FEED_SETTINGS = FEED_SETTINGS;
    public static final String PREF_FEED_SETTINGS = FEED_SETTINGS;
    public static final String feedSettings = FEED_SETTINGS;
    public static final String FEED_VIDEO_LENGTH = "FEED_VIDEO_LENGTH";
    public static final String maxVideoDuration = FEED_VIDEO_LENGTH;

    public static final String TWITTER_URL = "TWITTER_URL";
    /** statecall stores event_setting.welcome_video under FACEBOOK_URL; the welcome video readers use it. */
    public static final String WELCOME_VIDEO = "WELCOME_VIDEO";
    public static final String FACEBOOK_URL = WELCOME_VIDEO;
    /**
     * WELCOME_VIDEO_JSON shares the entry too, so the event's FACEBOOK_URL name, the video name
     * and the JSON name all read one stored string.
     */
    public static final String WELCOME_VIDEO_JSON = WELCOME_VIDEO;
    /** Prefix of a per-event key (the event id is appended). */
    public static final String WELCOME_VIDEO_SHOWN = "WELCOME_VIDEO_SHOWN_";

    /**
     * Six separate keys for the upload storage settings, each without an alias.
     */
    public static final String AWS_BUCKET = "AWS_BUCKET";
    public static final String AWS_SECRET_KEY = "AWS_SECRET_KEY";
    public static final String AWS_ACCESS_KEY = "AWS_ACCESS_KEY";
    public static final String AWS_STORAGE_TYPE = "AWS_STORAGE_TYPE";
    public static final String AWS_ACL = "AWS_ACL";
    public static final String AWS_CHECK_MD5 = "AWS_CHECK_MD5";

    /**
     * Separate keys for the community switches and values; none is an alias of another.
     */
    public static final String SHOW_BOOST = "SHOW_BOOST";
    public static final String SHOW_INVITE = "SHOW_INVITE";
    public static final String SHOW_REQUEST_MEETING_DISCOVER = "SHOW_REQUEST_MEETING_DISCOVER";
    public static final String COMMUNITY_COINS = "COMMUNITY_COINS";
    public static final String COMMUNITY_CONNECTIONS = "COMMUNITY_CONNECTIONS";
    public static final String COMMUNITY_ID = "COMMUNITY_ID";

    /** community_setting[].community_setting_type_id / community_functionality_type_id values. */
    public static final String COMMUNITY_SETTING_TYPE = "1";
    /**
     * These are type-id values compared with server data, not keys. COMMUNITY_SETTING_TYPE and
     * FUNCTIONALITY_BOOST are both 1, so they differ only in which field they are compared with.
     * The functionality ids run from 1 to 5.
     */
    public static final String FUNCTIONALITY_BOOST = "1";
    public static final String FUNCTIONALITY_INVITE = "2";
    public static final String FUNCTIONALITY_REQUEST_MEETING = "3";
    public static final String FUNCTIONALITY_CONNECTIONS = "4";
    public static final String FUNCTIONALITY_COINS = "5";

    /** Not written by any screen; read as off. */
    public static final String IS_RATING_ENABLED = "IS_RATING_ENABLED";
    /**
     * These are separate keys as well, and each one answers with the reader's default until a
     * value is stored under it.
     */
    public static final String SOCKET_ENABLED = "SOCKET_ENABLED";
    public static final String KEY_SHOW_CURRENT_USER = "KEY_SHOW_CURRENT_USER";
    public static final String IS_CHAT_CONFIGURED = "IS_CHAT_CONFIGURED";
    public static final String DELETE_COMMENT_PERMISSION = "DELETE_COMMENT_PERMISSION";
    public static final String FONT_LOCATION = "FONT_LOCATION";

    // ---- Image folders: the folder part of image URLs ----
    /** feed/, contest/, gallery/, thumbForVideos/, products and venue folders are the event id. */
    public static final String KEY_PROJECT_KEY = EVENT_ID;
    /**
     * Every folder name from here to MAP_FOLDER_ID resolves to EVENT_ID, so this part of the image
     * path is the stored event id. Storing a different event id moves all of these paths at once.
     */
    public static final String FEED_IMAGE_DIR = EVENT_ID;
    public static final String FEED_FOLDER_KEY = EVENT_ID;
    public static final String MEDIA_FOLDER = EVENT_ID;
    public static final String CONTEST_FOLDER = EVENT_ID;
    public static final String IMAGE_FOLDER_ID = EVENT_ID;
    public static final String KEY_MEDIA_FOLDER = EVENT_ID;
    public static final String MEDIA_FOLDER_KEY = EVENT_ID;
    public static final String MEDIA_PATH_KEY = EVENT_ID;
    public static final String PREF_IMAGE_PATH = EVENT_ID;
    public static final String KEY_GALLERY_PATH = EVENT_ID;
    public static final String KEY_IMAGE_FOLDER = EVENT_ID;
    public static final String EXHIBITOR_IMAGE_DIR = EVENT_ID;
    public static final String PRODUCT_FOLDER_KEY = EVENT_ID;
    public static final String MAP_FOLDER_ID = EVENT_ID;
    /** speaker/, sponsor/, exhibitor/, testimonials/, custom_people/ folders are the organiser id. */
    public static final String IMAGE_FOLDER = ORGANISER_ID;
    /**
     * These names read the ORGANISER_ID entry, so organiser-level image paths change along with
     * it.
     */
    public static final String IMAGE_FOLDER_KEY = ORGANISER_ID;
    public static final String IMAGE_FOLDER_PREF = ORGANISER_ID;
    public static final String imagePathKey = ORGANISER_ID;
    public static final String module = ORGANISER_ID;
    /** Video thumbnails of welcome videos are kept per language. */
    public static final String LANGUAGE_PREF = "selected_language";

    // ---- Logged-in user ----
    public static final String IS_LOGGED_IN = "IS_LOGGED_IN";
    /**
     * Eight names for one logged-in flag; a logout that clears any one of them clears it for all
     * of them.
     */
    public static final String KEY_IS_LOGGED_IN = IS_LOGGED_IN;
    public static final String IS_LOGGED_IN_PREF = IS_LOGGED_IN;
    public static final String IS_LOGIN = IS_LOGGED_IN;
    public static final String KEY_IS_LOGIN = IS_LOGGED_IN;
    public static final String isLoggedIn = IS_LOGGED_IN;
    public static final String isLoggedInKey = IS_LOGGED_IN;
    public static final String loggedInKey = IS_LOGGED_IN;
    /**
     * Each logout routine ends by writing one boolean false: under IS_ONBOARDED (GeneralHelper),
     * IS_ONBOARDING_DONE (settings screen), IS_PROFILE_COMPLETE (onboarding screen),
     * KEY_IS_FIRST_LAUNCH (settings fragment) and f0 (deactivation). No screen reads these names;
     * f0 is read as the logged-in flag, so they are that flag.
     */
    public static final String IS_ONBOARDED = IS_LOGGED_IN;
    public static final String IS_ONBOARDING_DONE = IS_LOGGED_IN;
    public static final String IS_PROFILE_COMPLETE = IS_LOGGED_IN;
    public static final String KEY_IS_PROFILE_COMPLETE = IS_LOGGED_IN;
    public static final String KEY_IS_FIRST_LAUNCH = IS_LOGGED_IN;

    public static final String USER_ID = "USER_ID";
    /**
     * PROFILE_USER_ID, ATTENDEE_ID and PROFILE_INFO read the same entry as USER_ID. The attendee
     * record id is the separate ID entry below.
     */
    public static final String KEY_USER_ID = USER_ID;
    public static final String userId = USER_ID;
    public static final String PROFILE_USER_ID = USER_ID;
    public static final String PROJECT_USER_ID = USER_ID;
    public static final String ATTENDEE_ID = USER_ID;
    public static final String PROFILE_INFO = USER_ID;
    /** Pending (not yet uploaded) posts are kept under the poster's user id. */
    public static final String KEY_POST_USER_ID = USER_ID;
    public static final String PENDING_KEY = USER_ID;
    public static final String PENDING_POST_KEY = USER_ID;
    public static final String PENDING_POSTS_KEY = USER_ID;
    /**
     * KEY_CREATED_BY, SCREEN_STACK and AUTH_TOKEN also resolve to USER_ID, so storing under any of
     * them replaces the user id that every alias above reads.
     */
    public static final String KEY_CREATED_BY = USER_ID;
    public static final String SCREEN_STACK = USER_ID;
    public static final String AUTH_TOKEN = USER_ID;

    /** The attendee record id (login data.id): the "target" of profile, notes and meeting calls. */
    public static final String ID = "ID";
    /**
     * Every name down to MOBILE reads this one entry; MOBILE gives the record id, not the PHONE
     * entry.
     */
    public static final String U_ID = ID;
    public static final String TARGET = ID;
    public static final String TARGET_ID = ID;
    public static final String KEY_MEETING_TARGET = ID;
    public static final String ATTENDEE_ID_KEY = ID;
    public static final String MOBILE = ID;

    public static final String FIRST_NAME = "FIRST_NAME";
    public static final String KEY_FIRST_NAME = FIRST_NAME;
    public static final String USER_FIRST_NAME = FIRST_NAME;
    /**
     * USER_NAME and its aliases read the first-name entry; there is no separate key for a full
     * name.
     */
    public static final String USER_NAME = FIRST_NAME;
    public static final String USER_NAME_KEY = FIRST_NAME;
    public static final String KEY_USER_NAME = FIRST_NAME;
    public static final String userName = FIRST_NAME;
    public static final String LAST_NAME = "LAST_NAME";
    public static final String KEY_LAST_NAME = LAST_NAME;
    public static final String USER_LAST_NAME = LAST_NAME;
    /**
     * From here to USER_SESSION each profile field has an entry of its own, and each alias points
     * only at its own field's base key.
     */
    public static final String EMAIL = "EMAIL";
    public static final String USER_EMAIL = EMAIL;
    public static final String KEY_EMAIL = EMAIL;
    public static final String DESIGNATION = "DESIGNATION";
    public static final String USER_DESIGNATION = DESIGNATION;
    public static final String KEY_DESIGNATION = DESIGNATION;
    public static final String ORGANISATION_NAME = "ORGANISATION_NAME";
    public static final String ORGANISATION = ORGANISATION_NAME;
    public static final String USER_ORGANISATION = ORGANISATION_NAME;
    public static final String KEY_ORGANISATION = ORGANISATION_NAME;
    public static final String KEY_ORGANISATION_NAME = ORGANISATION_NAME;
    public static final String PHONE = "PHONE";
    public static final String PHONE_NUMBER = PHONE;
    public static final String USER_PHONE = PHONE;
    public static final String KEY_PHONE = PHONE;
    /**
     * A separate entry from EVENT_PHONE_CODE, so the event default and the user's code can differ.
     */
    public static final String PHONE_CODE = "PHONE_CODE";
    public static final String USER_COUNTRY_CODE = PHONE_CODE;
    public static final String CITY = "CITY";
    public static final String USER_CITY = CITY;
    public static final String KEY_CITY = CITY;
    public static final String STATE = "STATE";
    public static final String USER_STATE = STATE;
    public static final String COUNTRY = "COUNTRY";
    public static final String USER_COUNTRY = COUNTRY;
    public static final String KEY_COUNTRY = COUNTRY;
    public static final String GENDER = "GENDER";
    public static final String USER_GENDER = GENDER;
    public static final String KEY_GENDER = GENDER;
    public static final String ABOUT = "ABOUT";
    public static final String ABOUT_ME = ABOUT;
    public static final String USER_ABOUT = ABOUT;
    public static final String KEY_ABOUT = ABOUT;
    public static final String INTERESTS = "INTERESTS";
    public static final String USER_INTERESTS = INTERESTS;
    public static final String KEY_INTERESTS = INTERESTS;
    public static final String INDUSTRY = "INDUSTRY";
    public static final String KEY_INDUSTRY = INDUSTRY;
    public static final String LOOKING_FOR = "LOOKING_FOR";
    public static final String OFFERING = "OFFERING";
    public static final String WEBSITE = "WEBSITE";
    public static final String WEBSITE_URL = WEBSITE;
    public static final String USER_WEBSITE = WEBSITE;
    public static final String KEY_WEBSITE = WEBSITE;
    /**
     * The user's Facebook and Twitter links are separate from the event's TWITTER_URL and
     * FACEBOOK_URL keys; the event's FACEBOOK_URL name reads the welcome-video entry.
     */
    public static final String USER_FACEBOOK_LINK = "USER_FACEBOOK_LINK";
    public static final String KEY_FACEBOOK_URL = USER_FACEBOOK_LINK;
    public static final String USER_TWITTER_LINK = "USER_TWITTER_LINK";
    public static final String KEY_TWITTER_URL = USER_TWITTER_LINK;
    public static final String LINKEDIN_URL = "LINKEDIN_URL";
    public static final String USER_LINKEDIN_LINK = LINKEDIN_URL;
    public static final String KEY_LINKEDIN_URL = LINKEDIN_URL;
    public static final String INSTAGRAM_URL = "INSTAGRAM_URL";
    public static final String USER_INSTAGRAM_LINK = INSTAGRAM_URL;
    public static final String KEY_INSTAGRAM_URL = INSTAGRAM_URL;
    public static final String USER_SKILLS = "USER_SKILLS";
    /**
     * QR_CODE and USER_QR_CODE are one entry; the activity level, score, login type and session
     * keys are separate.
     */
    public static final String QR_CODE = "QR_CODE";
    public static final String USER_QR_CODE = QR_CODE;
    public static final String ACTIVITY_LEVEL = "ACTIVITY_LEVEL";
    public static final String PROFILE_SCORE = "PROFILE_SCORE";
    public static final String LOGIN_TYPE = "LOGIN_TYPE";
    public static final String USER_SESSION = "USER_SESSION";

    public static final String USER_ROLE = "USER_ROLE";
    /**
     * Five names read the role entry; USER_TYPE is a second entry with one alias.
     */
    public static final String KEY_USER_ROLE = USER_ROLE;
    public static final String PREF_USER_ROLE = USER_ROLE;
    public static final String USER_ROLE_KEY = USER_ROLE;
    public static final String userRole = USER_ROLE;
    public static final String USER_TYPE = "USER_TYPE";
    public static final String KEY_USER_TYPE = USER_TYPE;

    /** Profile picture file names: "profile/thumb/" + thumb, "profile/" + original. */
    public static final String PROFILE_THUMB = "PROFILE_THUMB";
    /**
     * Every name down to USER_PROFILE_IMAGE_BASE_URL returns the stored thumb file name, not a
     * full URL.
     */
    public static final String PROFILE_PIC_THUMB = PROFILE_THUMB;
    public static final String PROFILE_PICTURE_THUMB = PROFILE_THUMB;
    public static final String KEY_PROFILE_THUMB = PROFILE_THUMB;
    public static final String PROFILE_THUMB_PIC = PROFILE_THUMB;
    public static final String USER_PROFILE_THUMB = PROFILE_THUMB;
    public static final String PROFILE_IMAGE = PROFILE_THUMB;
    public static final String PROFILE_IMAGE_KEY = PROFILE_THUMB;
    public static final String KEY_PROFILE_IMAGE = PROFILE_THUMB;
    public static final String profileImage = PROFILE_THUMB;
    public static final String PROFILE_PICTURE = PROFILE_THUMB;
    public static final String USER_PROFILE_PICTURE = PROFILE_THUMB;
    public static final String USER_PROFILE_IMAGE_BASE_URL = PROFILE_THUMB;
    public static final String PROFILE_ORIGINAL = "PROFILE_ORIGINAL";
    /**
     * The original-picture names, MOBILE_BANNER included, return the stored original file name.
     */
    public static final String PROFILE_PIC_ORIGINAL = PROFILE_ORIGINAL;
    public static final String PROFILE_PICTURE_ORIGINAL = PROFILE_ORIGINAL;
    public static final String KEY_PROFILE_ORIGINAL = PROFILE_ORIGINAL;
    public static final String KEY_PROFILE_PICTURE = PROFILE_ORIGINAL;
    public static final String PROFILE_ORIGINAL_PIC = PROFILE_ORIGINAL;
    public static final String USER_PROFILE_ORIGINAL = PROFILE_ORIGINAL;
    public static final String PROFILE_IMAGE_FULL = PROFILE_ORIGINAL;
    public static final String MOBILE_BANNER = PROFILE_ORIGINAL;

    /** The profile being viewed on the attendee profile screen. */
    public static final String U_FIRST_NAME = "U_FIRST_NAME";
    /**
     * The fields of the profile being viewed are kept apart from the logged-in user's, so opening
     * another profile leaves FIRST_NAME and the rest unchanged.
     */
    public static final String U_LAST_NAME = "U_LAST_NAME";
    public static final String U_DESIGNATION = "U_DESIGNATION";
    public static final String U_COMPANY = "U_COMPANY";
    public static final String U_ABOUT = "U_ABOUT";
    public static final String U_PROFILE_IMAGE = "U_PROFILE_IMAGE";
    public static final String U_THUMB_IMAGE = "U_THUMB_IMAGE";

    public static final String IS_SOCIAL_LOGIN = "IS_SOCIAL_LOGIN";
    /**
     * The verification flags are separate entries, except the three profile-verified names, which
     * share one entry.
     */
    public static final String KEY_IS_SOCIAL_LOGIN = IS_SOCIAL_LOGIN;
    public static final String IS_BLOCKED = "IS_BLOCKED";
    public static final String IS_EMAIL_VERIFIED = "IS_EMAIL_VERIFIED";
    public static final String IS_PHONE_VERIFIED = "IS_PHONE_VERIFIED";
    public static final String IS_PROFILE_VERIFIED = "IS_PROFILE_VERIFIED";
    public static final String IS_VERIFIED = IS_PROFILE_VERIFIED;
    public static final String KEY_IS_VERIFIED = IS_PROFILE_VERIFIED;
    /**
     * The refresh token has its own entry, apart from ACCESS_TOKEN.
     */
    public static final String KEY_REFRESH_TOKEN = "KEY_REFRESH_TOKEN";

    /** Whether the user finished onboarding ("YES"). */
    public static final String ONBOARDING_DONE = "ONBOARDING_DONE";
    /**
     * Six names for the ONBOARDING_DONE entry. Because SKIP_USER_ONBOARDING is one of them,
     * storing the skip also marks onboarding as done.
     */
    public static final String ON_BOARDING_DONE = ONBOARDING_DONE;
    public static final String ONBOARDING_COMPLETE = ONBOARDING_DONE;
    public static final String ONBOARDING_COMPLETED = ONBOARDING_DONE;
    public static final String IS_ONBOARDING_COMPLETE = ONBOARDING_DONE;
    public static final String SKIP_USER_ONBOARDING = ONBOARDING_DONE;

    /** The step the server says comes next after a login. */
    public static final String NEXT = "NEXT";
    /**
     * Both names read one entry holding the next step.
     */
    public static final String NEXT_SCREEN = NEXT;

    /** The consents ticked on the terms screen (JSON array), sent with the login. */
    public static final String USER_CONSENT_DATA = "USER_CONSENT_DATA";
    /**
     * userConsentJson reads the same stored JSON array text.
     */
    public static final String userConsentJson = USER_CONSENT_DATA;

    public static final String ONLINE_ATTENDEE_IDS = "ONLINE_ATTENDEE_IDS";
    /**
     * Keys for lists, selections, tags and reset markers; each is an entry of its own.
     */
    public static final String KEY_SELECTED_TAGS = "KEY_SELECTED_TAGS";
    public static final String SELECTED_IS_LOGIN = "SELECTED_IS_LOGIN";
    public static final String SELECTED_POSITION = "SELECTED_POSITION";
    public static final String CURRENT_TAG = "CURRENT_TAG";
    public static final String DRAWER_RESET_KEY = "DRAWER_RESET_KEY";
    public static final String SCREEN_RESET_KEY = "SCREEN_RESET_KEY";

    // ---- Lounge tables (Agora calls) ----
    public static final String LOUNGE_CHANNEL_ID = "LOUNGE_CHANNEL_ID";
    /**
     * The lounge keys use four base entries, channel id, channel user id, seat slot and slot id,
     * plus the source id and source type.
     */
    public static final String LOUNGE_CHANNEL_USER_ID = "LOUNGE_CHANNEL_USER_ID";
    public static final String LOUNGE_SLOT_ID = "LOUNGE_SLOT_ID";
    public static final String LOUNGE_SEAT_SLOT = "LOUNGE_SEAT_SLOT";
    public static final String LOUNGE_TYPE = "LOUNGE_TYPE";
    /** Exhibitor/sponsor lounge the user sits in ("EXHIBITOR"/"SPONSOR"). */
    public static final String SOURCE_ID = "SOURCE_ID";
    public static final String SOURCE_TYPE = "SOURCE_TYPE";
    /**
     * The lounge-source names read SOURCE_ID and SOURCE_TYPE, so an exhibitor or sponsor source is
     * stored once.
     */
    public static final String LOUNGE_SOURCE_ID = SOURCE_ID;
    public static final String LOUNGE_SOURCE_TYPE = SOURCE_TYPE;
    public static final String PREF_LOUNGE_ID = SOURCE_ID;
    /**
     * The table names are aliases of the lounge channel keys. PREF_TABLE_ID, CURRENT_TABLE_ID,
     * CURRENT_TABLE_CHANNEL_ID and LOUNGE_NODE_ID all read LOUNGE_CHANNEL_ID, so one write sets
     * the current table for every reader.
     */
    public static final String PREF_TABLE_ID = LOUNGE_CHANNEL_ID;
    public static final String PREF_TABLE_CHANNEL = LOUNGE_CHANNEL_USER_ID;
    public static final String CURRENT_TABLE_ID = LOUNGE_CHANNEL_ID;
    public static final String CURRENT_TABLE_CHANNEL_ID = LOUNGE_CHANNEL_ID;
    public static final String CURRENT_TABLE_USER_ID = LOUNGE_CHANNEL_USER_ID;
    /**
     * CURRENT_TABLE_INFO reads the seat slot entry.
     */
    public static final String CURRENT_TABLE_INFO = LOUNGE_SEAT_SLOT;
    public static final String LOUNGE_NODE_ID = LOUNGE_CHANNEL_ID;
    /**
     * The call-state flags are separate entries.
     */
    public static final String IS_LEAVING_TABLE = "IS_LEAVING_TABLE";
    public static final String AUDIO_CALL_ACTIVITY_ACTIVE = "AUDIO_CALL_ACTIVITY_ACTIVE";
    public static final String CALL_FLAG = "CALL_FLAG";

    // ---- Other flags ----
    public static final String PREFS_MIGRATED = "PREFS_MIGRATED";
    /**
     * First-run markers, each stored under an entry of its own.
     */
    public static final String INTRO_SHOWN = "INTRO_SHOWN";
    public static final String TERMS_ACCEPTED = "TERMS_ACCEPTED";
    public static final String g0 = "g0";
    /** Set once the update prompt has shown. */
    public static final String UPDATE_PROMPT_SHOWN = "o1";
    /** Set once the logout prompt has shown. */
    public static final String LOGOUT_PROMPT_SHOWN = "p1";

    /** Cleared on account deactivation; no screen reads them under these names. */
    public static final String E = "E";
    public static final String G = "G";
    public static final String H = "H";
    public static final String J = "J";
    public static final String K = "K";
    public static final String L = "L";
    public static final String M = "M";
    public static final String N = "N";
    public static final String O = "O";
    public static final String P = "P";
    public static final String Q = "Q";
    public static final String R = "R";
    public static final String S = "S";
    public static final String T = "T";
    public static final String U = "U";
    public static final String V = "V";
    public static final String W = "W";
    public static final String X = "X";
    public static final String Y = "Y";
    public static final String Z = "Z";
    public static final String a0 = "a0";
    public static final String c0 = "c0";
    public static final String d0 = "d0";

    // ---- Fonts: file names under assets/fonts (GeneralHelper.loadFont) ----
    public static final String FONT_REGULAR = "regular.ttf";
    /**
     * These names cover three font files. Every other font name below selects regular.ttf or
     * bold.ttf, and only FONT_MEDIUM selects medium.ttf.
     */
    public static final String FONT_BOLD = "bold.ttf";
    public static final String FONT_MEDIUM = "medium.ttf";
    /**
     * Every name from here to THEME_FONT loads regular.ttf, so changing FONT_REGULAR changes all
     * of them at once.
     */
    public static final String APP_FONT = FONT_REGULAR;
    public static final String PRIMARY_FONT = FONT_REGULAR;
    public static final String FONT_PRIMARY = FONT_REGULAR;
    public static final String primaryFont = FONT_REGULAR;
    public static final String REGULAR_FONT = FONT_REGULAR;
    public static final String normalFont = FONT_REGULAR;
    public static final String robotoRegular = FONT_REGULAR;
    public static final String PROXIMA_REGULAR = FONT_REGULAR;
    public static final String FONT_ARIAL = FONT_REGULAR;
    public static final String DEFAULT_FONT = FONT_REGULAR;
    public static final String BODY_FONT = FONT_REGULAR;
    public static final String TEXT_FONT = FONT_REGULAR;
    public static final String LABEL_FONT = FONT_REGULAR;
    public static final String ALT_FONT = FONT_REGULAR;
    public static final String FONT = FONT_REGULAR;
    public static final String FONT_BASE = FONT_REGULAR;
    public static final String FONT_FILE = FONT_REGULAR;
    public static final String FONT_KEY = FONT_REGULAR;
    public static final String KEY_FONT = FONT_REGULAR;
    public static final String FONT_NAME = FONT_REGULAR;
    public static final String FONT_NAME_KEY = FONT_REGULAR;
    public static final String FONT_PATH = FONT_REGULAR;
    public static final String fontName = FONT_REGULAR;
    public static final String fontPath = FONT_REGULAR;
    public static final String THEME_FONT = FONT_REGULAR;
    /**
     * From here on the names load bold.ttf, including the title, toolbar, button and counter
     * fonts.
     */
    public static final String SECONDARY_FONT = FONT_BOLD;
    public static final String FONT_SECONDARY = FONT_BOLD;
    public static final String secondaryFont = FONT_BOLD;
    public static final String BOLD_FONT = FONT_BOLD;
    public static final String boldFont = FONT_BOLD;
    public static final String fontStyleBold = FONT_BOLD;
    public static final String PROXIMA_SEMI_BOLD = FONT_BOLD;
    public static final String TITLE_FONT = FONT_BOLD;
    public static final String titleFont = FONT_BOLD;
    public static final String HEADING_FONT = FONT_BOLD;
    public static final String TOOLBAR_FONT = FONT_BOLD;
    public static final String BUTTON_FONT = FONT_BOLD;
    public static final String FONT_BUTTON = FONT_BOLD;
    public static final String COUNTER_FONT = FONT_BOLD;

    // ---- Socket events passed to the feed screens ----
    public static final String FEED_CREATED_EVENT = "feed_created";
    /**
     * Poll creation comes in as the feed_created event, so post and poll listeners react to the
     * same event name.
     */
    public static final String POLL_ADDED_EVENT = FEED_CREATED_EVENT;
    public static final String SOCKET_POLL_CREATED = FEED_CREATED_EVENT;
    public static final String POLL_RESULT_EVENT = "poll_result";
    /**
     * Five names for poll_result, so votes and result updates share one event.
     */
    public static final String POLL_RESULT = POLL_RESULT_EVENT;
    public static final String POLL_VOTE_EVENT = POLL_RESULT_EVENT;
    public static final String POLL_VOTED_EVENT = POLL_RESULT_EVENT;
    public static final String SOCKET_POLL_RESULT = POLL_RESULT_EVENT;
    public static final String POLL_DELETED_EVENT = "poll_deleted";
    /**
     * Deletion has an event of its own, poll_deleted, with three aliases.
     */
    public static final String POLL_DELETE_EVENT = POLL_DELETED_EVENT;
    public static final String POLL_REMOVED = POLL_DELETED_EVENT;
    public static final String SOCKET_POLL_DELETED = POLL_DELETED_EVENT;

    // ---- Which list a bookmark change came from (passed to the bookmark listeners) ----
    public static final String LIST_TYPE = "LIST";
    /**
     * These are the tag strings themselves, not preference keys. LIST_TYPE is LIST,
     * BOOKMARK_SOURCE and its alias are PROFILE, and bookmarkSource is FAVOURITES.
     */
    public static final String KEY_LIST_TYPE = LIST_TYPE;
    public static final String BOOKMARK_CATEGORY = "CATEGORY";
    public static final String BOOKMARK_SECTION = "SECTION";
    public static final String BOOKMARK_SOURCE = "PROFILE";
    public static final String BOOKMARK_SOURCE_PROFILE = BOOKMARK_SOURCE;
    public static final String bookmarkSource = "FAVOURITES";
    public static final String EXHIBITOR_BOOKMARK = "EXHIBITOR";
    public static final String FAVOURITE_ACTION = "FAVOURITE";
    public static final String MODULE_AGENDA = "AGENDA";

    // ---- Image URL prefixes (the image server's folders) ----
    public static final String IMAGE_BASE_URL = ApiClient.baseImageUrl + "event_logo/";
    /**
     * The logo, banner and base image names all point at the event_logo folder. Each prefix ends
     * with a slash, ready for a file name to be appended.
     */
    public static final String EVENT_LOGO_BASE_URL = IMAGE_BASE_URL;
    public static final String LOGO_BASE_URL = IMAGE_BASE_URL;
    public static final String EVENT_BANNER_URL = IMAGE_BASE_URL;
    /**
     * The flag, icon and agenda-file prefixes each point at a folder of their own on the same
     * image server.
     */
    public static final String FLAG_IMAGE_BASE_URL = ApiClient.baseImageUrl + "flags/";
    public static final String ICON_BASE_URL = ApiClient.baseImageUrl + "icon_png/";
    public static final String FILE_BASE_URL = ApiClient.baseImageUrl + "agenda_file/";

    // ---- Local folders for media the app saves ----
    public static final String ROOT_DIRECTORY = Environment.getExternalStorageDirectory().getAbsolutePath();
    /**
     * The root path is worked out once, when Utility is first loaded, from the external storage
     * root at that moment.
     */
    public static final String MEDIA_ROOT = ROOT_DIRECTORY;
    /**
     * A relative folder name with no separator.
     */
    public static final String MEDIA_DIRECTORY = "Media";

    // ---- Accepted document types of custom profile file fields ----
    public static final String[] PDF_MIME_TYPES = {"application/pdf"};
    /**
     * Both image/jpeg and image/jpg are listed, so a check against this list matches either
     * spelling.
     */
    public static final String[] IMAGE_MIME_TYPES = {"image/jpeg", "image/jpg", "image/png"};
    /**
     * Each office list holds the older binary type and its Open XML counterpart.
     */
    public static final String[] DOC_MIME_TYPES = {"application/msword",
            "application/vnd.openxmlformats-officedocument.wordprocessingml.document"};
    public static final String[] PPT_MIME_TYPES = {"application/vnd.ms-powerpoint",
            "application/vnd.openxmlformats-officedocument.presentationml.presentation"};
    public static final String[] EXCEL_MIME_TYPES = {"application/vnd.ms-excel",
            "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"};

    // ---- Upload state shared between screens and upload callbacks ----
    public static boolean isAnyVideoUploading = false;
    /**
     * These are plain static fields shared by all code in the process. They start false when the
     * process starts, and only a caller that clears them sets them back.
     */
    public static boolean isNativeVideoUploading = false;
    public static boolean videoUploadInProgress = false;
    public static boolean isContestPostSyncing = false;
    public static boolean isUploadBusy = false;
    public static boolean isSignedUrlBusy = false;

    // ---- App ids of the video SDKs, read as settings (system property, else environment) ----
    public static String agoraAppID() {
        // Returns an empty string rather than null when neither the property nor the variable is
        // set.
        return setting("events.agoraAppId", "EVENTS_AGORA_APP_ID", "");
    }

    public static String zoomAppKey() {
        // The key and its secret are read separately, so one may be set while the other is not.
        return setting("events.zoomAppKey", "EVENTS_ZOOM_APP_KEY", "");
    }

    public static String zoomAppKeySecret() {
        return setting("events.zoomAppSecret", "EVENTS_ZOOM_APP_SECRET", "");
    }

    public static String zoomWebDomain() {
        // This is the only setting with a fallback that is not empty, zoom.us.
        return setting("events.zoomWebDomain", "EVENTS_ZOOM_WEB_DOMAIN", "zoom.us");
    }

    /**
     * Looks at the system property first, then the environment variable, then the fallback. An
     * empty value at either level counts as unset, so an empty property still lets the variable
     * through. Nothing is cached, so a property set later is picked up on the next call.
     */
    private static String setting(String property, String variable, String fallback) {
        String value = System.getProperty(property);
        if (value == null || value.isEmpty()) {
            value = System.getenv(variable);
        }
        return (value == null || value.isEmpty()) ? fallback : value;
    }
}
