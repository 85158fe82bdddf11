/*
 * Shows a paged, pull-to-refresh list of notifications from the "notification_list" request, with
 * menu items to open notification settings or clear every notification, and can swap the list for
 * a business card list shown as a child fragment. onCreateView sets up the activity, context and
 * helper, then calls initViews, which binds the views, installs the scroll and refresh listeners
 * and loads page 0. loadNotifications appends each page to the shared notifications list and
 * updates currentPage, totalPages, endReached and loading, which the scroll listener reads to
 * decide when to ask for the next page. Every result path of a load calls invalidateOptionsMenu,
 * so onCreateOptionsMenu can show the clear item only while the list has entries.
 */
package com.torritra.fragment;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SettingsActivity;
import com.torritra.adapter.NotificationListAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Notification;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements the adapter's ActionListener so that an action raised through that interface lands in
 * onActionClicked and opens the business card screen.
 */
public class NotificationFragment extends Fragment implements NotificationListAdapter.ActionListener {

    /**
     * Static handle to the listener, assigned to this fragment in onCreateView; it always refers
     * to the most recently created view's fragment.
     */
    public static NotificationListAdapter.ActionListener callback;
    private EventApiManager apiClient;
    private Activity activity;
    private Context context;
    private View rootView;
    private Typeface typeface;
    private Toolbar toolbar;
    private TextView titleText;
    private AppBarLayout appBar;

    /**
     * Stays null until showBusinessCard runs for a logged-in user, and then keeps that fragment
     * for later calls.
     */
    private Fragment businessCardFragment = null;

    private String title = "";
    /**
     * True while a page request is in flight; set by the scroll listener and by refresh, and
     * cleared on every result path of loadNotifications, so only one paging request is started at
     * a time.
     */
    private boolean loading = false;
    private RelativeLayout notificationFragmentLayout, notificationListLayout, speakerLayout;
    private LinearLayout emptyLayout;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private TextView emptyText;
    private ImageView emptyImage;
    private GeneralHelper helper;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Holds every loaded page in order and is handed to the adapter by reference; it is emptied
     * only when a page-0 response succeeds, so old items stay on screen until new ones arrive.
     */
    private List<Notification> notifications = new ArrayList<>();
    private int totalItemCount;
    /**
     * Set once the last page is known to be loaded; the scroll listener stops requesting while it
     * is true.
     */
    private boolean endReached = false;
    /**
     * Zero-based index of the page to request next; it advances only after a successful response
     * that is not the last page.
     */
    private int currentPage = 0;
    private int accentColor = 0;
    /**
     * prefetchThreshold is how many positions before the end the next page is requested;
     * totalPages comes from the server response.
     */
    private int prefetchThreshold = 2, totalPages = 0;
    private SwipeRefreshLayout refreshLayout;
    /**
     * Created lazily on the first non-empty response and reset to null by refresh and clear, so
     * the next response builds a new adapter over the same list.
     */
    private NotificationListAdapter adapter;


    /**
     * Packs the title and two ids into the arguments bundle; onCreateView reads the title back
     * from it.
     */
    public static NotificationFragment newInstance(String title, int listTypeId, int listItemCategoryId) {
        NotificationFragment fragment = new NotificationFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putInt("section_type_id", listTypeId);
        args.putInt("section_id", listItemCategoryId);
        fragment.setArguments(args);
        return fragment;
    }


