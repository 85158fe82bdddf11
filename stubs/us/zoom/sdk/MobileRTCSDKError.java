// Stand-in for the Zoom SDK's us.zoom.sdk.MobileRTCSDKError (results of in-meeting calls).
package us.zoom.sdk;

/**
 * The real SDK defines many more error values.
 */
public enum MobileRTCSDKError {
    SDKERR_SUCCESS,
    SDKERR_WRONG_USEAGE
}
