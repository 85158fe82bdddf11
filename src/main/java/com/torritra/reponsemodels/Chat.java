/*
 * Models one chat read from JSON by Gson, possibly a group, with its group name and avatar, the
 * last message and its sender, and the list of participants. Flags such as isGroup and isActive,
 * and the lastMessageAt time, are Strings, so callers test them as text or parse them. Getters
 * return the stored references directly, including the participants list.
 */
package com.torritra.reponsemodels;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Chat {
  @SerializedName("event_id")
  @Expose
  private String eventId;
  @SerializedName("groupAvatar")
  @Expose
  private String groupAvatar;
  @SerializedName("groupName")
  @Expose
  private String groupName;
  @SerializedName("_id")
  @Expose
  private String id;
  @SerializedName("isActive")
  @Expose
  private String isActive;
  @SerializedName("isGroup")
  @Expose
  private String isGroup;
  /**
   * lastMessage and message come from the separate keys "lastMessage" and "message"; setting one
   * leaves the other unchanged.
   */
  @SerializedName("lastMessage")
  @Expose
  private String lastMessage;
  @SerializedName("lastMessageAt")
  @Expose
  private String lastMessageAt;
  /**
   * Filled from the nested "lastSender" JSON object; null when the key is absent.
   */
  @SerializedName("lastSender")
  @Expose
  private LastSender lastSender;
  @SerializedName("localCreatedAt")
  @Expose
  private String localCreatedAt;
  @SerializedName("message")
  @Expose
  private String message;
  /**
   * The explicit null matches the field default. Gson replaces it with a list only when the key is
   * present, so getParticipants returns null otherwise and callers must check before iterating.
   */
  @SerializedName("participants")
  @Expose
  private List<Participant> participants = null;
  @SerializedName("__v")
  @Expose
  private String v;

  public Chat() {
  }

  /**
   * Every field is set from the argument of the same name.
   */
  public Chat(String id, String eventId, LastSender lastSender, String message, String lastMessageAt, String localCreatedAt, String groupName, String groupAvatar, List<Object> list, String isActive, String isGroup, List<Participant> participants, String v, String lastMessage) {
    this.id = id;
    this.eventId = eventId;
    this.lastSender = lastSender;
    this.message = message;
    this.lastMessageAt = lastMessageAt;
    this.localCreatedAt = localCreatedAt;
    this.groupName = groupName;
    this.groupAvatar = groupAvatar;
    this.isActive = isActive;
    this.isGroup = isGroup;
    this.participants = participants;
    this.v = v;
    this.lastMessage = lastMessage;
  }

  public String getEventId() {
    return this.eventId;
  }

  public String getGroupAvatar() {
    return this.groupAvatar;
  }

  public String getGroupName() {
    return this.groupName;
  }

  public String getId() {
    return this.id;
  }

  public String getIsActive() {
    return this.isActive;
  }

  public String getIsGroup() {
    return this.isGroup;
  }

  public String getLastMessage() {
    return this.lastMessage;
  }

  public String getLastMessageAt() {
    return this.lastMessageAt;
  }

  public LastSender getLastSender() {
    return this.lastSender;
  }

  public String getLocalCreatedAt() {
    return this.localCreatedAt;
  }

  public String getMessage() {
    return this.message;
  }

  /**
   * Returns the stored list itself, so changes made through it alter this Chat's participants.
   */
  public List<Participant> getParticipants() {
    return this.participants;
  }

  public String getV() {
    return this.v;
  }

  public void setEventId(String str) {
    this.eventId = str;
  }

  public void setGroupAvatar(String str) {
    this.groupAvatar = str;
  }

  public void setGroupName(String str) {
    this.groupName = str;
  }

  public void setId(String str) {
    this.id = str;
  }

  public void setIsActive(String str) {
    this.isActive = str;
  }

  public void setIsGroup(String str) {
    this.isGroup = str;
  }

  public void setLastMessage(String str) {
    this.lastMessage = str;
  }

  public void setLastMessageAt(String str) {
    this.lastMessageAt = str;
  }

  public void setLastSender(LastSender lastSender) {
    this.lastSender = lastSender;
  }

  public void setLocalCreatedAt(String str) {
    this.localCreatedAt = str;
  }

  public void setMessage(String str) {
    this.message = str;
  }

  /**
   * Keeps the caller's list reference rather than a copy, so later changes to that list show up
   * here.
   */
  public void setParticipants(List<Participant> list) {
    this.participants = list;
  }

  public void setV(String str) {
    this.v = str;
  }
}
