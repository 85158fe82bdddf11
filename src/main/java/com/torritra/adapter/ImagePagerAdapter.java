/*
 * Shows one page per section in a ViewPager: each page is inflated from single_image, its bitmap
 * is fetched with Glide, and a caption sits below it. Once the caption's line count is known it is
 * clamped to two lines with a read-more toggle. Expanding shows the full text over a blurred copy
 * of the picture, and collapsing restores the unblurred bitmap kept for that page. mediaType picks
 * the folder and size in the image URL and whether the caption or the name is shown. Pages are
 * cleared from Glide when destroyed, and no pager state is saved.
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

import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.ListCustomSection;

import java.util.List;

/**
 * This adapter class displays custom sections and
 * gallery images in a view pager
 */

public class ImagePagerAdapter extends PagerAdapter {

    private Activity activity;
    private Context context;
    private LayoutInflater inflater;
    private List<ListCustomSection> sections;
    private String mediaType = "";
    private GeneralHelper helper;
    /**
     * Shared by every page, so each page keeps its own unblurred bitmap instead of reading
     * originalBitmap.
     */
    private Bitmap originalBitmap, blurredBitmap;

    /**
     * sections is kept by reference and read by getCount and instantiateItem, so a change to the
     * list needs notifyDataSetChanged on this adapter.
     */
    public ImagePagerAdapter(Activity activity, Context context, String type, List<ListCustomSection> sections) {
        this.context = context;
        this.activity = activity;
        this.sections = sections;
        this.mediaType = type;

        inflater = LayoutInflater.from(context);
        helper = new GeneralHelper(context);
    }

    /**
     * Cancels the page's Glide request on ivImage, so a late load does not land on a discarded
     * view and its bitmap can be released.
     */
    @Override
    public void destroyItem(ViewGroup view, int position, Object object) {
        view.removeView((View) object);
        Glide.with(context).clear((View) ((View) object).findViewById(R.id.ivImage));
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public void restoreState(Parcelable arg0, ClassLoader arg1) {
    }

    /**
     * Returning null means the pager keeps no adapter state, and restoreState ignores whatever it
     * is handed.
     */
    @Override
    public Parcelable saveState() {
        return null;
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        final TextView captionText;

        View view = inflater.inflate(R.layout.single_image, container, false);
        final ImageView blurView = view.findViewById(R.id.blurView);
        final LinearLayout readMoreLayout = view.findViewById(R.id.linReadMore);
        final ImageView image = view.findViewById(R.id.ivImage);
        captionText = view.findViewById(R.id.txtCaption);
        final TextView readMore = view.findViewById(R.id.txtReadMore);

        image.setImageResource(0); // clear any previous image

        // Only an error drawable is configured, so the image stays empty while loading; HIGH
        // priority puts the request ahead of normal ones.
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.section_image_placeholde_square);
        options.priority(Priority.HIGH);

        // A null section or file name skips loading and captions, and the page shows only the
        // square placeholder.
        if (sections != null && sections.get(position) != null && sections.get(position).getImgFileName() != null) {

            String folder = "";

            // The match ignores case. Example: type "Gallery" with file a.jpg gives baseImageUrl +
            // "gallery/" + media path + "/600/a.jpg"; any other type uses custom_image at size
            // 300.
            if (mediaType.equalsIgnoreCase("gallery")) {
                folder = "gallery";
            } else {
                folder = "custom_image";
            }

            String imageUrl = "";

            if (mediaType.equalsIgnoreCase("gallery")) {
                imageUrl = ApiClient.baseImageUrl + folder + "/" + helper.getStringPref(Utility.MEDIA_PATH_KEY) + "/600/" + sections.get(position).getImgFileName();
            } else {
                imageUrl = ApiClient.baseImageUrl + folder + "/" + helper.getStringPref(Utility.MEDIA_PATH_KEY) + "/300/" + sections.get(position).getImgFileName();
            }

            // A one-slot array lets the listener and the click handlers below replace this page's
            // unblurred bitmap; each page gets its own.
            final Bitmap[] pageBitmap = new Bitmap[1];

            // into() binds the request to the page's image view, so it is cleared when the page
            // is destroyed.
            Glide.with(context)
                    .asBitmap()
                    .load(imageUrl)
                    .listener(new RequestListener<Bitmap>() {
                        // Stores the bitmap for this page and returns false, so Glide also
                        // delivers it to the image view target.
                        @Override
                        public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
                            image.setImageBitmap(resource);
                            pageBitmap[0] = resource;
                            return false;
                        }

                        // Returning true marks the failure as handled, so the placeholder set here
                        // stays and pageBitmap remains null.
                        @Override
                        public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
                            image.setImageResource(R.drawable.section_image_placeholde_square);
                            return true;
                        }
                    })
                    .into(image);

