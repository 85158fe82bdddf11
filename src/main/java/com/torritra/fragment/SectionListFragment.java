/*
 * Shows one event's speakers, exhibitors or custom-section people as a list that can be searched,
 * sorted, filtered and paged. An asynchronous Realm query over the local cache feeds the
 * RecyclerView through a change listener; until a network page has answered since the last reset,
 * that listener requests the current page, and writing the response into Realm fires it again to
 * redraw. Paging flags, the search text and the sort and tag selections kept in preferences are
 * shared by the query builders, page loaders and reset paths. initViews must run first: it creates
 * the helper and clients and opens Realm.
 */
package com.torritra.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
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
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SpeakerFilterActivity;
import com.torritra.adapter.CustomSectionSpeakerAdapter;
import com.torritra.adapter.ExhibitorListAdapter;
import com.torritra.adapter.SpeakerListAdapter;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.ListCustomSection;
import com.torritra.models.statecall.offline.Speaker;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Hosts the list and receives bookmark changes plus filter results from SpeakerFilterActivity,
 * which reaches this instance through the static fields below. The listing shown is chosen by
 * sectionTypeId (5 speakers, 7 exhibitors, 1 custom section) or else by the type string (18, 20,
 * 40).
 */
public class SectionListFragment extends Fragment implements BookmarkListener, SearchView.OnQueryTextListener,
        SpeakerFilterActivity.SpeakerFilterListener, SpeakerFilterActivity.ExhibitorFilterListener,
        SpeakerFilterActivity.CustomPeopleFilterListener {

    /**
     * Static hooks set to the most recently created instance in onCreateView, so other screens can
     * call back without holding the fragment; each new view replaces the previous value.
     */
    public static BookmarkListener favouriteListener;
    public static SpeakerFilterActivity.SpeakerFilterListener speakerSortListener;
    public static SpeakerFilterActivity.ExhibitorFilterListener exhibitorSortListener;
    public static SpeakerFilterActivity.CustomPeopleFilterListener sectionSortListener;
    /**
     * In-memory copies of the latest Realm results. The adapters are built on these same list
     * objects, so every refresh clears and refills them instead of assigning new lists; a new list
     * would leave an adapter drawing the old one.
     */
    final private List<Speaker> speakers = new ArrayList<>();
    final private List<Exhibitor> exhibitors = new ArrayList<>();
    final private List<ListCustomSection> sections = new ArrayList<>();
    private View rootView;
    private Context context;
    private Activity activity;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private Menu optionsMenu;
    private MenuItem searchItem, filterItem;
    private SearchView searchView;
    private SwipeRefreshLayout swipeRefresh;
    private RelativeLayout fragmentLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private LinearLayout noResultLayout, clearFilterLayout;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private SpeakerListAdapter speakerAdapter;
    private ExhibitorListAdapter exhibitorAdapter;
    private CustomSectionSpeakerAdapter sectionAdapter;
    /**
     * Shared API singletons; their pending calls are cancelled when the listing is reset, before a
     * new page 0 is requested.
     */
    private EventApiManager cache;
    private StateCallApi apiClient;
    /**
     * Opened in initViews only when the section type matches one of the three listings and null
     * otherwise; the exhibitor and custom-section loaders open it lazily if it is still null.
     */
    private Realm realm;
    /**
     * Live asynchronous query results; each refresh replaces the field with a new query and
     * attaches the matching listener, and onPause detaches listeners from the current one.
     */
    private RealmResults<Speaker> speakerResults;
    private RealmResults<Exhibitor> exhibitorResults;
    private RealmResults<ListCustomSection> sectionResults;
    /**
     * Built once in initViews for the active listing only; the other two stay null, which is why
     * the page loaders check the listener before reattaching it.
     */
    private RealmChangeListener speakerListener, exhibitorListener, sectionListener;
    /**
     * currentPage is the next page index to request and advances only after a successful page that
     * is not the last; totalPages is the server's page count; visibleItemCount is filled on each
     * scroll-state change with the layout manager's total item count.
     */
    private int currentPage = 0, totalPages = 0, visibleItemCount;
    /**
     * A new page is requested once the last visible position is within this many rows of the end
     * of the list.
     */
    private int loadMoreThreshold = 5;
    /**
     * lastPage stops paging; loadingMore blocks overlapping page requests; searchExpanded tracks
     * the search action view; sortActive makes the query honour the chosen sort and lets scrolling
     * show the clear-filter bar.
     */
    private boolean lastPage = false, loadingMore, searchExpanded, sortActive = false;
    /**
     * searchText is the trimmed query, applied both to the local name filter and to the request
     * body; cameFrom decides between drawer and back navigation.
     */
    private String searchText = "", cameFrom = "", title = "", type = "";
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Both stay -1 when the arguments omit them, which matches none of the listings.
     */
    private int sectionTypeId = -1, sectionId = -1;
    private GeneralHelper helper;
    private Typeface typeface;
    /**
     * dataLoaded turns true once a page request answers, with success or error, so the Realm
     * listener stops issuing requests; forced refreshes set it back to false. firstLoad lets the
     * first successful page 0 after creation or a swipe refresh wipe this event's cached rows
     * once.
     */
    private boolean dataLoaded = false, firstLoad = true;
    /**
     * Loaded once in initViews and reused to slide the clear-filter bar in and out while
     * scrolling.
     */
    private Animation slideUpAnimation, slideDownAnimation;

    /**
     * Packs the display title, the caller name and both section ids into the arguments, which
     * onCreateView reads back; no type entry is written here.
     */
    public static SectionListFragment newInstance(String title, String cameFrom, int sectionTypeId, int sectionId) {
        SectionListFragment fragment = new SectionListFragment();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putInt("section_type_id", sectionTypeId);
        b.putInt("section_id", sectionId);
        b.putString("cameFrom", cameFrom);
        fragment.setArguments(b);
        return fragment;
    }

    /**
     * Mirrors a bookmark toggle into the cached row at the given position and redraws only that
     * row. Only SPEAKER and EXHIBITOR (case-insensitive) are handled; other types, negative
     * positions and positions past the list end are ignored, e.g. pos 5 with 5 speakers fails
     * size() > pos.
     */
    @Override
    public void onBookmarkUpdated(String type, String extraValue1, int pos, String section, String isFav) {
        if (type.equalsIgnoreCase("SPEAKER") && pos > -1) {
            if (speakers != null && speakers.size() > 0 && speakers.size() > pos && speakers.get(pos) != null) {
                Realm localRealm = Realm.getDefaultInstance();
                // beginTransaction throws if a write is already open on this thread, so a leftover
                // transaction is discarded first.
                if (localRealm.isInTransaction()) {
                    localRealm.cancelTransaction();
                }
                localRealm.beginTransaction();
                // The list holds managed Realm rows, so the setter must run inside the write
                // transaction.
                speakers.get(pos).setIsFav(isFav);
                localRealm.commitTransaction();
                if (speakerAdapter != null) {
                    // Item-level redraw; change animations are switched off in initViews, so the
                    // row updates in place without a cross-fade.
                    speakerAdapter.notifyItemChanged(pos);
                }
            }
        } else if (type.equalsIgnoreCase("EXHIBITOR") && pos > -1) {
            if (exhibitors != null && exhibitors.size() > 0 && exhibitors.size() > pos && exhibitors.get(pos) != null) {
                Realm localRealm = Realm.getDefaultInstance();
                if (localRealm.isInTransaction()) {
                    localRealm.cancelTransaction();
                }
                localRealm.beginTransaction();
                exhibitors.get(pos).setIsFav(isFav);
                localRealm.commitTransaction();
                if (exhibitorAdapter != null)
                    exhibitorAdapter.notifyItemChanged(pos);
            }
        }
    }

    /**
     * Called by the filter screen for custom-section people. YES resets paging, turns sorting on
     * and drops the adapter so the Realm listener builds a fresh one, and stops there if the
     * fragment is not showing a custom section. Any other value only clears sortActive before the
     * re-query below.
     */
    @Override
    public void setCustomPeopleTagged(String value) {
        if (value.equalsIgnoreCase("YES")) {
            System.out.println("Something with sort - " + helper.getStringPref("selected_custom_people_custom_tag"));
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loadingMore = true;
            sortActive = true;
            cache.cancelPendingCalls();
            apiClient.cancel();
            // With the adapter gone, the next listener callback creates and attaches a new one
            // instead of notifying the old one.
            sectionAdapter = null;
            helper.ignoreMessage("page_refresh22", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);
            if (sectionTypeId != 1 && !type.equalsIgnoreCase("40")) {
                return;
            }
            ViewGroup rootViewM = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            if (searchItem != null && searchItem.isActionViewExpanded()) {
            }
        } else {
            sortActive = false;
        }

        // A forced refresh resets paging and re-runs the local query; since dataLoaded is cleared,
        // its first callback requests page 0 with the new selection.
        refreshSectionResults(true);
    }


    /**
     * Reveals or hides the white search toolbar. count is the number of action buttons right of
     * the search field and hasOverflow adds the overflow button's width; together they place the
     * reveal centre near the search icon. API 21+ uses a circular reveal, older versions a slide
     * (show) or slide plus fade (hide). After hiding, toolbar and action bar return to the primary
     * colour from preferences.
     */
    public void animateToolbar(final int count, boolean hasOverflow, boolean isShow) {
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white));

        // Width reserved for the overflow button, or 0 when there is none.
        final int offset = hasOverflow ? context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0;
        // Horizontal reveal centre, also used as the radius. Example with a 1080 px toolbar, 144
        // px buttons, count 1 and no overflow: 1080 - 0 - 144 * 1 / 2 = 1008, half a button in
        // from the right edge.
        final int width = toolbar.getWidth() - offset - (context.getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * count / 2);

        if (isShow) {
            // Circular reveal needs API 21; older devices slide the toolbar down from above its
            // top edge over 220 ms.
            if (Build.VERSION.SDK_INT < 21) {
                TranslateAnimation anim = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                anim.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(anim);
            } else {
                // In right-to-left layouts the centre is mirrored, e.g. 1080 - 1008 = 72, so the
                // reveal grows from near the left edge; the radius grows from 0 to width.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(context.getResources()) ? toolbar.getWidth()-width : width, toolbar.getHeight() / 2, 0.0f, (float) width);
                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            }
        } else {
            if (Build.VERSION.SDK_INT < 21) {
                AlphaAnimation anim1 = new AlphaAnimation(1.0f, 0.0f);
                TranslateAnimation anim2 = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());

                AnimationSet set = new AnimationSet(true);
                set.addAnimation(anim1);
                set.addAnimation(anim2);
                set.setDuration(220);
                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    // Restoring the primary colour only here keeps the toolbar white for the whole
                    // hide animation.
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.primaryColour))));
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.primaryColour)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
                toolbar.startAnimation(set);
            } else {
                // Reverse reveal: the radius shrinks from width to 0 around the same centre, and
                // the listener restores the primary colour once it ends.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(context.getResources()) ? toolbar.getWidth()-width : width, toolbar.getHeight() / 2, (float) width, 0.0f);
                createCircularReveal.setDuration(250);
                createCircularReveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.primaryColour))));
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.primaryColour)));
                    }
                });
                createCircularReveal.start();
            }
        }
    }

    /**
     * Layout direction exists only from API 17; older versions are treated as left-to-right.
     */
    private boolean isRtl(Resources resources) {
        return Build.VERSION.SDK_INT >= 17 && (resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Builds the search menu each time the options menu is created or invalidated, styles the
     * SearchView and wires its text, close and expand/collapse events to this fragment.
     */
    @Override
    public void onCreateOptionsMenu(final Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // The menu is rebuilt on each invalidate, so clearing first keeps the search and filter
        // items from being added a second time.
        menu.clear();

        optionsMenu = menu;

        inflater.inflate(R.menu.menu_search, menu);

        final SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);

        // Both items come from menu_search; filterItem is hidden while search is open.
        searchItem = menu.findItem(R.id.action_search);
        filterItem = menu.findItem(R.id.filter_speaker);

        searchView = (SearchView) searchItem.getActionView();

        searchItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        // getSystemService can return null; without a SearchManager the view simply gets no
        // searchable configuration.
        if (searchManager != null) {
            searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        }
        ImageView closeBtn = (ImageView) searchView.findViewById(R.id.search_close_btn);
        closeBtn.setImageResource(R.drawable.cancel_cross_icon);
        closeBtn.setColorFilter(activity.getResources().getColor(R.color.search_hint_color));

        // The hint is the localized search word, a space, the screen title and an ellipsis.
        searchView.setQueryHint(context.getResources().getString(R.string.search) + " " + title + "...");
        final SearchView.SearchAutoComplete searchEditText = (SearchView.SearchAutoComplete) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(context.getResources().getColor(R.color.alpha_87_black));
        searchEditText.setHintTextColor(context.getResources().getColor(R.color.search_hint_color));
        searchEditText.setTextSize(17);
        try {
            // Swap the cursor drawable through reflection; failures are ignored
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchEditText, R.drawable.cursor);
        } catch (Exception e) {
        }

        // Clearing the text also reaches onQueryTextChange with an empty string, which reloads the
        // unfiltered list; searchText is cleared here too and the keyboard is hidden.
        closeBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                searchEditText.setText("");
                searchText = "";
                helper.hideKeyboard(activity);
            }
        });

        searchView.setOnQueryTextListener(SectionListFragment.this);

        // Expand hides the filter item and reveals the white toolbar; collapse resets the search
        // and hides it again. Both wait for the next layout pass and then post the animation, so
        // the toolbar width used for the reveal centre reflects the rebuilt menu.
        MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {


            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {


                // Acts only while the action view is still reported as expanded; the search text
                // is then cleared and the menu rebuilt through invalidateOptionsMenu.
                if (searchItem.isActionViewExpanded()) {
                    searchExpanded = false;
                    searchText = "";

                    setHasOptionsMenu(true);
                    activity.invalidateOptionsMenu();

                    rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                        @Override
                        public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                            // One-shot listener: it removes itself so later layouts do not replay
                            // the animation.
                            v.removeOnLayoutChangeListener(this);
                            rootView.post(new Runnable() {
                                @Override
                                public void run() {
                                    animateToolbar(1, false, false);
                                }
                            });
                        }
                    });
                }

                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {

                searchExpanded = true;

                rootView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        v.removeOnLayoutChangeListener(this);
                        rootView.post(new Runnable() {
                            @Override
                            public void run() {
                                animateToolbar(1, true, true);
                            }
                        });
                    }
                });
                // Hidden so the search field gets the toolbar width; filterItem can be null if the
                // menu lacks that id.
                if (filterItem != null)
                    filterItem.setVisible(false);

                return true;
            }
        });
    }
    /**
     * Sets up the screen in a fixed order: capture context and activity, register this instance as
     * the filter callbacks, read the arguments, then initViews, which needs the section ids and
     * type to pick the listing and creates the helper used by every later step. After that it
     * styles the toolbar and status bar and wires scrolling and the drawer.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_speakers, container, false);

        context = getContext();

        activity = getActivity();

        speakerSortListener = this;

        exhibitorSortListener = this;

        sectionSortListener = this;


        setHasOptionsMenu(true);

        // Each value is read only when present, so missing keys keep the field defaults of empty
        // strings and -1 ids.
        Bundle b = getArguments();

        if (b != null) {
            if (b.get("title") != null)
                title = b.getString("title", "");

            if (b.get("cameFrom") != null)
                cameFrom = b.getString("cameFrom", "");

            if (b.get("section_type_id") != null)
                sectionTypeId = b.getInt("section_type_id", -1);

            if (b.get("section_id") != null)
                sectionId = b.getInt("section_id", -1);

            // Read only when the arguments carry a type entry; otherwise type stays empty and
            // sectionTypeId alone picks the listing.
            if (b.get("type") != null)
                type = b.getString("type", "");

        }

        // Must precede the helper calls below: initViews creates helper, and the Realm query it
        // starts needs the ids read above.
        initViews(rootView);

        typeface = helper.loadFont(Utility.robotoRegular);

        // Color.parseColor throws IllegalArgumentException if the stored primary colour is not a
        // valid colour string; each colour read from that preference here depends on it.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.primaryColour)));

        ((AppCompatActivity) activity).getSupportActionBar().hide();

        ((AppCompatActivity) activity).setSupportActionBar(toolbar);

        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.primaryColour))));

        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);

        // Hamburger only when opened from MainActivityWithSidePanel (case-insensitive); any other
        // caller gets a back arrow.
        toolbar.setNavigationIcon(cameFrom.equalsIgnoreCase("MainActivityWithSidePanel") ? R.drawable.ic_hamburger : R.drawable.ic_arrow_back);

        toolbarTitle.setText(title);

        toolbarTitle.setTypeface(typeface);

        // From the side-panel activity the icon toggles the drawer on the start side: LEFT for
        // left-to-right locales, RIGHT for right-to-left ones. Elsewhere it acts as the system
        // back button.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    // Below API 17 the side-panel case does nothing on tap.
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) != View.LAYOUT_DIRECTION_RTL) {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);

                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                            }
                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                            }
                        }
                    }
                } else {
                    activity.onBackPressed();
                }
            }
        });

        // From Lollipop the status bar is drawn transparent and the layout extends beneath it, so
        // the toolbar colour shows behind the status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(context.getResources().getColor(android.R.color.transparent));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Registered once the views and helper exist, so bookmark callbacks arrive only after
        // setup.
        favouriteListener = this;

        // Drives infinite scrolling: on each scroll-state change near the end of the list, the
        // next page of the active listing is requested.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Holds the layout manager's total item count, not just the rows on screen.
                visibleItemCount = layoutManager.getItemCount();

                int pastVisibleItems = layoutManager.findLastVisibleItemPosition();

                // Load more near the end: with 25 items and last visible position 20, 25 <= 20 + 5
                // requests the next page; at position 19, 25 <= 24 fails. lastPage, a request in
                // flight or no network blocks it.
                if (!lastPage && !loadingMore && visibleItemCount <= (pastVisibleItems + loadMoreThreshold)
                        && NetworkUtils.isNetworkAvailable(context)) {

                    // Set before the request so further scroll events do not request the same page
                    // twice. It is cleared when a page with rows is stored or the request fails.
                    loadingMore = true;
                    helper.ignoreMessage("loadmore_cat", "" + currentPage);

                    // A loader row is appended only to a non-empty list, so the first page relies
                    // on the progress bar instead.
                    if (sectionTypeId == 5 || type.equals("18")) {
                        if (speakerAdapter != null && speakerAdapter.getItemCount() > 0) {
                            speakerAdapter.showLoader();
                        }
                    }

                    if (sectionTypeId == 1 || type.equalsIgnoreCase("40")) {
                        if (sectionAdapter != null && sectionAdapter.getItemCount() > 0) {
                            sectionAdapter.addLoader();
                        }
                    }
                    if (sectionTypeId == 7 || type.equals("20")) {
                        if (exhibitorAdapter != null && exhibitorAdapter.getItemCount() > 0) {
                            exhibitorAdapter.addLoader();
                        }
                    }

                    helper.ignoreMessage("page_refresh33", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);

                    // currentPage already points at the next page because the last successful load
                    // advanced it.
                    if (sectionTypeId == 5 || type.equals("18")) {
                        loadSpeakerPage(currentPage, searchText, "load more");
                    } else if (sectionTypeId == 1 || type.equals("40")) {
                        loadCustomSectionPage(currentPage, searchText, "load more");
                    } else if (sectionTypeId == 7 || type.equals("20")) {
                        loadExhibitorPage(currentPage, searchText, "load more");
                    }
                }
            }

            // With a sort or filter active, scrolling down hides the clear-filter bar and
            // scrolling up shows it again; without one the bar stays hidden.
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);


                if (sortActive) {

                    int visible = clearFilterLayout.getVisibility();

                    // dy is positive when the user scrolls down through the list; a dy of 0 takes
                    // the upward branch.
                    if (dy > 0) {
                        //scroll down
                        if (visible == View.VISIBLE) {
                            clearFilterLayout.setVisibility(View.GONE);
                            clearFilterLayout.startAnimation(slideDownAnimation);
                        }
                    } else {
                        //scroll up

                        if (visible != View.GONE)
                            return;

                        // Only a bar that is GONE slides back in, so repeated upward events do not
                        // restart the animation.
                        clearFilterLayout.startAnimation(slideUpAnimation);
                        clearFilterLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    clearFilterLayout.setVisibility(View.GONE);
                }

            }
        });

        // Only inside the side-panel activity: opening the drawer collapses any open search and
        // rebuilds the menu so the toolbar returns to its normal state.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            MainActivityWithSidePanel mainActivity = ((MainActivityWithSidePanel) activity);
            mainActivity.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(View drawerView) {
                    if (optionsMenu != null)
                        optionsMenu.clear();

                    // count 0 with no overflow puts the hide's centre at the toolbar's full width,
                    // the right edge in left-to-right layouts.
                    if (searchItem != null && searchItem.isActionViewExpanded()) {
                        animateToolbar(0, false, false);
                    }

                    if (searchView != null && !searchView.isIconified())
                        searchView.setIconified(true);

                    setHasOptionsMenu(true);
                    ((MainActivityWithSidePanel) activity).invalidateOptionsMenu();
                    ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.primaryColour))));
                }

                @Override
                public void onDrawerClosed(View drawerView) {

                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });

        }
        return rootView;
    }

    /**
     * The filter item opens SpeakerFilterActivity with a preference file name and type for the
     * active listing; that screen reports back through the static listener fields and the
     * set...Tagged callbacks. Other items fall through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if (item.getItemId() == R.id.filter_speaker) {

            Intent intent;
            String type = "", fileName = "";

            // The checks are independent ifs, so if several matched the last one would win; with
            // no match both extras stay empty strings.
            if (sectionTypeId == 5 || this.type.equals("18")) {
                fileName = "speaker_filter";
                type = "SPEAKER";
            }

            if (sectionTypeId == 7 || this.type.equals("20")) {
                fileName = "exhibitor_filter";
                type = "EXHIBITOR";
            }

            if (sectionTypeId == 1 || this.type.equalsIgnoreCase("40")) {
                fileName = "custom_people_filter";
                type = "CUSTOM SECTION WITH PEOPLE";
            }

            intent = new Intent(context, SpeakerFilterActivity.class);
            intent.putExtra("camefrom", fileName);
            intent.putExtra("title", title);
            intent.putExtra("type", type);
            startActivity(intent);

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * While the Realm is open, pausing detaches the active listing's listener so no redraws happen
     * in the background; it is attached again when a refresh runs or a page with rows is written.
     * When the Realm is null or closed, paging is reset and a custom-section listing requests page
     * 0 directly.
     */
    @Override
    public void onPause() {

        if (realm != null && !realm.isClosed()) {

            if (speakerResults != null) {
                if (sectionTypeId == 5)
                    speakerResults.removeAllChangeListeners();
            }

            if (exhibitorResults != null) {
                if (sectionTypeId == 7)
                    exhibitorResults.removeAllChangeListeners();
            }

            if (sectionResults != null) {

                if (sectionTypeId == 1)
                    sectionResults.removeAllChangeListeners();
            }
        } else {
            System.out.println("Something with sort - " + helper.getStringPref("selected_custom_people_custom_tag"));
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loadingMore = true;
            sortActive = false;
            cache.cancelPendingCalls();
            sectionAdapter = null;
            helper.ignoreMessage("page_refresh22", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);
            if (sectionTypeId == 1 || type.equalsIgnoreCase("40")) {
                ViewGroup rootViewM = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (searchItem != null && searchItem.isActionViewExpanded()) {
                }
                loadCustomSectionPage(currentPage, searchText, "search_query");
            }
        }
        super.onPause();
    }

    /**
     * Every keystroke cancels pending requests, stores the trimmed text and forces a re-query of
     * the active listing; the forced refresh resets paging, so the Realm listener then fetches
     * page 0 with the new text. Example: "  ann " becomes "ann". Non-empty text also drops the
     * custom-section adapter so a fresh one is built.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        cache.cancelPendingCalls();
        apiClient.cancel();
        recyclerView.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
        searchText = s.trim();
        helper.ignoreMessage("search_char", s.trim());
        if (!s.trim().isEmpty()) {
            currentPage = 0;
            sectionAdapter = null;

            if (sectionTypeId == 5 || type.equals("18")) {
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }

                refreshSpeakerResults(true);

            } else if (sectionTypeId == 7 || type.equals("20")) {
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                refreshExhibitorResults(true);
            } else if (sectionTypeId == 1 || type.equalsIgnoreCase("40")) {
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
                refreshSectionResults(true);
            }

        } else {

            // An empty query shows the progress bar, unless the swipe spinner is running, and
            // re-queries without the name filter.
            if (!swipeRefresh.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);

            if (sectionTypeId == 7 || type.equals("20")) {
                refreshExhibitorResults(true);
            } else if (sectionTypeId == 5 || type.equals("18")) {
                refreshSpeakerResults(true);
            } else if (sectionTypeId == 1 || type.equalsIgnoreCase("40")) {
                refreshSectionResults(true);
            }

        }

        // Returning false leaves the SearchView's default text handling in place.
        return false;
    }


    /**
     * Submitting adds nothing, since the list already follows every text change.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Creates helpers and views, resets every stored sort and tag selection to defaults, wires
     * swipe-to-refresh and, for the listing chosen by sectionTypeId or type, opens Realm, builds
     * the change listener and starts the first query. onCreateView calls it before anything else
     * uses helper.
     */
    public void initViews(View view) {
        cache = EventApiManager.getInstance(context);
        apiClient = StateCallApi.getInstance(context);
        helper = new GeneralHelper(activity);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar);
        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        noResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        clearFilterLayout = (LinearLayout) view.findViewById(R.id.linearClearFilter);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        fragmentLayout = (RelativeLayout) view.findViewById(R.id.relSpeakerFragment);
        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.primaryColour)), android.graphics.PorterDuff.Mode.SRC_IN);
        recyclerView = (RecyclerView) view.findViewById(R.id.recycleSpeakers);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        helper.clearSelectionPrefs();

        // Change animations are turned off so notifyItemChanged after a bookmark toggle redraws
        // the row in place.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
        }
        recyclerView.getItemAnimator().setChangeDuration(0);

        // Each new view starts unfiltered: sort 3, which is neither 1 nor 2 and so means position
        // order, and empty tag and category lists for every listing type.
        helper.saveEncryptedPref("selected_speaker_sort", "3");
        helper.saveEncryptedPref("selected_exhibitor_sort", "3");
        helper.saveEncryptedPref("selected_speaker_categories", "");
        helper.saveEncryptedPref("selected_speaker_custom_tag", "");
        helper.saveEncryptedPref("selected_exhibitor_custom_tag", "");
        helper.saveEncryptedPref("selected_custom_people_custom_tag", "");
        helper.saveEncryptedPref("selected_sponsors_custom_tag", "");
        helper.saveEncryptedPref("selected_custom_logo_custom_tag", "");

        helper.saveEncryptedPref("selected_speaker_custom_tag", "");
        helper.saveEncryptedPref("selected_exhibitor_custom_tag", "");
        helper.saveEncryptedPref("selected_custom_people_custom_tag", "");
        helper.saveEncryptedPref("selected_sponsors_custom_tag", "");
        helper.saveEncryptedPref("selected_custom_logo_custom_tag", "");
        helper.saveEncryptedPref("selected_schedule_custom_tag", "");
        helper.saveEncryptedPref("selected_feed_custom_tag", "");

        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_fast);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_fast);

        int code = Color.parseColor(helper.getStringPref(Utility.primaryColour));
        swipeRefresh.setColorSchemeColors(code);

        // Pull-to-refresh resets paging, cancels outstanding calls and drops all adapters, then
        // forces a re-query. firstLoad set to true makes the next successful page 0 delete this
        // event's cached rows before storing fresh ones. Offline, the spinner stops and an error
        // message is shown, but the local query still runs so cached rows stay visible.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                currentPage = 0;
                totalPages = 0;
                lastPage = false;
                firstLoad = true;
                loadingMore = true;
                cache.cancelPendingCalls();
                apiClient.cancel();
                speakerAdapter = null;
                exhibitorAdapter = null;
                sectionAdapter = null;
                helper.ignoreMessage("page_refresh22", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);

                if (sectionTypeId == 5 || type.equals("18")) {

                    // The message is anchored on the first child of the activity's content view.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                    if (NetworkUtils.isNetworkAvailable(context))
                        helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                    else {
                        helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                        swipeRefresh.setRefreshing(false);
                    }

                    refreshSpeakerResults(true);
                } else if (sectionTypeId == 7 || type.equals("20")) {
                    ViewGroup rootViewM = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (NetworkUtils.isNetworkAvailable(context))
                        helper.showToast(rootViewM, "" + context.getResources().getString(R.string.syncing));
                    else {
                        helper.showToast(rootViewM, context.getResources().getString(R.string.internet_err));
                        swipeRefresh.setRefreshing(false);
                    }

                    refreshExhibitorResults(true);
                } else if (sectionTypeId == 1 || type.equalsIgnoreCase("40")) {
                    ViewGroup rootViewM = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (NetworkUtils.isNetworkAvailable(context))
                        helper.showToast(rootViewM, "" + context.getResources().getString(R.string.syncing));
                    else {
                        helper.showToast(rootViewM, context.getResources().getString(R.string.internet_err));
                        swipeRefresh.setRefreshing(false);
                    }
                    refreshSectionResults(true);
                }
            }
        });

        // Only one listing is set up: speakers (5 or type 18), exhibitors (7 or 20) or
        // custom-section people (1 or 40). Each branch opens Realm, discards a leftover
        // transaction, builds the listener that mirrors results into the list and drives page
        // loading, then starts the first query.
        if (sectionTypeId == 5 || type.equals("18")) {
            progressBar.setVisibility(View.VISIBLE);


            realm = Realm.getDefaultInstance();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            // Runs whenever the async query finishes or matching rows change. It copies the
            // results into speakers, then decides about the network: before any page has answered
            // it requests currentPage, afterwards it only settles the UI. Trace: the first
            // callback has dataLoaded false and requests page 0; the stored rows fire it again
            // with dataLoaded true, so the list redraws and no new request goes out.
            speakerListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {

                    // findAllAsync results start unloaded; until they load only the progress bar
                    // is shown, unless the swipe spinner is already visible.
                    if (speakerResults != null && speakerResults.isLoaded() && speakerResults.isValid()) {
                        speakers.clear();
                        speakers.addAll(speakerResults);
                        // A null adapter means a reset dropped it; a fresh one is attached over
                        // the same speakers list.
                        if (speakerAdapter == null) {

                            speakerAdapter = new SpeakerListAdapter(activity, "SpeakerFragment", fragmentLayout, context, speakers);
                            recyclerView.setAdapter(speakerAdapter);
                        } else {
                            speakerAdapter.notifyDataSetChanged();
                        }
                        if (speakers.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }
                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (!swipeRefresh.isRefreshing())
                            progressBar.setVisibility(View.VISIBLE);
                    }

                    if (!dataLoaded) {
                        if (NetworkUtils.isNetworkAvailable(context))
                            loadSpeakerPage(currentPage, searchText, "on create");
                        else {
                            progressBar.setVisibility(View.GONE);
                            swipeRefresh.setRefreshing(false);

                            if (speakerAdapter != null && speakerAdapter.showingLoader) {
                                speakerAdapter.removeLoader();
                            }

                            if (NetworkUtils.isNetworkAvailable(context)) {
                                emptyText.setText("");
                                emptyImage.setImageResource(R.drawable.no_search_result);
                            } else {
                                emptyImage.setImageResource(R.drawable.internet);
                                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            }

                            // The empty view appears only for a first page with nothing to show;
                            // on later pages existing rows stay.
                            if (currentPage == 0 && (speakerAdapter == null || speakerAdapter.getItemCount() <= 0)) {
                                recyclerView.setVisibility(View.GONE);
                                noResultLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        // A request has already answered, so this callback only clears spinners
                        // and loader rows and updates the empty view.
                        progressBar.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);

                        if (speakerAdapter != null && speakerAdapter.showingLoader) {
                            speakerAdapter.removeLoader();
                        }

                        if (NetworkUtils.isNetworkAvailable(context)) {
                            emptyText.setText("");
                            emptyImage.setImageResource(R.drawable.no_search_result);
                        } else {
                            emptyImage.setImageResource(R.drawable.internet);
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                        }

                        if (currentPage == 0 && (speakerAdapter == null || speakerAdapter.getItemCount() <= 0)) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    }

                }
            };

            // Starts the first query; its callback sets the rest of the loading in motion.
            refreshSpeakerResults(true);
        } else if (sectionTypeId == 7 || type.equals("20")) {

            progressBar.setVisibility(View.VISIBLE);


            realm = Realm.getDefaultInstance();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            // Same flow as the speaker listener, for exhibitors and ExhibitorListAdapter; this
            // adapter exposes its loader flag as loaderShown.
            exhibitorListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {

                    if (exhibitorResults != null && exhibitorResults.isLoaded() && exhibitorResults.isValid()) {
                        exhibitors.clear();
                        exhibitors.addAll(exhibitorResults);
                        if (exhibitorAdapter == null) {
                            exhibitorAdapter = new ExhibitorListAdapter(activity, fragmentLayout, context, exhibitors);
                            recyclerView.setAdapter(exhibitorAdapter);
                        } else {
                            exhibitorAdapter.notifyDataSetChanged();
                        }
                        if (exhibitors.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }

                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (!swipeRefresh.isRefreshing())
                            progressBar.setVisibility(View.VISIBLE);
                    }

                    if (!dataLoaded) {
                        if (NetworkUtils.isNetworkAvailable(context))
                            loadExhibitorPage(currentPage, searchText, "on create");
                        else {
                            progressBar.setVisibility(View.GONE);
                            swipeRefresh.setRefreshing(false);

                            if (exhibitorAdapter != null && exhibitorAdapter.loaderShown) {
                                exhibitorAdapter.removeLoader();
                            }

                            if (NetworkUtils.isNetworkAvailable(context)) {
                                emptyText.setText("");
                                emptyImage.setImageResource(R.drawable.no_search_result);
                            } else {
                                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                                emptyImage.setImageResource(R.drawable.internet);
                            }

                            if (currentPage == 0 && (exhibitorAdapter == null || exhibitorAdapter.getItemCount() <= 0)) {
                                recyclerView.setVisibility(View.GONE);
                                noResultLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {

                        progressBar.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);

                        if (exhibitorAdapter != null && exhibitorAdapter.loaderShown) {
                            exhibitorAdapter.removeLoader();
                        }

                        if (NetworkUtils.isNetworkAvailable(context)) {
                            emptyText.setText("");
                            emptyImage.setImageResource(R.drawable.no_search_result);
                        } else {
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            emptyImage.setImageResource(R.drawable.internet);
                        }

                        if (currentPage == 0 && (exhibitorAdapter == null || exhibitorAdapter.getItemCount() <= 0)) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }

                    }

                }
            };
            refreshExhibitorResults(true);

        } else if (sectionTypeId == 1 || type.equalsIgnoreCase("40")) {
            progressBar.setVisibility(View.VISIBLE);

            realm = Realm.getDefaultInstance();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            // Same flow again for custom-section entries; the adapter also receives sectionId.
            sectionListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {

                    if (sectionResults != null && sectionResults.isLoaded() && sectionResults.isValid()) {
                        sections.clear();
                        sections.addAll(sectionResults);
                        if (sectionAdapter == null) {
                            sectionAdapter = new CustomSectionSpeakerAdapter(activity, fragmentLayout, context, sections, sectionId);
                            recyclerView.setAdapter(sectionAdapter);
                        } else {
                            sectionAdapter.notifyDataSetChanged();
                        }
                        if (sections.size() > 0) {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }

                        progressBar.setVisibility(View.GONE);
                    } else {
                        if (!swipeRefresh.isRefreshing())
                            progressBar.setVisibility(View.VISIBLE);
                    }

                    if (!dataLoaded) {
                        if (NetworkUtils.isNetworkAvailable(context))
                            loadCustomSectionPage(currentPage, searchText, "on create");
                        else {

                            progressBar.setVisibility(View.GONE);
                            swipeRefresh.setRefreshing(false);

                            if (sectionAdapter != null && sectionAdapter.showLoader) {
                                sectionAdapter.removeLoader();
                            }

                            if (NetworkUtils.isNetworkAvailable(context)) {
                                emptyText.setText("");
                                emptyImage.setImageResource(R.drawable.no_search_result);
                            } else {
                                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                                emptyImage.setImageResource(R.drawable.internet);
                            }

                            if (currentPage == 0 && (sectionAdapter == null || sectionAdapter.getItemCount() <= 0)) {
                                recyclerView.setVisibility(View.GONE);
                                noResultLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    } else {
                        progressBar.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);

                        if (sectionAdapter != null && sectionAdapter.showLoader) {
                            sectionAdapter.removeLoader();
                        }

                        if (NetworkUtils.isNetworkAvailable(context)) {
                            emptyText.setText("");
                            emptyImage.setImageResource(R.drawable.no_search_result);
                        } else {
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            emptyImage.setImageResource(R.drawable.internet);
                        }

                        if (currentPage == 0 && (sectionAdapter == null || sectionAdapter.getItemCount() <= 0)) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }

                    }

                }
            };

            refreshSectionResults(true);

        }

        // Clears all stored selections, turns sorting off and resets paging with dataLoaded false,
        // so re-querying the active listing makes its listener fetch page 0 without filters.
        clearFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                helper.clearSelectionPrefs();
                sortActive = false;
                dataLoaded = false;
                currentPage = 0;
                totalPages = 0;
                lastPage = false;
                loadingMore = true;
                cache.cancelPendingCalls();
                apiClient.cancel();
                speakerAdapter = null;
                exhibitorAdapter = null;
                sectionAdapter = null;
                helper.ignoreMessage("page_refresh22", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);

                if (sectionTypeId == 5 || type.equals("18")) {

                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (searchItem != null && searchItem.isActionViewExpanded()) {
                    }
                    refreshSpeakerResults(true);

                } else if (sectionTypeId == 7 || type.equals("20")) {
                    ViewGroup rootViewM = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (searchItem != null && searchItem.isActionViewExpanded()) {
                    }
                    refreshExhibitorResults(true);
                } else if (sectionTypeId == 1 || type.equalsIgnoreCase("40")) {
                    ViewGroup rootViewM = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (searchItem != null && searchItem.isActionViewExpanded()) {
                    }
                    refreshSectionResults(true);
                }
            }
        });
    }

    /**
     * Called after the exhibitor filter screen. YES resets paging, enables sorting, drops all
     * adapters and, when exhibitors are shown, re-queries with the stored sort and tags. Any other
     * value resets with sorting off, requests page 0 directly when exhibitors are shown, then
     * forces a re-query.
     */
    @Override
    public void setExhibitorTagged(String value) {

        if (value.equalsIgnoreCase("YES")) {
            System.out.println("Something with sort - " + helper.getStringPref("selected_exhibitor_sort"));

            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loadingMore = true;
            sortActive = true;
            cache.cancelPendingCalls();
            apiClient.cancel();
            speakerAdapter = null;
            exhibitorAdapter = null;
            sectionAdapter = null;

            helper.ignoreMessage("page_refresh22", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);
            if (sectionTypeId != 7 && !type.equals("20")) {
                return;
            }
            ViewGroup rootViewM = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            if (searchItem != null && searchItem.isActionViewExpanded()) {
            }
            refreshExhibitorResults(true);
        } else {
            System.out.println("Something with sort - " + helper.getStringPref("selected_exhibitor_sort"));

            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loadingMore = true;
            sortActive = false;
            cache.cancelPendingCalls();
            speakerAdapter = null;
            exhibitorAdapter = null;
            sectionAdapter = null;
            helper.ignoreMessage("page_refresh22", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);
            if (sectionTypeId == 7 || type.equals("20")) {
                ViewGroup rootViewM = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (searchItem != null && searchItem.isActionViewExpanded()) {
                }

                loadExhibitorPage(currentPage, searchText, "filter");
            }
            refreshExhibitorResults(true);
        }

    }


    /**
     * Speaker counterpart of setExhibitorTagged. YES returns early unless speakers are shown;
     * otherwise both paths end in the forced re-query below, and the non-YES path first requests
     * page 0.
     */
    @Override
    public void setSpeakerTagged(String value) {
        if (value.equalsIgnoreCase("YES")) {
            System.out.println("Something with sort - " + helper.getStringPref("selected_speaker_sort"));
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loadingMore = true;
            sortActive = true;
            cache.cancelPendingCalls();
            apiClient.cancel();
            speakerAdapter = null;
            exhibitorAdapter = null;
            sectionAdapter = null;
            helper.ignoreMessage("page_refresh22", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);
            if (sectionTypeId != 5 && !type.equals("18")) {
                return;
            }
            ViewGroup rootViewM = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            if (searchItem != null && searchItem.isActionViewExpanded()) {
            }

        } else {
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loadingMore = true;
            sortActive = false;
            cache.cancelPendingCalls();
            speakerAdapter = null;
            exhibitorAdapter = null;
            sectionAdapter = null;
            helper.ignoreMessage("page_refresh22", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);
            if (sectionTypeId == 5 || type.equals("18")) {
                ViewGroup rootViewM = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (searchItem != null && searchItem.isActionViewExpanded()) {
                }

                loadSpeakerPage(currentPage, searchText, "filter");
            }
            sortActive = false;
        }
        refreshSpeakerResults(true);
    }

    /**
     * Requests one page of speakers with the current search text, sort and filters. On success it
     * stores the rows in Realm, which updates the list through speakerListener, and advances the
     * paging state. Offline, page 0 shows the no-internet view while later pages only stop the
     * loaders.
     */
    private void loadSpeakerPage(final int page, String searchKeyword, String callFrom) {

        noResultLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(context)) {
            // Page 0 sets the no-results image in advance and shows the progress bar unless the
            // swipe spinner is already running.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);

                if (!swipeRefresh.isRefreshing())
                    progressBar.setVisibility(View.VISIBLE);

            }

            // Request body: page number as text, pagination flag 1, search input and stored sort;
            // category and custom tag are added only when a selection exists.
            final BodyParameterClass speaker = new BodyParameterClass(helper);
            speaker.current_page = "" + page;
            speaker.isPaginate = "1";
            speaker.input = searchKeyword;
            speaker.sort = helper.getStringPref("selected_speaker_sort");

            // The clear-filter bar shows whenever a name sort (1 or 2), a category or a custom tag
            // is selected.
            if (speaker.sort.equalsIgnoreCase("1") || speaker.sort.equalsIgnoreCase("2") || !helper.getStringPref("selected_speaker_categories").equalsIgnoreCase("")
                    || !helper.getStringPref("selected_speaker_custom_tag").equalsIgnoreCase("")) {
                clearFilterLayout.setVisibility(View.VISIBLE);
            } else {
                clearFilterLayout.setVisibility(View.GONE);
            }

            if (!helper.getStringPref("selected_speaker_categories").equalsIgnoreCase(""))
                speaker.category_id = helper.getStringPref("selected_speaker_categories");

            if (!helper.getStringPref("selected_speaker_custom_tag").equalsIgnoreCase(""))
                speaker.custom_tag = helper.getStringPref("selected_speaker_custom_tag");

            // The request goes out under the speaker_list key; both callbacks below update this
            // fragment's views.
            apiClient.fetchState("speaker_list", speaker, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {

                    // Set first so the Realm listener, fired by the write below, settles the UI
                    // instead of requesting again.
                    dataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);


                    // A valid page 0 starts a new listing: the in-memory list is emptied, and only
                    // on the first such page after creation or a swipe refresh are the cached rows
                    // deleted.
                    if (page == 0 && response != null
                            && "200".equalsIgnoreCase(response.getStatus()) && response.getData() != null) {
                        if (speakers != null) {
                            speakers.clear();
                            if (firstLoad) {
                                firstLoad = false;
                                if(realm!=null && !realm.isClosed()) {
                                    // The listener is detached before the delete so the wipe does
                                    // not redraw an empty list; it is attached again below once
                                    // rows arrive.
                                    if (speakerResults != null) {
                                        speakerResults.removeAllChangeListeners();
                                    }
                                }
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                // Drop the cached speakers of this event before storing the first page
                                realm.beginTransaction();
                                // Deletes by event and organiser only, so inactive rows and rows
                                // outside the current search are removed as well.
                                RealmQuery<Speaker> result = realm.where(Speaker.class);
                                result.equalTo("event_id", helper.getStringPref(Utility.eventId));
                                result.equalTo("organiserId", helper.getStringPref(Utility.organiserId));
                                result.findAll().deleteAllFromRealm();
                                realm.commitTransaction();
                            }
                        }

                    }


                    if (speakerAdapter != null) {
                        if (speakerAdapter.showingLoader) {
                            speakerAdapter.removeLoader();
                        }
                    }

                    swipeRefresh.setRefreshing(false);

                    if (response != null) {
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data speakerData = response.getData();
                                if (speakerData != null) {
                                    // Only a page with rows is written; an empty page leaves
                                    // loadingMore set, so scrolling asks for nothing more until a
                                    // reset.
                                    if (speakerData.getSpeakers() != null && speakerData.getSpeakers().size() > 0) {
                                        // Reattached here because the first page detached it
                                        // before deleting cached rows.
                                        if (speakerResults != null && speakerListener !=null) {
                                            speakerResults.addChangeListener(speakerListener);
                                        }
                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }
                                        realm.beginTransaction();
                                        // insertOrUpdate updates rows matching an existing primary
                                        // key and inserts the rest; committing triggers the change
                                        // listener.
                                        realm.insertOrUpdate(speakerData.getSpeakers());
                                        realm.commitTransaction();
                                        loadingMore = false;
                                    }

                                    // The page math uses the field currentPage. Example with
                                    // totalPages 3: success at 0 advances to 1, at 1 to 2, and at
                                    // 2 sees 3 - 1 == 2 and sets lastPage. totalPages 0, or a
                                    // missing count on page 0, also ends paging.
                                    if (page == 0)
                                        totalPages = 0;

                                    if (speakerData.getTotalPages() != null)
                                        totalPages = speakerData.getTotalPages();

                                    if (totalPages == 0)
                                        lastPage = true;
                                    else {
                                        if (totalPages - 1 == currentPage) {
                                            lastPage = true;
                                        } else {
                                            currentPage++;
                                            lastPage = false;
                                        }
                                    }
                                }
                            }
                        } else
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());

                        // The empty view comes from the in-memory list, which the change listener
                        // fills. It can show before the written rows reach the listener, which
                        // then shows the list again.
                        if (speakers == null || speakers.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                            if (speaker.sort.equalsIgnoreCase("1") || speaker.sort.equalsIgnoreCase("2") || !helper.getStringPref("selected_speaker_categories").equalsIgnoreCase("")
                                    || !helper.getStringPref("selected_speaker_custom_tag").equalsIgnoreCase("")) {
                                clearFilterLayout.setVisibility(View.VISIBLE);
                            } else {
                                clearFilterLayout.setVisibility(View.GONE);
                            }
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // A failed request ends the loading state and counts as answered, so the
                    // listener does not retry on its own; a swipe refresh or a new search starts
                    // over.
                    loadingMore = false;
                    dataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (speakerAdapter != null) {
                        if (speakerAdapter.showingLoader) {
                            speakerAdapter.removeLoader();
                        }
                    }


                    if (speakers == null || speakers.size() == 0) {
                        recyclerView.setVisibility(View.GONE);

                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);

                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline: loadingMore is cleared so a later scroll can try again once the network
            // returns.
            loadingMore = false;
            progressBar.setVisibility(View.GONE);

            swipeRefresh.setRefreshing(false);

            if (speakerAdapter != null) {
                if (speakerAdapter.showingLoader) {
                    speakerAdapter.removeLoader();
                }
            }

            // Only page 0 replaces the list with the no-internet view; a failed later page keeps
            // the rows already shown.
            if (page == 0) {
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
     * Rebuilds the speaker query from the stored selections and search text and starts it
     * asynchronously; results reach speakerListener. forced also resets paging and cancels calls,
     * so the listener's first callback requests page 0.
     */
    public void refreshSpeakerResults(boolean forced) {
        if (forced) {
            dataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loadingMore = true;
            cache.cancelPendingCalls();
            apiClient.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }

        // Base filter: this event and organiser, active rows only (is_deactive 0).
        RealmQuery<Speaker> query = realm.where(Speaker.class);

        query.equalTo("event_id", helper.getStringPref(Utility.eventId));
        query.equalTo("organiserId", helper.getStringPref(Utility.organiserId));
        query.equalTo("is_deactive", 0);

        // The stored sort applies only while sortActive: 1 is name A-Z, 2 is name Z-A, anything
        // else is position order, which is also the order when sorting is off.
        if (sortActive) {

            if (helper.getStringPref("selected_speaker_sort").equalsIgnoreCase("1")) {
                query.sort("name", Sort.ASCENDING);
            } else if (helper.getStringPref("selected_speaker_sort").equalsIgnoreCase("2")) {
                query.sort("name", Sort.DESCENDING);
            } else {
                query.sort("position", Sort.ASCENDING);
            }
        } else {
            query.sort("position", Sort.ASCENDING);
        }

        // Both stored values are comma-separated lists matched by case-insensitive substring.
        // Example: tags "vip,panel" and categories "3" give (tags contains vip OR tags contains
        // panel) AND (categoryId contains 3).
        if (!helper.getStringPref("selected_speaker_categories").equalsIgnoreCase("") && !helper.getStringPref("selected_speaker_custom_tag").equalsIgnoreCase("")) {
            String categoryIds[] = helper.getStringPref("selected_speaker_categories").split(",");
            String customTags[] = helper.getStringPref("selected_speaker_custom_tag").split(",");

            // (tag1 OR tag2 ...) AND (category1 OR category2 ...)
            query.beginGroup();

            for (int i = 0; i < customTags.length; i++) {
                query.contains("tags", customTags[i], Case.INSENSITIVE);
                // or() goes only between terms, never after the last one, so each group stays well
                // formed.
                if (i + 1 != customTags.length) {
                    query.or();
                }
            }

            query.endGroup();

            query.and();

            query.beginGroup();

            for (int i = 0; i < categoryIds.length; i++) {
                query.contains("categoryId", categoryIds[i], Case.INSENSITIVE);
                if (i + 1 != categoryIds.length) {
                    query.or();
                }
            }

            query.endGroup();
        } else {
            // With only one kind selected, a single OR group is added and joined to the base
            // conditions with AND.
            if (!helper.getStringPref("selected_speaker_custom_tag").equalsIgnoreCase("")) {
                String customTags[] = helper.getStringPref("selected_speaker_custom_tag").split(",");

                query.beginGroup();

                for (int i = 0; i < customTags.length; i++) {
                    query.contains("tags", customTags[i], Case.INSENSITIVE);
                    if (i + 1 != customTags.length) {
                        query.or();
                    }
                }

                query.endGroup();
            }

            if (!helper.getStringPref("selected_speaker_categories").equalsIgnoreCase("")) {
                String categoryIds[] = helper.getStringPref("selected_speaker_categories").split(",");

                query.beginGroup();

                for (int i = 0; i < categoryIds.length; i++) {
                    query.contains("categoryId", categoryIds[i], Case.INSENSITIVE);
                    if (i + 1 != categoryIds.length) {
                        query.or();
                    }
                }

                query.endGroup();
            }
        }

        // Shows the clear-filter bar when anything non-default is stored, whether or not
        // sortActive is set.
        if (helper.getStringPref("selected_speaker_sort").equalsIgnoreCase("1") || helper.getStringPref("selected_speaker_sort").equalsIgnoreCase("2") ||
                !helper.getStringPref("selected_speaker_categories").equalsIgnoreCase("")
                || !helper.getStringPref("selected_speaker_custom_tag").equalsIgnoreCase("")) {
            clearFilterLayout.setVisibility(View.VISIBLE);
        } else {
            clearFilterLayout.setVisibility(View.GONE);
        }

        // Empty search text adds no name condition.
        if (!searchText.isEmpty()) {
            query.contains("name", searchText, Case.INSENSITIVE);
        }

        // findAllAsync returns at once with unloaded results; the listener attached next runs when
        // the query completes.
        speakerResults = query.findAllAsync();

        speakerResults.addChangeListener(speakerListener);
    }

    /**
     * Exhibitor version of the query: same base filter and sort rules, with custom tags as the
     * only filter.
     */
    public void refreshExhibitorResults(boolean forced) {
        if (forced) {
            dataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loadingMore = true;
            cache.cancelPendingCalls();
            apiClient.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }

        RealmQuery<Exhibitor> query = realm.where(Exhibitor.class);

        query.equalTo("event_id", helper.getStringPref(Utility.eventId));
        query.equalTo("organiserId", helper.getStringPref(Utility.organiserId));
        query.equalTo("is_deactive", 0);

        if (sortActive) {

            if (helper.getStringPref("selected_exhibitor_sort").equalsIgnoreCase("1")) {
                query.sort("name", Sort.ASCENDING);
            } else if (helper.getStringPref("selected_exhibitor_sort").equalsIgnoreCase("2")) {
                query.sort("name", Sort.DESCENDING);
            } else {
                query.sort("position", Sort.ASCENDING);
            }
        } else {
            query.sort("position", Sort.ASCENDING);
        }

        if (!helper.getStringPref("selected_exhibitor_custom_tag").equalsIgnoreCase("")) {
            String customTags[] = helper.getStringPref("selected_exhibitor_custom_tag").split(",");

            query.beginGroup();

            for (int i = 0; i < customTags.length; i++) {

                query.contains("tags", customTags[i], Case.INSENSITIVE);
                if (i + 1 != customTags.length) {
                    query.or();
                }
            }
            query.endGroup();
        }

        if (helper.getStringPref("selected_exhibitor_sort").equalsIgnoreCase("1") || helper.getStringPref("selected_exhibitor_sort").equalsIgnoreCase("2") ||
                !helper.getStringPref("selected_exhibitor_custom_tag").equalsIgnoreCase(""))
            clearFilterLayout.setVisibility(View.VISIBLE);
        else
            clearFilterLayout.setVisibility(View.GONE);
        if (!searchText.isEmpty()) {
            query.contains("name", searchText, Case.INSENSITIVE);
        }

        exhibitorResults = query.findAllAsync();

        exhibitorResults.addChangeListener(exhibitorListener);
    }

    /**
     * Requests one page of exhibitors in the same way as loadSpeakerPage, sending custom tags but
     * no categories; page 0 does not show the progress bar here.
     */
    private void loadExhibitorPage(final int page, String searchKeyword, String callFrom) {

        helper.ignoreMessage("call_from", callFrom + " Page = " + page);
        noResultLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
            }

            final BodyParameterClass exhibitor = new BodyParameterClass(helper);
            exhibitor.current_page = "" + page;
            exhibitor.isPaginate = "1";
            exhibitor.input = searchKeyword;

            exhibitor.sort = helper.getStringPref("selected_exhibitor_sort");

            if (exhibitor.sort.equalsIgnoreCase("1") || exhibitor.sort.equalsIgnoreCase("2") || !helper.getStringPref("selected_exhibitor_custom_tag").equalsIgnoreCase(""))
                clearFilterLayout.setVisibility(View.VISIBLE);
            else
                clearFilterLayout.setVisibility(View.GONE);

            if (!helper.getStringPref("selected_exhibitor_custom_tag").equalsIgnoreCase(""))
                exhibitor.custom_tag = helper.getStringPref("selected_exhibitor_custom_tag");

            apiClient.fetchState("exhibitor_list", exhibitor, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {

                    dataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);

                    if (page == 0 && response != null
                            && "200".equalsIgnoreCase(response.getStatus()) && response.getData() != null) {
                        if (exhibitors != null) {
                            exhibitors.clear();
                            if (firstLoad) {
                                firstLoad = false;
                                // Opens the default Realm if it is still null before touching
                                // cached rows.
                                if (realm == null)
                                    realm = Realm.getDefaultInstance();
                                if(!realm.isClosed()) {
                                    if (exhibitorResults != null) {
                                        exhibitorResults.removeAllChangeListeners();
                                    }
                                }
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                // Drop the cached exhibitors of this event before storing the first page
                                realm.beginTransaction();
                                RealmQuery<Exhibitor> result = realm.where(Exhibitor.class);
                                result.equalTo("event_id", helper.getStringPref(Utility.eventId));
                                result.equalTo("organiserId", helper.getStringPref(Utility.organiserId));
                                result.findAll().deleteAllFromRealm();
                                realm.commitTransaction();
                            }
                        }
                    }


                    if (exhibitorAdapter != null) {
                        if (exhibitorAdapter.loaderShown) {
                            exhibitorAdapter.removeLoader();
                        }
                    }

                    swipeRefresh.setRefreshing(false);

                    if (response != null) {
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data_ = response.getData();
                                if (data_ != null) {
                                    // As for speakers, only a non-empty page is stored and clears
                                    // loadingMore.
                                    if (data_.getExhibitors() != null && data_.getExhibitors().size() > 0) {
                                        if (exhibitorResults != null && exhibitorListener !=null) {
                                            exhibitorResults.addChangeListener(exhibitorListener);
                                        }
                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }
                                        realm.beginTransaction();

                                        realm.insertOrUpdate(data_.getExhibitors());

                                        realm.commitTransaction();
                                        loadingMore = false;
                                    }

                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data_.getTotalPages() != null) {
                                        totalPages = data_.getTotalPages();
                                    }


                                    // Same page arithmetic: with totalPages 2, page 0 advances
                                    // currentPage to 1 and page 1 sets lastPage.
                                    if (totalPages == 0) {
                                        lastPage = true;
                                    } else {
                                        if (totalPages - 1 == currentPage) {
                                            lastPage = true;
                                        } else {
                                            currentPage++;
                                            lastPage = false;
                                        }
                                    }
                                }
                            }
                        } else
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());

                        if (exhibitors == null || exhibitors.size() == 0) {
                            recyclerView.setVisibility(View.GONE);

                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);

                            noResultLayout.setVisibility(View.GONE);
                        }

                    }
                }

                // Failure handling matches the speaker loader: loaders stop and the empty view
                // depends on the in-memory list.
                @Override
                public void onError(String message) {
                    loadingMore = false;
                    dataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);

                    if (exhibitorAdapter != null) {
                        if (exhibitorAdapter.loaderShown) {
                            exhibitorAdapter.removeLoader();
                        }
                    }


                    if (exhibitors == null || exhibitors.size() == 0) {
                        recyclerView.setVisibility(View.GONE);

                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);

                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        }
    }

    /**
     * Query for one custom section's entries: event, organiser, this section id and isDeactive 0,
     * in position order, with optional custom tags and name search.
     */
    public void refreshSectionResults(boolean forced) {

        if (forced) {
            dataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loadingMore = true;
            cache.cancelPendingCalls();
            apiClient.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }

        RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);

        query.equalTo("eventId", helper.getStringPref(Utility.eventId));
        query.equalTo("organiserId", helper.getStringPref(Utility.organiserId));
        // customSectionId is compared as text, so the int id is turned into a string, e.g. 12
        // becomes "12".
        query.equalTo("customSectionId", "" + sectionId);
        query.equalTo("isDeactive", 0);
        // Unlike the other two listings, sortActive has no effect on the order here.
        query.sort("position", Sort.ASCENDING);

        if (!helper.getStringPref("selected_custom_people_custom_tag").equalsIgnoreCase("")) {
            String customTags[] = helper.getStringPref("selected_custom_people_custom_tag").split(",");

            query.beginGroup();

            for (int i = 0; i < customTags.length; i++) {
                query.contains("tags", customTags[i], Case.INSENSITIVE);
                if (i + 1 != customTags.length) {
                    query.or();
                }
            }

            query.endGroup();
        }


        // Only the custom tag selection decides whether the clear-filter bar shows.
        if (!helper.getStringPref("selected_custom_people_custom_tag").equalsIgnoreCase("")) {
            clearFilterLayout.setVisibility(View.VISIBLE);
        } else {
            clearFilterLayout.setVisibility(View.GONE);
        }
        if (!searchText.isEmpty()) {
            query.contains("name", searchText, Case.INSENSITIVE);
        }

        sectionResults = query.findAllAsync();
        sectionResults.addChangeListener(sectionListener);
    }

    /**
     * Requests one page of a custom section; the body also carries the section id and section type
     * id as strings. Success and failure follow the speaker loader.
     */
    private void loadCustomSectionPage(final int page, String searchKeyword, String callFrom) {

        helper.ignoreMessage("call_from", callFrom + " Page = " + page + " Search text = " + searchKeyword);

        noResultLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);

                if (!swipeRefresh.isRefreshing())
                    progressBar.setVisibility(View.VISIBLE);

            }

            final BodyParameterClass speaker = new BodyParameterClass(helper);
            speaker.current_page = "" + page;
            speaker.isPaginate = "1";
            speaker.input = searchKeyword;
            speaker.custom_section_id = String.valueOf(sectionId);
            speaker.custom_section_type_id = String.valueOf(sectionTypeId);

            if (!helper.getStringPref("selected_custom_people_custom_tag").equalsIgnoreCase("")) {
                speaker.custom_tag = helper.getStringPref("selected_custom_people_custom_tag");
            }

            apiClient.fetchState("custom_section", speaker, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                        dataLoaded = true;
                        progressBar.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.VISIBLE);

                        if (page == 0 && response != null
                                && "200".equalsIgnoreCase(response.getStatus()) && response.getData() != null) {
                            if (sections != null) {
                                sections.clear();
                                if (firstLoad) {
                                    firstLoad = false;
                                    if (realm == null)
                                        realm = Realm.getDefaultInstance();
                                    if (!realm.isClosed()) {
                                        if (sectionResults != null) {
                                            sectionResults.removeAllChangeListeners();
                                        }
                                    }
                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    // Drop the cached entries of this section before storing the first page
                                    realm.beginTransaction();
                                    // The cache wipe is limited to this section as well as to this
                                    // event and organiser.
                                    RealmQuery<ListCustomSection> result = realm.where(ListCustomSection.class);
                                    result.equalTo("eventId", helper.getStringPref(Utility.eventId));
                                    result.equalTo("customSectionId", speaker.custom_section_id);
                                    result.equalTo("organiserId", helper.getStringPref(Utility.organiserId));
                                    result.findAll().deleteAllFromRealm();
                                    realm.commitTransaction();
                                }
                            }

                        }

                        if (sectionAdapter != null) {
                            if (sectionAdapter.showLoader) {
                                sectionAdapter.removeLoader();
                            }
                        }

                        swipeRefresh.setRefreshing(false);

                        if (response != null) {
                            if (response.getStatus().equalsIgnoreCase("200")) {
                                if (response.getData() != null) {
                                    System.out.println("Something with forgot pwd response - " + response.getStatus());
                                    Data data = response.getData();
                                    if (data != null) {
                                        if (data.getListCustomSection() != null && data.getListCustomSection().size() > 0) {
                                            if (sectionResults != null && sectionListener !=null) {
                                                sectionResults.addChangeListener(sectionListener);
                                            }
                                            if (realm.isInTransaction()) {
                                                realm.cancelTransaction();
                                            }
                                            realm.beginTransaction();
                                            realm.insertOrUpdate(data.getListCustomSection());
                                            realm.commitTransaction();
                                            // The adapter is also asked to redraw right away; the
                                            // refilled list arrives when the listener runs after
                                            // the commit.
                                            if (sectionAdapter != null)
                                                sectionAdapter.notifyDataSetChanged();

                                            loadingMore = false;
                                        }

                                        helper.ignoreMessage("page_refresh11", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);

                                        if (page == 0) {
                                            totalPages = 0;
                                        }
                                        if (data.getTotalPages() != null) {
                                            totalPages = data.getTotalPages();
                                        }

                                        if (totalPages == 0) {
                                            lastPage = true;
                                            helper.ignoreMessage("page_refresh44", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);
                                        } else {
                                            if (totalPages - 1 == currentPage) {
                                                lastPage = true;
                                            } else {
                                                currentPage++;
                                                lastPage = false;
                                            }
                                        }
                                    }
                                }
                            } else {
                                helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                            }

                            if (sections == null || sections.size() == 0) {

                                recyclerView.setVisibility(View.GONE);

                                noResultLayout.setVisibility(View.VISIBLE);
                            } else {
                                recyclerView.setVisibility(View.VISIBLE);
                                noResultLayout.setVisibility(View.GONE);
                            }
                        }
                }

                @Override
                public void onError(String message) {
                        loadingMore = false;
                        dataLoaded = true;
                        progressBar.setVisibility(View.GONE);
                        swipeRefresh.setRefreshing(false);

                        if (sectionAdapter != null) {
                            if (sectionAdapter.showLoader) {
                                sectionAdapter.removeLoader();
                            }
                        }

                        if (sections == null || sections.size() == 0) {
                            recyclerView.setVisibility(View.GONE);

                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);

                            noResultLayout.setVisibility(View.GONE);
                        }
                }
            });
        } else {
            // Offline handling matches the speaker loader: loaders stop and page 0 shows the
            // no-internet view.
            loadingMore = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (sectionAdapter != null && sectionAdapter.showLoader) {
                sectionAdapter.removeLoader();
            }

            if (page == 0) {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                emptyImage.setImageResource(R.drawable.internet);
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
            }
        }
    }
}
