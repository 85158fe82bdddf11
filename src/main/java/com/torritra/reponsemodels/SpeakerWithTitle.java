/*
 * Pairs a title String with a list of Speaker objects; the constructor keeps the caller's list
 * reference, so later changes to that list show through getSpeakerList.
 */
package com.torritra.reponsemodels;

import java.util.List;

public class SpeakerWithTitle {
    String title;
    List<Speaker> speakerList;

    public SpeakerWithTitle(String title, List<Speaker> speakerList) {
        this.title = title;
        this.speakerList = speakerList;
    }

    public List<Speaker> getSpeakerList() {
        return speakerList;
    }

    public String getTitle() {
        return title;
    }

    public void setSpeakerList(List<Speaker> speakerList) {
        this.speakerList = speakerList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
