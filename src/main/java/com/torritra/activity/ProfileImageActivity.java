/*
 * Shows a single image full screen under a black toolbar and a black status bar. onCreate reads
 * the "image" URL from the intent extras, uses it as the shared-element transition name, and
 * postpones the enter transition until Glide reports a result. The back arrow calls onBackPressed.
 */
package com.torritra.activity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.ViewCompat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;

public class ProfileImageActivity extends AppCompatActivity {

    private ImageView fullScreenImage;
    private TextView titleText;
    private Toolbar toolbar;
    private String imageUrl;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        GeneralHelper generalHelper = new GeneralHelper(this);
        generalHelper.setAppLocale(this,this);
        setContentView(R.layout.profile_image_layout);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor("#000000"));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            }
        }
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // setSupportActionBar has just installed the toolbar, so getSupportActionBar returns it
        // here.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        toolbar.setBackgroundColor(Color.parseColor("#000000"));


        toolbar.setTitle("");
        getSupportActionBar().setTitle("");

        fullScreenImage = findViewById(R.id.ivFullScreen);
        titleText = findViewById(R.id.title);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // The launching intent must carry extras. When the "image" URL is null or empty, no
        // transition name is set and nothing is loaded.
        imageUrl = getIntent().getExtras().getString("image");
        getIntent().getExtras().getString("placeholderPath");
        getIntent().getExtras().getString("title");

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.dontTransform();
        requestOptions.dontAnimate();

        if (!TextUtils.isEmpty(imageUrl)) {

            // Once the enter transition is postponed, it waits until
            // supportStartPostponedEnterTransition is called in one of the listener callbacks
            // below.
            ViewCompat.setTransitionName(fullScreenImage, imageUrl);
            supportPostponeEnterTransition();
            Glide.with(this)
                    .load(imageUrl).listener(new RequestListener<Drawable>() {
                @Override
                public boolean onLoadFailed(@Nullable GlideException e, Object o, Target<Drawable> target, boolean b) {
                    supportStartPostponedEnterTransition();
                    return false;
                }

                @Override
                public boolean onResourceReady(Drawable drawable, Object o, Target<Drawable> target, DataSource dataSource, boolean b) {
                    // Starting only after the image is ready means the shared-element animation
                    // runs against the loaded image.
                    supportStartPostponedEnterTransition();
                    return false;
                }
            })
                    .into(fullScreenImage);
        }


    }
    /**
     * Reapplies the saved language each time the screen returns to the foreground.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
    }
}
