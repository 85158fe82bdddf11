/*
 * onSuccess receives retrofit2's Response, so the implementer checks isSuccessful() itself;
 * onError gets only a message string.
 */
package com.torritra.interfaces;

import retrofit2.Response;

/**
 * The result of a PUT of a file to a signed URL. onSuccess runs for every HTTP response.
 */
public interface UploadCallback {
    void onSuccess(Response<Void> response);

    void onError(String message);
}
