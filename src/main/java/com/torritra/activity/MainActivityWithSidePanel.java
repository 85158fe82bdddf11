/*
 * Hosts the main screen: a navigation drawer of side-menu items, a bottom bar of tabs and one
 * content container, all driven by the StateCallResponse stored in Realm. A tab tap, a drawer tap
 * and a deep-link intent all end in openNavigationItem. It saves the choice in encrypted
 * preferences and routes by main type to openBottomFragment, openSideMenuFragment,
 * openSideFragment or openWebLinkOrLogin. Those set currentFragment, or send a logged-out user to
 * LoginActivity, and commit it to container_body. The fields selectedTabId, lastSideTabId,
 * sideTabActive and pendingType carry the navigation state between these paths, and the back
 * button reads them. The activity also keeps the shared chat socket connected, writes the user's
 * online status to a Firebase database, refreshes feature flags after state loads, and handles
 * calendar and storage permission results.
 */
package com.torritra.activity;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.AttendeeListFragment;
import com.torritra.fragment.BusinessCardListFragment;
import com.torritra.fragment.ChatListFragment;
import com.torritra.fragment.ContestFragment;
import com.torritra.fragment.CustomSectionFragment;
import com.torritra.fragment.CustomSectionFragment2;
import com.torritra.fragment.CustomSectionImageFragment;
import com.torritra.fragment.EditProfilePersonalFragment;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.EventHighlightsFragment;
import com.torritra.fragment.EventInfoFragment;
import com.torritra.fragment.EventReceptionFragment;
import com.torritra.fragment.FaqFragment;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.fragment.FeedFragment;
import com.torritra.fragment.FragmentDrawer;
import com.torritra.fragment.GalleryFragment;
import com.torritra.fragment.GameRewardsFragment;
import com.torritra.fragment.HeaderTabFragment;
import com.torritra.fragment.InteractiveMapFragment;
import com.torritra.fragment.LeaderBoardFragment;
import com.torritra.fragment.LoungeFragment;
import com.torritra.fragment.MyMeetingsFragment;
import com.torritra.fragment.MySessionsFragment;
import com.torritra.fragment.NewCustomWebLinkFragment;
import com.torritra.fragment.NotesFragment;
import com.torritra.fragment.NotificationFragment;
import com.torritra.fragment.QrCodeFragment;
import com.torritra.fragment.QrCodeScannerFragment;
import com.torritra.fragment.ScheduleFragment;
import com.torritra.fragment.ScratchCardFragment;
import com.torritra.fragment.SectionListFragment;
import com.torritra.fragment.SettingsFragment;
import com.torritra.fragment.SpeakerListFragment;
import com.torritra.fragment.SpeakersFragment;
import com.torritra.fragment.SponsorFragment;
import com.torritra.fragment.StayTravelFragment;
import com.torritra.fragment.SurveyFeedFragment;
import com.torritra.fragment.SurveyQuestionFragment;
import com.torritra.fragment.TestimonialsFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.feed.UserSpecificWebLinkFragment;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.info.NavDrawerItem;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.interfaces.EditProfileListener;
import com.torritra.interfaces.LogHandler;
import com.torritra.interfaces.MainPanelListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.WelcomeVideo;
import com.torritra.notificationToast.ToastNotifier;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the drawer item listener, the edit-profile listener, the toast host and the
 * state-load host. setupViews stores this instance in the static fields toastHost, stateLoadHost
 * and editProfileHost, so those statics always refer to the instance that last ran setupViews,
 * whether or not it is still alive. Navigation state lives in instance fields that every opening
 * path reads and writes, so changing one path usually means checking the others: buildBottomBar,
 * the tab click handler, onItemSelected, selectDefaultTab and openTabFragment all touch
 * selectedTabId, sideTabActive and pendingType.
 */
