/*
 * Finishes the bookmark round trip started by ExhibitorListBookmarkClickListener and reaches the
 * adapter and holder through that listener. On status 200 it shows any server message, stores the
 * returned isFav on the exhibitor at the holder's current position, and informs
 * EventReceptionFragment's static listener. On a network error it redraws the icon from the stored
 * isFav, which undoes the click's immediate change unless a reply already saved the new value.
 */
package com.torritra.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventReceptionFragment;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;

/**
 * Handles the server reply to a bookmark toggle: it saves the returned isFav and tells the
 * reception screen.
 */
class ExhibitorListBookmarkResponseCallback implements ApiCallback {

    /**
     * The click listener that made the request; it gives access to the adapter, the holder and the
     * shared request fields.
     */
    final ExhibitorListBookmarkClickListener listener;

    ExhibitorListBookmarkResponseCallback(ExhibitorListBookmarkClickListener bookmarkClickListener) {
        listener = bookmarkClickListener;
    }

    @Override
    public void onSuccess(MainResponse mainResponse) {
        if (mainResponse != null) {
            if (mainResponse.getStatus() == 200) {

                // A message is shown only when it is non-empty.
                if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) listener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
                    listener.adapter.helper.showToast(viewGroup, mainResponse.getMessage());
                }
                if (mainResponse.getData() != null) {
                    // With no data or no isFav the stored value stays as it was, and the icon
                    // keeps the state the click gave it.
                    if (mainResponse.getData().getIsFav() != null) {
                        // isFav is set inside a Realm write transaction; any transaction already
                        // open is closed first by the F/e pair, before a new one starts.
                        Realm realm = Realm.getDefaultInstance();
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();
                        // The position must be within the list; a position of -1 is skipped.
                        if (listener.holder.getAdapterPosition() >= 0 && listener.adapter.exhibitors.size() > listener.holder.getAdapterPosition()) {
                            listener.adapter.exhibitors.get(listener.holder.getAdapterPosition()).setIsFav(mainResponse.getData().getIsFav());
                        }
                        // The commit runs even when the position check skipped the write.
                        realm.commitTransaction();

                        // The listener is a static field of EventReceptionFragment and may be
                        // null, in which case no one is told.
                        if (EventReceptionFragment.meetingHeightListener != null) {
                            // Passes the request values from the shared bodyParameters, which a
                            // later click may already have changed.
                            EventReceptionFragment.meetingHeightListener.onBookmarkUpdated(listener.adapter.bodyParameters.user_type, Utility.EXHIBITOR_BOOKMARK, listener.holder.getAdapterPosition(), listener.adapter.bodyParameters.user_id + "", listener.adapter.bodyParameters.bookmark);
                        }

                    }
                }


                listener.adapter.helper.ignoreMessage("Bookmark_response", mainResponse.getMessage());
            } else {
                // A non-200 status goes to the shared error handler, while a null response is
                // silently ignored.
                listener.adapter.helper.handleErrorResponse(listener.adapter.activity, listener.adapter.context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
            }
        }
    }

    @Override
    public void onError(String errorMessage) {
        listener.adapter.helper.ignoreMessage("Bookmark_response_err", errorMessage + "");
        // A holder no longer bound (position -1) has no row to put back.
        if (listener.holder.getAdapterPosition() < 0) {
            return;
        }
        // The stored isFav is compared with "YES" ignoring case, so "yes" shows the filled icon
        // and any other value shows the hollow one.
        if (!listener.adapter.exhibitors.get(listener.holder.getAdapterPosition()).getIsFav().equalsIgnoreCase("YES")) {
            listener.holder.bookmarkView.setColorFilter(ContextCompat.getColor(listener.adapter.context, R.color.unbookmark));
            listener.holder.bookmarkView.setImageDrawable(listener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
            listener.holder.bookmarkView.setSelected(false);
        }

        else {
            // Same theme tint as the click's filled state, so a reverted icon looks exactly as it
            // did before the tap.
            listener.holder.bookmarkView.setColorFilter(Color.parseColor(listener.adapter.helper.getStringPref(Utility.THEME_COLOR)));
            listener.holder.bookmarkView.setImageDrawable(listener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
            listener.holder.bookmarkView.setSelected(true);
        }
    }
}
