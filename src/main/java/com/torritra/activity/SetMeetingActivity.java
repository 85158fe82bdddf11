/*
 * Lets the user request a meeting slot with another attendee, or move an existing one. onCreate
 * reads the extras, picks the saved event time zone and calls loadMeetingWindow. Its reply sets
 * windowStart, windowEnd and slotMinutes and then builds the date strip in showDates. The strip's
 * adapter reports a tapped day through the static callback to onDateSelected, which fills
 * slotStarts and the spinner in the same order. sendRequest can therefore map the spinner position
 * to a slot start, post set_meeting and, on success, notify MyMeetingsFragment.sharedListener and
 * close.
 */
package com.torritra.activity;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.adapter.DateMeetingAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.MyMeetingsFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.ScheduleDate;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Requests (or, with reschedule "YES", moves) a meeting with an attendee. The attendee's meeting
 * window and slot length come from user_meeting; the user picks a day of the window, a free slot
 * of that day and writes a message; set_meeting sends the request.
 */
public class SetMeetingActivity extends AppCompatActivity implements DateMeetingAdapter.DateSelectListener {

    /** The screen open last; the date strip reports the picked day to it. */
    public static DateMeetingAdapter.DateSelectListener callback;
    private GeneralHelper helper;
    private Spinner slotSpinner;
    private ProgressBar progressBar;
    /**
     * Empty until read from the extras; meetingId is sent only when rescheduling.
     */
    private String targetId = "", meetingId = "", reschedule = "";
    /**
     * Epoch milliseconds of the attendee's meeting window; both stay 0 until user_meeting returns
     * them, and a windowEnd of 0 leaves the date strip empty.
     */
    private long windowStart, windowEnd;
    /**
     * Slot length in minutes; it stays 30 unless user_meeting gives a slot duration.
     */
    private int slotMinutes = 30;
    /**
     * Start times in epoch milliseconds of the slots in the spinner, index for index with its
     * labels.
     */
    private final List<Long> slotStarts = new ArrayList<>();
    /**
     * Every day boundary and slot label is computed in this zone; onCreate replaces the device
     * zone with the saved event time zone when one is stored.
     */
    private TimeZone timeZone = TimeZone.getDefault();

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(getApplicationContext());
        setContentView(R.layout.activity_set_meeting_screen);
        // Registered so the date strip can report the picked day; onDestroy clears it only if it
        // still points to this screen.
        callback = this;

