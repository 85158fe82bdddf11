/*
 * Hosts a two-tab pager of contest fragments for one quiz contest, with unanswered questions at
 * index 0 and answered ones at index 1. onCreate reads the title, contest id, start tab and start
 * and end times from the intent, derives a status of UPCOMING, ONGOING or ENDED with a matching
 * subtitle, then builds both fragments with that status and wires them into the pager. Fragments
 * call back through the static listener fields: refreshUnanswered and refreshAnswered move a
 * contest between tabs, updateTabCount reports item counts, and showSubtitle replaces the toolbar
 * subtitle. Visibility of the leaderboard, document and sort items depends on status, hasDocument,
 * documentType, showFilter and the selected tab, and is recomputed on every invalidateOptionsMenu.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;
import com.torritra.adapter.TabPagerAdapter;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.ContestTabFragment;
import com.torritra.listener.ContestTabListener;
import com.torritra.listener.QuizTabListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.List;

import java.util.ArrayList;

public class QuizContestsActivity extends AppCompatActivity implements QuizTabListener, ContestTabFragment.SubtitleListener, ContestTabListener {
    private Context context;
    private Activity activity;
    /**
     * Holds the title of the selected tab; tabs are told apart by comparing this localized title,
     * not by index.
     */
    private String currentTab = "";
    private AppBarLayout appBarLayout;
    private TabLayout tabLayout;
    private ViewPager viewPager;
    private TabPagerAdapter pagerAdapter;
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private ArrayList<String> tabTitles = new ArrayList<>();
    private Toolbar toolbar;
    private TextView toolbarTitle,toolbarSubTitle;
    private String title="";
    private String subTitle="";
    /**
     * Stays empty unless the status extra is given or it is derived from the start and end times;
     * only "ENDED" shows the leaderboard item.
     */
    private String status="";
    private String contestId="";
    private String startMilli = "";
    private String endMilli = "";
    private String showWinnerAnimation = "";
    private String tab="";



    private GeneralHelper generalHelper;
    private Typeface typeface;
    /**
     * These fields are not written in this class. The document item is shown only when hasDocument
     * is true and documentType is not -1.
     */
    public boolean hasDocument = false;
    public boolean showFilter = false;
    public int documentType = -1;
    public String documentUrl = "";
    private MenuItem filterMenuItem;
    private ContestTabFragment unansweredFragment, answeredFragment;

    /**
     * Static references let other components call back into the latest instance. onCreate assigns
     * all three, and onDestroy sets tabListener back to null.
     */
    public static QuizTabListener tabListener;
    public static ContestTabFragment.SubtitleListener filterListener;
    public static ContestTabListener updateListener;

    /**
     * Empty means no sort, "1" means recent first and "2" the ending-first option. The value is
     * kept between openings of the sort sheet.
     */
    private String sortFilter = "";

    @Override
    public void showSubtitle(String date) {
        // Replaces the subtitle that onCreate derived from the contest times with text supplied by
        // a fragment.
        toolbarSubTitle.setText(date);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Removes the contest at position from the unanswered tab at index 0. The count check confirms
     * both tabs exist, and the null check covers calls before onCreate builds the adapter.
     */
    @Override
    public void refreshUnanswered(int position) {
        if (pagerAdapter != null && pagerAdapter.getCount() > 1) {
            ((ContestTabFragment) pagerAdapter.getItem(0)).removeContest(position);
        }
    }

    /**
     * Inserts answeredQuiz at position in the answered tab at index 1. Together with
     * refreshUnanswered, this moves a contest from one tab to the other.
     */
    @Override
    public void refreshAnswered(int position, List answeredQuiz) {
        if (pagerAdapter != null && pagerAdapter.getCount() > 1) {
            ((ContestTabFragment) pagerAdapter.getItem(1)).addContest(position, answeredQuiz);
        }
    }

    /**
     * Must run after setContentView and after the extras are read, because it shows title and
     * subTitle as they are at that moment.
     */
    public void initViews() {
        toolbar = findViewById(R.id.toolbar);
        toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarSubTitle = findViewById(R.id.toolbar_sub_title);
        viewPager = findViewById(R.id.container);
        tabLayout = findViewById(R.id.tabs);
        appBarLayout = findViewById(R.id.appBar);
        appBarLayout.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);

        toolbarTitle.setTypeface(typeface);
        toolbarSubTitle.setTypeface(typeface);
        toolbarTitle.setText(title);
        toolbarSubTitle.setText(subTitle);
    }

    /**
     * Opens a bottom sheet whose two check boxes act as a single choice for sorting the unanswered
     * tab. Any tap closes the sheet and sends the new sortFilter to unansweredFragment.
     */
    public void showSortDialog() {
        final View sheetView = getLayoutInflater().inflate(R.layout.bottomsheet_agenda_sort, null);
        final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(this);
        bottomSheetDialog.setContentView(sheetView);

        TextView tvHeader = sheetView.findViewById(R.id.tvHeader);
        final CheckBox rdMostLiked = sheetView.findViewById(R.id.rdMostLiked);
        final CheckBox rdRecentFirst = sheetView.findViewById(R.id.rdRecentFirst);

        tvHeader.setText(getResources().getString(R.string.sort_questions_by));
        rdMostLiked.setText(getResources().getString(R.string.ending_first));
        rdRecentFirst.setText(getResources().getString(R.string.recent));

        // The negated state_checked entry matches unchecked boxes and maps to grey; checked boxes
        // take the theme colour.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };

        int[] color = new int[]{
                Color.parseColor("#C8C8C8"),
                Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))
        };

        ColorStateList colorStateList = new ColorStateList(states, color);
        tvHeader.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        CompoundButtonCompat.setButtonTintList(rdMostLiked, colorStateList);
        CompoundButtonCompat.setButtonTintList(rdRecentFirst, colorStateList);

        // Preselects the box matching sortFilter. Any value other than "1" or "2" leaves both
        // boxes unchecked.
        if (sortFilter.equalsIgnoreCase("1")) {
            rdRecentFirst.setChecked(true);
            rdMostLiked.setChecked(false);
        } else {
            rdRecentFirst.setChecked(false);
        }

        if (sortFilter.equalsIgnoreCase("2")) {
            rdMostLiked.setChecked(true);
            rdRecentFirst.setChecked(false);
        } else {
            rdMostLiked.setChecked(false);
        }

        rdRecentFirst.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // isPressed is true only for a user tap. The setChecked calls made while
                // preselecting or clearing the other box therefore neither close the sheet nor
                // sort again.
                if (compoundButton.isPressed()) {
                    try {
                        bottomSheetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Checking sets the filter and unchecks the other box. Unchecking the current
                    // box clears the filter, so tapping a checked Recent box sends "" to
                    // sortContests.
                    if (b) {
                        sortFilter = "1";
                        rdMostLiked.setChecked(false);
                    } else {
                        sortFilter = "";
                    }

                    unansweredFragment.sortContests(sortFilter);
                }
            }
        });

        // Same flow as the Recent box, but with filter "2".
        rdMostLiked.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (compoundButton.isPressed()) {
                    try {
                        bottomSheetDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    if (b) {
                        sortFilter = "2";
                        rdRecentFirst.setChecked(false);
                    } else {
                        sortFilter = "";
                    }

                    unansweredFragment.sortContests(sortFilter);
                }
            }
        });
        bottomSheetDialog.show();
    }

    /**
     * If the application's getTopActivityClassName returns this class's own name, every activity
     * in the task is finished and the side-panel main screen is started; otherwise normal back
     * navigation runs.
     */
    @Override
    public void onBackPressed() {
        ChatApplication chatApplication = (ChatApplication) this.getApplication();
        String className = QuizContestsActivity.class.getName();
        if (chatApplication.getTopActivityClassName(className).equalsIgnoreCase(className)) {
            this.finishAffinity();
            Intent mainActivity = new Intent(this, MainActivityWithSidePanel.class);
            startActivity(mainActivity);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        context = getApplicationContext();
        generalHelper = new GeneralHelper(context);
        generalHelper.setAppLocale(QuizContestsActivity.this, this);

        setContentView(R.layout.activity_quiz_tabs);
        // Registers this instance in the static listener fields before the fragments are created.
        tabListener = this;
        filterListener = this;
        typeface = generalHelper.loadFont(Utility.FONT_REGULAR);
        updateListener = this;

        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("sub_title") != null) {
                subTitle = bundle.getString("sub_title", "");
            }
            if (bundle.get("status") != null) {
                status = bundle.getString("status", "");
            }
            if (bundle.get("contestId") != null) {
                contestId = bundle.getString("contestId", "");
            }
            // When both contestId and id are present, id wins because it is read second.
            if (bundle.get("id") != null) {
                contestId = bundle.getString("id", "");
            }

            // A non-empty title_to_display takes priority over contest_name; an empty one falls
            // through to contest_name.
            if (bundle.get("title_to_display") != null && !bundle.getString("title_to_display", "").isEmpty()) {
                title = bundle.getString("title_to_display", "");
            } else if (bundle.get("contest_name") != null) {
                title = bundle.getString("contest_name", "");
            }
            if (bundle.get("tab") != null) {
                tab = bundle.getString("tab", "");
            }
            // The times arrive as numeric strings, and Long.parseLong throws NumberFormatException
            // on a blank or non-numeric value. A start in the future sets status to UPCOMING with
            // a "starts at" subtitle in the event time zone.
            if (bundle.get("start_milli") != null) {
                startMilli = bundle.getString("start_milli", "");
                boolean isBetweenOrNot = generalHelper.isInFuture(Long.parseLong(startMilli));
                if (isBetweenOrNot) {
                    status = "UPCOMING";
                    subTitle = getResources().getString(R.string.starts_at) + " " + generalHelper.formatDateTime(startMilli, generalHelper.getStringPref(Utility.EVENT_TIMEZONE_NAME));
                }
            }

            // The end checks run after the start check and each may overwrite status, so the last
            // match wins: ENDED over ONGOING, and ONGOING over UPCOMING. ONGOING needs a non-empty
            // startMilli, because start_milli may be absent.
            if (bundle.get("end_milli") != null) {
                endMilli = bundle.getString("end_milli", "");
                if (!startMilli.isEmpty() && !endMilli.isEmpty() && generalHelper.isCurrentlyBetween(Long.parseLong(startMilli), Long.parseLong(endMilli))) {
                    status = "ONGOING";
                    subTitle = generalHelper.formatRemainingTime(this, Long.valueOf(endMilli.trim()), true);
                }

                if (!endMilli.isEmpty() && generalHelper.isExpired(Long.parseLong(endMilli))) {
                    status = "ENDED";
                    subTitle = getResources().getString(R.string.ended_on) + " " + generalHelper.formatDateTime(endMilli, generalHelper.getStringPref(Utility.EVENT_TIMEZONE_NAME));
                }
            }

            if (bundle.get("show_winner_animation") != null) {
                showWinnerAnimation = bundle.getString("show_winner_animation", "");
            }
        }

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (android.os.Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        initViews();

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);

        tabTitles.add(getResources().getString(R.string.unanswered));
        tabTitles.add(getResources().getString(R.string.answered));

        // Both fragments get the same status, contest id and animation flag; only the tab title
        // and the UNANSWERED or ANSWERED key differ. Their order in fragments fixes the indices 0
        // and 1 used by refreshUnanswered and refreshAnswered.
        unansweredFragment = ContestTabFragment.newInstance(getResources().getString(R.string.unanswered), "UNANSWERED", status, contestId, showWinnerAnimation);
        answeredFragment = ContestTabFragment.newInstance(getResources().getString(R.string.answered), "ANSWERED", status, contestId, showWinnerAnimation);

        fragments.add(unansweredFragment);
        fragments.add(answeredFragment);

        pagerAdapter = new TabPagerAdapter(
                getSupportFragmentManager(),
                fragments,
                tabTitles);

        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);

        // tab is the zero-based page index as text, so "1" opens the answered tab. A non-numeric
        // value makes Integer.parseInt throw.
        if (tab != null && !tab.isEmpty()) {
            viewPager.setCurrentItem(Integer.parseInt(tab));
        }

        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                // Records the title of the newly selected page and rebuilds the menu, so the
                // filter item follows the tab.
                if (tabTitles.get(i) != null) {
                    currentTab = tabTitles.get(i);
                }

                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Inflates the contest menu and sets first visibility. The leaderboard item shows only for
     * ENDED contests, and the filter item here shows on the unanswered tab only when status is
     * ENDED and showFilter is true.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_contest, menu);
        MenuItem leaderboardItem = menu.findItem(R.id.leaderboard);
        MenuItem docItem = menu.findItem(R.id.document);
        filterMenuItem = menu.findItem(R.id.filter);

        if (status.equals("ENDED")) {
            leaderboardItem.setVisible(true);
        } else {
            leaderboardItem.setVisible(false);
        }

        if (hasDocument && documentType != -1) {
            docItem.setVisible(true);
        } else {
            docItem.setVisible(false);
        }

        // A tab title matching neither localized string leaves the filter item as inflated.
        currentTab = tabTitles.get(viewPager.getCurrentItem());
        if (currentTab.equalsIgnoreCase(getResources().getString(R.string.answered))) {
            filterMenuItem.setVisible(false);
        } else {
            if (currentTab.equalsIgnoreCase(getResources().getString(R.string.unanswered))) {
                if (status.equalsIgnoreCase("ENDED") && showFilter) {
                    filterMenuItem.setVisible(true);
                } else {
                    filterMenuItem.setVisible(false);
                }
            }
        }

        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        tabListener = null;
    }

    /**
     * Leaderboard and document open new screens carrying the contest id and camefrom "quiz"; the
     * document screen also gets the type and URL. Filter opens the sort sheet. The item is always
     * passed on to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intent intent;
        if (item.getItemId() == R.id.leaderboard) {
            intent = new Intent(context, LeaderBoardActivity.class);
            intent.putExtra("title", getResources().getString(R.string.quiz_leaderboard));
            intent.putExtra("camefrom", "quiz");
            intent.putExtra("contestId", contestId);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else if (item.getItemId() == R.id.document) {
            if (documentType != -1) {
                intent = new Intent(context, ContestDocumentActivity.class);
                intent.putExtra("title", getResources().getString(R.string.quiz_document));
                intent.putExtra("camefrom", "quiz");
                intent.putExtra("contestId", contestId);
                intent.putExtra("typeOfDoc", documentType);
                intent.putExtra("url", documentUrl);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
        } else if (item.getItemId() == R.id.filter) {
            showSortDialog();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Android calls this before the menu is shown and after each invalidateOptionsMenu, so these
     * settings decide what the toolbar shows once the menu exists. Here the filter item is visible
     * on the unanswered tab only when status is not ENDED and showFilter is true.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem leaderboardItem = menu.findItem(R.id.leaderboard);
        MenuItem docItem = menu.findItem(R.id.document);
        filterMenuItem = menu.findItem(R.id.filter);

        if (status.equals("ENDED")) {
            leaderboardItem.setVisible(true);
        } else {
            leaderboardItem.setVisible(false);
        }

        if (hasDocument && documentType != -1) {
            docItem.setVisible(true);
        } else {
            docItem.setVisible(false);
        }

        currentTab = tabTitles.get(viewPager.getCurrentItem());
        if (currentTab.equalsIgnoreCase(getResources().getString(R.string.answered))) {
            filterMenuItem.setVisible(false);
        } else {
            if (currentTab.equalsIgnoreCase(getResources().getString(R.string.unanswered))) {
                if (!status.equalsIgnoreCase("ENDED") && showFilter) {
                    filterMenuItem.setVisible(true);
                } else {
                    filterMenuItem.setVisible(false);
                }
            }
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reapplies the saved language each time the screen comes back to the front.
        LocaleHelper.applySavedLanguage(this);
    }

    /**
     * Receives a tab's title and item count. An unanswered count above zero enables showFilter,
     * for example 3 gives true and 0 gives false; the answered tab only updates currentTab. The
     * menu is rebuilt either way.
     */
    @Override
    public void updateTabCount(String title, int itemCount) {
        currentTab = title;
        if (title.equalsIgnoreCase(getResources().getString(R.string.answered))) {

        } else {
            if (title.equalsIgnoreCase(getResources().getString(R.string.unanswered))) {
                showFilter = itemCount != 0;
            }
        }

        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
    }
}
