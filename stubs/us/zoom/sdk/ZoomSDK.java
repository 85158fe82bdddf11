// Stand-in for the Zoom Meeting SDK for Android (us.zoom.sdk.ZoomSDK), which is native code and
// not served. It initialises at once and hands out one in-process meeting service (MeetingRoom).
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ZoomSDK {
    private static ZoomSDK instance;

    private final MeetingRoom room = new MeetingRoom(this);
    private volatile boolean initialized;

    private ZoomSDK() {
    }

    public static synchronized ZoomSDK getInstance() {
        if (instance == null) {
            instance = new ZoomSDK();
        }
        return instance;
    }

    /** Checks the arguments and reports the result on the main thread, as the SDK does. */
    public void initialize(Context context, final ZoomSDKInitializeListener listener, ZoomSDKInitParams params) {
        // Only null arguments fail in this stub; the real SDK also checks the app credentials with
        // Zoom's service before it reports a result.
        final int result = (context == null || params == null) ? ZoomError.ZOOM_ERROR_INVALID_ARGUMENTS : ZoomError.ZOOM_ERROR_SUCCESS;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (result == ZoomError.ZOOM_ERROR_SUCCESS) {
                    initialized = true;
                }
                if (listener != null) {
                    listener.onZoomSDKInitializeResult(result, 0);
                }
            }
        });
    }

    public boolean isInitialized() {
        return initialized;
    }

    public MeetingService getMeetingService() {
        return room;
    }

    public InMeetingService getInMeetingService() {
        return room;
    }
}
