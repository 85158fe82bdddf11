/*
 * Builds the event feed screen: a toolbar themed with a stored color, and a ViewPager whose tabs
 * come from feed settings stored as JSON in preferences. onCreateView does all the setup in one
 * pass. It clears stored filter preferences, reads the arguments, configures the toolbar and its
 * navigation, parses and sorts the allowed feed types, creates one page fragment for each active
 * recognised type, then wires the adapter and the tabs. The static filterListener and customFeeds
 * hand the live instance and its custom FeedFragment pages to other code; both are set during
 * onCreateView and set to null in onDestroy. setFilterApplied either opens the search screen or
 * resets the stored filters, and the options menu opens the search or filter screens.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.activity.AttendeeFilterActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SearchFeedActivity;
import com.torritra.adapter.TabFragmentAdapter;
import com.torritra.bdaito.R;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinkFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.AllowedType;
import com.torritra.reponsemodels.FeedSettings;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Locale;

/**
 * Fragment class contains all the feeds.
 * Contains {@link AttendeeFilterActivity.FilterApplyCallback} as static variable.
 * It helps to get the listener change whenever the user change into filter
 * Integer param pageLimit raises the ViewPager's offscreen page limit as the user
 * selects tabs further along.
 */
public class EventFeedFragment extends Fragment implements View.OnClickListener, AttendeeFilterActivity.FilterApplyCallback {

    // Declarations
    private View view;
    /**
     * Set from getContext() in onCreateView, so it stays null until the view has been created;
     * onOptionsItemSelected and the tab-building code rely on it.
     */
    private Context context;
    private Activity activity;

    /**
     * Toolbar title text, taken from the "title" argument and also passed to SearchFeedActivity
     * when search is chosen from the menu.
     */
    private String title = "";
    /**
     * Compared case-insensitively with "MainActivityWithSidePanel" to decide whether navigation
     * toggles the side drawer or goes back.
     */
    private String cameFrom = "";

    /**
     * Feed type string such as "PHOTO" or "HASHTAG"; when it is non-empty, the tab built from the
     * matching active allowed type is preselected.
     */
    private String tabToOpen = "";
    /**
     * Offscreen page limit for the ViewPager; it starts at 2 and only ever grows in
     * onPageSelected.
     */
    private int pageLimit = 2;
    /**
     * Index of the tab to preselect; -1 means no match was found and the ViewPager keeps its
     * default first page.
     */
    private int selectedTabIndex = -1;
    /**
     * Theme color string from preferences, passed to Color.parseColor for the toolbar and app bar
     * backgrounds.
     */
    private String colorHex;

    private TextView titleView;
    private Typeface typeface;
    /**
     * Shown in place of the ViewPager when no feed tab was built.
     */
    private LinearLayout noResultLayout;

    private ImageView sideBar, emptyImage;
    private Toolbar toolbar;
    private ViewPager viewPager;
    private AppBarLayout appBar;

    /**
     * Page fragments in tab order; the indexes stay aligned with tabTitles because every branch
     * that adds to one also adds to the other.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    /**
     * Tab labels, parallel to fragments by index.
     */
    private ArrayList<String> tabTitles = new ArrayList<>();
    private GeneralHelper helper;

    /**
     * Points at the most recently created instance while its view exists, so the filter screen can
     * call setFilterApplied on it; set to null in onDestroy.
     */
    public static AttendeeFilterActivity.FilterApplyCallback filterListener;
    /**
     * Holds only the HASHTAG, ADMIN and DISCUSSION pages built by FeedFragment.createInstance.
     * onDestroy sets it to null and onCreateView recreates it, so readers must expect null.
     */
    public static ArrayList<FeedFragment> customFeeds = new ArrayList<>();

    /**
     * Instantiates a new Event feed fragment.
     */
    public EventFeedFragment() {
    }

