/*
 * Handles the server's reply to a sponsor bookmark request, reaching the adapter, the holder and
 * the bind-time position through the click listener that sent it. A 200 reply may show its message
 * as a toast. When it carries isFav, that value is written to the adapter's sponsors entry inside
 * a Realm transaction, and EventReceptionFragment.meetingHeightListener is informed. onSuccess
 * finds the row through getAdapterPosition at reply time, while onError uses the listener's
 * position field to decide how to repaint the icon.
 */
package com.torritra.adapter;

import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventReceptionFragment;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;

/**
 * Applies the bookmark reply to the shared list and informs the reception screen; any status other
 * than 200 goes to the shared error handler.
 */
class SponsorListBookmarkCallback implements ApiCallback {
    /**
     * Supplies the adapter, the holder whose bookmarkView is repainted, and the position captured
     * at bind time.
     */
    final SponsorListBookmarkClickListener clickListener;

    SponsorListBookmarkCallback(SponsorListBookmarkClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void onSuccess(MainResponse mainResponse) {
        // A null response is ignored, so the optimistic icon state set on tap remains.
        if (mainResponse != null) {
            if (mainResponse.getStatus() == 200) {
                // A null or empty message shows no toast. The toast is anchored to the first child
                // of the activity's content view.
                if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                    View rootView = clickListener.adapter.activity.findViewById(android.R.id.content);
                    ViewGroup viewGroup = (ViewGroup) rootView;
                    viewGroup = (ViewGroup) viewGroup.getChildAt(0);
                    clickListener.adapter.helper.showToast(viewGroup, mainResponse.getMessage());
                }

                // The stored flag is updated only when the reply carries isFav; otherwise only the
                // icon reflects the change.
                if (mainResponse.getData() != null && mainResponse.getData().getIsFav() != null) {

                    Realm realm = Realm.getDefaultInstance();
                    // Realm's beginTransaction throws if a transaction is already open on this
                    // thread, so any pending one is cancelled first and its changes are lost.
                    if (realm.isInTransaction())
                        realm.cancelTransaction();
                    realm.beginTransaction();
                    // The row is looked up again by getAdapterPosition at reply time, so it
                    // follows rows that moved while the request was pending.
                    if (clickListener.holder.getAdapterPosition() >= 0)
                        clickListener.adapter.sponsors.get(clickListener.holder.getAdapterPosition()).setIsFav(mainResponse.getData().getIsFav());
                    realm.commitTransaction();


                    // The bookmark values come from the shared request body, which holds the most
                    // recent tap.
                    if (EventReceptionFragment.meetingHeightListener != null) {
                        EventReceptionFragment.meetingHeightListener.onBookmarkUpdated(clickListener.adapter.bodyParameters.user_type, Utility.BOOKMARK_SECTION, clickListener.holder.getAdapterPosition(), clickListener.adapter.bodyParameters.user_id + "",
                                clickListener.adapter.bodyParameters.bookmark);
                    }
                }
                // Logged for every 200 reply, whether or not isFav came back.
                clickListener.adapter.helper.ignoreMessage("Bookmark_response", mainResponse.getMessage());
            } else {
                // Joining with "" turns a null message into the text "null" before it reaches the
                // handler.
                clickListener.adapter.helper.handleErrorResponse(clickListener.adapter.activity, clickListener.adapter.context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
            }
        }
    }

    @Override
    public void onError(String message) {
        // Logged first, whatever the row's state. "" + message turns null into "null".
        clickListener.adapter.helper.ignoreMessage("Bookmark_response_err", "" + message);

        // The icon is decided from the isFav value stored for the position captured at bind time,
        // not from the icon's current state.
        if (!"YES".equalsIgnoreCase(clickListener.adapter.sponsors.get(clickListener.position).getIsFav())) {
            // The icon becomes hollow for any isFav other than YES in any letter case, including
            // null, because the constant is the receiver of equalsIgnoreCase.
            clickListener.holder.bookmarkView.setSelected(false);
            clickListener.holder.bookmarkView.setColorFilter(ContextCompat.getColor(clickListener.adapter.context, R.color.unbookmark));
            clickListener.holder.bookmarkView.setImageDrawable(clickListener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
        } else {
            clickListener.holder.bookmarkView.setSelected(true);
            // The tint comes from the THEME_COLOR_KEY preference. Color.parseColor throws
            // IllegalArgumentException for text it cannot parse.
            clickListener.holder.bookmarkView.setColorFilter(Color.parseColor(clickListener.adapter.helper.getStringPref(Utility.THEME_COLOR_KEY)));
            clickListener.holder.bookmarkView.setImageDrawable(clickListener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
        }
    }
}
