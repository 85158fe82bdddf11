/*
 * Shows a searchable list for picking a country, state or city, chosen by the "selectedFilter"
 * intent extra, and hands the pick back to other screens. onCreate reads the extras, sets the
 * title and status bar, then setupViews starts a background load. Country and state use the
 * bundled country_state_name.json. City data comes from a URL stored in the "city_json" preference
 * or from the bundled city.json. Each load fills the shared countries, regions and cities lists,
 * which go to a new LocationFilterAdapter for the RecyclerView. The search item filters that
 * adapter and animates the toolbar, and the done button closes the screen and passes the selected
 * value and incoming position to whichever static listeners are set.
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
import android.view.Window;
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
import com.torritra.bdaito.R;
import com.torritra.adapter.LocationFilterAdapter;
import com.torritra.fragment.EditProfilePersonalFragment;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.LocaleHelper;
import com.torritra.reponsemodels.City;
import com.torritra.reponsemodels.Country;
import com.torritra.reponsemodels.Region;
import com.torritra.reponsemodels.States;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click and query listener: onClick reacts only to the done button, and both query
 * callbacks feed the adapter's filter.
 */
public class CountryStateSelectionActivity extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener {

    /**
     * Shared by the loaders and the adapter. Loaders replace these references rather than adding
     * to them, so an adapter built afterwards gets the latest lists. They start empty so an
     * adapter built before or without a match still receives non-null lists.
     */
    private List<Country> countries = new ArrayList<>();
    private List<Region> regions = new ArrayList<>();
    private List<States> states = new ArrayList<>();
    private List<City> cities = new ArrayList<>();

    /**
     * Built in onCreate with a 30 second connect timeout and used only by fetchUrl.
     */
    private OkHttpClient httpClient;

    private Toolbar toolbar;
    private TextView toolbarTitle;
    private MenuItem searchMenuItem;
    private Typeface typeface;
    private RecyclerView recyclerView;
    private CustomGridLayoutManager layoutManager;
    private ProgressBar progressBar;
    private LinearLayout emptyLayout;
    private TextView emptyText;
    private Button doneButton;
    private RelativeLayout detailLayout;

    private LocationFilterAdapter adapter;

    private GeneralHelper helper;
    /**
     * Colour strings from preferences are passed to Color.parseColor, which throws
     * IllegalArgumentException unless they have a form such as "#RRGGBB".
     */
    private String primaryColor;
    private String statusColor;
    /**
     * Toolbar title; stays "" when selectedFilter is none of country, state or city.
     */
    private String title = "";

    /**
     * Compared case-insensitively against "country", "state" and "city". It must arrive in the
     * intent extras, since several methods call equalsIgnoreCase on it directly.
     */
    private String selectedFilter;
    /**
     * Read by onClick when done is pressed. onCreate seeds country, state and city from the
     * extras, and the country and state values also decide which regions and cities the loaders
     * pick.
     */
    public String selectedCountry = "";
    public String selectedState = "";
    public String selectedCity = "";
    public String selectedRegion = "";

    /**
     * Taken from the "position" extra and sent back unchanged in every onFieldValueChanged call;
     * -1 when the extra is absent.
     */
    private int position = -1;

    private SwipeRefreshLayout swipeRefresh;

