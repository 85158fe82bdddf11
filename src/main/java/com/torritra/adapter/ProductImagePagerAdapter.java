/*
 * Pages through product images in a ViewPager, each page showing one image with an optional title,
 * description and link button. Each page is inflated, filled from the ProductImage at its position
 * and added to the container in instantiateItem, then removed in destroyItem. The source string
 * picks the image folder, exhibitor or sponsor products, each under the stored event id and a 400
 * size segment. Title and description render as HTML with tappable links, and the bottom panel
 * hides when it has nothing to show.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.api.ApiClient;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.ProductImage;

import jp.wasabeef.glide.transformations.BlurTransformation;

import java.util.List;

public class ProductImagePagerAdapter extends PagerAdapter {

    Activity activity;
    Context context;
    GeneralHelper helper;
    List<ProductImage> products;
    RequestOptions plainOptions;
    /**
     * Compared case-insensitively against exhibitorProfile and sponsorProfile when the image URL
     * is built.
     */
    String source = "";
    RequestOptions placeholderOptions;

    public ProductImagePagerAdapter(Activity activity, Context context, String source, List<ProductImage> products) {
        this.activity = activity;
        this.context = context;
        this.products = products;
        this.source = source;
        helper = new GeneralHelper(context);
        plainOptions = new RequestOptions();
        placeholderOptions = new RequestOptions();
        placeholderOptions.placeholder(R.drawable.default_bg_feed);
        placeholderOptions.error(R.drawable.section_image_placeholde_wide);
        placeholderOptions.priority(Priority.HIGH);

        placeholderOptions.transform(new BlurTransformation(10, 3));
    }

    @Override
    public int getCount() {
        return products.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The cast means every page root must be a RelativeLayout, both here and in destroyItem.
        return view == ((RelativeLayout) object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((RelativeLayout) object);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        View view = LayoutInflater.from(container.getContext()).inflate(R.layout.exhibitor_product_sliding_image_item, container, false);

        LinearLayout linBottomContent = (LinearLayout) view.findViewById(R.id.linBottomContent);

        TextView txTitle = (TextView) view.findViewById(R.id.txTitle);
        TextView txtDes = (TextView) view.findViewById(R.id.txtDescription);
        TextView txtExpand = (TextView) view.findViewById(R.id.txtExpandText);
        Button btnLink = (Button)view.findViewById(R.id.btnLink);
        // The button background must be a GradientDrawable so that its fill can be recoloured with
        // the theme colour.
        GradientDrawable bgDrawable = (GradientDrawable) btnLink.getBackground();
        bgDrawable.setColor(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)));
        ImageView ivImage = (ImageView) view.findViewById(R.id.ivFullScreen);


        if (products.get(position) != null) {
            if (products.get(position).getTitle() != null && !products.get(position).getTitle().isEmpty()) {
                // The title passes through normalizeHtml before Html.fromHtml, and
                // LinkMovementMethod makes links in the rendered text respond to taps.
                txTitle.setText(Html.fromHtml(GeneralHelper.normalizeHtml(products.get(position).getTitle())));
                txTitle.setMovementMethod(LinkMovementMethod.getInstance());
                txTitle.setVisibility(View.VISIBLE);
            } else {
                txTitle.setText("");
                txTitle.setVisibility(View.GONE);
            }

            if (products.get(position).getDescription() != null && !products.get(position).getDescription().isEmpty()) {
                txtDes.setText(Html.fromHtml(GeneralHelper.normalizeHtml(products.get(position).getDescription())));
                txtDes.setMovementMethod(LinkMovementMethod.getInstance());
                txtDes.setVisibility(View.VISIBLE);
            } else {
                txtDes.setText("");
                txtDes.setVisibility(View.GONE);
            }
            // Button visibility follows the label only. The click handler below is attached only
            // when the link is non-blank, so a labelled button without a link does nothing when
            // tapped.
            if (products.get(position).getButtonLabel() != null && !products.get(position).getButtonLabel().isEmpty() ) {
                btnLink.setText(products.get(position).getButtonLabel());
                btnLink.setVisibility(View.VISIBLE);
            } else {
                btnLink.setText("");
                btnLink.setVisibility(View.GONE);
            }
            if(products.get(position).getLink() != null && !products.get(position).getLink().trim().isEmpty()) {
                btnLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The link is read from the list at click time, not when the page is
                        // built.
                        String url = products.get(position).getLink();
                        try {
                            if (!url.trim().startsWith("http://") && !url.trim().startsWith("https://")) {
                                url = "http://" + url.trim();
                            }
                            Intent i = new Intent(Intent.ACTION_VIEW);
                            i.setData(Uri.parse(url));
                            // NEW_TASK allows the start from a non-activity context. If no app can
                            // handle the URI, startActivity throws ActivityNotFoundException,
                            // which the catch prints.
                            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(i);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                });
            }
            if (products.get(position).getImgFileName() != null && !products.get(position).getImgFileName().trim().isEmpty()) {
                TwoLevelCircularProgressBar circularProgressBar = (TwoLevelCircularProgressBar) view.findViewById(R.id.circularProgressBar);
                // The progress ring starts with its first level at 0 and its second at 100, in the
                // theme colour, before the loader updates it.
                circularProgressBar.setProgressValue(0);
                circularProgressBar.setProgressValue2(100);
                circularProgressBar.setProgressColor(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)));

                String imgUrl = "";
                // Any other source value, including null, leaves imgUrl empty.
                if (source != null && source.equalsIgnoreCase("exhibitorProfile")){
                    imgUrl = ApiClient.baseImageUrl+"exhibitor/products/"+ helper.getStringPref(Utility.PREF_EVENT_ID)+"/400/"+products.get(position).getImgFileName().trim();
                }else if (source != null && source.equalsIgnoreCase("sponsorProfile")){
                    imgUrl = ApiClient.baseImageUrl+"sponsor/products/"+ helper.getStringPref(Utility.PREF_EVENT_ID)+"/400/"+products.get(position).getImgFileName().trim();
                }

                // GlideImageLoader gets the image view and the progress ring together, plus both
                // the activity and the context.
                new GlideImageLoader(ivImage, circularProgressBar).load2(imgUrl, plainOptions, activity, context);

            } else {
                ivImage.setImageResource(R.drawable.section_image_placeholde_square);
            }

            txtDes.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // Only the first layout pass is needed to count the lines, so the listener removes itself.
                    txtDes.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // getLineCount is only meaningful after layout, which is why the check runs in
                    // this listener. The toggle appears only when the full description needs more
                    // than five lines.
                    try {
                        // If the textview is longer than 5 lines
                        if (txtDes.getLineCount() > 5) {
                            txtExpand.setVisibility(View.VISIBLE);
                        } else {
                            txtExpand.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });

            txtExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toggle state is read from the toggle's own text. When it shows less, the
                    // description collapses to five lines and the text switches to more. Any other
                    // text expands it to Integer.MAX_VALUE lines and switches the text to less.
                    // The selected state changes alongside.
                    if (txtExpand.getText().equals(context.getResources().getString(R.string.less))) {
                        txtDes.setMaxLines(5);
                        txtDes.setSelected(false);
                        txtExpand.setText(context.getResources().getString(R.string.more));
                    } else {
                        txtDes.setSelected(true);
                        txtDes.setMaxLines(Integer.MAX_VALUE);
                        txtExpand.setText(context.getResources().getString(R.string.less));
                    }
                }
            });

            // The whole bottom panel is hidden when the title, description and button are all
            // hidden, so an image with no text or link fills the page alone.
            if (txTitle.getVisibility() == View.GONE && txtDes.getVisibility() == View.GONE && btnLink.getVisibility() == View.GONE) {
                linBottomContent.setVisibility(View.GONE);
            } else {
                linBottomContent.setVisibility(View.VISIBLE);
            }
        }
        else {
            // A null product clears and hides every text view and the button, hides the panel and
            // shows the square placeholder image.
            txTitle.setText("");
            txTitle.setVisibility(View.GONE);
            txtDes.setText("");
            txtDes.setVisibility(View.GONE);
            btnLink.setText("");
            btnLink.setVisibility(View.GONE);
            linBottomContent.setVisibility(View.GONE);
            ivImage.setImageResource(R.drawable.section_image_placeholde_square);
        }

        // The page is attached here before returning, and the returned view is the key that
        // isViewFromObject and destroyItem receive.
        container.addView(view);
        return view;
    }

}
