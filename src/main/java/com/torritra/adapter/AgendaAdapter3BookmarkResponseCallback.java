/*
 * Applies the server's reply to a bookmark toggle. A 200 reply shows any message and copies the
 * returned isFav into the in-memory agenda. It then writes that value to the matching stored
 * Agenda row in one Realm transaction. Finally it tells the favourites fragment and the favourites
 * listing screen, through their static references, which agenda changed. A failed call only
 * redraws the popup icon from the agenda held by the menu listener.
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

/**
 * Handles the bookmark API result. On success it syncs the list item and the Realm copy, then
 * notifies any favourites screens that are listening.
 */
class AgendaAdapter3BookmarkResponseCallback implements ApiCallback {
    /**
     * Link back to the click that sent the request; through it the callback reaches the icon, the
     * adapter and the row position.
     */
    final AgendaAdapter3BookmarkClickListener bookmarkListener;

    AgendaAdapter3BookmarkResponseCallback(AgendaAdapter3BookmarkClickListener bookmarkClickListener) {
        this.bookmarkListener = bookmarkClickListener;
    }

    @Override
    public void onSuccess(MainResponse response) {
        if (response != null) {
            // Any status other than 200 shows an error and stops. The optimistic UI change stays
            // as it is in that case.
            if (response.getStatus().intValue() != 200) {
                // Status and message are turned into strings before being passed on; a null
                // message becomes the text "null".
                this.bookmarkListener.menuListener.adapter.helper.handleErrorResponse(this.bookmarkListener.menuListener.adapter.activity, this.bookmarkListener.menuListener.adapter.context, "" + response.getStatus(), "" + response.getMessage());
                return;
            }
            if (!(response.getMessage() == null || response.getMessage().equals(""))) {
                this.bookmarkListener.menuListener.adapter.helper.showToast((ViewGroup) ((ViewGroup) this.bookmarkListener.menuListener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0), response.getMessage());
            }
            // The server's isFav value replaces the optimistic value only when it is present.
            if (!(response.getData() == null || response.getData().getIsFav() == null)) {
                this.bookmarkListener.menuListener.adapter.agendas.get(this.bookmarkListener.menuListener.position).setIsFav(response.getData().getIsFav());
            }
            Realm realm = Realm.getDefaultInstance();
            // If a transaction is already open, it is closed before a new one is begun, so this
            // write never nests inside another.
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            RealmQuery query = realm.where(Agenda.class);
            // The id comes from the in-memory agenda at the same position, so the query needs that
            // position to still point at the agenda that was toggled.
            query.equalTo("id", this.bookmarkListener.menuListener.adapter.agendas.get(this.bookmarkListener.menuListener.position).getId());
            // Event and organiser ids come from stored preferences, so a stored row with the same
            // agenda id but another event or organiser is not touched.
            query.equalTo("eventId", this.bookmarkListener.menuListener.adapter.helper.getStringPref(Utility.KEY_EVENT_ID));
            query.equalTo("organiserId", this.bookmarkListener.menuListener.adapter.helper.getStringPref(Utility.KEY_ORGANISER_ID));
            // The stored row is matched on id, event id and organiser id together. If no row
            // matches, only the in-memory list is updated.
            Agenda agenda = (Agenda) query.findFirst();
            if (agenda != null && agenda.isValid() && response.getData() != null) {
                // The stored row is updated only when the success response carries data.
                agenda.setIsFav(response.getData().getIsFav());
            }
            // The transaction is committed even when nothing was changed, so it never stays open
            // after this method.
            realm.commitTransaction();
            if (FavouritesFragment.activeListener != null) {
                // user_type was set to AGENDA by the click, and bookmark holds the YES or NO of
                // the latest click, because every row of the adapter shares one bodyParams object.
                String userType = this.bookmarkListener.menuListener.adapter.bodyParams.user_type;
                String listType = Utility.KEY_LIST_TYPE;
                // The listeners receive the holder's current adapter position, which may differ
                // from the position used above if the list has changed since.
                FavouritesFragment.activeListener.onBookmarkUpdated(userType, listType, this.bookmarkListener.menuListener.holder.getAdapterPosition(), "" + this.bookmarkListener.menuListener.adapter.agendas.get(this.bookmarkListener.menuListener.position).getId(), this.bookmarkListener.menuListener.adapter.bodyParams.bookmark);
            }
            // The listing screen is notified the same way, independently of the fragment, so one
            // reply can update both.
            if (FavouriteListingActivity.activeInstance != null) {
                String userType = this.bookmarkListener.menuListener.adapter.bodyParams.user_type;
                String listType = Utility.KEY_LIST_TYPE;
                FavouriteListingActivity.activeInstance.onBookmarkUpdated(userType, listType, this.bookmarkListener.menuListener.holder.getAdapterPosition(), "" + this.bookmarkListener.menuListener.adapter.agendas.get(this.bookmarkListener.menuListener.position).getId(), this.bookmarkListener.menuListener.adapter.bodyParams.bookmark);
            }
            // The message is passed to ignoreMessage under the tag Bookmark_response after all
            // updates are done.
            this.bookmarkListener.menuListener.adapter.helper.ignoreMessage("Bookmark_response", response.getMessage());
        }
    }

    @Override
    public void onError(String error) {
        // The error text is passed to ignoreMessage, and no toast is shown.
        this.bookmarkListener.menuListener.adapter.helper.ignoreMessage("Bookmark_response_err", "" + error);
        // The rollback restores the icon from the agenda captured at click time. That object may
        // be the same one that was already set optimistically, so whether this truly reverts the
        // icon depends on that.
        if (this.bookmarkListener.menuListener.agenda.getIsFav() == null || !this.bookmarkListener.menuListener.agenda.getIsFav().equalsIgnoreCase("YES")) {
            // A null or non-YES isFav redraws the hollow, unselected icon with no colour filter.
            this.bookmarkListener.bookmarkIcon.setSelected(false);
            this.bookmarkListener.bookmarkIcon.setImageDrawable(this.bookmarkListener.menuListener.adapter.context.getResources().getDrawable(R.drawable.bookmark_hollow));
            this.bookmarkListener.bookmarkIcon.setColorFilter((ColorFilter) null);
            return;
        }
        this.bookmarkListener.bookmarkIcon.setImageDrawable(this.bookmarkListener.menuListener.adapter.context.getResources().getDrawable(R.drawable.bookmark_agenda));
        this.bookmarkListener.bookmarkIcon.setColorFilter(Color.parseColor("#757575"));
        this.bookmarkListener.bookmarkIcon.setColorFilter(Color.parseColor(this.bookmarkListener.menuListener.adapter.helper.getStringPref(Utility.KEY_PRIMARY_COLOR)));
        // Otherwise the filled icon gets the primary-colour filter and is marked selected, the
        // same look a click gives a new bookmark.
        this.bookmarkListener.bookmarkIcon.setSelected(true);
    }
}
