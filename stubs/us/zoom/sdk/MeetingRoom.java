// Part of the Zoom SDK stand-in (us.zoom.sdk): the one meeting service behind
// ZoomSDK.getMeetingService() and getInMeetingService(). There is no meeting server and no meeting
// screen here: a join checks its arguments, then reports CONNECTING, INMEETING and the local user
// joining through the listeners the app registered, on the main thread, as the SDK does.
package us.zoom.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

final class MeetingRoom implements MeetingService, InMeetingService, InMeetingAnnotationController {
    private final ZoomSDK sdk;
    private final List<MeetingServiceListener> meetingListeners = new CopyOnWriteArrayList<>();
    private final List<InMeetingServiceListener> inMeetingListeners = new CopyOnWriteArrayList<>();
    private volatile MeetingStatus status = MeetingStatus.MEETING_STATUS_IDLE;
    private long nextUserId = 16778240L;
    private long myUserId;
    private boolean annotating;
    private AnnotationToolType toolType = AnnotationToolType.ANNO_TOOL_TYPE_NONE;
    private int toolColor;

    MeetingRoom(ZoomSDK sdk) {
        this.sdk = sdk;
    }

    @Override
    public void addListener(MeetingServiceListener listener) {
        if (listener != null && !meetingListeners.contains(listener)) {
            meetingListeners.add(listener);
        }
    }

    @Override
    public void removeListener(MeetingServiceListener listener) {
        meetingListeners.remove(listener);
    }

    @Override
    public void addListener(InMeetingServiceListener listener) {
        if (listener != null && !inMeetingListeners.contains(listener)) {
            inMeetingListeners.add(listener);
        }
    }

    @Override
    public void removeListener(InMeetingServiceListener listener) {
        inMeetingListeners.remove(listener);
    }

    @Override
    public MeetingStatus getMeetingStatus() {
        return status;
    }

    @Override
    public InMeetingAnnotationController getInMeetingAnnotationController() {
        return this;
    }

    @Override
    public int joinMeetingWithParams(Context context, JoinMeetingParams params) {
        return joinMeetingWithParams(context, params, new JoinMeetingOptions());
    }

    /**
     * The options argument is never read, so switches such as no_audio and no_video change nothing
     * here, and password and webinarToken go unchecked, whereas the SDK joins with audio or video
     * off when asked and refuses a wrong meeting password.
     */
    @Override
    public synchronized int joinMeetingWithParams(Context context, final JoinMeetingParams params, JoinMeetingOptions options) {
        if (!sdk.isInitialized() || status != MeetingStatus.MEETING_STATUS_IDLE) {
            return MeetingError.MEETING_ERROR_INVALID_STATUS;
        }
        if (context == null || params == null || (isEmpty(params.meetingNo) && isEmpty(params.vanityID))) {
            return MeetingError.MEETING_ERROR_INVALID_ARGUMENTS;
        }
        setStatus(MeetingStatus.MEETING_STATUS_CONNECTING, 0);
        // Only the number's form is checked, so any all-digit number gets in, while the SDK also
        // fails a well-formed number that no meeting has.
        if (!isEmpty(params.meetingNo) && !params.meetingNo.replace(" ", "").matches("\\d+")) {
            post(new Runnable() {
                @Override
                public void run() {
                    fail(MeetingError.MEETING_ERROR_INCORRECT_MEETING_NUMBER);
                }
            });
        } else if (isEmpty(params.displayName)) {
            // The meeting asks for the attendee's name and e-mail before letting them in.
            post(new Runnable() {
                @Override
                public void run() {
                    // Any join without a display name is asked for a name and e-mail here, whereas
                    // the SDK sends this callback only for webinars that require registration.
                    for (InMeetingServiceListener l : inMeetingListeners) {
                        l.onJoinWebinarNeedUserNameAndEmail(new RegisterHandler());
                    }
                }
            });
        } else {
            post(new Runnable() {
                @Override
                public void run() {
                    enter();
                }
            });
        }
        return MeetingError.MEETING_ERROR_SUCCESS;
    }

