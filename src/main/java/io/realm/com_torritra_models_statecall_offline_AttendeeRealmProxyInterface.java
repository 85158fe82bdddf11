/*
 * Declares a typed get and set pair for each of Attendee's twenty-eight stored fields. Most are
 * Strings, including fields whose names suggest flags, counts or times, such as isFav,
 * isLiveChatBlocked, feedCount and createdAtMilli. Only is_deactive is a boxed Integer.
 * profilePictures links to a single ProfilePictures object, and groups and intrests are lists of
 * strings.
 */
package io.realm;

import com.torritra.models.statecall.offline.ProfilePictures;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.offline.Attendee}: the realmGet$/realmSet$ pairs that the model
 * implements (the fields of its proxy's schema; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_offline_AttendeeRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$firstName();
    void realmSet$firstName(String value);
    String realmGet$organiser_id();
    void realmSet$organiser_id(String value);
    String realmGet$event_id();
    void realmSet$event_id(String value);
    String realmGet$lastName();
    void realmSet$lastName(String value);
    /**
     * This is a single object link, not a list, so the getter returns one ProfilePictures or null.
     */
    ProfilePictures realmGet$profilePictures();
    void realmSet$profilePictures(ProfilePictures value);
    String realmGet$designation();
    void realmSet$designation(String value);
    String realmGet$organisationName();
    void realmSet$organisationName(String value);
    String realmGet$organisation();
    void realmSet$organisation(String value);
    String realmGet$userName();
    void realmSet$userName(String value);
    String realmGet$isFav();
    void realmSet$isFav(String value);
    String realmGet$activity_level();
    void realmSet$activity_level(String value);
    String realmGet$userId();
    void realmSet$userId(String value);
    String realmGet$isLiveChatBlocked();
    void realmSet$isLiveChatBlocked(String value);
    String realmGet$createdAtMilli();
    void realmSet$createdAtMilli(String value);
    String realmGet$updatedAtMilli();
    void realmSet$updatedAtMilli(String value);
    String realmGet$userType();
    void realmSet$userType(String value);
    String realmGet$userLiveType();
    void realmSet$userLiveType(String value);
    /**
     * The type is a boxed Integer, so the getter can return null, and a caller that unboxes it to
     * int must check for null first.
     */
    Integer realmGet$is_deactive();
    void realmSet$is_deactive(Integer value);
    /**
     * groups is a RealmList of plain strings, kept alongside groupIdCommaSeperated, which is a
     * single String field.
     */
    RealmList<String> realmGet$groups();
    void realmSet$groups(RealmList<String> value);
    String realmGet$note();
    void realmSet$note(String value);
    String realmGet$groupIdCommaSeperated();
    void realmSet$groupIdCommaSeperated(String value);
    String realmGet$about();
    void realmSet$about(String value);
    String realmGet$lookingFor();
    void realmSet$lookingFor(String value);
    String realmGet$offering();
    void realmSet$offering(String value);
    String realmGet$feedCount();
    void realmSet$feedCount(String value);
    String realmGet$industry();
    void realmSet$industry(String value);
    /**
     * The accessor names keep the field's spelling, intrests, as it stands.
     */
    RealmList<String> realmGet$intrests();
    void realmSet$intrests(RealmList<String> value);
}
