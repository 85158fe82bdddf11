/*
 * Binds a list of custom sections for a RecyclerView, each row showing a name and an icon fetched
 * by id, with an optional bottom loader row for paging. getItemViewType returns the loader type
 * for the last position only while loaderVisible is set, and never for position 0;
 * removeLoadingItem clears the flag and drops the last element. Binding errors are caught and
 * printed, so one bad row does not stop the list.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.ListCustomSection;

import java.util.List;

public class EventParticipantAdapter extends RecyclerView.Adapter<EventParticipantAdapter.ParticipantViewHolder> {

    /**
     * When true, the last position is bound as the loader row, unless it is position 0.
     */
    public boolean loaderVisible = false;
    public GeneralHelper helper;
    private Context context;
    private List<ListCustomSection> items;
    private Activity activity;
    private RequestOptions requestOptions;
    public View rootView;

    /**
     * The list is kept by reference and may be null, in which case getItemCount reports 0.
     */
    public EventParticipantAdapter(Activity activity, View rootView, Context context, int selectedPosition, List<ListCustomSection> items) {
        this.activity = activity;
        this.context = context;
        this.items = items;
        this.rootView = rootView;

        helper = new GeneralHelper(context);
        helper.loadFont(Utility.FONT_PRIMARY);
        helper.loadFont(Utility.FONT_SECONDARY);
        Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR));
        // Placeholder and error images are both set to the wide section placeholder drawable.
        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.section_image_placeholde_wide);
        requestOptions.error(R.drawable.section_image_placeholde_wide);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a regular row, so a one-item list with loaderVisible set still
        // binds its only item normally; with 4 items and the flag set, position 3 becomes the
        // loader.
        if (position == 0) {
            return 0;
        } else {
            return (position == items.size() - 1 && loaderVisible) ? 1 : 0;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ParticipantViewHolder holder, final int position) {
        try {
            switch (getItemViewType(position)) {
                case 0:
                    if (items.get(position) != null) {

                        if (items.get(position).getName() != null && !items.get(position).getName().isEmpty()) {
                            holder.nameView.setText(items.get(position).getName());
                        } else {
                            holder.nameView.setText("");
                        }

                        // With icon id "x" this loads baseImageUrl + "icon_png/x.png"; with no id
                        // the image is cleared with resource 0, so a recycled view does not keep
                        // an earlier icon.
                        if (items.get(position).getIconId() != null && !items.get(position).getIconId().equals("")) {
                            Glide.with(context).asBitmap().load(ApiClient.baseImageUrl + "icon_png/" + items.get(position).getIconId() + ".png").into(holder.imageView);
                        } else {
                            holder.imageView.setImageResource(0);
                        }
                    }
                    break;

                case 1:
                    // Background and tint are applied on each bind; a theme color that
                    // Color.parseColor cannot read throws, and the catch below prints it.
                    holder.loaderLayout.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
            }
        } catch (Exception ex) {

            System.out.println("Something with exception:" + ex.getMessage());
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ParticipantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View view = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_event_participant_profile, null);
                holder = new ParticipantViewHolder(view);
                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                holder = new ParticipantViewHolder(view);
                break;
        }
        return (ParticipantViewHolder) holder;
    }

    /**
     * Removes whatever non-null element is last, so callers should have appended a placeholder for
     * the loader first; with 8 items index 7 is removed and notified.
     */
    public void removeLoadingItem() {
        loaderVisible = false;
        if (items != null && items.size() > 0) {
            int lastItem = items.size() - 1;
            ListCustomSection item = items.get(lastItem);
            if (item != null) {
                items.remove(lastItem);
                notifyItemRemoved(lastItem);
            }
        }
    }

    /**
     * Both layouts use this holder; lookups for views missing from the inflated layout return
     * null, and binding touches only the views of that row's type.
     */
    public class ParticipantViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;
        TextView nameView;
        RelativeLayout mainLayout;
        ProgressBar progressBar;
        LinearLayout loaderLayout;

        public ParticipantViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imgParticipantProfile);
            mainLayout = itemView.findViewById(R.id.relMainParticipantProfile);
            nameView = itemView.findViewById(R.id.txtParticipantProfileName);
            loaderLayout = itemView.findViewById(R.id.linBottomLoader);
            progressBar = itemView.findViewById(R.id.progressBar);
        }
    }
}
