// Stand-in for the Zoom SDK's us.zoom.sdk.InMeetingService.
package us.zoom.sdk;

public interface InMeetingService {
    void addListener(InMeetingServiceListener listener);

    void removeListener(InMeetingServiceListener listener);

    InMeetingAnnotationController getInMeetingAnnotationController();
}
