/*
 * Lets the user choose attendee-list or event-feed filters and a sort order, stages the choices,
 * and commits them only when Apply is tapped. onCreate reads the intent extras and the callbacks
 * that the list and feed fragments left in static fields. initViews copies each committed
 * preference into a matching "_tmp" key and copies the stored dynamic filters into the temporary
 * store, then restores checkboxes, icon tints and the sort highlight. Detail screens report back
 * through the static detailListener and filterListener fields, which point at the current
 * instance. On Apply, only the branch that matches cameFrom copies staged values into the
 * committed keys and tells its fragment whether any filter is now active.
 */
package com.torritra.activity;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.adapter.FilterAdapter;
import com.torritra.bdaito.R;
import com.torritra.fragment.AttendeeListFragment;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.listener.AttendeeFilterListener;
import com.torritra.helper.FilterDataStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.FilterField;
import com.torritra.reponsemodels.FilterData;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Acts as the click handler for every filter row, sort card and the Apply button, and as the
 * receiver for detail-screen results (FilterResultListener) and dynamic filter edits
 * (AttendeeFilterListener); the value "feed_advance_filter" in cameFrom switches the whole screen
 * between its attendee and feed layouts.
 */
public class AttendeeFilterActivity extends AppCompatActivity implements View.OnClickListener, AttendeeFilterDetail.FilterResultListener, AttendeeFilterListener {

    /**
     * Caller tag from the "cameFrom" extra; every feed/attendee branch compares it
     * case-insensitively with "feed_advance_filter", and the empty default selects the attendee
     * layout.
     */
    private String cameFrom = "";
    private GeneralHelper generalHelper;
    private Typeface typeface;
    /**
     * Hex color strings read from preferences in onCreate; each use goes through Color.parseColor,
     * which throws IllegalArgumentException if the stored text is not a parsable color.
     */
    private String themeColor;
    private String statusBarColor;
    /**
     * Last non-empty id strings received in onFilterDataChanged; only that method's log line reads
     * them, and Apply reads the "_tmp" preferences instead.
     */
    private String organisationIds, industryIds, interestIds, designationIds;

    /**
     * Static so the detail screens, which hold no reference to this activity, can reach it;
     * onCreate overwrites both with the newest instance, so a recreated screen replaces the old
     * one.
     */
    public static AttendeeFilterDetail.FilterResultListener detailListener;
    public static AttendeeFilterListener filterListener;
    /**
     * Copied from the fragments' static fields in onCreate and left null when a fragment has not
     * registered; Apply skips the matching branch when its field is null.
     */
    private FilterApplyCallback attendeeFilterCallback;
    private FilterApplyCallback feedFilterCallback;

    /*VIEWS*/
    private TextView industryText, recentFilterText, sortFilterText, toolbarTitle, interestHeadingText;
    private TextView filterByHeadText, sortByHeadText, advanceFilterHeadText;
    private TextView sortByLikeText, sortByCommentText;
    private Button applyButton;
    private ImageView industriesIcon, designationsIcon, organisationsIcon, interestsIcon, recentFilterIcon, sortFilterIcon,tagsIcon,sortByLikeIcon,sortByCommentIcon;
    private LinearLayout industriesLayout, organizationsLayout, designationsLayout, interestsLayout, recentFilterLayout, sortFilterLayout,tagsLayout, sortByLikeLayout,sortByCommentLayout;
    private LinearLayout sortByMainLayout, filterByMainLayout,sortByMainFeedLayout,filtersLayout,activeUserLayout;
    private NestedScrollView nestedScroll;
    private CardView cardRecentFilter, cardSortFilter,cardSortByLike,cardSortByComment;

    private AppCompatCheckBox peopleViewedCheckBox, connectionCheckBox, favouritesCheckBox, activeUserCheckBox;

    private View tagsDivider,industriesDivider,organisersDivider,designationDivider,activeUserDividerView;
    private Toolbar toolbar;

    /*FILTER OPTIONS*/
    boolean sortAscending = true;
    /**
     * Sort code that Apply writes to "selected_sort". Attendee mode uses "1" for recent, "2" for
     * ascending and "3" for descending; feed mode uses "1" for likes and "2" for comments; ""
     * means no sort.
     */
    private String selectedSort = "";
    /**
     * Mirror the four checkboxes through their change listeners; Apply writes each one as "1" or
     * "0".
     */
    private boolean peopleViewedChecked = false;
    private boolean connectionChecked = false;
    private boolean favouritesChecked = false;
    private boolean activeUserChecked = false;
    /**
     * Together with sortAscending and sortDirection, drives the three-tap cycle of the sort card.
     * Direction 1 means ascending or none, 0 means descending, and the step to descending happens
     * only while sortAscending is false.
     */
    boolean sortActive = false;
    private int sortDirection = 1;

    /**
     * Checkbox tint built in initViews: grey when unchecked, theme color when checked.
     */
    private ColorStateList tintList;
    /**
     * Group id from the "attendee_member_grp_id" extra, forwarded to the interest, organisation
     * and designation detail screens.
     */
    private String memberGroupId = "";
    /**
     * Dynamic filter definitions from the serializable "filters" extra; when the extra is absent
     * the empty list stays, and a zero size counts toward hiding the advanced-filter section.
     */
    private List<FilterField> filters = new ArrayList<>();

    private FilterAdapter filtersAdapter;
    private RecyclerView filtersRecycler;

    /**
     * Read from GeneralHelper; the value 1 hides the active-users row and its divider, and any
     * other value shows them.
     */
    private int activeUserMode = 0;

