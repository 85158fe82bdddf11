package com.torritra.api;

import android.content.Context;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.interfaces.EditProfileListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;

import k.r;

/**
 * Fetches state for a screen and tells the edit-profile listener whether it should reload, based
 * on the event's last update time.
 */
public class StateCallApi {
    private Context context;
    private ApiService apiService;
    private k.b_2<StateCallResponse> stateCall;
    private static StateCallApi instance;
    private EditProfileListener listener;
    private GeneralHelper helper;

    public StateCallApi(Context context) {
        this.context = context;
        helper = new GeneralHelper(context);
        // The listener is read once at construction, so a shared instance keeps whatever host
        // existed when it was first created.
        this.listener = MainActivityWithSidePanel.editProfileHost;

    }

    /**
     * Lazily created singleton that keeps the first context passed in; later contexts are ignored.
     */
    public static StateCallApi getInstance(Context context) {
        if (instance == null)
            instance = new StateCallApi(context);
        return instance;
    }

    public void cancel() {
        if (stateCall != null)
            stateCall.cancel();
    }

    public void fetchState(String state, BodyParameterClass parms, StateCallCallback callback) {
        if (apiService == null) {
            apiService = ApiClient.getClient().b(ApiService.class);
        }

        // Each fetch replaces the stored call, so cancel() affects only the most recent request.
        stateCall = apiService.postStateCall(state, parms);

        stateCall.j(new k.d_2<StateCallResponse>() {

            @Override
            public void b(k.b_2<StateCallResponse> call, r<StateCallResponse> response) {
                long updateTime = 0;
                // A missing stored time stays 0; a non-numeric stored value makes parseLong throw.
                if (!new GeneralHelper(context).getStringPref("event_last_updated_at").equalsIgnoreCase("")) {
                    updateTime = Long.parseLong(new GeneralHelper(context).getStringPref("event_last_updated_at"));
                }

                if (response.a() != null) {
                    String flag = "";
                    String title = "";
                    String message = "";
                    String link = "";
                    String buttonTitle = "";

                    if (response.a().getFlag() != null) {
                        flag = flag + response.a().getFlag();
                    }
                    if (response.a().getTitle() != null) {
                        title = title + response.a().getTitle();
                    }
                    if (response.a().getMessage() != null) {
                        message = message + response.a().getMessage();
                    }
                    if (response.a().getLink() != null) {
                        link = link + response.a().getLink();
                    }
                    if (response.a().getButtonTitle() != null) {
                        buttonTitle = buttonTitle + response.a().getButtonTitle();
                    }
                    helper.showAppUpdateDialog(context, flag, link, title, message, buttonTitle);


                    long responseTime = 0;
                    // An absent or empty server time counts as 0, which never exceeds a stored
                    // nonzero time.
                    if (response.a().getEventLastUpdatedAt() != null && !response.a().getEventLastUpdatedAt().equalsIgnoreCase("")) {
                        responseTime = Long.parseLong(response.a().getEventLastUpdatedAt());
                    }

                    // true only when a stored update time exists and the server's is not older
                    if (updateTime != 0) {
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
                // A response without a body is reported as an error with an empty message.
                if (response != null && response.a() != null)
                    callback.onSuccess(response.a());
                else
                    callback.onError("");
            }

            @Override
            public void a(k.b_2<StateCallResponse> call, Throwable t) {
                callback.onError(t.getMessage());
            }
        });
    }


}
