/*
 * Event feed tab that reuses FeedFragment with fixed LINKS arguments and publishes itself through
 * four static fields once its view exists. The base class builds and fills the list; this class
 * only fixes the feed type and registers the live instance for callers that cannot hold a direct
 * reference.
 */
package com.torritra.fragment.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torritra.interfaces.FeedUpdateListener;
import com.torritra.listener.FeedActionListener;
import com.torritra.listener.FeedActionListener2;
import com.torritra.listeners.FeedUploadListener;

/**
 * The LINKS tab of the event feed: a FeedFragment listing link posts (paginate_feed with
 * selected_feed LINKS). The static fields point at the tab created last, so the post composer,
 * the post screen and the adapter can reach it.
 */
public class LinkFeedFragment extends FeedFragment implements FeedActionListener2 {
    public static FeedActionListener actionListener;
    public static FeedUploadListener syncListener;
    public static FeedUpdateListener uploadListener;
    public static FeedActionListener2 feedListener;

    /**
     * The arguments are set in the no-argument constructor, so every instance, including one the
     * system recreates, is a LINKS feed with no origin or filter value.
     */
    public LinkFeedFragment() {
        Bundle args = new Bundle();
        args.putString("camefrom", "");
        args.putString("feedType", "LINKS");
        args.putString("tabName", "LINKS");
        args.putString("feedValue", "");
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The base view is built first, then this instance is registered; a tab created later
        // overwrites all four fields.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        actionListener = this;
        // Assigning this to the FeedActionListener, FeedUploadListener and FeedUpdateListener
        // types compiles only because the FeedFragment base implements them.
        syncListener = this;
        uploadListener = this;
        feedListener = this;
        return view;
    }
}
