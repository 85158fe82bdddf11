// Stand-in for the event server's writes to Firebase Realtime Database (the lounge seats it publishes
// under LOUNGE/<type>/<event id>): they go to the in-process Firebase stand-in of the app when the app
// runs in this process (tests, the start host). A server run on its own has no app to tell.
package standin.server;

import java.util.Map;

final class Firebase {
    private Firebase() {
    }

    static void set(String path, Map<String, Object> value) {
        write(path, value);
    }

    static void remove(String path) {
        write(path, null);
    }

    private static void write(String path, Object value) {
        try {
            Class<?> db = Class.forName("com.google.firebase.database.FirebaseDatabase");
            Object ref = db.getMethod("getReference", String.class).invoke(db.getMethod("getInstance").invoke(null), path);
            if (value == null) {
                ref.getClass().getMethod("removeValue").invoke(ref);
            } else {
                ref.getClass().getMethod("setValue", Object.class).invoke(ref, value);
            }
        } catch (ReflectiveOperationException | LinkageError e) {
            // no app in this process
        }
    }
}
