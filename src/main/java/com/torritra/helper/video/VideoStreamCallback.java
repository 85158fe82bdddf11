/*
 * Declares the two outcomes of a single configuration lookup.
 */
package com.torritra.helper.video;

/**
 * Result of VideoStreamLoader.loadVideo (called on a background thread).
 */
public interface VideoStreamCallback {
    void onSuccess(VideoStreamResult result);

    void onFailure(Throwable throwable);
}
