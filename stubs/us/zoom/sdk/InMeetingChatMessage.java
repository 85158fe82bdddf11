// Stand-in for the Zoom SDK's us.zoom.sdk.InMeetingChatMessage. The app only names the type in
// onChatMessageReceived; this stand-in has no meeting chat, so it never creates one.
package us.zoom.sdk;

/**
 * Empty here, while the SDK's class carries the message's sender and content.
 */
public class InMeetingChatMessage {
}
