/*
 * Displays a paged feed of posts in a RecyclerView and keeps it in step with server pages, socket
 * events, locally created uploads and action callbacks. Once a page-0 load or a local post has
 * built the list, index 0 of the shared feeds list holds a placeholder row typed HEADER or
 * UNKNOWN, so real posts start at index 1 and "has content" is tested as size above 1. loadFeeds
 * requests one page, fills the list and advances currentPage; the scroll listener and swipe
 * refresh decide when it runs again. After most list changes the code switches between the list
 * and the empty-state and create-post layouts using cameFrom, feedType and isAdmin.
 */
package com.torritra.fragment.feed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.adapter.FeedAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.listeners.FeedActionCallback;
import com.torritra.listener.FeedActionListener;
import com.torritra.interfaces.FeedUpdateListener;
import com.torritra.listeners.FeedUploadListener;
import com.torritra.listeners.FeedVisibilityListener;
import com.torritra.interfaces.SocketEventListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Option;
import com.torritra.models.statecall.offline.PollResult;
import com.torritra.reponsemodels.Post;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.SelectedOption;
import com.torritra.models.statecall.offline.UserId;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements six listener interfaces itself; onCreateView stores this object in the matching
 * public listener fields, so outside code that reads those fields calls back into this instance.
 */
public class FeedFragment extends Fragment implements SocketEventListener, FeedVisibilityListener, FeedActionListener, FeedActionCallback, FeedUploadListener, FeedUpdateListener {

    /**
     * Page count from the latest successful response. It is reset to 0 when page 0 is handled and
     * on swipe refresh, and a value of 0 makes the next response count as the last page.
     */
    private int totalPages = 0;
    /**
     * How close the last visible row may come to the end of the list before the scroll listener
     * asks for the next page. With 20 rows, a request fires once the last visible position reaches
     * 15.
     */
    private int loadThreshold = 5;
    /**
     * Set from totalPages after each successful page; while true, the scroll listener requests
     * nothing more. Swipe refresh clears it.
     */
    private boolean lastPage = false;
    /**
     * Stops duplicate page requests during a scroll. It is set before a fetch and cleared when
     * the response or error for that fetch arrives, or when the fetch cannot be made.
     */
    private boolean loading = false;
    /**
     * Zero-based index of the next page to request. It advances by one only after a successful
     * response that is not the last page, and swipe refresh puts it back to 0.
     */
    private int currentPage = 0;

    /**
     * Single list instance shared with FeedAdapter; every insert, remove or set here must be
     * followed by a notify call on the adapter so the view matches.
     */
    private List<Feed> feeds = new ArrayList<>();
    /**
     * Uploads still waiting in PendingPostStore, reloaded each time the user pulls to refresh.
     */
    private List<Post> pendingPosts = new ArrayList<>();
    /**
     * Filled from the fragment arguments. An empty cameFrom selects the main feed (endpoint
     * paginate_feed, no toolbar); any other value selects my_feeds with target and shows the
     * fragment's own toolbar titled with title.
     */
    private String title = "", target = "", cameFrom = "";
    /**
     * Read from the arguments in onCreateView. feedValue, when not empty, is sent as the request
     * input and passed on to the post-creation screen; feedType is sent as selected_feed and also
     * steers the placeholder row and empty-state choices.
     */
    public String tabName = "", feedValue = "", feedType = "";
    /**
     * isAdmin starts true and is recomputed from the stored user role only when feedType is ADMIN.
     * firstResume makes onResume run the first page load once per view creation.
     */
    private boolean isAdmin = true, firstResume = true;

    /**
     * Theme color parsed once in onCreateView and used to tint the swipe refresh spinner in
     * bindViews.
     */
    private int accentColor;
    private RecyclerView feedRecyclerView;
    private RelativeLayout feedContainer, createPostMainLayout;
    private EventApiManager feedApi;
    private LinearLayout noDataLayout, noSearchResultLayout, createPostLayout, imageBackground;
    private TextView emptyText, toolbarTitle, tellUsText;
    private ImageView emptyImage, createPollIcon, introIcon, videoUploadIcon, imageUploadIcon;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefresh;
    private WrapContentLinearLayoutManager layoutManager;
    private FeedAdapter feedAdapter;
    private GeneralHelper helper;
    private Context context;
    private Activity activity;
    /**
     * Each of these public listener fields is pointed at this fragment in onCreateView, before any
     * callback can arrive through them.
     */
    public FeedVisibilityListener feedVisibilityListener;
    public FeedUploadListener uploadListener;
    public FeedActionCallback feedActionListener;
    public FeedUpdateListener feedUpdateListener;
    /**
     * Item count read from the layout manager on each scroll-state change and compared with the
     * last visible position.
     */
    private int totalItemCount;

    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private CardView createPostCard;
    private CircularImageView profileImage;
    /**
     * Created at the end of onCreateView; it is only read inside the swipe refresh listener, which
     * cannot fire until after that point.
     */
    private PendingPostStore pendingPostStore;

    /**
     * Set to this fragment in onCreateView so socket events can be delivered to onSocketEvent.
     */
    public SocketEventListener socketEventListener;

    public FeedFragment() {
        // Required empty public constructor
    }

    /**
     * Builds a fragment whose arguments carry the six strings. The key for cameFrom is written as
     * "camefrom", the same lower-case key onCreateView reads, so both sides must change together.
     */
    public static FeedFragment createInstance(String title, String target, String cameFrom, String tabname, String feedType, String feedValue) {
        FeedFragment myFragment = new FeedFragment();

        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("camefrom", cameFrom);
        args.putString("feedType", feedType);
        args.putString("tabName", tabname);
        args.putString("feedValue", feedValue);
        args.putString("target", target);
        myFragment.setArguments(args);
        return myFragment;
    }

