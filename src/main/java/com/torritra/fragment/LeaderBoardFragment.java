/*
 * Displays a leaderboard of attendees. The data arrives in pages of 20 from a remote API. The
 * first three rows go into a podium header, the rest go to a RecyclerView adapter, and a card can
 * show the current user's rank. Control starts in onCreateView, which reads the arguments, calls
 * initViews to bind views and fire the page-0 load, and then builds the toolbar for the host
 * screen. Swipe-to-refresh resets the paging state and reloads page 0, while the outer
 * NestedScrollView's listener asks for the next page near the bottom. The shared attendees list,
 * currentPage, isLoading and isLastPage fields tie these paths together, and on contest boards the
 * first successful page can also play a confetti animation.
 */
package com.torritra.fragment;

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
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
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
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.LeaderBoardRulesActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.AttendeeListAdapter4;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.AnalyticsDbHelper;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Attendee;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import nl.dionsegijn.konfetti.KonfettiView;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Keeps the paging state and view references in fields because the swipe, scroll and API callbacks
 * all read and write them after onCreateView returns.
 */
public class LeaderBoardFragment extends Fragment {
    private AttendeeListAdapter4 adapter;
    private Activity activity;
    /**
     * The same list instance is given to the adapter, so clearing it or adding to it changes what
     * the adapter shows, and notifyDataSetChanged must follow.
     */
    private List<Attendee> attendees = new ArrayList<>();
    private TextView attendeeName1;
    private TextView attendeeName2;
    private TextView attendeeName3;
    private LinearLayout attendeeContainer1;
    private LinearLayout attendeeContainer2;
    private LinearLayout attendeeContainer3;
    private TextView attendeePosition1;
    private TextView attendeePosition2;
    private TextView attendeePosition3;
    private CircularImageView profileImage1;
    private CircularImageView profileImage2;
    private CircularImageView profileImage3;
    private TextView activityScore1;
    private TextView activityScore2;
    private TextView activityScore3;
    private TextView designation1;
    private TextView designation2;
    private TextView designation3;
    private WrapContentLinearLayoutManager layoutManager;
    private Context context;
    private TextView currentAttendeePosition;
    private TextView currentAttendeeName;
    private TextView currentAttendeeActivityScore;
    private EventApiManager requestManager;
    private GeneralHelper helper;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private LinearLayout noResultLayout;
    private LinearLayout rulesLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private SwipeRefreshLayout swipeRefresh;
    private RelativeLayout leaderBoardLayout;
    private RelativeLayout currentProfileLayout;
    private NestedScrollView nestedScrollView;
    /**
     * Written only by the scroll listener, just before it checks the prefetch condition.
     */
    private int itemCount;
    private LinearLayout headerLayout;
    private TextView toolbarTitle;
    private Toolbar toolbar;
    /**
     * Starts as an empty string so the later equalsIgnoreCase and isEmpty calls work when the
     * arguments omit a key.
     */
    private String title = "";
    private String cameFrom = "";
    private String contestId = "";
    /**
     * Set from the "showWinnerAnimation" argument; "YES" forces the confetti once, and it is reset
     * to "NO" after the animation is scheduled.
     */
    private String winnerAnimationFlag = "";
    private Typeface typeface;
    /**
     * Set true while a page request is pending, so the scroll listener cannot start a second
     * request for the same page.
     */
    private boolean isLoading = false;
    /**
     * Zero-based index of the next page to request; it moves forward only after a successful
     * response that is not the last page.
     */
    private int currentPage = 0;
    private int totalPages = 0;
    /**
     * A load starts once the last visible row is within this many rows of the end. With 20 items
     * and the last visible position at 15, 20 <= 15 + 5 holds and the next page is requested.
     */
    private int prefetchThreshold = 5;
    private boolean isLastPage = false;
    private KonfettiView konfettiView;
    /**
     * Becomes true only when the animation was forced by the "YES" flag; this stops that forced
     * run from being saved to the database.
     */
    private boolean winnerAnimationShown = false;
    /**
     * Worked out again on every load from cameFrom and contestId; the confetti check reads it to
     * skip the plain "leader_board" type.
     */
    private String boardType = "";

