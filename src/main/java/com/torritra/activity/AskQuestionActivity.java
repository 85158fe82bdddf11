/*
 * Shows a form where the user types a question about a session and sends it as a comment through
 * EventApiManager, optionally marked anonymous. onCreate reads the session name, ids and an
 * optional Agenda from the intent extras into fields and colors the status bar. initViews then
 * binds the widgets and applies the saved theme color, and only after that are the listeners
 * attached. The submit handler checks login state and the anonymous flag, disables the button and
 * calls sendQuestion, whose callbacks re-enable it. The live-session row opens
 * ScheduleInfoActivity using either the Agenda or the ids read earlier.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.reponsemodels.MainResponse;

/**
 * Registers itself in initViews as the focus listener of the question field, so onFocusChange can
 * swap the two underline views.
 */
public class AskQuestionActivity extends AppCompatActivity implements View.OnFocusChangeListener{

    private TextView txtName;
    private LoadingDialog loadingDialog;
    private GeneralHelper generalHelper;
    private Context context;
    private Button btnSubmit;
    private EditText etQuestion;
    private Activity activity;
    private Toolbar toolbar;
    private TextInputLayout inputQuestion;
    private View questionInactive,questionActive;
    private EventApiManager apiClient;
    private Agenda agenda;
    /**
     * The empty defaults stay when the matching extra is absent; agenda_id and agendaIdSmall are
     * forwarded only when no Agenda was passed.
     */
    private String name = "",id="",agenda_id = "",agendaIdSmall = "";
    private Typeface typeface;
    private  AppCompatCheckBox askAnonymouslyChckBx;
    private ColorStateList colorStateList;
    private LinearLayout linLiveSession;
    /**
     * Mirrors the checkbox through its listener. The submit handler reads it to let a logged-out
     * user post, and sendQuestion reads it to fill is_anonymous.
     */
    private boolean isAnonymousChecked;
    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language, so resources this activity resolves use
        // that locale from the start.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ask_question);
        activity = AskQuestionActivity.this;
        // The application context feeds the helpers and the API client; the activity reference is
        // kept separately for hiding the keyboard and for view lookups.
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        generalHelper.setAppLocale(this,this);
        apiClient = EventApiManager.getInstance(context);
        typeface = generalHelper.loadFont(Utility.APP_FONT);

        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            // Each key is checked with get() before it is read, so an absent key keeps the field's
            // empty default.
            if(extras.get("name") != null){
                name = extras.getString("name","");
            }
            if(extras.get("id") != null){
                id = extras.getString("id","");
            }
            if(extras.get("agenda_id_small") != null){
                agendaIdSmall = extras.getString("agenda_id_small","");
            }
            if(extras.get("agenda_id") != null){
                agenda_id = extras.getString("agenda_id","");
            }
            if(extras.get("agenda") != null){
                // Agenda arrives as a Parcelable and stays null when the caller passed only ids.
                agenda = extras.getParcelable("agenda");
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // THEME_COLOR must hold a string that Color.parseColor accepts, such as "#RRGGBB";
                // otherwise parseColor throws and the screen does not open.
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                this.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            }
        }
        
        // Must run before the listeners below, because toolbar, btnSubmit and askAnonymouslyChckBx
        // stay null until initViews assigns them.
        initViews();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Blank or whitespace-only input does nothing.
                if (!etQuestion.getText().toString().trim().isEmpty()) {
                    // A logged-in user submits once the text left after
                    // generalHelper.stripHtmlTags is non-blank.
                    if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (generalHelper.stripHtmlTags(etQuestion.getText().toString()).trim().equalsIgnoreCase("")) {
                            return;
                        }
                    } else {
                        // A logged-out user can post only when asking anonymously; otherwise
                        // LoginActivity opens and the typed question stays in the field.
                        if(isAnonymousChecked){
                            if (generalHelper.stripHtmlTags(etQuestion.getText().toString()).trim().equalsIgnoreCase("")) {
                                return;
                            }
                        }
                        else{
                            Intent intent = new Intent(getApplicationContext(), LoginActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("camefrom","HeaderTabSingleFragment");
                            startActivity(intent);
                            return;
                        }
                    }
                    // The button stays unclickable until a sendQuestion callback or its offline
                    // branch restores it, so repeated taps cannot send the same question twice.
                    btnSubmit.setClickable(false);
                    generalHelper.hideKeyboard(activity);
                    // The stripped, trimmed text checked above is what gets sent, with the id from
                    // the intent used as the feed id.
                    sendQuestion(id, generalHelper.stripHtmlTags(etQuestion.getText().toString()).trim());
                }
            }
        });


        askAnonymouslyChckBx.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isAnonymousChecked = isChecked;
            }
        });
    }

    @Override
    public void onFocusChange(View v, boolean b) {
        // The same scale_text animation plays on whichever underline view becomes visible.
        Animation animScale = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        if (v.getId() == R.id.etQuestion) {
            if (b) {
                questionInactive.setVisibility(View.GONE);
                questionActive.setVisibility(View.VISIBLE);
                questionActive.startAnimation(animScale);
            } else {
                questionInactive.setVisibility(View.VISIBLE);
                questionActive.setVisibility(View.GONE);
                questionInactive.startAnimation(animScale);
            }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen comes back to the foreground.
        LocaleHelper.applySavedLanguage(AskQuestionActivity.this);
    }

    /**
     * id becomes the request's feedId and comment its text; the outcome is reported only through
     * the callback.
     */
    public void sendQuestion(String id, final String comment) {
        if (ConnectivityHelper.isNetworkAvailable(context)) {
            // Errors while showing or dismissing the dialog are only logged, so the request still
            // goes ahead.
            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.feedId = id;
            bodyParameterClass.comment = comment;
            // The flag is read at send time and sent as the string "YES" or "NO".
            if(isAnonymousChecked){
                bodyParameterClass.is_anonymous = "YES";
            }
            else {
                bodyParameterClass.is_anonymous = "NO";
            }
            apiClient.refetchMainResponse(this,"create_commnent", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse responseDTO) {
                // Re-enabled before the response is checked, so any reply, including a null one,
                // lets the user submit again.
                btnSubmit.setClickable(true);
                    if (responseDTO != null) {
                        // Status 200 clears the field. Any other status also clears it and passes
                        // the code and message as strings to handleErrorResponse. A null response
                        // leaves the text in place.
                        if (responseDTO.getStatus() == 200) {
                            etQuestion.setText("");
                        } else {
                            etQuestion.setText("");
                            generalHelper.handleErrorResponse(AskQuestionActivity.this,context, responseDTO.getStatus() + "", responseDTO.getMessage() + "");
                        }
                    }

                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // On a failed call the typed text is kept, so the user can retry with the same
                    // question.
                    btnSubmit.setClickable(true);
                    try {
                        loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } else {
            // The dialog was never shown on this path, so the guarded dismiss and the button reset
            // just restore the idle state.
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
            btnSubmit.setClickable(true);
            // The first child of android.R.id.content is the root of the inflated layout, and the
            // toast is attached to it.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
        }
    }



    /**
     * Needs generalHelper and name to be set first, so onCreate calls it after reading the extras.
     * It creates a non-cancelable LoadingDialog and colors the toolbar, button, hint, cursor,
     * underline and checkbox.
     */
    public void initViews() {
        toolbar = findViewById(R.id.toolbar);
        txtName = findViewById(R.id.txtName);
        btnSubmit = findViewById(R.id.btnSubmit);
        etQuestion = findViewById(R.id.etQuestion);
        inputQuestion = findViewById(R.id.inputQuestion);
        questionInactive = findViewById(R.id.questionInactive);
        questionActive = findViewById(R.id.questionActive);
        linLiveSession = findViewById(R.id.linLiveSession);

        loadingDialog  = new LoadingDialog(AskQuestionActivity.this,false);
        loadingDialog.setCancelable(false);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        setSupportActionBar(toolbar);
        btnSubmit.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        if (name != null) {
            txtName.setTypeface(typeface);
            // Empty when no "name" extra was passed.
            txtName.setText(name);
        }

        etQuestion.setTypeface(typeface);
        // Plain text input with sentence capitalization; no multiline flag is set.
        etQuestion.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), inputQuestion);
        generalHelper.setCursorColor(etQuestion, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        etQuestion.setOnFocusChangeListener(this);
        questionActive.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        askAnonymouslyChckBx = findViewById(R.id.askAnonymouslyChckBx);
        // The first matching state wins: unchecked shows gray, and checked shows the theme color.
        colorStateList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{

                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))
                }
        );
        // setButtonTintList exists only from API 21; older devices keep the default tint.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            askAnonymouslyChckBx.setButtonTintList(colorStateList);
        }

        // isAnonymousChecked changes only through the listener attached in onCreate. While the box
        // is hidden it stays false, so logged-out users are sent to LoginActivity.
        if(generalHelper.getStringPref(Utility.ANONYMOUS_QUESTION_SETTING) != null && !generalHelper.getStringPref(Utility.ANONYMOUS_QUESTION_SETTING).equalsIgnoreCase("")){
            askAnonymouslyChckBx.setVisibility(View.VISIBLE);
        }
        else {
            askAnonymouslyChckBx.setVisibility(View.GONE);
        }

        linLiveSession.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // With an Agenda, its getId goes out as both id and agenda_id_small, and get_id
                // goes out as agenda_id.
                if(agenda != null){
                    intent = new Intent(context, ScheduleInfoActivity.class);
                    // NEW_TASK is needed because context is the application context, which cannot
                    // start an activity without it.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("agendaData", agenda);
                    intent.putExtra("id", agenda.getId());
                    intent.putExtra("agenda_id", agenda.get_id());
                    intent.putExtra("agenda_id_small", agenda.getId());
                }
                else{
                    // Without an Agenda, the id values this screen received are forwarded instead.
                    intent = new Intent(context, ScheduleInfoActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("agenda_id",id);
                    intent.putExtra("agenda_id", agenda_id);
                    intent.putExtra("agenda_id_small", agendaIdSmall);
                }
                // Both branches mark the launch with cameFrom "LiveSession".
                intent.putExtra("cameFrom", "LiveSession");
                context.startActivity(intent);
            }
        });
    }


}