    @Override
    public void onSocketEvent(String event, JSONObject response) {

        // A new post arrived over the socket. The JSON under "response" is copied field by field
        // into a Feed, each missing key becoming an empty string, and the result is inserted just
        // below the placeholder row on the UI thread.
        if (event.equalsIgnoreCase(Utility.FEED_CREATED_EVENT)) {
            Feed feed = new Feed();

            // A null payload leaves the list untouched; a payload without "response" skips parsing
            // and reaches the id check below with a Feed that has no fields set.
            if (response != null) {
                if (response.has("response")) {

                    JSONObject postObject;
                    try {
                        postObject = response.getJSONObject("response");
                        if (postObject.has("_id")) {
                            feed.setId(postObject.getString("_id"));
                        } else {
                            feed.setId("");
                        }
                        if (postObject.has("pollQuestion")) {
                            feed.setPollQuestion(postObject.getString("pollQuestion"));
                        } else {
                            feed.setPollQuestion("");
                        }
                        if (postObject.has("pollStartMilli")) {
                            feed.setPollStartMilli(postObject.getString("pollStartMilli"));
                        } else {
                            feed.setPollStartMilli("");
                        }
                        if (postObject.has("pollEndMilli")) {
                            feed.setPollEndMilli(postObject.getString("pollEndMilli"));
                        } else {
                            feed.setPollEndMilli("");
                        }
                        // The local creation time is stamped with the device clock from
                        // helper.now(), not read from the payload.
                        feed.setLocalCreatedAt(String.valueOf(helper.now()));

                        if (postObject.has("feedType")) {
                            feed.setFeedType(postObject.getString("feedType"));
                        } else {
                            feed.setFeedType("");
                        }

                        if (postObject.has("pollType")) {
                            feed.setPollType(postObject.getString("pollType"));
                        } else {
                            feed.setPollType("");
                        }

                        if (postObject.has("likes")) {
                            feed.setLikes(postObject.getString("likes"));
                        } else {
                            feed.setLikes("");
                        }

                        if (postObject.has("commentCount")) {
                            feed.setCommentCount(postObject.getString("commentCount"));
                        } else {
                            feed.setCommentCount("");
                        }

                        // The author object is copied only when "userId" is present; otherwise the
                        // Feed keeps no user at all.
                        if (postObject.has("userId")) {
                            JSONObject userObject = postObject.getJSONObject("userId");
                            UserId user = new UserId();
                            ProfilePictures profilePics = new ProfilePictures();

                            if (userObject.has("_id")) {
                                user.setId(userObject.getString("_id"));
                                userObject.getString("_id");
                            } else {
                                user.setId("");
                            }

                            if (userObject.has("firstName")) {
                                user.setFirstName(userObject.getString("firstName"));
                            } else {
                                user.setFirstName("");
                            }

                            if (userObject.has("lastName")) {
                                user.setLastName(userObject.getString("lastName"));
                            } else {
                                user.setLastName("");
                            }

                            // When "profilePictures" is missing, an empty ProfilePictures object
                            // is still attached to the user below, with neither thumb nor orignal
                            // set.
                            if (userObject.has("profilePictures")) {
                                JSONObject profileObject = userObject.getJSONObject("profilePictures");

                                if (profileObject.has("thumb")) {
                                    profilePics.setThumb(profileObject.getString("thumb"));
                                } else {
                                    profilePics.setThumb("");
                                }

                                // The key is read as "orignal" and must match the payload spelling
                                // exactly for the original picture to be kept.
                                if (profileObject.has("orignal")) {
                                    profilePics.setOrignal(profileObject.getString("orignal"));
                                } else {
                                    profilePics.setOrignal("");
                                }
                            }

                            user.setProfilePictures(profilePics);
                            feed.setUserId(user);
                        }

                        // Poll options are copied in order. For option i, a SelectedOption is
                        // filled only when "selectedOptions" has a key equal to that option's _id,
                        // with the value stored under that key.
                        if (postObject.has("option")) {
                            JSONArray optionArray = postObject.getJSONArray("option");
                            List<Option> options = new ArrayList<>();
                            List<SelectedOption> selectedOption = new ArrayList<>();
                            JSONObject selectOpObj = null;
                            if (postObject.has("selectedOptions")) {
                                selectOpObj = postObject.getJSONObject("selectedOptions");
                            } else {
                                selectOpObj = new JSONObject();
                            }
                            for (int i = 0; i < optionArray.length(); i++) {
                                JSONObject object = optionArray.getJSONObject(i);
                                Option option = new Option();
                                // This SelectedOption is appended on every pass, even when left
                                // empty, so selectedOptions always has one entry per option and
                                // entry i lines up with option i.
                                SelectedOption option1 = new SelectedOption();

                                if (object.has("_id")) {
                                    option.setId(object.getString("_id"));
                                    // Example: options with ids a and b and selectedOptions
                                    // {"b":"1"} give selectedOptions of [empty, (b, "1")].
                                    if (selectOpObj.has(object.getString("_id"))) {
                                        option1.setId(object.getString("_id"));
                                        option1.setValue(selectOpObj.getString(object.getString("_id")));
                                    }
                                } else {
                                    option.setId("");
                                }

                                if (object.has("category")) {
                                    option.setCategory(object.getString("category"));
                                } else {
                                    option.setCategory("");
                                }

                                if (object.has("hits")) {
                                    option.setHits(object.getString("hits"));
                                } else {
                                    option.setHits("");
                                }

                                if (object.has("title")) {
                                    option.setTitle(object.getString("title"));
                                } else {
                                    option.setTitle("");
                                }
                                if (object.has("feedId")) {
                                    option.setFeedId(object.getString("feedId"));
                                } else {
                                    option.setFeedId("");
                                }
                                selectedOption.add(option1);
                                options.add(option);
                            }

                            feed.setOption(options);
                            feed.setSelectedOptions(selectedOption);
                            // The poll starts with an empty result list, so a later POLL_VOTE
                            // event for this post has no result entries to update.
                            feed.setPollResult(new ArrayList<PollResult>());
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // If parsing failed partway after the id was read, the partly filled feed still
                // goes on to the insert step below. Without an id, nothing is inserted.
                if (feed.getId() == null) {
                    return;
                }
                Feed finalPost = feed;

                // The list and adapter are changed on the UI thread, since the socket callback may
                // arrive on another thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        boolean exist = false;
                        int loopSize = 0;

                        // Only the first few items are checked for a duplicate
                        if (feeds.size() >= 5) {
                            // With 10 items in the list, positions 0 to 3 are compared, which
                            // includes the placeholder row at 0; with 3 items, all 3 are compared.
                            loopSize = 4;
                        } else {
                            loopSize = feeds.size();
                        }
                        System.out.println("All feed size" + feeds.size() + " loopsize = " + loopSize);
                        for (int i = 0; i < loopSize; i++) {
                            if (feeds.get(i).getId() != null) {
                                if (finalPost.getId().trim().equalsIgnoreCase(feeds.get(i).getId().trim())) {
                                    exist = true;
                                    break;
                                }
                            }
                        }

                        // The insert uses index 1, which is only valid when the list has at least
                        // one element; with just the placeholder row, add(1, post) appends after
                        // it. An empty list gets no insert.
                        if (feeds.size() > 0) {

                            if (!exist) {
                                // New posts go directly below the placeholder row so they appear
                                // at the top of the real posts.
                                feeds.add(1, finalPost);
                                if (feedAdapter != null) {
                                    feedAdapter.notifyItemInserted(1);
                                } else {
                                    // The adapter wraps the same feeds list, so the post already
                                    // added above is shown once the adapter is attached.
                                    feedAdapter = new FeedAdapter(feeds, activity, context, tabName, feedValue, "NewFeedTabAndHashFeedTabFragment");
                                    feedRecyclerView.setAdapter(feedAdapter);
                                }
                            }
                            // Reached whenever the list had rows, even when the post was a
                            // duplicate, so the list view is shown and all empty-state layouts
                            // hidden.
                            feedRecyclerView.setVisibility(View.VISIBLE);
                            createPostMainLayout.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.GONE);
                            noDataLayout.setVisibility(View.GONE);
                        }

                    }
                });

            }
        } else if (event.equalsIgnoreCase(Utility.POLL_VOTE_EVENT)) {
            // Someone voted in a poll. The new result values are copied into the matching post's
            // existing result entries and only that row is redrawn.
            if (response == null) {
                return;
            }

            boolean isByMe = false;
            // If the "ids" array contains the id stored under USER_ID, the event is dropped and no
            // post is changed.
            if (response.has("ids")) {
                try {
                    JSONArray idsArray = response.getJSONArray("ids");
                    for (int i = 0; i < idsArray.length(); i++) {
                        if (idsArray.get(i).toString().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                            isByMe = true;
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            if (isByMe) {
                return;
            }

            // The post is found by comparing "_id" case-insensitively with each row's id; only the
            // first match is changed, after which the method returns.
            if (response.has("_id")) {
                try {
                    String postId = response.getString("_id");
                    for (int i = 0; i < feeds.size(); i++) {
                        // Position 0 holds the placeholder row and is never compared.
                        if (i != 0) {
                            if (feeds.get(i) != null) {
                                if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(postId)) {

                                    if (feeds.get(i) != null) {
                                        //Update results
                                        if (response.has("result")) {
                                            JSONObject resultObj = response.getJSONObject("result");
                                            // For each result entry of the post, "result" is
                                            // checked for a key equal to that entry's id. Example:
                                            // entries with ids x and y and a result of {"x":"4"}
                                            // change x to "4" and leave y as it was.
                                            for (int o = 0; o < feeds.get(i).getPollResult().size(); o++) {
                                                if (resultObj.has(feeds.get(i).getPollResult().get(o).getId())) {
                                                    feeds.get(i).getPollResult().get(o).setValue(resultObj.getString(feeds.get(i).getPollResult().get(o).getId()));
                                                }
                                            }
                                        }
                                    }

                                    //Notify
                                    final int pos = i;
                                    // The result values were changed on the calling thread; only
                                    // the redraw of position pos is posted to the UI thread.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {

                                            if (feedAdapter != null) {
                                                feedAdapter.notifyItemChanged(pos);
                                            }
                                        }
                                    });
                                    return;
                                }
                            }

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (event.equalsIgnoreCase(Utility.POLL_DELETED_EVENT)) {
            // A poll was removed. The id under "response"."poll_id" is searched for, and the
            // matching row is removed and the empty state restored when only the placeholder row
            // is left.
            if (response == null) {
                return;
            }

            if (response.has("response")) {

                try {
                    JSONObject responseObj = response.getJSONObject("response");
                    if (responseObj.has("poll_id")) {
                        String pollId = responseObj.getString("poll_id");

                        // The item is found here on the socket thread, while its removal and
                        // notifyItemRemoved are posted together to the UI thread.
                        for (int i = 0; i < feeds.size(); i++) {
                            if (feeds.get(i) != null) {
                                if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(pollId)) {

                                    final Feed removed = feeds.get(i);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            // The index is looked up again on the UI thread
                                            // because earlier posted work may have shifted or
                                            // removed the row since the scan; -1 means it is
                                            // already gone and nothing more is done.
                                            int pos = feeds.indexOf(removed);
                                            if (pos < 0) {
                                                return;
                                            }
                                            //Remove post
                                            feeds.remove(pos);

                                            if (feedAdapter != null) {
                                                feedAdapter.notifyItemRemoved(pos);
                                            }

                                            // A size of 1 means only the placeholder row is left,
                                            // so the list is hidden and the empty-state layouts
                                            // shown.
                                            if (feeds.size() == 1) {
                                                feedRecyclerView.setVisibility(View.GONE);
                                                // For ADMIN feeds the create-post area is shown only
                                                // to admins; every other feed type always shows it
                                                // here.
                                                if (feedType.equalsIgnoreCase("ADMIN")) {
                                                    if (isAdmin) {
                                                        createPostMainLayout.setVisibility(View.VISIBLE);
                                                    } else {
                                                        createPostMainLayout.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    createPostMainLayout.setVisibility(View.VISIBLE);
                                                }

                                                noSearchResultLayout.setVisibility(View.VISIBLE);
                                                noDataLayout.setVisibility(View.VISIBLE);
                                            }
                                        }
                                    });

                                    return;

                                }
                            }

                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        }
    }

    /**
     * Requests one page from the server and merges it into feeds. The currentPage parameter
     * decides page-0 behavior (clearing the list, resetting feature flags, the full-screen
     * progress bar), while the class field of the same name is what advances after a successful
     * page. Callers pass the field, so both hold the same value when the request starts.
     */
    private void loadFeeds(int currentPage, String loadType) {
        // Empty-state layouts are hidden first; each outcome below decides again which layouts are
        // visible.
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        if (ConnectivityHelper.isConnected(context)) {
            // The full progress bar is shown only for the first page, and not during a pull to
            // refresh, which already shows its own spinner.
            if (currentPage == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass parameterClass = new BodyParameterClass(helper);
            // The page number is sent as a string, for example "0" for the first page.
            parameterClass.current_page = "" + currentPage;


            // feedValue is sent as the input only when not empty; feedType is always sent as
            // selected_feed, empty or not.
            if (!feedValue.equals("")) {
                parameterClass.input = feedValue;
            }
            System.out.println("Something with selected feed - "+feedType);
            parameterClass.selected_feed = feedType;

            String endPoint = "";
            // An empty cameFrom calls paginate_feed; any other value calls my_feeds and also sends
            // target.
            if (cameFrom.equals("")) {
                endPoint = "paginate_feed";
            } else {
                parameterClass.target = target;
                endPoint = "my_feeds";
            }
            feedApi.fetchMainResponse(activity, endPoint, parameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    feedRecyclerView.setVisibility(View.VISIBLE);
                    // A fresh first page replaces the whole list and puts the placeholder row back
                    // at index 0 before the server's posts are appended.
                    if (currentPage == 0 && feeds != null) {
                        if (feeds != null) {
                            feeds.clear();
                        }

                        //Add header feed object
                        Feed uploadingFeed = new Feed();
                        // The placeholder row is typed HEADER only on the main feed (empty
                        // cameFrom), and for ADMIN feeds only when the user is an admin; otherwise
                        // it is typed UNKNOWN.
                        if (feedType.equalsIgnoreCase("ADMIN")) {
                            if (isAdmin && cameFrom.equals("")) {
                                uploadingFeed.setFeedType("HEADER");
                            } else {
                                uploadingFeed.setFeedType("UNKNOWN");
                            }
                        } else {
                            if (cameFrom.equals("")) {
                                uploadingFeed.setFeedType("HEADER");
                            } else {
                                uploadingFeed.setFeedType("UNKNOWN");
                            }
                        }

                        feeds.add(uploadingFeed);
                    }

                    //Remove homefeedloader before new feeds
                    if (feedAdapter != null && feedAdapter.expanded) {
                        feedAdapter.removeLoader();
                    }

                    swipeRefresh.setRefreshing(false);
                    // Cleared here, before the status is checked, so a non-200 reply also lets the
                    // scroll listener request again.
                    loading = false;

                    if (response != null) {


                        if (response.getStatus() == 200) {


                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());

                                Data data = response.getData();
                                if (data != null) {
                                    // A non-empty user role in the reply replaces the stored
                                    // USER_ROLE, which onCreateView reads to set isAdmin.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                        helper.saveEncryptedPref(Utility.USER_ROLE, data.getUserRole());
                                    }

                                    // On the first page, every feature flag is first set to YES
                                    // and then set to NO only where the community functionality
                                    // says NO, case-insensitively. A null or any other value, such
                                    // as "yes" or "maybe", leaves YES in place.
                                    if (currentPage == 0) {
                                        helper.saveEncryptedPref("agenda_functionality", "YES");
                                        helper.saveEncryptedPref("poll_functionality", "YES");
                                        helper.saveEncryptedPref("post_functionality", "YES");
                                        helper.saveEncryptedPref("vote_functionality", "YES");
                                        helper.saveEncryptedPref("comment_functionality", "YES");
                                        helper.saveEncryptedPref("photo_functionality", "YES");
                                        helper.saveEncryptedPref("video_functionality", "YES");
                                        helper.saveEncryptedPref("intro_functionality", "YES");

                                        if (data.getCommunityFunctionality() != null) {
                                            CommunityFunctionality functionality = data.getCommunityFunctionality();

                                            if (functionality.getAGENDA() != null && functionality.getAGENDA().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("agenda_functionality", functionality.getAGENDA());
                                            }

                                            if (functionality.getPOLL() != null && functionality.getPOLL().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("poll_functionality", functionality.getPOLL());
                                            }

                                            if (functionality.getPOST() != null && functionality.getPOST().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("post_functionality", functionality.getPOST());
                                            }

                                            if (functionality.getVOTE() != null && functionality.getVOTE().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("vote_functionality", functionality.getVOTE());
                                            }

                                            if (functionality.getCOMMENT() != null && functionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("comment_functionality", functionality.getCOMMENT());
                                            }

                                            if (functionality.getPHOTO() != null && functionality.getPHOTO().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("photo_functionality", functionality.getPHOTO());
                                            }

                                            if (functionality.getVIDEO() != null && functionality.getVIDEO().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("video_functionality", functionality.getVIDEO());
                                            }

                                            if (functionality.getINTRO() != null && functionality.getINTRO().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("intro_functionality", functionality.getINTRO());
                                            }
                                        }

                                        // Applies the flags just stored to the create-post icons
                                        // and area.
                                        updateFunctionalityVisibility();
                                    }

                                    // Non-empty pages are appended after what is already in the
                                    // list; an empty later page adds nothing and changes no
                                    // adapter state here.
                                    if (data.getFeeds() != null && data.getFeeds().size() > 0) {
                                        feeds.addAll(data.getFeeds());

                                        if (feedAdapter != null) {
                                            feedAdapter.notifyDataSetChanged();
                                        } else {
                                            feedAdapter = new FeedAdapter(feeds, activity, context, tabName, feedValue, "NewFeedTabAndHashFeedTabFragment");
                                            feedRecyclerView.setAdapter(feedAdapter);
                                        }

                                        loading = false;
                                    } else if (currentPage == 0 && feedAdapter == null) {
                                        // Page 0 with no posts still gets an adapter so the
                                        // placeholder row is shown.
                                        feedAdapter = new FeedAdapter(feeds, activity, context, tabName, feedValue, "NewFeedTabAndHashFeedTabFragment");
                                        feedRecyclerView.setAdapter(feedAdapter);

                                        loading = false;
                                    } else if (currentPage == 0 && feedAdapter != null) {
                                        feedAdapter.notifyDataSetChanged();
                                        loading = false;
                                    }

                                    // Page 0 resets totalPages so a reply without a page count is
                                    // treated as having no further pages.
                                    if (currentPage == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // lastPage is true when totalPages is 0 or the page just
                                    // fetched is the final index. Example with totalPages 3: page
                                    // 0 and page 1 advance currentPage to 1 then 2; page 2 matches
                                    // 3 - 1, so lastPage becomes true and currentPage stays 2.
                                    lastPage = totalPages == 0 ? true : (totalPages - 1 == FeedFragment.this.currentPage) ? true : false;

                                    if (lastPage) {
                                    } else {
                                        // Advances the class field, not the parameter, so the next
                                        // scroll request asks for the following page.
                                        FeedFragment.this.currentPage += 1;
                                    }
                                }
                            }
                        } else {
                            // Any status other than 200 is passed, together with the message, to
                            // the shared error handler; the list is left unchanged.
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }
                    }

                    // More than one row means at least one real post beyond the placeholder, so
                    // the list is shown; otherwise the empty state is shown.
                    if (feeds != null && feeds.size() > 1) {
                        feedRecyclerView.setVisibility(View.VISIBLE);
                        createPostMainLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                    } else {
                        feedRecyclerView.setVisibility(View.GONE);
                        // The create-post area is offered only on the main feed, and for ADMIN
                        // feeds only to admins.
                        if (cameFrom.equals("")) {
                            if (feedType.equalsIgnoreCase("ADMIN")) {
                                if (isAdmin) {
                                    createPostMainLayout.setVisibility(View.VISIBLE);
                                } else {
                                    createPostMainLayout.setVisibility(View.GONE);
                                }
                            } else {
                                createPostMainLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            createPostMainLayout.setVisibility(View.GONE);
                        }
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String error) {
                    // Clears every in-progress indicator so the user can scroll or pull again
                    // after a failed request.
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (feedAdapter != null && feedAdapter.expanded) {
                        feedAdapter.removeLoader();
                    }

                    // The empty state is shown only when a first-page request fails and the list
                    // holds nothing; otherwise the rows already loaded stay visible.
                    if ((feeds == null || feeds.size() == 0) && currentPage == 0) {
                        feedRecyclerView.setVisibility(View.GONE);
                        if (cameFrom.equals("")) {
                            if (feedType.equalsIgnoreCase("ADMIN")) {
                                if (isAdmin) {
                                    createPostMainLayout.setVisibility(View.VISIBLE);
                                } else {
                                    createPostMainLayout.setVisibility(View.GONE);
                                }
                            } else {
                                createPostMainLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            createPostMainLayout.setVisibility(View.GONE);
                        }
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        feedRecyclerView.setVisibility(View.VISIBLE);
                        createPostMainLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                    }


                }
            });
        } else {
            // No connection: nothing is requested, and the same indicators are cleared as on an
            // error.
            loading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (feedAdapter != null && feedAdapter.expanded) {
                feedAdapter.removeLoader();
            }

            // A first-page request while offline shows the no-internet image in the empty state.
            if (currentPage == 0) {
                emptyImage.setImageResource(R.drawable.internet);
                feedRecyclerView.setVisibility(View.GONE);
                if (cameFrom.equals("")) {
                    if (feedType.equalsIgnoreCase("ADMIN")) {
                        if (isAdmin) {
                            createPostMainLayout.setVisibility(View.VISIBLE);
                        } else {
                            createPostMainLayout.setVisibility(View.GONE);
                        }
                    } else {
                        createPostMainLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    createPostMainLayout.setVisibility(View.GONE);
                }
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            } else {
                // A later page while offline keeps the loaded posts on screen and sets the
                // empty-state image back to the default one.
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                createPostMainLayout.setVisibility(View.GONE);
                feedRecyclerView.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows or hides the create-post icons from the stored feature flags, where only the exact
     * value "NO", ignoring case, counts as off. It runs once from bindViews with flags from an
     * earlier session and again on each first-page reply.
     */
    public void updateFunctionalityVisibility() {
        if (!helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            imageUploadIcon.setVisibility(View.VISIBLE);
        } else {
            imageUploadIcon.setVisibility(View.GONE);
        }

        if (!helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            videoUploadIcon.setVisibility(View.VISIBLE);
        } else {
            videoUploadIcon.setVisibility(View.GONE);
        }

        if (!helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            introIcon.setVisibility(View.VISIBLE);
        } else {
            introIcon.setVisibility(View.GONE);
        }

        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            createPollIcon.setVisibility(View.VISIBLE);
        } else {
            createPollIcon.setVisibility(View.GONE);
        }

        // The next four checks cover the case where exactly one of poll, photo, video and intro is
        // on. Each one hides all four icons. Example: poll YES with photo, video and intro NO
        // hides the poll icon that was just shown above.
        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            //only poll on
            createPollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }

        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                !helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            //only image on
            createPollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }

        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                !helper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            //only video on
            createPollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }

        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                !helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            //only intro on
            createPollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }

        // The whole create-post area is hidden only when all five flags are NO; post_functionality
        // is read only here.
        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("post_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPostLayout.setVisibility(View.GONE);
        } else {
            createPostLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Applies one action on a single post to the local list, matched by id ignoring case. action
     * picks the branch, feed carries the id and new values, and position and pinned are read only
     * by updatePosition.
     */
    @Override
    public void onFeedAction(int position, String pinned, String action, Feed feed) {
        // Delete removes the first row whose id matches and redraws only that row; the search runs
        // only when an adapter exists, but the empty-state check below always runs.
        if (action.equalsIgnoreCase("delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            feeds.remove(i);
                            if (feedAdapter != null) {
                                feedAdapter.notifyItemRemoved(i);
                            }
                            break;
                        }
                    }
                }
            }

            // One row or fewer left means only the placeholder row remains, so the empty state is
            // shown.
            if (feeds != null && feeds.size() > 1) {
                feedRecyclerView.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                feedRecyclerView.setVisibility(View.GONE);
                if (cameFrom.equals("")) {
                    if (feedType.equalsIgnoreCase("ADMIN")) {
                        if (isAdmin) {
                            createPostMainLayout.setVisibility(View.VISIBLE);
                        } else {
                            createPostMainLayout.setVisibility(View.GONE);
                        }
                    } else {
                        createPostMainLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    createPostMainLayout.setVisibility(View.GONE);
                }

                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }

        // Adds one to the matching post's comment count. Example: "7" becomes "8", and an empty or
        // null count becomes "1".
        if (action.equalsIgnoreCase("comment_add")) {

            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // The comment count is stored as a string and parsed here. An empty count
                        // counts as 0; a non-numeric count throws NumberFormatException.
                        String commentCount = feeds.get(i).getCommentCount();
                        feeds.get(i).setCommentCount("" + (Integer.parseInt(commentCount == null || commentCount.isEmpty() ? "0" : commentCount) + 1));
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        // Subtracts one from the stored comment count. Example: "3" becomes "2".
        if (action.equalsIgnoreCase("comment_delete")) {

            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        feeds.get(i).setCommentCount("" + (Integer.parseInt(feeds.get(i).getCommentCount()) - 1));
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        // The like actions are matched with equals, so the case must match exactly, unlike the
        // other actions, which ignore case.
        if (action.equals("like_add")) {

            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                            // The like count is taken from the passed feed rather than counted up
                            // locally; a null count is stored as "0".
                            if (feed.getLikes() != null) {
                                feeds.get(i).setLikes(String.valueOf(feed.getLikes()));
                            } else {
                                feeds.get(i).setLikes("0");
                            }
                            feeds.get(i).setIsLiked("YES");
                            if (feedAdapter != null) {
                                feedAdapter.notifyItemChanged(i);
                            }
                            break;
                        }
                    }
                }
            }
        }

        // Same as like_add, except the post is marked not liked.
        if (action.equals("like_remove")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        if (feed.getLikes() != null) {
                            feeds.get(i).setLikes(String.valueOf(feed.getLikes()));
                        } else {
                            feeds.get(i).setLikes("0");
                        }
                        feeds.get(i).setIsLiked("NO");
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        // "YES" or "1" asks the adapter to pin the row at position; any other value marks that row
        // unpinned and redraws the whole list. position indexes feeds directly, placeholder row
        // included.
        if (action.equalsIgnoreCase("updatePosition")) {
            if (feedAdapter != null) {
                if (pinned.equalsIgnoreCase("YES") || pinned.equalsIgnoreCase("1")) {
                    feedAdapter.pinFeed(position);
                } else {
                    feeds.get(position).setIsPinned("0");
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Reacts to a list update reported by another component. Only the status YES is handled, and
     * the feeds parameter, not the class field, decides whether the list or the empty state is
     * shown.
     */
    @Override
    public void onFeedsUpdated(int position, String status, List<Feed> feeds) {
        if (status.equalsIgnoreCase("YES")) {
            if (feeds != null && feeds.size() > 1) {
                feedRecyclerView.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                feedRecyclerView.setVisibility(View.GONE);
                if (feedType.equalsIgnoreCase("ADMIN")) {
                    if (isAdmin) {
                        createPostMainLayout.setVisibility(View.VISIBLE);
                    } else {
                        createPostMainLayout.setVisibility(View.GONE);
                    }
                } else {
                    createPostMainLayout.setVisibility(View.VISIBLE);
                }
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inflates the layout, reads the arguments, prepares helpers and views, and wires the scroll
     * and refresh listeners. No data is requested here; onResume runs the first load because
     * firstResume is set below.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);

        Bundle b = getArguments();
        // Each argument is copied only when present; absent keys keep the empty defaults declared
        // on the fields.
        if (b != null) {
            if (b.get("title") != null) {
                title = b.getString("title", "");
            }
            if (b.get("camefrom") != null) {
                cameFrom = b.getString("camefrom", "");
            }
            if (b.get("feedValue") != null) {
                feedValue = b.getString("feedValue", "");
            }
            if (b.get("tabName") != null) {
                tabName = b.getString("tabName", "");
            }
            if (b.get("feedType") != null) {
                feedType = b.getString("feedType", "");
            }
            if (b.get("target") != null) {
                target = b.getString("target", "");
            }
        }

        // The public listener fields all point back at this fragment.
        socketEventListener = this;
        feedVisibilityListener = this;
        uploadListener = this;
        feedActionListener = this;
        feedUpdateListener = this;

        context = getContext();
        activity = getActivity();
        feedApi = EventApiManager.getInstance(context);
        helper = new GeneralHelper(context);
        // Must run before bindViews, which uses accentColor and helper. THEME_COLOR has to hold a
        // string Color.parseColor accepts, such as #RRGGBB, or parsing throws
        // IllegalArgumentException.
        accentColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        bindViews(view);
        firstResume = true;

        // For feedType ADMIN, isAdmin follows whether the stored role equals ADMIN ignoring case;
        // other feed types keep the default true.
        if (feedType.equalsIgnoreCase("ADMIN")) {
            if (helper.getStringPref(Utility.USER_ROLE).equalsIgnoreCase("ADMIN")) {
                isAdmin = true;
            } else {
                isAdmin = false;
            }
        }

        // Screens opened with a cameFrom value show this fragment's own toolbar, colored with the
        // theme.
        if (!cameFrom.equals("")) {
            appBarLayout.setVisibility(View.VISIBLE);

            Typeface font = helper.loadFont(Utility.FONT_FILE);
            // The activity's current action bar is hidden and the fragment's toolbar is installed
            // as the support action bar; this requires the host to be an AppCompatActivity.
            toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((AppCompatActivity) activity).getSupportActionBar()
                    .setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
            toolbarTitle.setText(title);
            toolbarTitle.setTypeface(font);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The back arrow finishes the whole host activity rather than popping this
                    // fragment.
                    FeedFragment.this.activity.finish();
                }
            });

            // Status bar coloring and the fullscreen layout flags are applied only on Lollipop and
            // newer, where setStatusBarColor is available.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                Window window = getActivity().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        } else {
            appBarLayout.setVisibility(View.GONE);
        }

        // The poll icon is hidden when the screen was opened with cameFrom equal to "My Activity".
        if (cameFrom.equals("My Activity")) {
            createPollIcon.setVisibility(View.GONE);
        }

        // Asks for the next page when the scroll state changes and the last visible row is within
        // loadThreshold of the end. Example: 20 items with last visible position 15 gives 20 <=
        // 20, so page currentPage is requested.
        feedRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                if (!lastPage && !loading && totalItemCount <= (lastVisibleItemPosition + loadThreshold)) {
                    // Set before the request so further scroll-state changes do nothing until the
                    // reply, an error or the offline branch clears it.
                    loading = true;

                    // Adds a loading row at the bottom while the next page loads; both reply paths
                    // remove it again.
                    if (feedAdapter != null && !feedAdapter.expanded) {
                        feedAdapter.addUploadingFeed();
                    }

                    loadFeeds(currentPage, "load more");
                }
            }
        });

        // Pull to refresh reloads from page 0 unless a pending upload is still marked "Posting",
        // in which case the spinner is simply stopped.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                pendingPosts = pendingPostStore.getFeedsForEvent(helper.getStringPref(Utility.PENDING_KEY));
                boolean isFound = false;
                if (pendingPosts != null && pendingPosts.size() > 0) {
                    for (int i = 0; i < pendingPosts.size(); i++) {
                        // Any entry whose status equals "Posting", ignoring case, blocks the
                        // refresh.
                        if (pendingPosts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            isFound = true;
                            break;
                        }
                    }
                }

                if (!isFound) {
                    // Paging state is reset so the reply is handled as a fresh first page; loading
                    // is set so scrolling cannot start another request meanwhile.
                    currentPage = 0;
                    totalPages = 0;
                    lastPage = false;
                    loading = true;

                    // In-flight requests are cancelled so an older reply cannot be merged into the
                    // refreshed list.
                    feedApi.cancelPendingCalls();
                    // Dropping the adapter makes the page-0 reply build a new adapter and attach
                    // it to the RecyclerView.
                    feedAdapter = null;

                    // The toast is anchored on the first child of the activity's content view.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));

                    loadFeeds(currentPage, "swipe-refresh");
                } else {
                    swipeRefresh.setRefreshing(false);
                }

            }
        });

        // Created last, since it is only used from the refresh listener, which cannot run before
        // this method returns.
        pendingPostStore = new PendingPostStore(context);

        return view;
    }

