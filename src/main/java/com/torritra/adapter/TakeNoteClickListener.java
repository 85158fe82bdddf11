/*
 * Opens the take-a-note dialog for the row's agenda when the note menu item is tapped. The popup
 * is dismissed first, then the network and the login are checked in that order, with a toast or
 * the login screen on failure. For a non-empty agenda id it builds a new parameter object with the
 * agenda id as the noted id and type "AGENDA", and hands it to the helper's note dialog along with
 * the captured position.
 */
package com.torritra.adapter;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.torritra.activity.LoginActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;
import com.torritra.models.BodyParameterClass;

class TakeNoteClickListener implements View.OnClickListener {
    final AgendaMenuClickListener menuClickListener;
     final PopupWindow popupWindow;

     TakeNoteClickListener(AgendaMenuClickListener menuClickListener, PopupWindow popupWindow) {
        this.menuClickListener = menuClickListener;
        this.popupWindow =popupWindow;
    }

    @Override
    public void onClick(View view) {
        // The popup closes before any check, so every branch below runs with the menu already
        // closed.
        popupWindow.dismiss();
        boolean connection = NetworkUtils.isNetworkAvailable(menuClickListener.adapter.context);
        if (connection) {
            if (menuClickListener.adapter.helper.getBooleanPref(Utility.KEY_IS_LOGIN)) {
                // A null or empty agenda id does nothing, with the menu already closed.
                if (menuClickListener.adapter.agendas.get(menuClickListener.position).getId() != null &&
                        !menuClickListener.adapter.agendas.get(menuClickListener.position).getId().equalsIgnoreCase("")) {
                    // A new BodyParameterClass is built here instead of using adapter.bodyParams,
                    // so the bookmark and reminder fields on the shared object are left untouched.
                    BodyParameterClass bodyParam = new BodyParameterClass(menuClickListener.adapter.helper);
                    bodyParam.noted_id = "" + menuClickListener.adapter.agendas.get(menuClickListener.position).getId();
                    bodyParam.note_type = "AGENDA";
                    // The dialog gets the activity for display and the application context, plus
                    // the position captured when the menu opened and an empty final argument.
                    menuClickListener.adapter.helper.showTakeANoteDialog(menuClickListener.adapter.activity, menuClickListener.adapter.context.getApplicationContext(), bodyParam, menuClickListener.position,"");
                }

            } else {
                Intent intent = new Intent(menuClickListener.adapter.context, LoginActivity.class);
                // NEW_TASK is needed because the intent is started from the adapter's context,
                // which may not be an Activity; the "camefrom" extra matches the one used by the
                // other menu flows.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                menuClickListener.adapter.context.startActivity(intent);
            }

        } else {
            ViewGroup content = (ViewGroup) menuClickListener.adapter.activity
                    .findViewById(android.R.id.content);
            // The offline toast is anchored to the first child of the activity's content root, as
            // in the bookmark and reminder flows.
            ViewGroup v1 = (ViewGroup) content.getChildAt(0);
            menuClickListener.adapter.helper.showToast(v1, menuClickListener.adapter.context.getResources().getString(R.string.internet_err));

        }
    }
}
