/*
 * Loads the user's meeting window and slot settings from the server, lets the user toggle busy
 * status and slot duration, and opens a full-screen dialog where a range of slots can be closed.
 * onCreate calls initViews and then loadMeetingSettings, whose callback fills startTimeMilli,
 * endTimeMilli, startHour, endHour and slotDuration, which every dialog step later reads. In the
 * dialog the user picks a date (onDateSelected rebuilds the hour row), an hour, and a minute chip
 * (highlightSlot), first for FROM and then for TO (setupToHours). applySlotRestrictions greys out
 * choices that fall outside the window. Save parses both texts, counts the slots and calls
 * closeSlots, which appends the result to the closed-slot list. The dialog's views are stored in
 * activity fields, so every dialog method depends on showCloseSlotsDialog having run first.
 */
package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.adapter.CloseSlotAdapter;
import com.torritra.adapter.DateMeetingAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ScheduleDate;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

/**
 * Serves as its own date-selection listener (onDateSelected), click listener for the closed-slot
 * row, empty-list callback for the closed-slot adapter, and text watcher that enables or disables
 * the dialog's save button.
 */
public class SlotSettingsActivity extends AppCompatActivity implements DateMeetingAdapter.DateSelectListener, View.OnClickListener, CloseSlotAdapter.ListEmptyCallback, TextWatcher {

    /**
     * Assigned this activity in onCreate, together with closedSlotListener, so code without a
     * direct reference can reach the callbacks; as a static field it keeps pointing at the most
     * recently created instance.
     */
    public static DateMeetingAdapter.DateSelectListener dateSelectionListener;
    public static CloseSlotAdapter.ListEmptyCallback closedSlotListener;
    /**
     * Spinner entries in display order; onItemSelected maps position 0 to the value "15" and any
     * other position to "30", replacing the shown text with localized strings.
     */
    private String[] durationOptions = {"15 minutes", "30 minutes"};
    private TextView fromShowView, toShowView, fromTimeView, toTimeView;
    private TableRow hourRow, selectSlotRow, slotDurationRow, switchRow, closedSlotRow;
    private LinearLayout selectSlotLayout, fromLayout, toLayout, containerLayout, slotContainer;
    private View fromIndicator, toIndicator;
    private TextView toolbarTitle;
    private Toolbar toolbar;
    /**
     * primaryColor and statusColor are preference strings passed to Color.parseColor; slotDuration
     * holds "15" or "30" as text, starts empty, and is parsed with Integer.parseInt when slots are
     * counted on save.
     */
    private String primaryColor, slotDuration = "", statusColor;
    private Spinner slotDurationSpinner;
    private Activity activity;
    private Typeface typeface;
    private Switch slotSwitch;
    /**
     * Scratch flags for applySlotRestrictions, cleared at the start of each call: the first six
     * classify the end instant's minute, and the blocked ones classify the start instant's minute
     * within the matching hour.
     */
    private boolean under15, between15And30, exact30, between30And45, exact45, over45, blockedMinute0, blockedMinute15, blockedMinute30, blockedMinute45, blockedUpTo30, blockedMinute60;
    /**
     * Hour labels for the hour row, 0 to 23 at first; onDateSelected replaces the list with only
     * the hours allowed on the chosen date, and the hour click handlers read its size at tap time.
     */
    private ArrayList<String> hours = new ArrayList<>();
    /**
     * setupToHours moves to the TO step only when all three are true; every reset path sets them
     * back to false.
     */
    private Boolean dateChosen = false, fromChosen = false, toChosen = false;
    private EventApiManager apiManager;
    /**
     * isEndDate picks which boundary applySlotRestrictions checks; spinnerReady keeps the spinner
     * from posting a change until meeting settings have loaded successfully.
     */
    private boolean isEndDate, spinnerReady = false, loadingPage;
    /**
     * Backing list shared with closedSlotAdapter; it is cleared when page 0 loads, grown by later
     * pages, and appended to by closeSlots.
     */
    private List<com.torritra.reponsemodels.List> closedSlots = new ArrayList<>();
    /**
     * Next page to request; loadClosedSlotPage advances it after each page that is not the last.
     */
    private int pageIndex = 0;
    private CloseSlotAdapter closedSlotAdapter;
    private RecyclerView dateRecycler, closedSlotRecycler;
    /**
     * Set by loadClosedSlotPage: true when totalPages is 0 or pageIndex already equals the last
     * page index, false right after pageIndex is advanced.
     */
    private boolean hasMorePages;
    private ArrayList<ScheduleDate> scheduleDates = new ArrayList<>();
    /**
     * Epoch-millisecond strings of the meeting window as sent by the server, empty until
     * loadMeetingSettings succeeds; selectedDateKey is the chosen date as dd/MM/yyyy.
     */
    private String startTimeMilli = "", endTimeMilli = "", selectedDateKey;
    /**
     * Tells highlightSlot which end of the range a minute tap writes to; the reset paths set FROM
     * active and TO inactive.
     */
    private boolean fromStepActive = true, toStepActive = false;
    /**
     * Date, hour and minute picked for each end, with -1 meaning nothing picked; minute indexes
     * hold the minute value itself (0, 15, 30, 45 or 60), not a position.
     */
    private int fromDateIndex = -1, fromHourIndex = -1, fromMinuteIndex = -1, toDateIndex = -1, toHourIndex = -1, toMinuteIndex = -1;
    /**
     * Hour labels and date texts ("dd MMM yyyy") for each end; highlightSlot combines them into
     * the texts that save parses.
     */
    private String fromHour = "", toHour = "", fromDateText = "", toDateText = "";
    private GeneralHelper helper;
    private TextView slotDurationView, slotDurationMinView, closedSlotsCountView;
    private TextView toLabel, fromLabel, closedSlotsLabel, hoursLabel, minutesLabel, minutes0, minutes15, minutes30, minutes45, minutes60, selectSlotsLabel;
    /**
     * Hold the output of helper.formatDateSlashed for the window's start and end, compared in
     * onDateSelected against selectedDateKey to find whether the chosen date is the first or last
     * day.
     */
    private String startHour = "", endHour = "";
    /**
     * Page count reported by the server; reset to 0 when page 0 loads and replaced only when the
     * response carries a value.
     */
    private int totalPages = 0;
    /**
     * Toolbar subtitle of the dialog used as the save action; onTextChanged enables it and the
     * dialog's listener performs the save.
     */
    private TextView saveButton;
    /**
     * Current hour row views; each builder replaces the array and gives every view its index as
     * its id, which the click handlers compare to find the tapped hour.
     */
    private TextView[] hourViews;

    /**
     * Sets three flags to false, the same values the fields would already have by default.
     */
    public SlotSettingsActivity() {
        blockedMinute45 = false;
        blockedUpTo30 = false;
        isEndDate = false;
    }

    /**
     * Converts dp to pixels with round-to-nearest for positive values; at density 1.5, 36 dp gives
     * 54.0 + 0.5 = 54.5, truncated to 54, and at 1.33, 20 dp gives 26.6 + 0.5 = 27.1, truncated to
     * 27.
     */
    private int dpToPx(Context c, float dp) {
        float density = c.getResources().getDisplayMetrics().density;
        return (int) ((dp * density) + 0.5f);
    }

