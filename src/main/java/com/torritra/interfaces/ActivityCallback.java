/*
 * A single-method callback that passes one android.net.Uri to its implementer.
 */
package com.torritra.interfaces;

import android.net.Uri;

/**
 * The post composers get the video the trimmer produced.
 */
public interface ActivityCallback {
    void onVideoSelected(Uri uri);
}
