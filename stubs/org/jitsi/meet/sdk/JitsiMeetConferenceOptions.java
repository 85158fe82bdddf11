// Stand-in for the Jitsi Meet SDK's org.jitsi.meet.sdk.JitsiMeetConferenceOptions and its Builder:
// server, room, subject, user and feature flags of a conference, passed to JitsiMeetActivity.
package org.jitsi.meet.sdk;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.net.MalformedURLException;
import java.net.URL;

public class JitsiMeetConferenceOptions implements Parcelable {
    private URL serverURL;
    private String room;
    private String subject;
    private JitsiMeetUserInfo userInfo;
    private Boolean welcomePageEnabled;
    private Bundle featureFlags = new Bundle();

    private JitsiMeetConferenceOptions() {
    }

    public URL getServerURL() {
        return serverURL;
    }

    public String getRoom() {
        return room;
    }

    public String getSubject() {
        return subject;
    }

    public JitsiMeetUserInfo getUserInfo() {
        return userInfo;
    }

    public Bundle getFeatureFlags() {
        return featureFlags;
    }

    /**
     * Has setters only for the server, room, subject, user, welcome page and feature flags,
     * whereas the SDK's Builder also sets a token and audio mute, video mute and audio-only, none
     * of which this stub holds.
     */
    public static class Builder {
        private final JitsiMeetConferenceOptions options = new JitsiMeetConferenceOptions();

        public Builder setServerURL(URL url) {
            options.serverURL = url;
            return this;
        }

        public Builder setRoom(String room) {
            options.room = room;
            return this;
        }

        public Builder setSubject(String subject) {
            options.subject = subject;
            return this;
        }

        public Builder setUserInfo(JitsiMeetUserInfo userInfo) {
            options.userInfo = userInfo;
            return this;
        }

        public Builder setWelcomePageEnabled(boolean enabled) {
            options.welcomePageEnabled = enabled;
            return this;
        }

        public Builder setFeatureFlag(String flag, boolean value) {
            options.featureFlags.putBoolean(flag, value);
            return this;
        }

        public Builder setFeatureFlag(String flag, String value) {
            options.featureFlags.putString(flag, value);
            return this;
        }

        public JitsiMeetConferenceOptions build() {
            JitsiMeetConferenceOptions built = new JitsiMeetConferenceOptions();
            built.serverURL = options.serverURL;
            built.room = options.room;
            built.subject = options.subject;
            built.userInfo = options.userInfo;
            built.welcomePageEnabled = options.welcomePageEnabled;
            built.featureFlags = new Bundle(options.featureFlags);
            return built;
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(serverURL == null ? null : serverURL.toString());
        dest.writeString(room);
        dest.writeString(subject);
        dest.writeString(userInfo == null ? null : userInfo.getDisplayName());
        dest.writeInt(userInfo == null ? 0 : 1);
        dest.writeInt(welcomePageEnabled == null ? -1 : (welcomePageEnabled ? 1 : 0));
        dest.writeBundle(featureFlags);
    }

    public static final Creator<JitsiMeetConferenceOptions> CREATOR = new Creator<JitsiMeetConferenceOptions>() {
        @Override
        public JitsiMeetConferenceOptions createFromParcel(Parcel in) {
            JitsiMeetConferenceOptions o = new JitsiMeetConferenceOptions();
            String url = in.readString();
            try {
                o.serverURL = url == null ? null : new URL(url);
            } catch (MalformedURLException e) {
                o.serverURL = null;
            }
            o.room = in.readString();
            o.subject = in.readString();
            String displayName = in.readString();
            if (in.readInt() == 1) {
                o.userInfo = new JitsiMeetUserInfo();
                o.userInfo.setDisplayName(displayName);
            }
            int welcome = in.readInt();
            o.welcomePageEnabled = welcome < 0 ? null : welcome == 1;
            o.featureFlags = in.readBundle(JitsiMeetConferenceOptions.class.getClassLoader());
            return o;
        }

        @Override
        public JitsiMeetConferenceOptions[] newArray(int size) {
            return new JitsiMeetConferenceOptions[size];
        }
    };
}
