/*
 * Feeds a RecyclerView with gallery entries in three row kinds: tiles for "image" or "video"
 * lists, square thumbnails for the "image_list" type, and a trailing loading row. getItemViewType
 * picks the kind from the type string, the position and the public loadingMore flag.
 * onCreateViewHolder inflates the matching layout, and GalleryViewHolder looks up only that
 * layout's views. onBindViewHolder loads thumbnails with Glide from URLs built from
 * ApiClient.baseImageUrl, a stored media path and the item's file name. Taps go to listeners held
 * in static fields of two activities, and the thumbnail rows track the tapped one in
 * currentPosition so it is drawn inset.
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
import com.torritra.activity.GalleryGridActivity;
import com.torritra.activity.GalleryImageDetailActivity;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * This adapter class displays albums, images and videos
 * in grid format.
 */

public class GalleryAdapter extends RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder> {
    /**
     * Read by getItemViewType: while true, the last position renders as the loading row instead of
     * an item. hideLoadMore clears it; other callers set it directly.
     */
    public boolean loadingMore = false;
    private int selectedPosition = 0;
    private Activity activity;
    private Context context;
    private String type = "";
    /**
     * Position drawn as selected, activated and inset by the border. It starts at -1, so no
     * thumbnail is selected before the first tap.
     */
    private int currentPosition = -1;
    private int previousPosition = -1;
    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    private GeneralHelper helper;

    public GalleryAdapter(Activity activity, Context context, String type, List<com.torritra.reponsemodels.List> items) {
        this.activity = activity;
        this.context = context;
        this.type = type;
        // The caller's list is kept itself, not copied, so removals in hideLoadMore and changes
        // made by the caller are seen on both sides.
        this.items = items;
        helper = new GeneralHelper(context);

        helper.loadFont(Utility.PRIMARY_FONT);
        helper.loadFont(Utility.SECONDARY_FONT);
    }

    @Override
    public int getItemCount() {
        if (helper != null) {
            helper.ignoreMessage("item_count", items.size() + " ");
        }
        return items.size();
    }

    /**
     * Row kinds are 0 for a tile, 1 for a square thumbnail and 2 for the loader, and position 0 is
     * never the loader. Example with type "image_list", five items and loadingMore true: positions
     * 0 and 2 give 1 and position 4 gives 2; with loadingMore false, position 4 gives 1.
     */
    @Override
    public int getItemViewType(int position) {

        if (position == 0) {

            if (!type.equals("image_list"))
                return 0;
            else
                return 1;

        } else {

            if (!type.equals("image_list"))
                return (position == items.size() - 1 && loadingMore) ? 2 : 0;
            else
                return (position == items.size() - 1 && loadingMore) ? 2 : 1;

        }

    }

    @Override
    public void onBindViewHolder(@NonNull final GalleryViewHolder holder, int position) {

        int itemViewType = getItemViewType(position);

        switch (itemViewType) {

            // A null entry returns without binding, so a recycled holder keeps its previous image
            // and listener.
            case 0: //album list item
                //gallery item

                if (this.items.get(position) == null) return;

                // Image tiles load baseImageUrl + "gallery/" + media path + "/300/" + file name,
                // resized to 300x300, with the square placeholder while loading and on error, and
                // hide the play icon. A type other than "image" or "video" loads nothing here.
                if (type.equalsIgnoreCase("image")) {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.section_image_placeholde_square);
                    options.error(R.drawable.section_image_placeholde_square);

                    String mul_img_url = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.MEDIA_PATH_KEY) + "/300/" + this.items.get(position).getImgFileName();

                    Glide.with(context)
                            .load(mul_img_url)
                            .apply(options)
                            .apply(new RequestOptions().override(300, 300))
                            .into(holder.image);
                    holder.playIcon.setVisibility(View.GONE);
                } else if (type.equalsIgnoreCase("video")) {
                    RequestOptions options = new RequestOptions();
                    options.placeholder(R.drawable.video_thumb_placeholder);
                    options.error(R.drawable.video_thumb_placeholder);

                    // Video thumbnails come from thumbForVideos with no size segment, and the play
                    // icon is shown over them.
                    String mul_img_url = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(Utility.MEDIA_PATH_KEY) + "/" + this.items.get(position).getImgFileName();

                    Glide.with(context)
                            .load(mul_img_url)
                            .apply(options)
                            .apply(new RequestOptions().override(300, 300))
                            .into(holder.image);
                    holder.playIcon.setVisibility(View.VISIBLE);
                }


                // The position is read from the holder at tap time, so the listener follows the
                // row if items shift without a rebind.
                holder.image.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        List<com.torritra.reponsemodels.List> image_urls = new ArrayList<>();
                        image_urls.addAll(items);

