/*
 * Android screen for entering or editing one arrival or departure travel record (mode, PNR,
 * station, city, date, time, time zone, note) and sending it to the server. onCreate reads the
 * launch extras into string fields and builds a radio tint. setUpViews then fills the form, wires
 * the date, time and time zone pickers, and sets the save click. Saving validates the fields,
 * turns the entered date and time into a millisecond value using the selected zone, and hands the
 * values to saveDetail. saveDetail posts them and, on a successful reply, passes the stored record
 * to StayTravelFragment.detailListener. transportStatus drives the title, the field labels and
 * which record type is built.
 */
package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;

import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.StayTravelFragment;
import com.torritra.interfaces.ArrivalDetailListener;
import com.torritra.interfaces.DetailSaveListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.ArrivalDetail;
import com.torritra.reponsemodels.DepartureDetails;
import com.torritra.reponsemodels.MainResponse;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class ArrivalDetailForm extends AppCompatActivity implements ArrivalDetailListener {

    /**
     * Set to this activity in onCreate so code outside it can deliver a chosen zone through
     * onTimeZoneSelected; it keeps pointing at the most recently created form until another one
     * replaces it.
     */
    public static ArrivalDetailListener instance;
    private Toolbar toolbar;
    private EventApiManager apiClient;
    private GeneralHelper helper;
    private Activity activity;
    private Context context;
    /**
     * ID of the zone in which the entered date and time are read; setUpViews seeds it with the
     * device default and onTimeZoneSelected replaces it.
     */
    private String timeZone = "";
    /**
     * Default title; a non-empty "title" extra replaces it, and a "transportation_status" extra
     * then overrides both.
     */
    private String title = "Arrival Detail";
    /**
     * Every value starts as "" so the equalsIgnoreCase and isEmpty checks below work when an extra
     * is absent; date and time carry epoch milliseconds as text and are parsed with Long.parseLong
     * in setUpViews.
     */
    private String transportStatus = "", attendeeId = "", transportMode = "", note = "", city = "",
            date = "", time = "", pnr = "", location = "", userTransportId = "";
    /**
     * Built in onCreate before setUpViews applies it to both radio buttons: grey when unchecked,
     * the theme colour when checked.
     */
    private ColorStateList tintList;

    private Typeface typeface;
    private TextView titleView;
    private Button saveButton;
    private RadioButton flightButton, trainButton;
    private MaterialEditText pnrField, arrivalField, cityField, dateField, timeField, timeZoneField, noteField;
    private ProgressBar progressBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        context = getApplicationContext();
        instance = this;
        helper = new GeneralHelper(this);
        helper.setAppLocale(this, this);

        //loading font
        typeface = helper.loadFont(Utility.fontName);

        //set color on status bar
        String colorCode = helper.getStringPref(Utility.statusBarColorKey);
        // The status bar colour is only set on API 21+; Color.parseColor throws
        // IllegalArgumentException if the stored preference is not a parsable colour string.
        if (Build.VERSION.SDK_INT >= 16) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(colorCode));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // The layout must be set before setUpViews, whose findViewById calls would otherwise
        // return null.
        setContentView(R.layout.activity_arrival_detail_form);
        apiClient = EventApiManager.getInstance(context);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // An empty "title" extra is ignored, so the default title stays.
            if (extras.get("title") != null) {
                if (!extras.getString("title", "").isEmpty()) {
                    title = extras.getString("title", "");
                }
            }
            if (extras.get("from") != null) {
                extras.getString("from", "");
            }
            // Any status other than ARRIVAL (case-insensitive), including an empty one, is treated
            // as a departure here, in updateLabels and in saveDetail.
            if (extras.get("transportation_status") != null) {
                transportStatus = extras.getString("transportation_status", "");
                if (transportStatus.equalsIgnoreCase("ARRIVAL")) {
                    title = "Arrival Details";
                } else {
                    title = "Departure Details";
                }
            }
            if (extras.get("attendee_id") != null) {
                attendeeId = extras.getString("attendee_id", "");
            }
            if (extras.get("pnr") != null) {
                pnr = extras.getString("pnr", "");
            }
            if (extras.get("location") != null) {
                location = extras.getString("location", "");
            }
            if (extras.get("date") != null) {
                date = extras.getString("date", "");
            }
            if (extras.get("time") != null) {
                time = extras.getString("time", "");
            }
            if (extras.get("city") != null) {
                city = extras.getString("city", "");
            }
            if (extras.get("note") != null) {
                note = extras.getString("note", "");
            }
            if (extras.get("transportmode") != null) {
                transportMode = extras.getString("transportmode", "");
            }
            if (extras.get("user_transportation_id") != null) {
                userTransportId = extras.getString("user_transportation_id", "");
            }
        }

        // ColorStateList uses the first state set that matches, so the negated checked attribute
        // comes first and each row pairs with the colour at the same index in colors.
        int[][] states = new int[][]{

                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked} // checked
        };

        // Index 0 is the grey used for unchecked and index 1 the theme colour from preferences
        // used for checked.
        int[] colors = new int[]{Color.parseColor("#D5D5D7"), Color.parseColor(helper.getStringPref(Utility.themeColorKey))};
        tintList = new ColorStateList(states, colors);

        // Runs last because it reads the extras fields and tintList filled above.
        setUpViews();
    }

    /**
     * Binds the views, prefills them from the extras, attaches all click handlers and finally sets
     * the labels that validateInput later quotes in its messages.
     */
    private void setUpViews() {
        //setting toolbar
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null)
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.themeColorKey)));

        saveButton = findViewById(R.id.btnSaveForm);
        dateField = findViewById(R.id.etDateField);
        timeField = findViewById(R.id.etTimeField);
        timeZoneField = findViewById(R.id.etTimeZone);
        titleView = findViewById(R.id.toolbar_title);
        flightButton = findViewById(R.id.rdBtnFlight);
        trainButton = findViewById(R.id.rdBtnTrain);
        pnrField = findViewById(R.id.etPNR);
        arrivalField = findViewById(R.id.etArrival);
        cityField = findViewById(R.id.etCity);
        noteField = findViewById(R.id.etNote);
        progressBar = findViewById(R.id.pBar);

        titleView.setTypeface(typeface);
        titleView.setText(title);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.themeColorKey)), android.graphics.PorterDuff.Mode.SRC_IN);
        saveButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.themeColorKey)));
        CompoundButtonCompat.setButtonTintList(flightButton, tintList);
        CompoundButtonCompat.setButtonTintList(trainButton, tintList);

        if (pnr != null && !pnr.equals("")) {
            pnrField.setText(pnr);
        }

        if (location != null && !location.equals("")) {
            arrivalField.setText(location);
        }

        // The date extra is epoch milliseconds; the same raw value format is used for time, and
        // each is shown with its own pattern. A non-numeric extra makes Long.parseLong throw.
        if (date != null && !date.equals("")) {
            dateField.setText(helper.formatTimestamp(Long.parseLong(date), "dd/MM/yyyy"));
        }

        if (time != null && !time.equals("")) {
            timeField.setText(helper.formatTimestamp(Long.parseLong(time), "kk:mm"));
        }

        if (city != null && !city.equals("")) {
            cityField.setText(city);
        }

        // Anything other than FLIGHT, including an absent mode, checks the train button, so a new
        // record starts as train.
        if (transportMode.equalsIgnoreCase("FLIGHT")) {
            flightButton.setChecked(true);
        } else {
            trainButton.setChecked(true);
        }

        if (note != null && !note.equals("")) {
            noteField.setText(note);
        }

        // Seeds both the visible field and the timeZone field with the device default zone ID, for
        // example "Europe/London".
        TimeZone tz = TimeZone.getDefault();
        timeZoneField.setText(tz.getID());
        timeZone = timeZoneField.getText().toString();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        // Not focusable so tapping does not open the keyboard; the click opens a picker dialog
        // instead.
        dateField.setFocusable(false);
        dateField.setClickable(true);
        dateField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final Dialog dialog = new Dialog(view.getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_date_picker);

                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                final Button okBtn = dialog.findViewById(R.id.btnOk);
                Button cancelBtn = dialog.findViewById(R.id.btnCancel);
                final DatePicker datePicker = dialog.findViewById(R.id.datePicker);
                // The minimum is set one second before helper.now(), which keeps today selectable
                // while earlier days are blocked.
                datePicker.setMinDate(helper.now() - 1000L);

                okBtn.setTextColor(Color.parseColor(helper.getStringPref(Utility.themeColorKey)));
                cancelBtn.setTextColor(Color.parseColor(helper.getStringPref(Utility.themeColorKey)));

                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // DatePicker months are zero-based, hence +1; the padded string is parsed
                        // back to int, so the text is unpadded. Example: day 5, month index 2,
                        // year 2030 gives "5/3/2030", which the lenient dd/MM/yyyy parse on save
                        // still accepts.
                        String month = new DecimalFormat("00").format(datePicker.getMonth() + 1);
                        int m = Integer.parseInt(month);
                        dateField.setText(datePicker.getDayOfMonth() + "/" + m + "/" + datePicker.getYear());
                        dialog.dismiss();
                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

        timeField.setFocusable(false);
        timeField.setClickable(true);
        timeField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                final Dialog dialog = new Dialog(view.getContext());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.dialog_time_picker);
                dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                dialog.show();

                final Button okBtn = dialog.findViewById(R.id.btnOk);
                Button cancelBtn = dialog.findViewById(R.id.btnCancel);
                final TimePicker timePicker = dialog.findViewById(R.id.timePicker);

                okBtn.setTextColor(Color.parseColor(helper.getStringPref(Utility.themeColorKey)));
                cancelBtn.setTextColor(Color.parseColor(helper.getStringPref(Utility.themeColorKey)));

                okBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String hour = "";
                        String minute = "";

                        // getHour/getMinute exist from API 23; older versions use the deprecated
                        // getCurrentHour/getCurrentMinute. Both branches pad to two digits, e.g. 9
                        // and 5 give "09:05".
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            hour = new DecimalFormat("00").format(timePicker.getHour());
                            minute = new DecimalFormat("00").format(timePicker.getMinute());

                            timeField.setText(hour + ":" + minute);
                        } else {
                            hour = new DecimalFormat("00").format(timePicker.getCurrentHour());
                            minute = new DecimalFormat("00").format(timePicker.getCurrentMinute());

                            timeField.setText(hour + ":" + minute);
                        }

                        dialog.dismiss();
                    }
                });

                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });
            }
        });

        timeZoneField.setFocusable(false);
        timeZoneField.setClickable(true);
        timeZoneField.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The current zone is passed so the selection screen can show it; the chosen zone
                // comes back through onTimeZoneSelected, not through an activity result.
                Intent intent = new Intent(getApplicationContext(), TimeZoneSelectionActivity.class);
                intent.putExtra("selectedTimeZone", timeZone);
                startActivity(intent);
            }
        });

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is saved unless every required field is filled; validateInput shows the
                // message for the first empty one.
                if (validateInput()) {
                    // These locals shadow the fields of the same name, so the values sent are what
                    // is on screen now, not the original extras.
                    String transportMode = flightButton.isChecked() ? "FLIGHT" : "TRAIN";
                    String pnrNumber = pnrField.getText().toString();
                    String location = arrivalField.getText().toString();
                    String city = cityField.getText().toString();
                    // Joins the two fields into one string for the parser, e.g. "5/3/2030 09:05".
                    String date = dateField.getText().toString() + " " + timeField.getText().toString();
                    // The JVM default zone is replaced below, so the current ID is kept to restore
                    // it afterwards.
                    String defaultTimezone = TimeZone.getDefault().getID();

                    //parsing date to timestamp
                    SimpleDateFormat smp = new SimpleDateFormat("dd/MM/yyyy kk:mm");

                    //set timezone selected
                    TimeZone.setDefault(TimeZone.getTimeZone(timeZone));
                    // The default zone is process-wide, so while it is switched any other code
                    // reading the default sees the selected zone; the formatter is set to it so
                    // the wall time is read in that zone.
                    smp.setTimeZone(TimeZone.getDefault());

                    long timestamp = 0;
                    try {
                        timestamp = smp.parse(date).getTime();
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }

                    // The parsed instant goes through helper.convertToTimeZone from "UTC" to the
                    // selected zone ID; the resulting milliseconds are the value sent as
                    // time_milli.
                    TimeZone tz = TimeZone.getTimeZone(timeZone);
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(helper.convertToTimeZone(timestamp, "UTC", tz.getID()));
                    timestamp = calendar.getTimeInMillis();

                    String note = noteField.getText().toString().trim();

                    // Restores the device default before saving, so the switch is confined to this
                    // handler.
                    TimeZone.setDefault(TimeZone.getTimeZone(defaultTimezone));

                    //save detail
                    saveDetail(transportMode, pnrNumber, location, city, String.valueOf(timestamp), userTransportId, note);
                }
            }
        });

        // Must run after the views are bound; transportStatus is already set from the extras by
        // then.
        updateLabels();
    }

    /**
     * Does nothing at all when NetworkUtils reports no connection; no message is shown and the
     * form stays open.
     */
    private void saveDetail(final String transportMode, final String pnrNumber, final String location, final String city,
                            final String timeMilli, final String userTransportId, final String note) {
        if (NetworkUtils.isNetworkAvailable(activity)) {
            helper.hideKeyboard(activity);

            // Copies the screen values plus attendeeId, transportStatus and userTransportId from
            // the launch extras into the request body; userTransportId is passed on unchanged,
            // including when it is empty.
            BodyParameterClass parameters = new BodyParameterClass(helper);
            parameters.attendee_id = attendeeId;
            parameters.transport_status = transportStatus;
            parameters.transport_mode = transportMode;
            parameters.pnr_number = pnrNumber;
            parameters.location = location;
            parameters.city = city;
            parameters.time_milli = timeMilli;
            parameters.user_transport_id = userTransportId;
            parameters.note = note;

            progressBar.setVisibility(View.VISIBLE);
            // The progress bar stays visible until one of the two callbacks hides it.
            apiClient.refetchMainResponse(activity, "save_stay_travel", parameters, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse result) {
                    // The listener is told only when the status is 200 and the reply carries a
                    // non-empty user_transport_id, but the progress bar is hidden and the screen
                    // finished for every onSuccess call, whatever the status.
                    if (result != null) {
                        if (result.getStatus().intValue() == 200) {
                            if (result.getData() != null && result.getData().getUser_transport_id() != null && !result.getData().getUser_transport_id().isEmpty()) {
                                // An arrival is passed as the first argument to onDetailSaved and
                                // a departure as the second, with the other left null, so the
                                // receiver can tell them apart; both take the id from the server
                                // reply.
                                if (transportStatus.equalsIgnoreCase("ARRIVAL")) {
                                    ArrivalDetail details = new ArrivalDetail();
                                    details.setId(result.getData().getUser_transport_id());
                                    details.setTransportMode(transportMode);
                                    details.setPnrNumber(pnrNumber);
                                    details.setLocation(location);
                                    details.setCity(city);
                                    details.setTimeMilli(timeMilli);
                                    details.setNote(note);

                                    // A static hook that may be null, in which case the save still
                                    // finishes the screen without notifying anyone.
                                    DetailSaveListener listener = StayTravelFragment.detailListener;
                                    if (listener != null) {
                                        listener.onDetailSaved(details, null);
                                    }
                                } else {
                                    DepartureDetails details = new DepartureDetails();
                                    details.setId(result.getData().getUser_transport_id());
                                    details.setTransportMode(transportMode);
                                    details.setPnrNumber(pnrNumber);
                                    details.setLocation(location);
                                    details.setCity(city);
                                    details.setTimeMilli(timeMilli);
                                    details.setNote(note);

                                    DetailSaveListener listener = StayTravelFragment.detailListener;
                                    if (listener != null) {
                                        listener.onDetailSaved(null, details);
                                    }
                                }
                            }
                        }
                    }

                    progressBar.setVisibility(View.GONE);
                    finish();
                }

                @Override
                public void onError(String error) {
                    // The form stays open with the entered values, so the user can press save
                    // again.
                    System.out.println("Something with save detail error - " + error);

                    progressBar.setVisibility(View.GONE);
                }
            });
        }
    }

    /**
     * Labels double as the field names in validateInput messages, so changing their text also
     * changes those messages.
     */
    private void updateLabels() {
        if (transportStatus.equalsIgnoreCase("ARRIVAL")) {
            arrivalField.setFloatingLabelText("ARRIVING STATION/AIRPORT");
            dateField.setFloatingLabelText("DATE OF ARRIVAL");
            timeField.setFloatingLabelText("TIME OF ARRIVAL");
            cityField.setFloatingLabelText("CITY OF ARRIVAL");
        } else {
            arrivalField.setFloatingLabelText("DEPARTURE STATION/AIRPORT");
            dateField.setFloatingLabelText("DATE OF DEPARTURE");
            timeField.setFloatingLabelText("TIME OF DEPARTURE");
            cityField.setFloatingLabelText("CITY OF DEPARTURE");
        }
    }

    /**
     * Checks the fields in a fixed order (PNR, station, city, time zone, date, time) and reports
     * only the first empty one, using its lowercased floating label in a string resource. For
     * example, an empty city on an arrival gives the label "city of arrival". The note is
     * optional. Returns true only when all six are non-empty.
     */
    private boolean validateInput() {
        String message = "";

        if (pnrField.getText().toString().equalsIgnoreCase("")) {
            String pnrHint = pnrField.getFloatingLabelText().toString().toLowerCase();

            message = getResources().getString(R.string.please_enter_field, pnrHint.toLowerCase());
        } else if (arrivalField.getText().toString().equalsIgnoreCase("")) {
            String arrivalHint = arrivalField.getFloatingLabelText().toString().toLowerCase();

            message = getResources().getString(R.string.please_enter_field, arrivalHint.toLowerCase());
        } else if (cityField.getText().toString().equalsIgnoreCase("")) {
            String cityHint = cityField.getFloatingLabelText().toString().toLowerCase();

            message = getResources().getString(R.string.please_enter_field, cityHint.toLowerCase());
        } else if (timeZoneField.getText().toString().equalsIgnoreCase("")) {
            String timeZoneHint = timeZoneField.getFloatingLabelText().toString().toLowerCase();

            message = getResources().getString(R.string.please_select_field, timeZoneHint.toLowerCase());
        } else if (dateField.getText().toString().equalsIgnoreCase("")) {
            String dateHint = dateField.getFloatingLabelText().toString().toLowerCase();

            message = getResources().getString(R.string.please_select_field, dateHint.toLowerCase());
        } else if (timeField.getText().toString().equalsIgnoreCase("")) {
            String timeHint = timeField.getFloatingLabelText().toString().toLowerCase();

            message = getResources().getString(R.string.please_select_field, timeHint.toLowerCase());
        } else {
            return true;
        }

        // The toast is anchored to the first child of the activity's content root.
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        helper.showToast(viewGroup, message);

        return false;
    }

    /**
     * Updates both the visible field and timeZone, which the save handler reads when it parses the
     * date and time.
     */
    @Override
    public void onTimeZoneSelected(String timeZone) {
        this.timeZone = timeZone;
        timeZoneField.setText(timeZone);
    }
}
