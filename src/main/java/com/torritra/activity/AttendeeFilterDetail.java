/*
 * Shows one category of attendee filter options, loaded page by page from the server, and lets the
 * user tick items and confirm them with a Done button. onCreate reads the category and the calling
 * context from the intent extras and turns the category into a title, then initViews builds the
 * toolbar and list, restores earlier selections from preferences and requests page 0 through
 * loadFilterData. Pull-to-refresh, scrolling near the end and typing in the search box all call
 * loadFilterData again, and they share currentPage, isLastPage and isLoadingMore to keep the
 * paging consistent. The adapter reports each tick through onFilterChanged into selectedFilters.
 * On Done, the choice is either stored as a JSON array in preferences or posted to a profile or
 * onboarding endpoint, and listeners held in static fields of other screens are then told to
 * reload.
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

import com.torritra.adapter.FilterAdapter2;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.AttendeeProfileFragment;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.interfaces.CustomFieldListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

public class AttendeeFilterDetail extends AppCompatActivity implements View.OnClickListener, FilterAdapter2.FilterSelectionListener, SearchView.OnQueryTextListener {
    /**
     * Set to the current instance in onCreate, so other code can reach the live screen's selection
     * callback.
     */
    public static FilterAdapter2.FilterSelectionListener filterListener;
    /**
     * Cleared in each onCreate, then filled in initViews from the saved "looking_for_ids"
     * preference when this screen shows looking_for; onClick posts whatever it holds when Done is
     * pressed.
     */
    public static String lookingForIds = "";
    /**
     * Same rules as lookingForIds, for the offering category and the "offering_ids" preference.
     */
    public static String offeringIds = "";
    /**
     * Same rules as lookingForIds, for industry_edit_profile and the "industry_editprofile_ids"
     * preference.
     */
    public static String industryIds = "";
    private Toolbar toolbar;
    private FilterAdapter2 adapter;
    private GeneralHelper helper;
    private TextView titleView;
    private String primaryColor;
    private String statusBarColor;
    /**
     * Page count reported by the last successful response; 0 means there is nothing more to fetch,
     * and page-0 loads and refreshes reset it.
     */
    private int totalPages = 0;
    private Button doneButton;
    /**
     * Comes from the "selectedFilter" extra and decides the endpoint, the title, the preference
     * keys and the Done branch; if the extra is missing it stays "", so no endpoint name is chosen
     * and no Done branch matches.
     */
    private String filterType = "";
    /**
     * Trimmed text from the search box, reused by refresh and pagination so later pages stay
     * filtered by the same keyword.
     */
    private String searchQuery = "";
    private String attendeeGroupId = "";
    private SwipeRefreshLayout refreshLayout;
    /**
     * From the "camefrom" extra; the value "onboarding" sends the Done post to on_board_v2 with a
     * step number instead of edit_profile_v2.
     */
    private String cameFrom = "";
    /**
     * From the "isOnBoardFinish" extra and sent as isBoardingComplete; a successful post with
     * "YES" also marks onboarding complete in preferences.
     */
    private String boardingFinish = "NO";
    /**
     * When true, the next search-text change is ignored and the flag is cleared, so one change can
     * be skipped without reloading.
     */
    private boolean skipQuery = false;
    /**
     * Copied from AttendeeFilterActivity.detailListener in onCreate if that was set; onClick gives
     * it the joined selections.
     */
    private FilterResultListener resultListener;
    /**
     * Null until onCreateOptionsMenu runs; the refresh handler checks it before reading whether
     * search is expanded.
     */
    private MenuItem searchMenuItem;
    private Typeface typeface;

    private RecyclerView recyclerView;
    /**
     * The same list object is handed to the adapter, so it is cleared for page 0 and added to for
     * later pages, never replaced.
     */
    private List<String> filterList = new ArrayList<>();
    private CustomGridLayoutManager layoutManager;
    private int totalItems;
    /**
     * Zero-based index of the next page to request; only a successful response that is not the
     * last page moves it forward.
     */
    private int currentPage = 0;
    /**
     * Number of items left below the last visible row at which the next page is requested.
     */
    private int pageThreshold = 5;
    /**
     * Set before a page request and cleared when it returns or fails, so scroll events cannot
     * start a second load at the same time.
     */
    private boolean isLoadingMore;
    private boolean isLastPage = false;
    private ProgressBar progressBar;
    private String title = "";
    /**
     * The four *Data strings hold the comma-joined selection for the category confirmed on Done;
     * onClick sets only one of them, so the others stay "".
     */
    private String industryData = "";
    private String designationData = "";
    private String organisationData = "";
    private String interestData = "";
    /**
     * The three *Tmp strings are snapshots of the saved ids taken in initViews; a failed Done post
     * restores the static ids and preferences from them.
     */
    private String lookingForTmp = "";
    private String offeringTmp = "";
    private String industryTmp = "";
    /**
     * Ids parsed from the saved JSON array for list categories; after initViews it only seeds
     * selectedFilters.
     */
    private List<String> tempSelectedIds = new ArrayList<>();
    /**
     * Ids currently ticked, shared with the adapter and changed through onFilterChanged; onClick
     * turns them into the saved or posted selection.
     */
    private List<String> selectedFilters = new ArrayList<>();
    private EventApiManager apiClient;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private RelativeLayout detailLayout;

    /**
     * Fetches one page of options for filterType, filtered by keyword, and then sets the list, the
     * empty layout and the Done button to match what filterList holds; callFrom labels the caller
     * and is also checked on the empty path.
     */
    private void loadFilterData(int page, String keyword, String callFrom) {


        helper.ignoreMessage("call_from", callFrom + " Page = " + page);
        emptyLayout.setVisibility(View.GONE);
        // Offline, no request is made and only the loading indicators are cleared, so items that
        // were already loaded stay on screen.
        if (NetworkUtils.isNetworkAvailable(this)) {
            // Progressbar centered for first time filter load
            if (page == 0 && !refreshLayout.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            // The page goes out as a string with pagination turned on; sidebar_id is added only
            // when the screen was opened for a specific attendee group.
            BodyParameterClass bodyParam = new BodyParameterClass(helper);
            bodyParam.current_page = page + "";
            bodyParam.isPaginate = "1";
            bodyParam.input=keyword;
            if (attendeeGroupId != null && !attendeeGroupId.isEmpty())
                bodyParam.sidebar_id = attendeeGroupId;

            // Maps the category to an endpoint name, with interest and interests_edit_profile
            // sharing one list and looking_for and offering sharing another; any other type leaves
            // the name empty.
            String apiNameToCall = "";
            if (filterType.equalsIgnoreCase("industry")) {
                apiNameToCall = "industry_list";
            } else if (filterType.equalsIgnoreCase("designation")) {
                apiNameToCall = "designation_list";
            } else if (filterType.equalsIgnoreCase("organisation")) {
                apiNameToCall = "organisation_list";
            } else if (filterType.equalsIgnoreCase("interest") || filterType.equalsIgnoreCase("interests_edit_profile")) {
                apiNameToCall = "intrest_list";
            } else if (filterType.equalsIgnoreCase("looking_for") || filterType.equalsIgnoreCase("offering")) {
                apiNameToCall = "lookingfor";
            } else if (filterType.equalsIgnoreCase("industry_edit_profile")) {
                apiNameToCall = "event_industry";
            }

            // The request is asynchronous, so the page and callFrom captured by the callback are
            // the values from when the request was made, not the current fields.
            apiClient.fetchMainResponse(this, apiNameToCall, bodyParam, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    // Every response, whatever its status, ends the refresh spinner, the centred
                    // progress bar and the pagination guard.
                    refreshLayout.setRefreshing(false);
                    isLoadingMore = false;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // A page-0 response replaces the list instead of appending, which is what lets
                    // a refresh or a new search start over.
                    if (page == 0 && filterList != null)
                        filterList.clear();
                    // Removes the footer loader that the scroll listener added, but only when
                    // loaded items already exist in the list.
                    if (adapter!=null&&adapter.loaderShown && filterList.size()>0)
                        adapter.hideLoader();
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                Data data = mainResponse.getData();
                                if (data != null) {

                                    // isLoadingMore was already reset when the response arrived. The
                                    // adapter is created here only if a search dropped it.
                                    if (data.getFilterList()!=null&&data.getFilterList().size()>0){
                                        filterList.addAll(data.getFilterList());
                                        // The adapter is null after onQueryTextChange drops it, so
                                        // the first non-empty result of a search builds a new one
                                        // around the same lists.
                                        if (adapter == null) {
                                            adapter = new FilterAdapter2(AttendeeFilterDetail.this, AttendeeFilterDetail.this, filterType, filterList,selectedFilters);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                        isLoadingMore = false;
                                    }
                                    // Example: totalPages 3 and currentPage 0 give currentPage 1
                                    // after the first response, then 2 after the second; on the
                                    // third, 3 - 1 equals 2, so isLastPage is set and scrolling
                                    // stops asking for more. A missing or zero count makes page 0
                                    // the last page.
                                    if (page == 0)
                                        totalPages = 0;

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    if (totalPages == 0 || (totalPages-1 == currentPage)) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }

                                }
                            }
                        } else {
                            // Statuses other than 200 go to the helper together with the server
                            // message; the list is not changed and the visibility check below
                            // still runs.
                            helper.handleErrorResponse(AttendeeFilterDetail.this, AttendeeFilterDetail.this, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                    // filterList is never set to null in this class, so this is in effect an
                    // empty-list check: no items hides the list and the Done button and shows the
                    // empty layout, in both branches.
                    if ((page == 0 && filterList == null) || filterList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        if (callFrom.equalsIgnoreCase("search_query")) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        }else{
                            doneButton.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                        doneButton.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // A failed request keeps any items already loaded visible, and the empty
                    // layout appears only when nothing was ever loaded.
                    refreshLayout.setRefreshing(false);
                    isLoadingMore = false;
                    progressBar.setVisibility(View.GONE);
                    if (adapter!=null&&adapter.loaderShown)
                        adapter.hideLoader();
                    if ((page == 0 && filterList == null) || filterList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        if (callFrom.equalsIgnoreCase("search_query")) {
                            emptyLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        }else{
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
            // Same visibility rule as onError, applied straight away because no request was
            // started.
            refreshLayout.setRefreshing(false);
            isLoadingMore = false;
            progressBar.setVisibility(View.GONE);
            if (adapter!=null&&adapter.loaderShown)
                adapter.hideLoader();
            if ((filterList == null || filterList.size() == 0)) {
                recyclerView.setVisibility(View.GONE);
                if (callFrom.equalsIgnoreCase("search_query")) {
                    emptyLayout.setVisibility(View.VISIBLE);
                    doneButton.setVisibility(View.GONE);
                }else{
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
     * Sets up the toolbar, list, refresh and scroll handling, seeds selectedFilters from
     * preferences for the current category and starts the first load; it needs title, filterType,
     * primaryColor and typeface, which onCreate sets first.
     */
    private void initViews() {
        apiClient = EventApiManager.getInstance(this);
        toolbar = (Toolbar) findViewById(R.id.toolbar_filter);
        titleView = toolbar.findViewById(R.id.toolbar_title);

        // The fixed English titles set in onCreate are used here as keys, and they are swapped for
        // labels taken from preferences; any other title, such as designation or organisation, is
        // shown as it is.
        if (title.equalsIgnoreCase("Select an Industry")) {
            titleView.setText(getResources().getString(R.string.select_your) + " " + helper.getStringPref("industry_name"));
        } else if (title.equalsIgnoreCase("Industry")) {
            titleView.setText(helper.getStringPref("industry_name"));
        } else if (title.equalsIgnoreCase("Select Looking for")) {
            titleView.setText(getResources().getString(R.string.select) + " " + helper.getStringPref("looking_for_name"));
        } else if (title.equalsIgnoreCase("Select Offering")) {
            titleView.setText(getResources().getString(R.string.select) + " " + helper.getStringPref("offering_name"));
        } else if (title.equalsIgnoreCase("Select Interests")) {
            titleView.setText(helper.getStringPref("interest_name"));
        } else {
            titleView.setText(title);
        }

        titleView.setTypeface(typeface);
        refreshLayout = (SwipeRefreshLayout) findViewById(R.id.swipeFilter);
        recyclerView = (RecyclerView) findViewById(R.id.rvFilterList);
        detailLayout = (RelativeLayout) findViewById(R.id.relFilterDetail);
        doneButton = findViewById(R.id.btnDoneAdvanceFilter);
        doneButton.setOnClickListener(this);
        doneButton.setVisibility(View.GONE);
        // primaryColor must hold a colour string that Color.parseColor accepts, otherwise it
        // throws; the same applies to every later parse of the primary and status-bar colours.
        doneButton.setBackgroundColor(Color.parseColor(primaryColor));

        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        // The back arrow is tinted white so it stays visible on the primary-coloured toolbar.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar's back button closes the screen with the same slide-out transition as the
        // Done button, and does not save anything.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        emptyLayout = (LinearLayout) findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);

        refreshLayout.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), PorterDuff.Mode.SRC_IN);
        recyclerView.setHasFixedSize(true);
        // A one-column grid layout manager, so the list shows one option per row.
        layoutManager = new CustomGridLayoutManager(AttendeeFilterDetail.this, 1);
        recyclerView.setLayoutManager(layoutManager);

        // For the four list categories, the saved selection is a JSON array string under a key for
        // that category (interest uses "attendee_industry_ids_tmp"); empty entries are skipped,
        // and if the JSON is malformed only the entries read before the error are kept.
        if (filterType.equalsIgnoreCase("industry")) {
            if (!helper.getStringPref("industry_ids_tmp").equalsIgnoreCase("")) {
                tempSelectedIds = new ArrayList<>();
                if (!helper.getStringPref("industry_ids_tmp").equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(helper.getStringPref("industry_ids_tmp"));
                        for (int index = 0; index < jsonArray.length(); index++) {
                            if (!jsonArray.getString(index).equals("")) {
                                tempSelectedIds.add(jsonArray.getString(index));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                System.out.println("Something with selected industry -- " + tempSelectedIds);
            }
        } else if (filterType.equalsIgnoreCase("designation")) {
            if (!helper.getStringPref("designation_ids_tmp").equalsIgnoreCase("")) {
                tempSelectedIds = new ArrayList<>();
                if (!helper.getStringPref("designation_ids_tmp").equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(helper.getStringPref("designation_ids_tmp"));
                        for (int index = 0; index < jsonArray.length(); index++) {
                            if (!jsonArray.getString(index).equals("")) {
                                tempSelectedIds.add(jsonArray.getString(index));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                System.out.println("Something with selected designation -- " + tempSelectedIds);
            }
        } else if (filterType.equalsIgnoreCase("organisation")) {
            if (!helper.getStringPref("organisation_ids_tmp").equalsIgnoreCase("")) {
                tempSelectedIds = new ArrayList<>();
                if (!helper.getStringPref("organisation_ids_tmp").equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(helper.getStringPref("organisation_ids_tmp"));
                        for (int index = 0; index < jsonArray.length(); index++) {
                            if (!jsonArray.getString(index).equals("")) {
                                tempSelectedIds.add(jsonArray.getString(index));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                System.out.println("Something with selected organisation -- " + tempSelectedIds);
            }
        } else if (filterType.equalsIgnoreCase("interest")) {
            if (!helper.getStringPref("attendee_industry_ids_tmp").equalsIgnoreCase("")) {
                tempSelectedIds = new ArrayList<>();
                if (!helper.getStringPref("attendee_industry_ids_tmp").equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(helper.getStringPref("attendee_industry_ids_tmp"));
                        for (int index = 0; index < jsonArray.length(); index++) {
                            if (!jsonArray.getString(index).equals("")) {
                                tempSelectedIds.add(jsonArray.getString(index));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                System.out.println("Something with selected interest -- " + tempSelectedIds);
            }
        } else if (filterType.equalsIgnoreCase("interests_edit_profile")) {
            // For profile editing, the saved interests_ids are first copied into the tmp key, so
            // the list opens with the profile's current interests ticked.
            helper.saveEncryptedPref("interests_ids_tmp", helper.getStringPref("interests_ids"));
            if (!helper.getStringPref("interests_ids_tmp").equalsIgnoreCase("")) {
                tempSelectedIds = new ArrayList<>();
                if (!helper.getStringPref("interests_ids_tmp").equals("")) {
                    try {
                        JSONArray jsonArray = new JSONArray(helper.getStringPref("interests_ids_tmp"));
                        for (int index = 0; index < jsonArray.length(); index++) {
                            if (!jsonArray.getString(index).equals("")) {
                                tempSelectedIds.add(jsonArray.getString(index));
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                System.out.println("Something with selected interest -- " + tempSelectedIds);
            }
        } else if (filterType.equalsIgnoreCase("looking_for")) {
            // looking_for, offering and industry_edit_profile keep their ids as a raw preference
            // string in the static field, with a snapshot for rollback; they add nothing to
            // tempSelectedIds, so selectedFilters starts empty for them.
            if (!helper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
                lookingForTmp = helper.getStringPref("looking_for_ids");
                lookingForIds = helper.getStringPref("looking_for_ids");
                System.out.println("Something with selected looking for -- " + lookingForTmp);
            }
        } else if (filterType.equalsIgnoreCase("offering")) {
            if (!helper.getStringPref("offering_ids").equalsIgnoreCase("")) {
                offeringTmp = helper.getStringPref("offering_ids");
                offeringIds = helper.getStringPref("offering_ids");
                System.out.println("Something with selected offering -- " + offeringTmp);
            }
        } else if (filterType.equalsIgnoreCase("industry_edit_profile")) {
            if (!helper.getStringPref("industry_editprofile_ids").equalsIgnoreCase("")) {
                industryTmp = helper.getStringPref("industry_editprofile_ids");
                industryIds = helper.getStringPref("industry_editprofile_ids");
                System.out.println("Something with selected industry -- " + industryTmp);
            }
        }

        // initViews runs once per onCreate, so this fills an empty list and the restored ids are
        // not added twice.
        selectedFilters.addAll(tempSelectedIds);

        // The adapter is created before any data arrives and shares filterList and
        // selectedFilters, so later changes to those lists show up after a notify.
        adapter = new FilterAdapter2(AttendeeFilterDetail.this, AttendeeFilterDetail.this, filterType, filterList, selectedFilters);
        recyclerView.setAdapter(adapter);
        // The first load always requests page 0 with an empty query.
        loadFilterData(currentPage, searchQuery, "list");
        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts paging at page 0 but keeps the current search text; the
                // "syncing" toast is shown only while the search view is collapsed.
                currentPage = 0;
                totalPages = 0;
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                if (searchMenuItem != null && !searchMenuItem.isActionViewExpanded()) {
                    helper.showToast(viewGroup, "" + getResources().getString(R.string.syncing));
                }
                loadFilterData(currentPage, searchQuery, "list");
            }
        });

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The check runs on scroll-state changes only. Example: with 20 items and the last
                // visible position at 15, 20 <= 15 + 5 holds, so the next page is requested.
                totalItems = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!isLastPage && !isLoadingMore && (totalItems <= ((lastVisibleItem + pageThreshold)))) {
                    // Set before the request so that further state changes during the load do not
                    // start another one.
                    isLoadingMore = true;
                    helper.ignoreMessage("loadmore_cat", "" + currentPage);

                    // The footer loader is shown only when the adapter already has rows; a dropped
                    // adapter during a search gets no loader.
                    if (adapter != null && adapter.getItemCount() > 0) {
                        adapter.showLoader();
                    }
                    loadFilterData(currentPage, searchQuery, "list pagination");

                }
            }
        });
    }

    /**
     * The layout direction API exists only from API 17 on, so older devices are always treated as
     * left-to-right.
     */
    private boolean isRtl(Resources resources) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Hides or shows every menu item except the given one, comparing items by reference.
     */
    private void setOtherItemsVisible(Menu menu, MenuItem exception, boolean visible) {
        for (int index = 0; index < menu.size(); index++) {
            MenuItem currentItem = menu.getItem(index);
            if (currentItem != exception) {
                currentItem.setVisible(visible);
            }
        }
    }

    /**
     * Animates the toolbar while the search view expands or collapses, turning it white for the
     * animation; numberOfMenuIcon and containOverflow place the reveal centre near the search
     * icon.
     */
    public void animateToolbarReveal(int numberOfMenuIcon, boolean containOverflow, boolean show) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        // Reveal centre: toolbar width minus the overflow button and half of the menu icons
        int width = 0;
        // Example: with a 1080 px toolbar, a 36 px overflow minimum, a 48 px button minimum and
        // one icon, width is 1080 - 36 - 48 * 1 / 2 = 1020; integer division drops odd halves.
        // Below Lollipop width stays 0, but those branches do not use it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            width = toolbar.getWidth();
            if (containOverflow)
                width -= getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material);
            width -= getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon / 2;
        }
        if (show) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TranslateAnimation Tanim = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                Tanim.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(Tanim);
            } else {
                // In right-to-left layouts the centre is mirrored from the right edge, and the
                // circle grows from radius 0 to width.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(getResources()) ? toolbar.getWidth() - width : width, toolbar.getHeight() / 2, 0.0f, (float) width);
                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            }

        } else {
            // Below Lollipop the toolbar fades and slides up together, because circular reveal is
            // not available there.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                Animation a = new AlphaAnimation(1.00f, 0.00f);
                TranslateAnimation Tanim = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());
                AnimationSet as = new AnimationSet(true);
                as.addAnimation(a);
                as.addAnimation(Tanim);
                as.setDuration(220);
                as.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Once the hide animation ends, the primary colour comes back, undoing the
                        // white background set at the start.
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                toolbar.startAnimation(as);
            } else {
                // The reverse reveal shrinks from width to 0 and, like the older path, restores
                // the primary colour when it ends.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(getResources()) ? toolbar.getWidth() - width : width, toolbar.getHeight() / 2, (float) width, 0.0f);
                createCircularReveal.setDuration(250);
                createCircularReveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                    }
                });
                createCircularReveal.start();
            }

        }
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before any resources are resolved, so
        // strings and layouts follow the user's chosen locale.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void onFilterChanged(String filter, String id, boolean isSelected) {
        System.out.println("selectedFilterListData before - " + selectedFilters);
        if (isSelected) {
            selectedFilters.add(id);
        } else {
            selectedFilters.remove(id);
        }
        System.out.println("selectedFilterListData after - " + selectedFilters);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.slide_close);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnDoneAdvanceFilter) {
            super.onBackPressed();
            overridePendingTransition(R.anim.still, R.anim.slide_close);
            System.out.println("selected screen -- " + title);
            // List categories store the selection locally only. Example: selectedFilters ["4","9"]
            // gives industryData "4,9" and stores ["4","9"] as the JSON array string read back by
            // initViews next time.
            if (filterType.equalsIgnoreCase("industry")) {
                this.industryData = TextUtils.join(",", selectedFilters);
                System.out.println("Something with industry data -- " + industryData);
                JSONArray jsonArray = new JSONArray();
                if (selectedFilters != null && selectedFilters.size() > 0) {
                    for (int indexarray = 0; indexarray < selectedFilters.size(); ++indexarray) {
                        jsonArray.put(selectedFilters.get(indexarray));
                    }
                }
                helper.saveEncryptedPref("industry_ids_tmp", jsonArray.toString());
            } else if (filterType.equalsIgnoreCase("interest")) {
                this.interestData = TextUtils.join(",", selectedFilters);
                System.out.println("Something with interest data -- " + interestData);
                JSONArray jsonArray = new JSONArray();
                if (selectedFilters != null && selectedFilters.size() > 0) {
                    for (int indexarray = 0; indexarray < selectedFilters.size(); ++indexarray) {
                        jsonArray.put(selectedFilters.get(indexarray));
                    }
                }
                helper.saveEncryptedPref("attendee_industry_ids_tmp", jsonArray.toString());
            } else if (filterType.equalsIgnoreCase("designation")) {
                this.designationData = TextUtils.join(",", selectedFilters);
                System.out.println("Something with designation data -- " + designationData);
                JSONArray jsonArray = new JSONArray();
                if (selectedFilters != null && selectedFilters.size() > 0) {
                    for (int indexarray = 0; indexarray < selectedFilters.size(); ++indexarray) {
                        jsonArray.put(selectedFilters.get(indexarray));
                    }
                }
                helper.saveEncryptedPref("designation_ids_tmp", jsonArray.toString());
            } else if (filterType.equalsIgnoreCase("organisation")) {
                this.organisationData = TextUtils.join(",", selectedFilters);
                System.out.println("Something with organisation data -- " + organisationData);
                JSONArray jsonArray = new JSONArray();
                if (selectedFilters != null && selectedFilters.size() > 0) {
                    for (int indexarray = 0; indexarray < selectedFilters.size(); ++indexarray) {
                        jsonArray.put(selectedFilters.get(indexarray));
                    }
                }
                helper.saveEncryptedPref("organisation_ids_tmp", jsonArray.toString());
            } else if (filterType.equalsIgnoreCase("interests_edit_profile")) {
                this.interestData = TextUtils.join(",", selectedFilters);
                System.out.println("Something with interest data -- " + interestData);

                BodyParameterClass bodyParam = new BodyParameterClass(helper);
                JSONArray jsonArray = new JSONArray();
                if (selectedFilters != null && selectedFilters.size() > 0) {
                    for (int indexarray = 0; indexarray < selectedFilters.size(); ++indexarray) {
                        jsonArray.put(selectedFilters.get(indexarray));
                    }
                }
                bodyParam.intrests = jsonArray.toString();
                helper.postAndHandleStatus(this, getApplicationContext(), "edit_profile_v2", bodyParam, new CustomFieldListener() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            JSONArray jsonArray = new JSONArray();
                            if (selectedFilters != null && selectedFilters.size() > 0) {
                                for (int indexarray = 0; indexarray < selectedFilters.size(); ++indexarray) {
                                    jsonArray.put(selectedFilters.get(indexarray));
                                }
                            }
                            helper.saveEncryptedPref("interests_ids", jsonArray.toString());
                        }

                        if (EditProfileActivity.sharedLoadListener != null) {
                            EditProfileActivity.sharedLoadListener.onResult(true);
                        }
                        if (AttendeeProfileFragment.sActiveCallback != null) {
                            AttendeeProfileFragment.sActiveCallback.onResult(true);
                        }
                    }
                });

            } else if (filterType.equalsIgnoreCase("looking_for")) {
                BodyParameterClass bodyParam = new BodyParameterClass(helper);
                bodyParam.lookingfor = lookingForIds;
                String callingApi = "edit_profile_v2";

                if (cameFrom.equals("onboarding")) {
                    bodyParam.isBoardingComplete = boardingFinish;
                    bodyParam.step_number = "looking_for";
                    callingApi = "on_board_v2";
                }

                helper.postAndHandleStatus(this, getApplicationContext(), callingApi, bodyParam, new CustomFieldListener() {
                    @Override
                    public void onResult(boolean isSuccess) {

                        if (isSuccess) {
                            // Onboarding is marked complete only when the post succeeded and the
                            // extra asked for it with "YES".
                            if (bodyParam.isBoardingComplete != null && bodyParam.isBoardingComplete.equalsIgnoreCase("YES")) {
                                helper.saveEncryptedPref(Utility.ONBOARDING_COMPLETE, "YES");
                            }
                            helper.saveEncryptedPref("looking_for_ids", bodyParam.lookingfor);
                        } else {
                            lookingForIds = lookingForTmp;
                            helper.saveEncryptedPref("looking_for_ids", lookingForTmp);
                        }

                        // Each listener that is set is notified with true after the post returns,
                        // whether it succeeded or not, so the screens that show these values can
                        // reload.
                        if (OnBoardingActivity.sResultListener != null) {
                            OnBoardingActivity.sResultListener.onResult(true);
                        }
                        if (LookingForOfferingActivity.listener != null) {
                            LookingForOfferingActivity.listener.onResult(true);
                        }
                        if (EditProfileActivity.sharedLoadListener != null) {
                            EditProfileActivity.sharedLoadListener.onResult(true);
                        }
                        if (AttendeeProfileFragment.sActiveCallback != null) {
                            AttendeeProfileFragment.sActiveCallback.onResult(true);
                        }

                    }
                });

            } else if (filterType.equalsIgnoreCase("offering")) {
                BodyParameterClass bodyParam = new BodyParameterClass(helper);
                bodyParam.offering = offeringIds;
                String callingApi = "edit_profile_v2";

                if (cameFrom.equals("onboarding")) {
                    bodyParam.isBoardingComplete = boardingFinish;
                    bodyParam.step_number = "offering";
                    callingApi = "on_board_v2";
                }
                helper.postAndHandleStatus(this, getApplicationContext(), callingApi, bodyParam, new CustomFieldListener() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            if (bodyParam.isBoardingComplete != null && bodyParam.isBoardingComplete.equalsIgnoreCase("YES")) {
                                helper.saveEncryptedPref(Utility.ONBOARDING_COMPLETE, "YES");
                            }
                            helper.saveEncryptedPref("offering_ids", offeringIds);
                        } else {
                            offeringIds = offeringTmp;
                            helper.saveEncryptedPref("offering_ids", offeringTmp);
                        }

                        if (OnBoardingActivity.sResultListener != null) {
                            OnBoardingActivity.sResultListener.onResult(true);
                        }
                        if (LookingForOfferingActivity.listener != null) {
                            LookingForOfferingActivity.listener.onResult(true);
                        }
                        if (EditProfileActivity.sharedLoadListener != null) {
                            EditProfileActivity.sharedLoadListener.onResult(true);
                        }
                        if (AttendeeProfileFragment.sActiveCallback != null) {
                            AttendeeProfileFragment.sActiveCallback.onResult(true);
                        }

                    }
                });
            } else if (filterType.equalsIgnoreCase("industry_edit_profile")) {
                // industry_edit_profile saves the preference after either outcome, restoring the
                // snapshot first on failure; unlike the two branches above, it does not notify
                // LookingForOfferingActivity.
                BodyParameterClass bodyParam = new BodyParameterClass(helper);
                bodyParam.industry = industryIds;
                String callingApi = "edit_profile_v2";

                if (cameFrom.equals("onboarding")) {
                    bodyParam.isBoardingComplete = boardingFinish;
                    bodyParam.step_number = "industry";
                    callingApi = "on_board_v2";
                }
                helper.postAndHandleStatus(this, getApplicationContext(), callingApi, bodyParam, new CustomFieldListener() {
                    @Override
                    public void onResult(boolean isSuccess) {
                        if (isSuccess) {
                            if (bodyParam.isBoardingComplete != null && bodyParam.isBoardingComplete.equalsIgnoreCase("YES")) {
                                helper.saveEncryptedPref(Utility.ONBOARDING_COMPLETE, "YES");
                            }
                        } else {
                            industryIds = industryTmp;
                        }

                        helper.saveEncryptedPref("industry_editprofile_ids", industryIds);
                        if (OnBoardingActivity.sResultListener != null) {
                            OnBoardingActivity.sResultListener.onResult(true);
                        }
                        if (EditProfileActivity.sharedLoadListener != null) {
                            EditProfileActivity.sharedLoadListener.onResult(true);
                        }
                        if (AttendeeProfileFragment.sActiveCallback != null) {
                            AttendeeProfileFragment.sActiveCallback.onResult(true);
                        }
                    }
                });
            }
            // Runs for every category with all four strings, and only the one for the confirmed
            // list category is non-empty.
            if (resultListener != null) {
                resultListener.onFilterDataChanged(industryData, interestData, designationData, organisationData);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY);
        setContentView(R.layout.activity_filter_detail);
        filterListener = this;
        lookingForIds = "";
        offeringIds = "";
        industryIds = "";
        if (AttendeeFilterActivity.detailListener != null) {
            resultListener = AttendeeFilterActivity.detailListener;
        }
        helper = new GeneralHelper(getApplicationContext());
        helper.setAppLocale(this, this);
        typeface = helper.loadFont(Utility.APP_FONT);
        primaryColor = helper.getStringPref(Utility.PRIMARY_COLOR);
        statusBarColor = helper.getStringPref(Utility.STATUS_BAR_COLOR);
        System.out.println("Activity Created");

        // The layout is drawn under the status bar, which is given the configured colour; from API
        // 23 on, the light-status-bar flag switches the status bar icons to dark.
        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(statusBarColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.parseColor(statusBarColor));
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                }
            }
        }

        // Each extra is optional; a missing extra keeps the field's default, so cameFrom stays ""
        // and boardingFinish stays "NO".
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("selectedFilter")) {
                filterType = getIntent().getExtras().getString("selectedFilter");
                System.out.println("Something with selected filter - " + filterType);
            }

            if (getIntent().getExtras().containsKey("attendee_member_grp_id")) {
                attendeeGroupId = getIntent().getExtras().getString("attendee_member_grp_id");
                System.out.println("Something with selected filter - " + attendeeGroupId);
            }

            if (getIntent().getExtras().get("camefrom") != null) {
                cameFrom = getIntent().getExtras().getString("camefrom", "");
                System.out.println("Something with came from - " + cameFrom);
            }
            if (getIntent().getExtras().get("isOnBoardFinish") != null) {
                boardingFinish = getIntent().getExtras().getString("isOnBoardFinish", "");
                System.out.println("Something isOnBoardFinish came from - " + boardingFinish);
            }
        }

        // These fixed titles double as keys that initViews and onCreateOptionsMenu match again;
        // designation alone uses a localized resource string, so it always falls through to the
        // default label there.
        if (filterType.equalsIgnoreCase("industry")) {
            title = "Industry";
        } else if (filterType.equalsIgnoreCase("designation")) {
            title = getResources().getString(R.string.designation);
        } else if (filterType.equalsIgnoreCase("organisation")) {
            title = "Organisation";
        } else if (filterType.equalsIgnoreCase("looking_for")) {
            title = "Select Looking for";
        } else if (filterType.equalsIgnoreCase("offering")) {
            title = "Select Offering";
        } else if (filterType.equalsIgnoreCase("interest")) {
            title = "Select Interests";
        } else if (filterType.equalsIgnoreCase("industry_edit_profile")) {
            title = "Select an Industry";
        } else if (filterType.equalsIgnoreCase("interests_edit_profile")) {
            title = "Select Interests";
        }


        initViews();

        // Pulls the content up by the status bar height to match the full-screen layout flags; the
        // layout's parent must be a FrameLayout for this cast to succeed.
        FrameLayout.LayoutParams p = (FrameLayout.LayoutParams) detailLayout.getLayoutParams();
        p.setMargins(0,-helper.getStatusBarHeight(getApplicationContext()),0,0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        searchView.setOnQueryTextListener(this);
        // The hint uses the same title keys as initViews, so categories with configurable names
        // show that name in the hint as well.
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
        // The SearchView's inner text field is found by its resource id so that its text colour,
        // hint colour and size can be set directly.
        SearchView.SearchAutoComplete searchAutoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(com.torritra.bdaito.R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.textLight1));
        searchAutoComplete.setTextSize(17);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // The hide animation is started only when the item reports it is still expanded.
                if (searchMenuItem.isActionViewExpanded()) {
                    animateToolbarReveal(1, false, false);
                }

                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Expanding hides every other menu item and reveals the white search toolbar from
                // around the search icon.
                setOtherItemsVisible(menu, searchMenuItem, false);
                animateToolbarReveal(1, true, true);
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


    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        apiClient.cancelPendingCalls();
        isLoadingMore = false;
        helper.ignoreMessage("search_char", newText.trim());
        if (!skipQuery) {
            currentPage = 0;
            adapter = null;
            searchQuery = newText.trim();
            loadFilterData(currentPage, newText.trim(), "search_query");
        } else {
            skipQuery = false;
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }

    /**
     * Receives the comma-joined selections from Done, one string per list category, with "" for
     * categories not confirmed in that click.
     */
    public interface FilterResultListener {
        void onFilterDataChanged(String industryData, String interestData, String designationData, String organisationData);
    }

}
