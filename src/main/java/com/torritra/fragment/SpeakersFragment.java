/*
 * Shows a paged list of contacts for the current event and organiser, reading them from the local
 * Realm store and refreshing them from the remote "get_contact_us" call. Setting up the view
 * starts an async Realm query. Its change listener refills the shared contacts list and adapter,
 * and while dataLoaded is false and the network is up it asks fetchContacts for the current page.
 * Each successful page is written into Realm, which drives the listener again. The first
 * successful page 0 after creation or a swipe refresh first deletes the stored contacts for the
 * event and organiser. Scrolling near the end requests the next page. The scroll listener, the
 * refresh handler and both network callbacks share the currentPage, totalPages, loading, lastPage,
 * dataLoaded and firstLoad flags.
 */
package com.torritra.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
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
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.ContactAdapter;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Contact;

import io.realm.Realm;
import io.realm.RealmChangeListener;
import io.realm.RealmQuery;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Relies on its host being MainActivityWithSidePanel, because onCreateView casts the activity to
 * that class to swap in its own toolbar and to toggle the drawer.
 */
public class SpeakersFragment extends Fragment {

    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    private StateCallApi apiService;
    private Typeface typeface;

    private Toolbar toolbar;
    private TextView toolbarTitle;

    private Realm realm;
    private RealmResults<Contact> contactResults;
    private RealmChangeListener realmChangeListener;

    private RelativeLayout speakerLayout;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private WrapContentLinearLayoutManager layoutManager;

    /**
     * Handed to the adapter once and then cleared and refilled in place on every Realm change, so
     * the adapter keeps the same list object.
     */
    private List<Contact> contacts = new ArrayList<>();
    private ContactAdapter adapter;

    /**
     * Built once and given its tel: URI in callNumber before it is started or permission is asked
     * for. This lets the permission result handler start the same intent.
     */
    private Intent callIntent;

    /**
     * currentPage is the next page to request and only advances in onSuccess. A load is triggered
     * when the last visible position is within visibleThreshold of the item count. For example,
     * with 20 items and position 17 visible, 20 <= 17 + 3, so the next page is fetched.
     */
    private int currentPage = 0, visibleThreshold = 3, totalItemCount;

    private boolean loading = false,
            lastPage = false;

    private String title = "";
    /**
     * totalPages comes from the server. A value of 0 marks the current page as the last one. A
     * value of -1 never does, so paging keeps advancing.
     */
    private int sectionTypeId = -1, totalPages = 0;

    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private SwipeRefreshLayout swipeRefresh;

    /**
     * dataLoaded is set by either network callback. While it is false, every Realm change with
     * network present starts a fetch. firstLoad gates the one-time deletion of stored contacts on
     * the first successful page 0.
     */
    private boolean dataLoaded = false, firstLoad = true;

    /**
     * The argument keys written here are read back in onCreateView, which dereferences the
     * arguments without a null check. The fragment therefore needs arguments such as the ones this
     * method sets.
     */
    public static SpeakersFragment newInstance(String title, int sectionTypeId, int sectionId) {
        SpeakersFragment fragment = new SpeakersFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);

