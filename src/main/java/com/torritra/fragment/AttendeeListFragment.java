/*
 * Shows a paged attendee list for the current event, with the local Realm store as the source of
 * what is displayed. queryAttendees starts an async Realm query, and resultsListener copies its
 * results into the shared attendees list that the adapter draws. While dataLoaded is false, that
 * listener calls loadAttendees, which sends paging, search, sort and filter parameters to the
 * server and writes the returned attendees back into Realm, so the listener fires again. Scrolling
 * near the end asks for the next page; search, filter apply or clear, pull-to-refresh and the
 * online switch reset the paging fields and restart this chain. In online-only mode,
 * loadOnlineAttendees first reads presence keys from Firebase Realtime Database, 20 at a time, and
 * passes the online ids to loadAttendees.
 */
package com.torritra.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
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
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.activity.AttendeeFilterActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.AttendeeListAdapter5;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.FilterDataStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.interfaces.AgendaActionListener;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Attendee;
import com.torritra.models.statecall.offline.FilterField;
import com.torritra.reponsemodels.FilterData;

import io.realm.Case;
import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One instance handles its own view clicks, pull-to-refresh, search text changes, and the filter,
 * bookmark and agenda callbacks that other screens reach through the static fields below.
 */
public class AttendeeListFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, SearchView.OnQueryTextListener, AttendeeFilterActivity.FilterApplyCallback, BookmarkListener, AgendaActionListener {
    /**
     * Set to this in onCreateView, so other components can reach the live list instance without
     * holding a reference to it.
     */
    public static AgendaActionListener screenListener;
    /**
     * Set to this at the start of setupViews; bookmark changes arrive through it as
     * onBookmarkUpdated calls.
     */
    public static BookmarkListener attendeeUpdateListener;
    /**
     * Set to this in onCreateView and reset to null in onDestroy; the filter screen calls
     * setFilterApplied through it.
     */
    public static AttendeeFilterActivity.FilterApplyCallback filterActivityListener;
    /**
     * True only between setFilterApplied("YES") and a clear. While true, queryAttendees applies
     * the chosen sort, loadAttendees sends the sort and filter parameters, and the clear-filter
     * bar is shown.
     */
    private boolean filterActive = false;
    /**
     * The async query built by the latest queryAttendees call; each call replaces it. Its
     * listeners are removed in onPause and before stored attendees are deleted on a page-0
     * refresh.
     */
    private RealmResults<Attendee> realmResults;
    /**
     * Created once in setupViews and attached to every new realmResults, so every query refills
     * the list the same way.
     */
    private RealmChangeListener resultsListener;
    private Realm realm;
    private GeneralHelper helper;
    /**
     * Used here only to cancel pending calls whenever the list is reset.
     */
    private EventApiManager attendeeCache;

    /**
     * Carries every page request through fetchState; cancel() drops an in-flight request so a
     * stale page cannot land after a reset.
     */
    private StateCallApi attendeeRepository;
    private View rootView;
    private String title = "";
    private RecyclerView attendeeRecycler;
    private ImageView sideBarIcon;
    private SwipeRefreshLayout swipeRefresh;
    private WrapContentLinearLayoutManager layoutManager;
    private Activity activity;
    private Context context;
    private TextView toolbarTitle;
    private Toolbar toolbar;
    private ImageView emptyImage;
    private TextView emptyText;
    private Animation slideUpAnimation, slideDownAnimation;
    private Button clearFilterButton;
    private TextView showOnlineText;
    private Switch onlineSwitch;
    private LinearLayout clearFilterLayout, noAttendeeLayout, onlineAttendeeLayout;
    private LinearLayout noSearchResultLayout;
    private ProgressBar progressBar;
    private Typeface typeface;
    private String themeColor;
    private AttendeeListAdapter5 adapter;
    /**
     * Sent as the page size on every request, as a string.
     */
    private String pageLimit = "10";
    /**
     * Trimmed search text. It does two jobs: a case-insensitive contains filter on userName in the
     * local query, and the input parameter of the server request.
     */
    private String searchQuery = "";
    private boolean searchPending = false;
    /**
     * Unmanaged list that the adapter reads. The results listener fills it with objects from
     * realmResults, and those objects live in Realm, so any setter call on them is wrapped in a
     * write transaction.
     */
    private RealmList<Attendee> attendees = new RealmList<>();
    /**
     * Number of the next page to request, starting at 0. A successful response moves it forward by
     * one until the last page; every reset puts it back to 0.
     */
    private int currentPage = 0;
    private int totalItemCount;
    /**
     * Copied from the isShowOnlyLoggedInUsers argument. A value of 1 sends isShowLoggedinUser
     * "YES"; any other value sends "NO".
     */
    private int showLoggedInOnly = 0;
    /**
     * The next page is requested once the item count is at most the last visible position plus
     * this value.
     */
    private int loadMoreThreshold = 5;
    /**
     * When true, scrolling no longer requests pages. Resets set it back to false.
     */
    private boolean endReached = false;
    /**
     * Blocks overlapping page requests. It is set true before or during a reset, and set false
     * when a response, an error or the offline branch finishes.
     */
    private boolean loadingMore;
    /**
     * Sort code copied from the selected_sort pref and sent as the sort parameter.
     */
    private String selectedSort = "";
    /**
     * Four filter flags joined with commas, in the order people viewed, connection, favourites,
     * active users. For example, prefs "1","0","0","1" give "1,0,0,1". Sent as the filter
     * parameter.
     */
    private String filterValues = "";
    private String designationIds = "";
    /**
     * Passed to loadAttendees as chipSelectedIds and sent as industryIds when it is not empty.
     */
    private String industryIds = "";
    /**
     * Passed to loadAttendees as customFields and sent as intrestIds when it is not empty.
     */
    private String attendeeIndustryIds = "";
    private String organisationIds = "";
    /**
     * Page count reported by the server. A value of 0 means no count is known, and the paging rule
     * in onSuccess then treats the list as ended.
     */
    private int totalPages = 0;
    /**
     * Taken from the "camefrom" argument. "PEOPLE_WIDGET" switches to the group endpoint and
     * limits the page-0 deletion to the group ids.
     */
    private String sourceScreen = "";
    /**
     * Taken from the "cameFromScreen" argument. "MainActivityWithSlidePannel" makes the navigation
     * icon and the side-bar icon toggle the drawer instead of going back.
     */
    private String cameFromScreen = "";
    /**
     * Sent as sidebar_id for the group endpoint and handed to the filter screen when it is not
     * empty.
     */
    private String memberGroupId = "";
    private Menu optionsMenu;
    private SearchView searchView;
    private MenuItem searchMenuItem;
    /**
     * Filter definitions from the latest successful response, passed to the filter screen as an
     * extra.
     */
    private List<FilterField> filterFields = new ArrayList<>();
    /**
     * False until a server response or error arrives after a reset. While it is false, every Realm
     * change notification starts a server load of currentPage.
     */
    private boolean dataLoaded = false;
    /**
     * When true, the next successful page-0 response deletes the stored attendees before inserting
     * the new page; that response then clears it.
     */
    private boolean needsRefresh = true;
    /**
     * Read from the "memberGroupId" argument as a string list; neither factory method puts that
     * key. When not null, the local query keeps only attendees whose group string contains every
     * id.
     */
    private List<String> groupIds;
    private FilterDataStore filterStore;

