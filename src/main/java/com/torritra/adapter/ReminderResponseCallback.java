/*
 * Handles the server's answer to a reminder change started by ReminderDurationClickListener, and
 * reads that listener's adapter, position, agenda id and icon. On status 200 it shows any message,
 * writes the returned reminder and the requested duration into both the list agenda and the stored
 * Agenda record, notifies whichever favourites screens are registered, and asks the schedule
 * fragment to open the agenda. A non-200 status is passed to the shared error handler and nothing
 * is rolled back. On a request error it restores the list item from the stored Agenda and redraws
 * the bell to match.
 */
package com.torritra.adapter;

import android.graphics.Color;
import android.graphics.ColorFilter;
import android.view.ViewGroup;

import com.torritra.activity.FavouriteListingActivity;
import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmQuery;

class ReminderResponseCallback implements ApiCallback {
    final String duration;
    final ReminderDurationClickListener reminderListener;
    final Realm realm;

    ReminderResponseCallback(ReminderDurationClickListener reminderDurationClickListener, Realm realm, String duration) {
        this.reminderListener = reminderDurationClickListener;
        this.realm = realm;
        this.duration = duration;
    }

    @Override
    public void onSuccess(MainResponse response) {
        // A null response does nothing at all: no toast and no rollback, so the icon keeps its
        // optimistic state.
        if (response != null) {
            if (response.getStatus().intValue() != 200) {
                // The status and message are concatenated with "", so a null message reaches the
                // handler as the text "null".
                this.reminderListener.adapter.helper.handleErrorResponse(this.reminderListener.adapter.activity, this.reminderListener.context, "" + response.getStatus(), "" + response.getMessage());
                return;
            }
            if (!(response.getMessage() == null || response.getMessage().equals(""))) {
                this.reminderListener.adapter.helper.showToast((ViewGroup) ((ViewGroup) this.reminderListener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0), response.getMessage());
            }
            // As in the listener, a pending transaction is cancelled first so that
            // beginTransaction does not throw.
            if (this.realm.isInTransaction()) {
                this.realm.cancelTransaction();
            }
            this.realm.beginTransaction();
            // The list item is updated only when the data holds a reminder. For example, a reply
            // with reminder "YES" after choosing "10" sets "YES" and "10". A reply without data
            // keeps the optimistic values.
            if (!(response.getData() == null || response.getData().getReminder() == null)) {
                this.reminderListener.adapter.agendas.get(this.reminderListener.position).setReminder(response.getData().getReminder());
                this.reminderListener.adapter.agendas.get(this.reminderListener.position).setDuration(this.duration);
            }
            // The stored record is matched by agenda id together with the current event and
            // organiser ids from preferences. A record with the same id under another event or
            // organiser is left alone.
            RealmQuery query = this.realm.where(Agenda.class);
            query.equalTo("id", this.reminderListener.adapter.agendas.get(this.reminderListener.position).getId());
            query.equalTo("eventId", this.reminderListener.adapter.helper.getStringPref(Utility.KEY_EVENT_ID));
            query.equalTo("organiserId", this.reminderListener.adapter.helper.getStringPref(Utility.KEY_ORGANISER_ID));
            Agenda saveAgenda = (Agenda) query.findFirst();
            // Unlike the list update above, this check does not require a non-null reminder, so a
            // null reminder in the data is stored as null.
            if (saveAgenda != null && saveAgenda.isValid() && response.getData() != null) {
                // The stored agenda is updated only when the response carries data.
                saveAgenda.setReminder(response.getData().getReminder());
                saveAgenda.setDuration(this.duration);
            }
            this.realm.commitTransaction();
            // These static fields point at a favourites fragment or activity. Each one that is
            // non-null receives the change, with the list type key, the position, the agenda id as
            // text, and the bookmark value from bodyParams.
            if (FavouritesFragment.activeListener != null) {
                FavouritesFragment.activeListener.onBookmarkUpdated(this.reminderListener.adapter.bodyParams.user_type, Utility.KEY_LIST_TYPE, this.reminderListener.position, "" + this.reminderListener.agendaId, this.reminderListener.adapter.bodyParams.bookmark);
            }
            if (FavouriteListingActivity.activeInstance != null) {
                FavouriteListingActivity.activeInstance.onBookmarkUpdated(this.reminderListener.adapter.bodyParams.user_type, Utility.KEY_LIST_TYPE, this.reminderListener.position, "" + this.reminderListener.agendaId, this.reminderListener.adapter.bodyParams.bookmark);
            }
            this.reminderListener.adapter.helper.ignoreMessage("Bookmark_response", response.getMessage());
            // The reminder flag passed here comes from the requested duration, not from the reply:
            // "NO" gives "NO", and any other value such as "15" gives "YES".
            this.reminderListener.adapter.scheduleFragment.openAgendaInHost(this.reminderListener.adapter.agendas.get(this.reminderListener.position), this.duration.equalsIgnoreCase("NO") ? "NO" : "YES", this.duration);
        }
    }

    @Override
    public void onError(String error) {
        this.reminderListener.adapter.helper.ignoreMessage("Bookmark_response_err", "" + error);
        // The list item was already set optimistically before the request was sent, so it is put
        // back to the reminder kept for the session, which only a saved answer changes.
        RealmQuery query = this.realm.where(Agenda.class);
        query.equalTo("id", this.reminderListener.adapter.agendas.get(this.reminderListener.position).getId());
        query.equalTo("eventId", this.reminderListener.adapter.helper.getStringPref(Utility.KEY_EVENT_ID));
        query.equalTo("organiserId", this.reminderListener.adapter.helper.getStringPref(Utility.KEY_ORGANISER_ID));
        Agenda savedAgenda = (Agenda) query.findFirst();
        // If no stored record matches, the list item keeps the optimistic values, and the icon
        // below is drawn from them.
        if (savedAgenda != null && savedAgenda.isValid()) {
            this.reminderListener.adapter.agendas.get(this.reminderListener.position).setReminder(savedAgenda.getReminder());
            this.reminderListener.adapter.agendas.get(this.reminderListener.position).setDuration(savedAgenda.getDuration());
        }
        // Any reminder other than "YES" (compared ignoring case), including null, draws the
        // inactive bell. For example, a restored "NO" clears the tint and deselects the icon.
        if (this.reminderListener.adapter.agendas.get(this.reminderListener.position).getReminder() == null || !this.reminderListener.adapter.agendas.get(this.reminderListener.position).getReminder().equalsIgnoreCase("YES")) {
            this.reminderListener.reminderIcon.setImageDrawable(this.reminderListener.context.getResources().getDrawable(R.drawable.bell_icon));
            this.reminderListener.reminderIcon.setColorFilter((ColorFilter) null);
            this.reminderListener.reminderIcon.setSelected(false);
            return;
        }
        // The active state is drawn the same way the listener draws it: the active bell tinted
        // with the primary colour, with the icon selected.
        this.reminderListener.reminderIcon.setImageDrawable(this.reminderListener.context.getResources().getDrawable(R.drawable.bell_active));
        this.reminderListener.reminderIcon.setColorFilter(Color.parseColor(this.reminderListener.adapter.helper.getStringPref(Utility.KEY_PRIMARY_COLOR)));
        this.reminderListener.reminderIcon.setSelected(true);
    }
}
