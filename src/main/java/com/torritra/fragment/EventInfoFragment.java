/*
 * Shows one event's details, built from the single cached state-call response stored in Realm:
 * name, date range, an optional countdown to the start, address with map directions, an HTML
 * description in a WebView, and a banner carousel. onCreateView resolves the theme color and
 * fonts, binds every view in initViews, then reads the cached response inside a Realm transaction
 * and passes a detached copy to showEventInfo, which decides what is visible. Scrolling fades the
 * toolbar in through the ScrollCallbacks methods. A java.util.Timer task advances the banner
 * pager, and a CountDownTimer refreshes the countdown every second. currentPage and banners are
 * shared between the page listener and the auto-scroll task, and both timers are cancelled when
 * the view or fragment is torn down.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.net.MailTo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.BannerAdapter;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.helper.scrolling.ObservableScrollView;
import com.torritra.helper.scrolling.ScrollColorUtil;
import com.torritra.helper.scrolling.ScrollState;
import com.torritra.helper.scrolling.callbacks.ScrollCallbacks;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.EventBanner;
import com.torritra.models.statecall.StateCallResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import io.realm.Realm;

/**
 * Implements ScrollCallbacks so the observable scroll view registered in initViews reports its
 * scroll positions back to this fragment.
 */
public class EventInfoFragment extends Fragment implements ScrollCallbacks {

    /**
     * headerHeight is the scroll distance, in pixels, over which the toolbar goes from transparent
     * to fully colored. currentPage is the banner index, written by both the swipe listener and
     * the auto-scroll task.
     */
    private int headerHeight, toolbarColor, currentPage = 0;
    private Toolbar toolbar, createPostToolbar;
    private ObservableScrollView scrollView;
    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    private ImageView ivToolBarNavigation, imgEmpty, imgInfoDirection, imgInfoAddress, imgInfoDate, placeholderImg;
    private TextView toolbarTitle, txtEmpty, tvCounterDays, tvCounterHours, tvCounterMin, tvCounterSec, tvCounterDaysHead, tvCounterHoursHead, tvCounterMinHead, tvCounterSecHeads, tvInfoAddress, tvInfoDate, tvInfoDirection, tvInfoName;
    /**
     * Holds the "cameFrom" argument. The value "MainActivityWithSidePanel" (case-insensitive)
     * switches navigation taps from going back to toggling the drawer, and it then also requires
     * the host activity to be that class, because the activity is cast to it.
     */
    private String cameFrom = "";
    private LinearLayout linAbout, mainContent, directionLayout, infoLayout, pagerDots, infoDataLayout, linInfoAddress, linJoinNow;
    private ScrollingPagerIndicator pagerIndicator;
    private LinearLayout indicatorLayout;
    private Typeface bodyTypeface, labelTypeface, counterTypeface;
    private ProgressBar progressBar;
    private RelativeLayout blankLayout;
    private Timer timer;
    private BannerAutoScrollTask bannerTask;
    private ViewPager bannerPager;
    private ImageView[] dots;
    private Button btnJoinNow;
    private WebView descriptionWebView;
    private Window window;
    private TableRow timeCounterRow;
    /**
     * Starts empty, so the auto-scroll task has nothing to advance until showEventInfo supplies
     * banners.
     */
    private List<EventBanner> banners = new ArrayList<>();
    private FrameLayout viewPagerContainer;
    /**
     * Coordinates kept from the event settings for the directions tap. They stay null until both
     * are present, and while null that tap does nothing.
     */
    private Double lat, lng;
    /**
     * Only one countdown runs at a time: showEventInfo cancels any previous instance before
     * starting a new one, and onDestroyView cancels it.
     */
    private CountDownTimer countdownTimer;

