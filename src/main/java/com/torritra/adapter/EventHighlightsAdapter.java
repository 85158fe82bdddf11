/*
 * Binds a list of ListCustomSection records to RecyclerView rows that show a name, a count and an
 * icon loaded with Glide, and can add a progress row at the end while more data loads. addLoader
 * sets showLoader and appends an empty ListCustomSection, which getItemViewType then reports as
 * view type 1 at the last position. removeLoader clears the flag and drops the last element. The
 * adapter reads and changes the same list object passed to its constructor, so the caller and the
 * adapter share it.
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

public class EventHighlightsAdapter extends RecyclerView.Adapter<EventHighlightsAdapter.EventHighlightViewHolder> {

    private Activity activity;
    public View view;
    private Context context;

    public GeneralHelper helper;
    private RequestOptions requestOptions;

    private List<ListCustomSection> items;
    public boolean showLoader = false;

    /**
     * The THEME_COLOR preference must hold a string that Color.parseColor accepts, such as
     * "#3F51B5". Anything else throws IllegalArgumentException here, because the constructor has
     * no try block.
     */
    public EventHighlightsAdapter(Activity activity, View v, Context mContext, int placeholderImage, List<ListCustomSection> items) {
        this.activity = activity;
        context = mContext;
        this.items = items;
        this.view = v;

        helper = new GeneralHelper(mContext);
        helper.loadFont(Utility.FONT_REGULAR);
        helper.loadFont(Utility.FONT_BOLD);
        String SecondaryColor = helper.getStringPref(Utility.THEME_COLOR);
        int color = Color.parseColor(SecondaryColor);

        requestOptions = new RequestOptions();
        requestOptions.placeholder(R.drawable.section_image_placeholde_wide);
        requestOptions.error(R.drawable.section_image_placeholde_wide);

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the RecyclerView shows no rows instead of failing on
        // size().
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 is always a content row, so the loader type can only appear from the second
        // position on. With five items and showLoader true, only position 4 returns 1.
        if (position == 0)
            return 0;
        if (position == items.size() - 1 && showLoader)
            return 1;

        return 0;
    }

    public void addLoader() {

        // The flag is set before the placeholder is added, so getItemViewType already sees the new
        // last row as the loader when the RecyclerView asks after notifyItemInserted.
        showLoader = true;

        ListCustomSection listCustomSection = new ListCustomSection();
        items.add(listCustomSection);
        // Notifying only the inserted index lets the RecyclerView add one row instead of rebinding
        // the whole list.
        notifyItemInserted(items.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NonNull final EventHighlightViewHolder holder, final int position) {
        try {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0:

                    if (items.get(position) != null) {

                        // Missing or empty fields are set to an empty string rather than skipped.
                        // A recycled holder would otherwise keep the text of the item it showed
                        // before.
                        if (items.get(position).getName() != null && !items.get(position).getName().isEmpty()){
                            holder.nameText.setText(items.get(position).getName());
                        }else {
                            holder.nameText.setText("");
                        }

                        if (items.get(position).getCount() != null && !items.get(position).getCount().isEmpty()){
                            holder.numberText.setText(items.get(position).getCount());
                        }else {
                            holder.numberText.setText("");
                        }

                        // The icon URL is the base image URL plus "icon_png/", the icon id and
                        // ".png", so an icon id of "12" loads baseImageUrl + "icon_png/12.png".
                        // Rows without an icon hide the image with GONE, so it takes no space.
                        if (items.get(position).getIconId() != null && !items.get(position).getIconId().equals("")){
                            holder.highlightImage.setVisibility(View.VISIBLE);
                            Glide.with(context).load(ApiClient.baseImageUrl + "icon_png/"+ items.get(position).getIconId() +".png").into(holder.highlightImage);
                        }else {
                            holder.highlightImage.setVisibility(View.GONE);
                        }
                    }
                    break;
                case 1:
                    // The loader row gets the sidebar background and a spinner tinted with the
                    // theme color. SRC_IN keeps the drawable's shape and alpha but replaces its
                    // color.
                    holder.bottomLoader.setBackgroundColor(context.getResources().getColor(R.color.sidebar_collapse_bkg));
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;

            }
        } catch (Exception e) {
            // Any exception during binding, such as a theme color that Color.parseColor rejects,
            // is printed. The row is then left partly bound rather than crashing the list.
            System.out.println("Something with exception:" + e.getMessage());
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public EventHighlightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        EventHighlightViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_event_highlights, null);
                viewHolder = new EventHighlightViewHolder(layoutView);
                break;
            case 1:
                // Passing parent with attachToRoot false resolves the loader's layout params
                // against the RecyclerView but leaves attaching the view to the RecyclerView
                // itself.
                View v2 = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new EventHighlightViewHolder(v2);
                break;
        }
        return viewHolder;
    }

    /**
     * One holder class serves both layouts. findViewById returns null for ids missing from the
     * inflated layout, so a content holder has no loader views and a loader holder has no text or
     * image views. Binding only touches the fields that match the view type.
     */
    public class EventHighlightViewHolder extends RecyclerView.ViewHolder {

        ImageView highlightImage;
        RelativeLayout mainLayout;
        TextView nameText, numberText;

        LinearLayout bottomLoader;
        ProgressBar progressBar;

        public EventHighlightViewHolder(View itemView) {
            super(itemView);

            highlightImage = (ImageView) itemView.findViewById(R.id.imgEventHighLight);
            mainLayout = (RelativeLayout) itemView.findViewById(R.id.relMainEventHighLight);

            nameText = (TextView) itemView.findViewById(R.id.txtEventHightLightName);
            numberText = (TextView) itemView.findViewById(R.id.txtEventHightLightNumber);

            bottomLoader = (LinearLayout) itemView.findViewById(R.id.linBottomLoader);
            progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
        }
    }
    /**
     * Removes whatever element is last, as long as it is non-null, so it must run while the
     * placeholder from addLoader is still the last item. Otherwise a real item is dropped. The
     * flag is cleared first so the removed position is no longer reported as type 1.
     */
    public void removeLoader() {

        showLoader = false;
        if (items != null && items.size() > 0) {
            int lastPosition = items.size() - 1;
            if ((items.get(lastPosition)) != null) {
                items.remove(lastPosition);
                notifyItemRemoved(lastPosition);
            }
        }
    }

}
