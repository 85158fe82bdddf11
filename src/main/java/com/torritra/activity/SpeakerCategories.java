/*
 * Shows the speaker categories of the current event and organiser from a local Realm store,
 * refreshes them from a paged remote call, and lets the user tick categories, filter them by name
 * and save the choice. onCreate opens Realm, registers realmListener and calls loadSpeakers(true),
 * which starts an async query. When the query is ready, the listener copies the rows into
 * categories and refreshes the adapter. Until dataLoaded is set, it then calls fetchPage, whose
 * successful page writes rows into Realm and so fires the listener again. The categories and
 * selectedFilters lists are given to the adapter and changed in place; the Done button joins
 * selectedFilters into the preference read at startup.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.app.Activity;
import android.app.SearchManager;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.bdaito.R;
import com.torritra.adapter.SpeakerCategoryAdapter;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.SpeakerCategory;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Receives tick changes for categories through onCategoryChecked and search text through the
 * SearchView query callbacks; the adapter is built with this activity as its first argument.
 */
public class SpeakerCategories extends AppCompatActivity implements SearchView.OnQueryTextListener,SpeakerCategoryAdapter.FilterSelectionListener {
    /**
     * Static, so it keeps pointing at the most recently created instance after that activity is
     * finished.
     */
    public static SpeakerCategoryAdapter.FilterSelectionListener currentInstance;
    private Activity activity;
    private GeneralHelper helper;
    private Context context;
    private StateCallApi apiClient;
    /**
     * Live async query result; realmListener is attached to it, and onDestroy detaches the
     * listeners before closing realm.
     */
    private RealmResults<SpeakerCategory> realmResults;
    private SpeakerCategoryAdapter adapter;
    private RecyclerView recyclerView;
    private SwipeRefreshLayout swipeRefresh;
    private LinearLayout noResultLayout;
    private Typeface typeface;
    private TextView emptyText, toolbarTitle;
    private ImageView emptyImage;
    private Toolbar toolbar;
    private String themeColor = "";
    private RelativeLayout mainLayout;
    private String title = "";
    private Button doneButton;
    private Realm realm;
    private String searchQuery = "";
    private CustomGridLayoutManager layoutManager;
    /**
     * currentPage is the next page to request; fetchPage moves it forward by one after each page
     * that is not the last, and a new query or a swipe-to-refresh sets it back to 0.
     */
    private int totalPages = 0, currentPage = 0, itemCount = 0;
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * Number of rows left below the last visible row at which the scroll listener asks for the
     * next page.
     */
    private int loadMoreThreshold = 5;
    /**
     * Below API 17 there is no layout direction, so this reports left-to-right there.
     */
    private boolean isRtl(Resources resources) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Wraps the base context in the saved language before any resources are loaded, so strings and
     * layout direction follow the user's choice.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }

    private MenuItem searchMenuItem;
    private boolean isSearchExpanded = false;

    /**
     * Runs a reveal (isReveal true) or hide animation on the toolbar when search opens or closes,
     * with a circular reveal from API 21 and a slide or fade before that.
     */
    public void animateToolbar(int numberOfMenuIcon, boolean isSearchOpened, boolean isReveal) {
        // White is set first so the animation shows over white; the hide branches put the theme
        // colour back only when their animation ends.
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        if (isReveal) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TranslateAnimation anim = new TranslateAnimation(0.0f, 0.0f, -toolbar.getHeight(), 0.0f);
                anim.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(anim);
            } else {
                // The circle's centre is set at the search icon's position, measured from the
                // right edge. Multiplication and division are done before the subtractions, so
                // with a 1080 px toolbar, a 96 px action button, one icon and search closed, width
                // is 1080 - 0 - 96*1/2 = 1032.
                int width = toolbar.getWidth() -
                        (isSearchOpened ?
                                context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material)
                                : 0) -
                        context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon / 2;