    /**
     * endMeeting is ignored, so leaving never ends the meeting for others, unlike the SDK, where a
     * host passing true ends it for everyone.
     */
    @Override
    public synchronized void leaveCurrentMeeting(boolean endMeeting) {
        if (status != MeetingStatus.MEETING_STATUS_INMEETING && status != MeetingStatus.MEETING_STATUS_CONNECTING) {
            return;
        }
        final boolean wasIn = status == MeetingStatus.MEETING_STATUS_INMEETING;
        annotating = false;
        setStatus(MeetingStatus.MEETING_STATUS_DISCONNECTING, 0);
        post(new Runnable() {
            @Override
            public void run() {
                for (InMeetingServiceListener l : inMeetingListeners) {
                    if (wasIn) {
                        l.onMeetingUserLeave(Collections.singletonList(myUserId));
                    }
                    l.onMeetingLeaveComplete(0);
                }
                setStatus(MeetingStatus.MEETING_STATUS_IDLE, 0);
            }
        });
    }

    /**
     * Annotation here only records a flag, tool and colour and draws nothing on screen, unlike the
     * SDK's annotation tools.
     */
    @Override
    public synchronized MobileRTCSDKError startAnnotation() {
        if (status != MeetingStatus.MEETING_STATUS_INMEETING) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        annotating = true;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public synchronized MobileRTCSDKError setToolType(AnnotationToolType type) {
        if (!annotating) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        toolType = type;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    @Override
    public synchronized MobileRTCSDKError setToolColor(int color) {
        if (!annotating) {
            return MobileRTCSDKError.SDKERR_WRONG_USEAGE;
        }
        toolColor = color;
        return MobileRTCSDKError.SDKERR_SUCCESS;
    }

    private synchronized void enter() {
        if (status != MeetingStatus.MEETING_STATUS_CONNECTING) {
            return;
        }
        myUserId = nextUserId++;
        setStatus(MeetingStatus.MEETING_STATUS_INMEETING, 0);
        final List<Long> joined = Collections.singletonList(myUserId);
        post(new Runnable() {
            @Override
            public void run() {
                for (InMeetingServiceListener l : inMeetingListeners) {
                    l.onMeetingUserJoin(joined);
                }
            }
        });
    }

    private synchronized void fail(int errorCode) {
        setStatus(MeetingStatus.MEETING_STATUS_FAILED, errorCode);
        for (final InMeetingServiceListener l : inMeetingListeners) {
            post(new Runnable() {
                @Override
                public void run() {
                    l.onMeetingFail(errorCode, 0);
                }
            });
        }
        setStatus(MeetingStatus.MEETING_STATUS_IDLE, 0);
    }

    /** Changes the status now and tells the meeting listeners on the main thread. */
    private void setStatus(final MeetingStatus newStatus, final int errorCode) {
        status = newStatus;
        post(new Runnable() {
            @Override
            public void run() {
                for (MeetingServiceListener l : meetingListeners) {
                    l.onMeetingStatusChanged(newStatus, errorCode, 0);
                }
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    private static boolean isEmpty(String s) {
        return s == null || s.trim().isEmpty();
    }

    /** Answers the join's request for the attendee's name and e-mail. */
    private final class RegisterHandler implements InMeetingEventHandler {
        private boolean used;

        @Override
        public boolean setRegisterWebinarInfo(String name, String email, boolean cancel) {
            synchronized (MeetingRoom.this) {
                if (used || status != MeetingStatus.MEETING_STATUS_CONNECTING) {
                    return false;
                }
                if (cancel) {
                    used = true;
                    setStatus(MeetingStatus.MEETING_STATUS_IDLE, 0);
                    return true;
                }
                if (isEmpty(name)) {
                    return false;
                }
                used = true;
                enter();
                return true;
            }
        }
    }
}