public class MainActivityWithSidePanel extends AppCompatActivity implements FragmentDrawer.NavItemListener, EditProfileListener, LogHandler, MainPanelListener {
    /**
     * Assigned in setupViews; other code calls showMessage through it to show the in-app toast
     * over mainContainer.
     */
    public static LogHandler toastHost;
    /**
     * Assigned in setupViews; loadStateIfNeeded called through it may start a fresh state request
     * that rebuilds the drawer and the bottom bar.
     */
    public static MainPanelListener stateLoadHost;
    public static int tabRequestCode;
    /**
     * Static and reassigned in every setupViews. onBackPressed and all three state callbacks use
     * it, so they act on the drawer of whichever instance ran setupViews last.
     */
    public static DrawerLayout drawerLayout;
    /**
     * Assigned in setupViews; onEditProfileEvent is reached through it.
     */
    public static EditProfileListener editProfileHost;
    public Toolbar toolbar;
    /**
     * Stays true until the first fragment commit from showSelectedFragment or openTabFragment;
     * after that both delay their commits by 300 ms. openWebLinkOrLogin neither reads nor clears
     * it, and its commit is always delayed.
     */
    public boolean isFirstFragment = true;
    /**
     * The fragment chosen by the most recent opening method. openWebLinkOrLogin,
     * openBottomFragment, openSideFragment and openSideMenuFragment each set it to null first, so
     * a login redirect or an unmatched case leaves it null and nothing is committed. onBackPressed
     * inspects it to route back presses into a web-link fragment.
     */
    private Fragment currentFragment = null;
    private GeneralHelper helper;
    private String statusBarColor;
    private String primaryColor;
    private ActionBarDrawerToggle drawerToggle;
    private FragmentDrawer fragmentDrawer;
    private FragmentDrawer.NavItemListener drawerListener;
    private LinearLayout bottomBar;
    /**
     * The three arrays run parallel and are rebuilt by buildBottomBar with one slot per bottom
     * item, in the order of getBottom(); index i of each belongs to the same tab. They stay null
     * until a non-empty bottom list has been built.
     */
    private LinearLayout[] bottomTabs;
    private ImageView[] bottomTabIcons;
    private TextView[] bottomTabLabels;
    private FrameLayout containerBody;
    private RelativeLayout mainContainer;
    private LinearLayout toastLayout;
    private Window appWindow;
    /**
     * Holds the bottom-position number of the highlighted tab, parsed from getBottomPosition and
     * also used as that tab's view id, not its array index. -1 means no bottom tab is selected, as
     * after a drawer tap. Example: tabs with positions "1", "4", "7" and the second one tapped
     * give 4.
     */
    private int selectedTabId = -1;
    /**
     * Position of the last drawer item opened, parsed in onItemSelected. selectDefaultTab reads it
     * when there is no bottom bar: -1 means nothing chosen yet and 1 means the first side item is
     * already shown.
     */
    private int lastSideTabId = -1;
    /**
     * buildBottomBar sets it when a pending intent type made it open a screen on its own, and
     * resets it to false at the start of each pending-type check.
     */
    private boolean tabOpened = false;
    /**
     * True while the shown screen came from the drawer or a side-menu match rather than a bottom
     * tab. buildBottomBar then leaves the current screen in place, and selectDefaultTab treats a
     * back press as a return to the first tab instead of an exit.
     */
    private boolean sideTabActive = false;
    /**
     * The intent extra "type", read in onCreate and onNewIntent. The values "3", "6" and "11" make
     * buildBottomBar and openTabFragment open the meetings, notification or contest screen; the
     * opening methods reset it to empty once that screen is created or the user is redirected to
     * login, so one intent is acted on once.
     */
    private String pendingType = "";
    /**
     * The intent extra "tab", passed as the tab key to the meetings screen and to the contest
     * screen opened from a pending intent.
     */
    private String pendingTab = "";
    private String intentAction = "";
    private String intentType = "";
    /**
     * A detached copy of the Realm StateCallResponse, or an empty instance when nothing is stored.
     * setupViews and the state callbacks replace it, and every bottom-tab tap reloads it from
     * Realm before reading it.
     */
    private StateCallResponse stateResponse;
    /**
     * Reassigned from Realm.getDefaultInstance in setupViews and in each state callback; the
     * bottom-tab click handler queries through whichever instance is current.
     */
    private Realm realm;
    private ChatApplication chatApp;
    /**
     * The application-wide socket from ChatApplication; onResume refreshes this reference before
     * connecting.
     */
    private Socket socket;
    private Context appContext;
    private boolean isPaused = false;
    /**
     * addToCalendar stores the agenda and its two times here before asking for calendar
     * permission, so onRequestPermissionsResult can finish the update for request code 123 after
     * the user answers.
     */
    private Agenda pendingAgenda = null;
    private String pendingStartTime = "";
    private String pendingEndTime = "";
    /**
     * Set in onStart to USER_ONLINE_STATUS under the API key once a user id exists; onStart writes
     * "online" and onDestroy writes "offline" under that user id.
     */
    private DatabaseReference onlineStatusRef;
    private ValueEventListener onlineStatusListener;
    /**
     * Receives the state request started by loadStateIfNeeded. On result "200" it ignores
     * responseModel and rereads the stored state from Realm, rewires the drawer with it, then
     * rebuilds the bottom bar with isBottomBarReset true, so a selected tab that no longer exists
     * is replaced by the first tab. It ends by refetching the community feature flags. Any other
     * result leaves the screen unchanged; result must not be null, since equalsIgnoreCase is
     * called on it.
     */
    private StateCallManager.StateCallListener stateCallback = new StateCallManager.StateCallListener() {
        @Override
        public void onResult(String result, String message, StateCallResponse responseModel) {
            if (result.equalsIgnoreCase("200")) {
                realm = Realm.getDefaultInstance();
                // findFirst returns the stored object; copyFromRealm detaches it so the copy stays
                // readable after the Realm changes or is closed.
                StateCallResponse temp = realm.where(StateCallResponse.class).findFirst();
                if (temp != null) {
                    temp = realm.copyFromRealm(temp);
                }
                if (temp == null) {
                    temp = new StateCallResponse();
                }

                // The toggle, FragmentDrawer and item listener are wired again on each result so
                // the drawer shows the new menu; syncState then realigns the toolbar icon with the
                // drawer's open or closed state.
                drawerLayout.setDrawerListener(drawerToggle);
                fragmentDrawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
                fragmentDrawer.setupDrawerToggle(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
                fragmentDrawer.populateDrawer(temp);
                fragmentDrawer.setItemListener(drawerListener);
                drawerToggle.syncState();

                // stateResponse has to be assigned before buildBottomBar, which reads the field
                // and not the local.
                stateResponse = temp;
                buildBottomBar(false, true);
                fetchCommunityFunctionality();
            }
        }
    };
    /**
     * Receives the request setupViews starts when there is no pending intent type. It differs from
     * stateCallback in three ways: it keeps the managed Realm object rather than a detached copy,
     * calls buildBottomBar with isBottomBarReset false so the current selection is not checked
     * against the new list, and does not fetch community flags.
     */
    private StateCallManager.StateCallListener initStateCallback = new StateCallManager.StateCallListener() {
        @Override
        public void onResult(String result, String message, StateCallResponse responseModel) {
            if (result.equalsIgnoreCase("200")) {
                realm = Realm.getDefaultInstance();
                StateCallResponse temp = realm.where(StateCallResponse.class).findFirst();
                if (temp == null) {
                    temp = new StateCallResponse();
                }

                drawerLayout.setDrawerListener(drawerToggle);
                fragmentDrawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
                fragmentDrawer.setupDrawerToggle(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
                fragmentDrawer.populateDrawer(temp);
                fragmentDrawer.setItemListener(drawerListener);
                drawerToggle.syncState();

                stateResponse = temp;
                // With isFromButton and isBottomBarReset both false and no pending type,
                // buildBottomBar only recolours tabs and highlights the first; it opens no screen
                // here.
                buildBottomBar(false, false);
            }
        }
    };
    /**
     * Used after community flags load, or storage permission is granted, while stateResponse is
     * null. It matches stateCallback except that buildBottomBar gets isBottomBarReset false. It
     * also calls fetchCommunityFunctionality again; stateResponse is non-null by then, so that
     * second fetch does not start another reload.
     */
    private StateCallManager.StateCallListener reloadStateCallback = new StateCallManager.StateCallListener() {
        @Override
        public void onResult(String result, String message, StateCallResponse responseModel) {
            if (result.equalsIgnoreCase("200")) {
                realm = Realm.getDefaultInstance();
                StateCallResponse temp = realm.where(StateCallResponse.class).findFirst();
                if (temp != null) {
                    temp = realm.copyFromRealm(temp);
                }
                if (temp == null) {
                    temp = new StateCallResponse();
                }

                drawerLayout.setDrawerListener(drawerToggle);
                fragmentDrawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
                fragmentDrawer.setupDrawerToggle(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
                fragmentDrawer.populateDrawer(temp);
                fragmentDrawer.setItemListener(drawerListener);
                drawerToggle.syncState();

                stateResponse = temp;
                buildBottomBar(false, false);
                fetchCommunityFunctionality();
            }
        }
    };
    /**
     * Registered on connect_timeout in onResume and only logs the event.
     */
    public Emitter.Listener connectTimeoutListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            System.out.println("Something with socket connected Chat Application time connect error - " + args.toString());
        }
    };
    /**
     * Registered on connect_error in onResume; its body is empty, so connection errors produce no
     * action here.
     */
    public Emitter.Listener connectErrorListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {

        }
    };
    /**
     * Registered on connect in onResume and run when the shared socket connects. It puts the
     * event, organiser, credential, device and location values from preferences, plus helper.now()
     * as text, into one JSON object and emits it as a community event. A JSONException is only
     * printed, so a partly filled object is still emitted.
     */
    public Emitter.Listener connectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {


            System.out.println("Something with socket connected Chat Application");

            JSONObject obj = new JSONObject();

            try {
                obj.put("event_id", helper.getStringPref(Utility.EVENT_ID));
                obj.put("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));
                obj.put("api_key", helper.getStringPref(Utility.API_KEY));
                obj.put("access_token", helper.getStringPref(Utility.ACCESS_TOKEN));
                obj.put("device_token", helper.getStringPref(Utility.DEVICE_TOKEN));
                obj.put("device_type", Utility.DEVICE_TYPE);
                obj.put("device_name ", helper.getStringPref(Utility.DEVICE_NAME));
                obj.put("app_version ", helper.getStringPref(Utility.APP_VERSION));
                obj.put("ip", helper.getStringPref(Utility.IP_ADDRESS));
                obj.put("lat", helper.getStringPref(Utility.LATITUDE));
                obj.put("lng", helper.getStringPref(Utility.LONGITUDE));
                obj.put("current_time_stamp ", String.valueOf(helper.now()));

            } catch (JSONException ex) {
                ex.printStackTrace();
            }

            System.out.println("Something with socket emit yolo chat app");
            socket.emit("community", obj);

        }
    };
    /**
     * Builds the same payload as connectListener and emits it as disconnect_user. showExitDialog
     * is the only code here that references it.
     */
    public Emitter.Listener disconnectListener = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject obj = new JSONObject();
            try {
                obj.put("event_id", helper.getStringPref(Utility.EVENT_ID));
                obj.put("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));
                obj.put("api_key", helper.getStringPref(Utility.API_KEY));
                obj.put("access_token", helper.getStringPref(Utility.ACCESS_TOKEN));
                obj.put("device_token", helper.getStringPref(Utility.DEVICE_TOKEN));
                obj.put("device_type", Utility.DEVICE_TYPE);
                obj.put("device_name ", helper.getStringPref(Utility.DEVICE_NAME));
                obj.put("app_version ", helper.getStringPref(Utility.APP_VERSION));
                obj.put("ip", helper.getStringPref(Utility.IP_ADDRESS));
                obj.put("lat", helper.getStringPref(Utility.LATITUDE));
                obj.put("lng", helper.getStringPref(Utility.LONGITUDE));
                obj.put("current_time_stamp ", String.valueOf(helper.now()));

            } catch (JSONException ex) {
                ex.printStackTrace();
            }
            System.out.println("Something with socket emit disconnect_user");
            socket.emit("disconnect_user", obj);
            System.out.println("Something with socket disconnected Chat Application");

        }
    };

    /**
     * Fallback for the back button, reached from onBackPressed once no drawer or web view took the
     * press. With a bottom bar it greys every tab, then either reopens and highlights the first
     * tab or, when the first tab already counts as current, asks whether to close the app. Without
     * a bottom bar lastSideTabId plays the same role against the first side item. Example:
     * selectedTabId 3 opens the first tab and sets 1; the next back press, with sideTabActive
     * false, reaches showExitDialog.
     */
    private void selectDefaultTab() {
        // A bottom bar exists only when the stored state has a non-empty bottom list; every null
        // link in the chain counts as no bottom bar.
        boolean isTab = stateResponse != null && stateResponse.getData() != null && stateResponse.getData().getBottom() != null && !stateResponse.getData().getBottom().isEmpty();

        if (isTab) {
            for (int counter = 0; counter < bottomTabs.length; counter++) {
                bottomTabIcons[counter].setColorFilter(appContext.getResources().getColor(R.color.unselect_tab));
                // Greying happens before the decision, so even the exit-dialog path leaves all
                // tabs grey.
                bottomTabLabels[counter].setTextColor(appContext.getResources().getColor(R.color.unselect_tab));
            }

            // leaves the app only when the first bottom tab is already shown
            if ((selectedTabId != 1 && selectedTabId != -1) || sideTabActive) {
                // selectedTabId -1 counts as already on the first tab, so with sideTabActive false
                // a back press before any tab was chosen goes straight to the exit dialog.
                // openFirstBottomTab clears sideTabActive and may also start the welcome video.
                openFirstBottomTab(stateResponse);
                selectedTabId = 1;
                // Index 0 exists here because isTab proved the bottom list non-empty and
                // buildBottomBar sized the arrays from that list.
                if (bottomTabIcons[0] != null && bottomTabLabels[0] != null) {
                    bottomTabIcons[0].setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    bottomTabLabels[0].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                }
                return;
            }
        } else {
            // lastSideTabId is set to 1 before opening, so a second back press finds it there and
            // shows the exit dialog. Example: after opening the drawer item at position 4, back
            // opens the first side item; the next back asks to exit.
            if (lastSideTabId != 1 && lastSideTabId != -1) {
                lastSideTabId = 1;
                openFirstSideTab(stateResponse);
                return;
            }
        }
        // Reached when the first item is already current: first bottom tab selected (or none
        // selected) without a side screen active, or, with no bottom bar, lastSideTabId 1 or -1.
        showExitDialog();
    }

    /**
     * Converts density-independent pixels to pixels, adding 0.5 so the int cast rounds to the
     * nearest pixel. Example: 30 dp at density 2.75 is 82.5 + 0.5 = 83.0, giving 83 px; at density
     * 1.5 it is 45.0 + 0.5 = 45.5, giving 45 px.
     */
    private int dpToPx(Context mContext, float dp) {
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Rebuilds the bottom bar from stateResponse and then decides what the content area shows.
     * isFromButton true, passed only by setupViews, highlights and opens the first tab; otherwise
     * the tab whose id equals selectedTabId is highlighted. isBottomBarReset true checks that
     * selectedTabId still names an existing tab. A pending intent type "3", "6" or "11" overrides
     * both and opens its own screen. Empty or missing bottom lists fall back to the first side
     * item. Every exception is swallowed, so a failure can leave a half-built bar.
     */
    private void buildBottomBar(final boolean isFromButton, boolean isBottomBarReset) {
        try {
            // With a null stateResponse or null data the old tabs stay in place and nothing opens;
            // removeAllViews below runs only when there is data to rebuild from, so repeated calls
            // never stack tabs.
            if (stateResponse != null && stateResponse.getData() != null) {
                bottomBar.removeAllViews();
                if (stateResponse.getData().getBottom() != null) {
                    if (!stateResponse.getData().getBottom().isEmpty()) {

                        // The arrays are sized from the same list the loop walks, which keeps each
                        // index aligned with getBottom().
                        bottomTabs = new LinearLayout[stateResponse.getData().getBottom().size()];
                        bottomTabIcons = new ImageView[stateResponse.getData().getBottom().size()];
                        bottomTabLabels = new TextView[stateResponse.getData().getBottom().size()];

                        for (int counter = 0; counter < stateResponse.getData().getBottom().size(); counter++) {

                            bottomTabs[counter] = new LinearLayout(this);
                            LinearLayout.LayoutParams bottomTabParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            // Each tab gets weight 1, so the bar's spare width is shared equally
                            // among the tabs.
                            bottomTabParams.weight = 1;
                            bottomTabs[counter].setGravity(Gravity.CENTER);
                            bottomTabs[counter].setOrientation(LinearLayout.VERTICAL);
                            bottomTabs[counter].setLayoutParams(bottomTabParams);

                            bottomTabIcons[counter] = new ImageView(this);
                            // Icons are 30 dp square, converted with dpToPx against the
                            // application context's display density.
                            LinearLayout.LayoutParams imageParams = new LinearLayout.LayoutParams(dpToPx(this.getApplicationContext(), 30), dpToPx(this.getApplicationContext(), 30));
                            // These margins are raw pixels, unlike the icon size, so their
                            // on-screen size changes with density.
                            imageParams.setMargins(0, 11, 0, 0);
                            bottomTabIcons[counter].setLayoutParams(imageParams);

                            try {
                                // The icon URL is ICON_BASE_URL followed by the item's icon name.
                                // Glide.with throws IllegalArgumentException for an activity that
                                // is already destroyed; the catch keeps the tab, which is still
                                // built without an icon.
                                Glide.with(this).load(Utility.ICON_BASE_URL + stateResponse.getData().getBottom().get(counter).getIconName()).into(bottomTabIcons[counter]);
                            } catch (IllegalArgumentException exp) {
                                System.out.println("Something with glide exception -- " + exp.toString());
                            }
                            bottomTabs[counter].addView(bottomTabIcons[counter]);

                            // Labels show the item name on one line in 10 sp text, cut with an
                            // ellipsis at the end, with a width of 10 ems.
                            bottomTabLabels[counter] = new TextView(this);
                            LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            textParams.setMargins(0, 0, 0, 11);
                            textParams.weight = 1;
                            bottomTabLabels[counter].setLayoutParams(textParams);
                            bottomTabLabels[counter].setText(stateResponse.getData().getBottom().get(counter).getName());
                            bottomTabLabels[counter].setTextSize(10f);
                            bottomTabLabels[counter].setSingleLine(true);
                            bottomTabLabels[counter].setEllipsize(TextUtils.TruncateAt.END);
                            bottomTabLabels[counter].setEms(10);
                            // Label and tab both take the parsed bottom position as view id. A
                            // non-numeric position throws NumberFormatException, which the outer
                            // catch swallows; earlier tabs are already in the bar, this one and
                            // later ones are not, and no screen is opened.
                            bottomTabLabels[counter].setId(Integer.parseInt(stateResponse.getData().getBottom().get(counter).getBottomPosition()));
                            bottomTabLabels[counter].setGravity(Gravity.CENTER);

                            bottomTabs[counter].setId(Integer.parseInt(stateResponse.getData().getBottom().get(counter).getBottomPosition()));
                            // Example: positions "2" and "5". With isFromButton true,
                            // selectedTabId becomes 2, the first tab takes THEME_COLOR and the
                            // second is greyed. With isFromButton false and selectedTabId 5, the
                            // second tab is coloured and the first greyed; selectedTabId -1 greys
                            // both.
                            if (isFromButton) {
                                if (counter == 0) {
                                    selectedTabId = Integer.parseInt(stateResponse.getData().getBottom().get(counter).getBottomPosition());
                                    bottomTabIcons[counter].setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                    bottomTabLabels[counter].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                } else {
                                    bottomTabIcons[counter].setColorFilter(appContext.getResources().getColor(R.color.unselect_tab));
                                    bottomTabLabels[counter].setTextColor(appContext.getResources().getColor(R.color.unselect_tab));
                                }
                            } else if (selectedTabId == bottomTabs[counter].getId()) {
                                bottomTabIcons[counter].setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                bottomTabLabels[counter].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            } else {
                                bottomTabIcons[counter].setColorFilter(appContext.getResources().getColor(R.color.unselect_tab));
                                bottomTabLabels[counter].setTextColor(appContext.getResources().getColor(R.color.unselect_tab));
                            }
                            bottomTabs[counter].addView(bottomTabLabels[counter]);

                            // indicator view; it is not attached to the tab
                            View view = new View(this);
                            view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 5));
                            view.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            if (counter != 0) {
                                view.setVisibility(View.INVISIBLE);
                            }

                            // The tab is added before its click listener is set; both happen
                            // within the same pass of the loop, before any tap can arrive.
                            bottomBar.addView(bottomTabs[counter]);

                            // A final copy of the loop index for the listener, which indexes both
                            // the arrays and getBottom() with it.
                            final int tabPosition = counter;

                            // On a tap: marks bottom navigation active, reloads stateResponse from
                            // Realm, sets selectedTabId to this tab's id, derives the navigation
                            // arguments from the matching bottom item, recolours the tabs and
                            // calls openNavigationItem. The listener runs later, outside
                            // buildBottomBar's try, so a parse failure here reaches the caller of
                            // onClick.
                            bottomTabs[counter].setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    sideTabActive = false;
                                    // Uses the realm field set by setupViews or a state callback;
                                    // the copy replaces stateResponse only when a stored object
                                    // exists, otherwise the previous value stays.
                                    StateCallResponse temp = realm.where(StateCallResponse.class).findFirst();
                                    if (temp != null) {
                                        stateResponse = realm.copyFromRealm(temp);
                                    }
                                    if (stateResponse == null) {
                                        stateResponse = new StateCallResponse();
                                    }

                                    selectedTabId = bottomTabs[tabPosition].getId();


                                    if (stateResponse != null && stateResponse.getData() != null && stateResponse.getData().getBottom() != null) {


                                        // Protects against the reloaded list and the arrays
                                        // differing in length, since the list is reread from Realm
                                        // on every tap while the arrays date from the last
                                        // rebuild.
                                        if (bottomTabs.length > tabPosition && stateResponse.getData().getBottom().size() > tabPosition) {
                                            if (stateResponse.getData() != null && stateResponse.getData().getBottom() != null) {
                                                int mainType = -1;
                                                int sectionType;
                                                int sectionId;
                                                // mainType stays -1 when the item or its main type
                                                // is missing; openNavigationItem then does nothing
                                                // beyond saving preferences.
                                                if (stateResponse.getData().getBottom().get(tabPosition) != null && stateResponse.getData().getBottom().get(tabPosition).getAppMainTypeId() != null) {
                                                    mainType = Integer.parseInt(stateResponse.getData().getBottom().get(tabPosition).getAppMainTypeId());
                                                }

                                                String position = "";
                                                if (stateResponse.getData().getBottom().get(tabPosition) != null && stateResponse.getData().getBottom().get(tabPosition).getBottomPosition() != null) {
                                                    position = stateResponse.getData().getBottom().get(tabPosition).getBottomPosition();
                                                }

                                                // Section numbers depend on the main type: 1 uses
                                                // customSectionTypeId and customSectionId; 2 and 7
                                                // use appDefaultSectionId; 6 uses appWidgetId;
                                                // anything else, such as 5 for web links, gets -1.
                                                // Example: main type "2" with appDefaultSectionId
                                                // "17" gives sectionType 17 and sectionId -1, which
                                                // openNavigationItem sends to openSideMenuFragment
                                                // case 17, the meetings screen. The chosen fields
                                                // must hold integers.
                                                if (mainType == 1) {
                                                    sectionType = Integer.parseInt(stateResponse.getData().getBottom().get(tabPosition).getCustomSectionTypeId());
                                                    sectionId = Integer.parseInt(stateResponse.getData().getBottom().get(tabPosition).getCustomSectionId());
                                                } else {
                                                    if (mainType == 2 || mainType == 7) {
                                                        sectionType = Integer.parseInt(stateResponse.getData().getBottom().get(tabPosition).getAppDefaultSectionId());
                                                    } else if (mainType == 6) {
                                                        sectionType = Integer.parseInt(stateResponse.getData().getBottom().get(tabPosition).getAppWidgetId());
                                                    } else {
                                                        sectionType = -1;
                                                    }
                                                    sectionId = -1;
                                                }

                                                // The title is passed on as the action bar title of
                                                // the opened screen.
                                                String title = stateResponse.getData().getBottom().get(tabPosition).getName();

                                                // Defaults for missing fields: isLogin "0" means no
                                                // login is needed and isInAppBrowser "0" means the
                                                // link opens outside the app, as openWebLinkOrLogin
                                                // reads them.
                                                String webLinkUrl = "";
                                                String typeOfWebLink = "";
                                                String appWidgetId = "";
                                                String isLogin = "0";
                                                String isInAppBrowser = "0";
                                                String sideBarId = "";

                                                if (stateResponse.getData().getBottom().get(tabPosition).getUrl() != null) {
                                                    webLinkUrl = stateResponse.getData().getBottom().get(tabPosition).getUrl();
                                                }

                                                if (stateResponse.getData().getBottom().get(tabPosition).getCustomWeblinkTypeId() != null) {
                                                    typeOfWebLink = stateResponse.getData().getBottom().get(tabPosition).getCustomWeblinkTypeId();
                                                }

                                                if (stateResponse.getData().getBottom().get(tabPosition).getAppWidgetId() != null) {
                                                    appWidgetId = stateResponse.getData().getBottom().get(tabPosition).getAppWidgetId();
                                                }

                                                if (stateResponse.getData().getBottom().get(tabPosition).getIsLogin() != null) {
                                                    isLogin = stateResponse.getData().getBottom().get(tabPosition).getIsLogin();
                                                }

                                                String settings = "";
                                                if (stateResponse.getData().getBottom().get(tabPosition).getSettings() != null) {
                                                    settings = stateResponse.getData().getBottom().get(tabPosition).getSettings();
                                                }

                                                if (stateResponse.getData().getBottom().get(tabPosition).getIsInAppBrowser() != null) {
                                                    isInAppBrowser = stateResponse.getData().getBottom().get(tabPosition).getIsInAppBrowser();
                                                }

                                                if (stateResponse.getData().getBottom().get(tabPosition).getId() != null) {
                                                    sideBarId = stateResponse.getData().getBottom().get(tabPosition).getId();
                                                }

                                                // Collects the group ids of the first member group
                                                // whose sidebar id equals this item's id, compared
                                                // case-insensitively; an empty id skips the search.
                                                List<String> groupIdList = new ArrayList<>();
                                                if (sideBarId != null) {
                                                    if (!sideBarId.isEmpty() && stateResponse.getData().getMemberGroups() != null && !stateResponse.getData().getMemberGroups().isEmpty()) {
                                                        for (int groupCounter = 0; groupCounter < stateResponse.getData().getMemberGroups().size(); groupCounter++) {
                                                            if (stateResponse.getData().getMemberGroups().get(groupCounter).getSidebarId().equalsIgnoreCase(sideBarId)) {
                                                                groupIdList.addAll(stateResponse.getData().getMemberGroups().get(groupCounter).getGroupId());
                                                                break;
                                                            }
                                                        }
                                                    }
                                                }

                                                String is_torritra_link = "";

                                                if (stateResponse.getData().getBottom().get(tabPosition).getIs_torritra_link() != null) {
                                                    is_torritra_link = stateResponse.getData().getBottom().get(tabPosition).getIs_torritra_link();
                                                }

                                                String surveyId = "";
                                                if (stateResponse.getData().getBottom().get(tabPosition).getSurveyId() != null) {
                                                    surveyId = stateResponse.getData().getBottom().get(tabPosition).getSurveyId();
                                                }

                                                // Defaults to 0 when the item carries no value;
                                                // openSideFragment and openSideMenuFragment pass it
                                                // to the attendee screens.
                                                Integer isShowOnlyLoggedInUsers = 0;
                                                if (stateResponse.getData().getBottom().get(tabPosition).getIsShowOnlyLoggedInUsers() != null) {
                                                    isShowOnlyLoggedInUsers = stateResponse.getData().getBottom().get(tabPosition).getIsShowOnlyLoggedInUsers();
                                                }

                                                // Each header of the tab becomes a NavDrawerItem;
                                                // openNavigationItem passes the list on, and
                                                // openSideFragment gives it to HeaderTabFragment for
                                                // widget 11.
                                                List<NavDrawerItem> headersList = new ArrayList<>();
                                                if (stateResponse.getData().getBottom().get(tabPosition) != null && stateResponse.getData().getBottom().get(tabPosition).getHeaders() != null) {
                                                    for (int headerCounter = 0; headerCounter < stateResponse.getData().getBottom().get(tabPosition).getHeaders().size(); headerCounter++) {
                                                        NavDrawerItem navItem = new NavDrawerItem();

                                                        navItem.setIsInAppBrowser(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getIsInAppBrowser());
                                                        navItem.setName(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getName());
                                                        navItem.setIconName(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getIconName());
                                                        navItem.setId(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getId());

                                                        // getMemberGroups() is not null-checked in this
                                                        // loop, so a tab with headers needs a member group
                                                        // list; the first group whose sidebar id matches the
                                                        // header id, ignoring case, supplies the header's
                                                        // group ids.
                                                        for (int groupCounter = 0; groupCounter < stateResponse.getData().getMemberGroups().size(); groupCounter++) {
                                                            if (stateResponse.getData().getMemberGroups().get(groupCounter).getSidebarId().equalsIgnoreCase(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getId())) {
                                                                navItem.setGroupIds(stateResponse.getData().getMemberGroups().get(groupCounter).getGroupId());
                                                                break;
                                                            }
                                                        }


                                                        // The header's link flag goes into the note field;
                                                        // onItemSelected reads note back as the link flag
                                                        // for drawer items.
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getIs_torritra_link() != null) {
                                                            navItem.setNote(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getIs_torritra_link());
                                                        }

                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getIsShowOnlyLoggedInUsers() != null) {
                                                            navItem.setIsShowOnlyLoggedInUsers(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getIsShowOnlyLoggedInUsers());
                                                        }

                                                        navItem.setAppMainTypeId(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getAppMainTypeId());

                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getAppThemeSettings() != null) {
                                                            navItem.setThemeSettings(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getAppThemeSettings());
                                                        }

                                                        // Every header takes the parent tab's bottom
                                                        // position, or "0" when the tab has none.
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getBottomPosition() != null) {
                                                            navItem.setPosition(stateResponse.getData().getBottom().get(tabPosition).getBottomPosition());
                                                        } else {
                                                            navItem.setPosition("0");
                                                        }
                                                        // Missing strings become empty here, while isShow
                                                        // below defaults to "1".
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getAppDefaultSectionId() != null) {
                                                            navItem.setAppDefaultSectionId(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getAppDefaultSectionId());
                                                        } else {
                                                            navItem.setAppDefaultSectionId("");
                                                        }
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getCustomSectionTypeId() != null) {
                                                            navItem.setCustomSectionTypeId(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getCustomSectionTypeId());
                                                        } else {
                                                            navItem.setCustomSectionTypeId("");
                                                        }
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getSettings() != null) {
                                                            navItem.setSettings(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getSettings());
                                                        } else {
                                                            navItem.setSettings("");
                                                        }
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getSurveyId() != null) {
                                                            navItem.setSurveyId(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getSurveyId());
                                                        } else {
                                                            navItem.setSurveyId("");
                                                        }
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getCustomSectionId() != null) {
                                                            navItem.setCustomSectionId(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getCustomSectionId());
                                                        } else {
                                                            navItem.setCustomSectionId("");
                                                        }
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getAppWidgetId() != null) {
                                                            navItem.setAppWidgetId(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getAppWidgetId());
                                                        } else {
                                                            navItem.setAppWidgetId("");
                                                        }
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getAppWidgetId() != null) {
                                                            navItem.setAppWidgetId(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getAppWidgetId());
                                                        } else {
                                                            navItem.setAppWidgetId("");
                                                        }
                                                        stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getCustomWeblinkTypeId();
                                                        navItem.setCustomWeblinkTypeId(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getCustomWeblinkTypeId());
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getIsShow() != null) {
                                                            navItem.setIsShow(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getIsShow());
                                                        } else {
                                                            navItem.setIsShow("1");
                                                        }
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getUrl() != null) {
                                                            navItem.setUrl(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getUrl());
                                                        } else {
                                                            navItem.setUrl("");
                                                        }
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getIsLogin() != null) {
                                                            navItem.setIsLogin(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getIsLogin());
                                                        } else {
                                                            navItem.setIsLogin("");
                                                        }
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getWidgetType() != null) {
                                                            navItem.setWidgetType(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getWidgetType());
                                                        } else {
                                                            navItem.setWidgetType("");
                                                        }
                                                        // Widget name, description, icon id and icon name
                                                        // are stored in the ExtraSeven, ExtraTen, ExtraNine
                                                        // and ExtraSix slots.
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getWidgetName() != null) {
                                                            navItem.setExtraSeven(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getWidgetName());
                                                        } else {
                                                            navItem.setExtraSeven("");
                                                        }
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getWidgetDesc() != null) {
                                                            navItem.setExtraTen(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getWidgetDesc());
                                                        } else {
                                                            navItem.setExtraTen("");
                                                        }
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getWidgetIconId() != null) {
                                                            navItem.setExtraNine(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getWidgetIconId());
                                                        } else {
                                                            navItem.setExtraNine("");
                                                        }
                                                        if (stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getWidgetIconName() != null) {
                                                            navItem.setExtraSix(stateResponse.getData().getBottom().get(tabPosition).getHeaders().get(headerCounter).getWidgetIconName());
                                                        } else {
                                                            navItem.setExtraSix("");
                                                        }

                                                        headersList.add(navItem);
                                                    }
                                                }


                                                // Recolours only when the tab needs no login or the
                                                // user is logged in. A login-only tab tapped while
                                                // logged out keeps the previous highlight, because
                                                // openNavigationItem then sends the user to
                                                // LoginActivity instead of opening it. Failures
                                                // while recolouring are swallowed so navigation
                                                // still happens.
                                                try {
                                                    if (isLogin.equalsIgnoreCase("0")) {
                                                        for (int bottomCounter = 0; bottomCounter < stateResponse.getData().getBottom().size(); bottomCounter++) {
                                                            // Recolouring is skipped when the arrays are shorter
                                                            // than the reloaded list, which would otherwise
                                                            // index past their end.
                                                            if (bottomTabIcons.length >= stateResponse.getData().getBottom().size()) {
                                                                if (bottomCounter == tabPosition) {
                                                                    bottomTabIcons[bottomCounter].setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                                                    bottomTabLabels[bottomCounter].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                                                                } else {
                                                                    bottomTabIcons[bottomCounter].setColorFilter(appContext.getResources().getColor(R.color.unselect_tab));
                                                                    bottomTabLabels[bottomCounter].setTextColor(appContext.getResources().getColor(R.color.unselect_tab));
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                                            for (int bottomCounter = 0; bottomCounter < stateResponse.getData().getBottom().size(); bottomCounter++) {
                                                                if (bottomTabIcons.length >= stateResponse.getData().getBottom().size()) {
                                                                    if (bottomCounter == tabPosition) {
                                                                        bottomTabIcons[bottomCounter].setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                                                        bottomTabLabels[bottomCounter].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                                                    } else {
                                                                        bottomTabIcons[bottomCounter].setColorFilter(appContext.getResources().getColor(R.color.unselect_tab));
                                                                        bottomTabLabels[bottomCounter].setTextColor(appContext.getResources().getColor(R.color.unselect_tab));
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                } catch (Exception exp) {

                                                }
                                                // Ordinary taps pass a null previousFragment and an
                                                // empty tab key.
                                                openNavigationItem(mainType, sectionType, sectionId, title, null, "", webLinkUrl, typeOfWebLink, appWidgetId, isLogin, headersList, position, settings, isInAppBrowser, sideBarId, is_torritra_link, isShowOnlyLoggedInUsers, surveyId);

                                            }
                                        }
                                    }

                                }
                            });
                        }

                        // With a non-empty bottom bar, a pending intent type opens its screen here
                        // and greys the first tab. Type "3" opens meetings with pendingTab as tab
                        // key, "6" opens notifications, and "11" opens the contest widget as main
                        // type 6 with widget id "21".
                        tabOpened = false;
                        if (pendingType.equalsIgnoreCase("3")) {
                            tabOpened = true;
                            openNavigationItem(2, 17, -1, "Meetings", null, pendingTab, "", "", "", "1", null, "", "", "", "", "", 0, "");
                            bottomTabIcons[0].setColorFilter(appContext.getResources().getColor(R.color.unselect_tab));
                            bottomTabLabels[0].setTextColor(appContext.getResources().getColor(R.color.unselect_tab));
                        } else if (pendingType.equalsIgnoreCase("6")) {
                            tabOpened = true;
                            openNavigationItem(2, 26, -1, "Notification", null, "", "", "", "", "1", null, "", "", "", "", "", 0, "");
                            bottomTabIcons[0].setColorFilter(appContext.getResources().getColor(R.color.unselect_tab));
                            bottomTabLabels[0].setTextColor(appContext.getResources().getColor(R.color.unselect_tab));

                        } else if (pendingType.equalsIgnoreCase("11")) {
                            tabOpened = true;
                            openNavigationItem(6, -1, -1, "Contest", null, pendingTab, "", "", "21", "1", null, "", "", "", "", "", 0, "");
                            bottomTabIcons[0].setColorFilter(appContext.getResources().getColor(R.color.unselect_tab));
                            bottomTabLabels[0].setTextColor(appContext.getResources().getColor(R.color.unselect_tab));
                        } else {

                            // Without a pending type: when called from setupViews the first tab
                            // opens; when a drawer screen is showing (sideTabActive) it is left in
                            // place and nothing else changes.
                            if (isFromButton) {
                                openFirstBottomTab(stateResponse);
                                return;
                            } else {
                                if (sideTabActive) {
                                    return;
                                } else if (isBottomBarReset) {
                                    // the selected tab is reset only when it is no longer in the bottom bar
                                    boolean isResetTab = false;
                                    // Example: positions "1", "2", "3" and selectedTabId 2; the
                                    // second pass matches, sets false and breaks. With
                                    // selectedTabId 5 no pass matches, the flag ends true, and the
                                    // first tab is opened and highlighted.
                                    for (int counter = 0; counter < stateResponse.getData().getBottom().size(); counter++) {
                                        if (selectedTabId != Integer.parseInt(stateResponse.getData().getBottom().get(counter).getBottomPosition())) {
                                            isResetTab = true;
                                        } else {
                                            isResetTab = false;
                                            break;
                                        }
                                    }

                                    if (isResetTab) {
                                        selectedTabId = -1;
                                        openFirstBottomTab(stateResponse);
                                        bottomTabIcons[0].setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                        bottomTabLabels[0].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                    } else {
                                        return;
                                    }
                                } else {

                                    // With isBottomBarReset false and no pending type only the
                                    // highlight moves to the first tab; no screen is opened.
                                    if (pendingType.equalsIgnoreCase("")) {
                                        selectedTabId = -1;
                                        bottomTabIcons[0].setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                        bottomTabLabels[0].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                    } else {
                                        if (!tabOpened) {
                                            bottomTabIcons[0].setColorFilter(appContext.getResources().getColor(R.color.unselect_tab));
                                            bottomTabLabels[0].setTextColor(appContext.getResources().getColor(R.color.unselect_tab));
                                            tabOpened = false;
                                            return;
                                        } else {
                                            selectedTabId = -1;
                                            bottomTabIcons[0].setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                            bottomTabLabels[0].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                        }

                                    }
                                }
                            }
                        }
                    } else {

                        // An empty bottom list gives no tabs. Pending types still open their
                        // screens and set sideTabActive; otherwise the first side item opens.
                        tabOpened = false;
                        if (pendingType.equalsIgnoreCase("3")) {
                            sideTabActive = true;
                            tabOpened = true;
                            openNavigationItem(2, 17, -1, "Meetings", null, "", "", "", "", "1", null, "", "", "", "", "", 0, "");
                        } else if (pendingType.equalsIgnoreCase("6")) {
                            sideTabActive = true;
                            tabOpened = true;
                            openNavigationItem(2, 26, -1, "Notification", null, "", "", "", "", "1", null, "", "", "", "", "", 0, "");

                        } else if (pendingType.equalsIgnoreCase("11")) {
                            sideTabActive = true;
                            tabOpened = true;
                            openNavigationItem(6, -1, -1, "Contest", null, pendingTab, "", "", "21", "1", null, "", "", "", "", "", 0, "");

                        } else {
                            openFirstSideTab(stateResponse);
                        }
                    }

                } else {
                    // A null bottom list is handled like an empty one, except that sideTabActive
                    // is not set for the pending screens.
                    tabOpened = false;
                    if (pendingType.equalsIgnoreCase("3")) {
                        tabOpened = true;
                        openNavigationItem(2, 17, -1, "Meetings", null, "", "", "", "", "1", null, "", "", "", "", "", 0, "");
                    } else if (pendingType.equalsIgnoreCase("6")) {
                        tabOpened = true;
                        openNavigationItem(2, 26, -1, "Notification", null, "", "", "", "", "1", null, "", "", "", "", "", 0, "");

                    } else if (pendingType.equalsIgnoreCase("11")) {
                        tabOpened = true;
                        openNavigationItem(6, -1, -1, "Contest", null, pendingTab, "", "", "21", "1", null, "", "", "", "", "", 0, "");

                    } else {
                        openFirstSideTab(stateResponse);
                    }
                }
            }
        } catch (Exception exp) {

        }
    }

    /**
     * Asks before closing the app. Yes disconnects the socket when it is connected and finishes
     * the whole task with finishAffinity; No only dismisses. setCancelable(false) stops back or an
     * outside touch from dismissing it, so the user must answer.
     */
    private void showExitDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getResources().getString(R.string.close_app_alert_title));
        builder.setMessage(getResources().getString(R.string.close_app_alert_msg))
                .setCancelable(false)
                .setPositiveButton(getResources().getText(R.string.yes), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (socket.connected()) {
                            socket.on("disconnect", disconnectListener);
                            socket.off("disconnect", disconnectListener);
                            socket.disconnect();
                        }
                        // finishAffinity closes this activity and every activity below it in the
                        // same task.
                        finishAffinity();
                        dialog.cancel();
                    }
                })
                .setNegativeButton(getResources().getText(R.string.no), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();
        // getButton only returns the buttons after show() has created them, so the theme colour
        // has to be applied after show().
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
    }

    /**
     * Opens the first bottom item exactly as a tap on it would, building the same arguments from
     * getBottom().get(0), then tries the welcome video. It changes neither the highlight nor
     * selectedTabId; callers do that. The bottom list must be non-empty, because get(0) on an
     * empty list throws and the null checks do not cover that.
     */
    private void openFirstBottomTab(StateCallResponse stateResponse) {
        System.out.println("first bottom tab");

        // Marked before anything is opened, so selectDefaultTab and buildBottomBar treat the
        // result as a bottom screen even when the item turns out to need login.
        sideTabActive = false;
        if (stateResponse != null && stateResponse.getData() != null) {

            String title;
            String typeOfWebLink = "";
            String sideBarId = "";
            int mainType = -1;
            String appWidgetId = "";
            int sectionType;
            int sectionId;
            String webLinkUrl = "";
            String isLogin = "0";
            String position = "";
            String settings = "";
            String isInAppBrowser = "0";
            String torritraLink = "";
            List<NavDrawerItem> headersList = new ArrayList<>();

            String surveyId = "";
            Integer isShowOnlyLoggedInUsers = 0;

            if (stateResponse != null && stateResponse.getData() != null && stateResponse.getData().getBottom() != null && stateResponse.getData().getBottom().get(0) != null && stateResponse.getData().getBottom().get(0).getAppMainTypeId() != null) {
                mainType = Integer.parseInt(stateResponse.getData().getBottom().get(0).getAppMainTypeId());
            }
            if (stateResponse.getData() != null && stateResponse.getData().getBottom() != null && stateResponse.getData().getBottom().get(0) != null && stateResponse.getData().getBottom().get(0).getBottomPosition() != null) {
                position = stateResponse.getData().getBottom().get(0).getBottomPosition();
            }

            // Same main-type mapping as the tab click handler: 1 uses the custom section type and
            // id, 2 and 7 the default section id, 6 the widget id, any other -1.
            if (mainType == 1) {
                sectionType = Integer.parseInt(stateResponse.getData().getBottom().get(0).getCustomSectionTypeId());
                sectionId = Integer.parseInt(stateResponse.getData().getBottom().get(0).getCustomSectionId());

            } else {
                if (mainType == 2 || mainType == 7) {
                    sectionType = Integer.parseInt(stateResponse.getData().getBottom().get(0).getAppDefaultSectionId());
                } else if (mainType == 6) {
                    sectionType = Integer.parseInt(stateResponse.getData().getBottom().get(0).getAppWidgetId());
                } else {
                    sectionType = -1;
                }
                sectionId = -1;
            }

            // A null name is passed through unchanged and becomes the action bar title.
            title = stateResponse.getData().getBottom().get(0).getName();

            if (stateResponse.getData().getBottom().get(0).getUrl() != null) {
                webLinkUrl = stateResponse.getData().getBottom().get(0).getUrl();
            }

            if (stateResponse.getData().getBottom().get(0).getCustomWeblinkTypeId() != null) {
                typeOfWebLink = stateResponse.getData().getBottom().get(0).getCustomWeblinkTypeId();
            }

            if (stateResponse.getData().getBottom().get(0).getAppWidgetId() != null) {
                appWidgetId = stateResponse.getData().getBottom().get(0).getAppWidgetId();
            }

            if (stateResponse.getData().getBottom().get(0).getIsLogin() != null) {
                isLogin = stateResponse.getData().getBottom().get(0).getIsLogin();
            }

            if (stateResponse.getData().getBottom().get(0).getSettings() != null) {
                settings = stateResponse.getData().getBottom().get(0).getSettings();
            }

            if (stateResponse.getData().getBottom().get(0).getIsInAppBrowser() != null) {
                isInAppBrowser = stateResponse.getData().getBottom().get(0).getIsInAppBrowser();
            }

            if (stateResponse.getData().getBottom().get(0).getId() != null) {
                sideBarId = stateResponse.getData().getBottom().get(0).getId();
            }

            // Same member-group lookup as the tab click handler, keyed by the first item's id.
            List<String> groupIdList = new ArrayList<>();
            if (sideBarId != null) {
                if (!sideBarId.isEmpty() && stateResponse.getData().getMemberGroups() != null && !stateResponse.getData().getMemberGroups().isEmpty()) {
                    for (int groupCounter = 0; groupCounter < stateResponse.getData().getMemberGroups().size(); groupCounter++) {
                        if (stateResponse.getData().getMemberGroups().get(groupCounter).getSidebarId().equalsIgnoreCase(sideBarId)) {
                            groupIdList.addAll(stateResponse.getData().getMemberGroups().get(groupCounter).getGroupId());
                            break;
                        }
                    }
                }
            }


            if (stateResponse.getData().getBottom().get(0).getIs_torritra_link() != null) {
                torritraLink = stateResponse.getData().getBottom().get(0).getIs_torritra_link();
            }

            if (stateResponse.getData().getBottom().get(0).getIsShowOnlyLoggedInUsers() != null) {
                isShowOnlyLoggedInUsers = stateResponse.getData().getBottom().get(0).getIsShowOnlyLoggedInUsers();
            }

            if (stateResponse.getData().getBottom().get(0).getSurveyId() != null) {
                surveyId = stateResponse.getData().getBottom().get(0).getSurveyId();
            }

            // Header items are built the same way as in the tab click handler, with the parent's
            // bottom position or "0" as their position.
            if (stateResponse.getData().getBottom().get(0).getHeaders() != null && stateResponse.getData().getBottom().get(0).getHeaders() != null) {
                for (int headerCounter = 0; headerCounter < stateResponse.getData().getBottom().get(0).getHeaders().size(); headerCounter++) {
                    NavDrawerItem navItem = new NavDrawerItem();

                    navItem.setIsInAppBrowser(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getIsInAppBrowser());
                    navItem.setName(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getName());
                    navItem.setIconName(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getIconName());
                    navItem.setId(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getId());

                    for (int groupCounter = 0; groupCounter < stateResponse.getData().getMemberGroups().size(); groupCounter++) {
                        if (stateResponse.getData().getMemberGroups().get(groupCounter).getSidebarId().equalsIgnoreCase(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getId())) {
                            navItem.setGroupIds(stateResponse.getData().getMemberGroups().get(groupCounter).getGroupId());
                            break;
                        }
                    }

                    // Here the note field takes the header's id.
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getId() != null) {
                        navItem.setNote(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getId());
                    }
                    navItem.setAppMainTypeId(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getAppMainTypeId());

                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getIsShowOnlyLoggedInUsers() != null) {
                        navItem.setIsShowOnlyLoggedInUsers(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getIsShowOnlyLoggedInUsers());
                    }

                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getAppThemeSettings() != null) {
                        navItem.setThemeSettings(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getAppThemeSettings());
                    }

                    if (stateResponse.getData().getBottom().get(0).getBottomPosition() != null) {
                        navItem.setPosition(stateResponse.getData().getBottom().get(0).getBottomPosition());
                    } else {
                        navItem.setPosition("0");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getAppDefaultSectionId() != null) {
                        navItem.setAppDefaultSectionId(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getAppDefaultSectionId());
                    } else {
                        navItem.setAppDefaultSectionId("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getCustomSectionTypeId() != null) {
                        navItem.setCustomSectionTypeId(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getCustomSectionTypeId());
                    } else {
                        navItem.setCustomSectionTypeId("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getSettings() != null) {
                        navItem.setSettings(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getSettings());
                    } else {
                        navItem.setSettings("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getSurveyId() != null) {
                        navItem.setSurveyId(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getSurveyId());
                    } else {
                        navItem.setSurveyId("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getCustomSectionId() != null) {
                        navItem.setCustomSectionId(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getCustomSectionId());
                    } else {
                        navItem.setCustomSectionId("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getAppWidgetId() != null) {
                        navItem.setAppWidgetId(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getAppWidgetId());
                    } else {
                        navItem.setAppWidgetId("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getAppWidgetId() != null) {
                        navItem.setAppWidgetId(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getAppWidgetId());
                    } else {
                        navItem.setAppWidgetId("");
                    }
                    stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getCustomWeblinkTypeId();
                    navItem.setCustomWeblinkTypeId(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getCustomWeblinkTypeId());
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getIsShow() != null) {
                        navItem.setIsShow(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getIsShow());
                    } else {
                        navItem.setIsShow("1");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getUrl() != null) {
                        navItem.setUrl(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getUrl());
                    } else {
                        navItem.setUrl("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getIsLogin() != null) {
                        navItem.setIsLogin(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getIsLogin());
                    } else {
                        navItem.setIsLogin("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getWidgetType() != null) {
                        navItem.setWidgetType(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getWidgetType());
                    } else {
                        navItem.setWidgetType("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getWidgetName() != null) {
                        navItem.setExtraSeven(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getWidgetName());
                    } else {
                        navItem.setExtraSeven("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getWidgetDesc() != null) {
                        navItem.setExtraTen(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getWidgetDesc());
                    } else {
                        navItem.setExtraTen("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getWidgetIconId() != null) {
                        navItem.setExtraNine(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getWidgetIconId());
                    } else {
                        navItem.setExtraNine("");
                    }
                    if (stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getWidgetIconName() != null) {
                        navItem.setExtraSix(stateResponse.getData().getBottom().get(0).getHeaders().get(headerCounter).getWidgetIconName());
                    } else {
                        navItem.setExtraSix("");
                    }

                    headersList.add(navItem);
                }
            }

            // Hands the first item to openNavigationItem with a null previousFragment and an empty
            // tab key, as a tap would.
            openNavigationItem(mainType, sectionType, sectionId, title, null, "", webLinkUrl, typeOfWebLink, appWidgetId, isLogin, headersList, position, settings, isInAppBrowser, sideBarId, torritraLink, isShowOnlyLoggedInUsers, surveyId);

        }

        // showWelcomeVideo runs even when stateResponse or its data is null; its own preference
        // checks decide whether a video starts.
        showWelcomeVideo();
    }

    /**
     * Side-menu counterpart of openFirstBottomTab: marks sideTabActive, reads
     * getSideMenu().get(0), uses getPosition() instead of a bottom position, builds the header
     * items and opens the item. With an empty or missing side menu nothing opens, but
     * showWelcomeVideo still runs.
     */
    private void openFirstSideTab(StateCallResponse stateCallResponse) {
        System.out.println("first side tab");

        sideTabActive = true;
        if (stateCallResponse != null && stateCallResponse.getData() != null && stateCallResponse.getData().getSideMenu() != null && !stateCallResponse.getData().getSideMenu().isEmpty()) {
            String title;
            String typeOfWebLink = "";
            String appWidgetId = "";
            String sideBarId = "";
            int mainType = -1;
            // Starts at -1 because the mapping below assigns sectionType only for main types 1, 2,
            // 6 and 7.
            int sectionType = -1;
            int sectionId;
            String webLinkUrl = "";
            String isLogin = "0";
            String position = "";
            String settings = "";
            String isInAppBrowser = "0";
            String torritraLink = "";
            List<NavDrawerItem> headersList = new ArrayList<>();


            String surveyId = "";
            Integer isShowOnlyLoggedInUsers = 0;

            if (stateCallResponse.getData().getSideMenu().get(0).getAppMainTypeId() != null) {
                mainType = Integer.parseInt(stateCallResponse.getData().getSideMenu().get(0).getAppMainTypeId());
            }

            // Example: main type "6" with appWidgetId "21" gives sectionType 21 and sectionId -1;
            // openNavigationItem then parses appWidgetId "21" itself and opens the contest screen
            // through openSideFragment.
            if (mainType == 1) {
                sectionType = Integer.parseInt(stateCallResponse.getData().getSideMenu().get(0).getCustomSectionTypeId());
                sectionId = Integer.parseInt(stateCallResponse.getData().getSideMenu().get(0).getCustomSectionId());
            } else {
                if (mainType == 2 || mainType == 7) {
                    sectionType = Integer.parseInt(stateCallResponse.getData().getSideMenu().get(0).getAppDefaultSectionId());
                } else if (mainType == 6) {
                    sectionType = Integer.parseInt(stateCallResponse.getData().getSideMenu().get(0).getAppWidgetId());
                }
                sectionId = -1;
            }

            title = stateCallResponse.getData().getSideMenu().get(0).getName();

            if (stateCallResponse.getData().getSideMenu().get(0).getUrl() != null) {
                webLinkUrl = stateCallResponse.getData().getSideMenu().get(0).getUrl();
            }

            if (stateCallResponse.getData().getSideMenu().get(0).getCustomWeblinkTypeId() != null) {
                typeOfWebLink = stateCallResponse.getData().getSideMenu().get(0).getCustomWeblinkTypeId();
            }

            if (stateCallResponse.getData().getSideMenu().get(0).getAppWidgetId() != null) {
                appWidgetId = stateCallResponse.getData().getSideMenu().get(0).getAppWidgetId();
            }

            if (stateCallResponse.getData().getSideMenu().get(0).getIsLogin() != null) {
                isLogin = stateCallResponse.getData().getSideMenu().get(0).getIsLogin();
            }

            // The side item's position goes to login redirects and to SELECTED_POSITION through
            // openNavigationItem.
            if (stateCallResponse.getData().getSideMenu().get(0).getPosition() != null) {
                position = stateCallResponse.getData().getSideMenu().get(0).getPosition();
            }

            if (stateCallResponse.getData().getSideMenu().get(0).getSettings() != null) {
                settings = stateCallResponse.getData().getSideMenu().get(0).getSettings();
            }

            if (stateCallResponse.getData().getSideMenu().get(0).getIsInAppBrowser() != null) {
                isInAppBrowser = stateCallResponse.getData().getSideMenu().get(0).getIsInAppBrowser();
            }

            if (stateCallResponse.getData().getSideMenu().get(0).getId() != null) {
                sideBarId = stateCallResponse.getData().getSideMenu().get(0).getId();
            }


            // Same member-group lookup as for bottom items, keyed by the side item's id.
            List<String> groupIdList = new ArrayList<>();
            if (sideBarId != null) {
                if (!sideBarId.isEmpty() && stateCallResponse.getData().getMemberGroups() != null && !stateCallResponse.getData().getMemberGroups().isEmpty()) {
                    for (int groupCounter = 0; groupCounter < stateCallResponse.getData().getMemberGroups().size(); groupCounter++) {
                        if (stateCallResponse.getData().getMemberGroups().get(groupCounter).getSidebarId().equalsIgnoreCase(sideBarId)) {
                            groupIdList.addAll(stateCallResponse.getData().getMemberGroups().get(groupCounter).getGroupId());
                            break;
                        }
                    }
                }
            }

            if (stateCallResponse.getData().getSideMenu().get(0).getIs_torritra_link() != null) {
                torritraLink = stateCallResponse.getData().getSideMenu().get(0).getIs_torritra_link();
            }

            if (stateCallResponse.getData().getSideMenu().get(0).getIsShowOnlyLoggedInUsers() != null) {
                isShowOnlyLoggedInUsers = stateCallResponse.getData().getSideMenu().get(0).getIsShowOnlyLoggedInUsers();
            }

            if (stateCallResponse.getData().getSideMenu().get(0).getSurveyId() != null) {
                surveyId = stateCallResponse.getData().getSideMenu().get(0).getSurveyId();
            }

            if (stateCallResponse.getData().getSideMenu().get(0).getHeaders() != null) {
                for (int x = 0; x < stateCallResponse.getData().getSideMenu().get(0).getHeaders().size(); x++) {
                    NavDrawerItem navItem = new NavDrawerItem();

                    navItem.setIsInAppBrowser(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getIsInAppBrowser());
                    navItem.setName(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getName());
                    navItem.setIconName(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getIconName());
                    navItem.setId(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getId());

                    // As with bottom headers, getMemberGroups() must not be null once the item has
                    // headers.
                    for (int groupCounter = 0; groupCounter < stateCallResponse.getData().getMemberGroups().size(); groupCounter++) {
                        if (stateCallResponse.getData().getMemberGroups().get(groupCounter).getSidebarId().equalsIgnoreCase(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getId())) {
                            navItem.setGroupIds(stateCallResponse.getData().getMemberGroups().get(groupCounter).getGroupId());
                            break;
                        }
                    }

                    // The note field takes the header's id here.
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getId() != null) {
                        navItem.setNote(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getId());
                    }
                    navItem.setAppMainTypeId(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getAppMainTypeId());

                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getIsShowOnlyLoggedInUsers() != null) {
                        navItem.setIsShowOnlyLoggedInUsers(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getIsShowOnlyLoggedInUsers());
                    }

                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getAppThemeSettings() != null) {
                        navItem.setThemeSettings(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getAppThemeSettings());
                    }

                    // Every header takes the side item's own position, or "0" when it has none.
                    if (stateCallResponse.getData().getSideMenu().get(0).getPosition() != null) {
                        navItem.setPosition(stateCallResponse.getData().getSideMenu().get(0).getPosition());
                    } else {
                        navItem.setPosition("0");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getAppDefaultSectionId() != null) {
                        navItem.setAppDefaultSectionId(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getAppDefaultSectionId());
                    } else {
                        navItem.setAppDefaultSectionId("");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getCustomSectionTypeId() != null) {
                        navItem.setCustomSectionTypeId(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getCustomSectionTypeId());
                    } else {
                        navItem.setCustomSectionTypeId("");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getSettings() != null) {
                        navItem.setSettings(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getSettings());
                    } else {
                        navItem.setSettings("");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getSurveyId() != null) {
                        navItem.setSurveyId(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getSurveyId());
                    } else {
                        navItem.setSurveyId("");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getCustomSectionId() != null) {
                        navItem.setCustomSectionId(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getCustomSectionId());
                    } else {
                        navItem.setCustomSectionId("");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getAppWidgetId() != null) {
                        navItem.setAppWidgetId(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getAppWidgetId());
                    } else {
                        navItem.setAppWidgetId("");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getAppWidgetId() != null) {
                        navItem.setAppWidgetId(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getAppWidgetId());
                    } else {
                        navItem.setAppWidgetId("");
                    }
                    stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getCustomWeblinkTypeId();
                    navItem.setCustomWeblinkTypeId(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getCustomWeblinkTypeId());
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getIsShow() != null) {
                        navItem.setIsShow(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getIsShow());
                    } else {
                        navItem.setIsShow("1");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getUrl() != null) {
                        navItem.setUrl(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getUrl());
                    } else {
                        navItem.setUrl("");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getIsLogin() != null) {
                        navItem.setIsLogin(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getIsLogin());
                    } else {
                        navItem.setIsLogin("");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getWidgetType() != null) {
                        navItem.setWidgetType(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getWidgetType());
                    } else {
                        navItem.setWidgetType("");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getWidgetName() != null) {
                        navItem.setExtraSeven(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getWidgetName());
                    } else {
                        navItem.setExtraSeven("");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getWidgetDesc() != null) {
                        navItem.setExtraTen(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getWidgetDesc());
                    } else {
                        navItem.setExtraTen("");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getWidgetIconId() != null) {
                        navItem.setExtraNine(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getWidgetIconId());
                    } else {
                        navItem.setExtraNine("");
                    }
                    if (stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getWidgetIconName() != null) {
                        navItem.setExtraSix(stateCallResponse.getData().getSideMenu().get(0).getHeaders().get(x).getWidgetIconName());
                    } else {
                        navItem.setExtraSix("");
                    }


                    headersList.add(navItem);
                }
            }

            // Dispatched like a drawer tap, except that lastSideTabId is left unchanged.
            openNavigationItem(mainType, sectionType, sectionId, title, null, "", webLinkUrl, typeOfWebLink, appWidgetId, isLogin, headersList, position, settings, isInAppBrowser, sideBarId, torritraLink, isShowOnlyLoggedInUsers, surveyId);
        }
        showWelcomeVideo();
    }

    /**
     * Only type "generalHelper" shows anything: a ToastNotifier inflated from custom_toast_layout
     * into mainContainer for 1800 ms, with its icon tinted in the theme colour. Null or empty
     * messages and a missing mainContainer show nothing. type must not be null, since
     * equalsIgnoreCase is called on it.
     */
    @Override
    public void showMessage(String type, String message) {
        if (type.equalsIgnoreCase("generalHelper")) {
            ViewGroup viewGroup = (ViewGroup) MainActivityWithSidePanel.this.findViewById(android.R.id.content);
            ViewGroup rootView = (ViewGroup) viewGroup.getChildAt(0);
            if (message != null && !message.isEmpty()) {
                if (mainContainer != null) {
                    ToastNotifier toast = ToastNotifier.make(mainContainer, R.layout.custom_toast_layout);
                    toast.setDuration(1800);
                    TextView toastTextView = toast.getView().findViewById(R.id.notification_text);
                    AppCompatImageView toastImage = toast.getView().findViewById(R.id.notification_helper_image);
                    // THEME_COLOR must parse with Color.parseColor, which throws
                    // IllegalArgumentException for a malformed value.
                    toastImage.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    toastTextView.setText(message);
                    toast.setPosition(1);
                    if (toast != null) {
                        toast.setAnimation(1);
                        toast.show();
                    }
                }

            }

        }
    }

    /**
     * Reached through the static stateLoadHost. Nothing happens for the notification_list screen.
     * Otherwise, when didLoad is true and a network is available, it starts the state request
     * whose result goes to stateCallback, which rebuilds the drawer and the bottom bar with reset
     * and refetches community flags. Offline nothing is retried; currentScreen must not be null.
     */
    @Override
    public void loadStateIfNeeded(boolean didLoad, String currentScreen) {
        if (!currentScreen.equalsIgnoreCase("notification_list")) {
            if (didLoad) {
                System.out.println("Call the state here in main activity");

                // The request is only started here; stateCallback reacts to its outcome.
                if (ConnectivityHelper.isNetworkAvailable(this)) {
                    // fetching data for fragment drawer
                    new StateCallManager(this, "MainActivityWithSidePanel", false, stateCallback);
                }
            } else {
                System.out.println("Don't Call the state here in main activity");
            }
        }
    }

    /**
     * Shows a confirm dialog whose OK button opens this app's system settings page. helper is
     * created when still null before the dialog uses it.
     */
    public void requestStoragePermission() {
        if (helper == null) {
            helper = new GeneralHelper(appContext);
        }
        helper.showConfirmDialog(this, this, "Permission", "Allow storage permission to post feed", "OK", this.getResources().getString(R.string.cancel_cap), new DialogActionListener() {
            @Override
            public void onNegativeClick() {

            }

            @Override
            public void onPositiveClick() {
                Intent intent = new Intent();
                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                intent.addCategory(Intent.CATEGORY_DEFAULT);
                // The package: URI selects this app's details page in the system settings.
                intent.setData(Uri.parse("package:" + appContext.getPackageName()));
                // The intent starts from the application context, which requires
                // FLAG_ACTIVITY_NEW_TASK; NO_HISTORY and EXCLUDE_FROM_RECENTS keep the settings
                // screen out of the back stack and the recents list.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                appContext.startActivity(intent);
            }
        });
    }

    /**
     * Opens web-link items: main type 5, or widget 2 under main type 6. Login-only items send a
     * logged-out user to LoginActivity with the position. An item whose isInAppBrowser is not "0"
     * becomes a NewCustomWebLinkFragment shown after 300 ms; otherwise the URL opens through
     * ACTION_VIEW and nothing is committed. isLogin and isInAppBrowser must not be null.
     */
    public void openWebLinkOrLogin(String webLinkUrl, String typeOfWebLink, String title, String isLogin, String position, String isInAppBrowser, String sideBarId, String torritraLink) {

        currentFragment = null;

        int typeOfWebLinkSelected = -1;

        if (typeOfWebLink != null && !typeOfWebLink.isEmpty()) {
            // Maps the type string to the same number for "1" to "7"; anything else, including
            // empty or null, stays -1. Example: "7" gives 7, "9" gives -1.
            if (typeOfWebLink.equalsIgnoreCase(String.valueOf(1))) {
                typeOfWebLinkSelected = 1;
            } else if (typeOfWebLink.equalsIgnoreCase(String.valueOf(7))) {
                typeOfWebLinkSelected = 7;
            } else if (typeOfWebLink.equalsIgnoreCase(String.valueOf(3))) {
                typeOfWebLinkSelected = 3;
            } else if (typeOfWebLink.equalsIgnoreCase(String.valueOf(6))) {
                typeOfWebLinkSelected = 6;
            } else if (typeOfWebLink.equalsIgnoreCase(String.valueOf(5))) {
                typeOfWebLinkSelected = 5;
            } else if (typeOfWebLink.equalsIgnoreCase(String.valueOf(4))) {
                typeOfWebLinkSelected = 4;
            } else if (typeOfWebLink.equalsIgnoreCase(String.valueOf(2))) {
                typeOfWebLinkSelected = 2;
            }
        }

        // isLogin "0" skips the login check; any other value requires the IS_LOGGED_IN preference.
        if (isLogin.equalsIgnoreCase("0")) {
            if (!isInAppBrowser.equalsIgnoreCase("0")) {
                new NewCustomWebLinkFragment();
                currentFragment = NewCustomWebLinkFragment.newInstance(title, typeOfWebLinkSelected, webLinkUrl, "MainActivityWithSidePanel", torritraLink);
            } else {
                try {
                    // An unparseable or unhandled URL makes startActivity throw, for example
                    // ActivityNotFoundException when no app handles it; the exception is printed
                    // and the screen stays as it was.
                    Intent i = new Intent(Intent.ACTION_VIEW);
                    i.setData(Uri.parse(webLinkUrl));
                    startActivity(i);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The title is cleared because no fragment will be shown; the delayed task only
                // acts on a non-null currentFragment.
                title = "";
            }
        } else {
            if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                // The redirect carries camefrom "SimpleFinishLogin" and the item position as
                // tabPosition.
                Intent intent = new Intent(this, LoginActivity.class);
                intent.putExtra("camefrom", "SimpleFinishLogin");
                intent.putExtra("tabPosition", position);
                startActivity(intent);
                title = "";
            } else {
                if (!isInAppBrowser.equalsIgnoreCase("0")) {
                    new NewCustomWebLinkFragment();
                    currentFragment = NewCustomWebLinkFragment.newInstance(title, typeOfWebLinkSelected, webLinkUrl, "MainActivityWithSidePanel", torritraLink);
                } else {
                    try {
                        Intent i = new Intent(Intent.ACTION_VIEW);
                        i.setData(Uri.parse(webLinkUrl));
                        startActivity(i);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    title = "";
                }
            }
        }

        // Copied into a final local so the delayed task can use it.
        final String actionTitle = title;

        final Handler handler = new Handler();
        final Runnable r = new Runnable() {
            public void run() {
                // reads the current fragment at the time the task runs
                if (currentFragment != null) {
                    try {
                        containerBody.setVisibility(View.VISIBLE);
                        FragmentManager fragmentManager = getSupportFragmentManager();
                        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                        fragmentTransaction.replace(R.id.container_body, currentFragment, "Fragment Opened");
                        fragmentTransaction.commit();
                        getSupportActionBar().setTitle(actionTitle);
                    } catch (Exception e) {

                    }
                }
            }
        };

        // Unlike showSelectedFragment, this path always waits 300 ms, even for the very first
        // screen, and leaves isFirstFragment unchanged.
        handler.postDelayed(r, 300);
    }

    /**
     * Opens custom sections (main type 1); sectionType picks the fragment and sectionId is passed
     * through as the custom section id. 1 gives a section list, 2 a speaker list, 3 to 6
     * CustomSectionFragment2 with the type passed on, and 8 an image section. Any other value,
     * including 7, leaves currentFragment null. Every case applies the same gate: isLogin "0"
     * opens directly, otherwise a logged-in user gets the fragment and a logged-out one goes to
     * LoginActivity with camefrom "SimpleFinishLogin" and the position.
     */
    public void openBottomFragment(int sectionType, int sectionId, String title, String previousFragment, String isLogin, String position) {

        currentFragment = null;

        switch (sectionType) {
            case 1:
                // Example: sectionType 2 with sectionId 42 and isLogin "1" opens
                // SpeakerListFragment for section 42 only when IS_LOGGED_IN is true; otherwise
                // LoginActivity starts and currentFragment stays null.
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = SectionListFragment.newInstance(title, "MainActivityWithSidePanel", 1, sectionId);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = SectionListFragment.newInstance(title, "MainActivityWithSidePanel", 1, sectionId);
                    }
                }

                break;

            case 2:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = SpeakerListFragment.newInstance(title, 2, sectionId);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = SpeakerListFragment.newInstance(title, 2, sectionId);
                    }
                }

                break;

            case 3:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = CustomSectionFragment2.newInstance(title, "MainActivityWithSidePanel", 3, sectionId);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("tabPosition", position);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        startActivity(intent);

                    } else {
                        currentFragment = CustomSectionFragment2.newInstance(title, "MainActivityWithSidePanel", 3, sectionId);
                    }
                }

                break;
            case 4:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = CustomSectionFragment2.newInstance(title, "MainActivityWithSidePanel", 4, sectionId);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = CustomSectionFragment2.newInstance(title, "MainActivityWithSidePanel", 4, sectionId);
                    }
                }

                break;

            case 5:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = CustomSectionFragment2.newInstance(title, "MainActivityWithSidePanel", 5, sectionId);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = CustomSectionFragment2.newInstance(title, "MainActivityWithSidePanel", 5, sectionId);
                    }
                }

                break;

            case 6:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = CustomSectionFragment2.newInstance(title, "MainActivityWithSidePanel", 6, sectionId);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = CustomSectionFragment2.newInstance(title, "MainActivityWithSidePanel", 6, sectionId);
                    }
                }

                break;

            case 8:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = CustomSectionImageFragment.newInstance(title, "MainActivityWithSidePanel", 8, sectionId);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = CustomSectionImageFragment.newInstance(title, "MainActivityWithSidePanel", 8, sectionId);
                    }
                }

                break;
        }

        // Always called, even when no fragment was chosen; with currentFragment null nothing is
        // committed.
        showSelectedFragment(title, previousFragment);
    }

    /**
     * Opens widget screens (main type 6), with mainType here holding the widget id. It uses the
     * same login gate as openBottomFragment. Widget 11 passes the header items to
     * HeaderTabFragment, 16 and 20 pass sideBarId, 20 also passes isShowOnlyLoggedInUsers, 24
     * passes surveyId, and 28 to 30 all open LoungeFragment with the widget id passed through. Ids
     * not listed leave currentFragment null. previousFragment is passed on to
     * showSelectedFragment.
     */
    public void openSideFragment(int mainType, String title, String previousFragment, String isLogin, List<NavDrawerItem> items, String position, String sideBarId, String torritraLink, Integer isShowOnlyLoggedInUsers, String surveyId) {

        currentFragment = null;

        switch (mainType) {
            case 11:
                if (isLogin.equalsIgnoreCase("0")) {
                    // HeaderTabFragment receives the header NavDrawerItems built by the caller, or
                    // the drawer item's children when opened from onItemSelected.
                    currentFragment = HeaderTabFragment.newInstance(title, items);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = HeaderTabFragment.newInstance(title, items);
                    }
                }
                break;

            case 13:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = PollFeedFragment.newInstance(title, "MainActivityWithSidePanel", 13, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = PollFeedFragment.newInstance(title, "MainActivityWithSidePanel", 13, -1);
                    }
                }
                break;

            case 14:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = QrCodeFragment.newInstance(title, "MainActivityWithSidePanel", 14, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = QrCodeFragment.newInstance(title, "MainActivityWithSidePanel", 14, -1);
                    }
                }
                break;

            case 15:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = LeaderBoardFragment.newInstance(title, "MainActivityWithSidePanel", 15, -1, "");
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = LeaderBoardFragment.newInstance(title, "MainActivityWithSidePanel", 15, -1, "");
                    }
                }
                break;

            case 16:
                if (isLogin.equalsIgnoreCase("0")) {
                    // The user-specific link screen is keyed by the item's sideBarId.
                    currentFragment = UserSpecificWebLinkFragment.newInstance(title, "MainActivityWithSidePanel", sideBarId);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = UserSpecificWebLinkFragment.newInstance(title, "MainActivityWithSidePanel", sideBarId);
                    }
                }
                break;

            case 18:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = QrCodeScannerFragment.newInstance(title, "MainActivityWithSidePanel", 18, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = QrCodeScannerFragment.newInstance(title, "MainActivityWithSidePanel", 18, -1);
                    }
                }
                break;

            case 19:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = GameRewardsFragment.newInstance(title, "MainActivityWithSidePanel", 19, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = GameRewardsFragment.newInstance(title, "MainActivityWithSidePanel", 19, -1);
                    }
                }
                break;

            case 20:
                if (isLogin.equalsIgnoreCase("0")) {
                    // The people widget passes sideBarId and the logged-in-only setting to the
                    // grouped attendee list.
                    currentFragment = AttendeeListFragment.newInstanceWithGroup(title, "MainActivityWithSlidePannel", "PEOPLE_WIDGET", sideBarId, isShowOnlyLoggedInUsers);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = AttendeeListFragment.newInstanceWithGroup(title, "MainActivityWithSlidePannel", "PEOPLE_WIDGET", sideBarId, isShowOnlyLoggedInUsers);
                    }
                }
                break;

            // Contest: opening it, or redirecting for a pending type "11", clears pendingType so
            // the intent is handled once. A logged-out user coming from that intent gets a plain
            // LoginActivity without extras; an ordinary tap gets camefrom and tabPosition.
            case 21:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = ContestFragment.newInstance(title, "MainActivityWithSidePanel", 21, -1);
                    pendingType = "";
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (pendingType.equalsIgnoreCase("11")) {
                            pendingType = "";
                            Intent intent = new Intent(this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("camefrom", "SimpleFinishLogin");
                            intent.putExtra("tabPosition", position);
                            startActivity(intent);
                        }


                    } else {
                        currentFragment = ContestFragment.newInstance(title, "MainActivityWithSidePanel", 21, -1);
                        pendingType = "";
                    }
                }
                break;

            case 23:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = ScratchCardFragment.newInstance(title, "MainActivityWithSidePanel", 23, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = ScratchCardFragment.newInstance(title, "MainActivityWithSidePanel", 23, -1);
                    }
                }
                break;

            case 24:
                if (isLogin.equalsIgnoreCase("0")) {
                    // The survey screen is keyed by surveyId, which defaults to empty when the
                    // item had none.
                    currentFragment = SurveyQuestionFragment.newInstance(title, "MainActivityWithSidePanel", 24, surveyId);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = SurveyQuestionFragment.newInstance(title, "MainActivityWithSidePanel", 24, surveyId);
                    }
                }
                break;

            case 25:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = SurveyFeedFragment.newInstance(title, "MainActivityWithSidePanel", 25, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = SurveyFeedFragment.newInstance(title, "MainActivityWithSidePanel", 25, -1);
                    }
                }
                break;

            case 28:
                if (isLogin.equalsIgnoreCase("0")) {
                    // Widgets 28, 29 and 30 share LoungeFragment; the widget id passed on is the
                    // only difference between them.
                    currentFragment = LoungeFragment.newInstance(title, "MainActivityWithSidePanel", 28, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = LoungeFragment.newInstance(title, "MainActivityWithSidePanel", 28, -1);
                    }
                }
                break;

            case 29:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = LoungeFragment.newInstance(title, "MainActivityWithSidePanel", 29, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = LoungeFragment.newInstance(title, "MainActivityWithSidePanel", 29, -1);
                    }
                }
                break;

            case 30:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = LoungeFragment.newInstance(title, "MainActivityWithSidePanel", 30, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = LoungeFragment.newInstance(title, "MainActivityWithSidePanel", 30, -1);
                    }
                }
                break;

            case 31:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = EventReceptionFragment.newInstance(title, "MainActivityWithSidePanel", 31, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = EventReceptionFragment.newInstance(title, "MainActivityWithSidePanel", 31, -1);
                    }
                }
                break;
        }

        showSelectedFragment(title, previousFragment);
    }

    /**
     * Opens default app sections (main types 2 and 7) by appDefaultSectionId, with the same login
     * gate. In cases 2 and 3 the redirect carries only tabPosition, without camefrom. tabKey
     * reaches only the meetings screen (17) and settings only the gallery (10). Numbers not
     * listed, such as 8 and 25, leave currentFragment null. previousFragment is passed on to
     * showSelectedFragment.
     */
    public void openSideMenuFragment(int sectionType, String title, String previousFragment, String isLogin, List<NavDrawerItem> items, String position, String settings, String tabKey, Integer isShowOnlyLoggedInUsers) {


        currentFragment = null;

        switch (sectionType) {
            case 1:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = SectionListFragment.newInstance(title, "MainActivityWithSidePanel", 1, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = SectionListFragment.newInstance(title, "MainActivityWithSidePanel", 1, -1);
                    }
                }
                break;

            case 2:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = EventInfoFragment.newInstance(title, "MainActivityWithSidePanel", 2, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = EventInfoFragment.newInstance(title, "MainActivityWithSidePanel", 2, -1);
                    }
                }
                break;
            case 3:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = EventHighlightsFragment.newInstance(title, 3, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = EventHighlightsFragment.newInstance(title, 3, -1);
                    }
                }
                break;
            case 4:
                if (isLogin.equalsIgnoreCase("0")) {
                    // The schedule screen takes only the title and the caller name.
                    currentFragment = ScheduleFragment.newInstance(title, "MainActivityWithSlidePanel");
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = ScheduleFragment.newInstance(title, "MainActivityWithSlidePanel");
                    }
                }

                break;

            case 5:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = SectionListFragment.newInstance(title, "MainActivityWithSidePanel", 5, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = SectionListFragment.newInstance(title, "MainActivityWithSidePanel", 5, -1);
                    }
                }
                break;

            case 6:
                if (isLogin.equalsIgnoreCase("0")) {
                    // Passes the logged-in-only setting to the attendee list.
                    currentFragment = AttendeeListFragment.newInstance(title, "MainActivityWithSlidePannel", isShowOnlyLoggedInUsers);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = AttendeeListFragment.newInstance(title, "MainActivityWithSlidePannel", isShowOnlyLoggedInUsers);
                    }
                }
                break;

            case 7:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = SectionListFragment.newInstance(title, "MainActivityWithSidePanel", 7, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = SectionListFragment.newInstance(title, "MainActivityWithSidePanel", 7, -1);
                    }
                }
                break;

            case 9:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = SpeakerListFragment.newInstance(title, 9, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = SpeakerListFragment.newInstance(title, 9, -1);
                    }
                }
                break;

            case 10:
                if (isLogin.equalsIgnoreCase("0")) {
                    // The gallery receives the item's settings string as given.
                    currentFragment = GalleryFragment.newInstance(title, settings, 10, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = GalleryFragment.newInstance(title, settings, 10, -1);
                    }
                }
                break;

            case 11:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = FeedFragment.newInstance(title, 11, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = FeedFragment.newInstance(title, 11, -1);
                    }
                }
                break;

            case 12:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = FaqFragment.newInstance(title, 12, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = FaqFragment.newInstance(title, 12, -1);
                    }
                }
                break;

            case 13:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = SpeakersFragment.newInstance(title, 13, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = SpeakersFragment.newInstance(title, 13, -1);
                    }
                }
                break;

            case 14:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = CustomSectionFragment.newInstance(title, 14, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = CustomSectionFragment.newInstance(title, 14, -1);
                    }
                }
                break;

            case 15:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = SponsorFragment.newInstance(title, 15, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = SponsorFragment.newInstance(title, 15, -1);
                    }
                }
                break;

            case 16:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = TestimonialsFragment.newInstance(title, 16, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = TestimonialsFragment.newInstance(title, 16, -1);
                    }
                }
                break;

            // Meetings: tabKey selects the tab inside MyMeetingsFragment. Opening it, or
            // redirecting for pending type "3", clears pendingType; a logged-out user from that
            // intent gets LoginActivity without extras.
            case 17:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = MyMeetingsFragment.newInstance(title, "MainActivityWithSlidePanel", tabKey);
                    pendingType = "";
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (pendingType.equalsIgnoreCase("3")) {
                            pendingType = "";
                            Intent intent = new Intent(this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("camefrom", "SimpleFinishLogin");
                            intent.putExtra("tabPosition", position);
                            startActivity(intent);
                        }

                    } else {
                        currentFragment = MyMeetingsFragment.newInstance(title, "MainActivityWithSlidePanel", tabKey);
                        pendingType = "";
                    }
                }
                break;

            case 18:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = EventFeedFragment.newInstance(title, "MainActivityWithSidePanel", 18, -1, "");
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = EventFeedFragment.newInstance(title, "MainActivityWithSidePanel", 18, -1, "");
                    }
                }
                break;

            case 19:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = NotesFragment.newInstance("MainActivityWithSlidePanel", title, 19, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = NotesFragment.newInstance("MainActivityWithSlidePanel", title, 19, -1);
                    }
                }
                break;

            // Edit profile needs a stored user id: with an empty USER_ID no fragment is made even
            // when the gate passes. getStringPref must not return null here, since equals is
            // called on its result.
            case 20:
                if (isLogin.equalsIgnoreCase("0")) {
                    if (!helper.getStringPref(Utility.USER_ID).equals("")) {
                        currentFragment = EditProfilePersonalFragment.newInstance("MainActivityWithSlidePanel", title, helper.getStringPref(Utility.USER_ID), 21, -1);
                    }
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        if (!helper.getStringPref(Utility.USER_ID).equals("")) {
                            currentFragment = EditProfilePersonalFragment.newInstance("MainActivityWithSlidePanel", title, helper.getStringPref(Utility.USER_ID), 21, -1);
                        }
                    }
                }

                break;

            case 21:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = FavouritesFragment.newInstance(title, "MainActivityWithSidePanel", 21, -1);

                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = FavouritesFragment.newInstance(title, "MainActivityWithSidePanel", 21, -1);
                    }
                }
                break;

            case 22:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = MySessionsFragment.newInstance("MainActivityWithSidePanel", title);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = MySessionsFragment.newInstance("MainActivityWithSidePanel", title);
                    }
                }
                break;

            case 23:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = BusinessCardListFragment.newInstance("MainActivityWithSlidePanel", title, "", 23, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = BusinessCardListFragment.newInstance("MainActivityWithSlidePanel", title, "", 23, -1);
                    }
                }
                break;

            case 24:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = SettingsFragment.newInstance(title, 24, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = SettingsFragment.newInstance(title, 24, -1);
                    }
                }
                break;

            // Notifications: opening it, or redirecting for pending type "6", clears pendingType;
            // a logged-out user from that intent gets LoginActivity without extras.
            case 26:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = NotificationFragment.newInstance(title, 26, -1);
                    pendingType = "";
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (pendingType.equalsIgnoreCase("6")) {
                            pendingType = "";
                            Intent intent = new Intent(this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            Intent intent = new Intent(this, LoginActivity.class);
                            intent.putExtra("camefrom", "SimpleFinishLogin");
                            intent.putExtra("tabPosition", position);
                            startActivity(intent);
                        }
                    } else {
                        currentFragment = NotificationFragment.newInstance(title, 26, -1);
                        pendingType = "";
                    }
                }
                break;

            case 27:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = ChatListFragment.newInstance(title, "MainActivityWithSidePanel");
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = ChatListFragment.newInstance(title, "MainActivityWithSidePanel");
                    }
                }
                break;

            case 28:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = InteractiveMapFragment.newInstance(title, "MainActivityWithSidePanel", 28, -1, "");
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);
                    } else {
                        currentFragment = InteractiveMapFragment.newInstance(title, "MainActivityWithSidePanel", 28, -1, "");
                    }
                }
                break;

            case 29:
                if (isLogin.equalsIgnoreCase("0")) {
                    currentFragment = StayTravelFragment.newInstance(title, "MainActivityWithSidePanel", 29, -1);
                } else {
                    if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", position);
                        startActivity(intent);

                    } else {
                        currentFragment = StayTravelFragment.newInstance(title, "MainActivityWithSidePanel", 29, -1);
                    }
                }
                break;
        }

        showSelectedFragment(title, previousFragment);
    }

    // shows currentFragment right away the first time, later after a short delay
    private void showSelectedFragment(final String title, String previousFragment) {
        // isFirstFragment is cleared even when currentFragment is null, so an empty first attempt
        // still makes every later show wait 300 ms.
        if (isFirstFragment) {
            if (currentFragment != null) {
                try {
                    containerBody.setVisibility(View.VISIBLE);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container_body, currentFragment, "Fragment Opened");
                    // A commit after the activity has saved its state throws
                    // IllegalStateException; the catch swallows it and the screen stays as it was.
                    fragmentTransaction.commit();
                    getSupportActionBar().setTitle(title);
                } catch (Exception e) {

                }
            }
            isFirstFragment = false;
        } else {
            // Captured now so the delayed task shows this choice even if currentFragment changes
            // within the next 300 ms.
            final Fragment fragmentToShow = currentFragment;
            // Every call in this class passes null here. A non-null value needs a chosen fragment,
            // and setArguments replaces whatever bundle the fragment's newInstance built.
            if (previousFragment != null) {
                Bundle bundle = new Bundle();
                bundle.putString("previousFragment", previousFragment);
                fragmentToShow.setArguments(bundle);
            }

            // new Handler() binds to the looper of the calling thread, and the task runs there
            // after 300 ms.
            Handler handler = new Handler();
            final Runnable r = new Runnable() {
                public void run() {

                    if (fragmentToShow != null) {
                        try {
                            containerBody.setVisibility(View.VISIBLE);
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.container_body, fragmentToShow, "Fragment Opened");
                            fragmentTransaction.commit();
                            getSupportActionBar().setTitle(title);
                        } catch (Exception e) {

                        }
                    }

                    try {
                        if (fragmentToShow != null) {
                            containerBody.setVisibility(View.VISIBLE);
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.container_body, fragmentToShow, "Fragment Opened");
                            fragmentTransaction.commit();
                            getSupportActionBar().setTitle(title);
                        }
                    } catch (Exception e) {

                    }
                }
            };

            handler.postDelayed(r, 300);
        }
    }

    /**
     * Central dispatcher for tab taps, drawer taps, first-item openings and pending intents. It
     * records isLogin and position in encrypted preferences (each written as empty and then as the
     * value), then routes by mainType: 1 to openBottomFragment with the custom section type and
     * id, 2 and 7 to openSideMenuFragment with the default section id, 5 to openWebLinkOrLogin, 6
     * by widget id. Any other mainType, such as -1, does nothing beyond the preference writes.
     */
    public void openNavigationItem(int mainType, int bottomSectionType, int sideSectionType, String title, String previousFragment, String tabKey, String webLinkUrl, String typeOfWebLink, String appWidgetId, String isLogin, List<NavDrawerItem> items, String position, String settings, String isInAppBrowser, String sideBarId, String torritraLink, Integer isShowOnlyLoggedInUsers, String surveyId) {
        helper.saveEncryptedPref(Utility.SELECTED_IS_LOGIN, "");
        helper.saveEncryptedPref(Utility.SELECTED_IS_LOGIN, isLogin);
        helper.saveEncryptedPref(Utility.SELECTED_POSITION, "");
        helper.saveEncryptedPref(Utility.SELECTED_POSITION, position);

        switch (mainType) {
            case 1:
                openBottomFragment(bottomSectionType, sideSectionType, title, previousFragment, isLogin, position);
                break;

            case 2:
            case 7:
                // previousFragment is dropped for main types 2 and 7; null goes on instead.
                openSideMenuFragment(bottomSectionType, title, null, isLogin, items, position, settings, tabKey, isShowOnlyLoggedInUsers);
                break;

            case 5:
                openWebLinkOrLogin(webLinkUrl, typeOfWebLink, title, isLogin, position, isInAppBrowser, sideBarId, torritraLink);
                break;

            case 6:
                // appWidgetId must be numeric for main type 6; an empty string throws
                // NumberFormatException to the caller. Widget 2 is a web link; ids in neither
                // group do nothing.
                int widgetType = Integer.parseInt(appWidgetId);
                switch (widgetType) {

                    case 2:
                        openWebLinkOrLogin(webLinkUrl, typeOfWebLink, title, isLogin, position, isInAppBrowser, sideBarId, torritraLink);
                        break;

                    case 11:
                    case 13:
                    case 14:
                    case 15:
                    case 16:
                    case 18:
                    case 19:
                    case 20:
                    case 21:
                    case 23:
                    case 24:
                    case 25:
                    case 28:
                    case 29:
                    case 30:
                    case 31:
                        openSideFragment(widgetType, title, null, isLogin, items, position, sideBarId, torritraLink, isShowOnlyLoggedInUsers, surveyId);
                        break;

                }
                break;


        }


    }

    /**
     * Finds where a default section lives so a notification intent can open it. It scans bottom
     * items for a matching appDefaultSectionId, greying every tab and keeping the last match;
     * without a bottom match it takes the first matching side item. A bottom match highlights that
     * tab and passes its bottom position as the login position; a side match passes the side
     * position and sets sideTabActive; no match returns without opening. Example: 26 matching the
     * second tab, bottom position "3", sets selectedTabId 3 and calls openTabFragment with "3".
     */
    public void selectTabByAppSection(int appDefaultSectionId) {
        if (stateResponse != null) {
            boolean isTab = false;
            boolean isSide = false;
            boolean isBottomMatch = false;
            int position = -1;
            String title = "Notifications";
            String isLogin = "";
            String webUrl = "";

            if (stateResponse.getData() != null) {
                String tabTitle = "";
                if (stateResponse.getData().getBottom() != null && !stateResponse.getData().getBottom().isEmpty()) {
                    isTab = true;

                    // The loop runs to bottomTabs.length while indexing getBottom(), so the arrays
                    // must exist and must not outnumber the current list; there is no break, so a
                    // later match overrides an earlier one.
                    for (int tabCounter = 0; tabCounter < bottomTabs.length; tabCounter++) {
                        if (stateResponse.getData().getBottom().get(tabCounter) != null
                                && stateResponse.getData().getBottom().get(tabCounter).getAppDefaultSectionId() != null
                                && stateResponse.getData().getBottom().get(tabCounter).getAppDefaultSectionId().equals("" + appDefaultSectionId)) {
                            if (stateResponse.getData().getBottom().get(tabCounter).getBottomPosition() != null && !stateResponse.getData().getBottom().get(tabCounter).getBottomPosition().isEmpty()) {
                                selectedTabId = Integer.parseInt(stateResponse.getData().getBottom().get(tabCounter).getBottomPosition());
                            }

                            // A bottom match without isLogin counts as "0", so no login check.
                            isLogin = stateResponse.getData().getBottom().get(tabCounter).getIsLogin() != null ? stateResponse.getData().getBottom().get(tabCounter).getIsLogin() : "0";

                            if (stateResponse.getData().getBottom().get(tabCounter).getName() != null && !stateResponse.getData().getBottom().get(tabCounter).getName().isEmpty()) {
                                tabTitle = stateResponse.getData().getBottom().get(tabCounter).getName();
                            } else {
                                tabTitle = "Notifications";
                            }
                            position = tabCounter;
                            isBottomMatch = true;
                        }

                        // Every tab, the matched one included, is greyed here; the match is
                        // recoloured after the loop.
                        bottomTabIcons[tabCounter].setColorFilter(appContext.getResources().getColor(R.color.unselect_tab));
                        bottomTabLabels[tabCounter].setTextColor(appContext.getResources().getColor(R.color.unselect_tab));

                        // invalidate asks for a redraw so the new colours show at once.
                        bottomTabs[tabCounter].invalidate();
                        bottomBar.invalidate();
                    }
                }
                // title takes the bottom tab's name, or empty when no tab matched; a side match
                // sets it below.
                title = tabTitle;

                // The side menu is searched only when no bottom tab matched, and the first side
                // match wins.
                if (position == -1 && stateResponse.getData() != null && stateResponse.getData().getSideMenu() != null && !stateResponse.getData().getSideMenu().isEmpty()) {
                    isSide = true;
                    for (int sideCounter = 0; sideCounter < stateResponse.getData().getSideMenu().size(); sideCounter++) {
                        if (stateResponse.getData().getSideMenu().get(sideCounter) != null
                                && stateResponse.getData().getSideMenu().get(sideCounter).getAppDefaultSectionId() != null
                                && stateResponse.getData().getSideMenu().get(sideCounter).getAppDefaultSectionId().equals("" + appDefaultSectionId)) {
                            if (stateResponse.getData().getSideMenu().get(sideCounter).getPosition() != null && !stateResponse.getData().getSideMenu().get(sideCounter).getPosition().isEmpty()) {
                                // For a side match, webUrl carries the side item's position, which
                                // openTabFragment passes to LoginActivity as tabPosition.
                                webUrl = stateResponse.getData().getSideMenu().get(sideCounter).getPosition();
                            } else {
                                webUrl = "";
                            }

                            isLogin = "0";
                            if (stateResponse.getData().getSideMenu().get(sideCounter).getIsLogin() != null) {
                                isLogin = stateResponse.getData().getSideMenu().get(sideCounter).getIsLogin();
                            }

                            title = "Notifications";
                            if (stateResponse.getData().getSideMenu().get(sideCounter).getName() != null && !stateResponse.getData().getSideMenu().get(sideCounter).getName().isEmpty()) {
                                title = stateResponse.getData().getSideMenu().get(sideCounter).getName();
                            }
                            position = sideCounter;
                            break;
                        }
                    }
                }
            }

            // Example: no bottom match and a side item at index 2 with position "5" sets
            // sideTabActive and opens with "5"; a bottom match at index 1 recolours tab 1 and
            // sends selectedTabId as text.
            if (isTab && position != -1 && isBottomMatch) {
                sideTabActive = false;
                bottomTabIcons[position].setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                bottomTabLabels[position].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                webUrl = "" + selectedTabId;
            } else if (isSide && position != -1) {
                sideTabActive = true;
            } else {
                // No match in either list: nothing opens and the greyed tabs stay grey.
                return;
            }

            openTabFragment(isLogin, webUrl, title);
        }
    }

    /**
     * Same search as selectTabByAppSection but matching appWidgetId; onNewIntent calls it with 21
     * for pending type "11". Example: a bottom tab with appWidgetId "21" and position "4" sets
     * selectedTabId 4, highlights it and calls openTabFragment with "4"; with no bottom match the
     * first side item with widget "21" is used instead.
     */
    public void selectTabByWidget(int appWidgetId) {
        if (stateResponse != null) {
            boolean isTab = false;
            boolean isSide = false;
            boolean isBottomMatch = false;
            int position = -1;
            String title = "Notifications";
            String isLogin = "";
            String webUrl = "";

            if (stateResponse.getData() != null) {
                String tabTitle = "";
                if (stateResponse.getData().getBottom() != null && !stateResponse.getData().getBottom().isEmpty()) {
                    isTab = true;

                    // As in selectTabByAppSection, bottomTabs must have been built and must not
                    // outnumber the bottom list.
                    for (int tabCounter = 0; tabCounter < bottomTabs.length; tabCounter++) {
                        if (stateResponse.getData().getBottom().get(tabCounter) != null
                                && stateResponse.getData().getBottom().get(tabCounter).getAppWidgetId() != null
                                && stateResponse.getData().getBottom().get(tabCounter).getAppWidgetId().equals("" + appWidgetId)) {
                            if (stateResponse.getData().getBottom().get(tabCounter).getBottomPosition() != null && !stateResponse.getData().getBottom().get(tabCounter).getBottomPosition().isEmpty()) {
                                selectedTabId = Integer.parseInt(stateResponse.getData().getBottom().get(tabCounter).getBottomPosition());
                            }

                            isLogin = stateResponse.getData().getBottom().get(tabCounter).getIsLogin() != null ? stateResponse.getData().getBottom().get(tabCounter).getIsLogin() : "0";

                            if (stateResponse.getData().getBottom().get(tabCounter).getName() != null && !stateResponse.getData().getBottom().get(tabCounter).getName().isEmpty()) {
                                tabTitle = stateResponse.getData().getBottom().get(tabCounter).getName();
                            } else {
                                tabTitle = "Notifications";
                            }
                            position = tabCounter;
                            isBottomMatch = true;
                        }

                        bottomTabIcons[tabCounter].setColorFilter(appContext.getResources().getColor(R.color.unselect_tab));
                        bottomTabLabels[tabCounter].setTextColor(appContext.getResources().getColor(R.color.unselect_tab));

                        bottomTabs[tabCounter].invalidate();
                        bottomBar.invalidate();
                    }
                }
                title = tabTitle;

                if (position == -1 && stateResponse.getData() != null && stateResponse.getData().getSideMenu() != null && !stateResponse.getData().getSideMenu().isEmpty()) {
                    isSide = true;
                    for (int sideCounter = 0; sideCounter < stateResponse.getData().getSideMenu().size(); sideCounter++) {
                        if (stateResponse.getData().getSideMenu().get(sideCounter) != null
                                && stateResponse.getData().getSideMenu().get(sideCounter).getAppWidgetId() != null
                                && stateResponse.getData().getSideMenu().get(sideCounter).getAppWidgetId().equals("" + appWidgetId)) {
                            if (stateResponse.getData().getSideMenu().get(sideCounter).getPosition() != null && !stateResponse.getData().getSideMenu().get(sideCounter).getPosition().isEmpty()) {
                                webUrl = stateResponse.getData().getSideMenu().get(sideCounter).getPosition();
                            } else {
                                webUrl = "";
                            }

                            isLogin = "0";
                            if (stateResponse.getData().getSideMenu().get(sideCounter).getIsLogin() != null) {
                                isLogin = stateResponse.getData().getSideMenu().get(sideCounter).getIsLogin();
                            }

                            title = "Notifications";
                            if (stateResponse.getData().getSideMenu().get(sideCounter).getName() != null && !stateResponse.getData().getSideMenu().get(sideCounter).getName().isEmpty()) {
                                title = stateResponse.getData().getSideMenu().get(sideCounter).getName();
                            }
                            position = sideCounter;
                            break;
                        }
                    }
                }
            }

            if (isTab && position != -1 && isBottomMatch) {
                sideTabActive = false;
                bottomTabIcons[position].setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                bottomTabLabels[position].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                // The bottom position, as text, becomes the tabPosition for a login redirect.
                webUrl = "" + selectedTabId;
            } else if (isSide && position != -1) {
                sideTabActive = true;
            } else {
                return;
            }

            openTabFragment(isLogin, webUrl, title);
        }

    }

    /**
     * Loads the community feature flags, doing nothing without an access token or a network. On
     * status 200 it first sets all eight flags to "YES" and then writes back only those the
     * response marks "NO" (compared ignoring case, stored as received), so a missing or other
     * value leaves the feature enabled. Example: POLL "no" and VIDEO null store poll_functionality
     * "no" and video_functionality "YES". Other statuses go to handleErrorResponse; onError
     * ignores failures, keeping the stored flags.
     */
    public void fetchCommunityFunctionality() {
        if (helper.getStringPref(Utility.ACCESS_TOKEN) != null && !helper.getStringPref(Utility.ACCESS_TOKEN).trim().equals("")) {
            if (ConnectivityHelper.isNetworkAvailable(appContext)) {

                BodyParameterClass bpc = new BodyParameterClass(helper);
                EventApiManager.getInstance(appContext).refetchMainResponse(this, "get_community_functionality", bpc, new ApiCallback() {
                    @Override
                    public void onSuccess(MainResponse mainResponse) {
                        if (mainResponse != null) {
                            if (mainResponse.getStatus() == 200) {
                                // The defaults are written first, so a response without a
                                // functionality block still leaves every flag set.
                                helper.saveEncryptedPref("agenda_functionality", "YES");
                                helper.saveEncryptedPref("poll_functionality", "YES");
                                helper.saveEncryptedPref("post_functionality", "YES");
                                helper.saveEncryptedPref("vote_functionality", "YES");
                                helper.saveEncryptedPref("comment_functionality", "YES");
                                helper.saveEncryptedPref("photo_functionality", "YES");
                                helper.saveEncryptedPref("video_functionality", "YES");
                                helper.saveEncryptedPref("intro_functionality", "YES");
                                if (mainResponse.getData() != null && mainResponse.getData().getCommunityFunctionality() != null) {
                                    CommunityFunctionality functionality = mainResponse.getData().getCommunityFunctionality();
                                    if (functionality.getAGENDA() != null) {
                                        if (functionality.getAGENDA().equalsIgnoreCase("NO")) {
                                            helper.saveEncryptedPref("agenda_functionality", functionality.getAGENDA());
                                        }
                                    }
                                    if (functionality.getPOLL() != null) {
                                        if (functionality.getPOLL().equalsIgnoreCase("NO")) {
                                            helper.saveEncryptedPref("poll_functionality", functionality.getPOLL());
                                        }
                                    }
                                    if (functionality.getPOST() != null) {
                                        if (functionality.getPOST().equalsIgnoreCase("NO")) {
                                            helper.saveEncryptedPref("post_functionality", functionality.getPOST());
                                        }
                                    }
                                    if (functionality.getVOTE() != null) {
                                        if (functionality.getVOTE().equalsIgnoreCase("NO")) {
                                            helper.saveEncryptedPref("vote_functionality", functionality.getVOTE());
                                        }
                                    }
                                    if (functionality.getCOMMENT() != null) {
                                        if (functionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                            helper.saveEncryptedPref("comment_functionality", functionality.getCOMMENT());
                                        }
                                    }
                                    if (functionality.getPHOTO() != null) {
                                        if (functionality.getPHOTO().equalsIgnoreCase("NO")) {
                                            helper.saveEncryptedPref("photo_functionality", functionality.getPHOTO());
                                        }
                                    }
                                    if (functionality.getVIDEO() != null) {
                                        if (functionality.getVIDEO().equalsIgnoreCase("NO")) {
                                            helper.saveEncryptedPref("video_functionality", functionality.getVIDEO());
                                        }
                                    }
                                    if (functionality.getINTRO() != null) {
                                        if (functionality.getINTRO().equalsIgnoreCase("NO")) {
                                            helper.saveEncryptedPref("intro_functionality", functionality.getINTRO());
                                        }
                                    }
                                }
                                // After the flags, a logged-in user whose stateResponse is still
                                // null gets a state reload through reloadStateCallback.
                                if (helper == null) {
                                    helper = new GeneralHelper(appContext);
                                }
                                if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                    if (stateResponse == null) {
                                        if (ConnectivityHelper.isNetworkAvailable(MainActivityWithSidePanel.this)) {
                                            // fetching data for fragment drawer
                                            new StateCallManager(MainActivityWithSidePanel.this, "MainActivityWithSidePanel", false, reloadStateCallback);
                                        }
                                    }
                                }
                            } else {
                                // Status and message are turned into strings, so a null message
                                // arrives as the text "null".
                                helper.handleErrorResponse(MainActivityWithSidePanel.this, MainActivityWithSidePanel.this, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {

                    }
                });

            }
        }
    }

    /**
     * Opens the screen for the pending intent type once selectTabByAppSection or selectTabByWidget
     * has found its item. "6" opens notifications (section 26), "3" the meetings screen with
     * pendingTab, "11" the contest widget with pendingTab. webUrl is the position a login redirect
     * would carry. The commit follows showSelectedFragment's rule: immediate the first time,
     * otherwise after 300 ms.
     */
    public void openTabFragment(String isLogin, String webUrl, String title) {
        if (pendingType.equalsIgnoreCase("6")) {
            // A login-only target and a logged-out user lead to a plain LoginActivity and clear
            // pendingType; otherwise the notification fragment is created and pendingType cleared.
            if (!isLogin.equalsIgnoreCase("0")) {
                if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    if (pendingType.equalsIgnoreCase("6")) {
                        pendingType = "";
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", webUrl);
                        startActivity(intent);
                    }
                } else {
                    currentFragment = NotificationFragment.newInstance(title, 26, -1);
                    pendingType = "";
                }
            } else {
                currentFragment = NotificationFragment.newInstance(title, 26, -1);
                pendingType = "";
            }
        } else if (pendingType.equalsIgnoreCase("3")) {
            // The placeholder title "Notifications" from the search is swapped for "Meeting"; any
            // other item name is kept.
            if (title.equalsIgnoreCase("Notifications")) {
                title = "Meeting";
            }
            if (!isLogin.equalsIgnoreCase("0")) {
                if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    if (pendingType.equalsIgnoreCase("3")) {
                        pendingType = "";
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", webUrl);
                        startActivity(intent);
                    }

                } else {
                    currentFragment = MyMeetingsFragment.newInstance(title, "MainActivityWithSlidePanel", pendingTab);
                    pendingType = "";
                }

            } else {
                currentFragment = MyMeetingsFragment.newInstance(title, "MainActivityWithSlidePanel", pendingTab);
                pendingType = "";
            }
        } else if (pendingType.equalsIgnoreCase("11")) {
            // The contest screen always gets the title "Contest", whatever the matched item is
            // called.
            title = "Contest";
            if (!isLogin.equalsIgnoreCase("0")) {
                if (!helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    if (pendingType.equalsIgnoreCase("11")) {
                        pendingType = "";
                        Intent intent = new Intent(this, LoginActivity.class);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(this, LoginActivity.class);
                        intent.putExtra("camefrom", "SimpleFinishLogin");
                        intent.putExtra("tabPosition", webUrl);
                        startActivity(intent);
                    }

                } else {
                    // newInstanceWithTab lets the contest screen start on the tab named by
                    // pendingTab.
                    currentFragment = ContestFragment.newInstanceWithTab("Contest", "MainActivityWithSidePanel", 21, -1, pendingTab);
                    pendingType = "";
                }

            } else {
                currentFragment = ContestFragment.newInstanceWithTab("Contest", "MainActivityWithSidePanel", 21, -1, pendingTab);
                pendingType = "";
            }
        }


        if (isFirstFragment) {
            if (currentFragment != null) {
                try {
                    containerBody.setVisibility(View.VISIBLE);
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.replace(R.id.container_body, currentFragment, "Fragment Opened");
                    fragmentTransaction.commit();
                    getSupportActionBar().setTitle(title);
                } catch (Exception e) {

                }
            }
            isFirstFragment = false;
        } else {
            // Captured now so the delayed commit shows this choice even if currentFragment changes
            // within 300 ms.
            final Fragment fragmentToShow = currentFragment;


            Handler handler = new Handler();
            final String tabTitle = title;
            final Runnable r = new Runnable() {
                public void run() {

                    if (fragmentToShow != null) {
                        try {
                            containerBody.setVisibility(View.VISIBLE);
                            FragmentManager fragmentManager = getSupportFragmentManager();
                            FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                            fragmentTransaction.replace(R.id.container_body, fragmentToShow, "Fragment Opened");
                            fragmentTransaction.commit();
                            getSupportActionBar().setTitle(tabTitle);
                        } catch (Exception e) {

                        }
                    }
                }
            };

            handler.postDelayed(r, 300);
        }
    }

    /**
     * Starts the welcome video for a logged-in user when WELCOME_VIDEO is non-blank and the
     * WELCOME_VIDEO_SHOWN flag keyed with the event id is false. Only the first parsed video is
     * used. Its type decides how the link becomes an id and which type name is sent; an unknown
     * type or blank link leaves the link empty, so nothing starts. getIsShowAfterLogin must be
     * non-null, since intValue is called on it.
     */
    public void showWelcomeVideo() {
        System.out.println("Open Welcome Video");


        if (helper.getBooleanPref(Utility.IS_LOGGED_IN) && helper.getStringPref(Utility.WELCOME_VIDEO) != null && !helper.getStringPref(Utility.WELCOME_VIDEO).trim().isEmpty()
                && !helper.getBooleanPref(Utility.WELCOME_VIDEO_SHOWN + helper.getStringPref(Utility.EVENT_ID))) {

            System.out.println("Open Welcome Video inside");
            // parseWelcomeVideos receives the stored string; a null or empty result takes the
            // logging branch below.
            List<WelcomeVideo> welcomeVideoList = helper.parseWelcomeVideos(helper.getStringPref(Utility.WELCOME_VIDEO));

            if (welcomeVideoList != null && welcomeVideoList.size() > 0 && welcomeVideoList.get(0) != null) {
                WelcomeVideo welcomeVideo = welcomeVideoList.get(0);
                String videoType = "";
                String videoLink = "";

                if (welcomeVideo.getType() != null && !welcomeVideo.getType().isEmpty()) {
                    videoType = welcomeVideo.getType();

                    if (welcomeVideo.getLink() != null && !welcomeVideo.getLink().trim().isEmpty()) {
                        // Types match ignoring case and are rewritten to the spelling
                        // SessionStreamWebActivity receives; two of the three types pass the link
                        // through a helper that extracts an id, the third passes it unchanged.
                        if (videoType.equalsIgnoreCase("YOUTUBE")) {
                            videoLink = helper.extractYoutubeId(welcomeVideo.getLink());
                            videoType = "Youtube";
                        } else if (videoType.equalsIgnoreCase("VIMEO")) {
                            videoLink = welcomeVideo.getLink();
                            videoType = "vimeo";
                        } else if (videoType.equalsIgnoreCase("YOUKU")) {
                            videoLink = helper.extractId(welcomeVideo.getLink());
                            videoType = "Youku";
                        }
                    }
                }

                // Example: a recognised type, a non-blank link and isShowAfterLogin 1 start
                // SessionStreamWebActivity with typeOfWebLink 7 and cameFrom "welcome_video";
                // isShowAfterLogin 0 starts nothing.
                if (welcomeVideo.getIsShowAfterLogin().intValue() == 1 && !videoType.isEmpty() && !videoLink.isEmpty()) {
                    // The application context only supplies the package for the explicit
                    // component; the activity itself starts it, so no new-task flag is needed.
                    Intent intent = new Intent(this.getApplicationContext(), SessionStreamWebActivity.class);
                    intent.putExtra("title", "Streaming now");
                    intent.putExtra("videoType", videoType);
                    intent.putExtra("typeOfWebLink", 7);
                    intent.putExtra("link", videoLink);
                    intent.putExtra("cameFrom", "welcome_video");
                    startActivity(intent);
                }
            } else {
                System.out.println("Open Welcome Video null");
            }
        }
    }

    /**
     * Wraps the base context with the saved language before onCreate, so every resource lookup in
     * this activity resolves in that locale.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        isPaused = false;
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Stores the request, then asks for both calendar permissions only when neither is granted; if
     * either is already granted it updates the calendar directly. Request code 123 is matched in
     * onRequestPermissionsResult, which uses the stored values.
     */
    public void addToCalendar(Agenda agendaModel, String startDate, String endDate) {
        pendingAgenda = agendaModel;
        pendingStartTime = startDate;
        pendingEndTime = endDate;
        if ((ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) && (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_CALENDAR) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR}, 123);
        } else {
            helper.updateCalendarEvent(this, this, pendingAgenda, startDate, endDate);
        }
    }

    /**
     * Forwards results to the fragment in container_body when it is an edit-profile or custom
     * web-link fragment; other fragments get nothing from here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container_body);

        if (fragment instanceof EditProfilePersonalFragment && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        } else if (fragment instanceof NewCustomWebLinkFragment && fragment != null) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Back handling in order: close an open drawer, leave the web fragment's full-screen custom
     * view, go back in its web history, otherwise fall through to selectDefaultTab, which may
     * reopen the first tab or ask to exit. super.onBackPressed is never called, so the activity
     * closes only through showExitDialog.
     */
    @Override
    public void onBackPressed() {

        if (Build.VERSION.SDK_INT >= 17) {
            // In a right-to-left locale the drawer sits on the right edge, so that side is checked
            // and closed instead of the left.
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                    drawerLayout.closeDrawer(Gravity.RIGHT);
                    return;
                } else {
                    // A full-screen custom view from the web client takes the back press first, so
                    // back leaves full screen before moving in web history.
                    if (currentFragment != null && currentFragment instanceof NewCustomWebLinkFragment) {
                        if (((NewCustomWebLinkFragment) currentFragment).chromeClient != null) {
                            if (((NewCustomWebLinkFragment) currentFragment).chromeClient.isCustomViewShowing()) {
                                ((NewCustomWebLinkFragment) currentFragment).chromeClient.hideCustomView();
                                return;
                            }
                        }
                    }

                    // Web history comes next: while the web view can go back, back presses stay
                    // inside the page.
                    if (currentFragment != null && currentFragment instanceof NewCustomWebLinkFragment) {
                        if (((NewCustomWebLinkFragment) currentFragment).webView != null) {
                            if (((NewCustomWebLinkFragment) currentFragment).webView.canGoBack()) {
                                ((NewCustomWebLinkFragment) currentFragment).webView.goBack();
                                return;
                            }
                        }
                    }
                }
            } else {
                if (drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                    drawerLayout.closeDrawer(Gravity.LEFT);
                    return;
                } else {
                    if (currentFragment != null && currentFragment instanceof NewCustomWebLinkFragment) {
                        if (((NewCustomWebLinkFragment) currentFragment).chromeClient != null) {
                            if (((NewCustomWebLinkFragment) currentFragment).chromeClient.isCustomViewShowing()) {
                                ((NewCustomWebLinkFragment) currentFragment).chromeClient.hideCustomView();
                                return;
                            }
                        }
                    }

                    if (currentFragment != null && currentFragment instanceof NewCustomWebLinkFragment) {
                        if (((NewCustomWebLinkFragment) currentFragment).webView != null) {
                            if (((NewCustomWebLinkFragment) currentFragment).webView.canGoBack()) {
                                ((NewCustomWebLinkFragment) currentFragment).webView.goBack();
                                return;
                            }
                        }
                    }
                }
            }

            // Reached only when neither the drawer nor the web fragment used the back press.
            selectDefaultTab();

        }
    }

    /**
     * Applies the saved locale before super.onCreate and the layout inflation, reads the type and
     * tab extras into pendingType and pendingTab, then calls setupViews. The extras must be read
     * first, because setupViews checks pendingType to decide whether to start the initial state
     * request.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        GeneralHelper helper = new GeneralHelper(this);
        helper.setAppLocale(this, this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        appContext = getApplicationContext();
        Intent intent = getIntent();
        intent.getAction();
        intent.getType();

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("type") != null) {
                pendingType = extras.getString("type");
            }
            if (extras.get("tab") != null) {
                pendingTab = extras.getString("tab");
            }
        }

        setupViews();


    }

    /**
     * Wires the whole screen and runs again from onNewIntent. It starts the initial state request
     * only when there is no pending type and a network, registers this instance in the static
     * hosts, takes the app socket, clears the screen and drawer reset keys, loads the stored
     * state, colours the window and toolbar, builds the bottom bar with isFromButton true, then
     * attaches the drawer toggle and FragmentDrawer. THEME_COLOR and STATUS_BAR_COLOR must be
     * valid colour strings, since Color.parseColor throws otherwise.
     */
    public void setupViews() {
        // The request only starts here; initStateCallback later uses drawerLayout, drawerToggle
        // and toolbar, which this method assigns further down.
        if (pendingType.equalsIgnoreCase("") && ConnectivityHelper.isNetworkAvailable(this)) {
            new StateCallManager(this, "MainActivityWithSidePanel", false, initStateCallback);
        }
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        containerBody = (FrameLayout) findViewById(R.id.container_body);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // These statics now point at this instance, replacing any earlier one.
        toastHost = this;
        stateLoadHost = this;
        drawerListener = this;
        editProfileHost = this;
        chatApp = (ChatApplication) getApplication();
        socket = chatApp.getSocket();
        helper = new GeneralHelper(getApplicationContext());
        // Both reset keys are written empty on every setup.
        helper.saveEncryptedPref(Utility.SCREEN_RESET_KEY, "");
        helper.saveEncryptedPref(Utility.DRAWER_RESET_KEY, "");
        primaryColor = helper.getStringPref(Utility.THEME_COLOR);
        statusBarColor = helper.getStringPref(Utility.STATUS_BAR_COLOR);
        // The stored state is copied out of Realm; with nothing stored an empty StateCallResponse
        // is used, so later code sees a non-null stateResponse with null data.
        realm = Realm.getDefaultInstance();
        StateCallResponse response = realm.where(StateCallResponse.class).findFirst();
        if (response != null) {
            stateResponse = realm.copyFromRealm(response);
        }
        if (stateResponse == null) {
            stateResponse = new StateCallResponse();
        }
        // The layout flags let content draw behind the status bar. On API 21 and up the
        // translucent flag is cleared and statusBarColor applied, which only takes effect with
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set.
        if (Build.VERSION.SDK_INT >= 16) {
            appWindow = getWindow();
            appWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            appWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                appWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                appWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                appWindow.setStatusBarColor(Color.parseColor(statusBarColor));
                appWindow.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        bottomBar = (LinearLayout) findViewById(R.id.linearBottomBar);
        mainContainer = (RelativeLayout) findViewById(R.id.relMainActivityContainer);
        toastLayout = (LinearLayout) findViewById(R.id.linearToast);
        // Runs before the drawer toggle exists; with isFromButton true it opens the first bottom
        // tab or the pending screen right away, or the first side item when there are no tabs.
        buildBottomBar(true, true);
        // On close: refocus and re-enable clicks on the content, restore the status bar colour,
        // rebuild the options menu and hide the keyboard, where a null current focus throws inside
        // the catch. On open: the drawer takes focus and the content beneath stops taking clicks.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.openDrawer, R.string.closeDrawer) {
            @Override
            public void onDrawerClosed(View view) {
                super.onDrawerClosed(view);
                if (containerBody.getVisibility() == View.VISIBLE) {
                    containerBody.requestFocus();
                }
                containerBody.setClickable(true);
                if (Build.VERSION.SDK_INT >= 21) {
                    appWindow.setStatusBarColor(Color.parseColor(statusBarColor));
                }
                invalidateOptionsMenu();
                try {
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
                } catch (Exception e) {

                }
            }

            @Override
            public void onDrawerOpened(View view) {
                super.onDrawerOpened(view);
                view.setFocusable(true);
                view.requestFocus();
                if (Build.VERSION.SDK_INT >= 21) {
                    appWindow.setStatusBarColor(Color.parseColor(statusBarColor));
                }
                containerBody.setClickable(false);
                containerBody.setClickable(false);
                invalidateOptionsMenu();
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
        // The FragmentDrawer is declared in the layout, so it is found by id rather than added; it
        // receives the toggle, the stored menu data and this activity as item listener.
        fragmentDrawer = (FragmentDrawer) getSupportFragmentManager().findFragmentById(R.id.fragment_navigation_drawer);
        fragmentDrawer.setupDrawerToggle(R.id.fragment_navigation_drawer, (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);
        fragmentDrawer.populateDrawer(stateResponse);
        fragmentDrawer.setItemListener(drawerListener);
        // syncState aligns the toolbar icon with the drawer's current state after the listener is
        // attached.
        drawerToggle.syncState();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return true;
    }

    /**
     * Removes this instance's connect listeners without disconnecting the shared socket, then, for
     * a known user with a reference from onStart, writes "offline" under the user id. USER_ID must
     * not be null, since isEmpty is called on it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (socket != null) {
            socket.off("connect", connectListener);
            socket.off("connect_timeout", connectTimeoutListener);
            socket.off("connect_error", connectErrorListener);
        }
        if (!helper.getStringPref(Utility.USER_ID).isEmpty()) {
            if (onlineStatusRef != null) {
                // Written at the same place onStart wrote "online".
                onlineStatusRef.child(helper.getStringPref(Utility.USER_ID)).setValue("offline");

                if (onlineStatusListener != null) {
                    onlineStatusRef.removeEventListener(onlineStatusListener);
                }
            }
        }
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        // System garbage collection is only a hint to the runtime.
        Runtime.getRuntime().gc();
    }

    /**
     * Handles a new intent sent to this running activity. Share intents, ACTION_SEND with a MIME
     * type, are skipped entirely. Others update pendingType and pendingTab, rerun setupViews, then
     * locate the target item for types "6", "3" and "11". setupViews' buildBottomBar may already
     * open the pending screen and clear pendingType before the search calls openTabFragment.
     */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // setIntent makes later getIntent calls return this intent instead of the launch
            // intent.
            setIntent(intent);
            intentAction = intent.getAction();
            intentType = intent.getType();


            // Example: ACTION_SEND with type "text/plain" is skipped; ACTION_SEND without a type,
            // or any other action, is processed.
            if (!Intent.ACTION_SEND.equals(intentAction) || intentType == null) {
                String type = "";
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    if (extras.get("type") != null) {
                        type = extras.getString("type");
                        pendingType = type;
                    }
                    if (extras.get("tab") != null) {
                        pendingTab = extras.getString("tab");
                    }
                }

                setupViews();

                // type 6 opens notifications, 3 meetings and 11 the contest
                if (!type.equalsIgnoreCase("")) {
                    // Types "6" and "3" map to default sections 26 and 17, the notification and
                    // meetings numbers that openSideMenuFragment uses; "11" maps to widget 21, the
                    // contest widget in openSideFragment.
                    if (type.equalsIgnoreCase("6") || type.equalsIgnoreCase("3")) {
                        int appDefaultSectionId = -1;
                        if (type.equalsIgnoreCase("6")) {
                            appDefaultSectionId = 26;
                        } else if (pendingType.equalsIgnoreCase("3")) {
                            appDefaultSectionId = 17;
                        }
                        selectTabByAppSection(appDefaultSectionId);
                    } else if (type.equalsIgnoreCase("11")) {
                        selectTabByWidget(21);
                    }
                }
            }
        }
    }

    @Override
    protected void onPause() {
        isPaused = true;
        super.onPause();

    }

    @Override
    protected void onPostResume() {
        super.onPostResume();
        helper.ignoreMessage("onPostResume", "onPostResume");
    }

    /**
     * Two request codes are handled. For 13256, granted storage write with no loaded state
     * triggers a reload; still denied asks again through requestStoragePermission. For 123 from
     * addToCalendar, a granted first permission, WRITE_CALENDAR, writes the stored agenda;
     * otherwise a dialog offers the app's settings page. An empty grantResults, as after a
     * cancelled request, counts as denied.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 13256) {
            if (ContextCompat.checkSelfPermission(appContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                if (stateResponse == null) {
                    if (ConnectivityHelper.isNetworkAvailable(this)) {
                        // fetching data for fragment drawer
                        new StateCallManager(this, "MainActivityWithSidePanel", false, reloadStateCallback);
                    }
                }
            } else {
                requestStoragePermission();
            }
        } else if (requestCode == 123) {
            // Only the first result is checked, which is WRITE_CALENDAR in the order addToCalendar
            // requested.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (pendingAgenda != null) {
                    helper.updateCalendarEvent(this, this, pendingAgenda, pendingStartTime, pendingEndTime);
                }
            } else {
                GeneralHelper helper = new GeneralHelper(MainActivityWithSidePanel.this);
                helper.showConfirmDialog(this, this, appContext.getResources().getString(R.string.permission)
                        , appContext.getResources().getString(R.string.calendar_permission_msg),
                        appContext.getResources().getString(R.string.settings), appContext.getResources().getString(R.string.cancel), new DialogActionListener() {
                            @Override
                            public void onNegativeClick() {

                            }

                            @Override
                            public void onPositiveClick() {
                                // Uri.fromParts builds the same package: URI for this app's
                                // details page.
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });
            }
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        helper.ignoreMessage("onRestart", "onRestart");
    }

    /**
     * Reapplies the saved language, refreshes the socket from the application and, for a logged-in
     * user with a disconnected socket, registers the connect listeners and connects. Each off
     * comes before its on, so repeated resumes keep one registration per listener. Any exception
     * here is swallowed.
     */
    @Override
    protected void onResume() {
        super.onResume();
        try {
            LocaleHelper.applySavedLanguage(this);
            helper.ignoreMessage("onResume", "onResume");
            socket = ((ChatApplication) getApplication()).getSocket();

            if (helper.getBooleanPref(Utility.IS_LOGGED_IN) && !socket.connected()) {
                socket.off("connect", connectListener);
                socket.off("connect_timeout", connectTimeoutListener);
                socket.off("connect_error", connectErrorListener);
                socket.on("connect", connectListener);
                socket.on("connect_timeout", connectTimeoutListener);
                socket.on("connect_error", connectErrorListener);
                socket.connect();
            }
        } catch (Exception exp) {

        }
    }

    @Override
    protected void onResumeFragments() {
        super.onResumeFragments();
        helper.ignoreMessage("onResumeFragment", "onResumeFragments");

    }

    /**
     * For a known user, points onlineStatusRef at USER_ONLINE_STATUS under the API key in the
     * default Firebase database and writes "online" under the user id; onDestroy writes "offline"
     * at the same place.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if (helper == null) {
            helper = new GeneralHelper(appContext);
        }
        if (!helper.getStringPref(Utility.USER_ID).isEmpty()) {
            onlineStatusRef = FirebaseDatabase.getInstance().getReference().child("USER_ONLINE_STATUS").child(helper.getStringPref(Utility.API_KEY));
            onlineStatusRef.child(helper.getStringPref(Utility.USER_ID)).setValue("online");
        }

    }

    /**
     * Handles a drawer tap: greys every bottom tab, clears selectedTabId and marks the side screen
     * active, derives the same arguments a bottom tap builds, and passes the item's children as
     * header items. sideTabActive is set inside the loop, so only when a bottom bar exists. A
     * present position must be numeric, since it is parsed into lastSideTabId.
     */
    @Override
    public void onItemSelected(NavDrawerItem item) {

        if (bottomTabs != null) {
            for (int counter = 0; counter < bottomTabs.length; counter++) {
                if (bottomTabIcons != null && bottomTabIcons[counter] != null) {
                    bottomTabIcons[counter].setColorFilter(appContext.getResources().getColor(R.color.unselect_tab));
                }
                if (bottomTabLabels != null && bottomTabLabels[counter] != null) {
                    bottomTabLabels[counter].setTextColor(appContext.getResources().getColor(R.color.unselect_tab));
                }
                // Set on every pass; the values are the same each time, so only whether the loop
                // runs at all matters.
                selectedTabId = -1;
                sideTabActive = true;
            }
        }

        // Example: main type "1", custom type "3" and custom id "42" give bottomSectionType 3 and
        // sideSectionType 42, which openBottomFragment opens as CustomSectionFragment2 for section
        // 42. The main type must be numeric.
        int mainType = Integer.parseInt(item.getAppMainTypeId());
        int bottomSectionType = -1;
        int sideSectionType = -1;
        if (mainType == 1) {
            bottomSectionType = Integer.parseInt(item.getCustomSectionTypeId());
            sideSectionType = Integer.parseInt(item.getCustomSectionId());
        } else if (mainType == 2 || mainType == 7) {
            bottomSectionType = Integer.parseInt(item.getAppDefaultSectionId());
        } else if (mainType == 6) {
            bottomSectionType = Integer.parseInt(item.getAppWidgetId());
        }
        String title = item.getName();

        String webLinkUrl = "";
        if (item.getUrl() != null) {
            webLinkUrl = item.getUrl();
        }
        String typeOfWebLink = "";
        if (item.getCustomWeblinkTypeId() != null) {
            typeOfWebLink = item.getCustomWeblinkTypeId();
        }
        String appWidgetId = "";
        if (item.getAppWidgetId() != null) {
            appWidgetId = item.getAppWidgetId();
        }
        String isLogin = "0";
        if (item.getIsLogin() != null) {
            isLogin = item.getIsLogin();
        }
        String position = "";
        if (item.getPosition() != null) {
            position = item.getPosition();
            // Recorded before opening, so selectDefaultTab sees this position even when the item
            // redirects to login.
            lastSideTabId = Integer.parseInt(position);
        }
        String settings = "";
        if (item.getSettings() != null) {
            settings = item.getSettings();
        }
        String isInAppBrowser = "0";
        if (item.getIsInAppBrowser() != null) {
            isInAppBrowser = item.getIsInAppBrowser();
        }

        String sideBarId = "";
        if (item.getId() != null) {
            sideBarId = item.getId();
        }

        List<String> groupIdList = new ArrayList<>();
        if (item.getGroupIds() != null) {
            groupIdList.addAll(item.getGroupIds());
        }

        String torritraLink = "";
        if (item.getNote() != null) {
            torritraLink = item.getNote();
        }

        Integer isShowOnlyLoggedInUsers = 0;
        if (item.getIsShowOnlyLoggedInUsers() != null) {
            isShowOnlyLoggedInUsers = item.getIsShowOnlyLoggedInUsers();
        }

        String surveyId = "";
        if (item.getSurveyId() != null) {
            surveyId = item.getSurveyId();
        }


        // openNavigationItem writes the same key again with the same value.
        helper.saveEncryptedPref(Utility.SELECTED_POSITION, "");
        helper.saveEncryptedPref(Utility.SELECTED_POSITION, String.valueOf(position));

        // The item's children become the header list, used only when the item opens
        // HeaderTabFragment as widget 11.
        openNavigationItem(mainType, bottomSectionType, sideSectionType, title, null, "", webLinkUrl, typeOfWebLink, appWidgetId, isLogin, item.getChildren(), position, settings, isInAppBrowser, sideBarId, torritraLink, isShowOnlyLoggedInUsers, surveyId);
    }


    @Override
    public void onEditProfileEvent(String from, String data) {
        from.equalsIgnoreCase("EditProfile");
    }
}
