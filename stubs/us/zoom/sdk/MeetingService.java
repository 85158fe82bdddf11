// Stand-in for the Zoom SDK's us.zoom.sdk.MeetingService (join, leave, status listeners).
package us.zoom.sdk;

import android.content.Context;

/**
 * The Zoom SDK's MeetingService has further methods, such as ones for starting meetings, that this
 * stub leaves out.
 */
public interface MeetingService {
    void addListener(MeetingServiceListener listener);

    void removeListener(MeetingServiceListener listener);

    int joinMeetingWithParams(Context context, JoinMeetingParams params);

    int joinMeetingWithParams(Context context, JoinMeetingParams params, JoinMeetingOptions options);

    void leaveCurrentMeeting(boolean endMeeting);

    MeetingStatus getMeetingStatus();
}