    /**
     * Requests one page and updates the list, the empty state, the spinners and the paging fields
     * from the result; offline it skips the request and shows the connection message for page 0.
     */
    private void loadNotifications(int page) {
        // The empty state is hidden while a request runs and shown again only if the list is still
        // empty afterwards.
        emptyLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (NetworkUtils.isNetworkAvailable(context)) {

            // The full-screen spinner is used only for the first page and only when the swipe
            // indicator is not already spinning; later pages rely on the adapter's loading row.
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.notification);
                if (!refreshLayout.isRefreshing())
                    progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass bodyObj = new BodyParameterClass(helper);
            // The page index is sent as a string, with isPaginate set to "1".
            bodyObj.current_page = page + "";
            bodyObj.isPaginate = "1";

            apiClient.refetchMainResponse(activity, "notification_list", bodyObj, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {

                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // A page-0 response replaces the list, so a refresh keeps showing old items
                    // until its response arrives.
                    if (page == 0 && notifications != null)
                        notifications.clear();

                    // Removes the footer loader that the scroll listener added before requesting
                    // this page.
                    if (adapter != null && adapter.showLoader)
                        adapter.removeLoadingItem();

                    refreshLayout.setRefreshing(false);
                    loading = false;

                    if (mainResponse != null) {

                        if (mainResponse.getStatus() == 200) {

                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                                Data data = mainResponse.getData();

                                if (data != null) {

                                    // A null or empty page adds nothing and creates no adapter, so
                                    // a first empty response leaves the recycler without an
                                    // adapter.
                                    if (data.getNotifications() != null && data.getNotifications().size() > 0) {
                                        notifications.addAll(data.getNotifications());
                                        if (adapter == null) {
                                            adapter = new NotificationListAdapter(activity, "", context, notifications);
                                            recyclerView.setAdapter(adapter);
                                        } else {
                                            adapter.notifyDataSetChanged();
                                        }
                                    }

                                    // Resetting on page 0 means a first response without a total
                                    // leaves totalPages at 0, which marks the end below.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }

                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    // With totalPages 3, responses for currentPage 0 and 1 advance
                                    // it to 1 and 2; the response for page 2 gives 3 - 1 == 2, so
                                    // endReached is set. A total of 0 also counts as no more
                                    // pages.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        endReached = true;

                                    } else {
                                        currentPage++;
                                        endReached = false;
                                    }
                                }
                            }
                        } else {
                            // Status and message are passed as strings; paging fields stay as they
                            // were, so endReached is not set by an error status.
                            helper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                        }
                    }

                    // Visibility follows the accumulated list, not this page, so a failed later
                    // page still shows the items loaded before.
                    if (notifications == null || notifications.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                    // Rebuilds the options menu so the clear item follows the current list size.
                    activity.invalidateOptionsMenu();
                }

                @Override
                public void onError(String error) {
                    // currentPage and endReached are left unchanged, so the next qualifying scroll
                    // retries the same page.
                    loading = false;

                    helper.ignoreMessage("Err_notification", error + " ");
                    progressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    if (adapter != null && adapter.showLoader)
                        adapter.removeLoadingItem();

                    if (notifications == null || notifications.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                    activity.invalidateOptionsMenu();
                }
            });

        } else {
            // Offline branch: no request is made and the loading state is undone immediately.
            loading = false;
            progressBar.setVisibility(View.GONE);
            refreshLayout.setRefreshing(false);

            if (adapter != null && adapter.showLoader)
                adapter.removeLoadingItem();

            // For page 0 the list is hidden and the connection message and image are shown, even
            // if items from before remain in notifications; for later pages the loaded items
            // simply stay.
            if (page == 0) {
                recyclerView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyText.setText(activity.getResources().getString(R.string.internet_err));
                emptyImage.setImageResource(R.drawable.internet);
            } else {
                emptyText.setText("");
            }
            activity.invalidateOptionsMenu();
        }

    }

    /**
     * Needs context and helper to be set first, since it reads the theme color through helper; it
     * ends by requesting the first page.
     */
    public void initViews(View view) {
        apiClient = EventApiManager.getInstance(context);
        appBar = view.findViewById(R.id.appBar);
        toolbar = view.findViewById(R.id.toolbar);
        titleText = view.findViewById(R.id.toolbar_title);
        notificationFragmentLayout = view.findViewById(R.id.relNotificationFragment);
        notificationListLayout = view.findViewById(R.id.relNotificationList);
        emptyLayout = view.findViewById(R.id.lin_no_search_result_found);
        refreshLayout = view.findViewById(R.id.swipeToRefresh);

        speakerLayout = view.findViewById(R.id.relSpeakerFragment);
        progressBar = view.findViewById(R.id.progressBar);
        // The theme color preference goes through Color.parseColor, which throws
        // IllegalArgumentException for a string it cannot parse.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        emptyText = view.findViewById(R.id.txtEmpty);
        emptyImage = view.findViewById(R.id.imgEmpty);
        recyclerView = view.findViewById(R.id.recycleSpeakers);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);

        accentColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));

        refreshLayout.setColorSchemeColors(accentColor);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

                super.onScrollStateChanged(recyclerView, newState);

                // Runs on scroll state changes rather than on every offset. With 10 items, last
                // visible index 8 and threshold 2, 10 <= 10 holds and the next page is requested.
                totalItemCount = layoutManager.getItemCount();
                int lastVisible = layoutManager.findLastVisibleItemPosition();

                if (!endReached && !loading && totalItemCount <= (lastVisible + prefetchThreshold)) {
                    // Set before the request so further state changes during the request do not
                    // start a second one.
                    loading = true;
                    helper.ignoreMessage("loadmore_cat", currentPage + "");
                    // The footer loader is added only if it is not already showing.
                    if (adapter != null && !adapter.showLoader)
                        adapter.addLoadingItem();
                    loadNotifications(currentPage);
                }

            }
        });

        refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Pull-to-refresh resets paging to page 0, cancels outstanding calls on the shared
                // client and drops the adapter so the response builds a new one.
                currentPage = 0;
                totalPages = 0;
                endReached = false;
                loading = true;
                apiClient.cancelPendingCalls();
                adapter = null;
                // The toast is anchored to the first child of the activity's content view.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, context.getResources().getString(R.string.syncing) + "");
                loadNotifications(currentPage);
            }
        });

        // Sets the default empty-state text and image before the first load.
        emptyText.setText("");
        emptyImage.setImageResource(R.drawable.notification);
        loadNotifications(currentPage);


    }

    /**
     * Clears and re-inflates the menu each time it is built, and shows the clear item only when
     * the list has entries; the invalidateOptionsMenu calls in the load paths trigger this again.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        inflater.inflate(R.menu.menu_notification, menu);
        menu.findItem(R.id.notification_settings);
        MenuItem menuItemClear = menu.findItem(R.id.notification_clear);
        menuItemClear.setVisible(notifications != null && notifications.size() != 0);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Activity, context and helper are assigned before initViews because initViews and the
        // first load use all three.
        rootView = inflater.inflate(R.layout.fragment_notification1, container, false);
        activity = getActivity();
        context = getContext();
        // Makes this fragment the static listener on every view creation.
        callback = this;
        helper = new GeneralHelper(activity);
        Bundle arg = getArguments();
        // getArguments is dereferenced directly, so the fragment must be created through
        // newInstance or another path that sets arguments.
        title = arg.getString("title", "");
        arg.getInt("section_type_id", -1);
        arg.getInt("section_id", -1);
        initViews(rootView);
        setHasOptionsMenu(true);
        typeface = helper.loadFont(Utility.TITLE_FONT);
        // The toolbar becomes the host's support action bar; the casts require the host activity
        // to be a MainActivityWithSidePanel.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();

        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
        (((MainActivityWithSidePanel) activity).getSupportActionBar()).setDisplayHomeAsUpEnabled(false);
        (((MainActivityWithSidePanel) activity).getSupportActionBar()).setTitle(title);
        // The title is shown in the toolbar's own text view with the title font.
        titleText.setText(title);
        titleText.setTypeface(typeface);

        // The navigation icon toggles the side drawer: the right one for a right-to-left locale,
        // the left one otherwise; below API 17 a click does nothing.
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
            @Override
            public void onClick(View view) {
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

        // From Lollipop on, the status bar takes the theme color and the layout is drawn behind
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }
        return rootView;
    }

    /**
     * Returns true for every item, including ones not handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.notification_settings) {
            Intent intent = new Intent(context, SettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Passes "NotificationSettings" under the "camefrom" key to the settings screen.
            intent.putExtra("camefrom", "NotificationSettings");
            startActivity(intent);
        } else if (item.getItemId() == R.id.notification_clear) {
            // Clearing asks for confirmation first; only the positive button calls
            // clearNotifications and the negative one does nothing.
            helper.showConfirmDialog(activity, context, context.getResources().getString(R.string.clear_all_notification), context.getResources().getString(R.string.clear_all_notification_msg),
                    context.getResources().getString(R.string.yes), context.getResources().getString(R.string.no),
                    new DialogActionListener() {
                        @Override
                        public void onNegativeClick() {

                        }

                        @Override
                        public void onPositiveClick() {
                            clearNotifications();
                        }
                    });


        }
        return true;
    }

    /**
     * Callback from the list adapter's listener interface; it opens the business card screen.
     */
    @Override
    public void onActionClicked() {
        showBusinessCard();
    }

    public void showBusinessCard() {
        // The list and app bar are hidden so the child fragment in the container fills the screen.
        // The business card list opens only for a logged-in user. Otherwise the login screen is
        // started instead.
        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            notificationListLayout.setVisibility(View.GONE);
            notificationFragmentLayout.setVisibility(View.VISIBLE);
            appBar.setVisibility(View.GONE);
            businessCardFragment = BusinessCardListFragment.newInstance("MainActivityWithSlidePanel", context.getResources().getString(R.string.business_card), "", 23, -1);
        } else {
            Intent intent = new Intent(context, LoginActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);

        }
        // replace puts the fragment into container_body, then the activity's action bar is hidden
        // and retitled; any exception from this block is caught and ignored, leaving the layouts
        // already switched.
        if (businessCardFragment != null) {
            try {
                FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
                transaction.replace(R.id.container_body, businessCardFragment, "Fragment Opened");
                transaction.commit();

                (((MainActivityWithSidePanel) activity).getSupportActionBar()).hide();
                (((MainActivityWithSidePanel) activity).getSupportActionBar()).setTitle(context.getResources().getString(R.string.business_card));

            } catch (Exception ex) {

            }

        }
    }

    /**
     * Sends "clear_notification" with the default body; on status 200 it resets paging the same
     * way as pull-to-refresh and reloads page 0, then shows the server's message if there is one.
     * Offline it only shows a connection toast.
     */
    public void clearNotifications() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass bodyObj = new BodyParameterClass(helper);
            progressBar.setVisibility(View.GONE);

            apiClient.refetchMainResponse(activity, "clear_notification", bodyObj, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {

                    progressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);

                    if (adapter != null && adapter.showLoader)
                        adapter.removeLoadingItem();

                    if (mainResponse != null) {

                        // Any status other than 200 leaves the list and the paging fields
                        // untouched.
                        if (mainResponse.getStatus() == 200) {

                            // loading is set before the reload so the scroll listener does not
                            // start its own request meanwhile; the list itself is emptied only
                            // when the page-0 response arrives.
                            currentPage = 0;
                            totalPages = 0;
                            endReached = false;
                            loading = true;
                            apiClient.cancelPendingCalls();
                            adapter = null;
                            loadNotifications(currentPage);

                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, mainResponse.getMessage());
                            }
                        }
                    }
                }

                @Override
                public void onError(String error) {

                    helper.ignoreMessage("Err_notification", error + " ");
                    progressBar.setVisibility(View.GONE);
                    refreshLayout.setRefreshing(false);
                    if (adapter != null && adapter.showLoader)
                        adapter.removeLoadingItem();

                    // On failure the list keeps its current contents and only its visibility is
                    // updated; the options menu is not rebuilt here.
                    if (notifications == null || notifications.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }

    }
}
