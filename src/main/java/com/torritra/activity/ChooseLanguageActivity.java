/*
 * Shows the event's languages in a list so the user can pick one, then stores the choice, switches
 * the locale and runs a StateCallManager call tagged "change_language" before moving on. onCreate
 * reads the cached StateCallResponse from Realm, copies its language list out of Realm and hands
 * it, with the saved language id, to ChooseLanguageAdapter. setSelection records the picked id and
 * list position, and the proceed button set up in initViews reads both to save the id and short
 * code in encrypted preferences and apply a Locale. The "from" extra picks the mode: "Settings"
 * shows the toolbar and asks for confirmation, while any other value resets to the base language
 * and leads to IntroductionActivity once the call answers.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.torritra.adapter.ChooseLanguageAdapter;
import com.torritra.api.StateCallManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.EventLanguage;
import com.torritra.models.statecall.StateCallResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.realm.Realm;

public class ChooseLanguageActivity extends AppCompatActivity {

    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    private Toolbar toolbar;
    private ImageView logoImage;
    private RelativeLayout logoLayout;
    private Button proceedButton;
    private ChooseLanguageAdapter languageAdapter;
    private RecyclerView languageRecyclerView;
    private LinearLayoutManager layoutManager;
    private AppBarLayout appBarLayout;
    private ProgressBar progressBar;

    /**
     * Value of the "from" extra; "Settings", compared ignoring case, selects settings mode, and
     * the empty default selects first-run mode.
     */
    private String fromScreen = "";
    /**
     * The id is kept as a string but later goes through Integer.parseInt, so it must hold a plain
     * integer whenever the proceed button runs.
     */
    private String selectedLanguageId = "", selectedLanguageCode = "";
    private String themeColor;
    /**
     * eventLanguages holds Realm-managed objects that are valid only inside the transaction;
     * languages holds detached copies, which the adapter and the button handler read later.
     */
    private List<EventLanguage> eventLanguages = new ArrayList<>(), languages = new ArrayList<>();
    /**
     * Index into languages; -1 until setSelection is called.
     */
    private int selectedIndex = -1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        // Runs before setContentView so any locale it applies is already in place when the layout
        // is inflated.
        generalHelper.setAppLocale(this, this);

        setContentView(R.layout.activity_choose_language);

        // Passed to Color.parseColor here and in initViews, which throws IllegalArgumentException
        // unless it is a color string such as "#RRGGBB".
        themeColor = generalHelper.getStringPref(Utility.THEME_COLOR);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("from") != null) {
                fromScreen = bundle.getString("from", "");
            }
        }

        /**
         * Set status bar color to the event theme color
         */
        if (Build.VERSION.SDK_INT >= 16) {
            Window w = this.getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // LAYOUT_FULLSCREEN lets the content draw under the status bar; from API 21 that bar
            // is then painted with the theme color.
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The translucent-status flag must be cleared, or setStatusBarColor has no visible
                // effect.
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.parseColor(themeColor));
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Must run before the code below, which uses toolbar, appBarLayout, logoLayout and
        // languageRecyclerView.
        initViews();

        eventLanguages.clear();

        Realm defaultRealm = Realm.getDefaultInstance();
        // Realm throws if beginTransaction is called while a transaction is already open on this
        // thread, so any open one is cancelled first.
        if (defaultRealm.isInTransaction()) {
            defaultRealm.cancelTransaction();
        }
        defaultRealm.beginTransaction();
        // Only the first stored StateCallResponse is read; with none, the language list stays
        // empty.
        StateCallResponse stateCallResponse = defaultRealm.where(StateCallResponse.class).findFirst();
        if (stateCallResponse != null && stateCallResponse.getData() != null) {
            if (stateCallResponse.getData().getBase_language() != null) {
                generalHelper.saveEncryptedPref("base_language", stateCallResponse.getData().getBase_language());
            }
            if (stateCallResponse.getData().getEventLanguage() != null && stateCallResponse.getData().getEventLanguage().size() > 0) {
                eventLanguages.addAll(stateCallResponse.getData().getEventLanguage());
            }
        }
        if (eventLanguages != null) {
            // copyFromRealm returns unmanaged copies that stay readable after the transaction
            // ends; an empty list gives an empty copy.
            languages = defaultRealm.copyFromRealm(eventLanguages);
        }
        defaultRealm.commitTransaction();

        if (fromScreen.equalsIgnoreCase("Settings")) {
            appBarLayout.setVisibility(View.VISIBLE);
            logoLayout.setVisibility(View.GONE);
        } else {
            // First-run mode resets the selection to the stored base language id and code, so the
            // list opens with the base language as the current choice.
            generalHelper.saveEncryptedPref("selected_language", generalHelper.getStringPref("base_language"));
            generalHelper.saveEncryptedPref("selected_language_code", generalHelper.getStringPref("base_language_code"));
        }
        // Read after the branch, so settings mode shows whatever choice was last saved.
        selectedLanguageId = generalHelper.getStringPref("selected_language");
        selectedLanguageCode = generalHelper.getStringPref("selected_language_code");

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The adapter receives the activity along with the current id and the detached list.
        languageAdapter = new ChooseLanguageAdapter(activity, context, selectedLanguageId, languages);
        languageRecyclerView.setAdapter(languageAdapter);
    }

    public void initViews() {
        toolbar = findViewById(R.id.toolbar);
        appBarLayout = findViewById(R.id.appBar);
        logoImage = findViewById(R.id.ivLogo);
        logoLayout = findViewById(R.id.relLogo);
        languageRecyclerView = findViewById(R.id.languageRecyclerView);
        proceedButton = findViewById(R.id.btnProceed);
        progressBar = findViewById(R.id.progressBar);

        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        proceedButton.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        setSupportActionBar(toolbar);

        layoutManager = new LinearLayoutManager(context);
        languageRecyclerView.setLayoutManager(layoutManager);

        // Turning off change animations stops a selected row from cross-fading each time it is
        // rebound.
        RecyclerView.ItemAnimator itemAnimator = languageRecyclerView.getItemAnimator();
        if (itemAnimator instanceof SimpleItemAnimator) {
            SimpleItemAnimator simpleItemAnimator = (SimpleItemAnimator) itemAnimator;
            simpleItemAnimator.setSupportsChangeAnimations(false);
        }

        // Tints the spinner with the theme color so it matches the toolbar and button.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        // Built as base URL, event id, "/300/", logo name; for example event "42" and logo "a.png"
        // give IMAGE_BASE_URL + "42/300/a.png".
        String imageURL = Utility.IMAGE_BASE_URL + generalHelper.getStringPref(Utility.EVENT_ID) + "/300/" + generalHelper.getStringPref(Utility.EVENT_LOGO);
        if (imageURL.isEmpty())
            logoLayout.setVisibility(View.GONE);
        else {
            logoLayout.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(imageURL)
                    .into(logoImage);
        }

        proceedButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Without a network only an error message is shown; nothing is saved and the
                // locale is left unchanged.
                if (ConnectivityHelper.isNetworkAvailable(getApplicationContext())) {
                    if (fromScreen.equalsIgnoreCase("Settings")) {
                        // Settings mode asks for confirmation first; the negative handler is
                        // empty, so answering no changes nothing.
                        generalHelper.showConfirmDialog(activity, context, getResources().getString(R.string.change_lang_alert_title), getResources().getString(R.string.change_lang_alert_msg), getResources().getString(R.string.yes).toUpperCase(), getResources().getString(R.string.no).toUpperCase(), new DialogActionListener() {
                            @Override
                            public void onNegativeClick() {

                            }

                            @Override
                            public void onPositiveClick() {
                                // The short code is taken from the list only when the entry at
                                // selectedIndex has the saved id, e.g. entry {id 3, code "fr"} at
                                // index 0 with id "3" saves "fr"; otherwise the code in memory
                                // becomes "en" and the saved code is left as it was.
                                generalHelper.saveEncryptedPref("selected_language", selectedLanguageId);
                                if (languages != null && languages.size() > 0 && languages.get(selectedIndex).getId() == Integer.parseInt(selectedLanguageId)) {
                                    selectedLanguageCode = languages.get(selectedIndex).getShort_code();
                                    generalHelper.saveEncryptedPref("selected_language_code", languages.get(selectedIndex).getShort_code());
                                } else {
                                    selectedLanguageCode = "en";
                                }

                                generalHelper.changeLanguage(activity);

                                // A non-empty id applies a Locale from the chosen code and sets it
                                // as the JVM default; an empty id falls back to English.
                                if (selectedLanguageId != null && !selectedLanguageId.equals("")) {
                                    String lang = selectedLanguageCode;
                                    Locale locale = new Locale(lang);
                                    Locale.setDefault(locale);

                                    Configuration configuration = new Configuration();
                                    configuration.locale = locale;

                                    if (Build.VERSION.SDK_INT >= 24) {
                                        getApplicationContext().createConfigurationContext(configuration);
                                    } else {
                                        getResources().updateConfiguration(configuration,
                                                getResources().getDisplayMetrics());
                                    }
                                } else {
                                    Locale locale = new Locale("en");
                                    Locale.setDefault(locale);

                                    Configuration configuration = new Configuration();
                                    configuration.locale = locale;
                                    getResources().updateConfiguration(configuration,
                                            getResources().getDisplayMetrics());
                                }

                                // The spinner stays visible until changeLanguageCallback hides it.
                                progressBar.setVisibility(View.VISIBLE);
                                new StateCallManager(activity, "change_language", false, changeLanguageCallback);
                            }
                        });
                    } else {
                        // First-run mode runs the same save and locale steps without a dialog,
                        // then also calls LocaleHelper.applySavedLanguage on this activity.
                        generalHelper.saveEncryptedPref("selected_language", selectedLanguageId);
                        if (languages != null && languages.size() > 0 && languages.get(selectedIndex).getId() == Integer.parseInt(selectedLanguageId)) {
                            selectedLanguageCode = languages.get(selectedIndex).getShort_code();
                            generalHelper.saveEncryptedPref("selected_language_code", languages.get(selectedIndex).getShort_code());
                        } else {
                            selectedLanguageCode = "en";
                        }

                        generalHelper.changeLanguage(activity);

                        if (selectedLanguageId != null && !selectedLanguageId.equals("")) {
                            String lang = selectedLanguageCode;
                            Locale locale = new Locale(lang);
                            Locale.setDefault(locale);

                            Configuration configuration = new Configuration();
                            configuration.locale = locale;

                            if (Build.VERSION.SDK_INT >= 24) {
                                getApplicationContext().createConfigurationContext(configuration);
                            } else {
                                getResources().updateConfiguration(configuration,
                                        getResources().getDisplayMetrics());
                            }
                        } else {
                            Locale locale = new Locale("en");
                            Locale.setDefault(locale);

                            Configuration configuration = new Configuration();
                            configuration.locale = locale;
                            getResources().updateConfiguration(configuration,
                                    getResources().getDisplayMetrics());
                        }

                        LocaleHelper.applySavedLanguage(ChooseLanguageActivity.this);

                        progressBar.setVisibility(View.VISIBLE);
                        new StateCallManager(activity, "change_language", false, changeLanguageCallback);
                    }
                } else {
                    progressBar.setVisibility(View.GONE);
                    // The first child of the content view is the layout's root, which showToast
                    // uses as its parent view.
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
            }
        });
    }

    // Remembers the language picked in the list and its position.
    public void setSelection(String languageId, int position) {
        // No check is made here; the proceed handler compares this id against the entry at this
        // position.
        selectedLanguageId = languageId;
        selectedIndex = position;
    }

    /**
     * Ignores status, message and response, so the same navigation follows whatever result the
     * call reports.
     */
    private StateCallManager.StateCallListener changeLanguageCallback = new StateCallManager.StateCallListener() {
        @Override
        public void onResult(String status, String message, StateCallResponse response) {
            // Hidden first so the spinner does not remain if this screen stays visible.
            progressBar.setVisibility(View.GONE);
            if (fromScreen.equalsIgnoreCase("Settings")) {
                // finishAffinity closes every activity in the task, so the main screen starts
                // fresh with the new language resources.
                finishAffinity();
                Intent i = new Intent(ChooseLanguageActivity.this, MainActivityWithSidePanel.class);
                startActivity(i);
            } else {
                // Stores "firstTimeIntroScreen" as false in the "ShaPreferences" file; commit
                // writes synchronously, so the value is on disk before IntroductionActivity
                // starts.
                SharedPreferences sharedPreferences = getSharedPreferences("ShaPreferences", MODE_PRIVATE);
                SharedPreferences.Editor editor = sharedPreferences.edit();
                editor.putBoolean("firstTimeIntroScreen", false);
                editor.commit();
                Intent intent = new Intent(activity, IntroductionActivity.class);
                startActivity(intent);
                // First-run mode closes only this screen, so Back from the introduction does not
                // return to the language list.
                finish();
            }
        }
    };
}
