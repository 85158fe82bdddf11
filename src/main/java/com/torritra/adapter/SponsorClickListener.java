/*
 * Handles a tap on a sponsor's bookmark icon, checking login before network: a logged-out user
 * goes to LoginActivity even when offline, and a logged-in user without a connection gets the
 * no-internet toast. When both hold, it fills the adapter's shared bodyParams with the sponsor id,
 * the type SPONSER and the new bookmark value, and changes the icon before the reply arrives. It
 * then sends the toggle with a SponsorBookmarkCallback that settles or reverts that change.
 */
package com.torritra.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;

import com.torritra.activity.LoginActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.Sponsor;

class SponsorClickListener implements View.OnClickListener {
    final SponsorByAdapter adapter;
    final Sponsor sponsor;
    final SponsorByAdapter.ItemViewHolder holder;

    SponsorClickListener(SponsorByAdapter adapter, Sponsor sponsor, SponsorByAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.sponsor = sponsor;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {

        if (adapter.helper.getBooleanPref(Utility.IS_LOGGED_IN_PREF)) {
            if (NetworkUtils.isNetworkAvailable(adapter.context)) {
                // Nothing happens for a sponsor with a null or empty id.
                if (sponsor.getId() != null && !sponsor.getId().equals("")) {
                    adapter.bodyParams.user_id = "" + sponsor.getId();
                    adapter.bodyParams.user_type = "SPONSER";

                    // The current selected state decides the request: selected sends No and shows
                    // the hollow icon, unselected sends YES and shows the filled icon tinted with
                    // the theme colour. Bind time sets this state from the sponsor's flag.
                    if (holder.bookmarkIcon.isSelected()) {
                        adapter.bodyParams.bookmark = "No";
                        holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(adapter.context, R.color.unbookmark));
                        holder.bookmarkIcon.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                        holder.bookmarkIcon.setSelected(false);
                    } else {
                        adapter.bodyParams.bookmark = "YES";
                        holder.bookmarkIcon.setColorFilter(Color.parseColor(adapter.helper.getStringPref(Utility.THEME_COLOR_PREF)));
                        holder.bookmarkIcon.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
                        holder.bookmarkIcon.setSelected(true);
                    }

                    // bodyParams is one object for the whole adapter, so its three fields are
                    // rewritten on each click just before the request is built from it.
                    adapter.bookmarkApi.initBookmarkCalls();
                    adapter.bookmarkApi.toggleBookmark(adapter.activity, adapter.bodyParams, new SponsorBookmarkCallback(this));
                }
            } else {
                ViewGroup viewGroup = ((ViewGroup) ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).getChildAt(0));
                adapter.helper.showToast(viewGroup, adapter.context.getResources().getString(R.string.internet_err));
            }
        } else {
            Intent intent = new Intent(adapter.activity, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("camefrom", "HeaderTabSingleFragment");
            adapter.context.startActivity(intent);
        }
    }
}