    /**
     * New instance of the fragments will be created.
     *
     * @param title         the title belongs to it.
     * @param cameFrom      the came from screen str.
     * @param sectionTypeId the section type id
     * @param sectionId     the section id
     * @param tabToOpen     the tab to open
     * @return the event feed fragment
     */
    public static EventFeedFragment newInstance(String title, String cameFrom, int sectionTypeId, int sectionId, String tabToOpen) {
        // The bundle keys written here must match the keys read in onCreateView; note that
        // "camefrom" is lower case here and in the read.
        EventFeedFragment pageFragment = new EventFeedFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("camefrom", cameFrom);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        args.putString("tabToOpen", tabToOpen);
        pageFragment.setArguments(args);
        return pageFragment;
    }

    @Override
    public void setFilterApplied(String isApplied) {
        // "YES", compared case-insensitively, means a filter was applied and the results screen is
        // opened; any other value clears every stored filter preference. A null argument throws
        // here.
        if (isApplied.equalsIgnoreCase("YES")) {
            new ArrayList<>();
            // Guards against starting an activity while the fragment is detached or before
            // onCreateView has set activity.
            if (activity != null && isAdded()) {
                Intent intent1 = new Intent(activity, SearchFeedActivity.class);
                // CLEAR_TOP reuses an existing SearchFeedActivity in the task, closing the
                // activities above it, so repeated filters do not stack search screens.
                intent1.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent1.putExtra("cameFrom", "feed_advance_filter");
                startActivity(intent1);
            }
        } else {
            // Clears the applied filter values: sort, industry, attendee industry, designation,
            // organisation and custom tag.
            helper.saveEncryptedPref("selected_sort", "");
            helper.saveEncryptedPref("industry_ids", "");
            helper.saveEncryptedPref("attendee_industry_ids", "");
            helper.saveEncryptedPref("designation_ids", "");
            helper.saveEncryptedPref("organisation_ids", "");
            helper.saveEncryptedPref("selected_feed_custom_tag", "");

            // Clears the "_tmp" copies as well; these are the same keys onCreateView resets, so
            // both the applied and the pending selections end up empty.
            helper.saveEncryptedPref("industry_ids_tmp", "");
            helper.saveEncryptedPref("attendee_industry_ids_tmp", "");
            helper.saveEncryptedPref("designation_ids_tmp", "");
            helper.saveEncryptedPref("organisation_ids_tmp", "");
            helper.saveEncryptedPref("selected_feed_custom_tag_tmp", "");
        }
    }

