/*
 * Gson model for one accommodation entry, binding each field to the JSON key in its
 * @SerializedName. String fields start as "", so a key absent from the response reads as an empty
 * string. The two RealmList fields, userIds and hotelImage, stay null until supplied.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class AccomdationList {
    @SerializedName("_id")
    @Expose
    private String id = "";
    @SerializedName("event_id")
    @Expose
    private String eventId = "";

    @SerializedName("checkin_date_string")
    @Expose
    private String checkinDateString = "";

    @SerializedName("checkout_date_string")
    @Expose
    private String checkoutDateString = "";

    /**
     * Field names here copy the JSON keys, and the getter and setter names follow them.
     */
    @SerializedName("checkin_time_string")
    @Expose
    private String checkin_time_string = "";

    @SerializedName("checkout_time_string")
    @Expose
    private String checkout_time_string = "";

    /**
     * A RealmList used in a plain, non-Realm class; it stays null when the key is missing, so
     * callers must check it before iterating.
     */
    @SerializedName("userIds")
    @Expose
    private RealmList<String> userIds = null;

    @SerializedName("no_of_rooms")
    @Expose
    private String noOfRooms = "";

    @SerializedName("room_type")
    @Expose
    private String roomType = "";

    @SerializedName("hotel_name")
    @Expose
    private String hotelName = "";

    /**
     * Same null rule as userIds; each entry is a string value from the hotel_image array.
     */
    @SerializedName("hotel_image")
    @Expose
    private RealmList<String> hotelImage = null;

    public String getCheckinDateString() {
        return checkinDateString;
    }

    public String getCheckin_time_string() {
        return checkin_time_string;
    }

    public String getCheckoutDateString() {
        return checkoutDateString;
    }

    public String getCheckout_time_string() {
        return checkout_time_string;
    }

    public String getEventId() {
        return eventId;
    }

    /**
     * Returns the held list itself, so changes made by the caller show through this object.
     */
    public RealmList<String> getHotelImage() {
        return hotelImage;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getId() {
        return id;
    }

    public String getNoOfRooms() {
        return noOfRooms;
    }

    public String getRoomType() {
        return roomType;
    }

    public RealmList<String> getUserIds() {
        return userIds;
    }

    public void setCheckinDateString(String checkinDateString) {
        this.checkinDateString = checkinDateString;
    }

    public void setCheckin_time_string(String checkin_time_string) {
        this.checkin_time_string = checkin_time_string;
    }

    public void setCheckoutDateString(String checkoutDateString) {
        this.checkoutDateString = checkoutDateString;
    }

    public void setCheckout_time_string(String checkout_time_string) {
        this.checkout_time_string = checkout_time_string;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    /**
     * Stores the passed list reference directly; null is accepted and brings back the missing-key
     * state.
     */
    public void setHotelImage(RealmList<String> hotelImage) {
        this.hotelImage = hotelImage;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Room count is kept as text, exactly as received; nothing here parses it.
     */
    public void setNoOfRooms(String noOfRooms) {
        this.noOfRooms = noOfRooms;
    }

    public void setRoomType(String roomType) {
        this.roomType = roomType;
    }

    public void setUserIds(RealmList<String> userIds) {
        this.userIds = userIds;
    }
}