    /**
     * Order matters here: the locale is applied before inflating, colors are read before initViews
     * parses them, and initViews binds the views that loadMeetingSettings' callback writes to.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper is used for preferences, fonts, formatting and toasts throughout the screen,
        // so it must exist before anything else runs.
        helper = new GeneralHelper(getApplicationContext());

        // Applying the app language before setContentView makes the inflated layout resolve
        // strings in that language.
        helper.setAppLocale(this, this);
        setContentView(R.layout.activity_slot_settings);

        activity = this;

        // Default 24-hour list used for the first hour row, before a date selection narrows it.
        for (int i = 0; i < 24; i++) {
            hours.add(String.valueOf(i));
        }

        // Publishes this instance through the static listener fields so the date adapter and
        // closed-slot adapter side can call back into it.
        dateSelectionListener = this;
        closedSlotListener = this;

        apiManager = EventApiManager.getInstance(getApplicationContext());
        typeface = helper.loadFont(Utility.FONT_PRIMARY);
        helper.loadFont(Utility.FONT_SECONDARY);

        // Both values go straight into Color.parseColor, which throws IllegalArgumentException if
        // the stored string is not a parseable color.
        primaryColor = helper.getStringPref(Utility.KEY_THEME_COLOR);
        statusColor = helper.getStringPref(Utility.KEY_STATUS_BAR_COLOR);

        // From API 16 the content is laid out behind the system bars; from Lollipop the
        // translucent status flag is cleared and the status bar is painted with the stored status
        // color.
        if (Build.VERSION.SDK_INT >= 16) {
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(Color.parseColor(statusColor));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        // initViews must run first because the settings callback sets the switch and container
        // views it binds.
        initViews();
        loadMeetingSettings();
    }

    /**
     * Wraps the base context with the saved language so resources resolve in that language from
     * the start.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Applies the saved language again each time the screen returns to the front; the returned
     * context is not kept, so only the call's side effects matter.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }

    /**
     * Sets up the toolbar, the busy switch with themed tint, and the slot-duration spinner with
     * its change handler.
     */
    private void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.slot_settings_title));
        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        setSupportActionBar(toolbar);
        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.close_icon_white);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        // The close icon in the toolbar ends the activity.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        slotDurationView = findViewById(R.id.tvSlotDuration);
        slotDurationMinView = findViewById(R.id.tvSlotDurationMin);
        closedSlotsCountView = findViewById(R.id.tvClosedSlots);
        slotDurationSpinner = findViewById(R.id.spinnerSlotDuration);
        slotDurationRow = findViewById(R.id.rowSlotDuration);
        closedSlotRow = findViewById(R.id.rowClosedSlot);
        slotSwitch = findViewById(R.id.switchSlot);
        slotContainer = findViewById(R.id.linearSlotContainer);
        containerLayout = findViewById(R.id.linearContainer);
        switchRow = findViewById(R.id.tableSwitch);

        // A negative attribute matches the state being absent; ColorStateList uses the first entry
        // that matches, so unchecked is listed first.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked}  // checked
        };

        // Thumb is dark grey when off and the stored theme color when on.
        int[] thumbColors = new int[]{
                Color.DKGRAY,
                Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR))
        };

        // Track uses the same color in both states.
        int[] trackColors = new int[]{
                activity.getResources().getColor(R.color.textPrimary),
                activity.getResources().getColor(R.color.textPrimary)
        };

        DrawableCompat.setTintList(DrawableCompat.wrap(slotSwitch.getThumbDrawable()), new ColorStateList(states, thumbColors));

        DrawableCompat.setTintList(DrawableCompat.wrap(slotSwitch.getTrackDrawable()), new ColorStateList(states, trackColors));

        // isPressed is true only for a user tap, so the programmatic setChecked calls in
        // loadMeetingSettings do not post a change back to the server.
        slotSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (buttonView.isPressed()) {
                    if (isChecked) {
                        // Sends only the busy value; the slot duration field is sent empty.
                        updateBusyStatus("YES", "");
                    } else {
                        updateBusyStatus("NO", "");
                    }
                }
            }
        });

        slotDurationView.setTypeface(typeface);
        slotDurationMinView.setTypeface(typeface);
        closedSlotsCountView.setTypeface(typeface);

        // The spinner rows are inflated from a custom layout whose text view is looked up by id in
        // onItemSelected.
        ArrayAdapter<String> aa = new ArrayAdapter<>(getApplicationContext(), R.layout.layout_custom_spinner, durationOptions);
        slotDurationSpinner.setAdapter(aa);
        // Setting an adapter fires an initial selection callback; with this flag false it is
        // ignored until loadMeetingSettings succeeds.
        spinnerReady = false;

        slotDurationSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 sends "15" and position 1 sends "30" as the duration, with the busy
                // value empty; the field is updated right after the request is started, whatever
                // its outcome.
                if (spinnerReady) {
                    TextView tv = view.findViewById(R.id.textViewSpinner);
                    String slotDuration = "";
                    if (position == 0) {
                        tv.setText(getResources().getString(R.string.fifteen_minutes));
                        tv.setTypeface(typeface);
                        slotDuration = "15";
                    } else {
                        tv.setText(getResources().getString(R.string.thirty_minutes));
                        tv.setTypeface(typeface);
                        slotDuration = "30";
                    }
                    updateBusyStatus("", slotDuration);
                    // The local variable shadows the field, so the field is reached through the
                    // outer instance.
                    SlotSettingsActivity.this.slotDuration = slotDuration;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        // Tapping the closed-slot row routes to onClick, which opens the close-slots dialog.
        closedSlotRow.setOnClickListener(this);
    }

    /**
     * Posts the meeting_settings request with either a busy value or a slot duration, the other
     * sent empty; nothing happens while offline and the switch keeps its new position.
     */
    private void updateBusyStatus(String busy, String slotDuration) {
        if (ConnectivityHelper.isConnected(SlotSettingsActivity.this)) {
            final LoadingDialog loading = new LoadingDialog(SlotSettingsActivity.this, false);
            loading.setCancelable(false);
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.busy = busy;
            bodyParameterClass.slotDuration = slotDuration;
            apiManager.fetchMainResponse(this, "meeting_settings", bodyParameterClass, new ApiCallback() {

                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        // On status 200 the container is hidden only when busy is "YES"; a
                        // duration change sends busy "", so it falls into the branch that shows
                        // the container.
                        if (response.getStatus() == 200) {
                            final ViewGroup viewGroup2 = (ViewGroup) (((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
                            helper.showToast(viewGroup2, response.getMessage());

                            if (busy.equalsIgnoreCase("YES")) {
                                slotContainer.setVisibility(View.GONE);
                            } else {
                                slotContainer.setVisibility(View.VISIBLE);
                            }
                        } else {
                            final ViewGroup viewGroup2 = (ViewGroup) (((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
                            helper.showToast(viewGroup2, response.getMessage());
                        }
                    }
                    // The loading dialog is dismissed on every success callback, including a null
                    // response.
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                }

                @Override
                public void onError(String message) {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Fetches the user's meeting window, busy flag and slot duration with the stored meeting
     * target; nothing is requested while offline.
     */
    private void loadMeetingSettings() {
        if (ConnectivityHelper.isConnected(SlotSettingsActivity.this)) {
            final LoadingDialog loading = new LoadingDialog(SlotSettingsActivity.this, false);
            loading.setCancelable(false);
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.target = helper.getStringPref(Utility.KEY_MEETING_TARGET);

            apiManager.fetchMainResponse(this, "user_meeting", bodyParameterClass, new ApiCallback() {

                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                // Each bound is stored as raw milliseconds and also as a date
                                // string in the preferred time zone, which onDateSelected compares
                                // to the chosen date.
                                if (response.getData().getStart_time_milli() != null) {
                                    startTimeMilli = response.getData().getStart_time_milli();
                                    startHour = helper.formatDateSlashed(startTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));
                                }

                                if (response.getData().getEnd_time_milli() != null) {
                                    endTimeMilli = response.getData().getEnd_time_milli();
                                    endHour = helper.formatDateSlashed(endTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));
                                }

                                // setChecked here is programmatic, so the switch listener's
                                // isPressed check keeps it from posting back.
                                if (response.getData().getBusy() != null) {
                                    if (response.getData().getBusy().equalsIgnoreCase("YES")) {
                                        slotSwitch.setChecked(true);
                                        slotContainer.setVisibility(View.GONE);
                                    } else {
                                        slotContainer.setVisibility(View.VISIBLE);
                                        slotSwitch.setChecked(false);
                                    }
                                } else {
                                    slotSwitch.setChecked(false);
                                }

                                // Only the first element of the duration list is used: a list
                                // starting with 30 shows the localized two-digit number followed
                                // by the lowercased minutes label, and sets slotDuration to "30".
                                if (response.getData().getMeetingSettings() != null) {
                                    if (response.getData().getMeetingSettings().getSlotDuration() != null) {
                                        if (!response.getData().getMeetingSettings().getSlotDuration().isEmpty()) {
                                            slotDurationMinView.setText(helper.formatTwoDigitNumberLocalized(response.getData().getMeetingSettings().getSlotDuration().get(0)) + " " + getResources().getString(R.string.minutes_).toLowerCase());
                                            slotDuration = String.valueOf(response.getData().getMeetingSettings().getSlotDuration().get(0));
                                        }
                                    }
                                }
                            }
                        } else {
                            // Non-200 responses show the server message through a toast given a
                            // null view.
                            final ViewGroup viewGroup2 = (ViewGroup) (((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
                            helper.showToast(null, response.getMessage());
                        }
                    }
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                    // Enabled only after a successful reply, so after an error or while offline
                    // the spinner never posts a change.
                    spinnerReady = true;
                }

                @Override
                public void onError(String message) {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Only the closed-slot row is registered with this listener, so other ids fall through.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rowClosedSlot) {
            showCloseSlotsDialog();
        }
    }

    /**
     * Slides the slot picker up, locks the TO side and all minute chips until a FROM choice is
     * made, then rebuilds the hour row for the FROM step.
     */
    public void showSlotPicker() {
        Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_up);
        selectSlotLayout.setAnimation(animation);
        selectSlotLayout.setVisibility(View.VISIBLE);

        toLayout.setEnabled(false);
        toLayout.setClickable(false);

        minutes0.setEnabled(false);
        minutes15.setEnabled(false);
        minutes30.setEnabled(false);
        minutes45.setEnabled(false);
        minutes60.setEnabled(false);

        minutes0.setClickable(false);
        minutes15.setClickable(false);
        minutes30.setClickable(false);
        minutes45.setClickable(false);
        minutes60.setClickable(false);

        minutes0.setTextColor(getResources().getColor(R.color.textLight));
        minutes15.setTextColor(getResources().getColor(R.color.textLight));
        minutes30.setTextColor(getResources().getColor(R.color.textLight));
        minutes45.setTextColor(getResources().getColor(R.color.textLight));
        minutes60.setTextColor(getResources().getColor(R.color.textLight));

        minutes0.setBackground(null);
        minutes15.setBackground(null);
        minutes30.setBackground(null);
        minutes45.setBackground(null);
        minutes60.setBackground(null);

        hourRow.removeAllViews();
        resetFromHours();
    }

    /**
     * Hides the closed-slots header when the adapter reports an empty list; closedSlotsLabel is
     * bound only in showCloseSlotsDialog, so this relies on that method having run.
     */
    @Override
    public void onListEmptyChanged(boolean empty) {
        if (empty) {
            closedSlotsLabel.setVisibility(View.GONE);
        } else {
            closedSlotsLabel.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds the full-screen close-slots dialog, rebinds the activity's dialog fields to its
     * views, resets paging, fills the date strip, loads the first page of closed slots and builds
     * the initial hour row.
     */
    public void showCloseSlotsDialog() {
        fromDateIndex = -1;
        toDateIndex = -1;
        // This local shadows the field for the rest of the method, including the listeners created
        // below.
        GeneralHelper helper = new GeneralHelper(getApplicationContext());
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_closed_slot);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The dialog is shown before its window flags are adjusted and its views are looked up.
        dialog.show();

        if (Build.VERSION.SDK_INT >= 16) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                dialog.getWindow().setStatusBarColor(Color.parseColor(statusColor));
            }
        }

        Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        TextView toolbarTitle = dialog.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.close_slots));
        // Save starts disabled and grey; onTextChanged turns it on once both ends have texts other
        // than the placeholders.
        saveButton = dialog.findViewById(R.id.toolbar_sub_title);
        saveButton.setText(getResources().getString(R.string.save));
        saveButton.setVisibility(View.VISIBLE);
        saveButton.setEnabled(false);
        saveButton.setTextColor(Color.parseColor("#e3e3e3"));
        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        // The dialog's toolbar becomes the activity's support action bar, so the calls below set
        // the close icon on it.
        setSupportActionBar(toolbar);
        Drawable upArrow = ContextCompat.getDrawable(getApplicationContext(), R.drawable.close_icon_white);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        RelativeLayout relativeLayout = dialog.findViewById(R.id.relContainer);
        // The minute chips are bound before the listeners below, which reach them through the
        // fields.
        minutes0 = dialog.findViewById(R.id.tvMinutes0);
        minutes15 = dialog.findViewById(R.id.tvMinutes15);
        minutes30 = dialog.findViewById(R.id.tvMinute30);
        minutes45 = dialog.findViewById(R.id.tvMinutes45);
        minutes60 = dialog.findViewById(R.id.tvMinutes60);

        // Tapping outside the picker hides it and clears every FROM/TO choice without closing the
        // dialog; fromShowView and the other views are bound further down, before any tap can
        // arrive.
        relativeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                selectSlotLayout.setAnimation(animation);
                selectSlotLayout.setVisibility(View.GONE);
                minutes0.setEnabled(false);
                minutes15.setEnabled(false);
                minutes30.setEnabled(false);
                minutes45.setEnabled(false);
                minutes60.setEnabled(false);

                minutes0.setClickable(false);
                minutes15.setClickable(false);
                minutes30.setClickable(false);
                minutes45.setClickable(false);
                minutes60.setClickable(false);

                minutes0.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minutes15.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minutes30.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minutes45.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minutes60.setTextColor(getResources().getColor(R.color.textPrimaryDark));

                minutes0.setBackground(null);
                minutes15.setBackground(null);
                minutes30.setBackground(null);
                minutes45.setBackground(null);
                minutes60.setBackground(null);

                // Restores the placeholder texts; onTextChanged keeps save disabled while these
                // are shown.
                fromShowView.setText(getResources().getString(R.string.from));
                fromTimeView.setText("");
                fromTimeView.setVisibility(View.GONE);

                toShowView.setText(getResources().getString(R.string.to));
                toTimeView.setText("");
                toTimeView.setVisibility(View.GONE);

                // The next minute tap will write to the FROM end again.
                toStepActive = false;
                fromStepActive = true;

                fromLabel.setTextColor(Color.parseColor(primaryColor));
                fromIndicator.setBackgroundColor(Color.parseColor(primaryColor));
                toLabel.setTextColor(getResources().getColor(R.color.textLight));

                toIndicator.setVisibility(View.GONE);
                fromIndicator.setVisibility(View.VISIBLE);

                // Clearing the indexes and texts makes the next rebuild of the date strip and hour
                // rows show no selection.
                fromDateIndex = -1;
                fromHourIndex = -1;
                fromMinuteIndex = -1;
                toDateIndex = -1;
                toHourIndex = -1;
                toMinuteIndex = -1;
                fromHour = "";
                toHour = "";
                fromDateText = "";
                toDateText = "";
                dateChosen = false;
                fromChosen = false;
                toChosen = false;
            }
        });

        // Closing the dialog clears the same selection state as tapping outside and then dismisses
        // it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minutes0.setEnabled(false);
                minutes15.setEnabled(false);
                minutes30.setEnabled(false);
                minutes45.setEnabled(false);
                minutes60.setEnabled(false);

                minutes0.setClickable(false);
                minutes15.setClickable(false);
                minutes30.setClickable(false);
                minutes45.setClickable(false);
                minutes60.setClickable(false);

                minutes0.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minutes15.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minutes30.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minutes45.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minutes60.setTextColor(getResources().getColor(R.color.textPrimaryDark));

                minutes0.setBackground(null);
                minutes15.setBackground(null);
                minutes30.setBackground(null);
                minutes45.setBackground(null);
                minutes60.setBackground(null);

                fromShowView.setText(getResources().getString(R.string.from));
                fromTimeView.setText("");
                fromTimeView.setVisibility(View.GONE);

                toShowView.setText(getResources().getString(R.string.to));
                toTimeView.setText("");
                toTimeView.setVisibility(View.GONE);

                toStepActive = false;
                fromStepActive = true;

                fromLabel.setTextColor(Color.parseColor(primaryColor));
                fromIndicator.setBackgroundColor(Color.parseColor(primaryColor));
                toLabel.setTextColor(getResources().getColor(R.color.textLight));

                toIndicator.setVisibility(View.GONE);
                fromIndicator.setVisibility(View.VISIBLE);

                fromDateIndex = -1;
                fromHourIndex = -1;
                fromMinuteIndex = -1;
                toDateIndex = -1;
                toHourIndex = -1;
                toMinuteIndex = -1;
                fromHour = "";
                toHour = "";
                fromDateText = "";
                toDateText = "";
                dateChosen = false;
                fromChosen = false;
                toChosen = false;
                dialog.dismiss();
            }
        });

        // Combines each date text and time text into "dd MMM yyyy kk:mm", parses both in the
        // preferred time zone, and sends the range with its slot count; nothing is sent unless all
        // four texts are non-empty.
        this.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!fromShowView.getText().toString().trim().isEmpty() && !toShowView.getText().toString().trim().isEmpty() && !fromTimeView.getText().toString().trim().isEmpty() && !toTimeView.getText().toString().trim().isEmpty()) {
                    String from = fromShowView.getText().toString().trim() + " " + fromTimeView.getText().toString().trim();
                    String to = toShowView.getText().toString().trim() + " " + toTimeView.getText().toString().trim();
                    // kk is the 1-24 hour field; the times built by highlightSlot are unpadded,
                    // such as 9:15 or 17:00, which the parser accepts.
                    SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy kk:mm");
                    sdf.setTimeZone(TimeZone.getTimeZone(helper.getStringPref(Utility.KEY_TIMEZONE)));
                    try {
                        long millisFrom = sdf.parse(from).getTime();
                        long millisTo = sdf.parse(to).getTime();
                        System.out.println("Something with milli from  - " + millisFrom);
                        System.out.println("Something with milli to - " + millisTo);
                        long difference = millisTo - millisFrom;
                        // The difference is converted to whole minutes; from 9:30 to 11:00 on the
                        // same day gives 90.
                        final int numberOfSlots = (int) TimeUnit.MINUTES.convert(difference, TimeUnit.MILLISECONDS);
                        System.out.println("Something with number slot minutes - " + numberOfSlots);
                        // Integer.parseInt throws NumberFormatException while slotDuration is
                        // empty, which the catch below absorbs, so nothing is sent.
                        System.out.println("Something with number slot - " + (numberOfSlots / Integer.parseInt(slotDuration)));
                        // A start after the end shows an error; equal times pass this check and
                        // send 0 slots.
                        if (millisFrom > millisTo) {
                            final ViewGroup viewGroup2 = (ViewGroup) (((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
                            helper.showToast(null, getResources().getString(R.string.close_slot_error_msg));
                        } else {
                            // Integer division truncates: 90 minutes with duration 30 gives 3
                            // slots, and 50 minutes with duration 15 gives 3.
                            closeSlots(String.valueOf(millisFrom), String.valueOf(millisTo), String.valueOf(numberOfSlots / Integer.parseInt(slotDuration)));
                        }
                    } catch (ParseException | NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        // The remaining dialog views are bound into activity fields, replacing any from a previous
        // dialog.
        hourRow = dialog.findViewById(R.id.rowHour);
        selectSlotRow = dialog.findViewById(R.id.rowSelectSlot);
        selectSlotLayout = dialog.findViewById(R.id.linearSelectSlot);
        fromLayout = dialog.findViewById(R.id.linearFrom);
        toLayout = dialog.findViewById(R.id.linearTo);
        fromIndicator = dialog.findViewById(R.id.viewFrom);
        toIndicator = dialog.findViewById(R.id.viewTo);
        TextView closedSlotsCount = dialog.findViewById(R.id.tvClosedSlots);
        dateRecycler = dialog.findViewById(R.id.recycleSelectDate);
        closedSlotRecycler = dialog.findViewById(R.id.rvClosedSlotList);
        // Nested scrolling is turned off so the list scrolls together with its parent.
        WrapContentLinearLayoutManager horizontalLayoutManager = new WrapContentLinearLayoutManager(this);
        closedSlotRecycler.setLayoutManager(horizontalLayoutManager);
        closedSlotRecycler.setNestedScrollingEnabled(false);
        // A click on the list itself hides the picker and clears the selection the same way as
        // tapping outside.
        closedSlotRecycler.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                selectSlotLayout.setAnimation(animation);
                selectSlotLayout.setVisibility(View.GONE);
                minutes0.setEnabled(false);
                minutes15.setEnabled(false);
                minutes30.setEnabled(false);
                minutes45.setEnabled(false);
                minutes60.setEnabled(false);

                minutes0.setClickable(false);
                minutes15.setClickable(false);
                minutes30.setClickable(false);
                minutes45.setClickable(false);
                minutes60.setClickable(false);

                minutes0.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minutes15.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minutes30.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minutes45.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                minutes60.setTextColor(getResources().getColor(R.color.textPrimaryDark));

                minutes0.setBackground(null);
                minutes15.setBackground(null);
                minutes30.setBackground(null);
                minutes45.setBackground(null);
                minutes60.setBackground(null);

                fromShowView.setText(getResources().getString(R.string.from));
                fromTimeView.setText("");
                fromTimeView.setVisibility(View.GONE);

                toShowView.setText(getResources().getString(R.string.to));
                toTimeView.setText("");
                toTimeView.setVisibility(View.GONE);

                toStepActive = false;
                fromStepActive = true;

                fromLabel.setTextColor(Color.parseColor(primaryColor));
                fromIndicator.setBackgroundColor(Color.parseColor(primaryColor));
                toLabel.setTextColor(getResources().getColor(R.color.textLight));

                toIndicator.setVisibility(View.GONE);
                fromIndicator.setVisibility(View.VISIBLE);

                fromDateIndex = -1;
                fromHourIndex = -1;
                fromMinuteIndex = -1;
                toDateIndex = -1;
                toHourIndex = -1;
                toMinuteIndex = -1;
                fromHour = "";
                toHour = "";
                fromDateText = "";
                toDateText = "";
                dateChosen = false;
                fromChosen = false;
                toChosen = false;
            }
        });

        // Visible minute chips follow the duration: "15" shows 0, 15, 30 and 45, while any other
        // value, including empty, shows only 0 and 30; 60 is visible here and later hidden or
        // shown per step.
        if (slotDuration.equalsIgnoreCase("15")) {
            minutes0.setVisibility(View.VISIBLE);
            minutes15.setVisibility(View.VISIBLE);
            minutes30.setVisibility(View.VISIBLE);
            minutes45.setVisibility(View.VISIBLE);
        } else {
            minutes0.setVisibility(View.VISIBLE);
            minutes15.setVisibility(View.GONE);
            minutes30.setVisibility(View.VISIBLE);
            minutes45.setVisibility(View.GONE);
        }
        minutes60.setVisibility(View.VISIBLE);

        selectSlotsLabel = dialog.findViewById(R.id.tvSelectSlots);
        fromShowView = dialog.findViewById(R.id.tvFromShow);
        toShowView = dialog.findViewById(R.id.tvToShow);
        fromLabel = dialog.findViewById(R.id.tvFrom);
        toLabel = dialog.findViewById(R.id.tvTo);
        hoursLabel = dialog.findViewById(R.id.tvHours);
        minutesLabel = dialog.findViewById(R.id.tvMinutes);
        closedSlotsLabel = dialog.findViewById(R.id.tvClosedSlots);
        toTimeView = dialog.findViewById(R.id.tvToShowTime);
        // The progress spinner is tinted with the theme color.
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        fromTimeView = dialog.findViewById(R.id.tvFromShowTime);
        selectSlotsLabel.setTypeface(typeface);
        fromShowView.setTypeface(typeface);
        toShowView.setTypeface(typeface);
        fromLabel.setTypeface(typeface);
        toLabel.setTypeface(typeface);
        hoursLabel.setTypeface(typeface);
        minutesLabel.setTypeface(typeface);
        fromTimeView.setTypeface(typeface);
        minutes0.setTypeface(typeface);
        minutes15.setTypeface(typeface);
        minutes30.setTypeface(typeface);
        minutes45.setTypeface(typeface);
        minutes60.setTypeface(typeface);
        // All minute chips start disabled and grey until an hour is tapped.
        minutes0.setEnabled(false);
        minutes15.setEnabled(false);
        minutes30.setEnabled(false);
        minutes45.setEnabled(false);
        minutes60.setEnabled(false);

        minutes0.setClickable(false);
        minutes15.setClickable(false);
        minutes30.setClickable(false);
        minutes45.setClickable(false);
        minutes60.setClickable(false);

        minutes0.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
        minutes15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
        minutes30.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
        minutes45.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
        minutes60.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
        closedSlotsLabel.setTypeface(typeface);
        toTimeView.setTypeface(typeface);

        // Any change in the four date and time texts re-evaluates the save button through
        // onTextChanged.
        fromShowView.addTextChangedListener(this);
        toShowView.addTextChangedListener(this);
        fromTimeView.addTextChangedListener(this);
        toTimeView.addTextChangedListener(this);

        fromLabel.setTextColor(Color.parseColor(primaryColor));
        fromIndicator.setBackgroundColor(Color.parseColor(primaryColor));

        // The date strip scrolls horizontally.
        WrapContentLinearLayoutManager horizontalLayoutManager2 = new WrapContentLinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        dateRecycler.setLayoutManager(horizontalLayoutManager2);

        // A fresh list and a null adapter make loadClosedSlotPage create a new adapter bound to
        // this dialog's list view.
        closedSlots = new ArrayList<>();
        pageIndex = 0;
        closedSlotAdapter = null;
        // Needs dateRecycler's layout manager, set just above.
        populateDates("FROM");
        loadClosedSlotPage(pageIndex, closedSlotRecycler, closedSlotsCount, progressBar);

        // Initial hour row built from the current hours list, which may already be narrowed by a
        // date chosen in an earlier dialog; the views are disabled, so taps do nothing until
        // onDateSelected builds an enabled row.
        hourViews = new TextView[hours.size()];
        int i = 0;
        hourRow.removeAllViews();
        for (i = 0; i < hours.size(); i++) {
            hourViews[i] = new TextView(getApplicationContext());
            hourViews[i].setGravity(Gravity.CENTER);
            // Each hour is a 36 dp square with a 20 dp gap on its right.
            final TableRow.LayoutParams params = new TableRow.LayoutParams(dpToPx(getApplicationContext(), 36), dpToPx(getApplicationContext(), 36));
            params.setMargins(dpToPx(getApplicationContext(), 0), 0, dpToPx(getApplicationContext(), 20), 0);
            hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimary));
            hourViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            // The id equals the index, which the click handler compares against v.getId() to find
            // the tapped hour.
            hourViews[i].setId(i);
            hourViews[i].setText(hours.get(i));
            hourViews[i].setLayoutParams(params);
            hourViews[i].setEnabled(false);
            hourViews[i].setClickable(false);
            hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
            hourViews[i].setBackground(null);
            hourViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Marks the tapped hour as the FROM hour, enables the minute chips, clears
                    // both time texts, and draws the theme-colored circle behind the tapped hour
                    // only.
                    for (int i = 0; i < hours.size(); i++) {
                        if (hourViews[i].getId() == v.getId()) {
                            fromHourIndex = i;
                            fromHour = hourViews[i].getText().toString();
                            minutes0.setEnabled(true);
                            minutes15.setEnabled(true);
                            minutes30.setEnabled(true);
                            minutes45.setEnabled(true);
                            minutes60.setEnabled(true);

                            minutes0.setClickable(true);
                            minutes15.setClickable(true);
                            minutes30.setClickable(true);
                            minutes45.setClickable(true);
                            minutes60.setClickable(true);

                            fromChosen = true;

                            minutes0.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minutes15.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minutes30.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minutes45.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minutes60.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            fromTimeView.setText("");
                            toTimeView.setText("");

                            // setBackground needs API 16, so on older versions the highlight is
                            // skipped.
                            if (Build.VERSION.SDK_INT >= 16) {
                                hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                hourViews[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                                hourViews[i].getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 16) {
                                hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                                hourViews[i].setBackground(null);
                            }
                        }
                    }
                }
            });
            // A freshly created view has no parent; the check keeps addView from failing should
            // one be reused.
            if (hourViews[i].getParent() != null) {
                ((ViewGroup) hourViews[i].getParent()).removeView(hourViews[i]);
            }
            hourRow.addView(hourViews[i]);
        }
        // Tapping the FROM side returns to the FROM step with a rebuilt hour row.
        fromLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hourRow.removeAllViews();
                resetFromHours();
            }
        });
        // TO stays locked until highlightSlot records a minute.
        toLayout.setEnabled(false);
        toLayout.setClickable(false);
        // setupToHours switches to the TO step only when date, hour and minute are chosen, but it
        // repopulates the date strip for TO in any case.
        toLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toStepActive = true;
                setupToHours();
            }
        });

        // Each chip passes its own minute value, which highlightSlot stores as the minute for
        // whichever end is active.
        minutes0.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightSlot(0, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
            }
        });

        minutes15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightSlot(15, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
            }
        });

        minutes30.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightSlot(30, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
            }
        });

        minutes45.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightSlot(45, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
            }
        });

        minutes60.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                highlightSlot(60, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
            }
        });

        // Tapping the select-slot row opens the picker.
        selectSlotRow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSlotPicker();
            }
        });
    }

    /**
     * Requests one page of closed slots and appends it to closedSlots; offset is the page index,
     * and the visibility of the list and its header follows whether the list ends up empty.
     */
    private void loadClosedSlotPage(int offset, final RecyclerView recyclerView, final TextView sticky, final ProgressBar progress) {
        if (ConnectivityHelper.isConnected(SlotSettingsActivity.this)) {
            progress.setVisibility(View.VISIBLE);
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            // Pages are requested by index, with pagination switched on.
            bodyParameterClass.current_page = String.valueOf(offset);
            bodyParameterClass.isPaginate = "1";

            apiManager.fetchMainResponse(this, "close_slot_list", bodyParameterClass,
                    new ApiCallback() {

                        @Override
                        public void onSuccess(MainResponse response) {
                            recyclerView.setVisibility(View.VISIBLE);
                            // Loading page 0 starts the list over so a reload does not duplicate
                            // entries.
                            if (offset == 0) {
                                if (closedSlots != null) {
                                    closedSlots.clear();
                                }
                            }

                            // Removes the adapter's loader row before new items are added.
                            if (closedSlotAdapter != null) {
                                if (closedSlotAdapter.showLoader) {
                                    closedSlotAdapter.removeLoaderItem();
                                }
                            }

                            if (response != null) {
                                if (response.getStatus() == 200) {
                                    if (response.getData() != null) {
                                        Data data = response.getData();
                                        if (data != null) {
                                            // Items are appended; the adapter is created on the
                                            // first non-empty page and notified on later ones.
                                            if (data.getList() != null && data.getList().size() > 0) {
                                                closedSlots.addAll(data.getList());

                                                if (closedSlotAdapter == null) {
                                                    closedSlotAdapter = new CloseSlotAdapter(SlotSettingsActivity.this, SlotSettingsActivity.this, closedSlots, "");
                                                    recyclerView.setAdapter(closedSlotAdapter);
                                                } else {
                                                    closedSlotAdapter.notifyDataSetChanged();
                                                }
                                                loadingPage = false;
                                            }

                                            // The page count is reset on page 0 and replaced only
                                            // if the response includes one.
                                            if (offset == 0) {
                                                totalPages = 0;
                                            }

                                            if (data.getTotalPages() != null) {
                                                totalPages = data.getTotalPages();
                                            }

                                            // With totalPages 3: at pageIndex 0 it moves to 1 and
                                            // hasMorePages becomes false; at pageIndex 2 (3 - 1)
                                            // it stays and hasMorePages becomes true; totalPages 0
                                            // also sets true.
                                            if (totalPages == 0 || totalPages - 1 == pageIndex) {
                                                hasMorePages = true;
                                            } else {
                                                pageIndex++;
                                                hasMorePages = false;
                                            }
                                        }
                                    }
                                } else {
                                    // Non-200 statuses are passed to the helper's shared error
                                    // handling.
                                    helper.handleErrorResponse(activity, SlotSettingsActivity.this, "" + response.getStatus(), "" + response.getMessage());
                                }

                                // Reached only for a non-null response; the list and its header
                                // are shown or hidden together.
                                if (closedSlots == null || closedSlots.size() == 0) {
                                    recyclerView.setVisibility(View.GONE);
                                    sticky.setVisibility(View.GONE);
                                } else {
                                    recyclerView.setVisibility(View.VISIBLE);
                                    sticky.setVisibility(View.VISIBLE);
                                }
                            }
                            // The progress bar is hidden on success and error; while offline it is
                            // never shown.
                            progress.setVisibility(View.GONE);
                        }

                        @Override
                        public void onError(String message) {
                            progress.setVisibility(View.GONE);
                        }
                    });

        }
    }

    /**
     * Rebuilds the horizontal date strip from the meeting window, keeping today and later dates
     * and padding the strip to seven days; position ("FROM" or "TO") and the chosen indexes go to
     * the adapter.
     */
    public void populateDates(String position) {
        // The list is cleared even when the window is unknown, in which case no new adapter is
        // set.
        scheduleDates.clear();
        // Both bounds must have arrived from loadMeetingSettings.
        if (!startTimeMilli.isEmpty() && !endTimeMilli.isEmpty()) {
            List<Date> dates;
            List<Date> dates2 = new ArrayList<>();
            dates = new ArrayList<>();
            // The helper's result is used only when non-null; otherwise the list stays empty and
            // no strip is built.
            if (helper.getDatesBetween(this, startTimeMilli, endTimeMilli) != null) {
                dates = helper.getDatesBetween(this, startTimeMilli, endTimeMilli);
            }

            Calendar calendar;
            String timeZone = TimeZone.getDefault().getID();

            for (int i = 0; i < dates.size(); i++) {

                // A date is kept if it formats the same as today or lies after the current time,
                // so earlier days of the window are skipped.
                if (helper.formatDate(dates.get(i)).equalsIgnoreCase(helper.formatDate(new Date())) || dates.get(i).getTime() > helper.now()) {
                    ScheduleDate scheduleDate = new ScheduleDate();

                    scheduleDate = new ScheduleDate();

                    TimeZone tz = TimeZone.getTimeZone(helper.getStringPref(Utility.KEY_TIMEZONE));
                    calendar = Calendar.getInstance();

                    // The calendar round trip yields the same instant; kept dates also go into
                    // dates2, which receives only real window dates, not padding.
                    calendar.setTimeInMillis(dates.get(i).getTime());
                    dates2.add(calendar.getTime());
                    scheduleDate.setDateMeeting(calendar.getTime());
                    // Every entry starts unselected.
                    scheduleDate.setDateSelected("NO");
                    scheduleDates.add(scheduleDate);

                }
            }

            // Pad the date strip to a full week
            if (scheduleDates.size() > 0 && scheduleDates.size() < 7) {
                // With 3 kept dates, 4 more are appended, each 86,400,000 ms (24 hours) after the
                // one before; padded entries go only into scheduleDates.
                int datesNeeded = 7 - scheduleDates.size();
                long newVal = scheduleDates.get(scheduleDates.size() - 1).getDateMeeting().getTime();
                for (int i = 0; i < datesNeeded; i++) {
                    ScheduleDate scheduleDate;
                    // A fixed 24 hours in milliseconds is added, not a calendar day.
                    newVal += 86400000;
                    scheduleDate = new ScheduleDate();
                    scheduleDate.setDateMeeting(new Date(newVal));
                    scheduleDate.setDateSelected("NO");
                    scheduleDates.add(scheduleDate);
                }
            }

            // No adapter is set when nothing was kept, so an empty window leaves the previous
            // strip in place.
            if (scheduleDates.size() > 0) {
                DateMeetingAdapter dateMeetingAdapter = new DateMeetingAdapter(getApplicationContext(), scheduleDates, fromDateIndex, toDateIndex, position, dates2);
                dateRecycler.setAdapter(dateMeetingAdapter);
            }
        }
    }

    /**
     * Returns the picker to the FROM step: highlights the FROM label, hides the 60 chip and shows
     * 0, repopulates dates for FROM, and rebuilds the hour row with the chosen FROM hour and
     * minute redrawn.
     */
    public void resetFromHours() {
        fromStepActive = true;
        fromLabel.setTextColor(Color.parseColor(primaryColor));
        fromIndicator.setBackgroundColor(Color.parseColor(primaryColor));
        toLabel.setTextColor(getResources().getColor(R.color.textLight));
        toIndicator.setVisibility(View.GONE);
        fromIndicator.setVisibility(View.VISIBLE);
        // A start time can be on the hour but not at the next hour, so 60 is hidden on this step
        // and shown again by setupToHours.
        minutes60.setVisibility(View.GONE);
        minutes0.setVisibility(View.VISIBLE);
        populateDates("FROM");

        hourViews = new TextView[hours.size()];
        int i = 0;
        hourRow.removeAllViews();
        for (i = 0; i < hours.size(); i++) {
            hourViews[i] = new TextView(getApplicationContext());
            hourViews[i].setGravity(Gravity.CENTER);
            final TableRow.LayoutParams params = new TableRow.LayoutParams(dpToPx(getApplicationContext(), 36), dpToPx(getApplicationContext(), 36));
            params.setMargins(dpToPx(getApplicationContext(), 0), 0, dpToPx(getApplicationContext(), 20), 0);
            // textLight1 is also the color the click handlers test to leave some hours untouched;
            // on API 16 and later it is replaced just below.
            hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight1));
            hourViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            hourViews[i].setId(i);
            hourViews[i].setText(hours.get(i));
            hourViews[i].setLayoutParams(params);
            hourViews[i].setEnabled(false);
            hourViews[i].setClickable(false);

            // The previously chosen FROM hour gets the theme circle again and refreshes fromHour.
            if (fromHourIndex == i) {
                fromHour = hourViews[i].getText().toString();
                if (Build.VERSION.SDK_INT >= 16) {
                    hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                    hourViews[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                    hourViews[i].getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                }
            } else {
                if (Build.VERSION.SDK_INT >= 16) {
                    hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                    hourViews[i].setBackground(null);
                }
            }

            // The minute chips are enabled on every pass, and applySlotRestrictions right after
            // may grey some of them again.
            minutes0.setEnabled(true);
            minutes15.setEnabled(true);
            minutes30.setEnabled(true);
            minutes45.setEnabled(true);
            minutes60.setEnabled(true);

            minutes0.setClickable(true);
            minutes15.setClickable(true);
            minutes30.setClickable(true);
            minutes45.setClickable(true);
            minutes60.setClickable(true);

            // Restrictions are checked for the chosen fromHour, with the current hour view passed
            // as the one to grey if that hour is fully blocked.
            applySlotRestrictions(fromHour, "FROM", hourViews[i]);
            // A minute already picked is highlighted again; otherwise toStepActive is cleared so
            // the next minute tap moves on to the TO step.
            if (fromMinuteIndex != -1) {
                highlightSlot(fromMinuteIndex, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
            } else {
                toStepActive = false;
            }
            // finalI names the view this listener belongs to, since the loop inside the listener
            // reuses i.
            final int finalI = i;
            hourViews[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The tapped hour becomes the FROM hour, its minute text is cleared, and the
                    // minute chips are enabled and reset before restrictions are applied.
                    for (int i = 0; i < hours.size(); i++) {
                        if (hourViews[i].getId() == v.getId()) {
                            fromHourIndex = i;
                            fromHour = hourViews[i].getText().toString();
                            fromChosen = true;
                            fromTimeView.setText("");

                            minutes0.setEnabled(true);
                            minutes15.setEnabled(true);
                            minutes30.setEnabled(true);
                            minutes45.setEnabled(true);
                            minutes60.setEnabled(true);

                            minutes0.setClickable(true);
                            minutes15.setClickable(true);
                            minutes30.setClickable(true);
                            minutes45.setClickable(true);
                            minutes60.setClickable(true);

                            minutes0.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minutes15.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minutes30.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minutes45.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                            minutes60.setTextColor(getResources().getColor(R.color.textPrimaryDark));

                            minutes0.setBackground(null);
                            minutes15.setBackground(null);
                            minutes30.setBackground(null);
                            minutes45.setBackground(null);
                            minutes60.setBackground(null);

                            // Restrictions use the text of the tapped view, so only the hour
                            // actually chosen is checked against the window.
                            applySlotRestrictions(hourViews[finalI].getText().toString().trim(), "FROM", hourViews[finalI]);

                            if (Build.VERSION.SDK_INT >= 16) {
                                hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                hourViews[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                                hourViews[i].getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                            }
                        } else {
                            if (Build.VERSION.SDK_INT >= 16) {
                                // Hours still drawn in textLight1 keep their look when another
                                // hour is tapped; only the rest are reset to the normal color.
                                if (hourViews[i].getCurrentTextColor() != getResources().getColor(R.color.textLight1)) {
                                    hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                                    hourViews[i].setBackground(null);
                                }
                            }
                        }
                    }
                }
            });
            if (hourViews[i].getParent() != null) {
                ((ViewGroup) hourViews[i].getParent()).removeView(hourViews[i]);
            }
            hourRow.addView(hourViews[i]);
        }

    }

    /**
     * Highlights the chip for minutes (0, 15, 30, 45 or 60) and clears the others, then writes the
     * time text for the active end; any other value highlights nothing.
     */
    public void highlightSlot(int minutes, String fromSlot, String toSlot) {
        if (Build.VERSION.SDK_INT >= 16) {
            if (minutes == 0) {
                minutes0.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                minutes0.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                minutes0.getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                minutes15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes15.setBackground(null);
                minutes30.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes30.setBackground(null);
                minutes45.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes45.setBackground(null);
                minutes60.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes60.setBackground(null);
            } else if (minutes == 15) {
                minutes0.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes0.setBackground(null);
                minutes15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                minutes15.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                minutes15.getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                minutes30.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes30.setBackground(null);
                minutes45.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes45.setBackground(null);
                minutes60.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes60.setBackground(null);
            } else if (minutes == 30) {
                minutes0.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes0.setBackground(null);
                minutes15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes15.setBackground(null);
                minutes30.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                minutes30.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                minutes30.getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                minutes45.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes45.setBackground(null);
                minutes60.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes60.setBackground(null);
            } else if (minutes == 45) {
                minutes0.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes0.setBackground(null);
                minutes15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes15.setBackground(null);
                minutes30.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes30.setBackground(null);
                minutes45.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                minutes45.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                minutes45.getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                minutes60.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes60.setBackground(null);
            } else if (minutes == 60) {
                minutes0.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes0.setBackground(null);
                minutes15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes15.setBackground(null);
                minutes30.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes30.setBackground(null);
                minutes45.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                minutes45.setBackground(null);
                minutes60.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                minutes60.setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                minutes60.getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
            }
        }

        // Set on every minute pick, FROM included, so the first FROM minute already satisfies
        // setupToHours' check.
        toChosen = true;
        if (fromStepActive) {
            fromMinuteIndex = minutes;
            if (!fromDateText.isEmpty())
                fromShowView.setText(fromDateText);
            // Minute 0 is written as "9:00" and others as "9:15"; the hour is not zero-padded.
            if (fromMinuteIndex != 0) {
                fromTimeView.setText(fromHour + ":" + fromMinuteIndex);
            } else {
                fromTimeView.setText(fromHour + ":00");
            }
            fromTimeView.setVisibility(View.VISIBLE);
            // Re-runs the window checks for the FROM hour without greying any hour view.
            applySlotRestrictions(String.valueOf(fromHour), "FROM", null);
        } else {
            toMinuteIndex = minutes;
            if (!toDateText.isEmpty())
                toShowView.setText(toDateText);
            // On TO, 60 means the top of the next hour: toHour 16 gives "17:00", while 23 gives
            // "23:59" so the end stays on the same date; with no hour chosen the text is left as
            // it was.
            if (toMinuteIndex == 0) {
                toTimeView.setText(toHour + ":00");
            } else if (toMinuteIndex == 60) {
                if (!toHour.equalsIgnoreCase("")) {
                    int uHour;
                    uHour = Integer.parseInt(toHour);
                    if (uHour == 23) {
                        toTimeView.setText(uHour + ":" + "59");
                    } else {
                        toTimeView.setText((uHour + 1) + ":00");
                    }
                }
            } else {
                toTimeView.setText(toHour + ":" + toMinuteIndex);
            }
            toTimeView.setVisibility(View.VISIBLE);
            // Re-runs the window checks for the TO hour without greying any hour view.
            applySlotRestrictions(String.valueOf(toHour), "TO", null);
        }
        // TO becomes tappable once any minute has been picked.
        toLayout.setEnabled(true);
        toLayout.setClickable(true);
        // While the TO step is not yet active, picking a minute moves on to it.
        if (!toStepActive)
            setupToHours();
    }

    /**
     * When date, hour and minute are all chosen, switches to the TO step: highlights the TO label,
     * shows the 60 chip and hides 0, and rebuilds the hour row with the chosen TO hour redrawn;
     * the date strip is repopulated for TO either way.
     */
    public void setupToHours() {
        if (dateChosen && fromChosen && toChosen) {
            // Setting toStepActive here stops the highlightSlot call below from calling back into
            // this method.
            toStepActive = true;
            fromStepActive = false;
            toLabel.setTextColor(Color.parseColor(primaryColor));
            toIndicator.setBackgroundColor(Color.parseColor(primaryColor));
            fromLabel.setTextColor(getResources().getColor(R.color.textLight));
            fromIndicator.setVisibility(View.GONE);
            toIndicator.setVisibility(View.VISIBLE);
            // An end can be at the top of the next hour but not at minute 0 of the same hour, the
            // reverse of the FROM step.
            minutes60.setVisibility(View.VISIBLE);
            minutes0.setVisibility(View.GONE);
            hourViews = new TextView[hours.size()];
            int i = 0;
            hourRow.removeAllViews();
            for (i = 0; i < hours.size(); i++) {
                hourViews[i] = new TextView(getApplicationContext());
                hourViews[i].setGravity(Gravity.CENTER);
                final TableRow.LayoutParams params = new TableRow.LayoutParams(dpToPx(getApplicationContext(), 36), dpToPx(getApplicationContext(), 36));
                params.setMargins(dpToPx(getApplicationContext(), 0), 0, dpToPx(getApplicationContext(), 20), 0);
                hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight1));
                hourViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                hourViews[i].setId(i);
                hourViews[i].setText(hours.get(i));
                hourViews[i].setLayoutParams(params);
                hourViews[i].setEnabled(false);
                hourViews[i].setClickable(false);
                // The minute chips go grey and disabled until a TO hour is tapped.
                minutes0.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                minutes15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                minutes30.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                minutes45.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                minutes60.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));

                minutes0.setEnabled(false);
                minutes15.setEnabled(false);
                minutes30.setEnabled(false);
                minutes45.setEnabled(false);
                minutes60.setEnabled(false);

                minutes0.setClickable(false);
                minutes15.setClickable(false);
                minutes30.setClickable(false);
                minutes45.setClickable(false);
                minutes60.setClickable(false);

                minutes0.setBackground(null);
                minutes15.setBackground(null);
                minutes30.setBackground(null);
                minutes45.setBackground(null);
                minutes60.setBackground(null);

                // Restrictions are checked for the current toHour, with this hour view greyed if
                // that hour is fully blocked.
                applySlotRestrictions(toHour, "TO", hourViews[i]);
                if (toHourIndex == i) {
                    toHour = hourViews[i].getText().toString();
                    if (Build.VERSION.SDK_INT >= 16) {
                        hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                        hourViews[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                        hourViews[i].getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= 16) {
                        hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                        hourViews[i].setBackground(null);
                    }
                }

                // A TO minute already chosen is highlighted again.
                if (toMinuteIndex != -1) {
                    highlightSlot(toMinuteIndex, String.valueOf(fromHourIndex), String.valueOf(toHourIndex));
                }

                final int finalI = i;
                hourViews[i].setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tapped hour becomes the TO hour, its time text is cleared, and the
                        // minute chips are enabled and reset before restrictions are applied.
                        for (int i = 0; i < hours.size(); i++) {
                            if (hourViews[i].getId() == v.getId()) {
                                toHourIndex = i;
                                toHour = hourViews[i].getText().toString();

                                toTimeView.setText("");

                                minutes0.setEnabled(true);
                                minutes15.setEnabled(true);
                                minutes30.setEnabled(true);
                                minutes45.setEnabled(true);
                                minutes60.setEnabled(true);

                                minutes0.setClickable(true);
                                minutes15.setClickable(true);
                                minutes30.setClickable(true);
                                minutes45.setClickable(true);
                                minutes60.setClickable(true);

                                minutes0.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minutes15.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minutes30.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minutes45.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minutes60.setTextColor(getResources().getColor(R.color.textPrimaryDark));

                                minutes0.setBackground(null);
                                minutes15.setBackground(null);
                                minutes30.setBackground(null);
                                minutes45.setBackground(null);
                                minutes60.setBackground(null);

                                // Only the tapped hour is checked against the window.
                                applySlotRestrictions(hourViews[finalI].getText().toString().trim(), "TO", hourViews[finalI]);

                                if (Build.VERSION.SDK_INT >= 16) {
                                    hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                    hourViews[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                                    hourViews[i].getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                                }
                            } else {
                                if (Build.VERSION.SDK_INT >= 16) {
                                    if (hourViews[i].getCurrentTextColor() != getResources().getColor(R.color.textLight1)) {
                                        hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                                        hourViews[i].setBackground(null);
                                    }
                                }
                            }
                        }
                    }
                });
                if (hourViews[i].getParent() != null) {
                    ((ViewGroup) hourViews[i].getParent()).removeView(hourViews[i]);
                }
                hourRow.addView(hourViews[i]);
            }
        }
        // The strip receives the TO position and the current from and to date indexes.
        populateDates("TO");
    }

    /**
     * Records the date for the end named by fromTo, works out which hours of that date lie inside
     * the meeting window, and rebuilds an enabled hour row in which each hour is checked against
     * the window.
     */
    @Override
    public void onDateSelected(boolean dateSelected, Date selectedDate, int position, String fromTo) {

        // Ignored when no date is selected or the date is null.
        if (dateSelected) {
            if (selectedDate != null) {
                isEndDate = false;
                dateChosen = true;

                if (fromTo.equalsIgnoreCase("FROM")) {
                    fromDateIndex = position;
                    // The "dd MMM yyyy" text is the date part that the save handler parses.
                    fromDateText = (String) DateFormat.format("dd MMM yyyy", selectedDate);
                    fromTimeView.setText("");
                } else {
                    toTimeView.setText("");
                    toDateIndex = position;
                    toDateText = (String) DateFormat.format("dd MMM yyyy", selectedDate);
                }

                // Compared with startHour and endHour below and with the helper's date string in
                // applySlotRestrictions.
                selectedDateKey = (String) DateFormat.format("dd/MM/yyyy", selectedDate);

                // A new list replaces the old one, and the click handlers created below read its
                // size when tapped.
                hours = new ArrayList<>();

                // Equal start and end dates mean a one-day window, so only the hours between start
                // and end are listed.
                if (startHour.equalsIgnoreCase(endHour)) {
                    String sh = helper.formatHourOfDay(startTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));
                    String eh = helper.formatHourOfDay(endTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));
                    String minutes = helper.formatMinutes(endTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));

                    // An end exactly on the hour leaves that hour out. A window from 09:00 to
                    // 17:00 gives eh 16, so the loop below adds 9 to 16.
                    if (minutes.equalsIgnoreCase("0") || minutes.equalsIgnoreCase("00")) {
                        int ehi = Integer.parseInt(eh) - 1;
                        eh = String.valueOf(ehi);
                    }

                    // The start hour is always listed, even for a start at 9:40, and
                    // applySlotRestrictions then greys its early minutes.
                    for (int i = Integer.parseInt(sh); i <= Integer.parseInt(eh); i++) {
                        hours.add(String.valueOf(i));
                    }
                } else {
                    // On the first day of a multi-day window the list runs from the start hour to
                    // 23: a start at 14:xx gives the 10 hours 14 to 23.
                    if (selectedDateKey.equalsIgnoreCase(startHour)) {
                        String time = helper.formatHourOfDay(startTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));

                        System.out.println("Something with start hour -- " + time);
                        for (int i = Integer.parseInt(time); i < 24; i++) {
                            hours.add(String.valueOf(i));
                        }
                        isEndDate = false;
                    } else if (selectedDateKey.equalsIgnoreCase(endHour)) {
                        isEndDate = true;
                        String time = helper.formatHourOfDay(endTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));
                        System.out.println("Something with end hour -- " + time);
                        String minutes = helper.formatMinutes(endTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));
                        // This local shadows the endHour field for the rest of the branch.
                        int endHour = Integer.parseInt(time);
                        if (minutes.equalsIgnoreCase("0") || minutes.equalsIgnoreCase("00")) {
                            endHour = Integer.parseInt(time) - 1;
                        }

                        for (int i = 0; i <= endHour; i++) {
                            hours.add(String.valueOf(i));
                        }
                    } else {
                        isEndDate = false;
                        for (int i = 0; i < 24; i++) {
                            hours.add(String.valueOf(i));
                        }
                    }
                }

                // Hour views are sized through the helper's dpToPx2 with the same 36 dp square and
                // 20 dp gap as elsewhere.
                hourRow.removeAllViews();
                hourViews = new TextView[hours.size()];
                for (int i = 0; i < hours.size(); i++) {
                    hourViews[i] = new TextView(getApplicationContext());
                    hourViews[i].setGravity(Gravity.CENTER);
                    final TableRow.LayoutParams params = new TableRow.LayoutParams(helper.dpToPx2(getApplicationContext(), 36), helper.dpToPx2(getApplicationContext(), 36));
                    params.setMargins(helper.dpToPx2(getApplicationContext(), 0), 0, helper.dpToPx2(getApplicationContext(), 20), 0);
                    hourViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                    hourViews[i].setId(i);
                    hourViews[i].setText(hours.get(i));
                    hourViews[i].setLayoutParams(params);
                    // Created disabled; the loop after this one enables them before restrictions
                    // run.
                    hourViews[i].setEnabled(false);
                    hourViews[i].setClickable(false);
                    hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                    hourViews[i].setBackground(null);

                    final int finalI = i;
                    hourViews[i].setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // fromTo, captured from this call, decides whether a tap sets the FROM
                            // or TO hour.
                            if (fromTo.equalsIgnoreCase("FROM")) {
                                for (int i = 0; i < hours.size(); i++) {
                                    if (hourViews[i].getId() == v.getId()) {
                                        fromHourIndex = i;
                                        fromHour = hourViews[i].getText().toString();

                                        fromChosen = true;
                                        fromTimeView.setText("");
                                        minutes0.setEnabled(true);
                                        minutes15.setEnabled(true);
                                        minutes30.setEnabled(true);
                                        minutes45.setEnabled(true);
                                        minutes60.setEnabled(true);

                                        minutes0.setClickable(true);
                                        minutes15.setClickable(true);
                                        minutes30.setClickable(true);
                                        minutes45.setClickable(true);
                                        minutes60.setClickable(true);

                                        minutes0.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minutes15.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minutes30.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minutes45.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minutes60.setTextColor(getResources().getColor(R.color.textPrimaryDark));

                                        minutes0.setBackground(null);
                                        minutes15.setBackground(null);
                                        minutes30.setBackground(null);
                                        minutes45.setBackground(null);
                                        minutes60.setBackground(null);

                                        // Only the tapped hour is checked against the window,
                                        // using the end named by fromTo.
                                        applySlotRestrictions(hourViews[finalI].getText().toString().trim(), fromTo, hourViews[finalI]);

                                        if (Build.VERSION.SDK_INT >= 16) {
                                            hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                            hourViews[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                                            hourViews[i].getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                                        }
                                    } else {
                                        if (Build.VERSION.SDK_INT >= 16) {
                                            if (hourViews[i].getCurrentTextColor() != getResources().getColor(R.color.textLight1)) {
                                                hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                                                hourViews[i].setBackground(null);
                                            }
                                        }
                                    }
                                }
                            } else {
                                for (int i = 0; i < hours.size(); i++) {
                                    if (hourViews[i].getId() == v.getId()) {
                                        toHourIndex = i;
                                        toHour = hourViews[i].getText().toString();

                                        toTimeView.setText("");

                                        minutes0.setEnabled(true);
                                        minutes15.setEnabled(true);
                                        minutes30.setEnabled(true);
                                        minutes45.setEnabled(true);
                                        minutes60.setEnabled(true);

                                        minutes0.setClickable(true);
                                        minutes15.setClickable(true);
                                        minutes30.setClickable(true);
                                        minutes45.setClickable(true);
                                        minutes60.setClickable(true);

                                        minutes0.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minutes15.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minutes30.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minutes45.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                        minutes60.setTextColor(getResources().getColor(R.color.textPrimaryDark));

                                        minutes0.setBackground(null);
                                        minutes15.setBackground(null);
                                        minutes30.setBackground(null);
                                        minutes45.setBackground(null);
                                        minutes60.setBackground(null);

                                        applySlotRestrictions(hourViews[finalI].getText().toString().trim(), fromTo, hourViews[finalI]);

                                        if (Build.VERSION.SDK_INT >= 16) {
                                            hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.white));
                                            hourViews[i].setBackground(ContextCompat.getDrawable(getApplicationContext(), R.drawable.circle));
                                            hourViews[i].getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
                                        }
                                    } else {
                                        if (Build.VERSION.SDK_INT >= 16) {
                                            if (hourViews[i].getCurrentTextColor() != getResources().getColor(R.color.textLight1)) {
                                                hourViews[i].setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textPrimaryDark));
                                                hourViews[i].setBackground(null);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    });
                    if (hourViews[i].getParent() != null) {
                        ((ViewGroup) hourViews[i].getParent()).removeView(hourViews[i]);
                    }
                    hourRow.addView(hourViews[i]);
                }

                // Enables every hour, keeps the minute chips disabled until an hour is tapped, and
                // checks each hour with its own text: with an end at 17:10 on the last day, hour
                // 17 falls under 15 minutes and is greyed.
                if (hourViews != null) {
                    for (int i = 0; i < hourViews.length; i++) {
                        hourViews[i].setClickable(true);
                        hourViews[i].setEnabled(true);
                        hourViews[i].setTextColor(getResources().getColor(R.color.textPrimaryDark));
                        minutes0.setEnabled(false);
                        minutes15.setEnabled(false);
                        minutes30.setEnabled(false);
                        minutes45.setEnabled(false);
                        minutes60.setEnabled(false);

                        minutes0.setClickable(false);
                        minutes15.setClickable(false);
                        minutes30.setClickable(false);
                        minutes45.setClickable(false);
                        minutes60.setClickable(false);

                        hourViews[i].setBackground(null);
                        minutes0.setBackground(null);
                        minutes15.setBackground(null);
                        minutes30.setBackground(null);
                        minutes45.setBackground(null);
                        minutes60.setBackground(null);

                        minutes0.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                        minutes15.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                        minutes30.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                        minutes45.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));
                        minutes60.setTextColor(ContextCompat.getColor(getApplicationContext(), R.color.textLight));

                        applySlotRestrictions(hourViews[i].getText().toString().trim(), fromTo, hourViews[i]);
                    }
                }
            }
        }
    }

    // Greys out the minute options (and optionally the hour view) that fall outside the meeting window
    private void applySlotRestrictions(String hour, String fromTo, TextView textView) {

        // Every flag is cleared first so the result depends only on this call's arguments and the
        // window.
        blockedMinute0 = false;
        blockedMinute15 = false;
        blockedMinute30 = false;
        blockedMinute45 = false;
        blockedUpTo30 = false;
        blockedMinute60 = false;

        exact30 = false;
        exact45 = false;
        over45 = false;
        under15 = false;
        between30And45 = false;
        between15And30 = false;

        // On the last day the end bound is checked; on any other day the start bound is.
        if (isEndDate) {
            String date = helper.formatDateWithTimeZone(endTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));
            String currentHour = helper.formatHourInZone(endTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));
            String currentMinute = helper.formatMinutes(endTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));
            // Applies only when the chosen date is the end's date and the hour matches; a
            // one-digit hour such as 9 is padded to 09 before comparing.
            if (date.equalsIgnoreCase(selectedDateKey) && currentHour.equalsIgnoreCase(hour.length() == 1 ? "0" + hour : hour)) {
                int minute = Integer.parseInt(currentMinute);

                // An end minute of 0 to 14 counts as under15; exactly 15 sets no flag; 40 sets
                // between30And45.
                if (minute == 0 || minute < 15) {
                    under15 = true;
                } else if (minute == 15) {

                } else if (minute < 30) {
                    between15And30 = true;
                } else if (minute == 30) {
                    exact30 = true;
                } else if (minute < 45) {
                    between30And45 = true;
                } else if (minute == 45) {
                    exact45 = true;
                } else if (minute > 45) {
                    over45 = true;
                }
            }

            // Fifteen-minute slots: a FROM chip is greyed when a slot starting there would pass
            // the end, so with an end at 17:20 the chips 15, 30 and 45 go grey and only 17:00
            // stays.
            if (slotDuration.equalsIgnoreCase("15")) {
                if (fromTo.equalsIgnoreCase("FROM")) {
                    if (under15) {
                        minutes0.setEnabled(false);
                        minutes0.setClickable(true);
                        minutes0.setTextColor(getResources().getColor(R.color.textLight));

                        minutes15.setEnabled(false);
                        minutes15.setClickable(true);
                        minutes15.setTextColor(getResources().getColor(R.color.textLight));

                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (between15And30) {
                        minutes15.setEnabled(false);
                        minutes15.setClickable(true);
                        minutes15.setTextColor(getResources().getColor(R.color.textLight));

                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    // With an end at 17:30, starts at 17:30 and 17:45 are greyed, leaving 17:00
                    // and 17:15.
                    if (exact30) {
                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (between30And45) {
                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (exact45) {
                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    // With an end at 17:50, only the 17:45 start is greyed.
                    if (over45) {
                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));
                    }
                } else {
                    // For TO, chips past the end are greyed: under15 greys every chip, including
                    // 60.
                    if (under15) {
                        minutes0.setEnabled(false);
                        minutes0.setClickable(true);
                        minutes0.setTextColor(getResources().getColor(R.color.textLight));

                        minutes15.setEnabled(false);
                        minutes15.setClickable(true);
                        minutes15.setTextColor(getResources().getColor(R.color.textLight));

                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));

                        minutes60.setEnabled(false);
                        minutes60.setClickable(false);
                        minutes60.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    // With an end at 17:30, ends at 17:45 and 18:00 are greyed.
                    if (exact30) {
                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));

                        minutes60.setEnabled(false);
                        minutes60.setClickable(false);
                        minutes60.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    // With an end at 17:20, ends at 17:30, 17:45 and 18:00 are greyed, leaving
                    // 17:15.
                    if (between15And30) {
                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));

                        minutes60.setEnabled(false);
                        minutes60.setClickable(false);
                        minutes60.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (exact45) {
                        minutes60.setEnabled(false);
                        minutes60.setClickable(false);
                        minutes60.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (between30And45) {
                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));

                        minutes60.setEnabled(false);
                        minutes60.setClickable(false);
                        minutes60.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (over45) {
                        minutes60.setEnabled(false);
                        minutes60.setClickable(false);
                        minutes60.setTextColor(getResources().getColor(R.color.textLight));
                    }
                }
                // An end minute under 15 leaves no slot in this hour, so the hour view itself is
                // greyed; highlightSlot passes null here and only the chips change.
                if (under15)
                    if (textView != null) {
                        textView.setClickable(false);
                        textView.setEnabled(false);
                        textView.setTextColor(getResources().getColor(R.color.textLight));
                        textView.setBackground(null);
                    }
            } else {
                // Thirty-minute slots: a start must leave 30 minutes before the end, so with an
                // end at 17:10 every FROM chip is greyed.
                if (fromTo.equalsIgnoreCase("FROM")) {
                    if (under15) {
                        minutes0.setEnabled(false);
                        minutes0.setClickable(true);
                        minutes0.setTextColor(getResources().getColor(R.color.textLight));

                        minutes15.setEnabled(false);
                        minutes15.setClickable(true);
                        minutes15.setTextColor(getResources().getColor(R.color.textLight));

                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    // With an end at 17:30, starts at 17:15 and later are greyed, leaving 17:00.
                    if (exact30) {
                        minutes15.setEnabled(false);
                        minutes15.setClickable(true);
                        minutes15.setTextColor(getResources().getColor(R.color.textLight));

                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (between30And45) {
                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    // An end at 17:20 cannot fit a 30-minute slot starting at 17:00, so under15 is
                    // forced on and the hour view is greyed below.
                    if (between15And30) {
                        under15 = true;
                        minutes0.setEnabled(false);
                        minutes0.setClickable(true);
                        minutes0.setTextColor(getResources().getColor(R.color.textLight));

                        minutes15.setEnabled(false);
                        minutes15.setClickable(true);
                        minutes15.setTextColor(getResources().getColor(R.color.textLight));

                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    // An end at 17:45 or later allows 17:00 but not 17:30.
                    if (exact45 || over45) {
                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));
                    }
                } else {
                    // For TO, under15 greys every chip, including 60.
                    if (under15) {
                        minutes0.setEnabled(false);
                        minutes0.setClickable(true);
                        minutes0.setTextColor(getResources().getColor(R.color.textLight));

                        minutes15.setEnabled(false);
                        minutes15.setClickable(true);
                        minutes15.setTextColor(getResources().getColor(R.color.textLight));

                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));

                        minutes60.setEnabled(false);
                        minutes60.setClickable(false);
                        minutes60.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (exact30) {
                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));

                        minutes60.setEnabled(false);
                        minutes60.setClickable(false);
                        minutes60.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    // An end at 17:20 leaves only 17:15 open and forces under15, which greys the
                    // hour view below.
                    if (between15And30) {
                        under15 = true;
                        minutes0.setEnabled(false);
                        minutes0.setClickable(true);
                        minutes0.setTextColor(getResources().getColor(R.color.textLight));

                        minutes30.setEnabled(false);
                        minutes30.setClickable(true);
                        minutes30.setTextColor(getResources().getColor(R.color.textLight));

                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));

                        minutes60.setEnabled(false);
                        minutes60.setClickable(false);
                        minutes60.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    // An end between 17:31 and 17:45 greys ends at 17:45 and 18:00.
                    if (exact45 || between30And45) {
                        minutes45.setEnabled(false);
                        minutes45.setClickable(false);
                        minutes45.setTextColor(getResources().getColor(R.color.textLight));

                        minutes60.setEnabled(false);
                        minutes60.setClickable(false);
                        minutes60.setTextColor(getResources().getColor(R.color.textLight));
                    }
                    if (over45) {
                        minutes60.setEnabled(false);
                        minutes60.setClickable(false);
                        minutes60.setTextColor(getResources().getColor(R.color.textLight));
                    }
                }
                // Greys the hour view when under15 was set or forced above and a view was passed.
                if (under15)
                    if (textView != null) {
                        textView.setClickable(false);
                        textView.setEnabled(false);
                        textView.setTextColor(getResources().getColor(R.color.textLight));
                        textView.setBackground(null);
                    }
            }
        } else {
            // On dates other than the last day, the window's start instant is compared with the
            // chosen date and hour.
            String date = helper.formatDateWithTimeZone(startTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));
            String currentHour = helper.formatHourInZone(startTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));
            String currentMinute = helper.formatMinutes(startTimeMilli, helper.getStringPref(Utility.KEY_TIMEZONE));
            if (date.equalsIgnoreCase(selectedDateKey) && currentHour.equalsIgnoreCase(hour.length() == 1 ? "0" + hour : hour)) {
                int minute = Integer.parseInt(currentMinute);
                // A start on the hour blocks nothing; 1 to 15 blocks 0 and 15, 16 to 30 blocks up
                // to 30, 31 to 45 blocks 0, 15 and 30, and 46 to 59 blocks the whole hour.
                if (minute != 0) {
                    if (minute <= 15) {
                        blockedMinute0 = true;
                        blockedMinute15 = true;
                        blockedMinute60 = false;
                        blockedUpTo30 = false;
                    } else if (minute <= 30) {
                        blockedUpTo30 = true;
                        blockedMinute60 = false;
                    } else if (minute > 45) {
                        if (minute > 45) {
                            blockedMinute60 = true;
                            blockedUpTo30 = false;
                        }
                    } else {
                        blockedMinute0 = true;
                        blockedMinute15 = true;
                        blockedMinute30 = true;
                        blockedMinute60 = false;
                        blockedUpTo30 = false;
                    }
                }
            }

            // A start at 9:10 greys the 9:00 chip.
            if (blockedMinute0 && blockedMinute15) {
                minutes0.setEnabled(false);
                minutes0.setClickable(true);
                minutes0.setTextColor(getResources().getColor(R.color.textLight));
            }
            // Both flags are set only for a start between 31 and 45 minutes, which greys 15.
            if (blockedMinute15 && blockedMinute30) {
                minutes15.setEnabled(false);
                minutes15.setClickable(true);
                minutes15.setTextColor(getResources().getColor(R.color.textLight));
            }

            // A start at 9:20 greys 9:00 and 9:15, leaving 9:30 and 9:45.
            if (blockedUpTo30) {
                minutes0.setEnabled(false);
                minutes0.setClickable(true);
                minutes0.setTextColor(getResources().getColor(R.color.textLight));
                minutes15.setEnabled(false);
                minutes15.setClickable(true);
                minutes15.setTextColor(getResources().getColor(R.color.textLight));
            }

            // A start at 9:40 greys 9:30; with 30-minute slots the whole hour is also marked
            // blocked, since no 30-minute slot fits.
            if (blockedMinute0 && blockedMinute15 && blockedMinute30) {
                if (slotDuration.equalsIgnoreCase("30")) {
                    blockedMinute60 = true;
                }
                minutes30.setEnabled(false);
                minutes30.setClickable(true);
                minutes30.setTextColor(getResources().getColor(R.color.textLight));
            }

            if (blockedMinute30 && blockedMinute45) {
                minutes30.setEnabled(false);
                minutes30.setClickable(true);
                minutes30.setTextColor(getResources().getColor(R.color.textLight));
            }

            // A start at 9:50, or a promoted 30-minute case, greys chips 0 to 45 and the hour view
            // if one was passed; the 60 chip is left as it was.
            if (blockedMinute60) {
                minutes0.setEnabled(false);
                minutes0.setClickable(true);
                minutes0.setTextColor(getResources().getColor(R.color.textLight));
                minutes15.setEnabled(false);
                minutes15.setClickable(true);
                minutes15.setTextColor(getResources().getColor(R.color.textLight));
                minutes30.setEnabled(false);
                minutes30.setClickable(true);
                minutes30.setTextColor(getResources().getColor(R.color.textLight));
                minutes45.setEnabled(false);
                minutes45.setClickable(false);
                minutes45.setTextColor(getResources().getColor(R.color.textLight));

                if (textView != null) {
                    textView.setClickable(false);
                    textView.setEnabled(false);
                    textView.setTextColor(getResources().getColor(R.color.textLight));
                    textView.setBackground(null);
                }
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Runs for each of the four texts watched in the dialog: an empty change disables save, and
     * otherwise save stays disabled while the FROM text equals "FROM" or the TO text equals "To",
     * ignoring case.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (s.toString().length() == 0) {
            saveButton.setEnabled(false);
            saveButton.setTextColor(Color.parseColor("#F9F9F9"));
        } else {
            // The check compares against fixed English words rather than the localized
            // placeholders restored on reset.
            if (fromShowView.getText().toString().equalsIgnoreCase("FROM")) {
                saveButton.setEnabled(false);
                saveButton.setTextColor(Color.parseColor("#F9F9F9"));
            } else if (toShowView.getText().toString().equalsIgnoreCase("To")) {
                saveButton.setEnabled(false);
                saveButton.setTextColor(Color.parseColor("#F9F9F9"));
            } else {
                // Enabling save does not re-check the time texts; the save handler checks all four
                // before sending.
                saveButton.setEnabled(true);
                saveButton.setTextColor(Color.parseColor("#ffffff"));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Posts the close_slot request with the range in milliseconds, the current duration and the
     * slot count; on success appends the returned slot to the list and resets the picker to its
     * initial FROM state.
     */
    private void closeSlots(String fromMilli, String toMilli, final String numberOfSlot) {
        if (ConnectivityHelper.isConnected(SlotSettingsActivity.this)) {
            final LoadingDialog loading = new LoadingDialog(SlotSettingsActivity.this, false);
            loading.setCancelable(false);
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);
            bodyParameterClass.meetingDate = fromMilli;
            // The start millis are sent both as the meeting date and as the start time.
            bodyParameterClass.meetingStartTime = fromMilli;
            bodyParameterClass.meetingEndTime = toMilli;
            bodyParameterClass.slotDuration = slotDuration;
            bodyParameterClass.numberOfSlots = numberOfSlot;

            apiManager.fetchMainResponse(this, "close_slot", bodyParameterClass, new ApiCallback() {

                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                // Builds the list entry from the response, using an empty string
                                // for each missing field except the event id, which is left unset.
                                com.torritra.reponsemodels.List list;
                                list = new com.torritra.reponsemodels.List();
                                if (response.getData().getUser() != null) {
                                    list.setUser(response.getData().getUser());
                                } else {
                                    list.setUser("");
                                }

                                if (response.getData().getEventId() != null) {
                                    list.setEventId(response.getData().getEventId());
                                }

                                if (response.getData().getMeetingStartTime() != null) {
                                    list.setMeetingStartTime(response.getData().getMeetingStartTime());
                                } else {
                                    list.setMeetingStartTime("");
                                }

                                if (response.getData().getMeetingStartTimeMilli() != null) {
                                    list.setMeetingStartTimeMilli(response.getData().getMeetingStartTimeMilli());
                                } else {
                                    list.setMeetingStartTimeMilli("");
                                }

                                if (response.getData().getMeetingEndTime() != null) {
                                    list.setMeetingEndTime(response.getData().getMeetingEndTime());
                                } else {
                                    list.setMeetingEndTime("");
                                }

                                if (response.getData().getMeetingEndTimeMilli() != null) {
                                    list.setMeetingEndTimeMilli(response.getData().getMeetingEndTimeMilli());
                                } else {
                                    list.setMeetingEndTimeMilli("");
                                }

                                if (response.getData().getMeetingDate() != null) {
                                    list.setMeetingDate(response.getData().getMeetingDate());
                                } else {
                                    list.setMeetingDate("");
                                }

                                if (response.getData().getMeetingDay() != null) {
                                    list.setMeetingDay(response.getData().getMeetingDay());
                                } else {
                                    list.setMeetingDay("");
                                }

                                if (response.getData().getSlotid() != null) {
                                    list.set_id(response.getData().getSlotid());
                                } else {
                                    list.set_id("");
                                }

                                if (response.getData().getCreatedAt() != null) {
                                    list.setCreatedAt(response.getData().getCreatedAt());
                                } else {
                                    list.setCreatedAt("");
                                }

                                if (response.getData().getMessage() != null) {
                                    list.setMessage(response.getData().getMessage());
                                } else {
                                    list.setMessage("");
                                }

                                if (response.getData().getNumberOfSlots() != null) {
                                    // The slot count arrives as a non-string and is stored as
                                    // text.
                                    list.setNumberOfSlots(response.getData().getNumberOfSlots().toString());
                                } else {
                                    list.setNumberOfSlots("");
                                }

                                if (response.getData().getSlotDuration() != null) {
                                    list.setSlotDuration(response.getData().getSlotDuration());
                                } else {
                                    list.setSlotDuration("");
                                }

                                // The new entry is appended to the end of the list already on
                                // screen.
                                closedSlots.add(list);

                                if (closedSlotAdapter == null) {
                                    closedSlotAdapter = new CloseSlotAdapter(SlotSettingsActivity.this, SlotSettingsActivity.this, closedSlots, "");
                                    closedSlotRecycler.setAdapter(closedSlotAdapter);
                                } else {
                                    closedSlotAdapter.notifyDataSetChanged();
                                }
                                // The adapter is notified again even when it was just created.
                                loadingPage = false;
                                closedSlotAdapter.notifyDataSetChanged();

                                // The visibility toggled here is the activity's tvClosedSlots
                                // bound in initViews, while loadClosedSlotPage toggles the
                                // dialog's own header.
                                if (closedSlots == null || closedSlots.size() == 0) {
                                    closedSlotRecycler.setVisibility(View.GONE);
                                    closedSlotsCountView.setVisibility(View.GONE);
                                } else {
                                    closedSlotRecycler.setVisibility(View.VISIBLE);
                                    closedSlotsCountView.setVisibility(View.VISIBLE);
                                }

                                // Hides the picker and clears every choice, the same reset used by
                                // tapping outside the picker.
                                Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.slide_down);
                                selectSlotLayout.setAnimation(animation);
                                selectSlotLayout.setVisibility(View.GONE);
                                minutes0.setEnabled(false);
                                minutes15.setEnabled(false);
                                minutes30.setEnabled(false);
                                minutes45.setEnabled(false);
                                minutes60.setEnabled(false);

                                minutes0.setClickable(false);
                                minutes15.setClickable(false);
                                minutes30.setClickable(false);
                                minutes45.setClickable(false);
                                minutes60.setClickable(false);

                                minutes0.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minutes15.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minutes30.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minutes45.setTextColor(getResources().getColor(R.color.textPrimaryDark));
                                minutes60.setTextColor(getResources().getColor(R.color.textPrimaryDark));

                                minutes0.setBackground(null);
                                minutes15.setBackground(null);
                                minutes30.setBackground(null);
                                minutes45.setBackground(null);
                                minutes60.setBackground(null);

                                fromShowView.setText(getResources().getString(R.string.from));
                                fromTimeView.setText("");
                                fromTimeView.setVisibility(View.GONE);

                                toShowView.setText(getResources().getString(R.string.to));
                                toTimeView.setText("");
                                toTimeView.setVisibility(View.GONE);

                                toStepActive = false;
                                fromStepActive = true;

                                fromLabel.setTextColor(Color.parseColor(primaryColor));
                                fromIndicator.setBackgroundColor(Color.parseColor(primaryColor));
                                toLabel.setTextColor(getResources().getColor(R.color.textLight));

                                toIndicator.setVisibility(View.GONE);
                                fromIndicator.setVisibility(View.VISIBLE);

                                fromDateIndex = -1;
                                fromHourIndex = -1;
                                fromMinuteIndex = -1;
                                toDateIndex = -1;
                                toHourIndex = -1;
                                toMinuteIndex = -1;
                                fromHour = "";
                                toHour = "";
                                fromDateText = "";
                                toDateText = "";
                                dateChosen = false;
                                fromChosen = false;
                                toChosen = false;
                            }
                            // On status 200 the server message is shown even when the response
                            // carries no data.
                            ViewGroup viewGroup2 = (ViewGroup) (((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
                            helper.showToast(viewGroup2, response.getMessage());
                        } else {
                            final ViewGroup viewGroup2 = (ViewGroup) (((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
                            // Other statuses show the message through a toast given a null view;
                            // the selection is kept.
                            helper.showToast(null, response.getMessage());
                        }
                    }
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                }

                @Override
                public void onError(String message) {
                    if (loading.isShowing()) {
                        loading.dismiss();
                    }
                }
            });
        }
    }
}
