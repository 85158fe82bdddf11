/*
 * Loads an image URL into an ImageView with Glide while a two-level circular progress bar shows
 * the download percentage. load2 registers a progress listener with ProgressAppGlideModule under
 * the URL string, then starts the request. When the request ends, whether it succeeded or failed,
 * the request listener unregisters the URL, tells the optional callback and replaces the progress
 * bar with the image.
 */
package com.torritra.application;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torritra.callbacks.ImageLoadCallback;
import com.torritra.helper.TwoLevelCircularProgressBar;

public class GlideImageLoader {

    private ImageView imageView;
    private TwoLevelCircularProgressBar progressBar;
    private ImageLoadCallback callback;


    public GlideImageLoader(ImageView imageView, TwoLevelCircularProgressBar progressBar) {
        this.imageView = imageView;
        this.progressBar = progressBar;
    }

    private void showProgress() {
        if (progressBar != null) {
            progressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Both views must be present; if either is null, neither visibility changes.
     */
    private void showImage() {
        if (progressBar != null && imageView != null) {
            progressBar.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Does nothing unless imageUrl and options are both non-null; activity must not be null,
     * because its finishing state is read without a check.
     */
    public void load2(final String imageUrl, RequestOptions options, Activity activity, Context context) {
        if (imageUrl != null && options != null) {
            showProgress();
            try {
                // Registered before the request starts so that the first network reads find it.
                // The dispatcher looks listeners up by the request's HttpUrl string, so updates
                // arrive only when imageUrl is already in that form.
                ProgressAppGlideModule.addListener(imageUrl, new ProgressAppGlideModule.ProgressListener() {
                    @Override
                    public void onProgress(long bytesRead, long expectedLength) {
                        // Whole percent by long division, e.g. 2500 of 10000 bytes gives 100 *
                        // 2500 / 10000 = 25.
                        if (progressBar != null)
                            progressBar.setProgressValue((int) (100 * bytesRead / expectedLength));

                    }

                    @Override
                    public float getScale() {
                        // A scale of 1 lets the dispatcher post an update only when the whole
                        // percent changes.
                        return 1.0f;
                    }
                });
            } catch(Exception e) {
                e.printStackTrace();
            }
            if (!activity.isFinishing() && context != null) {
                Glide.with(context)
                        .load(imageUrl)
                        .transition(DrawableTransitionOptions.withCrossFade())
                        .apply(options.skipMemoryCache(true))
                        .listener(new RequestListener<Drawable>() {
                            @Override
                            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                                ProgressAppGlideModule.removeListener(imageUrl);
                                if (callback != null) {
                                    callback.onImageLoaded(true, resource);
                                }
                                showImage();

                                // Returning false lets Glide still set the drawable on the image
                                // view.
                                return false;
                            }

                            @Override
                            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                ProgressAppGlideModule.removeListener(imageUrl);
                                if (callback != null) {
                                    // Failure goes through the same call with a null drawable and
                                    // the flag still true, so receivers tell the two cases apart
                                    // by the drawable.
                                    callback.onImageLoaded(true, null);
                                }
                                showImage();
                                return false;
                            }
                        })
                        .into(imageView);
            }
        }

    }
}
