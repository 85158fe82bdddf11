/*
 * Shows a list of custom-section people in a RecyclerView, one row per ListCustomSection, with an
 * optional trailing progress row for paging. The adapter keeps the caller's list itself, so
 * addLoader and removeLoader add or drop a placeholder entry in that same list and notify the
 * view. getItemViewType reads showLoader to decide whether the last position is the footer.
 * onBindViewHolder fills in the name, the short description and a circular picture loaded with
 * Glide, and sets a row tap that opens SpeakerProfileActivity with the row's entry and the section
 * id. Both row kinds share one holder class.
 */
package com.torritra.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.ListCustomSection;

import java.util.List;

public class CustomSectionSpeakerAdapter extends RecyclerView.Adapter<CustomSectionSpeakerAdapter.SpeakerViewHolder> {

    /**
     * These are the only two codes getItemViewType returns, and onCreateViewHolder picks the
     * layout by them.
     */
    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private List<ListCustomSection> sections;
    /**
     * Loaded once from Utility.fontPath in the constructor and reused for the text views of every
     * row.
     */
    private Typeface typeface;
    public GeneralHelper helper;
    private Activity activity;
    private Context context;
    public View parentView;
    /**
     * Passed unchanged as the section_id extra of the profile intent; -1 is only the field's value
     * before the constructor assigns it.
     */
    private int sectionId = -1;
    /**
     * True while a loader placeholder sits at the end of sections; getItemViewType reads it to
     * turn the last position into the footer row.
     */
    public boolean showLoader = false;

