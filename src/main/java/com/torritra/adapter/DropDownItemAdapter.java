/*
 * Shows a searchable list of text options as radio-button rows for picking one, and keeps the
 * chosen value in the static DropDownItemSelectionActivity.selectedItem. The constructor takes
 * matching items and values lists, and filteredItems starts as the same list object as items.
 * getFilter replaces filteredItems with the rows that match the query, then shows or hides the
 * empty layout and the action button. Each bind tags a row's radio button with its value and
 * checks it when that tag equals selectedItem. A tap stores the tag and rebinds every row, so only
 * the matching row stays checked. When showLoader is true, the last row is drawn as a progress
 * bar.
 */
package com.torritra.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.DropDownItemSelectionActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.List;

public class DropDownItemAdapter extends RecyclerView.Adapter<DropDownItemAdapter.ItemViewHolder> implements Filterable {
    private Context context;
    private LinearLayout emptyLayout;
    private Button actionButton;
    private GeneralHelper helper;
    private Typeface primaryFont, secondaryFont;
    private ColorStateList tintList;
    /**
     * When true, the last position of filteredItems is bound as a loader row (view type 2) instead
     * of a selectable item.
     */
    public boolean showLoader = false;

    /**
     * items holds the display labels and values holds the matching ids, paired by index; values is
     * only read when sourceName is "SurveyList".
     */
    private List<String> items = new ArrayList<>();
    private List<String> values = new ArrayList<>();
    /**
     * What the list displays; it is the items object itself until a non-empty query produces a new
     * list.
     */
    private List<String> filteredItems = new ArrayList<>();
    private DropDownItemSelectionActivity activity;
    /**
     * "SurveyList" (any case) tags rows from values; any other name tags rows with their trimmed
     * label.
     */
    private String sourceName = "";

