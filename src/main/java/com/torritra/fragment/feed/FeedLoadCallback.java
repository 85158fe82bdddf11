/*
 * Applies the result of one page request made by AllFeedFragment.loadFeeds, writing straight into
 * the fragment's package-private fields. onSuccess stops the spinners, resets the list to a
 * placeholder row for page 0, rewrites the feature preferences, appends the returned feeds,
 * creates or redraws the adapter, schedules FailedPostsRunnable and advances currentPage or sets
 * lastPageReached. onError stops the spinners, removes the loader row and picks between the list
 * and the empty state. Both paths clear isLoading so scrolling can request again.
 */
package com.torritra.fragment.feed;

import android.os.Handler;
import android.view.View;

import com.torritra.adapter.FeedAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.MainResponse;

class FeedLoadCallback implements ApiCallback {
    final AllFeedFragment fragment;
    /**
     * Page this request was for; 0 triggers the list reset, the preference rewrite and the
     * failed-post re-insert.
     */
    final int page;

    FeedLoadCallback(AllFeedFragment fragment, int i) {
        this.fragment = fragment;
        this.page = i;
    }

    @Override
    public void onSuccess(MainResponse mainResponse) {
        this.fragment.isLoading = false;
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.recyclerView.setVisibility(View.VISIBLE);
        // The reset runs before the status is checked, so a failed page-0 response leaves only the
        // placeholder row and ends in the empty state below.
        if (this.page == 0 && this.fragment.feeds != null) {
            this.fragment.feeds.clear();
            Feed feed = new Feed();
            feed.setFeedType(this.fragment.cameFrom.equals("") ? "HEADER" : "UNKNOWN");
            this.fragment.feeds.add(feed);
        }
        if (this.fragment.adapter != null && this.fragment.adapter.expanded) {
            this.fragment.adapter.removeLoader();
        }
        this.fragment.swipeRefresh.setRefreshing(false);
        if (mainResponse != null) {
            if (mainResponse.getStatus().intValue() == 200) {
                if (mainResponse.getData() != null) {
                    System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                    Data data = mainResponse.getData();
                    if (data != null) {
                        if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                            this.fragment.generalHelper.saveEncryptedPref(Utility.USER_ROLE, data.getUserRole());
                        }
                        // Page 0 first sets all eight preferences to "YES", then each
                        // communityFunctionality value equal to "NO" (any case) overrides its own
                        // key; null or any other value leaves that feature on. updateActionButtons
                        // then reapplies button visibility.
                        if (this.page == 0) {
                            this.fragment.generalHelper.saveEncryptedPref("agenda_functionality", "YES");
                            this.fragment.generalHelper.saveEncryptedPref("poll_functionality", "YES");
                            this.fragment.generalHelper.saveEncryptedPref("post_functionality", "YES");
                            this.fragment.generalHelper.saveEncryptedPref("vote_functionality", "YES");
                            this.fragment.generalHelper.saveEncryptedPref("comment_functionality", "YES");
                            this.fragment.generalHelper.saveEncryptedPref("photo_functionality", "YES");
                            this.fragment.generalHelper.saveEncryptedPref("video_functionality", "YES");
                            this.fragment.generalHelper.saveEncryptedPref("intro_functionality", "YES");
                            if (data.getCommunityFunctionality() != null) {
                                CommunityFunctionality communityFunctionality = data.getCommunityFunctionality();
                                if (communityFunctionality.getAGENDA() != null && communityFunctionality.getAGENDA().equalsIgnoreCase("NO")) {
                                    this.fragment.generalHelper.saveEncryptedPref("agenda_functionality", communityFunctionality.getAGENDA());
                                }
                                if (communityFunctionality.getPOLL() != null && communityFunctionality.getPOLL().equalsIgnoreCase("NO")) {
                                    this.fragment.generalHelper.saveEncryptedPref("poll_functionality", communityFunctionality.getPOLL());
                                }
                                if (communityFunctionality.getPOST() != null && communityFunctionality.getPOST().equalsIgnoreCase("NO")) {
                                    this.fragment.generalHelper.saveEncryptedPref("post_functionality", communityFunctionality.getPOST());
                                }
                                if (communityFunctionality.getVOTE() != null && communityFunctionality.getVOTE().equalsIgnoreCase("NO")) {
                                    this.fragment.generalHelper.saveEncryptedPref("vote_functionality", communityFunctionality.getVOTE());
                                }
                                if (communityFunctionality.getCOMMENT() != null && communityFunctionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                    this.fragment.generalHelper.saveEncryptedPref("comment_functionality", communityFunctionality.getCOMMENT());
                                }
                                if (communityFunctionality.getPHOTO() != null && communityFunctionality.getPHOTO().equalsIgnoreCase("NO")) {
                                    this.fragment.generalHelper.saveEncryptedPref("photo_functionality", communityFunctionality.getPHOTO());
                                }
                                if (communityFunctionality.getVIDEO() != null && communityFunctionality.getVIDEO().equalsIgnoreCase("NO")) {
                                    this.fragment.generalHelper.saveEncryptedPref("video_functionality", communityFunctionality.getVIDEO());
                                }
                                if (communityFunctionality.getINTRO() != null && communityFunctionality.getINTRO().equalsIgnoreCase("NO")) {
                                    this.fragment.generalHelper.saveEncryptedPref("intro_functionality", communityFunctionality.getINTRO());
                                }
                            }
                            this.fragment.updateActionButtons();
                        }
                        // New feeds are appended after the placeholder and any earlier pages; an
                        // existing adapter is redrawn, otherwise one is created over the
                        // fragment's list and attached.
                        if (data.getFeeds() != null && data.getFeeds().size() > 0) {
                            this.fragment.feeds.addAll(data.getFeeds());
                            if (this.fragment.adapter != null) {
                                FeedAdapter feedAdapter = this.fragment.adapter;
                                feedAdapter.notifyDataSetChanged();
                            } else {
                                AllFeedFragment allFeedFragment = this.fragment;
                                allFeedFragment.adapter = new FeedAdapter(allFeedFragment.feeds, allFeedFragment.activity, allFeedFragment.context, "AllFeed", "", "AllEventFeedFragment");
                                allFeedFragment.recyclerView.setAdapter(allFeedFragment.adapter);
                            }
                            this.fragment.isLoading = false;
                        } else if (this.page != 0 || this.fragment.adapter != null) {
                            if (this.page == 0 && this.fragment.adapter != null) {
                                this.fragment.adapter.notifyDataSetChanged();
                                this.fragment.isLoading = false;
                            }
                        } else {
                            AllFeedFragment allFeedFragment = this.fragment;
                            allFeedFragment.adapter = new FeedAdapter(allFeedFragment.feeds, allFeedFragment.activity, allFeedFragment.context, "AllFeed", "", "AllEventFeedFragment");
                            allFeedFragment.recyclerView.setAdapter(allFeedFragment.adapter);
                            allFeedFragment.isLoading = false;
                        }
                        // Handler() binds to the calling thread's Looper; the runnable runs 500 ms
                        // later and acts only for page 0.
                        new Handler().postDelayed(new FailedPostsRunnable(this), 500);
                        // Page 0 zeroes totalPages so a response without a count stops paging;
                        // later pages keep the previous count when none is sent.
                        if (this.page == 0) {
                            this.fragment.totalPages = 0;
                        }
                        if (data.getTotalPages() != null) {
                            this.fragment.totalPages = data.getTotalPages();
                        }
                        // With totalPages 3: after page 0, 3 - 1 != 0 so currentPage becomes 1;
                        // after page 1 it becomes 2; after page 2, 3 - 1 equals currentPage and
                        // lastPageReached is set.
                        if (this.fragment.totalPages == 0) {
                            this.fragment.lastPageReached = true;
                        } else if (this.fragment.totalPages - 1 != this.fragment.currentPage) {
                            this.fragment.currentPage++;
                            this.fragment.lastPageReached = false;
                        } else {
                            this.fragment.lastPageReached = true;
                        }
                    }
                }
            } else {
                // Non-200 statuses go to handleErrorResponse with status and message as strings;
                // the list keeps its state apart from the page-0 reset.
                this.fragment.generalHelper.handleErrorResponse(this.fragment.activity, this.fragment.context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
            }
        }
        // More rows than the placeholder show the list; otherwise the empty state is shown, with
        // the create-post area only in main mode.
        if (this.fragment.feeds != null && this.fragment.feeds.size() > 1) {
            this.fragment.recyclerView.setVisibility(View.VISIBLE);
            this.fragment.relCreatePostMain.setVisibility(View.GONE);
            this.fragment.noSearchResultLayout.setVisibility(View.GONE);
            this.fragment.noDataLayout.setVisibility(View.GONE);
        } else {
            this.fragment.recyclerView.setVisibility(View.GONE);
            if (this.fragment.cameFrom.equals("")) {
                this.fragment.relCreatePostMain.setVisibility(View.VISIBLE);
            } else {
                this.fragment.relCreatePostMain.setVisibility(View.GONE);
            }
            this.fragment.noSearchResultLayout.setVisibility(View.VISIBLE);
            this.fragment.noDataLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onError(String str) {
        this.fragment.isLoading = false;
        this.fragment.progressBar.setVisibility(View.GONE);
        this.fragment.swipeRefresh.setRefreshing(false);
        if (this.fragment.adapter != null && this.fragment.adapter.expanded) {
            this.fragment.adapter.removeLoader();
        }
        // Only a page-0 error with a null or empty list shows the empty state and returns; in
        // every other case the list stays visible.
        if ((this.fragment.feeds == null || this.fragment.feeds.size() == 0) && this.page == 0) {
            this.fragment.recyclerView.setVisibility(View.GONE);
            if (this.fragment.cameFrom.equals("")) {
                this.fragment.relCreatePostMain.setVisibility(View.VISIBLE);
            } else {
                this.fragment.relCreatePostMain.setVisibility(View.GONE);
            }
            this.fragment.noSearchResultLayout.setVisibility(View.VISIBLE);
            this.fragment.noDataLayout.setVisibility(View.VISIBLE);
            return;
        }
        this.fragment.recyclerView.setVisibility(View.VISIBLE);
        this.fragment.relCreatePostMain.setVisibility(View.GONE);
        this.fragment.noSearchResultLayout.setVisibility(View.GONE);
        this.fragment.noDataLayout.setVisibility(View.GONE);
    }
}
