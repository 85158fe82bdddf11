/*
 * Sends event API requests through Retrofit from one lazily created shared instance and passes
 * each result to an ApiCallback or UploadCallback. Every handler for a MainResponse follows the
 * same order: read the stored event_last_updated_at preference, pass the response's update fields
 * to showAppUpdateDialog, compare the server's timestamp with the stored one and tell the
 * side-panel listener through loadStateIfNeeded whether to reload, then call the caller's
 * callback. MainResponse failures caused by SSL peer verification or handshake errors show an
 * update dialog before the error is reported. Bookmark, like and boost requests are tracked per
 * key in two maps, so a second toggle on the same key cancels the first. Those maps must be
 * created with initBookmarkCalls and initCommentCalls before any toggle is used.
 */
package com.torritra.api;

import android.app.Activity;
import android.content.Context;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.bdaito.R;
import com.torritra.interfaces.EditProfileListener;
import com.torritra.interfaces.UploadCallback;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.ProgressRequestBody;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.reponsemodels.MainResponse;

import java.io.File;
import java.util.HashMap;

import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class EventApiManager {

    /**
     * Created by the first getInstance call and kept from then on, so it holds the context from
     * that first call.
     */
    private static EventApiManager instance;
    /**
     * Static, like isSyncing, so one value is shared by the whole process and is not tied to the
     * shared instance.
     */
    public static boolean isBusy;
    private Context context;
    public boolean chatOpen = false;
    /**
     * Maps a key to the request still in flight for it. It stays null until initBookmarkCalls
     * runs. Bookmark toggles use user_id as the key and toggleLike uses feedId, all in this one
     * map, so equal strings from either source count as the same pending toggle.
     */
    private HashMap<String, Call<MainResponse>> bookmarkCalls;
    /**
     * Keyed by commentId and shared by toggleCommentBoost and toggleCommentBoostRequest. It stays
     * null until initCommentCalls runs.
     */
    private HashMap<String, Call<MainResponse>> commentCalls;
    public static boolean isSyncing;
    public String openChatId = "";
    /**
     * Built on first use by whichever request method runs first. Each method checks for null
     * before using it, so the methods can be called in any order.
     */
    private ApiService apiService;
    /**
     * Overwritten by fetchMainResponse, refetchMainResponse and updateProfile, so it holds only
     * the most recent of those calls. An earlier call keeps running but cancelPendingCalls can no
     * longer reach it.
     */
    private Call<MainResponse> pendingMainCall;
    private Call<StateCallResponse> pendingStateCall;
    /**
     * Set only by uploadFile. cancelPendingCalls does not touch it, so a raw upload keeps running
     * when other calls are cancelled.
     */
    private Call<Void> pendingUploadCall;
    /**
     * Built once from the constructor's context and used only for the SSL failure dialog. Response
     * handlers build their own GeneralHelper to read preferences.
     */
    private GeneralHelper helper;
    /**
     * Read once, in the constructor, from the static editProfileHost and never reassigned. If that
     * static is null at construction time, every loadStateIfNeeded notification is skipped for the
     * life of this instance, even if the static is set later.
     */
    private EditProfileListener sidePanel;

    /**
     * The constructor is public, so an instance built directly bypasses the shared one and has its
     * own service, maps and pending calls.
     */
    public EventApiManager(Context context) {

        this.context = context;
        helper = new GeneralHelper(context);
        sidePanel = MainActivityWithSidePanel.editProfileHost;
    }

    /**
     * Only the first non-null check creates the instance. Contexts passed on later calls are
     * ignored, so every request uses the context captured the first time.
     */
    public static EventApiManager getInstance(Context context) {

        if (instance == null) {
            instance = new EventApiManager(context);
        }
        return instance;
    }

    /**
     * Posts bodyParameterClass to the given relative path. The callback's onSuccess receives the
     * body only when one is present. Otherwise it gets onError, with a single space for an empty
     * response and the throwable's message plus a space for a failure.
     */
    public void fetchMainResponse(Activity activity, String path, BodyParameterClass bodyParameterClass, ApiCallback callback) {
        if (apiService == null) {
            apiService = ApiClient.getClient().create(ApiService.class);
        }
        // Assigning before enqueue makes this call the one cancelPendingCalls will stop.
        pendingMainCall = apiService.postToPath(path, bodyParameterClass);
        pendingMainCall.enqueue(new Callback<MainResponse>() {

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {

                // A fresh helper per response reads the preference as it is at delivery time, not
                // as it was when the request was sent.
                GeneralHelper generalHelper = new GeneralHelper(context);
                // Stays 0 when the preference is missing, blank or not a number, and 0 later means
                // "no local timestamp".
                long localUpdatedTime = 0;
                if (generalHelper.getStringPref("event_last_updated_at") != null) {
                    try {
                        // A stored value such as "1700" becomes 1700. A value that is blank after
                        // trimming short-circuits to 0 without parsing. A value that fails to
                        // parse throws NumberFormatException, which is caught below and leaves 0.
                        localUpdatedTime = !generalHelper.getStringPref("event_last_updated_at").trim().equalsIgnoreCase("") ? Long.parseLong(generalHelper.getStringPref("event_last_updated_at")) : 0;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // Retrofit gives a null body for non-2xx statuses or an empty payload. In that
                // case both the dialog and the state check are skipped and only the callback below
                // runs.
                if (response.body() != null) {

                    // Each optional field is concatenated onto an empty string, so the dialog
                    // receives the field's string form, or "" when the server omitted it, and
                    // never null.
                    String app_update = "";
                    if (response.body().getFlag() != null) {
                        app_update = app_update + response.body().getFlag();
                    }

                    String app_update_title = "";
                    if (response.body().getTitle() != null) {
                        app_update_title = app_update_title + response.body().getTitle();
                    }

                    String app_update_message = "";
                    if (response.body().getMessage() != null) {
                        app_update_message = app_update_message + response.body().getMessage();
                    }

                    String app_update_link = "";
                    if (response.body().getLink() != null) {
                        app_update_link = app_update_link + response.body().getLink();
                    }

                    String button_title = "";
                    if (response.body().getButtonTitle() != null) {
                        button_title = button_title + response.body().getButtonTitle();
                    }

                    // Called for every response that has a body, even when all five values are
                    // empty. Whether a dialog actually appears depends on GeneralHelper and on
                    // these values.
                    generalHelper.showAppUpdateDialog(context, app_update, app_update_link, app_update_title, app_update_message, button_title);


                    // Defaults to 0, so a missing or blank server timestamp never counts as newer
                    // than a stored one.
                    long server_updateTime = 0;

                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().trim().equalsIgnoreCase("")) {
                        // parseServerTime trims the value and returns 0 for anything
                        // Long.parseLong rejects, so a malformed server value behaves like a
                        // missing one.
                        server_updateTime = parseServerTime(response.body().getEventLastUpdatedAt());
                    }
                    // The flag sent to loadStateIfNeeded is true only when a local timestamp
                    // exists and the server's is not older. With a stored 1700, a server 1800 or
                    // 1700 gives true and 1600 gives false. A stored 0 gives false whatever the
                    // server sends.
                    if (localUpdatedTime != 0) {
                        if (server_updateTime >= localUpdatedTime) {
                            // The request path is passed as the second argument, so the listener
                            // can tell which endpoint triggered the check.
                            if (sidePanel != null) sidePanel.loadStateIfNeeded(true, path);
                        } else {
                            if (sidePanel != null) sidePanel.loadStateIfNeeded(false, path);
                        }
                    } else {
                        if (sidePanel != null) sidePanel.loadStateIfNeeded(false, path);
                    }

                }

                // Success needs a body, so an error status reaches onError here even though the
                // server did answer.
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(" ");
                }
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {

                // Both SSL exception types show the update dialog first. Execution then continues
                // to the log line and, unless the call was cancelled, to onError.
                if (t instanceof SSLPeerUnverifiedException || t instanceof SSLHandshakeException) {

                    helper.showUpdateLogoutDialog(context, "https://play.google.com/store/apps/details?id=com.example.app", "update", R.drawable.app_update_icon, "New update available", "A new version of the App is available on the store. Kindly, update it to use the app seamlessly", "Update Now", false);
                }
                System.out.println("Something with forgot pwd error - " + t.getMessage());
                // A call stopped through cancelPendingCalls ends here without reaching the
                // caller's callback, so callers need not handle their own cancellation.
                if (call.isCanceled()) return;

                // The trailing space is always appended, so a throwable with a null message
                // produces "null ".
                callback.onError(t.getMessage() + " ");
            }
        });

    }

    /**
     * Requires initBookmarkCalls first, because bookmarkCalls starts as null. Calls alternate per
     * user_id: the first sends, the next cancels and forgets. A finished call is removed from
     * the map, so the next toggle for that key sends again.
     */
    public void toggleAgendaBookmark(Activity activity, BodyParameterClass bodyParameterClass, ApiCallback callback) {

        // A cancelled Retrofit call is delivered to its onFailure, which removes nothing further
        // here and still calls the caller's onError for it.
        if (bookmarkCalls.containsKey(bodyParameterClass.user_id)) {
            bookmarkCalls.get(bodyParameterClass.user_id).cancel();
            bookmarkCalls.remove(bodyParameterClass.user_id);
        } else {
            bookmarkCalls.put(bodyParameterClass.user_id, bookmarkAgenda(activity, bodyParameterClass, callback));
        }
    }

    /**
     * Works like toggleAgendaBookmark but sends through bookmark. Because both use user_id as the
     * key in bookmarkCalls, toggling here while an agenda bookmark for the same user_id is in
     * flight cancels that agenda request instead of sending a new one.
     */
    public void toggleBookmark(Activity activity, BodyParameterClass bodyParameterClass, ApiCallback callback) {

        if (bookmarkCalls.containsKey(bodyParameterClass.user_id)) {
            bookmarkCalls.get(bodyParameterClass.user_id).cancel();
            bookmarkCalls.remove(bodyParameterClass.user_id);
        } else {
            bookmarkCalls.put(bodyParameterClass.user_id, bookmark(activity, bodyParameterClass, callback));
        }
    }

    /**
     * Uses feedId rather than user_id as the key, in the same bookmarkCalls map, and sends through
     * likeAgenda.
     */
    public void toggleLike(Activity activity, BodyParameterClass bodyParameterClass, ApiCallback callback) {

        if (bookmarkCalls.containsKey(bodyParameterClass.feedId)) {
            bookmarkCalls.get(bodyParameterClass.feedId).cancel();
            bookmarkCalls.remove(bodyParameterClass.feedId);
        } else {
            bookmarkCalls.put(bodyParameterClass.feedId, likeAgenda(activity, bodyParameterClass, callback));
        }
    }

    /**
     * Enqueues at once and returns the call so a toggle method can store it for later
     * cancellation. It can also be called directly, in which case nothing tracks the call.
     */
    public Call<MainResponse> bookmark(Activity activity, BodyParameterClass bodyParameterClass, ApiCallback callback) {

        if (apiService == null) {
            apiService = ApiClient.getClient().create(ApiService.class);
        }

        Call<MainResponse> call = apiService.userBookmark(bodyParameterClass);
        call.enqueue(new Callback<MainResponse>() {

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // Removes whichever map entry holds this call, so the key is free for the next
                // toggle. Calls cancelled by a toggle also arrive here and are already gone from
                // the map.
                if (bookmarkCalls != null) bookmarkCalls.values().remove(call);

                if (t instanceof SSLPeerUnverifiedException || t instanceof SSLHandshakeException) {

                    helper.showUpdateLogoutDialog(context, "https://play.google.com/store/apps/details?id=com.example.app", "update", R.drawable.app_update_icon, "New update available", "A new version of the App is available on the store. Kindly, update it to use the app seamlessly", "Update Now", false);
                }
                System.out.println("Bookmark error - " + t.getMessage());
                // The raw message is passed through and can be null, unlike fetchMainResponse,
                // which appends a space.
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {

                GeneralHelper generalHelper = new GeneralHelper(context);
                long localUpdatedTime = 0;
                if (generalHelper.getStringPref("event_last_updated_at") != null) {
                    try {
                        localUpdatedTime = !generalHelper.getStringPref("event_last_updated_at").trim().equalsIgnoreCase("") ? Long.parseLong(generalHelper.getStringPref("event_last_updated_at")) : 0;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // The same timestamp and dialog steps as in fetchMainResponse, reported to the
                // listener under the fixed tag "bookmark_api".
                if (response.body() != null) {

                    String app_update = "";
                    if (response.body().getFlag() != null) {
                        app_update = app_update + response.body().getFlag();
                    }

                    String app_update_title = "";
                    if (response.body().getTitle() != null) {
                        app_update_title = app_update_title + response.body().getTitle();
                    }

                    String app_update_message = "";
                    if (response.body().getMessage() != null) {
                        app_update_message = app_update_message + response.body().getMessage();
                    }

                    String app_update_link = "";
                    if (response.body().getLink() != null) {
                        app_update_link = app_update_link + response.body().getLink();
                    }

                    String button_title = "";
                    if (response.body().getButtonTitle() != null) {
                        button_title = button_title + response.body().getButtonTitle();
                    }

                    generalHelper.showAppUpdateDialog(context, app_update, app_update_link, app_update_title, app_update_message, button_title);


                    long server_updateTime = 0;

                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().trim().equalsIgnoreCase("")) {
                        server_updateTime = parseServerTime(response.body().getEventLastUpdatedAt());
                    }
                    if (localUpdatedTime != 0) {
                        if (server_updateTime >= localUpdatedTime) {
                            if (sidePanel != null) sidePanel.loadStateIfNeeded(true, "bookmark_api");
                        } else {
                            if (sidePanel != null) sidePanel.loadStateIfNeeded(false, "bookmark_api");
                        }
                    } else {
                        if (sidePanel != null) sidePanel.loadStateIfNeeded(false, "bookmark_api");
                    }

                }
                // The call is cleared from the map after the dialog and state steps but before the
                // callback, so a toggle issued from onSuccess starts a new request instead of
                // cancelling this finished one.
                if (bookmarkCalls != null) bookmarkCalls.values().remove(call);
                // Only the response is checked, not its body, so onSuccess can receive null when
                // the server replied with an error status.
                if (response != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("");
                }
            }
        });

        return call;
    }

    /**
     * Same flow as bookmark but against the agendaBookmark endpoint, reporting under the tag
     * "bookmark_api_agenda". It is used by toggleAgendaBookmark.
     */
    public Call<MainResponse> bookmarkAgenda(Activity activity, BodyParameterClass bodyParameterClass, ApiCallback callback) {

        if (apiService == null) {
            apiService = ApiClient.getClient().create(ApiService.class);
        }

        Call<MainResponse> call = apiService.agendaBookmark(bodyParameterClass);
        call.enqueue(new Callback<MainResponse>() {

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // Frees this call's key in bookmarkCalls whether it failed on the network or was
                // cancelled.
                if (bookmarkCalls != null) bookmarkCalls.values().remove(call);

                if (t instanceof SSLPeerUnverifiedException || t instanceof SSLHandshakeException) {

                    helper.showUpdateLogoutDialog(context, "https://play.google.com/store/apps/details?id=com.example.app", "update", R.drawable.app_update_icon, "New update available", "A new version of the App is available on the store. Kindly, update it to use the app seamlessly", "Update Now", false);
                }
                System.out.println("Bookmark error - " + t.getMessage());
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {

                GeneralHelper generalHelper = new GeneralHelper(context);
                long localUpdatedTime = 0;
                if (generalHelper.getStringPref("event_last_updated_at") != null) {
                    try {
                        localUpdatedTime = !generalHelper.getStringPref("event_last_updated_at").trim().equalsIgnoreCase("") ? Long.parseLong(generalHelper.getStringPref("event_last_updated_at")) : 0;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (response.body() != null) {

                    String app_update = "";
                    if (response.body().getFlag() != null) {
                        app_update = app_update + response.body().getFlag();
                    }

                    String app_update_title = "";
                    if (response.body().getTitle() != null) {
                        app_update_title = app_update_title + response.body().getTitle();
                    }

                    String app_update_message = "";
                    if (response.body().getMessage() != null) {
                        app_update_message = app_update_message + response.body().getMessage();
                    }

                    String app_update_link = "";
                    if (response.body().getLink() != null) {
                        app_update_link = app_update_link + response.body().getLink();
                    }

                    String button_title = "";
                    if (response.body().getButtonTitle() != null) {
                        button_title = button_title + response.body().getButtonTitle();
                    }

                    generalHelper.showAppUpdateDialog(context, app_update, app_update_link, app_update_title, app_update_message, button_title);


                    long server_updateTime = 0;

                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().trim().equalsIgnoreCase("")) {
                        server_updateTime = parseServerTime(response.body().getEventLastUpdatedAt());
                    }
                    if (localUpdatedTime != 0) {
                        if (server_updateTime >= localUpdatedTime) {
                            if (sidePanel != null)
                                sidePanel.loadStateIfNeeded(true, "bookmark_api_agenda");
                        } else {
                            if (sidePanel != null)
                                sidePanel.loadStateIfNeeded(false, "bookmark_api_agenda");
                        }
                    } else {
                        if (sidePanel != null)
                            sidePanel.loadStateIfNeeded(false, "bookmark_api_agenda");
                    }

                }
                // Clearing before the callback lets the caller toggle the same user_id again
                // straight from onSuccess.
                if (bookmarkCalls != null) bookmarkCalls.values().remove(call);
                if (response != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("");
                }
            }
        });

        return call;
    }

    /**
     * Sends through the likeFeed endpoint and reports under "like_api_agenda". toggleLike stores
     * the returned call under feedId, and both handlers remove it from bookmarkCalls when it
     * finishes.
     */
    public Call<MainResponse> likeAgenda(Activity activity, BodyParameterClass bodyParameterClass, ApiCallback callback) {

        if (apiService == null) {
            apiService = ApiClient.getClient().create(ApiService.class);
        }

        Call<MainResponse> call = apiService.likeFeed(bodyParameterClass);
        call.enqueue(new Callback<MainResponse>() {

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // Same cleanup as the bookmark handlers, since likes share bookmarkCalls.
                if (bookmarkCalls != null) bookmarkCalls.values().remove(call);

                if (t instanceof SSLPeerUnverifiedException || t instanceof SSLHandshakeException) {

                    helper.showUpdateLogoutDialog(context, "https://play.google.com/store/apps/details?id=com.example.app", "update", R.drawable.app_update_icon, "New update available", "A new version of the App is available on the store. Kindly, update it to use the app seamlessly", "Update Now", false);
                }
                System.out.println("Bookmark error - " + t.getMessage());
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {

                GeneralHelper generalHelper = new GeneralHelper(context);
                long localUpdatedTime = 0;
                if (generalHelper.getStringPref("event_last_updated_at") != null) {
                    try {
                        localUpdatedTime = !generalHelper.getStringPref("event_last_updated_at").trim().equalsIgnoreCase("") ? Long.parseLong(generalHelper.getStringPref("event_last_updated_at")) : 0;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (response.body() != null) {

                    String app_update = "";
                    if (response.body().getFlag() != null) {
                        app_update = app_update + response.body().getFlag();
                    }

                    String app_update_title = "";
                    if (response.body().getTitle() != null) {
                        app_update_title = app_update_title + response.body().getTitle();
                    }

                    String app_update_message = "";
                    if (response.body().getMessage() != null) {
                        app_update_message = app_update_message + response.body().getMessage();
                    }

                    String app_update_link = "";
                    if (response.body().getLink() != null) {
                        app_update_link = app_update_link + response.body().getLink();
                    }

                    String button_title = "";
                    if (response.body().getButtonTitle() != null) {
                        button_title = button_title + response.body().getButtonTitle();
                    }

                    generalHelper.showAppUpdateDialog(context, app_update, app_update_link, app_update_title, app_update_message, button_title);


                    long server_updateTime = 0;

                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().trim().equalsIgnoreCase("")) {
                        server_updateTime = parseServerTime(response.body().getEventLastUpdatedAt());
                    }
                    if (localUpdatedTime != 0) {
                        if (server_updateTime >= localUpdatedTime) {
                            if (sidePanel != null)
                                sidePanel.loadStateIfNeeded(true, "like_api_agenda");
                        } else {
                            if (sidePanel != null)
                                sidePanel.loadStateIfNeeded(false, "like_api_agenda");
                        }
                    } else {
                        if (sidePanel != null)
                            sidePanel.loadStateIfNeeded(false, "like_api_agenda");
                    }

                }
                if (bookmarkCalls != null) bookmarkCalls.values().remove(call);
                if (response != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("");
                }
            }
        });

        return call;
    }

    /**
     * Unlike the bookmark and like requests, this call is not stored in any map, so repeated calls
     * are not collapsed. The caller must keep the returned call to cancel it.
     */
    public Call<MainResponse> setReminder(Activity activity, BodyParameterClass bodyParameterClass, ApiCallback callback) {

        if (apiService == null) {
            apiService = ApiClient.getClient().create(ApiService.class);
        }

        Call<MainResponse> call = apiService.agendaReminder(bodyParameterClass);
        call.enqueue(new Callback<MainResponse>() {

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {

                if (t instanceof SSLPeerUnverifiedException || t instanceof SSLHandshakeException) {

                    helper.showUpdateLogoutDialog(context, "https://play.google.com/store/apps/details?id=com.example.app", "update", R.drawable.app_update_icon, "New update available", "A new version of the App is available on the store. Kindly, update it to use the app seamlessly", "Update Now", false);
                }
                System.out.println("Bookmark error - " + t.getMessage());
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {

                GeneralHelper generalHelper = new GeneralHelper(context);
                long localUpdatedTime = 0;
                if (generalHelper.getStringPref("event_last_updated_at") != null) {
                    try {
                        localUpdatedTime = !generalHelper.getStringPref("event_last_updated_at").trim().equalsIgnoreCase("") ? Long.parseLong(generalHelper.getStringPref("event_last_updated_at")) : 0;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (response.body() != null) {

                    String app_update = "";
                    if (response.body().getFlag() != null) {
                        app_update = app_update + response.body().getFlag();
                    }

                    String app_update_title = "";
                    if (response.body().getTitle() != null) {
                        app_update_title = app_update_title + response.body().getTitle();
                    }

                    String app_update_message = "";
                    if (response.body().getMessage() != null) {
                        app_update_message = app_update_message + response.body().getMessage();
                    }

                    String app_update_link = "";
                    if (response.body().getLink() != null) {
                        app_update_link = app_update_link + response.body().getLink();
                    }

                    String button_title = "";
                    if (response.body().getButtonTitle() != null) {
                        button_title = button_title + response.body().getButtonTitle();
                    }

                    generalHelper.showAppUpdateDialog(context, app_update, app_update_link, app_update_title, app_update_message, button_title);


                    long server_updateTime = 0;

                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().trim().equalsIgnoreCase("")) {
                        server_updateTime = parseServerTime(response.body().getEventLastUpdatedAt());
                    }
                    if (localUpdatedTime != 0) {
                        // Reported under "set_reminder_schedule_api". The comparison rules are the
                        // same as in fetchMainResponse.
                        if (server_updateTime >= localUpdatedTime) {
                            if (sidePanel != null)
                                sidePanel.loadStateIfNeeded(true, "set_reminder_schedule_api");
                        } else {
                            if (sidePanel != null)
                                sidePanel.loadStateIfNeeded(false, "set_reminder_schedule_api");
                        }
                    } else {
                        if (sidePanel != null)
                            sidePanel.loadStateIfNeeded(false, "set_reminder_schedule_api");
                    }

                }
                // As in bookmark, a non-null response with a null body is still passed to
                // onSuccess.
                if (response != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("");
                }
            }
        });

        return call;
    }

    public void setOpenChatId(String openChatId) {
        this.openChatId = openChatId;
    }

    public void setChatOpen(boolean chatOpen) {
        this.chatOpen = chatOpen;
    }

    /**
     * Cancels only the latest call held in pendingMainCall, which may be a fetch, a refetch or a
     * profile upload. Toggled bookmark, like and boost calls, reminders and uploadFile transfers
     * keep running. The fields are not reset, so calling again just cancels the same calls again.
     */
    public void cancelPendingCalls() {
        if (pendingMainCall != null) {
            pendingMainCall.cancel();
        }
        if (pendingStateCall != null) {
            pendingStateCall.cancel();
        }
    }

    /**
     * Same request and response handling as fetchMainResponse. Its failure handler has no
     * cancellation check, so a refetch stopped by cancelPendingCalls still reaches the caller's
     * onError.
     */
    public void refetchMainResponse(Activity activity, String path, BodyParameterClass bodyParameterClass, ApiCallback callback) {
        if (apiService == null) {
            apiService = ApiClient.getClient().create(ApiService.class);
        }
        // Shares pendingMainCall with fetchMainResponse, so whichever of the two ran last is the
        // one cancelPendingCalls stops.
        pendingMainCall = apiService.postToPath(path, bodyParameterClass);
        pendingMainCall.enqueue(new Callback<MainResponse>() {

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {

                GeneralHelper generalHelper = new GeneralHelper(context);
                long localUpdatedTime = 0;
                if (generalHelper.getStringPref("event_last_updated_at") != null) {
                    try {
                        localUpdatedTime = !generalHelper.getStringPref("event_last_updated_at").trim().equalsIgnoreCase("") ? Long.parseLong(generalHelper.getStringPref("event_last_updated_at")) : 0;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (response.body() != null) {

                    String app_update = "";
                    if (response.body().getFlag() != null) {
                        app_update = app_update + response.body().getFlag();
                    }

                    String app_update_title = "";
                    if (response.body().getTitle() != null) {
                        app_update_title = app_update_title + response.body().getTitle();
                    }

                    String app_update_message = "";
                    if (response.body().getMessage() != null) {
                        app_update_message = app_update_message + response.body().getMessage();
                    }

                    String app_update_link = "";
                    if (response.body().getLink() != null) {
                        app_update_link = app_update_link + response.body().getLink();
                    }

                    String button_title = "";
                    if (response.body().getButtonTitle() != null) {
                        button_title = button_title + response.body().getButtonTitle();
                    }

                    generalHelper.showAppUpdateDialog(context, app_update, app_update_link, app_update_title, app_update_message, button_title);


                    long server_updateTime = 0;

                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().trim().equalsIgnoreCase("")) {
                        server_updateTime = parseServerTime(response.body().getEventLastUpdatedAt());
                    }
                    if (localUpdatedTime != 0) {
                        if (server_updateTime >= localUpdatedTime) {
                            if (sidePanel != null) sidePanel.loadStateIfNeeded(true, path);
                        } else {
                            if (sidePanel != null) sidePanel.loadStateIfNeeded(false, path);
                        }
                    } else {
                        if (sidePanel != null) sidePanel.loadStateIfNeeded(false, path);
                    }

                }

                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError(" ");
                }
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {

                if (t instanceof SSLPeerUnverifiedException || t instanceof SSLHandshakeException) {

                    helper.showUpdateLogoutDialog(context, "https://play.google.com/store/apps/details?id=com.example.app", "update", R.drawable.app_update_icon, "New update available", "A new version of the App is available on the store. Kindly, update it to use the app seamlessly", "Update Now", false);
                }
                System.out.println("Something with forgot pwd error - " + t.getMessage());

                // Reached for cancelled calls too, so the caller gets the cancellation message
                // with a trailing space.
                callback.onError(t.getMessage() + " ");
            }
        });

    }

    /**
     * Sends a multipart profile update to the clientPrivateKey endpoint, either removing the photo
     * or uploading a new one. isRemove and the access_token, event_id, organiser_id, device_type,
     * api_key and app_version fields must be non-null, because each is turned into a request part
     * before any branching.
     */
    public void updateProfile(Activity activity, String clientPrivateKey, String isRemove, String thumbFilePath, BodyParameterClass bodyParameterClass, ProgressRequestBody.ProgressListener progressListener, ApiCallback callback) {

        if (apiService == null) {
            apiService = ApiClient.getClient().create(ApiService.class);
        }
        File fileToUpload = null;

        // Uppercased before sending, so "yes" goes out as "YES". The branch below compares without
        // regard to case.
        RequestBody isRemoveBody = RequestBody.create(MediaType.parse("text/plain"), isRemove.toUpperCase());
        RequestBody accessTokenBody = RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.access_token);
        RequestBody eventBody = RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.event_id);
        RequestBody orgBody = RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.organiser_id);
        RequestBody deviceBody = RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.device_type);
        RequestBody apiKeyBody = RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.api_key);
        RequestBody appVersionBody = RequestBody.create(MediaType.parse("text/plain"), bodyParameterClass.app_version);

        // Removal is taken only when the path is empty and isRemove equals "yes" in any case. For
        // example, ("", "Yes") removes the photo, while ("", "No") falls to the upload branch. So
        // callers must pass a real file path whenever they are not removing the photo.
        if (thumbFilePath.isEmpty() && isRemove.equalsIgnoreCase("Yes")) {

            // An empty text part takes the place of the image, so the removal request still
            // carries a photo field.
            RequestBody photoBody = RequestBody.create(MediaType.parse("text/plain"), "");

            // Stored in pendingMainCall like the upload below, so cancelPendingCalls can stop
            // either profile request.
            pendingMainCall = apiService.uploadProfilePic(clientPrivateKey, accessTokenBody, eventBody, orgBody, apiKeyBody, deviceBody, appVersionBody, isRemoveBody, photoBody);

        } else {

            fileToUpload = new File(thumbFilePath);
            // Wraps the file so progressListener is told how much has been written while the
            // request body is sent.
            ProgressRequestBody fileBody = new ProgressRequestBody(fileToUpload, progressListener);

            // MultipartBody.Part is used to send also the actual file name
            MultipartBody.Part thumbImage = MultipartBody.Part.createFormData("profile_pic", fileToUpload.getName(), fileBody);

            // Replaces any earlier main call in pendingMainCall, so a fetch still in flight can no
            // longer be cancelled through cancelPendingCalls.
            pendingMainCall = apiService.uploadFile(clientPrivateKey, accessTokenBody, eventBody, orgBody, apiKeyBody, deviceBody, appVersionBody, isRemoveBody, thumbImage);

        }
        pendingMainCall.enqueue(new Callback<MainResponse>() {
            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {
                GeneralHelper generalHelper = new GeneralHelper(context);
                long localUpdatedTime = 0;
                if (generalHelper.getStringPref("event_last_updated_at") != null) {
                    try {
                        localUpdatedTime = !generalHelper.getStringPref("event_last_updated_at").trim().equalsIgnoreCase("") ? Long.parseLong(generalHelper.getStringPref("event_last_updated_at")) : 0;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                // The same timestamp and dialog handling as the other requests, except that the
                // listener is told about it with clientPrivateKey as the tag.
                if (response.body() != null) {

                    String app_update = "";
                    if (response.body().getFlag() != null) {
                        app_update = app_update + response.body().getFlag();
                    }

                    String app_update_title = "";
                    if (response.body().getTitle() != null) {
                        app_update_title = app_update_title + response.body().getTitle();
                    }

                    String app_update_message = "";
                    if (response.body().getMessage() != null) {
                        app_update_message = app_update_message + response.body().getMessage();
                    }

                    String app_update_link = "";
                    if (response.body().getLink() != null) {
                        app_update_link = app_update_link + response.body().getLink();
                    }

                    String button_title = "";
                    if (response.body().getButtonTitle() != null) {
                        button_title = button_title + response.body().getButtonTitle();
                    }

                    generalHelper.showAppUpdateDialog(context, app_update, app_update_link, app_update_title, app_update_message, button_title);


                    long server_updateTime = 0;

                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().trim().equalsIgnoreCase("")) {
                        server_updateTime = parseServerTime(response.body().getEventLastUpdatedAt());
                    }
                    if (localUpdatedTime != 0) {
                        if (server_updateTime >= localUpdatedTime) {
                            if (sidePanel != null)
                                sidePanel.loadStateIfNeeded(true, clientPrivateKey);
                        } else {
                            if (sidePanel != null)
                                sidePanel.loadStateIfNeeded(false, clientPrivateKey);
                        }
                    } else {
                        if (sidePanel != null)
                            sidePanel.loadStateIfNeeded(false, clientPrivateKey);
                    }

                }
                // Requires a body, as in fetchMainResponse, but reports a missing one with an
                // empty string rather than a single space.
                if (response != null && response.body() != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("");
                }
            }

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                if (t instanceof SSLPeerUnverifiedException || t instanceof SSLHandshakeException) {

                    helper.showUpdateLogoutDialog(context, "https://play.google.com/store/apps/details?id=com.example.app", "update", R.drawable.app_update_icon, "New update available", "A new version of the App is available on the store. Kindly, update it to use the app seamlessly", "Update Now", false);
                }
                System.out.println("Something with forgot pwd error - " + t.getMessage());

                // No cancellation check here, so a profile upload stopped by cancelPendingCalls is
                // reported through onError.
                callback.onError(t.getMessage());
            }
        });
    }

    /**
     * Sends through the likeComment endpoint, and the returned call is tracked in commentCalls by
     * toggleCommentBoost. It reports under the tag "boost_api".
     */
    public Call<MainResponse> boostPost(Activity activity, BodyParameterClass bodyParameterClass, ApiCallback callback) {

        if (apiService == null) {
            apiService = ApiClient.getClient().create(ApiService.class);
        }

        Call<MainResponse> call = apiService.likeComment(bodyParameterClass);
        call.enqueue(new Callback<MainResponse>() {

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // Frees the commentId key on failure or cancellation. The null check covers use
                // before initCommentCalls.
                if (commentCalls != null) commentCalls.values().remove(call);

                if (t instanceof SSLPeerUnverifiedException || t instanceof SSLHandshakeException) {

                    helper.showUpdateLogoutDialog(context, "https://play.google.com/store/apps/details?id=com.example.app", "update", R.drawable.app_update_icon, "New update available", "A new version of the App is available on the store. Kindly, update it to use the app seamlessly", "Update Now", false);
                }
                System.out.println("Bookmark error - " + t.getMessage());
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {

                GeneralHelper generalHelper = new GeneralHelper(context);
                long localUpdatedTime = 0;
                if (generalHelper.getStringPref("event_last_updated_at") != null) {
                    try {
                        localUpdatedTime = !generalHelper.getStringPref("event_last_updated_at").trim().equalsIgnoreCase("") ? Long.parseLong(generalHelper.getStringPref("event_last_updated_at")) : 0;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (response.body() != null) {

                    String app_update = "";
                    if (response.body().getFlag() != null) {
                        app_update = app_update + response.body().getFlag();
                    }

                    String app_update_title = "";
                    if (response.body().getTitle() != null) {
                        app_update_title = app_update_title + response.body().getTitle();
                    }

                    String app_update_message = "";
                    if (response.body().getMessage() != null) {
                        app_update_message = app_update_message + response.body().getMessage();
                    }

                    String app_update_link = "";
                    if (response.body().getLink() != null) {
                        app_update_link = app_update_link + response.body().getLink();
                    }

                    String button_title = "";
                    if (response.body().getButtonTitle() != null) {
                        button_title = button_title + response.body().getButtonTitle();
                    }

                    generalHelper.showAppUpdateDialog(context, app_update, app_update_link, app_update_title, app_update_message, button_title);


                    long server_updateTime = 0;

                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().trim().equalsIgnoreCase("")) {
                        server_updateTime = parseServerTime(response.body().getEventLastUpdatedAt());
                    }
                    if (localUpdatedTime != 0) {
                        if (server_updateTime >= localUpdatedTime) {
                            // boostPost and boostComment both use "boost_api" here, so the
                            // listener cannot tell which of the two endpoints answered.
                            if (sidePanel != null) sidePanel.loadStateIfNeeded(true, "boost_api");
                        } else {
                            if (sidePanel != null) sidePanel.loadStateIfNeeded(false, "boost_api");
                        }
                    } else {
                        if (sidePanel != null) sidePanel.loadStateIfNeeded(false, "boost_api");
                    }

                }
                // Cleared before the callback, so a new boost on the same comment can be toggled
                // from onSuccess.
                if (commentCalls != null) commentCalls.values().remove(call);
                if (response != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("");
                }
            }
        });

        return call;
    }

    /**
     * Same flow as boostPost but against the likeContestFeedComment endpoint. It is tracked
     * through toggleCommentBoostRequest.
     */
    public Call<MainResponse> boostComment(Activity activity, BodyParameterClass bodyParameterClass, ApiCallback callback) {

        if (apiService == null) {
            apiService = ApiClient.getClient().create(ApiService.class);
        }

        Call<MainResponse> call = apiService.likeContestFeedComment(bodyParameterClass);
        call.enqueue(new Callback<MainResponse>() {

            @Override
            public void onFailure(Call<MainResponse> call, Throwable t) {
                // Removes this call from commentCalls so the commentId can be toggled again.
                if (commentCalls != null) commentCalls.values().remove(call);

                if (t instanceof SSLPeerUnverifiedException || t instanceof SSLHandshakeException) {

                    helper.showUpdateLogoutDialog(context, "https://play.google.com/store/apps/details?id=com.example.app", "update", R.drawable.app_update_icon, "New update available", "A new version of the App is available on the store. Kindly, update it to use the app seamlessly", "Update Now", false);
                }
                System.out.println("Bookmark error - " + t.getMessage());
                callback.onError(t.getMessage());
            }

            @Override
            public void onResponse(Call<MainResponse> call, Response<MainResponse> response) {

                GeneralHelper generalHelper = new GeneralHelper(context);
                long localUpdatedTime = 0;
                if (generalHelper.getStringPref("event_last_updated_at") != null) {
                    try {
                        localUpdatedTime = !generalHelper.getStringPref("event_last_updated_at").trim().equalsIgnoreCase("") ? Long.parseLong(generalHelper.getStringPref("event_last_updated_at")) : 0;
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                if (response.body() != null) {

                    String app_update = "";
                    if (response.body().getFlag() != null) {
                        app_update = app_update + response.body().getFlag();
                    }

                    String app_update_title = "";
                    if (response.body().getTitle() != null) {
                        app_update_title = app_update_title + response.body().getTitle();
                    }

                    String app_update_message = "";
                    if (response.body().getMessage() != null) {
                        app_update_message = app_update_message + response.body().getMessage();
                    }

                    String app_update_link = "";
                    if (response.body().getLink() != null) {
                        app_update_link = app_update_link + response.body().getLink();
                    }

                    String button_title = "";
                    if (response.body().getButtonTitle() != null) {
                        button_title = button_title + response.body().getButtonTitle();
                    }

                    generalHelper.showAppUpdateDialog(context, app_update, app_update_link, app_update_title, app_update_message, button_title);


                    long server_updateTime = 0;

                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().trim().equalsIgnoreCase("")) {
                        server_updateTime = parseServerTime(response.body().getEventLastUpdatedAt());
                    }
                    if (localUpdatedTime != 0) {
                        if (server_updateTime >= localUpdatedTime) {
                            if (sidePanel != null) sidePanel.loadStateIfNeeded(true, "boost_api");
                        } else {
                            if (sidePanel != null) sidePanel.loadStateIfNeeded(false, "boost_api");
                        }
                    } else {
                        if (sidePanel != null) sidePanel.loadStateIfNeeded(false, "boost_api");
                    }

                }
                // Removal happens whether or not the response had a body, so a finished request
                // never blocks its key.
                if (commentCalls != null) commentCalls.values().remove(call);
                if (response != null) {
                    callback.onSuccess(response.body());
                } else {
                    callback.onError("");
                }
            }
        });

        return call;
    }

    /**
     * Sends or cancels boostComment keyed by commentId. toggleCommentBoost uses the same keys in
     * the same map, so a pending request from either method is cancelled by the other for the same
     * commentId.
     */
    public void toggleCommentBoostRequest(Activity activity, BodyParameterClass bodyParameterClass, ApiCallback callback) {

        if (commentCalls.containsKey(bodyParameterClass.commentId)) {
            commentCalls.get(bodyParameterClass.commentId).cancel();
            commentCalls.remove(bodyParameterClass.commentId);
        } else {
            commentCalls.put(bodyParameterClass.commentId, boostComment(activity, bodyParameterClass, callback));
        }
    }

    /**
     * Sends a file's raw bytes as the whole request body to an absolute url. It has no SSL dialog,
     * no update check and no map tracking, and the call is kept in pendingUploadCall.
     */
    public void uploadFile(String url, String filePath, String mimeType, UploadCallback listener) {
        if (apiService == null) {
            apiService = ApiClient.getClient().create(ApiService.class);
        }

        // MediaType.parse returns null for a malformed type, and the body is then sent with no
        // content type. OkHttp reads the file when the body is written, not here, so the file must
        // still exist when the request is sent.
        RequestBody body = RequestBody.create(MediaType.parse(mimeType), new File(filePath));

        pendingUploadCall = apiService.uploadToUrl(url, body);
        pendingUploadCall.enqueue(new Callback<Void>() {

            @Override
            public void onResponse(Call<Void> call, Response<Void> response) {
                // Every HTTP status is passed to onSuccess, so the listener must inspect the
                // response itself to tell success from an error status.
                listener.onSuccess(response);
            }

            @Override
            public void onFailure(Call<Void> call, Throwable t) {
                // Only the message is forwarded, and it can be null.
                listener.onError(t.getMessage());
            }
        });
    }

    /**
     * Sends or cancels boostPost keyed by commentId in commentCalls. initCommentCalls must have
     * run first, or the map lookup throws.
     */
    public void toggleCommentBoost(Activity activity, BodyParameterClass bodyParameterClass, ApiCallback callback) {

        if (commentCalls.containsKey(bodyParameterClass.commentId)) {
            commentCalls.get(bodyParameterClass.commentId).cancel();
            commentCalls.remove(bodyParameterClass.commentId);
        } else {
            commentCalls.put(bodyParameterClass.commentId, boostPost(activity, bodyParameterClass, callback));
        }

    }

    public String getOpenChatId() {
        return openChatId;
    }


    /**
     * Replaces the map with an empty one. Calls stored in the old map keep running but can no
     * longer be cancelled by a toggle, and their handlers then remove nothing from the new map.
     */
    public void initBookmarkCalls() {
        bookmarkCalls = new HashMap<>();
    }

    /**
     * Must run before either comment boost toggle. Calling it again drops tracking of any boosts
     * still in flight.
     */
    public void initCommentCalls() {
        commentCalls = new HashMap<>();
    }

    /**
     * Trims before parsing, so " 1800 " gives 1800, and anything Long.parseLong rejects, such as
     * "abc", gives 0. Callers check for null and blank first, because a null value would throw
     * outside the catch.
     */
    private static long parseServerTime(String value) {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
