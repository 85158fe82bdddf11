/*
 * Declares the accessors for one Realm-stored record that gathers event details, the signed-in
 * user, attendees, exhibitors, agenda and meeting items, feed and poll content, and app settings
 * into a single flat set of fields. Each field is reached through a realmGet$ method paired with a
 * realmSet$ method of the same type, which is the naming scheme Realm uses for its managed-object
 * accessors. Scalar fields are String, Integer or Boolean. To-many links are RealmList values of
 * model classes or of String, and to-one links are single model objects. The interface keeps no
 * state and needs no call order; all storage lives in the class that implements it.
 */
package io.realm;

import com.torritra.models.statecall.AppThemeGeneralSettings;
import com.torritra.models.statecall.AttendeeProfile;
import com.torritra.models.statecall.AwsSettings;
import com.torritra.models.statecall.Bottom;
import com.torritra.models.statecall.CommunitySetting;
import com.torritra.models.statecall.EventBanner;
import com.torritra.models.statecall.EventLanguage;
import com.torritra.models.statecall.EventLogo;
import com.torritra.models.statecall.EventSetting;
import com.torritra.models.statecall.Feature;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.MemberGroup;
import com.torritra.models.statecall.Profile;
import com.torritra.models.statecall.SideMenu;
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

/**
 * Any class implementing p1 must supply every accessor below with exactly these names and types,
 * because all of them are abstract interface methods. Adding a pair here forces a matching pair in
 * each implementation. None of the methods declares a checked exception or has a default body.
 */
