/*
 * Result callback for an API call: a parsed response, or an error message.
 */
package com.torritra.api;

import com.torritra.reponsemodels.MainResponse;

public interface ApiCallback {
    void onSuccess(MainResponse response);
    void onError(String errorMessage);
}
