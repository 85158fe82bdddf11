/*
 * Hosts three contest lists (ongoing, upcoming and ended) as pages of a tabbed pager under a
 * themed toolbar, with a menu that opens a leaderboard or a sort sheet. onCreateView reads the
 * arguments, installs the toolbar as the support action bar, builds the pages and can jump to a
 * requested tab. Each list fragment reports its item count back through updateTabCount, which sets
 * a per-tab flag and invalidates the menu. The menu callbacks then show the filter item only when
 * the current tab has reported items, with the current tab tracked by the page-change listener in
 * selectedTab and onFirstTab. A sort choice picked in the bottom sheet is kept in sortType and
 * applied to the ongoing list.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.torritra.activity.LeaderBoardActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.TabPagerAdapter;
import com.torritra.bdaito.R;
import com.torritra.listener.ContestTabListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Implements ContestTabListener so that each ContestListFragment, created with this fragment as
 * its listener, can report its tab name and item count back.
 */
public class ContestFragment extends Fragment implements ContestTabListener {
    /**
     * Static handle to this fragment, assigned in onCreateView, so the last fragment to build its
     * view replaces any earlier value.
     */
    public static ContestTabListener instance;
    private Activity activity;
    private Context context;
    private Toolbar toolbar;
    private TextView titleView;
    private TabLayout tabLayout;
    private GeneralHelper helper;
    private Typeface typeface;
    private TabPagerAdapter pagerAdapter;
    private ViewPager viewPager;
    private AppBarLayout appBarLayout;
    private MenuItem filterItem;

    /**
     * title and cameFrom come from the arguments, tab optionally names the page to open, and
     * sortType holds "1" for recent, "2" for ending first, or "" for no sort.
     */
    private String title = "", cameFrom = "", tab = "", sortType = "";
    /**
     * Offscreen page limit currently given to the pager, raised one step per scroll callback until
     * it reaches 3.
     */
    private int pageLimit = 1;
    private ContestListFragment ongoingFragment, upcomingFragment, endedFragment;

    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Per-tab flags that are true when that tab last reported a non-empty list; they decide
     * whether the filter menu item is visible.
     */
    public boolean ongoingFiltered = false;
    public boolean upcomingFiltered = false;
    public boolean endedFiltered = false;
    /**
     * Title of the page selected last, or of the tab that last reported a count, compared
     * case-insensitively with the localized tab titles.
     */
    private String selectedTab = "";
    /**
     * Stays true until the first page change, so before any page event the menu logic treats the
     * ongoing tab as current.
     */
    private boolean onFirstTab = true;


