// Stand-in for Agora's io.agora.rtc.RtcEngine (the Agora RTC SDK is native code and not served).
// A plain device stand-in: it keeps the call settings, and joining a channel registers the local
// user and reports onLocalUserRegistered and onJoinChannelSuccess through the handler the app
// gave to create(), on the main thread. No audio or video is captured or sent; other members are
// on other devices, so no remote user ever shows up here.
package io.agora.rtc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.SurfaceView;

import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

public class RtcEngine {
    private static final int ERR_INVALID_ARGUMENT = -2;
    private static final int ERR_NOT_READY = -3;
    private static final int ERR_JOIN_CHANNEL_REJECTED = -17;

    private static RtcEngine instance;

    private final IRtcEngineEventHandler handler;
    private int channelProfile;
    private boolean videoEnabled;
    private VideoEncoderConfiguration encoderConfiguration;
    private int fallbackOption;
    private VideoCanvas localCanvas;
    private boolean previewing;
    private boolean localAudioMuted;
    private boolean localVideoMuted;
    private boolean speakerphone;
    private boolean frontCamera = true;
    private String channel;
    private int localUid;
    private long joinedAt;

    private RtcEngine(IRtcEngineEventHandler handler) {
        this.handler = handler;
    }

    /** Creates the one engine of the process (returns it again while it is not destroyed). */
    public static synchronized RtcEngine create(Context context, String appId, IRtcEngineEventHandler handler) throws Exception {
        if (context == null || appId == null || appId.isEmpty()) {
            throw new IllegalArgumentException("context and appId are required");
        }
        if (instance == null) {
            instance = new RtcEngine(handler);
        }
        return instance;
    }

    public static synchronized void destroy() {
        if (instance != null) {
            instance.leaveChannel();
            instance = null;
        }
    }

    public static SurfaceView CreateRendererView(Context context) {
        return new SurfaceView(context);
    }

    public synchronized int setChannelProfile(int profile) {
        channelProfile = profile;
        return 0;
    }

    public synchronized int enableVideo() {
        videoEnabled = true;
        return 0;
    }

    public synchronized int setVideoEncoderConfiguration(VideoEncoderConfiguration config) {
        if (config == null) {
            return ERR_INVALID_ARGUMENT;
        }
        encoderConfiguration = config;
        return 0;
    }

    public synchronized int setRemoteSubscribeFallbackOption(int option) {
        fallbackOption = option;
        return 0;
    }

    /** Only remote users in this engine's channel can be given a priority; none are here. */
    public synchronized int setRemoteUserPriority(int uid, int userPriority) {
        return channel == null ? ERR_NOT_READY : 0;
    }

    public synchronized int setupLocalVideo(VideoCanvas canvas) {
        localCanvas = canvas;
        return 0;
    }

    public synchronized int setupRemoteVideo(VideoCanvas canvas) {
        return canvas == null ? ERR_INVALID_ARGUMENT : 0;
    }

    public synchronized int startPreview() {
        if (!videoEnabled || localCanvas == null) {
            return ERR_NOT_READY;
        }
        // Only a flag is set here. No camera opens and nothing is drawn into the local canvas
        // view, unlike Agora.
        previewing = true;
        return 0;
    }

    public synchronized int stopPreview() {
        previewing = false;
        return 0;
    }

    /** Joins channelName as userAccount; token may be null for a channel without a key. */
    public synchronized int joinChannelWithUserAccount(String token, final String channelName, final String userAccount) {
        if (channelName == null || channelName.isEmpty() || userAccount == null || userAccount.isEmpty()) {
            return ERR_INVALID_ARGUMENT;
        }
        if (channel != null) {
            return ERR_JOIN_CHANNEL_REJECTED;
        }
        channel = channelName;
        // The uid here comes from the account's hash, forced positive and odd, and the token is
        // ignored; in Agora, its service assigns the uid that a user account maps to.
        localUid = (userAccount.hashCode() & 0x7fffffff) | 1;
        joinedAt = SystemClock.elapsedRealtime();
        final int uid = localUid;
        // The callbacks run on the main thread here; Agora calls its handler on an SDK thread.
        post(new Runnable() {
            @Override
            public void run() {
                handler.onLocalUserRegistered(uid, userAccount);
                handler.onJoinChannelSuccess(channelName, uid, 0);
            }
        });
        return 0;
    }

    public synchronized int leaveChannel() {
        if (channel == null) {
            return 0;
        }
        final IRtcEngineEventHandler.RtcStats stats = new IRtcEngineEventHandler.RtcStats();
        stats.totalDuration = (int) ((SystemClock.elapsedRealtime() - joinedAt) / 1000);
        // users is always 1 here and the stats hold no traffic figures, unlike Agora's.
        stats.users = 1;
        channel = null;
        previewing = false;
        post(new Runnable() {
            @Override
            public void run() {
                handler.onLeaveChannel(stats);
            }
        });
        return 0;
    }

    public synchronized int muteLocalAudioStream(boolean muted) {
        localAudioMuted = muted;
        return 0;
    }

    public synchronized int muteLocalVideoStream(boolean muted) {
        localVideoMuted = muted;
        return 0;
    }

    public synchronized int setEnableSpeakerphone(boolean enabled) {
        speakerphone = enabled;
        return 0;
    }

    public synchronized boolean isSpeakerphoneEnabled() {
        return speakerphone;
    }

    public synchronized int switchCamera() {
        if (!videoEnabled) {
            return ERR_NOT_READY;
        }
        // Only a flag flips here; no camera is switched.
        frontCamera = !frontCamera;
        return 0;
    }

    private void post(Runnable r) {
        if (handler != null) {
            new Handler(Looper.getMainLooper()).post(r);
        }
    }
}
