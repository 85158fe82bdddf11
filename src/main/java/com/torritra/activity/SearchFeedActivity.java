/*
 * Runs a paginated feed search against the "paginate_feed" endpoint in one of three modes, chosen
 * by the "cameFrom" extra. In the plain mode the query comes from an EditText. In
 * "feed_advance_filter" mode a filter toolbar and a menu SearchView are shown. In
 * "feed_advance_filter_hashtag_click" mode the search starts from the "search_value" extra. Every
 * new query, refresh or page-0 load resets currentPage and nulls feedAdapter, so the next
 * successful response builds a fresh adapter over the shared feeds list, and later pages are
 * appended to that list. The fields loading, lastPageReached, currentPage and totalPages tie the
 * scroll listener and the response handler together so that pages are requested one at a time.
 * Feed changes pushed from other screens arrive through the two static listener fields and are
 * applied in place by matching feed ids.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.adapter.FeedAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.SocketEventListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.AllowedType;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.MainResponse;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the TextWatcher for the plain search box and the query listener for the menu SearchView.
 * It also receives feed updates and feed actions through SocketEventListener and
 * FeedActionListener3.
 */
public class SearchFeedActivity extends AppCompatActivity implements TextWatcher, SocketEventListener, FeedActionListener3, SearchView.OnQueryTextListener {
    /**
     * Both static fields are set to this instance in onCreate, so other classes reach the most
     * recently created search screen through them.
     */
    public static SocketEventListener feedUpdateListener;
    public static FeedActionListener3 feedActionListener;
    private Context context;
    private Toolbar toolbar;
    private Toolbar filterToolbar;
    private TextView filterTitle;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private FeedAdapter feedAdapter;
    private EditText searchEdit;
    private LinearLayout noResultLayout;
    /**
     * Backing list handed directly to FeedAdapter. After a page-0 success, element 0 is a
     * placeholder Feed of type "UNKNOWN", so a size of 1 means no real results; the size > 1
     * checks below rely on this.
     */
    private List<Feed> feeds = new ArrayList<>();
    /**
     * The current query: trimmed text from searchEdit, or the raw SearchView text. The delayed
     * scroll and refresh loaders read it when they run.
     */
    private String searchText = "";
    private WrapContentLinearLayoutManager layoutManager;
    private ImageView clearButton;
    /**
     * totalPages comes from the server on each success. loadThreshold is how many positions from
     * the end the last visible row may be before the next page is requested.
     */
    private int totalPages = 0, loadThreshold = 5;
    private EventApiManager apiClient;
    /**
     * Set once the page just loaded is the last one; it stops the scroll listener from requesting
     * more pages.
     */
    private boolean lastPageReached = false;
    /**
     * True while a request is outstanding; it keeps the scroll listener from starting a second
     * load.
     */
    private boolean loading = false;
    private TextView emptyText;
    private ImageView emptyImage;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * currentPage is the zero-based page the next load asks for. It only advances after a
     * successful response that is not the last page. accentColor is the theme color parsed in
     * onCreate.
     */
    private int currentPage = 0, lastItemCount = 0, accentColor;
    /**
     * Mode selector read from extras: "feed_advance_filter", "feed_advance_filter_hashtag_click",
     * or empty for the plain search screen.
     */
    private String cameFrom = "";
    private GeneralHelper helper;
    private String title = "Feed";
    private Activity activity;
    private MenuItem searchMenuItem;
    /**
     * Seed query from the "search_value" extra. Hashtag mode uses it whenever the typed text is
     * empty.
     */
    private String initialSearch = "";

