/*
 * Holds six string flags, from is_meeting to is_session, as Gson reads them from JSON and Realm
 * stores them. The values stay the strings that were delivered, and nothing here parses them into
 * booleans, so callers must compare the text themselves. A second constructor sets all six at once
 * through the realmSet$ methods. The getters and setters forward to those same methods, so managed
 * proxies can serve the values from the database.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.com_torritra_models_statecall_AttendeeProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;

import java.io.Serializable;

public class AttendeeProfile extends RealmObject implements Serializable, com_torritra_models_statecall_AttendeeProfileRealmProxyInterface
{

    @SerializedName("is_meeting")
    @Expose
    private String isMeeting;
    @SerializedName("is_chat")
    @Expose
    private String isChat;
    @SerializedName("is_bookmark")
    @Expose
    private String isBookmark;
    @SerializedName("is_note_list")
    @Expose
    private String isNoteList;
    @SerializedName("is_buisness_card")
    @Expose
    private String isBuisnessCard;
    @SerializedName("is_session")
    @Expose
    private String isSession;

    public AttendeeProfile() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The arguments follow the field order, so six positional strings are easy to swap. For
     * example, passing the is_chat value first would store it as isMeeting.
     */
    public AttendeeProfile(String isMeeting, String isChat, String isBookmark, String isNoteList, String isBuisnessCard, String isSession) {
        super();
        // Context injection has to come before the realmSet$ calls below, since a proxy's setters
        // work through the state that injection sets up.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Each field is set through realmSet$ rather than assigned, so a proxy subclass routes the
        // value through its override. On a plain instance each call just stores the argument, null
        // included.
        realmSet$isMeeting(isMeeting);
        realmSet$isChat(isChat);
        realmSet$isBookmark(isBookmark);
        realmSet$isNoteList(isNoteList);
        realmSet$isBuisnessCard(isBuisnessCard);
        realmSet$isSession(isSession);
    }

    public String getIsMeeting() {
        return realmGet$isMeeting();
    }

    public void setIsMeeting(String isMeeting) {
        realmSet$isMeeting(isMeeting);
    }

    public String getIsChat() {
        return realmGet$isChat();
    }

    public void setIsChat(String isChat) {
        realmSet$isChat(isChat);
    }

    public String getIsBookmark() {
        return realmGet$isBookmark();
    }

    public void setIsBookmark(String isBookmark) {
        realmSet$isBookmark(isBookmark);
    }

    public String getIsNoteList() {
        return realmGet$isNoteList();
    }

    public void setIsNoteList(String isNoteList) {
        realmSet$isNoteList(isNoteList);
    }

    public String getIsBuisnessCard() {
        return realmGet$isBuisnessCard();
    }

    public void setIsBuisnessCard(String isBuisnessCard) {
        realmSet$isBuisnessCard(isBuisnessCard);
    }

    public String getIsSession() {
        return realmGet$isSession();
    }

    public void setIsSession(String isSession) {
        realmSet$isSession(isSession);
    }

    @Override
    public String realmGet$isMeeting() {
        return isMeeting;
    }

    @Override
    public void realmSet$isMeeting(String isMeeting) {
        this.isMeeting = isMeeting;
    }

    @Override
    public String realmGet$isChat() {
        return isChat;
    }

    @Override
    public void realmSet$isChat(String isChat) {
        this.isChat = isChat;
    }

    @Override
    public String realmGet$isBookmark() {
        return isBookmark;
    }

    @Override
    public void realmSet$isBookmark(String isBookmark) {
        this.isBookmark = isBookmark;
    }

    @Override
    public String realmGet$isNoteList() {
        return isNoteList;
    }

    @Override
    public void realmSet$isNoteList(String isNoteList) {
        this.isNoteList = isNoteList;
    }

    @Override
    public String realmGet$isBuisnessCard() {
        return isBuisnessCard;
    }

    @Override
    public void realmSet$isBuisnessCard(String isBuisnessCard) {
        this.isBuisnessCard = isBuisnessCard;
    }

    @Override
    public String realmGet$isSession() {
        return isSession;
    }

    @Override
    public void realmSet$isSession(String isSession) {
        this.isSession = isSession;
    }
}
