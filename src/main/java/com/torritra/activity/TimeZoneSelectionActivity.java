/*
 * Shows a searchable list of the device's time zone IDs and passes the chosen one to
 * `ArrivalDetailForm.instance` when Done is pressed. `onCreate` reads the theme colour and any
 * earlier pick from the `selectedTimeZone` intent extra, then `setupViews` styles the toolbar and
 * starts a background task. That task builds the ID list and only then creates the
 * `TimeZoneAdapter`, so search queries before it finishes are ignored. `selectedTimeZone` is
 * handed to the adapter and is read again in `onClick`. Opening and closing search swaps the
 * navigation icon and runs a toolbar reveal animation, whose colour ends as `themeColor` again on
 * collapse.
 */
package com.torritra.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.adapter.TimeZoneAdapter;
import com.torritra.bdaito.R;
import com.torritra.interfaces.ArrivalDetailListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.TimeZone;

public class TimeZoneSelectionActivity extends AppCompatActivity implements View.OnClickListener, SearchView.OnQueryTextListener {

    private TextView titleView;
    private Toolbar toolbar;
    private MenuItem searchItem;
    private String title = "";
    private RecyclerView recyclerView;
    /**
     * Parsed from the stored theme preference in onCreate; it colours the toolbar, Done button and
     * spinner, and is put back on the toolbar when the collapse animation ends.
     */
    private int themeColor;
    private RelativeLayout detailLayout;
    private ProgressBar progressBar;

    private LinearLayoutManager layoutManager;
    private SwipeRefreshLayout swipeRefresh;
    private TimeZoneAdapter adapter;
    private LinearLayout noResultLayout;
    private Typeface typeface;
    private Button doneButton;
    /**
     * Starts empty, may be filled from the intent extra, and is the value delivered on Done; it is
     * public, so code outside this class can read or write it.
     */
    public String selectedTimeZone = "";
    private GeneralHelper helper;
    /**
     * Replaced as a whole by the background task's result, so it stays empty until that task has
     * run.
     */
    private ArrayList<String> timeZoneIds = new ArrayList<>();



    /**
     * Reads `title`, `typeface`, `themeColor` and `selectedTimeZone`, so onCreate must set them
     * before calling this.
     */
    private void setupViews() {
        toolbar = findViewById(R.id.toolbar_filter);
        titleView = findViewById(R.id.toolbar_title);
        titleView.setText(title);
        titleView.setTypeface(typeface);


        recyclerView = findViewById(R.id.rvFilterList);
        swipeRefresh = findViewById(R.id.swipeFilter);

        doneButton = findViewById(R.id.btnDoneAdvanceFilter);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        progressBar = findViewById(R.id.progressBar);

        doneButton.setOnClickListener(this);
        doneButton.setBackgroundColor(themeColor);
        setSupportActionBar(toolbar);

        // Turns off the pull gesture of the swipe layout, so a pull cannot start a refresh.
        swipeRefresh.setEnabled(false);
        toolbar.setBackgroundColor(themeColor);
        // The back arrow is tinted white here; the close and collapse handlers apply the same tint
        // again, because opening search replaces it with the untinted forward arrow.
        Drawable color = getResources().getDrawable(R.drawable.ic_arrow_back);
        color.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(color);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        progressBar.getIndeterminateDrawable().setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);
        recyclerView.setHasFixedSize(true);
        // A grid with a span count of 1 lays the items out as a single-column list.
        layoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(layoutManager);

