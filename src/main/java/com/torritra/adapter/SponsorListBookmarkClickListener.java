/*
 * Handles a tap on one sponsor row's bookmark icon. There is one listener per bound row, and it
 * keeps the adapter, the holder and the bind-time position. A logged-out user is sent to
 * LoginActivity, and without a network only a toast appears. Otherwise, for a sponsor with a
 * non-empty id, it fills the adapter's shared bodyParameters and flips the icon and its selected
 * state. It then sends the request with a SponsorListBookmarkCallback, which reads this listener's
 * fields to confirm or restore the icon.
 */
package com.torritra.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.torritra.activity.LoginActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.Utility;

/**
 * Handles a bookmark tap for one row: it requires login and network, flips the icon at once, then
 * sends the request.
 */
class SponsorListBookmarkClickListener implements View.OnClickListener {
    final SponsorListAdapter adapter;
    final SponsorListAdapter.SponsorViewHolder holder;
    /**
     * Captured at bind time. Only SponsorListBookmarkCallback.onError reads it; onClick works from
     * getAdapterPosition.
     */
    final int position;

    SponsorListBookmarkClickListener(SponsorListAdapter adapter, SponsorListAdapter.SponsorViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // Logged-out users are sent to login and nothing is toggled.
        if (adapter.helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            if (ConnectivityHelper.isNetworkAvailable(adapter.context)) {
                // getAdapterPosition returns NO_POSITION (-1) if the row was removed before the
                // tap is handled, which would make this get throw.
                if (adapter.sponsors.get(holder.getAdapterPosition()).getId() != null
                        && !adapter.sponsors.get(holder.getAdapterPosition()).getId().equals("")) {
                    // The request body object is shared by the whole adapter, so a second tap
                    // before the first reply overwrites these fields.
                    adapter.bodyParameters.user_id = "" + adapter.sponsors.get(holder.getAdapterPosition()).getId();
                    adapter.bodyParameters.user_type = "SPONSER";
                    // The icon is toggled right away and reverted if the request fails
                    if (holder.bookmarkView.isSelected()) {
                        // The view's selected state is the record of the current bookmark. A
                        // selected icon means bookmarked, so tapping it sends "No", and tapping an
                        // unselected icon sends "YES".
                        adapter.bodyParameters.bookmark = "No";
                        holder.bookmarkView.setSelected(false);
                        holder.bookmarkView.setColorFilter(ContextCompat.getColor(adapter.context, R.color.unbookmark));
                        holder.bookmarkView.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                    } else {
                        adapter.bodyParameters.bookmark = "YES";
                        holder.bookmarkView.setSelected(true);
                        holder.bookmarkView.setColorFilter(Color.parseColor(adapter.helper.getStringPref(Utility.THEME_COLOR_KEY)));
                        holder.bookmarkView.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
                    }
                    adapter.bookmarkApi.initBookmarkCalls();
                    // The callback keeps this listener so the reply can reach the same holder and
                    // list. The request carries the shared bodyParameters object as it stands at
                    // this moment.
                    adapter.bookmarkApi.toggleBookmark(adapter.activity,adapter.bodyParameters, new SponsorListBookmarkCallback(this));
                }
            } else {
                // The toast is anchored to the first child of the activity content view.
                View rootView = adapter.activity.findViewById(android.R.id.content);
                ViewGroup viewGroup = (ViewGroup) rootView;
                viewGroup = (ViewGroup) viewGroup.getChildAt(0);
                adapter.helper.showToast(viewGroup, adapter.context.getResources().getString(R.string.internet_err));
            }
        } else {
            // FLAG_ACTIVITY_NEW_TASK is needed because the login screen is started from
            // adapter.context, which Android allows without that flag only for an Activity
            // context. The camefrom extra names the screen that asked.
            Intent intent = new Intent(adapter.activity,
                    LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("camefrom", "HeaderTabSingleFragment");
            adapter.context.startActivity(intent);
        }

    }
}