    @Override
    public void onClick(View v) {
        // Only the side bar icon is handled here; its behaviour matches the toolbar navigation
        // listener set in onCreateView.
        switch (v.getId()) {
            case R.id.ivSideBar:
                // Inside the side-panel activity the icon toggles the drawer; anywhere else it
                // acts as a back press. The cast assumes the host is MainActivityWithSidePanel
                // whenever cameFrom says so.
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    // Below API 17 this branch does nothing, because layout direction from locale
                    // is not available there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // In right-to-left locales the drawer is attached to the right edge, so
                        // Gravity.RIGHT is toggled; otherwise Gravity.LEFT.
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
                    // Delegates to the host activity's back handling, which usually pops this
                    // screen.
                    activity.onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Removes items added by the host activity or earlier fragments so that only the feed
        // search menu is shown.
        menu.clear();
        inflater.inflate(R.menu.feed_search_menu, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        view = inflater.inflate(R.layout.fragment_event_feed, container, false);
        // Context and activity are cached here and used later by click handlers, menu handling and
        // onResume.
        context = getContext();
        activity = getActivity();
        // Registers this instance as the static filter callback; each newly created view replaces
        // the previous registration.
        filterListener = EventFeedFragment.this;

        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.FONT_PRIMARY);
        Typeface custom_font1 = helper.loadFont(Utility.FONT_SECONDARY);
        // Read once for the toolbar and app bar colors; Color.parseColor throws if the stored
        // value is not a valid color string.
        colorHex = helper.getStringPref(Utility.THEME_COLOR);

        // Every time the view is built, all feed filter and sort selections start empty, so the
        // feed opens unfiltered.
        helper.saveEncryptedPref("selected_sort", "");
        helper.saveEncryptedPref("industry_ids", "");
        helper.saveEncryptedPref("attendee_industry_ids", "");
        helper.saveEncryptedPref("designation_ids", "");
        helper.saveEncryptedPref("organisation_ids", "");
        helper.saveEncryptedPref("selected_feed_custom_tag", "");

        // The temporary selections are reset too, matching the reset branch of setFilterApplied.
        helper.saveEncryptedPref("industry_ids_tmp", "");
        helper.saveEncryptedPref("attendee_industry_ids_tmp", "");
        helper.saveEncryptedPref("designation_ids_tmp", "");
        helper.saveEncryptedPref("organisation_ids_tmp", "");
        helper.saveEncryptedPref("selected_feed_custom_tag_tmp", "");

        // Without arguments, title, tabToOpen and cameFrom keep their empty defaults, so no tab is
        // preselected and navigation acts as back.
        Bundle args = getArguments();
        if (args != null) {
            title = args.getString("title", "");
            args.getInt("section_type_id", -1);
            args.getInt("section_id", -1);
            tabToOpen = args.getString("tabToOpen", "");
            cameFrom = args.getString("camefrom", "");
        }

        // Needed so that onCreateOptionsMenu and onOptionsItemSelected are called for this
        // fragment.
        setHasOptionsMenu(true);
        toolbar = (Toolbar) view.findViewById(R.id.toolbar_event_feed);
        titleView = view.findViewById(R.id.toolbar_title);

        ((AppCompatActivity) activity).getSupportActionBar().hide();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));

