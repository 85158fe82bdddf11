package com.torritra.activity;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.bdaito.R;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.g.SocketEventListener;
import com.torritra.g.FeedActionListener3;
import com.torritra.g.FeedActionListener4;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.PollResult;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FeedPostInfoActivity extends AppCompatActivity implements FeedActionListener4, FeedActionListener3 {

    private Toolbar toolbar;
    private GeneralHelper helper;

    private RequestOptions requestOptions;

    private ImageView linkImage;
    private TwoLevelCircularProgressBar linkLoader;

    private ViewPager imagePager;
    private ScrollingPagerIndicator pagerIndicator;

    private LinearLayout pollLayout;
    private RadioGroup pollRadioGroup;
    private LinearLayout optionsLayout;

    private ImageView lastDotImage;

    private LoadingDialog sessionHelper;
    private Activity activity;
    private View rootView;

    boolean isLoading = false;
    private TextView captionIntroText;
    private TextView timeText;

    private String feedType = "";
    private String likeCount = "0";
    private String commentCount = "0";
    private String feedId;
    private String isPinned;
    private String userId;
    private boolean isDeleted;

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_feed_detail, menu);
        MenuItem menu_delete = menu.findItem(R.id.action_delete);
        MenuItem menu_report = menu.findItem(R.id.action_report);
        MenuItem menu_pin = menu.findItem(R.id.action_pin_post);
        MenuItem menu_share = menu.findItem(R.id.action_share);
        // For a deleted post, returning false keeps the menu hidden. Otherwise isPinned, userId
        // and feedType must be non-null here.
        if (!isDeleted) {

            // The pinned flag may arrive as "1" or "YES" (any case). Any other value counts as
            // unpinned, so the item offers to pin.
            if (isPinned.equalsIgnoreCase("1") || isPinned.equalsIgnoreCase("YES")) {
                menu_pin.setTitle(getResources().getString(R.string.unpin_post));
            } else {
                menu_pin.setTitle(getResources().getString(R.string.pin_post));
            }

            // Sharing is offered only for video posts.
            if (feedType.equalsIgnoreCase("VIDEO")) {
                menu_share.setVisible(true);
            } else {
                menu_share.setVisible(false);
            }

            String role = helper.getStringPref(Utility.KEY_USER_ROLE);
            boolean isUserPost = userId.equalsIgnoreCase(helper.getStringPref(Utility.KEY_USER_ID));
            boolean isAdmin = role.equalsIgnoreCase("ADMIN");

            //For Post, User can Delete and Report and ADMIN can Delete and Pin Post
            if (isUserPost) {
                // Only admins can pin or unpin, even their own posts.
                if (isAdmin) {
                    menu_pin.setVisible(true);
                } else {
                    menu_pin.setVisible(false);
                }
                // Owners can always delete their own post, but they never get the option to report
                // it.
                menu_delete.setVisible(true);
                menu_report.setVisible(false);
            } else {
                if (isAdmin) {
                    menu_delete.setVisible(true);
                    menu_pin.setVisible(true);
                } else {
                    menu_pin.setVisible(false);
                    menu_delete.setVisible(false);
                }
                // Report is offered on every post that belongs to someone else, whatever the
                // viewer's role.
                menu_report.setVisible(true);
            }
            return super.onCreateOptionsMenu(menu);
        } else {
            return false;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_delete:
                // Every action needs a connection. Without one, a toast is shown on the first
                // child of the content view, and nothing is sent.
                if (ConnectivityHelper.isNetworkAvailable(activity)) {
                    showDeleteDialog();
                } else {
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(view, getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.action_report:
                if (ConnectivityHelper.isNetworkAvailable(activity)) {
                    showReportDialog();
                } else {
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(view, getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.action_pin_post:
                if (ConnectivityHelper.isNetworkAvailable(activity)) {
                    togglePin(feedId, isPinned);
                } else {
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(view, getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.action_share:
                if (ConnectivityHelper.isNetworkAvailable(activity)) {
                    shareFeed();
                } else {
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(view, getResources().getString(R.string.internet_err));
                }
                break;
        }

        // Every case falls through to the superclass, so the item is never reported as consumed
        // here.
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The saved language is reapplied on every resume, so strings follow a language change
        // made elsewhere.
        LocaleHelper.applySavedLanguage(this);

        if (toolbar != null) {
            Drawable backIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
            // SRC_ATOP keeps the icon's shape and paints it solid white.
            backIcon.setColorFilter(Color.parseColor("#FFFFFF"), PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(backIcon);
        }
    }

    // Loads the poll results of a feed, shows them and passes the updated feed on to the feed lists.
    class PollResultTask extends AsyncTask<String, String, String> {
        private String pollQuestion = "";
        private String postId;
        private String pollId;
        private String authToken;
        private Feed feed;
        private int position;

        public PollResultTask(String postId, String pollId, String authToken, Feed feed, int position) {
            this.postId = postId;
            this.pollId = pollId;
            this.authToken = authToken;
            this.feed = feed;
            this.position = position;
            // pollQuestion stays "" when the feed has no question, so the later search-keyword
            // match cannot succeed for it.
            if (feed != null && feed.getPollQuestion() != null) {
                pollQuestion = feed.getPollQuestion();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            String response = FeedPostInfoActivity.this.submitPollVote(postId, pollId, authToken);
            // An empty response skips parsing, but onPostExecute still redraws and broadcasts the
            // feed unchanged.
            if (!response.isEmpty()) {
                try {
                    JSONObject object = new JSONObject(response);
                    if (object.has("status")) {
                        object.getString("status");
                        // Status is compared as text, so both "200" and 200 match. Results are
                        // rebuilt only when "data" is also present; otherwise the feed keeps its
                        // old poll results.
                        if (object.getString("status").equalsIgnoreCase("200") && object.has("data")) {
                            JSONObject data = object.getJSONObject("data");
                            List<PollResult> results = new ArrayList<>();
                            for (int i = 0; i < feed.getOption().size(); i++) {
                                String optionId = ((Option) feed.getOption().get(i)).getId();
                                // "data" is keyed by option id. Options without an entry are left
                                // out, so the results can be shorter than the option list, and
                                // they keep the options' order.
                                if (data.has(optionId)) {
                                    PollResult result = new PollResult();
                                    result.setId(optionId);
                                    result.setValue(data.getString(optionId));
                                    results.add(result);
                                }
                            }
                            feed.setPollResult(results);
                        }
                    }
                } catch (JSONException e) {
                    // A malformed reply leaves the feed's previous results in place; the task
                    // still completes normally.
                    e.printStackTrace();
                }
            }
            return response;
        }

        @Override
        protected void onPostExecute(String response) {
            super.onPostExecute(response);
            // Any poll type other than "RADIO" is drawn as checkboxes. Only one of the two
            // containers is visible at a time.
            boolean isRadio = feed.getPollType().equalsIgnoreCase("RADIO");
            int i = 0;
            if (isRadio) {
                optionsLayout.setVisibility(View.GONE);
                pollRadioGroup.setVisibility(View.VISIBLE);
                showRadioPollOptions(feed, pollRadioGroup, isLoading, position);
            } else {
                optionsLayout.setVisibility(View.VISIBLE);
                pollRadioGroup.setVisibility(View.GONE);
                showCheckboxPollOptions(feed, optionsLayout, isLoading, position);
            }
            // The same position is passed to every list that is notified. Each static listener may
            // be null when its list is not showing.
            SocketEventListener pollListener = PollFeedFragment.feedUpdateListener;
            if (pollListener != null) {
                pollListener.onFeedUpdated(position, feed);
            }
            SocketEventListener allListener = AllFeedFragment.feedUpdateListener;
            if (allListener != null) {
                allListener.onFeedUpdated(position, feed);
            }
            String currentFeedType;
            // A null feed type becomes "", so the type match in the loop below can never succeed.
            if (feed != null && feed.getFeedType() != null) {
                currentFeedType = feed.getFeedType();
            } else {
                currentFeedType = "";
            }
            ArrayList<FeedFragment> fragments = EventFeedFragment.feedFragments;
            if (fragments != null && fragments.size() > 0) {
                for (; i < EventFeedFragment.feedFragments.size(); i++) {
                    FeedFragment fragment = EventFeedFragment.feedFragments.get(i);
                    // Notify a category list only when it has a listener and either its category
                    // is "ADMIN" (any case), or its category equals this feed's type exactly
                    // (case-sensitive) with both non-empty, or its search keyword occurs in a
                    // non-empty poll question. && binds tighter than ||, so the keyword test does
                    // not need a category.
                    if (fragment.feedUpdateListener != null && pollQuestion != null && (fragment.feedCategory != null && (fragment.feedCategory
                            .equalsIgnoreCase("ADMIN")
                            || !fragment.feedCategory.isEmpty() && !currentFeedType.isEmpty() && fragment.feedCategory.equals(currentFeedType))
                            || fragment.searchKeyword != null && !pollQuestion.isEmpty() && pollQuestion.contains(fragment.searchKeyword))) {
                        fragment.feedUpdateListener.onFeedUpdated(position, feed);
                    }
                }
            }
        }
    }
}
