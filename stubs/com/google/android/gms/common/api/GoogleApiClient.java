// Stand-in for Google Play services' com.google.android.gms.common.api.GoogleApiClient (play-services-base,
// not served here) as the app builds it for Google sign-in: a client managed by its activity connects each
// time the activity starts and disconnects when it stops, as enableAutoManage does; with no Play services
// to reach, it always connects. It keeps the options each API was added with (Auth.GoogleSignInApi reads them).
package com.google.android.gms.common.api;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.common.ConnectionResult;

import java.util.HashMap;
import java.util.Map;

public class GoogleApiClient {
    public interface OnConnectionFailedListener {
        void onConnectionFailed(@NonNull ConnectionResult result);
    }

    private final Context context;
    private final Map<Api<?>, Object> options;
    private boolean connected;

    private GoogleApiClient(Context context, Map<Api<?>, Object> options) {
        this.context = context;
        this.options = options;
    }

    public Context getContext() {
        return context;
    }

    /** The options this API was added with, or null. */
    @SuppressWarnings("unchecked")
    public <O> O getOptions(Api<O> api) {
        return (O) options.get(api);
    }

    public boolean isConnected() {
        return connected;
    }

    /**
     * Forgets the account signed in last and connects again. The stand-in keeps no such account (each
     * sign-in asks on the sign-in screen), and connecting needs nothing, so the client stays connected.
     */
    public void clearDefaultAccountAndReconnect() {
    }

    public static final class Builder {
        private final Context context;
        private final Map<Api<?>, Object> options = new HashMap<>();
        private FragmentActivity managingActivity;

        public Builder(Context context) {
            this.context = context;
        }

        /** The activity connects and disconnects the client; the listener would hear a failed connection, which never comes here. */
        public Builder enableAutoManage(FragmentActivity activity, OnConnectionFailedListener listener) {
            managingActivity = activity;
            return this;
        }

        public <O> Builder addApi(Api<O> api, O apiOptions) {
            options.put(api, apiOptions);
            return this;
        }

        /**
         * In Play services an unmanaged client connects when the app calls connect(); this stub
         * has no connect(), so only the managing activity's start sets connected, and a client
         * built without enableAutoManage stays unconnected.
         */
        public GoogleApiClient build() {
            final GoogleApiClient client = new GoogleApiClient(context, new HashMap<>(options));
            if (managingActivity != null) {
                managingActivity.getLifecycle().addObserver(new LifecycleEventObserver() {
                    @Override
                    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                        if (event == Lifecycle.Event.ON_START) {
                            client.connected = true;
                        } else if (event == Lifecycle.Event.ON_STOP) {
                            client.connected = false;
                        }
                    }
                });
            }
            return client;
        }
    }
}
