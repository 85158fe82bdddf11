/*
 * Shows a searchable list of named filter rows in a RecyclerView, each with a themed checkbox, and
 * can add a progress row at the end. The rows are copied into allItems when the adapter is built,
 * and getFilter's filter rebuilds the visible items from that copy on each query while toggling
 * the empty layout and submit button. addLoader appends a placeholder row and sets loaderShown, so
 * getItemViewType reports the last position as type 2 until removeLoader takes it off. Checkbox
 * taps are passed, with the row's tag, to the listener read from
 * CustomTagFilterActivity.currentListener at construction.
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
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.CustomTagFilterActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.List;

public class FilterListAdapter extends RecyclerView.Adapter<FilterListAdapter.FilterViewHolder> implements Filterable {

    private GeneralHelper helper;
    private Typeface typeface, typefaceBold;
    /**
     * While true, getItemViewType treats the last position as the loader row, whatever that row
     * holds.
     */
    public boolean loaderShown = false;
    /**
     * Raised or lowered by one on each user tap, and overwritten with the size of selectedNames
     * whenever a row is bound while that list is non-empty.
     */
    private int checkedCount = 0;
    private Context context;
    private Activity activity;
    /**
     * Starts as the caller's list itself, not a copy, so addLoader and removeLoader change the
     * caller's list until the first filter result replaces it.
     */
    private List<com.torritra.models.statecall.offline.List> items = new ArrayList<>();
    /**
     * Source for every filter pass; it never holds the loader placeholder.
     */
    private List<com.torritra.models.statecall.offline.List> allItems = new ArrayList<>();
    private LinearLayout emptyLayout;
    private OnFilterChangedListener listener;
    private Button submitButton;
    /**
     * Row names are compared to these case-insensitively during binding to decide each checkbox's
     * checked state.
     */
    private List<String> selectedNames;
    private ColorStateList checkTint;
    /**
     * Kept so removeLoader can recognise the placeholder by identity rather than by content.
     */
    private com.torritra.models.statecall.offline.List loaderItem;

    public FilterListAdapter(Activity activity, Context context, List<com.torritra.models.statecall.offline.List> items, List<String> selectedNames, LinearLayout emptyLayout, Button submitButton) {
        this.context = context;
        this.activity = activity;
        this.items = items;
        this.submitButton = submitButton;
        // Only the elements present now are copied, so rows added to items later are not seen by
        // the filter.
        this.allItems.addAll(items);
        this.emptyLayout = emptyLayout;
        helper = new GeneralHelper(context);
        // Read once here; a later change to the static field is not picked up, and a null listener
        // makes taps do nothing.
        listener = CustomTagFilterActivity.currentListener;

        this.selectedNames = selectedNames;
        // Unchecked boxes are grey and checked boxes use the stored theme colour; Color.parseColor
        // throws if that preference is not a valid colour string, which would fail the
        // constructor.
        checkTint = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked},
                        new int[]{android.R.attr.state_checked}
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                }
        );
    }

    public void removeLoader() {
        loaderShown = false;
        // Removes the last row only if it is the loader added by addLoader.
        if (items != null && items.size() > 0) {
            int position = items.size() - 1;
            com.torritra.models.statecall.offline.List item = items.get(position);
            if (item != null && item == loaderItem) {
                items.remove(position);
                notifyItemRemoved(position);
            }
        }
    }


    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String charString = constraint.toString();
                ArrayList<com.torritra.models.statecall.offline.List> result;
                // An empty query returns a fresh copy of all rows, so the visible list is never
                // the same object as allItems.
                if (charString.isEmpty()) {
                    result = new ArrayList<>(allItems);
                } else {
                    ArrayList<com.torritra.models.statecall.offline.List> filteredList = new ArrayList<>();
                    for (com.torritra.models.statecall.offline.List row : allItems) {
                        // Both sides are lowercased and trimmed, so the query " Ab " matches a row
                        // named "Crab" because "ab" is contained in "crab".
                        String name = row.getName().trim().toLowerCase().trim();
                        if (name.contains(charString.toLowerCase().trim())) {
                            filteredList.add(row);
                        }
                    }
                    result = filteredList;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // items now points at the list built by the filter, so the loader placeholder is
                // dropped and later addLoader calls no longer touch the caller's list.
                items = (ArrayList<com.torritra.models.statecall.offline.List>) results.values;
                if (items != null && items.size() > 0) {
                    emptyLayout.setVisibility(View.GONE);
                    submitButton.setVisibility(View.VISIBLE);
                } else {
                    emptyLayout.setVisibility(View.VISIBLE);
                    submitButton.setVisibility(View.GONE);
                }
                // A full refresh is used because a filter pass can change any number of rows at
                // any positions.
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        helper.ignoreMessage("filter_size", items.size() + "  ");
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with five rows and loaderShown true, position 4 gives type 2 and positions 0 to
        // 3 give type 0.
        if (position == items.size() - 1 && loaderShown) {
            return 2;
        } else {
            return 0;
        }
    }

    public void addLoader() {
        loaderShown = true;
        // A new, empty model object serves as the placeholder; its reference is stored for
        // removeLoader.
        loaderItem = new com.torritra.models.statecall.offline.List();
        items.add(loaderItem);
        notifyItemInserted(items.size() - 1);
    }


    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        try {
            // The type is worked out again from the position, using the current loaderShown value
            // rather than the holder's.
            int viewType = getItemViewType(position);
            if (viewType == 0) {
                if (items.get(position) == null) {
                    holder.container.setVisibility(View.GONE);
                } else {
                    holder.container.setVisibility(View.VISIBLE);
                }

                // The tag is the row name when the id is present and non-empty, otherwise an empty
                // string; the listener receives this tag trimmed, so rows without an id report an
                // empty name.
                if (items.get(position).getId() != null && !items.get(position).getId().toString().equalsIgnoreCase("")) {
                    holder.checkBox.setTag(items.get(position).getName() + "");
                } else {
                    holder.checkBox.setTag("");
                }
                if (items.get(position).getName() != null && !items.get(position).getName().equalsIgnoreCase("")) {
                    holder.label.setText(items.get(position).getName());
                } else {
                    holder.label.setText("");
                }
                CompoundButtonCompat.setButtonTintList(holder.checkBox, checkTint);

                // A new listener is set on every bind, replacing the one left from the row this
                // holder showed before.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                        // only react to the user's own taps, not to setChecked while binding
                        if (buttonView.isPressed()) {
                            if (isChecked) {
                                if (listener == null) return;
                                listener.onFilterChanged(buttonView.getTag().toString().trim(), isChecked);
                                checkedCount++;
                            } else if (!isChecked) {
                                if (listener == null) return;
                                listener.onFilterChanged(buttonView.getTag().toString().trim(), isChecked);
                                checkedCount--;
                            }
                        }
                    }
                });

                if (selectedNames.size() > 0) {
                    checkedCount = selectedNames.size();
                }
                // The box is checked on the first case-insensitive name match and the loop stops;
                // each earlier non-matching name unchecks it. Example: selectedNames ["a", "B"]
                // and row "b" give false at index 0, then true at index 1.
                for (int i = 0; i < selectedNames.size(); i++) {
                    if (selectedNames.get(i).equalsIgnoreCase(items.get(position).getName() + "")) {
                        holder.checkBox.setChecked(true);
                        break;
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }


            } else if (viewType == 2) {
                // The spinner's indeterminate drawable is tinted with the theme colour using
                // SRC_IN, so only its own pixels take the colour.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(
                        helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
            }

        } catch (Exception e) {
            // Any exception while binding is passed to helper.ignoreMessage and not rethrown, so
            // the row stays as far as binding got.
            helper.ignoreMessage("Error_", e.getMessage() + "");
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_filter_list, null);
                viewHolder = new FilterViewHolder(view, 0);
                break;
            case 1:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                viewHolder = new FilterViewHolder(view, 1);
                break;
            case 2:
                // The loader row is inflated against the parent without attaching, so its layout
                // params come from the RecyclerView.
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new FilterViewHolder(view, 2);
                break;
        }

        return viewHolder;
    }

    /**
     * filterName is the checkbox tag string, trimmed, and checked is the box's new state after the
     * tap.
     */
    public interface OnFilterChangedListener {
        void onFilterChanged(String filterName, boolean checked);
    }

    /**
     * Only the views that match the viewType are looked up; the rest stay null, so binding code
     * must use the fields that match the row's type.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private RadioButton radioButton;
        private TextView label;
        private LinearLayout container;
        private CheckBox checkBox;
        private ProgressBar progressBar;

        public FilterViewHolder(View itemView, int viewType) {
            super(itemView);
            // As an inner class, each new holder replaces the adapter's shared helper and
            // typefaces with ones built from its own view's context.
            helper = new GeneralHelper(itemView.getContext());
            typeface = helper.loadFont(Utility.FONT_REGULAR);
            typefaceBold = helper.loadFont(Utility.FONT_BOLD);
            if (viewType == 0) {
                checkBox = (CheckBox) itemView.findViewById(R.id.cbFilterName);
                label = (TextView) itemView.findViewById(R.id.tvFilterName);
                container = (LinearLayout) itemView.findViewById(R.id.linearContainer);
                if (checkBox != null) {
                    checkBox.setTypeface(typeface);
                }
                if (label == null) return;
                label.setTypeface(typeface);
            } else if (viewType == 1) {
                radioButton = (RadioButton) itemView.findViewById(R.id.rbFilterName);
                label = (TextView) itemView.findViewById(R.id.tvFilterName);
                container = (LinearLayout) itemView.findViewById(R.id.linearContainer);
                if (checkBox != null) {
                    checkBox.setTypeface(typeface);
                }
                if (label == null) return;
                label.setTypeface(typeface);
            } else if (viewType == 2) {
                // Loader rows keep only the progress bar; label, container and checkbox remain
                // null.
                progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
            }
        }
    }
}