    /**
     * Looks up and styles the views, loads the user's avatar, and wires the create-post click. It
     * expects helper to exist and accentColor to be set already.
     */
    public void bindViews(View view) {
        appBarLayout = view.findViewById(R.id.appBar);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        createPollIcon = view.findViewById(R.id.ivCreatePoll);
        createPollIcon.setVisibility(View.GONE);

        noSearchResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        noDataLayout = view.findViewById(R.id.linNoDataFound);
        createPostMainLayout = view.findViewById(R.id.relCreatePostMain);
        emptyText = view.findViewById(R.id.txtEmpty);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
        feedContainer = view.findViewById(R.id.relFeedFragment);
        progressBar = view.findViewById(R.id.progressBar);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        swipeRefresh.setColorSchemeColors(accentColor);

        // The progress spinner is tinted with the theme color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)),
                PorterDuff.Mode.SRC_IN);

        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        feedContainer.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        feedRecyclerView = view.findViewById(R.id.recycleFeeds);
        // The scroll listener reads item counts and the last visible position from this layout
        // manager.
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedRecyclerView.setLayoutManager(layoutManager);
        feedRecyclerView.setHasFixedSize(false);
        createPostCard = view.findViewById(R.id.cardCreatePost);
        profileImage = view.findViewById(R.id.profileImage);
        createPostLayout = view.findViewById(R.id.linearCreatePost);
        createPollIcon = createPostLayout.findViewById(R.id.ivCreatePoll);
        introIcon = createPostLayout.findViewById(R.id.ivIntroduce);
        videoUploadIcon = createPostLayout.findViewById(R.id.ivVideoUpload);
        imageUploadIcon = createPostLayout.findViewById(R.id.ivImageUpload);
        tellUsText = view.findViewById(R.id.txtTellUs);
        imageBackground = view.findViewById(R.id.linearImageBG);
        // The cast requires the layout to give this view a GradientDrawable background; any other
        // drawable type throws ClassCastException here.
        GradientDrawable drawableImageBG = (GradientDrawable) imageBackground.getBackground();
        drawableImageBG.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        // The stored first name supplies the letter for the fallback avatar image.
        String firstName = "";
        if (!helper.getStringPref(Utility.FIRST_NAME).isEmpty()) {
            firstName = helper.getStringPref(Utility.FIRST_NAME);
        }