        // The hamburger icon signals a drawer when hosted by the side-panel activity; otherwise a
        // back arrow is shown. onResume repeats this choice.
        Drawable upArrow;
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            upArrow = getResources().getDrawable(R.drawable.ic_hamburger);
        } else {
            upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        }
        // SRC_IN keeps the icon's shape and replaces its color with white.
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        ((AppCompatActivity) activity).getSupportActionBar().setHomeAsUpIndicator(upArrow);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The toolbar's navigation button follows the same drawer-or-back logic as the side bar
        // icon in onClick.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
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

        // Applies the primary font loaded from helper to the title.
        titleView.setText(title);
        titleView.setTypeface(typeface);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        // Looked up inside the toolbar; clicks go to onClick through this fragment's
        // OnClickListener.
        sideBar = (ImageView) toolbar.findViewById(R.id.ivSideBar);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
        sideBar.setOnClickListener(EventFeedFragment.this);

        appBar = view.findViewById(R.id.appBar);
        // Sets the app bar's minimum width to the display width in pixels read from the default
        // display.
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        appBar.setMinimumWidth(width);
        // The toolbar and the app bar both use the stored theme color so the header reads as one
        // bar.
        toolbar.setBackgroundColor(Color.parseColor(colorHex));
        appBar.setBackgroundColor(Color.parseColor(colorHex));

        /*build custom feed layout */
        fragments.clear();
        tabTitles.clear();
        // The feed settings JSON saved under Utility.FEED_SETTINGS drives which tabs exist, their
        // order and their labels.
        String allowedTypesStr = helper.getStringPref(Utility.FEED_SETTINGS);
        Gson allowedTypes = new Gson();
        // Gson returns null for a null or empty string, and the null checks below then leave zero
        // tabs, which shows the no-result layout.
        FeedSettings feedSettings = allowedTypes.fromJson(allowedTypesStr, new TypeToken<FeedSettings>() {
        }.getType());

        //sort as per the position return from api
        if (feedSettings != null && feedSettings.getAllowedTypes() != null) {
            // Sorts the allowed types in place by ascending position, so tab order follows the
            // position field rather than the JSON order.
            Collections.sort(feedSettings.getAllowedTypes(), new Comparator<AllowedType>() {
                @Override
                public int compare(AllowedType allowedType, AllowedType allowedType2) {
                    // Subtraction gives a negative, zero or positive result; for example positions
                    // 3 and 1 give 2, putting the second entry first.
                    return allowedType.getPosition() - allowedType2.getPosition();
                }
            });
        }

        if (feedSettings != null) {
            if (feedSettings.getAllowedTypes() != null) {
                // onDestroy sets customFeeds to null, so the list is recreated before it is
                // cleared and refilled.
                if (customFeeds == null)
                    customFeeds = new ArrayList<>();

                // Emptied before each rebuild so it lists only the custom pages of the current
                // view.
                customFeeds.clear();
                for (int i = 0; i < feedSettings.getAllowedTypes().size(); i++) {
                    if (feedSettings.getAllowedTypes().get(i) != null) {
                        if (feedSettings.getAllowedTypes().get(i).getType() != null) {
                            // Only runs when a target tab was requested; each allowed type is
                            // compared with it by exact, case-sensitive equality.
                            if (tabToOpen != null && !tabToOpen.isEmpty()) {
                                if (feedSettings.getAllowedTypes().get(i).getType().equals(tabToOpen)) {
                                    // fragments.size() is read before this entry's page is
                                    // appended, so it equals the index the page will get. Example:
                                    // ALL active, PHOTO inactive, VIDEO active with tabToOpen
                                    // "VIDEO" gives index 1.
                                    if (feedSettings.getAllowedTypes().get(i).getIsActive().equalsIgnoreCase("YES"))
                                        selectedTabIndex = fragments.size();
                                }
                            }

                            // Each recognised type adds a page only when isActive equals "YES"
                            // ignoring case; unrecognised types add nothing.
                            if (feedSettings.getAllowedTypes().get(i).getType().equals("ALL")) {
                                if (feedSettings.getAllowedTypes().get(i).getIsActive().equalsIgnoreCase("YES")) {
                                    AllFeedFragment fragment_all = new AllFeedFragment();
                                    fragments.add(fragment_all);
                                    String allTitle = context.getResources().getString(R.string.all);
                                    // A non-null name from the settings replaces the localised
                                    // default label; this pattern repeats for every type below.
                                    if (feedSettings.getAllowedTypes().get(i).getName() != null)
                                        allTitle = feedSettings.getAllowedTypes().get(i).getName();
                                    tabTitles.add(allTitle);
                                }
                            }

                            if (feedSettings.getAllowedTypes().get(i).getType().equals("PHOTO")) {
                                if (feedSettings.getAllowedTypes().get(i).getIsActive().equalsIgnoreCase("YES")) {
                                    PhotoFeedFragment fragment_gallery = new PhotoFeedFragment();
                                    fragments.add(fragment_gallery);
                                    String galleryTitle = context.getResources().getString(R.string.photos);
                                    if (feedSettings.getAllowedTypes().get(i).getName() != null)
                                        galleryTitle = feedSettings.getAllowedTypes().get(i).getName();
                                    tabTitles.add(galleryTitle);
                                }
                            }

                            if (feedSettings.getAllowedTypes().get(i).getType().equals("VIDEO")) {
                                if (feedSettings.getAllowedTypes().get(i).getIsActive().equalsIgnoreCase("YES")) {
                                    VideoFeedFragment fragment_video = new VideoFeedFragment();
                                    fragments.add(fragment_video);
                                    String videoTitle = context.getResources().getString(R.string.videos);
                                    if (feedSettings.getAllowedTypes().get(i).getName() != null)
                                        videoTitle = feedSettings.getAllowedTypes().get(i).getName();
                                    tabTitles.add(videoTitle);
                                }
                            }

                            if (feedSettings.getAllowedTypes().get(i).getType().equals("POLLS")) {
                                if (feedSettings.getAllowedTypes().get(i).getIsActive().equalsIgnoreCase("YES")) {
                                    PollFeedFragment fragment_poll = new PollFeedFragment();
                                    fragments.add(fragment_poll);
                                    String pollTitle = context.getResources().getString(R.string.polls);
                                    if (feedSettings.getAllowedTypes().get(i).getName() != null)
                                        pollTitle = feedSettings.getAllowedTypes().get(i).getName();
                                    tabTitles.add(pollTitle);
                                }
                            }

                            if (feedSettings.getAllowedTypes().get(i).getType().equals("INTRO")) {
                                if (feedSettings.getAllowedTypes().get(i).getIsActive().equalsIgnoreCase("YES")) {
                                    IntroFeedFragment fragment_intro = new IntroFeedFragment();
                                    fragments.add(fragment_intro);
                                    String introTitle = context.getResources().getString(R.string.introduce);
                                    if (feedSettings.getAllowedTypes().get(i).getName() != null)
                                        introTitle = feedSettings.getAllowedTypes().get(i).getName();
                                    tabTitles.add(introTitle);
                                }
                            }

                            if (feedSettings.getAllowedTypes().get(i).getType().equals("LINKS")) {
                                if (feedSettings.getAllowedTypes().get(i).getIsActive().equalsIgnoreCase("YES")) {
                                    LinkFeedFragment fragment_link = new LinkFeedFragment();
                                    fragments.add(fragment_link);
                                    String linkTitle = context.getResources().getString(R.string.links);
                                    if (feedSettings.getAllowedTypes().get(i).getName() != null)
                                        linkTitle = feedSettings.getAllowedTypes().get(i).getName();
                                    tabTitles.add(linkTitle);
                                }
                            }

                            if (feedSettings.getAllowedTypes().get(i).getType().equals("SELFIE")) {
                                if (feedSettings.getAllowedTypes().get(i).getIsActive().equalsIgnoreCase("YES")) {
                                    SelfieFeedFragment fragment_selfie = new SelfieFeedFragment();
                                    fragments.add(fragment_selfie);
                                    String selfieTitle = context.getResources().getString(R.string.selfie);
                                    if (feedSettings.getAllowedTypes().get(i).getName() != null)
                                        selfieTitle = feedSettings.getAllowedTypes().get(i).getName();
                                    tabTitles.add(selfieTitle);
                                }
                            }

                            // HASHTAG pages are generic FeedFragments created with the entry's
                            // type and value, and they are also recorded in customFeeds.
                            if (feedSettings.getAllowedTypes().get(i).getType().equals("HASHTAG")) {
                                if (feedSettings.getAllowedTypes().get(i).getIsActive().equalsIgnoreCase("YES")) {
                                    String hashtagTitle = context.getResources().getString(R.string.hashtag);
                                    if (feedSettings.getAllowedTypes().get(i).getName() != null)
                                        hashtagTitle = feedSettings.getAllowedTypes().get(i).getName();
                                    // The label is passed as both the first and the fourth
                                    // argument, and the entry's value is passed through to the
                                    // page.
                                    FeedFragment fragment_hashtag = FeedFragment.createInstance(hashtagTitle, null, "", hashtagTitle, feedSettings.getAllowedTypes().get(i).getType(), feedSettings.getAllowedTypes().get(i).getValue());
                                    customFeeds.add(fragment_hashtag);
                                    fragments.add(fragment_hashtag);
                                    tabTitles.add(hashtagTitle);
                                }
                            }

                            // ADMIN and DISCUSSION share one branch and the same default label,
                            // and each still gets its own page.
                            if (feedSettings.getAllowedTypes().get(i).getType().equals("ADMIN") || feedSettings.getAllowedTypes().get(i).getType().equals("DISCUSSION")) {
                                if (feedSettings.getAllowedTypes().get(i).getIsActive().equalsIgnoreCase("YES")) {
                                    String adminTitle = context.getResources().getString(R.string.admin_post);
                                    if (feedSettings.getAllowedTypes().get(i).getName() != null)
                                        adminTitle = feedSettings.getAllowedTypes().get(i).getName();
                                    // Unlike the hashtag case, the last argument is an empty
                                    // string instead of the entry's value.
                                    FeedFragment fragment_hashtag = FeedFragment.createInstance(adminTitle, null, "", adminTitle, feedSettings.getAllowedTypes().get(i).getType(), "");
                                    customFeeds.add(fragment_hashtag);
                                    fragments.add(fragment_hashtag);
                                    tabTitles.add(adminTitle);
                                }
                            }
                        }
                    }
                }
            }
        }

        // Child fragment manager is used because the pages are nested inside this fragment.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager = view.findViewById(R.id.container);
        viewPager.setAdapter(adapter);

        // Set Tabs inside Toolbar
        TabLayout tabs = view.findViewById(R.id.tabs);
        // The tab strip is only useful with two or more pages; a single page is shown without
        // tabs.
        if (fragments.size() > 1) {
            tabs.setupWithViewPager(viewPager);
            tabs.setVisibility(View.VISIBLE);
        } else {
            tabs.setVisibility(View.GONE);
        }

        // With no pages the ViewPager is hidden and the empty-state layout with its image is shown
        // instead.
        if (fragments.size() == 0) {
            viewPager.setVisibility(View.GONE);
            noResultLayout.setVisibility(View.VISIBLE);
        } else {
            noResultLayout.setVisibility(View.GONE);
            viewPager.setVisibility(View.VISIBLE);
        }

        // The preselected tab is applied only when tabs are visible, that is when there are at
        // least two pages; with one page it is already current.
        if (tabs.getVisibility() == View.VISIBLE) {
            if (selectedTabIndex != -1) {
                viewPager.setCurrentItem(selectedTabIndex);
            }
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Raises the offscreen limit once the user reaches a page beyond it, so visited
                // pages stay alive. Example: with 5 pages and a limit of 2, selecting position 3
                // sets the limit to 4; selecting position 1 afterwards changes nothing.
                if (pageLimit < fragments.size()) {
                    // Stops growing once the limit reaches the page count, because the outer check
                    // fails.
                    if (pageLimit < position + 1) {
                        pageLimit = position + 1;
                        viewPager.setOffscreenPageLimit(pageLimit);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static references so they no longer point at this destroyed fragment or its
        // pages.
        filterListener = null;
        // Readers of customFeeds must handle null after this point; onCreateView recreates the
        // list.
        customFeeds = null;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Search opens SearchFeedActivity with the toolbar title; the item id is matched against
        // each option.
        if (item.getItemId() == R.id.feed_search) {
            Intent intent = new Intent(context, SearchFeedActivity.class);
            intent.putExtra("title", title);
            startActivity(intent);
        }

        if (item.getItemId() == R.id.feed_filter) {
            // The filter screen is only opened when a network connection is available; otherwise
            // an error message is shown.
            if (NetworkUtils.isNetworkAvailable(context)) {
                Intent intent = new Intent(context, AttendeeFilterActivity.class);
                intent.putExtra("cameFrom", "feed_advance_filter");
                intent.putExtra("type", "FEED");
                startActivity(intent);
            } else {
                // Uses the first child of the activity's content view as the anchor view for the
                // helper's message.
                ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(view, context.getResources().getString(R.string.internet_err));
            }
        }
        // Always returns the superclass result, even for items handled above.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        Drawable upArrow;
        // The icon is set again on resume, using the same cameFrom rule as in onCreateView.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            upArrow = getResources().getDrawable(R.drawable.ic_hamburger);
        } else {
            upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        }
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        ((AppCompatActivity) activity).getSupportActionBar().setHomeAsUpIndicator(upArrow);
    }
}
