/*
 * Holds only static listener slots, one field per use, with no instances or logic; a later
 * assignment replaces the earlier value for every caller.
 */
package com.torritra.fragment.feed;

import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.FeedUpdateListener;
import com.torritra.listener.FeedActionListener2;
import com.torritra.listeners.FeedsLoadedListener;

/**
 * The listeners of a discussion feed list, by the names the post screens and the feed adapter
 * use. The discussion tab itself is a FeedFragment of type DISCUSSION in EventFeedFragment, which
 * does not set these, so each stays null and its callers skip it.
 */
public class DiscussionFeedFragment {
    /**
     * The three FeedActionListener3 slots are separate fields, so setting one leaves the other two
     * as they were.
     */
    public static FeedActionListener3 discussionFeedListener;
    public static FeedActionListener3 discussionListener;
    public static FeedActionListener3 feedActionListener;
    public static FeedsLoadedListener feedAddedListener;
    public static FeedActionListener2 feedListener;
    public static FeedUpdateListener feedUpdateListener;
}
