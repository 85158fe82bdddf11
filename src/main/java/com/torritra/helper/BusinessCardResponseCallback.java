/*
 * Reports the outcome of a business card request. A 200 status with a message shows that message
 * as a toast, other statuses go to the helper's error handling, a null reply is ignored and a
 * network error is only passed to ignoreMessage, so the user sees nothing in those two cases.
 */
package com.torritra.helper;

import android.view.ViewGroup;

import com.torritra.api.ApiCallback;
import com.torritra.reponsemodels.MainResponse;

class BusinessCardResponseCallback implements ApiCallback {

    final BusinessCardRequestCallback requestCallback;

    BusinessCardResponseCallback(BusinessCardRequestCallback requestCallback) {
        this.requestCallback = requestCallback;
    }

    @Override
    public void onSuccess(MainResponse mResponse) {
        if (mResponse != null) {
            if (mResponse.getStatus() == 200) {

                if (mResponse.getMessage() != null) {
                    // The toast is anchored to the activity's root layout, the first child of the
                    // android.R.id.content container.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) requestCallback.activity.findViewById(android.R.id.content)).getChildAt(0);
                    requestCallback.helper.showToast(viewGroup, mResponse.getMessage());
                }

            } else {
                // Status and message are turned into strings, so a null message arrives as "null".
                requestCallback.helper.handleErrorResponse(requestCallback.activity, requestCallback.context,
                        "" + mResponse.getStatus(), "" + mResponse.getMessage());
            }
        }
    }

    @Override
    public void onError(String error_message) {
        requestCallback.helper.ignoreMessage("Error_note_list", "" + error_message);
    }
}
