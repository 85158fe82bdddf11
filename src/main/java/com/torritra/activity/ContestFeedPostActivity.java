/*
 * Shows one contest's entry feed with paging, sorting, pull-to-refresh and entries that are still
 * uploading or failed locally. onCreate reads the contest's settings and times from the intent,
 * derives its status and subtitle, and registers itself in three static listener fields. It then
 * requests page 0 through a FeedResponseCallback, which writes results back into the
 * package-private fields here. Scrolling near the bottom requests pageNumber; a refresh or a sort
 * choice resets paging and drops the adapter, so the next page-0 response builds a new one. Edits
 * reported elsewhere arrive through onFeedAction, onFeedsUpdated and onPostCreated and change the
 * shared feeds list in place.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.adapter.ContestFeedAdapter;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.listener.FeedActionListener;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.FeedUpdateListener;
import com.torritra.helper.AnalyticsHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.ContestPost;
import com.torritra.reponsemodels.Feed;

import java.util.ArrayList;
import java.util.List;

import nl.dionsegijn.konfetti.KonfettiView;

public class ContestFeedPostActivity extends AppCompatActivity implements FeedActionListener3, FeedActionListener, FeedUpdateListener {

    /**
     * Same object as this; passed where an Activity argument is needed.
     */
    Activity activity;
    /**
     * Application context taken in onCreate; used for resources, helpers, the adapter and the
     * intents started from here.
     */
    Context appContext;
    private String title = "";
    /**
     * Contest settings from the intent, later overwritten by the server's contest info;
     * videoDuration stays "15" unless the server sends a value.
     */
    String subTitle = "", contestId = "", contestStatus = "", attachmentType = "", videoDuration = "15";
    /**
     * Mirrors whether the participate button was hidden, so showParticipateButton restores it only
     * after a hide.
     */
    boolean participateHidden = false;
    boolean multipleEntriesAllowed = false;
    /**
     * Character limits forwarded to the entry screen; the response sets "0" when the server gives
     * none.
     */
    String maxChar = "", minChar = "";
    /**
     * Integer flags from contest info; both go to the entry screen, and isAttendeeCanComment also
     * goes to each new adapter.
     */
    int isAttachmentMandatory = 0, isAttendeeCanComment = 0;
    /**
     * pageNumber is the next page to request and is advanced only by FeedResponseCallback;
     * totalPages comes from the last response, where 0 ends paging and -1 keeps it going.
     */
    int pageNumber = 0, totalPages = 0;
    /**
     * isLoading blocks scroll-triggered requests until a response with entries or a sort change
     * clears it; noMorePages stops them until refresh or sort resets paging.
     */
    boolean isLoading = false, noMorePages = false;
    /**
     * Adapter item count read at each qualifying scroll event and compared with the last visible
     * position.
     */
    private int lastItemCount;
    @SuppressWarnings("FieldCanBeLocal")
    private final int prefetchThreshold = 5;
    /**
     * Static handles to the current instance, set in onCreate and set to null in onDestroy.
     */
    public static FeedActionListener3 feedActionListener;
    public static FeedActionListener feedListListener;
    public static FeedUpdateListener contestPostListener;
    /**
     * Backing list handed to every adapter built here; responses, failed-post retries and listener
     * callbacks edit it in place and then notify the adapter rather than replacing the list.
     */
    List<Feed> feeds = new ArrayList<>();
    /**
     * Contest start and end times as numeric strings, parsed with Long only when non-empty; empty
     * means unknown.
     */
    String endMilli = "", startMilli = "";
    /**
     * "YES" from the intent forces the winner confetti on the next first-page response that has
     * entries; it is then set to "NO".
     */
    String showWinnerAnimation = "";
    /**
     * Set only when the confetti was forced, and then keeps that showing out of the database.
     */
    boolean winnerAnimationShown = false;

    private Toolbar toolbar;
    LinearLayoutManager layoutManager;
    SwipeRefreshLayout swipeRefresh;
    private TextView toolbarTitle, emptyText;
    TextView toolbarSubTitle;
    private ImageView emptyImage;
    ProgressBar progressBar;
    RecyclerView feedRecycler;
    private NestedScrollView nestedScrollView;
    LinearLayout noResultLayout, participateLayout, photoCardLayout, contestImageTextLayout;
    ContestFeedAdapter feedAdapter;
    ImageView contestImage;
    TextView captionText, expandText;
    KonfettiView confettiView;
    private Animation slideUpAnimation, slideDownAnimation;
    TwoLevelCircularProgressBar circularProgressBar;
    /**
     * Local store of this user's contest posts, queried by event and contest id and updated with
     * upload statuses.
     */
    private AnalyticsHelper contestPostStore;
    /**
     * Snapshot of stored posts, loaded in onCreate and reloaded on refresh; retryFailedPosts turns
     * each one into a failed uploading feed.
     */
    private List<ContestPost> contestPosts = new ArrayList<>();
    GeneralHelper generalHelper;
    RequestOptions requestOptions;
    MenuItem documentMenuItem;
    /**
     * Document link and type from contest info, passed to the document screen; the type is -1 when
     * the contest has no document.
     */
    String documentUrl = "";
    int documentType = -1;
    /**
     * Empty for default order, "1" for recent first, "2" for most liked; sent as the sort
     * parameter only when non-empty.
     */
    private String sortOrder = "";
    private MenuItem filterMenuItem;

    private EventApiManager apiRequester;

    /**
     * Binds and themes the views. It must run after setContentView and after the extras are read,
     * because it sets the toolbar text from title and subTitle.
     */
    private void initViews() {
        apiRequester = new EventApiManager(appContext);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        circularProgressBar = findViewById(R.id.circularProgressBarPhoto);
        photoCardLayout = findViewById(R.id.linearPhotoCard);
        contestImageTextLayout = findViewById(R.id.contestImageText);
        contestImage = findViewById(R.id.ivPhotoCard);
        emptyImage = findViewById(R.id.imgEmpty);
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarSubTitle = toolbar.findViewById(R.id.toolbar_sub_title);
        captionText = findViewById(R.id.txtCaption);
        expandText = findViewById(R.id.txtExpandText);
        swipeRefresh = findViewById(R.id.swipeToRefresh);
        feedRecycler = findViewById(R.id.recycleContestFeed);
        participateLayout = findViewById(R.id.linParticipate);
        progressBar = findViewById(R.id.progressBar);
        nestedScrollView = findViewById(R.id.nestedScrollEntryContest);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The theme colour preference goes through Color.parseColor, which throws
        // IllegalArgumentException if the value is empty or not a colour.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        setSupportActionBar(toolbar);
        layoutManager = new LinearLayoutManager(appContext);
        feedRecycler.setLayoutManager(layoutManager);
        // The list sits inside the NestedScrollView, so it does not scroll by itself, and paging
        // is driven by that scroll view's listener in onCreate.
        feedRecycler.setNestedScrollingEnabled(false);
        feedRecycler.setBackgroundColor(appContext.getResources().getColor(R.color.event_feed_color));
        requestOptions = new RequestOptions();
        requestOptions.priority(Priority.HIGH);
        requestOptions.error(R.drawable.section_image_placeholde_wide);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        toolbarTitle.setTypeface(generalHelper.loadFont(Utility.FONT_REGULAR));
        toolbarSubTitle.setTypeface(generalHelper.loadFont(Utility.FONT_REGULAR));
        toolbarTitle.setText(title);
        toolbarSubTitle.setText(subTitle);
        int colorAccent = Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR));
        swipeRefresh.setColorSchemeColors(colorAccent);

        slideUpAnimation = AnimationUtils.loadAnimation(appContext, R.anim.slide_up_fast);
        slideDownAnimation = AnimationUtils.loadAnimation(appContext, R.anim.slide_down_fast);
        confettiView = findViewById(R.id.viewKonfetti);
        if (endMilli != null && !endMilli.equalsIgnoreCase("")) {
            generalHelper.isExpired(Long.valueOf(endMilli));
        }
    }

    /**
     * Requests one page of this contest's entries; the FeedResponseCallback for that page applies
     * the result. When offline it never calls the server and only settles the UI: it shows the
     * connection error and keeps the list visible if entries are already loaded.
     */
    public void loadFeeds(final int page, String sort) {
        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            emptyImage.setImageDrawable(appContext.getResources().getDrawable(R.drawable.empty_contest_icon));

            // The full-screen spinner is for first pages only; pull-to-refresh has its own
            // indicator, and later pages use the adapter's loading row.
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            // The server receives status, contest id and page; sort is added only when set, so
            // default order sends none.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.status = contestStatus;
            bodyParameterClass.contestId = contestId;
            bodyParameterClass.current_page = "" + page;
            if (!sort.isEmpty())
                bodyParameterClass.sort = sort;
            apiRequester.refetchMainResponse(activity, "contest_by_id", bodyParameterClass, new FeedResponseCallback(this, page));

        } else {
            emptyText.setText(getResources().getString(R.string.internet_err));
            emptyImage.setImageDrawable(appContext.getResources().getDrawable(R.drawable.internet));
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            // The loading row from a scroll-triggered attempt is removed here, since no response
            // will arrive to remove it.
            if (feedAdapter != null && feedAdapter.isLoadingMore)
                feedAdapter.removeLoadingItem();
            if (feeds != null && feeds.size() != 0) {
                feedRecycler.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Hides the participate button only for single-entry contests; in multi-entry contests it
     * stays after a post.
     */
    public void hideParticipateButton() {
        if (!multipleEntriesAllowed) {
            participateHidden = true;
            participateLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Bottom sheet with two mutually exclusive checkboxes for the sort order. Picking one by touch
     * dismisses the sheet, resets paging and the adapter, and reloads page 0 with the new order;
     * unchecking the current choice returns to default order.
     */
    public void showSortDialog() {
        final View bottomSheetView = getLayoutInflater().inflate(R.layout.bottomsheet_agenda_sort, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(bottomSheetView);
        final TextView headerText = bottomSheetView.findViewById(R.id.tvHeader);
        final CheckBox radioMostLiked = bottomSheetView.findViewById(R.id.rdMostLiked);
        final CheckBox radioRecently = bottomSheetView.findViewById(R.id.rdRecentFirst);
        headerText.setText(getResources().getString(R.string.sort_entries_by));
        radioRecently.setText(getResources().getString(R.string.recent));
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.parseColor("#C8C8C8"),
                        Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR))
                }
        );
        headerText.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        CompoundButtonCompat.setButtonTintList(radioMostLiked, colorStateList);
        CompoundButtonCompat.setButtonTintList(radioRecently, colorStateList);
        // The checkboxes reflect sortOrder: "1" checks recent, "2" checks most liked, and any
        // other value leaves both unchecked.
        if (sortOrder.equalsIgnoreCase("1")) {
            radioRecently.setChecked(true);
            radioMostLiked.setChecked(false);
        } else {
            radioRecently.setChecked(false);
        }
        if (sortOrder.equalsIgnoreCase("2")) {
            radioMostLiked.setChecked(true);
            radioRecently.setChecked(false);
        } else {
            radioMostLiked.setChecked(false);
        }


        radioRecently.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // isPressed separates touches from the programmatic setChecked calls, including
                // the one each listener makes on the other box, so clearing the other box does not
                // start a second load.
                if (compoundButton.isPressed()) {
                    try {
                        bottomSheetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    pageNumber = 0;
                    isLoading = false;
                    noMorePages = false;
                    totalPages = 0;
                    // Dropping the adapter makes the page-0 response build a fresh one instead of
                    // notifying the old; the old adapter stays attached until then.
                    feedAdapter = null;
                    if (isChecked) {
                        sortOrder = "1";
                        radioMostLiked.setChecked(false);
                    } else {
                        sortOrder = "";
                    }
                    loadFeeds(pageNumber, sortOrder);

                }
            }
        });

        radioMostLiked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (compoundButton.isPressed()) {
                    try {
                        bottomSheetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    pageNumber = 0;
                    isLoading = false;
                    noMorePages = false;
                    totalPages = 0;
                    feedAdapter = null;
                    if (isChecked) {
                        sortOrder = "2";
                        radioRecently.setChecked(false);
                    } else {
                        sortOrder = "";
                    }
                    loadFeeds(pageNumber, sortOrder);

                }
            }
        });


        bottomSheetDialog.show();
    }

    /**
     * Applies an edit made elsewhere to the matching entry, found by case-insensitive id, with the
     * action string picking the edit. Only the first match changes. Without an adapter nothing
     * happens, except that delete still updates the empty state.
     */
    @Override
    public void onFeedAction(int position, String isPrinned, String action, Feed feed) {
        if (action.equalsIgnoreCase("delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // The loop stops at the first match, so removing by index cannot skip an
                        // element; the participate button is then shown again if it had been
                        // hidden.
                        feeds.remove(i);

                        if (feedAdapter != null) {
                            feedAdapter.notifyItemRemoved(i);
                        }
                        showParticipateButton();
                        break;
                    }
                }
            }
            if (feeds == null || feeds.size() == 0) {
                feedRecycler.setVisibility(View.GONE);
                // With no entries left, the empty layout shows only when the contest image/caption
                // block is hidden.
                if (contestImageTextLayout.getVisibility() == View.GONE) {
                    noResultLayout.setVisibility(View.VISIBLE);
                } else {
                    noResultLayout.setVisibility(View.GONE);
                }
            } else {
                feedRecycler.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            }
        }

        if (action.equalsIgnoreCase("comment_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // Comment counts are stored as strings and parsed here, e.g. "4" becomes
                        // "5"; a null or non-numeric count throws NumberFormatException.
                        feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) + 1));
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
                        // Decrements the same string count, e.g. "5" becomes "4".
                        feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) - 1));
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }

        // Unlike the actions above, the like actions compare case-sensitively; the new count is
        // taken from the incoming feed rather than incremented, with "0" when it has none.
        if (action.equals("like_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        // This logs the stored like count before it is replaced.
                        System.out.println("previous likes " + feeds.get(i).getLikes());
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

        // Same as like_add, but marks the entry "NO".
        if (action.equals("like_remove")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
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

        // position indexes feeds directly, and a position outside it throws
        // IndexOutOfBoundsException. A pinned flag of YES or 1 asks the adapter to pin; any other
        // value clears the flag to "0" and redraws everything.
        if (action.equalsIgnoreCase("updatePosition")) {
            if (feedAdapter == null)
                return;
            if (isPrinned.equalsIgnoreCase("YES") || isPrinned.equalsIgnoreCase("1")) {
                feedAdapter.pinFeed(position);

            } else {
                feeds.get(position).setIsPinned("0");
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Undoes hideParticipateButton; a button that was never hidden stays as it is.
     */
    public void showParticipateButton() {
        if (participateHidden) {
            participateHidden = false;
            participateLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Rebuilds each stored post as a feed marked uploading with status Failed, records Failed in
     * the store, and adds it through the adapter, creating an adapter around it if none exists.
     * Which fields are copied depends on the feed type. With nothing stored it only clears the two
     * busy flags.
     */
    public void retryFailedPosts() {
        if (contestPosts != null && contestPosts.size() > 0) {
            for (int i = 0; i < contestPosts.size(); i++) {
                if (contestPosts.get(i) != null) {
                    Feed feed = new Feed();
                    feed.setUploadId(contestPosts.get(i).getUploadId());
                    feed.setFeedType(contestPosts.get(i).getFeedType());
                    feed.setContestId(contestId);
                    feed.setInfo(contestPosts.get(i).getInfo());
                    if (contestPosts.get(i).getFeedType() != null) {
                        // YOUTUBE entries carry the video id and use the stored media path as the
                        // image URL; NATIVE ones keep it as a file path.
                        if (contestPosts.get(i).getFeedType().equals("VIDEO")) {
                            feed.setVideoSubType(contestPosts.get(i).getVideoSubType());
                            if (contestPosts.get(i).getVideoSubType().equals("YOUTUBE")) {
                                feed.setVideo(contestPosts.get(i).getVideoId());
                                feed.setImageUrl(contestPosts.get(i).getMediaPath());
                            } else if (contestPosts.get(i).getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                feed.setMediaPath(contestPosts.get(i).getMediaPath());
                            }
                        }
                        if (contestPosts.get(i).getFeedType().equals("LINKS")) {
                            feed.setImageUrl(contestPosts.get(i).getMediaPath());
                        }
                        if (contestPosts.get(i).getFeedType().equals("PHOTO")) {
                            feed.setMediaPath(contestPosts.get(i).getMediaPath());
                        }
                        // INTRO entries keep their intro type in the stored video subtype.
                        if (contestPosts.get(i).getFeedType().equals("INTRO"))
                            feed.setIntroType(contestPosts.get(i).getVideoSubType());
                        if (contestPosts.get(i).getFeedType().equalsIgnoreCase("POLLS")) {
                            feed.setPollQuestion(contestPosts.get(i).getPollQuestion());
                            feed.setPollStartMilli(contestPosts.get(i).getPollStartMilli());
                            feed.setPollEndMilli(contestPosts.get(i).getPollEndMilli());
                            feed.setPollCommaSperatedOption(contestPosts.get(i).getOptions());
                            feed.setPollIsOther(contestPosts.get(i).getIsOther());
                            feed.setPollType(contestPosts.get(i).getPollType());
                        }
                    }
                    feed.setUrl(contestPosts.get(i).getUrl());
                    feed.setTitle(contestPosts.get(i).getTitle());
                    feed.setDescription(contestPosts.get(i).getDesc());
                    // Every branch marks the entry Failed, both on the feed and in the store,
                    // whatever status was stored for it.
                    if (contestPosts.get(i).getFeedType().equals("VIDEO")) {
                        if (contestPosts.get(i).getVideoSubType().equalsIgnoreCase("NATIVE")) {
                            feed.setUploading(true);
                            feed.setUploadStatus("Failed");

                            contestPostStore.updateStatus(contestPosts.get(i).getUploadId(), contestId, contestPosts.get(i).getFeedType(), "Failed");

                            // Without an adapter the list is reset to this one entry and a new
                            // adapter is built around it; with one, the adapter adds the entry
                            // itself. E.g. two stored posts and no adapter: the first builds the
                            // adapter, and the second goes through addUploadingFeed.
                            if (feedAdapter == null) {
                                feeds.clear();
                                feeds.add(feed);
                                feedAdapter = new ContestFeedAdapter(feeds, activity, appContext, isAttendeeCanComment, feedRecycler, layoutManager, "EntryContest", contestStatus, endMilli, contestId);
                                feedRecycler.setAdapter(feedAdapter);
                            } else
                                feedAdapter.addUploadingFeed(feed);
                        } else {

                            feed.setUploading(true);
                            feed.setUploadStatus("Failed");

                            contestPostStore.updateStatus(contestPosts.get(i).getUploadId(), contestId, contestPosts.get(i).getFeedType(), "Failed");

                            if (feedAdapter == null) {
                                feeds.clear();
                                feeds.add(feed);
                                feedAdapter = new ContestFeedAdapter(feeds, activity, appContext, isAttendeeCanComment, feedRecycler, layoutManager, "EntryContest", contestStatus, endMilli, contestId);
                                feedRecycler.setAdapter(feedAdapter);
                            } else
                                feedAdapter.addUploadingFeed(feed);
                        }
                    }else {

                        feed.setUploading(true);
                        feed.setUploadStatus("Failed");

                        contestPostStore.updateStatus(contestPosts.get(i).getUploadId(), contestId, contestPosts.get(i).getFeedType(), "Failed");

                        if (feedAdapter == null) {
                            feeds.clear();
                            feeds.add(feed);
                            feedAdapter = new ContestFeedAdapter(feeds, activity, appContext, isAttendeeCanComment, feedRecycler, layoutManager, "EntryContest", contestStatus, endMilli, contestId);
                            feedRecycler.setAdapter(feedAdapter);
                        } else
                            feedAdapter.addUploadingFeed(feed);
                    }

                    feedRecycler.setVisibility(View.VISIBLE);
                    noResultLayout.setVisibility(View.GONE);
                }
            }
        }else {
            // With no stored posts the two static busy flags are cleared, as they are in onCreate
            // and on refresh.
            EventApiManager.isBusy = false;
            Utility.isContestPostSyncing = false;
        }
    }

    /**
     * Wraps the base context with the saved language before the activity uses it, so resources
     * resolve in that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = LocaleHelper.applySavedLanguage(newBase);

        super.attachBaseContext(context);
    }

    /**
     * Called when the feed list changed elsewhere. It scrolls back to the top whenever an adapter
     * exists, and when created is YES it sets the visibility of the list and the empty layout from
     * the current feeds.
     */
    @Override
    public void onFeedsUpdated(int feedListSize, String created, List<Feed> feedList) {

        if (feedAdapter != null && feedRecycler != null) {
            feedRecycler.scrollToPosition(0);
        }
        if (created.equalsIgnoreCase("YES")) {
            if (feeds != null && feeds.size() > 0) {
                feedRecycler.setVisibility(View.VISIBLE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                // Returns early so the empty layout stays visible; otherwise execution falls
                // through and hides it.
                if (contestImageTextLayout.getVisibility() == View.GONE) {
                    noResultLayout.setVisibility(View.VISIBLE);
                    return;
                }
            }
            noResultLayout.setVisibility(View.GONE);
        }
    }

    /**
     * When getTopActivityClassName returns this class's name, back finishes this task's activities
     * and opens MainActivityWithSidePanel; otherwise back behaves normally.
     */
    @Override
    public void onBackPressed() {
        ChatApplication instance = (ChatApplication) getApplication();
        String currentActivity = instance.getTopActivityClassName(ContestFeedPostActivity.class.getName());
        if (currentActivity.equalsIgnoreCase(ContestFeedPostActivity.class.getName())) {
            finishAffinity();
            startActivity(new Intent(ContestFeedPostActivity.this, MainActivityWithSidePanel.class));
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Order matters: the helper exists before the locale and theme colour are applied, the extras
     * are read before initViews uses title and subTitle, and the store is created before the first
     * loadFeeds.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        appContext = getApplicationContext();
        generalHelper = new GeneralHelper(appContext);
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_contest_feed);
        generalHelper.loadFont(Utility.FONT_REGULAR);
        // Registers this instance as the static listener for feed actions, list updates and new
        // posts; onDestroy clears all three.
        ContestFeedPostActivity.feedActionListener = this;
        ContestFeedPostActivity.contestPostListener = this;
        feedListListener = this;
        // Lays content out under the status bar and, from Lollipop on, paints the status bar in
        // the theme colour instead of a translucent one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        // Extras override the defaults in order, so later keys win: id replaces contestId, and
        // title_to_display, or failing that contest_name, replaces title.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("title") != null) {
                title = extras.getString("title", "");
            }
            if (extras.get("sub_title") != null) {
                subTitle = extras.getString("sub_title", "");
            }
            if (extras.get("contestId") != null) {
                contestId = extras.getString("contestId", "");
            }
            if (extras.get("status") != null) {
                contestStatus = extras.getString("status", "");
            }
            // Both endMilli and end_milli are accepted; the end_milli block below runs later and
            // also recomputes the status.
            if (extras.get("endMilli") != null && !extras.get("endMilli").equals("")) {
                endMilli = extras.getString("endMilli", "");
            }
            if (extras.get("id") != null) {
                contestId = extras.getString("id", "");
            }
            if (extras.get("title_to_display") != null && !extras.getString("title_to_display", "").isEmpty()) {
                title = extras.getString("title_to_display", "");
            } else if (extras.get("contest_name") != null) {
                title = extras.getString("contest_name", "");
            }

            // Status is derived from the times in the order UPCOMING, ONGOING, ENDED, so each
            // later match overwrites the earlier one along with the subtitle. E.g. a start in the
            // past and an end in the future give ONGOING with a remaining-time subtitle. A
            // non-numeric timestamp throws NumberFormatException.
            if (extras.get("start_milli") != null && !extras.get("start_milli").equals("")) {
                startMilli = extras.getString("start_milli", "0");
                if (generalHelper.isInFuture(Long.parseLong(startMilli))) {
                    contestStatus = "UPCOMING";
                    subTitle = getResources().getString(R.string.starts_at) + " " + generalHelper.formatDateTime(startMilli, generalHelper.getStringPref(Utility.KEY_DATE_FORMAT));
                }
            }
            if (extras.get("end_milli") != null && !extras.get("end_milli").equals("")) {
                endMilli = extras.getString("end_milli", "");
                if (!startMilli.isEmpty() && !endMilli.isEmpty() && generalHelper.isCurrentlyBetween(Long.parseLong(startMilli), Long.parseLong(endMilli))) {
                    contestStatus = "ONGOING";
                    subTitle = generalHelper.formatRemainingTime(appContext, Long.valueOf(endMilli.trim()), true);
                }

                if (!endMilli.isEmpty() && generalHelper.isExpired(Long.parseLong(endMilli))) {
                    contestStatus = "ENDED";
                    subTitle = getResources().getString(R.string.ended_on) + " " + generalHelper.formatDateTime(endMilli, generalHelper.getStringPref(Utility.KEY_DATE_FORMAT));
                }
            }
            if (extras.get("show_winner_animation") != null) {
                showWinnerAnimation = extras.getString("show_winner_animation", "");
            }
        }

        initViews();
        // Paging trigger: it fires only on downward scrolls that reach the bottom of the scroll
        // view's last child, that is, when scrollY is at least that child's height minus the
        // view's height.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                        //code to fetch more data for endless scrolling
                        lastItemCount = layoutManager.getItemCount();
                        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                        // E.g. 20 items with item 16 last visible: 20 <= 16 + 5, so page
                        // pageNumber is requested, and isLoading blocks repeats until a page
                        // arrives.
                        if (!noMorePages && !isLoading && lastItemCount <= lastVisiblePosition + prefetchThreshold) {
                            isLoading = true;

                            // The adapter's loading row is added once; its isLoadingMore flag
                            // guards against a second row.
                            if (feedAdapter != null && !feedAdapter.isLoadingMore) {
                                feedAdapter.addLoadingItem();
                            }
                            loadFeeds(pageNumber, sortOrder);
                        }
                    }
                }
            }
        });
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        participateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The entry screen receives this contest's rules as extras, using the latest
                // values from the intent or the server response.
                Intent intent = new Intent(appContext, CreateEntryContestPostActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("maxChar", maxChar);
                intent.putExtra("minChar", minChar);
                intent.putExtra("isAttachmentMandatory", isAttachmentMandatory);
                intent.putExtra("isAttendeeCanComment", isAttendeeCanComment);
                intent.putExtra("attachmentType", attachmentType);
                intent.putExtra("endMilli", endMilli);
                intent.putExtra("contestId", contestId);
                intent.putExtra("videoDuration", videoDuration);
                startActivity(intent);
            }
        });

        // Before a reload, any in-flight request is cancelled so a stale page cannot append to the refreshed list.
        // The reload runs only when no stored post is still "Posting"; otherwise the spinner just
        // stops.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reloads the stored posts so the Posting check and the later retry see the
                // current store; the busy flags stay set while any post is Posting.
                contestPosts = contestPostStore.getContestsForEvent(generalHelper.getStringPref(Utility.KEY_EVENT_ID), contestId);
                boolean isPostingCont = false;
                if (contestPosts != null && contestPosts.size() > 0) {
                    for (int i = 0; i < contestPosts.size(); i++) {
                        if (contestPosts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            isPostingCont = true;
                            break;
                        }
                    }
                    if (!isPostingCont) {
                        EventApiManager.isBusy = false;
                        Utility.isContestPostSyncing = false;
                    }
                }else {
                    EventApiManager.isBusy = false;
                    Utility.isContestPostSyncing = false;
                }

                // reload only while no entry is still being posted
                if (!isPostingCont) {
                    pageNumber = 0;
                    totalPages = 0;
                    // isLoading is set so the scroll listener cannot start its own request while
                    // the refresh is pending.
                    isLoading = true;
                    noMorePages = false;
                    apiRequester.cancelPendingCalls();
                    feedAdapter = null;
                    // The toast is attached to the first child of the content view.
                    ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                    ViewGroup viewTopToast = (ViewGroup) viewGroup.getChildAt(0);
                    generalHelper.showToast(viewTopToast, getResources().getString(R.string.syncing) + "");
                    loadFeeds(pageNumber, sortOrder);
                } else {
                    swipeRefresh.setRefreshing(false);
                }

            }
        });

        // The store must exist before loadFeeds, because the response schedules retryFailedPosts,
        // which writes to it.
        contestPostStore = new AnalyticsHelper(appContext);
        contestPosts = contestPostStore.getContestsForEvent(generalHelper.getStringPref(Utility.KEY_EVENT_ID), contestId);
        EventApiManager.isBusy = false;
        Utility.isContestPostSyncing = false;
        loadFeeds(pageNumber, sortOrder);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contest, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onDestroy() {
        // Clears the static handles so they no longer point at this destroyed activity.
        super.onDestroy();
        ContestFeedPostActivity.feedActionListener = null;
        ContestFeedPostActivity.contestPostListener = null;
        feedListListener = null;
    }

    /**
     * document opens the document screen with this contest's id, URL and type; filter opens the
     * sort sheet. super runs for every item, and its result is returned.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.document) {
            Intent documets = new Intent(appContext, ContestDocumentActivity.class);
            documets.putExtra("title", getResources().getString(R.string.entry_document));
            documets.putExtra("camefrom", "quiz");
            documets.putExtra("contestId", contestId);
            documets.putExtra("typeOfDoc", documentType);
            documets.putExtra("url", documentUrl);
            documets.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(documets);
        } else if (item.getItemId() == R.id.filter) {
            showSortDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Whether the last contest info had a document file; onPrepareOptionsMenu reads it to show the
     * document item.
     */
    boolean hasDocument = false;

    /**
     * Runs again after each invalidateOptionsMenu from the response. Sorting is offered only once
     * the adapter has items and the contest has not ENDED; the leaderboard item is hidden whenever
     * present.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem leaderboard = menu.findItem(R.id.leaderboard);
        documentMenuItem = menu.findItem(R.id.document);
        filterMenuItem = menu.findItem(R.id.filter);

        if (feedAdapter != null && feedAdapter.getItemCount() > 0 && !contestStatus.equalsIgnoreCase("ENDED")) {
            filterMenuItem.setVisible(true);
        } else {
            filterMenuItem.setVisible(false);
        }
        if (leaderboard != null)
            leaderboard.setVisible(false);

        if (hasDocument)
            documentMenuItem.setVisible(true);
        else
            documentMenuItem.setVisible(false);


        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Reapplies the saved language each time the activity returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }

    /**
     * Adds a newly created post as an uploading feed with the given status. Which media fields are
     * copied depends on feedType, and types other than PHOTO, SELFIE, VIDEO, POLLS and INTRO treat
     * mediaPath as an image URL. Without an adapter it first builds one around the emptied feeds
     * list.
     */
    @Override
    public void onPostCreated(String uploadId, String info, String mediaPath, String height, String width, String url, String title, String description, String videoId, String videoSubType, String imageSubType, String feedType, String uploadStatus, String pollQuestion, String pollStartMilli, String pollEndMilli, String pollCommaSeparatedOption, String pollIsOther, String pollType, ArrayList<String> pollOptionsList) {
        Feed feed = new Feed();
        feed.setUploadId(uploadId);
        feed.setContestId(contestId);
        // PHOTO and SELFIE compare case-sensitively, while POLLS and INTRO ignore case.
        if (feedType.equals("PHOTO") || feedType.equals("SELFIE")) {
            feed.setMediaPath(mediaPath);
            feed.setHeight(height);
            feed.setWidth(width);
            feed.setImageSubType("");
        } else if (feedType.equals("VIDEO")) {
            feed.setVideoSubType(videoSubType);
            if (videoSubType.equalsIgnoreCase("YOUTUBE")) {
                feed.setImageUrl(mediaPath);
                feed.setVideo(videoId);
            } else if (videoSubType.equalsIgnoreCase("NATIVE")) {
                feed.setMediaPath(mediaPath);
            }
        }else if (feedType.equalsIgnoreCase("POLLS")) {
            feed.setPollQuestion(pollQuestion);
            feed.setPollStartMilli(pollStartMilli);
            feed.setPollEndMilli(pollEndMilli);
            feed.setPollCommaSperatedOption(pollCommaSeparatedOption);
            feed.setPollIsOther(pollIsOther);
            feed.setPollType(pollType);
        }else if (feedType.equalsIgnoreCase("INTRO")) {
            feed.setIntroType(videoSubType);
        } else {
            feed.setImageUrl(mediaPath);
        }
        feed.setFeedType(feedType);
        feed.setInfo(info);
        feed.setUrl(url);
        feed.setTitle(title);
        feed.setDescription(description);
        feed.setUploading(true);
        feed.setUploadStatus(uploadStatus);
        if (feedAdapter != null) {
            feedAdapter.addUploadingFeed(feed);
        } else {
            // feeds is emptied before the new adapter is built, so entries held without an adapter
            // are dropped; the empty-state check below then reads the adapter's count rather than
            // feeds.
            feeds.clear();
            feedAdapter = new ContestFeedAdapter(feeds, activity, appContext, isAttendeeCanComment, feedRecycler, layoutManager, "EntryContest", contestStatus, endMilli, contestId);
            feedRecycler.setAdapter(feedAdapter);
            if (feedAdapter != null) {
                feedAdapter.addUploadingFeed(feed);
            }
            if (feeds == null || feedAdapter.getItemCount() == 0) {
                emptyText.setText("");
                emptyImage.setImageDrawable(appContext.getResources().getDrawable(R.drawable.empty_contest_icon));

                feedRecycler.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                feedRecycler.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            }
        }
    }

}
