/*
 * Shows a paginated feed of video posts and keeps it in step with actions taken elsewhere in the
 * app. loadFeeds asks the "paginate_feed" endpoint for one page at a time with selected_feed
 * "VIDEO". It appends the results to the feeds list behind a synthetic HEADER entry and hands that
 * list to a FeedAdapter. A scroll listener requests the next page near the end of the list, and
 * swipe-to-refresh resets the paging state and reloads page 0. The fragment publishes itself
 * through static listener fields, so deletions, comment and like changes, pins, uploads and new
 * posts reported from elsewhere are applied to the same feeds list. A page-0 response also
 * rewrites per-feature flags in encrypted prefs, which updateFunctionalityVisibility reads to show
 * or hide the create-post controls.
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements all four listener interfaces so one instance can be stored in each static listener
 * field below, and the fragment receives feed actions, updates, uploads and additions through
 * them.
 */
public class VideoFeedFragment extends Fragment implements FeedActionListener3, FeedActionListener, FeedActionListener2, FeedUpdateListener {

    /**
     * Distance from the end of the list, in items, at which the next page is requested. With 20
     * items and item 15 as the last visible, 20 <= 15 + 5 holds, so a load starts.
     */
    private int prefetchThreshold = 5;
    /**
     * lastPageReached stops further page requests once the server's page count is used up. loading
     * is set by the scroll listener and by refresh, and cleared in every loadFeeds outcome, so
     * only one page request runs at a time.
     */
    private boolean lastPageReached = false, loading = false;
    /**
     * currentPage is the index of the next page to request. It starts at 0 and advances only after
     * a successful page that is not the last. itemCount caches the layout manager's count at the
     * latest scroll-state change.
     */
    private int itemCount, currentPage = 0;
    private RecyclerView feedList;
    private RelativeLayout feedContainer, createPostLayout;
    private LinearLayout createPostBar, imageBackground, noDataLayout, noSearchResultLayout;
    private ProgressBar loadingBar;
    private SwipeRefreshLayout swipeRefresh;
    private EventApiManager feedService;
    private FeedAdapter feedAdapter;

    private CardView createPostCard;
    private WrapContentLinearLayoutManager layoutManager;
    private CircularImageView profileImage;
    /**
     * Backing list handed to each FeedAdapter created here. After a page-0 load it holds a HEADER
     * entry at index 0, so a size greater than one means there is real content. The code changes
     * it in place and then calls the adapter's notify methods.
     */
    private List<Feed> feeds = new ArrayList<>();
    /**
     * Pending posts read from PendingPostStore on each swipe-to-refresh, used only to check for
     * uploads still marked "Posting".
     */
    private List<Post> posts = new ArrayList<>();

    /**
     * Assigned to this instance in onCreateView, so the most recently created fragment replaces
     * any earlier one as the target of these callbacks.
     */
    public static FeedActionListener2 feedActionListener;
    public static FeedActionListener3 feedUpdateListener;
    public static FeedActionListener feedUploadListener;
    public static FeedUpdateListener feedAddListener;

    private ImageView videoUploadIcon, imageUploadIcon, pollIcon, introIcon;
    private TextView tellUsText, emptyText;
    private PendingPostStore postStorage;
    private GeneralHelper helper;
    private Context context;
    private Activity activity;
    private ImageView emptyImage;

    /**
     * totalPages holds the page count last reported by the server, and is reset to 0 on page-0
     * loads and on refresh. accentColor is parsed from the accent color pref in onCreateView
     * before bindViews applies it to the refresh spinner.
     */
    private int totalPages = 0, accentColor;
    /**
     * Cleared by onCreateView before it loads page 0, which decides whether onResume issues its
     * own page-0 load.
     */
    private boolean firstResume = true;

