/*
 * Applies a finished post upload to the feed lists once its handler's delay has passed. It holds
 * the PostResponseHandler that posted it and the parsed server reply. run first reports the result
 * to that handler's adapter. It then passes the same feed object to other lists through static
 * listeners on AllFeedFragment, VideoFeedFragment and the custom tabs in EventFeedFragment, and
 * skips any listener that is null.
 */
package com.torritra.application;

import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.reponsemodels.MainResponse;

class FeedUpdateRunnable implements Runnable {
    /**
     * Handler that posted this runnable; run reads its adapter, holder, feed and both feed types
     * from it.
     */
    final PostResponseHandler postResponseHandler;
    /**
     * Parsed server reply; its status must be non-null because run calls toString on it, which
     * onSuccess ensures by checking for 200 before posting.
     */
    final MainResponse response;

    FeedUpdateRunnable(PostResponseHandler postResponseHandler, MainResponse response) {
        this.postResponseHandler = postResponseHandler;
        this.response = response;
    }

    @Override
    public void run() {
        // The live holder position is preferred over the captured one because rows may have moved
        // during the 700 ms delay. getAdapterPosition can be -1 (NO_POSITION) if the holder is
        // detached; the captured position is kept then.
        int adapterPosition = this.postResponseHandler.position;
        if (this.postResponseHandler.holder != null && this.postResponseHandler.holder.getAdapterPosition() >= 0) {
            adapterPosition = this.postResponseHandler.holder.getAdapterPosition();
        }
        // The list that started the upload hears first; a status of 200 reaches it as the string
        // "200".
        this.postResponseHandler.feedAdapter.onUploadFinished(true, adapterPosition, this.postResponseHandler.feed, response.getStatus().toString(), response.getMessage());
        // Double negative: the all-feed list is told only when the upload did not come from it
        // (exact, case-sensitive match on "AllFeed") and its static listener is set.
        if (!(this.postResponseHandler.feedType.equals("AllFeed") || AllFeedFragment.feedAddListener == null)) {
            AllFeedFragment.feedAddListener.onFeedAdded(this.postResponseHandler.feed);
        }
        // The video list is told only when the upload came from another list, the app-wide body
        // feed type is exactly "VIDEO", and its listener is set.
        if (!(this.postResponseHandler.feedType.equals("VIDEO") || !"VIDEO".equals(this.postResponseHandler.chatApplication.bodyParams.feedType) || VideoFeedFragment.feedActionListener == null)) {
            VideoFeedFragment.feedActionListener.onFeedAdded(this.postResponseHandler.feed);
        }

        // Poll posts never reach custom tabs; the feed's type must be non-null, as it is read
        // before any tab check.
        if (EventFeedFragment.customFeeds != null
                && EventFeedFragment.customFeeds.size() > 0 && !this.postResponseHandler.feed.getFeedType().equalsIgnoreCase("POLLS")) {
            for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                // A tab qualifies only with a non-empty name that differs, ignoring case, from the
                // source list's feed type, and with a listener set.
                if (EventFeedFragment.customFeeds.get(i).tabName != null
                        && !EventFeedFragment.customFeeds.get(i).tabName.isEmpty()
                        && !EventFeedFragment.customFeeds.get(i).tabName.equalsIgnoreCase(this.postResponseHandler.feedType)
                        && EventFeedFragment.customFeeds.get(i).feedActionListener != null) {
                    // A tab takes the feed if its type is ADMIN or matches the body feed type
                    // ignoring case, e.g. tab type "event" against body type "EVENT"; otherwise it
                    // may still match below by feed value, so each tab is told at most once.
                    if (EventFeedFragment.customFeeds.get(i).feedType != null
                            && !EventFeedFragment.customFeeds.get(i).feedType.isEmpty()
                            && (EventFeedFragment.customFeeds.get(i).feedType.equalsIgnoreCase("ADMIN")
                            || (this.postResponseHandler.chatApplication.bodyParams.feedType != null
                            && !this.postResponseHandler.chatApplication.bodyParams.feedType.isEmpty()
                            && EventFeedFragment.customFeeds.get(i).feedType.equalsIgnoreCase(this.postResponseHandler.chatApplication.bodyParams.feedType)))) {
                        EventFeedFragment.customFeeds.get(i).feedActionListener.onFeedAdded(this.postResponseHandler.feed);
                    } else if (this.postResponseHandler.feed != null && this.postResponseHandler.feed.getInfo() != null
                            && !this.postResponseHandler.feed.getInfo().isEmpty()
                            && EventFeedFragment.customFeeds.get(i).feedValue != null
                            && !EventFeedFragment.customFeeds.get(i).feedValue.isEmpty()
                            && this.postResponseHandler.feed.getInfo().contains(EventFeedFragment.customFeeds.get(i).feedValue)) {
                        EventFeedFragment.customFeeds.get(i).feedActionListener.onFeedAdded(this.postResponseHandler.feed);
                    }
                }
            }
        }
    }
}
