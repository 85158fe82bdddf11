/*
 * Shows an exhibitor's or sponsor's product images in a RecyclerView and opens a full image screen
 * when one is tapped. Each bind loads a 400-size image URL with shared Glide options, or shows the
 * square placeholder. A tap passes the whole list, the tapped position and the owner id to
 * ExhibitorProductImages. onCreateViewHolder handles an image type 0 and a loader type 1, but
 * getItemViewType is not overridden, so every item gets RecyclerView's default type 0.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.ExhibitorProductImages;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.ProductImage;

import java.io.Serializable;
import java.util.List;

public class ProductAdapter extends RecyclerView.Adapter<ProductAdapter.ProductImageViewHolder> {
    private List<ProductImage> productImages;
    private Context context;
    private Activity activity;
    private GeneralHelper generalHelper;
    /**
     * These options are shared by every bind and set once in the constructor: a square placeholder
     * and error image, high priority and center crop.
     */
    private RequestOptions requestOptions = new RequestOptions();
    private String ownerType = "";
    /**
     * ownerType decides both the URL path and the camefrom extra; ownerId is sent only when it is
     * non-empty.
     */
    private String ownerId = "";

    public ProductAdapter(Activity activity,
                          Context context,
                          List<ProductImage> productImages,
                          String ownerType,
                          String ownerId) {
        this.activity = activity;
        this.context = context;
        this.productImages = productImages;
        this.ownerType = ownerType;
        this.ownerId = ownerId;
        generalHelper = new GeneralHelper(context);
        generalHelper.loadFont(Utility.FONT_REGULAR);
        generalHelper.loadFont(Utility.FONT_BOLD);

        requestOptions.placeholder(R.drawable.section_image_placeholde_square);
        requestOptions.error(R.drawable.section_image_placeholde_square);
        requestOptions.priority(Priority.HIGH);
        requestOptions.centerCrop();
    }

    @Override
    public int getItemCount() {
        return productImages.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ProductImageViewHolder holder, int position) {

        if (productImages.get(position) != null) {
            // Example: ownerType "Sponsor", folder "abc" and file "p.png" give baseImageUrl +
            // "sponsor/products/abc/400/p.png"; exhibitor builds the same URL under
            // "exhibitor/products/".
            if (ownerType.equalsIgnoreCase("exhibitor") && productImages.get(position).getImgFileName() != null && !productImages.get(position).getImgFileName().isEmpty()) {
                String imageUrl = ApiClient.baseImageUrl + "exhibitor/products/" + generalHelper.getStringPref(Utility.KEY_IMAGE_FOLDER) + "/400/" + productImages.get(position).getImgFileName();
                Glide.with(context)
                        .load(imageUrl)
                        .apply(requestOptions)
                        .into(holder.imageView);
            } else if (ownerType.equalsIgnoreCase("sponsor") && productImages.get(position).getImgFileName() != null && !productImages.get(position).getImgFileName().isEmpty()) {
                String imageUrl = ApiClient.baseImageUrl + "sponsor/products/" + generalHelper.getStringPref(Utility.KEY_IMAGE_FOLDER) + "/400/" + productImages.get(position).getImgFileName();
                Glide.with(context)
                        .load(imageUrl)
                        .apply(requestOptions)
                        .into(holder.imageView);
            } else {
                // Clearing first stops a load still running for a recycled holder from replacing
                // the placeholder later.
                Glide.with(context).clear(holder.imageView);
                holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.section_image_placeholde_square));
            }

            holder.imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(activity, ExhibitorProductImages.class);
                    if (ownerType.equalsIgnoreCase("exhibitor")) {
                        intent.putExtra("camefrom", "exhibitorProfile");
                    } else if (ownerType.equalsIgnoreCase("sponsor")) {
                        intent.putExtra("camefrom", "sponsorProfile");
                    }

                    if (ownerId != null && !ownerId.isEmpty()) {
                        intent.putExtra("id", ownerId);
                    }
                    // The position is read at click time rather than captured at bind, so it stays
                    // right after items move.
                    intent.putExtra("position", holder.getAdapterPosition());
                    // The cast requires the list and its ProductImage items to be serializable so
                    // the extra can be written into the intent.
                    intent.putExtra("image_urls", (Serializable) productImages);
                    // NEW_TASK allows the start from a non-activity context, and CLEAR_TOP removes
                    // any activities above an existing instance of the target.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                }
            });
        } else {
            holder.imageView.setImageDrawable(context.getResources().getDrawable(R.drawable.section_image_placeholde_square));
        }
    }

    @NonNull
    @Override
    public ProductImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProductImageViewHolder viewHolder = null;

        switch (viewType) {
            case 0: {
                // Inflating with a null parent drops the root layout params from the XML; the
                // loader branch passes parent with false, so it keeps them.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_productservice, null);
                viewHolder = new ProductImageViewHolder(view, 0);
                break;
            } case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_horizontal_item_loader, parent, false);
                viewHolder = new ProductImageViewHolder(view, 1);
                break;
            }
        }
        return viewHolder;
    }

    public class ProductImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;
        ProgressBar progressBar;

        /**
         * Each holder looks up only the view for its own type, so the other field stays null.
         */
        public ProductImageViewHolder(View itemView, int viewtype) {
            super(itemView);
            if(viewtype == 0) {
                imageView = itemView.findViewById(R.id.ivImage);
            } else if(1 == viewtype) {
                progressBar = itemView.findViewById(R.id.progressBar);
            }
        }
    }
}
