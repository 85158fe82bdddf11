/*
 * Shows media items in one of three row kinds, chosen by getItemViewType from the type string and
 * loaderVisible: album tiles (0), square thumbnails with a selection overlay (1), and a loader
 * (2). The loader replaces the last item's position rather than adding a row. onCreateViewHolder
 * inflates the matching layout, and the holder looks up only that kind's views. Binding loads
 * images through Glide from URLs built from ApiClient.baseImageUrl and a folder key stored in
 * preferences. Tile clicks open a detail screen or an external viewer; thumbnail clicks update the
 * selection state and push the new index to static listeners on other screens.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.CustomSectionImageDetailActivity;
import com.torritra.activity.GalleryGridActivity;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.fragment.CustomSectionImageFragment;
import com.torritra.fragment.CustomSectionFragment2;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.SquareImageView;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.ListCustomSection;

import java.util.ArrayList;
import java.util.List;

public class GalleryGridAdapter extends RecyclerView.Adapter<GalleryGridAdapter.GalleryViewHolder> {

    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    /**
     * A type of "image_list" selects square thumbnails; any other value selects album tiles, whose
     * content depends on "image" or "video". A source of "gallery" selects the gallery folder for
     * thumbnails; any other source selects custom_image.
     */
    private String  type = "", source = "";
    /**
     * selectedPosition is the last clicked adapter position. lastSelectedPosition is the position
     * drawn with the overlay. activePosition is the last position bound as selected, kept so its
     * old highlight can be redrawn. pageNumber is only forwarded to the detail screen.
     */
    private int selectedPosition = 0, lastSelectedPosition = 0, pageNumber = 0, activePosition=0;
    private String galleryGroupId = "";

    /**
     * When true, the last position renders as a loader instead of its item, because the item count
     * never grows.
     */
    public boolean loaderVisible = false;
    public interface ImageSelectListener {
        void onImageSelected(int position);
    }

    /**
     * Starts as an empty list so that an adapter built with the first constructor can report a
     * count and accept addItems before any setItems call.
     */
    private List<ListCustomSection> items = new ArrayList<>();

    /**
     * source keeps its initial empty value here. Because that value is not "gallery", square
     * thumbnails load from the custom_image folder.
     */
    public GalleryGridAdapter(Activity activity, Context context, String type) {
        this.activity = activity;
        this.context = context;
        this.type = type;
        this.helper = new GeneralHelper(context);

        helper.loadFont(Utility.PRIMARY_FONT);
        helper.loadFont(Utility.SECONDARY_FONT);
    }

    public GalleryGridAdapter(Activity activity, Context context, String source, String type, List<ListCustomSection> items) {
        this.activity = activity;
        this.context = context;
        this.type = type;
        this.items = items;
        this.source = source;
        this.helper = new GeneralHelper(context);

        helper.loadFont(Utility.PRIMARY_FONT);
        helper.loadFont(Utility.SECONDARY_FONT);

    }


    /**
     * Redraws only the last position, which returns to its normal kind because loaderVisible is
     * now false.
     */
    public void hideLoader(){
        loaderVisible = false;
        notifyItemChanged(items.size() - 1);
    }

    public void setPageNumber(int pageNumber){
        this.pageNumber = pageNumber;
    }
    public void setMediaType(String type){
        this.type = type;
    }

    /**
     * Logs the count through the helper on every call. The count is always the list size, with no
     * extra slot for the loader.
     */
    @Override
    public int getItemCount() {
        if(helper != null){
            helper.ignoreMessage("item_count", items.size()+" ");
        }
        return items.size();
    }

    /**
     * Worked example: with type "image_list", 10 items and loaderVisible true, positions 0 to 8
     * return 1 and position 9 returns 2. Position 0 never becomes the loader, even when it is the
     * only item.
     */
    @Override
    public int getItemViewType(int position) {

        if(position == 0){
            if(this.type.equals("image_list")){
                return 1;
            }
            else{
                return 0;
            }
        }
        else{
            if(this.type.equals("image_list")){
                return position == items.size() - 1 && loaderVisible ? 2 : 1;
            }
            else{
                return position == items.size() - 1 && loaderVisible ? 2 : 0;
            }
        }
    }

    /**
     * Appends to the current list, which is the caller's own list when the second constructor or
     * setItems supplied it. A null list is ignored, and an empty one triggers no redraw.
     */
    public void addItems(List<ListCustomSection> newItems) {

        if(newItems != null) {
            items.addAll(newItems);
            if(newItems.size() > 0){
                notifyDataSetChanged();
            }
        }
    }

    /**
     * Turns the last real item's position into the loader row by redrawing it with loaderVisible
     * true.
     */
    public void showLoader(){
        loaderVisible = true;
        notifyItemChanged(items.size() - 1);
    }

    /**
     * Replaces the list reference. Later addItems and clearItems calls modify this list.
     */
    public void setItems(List<ListCustomSection> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Sends no notify call, so the caller must refresh the adapter or add items afterwards to
     * update the screen.
     */
    public void clearItems(){
        if(items != null) {
            items.clear();
        }
    }

    /**
     * Does nothing when the position equals selectedPosition. Otherwise it moves both selection
     * markers and redraws every row.
     */
    public void setSelectedPosition(int position){
        if(this.selectedPosition != position) {
            this.selectedPosition = position;
            this.lastSelectedPosition = position;
            notifyDataSetChanged();
        }
    }
    /**
     * Only the fields for the kind passed in are set and the rest stay null, so binding must use
     * the same kind the holder was created with.
     */
    public class GalleryViewHolder extends RecyclerView.ViewHolder
    {
        ImageView image;
        RelativeLayout squareLayout;
        SquareImageView squareImage;
        ImageView playIcon;
        View selectedOverlay;
        ProgressBar progressBar, horizontalProgressBar;

        public GalleryViewHolder(View itemView, int type) {
            super(itemView);

            if(0 == type) {

                image = itemView.findViewById(R.id.ivImage);
                playIcon = itemView.findViewById(R.id.ivPlay);

            }
            else if(1 == type){

                squareLayout = itemView.findViewById(R.id.relSquareImage);
                squareImage = itemView.findViewById(R.id.ivSquare);
                selectedOverlay = itemView.findViewById(R.id.viewSelected);
            }
            else if(2 == type) {
                // Chooses the vertical or horizontal bar by type, matching the loader layout that
                // onCreateViewHolder inflates for that type.
                if(!GalleryGridAdapter.this.type.equalsIgnoreCase("image_list")) {
                    progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                }
                else{
                    horizontalProgressBar = (ProgressBar) itemView.findViewById(R.id.progressBarHorizontal);
                }
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder holder, int position) {

        // Captured at bind time. The click handlers also read holder.getAdapterPosition at click
        // time, and the two can differ after items are inserted.
        final int picPosition = position;

        // Recomputes the kind, which must match the kind the holder was created with because the
        // other kinds' fields are null.
        switch(getItemViewType(position)){
            case 0:
                if(items.get(position) != null) {
                    // A type other than "image" or "video" loads nothing, leaves the play icon as
                    // it was, and makes the click do nothing.
                    if (type.equalsIgnoreCase("image")) {

                        RequestOptions requestOption = new RequestOptions()
                                .placeholder(R.drawable.section_image_placeholde_square)
                                .error(R.drawable.section_image_placeholde_square);

                        // The URL is built as base URL + "gallery/" + folder key + "/300/" + file
                        // name.
                        String imageUrl = ApiClient.baseImageUrl + "gallery/"+helper.getStringPref(Utility.MEDIA_FOLDER_KEY)+"/300/" + items.get(position).getImgFileName();
                        Glide.with(context)
                                .load(imageUrl)
                                .apply(requestOption)
                                .into(holder.image);

                        holder.playIcon.setVisibility(View.GONE);

                    } else if (type.equalsIgnoreCase("video")) {

                        RequestOptions requestOption = new RequestOptions()
                                .placeholder(R.drawable.video_thumb_placeholder)
                                .error(R.drawable.video_thumb_placeholder);

                        // The video thumbnail path has no size segment, unlike the image path.
                        String videoImageUrl = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(Utility.MEDIA_FOLDER_KEY) + "/" + items.get(position).getImgFileName();

                        Glide.with(context)
                                .load(videoImageUrl)
                                .apply(requestOption)
                                .into(holder.image);

                        holder.playIcon.setVisibility(View.VISIBLE);
                    }

                    holder.image.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The copy goes into the intent as a Serializable ArrayList, so the
                            // list elements must be serializable when the intent is delivered.
                            ArrayList<ListCustomSection> images = new ArrayList<>();
                            images.addAll(items);

                            if (type.equalsIgnoreCase("image")) {

                                Intent intent = new Intent(context, CustomSectionImageDetailActivity.class);
                                intent.putExtra("position", holder.getAdapterPosition());
                                intent.putExtra("gallery_group_id", galleryGroupId);
                                intent.putExtra("pageNumber", pageNumber);
                                intent.putExtra("image_list", images);
                                // FLAG_ACTIVITY_NEW_TASK lets startActivity work when the context
                                // is not an Activity.
                                context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                            } else if (type.equalsIgnoreCase("video")) {

                                try {
                                    String url = items.get(holder.getAdapterPosition()).getLink();
                                    Uri uri = Uri.parse(url.trim());
                                    if (!url.trim().startsWith("http://") && !url.trim().startsWith("https://")) {
                                        uri = Uri.parse("http://" + url.trim());
                                    }
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    intent.setData(uri);
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    if (intent.resolveActivity(context.getPackageManager()) != null) {
                                        context.startActivity(intent);
                                    }
                                } catch (Exception ex) {
                                    ex.printStackTrace();
                                    helper.ignoreMessage("Error_loading_url", ex.getMessage()+" ");
                                }
                            }
                        }
                    });
                }
                break;
            case 1:
                if(items.get(position) != null) {

                    RequestOptions requestOption = new RequestOptions()
                            .error(R.drawable.section_image_placeholde_square)
                            .override(150, 150);

                    String folderToDisplay = (!source.equalsIgnoreCase("gallery")) ? "custom_image" : "gallery";

                    // The URL is built as base URL + chosen folder + "/" + folder key + "/300/" +
                    // file name. Glide also scales the result to 150 by 150.
                    String galleryImageUrl = ApiClient.baseImageUrl + folderToDisplay + "/"+helper.getStringPref(Utility.MEDIA_FOLDER_KEY)+"/300/" + items.get(position).getImgFileName();
                    Glide.with(context)
                            .load(galleryImageUrl)
                            .apply(requestOption)
                            .into(holder.squareImage);

                    // The overlay follows lastSelectedPosition. activePosition records this row so
                    // that the next click can redraw it without the highlight.
                    final boolean selected = position == lastSelectedPosition;
                    holder.itemView.setActivated(selected);
                    if(selected){
                        holder.selectedOverlay.setVisibility(View.VISIBLE);
                    }else{
                        holder.selectedOverlay.setVisibility(View.GONE);
                    }
                    if(selected){
                        activePosition = position;
                    }

                    holder.squareImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // A click on the already-selected position is ignored. `selected` was
                            // captured at bind time: if the clicked row was drawn as selected, the
                            // overlay moves to position 0; otherwise it moves to the clicked row.
                            // Example: overlay on 3, click on 5, so lastSelectedPosition becomes 5
                            // and rows 3 and 5 are redrawn.
                            if (selectedPosition != holder.getAdapterPosition()) {

                                selectedPosition = holder.getAdapterPosition();

                                holder.squareImage.setSelected(true);

                                lastSelectedPosition = (selected) ? 0 : picPosition;

                                notifyItemChanged(activePosition);
                                notifyItemChanged(picPosition);

                                // Let every registered screen follow the newly selected image
                                if (CustomSectionImageDetailActivity.instance != null) {
                                    CustomSectionImageDetailActivity.instance.onItemClick(selectedPosition);
                                }

                                if(GalleryGridActivity.pageListener != null){
                                    GalleryGridActivity.pageListener.onPositionSelected(selectedPosition);
                                }
                                if (CustomSectionFragment2.thumbnailListener != null) {
                                    CustomSectionFragment2.thumbnailListener.onImageSelected(selectedPosition);
                                }
                                if (CustomSectionImageFragment.imageSelectListener != null) {
                                    CustomSectionImageFragment.imageSelectListener.onImageSelected(selectedPosition);
                                }
                            }
                        }
                    });

                }
                break;
            case 2:

                if(!type.equalsIgnoreCase("image_list")) {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // The loader is tinted with the theme colour preference. Color.parseColor
                    // throws if that string is not a valid colour.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                }
                else{
                    holder.horizontalProgressBar.setVisibility(View.VISIBLE);
                    holder.horizontalProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                }

                break;
        }
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        GalleryViewHolder holder = null;

            switch (viewType) {
                case 0:
                    // The tile and thumbnail layouts are inflated with a null root, so their root
                    // layout attributes are not applied against the parent.
                    View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_album, null);
                    holder = new GalleryViewHolder(rootView, 0);
                    break;
                case 1:

                    View viewSquare = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_square_gallery_image, null);
                    holder = new GalleryViewHolder(viewSquare, 1);
                    break;
                case 2:

                    if (!type.equalsIgnoreCase("image_list")) {
                        // The loader layouts are inflated with the parent and attachToRoot false,
                        // so their XML layout params are applied.
                        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                        holder = new GalleryViewHolder(emptyView, 2);
                    } else {
                        View emptyView = LayoutInflater.from(context).inflate(R.layout.layout_horizontal_item_loader, parent, false);
                        holder = new GalleryViewHolder(emptyView, 2);
                    }
                    break;
            }
        // The holder stays null for any viewType outside 0 to 2, which getItemViewType never
        // returns.
        return holder;
    }
}
