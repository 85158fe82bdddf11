/*
 * Turns a list of ListCustomSection entries into RecyclerView rows, each with an optional wide
 * image, a round tinted icon, a title and an expandable description, plus an optional trailing
 * progress row shown while more data loads. onCreateViewHolder and onBindViewHolder both switch on
 * getItemViewType: type 0 is a content row, and type 1 is the loader row, which only the last
 * position can be, and only while isLoading is true. Callers pair addLoadingItem with
 * removeLoadingItem: the first sets the flag and appends a blank placeholder entry to the shared
 * sections list, and the second clears the flag and drops the last entry. Image URLs depend on the
 * imageType given at construction and on preferences read through GeneralHelper. Each
 * description's collapsed or expanded state is written back into its list entry, so a rebound row
 * shows the same state again.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.recycler_expandable_text.ExpandableTextView;
import com.torritra.models.statecall.offline.ListCustomSection;

import java.util.List;

public class CustomSectionAdapter2 extends RecyclerView.Adapter<CustomSectionAdapter2.CustomSectionViewHolder> {


    /**
     * Used for Glide loads, dimension lookups, the loader colour and starting
     * FullScreenImageActivity from an image tap.
     */
    private Context context;

    /**
     * Only serves as the source component of the FullScreenImageActivity intent.
     */
    private Activity activity;
    private RequestOptions requestOptions;
    /**
     * Loaded once here and applied to the title on every content bind.
     */
    private Typeface typeface;
    /**
     * Held by reference, not copied, and changed in place: the loader placeholder is added to it
     * and removed from it, and shrink flags are written back into its entries.
     */
    private List<ListCustomSection> sections;
    public GeneralHelper generalHelper;
    public View rootView;
    /**
     * Affects only the view type of the last position, and never position 0, which is always a
     * content row.
     */
    public boolean isLoading = false;

    // image type

    public int imageType = -1;

    /**
     * Builds one GeneralHelper from the given context and loads the app font through it before any
     * row is bound.
     */
    public CustomSectionAdapter2(Activity activity, View rootView, Context context, int imageType, List<ListCustomSection> sections) {
        this.activity = activity;
        this.context = context;
        this.imageType = imageType;
        this.sections = sections;
        this.rootView = rootView;

        generalHelper = new GeneralHelper(context);

        typeface = generalHelper.loadFont(Utility.APP_FONT);

        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.section_image_placeholde_wide);
        requestOptions.error(R.drawable.section_image_placeholde_wide);

    }

    @Override
    public int getItemCount() {
        // A null list gives an empty adapter instead of throwing.
        return sections == null ? 0 : sections.size();

    }

    /**
     * Example: with 5 entries and isLoading true, positions 0 to 3 return 0 and position 4 returns
     * 1; with isLoading false, all five return 0.
     */
    @Override
    public int getItemViewType(int position) {

        // Position 0 always returns 0, so with only the placeholder entry in the list it would be
        // bound as a content row.
        if (position == 0){
            return 0;
        }
        else
            return (position == sections.size() - 1 && isLoading) ? 1 : 0;

    }

    /**
     * The blank entry gives the extra row something to occupy. Notifying with size() - 1 after the
     * add points at it: 10 entries become 11, notifyItemInserted(10) fires, and
     * getItemViewType(10) now returns 1.
     */
    public void addLoadingItem() {
        isLoading = true;
        sections.add(new ListCustomSection());
        notifyItemInserted(sections.size() - 1);
    }


    /**
     * All binding runs inside a try block, so any exception is printed and the row keeps whatever
     * it showed before; nothing is rethrown to RecyclerView.
     */
    @Override
    public void onBindViewHolder(@NonNull CustomSectionViewHolder holder, final int position) {
        try {
            switch (getItemViewType(position)) {
                case 0:
                    // A null entry skips all content binding, leaving the recycled holder's
                    // previous content in place.
                    if (sections.get(position) != null) {
                        holder.title.setTypeface(typeface);

                        String image_url = "", icon_url = "";
                        // This local shadows the field of the same name; the wide placeholder is
                        // shown while the image loads and also when it fails.
                        BaseRequestOptions<RequestOptions> requestOptions = new RequestOptions();
                        requestOptions.placeholder(R.drawable.section_image_placeholde_wide);
                        requestOptions.error(R.drawable.section_image_placeholde_wide);

                        // Example with imageType 4, folder pref "7" and file "a.jpg": baseImageUrl
                        // + "custom_icontextimage/7/300/a.jpg". Any imageType other than 4 or 5
                        // leaves image_url empty, so the image is hidden further down even though
                        // a file name exists.
                        if (sections.get(position).getImgFileName() != null && !sections.get(position).getImgFileName().equals("")) {
                            // check for image type
                            if (imageType == 4) {          // show custom_icontextimage type image
                                image_url = "" + ApiClient.baseImageUrl +
                                        "custom_icontextimage/" +
                                        generalHelper.getStringPref(Utility.IMAGE_FOLDER_ID) + "/300/" + sections.get(position).getImgFileName();
                            } else if (imageType == 5) {          // show custom_textimage type image
                                image_url = "" + ApiClient.baseImageUrl +
                                        "custom_textimage/" +
                                        generalHelper.getStringPref(Utility.IMAGE_FOLDER_ID) + "/300/" + sections.get(position).getImgFileName();
                            }
                        } else {
                            // With no file name, image_url stays empty, so the image is also set
                            // to GONE in the layout step below.
                            holder.image.setImageResource(R.drawable.section_image_placeholde_wide);
                        }

                        // Example: icon id "12" gives baseImageUrl + "icon_png/12.png". An empty
                        // URL here later hides the round icon container.
                        if (sections.get(position).getIconId() != null && !sections.get(position).getIconId().equals("")) {
                            icon_url = "" + ApiClient.baseImageUrl + "icon_png/" + sections.get(position).getIconId() + ".png";
                        }


                        // check section data avb and manage size

                        // check for image
                        if (!image_url.isEmpty()) {
                            // Image layout: a 60dp by 60dp icon container offset 20dp left and
                            // 150dp down, and the second container pushed 180dp down.
                            RelativeLayout.LayoutParams relative_layout_params = new RelativeLayout.LayoutParams(
                                    generalHelper.dpToPx2(context, 60F), generalHelper.dpToPx2(context, 60F));
                            relative_layout_params.setMargins(generalHelper.dpToPx2(context, 20F), generalHelper.dpToPx2(context, 150F), 0, 0);

                            FrameLayout.LayoutParams frame_layout_params = new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                            );
                            frame_layout_params.setMargins(generalHelper.dpToPx2(context, 0F), generalHelper.dpToPx2(context, 180F), 0, 0);

                            RelativeLayout.LayoutParams card_layout_params = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                            );
                            card_layout_params.setMargins(generalHelper.dpToPx2(context, 0F), generalHelper.dpToPx2(context, 0F), 0, 0);


                            holder.roundIconContainer.setLayoutParams(relative_layout_params);
                            holder.secondContainer.setLayoutParams(frame_layout_params);
                            holder.card.setLayoutParams(card_layout_params);

                            // Visibility is set back to VISIBLE because a recycled holder may have
                            // had it set to GONE by an earlier row without an image.
                            holder.image.setVisibility(View.VISIBLE);
                            Glide.with(context).load(image_url).apply(requestOptions).into(holder.image);

                            generalHelper.ignoreMessage("image_url", "" + image_url);

                        } else {

                            // No image: the view collapses, and the icon container and second
                            // container below lose their downward offsets.
                            holder.image.setVisibility(View.GONE);


                            RelativeLayout.LayoutParams relative_layout_params = new RelativeLayout.LayoutParams(
                                    generalHelper.dpToPx2(context, 60F), generalHelper.dpToPx2(context, 60F));
                            relative_layout_params.setMargins(generalHelper.dpToPx2(context, 20F), generalHelper.dpToPx2(context, 0F), 0, 0);

                            FrameLayout.LayoutParams frame_layout_params = new FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                            );
                            frame_layout_params.setMargins(generalHelper.dpToPx2(context, 0F), generalHelper.dpToPx2(context, 0F), 0, 0);

                            RelativeLayout.LayoutParams card_layout_params = new RelativeLayout.LayoutParams(
                                    RelativeLayout.LayoutParams.MATCH_PARENT,
                                    RelativeLayout.LayoutParams.WRAP_CONTENT
                            );
                            // Both options of the left margin are 0dp. Only the top margin depends
                            // on the icon: 30dp when an icon URL exists, otherwise 0dp.
                            card_layout_params.setMargins((!icon_url.isEmpty()) ? generalHelper.dpToPx2(context,  0F) : generalHelper.dpToPx2(context,  0F),
                                    (!icon_url.isEmpty()) ? generalHelper.dpToPx2(context, 30F) : generalHelper.dpToPx2(context, 0F),
                                    0, 0);


                            // Layout params are set on every bind in both branches because holders
                            // are recycled and would otherwise keep the previous row's offsets.
                            holder.roundIconContainer.setLayoutParams(relative_layout_params);
                            holder.secondContainer.setLayoutParams(frame_layout_params);
                            holder.card.setLayoutParams(card_layout_params);
                        }


                        // check for title
                        if (sections.get(position).getName() != null && !sections.get(position).getName().equals("")) {
                            holder.title.setVisibility(View.VISIBLE);
                            // Html.fromHtml followed by toString keeps only the plain text of any
                            // markup in the name before trimming.
                            holder.title.setText(Html.fromHtml(sections.get(position).getName()).toString().trim());
                        } else {
                            // Clearing the text as well as hiding the view stops a recycled holder
                            // from keeping an old title.
                            holder.title.setText("");
                            holder.title.setVisibility(View.GONE);
                        }


                        // check for description
                        holder.expandableText.setOnStateChangeListener(new ExpandableTextView.OnStateChangeListener() {
                            @Override
                            public void onStateChanged(boolean shrinkState) {
                                // Uses the position captured when this row was bound, so the
                                // stored flag lands on that index of the list at the moment the
                                // state changes.
                                ListCustomSection section = sections.get(position);
                                section.setShrink(shrinkState);
                                sections.set(position, section);
                            }
                        });

                        if (sections.get(position).getDescription() != null && !sections.get(position).getDescription().isEmpty()) {
                            holder.expandableText.setVisibility(View.VISIBLE);
                            // The trimmed description goes through GeneralHelper.highlightHashtags
                            // before display.
                            holder.expandableText.setText(GeneralHelper.highlightHashtags(sections.get(position).getDescription().trim()));
                        } else {
                            holder.expandableText.setText("");
                            holder.expandableText.setVisibility(View.GONE);
                        }

                        // Reapplied on every bind from the entry's stored flag, which the listener
                        // above keeps up to date.
                        holder.expandableText.setShrinkState(sections.get(position).isShrink());


                        // check for icon
                        if (!icon_url.isEmpty()) {
                            holder.roundIconContainer.setVisibility(View.VISIBLE);
                            icon_url = "" + ApiClient.baseImageUrl + "icon_png/" + sections.get(position).getIconId() + ".png";
                            Glide.with(context).load(icon_url).into(holder.icon);
                            // The tint comes from the THEME_COLOR pref; if it does not parse as a
                            // colour, the exception goes to the catch below and the rest of this
                            // row's binding is skipped.
                            holder.icon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

                            // manage margin of title and description

                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            // With an icon, the title gets the _40dp dimension as its top margin
                            // and _8dp on the other sides.
                            params1.setMargins((int) context.getResources().getDimension(R.dimen._8dp),
                                    (int) context.getResources().getDimension(R.dimen._40dp),
                                    (int) context.getResources().getDimension(R.dimen._8dp),
                                    (int) context.getResources().getDimension(R.dimen._8dp));

                            holder.title.setLayoutParams(params1);

                            // When the title is hidden but a description exists, the description
                            // takes over the title's params, including the _40dp top gap;
                            // otherwise it uses all-_8dp margins.
                            if (holder.title.getVisibility() == View.GONE) {
                                if (sections.get(position).getDescription() != null && !sections.get(position).getDescription().isEmpty()) {
                                    holder.expandableText.setLayoutParams(params1);
                                } else {
                                    params2.setMargins((int) context.getResources().getDimension(R.dimen._8dp),
                                            (int) context.getResources().getDimension(R.dimen._8dp),
                                            (int) context.getResources().getDimension(R.dimen._8dp),
                                            (int) context.getResources().getDimension(R.dimen._8dp));
                                    holder.expandableText.setLayoutParams(params2);
                                }
                            }
                            else {
                                params2.setMargins((int) context.getResources().getDimension(R.dimen._8dp),
                                        (int) context.getResources().getDimension(R.dimen._8dp),
                                        (int) context.getResources().getDimension(R.dimen._8dp),
                                        (int) context.getResources().getDimension(R.dimen._8dp));
                                holder.expandableText.setLayoutParams(params2);
                            }


                        } else {
                            // No icon: params1 and params2 get identical all-_8dp margins, so
                            // title and description are spaced the same whichever branch below
                            // runs.
                            icon_url = "";
                            generalHelper.ignoreMessage("icon_url_hide", "" + icon_url + "");
                            holder.roundIconContainer.setVisibility(View.GONE);

                            // manage margin of title and description

                            LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            LinearLayout.LayoutParams params2 = new LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                            params1.setMargins((int) context.getResources().getDimension(R.dimen._8dp),
                                    (int) context.getResources().getDimension(R.dimen._8dp),
                                    (int) context.getResources().getDimension(R.dimen._8dp),
                                    (int) context.getResources().getDimension(R.dimen._8dp));

                            holder.title.setLayoutParams(params1);

                            if (holder.title.getVisibility() == View.GONE) {
                                if (sections.get(position).getDescription() != null && !sections.get(position).getDescription().isEmpty()) {
                                    holder.expandableText.setLayoutParams(params1);
                                } else {
                                    params2.setMargins((int) context.getResources().getDimension(R.dimen._8dp),
                                            (int) context.getResources().getDimension(R.dimen._8dp),
                                            (int) context.getResources().getDimension(R.dimen._8dp),
                                            (int) context.getResources().getDimension(R.dimen._8dp));
                                    holder.expandableText.setLayoutParams(params2);
                                }
                            }
                            else {
                                params2.setMargins((int) context.getResources().getDimension(R.dimen._8dp),
                                        (int) context.getResources().getDimension(R.dimen._8dp),
                                        (int) context.getResources().getDimension(R.dimen._8dp),
                                        (int) context.getResources().getDimension(R.dimen._8dp));
                                holder.expandableText.setLayoutParams(params2);
                            }
                        }

                        generalHelper.ignoreMessage("icon_url", "" + icon_url + "");

                        // image click listener

                        final String finalImage_url = image_url;
                        // The URL is captured at bind time. Rows without an image hide this view,
                        // so the tap only reaches rows whose URL was built.
                        holder.image.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                Intent intent = new Intent(activity, FullScreenImageActivity.class);
                                intent.putExtra("image_url", finalImage_url);
                                // NEW_TASK allows starting the activity through a plain context;
                                // CLEAR_TOP is combined with it.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                            }
                        });

                    }


                    break;

                case 1:
                    // Loader row: the background colour comes from resources, and the spinner is
                    // tinted with the theme colour, again via parseColor inside the try.
                    holder.loaderContainer.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background1));
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

                    break;
            }
        } catch (Exception E) {
            System.out.println("Something with exception:");
            E.printStackTrace();
        }
    }

    /**
     * getItemViewType only returns 0 or 1, so the null initial value is always replaced.
     */
    @NonNull
    @Override
    public CustomSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomSectionViewHolder customSectionViewHolder = null;
        switch (viewType) {
            case 0:
                // Inflated with a null parent, so layout_* attributes on the layout's root are not
                // applied; the loader layout below is inflated against the parent instead.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_section_icon_image_text, null);
                customSectionViewHolder = new CustomSectionViewHolder(view);
                break;
            case 1:
                View loadingItem = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                customSectionViewHolder = new CustomSectionViewHolder(loadingItem);
                break;

        }
        return customSectionViewHolder;
    }

    /**
     * Both row types share this holder. findViewById returns null for any id not in the inflated
     * layout, so each bind branch touches only its own type's views.
     */
    public class CustomSectionViewHolder extends RecyclerView.ViewHolder {

        LinearLayout loaderContainer;
        ProgressBar progressBar;
        ImageView icon;

        LinearLayout roundIconContainer, secondContainer;

        TextView title;

        ExpandableTextView expandableText;
        ImageView image;
        CardView card;

        public CustomSectionViewHolder(View itemView) {
            super(itemView);

            loaderContainer = (LinearLayout) itemView.findViewById(R.id.linBottomLoader);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);

            roundIconContainer = (LinearLayout) itemView.findViewById(R.id.linearAllRoundIcon);
            secondContainer = (LinearLayout) itemView.findViewById(R.id.linearSecondContainer);

            image = (ImageView) itemView.findViewById(R.id.ivImage);
            card = (CardView) itemView.findViewById(R.id.cardAll);
            title = (TextView) itemView.findViewById(R.id.tvTitle);

            icon = (ImageView) itemView.findViewById(R.id.ivAllIcon);

            expandableText = itemView.findViewById(R.id.expand_text_view);


        }

    }

    /**
     * Drops whatever entry is last, as long as it is non-null, without checking that it is the
     * placeholder, so it should only follow addLoadingItem. The flag is cleared even when the list
     * is empty.
     */
    public void removeLoadingItem() {
        isLoading = false;
        if (sections != null && sections.size() > 0) {
            int position = sections.size() - 1;
            ListCustomSection item = sections.get(position);
            if (item != null) {
                sections.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

}
