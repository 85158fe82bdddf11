/*
 * Binds a list of Sponsor records to RecyclerView rows, groups consecutive sponsors under a shared
 * section title, and can show a progress row at the bottom while more data loads. The list given
 * to the constructor is kept by reference. addLoader and removeLoader append or drop a placeholder
 * Sponsor and set showLoader, and getItemViewType reads that flag to map the last position to the
 * loader layout. onBindViewHolder compares each row's title with its neighbours to choose between
 * the header, the thin line and the bottom divider. It also loads the logo through Glide, tints
 * the bookmark icon from the stored theme colour, and opens SpeakerProfileActivity on tap.
 * Bookmark taps go to SponsorListBookmarkClickListener with this adapter, the holder and the
 * position.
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
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Sponsor;

import java.util.List;

public class SponsorListAdapter extends RecyclerView.Adapter<SponsorListAdapter.SponsorViewHolder> {

    public View rootView;
    public GeneralHelper helper;
    /**
     * Set by addLoader and cleared by removeLoader; while true, getItemViewType treats the last
     * position of any list longer than one as the loader row.
     */
    public boolean showLoader = false;
    public Typeface typeface;
    /**
     * activity is used for hiding the keyboard and loading drawables; context inflates the loader
     * layout, drives Glide and starts the profile screen.
     */
    Activity activity;
    Context context;
    List<Sponsor> sponsors;
    EventApiManager bookmarkApi;
    BodyParameterClass bodyParameters;
    /**
     * The list is stored without copying, so addLoader and removeLoader also change the caller's
     * list. The font loaded here under Utility.FONT_KEY is applied to the name and title of each
     * bound content row.
     */
    public SponsorListAdapter(Activity activity, View rootView, Context context, List<Sponsor>
            speakerList) {
        this.activity = activity;
        this.context = context;
        this.sponsors = speakerList;
        this.rootView = rootView;
        helper = new GeneralHelper(context);
        bookmarkApi = EventApiManager.getInstance(context);
        bodyParameters = new BodyParameterClass(helper);
        typeface = helper.loadFont(Utility.FONT_KEY);

    }

    /**
     * View type 0 inflates the sponsor row and 1 the bottom loader. Both use the same holder
     * class, so views missing from the inflated layout stay null in the holder. Any other view
     * type returns a null holder.
     */
    @NonNull
    @Override
    public SponsorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SponsorViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View layoutExhibitors = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_sponsor_list, null);
                viewHolder = new SponsorViewHolder(layoutExhibitors);
                break;
            case 1:
                View layoutLoading = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new SponsorViewHolder(layoutLoading);
                break;
        }
        return viewHolder;
    }

    /**
     * Position 0 is checked first, so it always maps to content. Otherwise the last position is
     * the loader only while showLoader is set. For example, with 10 items and showLoader true,
     * position 9 returns 1 and positions 0 to 8 return 0.
     */
    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 0;
        } else if (position == sponsors.size() - 1 && showLoader) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return sponsors == null ? 0 : sponsors.size();
    }

    /**
     * Appends an empty Sponsor as the loader row's data slot and reports the insert at the new
     * last index. With 5 sponsors, the placeholder goes to index 5 and the size becomes 6. Each
     * call appends another placeholder.
     */
    public void addLoader() {
        showLoader = true;
        sponsors.add(new Sponsor());
        notifyItemInserted(sponsors.size() - 1);
    }

    /**
     * Dispatches on the recomputed view type for this position, then fills a content row or tints
     * the loader. An exception thrown while binding is caught and printed, so a failing row keeps
     * whatever views the earlier steps had already set, including state left from a recycled bind.
     */
    @Override
    public void onBindViewHolder(@NonNull SponsorViewHolder holder, int position) {
        try {
        switch (getItemViewType(position)) {
            case 0:
                // A null element skips all content binding and falls through to the branch that
                // hides every part of the row.
                if (sponsors.get(position)
                        != null) {

                    // An is_deactive value of 1 hides only the container. The title, line and
                    // divider are still worked out below, so a deactivated sponsor can still show
                    // its group header.
                    if (sponsors.get(position).getIs_deactive() != null && sponsors.get(position).getIs_deactive() == 1) {
                        holder.container.setVisibility(View.GONE);
                    } else {
                        holder.container.setVisibility(View.VISIBLE);
                    }


                    holder.nameView.setTypeface(typeface);
                    holder.titleView.setTypeface(typeface);
                    // The section title is shown only on the first item of each group of equal titles
                    if (position != 0) {
                        // Null titles become empty strings and the comparison ignores case. So
                        // "Gold" after "GOLD" gets no header, and two untitled neighbours count as
                        // one group.
                        String currentTitle = "", previousTitle = "";
                        if (sponsors.get(position).getSponsorTitle() != null) {
                            currentTitle = sponsors.get(position).getSponsorTitle();
                        }
                        if (sponsors.get(position - 1) != null && sponsors.get(position - 1).getSponsorTitle() != null) {
                            previousTitle = sponsors.get(position - 1).getSponsorTitle();
                        }
                        if (currentTitle.equalsIgnoreCase(previousTitle)) {
                            holder.titleLayout.setVisibility(View.GONE);
                            holder.titleView.setText("");
                        } else {
                            // A new group whose title is empty shows no header.
                            if (!currentTitle.isEmpty()) {
                                holder.titleLayout.setVisibility(View.VISIBLE);
                                holder.titleView.setText(currentTitle);
                            } else {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            }
                        }
                    } else {
                        if (sponsors.get(position).getSponsorTitle() != null &&
                                !sponsors.get(position).getSponsorTitle().isEmpty()) {
                            holder.titleLayout.setVisibility(View.VISIBLE);
                            holder.titleView.setText(sponsors.get(position).getSponsorTitle());
                        } else {
                            holder.titleLayout.setVisibility(View.GONE);
                            holder.titleView.setText("");
                        }
                    }

                    // A line separates items of the same group, a bottom divider ends a group
                    if (position != sponsors.size() - 1) {

                        // The comparison is with the next item. For titles Gold, Gold, Silver,
                        // position 0 shows the thin line, and position 1 shows the bottom divider
                        // because its neighbour starts a new group.
                        String currentTitle = "", nextTitle = "";
                        if (sponsors.get(position).getSponsorTitle() != null) {
                            currentTitle = sponsors.get(position).getSponsorTitle();
                        }
                        if (sponsors.get(position + 1) != null && sponsors.get(position + 1).getSponsorTitle() != null) {
                            nextTitle = sponsors.get(position + 1).getSponsorTitle();
                        }
                        if (currentTitle.equalsIgnoreCase(nextTitle)) {
                            holder.lineView.setVisibility(View.VISIBLE);
                            holder.dividerBottom.setVisibility(View.GONE);
                        } else {
                            holder.lineView.setVisibility(View.GONE);
                            holder.dividerBottom.setVisibility(View.VISIBLE);
                        }
                    } else {

                        // The last row reapplies the header rule, then hides both line and divider
                        // because no row follows it.
                        String currentTitle = "", previousTitle = "";
                        if (sponsors.get(position).getSponsorTitle() != null) {
                            currentTitle = sponsors.get(position).getSponsorTitle();
                        }
                        // The guard keeps a one-item list from reading index -1; that row is
                        // compared against an empty title instead.
                        if (position > 0) {
                            if (sponsors.get(position - 1) != null && sponsors.get(position - 1).getSponsorTitle() != null) {
                                previousTitle = sponsors.get(position - 1).getSponsorTitle();
                            }
                        }
                        if (currentTitle.equalsIgnoreCase(previousTitle)) {
                            holder.titleLayout.setVisibility(View.GONE);
                            holder.titleView.setText("");
                        } else {
                            if (!currentTitle.isEmpty()) {
                                holder.titleLayout.setVisibility(View.VISIBLE);
                                holder.titleView.setText(currentTitle);
                            } else {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            }
                        }
                        holder.lineView.setVisibility(View.GONE);
                        holder.dividerBottom.setVisibility(View.GONE);
                    }

                    // Both start empty: an empty profileImage selects the placeholder image, and
                    // an empty name hides the name view.
                    String profileImage = "", name = "";


                    // Example: file logo.png with image folder f gives baseImageUrl +
                    // "sponsor/f/150/logo.png".
                    if (sponsors.get(position).getImgFileName() != null && !sponsors.get(position).getImgFileName().equals(""))
                       profileImage = ApiClient.baseImageUrl
                                + "sponsor/" + helper.getStringPref(Utility.IMAGE_FOLDER_KEY) + "/150/"
                                + sponsors.get(position).getImgFileName();

                    if (sponsors.get(position).getName()
                            != null && !sponsors.get(position).getName().trim().equals("")) {
                        name = sponsors.get(position).getName().trim();
                        helper.ignoreMessage("Name", "Name = " + name);

                    }

                    // "YES" in any case marks the bookmark selected and tints it with the stored
                    // theme colour. Color.parseColor throws IllegalArgumentException on a
                    // malformed colour string, and the outer catch absorbs that.
                    if (sponsors.get(position).getIsFav() != null && sponsors.get(position).getIsFav().equalsIgnoreCase("YES")) {
                        holder.bookmarkView.setSelected(true);
                        holder.bookmarkView.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                        holder.bookmarkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                    } else {
                        holder.bookmarkView.setSelected(false);
                        holder.bookmarkView.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                        holder.bookmarkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                    }

                    // INVISIBLE rather than GONE keeps the name's space in the layout, so rows
                    // without a name keep the same height.
                    if (!name.equals("")) {
                        holder.nameView.setVisibility(View.VISIBLE);
                        holder.nameView.setText(name);
                    } else {
                        holder.nameView.setVisibility(View.INVISIBLE);
                        holder.nameView.setText("");
                    }

                    // The placeholder is shown while loading and on error. override(SIZE_ORIGINAL)
                    // asks Glide for the image at its original pixel size rather than the view's
                    // size.
                    RequestOptions requestOptions = new RequestOptions();
                    requestOptions.placeholder(R.drawable.exhibitor_placeholder);
                    requestOptions.error(R.drawable.exhibitor_placeholder);
                    requestOptions.override(Target.SIZE_ORIGINAL);

                    // Without a file name the placeholder resource itself is loaded, so a recycled
                    // row does not keep the previous sponsor's logo.
                    if (!profileImage.isEmpty())
                        Glide.with(context).asBitmap().load(profileImage).apply(requestOptions).into(holder.imageView);
                    else
                        Glide.with(context).asBitmap().load(R.drawable.exhibitor_placeholder).apply(requestOptions).into(holder.imageView);

                    helper.ignoreMessage("ProfileImage", "Profile image = " + profileImage);
                    // A new listener is created on each bind and carries this adapter, the holder
                    // and the bound position.
                    holder.bookmarkView.setOnClickListener(new SponsorListBookmarkClickListener(this, holder, position));

                    // The tap hides the keyboard first, then starts the profile screen.
                    // FLAG_ACTIVITY_NEW_TASK is required when startActivity is called from a
                    // non-Activity context.
                    holder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            helper.hideKeyboard(activity);
                            Intent intent = new Intent(context, SpeakerProfileActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            // The sponsor is passed as a Parcelable with its list position, an
                            // origin tag and the type "sponsor".
                            intent.putExtra("cameFrom", "SponsorListFragmentAdapter");
                            intent.putExtra("sponsor", (Parcelable) sponsors.get(position));
                            intent.putExtra("position", position);
                            intent.putExtra("type", "sponsor");
                            context.startActivity(intent);

                        }
                    });

                } else {
                    // Hides the container, line, header and divider so a null slot shows nothing.
                    holder.container.setVisibility(View.GONE);
                    holder.lineView.setVisibility(View.GONE);
                    holder.titleLayout.setVisibility(View.GONE);
                    holder.dividerBottom.setVisibility(View.GONE);
                }
                break;
            case 1:
                // SRC_IN replaces the spinner drawable's colours with the theme colour read from
                // preferences.
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)), PorterDuff.Mode.SRC_IN);
                break;
            default:
                break;

        }
        } catch (Exception e) {
            System.out.println("Something with exception:");
            e.printStackTrace();
        }

    }

    /**
     * Clears the flag, then removes the last element only if it is non-null. The removal is
     * reported at the old last index, which equals the new size: with 6 items, index 5 is removed,
     * the size becomes 5, and notifyItemRemoved gets 5.
     */
    public void removeLoader() {
        showLoader = false;
        if (sponsors != null && sponsors.size() > 0) {
            if (sponsors.get(sponsors.size() - 1)
                    != null) {
                sponsors.remove(sponsors.size() - 1);
                notifyItemRemoved(sponsors.size());
            }
        }
    }

    /**
     * Serves both layouts. A loader holder is read only for progressBar, and a content holder is
     * read for every view except progressBar.
     */
    public class SponsorViewHolder extends RecyclerView.ViewHolder {
        FrameLayout container;
        ImageView imageView, bookmarkView;
        TextView nameView,titleView;
        LinearLayout titleLayout;
        ProgressBar progressBar;
        View lineView;
        View dividerBottom;
        View divider;

        public SponsorViewHolder(View view) {
            super(view);
            container = view.findViewById(R.id.frmExhibitors);
            titleLayout = view.findViewById(R.id.linTitle);
            titleView = view.findViewById(R.id.tvTitle);
            nameView = view.findViewById(R.id.tvExhibitorName);
            imageView = view.findViewById(R.id.ivExhibitorImage);
            bookmarkView = view.findViewById(R.id.ivExhibitorBookmark);
            progressBar = view.findViewById(R.id.progressBar);
            dividerBottom = view.findViewById(R.id.viewDividerBottom);
            divider = view.findViewById(R.id.viewDivider);
            lineView = view.findViewById(R.id.viewLine);
        }

    }
}
