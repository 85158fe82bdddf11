/*
 * Lists speaker categories as checkbox rows in a RecyclerView, and can show a loading spinner as
 * the final row. Each row's checkbox carries its category id as a tag. When the user taps a
 * checkbox, the adapter reports the id and the new state to the static
 * SpeakerCategories.currentInstance listener and adjusts a running selected count. Rows are
 * pre-checked when their id appears in the caller's selectedIds list. showLoader and hideLoader
 * append and remove a placeholder category, and getItemViewType turns that last entry into the
 * spinner row.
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
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.SpeakerCategories;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.SpeakerCategory;

import java.util.ArrayList;
import java.util.List;

/**
 * show filter category list in filter screen
 */
public class SpeakerCategoryAdapter extends RecyclerView.Adapter<SpeakerCategoryAdapter.FilterViewHolder> {

    /**
     * Receives the category id taken from the checkbox tag and whether the user checked or
     * unchecked it.
     */
    public interface FilterSelectionListener {
        void onCategoryChecked(String categoryId, boolean isChecked);
    }

    private Context context;
    private Activity activity;
    private List<SpeakerCategory> categories = new ArrayList<>();
    private GeneralHelper helper;
    private Typeface regularTypeface, altTypeface;
    private ColorStateList tintList;
    private FilterSelectionListener listener;
    /**
     * Together with the list size, this decides whether the last position is rendered as the
     * loader row.
     */
    public boolean loaderVisible = false;
    /**
     * Seeded from selectedIds on each bind, then moved up or down by one on each user tap.
     */
    private int selectedCount = 0;
    private List<String> selectedIds;

