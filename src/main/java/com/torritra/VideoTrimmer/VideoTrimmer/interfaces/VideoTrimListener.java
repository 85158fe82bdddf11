/*
 * Callback pair used by K4LVideoTrimmer: onVideoTrimmed runs on the trimming thread,
 * onTrimCancelled on the UI thread when Cancel is tapped.
 */
package com.torritra.VideoTrimmer.VideoTrimmer.interfaces;

import android.net.Uri;

/**
 * Told by K4LVideoTrimmer when the user saved the trimmed part (its file) or cancelled.
 */
public interface VideoTrimListener {
    void onVideoTrimmed(Uri uri);

    void onTrimCancelled();
}