    /**
     * Wraps the base context with the saved language before any resource is resolved, so strings
     * and layouts come out in that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Leaves without committing; the "_tmp" values stay in preferences, and the next initViews
     * overwrites them from the committed keys.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Applies the locale before setContentView so the inflated layout uses it.
        new GeneralHelper(this).setAppLocale(this, this);
        setContentView(R.layout.activity_filter);

        // Registers this instance so the detail screens started from onClick can call
        // onFilterDataChanged and saveFilterValues.
        detailListener = this;
        filterListener = this;

        // The callbacks are read from static fields on the fragments. A null means that fragment
        // has not registered, and its branch in the Apply handler is skipped; Apply also skips the
        // branch of the screen that did not open this one, as both share the saved sort.
        FilterApplyCallback callback = AttendeeListFragment.filterActivityListener;
        if (callback != null) {
            attendeeFilterCallback = callback;
        }

        FilterApplyCallback feedCallback = EventFeedFragment.filterListener;
        if (feedCallback != null) {
            feedFilterCallback = feedCallback;
        }

        generalHelper = new GeneralHelper(getApplicationContext());

        typeface = generalHelper.loadFont(Utility.FONT_PATH);

        themeColor = generalHelper.getStringPref(Utility.THEME_COLOR);
        statusBarColor = generalHelper.getStringPref(Utility.STATUS_BAR_COLOR);

        // Lays the content out behind the system bars and, on Lollipop and later, paints the
        // status bar with the stored color after clearing the translucent flag, which
        // setStatusBarColor requires.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            );
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(statusBarColor));
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                );
            }
        }

        // Starts every selection empty; initViews then restores the saved ones from preferences.
        selectedSort = "";
        peopleViewedChecked = false;
        connectionChecked = false;
        favouritesChecked = false;
        activeUserChecked = false;

        //Retrieve Data from Intent
        Bundle extras = getIntent().getExtras();
        // Each extra is read only when present, so a missing key leaves the field default ("" or
        // the empty filter list).
        if (extras != null) {
            if (extras.get("attendee_member_grp_id") != null) {
                memberGroupId = extras.getString("attendee_member_grp_id", "");
            }

            if (extras.get("cameFrom") != null) {
                cameFrom = extras.getString("cameFrom", "");
            }

            if (extras.get("type") != null) {
                extras.getString("type", "");
            }

            if (extras.get("filters") != null) {
                // Unchecked cast; the caller must put an ArrayList of FilterField under "filters",
                // as the adapter below is built from this list.
                filters = (ArrayList<FilterField>) extras.getSerializable("filters");
            }

        }

        // All view lookup, state restore and listener wiring happen here, after the extras are
        // read, because the layout switch depends on cameFrom.
        initViews();
    }

    /**
     * Finds views, stages the committed values into "_tmp" keys, switches between feed and
     * attendee layouts, restores checkbox, tint and sort state, and wires listeners. Order
     * matters: staging runs before the tint checks that read the "_tmp" keys, and the checkbox
     * listeners are attached before the setChecked calls.
     */
    private void initViews() {

        this.toolbar = findViewById(R.id.toolbar_filter);
        this.toolbarTitle = this.toolbar.findViewById(R.id.toolbar_title);
        this.toolbarTitle.setText(getResources().getString(R.string.filters));
        this.toolbarTitle.setTypeface(typeface);

        this.industryText = (TextView) findViewById(R.id.tvIndustry);
        this.industriesIcon = (ImageView) findViewById(R.id.ivIndustries);
        this.designationsIcon = (ImageView) findViewById(R.id.ivDesignations);
        this.organisationsIcon = (ImageView) findViewById(R.id.ivOrganizations);
        this.interestsIcon = (ImageView) findViewById(R.id.ivInterests);
        this.recentFilterIcon = (ImageView) findViewById(R.id.ivRecentFilter);
        this.sortFilterIcon = (ImageView) findViewById(R.id.ivSortFilter);
        this.sortByLikeIcon = findViewById(R.id.ivSortByLike);
        this.sortByCommentIcon = findViewById(R.id.ivSortByComment);

        this.filtersLayout = findViewById(R.id.linFilters);
        this.activeUserLayout = findViewById(R.id.linActiveUser);
        this.activeUserDividerView = findViewById(R.id.activeUserDivider);

        this.nestedScroll = (NestedScrollView) findViewById(R.id.nestedScroll);

        this.filtersRecycler = (RecyclerView) findViewById(R.id.filters);

        // The list does not scroll on its own; it is sized and scrolled inside the outer scroll
        // container.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
        this.filtersRecycler.setLayoutManager(layoutManager);
        this.filtersRecycler.setNestedScrollingEnabled(false);

        // Copies the committed dynamic filters into the temporary store, which saveFilterValues
        // then edits and Apply commits back with copyTmpToFilters.
        FilterDataStore.getInstance(getApplicationContext()).copyFiltersToTmp();
        if (this.filters != null || this.filters.size() > 0) {
            // The adapter is given this activity, which implements AttendeeFilterListener, along
            // with the filter definitions it shows.
            this.filtersAdapter = new FilterAdapter(this,getApplicationContext(), filters);
            this.filtersRecycler.setAdapter(this.filtersAdapter);
        }

        this.applyButton = (Button) findViewById(R.id.btnApply);

        setSupportActionBar(this.toolbar);
        // Tints the back arrow white so it shows on the theme-colored toolbar.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        // Toolbar back closes with the slide_close exit animation and, like the system back
        // button, commits nothing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        this.cardRecentFilter = (CardView) findViewById(R.id.cardRecentFilter);
        this.cardSortFilter = (CardView) findViewById(R.id.cardSortFilter);
        this.recentFilterLayout = (LinearLayout) findViewById(R.id.linearRecentFilter);
        this.sortFilterLayout = (LinearLayout) findViewById(R.id.linearSortFilter);
        this.sortByLikeLayout = findViewById(R.id.linearSortByLike);
        this.sortByCommentLayout = findViewById(R.id.linearSortByComment);
        this.recentFilterText = (TextView) findViewById(R.id.tvRecentFilter);
        this.sortFilterText = (TextView) findViewById(R.id.tvSortFilter);
        this.filterByHeadText = (TextView)findViewById(R.id.tvFilterByHead);
        this.sortByHeadText = (TextView)findViewById(R.id.tvSortByHead);
        this.advanceFilterHeadText = (TextView)findViewById(R.id.tvAdvanceFilterHead);
        this.sortByLikeText = findViewById(R.id.tvSortByLike);
        this.sortByCommentText = findViewById(R.id.tvSortByComment);

        this.cardRecentFilter = (CardView) findViewById(R.id.cardRecentFilter);
        this.cardSortFilter = (CardView) findViewById(R.id.cardSortFilter);
        this.cardSortByComment = findViewById(R.id.cardSortByComment);
        this.cardSortByLike = findViewById(R.id.cardSortByLike);

        this.industriesLayout = (LinearLayout) findViewById(R.id.linearIndustries);
        this.organizationsLayout = (LinearLayout) findViewById(R.id.linearOrganizations);
        this.designationsLayout = (LinearLayout) findViewById(R.id.linearDesignations);
        this.interestsLayout = (LinearLayout) findViewById(R.id.linearInterests);
        this.interestHeadingText = (TextView) findViewById(R.id.txtInterestHeading);

        this.tagsLayout = findViewById(R.id.linearTags);
        this.tagsIcon = (ImageView) findViewById(R.id.ivTags);
        this.interestHeadingText = (TextView) findViewById(R.id.txtInterestHeading);

        /*CHECKBOXES*/
        this.peopleViewedCheckBox = (AppCompatCheckBox) findViewById(R.id.cbPeopleWhoViewedMe);
        this.connectionCheckBox = (AppCompatCheckBox) findViewById(R.id.cbMyConnections);
        this.favouritesCheckBox = (AppCompatCheckBox) findViewById(R.id.cbMyFavourites);
        this.activeUserCheckBox = (AppCompatCheckBox) findViewById(R.id.cbActiveUsers);

        this.sortByMainLayout = (LinearLayout) findViewById(R.id.linearSortByMain);
        this.sortByMainFeedLayout = findViewById(R.id.linearSortByMainFeed);
        this.filterByMainLayout = (LinearLayout) findViewById(R.id.linearFilterByMain);

        this.tagsDivider = findViewById(R.id.viewTags);
        this.industriesDivider = findViewById(R.id.underIndustries);
        this.organisersDivider = findViewById(R.id.underOrganisers);
        this.designationDivider = findViewById(R.id.underDesignation);

        this.activeUserLayout = findViewById(R.id.linActiveUser);
        this.activeUserDividerView = findViewById(R.id.activeUserDivider);

        // Reads the flag that decides whether the active-users option is offered; when it is 1 the
        // row and its divider are removed from layout.
        this.activeUserMode = this.generalHelper.getShowOnlyLoggedInUsersFlag();

        if (this.activeUserMode == 1) {
            this.activeUserLayout.setVisibility(View.GONE);
            this.activeUserDividerView.setVisibility(View.GONE);
        } else {
            this.activeUserLayout.setVisibility(View.VISIBLE);
            this.activeUserDividerView.setVisibility(View.VISIBLE);
        }

        this.activeUserMode = this.generalHelper.getShowOnlyLoggedInUsersFlag();

        if (this.activeUserMode == 1) {
            this.activeUserLayout.setVisibility(View.GONE);
            this.activeUserDividerView.setVisibility(View.GONE);
        } else {
            this.activeUserLayout.setVisibility(View.VISIBLE);
            this.activeUserDividerView.setVisibility(View.VISIBLE);
        }

        // Feed mode shows the like/comment sort row and the tags row and hides the attendee rows
        // and the scroll container. Both sort cards start with a null background because the card
        // click handlers read a null background as "not selected".
        if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            this.sortByMainLayout.setVisibility(View.GONE);
            this.sortByMainFeedLayout.setVisibility(View.VISIBLE);
            this.filterByMainLayout.setVisibility(View.GONE);
            this.filterByHeadText.setVisibility(View.VISIBLE);
            this.filterByHeadText.setText(getText(R.string.advance_filter));
            this.sortByHeadText.setVisibility(View.VISIBLE);
            this.advanceFilterHeadText.setVisibility(View.GONE);
            this.industriesLayout.setVisibility(View.GONE);
            this.organizationsLayout.setVisibility(View.GONE);
            this.designationsLayout.setVisibility(View.GONE);
            this.interestsLayout.setVisibility(View.GONE);
            this.tagsDivider.setVisibility(View.GONE);
            this.industriesDivider.setVisibility(View.GONE);
            this.organisersDivider.setVisibility(View.GONE);
            this.designationDivider.setVisibility(View.GONE);
            this.tagsLayout.setVisibility(View.VISIBLE);
            this.nestedScroll.setVisibility(View.GONE);

            this.sortByCommentIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_ATOP);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.sortByCommentLayout.setBackground(null);
            }
            this.sortByCommentText.setTextColor(this.getResources().getColor(R.color.textPrimary));

            this.sortByLikeIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.sortByLikeLayout.setBackground(null);
            }
            this.sortByLikeText.setTextColor(this.getResources().getColor(R.color.textPrimary));
        }

        // Opens the tag picker in "FEED" mode; in feed mode it also passes the staged tag ids so
        // the picker can show the current choice.
        tagsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent navCustomTagsIntent = new Intent(AttendeeFilterActivity.this, CustomTagFilterActivity.class);
                navCustomTagsIntent.putExtra("cameFrom",cameFrom);
                navCustomTagsIntent.putExtra("title",getResources().getString(R.string.tags));
                navCustomTagsIntent.putExtra("type","FEED");

                if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
                    navCustomTagsIntent.putExtra("selectedCategoryIds",generalHelper.getStringPref("selected_feed_custom_tag_tmp"));
                }

                startActivity(navCustomTagsIntent);
            }
        });

        // Set the theme color for the apply button
        this.applyButton.setBackgroundColor(Color.parseColor(themeColor));

        // Stages the committed feed tags only in feed mode; Apply's feed branch copies the staged
        // value back.
        if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            generalHelper.saveEncryptedPref("selected_feed_custom_tag_tmp",generalHelper.getStringPref("selected_feed_custom_tag"));
        }

        // Stages each committed id list under its "_tmp" key, so detail screens edit a copy and
        // leaving without Apply keeps the committed lists unchanged.
        generalHelper.saveEncryptedPref("industry_ids_tmp",generalHelper.getStringPref("industry_ids"));
        generalHelper.saveEncryptedPref("interests_ids_tmp",generalHelper.getStringPref("interests_ids"));
        generalHelper.saveEncryptedPref("designation_ids_tmp",generalHelper.getStringPref("designation_ids"));
        generalHelper.saveEncryptedPref("attendee_industry_ids_tmp",generalHelper.getStringPref("attendee_industry_ids"));
        generalHelper.saveEncryptedPref("organisation_ids_tmp",generalHelper.getStringPref("organisation_ids"));

        // The interest row shows only when "interest_is_active" is not "NO" (any letter case) and
        // the screen is not in feed mode.
        if (!generalHelper.getStringPref("interest_is_active").equalsIgnoreCase("NO") && !cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            this.interestsLayout.setVisibility(View.VISIBLE);
        } else {
            this.interestsLayout.setVisibility(View.GONE);
        }

        this.interestHeadingText.setText(generalHelper.getStringPref("interest_name"));

        // Set click listeners for the data filter points
        this.industriesLayout.setOnClickListener(this);
        this.organizationsLayout.setOnClickListener(this);
        this.designationsLayout.setOnClickListener(this);
        this.interestsLayout.setOnClickListener(this);

        // Set click listeners for the sort options
        this.cardRecentFilter.setOnClickListener(this);
        this.cardSortFilter.setOnClickListener(this);
        this.cardSortByLike.setOnClickListener(this);
        this.cardSortByComment.setOnClickListener(this);

        // Set click listener for apply filters
        this.applyButton.setOnClickListener(this);


        // First matching state wins: the unchecked state gets grey and the checked state gets the
        // theme color.
        tintList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked},
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)),
                }
        );

        CompoundButtonCompat.setButtonTintList(peopleViewedCheckBox, tintList);

        CompoundButtonCompat.setButtonTintList(connectionCheckBox, tintList);

        CompoundButtonCompat.setButtonTintList(favouritesCheckBox, tintList);

        CompoundButtonCompat.setButtonTintList(activeUserCheckBox, tintList);

        // These listeners are attached before the setChecked calls below, so restoring a "1"
        // preference also sets the boolean. Calling setChecked(false) on an unchecked box fires
        // nothing, which still matches the false set in onCreate.
        this.peopleViewedCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                peopleViewedChecked = isChecked;
            }
        });

        this.connectionCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                connectionChecked = isChecked;
            }
        });

        this.favouritesCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                favouritesChecked = isChecked;
            }
        });

        this.activeUserCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                activeUserChecked = isChecked;
            }
        });

        // Same rule as the interest row, driven by "industry_is_active".
        if (!generalHelper.getStringPref("industry_is_active").equalsIgnoreCase("NO") && !cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            this.industriesLayout.setVisibility(View.VISIBLE);
        } else {
            this.industriesLayout.setVisibility(View.GONE);
        }

        this.industryText.setText(generalHelper.getStringPref("industry_name"));

        // Only the stored value "1" checks a box; "0", empty or anything else leaves it unchecked.
        if (generalHelper.getStringPref("filter_people_viewed").equalsIgnoreCase("1")) {
            this.peopleViewedCheckBox.setChecked(true);
        } else {
            this.peopleViewedCheckBox.setChecked(false);
        }

        if (generalHelper.getStringPref("filter_my_connection").equalsIgnoreCase("1")) {
            this.connectionCheckBox.setChecked(true);
        } else {
            this.connectionCheckBox.setChecked(false);
        }

        if (generalHelper.getStringPref("filter_my_favourites").equalsIgnoreCase("1")) {
            this.favouritesCheckBox.setChecked(true);
        } else {
            this.favouritesCheckBox.setChecked(false);
        }

        if (generalHelper.getStringPref("filter_active_users").equalsIgnoreCase("1")) {
            this.activeUserCheckBox.setChecked(true);
        } else {
            this.activeUserCheckBox.setChecked(false);
        }

        // An icon turns the theme color when its staged value is neither empty nor "[]"; for
        // example "[3]" tints it, while "" and "[]" leave it textPrimary. The interests icon
        // follows "attendee_industry_ids_tmp".
        if (!generalHelper.getStringPref("industry_ids_tmp").isEmpty()
                && !generalHelper.getStringPref("industry_ids_tmp").equals("[]")) {
            this.industriesIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.industriesIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (!generalHelper.getStringPref("attendee_industry_ids_tmp").isEmpty()
                && !generalHelper.getStringPref("attendee_industry_ids_tmp").equals("[]")) {
            this.interestsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.interestsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (!generalHelper.getStringPref("designation_ids_tmp").isEmpty()
                && !generalHelper.getStringPref("designation_ids_tmp").equals("[]")) {
            this.designationsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.designationsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (!generalHelper.getStringPref("organisation_ids_tmp").isEmpty()
                && !generalHelper.getStringPref("organisation_ids_tmp").equals("[]")) {
            this.organisationsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.organisationsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (!generalHelper.getStringPref("selected_feed_custom_tag_tmp").isEmpty()
                && !generalHelper.getStringPref("selected_feed_custom_tag_tmp").equals("[]")) {
            this.tagsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.tagsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        // Restore the saved sort option
        if (generalHelper.getStringPref("selected_sort").equalsIgnoreCase("1")) {
            // Show recent selected
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                this.recentFilterLayout.setBackground(getResources().getDrawable(R.drawable.card_border));
                this.sortFilterLayout.setBackground(null);
            }
            this.recentFilterIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            this.sortFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
            this.recentFilterText.setTextColor(Color.parseColor(themeColor));
            this.sortFilterText.setTextColor(getResources().getColor(R.color.event_feed_recently_joined));
            selectedSort = "1";
        } else if (generalHelper.getStringPref("selected_sort").equalsIgnoreCase("2")) {
            sortActive = true;
            // Show Sort asc
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.sortFilterLayout.setBackground(getResources().getDrawable(R.drawable.card_border));
                this.recentFilterLayout.setBackground(null);
            }
            this.sortFilterIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            this.recentFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
            this.sortFilterText.setTextColor(Color.parseColor(themeColor));
            this.recentFilterText.setTextColor(getResources().getColor(R.color.textPrimary));
            this.sortFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_asc));
            sortAscending = false;
            selectedSort = "2";
        } else if (generalHelper.getStringPref("selected_sort").equalsIgnoreCase("3")) {
            // Show Sort desc
            if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                this.sortFilterLayout.setBackground(getResources().getDrawable(R.drawable.card_border));
                this.recentFilterLayout.setBackground(null);
            }
            this.sortFilterIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            this.recentFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
            this.sortFilterText.setTextColor(Color.parseColor(themeColor));
            this.recentFilterText.setTextColor(getResources().getColor(R.color.textPrimary));
            sortDirection = 0;
            this.sortFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_desc));
            selectedSort = "3";
            sortActive = true;
        }

        /*Check if any feed filter options are available and show/hide those options*/
        if (this.tagsLayout.getVisibility() == View.GONE &&
                this.industriesLayout.getVisibility() == View.GONE &&
                this.interestsLayout.getVisibility() == View.GONE &&
                this.filters.size() == 0) {
            this.advanceFilterHeadText.setVisibility(View.GONE);
            this.filtersLayout.setVisibility(View.GONE);
        } else {
            if (cameFrom.equalsIgnoreCase("feed_advance_filter")) {
                this.advanceFilterHeadText.setVisibility(View.GONE);
            } else {
                this.advanceFilterHeadText.setVisibility(View.VISIBLE);
            }
            this.filtersLayout.setVisibility(View.VISIBLE);
        }

        // Offline, every filter section is hidden and only the sort options remain, overriding the
        // visibility set above.
        if (!NetworkUtils.isConnected(this)) {
            this.filterByHeadText.setVisibility(View.GONE);
            this.filterByMainLayout.setVisibility(View.GONE);
            this.advanceFilterHeadText.setVisibility(View.GONE);
            this.filtersLayout.setVisibility(View.GONE);
        }

        // Feed mode reads the same "selected_sort" key, with "1" meaning likes and "2" meaning
        // comments, and sets selectedSort again after the attendee restore above.
        if(cameFrom.equalsIgnoreCase("feed_advance_filter")) {
            if (generalHelper.getStringPref("selected_sort").equalsIgnoreCase("1")) {
                // Sort by like
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    this.sortByLikeLayout.setBackground(getResources().getDrawable(R.drawable.card_border));
                    // The cast expects card_border to inflate as a shape drawable; setStroke then
                    // outlines the card 1dp wide in the theme color.
                    GradientDrawable shape = (GradientDrawable) this.sortByLikeLayout.getBackground();
                    shape.setStroke((int) this.getResources().getDimension(R.dimen._1dp), Color.parseColor(this.generalHelper.getStringPref(Utility.THEME_COLOR)));
                    this.sortByCommentLayout.setBackground(null);
                }
                this.sortByLikeIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                this.sortByCommentIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_ATOP);
                this.sortByLikeText.setTextColor(Color.parseColor(themeColor));
                this.sortByCommentText.setTextColor(getResources().getColor(R.color.textPrimary));
                selectedSort = "1";
            } else if (generalHelper.getStringPref("selected_sort").equalsIgnoreCase("2")) {
                // Sort by comment
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                    this.sortByCommentLayout.setBackground(getResources().getDrawable(R.drawable.card_border));
                    GradientDrawable shape = (GradientDrawable) this.sortByCommentLayout.getBackground();
                    shape.setStroke((int) this.getResources().getDimension(R.dimen._1dp), Color.parseColor(this.generalHelper.getStringPref(Utility.THEME_COLOR)));
                    this.sortByLikeLayout.setBackground(null);
                }
                this.sortByCommentIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_ATOP);
                this.sortByLikeIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                this.sortByCommentText.setTextColor(Color.parseColor(themeColor));
                this.sortByLikeText.setTextColor(getResources().getColor(R.color.textPrimary));
                selectedSort = "2";
            }
        }
    }

    /**
     * Dispatches by view id: Apply commits and finishes, the four sort cards toggle their
     * highlight and selectedSort, and the filter rows open AttendeeFilterDetail with a
     * "selectedFilter" key.
     */
    @Override
    public void onClick(View v) {
        switch(v.getId()) {
            case R.id.btnApply: {
                // Attendee branch: runs only when the list fragment registered and the screen is
                // not in feed mode. It saves the sort and the four checkbox flags, commits the
                // staged id lists, then reports whether anything is active.
                if (this.attendeeFilterCallback != null && !cameFrom.equalsIgnoreCase("feed_advance_filter")) {
                    generalHelper.saveEncryptedPref("selected_sort", selectedSort);


                    if (peopleViewedChecked) {
                        generalHelper.saveEncryptedPref("filter_people_viewed", "1");
                    } else {
                        generalHelper.saveEncryptedPref("filter_people_viewed", "0");
                    }

                    if (connectionChecked) {
                        generalHelper.saveEncryptedPref("filter_my_connection", "1");
                    } else {
                        generalHelper.saveEncryptedPref("filter_my_connection", "0");
                    }

                    if (favouritesChecked) {
                        generalHelper.saveEncryptedPref("filter_my_favourites", "1");
                    } else {
                        generalHelper.saveEncryptedPref("filter_my_favourites", "0");
                    }

                    if (activeUserChecked) {
                        generalHelper.saveEncryptedPref("filter_active_users", "1");
                    } else {
                        generalHelper.saveEncryptedPref("filter_active_users", "0");
                    }

                    // A staged list is committed only when its "_tmp" key is non-empty, parsed as
                    // a JSON array. An empty array such as "[]" commits "", and "[4,7]" is stored
                    // as-is; an empty "_tmp" leaves the committed key untouched.
                    if (this.generalHelper.getStringPref("industry_ids_tmp") != null && !this.generalHelper.getStringPref("industry_ids_tmp").isEmpty()) {
                        JSONArray array = null;
                        try {
                            array = new JSONArray(this.generalHelper.getStringPref("industry_ids_tmp"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (array.length() <= 0) {
                            this.generalHelper.saveEncryptedPref("industry_ids", "");
                        } else {
                            this.generalHelper.saveEncryptedPref("industry_ids", this.generalHelper.getStringPref("industry_ids_tmp"));
                        }
                    }

                    if (this.generalHelper.getStringPref("interests_ids_tmp") != null && !this.generalHelper.getStringPref("interests_ids_tmp").isEmpty()) {
                        JSONArray array = null;
                        try {
                            array = new JSONArray(this.generalHelper.getStringPref("interests_ids_tmp"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (array.length() <= 0) {
                            this.generalHelper.saveEncryptedPref("interests_ids", "");
                        } else {
                            this.generalHelper.saveEncryptedPref("interests_ids", this.generalHelper.getStringPref("interests_ids_tmp"));
                        }
                    }

                    if (this.generalHelper.getStringPref("designation_ids_tmp") != null && !this.generalHelper.getStringPref("designation_ids_tmp").isEmpty()) {
                        JSONArray array = null;
                        try {
                            array = new JSONArray(this.generalHelper.getStringPref("designation_ids_tmp"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (array.length() <= 0) {
                            this.generalHelper.saveEncryptedPref("designation_ids", "");
                        } else {
                            this.generalHelper.saveEncryptedPref("designation_ids", this.generalHelper.getStringPref("designation_ids_tmp"));
                        }
                    }

                    if (this.generalHelper.getStringPref("attendee_industry_ids_tmp") != null && !this.generalHelper.getStringPref("attendee_industry_ids_tmp").isEmpty()) {
                        JSONArray array = null;
                        try {
                            array = new JSONArray(this.generalHelper.getStringPref("attendee_industry_ids_tmp"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (array.length() <= 0) {
                            this.generalHelper.saveEncryptedPref("attendee_industry_ids", "");
                        } else {
                            this.generalHelper.saveEncryptedPref("attendee_industry_ids", this.generalHelper.getStringPref("attendee_industry_ids_tmp"));
                        }
                    }

                    if (this.generalHelper.getStringPref("organisation_ids_tmp") != null && !this.generalHelper.getStringPref("organisation_ids_tmp").isEmpty()) {
                        JSONArray array = null;
                        try {
                            array = new JSONArray(this.generalHelper.getStringPref("organisation_ids_tmp"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        if (array.length() <= 0) {
                            this.generalHelper.saveEncryptedPref("organisation_ids", "");
                        } else {
                            this.generalHelper.saveEncryptedPref("organisation_ids", this.generalHelper.getStringPref("organisation_ids_tmp"));
                        }
                    }

                    // Commits the staged dynamic filters, then reads the committed "ATTENDEE"
                    // entries for the check below.
                    FilterDataStore filterDataStore = FilterDataStore.getInstance(getApplicationContext());
                    filterDataStore.copyTmpToFilters();
                    List<FilterData> tmpFilters = filterDataStore.getFilters("ATTENDEE");
                    // "NO" only when every committed value is in its cleared state: no sort, all
                    // four flags "0", all four id keys "", and no attendee dynamic filters. For
                    // example, checking only favourites stores "1" and gives "YES".
                    if (
                            (generalHelper.getStringPref("selected_sort").equalsIgnoreCase("")) &&
                                    (generalHelper.getStringPref("filter_people_viewed").equalsIgnoreCase("0")) &&
                                    (generalHelper.getStringPref("filter_my_favourites").equalsIgnoreCase("0")) &&
                                    (generalHelper.getStringPref("filter_active_users").equalsIgnoreCase("0")) &&
                                    (generalHelper.getStringPref("filter_my_connection").equalsIgnoreCase("0")) &&
                                    (generalHelper.getStringPref("industry_ids").equalsIgnoreCase("")) &&
                                    (generalHelper.getStringPref("attendee_industry_ids").equalsIgnoreCase("")) &&
                                    (generalHelper.getStringPref("designation_ids").equalsIgnoreCase("")) &&
                                    (generalHelper.getStringPref("organisation_ids").equalsIgnoreCase("")) && (tmpFilters == null || tmpFilters.size() <= 0)
                    ) {
                        this.attendeeFilterCallback.setFilterApplied("NO");
                    } else {
                        this.attendeeFilterCallback.setFilterApplied("YES");
                    }
                }

                // Feed branch: runs only when the feed fragment registered and cameFrom is
                // "feed_advance_filter". It saves the sort and copies the staged tags, storing ""
                // when the staged value is empty.
                if (this.feedFilterCallback != null && cameFrom.equalsIgnoreCase("feed_advance_filter")) {

                    generalHelper.saveEncryptedPref("selected_sort", selectedSort);

                    if (generalHelper.getStringPref("selected_feed_custom_tag_tmp") != null && !generalHelper.getStringPref("selected_feed_custom_tag_tmp").equalsIgnoreCase("")) {
                        generalHelper.saveEncryptedPref("selected_feed_custom_tag", generalHelper.getStringPref("selected_feed_custom_tag_tmp"));
                    } else {
                        generalHelper.saveEncryptedPref("selected_feed_custom_tag","");
                    }

                    // "NO" only when sort, tags and the four committed id keys are all ""; any
                    // saved sort such as "1" (likes) gives "YES".
                    if(generalHelper.getStringPref("industry_ids").equalsIgnoreCase("")
                            && generalHelper.getStringPref("attendee_industry_ids").equalsIgnoreCase("")
                            && generalHelper.getStringPref("selected_sort").equalsIgnoreCase("")
                            && generalHelper.getStringPref("designation_ids").equalsIgnoreCase("")
                            && generalHelper.getStringPref("organisation_ids").equalsIgnoreCase("")
                            && generalHelper.getStringPref("selected_feed_custom_tag").equalsIgnoreCase("")) {
                        this.feedFilterCallback.setFilterApplied("NO");
                    } else {
                        this.feedFilterCallback.setFilterApplied("YES");
                    }
                }
                // Closes in all cases; when neither branch matched, nothing was written and no
                // callback was told.
                finish();
            } break;

            case R.id.cardSortByComment: {
                // A null background marks the comment card as unselected. Selecting it outlines
                // it, resets the like card and sets "2"; tapping it again removes the outline and
                // clears the sort.
                if (this.sortByCommentLayout.getBackground() == null) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        this.sortByCommentLayout.setBackground(getResources().getDrawable(R.drawable.card_border));
                        GradientDrawable shape = (GradientDrawable) this.sortByCommentLayout.getBackground();
                        shape.setStroke((int) this.getResources().getDimension(R.dimen._1dp), Color.parseColor(this.generalHelper.getStringPref(Utility.THEME_COLOR)));
                        this.sortByLikeLayout.setBackground(null);
                    }
                    this.sortByCommentIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_ATOP);
                    this.sortByLikeIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                    this.sortByCommentText.setTextColor(Color.parseColor(themeColor));
                    this.sortByLikeText.setTextColor(getResources().getColor(R.color.textPrimary));
                    selectedSort = "2";
                } else {
                    this.sortByCommentIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_ATOP);
                    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        this.sortByCommentLayout.setBackground(null);
                    }
                    this.sortByCommentText.setTextColor(this.getResources().getColor(R.color.textPrimary));
                    selectedSort = "";
                }
            } break;

            case R.id.cardSortByLike: {
                // Mirror of the comment card: selecting sets "1" and resets the comment card, and
                // a second tap clears the sort.
                if (sortByLikeLayout.getBackground() == null) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        this.sortByLikeLayout.setBackground(getResources().getDrawable(R.drawable.card_border));
                        GradientDrawable shape = (GradientDrawable) this.sortByLikeLayout.getBackground();
                        shape.setStroke((int) this.getResources().getDimension(R.dimen._1dp), Color.parseColor(this.generalHelper.getStringPref(Utility.THEME_COLOR)));
                        this.sortByCommentLayout.setBackground(null);
                    }
                    this.sortByLikeIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                    this.sortByCommentIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_ATOP);
                    this.sortByLikeText.setTextColor(Color.parseColor(themeColor));
                    this.sortByCommentText.setTextColor(getResources().getColor(R.color.textPrimary));
                    selectedSort = "1";
                } else {
                    this.sortByLikeIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        this.sortByLikeLayout.setBackground(null);
                    }
                    this.sortByLikeText.setTextColor(this.getResources().getColor(R.color.textPrimary));
                    selectedSort = "";
                }
            } break;

            case R.id.cardRecentFilter: {
                // Selecting recent outlines it, clears the sort card's background and sets "1", so
                // the next sort-card tap starts again at ascending; a second tap clears the sort.
                if (recentFilterLayout.getBackground() == null) {
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
                        this.recentFilterLayout.setBackground(getResources().getDrawable(R.drawable.card_border));
                        GradientDrawable shape = (GradientDrawable) this.recentFilterLayout.getBackground();
                        shape.setStroke((int) this.getResources().getDimension(R.dimen._1dp), Color.parseColor(this.generalHelper.getStringPref(Utility.THEME_COLOR)));
                        this.sortFilterLayout.setBackground(null);
                    }
                    this.recentFilterIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                    this.sortFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                    this.recentFilterText.setTextColor(Color.parseColor(themeColor));
                    this.sortFilterText.setTextColor(getResources().getColor(R.color.event_feed_recently_joined));
                    selectedSort = "1";
                } else {
                    this.recentFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        this.recentFilterLayout.setBackground(null);
                    }
                    this.recentFilterText.setTextColor(this.getResources().getColor(R.color.textPrimary));
                    selectedSort = "";
                }
                // Runs for both select and deselect, leaving the cycle flag back at its initial
                // value.
                sortAscending = true;
            } break;
            case R.id.cardSortFilter: {
                // Three-tap cycle. A null background means none, so the first tap selects
                // ascending ("2") and clears sortAscending. The second tap, with direction 1,
                // switches to descending ("3") and sets direction 0. The third tap clears the
                // highlight and the sort and restores direction 1.
                if(this.sortFilterLayout.getBackground() == null) {
                    sortActive = true;
                    // Initial state with no selection
                    // Show Sort asc
                    if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        this.sortFilterLayout.setBackground(getResources().getDrawable(R.drawable.card_border));
                        GradientDrawable shape = (GradientDrawable) this.sortFilterLayout.getBackground();
                        shape.setStroke((int) this.getResources().getDimension(R.dimen._1dp), Color.parseColor(this.generalHelper.getStringPref(Utility.THEME_COLOR)));
                        this.recentFilterLayout.setBackground(null);
                    }
                    this.sortFilterIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                    this.recentFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                    this.sortFilterText.setTextColor(Color.parseColor(themeColor));
                    this.recentFilterText.setTextColor(getResources().getColor(R.color.textPrimary));
                    this.sortFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_asc));
                    this.sortAscending = false;
                    selectedSort = "2"; // Sort it "2" for ascending
                } else {
                    // Toggle Sort
                    if (this.sortActive) {
                        if (this.sortDirection == 1) { // SORT ASC
                            // Moves to descending only while sortAscending is false, which the
                            // first tap and the "2" restore both ensure.
                            if (!this.sortAscending) {
                                this.sortDirection = 0;
                                this.sortFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_desc));
                                sortActive = true;
                                selectedSort = "3"; // Sort it "3" for descending.
                            }
                        } else {
                            this.sortDirection = 1;
                            // Reset filter UI
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                                this.sortFilterLayout.setBackground(null);
                                this.sortFilterIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
                                this.sortFilterText.setTextColor(getResources().getColor(R.color.textPrimary));
                            }
                            this.sortFilterIcon.setImageDrawable(getResources().getDrawable(R.drawable.ic_arrow_sort_asc));
                            sortActive = false;
                            sortAscending = false;
                            selectedSort = ""; // None so clear
                        }
                    }
                }
            } break;
            case R.id.linearIndustries: {
                // The industry screen gets no group id; the interest, organisation and designation
                // screens below also receive memberGroupId.
                Intent industryDetailFilter = new Intent(AttendeeFilterActivity.this, AttendeeFilterDetail.class);
                industryDetailFilter.putExtra("selectedFilter", "industry");

                startActivity(industryDetailFilter);
            } break;
            case R.id.linearInterests: {
                Intent navItemDetailFilter = new Intent(AttendeeFilterActivity.this, AttendeeFilterDetail.class);
                navItemDetailFilter.putExtra("selectedFilter", "interest");
                navItemDetailFilter.putExtra("attendee_member_grp_id", this.memberGroupId);

                startActivity(navItemDetailFilter);
            } break;
            case R.id.linearOrganizations: {
                Intent organisationDetailFilter = new Intent(AttendeeFilterActivity.this, AttendeeFilterDetail.class);
                organisationDetailFilter.putExtra("selectedFilter", "organisation");
                organisationDetailFilter.putExtra("attendee_member_grp_id", this.memberGroupId);

                startActivity(organisationDetailFilter);
            } break;
            case R.id.linearDesignations: {

                Intent navDesignationDetailFilter = new Intent(AttendeeFilterActivity.this, AttendeeFilterDetail.class);
                navDesignationDetailFilter.putExtra("selectedFilter", "designation");
                navDesignationDetailFilter.putExtra("attendee_member_grp_id", this.memberGroupId);

                startActivity(navDesignationDetailFilter);

            } break;
        }
    }

    /**
     * Called back from the detail screen with the chosen ids per category; each argument must be
     * non-null because isEmpty is called on it. Non-empty values replace the cached fields, and
     * empty ones leave the previous values in place.
     */
    @Override
    public void onFilterDataChanged(String industries, String interests, String designations, String organizations) {

        if (!industries.isEmpty()) {
            industryIds = industries;
            this.industriesIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.industriesIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (!interests.isEmpty()) {
            interestIds = interests;
            this.interestsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.interestsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (!designations.isEmpty()) {
            designationIds = designations;
            this.designationsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.designationsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (!organizations.isEmpty()) {
            organisationIds = organizations;
            this.organisationsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.organisationsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        // These preference-based checks run after the argument-based ones and set the same icons,
        // so the staged "_tmp" values decide the final tint; the checks above only update the
        // cached fields.
        if (!generalHelper.getStringPref("industry_ids_tmp").isEmpty()
                && !generalHelper.getStringPref("industry_ids_tmp").equals("[]")) {
            this.industriesIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.industriesIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (!generalHelper.getStringPref("attendee_industry_ids_tmp").isEmpty()
                && !generalHelper.getStringPref("attendee_industry_ids_tmp").equals("[]")) {
            this.interestsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.interestsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (!generalHelper.getStringPref("designation_ids_tmp").isEmpty()
                && !generalHelper.getStringPref("designation_ids_tmp").equals("[]")) {
            this.designationsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.designationsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (!generalHelper.getStringPref("organisation_ids_tmp").isEmpty()
                && !generalHelper.getStringPref("organisation_ids_tmp").equals("[]")) {
            this.organisationsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.organisationsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        if (!generalHelper.getStringPref("selected_feed_custom_tag_tmp").isEmpty()
                && !generalHelper.getStringPref("selected_feed_custom_tag_tmp").equals("[]")) {
            this.tagsIcon.setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        } else {
            this.tagsIcon.setColorFilter(getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_IN);
        }

        System.out.println("Something with industry - " +
                industryIds + "interest - " + interestIds + " --  desgination -- " + designationIds + " -- organisation -- " + organisationIds);
    }

    /**
     * Stages one dynamic filter under "ATTENDEE" with its key, value and display name; the final
     * flag is false when the value is empty, for example after the user clears a field. The
     * adapter is then refreshed so its rows reflect the change.
     */
    @Override
    public void saveFilterValues(String filterValue, String filterKey, String filterName) {
        FilterDataStore.getInstance(getApplicationContext()).saveFilterTmp("ATTENDEE",filterKey,filterValue,filterName, !(filterValue.equalsIgnoreCase("")) );

        if (this.filtersAdapter != null) {
            this.filtersAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Implemented by the list and feed fragments; Apply passes "YES" when any committed filter or
     * sort is active and "NO" otherwise.
     */
    public interface FilterApplyCallback {
        void setFilterApplied(String isApplied);
    }

    /**
     * Runs again after returning from the tag picker, so a tag choice made there is tinted here
     * without recreating the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();

        LocaleHelper.applySavedLanguage(this);

        // tagsIcon is set by initViews during onCreate, so it is already assigned before the first
        // resume.
        if (tagsIcon != null) {
            // An empty staged value removes the tint entirely rather than using textPrimary; any
            // other value, including "[]", gets the theme color.
            if (generalHelper.getStringPref("selected_feed_custom_tag_tmp").equalsIgnoreCase("")) {
                this.tagsIcon.setColorFilter(null);
            } else {
                this.tagsIcon.setColorFilter(Color.parseColor(new GeneralHelper(this).getStringPref(Utility.THEME_COLOR)));
            }
        }
    }
}
