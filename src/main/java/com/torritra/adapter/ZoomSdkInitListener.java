/*
 * Implements the Zoom SDK initialization callbacks with empty bodies, so results and auth-expiry
 * notices are ignored; the constructor discards its argument.
 */
package com.torritra.adapter;

import us.zoom.sdk.ZoomSDKInitializeListener;

class ZoomSdkInitListener implements ZoomSDKInitializeListener {

    ZoomSdkInitListener(AgendaAdapter agendaAdapter){
    }

    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
    }

    @Override
    public void onZoomAuthIdentityExpired() {

    }

}