                        if (type.equalsIgnoreCase("image")) {
                            // GalleryGridActivity.galleryListener must be set before an image tap;
                            // it receives the tapped adapter position.
                            GalleryItemClickListener galleryListener = GalleryGridActivity.galleryListener;
                            galleryListener.onItemClick(holder.getAdapterPosition());
                        } else if (type.equalsIgnoreCase("video")) {
                            try {
                                // A null link throws inside the try and is logged through the
                                // helper instead of crashing.
                                String link = items.get(holder.getAdapterPosition()).getLink();

                                Uri webpage = Uri.parse(link.trim());

                                if (!(link.trim().startsWith("http://") || link.trim().startsWith("https://"))) {
                                    webpage = Uri.parse("http://" + link.trim());
                                }

                                Intent intent = new Intent(Intent.ACTION_VIEW, webpage);
                                intent.setData(webpage);

                                // NEW_TASK lets startActivity run from the plain Context held
                                // here, which need not be an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                // Verify it resolves
                                if (intent.resolveActivity(context.getPackageManager()) != null) {
                                    context.startActivity(intent);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                helper.ignoreMessage("Error_loading_url", e.getMessage() + " ");
                            }

                        }

                    }
                });

                break;

            case 1:

                //gallery image
                if (this.items.get(position) == null) return;
                RequestOptions options = new RequestOptions();
                options.placeholder(R.drawable.section_image_placeholde_square);
                options.error(R.drawable.section_image_placeholde_square);
                options.override(300, 300);

                String mul_img_url = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.MEDIA_PATH_KEY) + "/300/" + this.items.get(position).getImgFileName();

                Glide.with(context).load(mul_img_url).apply(options).into(holder.squareImage);

                // Border width in pixels: the dimension is truncated to int, scaled by density and
                // truncated again. A resource of 2 px on a density of 2.0 gives 4.
                final int myBorderThickness = (int) ((int)context.getResources().getDimension(R.dimen._1dp) * context
                        .getResources().getDisplayMetrics().density);

                // Activation and padding are set or reset on every bind, because a recycled holder
                // would otherwise keep another thumbnail's selected look.
                holder.itemView.setActivated(position == currentPosition);
                if (position == currentPosition) {
                    holder.squareImage.setPadding(myBorderThickness, myBorderThickness, myBorderThickness, myBorderThickness);
                } else {
                    holder.squareImage.setPadding(0,0,0,0);
                }

                // Both the old and the new position are rebound, so one loses its inset and the
                // other gains it. Then the detail screen's static instance, if there is one, gets
                // the new position.
                holder.squareImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        selectedPosition = holder.getAdapterPosition();
                        holder.squareImage.setSelected(true);
                        previousPosition = currentPosition;
                        currentPosition = holder.getAdapterPosition();
                        notifyItemChanged(previousPosition);
                        notifyItemChanged(holder.getAdapterPosition());

                        GalleryItemClickListener listener = GalleryImageDetailActivity.currentInstance;
                        if (listener != null) {
                            listener.onItemClick(selectedPosition);
                        }
                    }
                });

                break;

            // The theme colour preference must hold a string that Color.parseColor accepts, or
            // binding this row throws.
            case 2:

                holder.loadingBar.setVisibility(View.VISIBLE);
                holder.loadingBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)), PorterDuff.Mode.SRC_IN);
                break;
        }
    }

    /**
     * Clears the flag and drops the last entry, whatever it is, unless it is null. Example: with
     * six entries, index 5 is removed and notifyItemRemoved(5) is sent. If index 5 is null the
     * list stays as it is, but no loader is reported any more.
     */
    public void hideLoadMore() {
        this.loadingMore = false;
        if (items != null && items.size() > 0) {
            int position = items.size() - 1;
            com.torritra.reponsemodels.List obj = items.get(position);
            if (obj != null) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public GalleryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = null;
        GalleryViewHolder vh = null;

        // An unknown viewType returns a null holder. Tiles and thumbnails inflate with no parent,
        // so their root layout params from XML are dropped; the loader inflates against the parent
        // without attaching, which keeps them.
        switch (viewType) {

            case 0: //album items
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_album, null);
                vh = new GalleryViewHolder(v, 0);
                break;
            case 1: // gallery items
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_square_gallery_image, null);
                vh = new GalleryViewHolder(v, 1);
                break;
            case 2: // loading more

                if (!(type.equalsIgnoreCase("image_list"))) {
                    v = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                } else {
                    v = LayoutInflater.from(context).inflate(R.layout.layout_horizontal_item_loader, parent, false);
                }

                vh = new GalleryViewHolder(v, 2);
                break;
        }
        return vh;
    }

    public void onPositionChanged(int position) {
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setFilterText(String filterText) {

    }

    /**
     * Interface to get the selected item
     **/
    public interface GalleryItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Gallery View Holder class
     * viewType = 0 - Gallery Album Items
     * viewType = 1 - Gallery Images
     * viewType = 2 - Gallery Loader
     **/

    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        ImageView image, playIcon;
        RelativeLayout squareLayout;
        ImageView squareImage;
        ProgressBar loadingBar;

        /**
         * Only the views for the given kind are looked up and the others stay null, so a holder
         * must be bound with the kind it was created for.
         */
        public GalleryViewHolder(View itemView, int viewType) {
            super(itemView);

            if (viewType == 0) {
                image = itemView.findViewById(R.id.ivImage);
                playIcon = itemView.findViewById(R.id.ivPlay);

            } else if (1 == viewType) {
                squareLayout = itemView.findViewById(R.id.relSquareImage);
                squareImage = itemView.findViewById(R.id.ivSquare);
            } else if (2 == viewType) {
                loadingBar = itemView.findViewById(R.id.progressBar);
            }
        }
    }

}
