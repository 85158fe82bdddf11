// Stand-in for the Zoom SDK's us.zoom.sdk.JoinMeetingParams.
package us.zoom.sdk;

public class JoinMeetingParams {
    public String meetingNo;
    public String displayName;
    public String password;
    public String vanityID;
    public String webinarToken;
}
