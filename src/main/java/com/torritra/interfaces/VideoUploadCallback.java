/*
 * Two outcomes: failure, or completion with a flag saying whether the upload was a video.
 */
package com.torritra.interfaces;

/**
 * The result of checking an uploaded video on the server.
 */
public interface VideoUploadCallback {
    void onUploadFailed();

    void onUploadComplete(boolean wasVideo);
}
