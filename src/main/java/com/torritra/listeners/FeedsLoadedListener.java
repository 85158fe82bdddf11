/*
 * Has the same signature as interfaces.FeedUpdateListener: a position, a status and the whole
 * updated list of Feed objects.
 */
package com.torritra.listeners;

import com.torritra.reponsemodels.Feed;
import java.util.List;

/**
 * Implemented by the selfie feed list: the adapter reports the list after it changed.
 */
public interface FeedsLoadedListener {
    void onFeedsUpdated(int position, String status, List<Feed> feeds);
}
