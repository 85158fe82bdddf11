/*
 * Declares ten accessor pairs for BusinessCardList: seven String columns, one Integer column and
 * two links, each typed as a single object, Target and User.
 */
package io.realm;

import com.torritra.models.statecall.offline.Target;
import com.torritra.models.statecall.offline.User;

/**
 * Realm accessor contract of {@link com.torritra.models.statecall.offline.BusinessCardList}: the realmGet$/realmSet$ pairs that the model
 * implements (the fields of its proxy's schema; Realm's generated proxy interface).
 */
public interface com_torritra_models_statecall_offline_BusinessCardListRealmProxyInterface {
    String realmGet$id();
    void realmSet$id(String value);
    String realmGet$status();
    void realmSet$status(String value);
    /**
     * isActive is typed as String, not boolean, so any text or null passes through unchanged.
     */
    String realmGet$isActive();
    void realmSet$isActive(String value);
    Target realmGet$target();
    void realmSet$target(Target value);
    String realmGet$eventId();
    void realmSet$eventId(String value);
    String realmGet$organiserId();
    void realmSet$organiserId(String value);
    String realmGet$localCreatedAt();
    void realmSet$localCreatedAt(String value);
    String realmGet$createdAt();
    void realmSet$createdAt(String value);
    /**
     * Integer rather than int, so null can be set and returned.
     */
    Integer realmGet$v();
    void realmSet$v(Integer value);
    /**
     * userList returns one User, not a collection of them.
     */
    User realmGet$userList();
    void realmSet$userList(User value);
}
