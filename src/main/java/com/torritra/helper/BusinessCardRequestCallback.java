/*
 * Runs when the user answers a business card request prompt. Confirming sends a
 * "request_business_card" request for the stored target, and BusinessCardResponseCallback handles
 * the reply, reading the helper, activity and context from this object. Declining does nothing.
 */
package com.torritra.helper;

import android.app.Activity;
import android.content.Context;

import com.torritra.api.EventApiManager;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.models.BodyParameterClass;

class BusinessCardRequestCallback implements DialogActionListener {

    final String target;
    final EventApiManager apiManager;
    final Activity activity;
    final Context context;
    final GeneralHelper helper;

    BusinessCardRequestCallback(GeneralHelper owner, GeneralHelper helper, String target, EventApiManager apiManager, Activity activity, Context context) {
        this.helper = helper;
        this.target = target;
        this.apiManager = apiManager;
        this.activity = activity;
        this.context = context;
    }

    @Override
    public void onNegativeClick() {
    }

    @Override
    public void onPositiveClick() {
        // Fresh parameters are built for each confirmation, so only the target is set on top of
        // what the helper supplies.
        BodyParameterClass params = new BodyParameterClass(helper);
        params.target = target;
        apiManager.refetchMainResponse(activity, "request_business_card", params, new BusinessCardResponseCallback(this));
    }
}
