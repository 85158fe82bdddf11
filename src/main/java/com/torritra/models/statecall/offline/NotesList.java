/*
 * Stores one note as a Gson-mapped Realm object keyed by the JSON "_id", linked to an Agenda, a
 * Speaker or a Target through nested objects. Two fields sit outside the JSON mapping. One is a
 * stored deactivation flag that the constructor sets to 0. The other is a shrink flag that lives
 * only on the in-memory instance. Everything else is plain get and set access.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;

public class NotesList extends RealmObject {
    /**
     * The JSON "_id" lands in the Java field id and serves as the Realm primary key, so a second
     * note with the same value either replaces the first or is rejected, depending on how it is
     * written, rather than adding a row.
     */
    @SerializedName("_id")
    @Expose
    @PrimaryKey
    private String id;
    @SerializedName("noted_id")
    @Expose
    private String notedId;
    @SerializedName("note_type")
    @Expose
    private String noteType;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    @SerializedName("event_id")
    @Expose
    private String eventId;
    @SerializedName("user")
    @Expose
    private String user;
    @SerializedName("agenda")
    @Expose
    private Agenda agenda;
    @SerializedName("speaker")
    @Expose
    private Speaker speaker;
    @SerializedName("target")
    @Expose
    private Target target;
    /**
     * Has no Gson annotations, so a Gson instance that handles only exposed fields neither reads
     * nor writes it; Realm still stores it.
     */
    private Integer isDeactive;
@SerializedName("localCreatedAt")
    @Expose
    private String localCreatedAt;

    /**
     * Sets the stored flag to 0 for every new note, including notes that Gson builds through this
     * constructor, so the value is 0 unless setIsDeactive changes it.
     */
    public NotesList() {
        isDeactive = 0;
    }

    /**
     * Realm's Ignore keeps this flag out of the database, so it starts as true on each new
     * instance and a change made before saving is not read back from Realm.
     */
    @Ignore
    private boolean isShrink = true;

    public String getLocalCreatedAt() {
        return localCreatedAt;
    }

    public void setLocalCreatedAt(String localCreatedAt) {
        this.localCreatedAt = localCreatedAt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNotedId() {
        return notedId;
    }

    public void setNotedId(String notedId) {
        this.notedId = notedId;
    }


    public String getNoteType() {
        return noteType;
    }

    public void setNoteType(String noteType) {
        this.noteType = noteType;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getOrganiserId() {
        return organiserId;
    }

    public void setOrganiserId(String organiserId) {
        this.organiserId = organiserId;
    }

    public String getEventId() {
        return eventId;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public String getUser() {
        return user;
    }

    public void setUser(String user) {
        this.user = user;
    }

    public Agenda getAgenda() {
        return agenda;
    }

    public void setAgenda(Agenda agenda) {
        this.agenda = agenda;
    }

    public Speaker getSpeaker() {
        return speaker;
    }

    public void setSpeaker(Speaker speaker) {
        this.speaker = speaker;
    }

    public Target getTarget() {
        return target;
    }

    public void setTarget(Target target) {
        this.target = target;
    }

    public boolean isShrink() {
        return isShrink;
    }

    public void setShrink(boolean shrink) {
        isShrink = shrink;
    }

    public Integer getIsDeactive() {
        return isDeactive;
    }

    public void setIsDeactive(Integer isDeactive) {
        this.isDeactive = isDeactive;
    }
}
