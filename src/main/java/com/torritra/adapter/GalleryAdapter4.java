/*
 * Shows gallery albums in a RecyclerView as either image-album cards or video-album cards, chosen
 * by the type string given to the constructor, plus a progress-bar row at the end while more data
 * loads. The caller's list is the only store of rows: addLoader appends a blank model and raises
 * isLoading, getItemViewType then maps that last row to the loader view, and removeLoader drops
 * the last row again. onCreateViewHolder inflates a layout per view type, the holder looks up only
 * that layout's views, and onBindViewHolder fills them. Tapping a card opens GalleryGridActivity
 * with the album id, title and type.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.GalleryGridActivity;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.List;

/**
 * View types are 0 for an image album card, 1 for a video album card and 2 for the bottom loader
 * row, and the same numbers select the layout and the views the holder looks up.
 */
public class GalleryAdapter4 extends RecyclerView.Adapter<GalleryAdapter4.GalleryViewHolder> {


    public Activity activity;
    public Context context;
    /**
     * Compared case-insensitively with "image": a match gives image cards and any other value
     * gives video cards, and it is also passed on to GalleryGridActivity.
     */
    public String type;
    public GeneralHelper helper;
    /**
     * Read by getItemViewType so that while it is true the last row binds as the loader instead of
     * an album.
     */
    public boolean isLoading = false;
    /**
     * The constructor replaces this empty list with the caller's list reference, so addLoader and
     * removeLoader change the caller's list as well.
     */
    public List<com.torritra.reponsemodels.List> items = new ArrayList<>();
    /**
     * Loaded once in the constructor and applied to the album name and count on every card bind.
     */
    private Typeface typeface;

