/*
 * Handles a tap on a card's reject button. With the network available, it shows a confirmation
 * dialog whose positive action, RejectConfirmCallback, sends the REJECTED status through the
 * adapter; otherwise it shows the internet error toast. The adapter, holder, position and target
 * are captured at bind time and read later by the callback.
 */
package com.torritra.adapter;

import android.view.View;
import android.view.ViewGroup;

import com.torritra.bdaito.R;
import com.torritra.helper.NetworkUtils;

class RejectClickListener implements View.OnClickListener {
    final BusinessCardAdapter adapter;

    /**
     * Holder and position decide which row the confirmed update writes to.
     */
    final BusinessCardAdapter.BusinessCardViewHolder holder;

    final int position;

    /**
     * The other person's id, sent as target with the request.
     */
    final String target;

    RejectClickListener(BusinessCardAdapter businessCardAdapter, int position, String target, BusinessCardAdapter.BusinessCardViewHolder businessCardViewHolder) {
        this.adapter = businessCardAdapter;
        this.position = position;
        this.target = target;
        this.holder = businessCardViewHolder;
    }

    @Override
    public void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(this.adapter.activity)) {
            this.adapter.helper.showConfirmDialog(this.adapter.activity,
                    this.adapter.activity.getApplicationContext(),
                    this.adapter.activity.getResources().getString(R.string.title_for_reject_business_card),
                    this.adapter.activity.getResources().getString(R.string.msg_for_reject_business_card),
                    this.adapter.activity.getResources().getString(R.string.reject),
                    this.adapter.activity.getResources().getString(R.string.cancel), new RejectConfirmCallback(this));
            // Returning here limits the toast below to the offline case.
            return;
        }
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
        this.adapter.helper.showToast(viewGroup, "" + this.adapter.activity.getResources().getString(R.string.internet_err));
    }
}
