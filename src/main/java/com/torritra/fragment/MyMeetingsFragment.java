/*
 * Shows the user's meetings in three swipeable TimelineFragment pages under a themed toolbar and
 * tab bar. It adds a past-meeting switch, a floating menu for starting a meeting or opening slot
 * settings, and a popup for choosing between device and event timezone. onCreateView reads the
 * arguments and publishes this instance in two static fields. It then calls initViews, which
 * builds the pager through setupViewPager before setupTabs replaces the tab views, since the tabs
 * only exist once the pager has an adapter. onMeetingChanged, onVenueMapReceived, the switch and
 * the popup all reach the pages through MeetingPagerAdapter by index. The timezone choice is
 * written to the Utility.TimeZone preference before the pages are refreshed.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SelectAttendeeGenericActivity;
import com.torritra.activity.SlotSettingsActivity;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.listeners.MeetingCallback;
import com.torritra.listeners.MeetingListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Serves as the click listener for the two floating buttons, the sidebar icon and the timezone
 * icon, and receives onMeetingChanged and onVenueMapReceived as its MeetingListener and
 * MeetingCallback.
 */
public class MyMeetingsFragment extends Fragment implements View.OnClickListener, MeetingListener, MeetingCallback {

    private View rootView;

    public AppBarLayout appBarLayout;
    private Toolbar toolbar;

    /**
     * Both static fields are reassigned to the fragment whose view was created most recently, so
     * they keep a reference to it until another instance replaces it.
     */
    public static MeetingListener sharedListener;
    public static MeetingCallback sharedCallback;

    private ViewPager viewPager;
    private LinearLayout pastMeetingLayout;
    private Switch pastMeetingSwitch;
    private TextView hidePastMeetingText;
    private MeetingPagerAdapter pagerAdapter;
    private RelativeLayout mainLayout;
    private TabLayout tabLayout;
    private ImageView sideBarIcon;
    private ImageView venueLocationIcon;
    private ImageView timezoneDropDownIcon;
    private TextView toolbarTitle;
    private com.torritra.helper.floating_button.FloatingActionButton newMeetingFab;
    private com.torritra.helper.floating_button.FloatingActionButton slotSettingsFab;
    private com.torritra.helper.floating_button.FloatingActionMenu floatMenu;

    private Activity activity;
    private GeneralHelper generalHelper;
    private Context context;

    /**
     * All three start as empty strings, and onCreateView reads them with a "" default, so the
     * equalsIgnoreCase checks on them never meet null.
     */
    private String title = "", cameFrom = "", tab = "";
    /**
     * themeColor comes from the APP_BACKGROUND_COLOR preference and is passed to Color.parseColor
     * throughout, which throws if the stored text is not a colour. venueId stays empty until
     * onVenueMapReceived stores one.
     */
    private String themeColor, venueId = "";
    /**
     * Holds either "event_timezone" or "My_timezone" and only decides which popup row is
     * highlighted. It is compared case-insensitively.
     */
    private String timezoneMode = "event_timezone";

    /**
     * The three strings travel as fragment arguments, so the framework can restore them when it
     * recreates the fragment; onCreateView reads them back under the same keys.
     */
    public static MyMeetingsFragment newInstance(String title, String cameFrom, String tab) {

        MyMeetingsFragment myMeetingsFragment = new MyMeetingsFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFrom", cameFrom);
        args.putString("tab", tab);
        myMeetingsFragment.setArguments(args);
        return myMeetingsFragment;
    }


