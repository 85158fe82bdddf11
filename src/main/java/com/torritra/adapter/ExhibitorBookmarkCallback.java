/*
 * Finishes an exhibitor bookmark toggle that ExhibitorClickListener already showed on screen. A
 * status 200 reply toasts any non-empty message and stores the returned favourite flag on the
 * exhibitor inside a Realm transaction. Other statuses go to the helper's error handler, and a
 * null reply is ignored. onError rolls the icon back to the exhibitor's stored flag.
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

class ExhibitorBookmarkCallback implements ApiCallback {
    final ExhibitorClickListener clickListener;

    ExhibitorBookmarkCallback(ExhibitorClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(MainResponse response) {
        if (response != null) {
            if (response.getStatus() == 200) {
                if (response.getMessage() != null && !response.getMessage().equals("")) {
                    ViewGroup viewGroup = ((ViewGroup) ((ViewGroup) clickListener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0));
                    clickListener.adapter.helper.showToast(viewGroup, response.getMessage());
                }
                if (response.getData() != null && response.getData().getIsFav() != null) {

                    Realm realm = Realm.getDefaultInstance();
                    // Realm throws if beginTransaction runs while this thread already has an open
                    // transaction, so a pending one is cancelled first.
                    if (realm.isInTransaction())
                        realm.cancelTransaction();
                    realm.beginTransaction();
                    clickListener.exhibitor.setIsFav(response.getData().getIsFav());
                    realm.commitTransaction();
                }

                clickListener.adapter.helper.ignoreMessage("Bookmark_response", response.getMessage());

            } else {
                // Appending an empty string turns the status into text and a null message into the
                // text null.
                clickListener.adapter.helper.handleErrorResponse(clickListener.adapter.activity, clickListener.adapter.context, response.getStatus() + "", response.getMessage() + "");
            }
        }
    }

    @Override
    public void onError(String error) {
        clickListener.adapter.helper.ignoreMessage("Bookmark_response_err", error + "");
        // The stored flag is compared to YES ignoring case; any other value puts back the hollow
        // icon and clears the selected state that the next click reads.
        if (!clickListener.exhibitor.getIsFav().equalsIgnoreCase("YES")) {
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
