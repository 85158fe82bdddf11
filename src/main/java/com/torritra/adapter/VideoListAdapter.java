/*
 * Binds a horizontal RecyclerView row of video cards from either a list of ProductVideo or a list
 * of WelcomeVideo items, where each card has a thumbnail, an optional caption and a play icon.
 * getItemCount and onBindViewHolder make the same choice between the two lists, so a position
 * always indexes the list being shown. Binding builds thumbnail URLs from ApiClient.baseImageUrl,
 * a folder name, the stored language preference and the thumb name, and loads them with Glide.
 * Tapping the play icon first checks connectivity. For exhibitor or sponsor rows it then records a
 * product-video view, and finally opens SessionStreamWebActivity with a link and video type, or
 * passes unknown types to the system's ACTION_VIEW handler.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torritra.activity.SessionStreamWebActivity;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.AnalyticsDbHelper;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.ProductVideo;
import com.torritra.models.statecall.offline.WelcomeVideo;

import java.util.List;

/**
 * Shows one horizontal row of either product videos or welcome videos, never both; the product
 * list wins whenever it is non-null and non-empty.
 */
public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.VideoViewHolder> {

    /**
     * The activity is used for dimensions, starting activities and finding the content view for
     * the offline toast. The context is used for Glide, resources and connectivity checks.
     */
    private Activity activity;
    private Context context;
    private List<ProductVideo> productVideos;
    private List<WelcomeVideo> welcomeVideos;
    /**
     * Replaced by a fresh instance on every bind, so placeholders set for one list type are not
     * carried into the other.
     */
    private RequestOptions requestOptions = new RequestOptions();

    /**
     * Compared case-insensitively with "exhibitor" and "sponsor" to choose the thumbnail folder
     * and the analytics key. It must be non-null, because equalsIgnoreCase is called on it.
     */
    private String category = "";
    private String eventId="";

    private AnalyticsDbHelper tracker;
    /**
     * Holds only the result of the latest lookup; each click overwrites it before deciding whether
     * to record.
     */
    private boolean viewRecorded = false;

    private GeneralHelper helper;
    /**
     * Image that is blurred and shown for product videos without a usable thumbnail. When it is
     * null or empty, the placeholder drawable is used instead.
     */
    private String bannerUrl="";

    /**
     * Both lists are kept by reference and are read again on every bind and click.
     */
    public VideoListAdapter(Activity activity, Context context, List<ProductVideo> productVideos,
                            List<WelcomeVideo> welcomeVideos, String category,String eventId,String imageUrl) {
        this.activity = activity;
        this.context = context;
        this.productVideos = productVideos;
        this.welcomeVideos = welcomeVideos;
        this.category = category;
        this.eventId = eventId;
        this.bannerUrl = imageUrl;

        helper = new GeneralHelper(context);

        tracker = AnalyticsDbHelper.getInstance(context);
        // Loads the regular and bold fonts through GeneralHelper once, when the adapter is
        // created.
        helper.loadFont(Utility.FONT_REGULAR);
        helper.loadFont(Utility.FONT_BOLD);

    }

    @Override
    public int getItemCount() {
        // Example: a product list of 3 with a welcome list of 5 gives 3. A null or empty product
        // list with 5 welcome videos gives 5. Both null or empty gives 0.
        int itemCount = 0;

        if (productVideos != null && productVideos.size() > 0)
            itemCount = productVideos.size();
        else if (welcomeVideos != null && welcomeVideos.size() > 0)
            itemCount = welcomeVideos.size();

        return itemCount;
    }

    @NonNull
    @Override
    public VideoViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        VideoViewHolder viewHolder = null;
        View v;
        // RecyclerView passes the value from getItemViewType. Type 0 builds the video card and
        // type 1 builds the loader item, each with a holder that looks up only its own views.
        switch (viewType) {
            case 0:
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_exhibitor_video, null);
                viewHolder = new VideoViewHolder(v, 0);
                break;
            case 1:
                v = LayoutInflater.from(viewGroup.getContext())
                        .inflate(R.layout.layout_horizontal_item_loader, viewGroup, false);
                viewHolder = new VideoViewHolder(v, 1);
                break;

        }

        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull final VideoViewHolder holder, int position) {

        // Product margins put 12dp at the row's outer edges and 6dp on inner sides, so
        // neighbouring cards end up 12dp apart. With three items, position 0 gets 12 left and 6
        // right, position 1 gets 6 and 6, and position 2 gets 6 and 12. A single item gets 12 on
        // both sides.
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);
        int left, right;
        left = 0;
        right = 0;
        if (getItemCount() == 1) {
            left = (int) activity.getResources().getDimension(R.dimen._12dp);
            right = (int) activity.getResources().getDimension(R.dimen._12dp);
        } else {
            if (position == 0) {
                left = (int) activity.getResources().getDimension(R.dimen._12dp);
                right = (int) activity.getResources().getDimension(R.dimen._6dp);
            } else if (position == getItemCount() - 1) {
                left = (int) activity.getResources().getDimension(R.dimen._6dp);
                right = (int) activity.getResources().getDimension(R.dimen._12dp);
            } else {
                left = (int) activity.getResources().getDimension(R.dimen._6dp);
                right = (int) activity.getResources().getDimension(R.dimen._6dp);
            }
        }
        layoutParams.setMargins(left, 0, right, 0);

        // Checking the item itself for null lets a null entry fall through to the later branches
        // instead of being bound as a product.
        if (productVideos != null && productVideos.size() > 0 && productVideos.get(position) != null) {

            requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.exhibitor_placeholder);
            requestOptions.error(R.drawable.exhibitor_placeholder);
            requestOptions.priority(Priority.HIGH);
            requestOptions.centerCrop();

            // The caption is cleared explicitly when absent, because a recycled holder would
            // otherwise keep the caption of an earlier card.
            if (productVideos.get(position).getCaption() != null && !productVideos.get(position).getCaption().isEmpty()) {
                holder.descText.setText(productVideos.get(position).getCaption());
            } else {
                holder.descText.setText("");
            }

            // The URL is baseImageUrl + folder + "/thumbForVideos/" + language preference + "/" +
            // thumb, with "exhibitor" or "sponsor" as the folder. Any other category, or a missing
            // thumb, falls back to the banner.
            if (category.equalsIgnoreCase("exhibitor") && productVideos.get(position).getThumb() != null && !productVideos.get(position).getThumb().isEmpty()) {

                String img_url = ApiClient.baseImageUrl + "exhibitor/thumbForVideos/" +helper.getStringPref(Utility.LANGUAGE_PREF)
                        +"/" + productVideos.get(position).getThumb();

                Glide.with(context).load(img_url).apply(requestOptions).into(holder.thumbImage);
            } else if (category.equalsIgnoreCase("sponsor") && productVideos.get(position).getThumb() != null && !productVideos.get(position).getThumb().isEmpty()) {
                String img_url = ApiClient.baseImageUrl + "sponsor/thumbForVideos/"+helper.getStringPref(Utility.LANGUAGE_PREF)
                        +"/" + productVideos.get(position).getThumb();

                Glide.with(context).load(img_url).apply(requestOptions).into(holder.thumbImage);
            } else {
                // The banner is loaded as a Bitmap into a SimpleTarget so that it can be passed
                // through helper.blurBitmap before it is set on the thumbnail.
                if(this.bannerUrl!=null && !this.bannerUrl.isEmpty()) {

                    Glide.with(context).asBitmap().load(bannerUrl).apply(requestOptions).into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            Bitmap blurBitmap = helper.blurBitmap(context,resource,10);
                            holder.thumbImage.setImageBitmap(blurBitmap);


                        }
                    });
                }
                else {
                    holder.thumbImage.setImageDrawable(context.getResources().getDrawable(R.drawable.exhibitor_placeholder));
                }
            }

            // play video

            holder.playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The item is read through holder.getAdapterPosition() at click time rather
                    // than the bound position, so the listener follows the holder if items move
                    // after binding. With no network, only the toast is shown.
                    if (ConnectivityHelper.isNetworkAvailable(context)) {
                        String getPath = "", getVideoType = "";
                        // Clicking does nothing when the item has no link.
                        if (productVideos.get(holder.getAdapterPosition()).getYoutubeLink() != null && !productVideos.get(holder.getAdapterPosition()).getYoutubeLink().isEmpty()) {
                            getPath = productVideos.get(holder.getAdapterPosition()).getYoutubeLink();

                            // Only exhibitor and sponsor rows get an analytics key. For any other
                            // category keyId stays empty, and no view is looked up or recorded.
                            String keyId = "";

                            if(category.equalsIgnoreCase("exhibitor")) {
                                keyId = "EXHIBITOR";
                            }
                            else if(category.equalsIgnoreCase("sponsor")) {
                                keyId = "SPONSER";
                            }


                            // record the product video view only once
                            if (!keyId.isEmpty()) {

                                // This runs before the link is reduced to an id below, so both the
                                // lookup and the record use the full link. A view already stored
                                // for this key, event and link is not recorded again.
                                viewRecorded = tracker.hasViewedAnalyticsWithFile(keyId, "" + eventId, "PRODUCT_VIDEO_VIEW", getPath);

                                if (!viewRecorded)
                                    helper.trackViewDownload(activity, context, keyId, "" + eventId, "PRODUCT_VIDEO_VIEW", getPath);
                            }

                            // VIMEO sends the full link, YOUTUBE sends the result of
                            // helper.extractYoutubeId, and YOUKU sends the result of
                            // helper.extractId, each to SessionStreamWebActivity. Any other
                            // non-null type opens the link through the system handler and returns
                            // early, skipping the shared extras below.
                            Intent intent = null;
                            if (productVideos.get(holder.getAdapterPosition()).getType() != null) {
                                if (productVideos.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("VIMEO")) {
                                    intent = new Intent(activity, SessionStreamWebActivity.class);
                                    intent.putExtra("title", "Streaming now");
                                    intent.putExtra("videoType", "vimeo");
                                } else if (productVideos.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("YOUTUBE")) {

                                    getPath = helper.extractYoutubeId(getPath);
                                    intent = new Intent(activity, SessionStreamWebActivity.class);
                                    intent.putExtra("title", "Streaming now");
                                    intent.putExtra("videoType", "Youtube");

                                } else if (productVideos.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("YOUKU")) {
                                    getPath = helper.extractId(getPath);
                                    System.out.println("YUKU ID = " + getPath);
                                    intent = new Intent(activity, SessionStreamWebActivity.class);
                                    intent.putExtra("title", "Streaming now");
                                    intent.putExtra("videoType", "Youku");
                                } else {
                                    Intent defaultIntent = new Intent(Intent.ACTION_VIEW);
                                    defaultIntent.setData(Uri.parse(getPath));
                                    context.startActivity(defaultIntent);
                                    return;
                                }
                            } else {

                                // With no type, the type is inferred from the link. A non-empty
                                // YouTube id wins, then any link containing "vimeo". Otherwise the
                                // link and the type are both sent as empty strings.
                                if (helper.extractYoutubeId(getPath) != null && !helper.extractYoutubeId(getPath).isEmpty()) {
                                    getPath = helper.extractYoutubeId(getPath);
                                    getVideoType = "Youtube";
                                } else if (getPath.contains("vimeo")) {
                                    getVideoType = "Vimeo";
                                } else {
                                    getPath = "";
                                    getVideoType = "";
                                }
                                intent = new Intent(activity, SessionStreamWebActivity.class);
                                intent.putExtra("title", "Streaming now");
                                intent.putExtra("videoType", getVideoType);
                            }
                            // These extras are shared by every in-app path; typeOfWebLink is
                            // always 7 here.
                            intent.putExtra("typeOfWebLink", 7);
                            intent.putExtra("link", getPath);
                            activity.startActivity(intent);

                        }

                    }
                    else {
                        // The activity's root layout, the first child of android.R.id.content, is
                        // passed to helper.showToast as the parent for the message.
                        ViewGroup parent = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                        helper.showToast(parent,context.getResources().getString(R.string.internet_err));
                    }

                }
            });


            // The layout params are applied after all branching so that the margins computed at
            // the top take effect. The Youku overlay is hidden on product cards; only the welcome
            // branch shows it.
            holder.mainLayout.setLayoutParams(layoutParams);
            holder.youkuThumb.setVisibility(View.GONE);

        }
        else if (welcomeVideos != null && welcomeVideos.get(position) != null) {

            // Welcome cards use default_bg_feed as their placeholder and error image instead of
            // the exhibitor placeholder.
            requestOptions = new RequestOptions();
            requestOptions.placeholder(R.drawable.default_bg_feed);
            requestOptions.error(R.drawable.default_bg_feed);
            requestOptions.priority(Priority.HIGH);
            requestOptions.centerCrop();

            // Welcome cards fill the width and have no outer margins. With three items, position 0
            // gets 0 left and 6 right, position 1 gets 6 and 6, and position 2 gets 6 and 0. A
            // single item keeps no margins at all.
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            if (getItemCount() == 1) {

            } else {

                if (position == 0) {

                    layoutParams.setMargins(0, 0, (int) activity.getResources().getDimension(R.dimen._6dp), 0);
                } else if (position == (getItemCount() - 1)) {
                    layoutParams.setMargins((int) activity.getResources().getDimension(R.dimen._6dp), 0, 0, 0);
                } else {
                    layoutParams.setMargins((int) activity.getResources().getDimension(R.dimen._6dp), 0, (int) activity.getResources().getDimension(R.dimen._6dp), 0);
                }
            }
            // Welcome videos have no caption, so the text view is hidden rather than cleared.
            holder.descText.setVisibility(View.GONE);

            // The URL is baseImageUrl + "welcome_video/thumbForVideos/" + language preference +
            // "/" + thumb. Without a thumb, the default background is shown and the Youku overlay
            // is made visible instead.
            if (welcomeVideos.get(position).getThumb() != null && !welcomeVideos.get(position).getThumb().isEmpty()) {

                String img_url = ApiClient.baseImageUrl + "welcome_video/thumbForVideos/" +helper.getStringPref(Utility.LANGUAGE_PREF)+"/" + welcomeVideos.get(position).getThumb();

                Glide.with(context)
                        .load(img_url)
                        .apply(requestOptions)
                        .into(holder.thumbImage);
                holder.youkuThumb.setVisibility(View.GONE);
            } else {
                holder.thumbImage.setImageDrawable(context.getResources().getDrawable(R.drawable.default_bg_feed));
                holder.youkuThumb.setVisibility(View.VISIBLE);
            }

            // play video
            holder.playIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // This follows the same flow as the product listener, but reads getLink and
                    // records no analytics view.
                    if (ConnectivityHelper.isNetworkAvailable(context)) {
                        String getPath = "", getVideoType = "";
                        if (welcomeVideos.get(holder.getAdapterPosition()).getLink() != null && !welcomeVideos.get(holder.getAdapterPosition()).getLink().isEmpty()) {
                            getPath = welcomeVideos.get(holder.getAdapterPosition()).getLink();
                            Intent intent = null;
                            if (welcomeVideos.get(holder.getAdapterPosition()).getType() != null) {
                                if (welcomeVideos.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("VIMEO")) {
                                    intent = new Intent(activity, SessionStreamWebActivity.class);
                                    intent.putExtra("title", "Streaming now");
                                    intent.putExtra("videoType", "vimeo");
                                } else if (welcomeVideos.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("YOUTUBE")) {
                                    getPath = helper.extractYoutubeId(getPath);
                                    intent = new Intent(activity, SessionStreamWebActivity.class);
                                    intent.putExtra("title", "Streaming now");
                                    intent.putExtra("videoType", "Youtube");
                                } else if (welcomeVideos.get(holder.getAdapterPosition()).getType().equalsIgnoreCase("YOUKU")) {
                                    getPath = helper.extractId(getPath);
                                    System.out.println("YUKU ID = " + getPath);
                                    intent = new Intent(activity, SessionStreamWebActivity.class);
                                    intent.putExtra("title", "Streaming now");
                                    intent.putExtra("videoType", "Youku");
                                } else {

                                    Intent defaultIntent = new Intent(Intent.ACTION_VIEW);
                                    defaultIntent.setData(Uri.parse(getPath));
                                    context.startActivity(defaultIntent);
                                    return;
                                }
                            } else {

                                if (helper.extractYoutubeId(getPath) != null && !helper.extractYoutubeId(getPath).isEmpty()) {
                                    getPath = helper.extractYoutubeId(getPath);
                                    getVideoType = "Youtube";
                                } else if (getPath.contains("vimeo")) {
                                    getVideoType = "Vimeo";
                                } else {
                                    getPath = "";
                                    getVideoType = "";
                                }
                                intent = new Intent(activity, SessionStreamWebActivity.class);
                                intent.putExtra("title", "Streaming now");
                                intent.putExtra("videoType", getVideoType);
                            }
                            intent.putExtra("typeOfWebLink", 7);
                            intent.putExtra("link", getPath);
                            activity.startActivity(intent);

                        }
                    }
                    else {
                        ViewGroup parent = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                        helper.showToast(parent,context.getResources().getString(R.string.internet_err));
                    }
                }
            });


            // The card and frame are reset to full width with zero margins, overriding the
            // inflated layout, before the row margins are applied to mainLayout.
            RelativeLayout.LayoutParams cardParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            final FrameLayout.LayoutParams flparams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
            cardParams.setMargins(0, 0, 0, 0);
            flparams.setMargins(0, 0, 0, 0);
            holder.videoCard.setLayoutParams(cardParams);
            holder.videoFrame.setLayoutParams(flparams);
            holder.mainLayout.setLayoutParams(layoutParams);
        }
        else{
            // Reached when the item at this position is null. It shows the wide placeholder,
            // clears the caption and keeps the product-style margins computed at the top.
            holder.thumbImage.setImageDrawable(context.getResources().getDrawable(R.drawable.section_image_placeholde_wide));
            holder.descText.setText("");
            holder.mainLayout.setLayoutParams(layoutParams);
        }

    }


    /**
     * Each holder fills only the fields for its type. Type 0 looks up the image, overlay, play
     * icon, caption and containers, while type 1 looks up only the progress bar, and the remaining
     * fields stay null.
     */
    public class VideoViewHolder extends RecyclerView.ViewHolder {
        ImageView thumbImage, playIcon, youkuThumb;
        TextView descText;
        RelativeLayout mainLayout;
        FrameLayout videoFrame;
        CardView videoCard;
        ProgressBar loader;

        public VideoViewHolder(@NonNull View itemView, int type) {
            super(itemView);
            if (type == 0) {
                thumbImage = itemView.findViewById(R.id.ivImage);
                youkuThumb = itemView.findViewById(R.id.ivyoukuTumb);
                playIcon = itemView.findViewById(R.id.ivPlay);
                descText = itemView.findViewById(R.id.txtVideDesc);
                mainLayout = itemView.findViewById(R.id.relVideoMain);
                videoFrame = itemView.findViewById(R.id.frmVideo);
                videoCard = itemView.findViewById(R.id.crdVideo);
            } else if (1 == type) {
                loader = itemView.findViewById(R.id.progressBar);
            }
        }
    }
}