    private void initViews(View itemView) {

        // Resets the working timezone preference to the event timezone each time the view is
        // built, so the pages start out matching the default "event_timezone" mode.
        generalHelper.saveEncryptedPref(Utility.TimeZone, generalHelper.getStringPref(Utility.EVENT_TIMEZONE));

        toolbar = (Toolbar) itemView.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));

        pastMeetingLayout = itemView.findViewById(R.id.linearPastMeeting);
        pastMeetingSwitch = itemView.findViewById(R.id.switchPastMeeting);
        hidePastMeetingText = itemView.findViewById(R.id.tvHidePastMeeting);
        viewPager = itemView.findViewById(R.id.container);
        mainLayout = itemView.findViewById(R.id.relativeMain);
        newMeetingFab = itemView.findViewById(R.id.floatNewMeeting);
        slotSettingsFab = itemView.findViewById(R.id.floatSlotSettings);
        floatMenu = itemView.findViewById(R.id.float_menu);

        hidePastMeetingText.setText(activity.getResources().getString(R.string.hide_past_meeting));
        pastMeetingSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.textLight1), PorterDuff.Mode.SRC_IN);
        pastMeetingSwitch.getThumbDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.textPrimaryDark1), PorterDuff.Mode.SRC_IN);

        // Sets the initial menu visibility from connectivity; a recognised tab argument below then
        // overrides it.
        if (NetworkUtils.isNetworkAvailable(context))
            floatMenu.setVisibility(View.VISIBLE);
        else
            floatMenu.setVisibility(View.GONE);

        // Must run before setupWithViewPager and setupTabs, because the tabs are created from the
        // adapter this installs.
        setupViewPager(viewPager, showPastMeeting);

        // The tab argument picks the starting page: "ACCEPT" gives 0, "REQUEST" 1 and "DECLINE" 2.
        // Only page 0 shows the floating menu. Any other value leaves the pager on its first page
        // and keeps the visibility chosen by the network check.
        if (tab.equalsIgnoreCase("ACCEPT")) {
            viewPager.setCurrentItem(0);
            floatMenu.setVisibility(View.VISIBLE);
        } else if (tab.equalsIgnoreCase("REQUEST")) {
            viewPager.setCurrentItem(1);
            floatMenu.setVisibility(View.GONE);
        } else if (tab.equalsIgnoreCase("DECLINE")) {
            viewPager.setCurrentItem(2);
            floatMenu.setVisibility(View.GONE);
        }

        appBarLayout = itemView.findViewById(R.id.appBar);
        tabLayout = (TabLayout) itemView.findViewById(R.id.tabs);
        tabLayout.setupWithViewPager(viewPager);
        // A limit of 3 is more than the two neighbours three pages can have, so swiping never
        // tears down any page.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setBackgroundColor(Color.parseColor(themeColor));
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(generalHelper.loadFont(Utility.fontStyleBold));

        // setupWithViewPager rebuilds the tabs from the adapter and drops custom views, so
        // setupTabs has to follow it here and again in the switch listener.
        setupTabs();

        venueLocationIcon = toolbar.findViewById(R.id.ivVenueLocation);
        // Nothing happens until onVenueMapReceived has stored an id. For example, venue id "12"
        // and event id "7" give baseImageUrl + "meeting_venue/7/12" as the image to show full
        // screen.
        venueLocationIcon.setOnClickListener(view -> {
            if (!venueId.isEmpty()) {

                String imageUrl = ApiClient.baseImageUrl + "meeting_venue/" + generalHelper.getStringPref(Utility.USER_EVENT_ID) + "/" + venueId;

                Intent intent = new Intent(activity, FullScreenImageActivity.class);
                intent.putExtra("image_url", imageUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                        Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            }
        });

        sideBarIcon = toolbar.findViewById(R.id.ivSideBar);
        timezoneDropDownIcon = toolbar.findViewById(R.id.ivTimezoneDropDown);
        timezoneDropDownIcon.setColorFilter(Color.WHITE);

        // Compares the device zone ID with the stored event zone ID, ignoring case. When they
        // match, both popup choices would name the same zone, so the dropdown is hidden.
        if (TimeZone.getDefault().getID().equalsIgnoreCase(generalHelper.getStringPref(Utility.EVENT_TIMEZONE))) {
            timezoneDropDownIcon.setVisibility(View.GONE);
        }

        sideBarIcon.setOnClickListener(this);
        timezoneDropDownIcon.setOnClickListener(this);

        // The sidebar icon gets a click listener but is hidden here.
        sideBarIcon.setVisibility(View.GONE);
        floatMenu.setMenuButtonColorNormal(Color.parseColor(themeColor));
        floatMenu.setMenuButtonColorPressed(Color.parseColor(themeColor));
        newMeetingFab.setColorNormal(Color.WHITE);
        slotSettingsFab.setColorNormal(Color.WHITE);
        newMeetingFab.setColorPressed(activity.getResources().getColor(R.color.ripple_color));
        slotSettingsFab.setColorPressed(activity.getResources().getColor(R.color.ripple_color));
        newMeetingFab.setLabelText(activity.getResources().getString(R.string.new_meeting));
        slotSettingsFab.setLabelText(activity.getResources().getString(R.string.slot_settings));
        newMeetingFab.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.new_meeting_fab));
        slotSettingsFab.setImageDrawable(ContextCompat.getDrawable(activity, R.drawable.settings_grey));
        newMeetingFab.setOnClickListener(this);
        slotSettingsFab.setOnClickListener(this);

        // On expand the menu gets a translucent black backdrop and the status bar is darkened to
        // match. On collapse both go back to the theme colour. The status-bar colour can only be
        // set on API 21 and up.
        floatMenu.setOnFloatingActionsMenuUpdateListener(new com.torritra.helper.floating_button.FloatingActionMenu.OnFloatingActionsMenuUpdateListener() {
            @Override
            public void onMenuCollapsed() {
                floatMenu.setBackgroundColor(0);
                if (Build.VERSION.SDK_INT >= 21)
                    activity.getWindow().setStatusBarColor(Color.parseColor(themeColor));
                floatMenu.setCollapsed(true);

            }

            @Override
            public void onMenuExpanded() {
                floatMenu.setBackgroundColor(ContextCompat.getColor(activity, R.color.black_transparent));
                if (Build.VERSION.SDK_INT >= 21)
                    activity.getWindow().setStatusBarColor(ContextCompat.getColor(activity, R.color.black_transparent));
                floatMenu.setCollapsed(false);
            }
        });

        // Touching the pages collapses an open menu the same way onMenuCollapsed does. Returning
        // false lets the pager still handle the touch as a swipe.
        viewPager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (floatMenu.isExpanded()) {
                    floatMenu.setBackgroundColor(0);
                    if (Build.VERSION.SDK_INT >= 21)
                        activity.getWindow().setStatusBarColor(Color.parseColor(themeColor));
                    floatMenu.setCollapsed(true);
                }
                return false;
            }
        });


        // Repeats the rule from the tab argument: only page 0 shows the floating menu, and
        // switching pages shows it there whatever the network state.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                switch (position) {
                    case 0:
                        floatMenu.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                    case 2:
                        floatMenu.setVisibility(View.GONE);
                        break;
                    default:
                        floatMenu.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // isPressed limits this to changes made by the user's touch. The second lambda parameter
        // is the switch's new checked state.
        pastMeetingSwitch.setOnCheckedChangeListener((compoundButton, wasChecked) -> {

            if (compoundButton.isPressed()) {
                if (wasChecked) {
                    showPastMeeting = true;
                    activity.invalidateOptionsMenu();
                    pastMeetingSwitch.getTrackDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                    pastMeetingSwitch.getThumbDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
                } else {
                    showPastMeeting = false;
                    activity.invalidateOptionsMenu();
                    pastMeetingSwitch.getTrackDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.textLight1), PorterDuff.Mode.SRC_IN);
                    pastMeetingSwitch.getThumbDrawable().setColorFilter(ContextCompat.getColor(activity, R.color.textPrimaryDark1), PorterDuff.Mode.SRC_IN);
                }

                // Since the adapter already exists, this only pushes the new showPastMeeting value
                // into every page (see refreshFragments). The tab bar is then re-linked, and
                // setupTabs restores the custom tab views that re-linking removes.
                setupViewPager(viewPager, showPastMeeting);
                tabLayout.setupWithViewPager(viewPager);
                viewPager.setOffscreenPageLimit(3);

                setupTabs();
            }
        });
    }

    /**
     * Starts true. It is pushed to every page by refreshFragments, and the first setupViewPager
     * call takes it as an argument it does not use.
     */
    private boolean showPastMeeting = true;

    /**
     * Replaces each of the three tabs with an inflated custom_tab view. The label set depends on
     * whether the stored event id equals "624". getTabAt(0..2) returns null, and this throws,
     * unless the pager already has three pages.
     */
    private void setupTabs() {

        String tab1 = "";
        String tab2 = "";
        String tab3 = "";

        if (generalHelper.getStringPref(Utility.USER_EVENT_ID).equalsIgnoreCase("624")) {
            tab1 = context.getResources().getString(R.string.my_meetings);
            tab2 = context.getResources().getString(R.string.received);
            tab3 = context.getResources().getString(R.string.requested);
        } else {
            tab1 = context.getResources().getString(R.string.timeline);
            tab2 = context.getResources().getString(R.string.requests);
            tab3 = context.getResources().getString(R.string.sent_meetings);
        }

        View view1 = LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
        TextView tab1Text = view1.findViewById(R.id.tabText);
        tab1Text.setText(tab1);
        tabLayout.getTabAt(0).setCustomView(view1);

        View view2 = LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
        TextView tab2Text = view2.findViewById(R.id.tabText);
        tab2Text.setText(tab2);

        // The second tab's number badge is hidden, but it is tinted with the theme so it matches
        // if something shows it.
        TextView tabNumberText = view2.findViewById(R.id.tabNumber);
        tabNumberText.setVisibility(View.GONE);
        tabNumberText.setTextColor(Color.parseColor(themeColor));

        tabLayout.getTabAt(1).setCustomView(view2);

        View view3 = LayoutInflater.from(activity).inflate(R.layout.custom_tab, null);
        TextView tab3Text = view3.findViewById(R.id.tabText);
        tab3Text.setText(tab3);
        tabLayout.getTabAt(2).setCustomView(view3);
    }

    /**
     * Builds the three meeting pages only once, on the first call. Later calls keep the existing
     * adapter and fragments, hand the adapter to a pager that has none yet, and push the current
     * showPastMeeting value into each page, so the showHidden argument has no effect after the
     * first call.
     */
    private void setupViewPager(ViewPager viewPager, boolean showHidden) {

        if (pagerAdapter == null) {
            pagerAdapter = new MeetingPagerAdapter(getChildFragmentManager());

            List<String> tabTitles = new ArrayList<>();
            // These titles match the setupTabs labels. setupWithViewPager uses them as the default
            // tab text until setupTabs swaps in custom views.
            if (generalHelper.getStringPref(Utility.USER_EVENT_ID).equalsIgnoreCase("624")) {
                tabTitles.add(context.getResources().getString(R.string.my_meetings));
                tabTitles.add(context.getResources().getString(R.string.received));
                tabTitles.add(context.getResources().getString(R.string.requested));
            } else {
                tabTitles.add(context.getResources().getString(R.string.timeline));
                tabTitles.add(context.getResources().getString(R.string.requests));
                tabTitles.add(context.getResources().getString(R.string.sent_meetings));
            }

            // The page types do not depend on the label choice above: index 0 is "timeline", 1
            // "requests" and 2 "sent_meetings". onMeetingChanged and the popup reach the pages by
            // these same indexes.
            List<String> tabTypes = new ArrayList<>();
            tabTypes.add("timeline");
            tabTypes.add("requests");
            tabTypes.add("sent_meetings");

            int pagerAdapterItemCount = 3;

            for (int i = 0; i < pagerAdapterItemCount; i++) {
                Fragment meetingFragment = new TimelineFragment().newInstance(tabTypes.get(i));
                String title = tabTitles.get(i);
                pagerAdapter.addFragment(meetingFragment, title);
            }

            viewPager.setAdapter(pagerAdapter);
        } else {
            // A pager inflated after the adapter was first built has no adapter, so the existing
            // adapter, with its fragments, is attached to it again.
            if (viewPager.getAdapter() == null)
                viewPager.setAdapter(pagerAdapter);
            pagerAdapter.refreshFragments();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // These fields, the static registrations and themeColor must be set before initViews,
        // which uses every one of them.
        context = getContext();
        activity = getActivity();
        sharedListener = this;
        sharedCallback = this;
        generalHelper = new GeneralHelper(context);
        themeColor = generalHelper.getStringPref(Utility.APP_BACKGROUND_COLOR);

        Bundle bundle = this.getArguments();
        if (bundle != null) {
            title = bundle.getString("title", "");
            tab = bundle.getString("tab", "");
            cameFrom = bundle.getString("cameFrom", "");
        }

        setHasOptionsMenu(true);
        rootView = inflater.inflate(R.layout.fragment_my_meetings, container, false);

        // initViews assigns toolbar and toolbarTitle, so it must run before the toolbar is
        // installed as the support action bar below.
        initViews(rootView);
        ((AppCompatActivity) activity).getSupportActionBar().hide();

        ((AppCompatActivity) activity).setSupportActionBar(toolbar);

        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.APP_BACKGROUND_COLOR))));

        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Callers named "MainActivityWithSlidePanel" or "NotificationListAdapter" get the
        // hamburger icon and the drawer. Any other caller gets a back arrow, with the meetings_
        // string as the title when the title argument is blank.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel") || cameFrom.equalsIgnoreCase("NotificationListAdapter")) {
            generalHelper.ignoreMessage("came_from_screen", cameFrom);
            ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            toolbarTitle.setText(title);
        } else {
            generalHelper.ignoreMessage("came_from_screen", cameFrom);
            if (title == null || title.trim().isEmpty()) {
                ((AppCompatActivity) activity).getSupportActionBar().setTitle(context.getResources().getString(R.string.meetings_));
                toolbarTitle.setText(context.getResources().getString(R.string.meetings_));
            } else {
                ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
                toolbarTitle.setText(title);
            }

            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        // For the two drawer callers, a tap toggles the drawer on the right in right-to-left
        // locales and on the left otherwise; below API 17 the tap does nothing. Every other caller
        // simply goes back.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel") || cameFrom.equalsIgnoreCase("NotificationListAdapter")) {
                    if (Build.VERSION.SDK_INT >= 17) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.RIGHT))
                                MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.RIGHT);
                            else
                                MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.RIGHT);
                        }

                        else {
                            if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT))
                                MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                            else
                                MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                        }
                    }
                } else
                    activity.onBackPressed();
            }
        });

        return rootView;
    }


    /**
     * The count check ensures that indexes 1 and 2 exist. The casts hold because setupViewPager
     * fills every page with a TimelineFragment. The change goes to the requests page, and the sent
     * page reloads.
     */
    @Override
    public void onMeetingChanged(int tabCount, String btn, String status) {
        if (pagerAdapter != null && pagerAdapter.getCount() > 2) {
            ((TimelineFragment) pagerAdapter.getItem(1)).markRescheduled(tabCount, btn, status);
        }

        if (pagerAdapter != null && pagerAdapter.getCount() > 2) {
            ((TimelineFragment) pagerAdapter.getItem(2)).reloadSentMeetings();
        }

        Log.e("Meet", cameFrom + status);
    }

    /**
     * An empty id leaves both the stored venue id and the icon's visibility unchanged; a non-null
     * id is expected.
     */
    @Override
    public void onVenueMapReceived(String venueId) {
        if (!venueId.equalsIgnoreCase("")) {
            this.venueId = venueId;
            this.venueLocationIcon.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both floating buttons first collapse the menu and restore the backdrop and status bar, so it
     * closes even when there is no connection and nothing opens.
     */
    @Override
    public void onClick(View view) {
        Intent intent = null;
        switch (view.getId()) {
            case R.id.floatNewMeeting:
                floatMenu.setCollapsed(true);
                floatMenu.setBackgroundColor(0);
                if (Build.VERSION.SDK_INT >= 21)
                    activity.getWindow().setStatusBarColor(Color.parseColor(themeColor));
                if (NetworkUtils.isNetworkAvailable(context)) {
                    intent = new Intent(activity, SelectAttendeeGenericActivity.class);
                    intent.putExtra("cameFrom", "meeting");
                    intent.putExtra("title", activity.getResources().getString(R.string.setup_meeting_with_msg2));
                    startActivity(intent);
                } else {
                    // Shows the offline message on the first child of android.R.id.content, which
                    // is the root of the activity's own layout.
                    ViewGroup vg = ((ViewGroup) activity.findViewById(android.R.id.content));
                    ViewGroup content = (ViewGroup) vg.getChildAt(0);
                    generalHelper.showToast(content, getResources().getString(R.string.internet_err));
                }
                break;

            case R.id.floatSlotSettings:
                floatMenu.setCollapsed(true);
                floatMenu.setBackgroundColor(0);
                if (Build.VERSION.SDK_INT >= 21)
                    activity.getWindow().setStatusBarColor(Color.parseColor(themeColor));
                if (NetworkUtils.isNetworkAvailable(context)) {
                    intent = new Intent(activity, SlotSettingsActivity.class);
                    startActivity(intent);
                } else {
                    ViewGroup vg = ((ViewGroup) activity.findViewById(android.R.id.content));
                    ViewGroup content = (ViewGroup) vg.getChildAt(0);
                    generalHelper.showToast(content, getResources().getString(R.string.internet_err));
                }
                break;

            // Uses the same right-to-left rule as the navigation button to choose which drawer to
            // toggle.
            case R.id.ivSideBar:
                if (Build.VERSION.SDK_INT >= 17) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.RIGHT))
                            MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.RIGHT);
                        else
                            MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.RIGHT);
                    } else {
                        if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT))
                            MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                        else
                            MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
                break;

            case R.id.ivTimezoneDropDown:
                showTimezonePopup(view);
                break;
        }
    }

    /**
     * Opens a full-width popup under the timezone icon that lists the device and event zones and
     * highlights the current mode. Focusable, outside-touchable and a transparent background
     * together let a touch outside dismiss it.
     */
    private void showTimezonePopup(View view) {
        generalHelper.hideKeyboard(activity);
        final PopupWindow popupWindow = new PopupWindow(view.getContext());
        //inflate the custom popup layout
        LayoutInflater inflater = (LayoutInflater) view.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View inflatedView = inflater.inflate(R.layout.layout_popup_menu_schedule_timezone, null, false);
        //set the inflated view to the popup window
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(inflatedView);

        /**
         * Checking with screen height of item
         */
        int location[] = new int[2];
        timezoneDropDownIcon.getLocationInWindow(location);
        int posY = location[1];
        System.out.println("Position Y:" + posY);

        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        int height;
        // The threshold is two-thirds of the screen height, scaled: 2.2/3 on phones and 2.4/3 on
        // tablets. For example, a 1920 px phone gives (int)(1920 * 2.2 / 3) = 1408.
        if (context.getResources().getBoolean(R.bool.isTablet))
            height = (int) ((displayMetrics.heightPixels * 2.4) / 3);
        else
            height = (int) ((displayMetrics.heightPixels * 2.2) / 3);

        System.out.println("Height:" + height);
        // For example, a 56 px icon gives 36, so in the lower branch the popup overlaps the icon
        // by 36 px. heightMenu is only printed.
        int adjustedHeight = timezoneDropDownIcon.getHeight() - 20;
        int heightMenu = popupWindow.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + heightMenu);

        // When the icon's bottom edge lies below the threshold, the popup is moved up by 400 px
        // (300 on tablets) to open above. Otherwise it drops down just over the icon.
        if ((posY + timezoneDropDownIcon.getHeight()) > height) {

            popupWindow.showAsDropDown(timezoneDropDownIcon, 0,
                    (context.getResources().getBoolean(R.bool.isTablet)) ? -300 : -400);

            System.out.println("Open Top");
        } else {
            popupWindow.showAsDropDown(timezoneDropDownIcon, 0, -adjustedHeight);
            System.out.println("Open Bottom");
        }

        // The popup's window root is needed to add a dim, and the content is only attached once
        // showAsDropDown has run, so this must come after it. The code takes the grandparent on
        // API 23 and up and the parent below that.
        View container;
        if (Build.VERSION.SDK_INT > 22) {
            container = (View) popupWindow.getContentView().getParent().getParent();
        } else {
            container = (View) popupWindow.getContentView().getParent();
        }

        WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // Turns on dimming behind the popup window at 30% and applies it through the
        // WindowManager.
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);

        TextView userTimeZoneTextView = popupWindow.getContentView().findViewById(R.id.tvMyTimeZone);
        TextView eventTimeZoneTextView = popupWindow.getContentView().findViewById(R.id.tvEventTimeZone);

        // Both rows show raw zone IDs. TimeZone.getTimeZone returns GMT for an ID it does not
        // recognise, so an unknown stored event zone is shown as GMT.
        userTimeZoneTextView.setText("My timezone (" + TimeZone.getDefault().getID() + ")");
        eventTimeZoneTextView.setText("Event timezone (" + TimeZone.getTimeZone(generalHelper.getStringPref(Utility.EVENT_TIMEZONE)).getID() + ")");

        if (timezoneMode.equalsIgnoreCase("My_timezone")) {
            userTimeZoneTextView.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.APP_BACKGROUND_COLOR)));
            eventTimeZoneTextView.setTextColor(activity.getResources().getColor(R.color.textPrimary));
        } else {
            eventTimeZoneTextView.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.APP_BACKGROUND_COLOR)));
            userTimeZoneTextView.setTextColor(activity.getResources().getColor(R.color.textPrimary));
        }

        // Choosing the device zone requires a connection; offline the tap does nothing and the
        // popup stays open. Otherwise it saves the device zone ID, refreshes all three pages and
        // closes the popup.
        userTimeZoneTextView.setOnClickListener(view1 -> {
            if (NetworkUtils.isNetworkAvailable(context)) {
                timezoneMode = "My_timezone";
                userTimeZoneTextView.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.APP_BACKGROUND_COLOR)));
                eventTimeZoneTextView.setTextColor(activity.getResources().getColor(R.color.textPrimary));
                generalHelper.saveEncryptedPref(Utility.TimeZone, TimeZone.getDefault().getID());
                if (pagerAdapter != null && pagerAdapter.getCount() > 2) {
                    ((TimelineFragment) pagerAdapter.getItem(0)).refreshAdapter();
                    ((TimelineFragment) pagerAdapter.getItem(1)).refreshAdapter();
                    ((TimelineFragment) pagerAdapter.getItem(2)).refreshAdapter();
                }
                popupWindow.dismiss();
            }
        });
        // Unlike the device-zone choice, this has no network check. It always puts the event zone
        // back into the working preference before refreshing the pages.
        eventTimeZoneTextView.setOnClickListener(view1 -> {
            timezoneMode = "event_timezone";
            eventTimeZoneTextView.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.APP_BACKGROUND_COLOR)));
            userTimeZoneTextView.setTextColor(activity.getResources().getColor(R.color.textPrimary));
            generalHelper.saveEncryptedPref(Utility.TimeZone, generalHelper.getStringPref(Utility.EVENT_TIMEZONE));
            if (pagerAdapter != null && pagerAdapter.getCount() > 2) {
                ((TimelineFragment) pagerAdapter.getItem(0)).refreshAdapter();
                ((TimelineFragment) pagerAdapter.getItem(1)).refreshAdapter();
                ((TimelineFragment) pagerAdapter.getItem(2)).refreshAdapter();
            }
            popupWindow.dismiss();
        });
    }

    /**
     * Keeps pages and titles in two parallel lists, so the fragment and the title at index i
     * belong together.
     */
    class MeetingPagerAdapter extends FragmentPagerAdapter {

        private final List<Fragment> fragments = new ArrayList<>();
        private final List<String> titles = new ArrayList<>();

        public MeetingPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        /**
         * Appends to both lists together, which keeps them the same length.
         */
        public void addFragment(Fragment fragment, String title) {
            fragments.add(fragment);
            titles.add(title);
        }

        /**
         * Loops over titles but indexes fragments, which works because addFragment keeps the two
         * lists the same length. The cast requires every page to be a TimelineFragment.
         * showPastMeeting is passed to setHidePastMeetings exactly as stored.
         */
        public void refreshFragments() {
            if (titles != null && titles.size() > 0) {
                for (int index = 0; index < titles.size(); index++) {
                    ((TimelineFragment) fragments.get(index)).setHidePastMeetings(showPastMeeting);
                }
            }
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the stored instance rather than creating one, so callers casting by index
            // get the same object each time. An index outside 0..getCount()-1 throws.
            return fragments.get(position);
        }

        // forces pages to be recreated whenever the adapter is notified
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }

        @Override
        public int getCount() {
            // This is 3 once setupViewPager has run, and the count checks elsewhere rely on it.
            return fragments.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the default tab text that setupWithViewPager shows before setupTabs
            // replaces it.
            return titles.get(position);
        }
    }
}