    /**
     * Set by the online switch. It picks loadOnlineAttendees over a direct server load, changes
     * the paging rule and clears the options menu.
     */
    private boolean onlineOnly = false;
    /**
     * Key count expected before online paging stops. The first page sets it to 19 and later pages
     * add 20; it is lowered to the real key count once fewer keys than that have arrived.
     */
    private int onlineLimit = 0;
    /**
     * Ids from the latest presence snapshot whose value is "online"; sent to the server as
     * attendeeIds.
     */
    private RealmList<String> onlineAttendeeIds = new RealmList<>();

    private DatabaseReference onlineStatusRef;
    private Query onlineQuery;
    private ValueEventListener onlineListener;
    /**
     * Last key gathered so far. The next online page starts its query at this key.
     */
    private String lastOnlineKey = "";
    /**
     * Every presence key read since the last switch toggle or refresh, whether online or not. Its
     * size drives the online end-of-list check.
     */
    private List<String> allOnlineKeys = new RealmList<>();

    /**
     * Builds an instance with no group arguments. isShowAttendeeLoggedIn is unboxed by putInt, so
     * it must not be null.
     */
    public static AttendeeListFragment newInstance(String title, String camefrom, Integer isShowAttendeeLoggedIn) {
        AttendeeListFragment fragment = new AttendeeListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFromScreen", camefrom);
        args.putInt("isShowOnlyLoggedInUsers", isShowAttendeeLoggedIn);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Adds group paging to newInstance. sourceScreen goes under the key "camefrom", which is
     * separate from "cameFromScreen"; onCreateView reads the two into different fields.
     */
    public static AttendeeListFragment newInstanceWithGroup(String title, String camefrom, String sourceScreen, String member_group_id, Integer isShowAttendeeLoggedIn) {
        AttendeeListFragment fragment = new AttendeeListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFromScreen", camefrom);
        args.putString("camefrom", sourceScreen);
        args.putString("member_group_id", member_group_id);
        args.putInt("isShowOnlyLoggedInUsers", isShowAttendeeLoggedIn);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Below API 17 the layout is always treated as left-to-right.
     */
    private boolean isRtlLayout(Resources resources) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1)
            return resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        else
            return false;
    }

