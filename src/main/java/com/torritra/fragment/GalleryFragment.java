/*
 * Builds a gallery screen that shows an images page, a videos page, both as tabs, or an empty
 * state, depending on a JSON settings string passed in the arguments. onCreateView reads the
 * arguments, binds the views through initViews, and tints the status bar, toolbar and tab strip
 * with the theme colour from preferences. It then installs this fragment's toolbar as the host
 * activity's action bar and wires two buttons that toggle the side drawer. Finally it parses the
 * settings to fill the parallel fragments and tabTitles lists, and hands both to
 * GalleryPagerAdapter in setupViewPager. The host must be a MainActivityWithSidePanel, because it
 * is cast to that type without a check.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class GalleryFragment extends Fragment {

    private GeneralHelper generalHelper;
    private Typeface typeface;
    private Activity activity;
    private Context context;
    /**
     * hasImages and hasVideos end up as either "1" or "" once the settings are parsed, and those
     * two values alone choose which views are shown.
     */
    private String settings = "", hasImages = "", hasVideos = "", title = "";
    private Toolbar toolbar;
    private ImageView sideBarButton;
    private TabLayout tabLayout;
    private LinearLayout emptyLayout, titleLayout;
    private TextView titleText;
    private ViewPager viewPager;
    private GalleryPagerAdapter pagerAdapter;

    /**
     * tabTitles and fragments are parallel lists: index i of each describes the same page, and the
     * adapter reads both by position, so entries must be added in pairs.
     */
    private List<String> tabTitles = new ArrayList<>();
    private List<GalleryFragment2> fragments = new ArrayList<>();
    /** Told by GalleryAdapter3 when a thumbnail is picked; no gallery screen sets it, so it stays null. */
    public static com.torritra.adapter.GalleryAdapter3.OnPositionSelectedListener thumbnailListener;

    /**
     * The four values travel through the arguments Bundle, so they are restored with the fragment
     * and read back in onCreateView.
     */
    public static GalleryFragment newInstance(String title, String settings, int sectionTypeId, int sectionId) {

        GalleryFragment fragment = new GalleryFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("settings", settings);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);
        fragment.setArguments(args);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_gallery, container, false);

        context = getContext();
        activity = getActivity();
        generalHelper = new GeneralHelper(context);

        // -1 marks a section id that was not supplied in the arguments.
        int sectionTypeId = -1, sectionId = -1;

        Bundle bundle = this.getArguments();
        if (bundle != null) {

            // getString's default applies only when the key is absent, so each value keeps its
            // field default of "" unless the argument was put.
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }

            if (bundle.get("settings") != null) {
                settings = bundle.getString("settings", "");
            }

            if (bundle.get("section_type_id") != null) {
                sectionTypeId = bundle.getInt("section_type_id", -1);
            }

            if (bundle.get("section_id") != null) {
                sectionId = bundle.getInt("section_id", -1);
            }
        }

        // The view fields are null until initViews binds them, so it must run before any of the
        // styling and listener setup below.
        initViews(view);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            Window window = activity.getWindow();
            // clear FLAG_TRANSLUCENT_STATUS flag:
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

            // finally change the color
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
            // LAYOUT_STABLE together with LAYOUT_FULLSCREEN lets the content lay out behind the
            // now-coloured status bar.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        typeface = generalHelper.loadFont(Utility.PRIMARY_FONT);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        tabLayout.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // Tapping the navigation icon opens the drawer if it is closed and closes it if it is
        // open; below API 17 the tap does nothing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                    // In a right-to-left locale the drawer sits on the right, so Gravity.RIGHT is
                    // used there and Gravity.LEFT otherwise.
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

        // The side-bar button repeats the navigation icon's drawer toggle exactly.
        sideBarButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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

        // The fields outlive the view, so both lists are emptied before a recreated view refills
        // them; otherwise duplicate pages would build up.
        fragments.clear();
        tabTitles.clear();

        // With null or empty settings, both lists stay empty, no visibility is changed, and the
        // pager gets zero pages.
        if (settings != null && !settings.equalsIgnoreCase("")) {

            try {

                JSONObject jsonObject = new JSONObject(settings);

                // getString throws JSONException when a key is missing. Since pages are added only
                // after both keys are read, a missing is_image or is_video means no pages and no
                // visibility changes.
                if (jsonObject.getString("is_image") != null) {
                    hasImages = jsonObject.getString("is_image");
                }

                if (jsonObject.getString("is_video") != null) {
                    hasVideos = jsonObject.getString("is_video");
                }

                // Only "1" (compared ignoring case) enables a page; any other value, such as "0"
                // or "true", is normalised to "" so the checks below need only compare against "1"
                // and "".
                if (hasImages != null && hasImages.equalsIgnoreCase("1")) {
                    // The images page is added first, so with both enabled, tab 0 is Images and
                    // tab 1 is Videos.
                    fragments.add(GalleryFragment2.newInstance("image"));
                    tabTitles.add(context.getResources().getString(R.string.images));
                    titleText.setText(title);
                } else {
                    hasImages = "";
                }

                if (hasVideos != null && hasVideos.equalsIgnoreCase("1")) {
                    fragments.add(GalleryFragment2.newInstance("video"));
                    tabTitles.add(context.getResources().getString(R.string.videos));
                    titleText.setText(title);
                } else {
                    hasVideos = "";
                }

                // With both pages enabled, the tab strip replaces the title row so the user can
                // switch between them.
                if (hasImages.equalsIgnoreCase("1") && hasVideos.equalsIgnoreCase("1")) {

                    viewPager.setVisibility(View.VISIBLE);
                    titleLayout.setVisibility(View.GONE);
                    tabLayout.setVisibility(View.VISIBLE);
                }

                // For example, is_image "1" and is_video "0" leave hasImages "1" and hasVideos "",
                // so the second branch shows the title row and hides the tabs for the single page.
                if (hasImages.equalsIgnoreCase("") && hasVideos.equalsIgnoreCase("")) {

                    viewPager.setVisibility(View.GONE);
                    titleLayout.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);

                } else if (hasImages.equalsIgnoreCase("1") && hasVideos.equalsIgnoreCase("")) {

                    toolbar.setTitle(title);
                    titleLayout.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.GONE);

                } else if (hasVideos.equalsIgnoreCase("1") && hasImages.equalsIgnoreCase("")) {

                    toolbar.setTitle(title);
                    titleLayout.setVisibility(View.VISIBLE);
                    tabLayout.setVisibility(View.GONE);
                }

            } catch (JSONException e) {
                // On a parse failure the views keep their layout defaults, and setupViewPager
                // still runs with whatever the lists hold.
                e.printStackTrace();
            }
        }

        // This must come after parsing, because the adapter is built from the filled lists.
        setupViewPager();

        return view;
    }

    /**
     * generalHelper must already exist, because the title font is loaded through it here.
     */
    public void initViews(View view) {

        toolbar = view.findViewById(R.id.toolbar);
        tabLayout = view.findViewById(R.id.tabs);
        viewPager = view.findViewById(R.id.viewPager);
        emptyLayout = view.findViewById(R.id.lin_no_search_result_found);
        titleLayout = view.findViewById(R.id.lin_title);
        sideBarButton = view.findViewById(R.id.ivSideBar);
        titleText = view.findViewById(R.id.toolbar_title);
        typeface = generalHelper.loadFont(Utility.PRIMARY_FONT);
        titleText.setTypeface(typeface);
    }

    public void setupViewPager() {

        // The child fragment manager is used because the pages are nested inside this fragment.
        pagerAdapter = new GalleryPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager.setAdapter(pagerAdapter);

        // Tabs are linked to the pager only when there are at least two pages; with one page the
        // strip, which is hidden in that case, is left unlinked.
        if (fragments.size() > 1) {

            tabLayout.setupWithViewPager(viewPager);
        }
    }

    /**
     * The adapter stores the lists passed to it, which here are the outer fragment's own fields
     * rather than copies.
     */
    public class GalleryPagerAdapter extends FragmentPagerAdapter {

        List<GalleryFragment2> fragments;
        List<String> titles;

        public GalleryPagerAdapter(FragmentManager supportFragmentManager, List<GalleryFragment2> fragments, List<String> titles) {
            super(supportFragmentManager);
            this.fragments = fragments;
            this.titles = titles;
        }

        @Override
        public int getCount() {
            // The page count comes from fragments, so titles needs at least as many entries for
            // getPageTitle to succeed.
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return titles.get(position);
        }
    }
}
