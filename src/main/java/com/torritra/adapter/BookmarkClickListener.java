/*
 * Toggles the row agenda's bookmark when the bookmark menu item is tapped. It closes the popup,
 * then needs a logged-in user (otherwise it opens LoginActivity) and a network connection
 * (otherwise it shows a toast). It flips the icon and the in-memory isFav at once, based on the
 * icon's selected state, and puts the request into the adapter's shared bodyParams. It then sends
 * the request with a BookmarkCallback that reconciles the reply.
 */
package com.torritra.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.torritra.activity.LoginActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;

class BookmarkClickListener implements View.OnClickListener {
    /**
     * The menu listener supplies the adapter, holder and position; bookmarkIcon is the popup's
     * icon whose selected state carries the current bookmark state.
     */
    final AgendaMenuClickListener menuClickListener;
    final PopupWindow popupWindow;
    final ImageView bookmarkIcon;

    BookmarkClickListener(AgendaMenuClickListener menuClickListener, PopupWindow popupWindow, ImageView bookmarkIcon) {
        this.menuClickListener = menuClickListener;
        this.popupWindow = popupWindow;
        this.bookmarkIcon = bookmarkIcon;
    }

    @Override
    public void onClick(View v) {
        // The popup is dismissed before any check, so every branch below runs with the menu
        // already closed.
        popupWindow.dismiss();
        boolean connection;
        // Login is checked before network here, while the note and reminder flows check network
        // first.
        if (menuClickListener.adapter.helper.getBooleanPref(Utility.KEY_IS_LOGIN)) {
            connection = NetworkUtils.isNetworkAvailable(menuClickListener.adapter.context);
            if (connection) {
                // A null or empty agenda id ends the tap silently, with the menu already closed.
                if (menuClickListener.adapter.agendas.get(menuClickListener.position).getId() != null &&
                        !menuClickListener.adapter.agendas.get(menuClickListener.position).getId().equals("")) {
                    // bodyParams is one object shared on the adapter; BookmarkCallback reads
                    // user_type and bookmark back from it when the reply arrives.
                    menuClickListener.adapter.bodyParams.agenda_id = "" + menuClickListener.adapter.agendas.get(menuClickListener.position).getId();
                    menuClickListener.adapter.bodyParams.user_type = "AGENDA";

                    // A selected icon means the agenda is bookmarked, so the request sends "NO"
                    // and shows the hollow icon; an unselected icon sends "YES" and shows the
                    // filled, tinted one.
                    if (bookmarkIcon.isSelected()) {
                        menuClickListener.adapter.bodyParams.bookmark = "NO";
                        bookmarkIcon.setImageDrawable(menuClickListener.adapter.context.getResources().getDrawable(R.drawable.bookmark_hollow));
                        bookmarkIcon.setColorFilter(null);
                        bookmarkIcon.setSelected(false);
                    } else {
                        menuClickListener.adapter.bodyParams.bookmark = "YES";
                        bookmarkIcon.setImageDrawable(menuClickListener.adapter.context.getResources().getDrawable(R.drawable.bookmark_agenda));
                        bookmarkIcon.setColorFilter(Color.parseColor("#757575"));
                        bookmarkIcon.setColorFilter(Color.parseColor(menuClickListener.adapter.helper.getStringPref(Utility.KEY_THEME_COLOR)));
                        bookmarkIcon.setSelected(true);
                    }
                    // Only the in-memory agenda changes before the reply; the Realm copy is
                    // written in BookmarkCallback after a 200 status.
                    menuClickListener.adapter.agendas.get(menuClickListener.position).setIsFav(menuClickListener.adapter.bodyParams.bookmark);
                    // initBookmarkCalls() is called before the request; setReminder is called without it
                    // in ReminderOptionClickListener.
                    menuClickListener.adapter.apiService.initBookmarkCalls();
                    menuClickListener.adapter.apiService.toggleAgendaBookmark(menuClickListener.adapter.activity, menuClickListener.adapter.bodyParams, new BookmarkCallback(this));
                }
            } else {
                ViewGroup content = (ViewGroup) menuClickListener.adapter.activity
                        .findViewById(android.R.id.content);
                ViewGroup v1 = (ViewGroup) content.getChildAt(0);
                menuClickListener.adapter.helper.showToast(v1, menuClickListener.adapter.context.getResources().getString(R.string.internet_err));

            }
        } else {
            Intent intent = new Intent(menuClickListener.adapter.context, LoginActivity.class);
            // NEW_TASK is set because startActivity is called on the adapter's context, which may
            // not be an Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("camefrom", "HeaderTabSingleFragment");
            menuClickListener.adapter.context.startActivity(intent);
        }
    }
}
