/*
 * Shows the notes for the current event in a paged, swipe-refreshable list that is backed by a
 * local Realm cache. onCreateView reads the arguments, stores this instance in the static listener
 * fields and calls initViews. initViews either requests page 0 through fetchNotes when online or
 * falls back to refreshNotes, which reads cached rows for the stored event and organiser ids.
 * fetchNotes writes each non-empty server page into Realm, appends it to the shared notes list
 * shown by NoteListAdapter, and moves currentPage and isLastPage on from the reported total page
 * count. onNoteUpdated and onNoteAdded change or delete cached rows when a note is edited or
 * created, then rebuild or patch the list.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.NoteListAdapter;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.interfaces.AgendaActionListener;
import com.torritra.listener.NoteAddListener;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.NotesList;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements both listener interfaces so that other code can reach the live fragment through the
 * static fields assigned in onCreateView.
 */
public class NotesFragment extends androidx.fragment.app.Fragment implements AgendaActionListener, NoteAddListener {
    /**
     * Both fields are set to the most recently created view in onCreateView. noteChangeListener is
     * also passed to every NoteListAdapter built here, so adapter-side edits come back to
     * onNoteUpdated.
     */
    public static AgendaActionListener noteChangeListener;
    public static NoteAddListener noteAddListener;
    private LinearLayout noSearchResultLayout;
    private SwipeRefreshLayout swipeRefresh;
    private ProgressBar progressBar;
    private TextView emptyText;
    private TextView newNoteRefreshText;
    private RecyclerView notesRecyclerView;
    private NoteListAdapter notesAdapter;
    private TextView toolbarTitle;
    private Toolbar toolbar;
    private ImageView emptyImage;

    /**
     * currentPage is the next page to request and starts at 0. With visibleThreshold 1, load-more
     * fires once the last visible position is within one item of the end: for 10 items, position 9
     * gives 10 <= 9 + 1.
     */
    private int visibleThreshold = 1, currentPage = 0, totalItemCount;

    /**
     * isLoadingMore keeps the scroll listener from starting overlapping page requests. isLastPage
     * stops paging once the server's page count is reached. isDataLoaded and isRefreshRequested
     * are only ever assigned in this class.
     */
    private boolean isLoadingMore, isLastPage = false,
            isDataLoaded, isRefreshRequested;

    private WrapContentLinearLayoutManager layoutManager;
    /**
     * The one list instance shared with the adapter. It is cleared and refilled in place rather
     * than replaced, so notifyDataSetChanged on the existing adapter sees the new contents.
     */
    private List<NotesList> notes = new ArrayList<>();
    private Context context;
    private Activity activity;
    private String title = "";
    private LinearLayout addNoteLayout;
    private GeneralHelper generalHelper;
    private String cameFrom = "";

    /**
     * Page count last reported by the server. 0 means paging is finished, and -1 keeps paging
     * open-ended; see the check after each successful page.
     */
    private int totalPages = 0;
    private Realm realm;
    private StateCallApi apiHelper;
    /**
     * Last query result built by refreshNotes, kept so onPause can detach any change listeners
     * from it.
     */
    private RealmResults<NotesList> cachedNotes;

