/*
 * Contact record that Gson deserializes from JSON and Realm stores, holding name, address, email,
 * phone, organiser, event and purpose text plus three Integer values. As in the sibling model, the
 * public accessors delegate to realmGet$/realmSet$ methods, which the Realm proxy overrides for
 * managed rows and which fall back to the plain fields otherwise. Several Java field names differ
 * from their JSON keys, so the @SerializedName values, not the field names, decide which JSON
 * entry fills which field.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.com_torritra_models_statecall_offline_ContactRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

public class Contact extends RealmObject implements com_torritra_models_statecall_offline_ContactRealmProxyInterface {

    /**
     * Declared apart from the other fields, with its accessor pair right after it; its JSON key
     * and field name are the same.
     */
    @SerializedName("event_id")
    @Expose
    private String event_id;

    public String getEvent_id() {
        return realmGet$event_id();
    }

    public void setEvent_id(String event_id) {
        realmSet$event_id(event_id);
    }



    @SerializedName("address")
    @Expose
    private String address;
    /**
     * The JSON key contact_name fills contactName; the same snake-case to camel-case pairing
     * applies to is_query_mail, organiser_id and purpose_name below.
     */
    @SerializedName("contact_name")
    @Expose
    private String contactName;
    /**
     * Boxed Integer, so a JSON payload without this key leaves it null, and a caller unboxing it
     * to int would get a NullPointerException; is_deactive and position behave the same way.
     */
    @SerializedName("is_query_mail")
    @Expose
    private Integer isQueryMail;
    @SerializedName("is_deactive")
    @Expose
    private Integer is_deactive;
    @SerializedName("email")
    @Expose
    private String email;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("phone")
    @Expose
    private String phone;
    @SerializedName("position")
    @Expose
    private Integer position;

    @SerializedName("purpose_name")
    @Expose
    private String purposeName;

    public Contact(){
        // Injects the Realm context only into proxy instances; a Contact built with new stays
        // unmanaged until it is copied into a Realm.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public String getAddress() {
        return realmGet$address();
    }

    public void setAddress(String address) {
        realmSet$address(address);
    }

    public String getContactName() {
        return realmGet$contactName();
    }

    public void setContactName(String contactName) {
        realmSet$contactName(contactName);
    }

    public String getEmail() {
        return realmGet$email();
    }

    public void setEmail(String email) {
        realmSet$email(email);
    }

    /**
     * The public name uses the JSON-style organiser_id, but the backing accessor and field use
     * organiserId. Renaming either side must keep this getter and setter wired to
     * realmGet$organiserId and realmSet$organiserId.
     */
    public String getOrganiser_id() {
        return realmGet$organiserId();
    }

    public void setOrganiser_id(String organiser_id) {
        realmSet$organiserId(organiser_id);
    }

    public String getPhone() {
        return realmGet$phone();
    }

    public void setPhone(String phone) {
        realmSet$phone(phone);
    }

    /**
     * May return null, as noted at the field, because the value is a boxed Integer.
     */
    public Integer getPosition() {
        return realmGet$position();
    }

    public void setPosition(Integer position) {
        realmSet$position(position);
    }

    public Integer getIs_deactive() {
        return realmGet$is_deactive();
    }

    public void setIs_deactive(Integer is_deactive) {
        realmSet$is_deactive(is_deactive);
    }

    public Integer getIsQueryMail() {
        return realmGet$isQueryMail();
    }

    public void setIsQueryMail(Integer isQueryMail) {
        realmSet$isQueryMail(isQueryMail);
    }

    public String getPurposeName() {
        return realmGet$purposeName();
    }

    public void setPurposeName(String purposeName) {
        realmSet$purposeName(purposeName);
    }

    @Override
    public String realmGet$address() {
        return this.address;
    }

    @Override
    public void realmSet$address(String address) {
        this.address = address;
    }

    @Override
    public String realmGet$contactName() {
        return contactName;
    }

    @Override
    public void realmSet$contactName(String contactName) {
        this.contactName = contactName;
    }

    @Override
    public Integer realmGet$isQueryMail() {
        return isQueryMail;
    }

    @Override
    public void realmSet$isQueryMail(Integer isQueryMail) {
        this.isQueryMail = isQueryMail;
    }

    @Override
    public Integer realmGet$is_deactive() {
        return is_deactive;
    }

    @Override
    public void realmSet$is_deactive(Integer is_deactive) {
        this.is_deactive = is_deactive;
    }

    @Override
    public String realmGet$email() {
        return email;
    }

    @Override
    public void realmSet$email(String email) {
        this.email = email;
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
    public String realmGet$phone() {
        return phone;
    }

    @Override
    public void realmSet$phone(String phone) {
        this.phone = phone;
    }

    @Override
    public Integer realmGet$position() {
        return position;
    }

    @Override
    public void realmSet$position(Integer position) {
        this.position = position;
    }

    /**
     * Backing accessor for event_id, reached only through getEvent_id and setEvent_id near the top
     * of the class.
     */
    @Override
    public String realmGet$event_id() {
        return event_id;
    }

    @Override
    public void realmSet$event_id(String event_id) {
        this.event_id = event_id;
    }

    @Override
    public String realmGet$purposeName() {
        return purposeName;
    }

    @Override
    public void realmSet$purposeName(String purposeName) {
        this.purposeName = purposeName;
    }
}