    /**
     * The helper is built from the given context before loadFont is called, because the font
     * lookup goes through it.
     */
    public GalleryAdapter4(Activity activity, Context context, String type, List<com.torritra.reponsemodels.List> items) {
        this.activity = activity;
        this.context = context;
        this.type = type;
        this.items = items;
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.KEY_FONT);
    }

    @Override
    public int getItemCount() {
        // Includes the loader row while one has been added, since that row is a real element of
        // items.
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 always gets a card type, never 2, even while loading.
        if (position == 0)
            if (type.equalsIgnoreCase("image"))
                return 0;
            else
                return 1;
        // Example: with five rows, the last being the loader added by addLoader, position 4
        // returns 2 and positions 1 to 3 return 0 for "image" or 1 otherwise.
        if (type.equalsIgnoreCase("image"))
            return (position == items.size() - 1 && isLoading) ? 2 : 0;
        else
            return (position == items.size() - 1 && isLoading) ? 2 : 1;
    }

    /**
     * Must be called before removeLoader, and the new page's items should be appended only after
     * removeLoader, because that method removes whatever row is last.
     */
    public void addLoader() {
        // Set before the row is inserted so that binding the new last position already sees the
        // loader type.
        isLoading = true;
        // A blank, non-null model is used so that removeLoader's non-null check passes and it can
        // remove this row.
        items.add(new com.torritra.reponsemodels.List());
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull final GalleryViewHolder holder, final int position) {
        // Re-derives the view type from the position, so the holder's layout and the branch taken
        // always match.
        switch (getItemViewType(position)) {
            case 0:
                // A null row keeps its slot but hides the card.
                if (items.get(position) != null){
                    // Made visible again explicitly because a recycled holder may have been hidden
                    // for a null row earlier.
                    holder.shadowLayout.setVisibility(View.VISIBLE);

                    holder.albumName.setTypeface(typeface);
                    holder.albumNumber.setTypeface(typeface);

                    // An empty name hides the text view, and its text is still cleared so the
                    // click below passes an empty title plus a space.
                    if (items.get(position).getName() != null && !items.get(position).getName().equalsIgnoreCase("")) {
                        holder.albumName.setVisibility(View.VISIBLE);
                        // Newlines become <br> because Html.fromHtml treats raw newlines as plain
                        // whitespace and would join the lines.
                        holder.albumName.setText(Html.fromHtml(items.get(position).getName().trim().replace("\n", "<br>")));
                    } else {
                        holder.albumName.setText("");
                        holder.albumName.setVisibility(View.GONE);
                    }

                    // The same wide placeholder is shown while loading and on error for every
                    // preview slot of this card.
                    RequestOptions placeholder_options = new RequestOptions();
                    placeholder_options.placeholder(R.drawable.section_image_placeholde_wide);
                    placeholder_options.error(R.drawable.section_image_placeholde_wide);

                    // No previews leaves a single wide placeholder in the first slot and hides the
                    // other two.
                    if (items.get(position).getPreviewImages() != null && items.get(position).getPreviewImages().size() > 0) {
                        // Three or more previews fill all three slots, and any preview after the
                        // third is not shown.
                        if (items.get(position).getPreviewImages().size() > 2) {

                            String imageUrl1;

                            holder.image2Container.setVisibility(View.VISIBLE);
                            holder.image3Container.setVisibility(View.VISIBLE);
                            // The URL is the base image URL, "gallery/", the stored media folder,
                            // "/300/" and the file name; for example, folder "f" and file "a.jpg"
                            // give base + "gallery/f/300/a.jpg".
                            imageUrl1 = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/300/" + items.get(position).getPreviewImages().get(0).getImgFileName();
                            String imageUrl2 = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/300/" + items.get(position).getPreviewImages().get(1).getImgFileName();
                            String imageUrl3 = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/300/" + items.get(position).getPreviewImages().get(2).getImgFileName();
                            Glide.with(context).load(imageUrl1).apply(placeholder_options)
                                    .into(holder.image1);
                            Glide.with(context).load(imageUrl2).apply(placeholder_options)
                                    .into(holder.image2);
                            Glide.with(context).load(imageUrl3).apply(placeholder_options)
                                    .into(holder.image3);
                        } else if (items.get(position).getPreviewImages().size() > 1) {
                            String imageUrl1;

                            // Exactly two previews show the second container and hide the third.
                            holder.image2Container.setVisibility(View.VISIBLE);
                            holder.image3Container.setVisibility(View.GONE);
                            imageUrl1 = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/300/" + items.get(position).getPreviewImages().get(0).getImgFileName();
                            String imageUrl2 = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/300/" + items.get(position).getPreviewImages().get(1).getImgFileName();
                            Glide.with(context).load(imageUrl1).apply(placeholder_options)
                                    .into(holder.image1);
                            Glide.with(context).load(imageUrl2).apply(placeholder_options)
                                    .into(holder.image2);

                        } else {
                            String imageUrl1;

                            // A single preview shows only the first slot.
                            holder.image2Container.setVisibility(View.GONE);
                            holder.image3Container.setVisibility(View.GONE);
                            imageUrl1 = ApiClient.baseImageUrl + "gallery/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/300/" + items.get(position).getPreviewImages().get(0).getImgFileName();
                            Glide.with(context).load(imageUrl1).apply(placeholder_options)
                                    .into(holder.image1);
                        }
                    } else {
                        Glide.with(context).load(R.drawable.section_image_placeholde_wide).apply(placeholder_options)
                                .into(holder.image1);

                        holder.image2Container.setVisibility(View.GONE);
                        holder.image3Container.setVisibility(View.GONE);

                    }
                    // Image cards show the bare localized count, with no unit word.
                    if (items.get(position).getCount() != null) {
                        holder.rowNumber.setVisibility(View.VISIBLE);
                        // The count is formatted through the helper's two-digit localizer, and the
                        // whole count row is hidden when the count is null.
                        holder.albumNumber.setText(helper.formatTwoDigitNumberLocalized("" + items.get(position).getCount()) + "");
                    } else {
                        holder.rowNumber.setVisibility(View.GONE);
                        holder.albumNumber.setText("");
                    }
                }else {
                    holder.shadowLayout.setVisibility(View.GONE);
                }

                // The listener captures the bound position, and it is attached even when the card
                // was hidden for a null row.
                holder.shadowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Rows with no id, such as an album without one, do nothing on tap.
                        if (items.get(position).getId() != null) {
                            Intent in = new Intent(context, GalleryGridActivity.class);
                            // FLAG_ACTIVITY_NEW_TASK is needed when the stored context is not an
                            // Activity, because starting an activity from another context requires
                            // it.
                            in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The title is read from the displayed text, so it is the
                            // HTML-rendered name followed by a space.
                            in.putExtra("title", holder.albumName.getText().toString() + " ");
                            in.putExtra("gallery_group_id", items.get(position).getId());
                            in.putExtra("type", type);
                            context.startActivity(in);
                        }
                    }
                });
                break;

            case 1:
                // Unlike the image card, a null video row keeps its previous content and attaches
                // no click listener.
                if (items.get(position) != null) {
                        holder.albumName.setTypeface(typeface);
                    holder.albumNumber.setTypeface(typeface);
                    RequestOptions placeholder_options = new RequestOptions();
                    placeholder_options.placeholder(R.drawable.video_thumb_placeholder);
                    placeholder_options.error(R.drawable.video_thumb_placeholder);
                    if (items.get(position).getName() != null && !items.get(position).getName().equalsIgnoreCase("")) {
                        holder.albumName.setVisibility(View.VISIBLE);
                        holder.albumName.setText(Html.fromHtml(items.get(position).getName().trim().replace("\n", "<br>")));
                    } else {
                        holder.albumName.setText("");
                        holder.albumName.setVisibility(View.GONE);
                    }
                    // Video cards always fill four image slots and never hide them, so a recycled
                    // holder's old thumbnails are overwritten in every branch.
                    if (items.get(position).getPreviewImages() != null && items.get(position).getPreviewImages().size() > 0) {
                        String imageUrl1;

                        // Four or more previews fill all four slots from the first four
                        // thumbnails, and later previews are ignored.
                        if (items.get(position).getPreviewImages().size() > 3) {
                            // Video thumbnail URLs have no size segment: base + "thumbForVideos/"
                            // + media folder + "/" + file name.
                            imageUrl1 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/" + items.get(position).getPreviewImages().get(0).getImgFileName();
                            String imageUrl2 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/" + items.get(position).getPreviewImages().get(1).getImgFileName();
                            String imageUrl3 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/" + items.get(position).getPreviewImages().get(2).getImgFileName();
                            String imageUrl4 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/" + items.get(position).getPreviewImages().get(3).getImgFileName();
                            Glide.with(context).load(imageUrl1).apply(placeholder_options)
                                    .into(holder.image1);
                            Glide.with(context).load(imageUrl2).apply(placeholder_options)
                                    .into(holder.image2);
                            Glide.with(context).load(imageUrl3).apply(placeholder_options)
                                    .into(holder.image3);
                            Glide.with(context).load(imageUrl4).apply(placeholder_options)
                                    .into(holder.image4);
                        } else if (items.get(position).getPreviewImages().size() > 2) {
                            imageUrl1 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/" + items.get(position).getPreviewImages().get(0).getImgFileName();
                            String imageUrl2 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/" + items.get(position).getPreviewImages().get(1).getImgFileName();
                            String imageUrl3 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/" + items.get(position).getPreviewImages().get(2).getImgFileName();

                            Glide.with(context).load(imageUrl1).apply(placeholder_options)
                                    .into(holder.image1);
                            Glide.with(context).load(imageUrl2).apply(placeholder_options)
                                    .into(holder.image2);
                            Glide.with(context).load(imageUrl3).apply(placeholder_options)
                                    .into(holder.image3);
                            // Three previews leave the fourth slot with the second placeholder
                            // image.
                            Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(placeholder_options)
                                    .into(holder.image4);

                        } else if (items.get(position).getPreviewImages().size() > 1) {
                            // Two previews fill slots one and two, and slots three and four get
                            // the second placeholder.
                            imageUrl1 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/" + items.get(position).getPreviewImages().get(0).getImgFileName();
                            String imageUrl2 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/" + items.get(position).getPreviewImages().get(1).getImgFileName();

                            Glide.with(context).load(imageUrl1).apply(placeholder_options)
                                    .into(holder.image1);
                            Glide.with(context).load(imageUrl2).apply(placeholder_options)
                                    .into(holder.image2);
                            Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(placeholder_options)
                                    .into(holder.image3);
                            Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(placeholder_options)
                                    .into(holder.image4);
                        } else {
                            // One preview fills slot one; slot two gets the first placeholder and
                            // slots three and four the second.
                            imageUrl1 = ApiClient.baseImageUrl + "thumbForVideos/" + helper.getStringPref(Utility.KEY_MEDIA_FOLDER) + "/" + items.get(position).getPreviewImages().get(0).getImgFileName();
                            Glide.with(context).load(imageUrl1).apply(placeholder_options)
                                    .into(holder.image1);
                            Glide.with(context).load(R.drawable.video_thumb_placeholder).apply(placeholder_options)
                                    .into(holder.image2);
                            Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(placeholder_options)
                                    .into(holder.image3);
                            Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(placeholder_options)
                                    .into(holder.image4);
                        }
                    } else {
                        // With no previews, slots one and two use the first placeholder and slots
                        // three and four the second, matching the single-preview pattern.
                        Glide.with(context).load(R.drawable.video_thumb_placeholder).apply(placeholder_options)
                                .into(holder.image1);
                        Glide.with(context).load(R.drawable.video_thumb_placeholder).apply(placeholder_options)
                                .into(holder.image2);
                        Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(placeholder_options)
                                .into(holder.image3);
                        Glide.with(context).load(R.drawable.video_thumb_placeholder2).apply(placeholder_options)
                                .into(holder.image4);
                    }
                    // The count is compared as a string, so only exactly "1" picks the singular
                    // word; "01" or "0" take the plural.
                    if (items.get(position).getCount() != null) {
                        holder.rowNumber.setVisibility(View.VISIBLE);
                        // Example: a count of "1" shows the localized one followed by the singular
                        // string, while "12" shows the localized twelve followed by the plural
                        // string.
                        if (items.get(position).getCount().equalsIgnoreCase("1"))
                            holder.albumNumber.setText(helper.formatTwoDigitNumberLocalized("" + items.get(position).getCount()) + " " +
                                    context.getResources().getString(R.string.video) + "");
                        else
                            holder.albumNumber.setText(helper.formatTwoDigitNumberLocalized("" + items.get(position).getCount()) + " " +
                                    context.getResources().getString(R.string.videos) + "");
                    } else {
                        // The count row is hidden, but the text is still set to a localized zero
                        // with the plural word, so it is in place if a later bind shows the row.
                        holder.rowNumber.setVisibility(View.GONE);
                        holder.albumNumber.setText(helper.formatTwoDigitNumberLocalized("0") + " " +
                                context.getResources().getString(R.string.videos) + "");
                    }

                    // The tap target is the whole video row and carries the same extras as the
                    // image card.
                    holder.videoRow.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (items.get(position).getId() != null) {
                                Intent in = new Intent(context, GalleryGridActivity.class);
                                in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                in.putExtra("title", holder.albumName.getText().toString() + " ");
                                in.putExtra("gallery_group_id", items.get(position).getId());
                                in.putExtra("type", type);
                                context.startActivity(in);
                            }
                        }
                    });
                }
                break;
            case 2:
                // Set visible on each bind because the holder for this type holds only the
                // progress bar.
                holder.progressBar.setVisibility(View.VISIBLE);
                // The theme colour preference must be a string Color.parseColor accepts, such as
                // "#RRGGBB", or parsing throws IllegalArgumentException.
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                break;
        }

    }

    @NonNull
    @Override
    public GalleryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The default branch returns null, which getItemViewType's 0, 1 and 2 never reach.
        GalleryViewHolder galleryViewHolder;
        switch (viewType) {
            case 0:
                // Card layouts are inflated with no parent, so their root layout parameters are
                // not resolved against the RecyclerView.
                View viewImage = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_gallery, null);
                galleryViewHolder = new GalleryViewHolder(viewImage, viewType);
                break;
            case 1:
                View viewVideo = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_video_gallery, null);
                galleryViewHolder = new GalleryViewHolder(viewVideo, viewType);
                break;
            case 2:
                // The loader row is inflated against the parent without attaching, so its layout
                // parameters apply; RecyclerView attaches the view itself.
                View viewLoader = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                galleryViewHolder = new GalleryViewHolder(viewLoader, viewType);
                break;
            default:
                galleryViewHolder = null;
                break;

        }
        return galleryViewHolder;
    }

    /**
     * The flag is cleared first, so even when the list is null or empty no later bind treats the
     * last row as the loader.
     */
    public void removeLoader() {
        isLoading = false;
        if (items != null) {
            if (items.size() > 0) {
                // The last row is removed whatever it is, so this relies on addLoader's blank row
                // still being last.
                int position = items.size() - 1;
                com.torritra.reponsemodels.List item = items.get(position);
                // The blank loader model is non-null, so this check passes for it, while a null
                // last row is left in place.
                if (item != null) {
                    items.remove(position);
                    notifyItemRemoved(position);
                }
            }
        }
    }

    /**
     * Which fields are set depends on the view type given to the constructor, and fields belonging
     * to other types stay null.
     */
    public class GalleryViewHolder extends RecyclerView.ViewHolder {
        LinearLayout shadowLayout;
        RelativeLayout videoRow,image2Container,image3Container;
        TextView albumName, albumNumber;
        TableRow rowNumber;
        ImageView image1, image2, image3, image4;
        ProgressBar progressBar;

        public GalleryViewHolder(View v, int type) {
            super(v);
            // Image cards get three image views, their two optional containers and the shadow
            // layout; video cards get four image views and the row that receives taps.
            switch (type) {
                case 0:
                    image1 = v.findViewById(R.id.ivImage1);
                    image2 = v.findViewById(R.id.ivImage2);
                    image3 = v.findViewById(R.id.ivImage3);
                    image2Container = v.findViewById(R.id.relImage2);
                    shadowLayout = v.findViewById(R.id.linearShadow);
                    image3Container = v.findViewById(R.id.relImage3);
                    albumNumber = v.findViewById(R.id.tvAlbumNumber);
                    albumName = v.findViewById(R.id.tvAlbumName);

                    break;

                case 1:
                    videoRow = v.findViewById(R.id.videoRow);
                    albumName = v.findViewById(R.id.tvAlbumName);
                    albumNumber = v.findViewById(R.id.tvAlbumNumber);
                    image1 = v.findViewById(R.id.ivImage1);
                    image2 = v.findViewById(R.id.ivImage2);
                    image3 = v.findViewById(R.id.ivImage3);
                    image4 = v.findViewById(R.id.ivImage4);

                    break;

                // The loader type returns early, so it never looks up rowNumber, which only the
                // card layouts provide.
                case 2:
                    progressBar = v.findViewById(R.id.progressBar);
                    return;

                default:
                    return;
            }
            // Reached only by types 0 and 1, since the other cases return before this line.
            rowNumber = v.findViewById(R.id.rowNumber);
        }
    }
}
