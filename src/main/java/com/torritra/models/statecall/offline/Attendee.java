/*
 * Holds one attendee profile for both JSON parsing and offline storage. Gson maps each serialized
 * key onto its field, including the nested profile pictures and the string lists of groups and
 * interests. The object can then be saved in Realm, keyed by id. Every public getter and setter
 * forwards to its realmGet$/realmSet$ twin, so code reading an attendee sees the field on an
 * unmanaged copy and the stored row on a managed one. Implementing Serializable lets an instance
 * be passed where Java serialization is expected.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torritra_models_statecall_offline_AttendeeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.io.Serializable;

/**
 * An attendee of the event, stored in Realm (primary key id) and read from JSON by Gson. The fields
 * are those of the Attendee table in the app's Realm schema; the JSON keys follow the attendee rows
 * of the API (_id, organisation_name, user_name) and the live-attendee socket events (the other
 * field names). isFav is "YES"/"NO"; is_deactive is 0 for a shown attendee.
 */
public class Attendee extends RealmObject implements Serializable, com_torritra_models_statecall_offline_AttendeeRealmProxyInterface {
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * Keys such as "firstName" match the field name, so the annotation only pins the JSON key. The
     * Realm column name still follows the field, and renaming the field changes the schema and
     * needs a migration.
     */
    @SerializedName("firstName")
    @Expose
    private String firstName;
    @SerializedName("organiser_id")
    @Expose
    private String organiser_id;
    @SerializedName("event_id")
    @Expose
    private String event_id;
    @SerializedName("lastName")
    @Expose
    private String lastName;
    /**
     * profilePictures is a link to a separate ProfilePictures Realm object, filled by Gson from a
     * nested JSON object. It is null when the key is missing.
     */
    @SerializedName("profilePictures")
    @Expose
    private ProfilePictures profilePictures;
    @SerializedName("designation")
    @Expose
    private String designation;
    /**
     * organisationName and organisation are two separate columns read from two keys. Nothing here
     * copies one into the other, so a reader must pick whichever one the source filled.
     */
    @SerializedName("organisation_name")
    @Expose
    private String organisationName;
    @SerializedName("organisation")
    @Expose
    private String organisation;
    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("isFav")
    @Expose
    private String isFav;
    @SerializedName("activity_level")
    @Expose
    private String activity_level;
    @SerializedName("userId")
    @Expose
    private String userId;
    /**
     * isLiveChatBlocked is text, so a check must compare strings. A JSON boolean or number under
     * this key is still accepted by Gson and stored as its text form, for example true becomes
     * "true".
     */
    @SerializedName("isLiveChatBlocked")
    @Expose
    private String isLiveChatBlocked;
    /**
     * The *Milli values are kept as Strings, so ordering or date arithmetic must parse them first.
     * Compared as raw strings, "900" sorts after "1000".
     */
    @SerializedName("createdAtMilli")
    @Expose
    private String createdAtMilli;
    @SerializedName("updatedAtMilli")
    @Expose
    private String updatedAtMilli;
    @SerializedName("userType")
    @Expose
    private String userType;
    @SerializedName("userLiveType")
    @Expose
    private String userLiveType;
    /**
     * is_deactive is a boxed Integer, so the Realm column is nullable and a missing key stays null
     * rather than 0.
     */
    @SerializedName("is_deactive")
    @Expose
    private Integer is_deactive;
    /**
     * groups is a Realm list of plain strings. groupIdCommaSeperated below is a single, separate
     * String, and nothing in this class keeps the two in step.
     */
    @SerializedName("groups")
    @Expose
    private RealmList<String> groups;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("groupIdCommaSeperated")
    @Expose
    private String groupIdCommaSeperated;
    @SerializedName("about")
    @Expose
    private String about;
    @SerializedName("lookingFor")
    @Expose
    private String lookingFor;
    @SerializedName("offering")
    @Expose
    private String offering;
    /**
     * feedCount arrives as a String. Arithmetic on it needs Integer.parseInt, which throws
     * NumberFormatException for null or non-numeric text.
     */
    @SerializedName("feedCount")
    @Expose
    private String feedCount;
    @SerializedName("industry")
    @Expose
    private String industry;
    /**
     * The field name intrests is also the Realm column name, and its JSON key uses the same
     * spelling. Both must stay as they are to match stored data and the payload.
     */
    @SerializedName("intrests")
    @Expose
    private RealmList<String> intrests;

    /**
     * Only a Realm proxy subclass passes the instanceof test and receives its object context here.
     * Gson and plain new produce unmanaged attendees that hold their values in the fields.
     */
    public Attendee() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$id, the same route every getter below takes, so an override in the
     * Realm proxy is always honoured.
     */
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getFirstName() {
        return realmGet$firstName();
    }

    public void setFirstName(String firstName) {
        realmSet$firstName(firstName);
    }

    public String getOrganiser_id() {
        return realmGet$organiser_id();
    }

