// Stand-in for the Facebook SDK's com.facebook.CallbackManager: the screen hands it the activity results it
// does not claim itself; a result for a request that a registered callback (LoginManager's) waits on goes to it.
package com.facebook;

import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

/**
 * A class here; in the SDK, CallbackManager is an interface, and Factory.create returns an
 * implementation of it.
 */
public class CallbackManager {
    /** What waits on the result of one request code. */
    public interface ResultCallback {
        void onResult(int resultCode, Intent data);
    }

    private final Map<Integer, ResultCallback> callbacks = new HashMap<>();

    public void registerCallback(int requestCode, ResultCallback callback) {
        callbacks.put(requestCode, callback);
    }

    /** True when the result was for a request that this manager's callbacks wait on. */
    public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
        ResultCallback callback = callbacks.get(requestCode);
        if (callback == null) {
            return false;
        }
        callback.onResult(resultCode, data);
        return true;
    }

    public static class Factory {
        public static CallbackManager create() {
            return new CallbackManager();
        }
    }
}