    /**
     * Requests one page. Page 0 means start over: the success path clears feeds, puts the header
     * back and stores the feature flags again. Higher pages are appended. Offline, no request is
     * made and only the spinners and empty state are updated.
     */
    private void loadFeeds(final int page, String cameFrom) {
        // Hides every empty-state view first. Each outcome below decides whether to show them
        // again.
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        emptyText.setText("");

        if (ConnectivityHelper.isConnected(context)) {
            // The full-screen spinner is shown only for the first page, and not while the
            // swipe-refresh indicator is already spinning, so the two indicators never show
            // together.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                if (!swipeRefresh.isRefreshing()) {
                    loadingBar.setVisibility(View.VISIBLE);
                }
            }
            //CREATE BODY PARAMETER CLASS OBJECT
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            // The page index is sent as a string in the request body, alongside the VIDEO feed
            // selector.
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.selected_feed = "VIDEO";

            feedService.refetchMainResponse(activity, "paginate_feed", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    // These resets run whatever the status or contents of the response, so a
                    // failed or empty page never leaves the spinners on or loading stuck true.
                    loadingBar.setVisibility(View.GONE);
                    loading = false;
                    feedList.setVisibility(View.VISIBLE);

                    // Page 0 rebuilds the list from scratch, with the HEADER placeholder at index
                    // 0 ahead of server items. Code elsewhere in this class relies on that slot,
                    // such as onFeedAdded inserting at 1 and the size > 1 emptiness checks.
                    if (page == 0 && feeds != null) {
                        feeds.clear();
                        Feed header = new Feed();
                        header.setFeedType("HEADER");
                        feeds.add(header);
                    }

                    // Removes the loader row the scroll listener added through addUploadingFeed,
                    // before the new page's items are appended.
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
                                    // The role is stored only when the server sends a non-empty
                                    // one, so an empty value never overwrites a role saved
                                    // earlier.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                        helper.saveEncryptedPref(Utility.USER_ROLE_KEY, data.getUserRole());
                                    }

                                    // Every flag is first reset to "YES", and only those the
                                    // server explicitly sends as "NO" (any case) are overwritten.
                                    // A missing field or any other value leaves the feature
                                    // enabled. For example, POLL "no" stores "no", which
                                    // updateFunctionalityVisibility then treats as disabled.
                                    if (page == 0) {
                                        //ADD DEFAULT PERMISSIONS
                                        helper.saveEncryptedPref("agenda_functionality", "YES");
                                        helper.saveEncryptedPref("poll_functionality", "YES");
                                        helper.saveEncryptedPref("post_functionality", "YES");
                                        helper.saveEncryptedPref("vote_functionality", "YES");
                                        helper.saveEncryptedPref("comment_functionality", "YES");
                                        helper.saveEncryptedPref("photo_functionality", "YES");
                                        helper.saveEncryptedPref("video_functionality", "YES");
                                        helper.saveEncryptedPref("intro_functionality", "YES");

                                        //SET FUNCTIONALITY
                                        if (data.getCommunityFunctionality() != null) {
                                            CommunityFunctionality feedSettings = data.getCommunityFunctionality();

                                            if (feedSettings.getAGENDA() != null && feedSettings.getAGENDA().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("agenda_functionality", feedSettings.getAGENDA());
                                            }
                                            if (feedSettings.getPOLL() != null && feedSettings.getPOLL().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("poll_functionality", feedSettings.getPOLL());
                                            }
                                            if (feedSettings.getPOST() != null && feedSettings.getPOST().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("post_functionality", feedSettings.getPOST());
                                            }
                                            if (feedSettings.getVOTE() != null && feedSettings.getVOTE().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("vote_functionality", feedSettings.getVOTE());
                                            }
                                            if (feedSettings.getCOMMENT() != null && feedSettings.getCOMMENT().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("comment_functionality", feedSettings.getCOMMENT());
                                            }
                                            if (feedSettings.getPHOTO() != null && feedSettings.getPHOTO().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("photo_functionality", feedSettings.getPHOTO());
                                            }
                                            if (feedSettings.getVIDEO() != null && feedSettings.getVIDEO().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("video_functionality", feedSettings.getVIDEO());
                                            }
                                            if (feedSettings.getINTRO() != null && feedSettings.getINTRO().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("intro_functionality", feedSettings.getINTRO());
                                            }
                                        }

                                        // Applies the flags just written, so the create-post icons
                                        // match this response before the list is shown.
                                        updateFunctionalityVisibility();
                                    }

