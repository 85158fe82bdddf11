/*
 * Starts the app-wide services (Firebase, Realm, the upload namespace and the preference helper)
 * and keeps state that outlives any screen. getSocket builds one socket.io client and registers
 * the typing, message and live-event handlers. Each event is routed to whichever screen has
 * published a static listener. Posts go one of two ways. handleFeedUpload and
 * handleContestFeedUpload send a multipart request at once. uploadFeedMedia and uploadContestMedia
 * first ask for a signed URL and put the video and then its thumbnail through checkVideoStatus,
 * and postFeed or postContestFeed finishes the post. Every post overwrites bodyParams, so it
 * always describes the latest one.
 */
package com.torritra.application;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.activity.EntryFeedPostInfoActivity;
import com.torritra.activity.FeedPostInfoActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.adapter.ContestFeedAdapter;
import com.torritra.adapter.FeedAdapter;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.ChatListFragment;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.LiveAttendeeFragment;
import com.torritra.fragment.SessionLivePollFragment;
import com.torritra.fragment.SessionStreamQnaFragment;
import com.torritra.fragment.StreamQnaFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.interfaces.UploadCallback;
import com.torritra.helper.AnalyticsHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import com.torritra.interfaces.VideoUploadCallback;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import io.realm.Realm;
import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;
import net.gotev.uploadservice.MultipartUploadRequest;
import net.gotev.uploadservice.UploadService;
import retrofit2.Response;

/**
 * The application class named in the manifest. It holds the one socket.io connection to the chat
 * server, relays its events to the chat screens, tracks which activities are open, and runs the
 * uploads of feed posts and contest entries (multipart post, or signed URL PUT for native videos).
 */
public class ChatApplication extends Application implements Application.ActivityLifecycleCallbacks {

    private static final String TAG = "ChatApplication";

    /** Web client id that Google Sign-In asks an id token for. */
    public static String googleWebClientId = "";

    /** True while an Agora lounge call runs; ForegroundService reads it. */
    public boolean enabled = false;

    /**
     * Created in onCreate and null before that.
     */
    public GeneralHelper generalHelper;
    /** Body of the post request sent last; the upload callbacks read its feedType and contentType. */
    public BodyParameterClass bodyParams;

    /**
     * Created lazily by getSocket, which is the only place that assigns it. The client is then
     * kept for the life of the process.
     */
    private Socket socket;
    /** The activities created and not yet destroyed, oldest first. */
    private final List<Activity> openActivities = new ArrayList<>();

