// Stand-in for the Zoom SDK's us.zoom.sdk.MeetingError (join result and failure codes).
package us.zoom.sdk;

public interface MeetingError {
    int MEETING_ERROR_SUCCESS = 0;
    int MEETING_ERROR_INCORRECT_MEETING_NUMBER = 1;
    int MEETING_ERROR_INVALID_ARGUMENTS = 99;
    int MEETING_ERROR_UNKNOWN = 100;
    int MEETING_ERROR_INVALID_STATUS = 101;
}
