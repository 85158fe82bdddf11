// Stand-in for the Jitsi Meet SDK's org.jitsi.meet.sdk.JitsiMeet (process-wide default options).
package org.jitsi.meet.sdk;

public class JitsiMeet {
    private static JitsiMeetConferenceOptions defaultConferenceOptions;

    public static JitsiMeetConferenceOptions getDefaultConferenceOptions() {
        return defaultConferenceOptions;
    }

    /**
     * Accepts any options, whereas the SDK throws when the default options name a room.
     */
    public static void setDefaultConferenceOptions(JitsiMeetConferenceOptions options) {
        defaultConferenceOptions = options;
    }
}