                                    // A non-empty page is appended. The adapter is created only
                                    // when there is none yet, which happens on the first load and
                                    // after a refresh nulls it. Otherwise the existing adapter is
                                    // told the whole data set changed.
                                    if (data.getFeeds() != null && data.getFeeds().size() > 0) {
                                        feeds.addAll(data.getFeeds());
                                        if (feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feeds, activity, context, "VIDEO", "", "VideosEventFeedFragment");
                                            feedList.setAdapter(feedAdapter);
                                        } else {
                                            feedAdapter.notifyDataSetChanged();
                                        }
                                        loading = false;
                                    } else if (page == 0 && feedAdapter == null) {
                                        feedAdapter = new FeedAdapter(feeds, activity, context, "VIDEO", "", "VideosEventFeedFragment");
                                        feedList.setAdapter(feedAdapter);
                                    } else if (page == 0 && feedAdapter != null) {
                                        feedAdapter.notifyDataSetChanged();
                                    }

                                    // On page 0 the count starts from 0. If a later page omits
                                    // total_pages, the value from the previous page stays in
                                    // effect.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    //CHECK FOR PAGINATION
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        lastPageReached = true;
                                    } else {
                                        currentPage++;
                                        lastPageReached = false;
                                    }

                                }
                            }
                        } else {
                            // A non-200 status does not touch paging state; status and message are
                            // passed as strings to the shared error handler.
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                    }

                    // This runs for every success callback, including a null response or an error
                    // status. More than one entry is required because index 0 is the header.
                    if (feeds != null && feeds.size() > 1) {
                        feedList.setVisibility(View.VISIBLE);
                        createPostLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    } else {
                        feedList.setVisibility(View.GONE);
                        createPostLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    }
                }

                //RESPONSE FAILED
                @Override
                public void onError(String message) {
                    // Failure clears the loading state the same way success does, so a later
                    // scroll or refresh can try again.
                    loading = false;
                    loadingBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (feedAdapter != null && feedAdapter.expanded) {
                        feedAdapter.removeLoader();
                    }

                    // The empty state appears on failure only when the list has no entries at all.
                    // That holds only before a page-0 success or an upload has added the header.
                    if ((feeds == null || feeds.size() == 0) && page == 0) {
                        feedList.setVisibility(View.GONE);
                        createPostLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        feedList.setVisibility(View.VISIBLE);
                        createPostLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // The offline path mirrors onError but never calls the API. Only an empty list on page
            // 0 gets the internet-error text and image. Otherwise the current list stays as it is
            // and only the error text is cleared.
            loading = false;
            loadingBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (feedAdapter != null && feedAdapter.expanded) {
                feedAdapter.removeLoader();
            }

            if ((feeds == null || feeds.size() == 0) && page == 0) {
                feedList.setVisibility(View.GONE);
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                emptyImage.setImageResource(R.drawable.internet);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
            }
        }
    }

    /**
     * Looks up the views, applies the stored accent color, loads the profile avatar and wires the
     * create-post bar. It needs helper and accentColor to be set first, as onCreateView does
     * before calling it.
     */
    public void bindViews(View view) {
        noSearchResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        createPostLayout = (RelativeLayout) view.findViewById(R.id.relCreatePostMain);
        noDataLayout = (LinearLayout) view.findViewById(R.id.linNoDataFound);
        feedContainer = (RelativeLayout) view.findViewById(R.id.relFeedFragment);
        loadingBar = (ProgressBar) view.findViewById(R.id.progressBar);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);

        swipeRefresh.setColorSchemeColors(accentColor);
        // Color.parseColor throws IllegalArgumentException if the stored accent string is not a
        // parseable color, so that pref must hold a valid color string here and in the lines
        // below.
        loadingBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.ACCENT_COLOR_KEY)),
                PorterDuff.Mode.SRC_IN);
        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
        feedContainer.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        feedList = view.findViewById(R.id.recycleFeeds);
        // Kept in a field because the scroll listener reads the item count and last visible
        // position from it.
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedList.setLayoutManager(layoutManager);

        createPostCard = view.findViewById(R.id.cardCreatePost);
        profileImage = view.findViewById(R.id.profileImage);
        createPostBar = view.findViewById(R.id.linearCreatePost);
        introIcon = createPostBar.findViewById(R.id.ivIntroduce);
        videoUploadIcon = createPostBar.findViewById(R.id.ivVideoUpload);
        imageUploadIcon = createPostBar.findViewById(R.id.ivImageUpload);
        pollIcon = createPostBar.findViewById(R.id.ivCreatePoll);
        tellUsText = view.findViewById(R.id.txtTellUs);
        imageBackground = view.findViewById(R.id.linearImageBG);

        // The cast requires linearImageBG's background to be a GradientDrawable; any other
        // drawable type throws ClassCastException. setColor changes that drawable in place.
        GradientDrawable drawable = (GradientDrawable) imageBackground.getBackground();
        drawable.setColor(Color.parseColor(helper.getStringPref(Utility.ACCENT_COLOR_KEY)));
        createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(Utility.ACCENT_COLOR_KEY)));

        String userName = "";
        if (!helper.getStringPref(Utility.USER_NAME_KEY).isEmpty()) {
            userName = helper.getStringPref(Utility.USER_NAME_KEY);
        }

        String imageURL = "";
        String imageNameTag = "";

        // Builds an initial-letter avatar URL when the name starts with a letter. For example,
        // "maria" gives the tag "M". Otherwise a generic avatar URL is requested with an empty
        // tag.
        if (!userName.equals("") && GeneralHelper.containsLetters("" + userName.charAt(0))) {
            imageNameTag = ("" + userName.charAt(0)).toUpperCase();
            imageURL = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, imageNameTag, true);
        } else {
            imageURL = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        String profileImageCache = "";
        if (!helper.getStringPref(Utility.PROFILE_IMAGE_KEY).isEmpty()) {
            // An uploaded profile picture is loaded from the "profile/thumb/" path under the image
            // base URL, using the stored file name.
            profileImageCache = ApiClient.baseImageUrl + "profile/thumb" + "/" + helper.getStringPref(Utility.PROFILE_IMAGE_KEY);
        }

        // When both URLs exist, the uploaded picture is the main request and the initial-letter
        // avatar is loaded as its thumbnail, shown until the main image arrives. Without an
        // uploaded picture, the letter avatar itself is the main request.
        if (!imageURL.isEmpty()) {
            RequestBuilder<Bitmap> builder;
            if (!profileImageCache.isEmpty()) {
                builder = Glide.with(activity).asBitmap().load(profileImageCache);
            } else {
                builder = Glide.with(activity).asBitmap().load(imageURL);
            }

            builder.thumbnail(Glide.with(activity).asBitmap().load(imageURL))
                    .into(profileImage);
        } else if (!profileImageCache.isEmpty()) {
            RequestBuilder<Bitmap> builder;
            builder = Glide.with(activity).asBitmap().load(profileImageCache);
            builder.into(profileImage);
        }

        // The create-post screen opens only when online, tagged with cameFrom "VIDEO". Offline, a
        // toast is shown on the first child of the activity's content view instead.
        createPostBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ConnectivityHelper.isConnected(activity)) {
                    Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                    intent.putExtra("cameFrom", "VIDEO");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    ViewGroup parentLayout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(parentLayout, context.getResources().getString(R.string.internet_err));
                }
            }
        });


        String feedSettingStr = helper.getStringPref(Utility.FEED_SETTINGS_KEY);
        Gson gson = new Gson();
        Type type = new TypeToken<FeedSettings>() {}.getType();
        FeedSettings feedSettings = gson.fromJson(feedSettingStr, type);

        // Applies the flags already in prefs from an earlier page-0 load, so the icons are set
        // before the first network response arrives.
        updateFunctionalityVisibility();

    }

    /**
     * Each icon is shown unless its flag equals "NO" in any case. Then, if exactly one of poll,
     * photo, video and intro is enabled, all four icons are hidden. The whole bar is hidden only
     * when post is also disabled along with those four.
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
            pollIcon.setVisibility(View.VISIBLE);
        } else {
            pollIcon.setVisibility(View.GONE);
        }

        // For example, poll enabled with photo, video and intro all "NO": the poll icon shown just
        // above is hidden here. The three blocks below handle photo, video and intro being the
        // only one enabled in the same way.
        if ((!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("intro_functionality").equalsIgnoreCase("NO"))) {
            pollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }

        if ((helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) &&
                (!helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("intro_functionality").equalsIgnoreCase("NO"))) {
            pollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }

        if ((helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) &&
                (!helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("intro_functionality").equalsIgnoreCase("NO"))) {
            pollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }

        if ((helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) &&
                (!helper.getStringPref("intro_functionality").equalsIgnoreCase("NO"))) {
            pollIcon.setVisibility(View.GONE);
            imageUploadIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoUploadIcon.setVisibility(View.GONE);
        }

        // post_functionality matters only here. It keeps the bar visible even when every icon is
        // hidden, unless it too is "NO".
        if ((helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("post_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) &&
                (helper.getStringPref("intro_functionality").equalsIgnoreCase("NO"))) {
            createPostBar.setVisibility(View.GONE);
        } else {
            createPostBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dispatches on feed_action. Each id-based branch finds the first entry in feeds whose id
     * matches the incoming feed's id (ignoring case), updates it in place and notifies the adapter
     * at that index. With no adapter, nothing is changed.
     */
    @Override
    public void onFeedAction(int position, String isCommunityAdmin, String feed_action, Feed feed) {
        // After removing the first match, the empty state is re-evaluated. A list left with only
        // the header counts as empty.
        if (feed_action.equalsIgnoreCase("delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null &&
                            feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        feeds.remove(i);
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemRemoved(i);
                        }
                        break;
                    }
                }
            }

            if (feeds != null && feeds.size() > 1) {
                feedList.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {
                feedList.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }

        if (feed_action.equalsIgnoreCase("comment_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null &&
                            feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // The stored count must be a numeric string, or Integer.parseInt throws
                        // NumberFormatException. For example, "4" becomes "5".
                        int number = Integer.parseInt(feeds.get(i).getCommentCount());
                        int newNumber = number + 1;
                        feeds.get(i).setCommentCount(String.valueOf(newNumber));
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        if (feed_action.equalsIgnoreCase("comment_delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null &&
                            feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // The decrement has no lower bound: "0" becomes "-1".
                        int number = Integer.parseInt(feeds.get(i).getCommentCount());
                        int newNumber = number - 1;
                        feeds.get(i).setCommentCount(String.valueOf(newNumber));
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        // Matched with case-sensitive equals, unlike the other actions. The like count is copied
        // from the incoming feed, or set to "0" when it has none, and isLiked is set to "YES".
        if (feed_action.equals("like_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null &&
                            feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        if (feed.getLikes() != null) {
                            feeds.get(i).setLikes("" + feed.getLikes());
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

        // The same as like_add, but isLiked becomes "NO". The count still comes from the incoming
        // feed rather than being decremented here.
        if (feed_action.equals("like_remove")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null &&
                            feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        if (feed.getLikes() != null) {
                            feeds.get(i).setLikes("" + feed.getLikes());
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

        // position indexes feeds directly, header included, so it must lie within the list. Admins
        // ("YES" or "1") pin through the adapter. Anyone else only clears isPinned on that entry
        // and refreshes the whole list.
        if (feed_action.equalsIgnoreCase("updatePosition")) {
            if (feedAdapter != null) {
                if (isCommunityAdmin.equalsIgnoreCase("YES") || isCommunityAdmin.equalsIgnoreCase("1")) {
                    feedAdapter.pinFeed(position);
                } else {
                    feeds.get(position).setIsPinned("0");
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Looks only at this fragment's own feeds, not the list passed in. When notifyFeed is "YES",
     * it shows either the list or the empty state, using the same header-aware size check.
     */
    @Override
    public void onFeedsUpdated(int action, String notifyFeed, List<Feed> feeds) {
        if (notifyFeed.equalsIgnoreCase("YES")) {
            if (this.feeds != null && this.feeds.size() > 1) {
                feedList.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                feedList.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Order matters: the listeners are registered and context, helper and accentColor are set
     * before bindViews uses them. feedList and swipeRefresh exist only after bindViews, so their
     * listeners are attached afterwards, and page 0 is requested last.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        feedActionListener = this;
        feedUpdateListener = this;
        feedUploadListener = this;
        feedAddListener = this;
        context = getContext();
        activity = getActivity();
        feedService = EventApiManager.getInstance(context);
        helper = new GeneralHelper(context);
        postStorage = new PendingPostStore(context);

        // The accent pref must parse as a color, or Color.parseColor throws and the view is never
        // created.
        accentColor = Color.parseColor(helper.getStringPref(Utility.ACCENT_COLOR_KEY));

        bindViews(view);

        //Add srcoll listener to list view
        feedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Runs on scroll-state changes, such as the start or end of a drag or fling, not
                // on every scrolled pixel. The prefetch check uses the positions at that moment.
                itemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (!lastPageReached && !loading && itemCount <= (lastVisibleItem + prefetchThreshold)) {
                    loading = true;
                    // A loader row is appended only when the adapter is not already expanded.
                    // loadFeeds removes it again when the adapter reports expanded.
                    if (feedAdapter != null && !feedAdapter.expanded) {
                        feedAdapter.addUploadingFeed();
                    }
                    loadFeeds(currentPage, "load more");
                }
            }
        });

        //Add swipe refresh listener
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                //CHECK FOR PENDING POSTS
                posts = postStorage.getFeedsForEvent(helper.getStringPref(Utility.PENDING_POSTS_KEY));
                // If any stored pending post has status "Posting", the refresh is refused and the
                // indicator is simply stopped. Each stored post must have a non-null status for
                // this check.
                boolean isPostPendingFound = false;
                if (posts != null && posts.size() > 0) {
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            isPostPendingFound = true;
                            break;
                        }
                    }
                }

                if (!isPostPendingFound) {
                    ViewGroup parentLayout = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (ConnectivityHelper.isConnected(context)) {
                        // Resets paging so the reload starts from page 0. It cancels in-flight
                        // calls through feedService and drops the adapter, so the success path
                        // creates and sets a fresh one.
                        currentPage = 0;
                        totalPages = 0;
                        loading = true;
                        lastPageReached = false;

                        feedService.cancelPendingCalls();
                        feedAdapter = null;
                        helper.showToast(parentLayout, "" + context.getResources().getString(R.string.syncing));
                        loadFeeds(currentPage, "swipe-refresh");
                    } else {
                        helper.showToast(parentLayout, "" + context.getResources().getString(R.string.internet_err));
                        swipeRefresh.setRefreshing(false);
                    }
                } else {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });

        //LOAD FEEDS ON CREATE
        firstResume = false;
        // firstResume is cleared before this load so that onResume, which follows view creation,
        // does not request page 0 a second time.
        currentPage = 0;
        feedAdapter = null;
        loadFeeds(currentPage, "on-create");

        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("Resume method of = "+VideoFeedFragment.class.getName());
        // Page 0 is requested here with a fresh adapter only if the view's creation has not
        // already requested it; later resumes do not reload.
        if (firstResume) {
            firstResume = false;
            currentPage = 0;
            feedAdapter = null;
            loadFeeds(currentPage, "on-create");
        }
    }

    /**
     * Builds a placeholder Feed for a post being uploaded and inserts it at the top. The fields
     * set depend on feedType. PHOTO, SELFIE and VIDEO are matched case-sensitively, while POLLS
     * and INTRO are matched ignoring case. Any other type stores videoPath as the image URL.
     */
    @Override
    public void onPostCreated(String uploadId, String videoThumbPath, String videoPath, String height,
                                String width, String youTubeUrl, String title, String description,
                                String videoHash, String videoSubType, String imageSubType, String feedType,
                                String uploadStatus, String pollQuestion, String pollStartTime, String pollEndTime,
                                String pollOptionsCommaSeperated, String pollIsOther, String pollType,
                                ArrayList<String> mediaFilePaths) {
        Feed feed = new Feed();
        feed.setUploadId(uploadId);

        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
            feed.setMediaPath(videoPath);
            feed.setWidth(width);
            feed.setHeight(height);
            feed.setImageSubType(imageSubType);
        } else if (feedType.equals("VIDEO")) {
            feed.setVideoSubType(videoSubType);
            // YouTube videos keep videoPath as the image URL and videoHash as the video. NATIVE
            // keeps videoPath as the media path. Any other subtype sets only the subtype.
            if (videoSubType.equalsIgnoreCase("YOUTUBE")) {
                feed.setImageUrl(videoPath);
                feed.setVideo(videoHash);
            } else if (videoSubType.equalsIgnoreCase("NATIVE")) {
                feed.setMediaPath(videoPath);
            }
        } else if (feedType.equalsIgnoreCase("POLLS")) {
            feed.setPollQuestion(pollQuestion);
            feed.setPollStartMilli(pollStartTime);
            feed.setPollEndMilli(pollEndTime);
            feed.setPollCommaSperatedOption(pollOptionsCommaSeperated);
            feed.setPollIsOther(pollIsOther);
            feed.setPollType(pollType);
        } else if (feedType.equalsIgnoreCase("INTRO")) {
            // For intro posts, the intro type comes from the videoSubType argument.
            feed.setIntroType(videoSubType);
        } else {
            feed.setImageUrl(videoPath);
        }

        feed.setFeedType(feedType);
        feed.setInfo(videoThumbPath);
        feed.setUrl(youTubeUrl);
        feed.setTitle(title);
        feed.setDescription(description);
        // Every placeholder is marked as uploading, with the caller's uploadStatus.
        feed.setUploading(true);
        feed.setUploadStatus(uploadStatus);

        // With no adapter yet, for example after a refresh dropped it or before the first page
        // arrived, the list is rebuilt as header only, with a new adapter, so the placeholder has
        // a list to join.
        if (feedAdapter != null) {
            feedAdapter.insertUploadedFeed(feed);
        } else {
            //LOAD FEEDS IN LIST
            feeds.clear();

            Feed header = new Feed();
            header.setFeedType("HEADER");
            feeds.add(header);

            feedAdapter = new FeedAdapter(feeds, activity, context, "VIDEO", "", "VideosEventFeedFragment");
            feedList.setAdapter(feedAdapter);

            feedAdapter.insertUploadedFeed(feed);

            // Uses the adapter's item count rather than feeds.size(), after insertUploadedFeed has
            // run, to choose between the list and the empty state.
            if (feeds != null && feedAdapter.getItemCount() > 1) {
                feedList.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {
                feedList.setVisibility(View.GONE);
                createPostLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inserts a finished post at index 1, directly after the header, and shows the list. With no
     * adapter it does nothing. Exceptions are printed rather than thrown; add(1, ...) throws
     * IndexOutOfBoundsException when feeds is empty.
     */
    @Override
    public void onFeedAdded(Feed feed) {
        try {
            if (feeds != null && feedAdapter != null) {
                feeds.add(1, feed);
                if (feedAdapter != null) {
                    feedAdapter.notifyDataSetChanged();
                }
                feedList.setVisibility(View.VISIBLE);
                createPostLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