    /**
     * Both lists are kept by reference, so showLoader and hideLoader change the caller's category
     * list directly.
     */
    public SpeakerCategoryAdapter(Activity activity, Context context, List<SpeakerCategory> categories, List<String> selectedIds) {
        this.context = context;
        this.activity = activity;
        this.categories = categories;

        helper = new GeneralHelper(context);
        // The listener is read once here; if SpeakerCategories.currentInstance is null at
        // construction, taps are never reported.
        listener = SpeakerCategories.currentInstance;
        this.selectedIds = selectedIds;
        // Unchecked boxes are tinted grey and checked boxes use the theme color; parseColor throws
        // if the stored theme color is not parseable.
        tintList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY))
                }
        );
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {
        private TextView nameText;
        private RadioButton radioButton;
        private CheckBox checkBox;
        private LinearLayout container;
        private ProgressBar progressBar;

        /**
         * Each new holder replaces the adapter-wide helper and both typefaces, so these are shared
         * across all rows rather than held per holder.
         */
        public FilterViewHolder(View itemView, int viewType) {
            super(itemView);
            helper = new GeneralHelper(itemView.getContext());

            regularTypeface = helper.loadFont(Utility.REGULAR_FONT);
            altTypeface = helper.loadFont(Utility.ALT_FONT);

            // Type 0 is a checkbox row, type 1 a radio row, and type 2 the loader; types 0 and 1
            // stop early when no name view is found.
            if (viewType == 0) {
                checkBox = itemView.findViewById(R.id.cbFilterName);
                nameText = itemView.findViewById(R.id.tvFilterName);
                container = itemView.findViewById(R.id.linearContainer);
                if (checkBox != null) {
                    checkBox.setTypeface(regularTypeface);
                }
                if (nameText == null)
                    return;
                nameText.setTypeface(regularTypeface);
            } else if (viewType == 1) {
                radioButton = itemView.findViewById(R.id.rbFilterName);
                nameText = itemView.findViewById(R.id.tvFilterName);
                container = itemView.findViewById(R.id.linearContainer);
                if (checkBox != null) {
                    checkBox.setTypeface(regularTypeface);
                }
                if (nameText == null)
                    return;
                nameText.setTypeface(regularTypeface);
            } else if (viewType == 2) {
                progressBar = itemView.findViewById(R.id.progressBar);
            }
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterViewHolder viewHolder = null;

        View v = null;

        switch (viewType) {
            case 0:
                // Inflating with a null root means the layout parameters on the row's root element
                // are not applied.
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_filter_list, null);
                viewHolder = new FilterViewHolder(v, 0);
                break;

            case 1:
                v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                viewHolder = new FilterViewHolder(v, 1);
                break;

            case 2:
                // The loader is inflated against the parent without attaching, so its layout
                // parameters are kept; RecyclerView attaches it itself.
                v = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new FilterViewHolder(v, 2);
                break;
            // For an unknown view type the method returns a null holder.
            default:
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, int position) {
        // Any exception during binding is caught and logged through ignoreMessage, so a bad row
        // leaves its views as they were instead of crashing the list.
        try {
            int itemViewType = getItemViewType(position);
            if (itemViewType == 0) {
                if (categories.get(position) == null) {
                    holder.container.setVisibility(View.GONE);
                } else {
                    holder.container.setVisibility(View.VISIBLE);
                }

                // An empty or null id becomes an empty tag, so a tap on that row reports "" as the
                // category id.
                if (categories.get(position).getCategoryId() != null && (!categories.get(position).getCategoryId().equalsIgnoreCase(""))) {
                    holder.checkBox.setTag(categories.get(position).getCategoryId());
                } else {
                    holder.checkBox.setTag("");
                }

                if (categories.get(position).getCategoryName() != null && (!categories.get(position).getCategoryName().equalsIgnoreCase(""))) {
                    holder.nameText.setText(categories.get(position).getCategoryName());
                } else {
                    holder.nameText.setText("");
                }

                // The tint is applied on every bind because recycled holders may come from rows
                // bound earlier.
                CompoundButtonCompat.setButtonTintList(holder.checkBox, tintList);

                // The listener is replaced on each bind so that a recycled checkbox reports this
                // row's tag. The isPressed guard ignores the setChecked calls below, so only user
                // taps reach the listener and change selectedCount.
                holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (buttonView.isPressed()) {
                            if (isChecked) {
                                if (listener == null)
                                    return;
                                listener.onCategoryChecked(buttonView.getTag().toString(), isChecked);
                                selectedCount++;
                            } else if (!isChecked) {
                                if (listener == null)
                                    return;
                                listener.onCategoryChecked(buttonView.getTag().toString(), isChecked);
                                selectedCount--;
                            }
                        }
                    }
                });

                // An empty selection list leaves the running count as it is; otherwise the count
                // is reset to the list size on each bind, e.g. to 3 for three preselected ids.
                if (selectedIds.size() > 0) {
                    selectedCount = selectedIds.size();
                }

                // Cleared first so that a recycled checkbox does not keep a previous row's state.
                // The loop below checks it when any stored id matches this category's id, ignoring
                // case; a null id is compared as the text "null".
                holder.checkBox.setChecked(false);
                for (int i = 0; i < selectedIds.size(); i++) {
                    if (selectedIds.get(i).equalsIgnoreCase(categories.get(position).getCategoryId() + "")) {
                        holder.checkBox.setChecked(true);
                        break;
                    } else {
                        holder.checkBox.setChecked(false);
                    }
                }

            } else if (itemViewType == 2) {
                // The spinner is tinted with the theme color on each bind of the loader row.
                holder.progressBar.setVisibility(View.VISIBLE);
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)), PorterDuff.Mode.SRC_IN);
            }
        } catch (Exception e) {
            helper.ignoreMessage("Error_", "" + e.getMessage());
        }
    }

    @Override
    public int getItemCount() {
        // Logs the size on every call, and RecyclerView calls this often.
        helper.ignoreMessage("filter_size", "" + categories.size() + "  ");
        return categories.size();
    }

    @Override
    public int getItemViewType(int position) {
        // the last row is the loader while it is shown
        return position == categories.size() - 1 && loaderVisible ? 2 : 0;
    }

    /**
     * Appends an empty placeholder category and sets the flag, so the new last position binds as
     * the loader. With 5 categories, the list grows to 6 and position 5 shows the spinner.
     */
    public void showLoader() {
        loaderVisible = true;
        categories.add(new SpeakerCategory());
        notifyItemInserted(categories.size() - 1);
    }

    /**
     * Clears the flag first, then removes the last entry if it is not null; this only removes the
     * placeholder when showLoader's entry is still the last one.
     */
    public void hideLoader() {
        loaderVisible = false;
        if (categories != null && categories.size() > 0) {
            int position = categories.size() - 1;
            SpeakerCategory item = categories.get(position);
            if (item != null) {
                categories.remove(position);
                notifyItemRemoved(position);
            }
        }
    }
}
