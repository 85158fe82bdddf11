/*
 * Shows a searchable list of country dialing codes read from a bundled JSON asset and hands the
 * chosen code back to whichever caller screen is waiting for it. onCreate reads the theme colours,
 * the font and the incoming extras (preselected code and a position). setupViews then wires the
 * toolbar and starts a background task that parses the asset into phoneCodes; the adapter is built
 * from that list on the UI thread. Text typed into the toolbar SearchView goes to the adapter's
 * filter, and expanding or collapsing search recolours and animates the toolbar. The Done button
 * closes the screen and passes selectedPhoneCode to each static receiver on the sign-up, login and
 * temporary screens that is currently set.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.adapter.CountryCodeAdapter;
import com.torritra.bdaito.R;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.PhoneCode;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PhoneCodeSelectionActivity extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener
{
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private Button doneButton;
    private RecyclerView recyclerView;
    private ProgressBar progressBar;
    private GeneralHelper helper;
    private SwipeRefreshLayout swipeRefresh;
    /**
     * Read from the launching intent's extras; in this class it is only logged.
     */
    private String selectedFilter;
    private MenuItem searchMenuItem;
    private String themeColor, statusBarColor;
    private Typeface typeface;
    private CountryCodeAdapter adapter;
    /**
     * Starts as an empty list. loadPhoneCodes replaces it on a background thread, and
     * onPostExecute reads it only after that work has finished. If parsing fails, the adapter gets
     * this empty list.
     */
    private List<PhoneCode> phoneCodes = new ArrayList<>();
    private CustomGridLayoutManager layoutManager;
    private LinearLayout noResultLayout;
    private TextView emptyText;
    private String screenTitle = "";
    private RelativeLayout filterDetailLayout;

    /**
     * Public, so it can be written from outside this class. Done sends whatever it holds at the
     * moment of the click, which may be the value from the intent extra or an empty string.
     */
    public String selectedPhoneCode = "";
    /**
     * Handed to the adapter at construction. Nothing in this class assigns it, so it stays empty
     * unless set from outside.
     */
    public String selectedCode = "";
    /**
     * Stays -1 when the intent carries no "position" extra. It is forwarded unchanged to
     * TempraryActivity on Done.
     */
    private int position = -1;

    /**
     * Must run after setContentView and after themeColor, typeface and screenTitle are assigned.
     * Color.parseColor throws IllegalArgumentException if the stored theme colour is missing or
     * malformed, so a bad preference stops the screen here.
     */
    private void setupViews()
    {
        toolbar = findViewById(R.id.toolbar_filter);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(screenTitle);
        toolbarTitle.setTypeface(typeface);
        filterDetailLayout = findViewById(R.id.relFilterDetail);

        recyclerView = findViewById(R.id.rvFilterList);
        swipeRefresh = findViewById(R.id.swipeFilter);
        doneButton = findViewById(R.id.btnDoneAdvanceFilter);
        doneButton.setOnClickListener(this);
        doneButton.setBackgroundColor(Color.parseColor(themeColor));

        setSupportActionBar(toolbar);
        // The layout wraps the list in a refresh container, but pull-to-refresh is turned off
        // because the data comes from a local asset.
        swipeRefresh.setEnabled(false);

        toolbar.setBackgroundColor(Color.parseColor(themeColor));

        // The back arrow is tinted white so it stays visible on the theme-coloured toolbar.
        final Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        progressBar = findViewById(R.id.progressBar);


        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);

        // The spinner takes the theme colour read again from preferences, the same key that
        // themeColor came from.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)), PorterDuff.Mode.SRC_IN);

        recyclerView.setHasFixedSize(true);

        // A span count of 1 gives a single-column list.
        layoutManager = new CustomGridLayoutManager(this, 1);
        recyclerView.setLayoutManager(layoutManager);


        // onPreExecute shows the spinner on the UI thread, doInBackground parses the asset off the
        // main thread, and onPostExecute creates the adapter and hides the spinner. Until then
        // adapter is null, which is why both query callbacks check for null.
        new AsyncTask() {

            @Override
            protected Object doInBackground(Object[] objects) {
                loadPhoneCodes();
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                adapter = new CountryCodeAdapter(PhoneCodeSelectionActivity.this, PhoneCodeSelectionActivity.this, noResultLayout, phoneCodes, selectedCode);
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                progressBar.setVisibility(View.VISIBLE);
            }
        }.execute();

    }

    @Override
    protected void attachBaseContext(Context newBase) {

        // Wrapping the base context with the saved language makes resources resolve in that locale
        // from the first inflation onward.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Layout direction is only queried on API 17 and above. On older versions this returns false,
     * so the reveal centre is always measured from the left edge.
     */
    private boolean isRtl(Resources resources) {
        return Build.VERSION.SDK_INT >= 17 && resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Back only closes the screen with a slide; unlike Done, it delivers no code to any caller.
     */
    @Override
    public void onBackPressed()
    {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.slide_close);
    }

    @Override
    public void onClick(View view)
    {
        switch (view.getId())
        {
            case R.id.btnDoneAdvanceFilter:
                // The close is requested first, and the receivers are notified afterwards within
                // the same call. The activity is still alive until this method returns.
                super.onBackPressed();
                overridePendingTransition(R.anim.still, R.anim.slide_close);


                System.out.println("selected screen -- " + screenTitle);
                System.out.println("Something with interest data -- " + selectedPhoneCode);

                // Each receiver is checked for null on its own, so every one that is set gets the
                // code. If none is set, the selection is simply dropped.
                if (SignUpActivity.currentPhoneCodeListener != null)
                {
                    SignUpActivity.currentPhoneCodeListener.onPhoneCodeSelected(selectedPhoneCode);
                }

                if (LoginActivity.instance != null)
                {
                    LoginActivity.instance.onPhoneCodeSelected(selectedPhoneCode);
                }

                if (TempraryActivity.instance != null) {
                    // TempraryActivity also gets the position taken from the extras, or -1 when
                    // none was passed.
                    TempraryActivity.instance.onFieldValueChanged(position, selectedPhoneCode);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The helper must exist before anything below reads preferences or fonts.
        helper = new GeneralHelper(getApplicationContext());
        helper.setAppLocale(this, this);

        setContentView(R.layout.activity_filter_detail);

        selectedPhoneCode = "";

        typeface = helper.loadFont(Utility.FONT_KEY);
        themeColor = helper.getStringPref(Utility.THEME_COLOR_KEY);
        statusBarColor = helper.getStringPref(Utility.STATUS_BAR_COLOR_KEY);

        System.out.println("Activity Created");

        // LAYOUT_FULLSCREEN lets the content draw behind the status bar. On Lollipop the bar
        // colour comes from preferences, and on M and above the light-status-bar flag is added so
        // the icons are drawn dark.
        if (Build.VERSION.SDK_INT >= 16)
        {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            {
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                getWindow().setStatusBarColor(Color.parseColor(statusBarColor));

                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                {
                    getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    getWindow().setStatusBarColor(Color.parseColor(statusBarColor));

                    getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }

        this.selectedPhoneCode= "";

        // Every extra is optional; a missing key leaves the defaults set above.
        if (getIntent() != null && getIntent().getExtras() != null)
        {
            if (getIntent().getExtras().containsKey("selectedFilter"))
            {
                selectedFilter = getIntent().getExtras().getString("selectedFilter");
                System.out.println("Something with selected filter - " + selectedFilter);
            }

            if(getIntent().getExtras().containsKey("selectedPhoneCode")) {
                selectedPhoneCode = getIntent().getExtras().getString("selectedPhoneCode");
            }

            // Checking get() for null keeps position at -1 when the key is absent, because getInt
            // alone would return 0 in that case.
            if(getIntent().getExtras().get("position") != null) {
                position = getIntent().getExtras().getInt("position");
            }
        }

        // The title must be set before setupViews, which copies screenTitle into the toolbar text.
        screenTitle = getResources().getString(R.string.select_country_code);
        setupViews();

        // Pull the layout up under the translucent status bar
        ((FrameLayout.LayoutParams) filterDetailLayout.getLayoutParams()).setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        SearchView searchView = (SearchView) menu.findItem(R.id.filter_attendee_search).getActionView();
        Drawable searchIcon = searchMenuItem.getIcon();
        searchIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Opening search swaps the up indicator for a forward arrow; this arrow is not tinted.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_forward);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
            }
        });
        // Closing search restores the tinted back arrow. Returning false lets SearchView carry out
        // its default close behaviour.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                final Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
                upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(upArrow);
                return false;
            }
        });
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getResources().getString(R.string.search) + "...");
        searchView.setQueryHint("Search Country Code");
        AutoCompleteTextView searchTextView = (SearchView.SearchAutoComplete) searchView.findViewById(com.torritra.bdaito.R.id.search_src_text);
        searchTextView.setTextColor(getResources().getColor(R.color.textPrimaryDark)); //set the text color
        searchTextView.setHintTextColor(getResources().getColor(R.color.textLight1)); //set the hint color
        searchTextView.setTextSize(16 + 1f);
        // On expand, every other menu item is hidden and the reveal animation runs for one icon
        // plus overflow. Returning true lets the expansion go ahead, and returning true on
        // collapse does the same for collapsing.
        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {

            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                setOthersVisible(menu, searchMenuItem, false);
                animateSearchToolbar(1, true, true);

                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // The reverse animation and the back arrow are applied only if the action view
                // still reports itself as expanded at this point.
                if (searchMenuItem.isActionViewExpanded()) {
                    final Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
                    upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    getSupportActionBar().setHomeAsUpIndicator(upArrow);
                    animateSearchToolbar(1, false, false);
                }
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();

        return super.onOptionsItemSelected(item);
    }

    /**
     * The list is filtered on every keystroke. Returning false leaves the SearchView's default
     * handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText)
    {
        if (adapter != null)
        {
            adapter.getFilter().filter(newText);
        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        if (adapter != null)
        {
            adapter.getFilter().filter(query);
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The saved language is applied again on every resume, not only when the context is first
        // attached.
        LocaleHelper.applySavedLanguage(this);
    }


    /**
     * The toolbar turns white first, so the reveal or hide is seen against white. On API 21 and
     * above, width is the toolbar width minus the overflow width (if any) minus half of
     * numberOfMenuIcon button widths. For example, with a 1080 px toolbar, a 72 px overflow and a
     * 96 px button, width = 1080 - 72 - 48 = 960.
     */
    public void animateSearchToolbar(int numberOfMenuIcon, boolean containsOverflow, boolean show) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        if (show) {
            if (Build.VERSION.SDK_INT < 21) {

                // Below API 21, where circular reveal is unavailable, the toolbar instead slides
                // down from one toolbar-height above.
                TranslateAnimation animation = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                animation.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(animation);


            } else {
                int width = toolbar.getWidth() -
                        (containsOverflow ? getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0)
                        - ((getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
                // The centre x is mirrored in RTL layouts: 1080 - 960 = 120 in the example above.
                // The centre y is half the height, and the radius grows from 0 to width.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(getResources()) ? (toolbar.getWidth() - width) : width, toolbar.getHeight() / 2, 0.0f, (float) width);
                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            }
        } else {
            if (Build.VERSION.SDK_INT < 21) {
                // Below API 21, hiding fades the toolbar out while sliding it up. The theme colour
                // is restored only when the animation ends.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());

                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(translateAnimation);

                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                toolbar.startAnimation(animationSet);

            } else {
                int width = toolbar.getWidth() -
                        (containsOverflow ? getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0)
                        - ((getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * numberOfMenuIcon) / 2);
                // The same centre is used as for showing, but the radius shrinks from width to 0.
                // The end listener then puts the theme colour back on the toolbar.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(getResources()) ? (toolbar.getWidth() - width) : width, toolbar.getHeight() / 2, (float) width, 0.0f);
                createCircularReveal.setDuration(250);
                createCircularReveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    }
                });
                createCircularReveal.start();

            }

        }
    }

    /**
     * Items are compared by reference, so only the exact MenuItem passed in keeps its visibility.
     */
    private void setOthersVisible(Menu menu, MenuItem except, boolean visible) {
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            if (item != except) item.setVisible(visible);
        }
    }

    /**
     * Runs on the AsyncTask's background thread and writes the phoneCodes field. The TypeToken
     * tells Gson the full List<PhoneCode> type, which generic erasure would otherwise lose. On
     * IOException the list keeps its earlier value.
     */
    public void loadPhoneCodes() {
        try {
            InputStream is = getAssets().open("country_code.json");
            phoneCodes = new Gson().fromJson(new InputStreamReader(is), new TypeToken<List<PhoneCode>>() {
            }.getType());
            // The parsed count is passed to helper.ignoreMessage under two keys; on failure, the
            // exception message is passed instead.
            helper.ignoreMessage("json_parsing_", phoneCodes.size() + "");
            helper.ignoreMessage("json_parsing_region_", phoneCodes.size() + "");
        } catch (IOException ex) {
            ex.printStackTrace();
            helper.ignoreMessage("json_parsing_err", ex.getMessage() + "");
        }
    }
}
