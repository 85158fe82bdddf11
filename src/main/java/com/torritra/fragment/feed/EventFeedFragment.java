/*
 * Shows a paginated event feed in a RecyclerView, with pull-to-refresh, scroll-triggered page
 * loading, and a create-post bar whose icons follow per-community feature flags. onCreateView sets
 * up state and listeners, bindViews wires the views, and the first onResume requests page 0.
 * loadFeeds fills the shared feeds list, whose index 0 is a HEADER placeholder row, and advances
 * currentPage and allLoaded. Callbacks reached through the static listener fields (onFeedAction,
 * onFeedAdded, onPostCreated, onFeedsUpdated) edit that same list in place. Feature flags flow
 * from the page-0 response into encrypted preferences and back out in
 * updateFunctionalityVisibility.
 */
package com.torritra.fragment.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.adapter.FeedAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.listener.FeedActionListener;
import com.torritra.listener.FeedActionListener2;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.FeedUpdateListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Post;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class EventFeedFragment extends Fragment implements FeedActionListener, FeedActionListener2, FeedActionListener3, FeedUpdateListener {
    /**
     * onCreateView points these four static fields at the current instance, so other components
     * can call into whichever fragment last created its view. They keep that reference after the
     * view is gone.
     */
    public static FeedActionListener actionListener;
    public static FeedActionListener2 addListener;
    public static FeedActionListener3 syncListener;
    public static FeedUpdateListener uploadListener;
    private RelativeLayout createPostLayout, feedLayout;
    private RecyclerView feedRecycler;
    private FeedAdapter feedAdapter;
    private Context context;
    private Activity activity;
    private EventApiManager feedApi;
    private GeneralHelper helper;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Prefetch distance: the next page is requested once the last visible row is within this many
     * rows of the end of the list.
     */
    private int loadThreshold = 5;
    private int totalItemCount;
    /**
     * Set when the last page reported by the server has arrived. While it is true, scrolling stops
     * triggering loads; a swipe refresh clears it.
     */
    private boolean allLoaded = false;
    /**
     * Guards against overlapping page requests. It is set before a request starts and cleared when
     * the request succeeds, fails, or cannot start because there is no connection.
     */
    private boolean loadingMore = false;
    private int accentColor;
    /**
     * Zero-based index of the next page to request. It only advances after a successful response
     * whose page is not the last one.
     */
    private int currentPage = 0;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Backing list shared with FeedAdapter. Index 0 is a HEADER placeholder whenever a page-0
     * response has been handled, so "size() > 1" is the test for real content throughout this
     * class.
     */
    private List<Feed> feeds = new ArrayList<>();
    /**
     * Refilled from PendingPostStore on each swipe refresh, only to check whether an upload is
     * still posting.
     */
    private List<Post> pendingPosts = new ArrayList<>();
    private PendingPostStore postStorage;
    private ImageView videoIcon, photoIcon, introIcon, pollIcon;
    private CircularImageView profileView;
    private CardView createPostCard;
    private LinearLayout createPostBar, imageBgLayout;
    private TextView tellUsText;
    /**
     * Page count last reported by the server. It is reset on page 0 so a stale count from an
     * earlier session cannot mark the new list complete.
     */
    private int totalPages = 0;
    private ProgressBar loadingBar;
    /**
     * Makes only the first onResume after view creation load page 0. Later resumes keep the list
     * already loaded.
     */
    private boolean firstResume = true;
    private LinearLayout noDataLayout, noSearchResultLayout;
    private TextView emptyText;
    private ImageView emptyImage;


    /**
     * Requests one page of the feed and merges it into feeds. Page 0 replaces the list, and higher
     * pages append to it. On success it updates the paging state and stores the feature flags; in
     * every path it resets the loading indicators and toggles between the list and the empty-state
     * layouts.
     */
    private void loadFeeds(int page, String cameFrom) {
        // Hides the empty-state layouts up front, so a stale "no data" or "no internet" screen is
        // not left showing while the request is in flight.
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (ConnectivityHelper.isConnected(this.context)) {
            // The full-screen progress bar is used only for a first page, and not while the swipe
            // spinner is already showing, so the user never sees two spinners at once.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                if (!swipeRefresh.isRefreshing()) {
                    loadingBar.setVisibility(View.VISIBLE);
                }
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);

            // The page number goes to the server as a string, for example page 2 is sent as "2".
            bodyParameterClass.current_page = page + "";
            bodyParameterClass.selected_feed = "LINKS";

            feedApi.fetchMainResponse(activity, "paginate_feed", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    // Spinners and the loadingMore guard are reset before the status is checked,
                    // so a non-200 or null response still lets the next scroll or refresh retry.
                    loadingBar.setVisibility(View.GONE);
                    loadingMore = false;
                    feedRecycler.setVisibility(View.VISIBLE);

                    // A first page replaces everything. The list is emptied and the HEADER
                    // placeholder is put back at index 0 before new items are appended after it.
                    if (page == 0 && feeds != null) {
                        feeds.clear();
                        Feed feed = new Feed();
                        feed.setFeedType("HEADER");
                        feeds.add(feed);
                    }

                    // Removes the extra loading row the scroll listener adds, so it is not left
                    // among the new items.
                    if (feedAdapter != null && feedAdapter.expanded) {
                        feedAdapter.removeLoader();
                    }

                    swipeRefresh.setRefreshing(false);
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();

                                if (data != null) {
                                    // An empty role string is ignored, so it never overwrites the
                                    // stored role.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                        helper.saveEncryptedPref(Utility.USER_ROLE, data.getUserRole());
                                    }

                                    // Flags are refreshed only with the first page. Each one is
                                    // first reset to YES, then set to the server's value only when
                                    // that value is "NO" in any letter case. A missing flag or any
                                    // other value leaves the feature enabled.
                                    if (page == 0) {
                                        // Every feature is enabled unless the server turns it off
                                        helper.saveEncryptedPref("agenda_functionality", "YES");
                                        helper.saveEncryptedPref("poll_functionality", "YES");
                                        helper.saveEncryptedPref("post_functionality", "YES");
                                        helper.saveEncryptedPref("vote_functionality", "YES");
                                        helper.saveEncryptedPref("comment_functionality", "YES");
                                        helper.saveEncryptedPref("photo_functionality", "YES");
                                        helper.saveEncryptedPref("video_functionality", "YES");
                                        helper.saveEncryptedPref("intro_functionality", "YES");

                                        if (data.getCommunityFunctionality() != null) {
                                            CommunityFunctionality communityFunctionality = data.getCommunityFunctionality();
                                            if (communityFunctionality.getAGENDA() != null && communityFunctionality.getAGENDA().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("agenda_functionality", communityFunctionality.getAGENDA());
                                            }
                                            if (communityFunctionality.getPOLL() != null && communityFunctionality.getPOLL().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("poll_functionality", communityFunctionality.getPOLL());
                                            }
                                            if (communityFunctionality.getPOST() != null && communityFunctionality.getPOST().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("post_functionality", communityFunctionality.getPOST());
                                            }
                                            if (communityFunctionality.getVOTE() != null && communityFunctionality.getVOTE().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("vote_functionality", communityFunctionality.getVOTE());
                                            }
                                            if (communityFunctionality.getCOMMENT() != null && communityFunctionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("comment_functionality", communityFunctionality.getCOMMENT());
                                            }
                                            if (communityFunctionality.getPHOTO() != null && communityFunctionality.getPHOTO().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("photo_functionality", communityFunctionality.getPHOTO());
                                            }
                                            if (communityFunctionality.getVIDEO() != null && communityFunctionality.getVIDEO().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("video_functionality", communityFunctionality.getVIDEO());
                                            }
                                            if (communityFunctionality.getINTRO() != null && communityFunctionality.getINTRO().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("intro_functionality", communityFunctionality.getINTRO());
                                            }
                                        }
                                        // Reapplies the icon visibility at once, so flags the
                                        // server just switched off hide their icons without
                                        // reopening the screen.
                                        updateFunctionalityVisibility();
                                    }

                                    // New items go after the existing ones. The adapter is built
                                    // lazily on the first non-empty response and is only notified
                                    // after that. A swipe refresh or first resume sets it to null
                                    // first, so a new adapter is bound to the list.
                                    if (data.getFeeds() != null && data.getFeeds().size() > 0) {
                                        feeds.addAll(data.getFeeds());

                                        if (feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feeds, activity, context, "LINKS", "", "LinksEventFeedFragment");
                                            feedRecycler.setAdapter(feedAdapter);
                                        } else {
                                            feedAdapter.notifyDataSetChanged();
                                        }
                                        // Allows the scroll listener to request the next page.
                                        loadingMore = false;

                                    } else if (page == 0 && feedAdapter == null) {
                                        // An empty first page still binds an adapter, so the
                                        // HEADER row has something to render.
                                        feedAdapter = new FeedAdapter(feeds, activity, context, "LINKS", "", "LinksEventFeedFragment");
                                        feedRecycler.setAdapter(feedAdapter);
                                    } else if (page == 0 && feedAdapter != null) {
                                        // An empty first page with an existing adapter still needs
                                        // a refresh, because the list was cut back to just the
                                        // HEADER.
                                        feedAdapter.notifyDataSetChanged();
                                    }


                                    // totalPages is reset on a first page, so if the server leaves
                                    // out the count, the "totalPages == 0" branch below marks the
                                    // list complete.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // Paging rule: with totalPages 3 and currentPage 0, the
                                    // response moves currentPage to 1; after page 2 arrives,
                                    // currentPage is 2 == 3 - 1, so allLoaded is set. It compares
                                    // the currentPage field, not the page parameter.
                                    if (totalPages == 0 || ((totalPages - 1) == currentPage)) {
                                        allLoaded = true;
                                    } else {
                                        currentPage++;
                                        allLoaded = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses go to the shared error handler with the status and
                            // message as strings; feeds and paging state are left unchanged.
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }

                    // The list is shown only if it holds more than the HEADER row; otherwise the
                    // create-post and empty-state layouts take over.
                    if (feeds != null && feeds.size() > 1) {
                        feedRecycler.setVisibility(View.VISIBLE);
                        createPostLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    } else {
                        feedRecycler.setVisibility(View.GONE);
                        createPostLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String message) {
                    // On failure the list keeps whatever it held before, because only onSuccess
                    // clears it; the guard and spinners are reset so the request can be retried.
                    loadingMore = false;
                    loadingBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (feedAdapter != null && feedAdapter.expanded) {
                        feedAdapter.removeLoader();
                    }

                    // The empty state replaces the list only when there is nothing at all and the
                    // first page failed. A failed later page leaves the loaded items visible.
                    if ((feeds == null || feeds.size() == 0) && page == 0) {
                        feedRecycler.setVisibility(View.GONE);
                        createPostLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        feedRecycler.setVisibility(View.VISIBLE);
                        createPostLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline, no request is made, so the loading state has to be unwound here just as a
            // callback would.
            loadingMore = false;
            loadingBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (feedAdapter != null && feedAdapter.expanded) {
                feedAdapter.removeLoader();
            }

            // With nothing loaded on a first attempt, the empty layouts switch to the no-internet
            // image and the internet_err text.
            if ((feeds == null || feeds.size() == 0) && page == 0) {
                emptyImage.setImageResource(R.drawable.internet);
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                feedRecycler.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                // With items already shown, the empty-state texts go back to their defaults so a
                // later empty state does not show the internet message.
                emptyText.setText("");
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                feedRecycler.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Finds the views and themes them with the colour stored under THEME_COLOR. It loads the
     * user's avatar, wires the create-post bar, and applies the stored feature flags. It needs
     * helper, context, activity and accentColor to be set beforehand, which onCreateView does in
     * that order.
     */
    public void bindViews(View v) {

        noSearchResultLayout = (LinearLayout) v.findViewById(R.id.lin_no_search_result_found);
        noDataLayout = (LinearLayout) v.findViewById(R.id.linNoDataFound);
        createPostLayout = (RelativeLayout) v.findViewById(R.id.relCreatePostMain);
        feedLayout = (RelativeLayout) v.findViewById(R.id.relFeedFragment);
        loadingBar = (ProgressBar) v.findViewById(R.id.progressBar);
        swipeRefresh = (SwipeRefreshLayout) v.findViewById(R.id.swipeToRefresh);
        swipeRefresh.setColorSchemeColors(accentColor);
        // Color.parseColor throws IllegalArgumentException if the stored theme string is not a
        // valid colour, so the stored value must be a colour string such as "#RRGGBB".
        loadingBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        emptyText = v.findViewById(R.id.txtEmpty);
        emptyImage = v.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);

        feedLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        feedRecycler = (RecyclerView) v.findViewById(R.id.recycleFeeds);
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedRecycler.setLayoutManager(layoutManager);

        createPostCard = (CardView) v.findViewById(R.id.cardCreatePost);
        profileView = (CircularImageView) v.findViewById(R.id.profileImage);
        createPostBar = (LinearLayout) v.findViewById(R.id.linearCreatePost);
        introIcon = (ImageView) createPostBar.findViewById(R.id.ivIntroduce);
        videoIcon = (ImageView) createPostBar.findViewById(R.id.ivVideoUpload);
        photoIcon = (ImageView) createPostBar.findViewById(R.id.ivImageUpload);
        pollIcon = (ImageView) createPostBar.findViewById(R.id.ivCreatePoll);
        tellUsText = (TextView) v.findViewById(R.id.txtTellUs);

        imageBgLayout = (LinearLayout) v.findViewById(R.id.linearImageBG);
        // Tints the existing GradientDrawable background in place. This cast fails if the layout's
        // background is any other drawable type.
        GradientDrawable drawable = (GradientDrawable) imageBgLayout.getBackground();
        drawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        // The user name is used only for its first character, which picks a letter-avatar image.
        String userName = "";
        if (!helper.getStringPref(Utility.USER_NAME).isEmpty()) {
            userName = helper.getStringPref(Utility.USER_NAME);
        }

        String textImageUrl = "";
        // A name starting with a letter, such as "maria", gives a letter avatar for "M". Any other
        // name, or none, asks buildProfileImageUrl for its variant without a letter.
        if (!userName.equals("") && GeneralHelper.containsLetters(userName.charAt(0) + "")) {
            textImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (userName.charAt(0) + "").toUpperCase(), true);
        } else {
            textImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        String imageUrl = "";
        // A stored profile image name points to the uploaded photo's thumbnail path under the
        // image base URL.
        if (!helper.getStringPref(Utility.PROFILE_IMAGE).isEmpty()) {
            imageUrl = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(Utility.PROFILE_IMAGE);
        }

        RequestBuilder<Bitmap> requestBuilder = null;
        // When a letter-avatar URL exists, the photo is loaded if there is one, otherwise the
        // letter avatar itself. Either way the letter avatar is set as the Glide thumbnail, so it
        // shows while the main image loads.
        if (!textImageUrl.isEmpty()) {
            if (!imageUrl.isEmpty()) {
                requestBuilder = Glide
                        .with(activity)
                        .asBitmap()
                        .load(imageUrl);
            } else {
                requestBuilder = Glide
                        .with(activity)
                        .asBitmap()
                        .load(textImageUrl);
            }

            requestBuilder.thumbnail(Glide.with(activity)
                    .asBitmap()
                    .load(textImageUrl))
                    .into(profileView);
        } else if (!imageUrl.isEmpty()) {
            // Without a letter-avatar URL, only the photo is loaded, with no thumbnail.
            requestBuilder = Glide
                    .with(activity)
                    .asBitmap()
                    .load(imageUrl);

            requestBuilder.into(profileView);
        }


        createPostBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectivityHelper.isConnected(activity)) {
                    Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                    intent.putExtra("cameFrom", "LINKS");
                    // FLAG_ACTIVITY_NEW_TASK starts the post editor in a new task. The "cameFrom"
                    // extra tags the post as coming from this LINKS feed.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    // Offline, the toast is anchored to the first child of the activity's content
                    // view rather than to this fragment's own view.
                    ViewGroup view1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(view1, context.getResources().getString(R.string.internet_err));
                }
            }
        });
        String jsonSettings = helper.getStringPref(Utility.FEED_SETTINGS);

        Gson gson = new Gson();
        FeedSettings feedSettings = gson.fromJson(jsonSettings, new TypeToken<FeedSettings>() {
        }.getType());

        // Applies the flags stored in preferences, which may be from an earlier session, until the
        // page-0 response refreshes them.
        updateFunctionalityVisibility();
    }

    /**
     * Shows or hides each create-post icon from the stored feature flags. Any value other than
     * "NO" (ignoring case) counts as enabled, and the special cases further down can still hide
     * icons that were made visible.
     */
    public void updateFunctionalityVisibility() {
        // Each of the photo, video, intro and poll icons is decided on its own first.
        if (!helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            photoIcon.setVisibility(View.VISIBLE);
        } else {
            photoIcon.setVisibility(View.GONE);
        }
        if (!helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            videoIcon.setVisibility(View.VISIBLE);
        } else {
            videoIcon.setVisibility(View.GONE);
        }
        if (!helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            introIcon.setVisibility(View.VISIBLE);
        } else {
            introIcon.setVisibility(View.GONE);
        }
        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.VISIBLE);
        } else {
            pollIcon.setVisibility(View.GONE);
        }
        // When poll is the only one of the four media features enabled, all four icons are hidden,
        // including the poll icon just shown. The next three checks apply the same rule when
        // photo, video or intro is the only one enabled.
        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        }
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && !helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        }
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && !helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        }
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && !helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);
        }
        // The whole bar is hidden only when all five flags, including the plain post feature, are
        // "NO". Otherwise it stays visible and can still be tapped to open the post editor.
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && helper.getStringPref("post_functionality").equalsIgnoreCase("NO") && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") && helper.getStringPref("video_functionality").equalsIgnoreCase("NO") && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPostBar.setVisibility(View.GONE);
        } else {
            createPostBar.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Applies one change made elsewhere to the matching item in feeds and refreshes only that row
     * where it can. Items are matched by id, ignoring case, and only the first match is changed.
     * Only one branch runs, because each checks a different action string.
     */
    @Override
    public void onFeedAction(int feedPosition, String isPinned, String action, Feed feed) {
        // Removes the post with a matching id from the list and from the adapter, then checks the
        // empty state again, since removing the last real post leaves only the HEADER.
        if (action.equalsIgnoreCase("delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    // Null items and items without an id are skipped. The HEADER placeholder is
                    // one such item.
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        feeds.remove(i);
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemRemoved(i);
                        }
                        break;
                    }
                }
            }

            if (feeds != null && feeds.size() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }

        if (action.equalsIgnoreCase("comment_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // The comment count is kept as a decimal string. For example "4" becomes
                        // "5". Integer.parseInt throws NumberFormatException on a null or
                        // non-numeric count.
                        feeds.get(i).setCommentCount((Integer.parseInt(feeds.get(i).getCommentCount()) + 1) + "");
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        if (action.equalsIgnoreCase("comment_delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // Same as comment_add but decrements, so "5" becomes "4".
                        feeds.get(i).setCommentCount((Integer.parseInt(feeds.get(i).getCommentCount()) - 1) + "");
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        // The like actions match action case-sensitively, unlike the others, so callers must send
        // exactly "like_add" or "like_remove".
        if (action.equals("like_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // The like count is copied from the incoming feed rather than counted
                        // here, so the caller must send the updated total; a null count is stored
                        // as "0".
                        if (feed.getLikes() != null) {
                            feeds.get(i).setLikes(feed.getLikes() + "");
                        } else {
                            feeds.get(i).setLikes("0");
                        }

                        // Marks the item as liked by this user so the adapter can draw the liked
                        // state.
                        feeds.get(i).setIsLiked("YES");
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        // Same as like_add, with the caller's total, but clears the liked flag.
        if (action.equals("like_remove")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        if (feed.getLikes() != null) {
                            feeds.get(i).setLikes(feed.getLikes() + "");
                        } else {
                            feeds.get(i).setLikes("0");
                        }

                        // "NO" is the unliked value, matching the "YES" used by like_add.
                        feeds.get(i).setIsLiked("NO");
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        // feedPosition is an index into feeds, which counts the HEADER at index 0. "YES" or "1" is
        // passed on to the adapter's pinFeed. Any other value clears the pin on that item and
        // refreshes the whole list.
        if (action.equalsIgnoreCase("updatePosition")) {
            if (feedAdapter != null) {
                if (isPinned.equalsIgnoreCase("YES") || isPinned.equalsIgnoreCase("1")) {
                    feedAdapter.pinFeed(feedPosition);
                } else {
                    // This path indexes feeds directly, so feedPosition must lie within the list.
                    feeds.get(feedPosition).setIsPinned("0");
                    feedAdapter.notifyDataSetChanged();
                }
            }

        }

    }

    /**
     * Used as a signal to check the empty state again. When isRefreshing is "YES" (ignoring case),
     * the list or the empty layouts are shown according to the current size of feeds, with the
     * HEADER excluded; any other value does nothing.
     */
    @Override
    public void onFeedsUpdated(int code, String isRefreshing, List<Feed> com) {
        if (isRefreshing.equalsIgnoreCase("YES")) {
            if (feeds != null && feeds.size() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflates the layout, registers this instance in the static listener fields, builds the
     * helpers, and binds views. It then attaches the scroll listener for paging and the
     * swipe-refresh listener. No feed data is loaded here; the first request is left to onResume.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        syncListener = this;
        uploadListener = this;

        context = getContext();
        activity = getActivity();
        feedApi = EventApiManager.getInstance(context);
        helper = new GeneralHelper(context);
        postStorage = new PendingPostStore(context);

        // accentColor must be set before bindViews, which passes it to the swipe-refresh spinner.
        accentColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));

        actionListener = this;
        addListener = this;
        bindViews(view);
        // Re-armed on every view creation, so a recreated view loads page 0 again on its next
        // resume.
        firstResume = true;

        // The check runs on scroll state changes, such as when a drag starts or the list comes to
        // rest, not on every scrolled pixel.
        feedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 rows and row 15 as the last visible, 20 <= 15 + 5, so the next
                // page is requested. Nothing happens while allLoaded or loadingMore is set.
                if (!allLoaded && !loadingMore && (totalItemCount <= (lastVisibleItem + loadThreshold))) {
                    // Set before the request, so further state changes cannot start a second
                    // request for the same page.
                    loadingMore = true;
                    // Asks the adapter to add its extra row (addUploadingFeed) when it is not
                    // already expanded. The loadFeeds callbacks take it out again with
                    // removeLoader.
                    if (feedAdapter != null && !feedAdapter.expanded) {
                        feedAdapter.addUploadingFeed();
                    }

                    // currentPage was already moved on by the previous successful response, so
                    // this asks for the page after the last one loaded.
                    loadFeeds(currentPage, "load more");

                }
            }
        });

        // Reloads from page 0 unless one of the user's pending posts is still uploading, in which
        // case the gesture is ignored and the spinner stops.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A post that is still uploading blocks the refresh
                boolean postingCheck = false;
                // Pending posts are looked up by the stored user id; a post whose status is
                // "Posting", in any letter case, blocks the refresh.
                pendingPosts = postStorage.getFeedsForEvent(helper.getStringPref(Utility.USER_ID));
                if (pendingPosts != null && pendingPosts.size() > 0) {
                    for (int i = 0; i < pendingPosts.size(); i++) {
                        if (pendingPosts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            postingCheck = true;
                            break;
                        }
                    }
                }

                if (!postingCheck) {
                    // The root used to anchor toasts: the first child of the activity's content
                    // view.
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (ConnectivityHelper.isConnected(context)) {
                        // All paging state goes back to the start, so the new page 0 both replaces
                        // the list and recomputes allLoaded and totalPages.
                        currentPage = 0;
                        totalPages = 0;
                        // loadingMore stays true to block scroll-triggered loads until the first page
                        // returns.
                        loadingMore = true;
                        allLoaded = false;
                        // Cancels requests still in flight, so a slow response for an old page
                        // cannot append items after the reset.
                        feedApi.cancelPendingCalls();
                        // Dropping the adapter makes the page-0 response bind a fresh FeedAdapter
                        // to the list. The old items stay visible until that response clears them.
                        feedAdapter = null;
                        helper.showToast(view, context.getResources().getString(R.string.syncing) + "");
                        loadFeeds(currentPage, "swipe-refresh");
                    } else {
                        helper.showToast(view, context.getResources().getString(R.string.internet_err) + "");
                        // Offline, the refresh is abandoned and the spinner stopped, since
                        // loadFeeds is not called to do it.
                        swipeRefresh.setRefreshing(false);
                    }
                } else {
                    // A post still uploading cancels the gesture; only the spinner is stopped and
                    // the list is left unchanged.
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
        return view;
    }

    /**
     * Loads the feed from page 0 on the first resume after the view is created, and only then.
     */
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("Resume method of = " + EventFeedFragment.class.getName());
        if (firstResume) {
            firstResume = false;
            currentPage = 0;
            // Clearing the adapter makes loadFeeds create and bind a new one for the new view.
            feedAdapter = null;
            loadFeeds(currentPage, "on-create");
        }
    }

    /**
     * Turns a post the user just submitted into a placeholder Feed marked as uploading and puts it
     * into the list through the adapter. It fills the feed's fields from the arguments according
     * to feedType. If no adapter exists yet, it first resets the list to just the HEADER and binds
     * a new adapter.
     */
    @Override
    public void onPostCreated(String uploadId, String cameFrom, String deviceFilePath, String height, String width, String serverUrl, String videoImagePath, String caption, String videoOriginalLink, String videoType, String imageSubType, String feedType, String uploadStatus, String pollTitle, String startDate, String endDate, String pollCommaSeperatedOption, String pollIsOther, String pollType, final ArrayList<String> allIds) {
        Feed feed = new Feed();
        feed.setUploadId(uploadId);
        // PHOTO and SELFIE are matched case-sensitively; for these the local file path is the
        // media to show, with its size and subtype.
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
            feed.setMediaPath(deviceFilePath);
            feed.setWidth(width);
            feed.setHeight(height);
            feed.setImageSubType(imageSubType);
        } else if (feedType.equals("VIDEO")) {
            feed.setVideoSubType(videoType);
            feed.setVideo(videoOriginalLink);
            // For a YOUTUBE video the deviceFilePath argument is stored as the item's image URL;
            // other video types only keep the subtype and the original link.
            if (videoType.equals("YOUTUBE")) {
                feed.setImageUrl(deviceFilePath);
            }
        } else if (feedType.equalsIgnoreCase("POLLS")) {
            feed.setPollQuestion(pollTitle);
            feed.setPollStartMilli(startDate);
            feed.setPollEndMilli(endDate);
            feed.setPollCommaSperatedOption(pollCommaSeperatedOption);
            feed.setPollIsOther(pollIsOther);
            feed.setPollType(pollType);
        } else if (feedType.equalsIgnoreCase("INTRO")) {
            // For INTRO posts the videoType argument is stored as the intro type.
            feed.setIntroType(videoType);
        } else {
            // Any other feed type shows deviceFilePath as its image.
            feed.setImageUrl(deviceFilePath);
        }
        feed.setFeedType(feedType);
        feed.setInfo(cameFrom);
        feed.setUrl(serverUrl);
        // The title field carries videoImagePath, and info carries the cameFrom tag.
        feed.setTitle(videoImagePath);
        feed.setDescription(caption);
        // The uploading flag and upload status let the adapter draw this item as in progress
        // instead of as a posted item.
        feed.setUploading(true);
        feed.setUploadStatus(uploadStatus);
        // Where the item lands in the list is left to the adapter's insertUploadedFeed.
        if (feedAdapter != null) {
            feedAdapter.insertUploadedFeed(feed);
        } else {
            // With no adapter, the list is rebuilt as just the HEADER before the upload is
            // inserted, so the HEADER is at index 0.
            feeds.clear();
            Feed feedTemp = new Feed();
            feedTemp.setFeedType("HEADER");
            feeds.add(feedTemp);
            feedAdapter = new FeedAdapter(feeds, activity, context, "LINKS", "", "LinksEventFeedFragment");
            feedRecycler.setAdapter(feedAdapter);
            feedAdapter.insertUploadedFeed(feed);

            // Uses the adapter's item count, which includes the HEADER, so more than one row means
            // the upload is showing.
            if (feeds != null && feedAdapter.getItemCount() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Inserts a finished post at index 1, just below the HEADER, and shows the list. It does
     * nothing while no adapter is bound.
     */
    @Override
    public void onFeedAdded(Feed feed) {
        try {
            if (feeds != null && feedAdapter != null) {
                // add(1, ...) throws IndexOutOfBoundsException on an empty list; the catch below
                // then logs it and the post is not added.
                feeds.add(1, feed);
                if (feedAdapter != null) {
                    feedAdapter.notifyItemInserted(1);
                }

                feedRecycler.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            // Errors are only printed; the list and the layouts are left as they were.
            e.printStackTrace();
        }
    }
}