        fragment.setArguments(bundle);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_speakers, container, false);

        context = getContext();
        activity = getActivity();
        //noinspection ConstantConditions
        helper = new GeneralHelper(context);

        Bundle bundle = getArguments();
        title = bundle.getString("title", "");
        sectionTypeId = bundle.getInt("section_type_id", -1);
        bundle.getInt("section_id", -1);

        // Must run before the toolbar calls below, since it assigns every view field. It also
        // opens Realm and starts the first contact query.
        initViews(view);

        typeface = helper.loadFont(Utility.FONT_NAME);
        // The theme color preference must hold a string that Color.parseColor accepts, otherwise
        // it throws. The same value colours the toolbar, action bar, status bar, progress bar and
        // refresh spinner.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar()
                .setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR))));

        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);

        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Below API 17 the navigation icon does nothing. In right-to-left locales the
                // drawer is on the right edge, so the side is picked from the default locale's
                // layout direction.
                if (Build.VERSION.SDK_INT >= 17) {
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

        // From Lollipop on, the window draws its own status bar background in the theme color,
        // with layout extended under the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Computed only when the scroll state changes, not on every scroll delta. A list
                // that stops near its end is therefore what triggers a load.
                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                if (!lastPage && !loading && (totalItemCount <= (lastVisibleItem + visibleThreshold))) {
                    // loading blocks repeat triggers while a page is in flight. On success it is
                    // cleared only when the response brings a non-empty contact list, so empty
                    // pages keep further scroll loads blocked until the next refresh or initial
                    // load.
                    loading = true;
                    // The showLoader check keeps a second loader row from being added while one is
                    // already shown.
                    if (adapter != null && !adapter.showLoader) {
                        adapter.addLoader();
                    }
                    fetchContacts(currentPage, "load more");
                }
            }
        });

        // Resets paging and sets firstLoad again, so the next successful page 0 clears the stored
        // contacts before inserting. The adapter is nulled so the listener builds a new one for
        // the refreshed list.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Initializing page count
                currentPage = 0;
                totalPages = 0;
                lastPage = false;
                loading = true;
                firstLoad = true;

                apiService.cancel();
                adapter = null;

                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                // Even offline it still calls loadContacts(true), so cached rows are shown. The
                // listener then shows the internet error panel if nothing is stored.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                } else {
                    swipeRefresh.setRefreshing(false);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }

                loadContacts(true);
            }
        });

        return view;
    }

    public void initViews(View view) {
        apiService = StateCallApi.getInstance(context);
        helper = new GeneralHelper(activity);

        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);

        speakerLayout = view.findViewById(R.id.relSpeakerFragment);
        speakerLayout.setBackgroundColor(context.getResources().getColor(R.color.notes_bg));
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        swipeRefresh = view.findViewById(R.id.swipeToRefresh);

        progressBar = view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        recyclerView = view.findViewById(R.id.recycleSpeakers);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        int progressBarColor = Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR));
        swipeRefresh.setColorSchemeColors(progressBarColor);

        callIntent = new Intent(Intent.ACTION_CALL);

        // A transaction left open on the default instance is cancelled so the later
        // beginTransaction calls in onSuccess do not start inside it.
        realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }

        // When the results are loaded and valid, it copies them into contacts and creates or
        // notifies the adapter. Otherwise it shows the progress bar unless a swipe refresh is
        // running. It then either fetches from the network or, once data is loaded or offline,
        // finishes the loading UI.
        realmChangeListener = new RealmChangeListener() {
            @Override
            public void onChange(@NonNull Object o) {
                if (contactResults != null && contactResults.isLoaded() && contactResults.isValid()) {
                    contacts.clear();
                    // RealmResults implements List, so the query results can be copied straight
                    // into the plain list.
                    contacts.addAll((List<Contact>) contactResults);
                    if (adapter == null) {
                        //noinspection ConstantConditions
                        adapter = new ContactAdapter(activity, SpeakersFragment.this, speakerLayout, context, contacts);
                        recyclerView.setAdapter(adapter);
                    } else {
                        adapter.notifyDataSetChanged();
                    }
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (!swipeRefresh.isRefreshing()) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                }
                // onSuccess sets dataLoaded before it writes to Realm. The change fired by that
                // write therefore takes the else branch instead of fetching again.
                if (!dataLoaded && NetworkUtils.isNetworkAvailable(context)) {
                    fetchContacts(currentPage, "onCreate");
                } else {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    // The loader row added by the scroll listener is removed here as well, because
                    // the Realm write after a later page lands in this branch.
                    if (adapter != null && adapter.showLoader) {
                        adapter.removeLoader();
                    }
                    if (currentPage == 0 && (adapter == null || adapter.getItemCount() <= 0)) {
                        recyclerView.setVisibility(View.GONE);
                        emptyImage.setImageResource(R.drawable.internet);
                        //noinspection ConstantConditions
                        emptyText.setText(activity.getResources().getString(R.string.internet_err));
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        emptyText.setText("");
                    }
                }
            }
        };

        loadContacts(true);
    }

    /**
     * With initialLoad set, it resets paging and dataLoaded so the listener fetches page 0 again,
     * and shows the list instead of the empty panel. findAllAsync returns at once, and the
     * listener runs when the results are ready.
     */
    public void loadContacts(boolean initialLoad) {
        if (initialLoad) {
            dataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loading = true;
            apiService.cancel();

            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }

        RealmQuery query = realm.where(Contact.class);
        query.equalTo("event_id", helper.getStringPref(Utility.KEY_EVENT_ID));
        query.equalTo("organiserId", helper.getStringPref(Utility.KEY_ORGANISER_ID));
        // Only active contacts are listed, in ascending position order. The delete in onSuccess
        // matches on event and organiser only, so it also removes deactivated rows.
        query.equalTo("is_deactive", 0);
        query.sort("position", Sort.ASCENDING);
        contactResults = query.findAllAsync();
        contactResults.addChangeListener(realmChangeListener);
    }

    /**
     * page is the index sent to the server, and from is used only in the logged message. Offline,
     * it clears loading and returns. On page 0 it shows the internet error panel; on later pages
     * it leaves the list in place.
     */
    public void fetchContacts(final int page, String from) {
        helper.ignoreMessage("call_from", from + " Page = " + page);
        noResultLayout.setVisibility(View.GONE);
        if (!NetworkUtils.isNetworkAvailable(context)) {
            loading = false;
            emptyImage.setImageResource(R.drawable.internet);
            if (page == 0) {
                //noinspection ConstantConditions
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
            }
            return;
        } else {
            // The progress bar is shown only for page 0 outside a swipe refresh. Later pages use
            // the adapter's loader row instead.
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
        }
        BodyParameterClass getPageDocuments = new BodyParameterClass(helper);
        // The page index is sent as a string, with pagination turned on.
        getPageDocuments.current_page = "" + page;
        getPageDocuments.isPaginate = "1";

        apiService.fetchState("get_contact_us", getPageDocuments, new StateCallCallback() {
            @Override
            public void onSuccess(StateCallResponse response) {
                dataLoaded = true;
                progressBar.setVisibility(View.GONE);
                recyclerView.setVisibility(View.VISIBLE);
                // Any successful page 0 with data clears the in-memory list. The stored contacts
                // are deleted only once per creation or refresh, guarded by firstLoad.
                if (page == 0 && contacts != null && response != null
                        && "200".equalsIgnoreCase(response.getStatus()) && response.getData() != null) {
                    contacts.clear();
                    if (firstLoad) {
                        firstLoad = false;
                        if (realm == null) {
                            realm = Realm.getDefaultInstance();
                        }
                        // Listeners are detached before the delete commit, so that commit does not
                        // notify. They are attached again further down only when the response
                        // carries contacts.
                        if (!realm.isClosed()) {
                            if (contactResults != null)
                                contactResults.removeAllChangeListeners();
                        }
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();
                        RealmQuery q = realm.where(Contact.class);
                        q.equalTo("event_id", helper.getStringPref(Utility.KEY_EVENT_ID));
                        q.equalTo("organiserId", helper.getStringPref(Utility.KEY_ORGANISER_ID));
                        q.findAll().deleteAllFromRealm();
                        realm.commitTransaction();
                    }
                }

                if (adapter != null && adapter.showLoader) {
                    adapter.removeLoader();
                }
                swipeRefresh.setRefreshing(false);
                if (response != null){
                    if (response.getStatus().equalsIgnoreCase("200")) {
                        if (response.getData() != null) {
                            System.out.println("Something with forgot pwd response - " + response.getStatus());

                            Data fetchResponse = response.getData();
                            if (fetchResponse != null) {

                                // First Store incoming response in Realm
                                if (fetchResponse.getContacts() != null && fetchResponse.getContacts().size() > 0) {

                                    // The listener goes back on before the insert, so this commit
                                    // refills contacts from the query, which covers every stored
                                    // page and not just this one.
                                    if (contactResults != null && realmChangeListener != null) {
                                        contactResults.addChangeListener(realmChangeListener);
                                    }

                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }

                                    realm.beginTransaction();
                                    realm.insertOrUpdate(fetchResponse.getContacts());
                                    realm.commitTransaction();

                                    if (adapter != null) {
                                        adapter.notifyDataSetChanged();
                                    }

                                    loading = false;
                                }

                                // On page 0 a missing total resets to 0, which makes the check
                                // below mark it as the last page.
                                if (page == 0) {
                                    totalPages = 0;
                                }
                                if (fetchResponse.getTotalPages() != null) {
                                    totalPages = fetchResponse.getTotalPages();
                                }

                                // The check compares with currentPage, not with page. For example,
                                // totalPages 3 and currentPage 2 marks the last page, while
                                // currentPage 0 advances to 1. With totalPages -1, currentPage
                                // keeps increasing.
                                if (totalPages == 0 || ((totalPages != -1) && ((totalPages - 1) == currentPage))) {
                                    lastPage = true;
                                } else {
                                    currentPage = currentPage + 1;
                                    lastPage = false;
                                }
                            }

                        }
                    } else {
                        // For a non-200 status, loading is cleared so scrolling can retry, and the
                        // helper handles the status and message.
                        loading = false;
                        helper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                    }

                    // Visibility follows contacts as it stands when the callback runs. The Realm
                    // listener may change the list afterwards.
                    if (contacts == null || contacts.size() == 0) {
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
                // dataLoaded is set here too, so later Realm changes do not start a fetch on their
                // own. A new one comes only from scrolling, refresh or loadContacts(true).
                loading = false;
                dataLoaded = true;
                progressBar.setVisibility(View.GONE);
                swipeRefresh.setRefreshing(false);
                if (adapter != null && adapter.showLoader) {
                    adapter.removeLoader();
                }

                if (contacts == null || contacts.size() == 0) {
                    recyclerView.setVisibility(View.GONE);
                    noResultLayout.setVisibility(View.VISIBLE);
                } else {
                    recyclerView.setVisibility(View.VISIBLE);
                    noResultLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    /**
     * Asks for confirmation with the number as the message. On confirm it sets the tel: URI and
     * either starts the call or requests CALL_PHONE with code 556, which
     * onRequestPermissionsResult handles by starting the same intent.
     */
    public void callNumber(final String number) {
        helper.showConfirmDialog(activity, context, "", number,
                context.getResources().getString(R.string.call), context.getResources().getString(R.string.cancel), new DialogActionListener() {
                    @Override
                    public void onNegativeClick() {

                    }

                    @Override
                    public void onPositiveClick() {
                        callIntent.setData(Uri.parse("tel:" + number));

                        if (ContextCompat.checkSelfPermission(context,
                                Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 556);
                        } else {
                            context.startActivity(callIntent);
                        }
                    }
                });
    }

    @Override
    public void onPause() {
        // Listeners are detached on pause only when sectionTypeId is 5. For other sections they
        // stay attached while paused.
        if (realm != null && !realm.isClosed()) {
            if (contactResults != null && sectionTypeId == 5) {
                contactResults.removeAllChangeListeners();
            }
        }
        super.onPause();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Code 556 matches the request in callNumber. A grant starts the stored call intent. A
        // denial offers a dialog whose positive button opens this app's details page in system
        // settings.
        switch (requestCode) {
            case 556:
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (null != callIntent) {
                        startActivity(callIntent);
                    }
                } else {
                    helper.showConfirmDialog(activity, context, context.getResources().getString(R.string.permission),
                            context.getResources().getString(R.string.call_permission_msg),
                            context.getResources().getString(R.string.settings),
                            context.getResources().getString(R.string.cancel),
                            new DialogActionListener() {
                                @Override
                                public void onNegativeClick() {

                                }

                                @Override
                                public void onPositiveClick() {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // The package URI points the settings screen at this app's own
                                    // entry.
                                    Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                }
                break;
        }
    }

    @Override
    public void onDestroyView() {
        // The pending request is cancelled and the listeners are detached while Realm is still
        // open, since results cannot be used after their Realm closes. initViews opens a new
        // instance for the next view.
        if (apiService != null) {
            apiService.cancel();
        }
        if (contactResults != null) {
            contactResults.removeAllChangeListeners();
        }
        if (realm != null && !realm.isClosed()) {
            realm.close();
        }
        super.onDestroyView();
    }
}
