/*
 * Plain mutable record for one call participant, read by the grid adapter and the tile binder.
 * Profile text defaults to empty strings, so it can be read without null checks, while
 * userAccountName and surfaceView start null. The getters and setters simply read and write the
 * public fields.
 */
package com.torritra.agora.models;

import android.view.SurfaceView;

public class UsersChatList {
    public String name = "";
    public String company = "";
    public String designation = "";
    public String profileThumb = "";
    public String profileOrignal = "";
    public String userAccountName;
    public boolean isLocalUser;
    public int uid;
    public int ownUid;
    public SurfaceView surfaceView;
    public boolean isVideoMute;
    public boolean isAudioMute;

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public int getUid() {
        return uid;
    }

    public boolean isAudioMute() {
        return isAudioMute;
    }

    public boolean isVideoMute() {
        return isVideoMute;
    }

    public void setAudioMute(boolean status) {
        isAudioMute = status;
    }

    public void setSurfaceView(SurfaceView surfaceView) {
        this.surfaceView = surfaceView;
    }

    public void setUid(int uid) {
        this.uid = uid;
    }

    public void setVideoMute(boolean videoMute) {
        isVideoMute = videoMute;
    }

}
