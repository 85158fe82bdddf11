// Stand-in for the Jitsi Meet SDK's org.jitsi.meet.sdk.JitsiMeetUserInfo (the Jitsi Meet SDK is a
// React Native bundle and not served).
package org.jitsi.meet.sdk;

public class JitsiMeetUserInfo {
    /**
     * Holds only a display name, whereas the SDK's JitsiMeetUserInfo also carries an e-mail and an
     * avatar URL.
     */
    private String displayName;

    public JitsiMeetUserInfo() {
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }
}
