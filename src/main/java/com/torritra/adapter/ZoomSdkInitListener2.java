/*
 * Implements the Zoom SDK initialize listener with empty callbacks, so both results are ignored;
 * the adapter argument is not kept.
 */
package com.torritra.adapter;

import us.zoom.sdk.ZoomSDKInitializeListener;

class ZoomSdkInitListener2 implements ZoomSDKInitializeListener {
    ZoomSdkInitListener2(AgendaAdapter3 adapter) {
    }

    @Override
    public void onZoomSDKInitializeResult(int errorCode, int internalErrorCode) {
    }

    @Override
    public void onZoomAuthIdentityExpired() {
    }
}
