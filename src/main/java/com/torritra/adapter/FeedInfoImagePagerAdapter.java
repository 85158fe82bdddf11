/*
 * Supplies ViewPager pages, one per image file name in the list. Each page inflates a slide item
 * holding an ImageView and a two-level circular progress bar. It builds the image URL from the API
 * base image URL and a folder name stored in preferences, then hands the URL to
 * GlideImageLoader.load2 with empty request options. The caption "exhibitorProfile" switches the
 * URL to the exhibitor product path. instantiateItem adds and returns the inflated root, which
 * isViewFromObject matches by identity and destroyItem removes.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.api.ApiClient;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.List;

public class FeedInfoImagePagerAdapter extends PagerAdapter {
    List<String> imageUrls;

    LayoutInflater inflater;
    GeneralHelper helper;
    Context context;
    Activity activity;
    RequestOptions defaultOptions, feedOptions;
    String caption = "";

    /**
     * The list is kept by reference, so getCount always reports its current size; under
     * PagerAdapter rules, a change to it needs notifyDataSetChanged.
     */
    public FeedInfoImagePagerAdapter(Activity activity, Context context, String caption,
                                     List<String> urls) {
        this.activity = activity;
        this.context = context;
        this.imageUrls = urls;
        this.caption = caption;
        helper = new GeneralHelper(context);

        defaultOptions = new RequestOptions();
        feedOptions = new RequestOptions();
        feedOptions.placeholder(R.drawable.default_bg_feed);
        feedOptions.error(R.drawable.section_image_placeholde_wide);
        feedOptions.priority(Priority.HIGH);
        feedOptions.transform(new BlurTransformation(10, 3));

        inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getCount() {
        return imageUrls.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // Relies on instantiateItem returning the item layout's root, which must be a FrameLayout
        // or this cast throws ClassCastException.
        return view == ((FrameLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Inflated with attachToRoot false so that the same view can be added explicitly below and
        // returned as the page's key object.
        View itemView = inflater.inflate(R.layout.feed_info_sliding_image_item, container,
                false);
        ImageView imageView = (ImageView) itemView.findViewById(R.id.ivFullScreen);
        TwoLevelCircularProgressBar circularProgressBar = itemView.findViewById(R.id.circularProgressBar);

        // The primary progress starts at 0 and the secondary level at 100; Color.parseColor throws
        // if the stored theme color is not a parseable color string.
        circularProgressBar.setProgressValue(0);
        circularProgressBar.setProgressValue2(100);
        circularProgressBar.setProgressColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));

        // For folder "f1" and file "a.jpg", this yields the base image URL followed by
        // "feed/f1/a.jpg".
        String url = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.FEED_FOLDER_KEY) + "/" + imageUrls.get(position);

        // The check is null-safe and ignores case, so "ExhibitorProfile" also matches; the URL
        // then becomes base + "exhibitor/products/" + product folder + "/400/" + file name.
        if (caption != null && caption.equalsIgnoreCase("exhibitorProfile")) {
            url = ApiClient.baseImageUrl + "exhibitor/products/" + helper.getStringPref(Utility.PRODUCT_FOLDER_KEY) + "/400/" + imageUrls.get(position);
        }

        new GlideImageLoader(imageView, circularProgressBar).load2(url, defaultOptions, activity, context);

        container.addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the same root view that instantiateItem added; the cast has the same FrameLayout
        // requirement as isViewFromObject.
        container.removeView((FrameLayout) object);
    }
}
