/*
 * Shows one attendee's stay and travel details: contact email and phone, liaison officers,
 * accommodation, transport, and arrival and departure entries, all filled from one
 * "my_stay_travel" API response keyed by the attendee id stored in preferences. onCreateView must
 * set context, generalHelper, title and attendeeId before bindViews runs, because bindViews uses
 * them to theme the views, wire click handlers and start the first loadStayTravel;
 * swipe-to-refresh calls loadStayTravel again. The arrival and departure buttons open
 * ArrivalDetailForm, prefilled from the first stored entry when one exists, and a saved entry
 * comes back through the static detailListener into onDetailSaved. A tap on the phone number goes
 * through a confirm dialog and a CALL_PHONE permission check, and onRequestPermissionsResult
 * either places the pending call or offers the app settings screen.
 */
package com.torritra.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.activity.ArrivalDetailForm;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.AccommodationAdapter;
import com.torritra.adapter.ArrivalDetailAdapter;
import com.torritra.adapter.LiaisonListAdapter;
import com.torritra.adapter.TransportAdapter;
import com.torritra.adapter.TravelDetailAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.scrolling.ObservableScrollView;
import com.torritra.helper.scrolling.ScrollColorUtil;
import com.torritra.interfaces.DetailSaveListener;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.ArrivalDetail;
import com.torritra.reponsemodels.DepartureDetails;
import com.torritra.reponsemodels.LiaisonDetails;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.UserMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Implements DetailSaveListener so a saved arrival or departure can update the lists in place
 * through onDetailSaved without a network reload.
 */
public class StayTravelFragment extends Fragment implements DetailSaveListener {

    /**
     * Public so code outside the fragment can reach the refresh layout; loadStayTravel reads
     * isRefreshing to avoid showing a second spinner.
     */
    public SwipeRefreshLayout swipeRefresh;
    /**
     * Defaults are empty strings so the toolbar title stays blank and the
     * "MainActivityWithSidePanel" comparison simply fails when no arguments are given; attendeeId
     * is read from preferences and sent with the request, to the adapters and to the form.
     */
    private String title = "", cameFrom = "", attendeeId = "";
    private Toolbar toolbar;
    private TextView accomodationHeading, emailText, phoneText, contactHeading, addArrivalButton, addDepartureButton, toolbarTitle, noArrivalText, noDepartureText, transportHeading, liaisonHeading;
    private LinearLayout emailContainer, phoneContainer, arrivalContainer, accomodationContainer, liaisonContainer, transportContainer, departureContainer, noResultContainer;
    private RecyclerView accomodationList, transportList, arrivalList, liaisonList, departureList;
    private ArrivalDetailAdapter arrivalAdapter;
    private TravelDetailAdapter departureAdapter;
    /**
     * Kept as one instance that is cleared and refilled on each load, so the arrival button
     * handler and onDetailSaved work on the latest entries; only index 0 is ever sent to the form.
     */
    private List<ArrivalDetail> arrivalDetails;
    /**
     * Same role as arrivalDetails for departures; it stays null until a successful load creates
     * it, and onDetailSaved relies on that.
     */
    private List<DepartureDetails> departureDetails;
    private GeneralHelper generalHelper;
    private EventApiManager apiService;
    private Context context;
    private Activity activity;
    /**
     * A single ACTION_CALL intent reused for every call: callPhone sets its tel: data, and
     * onRequestPermissionsResult starts the same intent once the permission is granted.
     */
    private Intent callIntent;

    //layout
    private View emailDivider;
    private ProgressBar progressBar;
    private ObservableScrollView scrollView;
    private ImageView emptyImage;

    /**
     * Static and set in onCreateView, so any caller reading it gets the fragment whose view was
     * created most recently.
     */
    public static DetailSaveListener detailListener;

