/*
 * Pairs one sidebar id with a list of group id strings, read from JSON through the Gson keys and
 * stored as a Realm object.
 */
package com.torritra.models.statecall;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class MemberGroup extends RealmObject {

    @SerializedName("group_id")
    @Expose
    private RealmList<String> groupId;
    @SerializedName("sidebar_id")
    @Expose
    private String sidebarId;

    public MemberGroup() {

        groupId=null;
    }

    /**
     * Returns the held RealmList itself, typed as List, so changes made through it alter this
     * object; it is null until setGroupId runs, since the constructor sets it so.
     */
    public List<String> getGroupId() {
        return groupId;
    }

    public String getSidebarId() {
        return sidebarId;
    }

    public void setGroupId(RealmList<String> groupId) {
        this.groupId = groupId;
    }

    public void setSidebarId(String sidebarId) {
        this.sidebarId = sidebarId;
    }

}
