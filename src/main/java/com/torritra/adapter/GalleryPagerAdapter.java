/*
 * Builds ViewPager pages that each show one remote image with an optional caption. instantiateItem
 * inflates a page, builds the image URL from the image type, the stored image folder preference
 * and the entry's file name, and starts a Glide bitmap request whose FutureTarget becomes the page
 * view's tag; destroyItem clears that request before removing the view. After layout the caption
 * is cut to two lines. Tapping read-more or the blur overlay switches between an expanded caption
 * over a blurred copy of the image and a collapsed caption over the page's own bitmap. No pager
 * state is saved or restored.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.FutureTarget;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.List;

public class GalleryPagerAdapter extends PagerAdapter {

    private LayoutInflater inflater;
    private Activity activity;
    private Context context;
    private GeneralHelper generalHelper;
    private List<com.torritra.reponsemodels.List> images;
    /**
     * Not read by pages; each page keeps its own original bitmap.
     */
    private Bitmap originalBitmap;
    /**
     * Shared by every page and overwritten by each expand, so it only ever holds the blur made
     * most recently on any page.
     */
    private Bitmap blurredBitmap;
    /**
     * A case-insensitive "gallery" selects the gallery directory, the 600 size and the caption
     * field; any other value selects custom_image, the 300 size and the name field.
     */
    private String imageType = "";

    public GalleryPagerAdapter(Activity activity, Context context, String imageType, List<com.torritra.reponsemodels.List> images) {
        this.context = context;
        this.activity = activity;
        this.images = images;
        this.imageType = imageType;
        inflater = LayoutInflater.from(context);

        // The helper supplies the image folder preference and the blur used when a caption is
        // expanded.
        generalHelper = new GeneralHelper(context);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The tag is the FutureTarget set in instantiateItem; placeholder pages carry no tag, so
        // the instanceof check skips them.
        Object tag = ((View) object).getTag();
        if (tag instanceof FutureTarget) {
            // Clearing through the application context cancels the load if it is still running, or
            // hands its bitmap back to Glide if it has finished.
            Glide.with(context.getApplicationContext()).clear((FutureTarget<?>) tag);
        }
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // There is one page per list entry, including entries with no file name, which get the
        // placeholder page.
        return images.size();
    }

    @Override
    public Object instantiateItem(@NonNull final ViewGroup container, final int position) {

        View itemView = inflater.inflate(R.layout.single_image, container, false);

        LinearLayout linReadMore = itemView.findViewById(R.id.linReadMore);
        ImageView blurView = itemView.findViewById(R.id.blurView);
        final ImageView imageView = itemView.findViewById(R.id.ivImage);
        final TextView captionView = itemView.findViewById(R.id.txtCaption);
        final TextView readMoreView = itemView.findViewById(R.id.txtReadMore);

        // Resource id 0 empties the image view before the new load or the placeholder fills it.
        imageView.setImageResource(0);

        RequestOptions requestOptions = new RequestOptions();
        requestOptions.error(R.drawable.section_image_placeholde_square);
        requestOptions.priority(Priority.HIGH);

        // A page loads only when the list, the entry and a non-empty file name are all present; in
        // every other case it falls through to the placeholder branch.
        if (images != null && images.get(position) != null && images.get(position).getImgFileName() != null && !images.get(position).getImgFileName().isEmpty()) {

            final String imageDirectory = imageType.equalsIgnoreCase("gallery") ? "gallery" : "custom_image";

            // Example: imageType "Gallery", folder preference "abc" and file "x.jpg" give
            // baseImageUrl + "gallery/abc/600/x.jpg"; any other type gives baseImageUrl +
            // "custom_image/abc/300/x.jpg".
            final String imageUrl = imageType.equalsIgnoreCase("gallery") ?
                    ApiClient.baseImageUrl + imageDirectory + "/" + generalHelper.getStringPref(Utility.KEY_IMAGE_FOLDER) + "/600/" + images.get(position).getImgFileName() :
                    ApiClient.baseImageUrl + imageDirectory + "/" + generalHelper.getStringPref(Utility.KEY_IMAGE_FOLDER) + "/300/" + images.get(position).getImgFileName();

            // A one-element array lets the listener and both click handlers share and replace this
            // page's bitmap, because captured locals must be effectively final.
            final Bitmap[] pageOriginal = new Bitmap[1];

            // submit() loads without binding to a view, so the listener is what puts the bitmap
            // into imageView and records it as this page's original.
            FutureTarget<Bitmap> futureTarget = Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .listener(new RequestListener<Bitmap>() {
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            // Returning false leaves the failure unhandled, and the image view
                            // keeps the empty state set above.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            imageView.setImageBitmap(resource);
                            pageOriginal[0] = resource;
                            return false;
                        }
                    }).submit();
            // Storing the request on the view is what lets destroyItem find it and clear it.
            itemView.setTag(futureTarget);

            captionView.setSelected(false);

            if(imageType.equalsIgnoreCase("gallery")) {
                // Gallery captions are checked without trimming, unlike names below, so a caption
                // of only spaces keeps the row visible.
                if (images.get(position).getCaption() == null || images.get(position).getCaption().equals("")) {
                    linReadMore.setVisibility(View.GONE);
                    captionView.setVisibility(View.GONE);
                    captionView.setText("");
                } else {
                    linReadMore.setVisibility(View.VISIBLE);
                    captionView.setVisibility(View.VISIBLE);
                    captionView.setText(images.get(position).getCaption().trim());
                }
            } else {
                if (images.get(position).getName() == null || images.get(position).getName().trim().equals("")) {
                    linReadMore.setVisibility(View.GONE);
                    captionView.setVisibility(View.GONE);
                    captionView.setText("");
                } else {
                    linReadMore.setVisibility(View.VISIBLE);
                    captionView.setVisibility(View.VISIBLE);
                    captionView.setText(images.get(position).getName().trim());
                }
            }

            // Posting defers the check until after layout, when getLineCount reflects wrapped
            // text. For example, a 5-line caption is cut to 2 lines and read-more shows, while a
            // 2-line caption hides read-more.
            captionView.post(new Runnable() {
                @Override
                public void run() {
                    int lines = captionView.getLineCount();
                    if (lines > 2) {
                        captionView.setMaxLines(2);
                        readMoreView.setVisibility(View.VISIBLE);
                    } else {
                        readMoreView.setVisibility(View.GONE);
                    }
                }
            });

            // Expanding the caption blurs the image behind it; collapsing restores the original bitmap
            readMoreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // A limit above 2 can only be the Integer.MAX_VALUE set by an expand, so this
                    // branch collapses.
                    if (captionView.getMaxLines() > 2) {
                        captionView.setMaxLines(2);
                        readMoreView.setText(context.getResources().getString(R.string.read_more));
                        blurView.setVisibility(View.GONE);
                        try {
                            // If no bitmap was ever recorded, this sets a null bitmap and the
                            // image view is emptied.
                            imageView.setImageBitmap(pageOriginal[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        captionView.setMaxLines(Integer.MAX_VALUE);
                        readMoreView.setText(context.getResources().getString(R.string.read_less));
                        readMoreView.setFocusableInTouchMode(true);
                        captionView.setFocusableInTouchMode(true);

                        blurView.setVisibility(View.VISIBLE);

                        try {
                            // The current drawable is captured as the original before blurring. If
                            // the view holds no bitmap drawable yet, the cast or getBitmap throws,
                            // and the catch keeps the unblurred image while the overlay and the
                            // expanded caption still show.
                            pageOriginal[0] = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            blurredBitmap = generalHelper.blurBitmap(context, pageOriginal[0], 10);
                            imageView.setImageBitmap(blurredBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // This is the same toggle as read-more, so tapping the overlay while it shows
            // collapses the caption and restores the image.
            blurView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (captionView.getMaxLines() > 2) {
                        captionView.setMaxLines(2);
                        readMoreView.setText(context.getResources().getString(R.string.read_more));
                        blurView.setVisibility(View.GONE);
                        try {
                            imageView.setImageBitmap(pageOriginal[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        captionView.setMaxLines(Integer.MAX_VALUE);
                        readMoreView.setText(context.getResources().getString(R.string.read_less));
                        readMoreView.setFocusableInTouchMode(true);
                        captionView.setFocusableInTouchMode(true);

                        blurView.setVisibility(View.VISIBLE);
                        try {
                            pageOriginal[0] = ((BitmapDrawable) imageView.getDrawable()).getBitmap();
                            blurredBitmap = generalHelper.blurBitmap(context, pageOriginal[0], 10);
                            imageView.setImageBitmap(blurredBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        } else {
            // An entry without a file name has no request, tag or caption handling, only the
            // placeholder.
            imageView.setImageResource(R.drawable.section_image_placeholde_square);
        }

        // Activity.runOnUiThread runs at once when already on the UI thread. The view goes in at
        // index 0, and the returned view itself is the page key.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                container.addView(itemView, 0);
            }
        });

        return itemView;
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        // The page key is the view itself, so only identity matters.
        return view.equals(o);
    }

    @Override
    public void restoreState(@Nullable Parcelable state, @Nullable ClassLoader loader) {

    }

    @Nullable
    @Override
    public Parcelable saveState() {
        // Returning null means the pager keeps nothing for this adapter across recreation, and
        // restoreState above ignores whatever it is given.
        return null;
    }
}
