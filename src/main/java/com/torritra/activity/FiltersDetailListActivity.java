/*
 * Shows a paginated, searchable list of options for one filter (industry, interest, or a generic
 * attendee filter), fetched from the event API, and lets the user tick values and save them on
 * Done. onCreate reads the intent extras that choose the filter kind and title, then setupViews
 * wires the views, loads the earlier choice into selectedValues, and requests page 0.
 * loadFilterData sends the page and search text, and its callback appends to filterList and moves
 * currentPage, totalPages and isLastPage forward. Scrolling, swipe-to-refresh and typing in the
 * search box call loadFilterData again. The adapter reports ticks through onFilterChanged, and the
 * Done button writes selectedValues out as a JSON array string.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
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
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.adapter.FilterListAdapter2;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.FilterDataStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.listener.AttendeeFilterListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.FilterDataTmp;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class FiltersDetailListActivity extends AppCompatActivity implements View.OnClickListener, FilterListAdapter2.FilterSelectionListener, SearchView.OnQueryTextListener {
    /**
     * Static hook set to the most recently created instance in onCreate, so other code can reach
     * the live selection listener.
     */
    public static FilterListAdapter2.FilterSelectionListener activeListener;
    /**
     * True while a page request started by scrolling is in flight; it stops the scroll listener
     * from asking for the same page twice and is cleared by the callbacks.
     */
    private boolean isLoading;
    private boolean isLastPage;
    /**
     * How many items from the end of the list the last visible row may be before the next page is
     * requested.
     */
    private int visibleThreshold;
    /**
     * currentPage is the zero-based index of the next page to request. It only advances after a
     * successful response that is not the last page. totalPages comes from the server.
     */
    private int currentPage = 0, totalPages = 0, totalItemCount;
    private TextView toolbarTitle, emptyText;
    private GeneralHelper helper;
    private String primaryColor;
    private Toolbar toolbar;
    private Button doneButton;
    private Typeface typeface;
    private Window window;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private LinearLayout emptyLayout;
    private SwipeRefreshLayout swipeRefresh;
    private CustomGridLayoutManager layoutManager;
    private FilterListAdapter2 adapter;
    private EventApiManager apiManager;
    /**
     * One of "industry", "interest" or "filtersList". It picks the API request type, the
     * preference key that holds the earlier choice, and where Done saves the result.
     */
    private String selectedFilter = "";
    /**
     * When set, the next search text change is ignored once and the flag is cleared.
     */
    private boolean skipNextSearch = false;
    private String searchQuery = "";
    /**
     * Items shown by the adapter. Page 0 replaces its contents and later pages append to it.
     */
    private List<String> filterList;
    private MenuItem searchMenuItem;
    private String title = "";
    private RelativeLayout filterDetailLayout;
    private String industryData = "";
    private String interestData = "";
    private String groupId = "";
    private String filterId = "";
    private String filterName = "", filterDefaultName = "";
    /**
     * Ids restored from the earlier choice. They are copied once into selectedValues, which the
     * adapter then works with.
     */
    private List<String> selectedIds = new ArrayList<>();
    /**
     * The current selection, handed to the adapter and edited by onFilterChanged; Done writes it
     * out.
     */
    private List<String> selectedValues = new ArrayList<>();

    /**
     * Paging starts not loading and not at the last page, with a threshold of five items and an
     * empty item list.
     */
    public FiltersDetailListActivity() {
        isLoading = false;
        isLastPage = false;
        visibleThreshold = 5;
        filterList = new ArrayList<>();
    }

    /**
     * page is the zero-based page to fetch, input the trimmed search text, and from a label for
     * the caller ("list", "list pagination" or "search_query"). It is passed to
     * helper.ignoreMessage and also checked in the callbacks.
     */
    private void loadFilterData(final int page, String input, String from) {
        helper.ignoreMessage("call_from", from + " Page = " + page);
        emptyLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(this)) {
            // The centre spinner appears only for a first page. During a pull-to-refresh the swipe
            // layout already shows its own indicator, and later pages use the adapter's footer
            // loader.
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.current_page = page + "";
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.input = input;
            // If selectedFilter matches none of the three kinds, requestType stays empty and is
            // still sent.
            String requestType = "";
            // The member group id from the intent is sent only when present, as sidebar_id.
            if (groupId != null && !groupId.isEmpty()) {
                bodyParameterClass.sidebar_id = groupId;
            }
            if (selectedFilter.equalsIgnoreCase("industry")) {
                requestType = "industry_list";
            } else if (selectedFilter.equalsIgnoreCase("interest")) {
                requestType = "intrest_list";
            } else if (selectedFilter.equalsIgnoreCase("filtersList")) {
                // Generic attendee filters also send which filter's values to list.
                bodyParameterClass.filter_id = filterId;
                requestType = "attendee_filter_data_list";
            }
            apiManager.refetchMainResponse(this, requestType, bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // A page 0 response replaces the list, so a refresh or a new search does not
                    // append to stale rows.
                    if (page == 0 && filterList != null) {
                        filterList.clear();
                    }
                    // Drops the footer loader that the scroll listener added before asking for
                    // this page.
                    if (adapter != null && adapter.loadingMore && filterList.size() > 0) {
                        adapter.removeLoader();
                    }
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data content;
                                content = response.getData();
                                if (content != null) {
                                    if (content.getFilterList() != null) {
                                        // An empty page leaves the list and adapter as they are
                                        // and leaves isLoading unchanged.
                                        if (content.getFilterList().size() > 0) {
                                            filterList.addAll(content.getFilterList());
                                            // After a search sets adapter to null, this builds a
                                            // new adapter over the same filterList and
                                            // selectedValues.
                                            if (adapter == null) {
                                                adapter = new FilterListAdapter2(FiltersDetailListActivity.this, FiltersDetailListActivity.this, selectedFilter, filterList, selectedValues);
                                                recyclerView.setAdapter(adapter);
                                            } else {
                                                adapter.notifyDataSetChanged();
                                            }
                                            isLoading = false;
                                        }
                                    }
                                    // Resetting on page 0 means that if the server omits total
                                    // pages, totalPages stays 0 and the list counts as finished.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (content.getTotalPages() != null) {
                                        totalPages = content.getTotalPages();
                                    }
                                    // For example, with totalPages 3 the responses for pages 0 and
                                    // 1 move currentPage to 1 and then 2. The page 2 response
                                    // matches totalPages − 1 and sets isLastPage, so scrolling
                                    // stops asking.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Any status other than 200 goes to the shared error handler with the
                            // status and message as strings.
                            helper.handleErrorResponse(FiltersDetailListActivity.this, FiltersDetailListActivity.this, response.getStatus() + "", response.getMessage() + "");
                        }
                    }
                    // With no rows the list is hidden and the empty view shown, and Done is hidden
                    // so an empty result cannot be confirmed. Otherwise the list and Done are
                    // shown.
                    if ((page == 0 && filterList == null) || filterList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        if (from.equalsIgnoreCase("search_query")) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        } else {
                            doneButton.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        doneButton.setVisibility(View.VISIBLE);
                    }
                }

                // On a failed call the rows already loaded stay, and the same empty or list state
                // is chosen from whatever filterList still holds.
                @Override
                public void onError(String message) {
                    isLoading = false;
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    if (adapter != null && adapter.loadingMore) {
                        adapter.removeLoader();
                    }
                    if ((page == 0 && filterList == null) || filterList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        if (from.equalsIgnoreCase("search_query")) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        } else {
                            emptyLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        }
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        doneButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            isLoading = false;
            swipeRefresh.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            if (adapter != null && adapter.loadingMore) {
                adapter.removeLoader();
            }
            if (filterList == null || filterList.size() == 0) {
                recyclerView.setVisibility(View.GONE);
                if (from.equalsIgnoreCase("search_query")) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    doneButton.setVisibility(View.GONE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    doneButton.setVisibility(View.GONE);
                }
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                emptyLayout.setVisibility(View.GONE);
                doneButton.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Finds and styles the views, restores the earlier selection, attaches the adapter, starts the
     * first load, and sets up the refresh and scroll-to-load listeners. onCreate calls it after
     * title and selectedFilter are set, and both are read here.
     */
    private void setupViews() {
        apiManager = EventApiManager.getInstance(this);

        toolbar = findViewById(R.id.toolbar_filter);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // onCreate only sets title to "Industry", "Select Interests" or the filter name, so the
        // other phrases match only if a filter name carries that exact text. Labels come from
        // stored preference names so the server's wording is shown.
        if (title.equalsIgnoreCase("Select an Industry")) {
            toolbarTitle.setText(getResources().getString(R.string.select_your) + " " + helper.getStringPref("industry_name"));
        } else if (title.equalsIgnoreCase("Industry")) {
            toolbarTitle.setText(helper.getStringPref("industry_name"));
        } else if (title.equalsIgnoreCase("Select Looking for")) {
            toolbarTitle.setText(getResources().getString(R.string.select_your) + " " + helper.getStringPref("looking_for_name"));
        } else if (title.equalsIgnoreCase("Select Offering")) {
            toolbarTitle.setText(getResources().getString(R.string.select_your) + " " + helper.getStringPref("offering_name"));
        } else if (title.equalsIgnoreCase("Select Interests")) {
            toolbarTitle.setText(helper.getStringPref("interest_name"));
        } else {
            toolbarTitle.setText(title);
        }
        toolbarTitle.setTypeface(typeface);
        swipeRefresh = findViewById(R.id.swipeFilter);
        recyclerView = findViewById(R.id.rvFilterList);
        filterDetailLayout = (RelativeLayout) findViewById(R.id.relFilterDetail);

        doneButton = findViewById(R.id.btnDoneAdvanceFilter);
        doneButton.setOnClickListener(this);
        doneButton.setVisibility(View.GONE);
        // primaryColor is a colour string from preferences, parsed with Color.parseColor.
        doneButton.setBackgroundColor(Color.parseColor(primaryColor));
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        // The back arrow is tinted white so it shows on the primary-coloured toolbar.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        emptyLayout = (LinearLayout) findViewById(R.id.lin_no_search_result_found);
        emptyText = (TextView) findViewById(R.id.txtEmpty);

        swipeRefresh.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR_KEY)));
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR_KEY)), PorterDuff.Mode.SRC_IN);

        recyclerView.setHasFixedSize(true);
        // A one-column grid, so items lay out as a vertical list.
        layoutManager = new CustomGridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);
        // The earlier industry choice is kept as a JSON array string of ids. Empty entries are
        // skipped. On malformed JSON the stack trace is printed and only the ids read before the
        // error are kept.
        if (selectedFilter.equalsIgnoreCase("industry")) {
            if (!helper.getStringPref("industry_ids").equalsIgnoreCase("")) {
                selectedIds = new ArrayList<>();

                if (!helper.getStringPref("industry_ids").equals("")) {
                    try {
                        JSONArray array = new JSONArray(helper.getStringPref("industry_ids"));
                        for (int i = 0; i < array.length(); i++) {
                            if (!array.getString(i).equals("")) {
                                selectedIds.add(array.getString(i));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                System.out.println("Something with selected industry -- " + selectedIds);
            }
        } else if (selectedFilter.equalsIgnoreCase("interest")) {
            // Interest choices are read from the "attendee_industry_ids" preference, the same key
            // that Done writes for interests.
            if (!helper.getStringPref("attendee_industry_ids").equalsIgnoreCase("")) {
                selectedIds = new ArrayList<>();

                if (!helper.getStringPref("attendee_industry_ids").equals("")) {
                    try {
                        JSONArray array = new JSONArray(helper.getStringPref("attendee_industry_ids"));
                        for (int i = 0; i < array.length(); i++) {
                            if (!array.getString(i).equals("")) {
                                selectedIds.add(array.getString(i));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                System.out.println("Something with selected interest -- " + selectedIds);
            }
        } else {
            // For a generic attendee filter, the earlier values come from the "ATTENDEE" entry for
            // this filterId in FilterDataStore. If there is no entry, nothing is preselected.
            FilterDataTmp dataTmp = FilterDataStore.getInstance(getApplicationContext()).getFilterTmp("ATTENDEE", filterId);
            if (dataTmp != null) {
                try {
                    JSONArray array = new JSONArray(dataTmp.getFilterValue());
                    for (int i = 0; i < array.length(); i++) {
                        if (!array.getString(i).equals("")) {
                            selectedIds.add(array.getString(i));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        // selectedValues starts as the restored ids, and this same list object goes to the
        // adapter, which reports ticks back through onFilterChanged.
        selectedValues.addAll(selectedIds);
        // The adapter is attached before any data arrives, so the first successful response only
        // needs notifyDataSetChanged.
        adapter = new FilterListAdapter2(FiltersDetailListActivity.this, FiltersDetailListActivity.this, selectedFilter, filterList, selectedValues);
        recyclerView.setAdapter(adapter);
        loadFilterData(currentPage, searchQuery, "list");
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // A refresh restarts paging at page 0, and the load callback then clears the old
                // rows.
                currentPage = 0;
                totalPages = 0;
                // The first child of the content frame is used as the anchor for the toast.
                ViewGroup mContentView = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                // The "syncing" toast appears only once the menu exists and the search box is
                // closed.
                if (searchMenuItem != null && !searchMenuItem.isActionViewExpanded()) {
                    helper.showToast(mContentView, "" + getResources().getString(R.string.syncing));
                }
                loadFilterData(currentPage, searchQuery, "list");
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // Runs only when the scroll state changes. For example, with 20 items loaded and
                // the last visible row at position 15, 20 ≤ 15 + 5 holds, so the next page is
                // requested.
                if (!isLastPage && !isLoading && totalItemCount <= (lastVisibleItem + visibleThreshold)) {
                    isLoading = true;
                    helper.ignoreMessage("loadmore_cat", "" + currentPage);
                    // The footer loader is added only when rows are already showing; the callbacks
                    // remove it again.
                    if (adapter != null && adapter.getItemCount() > 0) {
                        adapter.addLoader();
                    }
                    loadFilterData(currentPage, searchQuery, "list pagination");
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    /**
     * Layout direction exists from API 17. Older devices are treated as left-to-right.
     */
    private boolean isRtl(Resources resources) {
        if (Build.VERSION.SDK_INT >= 17) {
            return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        } else {
            return false;
        }
    }

    /**
     * Shows or hides every item in the menu except dontExcept, compared by reference. It is used
     * to leave only the search item while searching.
     */
    private void setMenuItemsVisible(Menu menu, MenuItem dontExcept, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != dontExcept) {
                item.setVisible(visible);
            }
        }
    }

    /**
     * The background turns white first, so the opening search bar appears on white. The closing
     * animation restores the primary colour when it ends. menuItemCount is the number of action
     * buttons to the right of the centre, and isAnimate adds the overflow button's width.
     */
    public void animateToolbar(int menuItemCount, boolean isAnimate, boolean toCollapse) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        if (toCollapse) {
            // Circular reveal needs Lollipop. Older devices slide the toolbar down from above
            // instead.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TranslateAnimation anim = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                anim.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(anim);
            } else {
                // The centre sits at the middle of the right-most action buttons. With, say, a
                // 1080 px toolbar, a 72 px overflow width, a 96 px button width and one item, cx =
                // 1080 − 72 − 96·1/2 = 960. The reveal radius then grows from 0 to 960.
                int cx = (toolbar.getWidth() - (isAnimate ? getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0)
                        - getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * menuItemCount / 2);

                // In right-to-left layouts the action buttons sit on the left, so the centre is
                // mirrored from the other edge.
                int centerX = isRtl(getResources()) ? toolbar.getWidth() - cx : cx;
                // reveal the toolbar from the search icon outwards
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, centerX, toolbar.getHeight()/2, 0.0F, cx);

                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Pre-Lollipop close: fade out while sliding up, then restore the primary colour
                // when the set ends.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0F, 0.0F);
                TranslateAnimation translateAnimationY = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(translateAnimationY);
                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {

                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR_KEY)));
                    }

                    public void onAnimationRepeat(Animation animation) {
                    }

                    public void onAnimationStart(Animation animation) {
                    }
                });
                toolbar.startAnimation(animationSet);
            } else {
                // Same centre as the opening reveal, but the radius shrinks from cx to 0, and the
                // primary colour is restored when it finishes.
                int cx = toolbar.getWidth() - (isAnimate ? getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0)
                        - getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * menuItemCount / 2;

                int centerX = isRtl(getResources()) ? toolbar.getWidth() - cx : cx;
                // shrink the reveal back towards the search icon
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, centerX, toolbar.getHeight()/2, cx, 0.0F);

                createCircularReveal.setDuration(250);

                createCircularReveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR_KEY)));
                    }
                });
                createCircularReveal.start();
            }
        }
    }

    /**
     * Wraps the base context with the saved language, so this activity's resources resolve in that
     * locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Called by the adapter when a value is ticked or unticked. add does not check for duplicates,
     * so ticking a value already present adds a second copy, and remove drops only the first
     * match.
     */
    @Override
    public void onFilterChanged(String filterType, String filterValue, boolean isAdded) {
        System.out.println("selectedFilterListData before - " + selectedValues);
        if (isAdded) {
            selectedValues.add(filterValue);
        } else {
            selectedValues.remove(filterValue);
        }
        System.out.println("selectedFilterListData after - " + selectedValues);
    }

    /**
     * Back leaves without saving, so any ticks made on this screen are discarded.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.slide_close);
    }

    /**
     * Done finishes the screen through super.onBackPressed and then saves. The saving code still
     * runs because finishing only schedules the activity to close. Values are written as a JSON
     * array string, the same format setupViews reads back.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btnDoneAdvanceFilter:
                super.onBackPressed();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
                System.out.println("selected screen -- " + title);
                if (selectedFilter.equalsIgnoreCase("industry")) {
                    // The comma-joined string is only logged; the JSON array is what gets saved.
                    industryData = TextUtils.join(",", selectedValues);
                    System.out.println("Something with industry data -- " + industryData);
                    JSONArray array = new JSONArray();
                    if (selectedValues != null && selectedValues.size() > 0) {
                        for (int i = 0; i < selectedValues.size(); i++) {
                            array.put(selectedValues.get(i));
                        }
                    }
                    helper.saveEncryptedPref("industry_ids", array.toString());
                } else if (selectedFilter.equalsIgnoreCase("interest")) {
                    interestData = TextUtils.join(",", selectedValues);
                    System.out.println("Something with interest data -- " + interestData);
                    JSONArray array = new JSONArray();
                    if (selectedValues != null && selectedValues.size() > 0) {
                        for (int i = 0; i < selectedValues.size(); i++) {
                            array.put(selectedValues.get(i));
                        }
                    }
                    helper.saveEncryptedPref("attendee_industry_ids", array.toString());
                } else if (selectedFilter.equalsIgnoreCase("filtersList")) {
                    JSONArray array = new JSONArray();
                    if (selectedValues != null && selectedValues.size() > 0) {
                        for (int i = 0; i < selectedValues.size(); i++) {
                            array.put(selectedValues.get(i));
                        }
                    }
                    // Generic filters are passed to the static listener of AttendeeFilterActivity,
                    // keyed by default name and filter id. If no such listener is set, the choice
                    // is not saved.
                    AttendeeFilterListener listener = AttendeeFilterActivity.filterListener;
                    if (listener != null) {
                        listener.saveFilterValues(filterDefaultName, filterId, array.toString());
                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * requestWindowFeature must come before setContentView, and helper must exist before its
     * preferences and locale are used. setupViews runs last because it needs selectedFilter,
     * filterId and title from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(getApplicationContext());
        helper.setAppLocale(this, FiltersDetailListActivity.this);
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_filter_detail);
        activeListener = this;
        typeface = helper.loadFont(Utility.FONT_KEY);
        primaryColor = helper.getStringPref(Utility.PRIMARY_COLOR_KEY);
        helper.getStringPref(Utility.SECONDARY_COLOR_KEY);
        System.out.println("Activity Created");
        // The window is fetched in the API 16 block. The Lollipop block relies on it, which holds
        // because every Lollipop device also passes the first check.
        if (Build.VERSION.SDK_INT >= 16) {
            window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // A transparent status bar with a fullscreen layout lets content draw behind the status
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("selectedFilter")) {
                    selectedFilter = getIntent().getExtras().getString("selectedFilter");
                    System.out.println("Something with selected filter - " + selectedFilter);
                }
                if (getIntent().getExtras().containsKey("attendee_member_grp_id")) {
                    groupId = getIntent().getExtras().getString("attendee_member_grp_id");
                    System.out.println("Something with selected filter - " + groupId);
                }
                // These three extras are read only when their value is non-null, unlike the
                // containsKey checks above.
                if (getIntent().getExtras().get("filter_id") != null) {
                    filterId = getIntent().getExtras().getString("filter_id");
                    System.out.println("Something with selected filter id- " + filterId);
                }
                if (getIntent().getExtras().get("filter_name") != null) {
                    filterName = getIntent().getExtras().getString("filter_name");
                    System.out.println("Something with selected filter id- " + filterName);
                }
                if (getIntent().getExtras().get("filter_default_name") != null) {
                    filterDefaultName = getIntent().getExtras().getString("filter_default_name");
                    System.out.println("Something with selected filter default name- " + filterDefaultName);
                }
            }
        }
        // The title string chooses both the toolbar text and the search hint. For generic filters
        // it is the name passed in the intent.
        if (selectedFilter.equalsIgnoreCase("industry")) {
            title = "Industry";
        } else if (selectedFilter.equalsIgnoreCase("interest")) {
            title = "Select Interests";
        } else if (selectedFilter.equalsIgnoreCase("filtersList")) {
            title = filterName;
        }
        setupViews();
        // The top margin is set to minus the status bar height, shifting the detail layout up by
        // that amount.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) filterDetailLayout.getLayoutParams();
        lp.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);
    }

    /**
     * Sets up the search action. Its hint mirrors the toolbar title choices, and it styles the
     * search text field. Its expand and collapse listener drives animateToolbar and hides the
     * other menu items.
     */
    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        searchView.setOnQueryTextListener(this);
        if (title.equalsIgnoreCase("Select Interests")) {
            searchView.setQueryHint(getResources().getString(R.string.search) + " " + helper.getStringPref("interest_name") + "...");
        } else if (title.equalsIgnoreCase("Industry") || title.equalsIgnoreCase("Select an Industry")) {
            searchView.setQueryHint(getResources().getString(R.string.search) + " " + helper.getStringPref("industry_name") + "...");
        } else if (title.equalsIgnoreCase("Select Looking for")) {
            searchView.setQueryHint(getResources().getString(R.string.search) + " " + helper.getStringPref("looking_for_name") + "...");
        } else if (title.equalsIgnoreCase("Select Offering")) {
            searchView.setQueryHint(getResources().getString(R.string.search) + " " + helper.getStringPref("offering_name") + "...");
        } else {
            searchView.setQueryHint(getResources().getString(R.string.search) + " " + title + "...");
        }
        // The SearchView's inner text field is found by the support library id search_src_text, so
        // its colours and size can be set.
        AutoCompleteTextView searchEditText = (SearchView.SearchAutoComplete) searchView.findViewById(com.torritra.bdaito.R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchEditText.setHintTextColor(getResources().getColor(R.color.textLight1));
        searchEditText.setTextSize(17);
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // The closing animation runs only while the search view is still expanded.
                if (searchMenuItem.isActionViewExpanded()) {
                    animateToolbar(1, false, false);
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Opening search hides every other menu item and reveals a white toolbar from the
                // search icon's position.
                setMenuItemsVisible(menu, searchMenuItem, false);
                animateToolbar(1, true, true);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    /**
     * Each keystroke cancels pending API calls, so an older query's response cannot land after a
     * newer one. It then restarts paging at page 0 and nulls the adapter, so the first non-empty
     * response builds a new one. The trimmed text is kept in searchQuery so refresh and pagination
     * use the same filter.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        apiManager.cancelPendingCalls();
        helper.ignoreMessage("search_char", newText.trim());
        if (!skipNextSearch) {
            currentPage = 0;
            isLoading = false;
            adapter = null;
            searchQuery = newText.trim();
            loadFilterData(currentPage, newText.trim(), "search_query");
        } else {
            skipNextSearch = false;
        }
        // Returning false lets the SearchView carry on with its default handling.
        return false;
    }

    /**
     * Searching already happens on each text change, so submit adds nothing and leaves default
     * handling in place.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    /**
     * The saved language is applied again on each resume.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }

}
