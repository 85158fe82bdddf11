/*
 * Describes one user's place in a lounge channel as read from JSON by Gson. It holds the name,
 * designation, organisation and profile pictures, plus the lounge channel, channel user, table and
 * seat fields, exhibitor and sponsor ids, a token, and channel and token timings. All timing
 * fields are millisecond values kept as Strings, so callers must parse them before comparing
 * against the clock. The class has only getters and setters and performs no checks.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.torritra.models.statecall.offline.ProfilePictures;

public class ChannelUser {
  /**
   * The key is spelled "channelExipryMilli", and Gson fills this field only from that exact
   * spelling. Renaming the Java field alone does not change the key, because the annotation
   * carries it.
   */
  @SerializedName("channelExipryMilli")
  @Expose
  private String channelExipryMilli;
  @SerializedName("channelStartMilli")
  @Expose
  private String channelStartMilli;
  /**
   * Exhibitor and sponsor ids are separate fields, and nothing here requires one, both or neither
   * to be set.
   */
  @SerializedName("channelUserExhibitorId")
  @Expose
  private String channelUserExhibitorId;
  @SerializedName("channelUserSponsorId")
  @Expose
  private String channelUserSponsorId;
  /**
   * Held as a plain String and returned as is by its getter. Nothing in this class checks it
   * against channelUserTokenExpiryMilli.
   */
  @SerializedName("channelUserToken")
  @Expose
  private String channelUserToken;
  /**
   * Expiry is never evaluated here. A caller must first parse the String, for example
   * Long.parseLong("90000") gives 90000L, before doing any time comparison.
   */
  @SerializedName("channelUserTokenExpiryMilli")
  @Expose
  private String channelUserTokenExpiryMilli;
  @SerializedName("designation")
  @Expose
  private String designation;
  @SerializedName("firstName")
  @Expose
  private String firstName;
  @SerializedName("lastName")
  @Expose
  private String lastName;
  @SerializedName("loungeChannelId")
  @Expose
  private String loungeChannelId;
  @SerializedName("loungeChannelUserId")
  @Expose
  private String loungeChannelUserId;
  @SerializedName("loungeTableId")
  @Expose
  private String loungeTableId;
  @SerializedName("organisation_name")
  @Expose
  private String organisationName;
  /**
   * Filled from the "profilePictures" JSON sub-object; null when that key is absent.
   */
  @SerializedName("profilePictures")
  @Expose
  private ProfilePictures profilePictures;
  /**
   * Kept as a String, so sorting seats as text puts "10" before "9", because "10".compareTo("9")
   * is negative.
   */
  @SerializedName("seatNumber")
  @Expose
  private String seatNumber;
  @SerializedName("userId")
  @Expose
  private String userId;

  public String getChannelExipryMilli() {
    return this.channelExipryMilli;
  }

  public String getChannelStartMilli() {
    return this.channelStartMilli;
  }

  public String getChannelUserExhibitorId() {
    return this.channelUserExhibitorId;
  }

  public String getChannelUserSponsorId() {
    return this.channelUserSponsorId;
  }

  public String getChannelUserToken() {
    return this.channelUserToken;
  }

  public String getChannelUserTokenExpiryMilli() {
    return this.channelUserTokenExpiryMilli;
  }

  public String getDesignation() {
    return this.designation;
  }

  public String getFirstName() {
    return this.firstName;
  }

  public String getLastName() {
    return this.lastName;
  }

  public String getLoungeChannelId() {
    return this.loungeChannelId;
  }

  public String getLoungeChannelUserId() {
    return this.loungeChannelUserId;
  }

  public String getLoungeTableId() {
    return this.loungeTableId;
  }

  public String getOrganisationName() {
    return this.organisationName;
  }

  public ProfilePictures getProfilePictures() {
    return this.profilePictures;
  }

  public String getSeatNumber() {
    return this.seatNumber;
  }

  public String getUserId() {
    return this.userId;
  }

  public void setChannelExipryMilli(String str) {
    this.channelExipryMilli = str;
  }

  public void setChannelStartMilli(String str) {
    this.channelStartMilli = str;
  }

  public void setChannelUserExhibitorId(String str) {
    this.channelUserExhibitorId = str;
  }

  public void setChannelUserSponsorId(String str) {
    this.channelUserSponsorId = str;
  }

  public void setChannelUserToken(String str) {
    this.channelUserToken = str;
  }

  public void setChannelUserTokenExpiryMilli(String str) {
    this.channelUserTokenExpiryMilli = str;
  }

  public void setDesignation(String str) {
    this.designation = str;
  }

  public void setFirstName(String str) {
    this.firstName = str;
  }

  public void setLastName(String str) {
    this.lastName = str;
  }

  public void setLoungeChannelId(String str) {
    this.loungeChannelId = str;
  }

  public void setLoungeChannelUserId(String str) {
    this.loungeChannelUserId = str;
  }

  public void setLoungeTableId(String str) {
    this.loungeTableId = str;
  }

  public void setOrganisationName(String str) {
    this.organisationName = str;
  }

  public void setProfilePictures(ProfilePictures profilePictures) {
    this.profilePictures = profilePictures;
  }

  public void setSeatNumber(String str) {
    this.seatNumber = str;
  }

  public void setUserId(String str) {
    this.userId = str;
  }
}
