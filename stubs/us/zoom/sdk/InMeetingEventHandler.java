// Stand-in for the Zoom SDK's us.zoom.sdk.InMeetingEventHandler (answers a join that asks for
// more information).
package us.zoom.sdk;

public interface InMeetingEventHandler {
    boolean setRegisterWebinarInfo(String name, String email, boolean cancel);
}
