/*
 * Shows a paged "INTRO" feed in a RecyclerView with a header row, pull-to-refresh, paging on
 * scroll, and a create-post bar whose icons follow feature flags saved in encrypted preferences.
 * onCreateView sets up the views and listeners, and onResume loads page 0 once. loadFeeds requests
 * a page from EventApiManager; its callback rebuilds or extends the shared feeds list, saves the
 * flags, advances currentPage and switches between the list and the empty layouts. The scroll
 * listener, the refresh listener and that callback share the loading, lastPageReached, currentPage
 * and totalPages fields. Other classes reach the instance through four static listener fields to
 * push likes, comments, deletes, pins, uploads and new posts, which are applied to feeds in place
 * and signalled to the adapter.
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
import com.torritra.interfaces.FeedChangeListener;
import com.torritra.interfaces.FeedLoadListener;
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
 * Puts a HEADER placeholder at index 0 of feeds whenever it loads page 0 or creates an adapter for
 * an upload, so "has content" is tested throughout as a size greater than one.
 */
public class IntroFeedFragment extends Fragment implements FeedLoadListener, FeedActionListener, FeedChangeListener, FeedUpdateListener  {

    /**
     * Number of rows from the end of the list at which the scroll listener asks for the next page;
     * with 20 rows and row 15 the last visible, 20 <= 15 + 5 holds and a load starts.
     */
    private int prefetchThreshold = 5;

    /**
     * Set in the page callback when the server's page count shows no further pages, and cleared
     * only by pull-to-refresh or when another page remains; while it is true, scrolling requests
     * nothing.
     */
    private boolean lastPageReached = false;

    /**
     * Set before a page request so scroll events don't fire a second one. Cleared when a page
     * request finishes.
     */
    private boolean loading = false;

    /**
     * Index of the next page to request; it starts at 0 and is incremented in the success callback
     * only when more pages remain, so failed, offline or non-200 replies leave it where it was.
     */
    private int currentPage = 0;

    private RecyclerView feedList;

    /**
     * Manager taken from EventApiManager.getInstance; it runs every page request and is asked to
     * cancel pending calls when the user pulls to refresh.
     */
    private EventApiManager feedApi;

    /**
     * The four static listener fields are set to this in onCreateView so other classes can call
     * back into the most recently created instance; each new view creation overwrites them.
     */
    public static FeedActionListener insertListener;

    public static FeedChangeListener updateListener;

    public static FeedLoadListener loadListener;

    public static FeedUpdateListener uploadListener;

    /**
     * Adapter row count cached from the latest scroll event and used only in the prefetch check.
     */
    private int totalItemCount;

    private WrapContentLinearLayoutManager layoutManager;

    /**
     * Passed to each FeedAdapter created here; this class changes the list in place and then
     * notifies the adapter with the matching position or a full refresh.
     */
    private List<Feed> feeds = new ArrayList<>();

    /**
     * Pending posts read from PendingPostStore on pull-to-refresh; any with status "Posting"
     * blocks the refresh.
     */
    private List<Post> posts = new ArrayList<>();

    private FeedAdapter feedAdapter;

    private SwipeRefreshLayout swipeRefresh;

    private Context context;

    private Activity activity;

    /**
     * Looked up on pull-to-refresh with the key stored under PENDING_POST_KEY.
     */
    private PendingPostStore postStore;

    private ProgressBar progressBar;

    /**
     * Page count reported by the server; it is reset to 0 on page-0 replies and on refresh, and 0
     * also means there is nothing more to load.
     */
    private int totalPages = 0;

    private GeneralHelper helper;

    /**
     * Makes onResume load page 0 only the first time after the view is created, not on every
     * return to this screen.
     */
    private boolean firstResume = true;

    private RelativeLayout createPostContainer;

    private LinearLayout createPostLayout;

    private CardView createPostCard;

    /**
     * Parsed once from the THEME_COLOR preference in onCreateView, before initViews uses it for
     * the refresh spinner colours.
     */
    private int themeColor;

    private TextView tellUsText;

    private LinearLayout imageBackground;

    /**
     * Icons in the create-post bar whose visibility follows the photo, video, intro and poll
     * flags.
     */
    private ImageView introIcon,videoIcon,photoIcon,pollIcon;

