/*
 * Shows a paged feed of photo posts with a create-post bar, an empty state and swipe-to-refresh.
 * onCreateView publishes this instance through the static listener fields, builds the views
 * through initViews, and attaches a scroll listener and a refresh listener. onResume then asks
 * loadFeeds for page 0 once per created view. loadFeeds sends a "paginate_feed" request for
 * "PHOTO" and, on success, refills or appends to the shared feeds list, whose index 0 is a
 * "HEADER" entry. For page 0 it also saves the community flags that decide which create-post
 * buttons show. The listener callbacks (onFeedAction, onFeedsUpdated, onPostCreated, onFeedAdded)
 * edit that same list and notify the adapter, and each view decision counts the header as one
 * item.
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
import com.torritra.listener.FeedListListener;
import com.torritra.listeners.FeedUploadListener;
import com.torritra.interfaces.FeedUpdateListener;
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

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class PhotoFeedFragment extends Fragment implements FeedActionListener, FeedListListener, FeedUploadListener, FeedUpdateListener {
    /**
     * onCreateView assigns this instance to each of these static fields, so any code that reads
     * them reaches the most recently created fragment.
     */
    public static FeedActionListener feedActionListener;
    public static FeedListListener feedListListener;
    public static FeedUploadListener feedUploadListener;
    public static FeedUpdateListener feedInsertListener;

    //Views
    private RecyclerView feedRecycler;
    private LinearLayout noSearchResultLayout, noDataLayout;
    private RelativeLayout createPostRelLayout,feedRelativeLayout;
    private CardView createPostCard;

    private LinearLayout createPostLayout;
    private LinearLayout imageBgLayout;

    private TextView emptyText;
    private ImageView emptyImage;
    private ImageView videoButton;
    private ImageView photoButton;
    private ImageView pollButton;
    private ImageView introButton;

    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private CircularImageView profileImage;
    private TextView tellUsText;

    //Variables
    private int currentPage = 0;
    /**
     * Set from the server's total page count and cleared to 0 before a page 0 result is applied. A
     * value of 0 marks the feed as having no further pages.
     */
    private int totalPages = 0;
    /**
     * Refreshed from the layout manager's item count on every scroll state change, just before the
     * paging check.
     */
    private int lastItemCount;
    /**
     * A new page is asked for once the last visible position comes within this many items of the
     * end. For example, with 20 items and last visible position 15, 20 <= 15 + 5 holds and a
     * request starts.
     */
    private int prefetchThreshold = 5;

    /**
     * Set when a page request starts. It is cleared when the request answers, fails or cannot be
     * sent, which stops the scroll listener from sending duplicate requests.
     */
    private boolean isLoading = false;
    /**
     * Set in onSuccess when the page just read was the final one or totalPages is 0. While true,
     * the scroll listener sends no more requests; swipe-to-refresh sets it back to false.
     */
    private boolean isLastPage = false;
    /**
     * Lets onResume load the first page only once per created view.
     */
    private boolean firstResume = true;

    //objects
    private Activity activity;
    private Context context;
    /**
     * Read by the refresh listener to get the current user's pending posts, so that a refresh can
     * be skipped while a post is still posting.
     */
    private PendingPostStore userPrefs;
    private EventApiManager feedApi;
    private GeneralHelper generalHelper;

    private WrapContentLinearLayoutManager layoutManager;
    private FeedAdapter feedAdapter;
    /**
     * Handed to FeedAdapter when the adapter is built, then changed here in place before each
     * notify call. After a page 0 load, index 0 holds a "HEADER" entry, so real posts start at
     * index 1 and "size > 1" means at least one post.
     */
    private List<Feed> feeds = new ArrayList<>();
    /**
     * Replaced by the pending-post lookup on every swipe refresh.
     */
    private List<Post> posts = new ArrayList<>();
    /**
     * Parsed in onCreateView before initViews runs, because initViews colors the refresh spinner
     * with it.
     */
    private int themeColor;

    /*
     * Method used to initiate _view
     * param:View :- represnet _view.
     */
    public void initViews(View _view) {
        noSearchResultLayout = _view.findViewById(R.id.lin_no_search_result_found);
        noDataLayout = _view.findViewById(R.id.linNoDataFound);
        createPostRelLayout = _view.findViewById(R.id.relCreatePostMain);
        feedRelativeLayout = _view.findViewById(R.id.relFeedFragment);
        progressBar =_view.findViewById(R.id.progressBar);

        swipeRefreshLayout = _view.findViewById(R.id.swipeToRefresh);
        // Relies on themeColor having been set already; onCreateView parses it before calling
        // initViews.
        swipeRefreshLayout.setColorSchemeColors(themeColor);
        // Color.parseColor throws IllegalArgumentException when the saved theme color string is
        // not a color it can parse, so that preference must hold a valid color before this view is
        // built.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.themeColor)), PorterDuff.Mode.SRC_IN);
        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        emptyText = _view.findViewById(R.id.txtEmpty);
        emptyImage = _view.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
        feedRelativeLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        feedRecycler = _view.findViewById(R.id.recycleFeeds);
        // Kept in a field because the scroll listener reads its item count and last visible
        // position to decide when to fetch the next page.
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedRecycler.setLayoutManager(layoutManager);

        createPostCard = _view.findViewById(R.id.cardCreatePost);
        profileImage = _view.findViewById(R.id.profileImage);
        createPostLayout = _view.findViewById(R.id.linearCreatePost);

        introButton = createPostLayout.findViewById(R.id.ivIntroduce);
        videoButton = createPostLayout.findViewById(R.id.ivVideoUpload);
        pollButton = createPostLayout.findViewById(R.id.ivCreatePoll);
        photoButton = createPostLayout.findViewById(R.id.ivImageUpload);
        tellUsText = (TextView) _view.findViewById(R.id.txtTellUs);
        imageBgLayout = _view.findViewById(R.id.linearImageBG);

        // The cast needs the layout's background to be a GradientDrawable; any other drawable type
        // throws ClassCastException here.
        GradientDrawable drawable = (GradientDrawable) imageBgLayout.getBackground();
        drawable.setColor(Color.parseColor(generalHelper.getStringPref(Utility.themeColor)));

        createPostCard.setCardBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.themeColor)));
        String finalUrl = "";
        String finalImageName = "";

        String titleName = "";
        // titleName stays "" when no user name is saved, which sends the avatar choice below to
        // its second branch.
        if (!generalHelper.getStringPref(Utility.userName).isEmpty()) {
            titleName = generalHelper.getStringPref(Utility.userName);
        }

        // A name whose first character is a letter gets a URL built from that letter in upper case
        // with the flag true. For example, "maria" passes "M". Any other name, or no name, is
        // built from an empty name with the flag false.
        if (!titleName.equals("") && GeneralHelper.containsLetters("" + titleName.charAt(0))) {
            finalUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + titleName.charAt(0)).toUpperCase(), true);
        } else {
            finalUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, finalImageName, false);
        }

        String imageUrl = "";
        // imageUrl is the uploaded profile thumbnail under "profile/thumb/" and stays "" when no
        // profile image is saved.
        if (!generalHelper.getStringPref(Utility.profileImage).isEmpty()) {
            imageUrl = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.profileImage);
        }
        RequestBuilder<Bitmap> requestBuilder = null;

        // When both URLs exist, the uploaded thumbnail is the main image and the letter URL loads
        // as its thumbnail. Without an uploaded image, the letter URL serves as both. The last
        // branch runs only if finalUrl is empty.
        if (!finalUrl.isEmpty()) {
            if (!imageUrl.isEmpty()) {
                requestBuilder = Glide.with(activity).asBitmap().load(imageUrl);
            } else {
                requestBuilder = Glide.with(activity).asBitmap().load(finalUrl);
            }
            requestBuilder.thumbnail(Glide.with(activity).asBitmap().load(finalUrl)).into(profileImage);


        } else if (!imageUrl.isEmpty()) {
            Glide.with(activity).asBitmap().load(imageUrl).into(profileImage);
        }

        // The create-post bar opens CreateFeedPostActivity with cameFrom "PHOTO" only while
        // connected. Offline, it shows the internet error toast on the first child of the
        // activity's content view.
        createPostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (NetworkUtils.isConnected(activity)) {
                    Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                    intent.putExtra("cameFrom", "PHOTO");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity
                            .findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(view, context.getResources()
                            .getString(R.string.internet_err));
                }
            }
        });

        Gson gson = new Gson();
        String json = generalHelper.getStringPref(Utility.feedSettings);
        Type type = new TypeToken<FeedSettings>() {
        }.getType();
        FeedSettings feedSettings = gson.fromJson(json, type);
        // Applies the button visibility from whatever flags are saved now; loadFeeds calls this
        // again after it saves fresh flags from a page 0 response.
        updateFunctionalityVisibility();
    }

    /**
     * Method updates functionality visibility based on saved preferences.
     * Controls visibility of photo, video, intro, and poll upload buttons.
     */
    public void updateFunctionalityVisibility() {
        // Each button shows unless its flag equals "NO", ignoring case; any other value, including
        // "YES", counts as enabled.
        if (!generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            photoButton.setVisibility(View.VISIBLE);
        } else {
            photoButton.setVisibility(View.GONE);
        }

        if (!generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            videoButton.setVisibility(View.VISIBLE);
        } else {
            videoButton.setVisibility(View.GONE);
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


        // This block and the three after it hide all four buttons when exactly one of poll, photo,
        // video and intro is enabled. For example, with poll "YES" and the other three "NO", the
        // poll button set visible above is hidden again.
        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            if (generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
                if (generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
                    if (generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                        pollButton.setVisibility(View.GONE);
                        photoButton.setVisibility(View.GONE);
                        introButton.setVisibility(View.GONE);
                        videoButton.setVisibility(View.GONE);
                    }
                }
            }
        }


        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            if (!generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
                if (generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
                    if (generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                        pollButton.setVisibility(View.GONE);
                        photoButton.setVisibility(View.GONE);
                        introButton.setVisibility(View.GONE);
                        videoButton.setVisibility(View.GONE);
                    }
                }
            }
        }
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            if (generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
                if (!generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
                    if (generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                        pollButton.setVisibility(View.GONE);
                        photoButton.setVisibility(View.GONE);
                        introButton.setVisibility(View.GONE);
                        videoButton.setVisibility(View.GONE);
                    }
                }
            }
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            if (generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
                if (generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
                    if (!generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                        pollButton.setVisibility(View.GONE);
                        photoButton.setVisibility(View.GONE);
                        introButton.setVisibility(View.GONE);
                        videoButton.setVisibility(View.GONE);
                    }
                }
            }
        }


        // The whole create-post bar hides only when poll, post, photo, video and intro are all
        // "NO"; any other mix shows it. For example, with only post enabled the bar shows with
        // none of the four icon buttons.
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            if (generalHelper.getStringPref("post_functionality").equalsIgnoreCase("NO")) {
                if (generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
                    if (generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
                        if (generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                            createPostLayout.setVisibility(View.GONE);
                        } else {
                            createPostLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        createPostLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    createPostLayout.setVisibility(View.VISIBLE);
                }
            } else {
                createPostLayout.setVisibility(View.VISIBLE);
            }
        } else {
            createPostLayout.setVisibility(View.VISIBLE);
        }
    }


    /*
     * Method Override: used to respond for items user interactions
     */
    @Override
    public void onFeedAction(int feedPosition, String isPin, String action, Feed feed) {

        // Deletes the first entry whose id matches the given feed's id, ignoring case, and
        // notifies a single removal. Nothing is removed while the adapter is still null.
        if (action.equalsIgnoreCase("delete")) {
            if (feedAdapter != null) {
                for (int k = 0; k < feeds.size(); k++) {
                    if (feeds.get(k) != null && feeds.get(k).getId() != null && feeds.get(k).getId().equalsIgnoreCase(feed.getId())) {

                        feeds.remove(k);
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemRemoved(k);
                        }
                        break;
                    }
                }
            }
            // The threshold is 1 because the header counts as an item, so deleting the last real
            // post switches to the empty state.
            if (feeds != null && feeds.size() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostRelLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);

            } else {
                feedRecycler.setVisibility(View.GONE);
                createPostRelLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }

        // The comment count is kept as a string, so it is parsed, raised by one and stored back,
        // for example "4" becomes "5". A value that is not a number throws NumberFormatException.
        if (action.equalsIgnoreCase("comment_add")) {
            if (feedAdapter != null) {
                for (int k = 0; k < feeds.size(); k++) {
                    if (feeds.get(k) != null && feeds.get(k).getId() != null && feeds.get(k).getId().equalsIgnoreCase(feed.getId())) {
                        feeds.get(k).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(k).getCommentCount()) + 1));
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(k);
                        }
                        break;
                    }
                }
            }
        }

        // Same lookup as comment_add, lowering the stored count by one, for example "3" becomes
        // "2".
        if (action.equalsIgnoreCase("comment_delete")) {
            if (feedAdapter != null) {
                for (int k = 0; k < feeds.size(); k++) {
                    if (feeds.get(k) != null && feeds.get(k).getId() != null && feeds.get(k).getId().equalsIgnoreCase(feed.getId())) {

                        feeds.get(k).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(k).getCommentCount()) - 1));
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(k);
                        }
                        break;
                    }
                }
            }
        }

        // Unlike the other actions, like_add and like_remove are matched with case-sensitive
        // equals. The like count is copied from the incoming feed, with "0" if it has none, and
        // isLiked is set to "YES".
        if (action.equals("like_add")) {
            if (feedAdapter != null) {
                for (int k = 0; k < feeds.size(); k++) {
                    if (feeds.get(k) != null && feeds.get(k).getId() != null && feeds.get(k).getId().equalsIgnoreCase(feed.getId())) {
                        // This logs the old like count before the new value is applied.
                        System.out.println("previous likes " + feeds.get(k).getLikes());

                        if (feed.getLikes() != null) {
                            feeds.get(k).setLikes(String.valueOf(feed.getLikes()));
                        } else {
                            feeds.get(k).setLikes("0");
                        }

                        feeds.get(k).setIsLiked("YES");
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(k);
                        }
                        break;
                    }
                }
            }
        }

        // Copies the incoming like count the same way, falling back to "0", and sets isLiked to
        // "NO".
        if (action.equals("like_remove")) {
            if (feedAdapter != null) {
                for (int k = 0; k < feeds.size(); k++) {
                    if (feeds.get(k) != null && feeds.get(k).getId() != null && feeds.get(k).getId().equalsIgnoreCase(feed.getId())) {
                        if (feed.getLikes() != null) {
                            feeds.get(k).setLikes(String.valueOf(feed.getLikes()));
                        } else {
                            feeds.get(k).setLikes("0");
                        }

                        feeds.get(k).setIsLiked("NO");
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(k);
                        }
                        break;
                    }
                }
            }
        }

        // Unlike the id lookups above, feedPosition is used directly as an index into feeds, so it
        // has to be a valid position. "YES" or "1" pins through the adapter; any other value
        // clears isPinned to "0" on that entry and redraws the whole list.
        if (action.equalsIgnoreCase("updatePosition")) {
            if (feedAdapter != null) {
                if (isPin.equalsIgnoreCase("YES") || isPin.equalsIgnoreCase("1")) {
                    feedAdapter.pinFeed(feedPosition);
                } else {
                    feeds.get(feedPosition).setIsPinned("0");
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * Method Override: used to respond for items user interactions
     *
     * @param position :- Represent position of the upcoming list item in Adapter/List.
     *                 param:list :- List containing data of all loaded items.
     */
    @Override
    public void onFeedsUpdated(int position, String isEmpty, List<Feed> list) {
        // Only the "YES" case does anything. It decides between the list and the empty state from
        // this class's own feeds size, where 1 means only the header is left.
        if (isEmpty.equalsIgnoreCase("YES")) {
            if (feeds != null && feeds.size() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostRelLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                createPostRelLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /*
     * Method to call Api for fetching Feeds.
     * param:pageNo :- represent page number.
     */
    private void loadFeeds(int pageNo, String scrollStatus) {
        // The empty-state views and text are cleared before each request, so a message from an
        // earlier attempt is not left showing while this page loads.
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (NetworkUtils.isConnected(context)) {
            // The full-screen spinner is used only for page 0, and not while the swipe spinner is
            // already showing, so both never run at once.
            if (pageNo == 0) {
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                if (!swipeRefreshLayout.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            BodyParameterClass bodyParameterClassFeed = new BodyParameterClass(generalHelper);
            // Pages are zero-based and sent as strings, so the first request carries "0".
            bodyParameterClassFeed.current_page = pageNo + "";
            bodyParameterClassFeed.selected_feed = "PHOTO";

            // The callback runs after this method has returned; pageNo is captured so the callback
            // knows which page it is answering.
            feedApi.fetchMainResponse(activity, "paginate_feed", bodyParameterClassFeed, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    // isLoading is cleared first so the scroll listener can ask for the next page
                    // once this one is applied.
                    progressBar.setVisibility(View.GONE);
                    isLoading = false;
                    feedRecycler.setVisibility(View.VISIBLE);

                    // A page 0 answer empties the list and puts back only the header before any
                    // status check. A failed or null page 0 response therefore still leaves the
                    // header in place.
                    if (pageNo == 0) {
                        if (feeds != null) {
                            feeds.clear();
                            Feed feed = new Feed();
                            feed.setFeedType("HEADER");
                            feeds.add(feed);
                        }
                    }

                    // Pairs with the addUploadingFeed call that the scroll listener makes when
                    // expanded is false, removing that row once the page has answered.
                    if (feedAdapter != null && feedAdapter.expanded)
                        feedAdapter.removeLoader();
                    swipeRefreshLayout.setRefreshing(false);

                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {

                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                                Data data = mainResponse.getData();
                                //functionality seeting
                                if (data != null) {

                                    // The saved role is replaced only when the response carries a
                                    // non-empty one.
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")){
                                        generalHelper.saveEncryptedPref(Utility.userRole, data.getUserRole());
                                    }


                                    // On page 0 all eight flags are reset to "YES". Only fields
                                    // the server sends as "NO", ignoring case, overwrite them, so
                                    // a null or any other value leaves the feature enabled. For
                                    // example, a POLL of "no" is saved as "no", which the
                                    // visibility checks still treat as off.
                                    if (pageNo == 0) {

                                        generalHelper.saveEncryptedPref("agenda_functionality", "YES");
                                        generalHelper.saveEncryptedPref("poll_functionality", "YES");
                                        generalHelper.saveEncryptedPref("post_functionality", "YES");
                                        generalHelper.saveEncryptedPref("vote_functionality", "YES");
                                        generalHelper.saveEncryptedPref("comment_functionality", "YES");
                                        generalHelper.saveEncryptedPref("photo_functionality", "YES");
                                        generalHelper.saveEncryptedPref("video_functionality", "YES");
                                        generalHelper.saveEncryptedPref("intro_functionality", "YES");
                                        if (data.getCommunityFunctionality() != null) {
                                            CommunityFunctionality commFUnctio = data.getCommunityFunctionality();
                                            if (commFUnctio.getAGENDA() != null) {
                                                if (commFUnctio.getAGENDA().equalsIgnoreCase("NO")) {
                                                    generalHelper.saveEncryptedPref("agenda_functionality", commFUnctio.getAGENDA());
                                                }
                                            }
                                            if (commFUnctio.getPOLL() != null) {

                                                if (commFUnctio.getPOLL().equalsIgnoreCase("NO")) {
                                                    generalHelper.saveEncryptedPref("poll_functionality", commFUnctio.getPOLL());
                                                }
                                            }
                                            if (commFUnctio.getPOST() != null) {
                                                if (commFUnctio.getPOST().equalsIgnoreCase("NO")) {
                                                    generalHelper.saveEncryptedPref("post_functionality", commFUnctio.getPOST());
                                                }
                                            }
                                            if (commFUnctio.getVOTE() != null) {
                                                if (commFUnctio.getVOTE().equalsIgnoreCase("NO")) {
                                                    generalHelper.saveEncryptedPref("vote_functionality", commFUnctio.getVOTE());
                                                }
                                            }
                                            if (commFUnctio.getCOMMENT() != null) {
                                                if (commFUnctio.getCOMMENT().equalsIgnoreCase("NO")) {
                                                    generalHelper.saveEncryptedPref("comment_functionality", commFUnctio.getCOMMENT());
                                                }
                                            }
                                            if (commFUnctio.getPHOTO() != null) {
                                                if (commFUnctio.getPHOTO().equalsIgnoreCase("NO")) {
                                                    generalHelper.saveEncryptedPref("photo_functionality", commFUnctio.getPHOTO());
                                                }
                                            }

                                            if (commFUnctio.getVIDEO() != null) {
                                                if (commFUnctio.getVIDEO().equalsIgnoreCase("NO")) {
                                                    generalHelper.saveEncryptedPref("video_functionality", commFUnctio.getVIDEO());
                                                }
                                            }
                                            if (commFUnctio.getINTRO() != null) {
                                                if (commFUnctio.getINTRO().equalsIgnoreCase("NO")) {
                                                    generalHelper.saveEncryptedPref("intro_functionality", commFUnctio.getINTRO());
                                                }
                                            }
                                        }
                                        // Runs after every flag is written, so the buttons reflect
                                        // this response rather than the earlier saved values.
                                        updateFunctionalityVisibility();

                                    }

                                    // New posts are appended to the shared list. The adapter is
                                    // built on the first non-empty page with that list and is only
                                    // notified after that.
                                    if (data.getFeeds() != null && data.getFeeds().size() > 0) {
                                        feeds.addAll(data.getFeeds());
                                        if (feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feeds, activity, context, "PHOTO", "", "PhotoEventFeedFragment");
                                            feedRecycler.setAdapter(feedAdapter);
                                        } else {
                                            feedAdapter.notifyDataSetChanged();
                                        }
                                        isLoading = false;
                                    } else if (pageNo == 0) {
                                        if (feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feeds, activity, context, "PHOTO", "", "PhotoEventFeedFragment");
                                            feedRecycler.setAdapter(feedAdapter);
                                        } else {
                                            feedAdapter.notifyDataSetChanged();
                                        }
                                    }

                                    // Cleared for page 0 so a count kept from an earlier load
                                    // cannot carry over when the server sends none.
                                    if (pageNo == 0)
                                        totalPages = 0;

                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();

                                    // Example: with totalPages 3 and currentPage 0, the page
                                    // counter becomes 1; once currentPage reaches 2, 3 - 1 == 2
                                    // marks the last page. currentPage moves only here, so a page
                                    // that failed is asked for again with the same number.
                                    if (totalPages == 0 || (totalPages - 1) == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }

                        } else {
                            // Any status other than 200 is handed on as strings, and the list
                            // state is then decided below.
                            generalHelper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }
                    }

                    // Runs for every success outcome, including a null response. A list holding
                    // only the header shows the empty state.
                    if (feeds != null && feeds.size() > 1) {
                        feedRecycler.setVisibility(View.VISIBLE);
                        createPostRelLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    } else {
                        feedRecycler.setVisibility(View.GONE);
                        createPostRelLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    }
                }

                // On failure the loading flags and spinners are reset and the loader row is
                // removed, while currentPage is left as is, so the next scroll retries the same
                // page.
                @Override
                public void onError(String errorMessage) {
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);

                    if (feedAdapter != null && feedAdapter.expanded)
                        feedAdapter.removeLoader();

                    // && binds tighter than ||, so the list stays visible if feeds holds anything
                    // or this was a later page. The empty state shows only when a page 0 request
                    // fails while feeds is empty.
                    if (feeds != null && feeds.size() != 0 || pageNo != 0) {
                        feedRecycler.setVisibility(View.VISIBLE);
                        createPostRelLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    } else {
                        feedRecycler.setVisibility(View.GONE);
                        createPostRelLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            // Offline there is no callback, so this branch resets the same loading flags, spinners
            // and loader row that the callbacks would.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);

            if (feedAdapter != null && feedAdapter.expanded)
                feedAdapter.removeLoader();

            // Only a page 0 attempt swaps to the internet error text and image; a later page
            // leaves the loaded list on screen.
            if (pageNo == 0) {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                emptyImage.setImageResource(R.drawable.internet);
                feedRecycler.setVisibility(View.GONE);
                createPostRelLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else
                emptyText.setText("");
        }
    }


    /*
     * Inflates the layout, sets up helpers and listeners, and wires paging and swipe-to-refresh.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated without attaching to container; the fragment manager adds the
        // returned view itself.
        View _view = inflater.inflate(R.layout.fragment_feed, container, false);

        feedUploadListener = this;

        // context and activity are captured here, and the later network callbacks and click
        // listeners use these same references.
        context = getContext();
        activity = getActivity();
        feedApi = EventApiManager.getInstance(context);
        generalHelper = new GeneralHelper(context);
        userPrefs = new PendingPostStore(context);

        // Parsed before initViews because initViews colors the refresh spinner with it.
        themeColor = Color.parseColor(generalHelper.getStringPref(Utility.themeColor));


        feedActionListener = this;
        feedListListener = this;
        feedInsertListener = this;

        initViews(_view);
        // Set again for every new view, so the next onResume loads page 0 even if an earlier view
        // of this fragment already did.
        firstResume = true;

        // The paging check runs only when the scroll state changes, not on every scrolled pixel.
        feedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                lastItemCount = layoutManager.getItemCount();

                final int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Needs more pages to exist, no request already running, and the end of the list
                // within prefetchThreshold items of the last visible position.
                if (!isLastPage && !isLoading && (lastItemCount <= (lastVisibleItem + prefetchThreshold))) {
                    // Raised before the request so that further state changes cannot start a
                    // second request for the same page.
                    isLoading = true;
                    // With no adapter yet, no loader row is added; otherwise a row is added only
                    // while expanded is false.
                    if (feedAdapter != null) {
                        if (!feedAdapter.expanded)
                            feedAdapter.addUploadingFeed();
                    }

                    // currentPage already points to the next page, because the previous successful
                    // load advanced it.
                    loadFeeds(currentPage, "load more");
                }
            }
        });

        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh is skipped while any pending post for the current user has status
                // "Posting", ignoring case; the spinner is simply stopped and the list is left as
                // it is.
                posts = userPrefs.getFeedsForEvent(generalHelper.getStringPref(Utility.userId));
                boolean isPostingPresent = false;

                if (posts != null && posts.size() > 0) {
                    for (int i = 0; i < posts.size(); i++) {
                        if (posts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            isPostingPresent = true;
                            break;
                        }
                    }
                }

                if (!isPostingPresent) {
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity
                            .findViewById(android.R.id.content))
                            .getChildAt(0);

                    if (NetworkUtils.isConnected(context)) {
                        // Paging state is reset and isLoading is raised so the scroll listener
                        // stays quiet during the refresh. The adapter is dropped so the page 0
                        // answer builds a new one over the cleared list. cancelPendingCalls runs
                        // before the new request is sent.
                        currentPage = 0;
                        totalPages = 0;
                        isLoading = true;
                        isLastPage = false;
                        feedApi.cancelPendingCalls();
                        feedAdapter = null;
                        generalHelper.showToast(view, "" + context.getResources().getString(R.string.syncing));
                        loadFeeds(currentPage, "swipe-refresh");
                    } else {
                        generalHelper.showToast(view, "" + context.getResources().getString(R.string.internet_err));
                        // Offline, the spinner must be stopped here because no request is sent
                        // that would stop it.
                        swipeRefreshLayout.setRefreshing(false);
                    }
                } else {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        });
        return _view;
    }

    /**
     * Method called on fragment resume.
     * Loads feeds for first time only.
     */
    @Override
    public void onResume() {
        // Only the first resume after onCreateView loads data; later resumes keep the list as it
        // is.
        super.onResume();
        System.out.println("Resume method of = " + PhotoFeedFragment.class.getName());
        if (firstResume) {
            firstResume = false;
            currentPage = 0;
            // The adapter is dropped so the page 0 success builds and attaches a new one over the
            // refilled list.
            feedAdapter = null;
            loadFeeds(currentPage, "on-create");
        }
    }


    /**
     * Builds a local Feed from the upload details, marks it as uploading and hands it to the
     * adapter for insertion. Which fields are filled depends on feedType: "PHOTO" and "SELFIE"
     * match case-sensitively, "POLLS" and "INTRO" ignore case, and any other type stores
     * displayUrl as its image URL.
     */
    @Override
    public void onPostCreated(
            String uploadId,
            String cameFrom,
            String displayUrl,
            String height,
            String width,
            String url,
            String title,
            String description,
            String videoUrl,
            String subType,
            String imageSubType,
            String feedType,
            String uploadStatus,
            String pollQuestion,
            String pollStartTime,
            String pollEndTime,
            String pollCommaSeperatedOptions,
            String pollIsOther,
            String pollType,
            ArrayList<String> pollOptions
    ) {

        Feed feed = new Feed();
        feed.setUploadId(uploadId);
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
            feed.setMediaPath(displayUrl);
            feed.setHeight(height);
            feed.setWidth(width);
            feed.setImageSubType(imageSubType);
        } else if (feedType.equals("VIDEO")) {
            feed.setVideoSubType(subType);
            feed.setVideo(videoUrl);
            // A display image is kept only for "YOUTUBE" videos; other video subtypes carry only
            // the video URL.
            if (subType.equals("YOUTUBE")) {
                feed.setImageUrl(displayUrl);
            }
        } else if (feedType.equalsIgnoreCase("POLLS")) {
            feed.setPollQuestion(pollQuestion);
            feed.setPollStartMilli(pollStartTime);
            feed.setPollEndMilli(pollEndTime);
            feed.setPollCommaSperatedOption(pollCommaSeperatedOptions);
            feed.setPollIsOther(pollIsOther);
            feed.setPollType(pollType);
        } else if (feedType.equalsIgnoreCase("INTRO")) {
            feed.setIntroType(subType);
        } else {
            feed.setImageUrl(displayUrl);
        }
        // These fields are set for every feed type after the type-specific ones.
        feed.setFeedType(feedType);
        feed.setInfo(cameFrom);
        feed.setUrl(url);
        feed.setTitle(title);
        feed.setDescription(description);
        feed.setUploading(true);
        feed.setUploadStatus(uploadStatus);
        // With an adapter, the adapter inserts the post. Without one, the list is reset to just
        // the header, a new adapter is attached, and the post is inserted into it.
        if (feedAdapter != null) {
            feedAdapter.insertUploadedFeed(feed);
        } else {

            feeds.clear();
            Feed feedHeader = new Feed();
            feedHeader.setFeedType("HEADER");

            feeds.add(feedHeader);

            feedAdapter = new FeedAdapter(feeds, activity, context, "PHOTO", "", "PhotoEventFeedFragment");
            feedRecycler.setAdapter(feedAdapter);
            feedAdapter.insertUploadedFeed(feed);

            // The count is taken from the adapter after the insert, so a value above 1 means the
            // post was added next to the header.
            if (feeds != null && feedAdapter.getItemCount() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostRelLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                createPostRelLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Inserts a newly posted feed right below the header.
     */
    @Override
    public void onFeedAdded(Feed feed) {
        // Runs only when both the list and the adapter exist. The post goes to index 1, just below
        // the header. If the list is empty, add(1, ...) throws IndexOutOfBoundsException, which
        // the catch prints while leaving the views unchanged.
        try {
            if (feeds != null && feedAdapter != null) {
                feeds.add(1, feed);
                if (feedAdapter != null) {
                    feedAdapter.notifyItemInserted(1);
                }
                // A post has just been added, so the list is shown and every empty-state view is
                // hidden without checking the size.
                feedRecycler.setVisibility(View.VISIBLE);
                createPostRelLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
