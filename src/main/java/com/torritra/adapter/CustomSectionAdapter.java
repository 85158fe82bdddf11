/*
 * Feeds a RecyclerView with custom section tiles. Each tile shows a trimmed name and an image that
 * Glide loads from a URL built from a stored preference and the item's file name. addLoadMoreItem
 * appends a placeholder entry tagged LOAD_MORE and removeLoadMoreItem drops it. While the
 * placeholder is present, hasLoadMore makes the last position report view type 1, which
 * onCreateViewHolder inflates as a loader layout, and clickEnabled stays false so image taps are
 * ignored. Otherwise, image taps go to the listener held in CustomSectionImageFragment.instance
 * and scroll the list to the tapped tile.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.fragment.CustomSectionImageFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.image_gallery_recyclerview.GalleryItemStyler;
import com.torritra.models.statecall.offline.ListCustomSection;

import java.util.ArrayList;
import java.util.List;

public class CustomSectionAdapter extends RecyclerView.Adapter<CustomSectionAdapter.SectionViewHolder> {
    public Context context;
    public Activity activity;
    /**
     * Assigned from the constructor argument, so it is the caller's own list object, and both
     * load-more methods change that list in place.
     */
    public List<ListCustomSection> sections = new ArrayList<>();
    public GeneralHelper helper;
    /**
     * hasLoadMore means the last entry is the LOAD_MORE placeholder; clickEnabled is false for
     * exactly as long as that placeholder has been added and not yet removed.
     */
    public boolean hasLoadMore = false, clickEnabled = true;
    /**
     * Receives every item view when it is created and again on each bind, together with its
     * position and the total count.
     */
    private GalleryItemStyler galleryStyler = new GalleryItemStyler();

    public CustomSectionAdapter(CustomSectionImageFragment callback, Activity activity, Context context, List<ListCustomSection> sections) {
        this.activity = activity;
        this.context = context;
        this.sections = sections;

        helper = new GeneralHelper(context);
        helper.loadFont(Utility.FONT_REGULAR);
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Example: with 5 sections and hasLoadMore true, position 4 returns 1 and positions 0 to 3
     * return 0; with hasLoadMore false, every position returns 0.
     */
    @Override
    public int getItemViewType(int position) {
        // The trailing item is the loader while more items are being loaded
        if (position == sections.size() - 1 && hasLoadMore) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(CustomSectionAdapter.SectionViewHolder holder, final int pos) {
        int type = getItemViewType(pos);
        // Runs before the type check, so loader rows are styled the same way as tiles.
        galleryStyler.onBindItem(holder.itemView, pos, getItemCount());
        if (type == 0) {
            if (sections.get(pos) != null) {
                // A LOAD_MORE entry reaches this branch only when hasLoadMore is false or the
                // entry is not last; it is then drawn as an empty tile on the feed background with
                // its progress spinner shown.
                if (sections.get(pos).getViewType() != null && sections.get(pos).getViewType().equalsIgnoreCase("LOAD_MORE")) {
                    holder.title.setText("");
                    holder.secondaryLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background1));
                    holder.cardLayout.setBackground(null);
                    holder.image.setVisibility(View.VISIBLE);
                    // Resource 0 leaves the view with no drawable, so a recycled holder does not
                    // keep the previous row's picture.
                    holder.image.setImageResource(0);
                    holder.loadMoreProgress.setVisibility(View.VISIBLE);
                } else {
                    // Every property the LOAD_MORE branch changes is reset here, because holders
                    // are reused between rows and would otherwise keep the placeholder look.
                    holder.secondaryLayout.setBackgroundColor(context.getResources().getColor(R.color.white));
                    holder.cardLayout.setBackground(context.getResources().getDrawable(R.drawable.shadow_profile_card));
                    holder.loadMoreProgress.setVisibility(View.GONE);
                    holder.image.setVisibility(View.VISIBLE);

                    String imageUrl = "";
                    // If the load fails, the square placeholder is shown; HIGH priority makes
                    // Glide fetch these ahead of lower-priority requests.
                    RequestOptions requestOptions = new RequestOptions().error(R.drawable.section_image_placeholde_square).priority(Priority.HIGH);

                    if (sections.get(pos).getImgFileName() != null && !sections.get(pos).getImgFileName().equals("")) {
                        // Example: base + "custom_image/" + value stored under Utility.ORGANISER_ID + "/300/"
                        // + "a.jpg".
                        imageUrl = ApiClient.baseImageUrl + "custom_image/" + helper.getStringPref(Utility.ORGANISER_ID) + "/300/" + sections.get(pos).getImgFileName();
                    } else {
                        imageUrl = "";
                    }

                    // A null or all-whitespace name gives an empty title; otherwise the outer
                    // spaces are cut, so "  Hall A " shows as "Hall A".
                    if (sections.get(pos).getName() != null && !sections.get(pos).getName().trim().equals("")) {
                        holder.title.setText(sections.get(pos).getName().trim());
                    } else {
                        holder.title.setText("");
                    }

                    if (!imageUrl.isEmpty()) {
                        Glide.with(context).setDefaultRequestOptions(requestOptions).load(imageUrl).into(holder.image);
                    } else {
                        // Clearing cancels any request still pending for this recycled view, so an
                        // older image cannot land after the placeholder is set.
                        Glide.with(context).clear(holder.image);
                        holder.image.setImageResource(R.drawable.section_image_placeholde_square);
                    }
                }

            }
            // The listener captures pos from this bind. The fragment listener is read from the
            // static instance at tap time, so a null instance skips the callback, but the scroll
            // still runs.
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (clickEnabled) {
                        ItemClickListener itemClickListener = CustomSectionImageFragment.instance;
                        if (itemClickListener != null) {
                            itemClickListener.onItemClick(pos);
                        }
                        ((RecyclerView) holder.itemView.getParent()).smoothScrollToPosition(pos);
                    }
                }
            });

        } else if (type == 1) {
            // Tints the loader spinner with the theme colour preference; Color.parseColor throws
            // IllegalArgumentException if the stored text is not a valid colour.
            holder.indicator.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public CustomSectionAdapter.SectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        CustomSectionAdapter.SectionViewHolder section = null;
        // getItemViewType only yields 0 or 1, the two cases handled here.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_image_title, parent, false);
                galleryStyler.onCreateItem(parent, view);
                section = new CustomSectionAdapter.SectionViewHolder(view, viewType);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.custom_section_image_loader_item, parent, false);
                galleryStyler.onCreateItem(parent, view);
                section = new CustomSectionAdapter.SectionViewHolder(view, viewType);
                break;
        }
        return section;
    }

    /**
     * Adds the placeholder at index size(), so it becomes the last entry, then redraws the whole
     * list. hasLoadMore is already true by then, so that position binds as the loader type.
     */
    public void addLoadMoreItem() {
        this.hasLoadMore = true;
        ListCustomSection item = new ListCustomSection();
        item.setViewType("LOAD_MORE");
        sections.add(sections.size(), item);
        notifyDataSetChanged();
        clickEnabled = false;
    }

    /**
     * Removes whatever entry is last, so call it only after addLoadMoreItem and before anything
     * else is appended. hasLoadMore is cleared even for an empty or null list; a null last entry
     * is left in place without a redraw.
     */
    public void removeLoadMoreItem() {
        hasLoadMore = false;
        if (sections != null && sections.size() > 0) {
            ListCustomSection itemtoRemove = sections.get(sections.size() - 1);
            if (itemtoRemove != null) {
                sections.remove(sections.size() - 1);
                notifyDataSetChanged();
            }
            clickEnabled = true;
        }
    }

    /**
     * Type of the listener read from CustomSectionImageFragment.instance; it receives the adapter
     * position of a tapped tile.
     */
    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public class SectionViewHolder extends RecyclerView.ViewHolder {
        LinearLayout mainLayout;
        TextView title;
        ImageView image;
        ProgressBar loadMoreProgress;
        RelativeLayout secondaryLayout, cardLayout;
        TwoLevelCircularProgressBar progressBar;
        ProgressBar indicator;

        /**
         * Looks up only the views its layout type needs: the tile views for type 0, and just the
         * spinner for type 1. Both layouts use the id progressBar, which is bound to progressBar
         * for tiles and to indicator for the loader.
         */
        public SectionViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                title = (TextView) itemView.findViewById(R.id.tvTitle);
                image = (ImageView) itemView.findViewById(R.id.ivImage);
                mainLayout = (LinearLayout) itemView.findViewById(R.id.linMain);
                loadMoreProgress = (ProgressBar) itemView.findViewById(R.id.loadMoreProgress);
                secondaryLayout = (RelativeLayout) itemView.findViewById(R.id.relMain2);
                cardLayout = (RelativeLayout) itemView.findViewById(R.id.relMain);
                progressBar = itemView.findViewById(R.id.progressBar);

            } else {
                indicator = (ProgressBar) itemView.findViewById(R.id.progressBar);
            }
        }
    }
}