    public DropDownItemAdapter(DropDownItemSelectionActivity activity, Context context, LinearLayout emptyLayout, Button actionButton, List<String> items, List<String> values, String sourceName) {
        this.context = context;
        this.emptyLayout = emptyLayout;
        this.actionButton = actionButton;
        this.items = items;
        this.values = values;
        filteredItems = items;
        this.sourceName = sourceName;
        helper = new GeneralHelper(context);
        this.activity = activity;

        // A checked button takes the theme colour stored in preferences and an unchecked one a
        // fixed grey; Color.parseColor throws if the stored string is not a valid colour.
        int[][] statesButton = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        int[] colorsButton = new int[]{
                Color.parseColor("#BDBDBD"), // unchecked
                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)) // checked
        };
        tintList = new ColorStateList(statesButton, colorsButton);
    }

    @NonNull
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                List<String> result;
                // An empty query returns the items list itself, so filteredItems == items again
                // and onBindViewHolder can use positions directly as value indexes.
                if (charString.isEmpty()) {
                    result = items;
                } else {
                    List<String> filteredList = new ArrayList<>();
                    for (String row : items) {
                        // The match is a case-insensitive substring test, e.g. query "ban" keeps
                        // "Bangladesh" and "Urban" but drops "Dhaka".
                        if (row.toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                // The adapter's list is only swapped in publishResults, on the UI thread.
                filterResults.values = result;
                return filterResults;
            }

            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                filteredItems = (ArrayList<String>) results.values;
                // A non-empty result hides the empty layout and shows the action button; an empty
                // result does the reverse.
                if (filteredItems.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    actionButton.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    actionButton.setVisibility(View.GONE);
                }
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        if (filteredItems != null) {
            return filteredItems.size();
        }
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // 2 is the loader row at the end of the list, 1 a selectable item
        return (position == filteredItems.size() - 1 && showLoader) ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
        try {
            switch (getItemViewType(position)) {
                case 1: {
                    // Positions index filteredItems; in SurveyList mode a filtered row's value is
                    // looked up by the row's position in the unfiltered items.
                    String itemName = filteredItems.get(position);

                    holder.titleView.setText(filteredItems.get(position).trim());
                    CompoundButtonCompat.setButtonTintList(holder.radioButton, tintList);

                    if (sourceName.equalsIgnoreCase("SurveyList")) {
                        // The identity check avoids a search while unfiltered. After filtering,
                        // the label is looked up in items, e.g. filtered row 0 "Blue" at items
                        // index 3 reads values.get(3). indexOf returns the first match, so
                        // duplicate labels all take the first one's value.
                        int valueIndex = filteredItems == items ? position : items.indexOf(itemName);
                        if (values.get(valueIndex) != null) {
                            holder.radioButton.setTag(values.get(valueIndex));
                        }
                    } else {
                        // A blank label is tagged "none" so the row still has a non-empty tag to
                        // compare with selectedItem.
                        if (itemName.trim().equalsIgnoreCase("")) {
                            holder.radioButton.setTag("none");
                        } else {
                            holder.radioButton.setTag(itemName.trim());
                        }
                    }

                    String selectedValue = "";
                    if (!DropDownItemSelectionActivity.selectedItem.equals("")) {
                        selectedValue = DropDownItemSelectionActivity.selectedItem;
                    }
                    // The checked state is set again on every bind because holders are recycled;
                    // otherwise a reused row would keep the previous item's check. The comparison
                    // ignores case.
                    if (holder.radioButton.getTag().toString().equalsIgnoreCase(selectedValue)) {
                        holder.radioButton.setChecked(true);
                    } else {
                        holder.radioButton.setChecked(false);
                    }

                    holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @SuppressLint("NewApi")
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Only a check re-tints the button with the theme colour. Lollipop and
                            // later use the framework setter, and older versions use the compat
                            // helper.
                            if (isChecked) {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                    CompoundButtonCompat.setButtonTintList(buttonView, ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
                                } else {
                                    buttonView.setButtonTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
                                }
                            }
                        }
                    });

                    // Taps on the row container drive selection. A row that is already checked is
                    // ignored. Otherwise its tag becomes selectedItem, and notifyDataSetChanged
                    // rebinds every row so the previously checked one is cleared.
                    holder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            helper.ignoreMessage("clicking", "click works");
                            helper.hideKeyboard(activity);

                            if (!holder.radioButton.isChecked()) {
                                DropDownItemSelectionActivity.selectedItem = holder.radioButton.getTag().toString();
                                notifyDataSetChanged();
                            }
                        }
                    });
                }
                break;
                case 2: {
                    // The loader row's spinner is tinted with the theme colour from preferences.
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                }
                break;
            }

        } catch (Exception e) {
            // Any exception while binding, such as a value index past the end of values or an
            // unparsable theme colour, goes to ignoreMessage, and the row keeps whatever was set
            // before the failure.
            helper.ignoreMessage("Error_", e.getMessage() + "");
        }
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        ItemViewHolder holder = null;
        switch (viewType) {
            // Type 1 inflates the radio-button row and type 2 the bottom loader layout.
            case 1:
                View termSave = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                holder = new ItemViewHolder(termSave, 1);
                break;
            case 2:
                View loaderLayout = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup, false);
                holder = new ItemViewHolder(loaderLayout, 2);
                break;
        }
        return holder;
    }

    /**
     * Each holder looks up only the views its type needs, so item holders have no progressBar and
     * loader holders have no radio button or title.
     */
    public class ItemViewHolder extends RecyclerView.ViewHolder {
        private TextView titleView;
        private RadioButton radioButton;
        private LinearLayout container;
        private ProgressBar progressBar;

        public ItemViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);
            // This assigns the adapter's shared helper and font fields, so every holder creation
            // replaces them with ones built from the item view's context.
            helper = new GeneralHelper(itemView.getContext());
            primaryFont = helper.loadFont(Utility.PRIMARY_FONT);
            secondaryFont = helper.loadFont(Utility.SECONDARY_FONT);

            if (viewType == 1) {
                container = itemView.findViewById(R.id.linearContainer);
                radioButton = itemView.findViewById(R.id.rbFilterName);
                titleView = itemView.findViewById(R.id.tvFilterName);

                if (radioButton != null) {
                    radioButton.setTypeface(primaryFont);
                }
                if (titleView != null) {
                    titleView.setTypeface(primaryFont);
                }
            } else if (viewType == 2) {
                progressBar = itemView.findViewById(R.id.progressBar);
            }
        }
    }
}