    public void setOrganiser_id(String organiser_id) {
        realmSet$organiser_id(organiser_id);
    }

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }

    public String getLastName() {
        return realmGet$lastName();
    }

    public void setLastName(String lastName) {
        realmSet$lastName(lastName);
    }

    /**
     * On a managed attendee this returns the linked ProfilePictures row, which is itself managed.
     * On an unmanaged one it returns whatever object Gson or a setter placed in the field.
     */
    public ProfilePictures getProfilePictures() {
        return realmGet$profilePictures();
    }

    public void setProfilePictures(ProfilePictures profilePictures) {
        realmSet$profilePictures(profilePictures);
    }

    public String getDesignation() {
        return realmGet$designation();
    }

    public void setDesignation(String designation) {
        realmSet$designation(designation);
    }

    public String getOrganisationName() {
        return realmGet$organisationName();
    }

    public void setOrganisationName(String organisationName) {
        realmSet$organisationName(organisationName);
    }

    public String getOrganisation() {
        return realmGet$organisation();
    }

    public void setOrganisation(String organisation) {
        realmSet$organisation(organisation);
    }

    public String getUserName() {
        return realmGet$userName();
    }

    public void setUserName(String userName) {
        realmSet$userName(userName);
    }

    public String getIsFav() {
        return realmGet$isFav();
    }

    public void setIsFav(String isFav) {
        realmSet$isFav(isFav);
    }

    public String getActivity_level() {
        return realmGet$activity_level();
    }

    public void setActivity_level(String activity_level) {
        realmSet$activity_level(activity_level);
    }

    public String getUserId() {
        return realmGet$userId();
    }

    public void setUserId(String userId) {
        realmSet$userId(userId);
    }

    public String getIsLiveChatBlocked() {
        return realmGet$isLiveChatBlocked();
    }

    public void setIsLiveChatBlocked(String isLiveChatBlocked) {
        realmSet$isLiveChatBlocked(isLiveChatBlocked);
    }

    public String getCreatedAtMilli() {
        return realmGet$createdAtMilli();
    }

    public void setCreatedAtMilli(String createdAtMilli) {
        realmSet$createdAtMilli(createdAtMilli);
    }

    public String getUpdatedAtMilli() {
        return realmGet$updatedAtMilli();
    }

    public void setUpdatedAtMilli(String updatedAtMilli) {
        realmSet$updatedAtMilli(updatedAtMilli);
    }

    public String getUserType() {
        return realmGet$userType();
    }

    public void setUserType(String userType) {
        realmSet$userType(userType);
    }

    public String getUserLiveType() {
        return realmGet$userLiveType();
    }

    public void setUserLiveType(String userLiveType) {
        realmSet$userLiveType(userLiveType);
    }

    /**
     * Returns a boxed Integer that is null when the value was never set. Unboxing it or comparing
     * it with == 0 then throws NullPointerException, so check for null first or use equals.
     */
    public Integer getIs_deactive() {
        return realmGet$is_deactive();
    }

    public void setIs_deactive(Integer is_deactive) {
        realmSet$is_deactive(is_deactive);
    }

    /**
     * For an unmanaged attendee parsed without a "groups" key this is null. A managed attendee
     * returns a live list, which can be changed only inside a Realm write transaction.
     */
    public RealmList<String> getGroups() {
        return realmGet$groups();
    }

    public void setGroups(RealmList<String> groups) {
        realmSet$groups(groups);
    }

    public String getNote() {
        return realmGet$note();
    }

    public void setNote(String note) {
        realmSet$note(note);
    }

    public String getGroupIdCommaSeperated() {
        return realmGet$groupIdCommaSeperated();
    }

    public void setGroupIdCommaSeperated(String groupIdCommaSeperated) {
        realmSet$groupIdCommaSeperated(groupIdCommaSeperated);
    }

    public String getAbout() {
        return realmGet$about();
    }

    public void setAbout(String about) {
        realmSet$about(about);
    }

    public String getLookingFor() {
        return realmGet$lookingFor();
    }

    public void setLookingFor(String lookingFor) {
        realmSet$lookingFor(lookingFor);
    }

    public String getOffering() {
        return realmGet$offering();
    }

    public void setOffering(String offering) {
        realmSet$offering(offering);
    }

    public String getFeedCount() {
        return realmGet$feedCount();
    }

    public void setFeedCount(String feedCount) {
        realmSet$feedCount(feedCount);
    }

    public String getIndustry() {
        return realmGet$industry();
    }

    public void setIndustry(String industry) {
        realmSet$industry(industry);
    }

    public RealmList<String> getIntrests() {
        return realmGet$intrests();
    }

    public void setIntrests(RealmList<String> intrests) {
        realmSet$intrests(intrests);
    }

    /**
     * The realmGet$/realmSet$ pairs form the interface the Realm proxy overrides. On this base
     * class they are plain field reads and writes, and a managed object uses the proxy's versions
     * instead, so extra logic placed in these bodies would not apply to stored attendees.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$firstName() {
        return firstName;
    }

    @Override
    public void realmSet$firstName(String firstName) {
        this.firstName = firstName;
    }

    @Override
    public String realmGet$organiser_id() {
        return organiser_id;
    }

    @Override
    public void realmSet$organiser_id(String organiser_id) {
        this.organiser_id = organiser_id;
    }

    @Override
    public String realmGet$event_id() {
        return event_id;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public String realmGet$lastName() {
        return lastName;
    }

    @Override
    public void realmSet$lastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Returns the field as set by Gson or realmSet$profilePictures. No copy is made here, so
     * changes to the returned object show through the attendee.
     */
    @Override
    public ProfilePictures realmGet$profilePictures() {
        return profilePictures;
    }

    @Override
    public void realmSet$profilePictures(ProfilePictures profilePictures) {
        this.profilePictures = profilePictures;
    }

    @Override
    public String realmGet$designation() {
        return designation;
    }

    @Override
    public void realmSet$designation(String designation) {
        this.designation = designation;
    }

    @Override
    public String realmGet$organisationName() {
        return organisationName;
    }

    @Override
    public void realmSet$organisationName(String organisationName) {
        this.organisationName = organisationName;
    }

    @Override
    public String realmGet$organisation() {
        return organisation;
    }

    @Override
    public void realmSet$organisation(String organisation) {
        this.organisation = organisation;
    }

    @Override
    public String realmGet$userName() {
        return userName;
    }

    @Override
    public void realmSet$userName(String userName) {
        this.userName = userName;
    }

    @Override
    public String realmGet$isFav() {
        return isFav;
    }

    @Override
    public void realmSet$isFav(String isFav) {
        this.isFav = isFav;
    }

    @Override
    public String realmGet$activity_level() {
        return activity_level;
    }

    @Override
    public void realmSet$activity_level(String activity_level) {
        this.activity_level = activity_level;
    }

    @Override
    public String realmGet$userId() {
        return userId;
    }

    @Override
    public void realmSet$userId(String userId) {
        this.userId = userId;
    }

    @Override
    public String realmGet$isLiveChatBlocked() {
        return isLiveChatBlocked;
    }

    @Override
    public void realmSet$isLiveChatBlocked(String isLiveChatBlocked) {
        this.isLiveChatBlocked = isLiveChatBlocked;
    }

    @Override
    public String realmGet$createdAtMilli() {
        return createdAtMilli;
    }

    @Override
    public void realmSet$createdAtMilli(String createdAtMilli) {
        this.createdAtMilli = createdAtMilli;
    }

    @Override
    public String realmGet$updatedAtMilli() {
        return updatedAtMilli;
    }

    @Override
    public void realmSet$updatedAtMilli(String updatedAtMilli) {
        this.updatedAtMilli = updatedAtMilli;
    }

    @Override
    public String realmGet$userType() {
        return userType;
    }

    @Override
    public void realmSet$userType(String userType) {
        this.userType = userType;
    }

    @Override
    public String realmGet$userLiveType() {
        return userLiveType;
    }

    @Override
    public void realmSet$userLiveType(String userLiveType) {
        this.userLiveType = userLiveType;
    }

    @Override
    public Integer realmGet$is_deactive() {
        return is_deactive;
    }

    /**
     * Accepts null, which leaves the attendee with no is_deactive value rather than 0.
     */
    @Override
    public void realmSet$is_deactive(Integer is_deactive) {
        this.is_deactive = is_deactive;
    }

    @Override
    public RealmList<String> realmGet$groups() {
        return groups;
    }

    @Override
    public void realmSet$groups(RealmList<String> groups) {
        this.groups = groups;
    }

    @Override
    public String realmGet$note() {
        return note;
    }

    @Override
    public void realmSet$note(String note) {
        this.note = note;
    }

    @Override
    public String realmGet$groupIdCommaSeperated() {
        return groupIdCommaSeperated;
    }

    @Override
    public void realmSet$groupIdCommaSeperated(String groupIdCommaSeperated) {
        this.groupIdCommaSeperated = groupIdCommaSeperated;
    }

    @Override
    public String realmGet$about() {
        return about;
    }

    @Override
    public void realmSet$about(String about) {
        this.about = about;
    }

    @Override
    public String realmGet$lookingFor() {
        return lookingFor;
    }

    @Override
    public void realmSet$lookingFor(String lookingFor) {
        this.lookingFor = lookingFor;
    }

    @Override
    public String realmGet$offering() {
        return offering;
    }

    @Override
    public void realmSet$offering(String offering) {
        this.offering = offering;
    }

    @Override
    public String realmGet$feedCount() {
        return feedCount;
    }

    @Override
    public void realmSet$feedCount(String feedCount) {
        this.feedCount = feedCount;
    }

    @Override
    public String realmGet$industry() {
        return industry;
    }

    @Override
    public void realmSet$industry(String industry) {
        this.industry = industry;
    }

    /**
     * Last accessor pair. Like groups, intrests holds the caller's list as given on an unmanaged
     * object.
     */
    @Override
    public RealmList<String> realmGet$intrests() {
        return intrests;
    }

    @Override
    public void realmSet$intrests(RealmList<String> intrests) {
        this.intrests = intrests;
    }
}
