package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.view.View;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.activity.SearchFeedActivity;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinkFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.PollResult;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollOptionHolder> implements View.OnFocusChangeListener {

    public boolean expanded = false;
    public GeneralHelper helper;
    Context context;
    View pollDividerBottom;
    View liveBadgeView;
    View headingView;
    View option2InactiveView;
    View feedDividerView;
    View option3InactiveView;
    View imageDividerView;
    View footerDivider;
    View headerDivider;
    View option5InactiveView;
    View option5ActiveView;
    View option6InactiveView;
    View option6ActiveView;
    View option7InactiveView;
    View option7ActiveView;
    View option8InactiveView;
    View option8ActiveView;
    View option9InactiveView;
    View option9ActiveView;
    View introNameView;
    View introLabelView;
    RelativeLayout headerContentLayout;
    RelativeLayout pollContainer;
    RelativeLayout introContainer;
    RelativeLayout pollOption6Container;
    RelativeLayout pollOption7Container;
    RelativeLayout pollOption8Container;
    RelativeLayout pollOption9Container;
    RelativeLayout selfieLayout;
    RelativeLayout bottomLayout;
    EditText hashtagInput;
    private Activity activity;
    public List<Feed> feeds;
    private int unreadCount;
    private String feedType;

    Animation fadeAnimation;


    //dynamically pin the pinned feed on top
    public void pinFeed(int position) {
        // An out-of-range position is ignored instead of throwing.
        if (feeds != null && feeds.size() > position) {
            Feed feed = feeds.get(position);
            feed.setIsPinned("1");
            feeds.remove(position);
            // Pinned feeds go directly after the unread (uploaded) block, so index unreadCount + 1
            // keeps those items above it. The remove happens first, so when position is less than
            // the target the later items have shifted up by one. This throws if unreadCount + 1 is
            // greater than the list size after the remove.
            feeds.add(unreadCount + 1, feed);
            notifyDataSetChanged();
        }
    }

    //returns the total count of the feeds
    @Override
    public int getItemCount() {
        // Assumes feeds is non-null. Only insertUploadedFeed creates the list when it is missing.
        return feeds.size();
    }

    //overridden the view type , based on which onCreateViewHolder defined differently for differnt layout
    @Override
    public int getItemViewType(int position) {
        Feed feed = getFeed(position);
        int viewType;
        System.out.println("positions_feed = " + position + " - " + feed.getFeedType() + " ");
        helper.ignoreMessage("positions_feed", position + " - " + feed.getFeedType() + " ");
        // The last row becomes the uploading placeholder (type 5) only while expanded is set,
        // whatever its feed type. This check runs before the null checks on feed, yet the logging
        // above already dereferences feed, so a null feed fails there first.
        if (position == feeds.size() - 1 && expanded)
            viewType = 5;
        else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("HEADER")) {
            viewType = 0;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("INTRO")) {
            viewType = 3;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("DISCUSSION")) {
            viewType = 2;

        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            viewType = 7;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("PHOTO")) {
            viewType = 2;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("SELFIE")) {
            viewType = 2;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("LINKS")) {
            viewType = 4;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("POLLS")) {
            viewType = 1;
        } else {
            viewType = 6;
        }
        return viewType;

    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Each poll option field swaps a pair of views when focus changes: one hides, the other
        // shows and fades in. Several cases also force an extra container visible whether focus is
        // gained or lost, and that container is never hidden here.
        switch (v.getId()) {

            case R.id.etPollOption1:

                if (hasFocus) {
                    liveBadgeView.setVisibility(View.GONE);
                    headingView.setVisibility(View.VISIBLE);
                    headingView.startAnimation(fadeAnimation);
                } else {
                    liveBadgeView.setVisibility(View.VISIBLE);
                    headingView.setVisibility(View.GONE);
                    liveBadgeView.startAnimation(fadeAnimation);
                }

                break;

            case R.id.etPollOption2:

                if (hasFocus) {
                    option2InactiveView.setVisibility(View.GONE);
                    feedDividerView.setVisibility(View.VISIBLE);
                    feedDividerView.startAnimation(fadeAnimation);
                } else {
                    option2InactiveView.setVisibility(View.VISIBLE);
                    feedDividerView.setVisibility(View.GONE);
                    option2InactiveView.startAnimation(fadeAnimation);

                }
                bottomLayout.setVisibility(View.VISIBLE);

                break;

            case R.id.etPollOption3:

                if (hasFocus) {
                    option3InactiveView.setVisibility(View.GONE);
                    imageDividerView.setVisibility(View.VISIBLE);
                    imageDividerView.startAnimation(fadeAnimation);

                } else {
                    option3InactiveView.setVisibility(View.VISIBLE);
                    imageDividerView.setVisibility(View.GONE);
                    option3InactiveView.startAnimation(fadeAnimation);
                }
                selfieLayout.setVisibility(View.VISIBLE);

                break;

            case R.id.etPollOption4:

                if (hasFocus) {
                    footerDivider.setVisibility(View.GONE);
                    headerDivider.setVisibility(View.VISIBLE);
                    headerDivider.startAnimation(fadeAnimation);

                } else {
                    footerDivider.setVisibility(View.VISIBLE);
                    headerDivider.setVisibility(View.GONE);
                    footerDivider.startAnimation(fadeAnimation);

                }
                headerContentLayout.setVisibility(View.VISIBLE);

                break;

            case R.id.etPollOption5:

                if (hasFocus) {
                    option5InactiveView.setVisibility(View.GONE);
                    option5ActiveView.setVisibility(View.VISIBLE);
                    option5ActiveView.startAnimation(fadeAnimation);
                } else {
                    option5InactiveView.setVisibility(View.VISIBLE);
                    option5ActiveView.setVisibility(View.GONE);
                    option5InactiveView.startAnimation(fadeAnimation);
                }
                pollContainer.setVisibility(View.VISIBLE);

                break;

            case R.id.etPollOption6:

                if (hasFocus) {
                    option6InactiveView.setVisibility(View.GONE);
                    option6ActiveView.setVisibility(View.VISIBLE);
                    option6ActiveView.startAnimation(fadeAnimation);
                } else {
                    option6InactiveView.setVisibility(View.VISIBLE);
                    option6ActiveView.setVisibility(View.GONE);
                    option6InactiveView.startAnimation(fadeAnimation);
                }
                pollOption6Container.setVisibility(View.VISIBLE);
                break;

            case R.id.etPollOption7:
                if (hasFocus) {
                    option7InactiveView.setVisibility(View.GONE);
                    option7ActiveView.setVisibility(View.VISIBLE);
                    option7ActiveView.startAnimation(fadeAnimation);
                } else {
                    option7InactiveView.setVisibility(View.VISIBLE);
                    option7ActiveView.setVisibility(View.GONE);
                    option7InactiveView.startAnimation(fadeAnimation);
                }
                pollOption7Container.setVisibility(View.VISIBLE);
                break;

            case R.id.etPollOption8:
                if (hasFocus) {
                    option8InactiveView.setVisibility(View.GONE);
                    option8ActiveView.setVisibility(View.VISIBLE);
                    option8ActiveView.startAnimation(fadeAnimation);
                } else {
                    option8InactiveView.setVisibility(View.VISIBLE);
                    option8ActiveView.setVisibility(View.GONE);
                    option8InactiveView.startAnimation(fadeAnimation);
                }
                pollOption8Container.setVisibility(View.VISIBLE);

                break;

            case R.id.etPollOption9:
                if (hasFocus) {
                    option9InactiveView.setVisibility(View.GONE);
                    option9ActiveView.setVisibility(View.VISIBLE);
                    option9ActiveView.startAnimation(fadeAnimation);
                } else {
                    option9InactiveView.setVisibility(View.VISIBLE);
                    option9ActiveView.setVisibility(View.GONE);
                    option9InactiveView.startAnimation(fadeAnimation);
                }
                pollOption9Container.setVisibility(View.VISIBLE);

                break;

            case R.id.etPollOption10:
                if (hasFocus) {
                    introNameView.setVisibility(View.GONE);
                    introLabelView.setVisibility(View.VISIBLE);
                    introLabelView.startAnimation(fadeAnimation);
                } else {
                    introNameView.setVisibility(View.VISIBLE);
                    introLabelView.setVisibility(View.GONE);
                    introNameView.startAnimation(fadeAnimation);
                }
                break;
        }
    }

    /**
     * Appends an empty placeholder row and sets expanded, so getItemViewType gives the last row
     * type 5 until expanded is cleared.
     */
    public void addUploadingFeed() {
        expanded = true;
        feeds.add(new Feed());
        notifyItemInserted(feeds.size() - 1);
    }

    //called when upload finishes
    //to add the uploaded feed to the list
    public void onUploadFinished(boolean success,
                                 final int position,
                                 Feed feed,
                                 String headerCode,
                                 String message) {
        helper.ignoreMessage("total_item_in_upload", "upload count" + unreadCount);
        System.out.println("total_item_in_upload count = " + unreadCount + " position to update = " + position);
        helper.handleErrorResponse(activity, context, headerCode, message);
        // The unread counter is used as the insert index for the finished feed. Once it reaches
        // zero, only the final call falls through to a full notifyDataSetChanged; earlier calls
        // return with item-level notifications only.
        if (success && unreadCount >= 1) {
            // Removes the uploading placeholder at the reported position. The size check skips the
            // removal when the position is no longer valid.
            if (feeds != null && feeds.size() > position) {
                feeds.remove(position);
                notifyItemRemoved(position);
            }
            if (feed.getFeedType().equalsIgnoreCase("POLLS")) {
                boolean isAdded = false;
                int loopSize;
                // A poll may already have reached the list by another path, so only the first four
                // items, or fewer on a short list, are searched for the same id before inserting.
                if (feeds.size() >= 5) {
                    loopSize = 4;
                } else {
                    loopSize = feeds.size();
                }
                System.out.println("Adapter feed size" + feeds.size() + " loopsize = " + loopSize);
                for (int i = 0; i < loopSize; i++) {
                    // Ids are compared trimmed and case-insensitively. A list item with a null id
                    // is skipped, but the uploaded feed's own id must not be null.
                    if (feeds.get(i).getId() != null && feed.getId().trim().equalsIgnoreCase(feeds.get(i).getId().trim())) {
                        isAdded = true;
                        break;
                    }
                }
                if (!isAdded) {
                    // The feed is inserted at index unreadCount, which is taken before the
                    // decrement below. With unreadCount 2, for example, the feed lands at index 2
                    // and the counter then becomes 1.
                    feeds.add(unreadCount, feed);
                    notifyItemInserted(unreadCount);
                }
            } else {
                feeds.add(unreadCount, feed);
                notifyItemInserted(unreadCount);
            }
            helper.ignoreMessage("positions_of_item", "Old position" + position + " new position = " + unreadCount);
            // Each successful upload uses up one unread slot. A failed upload leaves the counter
            // unchanged.
            unreadCount -= 1;
            if (unreadCount != 0) {
                return;
            }
        } else {
            if (unreadCount != 0) {
                return;
            }
        }
        notifyDataSetChanged();
    }

    public void insertUploadedFeed(Feed feed) {
        try {
            // The counter is incremented before the insert, so the first uploaded feed goes to
            // index 1 and index 0 stays with the item already there. An empty list created just
            // below makes add(1, ...) throw, and the catch swallows that exception.
            ++unreadCount;
            if (feeds == null) {
                feeds = new ArrayList<>();
            }
            // Every listener below receives the same shared list and the new index, not a copy.
            feeds.add(unreadCount, feed);
            if (AllFeedFragment.feedUpdateListener != null) {
                AllFeedFragment.feedUpdateListener.onFeedAdded(unreadCount, "YES", feeds);
            }
            if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                    // Custom feeds are matched by exact, case-sensitive equality with this
                    // adapter's feedType. A null feedType here throws into the catch, and the
                    // remaining listeners and the notify are then skipped.
                    if (EventFeedFragment.customFeeds.get(i).feedType != null && feedType.equals(EventFeedFragment.customFeeds.get(i).feedType)) {
                        if (EventFeedFragment.customFeeds.get(i).feedUpdateListener != null) {
                            EventFeedFragment.customFeeds.get(i).feedUpdateListener.onFeedAdded(unreadCount, "YES", feeds);
                        }
                    }
                }
            }

            if (feed != null && feed.getFeedType() != null) {
                // A type-specific fragment is notified only when both the uploaded feed and this
                // adapter have that type. The feed's type is compared ignoring case, the adapter's
                // type exactly.
                if (feed.getFeedType().equalsIgnoreCase("PHOTO") && feedType.equals("PHOTO")) {
                    if (PhotoFeedFragment.feedInsertListener != null) {
                        PhotoFeedFragment.feedInsertListener.onFeedAdded(unreadCount, "YES", feeds);
                    }
                }
                if (feed.getFeedType().equalsIgnoreCase("VIDEO") && feedType.equals("VIDEO")) {
                    if (VideoFeedFragment.feedAddListener != null) {
                        VideoFeedFragment.feedAddListener.onFeedAdded(unreadCount, "YES", feeds);
                    }
                }

                if (feed.getFeedType().equalsIgnoreCase("POLLS") && feedType.equals("POLLS")) {
                    if (PollFeedFragment.feedListener != null) {
                        PollFeedFragment.feedListener.onFeedAdded(unreadCount, "YES", feeds);
                    }
                }

                if (feed.getFeedType().equalsIgnoreCase("INTRO") && feedType.equals("INTRO")) {
                    if (IntroFeedFragment.uploadListener != null) {
                        IntroFeedFragment.uploadListener.onFeedAdded(unreadCount, "YES", feeds);
                    }
                }

                if (feed.getFeedType().equalsIgnoreCase("LINKS") && feedType.equals("LINKS")) {
                    if (LinkFeedFragment.uploadListener != null) {
                        LinkFeedFragment.uploadListener.onFeedAdded(unreadCount, "YES", feeds);
                    }
                }

                if (feed.getFeedType().equalsIgnoreCase("DISCUSSION") && feedType.equals("DISCUSSION")) {
                    if (DiscussionFeedFragment.feedAddedListener != null) {
                        DiscussionFeedFragment.feedAddedListener.onFeedAdded(unreadCount, "YES", feeds);
                    }
                }
                if (feed.getFeedType().equalsIgnoreCase("SELFIE") && feedType.equals("SELFIE")) {
                    if (SelfieFeedFragment.loadedListener != null) {
                        SelfieFeedFragment.loadedListener.onFeedAdded(unreadCount, "YES", feeds);
                    }
                }

            }

            // The notification comes after all listeners have run; an exception anywhere above
            // skips it.
            notifyItemInserted(unreadCount);
        } catch (Exception e) {
            System.out.println("Exception in upload == " + e.getMessage());
        }
    }


    //Task to perform async 'Poll Submit' call to server
    class PollSubmitTask extends AsyncTask<String, String, String> {

        private String pollId;
        private String userToken;
        private String optionId;
        private int position;
        private Feed feed;
        /**
         * These default to empty strings so the filter checks in onPostExecute need no null
         * guards.
         */
        private String pollQuestion = "";
        private String feedType = "";


        public PollSubmitTask(String pollId, String userToken, String optionId, Feed feed, int position) {
            this.pollId = pollId;
            this.userToken = userToken;
            this.optionId = optionId;
            this.feed = feed;
            this.position = position;
            if (feed != null && feed.getPollQuestion() != null) {
                this.pollQuestion = feed.getPollQuestion();
            }
            if (feed != null && feed.getFeedType() != null) {
                this.feedType = feed.getFeedType();
            }
        }

        @Override
        protected String doInBackground(String... params) {
            // Runs off the main thread. An empty response leaves status empty, and onPostExecute
            // still notifies the listeners with the unchanged feed.
            String result = submitPollVote(pollId, userToken, optionId);
            String status = "";
            if (!result.isEmpty()) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.has("status")) {
                        status = object.getString("status");
                        // The status is compared as a string. The data object maps option ids to
                        // result values, and only options whose id appears in data get a
                        // PollResult.
                        if (object.getString("status").equalsIgnoreCase("200")) {
                            if (object.has("data")) {
                                JSONObject res = object.getJSONObject("data");
                                List<PollResult> pollResultList = new ArrayList<>();
                                for (int i = 0; i < feed.getOption().size(); i++) {
                                    if (res.has(((Option) feed.getOption().get(i)).getId())) {
                                        PollResult pollResult = new PollResult();
                                        pollResult.setId(((Option) feed.getOption().get(i)).getId());
                                        pollResult.setValue(res.getString(((Option) feed.getOption().get(i)).getId()));
                                        pollResultList.add(pollResult);
                                    }
                                }
                                // The feed object passed in is changed directly from the
                                // background thread, and that same object is what the listeners
                                // receive.
                                feed.setPollResult(pollResultList);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            return status;
        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (result.equalsIgnoreCase("200")) {

                }
                // This uses the adapter's feedType, not the task's field of the same name that
                // holds the feed's own type.
                if (FeedAdapter.this.feedType.equalsIgnoreCase("POLLS") && PollFeedFragment.jsonResponseListener != null) {
                    PollFeedFragment.jsonResponseListener.onFeedUpdated(position, feed);
                }

                if (AllFeedFragment.socketListener != null) {
                    AllFeedFragment.socketListener.onFeedUpdated(position, feed);
                }

                System.out.println("Caption contains = " + pollQuestion);
                if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                    for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                        if (EventFeedFragment.customFeeds.get(i).feedRefreshListener != null) {
                            // A custom feed refreshes when its filter is ADMIN, when its filter
                            // matches this poll's type ignoring case, or when its hashtag occurs
                            // in the poll question. The empty checks keep an empty filter or
                            // question from matching; pollQuestion is never null, because the
                            // constructor defaults it to an empty string.
                            boolean types = pollQuestion != null && ((EventFeedFragment.customFeeds.get(i).filterType != null && (EventFeedFragment.customFeeds.get(i).filterType.equalsIgnoreCase("ADMIN") || (!EventFeedFragment.customFeeds.get(i).filterType.isEmpty() && !feedType.isEmpty() && EventFeedFragment.customFeeds.get(i).filterType.equalsIgnoreCase(feedType))))
                                    || (EventFeedFragment.customFeeds.get(i).hashtag != null && !pollQuestion.isEmpty() && pollQuestion.contains(EventFeedFragment.customFeeds.get(i).hashtag)));
                            if (types) {
                                EventFeedFragment.customFeeds.get(i).feedRefreshListener.onFeedUpdated(position, feed);
                            }
                        }
                    }
                }

                if (SearchFeedActivity.feedChangeListener != null) {
                    SearchFeedActivity.feedChangeListener.onFeedUpdated(position, feed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

}