    /** On every connect the socket is registered for the user and the event ("community"). */
    public Emitter.Listener socketConnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // The payload is rebuilt on every connect, so a reconnect sends the current event,
            // tokens and location from preferences.
            socket.emit("community", socketUserInfo());
        }
    };

    public Emitter.Listener socketDisconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            Log.i(TAG, "socket disconnected");
        }
    };

    /**
     * The socket's events for the open session and feed screens: a session's questions (and their
     * answers), its live chat, its polls and its viewers; the feed's new polls, poll results and
     * deleted polls.
     */
    private static final String[] LIVE_EVENTS = {"new_question", "delete_agenda_comment", "ANSWER", "CHAT_ADD", "CHAT_DELETE",
            "POLL VOTE", "STATUS DELETE", "STATUS HIDE", "STATUS SHOW", "STATUS END", "STATUS LIVE", "ATTENDEE_ADD",
            Utility.FEED_CREATED_EVENT, Utility.POLL_RESULT_EVENT, Utility.POLL_DELETED_EVENT};

    /** The arguments of the last message handed on (see messageListener). */
    private Object[] lastMessageArgs;

    /**
     * A new chat message: the open chat and the chat list hear it as "applicationClass". The socket
     * has it from the start; a chat opened from the chat list adds it once more, and the socket then
     * calls it again with the same arguments, which are handed on once.
     */
    public Emitter.Listener messageListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            // This is a reference comparison. The same args array delivered twice by the duplicate
            // registration is dropped, while a new message with equal content arrives as a new
            // array and passes.
            if (args == lastMessageArgs) {
                return;
            }
            lastMessageArgs = args;
            // firstJson returns an empty object when the first argument is missing or is not a
            // JSONObject, so listeners never receive null.
            JSONObject data = firstJson(args);
            // Both receivers get the same JSONObject instance, so a change one of them makes is
            // seen by the other.
            if (SingleUserChatActivity.messageListener != null) {
                SingleUserChatActivity.messageListener.onMessageEvent("applicationClass", data);
            }
            if (ChatListFragment.chatListChangeListener != null) {
                ChatListFragment.chatListChangeListener.onSocketEvent("applicationClass", data);
            }
        }
    };

    /** The chat partner went online or offline. */
    public Emitter.Listener onlineListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (SingleUserChatActivity.onlineListener != null) {
                SingleUserChatActivity.onlineListener.onOnlineEvent("applicationClassOnline", firstJson(args));
            }
        }
    };

    /** The chat partner is typing (status YES) or stopped (NO). */
    public Emitter.Listener typingListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            if (SingleUserChatActivity.chatListChangeListener != null) {
                SingleUserChatActivity.chatListChangeListener.onSocketEvent("applicationClassTyping", firstJson(args));
            }
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
        // Realm.init has to run before any Realm.getDefaultInstance call, such as the ones in the
        // bookmark callbacks. Application.onCreate runs before any activity, so doing it here puts
        // it first.
        FirebaseApp.initializeApp(this);
        Realm.init(this);
        // Upload status broadcasts are named after the app's package.
        UploadService.NAMESPACE = getPackageName();
        googleWebClientId = getString(R.string.default_web_client_id);
        // The helper must exist before saveDeviceInfo, which writes preferences through it.
        generalHelper = new GeneralHelper(this);
        saveDeviceInfo();
        // Registering here lets onActivityCreated see every activity, the first one included, so
        // openActivities starts with the task's root.
        registerActivityLifecycleCallbacks(this);
        // The socket is only created here; the screens connect it when a user is logged in.
        getSocket();
    }

    /** The device fields every request body and the socket registration carry. */
    private void saveDeviceInfo() {
        generalHelper.saveEncryptedPref(Utility.DEVICE_NAME, Build.MANUFACTURER + " " + Build.MODEL);
        try {
            // If the package cannot be looked up, APP_VERSION keeps whatever value was stored
            // before.
            generalHelper.saveEncryptedPref(Utility.APP_VERSION, getPackageManager().getPackageInfo(getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        try {
            // Every non-loopback IPv4 address is saved in turn, so the last one found wins; with
            // two active interfaces, that is the later one in the list. A null interface list
            // makes Collections.list throw, and the catch absorbs it, leaving IP_ADDRESS
            // unchanged.
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(networkInterface.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        generalHelper.saveEncryptedPref(Utility.IP_ADDRESS, address.getHostAddress());
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public Socket getSocket() {
        // The null check is the only guard, so the listeners below are attached once for each
        // client built.
        if (socket == null) {
            try {
                IO.Options options = new IO.Options();
                // With reconnection on, the client retries after a drop, and each successful
                // reconnect raises the connect event again.
                options.reconnection = true;
                // IO.socket only builds the client. No connection is opened here.
                socket = IO.socket(ApiClient.chatServerUrl, options);
                socket.on("typing", typingListener);
                socket.on("sendNewMessageSocketResponse", messageListener);
                // Each event gets its own listener. The final loop variable lets the anonymous
                // class know which event fired, because socket.io hands the listener only the
                // arguments.
                for (final String event : LIVE_EVENTS) {
                    socket.on(event, new Emitter.Listener() {
                        @Override
                        public void call(Object... args) {
                            onLiveEvent(event, firstJson(args));
                        }
                    });
                }
            } catch (URISyntaxException e) {
                // Because onCreate calls getSocket, an unparsable chatServerUrl stops app start-up
                // with this exception.
                throw new IllegalStateException("Bad chat server address: " + ApiClient.chatServerUrl, e);
            }
        }
        return socket;
    }

    /** Hands a live event to each open screen that takes it (the screens publish themselves in these fields). */
    private void onLiveEvent(String event, JSONObject data) {
        // Q&A events go to the session info screen and to the stream Q&A screen, except ANSWER,
        // which only the stream Q&A screen gets. The session screens take (data, event), while the
        // feed listeners below take (event, data).
        if (event.equals("new_question") || event.equals("delete_agenda_comment") || event.equals("ANSWER")) {
            if (ScheduleInfoActivity.speakerListener != null && !event.equals("ANSWER")) {
                ScheduleInfoActivity.speakerListener.onSocketEvent(data, event);
            }
            if (StreamQnaFragment.currentListener != null) {
                StreamQnaFragment.currentListener.onSocketEvent(data, event);
            }
        } else if (event.startsWith("CHAT_")) {
            // Matches both CHAT_ADD and CHAT_DELETE.
            if (SessionStreamQnaFragment.instance != null) {
                SessionStreamQnaFragment.instance.onSocketEvent(data, event);
            }
        } else if (event.startsWith("POLL ") || event.startsWith("STATUS ")) {
            // The trailing space in each prefix matches the spaced names in LIVE_EVENTS, such as
            // "POLL VOTE" and "STATUS END".
            if (SessionLivePollFragment.instance != null) {
                SessionLivePollFragment.instance.onSocketEvent(data, event);
            }
        } else if (event.equals("ATTENDEE_ADD")) {
            if (LiveAttendeeFragment.currentInstance != null) {
                LiveAttendeeFragment.currentInstance.onSocketEvent(data, event);
            }
        } else {
            // Events that reach this branch go to every feed screen that is listening, so one
            // event can be handled by several screens.
            if (AllFeedFragment.feedAddListener != null) {
                AllFeedFragment.feedAddListener.onSocketEvent(event, data);
            }
            List<FeedFragment> customFeeds = EventFeedFragment.customFeeds;
            if (customFeeds != null) {
                // The loop runs over a copy, so a fragment that adds itself to or removes itself
                // from customFeeds during its callback does not cause a
                // ConcurrentModificationException.
                for (FeedFragment feed : new ArrayList<>(customFeeds)) {
                    if (feed.feedVisibilityListener != null) {
                        feed.feedVisibilityListener.onSocketEvent(event, data);
                    }
                }
            }
            if (PollFeedFragment.feedUpdateListener != null) {
                PollFeedFragment.feedUpdateListener.onSocketEvent(event, data);
            }
            if (FeedPostInfoActivity.activeActionCallback != null) {
                FeedPostInfoActivity.activeActionCallback.onSocketEvent(event, data);
            }
            if (EntryFeedPostInfoActivity.postInfoListener != null) {
                EntryFeedPostInfoActivity.postInfoListener.onSocketEvent(event, data);
            }
        }
    }

    private JSONObject socketUserInfo() {
        // The last three keys end in a space, as the server reads them.
        JSONObject object = new JSONObject();
        try {
            object.put("event_id", generalHelper.getStringPref(Utility.EVENT_ID));
            object.put("organiser_id", generalHelper.getStringPref(Utility.ORGANISER_ID));
            object.put("api_key", generalHelper.getStringPref(Utility.API_KEY));
            object.put("access_token", generalHelper.getStringPref(Utility.ACCESS_TOKEN));
            object.put("device_token", generalHelper.getStringPref(Utility.DEVICE_TOKEN));
            object.put("device_type", Utility.DEVICE_TYPE);
            object.put("device_name ", generalHelper.getStringPref(Utility.DEVICE_NAME));
            object.put("app_version ", generalHelper.getStringPref(Utility.APP_VERSION));
            object.put("ip", generalHelper.getStringPref(Utility.IP_ADDRESS));
            object.put("lat", generalHelper.getStringPref(Utility.LATITUDE));
            object.put("lng", generalHelper.getStringPref(Utility.LONGITUDE));
            object.put("current_time_stamp ", String.valueOf(generalHelper.now()));
        } catch (JSONException e) {
            // A JSONException keeps the keys already put, and the partly filled object is still
            // emitted.
            e.printStackTrace();
        }
        return object;
    }

    private static JSONObject firstJson(Object... args) {
        // For example, an event with no payload, or with a string or array payload, yields an
        // empty object.
        return args != null && args.length > 0 && args[0] instanceof JSONObject ? (JSONObject) args[0] : new JSONObject();
    }

    /**
     * Returns the class name of the first activity still open (the root of the task). A screen
     * that finds its own name here was opened on its own, e.g. from a notification, so back
     * opens the main screen instead of leaving the app.
     */
    public String getTopActivityClassName(String className) {
        // className only goes into the log; every caller gets the same result.
        Log.i(TAG, "top activity asked by " + className + ", open: " + openActivities);
        // Returns an empty string when no activity is open, for example before the first
        // onActivityCreated.
        return openActivities.isEmpty() ? "" : openActivities.get(0).getClass().getName();
    }

    public void logRunningTasks() {
        Log.i(TAG, "open activities: " + openActivities);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Activities are appended, so index 0 is the oldest one alive. On rotation the old
        // instance is removed on destroy and the new one is added at the end, so a rotated root no
        // longer sits at index 0 if other activities are open.
        openActivities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // remove matches by reference, so only this exact instance is dropped.
        openActivities.remove(activity);
    }

    /**
     * The remaining lifecycle callbacks are required by the interface and do nothing.
     */
    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    // ---------------------------------------------------------------- post uploads

    /**
     * Posts a feed row that is still uploading (app/create_feed, multipart). The row is bound
     * again on every scroll, so a post whose upload is running is not sent twice.
     */
    public void handleFeedUpload(Activity activity, FeedAdapter feedAdapter, String feedType, FeedAdapter.PollOptionHolder holder, Feed feed, int position) {
        // A feed without an upload id is never sent from here. When a row is bound again while its
        // id is in UploadService's task list, the call returns here instead of starting a second
        // upload.
        if (feed.getUploadId() == null || UploadService.getTaskList().contains(feed.getUploadId())) {
            return;
        }
        // bodyParams is replaced before the request is built. It describes this post until the
        // next upload overwrites it.
        bodyParams = postBody(feed);
        PendingPostStore pendingPostStore = new PendingPostStore(this);
        try {
            // The upload id is also the request's task id, which is how getTaskList finds it on
            // the next bind.
            MultipartUploadRequest request = postRequest("create_feed", feed, bodyParams);
            request.setDelegate(new FeedUploadListener(this, holder, generalHelper, feed, pendingPostStore, feed.getUploadId(), feed.getFeedType(), activity, feedAdapter, position, "" + feed.getMediaPath(), feedType));
            // startUpload hands the work to UploadService and returns at once. Progress and the
            // result reach FeedUploadListener.
            request.startUpload();
        } catch (Exception e) {
            // A failure to build or start the request, such as a file that cannot be found, is
            // only logged, and the row stays as it was.
            Log.e(TAG, "feed post not started", e);
        }
    }

    /** Posts a contest entry that is still uploading (app/create_contest_feed, multipart). */
    public void handleContestFeedUpload(Activity activity, ContestFeedAdapter adapter, String cameFromScreen, ContestFeedAdapter.FeedViewHolder holder, Feed feed, int position) {
        if (feed.getUploadId() == null || UploadService.getTaskList().contains(feed.getUploadId())) {
            return;
        }
        bodyParams = postBody(feed);
        // contestId is set after postBody, so it is among the body fields that postRequest turns
        // into parameters.
        bodyParams.contestId = feed.getContestId();
        AnalyticsHelper analyticsHelper = new AnalyticsHelper(this);
        try {
            MultipartUploadRequest request = postRequest("create_contest_feed", feed, bodyParams);
            // Unlike the feed path, the listener gets the contest id and an AnalyticsHelper
            // instead of a pending-post store.
            request.setDelegate(new UploadListener(this, holder, generalHelper, feed, analyticsHelper, feed.getUploadId(), feed.getContestId(), feed.getFeedType(), activity, adapter, position, "" + feed.getMediaPath()));
            request.startUpload();
        } catch (Exception e) {
            Log.e(TAG, "contest post not started", e);
        }
    }

    /**
     * Uploads a native video ("VIDEO") or its thumbnail ("VIDEOTHUMB") to a signed URL the server
     * hands out; SignedUrlUploadCallback and its follow-up then post the feed (postFeed).
     */
    public void uploadFeedMedia(Activity activity, FeedAdapter feedAdapter, String feedType, String mediaType, FeedAdapter.PollOptionHolder holder, Feed feed, int position) {
        PendingPostStore pendingPostStore = new PendingPostStore(this);
        // mediaType chooses the file. "VIDEO" sends the video itself, and any other value sends a
        // thumbnail made from it. Only the thumbnail branch can yield null.
        File media = mediaType.equals("VIDEO") ? new File(feed.getMediaPath()) : videoThumbnail(feed);
        if (media == null) {
            // No thumbnail could be made: the video is posted without one.
            postFeed(activity, this, 0, 0, feed.getUploadId(), pendingPostStore, feedAdapter, feedType, holder, feed, position, "", "");
            return;
        }
        if (mediaType.equals("VIDEO")) {
            // The flag is set only for the video stage, not for the thumbnail.
            Utility.isNativeVideoUploading = true;
        }
        BodyParameterClass body = signedUrlBody("FEED", mediaType, media, feed);
        // The callback is given everything postFeed needs later, because the post is made only
        // after the PUT finishes. The two zeros are postFeed's postType and postSubType.
        EventApiManager.getInstance(this).fetchMainResponse(activity, "get_signed_url", body,
                new SignedUrlUploadCallback(this, mediaType, feed.getMediaPath(), media.getName(), feed, pendingPostStore, feed.getUploadId(), media, media.getName(),
                        body, activity, feedAdapter, feedType, holder, position, this, 0, 0, feed.getFeedType()));
    }

    /** Contest version of uploadFeedMedia; ChatUploadCallback and its follow-up post the entry. */
    public void uploadContestMedia(Activity activity, ContestFeedAdapter adapter, String cameFromScreen, String mediaType, ContestFeedAdapter.FeedViewHolder holder, Feed feed, int position) {
        AnalyticsHelper analyticsHelper = new AnalyticsHelper(this);
        File media = mediaType.equals("VIDEO") ? new File(feed.getMediaPath()) : videoThumbnail(feed);
        if (media == null) {
            // As in the feed path, a missing thumbnail posts the entry at once with empty file
            // names.
            postContestFeed(activity, this, 0, 0, feed.getUploadId(), analyticsHelper, adapter, cameFromScreen, holder, feed, position, feed.getContestId(), "", "");
            return;
        }
        if (mediaType.equals("VIDEO")) {
            // The contest path sets isAnyVideoUploading, not the feed path's
            // isNativeVideoUploading.
            Utility.isAnyVideoUploading = true;
        }
        BodyParameterClass body = signedUrlBody("CONTEST", mediaType, media, feed);
        EventApiManager.getInstance(this).fetchMainResponse(activity, "get_signed_url", body,
                new ChatUploadCallback(this, mediaType, feed.getMediaPath(), media.getName(), feed, analyticsHelper, feed.getUploadId(), feed.getContestId(), media, media.getName(),
                        body, activity, adapter, cameFromScreen, holder, position, this, 0, 0, feed.getFeedType()));
    }

    /**
     * Puts the file on the signed URL. A finished video (true) goes on to its thumbnail; a
     * finished thumbnail (false) goes on to the post.
     */
    public void checkVideoStatus(String uploadURL, final String mediaType, String filePath, String contentType, final VideoUploadCallback callback) {
        EventApiManager.getInstance(this).uploadFile(uploadURL, filePath, contentType, new UploadCallback() {
            @Override
            public void onSuccess(Response<Void> response) {
                // Only a successful (2xx) response counts. A null response, any other status or a
                // transport error all end in onUploadFailed.
                if (response != null && response.isSuccessful()) {
                    callback.onUploadComplete(mediaType.equals("VIDEO"));
                } else {
                    callback.onUploadFailed();
                }
            }

            @Override
            public void onError(String message) {
                callback.onUploadFailed();
            }
        });
    }

    /**
     * Posts a native video whose file (and thumbnail) already sit on the server. The video's
     * server name is the name its local file was given; fileName is the thumbnail's.
     */
    public void postFeed(Activity activity, Context context, int postType, int postSubType, String uploadId, PendingPostStore pendingPostStore, FeedAdapter feedAdapter, String feedType,
                         FeedAdapter.PollOptionHolder holder, Feed feed, int position, String mediaFileName, String fileName) {
        bodyParams = postBody(feed);
        // The fields from postBody are overridden: video becomes the local file's name, so a
        // mediaPath ending in clip.mp4 sends "clip.mp4", and imageUrl becomes the thumbnail name.
        bodyParams.video = new File(feed.getMediaPath()).getName();
        // With no thumbnail, fileName is empty and so is imageUrl.
        bodyParams.imageUrl = fileName;
        // The files are already on the server, so this is a plain API call rather than a multipart
        // upload.
        EventApiManager.getInstance(context).fetchMainResponse(activity, "create_feed", bodyParams,
                new PostResponseHandler(this, holder, activity, feed, feedAdapter, position, pendingPostStore, uploadId, feed.getMediaPath(), feedType, context));
    }

    /** Contest version of postFeed (app/create_contest_feed). */
    public void postContestFeed(Activity activity, Context context, int postType, int postSubType, String uploadId, AnalyticsHelper analyticsHelper, ContestFeedAdapter adapter, String cameFromScreen,
                                ContestFeedAdapter.FeedViewHolder holder, Feed feed, int position, String contestId, String mediaFileName, String fileName) {
        bodyParams = postBody(feed);
        bodyParams.contestId = contestId;
        bodyParams.video = new File(feed.getMediaPath()).getName();
        bodyParams.imageUrl = fileName;
        EventApiManager.getInstance(context).fetchMainResponse(activity, "create_contest_feed", bodyParams,
                new PostFeedCallback(this, holder, activity, feed, adapter, position, analyticsHelper, uploadId, contestId, feed.getMediaPath(), context));
    }

    /** The fields of a post that the request body carries. */
    private BodyParameterClass postBody(Feed feed) {
        // A new body is built for each post, so nothing from an earlier post carries over.
        BodyParameterClass body = new BodyParameterClass(generalHelper);
        body.feedType = feed.getFeedType();
        body.info = feed.getInfo();
        body.device_feed_id = feed.getUploadId();
        body.video = feed.getVideo();
        body.video_sub_type = feed.getVideoSubType();
        body.imageUrl = feed.getImageUrl();
        body.height = feed.getHeight();
        body.width = feed.getWidth();
        return body;
    }

    /**
     * A multipart post of the body's fields plus the ones it has no field for. A local file
     * (photo or video of the post) goes in the "files" part; otherwise mediaPath holds the names
     * of images uploaded before (comma separated).
     */
    private MultipartUploadRequest postRequest(String path, Feed feed, BodyParameterClass body) throws Exception {
        // For example, path "create_feed" gives baseUrl + "app/create_feed", and the upload id
        // names the task.
        MultipartUploadRequest request = new MultipartUploadRequest(this, feed.getUploadId(), ApiClient.baseUrl + "app/" + path);
        // Gson uses the body's serialized field names and by default leaves out null fields, so
        // fields that were never set are not sent.
        JsonObject fields = new Gson().toJsonTree(body).getAsJsonObject();
        for (Map.Entry<String, JsonElement> field : fields.entrySet()) {
            // Only primitives become parameters, so nested objects and arrays are skipped, and
            // getAsString turns numbers and booleans into text.
            if (field.getValue().isJsonPrimitive()) {
                request.addParameter(field.getKey(), field.getValue().getAsString());
            }
        }
        // addParameter drops each of these when it is null or empty.
        addParameter(request, "title", feed.getTitle());
        addParameter(request, "url", feed.getUrl());
        addParameter(request, "description", feed.getDescription());
        addParameter(request, "image_sub_type", feed.getImageSubType());
        addParameter(request, "intro_type", feed.getIntroType());
        // Poll fields go only with a POLLS post, matched in any letter case.
        if (feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("POLLS")) {
            addParameter(request, "pollQuestion", feed.getPollQuestion());
            addParameter(request, "options", feed.getPollCommaSperatedOption());
            addParameter(request, "isOther", feed.getPollIsOther());
            addParameter(request, "pollType", feed.getPollType());
            addParameter(request, "pollStartMilli", feed.getPollStartMilli());
            addParameter(request, "pollEndMilli", feed.getPollEndMilli());
        }
        if (feed.getTagged() != null && !feed.getTagged().isEmpty()) {
            // Tagged entries are joined with commas, so a list of 12 and 15 is sent as "12,15".
            addParameter(request, "tagged", android.text.TextUtils.join(",", feed.getTagged()));
        }
        String mediaPath = feed.getMediaPath();
        if (mediaPath != null && !mediaPath.isEmpty()) {
            // A path that names no existing file, for example "a.jpg,b.jpg", is sent as text and
            // not attached.
            if (new File(mediaPath).isFile()) {
                request.addFileToUpload(mediaPath, "files");
            } else {
                addParameter(request, "image_list", mediaPath);
            }
        }
        return request;
    }

    private static void addParameter(MultipartUploadRequest request, String name, String value) {
        // Null and empty values are both left out rather than sent as empty parameters.
        if (value != null && !value.isEmpty()) {
            request.addParameter(name, value);
        }
    }

    private BodyParameterClass signedUrlBody(String uploadType, String mediaType, File media, Feed feed) {
        BodyParameterClass body = new BodyParameterClass(generalHelper);
        body.uploadType = uploadType;
        body.feedType = feed.getFeedType();
        String name = media.getName();
        // The extension is the text after the last dot, so "clip.final.mp4" gives "mp4", and a
        // name without a dot gives "".
        body.extension = name.contains(".") ? name.substring(name.lastIndexOf('.') + 1) : "";
        // Only two content types are used. VIDEO always gets video/mp4, whatever the file's real
        // format, and every other media type gets image/jpeg.
        body.contentType = mediaType.equals("VIDEO") ? "video/mp4" : "image/jpeg";
        return body;
    }

    /** A JPEG frame of the post's video in the cache directory, or null when none can be made. */
    private File videoThumbnail(Feed feed) {
        // MINI_KIND asks for a small frame. createVideoThumbnail returns null when the file cannot
        // be read as a video.
        Bitmap frame = ThumbnailUtils.createVideoThumbnail(feed.getMediaPath(), MediaStore.Images.Thumbnails.MINI_KIND);
        if (frame == null) {
            return null;
        }
        // The file is named by upload id, so another attempt for the same post overwrites the
        // earlier thumbnail.
        File thumb = new File(getCacheDir(), "thumb_" + feed.getUploadId() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(thumb)) {
            // JPEG output matches the image/jpeg content type that signedUrlBody gives a
            // thumbnail.
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        } catch (Exception e) {
            // A failed write returns null, which the callers treat as having no thumbnail.
            return null;
        }
        return thumb;
    }
}