                // In right-to-left layouts the icon sits at the left, so the centre is mirrored:
                // 1080 - 1032 = 48 in the example above.
                int centerX = width;
                //to handle RTL layout
                if (isRtl(context.getResources())) {
                    centerX = toolbar.getWidth() - width;
                }

                // Radius grows from 0 to width, which uncovers every pixel between the centre and
                // the left edge.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, centerX, toolbar.getHeight() / 2, 0, width);
                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, -toolbar.getHeight());

                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(translateAnimation);
                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                toolbar.startAnimation(animationSet);

            } else {
                int width = toolbar.getWidth() -
                        (isSearchOpened ?
                                context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material)
                                : 0) -

                        context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon / 2;


                int centerX = width;
                //to handle RTL layout
                if (isRtl(context.getResources())) {
                    centerX = toolbar.getWidth() - width;
                }

                // The same geometry as the reveal, but the radius shrinks from width to 0, and the
                // listener restores the theme colour afterwards.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, centerX, toolbar.getHeight() / 2, width, 0);
                createCircularReveal.setDuration(250);
                createCircularReveal.addListener(new android.animation.AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                    }
                });
                createCircularReveal.start();
            }
        }
    }

    /**
     * Finds the views, styles them with the theme colour and builds the first adapter; helper,
     * context, typeface, title and themeColor must already be set, as onCreate does before calling
     * this.
     */
    public void initViews() {
        apiClient = StateCallApi.getInstance(context);
        mainLayout = findViewById(com.torritra.bdaito.R.id.relMain);
        progressBar = findViewById(com.torritra.bdaito.R.id.progressBar);
        toolbar = findViewById(com.torritra.bdaito.R.id.toolbar_filter);
        toolbarTitle = toolbar.findViewById(com.torritra.bdaito.R.id.toolbar_title);
        recyclerView = findViewById(com.torritra.bdaito.R.id.recyclerSpeakerCategories);
        swipeRefresh = findViewById(com.torritra.bdaito.R.id.swipeRefreshCategories);
        noResultLayout = findViewById(com.torritra.bdaito.R.id.lin_no_search_result_found);
        emptyText = findViewById(com.torritra.bdaito.R.id.txtEmpty);
        emptyImage = findViewById(com.torritra.bdaito.R.id.imgEmpty);
        doneButton = findViewById(com.torritra.bdaito.R.id.btnDone);
        toolbarTitle.setTypeface(typeface);

        toolbarTitle.setText(title);
        setSupportActionBar(toolbar);
        // Color.parseColor throws IllegalArgumentException on an empty or malformed string, so the
        // theme colour preference must hold a valid colour here.
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        doneButton.setBackgroundColor(Color.parseColor(themeColor));

        Drawable upArrow = getResources().getDrawable(com.torritra.bdaito.R.drawable.ic_arrow_back);
        upArrow.setColorFilter(0xFFFFFFFF, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Closing through the up arrow plays the slide_close exit animation and saves nothing,
        // unlike the Done button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(0, com.torritra.bdaito.R.anim.slide_close);
            }
        });
        int progressBackColor = Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR));

        swipeRefresh.setColorSchemeColors(progressBackColor);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        recyclerView.setHasFixedSize(true);
        // A span count of 1 makes the grid a single column.
        layoutManager = new CustomGridLayoutManager(SpeakerCategories.this, 1);
        recyclerView.setLayoutManager(layoutManager);

        // Restores the ids saved by the Done button. The stored string is split on commas, each
        // part is trimmed and blank parts are dropped, so "12, ,7" becomes ["12","7"].
        if (!helper.getStringPref("selected_speaker_categories_tmp").equalsIgnoreCase("")) {
            selectedIds = new ArrayList<>();
            String[] categoryIds = helper.getStringPref("selected_speaker_categories_tmp").split(",");

            for (int i = 0; i < categoryIds.length; i++) {
                if (!categoryIds[i].trim().equals("")) {
                    selectedIds.add(categoryIds[i].trim());
                }
            }
        } else {
            selectedIds = new ArrayList<>();
        }

        // selectedFilters is the working copy that ticks change; selectedIds keeps the set read at
        // startup.
        selectedFilters.addAll(selectedIds);

        // Both lists are passed as the same objects this activity later changes, so clearing and
        // refilling them in place with notifyDataSetChanged keeps the adapter in step.
        adapter = new SpeakerCategoryAdapter(SpeakerCategories.this, context, categories,selectedFilters);
        recyclerView.setAdapter(adapter);

    }

    private ProgressBar progressBar;
    /**
     * Filled only by realmListener from Realm results; fetchPage clears it before a fresh first
     * page.
     */
    private List<SpeakerCategory> categories = new ArrayList<>();
    private List<String> selectedIds = new ArrayList();
    private List<String> selectedFilters = new ArrayList();
    @Override
    public void onCategoryChecked(String categoryId, boolean isChecked) {
        System.out.println("selectedFilterListData before - "+selectedFilters);
        if(isChecked){
            selectedFilters.add(categoryId);
        }else{
            selectedFilters.remove(categoryId);
        }
        System.out.println("selectedFilterListData after - "+selectedFilters);
    }
    /**
     * Starts an async Realm query for the current event and organiser, narrowed by searchQuery
     * when it is set; the rows arrive later through realmListener. With isNewQuery true, paging
     * state is reset and dataLoaded is cleared, so the listener fetches the first page from the
     * server again.
     */
    public void loadSpeakers(boolean isNewQuery) {
        if (isNewQuery) {
            dataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoading = true;
            // Cancels a pending remote call so a late reply from the earlier query can't change
            // the fresh state.
            apiClient.cancel();
            // Dropping the adapter makes realmListener build and attach a new one on its next
            // change.
            adapter = null;
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }

        RealmQuery<SpeakerCategory> realmQuery = realm.where(SpeakerCategory.class);
        realmQuery.equalTo("event_id", helper.getStringPref(Utility.KEY_EVENT_ID));
        realmQuery.equalTo("organiserId", helper.getStringPref(Utility.KEY_ORGANISER_ID));

        if (!searchQuery.isEmpty()) {
            // Case-insensitive substring match on the category name, so "key" matches "Keynote".
            realmQuery.contains("categoryName", searchQuery, Case.INSENSITIVE);
        }
        // Each call makes a new result set and attaches the shared listener to it.
        realmResults = realmQuery.findAllAsync();
        realmResults.addChangeListener(realmListener);
    }

    /**
     * True until the first successful page-0 reply since startup or the last swipe-to-refresh;
     * that reply clears the stored rows for this event and organiser before new ones are inserted.
     */
    private boolean firstLoad = true;

    /**
     * Requests one page of categories from the server and saves it in Realm; the screen itself is
     * updated by realmListener. The reply also sets totalPages and whether more pages remain, and
     * without a network connection only the loaders are reset. Page 0 shows the full-screen
     * progress bar unless swipe-to-refresh is already showing its own spinner.
     */
    public void fetchPage(int pageNo, String input, String source) {
        noResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isConnected(context)) {
            if (pageNo == 0) {
                emptyImage.setImageResource(com.torritra.bdaito.R.drawable.no_search_result);
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            BodyParameterClass mBodyParameter = new BodyParameterClass(helper);
            mBodyParameter.current_page = "" + pageNo;
            // current_page is sent as a string and isPaginate as "1", so the server returns one
            // page at a time.
            mBodyParameter.isPaginate = "1";
            mBodyParameter.input = input;

            apiClient.fetchState("speaker_category_list", mBodyParameter, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                    // Set on any reply, even a failed one, so realmListener does not start the
                    // first fetch again when the Realm data changes.
                    dataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);

                    //unless it is a load more call clear previously stored data
                    if (pageNo == 0 && response != null
                            && "200".equalsIgnoreCase(response.getStatus()) && response.getData() != null) {
                        // The list is cleared only for a good first page, so load-more replies
                        // append to the rows already shown.
                        if (categories != null) {
                            categories.clear();
                            if (firstLoad) {
                                firstLoad = false;
                                // Delete already stored data
                                if (realm != null){
                                    if (!realm.isClosed()){
                                        if (realmResults != null)
                                            realmResults.removeAllChangeListeners();
                                    }
                                }
                                if (realm == null)
                                    realm = Realm.getDefaultInstance();
                                // A transaction left open would make beginTransaction throw, so it
                                // is cancelled first.
                                if (realm.isInTransaction())
                                    realm.cancelTransaction();

                                realm.beginTransaction();
                                RealmQuery<SpeakerCategory> query = realm.where(SpeakerCategory.class);
                                query.equalTo("event_id", helper.getStringPref(Utility.KEY_EVENT_ID));
                                query.equalTo("organiserId", helper.getStringPref(Utility.KEY_ORGANISER_ID));
                                // Removes only the rows for this event and organiser; rows stored
                                // for other events stay.
                                query.findAll().deleteAllFromRealm();
                                realm.commitTransaction();
                            }
                        }
                    }

                    if (adapter != null && adapter.loaderVisible)
                        adapter.hideLoader();
                    swipeRefresh.setRefreshing(false);

                    if (response != null) {
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                com.torritra.models.statecall.Data data = response.getData();
                                if (data != null) {
                                    if (data.getSpeakerCategories() != null) {
                                        if (data.getSpeakerCategories().size() > 0) {
                                            // realmListener is attached again before the insert,
                                            // so the commit below brings the new rows to the
                                            // screen.
                                            if (realmResults != null)
                                                if (realmListener != null)
                                                    realmResults.addChangeListener(realmListener);
                                            if (realm.isInTransaction())
                                                realm.cancelTransaction();
                                            realm.beginTransaction();
                                            // insertOrUpdate writes objects that share a primary
                                            // key over the stored ones and adds new ones, so
                                            // fetching a page again does not duplicate its rows.
                                            realm.insertOrUpdate(data.getSpeakerCategories());
                                            realm.commitTransaction();
                                            isLoading = false;
                                        }
                                    }

                                    // Not nested under the null check: the last-page test always
                                    // runs, and if totalPages is null it keeps its earlier value
                                    // (0 on page 0).
                                    if (pageNo == 0)
                                        totalPages = 0;
                                    if (data.getTotalPages() != null)
                                        totalPages = data.getTotalPages();
                                        // With totalPages 3 and currentPage 0, currentPage becomes
                                        // 1. After page 2 is fetched, currentPage is 2 = 3 - 1, so
                                        // isLastPage is set and the scroll listener stops asking
                                        // for more.
                                        if (totalPages == 0 || totalPages - 1 == currentPage) {
                                            isLastPage = true;
                                        } else {
                                            ++currentPage;
                                            isLastPage = false;
                                        }

                                }
                            }
                        } else {
                            // Any status other than "200" is passed to the shared error handler
                            // with its status and message.
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                        // categories is still the list from before this reply's insert is
                        // delivered to the listener, so this shows the empty state from the rows
                        // already displayed.
                        if (categories == null || categories.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                            doneButton.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    // isLoading is cleared on failure so that a later scroll can retry the same
                    // page.
                    dataLoaded = true;
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null && adapter.loaderVisible)
                        adapter.hideLoader();
                    if (categories == null || categories.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        doneButton.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        doneButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else {
            // Offline: nothing is requested and currentPage is not changed, so the next scroll
            // asks for the same page.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (adapter != null && adapter.loaderVisible){
                adapter.hideLoader();
            }

            // Only a first-page request swaps the screen for the no-internet message; a failed
            // load-more leaves the existing list in place.
            if (pageNo == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(com.torritra.bdaito.R.drawable.internet);
                emptyText.setText(getResources().getString(com.torritra.bdaito.R.string.internet_err));
                noResultLayout.setVisibility(View.VISIBLE);
                doneButton.setVisibility(View.GONE);
            } else
                emptyText.setText("");
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        // The application context is kept for helpers and resources, while activity is used for
        // the view lookups and error handling that need this screen.
        context = getApplicationContext();
        helper = new GeneralHelper(context);
        helper.setAppLocale(this, this);
        setContentView(com.torritra.bdaito.R.layout.activity_speaker_categories);
        currentInstance = this;

        // title is used for the toolbar text and the search hint.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("title") != null) {
                title = extras.getString("title", "");
            }
            if (extras.get("selectedCategoryIds") != null) {
                String selectedCategoryIds = extras.getString("selectedCategoryIds", "");
            }

        }
        typeface = helper.loadFont(Utility.FONT_NAME);
        themeColor = helper.getStringPref(Utility.KEY_THEME_COLOR);
        helper.getStringPref(Utility.KEY_THEME_SECOND_COLOR);
        // Lets the layout draw under a transparent status bar; the negative top margin set after
        // initViews then moves the main layout up by the status bar height.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        initViews();
        // The cast needs relMain's parent to be a FrameLayout; with any other parent it throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        layoutParams.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);

        // Swipe-to-refresh resets paging, sets firstLoad again so the next good first page
        // replaces the stored rows, and reloads from Realm. The toast only reports whether a sync
        // can run; loadSpeakers(true) is called either way.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;
                firstLoad = true;
                apiClient.cancel();
                adapter = null;
                ViewGroup viewGroup = activity.findViewById(android.R.id.content);
                ViewGroup view = (ViewGroup) viewGroup.getChildAt(0);

                if (NetworkUtils.isConnected(context)) {
                    helper.showToast(view, getResources().getString(com.torritra.bdaito.R.string.syncing) + "");
                } else {
                    helper.showToast(view, getResources().getString(com.torritra.bdaito.R.string.internet_err));
                }

                loadSpeakers(true);
            }
        });

        // Joins the selected ids with commas, so ["12","7"] is saved as "12,7" under the key
        // initViews reads, then closes the screen.
        doneButton.setOnClickListener(v -> {
            String selectedIndustryDataTmp = TextUtils.join(",", selectedFilters);
            System.out.println("Something with industry data -- " + selectedIndustryDataTmp);

            helper.saveEncryptedPref("selected_speaker_categories_tmp", selectedIndustryDataTmp);
            finish();
        });

        // Runs on scroll-state changes, not on every scrolled pixel. With 20 items and the last
        // visible one at position 15, 20 <= 15 + 5 holds, so the next page is requested.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView rv, int scrollState) {
                super.onScrollStateChanged(rv, scrollState);
                itemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (!isLastPage && !isLoading && (itemCount <= (lastVisibleItem + loadMoreThreshold))) {
                    // isLoading is set before the request so that further scroll events do not
                    // send the same page twice.
                    isLoading = true;
                    helper.ignoreMessage("loadmore_cat", "" + currentPage);
                    if (adapter != null && adapter.getItemCount() > 0)
                        adapter.showLoader();

                    fetchPage(currentPage, searchQuery, "list pagination");
                }
            }
        });

        // realm must be open before loadSpeakers runs, which is why it is opened here, after the
        // views are set up and before the first load.
        realm = Realm.getDefaultInstance();
        if (realm.isInTransaction())
            realm.cancelTransaction();

        // Runs each time the async result set loads or changes: it copies the rows into
        // categories, updates or rebuilds the adapter, and then either starts the first remote
        // fetch or settles the empty or offline state.
        realmListener = new RealmChangeListener() {
            @Override
            public void onChange(Object element) {
                // On a result that is not ready or not valid, the list is left as it is and only
                // the progress bar is shown.
                if (realmResults != null && realmResults.isLoaded() && realmResults.isValid()) {
                    categories.clear();
                    categories.addAll(realmResults);

                    if (adapter == null) {
                        adapter = new SpeakerCategoryAdapter(SpeakerCategories.this, context, categories,selectedFilters);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    progressBar.setVisibility(View.GONE);
                    if (categories.size() > 0) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        doneButton.setVisibility(View.VISIBLE);
                    }
                } else if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                // Only the first change after a new query calls the server; once fetchPage has set
                // dataLoaded, later changes just update the screen.
                if (!dataLoaded && NetworkUtils.isConnected(context)) {
                    fetchPage(currentPage, searchQuery, "onCreate");
                } else {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null && adapter.loaderVisible)
                        adapter.hideLoader();

                    // This runs whenever no fetch is started, so on page 0 an empty adapter shows
                    // the no-internet message even when the device is connected.
                    if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                        recyclerView.setVisibility(View.GONE);
                        doneButton.setVisibility(View.GONE);
                        emptyText.setText(getResources().getString(com.torritra.bdaito.R.string.internet_err));
                        emptyImage.setImageResource(com.torritra.bdaito.R.drawable.internet);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyText.setText("");
                    }
                }
            }
        };
        loadSpeakers(true);
    }

    /**
     * Sets up the search action on a fresh menu, with the speaker filter item hidden. The query
     * listener is this activity, and expanding or collapsing the search item starts the toolbar
     * animation.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.clear();
        getMenuInflater().inflate(com.torritra.bdaito.R.menu.menu_search, menu);
        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        MenuItem menuItem_filter = menu.findItem(com.torritra.bdaito.R.id.filter_speaker);
        menuItem_filter.setVisible(false);
        searchMenuItem = menu.findItem(com.torritra.bdaito.R.id.action_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        }
        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(com.torritra.bdaito.R.drawable.cancel_cross_icon);
        closeButton.setColorFilter(activity.getResources().getColor(com.torritra.bdaito.R.color.search_hint_color));
        searchView.setQueryHint(getResources().getString(com.torritra.bdaito.R.string.search) + " " + title + "...");
        SearchView.SearchAutoComplete searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(context.getResources().getColor(com.torritra.bdaito.R.color.alpha_87_black));
        searchText.setHintTextColor(context.getResources().getColor(com.torritra.bdaito.R.color.search_hint_color));
        searchText.setTextSize(17);
        // set the cursor
        try {
            // Reflection on a private TextView field sets the cursor drawable; any exception is
            // ignored, which leaves the default cursor.
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchText, com.torritra.bdaito.R.drawable.cursor);

        } catch (Exception ignored) {
        }
        // Replaces the default close behaviour: it only empties the text and searchQuery, and does
        // not collapse the search view.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clear the text from EditText view
                searchText.setText("");
                searchQuery = "";
            }
        });

        searchView.setOnQueryTextListener(this);
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // On collapse the list is reloaded with searchQuery as it stands and the toolbar
                // is hidden back to the theme colour.
                if (searchMenuItem.isActionViewExpanded()) {
                    isSearchExpanded = false;
                    loadSpeakers(true);
                    animateToolbar(1, false, false);
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // isSearchExpanded marks the first text change after expanding, which
                // onQueryTextChange then skips.
                isSearchExpanded = true;
                animateToolbar(1, true, true);
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(String query) {
        apiClient.cancel();
        helper.ignoreMessage("search_char", query.trim());
        if (!isSearchExpanded) {
            currentPage = 0;
            adapter = null;
            searchQuery = query.trim();
            progressBar.setVisibility(View.VISIBLE);
        } else {
            isSearchExpanded = false;
        }
        loadSpeakers(true);
        return false;
    }

    private RealmChangeListener realmListener;
    /**
     * False until fetchPage gets any reply; loadSpeakers(true) clears it so the listener fetches
     * again for the new query.
     */
    private boolean dataLoaded = false;

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }

    @Override
    protected void onDestroy() {
        apiClient.cancel();
        if (realmResults != null)
            realmResults.removeAllChangeListeners();
        if (realm != null && !realm.isClosed())
            realm.close();
        super.onDestroy();
    }
}