    /**
     * Animates the filter toolbar in or out while its background is white. Below Lollipop it uses
     * a slide; from Lollipop on it uses a circular reveal centred near the action buttons. When
     * the hide animation ends, the background goes back to the theme color. Callers in this class
     * pass a menuItemCount of 1.
     */
    public void animateSearchBar(int menuItemCount, boolean isActionsOverflow, boolean shouldAnimateIn) {
        filterToolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        if (shouldAnimateIn) {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                // Slides the toolbar down from one toolbar height above its resting position.
                TranslateAnimation slide = new TranslateAnimation(0, 0, -filterToolbar.getHeight(), 0);
                slide.setDuration(220);
                filterToolbar.clearAnimation();
                filterToolbar.startAnimation(slide);
            } else {
                // Centre x is the width, minus the overflow button width when isActionsOverflow is
                // set, minus half the width of menuItemCount action buttons (integer division).
                // Suppose a 1080 px toolbar, a 72 px overflow width, a 96 px button width and one
                // item: x = 1080 - 72 - 48 = 960.
                int x = filterToolbar.getWidth() - (isActionsOverflow ?
                        context.getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0)
                        - context.getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * menuItemCount / 2;
                int y = filterToolbar.getHeight() / 2;
                // In RTL layouts the centre is mirrored to width - x. The end radius is x itself,
                // which grows the reveal from nothing to x pixels around that centre.
                Animator animator = ViewAnimationUtils.createCircularReveal(filterToolbar, isRtl(context.getResources()) ? filterToolbar.getWidth() - x : x, y, 0, x);
                animator.setDuration(250);
                animator.start();
            }
        } else {
            if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
                // Fades and slides upward together over 220 ms. AnimationSet(true) makes both
                // parts share one interpolator.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                TranslateAnimation slide = new TranslateAnimation(0, 0, 0, -filterToolbar.getHeight());
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(slide);
                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Restores the theme color only after the hide animation has finished, so
                        // the white background is kept while the animation plays.
                        filterToolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                filterToolbar.startAnimation(animationSet);
            } else {
                int x = filterToolbar.getWidth() - (isActionsOverflow ?
                        context.getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0)
                        - context.getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * menuItemCount / 2;
                int y = filterToolbar.getHeight() / 2;
                // Reverse reveal: the radius shrinks from x to 0 around the same centre that the
                // show animation uses.
                Animator animator = ViewAnimationUtils.createCircularReveal(filterToolbar, isRtl(context.getResources()) ? filterToolbar.getWidth() - x : x, y, x, 0);
                animator.setDuration(250);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        filterToolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }
                });
                animator.start();
            }
        }
    }

    /**
     * Layout direction exists only from API 17, so older devices are always treated as
     * left-to-right.
     */
    private boolean isRtl(Resources resources) {
        return android.os.Build.VERSION.SDK_INT >= 17 && resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Binds and styles the views, then picks the toolbar and the first action by cameFrom. Both
     * filter modes show filterToolbar as the action bar and load page currentPage at once. The
     * plain mode shows the empty layout, focuses the edit box and returns before the shared tail.
     * It reads helper, title, accentColor, cameFrom and initialSearch, so onCreate must set them
     * first.
     */
    public void setupViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        filterToolbar = (Toolbar) findViewById(R.id.toolbar_filter);
        filterTitle = (TextView) filterToolbar.findViewById(R.id.toolbar_title);
        filterToolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        filterTitle.setText(getResources().getString(R.string.filtered_result));
        clearButton = (ImageView) findViewById(R.id.ivClearSearch);
        searchEdit = (EditText) findViewById(R.id.edtSeach);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Hint reads as the localized "search" word followed by the title extra, e.g. "Search
        // Feed" when no title is passed.
        searchEdit.setHint(getResources().getString(R.string.search) + " " + title);
        searchEdit.setHintTextColor(context.getResources().getColor(R.color.search_hint_color));
        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        noResultLayout = (LinearLayout) findViewById(R.id.lin_no_search_result_found);
        emptyText = (TextView) findViewById(R.id.txtEmpty);
        emptyImage = (ImageView) findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
        swipeRefresh = (SwipeRefreshLayout) findViewById(R.id.swipeToRefresh);
        // accentColor has already been parsed from the theme preference in onCreate, before this
        // method runs.
        swipeRefresh.setColorSchemeColors(accentColor);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);
        recyclerView = (RecyclerView) findViewById(R.id.recycleFeeds);
        layoutManager = new WrapContentLinearLayoutManager(context);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(false);
        searchEdit.setTextColor(getResources().getColor(R.color.textPrimary));
        clearButton.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        // From here on every edit in the box goes through afterTextChanged, which restarts the
        // search.
        searchEdit.addTextChangedListener(this);
        noResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            filterToolbar.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            setSupportActionBar(filterToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final Drawable editIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
            editIcon.setColorFilter(Color.parseColor("#FFFFFF"), android.graphics.PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(editIcon);
            // A null adapter makes the success handler create a new FeedAdapter and attach it to
            // the RecyclerView.
            feedAdapter = null;
            // searchText is still empty here, so the first page is narrowed only by the filter
            // preferences read in loadFeeds.
            loadFeeds(currentPage, searchText, "");
        } else if (cameFrom.equalsIgnoreCase("feed_advance_filter_hashtag_click")) {
            filterToolbar.setVisibility(View.VISIBLE);
            toolbar.setVisibility(View.GONE);
            setSupportActionBar(filterToolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final Drawable editIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
            editIcon.setColorFilter(Color.parseColor("#FFFFFF"), android.graphics.PorterDuff.Mode.SRC_ATOP);
            toolbar.setNavigationIcon(editIcon);
            feedAdapter = null;
            // Hashtag mode searches for the seed value right away. Storing it in searchText lets
            // later page loads and refreshes reuse it.
            searchText = initialSearch;
            loadFeeds(currentPage, searchText, "");
        } else {
            filterToolbar.setVisibility(View.GONE);
            toolbar.setVisibility(View.VISIBLE);
            setSupportActionBar(toolbar);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            final Drawable editIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
            editIcon.setColorFilter(getResources().getColor(R.color.textPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
            getSupportActionBar().setHomeAsUpIndicator(editIcon);
            noResultLayout.setVisibility(View.VISIBLE);
            searchEdit.requestFocus();
            // The plain mode asks for the keyboard to be shown so the user can type right away.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            // Returning here skips the tail, which would show the list and hide the keyboard.
            return;
        }

        recyclerView.setVisibility(View.VISIBLE);
        // In the filter modes the query comes from the menu SearchView, so the edit box stops
        // taking touch focus and the keyboard is kept hidden.
        searchEdit.setFocusableInTouchMode(false);
        searchEdit.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    @Override
    public void onFeedAction(int position, String isPinned, String type, Feed feed) {
        if (type.equalsIgnoreCase("delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feeds.size(); i++) {
                    // Null entries and entries without an id are skipped, so the id match cannot
                    // throw on them.
                    if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        feeds.remove(i);
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemRemoved(i);
                        }
                        break;
                    }
                }
            }

            // Runs after any delete request, matched or not. A size of 1 or less leaves only the
            // index-0 placeholder, or nothing, so the empty layout is shown instead.
            if (feeds != null && feeds.size() > 1) {
                recyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        }
        if (type.equalsIgnoreCase("comment_add") && feedAdapter != null) {
            for (int i = 0; i < feeds.size(); i++) {
                if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                    // The comment count is stored as a string, so it is parsed, changed and
                    // written back: "4" becomes "5". Integer.parseInt throws NumberFormatException
                    // if the stored count is null or not a number.
                    feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) + 1));
                    if (feedAdapter != null) {
                        feedAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }
        if (type.equalsIgnoreCase("comment_delete") && feedAdapter != null) {
            for (int i = 0; i < feeds.size(); i++) {
                if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                    // Same string round trip as comment_add but minus one: "5" becomes "4".
                    feeds.get(i).setCommentCount(String.valueOf(Integer.parseInt(feeds.get(i).getCommentCount()) - 1));
                    if (feedAdapter != null) {
                        feedAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }

        if (type.equals("like_add") && feedAdapter != null) {
            for (int i = 0; i < feeds.size(); i++) {
                if (feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                    // The like count is taken from the incoming feed rather than counted up here;
                    // a null count is stored as "0".
                    if (feed.getLikes() != null)
                        feeds.get(i).setLikes(String.valueOf(feed.getLikes()));
                    else
                        feeds.get(i).setLikes("0");

                    // The liked flag is kept as the string "YES" or "NO".
                    feeds.get(i).setIsLiked("YES");

                    if (feedAdapter != null) {
                        feedAdapter.notifyItemChanged(i);
                    }
                    break;
                }
            }
        }

        if (type.equals("like_remove") && feedAdapter != null) {
            for (int i = 0; i < feeds.size(); i++) {

                if (feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                    if (feed.getLikes() != null)
                        feeds.get(i).setLikes(String.valueOf(feed.getLikes()));
                    else
                        feeds.get(i).setLikes("0");

                    feeds.get(i).setIsLiked("NO");

                    if (feedAdapter != null) {
                        feedAdapter.notifyItemChanged(i);
                    }

                    break;
                }
            }
        }
        // position indexes feeds directly, so it must be inside the list. "YES" or "1" pins the
        // row through the adapter. Any other value sets the row's pinned flag to "0" and redraws
        // the whole list.
        if (type.equalsIgnoreCase("updatePosition") && feedAdapter != null) {
            if (isPinned.equalsIgnoreCase("YES") || isPinned.equalsIgnoreCase("1")) {
                feedAdapter.pinFeed(position);
            } else {
                feeds.get(position).setIsPinned("0");
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The clear button is shown only while the box holds at least one character, spaces
        // included.
        clearButton.setVisibility(s.toString().length() == 0 ? View.GONE : View.VISIBLE);
    }

    @Override
    public void afterTextChanged(Editable s) {
        searchText = s.toString().trim();
        progressBar.setVisibility(View.GONE);
        apiClient.cancelPendingCalls();
        if (feedAdapter != null) {
            // The old adapter is told about the emptied list before it is dropped, so the
            // RecyclerView never draws stale positions.
            feeds.clear();
            feedAdapter.notifyDataSetChanged();
        }
        currentPage = 0;
        System.out.print("text = " + searchText.length() + " text = " + searchText + " text is empty = " + searchText.isEmpty());
        if (searchText.length() > 0) {
            // Dropping the adapter makes the next successful response attach a fresh one over the
            // refilled list.
            feedAdapter = null;
            loadFeeds(currentPage, searchText, "search");
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            noResultLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
            if (feedAdapter != null) {
                feeds.clear();
                feedAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
        if (cameFrom.equalsIgnoreCase("") && toolbar != null) {
            final Drawable editIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
            editIcon.setColorFilter(getResources().getColor(R.color.textPrimary), android.graphics.PorterDuff.Mode.SRC_IN);
            toolbar.setNavigationIcon(editIcon);
        }

        if ((cameFrom.equalsIgnoreCase("feed_advance_filter") || cameFrom.equalsIgnoreCase("feed_advance_filter_hashtag_click")) && toolbar != null) {
            final Drawable editIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
            editIcon.setColorFilter(getResources().getColor(R.color.white), android.graphics.PorterDuff.Mode.SRC_IN);
            toolbar.setNavigationIcon(editIcon);
        }

        if (cameFrom.equalsIgnoreCase("feed_advance_filter") && helper != null) {
            if (helper.getStringPref("selected_feed_custom_tag").equalsIgnoreCase("") && helper.getStringPref("selected_sort").equalsIgnoreCase("")) {
                finish();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // After the default back handling, clears the six filter preferences and their five _tmp
        // copies. loadFeeds reads the non-tmp key names, so a later search through these keys is
        // no longer filtered.
        super.onBackPressed();
        helper.saveEncryptedPref("selected_sort", "");
        helper.saveEncryptedPref("industry_ids", "");
        helper.saveEncryptedPref("attendee_industry_ids", "");
        helper.saveEncryptedPref("designation_ids", "");
        helper.saveEncryptedPref("organisation_ids", "");
        helper.saveEncryptedPref("selected_feed_custom_tag", "");

        helper.saveEncryptedPref("industry_ids_tmp", "");
        helper.saveEncryptedPref("attendee_industry_ids_tmp", "");
        helper.saveEncryptedPref("designation_ids_tmp", "");
        helper.saveEncryptedPref("organisation_ids_tmp", "");
        helper.saveEncryptedPref("selected_feed_custom_tag_tmp", "");
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = SearchFeedActivity.this;
        // The application context is used for the helper, resources and network checks. The
        // activity reference is kept for calls that need an activity: the API call, creating the
        // adapter, runOnUiThread and toasts.
        context = getApplicationContext();

        helper = new GeneralHelper(context);
        helper.setAppLocale(this, this);

        setContentView(R.layout.activity_search_feed);
        feedUpdateListener = this;
        feedActionListener = this;
        apiClient = EventApiManager.getInstance(getApplicationContext());
        // Color.parseColor throws IllegalArgumentException if the stored theme color is not a
        // valid color string.
        accentColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        Bundle bundle = getIntent().getExtras();

        if (bundle != null) {
            // Each key is checked for presence first. getString then falls back to "" if the
            // stored value is null.
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("cameFrom") != null) {
                cameFrom = bundle.getString("cameFrom", "");
            }
            if (bundle.get("search_value") != null) {
                initialSearch = bundle.getString("search_value", "");
            }
        }

        System.out.println("Filter Search screen feed");

        if (Build.VERSION.SDK_INT >= 16) {
            // draw the layout behind the status bar
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // From Lollipop on, the translucent status flag is cleared and the status bar is
            // colored directly: transparent in both filter modes, white in the plain mode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(cameFrom.equalsIgnoreCase("feed_advance_filter") || cameFrom.equalsIgnoreCase("feed_advance_filter_hashtag_click") ? getApplicationContext().getResources().getColor(android.R.color.transparent) : Color.WHITE);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // Must run before the listeners below, because it assigns clearButton, both toolbars,
        // swipeRefresh and recyclerView.
        setupViews();
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Empties the list, then clears the text. Clearing fires afterTextChanged with
                // empty text, which cancels pending calls and keeps the empty layout shown.
                swipeRefresh.setRefreshing(false);
                noResultLayout.setVisibility(View.VISIBLE);
                recyclerView.setVisibility(View.GONE);
                if (feedAdapter != null) {
                    feeds.clear();
                    feedAdapter.notifyDataSetChanged();
                }
                searchEdit.setText("");
            }
        });
        // Either navigation button clears the six active filter preferences, without the _tmp
        // copies that onBackPressed also clears, then closes the screen.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.saveEncryptedPref("selected_sort", "");
                helper.saveEncryptedPref("industry_ids", "");
                helper.saveEncryptedPref("attendee_industry_ids", "");
                helper.saveEncryptedPref("designation_ids", "");
                helper.saveEncryptedPref("organisation_ids", "");
                helper.saveEncryptedPref("selected_feed_custom_tag", "");
                finish();
            }
        });

        filterToolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                helper.saveEncryptedPref("selected_sort", "");
                helper.saveEncryptedPref("industry_ids", "");
                helper.saveEncryptedPref("attendee_industry_ids", "");
                helper.saveEncryptedPref("designation_ids", "");
                helper.saveEncryptedPref("organisation_ids", "");
                helper.saveEncryptedPref("selected_feed_custom_tag", "");
                finish();
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // Resets pagination and sets loading so the scroll listener cannot start a load during
            // the refresh. It also cancels pending calls and drops the adapter so page 0 builds a
            // new one. The filter modes always reload, and hashtag mode falls back to
            // initialSearch when the text is empty. The plain mode with empty text stops the
            // spinner and shows the empty layout instead.
            @Override
            public void onRefresh() {
                currentPage = 0;
                totalPages = 0;
                lastPageReached = false;
                loading = true;
                apiClient.cancelPendingCalls();
                feedAdapter = null;
                if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
                    // The first child of the content root is used as the anchor view for the
                    // toast.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "" + getResources().getString(R.string.syncing));
                    // The load runs 200 ms later and reads currentPage and searchText when it
                    // runs, not when it is scheduled.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadFeeds(currentPage, searchText, "swipe-refresh");
                        }
                    }, 200);
                } else if (cameFrom.equalsIgnoreCase("feed_advance_filter_hashtag_click")) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "" + getResources().getString(R.string.syncing));
                    // Only fills in the seed when nothing has been typed, so a typed query is kept
                    // across the refresh.
                    if (searchText.isEmpty()) {
                        searchText = initialSearch;
                    }
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadFeeds(currentPage, searchText, "swipe-refresh");
                        }
                    }, 200);
                } else {
                    if (searchText.isEmpty()) {
                        swipeRefresh.setRefreshing(false);
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                        if (feedAdapter != null) {
                            feeds.clear();
                            feedAdapter.notifyDataSetChanged();
                        }
                        return;
                    }

                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, "" + getResources().getString(R.string.syncing));
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadFeeds(currentPage, searchText, "swipe-refresh");
                        }
                    }, 200);
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                lastItemCount = layoutManager.getItemCount();
                int lastVisible = layoutManager.findLastVisibleItemPosition();
                // Loads the next page once the last visible position is within loadThreshold of
                // the end. With 20 items and last visible position 15, 20 <= 15 + 5 holds and a
                // load starts. loading stays true until the response or failure clears it, so
                // repeated scroll events schedule one request at a time.
                if (!lastPageReached && !loading && lastItemCount <= (lastVisible + loadThreshold)) {
                    loading = true;
                    // addUploadingFeed is only called while the adapter's expanded flag is false.
                    // loadFeeds calls removeLoader when that flag is true, on success, on error
                    // and when offline.
                    if (feedAdapter != null && !feedAdapter.expanded)
                        feedAdapter.addUploadingFeed();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            loadFeeds(currentPage, searchText, "load more");
                        }
                    }, 200);
                }

            }
        });
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        return false;
    }

    @Override
    public boolean onQueryTextChange(final String newText) {
        this.searchText = newText;
        apiClient.cancelPendingCalls();
        progressBar.setVisibility(View.GONE);
        apiClient.cancelPendingCalls();
        if (feedAdapter != null) {
            feeds.clear();
            feedAdapter.notifyDataSetChanged();
        }
        currentPage = 0;
        // Dropped so the page-0 response attaches a fresh adapter.
        feedAdapter = null;
        String search = newText;
        if (cameFrom.equalsIgnoreCase("feed_advance_filter_hashtag_click")) {
            if (newText.isEmpty()) {
                search = initialSearch;
            } else {
                search = newText;
            }
        }
        loadFeeds(currentPage, search, "search");
        recyclerView.setVisibility(View.VISIBLE);
        return false;
    }

    /**
     * Requests one page, or updates the empty state when offline. When offline, page 0 shows a
     * network error if there is a query and a no-result image if there is none; later pages keep
     * the list visible. When online, the body holds the page, the query and any non-empty filter
     * preferences, and the callbacks rebuild the list and advance pagination. The from argument
     * labels the caller.
     */
    private void loadFeeds(final int page, String searchTxt, String from) {
        // Hidden up front; the offline branch or the callbacks set the final visibility.
        noResultLayout.setVisibility(View.GONE);

        // The offline path clears every progress indicator and the loading flag at once, so a
        // later scroll or refresh can retry.
        if (!NetworkUtils.isNetworkAvailable(context)) {
            loading = false;
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (feedAdapter != null && feedAdapter.expanded) {
                feedAdapter.removeLoader();
            }
            if (page == 0) {
                if (!searchTxt.isEmpty()) {
                    emptyText.setText(getResources().getString(R.string.internet_err));
                    emptyImage.setImageResource(R.drawable.internet);
                } else {
                    emptyText.setText("");
                    emptyImage.setImageResource(R.drawable.no_search_result);
                }
                recyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
                emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
                recyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            }

        } else {

            // During a pull-to-refresh the swipe spinner already shows progress, so the centre
            // ProgressBar is only used for other page-0 loads.
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bodyParameter = new BodyParameterClass(helper);
            bodyParameter.current_page = "" + page;
            bodyParameter.input = searchTxt;


            // Sort is sent only in feed_advance_filter mode and only when one has been chosen.
            if ((cameFrom.equalsIgnoreCase("feed_advance_filter") && !helper.getStringPref("selected_sort").equalsIgnoreCase(""))) {
                bodyParameter.sort = helper.getStringPref("selected_sort");
            }

            // Each filter preference is sent only when non-empty. These are the same key names
            // that onBackPressed and the navigation buttons reset.
            if (helper.getStringPref("designation_ids") != null && !helper.getStringPref("designation_ids").equals("")) {
                bodyParameter.designations = helper.getStringPref("designation_ids");
            }

            if (helper.getStringPref("organisation_ids") != null && !helper.getStringPref("organisation_ids").equals("")) {
                bodyParameter.organisationIds = helper.getStringPref("organisation_ids");
            }

            if (helper.getStringPref("industry_ids") != null && !helper.getStringPref("industry_ids").equals("")) {
                bodyParameter.industryIds = helper.getStringPref("industry_ids");
            }

            if (helper.getStringPref("attendee_industry_ids") != null && !helper.getStringPref("attendee_industry_ids").equals("")) {
                bodyParameter.intrestIds = helper.getStringPref("attendee_industry_ids");
            }

            if (helper.getStringPref("selected_feed_custom_tag") != null && !helper.getStringPref("selected_feed_custom_tag").equals("")) {
                // All spaces are removed from the tag list: "tag a, tag b" is sent as "taga,tagb".
                bodyParameter.custom_tag = helper.getStringPref("selected_feed_custom_tag").replaceAll(" ", "");
            }

            String allowedTypeOfFeedData = helper.getStringPref(Utility.FEED_SETTINGS);
            FeedSettings feedSettings = new Gson().fromJson(allowedTypeOfFeedData, new TypeToken<FeedSettings>() {
            }.getType());
            List<AllowedType> allowedTypes = feedSettings != null ? feedSettings.getAllowedTypes() : null;
            String selectedFeeds = "";
            if (feedSettings != null && allowedTypes != null && allowedTypes.size() > 0) {
                for (int i = 0; i < allowedTypes.size(); i++) {
                    if (i == allowedTypes.size() - 1) {
                        if (allowedTypes.get(i).getType().equalsIgnoreCase("ALL")) {
                            selectedFeeds += "DISCUSSION";
                        } else {
                            selectedFeeds += allowedTypes.get(i).getType();
                        }
                    } else {
                        if (allowedTypes.get(i).getType().equalsIgnoreCase("ALL")) {
                            selectedFeeds += "DISCUSSION" + ",";
                        } else {
                            selectedFeeds += allowedTypes.get(i).getType() + ",";
                        }
                    }
                }
            }

            System.out.println("Something with selected feed - " + selectedFeeds);

            // Every request asks for this same comma-separated list of six feed types.
            bodyParameter.selected_feed = "DISCUSSION,PHOTO,INTRO,VIDEO,POLLS,LINKS";
            apiClient.fetchMainResponse(activity, "paginate_feed", bodyParameter, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    progressBar.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.VISIBLE);
                    if (page == 0 && feeds != null) {
                        feeds.clear();
                        Feed tempFeed = new Feed();
                        tempFeed.setFeedType("UNKNOWN");
                        feeds.add(tempFeed);
                    }
                    // The loader row is removed before new items are appended, so insertStart
                    // below counts only real rows.
                    if (feedAdapter != null && feedAdapter.expanded) {
                        feedAdapter.removeLoader();
                    }
                    swipeRefresh.setRefreshing(false);
                    if (response != null) {

                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + response.getStatus());
                                Data feedsData = response.getData();
                                if (feedsData != null) {

                                    // The role is saved only when the server sends a non-empty
                                    // value, so an absent role keeps the last stored one.
                                    if (feedsData.getUserRole() != null && !feedsData.getUserRole().equalsIgnoreCase("")) {
                                        helper.saveEncryptedPref(Utility.USER_ROLE, feedsData.getUserRole());
                                    }

                                    // On page 0 all eight flags are reset to "YES", and only a
                                    // value equal to "NO" (ignoring case) overrides one. The raw
                                    // value is stored as sent, so "no" is saved as "no". A missing
                                    // block or field leaves "YES".
                                    if (page == 0) {
                                        helper.saveEncryptedPref("agenda_functionality", "YES");
                                        helper.saveEncryptedPref("poll_functionality", "YES");
                                        helper.saveEncryptedPref("post_functionality", "YES");
                                        helper.saveEncryptedPref("vote_functionality", "YES");
                                        helper.saveEncryptedPref("comment_functionality", "YES");
                                        helper.saveEncryptedPref("photo_functionality", "YES");
                                        helper.saveEncryptedPref("video_functionality", "YES");
                                        helper.saveEncryptedPref("intro_functionality", "YES");

                                        if (feedsData.getCommunityFunctionality() != null) {
                                            CommunityFunctionality functionality = feedsData.getCommunityFunctionality();

                                            if (functionality.getAGENDA() != null && functionality.getAGENDA().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("agenda_functionality", functionality.getAGENDA());
                                            }

                                            if (functionality.getPOLL() != null && functionality.getPOLL().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("poll_functionality", functionality.getPOLL());
                                            }

                                            if (functionality.getPOST() != null && functionality.getPOST().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("post_functionality", functionality.getPOST());
                                            }

                                            if (functionality.getVOTE() != null && functionality.getVOTE().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("vote_functionality", functionality.getVOTE());
                                            }

                                            if (functionality.getCOMMENT() != null && functionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("comment_functionality", functionality.getCOMMENT());
                                            }

                                            if (functionality.getPHOTO() != null && functionality.getPHOTO().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("photo_functionality", functionality.getPHOTO());
                                            }

                                            if (functionality.getVIDEO() != null && functionality.getVIDEO().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("video_functionality", functionality.getVIDEO());
                                            }

                                            if (functionality.getINTRO() != null && functionality.getINTRO().equalsIgnoreCase("NO")) {
                                                helper.saveEncryptedPref("intro_functionality", functionality.getINTRO());
                                            }
                                        }
                                    }

                                    if (feedsData.getFeeds() != null && feedsData.getFeeds().size() > 0) {
                                        // insertStart is the size before appending. With the
                                        // placeholder plus 20 rows (size 21) and 20 new rows, the
                                        // range inserted is 21 to 40.
                                        int insertStart = feeds.size();
                                        feeds.addAll(feedsData.getFeeds());
                                        // A null adapter means this is the first successful page
                                        // after a reset, so a new adapter is attached. Otherwise
                                        // only the appended range is announced.
                                        if (feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feeds, activity, context, "SearchFeed", "", "SearchFeedActivity");
                                            recyclerView.setAdapter(feedAdapter);
                                        } else {
                                            feedAdapter.notifyItemRangeInserted(insertStart, feeds.size() - insertStart);
                                        }
                                        loading = false;
                                    } else if (page == 0 && feedAdapter == null) {
                                        if (feeds.size() == 1) {
                                            noResultLayout.setVisibility(View.VISIBLE);
                                            recyclerView.setVisibility(View.GONE);
                                            if (feedAdapter != null) {
                                                feeds.clear();
                                                feedAdapter.notifyDataSetChanged();
                                            }
                                        }

                                        loading = false;
                                    } else if (page == 0 && feedAdapter != null) {

                                        feedAdapter.notifyDataSetChanged();
                                        loading = false;
                                    }

                                    // totalPages is cleared on page 0, so a response without a
                                    // page count counts as a single page.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (feedsData.getTotalPages() != null)
                                        totalPages = feedsData.getTotalPages();

                                    // This compares against the currentPage field, not the page
                                    // argument. With totalPages 3, successes on pages 0 and 1
                                    // advance currentPage to 1 and then 2. After page 2, 3 - 1 ==
                                    // 2 and lastPageReached becomes true. A totalPages of 0 stops
                                    // pagination at once.
                                    if (totalPages == 0 || totalPages - 1 == currentPage) {
                                        lastPageReached = true;
                                    } else {
                                        currentPage++;
                                        lastPageReached = false;
                                    }
                                }
                            }
                        } else {
                            loading = false;
                            helper.handleErrorResponse(activity, context, response.getStatus() + "", "" + response.getMessage());
                        }
                    }

                    // Final visibility for every success path, including a null response or a
                    // non-200 status. The list shows only when it holds a real item beyond the
                    // placeholder.
                    if (feeds != null && feeds.size() > 1) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (feedAdapter != null && feedAdapter.expanded) {
                        feedAdapter.removeLoader();
                    }

                    if (feeds != null && feeds.size() != 0 || !(page == 0)) {
                        recyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    } else {
                        recyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    @Override
    public void onFeedUpdated(final int indexCopy, final Feed feed) {

        try {
            // index 0 holds the header item and is never replaced
            for (int i = 0; i < feeds.size(); i++) {
                if (i != 0 && feeds.get(i) != null && feeds.get(i).getId() != null && feeds.get(i).getId().equalsIgnoreCase(feed.getId())) {
                    final int indexToChange = i;
                    if (feeds.get(indexToChange) != null) {
                        feeds.set(indexToChange, feed);
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (feedAdapter != null) {
                                feedAdapter.notifyItemChanged(indexToChange);
                            }
                        }
                    });
                    break;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            menu.clear();
            getMenuInflater().inflate(R.menu.menu_search, menu);
            // Searchable info is attached only if the search service is available.
            SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
            searchMenuItem = menu.findItem(R.id.action_search);
            final SearchView searchView = (SearchView) searchMenuItem.getActionView();
            searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            if (searchManager != null) {
                searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
            }

            final ImageView closeButton = (ImageView) searchView.findViewById(com.torritra.bdaito.R.id.search_close_btn);
            closeButton.setImageResource(R.drawable.cancel_cross_icon);
            closeButton.setColorFilter(activity.getResources().getColor(R.color.search_hint_color));
            searchView.setQueryHint(getResources().getString(R.string.search) + " ...");

            final SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(com.torritra.bdaito.R.id.search_src_text);
            autoComplete.setTextColor(context.getResources().getColor(R.color.alpha_87_black));
            autoComplete.setHintTextColor(context.getResources().getColor(R.color.search_hint_color));
            autoComplete.setTextSize(17);

            // Sets the cursor drawable through reflection on TextView's private mCursorDrawableRes
            // field. Any failure is ignored, which leaves the default cursor.
            try {
                Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                f.setAccessible(true);
                f.set(autoComplete, R.drawable.cursor); //Use the app's own cursor drawable in the search field
            } catch (Exception e) {
            }

            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Clearing the text fires onQueryTextChange with an empty string, which
                    // restarts the search from page 0.
                    autoComplete.setText("");
                }
            });
            searchView.setOnQueryTextListener(this);

            // Expanding animates the bar in with the overflow offset. Collapsing animates it out
            // only if the item still reports itself expanded when the callback runs.
            MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
                @Override
                public boolean onMenuItemActionExpand(MenuItem item) {
                    animateSearchBar(1, true, true);
                    return true;
                }

                @Override
                public boolean onMenuItemActionCollapse(MenuItem item) {
                    if (searchMenuItem.isActionViewExpanded())
                        animateSearchBar(1, false, false);

                    return true;
                }
            });

        } else {
            menu.clear();
            if (cameFrom.equalsIgnoreCase("feed_advance_filter_hashtag_click")) {
                getMenuInflater().inflate(R.menu.menu_search, menu);
                // Hashtag mode hides the filter_speaker item, so onOptionsItemSelected can open
                // the filter screen only in feed_advance_filter mode.
                menu.findItem(R.id.filter_speaker).setVisible(false);
                SearchManager searchManager = (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
                searchMenuItem = menu.findItem(R.id.action_search);
                final SearchView searchView = (SearchView) searchMenuItem.getActionView();
                searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                if (searchManager != null) {
                    searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
                }

                final ImageView closeButton = (ImageView) searchView.findViewById(com.torritra.bdaito.R.id.search_close_btn);
                closeButton.setImageResource(R.drawable.cancel_cross_icon);
                closeButton.setColorFilter(activity.getResources().getColor(R.color.search_hint_color));
                searchView.setQueryHint(getResources().getString(R.string.search) + " ...");

                final SearchView.SearchAutoComplete autoComplete = (SearchView.SearchAutoComplete) searchView.findViewById(com.torritra.bdaito.R.id.search_src_text);
                autoComplete.setTextColor(context.getResources().getColor(R.color.alpha_87_black));
                autoComplete.setHintTextColor(context.getResources().getColor(R.color.search_hint_color));
                autoComplete.setTextSize(17);

                try {
                    Field f = TextView.class.getDeclaredField("mCursorDrawableRes");
                    f.setAccessible(true);
                    f.set(autoComplete, R.drawable.cursor); //Use the app's own cursor drawable in the search field
                } catch (Exception e) {
                }

                closeButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Same effect as the filter-mode close button: clearing the text restarts
                        // the search through onQueryTextChange.
                        autoComplete.setText("");
                    }
                });
                searchView.setOnQueryTextListener(this);

                MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {
                        animateSearchBar(1, true, true);
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {
                        if (searchMenuItem.isActionViewExpanded())
                            animateSearchBar(1, false, false);

                        return true;
                    }
                });
            }
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.filter_speaker) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                Intent i = new Intent(context, AttendeeFilterActivity.class);
                i.putExtra("cameFrom", "feed_advance_filter");
                i.putExtra("type", "FEED");
                startActivity(i);
            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
