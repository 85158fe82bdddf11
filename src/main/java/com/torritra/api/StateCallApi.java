/*
 * Posts a named state to the server and, when the reply arrives, compares the server's event
 * update time with the one stored in preferences. It then tells the edit-profile listener whether
 * the state should load. One shared instance holds the service, the listener and the latest
 * in-flight call, so cancel() acts on whichever fetchState call came last. Every reply reaches the
 * caller through StateCallCallback: onSuccess with the body, or onError.
 */
package com.torritra.api;

import android.content.Context;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.interfaces.EditProfileListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;

import retrofit2.Response;

public class StateCallApi {
    private Context context;
    private ApiService apiService;
    private retrofit2.Call<StateCallResponse> stateCall;
    /**
     * Shared by every caller of getInstance; only the first context passed is ever kept.
     */
    private static StateCallApi instance;
    private EditProfileListener listener;
    private GeneralHelper helper;

    public StateCallApi(Context context) {
        this.context = context;
        helper = new GeneralHelper(context);
        // Read once, at construction, from the activity's static field; if that field is later
        // replaced or was still null, the cached instance keeps the old value.
        this.listener = MainActivityWithSidePanel.editProfileHost;

    }

    /**
     * Later calls return the first instance and ignore their context argument.
     */
    public static StateCallApi getInstance(Context context) {
        if (instance == null)
            instance = new StateCallApi(context);
        return instance;
    }

    /**
     * Cancels only the call started by the most recent fetchState, since each fetch overwrites
     * stateCall.
     */
    public void cancel() {
        if (stateCall != null)
            stateCall.cancel();
    }

    public void fetchState(String state, BodyParameterClass parms, StateCallCallback callback) {
        // Created lazily on the first fetch and reused afterwards.
        if (apiService == null) {
            apiService = ApiClient.getClient().create(ApiService.class);
        }

        stateCall = apiService.postStateCall(state, parms);

        stateCall.enqueue(new retrofit2.Callback<StateCallResponse>() {

            @Override
            public void onResponse(retrofit2.Call<StateCallResponse> call, Response<StateCallResponse> response) {
                // The stored time stays 0 when the preference is empty, and 0 means no earlier
                // update is known.
                long updateTime = 0;
                if (!new GeneralHelper(context).getStringPref("event_last_updated_at").equalsIgnoreCase("")) {
                    updateTime = Long.parseLong(new GeneralHelper(context).getStringPref("event_last_updated_at"));
                }

                if (response.body() != null) {
                    String flag = "";
                    String title = "";
                    String message = "";
                    String link = "";
                    String buttonTitle = "";

                    if (response.body().getFlag() != null) {
                        flag = flag + response.body().getFlag();
                    }
                    if (response.body().getTitle() != null) {
                        title = title + response.body().getTitle();
                    }
                    if (response.body().getMessage() != null) {
                        message = message + response.body().getMessage();
                    }
                    if (response.body().getLink() != null) {
                        link = link + response.body().getLink();
                    }
                    if (response.body().getButtonTitle() != null) {
                        buttonTitle = buttonTitle + response.body().getButtonTitle();
                    }
                    helper.showAppUpdateDialog(context, flag, link, title, message, buttonTitle);


                    // Parsed after trimming, so " 1200 " reads as 1200.
                    long responseTime = 0;
                    // An absent, empty or unreadable server time counts as 0, which never exceeds a
                    // stored nonzero time.
                    if (response.body().getEventLastUpdatedAt() != null && !response.body().getEventLastUpdatedAt().equalsIgnoreCase("")) {
                        try {
                            responseTime = Long.parseLong(response.body().getEventLastUpdatedAt().trim());
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    // true only when a stored update time exists and the server's is not older
                    if (updateTime != 0) {
                        // With 1000 stored, a server time of 1200 or 1000 gives true and 900 gives
                        // false; with nothing stored, the branch below always gives false.
                        if (responseTime >= updateTime) {
                            if (listener != null) {
                                listener.loadStateIfNeeded(true, state);
                            }
                        } else {
                            if (listener != null) {
                                listener.loadStateIfNeeded(false, state);
                            }

                        }
                    } else {
                        if (listener != null) {
                            listener.loadStateIfNeeded(false, state);
                        }

                    }
                }
                // The callback runs after the listener decision; a reply without a body reaches
                // onError with an empty message.
                if (response != null && response.body() != null)
                    callback.onSuccess(response.body());
                else
                    callback.onError("");
            }

            @Override
            public void onFailure(retrofit2.Call<StateCallResponse> call, Throwable t) {
                // A network failure skips the listener entirely, and t.getMessage() may be null.
                callback.onError(t.getMessage());
            }
        });
    }


}
