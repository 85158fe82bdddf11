/*
 * Holds one lazily created instance that checks the Zoom SDK is ready and then builds join
 * parameters from the caller's meeting number, password and display name. It keeps no state of its
 * own, so every call reads the SDK's current state afresh.
 */
package com.torritra.helper;

import android.content.Context;

import us.zoom.sdk.JoinMeetingOptions;
import us.zoom.sdk.JoinMeetingParams;
import us.zoom.sdk.MeetingError;
import us.zoom.sdk.MeetingService;
import us.zoom.sdk.ZoomSDK;

/**
 * Joins a Zoom meeting or webinar through the Zoom SDK's meeting service.
 */
public class ZoomMeetingJoiner {
    private static ZoomMeetingJoiner instance;

    /**
     * Synchronized so that two threads asking at the same moment cannot create two instances.
     */
    public static synchronized ZoomMeetingJoiner getInstance() {
        if (instance == null) {
            instance = new ZoomMeetingJoiner();
        }
        return instance;
    }

    /**
     * Returns the SDK's MeetingError code: 0 on success, MEETING_ERROR_INVALID_STATUS when the SDK
     * is not initialised.
     */
    public int joinMeeting(Context context, String meetingNo, String password, String displayName) {
        ZoomSDK sdk = ZoomSDK.getInstance();
        if (!sdk.isInitialized()) {
            return MeetingError.MEETING_ERROR_INVALID_STATUS;
        }
        MeetingService meetingService = sdk.getMeetingService();
        // A missing meeting service returns the same code as an uninitialised SDK, so callers
        // cannot tell the two cases apart.
        if (meetingService == null) {
            return MeetingError.MEETING_ERROR_INVALID_STATUS;
        }
        JoinMeetingParams params = new JoinMeetingParams();
        params.meetingNo = meetingNo;
        params.password = password;
        params.displayName = displayName;
        // Uses default join options and returns the SDK's own result code for the request
        // unchanged.
        return meetingService.joinMeetingWithParams(context, params, new JoinMeetingOptions());
    }
}
