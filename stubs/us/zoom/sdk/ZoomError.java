// Stand-in for the Zoom SDK's us.zoom.sdk.ZoomError (initialisation result codes).
package us.zoom.sdk;

public interface ZoomError {
    int ZOOM_ERROR_SUCCESS = 0;
    int ZOOM_ERROR_INVALID_ARGUMENTS = 1;
}
