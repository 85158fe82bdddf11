// Stand-in for the Zoom SDK's us.zoom.sdk.InMeetingAnnotationController (drawing tools).
package us.zoom.sdk;

public interface InMeetingAnnotationController {
    /**
     * The Zoom SDK's AnnotationToolType has more tools than these four, such as shapes and arrows.
     */
    enum AnnotationToolType {
        ANNO_TOOL_TYPE_NONE,
        ANNO_TOOL_TYPE_PEN,
        ANNO_TOOL_TYPE_HIGHLIGHTER,
        ANNO_TOOL_TYPE_ERASER
    }

    MobileRTCSDKError startAnnotation();

    MobileRTCSDKError setToolType(AnnotationToolType type);

    MobileRTCSDKError setToolColor(int color);
}
