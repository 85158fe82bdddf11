/*
 * Shows the favourited attendees, speakers, exhibitors or sponsors for the stored event and
 * organiser, chosen by the "title" extra. A live asynchronous Realm query selects rows flagged
 * isFav "YES" and not deactivated, and its change listener copies them into the list the adapter
 * reads. The first listener call, made while online and before any server reply, starts fetchPage,
 * which requests paged favourites and writes each page into Realm, so the screen redraws from the
 * local database rather than from the response itself. Scrolling near the end asks for the next
 * page, and swipe-to-refresh resets paging and registers the query again. onBookmarkUpdated,
 * reached through activeInstance, writes a changed flag back to Realm, while onPause and onResume
 * detach and reattach the listeners.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.adapter.FavouritesAdapter3;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.LocaleHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.Attendee;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.Sponsor;

import io.realm.RealmQuery;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements BookmarkListener so that other code holding activeInstance can tell this list that an
 * item's favourite flag changed.
 */
public class FavouriteListingActivity extends AppCompatActivity implements BookmarkListener {

    /**
     * Set to the newest instance in onCreate and cleared in onDestroy, so anyone calling through
     * it must check for null first.
     */
    public static BookmarkListener activeInstance;
    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    private RecyclerView recyclerView;
    private FavouritesAdapter3 adapter;
    private StateCallApi apiClient;
    private WrapContentLinearLayoutManager layoutManager;
    private TextView toolbarTitle, emptyText;
    private ImageView emptyImage;

