/*
 * Shows a paginated feed of SELFIE posts in a RecyclerView, with a create-post card, empty and
 * offline states, and swipe-to-refresh. onCreateView sets up the helpers, views, a scroll listener
 * and the refresh handler, and the first onResume after that calls loadFeeds for page 0. The
 * scroll listener then requests each later page as the user nears the end of the list. Every load
 * rebuilds or extends the shared feeds list, whose index 0 is a HEADER entry, and the listener
 * callbacks edit that same list in place and notify the adapter. The loading, reachedEnd,
 * currentPage and totalPages fields together gate and advance paging, and each page-0 response
 * also resets the feature switches that decide which create-post buttons appear.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
import com.torritra.listeners.FeedInsertListener;
import com.torritra.listeners.FeedUploadListener;
import com.torritra.listeners.FeedsLoadedListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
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
 * Acts as its own listener for feed actions, inserts, uploads and load updates, and publishes
 * itself through the static listener fields below whenever a view is created.
 */
public class SelfieFeedFragment extends Fragment implements FeedActionListener, FeedInsertListener, FeedUploadListener, FeedsLoadedListener {

    private WrapContentLinearLayoutManager layoutManager;
    private RelativeLayout feedContainer;
    private Context context;
    private Activity activity;
    private EventApiManager feedApiService;
    private GeneralHelper generalHelper;
    private PendingPostStore pendingPostStore;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    /**
     * Number of rows from the end at which the next page is fetched: with 20 items and the last
     * visible row at position 15, 20 <= 15 + 5 triggers a load.
     */
    private int loadThreshold = 5;

    private RelativeLayout createPostContainer;
    private CardView createPostCard;
    private LinearLayout createPostLayout;
    private CircularImageView profileImage;
    private ImageView introButton;
    private ImageView pollButton;
    private ImageView imageUploadButton;
    private ImageView videoUploadButton;
    private TextView tellUsText;
    private LinearLayout imageBackgroundLayout;
    /**
     * Item count read from the layout manager on each scroll-state change and used only for the
     * load-more check.
     */
    private int totalItemCount;
    /**
     * Set once the last page has arrived, or when no page count came back, which stops the scroll
     * listener from requesting more; swipe refresh clears it.
     */
    private boolean reachedEnd = false;
    /**
     * Guards against overlapping page requests. It is set when a request is started and cleared
     * when the request answers, fails or cannot be sent.
     */
    private boolean loading = false;
    /**
     * Index of the next page to request. It advances only after a successful response that is not
     * the last page, and swipe refresh and the first resume reset it to 0.
     */
    private int currentPage = 0;
    /**
     * Null until the first successful load or upload creates it. Refresh and the first resume set
     * it back to null so the next response builds a fresh adapter over the feeds list.
     */
    private FeedAdapter adapter;
    /**
     * Theme colour parsed in onCreateView before initViews runs, because initViews applies it to
     * the refresh spinner.
     */
    private int accentColor;
    /**
     * Posts held by PendingPostStore for the current user, reloaded on each swipe refresh to
     * decide whether a refresh may run.
     */
    private List<Post> pendingPosts = new ArrayList<>();
    /**
     * List handed to FeedAdapter. After any page-0 load it starts with a HEADER entry, so a size
     * above 1 means at least one real post; that check drives the empty-state views throughout.
     */
    private List<Feed> feeds = new ArrayList<>();
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout noSearchResultLayout;
    private LinearLayout noDataLayout;
    /**
     * Page count from the last response; 0 means unknown or none and makes the feed count as
     * ended.
     */
    private int totalPages = 0;
    private ImageView emptyImage;
    private TextView emptyText;
    /**
     * These four are set to this instance in onCreateView, so each newly created view replaces the
     * previous holder.
     */
    public static FeedActionListener actionListener;
    public static FeedInsertListener insertListener;
    public static FeedUploadListener uploadListener;
    public static FeedsLoadedListener loadedListener;
    /**
     * Set to true in onCreateView so the next onResume performs the initial page-0 load once per
     * created view.
     */
    private boolean firstResume = true;