public interface p1 {
    /**
     * Event identity and location are plain strings, and the getter returns the stored text as is.
     * Comparing them with Integer-typed fields such as organiserId or categoryId therefore needs
     * explicit parsing.
     */
    public String realmGet$eventId();
    public void realmSet$eventId(String value);
    public String realmGet$eventName();
    public void realmSet$eventName(String value);
    public String realmGet$organisationName();
    public void realmSet$organisationName(String value);
    public String realmGet$torritraLogoColor();
    public void realmSet$torritraLogoColor(String value);
    public String realmGet$city();
    public void realmSet$city(String value);
    public String realmGet$state();
    public void realmSet$state(String value);
    public String realmGet$country();
    public void realmSet$country(String value);
    public String realmGet$category();
    public void realmSet$category(String value);
    /**
     * apiKey and userId are ordinary String references that nothing here validates, so a reader
     * must handle a null or empty value itself.
     */
    public String realmGet$apiKey();
    public void realmSet$apiKey(String value);
    public String realmGet$userId();
    public void realmSet$userId(String value);
    public String realmGet$currentUserPosition();
    public void realmSet$currentUserPosition(String value);
    /**
     * To-many links use RealmList, and each setter takes a whole list. The getter returns the list
     * itself, which is a java.util.List implementation, so elements can also be added or removed
     * through it.
     */
    public RealmList<Exhibitor> realmGet$exhibitors();
    public void realmSet$exhibitors(RealmList<Exhibitor> value);
    public RealmList<Speaker> realmGet$speakers();
    public void realmSet$speakers(RealmList<Speaker> value);
    public RealmList<Sponsor> realmGet$sponsors();
    public void realmSet$sponsors(RealmList<Sponsor> value);
    public RealmList<Agenda> realmGet$agenda();
    public void realmSet$agenda(RealmList<Agenda> value);
    public RealmList<EventBanner> realmGet$eventBanner();
    public void realmSet$eventBanner(RealmList<EventBanner> value);
    /**
     * agendaInfo is a to-one link to a single AgendaInfo object. The agenda list above and the
     * agendaList further down are separate relations with their own element types.
     */
    public AgendaInfo realmGet$agendaInfo();
    public void realmSet$agendaInfo(AgendaInfo value);
    /**
     * Flags such as allowOverBooking and status are strings, not Boolean, so a caller tests them
     * by comparing text. By contrast, isPhoneVerified and isBlocked further down are Boolean.
     */
    public String realmGet$allowOverBooking();
    public void realmSet$allowOverBooking(String value);
    public String realmGet$status();
    public void realmSet$status(String value);
    /**
     * userList returns a single User object, while the user pair further down is a plain String.
     * They are declared as separate fields of different types.
     */
    public User realmGet$userList();
    public void realmSet$userList(User value);
    public String realmGet$updatedAt();
    public void realmSet$updatedAt(String value);
    public String realmGet$createdAt();
    public void realmSet$createdAt(String value);
    public Integer realmGet$v();
    public void realmSet$v(Integer value);
    public Integer realmGet$id();
    public void realmSet$id(Integer value);
    /**
     * bigScreen through offering are free-form strings with no typed parsing at this layer.
     */
    public String realmGet$bigScreen();
    public void realmSet$bigScreen(String value);
    public String realmGet$sponsorTitle();
    public void realmSet$sponsorTitle(String value);
    public String realmGet$lookingfor();
    public void realmSet$lookingfor(String value);
    public String realmGet$offering();
    public void realmSet$offering(String value);
    /**
     * The field is named getPeopleInfo, so its accessors read realmGet$getPeopleInfo and
     * realmSet$getPeopleInfo. Its elements are GetpersonInfo objects.
     */
    public RealmList<GetpersonInfo> realmGet$getPeopleInfo();
    public void realmSet$getPeopleInfo(RealmList<GetpersonInfo> value);
    public RealmList<Faq> realmGet$faqs();
    public void realmSet$faqs(RealmList<Faq> value);
    public AttendeeProfile realmGet$attendeeProfile();
    public void realmSet$attendeeProfile(AttendeeProfile value);
    public RealmList<Feed> realmGet$feeds();
    public void realmSet$feeds(RealmList<Feed> value);
    public RealmList<Bottom> realmGet$bottom();
    public void realmSet$bottom(RealmList<Bottom> value);
    public String realmGet$user();
    public void realmSet$user(String value);
    public RealmList<Contact> realmGet$contacts();
    public void realmSet$contacts(RealmList<Contact> value);
    /**
     * contacts and attendees are separate RealmList relations with element types Contact and
     * Attendee. Both are distinct from the single attendeeProfile link above.
     */
    public RealmList<Attendee> realmGet$attendees();
    public void realmSet$attendees(RealmList<Attendee> value);
    public String realmGet$anonymousId();
    public void realmSet$anonymousId(String value);
    public RealmList<ListCustomSection> realmGet$listCustomSection();
    public void realmSet$listCustomSection(RealmList<ListCustomSection> value);
    public RealmList<MemberGroup> realmGet$memberGroups();
    public void realmSet$memberGroups(RealmList<MemberGroup> value);
    /**
     * base_language is a string that sits beside the eventLanguage list and the later
     * base_language_short_code pair. The interface itself does not tie these three values
     * together.
     */
    public String realmGet$base_language();
    public void realmSet$base_language(String value);
    public RealmList<EventLanguage> realmGet$eventLanguage();
    public void realmSet$eventLanguage(RealmList<EventLanguage> value);
    public RealmList<SideMenu> realmGet$sideMenu();
    public void realmSet$sideMenu(RealmList<SideMenu> value);
    /**
     * communityFunctionality is a single CommunityFunctionality link, while communitySetting
     * further down is a RealmList of CommunitySetting. They are distinct fields of the same
     * record.
     */
    public CommunityFunctionality realmGet$communityFunctionality();
    public void realmSet$communityFunctionality(CommunityFunctionality value);
    public RealmList<UserProfileField> realmGet$userProfileFields();
    public void realmSet$userProfileFields(RealmList<UserProfileField> value);
    public EventSetting realmGet$eventSetting();
    public void realmSet$eventSetting(EventSetting value);
    public RealmList<Feature> realmGet$features();
    public void realmSet$features(RealmList<Feature> value);
    /**
     * exhibitorDetails and sponsorDetails are single links that reuse the Exhibitor and Sponsor
     * models. Those same models also appear as list elements in exhibitors and sponsors, so one
     * model class serves both a to-one and a to-many relation here.
     */
    public Exhibitor realmGet$exhibitorDetails();
    public void realmSet$exhibitorDetails(Exhibitor value);
    public Sponsor realmGet$sponsorDetails();
    public void realmSet$sponsorDetails(Sponsor value);
    public RealmList<SpeakerCategory> realmGet$speakerCategories();
    public void realmSet$speakerCategories(RealmList<SpeakerCategory> value);
    public RealmList<MeetingList> realmGet$meetingList();
    public void realmSet$meetingList(RealmList<MeetingList> value);
    public RealmList<NotesList> realmGet$notesList();
    public void realmSet$notesList(RealmList<NotesList> value);
    public RealmList<BusinessCardList> realmGet$businessCardList();
    public void realmSet$businessCardList(RealmList<BusinessCardList> value);
    public RealmList<AgendaList> realmGet$agendaList();
    public void realmSet$agendaList(RealmList<AgendaList> value);
    public RealmList<Profile> realmGet$profile();
    public void realmSet$profile(RealmList<Profile> value);
    public RealmList<FilterField> realmGet$filterFields();
    public void realmSet$filterFields(RealmList<FilterField> value);
    /**
     * List here is the model class imported from the offline package, not java.util.List, since
     * java.util is not imported in this file. Adding an import of java.util.List would clash with
     * it, and one of the two would then have to be written with its fully qualified name.
     */
    public RealmList<List> realmGet$list();
    public void realmSet$list(RealmList<List> value);
    public Gdpr realmGet$gdpr();
    public void realmSet$gdpr(Gdpr value);
    public String realmGet$thumb();
    public void realmSet$thumb(String value);
    public String realmGet$currentUserActivity();
    public void realmSet$currentUserActivity(String value);
    /**
     * eventCount, numBookmark and numberOfSlots are boxed Integer values, so unboxing a null
     * return to int throws NullPointerException. feedCount beside them is a String and needs
     * parsing instead.
     */
    public Integer realmGet$eventCount();
    public void realmSet$eventCount(Integer value);
    public Integer realmGet$numBookmark();
    public void realmSet$numBookmark(Integer value);
    public String realmGet$busy();
    public void realmSet$busy(String value);
    public String realmGet$feedScreen();
    public void realmSet$feedScreen(String value);
    public String realmGet$spotlight_banner();
    public void realmSet$spotlight_banner(String value);
    public String realmGet$feedCount();
    public void realmSet$feedCount(String value);
    public Integer realmGet$numberOfSlots();
    public void realmSet$numberOfSlots(Integer value);
    public String realmGet$canMessage();
    public void realmSet$canMessage(String value);
    /**
     * Each accessor name repeats the field name after the realmGet$ or realmSet$ prefix.
     * Snake_case fields such as is_show_online_attendee_toggle therefore keep their spelling here,
     * and the implementing class must match them exactly.
     */
    public String realmGet$is_show_online_attendee_toggle();
    public void realmSet$is_show_online_attendee_toggle(String value);
    public String realmGet$lastName();
    public void realmSet$lastName(String value);
    public String realmGet$firstName();
    public void realmSet$firstName(String value);
    public String realmGet$localCreatedAt();
    public void realmSet$localCreatedAt(String value);
    public String realmGet$otpType();
    public void realmSet$otpType(String value);
    public String realmGet$userRole();
    public void realmSet$userRole(String value);
    public String realmGet$is_policy_app();
    public void realmSet$is_policy_app(String value);
    public String realmGet$is_terms_app();
    public void realmSet$is_terms_app(String value);
    public String realmGet$policy_url();
    public void realmSet$policy_url(String value);
    public String realmGet$terms_url();
    public void realmSet$terms_url(String value);
    /**
     * slotid and slotDuration are strings while numberOfSlots above is Integer. Any arithmetic
     * over slots mixes parsed text with a boxed number.
     */
    public String realmGet$slotid();
    public void realmSet$slotid(String value);
    public String realmGet$slotDuration();
    public void realmSet$slotDuration(String value);
    public String realmGet$isLookingForMandatory();
    public void realmSet$isLookingForMandatory(String value);
    public String realmGet$isInterestMandatory();
    public void realmSet$isInterestMandatory(String value);
    public String realmGet$isIndustryMandatory();
    public void realmSet$isIndustryMandatory(String value);
    /**
     * isPhoneVerified and isEmailVerified are boxed Boolean, so they can hold null as a third
     * state besides true and false. Using the getter result directly in an if condition throws
     * NullPointerException when it is null.
     */
    public Boolean realmGet$isPhoneVerified();
    public void realmSet$isPhoneVerified(Boolean value);
    public Boolean realmGet$isEmailVerified();
    public void realmSet$isEmailVerified(Boolean value);
    public String realmGet$is_customfield_available();
    public void realmSet$is_customfield_available(String value);
    public ProfilePictures realmGet$profilePictures();
    public void realmSet$profilePictures(ProfilePictures value);
    /**
     * intrests and selectableDates are RealmList values of String rather than of model objects, so
     * their elements are plain text with no further structure at this layer.
     */
    public RealmList<String> realmGet$intrests();
    public void realmSet$intrests(RealmList<String> value);
    public RealmList<String> realmGet$selectableDates();
    public void realmSet$selectableDates(RealmList<String> value);
    public RealmList<EventLogo> realmGet$eventLogo();
    public void realmSet$eventLogo(RealmList<EventLogo> value);
    public AppThemeGeneralSettings realmGet$appThemeGeneralSettings();
    public void realmSet$appThemeGeneralSettings(AppThemeGeneralSettings value);
    public String realmGet$isApproved();
    public void realmSet$isApproved(String value);
    public String realmGet$isAppLogin();
    public void realmSet$isAppLogin(String value);
    public String realmGet$isLiked();
    public void realmSet$isLiked(String value);
    public String realmGet$imageUrl();
    public void realmSet$imageUrl(String value);
    public AwsSettings realmGet$awsSettings();
    public void realmSet$awsSettings(AwsSettings value);
    public String realmGet$likeCount();
    public void realmSet$likeCount(String value);
    public String realmGet$longDescription();
    public void realmSet$longDescription(String value);
    public String realmGet$isAgenda();
    public void realmSet$isAgenda(String value);
    /**
     * Millisecond timestamps such as createTimeMilli and the start and end pairs are stored as
     * strings, so comparing two of them means parsing each first. For example,
     * Long.parseLong("1500") gives 1500L, and a null or non-numeric value throws during parsing.
     */
    public String realmGet$createTimeMilli();
    public void realmSet$createTimeMilli(String value);
    public String realmGet$updateTimeMilli();
    public void realmSet$updateTimeMilli(String value);
    public String realmGet$agendaTimeMilli();
    public void realmSet$agendaTimeMilli(String value);
    public String realmGet$start_time_milli();
    public void realmSet$start_time_milli(String value);
    public String realmGet$end_time_milli();
    public void realmSet$end_time_milli(String value);
    public String realmGet$event_end_time_milli();
    public void realmSet$event_end_time_milli(String value);
    public String realmGet$event_start_time_milli();
    public void realmSet$event_start_time_milli(String value);
    /**
     * is_blocked here is a String, while isBlocked further down is a Boolean. They are two
     * distinct fields of different types, so code that checks block state must pick the one it
     * means.
     */
    public String realmGet$is_blocked();
    public void realmSet$is_blocked(String value);
    public String realmGet$message();
    public void realmSet$message(String value);
    public String realmGet$url();
    public void realmSet$url(String value);
    public String realmGet$presentationFileName();
    public void realmSet$presentationFileName(String value);
    public String realmGet$custom_weblink_type_id();
    public void realmSet$custom_weblink_type_id(String value);
    public RealmList<CommunitySetting> realmGet$communitySetting();
    public void realmSet$communitySetting(RealmList<CommunitySetting> value);
    public String realmGet$info();
    public void realmSet$info(String value);
    public Integer realmGet$categoryId();
    public void realmSet$categoryId(Integer value);
    public String realmGet$categoryName();
    public void realmSet$categoryName(String value);
    public String realmGet$googleUrl();
    public void realmSet$googleUrl(String value);
    public String realmGet$whatsapp_no();
    public void realmSet$whatsapp_no(String value);
    public String realmGet$instagram_url();
    public void realmSet$instagram_url(String value);
    public String realmGet$facebookUrl();
    public void realmSet$facebookUrl(String value);
    public String realmGet$linked_map_id();
    public void realmSet$linked_map_id(String value);
    public String realmGet$venue_location();
    public void realmSet$venue_location(String value);
    public String realmGet$otpIdType();
    public void realmSet$otpIdType(String value);
    public String realmGet$otpIdName();
    public void realmSet$otpIdName(String value);
    public Boolean realmGet$isBlocked();
    public void realmSet$isBlocked(Boolean value);
    /**
     * current_page and totalPages are boxed Integer paging values. A loop bounded by totalPages
     * should check for null before unboxing.
     */
    public Integer realmGet$current_page();
    public void realmSet$current_page(Integer value);
    public Integer realmGet$totalPages();
    public void realmSet$totalPages(Integer value);
    public String realmGet$interactive_map_location_id();
    public void realmSet$interactive_map_location_id(String value);
    public String realmGet$presentationTitle();
    public void realmSet$presentationTitle(String value);
    public String realmGet$venueMap();
    public void realmSet$venueMap(String value);
    public String realmGet$orignal();
    public void realmSet$orignal(String value);
    public String realmGet$city_json();
    public void realmSet$city_json(String value);
    public String realmGet$phone();
    public void realmSet$phone(String value);
    public Integer realmGet$organiserId();
    public void realmSet$organiserId(Integer value);
    public String realmGet$chat_id();
    public void realmSet$chat_id(String value);
    public String realmGet$tags();
    public void realmSet$tags(String value);
    public String realmGet$notes();
    public void realmSet$notes(String value);
    public String realmGet$productImages();
    public void realmSet$productImages(String value);
    public String realmGet$productVideos();
    public void realmSet$productVideos(String value);
    /**
     * rating and is_rating are both Integer, so is_rating is numeric, unlike the String-typed is_
     * fields such as is_blocked or is_terms_app.
     */
    public Integer realmGet$rating();
    public void realmSet$rating(Integer value);
    public Integer realmGet$is_rating();
    public void realmSet$is_rating(Integer value);
    public String realmGet$start_time();
    public void realmSet$start_time(String value);
    public String realmGet$end_time();
    public void realmSet$end_time(String value);
    public String realmGet$show_timer();
    public void realmSet$show_timer(String value);
    public String realmGet$show_date();
    public void realmSet$show_date(String value);
    /**
     * image is a single Image link, separate from the string image fields such as imageUrl,
     * imgFileName and profileImg.
     */
    public Image realmGet$image();
    public void realmSet$image(Image value);
    public String realmGet$feedType();
    public void realmSet$feedType(String value);
    public String realmGet$commentCount();
    public void realmSet$commentCount(String value);
    public String realmGet$shortDescription();
    public void realmSet$shortDescription(String value);
    public String realmGet$stallNo();
    public void realmSet$stallNo(String value);
    /**
     * fbUrl, twitterUrl, linkedinUrl, the later linkdinUrl and linkedUrl, and the earlier
     * facebookUrl are all separate pairs. So are website and websiteUrl. The interface keeps none
     * of them in step, so a writer must set each one that a reader expects.
     */
    public String realmGet$fbUrl();
    public void realmSet$fbUrl(String value);
    public String realmGet$twitterUrl();
    public void realmSet$twitterUrl(String value);
    public String realmGet$linkedinUrl();
    public void realmSet$linkedinUrl(String value);
    public String realmGet$website();
    public void realmSet$website(String value);
    public String realmGet$websiteUrl();
    public void realmSet$websiteUrl(String value);
    public String realmGet$presentation();
    public void realmSet$presentation(String value);
    public String realmGet$videoSubType();
    public void realmSet$videoSubType(String value);
    public String realmGet$video();
    public void realmSet$video(String value);
    public String realmGet$imgFileName();
    public void realmSet$imgFileName(String value);
    public String realmGet$brochureFileName();
    public void realmSet$brochureFileName(String value);
    public String realmGet$brochure();
    public void realmSet$brochure(String value);
    public String realmGet$linkdinUrl();
    public void realmSet$linkdinUrl(String value);
    public String realmGet$linkedUrl();
    public void realmSet$linkedUrl(String value);
    public String realmGet$isFav();
    public void realmSet$isFav(String value);
    public String realmGet$isActive();
    public void realmSet$isActive(String value);
    public String realmGet$activityLevel();
    public void realmSet$activityLevel(String value);
    public String realmGet$selectedDate();
    public void realmSet$selectedDate(String value);
    public String realmGet$location();
    public void realmSet$location(String value);
    /**
     * Poll start and end times are millisecond strings like the other timestamps, and pollType is
     * free text. Checking poll state therefore needs string parsing and comparison.
     */
    public String realmGet$pollStartMilli();
    public void realmSet$pollStartMilli(String value);
    public String realmGet$pollEndMilli();
    public void realmSet$pollEndMilli(String value);
    public String realmGet$pollQuestion();
    public void realmSet$pollQuestion(String value);
    public String realmGet$pollType();
    public void realmSet$pollType(String value);
    /**
     * The cta fields are four independent strings, and nothing here requires ctaLink and
     * ctaButtonLabel to be set together.
     */
    public String realmGet$ctaTitle();
    public void realmSet$ctaTitle(String value);
    public String realmGet$ctaDescription();
    public void realmSet$ctaDescription(String value);
    public String realmGet$ctaLink();
    public void realmSet$ctaLink(String value);
    public String realmGet$ctaButtonLabel();
    public void realmSet$ctaButtonLabel(String value);
    public String realmGet$designation();
    public void realmSet$designation(String value);
    public String realmGet$isOtpLogin();
    public void realmSet$isOtpLogin(String value);
    public String realmGet$name();
    public void realmSet$name(String value);
    public String realmGet$deviceType();
    public void realmSet$deviceType(String value);
    public String realmGet$about();
    public void realmSet$about(String value);
    public String realmGet$askQuestion();
    public void realmSet$askQuestion(String value);
    public String realmGet$autoRoomAllocation();
    public void realmSet$autoRoomAllocation(String value);
    public String realmGet$base_language_short_code();
    public void realmSet$base_language_short_code(String value);
    public String realmGet$can_meet();
    public void realmSet$can_meet(String value);
    public String realmGet$createdAtSlot();
    public void realmSet$createdAtSlot(String value);
    public String realmGet$description();
    public void realmSet$description(String value);
    public String realmGet$email();
    public void realmSet$email(String value);
    /**
     * feedSettings is the only type imported from com.torritra.reponsemodels; every other linked
     * type comes from the statecall model packages.
     */
    public FeedSettings realmGet$feedSettings();
    public void realmSet$feedSettings(FeedSettings value);
    public String realmGet$gender();
    public void realmSet$gender(String value);
    public String realmGet$industry();
    public void realmSet$industry(String value);
    public String realmGet$introType();
    public void realmSet$introType(String value);
    public String realmGet$likes();
    public void realmSet$likes(String value);
    /**
     * Meeting times come in two forms: display strings such as meetingStartTime and millisecond
     * strings such as meetingStartTimeMilli. They are declared as separate fields, and the
     * interface does not derive one from the other.
     */
    public String realmGet$meetingDate();
    public void realmSet$meetingDate(String value);
    public String realmGet$meetingDay();
    public void realmSet$meetingDay(String value);
    public String realmGet$meetingEndTime();
    public void realmSet$meetingEndTime(String value);
    public String realmGet$meetingEndTimeMilli();
    public void realmSet$meetingEndTimeMilli(String value);
    public String realmGet$meetingStartTime();
    public void realmSet$meetingStartTime(String value);
    public String realmGet$meetingStartTimeMilli();
    public void realmSet$meetingStartTimeMilli(String value);
    public String realmGet$note();
    public void realmSet$note(String value);
    public String realmGet$phoneCode();
    public void realmSet$phoneCode(String value);
    public String realmGet$powered_by_image();
    public void realmSet$powered_by_image(String value);
    public String realmGet$profileImg();
    public void realmSet$profileImg(String value);
    public String realmGet$reminder();
    public void realmSet$reminder(String value);
    public String realmGet$spotlight_banner_type();
    public void realmSet$spotlight_banner_type(String value);
    public String realmGet$stateTimeStamp();
    public void realmSet$stateTimeStamp(String value);
    /**
     * title is the last pair. A new field is added as a realmGet$ and realmSet$ pair of identical
     * type, mirrored in every implementing class.
     */
    public String realmGet$title();
    public void realmSet$title(String value);
}
