/*
 * Shows the user's bookmarked attendees, speakers, exhibitors and sponsors for the current event
 * and organiser, as stored in a local Realm database. When online, onCreateView and
 * swipe-to-refresh call loadBookmarks. It fetches the "bookmark_list" state from the API, upserts
 * the four lists into Realm in one transaction, then calls refreshList; offline, refreshList reads
 * the stored favourites directly. refreshList fills four field lists, puts them in sectionMap for
 * FavouritesAdapter2, and switches between the list and an empty-state layout. Bookmark changes
 * made elsewhere reach onBookmarkUpdated through the static activeListener, which is set in
 * onCreateView and cleared in onDestroyView.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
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
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.FavouritesAdapter2;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.listener.ActionListener;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Attendee;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.Sponsor;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Acts as its own ActionListener, which onCreateView also hands to the adapter, and as the
 * BookmarkListener published through activeListener.
 */
public class FavouritesFragment extends Fragment implements ActionListener, BookmarkListener {

    private RecyclerView recyclerView;
    private FavouritesAdapter2 adapter;
    private LinearLayout noResultLayout;
    private TextView emptyText;
    private ImageView emptyImage;
    /**
     * refreshList clears and refills these four list objects in place rather than reassigning
     * them, so the same instances are put into sectionMap on every refresh and onBookmarkUpdated
     * edits the items the adapter was given.
     */
    private List<Speaker> speakers = new ArrayList<>();
    /**
     * Starts true and is reset to true only at the start of a successful fetch; refreshList sets
     * it false when any section receives results, and it then decides whether the empty-state
     * layout is shown.
     */
    private boolean isEmpty = true;
    /**
     * Holds the four section lists under the keys "attendee", "speaker", "exhibitor" and
     * "sponsor"; this map is the adapter's data source.
     */
    Map<String, Object> sectionMap = new HashMap<>();
    private List<Attendee> attendees = new ArrayList<>();
    private List<Exhibitor> exhibitors = new ArrayList<>();
    private List<Sponsor> sponsors = new ArrayList<>();
    private SwipeRefreshLayout swipeRefresh;
    private boolean dataLoaded;
    /**
     * Obtained lazily from Realm.getDefaultInstance() by whichever method first needs it, then
     * reused for all later reads and writes.
     */
    private Realm realm;
    private Activity activity;
    private Context context;
    private StateCallApi apiClient;
    private GeneralHelper helper;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private WrapContentLinearLayoutManager layoutManager;
    private ProgressBar progressBar;
    private String title = "";
    private Typeface typeface;
    private int themeColor;
    private RelativeLayout speakerRootLayout;
    /**
     * Set to this fragment in onCreateView and passed to FavouritesAdapter2 when the adapter is
     * first created.
     */
    private ActionListener adapterListener;