    //load stay travel
    private void loadStayTravel() {

        // Sets the offline image first, so the no-result layout shown by the offline branch below
        // uses it; onError swaps in the no-result image instead.
        emptyImage.setImageResource(R.drawable.internet);

        // Offline: no request is made, the refresh indicator is cleared and the empty layout is
        // shown.
        if (NetworkUtils.isOnline(context)) {

            //hide
            noResultContainer.setVisibility(View.GONE);

            //init body
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            // The attendee id comes from preferences (see onCreateView); the other body fields are
            // left to BodyParameterClass's constructor.
            bodyParameterClass.attendee_id = attendeeId;

            // During a swipe refresh the layout already shows its own indicator, so the centre
            // progress bar is shown only for loads that did not start from a swipe.
            if (!swipeRefresh.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);

            //make api call
            apiService.refetchMainResponse(activity, "my_stay_travel", bodyParameterClass, new ApiCallback() {
                // Only status 200 with non-null data changes the sections; other statuses just
                // hide the progress bar, leaving the earlier content as it was.
                @Override
                public void onSuccess(MainResponse body) {

                    if (body != null) {

                        if (body.getStatus() == 200) {

                            if (body.getData() != null) {

                                // Empty strings stand for missing values, so the visibility checks
                                // below only need isEmpty.
                                String email = "", phone = "", phoneCode = "";

                                //load email & phone detail
                                if (body.getData().getEmail() != null && !body.getData().getEmail().trim().isEmpty())
                                    email = body.getData().getEmail();

                                // A value made only of spaces counts as missing, but a value that
                                // is kept is stored untrimmed; the click handlers trim before they
                                // use it.
                                if (body.getData().getPhone() != null && !body.getData().getPhone().trim().isEmpty())
                                    phone = body.getData().getPhone();

                                // The code is joined to the number with no separator, for example
                                // "+44" and "12345" give "+4412345", and that whole string is what
                                // callPhone later dials.
                                if (body.getData().getPhoneCode() != null && !body.getData().getPhoneCode().trim().isEmpty())
                                    phoneCode = body.getData().getPhoneCode();

                                //set email
                                emailText.setText(email);

                                //set phone
                                phoneText.setText(phoneCode + phone);

                                // Exactly one of four layouts is chosen: both values present shows
                                // everything including the divider; only email hides the phone
                                // row; only phone hides the email row; neither hides the heading
                                // too. The phone check ignores phoneCode, so a code with no number
                                // still counts as no phone.
                                if (email.isEmpty() || phone.isEmpty()) {

                                    if (!email.isEmpty()) { //show only email container if phone is not available

                                        contactHeading.setVisibility(View.VISIBLE);
                                        emailContainer.setVisibility(View.VISIBLE);
                                        phoneContainer.setVisibility(View.GONE);

                                    } else if (!phone.isEmpty()) { //show only phone container if email is not available

                                        contactHeading.setVisibility(View.VISIBLE);
                                        emailContainer.setVisibility(View.GONE);
                                        phoneContainer.setVisibility(View.VISIBLE);

                                    } else {

                                        contactHeading.setVisibility(View.GONE);
                                        emailContainer.setVisibility(View.GONE);
                                        phoneContainer.setVisibility(View.GONE);

                                    }
                                } else {

                                    contactHeading.setVisibility(View.VISIBLE);
                                    emailContainer.setVisibility(View.VISIBLE);
                                    phoneContainer.setVisibility(View.VISIBLE);
                                    emailDivider.setVisibility(View.VISIBLE);
                                }

                                //init
                                List<UserMapper> userMapperList = new ArrayList<>();
                                // Fresh lists for each response; userMapperList stays empty when
                                // the server sends none, so the adapters always get a non-null
                                // list.
                                List<LiaisonDetails> liaisonDetailsList = new ArrayList<>();

                                //get user list
                                if (body.getData().getUserMapper() != null) {
                                    userMapperList.addAll(body.getData().getUserMapper());
                                }

                                // With liaison entries a new adapter replaces the old one; without
                                // them the whole section, heading included, is hidden rather than
                                // emptied.
                                if (body.getData().getLiaisonDetails() != null && body.getData().getLiaisonDetails().size() > 0) {

                                    liaisonDetailsList.addAll(body.getData().getLiaisonDetails());

                                    //set data
                                    liaisonList.setAdapter(new LiaisonListAdapter(activity, context, liaisonDetailsList, StayTravelFragment.this));

                                    liaisonContainer.setVisibility(View.VISIBLE);
                                    liaisonList.setVisibility(View.VISIBLE);
                                    liaisonHeading.setVisibility(View.VISIBLE);

                                } else {

                                    if (liaisonList.getAdapter() != null)
                                        liaisonList.getAdapter().notifyDataSetChanged();

                                    liaisonContainer.setVisibility(View.GONE);
                                    liaisonList.setVisibility(View.GONE);
                                    liaisonHeading.setVisibility(View.GONE);
                                }

                                // Accommodation follows the same rule: a new adapter when the list
                                // is non-empty, otherwise the section is hidden.
                                if (body.getData().getAccomdationList() != null && !body.getData().getAccomdationList().isEmpty()) {

                                    //set data
                                    accomodationList.setAdapter(new AccommodationAdapter(activity, context, attendeeId, body.getData().getAccomdationList(), userMapperList));

                                    accomodationContainer.setVisibility(View.VISIBLE);
                                    accomodationList.setVisibility(View.VISIBLE);
                                    accomodationHeading.setVisibility(View.VISIBLE);

                                } else {

                                    if (accomodationList.getAdapter() != null)
                                        accomodationList.getAdapter().notifyDataSetChanged();

                                    accomodationContainer.setVisibility(View.GONE);
                                    accomodationList.setVisibility(View.GONE);
                                    accomodationHeading.setVisibility(View.GONE);
                                }

                                // Transport follows the same rule; its adapter also receives this
                                // fragment.
                                if (body.getData().getVehcileList() != null && !body.getData().getVehcileList().isEmpty()) {

                                    //set data
                                    transportList.setAdapter(new TransportAdapter(activity, context, attendeeId, body.getData().getVehcileList(), userMapperList, StayTravelFragment.this));

                                    transportHeading.setVisibility(View.VISIBLE);
                                    transportList.setVisibility(View.VISIBLE);
                                    transportContainer.setVisibility(View.VISIBLE);

                                } else {

                                    if (transportList.getAdapter() != null)
                                        transportList.getAdapter().notifyDataSetChanged();

                                    transportHeading.setVisibility(View.GONE);
                                    transportList.setVisibility(View.GONE);
                                    transportContainer.setVisibility(View.GONE);
                                }

                                //init array
                                if (arrivalDetails == null)
                                    arrivalDetails = new ArrayList<>();

                                //clear old data
                                arrivalDetails.clear();

                                // Unlike the sections above, arrival stays visible in both cases:
                                // with entries it shows the list and an EDIT button with the
                                // tinted edit icon, and without them it shows the "no arrival"
                                // text and an ADD + button with its icon removed.
                                if (body.getData().getArrivalDetails() != null && !body.getData().getArrivalDetails().isEmpty()) {

                                    arrivalDetails.addAll(body.getData().getArrivalDetails());
                                    noArrivalText.setVisibility(View.GONE);

                                    // Color.parseColor throws IllegalArgumentException unless the
                                    // stored theme colour is a string it accepts, such as
                                    // "#RRGGBB"; every themed call in this class depends on that.
                                    addArrivalButton.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                    addArrivalButton.setText("EDIT");
                                    addArrivalButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.edit_arrival_detail, 0);
                                    // Tinting must follow setCompoundDrawablesWithIntrinsicBounds,
                                    // because tintDrawables works only on the drawables that are
                                    // attached when it runs.
                                    tintDrawables(addArrivalButton, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));

                                    // A new adapter is built over the shared arrivalDetails list
                                    // and kept in the field so onDetailSaved can notify it later.
                                    arrivalAdapter = new ArrivalDetailAdapter(activity, context, attendeeId, arrivalDetails, userMapperList);
                                    //set data
                                    arrivalList.setAdapter(arrivalAdapter);

                                    arrivalContainer.setVisibility(View.VISIBLE);

                                } else {

                                    if (arrivalList.getAdapter() != null)
                                        arrivalList.getAdapter().notifyDataSetChanged();

                                    addArrivalButton.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                    addArrivalButton.setText("ADD +");
                                    addArrivalButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);

                                    arrivalContainer.setVisibility(View.VISIBLE);
                                    noArrivalText.setVisibility(View.VISIBLE);
                                }

                                //init array
                                if (departureDetails == null)
                                    departureDetails = new ArrayList<>();

                                //clear old data
                                departureDetails.clear();

                                // Departure uses the same EDIT / ADD + switch as arrival; the
                                // container is made visible after the branch, so it shows whether
                                // or not entries exist.
                                if (body.getData().getDepartureDetails() != null && !body.getData().getDepartureDetails().isEmpty()) {

                                    departureDetails.addAll(body.getData().getDepartureDetails());
                                    noDepartureText.setVisibility(View.GONE);

                                    addDepartureButton.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                    addDepartureButton.setText("EDIT");
                                    addDepartureButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.edit_arrival_detail, 0);
                                    tintDrawables(addDepartureButton, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));

                                    // Kept in departureAdapter so onDetailSaved can notify it
                                    // instead of creating another.
                                    departureAdapter = new TravelDetailAdapter(activity, context, attendeeId, departureDetails, userMapperList);

                                    //set data
                                    departureList.setAdapter(departureAdapter);

                                } else {

                                    if (departureList.getAdapter() != null)
                                        departureList.getAdapter().notifyDataSetChanged();

                                    addDepartureButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                                    addDepartureButton.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
                                    addDepartureButton.setText("ADD +");
                                    noDepartureText.setVisibility(View.VISIBLE);
                                }

                                //show departure layout
                                departureContainer.setVisibility(View.VISIBLE);
                            }

                        } else if (body.getStatus() == 201) {

                        } else if (body.getStatus() == 400) {

                        } else {

                        }

                        //hide progress
                        progressBar.setVisibility(View.GONE);
                    }