    /**
     * Puts the title, origin and section ids in the argument bundle; no tab key is set, so the
     * pager opens on its first page.
     */
    public static ContestFragment newInstance(String title, String cameFrom, int sectionTypeId, int sectionId) {
        ContestFragment fragment = new ContestFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFrom", cameFrom);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as newInstance plus a tab key, which onCreateView maps to a page: "ONGOING",
     * "UPCOMING", "ENDED" or a numeric index.
     */
    public static ContestFragment newInstanceWithTab(String title, String cameFrom, int sectionTypeId, int sectionId, String tab) {
        ContestFragment fragment = new ContestFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFrom", cameFrom);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        args.putString("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Looks up the toolbar, title, pager, tabs and app bar, and tints the app bar from the stored
     * theme color, so helper must be created before this is called.
     */
    public void bindViews(final View rootView) {
        setHasOptionsMenu(true);
        toolbar = rootView.findViewById(R.id.toolbar);
        titleView = rootView.findViewById(R.id.toolbar_title);
        viewPager = rootView.findViewById(R.id.container);
        tabLayout = rootView.findViewById(R.id.tabs);
        appBarLayout = rootView.findViewById(R.id.appBar);

        appBarLayout.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
    }

    public void showSortDialog() {
        View view = getLayoutInflater().inflate(R.layout.bottomsheet_agenda_sort, null);
        BottomSheetDialog dialog = new BottomSheetDialog(context);
        dialog.setContentView(view);
        TextView tvHeader = view.findViewById(R.id.tvHeader);
        CheckBox rdMostLiked = view.findViewById(R.id.rdMostLiked);
        CheckBox rdRecentFirst = view.findViewById(R.id.rdRecentFirst);
        tvHeader.setText(context.getResources().getString(R.string.sort_contest_by));
        rdRecentFirst.setText(getResources().getString(R.string.recent));
        rdMostLiked.setText(getResources().getString(R.string.ending_first));

        // Unchecked boxes are tinted a fixed grey and checked boxes the theme color.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.parseColor("#C8C8C8"),
                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                }
        );

        tvHeader.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        CompoundButtonCompat.setButtonTintList(rdMostLiked, colorStateList);
        CompoundButtonCompat.setButtonTintList(rdRecentFirst, colorStateList);

        // Restores the previous choice: "1" checks recent, "2" checks ending first, and any other
        // value leaves both boxes unchecked.
        if (sortType.equalsIgnoreCase("1")) {
            rdRecentFirst.setChecked(true);
            rdMostLiked.setChecked(false);
        } else {
            rdRecentFirst.setChecked(false);
        }
        if (sortType.equalsIgnoreCase("2")) {
            rdMostLiked.setChecked(true);
            rdRecentFirst.setChecked(false);
        } else {
            rdMostLiked.setChecked(false);
        }
        rdRecentFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // isPressed screens out changes made by setChecked, such as the one clearing the
                // other box, so only a user tap dismisses the sheet and sorts.
                if (buttonView.isPressed()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Checking this box unchecks the other one, and unchecking it clears the sort,
                    // so tapping an already checked recent box sets sortType to "" before sorting.
                    if (isChecked) {
                        sortType = "1";
                        rdMostLiked.setChecked(false);
                    } else {
                        sortType = "";
                    }
                    // Only the ongoing list is re-sorted, whatever page is showing.
                    ongoingFragment.sortContests(sortType);
                }
            }
        });
        rdMostLiked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    try {
                        dialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (isChecked) {
                        sortType = "2";
                        rdRecentFirst.setChecked(false);
                    } else {
                        sortType = "";
                    }
                    ongoingFragment.sortContests(sortType);
                }
            }
        });
        dialog.show();
    }

    /**
     * Rebuilds the contest menu with the document item hidden. Before any page change the ongoing
     * flag decides the filter item; after one, the flag whose tab title matches selectedTab
     * decides it. If selectedTab matches no title, the filter item keeps its inflated visibility.
     */
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // Clearing first stops items already in the menu from appearing twice after the inflation
        // below.
        menu.clear();
        inflater.inflate(R.menu.menu_contest, menu);
        MenuItem documentItem = menu.findItem(R.id.document);
        filterItem = menu.findItem(R.id.filter);
        documentItem.setVisible(false);
        if (onFirstTab) {
            if (!ongoingFiltered) {
                filterItem.setVisible(false);
                return;
            }
        } else if (selectedTab.equalsIgnoreCase(activity.getString(R.string.upcoming))) {
            if (!upcomingFiltered) {
                filterItem.setVisible(false);
                return;
            }
        } else if (selectedTab.equalsIgnoreCase(activity.getString(R.string.ongoing))) {
            if (!ongoingFiltered) {
                filterItem.setVisible(false);
                return;
            }
        } else if (selectedTab.equalsIgnoreCase(activity.getString(R.string.ended))) {
            if (!endedFiltered) {
                filterItem.setVisible(false);
                return;
            }
        } else {
            return;
        }
        filterItem.setVisible(true);
    }

    /**
     * Builds the screen in a fixed order: arguments, views, toolbar, pages, listener, then the
     * requested tab, since each step uses fields set by the one before.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_contest, container, false);
        this.context = getContext();
        this.activity = getActivity();
        helper = new GeneralHelper(context);
        // Lets other code reach this fragment as a ContestTabListener through the static field.
        instance = this;
        Bundle args = getArguments();

        // Each key is read only when present, so missing title, cameFrom or tab keys keep their
        // empty-string defaults.
        if (args != null) {
            if (args.get("title") != null) {
                title = args.getString("title", "");
            }
            if (args.get("cameFrom") != null) {
                cameFrom = args.getString("cameFrom", "");
            }
            if (args.get("section_type_id") != null) {
                args.getInt("section_type_id", -1);
            }
            if (args.get("section_id") != null) {
                args.getInt("section_id", -1);
            }
            if (args.get("tab") != null) {
                tab = args.getString("tab", "");
            }
        }

        bindViews(rootView);

        typeface = helper.loadFont(Utility.FONT_NAME);
        ((AppCompatActivity) activity).getSupportActionBar().hide();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);


        // When opened from the side-panel screen, the navigation icon toggles that screen's
        // drawer; from anywhere else it acts as back.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The drawer is toggled on the right in right-to-left locales and on the left
                    // otherwise; below API 17 the tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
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
                }
            });
        } else {
            helper.ignoreMessage("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            titleView.setText(title != null && !title.isEmpty() ? title : "Contests");
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        }
        titleView.setText(title);
        titleView.setTypeface(typeface);


        // Both lists are fields that outlive the view, so they are emptied before being filled
        // again each time the view is rebuilt.
        tabTitles.clear();
        fragments.clear();
        // These localized titles are the strings that the menu callbacks and updateTabCount
        // compare against; upper-casing the ended title keeps it matching because every comparison
        // ignores case.
        tabTitles.add(context.getResources().getString(R.string.ongoing));
        tabTitles.add(context.getResources().getString(R.string.upcoming));
        tabTitles.add(context.getResources().getString(R.string.ended).toUpperCase());

        // Each list fragment gets a fixed status key and this fragment as its ContestTabListener.
        ongoingFragment = ContestListFragment.newInstance("ONGOING", "", this);
        upcomingFragment = ContestListFragment.newInstance("UPCOMING", "", this);
        endedFragment = ContestListFragment.newInstance("ENDED", "", this);


        // The order here fixes the page indices as 0 ongoing, 1 upcoming and 2 ended, matching the
        // order of the tab titles.
        fragments.add(ongoingFragment);
        fragments.add(upcomingFragment);
        fragments.add(endedFragment);


        // The child fragment manager ties the lifecycle of the pages to this fragment.
        pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                // Grow the offscreen page limit step by step up to 3 pages
                if (i < 2 && pageLimit != 3) {
                    // Starting from 1, the first two scroll callbacks on pages 0 or 1 raise the
                    // limit to 2 and then 3, after which it stays at 3.
                    pageLimit++;
                    viewPager.setOffscreenPageLimit(pageLimit);
                }
            }

            @Override
            public void onPageSelected(int i) {
                // Any page selection, even a return to the first page, moves the menu logic over
                // to selectedTab.
                onFirstTab = false;
                if (tabTitles.get(i) != null) {
                    selectedTab = tabTitles.get(i);
                }
                if (activity != null) {
                    // Invalidating reruns the menu callbacks, so the filter item follows the newly
                    // selected tab.
                    activity.invalidateOptionsMenu();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // An empty tab argument leaves the pager on page 0. "UPCOMING" gives 1 and "ENDED" gives
        // 2, while any other text is parsed as an index, so "2" opens the ended tab and
        // non-numeric text makes parseInt throw NumberFormatException.
        if (tab != null && !tab.equalsIgnoreCase("")) {
            if (tab.equalsIgnoreCase("ONGOING")) {
                viewPager.setCurrentItem(0);
            } else {
                viewPager.setCurrentItem(tab.equalsIgnoreCase("UPCOMING") ? 1 : tab.equalsIgnoreCase("ENDED") ? 2 : Integer.parseInt(tab));
            }
        }

        return rootView;
    }

    /**
     * Leaderboard starts LeaderBoardActivity in a new task with a fixed title and a "contest"
     * origin, filter opens the sort sheet, and the superclass result is returned in every case.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.leaderboard) {
            Intent intent = new Intent(context, LeaderBoardActivity.class);
            intent.putExtra("title", context.getResources().getString(R.string.contest_leaderboard));
            intent.putExtra("camefrom", "contest");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (item.getItemId() == R.id.filter) {
            showSortDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Sets the filter item's visibility from the same per-tab flags each time the menu is
     * prepared; when selectedTab matches no tab title, the item is left unchanged.
     */
    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        filterItem = menu.findItem(R.id.filter);

        if (!onFirstTab) {
            if (selectedTab.equalsIgnoreCase(activity.getString(R.string.ongoing))) {
                if (ongoingFiltered) {
                    filterItem.setVisible(true);
                } else {
                    filterItem.setVisible(false);
                }
            } else if (selectedTab.equalsIgnoreCase(activity.getString(R.string.upcoming))) {
                if (upcomingFiltered) {
                    filterItem.setVisible(true);
                } else {
                    filterItem.setVisible(false);
                }
            } else if (selectedTab.equalsIgnoreCase(activity.getString(R.string.ended))) {
                if (endedFiltered) {
                    filterItem.setVisible(true);
                } else {
                    filterItem.setVisible(false);
                }
            }
        } else {
            if (ongoingFiltered) {
                filterItem.setVisible(true);
            } else {
                filterItem.setVisible(false);
            }
        }

        super.onPrepareOptionsMenu(menu);
    }

    /**
     * Called by a list fragment with its tab name and item count. A count of zero clears that
     * tab's flag and any other count sets it, so 4 reported under the upcoming title sets
     * upcomingFiltered to true. A name that matches no title changes no flag but still becomes
     * selectedTab, and the menu is refreshed in every case.
     */
    @Override
    public void updateTabCount(String tab, int size) {
        selectedTab = tab;
        if (tab.equalsIgnoreCase(activity.getString(R.string.ongoing))) {
            if (size == 0) {
                ongoingFiltered = false;
            } else {
                ongoingFiltered = true;
            }
        } else if (tab.equalsIgnoreCase(activity.getString(R.string.upcoming))) {
            if (size == 0) {
                upcomingFiltered = false;
            } else {
                upcomingFiltered = true;
            }
        } else if (tab.equalsIgnoreCase(activity.getString(R.string.ended))) {
            if (size == 0) {
                endedFiltered = false;
            } else {
                endedFiltered = true;
            }
        }
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}
