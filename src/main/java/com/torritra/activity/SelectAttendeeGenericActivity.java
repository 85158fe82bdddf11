/*
 * Shows a paginated, searchable list of people fetched from the server in a RecyclerView: either
 * event attendees or, when opened with cameFrom "feedLikeList", the likers of one feed item.
 * onCreate reads the intent extras to choose the endpoint key and request fields, then initViews
 * builds the toolbar and list and requests page 0. Scrolling, swipe-refresh and search-text
 * changes all call loadAttendeePage, sharing the page, lastPage, loadingMore, items and adapter
 * fields with it. Its success callback appends rows, advances page and decides the last page.
 * Expanding the search menu item animates the toolbar between white and the theme color.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.adapter.AttendeeListAdapter6;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the query listener so that each change of the search box text reloads the list from
 * page 0.
 */
public class SelectAttendeeGenericActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    private GeneralHelper helper;
    private EventApiManager apiManager;
    private AttendeeListAdapter6 adapter;
    /**
     * When true, the next query text change is skipped once and the flag is reset to false.
     */
    private boolean ignoreQueryChange = false;
    /**
     * Blocks scroll-triggered loads while a request is in flight. It is set before a scroll or
     * refresh load and cleared on error, when offline, or on a success that returned at least one
     * row.
     */
    private boolean loadingMore;
    /**
     * The adapter is built on this same list object, so clearing it or calling addAll here changes
     * what the adapter shows, followed by notifyDataSetChanged.
     */
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    /**
     * page is the zero-based index of the next page to request and advances only after a success
     * that is not the last page. Loading more starts when the last visible row is within
     * visibleThreshold (5) rows of the end.
     */
    private int totalItemCount, page = 0, visibleThreshold = 5;
    /**
     * Once true, scroll events stop requesting pages until a refresh resets it or a new response
     * recomputes it.
     */
    private boolean lastPage = false;

    // layout
    private Toolbar toolbar;
    private TextView title;
    private ProgressBar progressBar;
    private ImageView emptyImage;
    private TextView emptyText;
    private LinearLayout noAttendeeLayout, noSearchResultLayout;
    private SwipeRefreshLayout swipeRefresh;
    private RecyclerView attendeeList;
    private WrapContentLinearLayoutManager layoutManager;
    private MenuItem searchMenuItem;
    /**
     * Set from the "title" extra. When it is null or empty, initViews falls back to a default
     * title.
     */
    private String titleText = "";
    /**
     * Page size, sent as the request's limit field.
     */
    private String limit = "10";
    /**
     * Current trimmed search text. Scroll and refresh loads reuse it, so later pages keep the same
     * filter.
     */
    private String query = "";
    private String cameFrom = "";
    private String feedId = "";
    /**
     * Endpoint key passed to fetchMainResponse. It is chosen once in onCreate from cameFrom.
     */
    private String paginateKey = "";
    private int totalPages = 0;
    /**
     * The helper's flag value. Only 1 maps to "YES" in the generic attendee request.
     */
    private int showLoggedInUser = 0;

    /**
     * Must run after setContentView and after helper, titleText and paginateKey are set, because
     * it reads all of them and starts the first page load.
     */
    private void initViews() {
        apiManager = EventApiManager.getInstance(SelectAttendeeGenericActivity.this);

        // toolbar
        toolbar = findViewById(R.id.toolbar_select_attendee);
        title = toolbar.findViewById(R.id.toolbar_title);
        if (titleText != null && !titleText.isEmpty()) {
            title.setText("" + titleText);
        } else {
            // One particular stored event id gets a fixed title. Any other id uses the string
            // resource.
            if (helper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("833")) {
                title.setText("Creator");
            } else {
                title.setText(getResources().getString(R.string.select_attendee));
            }
        }

        //toolbar setting
        setSupportActionBar(toolbar);
        String blueColor = helper.getStringPref(Utility.THEME_COLOR);
        // The stored theme color must be a string Color.parseColor accepts, such as "#RRGGBB", or
        // it throws IllegalArgumentException. The same holds wherever this preference is parsed
        // below.
        toolbar.setBackgroundColor(Color.parseColor(blueColor));
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        // The arrow drawable is tinted white to stand out on the themed toolbar.
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                // Replaces the default exit transition with the slide_close animation after
                // finishing.
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        attendeeList = findViewById(R.id.rvAttendeeList);
        noAttendeeLayout = findViewById(R.id.linearNoAttendee);
        noSearchResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        emptyImage = findViewById(R.id.imgEmpty);
        swipeRefresh = findViewById(R.id.swipeAttendeeList);
        swipeRefresh.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        layoutManager = new WrapContentLinearLayoutManager(SelectAttendeeGenericActivity.this);
        attendeeList.setLayoutManager(layoutManager);

        // The first load passes an empty source, so an empty result shows the no-attendee layout
        // rather than the no-search-result one.
        loadAttendeePage(page, query, "", paginateKey);

        attendeeList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // This check runs only when the scroll state changes (dragging, settling, idle),
                // not on every scrolled pixel.
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Example: with 20 rows and the last visible index at 15, 20 <= 15 + 5 holds, so
                // the next page is requested. At index 14 the condition is false.
                if (!lastPage && !loadingMore && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    loadingMore = true;
                    helper.ignoreMessage("loadmore_cat", "" + page);
                    // Appends the loader row once. The request callbacks remove it before changing
                    // the rows.
                    if (adapter != null && !adapter.showLoader) {
                        adapter.addLoader();
                    }
                    loadAttendeePage(page, query, "", paginateKey);
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // refresh the layout
                page = 0;
                totalPages = 0;
                lastPage = false;
                // Keeps scroll events from starting a second load while the refresh request is
                // pending.
                loadingMore = true;
                apiManager.cancelPendingCalls();
                // Dropping the adapter makes the page-0 success build a new adapter over items,
                // which that callback clears first.
                adapter = null;
                // The first child of the content frame is the layout set by setContentView, used
                // as the toast's anchor.
                ViewGroup rootView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(rootView, "" + getResources().getString(R.string.syncing));
                loadAttendeePage(page, query, "", paginateKey);
            }
        });
    }

    /**
     * Layout direction is only available from API 17, so older devices are treated as
     * left-to-right.
     */
    private boolean isRtl(Resources resources) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } else {
            return false;
        }
    }

    /**
     * Every item except the exception, compared by reference, gets the given visibility.
     */
    private void setOtherMenuItemsVisible(Menu menu, MenuItem exception, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != exception) item.setVisible(visible);
        }
    }

    /**
     * Paints the toolbar white first. When show is true, the white toolbar is revealed by a circle
     * growing from near the action buttons. When show is false, it is hidden by a shrinking circle
     * and the theme color returns when the animation ends. Before Lollipop, translate and fade
     * animations are used instead.
     */
    public void animateToolbarReveal(int menuItemCount, boolean isFilterButton, boolean show) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        if (show) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {  // if lower api
                TranslateAnimation animation = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                animation.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(animation);
            } else {
                int w = 0, h = 0;
                // Only the menuItemCount term is halved, by operator precedence. Example: a 1000
                // px toolbar, a 100 px overflow width with isFilterButton true, and a 150 px
                // button with one item give 1000 - 100 - 75 = 825.
                int width = toolbar.getWidth() - (isFilterButton ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * menuItemCount) / 2;
                // In RTL layouts the centre x is mirrored from the right edge. The radius grows
                // from 0 to width, since w and h are 0.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar,
                        !isRtl(getResources()) ? width : toolbar.getWidth() - width,
                        toolbar.getHeight() / 2,
                        w, h + width);
                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            }
        } else {
            // Fades out and slides up by the toolbar height in parallel over 220 ms, then restores
            // the theme color in onAnimationEnd.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) { // if lower api
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                TranslateAnimation translate = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(translate);
                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // change the color of the toolbar
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                toolbar.startAnimation(animationSet);
            } else {
                int w = 0, h = 0;
                int width = toolbar.getWidth() - (isFilterButton ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0) - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * menuItemCount) / 2;
                // The radius shrinks from width to 0. The listener restores the theme color only
                // after the circle finishes, so the white background stays visible during the
                // animation.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar,
                        !isRtl(getResources()) ? width : toolbar.getWidth() - width,
                        toolbar.getHeight() / 2,
                        width, h);
                createCircularReveal.setDuration(250);
                createCircularReveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }
                });
                createCircularReveal.start();
            }

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language, so resources resolve in that locale
        // before onCreate runs.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be created before anything else, because the locale call, the flag read and
        // initViews all use it.
        helper = new GeneralHelper(getApplicationContext());
        helper.setAppLocale(SelectAttendeeGenericActivity.this, SelectAttendeeGenericActivity.this);
        setContentView(R.layout.activity_select_attendee_chat);

        // Lets the layout draw behind the status bar. On Lollipop and later the translucent flag
        // is cleared and the status bar is made transparent.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Each extra is read only when present, so missing keys keep the empty-string defaults.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("cameFrom")) {
                cameFrom = getIntent().getExtras().getString("cameFrom");
            }

            if (getIntent().getExtras().containsKey("title")) {
                titleText = getIntent().getExtras().getString("title");
            }
            if (getIntent().getExtras().containsKey("feedId")) {
                feedId = getIntent().getExtras().getString("feedId");
            }
        }

        // The like list sends feedId on the paginate_like endpoint. Any other cameFrom uses the
        // generic attendee endpoint with the logged-in-user flag.
        if (cameFrom.equalsIgnoreCase("feedLikeList")) {
            paginateKey = "paginate_like";
        } else {
            showLoggedInUser = helper.getShowOnlyLoggedInUsersFlag();
            paginateKey = "paginate_attendee_generic";
        }

        initViews();
    }


    /**
     * The callbacks capture pageNumber and source. Only a source of "search_query" changes which
     * empty layout is shown; key selects the endpoint.
     */
    private void loadAttendeePage(int pageNumber, String query, String source, String key) {
        helper.ignoreMessage("call_from", source + " Page = " + pageNumber);

        // Both empty-state layouts are hidden before each attempt, and the callbacks decide which
        // one to show again.
        noAttendeeLayout.setVisibility(View.GONE);
        noSearchResultLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (NetworkUtils.isConnected(SelectAttendeeGenericActivity.this)) {
            // Picks the image the empty layout will show if this request returns no rows.
            if (query != null && !query.isEmpty()) {
                emptyImage.setImageResource(R.drawable.no_search_result);
            } else {
                emptyImage.setImageResource(R.drawable.empty_attendee_icon);
            }
            // The centre spinner appears only for a first page that is not a swipe refresh. Later
            // pages use the adapter's loader row instead.
            if (pageNumber == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);

            bodyParameterClass.current_page = "" + pageNumber;
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.limit = "" + limit;
            bodyParameterClass.input = query;
            if (cameFrom.equalsIgnoreCase("feedLikeList")) {
                bodyParameterClass.feedId = feedId;
            } else {
                bodyParameterClass.isShowLoggedinUser = showLoggedInUser == 1 ? "YES" : "NO";
            }

            apiManager.fetchMainResponse(SelectAttendeeGenericActivity.this, key, bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    progressBar.setVisibility(View.GONE);
                    attendeeList.setVisibility(View.VISIBLE);
                    // The list is cleared here rather than before the request, so the old rows
                    // stay on screen until the new page-0 data arrives.
                    if (pageNumber == 0) {
                        if (items != null) {
                            items.clear();
                        }
                    }
                    if (adapter != null && adapter.showLoader) adapter.removeLoader();
                    swipeRefresh.setRefreshing(false);

                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                Data data = mainResponse.getData();
                                if (data != null) {
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        items.addAll(data.getList());

                                        // The adapter is null on the first load and after a
                                        // refresh or search reset, so a new one is bound to items.
                                        if (adapter == null) {
                                            adapter = new AttendeeListAdapter6(SelectAttendeeGenericActivity.this, items, cameFrom);
                                            attendeeList.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                        // On success loadingMore is cleared only here, when a
                                        // page returned at least one row.
                                        loadingMore = false;

                                    }

                                    // totalPages is reset for a first page and replaced only when
                                    // the response carries a value.
                                    if (pageNumber == 0) totalPages = 0;
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // This compares the page field, not pageNumber. Example: with
                                    // totalPages 3, loads of pages 0 and 1 advance page to 1 and
                                    // then 2. The load of page 2 matches 3 - 1 and sets lastPage.
                                    // A totalPages of 0 ends paging at once.
                                    if (totalPages == 0 || ((totalPages - 1) == page)) {
                                        lastPage = true;
                                    } else {
                                        page += 1;
                                        lastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Any status other than 200 is passed to the helper with its code and
                            // message, and the list is left unchanged.
                            helper.handleErrorResponse(SelectAttendeeGenericActivity.this, SelectAttendeeGenericActivity.this, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }

                    // With no rows, a search shows the no-search-result layout and any other load
                    // shows the no-attendee layout.
                    if (items == null || items.size() == 0) {
                        attendeeList.setVisibility(View.GONE);
                        if (source.equalsIgnoreCase("search_query"))
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        else
                            noAttendeeLayout.setVisibility(View.VISIBLE);
                    } else if (items.size() == 1 && items.get(0) != null && items.get(0).get_id() != null && items.get(0).get_id().equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                        // the only entry is the logged-in user
                        attendeeList.setVisibility(View.GONE);
                        // The no-search-result layout is used here even when no search is active.
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                        noAttendeeLayout.setVisibility(View.GONE);
                    } else {
                        // load the data in the recyclerview
                        attendeeList.setVisibility(View.VISIBLE);
                        noAttendeeLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String error) {
                    // On failure the spinners and loader row are cleared and loadingMore is reset,
                    // so a later scroll can retry the same page.
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null && adapter.showLoader) adapter.removeLoader();
                    loadingMore = false;

                    if (items == null || items.size() == 0) {
                        attendeeList.setVisibility(View.GONE);
                        if (source.equalsIgnoreCase("search_query"))
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        else
                            noAttendeeLayout.setVisibility(View.VISIBLE);
                    } else {
                        attendeeList.setVisibility(View.VISIBLE);
                        noAttendeeLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline, no request is made. Existing rows stay, and only an empty list shows the
            // no-search-result layout with the internet message and image.
            emptyText.setText(getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (adapter != null && adapter.showLoader)
                adapter.removeLoader();
            loadingMore = false;
            if (items == null || items.size() == 0) {
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noAttendeeLayout.setVisibility(View.GONE);
                attendeeList.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        // The menu's action view is cast to the AppCompat SearchView, so the menu resource must
        // declare that class.
        SearchView searchView = (SearchView) searchMenuItem.getActionView();

        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While search is open, the up indicator becomes an untinted forward arrow.
                Drawable backArrow = getResources().getDrawable(R.drawable.ic_arrow_forward);
                getSupportActionBar().setHomeAsUpIndicator(backArrow);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Drawable backArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
                backArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(backArrow);
                return false;
            }
        });
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getResources().getString(R.string.search) + "...");

        // Reaches the SearchView's inner text field through the AppCompat id in order to style its
        // text and hint.
        SearchView.SearchAutoComplete txtSearch = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        txtSearch.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        txtSearch.setHintTextColor(getResources().getColor(R.color.textLight1));
        txtSearch.setTextSize(17);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapse acts only while the view is still expanded. It then restores the other
                // items, the white back arrow and the toolbar color.
                if (searchMenuItem.isActionViewExpanded()) {
                    setOtherMenuItemsVisible(menu, searchMenuItem, true);
                    Drawable backAr = getResources().getDrawable(R.drawable.ic_arrow_back);
                    backAr.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    getSupportActionBar().setHomeAsUpIndicator(backAr);
                    animateToolbarReveal(1, false, false);
                }

                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(final MenuItem item) {
                setOtherMenuItemsVisible(menu, searchMenuItem, false);
                // Hides every other menu item and reveals the white toolbar. Passing true offsets
                // the circle's centre by the overflow button width.
                animateToolbarReveal(1, true, true);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submission to the SearchView. Loading is driven by text changes
        // instead.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every keystroke cancels pending calls and, unless skipped, reloads page 0 with the
        // trimmed text.
        apiManager.cancelPendingCalls();
        helper.ignoreMessage("search_char", "" + newText.trim());

        if (!ignoreQueryChange) {
            page = 0;
            // Clearing the adapter makes the page-0 success build a fresh one over the cleared
            // items.
            adapter = null;
            query = newText.trim();

            loadAttendeePage(page, newText.trim(), "search_query", paginateKey);
        } else {
            ignoreQueryChange = false;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language each time the activity returns to the foreground.
        LocaleHelper.applySavedLanguage(SelectAttendeeGenericActivity.this);
    }
}
