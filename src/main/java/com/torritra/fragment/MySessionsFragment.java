/*
 * Shows a user's sessions as three swipeable tabs: confirmed, pending and rejected. onCreateView
 * reads the launch arguments, then setupViews builds one SessionListFragment per status and binds
 * them to a ViewPager and TabLayout. After that the toolbar is styled according to which screen
 * opened it. The fragment also registers itself in a static listener field, so that
 * ScheduleInfoActivity.AgendaActionListener callbacks can drop an agenda from its status list and
 * push the shortened list to the matching tab.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.adapter.TabPagerAdapter;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.Agenda;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class MySessionsFragment extends Fragment implements ScheduleInfoActivity.AgendaActionListener {

    /**
     * Both of these are captured in onCreateView, and the navigation click handlers later use the
     * activity.
     */
    private Activity activity;
    private Context context;
    private TextView titleView;

    private Toolbar toolbar;
    private AppBarLayout appBarLayout;
    private ViewPager viewPager;

    private GeneralHelper generalHelper;
    private Typeface typeface;

    /**
     * Both default to an empty string, so the equalsIgnoreCase check in onCreateView never sees
     * null, even without arguments.
     */
    private String screenTitle = "", cameFrom = "";

    private SessionListFragment confirmedFragment, pendingFragment, rejectedFragment;
    /**
     * The two lists are parallel: the tab title at index i labels the fragment at index i, in the
     * order confirmed, pending, rejected.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();

    /**
     * Keyed by status name; setupViews puts null under each of the three keys before passing this
     * map to every tab fragment.
     */
    private HashMap<String, List<Agenda>> agendasByStatus = new HashMap<>();
    private HashMap<String, RecyclerView> recyclerViewsByStatus = new HashMap<>();

    /**
     * This is static, so it holds whichever instance ran onCreateView most recently.
     */
    public static ScheduleInfoActivity.AgendaActionListener agendaActionListener;

    /**
     * Fragments are re-created through this public no-argument constructor, so any state must go
     * through newInstance's arguments.
     */
    public MySessionsFragment() {

    }

    /**
     * The keys "title" and "cameFrom" must match the ones read back in onCreateView.
     */
    public static MySessionsFragment newInstance(String cameFrom, String screenTitle) {
        MySessionsFragment fragment = new MySessionsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", screenTitle);
        bundle.putString("cameFrom", cameFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Only CONFIRMED and PENDING are handled, compared case-insensitively; any other status,
     * REJECTED included, changes nothing. For example, with CONFIRMED holding 3 agendas, position
     * 2 removes the last one and position 3 is ignored.
     */
    @Override
    public void onAgendaAction(String status, Agenda agenda, String agendaAction, int position) {
        if (status.equalsIgnoreCase("CONFIRMED")) {
            // The guard skips removal when the entry is missing or null, when the position is out
            // of range, or when the slot holds null, so remove cannot throw.
            if (agendasByStatus.containsKey("CONFIRMED") && agendasByStatus.get("CONFIRMED") != null && agendasByStatus.get("CONFIRMED").size() > position && agendasByStatus.get("CONFIRMED").get(position) != null) {
                agendasByStatus.get("CONFIRMED").remove(position);
                if (confirmedFragment != null) {
                    // The tab's list is only refreshed if that tab fragment was created, which
                    // setupViews does.
                    confirmedFragment.setAgendaList(agendasByStatus.get("CONFIRMED"));
                }
            }
        }
        else if (status.equalsIgnoreCase("PENDING")) {
            if (agendasByStatus.containsKey("PENDING") && agendasByStatus.get("PENDING") != null && agendasByStatus.get("PENDING").size() > position && agendasByStatus.get("PENDING").get(position) != null) {
                agendasByStatus.get("PENDING").remove(position);
                if (pendingFragment != null) {
                    pendingFragment.setAgendaList(agendasByStatus.get("PENDING"));
                }
            }
        }
    }

    /**
     * This needs context, typeface and generalHelper, so it must run after onCreateView sets them.
     * It clears and refills fragments and tabTitles, so a second call replaces the tabs rather
     * than doubling them.
     */
    public void setupViews(View rootView) {

        toolbar = rootView.findViewById(R.id.toolbar_event_feed);
        titleView = rootView.findViewById(R.id.toolbar_title);
        titleView.setText(screenTitle);
        titleView.setTypeface(typeface);

        agendasByStatus.put("CONFIRMED", null);
        agendasByStatus.put("PENDING", null);
        agendasByStatus.put("REJECTED", null);

        recyclerViewsByStatus.put("CONFIRMED", null);
        recyclerViewsByStatus.put("PENDING", null);
        recyclerViewsByStatus.put("REJECTED", null);

        fragments.clear();
        tabTitles.clear();

        confirmedFragment = SessionListFragment.newInstance("CONFIRMED", agendasByStatus);
        fragments.add(confirmedFragment);
        tabTitles.add(context.getResources().getString(R.string.confirmed).toUpperCase());

        pendingFragment = SessionListFragment.newInstance("PENDING", agendasByStatus);
        fragments.add(pendingFragment);
        tabTitles.add(context.getResources().getString(R.string.pending).toUpperCase());

        rejectedFragment = SessionListFragment.newInstance("REJECTED", agendasByStatus);
        fragments.add(rejectedFragment);
        tabTitles.add(context.getResources().getString(R.string.rejected).toUpperCase());

        // The child fragment manager ties the tab fragments to this fragment's lifecycle and not
        // to the activity's.
        TabPagerAdapter pagerAdapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);
        viewPager = rootView.findViewById(R.id.container);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);
        TabLayout tabs = rootView.findViewById(R.id.tabs);
        // Color.parseColor throws IllegalArgumentException unless the stored theme color is a
        // parsable colour string such as "#RRGGBB".
        tabs.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        tabs.setupWithViewPager(viewPager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.activity_businesscard_list, container, false);

        activity = getActivity();
        context = getContext();

        // This runs on every view creation, so after a re-creation the static field points at the
        // newest instance.
        agendaActionListener = this;

        generalHelper = new GeneralHelper(context);
        typeface = generalHelper.loadFont(Utility.FONT_NAME);
        generalHelper.getStringPref(Utility.THEME_COLOR);

        Bundle bundle = getArguments();
        if (bundle!=null){
            // A key with a null value is skipped, which leaves the empty default in place.
            if (bundle.get("cameFrom") != null)
                cameFrom = bundle.getString("cameFrom", "");

            if (bundle.get("title") != null)
                screenTitle = bundle.getString("title", "");
        }

        // Has to run before the toolbar and titleView lines below, because setupViews is what
        // assigns them.
        setupViews(rootView);

        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        titleView.setText(screenTitle);
        titleView.setTypeface(typeface);
        toolbar.setNavigationIcon(null);

        // Only the side-panel host gets a hamburger that toggles the drawer; any other caller gets
        // a back arrow that finishes the host activity. This branch casts the activity to
        // MainActivityWithSidePanel, so that must be the actual host.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")){
            generalHelper.ignoreMessage("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(screenTitle);
            // The toolbar is never installed as the support action bar here, so this listener is
            // set directly on the toolbar view.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Below API 17 the tap does nothing, since the layout-direction APIs are
                    // unavailable there.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // In right-to-left layouts the drawer sits on the right side
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            // Toggles the drawer: an open drawer closes and a closed one opens.
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            } else
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);

                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            } else
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                        }
                    }
                }
            });
        }
        else{
            // Here the old action bar is hidden first, and then this fragment's toolbar becomes
            // the support action bar. The calls after that configure the toolbar itself.
            generalHelper.ignoreMessage("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))));
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(context.getResources().getString(R.string.my_sessions_));
            // This overrides the title from the arguments with the fixed My Sessions string.
            titleView.setText(context.getResources().getString(R.string.my_sessions_));
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Finishing the whole activity assumes this fragment is its only screen.
                    activity.finish();
                }
            });
        }

        appBarLayout = rootView.findViewById(R.id.appBar);
        // On a 1080-pixel-wide screen this gives the app bar a minimum width of 1080 pixels, so it
        // spans the full display.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        appBarLayout.setMinimumWidth(width);
        return rootView;
    }
}
