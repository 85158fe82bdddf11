/*
 * Shows a grid of scratch cards fetched from the server, or a result panel once the user has won
 * or has no cards left. onCreateView reads the arguments and calls initViews, which binds the
 * views, sets up the grid and pull-to-refresh, and starts loadScratchCards. The "get_scratch_card"
 * callback then picks which panel to show. The ScratchCardView callbacks switch the visibility of
 * the list, the progress bar and the result panel, and the static instance field lets code outside
 * the fragment reach them while a view exists. Orientation changes switch the grid between 2 and 4
 * columns.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.ScratchCardAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.ScratchCardView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

import java.util.Locale;

public class ScratchCardFragment extends Fragment implements ScratchCardView {

    private Context context;
    private Activity activity;

    private Typeface typeface;
    /**
     * Set to this fragment in onCreateView and cleared in onDestroy, so it is null before the
     * first view is made and after destruction; callers going through it must check for null
     * first.
     */
    public static ScratchCardView instance;
    private EventApiManager apiService;
    private GeneralHelper generalHelper;

    private Toolbar toolbar;
    private RecyclerView recyclerView;
    private ScratchCardAdapter adapter;
    private TextView toolbarTitle, cardTitle, messageText;
    /**
     * Stays empty when the "title" argument is missing, so the toolbar then shows no text.
     */
    private String title = "";
    private GridLayoutManager gridLayoutManager;
    private ProgressBar progressBar;
    private SwipeRefreshLayout swipeRefreshLayout;
    private ImageView winnerImage;
    private RelativeLayout resultLayout;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;

    /**
     * The bundle keys written here must match the literal keys read back in onCreateView; a
     * mismatch silently leaves the defaults in place.
     */
    public static ScratchCardFragment newInstance(String title, String cameFrom, int sectionTypeId, int sectionId) {
        ScratchCardFragment scratchCardFragment = new ScratchCardFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("camefrom", cameFrom);
        bundle.putInt("section_type_id", sectionTypeId);
        bundle.putInt("section_id", sectionId);
        scratchCardFragment.setArguments(bundle);
        return scratchCardFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_scratch_card, viewGroup, false);
        context = getContext();
        activity = getActivity();
        instance = this;

        Bundle args = getArguments();
        if (args != null) {
            // A key that is absent or holds null keeps the "" default instead of overwriting it.
            if (args.get("title") != null)
                title = args.getString("title", "");

            if (args.get("camefrom") != null)
                args.getString("camefrom", "");
        }

        apiService = EventApiManager.getInstance(context);
        // initViews creates generalHelper, which the font, color and toolbar lines below
        // dereference, so it must run before them.
        initViews(view);

        typeface = generalHelper.loadFont(Utility.APP_FONT);
        // Color.parseColor throws IllegalArgumentException if the stored theme preference is not a
        // parsable color string. The casts below also require the host activity to be a
        // MainActivityWithSidePanel, and hiding the old bar before setSupportActionBar replaces it
        // with this fragment's toolbar.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
        ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))));
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);

        toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        // Toggles the side drawer from the edge matching the default locale's text direction: for
        // a right-to-left locale the drawer sits on the right, otherwise on the left.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // On API levels below 17 the hamburger click does nothing, because the
                // layout-direction check needs that API.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {

                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
                            == View.LAYOUT_DIRECTION_RTL) {
                        if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                            MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.RIGHT);
                        } else {
                            MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.RIGHT);
                        }
                    } else {
                        if (MainActivityWithSidePanel.drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                            MainActivityWithSidePanel.drawerLayout.closeDrawer(Gravity.LEFT);
                        } else {
                            MainActivityWithSidePanel.drawerLayout.openDrawer(Gravity.LEFT);
                        }
                    }

                }
            }
        });

        // Status bar coloring needs API 21; the flag changes let the window paint the bar in the
        // theme color instead of leaving it translucent.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

            // Layout-fullscreen with layout-stable lets content extend under the status bar while
            // keeping insets constant.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it stops pointing at a destroyed fragment and its views.
        instance = null;
    }

    /**
     * Shown while a card is being saved. Disabling pull-to-refresh stops a reload from replacing
     * the grid mid-save.
     */
    @Override
    public void onScratchCardSaving() {
        recyclerView.setVisibility(View.GONE);
        cardTitle.setVisibility(View.GONE);
        swipeRefreshLayout.setEnabled(false);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Reverses onScratchCardSaving, bringing the list, title and pull-to-refresh back and hiding
     * the spinner.
     */
    @Override
    public void onScratchCardSaveFailed() {
        recyclerView.setVisibility(View.VISIBLE);
        cardTitle.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setEnabled(true);
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Replaces the grid with the result panel. winner only chooses between the winner and lost
     * images; the message text is shown as given.
     */
    @Override
    public void onScratchCardSaved(boolean winner, String message) {

        cardTitle.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);
        resultLayout.setVisibility(View.VISIBLE);
        swipeRefreshLayout.setEnabled(false);
        recyclerView.setVisibility(View.GONE);

        if (winner)
            winnerImage.setImageResource(R.drawable.scratch_card_winner);
        else
            winnerImage.setImageResource(R.drawable.scratch_card_lost);

        messageText.setText(message);
    }

    /**
     * Binds views and then fetches immediately, so each newly created view triggers one network
     * load.
     */
    public void initViews(View view) {
        apiService = EventApiManager.getInstance(context);
        generalHelper = new GeneralHelper(activity);

        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        progressBar = view.findViewById(R.id.progressBar);
        resultLayout = view.findViewById(R.id.relResultMain);
        recyclerView = view.findViewById(R.id.rvScratchCardList);
        cardTitle = view.findViewById(R.id.tvScratchCardTitle);
        messageText = view.findViewById(R.id.tvMessage);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        winnerImage = view.findViewById(R.id.imgWinner);

        cardTitle.setTypeface(typeface);

        // Two columns in portrait and four in any other orientation, including undefined or
        // square; updateLayoutForOrientation keeps this in step later.
        gridLayoutManager = getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? new GridLayoutManager(activity, 2) : new GridLayoutManager(activity, 4);
        recyclerView.setLayoutManager(gridLayoutManager);

        // Tints the indeterminate spinner with the theme color; SRC_IN keeps the drawable's shape
        // and replaces its color.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);
        swipeRefreshLayout = view.findViewById(R.id.swipeToRefresh);
        int color = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR));
        swipeRefreshLayout.setColorSchemeColors(color);
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The toast is anchored to the first child of the activity's content frame, not to
                // this fragment's own view.
                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(rootView, "" + context.getResources().getString(R.string.syncing));
                loadScratchCards();
            }
        });

        loadScratchCards();
    }

    /**
     * When offline, it shows the no-internet panel and makes no request. When online, it hides
     * that panel, presets the empty image, and fetches the card state.
     */
    public void loadScratchCards() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            noResultLayout.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.no_search_result);
            // During a swipe the refresh indicator already shows progress, so the center spinner
            // appears only for non-swipe loads.
            if (!swipeRefreshLayout.isRefreshing())
                progressBar.setVisibility(View.VISIBLE);

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            apiService.fetchMainResponse(activity, "get_scratch_card", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    // Both indicators are stopped before the response is checked, so they stop
                    // even when the status is not 200 or data is null.
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);

                    // A null response, a non-200 status or null data leaves whatever layout was
                    // already showing.
                    if (mainResponse != null && mainResponse.getStatus() == 200) {
                        if (mainResponse.getData() != null) {
                            String message = "";
                            boolean winner = false;
                            boolean isWon = false;
                            boolean isClaimedAllCards = false;

                            // A blank or whitespace-only message stays "", and any other message
                            // is trimmed.
                            if (mainResponse.getData().getMessage() != null &&
                                    !mainResponse.getData().getMessage().trim().isEmpty())
                                message = mainResponse.getData().getMessage().trim();

                            // The flag fields are matched against "YES" ignoring case: "yes" or
                            // "Yes" give true, while null, "Y" or "NO" give false.
                            if (mainResponse.getData().getWillWinner() != null &&
                                    mainResponse.getData().getWillWinner().equalsIgnoreCase("YES"))
                                winner = true;

                            if (mainResponse.getData().getIsWon() != null &&
                                    mainResponse.getData().getIsWon().equalsIgnoreCase("YES"))
                                isWon = true;

                            if (mainResponse.getData().getIsAlreadyScratch() != null &&
                                    mainResponse.getData().getIsAlreadyScratch().equalsIgnoreCase("YES"))
                                isClaimedAllCards = true;


                            // isWon wins over isAlreadyScratch. For example, when both are "YES"
                            // the winner image is shown, and the lost image appears only when the
                            // user has not won.
                            if (isWon) {
                                onScratchCardSaved(true, message);
                                swipeRefreshLayout.setEnabled(false);
                                resultLayout.setVisibility(View.VISIBLE);
                            } else if (isClaimedAllCards) {
                                resultLayout.setVisibility(View.VISIBLE);
                                swipeRefreshLayout.setEnabled(false);
                                onScratchCardSaved(false, message);

                            } else
                            {
                                swipeRefreshLayout.setEnabled(true);
                                recyclerView.setVisibility(View.VISIBLE);
                                cardTitle.setVisibility(View.VISIBLE);
                                resultLayout.setVisibility(View.GONE);
                                // The adapter is replaced only for a positive count. A null or
                                // zero count leaves the grid empty on the first load, or keeps the
                                // previous adapter after a refresh.
                                if(mainResponse.getData().getNumberOfCards()!=null && mainResponse.getData().getNumberOfCards() > 0) {
                                    // willWinner and the message go to the adapter, so the card
                                    // outcome is known before any card is scratched.
                                    adapter = new ScratchCardAdapter(activity, context, winner, message, mainResponse.getData().getNumberOfCards());
                                    recyclerView.setAdapter(adapter);
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    swipeRefreshLayout.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }
            });
        } else {
            // Offline, the shared empty panel switches to the internet image and any running
            // refresh indicator is stopped.
            noResultLayout.setVisibility(View.VISIBLE);
            emptyImage.setImageResource(R.drawable.internet);
            progressBar.setVisibility(View.GONE);
            swipeRefreshLayout.setRefreshing(false);
        }
    }

    /**
     * Android calls this only when the activity handles the configuration change itself; otherwise
     * the view is rebuilt and initViews picks the column count.
     */
    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        updateLayoutForOrientation(newConfig);
        super.onConfigurationChanged(newConfig);
    }

    /**
     * Only landscape and portrait are handled; any other orientation value keeps the current
     * layout manager and column count.
     */
    public void updateLayoutForOrientation(Configuration newConfig) {

        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            gridLayoutManager = new GridLayoutManager(activity, 4);
            recyclerView.setLayoutManager(gridLayoutManager);
        }

        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT) {
            gridLayoutManager = new GridLayoutManager(activity, 2);
            recyclerView.setLayoutManager(gridLayoutManager);
        }
    }
}
