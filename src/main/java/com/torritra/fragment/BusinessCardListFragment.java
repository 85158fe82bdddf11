/*
 * Builds a two-tab business card screen: the received list is tab 0 and the requested list is tab
 * 1, paged by a ViewPager and linked to a TabLayout. onCreateView first copies the arguments into
 * fields, then calls setupViews, which needs the title, typeface, helper and activity already set.
 * It then themes the toolbar and picks the navigation mode: a hamburger that toggles the side
 * drawer, or a back arrow with the toolbar installed as the support action bar. Last, it selects
 * the starting tab from the "tab" argument.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.TabPagerAdapter;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.Locale;

/************************************************
 * DRSCLS(BusinessCardListFragment)
 * Switch tabs between requested business cards
 * and received business cards
 ************************************************/
public class BusinessCardListFragment extends Fragment {


    private Context context;
    private Activity activity;
    /**
     * Parallel lists: the page at index i is labelled by the title at index i. setupViews clears
     * both before refilling them, so a repeated onCreateView does not add duplicate pages.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ViewPager viewPager;
    private GeneralHelper helper;
    private Toolbar toolbar;
    private TextView titleView;
    /**
     * These default to empty strings, so the equalsIgnoreCase checks in onCreateView still work
     * when an argument is missing.
     */
    private String title = "",cameFrom = "", tab = "";
    private Typeface typeface;
    private AppBarLayout appBar;

    public BusinessCardListFragment() {

    }

    /************************************************
     * DRINM(newInstance)
     * param[String,String,String,int,int]
     * sets preliminary param
     ************************************************/
    public static BusinessCardListFragment newInstance(String cameFrom, String title, String tab, int sectionTypeId, int sectionId) {
        // The values go into the arguments Bundle, which Android keeps across fragment recreation;
        // the keys must match the ones onCreateView reads.
        BusinessCardListFragment fragment = new BusinessCardListFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFrom", cameFrom);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        args.putString("tab", tab);
        fragment.setArguments(args);
        return fragment;
    }

    /************************************************
     * DRSCNM(setupViews)
     * call from(onCreateView)
     * view set up for tabs
     ************************************************/
    public void setupViews(View view) {
        // This method must run after onCreateView has set activity, helper, typeface and title;
        // called earlier it would dereference null fields.
        toolbar = view.findViewById(R.id.toolbar_event_feed);
        titleView = view.findViewById(R.id.toolbar_title);
        titleView.setText(title);
        titleView.setTypeface(typeface);
        fragments.clear();
        tabTitles.clear();
        // Page order is fixed: position 0 is the received list built with "2", position 1 the
        // requested list built with "1". The tab selection at the end of onCreateView depends on
        // this order.
        fragments.add(BusinessCardFragment.newInstance("2"));
        tabTitles.add(activity.getResources().getString(R.string.received));
        fragments.add(BusinessCardFragment.newInstance("1"));
        tabTitles.add(activity.getResources().getString(R.string.requested));
        // The child fragment manager nests the page fragments under this fragment rather than the
        // activity.
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager = (ViewPager) view.findViewById(R.id.container);
        viewPager.setAdapter(tabPagerAdapter);
        TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tabs);
        // Color.parseColor throws IllegalArgumentException if the stored theme preference is not a
        // valid color string.
        tabLayout.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        // TabLayout builds its tabs from the pager's adapter, so the adapter must be set before
        // this call.
        tabLayout.setupWithViewPager(viewPager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_businesscard_list, container, false);
        activity = getActivity();
        context = getContext();
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.FONT_PATH);
        String color = helper.getStringPref(Utility.THEME_COLOR);
        // A key is copied only when present; otherwise its field keeps the empty default.
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            if (bundle.get("cameFrom") != null) {
                cameFrom = bundle.getString("cameFrom", "");
            }
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("section_type_id") != null) {
                int sectionTypeId = bundle.getInt("section_type_id", -1);
            }
            if (bundle.get("section_id") != null) {
                int mSectionId = bundle.getInt("section_id", -1);
            }
            if (bundle.get("tab") != null) {
                tab = bundle.getString("tab", "");
            }
        }


        setupViews(view);

        toolbar.setBackgroundColor(Color.parseColor(color));
        titleView.setText(title);
        titleView.setTypeface(typeface);

        // Any icon is cleared first, so exactly one of the two branches below decides which icon
        // shows.
        toolbar.setNavigationIcon(null);
        // Only the string "MainActivityWithSlidePanel", in any letter case, takes the drawer
        // branch. The host activity is then cast to MainActivityWithSidePanel, so it must be that
        // class.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
            helper.ignoreMessage("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);

            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
            // The side comes from the locale's layout direction: right-to-left locales use the
            // right drawer, others the left. Each click closes an open drawer or opens a closed
            // one. Below API 17 the click does nothing.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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
                }
            });
        } else {
            // In every other case the fragment's toolbar replaces the activity's action bar, and
            // its back arrow goes back through onBackPressed.
            helper.ignoreMessage("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

            ((AppCompatActivity) activity).getSupportActionBar().hide();
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(color)));
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(context.getResources().getString(R.string.business_card));

            // An empty or null title falls back to the business_card string resource.
            if (title != null && !title.equalsIgnoreCase("")) {
                titleView.setText(title);
            } else {
                titleView.setText(context.getResources().getString(R.string.business_card));
            }


            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        }
        appBar = view.findViewById(R.id.appBar);

        // The app bar's minimum width is the full display width in pixels; on a 1080-pixel-wide
        // screen it becomes 1080.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        appBar.setMinimumWidth(width);

        // "REQUESTED", in any case, opens tab 1. Any other value, including the empty default,
        // opens the received tab 0.
        if (tab.equalsIgnoreCase("REQUESTED")) {
            viewPager.setCurrentItem(1);
        } else {
            viewPager.setCurrentItem(0);
        }

        return view;
    }
}
