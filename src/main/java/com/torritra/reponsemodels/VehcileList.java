/*
 * Holds one vehicle entry as Gson maps it from JSON, with plain accessors that store and return
 * each value unchanged. Every value except the user id list is text, including capacity, year and
 * the date and time fields, so callers parse them as needed. The class does not extend a Realm
 * model type, so its RealmList is held as an ordinary field.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;

public class VehcileList {

    /**
     * A String, so a JSON number such as 4 arrives through Gson's String adapter as the text "4"
     * and must be parsed before any arithmetic.
     */
    @SerializedName("capacity")
    @Expose
    private String capacity;
    @SerializedName("category")
    @Expose
    private String category;
    @SerializedName("drivers_name")
    @Expose
    private String driversName;
    @SerializedName("drop_location")
    @Expose
    private String dropLocation;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    /**
     * The JSON key "_id" fills the field id, which is read through getId.
     */
    @SerializedName("_id")
    @Expose
    private String id;
    /**
     * mobile and otherMobile are separate strings with no format check. Either one is null when
     * its key is missing.
     */
    @SerializedName("mobile")
    @Expose
    private String mobile;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("other_mobile")
    @Expose
    private String otherMobile;
    @SerializedName("pickup_location")
    @Expose
    private String pickupLocation;
    /**
     * Declared as RealmList rather than List. It starts null and stays null when the JSON has no
     * userIds key. The getter hands back the same list object, so edits made through it change
     * this entry.
     */
    @SerializedName("userIds")
    @Expose
    private RealmList<String> userIds = null;
    @SerializedName("vehicle_name")
    @Expose
    private String vehicleName;
    @SerializedName("vehicle_number")
    @Expose
    private String vehicleNumber;
    @SerializedName("vehicle_year")
    @Expose
    private String vehicle_year;

    /**
     * The from date, end date, start time and end time are four separate strings. Nothing here
     * checks their format or that the end comes after the start.
     */
    @SerializedName("vehicle_from_date_string")
    @Expose
    private String vehicle_from_date_string;

    @SerializedName("vehicle_end_date_string")
    @Expose
    private String vehicle_end_date_string;

    @SerializedName("vehicle_start_time_string")
    @Expose
    private String vehicle_start_time_string;

    @SerializedName("vehicle_end_time_string")
    @Expose
    private String vehicle_end_time_string;

    public String getCapacity() {
        return capacity;
    }

    public String getCategory() {
        return category;
    }

    public String getDriversName() {
        return driversName;
    }

    public String getDropLocation() {
        return dropLocation;
    }

    public String getEventId() {
        return eventId;
    }

    public String getId() {
        return id;
    }

    public String getMobile() {
        return mobile;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public String getOtherMobile() {
        return otherMobile;
    }

    public String getPickupLocation() {
        return pickupLocation;
    }

    public RealmList<String> getUserIds() {
        return userIds;
    }

    public String getVehicleName() {
        return vehicleName;
    }

    public String getVehicleNumber() {
        return vehicleNumber;
    }

    public String getVehicle_end_date_string() {
        return vehicle_end_date_string;
    }

    public String getVehicle_end_time_string() {
        return vehicle_end_time_string;
    }

    public String getVehicle_from_date_string() {
        return vehicle_from_date_string;
    }

    public String getVehicle_start_time_string() {
        return vehicle_start_time_string;
    }

    public String getVehicle_year() {
        return vehicle_year;
    }

    public void setCapacity(String capacity) {
        this.capacity = capacity;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDriversName(String driversName) {
        this.driversName = driversName;
    }

    public void setDropLocation(String dropLocation) {
        this.dropLocation = dropLocation;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public void setOtherMobile(String otherMobile) {
        this.otherMobile = otherMobile;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    /**
     * Replaces the reference. Passing null makes getUserIds return null.
     */
    public void setUserIds(RealmList<String> userIds) {
        this.userIds = userIds;
    }

    public void setVehicleName(String vehicleName) {
        this.vehicleName = vehicleName;
    }

    public void setVehicleNumber(String vehicleNumber) {
        this.vehicleNumber = vehicleNumber;
    }

    public void setVehicle_end_date_string(String vehicle_end_date_string) {
        this.vehicle_end_date_string = vehicle_end_date_string;
    }

    public void setVehicle_end_time_string(String vehicle_end_time_string) {
        this.vehicle_end_time_string = vehicle_end_time_string;
    }

    public void setVehicle_from_date_string(String vehicle_from_date_string) {
        this.vehicle_from_date_string = vehicle_from_date_string;
    }

    public void setVehicle_start_time_string(String vehicle_start_time_string) {
        this.vehicle_start_time_string = vehicle_start_time_string;
    }

    public void setVehicle_year(String vehicle_year) {
        this.vehicle_year = vehicle_year;
    }
}