    public EventInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Packs the four values into the argument bundle under the keys read back in onCreateView.
     * Using arguments rather than constructor parameters lets the values be restored when the
     * framework re-creates the fragment.
     */
    public static EventInfoFragment newInstance(String title, String cameFrom, int sectionTypeId, int sectionId) {
        Log.e("call_from", "Fragment_created");
        EventInfoFragment fragment = new EventInfoFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("cameFrom", cameFrom);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds one ImageView dot per banner inside pagerDots, all starting unselected. setupBanners
     * then marks the first dot, and onPageSelected moves the selection as pages change.
     */
    private void addPageDots(int imageCount) {
        dots = new ImageView[imageCount];

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(context);

            LinearLayout.LayoutParams params =
                    new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT
                    );

            // Margins are raw pixels, 5 on each side, and are not scaled for screen density.
            params.setMargins(5, 0, 5, 0);
            dots[i].setLayoutParams(params);
            dots[i].setImageResource(R.drawable.unselected_indicator_dot);
            dots[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a dot only resets its own alpha to fully opaque; it does not change
                    // the pager page.
                    v.setAlpha(1);
                }
            });

            pagerDots.addView(dots[i]);
            pagerDots.bringToFront();
        }
    }

    /**
     * Attaches the adapter and the scrolling indicator to the pager, adds the custom dot row only
     * when there is more than one banner, starts the auto-scroll timer, and keeps currentPage and
     * the dots in step with page changes.
     */
    private void setupBanners(final List<EventBanner> bannerList) {
        BannerAdapter bannerPagerAdapter = new BannerAdapter(context, bannerList);
        bannerPager.setAdapter(bannerPagerAdapter);
        pagerIndicator.attachToPager(bannerPager);
        pagerIndicator.setDotColor(Color.parseColor("#D8D8D8"));
        pagerIndicator.setSelectedDotColor(context.getResources().getColor(R.color.white));

        // With one banner, both the custom dots and the indicator are hidden. With three banners,
        // three dots are built and the first is shown as selected.
        if (bannerList.size() > 1) {
            addPageDots(bannerList.size());
            dots[0].setImageResource(R.drawable.selected_indicator_dot);
        } else {
            pagerDots.setVisibility(View.GONE);
            indicatorLayout.setVisibility(View.GONE);
        }
        // The timer starts whatever the banner count and fires every 6 seconds; with one banner
        // the task keeps setting page 0.
        startBannerTimer(6);

        bannerPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Writing currentPage here lets the auto-scroll task continue from the page the
                // user swiped to, rather than from its own count.
                currentPage = position;
                // Every dot is reset first and then only the selected position is marked, so
                // exactly one dot is highlighted.
                for (int i = 0; i < dots.length; i++) {
                    dots[i].setImageResource(R.drawable.unselected_indicator_dot);
                }
                dots[position].setImageResource(R.drawable.selected_indicator_dot);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }

        });
    }

    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        // The scroll position as a fraction of the header height, capped at 1. For example, with
        // headerHeight 600 px, scrollY 300 gives 0.5 and scrollY 900 still gives 1; that ratio and
        // the theme color are passed to ScrollColorUtil.
        float scrollRatio = Math.min(1, (float) scrollY / headerHeight);
        toolbar.setBackgroundColor(ScrollColorUtil.getColorWithAlpha(scrollRatio, toolbarColor));
        // The title stays invisible until the ratio reaches 0.5 (ratio/2 >= 0.25), then gets an
        // alpha of ratio + 0.2. So 0.5 gives 0.7, 0.8 gives 1.0, and 0.25 gives 0.
        if ((scrollRatio / 2) >= 0.25) {
            toolbarTitle.setAlpha((float) (scrollRatio + 0.2));
        } else {
            toolbarTitle.setAlpha(0);
        }
    }

    @Override
    public void onScrollStateChanged(ScrollState scrollState) {
    }

    @Override
    public void onTouchReleased() {
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.new_event_info_layout, container, false);
        // Context and activity are captured first, because the helper, the views and the window
        // setup below all use them.
        context = getContext();
        activity = getActivity();
        Bundle bundle = this.getArguments();
        if (bundle != null) {
            String title = bundle.getString("title", "");
            // cameFrom must be stored before initViews runs, since initViews uses it to choose the
            // navigation icon.
            cameFrom = bundle.getString("cameFrom", "");
            int sectionTypeId = bundle.getInt("section_type_id", -1);
            int sectionId = bundle.getInt("section_id", -1);
        }
        helper = new GeneralHelper(context);
        // The theme color preference must hold a string that Color.parseColor accepts. It is
        // parsed before initViews because initViews paints the toolbars with toolbarColor.
        toolbarColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        window = activity.getWindow();
        bodyTypeface = helper.loadFont(Utility.BODY_FONT);
        labelTypeface = helper.loadFont(Utility.LABEL_FONT);
        counterTypeface = helper.loadFont(Utility.COUNTER_FONT);
        // Views must be bound before the cached response is shown, since showEventInfo writes to
        // them directly.
        initViews(mView);

        // Reads the cached response on the calling thread. Any transaction already open on this
        // thread's instance is cancelled first, because Realm does not allow beginning a second
        // one.
        Realm realm = Realm.getDefaultInstance();
        if (realm.isInTransaction()) {
            realm.cancelTransaction();
        }
        realm.beginTransaction();

        StateCallResponse stateCallResponse = realm.where(StateCallResponse.class).findFirst();

        if (stateCallResponse != null && stateCallResponse.isValid()) {
            // copyFromRealm returns a detached object, so the data, including the banner list kept
            // in banners, stays readable after the Realm is closed below.
            StateCallResponse responseModel = realm.copyFromRealm(stateCallResponse);
            if (responseModel != null) {
                showEventInfo(responseModel);
            }
        }
        // The transaction only wraps reads, so committing it writes nothing; the commit must
        // happen before close.
        realm.commitTransaction();
        realm.close();

        // On API 21 and later the status bar color is set to fully transparent, and the
        // full-screen and stable layout flags lay the content out behind it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(0);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        return mView;
    }

    @Override
    public void onDestroyView() {
        // Stops the countdown so onTick no longer touches views of the destroyed layout. Setting
        // the field to null lets a later showEventInfo start fresh.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cancels the banner task so it stops posting page changes to the activity after the
        // fragment has left it.
        if (bannerTask != null) {
            bannerTask.cancel();
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        helper.ignoreMessage("onResumeEventFragment", "onResume");
    }

    /**
     * Hides the spinner and fills the layout from the response, with three outcomes. A null
     * response shows the empty image and the create-post toolbar. A status other than "200" shows
     * the empty image and passes the status and message to the helper's error handler. "200" with
     * data fills in the name, dates, countdown, address, directions, join bar, description and
     * banners; with null data the main content is shown but left unfilled.
     */
    public void showEventInfo(StateCallResponse response) {
        progressBar.setVisibility(View.GONE);
        mainContent.setVisibility(View.VISIBLE);
        if (response != null) {
            // The status is compared as text, so "200" matches while, for example, "201" goes to
            // the error branch.
            if (response.getStatus().equalsIgnoreCase("200")) {
                if (response.getData() != null) {
                    blankLayout.setVisibility(View.GONE);
                    System.out.println("Something with forgot pwd response - " + response.getStatus());
                    Data data = response.getData();
                    if (data != null) {
                        // A missing name leaves the name field empty and falls back to the fixed
                        // toolbar title "Event info".
                        if (data.getEventSetting() != null && data.getEventSetting().getName() != null) {
                            tvInfoName.setText(Html.fromHtml(data.getEventSetting().getName().trim()));
                            toolbarTitle.setText(Html.fromHtml(data.getEventSetting().getName().trim()));
                        } else {
                            tvInfoName.setText("");
                            toolbarTitle.setText("Event info");
                        }

                        if (data.getEventSetting() != null) {
                            // When the settings carry no timezone name, the empty id is passed to
                            // the helper's date and time conversions as it is.
                            String timezoneId = "";

                            if (data.getEventSetting().getTimezoneName() != null) {
                                timezoneId = data.getEventSetting().getTimezoneName();
                            }

                            String fromDate = "";
                            // Start and end times arrive as millisecond strings. Each one is
                            // formatted only when present and left as "" otherwise, and the empty
                            // checks below then choose the display case.
                            if (data.getEventSetting().getStartTimeMilli() != null && !data.getEventSetting().getStartTimeMilli().isEmpty()) {
                                fromDate = helper.formatDateDashMonth(data.getEventSetting().getStartTimeMilli(), timezoneId);
                            }

                            String toDate = "";
                            if (data.getEventSetting().getEndTimeMilli() != null && !data.getEventSetting().getEndTimeMilli().isEmpty()) {
                                toDate = helper.formatDateDashMonth(data.getEventSetting().getEndTimeMilli(), timezoneId);
                            }

                            // The formatted dates are split on "-" into three parts and compared
                            // from index 2 down to 0, so shared parts are printed only once. With
                            // parts 5-X-Y and 7-X-Y, indexes 2 and 1 match but index 0 differs,
                            // giving "5 - 7 X, Y". With 5-X-Y and 7-Z-Y the output is "5 X - 7 Z,
                            // Y". Identical dates give "7 X, Y", and a different index 2 prints
                            // both dates in full.
                            if (!fromDate.isEmpty() && !toDate.isEmpty()) {
                                String[] splitFromData = fromDate.split("-");
                                String[] splitToData = toDate.split("-");

                                if (splitFromData[2].equalsIgnoreCase(splitToData[2])) {
                                    if (splitFromData[1].equalsIgnoreCase(splitToData[1])) {
                                        if (splitFromData[0].equalsIgnoreCase(splitToData[0])) {
                                            tvInfoDate.setText(splitToData[0] + " " + splitToData[1] + ", " + splitToData[2]);
                                        } else {
                                            tvInfoDate.setText(splitFromData[0] + " - " + splitToData[0] + " " + splitToData[1] + ", " + splitToData[2]);
                                        }
                                    } else {
                                        tvInfoDate.setText(splitFromData[0] + " " + splitFromData[1] + " - " + splitToData[0] + " " + splitToData[1] + ", " + splitToData[2]);
                                    }
                                } else {
                                    tvInfoDate.setText(splitFromData[0] + " " + splitFromData[1] + ", " + splitFromData[2] + " - " + splitToData[0] + " " + splitToData[1] + ", " + splitToData[2]);
                                }
                            } else if (!fromDate.isEmpty()) {
                                String[] splitFromData = fromDate.split("-");
                                tvInfoDate.setText(splitFromData[0] + " " + splitFromData[1] + ", " + splitFromData[2]);
                            } else if (!toDate.isEmpty()) {
                                String[] splitToData = toDate.split("-");
                                tvInfoDate.setText(splitToData[0] + " " + splitToData[1] + ", " + splitToData[2]);
                            } else {
                                // With neither date the row is hidden here, but the preference
                                // check just below sets its final visibility either way.
                                infoDataLayout.setVisibility(View.GONE);
                            }

                            // The SHOW_INFO_DATA preference must equal "YES" (case-insensitive)
                            // for the info row to show, whatever the date branch above decided.
                            if (helper.getStringPref(Utility.SHOW_INFO_DATA).equalsIgnoreCase("YES")) {
                                infoDataLayout.setVisibility(View.VISIBLE);
                            } else {
                                infoDataLayout.setVisibility(View.GONE);
                            }


                            // The countdown needs SHOW_COUNTDOWN set to "YES" and a start time.
                            // The start string is parsed as a long, so it must hold only a whole
                            // number.
                            if (helper.getStringPref(Utility.SHOW_COUNTDOWN).equalsIgnoreCase("YES") && data.getEventSetting().getStartTimeMilli() != null && !data.getEventSetting().getStartTimeMilli().isEmpty()) {
                                long fromDateLong = Long.parseLong(data.getEventSetting().getStartTimeMilli());
                                long now = System.currentTimeMillis();
                                System.out.println("Calendar millis local timezone = " + now);
                                // Both the start and the current time go through the same timezone
                                // conversion before they are compared. For example, if the
                                // converted start minus the converted now is 90,061,000 ms, the
                                // countdown starts at 1 day, 1 hour, 1 minute and 1 second.
                                fromDateLong = helper.convertTimeZone(fromDateLong, timezoneId);
                                now = helper.convertTimeZone(now, timezoneId);
                                System.out.println("Calendar millis according to timezone = " + now);
                                // Once the start has passed, no timer is created and the counter
                                // row is hidden.
                                if (now < fromDateLong) {
                                    if (countdownTimer != null) {
                                        countdownTimer.cancel();
                                    }
                                    // Ticks every 1000 ms. Any earlier countdown is cancelled
                                    // first, so repeated calls never leave two timers writing to
                                    // the same views.
                                    countdownTimer = new EventCountdownTimer(fromDateLong - now, 1000L).start();
                                    timeCounterRow.setVisibility(View.VISIBLE);
                                } else {
                                    timeCounterRow.setVisibility(View.GONE);
                                }
                            } else {
                                timeCounterRow.setVisibility(View.GONE);
                            }


                            // Without an address, both the address row and the directions row are
                            // hidden, even if coordinates exist.
                            if (data.getEventSetting().getAddress() != null && !data.getEventSetting().getAddress().isEmpty()) {
                                tvInfoAddress.setText(Html.fromHtml(data.getEventSetting().getAddress().trim()));
                            } else {
                                linInfoAddress.setVisibility(View.GONE);
                                directionLayout.setVisibility(View.GONE);
                            }

                            // Directions need both coordinates. Otherwise the row is hidden and
                            // lat and lng keep whatever values they already held.
                            if (data.getEventSetting().getLat() != null && data.getEventSetting().getLng() != null) {
                                lat = data.getEventSetting().getLat();
                                lng = data.getEventSetting().getLng();
                            } else {
                                directionLayout.setVisibility(View.GONE);
                            }

                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            // Logged-in users get no join bar and no bottom margin. Others see the
                            // bar, and linAbout gets a bottom margin equal to the _50dp dimension,
                            // reserving that space below the about section.
                            if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                                params.setMargins(0, 0, 0, 0);
                                linJoinNow.setVisibility(View.GONE);
                            } else {
                                params.setMargins(0, 0, 0, (int) context.getResources().getDimension(R.dimen._50dp));
                                linJoinNow.setVisibility(View.VISIBLE);
                            }
                            linAbout.setLayoutParams(params);

                            if (data.getEventSetting().getDescription() != null && !data.getEventSetting().getDescription().isEmpty()) {
                                // The WebView is reconfigured on every call. Its cache and history
                                // are cleared, nested scrolling is turned off on API 21+ so the
                                // outer scroll view does the scrolling, JavaScript is enabled,
                                // zoom is disabled, and the default font size comes from the _14sp
                                // dimension.
                                WebSettings webSettings = descriptionWebView.getSettings();
                                descriptionWebView.clearCache(true);
                                descriptionWebView.clearHistory();
                                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                                    descriptionWebView.setNestedScrollingEnabled(false);
                                }
                                webSettings.setAllowFileAccess(true);
                                // The second plugin-state call replaces the first, leaving
                                // ON_DEMAND in effect.
                                webSettings.setPluginState(WebSettings.PluginState.ON);
                                webSettings.setPluginState(WebSettings.PluginState.ON_DEMAND);
                                webSettings.setJavaScriptEnabled(true);
                                webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
                                webSettings.setDefaultFontSize((int) context.getResources().getDimension(R.dimen._14sp));
                                webSettings.setBuiltInZoomControls(false);
                                webSettings.setSupportZoom(false);
                                webSettings.setLoadWithOverviewMode(true);
                                webSettings.setUseWideViewPort(true);
                                descriptionWebView.setWebViewClient(new InfoWebViewClient());
                                // Consuming the long press and disabling long-click and haptic
                                // feedback stops a long press on the description from starting
                                // text selection.
                                descriptionWebView.setOnLongClickListener(new View.OnLongClickListener() {
                                    @Override
                                    public boolean onLongClick(View v) {
                                        return true;
                                    }
                                });
                                descriptionWebView.setLongClickable(false);
                                descriptionWebView.setHapticFeedbackEnabled(false);


                                // Wraps the description in a page whose style forces one grey,
                                // 14px, normal-weight look on body, span, table cells, divs, list
                                // items and headings h1 to h6. The page direction is set to rtl or
                                // ltr from the is_right_to_left boolean resource.
                                String htmlContent = "<html><head>" +
                                        "<meta name=\"viewport\" content='width=device-width, initial-scale=1.0,text/html,charset=utf-8' >" +
                                        "<style type=\"text/css\">" +
                                        "body{color: rgba(0,0,0,0.54) !important;" +
                                        "background-color: %23fff !important; font-size:14px !important; font-family:Roboto, Regular !important; font-style:normal !important; font-weight: normal !important;} span{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}" +
                                        "tr td{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} div{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} " +
                                        "ul li{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;} ol li a{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}" +
                                        " up{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important;  font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h1{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h2{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h3{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h4{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h5{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}h6{color: rgba(0,0,0,0.54) !important; font-family:Roboto, Regular !important; font-size:14px !important; font-style:normal !important; font-weight: normal !important;}" +
                                        "</style>" +
                                        "</head>" +
                                        "<body dir=\"" + (activity.getResources().getBoolean(R.bool.is_right_to_left) ? "rtl" : "ltr") + "\">" +
                                        data.getEventSetting().getDescription().replaceAll("#", "%23") +
                                        "</body></html>";
                                // Each '#' is replaced by "%23", its percent-encoded form, first
                                // in the description and then in the finished page, because
                                // loadData treats the content as a URL-style payload in which '#'
                                // would begin a fragment. Applying the replacement twice does no
                                // harm, since "%23" contains no '#'.
                                descriptionWebView.loadData(htmlContent.replaceAll("#", "%23"), "text/html", "utf-8");
                            } else {
                                descriptionWebView.setVisibility(View.GONE);
                            }
                        }

                        // A non-empty banner list hides the placeholder and shows the pager. The
                        // list is stored in banners before setupBanners is called, so the
                        // auto-scroll task started inside setupBanners sees the new list.
                        if (data.getEventBanner() != null && data.getEventBanner().size() > 0) {
                            placeholderImg.setVisibility(View.GONE);
                            bannerPager.setVisibility(View.VISIBLE);
                            indicatorLayout.setVisibility(View.VISIBLE);

                            banners = data.getEventBanner();
                            setupBanners(data.getEventBanner());
                        } else {
                            placeholderImg.setVisibility(View.VISIBLE);
                            bannerPager.setVisibility(View.GONE);
                            pagerDots.setVisibility(View.GONE);
                            indicatorLayout.setVisibility(View.GONE);
                        }
                    }
                }
            } else {
                imgEmpty.setVisibility(View.VISIBLE);
                mainContent.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
                helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
            }
        } else {
            imgEmpty.setVisibility(View.VISIBLE);
            mainContent.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
            // Only the null-response path shows the create-post toolbar, whose click handler
            // offers the same drawer-or-back navigation as the main toolbar.
            createPostToolbar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Binds every view, applies fonts and the theme color, and attaches the click handlers. It
     * reads cameFrom, helper, toolbarColor and the typefaces, so onCreateView must set all of them
     * before calling it. The support action bar is hidden because the layout supplies its own
     * toolbar.
     */
    public void initViews(View v) {
        EventApiManager.getInstance(context);

        toolbar = v.findViewById(R.id.toolbar);
        createPostToolbar = v.findViewById(R.id.toolbar_create_post);
        toolbarTitle = v.findViewById(R.id.toolbar_title);
        ivToolBarNavigation = v.findViewById(R.id.ivToolBarNavigation);
        pagerIndicator = v.findViewById(R.id.indicator);
        indicatorLayout = v.findViewById(R.id.linIndicator);
        // At most five indicator dots are visible at a time.
        pagerIndicator.setVisibleDotCount(5);
        ((AppCompatActivity) activity).getSupportActionBar().hide();

        // The back arrow replaces the layout's default navigation icon for every entry point
        // except the side-panel activity, matching the click handlers, which go back in exactly
        // those cases.
        if (!cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            ivToolBarNavigation.setImageResource(R.drawable.ic_arrow_back);
        }

        // Works the same as the ivToolBarNavigation and createPostToolbar listeners below. Coming
        // from the side panel, it toggles the drawer on the side the locale reads from: right for
        // RTL, left otherwise. From anywhere else it goes back. Below API 17, the side-panel case
        // does nothing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    if (Build.VERSION.SDK_INT >= 17) {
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


        // The header height comes from the _230sdp dimension, in pixels, and is the divisor in
        // onScrollChanged.
        headerHeight = context.getResources().getDimensionPixelSize(R.dimen._230sdp);

        // The toolbar starts fully transparent with a hidden title, matching a scroll position of
        // 0.
        toolbar.setBackgroundColor(ScrollColorUtil.getColorWithAlpha(0, toolbarColor));
        toolbarTitle.setAlpha(0);

        scrollView = v.findViewById(com.torritra.bdaito.R.id.scrollView);
        scrollView.setScrollViewCallbacks(this);

        progressBar = v.findViewById(R.id.progressBar);
        // Tints the loading spinner with the theme color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        linAbout = v.findViewById(R.id.linAbout);
        mainContent = v.findViewById(R.id.linMainContent);
        blankLayout = v.findViewById(R.id.linBlank);
        imgEmpty = v.findViewById(R.id.imgEmpty);
        txtEmpty = v.findViewById(R.id.txtEmpty);
        directionLayout = v.findViewById(R.id.linInfoDirection);

        viewPagerContainer = v.findViewById(R.id.relViewPager);
        infoLayout = v.findViewById(R.id.linInfo);
        pagerDots = v.findViewById(R.id.pager_dots);
        bannerPager = v.findViewById(R.id.viewPagerInfo);
        placeholderImg = v.findViewById(R.id.placeholderImg);
        placeholderImg.setImageResource(R.drawable.placeholder_event_info_banner);
        infoDataLayout = v.findViewById(R.id.linInfoData);
        btnJoinNow = v.findViewById(R.id.btnJoinNow);
        linJoinNow = v.findViewById(R.id.linJoinNow);
        linInfoAddress = v.findViewById(R.id.linInfoAddress);
        infoDataLayout = v.findViewById(R.id.linInfoData);
        imgInfoDirection = v.findViewById(R.id.imgInfoDirection);
        imgInfoAddress = v.findViewById(R.id.imgInfoAddress);
        imgInfoDate = v.findViewById(R.id.imgInfoDate);
        descriptionWebView = v.findViewById(R.id.webviewInfoAboutDescription);
        tvInfoName = v.findViewById(R.id.tvInfoName);
        tvInfoDate = v.findViewById(R.id.tvInfoDate);
        tvInfoAddress = v.findViewById(R.id.tvInfoAddress);
        tvInfoDirection = v.findViewById(R.id.tvInfoDirection);

        tvCounterDays = v.findViewById(R.id.tvCounterDays);
        tvCounterDaysHead = v.findViewById(R.id.tvCounterDaysHead);
        tvCounterHours = v.findViewById(R.id.tvCounterHours);
        tvCounterHoursHead = v.findViewById(R.id.tvCounterHoursHead);
        tvCounterMin = v.findViewById(R.id.tvCounterMin);
        tvCounterMinHead = v.findViewById(R.id.tvCounterMinHead);
        tvCounterSec = v.findViewById(R.id.tvCounterSec);
        tvCounterSecHeads = v.findViewById(R.id.tvCounterSecHeads);
        timeCounterRow = v.findViewById(R.id.tableTimeCounter);

        tvInfoAddress.setTypeface(bodyTypeface);
        tvInfoDate.setTypeface(bodyTypeface);
        tvInfoName.setTypeface(bodyTypeface);
        btnJoinNow.setTypeface(bodyTypeface);

        tvCounterDays.setTypeface(counterTypeface);
        tvCounterDaysHead.setTypeface(labelTypeface);

        tvCounterMin.setTypeface(counterTypeface);
        tvCounterMinHead.setTypeface(labelTypeface);

        tvCounterHours.setTypeface(counterTypeface);
        tvCounterHoursHead.setTypeface(labelTypeface);

        tvCounterSec.setTypeface(counterTypeface);
        tvCounterSecHeads.setTypeface(labelTypeface);

        imgInfoAddress.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        imgInfoDate.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        imgInfoDirection.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        tvInfoDirection.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        tvCounterDays.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        tvCounterHours.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        tvCounterMin.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        tvCounterSec.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        createPostToolbar.setBackgroundColor(toolbarColor);
        createPostToolbar.setNavigationIcon(R.drawable.ic_hamburger);

        // Both backgrounds must be GradientDrawable shapes in the layout for these casts to
        // succeed; they are then recolored with the theme color at runtime.
        GradientDrawable navigationDrawable = (GradientDrawable) ivToolBarNavigation.getBackground();
        navigationDrawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        GradientDrawable btnJoinNowDrawable = (GradientDrawable) btnJoinNow.getBackground();
        btnJoinNowDrawable.setColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        btnJoinNow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the login screen with the extra "camefrom" set to
                // "HeaderTabSingleFragment".
                Intent intent = new Intent(context, LoginActivity.class);
                intent.putExtra("camefrom", "HeaderTabSingleFragment");
                startActivity(intent);
            }
        });

        ivToolBarNavigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    if (Build.VERSION.SDK_INT >= 17) {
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

        createPostToolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    if (Build.VERSION.SDK_INT >= 17) {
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

        directionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Does nothing until showEventInfo has stored both coordinates. The helper is
                // asked for "map_navigate" with an empty link string and the two coordinates.
                if (lat != null && lng != null) {
                    helper.openSocialLink(activity, "map_navigate", "", lat, lng);
                }
            }
        });

        // Loads the placeholder resource through Glide, using the same image as both placeholder
        // and error image, so the same banner art shows in every load state.
        RequestOptions requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.placeholder_event_info_banner);
        requestOptions.error(R.drawable.placeholder_event_info_banner);
        Glide.with(context).load(R.drawable.placeholder_event_info_banner).apply(requestOptions).into(placeholderImg);
    }

    /**
     * Schedules BannerAutoScrollTask with no initial delay and a period of timerInterval seconds;
     * for example, 6 gives a run every 6000 ms. A new Timer and a new task are created on each
     * call.
     */
    public void startBannerTimer(int timerInterval) {
        timer = new Timer();
        bannerTask = new BannerAutoScrollTask();
        timer.scheduleAtFixedRate(bannerTask, 0, timerInterval * 1000);
    }

    /**
     * Keeps description links out of the WebView. Mail links open a send intent, web links open in
     * an external app, and any other scheme is left for the WebView to load.
     */
    private class InfoWebViewClient extends WebViewClient {
        @Override
        public void onPageFinished(WebView view, String url) {
            // Scrolls back to the top after each load, including the reload that follows a mail
            // link.
            view.scrollTo(0, 0);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url != null) {
                if (url.startsWith("mailto:")) {
                    // The parsed recipient, subject, cc and body are copied into a plain-text
                    // ACTION_SEND intent. The page is then reloaded, and returning true tells the
                    // WebView not to load the mailto URL itself.
                    MailTo mt = MailTo.parse(url);
                    Intent i = new Intent(Intent.ACTION_SEND);
                    i.setType("text/plain");
                    i.putExtra(Intent.EXTRA_EMAIL, new String[]{mt.getTo()});
                    i.putExtra(Intent.EXTRA_SUBJECT, mt.getSubject());
                    i.putExtra(Intent.EXTRA_CC, mt.getCc());
                    i.putExtra(Intent.EXTRA_TEXT, mt.getBody());
                    context.startActivity(i);
                    view.reload();
                    return true;
                } else if (url.startsWith("http://") || url.startsWith("https://")) {
                    // Web links go to whatever app handles ACTION_VIEW for that URL, started from
                    // the WebView's own context. Returning true keeps the current page in place.
                    Context context = view.getContext();
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    context.startActivity(intent);
                    return true;
                } else {
                    return false;
                }
            } else return false;
        }
    }

    /**
     * Runs on the Timer's background thread, so the page change is posted to the UI thread. Any
     * exception thrown while posting is caught and dropped.
     */
    class BannerAutoScrollTask extends TimerTask {
        @Override
        public void run() {
            try {
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The transaction here wraps no Realm reads or writes. Any transaction
                        // already open on this thread is cancelled before a new one begins, and
                        // the new one is committed and the instance closed at the end.
                        Realm realm = Realm.getDefaultInstance();
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();


                        if (banners != null && banners.size() > 0) {
                            // Advances one page and wraps back to the first. For example, with 3
                            // banners, page 2 goes to 0 and page 0 goes to 1.
                            if (currentPage + 1 >= banners.size()) {
                                currentPage = 0;
                            } else {
                                currentPage = currentPage + 1;
                            }

                            if (bannerPager != null) {
                                bannerPager.setCurrentItem(currentPage);
                            }
                        }

                        realm.commitTransaction();
                        realm.close();
                    }
                });
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * On each tick, refreshes the four counter values from the remaining time; when time runs out,
     * hides the counter row.
     */
    private class EventCountdownTimer extends CountDownTimer {

        EventCountdownTimer(long millisInFuture, long countDownInterval) {

            super(millisInFuture, countDownInterval);

        }

        @Override
        public void onFinish() {

            // At the end, the row is hidden and all four counter texts are cleared.
            timeCounterRow.setVisibility(View.GONE);
            tvCounterDaysHead.setText("");
            tvCounterHoursHead.setText("");
            tvCounterMinHead.setText("");
            tvCounterSecHeads.setText("");

        }

        @Override
        public void onTick(long millisUntilFinished) {

            // Shows the row on every tick, so it reappears if anything hid it while the countdown
            // is running.
            timeCounterRow.setVisibility(View.VISIBLE);
            // The numbers go into the *Head text views. A day count of more than three digits
            // (1000 or more) is capped and shown as "999+".
            String dayCounter = TimeUnit.MILLISECONDS.toDays(millisUntilFinished) + "";
            if (dayCounter.length() > 3) {
                tvCounterDaysHead.setText(helper.formatTwoDigitNumberLocalized("999") + "+");
            } else {
                tvCounterDaysHead.setText(helper.formatTwoDigitNumberLocalized(dayCounter + ""));
            }
            // Each unit is the total in that unit minus what the larger units already cover. For
            // 90,061,000 ms that gives 1 day; hours are 25 minus 24, so 1; minutes are 1501 minus
            // 1500, so 1; seconds are 90,061 minus 90,060, so 1.
            tvCounterHoursHead.setText(helper.formatTwoDigitNumberLocalized(TimeUnit.MILLISECONDS.toHours(millisUntilFinished) -
                    TimeUnit.DAYS.toHours(TimeUnit.MILLISECONDS.toDays(millisUntilFinished)) + ""));
            tvCounterMinHead.setText(helper.formatTwoDigitNumberLocalized(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) -
                    TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)) + ""));
            tvCounterSecHeads.setText(helper.formatTwoDigitNumberLocalized(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) -
                    TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)) + ""));


        }
    }
}