    /**
     * Packs the arguments with no contestId, so a board opened this way resolves to
     * "contest_leader_board" or "leader_board". The keys, including the lowercase "camefrom", must
     * match the ones onCreateView reads back.
     */
    public static LeaderBoardFragment newInstance(String title, String cameFrom, int sectionTypeId, int sectionId, String showWinnerAnimation) {
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("camefrom", cameFrom);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        args.putString("showWinnerAnimation", showWinnerAnimation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance but also stores contestId. A non-empty contestId sent from
     * "LeaderBoardActivity" selects the "contest_quiz_leader_board" type and keys the confetti
     * history.
     */
    public static LeaderBoardFragment newInstanceWithContest(String title, String cameFrom, int sectionTypeId, int sectionId, String contestId, String showWinnerAnimation) {
        LeaderBoardFragment fragment = new LeaderBoardFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("camefrom", cameFrom);
        args.putString("contestId", contestId);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        args.putString("showWinnerAnimation", showWinnerAnimation);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Inflates the layout and copies the arguments into fields. It then calls initViews, which
     * also starts the first load, and finally sets up the toolbar and status bar for the host
     * screen.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leaderboard_home, container, false);
        context = getContext();
        activity = getActivity();

        Bundle bundle = getArguments();
        if (bundle != null) {
            // bundle.get returns null for a missing key, so each field keeps its empty default
            // unless the caller supplied a value.
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }

            if (bundle.get("section_type_id") != null) {
                int sectionTypeId = bundle.getInt("section_type_id", -1);
            }

            if (bundle.get("section_id") != null) {
                int sectionId = bundle.getInt("section_id", -1);
            }

            if (bundle.get("camefrom") != null) {
                cameFrom = bundle.getString("camefrom", "");
            }

            // An empty contestId argument is ignored, so contestId stays "" and the contest-quiz
            // board type is not chosen.
            if (bundle.get("contestId") != null && !bundle.getString("contestId").isEmpty()) {
                contestId = bundle.getString("contestId", "");
            }

            if (bundle.get("showWinnerAnimation") != null && !bundle.getString("showWinnerAnimation").isEmpty()) {
                winnerAnimationFlag = bundle.getString("showWinnerAnimation", "");
            }
        }

        // initViews must run before the next line because it creates helper. It also sends the
        // page-0 request before the toolbar below is configured.
        initViews(view);
        typeface = helper.loadFont(Utility.KEY_FONT);
        // Color.parseColor throws IllegalArgumentException on a malformed string, so the stored
        // theme colour must be a valid colour such as "#RRGGBB".
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
        toolbarTitle.setTypeface(typeface);

        // When opened from the side-panel screen, the host is cast to MainActivityWithSidePanel,
        // and the toolbar icon opens that screen's drawer instead of going back.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR))));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
            toolbarTitle.setText(title);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Below API 17 this check fails and the click does nothing; on newer versions
                    // the drawer side follows the locale's text direction.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                        // In right-to-left locales the drawer sits at Gravity.RIGHT, so the toggle
                        // opens or closes that side; otherwise it uses Gravity.LEFT.
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                            }
                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                            }
                        }
                    }
                }
            });

        } else {

            // On this back-arrow path only, cameFrom is saved in encrypted preferences under
            // "came_from_screen"; the side-panel path leaves that entry unchanged.
            helper.saveEncryptedPref("came_from_screen", cameFrom);

            // Any other host only needs to be an AppCompatActivity; the toolbar becomes its action
            // bar with an up arrow.
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR))));
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);

            // Falls back to the fixed text "Leader Board" when no title argument was given.
            if (title != null && !title.isEmpty())
                toolbarTitle.setText(title);
            else
                toolbarTitle.setText("Leader Board");

            // The up arrow hands control to the activity's normal back handling.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.onBackPressed();
                }
            });
        }

        // From API 21 the status bar takes the theme colour. The layout flags let content extend
        // under the status bar while keeping a stable inset.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        return view;
    }

    /**
     * Binds every view, applies the theme colour, wires the refresh, scroll and rules listeners,
     * and finally requests page 0. helper is created before any preference is read, and the last
     * call must come after the listeners exist.
     */
    public void initViews(View view) {
        requestManager = EventApiManager.getInstance(context);
        helper = new GeneralHelper(activity);
        toolbar = view.findViewById(R.id.toolbar);
        konfettiView = view.findViewById(R.id.viewKonfetti);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        currentAttendeePosition = view.findViewById(R.id.txtCurrentAttendeePosition);
        currentAttendeeName = view.findViewById(R.id.txtCurrentAttendeeName);
        currentAttendeeActivityScore = view.findViewById(R.id.txtCurrentAttendeeActivityScore);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        // The rules button is found inside the toolbar, not in the fragment's root layout.
        rulesLayout = toolbar.findViewById(R.id.linRules);
        nestedScrollView = view.findViewById(R.id.nested_scroll_view);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        leaderBoardLayout = view.findViewById(R.id.relLeaderBoardFragment);
        currentProfileLayout = view.findViewById(R.id.relCurrentProfile);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        headerLayout = view.findViewById(R.id.linHeaderMain);
        attendeePosition1 = view.findViewById(R.id.txtAttendeePosition1);
        attendeePosition2 = view.findViewById(R.id.txtAttendeePosition2);
        attendeePosition3 = view.findViewById(R.id.txtAttendeePosition3);
        attendeePosition1.setTypeface(typeface);
        attendeePosition2.setTypeface(typeface);
        attendeePosition3.setTypeface(typeface);
        activityScore1 = view.findViewById(R.id.txtActivityScore1);
        activityScore2 = view.findViewById(R.id.txtActivityScore2);
        activityScore3 = view.findViewById(R.id.txtActivityScore3);
        activityScore1.setTypeface(typeface);
        activityScore2.setTypeface(typeface);
        activityScore3.setTypeface(typeface);
        attendeeName1 = view.findViewById(R.id.txtAttendeeName1);
        attendeeName2 = view.findViewById(R.id.txtAttendeeName2);
        attendeeName3 = view.findViewById(R.id.txtAttendeeName3);
        attendeeName1.setTypeface(typeface);
        attendeeName2.setTypeface(typeface);
        attendeeName3.setTypeface(typeface);
        designation1 = view.findViewById(R.id.txtDesignation1);
        designation2 = view.findViewById(R.id.txtDesignation2);
        designation3 = view.findViewById(R.id.txtDesignation3);
        designation1.setTypeface(typeface);
        designation2.setTypeface(typeface);
        designation3.setTypeface(typeface);
        profileImage1 = view.findViewById(R.id.imgProfile1);
        profileImage2 = view.findViewById(R.id.imgProfile2);
        profileImage3 = view.findViewById(R.id.imgProfile3);
        attendeeContainer1 = view.findViewById(R.id.linAttendee1);
        attendeeContainer2 = view.findViewById(R.id.linAttendee2);
        attendeeContainer3 = view.findViewById(R.id.linAttendee3);
        progressBar = view.findViewById(R.id.progressBar);
        // SRC_IN tints the spinner's indeterminate drawable with the theme colour while keeping
        // its shape.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        recyclerView = view.findViewById(R.id.recylerLeaderBoard);
        // The wrap-content layout manager lets the list size itself inside the NestedScrollView.
        layoutManager = new WrapContentLinearLayoutManager(context, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // With nested scrolling turned off, the outer NestedScrollView scrolls the list. That is
        // why paging is driven from its scroll listener rather than from a RecyclerView listener.
        recyclerView.setNestedScrollingEnabled(false);

        headerLayout.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
        currentAttendeePosition.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
        attendeePosition1.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
        attendeePosition2.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
        attendeePosition3.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));

        // Each of these backgrounds is cast to GradientDrawable, so the layout must define them as
        // shape drawables or a ClassCastException follows.
        GradientDrawable bgShape7 = (GradientDrawable) currentProfileLayout.getBackground();
        bgShape7.setColor(Color.parseColor(helper.formatThemeColor("10", "#FFFFFF")));

        GradientDrawable bgShape = (GradientDrawable) activityScore1.getBackground();
        bgShape.setColor(Color.parseColor(helper.formatThemeColor("10", "#FFFFFF")));

        GradientDrawable bgShape2 = (GradientDrawable) activityScore2.getBackground();
        bgShape2.setColor(Color.parseColor(helper.formatThemeColor("10", "#FFFFFF")));

        GradientDrawable bgShape3 = (GradientDrawable) activityScore3.getBackground();
        bgShape3.setColor(Color.parseColor(helper.formatThemeColor("10", "#FFFFFF")));

        swipeRefresh.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
        // A refresh resets paging to page 0 and sets isLoading so scroll-triggered loads stay
        // blocked. It asks for pending calls to be cancelled and drops the adapter so the next
        // successful response builds a new one. The list itself is cleared only when the page-0
        // response arrives.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                currentPage = 0;
                totalPages = 0;
                isLoading = true;
                isLastPage = false;
                requestManager.cancelPendingCalls();
                adapter = null;
                // The first child of the activity's content view is used as the anchor for the
                // toasts below.
                ViewGroup parent = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                // When offline, only a toast is shown and the spinner stops; no request is made.
                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    helper.showToast(parent, context.getResources().getString(R.string.syncing));
                    loadLeaderBoard(currentPage, "swipe_refresh");
                } else {
                    helper.showToast(parent, context.getResources().getString(R.string.internet_err));
                    swipeRefresh.setRefreshing(false);
                }
            }
        });

        // Loads the next page when the user scrolls down to the bottom of the scroll view's
        // content.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Compares against the last child's measured height. For example, with content
                // 3000 px tall and a viewport 1000 px tall, a downward scroll that reaches scrollY
                // 2000 or more counts as the bottom.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if (scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight()) && scrollY > oldScrollY) {
                        itemCount = layoutManager.getItemCount();
                        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();

                        // All three conditions must hold: more pages exist, no request is in
                        // flight, and the end of the list is within prefetchThreshold rows.
                        if (!isLastPage && !isLoading && (itemCount <= (lastVisiblePosition + prefetchThreshold))) {
                            // isLoading is set at once, before the delayed post, so further scroll
                            // events during the 300 ms wait cannot queue more loads.
                            isLoading = true;
                            // A loader row is added only if an adapter exists and it is not
                            // already showing one.
                            if (adapter != null && !adapter.loading)
                                adapter.addLoader();

                            // currentPage is read when the delayed task runs, which is 300 ms
                            // after the trigger.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    loadLeaderBoard(currentPage, "load more");
                                }
                            }, 300);
                        }
                    }
                }
            }
        });

        // The rules entry is hidden when the board was opened from "LeaderBoardActivity".
        if (cameFrom.equalsIgnoreCase("LeaderBoardActivity"))
            rulesLayout.setVisibility(View.GONE);

        // Opens the rules screen and passes the current title through.
        rulesLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, LeaderBoardRulesActivity.class);
                intent.putExtra("title", title);
                startActivity(intent);
            }
        });

        // The first request uses currentPage, which is still 0 at this point.
        loadLeaderBoard(currentPage, "onCreate");
    }

    /**
     * Requests one page of the board. pageNumber 0 means a fresh load that replaces the list;
     * higher numbers append. The network check picks the offline branch before any request is
     * built.
     */
    private void loadLeaderBoard(int pageNumber, String source) {
        // Clears any earlier empty or offline message before the new attempt.
        noResultLayout.setVisibility(View.GONE);
        emptyText.setText("");

        if (ConnectivityHelper.isNetworkAvailable(context)) {
            // Only page 0 resets the empty-state image and shows the central spinner. During a
            // swipe refresh the spinner is skipped because the refresh indicator is already
            // showing.
            if (pageNumber == 0) {
                emptyImage.setImageResource(R.drawable.empty_attendee_icon);
                if (!swipeRefresh.isRefreshing())
                    progressBar.setVisibility(View.VISIBLE);
            }

            // Page numbers are sent as strings: the zero-based page, "1" to ask for pagination,
            // and a page size of "20".
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.current_page = "" + pageNumber;
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.limit = "20";

            if (!contestId.isEmpty())
                bodyParameterClass.contestId = contestId;

            // Board type choice: "LeaderBoardActivity" with a contestId gives
            // "contest_quiz_leader_board", "LeaderBoardActivity" alone gives
            // "contest_leader_board", and any other host gives "leader_board", even if a contestId
            // was passed.
            boardType = "";
            if (cameFrom.equalsIgnoreCase("LeaderBoardActivity") && !contestId.isEmpty()) {
                boardType = "contest_quiz_leader_board";
            } else if (cameFrom.equalsIgnoreCase("LeaderBoardActivity")) {
                boardType = "contest_leader_board";
            } else {
                boardType = "leader_board";
            }

            requestManager.fetchMainResponse(activity, boardType, bodyParameterClass, new ApiCallback() {
                @Override
                public void onError(String msg) {
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null && adapter.loading)
                        adapter.removeLoader();

                    if (attendees == null || attendees.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onSuccess(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    // The list is cleared for page 0 before the status is checked. A non-200
                    // page-0 response therefore leaves the list empty, and the empty layout below
                    // is shown.
                    if (pageNumber == 0 && attendees != null) {
                        attendees.clear();
                    }

                    // The loader row is removed before new rows are appended, so it is not left
                    // among the data rows.
                    if (adapter != null && adapter.loading)
                        adapter.removeLoader();

                    swipeRefresh.setRefreshing(false);

                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());

                                Data data = mainResponse.getData();
                                if (data != null) {
                                    // A page with no attendees adds nothing and leaves the adapter
                                    // untouched.
                                    if (data.getAttendees() != null && data.getAttendees().size() > 0) {
                                        attendees.addAll(data.getAttendees());
                                        if (pageNumber == 0) {
                                            // The podium header is used only when page 0 brings
                                            // more than three attendees. With three or fewer, the
                                            // header is hidden and every row stays in the list.
                                            if (attendees != null && attendees.size() > 3) {
                                                headerLayout.setVisibility(View.VISIBLE);
                                                // A boolean preference decides whether the current
                                                // user's card is shown.
                                                if (helper.getBooleanPref(Utility.KEY_SHOW_CURRENT_USER)) {
                                                    currentProfileLayout.setVisibility(View.VISIBLE);
                                                    if (data.getCurrentUserActivity() != null && !data.getCurrentUserActivity().equalsIgnoreCase("")) {
                                                        // Float.parseFloat throws NumberFormatException on a
                                                        // non-numeric score. The DecimalFormat keeps at most
                                                        // two decimals, so "3.14159" shows as "3.14" and
                                                        // "7.5" stays "7.5".
                                                        float activityScore = Float.parseFloat(data.getCurrentUserActivity());
                                                        DecimalFormat decim = new DecimalFormat();
                                                        decim.setMaximumFractionDigits(2);
                                                        currentAttendeeActivityScore.setText("" + decim.format(activityScore));
                                                    } else {
                                                        currentAttendeeActivityScore.setText(helper.formatIntegerLocalized("0"));
                                                    }

                                                    // A missing or empty position falls back to a
                                                    // localized "0".
                                                    if (data.getCurrentUserPosition() != null && !data.getCurrentUserPosition().equalsIgnoreCase(""))
                                                        currentAttendeePosition.setText(helper.formatIntegerLocalized("" + data.getCurrentUserPosition()));
                                                    else
                                                        currentAttendeePosition.setText(helper.formatIntegerLocalized("0"));

                                                    currentAttendeeName.setText(context.getResources().getString(R.string.you));

                                                    // The profile click listener is attached only when
                                                    // the response includes the current user; the values
                                                    // it uses are captured here.
                                                    if (data.getCurrentUser() != null) {
                                                        String name = data.getCurrentUser().getFirstName() + " " +
                                                                data.getCurrentUser().getLastName();
                                                        String designation = data.getCurrentUser().getDesignation();
                                                        String organisation = data.getCurrentUser().getOrganisationName();
                                                        String id = data.getCurrentUser().getId();

                                                        currentProfileLayout.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                helper.hideKeyboard(activity);
                                                                if (id != null && !id.equalsIgnoreCase("")) {
                                                                    Intent intent = new Intent(context, AttendeeProfileActivity.class);
                                                                    intent.putExtra("cameFrom", "LeaderBoardActivity");
                                                                    intent.putExtra("name", name);
                                                                    intent.putExtra("designation", designation);
                                                                    intent.putExtra("organisation", organisation);
                                                                    intent.putExtra("targetId", id);
                                                                    // The score passed on is the text shown on screen,
                                                                    // not the raw value from the response.
                                                                    intent.putExtra("activity_score", currentAttendeeActivityScore.getText().toString());
                                                                    context.startActivity(intent);
                                                                }
                                                            }
                                                        });
                                                    }

                                                } else {
                                                    currentProfileLayout.setVisibility(View.GONE);
                                                }

                                                // bindTopThree reads indexes 0 to 2, and the size >
                                                // 3 check above guarantees they exist.
                                                bindTopThree();
                                            } else {
                                                headerLayout.setVisibility(View.GONE);
                                            }
                                        }

                                        // One adapter is built after each refresh and told whether
                                        // the header is visible. Later pages reuse it and only
                                        // notify it, because it shares the attendees list.
                                        if (adapter == null) {
                                            adapter = new AttendeeListAdapter4(activity, leaderBoardLayout, context, attendees, headerLayout.getVisibility() == View.VISIBLE);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                        isLoading = false;
                                    }

                                    // totalPages is reset on page 0 so a stale count from an
                                    // earlier session is not used. It is then replaced by the
                                    // server's count when one is present.
                                    if (pageNumber == 0)
                                        totalPages = 0;
                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();
                                    // Example with totalPages 3: page 0 moves currentPage to 1,
                                    // page 1 moves it to 2, and page 2 matches totalPages - 1 and
                                    // sets isLastPage. A count of 0 marks the last page at once.
                                    if (totalPages == 0 || (totalPages - 1) == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Non-200 statuses are passed to the helper with the status and
                            // message as strings.
                            helper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                            isLoading = false;
                        }

                        // Chooses between the empty layout and the list, based on everything
                        // loaded so far.
                        if (attendees == null || attendees.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);

                            // The winner animation plays once per contest unless explicitly requested again
                            AnalyticsDbHelper dbHelper = AnalyticsDbHelper.getInstance(context);
                            // The database records whether this contest's winner animation has
                            // already played on the leaderboard.
                            boolean alreadyFired = dbHelper.hasViewedContest("WINNER_ANIMATION", contestId, "LEADER_BOARD");
                            // Confetti is considered only on page 0 of a contest board, never on
                            // the plain "leader_board" type.
                            if (pageNumber == 0 && !boardType.equalsIgnoreCase("leader_board")) {
                                // A "YES" flag plays the animation whatever the history says.
                                // Otherwise it plays only if it has not been recorded in the
                                // database and has not been forced in this fragment.
                                if (winnerAnimationFlag.equalsIgnoreCase("YES") || (!winnerAnimationShown && !alreadyFired)) {
                                    // A forced run sets winnerAnimationShown, so it is not saved
                                    // to the database. Later refreshes then skip it, because the
                                    // flag becomes "NO" and winnerAnimationShown is true.
                                    if (winnerAnimationFlag.equalsIgnoreCase("YES")) {
                                        winnerAnimationShown = true;
                                        winnerAnimationFlag = "NO";
                                    }
                                    // An unforced run is saved here, so alreadyFired is true on
                                    // any later load for this contestId.
                                    if (!winnerAnimationShown)
                                        dbHelper.saveContestView("WINNER_ANIMATION", contestId, "LEADER_BOARD");

                                    winnerAnimationFlag = "NO";
                                    // After 500 ms, confetti streams for 2000 ms from a line just
                                    // above the top edge that reaches 50 px past each side of the
                                    // view.
                                    Handler handler = new Handler();
                                    handler.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            konfettiView.build()
                                                    .addColors(Color.parseColor("#ffc65b"), Color.parseColor("#7ac6a3"), Color.parseColor("#4cc1d8"), Color.parseColor("#93638c"))
                                                    .setDirection(0.0, 359.0)
                                                    .setSpeed(1f, 5f)
                                                    .setFadeOutEnabled(true)
                                                    .setTimeToLive(2000L)
                                                    .addShapes(Shape.CIRCLE)
                                                    .addSizes(new Size(12, 5f))
                                                    .setPosition(-50f, konfettiView.getWidth() + 50f, -50f, -50f)
                                                    .streamFor(100, 2000L);

                                            Handler handler = new Handler();
                                            // 700 ms after the stream starts, a single burst of
                                            // 100 particles fires from the view's centre, 1200 ms
                                            // after the first scheduling.
                                            handler.postDelayed(new Runnable() {
                                                @Override
                                                public void run() {
                                                    konfettiView.build()
                                                            .addColors(Color.parseColor("#ffc65b"), Color.parseColor("#7ac6a3"), Color.parseColor("#4cc1d8"), Color.parseColor("#93638c"))
                                                            .setDirection(0.0, 359.0)
                                                            .setSpeed(1f, 5f)
                                                            .setFadeOutEnabled(true)
                                                            .setTimeToLive(2000L)
                                                            .addShapes(Shape.CIRCLE)
                                                            .addSizes(new Size(12, 5f))
                                                            .setPosition(konfettiView.getX() + (konfettiView.getWidth() / 2), konfettiView.getY() + (konfettiView.getHeight()) / 2)
                                                            .burst(100);
                                                }
                                            }, 700);
                                        }
                                    }, 500);
                                }
                            }
                        }
                    }
                }
            });
        } else {
            // Offline path: the flags are reset and any loader row is removed. Page 0 shows the
            // internet-error image and text, while later pages keep their rows. currentPage stays
            // the same, so the next scroll retries that page.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (adapter != null && adapter.loading)
                adapter.removeLoader();

            if (pageNumber == 0) {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                recyclerView.setVisibility(View.GONE);

                emptyImage.setImageResource(R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
            }
        }
    }

    /**
     * Fills the three podium slots from attendees 0, 1 and 2, each case using its own set of
     * views. The list must hold at least three entries; the only caller ensures that.
     */
    public void bindTopThree() {
        // Returns early when the host is gone or finishing, because Glide.with throws for a
        // destroyed activity.
        if (activity == null || activity.isFinishing())
            return;

        // Each pass builds the name, score, rank, designation, avatar and click listener for one
        // slot.
        for (int i = 0; i < 3; i++) {
            if (attendees.get(i) != null) {
                String completeProfilePicPath = "";
                String completeProfilePicPathOri = "";
                String thumbProfilePicPath = "";
                String name = "";
                String designation = "";
                String organisation = "";
                switch (i) {
                    case 0:
                        // Uses the trimmed first and last names when both exist, then either one
                        // alone, and hides the name view when both are null.
                        if (attendees.get(i).getFirstName() != null && attendees.get(i).getLastName() != null) {
                            attendeeName1.setVisibility(View.VISIBLE);
                            attendeeName1.setText(attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim());
                            name = attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim();
                            String firstName = attendees.get(i).getFirstName().trim();
                            String lastName = attendees.get(i).getLastName().trim();
                        } else if (attendees.get(i).getFirstName() != null) {
                            attendeeName1.setVisibility(View.VISIBLE);
                            attendeeName1.setText(attendees.get(i).getFirstName().trim());
                            name = attendees.get(i).getFirstName().trim();
                            String firstName = attendees.get(i).getFirstName().trim();
                        } else if (attendees.get(i).getLastName() != null) {
                            attendeeName1.setVisibility(View.VISIBLE);
                            attendeeName1.setText(attendees.get(i).getLastName().trim());
                            name = attendees.get(i).getLastName().trim();
                            String lastName = attendees.get(i).getLastName().trim();
                        } else {
                            attendeeName1.setVisibility(View.GONE);
                            attendeeName1.setText("");
                        }

                        // An empty or missing activity level shows as a localized "0".
                        if (attendees.get(i).getActivity_level() != null && !attendees.get(i).getActivity_level().equalsIgnoreCase(""))
                            activityScore1.setText(helper.formatIntegerLocalized(attendees.get(i).getActivity_level()));
                        else
                            activityScore1.setText(helper.formatIntegerLocalized("0"));
                        // Ranks are fixed by slot: index 0 shows "01", index 1 "02" and index 2
                        // "03", as formatted by the helper.
                        attendeePosition1.setText(helper.formatIntegerLocalized("01"));

                        // Designation is shown only when non-empty; the trimmed value is also kept
                        // for the profile screen.
                        if (attendees.get(i).getDesignation() != null && !attendees.get(i).getDesignation().equalsIgnoreCase("")) {
                            designation1.setVisibility(View.VISIBLE);
                            designation1.setText(attendees.get(i).getDesignation().trim());
                            designation = attendees.get(i).getDesignation().trim();
                        } else {
                            designation1.setVisibility(View.GONE);
                        }

                        // Only this slot collects the organisation for the profile screen.
                        if (attendees.get(i).getOrganisationName() != null && !attendees.get(i).getOrganisationName().equalsIgnoreCase(""))
                            organisation = attendees.get(i).getOrganisationName().trim();

                        // Generated initial-letter avatar, used as placeholder for the real thumbnail
                        String firstCharacterFirst = "";
                        // Builds an initial-letter avatar URL from the first character of the
                        // name. For "anna lee" the helper gets "A" with true; a name that starts
                        // with a non-letter, or an empty name, gets the generic form with "" and
                        // false.
                        if (!name.equals("")) {
                            if (GeneralHelper.containsLetters("" + name.charAt(0))) {
                                firstCharacterFirst = name.charAt(0) + "";
                                firstCharacterFirst = firstCharacterFirst.toUpperCase();
                                completeProfilePicPath = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, firstCharacterFirst, true);
                            } else {
                                completeProfilePicPath = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }
                        } else {
                            completeProfilePicPath = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }

                        // The thumbnail URL is the image base URL plus "profile/thumb/" plus the
                        // file name from the response.
                        if (attendees.get(i).getProfilePictures() != null && (attendees.get(i).getProfilePictures().getThumb() != null) && !attendees.get(i).getProfilePictures().getThumb().equals("")) {
                            thumbProfilePicPath = ApiClient.baseImageUrl + "profile/thumb/" + attendees.get(i).getProfilePictures().getThumb();
                        }

                        // The original-size URL is used only as the "profileImg" extra for the
                        // profile screen.
                        if (attendees.get(i).getProfilePictures() != null && (attendees.get(i).getProfilePictures().getOrignal() != null) && !attendees.get(i).getProfilePictures().getOrignal().equals("")) {
                            completeProfilePicPathOri = ApiClient.baseImageUrl + "profile/" + attendees.get(i).getProfilePictures().getOrignal();
                        }

                        if (!completeProfilePicPath.isEmpty()) {

                            profileImage1.setVisibility(View.VISIBLE);

                            // When a thumbnail exists, Glide loads it and shows the initial avatar
                            // as its thumbnail request until it arrives. Without one, the avatar
                            // URL serves as both requests.
                            if (!thumbProfilePicPath.isEmpty()) {
                                if (activity != null) {
                                    Glide.with(activity)
                                            .asBitmap()
                                            .load(thumbProfilePicPath)
                                            .thumbnail(Glide.with(activity)
                                                    .asBitmap()
                                                    .load(completeProfilePicPath))
                                            .into(profileImage1);
                                }
                            } else {
                                if (activity != null) {
                                    Glide.with(activity)
                                            .asBitmap()
                                            .load(completeProfilePicPath)
                                            .thumbnail(Glide.with(activity)
                                                    .asBitmap()
                                                    .load(completeProfilePicPath))
                                            .into(profileImage1);
                                }
                            }
                        } else {
                            // Runs only if the avatar builder returned an empty string. A
                            // thumbnail, if present, is loaded alone; otherwise the image becomes
                            // INVISIBLE and keeps its space in the layout.
                            if (thumbProfilePicPath.isEmpty()) {
                                if (completeProfilePicPath.isEmpty())
                                    profileImage1.setVisibility(View.INVISIBLE);
                            } else {
                                profileImage1.setVisibility(View.VISIBLE);
                                if (activity != null) {
                                    Glide.with(activity)
                                            .asBitmap()
                                            .load(thumbProfilePicPath)
                                            .into(profileImage1);
                                }
                            }


                        }

                        // Draws the circular image through a hardware layer.
                        profileImage1.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                        // Copies the values into effectively final locals so the listener can
                        // capture them; each bind replaces the listener with current values.
                        String attendeeId = attendees.get(i).getId();
                        String profileImg = completeProfilePicPathOri;
                        Attendee attendee = attendees.get(i);
                        String finalName = name;
                        String finalDesignation = designation;
                        String finalOrganisation = organisation;
                        attendeeContainer1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.hideKeyboard(activity);
                                if (attendeeId != null && !attendeeId.equalsIgnoreCase("")) {
                                    Intent intent = new Intent(context, AttendeeProfileActivity.class);
                                    intent.putExtra("cameFrom", "attendeeList");
                                    intent.putExtra("name", finalName);
                                    intent.putExtra("designation", finalDesignation);
                                    intent.putExtra("organisation", finalOrganisation);
                                    intent.putExtra("profileImg", profileImg);
                                    intent.putExtra("targetId", attendeeId);
                                    intent.putExtra("attendee", attendee);
                                    // The score sent is read from the on-screen text when clicked,
                                    // after trimming.
                                    intent.putExtra("activity_score", "" + activityScore1.getText().toString().trim());
                                    context.startActivity(intent);
                                }
                            }
                        });
                        break;

                    // Same steps as slot 0, written to the second set of views. The organisation
                    // is not collected for this slot, and its intent passes an empty organisation.
                    case 1:
                        if (attendees.get(i).getFirstName() != null && attendees.get(i).getLastName() != null) {
                            attendeeName2.setVisibility(View.VISIBLE);
                            attendeeName2.setText(attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim());
                            name = attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim();
                            String firstName = attendees.get(i).getFirstName().trim();
                            String lastName = attendees.get(i).getLastName().trim();
                        } else if (attendees.get(i).getFirstName() != null) {
                            attendeeName2.setVisibility(View.VISIBLE);
                            attendeeName2.setText(attendees.get(i).getFirstName().trim());
                            name = attendees.get(i).getFirstName().trim();
                            String firstName = attendees.get(i).getFirstName().trim();
                        } else if (attendees.get(i).getLastName() != null) {
                            attendeeName2.setVisibility(View.VISIBLE);
                            attendeeName2.setText(attendees.get(i).getLastName().trim());
                            name = attendees.get(i).getLastName().trim();
                            String lastName = attendees.get(i).getLastName().trim();
                        } else {
                            attendeeName2.setVisibility(View.GONE);
                            attendeeName2.setText("");
                        }

                        if (attendees.get(i).getActivity_level() != null && !attendees.get(i).getActivity_level().equalsIgnoreCase(""))
                            activityScore2.setText(helper.formatIntegerLocalized(attendees.get(i).getActivity_level()));
                        else
                            activityScore2.setText(helper.formatIntegerLocalized("0"));
                        attendeePosition2.setText(helper.formatIntegerLocalized("02"));

                        if (attendees.get(i).getDesignation() != null && !attendees.get(i).getDesignation().equalsIgnoreCase("")) {
                            designation2.setVisibility(View.VISIBLE);
                            designation2.setText(attendees.get(i).getDesignation().trim());
                            designation = attendees.get(i).getDesignation().trim();
                        } else {
                            designation2.setVisibility(View.GONE);
                        }

                        // The avatar-initial rule is the same as slot 0.
                        String firstCharacter = "";
                        if (!name.equals("")) {
                            if (GeneralHelper.containsLetters("" + name.charAt(0))) {
                                firstCharacter = name.charAt(0) + "";
                                firstCharacter = firstCharacter.toUpperCase();
                                completeProfilePicPath = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, firstCharacter, true);
                            } else {
                                completeProfilePicPath = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }
                        } else {
                            completeProfilePicPath = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }

                        // Thumbnail and original URLs are built in the same way as slot 0.
                        if (attendees.get(i).getProfilePictures() != null && (attendees.get(i).getProfilePictures().getThumb() != null) && !attendees.get(i).getProfilePictures().getThumb().equals("")) {
                            thumbProfilePicPath = ApiClient.baseImageUrl + "profile/thumb/" + attendees.get(i).getProfilePictures().getThumb();
                        }

                        if (attendees.get(i).getProfilePictures() != null && (attendees.get(i).getProfilePictures().getOrignal() != null) && !attendees.get(i).getProfilePictures().getOrignal().equals("")) {
                            completeProfilePicPathOri = ApiClient.baseImageUrl + "profile/" + attendees.get(i).getProfilePictures().getOrignal();
                        }

                        // The load order is the same as slot 0: thumbnail first with the avatar as
                        // the placeholder request.
                        if (!completeProfilePicPath.isEmpty()) {
                            profileImage2.setVisibility(View.VISIBLE);

                            if (!thumbProfilePicPath.isEmpty()) {
                                if (activity != null) {
                                    Glide.with(activity)
                                            .asBitmap()
                                            .load(thumbProfilePicPath)
                                            .thumbnail(Glide.with(activity)
                                                    .asBitmap()
                                                    .load(completeProfilePicPath))
                                            .into(profileImage2);
                                }
                            } else {
                                if (activity != null) {
                                    Glide.with(activity)
                                            .asBitmap()
                                            .load(completeProfilePicPath)
                                            .thumbnail(Glide.with(activity)
                                                    .asBitmap()
                                                    .load(completeProfilePicPath))
                                            .into(profileImage2);
                                }
                            }
                        } else {
                            if (thumbProfilePicPath.isEmpty()) {
                                if (completeProfilePicPath.isEmpty())
                                    profileImage2.setVisibility(View.INVISIBLE);
                            } else {
                                profileImage2.setVisibility(View.VISIBLE);
                                if (activity != null) {
                                    Glide.with(activity)
                                            .asBitmap()
                                            .load(thumbProfilePicPath)
                                            .into(profileImage2);
                                }
                            }
                        }

                        // Uses a hardware layer, like slot 0.
                        profileImage2.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                        // Final copies for the second slot's click listener.
                        String attendeeId2 = attendees.get(i).getId();
                        String profileImg2 = completeProfilePicPathOri;
                        Attendee attendee2 = attendees.get(i);
                        String finalName1 = name;
                        String finalDesignation1 = designation;
                        attendeeContainer2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.hideKeyboard(activity);
                                if (attendeeId2 != null && !attendeeId2.equalsIgnoreCase("")) {
                                    Intent intent = new Intent(context, AttendeeProfileActivity.class);
                                    intent.putExtra("cameFrom", "attendeeList");
                                    intent.putExtra("name", finalName1);
                                    intent.putExtra("designation", finalDesignation1);
                                    intent.putExtra("organisation", "");
                                    intent.putExtra("profileImg", profileImg2);
                                    intent.putExtra("targetId", attendeeId2);
                                    intent.putExtra("attendee", attendee2);
                                    intent.putExtra("activity_score", "" + activityScore2.getText().toString().trim());
                                    context.startActivity(intent);
                                }
                            }
                        });
                        break;

                    // Same steps as slot 0, written to the third set of views, again with an empty
                    // organisation in the intent.
                    case 2:
                        if (attendees.get(i).getFirstName() != null && attendees.get(i).getLastName() != null) {
                            attendeeName3.setVisibility(View.VISIBLE);
                            attendeeName3.setText(attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim());
                            name = attendees.get(i).getFirstName().trim() + " " + attendees.get(i).getLastName().trim();
                            String firstName = attendees.get(i).getFirstName().trim();
                            String lastName = attendees.get(i).getLastName().trim();
                        } else if (attendees.get(i).getFirstName() != null) {
                            attendeeName3.setVisibility(View.VISIBLE);
                            attendeeName3.setText(attendees.get(i).getFirstName().trim());
                            name = attendees.get(i).getFirstName().trim();
                            String firstName = attendees.get(i).getFirstName().trim();
                        } else if (attendees.get(i).getLastName() != null) {
                            attendeeName3.setVisibility(View.VISIBLE);
                            attendeeName3.setText(attendees.get(i).getLastName().trim());
                            name = attendees.get(i).getLastName().trim();
                            String lastName = attendees.get(i).getLastName().trim();
                        } else {
                            attendeeName3.setVisibility(View.GONE);
                            attendeeName3.setText("");
                        }

                        if (attendees.get(i).getActivity_level() != null && !attendees.get(i).getActivity_level().equalsIgnoreCase(""))
                            activityScore3.setText(helper.formatIntegerLocalized(attendees.get(i).getActivity_level()));
                        else
                            activityScore3.setText(helper.formatIntegerLocalized("0"));
                        attendeePosition3.setText(helper.formatIntegerLocalized("03"));

                        if (attendees.get(i).getDesignation() != null && !attendees.get(i).getDesignation().equalsIgnoreCase("")) {
                            designation3.setVisibility(View.VISIBLE);
                            designation3.setText(attendees.get(i).getDesignation().trim());
                            designation = attendees.get(i).getDesignation().trim();
                        } else {
                            designation3.setVisibility(View.GONE);
                        }

                        // The avatar-initial rule is the same as the other slots.
                        String firstCharacter2 = "";
                        if (!name.equals("")) {
                            if (GeneralHelper.containsLetters("" + name.charAt(0))) {
                                firstCharacter2 = name.charAt(0) + "";
                                firstCharacter2 = firstCharacter2.toUpperCase();
                                completeProfilePicPath = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, firstCharacter2, true);
                            } else {
                                completeProfilePicPath = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                            }
                        } else {
                            completeProfilePicPath = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }

                        // Thumbnail and original URLs follow the same pattern as the other slots.
                        if (attendees.get(i).getProfilePictures() != null && (attendees.get(i).getProfilePictures().getThumb() != null) && !attendees.get(i).getProfilePictures().getThumb().equals("")) {
                            thumbProfilePicPath = ApiClient.baseImageUrl + "profile/thumb/" + attendees.get(i).getProfilePictures().getThumb();
                        }

                        if (attendees.get(i).getProfilePictures() != null && (attendees.get(i).getProfilePictures().getOrignal() != null) && !attendees.get(i).getProfilePictures().getOrignal().equals("")) {
                            completeProfilePicPathOri = ApiClient.baseImageUrl + "profile/" + attendees.get(i).getProfilePictures().getOrignal();
                        }

                        // The load order is the same as the other slots.
                        if (!completeProfilePicPath.isEmpty()) {
                            profileImage3.setVisibility(View.VISIBLE);

                            if (!thumbProfilePicPath.isEmpty()) {
                                if (activity != null) {
                                    Glide.with(activity)
                                            .asBitmap()
                                            .load(thumbProfilePicPath)
                                            .thumbnail(Glide.with(activity)
                                                    .asBitmap()
                                                    .load(completeProfilePicPath))
                                            .into(profileImage3);
                                }
                            } else {
                                // The avatar URL serves as both the main and the thumbnail
                                // request.
                                Glide.with(activity)
                                        .asBitmap()
                                        .load(completeProfilePicPath)
                                        .thumbnail(Glide.with(activity)
                                                .asBitmap()
                                                .load(completeProfilePicPath))
                                        .into(profileImage3);
                            }
                        } else {
                            if (thumbProfilePicPath.isEmpty()) {
                                if (completeProfilePicPath.isEmpty())
                                    profileImage3.setVisibility(View.INVISIBLE);
                            } else {
                                profileImage3.setVisibility(View.VISIBLE);
                                if (activity != null) {
                                    Glide.with(activity)
                                            .asBitmap()
                                            .load(thumbProfilePicPath)
                                            .into(profileImage3);
                                }
                            }
                        }

                        // Uses a hardware layer, like the other slots.
                        profileImage3.setLayerType(View.LAYER_TYPE_HARDWARE, null);

                        // Final copies for the third slot's click listener.
                        String attendeeId3 = attendees.get(i).getId();
                        String profileImg3 = completeProfilePicPathOri;
                        Attendee attendee3 = attendees.get(i);
                        String finalName2 = name;
                        String finalDesignation2 = designation;
                        attendeeContainer3.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.hideKeyboard(activity);
                                if (attendeeId3 != null && !attendeeId3.equalsIgnoreCase("")) {
                                    Intent intent = new Intent(context, AttendeeProfileActivity.class);
                                    intent.putExtra("cameFrom", "attendeeList");
                                    intent.putExtra("name", finalName2);
                                    intent.putExtra("designation", finalDesignation2);
                                    intent.putExtra("organisation", "");
                                    intent.putExtra("profileImg", profileImg3);
                                    intent.putExtra("targetId", attendeeId3);
                                    intent.putExtra("attendee", attendee3);
                                    intent.putExtra("activity_score", "" + activityScore3.getText().toString().trim());
                                    context.startActivity(intent);
                                }
                            }
                        });
                        break;
                }
            }
        }
    }
}
