// Stand-in for the Zoom SDK's us.zoom.sdk.MeetingStatus.
package us.zoom.sdk;

/**
 * The real SDK defines more meeting states than these five.
 */
public enum MeetingStatus {
    MEETING_STATUS_IDLE,
    MEETING_STATUS_CONNECTING,
    MEETING_STATUS_INMEETING,
    MEETING_STATUS_DISCONNECTING,
    MEETING_STATUS_FAILED
}
