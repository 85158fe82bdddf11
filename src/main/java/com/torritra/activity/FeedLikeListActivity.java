/*
 * Pages through a list of users from one of several API endpoints and shows them in a RecyclerView
 * through AttendeeListAdapter. The "cameFrom" extra picks the endpoint: post likes, comment likes,
 * contest entry or contest comment likes, or the generic attendee list. After the view setup,
 * fetchPage loads page 0. A scroll listener requests further pages, and swipe-to-refresh and
 * search text changes restart from page 0 with a new adapter. The fields currentPage, totalPages,
 * lastPageFlag and loading are shared between the response callbacks and these triggers, and they
 * decide when another page may be requested.
 */
package com.torritra.activity;

import static android.view.View.GONE;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.adapter.AttendeeListAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc Shows a paginated list of the users who liked a feed post or comment, or of the event attendees
 */
public class FeedLikeListActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Kept as a field because the scroll listener asks it for the item count and the last visible
     * position.
     */
    private WrapContentLinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefresh;
    private ImageView emptyImage;
    /**
     * lastPageFlag becomes true once the final page has been received. loading blocks overlapping
     * next-page requests while one is in flight.
     */
    private boolean lastPageFlag = false,loading;
    private Toolbar toolbar;
    private EventApiManager apiClient;
    /**
     * currentPage is the zero-based page requested next. pageThreshold is how many rows from the
     * end the user may be before the next page is requested. totalPages comes from the response.
     */
    private int currentPage = 0,pageThreshold = 5,totalItems ,totalPages=0;
    private ProgressBar progressBar;
    private GeneralHelper helper;
    private TextView emptyText,toolbarTitle;
    private RecyclerView recyclerView;
    private LinearLayout noAttendeeLayout,noSearchResultLayout;
    /**
     * limit is sent as the page size. requestName is the API name chosen in onCreate from
     * cameFrom.
     */
    private String  title ="",limit = "10",searchQuery="",cameFrom= "",feedId ="",commentId = "",requestName ="";
    /**
     * Passed to the adapter when the adapter is first built. Later pages are appended to this list
     * in place and the adapter is notified.
     */
    private List<com.torritra.reponsemodels.List> likeList = new ArrayList<>();
    private AttendeeListAdapter adapter;
    /**
     * When true, the next search text change is ignored once, and the flag is then reset to false.
     */
    private boolean skipSearch = false;
    /** holds value to check whether to show only the logged in users (1) or all the attendees */
    private int loggedInFlag = 0;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(getApplicationContext());
        helper.setAppLocale(FeedLikeListActivity.this,this);
        setContentView(R.layout.activity_select_attendee_chat);

        /** This code snippet ensures that the app's theme is reflected in the status bar*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }

        }

        // Each extra is read only if present. A missing key leaves the empty default, so a missing
        // cameFrom falls through to the attendee endpoint below.
        if(getIntent().getExtras() != null ) {
            if (getIntent().getExtras().containsKey("cameFrom")) {
                cameFrom = getIntent().getExtras().getString("cameFrom");
            }
            if (getIntent().getExtras().containsKey("title")) {
                title = getIntent().getExtras().getString("title");
            }
            if (getIntent().getExtras().containsKey("feedId")) {
                feedId = getIntent().getExtras().getString("feedId");
            }
            if (getIntent().getExtras().containsKey("commentId")) {
                commentId = getIntent().getExtras().getString("commentId");
            }

        }
        // Maps the caller to an endpoint. For example, "commentListAdapter" gives
        // "paginate_comment_likes". Any unmatched value, including "", gives
        // "paginate_attendee_generic", and only then is loggedInFlag read from the helper.
        if(cameFrom.equalsIgnoreCase("feedLikeList")){
            requestName = "paginate_like";
        }else if(cameFrom.equalsIgnoreCase("commentListAdapter")){
            requestName = "paginate_comment_likes";
        }else if(cameFrom.equalsIgnoreCase("entryContestAdapter")){
            requestName = "feed_likes_list";
        }else if(cameFrom.equalsIgnoreCase("contestCommentListAdapter")){
            requestName = "comment_likes_list";
        }else {
            requestName = "paginate_attendee_generic";
            loggedInFlag = helper.getShowOnlyLoggedInUsersFlag();
        }

            // Must follow the requestName choice, because initViews sends the first request.
            initViews();


    }

    /**
     * Fetches the given page from the API named by apiName. It is also used to fetch search results. source is specified to determine the request source
     *
     * @param page    target page
     * @param input   search key
     * @param source  request source
     * @param apiName name of the API to call
     */
    private void fetchPage(final int page, String input, String source, String apiName) {
        // The page argument decides only the page-0 resets and the page number sent. The counter
        // that advances after a response is the currentPage field.
        helper.ignoreMessage("call_from", source + " Page = " + page);
        // Clears the previous empty-state views before each request, so that only the outcome of
        // this request is shown.
        noAttendeeLayout.setVisibility(GONE);
        noSearchResultLayout.setVisibility(GONE);
        emptyText.setText("");
        /** returns true if an internet connection is available*/
        if (ConnectivityHelper.isNetworkAvailable(this)) {
            /** On the first page, reset the empty-state image and show the progress bar unless a swipe refresh is running */
            if (page == 0) {
                emptyImage.setImageResource(R.drawable.no_search_result);
                if (!swipeRefresh.isRefreshing()) {
                    progressBar.setVisibility(View.VISIBLE);
                }
            }
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            // Page number and page size go as strings, with isPaginate set to "1".
            bodyParameterClass.current_page = page + "";
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.limit = limit;
            bodyParameterClass.input = input;

            /** isShowLoggedinUser tells the attendee API whether to return only the logged in users */
            if (apiName.equals("paginate_attendee_generic")) {
                bodyParameterClass.isShowLoggedinUser = loggedInFlag == 1 ? "YES" : "NO";
            }
            // Post and entry likes send only feedId. Comment-like sources send feedId and
            // commentId. The attendee endpoint sends neither.
            if(cameFrom.equalsIgnoreCase("feedLikeList") || cameFrom.equalsIgnoreCase("entryContestAdapter")){
                bodyParameterClass.feedId = feedId;
            }else if(cameFrom.equalsIgnoreCase("commentListAdapter") || cameFrom.equalsIgnoreCase("contestCommentListAdapter")){
                bodyParameterClass.feedId = feedId;
                bodyParameterClass.commentId = commentId;
            }


            // Both callbacks hide the progress bar, stop the refresh spinner and remove the
            // loading row, then decide between the list and an empty-state layout.
            apiClient.fetchMainResponse(this, apiName, bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    // A page-0 response replaces the list instead of appending to it, which is how
                    // refresh and search show fresh results.
                    if(page == 0){
                        if(likeList != null) {
                            likeList.clear();
                        }
                    }
                    // Removes the footer loader that the scroll listener added before the new rows
                    // are appended.
                    if(adapter != null && adapter.loaderVisible){
                        adapter.removeLoadingItem();
                    }
                    swipeRefresh.setRefreshing(false);
                    if(response != null ){
                        if(response.getStatus() == 200){
                            if(response.getData() != null){
                               Data data = response.getData();
                               if(data != null){
                                   // The first non-empty page builds and attaches the adapter.
                                   // Later pages only notify it, because the rows were already
                                   // added to likeList.
                                   if(data.getList() != null && data.getList().size()>0){
                                       likeList.addAll(data.getList());
                                       if(adapter == null){
                                           adapter = new AttendeeListAdapter(FeedLikeListActivity.this,likeList,cameFrom);
                                           recyclerView.setAdapter(adapter);
                                       }else{
                                           adapter.notifyDataSetChanged();
                                       }
                                       loading = false;

                                   }
                                   // On page 0, totalPages is reset so that a response without a
                                   // total is treated as a single page.
                                   if(page == 0){
                                       totalPages = 0;
                                   }
                                   if(data.getTotalPages() != null){
                                       totalPages = data.getTotalPages();
                                   }
                                    // For example, with totalPages 3 and currentPage 2, 3-1 equals
                                    // 2, so this is the last page. With currentPage 0, currentPage
                                    // moves to 1 for the next scroll. A total of 0 also ends
                                    // paging.
                                    if(totalPages == 0 || totalPages-1 == currentPage){
                                        lastPageFlag =true;
                                    }else{
                                        currentPage++;;
                                        lastPageFlag = false;
                                    }




                               }
                            }
                        }else{
                            // Non-200 statuses are passed to the helper with the status and
                            // message converted to strings.
                            helper.handleErrorResponse(FeedLikeListActivity.this,FeedLikeListActivity.this,response.getStatus()+"",response.getMessage()+"");
                        }
                        // An empty result shows the no-search-result layout when the request came
                        // from search, and the no-attendee layout otherwise.
                        if (likeList == null || likeList.size() == 0) {
                            recyclerView.setVisibility(GONE);
                            if (source.equalsIgnoreCase("search_query")) {
                                noSearchResultLayout.setVisibility(View.VISIBLE);
                            } else {
                                noAttendeeLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                            noAttendeeLayout.setVisibility(GONE);
                            noSearchResultLayout.setVisibility(GONE);
                        }
                    }

                }

                // Clears loading so that a later scroll can retry the failed page, because
                // currentPage was not advanced.
                @Override
                public void onError(String message) {
                    progressBar.setVisibility(View.GONE);
                    loading = false;
                    swipeRefresh.setRefreshing(false);
                    if(adapter != null && adapter.loaderVisible){
                        adapter.removeLoadingItem();
                    }
                    if (likeList == null || likeList.size() == 0) {
                        recyclerView.setVisibility(GONE);
                        if (source.equalsIgnoreCase("search_query")) {
                            noSearchResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            noAttendeeLayout.setVisibility(View.VISIBLE);
                        }
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                        noAttendeeLayout.setVisibility(GONE);
                        noSearchResultLayout.setVisibility(GONE);
                    }

                }
            });
        } else {
            // Offline handling: only a page-0 request shows the internet error text and image
            // inside the no-search-result layout. A later page just stops loading and keeps the
            // rows already shown.
            progressBar.setVisibility(GONE);
            loading = false;
            swipeRefresh.setRefreshing(false);
            if(adapter != null && adapter.loaderVisible){
                adapter.removeLoadingItem();
            }
            if (page == 0) {
                emptyText.setText(getResources().getString(R.string.internet_err));
                recyclerView.setVisibility(GONE);
                emptyImage.setImageResource(R.drawable.internet);
                noSearchResultLayout.setVisibility(View.VISIBLE);

            } else {
                emptyText.setText("");
            }
        }


    }

    /**
     * Binds the views and applies the theme colour to the toolbar, swipe spinner and progress bar.
     * It then sends the first request and registers the scroll and refresh listeners. The adapter
     * is created later, in the first successful response.
     */
    private void initViews() {
        apiClient = EventApiManager.getInstance(FeedLikeListActivity.this);
        toolbar = findViewById(R.id.toolbar_select_attendee);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        // Falls back to the localized "likes" string when no title extra was given.
        toolbarTitle.setText(title.isEmpty() ? getResources().getString(R.string.likes):title);
        setSupportActionBar(toolbar);
        String color = helper.getStringPref(Utility.KEY_THEME_COLOR);
        toolbar.setBackgroundColor(Color.parseColor(color));
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Back navigation closes the screen with a slide-out animation and no enter animation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0,R.anim.slide_close);
            }
        });
        recyclerView = findViewById(R.id.rvAttendeeList);
        noAttendeeLayout = findViewById(R.id.linearNoAttendee);
        noSearchResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        emptyImage = findViewById(R.id.imgEmpty);
        swipeRefresh = findViewById(R.id.swipeAttendeeList);
        int color1 = Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR));
        swipeRefresh.setColorSchemeColors(color1);

        progressBar = (ProgressBar) findViewById(R.id.progressBar);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        //Set the layout manager for the recycler view
        layoutManager = new WrapContentLinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);


        // The first load uses an empty query and an empty source, so an empty result shows the
        // no-attendee layout.
        fetchPage(currentPage,searchQuery,"",requestName);

        //Listens to the scroll on the recycler view. This is meant for pagination
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Checked when the scroll state changes. For example, with 10 items and last
                // visible index 5, 10 <= 5+5 holds, so the next page is requested if paging is not
                // finished and no request is in flight.
                totalItems = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                /** This block of code detects the entities are loaded in the recycle view and the
                 last item is visible on the screen, if so then it fetches the entities of the next page*/
                if (!lastPageFlag && !loading && totalItems <= (lastVisibleItem + pageThreshold)) {
                    // Set before the request so that repeated state changes during the request do
                    // not send duplicate fetches.
                    loading = true;
                    helper.ignoreMessage("loadmore_cat",""+currentPage);
                    // The loader row is added only when rows already exist, so an empty list gets
                    // no lone footer.
                    if(adapter != null && adapter.getItemCount() > 0) {
                        adapter.addLoadingItem();
                    }
                    fetchPage(currentPage,searchQuery,"",requestName);
                }
            }
        });

        //Acts as a listener when the swipe refresh layout is being refreshed.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resets paging to the start. Pending calls are cancelled so an old page cannot
                // arrive after the restart. Setting loading to true blocks scroll loads until the
                // response clears it.
                currentPage =0;
                totalPages = 0;
                lastPageFlag = false;
                loading = true;
                apiClient.cancelPendingCalls();
                // Dropping the adapter and the query makes the next successful response build a
                // new adapter over the unfiltered list.
                adapter = null;
                searchQuery = "";
                // The toast is anchored to the first child of the content root.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, "" + getResources().getString(R.string.syncing));
                fetchPage(currentPage,searchQuery,"",requestName);
            }
        });

    }





    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        //disables the action menu on the screen
        menu.clear();
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Returning false leaves submit handling to the SearchView. Results are already fetched as
        // the text changes.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Cancels pending calls so that results for earlier text do not land after the current
        // query's results.
        apiClient.cancelPendingCalls();
        helper.ignoreMessage("search_char",s.trim()+" ");
        if (!skipSearch) {
            // Each text change restarts at page 0 with a new adapter. The trimmed text is sent
            // with the "search_query" source, so an empty result shows the no-search-result
            // layout.
            currentPage = 0;

            adapter = null;
            searchQuery = s.trim();
            fetchPage(currentPage,s.trim(),"search_query",requestName);
        } else {
            skipSearch = false;
        }

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the saved language each time the screen resumes.
        LocaleHelper.applySavedLanguage(this);
    }
}