    /**
     * Rebuilds the list from the Realm cache instead of the network. With isSwipeRefreshed true it
     * first resets paging, sets isLoadingMore so scrolling cannot start a page request, cancels
     * any in-flight call and shows the list. It then fills notes from the filtered cache and
     * creates or notifies the adapter, clears the spinners and the loader row, and decides the
     * empty state.
     */
    private void refreshNotes(boolean isSwipeRefreshed) {
        if (isSwipeRefreshed) {
            currentPage = 0;
            totalPages = 0;
            isLastPage = false;
            isLoadingMore = true;
            apiHelper.cancel();
            notesRecyclerView.setVisibility(View.VISIBLE);
            noSearchResultLayout.setVisibility(View.GONE);
        }


        // Only rows for the stored event and organiser ids with isDeactive 0 are loaded, ordered
        // by id descending.
        RealmQuery<NotesList> query = realm.where(NotesList.class);
        query.equalTo("eventId", generalHelper.getStringPref(Utility.EVENT_ID));
        query.equalTo("isDeactive", 0);
        query.equalTo("organiserId", generalHelper.getStringPref(Utility.ORGANISER_ID));
        query.sort("id", Sort.DESCENDING);

        cachedNotes = query.findAll();

        // findAll is synchronous, so the result is normally loaded. The isValid check skips the
        // copy when the Realm behind the result is no longer usable.
        if (cachedNotes != null && cachedNotes.isLoaded() && cachedNotes.isValid()) {
            notes.clear();
            notes.addAll(cachedNotes);
            if (notesAdapter == null) {
                notesAdapter = new NoteListAdapter(activity, context, notesRecyclerView, noteChangeListener, notes, layoutManager);
                notesRecyclerView.setAdapter(notesAdapter);
            } else {
                notesAdapter.notifyDataSetChanged();
            }

            progressBar.setVisibility(View.GONE);
        }

        // Hidden again outside the cache branch, so the progress bar also goes away when the cache
        // result was unusable.
        progressBar.setVisibility(View.GONE);
        swipeRefresh.setRefreshing(false);
        if (notesAdapter != null && notesAdapter.isLoading) {
            notesAdapter.removeLoader();
        }

        // An empty list only shows the empty layout when currentPage is 0, which is always the
        // case after a swipe reset. On any later page the code falls through and hides the empty
        // layout instead. Offline, the empty layout shows the internet error text and image rather
        // than the no-notes image.
        if (currentPage == 0) {
            if (notesAdapter == null || notesAdapter.getItemCount() <= 0) {
                notesRecyclerView.setVisibility(View.GONE);
                if (ConnectivityHelper.isConnected(context)) {
                    emptyText.setText("");
                    emptyImage.setImageResource(R.drawable.no_notes_found);
                } else {
                    emptyText.setText(activity.getResources().getString(R.string.internet_err));
                    emptyImage.setImageResource(R.drawable.internet);
                }
                noSearchResultLayout.setVisibility(View.VISIBLE);
                return;
            }
        }
        emptyText.setText("");
        noSearchResultLayout.setVisibility(View.GONE);

    }

    /**
     * Stores the four values in the arguments bundle under the keys that onCreateView reads back.
     * When a key is absent, onCreateView uses "" for the strings and -1 for the two ints.
     */
    public static NotesFragment newInstance(String cameFrom, String title, int sectionTypeId, int sectionId) {
        NotesFragment headerTabSingleFragment = new NotesFragment();
        Bundle arg = new Bundle();

        arg.putString("title", title);
        arg.putString("cameFrom", cameFrom);
        arg.putInt("section_type_id", sectionTypeId);
        arg.putInt("section_id", sectionId);
        headerTabSingleFragment.setArguments(arg);

        return headerTabSingleFragment;
    }

