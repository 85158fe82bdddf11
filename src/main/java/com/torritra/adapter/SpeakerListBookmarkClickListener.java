/*
 * Handles a speaker row's bookmark tap. Online, logged-in users get an immediate icon toggle and a
 * request through the adapter's bookmarkApi. The request is answered by a
 * SpeakerListBookmarkResponseCallback that keeps this listener to reach the same adapter and
 * holder. Guests are sent to LoginActivity, and offline taps only show the internet error text.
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

/**
 * Handles bookmark taps for one holder and writes into the adapter's shared bodyParams.
 */
class SpeakerListBookmarkClickListener implements View.OnClickListener {
    /**
     * Gives the context, activity, helper, speakers, shared bodyParams and bookmarkApi used on
     * each tap.
     */
    final SpeakerListAdapter adapter;
    /**
     * Its position selects the speaker, and its bookmarkIcon carries the current state in its
     * selected flag.
     */
    final SpeakerListAdapter.SpeakerViewHolder holder;

    SpeakerListBookmarkClickListener(SpeakerListAdapter adapter, SpeakerListAdapter.SpeakerViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // The icon is toggled immediately, before the server replies.
        // SpeakerListBookmarkResponseCallback.onError reverts it using the speaker's stored isFav, which this
        // method does not change.
        if (NetworkUtils.isNetworkAvailable(adapter.context)) {

            // This flag key is Utility.isLoggedIn, not the key the other bookmark listener reads.
            if (adapter.helper.getBooleanPref(Utility.isLoggedIn)) {
                // A speaker with a null or empty id is ignored, with no toggle and no request.
                if (adapter.speakers.get(holder.getAdapterPosition()).getId() != null && !adapter.speakers.get(holder.getAdapterPosition()).getId().equals("")) {
                    // bodyParams is one object shared by every row. Each tap overwrites user_id,
                    // user_type and bookmark, and the callback later reads them back for the
                    // listener update.
                    adapter.bodyParams.user_id = adapter.speakers.get(holder.getAdapterPosition()).getId() + "";
                    // The type sent with the id is "SPEAKER".
                    adapter.bodyParams.user_type = "SPEAKER";
                    if (holder.bookmarkIcon.isSelected()) {
                        // The values sent are exactly "No" and "YES".
                        adapter.bodyParams.bookmark = "No";
                        holder.bookmarkIcon.setColorFilter(ContextCompat.getColor(adapter.context, R.color.unbookmark));
                        holder.bookmarkIcon.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                        holder.bookmarkIcon.setSelected(false);
                    } else {
                        adapter.bodyParams.bookmark = "YES";
                        holder.bookmarkIcon.setImageDrawable(adapter.activity.getResources().getDrawable(R.drawable.bookmark_filled));
                        // The filled state uses the theme color stored under Utility.themeColor,
                        // parsed by Color.parseColor.
                        holder.bookmarkIcon.setColorFilter(Color.parseColor(adapter.helper.getStringPref(Utility.themeColor)));
                        holder.bookmarkIcon.setSelected(true);
                    }

                    // Any in-flight request on the shared API manager is cancelled, so fast
                    // repeated taps leave only the latest request to change state.
                    adapter.bookmarkApi.cancelPendingCalls();
                    // The callback gets this listener so that a reply or an error acts on the same
                    // row.
                    adapter.bookmarkApi.bookmark(adapter.activity, adapter.bodyParams, new SpeakerListBookmarkResponseCallback(this));
                }
            } else {
                // Logged-out users are sent to login and no toggle happens.
                Intent goToSchedule = new Intent(adapter.activity, LoginActivity.class);
                // The start goes through the adapter's context, which need not be an Activity, so
                // the new task flag is set.
                goToSchedule.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                goToSchedule.putExtra("camefrom", "HeaderTabSingleFragment");
                adapter.context.startActivity(goToSchedule);

            }
        } else {
            // Offline, the message is placed on the first child of the activity's content view,
            // and no request is made.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) adapter.activity.findViewById(android.R.id.content)).getChildAt(0);
            adapter.helper.showToast(viewGroup, adapter.context.getResources().getString((R.string.internet_err)));
        }
    }
}
