/*
 * Handles the bookmark entry of an agenda row's popup menu. It dismisses the popup and sends a
 * user who is not logged in to the login screen. Otherwise it flips the bookmark icon and the
 * agenda's isFav at once, then asks the server to save the new value. The request parameters are
 * written into the adapter's shared bodyParams object, which
 * AgendaAdapter3BookmarkResponseCallback reads again when the reply arrives, so the two must agree
 * on its fields.
 */
package com.torritra.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.torritra.activity.LoginActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;

/**
 * Toggles the bookmark. Unlike the note and reminder entries, it checks login before network.
 */
class AgendaAdapter3BookmarkClickListener implements View.OnClickListener {
    /**
     * Icon inside the popup that is redrawn here and again by the response callback on error.
     */
    final ImageView bookmarkIcon;
    /**
     * Gives access to the adapter, the row position and the agenda of the row whose menu was
     * opened.
     */
    final AgendaAdapter3MenuClickListener menuListener;
    final PopupWindow popupWindow;

    AgendaAdapter3BookmarkClickListener(AgendaAdapter3MenuClickListener agendaMenuClickListener, PopupWindow popupWindow, ImageView imageView) {
        this.menuListener = agendaMenuClickListener;
        this.popupWindow = popupWindow;
        this.bookmarkIcon = imageView;
    }

    @Override
    public void onClick(View v) {
        // The popup is closed first, so it goes away on every path, including the login and
        // offline ones.
        this.popupWindow.dismiss();
        if (!this.menuListener.adapter.helper.getBooleanPref(Utility.KEY_IS_LOGGED_IN)) {
            Intent intent = new Intent(this.menuListener.adapter.context, LoginActivity.class);
            // FLAG_ACTIVITY_NEW_TASK lets the login screen start from the adapter's context even
            // when that context is not an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("camefrom", "HeaderTabSingleFragment");
            this.menuListener.adapter.context.startActivity(intent);
            return;
        }
        if (NetworkUtils.isNetworkAvailable(this.menuListener.adapter.context)) {
            // Because the id is concatenated with "", the value sent is always a String. A null or
            // empty id skips the request and leaves the UI unchanged.
            if (!(this.menuListener.adapter.agendas.get(this.menuListener.position).getId() == null || this.menuListener.adapter.agendas.get(this.menuListener.position).getId().equals(""))) {
                // The agenda is looked up by the position captured when the menu was opened, so
                // that position must still be a valid index into agendas.
                this.menuListener.adapter.bodyParams.agenda_id = "" + this.menuListener.adapter.agendas.get(this.menuListener.position).getId();
                this.menuListener.adapter.bodyParams.user_type = "AGENDA";
                // The icon's selected state is the source of truth for the toggle. The UI and the
                // in-memory list are updated before the server replies, and onError rolls back
                // only the icon.
                if (this.bookmarkIcon.isSelected()) {
                    this.menuListener.adapter.bodyParams.bookmark = "NO";
                    this.bookmarkIcon.setImageDrawable(this.menuListener.adapter.context.getResources().getDrawable(R.drawable.bookmark_hollow));
                    this.bookmarkIcon.setColorFilter((ColorFilter) null);
                    this.bookmarkIcon.setSelected(false);
                } else {
                    this.menuListener.adapter.bodyParams.bookmark = "YES";
                    this.bookmarkIcon.setImageDrawable(this.menuListener.adapter.context.getResources().getDrawable(R.drawable.bookmark_agenda));
                    this.bookmarkIcon.setColorFilter(Color.parseColor("#757575"));
                    this.bookmarkIcon.setColorFilter(Color.parseColor(this.menuListener.adapter.helper.getStringPref(Utility.KEY_PRIMARY_COLOR)));
                    this.bookmarkIcon.setSelected(true);
                }
                // The list item gets the same YES or NO that is about to be sent, so a rebind
                // before the reply already shows the new state.
                this.menuListener.adapter.agendas.get(this.menuListener.position).setIsFav(this.menuListener.adapter.bodyParams.bookmark);
                // The adapter uses a single API instance, so any earlier in-flight request is
                // cancelled before the new one is sent. This means rapid toggles send only the
                // latest state.
                this.menuListener.adapter.api.cancelPendingCalls();
                this.menuListener.adapter.api.bookmarkAgenda(this.menuListener.adapter.activity, this.menuListener.adapter.bodyParams, new AgendaAdapter3BookmarkResponseCallback(this));
            }
        } else {
            // The toast needs the first child of the activity's content frame as its anchor.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this.menuListener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            this.menuListener.adapter.helper.showToast(viewGroup, this.menuListener.adapter.context.getResources().getString(R.string.internet_err));
        }
    }
}
