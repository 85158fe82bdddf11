/*
 * Shows custom sections as ViewPager pages built from single_layout_image_title, with an optional
 * trailing loader page. showLoadMore appends a ListCustomSection whose view type is "LOAD_MORE",
 * and hideLoadMore drops the last entry. Both call notifyDataSetChanged, and getItemPosition
 * answers POSITION_NONE, so the pager rebuilds every page each time. Normal pages load a 300-size
 * image through GlideImageLoader with a circular progress bar and report taps to
 * CustomSectionFragment2.instance.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.api.ApiClient;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.fragment.CustomSectionFragment2;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.ListCustomSection;

import java.util.List;

/**
 * This adapter class displays custom sections as pages.
 */

public class SectionPagerAdapter extends PagerAdapter {

    /**
     * Set by showLoadMore and cleared by hideLoadMore; nothing in this adapter reads it.
     */
    public boolean loadingMore = false;
    private Activity activity;
    private Context context;
    private List<ListCustomSection> sections;
    private GeneralHelper helper;

    /**
     * The sections list is kept by reference and changed by the load-more methods, so the caller's
     * list holds the loader entry too.
     */
    public SectionPagerAdapter(CustomSectionFragment2 fragment, Activity activity, Context context, List<ListCustomSection> sections) {
        this.activity = activity;
        this.context = context;
        this.sections = sections;
        helper = new GeneralHelper(context);
    }

    /**
     * Appends at sections.size(), the end of the list; each call adds another loader entry.
     */
    public void showLoadMore() {
        loadingMore = true;
        ListCustomSection obj = new ListCustomSection();
        obj.setViewType("LOAD_MORE");
        sections.add(sections.size(), obj);
        notifyDataSetChanged();
    }

    /**
     * Removes the last entry unless it is null, whether or not it is the loader; an empty or null
     * list only clears the flag.
     */
    public void hideLoadMore() {
        loadingMore = false;
        if (sections != null && sections.size() > 0) {
            int position = sections.size() - 1;
            ListCustomSection object = sections.get(position);
            if (object != null) {
                sections.remove(position);
                notifyDataSetChanged();
            }
        }
    }

    /**
     * POSITION_NONE makes notifyDataSetChanged destroy and recreate every page, so the loader page
     * appears and disappears and the positions captured by click listeners are replaced.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public int getCount() {
        return sections.size();
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflated without a parent, so the XML root's layout params are not applied.
        View gridSquareItem = inflater.inflate(R.layout.single_layout_image_title, null);
        final TextView titleText = gridSquareItem.findViewById(R.id.tvTitle);
        final ImageView image = gridSquareItem.findViewById(R.id.ivImage);
        LinearLayout mainLayout = gridSquareItem.findViewById(R.id.linMain);
        ProgressBar progressBar = gridSquareItem.findViewById(R.id.loadMoreProgress);
        RelativeLayout cellView = gridSquareItem.findViewById(R.id.relMain2);
        RelativeLayout container1 = gridSquareItem.findViewById(R.id.relMain);
        TwoLevelCircularProgressBar circularProgressbar = gridSquareItem.findViewById(R.id.progressBar);

        // A null entry yields a page with the layout's default content and no listener.
        if (sections.get(position) != null) {

            // The loader page gets an empty title, a tinted background, no shadow, a cleared image
            // and a visible spinner, and no click handler.
            if (sections.get(position).getViewType() != null && sections.get(position).getViewType().equalsIgnoreCase("LOAD_MORE")) {
                titleText.setText("");
                cellView.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background1));
                container1.setBackground(null);
                image.setVisibility(View.VISIBLE);
                image.setImageResource(0);
                progressBar.setVisibility(View.VISIBLE);
            } else {

                cellView.setBackgroundColor(context.getResources().getColor(R.color.white));
                container1.setBackground(context.getResources().getDrawable(R.drawable.shadow_profile_card));
                progressBar.setVisibility(View.GONE);
                image.setVisibility(View.VISIBLE);

                RequestOptions requestOptions = new RequestOptions()
                        .error(R.drawable.section_image_placeholde_square)
                        .priority(Priority.HIGH);
                String imageUrl = "";
                // The URL is built only for a non-empty file name; otherwise the square
                // placeholder is shown.
                if (sections.get(position).getImgFileName() != null && !sections.get(position).getImgFileName().equals("")) {
                    imageUrl = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(Utility.MEDIA_PATH_KEY) + "/300/" + sections.get(position).getImgFileName();
                }

                if (sections.get(position).getName() != null && !sections.get(position).getName().trim().equals("")) {
                    titleText.setText(sections.get(position).getName().trim());
                } else {
                    titleText.setText("");
                }

                if (!imageUrl.isEmpty()) {
                    new GlideImageLoader(image, circularProgressbar).load2(imageUrl, requestOptions, activity, context);
                } else {
                    image.setImageResource(R.drawable.section_image_placeholde_square);
                }

                mainLayout.setTag(position);

                // The image is disabled while the fragment's listener runs, so a repeat tap is
                // ignored during the callback. The captured position stays valid because pages are
                // rebuilt on every data change.
                image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        image.setEnabled(false);
                        SectionClickListener mListener = CustomSectionFragment2.instance;
                        if (mListener != null) {
                            mListener.onSectionClick(position);
                        }
                        image.setEnabled(true);
                    }
                });
            }

        }

        container.addView(gridSquareItem);
        return gridSquareItem;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    /**
     * Called when specific custom section is selected from list
     */
    public interface SectionClickListener {
        void onSectionClick(int position);
    }

}
