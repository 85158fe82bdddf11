// Stand-in for Firebase Realtime Database's com.google.firebase.database.DataSnapshot: the value
// at a location (or a query's result) when an event fired.
package com.google.firebase.database;

public class DataSnapshot {
    private final String key;
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public boolean exists() {
        return value != null;
    }

    /**
     * The value as Firebase gives it: String, Long, Double, Boolean, or a Map of the children
     * (in the query's order); null when nothing is there. Each call returns a fresh copy.
     */
    public Object getValue() {
        return FirebaseDatabase.copy(value);
    }
}
