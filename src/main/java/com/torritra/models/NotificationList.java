/*
 * Describes one notification setting: its type, key and display name, and whether it is selected.
 */
package com.torritra.models;

public class NotificationList {
    String name = "", key = "";
    String type = "";
    /**
     * A new entry is selected unless the four-argument constructor passes false; the no-argument
     * constructor leaves name, key and type as empty strings and selected as true.
     */
    boolean selected = true;

    public NotificationList() {
    }

    public NotificationList(String type, String key, String name, boolean selected) {
        this.type = type;
        this.key = key;
        this.name = name;
        this.selected = selected;

    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setType(String type) {
        this.type = type;
    }
}
