/*
 * Full-screen picker that lists the maps passed in by the launching intent, lets the user filter
 * them from a search field in the toolbar, and reports the choice when the done button is pressed.
 * onCreate reads the theme color, font and intent extras. initViews then builds the toolbar,
 * progress and empty views, and a one-column list whose adapter calls onMapSelected when a row is
 * picked. That callback only records the map and its name. This class passes nothing on until the
 * done button closes the screen and forwards both to the listener held statically by
 * InteractiveMapFragment. Typed text goes to the adapter's filter, and opening or closing search
 * runs a circular reveal (a slide on older releases) that whitens the toolbar and later restores
 * the theme color.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.adapter.MapListAdapter;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.InteractiveMapFragment;
import com.torritra.interfaces.MapChangeListener;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.Map;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves as its own click listener for the done button, as the MapChangeListener given to the list
 * adapter, and as the search field's query listener.
 */
public class ChangeMapActivity extends AppCompatActivity implements View.OnClickListener,
        MapChangeListener, SearchView.OnQueryTextListener {

    private Toolbar toolbar;
    private TextView toolbarTitle;
    private MenuItem searchMenuItem;
    /**
     * Placeholder until initViews replaces it with the localized select_map string.
     */
    private String mapTitle = "Select Map";
    private GeneralHelper generalHelper;
    private Context context;
    private Activity activity;
    private Button doneButton;
    private RelativeLayout mapMainLayout;
    private RecyclerView mapRecyclerView;
    private SwipeRefreshLayout swipeRefreshLayout;
    /**
     * Theme color string from preferences; Color.parseColor must accept it (such as #RRGGBB), or
     * building the toolbar and done button throws.
     */
    private String themeColor;
    private ProgressBar progressBar;
    private GridLayoutManager gridLayoutManager;
    /**
     * Starts empty so the adapter and the menu check get a non-null list when no maps extra is
     * given; onCreate replaces it before initViews hands it to the adapter.
     */
    private List<com.torritra.reponsemodels.Map> maps = new ArrayList<>();
    private LinearLayout noResultLayout;
    private TextView emptyTextView;
    private Typeface typeface;
    /**
     * Set to this activity in onCreate; the adapter reports row picks through it.
     */
    private MapChangeListener listener;
    private MapListAdapter adapter;
    /**
     * Static, so the last picked name outlives this screen and is shared by every instance;
     * onCreate overwrites it only when the intent carries selected_map.
     */
    public static String selectedMapName = "";
    /**
     * Null until a row is picked, and forwarded as null if done is pressed first.
     */
    private com.torritra.reponsemodels.Map selectedMap = null;

    /**
     * Needs onCreate to have set generalHelper, themeColor, typeface, activity, context, listener
     * and maps first; the margin change at the end of onCreate relies on the view lookups made
     * here.
     */
    private void initViews() {
        EventApiManager.getInstance(this);
        toolbar = findViewById(R.id.toolbar_filter);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setTypeface(typeface);
        mapMainLayout = findViewById(R.id.relMapMain);
        swipeRefreshLayout = findViewById(R.id.swipeFilter);
        mapRecyclerView = findViewById(R.id.rvFilterList);
        doneButton = findViewById(R.id.btnDoneAdvanceFilter);
        doneButton.setOnClickListener(this);
        doneButton.setBackgroundColor(Color.parseColor(themeColor));
        // Installing the toolbar here is what lets getSupportActionBar below return its bar.
        setSupportActionBar(toolbar);
        mapTitle = getResources().getString(R.string.select_map);
        toolbarTitle.setText(mapTitle);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        // The back arrow is tinted white with SRC_IN so it shows against the theme-colored bar;
        // the close and collapse handlers rebuild the same tinted icon.
        Drawable backIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
        backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(backIcon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Leaving by the arrow finishes without calling the fragment listener, so a pick made here
        // is not forwarded, though selectedMapName still holds it.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        progressBar = findViewById(R.id.progressBar);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyTextView = findViewById(R.id.txtEmpty);

        // This local int shadows the themeColor string field; the same preference is parsed again
        // for the progress spinner below.
        int themeColor = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR));
        swipeRefreshLayout.setColorSchemeColors(themeColor);

        progressBar.getIndeterminateDrawable().setColorFilter(
                Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)),
                PorterDuff.Mode.SRC_IN
        );

        // A span count of 1 lays the maps out as a single column.
        gridLayoutManager = new CustomGridLayoutManager(ChangeMapActivity.this, 1);
        mapRecyclerView.setLayoutManager(gridLayoutManager);
        // The adapter gets the maps list as it stands after onCreate has read the extras, plus
        // noResultLayout to manage.
        adapter = new MapListAdapter(activity, context, maps, listener, noResultLayout);
        mapRecyclerView.setAdapter(adapter);

        // Pull to refresh reloads nothing; the handler only stops the spinner at once.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                swipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private boolean isRtlLayout(Resources resources) {
        // Need the new method for detecting layout direction
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            int layoutDirection = resources.getConfiguration().getLayoutDirection();

            if (layoutDirection == View.LAYOUT_DIRECTION_RTL)
                return true;
        }

        // Below API 17 the layout is always treated as left to right.
        return false;
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Every resource lookup in this activity goes through the context that
        // LocaleHelper.applySavedLanguage returns for the base.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void onMapSelected(Map selectedMap, String name, boolean close) {
        // Only records the pick; close is ignored here, and nothing is forwarded until the done
        // button is pressed.
        selectedMapName = name;
        this.selectedMap = selectedMap;
    }

    /**
     * Shape of the callback that onClick expects from InteractiveMapFragment.mapChangeListener.
     */
    public interface MapSelectionListener {
        public void onMapSelected(Map selectedMap, String name, boolean close);
    }

    /**
     * The toolbar turns white for the whole animation; when hiding, the theme color returns only
     * once the animation ends, and when showing it stays white.
     */
    public void animateToolbarReveal(int menuSize, boolean isSubMenu, final boolean show) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        if (show) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Fallback before Lollipop: the toolbar slides down from one toolbar height above
                // over 220 ms.
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                translateAnimation.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(translateAnimation);
            } else {
                // The reveal center x sits at the search icon: full width, minus the overflow
                // button when isSubMenu is true, minus half an action button per menu item. With a
                // 1080 px toolbar, a 108 px overflow, a 144 px action button and menuSize 1: 1080
                // - 108 - 144*1/2 = 900. Multiplying before dividing keeps odd counts exact in
                // integer math, e.g. 144*3/2 = 216.
                int width = toolbar.getWidth() - (!isSubMenu ? 0 : getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material))
                        - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * menuSize / 2);
                // In RTL the icon sits on the left, so the center mirrors to 1080 - 900 = 180; the
                // radius grows from 0 to width.
                Animator createCircularReveal = ViewAnimationUtils.createCircularReveal(toolbar,
                        isRtlLayout(getResources()) ? toolbar.getWidth() - width : width,
                        toolbar.getHeight() / 2, 0.0f, (float) (width));
                createCircularReveal.setDuration(250);
                createCircularReveal.start();
            }
        } else {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Fades out while sliding up by one toolbar height, in one 220 ms set whose parts
                // share an interpolator.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
                TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());
                AnimationSet set = new AnimationSet(true);
                set.addAnimation(alphaAnimation);
                set.addAnimation(translateAnimation);
                set.setDuration(220);
                set.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                toolbar.startAnimation(set);
            } else {
                // Uses the same center math as the reveal, but collapse passes isSubMenu false, so
                // with the numbers above the center is 1080 - 72 = 1008 rather than 900.
                int width = toolbar.getWidth() - (!isSubMenu ? 0 : getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material))
                        - (getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * menuSize / 2);
                // The radius shrinks from width to 0, closing the circle over the toolbar.
                Animator animator = ViewAnimationUtils.createCircularReveal(toolbar,
                        isRtlLayout(getResources()) ? toolbar.getWidth() - width : width,
                        toolbar.getHeight() / 2, (float) width, 0.0f);
                animator.setDuration(250);
                animator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        super.onAnimationEnd(animator);
                        // The theme color comes back only after the circle has fully closed.
                        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                    }
                });
                animator.start();
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.btnDoneAdvanceFilter:
                // Finishes the screen first; the fragment listener is told afterwards, with close
                // set to true.
                super.onBackPressed();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
                // Listener held statically by InteractiveMapFragment; when it is null the choice
                // is not delivered.
                MapSelectionListener mapSelectionListener = InteractiveMapFragment.mapChangeListener;
                if (mapSelectionListener != null)
                    mapSelectionListener.onMapSelected(selectedMap, selectedMapName, true);
                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before anything else, because locale, font and theme color all come through it.
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setAppLocale(this, this);

        setContentView(R.layout.activity_change_map);
        activity = this;
        context = getApplicationContext();

        listener = this;
        typeface = generalHelper.loadFont(Utility.FONT_NAME);
        themeColor = generalHelper.getStringPref(Utility.THEME_COLOR);
        generalHelper.getStringPref(Utility.FONT_LOCATION);

        System.out.println("Activity Created");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            // Lets content draw behind a transparent status bar with a stable, fullscreen layout;
            // the negative top margin set at the end of onCreate also shifts the main layout by
            // the status bar height.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // The extra must be a Serializable List of Map; another type fails this cast or fails
            // later when the list is read.
            if (extras.get("maps") != null)
                maps = (List<Map>) extras.getSerializable("maps");
            // When this extra is absent, the static name from an earlier visit stays in place.
            if (extras.get("selected_map") != null)
                selectedMapName = extras.getString("selected_map", "");
        }
        // Must run after the extras are read so that the adapter gets the intent's list.
        initViews();

        // The cast requires the main layout to sit directly in a FrameLayout; the margin is
        // changed on the existing params object.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) mapMainLayout.getLayoutParams();
        params.setMargins( 0, -generalHelper.getStatusBarHeight(context) , 0, 0);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        SearchView searchView = (SearchView) searchMenuItem.getActionView();
        searchMenuItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        // Opening search swaps the home indicator for an untinted forward arrow.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable rightIcon = getResources().getDrawable(R.drawable.ic_arrow_forward);
                getSupportActionBar().setHomeAsUpIndicator(rightIcon);
            }
        });

        // Returning false keeps SearchView's own close handling.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Drawable backIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
                backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(backIcon);
                return false;
            }
        });
        searchView.setOnQueryTextListener(this);

        searchView.setQueryHint(context.getResources().getString(R.string.search) + " ...");
        SearchView.SearchAutoComplete searchAutoComplete =
                searchView.findViewById(R.id.search_src_text);
        searchAutoComplete.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchAutoComplete.setHintTextColor(getResources().getColor(R.color.textLight1));
        // The value is in sp, the unit that setTextSize(float) uses.
        searchAutoComplete.setTextSize(17);

        MenuItemCompat.setOnActionExpandListener(searchMenuItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionCollapse(MenuItem menuItem) {
                // The icon reset and hide animation run only while the item reports its action
                // view as expanded.
                if (searchMenuItem.isActionViewExpanded()) {
                    Drawable backIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
                    backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    if(getSupportActionBar() != null)
                        getSupportActionBar().setHomeAsUpIndicator(backIcon);
                    // Collapse passes isSubMenu false and expand passes true, so the closing
                    // circle is centered further toward the end than the opening one.
                    animateToolbarReveal(1, false, false);
                }
                // Returning true lets the item collapse; the expand handler below likewise returns
                // true to allow expanding.
                return true;
            }

            @Override
            public boolean onMenuItemActionExpand(MenuItem menuItem) {
                animateToolbarReveal(1, true, true);
                return true;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu){
        MenuItem searchMenuItem = menu.findItem(R.id.filter_attendee_search);
        // Search is hidden when the list is null or empty.
        searchMenuItem.setVisible(maps != null && maps.size() != 0);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String s) {
        if (adapter != null) {
            // Filter.filter runs asynchronously, so the adapter's list updates after this returns.
            adapter.getFilter().filter(s);
        }
        // Returning false lets SearchView apply its default handling as well.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // Same filter on submit; returning false lets SearchView run its default submit action.
        adapter.getFilter().filter(s);
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the saved language again on every resume, this time to the activity itself
        // rather than to the base context used in attachBaseContext.
        LocaleHelper.applySavedLanguage(this);
    }
}
