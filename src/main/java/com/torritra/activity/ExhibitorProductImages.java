/*
 * Reads the images, the opening position, the source screen and the owner id from the intent
 * extras, then shows the images in a ViewPager and hides the thumbnail strip and the menu button
 * of the shared photo layout. Every page shown, the first one included, goes through recordView.
 * It maps the source screen to an analytics key and sends a PRODUCT_VIEW event unless the local
 * analytics store already has one for that owner and file.
 */
package com.torritra.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.torritra.adapter.ProductImagePagerAdapter;
import com.torritra.bdaito.R;
import com.torritra.helper.AnalyticsDbHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.ProductImage;

import java.util.ArrayList;
import java.util.List;

/**
 * Full-screen pager of an exhibitor's or sponsor's product images, opened at the tapped one. The
 * first view of each image is recorded once (view_download_count, PRODUCT_VIEW).
 */
public class ExhibitorProductImages extends AppCompatActivity {

    private List<ProductImage> products = new ArrayList<>();
    private GeneralHelper helper;
    /**
     * Both default to empty, so a missing extra leaves the key unresolved and stops recordView.
     */
    private String cameFrom = "", ownerId = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language before any resources are loaded.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        helper = new GeneralHelper(getApplicationContext());
        setContentView(R.layout.activity_photo);

        int position = 0;
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            cameFrom = extras.getString("camefrom", "");
            ownerId = extras.getString("id", "");
            position = extras.getInt("position", 0);
            if (extras.getSerializable("image_urls") != null) {
                // Unchecked cast of the serialized extra; without it the list stays empty and the
                // pager shows nothing.
                products = (List<ProductImage>) extras.getSerializable("image_urls");
            }
        }

        findViewById(R.id.recyclerViewImages).setVisibility(View.GONE);
        findViewById(R.id.imgMore).setVisibility(View.GONE);
        findViewById(R.id.imgClose).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        ViewPager viewPager = findViewById(R.id.viewPager);
        viewPager.setAdapter(new ProductImagePagerAdapter(this, getApplicationContext(), cameFrom, products));
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                recordView(position);
            }
        });
        viewPager.setCurrentItem(position);
        // The opening page is recorded directly, because at position 0 there is no page change to
        // trigger onPageSelected.
        recordView(position);
    }

    private void recordView(int position) {
        // Only the two profile sources are tracked; any other camefrom value gives an empty key
        // and nothing is recorded.
        String keyId = cameFrom.equalsIgnoreCase("exhibitorProfile") ? "EXHIBITOR" : cameFrom.equalsIgnoreCase("sponsorProfile") ? "SPONSER" : "";
        // Returns early when the position is outside the list or the image has no file name, so a
        // short or partly empty list does not throw here.
        if (keyId.isEmpty() || position >= products.size() || products.get(position) == null || products.get(position).getImgFileName() == null) {
            return;
        }
        String fileName = products.get(position).getImgFileName();
        if (!AnalyticsDbHelper.getInstance(getApplicationContext()).hasViewedAnalyticsWithFile(keyId, ownerId, "PRODUCT_VIEW", fileName)) {
            helper.trackViewDownload(this, getApplicationContext(), keyId, ownerId, "PRODUCT_VIEW", fileName);
        }
    }
}
