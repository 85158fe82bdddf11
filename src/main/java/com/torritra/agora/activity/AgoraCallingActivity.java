/*
 * Runs one video call at a lounge table. It reads the call's ids, token and absolute expiry time
 * from the launching intent, joins the Agora channel under the user's account name, and shows each
 * participant as a tile in a grid container. Engine callbacks arrive off the UI thread and are
 * re-posted with runOnUiThread, where they keep userList, uidToUser and accountToUser in step and
 * fetch each participant's Firebase profile to label the tiles. A countdown timer bounds the call
 * and shows the remaining time. When the timer expires, on a connection warning or on leaving, the
 * activity leaves the channel, may call a leave-table API and destroys the engine, which is
 * created only after camera and microphone permissions are granted.
 */
package com.torritra.agora.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torritra.agora.controls.GridVideoViewContainer;
import com.torritra.agora.models.UsersChatList;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.LoungeFragment;
import com.torritra.listeners.AgoraCallController;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.services.ForegroundService;

import io.agora.rtc.IRtcEngineEventHandler;
import io.agora.rtc.RtcEngine;
import io.agora.rtc.models.UserInfo;
import io.agora.rtc.video.VideoCanvas;
import io.agora.rtc.video.VideoEncoderConfiguration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class AgoraCallingActivity extends AppCompatActivity implements AgoraCallController {

    /**
     * checkPermission requests both entries together whichever one is missing, and
     * onRequestPermissionsResult reads their grant results in this order.
     */
    private static final String[] permissions = {android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.CAMERA};
    private static final String TAG = AgoraCallingActivity.class.getSimpleName();
    /**
     * Static handle to the running call, set in onCreate and cleared in onDestroy;
     * endCallWithWarning routes its ending through it and finishes directly when it is null.
     */
    public static AgoraCallController currentCallListener = null;
    private Activity activity;
    private Context context;
    private Handler handler;
    /**
     * Null until onCreate finds time left on the call; onDestroy cancels it and sets it back to
     * null.
     */
    private CallTimer callTimer;
    /**
     * Wall-clock start of the countdown, used by onTick to measure the minutes elapsed.
     */
    private long startTime = 0;
    /**
     * Guards updateLoungeMeetingCount so it fires once per call; it is cleared again whenever the
     * report is skipped or fails, so a later tick retries.
     */
    private boolean meetingCountSent = false;
    /**
     * Filled only from non-empty intent extras, otherwise left empty. tableId is used as the
     * channel name, userId as the account name to join with, and token as the join token.
     */
    private String userId = "", loungeChannelUserId = "", channelId = "", tableId = "", token = "";
    /**
     * timeToExpireCall holds an absolute epoch time in milliseconds as text and must parse as a
     * long; the default "0" makes the remaining time negative, so the activity finishes. from
     * selects the Firebase branch and the leave API.
     */
    private String timeToExpireCall = "0", from = "", sourceId = "", userType = "";
    private Runnable hideControlsRunnable;
    private Animation slideUpAnimation, slideDownAnimation;
    private TextView timerText;
    private volatile int audioRouting = -1; // Default
    private DatabaseReference databaseRef;
    private AlertDialog dialog;
    private RtcEngine rtcEngine;
    private GeneralHelper generalHelper;
    private GridVideoViewContainer gridContainer;
    private EventApiManager apiService;
    /**
     * Tile order for the grid: userList is what gridContainer.setUsers receives, and the local
     * user's entry uses uid 0.
     */
    private List<UsersChatList> userList = new ArrayList<>();
    /**
     * Maps an engine uid, 0 for the local user, to the same object held in userList, so an entry
     * found here can be located in the list with indexOf.
     */
    private HashMap<Integer, UsersChatList> uidToUser = new HashMap<>();
    /**
     * Keyed by remote uid; each value holds the uid and the account name reported by the engine,
     * written on the UI thread by updateUserAccount.
     */
    private HashMap<Integer, UsersChatList> accountToUser = new HashMap<>();
    private boolean isLandscape = false;
    /**
     * Every callback body is posted through runOnUiThread, because the engine calls back on its
     * own thread while the views and the three user collections are used on the UI thread.
     */
    private final IRtcEngineEventHandler rtcEventHandler = new IRtcEngineEventHandler() {
        @Override
        public void onConnectionLost() {
            super.onConnectionLost();
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    System.out.println("User id =  === onConnectionLost");
                }
            });
        }

        @Override
        public void onError(int i) {
            super.onError(i);
            runOnUiThread(() -> {
                System.out.println("User id = " + i + "  === onError");
            });
        }

        @Override
        public void onFirstRemoteVideoDecoded(int uid, int width, int height, int elapsed) {
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    System.out.println("User id = " + uid + "  === onFirstRemoteVideoDecoded");
                }
            });
        }

        // Order matters: the local entry first receives its engine uid, then the profile fetch
        // labels grid uid 0 (the local tile's key), and only then is the foreground service
        // started.
        @Override
        public void onLocalUserRegistered(int uid, String userAccount) {
            super.onLocalUserRegistered(uid, userAccount);
            runOnUiThread(() -> {
                System.out.println("User id = " + uid + " User account = " + userAccount + "  === onLocalUserRegistered");
                updateUserAccount(uid, userAccount, true);
                fetchUserInfo(0, userAccount, true);
                startCallService();
            });
        }

        @Override
        public void onRemoteAudioStateChanged(int uid, int state, int reason, int elapsed) {
            super.onRemoteAudioStateChanged(uid, state, reason, elapsed);
            runOnUiThread(() -> {
                // Inside the branch below, reason is 5 or 6, so reason 5 gives muted true and
                // reason 6 gives false; the reason == 0 case only reaches the log line.
                boolean muted = (reason == 5 || reason == 0);
                System.out.println("User id = " + uid + " muted = " + muted + "  === onRemoteAudioStateChanged");
                // Only stopped/failed states caused by a remote mute or unmute update the tile
                if ((state == 0 || state == 2) && (reason == 5 || reason == 6)) {
                    setRemoteAudioMuted(uid, muted);
                }
            });
        }

        @Override
        public void onRemoteVideoStateChanged(int uid, final int state, final int reason, int elapsed) {
            super.onRemoteVideoStateChanged(uid, state, reason, elapsed);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    boolean muted = (reason == 5 || reason == 0);
                    System.out.println("User id = " + uid + " muted = " + muted + "  === onRemoteVideoStateChanged");

                    // Only stopped/failed states caused by a remote mute or unmute update the tile
                    if ((state == 0 || state == 2) && (reason == 5 || reason == 6)) {
                        setRemoteVideoMuted(uid, muted);
                    }
                }
            });
        }

        // Creates a tile for a uid not yet known. When the engine supplies an account name, it
        // records the name and fetches that participant's profile; with a null or empty account,
        // only the tile step can happen.
        @Override
        public void onUserInfoUpdated(int uid, UserInfo userInfo) {
            super.onUserInfoUpdated(uid, userInfo);
            runOnUiThread(() -> {
                String userAccount = userInfo != null && userInfo.userAccount != null ? userInfo.userAccount : "";
                if (!hasUser(uid, userAccount)) {
                    setupRemoteView(uid);
                }
                System.out.println("User id = " + uid + " User account = " + userAccount + "  === onUserInfoUpdated");

                if (!userAccount.isEmpty()) {
                    updateUserAccount(uid, userAccount, false);
                    fetchUserInfo(uid, userAccount, false);
                }
            });
        }

        // hasUser gets an empty account here, so only uidToUser is checked; a uid already given a
        // tile, for example by onUserInfoUpdated, does not get a second one.
        @Override
        public void onUserJoined(final int uid, int elapsed) {
            super.onUserJoined(uid, elapsed);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    System.out.println("User id = " + uid + "  === onUserJoined");
                    if (!hasUser(uid, "")) {
                        setupRemoteView(uid);
                        // accountToUser is filled by updateUserAccount through a background task, so
                        // on join it may not yet hold this uid; the profile fetch then happens
                        // later in onUserInfoUpdated.
                        if (accountToUser != null && accountToUser.containsKey(uid)) {
                            UsersChatList tmpUser = accountToUser.get(uid);
                            // Skips the profile fetch when the stored account equals the local
                            // user's own id, compared ignoring case.
                            if (!userId.equalsIgnoreCase(tmpUser.userAccountName)) {
                                fetchUserInfo(uid, tmpUser.userAccountName, false);
                            }
                        }
                    }
                }
            });
        }

        @Override
        public void onUserMuteAudio(final int uid, final boolean muted) {
            super.onUserMuteAudio(uid, muted);
            runOnUiThread(() -> setRemoteAudioMuted(uid, muted));
        }

        @Override
        public void onUserMuteVideo(final int uid, final boolean muted) {
            super.onUserMuteVideo(uid, muted);
            runOnUiThread(() -> setRemoteVideoMuted(uid, muted));
        }

        // onUserLeft drops the uid from the list and map, then rebuilds the grid and the
        // priorities.
        @Override
        public void onUserOffline(final int uid, int reason) {
            runOnUiThread(() -> {
                System.out.println("User id = " + uid + "  === onUserOffline");
                onUserLeft(uid);
            });
        }

        @Override
        public void onWarning(final int i) {
            super.onWarning(i);
            runOnUiThread(new Runnable() {

                @Override
                public void run() {
                    // Warning code 107 tears the call down and shows the disconnection dialog;
                    // every other warning is only logged.
                    if (107 == i) {
                        endCallWithWarning(true);
                    }
                    System.out.println("User id = " + i + "  === onWarning");
                }
            });
        }
    };
    /**
     * Scratch fields shared by fetchUserInfo calls: each call resets them to empty, and its
     * Firebase callback overwrites them before building the tile label.
     */
    String firstName = "", lastName = "", thumbUrl = "", originalPhotoUrl = "", organisationName = "", designation = "";
    int pendingGridIndex = -1;

    /**
     * Reads one participant's profile once from LOUNGE/<EXHIBITOR, SPONSOR or ATTENDEE>/<saved
     * lounge node id>/<mUserId> and passes the name, organisation, designation and photo URLs to
     * the grid tile for the uid given as userAccount. A missing key leaves that field empty, and a
     * missing node leaves all of them empty, so the tile is still updated with blanks.
     */
    private void fetchUserInfo(int userAccount, String mUserId, boolean isLocalUser) {
        firstName = "";
        lastName = "";
        thumbUrl = "";
        originalPhotoUrl = "";
        organisationName = "";
        designation = "";
        ValueEventListener valueEventListener = new ValueEventListener() {
            @Override
            public void onCancelled(@NonNull DatabaseError error) {
                System.out.println("Data snapshot agora error= " + error.getMessage());
            }

            @Override
            public void onDataChange(@NonNull com.google.firebase.database.DataSnapshot dataSnapshot) {

                System.out.println("Data snapshot agora = " + dataSnapshot);
                // The snapshot value is read as a map of profile keys, and the photo URLs as a
                // nested map under profilePictures.
                Map<String, Object> chatUsersList = (Map<String, Object>) dataSnapshot.getValue();

                if (chatUsersList != null) {
                    if (chatUsersList.containsKey("firstName")) {
                        firstName = (String) chatUsersList.get("firstName");
                    }

                    if (chatUsersList.containsKey("lastName")) {
                        lastName = (String) chatUsersList.get("lastName");
                    }

                    if (chatUsersList.containsKey("profilePictures")) {
                        Map<String, String> mapMainPhotoUrls = (Map<String, String>) chatUsersList.get("profilePictures");
                        if (mapMainPhotoUrls != null && mapMainPhotoUrls.containsKey("thumb")) {
                            thumbUrl = mapMainPhotoUrls.get("thumb");
                        }
                        if (mapMainPhotoUrls != null && mapMainPhotoUrls.containsKey("orignal")) {
                            originalPhotoUrl = mapMainPhotoUrls.get("orignal");
                        }
                    }

                    if (chatUsersList.containsKey("organisation_name")) {
                        organisationName = (String) chatUsersList.get("organisation_name");
                    }

                    if (chatUsersList.containsKey("designation")) {
                        designation = (String) chatUsersList.get("designation");
                    }
                }
                System.out.println("Data snapshot agora user = " + firstName + " " + lastName);
                String userName = "";

                // Name join example: firstName "First" and lastName "" give "First"; both set give
                // "First Last"; both empty leave userName as "".
                if (!firstName.isEmpty() && !lastName.isEmpty()) {
                    userName = firstName + " " + lastName;
                } else if (!firstName.isEmpty()) {
                    userName = firstName;
                } else if (!lastName.isEmpty()) {
                    userName = lastName;
                }

                updateGridVideo(userAccount, isLocalUser, userName, organisationName, designation, thumbUrl, originalPhotoUrl);
            }
        };
        // Branches on the from extra: "exhibitor" and "sponsor" select their own nodes, and
        // anything else, including empty, falls to ATTENDEE.
        DatabaseReference reference;
        if (from.equals("exhibitor")) {
            reference = databaseRef.child("LOUNGE").child("EXHIBITOR");
        } else if (from.equals("sponsor")) {
            reference = databaseRef.child("LOUNGE").child("SPONSOR");
        } else {
            reference = databaseRef.child("LOUNGE").child("ATTENDEE");
        }
        reference.child(generalHelper.getStringPref(Utility.LOUNGE_NODE_ID)).child(mUserId).addListenerForSingleValueEvent(valueEventListener);
    }

    /**
     * Hides the call controls 3000 ms from now; the tap handler removes any pending post before
     * re-arming it, so the delay restarts.
     */
    private void scheduleHideControls() {
        handler.postDelayed(hideControlsRunnable, 3000);
    }

    /**
     * Called from onCreate when both permissions are already granted, or later from
     * onRequestPermissionsResult. A failure to create the engine is logged and rethrown as a
     * RuntimeException carrying the stack trace.
     */
    private void initAgora() {
        try {
            rtcEngine = RtcEngine.create(getBaseContext(), Utility.agoraAppID(), rtcEventHandler);
        } catch (Exception e) {
            Log.e(TAG, Log.getStackTraceString(e));
            throw new RuntimeException("NEED TO check rtc sdk init fatal error" + Log.getStackTraceString(e));
        }

        // Configuration has to come before the join, so video is already enabled and its encoder
        // set when the channel is entered.
        configureEngine();
        joinChannel(userId, token, tableId);
    }

    /**
     * Skipped while userList is empty, so no tile update happens before the first tile exists.
     */
    private void setRemoteAudioMuted(int uid, boolean muted) {

        if (userList.size() > 0) {
            gridContainer.setVideoMute(uid, muted);
        }
    }

    private void onUserLeft(int uid) {

        // Removal has to come before updateRemotePriorities, so the rebuilt grid no longer holds
        // this uid's tile.
        removeUser(uid);
        updateRemotePriorities();
        long currentTime = System.currentTimeMillis();
        long expirationTime = Long.parseLong(timeToExpireCall);
        long timeLeftForCall = expirationTime - currentTime;
        int mUsersSize = uidToUser.size();

    }

    private void setRemoteVideoMuted(int uid, boolean muted) {

        if (userList.size() > 0) {
            gridContainer.setAudioMute(uid, muted);
        }

    }

    /**
     * Show local user tile
     */
    private void setupLocalView(SurfaceView localView) {
        // The local surface is kept out of the top layer, while setupRemoteView places remote
        // surfaces on top.
        localView.setZOrderOnTop(false);
        localView.setZOrderMediaOverlay(false);
        if (rtcEngine != null) {
            setupLocalVideo(true, localView, 0);
        }
        // The local tile is keyed by uid 0, which updateRemotePriorities skips and which the mute
        // handlers target.
        addUserView(0, localView, true);
        gridContainer.setUsers(this, context, userList, uidToUser, isLandscape);
    }

    /**
     * Show users tiles
     */
    private void setupRemoteView(int uid) {
        // Each remote uid gets its own renderer view, bound through a VideoCanvas in hidden
        // (cropping) mode, before its tile is added and priorities are recomputed.
        SurfaceView remoteSurfaceView = RtcEngine.CreateRendererView(getApplicationContext());
        remoteSurfaceView.setZOrderOnTop(true);
        remoteSurfaceView.setZOrderMediaOverlay(true);
        if (rtcEngine != null) {
            rtcEngine.setupRemoteVideo(new VideoCanvas(remoteSurfaceView, VideoCanvas.RENDER_MODE_HIDDEN, uid));
        }
        if (rtcEngine != null) {
            rtcEngine.setRemoteSubscribeFallbackOption(2);
        }
        addUserView(uid, remoteSurfaceView, false);
        updateRemotePriorities();
    }

    /**
     * Sets the channel profile and enables video, then encodes local video at 640x360 and 15 fps
     * with a bitrate argument of 0 and orientation fixed to portrait.
     */
    private void configureEngine() {
        if (rtcEngine != null) {
            rtcEngine.setChannelProfile(0);
            rtcEngine.enableVideo();

            rtcEngine.setVideoEncoderConfiguration(new VideoEncoderConfiguration(
                    VideoEncoderConfiguration.VD_640x360,
                    VideoEncoderConfiguration.FRAME_RATE.FRAME_RATE_FPS_15,
                    0,
                    VideoEncoderConfiguration.ORIENTATION_MODE.ORIENTATION_MODE_FIXED_PORTRAIT));
        }
    }

    /**
     * Starts a background task that posts its edits of userList and accountToUser to the UI
     * thread, which also reads them; for the local user only the first list entry gets ownUid.
     */
    private void updateUserAccount(int uid, String userAccount, boolean isLocalUser) {
        // doInBackground only posts a Runnable, so the edits themselves run on the UI thread; with
        // an empty userList the task changes nothing.
        AsyncTask asyncTask = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] objects) {
                runOnUiThread(() -> {
                if (userList != null && userList.size() > 0) {
                    for (int i = 0; i < userList.size(); i++) {
                        if (isLocalUser) {
                            userList.get(i).ownUid = uid;
                            System.out.println("User id = updated own = " + uid + " User account = " + userAccount + "  === onUserInfoUpdated");
                            break;
                        } else {
                            UsersChatList localUserListObj = new UsersChatList();
                            localUserListObj.uid = uid;
                            localUserListObj.userAccountName = userAccount;
                            localUserListObj.isLocalUser = false;
                            accountToUser.put(uid, localUserListObj);
                            if (userList.get(i).uid == uid) {
                                userList.get(i).userAccountName = userAccount;
                                System.out.println("User id = updated  = " + uid + " User account = " + userAccount + "  === onUserInfoUpdated");
                                break;
                            }
                        }
                    }
                }
                });

                return null;
            }
        };

        asyncTask.execute();
    }

    /**
     * If the meeting-ended dialog from CallTimer is showing, its OK button finishes the activity,
     * so nothing is done here; otherwise the app-wide flag is stored and the activity finishes.
     */
    @Override
    public void onMeetingEnded(boolean enabled) {
        if (this.dialog != null && dialog.isShowing()) {

        } else {
            ((ChatApplication) getApplicationContext()).enabled = enabled;
            finish();
        }
    }

    public boolean hasUser(int uid, String userAccount) {

        // Checks by uid first, then by account name in a copy of the map.
        if (uidToUser != null && uidToUser.size() > 0 && uidToUser.get(uid) != null) {
            return true;
        } else if (userAccount != null && !userAccount.isEmpty() && accountToUser != null && accountToUser.size() > 0) {
            HashMap<Integer, UsersChatList> tmpAccountToUser = new HashMap<Integer, UsersChatList>(accountToUser);
            for (Integer key : tmpAccountToUser.keySet()) {
                if (tmpAccountToUser.get(key).equals(userAccount)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Whenever the checked permission is missing, it requests the whole permissions array, not
     * just that one, and returns false; the result arrives later in onRequestPermissionsResult
     * with the same request code. In onCreate the && stops at the first missing permission, so
     * only one request is issued.
     */
    public boolean checkPermission(String permission, int requestCode) {
        Log.i(TAG, "checkSelfPermission " + permission + " " + requestCode);
        if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, permissions, requestCode);
            return false;
        }
        return true;
    }

    /**
     * Stops the preview, leaves the channel, and, when the app-wide enabled flag is true, reports
     * the departure: leaveLoungeTable with sourceId for exhibitor or sponsor, leaveTable
     * otherwise. It then clears the tiles, hides the controls and destroys the engine. The results
     * of both API calls are ignored.
     */
    public void leaveCall() {
        if (rtcEngine != null) {
            setupLocalVideo(false, null, 0);
            rtcEngine.leaveChannel();
            System.out.print("User id = leaving channel");
            // When CallTimer.onFinish has cleared this flag for an exhibitor or sponsor owner, the
            // leave request is skipped.
            if (((ChatApplication) getApplicationContext()).enabled) {
                if (from.equals("exhibitor") || from.equals("sponsor")) {
                    generalHelper.leaveLoungeTable(activity, channelId, loungeChannelUserId, sourceId, new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse response) {

                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                } else {
                    generalHelper.leaveTable(activity, channelId, loungeChannelUserId, new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse response) {

                        }

                        @Override
                        public void onError(String error) {

                        }
                    });
                }
            }
        }
        if (gridContainer != null) {
            gridContainer.resetTiles();
        }
        findViewById(R.id.linCutCall).setVisibility(View.GONE);
        findViewById(R.id.linMuteAudio).setVisibility(View.GONE);
        findViewById(R.id.linMuteVideo).setVisibility(View.GONE);
        findViewById(R.id.linRotateCam).setVisibility(View.GONE);
        findViewById(R.id.linCallControls).setVisibility(View.GONE);
        findViewById(R.id.linCallControls).startAnimation(slideDownAnimation);
        // Because rtcEngine is nulled here, onDestroy's check skips a second leaveCall after the
        // timer has already run one.
        try {
            RtcEngine.destroy();
            if (rtcEngine != null) {
                rtcEngine = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Does nothing once the engine is gone, so a repeated warning after teardown is ignored, and
     * unlike leaveCall it sends no leave-table request. With showDialog the meeting ends only when
     * the user taps OK; otherwise it ends at once.
     */
    public void endCallWithWarning(boolean showDialog) {

        if (rtcEngine != null) {
            setupLocalVideo(false, null, 0);
            rtcEngine.leaveChannel();
            if (gridContainer != null) {
                gridContainer.resetTiles();
            }
            findViewById(R.id.linCutCall).setVisibility(View.GONE);
            findViewById(R.id.linMuteAudio).setVisibility(View.GONE);
            findViewById(R.id.linMuteVideo).setVisibility(View.GONE);
            findViewById(R.id.linRotateCam).setVisibility(View.GONE);
            findViewById(R.id.linCallControls).setVisibility(View.GONE);
            findViewById(R.id.linCallControls).startAnimation(slideDownAnimation);
            RtcEngine.destroy();
            if (rtcEngine != null) {
                rtcEngine = null;
            }
            if (showDialog) {
                generalHelper.showConfirmDialog(AgoraCallingActivity.this, AgoraCallingActivity.this, getResources().getString(R.string.warning), getResources().getString(R.string.video_call_disconnected_warning_msg), getResources().getString(R.string.ok).toUpperCase(), "", new DialogActionListener() {
                    @Override
                    public void onNegativeClick() {

                    }

                    @Override
                    public void onPositiveClick() {

                        // While this activity lives, currentCallListener is the activity itself,
                        // so this goes through onMeetingEnded, which stores the flag and finishes
                        // unless the meeting-ended dialog is showing.
                        if (currentCallListener != null) {
                            currentCallListener.onMeetingEnded(false);
                        } else {
                            ((ChatApplication) getApplicationContext()).enabled = false;
                            finish();
                        }
                    }
                });
            } else {
                if (currentCallListener != null) {
                    currentCallListener.onMeetingEnded(false);
                } else {
                    ((ChatApplication) getApplicationContext()).enabled = false;
                    finish();
                }
            }
        }

    }

    /**
     * Unknown uids and an empty map are ignored; the list entry is found with indexOf on the
     * object both collections share.
     */
    public void removeUser(int uid) {
        if (uidToUser.size() > 0) {
            UsersChatList deleteUser = uidToUser.get(uid);
            if (deleteUser != null) {
                int index = userList.indexOf(deleteUser);
                userList.remove(index);
                uidToUser.remove(uid);
            }
        }
    }

    /**
     * The second argument is passed as the join token (initAgora supplies token there), and an
     * empty value is passed as null. tableId is the channel name and userId the account name, so
     * the engine assigns the uid and reports it in onLocalUserRegistered. The local tile is
     * created right after the join request, while the controls are shown even without an engine.
     */
    public void joinChannel(String userId, String channelId, String tableId) {
        if (rtcEngine != null) {
            if (channelId.isEmpty()) {
                rtcEngine.joinChannelWithUserAccount(null, tableId, userId);
            } else {
                System.out.println("Something with firebase agora userId - " + userId + " loungeTableId - " + tableId);

                rtcEngine.joinChannelWithUserAccount(channelId, tableId, userId);
            }
            SurfaceView surfaceView = RtcEngine.CreateRendererView(getApplicationContext());
            setupLocalView(surfaceView);
        }
        findViewById(R.id.linCutCall).setVisibility(View.VISIBLE);
        findViewById(R.id.linMuteAudio).setVisibility(View.VISIBLE);
        findViewById(R.id.linMuteVideo).setVisibility(View.VISIBLE);
        findViewById(R.id.linRotateCam).setVisibility(View.VISIBLE);
    }

    /**
     * Builds a non-cancelable dialog with only the buttons whose text is non-empty, each calling
     * the listener and then cancelling the dialog. It is shown, with its buttons tinted in the
     * saved theme colour, only when the activity is not finishing, but it is returned either way.
     */
    public AlertDialog showCallDialog(Activity activity, Context context, String title, String message, String positiveButtonText, String negativeButtonText, DialogActionListener listener) {
        AlertDialog callDialog = null;
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(activity);

        if (title != null && !title.isEmpty()) {
            builder.setTitle(title);
        }

        builder.setMessage(message).setCancelable(false);
        if (positiveButtonText != null && !positiveButtonText.isEmpty()) {
            builder.setPositiveButton(positiveButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    listener.onPositiveClick();
                    dialog.cancel();
                }
            });
        }

        if (negativeButtonText != null && !negativeButtonText.isEmpty()) {
            builder.setNegativeButton(negativeButtonText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    listener.onNegativeClick();
                    dialog.cancel();
                }
            });
        }

        callDialog = builder.create();
        if (!activity.isFinishing()) {
            if (callDialog != null) {
                callDialog.show();
                // The THEME_COLOR preference has to hold a string Color.parseColor accepts, such
                // as "#RRGGBB", or this throws IllegalArgumentException.
                callDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                callDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            }
        }

        return callDialog;
    }

    /**
     * Starting binds localView in hidden (cropping) render mode to the tableId channel; stopping only ends the
     * preview and ignores the view.
     */
    protected void setupLocalVideo(boolean start, SurfaceView localView, int uid) {
        if (start) {
            if (rtcEngine != null) {
                rtcEngine.setupLocalVideo(new VideoCanvas(localView, VideoCanvas.RENDER_MODE_HIDDEN, tableId, uid));
                // Starting the preview lets the local tile show camera output as soon as it is
                // bound.
                rtcEngine.startPreview();
            }
        } else {
            if (rtcEngine != null) {
                rtcEngine.stopPreview();
            }
        }
    }

    /**
     * Rebinds the grid with the current users and orientation, then walks at most the first five
     * grid positions. Example: grid uids 0, 11 and 22 give the local 0 nothing, 11 priority 50 and
     * 22 priority 100.
     */
    public void updateRemotePriorities() {
        gridContainer.setUsers(this, context, userList, uidToUser, isLandscape);
        int maxUsers = userList.size();
        if (maxUsers > 5) {
            maxUsers = 5;
        }

        // The first remote user shown gets the higher priority
        boolean priorityUpdated = false;
        for (int i = 0; i < maxUsers; ++i) {
            int uid = gridContainer.getUser(i).uid;
            if (uid != 0) {
                if (!priorityUpdated) {
                    priorityUpdated = true;
                    if (rtcEngine != null) {
                        rtcEngine.setRemoteUserPriority(uid, 50);
                    }
                } else {
                    if (rtcEngine != null) {
                        rtcEngine.setRemoteUserPriority(uid, 100);
                    }
                }
            }
        }

    }

    /**
     * Wraps the base context with the saved language before the activity resolves any resources.
     */
    @Override
    protected void attachBaseContext(Context base) {

        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }


    /**
     * If the uid already has a tile, only its surface is replaced on the existing entry. Otherwise
     * a new entry is appended to userList and mapped, so the list keeps the order in which tiles
     * were added.
     */
    public void addUserView(int uid, SurfaceView surfaceView, boolean isOwnUser) {
        UsersChatList mNewUser;
        if (uidToUser.size() > 0 && uidToUser.get(uid) != null) {
            System.out.println("User id = " + uid + "  --- outside loop");
            mNewUser = uidToUser.get(uid);
            if (mNewUser != null) {
                int index = userList.indexOf(mNewUser);
                if (userList.size() > 0 && userList.get(index) != null) {
                    userList.get(index).surfaceView = surfaceView;
                    uidToUser.put(uid, userList.get(index));
                }
            }
        } else {
            if (uidToUser.get(uid) != null) {
                mNewUser = uidToUser.get(uid);
            } else {
                mNewUser = new UsersChatList();
            }
            mNewUser.uid = uid;
            mNewUser.surfaceView = surfaceView;
            mNewUser.isLocalUser = isOwnUser;
            userList.add(mNewUser);
            uidToUser.put(uid, mNewUser);
        }
    }

    /**
     * Started from onLocalUserRegistered once the local user is in the channel, and stopped in
     * onDestroy; failures are only printed.
     */
    public void startCallService() {
        try {
            Intent serviceIntent = new Intent(getBaseContext(), ForegroundService.class);
            serviceIntent.putExtra("inputExtra", "OnGoing Call");
            ContextCompat.startForegroundService(getBaseContext(), serviceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void stopCallService() {
        try {
            Intent serviceIntent = new Intent(getBaseContext(), ForegroundService.class);
            stopService(serviceIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reports the count only for an exhibitor call with userType EXHIBITOR or a sponsor call with
     * SPONSOR, and only when online. Each skip or API error clears meetingCountSent so onTick
     * tries again on a later tick; a success leaves it set.
     */
    public void updateLoungeMeetingCount() {
        if (from.equals("exhibitor") && (userType != null && userType.equals("EXHIBITOR"))
                || (from.equals("sponsor") && (userType != null && userType.equals("SPONSOR")))) {
            if (NetworkUtils.isConnected(getApplicationContext())) {
                BodyParameterClass bpc = new BodyParameterClass(generalHelper);
                bpc.loungeChannelId = channelId;
                bpc.loungeTableId = tableId;

                if (apiService == null) {
                    apiService = EventApiManager.getInstance(context);
                }

                apiService.refetchMainResponse(activity, "update_lounge_meeting_count", bpc, new ApiCallback() {
                    @Override
                    public void onSuccess(MainResponse response) {
                        System.out.println("update_lounge_meeting_count success");

                    }

                    @Override
                    public void onError(String error) {
                        System.out.println("update_lounge_meeting_count error");

                        meetingCountSent = false;
                    }
                });

            } else {
                meetingCountSent = false;
            }
        } else {
            meetingCountSent = false;
        }


    }

    /**
     * Hands the fetched profile to the grid tile for uid, and is ignored while userList is empty
     * or the grid is missing.
     */
    public void updateGridVideo(int uid, boolean isLocalUser, String userName, String organisationName, String designation, String thumbUrl, String originlaUrl) {
        pendingGridIndex = -1;
        if (userList != null && userList.size() > 0) {
            if (gridContainer != null) {
                gridContainer.setUserDetails(isLocalUser, uid, userName, organisationName, designation, thumbUrl, originlaUrl);
            }
        }
        if (pendingGridIndex != -1) {
            gridContainer.setSpeakingUser(pendingGridIndex);
        }

    }

    /**
     * Selected means muted: a tap flips the state, tints the icon red when muted or white when
     * not, mutes or unmutes the local audio stream and updates the local tile with uid 0.
     */
    public void onAudioMuteClicked(View view) {
        ImageView iv = (ImageView) view;
        if (iv.isSelected()) {
            iv.setSelected(false);
            iv.setColorFilter(getResources().getColor(android.R.color.white), PorterDuff.Mode.SRC_ATOP);
        } else {
            iv.setSelected(true);
            iv.setColorFilter(getResources().getColor(android.R.color.holo_red_dark), PorterDuff.Mode.SRC_ATOP);
        }

        if (rtcEngine != null) {
            rtcEngine.muteLocalAudioStream(iv.isSelected());
        }
        setRemoteAudioMuted(0, iv.isSelected());
    }

    /**
     * Runs only for configuration changes the activity handles itself, so the grid is rebuilt in
     * place with the new orientation.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        isLandscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
        updateRemotePriorities();
    }

    /**
     * Order: locale and layout first, then the static listener and app flag, then intent extras,
     * Firebase, window and grid setup, and finally the timer, which decides whether the call
     * starts at all.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(getApplicationContext());

        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.agora_activity_main);
        activity = this;
        context = getApplicationContext();

        currentCallListener = this;
        ((ChatApplication) getApplicationContext()).enabled = true;
        generalHelper.saveBoolean(Utility.CALL_FLAG, false);
        startTime = 0;
        meetingCountSent = false;

        Bundle intentData = getIntent().getExtras();
        if (intentData != null) {
            // Each extra is copied only when present and non-empty, so the field defaults survive
            // a missing or blank value.
            if (intentData.get("userId") != null && !intentData.getString("userId", "").isEmpty()) {
                userId = intentData.getString("userId", "");
            }

            if (intentData.get("loungeChannelUserId") != null && !intentData.getString("loungeChannelUserId", "").isEmpty()) {
                loungeChannelUserId = intentData.getString("loungeChannelUserId", "");
            }

            if (intentData.get("tableId") != null && !intentData.getString("tableId", "").isEmpty()) {
                tableId = intentData.getString("tableId", "");
            }

            if (intentData.get("channelId") != null && !intentData.getString("channelId", "").isEmpty()) {
                channelId = intentData.getString("channelId", "");
            }

            if (intentData.get("token") != null && !intentData.getString("token", "").isEmpty()) {
                token = intentData.getString("token", "");
            }

            if (intentData.get("timeToExpireCall") != null && !intentData.getString("timeToExpireCall", "").isEmpty()) {
                timeToExpireCall = intentData.getString("timeToExpireCall", "0");
                System.out.println("Time to expire meeting = " + timeToExpireCall);
            }

            if (intentData.get("from") != null && !intentData.getString("from", "").isEmpty()) {
                from = intentData.getString("from", "");
            }

            if (intentData.get("sourceId") != null && !intentData.getString("sourceId", "").isEmpty()) {
                sourceId = intentData.getString("sourceId", "");
            }

            if (intentData.get("userType") != null && !intentData.getString("userType", "").isEmpty()) {
                userType = intentData.getString("userType", "");
            }
        }
        com.google.firebase.FirebaseApp.initializeApp(activity);
        databaseRef = FirebaseDatabase.getInstance().getReference();
        // Lets the layout draw behind the status bar, full screen and stable; from API 21 the
        // status bar is also made transparent.
        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.TRANSPARENT);

                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        if (getResources().getBoolean(R.bool.is_right_to_left)) {
            findViewById(R.id.relTimer).setBackground(getResources().getDrawable(R.drawable.rounded_gradient_2));
        } else {
            findViewById(R.id.relTimer).setBackground(getResources().getDrawable(R.drawable.rounded_gradient));
        }
        gridContainer = findViewById(R.id.mGridVideoViewContainer);
        gridContainer.setHasFixedSize(true);

        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_fast);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_fast);
        timerText = findViewById(R.id.txtTimer);

        // Example: timeToExpireCall = now + 600000 gives a 10-minute countdown ticking each
        // second; a past expiry or the default "0" finishes the activity without joining.
        long currentTime = System.currentTimeMillis();
        long expirationTime = Long.parseLong(timeToExpireCall);
        long timeLeftForCall = expirationTime - currentTime;
        if (timeLeftForCall > 0) {
            callTimer = new CallTimer(timeLeftForCall, 1000);
            startTime = System.currentTimeMillis();
            callTimer.start();
            // Ask permissions first.
            if (checkPermission(permissions[0], 22) && checkPermission(permissions[1], 22)) {
                initAgora();
            }
        } else {
            finish();
        }

        // The controls hide 3 seconds after creation; a tap on the overlay hides them at once if
        // visible, or shows them and re-arms the 3-second hide.
        handler = new Handler();
        hideControlsRunnable = new Runnable() {
            @Override
            public void run() {
                findViewById(R.id.linCallControls).setVisibility(View.GONE);
                findViewById(R.id.linCallControls).startAnimation(slideDownAnimation);
            }
        };
        findViewById(R.id.relFakeToClick).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                handler.removeCallbacks(hideControlsRunnable);
                System.out.println("Click is here");
                if (findViewById(R.id.linCallControls).getVisibility() == View.VISIBLE) {
                    findViewById(R.id.linCallControls).setVisibility(View.GONE);
                    findViewById(R.id.linCallControls).startAnimation(slideDownAnimation);
                } else {
                    findViewById(R.id.linCallControls).startAnimation(slideUpAnimation);
                    findViewById(R.id.linCallControls).setVisibility(View.VISIBLE);
                    scheduleHideControls();
                }

            }
        });
        scheduleHideControls();
    }

    /**
     * Stops the service and timer, clears the static listener, tears the call down only if the
     * engine still exists, and tells an open lounge screen that the call closed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        System.out.println("Something with agora destroyyyy");

        stopCallService();
        if (callTimer != null) {
            callTimer.cancel();
            callTimer = null;
        }

        if (currentCallListener != null) {
            currentCallListener = null;
        }
        if (rtcEngine != null) {
            leaveCall();
        }
        if (LoungeFragment.instance != null) {
            LoungeFragment.instance.onClose();
        }
    }

    /**
     * Switches between the device cameras, and is ignored when no engine exists.
     */
    public void onFlipCameraClicked(View view) {
        if (rtcEngine != null) {
            rtcEngine.switchCamera();
        }
    }

    /**
     * Sets the app flag to true so that leaveCall, reached through onDestroy, sends the
     * leave-table request.
     */
    public void onLeaveChannelClicked(View view) {
        ((ChatApplication) getApplicationContext()).enabled = true;
        finish();
    }

    /**
     * Only request code 22 is handled. The engine starts only when at least two results exist and
     * both are granted; otherwise the call has no engine while the timer keeps running.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        Log.i(TAG, "onRequestPermissionsResult " + (grantResults.length > 0 ? String.valueOf(grantResults[0]) : "") + " " + requestCode);

        switch (requestCode) {
            case 22: {
                if (grantResults.length > 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    initAgora();
                } else {
                    Log.i(TAG, "Need permissions android.permission.RECORD_AUDIO/android.permission.CAMERA");
                }
                break;
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language each time the activity returns to the foreground.
        LocaleHelper.applySavedLanguage(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    public void onSwitchSpeakerClicked(View view) {
        if (rtcEngine != null) {
            // Toggles between the speakerphone and the earpiece based on the engine's current state.
            rtcEngine.setEnableSpeakerphone(!rtcEngine.isSpeakerphoneEnabled());
        }
    }

    /**
     * Same toggle as audio, applied to the local video stream. While video is muted, the
     * flip-camera button is unclickable and greyed, and it becomes clickable and white again on
     * unmute.
     */
    public void onVideoMuteClicked(View view) {
        ImageView iv = (ImageView) view;
        int color;
        if (iv.isSelected()) {
            iv.setSelected(false);
            color = getResources().getColor(android.R.color.white);
        } else {
            iv.setSelected(true);
            color = getResources().getColor(android.R.color.holo_red_dark);
        }
        iv.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);

        if (rtcEngine != null) {
            rtcEngine.muteLocalVideoStream(iv.isSelected());
        }
        setRemoteVideoMuted(0, iv.isSelected());
        ImageView flipCameraBtn = findViewById(R.id.flipCameraBtn);
        if (iv.isSelected()) {
            flipCameraBtn.setClickable(false);
            color = Color.parseColor("#A6A6A6");
        } else {
            flipCameraBtn.setClickable(true);
            color = getResources().getColor(android.R.color.white);
        }
        flipCameraBtn.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }

    public interface CallEndListener {
        void onClose();
    }

    /**
     * Counts down to the call's expiry once per second. Each tick updates the remaining-time label
     * and may send the meeting count, and the finish ends the call and shows a meeting-ended
     * dialog whose OK finishes the activity.
     */
    private class CallTimer extends CountDownTimer {

        CallTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onFinish() {
            timerText.setVisibility(View.GONE);
            timerText.setText("");


            // For the exhibitor or sponsor owner the app flag is cleared first, so the leaveCall
            // right after skips the leave-table request.
            if ((from.equals("exhibitor") && (userType != null && userType.equals("EXHIBITOR")))
                    || (from.equals("sponsor") && (userType != null && userType.equals("SPONSOR")))) {
                ((ChatApplication) getApplicationContext()).enabled = false;
            }
            leaveCall();
            // Kept in dialog so onMeetingEnded can see it is showing and leave finishing to its OK
            // button.
            dialog = showCallDialog(AgoraCallingActivity.this, AgoraCallingActivity.this, getResources().getString(R.string.meeting_ended_title), context.getResources().getString(R.string.meeting_has_ended_desc), "OK", null, new DialogActionListener() {
                @Override
                public void onNegativeClick() {

                }

                @Override
                public void onPositiveClick() {
                    finish();
                }
            });
        }

        @Override
        public void onTick(long millisUntilFinished) {
            long currentTime = System.currentTimeMillis();
            // Whole minutes since the timer started, wrapped at 60. Example: 130 s elapsed gives
            // 2, which triggers the count once.
            long durationMinutes = (currentTime - startTime) / (60 * 1000) % 60;
            if (durationMinutes >= 2 && !meetingCountSent) {
                meetingCountSent = true;
                updateLoungeMeetingCount();
                System.out.println("Minutes khatam = " + durationMinutes);
            }

            // Show Timer
            timerText.setVisibility(View.VISIBLE);
            // Example: millisUntilFinished 3725000 gives hours 1 - 0 = 1, minutes 62 - 60 = 2 and
            // seconds 3725 - 3720 = 5; the hour field and its colon are dropped when it formats as
            // "00".
            String days = "" + TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
            String hour = generalHelper.formatTwoDigitNumber(String.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) - TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished))));
            String strHour = hour;
            if (strHour != null && strHour.equalsIgnoreCase("00")) {
                strHour = "";
            } else {
                strHour = strHour + ":";
            }

            String min = generalHelper.formatTwoDigitNumber(String.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)))) + ":";

            String sec = generalHelper.formatTwoDigitNumber(String.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished))));

            timerText.setText(strHour + min + sec);
        }
    }
}
