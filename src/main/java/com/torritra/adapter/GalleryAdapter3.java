/*
 * Shows gallery entries as one of three row kinds: a large image or video thumbnail, a small
 * square thumbnail with a selection overlay in "image_list" mode, or a progress bar in the last
 * slot while loaderVisible is set. getItemViewType picks the kind from mediaType and
 * loaderVisible, onCreateViewHolder inflates the layout for it, and GalleryViewHolder looks up
 * only that kind's views, so all three must agree on the numbers 0, 1 and 2. Image URLs join
 * ApiClient.baseImageUrl, a folder, the event id saved in preferences and the item's file name.
 * Taps open a detail screen or an outside video viewer, or move the square selection and report it
 * to static listeners on several screens.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import com.torritra.fragment.GalleryFragment;
import com.torritra.fragment.GalleryListFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.List;

public class GalleryAdapter3 extends RecyclerView.Adapter<GalleryAdapter3.GalleryViewHolder> {

    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    /**
     * Last position chosen by a tap or by setSelectedPosition; starts at 0 and is compared against
     * so that picking the same position again does nothing.
     */
    private int selectedPosition = 0;
    /**
     * When true the last position is drawn as a loader in place of its item; it replaces that item
     * rather than adding a row, since getItemCount stays items.size().
     */
    public boolean loaderVisible = false;

    private String mediaType = "", source = "";
    /**
     * lastSelectedPosition decides which square row shows the overlay on bind; activePosition
     * holds the most recently bound selected row so a tap can redraw it to clear its overlay.
     */
    private int lastSelectedPosition = 0, pageNumber = 0, activePosition = 0;
    /**
     * Sent as the gallery_group_id extra when an image opens the detail screen.
     */
    private String galleryGroupId = "";

    private List<com.torritra.reponsemodels.List> items = new ArrayList<>();

    public interface OnPositionSelectedListener {
        void onPositionSelected(int position);
    }

    /**
     * Starts with an empty list; rows arrive later through addItems.
     */
    public GalleryAdapter3(Activity activity, Context context, String mediaType) {
        this.activity = activity;
        this.context = context;
        this.mediaType = mediaType;
        helper = new GeneralHelper(context);
        helper.loadFont(Utility.primaryFont);
        helper.loadFont(Utility.secondaryFont);
    }

    /**
     * The passed list becomes items by reference, so addItems and clearItems change the caller's
     * list too; section is stored as source and picks the image folder for square rows.
     */
    public GalleryAdapter3(Activity activity, Context context, String section, String mediaType, List<com.torritra.reponsemodels.List> video_list) {
        this.activity = activity;
        this.context = context;
        this.mediaType = mediaType;
        this.items = video_list;
        this.source = section;
        helper = new GeneralHelper(context);
        helper.loadFont(Utility.primaryFont);
        helper.loadFont(Utility.secondaryFont);
    }

    /**
     * Redraws only the last position, where the loader slot lives; on an empty list the index
     * passed is -1.
     */
    public void hideLoader() {
        loaderVisible = false;
        notifyItemChanged(items.size() - 1);
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setMediaType(String mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public int getItemCount() {
        if (helper != null) {
            helper.ignoreMessage("item_count",items.size() + " ");
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        int viewType = 0;
        if (position == 0) {
            if (mediaType.equals("image_list")) {
                viewType = 1;
            } else {
                viewType = 0;
            }
        } else {
            if (mediaType.equals("image_list")) {
                viewType = (position == (items.size() - 1) && loaderVisible) ? 2 : 1;
            } else {
                viewType = (position == (items.size() - 1) && loaderVisible) ? 2 : 0;
            }
        }
        return viewType;
    }

    /**
     * A null or empty list changes nothing; otherwise the items are appended and every row is
     * redrawn.
     */
    public void addItems(List<com.torritra.reponsemodels.List> postItems) {
        if (postItems != null) {
            items.addAll(postItems);
            if (postItems.size() > 0) {
                notifyDataSetChanged();
            }
        }
    }

    public void showLoader() {
        loaderVisible = true;
        notifyItemChanged(items.size() - 1);
    }

    /**
     * Does not notify the RecyclerView, so old rows stay on screen until a later notify call such
     * as the one in addItems.
     */
    public void clearItems() {
        if (items != null) {
            items.clear();
        }
    }

    /**
     * Sets both selection fields and redraws every row so the overlay moves; the same position
     * again is ignored.
     */
    public void setSelectedPosition(int position) {
        if (selectedPosition != position) {
            selectedPosition = position;
            lastSelectedPosition = position;
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        GalleryViewHolder viewHolder = null;

        switch (viewType) {
            case 0:
                View albumView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_album, null);
                viewHolder = new GalleryViewHolder(albumView, 0);
                break;
            case 1:
                View artistView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_square_gallery_image, null);
                viewHolder = new GalleryViewHolder(artistView, 1);
                break;
            case 2:
                View viewLayout;
                // The layout choice here must match the mediaType check in GalleryViewHolder,
                // which picks the progress bar id from the same value.
                if (!mediaType.equalsIgnoreCase("image_list")) {
                    viewLayout = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                } else {
                    viewLayout = LayoutInflater.from(context).inflate(R.layout.layout_horizontal_item_loader, parent, false);
                }
                viewHolder = new GalleryViewHolder(viewLayout, 2);
                break;
        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull GalleryViewHolder holder, int position) {
        switch (getItemViewType(position)) {

            case 0:
                if (items.get(position) != null) {
                    // Only "image" and "video" load a thumbnail; any other mediaType leaves the
                    // holder's image and play icon as they were.
                    if (mediaType.equalsIgnoreCase("image")) {

                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.drawable.section_image_placeholde_square);
                        options.error(R.drawable.section_image_placeholde_square);

                        // Example: event id 12 and file a.jpg give baseImageUrl +
                        // "gallery/12/300/a.jpg"; video thumbnails below use the thumbForVideos
                        // folder with no size segment.
                        String url = ApiClient.baseImageUrl +
                                "gallery/" + helper.getStringPref(Utility.eventIdKey) + "/300/" +
                                items.get(position).getImgFileName();

                        Glide.with(context)
                                .load(url)
                                .apply(options)
                                .into(holder.thumbImage);

                        holder.playIcon.setVisibility(View.GONE);
                    } else if (mediaType.equalsIgnoreCase("video")) {

                        RequestOptions options = new RequestOptions();
                        options.placeholder(R.drawable.video_thumb_placeholder);
                        options.error(R.drawable.video_thumb_placeholder);

                        String url = ApiClient.baseImageUrl +
                                "thumbForVideos/" + helper.getStringPref(Utility.eventIdKey) + "/" +
                                items.get(position).getImgFileName();

                        Glide.with(context)
                                .load(url)
                                .apply(options)
                                .into(holder.thumbImage);

                        holder.playIcon.setVisibility(View.VISIBLE);
                    }

                    holder.thumbImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The whole list is copied and sent with the tapped position so the
                            // detail screen can page through it; getAdapterPosition reads the
                            // holder's current place rather than the bind-time position.
                            ArrayList<com.torritra.reponsemodels.List> gridList = new ArrayList<>();
                            gridList.addAll(items);
                            if (mediaType.equalsIgnoreCase("image")) {

                                Intent intent = new Intent(context, GalleryImageDetailActivity.class);
                                intent.putExtra("position", holder.getAdapterPosition());
                                intent.putExtra("gallery_group_id", galleryGroupId);
                                intent.putExtra("pageNumber", pageNumber);
                                intent.putExtra("image_list", gridList);
                                // FLAG_ACTIVITY_NEW_TASK lets the start work when context is not
                                // an Activity.
                                context.startActivity(intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK));

                            } else if (mediaType.equalsIgnoreCase("video")) {

                                try {
                                    String videoUrl = items.get(holder.getAdapterPosition()).getLink();
                                    Uri videoUri = Uri.parse(videoUrl.trim());

                                    if (!videoUrl.trim().startsWith("http://") && !videoUrl.trim().startsWith("https://")) {
                                        videoUri = Uri.parse("http://" + videoUrl.trim());
                                    }

                                    Intent videoIntent = new Intent(Intent.ACTION_VIEW, videoUri);
                                    videoIntent.setData(videoUri);
                                    videoIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    // Starts the viewer only if some app can handle the URI;
                                    // otherwise the tap does nothing.
                                    if (videoIntent.resolveActivity(context.getPackageManager()) != null) {
                                        context.startActivity(videoIntent);
                                    }

                                } catch (Exception e) {
                                    e.printStackTrace();
                                    helper.ignoreMessage("Error_loading_url",e.getMessage() + " ");
                                }
                            }
                        }
                    });
                }
                break;
            case 1:
                if (items.get(position) != null) {

                    // Square thumbnails are fetched at 150 by 150 with an error image but no
                    // placeholder.
                    RequestOptions options = new RequestOptions();
                    options.error(R.drawable.section_image_placeholde_square);
                    options.override(150, 150);
                    String url = "";
                    String section = "";

                    // A source of "gallery" in any case loads from the gallery folder; every other
                    // value, including "", uses custom_image.
                    if (!source.equalsIgnoreCase("gallery")) {
                        section = "custom_image";
                    } else {
                        section = "gallery";
                    }

                    url = ApiClient.baseImageUrl + section
                            + "/" + helper.getStringPref(Utility.eventIdKey) + "/300/" +
                            items.get(position).getImgFileName();

                    Glide.with(context)
                            .load(url)
                            .apply(options)
                            .into(holder.squareImage);

                    // This value and position are captured by the click listener below, so the tap
                    // uses the state from this bind.
                    boolean selected = (position == lastSelectedPosition);

                    holder.itemView.setActivated(selected);

                    if (selected) {
                        holder.selectedOverlay.setVisibility(View.VISIBLE);
                    } else {
                        holder.selectedOverlay.setVisibility(View.GONE);
                    }

                    if (selected)
                        activePosition = position;

                    holder.squareImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Example: row 2 selected, tap row 5: selectedPosition and
                            // lastSelectedPosition become 5, row 2 is redrawn without its overlay
                            // and row 5 with it, then 5 goes to every listener that is set. If the
                            // tapped row was selected when bound, lastSelectedPosition resets to
                            // 0.
                            if (selectedPosition != holder.getAdapterPosition()) {
                                selectedPosition = holder.getAdapterPosition();
                                holder.squareImage.setSelected(true);
                                lastSelectedPosition = selected ? 0 : position;
                                notifyItemChanged(activePosition);
                                notifyItemChanged(position);
                                if (GalleryImageDetailActivity.currentInstance != null) {
                                    GalleryImageDetailActivity.currentInstance.onPositionSelected(selectedPosition);
                                }
                                if (GalleryGridActivity.pageListener != null) {
                                    GalleryGridActivity.pageListener.onPositionSelected(selectedPosition);
                                }
                                if (GalleryFragment.thumbnailListener != null) {
                                    GalleryFragment.thumbnailListener.onPositionSelected(selectedPosition);
                                }
                                if (GalleryListFragment.imageSelectListener != null) {
                                    GalleryListFragment.imageSelectListener.onPositionSelected(selectedPosition);
                                }
                            }
                        }
                    });
                }
                break;

            case 2:
                // The spinner is tinted with the theme colour string from preferences;
                // Color.parseColor throws if that string is not a colour it can parse.
                if (!mediaType.equalsIgnoreCase("image_list")) {
                    holder.loader.setVisibility(View.VISIBLE);
                    holder.loader.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.themeColorKey)),
                            android.graphics.PorterDuff.Mode.SRC_IN);
                } else {
                    holder.horizontalLoader.setVisibility(View.VISIBLE);
                    holder.horizontalLoader.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.themeColorKey)),
                            android.graphics.PorterDuff.Mode.SRC_IN);
                }
                break;
        }
    }

    /**
     * Only the views of the kind passed to the constructor are looked up; the rest stay null, so
     * binding must use the same kind.
     */
    public class GalleryViewHolder extends RecyclerView.ViewHolder {

        //0
        ImageView thumbImage;
        ImageView playIcon;

        //1
        RelativeLayout squareLayout;
        ImageView squareImage;
        View selectedOverlay;

        //2
        ProgressBar loader, horizontalLoader;

        public GalleryViewHolder(View itemView, int viewType) {
            super(itemView);
            if (viewType == 0) {
                thumbImage = (ImageView) itemView.findViewById(R.id.ivImage);
                playIcon = (ImageView) itemView.findViewById(R.id.ivPlay);
            } else if (1 == viewType) {
                squareLayout = (RelativeLayout) itemView.findViewById(R.id.relSquareImage);
                squareImage = (ImageView) itemView.findViewById(R.id.ivSquare);
                selectedOverlay = itemView.findViewById(R.id.viewSelected);
            } else if (2 == viewType) {
                // Reads the adapter's current mediaType, which must still equal the value
                // onCreateViewHolder used to choose the layout.
                if (!mediaType.equalsIgnoreCase("image_list")) {
                    loader = itemView.findViewById(R.id.progressBar);
                } else {
                    horizontalLoader = itemView.findViewById(R.id.progressBarHorizontal);
                }
            }
        }
    }
}