                    // Runs whatever the body holds, so a swipe refresh always ends even when the
                    // response is null.
                    swipeRefresh.setRefreshing(false);
                }

                // On a failed request the swipe and progress indicators are cleared and the empty
                // layout is shown with the no-result image, replacing the offline image set at the
                // start.
                @Override
                public void onError(String error) {

                    swipeRefresh.setRefreshing(false);

                    //hide progress
                    progressBar.setVisibility(View.GONE);

                    //setting no result found
                    emptyImage.setImageResource(R.drawable.no_search_result);

                    //show no result layout
                    noResultContainer.setVisibility(View.VISIBLE);
                }
            });

        } else {

            // The progress bar is not touched here because this branch never shows it.
            swipeRefresh.setRefreshing(false);

            //show no result layout
            noResultContainer.setVisibility(View.VISIBLE);
        }
    }

    //get the instance of my stay travel fragment
    public static StayTravelFragment newInstance(String title, String cameFrom, int position, int parentTabId) {

        // Packs the arguments into a Bundle; the "title" and "camefrom" keys must match those read
        // in onCreateView, and position and parentTabId are stored under "section_type_id" and
        // "section_id".
        StayTravelFragment stayTravelFragment = new StayTravelFragment();

        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("camefrom", cameFrom);
        bundle.putInt("section_type_id", position);
        bundle.putInt("section_id", parentTabId);

        stayTravelFragment.setArguments(bundle);

        return stayTravelFragment;
    }

    //tinting drawables
    private void tintDrawables(TextView view, int colorResId) {
        // Applies the colour to each non-null compound drawable (start, top, end, bottom) with
        // SRC_ATOP, so the icon takes the colour while its transparent pixels stay clear; the
        // parameter is passed a parsed ARGB colour, not a resource id.
        for (Drawable drawable : view.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(colorResId, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Gets one saved entry: a non-null arrival replaces the arrival list, otherwise the departure
     * argument replaces the departure list. Either way the list ends up holding just that one
     * entry and the button switches to EDIT.
     */
    @Override
    public void onDetailSaved(ArrivalDetail arrivalDetail, DepartureDetails departureDetails) {

        if (arrivalDetail != null) {

            // The arrival list is created if no load has yet made it, so an arrival saved before
            // the first successful load still appears.
            if (arrivalDetails == null)
                arrivalDetails = new ArrayList<>();
            arrivalDetails.clear();
            arrivalDetails.add(arrivalDetail);
            if (arrivalAdapter != null) {
                arrivalAdapter.notifyDataSetChanged();
            } else {
                // Created only when no load has built an adapter yet; it gets null instead of a
                // user mapper list, so it works without user data.
                arrivalAdapter = new ArrivalDetailAdapter(activity, context, attendeeId, arrivalDetails, null);
                arrivalList.setAdapter(arrivalAdapter);
            }
            noArrivalText.setVisibility(View.GONE);

            addArrivalButton.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
            addArrivalButton.setText("EDIT");
            addArrivalButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.edit_arrival_detail, 0);
            tintDrawables(addArrivalButton, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));

        } else {

            // Unlike the arrival branch, this returns when no load has yet created the list,
            // leaving the departure section as it is. When both arguments are null this branch
            // also runs and stores the null departure as the only entry.
            if (this.departureDetails == null)
                return;

            this.departureDetails.clear();
            this.departureDetails.add(departureDetails);
            if (departureAdapter != null) {
                departureAdapter.notifyDataSetChanged();
            } else {
                departureAdapter = new TravelDetailAdapter(activity, context, attendeeId, this.departureDetails, null);
                departureList.setAdapter(departureAdapter);
            }

            noDepartureText.setVisibility(View.GONE);

            addDepartureButton.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
            addDepartureButton.setText("EDIT");
            addDepartureButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.edit_arrival_detail, 0);
            tintDrawables(addDepartureButton, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
        }
    }

    //method to bind the views
    public void bindViews(View view) {

        //init views
        toolbar = view.findViewById(R.id.toolbar);
        // Every field used by loadStayTravel and the click handlers is looked up here, so
        // bindViews must run before any of them; onCreateView calls it once, after inflating the
        // layout.
        progressBar = view.findViewById(R.id.progressBar);
        swipeRefresh = view.findViewById(R.id.swipeStayTravel);
        scrollView = view.findViewById(R.id.scroll);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        accomodationList = view.findViewById(R.id.rvAccomodationList);
        transportList = view.findViewById(R.id.rvTransportList);
        arrivalList = view.findViewById(R.id.rvArrivalDetailList);
        liaisonList = view.findViewById(R.id.rvLiaisonList);
        departureList = view.findViewById(R.id.rvDepartureDetailList);
        addArrivalButton = view.findViewById(R.id.txtAddArrivalDetail);
        emailText = view.findViewById(R.id.tvEmailDetail);
        phoneText = view.findViewById(R.id.tvPhoneDetail);
        contactHeading = view.findViewById(R.id.txtContactHeading);
        accomodationHeading = view.findViewById(R.id.txtAccomodationListHeading);
        noArrivalText = view.findViewById(R.id.ttNoArrivalDetails);
        noDepartureText = view.findViewById(R.id.ttNoDepartureDetails);
        addDepartureButton = view.findViewById(R.id.txtAddDepartureDetail);
        transportHeading = view.findViewById(R.id.txtTransportListHeading);
        liaisonHeading = view.findViewById(R.id.txtLiaisonHeading);
        emailContainer = view.findViewById(R.id.linearEmailContainer);
        phoneContainer = view.findViewById(R.id.linearPhoneContainer);
        liaisonContainer = view.findViewById(R.id.linLiaisonOfficer);
        transportContainer = view.findViewById(R.id.linTransportDetail);
        accomodationContainer = view.findViewById(R.id.linAccomodationDetail);
        departureContainer = view.findViewById(R.id.linDepartureDetail);
        arrivalContainer = view.findViewById(R.id.linArrivalDetail);
        noResultContainer = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emailDivider = view.findViewById(R.id.viewEmail);



        //set value
        addArrivalButton.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));

        //set theme color to swipe refresh
        swipeRefresh.setColorSchemeColors(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));

        //solid progress bar
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)), PorterDuff.Mode.SRC_IN);


        //setting up the color to toolbar
        toolbar.setBackgroundColor(ScrollColorUtil.getColorWithAlpha(0f, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY))));

        //setting the title
        toolbarTitle.setText(title);

        //adding the layout manager
        arrivalList.setLayoutManager(new LinearLayoutManager(context));
        // Each list gets its own vertical LinearLayoutManager; a RecyclerView shows nothing
        // without a layout manager, so this must happen before loadStayTravel sets the adapters.
        transportList.setLayoutManager(new LinearLayoutManager(context));
        accomodationList.setLayoutManager(new LinearLayoutManager(context));
        liaisonList.setLayoutManager(new LinearLayoutManager(context));
        departureList.setLayoutManager(new LinearLayoutManager(context));

        //hide progress
        progressBar.setVisibility(View.GONE);

        //init api service
        apiService = new EventApiManager(context);

        //on click
        emailText.setOnClickListener(new View.OnClickListener() {
            // Opens a mail client only for text that passes isValidEmail after trimming; anything
            // else, including an empty field, is ignored.
            @Override
            public void onClick(View view) {

                if (emailText != null && !emailText.getText().toString().trim().isEmpty()) {

                    //validation for email
                    if (isValidEmail(emailText.getText().toString().trim())) {

                        //open mail client
                        GeneralHelper.sendEmail(context, emailText.getText().toString().trim());
                    }
                }
            }
        });

        phoneText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Any non-blank phone text, including a code with no number, goes to callPhone,
                // which asks for confirmation before dialling.
                if (phoneText != null && !phoneText.getText().toString().trim().equalsIgnoreCase("")) {
                    callPhone(phoneText.getText().toString().trim());
                }
            }
        });
        // With a stored arrival the form opens in edit mode, filled from the first entry including
        // its id as "user_transportation_id"; with none it gets only the status and attendee id,
        // so it starts as a new entry.
        addArrivalButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;
                if (arrivalDetails != null &&
                        arrivalDetails.size() > 0) {
                    intent = new Intent(context, ArrivalDetailForm.class);
                    intent.putExtra("transportation_status", "ARRIVAL");
                    intent.putExtra("attendee_id", attendeeId);
                    intent.putExtra("pnr", arrivalDetails.get(0).getPnrNumber());
                    intent.putExtra("city", arrivalDetails.get(0).getCity());
                    intent.putExtra("location", arrivalDetails.get(0).getLocation());
                    // "date" and "time" both carry the same getTimeMilli value, so the form takes
                    // both from one timestamp.
                    intent.putExtra("date", arrivalDetails.get(0).getTimeMilli());
                    intent.putExtra("time", arrivalDetails.get(0).getTimeMilli());
                    intent.putExtra("note", arrivalDetails.get(0).getNote());
                    intent.putExtra("transportmode", arrivalDetails.get(0).getTransportMode());
                    intent.putExtra("user_transportation_id", arrivalDetails.get(0).getId());

                } else {
                    intent = new Intent(context, ArrivalDetailForm.class);
                    intent.putExtra("transportation_status", "ARRIVAL");
                    intent.putExtra("attendee_id", attendeeId);
                }

                startActivity(intent);
            }
        });

        // Mirrors the arrival handler with status "DEPARTURE" and the first departure entry.
        addDepartureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent;
                if (departureDetails != null &&
                        departureDetails.size() > 0) {
                    intent = new Intent(context, ArrivalDetailForm.class);
                    intent.putExtra("transportation_status", "DEPARTURE");
                    intent.putExtra("attendee_id", attendeeId);
                    intent.putExtra("pnr", departureDetails.get(0).getPnrNumber());
                    intent.putExtra("city", departureDetails.get(0).getCity());
                    intent.putExtra("location", departureDetails.get(0).getLocation());
                    intent.putExtra("date", departureDetails.get(0).getTimeMilli());
                    intent.putExtra("time", departureDetails.get(0).getTimeMilli());
                    intent.putExtra("note", departureDetails.get(0).getNote());
                    intent.putExtra("transportmode", departureDetails.get(0).getTransportMode());
                    intent.putExtra("user_transportation_id", departureDetails.get(0).getId());

                } else {
                    intent = new Intent(context, ArrivalDetailForm.class);
                    intent.putExtra("transportation_status", "DEPARTURE");
                    intent.putExtra("attendee_id", attendeeId);
                }

                startActivity(intent);
            }
        });

        // Created before loadStayTravel and before any tap can reach callPhone, which only sets
        // its data.
        callIntent = new Intent(Intent.ACTION_CALL);

        //load stay & travel details after instantiating the views
        loadStayTravel();

        //refresh swipe layout
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            // A swipe shows a syncing toast and then reloads; loadStayTravel sees isRefreshing and
            // skips the centre progress bar.
            @Override
            public void onRefresh() {

                // The first child of the activity's content view is cast to ViewGroup, so that
                // child must be a ViewGroup or the cast throws.
                ViewGroup contentViewGroup = ((ViewGroup) activity.findViewById(android.R.id.content));
                generalHelper.showToast(((ViewGroup) contentViewGroup.getChildAt(0)), activity.getResources().getString(R.string.syncing));

                //reload stay & travel details
                loadStayTravel();

            }
        });
    }

    /**
     * Method to check valid email
     */
    public boolean isValidEmail(CharSequence target) {
        return (target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    //check if can make a call
    private static final int REQUEST_CALL_PHONE = 556;

    /**
     * Asks for confirmation in a dialog that has an empty title and the number as its message;
     * Cancel does nothing.
     */
    public void callPhone(String number) {

        generalHelper.showConfirmDialog(activity, context,
                "",
                number,
                getResources().getString(R.string.call),
                getResources().getString(R.string.cancel),
                new DialogActionListener() {
                    @Override
                    public void onNegativeClick() {
                    }

                    @Override
                    public void onPositiveClick() {
                        // The data is set before the permission check, so a call that waits for
                        // the permission keeps the number, for example "tel:+4412345".
                        callIntent.setData(Uri.parse("tel:" + number));

                        // Before API 23 permissions are granted at install time, so only devices
                        // on 23 and above without CALL_PHONE are asked; the result comes back to
                        // this fragment under REQUEST_CALL_PHONE.
                        if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= 23) {
                            requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, REQUEST_CALL_PHONE);
                        } else {
                            startActivity(callIntent);
                        }
                    }
                });
    }

    /**
     * Only REQUEST_CALL_PHONE is handled. An empty grantResults, which Android uses when the
     * request is interrupted, counts as a denial.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        switch (requestCode) {
            case REQUEST_CALL_PHONE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Starts the same callIntent that callPhone prepared, so the number chosen
                    // before the prompt is the one dialled.
                    if (callIntent != null)
                        startActivity(callIntent);
                } else {

                    // On denial a dialog offers to open this app's details screen in system
                    // Settings, where the permission can be granted by hand.
                    generalHelper.showConfirmDialog(activity, context,
                            getResources().getString(R.string.permission),
                            getResources().getString(R.string.call_permission_msg),
                            getResources().getString(R.string.settings),
                            getResources().getString(R.string.cancel),
                            new DialogActionListener() {
                                @Override
                                public void onNegativeClick() {
                                }

                                @Override
                                public void onPositiveClick() {
                                    Intent intent = new Intent();

                                    intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    // The app details screen is chosen with a "package:<this app's
                                    // package name>" URI built from the activity.
                                    Uri uri = Uri.fromParts("package", activity.getPackageName(), null);
                                    intent.setData(uri);
                                    startActivity(intent);
                                }
                            });
                    return;
                }
            }
        }
    }

    /**
     * The order matters: context, generalHelper and the static listener are set, then the
     * arguments and attendee id are read, then bindViews starts the load, and only then is the
     * toolbar styled and installed as the activity's action bar.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_people_profile, container, false);

        //get context
        context = getContext();

        //getting activity
        activity = getActivity();

        //init
        generalHelper = new GeneralHelper(context);

        //init detail listener
        detailListener = this;

        //Get And Set Arguments
        Bundle bundle = getArguments();
        // The title is replaced only when the argument is non-empty, so an empty "title" keeps the
        // default; "camefrom" is taken whenever it is present.
        if (bundle != null) {

            //getting  title
            if (bundle.get("title") != null && !bundle.getString("title", "").isEmpty())
                title = bundle.getString("title", "");

            //getting previous screen name
            if (bundle.get("camefrom") != null)
                cameFrom = bundle.getString("camefrom", "");
        }

        //get value from prefs
        attendeeId = generalHelper.getStringPref(Utility.ATTENDEE_ID_KEY);

        //init all views
        bindViews(view);

        //setting up the color to toolbar
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
        // Runs after bindViews and overwrites the toolbar colour set there, so the opaque theme
        // colour is what shows.
        toolbarTitle.setTypeface(generalHelper.loadFont(Utility.FONT_NAME_KEY));


        // Compared case-insensitively; when it matches, the activity must really be a
        // MainActivityWithSidePanel, otherwise the casts below throw ClassCastException. The old
        // action bar is hidden before the toolbar takes its place.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {

            //hiding support action bar
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();

            //adding the toolbar to main with side panel activity
            ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);

            //setting the color to support action bar of the activity
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY))));

            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);

            toolbarTitle.setText(title);

            //click on menu
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            // The hamburger button toggles the side drawer on the right in right-to-left locales
            // and on the left otherwise; below API 17 the tap does nothing.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //open or close the drawer on the side matching the layout direction
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        // The side is decided by the default locale's text direction, for example
                        // an Arabic locale reports RTL and uses Gravity.RIGHT.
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

            // For any other caller the activity only needs to be an AppCompatActivity, and the
            // toolbar shows a back arrow instead of a menu button.
            generalHelper.ignoreMessage("came_from_screen", cameFrom);

            //back navigation icon
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

            //hiding support action bar
            ((AppCompatActivity) activity).getSupportActionBar().hide();

            //adding the toolbar to the activity
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);

            //setting the color to support action bar of the activity
            ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY))));

            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

            ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);

            ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);

            toolbarTitle.setText(title);

            // The back arrow finishes the whole host activity, not just this fragment.
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    activity.finish();
                }
            });
        }

        return view;
    }
}
