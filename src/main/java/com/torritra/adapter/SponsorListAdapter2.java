/*
 * Lists custom-section entries with logos, grouping consecutive entries under a title header and
 * optionally showing a loading row at the bottom. addLoader appends an empty placeholder entry and
 * sets showLoader, which makes getItemViewType report the last position as the loader type;
 * removeLoader clears the flag and drops that last entry. For an entry row, onBindViewHolder
 * compares its title with its neighbours' titles to decide whether to show the header and which
 * divider to show. It then loads the logo through Glide and wires a click that opens
 * SpeakerProfileActivity with the entry and its position.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.ListCustomSection;

import java.util.List;

public class SponsorListAdapter2 extends RecyclerView.Adapter<SponsorListAdapter2.CustomSectionViewHolder> {
    private Context context;
    private Activity activity;

    public GeneralHelper helper;
    public View headerView;
    /**
     * True only while the last entry in sections is the loader placeholder; it is public, so a
     * caller can change it without touching the list.
     */
    public boolean showLoader = false;
    private Typeface typeface;
    private List<ListCustomSection> sections;
    /**
     * Passed through unchanged to the profile screen as "section_id".
     */
    private int sectionId = -1;

    /**
     * The list is kept by reference, so addLoader and removeLoader change the caller's list in
     * place.
     */
    public SponsorListAdapter2(Activity activity, View view, Context context, List<ListCustomSection> sections, int sectionId) {
        this.activity = activity;
        this.context = context;
        this.sectionId = sectionId;
        this.sections = sections;
        this.headerView = view;
        this.helper = new GeneralHelper(context);
        EventApiManager.getInstance(context);
        new BodyParameterClass(helper);

        // Loaded once here and applied to every name text when it binds.
        typeface = helper.loadFont(Utility.APP_FONT);
    }

    @Override
    public int getItemCount() {
        return sections == null ? 0 : sections.size();
    }

    // 0 = sponsor item, 1 = bottom loader
    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 0;
        return position == sections.size() - 1 && showLoader ? 1 : 0;
    }

    /**
     * Pair each call with removeLoader before appending real entries, or the placeholder stays in
     * the middle of the list.
     */
    public void addLoader() {
        showLoader = true;
        sections.add(new ListCustomSection());
        notifyItemInserted(sections.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull CustomSectionViewHolder holder, int position) {
        // Any exception while binding is printed and the row is left partly bound; the click
        // handler set below runs later, outside this try.
        try {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0:
                    if (sections.get(position) != null) {
                        holder.nameText.setTypeface(typeface);
                        holder.bookmarkImage.setVisibility(View.GONE);

                        // Headers appear only where the title changes, ignoring case, and is not
                        // empty. For example, titles "Gold", "gold" and "Silver" show "Gold" on
                        // row 0, no header on row 1 and "Silver" on row 2.
                        if (position == 0) {
                            if (sections.get(position).getSponsorTitle() == null || sections.get(position).getSponsorTitle().isEmpty()) {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleText.setText("");
                            } else {
                                holder.titleLayout.setVisibility(View.VISIBLE);
                                holder.titleText.setText(sections.get(position).getSponsorTitle());
                            }
                        } else {
                            // A null entry or a null title counts as "", so a run of untitled
                            // entries shows no header at all.
                            String currentTitle = sections.get(position).getSponsorTitle() == null ? "" : sections.get(position).getSponsorTitle();
                            String previousTitle = sections.get(position - 1) == null || sections.get(position - 1).getSponsorTitle() == null ? "" : sections.get(position - 1).getSponsorTitle();

                            if (currentTitle.equalsIgnoreCase(previousTitle)) {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleText.setText("");
                            } else {
                                if (currentTitle.isEmpty()) {
                                    holder.titleLayout.setVisibility(View.GONE);
                                    holder.titleText.setText("");
                                } else {
                                    holder.titleLayout.setVisibility(View.VISIBLE);
                                    holder.titleText.setText(currentTitle);
                                }
                            }
                        }

                        // The line shows when the next entry shares the title and the bottom
                        // divider shows when the group ends. While the loader is present, the last
                        // real entry compares against the placeholder's title, which counts as ""
                        // when null, so it gets the bottom divider unless its own title is empty.
                        if (position != sections.size() - 1) {
                            String currentTitle;
                            String nextTitle;

                            if (sections.get(position).getSponsorTitle() != null)
                                currentTitle = sections.get(position).getSponsorTitle();
                            else currentTitle = "";

                            if (sections.get(position + 1) != null && sections.get(position + 1).getSponsorTitle() != null)
                                nextTitle = sections.get(position + 1).getSponsorTitle();
                            else nextTitle = "";

                            if (currentTitle.equalsIgnoreCase(nextTitle)) {
                                holder.lineView.setVisibility(View.VISIBLE);
                                holder.dividerBottom.setVisibility(View.GONE);
                            } else {
                                holder.lineView.setVisibility(View.GONE);
                                holder.dividerBottom.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // The last row repeats the same header check against its predecessor,
                            // and leaves both divider views as they already were.
                            String currentTitle;
                            String previousTitle;

                            if (sections.get(position).getSponsorTitle() != null)
                                currentTitle = sections.get(position).getSponsorTitle();
                            else currentTitle = "";

                            if (position > 0 && sections.get(position - 1) != null && sections.get(position - 1).getSponsorTitle() != null)
                                previousTitle = sections.get(position - 1).getSponsorTitle();
                            else previousTitle = "";

                            if (currentTitle.equalsIgnoreCase(previousTitle)) {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleText.setText("");
                            } else {
                                if (currentTitle.isEmpty()) {
                                    holder.titleLayout.setVisibility(View.GONE);
                                    holder.titleText.setText("");
                                } else {
                                    holder.titleLayout.setVisibility(View.VISIBLE);
                                    holder.titleText.setText(currentTitle);
                                }
                            }
                        }

                        String img = "";
                        String name = "";

                        // The logo URL is the base image URL, then "custom_organisation/", the
                        // event id from preferences, "/150/" and the file name; with no file name
                        // the URL stays empty.
                        if (sections.get(position).getImgFileName() != null && !sections.get(position).getImgFileName().equals(""))
                            img =ApiClient.baseImageUrl + "custom_organisation/" + helper.getStringPref(Utility.EVENT_ID) + "/150/" + sections.get(position).getImgFileName();

                        if (sections.get(position).getName() != null && !sections.get(position).getName().trim().equals(""))
                            name = sections.get(position).getName().trim();
                        if (!name.equals(""))
                            helper.ignoreMessage("Name", "Name = " + name);

                        // A blank name hides the text but keeps its space, because INVISIBLE still
                        // lays out the view where GONE would not.
                        if (!name.equals("")) {
                            holder.nameText.setVisibility(View.VISIBLE);
                            holder.nameText.setText(name);
                        } else {
                            holder.nameText.setVisibility(View.INVISIBLE);
                            holder.nameText.setText("");
                        }
                        RequestOptions requestOptions = new RequestOptions();
                        requestOptions.placeholder(R.drawable.exhibitor_placeholder);
                        requestOptions.error(R.drawable.exhibitor_placeholder);

                        // Clearing drops any Glide load still aimed at this recycled view, so a
                        // logo meant for an earlier row cannot replace the placeholder later.
                        if(!img.isEmpty()) {
                            Glide.with(context).load(img).apply(requestOptions).into(holder.logoImage);
                        }else {
                            Glide.with(context).clear(holder.logoImage);
                            holder.logoImage.setImageResource(R.drawable.exhibitor_placeholder);
                        }

                        helper.ignoreMessage("ProfileImage", "Profile image = " + img);
                        // The handler captures the bind-time position; the list entry at that
                        // position is read only when the click happens.
                        holder.exhibitorFrame.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                helper.hideKeyboard(activity);
                                Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                // NEW_TASK lets the start succeed when context is not an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("cameFrom", "CustomSectionWithLogoListFragmentAdapter");
                                intent.putExtra("section_id", sectionId);
                                // The entry is cast to Parcelable at click time; if the model does
                                // not implement it, the click throws outside the try above.
                                intent.putExtra("list", (Parcelable) sections.get(position));
                                intent.putExtra("position", position);
                                intent.putExtra("type", "customsection_logo");
                                context.startActivity(intent);
                            }
                        });
                    }
                    break;

                // The loader's spinner is tinted with the theme colour from preferences; a colour
                // string that Color.parseColor cannot read throws and is caught by the catch
                // below.
                case 1:
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)),
                            PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public CustomSectionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CustomSectionViewHolder holder = null;
        View view;

        // Entry rows inflate with a null root, which drops the root's layout_ attributes, while
        // the loader inflates against the parent without attaching, so its layout parameters
        // apply.
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_sponsor_list, null);
                holder = new CustomSectionViewHolder(view);
                break;

            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new CustomSectionViewHolder(view);
                break;
        }
        return holder;
    }

    public class CustomSectionViewHolder extends RecyclerView.ViewHolder {
        FrameLayout exhibitorFrame;
        ProgressBar progressBar;
        ImageView logoImage, bookmarkImage;
        View dividerBottom, divider, lineView;
        TextView nameText, titleText;
        LinearLayout titleLayout;

        /**
         * Both layouts share this holder; any field whose id the inflated layout lacks is null, so
         * each bind case touches only its own views.
         */
        public CustomSectionViewHolder(View itemView) {
            super(itemView);

            exhibitorFrame = itemView.findViewById(R.id.frmExhibitors);
            progressBar = itemView.findViewById(R.id.progressBar);
            titleLayout = itemView.findViewById(R.id.linTitle);
            titleText = itemView.findViewById(R.id.tvTitle);
            nameText = itemView.findViewById(R.id.tvExhibitorName);
            logoImage = itemView.findViewById(R.id.ivExhibitorImage);
            bookmarkImage = itemView.findViewById(R.id.ivExhibitorBookmark);
            dividerBottom = itemView.findViewById(R.id.viewDividerBottom);
            divider = itemView.findViewById(R.id.viewDivider);
            lineView = itemView.findViewById(R.id.viewLine);
        }
    }

    /**
     * It drops whatever non-null entry is last, whether or not it is the placeholder, so call it
     * only while a loader added by addLoader is at the end.
     */
    public void removeLoader() {
        showLoader = false;

        if (sections != null && sections.size() > 0) {
            int position = sections.size() - 1;
            ListCustomSection sponsorList = sections.get(position);

            if (sponsorList != null) {
                sections.remove(position);
                notifyItemRemoved(position);
            }
        }
    }
}