        String initialGlideURL = "";
        // When the first character is a letter, its upper-case form selects a letter avatar;
        // otherwise a general one is built. Example: "maria" gives "M".
        if (!firstName.equals("") && GeneralHelper.containsLetters(String.valueOf(firstName.charAt(0)))) {
            initialGlideURL = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, String.valueOf(firstName.charAt(0)).toUpperCase(), true);
        } else {
            initialGlideURL = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        String glideURL = "";
        if (!helper.getStringPref(Utility.PROFILE_PICTURE).isEmpty()) {
            // A stored profile picture name is appended to the thumb folder under the image base
            // URL.
            glideURL = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(Utility.PROFILE_PICTURE);
        }
        // With a profile picture, Glide loads it and shows the letter avatar as a thumbnail while
        // it loads; without one, the letter avatar is loaded alone.
        if (!initialGlideURL.isEmpty()) {
            if (!glideURL.isEmpty()) {
                Glide.with(activity).asBitmap().load(glideURL).thumbnail(
                        Glide.with(activity).asBitmap().load(initialGlideURL)
                )
                        .into(profileImage);
            } else {
                Glide.with(activity).asBitmap().load(initialGlideURL).thumbnail(
                        Glide.with(activity).asBitmap().load(initialGlideURL)
                )
                        .into(profileImage);
            }
        } else if (!glideURL.isEmpty()) {
            Glide.with(activity).asBitmap().load(glideURL)
                    .into(profileImage);
        }

        // Opening the post-creation screen needs a connection; offline, a toast is shown instead.
        createPostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectivityHelper.isConnected(activity)) {
                    Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                    // The tab name travels under the key "cameFrom" and a non-empty feedValue
                    // under "hastTagValue"; the receiving screen must read these exact keys.
                    intent.putExtra("cameFrom", FeedFragment.this.tabName);

                    if (!FeedFragment.this.feedValue.isEmpty()) {
                        intent.putExtra("hastTagValue", FeedFragment.this.feedValue);
                    }
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "No internet connection.");
                }
            }
        });

        String json = helper.getStringPref(Utility.FEED_SETTINGS);
        FeedSettings obj = new Gson().fromJson(json, new TypeToken<FeedSettings>() {
        }.getType());

        // Applies the feature flags saved earlier before the first reply arrives.
        updateFunctionalityVisibility();
    }

    /**
     * Only the first resume after each onCreateView starts a load; later resumes leave the list as
     * it is.
     */
    @Override
    public void onResume() {
        super.onResume();
        System.out.println("Resume method of = " + FeedFragment.class.getName());
        if (firstResume) {
            firstResume = false;
            currentPage = 0;
            // Clearing the adapter makes the page-0 reply create a new adapter and attach it to
            // the current RecyclerView.
            feedAdapter = null;
            loadFeeds(currentPage, "on-create");
        }
    }

    /**
     * Adds a post the user is uploading as a local row. The feedType parameter is the new post's
     * type; the class field, reached as this.feedType, is the feed's own type and decides the
     * placeholder row.
     */
    @Override
    public void onPostCreated(String uploadId, String info, String mediaPath, String height, String width, String url, String title, String description, String videoUrl, String videoSubType, String imageSubType, String feedType, String uploadStatus, String pollQuestion, String pollStartMilli, String pollEndMilli, String pollOptions, String pollIsOther, String pollType, ArrayList<String> taggedFeedLisr) {

        Feed uploadingFeed = new Feed();
        uploadingFeed.setUploadId(uploadId);
        // Only the fields used by the post type are set: photos and selfies keep the local media
        // path and size, YouTube videos keep a thumbnail and link, native videos the file path,
        // polls their question, times and options, intros their subtype.
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
            uploadingFeed.setMediaPath(mediaPath);
            uploadingFeed.setHeight(height);
            uploadingFeed.setWidth(width);
            uploadingFeed.setImageSubType(imageSubType);
        } else if (feedType.equals("VIDEO")) {
            uploadingFeed.setVideoSubType(videoSubType);

            if (videoSubType.equalsIgnoreCase("YOUTUBE")) {
                uploadingFeed.setImageUrl(mediaPath);
                uploadingFeed.setVideo(videoUrl);
            } else if (videoSubType.equalsIgnoreCase("NATIVE")) {
                uploadingFeed.setMediaPath(mediaPath);
            }

        } else if (feedType.equalsIgnoreCase("POLLS")) {
            uploadingFeed.setPollQuestion(pollQuestion);
            uploadingFeed.setPollStartMilli(pollStartMilli);
            uploadingFeed.setPollEndMilli(pollEndMilli);
            uploadingFeed.setPollCommaSperatedOption(pollOptions);
            uploadingFeed.setPollIsOther(pollIsOther);
            uploadingFeed.setPollType(pollType);
        } else if (feedType.equalsIgnoreCase("INTRO")) {

            uploadingFeed.setIntroType(videoSubType);
        } else {
            // Any other type stores mediaPath as its image URL.
            uploadingFeed.setImageUrl(mediaPath);
        }
        uploadingFeed.setFeedType(feedType);
        uploadingFeed.setInfo(info);
        uploadingFeed.setUrl(url);
        uploadingFeed.setTitle(title);
        uploadingFeed.setDescription(description);
        uploadingFeed.setUploading(true);
        uploadingFeed.setUploadStatus(uploadStatus);
        uploadingFeed.setTagged(taggedFeedLisr);

        // With an adapter in place, the adapter inserts the row into the shared list itself.
        if (feedAdapter != null) {
            feedAdapter.insertUploadedFeed(uploadingFeed);
        } else {
            // Without an adapter, the list is rebuilt as placeholder row plus this upload, so the
            // upload shows even before any page has loaded.
            feeds.clear();

            //Add header feed object
            Feed headerFeed = new Feed();
            if (this.feedType.equalsIgnoreCase("ADMIN")) {
                if (isAdmin && cameFrom.equals("")) {
                    headerFeed.setFeedType("HEADER");
                } else {
                    headerFeed.setFeedType("UNKNOWN");
                }
            } else if (cameFrom.equals("")) {
                headerFeed.setFeedType("HEADER");
            } else {
                headerFeed.setFeedType("UNKNOWN");
            }
            feeds.add(headerFeed);

            feedAdapter = new FeedAdapter(feeds, activity, context, tabName, feedValue, "NewFeedTabAndHashFeedTabFragment");
            feedRecyclerView.setAdapter(feedAdapter);
            feedAdapter.insertUploadedFeed(uploadingFeed);

            // The adapter count includes the placeholder row, so more than 1 means the upload was
            // added.
            if (feeds != null && feedAdapter.getItemCount() > 1) {
                feedRecyclerView.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                feedRecyclerView.setVisibility(View.GONE);
                if (cameFrom.equals("")) {
                    if (this.feedType.equalsIgnoreCase("ADMIN")) {
                        if (isAdmin) {
                            createPostMainLayout.setVisibility(View.VISIBLE);
                        } else {
                            createPostMainLayout.setVisibility(View.GONE);
                        }
                    } else {
                        createPostMainLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    createPostMainLayout.setVisibility(View.GONE);
                }

                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inserts a post directly below the placeholder row and redraws the whole list. Nothing
     * happens until an adapter exists, and any exception during the insert is printed and
     * otherwise ignored.
     */
    @Override
    public void onFeedAdded(Feed feed) {
        try {
            if (feeds != null && feedAdapter != null) {
                feeds.add(1, feed);

                if (feedAdapter != null) {
                    feedAdapter.notifyDataSetChanged();
                }

                if (feeds.size() > 0) {
                    feedRecyclerView.setVisibility(View.VISIBLE);
                    createPostMainLayout.setVisibility(View.GONE);
                    noSearchResultLayout.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.GONE);
                }

            }
        } catch (Exception e) {
            System.out.print("notifing post err = " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Replaces the first row, after the placeholder row, whose id matches feed's id ignoring case,
     * then posts a redraw of that row to the UI thread. The position argument is not used to find
     * the row.
     */
    @Override
    public void onFeedUpdated(int position, Feed feed) {
        try {

            for (int i = 0; i < feeds.size(); i++) {
                if (i != 0) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {

                            if (feeds.get(i) != null) {
                                feeds.set(i, feed);
                            }

                            final int pos = i;
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    if (feedAdapter != null) {
                                        feedAdapter.notifyItemChanged(pos);
                                    }
                                }
                            });
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
