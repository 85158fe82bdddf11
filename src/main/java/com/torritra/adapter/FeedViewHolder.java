/*
 * Supplies ViewPager pages for a feed post's images, and draws each image twice. Glide loads a
 * blurred copy into the background view using feedOptions. GlideImageLoader loads the sharp copy
 * into the foreground view and drives a circular progress bar. Tapping a page opens
 * FullScreenImageActivity with that image's URL, the caption, the page position and the whole URL
 * list. instantiateItem adds and returns the inflated RelativeLayout root, which isViewFromObject
 * matches by identity and destroyItem removes.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.api.ApiClient;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.ArrayList;
import java.util.List;

/**
 * FeedViewHolder use for show single and multiple images
 */
public class FeedViewHolder extends PagerAdapter {

    List<String> imageUrls;

    LayoutInflater inflater;
    GeneralHelper helper;
    Context context;
    Activity activity;
    RequestOptions defaultOptions, feedOptions;
    String caption = "";

    /**
     * The URL list is held by reference; it is both the page source and the list passed whole to
     * the full-screen screen, and unlike the pager in FeedInfoImagePagerAdapter its caption only
     * travels in the intent and never changes the URL.
     */
    public FeedViewHolder(Activity activity, Context context, String caption,
                          List<String> urls) {
        this.activity = activity;
        this.context = context;
        this.imageUrls = urls;
        this.caption = caption;
        helper = new GeneralHelper(context);

        // defaultOptions goes unchanged to the foreground loader; feedOptions (placeholder, error
        // image, high priority, BlurTransformation transform) applies only to the background view.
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
        // Requires the root of feed_sliding_image_item to be a RelativeLayout; otherwise this cast
        // throws ClassCastException.
        return view == ((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // Not attached on inflation; it is added explicitly further down, so the returned object
        // is the exact view the pager later hands back.
        View itemView = inflater.inflate(R.layout.feed_sliding_image_item, container,
                false);
        // The whole page area is the tap target for opening the full-screen view.
        RelativeLayout relFeedImage = (RelativeLayout) itemView
                .findViewById(R.id.relFeedImage);
        final ImageView imageView = (ImageView) itemView.findViewById(R.id.imageView);
        final ImageView imageViewBG = (ImageView) itemView.findViewById(R.id.imageViewBG);

        TwoLevelCircularProgressBar circularProgressBar = itemView.findViewById(R.id.circularProgressBar);
        // The progress bar starts empty with its second level full, tinted with the theme color
        // from preferences; parseColor throws if that value is not a color string.
        circularProgressBar.setProgressValue(0);
        circularProgressBar.setProgressValue2(100);
        circularProgressBar.setProgressColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));

        // Built only from the feed folder, so for folder "f1" and file "a.jpg" both loads use the
        // base image URL followed by "feed/f1/a.jpg".
        String url = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.FEED_FOLDER_KEY) + "/" + imageUrls.get(position);

        // The same URL goes to the background, where the blur and placeholders from feedOptions
        // apply.
        Glide.with(context).load(url).apply(feedOptions).into(imageViewBG);

        new GlideImageLoader(imageView, circularProgressBar).load2(url, defaultOptions, activity, context);

        container.addView(itemView);
        // The lambda captures this page's url and position, so each page opens the viewer at its
        // own index.
        relFeedImage.setOnClickListener(v -> {
            Intent intent = new Intent(activity, FullScreenImageActivity.class);
            intent.putExtra("image_url", url);
            intent.putExtra("caption", caption);
            intent.putExtra("position", position);
            intent.putExtra("image_type", "MULTIPLE");
            // This cast requires the list given to the constructor to be an ArrayList, because
            // putExtra needs a serializable ArrayList here.
            intent.putExtra("image_urls", (ArrayList<String>) imageUrls);
            // Starting from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK; CLEAR_TOP drops
            // any activities above an existing FullScreenImageActivity in that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);
        });

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the page root that instantiateItem added, with the same RelativeLayout cast
        // requirement.
        container.removeView((RelativeLayout) object);
    }
}
