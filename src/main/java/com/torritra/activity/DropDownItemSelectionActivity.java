/*
 * Shows a full-screen, searchable list of text choices passed in through the intent and hands the
 * chosen value back to whichever screens have registered themselves in static fields. onCreate
 * reads the extras first, because initViews builds the toolbar title, the adapter and the done
 * button from them. The static selectedItem starts from the "selectedItem" extra, is sent out with
 * position when done is pressed, and is cleared in onDestroy. Search text is passed to the
 * adapter's filter. Expanding or collapsing the search item plays a toolbar reveal or hide
 * animation.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.bdaito.R;
import com.torritra.adapter.DropDownItemAdapter;
import com.torritra.fragment.SurveyQuestionFragment;
import com.torritra.fragment.EditProfilePersonalFragment;
import com.torritra.interfaces.AnswerChangeListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.LocaleHelper;

import java.util.ArrayList;

public class DropDownItemSelectionActivity extends AppCompatActivity implements SearchView.OnQueryTextListener {

    /**
     * Static, so it lives beyond this instance. If the "selectedItem" extra is absent, it keeps
     * whatever value it already held, which is why onDestroy resets it.
     */
    public static String selectedItem = "";
    /**
     * Passed unchanged to every listener so the caller can tell which field the value belongs to.
     * It stays -1 when no "position" extra is sent.
     */
    private int position = -1;
    private Toolbar toolbar;
    private GeneralHelper helper;
    private Typeface typeface;
    private RelativeLayout filterDetailLayout;
    private TextView toolbarTitle;
    private String screenName = "";
    //Search
    private MenuItem searchItem;
    private DropDownItemAdapter adapter;
    private ArrayList<String> items;
    /**
     * Replaced by an empty list when no "itemsID" extra arrives, so the adapter is never given a
     * null id list. items, by contrast, stays null if "items" is missing.
     */
    private ArrayList<String> itemIds;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;
    private Activity activity;
    private Context appContext;
    private LinearLayout noResultLayout;
    private TextView emptyText;
    private Button doneButton;
    /**
     * Origin tag handed straight to the adapter. It is empty when not supplied.
     */
    private String cameFrom = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language so resources resolve in that locale from
        // the very first lookup.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = DropDownItemSelectionActivity.this;
        appContext = getApplicationContext();
        helper = new GeneralHelper(appContext);
        helper.setAppLocale(this, DropDownItemSelectionActivity.this);
        setContentView(R.layout.activity_drop_down_selection);

        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Each key is checked with get() first so a missing key keeps the field's default. For
            // example, getInt on an absent "position" would return 0, but this check keeps it at
            // -1.
            if (extras.get("selectedItem") != null) {
                selectedItem = extras.getString("selectedItem", "");
            }
            if (extras.get("position") != null) {
                position = extras.getInt("position");
            }
            if (extras.get("screen") != null) {
                screenName = extras.getString("screen", "");
            }
            if (extras.get("items") != null) {
                // The cast assumes the sender put an ArrayList of strings under this key.
                items = (ArrayList<String>) getIntent().getSerializableExtra("items");
            }
            if (extras.get("itemsID") != null) {
                itemIds = (ArrayList<String>) getIntent().getSerializableExtra("itemsID");
            }else{
                itemIds = new ArrayList<>();
            }

            if (extras.get("cameFrom") != null)
                cameFrom = extras.getString("cameFrom", "");
        }

        // Loaded before initViews because the toolbar title is given this typeface there.
        typeface = helper.loadFont(Utility.APP_FONT);

        // Lets the content draw under the status bar. On Lollipop and later, the status bar is
        // also made transparent so the layout shows through it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            // This makes sure that the container activity has the full background and not just the window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(getApplicationContext().getResources().getColor(android.R.color.transparent));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            }
        }

        //Setup View
        initViews();

        // negative top margin so the filter detail layout extends under the status bar
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) filterDetailLayout.getLayoutParams();
        // Only the existing params object is changed. This works here because the first layout
        // pass runs after onCreate. The cast assumes the layout's parent is a FrameLayout.
        layoutParams.setMargins(0, -helper.getStatusBarHeight(getApplicationContext()), 0, 0);
    }

    /**
     * Must run after setContentView and after the extras and typeface are loaded, since it reads
     * screenName, typeface, items, itemIds and cameFrom.
     */
    public void initViews() {
        filterDetailLayout = findViewById(R.id.relFilterDetail);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        doneButton = findViewById(R.id.btnDone);

        toolbar = findViewById(R.id.toolbar_filter);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(screenName);
        toolbarTitle.setTypeface(typeface);
        setSupportActionBar(toolbar);

        // The theme colour is a preference string. Color.parseColor throws
        // IllegalArgumentException unless it is a valid colour such as "#RRGGBB".
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        doneButton.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        // SRC_IN keeps the arrow's shape but fills it with white, so it reads on the coloured
        // toolbar.
        Drawable arrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        arrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(arrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
                // The close transition is applied only when leaving through the navigation arrow.
                // The done button calls finish without it.
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        //Recycler view setup
        layoutManager = new LinearLayoutManager(appContext);
        recyclerView = findViewById(R.id.recycleDropDownItem);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives the no-result layout and the done button along with both lists, so
        // it can show or hide them itself.
        adapter = new DropDownItemAdapter(DropDownItemSelectionActivity.this, appContext, noResultLayout,doneButton,items,itemIds,cameFrom);
        recyclerView.setAdapter(adapter);

        // Sends (position, selectedItem) to each of the five static listeners that is non-null, in
        // this order, and then finishes. No result intent is set, so these listeners are the only
        // way the choice gets back.
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (TempraryActivity.instance != null) {
                    TempraryActivity.instance.onFieldValueChanged(position, selectedItem);
                }
                if (EditProfilePersonalFragment.sharedPermissionListener != null) {
                    EditProfilePersonalFragment.sharedPermissionListener.onFieldValueChanged(position, selectedItem);
                }
                if (EditProfilePersonalInfo.answerChangeListenerInstance != null) {
                    EditProfilePersonalInfo.answerChangeListenerInstance.onFieldValueChanged(position, selectedItem);
                }
                if(OnBoardingActivity.sActivityListener!=null){
                    OnBoardingActivity.sActivityListener.onFieldValueChanged(position, selectedItem);
                }
                if (SurveyQuestionFragment.instance != null) {
                    SurveyQuestionFragment.instance.onFieldValueChanged(position, selectedItem);
                }
                finish();
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_filter_detail, menu);
        searchItem = menu.findItem(R.id.filter_attendee_search);
        // The menu's search item carries a SearchView as its action view, which all the listeners
        // below attach to.
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchItem.getIcon().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

        // While search is open, the home indicator becomes the forward arrow, untinted.
        searchView.setOnSearchClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Drawable indicator = getResources().getDrawable(R.drawable.ic_arrow_forward);
                getSupportActionBar().setHomeAsUpIndicator(indicator);
            }
        });

        // Restores the white back arrow. Returning false lets SearchView carry out its default
        // close handling.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                Drawable arrow = getResources().getDrawable(R.drawable.ic_arrow_back);
                arrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                getSupportActionBar().setHomeAsUpIndicator(arrow);
                return false;
            }

        });
        searchView.setOnQueryTextListener(this);
        // Hint is the search string, a space, screenName and an ellipsis.
        searchView.setQueryHint(getResources().getString(R.string.search) + " " + screenName + "...");
        // Restyles the SearchView's inner text field so typed text and hint use the app's colours
        // and a 17sp size.
        SearchView.SearchAutoComplete searchTextView = searchView.findViewById(com.torritra.bdaito.R.id.search_src_text);
        searchTextView.setTextColor(getResources().getColor(R.color.textPrimaryDark));
        searchTextView.setHintTextColor(getResources().getColor(R.color.textLight1));
        searchTextView.setTextSize(17f);

        // Returning true from both callbacks lets the item actually expand and collapse.
        androidx.core.view.MenuItemCompat.setOnActionExpandListener(searchItem, new MenuItemCompat.OnActionExpandListener() {
            @Override
            public boolean onMenuItemActionExpand(MenuItem item) {
                animateToolbar(1, true, true);
                return true;
            }

            @Override
            public boolean onMenuItemActionCollapse(MenuItem item) {
                // The hide animation and arrow reset run only if the item still reports itself
                // expanded at the moment this callback fires.
                if (searchItem.isActionViewExpanded()) {

                    Drawable arrow = getResources().getDrawable(R.drawable.ic_arrow_back);
                    arrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                    getSupportActionBar().setHomeAsUpIndicator(arrow);
                    animateToolbar(1, false, false);
                }
                return true;
            }

        });

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The toolbar turns white first, so the reveal paints white and it stays white while search is
     * open. Only the hide path restores the theme colour, once its animation ends.
     */
    public void animateToolbar(int numberofMenuIcon, boolean isSearch, boolean reveal) {

        toolbar.setBackgroundColor(ContextCompat.getColor(DropDownItemSelectionActivity.this, android.R.color.white));
        int x;
        int y;

        int startRadius = 0;
        int endRadius;

        if (reveal) {

            // Circular reveal needs Lollipop, so older versions slide the toolbar down from one
            // toolbar-height above over 220 ms.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {

                TranslateAnimation anim = new TranslateAnimation(0, 0, -toolbar.getHeight(), 0);
                anim.setDuration(220);
                toolbar.clearAnimation();
                toolbar.startAnimation(anim);
            } else {
                // The centre sits left of the right-hand action buttons. With a 1080 px toolbar, a
                // 36 px overflow slot and one 48 px button, width = 1080 - 36 - 48/2 = 1020. The
                // centre is then x = 1020 in left-to-right layouts or 60 in right-to-left, and the
                // radius is 1020.
                int width = toolbar.getWidth() -
                        (isSearch ? getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0) - ((getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * numberofMenuIcon) / 2);

                x = isRtl(getResources()) ? toolbar.getWidth() - width : width;
                y = toolbar.getHeight() / 2;
                startRadius = 0;
                endRadius = width;

                Animator reval = ViewAnimationUtils.createCircularReveal(toolbar, x, y, startRadius, endRadius);
                reval.setDuration(250);
                reval.start();
            }
        } else {

            // Older versions fade and slide the toolbar up together for 220 ms, then restore the
            // theme colour when the set ends.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                AlphaAnimation alphaAnimation = new AlphaAnimation(1f, 0f);
                TranslateAnimation Hanim = new TranslateAnimation(0, 0, 0, -toolbar.getHeight());
                AnimationSet animationSet = new AnimationSet(true);
                animationSet.addAnimation(alphaAnimation);
                animationSet.addAnimation(Hanim);
                animationSet.setDuration(220);
                animationSet.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });

                toolbar.startAnimation(animationSet);

            } else {

                // Uses the same formula as the reveal so the hide shrinks back toward the same
                // centre it grew from.
                endRadius = toolbar.getWidth() -
                        (isSearch ? getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_overflow_material) : 0) - ((getResources().getDimensionPixelSize(com.torritra.bdaito.R.dimen.abc_action_button_min_width_material) * numberofMenuIcon) / 2);

                x = isRtl(getResources()) ? toolbar.getWidth() - endRadius : endRadius;
                y = toolbar.getHeight() / 2;

                // shrink from the full radius down to zero
                Animator anim = ViewAnimationUtils.createCircularReveal(toolbar, x, y, endRadius, startRadius);
                anim.setDuration(250);

                anim.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    }
                });
                anim.start();
            }
        }

    }

    /**
     * Layout direction exists only from API 17, so older devices are always treated as
     * left-to-right.
     */
    private boolean isRtl(Resources resources) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1 && resources.getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Cleared so a later opening without a "selectedItem" extra does not start from this
        // screen's choice.
        selectedItem = "";
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        // Both submit and every text change re-filter the list. The null check covers a call
        // before initViews has created the adapter. Returning false keeps SearchView's default
        // handling.
        if (adapter != null)
            adapter.getFilter().filter(query);

        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        if (adapter != null)
            adapter.getFilter().filter(newText);

        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen returns to the foreground. The
        // returned context is not used.
        LocaleHelper.applySavedLanguage(this);
    }
}
