/*
 * Runs after a successful upload to finish the row in the adapter and push the new feed to other
 * feed tabs, reading all of its state from the FeedUploadListener that scheduled it. The row
 * position is taken from the holder when it is still bound. The feed is then offered to the
 * all-feeds tab, to matching entries of EventFeedFragment.customFeeds, and to the tab for its
 * type, skipping the tab named by sourceFeedType. Each target is a static listener field that is
 * checked for null before use, so tabs with no listener set are skipped.
 */
package com.torritra.application;

import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinkFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.interfaces.FeedChangeListener;
import com.torritra.listener.FeedActionListener2;
import com.torritra.listener.FeedAddListener;
import com.torritra.listener.FeedListListener;
import com.torritra.listeners.FeedInsertListener;
import com.torritra.reponsemodels.MainResponse;

class PostUploadRunnable implements Runnable {
    /**
     * Source of holder, position, feed, feedType and sourceFeedType.
     */
    final FeedUploadListener feedUploadListener;
    final MainResponse response;

    PostUploadRunnable(FeedUploadListener feedUploadListener, MainResponse response) {
        this.feedUploadListener = feedUploadListener;
        this.response = response;
    }

    @Override
    public void run() {
        int position = feedUploadListener.position;
        // getAdapterPosition returns -1 (RecyclerView.NO_POSITION) when the holder is not bound to
        // a row, in which case the position stored at upload start is kept.
        if (feedUploadListener.holder != null && feedUploadListener.holder.getAdapterPosition() >= 0) {
            position = feedUploadListener.holder.getAdapterPosition();
        }

        // getStatus() is non-null here because the only shown creation of this runnable is in the
        // 200 branch of onCompleted.
        feedUploadListener.feedAdapter.onUploadFinished(true, position, feedUploadListener.feed, response.getStatus().toString(), response.getMessage());

        // Polls never go to the all-feeds tab. This test uses the feed's type, which the server
        // reply may have updated, while the checks below use the listener's original feedType.
        if (!feedUploadListener.sourceFeedType.equals("AllFeed") && !feedUploadListener.feed.getFeedType().equalsIgnoreCase("POLLS")) {
            FeedAddListener allFeedFragment = AllFeedFragment.feedAddListener;
            if (allFeedFragment != null) {
                allFeedFragment.onFeedAdded(feedUploadListener.feed);
            }
        }

        // Text matched against the value of each custom feed tab
        String tabItemValue = "";
        // Polls are matched by their question and other posts by their info text; if both are
        // missing, the value stays empty and only the type rule below can match.
        if (feedUploadListener.feedType.equalsIgnoreCase("POLLS") && feedUploadListener.feed.getPollQuestion() != null) {
            tabItemValue = feedUploadListener.feed.getPollQuestion();
        } else if (feedUploadListener.feed.getInfo() != null) {
            tabItemValue = feedUploadListener.feed.getInfo();
        }

        if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
            for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                // Tabs with no name are skipped, as is the tab whose name equals sourceFeedType
                // (ignoring case), since the post already appears there.
                if (EventFeedFragment.customFeeds.get(i).tabName != null &&
                        !EventFeedFragment.customFeeds.get(i).tabName.isEmpty() &&
                        !EventFeedFragment.customFeeds.get(i).tabName.equalsIgnoreCase(feedUploadListener.sourceFeedType)) {
                    // A tab receives the feed through either of two rules. The type rule needs a
                    // tab feedType of "ADMIN" or equal to the post's feedType, and a feed that is
                    // not a poll. The value rule needs the tab's feedValue to be a substring of
                    // tabItemValue. For example, feedValue "music" matches info "live music
                    // tonight" even for a poll; the substring check is case-sensitive.
                    if (EventFeedFragment.customFeeds.get(i).feedActionListener != null &&
                            (((EventFeedFragment.customFeeds.get(i).feedType != null) &&
                                    !EventFeedFragment.customFeeds.get(i).feedType.isEmpty() &&
                                    (EventFeedFragment.customFeeds.get(i).feedType.equalsIgnoreCase("ADMIN") || (!feedUploadListener.feedType.isEmpty() && EventFeedFragment.customFeeds.get(i).feedType.equalsIgnoreCase(feedUploadListener.feedType)))
                                    && !feedUploadListener.feed.getFeedType().equalsIgnoreCase("POLLS")) ||
                                    ((!tabItemValue.isEmpty() && EventFeedFragment.customFeeds.get(i).feedValue != null &&
                                            !EventFeedFragment.customFeeds.get(i).feedValue.isEmpty() && tabItemValue.contains(EventFeedFragment.customFeeds.get(i).feedValue))))) {
                        EventFeedFragment.customFeeds.get(i).feedActionListener.onFeedAdded(feedUploadListener.feed);
                    }
                }
            }
        }

        // Each type tab is matched by an exact, case-sensitive equals. For example, a "PHOTO" post
        // created from "AllFeed" reaches the photo tab, but one created from "PHOTO" does not.
        if (!feedUploadListener.sourceFeedType.equals("PHOTO") && feedUploadListener.feedType.equals("PHOTO")) {
            FeedListListener photoFeedListener = PhotoFeedFragment.feedListListener;
            if (photoFeedListener != null) {
                photoFeedListener.onFeedAdded(feedUploadListener.feed);
            }
        }
        if (!feedUploadListener.sourceFeedType.equals("SELFIE") && feedUploadListener.feedType.equals("SELFIE")) {
            FeedInsertListener selfieFeedListener = SelfieFeedFragment.insertListener;
            if (selfieFeedListener != null) {
                selfieFeedListener.onFeedAdded(feedUploadListener.feed);
            }
        }
        if (!feedUploadListener.sourceFeedType.equals("DISCUSSION") && feedUploadListener.feedType.equals("DISCUSSION")) {
            FeedActionListener2 discussionFeedListener = DiscussionFeedFragment.feedListener;
            if (discussionFeedListener != null) {
                discussionFeedListener.onFeedAdded(feedUploadListener.feed);
            }
        }
        if (!feedUploadListener.sourceFeedType.equals("LINKS") && feedUploadListener.feedType.equals("LINKS")) {
            FeedActionListener2 linksFeedListener = LinkFeedFragment.feedListener;
            if (linksFeedListener != null) {
                linksFeedListener.onFeedAdded(feedUploadListener.feed);
            }
        }
        if (!feedUploadListener.sourceFeedType.equals("VIDEO") && feedUploadListener.feedType.equals("VIDEO")) {
            FeedActionListener2 videoFeedListener = VideoFeedFragment.feedActionListener;
            if (videoFeedListener != null) {
                videoFeedListener.onFeedAdded(feedUploadListener.feed);
            }
        }
        // An "INTRO" post reaches the intro tab only when it was created outside it, under the
        // same rule as the tabs above.
        if (!feedUploadListener.sourceFeedType.equals("INTRO") && feedUploadListener.feedType.equals("INTRO")) {
            FeedChangeListener introFeedListener = IntroFeedFragment.updateListener;
            if (introFeedListener != null) {
                introFeedListener.onFeedAdded(feedUploadListener.feed);
            }
        }
    }
}
