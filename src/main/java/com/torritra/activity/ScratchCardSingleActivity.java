/*
 * Shows one scratch card whose hidden layer holds a win or loss image and a message taken from the
 * launching intent's extras. The first touch on the scratch area, if the network is up, swaps the
 * touch listener for a reveal listener. The first positive reveal percentage sends a save request
 * and reports saving, saved or failed to whatever ScratchCardFragment.instance holds at that
 * moment. The submitting flag is shared by the reveal listener and the save callbacks, and a full
 * reveal fades the cover out before reveal() is called.
 */
package com.torritra.activity;

import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import com.anupkumarpanwar.scratchview.ScratchView;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.ScratchCardFragment;
import com.torritra.interfaces.ScratchCardView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;

public class ScratchCardSingleActivity extends AppCompatActivity {

    private ScratchView scratchView;
    private LinearLayout revealLayout;
    private TextView messageText, titleText, toolbarTitle;
    private CardView cardView;
    /**
     * Read from the "willwin" extra; it picks the winner or lost image and is passed back to the
     * listener after a successful save.
     */
    private boolean willWin = false;
    private ImageView winnerImage;
    private Toolbar toolbar;

    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    private Typeface typeface;
    private EventApiManager apiClient;
    /**
     * Stays empty unless the extras carry a non-empty "message"; themeColor is read from
     * preferences in onCreate.
     */
    private String message = "", themeColor;
    /**
     * Set just before a save starts and cleared only on error or missing network, so after any
     * server response no further save is sent from this screen.
     */
    private boolean submitting = false;


    //save scratch card details
    public void saveScratchCard() {

        // Checks connectivity first; with no network the request is never sent, and the listener
        // is told of the failure at once.
        if (NetworkUtils.isNetworkAvailable(context)) {

            apiClient.fetchMainResponse(activity, "save_scratch_card_response", new BodyParameterClass(helper), new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    // Only status 200 counts as saved; a null response or any other status reports
                    // failure, and neither branch clears submitting.
                    if (response != null && response.getStatus() == 200) {
                        // The fragment's static instance may be null if the fragment is gone, in
                        // which case the result is dropped silently.
                        ScratchCardView listener = ScratchCardFragment.instance;
                        if (listener != null) {
                            listener.onScratchCardSaved(willWin, message);
                        }

                    } else {
                        ScratchCardView listener = ScratchCardFragment.instance;
                        if (listener != null) {
                            listener.onScratchCardSaveFailed();
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    // Clearing the flag here lets the next reveal-percent event try the save
                    // again.
                    submitting = false;
                    ScratchCardView listener = ScratchCardFragment.instance;
                    if (listener != null) {
                        listener.onScratchCardSaveFailed();
                    }
                    // The toast is anchored to the first child of the activity's content frame,
                    // which is the root of the inflated layout.
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(view, "Something went wrong");
                }
            });
        } else {
            submitting = false;
            ScratchCardView listener = ScratchCardFragment.instance;
            if (listener != null) {
                listener.onScratchCardSaveFailed();
            }
            ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(view, "No internet connection");
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The application context serves the network checks, helpers and API client, while
        // activity is kept for view lookups on the screen.
        activity = this;
        context = getApplicationContext();
        helper = new GeneralHelper(context);
        // Locale is applied before setContentView so the inflated layout and string lookups use
        // it.
        helper.setAppLocale(this, this);
        setContentView(R.layout.activity_scratch_card_single);

        typeface = helper.loadFont(Utility.APP_FONT);
        apiClient = new EventApiManager(context);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Each extra is read only when present, so a missing key keeps the field's default of
            // false or "".
            if (bundle.get("willwin") != null) {
                willWin = bundle.getBoolean("willwin", false);
            }
            if (bundle.get("message") != null && !bundle.getString("message", "").isEmpty()) {
                message = bundle.getString("message", "");
            }
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Color.parseColor throws IllegalArgumentException if the stored theme color is
                // not a color string it accepts; the same value colors the toolbar below.
                window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }
        themeColor = helper.getStringPref(Utility.THEME_COLOR);
        toolbar = findViewById(R.id.toolbar_filter);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.scratch_card));
        toolbarTitle.setTypeface(typeface);
        revealLayout = findViewById(R.id.linearScratchReveal);
        titleText = findViewById(R.id.tvScratchCardTitle);
        cardView = findViewById(R.id.card_view);
        messageText = findViewById(R.id.tvMessage);
        winnerImage = findViewById(R.id.imgWinner);
        scratchView = findViewById(R.id.scratch_view);

        titleText.setTypeface(typeface);
        messageText.setTypeface(typeface);
        toolbarTitle.setTypeface(typeface);

        setSupportActionBar(toolbar);
        if (willWin) {
            winnerImage.setImageResource(R.drawable.scratch_card_winner);
        } else {
            winnerImage.setImageResource(R.drawable.scratch_card_lost);
        }
        messageText.setText(message);
        // The back arrow is tinted white with SRC_IN so it shows against the themed toolbar.
        Drawable backArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        backArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(backArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // overridePendingTransition runs right after finish so the closing slide animation
                // replaces the default one.
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        //avoid card click event
        cardView.setClickable(true);
        // A clickable, focusable card takes touches that miss the scratch view, so they do not
        // fall through to views beneath it.
        cardView.setFocusable(true);
        cardView.setFocusableInTouchMode(true);

        // the first touch on the scratch area arms the reveal listener once
        scratchView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                // While offline this listener stays attached and consumes each touch, so
                // scratching stays blocked and a toast appears on every touch until the network
                // returns.
                if (NetworkUtils.isNetworkAvailable(context)) {
                    // Detaching the touch listener hands later touches to the scratch view itself;
                    // the listener is set only once, on the first online touch.
                    scratchView.setOnTouchListener(null);

                    scratchView.setRevealListener(new ScratchView.IRevealListener() {
                        @Override
                        public void onRevealPercentChangedListener(ScratchView scratchView, float percent) {
                            // onRevealPercentChangedListener is called repeatedly as scratching goes on; the submitting flag
                            // keeps this to one save at a time.
                            if (percent > 0F) {
                                // The title hides at the first scratch, before any save result is
                                // known.
                                titleText.setVisibility(View.GONE);
                                if (!submitting) {
                                    submitting = true;
                                    ScratchCardView listener = ScratchCardFragment.instance;
                                    if (listener != null) {
                                        listener.onScratchCardSaving();
                                    }
                                    saveScratchCard();
                                }
                            }
                        }

                        @Override
                        public void onRevealed(final ScratchView scratchView) {
                            // The 750 ms fade ends before the 800 ms delay below, so reveal runs only
                            // after the view is fully transparent.
                            ObjectAnimator animator = ObjectAnimator.ofFloat(scratchView, "alpha", 1f, 0f);
                            animator.setDuration(750);
                            animator.start();
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs on the main thread through a Handler created here, 50
                                    // ms after the fade has finished.
                                    scratchView.reveal();
                                }
                            }, 800);
                        }
                    });
                } else {
                    ViewGroup view = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(view, "No internet connection");
                }
                // Returning true consumes this first touch, so it does not reach the scratch view
                // as a scratch stroke.
                return true;
            }
        });
    }
}