    public CustomSectionSpeakerAdapter(Activity activity, View parentView, Context context, List<ListCustomSection> sections, int sectionId){
        this.activity = activity;
        this.context = context;
        this.sections = sections;
        this.sectionId = sectionId;
        this.parentView = parentView;
        // The helper supplies the font, the module and theme colour preferences, and keyboard
        // hiding, so it is built before the typeface is loaded.
        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.fontPath);
    }

    @NonNull
    @Override
    public CustomSectionSpeakerAdapter.SpeakerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        // Stays null only for a viewType other than the two codes.
        CustomSectionSpeakerAdapter.SpeakerViewHolder viewHolder = null;
        switch (viewType) {
            case TYPE_ITEM:
                // Item rows are inflated without a parent, so the root's layout_ attributes from
                // the XML are not applied; the footer is inflated against the parent without
                // attaching it, as RecyclerView requires.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_speaker_list, null);
                viewHolder = new CustomSectionSpeakerAdapter.SpeakerViewHolder(view);
                break;
            case TYPE_FOOTER:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new CustomSectionSpeakerAdapter.SpeakerViewHolder(view);
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull CustomSectionSpeakerAdapter.SpeakerViewHolder holder, @SuppressLint("RecyclerView") int position) {
        try {
            // The footer is chosen only for the last position while showLoader is set; every other
            // position binds as an item, including a lone entry at position 0.
            int viewtype = getItemViewType(position);
            switch (viewtype) {
                case TYPE_ITEM:
                    // The company line and the bookmark icon are hidden for every row; only the
                    // name, the description and the picture are shown.
                    holder.companyView.setVisibility(View.GONE);
                    holder.companyView.setTypeface(typeface);
                    holder.nameView.setTypeface(typeface);
                    holder.designationView.setTypeface(typeface);

                    // A null entry skips all filling, including the click listener.
                    if (sections.get(position) != null) {
                        String profilePicUrl = "";
                        if ((sections.get(position).getImgFileName() != null)
                                && (!sections.get(position).getImgFileName().equals(""))) {
                            // A URL is built only for a non-empty image file name, from the module
                            // preference and the fixed "/150/" segment; for module "m1" and file
                            // "a.jpg" it becomes baseImageUrl + "custom_people/m1/150/a.jpg".
                            profilePicUrl = ApiClient.baseImageUrl + "custom_people/" + helper.getStringPref(Utility.module)
                                    + "/150/" + sections.get(position).getImgFileName();
                        }
                        String speakerName = "";
                        if (sections.get(position).getName() != null
                                && !sections.get(position).getName().equals("")) {
                            // The name is trimmed here, so surrounding spaces never reach the name
                            // view or the initial used below.
                            speakerName = sections.get(position).getName().trim();
                        }
                        if (sections.get(position).getShortDescription() != null
                                && !sections.get(position).getShortDescription().equals("")) {
                            holder.designationView.setVisibility(View.VISIBLE);
                            // The short description is rendered as HTML; a null or empty one hides
                            // the line instead of leaving a blank gap.
                            holder.designationView.setText(Html.fromHtml(sections.get(position).getShortDescription().trim()));
                        } else {
                            holder.designationView.setVisibility(View.GONE);
                        }
                        String defaultUrl = "";
                        // The fallback avatar depends on the first character of the name: a name
                        // starting with "r" passes "R" and true to buildProfileImageUrl, while an
                        // empty name, or one whose first character containsLetters rejects, passes
                        // an empty initial and false.
                        if (!speakerName.trim().equals("") && GeneralHelper.containsLetters("" + speakerName.trim().charAt(0))) {
                            defaultUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + speakerName.trim().charAt(0)).toUpperCase(), true);
                        } else {
                            defaultUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                        }
                        holder.bookmarkView.setVisibility(View.GONE);
                        holder.designationView.setSingleLine();
                        holder.nameView.setSingleLine();
                        if (!speakerName.equals("")) {
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.nameView.setText(speakerName);
                        } else {
                            // INVISIBLE rather than GONE keeps the name's space in the row when
                            // there is no name.
                            holder.nameView.setVisibility(View.INVISIBLE);
                        }

                        holder.image.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
                        holder.image.setBorderWidth((int) context.getResources().getDimension(R.dimen._1dp));
                        // With a fallback URL, the profile picture loads with the fallback as its
                        // thumbnail, or the fallback loads alone when there is no picture. Without
                        // a fallback, only a picture is loaded, and with neither URL the image is
                        // hidden.
                        if (!defaultUrl.isEmpty()) {
                            holder.image.setVisibility(View.VISIBLE);
                            if (!profilePicUrl.isEmpty()) {
                                Glide.with(context).asBitmap()
                                        .load(profilePicUrl)
                                        .thumbnail(Glide.with(context).asBitmap().load(defaultUrl))
                                        .into(holder.image);
                            } else {
                                Glide.with(context).asBitmap()
                                        .load(defaultUrl)
                                        .thumbnail(Glide.with(context).asBitmap().load(defaultUrl))
                                        .into(holder.image);
                            }
                        } else {
                            if (!profilePicUrl.isEmpty()) {
                                holder.image.setVisibility(View.VISIBLE);
                                Glide.with(context).asBitmap()
                                        .load(profilePicUrl)
                                        .into(holder.image);
                            } else {
                                if (defaultUrl.isEmpty() && profilePicUrl.isEmpty()) {
                                    holder.image.setVisibility(View.INVISIBLE);
                                }
                            }
                        }

                        helper.ignoreMessage("ProfileImage", profilePicUrl + " ");

                        // The listener captures the position and entry of this bind; binding a
                        // recycled holder again replaces it with a new one.
                        holder.container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // The keyboard is hidden through the activity passed to the
                                // constructor before the profile screen opens.
                                helper.hideKeyboard(activity);
                                Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                // FLAG_ACTIVITY_NEW_TASK allows startActivity from a context that
                                // is not an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("cameFrom", "CutomSectionListFragmentAdapter");
                                intent.putExtra("position", position);
                                intent.putExtra("section_id", sectionId);
                                intent.putExtra("type", "customsection");
                                // The cast requires ListCustomSection to implement Parcelable; the
                                // profile screen gets the row's entry as the "list" extra and
                                // "customsection" as the type.
                                intent.putExtra("list", (Parcelable) sections.get(position));
                                context.startActivity(intent);
                            }
                        });
                    }
                    break;

                case TYPE_FOOTER:
                    // Footer holders come from layout_bottom_loader, so only progressBar is used
                    // here. Its spinner is tinted with the theme colour preference, and a colour
                    // that Color.parseColor cannot read throws into the catch below.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(
                            Color.parseColor(helper.getStringPref(Utility.themeColor)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception ex) {
            // Any failure while binding is printed and swallowed, so a bad entry leaves its row
            // partly filled instead of crashing the list.
            System.out.println("Something with exception:");
            ex.printStackTrace();
        }
    }

    /**
     * Sets showLoader before appending an empty ListCustomSection as the placeholder, so
     * getItemViewType already reports the footer when the inserted position is laid out.
     */
    public void addLoader() {
        showLoader = true;
        sections.add(new ListCustomSection());
        notifyItemInserted(sections.size() - 1);
    }

    /**
     * Clears showLoader and removes the last entry of sections if it is not null, without checking
     * that it is the placeholder, so call it only after addLoader. A null or empty list is left
     * alone.
     */
    public void removeLoader() {
        showLoader = false;
        if (sections != null && sections.size() > 0) {
            int position = sections.size() - 1;
            ListCustomSection item = sections.get(position);
            if (item != null) {
                sections.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (sections == null) {
            return 0;
        } else {
            return sections.size();
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always an item. With three entries and showLoader set, positions 0 and 1
        // are items and 2 is the footer; with showLoader clear, all three are items.
        return position == 0 ? TYPE_ITEM : position == (sections.size() - 1 ) && showLoader ? TYPE_FOOTER : 0;
    }

    /**
     * The same holder serves both layouts, and ids missing from the inflated layout leave their
     * fields null. Item binding never touches progressBar, and footer binding touches nothing
     * else.
     */
    public class SpeakerViewHolder extends RecyclerView.ViewHolder {

        FrameLayout container;
        CircularImageView image;
        TextView nameView;
        TextView designationView;
        TextView companyView;
        ImageView bookmarkView;
        ProgressBar progressBar;

        public SpeakerViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.frmSpeaker);
            image = view.findViewById(R.id.ivExhibitorImage);
            nameView = view.findViewById(R.id.tvSpeakerName);
            designationView = view.findViewById(R.id.tvSpeakerDesignation);
            companyView = view.findViewById(R.id.tvSpeakerCompany);
            bookmarkView = view.findViewById(R.id.ivExhibitorBookmark);
            progressBar = view.findViewById(R.id.progressBar);
        }
    }
}
