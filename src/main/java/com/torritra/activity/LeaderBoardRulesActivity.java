/*
 * Lists leaderboard rules fetched from the server. onCreate builds the title, colors the system
 * bars from the theme color, and calls initViews, which binds the views, shows a blocking loading
 * dialog and starts the first request. loadRules asks the API manager for "leader_board_rules"; on
 * success it puts the returned list into a new LeaderBoardRulesAdapter, and without a network it
 * shows the no-result layout instead. Pull to refresh resets the paging fields, cancels pending
 * calls and loads again.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.adapter.LeaderBoardRulesAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

import java.util.ArrayList;
import java.util.List;

public class LeaderBoardRulesActivity extends AppCompatActivity {

    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    private Toolbar toolbar;
    private TextView titleView, emptyText;
    private ImageView emptyImage;
    private Typeface typeface;
    private EventApiManager apiService;
    private String themeColor;
    private String title = "";
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    /**
     * This paging state is reset by pull to refresh. The request itself sends only what
     * BodyParameterClass builds from the helper, so the page number decides only whether the
     * no-result layout appears when offline.
     */
    private int pageNumber = 0, pageOffset;
    private boolean isLoadingMore, isFirstLoad;
    private LoadingDialog loadingDialog;
    private WrapContentLinearLayoutManager layoutManager;
    private LinearLayout noResultLayout;
    private LeaderBoardRulesAdapter adapter;
    private SwipeRefreshLayout swipeRefresh;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A separate helper applies the locale before setContentView; the helper field itself is
        // assigned a few lines later.
        new GeneralHelper(this).setAppLocale(this, (LeaderBoardRulesActivity.this));
        setContentView(R.layout.activity_leaderboard_rules);

        activity = LeaderBoardRulesActivity.this;
        context = getApplicationContext();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
        }
        // The rules string is appended after a space, so an incoming "Quiz" becomes "Quiz", a
        // space and the localized rules word; with no title extra the result begins with the
        // space.
        title = title + " " + getResources().getString(R.string.rules);
        // helper and themeColor must be set before initViews runs, because initViews reads both to
        // color the toolbar and the refresh spinner and starts the first request through helper.
        helper = new GeneralHelper(getApplicationContext());
        typeface = helper.loadFont(Utility.APP_FONT);
        themeColor = helper.getStringPref(Utility.THEME_COLOR);

        if (Build.VERSION.SDK_INT >= 16) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.parseColor(themeColor));
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        initViews();

        titleView.setText(title);
        titleView.setTypeface(typeface);
        // The custom toolbar_title view carries the title, so the action bar's own title is
        // hidden. The back arrow is tinted white, and tapping it finishes the activity.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Resetting to page 0 makes loadRules show the no-result layout if the device
                // turns out to be offline.
                pageNumber = 0;
                pageOffset = 0;
                isFirstLoad = true;
                isLoadingMore = false;
                // The first child of the content frame is the root of the inflated layout; it is
                // the view the syncing toast is shown against.
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                if (NetworkUtils.isNetworkAvailable(context)) {
                    helper.showToast(viewGroup, "" + getResources().getString(R.string.syncing));
                    // The spinner stops at once, so while the refresh runs, progress is shown only
                    // by the syncing toast.
                    swipeRefresh.setRefreshing(false);
                    apiService.cancelPendingCalls();
                    loadRules(pageNumber);
                } else {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });

    }

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }

    public void initViews() {
        apiService = EventApiManager.getInstance(context);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) findViewById(R.id.toolbar_title);
        emptyText = (TextView) findViewById(R.id.txtEmpty);
        emptyImage = (ImageView) findViewById(R.id.imgEmpty);
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        noResultLayout = (LinearLayout) findViewById(R.id.lin_no_search_result_found);
        emptyText = (TextView) findViewById(R.id.txtEmpty);
        recyclerView = (RecyclerView) findViewById(R.id.recycleLeaderBoardRules);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        setSupportActionBar(toolbar);
        // themeColor must already hold a parseable color string here, or parseColor throws before
        // any request is made.
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        swipeRefresh.setColorSchemeColors(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        emptyImage.setImageResource(R.drawable.internet);
        emptyText.setText(getResources().getString(R.string.internet_err));
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        // The dialog is shown before the first request and dismissed by the offline branch, by
        // onError, or by onSuccess when a response object arrives.
        loadingDialog = new LoadingDialog(activity, false);
        loadingDialog.show();
        loadRules(0);
    }

    /**
     * The argument shadows the pageNumber field; only a value of 0 makes the offline branch show
     * the no-result layout.
     */
    private void loadRules(int pageNumber) {
        noResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass parameter = new BodyParameterClass(helper);
            // Each call starts a fresh list, and each successful response builds a new adapter
            // holding only that response's rules rather than appending to the earlier ones.
            List ruleList = new ArrayList<>();
            apiService.refetchMainResponse(activity, "leader_board_rules", parameter, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse apiResponse) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (apiResponse != null) {
                        // Only status 200 fills the list; any other status goes to
                        // handleErrorResponse with the status and message as strings. A 200 with a
                        // null or empty list leaves ruleList empty, so the recycler view is hidden
                        // further down.
                        if (apiResponse.getStatus() == 200) {
                            if (apiResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + apiResponse.getStatus());
                                Data data = apiResponse.getData();
                                if (data != null) {
                                    if (data.getList() != null && data.getList().size() > 0) {
                                        ruleList.addAll(data.getList());
                                        recyclerView.setVisibility(View.VISIBLE);
                                        adapter = new LeaderBoardRulesAdapter(LeaderBoardRulesActivity.this, activity, context, ruleList);
                                        recyclerView.setAdapter(adapter);
                                    }
                                }
                            }
                        } else {
                            helper.handleErrorResponse(activity, context, apiResponse.getStatus() + "", "" + apiResponse.getMessage());
                        }
                        try {
                            if (loadingDialog != null)
                                loadingDialog.dismiss();
                        } catch (Exception e) {
                        }
                        // Visibility follows the collected list: three rules keep the recycler
                        // view shown, and zero rules hide it.
                        if (ruleList.size() == 0) {
                            recyclerView.setVisibility(View.GONE);
                        } else {
                            recyclerView.setVisibility(View.VISIBLE);
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    try {
                        if (loadingDialog != null)
                            loadingDialog.dismiss();
                    } catch (Exception e) {
                    }
                    // If the current adapter reports isLoading, removeLoader is called on it
                    // before visibility is decided from the still-empty list.
                    if (adapter != null) {
                        if (adapter.isLoading) {
                            adapter.removeLoader();
                        }
                    }
                    if (ruleList.size() == 0) {
                        recyclerView.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.VISIBLE);
                    }

                }
            });
        } else {
            // Offline, nothing is requested: the progress bar and dialog are cleared, and for page
            // 0 the no-result layout appears with the internet image and message set in initViews.
            if (pageNumber == 0)
                noResultLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            try {
                if (loadingDialog != null)
                    loadingDialog.dismiss();
            } catch (Exception e) {
            }
        }
    }

}
