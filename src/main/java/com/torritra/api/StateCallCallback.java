/*
 * Result hook for StateCallApi.fetchState: the reply body or an error message.
 */
package com.torritra.api;

import com.torritra.models.statecall.StateCallResponse;

public interface StateCallCallback {
    void onSuccess(StateCallResponse response);
    void onError(String message);
}
