package com.torritra.activity;

import android.app.Activity;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import com.torritra.bdaito.R;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.g.SocketEventListener;
import com.torritra.g.FeedActionListener3;
import com.torritra.g.FeedActionListener4;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.PollResult;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class EntryFeedPostInfoActivity extends AppCompatActivity
        implements FeedActionListener4, FeedActionListener3 {

    private RadioGroup pollRadioGroup;
    private LinearLayout checkBoxLayout;
    private ProgressBar videoProgress;
    private Activity activity;
    private boolean feedNotFound;
    private TextView likeBtnTxt;
    private TwoLevelCircularProgressBar circularProgressBar;
    private GeneralHelper generalHelper;
    private TextView commentCountText;
    private View contentView;
    private LoadingDialog commonHelper;
    private TextView linkTitle;
    boolean busy = false;
    private String feedType = "";
    private String feedKey = "";
    private String linkUrl;
    private String feedId;
    private String isPinned;
    private String userId;
    private String postStatus;
    private String eventId;
    private int pollPosition;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feed_detail, menu);
        MenuItem deleteItem = menu.findItem(R.id.action_delete);
        MenuItem reportItem = menu.findItem(R.id.action_report);
        MenuItem pinItem = menu.findItem(R.id.action_pin_post);
        MenuItem shareItem = menu.findItem(R.id.action_share);

        // Report and pin are never offered here; both are hidden before any check.
        reportItem.setVisible(false);
        pinItem.setVisible(false);

        // Only the post's owner gets the menu, except for videos which can always be shared
        if (userId.equalsIgnoreCase(generalHelper.getStringPref(Utility.KEY_USER_ID)) || feedType.equalsIgnoreCase("VIDEO"))
        {
            // Share is offered only for videos, while delete shows whenever the menu does.
            if (feedType.equalsIgnoreCase("VIDEO"))
            {
                shareItem.setVisible(true);
            }
            else
            {
                shareItem.setVisible(false);
            }
            // Ended posts get no menu at all, even videos, because returning false keeps the menu
            // from showing.
            if (postStatus.equalsIgnoreCase("ENDED"))
                return false;
            deleteItem.setVisible(true);
        } else {
            // Returning false suppresses the whole menu for other users' non-video posts.
            return false;
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_share:
                shareFeed();
                break;
            case R.id.action_pin_post:
                togglePin(feedId, isPinned);
                break;
            case R.id.action_delete:
                showDeleteDialog();
                break;
            case R.id.action_report:
                reportPost();
                break;

        }
        // Handled items still fall through to the superclass result, so unknown ids are left to
        // it.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplied on every resume so a language changed elsewhere shows here when the user
        // returns.
        LocaleHelper.applySavedLanguage(this);
    }

    // Loads the poll results in the background, then redraws the options and notifies the feed lists
    class PollResultTask extends AsyncTask<String, String, String> {

        private String pollId;
        private String userId;
        private String token;
        private Feed feed;
        private int position;

        public PollResultTask(String pollId, String userId, String token, Feed feed, int adapterPosition) {
            this.pollId = pollId;
            this.userId = userId;
            this.token = token;
            this.feed = feed;
            this.position = adapterPosition;
        }

        @Override
        protected String doInBackground(String... strings) {

            // Runs off the main thread; the feed is updated in place here and only drawn in
            // onPostExecute.
            String response = EntryFeedPostInfoActivity.this.fetchPollResults(pollId, userId, token);
            if (!response.isEmpty()) {
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(response);
                    if (jsonObject.has("status")) {
                        if (jsonObject.getString("status").equalsIgnoreCase("200")) {
                            if (jsonObject.has("data")) {
                                jsonObject = jsonObject.getJSONObject("data");

                                List<PollResult> pollResultList = new ArrayList<>();
                                // An option gets a result only if its id is a key in "data", and
                                // missing options are skipped, so the list can be shorter than the
                                // options. Example: options a, b, c with data {"a":"3","c":"1"}
                                // give two results.
                                for (int i = 0; i < feed.getOption().size(); i++) {
                                    if (jsonObject.has(((Option) feed.getOption().get(i)).getId())) {
                                        PollResult pollResult = new PollResult();
                                        pollResult.setId(((Option) feed.getOption().get(i)).getId());
                                        pollResult.setValue(jsonObject.getString(((Option) feed.getOption().get(i)).getId()));
                                        pollResultList.add(pollResult);
                                    }
                                }
                                // Replaces any earlier results; a non-"200" status, missing
                                // "data", empty response or parse error leaves the old results
                                // untouched.
                                feed.setPollResult(pollResultList);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // The raw response is returned even when parsing failed; onPostExecute ignores it and
            // redraws from the feed.
            return response;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

            // Only "RADIO" in any case uses the radio group; every other poll type uses
            // checkboxes.
            if (feed.getPollType().equalsIgnoreCase("RADIO")) {
                checkBoxLayout.setVisibility(View.GONE);
                pollRadioGroup.setVisibility(View.VISIBLE);
                populatePollOptions(feed, pollRadioGroup, EntryFeedPostInfoActivity.this.busy, position);
            } else {
                checkBoxLayout.setVisibility(View.VISIBLE);
                pollRadioGroup.setVisibility(View.GONE);
                renderPollOptions(feed, checkBoxLayout, EntryFeedPostInfoActivity.this.busy, position);
            }

            // Each listener is static and may be null, so each is checked before use; all receive
            // the same adapter position.
            SocketEventListener pollListener = PollFeedFragment.jsonResponseListener;
            if (pollListener != null)
                pollListener.onFeedChanged(position, feed);
            SocketEventListener allFeedListener = AllFeedFragment.socketListener;
            if (allFeedListener != null)
                allFeedListener.onFeedChanged(position, feed);

            ArrayList<FeedFragment> customFeeds = EventFeedFragment.customFeeds;
            if (customFeeds != null && customFeeds.size() > 0) {
                for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                    if (EventFeedFragment.customFeeds.get(i).socketEventListener != null) {
                        EventFeedFragment.customFeeds.get(i).socketEventListener.onFeedChanged(position, feed);
                    }
                }
            }
        }
    }

}
