/*
 * Holds one view-or-download analytics record as a Realm object: who acted (user and organiser),
 * on which event and item, whether the user was logged in, a type, an action and an optional file
 * name. Every constructor sets user_id and fileName to empty strings first, so the seven-argument
 * form leaves fileName empty. createTransactionID works only from its arguments and never reads or
 * writes the stored fields.
 */
package com.torritra.reponsemodels;

import io.realm.RealmObject;

public class ViewAndDownloadsAnalytics extends RealmObject {

    String user_id;
    String event_id;
    String organiser_id;
    String type_id;
    boolean is_userlogged_in;
    String type;
    String action;
    String fileName;

    /**
     * Realm needs this public no-argument constructor; only user_id and fileName get empty
     * strings, and the other String fields stay null until set.
     */
    public ViewAndDownloadsAnalytics(){
        user_id = "";
        fileName = "";
    }

    public ViewAndDownloadsAnalytics(String user_id, String event_id,
                                     String organiser_id, String type_id, boolean is_userlogged_in,
                                     String type, String action){
        // The empty defaults are overwritten just below, so user_id ends up as the argument, which
        // may be null, while fileName stays empty because this form takes no file name.
        this.user_id = "";
        this.fileName = "";
        this.user_id = user_id;
        this.event_id = event_id;
        this.organiser_id = organiser_id;
        this.type_id = type_id;
        this.is_userlogged_in = is_userlogged_in;
        this.type = type;
        this.action = action;
    }

    public ViewAndDownloadsAnalytics(String user_id, String event_id,
                                     String organiser_id, String type_id, boolean is_userlogged_in,
                                     String type, String action, String fileName){
        this.user_id = "";
        this.fileName = "";
        this.user_id = user_id;
        this.event_id = event_id;
        this.organiser_id = organiser_id;
        this.type_id = type_id;
        this.is_userlogged_in = is_userlogged_in;
        this.type = type;
        this.action = action;
        this.fileName = fileName;
    }


    /**
     * Joins the three arguments with hyphens, e.g. eventId "e1", organiserId "o2", userId "u3"
     * gives "e1-o2-u3"; a null argument appears as the text "null".
     */
    public String createTransactionID(String eventId, String organiserId, String userId){
        return eventId+"-"+organiserId+"-"+userId;
    }

    public String getUser_id() {
        // toString returns the same string, but throws NullPointerException if user_id is null, as
        // after a constructor given a null user_id.
        return user_id.toString();
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getEvent_id() {
        // event_id is null after the no-argument constructor until setEvent_id runs, so this
        // getter throws NullPointerException then; the organiser_id, type_id, type and action
        // getters behave the same way.
        return event_id.toString();
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }

    public String getOrganiser_id() {
        return organiser_id.toString();
    }

    public void setOrganiser_id(String organiser_id) {
        this.organiser_id = organiser_id;
    }

    public String getType_id() {
        return type_id.toString();
    }

    public void setType_id(String type_id) {
        this.type_id = type_id;
    }

    public boolean isIs_userlogged_in() {
        return is_userlogged_in;
    }

    public void setIs_userlogged_in(boolean is_userlogged_in) {
        this.is_userlogged_in = is_userlogged_in;
    }

    public String getType() {
        return type.toString();
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getAction() {
        return action.toString();
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getFileName() {
        // Unlike the other getters this returns fileName as stored, so a null passed to
        // setFileName comes back as null rather than throwing.
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