            captionText.setSelected(false);

            // Gallery pages hide the caption only when it is null or exactly empty; other types
            // hide the name when it is blank after trimming. Shown text is trimmed either way.
            if (mediaType.equalsIgnoreCase("gallery")) {
                if (sections.get(position).getCaption() != null && !sections.get(position).getCaption().equals("")) {
                    readMoreLayout.setVisibility(View.VISIBLE);
                    captionText.setVisibility(View.VISIBLE);
                    captionText.setText(sections.get(position).getCaption().trim());
                } else {
                    readMoreLayout.setVisibility(View.GONE);
                    captionText.setVisibility(View.GONE);
                    captionText.setText("");
                }
            } else {
                if (sections.get(position).getName() != null && !sections.get(position).getName().trim().equals("")) {
                    readMoreLayout.setVisibility(View.VISIBLE);
                    captionText.setVisibility(View.VISIBLE);
                    captionText.setText(sections.get(position).getName().trim());
                } else {
                    readMoreLayout.setVisibility(View.GONE);
                    captionText.setVisibility(View.GONE);
                    captionText.setText("");
                }
            }


            // The line count is only valid after layout, so the check is posted to run once the
            // caption has been measured.
            captionText.post(new Runnable() {
                @Override
                public void run() {

                    if (captionText.getLineCount() > 2) {
                        captionText.setMaxLines(2);
                        readMore.setVisibility(View.VISIBLE);
                    } else {
                        readMore.setVisibility(View.GONE);
                    }
                }
            });


            // maxLines above two means expanded, because expanding sets Integer.MAX_VALUE.
            // Collapsing restores the stored bitmap; expanding captures the current one, blurs it
            // through helper.blurBitmap and shows the blurred copy. A drawable that is not a
            // BitmapDrawable throws ClassCastException, which is caught and printed.
            readMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (captionText.getMaxLines() > 2) {
                        captionText.setMaxLines(2);
                        readMore.setText(context.getResources().getString(R.string.read_more));
                        blurView.setVisibility(View.GONE);

                        try {
                            image.setImageBitmap(pageBitmap[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        captionText.setMaxLines(Integer.MAX_VALUE);
                        readMore.setText(context.getResources().getString(R.string.read_less));
                        readMore.setFocusableInTouchMode(true);
                        captionText.setFocusableInTouchMode(true);

                        blurView.setVisibility(View.VISIBLE);

                        try {
                            // The bitmap is captured on each expand, before blurring, so the later
                            // collapse restores what was showing.
                            pageBitmap[0] = ((BitmapDrawable) image.getDrawable()).getBitmap();
                            // blurredBitmap is a single adapter field, overwritten by whichever
                            // page expands last.
                            blurredBitmap = helper.blurBitmap(context, pageBitmap[0], 10);

                            image.setImageBitmap(blurredBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

            // The same toggle as the read-more link, so tapping the blur overlay also collapses
            // the expanded caption.
            blurView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (captionText.getMaxLines() > 2) {
                        captionText.setMaxLines(2);
                        readMore.setText(context.getResources().getString(R.string.read_more));
                        blurView.setVisibility(View.GONE);

                        try {
                            image.setImageBitmap(pageBitmap[0]);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        captionText.setMaxLines(Integer.MAX_VALUE);
                        readMore.setText(context.getResources().getString(R.string.read_less));
                        readMore.setFocusableInTouchMode(true);
                        captionText.setFocusableInTouchMode(true);

                        blurView.setVisibility(View.VISIBLE);

                        try {
                            pageBitmap[0] = ((BitmapDrawable) image.getDrawable()).getBitmap();
                            blurredBitmap = helper.blurBitmap(context, pageBitmap[0], 10);

                            image.setImageBitmap(blurredBitmap);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }
            });

        } else {
            image.setImageResource(R.drawable.section_image_placeholde_square);
        }

        // Adds the page at child index 0. runOnUiThread runs this at once on the UI thread; from
        // any other thread the page is added later but still returned now.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                container.addView(view, 0);
            }
        });

        return view;
    }

    /**
     * instantiateItem returns the page view itself as its key, so equality identifies the page.
     */
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view.equals(object);
    }
}
