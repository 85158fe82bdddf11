/*
 * Declares realmGet$/realmSet$ pairs for the six FeedSettings fields; its setters name their
 * parameter realmList or str rather than value.
 */
package io.realm;

import com.torritra.reponsemodels.AllowedType;

/**
 * Each field is a realmGet$/realmSet$ pair of one type; allowedTypes is the only list, and
 * videoLength is a String.
 */
public interface com_torritra_reponsemodels_FeedSettingsRealmProxyInterface {
    /**
     * Unlike UserProfileField's raw lists, this list is typed RealmList<AllowedType>, so its
     * elements need no cast.
     */
    RealmList<AllowedType> realmGet$allowedTypes();

    void realmSet$allowedTypes(RealmList<AllowedType> realmList);

    String realmGet$askPoll();

    void realmSet$askPoll(String str);

    String realmGet$postIntro();

    void realmSet$postIntro(String str);

    String realmGet$postPhoto();

    void realmSet$postPhoto(String str);

    String realmGet$postVideo();

    void realmSet$postVideo(String str);

    String realmGet$videoLength();

    void realmSet$videoLength(String str);
}
