/*
 * Lists maps as single-choice radio rows in a RecyclerView and narrows them by name through its
 * filter. allMaps keeps the full list, and displayedMaps is what gets bound. The filter replaces
 * displayedMaps and shows the empty view when nothing matches. The current choice lives in the
 * static ChangeMapActivity.selectedMapName rather than in the adapter. Each bind checks the row
 * whose tag equals that name and reports it to the MapChangeListener, and tapping an unchecked row
 * rewrites the name and rebinds every row.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.ChangeMapActivity;
import com.torritra.bdaito.R;
import com.torritra.interfaces.MapChangeListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.Map;

import java.util.ArrayList;
import java.util.List;

public class MapListAdapter extends RecyclerView.Adapter<MapListAdapter.MapViewHolder> implements Filterable {


    private Context context;
    private Activity activity;
    private Typeface fontRegular, fontBold;
    private GeneralHelper helper;
    private List<Map> allMaps;
    /**
     * The constructor makes this field refer to the same list object as allMaps; the two stay the
     * same object until a filter result replaces displayedMaps.
     */
    private List<Map> displayedMaps = new ArrayList<>();
    private LinearLayout emptyView;
    private MapChangeListener selectionListener;
    private ColorStateList tintList;

    public MapListAdapter(Activity activity, Context context, List<Map> maps, MapChangeListener selectionListener, LinearLayout emptyView) {
        this.context = context;
        this.activity = activity;
        this.allMaps = maps;
        this.emptyView = emptyView;
        this.displayedMaps = maps;
        this.selectionListener = selectionListener;
        helper = new GeneralHelper(context);

        // The two arrays pair by index. The first spec matches unchecked radios and gives gray;
        // the second matches checked radios and gives the theme colour. The theme colour
        // preference must hold a string Color.parseColor accepts, or construction throws.
        int[][] states = new int[][] {
                new int[] { -android.R.attr.state_checked }, // unchecked
                new int[] {  android.R.attr.state_checked } // checked
        };
        int[] colors = new int[] {
                Color.parseColor("#BDBDBD") , // gray
                Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)) // theme color
        };

        tintList = new ColorStateList(states, colors);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                // Matching is a case-insensitive substring test on the map name. For example, the
                // query hall keeps Main Hall and Hallway. An empty query returns allMaps itself.
                String strSearch = constraint.toString();
                List<Map> resultMaps;
                if (strSearch.isEmpty()) {
                    resultMaps = allMaps;
                } else {
                    List<Map> mapsFiltered = new ArrayList<>();
                    for (Map map : allMaps) {
                        if (map.getName().toLowerCase().contains(strSearch.toLowerCase())) {
                            mapsFiltered.add(map);
                        }
                    }
                    resultMaps = mapsFiltered;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = resultMaps;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Filter calls publishResults on the UI thread after performFiltering, so the list
                // swap, the empty view toggle and the refresh happen together there.
                displayedMaps = (ArrayList<Map>) results.values;
                if (displayedMaps.size() > 0) {
                    emptyView.setVisibility(View.GONE);
                } else {
                    emptyView.setVisibility(View.VISIBLE);
                }
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
            // Passes the current size to the helper under a fixed key on every count query.
            helper.ignoreMessage("maps_size",displayedMaps.size()+"  ");
            return displayedMaps.size();
    }

    /**
     * Set by the owner; while true, the last displayed position is bound as a progress footer
     * instead of a map row.
     */
    public boolean showLoader = false;
    @Override
    public int getItemViewType(int position) {

        // Type 2 is returned only for the last position and only while showLoader is true. For
        // example, with 5 maps and the flag set, positions 0 to 3 are rows (type 1) and position 4
        // is the loader.
        if (position == (displayedMaps.size() - 1)) {
            if(showLoader){
                return 2;
            }else {
                return 1;
            }

        }else{
            return 1;
        }
    }

    @Override
    public void onBindViewHolder(final MapViewHolder holder, final int position) {
        try {
            int viewType = getItemViewType(position);
            switch (viewType) {
                case 1:
                    // A null entry hides its row rather than removing it, so positions still line
                    // up with displayedMaps.
                    if (displayedMaps.get(position) != null) {

                        if (displayedMaps.get(position).getName() != null && !displayedMaps.get(position).getName().equals("")) {
                            holder.filterName.setText(displayedMaps.get(position).getName());
                        }

                        // The tint is applied on each bind because holders are recycled between
                        // rows.
                        CompoundButtonCompat.setButtonTintList(holder.filterRadio, tintList);



                        // The tag is the selection key compared below: an empty name becomes none,
                        // and any other name becomes its trimmed form.
                        if(displayedMaps.get(position).getName().equalsIgnoreCase("")){
                            holder.filterRadio.setTag("none");
                        }else{
                            holder.filterRadio.setTag(displayedMaps.get(position).getName().trim());
                        }


                       String zone = "";
                        // zone ends up equal to selectedMapName in both branches. The comparison
                        // below ignores case, so names that differ only in case select the same
                        // row.
                        if(!ChangeMapActivity.selectedMapName.equals("")){
                            zone = ChangeMapActivity.selectedMapName;
                        }


                        if(holder.filterRadio.getTag().toString().trim().equalsIgnoreCase(zone)){
                            // This fires on every bind of the selected row, including rebinds
                            // after notifyDataSetChanged and when the row scrolls back into view,
                            // so the listener can receive the same selection repeatedly.
                            selectionListener.onMapSelected(displayedMaps.get(position), holder.filterRadio.getTag().toString().trim(),true);
                            holder.filterRadio.setChecked(true);
                        }else{
                            holder.filterRadio.setChecked(false);
                        }


                        holder.container.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                helper.ignoreMessage("clicking","click works");

                                // Tapping the row that is already checked does nothing.
                                if (holder.filterRadio.isChecked()) {

                                }else{
                                    helper.hideKeyboard(activity);
                                    // The selection moves by changing the shared name and
                                    // rebinding every row. That bind pass checks the new row,
                                    // unchecks the old one and calls onMapSelected for the new
                                    // one.
                                    ChangeMapActivity.selectedMapName = holder.filterRadio.getTag().toString().trim();
                                    notifyDataSetChanged();
                                }
                            }
                        });
                        holder.container.setVisibility(View.VISIBLE);
                    } else {
                        holder.container.setVisibility(View.GONE);
                    }
                    break;

                case 2:
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // Tints the spinner with the theme colour using SRC_IN, which keeps the
                    // drawable's shape and replaces its colour.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                    break;
            }

        } catch (Exception e) {
            // Any failure while binding, such as a null name reaching equalsIgnoreCase, skips the
            // rest of the bind and passes the message to the helper.
            helper.ignoreMessage("Error_",e.getMessage()+"");
        }
    }



    @Override
    public MapViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        MapViewHolder mapViewHolder = null;
        View view = null;
        switch (viewType) {
            case 1:
                // The row is inflated with a null parent, while the loader below uses the parent
                // without attaching; RecyclerView attaches both itself.
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                mapViewHolder = new MapViewHolder(view, viewType);
                break;

            case 2:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                mapViewHolder = new MapViewHolder(view, viewType);
                break;

        }

        // Stays null for any view type other than 1 or 2, but getItemViewType produces only those
        // two.
        return mapViewHolder;
    }


    public class MapViewHolder extends RecyclerView.ViewHolder {
        private TextView filterName;
        private RadioButton filterRadio;
        private LinearLayout container;
        private ProgressBar progressBar;

        public MapViewHolder(View itemView, int viewType) {
            super(itemView);
            // Each holder construction replaces the adapter's shared helper and both font fields
            // with new ones built from the item view's context.
            helper = new GeneralHelper(itemView.getContext());
            fontRegular = helper.loadFont(Utility.FONT_REGULAR);
            fontBold = helper.loadFont(Utility.FONT_BOLD);
            // Only the views for this holder's own type are looked up and the others stay null, so
            // binding must branch on the same view type.
            if (viewType == 1) {
                filterRadio = (RadioButton) itemView.findViewById(R.id.rbFilterName);
                filterName = (TextView) itemView.findViewById(R.id.tvFilterName);
                container = (LinearLayout) itemView.findViewById(R.id.linearContainer);
                if (filterName != null) {
                    filterName.setTypeface(fontRegular);
                }
            } else if (viewType == 2) {
                progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            }
        }
    }
}