    /**
     * Requests one page of SELFIE feeds and applies the result. For page 0 it shows the progress
     * bar unless the refresh spinner is already running, and on an answer it clears the list back
     * to the HEADER entry; later pages append. The scroll listener and swipe refresh set loading
     * before calling. Success, error and offline each set loading back to false and remove the
     * adapter's loader row if one is shown.
     */
    private void loadFeeds(int page, String whereFrom) {

        // The empty-state views are hidden up front, and each outcome below decides again whether
        // to show them.
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        emptyText.setText("");

        if (NetworkUtils.isOnline(context)) {
            if (page == 0) {
                // Restores the normal empty icon in case an earlier offline attempt swapped in the
                // internet icon.
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                // During a swipe refresh the refresh spinner already shows progress, so the centre
                // progress bar would duplicate it.
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            BodyParameterClass parameterClass = new BodyParameterClass(generalHelper);
            parameterClass.current_page = "" + page;
            parameterClass.selected_feed = "SELFIE";
            feedApiService.refetchMainResponse(activity, "paginate_feed", parameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {

                    // The progress bar and loading flag are cleared first, whatever the status
                    // code, so a bad answer cannot leave paging locked.
                    progressBar.setVisibility(View.GONE);
                    loading = false;

                    recyclerView.setVisibility(View.VISIBLE);

                    // This runs before the status code is checked, so any answered page-0 request,
                    // even a non-200 one, resets the list to just the HEADER entry.
                    if (page == 0 && feeds != null) {
                        feeds.clear();
                        Feed feed = new Feed();
                        feed.setFeedType("HEADER");
                        feeds.add(feed);
                    }

                    // The scroll listener adds a row through addUploadingFeed only when expanded
                    // is false, and removeLoader is called here only when it is true, so the two
                    // stay paired before new rows are appended.
                    if (adapter != null) {
                        if (adapter.expanded) {
                            adapter.removeLoader();
                        }
                    }

                    // The refresh spinner stops for any answered request.
                    swipeRefresh.setRefreshing(false);

                    if (response != null) {
                        int statusCode = response.getStatus();

                        if (statusCode == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();
                                if (data != null) {

                                    // A missing or empty role leaves the stored role unchanged.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                        generalHelper.saveEncryptedPref(Utility.USER_ROLE, data.getUserRole());
                                    }

                                    // On page 0 every feature switch is first reset to YES. Only
                                    // the switches the server marks NO, in any letter case, are
                                    // then overwritten, so a switch missing from the response
                                    // counts as enabled.
                                    if (page == 0) {
                                        generalHelper.saveEncryptedPref("agenda_functionality", "YES");
                                        generalHelper.saveEncryptedPref("poll_functionality", "YES");
                                        generalHelper.saveEncryptedPref("post_functionality", "YES");
                                        generalHelper.saveEncryptedPref("vote_functionality", "YES");
                                        generalHelper.saveEncryptedPref("comment_functionality", "YES");
                                        generalHelper.saveEncryptedPref("photo_functionality", "YES");
                                        generalHelper.saveEncryptedPref("video_functionality", "YES");
                                        generalHelper.saveEncryptedPref("intro_functionality", "YES");


                                        if (data.getCommunityFunctionality() != null) {

                                            CommunityFunctionality functionality = data.getCommunityFunctionality();
                                            if (functionality.getAGENDA() != null && functionality.getAGENDA().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("agenda_functionality", functionality.getAGENDA());
                                            }

                                            if (functionality.getPOLL() != null && functionality.getPOLL().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("poll_functionality", functionality.getPOLL());
                                            }

                                            if (functionality.getPOST() != null && functionality.getPOST().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("post_functionality", functionality.getPOST());
                                            }

                                            if (functionality.getVOTE() != null && functionality.getVOTE().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("vote_functionality", functionality.getVOTE());
                                            }

                                            if (functionality.getCOMMENT() != null && functionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("comment_functionality", functionality.getCOMMENT());
                                            }

                                            if (functionality.getPHOTO() != null && functionality.getPHOTO().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("photo_functionality", functionality.getPHOTO());
                                            }

                                            if (functionality.getVIDEO() != null && functionality.getVIDEO().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("video_functionality", functionality.getVIDEO());
                                            }

                                            if (functionality.getINTRO() != null && functionality.getINTRO().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("intro_functionality", functionality.getINTRO());
                                            }

                                        }

                                        // Reapplies the create-post buttons right after the
                                        // switches change.
                                        updateFunctionalityVisibility();
                                    }

                                    // adapter is null on the first load and after a refresh, so a
                                    // new FeedAdapter is built over the feeds list; otherwise the
                                    // appended rows only need a notify.
                                    if (data.getFeeds() != null && data.getFeeds().size() > 0) {
                                        // New posts are appended after the HEADER and any earlier
                                        // pages, in the order the server sent them.
                                        feeds.addAll(data.getFeeds());
                                        if (adapter == null) {
                                            adapter = new FeedAdapter(feeds, activity, context, "SELFIE", "", "SelfiesEventFeedFragment");
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                        loading = false;
                                    } else {
                                        // With no posts on page 0 an adapter is still created or
                                        // refreshed so the HEADER row is shown; an empty later
                                        // page changes nothing.
                                        if (page == 0 && adapter == null) {
                                            adapter = new FeedAdapter(feeds, activity, context, "SELFIE", "", "SelfiesEventFeedFragment");
                                            recyclerView.setAdapter(adapter);
                                        } else if (page == 0 && adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }

                                    // Cleared on page 0 so that a response without a page count
                                    // ends paging instead of keeping an older count.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // Example: with totalPages 3 and currentPage 0, the answer
                                    // moves currentPage to 1 and then to 2. When page 2 answers, 3
                                    // - 1 == 2, so reachedEnd is set and currentPage stays at 2. A
                                    // count of 0 ends paging at once.
                                    if (totalPages == 0 || ((totalPages - 1) == currentPage)) {
                                        reachedEnd = true;
                                    } else {
                                        currentPage++;
                                        reachedEnd = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 answers are passed to the helper with the status and message
                            // as strings, and the paging fields keep their values.
                            generalHelper.handleErrorResponse(activity, context, (response.getStatus() + ""), (response.getMessage() + ""));
                        }
                    }

                    // Empty state is judged by real posts: the HEADER entry alone (size 1) hides
                    // the list and shows the create-post card and no-data views.
                    if (feeds != null && feeds.size() > 1) {
                        recyclerView.setVisibility(View.VISIBLE);
                        createPostContainer.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        createPostContainer.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    loading = false;
                    progressBar.setVisibility(View.GONE);

                    swipeRefresh.setRefreshing(false);

                    if (adapter != null) {
                        if (adapter.expanded) {
                            adapter.removeLoader();
                        }
                    }

                    // The list is not cleared on failure, so earlier posts stay visible. The empty
                    // views appear only when page 0 failed and nothing is in the list.
                    if ((feeds == null || feeds.size() == 0) && page == 0) {
                        recyclerView.setVisibility(View.GONE);
                        createPostContainer.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        createPostContainer.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline, nothing is sent, but the same cleanup as for an answer runs so paging is
            // not left locked.
            loading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (adapter != null) {
                if (adapter.expanded) {
                    adapter.removeLoader();
                }
            }

            // Only a failed first page replaces the screen with the internet error; a failed later
            // page leaves the loaded posts in place.
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                createPostContainer.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                emptyImage.setImageResource(R.drawable.internet);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
            }
        }
    }

    /**
     * Looks up every view, applies the theme colour, loads the profile avatar and sets up the
     * create-post tap. It relies on context, activity, generalHelper and accentColor already being
     * set, which onCreateView does before calling it.
     */
    public void initViews(View view) {
        noSearchResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        noDataLayout = view.findViewById(R.id.linNoDataFound);
        createPostContainer = view.findViewById(R.id.relCreatePostMain);
        feedContainer = view.findViewById(R.id.relFeedFragment);
        progressBar = view.findViewById(R.id.progressBar);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        swipeRefresh.setColorSchemeColors(accentColor);
        // THEME_COLOR is read as a colour string and tints the progress bar's indeterminate
        // drawable in place.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        emptyText = view.findViewById(R.id.txtEmpty);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
        feedContainer.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        recyclerView = view.findViewById(R.id.recycleFeeds);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        createPostCard = view.findViewById(R.id.cardCreatePost);
        profileImage = view.findViewById(R.id.profileImage);
        createPostLayout = view.findViewById(R.id.linearCreatePost);
        introButton = createPostLayout.findViewById(R.id.ivIntroduce);
        pollButton = createPostLayout.findViewById(R.id.ivCreatePoll);
        videoUploadButton = createPostLayout.findViewById(R.id.ivVideoUpload);
        imageUploadButton = createPostLayout.findViewById(R.id.ivImageUpload);
        tellUsText = view.findViewById(R.id.txtTellUs);

        imageBackgroundLayout = view.findViewById(R.id.linearImageBG);
        // The cast requires this layout's background to be a GradientDrawable; its fill is
        // recoloured with the theme colour.
        GradientDrawable drawable = (GradientDrawable) imageBackgroundLayout.getBackground();
        drawable.setColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        // The create-post card uses the same theme colour.
        createPostCard.setCardBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        String name = "";
        // The name stays empty when no FIRST_NAME is stored.
        if (!generalHelper.getStringPref(Utility.FIRST_NAME).isEmpty()) {
            name = generalHelper.getStringPref(Utility.FIRST_NAME);
        }

        // Placeholder avatar built from the first letter of the name
        String placeHolder = "";
        String img = "";
        // When the first character passes containsLetters, it is upper-cased ("m" becomes "M") and
        // passed with true to build a letter placeholder URL. Otherwise an empty letter and false
        // are passed.
        if (!name.equals("") && GeneralHelper.containsLetters("" + name.charAt(0))) {
            img = ("" + name.charAt(0)).toUpperCase();
            placeHolder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, img, true);
        } else {
            placeHolder = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        String image = "";
        // The stored picture name is appended to the profile thumbnail path under the base image
        // URL.
        if (!generalHelper.getStringPref(Utility.PROFILE_PICTURE).isEmpty()) {
            image = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.PROFILE_PICTURE);
        }

        RequestBuilder<Bitmap> thumbnail;
        // With a placeholder, the real picture loads into the avatar, or the placeholder itself
        // when no picture is stored, with the placeholder as its thumbnail. Without a placeholder
        // only a stored picture is loaded, and with neither the view is left as it is.
        if (!placeHolder.isEmpty()) {
            RequestBuilder<Bitmap> imageBuilder;
            if (!image.isEmpty()) {
                imageBuilder = Glide.with(activity).asBitmap().load(image);
            } else {
                imageBuilder = Glide.with(activity).asBitmap().load(placeHolder);
            }
            thumbnail = Glide.with(activity).asBitmap().load(placeHolder);
            imageBuilder.thumbnail(thumbnail).into(profileImage);
        } else {
            if (!image.isEmpty()) {
                thumbnail = Glide.with(activity).asBitmap().load(image);
                thumbnail.into(profileImage);
            }
        }

        // Opening the post editor needs a connection. An offline tap instead shows the internet
        // error toast on the first child of the activity's content view.
        createPostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (NetworkUtils.isOnline(activity)) {
                    Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                    intent.putExtra("cameFrom", "SELFIE");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    ViewGroup layout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(layout, context.getResources().getString(R.string.internet_err));
                }
            }
        });

        String temp = generalHelper.getStringPref(Utility.FEED_SETTINGS);
        Gson gson = new Gson();

        FeedSettings settings = gson.fromJson(temp, new TypeToken<FeedSettings>() {
        }.getType());

        // Applies the stored switches right away so the card is correct before the first response
        // arrives.
        updateFunctionalityVisibility();
    }

    /**
     * Shows or hides the create-post buttons from the stored *_functionality switches, where any
     * value other than NO, ignoring case, counts as on. Each button first follows its own switch.
     * Then, if exactly one of poll, photo, video and intro is on, all four are hidden. The whole
     * create-post row is hidden only when poll, post, photo, video and intro are all NO.
     */
    public void updateFunctionalityVisibility() {
        if (!generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            imageUploadButton.setVisibility(View.VISIBLE);
        } else {
            imageUploadButton.setVisibility(View.GONE);
        }

        if (!generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            videoUploadButton.setVisibility(View.VISIBLE);
        } else {
            videoUploadButton.setVisibility(View.GONE);
        }

        if (!generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            introButton.setVisibility(View.VISIBLE);
        } else {
            introButton.setVisibility(View.GONE);
        }

        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            pollButton.setVisibility(View.VISIBLE);
        } else {
            pollButton.setVisibility(View.GONE);
        }

        // This check and the next three each cover one of the four buttons being the only one
        // switched on; in each case all four buttons are hidden.
        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                !generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                !generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                !generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            pollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }

        // post_functionality is only read here. While it is on, the row and its tap to open the
        // editor stay visible even when every icon is hidden.
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("post_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPostLayout.setVisibility(View.GONE);
        } else {
            createPostLayout.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Applies a change made elsewhere to the matching entry in feeds, found by comparing ids
     * without regard to case; only the first match is changed. Every search is skipped while
     * adapter is null. like_add and like_remove are matched case-sensitively and the other actions
     * ignore case. Like counts are copied from the passed feed, while comment counts are parsed
     * and stepped by one here, e.g. "4" becomes "5" on comment_add.
     */
    @Override
    public void onFeedAction(int position, String whereFrom, String action, Feed feed) {

        if (action.equalsIgnoreCase("delete")) {

            if (adapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null
                            && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // The same index i is passed to notifyItemRemoved so the adapter removes
                        // the matching row.
                        feeds.remove(i);
                        if (adapter != null) {
                            adapter.notifyItemRemoved(i);
                        }
                        break;
                    }
                }
            }

            // After a delete only the HEADER may remain, in which case the empty state is shown.
            if (feeds != null && feeds.size() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                createPostContainer.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                createPostContainer.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }

        if (action.equalsIgnoreCase("comment_add")) {
            if (adapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null
                            && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        int value = Integer.parseInt(feeds.get(i).getCommentCount());
                        value = value + 1;
                        feeds.get(i).setCommentCount(String.valueOf(value));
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
                    if (feeds.get(i) != null && feeds.get(i).getId() != null
                            && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // comment_delete mirrors comment_add, e.g. "5" becomes "4".
                        int value = Integer.parseInt(feeds.get(i).getCommentCount());
                        value = value - 1;
                        feeds.get(i).setCommentCount(String.valueOf(value));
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
                    if (feeds.get(i) != null && feeds.get(i).getId() != null
                            && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // A null like count in the passed feed is stored as "0".
                        if (feed.getLikes() != null) {
                            feeds.get(i).setLikes(String.valueOf(feed.getLikes()));
                        } else {
                            feeds.get(i).setLikes(String.valueOf(0));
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
                    if (feeds.get(i) != null && feeds.get(i).getId() != null
                            && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        if (feed.getLikes() != null) {
                            feeds.get(i).setLikes(String.valueOf(feed.getLikes()));
                        } else {
                            feeds.get(i).setLikes(String.valueOf(0));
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

        // For updatePosition, whereFrom carries the pin flag. YES or 1 pins the entry through the
        // adapter at position; any other value marks the entry at position as unpinned ("0") and
        // redraws the whole list.
        if (action.equalsIgnoreCase("updatePosition")) {
            if (adapter != null) {
                if (whereFrom.equalsIgnoreCase("YES") || whereFrom.equalsIgnoreCase("1")) {
                    adapter.pinFeed(position);
                } else {
                    feeds.get(position).setIsPinned("0");
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Has an effect only when whereFrom is YES, in which case it runs the empty-state check again
     * against this fragment's feeds list.
     */
    @Override
    public void onFeedsUpdated(int position, String whereFrom, List<Feed> feedList) {
        if (whereFrom.equalsIgnoreCase("YES")) {
            if (feeds != null && feeds.size() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                createPostContainer.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                createPostContainer.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Order matters here. The helpers, context, activity and theme colour are set before
     * initViews, which reads them, and firstResume is set so the first load happens in onResume
     * rather than here.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);

        // The static listener fields are pointed at this instance each time a view is created.
        uploadListener = this;
        context = getContext();
        activity = getActivity();
        feedApiService = EventApiManager.getInstance(context);
        generalHelper = new GeneralHelper(context);
        pendingPostStore = new PendingPostStore(context);
        accentColor = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR));

        actionListener = this;
        insertListener = this;
        loadedListener = this;

        initViews(view);
        firstResume = true;

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // The load-more check runs when the scroll state changes, not on every scrolled
                // pixel.
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // loading blocks a second request while one is in flight, and reachedEnd blocks
                // requests after the last page.
                if (!reachedEnd && !loading
                        && totalItemCount <= (lastVisibleItem + loadThreshold)
                ) {
                    // Set before the request goes out so that further state changes during the
                    // request do not start another one.
                    loading = true;

                    if (adapter != null) {
                        // Adds the trailing loader row once; loadFeeds removes it when the page
                        // answers or fails.
                        if (!adapter.expanded) {
                            adapter.addUploadingFeed();
                        }
                    }

                    // Requests currentPage, which the previous successful response already
                    // advanced to the next page not yet fetched.
                    loadFeeds(currentPage, "load more");
                }
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pending posts are read from the store for the current user id on each refresh.
                pendingPosts = pendingPostStore.getFeedsForEvent(generalHelper.getStringPref(Utility.USER_ID));

                // No reload while a post is still being uploaded
                boolean isPostingInProgress = false;
                if (pendingPosts != null && pendingPosts.size() > 0) {
                    for (int i = 0; i < pendingPosts.size(); i++) {
                        // A single pending post with status Posting, in any case, blocks the whole
                        // refresh.
                        if (pendingPosts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            isPostingInProgress = true;
                            break;
                        }
                    }
                }

                if (!isPostingInProgress) {
                    ViewGroup layout = (ViewGroup) ((ViewGroup) activity
                            .findViewById(android.R.id.content)).getChildAt(0);
                    if (NetworkUtils.isOnline(context)) {
                        // Paging state is reset to page 0, and loading is set so the scroll
                        // listener cannot start a page while the refresh runs.
                        currentPage = 0;
                        totalPages = 0;
                        reachedEnd = false;
                        loading = true;

                        feedApiService.cancelPendingCalls();

                        // Clearing adapter makes the page-0 response build a new FeedAdapter and
                        // call setAdapter, rather than notifying the old one.
                        adapter = null;
                        generalHelper.showToast(layout, context.getResources().getString(R.string.syncing) + "");
                        loadFeeds(currentPage, "swipe-refresh");
                        // Returning here keeps the refresh spinner running; loadFeeds stops it
                        // when the page answers or fails.
                        return;
                    }
                    generalHelper.showToast(layout, context.getResources().getString(R.string.internet_err) + "");
                }
                // Reached when an upload blocks the refresh or the device is offline.
                swipeRefresh.setRefreshing(false);
            }
        });

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();

        System.out.println("Resume method of = " + SelfieFeedFragment.class.getName());

        // The first load runs on the first resume after the view is created rather than in
        // onCreateView, and later resumes do not reload.
        if (firstResume) {
            firstResume = false;
            currentPage = 0;
            // adapter is cleared so the response creates and attaches a new FeedAdapter.
            adapter = null;
            loadFeeds(0, "on-create");
        }
    }

    /**
     * Builds a Feed for a post that is still uploading and shows it in the list. The type decides
     * which arguments are kept: PHOTO and SELFIE keep path and size, VIDEO keeps the video subtype
     * and channel title, POLLS keeps the poll fields, INTRO keeps videoType as its intro type, and
     * any other type stores path as its image. The text, link and status fields and the uploading
     * flag are set for every type.
     */
    @Override
    public void onPostCreated(String id, String mediaUri, String path, String height, String width, String videoUrl, String youtubeTitle, String youtubeDescription, String youtubeChannelTitle, String videoType, String albumId, String type, String status,
                                String pollQuestion, String pollStartDate, String pollEndDate, String options, String publicResult, String multipleChoice, ArrayList<String> versions) {

        Feed feed = new Feed();
        feed.setUploadId(id);

        // PHOTO, SELFIE and VIDEO are matched case-sensitively, while POLLS and INTRO ignore case.
        if (type.equals("PHOTO") || type.equals("SELFIE")) {
            feed.setMediaPath(path);
            feed.setWidth(width);
            feed.setHeight(height);
            feed.setImageSubType(albumId);
        } else if (type.equals("VIDEO")) {
            feed.setVideoSubType(videoType);
            feed.setVideo(youtubeChannelTitle);

            // Only YOUTUBE videos take path as their preview image.
            if (videoType.equals("YOUTUBE")) {
                feed.setImageUrl(path);
            }
        } else if (type.equalsIgnoreCase("POLLS")) {
            feed.setPollQuestion(pollQuestion);
            feed.setPollStartMilli(pollStartDate);
            feed.setPollEndMilli(pollEndDate);
            feed.setPollCommaSperatedOption(options);
            feed.setPollIsOther(publicResult);
            feed.setPollType(multipleChoice);
        } else if (type.equalsIgnoreCase("INTRO")) {
            feed.setIntroType(videoType);
        } else {
            feed.setImageUrl(path);
        }

        feed.setFeedType(type);
        feed.setInfo(mediaUri);
        feed.setUrl(videoUrl);
        feed.setTitle(youtubeTitle);
        feed.setDescription(youtubeDescription);
        feed.setUploading(true);
        feed.setUploadStatus(status);

        // With no adapter yet, such as before the first load has answered, the list is rebuilt as
        // HEADER plus the new post and a fresh adapter is attached.
        if (adapter != null) {
            adapter.insertUploadedFeed(feed);
        } else {
            feeds.clear();
            Feed feedTemp = new Feed();
            feedTemp.setFeedType("HEADER");
            feeds.add(feedTemp);
            adapter = new FeedAdapter(feeds, activity, context, "SELFIE", "", "SelfiesEventFeedFragment");
            recyclerView.setAdapter(adapter);
            adapter.insertUploadedFeed(feed);
            // This empty check uses the adapter's item count, so it depends on insertUploadedFeed
            // having added the row.
            if (feeds != null && adapter.getItemCount() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                createPostContainer.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                createPostContainer.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inserts a finished post just below the HEADER entry and shows the list. It does nothing when
     * feeds or adapter is null, and any exception is printed and otherwise ignored.
     */
    @Override
    public void onFeedAdded(Feed feed) {
        try {
            if (feeds == null || adapter == null) {
                return;
            }

            // Index 1 keeps the new post below the HEADER row at index 0.
            feeds.add(1, feed);

            if (adapter != null) {
                adapter.notifyItemInserted(1);
            }

            recyclerView.setVisibility(View.VISIBLE);
            createPostContainer.setVisibility(View.GONE);
            noSearchResultLayout.setVisibility(View.GONE);
            noDataLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
