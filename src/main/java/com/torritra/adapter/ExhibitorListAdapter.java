/*
 * Lists exhibitors grouped by category, with a header on the first row of each category and
 * dividers between rows. Each row also shows an image, a name, a bookmark state, and opens a
 * profile screen when tapped. For paging, addLoader appends a blank Exhibitor and sets
 * loaderShown, so the last index gets view type 1 and shows a themed progress bar. removeLoader
 * drops that last item again. Headers and dividers come from comparing each row's category,
 * case-insensitively, with its neighbours in the same list. Bookmark taps go to
 * ExhibitorListBookmarkClickListener, and any exception while binding is caught and printed.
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
import com.torritra.models.statecall.offline.Exhibitor;

import java.util.List;

public class ExhibitorListAdapter extends RecyclerView.Adapter<ExhibitorListAdapter.ExhibitorViewHolder>
{


    Context context;
    Activity activity;
    public GeneralHelper helper;
    /**
     * True between addLoader and removeLoader; while true, the last index is bound as the loading
     * spinner, not as an exhibitor.
     */
    public boolean loaderShown;
    public View rootView;
    BodyParameterClass bodyParameters;
    EventApiManager apiManager;

    private Typeface typeface;

    /**
     * Shared with the caller; addLoader and removeLoader change it in place.
     */
    List<Exhibitor> exhibitors;



    public ExhibitorListAdapter(Activity activity, View rootView, Context context, List<Exhibitor> exhibitors)
    {
        loaderShown = false;
        this.activity = activity;
        this.context = context;
        this.exhibitors = exhibitors;
        this.rootView = rootView;
        helper = new GeneralHelper(context);
        apiManager = EventApiManager.getInstance(context);
        bodyParameters = new BodyParameterClass(helper);
        typeface = helper.loadFont(Utility.FONT_REGULAR);
    }


    @Override
    public int getItemCount()
    {
        // A null list counts as empty, so the RecyclerView shows nothing.
        return exhibitors == null ? 0 : exhibitors.size();
    }

    @Override
    public int getItemViewType(int position)
    {
        // Index 0 is always a normal row, so a loader that is the only item is bound as a blank
        // exhibitor row.
        if (position == 0)
        {
            return 0;
        }
        else if (position == exhibitors.size() - 1 && loaderShown)
        {
            return 1;
        }
        return 0;
    }

    public void addLoader()
    {
        loaderShown = true;
        // The placeholder is a non-null, empty Exhibitor so it takes up the last index that
        // getItemViewType treats as the loader.
        exhibitors.add(new Exhibitor());
        notifyItemInserted(exhibitors.size() - 1);
    }

    public void removeLoader()
    {
        loaderShown = false;
        if (exhibitors != null && exhibitors.size() > 0)
        {
            int position = exhibitors.size() - 1;
            Exhibitor item = exhibitors.get(position);
            // Removes the last element if it isn't null, whether or not it is the placeholder; a
            // null last element stays in the list.
            if (item != null)
            {
                exhibitors.remove(position);
                notifyItemRemoved(position);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ExhibitorViewHolder holder, int position)
    {
        try
        {
            // Type 0 binds exhibitor content; type 1 only tints the spinner.
            switch (getItemViewType(position))
            {
                case 0:
                    String profileImage = "";
                    String name = "";
                    // A null entry hides its frame, header and dividers (see the else branch) so
                    // it takes no visible space.
                    if (exhibitors.get(position) != null)
                    {


                        //Hide the whole layout if the exhibitor is deactivated
                        if (exhibitors.get(position).getIs_deactive() != null && exhibitors.get(position).getIs_deactive() == 1 )
                        {
                            holder.exhibitorFrame.setVisibility(View.GONE);
                        }
                        else
                        {
                            holder.exhibitorFrame.setVisibility(View.VISIBLE);
                        }

                        //Set the typeface
                        holder.nameView.setTypeface(typeface);
                        holder.titleView.setTypeface(typeface);


                        //Dynamic heading view which is in middle comparing two different exhibitor category
                        if (position != 0)
                        {
                            // A null category is treated as "", so it matches a neighbour with a
                            // null or empty category.
                            String title = "";
                            if (exhibitors.get(position).getCategory() != null)
                            {
                                title = exhibitors.get(position).getCategory();
                            }
                            // The header is hidden when the category matches the previous row's,
                            // ignoring case; e.g. "Gold" after "gold" shows no header.
                            if (title.equalsIgnoreCase(exhibitors.get(position - 1) != null && exhibitors.get(position - 1).getCategory() != null ? exhibitors.get(position - 1).getCategory() : ""))
                            {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            }
                            else if (!title.isEmpty())
                            {
                                holder.titleLayout.setVisibility(View.VISIBLE);
                                holder.titleView.setText(title);
                            }
                            else
                            {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            }
                        }
                        else
                        {
                            // The first row shows a header whenever it has a non-empty category,
                            // since there is no previous row to compare with.
                            if (exhibitors.get(position).getCategory() != null && !exhibitors.get(position).getCategory().isEmpty())
                            {
                                holder.titleLayout.setVisibility(View.VISIBLE);
                                holder.titleView.setText(exhibitors.get(position).getCategory());
                            }
                            else
                            {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            }
                        }

                        //Show the line only between items of the same category, the bottom divider after the last one
                        if (position != (exhibitors.size() - 1))
                        {
                            String cat = exhibitors.get(position).getCategory() != null ? exhibitors.get(position).getCategory() : "";
                            // Example with categories Gold, Gold, Silver: row 0 shows the thin
                            // line, and row 1 shows the bottom divider, closing the Gold group.
                            // While the loader is present, the last real row is compared with the
                            // placeholder's category.
                            if (!cat.equalsIgnoreCase(exhibitors.get(position + 1) != null && exhibitors.get(position + 1).getCategory() != null ? exhibitors.get(position + 1).getCategory() : ""))
                            {

                                holder.lineView.setVisibility(View.GONE);

                                holder.dividerBottomView.setVisibility(View.VISIBLE);
                            }
                            else
                            {
                                holder.lineView.setVisibility(View.VISIBLE);
                                holder.dividerBottomView.setVisibility(View.GONE);
                            }
                        }
                        else
                        {
                            // The last row goes through the same header rule against its previous
                            // row; for a single-row list, lastTitle stays "" and the header
                            // appears only for a non-empty category.
                            String title = "";
                            if (exhibitors.get(position).getCategory() != null)
                            {
                                title = exhibitors.get(position).getCategory();
                            }
                            String lastTitle = "";
                            if (position > 0)
                            {
                                lastTitle = exhibitors.get(position - 1) != null && exhibitors.get(position - 1).getCategory() != null ? exhibitors.get(position - 1).getCategory() : "";
                            }
                            if (title.equalsIgnoreCase(lastTitle))
                            {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            }
                            else if (!title.isEmpty())
                            {
                                holder.titleLayout.setVisibility(View.VISIBLE);
                                holder.titleView.setText(title);
                            }
                            else
                            {
                                holder.titleLayout.setVisibility(View.GONE);
                                holder.titleView.setText("");
                            }

                            // The last row shows neither separator.
                            holder.lineView.setVisibility(View.GONE);

                            holder.dividerBottomView.setVisibility(View.GONE);
                        }

                        //Assign the profile image
                        if (exhibitors.get(position).getProfileImg() != null && !exhibitors.get(position).getProfileImg().equals(""))
                        {

                            // Builds base URL + "exhibitor/" + event id + "/150/" + file name,
                            // e.g. event 42 and "a.png" give ".../exhibitor/42/150/a.png".
                            profileImage = ApiClient.baseImageUrl + "exhibitor/" + helper.getStringPref(Utility.EVENT_ID) + "/150/" + exhibitors.get(position).getProfileImg();
                        }

                        if (exhibitors.get(position).getName() != null && !exhibitors.get(position).getName().equals(""))
                        {
                            // A name of only spaces passes the check but becomes "" after
                            // trimming, so the name view is hidden below.
                            name = exhibitors.get(position).getName().trim();
                        }




                        //Set bookmark
                        //By comparing the Fav with YES assign weather need to set bookmark or not
                        if (exhibitors.get(position).getIsFav() != null && exhibitors.get(position).getIsFav().equalsIgnoreCase("YES"))
                        {
                            // Each branch sets the selected state, the icon and the tint, so a
                            // recycled holder never keeps the previous row's bookmark look.
                            holder.bookmarkView.setSelected(true);
                            holder.bookmarkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_filled));
                            holder.bookmarkView.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        }
                        else
                        {
                            holder.bookmarkView.setSelected(false);
                            holder.bookmarkView.setImageDrawable(activity.getResources().getDrawable(R.drawable.bookmark_hollow));
                            holder.bookmarkView.setColorFilter(ContextCompat.getColor(context, R.color.unbookmark));
                        }



                        holder.nameView.setSingleLine();

                        if (!name.equals(""))
                        {
                            holder.nameView.setVisibility(View.VISIBLE);
                            holder.nameView.setText(name);

                        }
                        else
                        {
                            holder.nameView.setText("");
                            // INVISIBLE keeps the name's space in the layout, unlike GONE.
                            holder.nameView.setVisibility(View.INVISIBLE);
                        }


                        //Now set the profile image by using the glide
                        RequestOptions requestOptions = new RequestOptions();
                        // The same drawable serves as placeholder and error image; SIZE_ORIGINAL
                        // loads the bitmap at its full size.
                        requestOptions.placeholder(R.drawable.exhibitor_placeholder);
                        requestOptions.error(R.drawable.exhibitor_placeholder);
                        requestOptions.override(Target.SIZE_ORIGINAL);


                        if (!profileImage.isEmpty())
                        {
                            Glide.with(context).asBitmap().load(profileImage).apply(requestOptions).into(holder.imageView);
                        }
                        else
                        {
                            // Loading the placeholder through Glide, instead of leaving the view
                            // alone, replaces any bitmap a recycled holder still shows.
                            Glide.with(context).asBitmap().load(R.drawable.exhibitor_placeholder).apply(requestOptions).into(holder.imageView);

                        }


                        helper.ignoreMessage("ProfileImage", "Profile image = " + profileImage);


                        // A new listener is attached on each bind so it refers to this holder and
                        // this adapter.
                        holder.bookmarkView.setOnClickListener(new ExhibitorListBookmarkClickListener(ExhibitorListAdapter.this, holder));

                        //Open the exhibitor profile
                        holder.exhibitorFrame.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                helper.hideKeyboard(activity);
                                Intent intent = new Intent(context, SpeakerProfileActivity.class);
                                // NEW_TASK lets the context start an activity even when it isn't
                                // an Activity.
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("cameFrom", "ExhibitorsListFragmentAdapter");
                                // The cast needs Exhibitor to be Parcelable. The position passed
                                // is the one captured when this row was bound.
                                intent.putExtra("exhibitor", (Parcelable) exhibitors.get(position));
                                intent.putExtra("position", position);
                                intent.putExtra("type", "exhibitor");
                                context.startActivity(intent);
                            }
                        });
                    }
                    else
                    {
                        holder.exhibitorFrame.setVisibility(View.GONE);
                        holder.lineView.setVisibility(View.GONE);
                        holder.titleLayout.setVisibility(View.GONE);
                        holder.dividerBottomView.setVisibility(View.GONE);
                    }
                    break;

                case 1:
                    helper.ignoreMessage("loader", "load more");
                    // SRC_IN recolors the spinner with the theme color. An unparsable color string
                    // throws, and the catch below absorbs it.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

                    break;
            }
        }
        catch (Exception e)
        {
            // Any failure leaves the row only partly bound, and the list keeps running.
            System.out.println("Something with exception:");
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ExhibitorViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        ExhibitorViewHolder holder = null;
        View view;

        // getItemViewType only returns 0 or 1, so these are the only cases the holder is built
        // for.
        switch (viewType)
        {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_exhibitor_list, null);
                holder = new ExhibitorViewHolder(view);

                break;

            case 1:
                // The loader is inflated against the parent with attachToRoot false, so its layout
                // params come from the RecyclerView.
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new ExhibitorViewHolder(view);

                break;
        }

        return holder;
    }

    /**
     * One holder class serves both layouts. Views whose ids are missing from the inflated layout
     * stay null, and each bind case only touches the views of its own type.
     */
    public class ExhibitorViewHolder extends RecyclerView.ViewHolder
    {
        TextView titleView, nameView;

        ImageView imageView, bookmarkView;

        LinearLayout titleLayout, infoLayout;

        View lineView, dividerView;
        ProgressBar progressBar;
        View dividerBottomView;
        FrameLayout exhibitorFrame;


        //The initialization in the case of holder
        public ExhibitorViewHolder(View itemView)
        {
            super(itemView);

            progressBar = itemView.findViewById(R.id.progressBar);
            titleView = itemView.findViewById(R.id.tvTitle);
            exhibitorFrame = itemView.findViewById(R.id.frmExhibitors);

            titleLayout = itemView.findViewById(R.id.linTitle);

            nameView = itemView.findViewById(R.id.tvExhibitorName);
            imageView = itemView.findViewById(R.id.ivExhibitorImage);
            bookmarkView = itemView.findViewById(R.id.ivExhibitorBookmark);


            infoLayout = itemView.findViewById(R.id.linearExhibitorInfo);


            lineView = itemView.findViewById(R.id.viewLine);
            dividerView = itemView.findViewById(R.id.viewDivider);
            dividerBottomView = itemView.findViewById(R.id.viewDividerBottom);

        }
    }
}
