/*
 * Holds one FAQ entry (a question, its answer, an ordering position, and the organiser and event
 * it belongs to) as a Realm record that Gson can also fill from the JSON keys named in
 * @SerializedName. The position is also the Realm primary key, so one Realm holds at most one
 * entry per position value.
 */
package com.torritra.models.statecall.offline;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.io.Serializable;

public class Faq extends RealmObject implements Serializable {
    @SerializedName("question")
    @Expose
    private String question;
    @SerializedName("answer")
    @Expose
    private String answer;
    /**
     * Primary key: a plain Realm insert of a second entry with the same position fails, while an
     * insert-or-update call replaces the stored one. Being boxed, it can hold null.
     */
    @SerializedName("position")
    @Expose
    @PrimaryKey
    private Integer position;
    @SerializedName("organiser_id")
    @Expose
    private String organiserId;
    /**
     * Deactivation flag stored as a nullable Integer, so check for null before unboxing it.
     */
    @SerializedName("is_deactive")
    @Expose
    private Integer is_deactive;
     @SerializedName("event_id")
    @Expose
    private String event_id;

    public String getQuestion() {
        return question;
    }

    public void setQuestion(String question) {
        this.question = question;
    }

    public String getAnswer() {
        return answer;
    }

    public void setAnswer(String answer) {
        this.answer = answer;
    }

    public Integer getPosition() {
        return position;
    }

    public void setPosition(Integer position) {
        this.position = position;
    }

    public String getOrganiser_id() {
        return organiserId;
    }

    public void setOrganiser_id(String organiser_id) {
        this.organiserId = organiser_id;
    }

    public Integer getIs_deactive() {
        return is_deactive;
    }

    public void setIs_deactive(Integer is_deactive) {
        this.is_deactive = is_deactive;
    }

    public String getEvent_id() {
        return event_id;
    }

    public void setEvent_id(String event_id) {
        this.event_id = event_id;
    }
}