        String name = "";
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            name = extras.getString("name", "");
            targetId = extras.getString("targetId", "");
            meetingId = extras.getString("meeting_id", "");
            reschedule = extras.getString("reschedule", "");
        }
        // An empty preference keeps the device time zone; TimeZone.getTimeZone returns GMT for an
        // id it does not recognise.
        if (!helper.getStringPref(Utility.KEY_TIMEZONE).isEmpty()) {
            timeZone = TimeZone.getTimeZone(helper.getStringPref(Utility.KEY_TIMEZONE));
        }
        int themeColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));

        Toolbar toolbar = findViewById(R.id.toolbarSetMeeting);
        toolbar.setBackgroundColor(themeColor);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.tvSetMeetingTitle)).setText(getResources().getString(reschedule.equalsIgnoreCase("YES") ? R.string.meeting_reschedule : R.string.new_meeting));
        ((TextView) findViewById(R.id.tvMeetingWith)).setText(name);
        slotSpinner = findViewById(R.id.spinnerMeetingSlot);
        progressBar = findViewById(R.id.progressSetMeeting);
        Button sendButton = findViewById(R.id.btnSendMeetingRequest);
        sendButton.setBackgroundColor(themeColor);
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendRequest();
            }
        });
        // Nothing can be picked until the window arrives, because days and slots are built only
        // from it.
        loadMeetingWindow();
    }

    /** The attendee's meeting window and slot length (user_meeting). */
    private void loadMeetingWindow() {
        BodyParameterClass body = new BodyParameterClass(helper);
        body.target = targetId;
        progressBar.setVisibility(View.VISIBLE);
        EventApiManager.getInstance(this).fetchMainResponse(this, "user_meeting", body, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                progressBar.setVisibility(View.GONE);
                // A missing, non-200 or empty reply stops here, showing the server message when
                // there is one and leaving the date strip empty.
                if (response == null || response.getStatus() == null || response.getStatus() != 200 || response.getData() == null) {
                    if (response != null) {
                        helper.showToast(null, response.getMessage());
                    }
                    return;
                }
                // The times arrive as strings of epoch milliseconds, and Long.parseLong accepts
                // only digit text.
                if (response.getData().getStart_time_milli() != null && response.getData().getEnd_time_milli() != null) {
                    windowStart = Long.parseLong(response.getData().getStart_time_milli());
                    windowEnd = Long.parseLong(response.getData().getEnd_time_milli());
                }
                if (response.getData().getMeetingSettings() != null && response.getData().getMeetingSettings().getSlotDuration() != null
                        && !response.getData().getMeetingSettings().getSlotDuration().isEmpty()) {
                    // Only the first listed duration is used; a first entry of 45 makes every slot
                    // 45 minutes.
                    slotMinutes = Integer.parseInt(String.valueOf(response.getData().getMeetingSettings().getSlotDuration().get(0)));
                }
                showDates();
            }

            @Override
            public void onError(String message) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    /** The days of the window from today on, as the date strip shows them. */
    private void showDates() {
        ArrayList<ScheduleDate> scheduleDates = new ArrayList<>();
        List<Date> dates = new ArrayList<>();
        // The first day is the later of the window start and now, truncated to midnight in the
        // event zone, so past days are never offered.
        Calendar day = Calendar.getInstance(timeZone);
        day.setTimeInMillis(Math.max(windowStart, helper.now()));
        day.set(Calendar.HOUR_OF_DAY, 0);
        day.set(Calendar.MINUTE, 0);
        day.set(Calendar.SECOND, 0);
        day.set(Calendar.MILLISECOND, 0);
        // One entry per midnight before windowEnd: a window from 10:00 on day 1 to 12:00 on day 3,
        // viewed before it begins, gives days 1, 2 and 3.
        while (day.getTimeInMillis() < windowEnd) {
            ScheduleDate scheduleDate = new ScheduleDate();
            scheduleDate.setDateMeeting(day.getTime());
            // Every day starts unselected.
            scheduleDate.setDateSelected("NO");
            scheduleDates.add(scheduleDate);
            // The plain date list goes to the adapter alongside the ScheduleDate list, with the
            // same days in the same order.
            dates.add(day.getTime());
            day.add(Calendar.DAY_OF_MONTH, 1);
        }
        RecyclerView dateRecycler = findViewById(R.id.rvMeetingDates);
        dateRecycler.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        dateRecycler.setAdapter(new DateMeetingAdapter(getApplicationContext(), scheduleDates, -1, -1, "setMeeting", dates));
    }

    /** The slots of the picked day that lie in the window and have not started yet. */
    @Override
    public void onDateSelected(boolean isFromPosition, Date selectedDate, int position, String mode) {
        slotStarts.clear();
        List<String> labels = new ArrayList<>();
        // Labels use 24-hour time in the event zone, the same zone used for the day's midnight.
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        timeFormat.setTimeZone(timeZone);
        // The slot length is computed as a long in milliseconds; 30 minutes gives 1,800,000.
        long slot = slotMinutes * 60 * 1000L;
        // selectedDate is taken to be the day's midnight in the event zone, as showDates builds
        // the strip's days.
        long dayStart = selectedDate.getTime();
        // Slots are laid back to back from midnight and must end within 24 hours: 30-minute slots
        // give up to 48 starts, the last at 23:30.
        for (long start = dayStart; start + slot <= dayStart + 24 * 60 * 60 * 1000L; start += slot) {
            // A slot is kept only if it lies wholly inside the window and starts after now. A
            // window from 09:00 to 10:00 with 30-minute slots gives 09:00 - 09:30 and 09:30 -
            // 10:00, and the first drops out from 09:00 on.
            if (start >= windowStart && start + slot <= windowEnd && start > helper.now()) {
                slotStarts.add(start);
                labels.add(timeFormat.format(new Date(start)) + " - " + timeFormat.format(new Date(start + slot)));
            }
        }
        // A day with no free slot leaves the spinner empty, which sendRequest reports as a missing
        // selection.
        slotSpinner.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_spinner_dropdown_item, labels));
    }

    private void sendRequest() {
        // The position indexes slotStarts, which onDateSelected filled in the same order as the
        // spinner labels.
        int index = slotSpinner.getSelectedItemPosition();
        // With no day picked or an empty day, the position is -1 or past the end of the list.
        if (index < 0 || index >= slotStarts.size()) {
            helper.showToast(null, getResources().getString(R.string.select_proper_date_msg));
            return;
        }
        long start = slotStarts.get(index);
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy", Locale.ENGLISH);
        SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm", Locale.ENGLISH);
        dateFormat.setTimeZone(timeZone);
        timeFormat.setTimeZone(timeZone);

        BodyParameterClass body = new BodyParameterClass(helper);
        body.target = targetId;
        // Only a reschedule carries the meeting id; a new request leaves it unset.
        if (reschedule.equalsIgnoreCase("YES")) {
            body.meetingId = meetingId;
        }
        // Date and times are formatted in the event zone, so a slot shown as 09:30 is sent as
        // 09:30; time_milli also carries the exact start instant.
        body.meetingDate = dateFormat.format(new Date(start));
        body.meetingStartTime = timeFormat.format(new Date(start));
        // The end is the start plus one slot, matching the second time in the spinner label.
        body.meetingEndTime = timeFormat.format(new Date(start + slotMinutes * 60 * 1000L));
        body.time_milli = "" + start;
        body.slotDuration = "" + slotMinutes;
        body.message = ((EditText) findViewById(R.id.etMeetingMessage)).getText().toString().trim();
        progressBar.setVisibility(View.VISIBLE);
        EventApiManager.getInstance(this).fetchMainResponse(this, "set_meeting", body, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                progressBar.setVisibility(View.GONE);
                if (response == null) {
                    return;
                }
                helper.showToast(null, response.getMessage());
                // Every reply's message is shown, but only status 200 closes the screen, so a
                // refused slot can be changed and sent again.
                if (response.getStatus() != null && response.getStatus() == 200) {
                    // The meetings screen marks a moved meeting and reloads its sent tab.
                    if (MyMeetingsFragment.sharedListener != null) {
                        // The position defaults to 0 when the caller passed none; meetingId is
                        // empty for a new request.
                        MyMeetingsFragment.sharedListener.onMeetingChanged(getIntent().getIntExtra("position", 0), meetingId, getIntent().getStringExtra("cameFrom"));
                    }
                    finish();
                }
            }

            @Override
            public void onError(String message) {
                progressBar.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static reference is cleared only if a later SetMeetingActivity has not replaced it.
        if (callback == this) {
            callback = null;
        }
    }
}
