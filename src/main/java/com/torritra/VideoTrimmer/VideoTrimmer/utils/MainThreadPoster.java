/*
 * Wraps one static main-looper Handler: a runnable given to post runs on the UI thread after the
 * delay, with negative delays treated as zero.
 */
package com.torritra.VideoTrimmer.VideoTrimmer.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Posts the trimmer's view updates to the main thread, after an optional delay. The id names the
 * update.
 */
public class MainThreadPoster {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static void post(String id, Runnable runnable, long delayMillis) {
        HANDLER.postDelayed(runnable, Math.max(0, delayMillis));
    }
}
