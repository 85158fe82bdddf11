// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseReference: a
// location in the in-memory tree; child paths, setValue and removeValue.
package com.google.firebase.database;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;

public class DatabaseReference extends Query {

    DatabaseReference(FirebaseDatabase db, List<String> path) {
        super(db, path);
    }

    public DatabaseReference child(String pathString) {
        if (pathString == null) {
            throw new NullPointerException("Can't pass null for argument 'pathString' in child()");
        }
        return new DatabaseReference(db, childPath(pathString));
    }

    public String getKey() {
        return key();
    }

    /** Replaces the data here (null removes it) and tells the listeners that see a change. */
    public Task<Void> setValue(Object value) {
        db.write(path, value);
        // The task is already complete here; Firebase completes it only when the server confirms
        // the write.
        return Tasks.forResult(null);
    }

    public Task<Void> removeValue() {
        return setValue(null);
    }
}
