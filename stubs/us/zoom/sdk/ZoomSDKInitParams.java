// Stand-in for the Zoom SDK's us.zoom.sdk.ZoomSDKInitParams (the fields the app sets).
package us.zoom.sdk;

public class ZoomSDKInitParams {
    public String appKey;
    public String appSecret;
    public String domain;
}
