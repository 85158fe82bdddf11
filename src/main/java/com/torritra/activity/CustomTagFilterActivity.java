/*
 * Lets the user pick custom tags for one of several list filters and returns the choice through an
 * encrypted temporary pref chosen by the cameFrom extra. onCreate writes the incoming
 * selectedCategoryIds to that pref, initViews reads it back into selectedTags, the adapter reports
 * each check change through onFilterChanged, and the Done button writes the joined tags back. Tags
 * come from an async Realm query whose listener copies rows into items, builds the adapter and
 * starts the first network page. loadTagList stores each fetched page in Realm so the listener
 * redraws, and the paging flags are shared between the scroll listener, the API callbacks and
 * refreshData.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import android.os.Handler;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.bdaito.R;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.adapter.FilterListAdapter;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.LocaleHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.List;

import io.realm.Case;
import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Acts as both the SearchView text listener and the adapter's filter-change listener, so search
 * typing and checkbox changes arrive in this class directly.
 */
public class CustomTagFilterActivity extends AppCompatActivity implements SearchView.OnQueryTextListener, FilterListAdapter.OnFilterChangedListener {

    /**
     * primaryColor is read from the THEME_COLOR pref and later passed to Color.parseColor, which
     * throws for an empty or malformed value. cameFrom picks which temporary pref the selection is
     * read from and written to. type selects the Realm type condition and is sent to the API.
     */
    private String primaryColor = "", title = "", searchQuery = "", cameFrom = "", type = "";

    private ProgressBar progressBar;

    private FilterListAdapter adapter;
    private java.util.List<com.torritra.models.statecall.offline.List> items = new ArrayList<>();
    private GridLayoutManager layoutManager;
    private RelativeLayout mainLayout;
    private RecyclerView recyclerView;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private Button doneButton;

    private Activity activity;
    private Context context;
    private Typeface typeface;
    private Realm realm;
    private GeneralHelper helper;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * currentPage is the page loadTagList will request next. It starts at 0 and advances only
     * after a successful response that is not the last page. totalPages holds the count from the
     * latest response.
     */
    private int emptyMode = 0, totalPages = 0, currentPage = 0, itemCount = 0;

    /**
     * isLastPage stops the scroll listener from asking for more once the last page has arrived.
     * searchExpanded follows the toolbar search state.
     */
    private boolean searchExpanded, isLastPage = false;

    private ImageView emptyImage;
    private TextView emptyText;

    private LinearLayout noResultLayout;

    /**
     * initialSelection holds the values parsed from the temporary pref. selectedTags starts as a
     * copy of it, is passed to the adapter, is edited by onFilterChanged and is joined with commas
     * on Done.
     */
    private java.util.List<String> initialSelection = new ArrayList<>();
    private java.util.List<String> selectedTags = new ArrayList<>();
    private String selectedCategoryIds = "";
    /**
     * While false, each resultsListener callback made with a connection starts a network load.
     * Only the API callbacks set it to true, and refreshData(true) sets it back to false.
     */
    private boolean hasLoaded = false; // Track if initial API call completed
    /**
     * When true, the next successful page-0 response deletes this event's cached tags before
     * inserting. It is cleared at that point and set again by a swipe refresh.
     */
    private boolean isFirstLoad = true;

    /**
     * Holds the latest async query from refreshData. It is replaced on each call, and it is the
     * object resultsListener reads from.
     */
    private RealmResults<com.torritra.models.statecall.offline.List> results;

    private RealmChangeListener<RealmResults<com.torritra.models.statecall.offline.List>> resultsListener;
    private StateCallApi apiService;
    /**
     * Set to this activity in onCreate. Being public and static, it can be reached without a
     * reference to the activity; nothing in this class resets it.
     */
    public static FilterListAdapter.OnFilterChangedListener currentListener;
    private MenuItem searchMenuItem;
    private boolean isLoading = false;
    /**
     * The next page is requested once the last visible position is within this many items of the
     * end of the list.
     */
    private int loadMoreThreshold = 5;

