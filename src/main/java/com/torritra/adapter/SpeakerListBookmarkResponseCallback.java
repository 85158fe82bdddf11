/*
 * Handles the server's reply to a speaker bookmark request, reaching the adapter and the row's
 * holder through the click listener it was given. A 200 reply may show its message as a toast.
 * When it carries isFav, the stored Speaker and the list entry are updated in one Realm write, and
 * EventReceptionFragment.meetingHeightListener is told. A transport error repaints the holder's
 * bookmark icon from the isFav the list still records.
 */
package com.torritra.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventReceptionFragment;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmQuery;

/**
 * Applies a bookmark reply to the local Realm copy, the in-memory list and any reception-screen
 * listener. The row is located through the holder's current adapter position, read when the reply
 * arrives.
 */
class SpeakerListBookmarkResponseCallback implements ApiCallback {
    /**
     * The click listener that sent the request. Its adapter and holder fields supply the list,
     * helper, activity and views for both callbacks.
     */
    private final SpeakerListBookmarkClickListener listener;

    SpeakerListBookmarkResponseCallback(SpeakerListBookmarkClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(MainResponse response) {
        if (response != null) {
            // Only status 200 is applied locally. Any other status goes to the shared API error
            // handler, and a null response is ignored.
            if (response.getStatus() == 200) {
                // A null or empty message shows no toast. The toast is anchored to the first child
                // of the activity's content view.
                if (response.getMessage() != null && !response.getMessage().equals("")) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) listener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
                    listener.adapter.helper.showToast(viewGroup, response.getMessage());
                }
                // All three checks must pass before Realm is touched. With no data, no isFav or an
                // unbound holder (position -1), nothing is stored and no listener is told, but the
                // message is still logged below.
                if (response.getData() != null && response.getData().getIsFav() != null && listener.holder.getAdapterPosition() >= 0) {
                    Realm realm = Realm.getDefaultInstance();
                    // Any open transaction on this thread's Realm is cancelled first, because
                    // beginTransaction throws when a transaction is already in progress.
                    if (realm.isInTransaction())
                        realm.cancelTransaction();
                    realm.beginTransaction();
                    RealmQuery<Speaker> realmQuery = realm.where(Speaker.class);
                    // The stored speaker is matched on assign_id plus the current event and
                    // organiser from preferences. If there is no match, only the in-memory list is
                    // updated.
                    realmQuery.equalTo("assign_id", listener.adapter.speakers.get(listener.holder.getAdapterPosition()).getAssign_id());
                    realmQuery.equalTo("event_id", listener.adapter.helper.getStringPref(Utility.eventId));
                    realmQuery.equalTo("organiserId", listener.adapter.helper.getStringPref(Utility.organiserId));
                    Speaker speaker = realmQuery.findFirst();
                    // isValid is false for an object that was deleted or whose Realm was closed,
                    // and calling a setter on such an object would throw.
                    if (speaker != null && speaker.isValid()) {
                        speaker.setIsFav(response.getData().getIsFav());
                    }

                    // The list entry gets the server's isFav, so the next bind and onError see the
                    // confirmed state. This happens inside the open transaction, so a thrown
                    // exception here leaves it uncommitted.
                    listener.adapter.speakers.get(listener.holder.getAdapterPosition()).setIsFav(response.getData().getIsFav());
                    realm.commitTransaction();

                    // This reports the values from the shared bodyParams at reply time. If another
                    // row was tapped in between, these reflect that later tap.
                    if (EventReceptionFragment.meetingHeightListener != null)
                        EventReceptionFragment.meetingHeightListener.onBookmarkUpdated(listener.adapter.bodyParams.user_type, Utility.bookmarkSource, listener.holder.getAdapterPosition(), listener.adapter.bodyParams.user_id + "", listener.adapter.bodyParams.bookmark);
                }

                // Runs for every 200 reply, including ones whose data was skipped above.
                listener.adapter.helper.ignoreMessage("Bookmark_response", response.getMessage());
            } else {
                // Status and message are joined to "" first, so a null message reaches the handler
                // as the text "null".
                listener.adapter.helper.handleErrorResponse(listener.adapter.activity, listener.adapter.context, response.getStatus() + "", response.getMessage() + "");
            }

        }
    }

    @Override
    public void onError(String message) {
        // The error is logged before the position check, so it is recorded even for an unbound
        // holder.
        listener.adapter.helper.ignoreMessage("Bookmark_response_err", message + "");
        // A holder no longer bound (position -1) has no row to put back.
        if (listener.holder.getAdapterPosition() < 0) {
            return;
        }

        // The icon is restored to the state recorded in the list before the tap. An isFav of "YES"
        // means the optimistic change had unfilled the icon, so it is filled again; otherwise it
        // is made hollow again.
        if (!(listener.adapter.speakers.get(listener.holder.getAdapterPosition()) != null && listener.adapter.speakers.get(listener.holder.getAdapterPosition()).getIsFav() != null && listener.adapter.speakers.get(listener.holder.getAdapterPosition()).getIsFav().equalsIgnoreCase("YES"))) {
            listener.holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(listener.adapter.context, R.color.unbookmark));
            listener.holder.bookmarkIcon.setImageDrawable(listener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
            listener.holder.bookmarkIcon.setSelected(false);
        } else {
            // The filled icon's tint comes from the themeColor preference. Color.parseColor
            // accepts forms such as #RRGGBB and throws IllegalArgumentException for text it cannot
            // parse.
            listener.holder.bookmarkIcon.setColorFilter(Color.parseColor(listener.adapter.helper.getStringPref(Utility.themeColor)));
            listener.holder.bookmarkIcon.setImageDrawable(listener.adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
            listener.holder.bookmarkIcon.setSelected(true);
        }
    }
}
