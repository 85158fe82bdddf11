/*
 * Loads one survey by id from the API manager, shows its questions in a RecyclerView through
 * SurveyQuestionAdapter, and sends the answers back. onCreateView copies the fragment arguments
 * into fields and colours the status bar. It then calls initViews, which binds the views, installs
 * the toolbar and calls loadSurvey("oncreate"). loadSurvey refills both question lists, shows or
 * hides the submit/exit row by survey status, and may start a countdown that forces a partial
 * response when it ends. Answer edits arrive through the static instance as AnswerChangeListener.
 * A submit, from the button or from the timed exit dialog, goes through submitSurvey, which
 * notifies SurveyFeedFragment.instance and reloads the survey as answered. The mutable fields
 * surveyStatus, responseId, responseType and hasQuestions carry state between these steps.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.Button;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.SurveyQuestionListActivity;
import com.torritra.adapter.SurveyQuestionAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.AnswerChangeListener;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.SurveyQuestionList;

import java.util.ArrayList;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class SurveyQuestionFragment extends Fragment implements View.OnClickListener, AnswerChangeListener {

    /**
     * Set in onCreateView; anchors every toast, finish and back-press call, so callbacks that run
     * after the fragment is set up rely on it being non-null.
     */
    Activity activity;
    GeneralHelper generalHelper;
    private View rootView;
    private Context context;
    private EventApiManager apiService;
    private Toolbar toolbar;
    /**
     * txtEmpty shows either the server's screen message or the no-internet text under the empty
     * image.
     */
    private TextView toolbarTitle, toolbarTimer, txtEmpty;
    /**
     * timerEnabled is compared case-insensitively with "YES" and starts as "NO"; timerMinutes and
     * timerSeconds together give the countdown length.
     */
    private String title = "", cameFrom = "", screenTitle = "", timerEnabled = "NO", screenMessage = "";
    /**
     * surveyStatus starts from the "status" argument and is overwritten by the server;
     * "UNANSWERED" shows the button row and "ANSWERED" makes the fields read-only.
     * responseIdAnswered is sent together with the status to fetch an earlier response.
     */
    String surveyId = "", isMultiResponse = "", surveyStatus = "", responseIdAnswered = "", messageOnSubmit = "";
    private int timerMinutes = 0, timerSeconds = 0;
    /**
     * Index of this survey in the feed list; it stays -1 when the fragment was built with
     * newInstance, and submitSurvey then skips the feed update on success.
     */
    int position = -1;

    /**
     * Both lists are refilled from the same server list on every successful load, both are handed
     * to the adapter, and each answer or lock change is written to both at the same index, so
     * their sizes and order must stay equal.
     */
    private ArrayList<SurveyQuestionList> originalQuestions = new ArrayList<>();
    private ArrayList<SurveyQuestionList> displayQuestions = new ArrayList<>();
    private ProgressBar progressBar;
    private ImageView emptyImage;
    private LinearLayout noResultLayout;
    /**
     * Makes sure the one-minute warning toast appears only once for the lifetime of this fragment;
     * nothing resets it.
     */
    private boolean hurryShown = false;
    private TableRow surveyButtonRow;
    /**
     * Response id returned by the server on load; it is copied into every submit request.
     */
    private String responseId = "";
    /**
     * Created anew for each submit and dismissed in the submitSurvey callbacks.
     */
    com.torritra.helper.LoadingDialog progressDialog = null;
    private RelativeLayout filterDetailLayout;
    /**
     * Sent as the response type; it switches from "COMPLETED" to "PARTIAL" when the countdown ends
     * or when the timed exit dialog is confirmed.
     */
    private String responseType = "COMPLETED";
    /**
     * Set by loadSurvey; exitSurvey asks for confirmation only when this is true.
     */
    private boolean hasQuestions = false;
    private Button btnSubmit, btnExit;
    private RecyclerView recyclerView;
    private SurveyQuestionAdapter adapter;
    private Animation blinkAnimation;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Points at the live fragment from onCreateView until onDestroy, so code outside the fragment
     * can route answer changes to onFieldValueChanged.
     */
    public static AnswerChangeListener instance;

    /**
     * Builds a fragment for a fresh response: no position, status or earlier response id is
     * stored, so position stays -1 and loadSurvey sends only the survey id.
     */
    public static SurveyQuestionFragment newInstance(String title, String cameFrom, int sectionTypeId, String surveyId) {
        SurveyQuestionFragment fragment = new SurveyQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putString("surveyId", surveyId);
        bundle.putString("cameFrom", cameFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Builds a fragment opened from the feed; the position lets submitSurvey update that feed row,
     * and a non-empty status plus responseIdAnswered makes loadSurvey request that earlier
     * response.
     */
    public static SurveyQuestionFragment newAnsweredInstance(String title, String cameFrom, int sectionTypeId, String surveyId, int position, String status, String responseIdAnswered) {
        SurveyQuestionFragment fragment = new SurveyQuestionFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("position", position);
        bundle.putString("surveyId", surveyId);
        bundle.putString("status", status);
        bundle.putString("responseIdAnswered", responseIdAnswered);
        bundle.putString("cameFrom", cameFrom);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * flow "oncreate" additionally toasts the server message; the reload after a submit passes ""
     * so that toast is skipped. There are three outcomes: offline shows the internet image, a
     * blank id shows the empty state without a request, and otherwise the survey is requested.
     */
    final void loadSurvey(String flow) {

        if (ConnectivityHelper.isNetworkAvailable(context)) {
            txtEmpty.setText("");

            // A whitespace-only id such as "  " is treated as missing because of the trim.
            if (surveyId != null && !surveyId.trim().isEmpty()) {
                noResultLayout.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.empty_survey);

                BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
                bodyParameterClass.surveyId = surveyId;
                // Status and earlier response id are attached only as a pair, so a status without
                // an id, or the reverse, sends neither.
                if (surveyStatus != null && responseIdAnswered != null && !surveyStatus.isEmpty() && !responseIdAnswered.isEmpty()) {
                    bodyParameterClass.status = surveyStatus;
                    bodyParameterClass.responseId = responseIdAnswered;
                }

                // The request is asynchronous; every view update below runs later, inside the
                // callback.
                apiService.refetchMainResponse(activity, "survey_by_id", bodyParameterClass, new ApiCallback() {
                    @Override
                    public void onSuccess(MainResponse mainResponse) {
                        if (mainResponse != null) {
                            // Any status other than 200 goes to the error branch, which shows the
                            // empty state and lets GeneralHelper handle the code.
                            if (mainResponse.getStatus() == 200) {
                                if (mainResponse.getData() != null) {
                                    // Each server field below replaces the local value only when
                                    // it is non-null and non-empty, so an omitted field keeps the
                                    // earlier value; for example, a status from the arguments
                                    // survives a response without one.
                                    if (mainResponse.getData().getMessageOnSubmit() != null && !mainResponse.getData().getMessageOnSubmit().isEmpty()) {
                                        messageOnSubmit = mainResponse.getData().getMessageOnSubmit();
                                    }

                                    if (mainResponse.getData().getSurveyStatus() != null && !mainResponse.getData().getSurveyStatus().isEmpty()) {
                                        surveyStatus = mainResponse.getData().getSurveyStatus();
                                    }

                                    if (mainResponse.getData().getIsMultiResponse() != null && !mainResponse.getData().getIsMultiResponse().isEmpty()) {
                                        isMultiResponse = mainResponse.getData().getIsMultiResponse();
                                    }

                                    if (mainResponse.getData().getScreenMessage() != null && !mainResponse.getData().getScreenMessage().isEmpty()) {
                                        screenMessage = mainResponse.getData().getScreenMessage();
                                        txtEmpty.setText(screenMessage);
                                    }

                                    if (mainResponse.getData().getResponseId() != null && !mainResponse.getData().getResponseId().isEmpty()) {
                                        responseId = mainResponse.getData().getResponseId();
                                    }

                                    // Compared case-insensitively, so "unanswered" from the server
                                    // also shows the submit/exit row; any other status hides it.
                                    if (surveyStatus.equalsIgnoreCase("UNANSWERED")) {
                                        surveyButtonRow.setVisibility(View.VISIBLE);
                                    } else {
                                        surveyButtonRow.setVisibility(View.GONE);
                                    }
                                }

                                // When data is null or the list is empty, the else branch shows
                                // the empty layout and hides the buttons.
                                if (mainResponse.getData() != null && mainResponse.getData().getSurveyQuestionList() != null && mainResponse.getData().getSurveyQuestionList().size() > 0) {
                                    hasQuestions = true;

                                    if (timerEnabled.equalsIgnoreCase("YES")) {
                                        // Example: 2 minutes and 30 seconds give 150 seconds,
                                        // which is 150000 ms, counted down with a tick every 1000
                                        // ms.
                                        long seconds = (timerMinutes * 60) + timerSeconds;
                                        long milliseconds = seconds * 1000;

                                        toolbarTimer.setVisibility(View.VISIBLE);
                                        new CountDownTimer(milliseconds, 1000) {

                                            @Override
                                            public void onTick(long millisUntilFinished) {
                                                // Formats the remaining time as mm:ss, so 150000 ms
                                                // reads "02:30"; minutes are taken modulo 60, so
                                                // durations of an hour or more wrap.
                                                String time = String.format(Locale.getDefault(), "%02d:%02d",
                                                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60,
                                                        TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60);

                                                toolbarTimer.setText(time);

                                                // Fires when the remaining time formats as 01:00;
                                                // the hurryShown flag keeps a later tick from
                                                // showing the warning again.
                                                if (!hurryShown && TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60 == 1 && TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60 == 0) {
                                                    //One minute left
                                                    hurryShown = true;
                                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                    generalHelper.showToast(viewGroup, getResources().getString(R.string.hurry_time_left_survey));
                                                } else if (TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) % 60 == 0 && TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) % 60 <= 20) {
                                                    //20 seconds or less remaining
                                                    startBlink(toolbarTimer);
                                                }
                                            }

                                            @Override
                                            public void onFinish() {

                                                if (isMultiResponse.equalsIgnoreCase("YES")) {
                                                    btnExit.setVisibility(View.VISIBLE);
                                                } else {
                                                    btnExit.setVisibility(View.GONE);
                                                }

                                                btnSubmit.setVisibility(View.VISIBLE);
                                                toolbarTimer.setText("00:00");

                                                // clearAnimation stops the blink started in the last
                                                // 20 seconds.
                                                if (toolbarTimer != null) {
                                                    toolbarTimer.clearAnimation();
                                                }

                                                // The loop walks displayQuestions' size and indexes
                                                // originalQuestions with the same i, which relies on
                                                // both lists holding the same number of entries.
                                                for (int i = 0; i < displayQuestions.size(); i++) {
                                                    displayQuestions.get(i).setIsRequired("NO");
                                                    originalQuestions.get(i).setIsRequired("NO");

                                                    displayQuestions.get(i).setFieldEnabled(false);
                                                    originalQuestions.get(i).setFieldEnabled(false);
                                                }

                                                if (adapter != null) {
                                                    adapter.notifyDataSetChanged();
                                                }

                                                // The next submit, from the button or the exit
                                                // dialog, sends this "PARTIAL" type.
                                                responseType = "PARTIAL";
                                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                                generalHelper.showToast(viewGroup, getResources().getString(R.string.unfortunately_ran_out_of_time));
                                            }

                                        }.start();
                                    } else {
                                        toolbarTimer.setVisibility(View.GONE);
                                    }

                                    // New lists replace the old ones, so a reload after submit
                                    // does not append duplicates; a new adapter is created for
                                    // them below.
                                    originalQuestions = new ArrayList<>();
                                    displayQuestions = new ArrayList<>();
                                    originalQuestions.addAll(mainResponse.getData().getSurveyQuestionList());
                                    displayQuestions.addAll(mainResponse.getData().getSurveyQuestionList());

                                    // Answered surveys are shown read-only; only displayQuestions
                                    // is locked here.
                                    if (surveyStatus.equalsIgnoreCase("ANSWERED")) {
                                        for (int i = 0; i < displayQuestions.size(); i++) {
                                            displayQuestions.get(i).setFieldEnabled(false);
                                        }
                                    }

                                    adapter = new SurveyQuestionAdapter(activity, context, "SurveyQuestionListAcivity", displayQuestions, originalQuestions);
                                    recyclerView.setAdapter(adapter);
                                } else {
                                    hasQuestions = false;
                                    surveyButtonRow.setVisibility(View.GONE);
                                    noResultLayout.setVisibility(View.VISIBLE);
                                    emptyImage.setImageResource(R.drawable.empty_survey);
                                }

                                // The server message is toasted only on the first load, not on the
                                // reload after a submit.
                                if (flow.equalsIgnoreCase("oncreate") && mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    generalHelper.showToast(viewGroup, mainResponse.getMessage());
                                }

                                progressBar.setVisibility(View.GONE);
                            } else {
                                // An error response resets the screen to the empty state and hides
                                // the timer and buttons before the status is handed to the helper.
                                noResultLayout.setVisibility(View.VISIBLE);
                                emptyImage.setImageResource(R.drawable.empty_survey);
                                txtEmpty.setText("");

                                surveyButtonRow.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                                toolbarTimer.setVisibility(View.GONE);

                                // Status and message are concatenated with "" to become strings,
                                // so a null message arrives as the text "null".
                                generalHelper.handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                                if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    generalHelper.showToast(viewGroup, mainResponse.getMessage());
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        progressBar.setVisibility(View.GONE);
                        toolbarTimer.setVisibility(View.GONE);
                    }
                });
            } else {
                // Without a survey id no request is made and the empty state is shown directly.
                progressBar.setVisibility(View.GONE);
                toolbarTimer.setVisibility(View.GONE);
                emptyImage.setImageResource(R.drawable.empty_survey);
                noResultLayout.setVisibility(View.VISIBLE);
            }
        } else {
            // Offline: the internet image and message are shown both in the empty layout and as a
            // toast.
            progressBar.setVisibility(View.GONE);
            toolbarTimer.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.internet);
            txtEmpty.setText(activity.getResources().getString(R.string.internet_err));
            noResultLayout.setVisibility(View.VISIBLE);

            // Toasts are anchored to the first child of the activity's content view, the same
            // lookup used throughout this class.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, activity.getResources().getString(R.string.internet_err));
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Context and activity are captured first because the helpers, the argument handling and
        // initViews all use them.
        context = getContext();
        activity = getActivity();

        rootView = inflater.inflate(R.layout.layout_survey_question, container, false);
        Bundle bundle = getArguments();

        generalHelper = new GeneralHelper(context);
        apiService = EventApiManager.getInstance(context);
        // Registers this fragment as the receiver of answer changes; onDestroy clears it.
        instance = this;

        if (bundle != null) {
            // Each argument is read only when present and non-empty; otherwise the field keeps its
            // default, for example "" for title or -1 for position.
            if (bundle.get("title") != null && !bundle.getString("title", "").isEmpty()) {
                title = bundle.getString("title", "");
                screenTitle = title;
            }
            if (bundle.get("cameFrom") != null && !bundle.getString("cameFrom", "").isEmpty()) {
                cameFrom = bundle.getString("cameFrom", "");
            }
            if (bundle.get("section_type_id") != null) {
                int sectionTypeId = bundle.getInt("section_type_id", -1);
            }

            if (bundle.get("position") != null) {
                position = bundle.getInt("position", -1);
            }

            if (bundle.get("surveyId") != null && !bundle.getString("surveyId", "").isEmpty()) {
                surveyId = bundle.getString("surveyId", "");
            }

            if (bundle.get("status") != null && !bundle.getString("status", "").isEmpty()) {
                surveyStatus = bundle.getString("status", "");
            }

            if (bundle.get("responseIdAnswered") != null && !bundle.getString("responseIdAnswered", "").isEmpty()) {
                responseIdAnswered = bundle.getString("responseIdAnswered", "");
            }
        }

        // The status bar takes the theme colour stored in preferences; Color.parseColor throws
        // IllegalArgumentException if that value is not a colour string it can parse.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }

        // initViews ends by starting the load, so the layout must be inflated and the arguments
        // read before this call.
        initViews(rootView);

        return rootView;
    }

    /**
     * Binds and styles the views, makes the fragment's toolbar the activity's action bar, wires
     * navigation and the two buttons, then starts the first load.
     */
    private void initViews(View view) {
        toolbar = view.findViewById(R.id.toolbar_filter);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTimer = toolbar.findViewById(R.id.toolbar_time);
        toolbarTitle.setText(screenTitle);

        toolbarTimer.setVisibility(View.GONE);
        // Placeholder text, for example "0:0", which the first tick replaces; the view stays
        // hidden until a timer starts.
        toolbarTimer.setText(timerMinutes + ":" + timerSeconds);

        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        txtEmpty = view.findViewById(R.id.txtEmpty);

        recyclerView = view.findViewById(R.id.rvFilterList);
        LinearLayoutManager questionLayoutManager = new LinearLayoutManager(context);
        recyclerView.setLayoutManager(questionLayoutManager);

        btnSubmit = view.findViewById(R.id.btnDoneAdvanceFilter);
        btnExit = view.findViewById(R.id.btnExitSurvey);
        surveyButtonRow = view.findViewById(R.id.tableSurveyButton);
        btnSubmit.setText(getResources().getString(R.string.submit));
        btnExit.setText(getResources().getString(R.string.btn_exit));
        btnSubmit.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)));

        progressBar = view.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY)), PorterDuff.Mode.SRC_IN);
        progressBar.setVisibility(View.VISIBLE);

        swipeRefresh = view.findViewById(R.id.swipeFilter);
        int swipeRefreshColor = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY));
        swipeRefresh.setColorSchemeColors(swipeRefreshColor);
        // Pull-to-refresh is disabled, and its listener only clears the refreshing spinner.
        swipeRefresh.setRefreshing(false);
        swipeRefresh.setEnabled(false);
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefresh.setRefreshing(false);
            }
        });
        filterDetailLayout = view.findViewById(R.id.relFilterDetail);
        filterDetailLayout.setBackgroundColor(getResources().getColor(R.color.event_feed_background));

        ((AppCompatActivity) activity).getSupportActionBar().hide();

        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR_KEY))));
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);

        // When hosted in the side-panel activity, the navigation icon opens the drawer; in any
        // other host it goes back.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        // The drawer side follows the locale's layout direction: right for RTL, left otherwise.
        // Below API 17 a tap in the side-panel host does nothing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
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
                } else {
                    // Any other host handles the tap as a normal back press.
                    activity.onBackPressed();
                }
            }
        });

        // Both buttons are routed to onClick, which tells them apart by view id.
        btnSubmit.setOnClickListener(this);
        btnExit.setOnClickListener(this);

        loadSurvey("oncreate");
    }

    /**
     * On status 200 it toasts the server message, or messageOnSubmit when that is empty, updates
     * the feed row and reloads after one second. On any other status or on error it restores the
     * button row so the user can try again.
     */
    private void submitSurvey(BodyParameterClass bodyParameterClass) {
        apiService.refetchMainResponse(activity, "survey_submit", bodyParameterClass, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse mainResponse) {
                if (mainResponse != null) {
                    if (mainResponse.getStatus() == 200) {

                        if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(viewGroup, mainResponse.getMessage());
                        } else {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(viewGroup, messageOnSubmit);
                        }

                        // This local id shadows the field of the same name; the field itself is
                        // not changed by a submit.
                        String responseId = "";
                        if (mainResponse.getData() != null) {
                            if (mainResponse.getData().getResponseId() != null && !mainResponse.getData().getResponseId().isEmpty()) {
                                responseId = mainResponse.getData().getResponseId();
                            }
                        }

                        // For single-response surveys the feed call passes "YES" in the slot that
                        // the multi-response branch fills with the server's quota flag.
                        if (isMultiResponse.equalsIgnoreCase("NO")) {
                            if (SurveyFeedFragment.instance != null) {
                                // The feed is updated only when the fragment was opened with a
                                // feed position and a feed fragment is alive.
                                if (position != -1) {
                                    SurveyFeedFragment.instance.onSurveyUpdated(surveyStatus, null, "SurveyQuestionList", position, surveyId, "YES", responseId);
                                }
                            }
                        } else {
                            if (SurveyFeedFragment.instance != null) {
                                if (position != -1) {
                                    String isQuotaExceed = "NO";
                                    if (mainResponse.getData() != null && mainResponse.getData().getIsQuotaExceed() != null && mainResponse.getData().getIsQuotaExceed().equalsIgnoreCase("YES")) {
                                        isQuotaExceed = "YES";
                                    }

                                    // Multi-response surveys pass "YES" only when the server
                                    // reports the quota as exceeded; otherwise they pass "NO".
                                    SurveyFeedFragment.instance.onSurveyUpdated(surveyStatus, null, "SurveyQuestionList", position, surveyId, isQuotaExceed, responseId);
                                }
                            }
                        }

                        // After one second the fragment switches to the answered view: the id that
                        // was just sent becomes responseIdAnswered, the status becomes ANSWERED,
                        // and the reload fetches that response read-only.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                responseIdAnswered = bodyParameterClass.responseId;
                                surveyStatus = "ANSWERED";

                                loadSurvey("");
                            }
                        }, 1000);
                    } else {
                        if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(viewGroup, mainResponse.getMessage());
                        }

                        // The row hidden before the submit is shown again so the answers can be
                        // resent.
                        surveyButtonRow.setVisibility(View.VISIBLE);

                        // A quota-exceeded failure still updates the feed, and this call does not
                        // check the position against -1.
                        if (mainResponse.getData() != null && mainResponse.getData().getIsQuotaExceed() != null && mainResponse.getData().getIsQuotaExceed().equalsIgnoreCase("YES")) {
                            if (SurveyFeedFragment.instance != null) {
                                SurveyFeedFragment.instance.onSurveyUpdated(surveyStatus, null, "SurveyQuestionList", position, surveyId, "YES", "");
                            }
                        }
                    }

                    // The loading dialog is dismissed here only when a response object arrived.
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                }
            }

            @Override
            public void onError(String message) {
                // A transport failure restores the button row and closes the loading dialog.
                surveyButtonRow.setVisibility(View.VISIBLE);
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    //BLINK THE TIMER
    private void startBlink(TextView textView) {
        // The timer's alpha goes from 0 to 1 in 250 ms, reverses, and repeats without end after a
        // 20 ms start offset, until clearAnimation stops it.
        blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
        blinkAnimation.setDuration(250);
        blinkAnimation.setStartOffset(20);
        blinkAnimation.setRepeatMode(Animation.REVERSE);
        blinkAnimation.setRepeatCount(Animation.INFINITE);
        blinkAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // The text turns white while blinking.
                textView.setTextColor(Color.WHITE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // When the animation ends, the text stays white at "00:00"; any other remaining
                // time goes back to textColor38.
                if (textView.getText().toString().equalsIgnoreCase("00:00")) {
                    textView.setTextColor(Color.WHITE);
                } else {
                    textView.setTextColor(getResources().getColor(R.color.textColor38));
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        textView.startAnimation(blinkAnimation);
    }

    @Override
    public void onFieldValueChanged(int questionPosition, String reply) {
        if (questionPosition != -1) {
            if (adapter != null) {
                if (displayQuestions != null && displayQuestions.size() > questionPosition) {
                    displayQuestions.get(questionPosition).setAnswer(reply);
                    originalQuestions.get(questionPosition).setAnswer(reply);

                    adapter.notifyItemChanged(questionPosition);
                }
            }
        }
    }

    /**
     * Only an unanswered survey that has questions asks for confirmation first; answered or empty
     * surveys leave at once.
     */
    public void exitSurvey(boolean isCameFromBottomSheet) {

        if (hasQuestions) {
            if (surveyStatus.equalsIgnoreCase("UNANSWERED")) {
                String yes = getResources().getString(R.string.yes);
                String no = getResources().getString(R.string.no);
                String title = getResources().getString(R.string.take_survey_popup_title);
                String description = "";

                // For a single-response timed survey at "00:00", the dialog becomes a submit
                // prompt with an empty negative label. Before time runs out it uses the
                // single-timer text, and every other survey gets the general text.
                if (isMultiResponse.equalsIgnoreCase("NO") && timerEnabled.equalsIgnoreCase("YES")) {
                    if (toolbarTimer.getText().toString().equalsIgnoreCase("00:00")) {
                        description = getResources().getString(R.string.survey_timer_exit_popup_description_timeup);
                        yes = getResources().getString(R.string.submit);
                        no = "";
                    } else {
                        description = getResources().getString(R.string.survey_timer_exit_popup_description_single_timer);
                    }
                } else {
                    description = getResources().getString(R.string.survey_timer_exit_popup_description_general);
                }

                generalHelper.showConfirmDialog(activity, context, title, description, yes, no, new DialogActionListener() {
                    @Override
                    public void onNegativeClick() {
                    }

                    @Override
                    public void onPositiveClick() {
                        // Confirming on a single-response timed survey submits the current answers
                        // as PARTIAL instead of leaving.
                        if (isMultiResponse.equalsIgnoreCase("NO") && timerEnabled.equalsIgnoreCase("YES")) {
                            responseType = "PARTIAL";

                            // Offline, the confirmation does nothing: no request is made and no
                            // message is shown.
                            if (ConnectivityHelper.isNetworkAvailable(context)) {
                                responseType = "PARTIAL";
                                if (originalQuestions != null) {
                                    try {
                                        // If the loading dialog cannot be created, the exception
                                        // is only printed and the submit goes on without a fresh
                                        // dialog.
                                        progressDialog = new com.torritra.helper.LoadingDialog(context, false);
                                        progressDialog.show();
                                        progressDialog.setCancelable(false);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }

                                    // A null result from the parameter builder skips the submit
                                    // entirely.
                                    BodyParameterClass bodyParameterClass = generalHelper.buildSurveyParameters(activity, originalQuestions, progressDialog);
                                    System.out.println("Something with send survey array - " + originalQuestions);
                                    if (bodyParameterClass != null) {
                                        // Source, survey id, response id and response type are set
                                        // only after the builder returns.
                                        bodyParameterClass.source = "GENERAL";
                                        bodyParameterClass.surveyId = surveyId;
                                        bodyParameterClass.responseId = responseId;
                                        bodyParameterClass.responseType = responseType;
                                        submitSurvey(bodyParameterClass);
                                    }
                                }
                            }
                        } else {
                            // In SurveyQuestionListActivity a bottom-sheet exit finishes the
                            // activity directly, while other exits go through its back-press
                            // handling. Any other host finishes with the slide-close transition.
                            if (activity instanceof SurveyQuestionListActivity) {
                                if (isCameFromBottomSheet) {
                                    activity.finish();
                                } else {
                                    activity.onBackPressed();
                                }
                            } else {
                                activity.finish();
                                activity.overridePendingTransition(R.anim.still, R.anim.slide_close);
                            }
                        }
                    }
                });
            } else {
                // Answered surveys leave without a dialog, using the same host-dependent exit.
                if (activity instanceof SurveyQuestionListActivity) {
                    if (isCameFromBottomSheet) {
                        activity.finish();
                    } else {
                        activity.onBackPressed();
                    }
                } else {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.still, R.anim.slide_close);
                }
            }
        } else {
            // Surveys without questions leave the same way.
            if (activity instanceof SurveyQuestionListActivity) {
                if (isCameFromBottomSheet) {
                    activity.finish();
                } else {
                    activity.onBackPressed();
                }
            } else {
                activity.finish();
                activity.overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        instance = null;
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Submits only when online and the question list exists; the request carries the
            // current responseType, which is "PARTIAL" after a time-out.
            case R.id.btnDoneAdvanceFilter:
                if (ConnectivityHelper.isNetworkAvailable(context)) {
                    if (originalQuestions != null) {
                        try {
                            progressDialog = new com.torritra.helper.LoadingDialog(context, false);
                            progressDialog.show();
                            progressDialog.setCancelable(false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        BodyParameterClass bodyParameterClass = generalHelper.buildSurveyParameters(activity, originalQuestions, progressDialog);
                        System.out.println("Something with send survey array - " + originalQuestions);
                        // A null result from the builder leaves the button row visible and sends
                        // nothing.
                        if (bodyParameterClass != null) {
                            // The button row is hidden while the submit is in flight; it comes
                            // back if the submit fails.
                            surveyButtonRow.setVisibility(View.GONE);
                            bodyParameterClass.source = "GENERAL";
                            bodyParameterClass.surveyId = surveyId;
                            bodyParameterClass.responseId = responseId;
                            bodyParameterClass.responseType = responseType;
                            submitSurvey(bodyParameterClass);
                        }
                    }
                } else {
                    // Offline, the row stays visible and a toast explains the missing connection.
                    surveyButtonRow.setVisibility(View.VISIBLE);
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, activity.getResources().getString(R.string.internet_err));
                }

                break;
            // The exit button leaves without the confirmation dialog that exitSurvey shows.
            case R.id.btnExitSurvey:
                if (activity instanceof SurveyQuestionListActivity) {
                    activity.onBackPressed();
                } else {
                    activity.finish();
                    activity.overridePendingTransition(R.anim.still, R.anim.slide_close);
                }
                break;
        }
    }
}