        // Load the time zone list off the main thread, then attach the adapter
        new AsyncTask()
        {
            @Override
            protected Object doInBackground(Object[] objects) {


                // Runs on a worker thread and replaces the field; `onPostExecute` reads the new
                // list on the main thread after this returns.
                timeZoneIds=getTimeZoneIds();

                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);

                // The adapter is only created here, so `adapter` stays null until the load ends,
                // and both query callbacks check for that.
                adapter = new TimeZoneAdapter(TimeZoneSelectionActivity.this,TimeZoneSelectionActivity.this,noResultLayout,doneButton,timeZoneIds,selectedTimeZone);
                recyclerView.setAdapter(adapter);
                progressBar.setVisibility(View.GONE);

            }

            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                // Runs on the main thread before `doInBackground`, so the spinner is visible while
                // the list is built.
                progressBar.setVisibility(View.VISIBLE);

            }
        }.execute();

    }



    /**
     * Layout direction can only be read from API 17 on; below that this returns false and the
     * layout is treated as left-to-right.
     */
    private boolean isRtl(Resources resources)
    {
        return Build.VERSION.SDK_INT >= 17 && resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    /**
     * Shows or hides every item in the menu except `exception`, which is compared by reference.
     */
    private void setOtherItemsVisible(Menu menu, MenuItem exception, boolean visible) {
        for (int i = 0; i < menu.size(); ++i) {
            MenuItem item = menu.getItem(i);
            if (item != exception) {
                item.setVisible(visible);
            }
        }
    }

    public boolean onCreateOptionsMenu(final Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        searchItem = menu.findItem(R.id.filter_attendee_search);
        SearchView searchView = (SearchView) searchItem.getActionView();
        // Tints the search icon white to match the recoloured back arrow on the themed toolbar.
        searchItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // When the search field opens, the navigation icon becomes the forward arrow, with
                // no tint applied.
                Drawable color = getResources().getDrawable(R.drawable.ic_arrow_forward);
                getSupportActionBar().setHomeAsUpIndicator(color);

            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {

                Drawable color = getResources().getDrawable(R.drawable.ic_arrow_back);
                color.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(color);
                // Returning false lets SearchView keep its default close behaviour of clearing the
                // text and collapsing.
                return false;
            }
        });
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint("Search Timezone");
        // Fetches the SearchView's inner text field so its text colour, hint colour and size can
        // be restyled.
        SearchView.SearchAutoComplete searchEditText = searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchEditText.setHintTextColor(getResources().getColor(R.color.textLight1));
        // A plain `setTextSize` call takes its value in sp, so this is 17sp.
        searchEditText.setTextSize(17);

        MenuItemCompat.setOnActionExpandListener(searchItem,
                new MenuItemCompat.OnActionExpandListener() {
                    @Override
                    public boolean onMenuItemActionCollapse(MenuItem item) {

                        // The icon reset and reverse animation run only if the item still reports
                        // itself expanded when this callback fires.
                        if (searchItem.isActionViewExpanded()) {

                            Drawable color = getResources().getDrawable(R.drawable.ic_arrow_back);
                            color.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                            getSupportActionBar().setHomeAsUpIndicator(color);

                            animateToolbar(1, false, false);
                        }
                        // Returning true lets the collapse go ahead.
                        return true;
                    }

                    @Override
                    public boolean onMenuItemActionExpand(MenuItem item) {

                        // Hides every other menu item while search is open, then plays the reveal
                        // with one icon counted.
                        setOtherItemsVisible(menu, searchItem, false);
                        animateToolbar(1, true, true);
                        return true;
                    }
                });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // `Filter.filter` works asynchronously and updates the list when it finishes; returning
        // false leaves SearchView's default handling in place.
        if (adapter != null)
            adapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {


        // Submitting filters the same way as typing, so pressing enter only reapplies the current
        // text.
        if (adapter != null)
            adapter.getFilter().filter(query);
        return false;
    }

    /**
     * The toolbar turns white first; a collapse restores `themeColor` when its animation ends,
     * while an expand leaves it white. `counter` is the number of action icons used to place the
     * circle's centre.
     */
    public void animateToolbar(int counter, boolean expand, boolean isMenuButtonAnim) {
        toolbar.setBackgroundColor(ContextCompat.getColor(this, android.R.color.white));
        final int menuIconNumber = counter;
        // Holds the overflow button width only when expanding on API 21 or later; otherwise it is
        // 0.
        final int menuIconWith = Build.VERSION.SDK_INT < 21 ? 0 :
                (expand ? getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_overflow_material) : 0);

        Animator reveal;// Create the animation.
        if (isMenuButtonAnim) {
            if (Build.VERSION.SDK_INT < 21) {
                // Before API 21 there is no circular reveal, so an expand slides the toolbar down
                // from one toolbar height above its place.
                TranslateAnimation anim = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                anim.setDuration(220);

                toolbar.clearAnimation();
                toolbar.startAnimation(anim);
            } else {
                // The circle's centre sits half of `counter` action-button widths in from the
                // right edge. For example, width 1080, overflow width 0, button width 96 and
                // counter 1 give x = 1080 - 0 - 96*1/2 = 1032. The multiplication is done before
                // the division.
                int x = toolbar.getWidth() - menuIconWith - getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * menuIconNumber / 2;
                int y = toolbar.getHeight() / 2;
                // The circle grows from radius 0 to x; in right-to-left layouts the centre is
                // mirrored to width - x.
                reveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(getResources()) ? toolbar.getWidth() - x : x, y, 0, x);
                reveal.setDuration(250);
                reveal.start();
            }
        } else {
            if (Build.VERSION.SDK_INT < 21) {
                TranslateAnimation anim;
                AlphaAnimation anim2;
                anim2 = new AlphaAnimation(1, 0);
                // Before API 21 a collapse fades out and slides up by one toolbar height at the
                // same time. `AnimationSet(true)` shares one interpolator, and the set's duration
                // applies to both children.
                anim = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());
                AnimationSet set = new AnimationSet(true);
                set.addAnimation(anim2);
                set.addAnimation(anim);
                set.setDuration(220);
                set.setAnimationListener(new Animation.AnimationListener() {

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        // Puts the theme colour back once the toolbar has slid away, undoing the
                        // white set at the start.
                        toolbar.setBackgroundColor(themeColor);
                    }
                });


                toolbar.startAnimation(set);
            } else {
                int x = toolbar.getWidth() - menuIconWith - getResources().getDimensionPixelSize(R.dimen.abc_action_button_min_width_material) * menuIconNumber / 2;
                int y = toolbar.getHeight() / 2;
                // Reverse of the expand reveal: the circle shrinks from radius x to 0 around the
                // same centre.
                reveal = ViewAnimationUtils.createCircularReveal(toolbar, isRtl(getResources()) ? toolbar.getWidth() - x : x, y, x, 0);
                reveal.setDuration(250);
                reveal.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);

                        toolbar.setBackgroundColor(themeColor);
                    }
                });
                reveal.start();
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the Done button is handled; clicks from any other view do nothing.
        switch (view.getId()) {
            case R.id.btnDoneAdvanceFilter:
                // The superclass back handling finishes the activity, but the remaining lines
                // still run in this call, so the selection is still delivered.
                super.onBackPressed();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
                System.out.println("selected screen -- " + title);
                System.out.println("Something with country data -- "+selectedTimeZone);
               // The pick is delivered only if the static `ArrivalDetailForm.instance` is set; it
               // may be an empty string if nothing was chosen.
               ArrivalDetailListener listener = ArrivalDetailForm.instance;
               if( listener!=null)
               {
                   listener.onTimeZoneSelected(selectedTimeZone);
               }

                break;
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        helper = new GeneralHelper(getApplicationContext());
        // The locale is applied before the layout is inflated, so strings from inflated resources
        // use it.
        helper.setAppLocale(TimeZoneSelectionActivity.this,TimeZoneSelectionActivity.this);
        setContentView(R.layout.activity_filter_detail);

        selectedTimeZone="";
        typeface = helper.loadFont(Utility.APP_FONT);
        // `Color.parseColor` throws `IllegalArgumentException` if the stored preference is not a
        // valid colour string.
        themeColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        int darkColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));


        System.out.println("Activity Created");

        // Lets content draw behind the status bar; from API 21 the bar itself is made transparent.
        if (Build.VERSION.SDK_INT >= 16)
        {
            // Translucent status bar
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if( Build.VERSION.SDK_INT>=21){

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                Window window1 = getWindow();
                window1.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
                                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        // The cast requires the detail layout's parent to be a FrameLayout. The negative top
        // margin shifts the layout up by the status bar height.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) (detailLayout = findViewById(R.id.relFilterDetail)).getLayoutParams();
        params.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);
        if (getIntent() != null && getIntent().getExtras() != null) {
            // If the key holds a non-String value, `getString` returns null and `selectedTimeZone`
            // becomes null.
            if (getIntent().getExtras().containsKey("selectedTimeZone")) {
                selectedTimeZone = getIntent().getExtras().getString("selectedTimeZone");
            }

        }
        // Set before `setupViews`, which copies it into the toolbar title.
        title="Select Timezone";
        setupViews();
    }


    /**
     * Resolves each available ID through `TimeZone.getTimeZone` and keeps the resolved ID,
     * skipping any already in the list, so first-seen order is kept. Each check calls `contains`,
     * which scans the whole list. The raw list is returned as `ArrayList<String>` through an
     * unchecked conversion.
     */
    public ArrayList<String> getTimeZoneIds(){
        String[] ids = TimeZone.getAvailableIDs();
        ArrayList timeZoneIds=new ArrayList();
        for (int i = 0, c = ids.length; i < c; i++) {
            // An empty branch means an ID already present is skipped.
            if(timeZoneIds.contains(TimeZone.getTimeZone(ids[i]).getID())){

            }
            else{
                timeZoneIds.add(TimeZone.getTimeZone(ids[i]).getID());
                // The printed index is the position in the source array, not in the kept list.
                System.out.println("Time zone " + (i) + " = " + TimeZone.getTimeZone(ids[i]).getID());
            }

        }
        return  timeZoneIds;
    }
}