    /**
     * Stores scheduleId under "section_type_id" and sessionId under "section_id". onCreateView
     * reads all four values back, but only title is used, for the toolbar text and action bar
     * title.
     */
    public static FavouritesFragment newInstance(String title, String cameFrom, int scheduleId, int sessionId) {
        FavouritesFragment fragment = new FavouritesFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", scheduleId);
        args.putInt("section_id", sessionId);
        args.putString("camefrom", cameFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Static handle to the fragment whose view currently exists; it is assigned in onCreateView
     * and set to null in onDestroyView, so it is null whenever no favourites view is alive.
     */
    public static BookmarkListener activeListener;
    /**
     * Updates the bookmark state of one cached item and redraws one adapter row. type is matched
     * case-insensitively against "SPEAKER", "ATTENDEE", "EXHIBITOR" and "SPONSER"; any other value
     * does nothing. Only the first item whose id matches is changed. Speaker ids are compared as
     * numbers after Integer.parseInt(id.trim()), which throws NumberFormatException for a
     * non-numeric id. The other types are compared as trimmed strings. The row notified is fixed
     * per type: attendee 0, speaker 1, exhibitor 2, sponsor 3. It is notified even when no id
     * matched, but only if that list is non-empty.
     */
    @Override
    public void onBookmarkUpdated(String type, String screeToUpdate, int position, @NonNull String id, String status) {
        helper.ignoreMessage("bookmark_update","User type = " + type + " screen to update = " + screeToUpdate + " Position = " + position +" id = "+ id+" sta = "+status);
        if (type.equalsIgnoreCase("SPEAKER")) {
            if (speakers != null && speakers.size() > 0) {
                for (int k = 0; k < speakers.size(); k++) {
                    if (speakers.get(k) != null && speakers.get(k).getId() != null) {
                        if (speakers.get(k).getId() == Integer.parseInt(id.trim())) {
                            if(realm == null){
                                realm = Realm.getDefaultInstance();
                            }
                            // Realm throws if beginTransaction is called while a transaction is
                            // already open, so any pending one is cancelled first; its uncommitted
                            // changes are discarded.
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            RealmQuery<Speaker> realmQuery = realm.where(Speaker.class);
                            realmQuery.equalTo("id", speakers.get(k).getId());
                            // The query result is only checked for presence; the isFav change is
                            // applied to the list element itself, which must be changed inside the
                            // write transaction when it is a managed Realm object.
                            Speaker speaker = realmQuery.findFirst();
                            if (speaker != null) {
                                if (speakers.get(k).isValid()) {
                                    speakers.get(k).setIsFav(status);
                                }
                            }
                            realm.commitTransaction();
                            break;
                        }
                    }
                }

                // If the adapter has not been created yet, the stored value is still updated and
                // only the redraw is skipped.
                if(adapter == null){
                    return;
                }
                adapter.notifyItemChanged(1);
            }
        } else if (type.equalsIgnoreCase("ATTENDEE")) {
            if (attendees != null && attendees.size() > 0) {
                for (int k = 0; k < attendees.size(); k++) {
                    if (attendees.get(k) != null && attendees.get(k).getId() != null) {
                        // Attendee ids are strings, so both sides are trimmed; for example, " 42"
                        // matches an id of "42 ".
                        if (attendees.get(k).getId().trim().equals(id.trim())) {
                            if(realm == null){
                                realm = Realm.getDefaultInstance();
                            }
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            RealmQuery<Attendee> realmQuery = realm.where(Attendee.class);
                            realmQuery.equalTo("id", attendees.get(k).getId());
                            Attendee attendee = realmQuery.findFirst();
                            if (attendee != null) {
                                if (attendees.get(k).isValid()) {
                                    attendees.get(k).setIsFav(status);
                                }
                            }
                            realm.commitTransaction();
                            break;
                        }
                    }
                }
                if(adapter == null){
                    return;
                }
                adapter.notifyItemChanged(0);
            }
        } else if (type.equalsIgnoreCase("EXHIBITOR")) {
            if (exhibitors != null && exhibitors.size() > 0) {
                for (int k = 0; k < exhibitors.size(); k++) {
                    if (exhibitors.get(k) != null && exhibitors.get(k).getId() != null) {
                        // Exhibitor and sponsor ids are converted with toString() before
                        // comparison, so the incoming id must be in the same decimal form, with no
                        // leading zeros.
                        if (exhibitors.get(k).getId().toString().trim().equals(id.trim())) {
                            if(realm == null){
                                realm = Realm.getDefaultInstance();
                            }
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            RealmQuery<Exhibitor> realmQuery = realm.where(Exhibitor.class);
                            realmQuery.equalTo("id", exhibitors.get(k).getId());
                            Exhibitor exhibitor = realmQuery.findFirst();
                            if (exhibitor != null) {
                                if (exhibitors.get(k).isValid()) {
                                    exhibitors.get(k).setIsFav(status);
                                }
                            }
                            realm.commitTransaction();
                            break;
                        }
                    }
                }

                if(adapter == null){
                    return;
                }
                adapter.notifyItemChanged(2);
            }
        } else if (type.equalsIgnoreCase("SPONSER")) {
            if (sponsors != null && sponsors.size() > 0) {
                for (int k = 0; k < sponsors.size(); k++) {
                    if (sponsors.get(k) != null && sponsors.get(k).getId() != null) {
                        if (sponsors.get(k).getId().toString().trim().equals(id.trim())) {
                            if(realm == null){
                                realm = Realm.getDefaultInstance();
                            }
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            RealmQuery<Sponsor> realmQuery = realm.where(Sponsor.class);
                            realmQuery.equalTo("id", sponsors.get(k).getId());
                            Sponsor sponsor = realmQuery.findFirst();
                            if (sponsor != null) {
                                if (sponsors.get(k).isValid()) {
                                    sponsors.get(k).setIsFav(status);
                                }
                            }
                            realm.commitTransaction();
                            break;
                        }
                    }
                }
                if(adapter == null){
                    return;
                }
                adapter.notifyItemChanged(3);
            }
        }
    }

    /**
     * ActionListener callback; it hides the loading spinner only if it is still showing.
     */
    @Override
    public void hideProgress() {
        if (progressBar.getVisibility() == View.VISIBLE) {
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Fetches bookmarks from the server when a network is available; otherwise it shows the
     * internet-error state without touching Realm. Any text left by an earlier error is cleared
     * first.
     */
    public void loadBookmarks() {

        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(context)) {
            emptyImage.setImageResource(R.drawable.no_favorites);
            // When the pull-to-refresh spinner is already active, the separate progress bar is not
            // shown as well.
            if (!swipeRefresh.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);

            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            apiClient.fetchState("bookmark_list", bodyParameterClass, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                    // isEmpty is reset here so that refreshList can recompute it from the newly
                    // stored data.
                    isEmpty = true;
                    dataLoaded = true;
                    noResultLayout.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);
                    if (response != null) {
                        // The status is compared as the string "200". A response whose data is
                        // null leaves the screen in the empty state with no error message, while
                        // any other status is first passed to handleErrorResponse.
                        if (response.getStatus().equalsIgnoreCase("200")) {
                            if (response.getData()!=null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data data = response.getData();
                                if(realm == null){
                                    realm = Realm.getDefaultInstance();
                                }
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                // All four lists are written in a single transaction.
                                // insertOrUpdate replaces stored records that share a primary key
                                // and adds new ones; records missing from the response are left as
                                // they were, and nothing is deleted here.
                                realm.beginTransaction();
                                if(data.getAttendees()!= null && data.getAttendees().size() > 0)
                                    realm.insertOrUpdate(data.getAttendees());
                                if(data.getSpeakers()!= null && data.getSpeakers().size() > 0)
                                    realm.insertOrUpdate(data.getSpeakers());
                                if(data.getExhibitors()!= null && data.getExhibitors().size() > 0)
                                    realm.insertOrUpdate(data.getExhibitors());
                                if(data.getSponsors()!= null && data.getSponsors().size() > 0)
                                    realm.insertOrUpdate(data.getSponsors());
                                realm.commitTransaction();
                                // The screen is rebuilt from Realm rather than from the response,
                                // so the filters in refreshList decide what appears; the early
                                // return skips the empty-state code below.
                                refreshList();
                                return;
                            }
                        }else {
                            helper.handleErrorResponse(activity,context,""+response.getStatus(),""+response.getMessage());
                        }
                    }
                    // Reached when the response is null, the status is not "200", or the data is
                    // null.
                    recyclerView.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.VISIBLE);
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                }

                @Override
                public void onError(String message) {
                    dataLoaded = true;
                    recyclerView.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    noResultLayout.setVisibility(View.VISIBLE);
                }
            });
        } else {
            // No network: the empty state switches to the internet-error text and image, and no
            // request is made.
            emptyText.setText(activity.getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            recyclerView.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Creates the API client and helper and looks up every view. It must run before loadBookmarks
     * or refreshList, which use these fields, and it needs the context and activity fields to be
     * set already.
     */
    public void bindViews(View view) {
        apiClient = StateCallApi.getInstance(context);
        helper = new GeneralHelper(activity);

        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyText = view.findViewById(R.id.txtEmpty);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        emptyText.setText("");
        emptyImage.setImageResource(R.drawable.no_favorites);
        emptyText.setText("");
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);

        speakerRootLayout = view.findViewById(R.id.relSpeakerFragment);
        progressBar = view.findViewById(R.id.progressBar);
        // The theme colour preference is parsed with Color.parseColor, which throws
        // IllegalArgumentException if the stored string is not a valid colour; the same value
        // tints the swipe spinner below.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        recyclerView = view.findViewById(R.id.recycleSpeakers);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        swipeRefresh.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));

    }

    /**
     * Rebuilds the four sections from Realm and chooses between the list and the empty state. Each
     * query keeps only records for the stored event id and organiser id with isFav "YES" and
     * is_deactive 0, and returns at most four of them. Note that the attendee organiser field is
     * named "organiser_id" while the other three types use "organiserId".
     */
    public void refreshList() {
        noResultLayout.setVisibility(View.GONE);
        recyclerView.setVisibility(View.VISIBLE);
        if(realm == null){
            realm = Realm.getDefaultInstance();
        }
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();
        RealmQuery<Attendee> attendeeRealmQuery =  realm.where(Attendee.class);
        attendeeRealmQuery.equalTo("event_id",helper.getStringPref(Utility.KEY_EVENT_ID));
        attendeeRealmQuery.equalTo("organiser_id",helper.getStringPref(Utility.KEY_ORGANISER_ID));
        attendeeRealmQuery.equalTo("isFav","YES");
        attendeeRealmQuery.equalTo("is_deactive",0);
        // Attendees are sorted by id with the highest first. Speakers, exhibitors and sponsors are
        // sorted by position ascending, so with six favourite speakers at positions 1 to 6, only
        // positions 1 to 4 are shown.
        attendeeRealmQuery.sort("id", Sort.DESCENDING);
        attendeeRealmQuery.limit(4);
        RealmResults<Attendee> attendeeRealmResults = attendeeRealmQuery.findAll();

        RealmQuery<Speaker> speakerRealmQuery =  realm.where(Speaker.class);
        speakerRealmQuery.equalTo("event_id",helper.getStringPref(Utility.KEY_EVENT_ID));
        speakerRealmQuery.equalTo("organiserId",helper.getStringPref(Utility.KEY_ORGANISER_ID));
        speakerRealmQuery.equalTo("isFav","YES");
        speakerRealmQuery.equalTo("is_deactive",0);
        speakerRealmQuery.sort("position", Sort.ASCENDING);
        speakerRealmQuery.limit(4);

        RealmResults<Speaker> speakerRealmResults = speakerRealmQuery.findAll();


        RealmQuery<Exhibitor> realmQueryExhibitor =  realm.where(Exhibitor.class);
        realmQueryExhibitor.equalTo("event_id",helper.getStringPref(Utility.KEY_EVENT_ID));
        realmQueryExhibitor.equalTo("organiserId",helper.getStringPref(Utility.KEY_ORGANISER_ID));
        realmQueryExhibitor.equalTo("isFav","YES");
        realmQueryExhibitor.sort("position", Sort.ASCENDING);
        realmQueryExhibitor.equalTo("is_deactive",0);
        realmQueryExhibitor.limit(4);
        RealmResults<Exhibitor> exhibitorRealmResults = realmQueryExhibitor.findAll();


        RealmQuery<Sponsor> realmQuerySponsor =  realm.where(Sponsor.class);
        realmQuerySponsor.equalTo("event_id",helper.getStringPref(Utility.KEY_EVENT_ID));
        realmQuerySponsor.equalTo("organiserId",helper.getStringPref(Utility.KEY_ORGANISER_ID));
        realmQuerySponsor.equalTo("isFav","YES");
        realmQuerySponsor.equalTo("is_deactive",0);
        realmQuerySponsor.sort("position", Sort.ASCENDING);
        realmQuerySponsor.limit(4);
        RealmResults<Sponsor> sponsorRealmResults = realmQuerySponsor.findAll();

        realm.commitTransaction();
        // The map is emptied and then refilled below with the same four keys, so after every call
        // it holds exactly those keys, each possibly pointing at an empty list.
        sectionMap.clear();

        // A non-empty result replaces the section's contents and marks the screen as non-empty. If
        // the result is non-empty but fails the isValid() or isLoaded() checks, the previous contents stay in
        // place.
        if (attendeeRealmResults != null && attendeeRealmResults.isValid() && attendeeRealmResults.isLoaded() && attendeeRealmResults.size() > 0) {
            attendees.clear();
            isEmpty = false;
            attendees.addAll(attendeeRealmResults);
        } else if (attendeeRealmResults == null || attendeeRealmResults.size() == 0) {
            attendees.clear();
        }
        sectionMap.put("attendee", attendees);

        if (speakerRealmResults != null && speakerRealmResults.isValid() && speakerRealmResults.isLoaded() && speakerRealmResults.size() > 0) {
            speakers.clear();
            isEmpty = false;
            speakers.addAll(speakerRealmResults);
        } else if (speakerRealmResults == null || speakerRealmResults.size() == 0) {
            speakers.clear();
        }
        sectionMap.put("speaker", speakers);

        if (exhibitorRealmResults != null && exhibitorRealmResults.isValid() && exhibitorRealmResults.isLoaded() && exhibitorRealmResults.size() > 0) {
            exhibitors.clear();
            isEmpty = false;
            exhibitors.addAll(exhibitorRealmResults);
        } else if (exhibitorRealmResults == null || exhibitorRealmResults.size() == 0) {
            exhibitors.clear();
        }
        sectionMap.put("exhibitor", exhibitors);

        if (sponsorRealmResults != null && sponsorRealmResults.isValid() && sponsorRealmResults.isLoaded() && sponsorRealmResults.size() > 0) {
            sponsors.clear();
            isEmpty = false;
            sponsors.addAll(sponsorRealmResults);
        } else if (sponsorRealmResults == null || sponsorRealmResults.size() == 0) {
            sponsors.clear();
        }
        sectionMap.put("sponsor", sponsors);

        // The adapter is created once, around sectionMap. Later calls reattach it if the
        // RecyclerView no longer holds it, then notify a full data change because section contents
        // may have changed in any way.
        if (adapter == null) {
            adapter = new FavouritesAdapter2(activity, context, sectionMap, adapterListener);
            recyclerView.setAdapter(adapter);
        } else {
            if (recyclerView.getAdapter() != adapter) {
                recyclerView.setAdapter(adapter);
            }
            adapter.notifyDataSetChanged();
        }
        progressBar.setVisibility(View.GONE);
        if (swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);

        // isEmpty is not reset in this method, so on calls that do not follow a successful fetch
        // it keeps its earlier value; the network check only chooses which empty message to show.
        if (isEmpty) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                emptyText.setText("");
                emptyImage.setImageResource(R.drawable.no_favorites);
            } else {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                emptyImage.setImageResource(R.drawable.internet);
            }
            noResultLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noResultLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * context, activity and both listener fields are set before bindViews, because bindViews
     * builds the helper and API client from them.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;
        view = inflater.inflate(R.layout.fragment_favourites, container, false);
        context = getContext();
        activity = getActivity();
        adapterListener = this;
        activeListener = this;
        Bundle bundle = getArguments();
        if (bundle != null) {
            title = bundle.getString("title", "");
            int sectionId = bundle.getInt("section_type_id", -1);
            int resourceId = bundle.getInt("section_id", -1);
            String cameFrom = bundle.getString("camefrom", "");
        }
        bindViews(view);
        // Theme colour and font are read only after bindViews has created the helper.
        themeColor = Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR));
        typeface = helper.loadFont(Utility.KEY_FONT);

        toolbar.setBackgroundColor(themeColor);
        // Inside the side-panel activity, the fragment installs its own toolbar with a hamburger
        // icon that toggles the navigation drawer. Any other host is cast to AppCompatActivity,
        // which throws ClassCastException for a different activity type, and gets a back arrow
        // instead.
        if (activity instanceof MainActivityWithSidePanel) {
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(themeColor));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
            // The title is set both on the action bar and on the custom toolbar TextView, which
            // also receives the theme font.
            toolbarTitle.setText(title);
            toolbarTitle.setTypeface(typeface);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // On API levels below 17 the hamburger does nothing, because the locale layout
                    // direction check is only available from that level.
                    int currentApiVersion = Build.VERSION.SDK_INT;
                    if (currentApiVersion >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // For right-to-left locales the drawer is attached to the right edge, so
                        // the toggle opens or closes the right drawer; otherwise it uses the left
                        // drawer.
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
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(themeColor));
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
            toolbarTitle.setText(title);
            toolbarTitle.setTypeface(typeface);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            // In the non-drawer host, navigation simply delegates to the activity's back handling.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.onBackPressed();
                }
            });

        }
        // From API 21, the status bar is coloured with the theme colour and the layout is allowed
        // to extend under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(themeColor);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // The first display fetches from the server when online. Offline, the progress bar is
        // shown and refreshList hides it again once the cached favourites are loaded.
        if (NetworkUtils.isNetworkAvailable(context)) {
            loadBookmarks();
        }else {
            progressBar.setVisibility(View.VISIBLE);
            refreshList();
        }

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The first child of the activity's content view is used as the parent for the
                // toast messages below; this assumes that child is a ViewGroup.
                View rootView = activity.findViewById(android.R.id.content);
                ViewGroup viewGroup = (ViewGroup) rootView;
                View childView = viewGroup.getChildAt(0);
                viewGroup = (ViewGroup) childView;
                // Swipe-to-refresh follows the same rule as the first load: fetch when online,
                // otherwise redraw from Realm after showing the internet-error toast.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    helper.showToast(viewGroup, ""+context.getResources().getString(R.string.syncing));
                    loadBookmarks();
                } else {
                    helper.showToast(viewGroup,context.getResources().getString(R.string.internet_err));
                    refreshList();
                }
            }
        });

        return view;
    }

    /**
     * Clears the static reference set in onCreateView, so activeListener no longer points at a
     * fragment whose views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        activeListener = null;
    }
}
