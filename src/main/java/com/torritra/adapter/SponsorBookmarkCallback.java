/*
 * Finishes a sponsor bookmark toggle whose icon change SponsorClickListener already made. On
 * status 200 it toasts any non-empty server message and, if the reply carries a favourite flag,
 * writes it to the sponsor inside a Realm transaction. Other statuses are passed with their
 * message to the helper's error handler, and a null reply does nothing. onError redraws the icon
 * from the sponsor's stored flag, undoing the optimistic change.
 */
package com.torritra.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;

class SponsorBookmarkCallback implements ApiCallback {
    final SponsorClickListener clickListener;

    SponsorBookmarkCallback(SponsorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(MainResponse response) {
        if (response != null) {
            if (response.getStatus() == 200) {
                if (response.getMessage() != null && !response.getMessage().equals("")) {
                    // The toast is anchored on the first child of android.R.id.content, the root
                    // of the activity's own layout.
                    ViewGroup viewGroup = ((ViewGroup) ((ViewGroup) clickListener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0));
                    clickListener.adapter.helper.showToast(viewGroup, response.getMessage());
                }
                if (response.getData() != null && response.getData().getIsFav() != null) {

                    Realm realm = Realm.getDefaultInstance();
                    // An open transaction on this thread would make beginTransaction throw, so it
                    // is cancelled before a new one starts.
                    if (realm.isInTransaction())
                        realm.cancelTransaction();
                    realm.beginTransaction();
                    clickListener.sponsor.setIsFav(response.getData().getIsFav());
                    realm.commitTransaction();
                }
                clickListener.adapter.helper.ignoreMessage("Bookmark_response", response.getMessage());
            } else {
                clickListener.adapter.helper.handleErrorResponse(clickListener.adapter.activity, clickListener.adapter.context, response.getStatus() + "", response.getMessage() + "");
            }
        }
    }

    @Override
    public void onError(String error) {
        clickListener.adapter.helper.ignoreMessage("Bookmark_response_err", error + "");
        // Only a stored flag equal to YES, in any case, keeps the icon filled and selected; the
        // selected state is what SponsorClickListener reads to choose the next request.
        if (!clickListener.sponsor.getIsFav().equalsIgnoreCase("YES")) {
            clickListener.holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(clickListener.adapter.context, R.color.unbookmark));
            clickListener.holder.bookmarkIcon.setImageDrawable(clickListener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
            clickListener.holder.bookmarkIcon.setSelected(false);
        } else {
            clickListener.holder.bookmarkIcon.setColorFilter(Color.parseColor(clickListener.adapter.helper.getStringPref(Utility.THEME_COLOR_PREF)));
            clickListener.holder.bookmarkIcon.setImageDrawable(clickListener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
            clickListener.holder.bookmarkIcon.setSelected(true);
        }
    }
}
