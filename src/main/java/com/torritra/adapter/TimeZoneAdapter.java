/*
 * Lists time zone names as a single-choice radio list with a text filter. The chosen value lives
 * in the activity's selectedTimeZone. Binding checks the radio whose tag matches it, and tapping a
 * row stores that row's tag and rebinds every row so the old radio unchecks. getFilter matches the
 * typed text against allItems, swaps in filteredItems and toggles the empty layout and action
 * button. While showLoader is true, the last filtered position is drawn as a progress row instead
 * of a name.
 */
package com.torritra.adapter;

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

import com.torritra.activity.TimeZoneSelectionActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.List;

public class TimeZoneAdapter extends RecyclerView.Adapter<TimeZoneAdapter.FilterItemViewHolder> implements Filterable {

    /**
     * Grey when unchecked and the accent colour when checked; built once in the constructor.
     */
    private ColorStateList tintStates;
    /**
     * Read by getItemViewType; it turns the last existing position into the loader rather than
     * adding an extra one.
     */
    public boolean showLoader = false;
    private GeneralHelper generalHelper;
    private int accentColor;
    /**
     * This holds the caller's list itself. filteredItems starts as the same reference, and an
     * empty query points it back there.
     */
    private List<String> allItems = new ArrayList<>();
    private Button actionButton;
    private List<String> filteredItems = new ArrayList<>();
    private LinearLayout emptyLayout;
    private LayoutInflater inflater;
    private TimeZoneSelectionActivity activity;
    private Typeface regularTypeface, boldTypeface;

    public TimeZoneAdapter(TimeZoneSelectionActivity activity, Context context, LinearLayout emptyLayout, Button actionButton, List<String> allItems, String headerTitle) {
        this.actionButton = actionButton;
        this.emptyLayout = emptyLayout;
        this.allItems = allItems;
        this.filteredItems = this.allItems;
        generalHelper = new GeneralHelper(context);
        this.activity = activity;

        // The accent preference must be a colour string that Color.parseColor accepts, or
        // construction throws.
        accentColor = Color.parseColor(generalHelper.getStringPref(Utility.KEY_ACCENT_COLOR));
        tintStates = new ColorStateList(new int[][]{new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}},
                new int[]{Color.parseColor("#BDBDBD"),
                        accentColor
                });
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<String> resultItems;

                if (charString.isEmpty()) {
                    resultItems = allItems;
                } else {

                    List<String> filteredList = new ArrayList<>();
                    for (String row : allItems) {
                        // case-insensitive substring match on the trimmed time zone name
                        if ((row.trim() + " " + row.trim()).toLowerCase().contains(charString.toLowerCase())) {
                            filteredList.add(row);
                        }
                    }

                    resultItems = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = resultItems;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Filter delivers this on the UI thread. With an empty query the value is allItems
                // itself, so the cast needs that list to be an ArrayList.
                filteredItems = (ArrayList<String>) filterResults.values;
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
        return filteredItems.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with 10 filtered names and showLoader true, position 9 is type 2 and positions
        // 0 to 8 are type 1; an empty list has no position equal to -1.
        return position == filteredItems.size() - 1 && showLoader ? 2 : 1;
    }

    @Override
    public void onBindViewHolder(@NonNull FilterItemViewHolder holder, int position) {

        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1: {
                String data = filteredItems.get(position);

                holder.titleText.setText(data.trim());

                CompoundButtonCompat.setButtonTintList(holder.radioButton, tintStates);

                if (data.trim().equalsIgnoreCase("")) {
                    // A blank name is tagged "Code", so it is selected when the saved value is
                    // "Code".
                    holder.radioButton.setTag("Code");
                } else {
                    holder.radioButton.setTag(data.trim());
                }

                // Matching ignores case; a null saved value matches no tag, so every radio stays
                // unchecked.
                String position_savedconstant = activity.selectedTimeZone;

                if (!holder.radioButton.getTag().toString().equalsIgnoreCase(position_savedconstant)) {
                    holder.radioButton.setChecked(false);
                } else {
                    holder.radioButton.setChecked(true);
                }

                // The listener only recolours a radio that becomes checked; selection itself
                // changes through the row click below.
                holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
                        if (checked) {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                                CompoundButtonCompat.setButtonTintList(compoundButton, ColorStateList.valueOf(accentColor));
                            } else {
                                compoundButton.setButtonTintList(ColorStateList.valueOf(accentColor));
                            }
                        }
                    }
                });

                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        generalHelper.ignoreMessage("clicking", "click works");
                        // Tapping the row that is already checked does nothing. Otherwise the new
                        // tag is saved and a full rebind leaves only the matching radio checked.
                        if (!holder.radioButton.isChecked()) {
                            activity.selectedTimeZone = holder.radioButton.getTag().toString();
                            notifyDataSetChanged();
                        }
                    }
                });

                break;
            }
            case 2: {
                holder.progressBar.setVisibility(View.VISIBLE);
                // The spinner is tinted with the accent colour so it matches the checked radios.
                holder.progressBar.getIndeterminateDrawable().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
                break;
            }
        }
    }

    @NonNull
    @Override
    public FilterItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (inflater == null) {
            inflater = LayoutInflater.from(parent.getContext());
        }
        FilterItemViewHolder viewHolder = null;

        switch (viewType) {
            case 1: {
                // Inflating with a null parent drops the row's root layout params.
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                viewHolder = new FilterItemViewHolder(view, 1);
                break;
            }
            case 2: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new FilterItemViewHolder(view, 2);
                break;
            }
        }
        return viewHolder;
    }

    public class FilterItemViewHolder extends RecyclerView.ViewHolder {

        private TextView titleText;
        private RadioButton radioButton;
        private LinearLayout container;
        private ProgressBar progressBar;

        public FilterItemViewHolder(View itemView, int viewType) {
            super(itemView);

            // These assignments replace the adapter's helper and typefaces, so each new holder
            // overwrites the values set by the one before.
            generalHelper = new GeneralHelper(itemView.getContext());
            regularTypeface = generalHelper.loadFont(Utility.FONT_REGULAR);
            boldTypeface = generalHelper.loadFont(Utility.FONT_BOLD);

            switch (viewType) {
                case 1: {
                    titleText = itemView.findViewById(R.id.tvFilterName);
                    radioButton = itemView.findViewById(R.id.rbFilterName);
                    container = itemView.findViewById(R.id.linearContainer);

                    // The typeface is only applied when the view exists in the inflated layout.
                    if (radioButton != null) {
                        radioButton.setTypeface(regularTypeface);
                    }
                    if (titleText != null) {
                        titleText.setTypeface(regularTypeface);
                    }
                    break;
                }
                case 2: {
                    // Loader holders look up only the progress bar; their text, radio and
                    // container fields stay null.
                    progressBar = itemView.findViewById(R.id.progressBar);
                    break;
                }
            }
        }
    }
}
