/*
 * Builds a themed social wall screen inside a host that must be a MainActivityWithSidePanel, since
 * every drawer and action bar call casts the activity to it. newInstance packs the arguments.
 * onCreateView reads them and the theme colour preference, tints the status bar, then calls
 * initToolbar. initToolbar swaps the activity's action bar for this fragment's toolbar, wires two
 * controls that toggle the side drawer, and fills a ViewPager with one child page. The fields
 * activity, helper, themeColor, title and rootView are shared state, and they must be set before
 * initToolbar runs.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.TabPagerAdapter;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.Locale;

public class SocialWallFragment extends Fragment implements View.OnClickListener {
    private View rootView;
    private Toolbar toolbar;
    private Activity activity;
    private GeneralHelper helper;
    private TextView titleView;
    private ImageView sideBarButton;
    /**
     * Stays empty unless the arguments carry a "title" entry, so the toolbar can show a blank
     * title.
     */
    private String title = "";
    private String themeColor;
    /**
     * Parallel to tabTitles: the entry at index i of tabTitles labels the page at index i here,
     * and both lists go to the pager adapter together.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    private ViewPager viewPager;

    /**
     * Stores the page title and the two section ids under the keys that onCreateView looks up, so
     * the values survive the fragment being recreated from its arguments.
     */
    public static SocialWallFragment newInstance(String pageTitle, int sectionTypeId, int sectionId) {
        SocialWallFragment fragment = new SocialWallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", pageTitle);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Looks views up through the rootView field, not the parameter, so it must run after
     * onCreateView has assigned rootView, activity, helper and themeColor.
     */
    public void initToolbar(View view) {
        toolbar = (Toolbar) rootView.findViewById(R.id.toolbar_event_feed);
        titleView = rootView.findViewById(R.id.toolbar_title);
        // Color.parseColor throws IllegalArgumentException if the stored theme preference is not a
        // colour string it can parse, so a bad preference fails view creation here.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
        // The title goes to both the support action bar and the custom title TextView inside the
        // toolbar layout.
        titleView.setText(title);

        toolbar.setNavigationIcon(R.drawable.ic_hamburger);


        // On API 17 and above, the drawer side follows the default locale's layout direction: RTL
        // uses Gravity.RIGHT and anything else uses Gravity.LEFT. The drawer on that side closes
        // if open and opens otherwise. Below API 17 the tap does nothing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT))
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                        else
                            ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                    } else {
                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT))
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                        else
                            ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            }
        });

        // The side bar button sends its clicks to this fragment's onClick, which repeats the same
        // direction-aware drawer toggle as the navigation icon.
        sideBarButton = (ImageView) toolbar.findViewById(R.id.ivSideBar);
        sideBarButton.setOnClickListener(this);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
        // Sets the background again from themeColor, which holds the same preference value read in
        // onCreateView.
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        // The lists live as long as the fragment instance, so they are emptied first to keep a
        // second view creation (for example after returning from the back stack) from adding
        // another "Twitter" entry.
        fragments.clear();
        tabTitles.clear();
        // The pager holds one page. Adding more entries here, each with a matching title, is what
        // would make the tab strip appear.
        fragments.add(SocialWallFragment2.newInstance("Twitter"));
        tabTitles.add("Twitter");

        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager = (ViewPager) rootView.findViewById(R.id.container);
        viewPager.setAdapter(tabPagerAdapter);

        TabLayout tabLayout = (TabLayout) rootView.findViewById(R.id.tabs);

        // The tab strip shows only with two or more pages. With the single Twitter page, size is
        // 1, so it is GONE and setupWithViewPager is skipped.
        tabLayout.setVisibility((fragments.size() > 1) ? View.VISIBLE : View.GONE);
        if (fragments.size() > 1)
            tabLayout.setupWithViewPager(viewPager);

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The offscreen limit only becomes 3 once a page is selected, after which the
                // pager keeps up to three pages alive on each side of the current one.
                viewPager.setOffscreenPageLimit(3);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        // Only the side bar button is handled. Any other view routed here falls through to default
        // and is ignored.
        switch (view.getId()) {
            case R.id.ivSideBar: {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT))
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                        else
                            ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                    } else {
                        if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT))
                            ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                        else
                            ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            }
            break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view to the
        // container itself.
        rootView = inflater.inflate(R.layout.fragment_social_wall, container, false);
        getContext();
        activity = getActivity();
        helper = new GeneralHelper(getContext());
        helper.loadFont(Utility.DEFAULT_FONT);
        themeColor = helper.getStringPref(Utility.THEME_COLOR);
        Bundle bundle = getArguments();
        // Each key is checked with get before reading, so a missing key leaves the field default
        // in place. For example, a missing title keeps title as "".
        if (bundle != null) {
            if (bundle.get("title") != null)
                title = bundle.getString("title", "");
            if (bundle.get("section_type_id") != null)
                bundle.getInt("section_type_id", -1);
            if (bundle.get("section_id") != null) {
                bundle.getInt("section_id", -1);
            }
        }
        // On API 21 and above, FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is needed for setStatusBarColor
        // to take effect. FLAG_TRANSLUCENT_STATUS is cleared so it does not override that colour.
        // The layout flags let content be laid out behind the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getActivity().getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
        // Runs last because it reads title, themeColor, helper and activity, which are only
        // assigned above.
        initToolbar(rootView);
        return rootView;
    }
}
