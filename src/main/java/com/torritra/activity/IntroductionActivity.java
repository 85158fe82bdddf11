/*
 * Shows a four-page swipeable introduction and then routes the user onward. onCreate goes full
 * screen, loads the stored state response from Realm, picks title and description texts by the
 * EVENT_ID preference, and hands them to IntroPagerAdapter. A scroll listener swaps the page
 * indicator for the get-started button on the last page. The button and the skip link share one
 * click path: it reads preferences for terms, login and onboarding status to choose the next
 * activity, then finishes this one.
 */
package com.torritra.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.torritra.adapter.IntroPagerAdapter;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.StateCallResponse;
import com.rd.PageIndicatorView;

import io.realm.Realm;

public class IntroductionActivity extends AppCompatActivity implements View.OnClickListener {
    private ViewPager viewPager;
    private PageIndicatorView pageIndicatorView;
    private Button getStartedButton;
    private TextView skipView;
    private RelativeLayout mainLayout;
    private GeneralHelper helper;
    private String[] titles;
    private String[] descriptions;
    /**
     * Holds the state response for the adapter; after onCreate it is whatever Realm's findFirst
     * returned, which is null when nothing is stored.
     */
    private StateCallResponse stateCallResponse;

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void onClick(View v) {
        // Both ids fall through to the same routing, and any other id does nothing.
        Intent intent;
        switch (v.getId()) {
            case R.id.btnGetStarted:
            case R.id.tvSkip:
                // When SHOW_TERMS is "1" the terms screen opens first and INTRO_SHOWN is not
                // saved, so only the other branch records the introduction as seen.
                if(helper.getStringPref(Utility.SHOW_TERMS).equals("1")){
                    intent=new Intent(IntroductionActivity.this,TermsAndConditionsActivity.class);
                    startActivity(intent);
                }else {
                    helper.saveBoolean(Utility.INTRO_SHOWN, true);
                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        // Onboarding runs only when ONBOARDING_ENABLED is "1" and
                        // ONBOARDING_COMPLETED is not "YES", both compared ignoring case. For
                        // example, enabled "1" with completed "" opens onboarding, while completed
                        // "yes" goes straight to the main screen.
                        if (helper.getStringPref(Utility.ONBOARDING_ENABLED).equalsIgnoreCase("1") && !helper.getStringPref(Utility.ONBOARDING_COMPLETED).equalsIgnoreCase("YES")) {
                            String fName = helper.getStringPref(Utility.FIRST_NAME);
                            String lName = helper.getStringPref(Utility.LAST_NAME);
                            Intent onboardingIntent = new Intent(IntroductionActivity.this, OnBoardingActivity.class);
                            onboardingIntent.putExtra("cameFrom","LoginActivity");
                            onboardingIntent.putExtra("designation", helper.getStringPref(Utility.DESIGNATION));
                            // Joins the stored names with one space, so "Ann" and "Lee" become
                            // "Ann Lee"; an empty last name leaves a trailing space.
                            onboardingIntent.putExtra("name", fName + " " + lName);
                            onboardingIntent.putExtra("profileImg", helper.getStringPref(Utility.PROFILE_IMAGE));
                            onboardingIntent.putExtra("targetId", helper.getStringPref(Utility.USER_ID));
                            startActivity(onboardingIntent);
                        } else {
                            intent = new Intent(IntroductionActivity.this, MainActivityWithSidePanel.class);
                            startActivity(intent);
                        }
                    } else {
                        // A logged-out user is sent to login only when LOGIN_MANDATORY is "YES" in
                        // any case; otherwise they reach the main screen without logging in.
                        if (helper.getStringPref(Utility.LOGIN_MANDATORY).equalsIgnoreCase("YES")) {
                            intent = new Intent(IntroductionActivity.this, LoginActivity.class);
                        } else {
                            intent = new Intent(IntroductionActivity.this, MainActivityWithSidePanel.class);
                        }
                        startActivity(intent);
                    }
                }
                // Runs after every branch above, so the introduction is gone from the back stack
                // whichever screen opens next.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper=new GeneralHelper(this);
        helper.setAppLocale(this, this);
        setContentView(R.layout.activity_introduction);
        // The fullscreen window flag and the immersive system UI flags below together hide both
        // the status bar and the navigation bar for the whole introduction.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        viewPager = findViewById(R.id.viewPager);
        mainLayout = findViewById(R.id.relMain);

        pageIndicatorView = findViewById(R.id.pageIndicatorView);
        getStartedButton = findViewById(R.id.btnGetStarted);
        skipView = findViewById(R.id.tvSkip);

        View decorView = getWindow().getDecorView();
        int uiOptions = View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        decorView.setSystemUiVisibility(uiOptions);

        // The button stays hidden until the scroll listener reports the final page.
        getStartedButton.setVisibility(View.GONE);
        //Listener
        getStartedButton.setOnClickListener(this);
        skipView.setOnClickListener(this);
        getStartedButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        // This extra is read when present, but the Realm query a few lines below assigns
        // stateCallResponse again from the stored record.
        if (getIntent() != null && getIntent().getExtras() != null && getIntent().getExtras().containsKey("stateCallModel")) {
            stateCallResponse = (StateCallResponse) getIntent().getSerializableExtra("stateCallModel");
        }
        Realm myRealm = Realm.getDefaultInstance();
        // Realm does not allow nested transactions, so any transaction left open on the shared
        // default instance is cancelled before a new one begins.
        if (myRealm.isInTransaction())
            myRealm.cancelTransaction();

        myRealm.beginTransaction();
        stateCallResponse = myRealm.where(StateCallResponse.class).findFirst();
        myRealm.commitTransaction();


        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // ViewPager reports the leftmost visible page as position while a drag is in
                // progress. The button therefore shows only while page index 3 is the leftmost
                // page, and the indicator returns as soon as a drag back toward page 2 begins.
                pageIndicatorView.getSelection();
                System.out.println("Selection" + position);

                // the last page shows the get-started button instead of the indicator
                if (position == 3) {
                    pageIndicatorView.setVisibility(View.GONE);
                    getStartedButton.setVisibility(View.VISIBLE);

                } else {
                    pageIndicatorView.setVisibility(View.VISIBLE);
                    getStartedButton.setVisibility(View.GONE);

                }


            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });


        // Two specific EVENT_ID values get their own texts: the first uses fixed English strings
        // written inline, the second uses the _rep string resources. Any other id falls back to
        // the default resources. Every branch builds four entries per array, which matches the
        // position 3 that the listener treats as the final page.
        if (helper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("357")) {

            titles=new String[]{"Stay updated","Connect","Event schedule","Get alerts"};

            descriptions=new String[]{"Stay updated: Get live updates and participate in event-related polls and discussions. Receive pictures and videos on the event feed.",
                    "Connect: Connect with other attendees and view attendee profiles.",
                    "Event schedule: Access the event schedule through the app, bookmark sessions, set session reminders and create your individual event agenda on-the-go.",
                    "Get alerts: Receive updates on the event and new materials, with the notifications feature."
            };
        }else if (helper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("1279")) {

            titles=new String[]{getString( R.string.intro_title_1_rep),
                    getString( R.string.intro_title_2_rep),
                    getString( R.string.intro_title_3_rep),
                    getString( R.string.intro_title_4_rep)};

            descriptions=new String[]{getResources().getString( R.string.intro_description_1_rep),
                    getResources().getString( R.string.intro_description_2_rep),
                    getResources().getString( R.string.intro_description_3_rep),
                    getResources().getString( R.string.intro_description_4_rep),
            };
        }else {

            titles=new String[]{getString( R.string.intro_title_1),
                    getString( R.string.intro_title_2),
                    getString( R.string.intro_title_3),
                    getString( R.string.intro_title_4)};

            descriptions=new String[]{getResources().getString( R.string.intro_description_1),
                    getResources().getString( R.string.intro_description_2),
                    getResources().getString( R.string.intro_description_3),
                    getResources().getString( R.string.intro_description_4),
            };
        }

        // Titles and descriptions are index-aligned arrays; the adapter receives them together
        // with the state response, which may be null.
        IntroPagerAdapter introPagerAdapter = new IntroPagerAdapter(this,stateCallResponse,titles,descriptions);
        viewPager.setAdapter(introPagerAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language whenever the screen resumes, on top of the wrapping done in
        // attachBaseContext.
        LocaleHelper.applySavedLanguage(this);
    }
}
