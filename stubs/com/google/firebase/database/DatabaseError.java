// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseError. The
// in-memory database has no rules or network, so it never cancels a listener with one.
package com.google.firebase.database;

public class DatabaseError {
    private final int code;
    private final String message;

    DatabaseError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
