/*
 * Handles taps on an exhibitor row's bookmark icon. When online and logged in, it writes the
 * exhibitor id, type and the requested state into the adapter's shared bodyParameters, flips the
 * icon at once, and sends the request through the adapter's apiManager. The
 * ExhibitorListBookmarkResponseCallback it creates keeps this listener, so the reply reaches the
 * same adapter and holder. Guests are sent to LoginActivity, and offline taps only show the
 * internet error text.
 */
package com.torritra.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.LoginActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.Utility;

/**
 * Bookmark toggle for one exhibitor row. It flips the icon right away, then sends the change to
 * the server.
 */
class ExhibitorListBookmarkClickListener implements View.OnClickListener {

    /**
     * Also read by the response callback, for the activity, helper, exhibitors and shared
     * bodyParameters.
     */
    final ExhibitorListAdapter adapter;
    /**
     * The row whose icon is toggled here and then set again by the callback.
     */
    final ExhibitorListAdapter.ExhibitorViewHolder holder;

    ExhibitorListBookmarkClickListener(ExhibitorListAdapter exhibitorViewHolder, ExhibitorListAdapter.ExhibitorViewHolder holder) {
        adapter = exhibitorViewHolder;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        //If its is connected then only proceed
        if (ConnectivityHelper.isNetworkAvailable(adapter.context)) {
            //Only logged in users can bookmark, guests go to the login page
            if (adapter.helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                // getAdapterPosition is -1 if the holder is no longer bound; such clicks are
                // ignored. Items without an id are ignored.
                if (holder.getAdapterPosition() != RecyclerView.NO_POSITION && adapter.exhibitors.get(holder.getAdapterPosition()).getId() != null && !adapter.exhibitors.get(holder.getAdapterPosition()).getId().equals("")) {
                    // The shared bodyParameters object is changed in place, so clicks that overlap
                    // overwrite each other's request fields.
                    adapter.bodyParameters.user_id = adapter.exhibitors.get(holder.getAdapterPosition()).getId() + "";
                    // The type tells the server which kind of entity the id names.
                    adapter.bodyParameters.user_type = "EXHIBITOR";

                    //Toggle the bookmark state shown on the item
                    if (holder.bookmarkView.isSelected()) {
                        // The icon's selected flag decides the direction. Selected means
                        // bookmarked now, so the request asks for "No" and the icon turns hollow
                        // with the unbookmark color.
                        adapter.bodyParameters.bookmark = "No";
                        holder.bookmarkView.setColorFilter(ContextCompat.getColor(adapter.context, R.color.unbookmark));
                        holder.bookmarkView.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                        holder.bookmarkView.setSelected(false);
                    } else {
                        adapter.bodyParameters.bookmark = "YES";
                        // The filled icon is tinted with the theme color string stored in
                        // preferences, parsed by Color.parseColor.
                        holder.bookmarkView.setColorFilter(Color.parseColor(adapter.helper.getStringPref(Utility.THEME_COLOR)));
                        holder.bookmarkView.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
                        holder.bookmarkView.setSelected(true);

                    }

                    // initBookmarkCalls runs before toggleBookmark on the same manager.
                    adapter.apiManager.initBookmarkCalls();
                    //Send the bookmark change to the server
                    adapter.apiManager.toggleBookmark(adapter.activity, adapter.bodyParameters, new ExhibitorListBookmarkResponseCallback(this));
                }
            } else {
                //User is guest then directly proceed to login page
                Intent intent = new Intent(adapter.activity, LoginActivity.class);
                // The start goes through the adapter's context, which may not be an Activity, so a
                // new task flag is set.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // The extra key here is "camefrom" in lower case, unlike "cameFrom" used
                // elsewhere.
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                adapter.context.startActivity(intent);
            }
        } else {
            // Offline, the message is placed on the first child of the activity's content view,
            // and no request is made.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            adapter.helper.showToast(viewGroup, adapter.context.getResources().getString(R.string.internet_err));
        }
    }


}
