/*
 * Handles the server reply to a bookmark toggle sent by BookmarkClickListener. On status 200 it
 * shows the server message and copies the returned favourite flag into the adapter's agenda and
 * into the stored Realm Agenda that matches by id, event and organiser. It then tells any
 * registered favourites screens about the change. Other statuses go to the helper's error handler,
 * and a request error redraws the bookmark icon. Everything it touches is reached through the
 * click-listener chain, so the position and holder are the ones captured when the menu opened.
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

class BookmarkCallback implements ApiCallback {
    final BookmarkClickListener bookmarkClickListener;

    BookmarkCallback(BookmarkClickListener bookmarkClickListener) {
        this.bookmarkClickListener = bookmarkClickListener;
    }

    @Override
    public void onSuccess(MainResponse body) {
        // A null body is ignored with no feedback, and the optimistic icon and flag set at click
        // time stay as they are.
        if (body != null) {
            if (body.getStatus() == 200) {
                // The toast is anchored to the first child of the activity's content root, and
                // only when the message is non-empty.
                if (body.getMessage() != null && !body.getMessage().equals("")) {
                    ViewGroup content = (ViewGroup) bookmarkClickListener.menuClickListener.adapter.activity
                            .findViewById(android.R.id.content);
                    ViewGroup viewGroup = (ViewGroup) content.getChildAt(0);
                    bookmarkClickListener.menuClickListener.adapter.helper.showToast(viewGroup, body.getMessage());
                }
                if (body.getData() != null) {
                    if (body.getData().getIsFav() != null) {
                        // The in-memory flag is replaced only when the server returns isFav;
                        // otherwise the value set optimistically at click time remains.
                        bookmarkClickListener.menuClickListener.adapter.agendas.get(bookmarkClickListener.menuClickListener.position).setIsFav(body.getData().getIsFav());
                    }
                }
                // Realm rejects nested transactions with IllegalStateException, so any transaction
                // already open on this thread's default instance is cancelled first, discarding
                // its uncommitted changes.
                Realm realm = Realm.getDefaultInstance();
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.beginTransaction();
                // Matching on event and organiser ids from preferences as well as agenda id keeps
                // an agenda with the same id under another event from being changed; findFirst
                // gives null when no row matches.
                RealmQuery<Agenda> query = realm.where(Agenda.class);
                query.equalTo("id", bookmarkClickListener.menuClickListener.adapter.agendas.get(bookmarkClickListener.menuClickListener.position).getId());
                query.equalTo("eventId", bookmarkClickListener.menuClickListener.adapter.helper.getStringPref(Utility.KEY_EVENT_ID));
                query.equalTo("organiserId", bookmarkClickListener.menuClickListener.adapter.helper.getStringPref(Utility.KEY_ORGANISER_ID));
                Agenda agenda = query.findFirst();
                if (agenda != null && agenda.isValid() && body.getData() != null) {
                    // body.getData() is null-checked here as it is above.
                    agenda.setIsFav(body.getData().getIsFav());
                }
                // The commit runs even when nothing was changed, so the transaction opened above
                // is always closed.
                realm.commitTransaction();
                // The favourites fragment and listing activity each publish a static active
                // listener; each one that is non-null gets user type, list type, the holder's
                // current adapter position, agenda id and the requested bookmark value read back
                // from bodyParams.
                BookmarkListener listener = FavouritesFragment.activeListener;
                if (listener != null) {
                    listener.onBookmarkUpdated(bookmarkClickListener.menuClickListener.adapter.bodyParams.user_type, Utility.LIST_TYPE, bookmarkClickListener.menuClickListener.holder.getAdapterPosition(), bookmarkClickListener.menuClickListener.adapter.agendas.get(bookmarkClickListener.menuClickListener.position).getId() + "", bookmarkClickListener.menuClickListener.adapter.bodyParams.bookmark);
                }
                BookmarkListener mListener = FavouriteListingActivity.activeInstance;
                if (mListener != null) {
                    mListener.onBookmarkUpdated(bookmarkClickListener.menuClickListener.adapter.bodyParams.user_type, Utility.LIST_TYPE, bookmarkClickListener.menuClickListener.holder.getAdapterPosition(), bookmarkClickListener.menuClickListener.adapter.agendas.get(bookmarkClickListener.menuClickListener.position).getId() + "", bookmarkClickListener.menuClickListener.adapter.bodyParams.bookmark);
                }
                bookmarkClickListener.menuClickListener.adapter.helper.ignoreMessage("Bookmark_response", body.getMessage());
            } else {
                // Status and message are joined with "" so that a null message reaches the handler
                // as the text "null".
                bookmarkClickListener.menuClickListener.adapter.helper.handleErrorResponse(bookmarkClickListener.menuClickListener.adapter.activity, bookmarkClickListener.menuClickListener.adapter.context, body.getStatus() + "", body.getMessage() + "");
            }
        }
    }

    @Override
    public void onError(String error) {
        // Only the icon is redrawn, from the isFav of the agenda captured when the menu opened,
        // using the same mapping as the menu setup; neither the adapter list nor Realm is changed.
        bookmarkClickListener.menuClickListener.adapter.helper.ignoreMessage("Bookmark_response_err", "" + error);
        if (bookmarkClickListener.menuClickListener.agenda.getIsFav() != null) {
            if (bookmarkClickListener.menuClickListener.agenda.getIsFav().equalsIgnoreCase("YES")) {
                bookmarkClickListener.bookmarkIcon.setImageDrawable(bookmarkClickListener.menuClickListener.adapter.context.getResources().getDrawable(R.drawable.bookmark_agenda));
                bookmarkClickListener.bookmarkIcon.setColorFilter(Color.parseColor("#757575"));
                bookmarkClickListener.bookmarkIcon.setColorFilter(Color.parseColor(bookmarkClickListener.menuClickListener.adapter.helper.getStringPref(Utility.KEY_THEME_COLOR)));
                bookmarkClickListener.bookmarkIcon.setSelected(true);
            } else {
                bookmarkClickListener.bookmarkIcon.setSelected(false);
                bookmarkClickListener.bookmarkIcon.setImageDrawable(bookmarkClickListener.menuClickListener.adapter.context.getResources().getDrawable(R.drawable.bookmark_hollow));
                bookmarkClickListener.bookmarkIcon.setColorFilter(null);
            }
        } else {
            bookmarkClickListener.bookmarkIcon.setSelected(false);
            bookmarkClickListener.bookmarkIcon.setImageDrawable(bookmarkClickListener.menuClickListener.adapter.context.getResources().getDrawable(R.drawable.bookmark_hollow));
            bookmarkClickListener.bookmarkIcon.setColorFilter(null);
        }
    }
}
