/*
 * Models one exchange of business cards as it is stored in Realm and parsed from JSON: the record
 * itself, the other party as a linked Target object and the user as a linked User object. As in
 * the other models, the public accessors go through realmGet$/realmSet$, so the same calls serve
 * an unmanaged object built by Gson and a managed one read from Realm.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.com_torritra_models_statecall_offline_BusinessCardListRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * A business-card exchange (data.business_card_list[]) between the user (userList) and another
 * attendee (target), stored in Realm with primary key id.
 */
public class BusinessCardList extends RealmObject implements com_torritra_models_statecall_offline_BusinessCardListRealmProxyInterface {
    /**
     * The primary key comes from "_id". Saving a card whose id is already stored updates that row
     * with copyToRealmOrUpdate, while copyToRealm throws because the key exists.
     */
    @PrimaryKey
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * status and isActive are free text. This class gives them no fixed set of values, so readers
     * compare against whatever the server sends.
     */
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("isActive")
    @Expose
    private String isActive;
    @SerializedName("target")
    @Expose
    private Target target;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    /**
     * localCreatedAt and createdAt are two independent Strings, both read from JSON. No code here
     * derives one from the other or parses them.
     */
    @SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;
    @SerializedName("createdAt")
    @Expose
    private String createdAt;
    /**
     * The "__v" key is mapped to v as a nullable Integer, so a payload without it leaves v null.
     */
    @SerializedName("__v")
    @Expose
    private Integer v;
    /**
     * userList holds a single User, so the JSON value must be an object. An array under "userList"
     * makes Gson fail with a JsonSyntaxException while parsing the whole card.
     */
    @SerializedName("userList")
    @Expose
    private User userList;

    /**
     * Injects Realm's object context only when this instance is Realm's proxy subclass.
     */
    public BusinessCardList() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public String getIsActive() {
        return realmGet$isActive();
    }

    public void setIsActive(String isActive) {
        realmSet$isActive(isActive);
    }

    public Target getTarget() {
        return realmGet$target();
    }

    public void setTarget(Target target) {
        realmSet$target(target);
    }

    public String getEventId() {
        return realmGet$eventId();
    }

    public void setEventId(String eventId) {
        realmSet$eventId(eventId);
    }

    public String getOrganiserId() {
        return realmGet$organiserId();
    }

    public void setOrganiserId(String organiserId) {
        realmSet$organiserId(organiserId);
    }

    public String getLocalCreatedAt() {
        return realmGet$localCreatedAt();
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        realmSet$localCreatedAt(localCreatedAt);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(String createdAt) {
        realmSet$createdAt(createdAt);
    }

    /**
     * Returns the boxed value, so it can be null; unbox it only after a null check.
     */
    public Integer getV() {
        return realmGet$v();
    }

    public void setV(Integer v) {
        realmSet$v(v);
    }

    public User getUserList() {
        return realmGet$userList();
    }

    public void setUserList(User userList) {
        realmSet$userList(userList);
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public String realmGet$isActive() {
        return isActive;
    }

    @Override
    public void realmSet$isActive(String isActive) {
        this.isActive = isActive;
    }

    /**
     * On an unmanaged card this is the Target object Gson built, or null when the key was absent.
     */
    @Override
    public Target realmGet$target() {
        return target;
    }

    @Override
    public void realmSet$target(Target target) {
        this.target = target;
    }

    @Override
    public String realmGet$eventId() {
        return eventId;
    }

    @Override
    public void realmSet$eventId(String eventId) {
        this.eventId = eventId;
    }

    @Override
    public String realmGet$organiserId() {
        return organiserId;
    }

    @Override
    public void realmSet$organiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    @Override
    public String realmGet$localCreatedAt() {
        return localCreatedAt;
    }

    @Override
    public void realmSet$localCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public Integer realmGet$v() {
        return v;
    }

    @Override
    public void realmSet$v(Integer v) {
        this.v = v;
    }

    @Override
    public User realmGet$userList() {
        return userList;
    }

    @Override
    public void realmSet$userList(User userList) {
        this.userList = userList;
    }
}