    /**
     * Requests one page of note_list_v2, or handles the offline case without a request. The
     * callback captures page, so a page 0 answer clears notes before appending while later pages
     * only append. location is used only in the logged call_from text, for example "load more Page
     * = 2".
     */
    private void fetchNotes(int page, String location) {
        generalHelper.ignoreMessage("call_from", location + " Page = " + page);

        noSearchResultLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (ConnectivityHelper.isConnected(context)) {
            // Only the first page uses the central progress bar, and not while the swipe indicator
            // is already spinning. Later pages rely on the loader row that the scroll listener
            // adds to the adapter.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_notes_found);
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }

            // current_page is sent as text, so page 2 becomes "2". isPaginate is always "1", and
            // target comes from the stored TARGET_ID preference.
            final BodyParameterClass params = new BodyParameterClass(generalHelper);
            params.current_page = "" + page;
            params.isPaginate = "1";
            params.target = generalHelper.getStringPref(Utility.TARGET_ID);
            apiHelper.fetchState("note_list_v2", params, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse response) {
                    isDataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    notesRecyclerView.setVisibility(View.VISIBLE);
                    // The list is cleared when the answer arrives rather than before the request,
                    // so old rows stay visible while page 0 loads.
                    if (page == 0 && notes != null) {
                        notes.clear();
                    }
                    if (notesAdapter != null && notesAdapter.isLoading) {
                        notesAdapter.removeLoader();
                    }
                    swipeRefresh.setRefreshing(false);

                    if (response != null) {
                        // The status is compared as the string "200". Any other status goes to
                        // handleErrorResponse and also clears isLoadingMore so scrolling can
                        // retry.
                        if (response.getStatus().equalsIgnoreCase("200")) {

                            if (response.getData() != null) {
                                Data noteListDataModelV2 = response.getData();

                                if (noteListDataModelV2 != null) {


                                    if (noteListDataModelV2.getNotesList() != null && noteListDataModelV2.getNotesList().size() > 0) {

                                        // Realm cannot nest transactions, so any transaction left
                                        // open on this instance is cancelled before a new one
                                        // begins.
                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }
                                        realm.beginTransaction();
                                        // Writes the page into the cache that refreshNotes reads
                                        // when the device is offline or after a note is edited.
                                        realm.insertOrUpdate(noteListDataModelV2.getNotesList());
                                        realm.commitTransaction();

                                        notes.addAll(noteListDataModelV2.getNotesList());

                                        if (notesAdapter == null) {
                                            notesAdapter = new NoteListAdapter(activity, context, notesRecyclerView, noteChangeListener, notes, layoutManager);
                                            notesRecyclerView.setAdapter(notesAdapter);
                                        } else {
                                            notesAdapter.notifyDataSetChanged();
                                        }

                                        // On a 200 answer isLoadingMore is only cleared when a
                                        // non-empty page arrives, so an empty page blocks further
                                        // load-more until a refresh resets it.
                                        isLoadingMore = false;
                                    }

                                    // Paging rule: a reset or unreported count of 0 ends paging,
                                    // -1 keeps it open, and otherwise paging stops when
                                    // currentPage reaches totalPages - 1. For totalPages 3, the
                                    // answers for pages 0 and 1 move currentPage to 1 and then 2,
                                    // and the answer for page 2 sets isLastPage.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    // getTotalPages can be null, and then the earlier count stays
                                    // in place. That count was reset to 0 above only for page 0.
                                    if (noteListDataModelV2.getTotalPages() != null) {
                                        totalPages = noteListDataModelV2.getTotalPages();
                                    }
                                    if (totalPages != 0 && (totalPages == -1 || totalPages - 1 != currentPage)) {
                                        currentPage++;
                                        isLastPage = false;
                                    } else {
                                        isLastPage = true;
                                    }

                                }
                            }
                        } else {
                            generalHelper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                            isLoadingMore = false;
                        }

                        // Visibility depends on the whole accumulated list, not on this page, so
                        // an empty later page keeps earlier rows on screen.
                        if (notes == null || notes.size() == 0) {
                            notesRecyclerView.setVisibility(View.GONE);
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            notesRecyclerView.setVisibility(View.VISIBLE);
                            noSearchResultLayout.setVisibility(View.GONE);
                        }

                    }
                }

