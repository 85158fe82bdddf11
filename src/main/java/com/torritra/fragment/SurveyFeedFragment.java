/*
 * Hosts two survey tabs, unanswered and answered, as SurveyListFragment children in a ViewPager,
 * both built over the same surveyMap keyed by "UNANSWERED" and "ANSWERED". onCreateView reads the
 * title and caller, builds the tabs, then sets up the toolbar as either a drawer toggle or a back
 * button depending on cameFrom. While attached, the fragment publishes itself through the static
 * instance. onSurveyUpdated moves a completed survey from the unanswered list to the front of the
 * answered list and pushes the changed lists to the matching tab.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.TabPagerAdapter;
import com.torritra.bdaito.R;
import com.torritra.interfaces.ResponseSaver;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.SurveyList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class SurveyFeedFragment extends Fragment implements ResponseSaver {

    /**
     * Set in onCreateView and cleared in onDetach, so it is null outside that span; callers must
     * check it for null before calling onSurveyUpdated.
     */
    public static ResponseSaver instance;
    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    private TextView titleView;
    private AppBarLayout appBar;
    private Toolbar toolbar;
    private String title = "", cameFrom = "";
    private Typeface typeface;
    private ViewPager viewPager;
    private SurveyListFragment unansweredFragment, answeredFragment;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    /**
     * Shared by both tabs; each key maps to that tab's list, or to null until a list is stored.
     */
    private HashMap<String, List<SurveyList>> surveyMap = new HashMap<>();

    public SurveyFeedFragment() {
        // Required empty public constructor
    }

    /**
     * Only title and cameFrom go into the arguments.
     */
    public static SurveyFeedFragment newInstance(String title, String cameFrom, int topicCount, int sessionCount) {
        SurveyFeedFragment fragment = new SurveyFeedFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("cameFrom", cameFrom);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Builds the two tabs, keeping fragments and tabTitles in matching order, and binds them to
     * the pager and TabLayout. It reads title, typeface and helper, so onCreateView sets these
     * first.
     */
    public void setupTabs(View view) {
        toolbar = view.findViewById(R.id.toolbar_event_feed);
        titleView = view.findViewById(R.id.toolbar_title);
        titleView.setText(title);
        titleView.setTypeface(typeface);

        // Both keys are made present with null lists, without overwriting lists already stored.
        if (!surveyMap.containsKey("UNANSWERED")) {
            surveyMap.put("UNANSWERED", null);
        }
        if (!surveyMap.containsKey("ANSWERED")) {
            surveyMap.put("ANSWERED", null);
        }
        // Cleared because this runs on every onCreateView; without it a recreated view would add a
        // second pair of tabs.
        fragments.clear();
        tabTitles.clear();

        unansweredFragment = SurveyListFragment.newInstance("UNANSWERED", surveyMap);
        fragments.add(unansweredFragment);
        tabTitles.add(context.getResources().getString(R.string.unanswered).toUpperCase());

        answeredFragment = SurveyListFragment.newInstance("ANSWERED", surveyMap);
        fragments.add(answeredFragment);
        tabTitles.add(context.getResources().getString(R.string.answered).toUpperCase());

        // getChildFragmentManager is used because the tab fragments are nested inside this one.
        TabPagerAdapter adapter = new TabPagerAdapter(getChildFragmentManager(), fragments, tabTitles);

        viewPager = view.findViewById(R.id.container);
        viewPager.setBackgroundColor(activity.getResources().getColor(R.color.event_feed_background));
        viewPager.setAdapter(adapter);

        TabLayout tabLayout = view.findViewById(R.id.tabs);
        tabLayout.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        tabLayout.setupWithViewPager(viewPager);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_businesscard_list, container, false);
        activity = getActivity();
        context = getContext();
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.APP_FONT);
        instance = this;
        Bundle args = getArguments();

        if (args != null) {
            if (args.get("cameFrom") != null) {
                cameFrom = args.getString("cameFrom", "");
            }
            if (args.get("title") != null) {
                title = args.getString("title", "");
            }
        }

        setupTabs(view);

        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        titleView.setText(title);
        titleView.setTypeface(typeface);
        toolbar.setNavigationIcon(null);
        // When opened from the side-panel activity, the hamburger toggles the left drawer and that
        // activity's own action bar is hidden. From anywhere else the toolbar becomes the action
        // bar, with a back arrow that calls onBackPressed.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            helper.ignoreMessage("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                        ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                    } else {
                        ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                    }
                }
            });
        } else {
            helper.ignoreMessage("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            ((AppCompatActivity) activity).getSupportActionBar().hide();
            ((AppCompatActivity) activity).setSupportActionBar(toolbar);
            ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            ((AppCompatActivity) activity).getSupportActionBar().setDisplayShowHomeEnabled(true);
            // A null or empty title falls back to "Surveys" in both the action bar and the toolbar
            // text.
            if (title != null && !title.isEmpty()) {
                ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
                titleView.setText(title);
            } else {
                ((AppCompatActivity) activity).getSupportActionBar().setTitle("Surveys");
                titleView.setText("Surveys");
            }
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    activity.onBackPressed();
                }
            });
        }

        // The app bar is given at least the screen width in pixels, read from the default display.
        appBar = view.findViewById(R.id.appBar);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        appBar.setMinimumWidth(width);
        return view;
    }


    @Override
    public void onDetach() {
        super.onDetach();
        instance = null;
    }


    /**
     * Handles an update for the unanswered survey at position. A non-empty responseId moves that
     * item, stamped with the current time and the response id, to the front of the answered list,
     * creating the list if it was null. Answer "YES" removes the item at position from the
     * unanswered list. Example: unanswered [A, B, C], position 1, responseId "r1" and answer "YES"
     * leave unanswered as [A, C] and put B first in answered.
     */
    @Override
    public void onSurveyUpdated(String from, SurveyList survey, String id, int position, String item, String answer, String responseId) {
        List<SurveyList> surveyListUnanswered = null;
        SurveyList newSurvey = null;
        // The item is taken only if the unanswered list exists and position falls inside it;
        // otherwise newSurvey stays null and nothing is added or removed, though the tabs may
        // still be refreshed.
        if (surveyMap.containsKey("UNANSWERED") && surveyMap.get("UNANSWERED") != null && surveyMap.get("UNANSWERED").size() > position && surveyMap.get("UNANSWERED").get(position) != null) {
            surveyListUnanswered = surveyMap.get("UNANSWERED");
            newSurvey = surveyMap.get("UNANSWERED").get(position);
        }
        if (surveyMap.containsKey("ANSWERED") && (responseId != null && !responseId.isEmpty())) {
            if (newSurvey != null) {
                newSurvey.setResponseEndedAtMilli(String.valueOf(System.currentTimeMillis()));
                if (!responseId.isEmpty()) {
                    newSurvey.setResponseId(responseId);
                }
            }
            if (surveyMap.get("ANSWERED") != null) {
                if (newSurvey != null) {
                    // Inserting at index 0 keeps the latest answer at the top of the answered tab.
                    surveyMap.get("ANSWERED").add(0, newSurvey);
                }
            } else {
                if (newSurvey != null) {
                    List<SurveyList> surveyListAnswered = new ArrayList<>();
                    surveyListAnswered.add(newSurvey);
                    surveyMap.put("ANSWERED", surveyListAnswered);
                }
            }
            // The answered tab receives the list whenever a responseId was given, even when no
            // item was moved.
            if (answeredFragment != null) {
                answeredFragment.updateSurveys(surveyMap.get("ANSWERED"));
            }
        }
        // answer is compared case-insensitively, so "yes" also removes the item; the removal uses
        // the list captured above, which is the same object stored in surveyMap.
        if (answer.equalsIgnoreCase("YES")) {
            if (surveyListUnanswered != null) {
                surveyListUnanswered.remove(position);
            }
            if (unansweredFragment != null) {
                unansweredFragment.updateSurveys(surveyMap.get("UNANSWERED"));
            }
        }
    }

}
