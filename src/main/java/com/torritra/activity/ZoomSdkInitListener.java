/*
 * Receives Zoom SDK initialization results and auth-identity expiry events for a
 * `ScheduleInfoActivity`; both callbacks have empty bodies, and the stored activity is not used.
 */
package com.torritra.activity;

import us.zoom.sdk.ZoomSDKInitializeListener;

class ZoomSdkInitListener implements ZoomSDKInitializeListener {
    final ScheduleInfoActivity activity;

    ZoomSdkInitListener(ScheduleInfoActivity scheduleInfoActivity) {
        this.activity = scheduleInfoActivity;
    }

    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
    }

    @Override
    public void onZoomAuthIdentityExpired() {
    }
}