    /**
     * Layout direction can only be read from API 17 on, so older versions are treated as
     * left-to-right.
     */
    private boolean isLayoutRtl(Resources resources) {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 &&
                resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }
    /**
     * Wrapping the base context here makes resources resolved by this activity use the saved
     * language from the start of its life.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        // Apply saved language when context is attached
        Context localizedContext = LocaleHelper.applySavedLanguage(newBase);
        super.attachBaseContext(localizedContext);
    }
    /**
     * Shows or hides the white search background on the toolbar. From Lollipop on, a circular
     * reveal is used, centred vertically at an x derived from the toolbar width; older versions
     * slide the toolbar instead. Hiding restores the THEME_COLOR background only when the
     * animation ends, and showing leaves the toolbar white.
     */
    public void animateToolbar(final int numberOfMenuIcon, final boolean isSearch, final boolean isShow) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        int x = 0;
        int y = toolbar.getHeight() / 2;
        int radius;
        Animator anim;
        if (isShow) {
            // Circular reveal does not exist before Lollipop, so the toolbar slides down from one
            // toolbar height above its place and the method returns early.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TranslateAnimation animate = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                animate.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(animate);
                return;
            } else {
                int searchIconWidth = isSearch ? context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0;
                // The division binds only to the menu-button product. Example: a 1080-px toolbar
                // with no search width and one 96-px button gives 1080 - 0 - 48 = 1032. That value
                // is both the radius and, in left-to-right layouts, the x of the centre.
                radius = (toolbar.getWidth() - searchIconWidth - (context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
                // In right-to-left layouts the centre is mirrored. With the numbers above, x
                // becomes 1080 - 1032 = 48.
                if (isLayoutRtl(context.getResources())) {
                    x = toolbar.getWidth() - radius;
                } else {
                    x = radius;
                }

                // Grows from 0 to the full radius, uncovering the white background from the centre
                // outward.
                anim = ViewAnimationUtils.createCircularReveal(toolbar, x, y, 0, radius);
            }
            anim.setDuration(250);
            anim.start();
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                // Fades the toolbar and slides it up at the same time. The listener below puts the
                // theme colour back once both have finished.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                TranslateAnimation animate = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());

                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(animate);
                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                toolbar.startAnimation(animationSet);
                return;
            } else {
                int searchIconWidth = isSearch ? context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0;
                radius = (toolbar.getWidth() - searchIconWidth - (context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
                if (isLayoutRtl(context.getResources())) {
                    x = toolbar.getWidth() - radius;
                } else {
                    x = radius;
                }
                // Shrinks from the radius to 0. The theme colour returns only in onAnimationEnd,
                // so the white background stays visible while the circle closes.
                anim = ViewAnimationUtils.createCircularReveal(toolbar, x, y, radius, 0);
                anim.setDuration(250);
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }
                });
                anim.start();
            }
        }

    }

    /** method to load custom tag list */
    public void loadTagList(final int page, String query, final String when){

        // Fetched rows are never added to items here. Each page is written to Realm, and
        // resultsListener fills items from the query, so the list changes only when that listener
        // runs.
        noResultLayout.setVisibility(View.GONE);

        // Without a connection no request is made. The else branch below only resets the loading
        // views.
        if(NetworkUtils.isConnected(context)){
            // Only the first page shows the full-screen progress bar; later pages rely on the
            // loader row added by the scroll listener. The bar is also skipped during a swipe
            // refresh, which shows its own spinner.
            if(page == 0){
                emptyImage.setImageResource(com.torritra.bdaito.R.drawable.no_search_result);
                if(!swipeRefresh.isRefreshing()){
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            // Example: page 2, query "ai" and type SPEAKER send current_page "2", isPaginate "1",
            // input "ai" and type "SPEAKER".
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.input = query;
            bodyParameterClass.type = type;

            apiService.fetchState("custom_tag_list", bodyParameterClass, new StateCallCallback() {

                @Override
                public void onSuccess(StateCallResponse response) {
                    hasLoaded = true; // mark that the first API call completed
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);

                    // A successful first page empties items so that rows from a previous query do
                    // not mix with the new first page. Only resultsListener refills it.
                    if(page == 0 && response != null && response.getStatus().equalsIgnoreCase("200")){
                        if(items != null){
                            items.clear();

                            // The cache is wiped once per isFirstLoad cycle. Later page-0 loads,
                            // such as the reset after closing search, keep the existing rows and
                            // merge the new ones through insertOrUpdate.
                            if (isFirstLoad) {
                                isFirstLoad = false;
                                if(realm == null){
                                    realm = Realm.getDefaultInstance();
                                }
                                // Listeners are detached so the delete below does not trigger
                                // resultsListener. They are attached again before the insert, and
                                // only when the page has rows.
                                if (!realm.isClosed() && results != null) {
                                    results.removeAllChangeListeners();
                                }

                                // cancel ongoing Realm transactions
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }

                                // delete cached tags of this event from Realm
                                realm.beginTransaction();
                                // The delete matches on event and organiser only, so cached tags
                                // of every type for this event are removed, not only those of the
                                // current type.
                                RealmQuery<com.torritra.models.statecall.offline.List> deleteQuery = realm.where(com.torritra.models.statecall.offline.List.class);
                                deleteQuery.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                                deleteQuery.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                                deleteQuery.findAll().deleteAllFromRealm();
                                realm.commitTransaction();
                            }
                        }
                    }

                    // Drops the loader row that a pagination request added, whether or not this
                    // page has data.
                    if(adapter != null && adapter.loaderShown) {
                        adapter.removeLoader();
                    }

                    swipeRefresh.setRefreshing(false);

                    if(response != null){
                        if(response.getStatus().equalsIgnoreCase("200")){
                            if(response.getData() != null){
                                System.out.println("Something with forgot pwd response - " + response.getStatus());

                                Data data = response.getData();

                                if(data != null){

                                    if(data.getList() != null && data.getList().size() > 0){

                                        // Re-attaches the listener that was detached before the
                                        // cache wipe, so the insert below reaches the screen.
                                        if(results != null && resultsListener != null){
                                            results.addChangeListener(resultsListener);
                                        }

                                        if(realm.isInTransaction()){
                                            realm.cancelTransaction();
                                        }

                                        // Writes the whole page into Realm in one transaction. The
                                        // list on screen changes only when resultsListener reacts
                                        // to this commit.
                                        realm.beginTransaction();
                                        realm.insertOrUpdate(data.getList());
                                        realm.commitTransaction();

                                        // isLoading is also cleared when any response or error
                                        // arrives, so a failed or empty page does not stop later
                                        // scroll loads.
                                        isLoading = false;
                                    }

                                    // The total is reset for a first page so that a count from an
                                    // earlier query cannot carry over when this response has none.
                                    if(page == 0){
                                        totalPages = 0;
                                    }

                                    if(data.getTotalPages() != null){
                                        totalPages = data.getTotalPages();
                                    }

                                    // Worked for totalPages 3: page 0 gives 2 != 0, so currentPage
                                    // becomes 1; page 1 makes it 2; page 2 equals 3 - 1 and sets
                                    // isLastPage. A first page with no count leaves totalPages at
                                    // 0, which ends paging at once.
                                    if (totalPages == 0 || (totalPages - 1) == currentPage){
                                        isLastPage = true;
                                    }

                                    else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            // Any status other than 200 goes to the shared error handler. Paging
                            // state is left as it was, so the same page is requested again on the
                            // next qualifying scroll.
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }

                        // items holds what resultsListener has delivered so far, not the rows just
                        // inserted. After a page-0 clear this can show the empty layout until the
                        // listener runs again and sets the views from the refreshed list.
                        if(items == null || items.size() == 0){
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        }

                        else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                            doneButton.setVisibility(View.VISIBLE);
                        }
                    }
                }

                /** in case of any exception */
                @Override
                public void onError(String message) {

                    hasLoaded = true; // mark that the first API call completed
                    isLoading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if( adapter != null && adapter.loaderShown)
                        adapter.removeLoader();

                    // The current list stays on screen. The empty layout appears only when nothing
                    // has been loaded.
                    if(items == null || items.size() == 0){
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        doneButton.setVisibility(View.GONE);
                    }
                    else{
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                        doneButton.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
        else{

            // isLoading must be cleared here as well, or the scroll listener would never request
            // another page once the connection returns.
            isLoading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if(adapter != null && adapter.loaderShown)
                adapter.removeLoader();

            // Only a first-page request swaps in the no-internet image. A later page that cannot
            // load leaves the current list visible.
            if(page == 0){
                recyclerView.setVisibility(View.GONE);

                emptyImage.setImageResource(com.torritra.bdaito.R.drawable.internet);
                noResultLayout.setVisibility(View.VISIBLE);
                doneButton.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Keeps selectedTags in step with the checkboxes. Checking appends the value the adapter
     * passes without looking for an existing entry. Unchecking removes only its first occurrence.
     */
    @Override
    public void onFilterChanged(String name, boolean isChecked) {
        System.out.println("selectedFilterListData before - " + selectedTags);
        if (isChecked) {
            this.selectedTags.add(name);
        } else {
            this.selectedTags.remove(name);
        }
        System.out.println("selectedFilterListData after - " + selectedTags);
    }

    /** method to initialize views */
    public void initViews() {

        // Expects helper, title, primaryColor and cameFrom to be set already, and the temporary
        // pref to have been written by onCreate.
        apiService = new StateCallApi(context);

        progressBar = findViewById(com.torritra.bdaito.R.id.progressBar);

        toolbar = findViewById(com.torritra.bdaito.R.id.toolbar_filter);
        toolbarTitle = toolbar.findViewById(com.torritra.bdaito.R.id.toolbar_title);
        recyclerView = findViewById(com.torritra.bdaito.R.id.recyclerSpeakerCategories);
        swipeRefresh = findViewById(com.torritra.bdaito.R.id.swipeRefreshCategories);
        mainLayout = findViewById(com.torritra.bdaito.R.id.relMain);
        noResultLayout = findViewById(com.torritra.bdaito.R.id.lin_no_search_result_found);

        emptyText = findViewById(com.torritra.bdaito.R.id.txtEmpty);
        emptyImage = findViewById(com.torritra.bdaito.R.id.imgEmpty);
        doneButton = findViewById(com.torritra.bdaito.R.id.btnDone);
        // hide button initially
        doneButton.setVisibility(View.GONE);


        toolbarTitle.setTypeface(typeface);
        toolbarTitle.setText(title);
        setSupportActionBar(toolbar);
        // Color.parseColor throws IllegalArgumentException for a string that is not a colour, so
        // the THEME_COLOR pref must hold a valid value at this point.
        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        doneButton.setBackgroundColor(Color.parseColor(primaryColor));

        Drawable drawable = getResources().getDrawable(com.torritra.bdaito.R.drawable.ic_arrow_back);
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The back arrow closes the screen without saving. Checks made since opening are dropped,
        // and the temporary pref keeps the value onCreate wrote.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(0, com.torritra.bdaito.R.anim.slide_close);
            }
        });

        // SWIPE REFRESH COLOR
        int mColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        swipeRefresh.setColorSchemeColors(mColor);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        // A one-column grid. The scroll listener reads findLastVisibleItemPosition from this
        // manager.
        recyclerView.setHasFixedSize(true);
        layoutManager = new CustomGridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);

        //check in previous selected list
        if(cameFrom.equalsIgnoreCase("speaker_filter") && !helper.getStringPref("selected_speaker_custom_tag_tmp").equalsIgnoreCase("")){
            initialSelection = new ArrayList<>();
            String[] ids = helper.getStringPref("selected_speaker_custom_tag_tmp").split(",");

            for(int i = 0; i < ids.length; i++){
                if (!ids[i].trim().equals("")) { // Ignore empty strings
                    initialSelection.add(ids[i].trim());
                }
            }
        }

        else if(cameFrom.equalsIgnoreCase("exhibitor_filter") && !helper.getStringPref("selected_exhibitor_custom_tag_tmp").equalsIgnoreCase("")){
            initialSelection = new ArrayList<>();
            String[] ids = helper.getStringPref("selected_exhibitor_custom_tag_tmp").split(",");

            for(int i = 0; i < ids.length; i++){
                if (!ids[i].trim().equals("")) { // Ignore empty strings
                    initialSelection.add(ids[i].trim());
                }
            }
        }

        else if(cameFrom.equalsIgnoreCase("sponsor_filter") && !helper.getStringPref("selected_sponsors_custom_tag_tmp").equalsIgnoreCase("")){
            initialSelection = new ArrayList<>();
            String[] ids = helper.getStringPref("selected_sponsors_custom_tag_tmp").split(",");

            for(int i = 0; i < ids.length; i++){
                if (!ids[i].trim().equals("")) { // Ignore empty strings
                    initialSelection.add(ids[i].trim());
                }
            }
        }

        else if(cameFrom.equalsIgnoreCase("custom_people_filter") && !helper.getStringPref("selected_custom_people_custom_tag_tmp").equalsIgnoreCase("")){
            initialSelection = new ArrayList<>();
            String[] ids = helper.getStringPref("selected_custom_people_custom_tag_tmp").split(",");

            for(int i = 0; i < ids.length; i++){
                if (!ids[i].trim().equals("")) { // Ignore empty strings
                    initialSelection.add(ids[i].trim());
                }
            }
        }

        else if(cameFrom.equalsIgnoreCase("custom_logo_filter") && !helper.getStringPref("selected_custom_logo_custom_tag_tmp").equalsIgnoreCase("")){
            initialSelection = new ArrayList<>();
            String[] ids = helper.getStringPref("selected_custom_logo_custom_tag_tmp").split(",");

            for(int i = 0; i < ids.length; i++){
                if (!ids[i].trim().equals("")) { // Ignore empty strings
                    initialSelection.add(ids[i].trim());
                }
            }
        }

        else if(cameFrom.equalsIgnoreCase("schedule_filter") && !helper.getStringPref("selected_schedule_custom_tag_tmp").equalsIgnoreCase("")){
            initialSelection = new ArrayList<>();
            String[] ids = helper.getStringPref("selected_schedule_custom_tag_tmp").split(",");

            for(int i = 0; i < ids.length; i++){
                if (!ids[i].trim().equals("")) { // Ignore empty strings
                    initialSelection.add(ids[i].trim());
                }
            }
        }

        else if(cameFrom.equalsIgnoreCase("feed_advance_filter") && !helper.getStringPref("selected_feed_custom_tag_tmp").equalsIgnoreCase("")){
            initialSelection = new ArrayList<>();
            String[] ids = helper.getStringPref("selected_feed_custom_tag_tmp").split(",");

            for(int i = 0; i < ids.length; i++){
                if (!ids[i].trim().equals("")) { // Ignore empty strings
                    initialSelection.add(ids[i].trim());
                }
            }
        }

        else{
            // no previous selection
            initialSelection = new ArrayList<>();
        }

        // The chain above reads only the pref matching cameFrom, and only when it is non-empty.
        // Whatever it finds seeds selectedTags.
        selectedTags.addAll(initialSelection);
    }

    /** method to refresh the data according to search */
    public void refreshData(final boolean isSearch) {
        // A full reset. Paging restarts at page 0 and any in-flight request is cancelled. Dropping
        // the adapter makes the listener build a new one. hasLoaded false lets the listener's next
        // callback start the network load. isLoading true keeps scroll loads off until the page-0
        // request ends.
        if (isSearch) {
            this.hasLoaded = false;
            this.currentPage = 0;
            this.totalPages = 0;
            this.isLastPage = false;
            this.isLoading = true;
            this.apiService.cancel();
            adapter = null;
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }

        // Every query is scoped to the current event and organiser from prefs. With isSearch false
        // only this query is rebuilt, so typing filters the cached rows without touching paging
        // state.
        RealmQuery<com.torritra.models.statecall.offline.List> qr = realm.where(com.torritra.models.statecall.offline.List.class);
        qr.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
        qr.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
        // An empty searchQuery leaves out the name condition, so every cached tag of the event
        // matches.
        if (!searchQuery.isEmpty()) {
            qr.contains("name", searchQuery, Case.INSENSITIVE);
        }
        // filter by type only for the known section types
        String typeFilter = null;
        // Only the seven listed types add a type condition. Each is matched case-insensitively and
        // queried in upper case, so "speaker" becomes SPEAKER. Any other type shows cached tags of
        // all types.
        if (type.equalsIgnoreCase("SPEAKER")) {
            typeFilter = "SPEAKER";
        } else if (type.equalsIgnoreCase("SCHEDULE")) {
            typeFilter = "SCHEDULE";
        } else if (type.equalsIgnoreCase("SPONSOR")) {
            typeFilter = "SPONSOR";
        } else if (type.equalsIgnoreCase("FEED")) {
            typeFilter = "FEED";
        } else if (type.equalsIgnoreCase("EXHIBITOR")) {
            typeFilter = "EXHIBITOR";
        } else if (type.equalsIgnoreCase("CUSTOM SECTION WITH PEOPLE")) {
            typeFilter = "CUSTOM SECTION WITH PEOPLE";
        } else if (type.equalsIgnoreCase("CUSTOM SECTION WITH LOGO")) {
            typeFilter = "CUSTOM SECTION WITH LOGO";
        }
        if (typeFilter != null) {
            qr.equalTo("type", typeFilter);
        }
        // findAllAsync returns before the rows are loaded, which is why resultsListener checks
        // isLoaded. resultsListener must already exist, and onCreate ensures this by building it
        // before the first call.
        results = qr.findAllAsync();
        results.addChangeListener(resultsListener);
    }

    @Override
    protected void onCreate(final @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new GeneralHelper(this).setAppLocale(CustomTagFilterActivity.this, this);
        setContentView(com.torritra.bdaito.R.layout.activity_speaker_categories);
        activity = this;
        context = getApplicationContext();
        currentListener = this;

        // Missing extras keep their empty-string defaults. An unknown or empty cameFrom means no
        // pref is read at start and Done saves nothing.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }

            if (bundle.get("cameFrom") != null) {
                cameFrom = bundle.getString("cameFrom", "");
            }

            if (bundle.get("type") != null) {
                type = bundle.getString("type", "");
            }

            if (bundle.get("selectedCategoryIds") != null) {
                selectedCategoryIds = bundle.getString("selectedCategoryIds", "");
            }


        }

        // helper must exist before initViews, which uses it for colours, prefs and the saved
        // selection.
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.FONT_REGULAR);
        primaryColor = helper.getStringPref(Utility.THEME_COLOR);
        helper.getStringPref(Utility.EVENT_APP_COLOR_LIGHT);

        //set selected category id temporary
        if(cameFrom.equalsIgnoreCase("speaker_filter")){
            helper.saveEncryptedPref("selected_speaker_custom_tag_tmp", selectedCategoryIds);
        }

        else if(cameFrom.equalsIgnoreCase("exhibitor_filter")){
            helper.saveEncryptedPref("selected_exhibitor_custom_tag_tmp", selectedCategoryIds);
        }

        else if(cameFrom.equalsIgnoreCase("sponsor_filter")){
            helper.saveEncryptedPref("selected_sponsors_custom_tag_tmp", selectedCategoryIds);
        }

        else if(cameFrom.equalsIgnoreCase("custom_people_filter")){
            helper.saveEncryptedPref("selected_custom_people_custom_tag_tmp", selectedCategoryIds);
        }

        else if(cameFrom.equalsIgnoreCase("custom_logo_filter")){
            helper.saveEncryptedPref("selected_custom_logo_custom_tag_tmp", selectedCategoryIds);
        }

        else if(cameFrom.equalsIgnoreCase("schedule_filter")){
            helper.saveEncryptedPref("selected_schedule_custom_tag_tmp", selectedCategoryIds);
        }

        else if(cameFrom.equalsIgnoreCase("feed_advance_filter")){
            helper.saveEncryptedPref("selected_feed_custom_tag_tmp", selectedCategoryIds);
        }

        // SET STATUS BAR COLOR
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        // initViews must run before the listeners below, because they use the views it looks up.
        initViews();

        // Shifts mainLayout up by the status bar height. The cast assumes the parent of mainLayout
        // is a FrameLayout.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mainLayout.getLayoutParams();
        params.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The first child of the content view is the anchor passed to helper.showToast.
                ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                final ViewGroup group = (ViewGroup) viewGroup.getChildAt(0);

                if (NetworkUtils.isConnected(context)) {
                    helper.showToast(group, "" + getResources().getString(com.torritra.bdaito.R.string.syncing));
                } else {
                    // Offline, the spinner is stopped after 200 ms. refreshData below still
                    // rebuilds the list from the cache, and the listener takes its offline branch.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            swipeRefresh.setRefreshing(false);
                        }
                    }, 200);

                    helper.showToast(group, getResources().getString(com.torritra.bdaito.R.string.internet_err));
                }
                // Setting isFirstLoad makes the next successful first page wipe this event's
                // cached tags before inserting, so the list is rebuilt only from what the server
                // returns.
                isFirstLoad = true;
                // Refreshing the data
                refreshData(true);
            }
        });

        // ON CLICK LISTENER FOR DONE BTN
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: selectedTags [12, 20] is saved as "12,20". An empty list saves an empty
                // string, which initViews treats as no selection.
                String updatedIds = TextUtils.join(",", selectedTags);
                System.out.println("Something with industry data -- " + updatedIds);

                //set selected category id temporary
                if(cameFrom.equalsIgnoreCase("speaker_filter")){
                    helper.saveEncryptedPref("selected_speaker_custom_tag_tmp", updatedIds);
                }

                else if(cameFrom.equalsIgnoreCase("exhibitor_filter")){
                    helper.saveEncryptedPref("selected_exhibitor_custom_tag_tmp", updatedIds);
                }

                else if(cameFrom.equalsIgnoreCase("sponsor_filter")){
                    helper.saveEncryptedPref("selected_sponsors_custom_tag_tmp", updatedIds);
                }

                else if(cameFrom.equalsIgnoreCase("custom_people_filter")){
                    helper.saveEncryptedPref("selected_custom_people_custom_tag_tmp", updatedIds);
                }

                else if(cameFrom.equalsIgnoreCase("custom_logo_filter")){
                    helper.saveEncryptedPref("selected_custom_logo_custom_tag_tmp", updatedIds);
                }

                else if(cameFrom.equalsIgnoreCase("schedule_filter")){
                    helper.saveEncryptedPref("selected_schedule_custom_tag_tmp", updatedIds);
                }

                else if(cameFrom.equalsIgnoreCase("feed_advance_filter")){
                    helper.saveEncryptedPref("selected_feed_custom_tag_tmp", updatedIds);
                }

                else{
                    // unknown source, nothing to save
                    finish();
                    return;
                }

                finish();
            }
        });

        // The check runs only when the scroll state changes, not on every pixel scrolled. Example:
        // with 20 items and last visible position 15, 20 <= 15 + 5 triggers the next page.
        // isLoading blocks repeats until a callback clears it.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                itemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();

                if (!isLastPage && !isLoading && itemCount <= (lastVisibleItemPosition + loadMoreThreshold)) {
                    isLoading = true;

                    helper.ignoreMessage("loadmore_cat", "" + currentPage);

                    // The loader row is added only when rows are already shown, so an empty list
                    // gets no loader.
                    if(adapter!= null && adapter.getItemCount() > 0){
                        adapter.addLoader();
                    }

                    // currentPage is the page still to fetch. The success callback advances it;
                    // this call does not.
                    loadTagList(currentPage, searchQuery , "list pagination");
                }
            }
        });

        // Realm must be open before the refreshData call at the end of onCreate, which queries it.
        // loadTagList reuses the same instance for its writes.
        realm = Realm.getDefaultInstance();

        // cancel any pending transaction
        if(realm.isInTransaction()){
            realm.cancelTransaction();
        }

        // Runs whenever the async query loads or its rows change. It mirrors results into items
        // and builds the adapter on the first data after a full reset. It then either starts the
        // network load or settles the loading, empty and list views.
        resultsListener = new RealmChangeListener<RealmResults<com.torritra.models.statecall.offline.List>> () {
            @Override
            public void onChange(RealmResults<com.torritra.models.statecall.offline.List> response) {
                // Until the async query has loaded, only the progress bar is updated, and not
                // while the swipe spinner is showing.
                if (results != null && results.isLoaded() && results.isValid()) {
                    items.clear();
                    items.addAll(results);
                    doneButton.setVisibility(View.VISIBLE);

                    // adapter is null at start and after each refreshData(true), so every full
                    // reset binds a fresh adapter to the same items and selectedTags lists.
                    if(adapter == null){
                        // first data, create adapter
                        adapter = new FilterListAdapter(CustomTagFilterActivity.this, context, items, selectedTags, noResultLayout, doneButton);
                        recyclerView.setAdapter(adapter);
                    } else{
                        // data available
                        adapter.notifyDataSetChanged();
                    }

                    progressBar.setVisibility(View.GONE);
                } else {
                    if(!swipeRefresh.isRefreshing()){
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }

                // After a reset this starts the first page for the current query. Offline, the
                // branch below shows the cached rows or the no-internet state instead.
                if(!hasLoaded && NetworkUtils.isConnected(context)){
                    loadTagList(currentPage, searchQuery , "onCreate");
                } else{
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if(adapter != null && adapter.loaderShown)
                        adapter.removeLoader();
                    // When nothing is loaded on the first page, the empty layout is shown. Online
                    // it uses the no-result image; offline it uses the no-internet image and
                    // message.
                    if(currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)){
                        // nothing to show
                        progressBar.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        if(adapter != null && adapter.loaderShown)
                            adapter.removeLoader();
                        if(emptyMode == 0){
                            recyclerView.setVisibility(View.GONE);
                            if(NetworkUtils.isConnected(context)){
                                emptyImage.setImageResource(com.torritra.bdaito.R.drawable.no_search_result);
                                emptyText.setText("");
                            } else {
                                emptyImage.setImageResource(com.torritra.bdaito.R.drawable.internet);
                                emptyText.setText(getResources().getString(com.torritra.bdaito.R.string.internet_err));
                            }
                            noResultLayout.setVisibility(View.VISIBLE);
                            doneButton.setVisibility(View.GONE);
                        } else{
                            emptyText.setText("");
                        }

                    } else {
                        // Otherwise the list is shown and the empty layout hidden. This also
                        // undoes an empty state that loadTagList set after a page-0 clear.
                        progressBar.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);
                        if(adapter != null && adapter.loaderShown)
                            adapter.removeLoader();
                        noResultLayout.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);
                    }
                }
            }
        };

        // The first call creates the query and, through the listener, triggers the first network
        // page.
        refreshData(true);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Clearing first keeps items from being added twice when the menu is created again.
        menu.clear();
        getMenuInflater().inflate(com.torritra.bdaito.R.menu.menu_search, menu);

        final SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        // The shared search menu also has a filter action, which this screen hides.
        MenuItem filter = menu.findItem(com.torritra.bdaito.R.id.filter_speaker);
        filter.setVisible(false);
        searchMenuItem = menu.findItem(com.torritra.bdaito.R.id.action_search);
        final SearchView searchView = (SearchView) searchMenuItem.getActionView();

        Drawable drawable = searchMenuItem.getIcon();
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        }

        ImageView closeButton = searchView.findViewById(R.id.search_close_btn);
        closeButton.setImageResource(com.torritra.bdaito.R.drawable.cancel_cross_icon);
        closeButton.setColorFilter(activity.getResources().getColor(com.torritra.bdaito.R.color.search_hint_color));

        // Example: for the title Speakers the hint is the search string, a space, Speakers and
        // "...".
        searchView.setQueryHint(getResources().getString(com.torritra.bdaito.R.string.search) + " " + title + "...");

        final SearchView.SearchAutoComplete searchText = searchView.findViewById(R.id.search_src_text);
        searchText.setTextColor(context.getResources().getColor(com.torritra.bdaito.R.color.alpha_87_black));
        searchText.setHintTextColor(context.getResources().getColor(com.torritra.bdaito.R.color.search_hint_color));
        searchText.setTextSize(17);

        // Sets the cursor drawable through a private TextView field by reflection. Where the field
        // is missing or blocked, the exception is ignored and the default cursor stays.
        try {
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            field.set(searchText, com.torritra.bdaito.R.drawable.cursor); // sets a custom cursor drawable
        } catch (Exception e) {
        }

        // Also resets searchQuery directly, so the next refreshData runs without the name
        // condition.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchText.setText("");
                searchQuery = "";
                helper.hideKeyboard(activity);
            }
        });

        // Text changes and submits go to onQueryTextChange and onQueryTextSubmit in this class.
        searchView.setOnQueryTextListener(this);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Toolbar search is closed
                if (searchMenuItem.isActionViewExpanded()) {
                    searchExpanded = false;
                    refreshData(true);
                    animateToolbar(1, false, false);
                }

                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // Toolbar search is opened
                searchExpanded = true;
                animateToolbar(1, true, true);

                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String query) {
        // Each keystroke cancels the pending request and queries Realm again with the new text.
        // refreshData(false) keeps hasLoaded, so once the first response has arrived typing loads
        // no new network page. The text reaches the API only with the next scroll page or full
        // reset.
        apiService.cancel();
        searchQuery = query;
        refreshData(false);
        // Returning false leaves the SearchView's default handling in place.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // The query argument is not stored here. The value kept by onQueryTextChange is used.
        refreshData(false);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the saved language again each time the activity resumes.
        LocaleHelper.applySavedLanguage(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The request is cancelled and the listeners are removed before Realm is closed, since
        // Realm results must not be used once their Realm is closed.
        if (apiService != null) {
            apiService.cancel();
        }
        if (results != null) {
            results.removeAllChangeListeners();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
    }
}