                // currentPage is not advanced on failure, and isLoadingMore is cleared, so the
                // next qualifying scroll requests the same page again. Rows already shown are
                // kept.
                @Override
                public void onError(String e) {
                    isLoadingMore = false;
                    isDataLoaded = true;
                    generalHelper.ignoreMessage("Error_note_list", "" + e);
                    progressBar.setVisibility(View.GONE);

                    swipeRefresh.setRefreshing(false);
                    if (notesAdapter != null && notesAdapter.isLoading) {
                        notesAdapter.removeLoader();
                    }

                    if (notes == null || notes.size() == 0) {
                        notesRecyclerView.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        notesRecyclerView.setVisibility(View.VISIBLE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // No request is sent. isLoadingMore is cleared so a later scroll with connectivity can
            // retry. Only page 0 switches to the internet error state; later pages keep the
            // current rows.
            isLoadingMore = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (notesAdapter != null && notesAdapter.isLoading) {
                notesAdapter.removeLoader();
            }
            if (page == 0) {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                notesRecyclerView.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
            }
        }
    }

    /**
     * Must run after context, activity and generalHelper are set, as onCreateView does, because it
     * reads theme and id preferences through generalHelper. Color.parseColor throws
     * IllegalArgumentException if the stored THEME_COLOR text is not a valid color. It also opens
     * the realm field that refreshNotes, fetchNotes and the delete path in onNoteUpdated use, then
     * starts the first load.
     */
    public void initViews(View view) {
        apiHelper = StateCallApi.getInstance(context);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        emptyText = view.findViewById(R.id.txtEmpty);
        newNoteRefreshText = view.findViewById(R.id.tvNewNoteRefresh);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        notesRecyclerView = view.findViewById(R.id.rvNotes);
        progressBar = view.findViewById(R.id.progressBar);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);
        addNoteLayout = view.findViewById(R.id.linNewNote);
        noSearchResultLayout = view.findViewById(R.id.lin_no_search_result_found);


        layoutManager = new WrapContentLinearLayoutManager(context);
        notesRecyclerView.setLayoutManager(layoutManager);
        swipeRefresh.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);
        emptyImage.setImageResource(R.drawable.no_notes_found);
        emptyText.setText("");

        newNoteRefreshText.setVisibility(View.GONE);

