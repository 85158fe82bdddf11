/*
 * Shows the images picked for a feed post as thumbnail rows and starts each image's upload as its
 * row is bound. Each row is backed by one FeedMultiImageUploadProgress entry in the shared list
 * passed in. The adapter gives each entry an upload id and passes it, with the row holder and the
 * list, to GeneralHelper.uploadFeedImage. It also wires a remove tap and a retry tap on each row.
 * Removal and the upload-state refresh go to the hosting activity, which must be a
 * CreateFeedPostActivity for those casts to work.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.FeedMultiImageUploadProgress;

import java.io.File;
import java.util.List;

public class GalleryUploadAdapter extends RecyclerView.Adapter<GalleryUploadAdapter.UploadViewHolder> {

    /**
     * Built from the constructor's context; supplies the theme colour preference and runs the
     * uploads.
     */
    private GeneralHelper helper;

    private Activity activity;
    /**
     * Kept by reference, so ids and statuses written to these entries by the helper or the
     * activity are what later binds read.
     */
    private List<FeedMultiImageUploadProgress> uploads;

    public GalleryUploadAdapter(Activity activity, Context context, List<FeedMultiImageUploadProgress> uploads) {
        this.activity = activity;
        this.uploads = uploads;
        this.helper = new GeneralHelper(context);
    }

    @NonNull
    @Override
    public UploadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // Only view type 0 is inflated; getItemViewType returns 0 for every position, so this
        // never stays null.
        UploadViewHolder myViewHolder = null;

        switch (viewType) {
            case 0:
                View vGalleryItemHolder = LayoutInflater.from(parent.getContext()).inflate(R.layout.gallery_item_to_upload, null);
                myViewHolder = new UploadViewHolder(vGalleryItemHolder);

                break;

            default:
                break;
        }

        return myViewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Casts the stored activity, so it only works when the adapter was built with a
     * CreateFeedPostActivity.
     */
    public void openFeedPost() {
        ((CreateFeedPostActivity) activity).refreshUploadState();
    }

    @Override
    public void onBindViewHolder(@NonNull final UploadViewHolder holder, final int position) {
        try {
            switch (getItemViewType(position)) {
                case 0:
                    if(uploads.get(position) != null) {
                        // The theme colour comes from preferences; if parseColor rejects the
                        // stored value, the catch below skips the rest of this row's binding.
                        holder.removeButton.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

                        // Shows a placeholder when the file can't be loaded, and decodes at
                        // 200x200 to keep thumbnails small.
                        RequestOptions options = new RequestOptions();
                        options.error(R.drawable.section_image_placeholde_square);
                        options.override(200, 200);

                        Glide.with(activity)
                                .load(new File(uploads.get(position).getParsedURIPath()))
                                .apply(options)
                                .thumbnail(0.5f)
                                .into(holder.thumbnail);

                        // Derived once per entry: position 3 with a path ending in photo.jpg gives
                        // "3~~~photo.jpg". Storing it on the entry means later binds reuse the
                        // same id.
                        if (uploads.get(position).getUploadId() == null || uploads.get(position).getUploadId().isEmpty()) {
                            uploads.get(position).setUploadId(position + "~~~" + new File(uploads.get(position).getParsedURIPath()).getName());
                        }

                        // Called on every bind of this row, including rebinds after scrolling. The
                        // helper gets the adapter, holder and list so it can report progress back
                        // into them.
                        helper.uploadFeedImage(activity, uploads.get(position).getParsedURIPath(), uploads.get(position).getUploadId(), this, holder, uploads);

                        holder.cancelFrame.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Acts only while the cancel frame is shown. getAdapterPosition is
                                // read at click time because the bound position shifts once
                                // earlier rows are removed.
                                if (holder.cancelFrame.getVisibility() == View.VISIBLE) {
                                    ((CreateFeedPostActivity) activity).removeMediaAt(holder.getAdapterPosition());
                                }
                            }
                        });

                        // retry a failed upload
                        holder.statusContainer.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Retries only an entry whose status reads "Error" in any letter
                                // case, that is not already uploading, and that still has a
                                // non-empty file path. It reuses the entry's existing upload id.
                                if (uploads.get(holder.getAdapterPosition()).getUploadStatus().equalsIgnoreCase("Error")
                                        && !uploads.get(holder.getAdapterPosition()).isUploading
                                        && uploads.get(holder.getAdapterPosition()).getParsedURIPath() != null
                                        && !uploads.get(holder.getAdapterPosition()).getParsedURIPath().isEmpty()) {
                                    helper.uploadFeedImage(activity, uploads.get(holder.getAdapterPosition()).getParsedURIPath(), uploads.get(holder.getAdapterPosition()).getUploadId(), GalleryUploadAdapter.this, holder, GalleryUploadAdapter.this.uploads);
                                }
                            }
                        });
                    }

                    break;

                default:
                    break;
            }
        }
        catch (Exception e) {
            // Failures are printed and not rethrown, so one bad entry doesn't stop the list from
            // drawing.
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return uploads.size();
    }

    /**
     * Caches the child views of gallery_item_to_upload. The status and cancel views are public so
     * code outside the adapter can update them.
     */
    public class UploadViewHolder extends RecyclerView.ViewHolder {

        private ImageView thumbnail, removeButton;
        public FrameLayout cancelFrame;
        public View foreground;
        private LinearLayout statusContainer;
        public ImageView statusIcon;
        public TextView retryText;

        public UploadViewHolder(View itemView) {
            super(itemView);

            thumbnail = itemView.findViewById(R.id.galleryImage);
            removeButton = itemView.findViewById(R.id.imgCross);
            cancelFrame = itemView.findViewById(R.id.frmCancelSelection);
            foreground = itemView.findViewById(R.id.viewForeground);
            statusIcon = itemView.findViewById(R.id.imgFileUploadStatus);
            retryText = itemView.findViewById(R.id.txtRetry);
            statusContainer = itemView.findViewById(R.id.linUploadImgStatus);
        }
    }
}