    private LinearLayout noDataLayout;

    private LinearLayout noSearchResultLayout;

    private RelativeLayout feedContainer;

    private TextView emptyText;

    private ImageView emptyImage;

    private CircularImageView profileImage;

    /*** load feed
     *
     * @param page
     */

    private void loadFeeds(int page, String loadDataCause) {

        // Requests one page of the INTRO feed and handles the reply in the callback. Page 0 clears
        // feeds back to a header row, saves the feature flags and refreshes the create-post icons;
        // later pages only append. It then updates the paging state and shows either the list or
        // the empty layouts. Without a connection nothing is requested, and the empty layout shows
        // an internet error when nothing has loaded yet. The empty-state text is blanked first so
        // an earlier error message does not linger.
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        emptyText.setText("");

        if (ConnectivityHelper.isConnected(context)) {
            // Only the first page shows the centre progress bar, and only when no pull-to-refresh
            // spinner is already showing.
            if (page==0) {
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
               if (!swipeRefresh.isRefreshing()){
                   progressBar.setVisibility(View.VISIBLE);
               }
            }
            // The page number travels as a string in current_page, and selected_feed picks the
            // INTRO feed on the server.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.selected_feed="INTRO";
            feedApi.refetchMainResponse(activity, "paginate_feed", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    // loading is cleared first so the next scroll can request again, whatever the
                    // reply holds.
                    progressBar.setVisibility(View.GONE);
                    loading = false;
                    feedList.setVisibility(View.VISIBLE);
                    // In case of first page load if feed arraylist is not null then clear that
                    if (page == 0) {
                        // Rebuilding from page 0 discards rows from earlier pages, including
                        // upload placeholders, so the header is re-added at index 0 before the new
                        // rows go in.
                        if (feeds != null) {
                            //Clearing old array
                            feeds.clear();
                            //Adding header item
                            Feed headerFeed = new Feed();
                            headerFeed.setFeedType("HEADER");
                            feeds.add(headerFeed);
                        }
                    }

                    // The scroll listener adds its loading row only when expanded is false, and
                    // the flag marks that the row is present, so it is taken out before new rows
                    // are appended.
                    if (feedAdapter != null) {
                        if (feedAdapter.expanded) {
                            // Remove footer data
                            feedAdapter.removeLoader();
                        }
                    }
                    // The pull-to-refresh spinner stops on every reply, including a null or
                    // non-200 one.
                    swipeRefresh.setRefreshing(false);
                    // A null response skips all list and paging updates and goes straight to the
                    // visibility check at the end.
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                Data mResultData = mainResponse.getData();
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                                if (mResultData != null) {
                                    // An empty or missing role leaves the stored role unchanged.
                                    if (mResultData.getUserRole() != null && !mResultData.getUserRole().equalsIgnoreCase("")) {
                                        helper.saveEncryptedPref(Utility.USER_ROLE, mResultData.getUserRole());
                                    }

                                    // Save functionality and setting if page is 0
                                    if (page == 0) {
                                        // Every flag is first reset to YES and is overwritten
                                        // below only by a value equal to NO ignoring case. A
                                        // missing object, a null field or any other value such as
                                        // "N" leaves the feature enabled. For example, POLL "no"
                                        // stores "no", and updateFunctionalityVisibility treats
                                        // that as disabled because it also compares ignoring case.
                                        helper.saveEncryptedPref("agenda_functionality", "YES");
                                        helper.saveEncryptedPref("poll_functionality", "YES");
                                        helper.saveEncryptedPref("post_functionality", "YES");
                                        helper.saveEncryptedPref("vote_functionality", "YES");
                                        helper.saveEncryptedPref("comment_functionality", "YES");
                                        helper.saveEncryptedPref("photo_functionality", "YES");
                                        helper.saveEncryptedPref("video_functionality", "YES");
                                        helper.saveEncryptedPref("intro_functionality", "YES");


                                        if (mResultData.getCommunityFunctionality() != null) {
                                            CommunityFunctionality communityFunctionality = mResultData.getCommunityFunctionality();
                                            if (communityFunctionality.getAGENDA() != null) {
                                                if (communityFunctionality.getAGENDA().equalsIgnoreCase("NO")) {
                                                    helper.saveEncryptedPref("agenda_functionality", communityFunctionality.getAGENDA());
                                                }
                                            }

                                            if (communityFunctionality.getPOLL() != null) {
                                                if (communityFunctionality.getPOLL().equalsIgnoreCase("NO")) {
                                                    helper.saveEncryptedPref("poll_functionality", communityFunctionality.getPOLL());
                                                }
                                            }

                                            if (communityFunctionality.getPOST() != null) {
                                                if (communityFunctionality.getPOST().equalsIgnoreCase("NO")) {
                                                    helper.saveEncryptedPref("post_functionality", communityFunctionality.getPOST());
                                                }
                                            }

                                            if (communityFunctionality.getVOTE() != null) {
                                                if (communityFunctionality.getVOTE().equalsIgnoreCase("NO")) {
                                                    helper.saveEncryptedPref("vote_functionality", communityFunctionality.getVOTE());
                                                }
                                            }

                                            if (communityFunctionality.getCOMMENT() != null) {
                                                if (communityFunctionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                                    helper.saveEncryptedPref("comment_functionality", communityFunctionality.getCOMMENT());
                                                }
                                            }

                                            if (communityFunctionality.getPHOTO() != null) {
                                                if (communityFunctionality.getPHOTO().equalsIgnoreCase("NO")) {
                                                    helper.saveEncryptedPref("photo_functionality", communityFunctionality.getPHOTO());
                                                }
                                            }
                                            if (communityFunctionality.getVIDEO() != null) {
                                                if (communityFunctionality.getVIDEO().equalsIgnoreCase("NO")) {
                                                    helper.saveEncryptedPref("video_functionality", communityFunctionality.getVIDEO());
                                                }
                                            }
                                            if (communityFunctionality.getINTRO() != null) {
                                                if (communityFunctionality.getINTRO().equalsIgnoreCase("NO")) {
                                                    helper.saveEncryptedPref("intro_functionality", communityFunctionality.getINTRO());
                                                }
                                            }
                                        }

                                        // Runs after all eight flags are saved so the create-post
                                        // icons match this reply.
                                        updateFunctionalityVisibility();
                                    }

                                    // An empty page after page 0 appends nothing and leaves the
                                    // adapter as it is, but the paging bookkeeping below still
                                    // runs.
                                    if (mResultData.getFeeds() != null && mResultData.getFeeds().size() > 0) {

                                        //Adding new feeds to already available feeds
                                        feeds.addAll(mResultData.getFeeds());

                                        //If there is no adapter available we will create new else we will just refresh data
                                        if (feedAdapter == null) {
                                            // After pull-to-refresh or onResume set feedAdapter to
                                            // null, a new adapter is created and attached here;
                                            // otherwise the existing one is only told that the
                                            // data changed.
                                            feedAdapter = new FeedAdapter(feeds,activity, context,"INTRO","","IntroEventFeedFragment");
                                            feedList.setAdapter(feedAdapter);
                                        } else {
                                            feedAdapter.notifyDataSetChanged();
                                        }
                                        loading = false;
                                    } else {
                                        // new data not available and no adapter is available then do basic filling from feed array
                                        if (page == 0) {
                                            // An empty first page still gives the adapter the
                                            // header-only list, so no stale rows stay on screen.
                                            if (feedAdapter == null) {
                                                feedAdapter = new FeedAdapter(feeds, activity, context,"INTRO","","IntroEventFeedFragment");
                                                feedList.setAdapter(feedAdapter);
                                            } else {
                                                feedAdapter.notifyDataSetChanged();
                                            }
                                        }
                                    }

                                    if (page == 0) {
                                        // Reset so that a page-0 reply without a page count ends
                                        // paging instead of keeping an older count.
                                        totalPages = 0;
                                    }

                                    if (mResultData.getTotalPages() != null) {
                                        totalPages = mResultData.getTotalPages();
                                    }

                                    // Compares the server count with currentPage, not with the
                                    // page argument. With totalPages 3, page 0 moves currentPage
                                    // to 1, page 1 moves it to 2, and after page 2 the test 3 - 1
                                    // == 2 sets lastPageReached. A count of 0 stops paging at
                                    // once.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        lastPageReached = true;
                                    } else {
                                        currentPage++;
                                        lastPageReached = false;
                                    }
                                }
                            }
                        } else {
                            // A non-200 status leaves feeds, currentPage and lastPageReached
                            // untouched and hands the status and message to the helper as strings.
                            helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");

                        }
                    }

                    // A size of 1 means only the header row is present, so the create-post
                    // container and the empty layouts show instead of the list.
                    if (feeds!=null && feeds.size()>1){
                        feedList.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.GONE);
                        createPostContainer.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                    }else {
                        feedList.setVisibility(View.GONE);
                        createPostContainer.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String message) {
                    // Same cleanup as on success, but the rows already shown stay and the paging
                    // state is unchanged, so the next scroll retries the same currentPage.
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (feedAdapter != null) {
                        if (feedAdapter.expanded) {
                            // Remove footer data
                            feedAdapter.removeLoader();
                        }
                    }

                    //If array is empty and we have no data then we will display empty layout

                    if ((feeds == null || feeds.size() == 0) && page == 0) {
                        // The empty layouts appear only when the first page failed and feeds holds
                        // nothing, not even the header; only a successful page 0 or an upload adds
                        // the header, so this covers a failed very first load.
                        feedList.setVisibility(View.GONE);
                        createPostContainer.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {
                        feedList.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.GONE);
                        createPostContainer.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline, no request is made, so the flags and indicators the callback would clear
            // are cleared here.
            loading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (feedAdapter != null) {
                if (feedAdapter.expanded) {
                    // Remove footer data
                    feedAdapter.removeLoader();
                }
            }

            if ((feeds == null || feeds.size() == 0) && page == 0) {
                feedList.setVisibility(View.GONE);
                // The internet-error text and image replace the usual empty message only when
                // nothing is on screen for the first page.
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                emptyImage.setImageResource(R.drawable.internet);
                noDataLayout.setVisibility(View.VISIBLE);
                createPostContainer.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                // Otherwise the existing rows stay visible, and the empty layout is reset to its
                // default image for later use.
                emptyText.setText("");
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                feedList.setVisibility(View.VISIBLE);
                createPostContainer.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            }
        }


    }

    /*** Initialize views  ***/

    public void initViews(View view) {

        //No data related initializations
        noDataLayout = view.findViewById(R.id.linNoDataFound);
        // Looks up the views and styles them in the theme colour, loads the profile picture into
        // the create-post bar, sets its click action, then applies the saved feature flags. It
        // reads helper, context, activity and themeColor, so onCreateView must set those before
        // calling it.
        noSearchResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        createPostContainer = view.findViewById(R.id.relCreatePostMain);

        //Initializing views for progress bar
        feedContainer = view.findViewById(R.id.relFeedFragment);
        progressBar = view.findViewById(R.id.progressBar);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        swipeRefresh.setColorSchemeColors(themeColor);
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so the
        // THEME_COLOR preference must hold a colour in a form such as "#RRGGBB".
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        emptyText=view.findViewById(R.id.txtEmpty);
        emptyImage=view.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);

        feedContainer.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        //Initializing feed related initializations
        feedList = view.findViewById(R.id.recycleFeeds);
        // The scroll listener reads the item count and the last visible position from this manager
        // to decide when to page.
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedList.setLayoutManager(layoutManager);

        createPostCard=view.findViewById(R.id.cardCreatePost);
        profileImage=view.findViewById(R.id.profileImage);

        //Tell us initializations
        createPostLayout = view.findViewById(R.id.linearCreatePost);
        pollIcon = createPostLayout.findViewById(R.id.ivCreatePoll);
        introIcon = createPostLayout.findViewById(R.id.ivIntroduce);
        videoIcon = createPostLayout.findViewById(R.id.ivVideoUpload);
        photoIcon = createPostLayout.findViewById(R.id.ivImageUpload);
        tellUsText = view.findViewById(R.id.txtTellUs);
        imageBackground = view.findViewById(R.id.linearImageBG);
        // The cast needs the background of linearImageBG to be a GradientDrawable; it is tinted in
        // place with the theme colour.
        GradientDrawable drawable = (GradientDrawable) imageBackground.getBackground();
        drawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        /**
         * Code for user profile image
         *
         *  */
        String url="";
        String path = "";

        // path comes from GeneralHelper.buildProfileImageUrl. For a name starting with a letter,
        // such as "maria", the upper-cased initial "M" is passed with true; otherwise an empty
        // string is passed with false. url is set only when a profile image name is stored, under
        // the profile/thumb/ folder of the image base URL.
        String name = helper.getStringPref(Utility.USER_NAME).isEmpty() ? "" : helper.getStringPref(Utility.USER_NAME);

        if (!name.equals("") && GeneralHelper.containsLetters(name.charAt(0) + "")) {
            path = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (name.charAt(0) + "").toUpperCase(), true);

        } else {
            path = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        if (!helper.getStringPref(Utility.PROFILE_IMAGE).isEmpty())
            url = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(Utility.PROFILE_IMAGE);

        // When a stored image exists, it is loaded with the initial-based path as its Glide
        // thumbnail, so the path image shows until the stored one arrives. With no stored image,
        // path is loaded and also used as its own thumbnail. The else-if branch runs only when
        // path is empty.
        if (!path.isEmpty()) {
            RequestBuilder<Bitmap> builder;
            if (url.isEmpty()) {
                builder = Glide.with(activity).asBitmap().load(path);
            } else {
                builder = Glide.with(activity).asBitmap().load(url);
            }
            RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap().load(path);
            builder = builder.thumbnail(requestBuilder);
            builder.into(profileImage);

        } else if (!url.isEmpty()) {
            RequestBuilder<Bitmap> builder = Glide.with(activity).asBitmap().load(url);
            builder.into(profileImage);
        }

        //Click listener on create post layout
        createPostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The create screen opens only when a connection exists, tagged cameFrom INTRO,
                // with NEW_TASK set on the intent. Without a connection, a toast is shown on the
                // first child of the activity's content view.
                if (ConnectivityHelper.isConnected(activity)) {
                    Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                    intent.putExtra("cameFrom", "INTRO");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                }else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }


            }
        });

        String json = helper.getStringPref(Utility.FEED_SETTINGS);
        Gson gsonObj = new Gson();
        Type type = null;
        type = new TypeToken<FeedSettings>() {
        }.getType();
        FeedSettings feedSettingsObj = gsonObj.fromJson(json, type);

        // Applies whatever flags are already saved, before the first page reply can change them.
        updateFunctionalityVisibility();

    }


    /**
     * Shows each of the four create-post icons unless its flag equals NO ignoring case. It then
     * hides all four when exactly one of poll, photo, video and intro is enabled, for example poll
     * YES and the other three NO. The whole bar is hidden only when poll, post, photo, video and
     * intro are all NO, so in that example the bar stays visible with no icons.
     */
    public void updateFunctionalityVisibility() {

        if (!helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")){
            photoIcon.setVisibility(View.VISIBLE);
        }else{
            photoIcon.setVisibility(View.GONE);
        }

        if (!helper.getStringPref("video_functionality").equalsIgnoreCase("NO")){
            videoIcon.setVisibility(View.VISIBLE);
        }else{
            videoIcon.setVisibility(View.GONE);
        }

        if (!helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")){
            introIcon.setVisibility(View.VISIBLE);
        }else{
            introIcon.setVisibility(View.GONE);
        }

        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")){
            pollIcon.setVisibility(View.VISIBLE);
        }else{
            pollIcon.setVisibility(View.GONE);
        }

        // When only a single option is enabled, all option icons are hidden
        if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")&&
                helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                &&helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                &&helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")){

            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);

        }

        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")&&
                !helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                &&helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                &&helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")){

            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);

        }


        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")&&
                helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                &&!helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                &&helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")){

            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);

        }

        if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")&&
                helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                &&helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                &&!helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")){

            pollIcon.setVisibility(View.GONE);
            photoIcon.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
            videoIcon.setVisibility(View.GONE);

        }


        // post_functionality is read only here; with post YES and every icon flag NO, the bar
        // shows with all icons hidden.
        if(helper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("post_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPostLayout.setVisibility(View.GONE);
        }else{
            createPostLayout.setVisibility(View.VISIBLE);
        }
    }



    /*** Update feed listener (delete, like, unlike, comment insert, comment delete, pin) ***/

    @Override
    public void onFeedAction(int position, String likeUnlike, String isLikeAdded, Feed likedFeed) {
        // isLikeAdded carries the action name. Each branch finds the first row whose id equals
        // likedFeed's id ignoring case, skipping null rows and rows without an id, updates that
        // row and notifies only its position. The row loops run only when an adapter exists.
        // "delete", "comment_add", "comment_delete" and "updatePosition" match ignoring case,
        // while "like_add" and "like_remove" must match exactly.
        if (isLikeAdded.equalsIgnoreCase("delete")){
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null) {
                        if (feeds.get(i).getId() != null) {
                            if (feeds.get(i).getId().equalsIgnoreCase(likedFeed.getId())) {
                                // The break right after the removal ends the loop, so the shifted
                                // indices are never read.
                                feeds.remove(i);
                                if (feedAdapter != null) {
                                    feedAdapter.notifyItemRemoved(i);
                                }

                                break;
                            }
                        }
                    }
                }
            }

            // After a delete, a list holding only the header brings the empty layouts back.
            if (feeds!=null && feeds.size()>1){
                feedList.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.GONE);
                createPostContainer.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }else {
                feedList.setVisibility(View.GONE);
                createPostContainer.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }

        if (isLikeAdded.equalsIgnoreCase("comment_add")) {
                   if (feedAdapter != null) {
                       for (int i = 0; i < feeds.size(); i++) {
                           if (feeds.get(i) != null) {
                               if (feeds.get(i).getId() != null) {
                                   if (feeds.get(i).getId().equalsIgnoreCase(likedFeed.getId())) {
                                       // The comment count is stored as a string; it must parse as
                                       // a decimal integer, and the result is written back as a
                                       // string, so "4" becomes "5".
                                       feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) + 1));
                                       if (feedAdapter != null) {
                                           feedAdapter.notifyItemChanged(i);
                                       }
                                       break;
                                   }
                               }
                           }
                       }
                   }
               }

               if (isLikeAdded.equalsIgnoreCase("comment_delete")) {
                   if (feedAdapter != null) {
                       for (int i = 0; i < feeds.size(); i++) {
                           if (feeds.get(i) != null) {
                               if (feeds.get(i).getId() != null) {
                                   if (feeds.get(i).getId().equalsIgnoreCase(likedFeed.getId())) {
                                       // Same parse as for an added comment, so "5" becomes "4".
                                       feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) - 1));
                                       if (feedAdapter != null) {
                                           feedAdapter.notifyItemChanged(i);
                                       }
                                       break;
                                   }
                               }
                           }
                       }
                   }
               }


                if (isLikeAdded.equals("like_add")) {
                    if (feedAdapter != null) {
                        for (int i = 0; i < feeds.size(); i++) {
                            if (feeds.get(i) != null) {
                                if (feeds.get(i).getId() != null) {
                                    if (feeds.get(i).getId().equalsIgnoreCase(likedFeed.getId())) {
                                        // The like count is copied from the incoming feed, or set
                                        // to "0" when it has none, and isLiked becomes YES.
                                        if (likedFeed.getLikes() != null) {
                                            feeds.get(i).setLikes(String.valueOf(likedFeed.getLikes()));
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
                }

                if (isLikeAdded.equals("like_remove")) {
                    if (feedAdapter != null) {
                        for (int i = 0; i < feeds.size(); i++) {
                            if (feeds.get(i) != null) {
                                if (feeds.get(i).getId() != null) {
                                    if (feeds.get(i).getId().equalsIgnoreCase(likedFeed.getId())) {
                                        // Mirrors like_add, but sets isLiked to NO.
                                        if (likedFeed.getLikes() != null) {
                                            feeds.get(i).setLikes(String.valueOf(likedFeed.getLikes()));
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
                    }
                }

                if (isLikeAdded.equalsIgnoreCase("updatePosition")) {
                    if (feedAdapter != null) {

                        // likeUnlike carries the pin state here. YES or 1 hands position to the
                        // adapter's pinFeed; anything else clears isPinned on the row at position
                        // and redraws the whole list. position is used as an index into feeds, so
                        // it must lie within the list.
                        if (likeUnlike.equalsIgnoreCase("YES") || likeUnlike.equalsIgnoreCase("1")) {
                            feedAdapter.pinFeed(position);
                        } else {
                            feeds.get(position).setIsPinned("0");
                            feedAdapter.notifyDataSetChanged();
                        }
                    }
                }
            }

    /*** Check feed array size and update layout accordingly ***/
    @Override
    public void onFeedsUpdated(int noOfPages, String callFrom, List<Feed> allFeeds) {
        // Only callFrom equal to YES (ignoring case) re-evaluates the layout, and the check uses
        // this fragment's own feeds size, where more than the header row means content.
        if (callFrom.equalsIgnoreCase("YES")) {
            if (feeds!=null && feeds.size()>1){
                feedList.setVisibility(View.VISIBLE);
                createPostContainer.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }else {
                feedList.setVisibility(View.GONE);
                createPostContainer.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }


    /*** Inflates the view  ***/

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Sets the static listeners to this, gathers context, activity, the API manager, the
        // helpers and the theme colour, then initialises the views, which depend on all of those.
        // firstResume is set here so every new view triggers one page-0 load in onResume.
        View rootView = inflater.inflate(R.layout.fragment_feed, container, false);

        //Saving this instance so it can talk to adapter
        insertListener = this;
        updateListener = this;
        loadListener = this;
        uploadListener = this;

        // getting context and activity
        context = getContext();
        activity = getActivity();
        feedApi = EventApiManager.getInstance(context);
        helper = new GeneralHelper(context);
        postStore = new PendingPostStore(context);
        themeColor=Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));

        //Calling initializations method
        initViews(rootView);
        firstResume = true;

        //Method for paginating feed
        feedList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // A load starts only when the last page has not been reached, no request is in
                // flight, and the last visible row is within prefetchThreshold rows of the end.
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!lastPageReached && !loading && (totalItemCount <= lastVisibleItem + prefetchThreshold)) {
                    loading = true;
                    //Add extra time loader to feed

                    if (feedAdapter != null) {
                        // The expanded check keeps a second loading row from being added;
                        // loadFeeds removes the row when the page arrives.
                        if (!feedAdapter.expanded) {
                            //Adding custom view to feed adapter to show progressbar
                            feedAdapter.addUploadingFeed();

                        }
                    }
                    // Requests currentPage, which the previous successful page already advanced,
                    // so this fetches the page after the last one loaded.
                    loadFeeds(currentPage, "load more");

                }

            }
        });

        //Pull to refresh with swipe refresh view
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh is refused while any pending post for the stored key has status
                // "Posting", because page 0 clears feeds, including upload rows. Each pending post
                // needs a non-null status for this check.
                posts = postStore.getFeedsForEvent(helper.getStringPref(Utility.PENDING_POST_KEY));
                boolean isPostPending = false;
                if (posts != null && posts.size() > 0) {
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            isPostPending = true;
                            break;
                        }
                    }
                } else {
                    isPostPending = false;
                }
                if (isPostPending) {
                    //Don't call any api
                    swipeRefresh.setRefreshing(false);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (ConnectivityHelper.isConnected(context)) {
                        // Paging state is reset, and outstanding calls are cancelled through the
                        // API manager before page 0 is requested. Dropping feedAdapter makes
                        // loadFeeds create and attach a new adapter.
                        currentPage = 0;
                        totalPages = 0;
                        loading = true;
                        lastPageReached = false;
                        feedApi.cancelPendingCalls();

                        if (feedAdapter != null) {
                            feedAdapter = null;
                        }
                        helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                        //Loading feeds from page 0 with paginate api
                        loadFeeds(currentPage, "swipe-refresh");
                    }else {
                        // Offline, the rows and paging state stay as they are; only a toast is
                        // shown and the spinner stops.
                        helper.showToast(viewGroup, "" + context.getResources().getString(R.string.internet_err));
                        swipeRefresh.setRefreshing(false);
                    }
                }
            }
        });


        return rootView;
    }

    /*** Loads the first page of the feed on the first resume ***/

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("Resume method of = " + IntroFeedFragment.class.getName());
        if (firstResume) {
            firstResume = false;
            currentPage = 0;
            // Dropping the adapter makes loadFeeds create and attach a new one for the first page.
            if (feedAdapter != null) {
                feedAdapter = null;
            }
            loadFeeds(currentPage, "on-create");
        }
    }

    /*** Called when a feed upload starts, to show the uploading feed in the list ***/

    @Override
    public void onPostCreated(String uploadId, String createdOn, String thumbPath, String height, String width, String gifPath, String titleTxt,
                                String description, String imagePath, String videoSubType, String imageSubType, String socialType, String postType, String pollQuestion, String startInMillis, String endInMillis, String commaSeperatedOptions, String pollIsOther, String pollType, ArrayList<String> clickableLinks) {
        // Builds a placeholder row for a post being uploaded, keyed by uploadId and marked
        // uploading, with fields chosen by socialType. PHOTO or SELFIE (exact case) keep the
        // thumbnail path and size. VIDEO keeps the video path and, for YOUTUBE, the thumbnail as
        // image URL. POLLS keeps the poll fields, and INTRO stores videoSubType as its intro type.
        // Any other type keeps thumbPath as image URL. postType becomes the upload status.
        Feed feed = new Feed();
        //feed-upload identifier
        feed.setUploadId(uploadId);

        if (socialType.equals("PHOTO") || socialType.equals("SELFIE")) {
            feed.setMediaPath(thumbPath);
            feed.setWidth(width);
            feed.setHeight(height);
            feed.setImageSubType(imageSubType);
        } else if (socialType.equals("VIDEO")) {
            feed.setVideoSubType(videoSubType);
            feed.setVideo(imagePath);
            if (videoSubType.equals("YOUTUBE")) {
                feed.setImageUrl(thumbPath);
            }
        }else if (socialType.equalsIgnoreCase("POLLS")){
            feed.setPollQuestion(pollQuestion);
            feed.setPollStartMilli(startInMillis);
            feed.setPollEndMilli(endInMillis);
            feed.setPollCommaSperatedOption(commaSeperatedOptions);
            feed.setPollIsOther(pollIsOther);
            feed.setPollType(pollType);
        }else if (socialType.equalsIgnoreCase("INTRO")){
            feed.setIntroType(videoSubType);
        } else {
            feed.setImageUrl(thumbPath);
        }

        //Feed attributes
        feed.setFeedType(socialType);
        feed.setInfo(createdOn);
        feed.setUrl(gifPath);
        feed.setTitle(titleTxt);
        feed.setDescription(description);
        feed.setUploading(true);

        feed.setUploadStatus(postType);

        //Check if adapter is already running then we will just append data and else we will create new adapter
        if (feedAdapter != null) {
            // Saving data
            feedAdapter.insertUploadedFeed(feed);
        } else {
            //If there is no adapter available
            feeds.clear();

            //Adding header item
            Feed headerFeed = new Feed();
            // With no adapter yet, feeds is reset to a header-only list, and an adapter is created
            // and attached before the placeholder is handed to it.
            headerFeed.setFeedType("HEADER");
            feeds.add(headerFeed);

            feedAdapter = new FeedAdapter(feeds,activity, context,"INTRO","","IntroEventFeedFragment");
            feedList.setAdapter(feedAdapter);
            // Saving data
            feedAdapter.insertUploadedFeed(feed);

            // Here the content test uses the adapter's item count rather than feeds.size().
            if (feeds!=null && feedAdapter.getItemCount()>1){
                feedList.setVisibility(View.VISIBLE);
                createPostContainer.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            }else {
                feedList.setVisibility(View.GONE);
                createPostContainer.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }

    }

    /*** on feed inserted event ***/
    @Override
    public void onFeedAdded(Feed feedNew) {
        // A finished post is inserted at index 1, right after the header, and only when an adapter
        // already exists; otherwise the call does nothing. If feeds is empty, add(1, …) throws
        // IndexOutOfBoundsException, which the catch prints, and the list stays unchanged.
        try {
            if (feeds != null && feedAdapter != null) {
                feeds.add(1, feedNew);
                if (feedAdapter != null) {
                    feedAdapter.notifyItemInserted(1);
                }
                feedList.setVisibility(View.VISIBLE);
                createPostContainer.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }

    }


}