        // Opened before the first load below, because both fetchNotes and refreshNotes write to or
        // query this instance.
        realm = Realm.getDefaultInstance();

        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }


        // currentPage is still 0 here, so online this requests page 0. Offline, the list is filled
        // from cache with a full paging reset.
        if (ConnectivityHelper.isConnected(activity)) {
            fetchNotes(currentPage, "swipe_refresh");
        } else {
            refreshNotes(true);
        }


        // The add-note row is shown only when the stored flag equals "1", ignoring case. Any other
        // value hides it.
        if (generalHelper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1")) {
            addNoteLayout.setVisibility(View.VISIBLE);
        } else {
            addNoteLayout.setVisibility(View.GONE);
        }

        // Tapping the banner jumps to the newest note when the list has rows, and then hides the
        // banner either way.
        newNoteRefreshText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (notes.size() > 0) {
                    notesRecyclerView.scrollToPosition(0);
                }
                newNoteRefreshText.setVisibility(View.GONE);
            }
        });

    }

    @Override
    public void onNoteUpdated(int position, String targetId, String noteType, String content) {

        if (position != -1) {
            if (notes != null && notes.size() > 0 && notes.size() > position) {
                NotesList notesList = notes.get(position);

                boolean shouldDo = notesList != null;
                if (noteType != null) {
                    if (shouldDo) {
                        // Integer.parseInt throws NumberFormatException if a SPEAKER update
                        // carries a targetId that is not numeric.
                        if (noteType.equalsIgnoreCase("AGENDA")) {
                            shouldDo = notesList.getAgenda() != null && notesList.getAgenda().getId() != null
                                    && notesList.getAgenda().getId().equalsIgnoreCase(targetId);
                        } else if (noteType.equalsIgnoreCase("SPEAKER")) {
                            shouldDo = notesList.getSpeaker() != null && notesList.getSpeaker().getId() != null
                                    && notesList.getSpeaker().getId() == Integer.parseInt(targetId);
                        } else if (noteType.equalsIgnoreCase("PERSONAL")) {
                            shouldDo = (notesList.getId() != null && notesList.getId().equalsIgnoreCase(targetId));
                        } else {
                            // A non-null type other than the four named values and the empty
                            // string never matches, so such an update changes nothing.
                            shouldDo = (noteType.equalsIgnoreCase("") || noteType.equalsIgnoreCase("ATTENDEE"))
                                    && (notesList.getTarget() != null && notesList.getTarget().getId() != null && notesList.getTarget().getId().equalsIgnoreCase(targetId));
                        }
                    }
                } else {
                    shouldDo = shouldDo && notesList.getTarget() != null && notesList.getTarget().getId() != null && notesList.getTarget().getId().equalsIgnoreCase(targetId);
                }
                if (shouldDo) {
                    if (notes != null && notes.size() > 0) {
                        // Non-empty content overwrites the cached text, and the type when one is
                        // given. The screen is then rebuilt from cache without resetting paging.
                        if (!content.isEmpty()) {
                            // A separate default instance, not the field. Any transaction left
                            // open on it is cancelled before the write.
                            Realm realm = Realm.getDefaultInstance();
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            RealmQuery<NotesList> query = realm.where(NotesList.class);
                            query.equalTo("id", notes.get(position).getId());
                            // This local notes is the managed cached row and hides the field
                            // inside this block. The refreshNotes call below still reads the field
                            // list.
                            NotesList notes = query.findFirst();
                            // The transaction is committed even when no cached row has this id, so
                            // it never stays open. In that case the screen is left as it was.
                            if (notes == null) {
                                realm.commitTransaction();
                            } else {
                                notes.setNotes(content);
                                if (noteType != null) {
                                    notes.setNoteType(noteType);
                                }
                                realm.commitTransaction();

                                refreshNotes(false);
                            }

                        } else if (content.isEmpty()) {
                            if (notes != null && notes.size() > position) {
                                String notesId = notes.get(position).getId();
                                if (notesId != null && !notesId.isEmpty()) {

                                    realm.beginTransaction();
                                    RealmQuery<NotesList> query = realm.where(NotesList.class);
                                    query.equalTo("id", notes.get(position).getId());
                                    NotesList notes1 = query.findFirst();
                                    if (notes1 == null) {
                                        realm.commitTransaction();
                                    } else {
                                        notes1.deleteFromRealm();
                                        realm.commitTransaction();
                                        refreshNotes(false);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Scan path, used when no position is known. It only acts when an adapter exists. Here
            // whitespace-only content also counts as empty because of the trim.
            if (notes != null && notes.size() > 0) {
                for (int i = 0; i < notes.size(); i++) {
                    NotesList notesList = notes.get(i);

                    boolean shouldDo = notesList != null;
                    if (noteType != null) {
                        if (shouldDo) {
                            if (noteType.equalsIgnoreCase("AGENDA")) {
                                shouldDo = notesList.getAgenda() != null && notesList.getAgenda().getId() != null
                                        && notesList.getAgenda().getId().equalsIgnoreCase(targetId);
                            } else if (noteType.equalsIgnoreCase("SPEAKER")) {
                                shouldDo = notesList.getSpeaker() != null && notesList.getSpeaker().getId() != null
                                        && notesList.getSpeaker().getId() == Integer.parseInt(targetId);
                            } else if (noteType.equalsIgnoreCase("PERSONAL")) {
                                shouldDo = (notesList.getId() != null && notesList.getId().equalsIgnoreCase(targetId));
                            } else {
                                shouldDo = (noteType.equalsIgnoreCase("") || noteType.equalsIgnoreCase("ATTENDEE"))
                                        && (notesList.getTarget() != null && notesList.getTarget().getId() != null && notesList.getTarget().getId().equalsIgnoreCase(targetId));
                            }
                        }
                    } else {
                        shouldDo = notesList != null && notesList.getTarget() != null && notesList.getTarget().getId() != null && notesList.getTarget().getId().equalsIgnoreCase(targetId);
                    }
                    if (shouldDo && notesAdapter != null) {
                        if (notes != null && notes.size() > 0) {
                            // Each matching row gets its own write transaction and its own cache
                            // rebuild.
                            if (!content.trim().isEmpty()) {

                                Realm realm = Realm.getDefaultInstance();
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }

                                realm.beginTransaction();

                                NotesList stored = realm.where(NotesList.class).equalTo("id", notes.get(i).getId()).findFirst();
                                if (stored != null) {
                                    stored.setNotes(content);
                                    if (noteType != null) {
                                        stored.setNoteType(noteType);
                                    }
                                }
                                realm.commitTransaction();


                                refreshNotes(false);

                            } else {
                                notes.remove(i);
                                notesAdapter.notifyDataSetChanged();
                            }
                        }


                    }
                }
            }
        }


        // Final state for both paths: an empty list shows the empty layout, with the internet
        // error variant when offline.
        if (notes == null || notes.size() == 0) {
            notesRecyclerView.setVisibility(View.GONE);
            if (ConnectivityHelper.isConnected(context)) {
                emptyText.setText("");
                emptyImage.setImageResource(R.drawable.no_notes_found);
            } else {
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                emptyImage.setImageResource(R.drawable.internet);
            }
            noSearchResultLayout.setVisibility(View.VISIBLE);
        } else {
            emptyText.setText("");
            notesRecyclerView.setVisibility(View.VISIBLE);
            noSearchResultLayout.setVisibility(View.GONE);
        }
    }


    /**
     * Set-up order matters: context and activity first, then arguments, the static listeners,
     * generalHelper, and initViews, which starts the first load. The toolbar, scroll, swipe and
     * add-note handlers are wired after that. The host activity is cast to
     * MainActivityWithSidePanel or AppCompatActivity, so any other host throws ClassCastException.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.activity_notes, container, false);
        context = getContext();
        activity = getActivity();

        Bundle arg = getArguments();
        if (arg != null) {
            cameFrom = arg.getString("cameFrom", "");
            title = arg.getString("title", "");
            int sectionTypeId = arg.getInt("section_type_id", -1);
            int sectionId = arg.getInt("section_id", -1);
        }

        // Assigned before initViews, so adapters built during the first load already receive this
        // instance as their listener.
        noteChangeListener = this;
        noteAddListener = this;

        generalHelper = new GeneralHelper(context);

        initViews(root);

        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        toolbarTitle.setText(title);

        // This cameFrom value selects the side-panel host, with a hamburger icon that toggles the
        // drawer. Any other value gets a back arrow that calls onBackPressed.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
            generalHelper.ignoreMessage("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Below API 17 the navigation icon does nothing when tapped.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // the drawer sits on the right in RTL layouts, on the left otherwise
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
            generalHelper.ignoreMessage("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))));
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);

            // An empty title falls back to R.string.notes_ in the action bar and R.string.notes in
            // toolbarTitle, replacing the text set just after initViews.
            if (title != null && !title.equalsIgnoreCase("")) {
                ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
            } else {
                ((AppCompatActivity) activity).getSupportActionBar().setTitle(context.getResources().getString(R.string.notes_));
            }
            if (title != null && !title.equalsIgnoreCase("")) {
                toolbarTitle.setText(title);
            } else {
                toolbarTitle.setText(context.getResources().getString(R.string.notes));
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.onBackPressed();
                }
            });
        }

        // Checks run only when the scroll state changes, not on every scrolled pixel. Reaching the
        // top hides the new-note banner, and nearing the end requests the next page.
        notesRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int firstCompletelyVisibleItem = layoutManager.findFirstCompletelyVisibleItemPosition();
                if (firstCompletelyVisibleItem == 0) {
                    if (newNoteRefreshText.getVisibility() == View.VISIBLE)
                        newNoteRefreshText.setVisibility(View.GONE);
                }

                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

                // For example, with 20 items and last visible position 19, the test 20 <= 19 + 1
                // requests currentPage. isLoadingMore is set first, so the next state change
                // cannot start a second request before the answer.
                if (!isLastPage && ConnectivityHelper.isConnected(context) && !isLoadingMore && totalItemCount <= lastVisibleItem + visibleThreshold) {
                    isLoadingMore = true;
                    // The loader row is removed by every fetchNotes outcome: success, error, and
                    // offline.
                    if (notesAdapter != null && !notesAdapter.isLoading) {
                        notesAdapter.addLoader();
                    }
                    fetchNotes(currentPage, "load more");
                }
            }
        });

        // Resets paging and sets isLoadingMore so the scroll listener stays idle during the
        // reload. The old adapter remains attached to the RecyclerView until a new one replaces
        // it.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                currentPage = 0;
                totalPages = 0;
                isLastPage = false;
                isLoadingMore = true;
                isRefreshRequested = true;
                // With the field null, the next non-empty page 0, or refreshNotes offline, builds
                // and sets a fresh adapter. Until then, loader removal calls are skipped.
                notesAdapter = null;
                ViewGroup contentInfo = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                // This runs before fetchNotes starts the new request.
                apiHelper.cancel();
                if (ConnectivityHelper.isConnected(context)) {
                    generalHelper.showToast(contentInfo, "" + context.getResources().getString(R.string.syncing));
                    fetchNotes(currentPage, "swipe_refresh");
                } else {
                    generalHelper.showToast(contentInfo, context.getResources().getString(R.string.internet_err));
                    refreshNotes(true);
                }
            }
        });


        // Online and logged in, this opens the note dialog for a PERSONAL note with an empty
        // noted_id and position -1. A logged-out user is sent to LoginActivity in a new task
        // instead. Offline, only a toast is shown.
        addNoteLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (ConnectivityHelper.isConnected(context)) {
                    if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        final BodyParameterClass params = new BodyParameterClass(generalHelper);
                        params.noted_id = "";
                        params.note_type = "PERSONAL";
                        generalHelper.showTakeANoteDialog(activity, context, params, -1, "");
                    } else {
                        Intent i = new Intent(context, LoginActivity.class);
                        i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        i.putExtra("camefrom", "HeaderTabSingleFragment");
                        context.startActivity(i);
                    }

                } else {
                    ViewGroup contentInfo = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(contentInfo, context.getResources().getString(R.string.internet_err));
                }

            }
        });

        return root;
    }

    /**
     * Detaches change listeners from the last cached result while the fragment is paused. Neither
     * the Realm instance nor the result is closed here.
     */
    @Override
    public void onPause() {
        super.onPause();
        if (realm != null && !realm.isClosed()) {
            if (cachedNotes != null) {
                cachedNotes.removeAllChangeListeners();
            }
        }
    }

    @Override
    public void onNoteAdded(String localCreatedTime, String id, String notesType, String notes) {

        Realm realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) {
            realm.cancelTransaction();

        }
        realm.beginTransaction();


        NotesList notesList = new NotesList();
        notesList.setEventId(generalHelper.getStringPref(Utility.EVENT_ID));
        notesList.setOrganiserId(generalHelper.getStringPref(Utility.ORGANISER_ID));

        if (this.notes != null && notesAdapter != null && this.notes.size() > 0) {
            notesList.setNoteType(notesType);
            notesList.setId(id);
            notesList.setNotes(notes);
            notesList.setLocalCreatedAt(localCreatedTime);

            this.notes.add(0, notesList);
            notesAdapter.notifyDataSetChanged();
        } else {
            if (this.notes != null) {
                notesList.setNoteType(notesType);
                notesList.setId(id);
                notesList.setNotes(notes);
                notesList.setLocalCreatedAt(localCreatedTime);

                this.notes.add(0, notesList);
            }
            notesAdapter = new NoteListAdapter(activity, context, notesRecyclerView, noteChangeListener, this.notes, layoutManager);
            notesRecyclerView.setAdapter(notesAdapter);
            if (this.notes == null || this.notes.size() == 0) {
                notesRecyclerView.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                notesRecyclerView.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.GONE);
            }

        }
        // The write happens inside the transaction opened above, after the on-screen list has
        // already changed. The object kept in notes is the one built here.
        realm.insertOrUpdate(notesList);

        realm.commitTransaction();
    }
}