    /*Pagination*/
    private int totalItemCount;
    /**
     * A next page is requested once the last visible row is within this many rows of the item
     * count. With 20 items and row 15 visible, 20 <= 15 + 5 holds and a load starts.
     */
    private int loadMoreThreshold = 5;
    /**
     * Blocks further scroll loads while it is true. It is set before each fetch and on reset, and
     * is cleared only after a page with at least one row of the current type has been stored.
     */
    private boolean isLoading;
    private boolean isLastPage = false;
    /**
     * Zero-based number of the page to request next. onSuccess advances it only when the reply
     * shows that more pages remain.
     */
    private int currentPage = 0;
    /**
     * Page count from the last reply. A value of 0 marks the end of the list, and -1 means the end
     * is never reached by counting pages.
     */
    private int totalPages = 0;
    private int themeColor;
    private RelativeLayout speakerFragmentLayout;
    private ProgressBar progressBar;
    private LinearLayout noResultLayout;
    private Toolbar toolbar;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * These five lists are the same objects handed to FavouritesAdapter3, so a clear() or addAll()
     * here changes what the adapter shows at the next notify. Only the list that matches listType
     * is filled.
     */
    private List<Sponsor> sponsors = new ArrayList<>();
    private List<Speaker> speakers = new ArrayList<>();
    private List<Agenda> agendas = new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Attendee> attendees = new ArrayList<>();
    /**
     * listType is the key for every switch in this class and is also sent to fetchState as the
     * request type. Its literals, including "fav_sponsers", must match in every branch.
     */
    private String title = "", listType = "";
    /**
     * Stays false until the first server reply, whether success or error. While false, a listener
     * call starts fetchPage. Once true, listener calls also update the empty state.
     */
    private boolean hasFetched = false;
    /**
     * Assigned from Realm.getDefaultInstance() on each registerListeners call. It is used for the
     * queries and for every write transaction in this class.
     */
    private Realm realm;
    /**
     * Live results kept in fields so the listeners can be removed in onPause and added again in
     * onResume on the same objects.
     */
    private RealmResults<Attendee> attendeeResults;
    private RealmResults<Speaker> speakerResults;
    private RealmResults<Sponsor> sponsorResults;
    private RealmResults<Exhibitor> exhibitorResults;
    /**
     * Only the listener that matches listType is ever assigned. The others stay null, which makes
     * reattachListener skip them.
     */
    private RealmChangeListener attendeeListener;
    private RealmChangeListener speakerListener;
    private RealmChangeListener sponsorListener;
    private RealmChangeListener exhibitorListener;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        generalHelper.setAppLocale(FavouriteListingActivity.this, FavouriteListingActivity.this);
        // The layout must be set before initViews runs its findViewById calls.
        setContentView(R.layout.fragment_speakers);
        activeInstance = this;
        // Color.parseColor throws IllegalArgumentException for text that is not a colour, so the
        // THEME_COLOR preference must hold a value such as a "#RRGGBB" string.
        themeColor = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR));
        // On API 21 and above, the translucent-status flag is cleared and the draw-system-bar flag
        // is set, so that setStatusBarColor can paint the status bar in the theme colour. The
        // layout flags let the content extend under the system bars.
        if (Build.VERSION.SDK_INT >= 16) {
            Window w = this.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        /*Get intent*/
        Bundle extras = getIntent().getExtras();
        // If the "title" extra is missing, title stays "" and listType stays "". In that case no
        // query, listener or fetch is started and the list stays empty.
        if (extras != null) {
            if (extras.get("cameFrom") != null) {
                extras.getString("cameFrom", "");
            }
            if (extras.get("title") != null) {
                title = extras.getString("title", "");
            }
        }
        // The match is case-insensitive against localised string resources, so the caller must
        // pass the same resource text in the current language. For example, the text of
        // R.string.speaker gives "fav_speakers".
        if (title.equalsIgnoreCase(getResources().getString(R.string.attendee))) {
            listType = "fav_attendees";
        } else if (title.equalsIgnoreCase(getResources().getString(R.string.speaker))) {
            listType = "fav_speakers";
        } else if (title.equalsIgnoreCase(getResources().getString(R.string.agenda))) {
            listType = "fav_agendas";
        } else if (title.equalsIgnoreCase(getResources().getString(R.string.exhibitor))) {
            listType = "fav_exhibitors";
        } else if (title.equalsIgnoreCase(getResources().getString(R.string.sponsor))) {
            listType = "fav_sponsers";
        }
        // initViews assigns recyclerView and layoutManager, which the scroll listener below uses.
        // It also calls registerListeners, which starts the first query.
        initViews();

        /*Load the next page when scrolled near the end*/
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // This check runs on scroll state changes, such as a drag starting or the list
                // settling, and not on every scrolled pixel.
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Worked example: with 12 items and last visible row 7, 12 <= 7 + 5 passes, so
                // page currentPage is fetched as long as no load is running and the last page has
                // not been reached.
                if (!isLastPage && !isLoading && totalItemCount <= (lastVisibleItem + loadMoreThreshold)) {
                    isLoading = true;
                    generalHelper.ignoreMessage("loadmore_cat", "" + currentPage);
                    if (adapter != null) {
                        // The loader row is removed again in every fetchPage outcome where
                        // adapter.loaderShown is true.
                        adapter.addLoaderItem();
                    }
                    // currentPage already points to the next page, because onSuccess advanced it
                    // after the previous reply.
                    fetchPage(currentPage, "load more");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing the static reference stops callers from reaching a destroyed activity through
        // it.
        activeInstance = null;
    }

    @Override
    public void onBookmarkUpdated(String data, String type, int position, String id, String isFav) {
        switch (listType) {
            case "fav_attendees":
                if (data.equalsIgnoreCase("Attendee")) {
                    if (attendees != null && attendees.size() > 0) {
                        for (int i = 0; i < attendees.size(); i++) {
                            // Only the first item whose id matches is updated, and the loop then
                            // breaks. If nothing matches, no transaction is opened.
                            if (attendees.get(i) != null && attendees.get(i).getId() != null && attendees.get(i).getId().trim().equals(id.trim())) {
                                if (realm == null) {
                                    realm = Realm.getDefaultInstance();
                                }
                                // Realm's beginTransaction throws if a transaction is already open
                                // on this instance, so any pending one is cancelled first.
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                realm.beginTransaction();
                                RealmQuery<Attendee> query = realm.where(Attendee.class);
                                query.equalTo("id", attendees.get(i).getId());
                                Attendee attendee = query.findFirst();
                                // isValid keeps setIsFav from running on an object that is no
                                // longer valid in the Realm. The write happens between beginTransaction() and the
                                // commit, the same order used when pages are stored.
                                if (attendee != null && attendees.get(i).isValid()) {
                                    // The list items come from the live query, so setting the flag
                                    // here writes to the stored row. A value other than "YES"
                                    // drops the row out of the query, and the next listener call
                                    // removes it from the list.
                                    attendees.get(i).setIsFav(isFav);
                                }
                                // Commit the transaction
                                realm.commitTransaction();
                                break;
                            }
                        }
                        // The adapter is notified whether or not a matching id was found.
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case "fav_speakers":
                if (data.contains("SPEAKER")) {
                    if (speakers != null && speakers.size() > 0) {
                        for (int i = 0; i < speakers.size(); i++) {
                            // getId() returns a boxed Integer. The null check must come before ==
                            // unboxes it against the parsed int.
                            if (speakers.get(i) != null && speakers.get(i).getId() != null && speakers.get(i).getId() == Integer.parseInt(id.trim())) {
                                if (realm == null) {
                                    realm = Realm.getDefaultInstance();
                                }
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                realm.beginTransaction();
                                RealmQuery<Speaker> query = realm.where(Speaker.class);
                                query.equalTo("id", speakers.get(i).getId());
                                Speaker speaker = query.findFirst();
                                if (speaker != null && speakers.get(i).isValid()) {
                                    speakers.get(i).setIsFav(isFav);
                                }
                                // Commit the transaction
                                realm.commitTransaction();
                                break;
                            }
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case "fav_agendas":

                break;
            case "fav_exhibitors":
                if (data.contains("EXHIBITOR")) {
                    if (exhibitors != null && exhibitors.size() > 0) {
                        for (int i = 0; i < exhibitors.size(); i++) {
                            // Same flow as the speaker branch, using Exhibitor rows and the
                            // "EXHIBITOR" tag.
                            if (exhibitors.get(i) != null && exhibitors.get(i).getId() != null && exhibitors.get(i).getId() == Integer.parseInt(id.trim())) {
                                if (realm == null) {
                                    realm = Realm.getDefaultInstance();
                                }
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                realm.beginTransaction();
                                RealmQuery<Exhibitor> query = realm.where(Exhibitor.class);
                                query.equalTo("id", exhibitors.get(i).getId());
                                Exhibitor exhibitor = query.findFirst();
                                if (exhibitor != null && exhibitors.get(i).isValid()) {
                                    exhibitors.get(i).setIsFav(isFav);
                                }
                                // Commit the transaction
                                realm.commitTransaction();
                                break;
                            }
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
            case "fav_sponsers":
                if (data.contains("SPONSER")) {
                    if (sponsors != null && sponsors.size() > 0) {
                        for (int i = 0; i < sponsors.size(); i++) {
                            // Same flow as the speaker branch, using Sponsor rows and the
                            // "SPONSER" tag.
                            if (sponsors.get(i) != null && sponsors.get(i).getId() != null && sponsors.get(i).getId() == Integer.parseInt(id.trim())) {
                                if (realm == null) {
                                    realm = Realm.getDefaultInstance();
                                }
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                realm.beginTransaction();
                                RealmQuery<Sponsor> query = realm.where(Sponsor.class);
                                query.equalTo("id", sponsors.get(i).getId());
                                Sponsor cat = query.findFirst();
                                if (cat != null && sponsors.get(i).isValid()) {
                                    sponsors.get(i).setIsFav(isFav);
                                }
                                // Commit the transaction
                                realm.commitTransaction();
                                break;
                            }
                        }
                        if (adapter != null) {
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }

    }

    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = LocaleHelper.applySavedLanguage(newBase);
        super.attachBaseContext(context);
    }

    /**
     * Binds the views, applies the theme colour, installs the navigation and refresh handlers, and
     * ends by calling registerListeners, which starts the query for the current list type.
     */
    public void initViews() {
        apiClient = StateCallApi.getInstance(context);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(themeColor);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // The back arrow is set on the toolbar itself, and its click is handled by the navigation
        // listener below, which finishes the activity.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        speakerFragmentLayout = findViewById(R.id.relSpeakerFragment);
        speakerFragmentLayout.setBackgroundColor(context.getResources().getColor(R.color.toastNotificationBkg));
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);

        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        emptyImage = findViewById(R.id.imgEmpty);

        // Setting layout manager
        layoutManager = new WrapContentLinearLayoutManager(getApplicationContext());
        recyclerView = findViewById(R.id.recycleSpeakers);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefreshLayout = findViewById(R.id.swipeToRefresh);
        progressBar = findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);

        swipeRefreshLayout.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        // Change animations are turned off and the change duration is set to 0. This makes rows
        // redraw in place without a cross-fade when notifyDataSetChanged runs after each Realm
        // update.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator)
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        recyclerView.getItemAnimator().setChangeDuration(0);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Refresh resets paging and sets adapter to null, so the next listener call builds and
        // sets a fresh adapter. isLoading stays true, which blocks scroll loads until a page has
        // been stored.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoading = true;
                adapter = null;
                // The first child of the content frame is used as the anchor view for showToast.
                ViewGroup viewGroup = findViewById(android.R.id.content);
                ViewGroup rootView = (ViewGroup) viewGroup.getChildAt(0);
                if (NetworkUtils.isConnected(context)) {
                    generalHelper.showToast(rootView, "" + getResources().getString(R.string.syncing));
                } else {
                    generalHelper.showToast(rootView, "" + getResources().getString(R.string.internet_err));
                }
                // This builds a new listener and reruns the query through loadFavourites(true),
                // which also sets hasFetched back to false so the server is asked again.
                registerListeners();
            }
        });
        registerListeners();
    }

    /**
     * Builds the change listener for the current listType and then starts the query. The listener
     * must exist before loadFavourites passes it to addChangeListener.
     */
    private void registerListeners() {
        // The assignment inside the condition reopens the default Realm, and any transaction left
        // open on it is cancelled before queries are made.
        if ((realm = Realm.getDefaultInstance()).isInTransaction()) {
            realm.cancelTransaction();
        }
        if (listType.equalsIgnoreCase("fav_attendees")) {
            attendeeListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {
                    // isLoaded is false until findAllAsync finishes, so the copy waits for real
                    // results. Until then the spinner is shown, unless the pull-to-refresh
                    // indicator is already visible.
                    if (attendeeResults != null && attendeeResults.isLoaded() && attendeeResults.isValid()) {
                        attendees.clear();
                        attendees.addAll(attendeeResults);
                        // The empty state is applied only after a server reply, so an empty local
                        // cache does not show "no favourites" before the fetch has had a chance to
                        // fill it.
                        if (hasFetched) {
                            updateEmptyState();
                        }
                        // The first loaded result creates the adapter over the shared lists. Later
                        // calls only notify it.
                        if (adapter == null) {
                            adapter = new FavouritesAdapter3(activity, title, context, attendees, speakers, exhibitors, sponsors, agendas, listType);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        progressBar.setVisibility(View.GONE);
                    } else if (!swipeRefreshLayout.isRefreshing()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    /*Find no. of pages from api*/
                    if (!hasFetched && NetworkUtils.isConnected(context)) {
                        fetchPage(currentPage, "onCreate");
                    } else {
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        if (adapter != null && adapter.loaderShown) {
                            adapter.removeLoaderItem();
                        }
                        // This runs offline and also on any later notification. When currentPage
                        // is 0 and the adapter has no rows, the list is hidden and the
                        // internet-error text and image are shown; otherwise the empty text is
                        // cleared.
                        if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                            // Error
                            recyclerView.setVisibility(View.GONE);
                            emptyText.setText(getResources().getString(R.string.internet_err));
                            emptyImage.setImageResource(R.drawable.internet);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setText("");
                        }
                    }
                }
            };
        } else if (listType.equalsIgnoreCase("fav_speakers")) {
            // Same steps as the attendee listener, applied to speakerResults and the speakers
            // list.
            speakerListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {
                    if (speakerResults != null && speakerResults.isLoaded() && speakerResults.isValid()) {
                        speakers.clear();
                        speakers.addAll(speakerResults);
                        if (hasFetched) {
                            updateEmptyState();
                        }
                        if (adapter == null) {
                            adapter = new FavouritesAdapter3(activity, title, context, attendees, speakers, exhibitors, sponsors, agendas, listType);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        progressBar.setVisibility(View.GONE);
                    } else if (!swipeRefreshLayout.isRefreshing()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    /*Find no. of pages from api*/
                    if (!hasFetched && NetworkUtils.isConnected(context)) {
                        fetchPage(currentPage, "onCreate");
                    } else {
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        if (adapter != null && adapter.loaderShown) {
                            adapter.removeLoaderItem();
                        }
                        if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                            // Error
                            recyclerView.setVisibility(View.GONE);
                            emptyText.setText(getResources().getString(R.string.internet_err));
                            emptyImage.setImageResource(R.drawable.internet);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setText("");
                        }
                    }
                }
            };
        } else if (listType.equalsIgnoreCase("fav_agendas")) {

        } else if (listType.equalsIgnoreCase("fav_exhibitors")) {
            // Same steps as the attendee listener, applied to exhibitorResults and the exhibitors
            // list.
            exhibitorListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {
                    if (exhibitorResults != null && exhibitorResults.isLoaded() && exhibitorResults.isValid()) {
                        exhibitors.clear();
                        exhibitors.addAll(exhibitorResults);
                        if (hasFetched) {
                            updateEmptyState();
                        }
                        if (adapter == null) {
                            adapter = new FavouritesAdapter3(activity, title, context, attendees, speakers, exhibitors, sponsors, agendas, listType);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        progressBar.setVisibility(View.GONE);
                    } else if (!swipeRefreshLayout.isRefreshing()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    /*Find no. of pages from api*/
                    if (!hasFetched && NetworkUtils.isConnected(context)) {
                        fetchPage(currentPage, "onCreate");
                    } else {
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        if (adapter != null && adapter.loaderShown) {
                            adapter.removeLoaderItem();
                        }
                        if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                            // Error
                            recyclerView.setVisibility(View.GONE);
                            emptyText.setText(getResources().getString(R.string.internet_err));
                            emptyImage.setImageResource(R.drawable.internet);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setText("");
                        }
                    }
                }
            };
        } else if (listType.equalsIgnoreCase("fav_sponsers")) {
            // Same steps as the attendee listener, applied to sponsorResults and the sponsors
            // list.
            sponsorListener = new RealmChangeListener() {
                @Override
                public void onChange(Object o) {
                    if (sponsorResults != null && sponsorResults.isLoaded() && sponsorResults.isValid()) {
                        sponsors.clear();
                        sponsors.addAll(sponsorResults);
                        if (hasFetched) {
                            updateEmptyState();
                        }
                        if (adapter == null) {
                            adapter = new FavouritesAdapter3(activity, title, context, attendees, speakers, exhibitors, sponsors, agendas, listType);
                            recyclerView.setAdapter(adapter);
                        } else {
                            adapter.notifyDataSetChanged();
                        }
                        progressBar.setVisibility(View.GONE);
                    } else if (!swipeRefreshLayout.isRefreshing()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    /*Find no. of pages from api*/
                    if (!hasFetched && NetworkUtils.isConnected(context)) {
                        fetchPage(currentPage, "onCreate");
                    } else {
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        if (adapter != null && adapter.loaderShown) {
                            adapter.removeLoaderItem();
                        }
                        if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                            // Error
                            recyclerView.setVisibility(View.GONE);
                            emptyText.setText(getResources().getString(R.string.internet_err));
                            emptyImage.setImageResource(R.drawable.internet);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            emptyText.setText("");
                        }
                    }
                }
            };
        }
        loadFavourites(true);
    }

    /**
     * With isForce set, it resets paging and hasFetched so the next listener call fetches page 0
     * again, and it shows the list while hiding the empty layout. It then starts an asynchronous
     * query for the current type and attaches that type's listener.
     */
    public void loadFavourites(boolean isForce) {
        if (isForce) {
            hasFetched = false;
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoading = true;
            apiClient.cancel();
            apiClient.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }
        if (listType.equalsIgnoreCase("fav_attendees")) {
            // The filters use the stored event and organiser ids, favourite flag "YES" and
            // is_deactive 0. The attendee model uses the field name organiser_id, while the other
            // models use organiserId. Each name must match its model, or Realm rejects the query.
            RealmQuery<Attendee> query = realm.where(Attendee.class);
            query.equalTo("event_id", generalHelper.getStringPref(Utility.EVENT_ID));
            query.equalTo("organiser_id", generalHelper.getStringPref(Utility.ORGANISER_ID));
            query.equalTo("isFav", "YES");
            query.equalTo("is_deactive", 0);
            // findAllAsync returns at once with unloaded results, and the listener runs when the
            // query completes and again after each later change that affects them.
            attendeeResults = query.findAllAsync();
            // The results are kept in a field so onPause can call removeAllChangeListeners() on the same object.
            attendeeResults.addChangeListener(attendeeListener);
        } else if (listType.equalsIgnoreCase("fav_speakers")) {
            RealmQuery<Speaker> query = realm.where(Speaker.class);
            query.equalTo("event_id", generalHelper.getStringPref(Utility.EVENT_ID));
            query.equalTo("organiserId", generalHelper.getStringPref(Utility.ORGANISER_ID));
            query.equalTo("isFav", "YES");
            query.equalTo("is_deactive", 0);
            speakerResults = query.findAllAsync();
            speakerResults.addChangeListener(speakerListener);
        } else if (listType.equalsIgnoreCase("fav_agendas")) {

        } else if (listType.equalsIgnoreCase("fav_exhibitors")) {
            RealmQuery<Exhibitor> query = realm.where(Exhibitor.class);
            query.equalTo("event_id", generalHelper.getStringPref(Utility.EVENT_ID));
            query.equalTo("organiserId", generalHelper.getStringPref(Utility.ORGANISER_ID));
            query.equalTo("is_deactive", 0);
            query.equalTo("isFav", "YES");
            exhibitorResults = query.findAllAsync();
            exhibitorResults.addChangeListener(exhibitorListener);
        } else if (listType.equalsIgnoreCase("fav_sponsers")) {
            RealmQuery<Sponsor> query = realm.where(Sponsor.class);
            query.equalTo("event_id", generalHelper.getStringPref(Utility.EVENT_ID));
            query.equalTo("organiserId", generalHelper.getStringPref(Utility.ORGANISER_ID));
            query.equalTo("isFav", "YES");
            query.equalTo("is_deactive", 0);
            sponsorResults = query.findAllAsync();
            sponsorResults.addChangeListener(sponsorListener);
        }
    }

    /*Fetch listing*/

    public void fetchPage(int page, String called) {
        // Online, it builds a paginated request for the given page, and the callback stores the
        // reply in Realm and advances the paging state. Offline, it clears the progress indicators
        // and the loader row; on page 0 it shows the internet-error layout, and on later pages it
        // keeps the current list visible.
        emptyText.setText("");
        if (NetworkUtils.isConnected(context)) {
            // Only the first page resets the empty image to the no-favourites picture and shows
            // the spinner. Later pages rely on the adapter's loader row instead.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_favorites);
                if (!swipeRefreshLayout.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            // Both values are sent as strings, so page 2 goes out as current_page "2".
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.current_page = page + "";
            apiClient.fetchState(listType, bodyParameterClass, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse forgotPasswordResponse) {
                    // This is set first, so that the listener calls caused by the writes below
                    // take the no-fetch branch instead of starting another request.
                    hasFetched = true;
                    progressBar.setVisibility(View.GONE);
                    // A page 0 reply empties every in-memory list. The current type's list is
                    // refilled when the write below triggers the Realm listener. If the reply has
                    // no rows, the list stays empty and updateEmptyState shows the empty layout.
                    if (page == 0 && sponsors != null && speakers != null && agendas != null && attendees != null && exhibitors != null) {
                        sponsors.clear();
                        speakers.clear();
                        agendas.clear();
                        attendees.clear();
                        exhibitors.clear();
                    }
                    if (adapter != null && adapter.loaderShown) {
                        adapter.removeLoaderItem();
                    }
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (forgotPasswordResponse != null) {
                        // The status is compared as the text "200". Any other status goes to
                        // handleErrorResponse.
                        if (forgotPasswordResponse.getStatus().equalsIgnoreCase("200")) {
                            if (forgotPasswordResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + forgotPasswordResponse.getStatus());
                                Data data = forgotPasswordResponse.getData();
                                if (data != null) {
                                    switch (listType) {
                                        case "fav_attendees":
                                            if (data.getAttendees() != null && data.getAttendees().size() > 0) {
                                                if (realm == null) {
                                                    realm = Realm.getDefaultInstance();
                                                }
                                                // The listener is attached again so the write below
                                                // is observed, even if onPause had removed it.
                                                if (attendeeResults != null && attendeeListener != null) {
                                                    attendeeResults.addChangeListener(attendeeListener);
                                                }
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                // The page rows are written inside one transaction.
                                                // Committing it makes Realm notify the query's
                                                // listener, which reloads the list from the stored
                                                // rows.
                                                realm.beginTransaction();
                                                realm.insertOrUpdate(data.getAttendees());
                                                // Commit the transaction
                                                realm.commitTransaction();
                                                if (adapter != null) {
                                                }
                                                // Scroll loading is allowed again only here. A reply
                                                // with no rows for the current type leaves isLoading
                                                // true, which stops further scroll loads until a
                                                // refresh.
                                                isLoading = false;
                                            }
                                            break;
                                        case "fav_speakers":
                                            if (data.getSpeakers() != null && data.getSpeakers().size() > 0) {
                                                if (realm == null) {
                                                    realm = Realm.getDefaultInstance();
                                                }
                                                if (speakerResults != null && speakerListener != null) {
                                                    speakerResults.addChangeListener(speakerListener);
                                                }
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                realm.insertOrUpdate(data.getSpeakers());
                                                // Commit the transaction
                                                realm.commitTransaction();
                                                if (adapter != null) {
                                                }
                                                isLoading = false;
                                            }
                                            break;
                                        case "fav_agendas":

                                            break;
                                        case "fav_exhibitors":
                                            if (data.getExhibitors() != null && data.getExhibitors().size() > 0) {
                                                if (realm == null) {
                                                    realm = Realm.getDefaultInstance();
                                                }
                                                if (exhibitorResults != null && exhibitorListener != null) {
                                                    exhibitorResults.addChangeListener(exhibitorListener);
                                                }
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                realm.insertOrUpdate(data.getExhibitors());
                                                // Commit the transaction
                                                realm.commitTransaction();
                                                if (adapter != null) {
                                                }
                                                isLoading = false;
                                            }
                                            break;
                                        case "fav_sponsers":
                                            if (data.getSponsors() != null && data.getSponsors().size() > 0) {
                                                if (realm == null) {
                                                    realm = Realm.getDefaultInstance();
                                                }
                                                if (sponsorResults != null && sponsorListener != null) {
                                                    sponsorResults.addChangeListener(sponsorListener);
                                                }
                                                if (realm.isInTransaction()) {
                                                    realm.cancelTransaction();
                                                }
                                                realm.beginTransaction();
                                                realm.insertOrUpdate(data.getSponsors());
                                                // Commit the transaction
                                                realm.commitTransaction();
                                                if (adapter != null) {
                                                }
                                                isLoading = false;
                                            }
                                            break;
                                    }
                                    // On page 0 the count resets, then the reply's value replaces
                                    // it when one is present. On later pages a missing value keeps
                                    // the previous count.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // This compares against currentPage, not page. With 3 pages,
                                    // replies at currentPage 0 and 1 move it to 1 and then 2, and
                                    // the reply at 2 meets totalPages - 1 == 2 and marks the last
                                    // page. A count of 0 ends at once, and -1 keeps paging.
                                    if (totalPages == 0 || (totalPages != -1 && totalPages - 1 == currentPage)) {
                                        isLastPage = true;
                                    } else {
                                        currentPage = currentPage + 1;
                                        isLastPage = false;
                                    }
                                } else {
                                    progressBar.setVisibility(View.GONE);
                                }
                            }
                        } else {
                            // Status and message are prefixed with "" so that null values become
                            // the text "null" rather than causing an exception.
                            generalHelper.handleErrorResponse(activity, context, "" + forgotPasswordResponse.getStatus(), "" + forgotPasswordResponse.getMessage());
                        }
                        // Runs for every non-null reply, successful or not, so the empty layout
                        // follows what is in the list. A null reply changes nothing past the
                        // spinner and refresh state.
                        updateEmptyState();
                    }
                }

                @Override
                public void onError(String error) {
                    // An error also counts as fetched, so the listener does not retry on its own.
                    // isLoading stays true, which stops scroll loads until the next refresh.
                    hasFetched = true;
                    generalHelper.ignoreMessage("err_respo", error + " ");
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (adapter != null && adapter.loaderShown) {
                        adapter.removeLoaderItem();
                    }
                    updateEmptyState();
                }
            });
        } else {
            // Offline, only the first page swaps the list for the internet-error layout. On later
            // pages the rows already loaded stay visible.
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (adapter != null && adapter.loaderShown) {
                adapter.removeLoaderItem();
            }
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
                emptyText.setText(getResources().getString(R.string.internet_err));
                emptyImage.setImageResource(R.drawable.internet);
            } else {
                recyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The list is shown when the current type's list has rows, and the empty layout is shown
     * otherwise. "fav_agendas" returns without changing visibility, and an unmatched listType
     * counts as having no data.
     */
    private void updateEmptyState() {
        boolean hasData = false;
        if (listType.equalsIgnoreCase("fav_attendees")) {
            hasData = attendees != null && attendees.size() > 0;
        } else if (listType.equalsIgnoreCase("fav_speakers")) {
            hasData = speakers != null && speakers.size() > 0;
        } else if (listType.equalsIgnoreCase("fav_agendas")) {
            return;
        } else if (listType.equalsIgnoreCase("fav_exhibitors")) {
            hasData = exhibitors != null && exhibitors.size() > 0;
        } else if (listType.equalsIgnoreCase("fav_sponsers")) {
            hasData = sponsors != null && sponsors.size() > 0;
        }
        if (hasData) {
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        } else {
            recyclerView.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }


    /**
     * removeAllChangeListeners() is called only on the results for the current listType, and only while the Realm is
     * open. The Realm itself is not closed here.
     */
    @Override
    public void onPause() {
        // Detaching while paused keeps Realm writes made elsewhere from driving this screen's
        // views until onResume attaches the listener again.
        if (realm != null && !realm.isClosed()) {
            if (attendeeResults != null && listType.equalsIgnoreCase("fav_attendees")) {
                attendeeResults.removeAllChangeListeners();
            }
            if (speakerResults != null && listType.equalsIgnoreCase("fav_speakers")) {
                speakerResults.removeAllChangeListeners();
            }
            if (sponsorResults != null && listType.equalsIgnoreCase("fav_sponsers")) {
                sponsorResults.removeAllChangeListeners();
            }
            if (exhibitorResults != null && listType.equalsIgnoreCase("fav_exhibitors")) {
                exhibitorResults.removeAllChangeListeners();
            }
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
        // All four pairs are passed, and reattachListener skips any whose results or listener is
        // null, which leaves only the current type.
        if (realm != null && !realm.isClosed()) {
            reattachListener(attendeeResults, attendeeListener);
            reattachListener(speakerResults, speakerListener);
            reattachListener(sponsorResults, sponsorListener);
            reattachListener(exhibitorResults, exhibitorListener);
        }
    }

    /**
     * After attaching, it calls onChange directly so that changes made while paused appear at
     * once. This happens only once hasFetched is true, because an earlier call would take the
     * listener's fetch branch and start a second request alongside the one already running.
     */
    private void reattachListener(RealmResults results, RealmChangeListener listener) {
        if (results != null && listener != null) {
            results.addChangeListener(listener);
            if (hasFetched && results.isLoaded() && results.isValid()) {
                listener.onChange(results);
            }
        }
    }
}
