/*
 * Opens the reminder duration dialog for the row's agenda when the reminder menu item is tapped.
 * The popup is dismissed first, then the network is checked before login. Offline shows a toast,
 * and a logged-out user is sent to LoginActivity. The dialog gets the agenda's current duration,
 * the holder's current adapter position, the agenda id and the popup's reminder icon, so the
 * chosen option can update that icon.
 */
package com.torritra.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.torritra.activity.LoginActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;

class ReminderMenuClickListener implements View.OnClickListener {
    final AgendaMenuClickListener menuClickListener;
    final PopupWindow popupWindow;
    final ImageView reminderIcon;

    ReminderMenuClickListener(AgendaMenuClickListener menuClickListener, PopupWindow popupWindow, ImageView reminderIcon) {
        this.menuClickListener = menuClickListener;
        this.popupWindow = popupWindow;
        this.reminderIcon = reminderIcon;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
        // Network is checked before login, so an offline, logged-out user sees the network toast
        // rather than the login screen.
        boolean connection = NetworkUtils.isNetworkAvailable(menuClickListener.adapter.context);
        if (connection) {
            if (menuClickListener.adapter.helper.getBooleanPref(Utility.KEY_IS_LOGIN)) {
                // A null duration is passed as "", so the dialog always receives a non-null
                // string.
                String duration = menuClickListener.agenda.getDuration() != null ? menuClickListener.agenda.getDuration() : "";
                // The position comes from the holder at tap time, not from the position captured
                // when the menu listener was created.
                menuClickListener.adapter.showReminderDialog(menuClickListener.adapter.context, duration, menuClickListener.holder.getAdapterPosition(), menuClickListener.agenda.getId(),reminderIcon);
            } else {
                Intent intent = new Intent(menuClickListener.adapter.context, LoginActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                menuClickListener.adapter.context.startActivity(intent);
            }
        } else {
            ViewGroup content = (ViewGroup) menuClickListener.adapter.activity
                    .findViewById(android.R.id.content);
            ViewGroup v1 = (ViewGroup) content.getChildAt(0);
            menuClickListener.adapter.helper.showToast(v1, menuClickListener.adapter.context.getResources().getString(R.string.internet_err));
        }

    }
}
