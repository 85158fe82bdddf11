/*
 * Shows a paged list of feed items in a RecyclerView and keeps it in step with server pages,
 * socket events, local post uploads and user actions. onCreateView reads the arguments, points the
 * public static listener fields at this instance, binds views and requests page 0. loadFeeds hands
 * each request to EventApiManager with a FeedLoadCallback, which writes straight into the
 * package-private fields (feeds, adapter, currentPage, totalPages, isLoading, lastPageReached) to
 * append rows and advance paging. After a load the feeds list, shared with FeedAdapter, holds a
 * placeholder row at index 0, so real items start at index 1 and a size above 1 means the list has
 * content. After a page-0 load, FailedPostsRunnable calls showFailedPosts to re-insert posts held
 * in PendingPostStore as failed rows, while listener callbacks and socket events edit feeds in
 * place and notify the adapter.
 */
package com.torritra.fragment.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.activity.MyFeedActivity;
import com.torritra.adapter.FeedAdapter;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.listener.FeedActionListener;
import com.torritra.listener.FeedAddListener;
import com.torritra.listener.FeedListListener;
import com.torritra.interfaces.FeedUpdateListener;
import com.torritra.listeners.FeedUploadListener;
import com.torritra.interfaces.SocketEventListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.Option;
import com.torritra.models.statecall.offline.PollResult;
import com.torritra.reponsemodels.Post;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.SelectedOption;
import com.torritra.models.statecall.offline.UserId;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AllFeedFragment extends Fragment implements SocketEventListener, FeedUploadListener, FeedActionListener, FeedAddListener, FeedListListener, FeedUpdateListener {

    /**
     * Created on the first successful page load, or when a post or poll must be inserted and none
     * exists yet; swipe refresh sets it back to null so the next page-0 callback builds a new
     * adapter over the same feeds list.
     */
    FeedAdapter adapter;
    /**
     * Passed by reference into every FeedAdapter this class creates, so edits here are what the
     * adapter shows. Index 0 holds a placeholder Feed typed "HEADER" when cameFrom is empty and
     * "UNKNOWN" otherwise, which is why several loops skip index 0 and emptiness is tested as size
     * <= 1.
     */
    List<Feed> feeds = new ArrayList<>();
    RecyclerView recyclerView;
    ProgressBar progressBar;
    Context context;
    Activity activity;
    /**
     * Overwritten from the server's page count after each successful load; 0 marks the list as
     * complete.
     */
    int totalPages = 0;
    GeneralHelper generalHelper;
    private EventApiManager apiClient;
    private WrapContentLinearLayoutManager layoutManager;
    private int itemCount;
    /**
     * A new page is requested once the last visible position is within prefetchDistance of the
     * item count. primaryColor is parsed from the theme-colour preference before bindViews, which
     * uses it for the refresh spinner.
     */
    private int prefetchDistance = 5, primaryColor;
    /**
     * Set by FeedLoadCallback once the last page has loaded and checked by the scroll listener
     * before any request; swipe refresh resets it to false.
     */
    boolean lastPageReached = false;
    /**
     * Set before a page request so the scroll listener cannot start a second request while one is
     * in flight. It is cleared in the success callback, on error and offline.
     */
    boolean isLoading = false;
    SwipeRefreshLayout swipeRefresh;
    /**
     * Public static references to this instance, one per listener interface; onCreateView sets all
     * six and onDestroyView clears each one that still points here.
     */
    public static SocketEventListener socketListener;
    LinearLayout noSearchResultLayout, noDataLayout;
    RelativeLayout relCreatePostMain;
    private TextView txtEmpty;
    private ImageView imgEmpty;
    /**
     * Next page to request, starting at 0; FeedLoadCallback increments it after a successful load
     * while pages remain, so the scroll listener passes it straight to loadFeeds.
     */
    int currentPage = 0;


    private RelativeLayout relFeedFragment;

    /**
     * Created in onCreateView after the refresh listener is attached; the listener only reads it
     * when a refresh fires, by which time it is set.
     */
    private PendingPostStore postStorage;
    /**
     * Pending posts read from postStorage under the key held in the PENDING_POSTS_KEY preference;
     * refilled on each swipe refresh and read by showFailedPosts.
     */
    private List<Post> failedPosts = new ArrayList<>();

    public static FeedAddListener feedAddListener;
    public static FeedUpdateListener feedUpdateListener;

    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView ivCreatePoll;

    private String title = "";
    private String target = "";

    private CircularImageView profileImage;
    private LinearLayout linearCreatePost;
    private LinearLayout linearImageBG;
    private ImageView ivImageUpload, ivVideoUpload, ivIntroduce;
    private TextView txtTellUs;
    private CardView cardCreatePost;

    public static FeedUploadListener uploadListener;
    public static FeedActionListener feedActionListener;
    public static FeedListListener feedListListener;
    /**
     * Empty selects the main-feed mode: no app bar, "paginate_feed" requests and a "HEADER"
     * placeholder row. Any other value shows the toolbar, requests "my_feeds" with target and uses
     * an "UNKNOWN" placeholder.
     */
    String cameFrom = "";

    /**
     * Set while parsing each poll-added event; a session id other than "0" keeps that poll out of
     * the list.
     */
    private String sessionId = "";


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        Bundle bundle = getArguments();
        // Each key is read only when present, so missing arguments leave the empty-string
        // defaults.
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("camefrom") != null) {
                cameFrom = bundle.getString("camefrom", "");
            }

            if (bundle.get("target") != null) {
                target = bundle.getString("target", "");
            }
        }

        // A second instance created later replaces these references, and onDestroyView only clears
        // the ones still pointing here.
        feedActionListener = AllFeedFragment.this;
        socketListener = AllFeedFragment.this;
        uploadListener = AllFeedFragment.this;
        feedListListener = AllFeedFragment.this;
        feedAddListener = AllFeedFragment.this;
        feedUpdateListener = AllFeedFragment.this;

        context = getContext();
        activity = getActivity();
        apiClient = EventApiManager.getInstance(context);

        generalHelper = new GeneralHelper(activity);
        // Must run before bindViews, which colours the refresh spinner with primaryColor;
        // Color.parseColor throws IllegalArgumentException if the stored theme colour is not a
        // valid colour string.
        primaryColor = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR));
        bindViews(view);

        // With a non-empty cameFrom the host activity is cast to MyFeedActivity, so this mode
        // needs that activity as host; the fragment's toolbar becomes the support action bar with
        // the theme colour and the title argument.
        if (!cameFrom.equals("")) {
            appBarLayout.setVisibility(View.VISIBLE);
            Typeface sfBold = generalHelper.loadFont(Utility.BOLD_FONT);
            toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            ((MyFeedActivity) activity).getSupportActionBar().hide();
            ((MyFeedActivity) activity).setSupportActionBar(toolbar);
            ((MyFeedActivity) activity).getSupportActionBar().setBackgroundDrawable(new
                    ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))));
            ((MyFeedActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            ((MyFeedActivity) activity).getSupportActionBar().setTitle(title);
            toolbarTitle.setText(title);
            toolbarTitle.setTypeface(sfBold);

            // The back arrow finishes the hosting activity rather than popping the fragment.
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((MyFeedActivity) activity).finish();
                }
            });

            // setStatusBarColor exists from API 21; the flags let the window draw the status bar
            // background in the theme colour instead of a translucent one.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getActivity().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }

        } else {
            appBarLayout.setVisibility(View.GONE);

        }

        // Runs after bindViews, so it overrides the visibility updateActionButtons set there; the
        // page-0 load callback calls updateActionButtons again, which recomputes it from the
        // preferences.
        if (cameFrom.equals("My Activity")) {
            ivCreatePoll.setVisibility(View.GONE);
        }
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                itemCount = layoutManager.getItemCount();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 items and position 15 the last visible one, 20 <= 15 + 5 starts
                // a load; at position 14 it does not. The check runs only on scroll state changes,
                // not on every scrolled pixel.
                if (!lastPageReached && !isLoading && (itemCount <= (lastVisible + prefetchDistance))) {
                    isLoading = true;
                    // Unless adapter.expanded is set, addUploadingFeed is called on the adapter
                    // before the request; the load callbacks call removeLoader only when expanded
                    // is set.
                    if (adapter != null) {
                        if (!adapter.expanded) {
                            adapter.addUploadingFeed();
                        }
                    }
                    // currentPage was already advanced by the previous callback, so this requests
                    // the page after the last one loaded.
                    loadFeeds(currentPage, "load more");
                }

            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Becomes true when a stored post still has status "Posting", and then the whole
                // reload is skipped.
                boolean canReturn = false;

                //BEFORE CLEARING MAIN LIST, STORE ALL FAILED POSTS IN A SEPARATE LIST
                if (failedPosts == null) {
                    failedPosts = new ArrayList<>();
                }
                failedPosts.clear();
                if (postStorage.getFeedsForEvent(generalHelper.getStringPref(Utility.PENDING_POSTS_KEY)) != null) {
                    failedPosts.addAll(postStorage.getFeedsForEvent(generalHelper.getStringPref(Utility.PENDING_POSTS_KEY)));
                }

                //AND THEN SHOW ANY FAILED POST ON TOP OF THE LIST LATER ONCE ITS RELOADED
                System.out.println("Something with failedPostList -- " + String.valueOf(failedPosts) + " size --  " + failedPosts.size());
                if (failedPosts != null && failedPosts.size() > 0) {
                    for (int j = 0; j < failedPosts.size(); j++) {
                        System.out.println("Something with failedPostList.get(j).getStatus() - " + failedPosts.get(j).getStatus());
                        // Compared ignoring case; the first "Posting" entry ends the scan.
                        if (failedPosts.get(j).getStatus().equalsIgnoreCase("Posting")) {
                            canReturn = true;
                            break;
                        }
                    }
                    // With nothing still posting, the global upload and sync flags are cleared,
                    // both when pending posts exist and when the store has none.
                    if (!canReturn) {
                        Utility.isAnyVideoUploading = false;
                        EventApiManager.isSyncing = false;
                    }
                } else {
                    Utility.isAnyVideoUploading = false;
                    EventApiManager.isSyncing = false;
                }

                // no reload while a post is still being sent
                if (!canReturn) {
                    // Anchor view for showToast: the first child of the activity's content frame.
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity
                            .findViewById(android.R.id.content)).getChildAt(0);
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        // Paging state is reset so page 0 is requested and lastPageReached no
                        // longer blocks scrolling; isLoading is set so the scroll listener waits
                        // for this request.
                        currentPage = 0;
                        totalPages = 0;
                        lastPageReached = false;
                        isLoading = true;
                        // A page > 0 callback that still arrived after the reset would append its
                        // feeds to the rebuilt list, so the api manager's pending calls are
                        // cancelled first.
                        apiClient.cancelPendingCalls();
                        // Cleared so FeedLoadCallback creates and attaches a new adapter for the
                        // refreshed list.
                        adapter = null;
                        generalHelper.showToast(view, "" + context.getResources().getString(R.string.syncing));
                        loadFeeds(currentPage, "swipe-refresh");
                        // Returns without stopping the spinner; FeedLoadCallback stops it in
                        // onSuccess or onError.
                        return;
                    } else {
                        generalHelper.showToast(view, "" + context.getResources().getString(R.string.internet_err));
                    }

                }
                // Reached when a post is still posting or the device is offline.
                swipeRefresh.setRefreshing(false);
            }
        });

        // Reads pending posts stored under the preference key; failedPosts stays the empty list
        // when the store returns null.
        postStorage = new PendingPostStore(activity);
        if (postStorage.getFeedsForEvent(generalHelper.getStringPref(Utility.PENDING_POSTS_KEY)) != null) {
            failedPosts = postStorage.getFeedsForEvent(generalHelper.getStringPref(Utility.PENDING_POSTS_KEY));
        }

        // Page 0 with no adapter, so the callback builds the placeholder row and a fresh adapter.
        currentPage = 0;
        adapter = null;
        loadFeeds(currentPage, "on-create");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("Resume method of = " + AllFeedFragment.class.getName());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Comparing with this stops an older view being destroyed from unregistering a newer
        // instance that already registered itself.
        if (feedActionListener == this) feedActionListener = null;
        if (socketListener == this) socketListener = null;
        if (uploadListener == this) uploadListener = null;
        if (feedListListener == this) feedListListener = null;
        if (feedAddListener == this) feedAddListener = null;
        if (feedUpdateListener == this) feedUpdateListener = null;
    }

    /**
     * Sends one page request or, offline, restores the idle state. The cameFrom parameter is only
     * a label; it shadows the field, so the mode is read through this.cameFrom.
     */
    private void loadFeeds(int page, String cameFrom) {

        // Empty-state layouts are hidden on every call and shown again by the callbacks or the
        // offline branch when needed.
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        txtEmpty.setText("");
        if (NetworkUtils.isNetworkAvailable(context)) {
            // The centre progress bar appears only for page 0, and not when the swipe spinner is
            // already showing.
            if (page == 0) {
                if (!swipeRefresh.isRefreshing())
                    progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass body = new BodyParameterClass(generalHelper);
            // The page number is sent as a decimal string, so 2 becomes "2"; selected_feed is
            // always "ALL" here.
            body.current_page = page + "";
            body.selected_feed = "ALL";

            String flow = "";
            // Main mode uses the "paginate_feed" flow; the other mode uses "my_feeds" and adds
            // target to the body.
            if (this.cameFrom.equals("")) {
                flow = "paginate_feed";
            } else {
                flow = "my_feeds";
                body.target = target;
            }

            // The callback keeps page so it knows whether to reset the list, rewrite the feature
            // preferences and re-insert failed posts.
            apiClient.refetchMainResponse(activity, flow, body, new FeedLoadCallback(this, page));
        } else {
            // isLoading is cleared so a later scroll can retry, and the loader row is removed only
            // when the adapter reports expanded.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (adapter != null) {
                if (adapter.expanded) {
                    adapter.removeLoader();
                }
            }
            // Page 0 offline shows the internet error with its image and hides the list, with the
            // create-post area only in main mode; a later page keeps the loaded list visible and
            // hides the empty state.
            if (page == 0) {
                txtEmpty.setText(activity.getResources().getString(R.string.internet_err));
                imgEmpty.setImageResource(R.drawable.internet);
                recyclerView.setVisibility(View.GONE);
                if (this.cameFrom.equals("")) {
                    relCreatePostMain.setVisibility(View.VISIBLE);
                } else {
                    relCreatePostMain.setVisibility(View.GONE);
                }

                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                txtEmpty.setText("");
                imgEmpty.setImageResource(R.drawable.event_feed_empty_icon);
                relCreatePostMain.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }

        }
    }

    /**
     * The keys "title", "camefrom" and "target" must match the ones onCreateView reads; the
     * parameter order puts target before cameFrom.
     */
    public static AllFeedFragment newInstance(String title, String target, String cameFrom) {
        AllFeedFragment fragment = new AllFeedFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("camefrom", cameFrom);
        args.putString("target", target);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Handles three event names, compared ignoring case: poll added, poll voted and poll deleted;
     * other names are ignored. Changes to feeds and the adapter are posted with runOnUiThread.
     */
    @Override
    public void onSocketEvent(String eventName, JSONObject data) {
        // A Feed is built field by field from data.response; each missing string key becomes an
        // empty string instead of being left unset.
        if (eventName.equalsIgnoreCase(Utility.POLL_ADDED_EVENT)) {
            final Feed feedModel = new Feed();
            sessionId = "";
            if (data != null) {
                if (data.has("response")) {
                    try {
                        JSONObject response = data.getJSONObject("response");
                        if (response.has("_id")) {
                            feedModel.setId(response.getString("_id"));

                        } else {
                            feedModel.setId("");
                        }

                        // A "0" session id counts as no session; any other value later stops the
                        // poll from being inserted.
                        if (response.has("session_id")) {
                            sessionId = response.getString("session_id");
                            if (sessionId.equalsIgnoreCase("0")) {
                                sessionId = "";
                            }
                        }

                        if(response.has("pollQuestionLang"))
                        {
                            // Gson parses the nested object into a HashMap; the raw HashMap class
                            // gives no type check of the values.
                            HashMap<String,String> hash = new Gson().fromJson(response.getJSONObject("pollQuestionLang").toString(),HashMap.class);
                            feedModel.setPollQuestionLang(hash);
                        }else {
                            feedModel.setPollQuestionLang(new HashMap<String,String>());
                        }

                        if (response.has("pollQuestion")) {
                            feedModel.setPollQuestion(response.getString("pollQuestion"));
                        } else {
                            feedModel.setPollQuestion("");
                        }

                        if (response.has("pollStartMilli")) {
                            feedModel.setPollStartMilli(response.getString("pollStartMilli"));
                        } else {
                            feedModel.setPollStartMilli("");
                        }

                        if (response.has("pollEndMilli")) {
                            feedModel.setPollEndMilli(response.getString("pollEndMilli"));
                        } else {
                            feedModel.setPollEndMilli("");
                        }

                        // Creation time is the device time from generalHelper.now(), stored as a
                        // string.
                        long createdAt = generalHelper.now();
                        feedModel.setLocalCreatedAt(String.valueOf(createdAt));

                        if (response.has("feedType")) {
                            feedModel.setFeedType(response.getString("feedType"));
                        } else {
                            feedModel.setFeedType("");
                        }

                        if (response.has("pollType")) {
                            feedModel.setPollType(response.getString("pollType"));
                        } else {
                            feedModel.setPollType("");
                        }

                        if (response.has("likes")) {
                            feedModel.setLikes(response.getString("likes"));
                        } else {
                            feedModel.setLikes("");
                        }

                        if (response.has("commentCount")) {
                            feedModel.setCommentCount(response.getString("commentCount"));
                        } else {
                            feedModel.setCommentCount("");
                        }


                        // profilePictures stays an empty object when its key is missing but is
                        // still attached to userId.
                        if (response.has("userId")) {
                            JSONObject userIdData = response.getJSONObject("userId");
                            UserId userId = new UserId();
                            ProfilePictures profilePictures = new ProfilePictures();
                            if (userIdData.has("_id")) {
                                userId.setId(userIdData.getString("_id"));
                                String id = userIdData.getString("_id");
                            } else {
                                userId.setId("");
                            }
                            if (userIdData.has("firstName")) {
                                userId.setFirstName(userIdData.getString("firstName"));
                            } else {
                                userId.setFirstName("");
                            }
                            if (userIdData.has("lastName")) {
                                userId.setLastName(userIdData.getString("lastName"));
                            } else {
                                userId.setLastName("");
                            }
                            if (userIdData.has("profilePictures")) {
                                JSONObject profileData = userIdData.getJSONObject("profilePictures");
                                if (profileData.has("thumb")) {
                                    profilePictures.setThumb(profileData.getString("thumb"));
                                } else {
                                    profilePictures.setThumb("");
                                }
                                if (profileData.has("orignal")) {
                                    profilePictures.setOrignal(profileData.getString("orignal"));
                                } else {
                                    profilePictures.setOrignal("");
                                }

                            }
                            userId.setProfilePictures(profilePictures);
                            feedModel.setUserId(userId);
                        }

                        // Each option yields an Option and a SelectedOption at the same index, so
                        // the two lists stay the same length. The SelectedOption is filled only
                        // when selectedOptions has the option id as a key: ids "a" and "b" with
                        // selectedOptions {"b": "x"} give [empty, {b, x}].
                        if (response.has("option")) {
                            JSONArray jsonArray = response.getJSONArray("option");
                            List<SelectedOption> selectedOptions = new ArrayList<>();
                            List<Option> option = new ArrayList<>();
                            JSONObject selectedOptionData;

                            if (response.has("selectedOptions")) {
                                selectedOptionData = response.getJSONObject("selectedOptions");
                            } else {
                                selectedOptionData = new JSONObject();
                            }

                            for (int k = 0; k < jsonArray.length(); k++) {
                                JSONObject optionData = jsonArray.getJSONObject(k);
                                Option optionModel = new Option();
                                SelectedOption selectedOption = new SelectedOption();
                                if (optionData.has("_id")) {
                                    optionModel.setId(optionData.getString("_id"));
                                    String id = optionData.getString("_id");
                                    if (selectedOptionData.has(id)) {
                                        selectedOption.setId(optionData.getString("_id"));
                                        selectedOption.setValue(selectedOptionData.getString(optionData.getString("_id")));
                                    }

                                } else {

                                    optionModel.setId("");
                                }

                                if (optionData.has("category")) {
                                    optionModel.setCategory(optionData.getString("category"));
                                } else {
                                    optionModel.setCategory("");
                                }

                                if (optionData.has("hits")) {
                                    optionModel.setHits(optionData.getString("hits"));
                                } else {
                                    optionModel.setHits("");
                                }

                                if(optionData.has("titleLang"))
                                {
                                    HashMap<String,String> hash =  new Gson().fromJson(optionData.getJSONObject("titleLang").toString(),HashMap.class);
                                    optionModel.setTitleLang(hash);
                                }else {
                                    optionModel.setTitleLang(new HashMap<String,String>());
                                }

                                if (optionData.has("title")) {
                                    optionModel.setTitle(optionData.getString("title"));
                                } else {
                                    optionModel.setTitle("");
                                }

                                if (optionData.has("feedId")) {
                                    optionModel.setFeedId(optionData.getString("feedId"));
                                } else {
                                    optionModel.setFeedId("");
                                }


                                selectedOptions.add(selectedOption);
                                option.add(optionModel);
                            }
                            feedModel.setOption(option);
                            feedModel.setSelectedOptions(selectedOptions);
                            // pollResult starts empty; vote events only update entries already
                            // present in pollResult.
                            List<PollResult> pollResults = new ArrayList<>();
                            feedModel.setPollResult(pollResults);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // Without an id (no inner response, or a parse error before it) nothing is inserted.
                if (feedModel.getId() == null) {
                    return;
                }

                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // only the first few rows are checked for an already added poll
                        final int check = feeds.size() >= 5 ? 4 : feeds.size();
                        boolean isSaved = false;
                        System.out.println("All feed size" + feeds.size() + " loopsize = " + check);

                        // With 10 rows check is 4, so indexes 0 to 3 are compared; with 3 rows all
                        // 3 are. Ids are trimmed and compared ignoring case.
                        for (int i = 0; i < check; i++) {
                            if (feeds.get(i).getId() != null && feedModel.getId().trim().equalsIgnoreCase(feeds.get(i).getId().trim())) {
                                isSaved = true;
                                break;
                            }
                        }

                        // A non-empty session id marks the poll as already present even when no
                        // row matched.
                        if (sessionId != null && !sessionId.isEmpty()) {
                            isSaved = true;
                        }

                        // Nothing is inserted into an empty list; otherwise the poll goes to index
                        // 1, just below the placeholder row.
                        if (feeds.size() > 0) {
                            if (!isSaved) {
                                feeds.add(1, feedModel);
                                if (adapter != null) {
                                    adapter.notifyItemInserted(1);
                                } else {
                                    // Without an adapter, one is created after the add, so it
                                    // already contains the poll and needs no insert notification.
                                    adapter = new FeedAdapter(feeds, activity, context, "POLLS", "", "AllEventFeedFragment");
                                    recyclerView.setAdapter(adapter);
                                }

                            }
                            recyclerView.setVisibility(View.VISIBLE);
                            relCreatePostMain.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                        }

                    }
                });
            }
        } else if (eventName.equalsIgnoreCase(Utility.POLL_VOTED_EVENT)) {
            if(data != null){
                boolean isCurrentUserAction = false;
                // Any entry in ids equal to the stored user id marks the event as the current
                // user's, and such events leave the list untouched.
                if (data.has("ids")) {
                    try {
                        JSONArray idJsonArray = data.getJSONArray("ids");
                        for (int i = 0; i < idJsonArray.length(); i++) {
                            if (idJsonArray.get(i).toString().equalsIgnoreCase(generalHelper.getStringPref(Utility.USER_ID))) {
                                isCurrentUserAction = true;
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                if (isCurrentUserAction) {
                    return;
                }

                if (data.has("_id")) {
                    // The row is looked up, changed and the adapter notified together on the UI
                    // thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                final String pollId = data.getString("_id");
                                for (int i = 0; i < feeds.size(); i++) {
                                    // position 0 holds the header row
                                    if(i == 0) continue;
                                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(pollId)) {
                                        if (feeds.get(i) != null) {
                                            // Each pollResult entry whose id is a key of result
                                            // takes that value as a string: result {"o1": "3"}
                                            // sets the entry with id "o1" to "3", and entries
                                            // without a key keep their value. Only the first
                                            // matching row is updated.
                                            if (data.has("result")) {
                                                JSONObject pollResultModel = data.getJSONObject("result");
                                                for (int j = 0; j < feeds.get(i).getPollResult().size(); j++) {
                                                    if (pollResultModel.has(feeds.get(i).getPollResult().get(j).getId())) {
                                                        feeds.get(i).getPollResult().get(j).setValue(pollResultModel.getString(feeds.get(i).getPollResult().get(j).getId()));
                                                    }
                                                }
                                            }
                                        }
                                        if (adapter != null) {
                                            adapter.notifyItemChanged(i);
                                        }
                                        break;
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    });
                }
            }

        } else if (eventName.equalsIgnoreCase(Utility.POLL_DELETED_EVENT)) {
            if (data != null) {
                if (data.has("response")) {
                    try {
                        JSONObject jsonObject = data.getJSONObject("response");
                        if (jsonObject.has("poll_id")) {
                            String pollId = jsonObject.getString("poll_id");
                            // The matching row is searched for on the calling thread; the first
                            // match ends the loop.
                            for (int i = 0; i < feeds.size(); i++) {
                                if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(pollId)) {

                                    final Feed removed = feeds.get(i);
                                    // The row is removed and the adapter notified together on the
                                    // UI thread.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // indexOf finds the row again because positions may
                                            // have shifted before the runnable runs; -1 means it
                                            // is already gone.
                                            int delete = feeds.indexOf(removed);
                                            if (delete < 0) {
                                                return;
                                            }
                                            feeds.remove(delete);
                                            if (adapter != null) {
                                                adapter.notifyItemRemoved(delete);
                                            }
                                            // One row left means only the placeholder remains, so
                                            // the empty state and create-post area are shown.
                                            if (feeds.size() == 1) {
                                                recyclerView.setVisibility(View.GONE);
                                                relCreatePostMain.setVisibility(View.VISIBLE);
                                                noSearchResultLayout.setVisibility(View.VISIBLE);
                                                noDataLayout.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });
                                    break;
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

        }
    }

    /**
     * Looks up views, applies the theme colour, loads the profile image, wires the create-post row
     * and sets action-button visibility; onCreateView calls it before anything else touches these
     * fields.
     */
    public void bindViews(View view) {

        appBarLayout = (AppBarLayout) view.findViewById(R.id.appBar);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        ivCreatePoll = view.findViewById(R.id.ivCreatePoll);
        ivCreatePoll.setVisibility(View.GONE);
        noSearchResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        txtEmpty = view.findViewById(R.id.txtEmpty);
        noDataLayout = view.findViewById(R.id.linNoDataFound);
        relCreatePostMain = view.findViewById(R.id.relCreatePostMain);
        txtEmpty = view.findViewById(R.id.txtEmpty);
        imgEmpty = view.findViewById(R.id.imgEmpty);
        imgEmpty.setImageResource(R.drawable.event_feed_empty_icon);
        relFeedFragment = view.findViewById(R.id.relFeedFragment);


        progressBar = view.findViewById(R.id.progressBar);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        swipeRefresh.setColorSchemeColors(primaryColor);


        // SRC_IN tints the indeterminate drawable with the theme colour.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)),
                PorterDuff.Mode.SRC_IN);

        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        relFeedFragment.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        recyclerView = view.findViewById(R.id.recycleFeeds);
        // The scroll listener reads this same instance for the item count and last visible
        // position.
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);

        cardCreatePost = view.findViewById(R.id.cardCreatePost);
        profileImage = view.findViewById(R.id.profileImage);
        linearCreatePost = view.findViewById(R.id.linearCreatePost);
        // ivCreatePoll is looked up again inside linearCreatePost, so later visibility changes go
        // to that view.
        ivCreatePoll = linearCreatePost.findViewById(R.id.ivCreatePoll);
        ivIntroduce = linearCreatePost.findViewById(R.id.ivIntroduce);
        ivVideoUpload = linearCreatePost.findViewById(R.id.ivVideoUpload);
        ivImageUpload = linearCreatePost.findViewById(R.id.ivImageUpload);
        txtTellUs = view.findViewById(R.id.txtTellUs);

        linearImageBG = view.findViewById(R.id.linearImageBG);
        // The background of linearImageBG must be a GradientDrawable, or the cast throws
        // ClassCastException.
        GradientDrawable gd = (GradientDrawable) linearImageBG.getBackground();
        gd.setColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        cardCreatePost.setCardBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        // The fallback URL uses the upper-cased first character of the stored first name when it
        // is a letter, so a name starting with "k" passes "K"; otherwise an empty letter and false
        // are passed.
        String firstLetter = "";
        String path = "";
        String firstName = generalHelper.getStringPref(Utility.FIRST_NAME).isEmpty() ? "" : generalHelper.getStringPref(Utility.FIRST_NAME);
        if (!firstName.equals("") && GeneralHelper.containsLetters("" + firstName.charAt(0))) {
            firstLetter = ("" + firstName.charAt(0)).toUpperCase();
            path = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, firstLetter, true);
        } else {
            path = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);

        }


        // When a picture file name is stored, the uploaded picture is loaded from "profile/thumb/"
        // under baseImageUrl.
        String path2 = "";
        if (!generalHelper.getStringPref(Utility.PROFILE_IMAGE).isEmpty()) {
            path2 = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.PROFILE_IMAGE);
        }

        // Glide loads the uploaded picture when present, otherwise the fallback, and shows the
        // fallback request as a thumbnail until the main image is ready; with no fallback URL only
        // the uploaded picture is loaded.
        if (!path.isEmpty()) {
            RequestBuilder<Bitmap> requestBuilder;
            if (!path2.isEmpty()) {
                requestBuilder = Glide.with(activity).asBitmap().load(path2);
            } else {
                requestBuilder = Glide.with(activity).asBitmap().load(path);
            }
            RequestBuilder<Bitmap> requestBuilder2 = Glide.with(activity).asBitmap().load(path);
            requestBuilder.thumbnail(requestBuilder2).into(profileImage);
        } else if (!path2.isEmpty()) {
            RequestBuilder<Bitmap> requestBuilder3 = Glide.with(activity).asBitmap().load(path2);
            requestBuilder3.into(profileImage);
        }

        // Opens CreateFeedPostActivity with cameFrom "AllFeed" and FLAG_ACTIVITY_NEW_TASK only
        // when online; offline a toast shows the internet error.
        linearCreatePost.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    Intent i = new Intent(activity, CreateFeedPostActivity.class);
                    i.putExtra("cameFrom", "AllFeed");
                    i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(i);
                } else {
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity
                            .findViewById(android.R.id.content)).getChildAt(0);

                    generalHelper.showToast(view, "" + context.getResources().getString(R.string.internet_err));
                }

            }
        });


        String feedSettingsString = generalHelper.getStringPref(Utility.FEED_SETTINGS);
        FeedSettings feedSettings = new Gson().fromJson(feedSettingsString, new TypeToken<FeedSettings>() {
        }.getType());

        updateActionButtons();

    }


    /**
     * Sets visibility of the four upload buttons and the create-post row from the *_functionality
     * preferences; the page-0 load callback rewrites those preferences and calls this again.
     */
    public void updateActionButtons() {
        // A button is hidden when its preference equals "NO" ignoring case, and shown for any
        // other value.
        if (generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            ivImageUpload.setVisibility(View.GONE);
        } else {
            ivImageUpload.setVisibility(View.VISIBLE);
        }
        if (generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            ivVideoUpload.setVisibility(View.GONE);
        } else {
            ivVideoUpload.setVisibility(View.VISIBLE);
        }
        if (generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            ivIntroduce.setVisibility(View.GONE);
        } else {
            ivIntroduce.setVisibility(View.VISIBLE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            ivCreatePoll.setVisibility(View.GONE);
        } else {
            ivCreatePoll.setVisibility(View.VISIBLE);
        }


        // This block and the three after it cover the four cases where exactly one of poll, photo,
        // video and intro is enabled, and each hides all four buttons: poll "YES" with the other
        // three "NO" leaves no button visible.
        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {

            ivCreatePoll.setVisibility(View.GONE);
            ivImageUpload.setVisibility(View.GONE);
            ivIntroduce.setVisibility(View.GONE);
            ivVideoUpload.setVisibility(View.GONE);

        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && !generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {

            ivCreatePoll.setVisibility(View.GONE);
            ivImageUpload.setVisibility(View.GONE);
            ivIntroduce.setVisibility(View.GONE);
            ivVideoUpload.setVisibility(View.GONE);

        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && !generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {

            ivCreatePoll.setVisibility(View.GONE);
            ivImageUpload.setVisibility(View.GONE);
            ivIntroduce.setVisibility(View.GONE);
            ivVideoUpload.setVisibility(View.GONE);

        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                && !generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {

            ivCreatePoll.setVisibility(View.GONE);
            ivImageUpload.setVisibility(View.GONE);
            ivIntroduce.setVisibility(View.GONE);
            ivVideoUpload.setVisibility(View.GONE);

        }

        // The row is hidden only when all five preferences, post_functionality included, are "NO";
        // with any one enabled it stays visible even when all four buttons are hidden.
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("post_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                && generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            linearCreatePost.setVisibility(View.GONE);
        } else {
            linearCreatePost.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds a Feed for each stored pending post and inserts it through
     * adapter.insertUploadedFeed, marked uploading with status "Failed" both on the row and in
     * postStorage. It needs adapter to be set; FailedPostsRunnable calls it only after a page-0
     * success path that creates or keeps one. With no pending posts it clears the global upload
     * and sync flags instead.
     */
    public void showFailedPosts() {
        if (failedPosts != null && failedPosts.size() > 0) {
            for (int j = 0; j < failedPosts.size(); j++) {
                // Null entries in the stored list are skipped.
                if (failedPosts.get(j) != null) {
                    final Feed feedModel = new Feed();
                    feedModel.setUploadId(failedPosts.get(j).getUploadId());
                    feedModel.setFeedType(failedPosts.get(j).getFeedType());
                    feedModel.setInfo(failedPosts.get(j).getInfo());
                    if (failedPosts.get(j).getFeedType() != null) {

                        // VIDEO posts copy the subtype; "YOUTUBE" (exact case) sets the video id
                        // and image url, "NATIVE" (any case) sets the local media path.
                        if (failedPosts.get(j).getFeedType().equals("VIDEO")) {
                            feedModel.setVideoSubType(failedPosts.get(j).getVideoSubType());
                            if (failedPosts.get(j).getVideoSubType().equals("YOUTUBE")) {
                                feedModel.setVideo(failedPosts.get(j).getVideoId());
                                feedModel.setImageUrl(failedPosts.get(j).getMediaPath());
                            } else if (failedPosts.get(j).getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                feedModel.setMediaPath(failedPosts.get(j).getMediaPath());
                            }
                        }

                        if (failedPosts.get(j).getFeedType().equals("LINKS")) {
                            feedModel.setImageUrl(failedPosts.get(j).getMediaPath());
                        }

                        if (failedPosts.get(j).getFeedType().equals("PHOTO")) {
                            feedModel.setMediaPath(failedPosts.get(j).getMediaPath());
                            feedModel.setImageSubType("");
                            if (failedPosts.get(j).getImageSubType() != null) {
                                feedModel.setImageSubType(failedPosts.get(j).getImageSubType());
                            }
                            if (failedPosts.get(j).getImageHeight() != null && !failedPosts.get(j).getImageHeight().isEmpty()) {
                                feedModel.setHeight(failedPosts.get(j).getImageHeight());
                            }
                            if (failedPosts.get(j).getImageWidth() != null && !failedPosts.get(j).getImageWidth().isEmpty()) {
                                feedModel.setWidth(failedPosts.get(j).getImageWidth());
                            }
                        }

                        // INTRO reuses the video subtype as the intro type, as onPostCreated does.
                        if (failedPosts.get(j).getFeedType().equals("INTRO")) {
                            feedModel.setIntroType(failedPosts.get(j).getVideoSubType());
                        }

                        if (failedPosts.get(j).getFeedType().equalsIgnoreCase("POLLS")) {
                            feedModel.setPollQuestion(failedPosts.get(j).getPollQuestion());
                            feedModel.setPollStartMilli(failedPosts.get(j).getPollStartMilli());
                            feedModel.setPollEndMilli(failedPosts.get(j).getPollEndMilli());
                            feedModel.setPollCommaSperatedOption(failedPosts.get(j).getOptions());
                            feedModel.setPollIsOther(failedPosts.get(j).getIsOther());
                            feedModel.setPollType(failedPosts.get(j).getPollType());

                        }

                    }
                    feedModel.setUrl(failedPosts.get(j).getUrl());
                    feedModel.setTitle(failedPosts.get(j).getTitle());
                    feedModel.setDescription(failedPosts.get(j).getDesc());

                    System.out.print("Is_ANY_VIDEO-UPLOADing =" + Utility.isAnyVideoUploading);

                    if (failedPosts.get(j).getFeedType().equals("VIDEO")) {
                        failedPosts.get(j).getVideoSubType().equalsIgnoreCase("NATIVE");
                    }

                    // Each re-inserted post is marked "Failed" in the list and in the store,
                    // whatever status it had before.
                    feedModel.setUploading(true);
                    feedModel.setUploadStatus("Failed");
                    postStorage.updateStatus(failedPosts.get(j).getUploadId(), failedPosts.get(j).getFeedType(), "Failed");
                    adapter.insertUploadedFeed(feedModel);

                    recyclerView.setVisibility(View.VISIBLE);
                    relCreatePostMain.setVisibility(View.GONE);
                    noSearchResultLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                }
            }
        } else {
            Utility.isAnyVideoUploading = false;
            EventApiManager.isSyncing = false;
        }
    }

    /**
     * Applies one user action to the first row whose id matches feed's id, compared ignoring case.
     * Action names are compared ignoring case, except "like_add" and "like_remove", which must
     * match exactly.
     */
    @Override
    public void onFeedAction(int position, String isPined, String action, Feed feed) {
        if (action.equalsIgnoreCase("delete")) {

            if (adapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        final int delete = i;
                        feeds.remove(i);
                        if (adapter != null) {
                            adapter.notifyItemRemoved(delete);
                        }
                        break;
                    }
                }
            }

            // After a delete, one row or fewer left means only the placeholder remains, so the
            // empty state is shown, with the create-post area only in main mode.
            if (feeds == null || feeds.size() <= 1) {
                recyclerView.setVisibility(View.GONE);
                if (this.cameFrom.equals("")) {
                    relCreatePostMain.setVisibility(View.VISIBLE);
                } else {
                    relCreatePostMain.setVisibility(View.GONE);
                }

                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                relCreatePostMain.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }

        }

        if (action.equalsIgnoreCase("comment_add")) {
            if (adapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // Comment counts are kept as strings. An empty count is taken as 0; a
                        // non-numeric count makes parseInt throw NumberFormatException.
                        String count = feeds.get(i).getCommentCount();
                        feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(count == null || count.isEmpty() ? "0" : count) + 1));
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        if (action.equalsIgnoreCase("comment_delete")) {
            if (adapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // Decrements the stored count, so "3" becomes "2"; the count must be
                        // numeric for parseInt.
                        feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) - 1));
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        if (action.equals("like_add")) {
            if (adapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // The like count comes from the passed feed, or "0" when it has none,
                        // rather than being computed here.
                        if (feed.getLikes() != null) {
                            feeds.get(i).setLikes(feed.getLikes().toString());
                        } else {
                            feeds.get(i).setLikes("0");
                        }

                        feeds.get(i).setIsLiked("YES");
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        if (action.equals("like_remove")) {
            if (adapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        if (feed.getLikes() != null) {
                            feeds.get(i).setLikes(feed.getLikes().toString());
                        } else {
                            feeds.get(i).setLikes("0");
                        }

                        feeds.get(i).setIsLiked("NO");
                        if (adapter != null) {
                            adapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        if (action.equalsIgnoreCase("updatePosition")) {
            if (adapter != null) {
                // "YES" or "1" pins through the adapter at position; any other value marks the row
                // at that index of feeds unpinned and redraws the whole list.
                if (isPined.equalsIgnoreCase("YES") || isPined.equalsIgnoreCase("1")) {
                    adapter.pinFeed(position);
                } else {
                    feeds.get(position).setIsPinned("0");
                    adapter.notifyDataSetChanged();
                }

            }
        }

    }

    /**
     * Only a cameFrom of "YES" (any case) changes anything. The feeds parameter shadows the field,
     * so the passed list decides: more than one entry shows the list, otherwise the empty state
     * with the create-post area.
     */
    @Override
    public void onFeedsUpdated(int totalCount, String cameFrom, List<Feed> feeds) {
        if (cameFrom.equalsIgnoreCase("YES")) {

            if (feeds != null && feeds.size() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                relCreatePostMain.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                relCreatePostMain.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Turns a newly created local post into an uploading row. The type picks the copied fields:
     * PHOTO or SELFIE get media path, size and image subtype; VIDEO gets the subtype plus a
     * YouTube id and thumbnail url or a native media path; POLLS gets question, times, options and
     * type; INTRO reuses videoSubType; other types store mediaPath as image url.
     */
    @Override
    public void onPostCreated(String uploadId, String info, String mediaPath, String height, String width, String url, String title, String description, String videoId,
                                String videoSubType, String imageSubType, String feedType, String uploadstatus, String pollquestion, String pollstartmilli,
                                String pollendmilli, String polloptions, String pollisother, String polltype, ArrayList<String> taggedlist) {
        final Feed feedModel = new Feed();
        feedModel.setUploadId(uploadId);
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
            feedModel.setMediaPath(mediaPath);
            feedModel.setHeight(height);
            feedModel.setWidth(width);
            feedModel.setImageSubType(imageSubType);
        } else if (feedType.equals("VIDEO")) {
            feedModel.setVideoSubType(videoSubType);
            if (videoSubType.equalsIgnoreCase("YOUTUBE")) {
                feedModel.setImageUrl(mediaPath);
                feedModel.setVideo(videoId);
            } else if (videoSubType.equalsIgnoreCase("NATIVE")) {
                feedModel.setMediaPath(mediaPath);
            }
        } else if (feedType.equalsIgnoreCase("POLLS")) {
            feedModel.setPollQuestion(pollquestion);
            feedModel.setPollStartMilli(pollstartmilli);
            feedModel.setPollEndMilli(pollendmilli);
            feedModel.setPollCommaSperatedOption(polloptions);
            feedModel.setPollIsOther(pollisother);
            feedModel.setPollType(polltype);
        } else if (feedType.equalsIgnoreCase("INTRO")) {
            feedModel.setIntroType(videoSubType);
        } else {
            feedModel.setImageUrl(mediaPath);
        }
        feedModel.setFeedType(feedType);
        feedModel.setInfo(info);
        feedModel.setUrl(url);
        feedModel.setTitle(title);
        feedModel.setDescription(description);
        feedModel.setUploading(true);
        feedModel.setUploadStatus(uploadstatus);
        feedModel.setTagged(taggedlist);
        // With an adapter the row goes to insertUploadedFeed; without one the list is first reset
        // to just the placeholder row, the same start a page-0 load gives, and a new adapter is
        // attached.
        if (adapter != null) {
            adapter.insertUploadedFeed(feedModel);
        } else {
            feeds.clear();
            Feed feed = new Feed();
            feed.setFeedType(cameFrom.equals("") ? "HEADER" : "UNKNOWN");
            feeds.add(feed);
            adapter = new FeedAdapter(feeds, activity, context, "AllFeed" , "", "AllEventFeedFragment");
            recyclerView.setAdapter(adapter);
            adapter.insertUploadedFeed(feedModel);

            // Visibility follows the adapter's item count after the insert: above 1 shows the
            // list.
            if (feeds != null && adapter.getItemCount() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                relCreatePostMain.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                if (cameFrom.equals("")) {
                    relCreatePostMain.setVisibility(View.VISIBLE);
                } else {
                    relCreatePostMain.setVisibility(View.GONE);
                }

                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Puts the feed at index 1, below the placeholder, and redraws the list; nothing happens while
     * no adapter exists. An empty list makes add(1, ...) throw IndexOutOfBoundsException, which
     * the catch logs.
     */
    @Override
    public void onFeedAdded(Feed feed) {
        try {
            if (feeds != null) {
                if (adapter != null) {
                    feeds.add(1, feed);
                    if (adapter != null) {
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        } catch (Exception e) {
            System.out.print("notifing post err = "+e.getMessage());
           e.printStackTrace();
        }

    }

    /**
     * Replaces the first row with a matching id by the given feed on the calling thread and
     * notifies that position on the UI thread; with no match the list is unchanged.
     */
    @Override
    public void onFeedUpdated(int taskid, final Feed feed) {
        try {
            for (int i = 0; i < feeds.size(); i++) {
                // position 0 holds the header row
                if(i == 0) continue;
                if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                    if (feeds.get(i) != null) {
                        feeds.set(i, feed);
                    }
                    final int update = i;
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (adapter != null) {
                                adapter.notifyItemChanged(update);
                            }
                        }
                    });
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
