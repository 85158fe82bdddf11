/*
 * Handles the reminder item in an agenda row's popup menu. It closes the popup, then does one of
 * three things: it shows a no-internet toast when offline, sends a user who is not logged in to
 * the login screen, or opens the adapter's reminder duration dialog. The network is checked before
 * the login state, so an offline user never reaches the login screen.
 */
package com.torritra.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.torritra.activity.LoginActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;

class ReminderClickListener implements View.OnClickListener {
    final AgendaAdapter3MenuClickListener menuListener;
    final PopupWindow popupWindow;
    final ImageView reminderIcon;

    ReminderClickListener(AgendaAdapter3MenuClickListener agendaMenuClickListener, PopupWindow popupWindow, ImageView imageView) {
        this.menuListener = agendaMenuClickListener;
        this.popupWindow = popupWindow;
        this.reminderIcon = imageView;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before any branch, so it closes even when only a toast follows.
        this.popupWindow.dismiss();
        if (NetworkUtils.isNetworkAvailable(this.menuListener.adapter.context)) {
            if (!this.menuListener.adapter.helper.getBooleanPref(Utility.KEY_IS_LOGGED_IN)) {
                Intent intent = new Intent(this.menuListener.adapter.context, LoginActivity.class);
                // The new-task flag is needed because the activity is started from the adapter's
                // context rather than from an activity call.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                this.menuListener.adapter.context.startActivity(intent);
            } else {
                // A null duration is passed on as an empty string. The adapter position is read at
                // click time, so it reflects any moves since the row was bound.
                this.menuListener.adapter.showReminderDialog(this.menuListener.adapter.context, this.menuListener.agenda.getDuration() != null ? this.menuListener.agenda.getDuration() : "", this.menuListener.holder.getAdapterPosition(), this.menuListener.agenda.getId(), this.reminderIcon);
            }
        } else {
            // The toast is attached to the first child of the activity's content view.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) this.menuListener.adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            this.menuListener.adapter.helper.showToast(viewGroup, this.menuListener.adapter.context.getResources().getString(R.string.internet_err));
        }
    }
}
