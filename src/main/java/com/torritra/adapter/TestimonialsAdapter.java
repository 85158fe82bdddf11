/*
 * Binds a list of testimonial sections into cards showing a round image, a name, an about text and
 * the testimonial, with text colored by the theme color pref. A side loader row appears at the
 * last position while loaderShown is true, except at position 0. Each card's image is loaded with
 * Glide from a URL built from the section's file name; a letter-based avatar URL is used as the
 * thumbnail, or on its own. Text fields are rendered as HTML, with newlines turned into <br> so
 * they survive. hideLoader removes the last list entry to drop the loader row.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.ListCustomSection;

import java.util.List;

public class TestimonialsAdapter extends RecyclerView.Adapter<TestimonialsAdapter.TestimonialViewHolder> {
    public GeneralHelper helper;
    /**
     * Only read here to pick the loader view type; callers set it to true.
     */
    public boolean loaderShown = false;
    public View rootView;
    private Context context;
    private List<ListCustomSection> sections;
    private int textColor;
    private Activity activity;
    private RequestOptions glideOptions;

    public TestimonialsAdapter(Activity mActivity, View mrootView, Context mContext, int sectionType, List<ListCustomSection> items) {
        this.activity = mActivity;
        this.context = mContext;
        this.sections = items;
        this.rootView = mrootView;

        helper = new GeneralHelper(mContext);
        helper.loadFont(Utility.PRIMARY_FONT);
        helper.loadFont(Utility.SECONDARY_FONT);

        // Parsed once, so a theme change after construction does not reach rows bound later.
        textColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        glideOptions = new RequestOptions();
        glideOptions.placeholder(R.drawable.section_image_placeholde_wide);
        glideOptions.error(R.drawable.section_image_placeholde_wide);

    }


    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a card, so a one-item list shows a card even while loaderShown is
        // true.
        if (position == 0) {
            return 0;
        } else {
            // Example: 6 entries with loaderShown true give cards at positions 0 to 4 and the
            // loader at position 5.
            return position == sections.size() - 1 && loaderShown ? 1 : 0;
        }
    }

    @NonNull
    @Override
    public TestimonialViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TestimonialViewHolder viewHolder = null;
        // Any other view type leaves viewHolder null.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_item_testimonial, null);
                viewHolder = new TestimonialViewHolder(view);
            }
            break;
            case 1: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_side_loader, parent, false);
                viewHolder = new TestimonialViewHolder(view);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull TestimonialViewHolder holder, int position) {
        // Exceptions are printed and swallowed, so a failed bind can leave a card partly updated.
        try {


            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0: {
                    // A null entry leaves the holder's views as an earlier bind left them.
                    if (sections.get(position) != null) {
                        holder.nameText.setTextColor(textColor);
                        holder.aboutText.setTextColor(textColor);

                        String imageUrl = "";
                        if (sections.get(position).getImgFileName() != null && !sections.get(position).getImgFileName().equals("")) {
                            // Builds the image URL from the base image URL and the image folder
                            // preference. For example, folder "ev1" and file "a.jpg" give the
                            // base URL followed by "testimonials/ev1/350/a.jpg".
                            imageUrl = ApiClient.baseImageUrl + "testimonials/" +
                                    helper.getStringPref(Utility.IMAGE_FOLDER) + "/" +
                                    "350/" + sections.get(position).getImgFileName();
                        }


                        String name = "";
                        if (sections.get(position).getName() != null && !sections.get(position).getName().equals("")) {
                            name = sections.get(position).getName();
                        }


                        String avatarUrl = "";
                        // The avatar letter is the first character of the trimmed name, uppercased
                        // when containsLetters accepts it; for example, " maria" gives "M",
                        // otherwise the builder gets an empty letter and false.
                        if (!name.trim().equals("") && GeneralHelper.containsLetters(name.trim().charAt(0) + "")) {
                            String letter = (name.trim().charAt(0) + "").toUpperCase();
                            avatarUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, letter, true);
                        } else {
                            avatarUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }

                        //initialize circular image view properties
                        holder.avatarView.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                        holder.avatarView.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));

                        // With an avatar URL, the uploaded image loads with the avatar as its
                        // thumbnail, shown until the full image arrives; without an uploaded
                        // image, the avatar URL is loaded alone.
                        if (!avatarUrl.isEmpty()) {
                            holder.avatarView.setVisibility(View.VISIBLE);

                            if (!imageUrl.isEmpty()) {
                                Glide.with(context).load(imageUrl).thumbnail(Glide.with(context).load(avatarUrl)).into(holder.avatarView);
                            } else {
                                Glide.with(context).load(avatarUrl).thumbnail(Glide.with(context).load(avatarUrl)).into(holder.avatarView);
                            }
                        } else if (!imageUrl.isEmpty()) {
                            holder.avatarView.setVisibility(View.VISIBLE);
                            Glide.with(context).load(imageUrl).into(holder.avatarView);
                        } else if (avatarUrl.isEmpty() && imageUrl.isEmpty()) {
                            // INVISIBLE rather than GONE keeps the image's space in the card
                            // layout.
                            holder.avatarView.setVisibility(View.INVISIBLE);
                        }


                        if (name != null && !name.equals("")) {
                            holder.nameText.setVisibility(View.VISIBLE);
                            // Newlines become <br> before Html.fromHtml, since HTML would
                            // otherwise fold them into spaces; for example "Line1\nLine2" shows on
                            // two lines.
                            holder.nameText.setText(Html.fromHtml(sections.get(position).getName().trim().replace("\n", "<br>")));
                        } else {
                            holder.nameText.setVisibility(View.GONE);
                            // Clearing the text as well as hiding it keeps a recycled holder from
                            // carrying over old content.
                            holder.nameText.setText("");
                        }


                        if (sections.get(position).getAbout() != null && !sections.get(position).getAbout().equals("")) {
                            holder.aboutText.setVisibility(View.VISIBLE);
                            holder.aboutText.setText(Html.fromHtml(sections.get(position).getAbout().trim().replace("\n", "<br>")));
                        } else {
                            holder.aboutText.setVisibility(View.GONE);
                            holder.aboutText.setText("");
                        }


                        if (sections.get(position).getTestimonial() != null && !sections.get(position).getTestimonial().equals("")) {
                            holder.testimonialText.setVisibility(View.VISIBLE);
                            holder.testimonialText.setText(Html.fromHtml(sections.get(position).getTestimonial().trim().replace("\n", "<br>")));
                        } else {
                            holder.testimonialText.setVisibility(View.GONE);
                            holder.testimonialText.setText("");
                        }
                    }
                }
                break;
                case 1: {
                    // The loader row gets a fixed background and a progress spinner tinted with
                    // the theme color.
                    holder.bottomLoaderContainer.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                }
                break;
            }
        } catch (Exception e) {
            System.out.println("Something with exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {

        // A null list counts as zero rows.
        return sections == null ? 0 : sections.size();
    }

    /**
     * Removes the last entry whatever it holds, as long as it is non-null, so it should run only
     * while a loader entry sits at the end; the list is the caller's, so they see the removal.
     */
    public void hideLoader() {
        loaderShown = false;
        if (sections != null && sections.size() > 0) {
            int index = sections.size() - 1;
            if (sections.get(index) != null) {
                sections.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    public class TestimonialViewHolder extends RecyclerView.ViewHolder {
        CircularImageView avatarView;
        TextView nameText;
        TextView aboutText;
        TextView testimonialText;
        LinearLayout bottomLoaderContainer;
        ProgressBar progressBar;


        /**
         * One holder type serves both layouts; findViewById returns null for views a layout lacks,
         * so card holders have null loader fields and the reverse.
         */
        public TestimonialViewHolder(@NonNull View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.imgProfile);
            nameText = itemView.findViewById(R.id.txtName);
            aboutText = itemView.findViewById(R.id.txtAbout);
            testimonialText = itemView.findViewById(R.id.txtTestimonial);
            bottomLoaderContainer = itemView.findViewById(R.id.linBottomLoader);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
