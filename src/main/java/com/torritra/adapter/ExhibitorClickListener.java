/*
 * Handles a tap on an exhibitor's bookmark icon. When offline it only shows the no-internet toast,
 * and when online but logged out it opens LoginActivity. Otherwise it writes the exhibitor id, the
 * type EXHIBITOR and the new bookmark value into the adapter's single shared bodyParams and flips
 * the icon at once. It then sends the toggle request with an ExhibitorBookmarkCallback, which
 * reads this listener's fields to store the result or roll the icon back.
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
import com.torritra.models.statecall.offline.Exhibitor;

class ExhibitorClickListener implements View.OnClickListener {
    final SponsorByAdapter adapter;
    final Exhibitor exhibitor;
    final SponsorByAdapter.ItemViewHolder holder;

    ExhibitorClickListener(SponsorByAdapter adapter, Exhibitor exhibitor, SponsorByAdapter.ItemViewHolder holder) {
        this.adapter = adapter;
        this.exhibitor = exhibitor;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        if (NetworkUtils.isNetworkAvailable(adapter.context)) {
            if (adapter.helper.getBooleanPref(Utility.IS_LOGGED_IN_PREF)) {

                // A null or empty id leaves the icon untouched and sends nothing.
                if (exhibitor.getId() != null && !exhibitor.getId().equals("")) {
                    adapter.bodyParams.user_id = "" + exhibitor.getId();
                    adapter.bodyParams.user_type = "EXHIBITOR";

                    // The icon's selected state, set from the exhibitor's flag during binding,
                    // picks the direction: a selected icon sends No and turns hollow, an
                    // unselected one sends YES and fills with the theme colour.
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

                    adapter.bookmarkApi.initBookmarkCalls();
                    adapter.bookmarkApi.toggleBookmark(adapter.activity, adapter.bodyParams, new ExhibitorBookmarkCallback(this));
                }
            } else {
                Intent intent = new Intent(adapter.activity, LoginActivity.class);
                // The activity is started through adapter.context, which need not be an Activity,
                // so it runs in a new task.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                adapter.context.startActivity(intent);
            }
        } else {
            ViewGroup viewGroup = ((ViewGroup) ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).getChildAt(0));
            adapter.helper.showToast(viewGroup, adapter.context.getResources().getString(R.string.internet_err));
        }


    }
}