    /**
     * Shows or hides every item except the given one, compared by reference; the search item uses
     * this to hide its neighbours while it is open.
     */
    private void setMenuItemsVisible(Menu menu, MenuItem exception, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != exception)
                item.setVisible(visible);
        }
    }

    /**
     * Matches by attendee id, ignoring case, and updates only the first match; position is not
     * used. Other sources are ignored. The setter runs between realm.beginTransaction() and realm.commitTransaction(), after the
     * realm.isInTransaction() check, as every write to stored attendees here does.
     */
    @Override
    public void onBookmarkUpdated(String source, String type, int position, String attendeeId, String isFav) {
        if (source.equalsIgnoreCase("ATTENDEE")) {
            for (int i = 0; i < attendees.size(); i++) {
                if (attendees.get(i).getId().equalsIgnoreCase(attendeeId)) {
                    // beginTransaction cannot start while a write transaction is already open on
                    // this Realm, so any leftover transaction is cancelled first, and its
                    // uncommitted changes are discarded.
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.beginTransaction();
                    attendees.get(i).setIsFav(isFav);
                    realm.commitTransaction();
                    if (adapter != null) {
                        // The index in attendees is also the adapter position, because the adapter
                        // draws this same list.
                        adapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
    }

    @Override
    public void onNoteUpdated(int position, String attendeeId, String eventType, String note) {
        // Unlike bookmarks, notes are located by the given position. The event type must be empty
        // or "ATTENDEE", position must not be -1, and the id at that position must match before
        // anything is written.
        if ((eventType.equalsIgnoreCase("") || eventType.equalsIgnoreCase("ATTENDEE")) && position != -1) {
            if (attendees != null && !attendees.isEmpty() && attendees.size() > position && attendees.get(position) != null) {
                if (attendeeId.equalsIgnoreCase(attendees.get(position).getId())) {
                    // Works on its own default Realm reference rather than the field.
                    Realm realm = Realm.getDefaultInstance();
                    if (realm.isInTransaction()) {
                        realm.cancelTransaction();
                    }
                    realm.beginTransaction();
                    Attendee attendee = attendees.get(position);
                    // Only a flag is stored, never the note text: a non-empty note sets "YES" and
                    // an empty note sets "NO".
                    if (!note.isEmpty()) {
                        if (attendee != null)
                            attendee.setNote("YES");
                    } else {
                        if (!note.isEmpty()) {
                            return;
                        }
                        if (attendee != null)
                            attendee.setNote("NO");
                    }
                    realm.commitTransaction();
                }
            }
        }
    }

    @Override
    public void setFilterApplied(String set) {
        // "YES" loads the filter the user chose from prefs into the fields and turns filtering on.
        // Any other value resets the filter prefs to their defaults. Both paths finish with a
        // reset local query.
        if (set.equalsIgnoreCase("YES")) {
            System.out.println("Something with sort - " + helper.getStringPref("selected_sort"));
            System.out.println("Something with filter People - " + helper.getStringPref("filter_people_viewed"));
            System.out.println("Something with filter connection - " + helper.getStringPref("filter_my_connection"));
            System.out.println("Something with filter Favourite - " + helper.getStringPref("filter_my_favourites"));
            System.out.println("Something with filter Active user - " + helper.getStringPref("filter_active_users"));

            // The field is kept for the request, but queryAttendees reads the pref directly when
            // it sorts.
            selectedSort = helper.getStringPref("selected_sort");
            List<String> data = new ArrayList<>();
            data.add(helper.getStringPref("filter_people_viewed"));
            data.add(helper.getStringPref("filter_my_connection"));
            data.add(helper.getStringPref("filter_my_favourites"));
            data.add(helper.getStringPref("filter_active_users"));
            filterValues = TextUtils.join(",", data);

            if (helper.getStringPref("industry_ids").equalsIgnoreCase(""))
                industryIds = "";
            else
                industryIds = helper.getStringPref("industry_ids");

            if (helper.getStringPref("attendee_industry_ids").equalsIgnoreCase(""))
                attendeeIndustryIds = "";
            else
                attendeeIndustryIds = helper.getStringPref("attendee_industry_ids");

            // Designation and organisation ids are emptied on every apply, whatever their prefs
            // hold.
            designationIds = "";
            organisationIds = "";
            filterActive = true;
            currentPage = 0;
            endReached = false;

            // Both cancels come before the reset so that a response for the old filter cannot add
            // rows afterwards.
            attendeeCache.cancelPendingCalls();
            attendeeRepository.cancel();
            if (adapter != null) {
                if (adapter.loaderShown) {
                    adapter.hideLoader();
                }
            }
            // With the adapter dropped, the results listener builds a new one on its next call.
            adapter = null;
            searchQuery = "";
            System.out.println("Something with final sort - " + selectedSort + " and filter - " + filterValues);
            // Only with a network connection are the list emptied and a page-0 wipe marked;
            // offline, the stored rows stay and the local query re-sorts them.
            if (ConnectivityHelper.isNetworkAvailable(context)) {
                needsRefresh = true;
                totalPages = 0;
                loadingMore = true;
                if (attendees != null)
                    attendees.clear();
            }
        } else {
            // Defaults are an empty sort and "0" for every flag, matching the values setupViews
            // writes at start-up.
            helper.saveEncryptedPref("selected_sort", "");
            helper.saveEncryptedPref("filter_people_viewed", "0");
            helper.saveEncryptedPref("filter_my_connection", "0");
            helper.saveEncryptedPref("filter_my_favourites", "0");
            helper.saveEncryptedPref("filter_active_users", "0");

            helper.saveEncryptedPref("industry_ids", "");
            helper.saveEncryptedPref("attendee_industry_ids", "");
            helper.saveEncryptedPref("designation_ids", "");
            helper.saveEncryptedPref("organisation_ids", "");
            filterActive = false;
            currentPage = 0;
            needsRefresh = true;
            endReached = false;
            loadingMore = true;

            attendeeCache.cancelPendingCalls();
            attendeeRepository.cancel();
            adapter = null;
            searchQuery = "";
            filterValues = "";
            selectedSort = "";
            // The bar is hidden at once; after a successful load onSuccess hides it again, because
            // filterActive is false.
            clearFilterLayout.setVisibility(View.GONE);
        }
        // Runs in both branches; the reset it does leaves dataLoaded false, so the next change
        // notification also requests page 0 from the server.
        queryAttendees(true);
    }

    /**
     * size is the number of action buttons between the right edge and the reveal centre.
     * hasOverflow also subtracts the overflow button width. isShow reveals a white toolbar;
     * otherwise the white layer collapses and the theme colour comes back.
     */
    public void animateToolbarReveal(int size, boolean hasOverflow, boolean isShow) {
        try {
            // The toolbar turns white before either animation runs; the hide path puts the theme
            // colour back when its animation ends.
            toolbar.setBackgroundColor(ContextCompat.getColor(context, android.R.color.white));
            Animator hidden = null;
            if (isShow) {
                if (Build.VERSION.SDK_INT >= 21) {

                    //Calculate the center position and reveal the toolbar
                    int cx = toolbar.getWidth() - (hasOverflow ? context.getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0) - (context.getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * size) / 2;

                    // Only the button-width term is halved. With width 1000, overflow 36, button
                    // 48 and size 1: cx = 1000 - 36 - 24 = 940. The radius grows from 0 to cx, and
                    // in RTL layouts the centre x is mirrored to width - cx.
                    hidden = ViewAnimationUtils.createCircularReveal(toolbar, isRtlLayout(context.getResources()) ? toolbar.getWidth() - cx : cx, toolbar.getHeight() / 2, 0, cx);
                    hidden.setDuration(250);

                } else {
                    //Compatibility animation ( slide down from top )
                    TranslateAnimation translateAnimation = new TranslateAnimation(0, 0,
                            -toolbar.getHeight(), 0);
                    translateAnimation.setDuration(220);
                    toolbar.clearAnimation();
                    toolbar.startAnimation(translateAnimation);
                }
            } else {
                if (Build.VERSION.SDK_INT >= 21) {

                    int cx = toolbar.getWidth() - (hasOverflow ? context.getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0) - (context.getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * size) / 2;

                    // Same centre as the show path, but the radius shrinks from cx to 0.
                    hidden = ViewAnimationUtils.createCircularReveal(toolbar, isRtlLayout(context.getResources()) ? toolbar.getWidth() - cx : cx, toolbar.getHeight() / 2, cx, 0);
                    hidden.setDuration(250);
                    hidden.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            // The theme colour returns only after the collapse ends, so the white
                            // layer stays visible while it shrinks.
                            toolbar.setBackgroundColor(Color.parseColor(themeColor));
                        }
                    });
                } else {
                    // Before API 21 the toolbar fades out and slides up at the same time.
                    // AnimationSet(true) shares one interpolator, and the 220 ms set on the set
                    // covers both animations.
                    AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                    TranslateAnimation translateAnimation = new TranslateAnimation(0,
                            0, 0, -toolbar.getHeight());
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
                            toolbar.setBackgroundColor(Color.parseColor(themeColor));
                        }

                        @Override
                        public void onAnimationRepeat(Animation animation) {

                        }
                    });
                    toolbar.startAnimation(animationSet);
                }
            }

            if (hidden != null) {
                hidden.start();
            }

        } catch (Resources.NotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the local query; the results arrive later in resultsListener. resetList also clears
     * the paging state, cancels in-flight calls and shows the recycler, so the next change
     * notification requests page 0.
     */
    public void queryAttendees(boolean resetList) {

        if (resetList) {
            dataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            endReached = false;
            loadingMore = true;
            // Cancelled before any new page can be requested, so an older response cannot advance
            // currentPage after the reset.
            attendeeCache.cancelPendingCalls();
            attendeeRepository.cancel();

            attendeeRecycler.setVisibility(View.VISIBLE);
            noAttendeeLayout.setVisibility(View.GONE);
            noSearchResultLayout.setVisibility(View.GONE);
        }

        // The base filters are the event and organiser ids from prefs plus is_deactive 0, so
        // deactivated attendees are never listed.
        RealmQuery<Attendee> attendeeRealmQuery = realm.where(Attendee.class);
        attendeeRealmQuery.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
        attendeeRealmQuery.equalTo("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));
        attendeeRealmQuery.equalTo("is_deactive", 0);

        if (filterActive) {
            // Sort codes: "1" is id descending, "2" is firstName ascending, "3" is firstName
            // descending. Any other value keeps Realm's default order.
            if (helper.getStringPref("selected_sort").equalsIgnoreCase("1")) {
                attendeeRealmQuery.sort("id", Sort.DESCENDING);
            } else if (helper.getStringPref("selected_sort").equalsIgnoreCase("2")) {
                attendeeRealmQuery.sort("firstName", Sort.ASCENDING);
            } else if (helper.getStringPref("selected_sort").equalsIgnoreCase("3")) {
                attendeeRealmQuery.sort("firstName", Sort.DESCENDING);
            }
        }

        if (!searchQuery.isEmpty()) {
            // Case-insensitive substring match: "ann" matches "Joanna".
            attendeeRealmQuery.contains("userName", searchQuery, Case.INSENSITIVE);
        }

        // For groupIds ["7", "9"] the calls run beginGroup, contains(7), and, contains(9), endGroup. The and() goes only between
        // neighbours, never after the last id. An empty list still emits beginGroup() and endGroup() with nothing
        // between them.
        if (groupIds != null) {
            attendeeRealmQuery.beginGroup();
            for (int i = 0; i < groupIds.size(); i++) {
                attendeeRealmQuery.contains("groupIdCommaSeperated", groupIds.get(i), Case.INSENSITIVE);
                if (i + 1 != groupIds.size()) {
                    attendeeRealmQuery.and();
                }
            }
            attendeeRealmQuery.endGroup();
        }

        // findAllAsync returns at once; the listener runs once the results have loaded, and again
        // after every later write to matching attendees.
        realmResults = attendeeRealmQuery.findAllAsync();
        realmResults.addChangeListener(resultsListener);
    }

    /**
     * Sends one page request, then on success stores the returned attendees in Realm and moves the
     * paging fields forward. sortBy goes out as sort, attendeeName as filter, chipSelectedIds as
     * industryIds and customFields as intrestIds. call_from only changes which empty view is
     * shown. attendeeIds is non-null only in online mode.
     */
    private void loadAttendees(final int pageNo, String search_query, String call_from, String sortBy, String attendeeName, String chipSelectedIds, String customFields, String CurrentOrganisation, String customFields2, List<String> attendeeIds, List<String> allOnlineKeys) {
        helper.ignoreMessage("call_from", call_from + " Page = " + pageNo);

        // Both empty views are cleared before the request; the callbacks choose one again once the
        // outcome is known.
        noAttendeeLayout.setVisibility(View.GONE);
        noSearchResultLayout.setVisibility(View.GONE);
        emptyText.setText("");

        if (ConnectivityHelper.isNetworkAvailable(context)) {

            // The full-screen spinner is only for a first page with no pull-to-refresh spinner
            // showing. Later pages rely on the adapter's footer loader.
            if (pageNo == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass params = new BodyParameterClass(helper);

            if (showLoggedInOnly == 1) {
                params.isShowLoggedinUser = "YES";
            } else {
                params.isShowLoggedinUser = "NO";
            }

            // In online mode the server gets the online ids and a "YES" flag asking for online
            // attendees.
            if (attendeeIds != null) {
                params.attendeeIds = attendeeIds;
                params.wantOnlineAttendee = "YES";
            }


            if (filterActive) {

                params.current_page = "" + pageNo;
                params.isPaginate = "1";
                params.limit = pageLimit;
                params.input = search_query;
                params.sort = sortBy;
                params.filter = attendeeName;

                // Stored filters with a name become plain fields: designation, organisation_name,
                // country, state, city; named filters with any other name are dropped. Filters
                // without a name are custom profile fields keyed by their id, so id "12" with
                // value ["a","b"] adds "12": ["a","b"] to userProfileFields.
                List<FilterData> dataList = filterStore.getFilters("ATTENDEE");
                if (dataList != null && dataList.size() > 0) {
                    // The object is created only when at least one stored filter exists; otherwise
                    // userProfileFields keeps the value BodyParameterClass gives it.
                    params.userProfileFields = new JsonObject();
                    for (int outerIndex = 0; outerIndex < dataList.size(); outerIndex++) {
                        List<String> dataValue = new ArrayList<>();
                        boolean isListed = false;
                        isListed = dataList.get(outerIndex).getFilterName() != null && !dataList.get(outerIndex).getFilterName().isEmpty();
                        if (isListed) {
                            String filterName = dataList.get(outerIndex).getFilterName();
                            if (filterName.equalsIgnoreCase("designation")) {
                                params.designation = dataList.get(outerIndex).getFilterValue();
                            } else if (filterName.equalsIgnoreCase("organisation_name")) {
                                params.organisation_name = dataList.get(outerIndex).getFilterValue();
                            } else if (filterName.equalsIgnoreCase("country")) {
                                params.country = dataList.get(outerIndex).getFilterValue();
                            } else if (filterName.equalsIgnoreCase("state")) {
                                params.state = dataList.get(outerIndex).getFilterValue();
                            } else if (filterName.equalsIgnoreCase("city")) {
                                params.city = dataList.get(outerIndex).getFilterValue();
                            }
                        } else {
                            if (dataValue.size() > 0) {
                                System.out.println("Customdata to send = " + TextUtils.join(",", dataValue));
                            }
                            try {
                                String filterId = dataList.get(outerIndex).getFilterId();
                                // throws JSONException when the value is not a JSON array
                                new JSONArray(dataList.get(outerIndex).getFilterValue());
                                dataList.get(outerIndex).getFilterValue();
                                // The org.json check above has already thrown for any value that
                                // is not a JSON array, so this Gson parse only runs on valid
                                // arrays, and getAsJsonArray always succeeds here. A value such as
                                // "abc" is skipped with a stack trace.
                                JsonArray jsonArray = new JsonParser().parse(dataList.get(outerIndex).getFilterValue()).getAsJsonArray();
                                params.userProfileFields.add(filterId, jsonArray);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // A null or empty id string leaves the parameter at the default BodyParameterClass
                // gives it.
                if (chipSelectedIds != null) {
                    if (!chipSelectedIds.equals("")) {
                        params.industryIds = chipSelectedIds;
                    }
                }

                if (customFields != null) {
                    if (!customFields.equals("")) {
                        params.intrestIds = customFields;
                    }
                }

            } else {
                // Without a filter, only paging and the search text are sent.
                params.current_page = "" + pageNo;
                params.isPaginate = "1";
                params.limit = pageLimit;
                params.input = search_query;

            }

            // The group endpoint is used only from the people widget and needs memberGroupId as
            // sidebar_id.
            String apiEndPoint = "paginate_attendee_list_v2";

            if (sourceScreen.equals("PEOPLE_WIDGET")) {
                apiEndPoint = "paginate_attendee_group_list_v2";
                params.sidebar_id = memberGroupId;
            }

            attendeeRepository.fetchState(apiEndPoint, params, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                    // Set first, so the notifications caused by the writes below do not start
                    // another server load.
                    dataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    attendeeRecycler.setVisibility(View.VISIBLE);

                    // The wipe happens at most once per reset: it needs page 0, needsRefresh,
                    // status "200" and non-null data. An error or a failed status leaves the
                    // stored rows in place.
                    if (pageNo == 0 && attendees != null && needsRefresh && response != null
                            && "200".equalsIgnoreCase(response.getStatus()) && response.getData() != null) {
                        needsRefresh = false;
                        attendees.clear();
                        if (realmResults != null) {
                            // Listeners come off before the delete so the listener does not redraw
                            // from an empty store. Below, they are attached again only when the
                            // response has attendees.
                            realmResults.removeAllChangeListeners();
                        }

                        if (realm.isInTransaction())
                            realm.cancelTransaction();
                        realm.beginTransaction();

                        RealmQuery<Attendee> attendeeRealmQuery;
                        // From the people widget only the attendees in the given groups are
                        // deleted, when groupIds is set; otherwise every stored attendee of this
                        // event and organiser is removed, deactivated ones included.
                        if (sourceScreen.equals("PEOPLE_WIDGET")) {
                            attendeeRealmQuery = realm.where(Attendee.class);
                            attendeeRealmQuery.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                            attendeeRealmQuery.equalTo("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));

                            if (groupIds != null) {
                                attendeeRealmQuery.beginGroup();
                                for (int i = 0; i < groupIds.size(); i++) {
                                    attendeeRealmQuery.contains("groupIdCommaSeperated", groupIds.get(i), Case.INSENSITIVE);
                                    if (i + 1 != groupIds.size()) {
                                        attendeeRealmQuery.and();
                                    }
                                }
                                attendeeRealmQuery.endGroup();
                            }

                        } else {
                            attendeeRealmQuery = realm.where(Attendee.class);
                            attendeeRealmQuery.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                            attendeeRealmQuery.equalTo("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));
                        }
                        attendeeRealmQuery.findAll().deleteAllFromRealm();
                        realm.commitTransaction();
                    }
                    if (adapter != null) {
                        if (adapter.loaderShown) {
                            adapter.hideLoader();
                        }
                    }
                    swipeRefresh.setRefreshing(false);
                    // Cleared before the paging fields change below, so a scroll event can request
                    // the next page once this callback returns.
                    loadingMore = false;

                    if (response != null) {
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            if (response.getData() != null) {

                                // A response without filter fields keeps the previous list for the
                                // filter screen.
                                if (response.getData() != null && response.getData().getFilterFields() != null)
                                    filterFields = response.getData().getFilterFields();

                                Data responseData = response.getData();
                                if (responseData != null) {
                                    if (responseData.getAttendees() != null && responseData.getAttendees().size() > 0) {
                                        if (realmResults != null && resultsListener != null) {
                                            realmResults.addChangeListener(resultsListener);
                                        }
                                        for (int i = 0; i < responseData.getAttendees().size(); i++) {
                                            if (responseData.getAttendees().get(i) != null) {
                                                // An attendee's group list is flattened to one
                                                // string, so ["7","9"] becomes "7,9"; the contains
                                                // filter in queryAttendees matches against that
                                                // string.
                                                if (responseData.getAttendees().get(i).getGroups() != null && !responseData.getAttendees().get(i).getGroups().isEmpty()) {
                                                    if (realm.isInTransaction())
                                                        realm.cancelTransaction();
                                                    realm.beginTransaction();
                                                    List<String> setGroup = responseData.getAttendees().get(i).getGroups();
                                                    String group = TextUtils.join(",", setGroup);
                                                    responseData.getAttendees().get(i).setGroupIdCommaSeperated(group);
                                                    realm.commitTransaction();
                                                }
                                            }
                                        }
                                        if (realm.isInTransaction())
                                            realm.cancelTransaction();
                                        realm.beginTransaction();
                                        // All returned attendees are written in one transaction.
                                        // Committing it notifies realmResults, whose listener
                                        // rebuilds the visible list.
                                        realm.insertOrUpdate(responseData.getAttendees());
                                        realm.commitTransaction();

                                        if (adapter != null) {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }

                                    if (pageNo == 0) {
                                        totalPages = 0;
                                    }

                                    if (responseData.getTotalPages() != null) {
                                        // A response without a page count keeps the previous
                                        // value, or 0 after a page-0 reset.
                                        totalPages = responseData.getTotalPages();
                                    }

                                    if (!onlineOnly) {
                                        // Normal paging: with totalPages 3, page 0 moves
                                        // currentPage to 1 and page 1 moves it to 2; after page 2,
                                        // currentPage equals totalPages - 1, so the list is marked
                                        // as ended. A totalPages of 0 ends it at once.
                                        if (!(totalPages == 0) && totalPages - 1 != currentPage) {
                                            currentPage += 1;
                                            endReached = false;
                                        } else {
                                            endReached = true;
                                        }
                                    } else {
                                        // Online paging always moves forward; the end is decided
                                        // only by the key-count check below.
                                        currentPage += 1;
                                    }

                                    // With onlineLimit 19, a first snapshot of 20 keys is not
                                    // below it, so the limit becomes 39 and paging goes on. If the
                                    // gathered keys then total 35, which is below 39, the limit
                                    // drops to 35 and the list ends.
                                    if (onlineOnly && !endReached) {
                                        if (allOnlineKeys != null) {
                                            if (allOnlineKeys.size() < onlineLimit) {
                                                onlineLimit = allOnlineKeys.size();
                                                endReached = true;
                                            } else {
                                                onlineLimit += 20;
                                                endReached = false;
                                            }
                                        } else {
                                            onlineLimit += 20;
                                            endReached = false;
                                        }
                                    }
                                }
                            }
                        } else {
                            // A status other than "200" goes to the shared error handler, along
                            // with the server's message.
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        }

                        // With nothing to show, the no-result view appears when the call came from
                        // a search, when the menu has not been built yet, or while the search view
                        // is open; otherwise the no-attendee view appears.
                        if (attendees == null || attendees.size() == 0) {
                            attendeeRecycler.setVisibility(View.GONE);
                            if (call_from.equalsIgnoreCase("search_query") ||
                                    searchMenuItem == null || searchMenuItem.isActionViewExpanded()) {
                                noSearchResultLayout.setVisibility(View.VISIBLE);
                            } else {
                                noAttendeeLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            attendeeRecycler.setVisibility(View.VISIBLE);
                            noSearchResultLayout.setVisibility(View.GONE);
                            noAttendeeLayout.setVisibility(View.GONE);
                        }
                    }
                    // Runs after every successful response, so the clear-filter bar always follows
                    // filterActive.
                    if (filterActive) {
                        clearFilterLayout.setVisibility(View.VISIBLE);
                    } else {
                        clearFilterLayout.setVisibility(View.GONE);
                    }
                }

                // An error leaves currentPage and endReached unchanged and clears loadingMore.
                // Otherwise only spinners, footer and empty views are updated.
                @Override
                public void onError(String error) {
                    loadingMore = false;
                    progressBar.setVisibility(View.GONE);
                    dataLoaded = true;
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null) {
                        if (adapter.loaderShown) {
                            adapter.hideLoader();
                        }
                    }

                    // Same empty-view rule as the success path, so a failed first page still
                    // explains the empty screen.
                    if (attendees == null || attendees.size() == 0) {
                        attendeeRecycler.setVisibility(View.GONE);
                        if (call_from.equalsIgnoreCase("search_query") ||
                                searchMenuItem == null || searchMenuItem.isActionViewExpanded()) {
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            noAttendeeLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        attendeeRecycler.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.GONE);
                        noAttendeeLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline: on page 0 the internet error replaces the list. On later pages the list
            // stays, and the no-result view is shown with blank text.
            loadingMore = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);

            if (adapter != null) {
                if (adapter.loaderShown) {
                    adapter.hideLoader();
                }
            }
            if (pageNo == 0) {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                emptyImage.setImageResource(R.drawable.internet);

                attendeeRecycler.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noAttendeeLayout.setVisibility(View.GONE);
            } else {
                emptyText.setText("");
                attendeeRecycler.setVisibility(View.VISIBLE);
                noAttendeeLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            }

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Fields are filled in dependency order: context and activity, then the static callbacks,
        // the filter store, the helper and the theme prefs. setupViews, called later, uses all of
        // them.
        context = getContext();
        activity = getActivity();
        screenListener = this;
        filterActivityListener = this;
        filterStore = new FilterDataStore(context);
        // Stored attendee filters are wiped each time the view is created, so a new list always
        // starts unfiltered.
        filterStore.deleteFilterData("ATTENDEE");

        helper = new GeneralHelper(context);
        themeColor = helper.getStringPref(Utility.THEME_COLOR);
        typeface = helper.loadFont(Utility.APP_FONT);

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // From API 21 the status bar is drawn transparent and the layout extends under it, so
            // the toolbar colour shows behind the status bar.
            Window window = getActivity().getWindow();

            // draw the status bar background ourselves instead of a translucent one
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            window.setStatusBarColor(context.getResources().getColor(android.R.color.transparent));

            getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

        }


        Bundle args = getArguments();
        if (args != null) {
            // A missing or empty string argument keeps the field's default, which is always an
            // empty string.
            title = args.getString("title", "");

            if (args.getString("camefrom") != null) {
                if (!args.getString("camefrom").isEmpty())
                    sourceScreen = args.getString("camefrom", "");
            }

            if (args.getString("cameFromScreen") != null) {
                if (!args.getString("cameFromScreen").isEmpty())
                    cameFromScreen = args.getString("cameFromScreen", "");
            }

            // Only a non-zero value is copied, so a missing argument leaves showLoggedInOnly at 0.
            if (args.getInt("isShowOnlyLoggedInUsers") != 0) {
                showLoggedInOnly = args.getInt("isShowOnlyLoggedInUsers", 0);
            }

            if (args.getString("member_group_id") != null) {
                if (!args.getString("member_group_id").isEmpty()) {
                    memberGroupId = args.getString("member_group_id");
                }
            }

            if (args.get("memberGroupId") != null) {
                groupIds = args.getStringArrayList("memberGroupId");
            }
        }

        ((AppCompatActivity) activity).getSupportActionBar().hide();
        setHasOptionsMenu(true);

        rootView = inflater.inflate(R.layout.fragment_attendee, container, false);
        // setupViews must come after the argument parsing, because it reads title and
        // cameFromScreen to set the toolbar text, the navigation icon and the online label.
        setupViews(rootView);

        if (cameFromScreen.equalsIgnoreCase("MainActivityWithSlidePannel")) {
            // Only when hosted by the side-panel activity: opening the drawer clears the menu,
            // closes any open search view with its toolbar animation, rebuilds the menu and
            // reapplies the theme colour.
            MainActivityWithSidePanel.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                    if (optionsMenu != null) {
                        optionsMenu.clear();
                    }

                    if (searchMenuItem != null) {
                        if (searchMenuItem.isActionViewExpanded()) {
                            animateToolbarReveal(0, false, false);
                        }
                    }

                    if (searchView != null) {
                        if (!searchView.isIconified()) {
                            searchView.setIconified(true);
                        }
                    }
                    setHasOptionsMenu(true);

                    if (cameFromScreen.equalsIgnoreCase("MainActivityWithSlidePannel")) {
                        activity.invalidateOptionsMenu();
                        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
                    }
                }

                @Override
                public void onDrawerClosed(@NonNull View drawerView) {

                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });
        }

        return rootView;
    }

    private void setupViews(View view) {
        attendeeUpdateListener = this;
        // Every filter pref and its _tmp copy is reset, so each new instance starts with no sort,
        // no flags and no custom tags.
        helper.saveEncryptedPref("selected_sort", "");
        helper.saveEncryptedPref("filter_people_viewed", "0");
        helper.saveEncryptedPref("filter_my_connection", "0");
        helper.saveEncryptedPref("filter_my_favourites", "0");
        helper.saveEncryptedPref("filter_active_users", "0");

        helper.saveEncryptedPref("industry_ids", "");
        helper.saveEncryptedPref("attendee_industry_ids", "");
        helper.saveEncryptedPref("designation_ids", "");
        helper.saveEncryptedPref("organisation_ids", "");

        helper.saveEncryptedPref("industry_ids_tmp", "");
        helper.saveEncryptedPref("attendee_industry_ids_tmp", "");
        helper.saveEncryptedPref("designation_ids_tmp", "");
        helper.saveEncryptedPref("organisation_ids_tmp", "");

        helper.saveEncryptedPref("selected_sponsors_custom_tag", "");
        helper.saveEncryptedPref("selected_custom_logo_custom_tag", "");
        helper.saveEncryptedPref("selected_speaker_custom_tag", "");
        helper.saveEncryptedPref("selected_exhibitor_custom_tag", "");
        helper.saveEncryptedPref("selected_custom_people_custom_tag", "");
        helper.saveEncryptedPref("selected_sponsors_custom_tag", "");
        helper.saveEncryptedPref("selected_custom_logo_custom_tag", "");
        helper.saveEncryptedPref("selected_schedule_custom_tag", "");
        helper.saveEncryptedPref("selected_feed_custom_tag", "");

        helper.saveEncryptedPref("selected_sponsors_custom_tag_tmp", "");
        helper.saveEncryptedPref("selected_custom_logo_custom_tag_tmp", "");
        helper.saveEncryptedPref("selected_speaker_custom_tag_tmp", "");
        helper.saveEncryptedPref("selected_exhibitor_custom_tag_tmp", "");
        helper.saveEncryptedPref("selected_custom_people_custom_tag_tmp", "");
        helper.saveEncryptedPref("selected_sponsors_custom_tag_tmp", "");
        helper.saveEncryptedPref("selected_custom_logo_custom_tag_tmp", "");
        helper.saveEncryptedPref("selected_schedule_custom_tag_tmp", "");
        helper.saveEncryptedPref("selected_feed_custom_tag_tmp", "");
        // Both request helpers come from getInstance, so calls cancelled here may also belong to
        // other screens that use the same instances.
        attendeeCache = EventApiManager.getInstance(context);
        attendeeRepository = StateCallApi.getInstance(context);

        toolbar = (Toolbar) view.findViewById(R.id.toolbar);

        toolbarTitle = (TextView) view.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);
        sideBarIcon = (ImageView) view.findViewById(R.id.ivSideBar);

        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);

        // THEME_COLOR must be a string Color.parseColor accepts, such as "#RRGGBB"; any other
        // value throws while the view is being set up.
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(cameFromScreen.equalsIgnoreCase("MainActivityWithSlidePannel") ? R.drawable.ic_hamburger : R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFromScreen.equalsIgnoreCase("MainActivityWithSlidePannel")) {
                    // Direction comes from the default locale, not from the resources. In RTL the
                    // drawer is at Gravity.RIGHT, otherwise at LEFT. Below API 17 the tap does
                    // nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
                } else {
                    activity.onBackPressed();
                }
            }
        });

        sideBarIcon.setOnClickListener(this);
        attendeeRecycler = (RecyclerView) view.findViewById(R.id.rvAttendeeList);
        clearFilterButton = (Button) view.findViewById(R.id.btnClearFilter);
        clearFilterLayout = (LinearLayout) view.findViewById(R.id.linearClearFilter);
        clearFilterLayout.setVisibility(View.GONE);
        noAttendeeLayout = view.findViewById(R.id.linearNoAttendee);
        noSearchResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        onlineAttendeeLayout = view.findViewById(R.id.linearOnlineAttendee);

        showOnlineText = view.findViewById(R.id.tvShowOnlineAttendee);
        showOnlineText.setText("Show Online " + title);
        onlineSwitch = view.findViewById(R.id.switchOnlineAttendee);

        // The online toggle appears only when the IS_SHOW_ONLINE_ATTENDEE_TOGGLE pref is "YES".
        if (helper.getStringPref("IS_SHOW_ONLINE_ATTENDEE_TOGGLE").equalsIgnoreCase("YES")) {
            onlineAttendeeLayout.setVisibility(View.VISIBLE);
        } else {
            onlineAttendeeLayout.setVisibility(View.GONE);
        }

        onlineSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.textLight1), PorterDuff.Mode.SRC_IN);
        onlineSwitch.getThumbDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.textPrimaryDark1), PorterDuff.Mode.SRC_IN);
        // Each toggle resets paging, the online keys and the adapter. On: online-only mode, the
        // menu is rebuilt (and cleared in onCreateOptionsMenu), the switch takes the theme colour,
        // and the first presence page is loaded. Off: normal colours and a reset local query.
        onlineSwitch.setOnCheckedChangeListener((compoundButton, b) -> {
            currentPage = 0;
            needsRefresh = true;
            totalPages = 0;
            endReached = false;
            loadingMore = true;
            lastOnlineKey = "";
            attendeeCache.cancelPendingCalls();
            attendeeRepository.cancel();
            allOnlineKeys = new ArrayList<>();
            if (adapter != null) {
                if (adapter.loaderShown) {
                    adapter.hideLoader();
                }
            }
            adapter = null;
            if (b) {
                onlineOnly = true;
                activity.invalidateOptionsMenu();
                onlineSwitch.getTrackDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                onlineSwitch.getThumbDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                loadOnlineAttendees();
            } else {
                onlineOnly = false;
                activity.invalidateOptionsMenu();
                onlineSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.textLight1), PorterDuff.Mode.SRC_IN);
                onlineSwitch.getThumbDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.textPrimaryDark1), PorterDuff.Mode.SRC_IN);
                queryAttendees(true);
            }
        });

        showOnlineText.setTypeface(typeface);

        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeAttendeeList);
        swipeRefresh.setOnRefreshListener(this);
        int color = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        swipeRefresh.setColorSchemeColors(color);

        progressBar = view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        layoutManager = new WrapContentLinearLayoutManager(context);
        attendeeRecycler.setLayoutManager(layoutManager);

        layoutManager.findFirstVisibleItemPosition();

        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_fast);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_fast);

        // The adapter gets the attendees list itself, so the clear and addAll in the results
        // listener change what it draws without a new adapter.
        adapter = new AttendeeListAdapter5(activity, context, "AttendeeFragment", attendees);
        attendeeRecycler.setAdapter(adapter);

        // The Realm field is opened before queryAttendees needs it, and any transaction still open
        // on this thread is cancelled.
        realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        needsRefresh = true;

        resultsListener = new RealmChangeListener() {
            @Override
            public void onChange(Object o) {
                // The visible list is replaced from the results only when both realmResults.isLoaded()
                // and realmResults.isValid() hold. Otherwise the spinner shows, unless pull-to-refresh
                // already shows its own.
                if (realmResults != null && realmResults.isLoaded() && realmResults.isValid()) {
                    attendees.clear();
                    attendees.addAll(realmResults);
                    if (adapter == null) {
                        adapter = new AttendeeListAdapter5(activity, context, "AttendeeFragment", attendees);
                        attendeeRecycler.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (!swipeRefresh.isRefreshing())
                        progressBar.setVisibility(View.VISIBLE);
                }

                // A server load starts only when no response has arrived since the last reset;
                // otherwise the spinners and footer loader are stopped and, if page 0 is empty, an
                // empty view is chosen.
                if (!dataLoaded && ConnectivityHelper.isNetworkAvailable(context)) {
                    loadAttendees(currentPage, searchQuery, "", selectedSort, filterValues, industryIds, attendeeIndustryIds, designationIds, organisationIds, null, null);
                } else {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (adapter != null) {
                        if (adapter.loaderShown) {
                            adapter.hideLoader();
                        }
                    }
                    // The empty view uses the no-result image with blank text when online, and the
                    // internet error when offline.
                    if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                        if (ConnectivityHelper.isNetworkAvailable(context)) {
                            emptyText.setText("");
                            emptyImage.setImageResource(R.drawable.no_search_result);
                        } else {
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            emptyImage.setImageResource(R.drawable.internet);
                        }
                        attendeeRecycler.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                        noAttendeeLayout.setVisibility(View.GONE);
                    }
                }
            }
        };

        // The first notification of this query finds dataLoaded false, so it requests page 0 from
        // the server.
        queryAttendees(true);

        attendeeRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // While a filter is active, the clear-filter bar slides away on a downward scroll
                // (dy > 0) and slides back on an upward one.
                if (filterActive) {
                    int visibility = clearFilterLayout.getVisibility();

                    if (dy > 0) //check for scroll down
                    {
                        if (visibility == View.VISIBLE) {
                            clearFilterLayout.setVisibility(View.GONE);
                            clearFilterLayout.startAnimation(slideDownAnimation);
                        }
                    } else {
                        if (visibility == View.GONE) {
                            clearFilterLayout.startAnimation(slideUpAnimation);
                            clearFilterLayout.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    clearFilterLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Paging is checked when the scroll state changes, not on every pixel scrolled.
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                if (!endReached) {
                    // With 10 items, the last visible position at 5 and a threshold of 5, 10 <=
                    // 10, so the next page is requested; loadingMore stops a second request until
                    // this one finishes.
                    if (ConnectivityHelper.isNetworkAvailable(context) && !loadingMore && totalItemCount <= (lastVisibleItem + loadMoreThreshold)) {
                        loadingMore = true;
                        helper.ignoreMessage("loadmore_cat", "" + currentPage);
                        if (adapter != null) {
                            if (!adapter.loaderShown) {
                                adapter.showLoader();
                            }
                        }
                        if (onlineOnly) {
                            loadOnlineAttendees();
                        } else {
                            loadAttendees(currentPage, searchQuery, "", selectedSort, filterValues, industryIds, attendeeIndustryIds, designationIds, organisationIds, null, null);
                        }
                    }
                }
            }
        });

        clearFilterLayout.setOnClickListener(this);
        clearFilterButton.setOnClickListener(this);
    }

    /**
     * Reads presence data under USER_ONLINE_STATUS and the ONLINE_STATUS_NODE pref. The online ids
     * then go to loadAttendees as attendeeIds with wantOnlineAttendee "YES". Page 0 builds the
     * query with limitToFirst(20) and sets onlineLimit to 19. Later pages pass lastOnlineKey to startAt before
     * limitToFirst(20).
     */
    private void loadOnlineAttendees() {
        // The presence node is the child of USER_ONLINE_STATUS named by the ONLINE_STATUS_NODE
        // pref.
        onlineStatusRef = FirebaseDatabase.getInstance().getReference().child("USER_ONLINE_STATUS").child(helper.getStringPref(Utility.ONLINE_STATUS_NODE));

        int currentPageTmp = currentPage;

        // The previous page query is detached first, so only one presence query is live at a time.
        if (onlineQuery != null && onlineListener != null) {
            onlineQuery.removeEventListener(onlineListener);
        }

        // Ordering by key lets startAt and limitToFirst page through the keys.
        Query query = onlineStatusRef.orderByKey();

        if (currentPageTmp == 0) {
            onlineQuery = query.limitToFirst(20);
            onlineLimit = 19;
        } else {
            // startAt includes the given key, so each later page begins with the last key of the
            // previous page.
            onlineQuery = query.startAt(lastOnlineKey).limitToFirst(20);
        }

        // The listener is built once and reused for every page. onDestroy hands the same instance
        // to removeEventListener on onlineQuery.
        if (onlineListener == null) {
            onlineListener = new ValueEventListener() {
                @Override
                public void onCancelled(@NonNull DatabaseError error) {

                }

                @Override
                public void onDataChange(@NonNull DataSnapshot snapshot) {

                    // Each child is a user key mapped to a status string; only entries whose value
                    // equals "online" count as online.
                    Map<String, String> onlineUsers = (Map<String, String>) snapshot.getValue();
                    System.out.println("Something with firebase online attendee - " + onlineUsers);
                    List<String> tempList = new RealmList<>();

                    if (onlineUsers != null) {
                        Map<String, String> result;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            result = onlineUsers.entrySet().stream()
                                    .filter(map -> map.getValue().equals("online"))
                                    .collect(Collectors.toMap(Map.Entry::getKey, Map.Entry::getValue));
                        }

                        // Every key goes into allOnlineKeys, but only online keys go into
                        // tempList. The last key added becomes the start of the next page.
                        for (Map.Entry<String, String> stringStringEntry : onlineUsers.entrySet()) {
                            if (stringStringEntry.getValue().equals("online")) {
                                tempList.add(stringStringEntry.getKey());
                            }
                            allOnlineKeys.add(stringStringEntry.getKey());
                        }

                        if (allOnlineKeys.size() > 0)
                            lastOnlineKey = allOnlineKeys.get(allOnlineKeys.size() - 1);

                        helper.saveEncryptedPref(Utility.ONLINE_ATTENDEE_IDS, "");
                        // The online ids are stored in the list's string form, for example "[u1,
                        // u2]".
                        helper.saveEncryptedPref(Utility.ONLINE_ATTENDEE_IDS, tempList + "");
                    } else {
                        // A snapshot with no value means no more presence keys, so paging stops.
                        endReached = true;
                    }

                    if (allOnlineKeys != null) {
                        // On the first page a snapshot of fewer keys than 19 lowers the limit to
                        // the real count.
                        if (allOnlineKeys.size() < onlineLimit && currentPage == 0) {
                            onlineLimit = allOnlineKeys.size();
                        }
                        onlineAttendeeIds.clear();
                        onlineAttendeeIds.addAll(tempList);

                        System.out.println("Something with online realm = " + onlineAttendeeIds);

                        if (onlineAttendeeIds != null) {
                            loadAttendees(currentPage, searchQuery, "", selectedSort, filterValues, industryIds, attendeeIndustryIds, designationIds, organisationIds, onlineAttendeeIds, allOnlineKeys);
                        }
                    }
                }
            };
        }

        // A value listener fires with the current data and again on every change under this page,
        // and each firing requests currentPage from the server again.
        onlineQuery.addValueEventListener(onlineListener);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearClearFilter:
            // Both the bar and its button reset the sort, the flags, the id and tag prefs with
            // their _tmp copies, and the stored attendee filters, then reload from page 0.
            case R.id.btnClearFilter: {
                helper.saveEncryptedPref("selected_sort", "");
                helper.saveEncryptedPref("filter_people_viewed", "0");
                helper.saveEncryptedPref("filter_my_connection", "0");
                helper.saveEncryptedPref("filter_my_favourites", "0");
                helper.saveEncryptedPref("filter_active_users", "0");

                helper.saveEncryptedPref("industry_ids", "");
                helper.saveEncryptedPref("attendee_industry_ids", "");
                helper.saveEncryptedPref("designation_ids", "");
                helper.saveEncryptedPref("organisation_ids", "");

                helper.saveEncryptedPref("industry_ids_tmp", "");
                helper.saveEncryptedPref("attendee_industry_ids_tmp", "");
                helper.saveEncryptedPref("designation_ids_tmp", "");
                helper.saveEncryptedPref("organisation_ids_tmp", "");

                helper.saveEncryptedPref("selected_sponsors_custom_tag", "");
                helper.saveEncryptedPref("selected_custom_logo_custom_tag", "");
                helper.saveEncryptedPref("selected_speaker_custom_tag", "");
                helper.saveEncryptedPref("selected_exhibitor_custom_tag", "");
                helper.saveEncryptedPref("selected_custom_people_custom_tag", "");
                helper.saveEncryptedPref("selected_sponsors_custom_tag", "");
                helper.saveEncryptedPref("selected_custom_logo_custom_tag", "");
                helper.saveEncryptedPref("selected_schedule_custom_tag", "");
                helper.saveEncryptedPref("selected_feed_custom_tag", "");

                helper.saveEncryptedPref("selected_sponsors_custom_tag_tmp", "");
                helper.saveEncryptedPref("selected_custom_logo_custom_tag_tmp", "");
                helper.saveEncryptedPref("selected_speaker_custom_tag_tmp", "");
                helper.saveEncryptedPref("selected_exhibitor_custom_tag_tmp", "");
                helper.saveEncryptedPref("selected_custom_people_custom_tag_tmp", "");
                helper.saveEncryptedPref("selected_sponsors_custom_tag_tmp", "");
                helper.saveEncryptedPref("selected_custom_logo_custom_tag_tmp", "");
                helper.saveEncryptedPref("selected_schedule_custom_tag_tmp", "");
                helper.saveEncryptedPref("selected_feed_custom_tag_tmp", "");
                filterStore.deleteFilterData("ATTENDEE");
                filterActive = false;
                currentPage = 0;
                endReached = false;

                attendeeCache.cancelPendingCalls();
                attendeeRepository.cancel();
                adapter = null;
                searchQuery = "";
                filterValues = "";
                selectedSort = "";

                clearFilterLayout.setVisibility(View.GONE);
                // These two make the next change notification request page 0 and wipe the stored
                // rows when it succeeds.
                dataLoaded = false;
                needsRefresh = true;
                queryAttendees(true);
                break;
            }
            // Same drawer or back behaviour as the toolbar navigation icon.
            case R.id.ivSideBar: {
                if (cameFromScreen.equalsIgnoreCase("MainActivityWithSlidePannel")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
                } else {
                    activity.onBackPressed();
                }
                break;
            }
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        optionsMenu = menu;
        inflater.inflate(R.menu.menu_attendee, menu);

        // The search item and its SearchView are kept so loadAttendees and onRefresh can check
        // whether the search is open.
        searchMenuItem = menu.findItem(R.id.search_attendee);
        searchView = (SearchView) searchMenuItem.getActionView();

        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(context.getResources().getString(R.string.search) + " " + title + "...");
        // The text field inside the SearchView is found by the search_src_text id so its colours
        // and size can be set.
        SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) searchView.findViewById(com.torritra.bdaito.R.id.search_src_text);
        searchText.setTextColor(context.getResources().getColor(R.color.textPrimaryDark));
        searchText.setHintTextColor(context.getResources().getColor(R.color.textLight1));
        searchText.setTextSize(17);

        // hide the other menu items and animate the toolbar while the search view is open
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                setMenuItemsVisible(menu, searchMenuItem, false);
                try {
                    animateToolbarReveal(1, true, true);

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // Collapsing restores the other items and the theme-coloured toolbar.
                if (searchMenuItem.isActionViewExpanded()) {
                    setMenuItemsVisible(menu, searchMenuItem, true);
                    try {
                        animateToolbarReveal(1, false, false);

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }
        });

        // In online-only mode the menu is cleared after inflating, so search and filter are
        // unavailable.
        if (onlineOnly) {
            optionsMenu.clear();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int iId = item.getItemId();
        if (iId == R.id.filter_attendee) {
            Intent intent = new Intent(context, AttendeeFilterActivity.class);
            // The filter fields are copied into an ArrayList, which can be passed as a
            // Serializable extra; the List field cannot be passed as it is.
            ArrayList<FilterField> tmpFields = new ArrayList<>();
            tmpFields.addAll(filterFields);
            intent.putExtra("filters", tmpFields);
            if (memberGroupId != null && !memberGroupId.equals("")) {
                intent.putExtra("attendee_member_grp_id", memberGroupId);
            }
            // The filter screen reports back through filterActivityListener, which calls
            // setFilterApplied.
            startActivity(intent);
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Returning false leaves submit to the SearchView default; searching already happens on
        // every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Every keystroke cancels pending calls and reruns the local query with the trimmed text.
        // The reset that query does leaves dataLoaded false, so the server is asked for page 0 as
        // well.
        attendeeCache.cancelPendingCalls();
        searchQuery = newText.trim();
        helper.ignoreMessage("search_char", newText.trim());
        if (searchPending) {
            searchPending = false;
        }
        queryAttendees(true);
        return false;
    }

    @Override
    public void onRefresh() {
        // Runs only while the pull-to-refresh spinner is showing. It resets paging, the online
        // keys and the adapter, then reloads through presence or the local query, depending on the
        // mode.
        if (swipeRefresh.isRefreshing()) {
            currentPage = 0;
            needsRefresh = true;
            totalPages = 0;
            endReached = false;
            loadingMore = true;
            onlineLimit = 0;
            attendeeCache.cancelPendingCalls();
            attendeeRepository.cancel();
            allOnlineKeys = new ArrayList<>();
            if (adapter != null) {
                if (adapter.loaderShown) {
                    adapter.hideLoader();
                }
            }
            adapter = null;
            // The toast is placed on the first child of the activity's content view.
            ViewGroup root = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            // The syncing or no-internet toast is shown only while the search view is closed.
            if (searchMenuItem != null && !searchMenuItem.isActionViewExpanded()) {
                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    helper.showToast(root, context.getResources().getString(R.string.syncing) + "");
                } else {
                    helper.showToast(root, context.getResources().getString(R.string.internet_err) + "");
                }
            }

            if (onlineOnly) {
                loadOnlineAttendees();
            } else {
                queryAttendees(true);
            }
        }
    }

    @Override
    public void onPause() {
        // Listeners are removed while paused. resultsListener is attached again only by
        // queryAttendees or by a successful response that carries attendees.
        if (realm != null) {
            if (!realm.isClosed()) {
                if (realmResults != null)
                    realmResults.removeAllChangeListeners();
            }
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        filterActivityListener = null;
        // The presence listener is removed only when the FIREBASE_KEY pref is not empty.
        if (!helper.getStringPref(Utility.FIREBASE_KEY).isEmpty()) {
            if (onlineQuery != null) {
                if (onlineListener != null) {
                    onlineQuery.removeEventListener(onlineListener);
                }
            }
        }
    }
}
