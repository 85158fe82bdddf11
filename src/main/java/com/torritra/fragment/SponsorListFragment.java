/*
 * Shows a paged list of either sponsor records (sectionType 9) or logo entries of a custom section
 * (sectionType 2). The local Realm database is the display source and a remote endpoint feeds it.
 * A load method runs an async Realm query whose change listener copies the rows into the adapter's
 * list. While nothing has been fetched for the current load, that listener calls the matching
 * fetch method. The fetch writes the returned page into Realm, which fires the listener again, and
 * scrolling near the end asks for the next page. Search text, tag filters from
 * SpeakerFilterActivity, swipe-to-refresh and the clear-filter bar all reset the shared paging
 * fields (currentPage, totalPages, lastPage, loading, dataLoaded) and rerun the load.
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
import com.torritra.adapter.SponsorListAdapter2;
import com.torritra.adapter.SponsorListAdapter;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.bdaito.R;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.ListCustomSection;
import com.torritra.models.statecall.offline.Sponsor;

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
 * Implements the callbacks SpeakerFilterActivity and the bookmark flow use to reach it. The static
 * fields below hold the most recently created instance for those callers.
 */
public class SponsorListFragment extends Fragment implements BookmarkListener, SearchView.OnQueryTextListener, SpeakerFilterActivity.SponsorFilterListener, SpeakerFilterActivity.CustomLogoFilterListener {

    /**
     * Assigned to the current instance in onCreateView. Each new view replaces the reference, so
     * callbacks always go to the last fragment shown.
     */
    public static BookmarkListener favoriteListener;
    public static SpeakerFilterActivity.SponsorFilterListener sortListener;
    public static SpeakerFilterActivity.CustomLogoFilterListener filterListener;
    private EventApiManager apiClient;
    private StateCallApi requestManager;
    private List<Sponsor> sponsorList = new ArrayList<>();
    private RecyclerView recyclerView;
    private SponsorListAdapter sponsorAdapter;
    private Realm realm;
    /**
     * currentPage is the next page index to request from the server and starts at 0. A successful
     * fetch advances it unless that page was the last one. totalPages holds the server's page
     * count, where -1 means the count never ends the paging.
     */
    private int currentPage = 0, totalPages = 0;
    private WrapContentLinearLayoutManager layoutManager;
    private Context context;
    private RealmChangeListener sponsorChangeListener;
    /**
     * Async result set of the current sponsor query. Each loadSponsors call replaces it, and its
     * change listener refills sponsorList.
     */
    private RealmResults<Sponsor> sponsorResults;
    private GeneralHelper helper;
    /**
     * While true, the scroll listener will not ask for another page. It is set before each request
     * and cleared when a non-empty page has been written to Realm or the request fails.
     */
    private boolean loading;
    /**
     * Adapter item count read on each scroll-state change for the load-more check.
     */
    private int itemCount;
    /**
     * searchExpanded is true from the moment the search view expands until the next query-text
     * change. filterActive decides whether scrolling hides and shows the clear-filter bar.
     */
    private boolean searchExpanded = false, filterActive = false;
    /**
     * Number of rows left below the last visible one at which the next page is requested.
     */
    private int loadMoreThreshold = 5;
    private LinearLayout noResultLayout, clearFilterLayout;
    private ImageView emptyImage;
    private TextView emptyText, filterHeading;
    private boolean lastPage = false;
    private Activity activity;
    private String searchQuery = "";
    private ProgressBar progressBar;
    private RelativeLayout rootLayout;
    private SwipeRefreshLayout swipeRefreshLayout;
    private Animation slideUpAnimation, slideDownAnimation;
    private MenuItem searchMenuItem, filterMenuItem;
    private SearchView searchView;
    private String cameFrom = "";
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private Typeface titleTypeface;
    private Menu optionsMenu;
    private String title = "";
    /**
     * 9 selects the sponsor list and 2 the custom-section list. Any other value builds the screen
     * without a data query or fetch.
     */
    private int sectionType = -1;
    private int sectionId = -1;
    private List<ListCustomSection> customSectionList = new ArrayList<>();
    private SponsorListAdapter2 customSectionAdapter;
    private RealmResults<ListCustomSection> customSectionResults;
    private RealmChangeListener customSectionChangeListener;
    /**
     * False from the start of each cleared load until a fetch returns or fails. While false, the
     * Realm listeners start a network fetch whenever they fire online. Setting it on the response
     * keeps the write-to-Realm, listener, fetch cycle from repeating.
     */
    private boolean dataLoaded = false;
    /**
     * Sponsor-only flag. Stored sponsor rows for the event are deleted only on the first
     * successful page-0 response after it is set, which happens at creation and on swipe refresh.
     */
    private boolean firstPage = true;

