/*
 * Handles the server reply to a reminder change sent by ReminderOptionClickListener. On status 200
 * it shows the message, writes the returned reminder flag and the chosen duration into the
 * adapter's agenda and the matching stored Realm Agenda, and notifies registered favourites
 * listeners. Other statuses go to the helper's error handler. A request error redraws the reminder
 * icon from the adapter's agenda. The Realm instance is the one the click listener opened for its
 * own write and is reused here for the second transaction.
 */
package com.torritra.adapter;

import android.graphics.Color;
import android.view.ViewGroup;

import com.torritra.activity.FavouriteListingActivity;
import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.interfaces.BookmarkListener;

import io.realm.Realm;
import io.realm.RealmQuery;

class ReminderCallback implements ApiCallback {
    final ReminderOptionClickListener reminderOptionClickListener;
    /**
     * Realm instances are bound to the thread that opened them, so onSuccess must run on the
     * thread where ReminderOptionClickListener called getDefaultInstance.
     */
    final Realm realm;
    /**
     * One of "5", "10", "15" or "NO", as chosen in the dialog; it is stored as is, even when the
     * server's reminder flag differs.
     */
    final String duration;

    ReminderCallback(ReminderOptionClickListener reminderOptionClickListener, Realm realm, String duration) {
        this.reminderOptionClickListener = reminderOptionClickListener;
        this.realm = realm;
        this.duration = duration;
    }


    @Override
    public void onSuccess(MainResponse body) {
        if (body != null) {
            if (body.getStatus() == 200) {
                if (body.getMessage() != null && !body.getMessage().equals("")) {
                    ViewGroup content = (ViewGroup) reminderOptionClickListener.adapter.activity
                            .findViewById(android.R.id.content);
                    ViewGroup viewGroup = (ViewGroup) content.getChildAt(0);
                    reminderOptionClickListener.adapter.helper.showToast(viewGroup, body.getMessage());

                }

                // Cancelling any open transaction first keeps beginTransaction from throwing on a
                // nested call, at the cost of that transaction's uncommitted changes.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.beginTransaction();
                // The adapter's agenda takes the server's reminder flag and the duration only when
                // the reply carries a reminder; otherwise the values written at click time remain.
                if (body.getData() != null) {
                    if (body.getData().getReminder() != null) {
                        reminderOptionClickListener.adapter.agendas.get(reminderOptionClickListener.position).setReminder(body.getData().getReminder());
                        reminderOptionClickListener.adapter.agendas.get(reminderOptionClickListener.position).setDuration(duration);
                    }
                }
                // The same id, event and organiser match as the bookmark reply, so only this
                // event's copy of the agenda is updated.
                RealmQuery<Agenda> query = realm.where(Agenda.class);
                query.equalTo("id", reminderOptionClickListener.adapter.agendas.get(reminderOptionClickListener.position).getId());
                query.equalTo("eventId", reminderOptionClickListener.adapter.helper.getStringPref(Utility.KEY_EVENT_ID));
                query.equalTo("organiserId", reminderOptionClickListener.adapter.helper.getStringPref(Utility.KEY_ORGANISER_ID));

                Agenda agenda = query.findFirst();
                if (agenda != null && agenda.isValid() && body.getData() != null) {
                    // The stored Agenda is updated only when the server returns a data block.
                    agenda.setReminder(body.getData().getReminder());
                    agenda.setDuration(duration);
                }
                // Committed on every 200 reply, so the transaction is closed even when no stored
                // row matched.
                realm.commitTransaction();
                BookmarkListener listener = FavouritesFragment.activeListener;
                if (listener != null) {
                    // Passes the listener's stored position and agendaId rather than reading them
                    // from a holder; ReminderOptionClickListener does not set bodyParams.bookmark,
                    // so this passes whatever value bodyParams already holds.
                    listener.onBookmarkUpdated(reminderOptionClickListener.adapter.bodyParams.user_type, Utility.LIST_TYPE, reminderOptionClickListener.position, reminderOptionClickListener.agendaId + "", reminderOptionClickListener.adapter.bodyParams.bookmark);
                }
                BookmarkListener mListener = FavouriteListingActivity.activeInstance;

                if (mListener != null) {
                    mListener.onBookmarkUpdated(reminderOptionClickListener.adapter.bodyParams.user_type, Utility.LIST_TYPE, reminderOptionClickListener.position, reminderOptionClickListener.agendaId + "", reminderOptionClickListener.adapter.bodyParams.bookmark);
                }

                reminderOptionClickListener.adapter.helper.ignoreMessage("Bookmark_response", body.getMessage());
                duration.equalsIgnoreCase("NO");


            } else {
                // Uses the listener's own context rather than the adapter's.
                reminderOptionClickListener.adapter.helper.handleErrorResponse(reminderOptionClickListener.adapter.activity, reminderOptionClickListener.context, body.getStatus() + "", body.getMessage() + "");

            }
        }
    }

    @Override
    public void onError(String error) {
        reminderOptionClickListener.adapter.helper.ignoreMessage("Bookmark_response_err", "" + error);
        // Redraws the icon from the adapter agenda's reminder flag, which
        // ReminderOptionClickListener already set at click time ("YES" for any duration, "NO" for
        // none).
        if (reminderOptionClickListener.adapter.agendas.get(reminderOptionClickListener.position).getReminder() != null) {
            if (reminderOptionClickListener.adapter.agendas.get(reminderOptionClickListener.position).getReminder().equalsIgnoreCase("YES")) {
                reminderOptionClickListener.reminderIcon.setImageDrawable(reminderOptionClickListener.context.getResources().getDrawable(R.drawable.bell_active));
                reminderOptionClickListener.reminderIcon.setColorFilter(Color.parseColor(reminderOptionClickListener.adapter.helper.getStringPref(Utility.KEY_THEME_COLOR)));
                reminderOptionClickListener.reminderIcon.setSelected(true);
            } else {
                reminderOptionClickListener.reminderIcon.setImageDrawable(reminderOptionClickListener.context.getResources().getDrawable(R.drawable.bell_icon));
                reminderOptionClickListener.reminderIcon.setColorFilter(null);
                reminderOptionClickListener.reminderIcon.setSelected(false);
            }
        } else {
            reminderOptionClickListener.reminderIcon.setImageDrawable(reminderOptionClickListener.context.getResources().getDrawable(R.drawable.bell_icon));
            reminderOptionClickListener.reminderIcon.setColorFilter(null);
            reminderOptionClickListener.reminderIcon.setSelected(false);
        }
    }
}