    /**
     * Makes a blocking OkHttp call, so it has to run off the main thread, as in
     * CityJsonLoader.doInBackground. Returns the body text, or "" when building or executing the
     * request throws.
     */
    private String fetchUrl(String url) {
        String response = "";
        try {
            Request request = new Request.Builder()
                    .url(url)
                    .build();
            try {
                response = httpClient.newCall(request).execute().body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;
    }

    /**
     * Must run after the extras are read, because it uses title and selectedFilter. Binds the
     * views, colours the toolbar, button and spinner from the stored primary colour, then starts
     * the load whose onPostExecute installs the first adapter.
     */
    private void setupViews() {
        toolbar = findViewById(R.id.toolbar_filter);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);

        swipeRefresh = findViewById(R.id.swipeFilter);
        detailLayout = findViewById(R.id.relFilterDetail);
        recyclerView = findViewById(R.id.rvFilterList);
        doneButton = findViewById(R.id.btnDoneAdvanceFilter);
        doneButton.setOnClickListener(this);
        doneButton.setBackgroundColor(Color.parseColor(primaryColor));

        setSupportActionBar(toolbar);
        // Pull-to-refresh is switched off for this screen.
        swipeRefresh.setEnabled(false);
        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        // The back arrow is tinted white with SRC_IN to show on the coloured toolbar; the same
        // tinted arrow is restored whenever search closes.
        Drawable menu_icon = getResources().getDrawable(R.drawable.ic_arrow_back);
        menu_icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(menu_icon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Toolbar navigation closes the screen with the slide_close exit animation without going
        // through onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        progressBar = findViewById(R.id.progressBar);
        emptyLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);

        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR_KEY)), PorterDuff.Mode.SRC_IN);

        recyclerView.setHasFixedSize(true);
        // A single-column grid, so items stack as a plain list.
        layoutManager = new CustomGridLayoutManager(CountryStateSelectionActivity.this, 1);
        recyclerView.setLayoutManager(layoutManager);

        // onPreExecute shows the spinner on the main thread, doInBackground parses data, and
        // onPostExecute builds the adapter from whatever the shared lists hold at that moment.
        new AsyncTask() {

            @Override
            protected Object doInBackground(Object[] params) {
                // City data depends on selectedState. Every other filter value loads countries,
                // whose regions depend on selectedCountry.
                if (selectedFilter.equalsIgnoreCase("city")) {
                    loadCityList();
                } else {
                    loadCountryList();
                }

                return null;
            }

            @Override
            protected void onPostExecute(Object result) {
                super.onPostExecute(result);
                // When loadCityList hands off to CityJsonLoader, cities may still be empty here;
                // that loader later sets a fresh adapter of its own.
                adapter = new LocationFilterAdapter(CountryStateSelectionActivity.this, CountryStateSelectionActivity.this, emptyLayout, selectedFilter, countries, regions, cities, selectedRegion,doneButton);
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

    /**
     * getLayoutDirection exists from API 17, so older devices count as left-to-right.
     */
    private boolean isRtl(Resources resources) {
        return Build.VERSION.SDK_INT >= 17 && resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context before super, so this activity's resources come from the context
        // LocaleHelper returns.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        finish();
        overridePendingTransition(0, R.anim.slide_close);
    }

    @Override
    public void onClick(View view) {
        int i = view.getId();
        if (i == R.id.btnDoneAdvanceFilter) {
            super.onBackPressed();
            overridePendingTransition(R.anim.still, R.anim.slide_close);
            // Pass the selection on to every registered listener
            System.out.println("selected screen -- " + title);
            // Country and state call the onFieldSelected listeners, tagged "country" or "state",
            // as well as the onFieldValueChanged listeners with position.
            if (selectedFilter.equalsIgnoreCase("country")) {
                System.out.println("Something with interest data -- " + selectedCountry);

                if (OnBoardingActivity.sProfileListener != null)
                    OnBoardingActivity.sProfileListener.onFieldSelected("country", selectedCountry);
                if (EditProfilePersonalInfo.editFieldListenerInstance != null)
                    EditProfilePersonalInfo.editFieldListenerInstance.onFieldSelected("country", selectedCountry);
                if (EditProfilePersonalFragment.sharedEditFieldListener != null)
                    EditProfilePersonalFragment.sharedEditFieldListener.onFieldSelected("country", selectedCountry);

                if (TempraryActivity.instance != null)
                    TempraryActivity.instance.onFieldValueChanged(position, selectedCountry);
                if (EditProfilePersonalInfo.answerChangeListenerInstance != null)
                    EditProfilePersonalInfo.answerChangeListenerInstance.onFieldValueChanged(position, selectedCountry);
                if (EditProfilePersonalFragment.sharedPermissionListener != null)
                    EditProfilePersonalFragment.sharedPermissionListener.onFieldValueChanged(position, selectedCountry);


                if (OnBoardingActivity.sActivityListener != null)
                    OnBoardingActivity.sActivityListener.onFieldValueChanged(position, selectedCountry);

            } else if (selectedFilter.equalsIgnoreCase("state")) {
                System.out.println("Something with interest data -- " + selectedState);
                if (OnBoardingActivity.sProfileListener != null)
                    OnBoardingActivity.sProfileListener.onFieldSelected("state", selectedState);
                if (EditProfilePersonalInfo.editFieldListenerInstance != null)
                    EditProfilePersonalInfo.editFieldListenerInstance.onFieldSelected("state", selectedState);
                if (EditProfilePersonalFragment.sharedEditFieldListener != null)
                    EditProfilePersonalFragment.sharedEditFieldListener.onFieldSelected("state", selectedState);

                if (TempraryActivity.instance != null)
                    TempraryActivity.instance.onFieldValueChanged(position, selectedState);
                if (EditProfilePersonalInfo.answerChangeListenerInstance != null)
                    EditProfilePersonalInfo.answerChangeListenerInstance.onFieldValueChanged(position, selectedState);
                if (EditProfilePersonalFragment.sharedPermissionListener != null)
                    EditProfilePersonalFragment.sharedPermissionListener.onFieldValueChanged(position, selectedState);


                if (OnBoardingActivity.sActivityListener != null)
                    OnBoardingActivity.sActivityListener.onFieldValueChanged(position, selectedState);
            } else if (selectedFilter.equalsIgnoreCase("city")) {
                System.out.println("Something with interest data -- " + selectedCity);

                if (TempraryActivity.instance != null)
                    TempraryActivity.instance.onFieldValueChanged(position, selectedCity);
                if (EditProfilePersonalInfo.answerChangeListenerInstance != null)
                    EditProfilePersonalInfo.answerChangeListenerInstance.onFieldValueChanged(position, selectedCity);
                if (EditProfilePersonalFragment.sharedPermissionListener != null)
                    EditProfilePersonalFragment.sharedPermissionListener.onFieldValueChanged(position, selectedCity);


                if (OnBoardingActivity.sActivityListener != null)
                    OnBoardingActivity.sActivityListener.onFieldValueChanged(position, selectedCity);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(getApplicationContext());
        helper.setAppLocale(CountryStateSelectionActivity.this, this);
        setContentView(R.layout.activity_filter_detail);

        // Cleared here and again below, then overwritten by any matching extras. selectedCity
        // keeps its field default of "" when no extra is given.
        selectedCountry = "";
        selectedState = "";

        typeface = helper.loadFont(Utility.APP_FONT);
        primaryColor = helper.getStringPref(Utility.PRIMARY_COLOR_KEY);
        statusColor = helper.getStringPref(Utility.STATUS_BAR_COLOR_KEY);

        System.out.println("Activity Created");

        // Each higher API level repeats and extends the window setup. From 16 content is laid out
        // behind the status bar, from 21 the bar is drawn in the stored status colour, and from 23
        // LIGHT_STATUS_BAR asks for dark status icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            final Window window = this.getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= 21) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(statusColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                if (Build.VERSION.SDK_INT >= 23) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.parseColor(statusColor));
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                }
            }
        }

        selectedState = "";
        selectedCountry = "";

        // Only the connect timeout is set; the other timeouts keep OkHttp's defaults.
        httpClient = new OkHttpClient().newBuilder().connectTimeout(30, TimeUnit.SECONDS).build();

        // Each extra is read only if present, so missing ones leave the cleared values or field
        // defaults.
        if (getIntent() != null) {
            if (getIntent().getExtras() != null) {
                if (getIntent().getExtras().containsKey("selectedFilter")) {
                    selectedFilter = getIntent().getExtras().getString("selectedFilter");
                    System.out.println("Something with selected filter - " + selectedFilter);
                }
                if (getIntent().getExtras().containsKey("selectedCountry")) {
                    selectedCountry = getIntent().getExtras().getString("selectedCountry");
                }
                if (getIntent().getExtras().containsKey("selectedState")) {
                    selectedState = getIntent().getExtras().getString("selectedState");
                }
                if (getIntent().getExtras().containsKey("selectedCity")) {
                    selectedCity = getIntent().getExtras().getString("selectedCity");
                }
                if (getIntent().getExtras().containsKey("position")) {
                    position = getIntent().getExtras().getInt("position");
                }
            }
        }
        // An unrecognised filter leaves title as "", and the background load then takes the
        // country branch.
        if (selectedFilter.equalsIgnoreCase("country"))
            title = getResources().getString(R.string.select_country);
        else if (selectedFilter.equalsIgnoreCase("state"))
            title = getResources().getString(R.string.select_state);
        else if (selectedFilter.equalsIgnoreCase("city"))
            title = getResources().getString(R.string.select_city);


        setupViews();

        // Pull the layout up by the status bar height
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) detailLayout.getLayoutParams();
        params.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        menu.findItem(R.id.filter_attendee_search).getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable menu_icon = getResources().getDrawable(R.drawable.ic_arrow_forward);
                getSupportActionBar().setHomeAsUpIndicator(menu_icon);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Drawable menu_icon = getResources().getDrawable(R.drawable.ic_arrow_back);
                menu_icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(menu_icon);

                return false;
            }
        });
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(getResources().getString(R.string.search) + "...");
        // The SearchView's inner text field is found by id through the app's R class so its text
        // colour, hint colour and size can be set; setTextSize(17) is in sp.
        final AutoCompleteTextView searchTextView = (SearchView.SearchAutoComplete) searchView.findViewById(com.torritra.bdaito.R.id.search_src_text);
        searchTextView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchTextView.setHintTextColor(getResources().getColor(R.color.textLight1));
        searchTextView.setTextSize(17);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // The back arrow and collapse animation run only while the item still reports an
                // expanded action view. Returning true lets the collapse proceed.
                if (searchMenuItem.isActionViewExpanded()) {
                    Drawable menu_icon = getResources().getDrawable(R.drawable.ic_arrow_back);
                    menu_icon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    getSupportActionBar().setHomeAsUpIndicator(menu_icon);
                    revealToolbar(1, false, false);
                }
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                // Runs the show animation with room for an overflow button; returning true lets
                // the item expand.
                revealToolbar(1, true, true);
                return true;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Every item goes to the default handling; the home arrow is already handled by the
        // toolbar navigation listener.
        int i = item.getItemId();
        return super.onOptionsItemSelected(item);
    }


    @Override
    public boolean onQueryTextChange(String query) {
        if (adapter != null && query != null && adapter.getFilter() != null) {
            adapter.getFilter().filter(query);

        }
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (query != null && adapter != null && adapter.getFilter() != null) {
            adapter.getFilter().filter(query);
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen resumes, in addition to
        // attachBaseContext.
        LocaleHelper.applySavedLanguage(this);
    }

    /**
     * Whitens the toolbar, then animates it in or out. From Lollipop it is a circular reveal at
     * the toolbar's vertical middle. Centre and radius both equal the width minus the overflow
     * width, when requested, minus half of itemCount action-button widths. Example: width 1000,
     * overflow 100, button 120, itemCount 1 gives radius 1000 - 100 - 120*1/2 = 840, centred at x
     * 840 left-to-right or 1000 - 840 = 160 right-to-left.
     */
    public void revealToolbar(int itemCount, boolean withOverflowButton, boolean show) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));

        Animator anim;
        if (show) {
            // Without circular reveal, showing slides the toolbar down from one toolbar height
            // above over 220 ms and returns early.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                TranslateAnimation transAnima = new TranslateAnimation(0f, 0f, -toolbar.getHeight(), 0f);
                transAnima.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(transAnima);
                return;
            }
            int radius = toolbar.getWidth() - (withOverflowButton ? getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0) - getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * itemCount / 2;
            int centerX = radius;
            if (isRtl(getResources()))
                centerX = toolbar.getWidth() - radius;

            // Grows from radius 0 to the computed radius over 250 ms; the toolbar stays white
            // afterwards.
            anim = ViewAnimationUtils.createCircularReveal(toolbar, centerX, toolbar.getHeight() / 2, 0, radius);
            anim.setDuration(250);
        } else {
            // Hiding fades and slides up together over 220 ms, and the primary colour comes back
            // when the set ends.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                AlphaAnimation alphaAnima = new AlphaAnimation(1.0f, 0.0f);
                TranslateAnimation transAnima = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());

                AnimationSet set = new AnimationSet(true);
                set.addAnimation(alphaAnima);
                set.addAnimation(transAnima);
                set.setDuration(220);
                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation anim) {
                    }

                    @Override
                    public void onAnimationEnd(Animation anim) {
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR_KEY)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation anim) {
                    }
                });
                toolbar.startAnimation(set);
                return;
            }

            int radius = toolbar.getWidth() - (withOverflowButton ? getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0) - getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * itemCount / 2;
            int centerX = radius;
            if (isRtl(getResources()))
                centerX = toolbar.getWidth() - radius;

            // Shrinks from the radius to 0. The listener restores the primary colour only once the
            // circle has closed, so the white background shows throughout the animation.
            anim = ViewAnimationUtils.createCircularReveal(toolbar, centerX, toolbar.getHeight() / 2, radius, 0);
            anim.setDuration(250);

            anim.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR_KEY)));
                }
            });
        }
        anim.start();
    }

    /**
     * Fetches city JSON from a URL on a background thread, then picks the cities of selectedState
     * on the main thread. It expects an array of objects with "stateName" and a "cities" array.
     * Objects without "stateName" are skipped, and the first case-insensitive match wins.
     */
    class CityJsonLoader extends AsyncTask<String, String, String> {

        private String url;

        public CityJsonLoader(String url) {
            this.url = url;
            // Shows the spinner as soon as the loader is created; onPostExecute hides it only
            // after a successful parse.
            progressBar.setVisibility(View.VISIBLE);
        }

        @Override
        protected String doInBackground(String... strings) {
            return fetchUrl(url);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            try {
                // If no state matches, cities keeps its previous list and the adapter is rebuilt
                // with it anyway. A JSONException, for example from the "" that fetchUrl returns
                // on failure, skips both the rebuild and the spinner hide.
                JSONArray parentArray = new JSONArray(s);
                for (int i = 0; i < parentArray.length(); i++) {
                    JSONObject state = parentArray.getJSONObject(i);
                    if (state.has("stateName")) {
                        if (selectedState.equalsIgnoreCase(state.getString("stateName"))) {
                            JSONArray cityList = state.getJSONArray("cities");
                            // The matched array goes through its string form into Gson, with the
                            // TypeToken giving the generic List<City> type.
                            cities = new Gson().fromJson(cityList.toString(), new TypeToken<List<City>>() {
                            }.getType());
                            break;
                        }
                    }
                }

                adapter = null;
                // Replaces the adapter from setupViews so the list shows the fetched cities.
                adapter = new LocationFilterAdapter(CountryStateSelectionActivity.this, CountryStateSelectionActivity.this, emptyLayout, selectedFilter, countries, regions, cities, selectedRegion, doneButton);
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Runs on the outer task's background thread. The remote branch only starts CityJsonLoader on
     * the thread pool and returns at once. The asset branch parses city.json into states and takes
     * the cities of selectedState directly, so they are ready for the outer onPostExecute.
     */
    public void loadCityList() {
        // A stored city list URL takes precedence over the bundled asset
        if (!helper.getStringPref("city_json").isEmpty()) {
            CityJsonLoader loader = new CityJsonLoader(helper.getStringPref("city_json"));
            loader.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            try {
                InputStream inputStream = getAssets().open("city.json");
                Gson gson = new Gson();
                states = gson.fromJson(new InputStreamReader(inputStream), new TypeToken<List<States>>() {
                }.getType());
                // Case-insensitive, first match wins; with no match cities stays as it was.
                for (int i = 0; i < states.size(); i++) {
                    if (selectedState.equalsIgnoreCase(states.get(i).getStateName())) {
                        cities = states.get(i).getCities();
                        break;
                    }
                }
                helper.ignoreMessage("json_parsing_", "" + countries.size());
                helper.ignoreMessage("json_parsing_region_", "" + regions.size());
            } catch (IOException e) {
                e.printStackTrace();
                helper.ignoreMessage("json_parsing_err", "" + e.getMessage());
            }

        }
    }


    /**
     * Parses the bundled country_state_name.json into countries, then takes the regions of the
     * country matching selectedCountry, ignoring case. It is used for every filter except city.
     * With no match, regions keeps its earlier value, which starts as an empty list.
     */
    public void loadCountryList() {
        try {
            InputStream inputStream = getAssets().open("country_state_name.json");
            Gson gson = new Gson();
            countries = gson.fromJson(new InputStreamReader(inputStream), new TypeToken<List<Country>>() {
            }.getType());
            for (int i = 0; i < countries.size(); i++) {
                if (selectedCountry.equalsIgnoreCase(countries.get(i).getCountryName())) {
                    regions = countries.get(i).getRegions();
                    break;
                }
            }
            helper.ignoreMessage("json_parsing_", "" + countries.size());
            helper.ignoreMessage("json_parsing_region_", "" + regions.size());
        } catch (IOException e) {
            e.printStackTrace();
            helper.ignoreMessage("json_parsing_err", "" + e.getMessage());
        }
    }
}