    /**
     * Packs the screen settings into the fragment arguments under the keys that onCreateView reads
     * back. sectionType and sectionId select which data set is queried and fetched.
     */
    public static SponsorListFragment newInstance(String title, String camefrom, int sectionType, int sectionId) {
        SponsorListFragment fragment = new SponsorListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", sectionType);
        args.putInt("section_id", sectionId);
        args.putString("cameFrom", camefrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Layout direction is only available from API 17 on, so older devices are always treated as
     * left-to-right.
     */
    private boolean isRtl(Resources resources) {
        return Build.VERSION.SDK_INT >= 17 &&
                (resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL);
    }

    /**
     * Handles a bookmark change for a sponsor. It only acts when check is "SPONSER" (any case) and
     * pos is not negative. The loop checks that a sponsor with the given id is in the list. The
     * favourite value is then written to the item at pos, inside a Realm transaction because the
     * list holds managed Realm objects. Any transaction left open on that instance is cancelled
     * first, since Realm does not allow nested transactions. It stops after the first id match.
     */
    @Override
    public void onBookmarkUpdated(String check, String type, int pos, String id, String val) {
        if (pos > -1 && check.equalsIgnoreCase("SPONSER")) {
            for (int i = 0; i < sponsorList.size(); i++) {
                if (sponsorList.get(i).getId().toString().equalsIgnoreCase(id)) {
                    Realm myRealm = Realm.getDefaultInstance();
                    if (myRealm.isInTransaction()) {
                        myRealm.cancelTransaction();
                    }
                    myRealm.beginTransaction();
                    sponsorList.get(pos).setIsFav(val);
                    myRealm.commitTransaction();
                    if (sponsorAdapter != null) {
                        sponsorAdapter.notifyItemChanged(pos);
                    }
                    return;
                }
            }
        }
    }

    /**
     * Requests one page of sponsors for the search text val and stores it in Realm. It does not
     * touch the adapter directly; the sponsor change listener redraws the list from Realm.
     * Offline, it only resets the loading state and, on page 0, shows the internet error.
     */
    private void fetchSponsors(final int page, String val, final String callFrom) {
        helper.ignoreMessage("call_from", "" + callFrom + " Page = " + page);
        noResultLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (ConnectivityHelper.isNetworkAvailable(context)) {

            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
                if (!swipeRefreshLayout.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.current_page = "" + page;
            bpc.isPaginate = "1";
            bpc.input = val;

            // The saved tag selection is sent with the request and also decides whether the
            // clear-filter bar is shown.
            if (!helper.getStringPref("selected_sponsors_custom_tag").equalsIgnoreCase("")) {
                bpc.custom_tag = helper.getStringPref("selected_sponsors_custom_tag");
                clearFilterLayout.setVisibility(View.VISIBLE);
            } else {
                clearFilterLayout.setVisibility(View.GONE);
            }
            requestManager.fetchState("sponser_list", bpc, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse stateCallResponse) {
                    dataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // Only a valid page-0 response resets the stored data. The list is emptied at
                    // once, and the Realm rows for this event and organiser are deleted while
                    // firstPage is still set.
                    if (page == 0 && stateCallResponse != null
                            && "200".equalsIgnoreCase(stateCallResponse.getStatus()) && stateCallResponse.getData() != null) {
                        if (sponsorList != null) {
                            sponsorList.clear();
                            if (firstPage) {
                                firstPage = false;
                                if (realm == null) {
                                    realm = Realm.getDefaultInstance();
                                }
                                // Listeners are detached before the delete so that wiping the
                                // table does not redraw an empty list. They are reattached just
                                // before new rows are inserted.
                                if (!realm.isClosed()) {
                                    if (sponsorResults != null) {
                                        sponsorResults.removeAllChangeListeners();
                                    }
                                }
                                // Realm throws if a transaction is begun while one is already
                                // open, so any leftover one is cancelled first.
                                if (realm.isInTransaction()) {
                                    realm.cancelTransaction();
                                }
                                realm.beginTransaction();
                                RealmQuery<Sponsor> clear = realm.where(Sponsor.class);
                                clear.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
                                clear.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));

                                clear.findAll().deleteAllFromRealm();
                                realm.commitTransaction();
                            }
                        }
                    }
                    // Removes the footer loader that the scroll listener added for a load-more
                    // request.
                    if (sponsorAdapter != null && sponsorAdapter.showLoader) {
                        sponsorAdapter.removeLoader();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    if (stateCallResponse != null) {
                        if (stateCallResponse.getStatus().equalsIgnoreCase("200")) {
                            if (stateCallResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + stateCallResponse.getStatus());
                                Data data = stateCallResponse.getData();

                                if (data != null) {
                                    if (data.getSponsors() != null && data.getSponsors().size() > 0) {

                                        // Reattaching here restores the listener removed above, so
                                        // the insert below triggers the redraw.
                                        if (sponsorResults != null && sponsorChangeListener != null) {
                                            sponsorResults.addChangeListener(sponsorChangeListener);
                                        }
                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }
                                        realm.beginTransaction();
                                        realm.insertOrUpdate(data.getSponsors());
                                        realm.commitTransaction();
                                        loading = false;
                                    }
                                    // On page 0 the count is reset so that a response without
                                    // totalPages ends the paging, because 0 means last page.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // Worked example with totalPages 3. After page 0, 3 - 1 = 2 is
                                    // not 0, so currentPage becomes 1. After page 1 it becomes 2.
                                    // After page 2, 2 == 2, so lastPage becomes true and the
                                    // scroll listener stops asking. With totalPages -1 the counter
                                    // advances after every response and the paging never ends.
                                    if (totalPages == 0 || (totalPages != -1 && totalPages - 1 == currentPage)) {
                                        lastPage = true;
                                    } else {
                                        currentPage++;
                                        lastPage = false;
                                    }
                                }
                            }
                        } else {
                            loading = false;
                            helper.handleErrorResponse(activity, context, "" + stateCallResponse.getStatus(), "" + stateCallResponse.getMessage());
                        }
                        // Reads sponsorList as it stands when the response arrives. The list is
                        // filled by the Realm listener, not by this callback.
                        if (sponsorList == null || sponsorList.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }

                }

                // A failed request clears loading, so a later scroll can retry the same
                // currentPage. It also sets dataLoaded, so the Realm listener will not start a
                // fetch again by itself.
                @Override
                public void onError(String message) {
                    loading = false;
                    dataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (sponsorAdapter != null && sponsorAdapter.showLoader) {
                        sponsorAdapter.removeLoader();
                    }
                    if (sponsorList == null || sponsorList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // Without a network, loading is cleared so that later scrolling can retry. Only a
            // first-page request replaces the list with the internet error; later pages leave the
            // shown rows alone.
            loading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (sponsorAdapter != null && sponsorAdapter.showLoader) {
                sponsorAdapter.removeLoader();
            }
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
     * Custom-section counterpart of fetchSponsors, with three differences. It sends the section
     * type and id. It deletes the stored rows of this section on every valid page-0 response, with
     * no firstPage check. It keeps the previous totalPages when the response has none.
     */
    private void fetchCustomSections(final int page, String val, final String callFrom) {
        helper.ignoreMessage("call_from", "" + callFrom + " Page = " + page);
        noResultLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (ConnectivityHelper.isNetworkAvailable(context)) {

            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
                if (!swipeRefreshLayout.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.current_page = "" + page;
            bpc.isPaginate = "1";
            bpc.input = val;
            bpc.custom_section_type_id = "" + sectionType;
            bpc.custom_section_id = "" + sectionId;
            if (!helper.getStringPref("selected_custom_logo_custom_tag").equalsIgnoreCase("")) {
                bpc.custom_tag = helper.getStringPref("selected_custom_logo_custom_tag");
                clearFilterLayout.setVisibility(View.VISIBLE);
            } else {
                clearFilterLayout.setVisibility(View.GONE);
            }
            requestManager.fetchState("custom_section", bpc, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse stateCallResponse) {
                    dataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // The delete is limited to this event, organiser and section, so other
                    // sections stored in Realm keep their rows.
                    if (page == 0 && stateCallResponse != null
                            && "200".equalsIgnoreCase(stateCallResponse.getStatus()) && stateCallResponse.getData() != null) {
                        if (customSectionList != null) {
                            customSectionList.clear();
                            if (realm == null) {
                                realm = Realm.getDefaultInstance();
                            }
                            if (!realm.isClosed()) {
                                if (customSectionResults != null) {
                                    customSectionResults.removeAllChangeListeners();
                                }
                            }
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            RealmQuery<ListCustomSection> clear = realm.where(ListCustomSection.class);
                            clear.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
                            clear.equalTo("customSectionId", "" + sectionId);
                            clear.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
                            clear.findAll().deleteAllFromRealm();
                            realm.commitTransaction();
                        }
                    }
                    if (customSectionAdapter != null && customSectionAdapter.showLoader) {
                        customSectionAdapter.removeLoader();
                    }
                    swipeRefreshLayout.setRefreshing(false);
                    if (stateCallResponse != null) {
                        if (stateCallResponse.getStatus().equalsIgnoreCase("200")) {
                            if (stateCallResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + stateCallResponse.getStatus());
                                Data data = stateCallResponse.getData();

                                if (data != null) {
                                    if (data.getListCustomSection() != null && data.getListCustomSection().size() > 0) {

                                        if (customSectionResults != null && customSectionChangeListener != null) {
                                            customSectionResults.addChangeListener(customSectionChangeListener);
                                        }
                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }
                                        realm.beginTransaction();
                                        realm.insertOrUpdate(data.getListCustomSection());
                                        realm.commitTransaction();
                                        loading = false;
                                    }
                                    // The last-page check follows the same rule as the sponsor
                                    // fetch. For example, with totalPages 1 the first response
                                    // sets lastPage straight away.
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    if (totalPages == 0 || (totalPages != -1 && totalPages - 1 == currentPage)) {
                                        lastPage = true;
                                    } else {
                                        currentPage++;
                                        lastPage = false;
                                    }
                                }
                            }
                        } else {
                            loading = false;
                            helper.handleErrorResponse(activity, context, "" + stateCallResponse.getStatus(), "" + stateCallResponse.getMessage());
                        }
                        // When nothing is listed, the clear-filter bar is shown again if a tag
                        // selection is stored. This lets the user leave an empty filtered result.
                        if (customSectionList == null || customSectionList.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                            if (!helper.getStringPref("selected_custom_logo_custom_tag").equalsIgnoreCase("")) {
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
                    loading = false;
                    dataLoaded = true;
                    progressBar.setVisibility(View.GONE);
                    swipeRefreshLayout.setRefreshing(false);
                    if (customSectionAdapter != null && customSectionAdapter.showLoader) {
                        customSectionAdapter.removeLoader();
                    }
                    if (customSectionList == null || customSectionList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            loading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
            if (customSectionAdapter != null && customSectionAdapter.showLoader) {
                customSectionAdapter.removeLoader();
            }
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
     * Called by SpeakerFilterActivity after the sponsor filter changes. "YES" resets paging,
     * cancels pending calls and drops the adapter, so the listener builds a new adapter for the
     * new result. The reload then runs only on the sponsor screen. Any other value just clears
     * filterActive and reloads sponsors.
     */
    @Override
    public void setSponsorTagged(String val) {
        if (val.equalsIgnoreCase("YES")) {
            System.out.println("Something with sort - " + helper.getStringPref("selected_speaker_sort"));
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loading = true;
            filterActive = true;
            apiClient.cancelPendingCalls();
            requestManager.cancel();
            sponsorAdapter = null;
            customSectionAdapter = null;
            helper.ignoreMessage("page_refresh22", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);
            // loadSponsors(true) resets paging again and starts a new query that uses the stored
            // tag selection.
            if (sectionType == 9) {
                loadSponsors(true);
            }
        } else {
            filterActive = false;
            loadSponsors(true);
        }
    }

    /**
     * Same flow as setSponsorTagged, for the custom-section logo filter. The "YES" path only
     * reloads when sectionType is 2.
     */
    @Override
    public void setCustomLogoTagged(String val) {
        if (val.equalsIgnoreCase("YES")) {
            System.out.println("Something with sort - " + helper.getStringPref("selected_speaker_sort"));
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loading = true;
            filterActive = true;
            apiClient.cancelPendingCalls();
            requestManager.cancel();
            sponsorAdapter = null;
            customSectionAdapter = null;
            helper.ignoreMessage("page_refresh22", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);
            if (sectionType == 2) {
                loadCustomSections(true);
            }
        } else {
            filterActive = false;
            loadCustomSections(true);
        }
    }

    /**
     * Turns the toolbar white and animates it when search opens or closes. On hide it sets the
     * theme colour back once the animation ends. On API 21 and later it uses a circular reveal
     * centred near the search icon, and on older versions a slide, plus a fade when hiding.
     */
    public void animateToolbar(int menuItemsCount, boolean hasOverflowMenu, boolean show) {
        toolbar.setBackgroundColor(ContextCompat.getColor(activity, android.R.color.white));
        Animator anim;
        if (show) {

            // Circular reveal needs API 21, so older devices slide the toolbar down from above its
            // own height.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TranslateAnimation anim2 = new TranslateAnimation(0.0f, 0.0f, -toolbar.getHeight(), 0.0f);
                anim2.setDuration(220);

                // Start the animation
                toolbar.clearAnimation();
                toolbar.startAnimation(anim2);
            } else {
                // The reveal centre is the toolbar width minus the overflow button width (if any)
                // and half the width of the action buttons. For example, with width 1080, an
                // overflow of 100 and one 96-pixel button: 1080 - 100 - 48 = 932. The radius grows
                // from 0 to 932.
                int width = toolbar.getWidth() - (hasOverflowMenu ? context.getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0) - ((context.getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * menuItemsCount) / 2);
                // In right-to-left layouts the centre is mirrored, so 932 becomes 1080 - 932 =
                // 148.
                anim = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(context.getResources()) ? toolbar.getWidth() - width : width, toolbar.getHeight() / 2, 0, width);
                anim.setDuration(250);
                anim.start();
            }

        } else {

            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                // Prepare the View for the animation
                AlphaAnimation anim1 = new AlphaAnimation(1f, 0f);
                // Fades out while sliding up by the toolbar height. The theme colour is only
                // restored when the set ends, so the white shows during the animation.
                TranslateAnimation anim2 = new TranslateAnimation(0.0f, 0.0f, 0.0f, -toolbar.getHeight());
                AnimationSet set = new AnimationSet(true);
                set.addAnimation(anim1);
                set.addAnimation(anim2);
                set.setDuration(220);
                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                toolbar.startAnimation(set);
            } else {
                // Same centre as the show case, but the radius shrinks from width to 0.
                int width = toolbar.getWidth() - (hasOverflowMenu ? context.getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0) - ((context.getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * menuItemsCount) / 2);
                anim = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(context.getResources()) ? toolbar.getWidth() - width : width, toolbar.getHeight() / 2, width, 0);
                anim.setDuration(250);
                // The action bar and toolbar take the theme colour again only after the reveal has
                // fully closed.
                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }
                });

                anim.start();
            }
        }

    }

    /**
     * Binds the views and wires refresh, the clear-filter bar and the Realm listener that matches
     * sectionType. It then starts the first load. sectionType must already be read from the
     * arguments, since every branch here depends on it.
     */
    public void initViews(View view) {
        apiClient = EventApiManager.getInstance(context);
        requestManager = StateCallApi.getInstance(context);
        // The helper has to exist before the theme-colour lookups below.
        helper = new GeneralHelper(activity);

        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        recyclerView = view.findViewById(R.id.recycleSponsor);

        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        rootLayout = view.findViewById(R.id.relSponsorFragment);
        progressBar = view.findViewById(R.id.progressBar);
        filterHeading = view.findViewById(R.id.tvFilterByHeading);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        // Turning off change animations keeps notifyItemChanged, used for bookmark updates, from
        // cross-fading the row.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        recyclerView.getItemAnimator().setChangeDuration(0);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // Same call the clear-filter bar makes before reloading, run once per created view.
        helper.clearSelectionPrefs();


        slideUpAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_up_fast);
        slideDownAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_down_fast);
        swipeRefreshLayout.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        // A pull-to-refresh resets paging and sets firstPage, so the next page-0 sponsor response
        // deletes the stored rows again. Adapters are dropped so that the listener attaches new
        // ones.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;
                lastPage = false;
                loading = true;
                firstPage = true;
                apiClient.cancelPendingCalls();
                requestManager.cancel();
                sponsorAdapter = null;
                customSectionAdapter = null;

                if (sectionType == 9) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    // Offline, the refresh spinner is stopped at once. The load still runs so that
                    // rows already in Realm are shown.
                    if (ConnectivityHelper.isNetworkAvailable(context)) {
                        helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                    } else {
                        helper.showToast(viewGroup, "" + context.getResources().getString(R.string.internet_err));
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    loadSponsors(true);
                } else if (sectionType == 2) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    if (ConnectivityHelper.isNetworkAvailable(context)) {
                        helper.showToast(viewGroup, "" + context.getResources().getString(R.string.syncing));
                    } else {
                        helper.showToast(viewGroup, "" + context.getResources().getString(R.string.internet_err));
                        swipeRefreshLayout.setRefreshing(false);
                    }
                    loadCustomSections(true);
                }
            }
        });

        // Tapping the bar clears the saved selection, turns off the filter and reloads the current
        // section from the start with no tag condition.
        clearFilterLayout = view.findViewById(R.id.linearClearFilter);
        clearFilterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                helper.clearSelectionPrefs();
                filterActive = false;
                currentPage = 0;
                totalPages = 0;
                lastPage = false;
                loading = true;
                apiClient.cancelPendingCalls();
                requestManager.cancel();
                sponsorAdapter = null;
                customSectionAdapter = null;
                helper.ignoreMessage("page_refresh22", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);

                if (sectionType == 9) {
                    loadSponsors(true);
                } else if (sectionType == 2) {
                    loadCustomSections(true);
                }
            }
        });

        // The Realm instance is opened here, before any load. loadSponsors and loadCustomSections
        // build their queries on it.
        if (sectionType == 9) {
            realm = Realm.getDefaultInstance();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            // Runs each time the async sponsor query delivers or changes. It copies the rows into
            // sponsorList in place, because the adapter holds that same list. It then either
            // starts the first fetch or settles the empty-state views.
            sponsorChangeListener = new RealmChangeListener<RealmResults<Sponsor>>() {
                @Override
                public void onChange(RealmResults<Sponsor> userStatusModels) {
                    if (sponsorResults != null && sponsorResults.isLoaded() && sponsorResults.isValid()) {
                        sponsorList.clear();
                        sponsorList.addAll(sponsorResults);
                        // A null adapter means a reset happened. A new adapter is attached so that
                        // the rows replace, rather than add to, what was shown.
                        if (sponsorAdapter == null) {
                            sponsorAdapter = new SponsorListAdapter(activity, rootLayout, context, sponsorList);
                            recyclerView.setAdapter(sponsorAdapter);
                        } else {
                            sponsorAdapter.notifyDataSetChanged();
                        }
                        progressBar.setVisibility(View.GONE);

                    } else {
                        if (!swipeRefreshLayout.isRefreshing()) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                    // Fetches while no response has been received for this load and the device is
                    // online. Otherwise it hides loaders and chooses the empty-state image and
                    // text from the network state.
                    if ((dataLoaded == false) && ConnectivityHelper.isNetworkAvailable(context)) {
                        fetchSponsors(currentPage, searchQuery, "on create");
                    } else {
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        if (sponsorAdapter != null && sponsorAdapter.showLoader) {
                            sponsorAdapter.removeLoader();
                        }
                        if (ConnectivityHelper.isNetworkAvailable(context)) {
                            emptyText.setText("");
                            emptyImage.setImageResource(R.drawable.no_search_result);
                        } else {
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            emptyImage.setImageResource(R.drawable.internet);
                        }
                        // The no-result view only appears on page 0 with nothing to show. An empty
                        // result while paging keeps the current list.
                        if (currentPage == 0 && (sponsorAdapter == null || sponsorAdapter.getItemCount() <= 0)) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            loadSponsors(true);
        } else if (sectionType == 2) {
            realm = Realm.getDefaultInstance();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }

            // Custom-section counterpart of the sponsor listener. The adapter also receives
            // sectionId.
            customSectionChangeListener = new RealmChangeListener<RealmResults<ListCustomSection>>() {
                @Override
                public void onChange(RealmResults<ListCustomSection> userStatusModels) {
                    if (customSectionResults != null && customSectionResults.isLoaded() && customSectionResults.isValid()) {
                        customSectionList.clear();
                        customSectionList.addAll(customSectionResults);
                        if (customSectionAdapter == null) {
                            customSectionAdapter = new SponsorListAdapter2(activity, rootLayout, context, customSectionList, sectionId);
                            recyclerView.setAdapter(customSectionAdapter);
                        } else {
                            customSectionAdapter.notifyDataSetChanged();
                        }
                        progressBar.setVisibility(View.GONE);

                    } else {
                        if (!swipeRefreshLayout.isRefreshing()) {
                            progressBar.setVisibility(View.VISIBLE);
                        }
                    }
                    // Same fetch-once rule, enforced by dataLoaded, as the sponsor listener.
                    if ((dataLoaded == false) && ConnectivityHelper.isNetworkAvailable(context)) {
                        fetchCustomSections(currentPage, searchQuery, "on create");
                    } else {
                        progressBar.setVisibility(View.GONE);
                        swipeRefreshLayout.setRefreshing(false);
                        if (customSectionAdapter != null && customSectionAdapter.showLoader) {
                            customSectionAdapter.removeLoader();
                        }
                        if (ConnectivityHelper.isNetworkAvailable(context)) {
                            emptyText.setText("");
                            emptyImage.setImageResource(R.drawable.no_search_result);
                        } else {
                            emptyText.setText(activity.getResources().getString(R.string.internet_err));
                            emptyImage.setImageResource(R.drawable.internet);
                        }
                        if (currentPage == 0 && (customSectionAdapter == null || customSectionAdapter.getItemCount() <= 0)) {
                            recyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            loadCustomSections(true);
        }
    }

    /**
     * Rebuilds the Realm query for this section's active entries, ordered by position. With clear
     * set it also resets paging and cancels pending calls. The query runs async, so the change
     * listener receives its result later.
     */
    private void loadCustomSections(boolean clear) {

        if (clear) {
            dataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loading = true;
            apiClient.cancelPendingCalls();
            requestManager.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }
        // Realm must already be open. It is opened in initViews for type 2, so this call depends
        // on initViews running first.
        RealmQuery<ListCustomSection> query = realm.where(ListCustomSection.class);
        query.equalTo("eventId", helper.getStringPref(Utility.EVENT_ID));
        query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
        query.equalTo("customSectionId", "" + sectionId);
        query.equalTo("isDeactive", 0);
        query.sort("position", Sort.ASCENDING);

        // The saved tags form one grouped OR condition that is ANDed with the filters above. For
        // example, "a,b" gives (tags contains a OR tags contains b). Without the group, the OR
        // would bind to the earlier conditions.
        if (!helper.getStringPref("selected_custom_logo_custom_tag").equalsIgnoreCase("")) {
            String[] splitArray = helper.getStringPref("selected_custom_logo_custom_tag").split(",");
            query.beginGroup();
            // tags are joined with "or" between them
            for (int i = 0; i < splitArray.length; ) {
                // Matching is a case-insensitive substring test on the tags field, not an exact
                // tag compare.
                query.contains("tags", splitArray[i], Case.INSENSITIVE);
                i++;
                if (i != splitArray.length) {
                    query.or();
                }
            }
            query.endGroup();
            clearFilterLayout.setVisibility(View.VISIBLE);
        } else {
            clearFilterLayout.setVisibility(View.GONE);
        }

        // Search text narrows the tag-filtered rows by a case-insensitive substring of the name.
        // An empty query adds no condition.
        if (!searchQuery.isEmpty()) {
            query.contains("name", searchQuery, Case.INSENSITIVE);
        }
        // findAllAsync returns at once. The listener attached here fires once the results are
        // loaded.
        customSectionResults = query.findAllAsync();
        customSectionResults.addChangeListener(customSectionChangeListener);


    }

    /**
     * Sponsor version of loadCustomSections, with the same reset rules for clear and the same
     * grouped tag "or" chain.
     */
    public void loadSponsors(boolean clear) {
        // With clear false, paging state is kept and only the query is rebuilt.
        if (clear) {
            dataLoaded = false;
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loading = true;
            apiClient.cancelPendingCalls();
            requestManager.cancel();
            recyclerView.setVisibility(View.VISIBLE);
            noResultLayout.setVisibility(View.GONE);
        }
        RealmQuery<Sponsor> query = realm.where(Sponsor.class);
        query.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
        query.equalTo("organiserId", helper.getStringPref(Utility.ORGANISER_ID));
        query.equalTo("is_deactive", 0);
        query.sort("position", Sort.ASCENDING);

        // For example, a saved value of "gold,silver" matches sponsors whose tags contain either
        // word.
        if (!helper.getStringPref("selected_sponsors_custom_tag").equalsIgnoreCase("")) {
            String[] splitArray = helper.getStringPref("selected_sponsors_custom_tag").split(",");
            query.beginGroup();
            // tags are joined with "or" between them
            for (int i = 0; i < splitArray.length; ) {
                query.contains("tags", splitArray[i], Case.INSENSITIVE);
                i++;
                if (i != splitArray.length) {
                    query.or();
                }
            }
            query.endGroup();
            clearFilterLayout.setVisibility(View.VISIBLE);
        } else {
            clearFilterLayout.setVisibility(View.GONE);
        }

        if (!searchQuery.isEmpty()) {
            query.contains("name", searchQuery, Case.INSENSITIVE);
        }
        // The sponsor listener fills sponsorList once this async query completes.
        sponsorResults = query.findAllAsync();
        sponsorResults.addChangeListener(sponsorChangeListener);
    }

    /**
     * Rebuilds the menu each time it is invalidated. It styles the search field and wires expand
     * and collapse, so that the toolbar animates and the filter item hides while searching.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        // Clears items added by the host activity before inflating, so the search and filter items
        // are not added twice.
        menu.clear();
        optionsMenu = menu;

        inflater.inflate(R.menu.menu_search, menu);


        SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        // The filter item is only offered for the two section types that have a filter screen.
        if ((sectionType == 9) || (sectionType == 2)) {
            menu.findItem(R.id.filter_speaker).setVisible(true);
        } else {
            menu.findItem(R.id.filter_speaker).setVisible(false);
        }

        searchMenuItem = menu.findItem(R.id.action_search);
        filterMenuItem = menu.findItem(R.id.filter_speaker);
        searchView = (SearchView) searchMenuItem.getActionView();


        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        ImageView closeButton = (ImageView) searchView.findViewById(com.torritra.bdaito.R.id.search_close_btn);
        closeButton.setImageResource(R.drawable.cancel_cross_icon);
        closeButton.setColorFilter(activity.getResources().getColor(R.color.search_hint_color));
        searchView.setQueryHint(context.getResources().getString(R.string.search) + " " + title + "...");
        final SearchView.SearchAutoComplete searchText = (SearchView.SearchAutoComplete) searchView.findViewById(com.torritra.bdaito.R.id.search_src_text);
        searchText.setTextColor(context.getResources().getColor(R.color.alpha_87_black));
        searchText.setHintTextColor(context.getResources().getColor(R.color.search_hint_color));
        searchText.setTextSize(17);

        // Sets TextView's private cursor-drawable field through reflection. If the field cannot be
        // reached, the exception is ignored and the default cursor stays.
        try {
            Field mCursorDrawableRes = TextView.class.getDeclaredField("mCursorDrawableRes");
            mCursorDrawableRes.setAccessible(true);
            mCursorDrawableRes.set(searchText, R.drawable.cursor);
        } catch (Exception e) {
        }

        // Clearing the text also reaches onQueryTextChange through the SearchView's text watcher,
        // which reloads the list with no query.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                searchText.setText("");
                searchQuery = "";
                helper.hideKeyboard(activity);
            }
        });

        // Query text changes go to onQueryTextChange on this fragment.
        searchView.setOnQueryTextListener(SponsorListFragment.this);
        // Returning true from both callbacks lets the item expand and collapse.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // On collapse it resets the search state and invalidates the menu. The rebuilt
                // menu brings the filter item back, and the toolbar slides or shrinks back to the
                // theme colour.
                if (searchMenuItem.isActionViewExpanded()) {
                    searchExpanded = false;// needs to reset here.
                    searchQuery = "";
                    setHasOptionsMenu(true);
                    activity.invalidateOptionsMenu();
                    animateToolbar(1, false, false);
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                // The flag set here makes the next query-text change take the branch that keeps
                // the current adapters.
                searchExpanded = true;
                animateToolbar(1, true, true);
                if (filterMenuItem != null) {
                    filterMenuItem.setVisible(false);
                }
                return true;
            }
        });
    }

    /**
     * Reads the arguments before initViews, which branches on sectionType. It then installs the
     * fragment's toolbar as the action bar, sets the navigation, status bar and scroll behaviour,
     * and registers this instance with the static listener fields.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_sponsors, container, false);
        context = getContext();
        activity = getActivity();

        // Without arguments, sectionType stays -1 and no data is loaded.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title", "");
            sectionType = args.getInt("section_type_id", -1);
            sectionId = args.getInt("section_id", -1);
            cameFrom = args.getString("cameFrom", "");
        }

        initViews(rootView);
        setHasOptionsMenu(true);

        // Published so that SpeakerFilterActivity can call setSponsorTagged and
        // setCustomLogoTagged on this fragment.
        sortListener = this;
        filterListener = this;
        titleTypeface = helper.loadFont(Utility.THEME_FONT);

        // The action bar is hidden before the toolbar replaces it, then themed and titled.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        ((AppCompatActivity) activity).getSupportActionBar().hide();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
        // A fragment opened from the side-panel activity gets a menu icon that toggles the drawer.
        // From anywhere else it gets a back arrow.
        toolbar.setNavigationIcon(cameFrom.equalsIgnoreCase("MainActivityWithSidePanel") ? R.drawable.ic_hamburger : R.drawable.ic_arrow_back);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(titleTypeface);

        // In right-to-left locales the drawer sits on the right, so the gravity follows the locale
        // direction.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    // Below API 17 the menu icon does nothing, because the direction check needs
                    // that level.
                    if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.RIGHT);
                            } else {
                                MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.RIGHT);
                            }
                        } else {
                            if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                            } else {
                                MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                            }
                        }
                    }
                } else {
                    activity.onBackPressed();
                }

            }
        });

        // From API 21, the window draws a transparent status bar and lays content out behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(context.getResources().getColor(android.R.color.transparent));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        // Registered for bookmark callbacks, which reach onBookmarkUpdated.
        favoriteListener = this;
        // Load-more runs on scroll-state changes rather than on every scrolled pixel. onScrolled
        // only shows and hides the clear-filter bar.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                itemCount = layoutManager.getItemCount();
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                // For example, with 20 items, last visible position 15 and threshold 5: 20 <= 20,
                // so the next page is requested. The loading and lastPage checks stop duplicate
                // and past-the-end requests.
                if (!lastPage &&
                        !loading &&
                        itemCount <= (lastVisibleItemPosition + loadMoreThreshold)) {
                    loading = true;
                    helper.ignoreMessage("loadmore_cat", "" + currentPage);

                    if (sectionType == 9) {
                        // The footer loader is only added when rows are already shown. It is taken
                        // away by the fetch callbacks or the offline branch.
                        if (sponsorAdapter != null && sponsorAdapter.getItemCount() > 0) {
                            sponsorAdapter.addLoader();
                        }
                        fetchSponsors(currentPage, searchQuery, "load more");
                    } else if (sectionType == 2) {
                        if (customSectionAdapter != null && customSectionAdapter.getItemCount() > 0) {
                            customSectionAdapter.addLoader();
                        }
                        fetchCustomSections(currentPage, searchQuery, "load more");
                    }
                }
            }

            // While a filter is active, scrolling down hides the clear-filter bar and scrolling up
            // slides it back. Without a filter it stays hidden.
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                // The visibility checks stop the slide animations from restarting on every scroll
                // event.
                if (filterActive) {
                    int visibility = clearFilterLayout.getVisibility();

                    if (dy > 0) {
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
        });

        // Only the side-panel host has the drawer that this listener is attached to.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            ((MainActivityWithSidePanel) activity).drawerLayout
                    .setDrawerListener(new DrawerLayout.DrawerListener() {
                        @Override
                        public void onDrawerSlide(View drawerView, float slideOffset) {

                        }

                        // Opening the drawer clears the menu and collapses any open search,
                        // animating the toolbar back to its colour. It then rebuilds the menu and
                        // re-themes the action bar.
                        @Override
                        public void onDrawerOpened(View drawerView) {
                            if (optionsMenu != null) {
                                optionsMenu.clear();
                            }
                            if (searchMenuItem != null) {
                                if (searchMenuItem.isActionViewExpanded()) {
                                    animateToolbar(0, false, false);
                                }
                            }
                            if (searchView != null) {
                                if (!searchView.isIconified()) {
                                    searchView.setIconified(true);
                                }
                            }

                            setHasOptionsMenu(true);
                            activity.invalidateOptionsMenu();
                            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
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
     * Opens the filter screen for the current section type. For other section types both the
     * filter source and type extras are empty strings.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter_speaker) {
            // These values tell SpeakerFilterActivity which listener to call back: sponsor for 9
            // and custom logo for 2.
            String camefrom = "", type = "";
            if (sectionType == 9) {
                camefrom = "sponsor_filter";
                type = "SPONSOR";
            } else if (sectionType == 2) {
                camefrom = "custom_logo_filter";
                type = "CUSTOM SECTION WITH LOGO";
            }
            //start speaker filter screen
            Intent intent = new Intent(context, SpeakerFilterActivity.class);
            intent.putExtra("camefrom", camefrom);
            intent.putExtra("title", title);
            intent.putExtra("type", type);
            startActivity(intent);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * With an open Realm, it only detaches the current listeners so that no redraw runs while
     * paused. If Realm is missing or closed, it instead resets paging and fetches page 0 straight
     * from the server.
     */
    @Override
    public void onPause() {

        // Unlike a cleared load, this path does not reset dataLoaded or cancel requestManager
        // before fetching.
        if (realm == null || realm.isClosed()) {
            System.out.println("Something with sort - " + helper.getStringPref("selected_speaker_sort"));
            currentPage = 0;
            totalPages = 0;
            lastPage = false;
            loading = true;
            filterActive = false;
            apiClient.cancelPendingCalls();
            sponsorAdapter = null;
            customSectionAdapter = null;
            helper.ignoreMessage("page_refresh22", "is last page = " + lastPage + " total_page = " + totalPages + " current_page = " + currentPage);

            if (sectionType == 9) {
                fetchSponsors(currentPage, searchQuery, "initialize");
            } else if (sectionType == 2) {
                fetchCustomSections(currentPage, searchQuery, "initialize");
            }
        } else {
            // Only the listener for the active section type is detached.
            if (sponsorResults != null && sectionType == 9) {
                sponsorResults.removeAllChangeListeners();
            }

            if (customSectionResults != null && sectionType == 2) {
                customSectionResults.removeAllChangeListeners();
            }
        }
        super.onPause();
    }

    /**
     * Returning false leaves submission to the SearchView's default handling. Filtering already
     * happens on each text change.
     */
    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    /**
     * Each keystroke cancels pending requests and restarts the query from page 0 with the trimmed
     * text. For example, " acme " searches for "acme". Returning false leaves the text change to
     * the SearchView's own handling.
     */
    @Override
    public boolean onQueryTextChange(String s) {
        apiClient.cancelPendingCalls();
        requestManager.cancel();
        recyclerView.setVisibility(View.VISIBLE);
        noResultLayout.setVisibility(View.GONE);
        searchQuery = s.trim();
        helper.ignoreMessage("search_char", s.trim());

        // Outside the first change after expanding, adapters are dropped, so the listener attaches
        // new ones for the results.
        if (!searchExpanded) {
            currentPage = 0;
            sponsorAdapter = null;
            customSectionAdapter = null;
            if (sectionType == 9) {
                loadSponsors(true);
            } else if (sectionType == 2) {
                loadCustomSections(true);
            }

        } else {
            // The first change after expanding clears the flag and reloads while keeping the
            // current adapters, which are refreshed in place through notifyDataSetChanged.
            searchExpanded = false;
            if (sectionType == 9) {
                loadSponsors(true);
            } else if (sectionType == 2) {
                loadCustomSections(true);
            }
        }
        return false;
    }

}
