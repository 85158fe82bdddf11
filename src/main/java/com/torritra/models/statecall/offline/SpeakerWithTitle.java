/*
 * Pairs one title with a list of speakers for display; it has no Realm or Gson annotations and is
 * built only through its constructor or setters.
 */
package com.torritra.models.statecall.offline;

import io.realm.RealmList;

/**
 * Plain holder, not a Realm object: a session's speakers grouped under one category title, as the
 * session screen lists them.
 */
public class SpeakerWithTitle {
    private String title;
    private RealmList<Speaker> speakerList;

    /**
     * Stores the given list reference as is, so changes made to that list show through
     * getSpeakerList.
     */
    public SpeakerWithTitle(String title, RealmList<Speaker> speakerList) {
        this.title = title;
        this.speakerList = speakerList;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public RealmList<Speaker> getSpeakerList() {
        return speakerList;
    }

    public void setSpeakerList(RealmList<Speaker> speakerList) {
        this.speakerList = speakerList;
    }
}
