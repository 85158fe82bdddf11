/*
 * Renders string options for one filterType, either as checkbox rows (view type 0, several may be
 * chosen) or radio rows (type 1, one chosen), with a trailing progress row (type 2) while
 * loaderShown is true. Checkbox taps go to the static AttendeeFilterDetail.filterListener captured
 * at construction, and each bind rebuilds checkbox state from selectedItems. Radio choices are
 * written to an AttendeeFilterDetail static id string chosen by filterType, after which every row
 * is rebound. showLoader and hideLoader add and remove an empty placeholder at the end of items,
 * so the loader takes the last position.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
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

import com.torritra.activity.AttendeeFilterDetail;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.List;

public class FilterAdapter2 extends RecyclerView.Adapter<FilterAdapter2.FilterViewHolder> {

    private Context context;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private GeneralHelper helper;
    /**
     * Read once in the constructor, so a later change to AttendeeFilterDetail.filterListener is
     * not seen; when null, checkbox changes are neither reported nor counted.
     */
    private FilterSelectionListener listener;
    private ColorStateList checkTint;
    private Activity activity;

    public boolean loaderShown = false;

    private List<String> items = new ArrayList<>();
    /**
     * Goes up or down only when listener is non-null, and each bind resets it to
     * selectedItems.size() whenever that list is non-empty.
     */
    private int checkedCount = 0;

    private String filterType;
    /**
     * The caller's list of chosen values; this class only reads it, for checked state and for the
     * interests limit.
     */
    private List<String> selectedItems;

    public FilterAdapter2(Activity activity, Context mContext, String filterType, List<String> items, List<String> selectedItems) {
        this.filterType = filterType;
        this.context = mContext;
        this.activity = activity;
        // Stored without copying, so showLoader and hideLoader change the caller's list.
        this.items = items;
        helper = new GeneralHelper(mContext);
        listener = AttendeeFilterDetail.filterListener;
        this.selectedItems = selectedItems;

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

    @Override
    public int getItemViewType(int position) {
        // Comparison ignores case; for example "Offering" with loaderShown false yields type 1 at
        // every position, while "interests_edit_profile" yields type 0.
        if (filterType.equalsIgnoreCase("looking_for") || filterType.equalsIgnoreCase("offering") || filterType.equalsIgnoreCase("industry_edit_profile")) {
            return position == items.size() - 1 && loaderShown ? 2 : 1;
        } else {
            return position == items.size() - 1 && loaderShown ? 2 : 0;
        }
    }


    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FilterViewHolder viewHolder = null;
        // A view type outside 0 to 2 leaves viewHolder null.
        switch (viewType) {
            case 0: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_filter_list, null);
                viewHolder = new FilterViewHolder(view, viewType);
            }
            break;
            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                viewHolder = new FilterViewHolder(view, viewType);
            }
            break;
            case 2: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new FilterViewHolder(view, viewType);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final FilterViewHolder holder, final int position) {
        // Any exception during binding is caught and passed to helper.ignoreMessage, so a failed
        // bind can leave a row partly updated.
        try {


            int viewType = getItemViewType(position);
            switch (viewType) {
                case 0: {
                    // A null value or the literal text "null" hides the row's container while
                    // keeping the row's position.
                    if (items.get(position) != null && !items.get(position).equalsIgnoreCase("null")) {
                        holder.container.setVisibility(View.VISIBLE);
                    } else {
                        holder.container.setVisibility(View.GONE);
                    }

                    holder.nameText.setText(items.get(position));
                    // The tag carries the option value that is reported to the listener.
                    holder.checkBox.setTag(items.get(position));

                    CompoundButtonCompat.setButtonTintList(holder.checkBox, checkTint);

                    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            // Only touches pass the isPressed check; the setChecked calls made
                            // during binding also fire this listener but are ignored here.
                            if (buttonView.isPressed()) {
                                // For interests_edit_profile, at most 8 may be chosen: with 8
                                // already in selectedItems, checking a ninth shows the limit
                                // message and reverts the box.
                                if (filterType.equalsIgnoreCase("interests_edit_profile") && selectedItems.size() >= 8 && isChecked) {
                                    ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                                    // The toast is attached to the first child of the activity's
                                    // content view.
                                    viewGroup = (ViewGroup) viewGroup.getChildAt(0);
                                    helper.showToast(viewGroup, context.getResources().getString(R.string.max_interest_selection_msg));
                                    // The listener is detached while reverting, so
                                    // setChecked(false) does not re-enter this handler, then
                                    // reattached through this.
                                    buttonView.setOnCheckedChangeListener(null);
                                    buttonView.setChecked(false);
                                    buttonView.setOnCheckedChangeListener(this);
                                } else {
                                    if (isChecked) {
                                        if (listener != null) {
                                            listener.onFilterChanged(filterType, buttonView.getTag().toString(), isChecked);
                                            checkedCount += 1;
                                        }

                                        // For interests, all rows are rebound after a change so
                                        // they reflect the updated selection.
                                        if (filterType.equalsIgnoreCase("interests_edit_profile")) {
                                            notifyDataSetChanged();
                                        }
                                    } else {
                                        if (!isChecked) {
                                            if (listener != null) {
                                                listener.onFilterChanged(filterType, buttonView.getTag().toString(), isChecked);
                                                checkedCount -= 1;
                                            }

                                            if (filterType.equalsIgnoreCase("interests_edit_profile")) {
                                                notifyDataSetChanged();
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    });


                    if (selectedItems.size() > 0) {
                        checkedCount = selectedItems.size();
                    }

                    // The box is cleared first and set only on the first value in selectedItems
                    // that matches ignoring case, so it ends unchecked when nothing matches.
                    holder.checkBox.setChecked(false);
                    for (int k = 0; k < selectedItems.size(); k++) {
                        if (selectedItems.get(k).equalsIgnoreCase(items.get(position))) {
                            holder.checkBox.setChecked(true);
                            break;
                        } else {
                            holder.checkBox.setChecked(false);
                        }
                    }

                }
                break;
                case 1: {
                    if (items.get(position) != null && !items.get(position).equalsIgnoreCase("null")) {
                        holder.container.setVisibility(View.VISIBLE);
                    } else {
                        holder.container.setVisibility(View.GONE);
                    }

                    holder.nameText.setText(items.get(position));


                    CompoundButtonCompat.setButtonTintList(holder.radioButton, checkTint);

                    // A blank value gets the tag "none", so it can only match a stored id of
                    // "none".
                    if (items.get(position).equalsIgnoreCase("")) {
                        holder.radioButton.setTag("none");
                    } else {
                        holder.radioButton.setTag(items.get(position));
                    }


                    // The stored id is read for this filterType; while that static field is empty
                    // matchedOptionId stays "", which no tag equals, so no radio is checked.
                    String matchedOptionId = "";
                    if (filterType.equalsIgnoreCase("looking_for") && !AttendeeFilterDetail.lookingForIds.equals("")) {
                        matchedOptionId = AttendeeFilterDetail.lookingForIds;
                    } else if (filterType.equalsIgnoreCase("offering") && !AttendeeFilterDetail.offeringIds.equals("")) {
                        matchedOptionId = AttendeeFilterDetail.offeringIds;
                    } else if (filterType.equalsIgnoreCase("industry_edit_profile") && !AttendeeFilterDetail.industryIds.equals("")) {
                        matchedOptionId = AttendeeFilterDetail.industryIds;
                    }


                    if (holder.radioButton.getTag().toString().equalsIgnoreCase(matchedOptionId)) {
                        holder.radioButton.setChecked(true);
                    } else {
                        holder.radioButton.setChecked(false);
                    }


                    // On check, the tint becomes the plain theme color, using the compat helper
                    // below API 21.
                    holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                if (Build.VERSION.SDK_INT < 21) {
                                    CompoundButtonCompat.setButtonTintList(buttonView, ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
                                } else {
                                    buttonView.setButtonTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
                                }
                            }
                        }
                    });


                    // Tapping an unchecked row stores its tag in the static field for this
                    // filterType and rebinds all rows, moving the check to the tapped row.
                    holder.container.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            helper.ignoreMessage("clicking", "click works");

                            if (!holder.radioButton.isChecked()) {
                                if (filterType.equalsIgnoreCase("looking_for")) {
                                    AttendeeFilterDetail.lookingForIds = holder.radioButton.getTag().toString();
                                } else if (filterType.equalsIgnoreCase("offering")) {
                                    AttendeeFilterDetail.offeringIds = holder.radioButton.getTag().toString();
                                } else if (filterType.equalsIgnoreCase("industry_edit_profile")) {
                                    AttendeeFilterDetail.industryIds = holder.radioButton.getTag().toString();
                                }

                                notifyDataSetChanged();
                            }
                        }
                    });


                }
                break;
                case 2: {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                }
                break;
            }
        } catch (Exception e) {
            helper.ignoreMessage("Error_", e.getMessage() + "");
        }
    }

    @Override
    public int getItemCount() {
        helper.ignoreMessage("filter_size", items.size() + "  ");
        // The count includes the placeholder that showLoader appends.
        return items.size();
    }

    /**
     * Example: with 20 options the placeholder goes to index 20, the count becomes 21, and
     * loaderShown makes position 20 bind as type 2.
     */
    public void showLoader() {
        loaderShown = true;
        items.add("");
        notifyItemInserted(items.size() - 1);
    }

    /**
     * Removes the last element whatever it holds, as long as it is non-null, so it must follow
     * showLoader or a real option is dropped.
     */
    public void hideLoader() {
        loaderShown = false;
        if (items != null && items.size() > 0) {
            int index = items.size() - 1;
            if (items.get(index) != null) {
                items.remove(index);
                notifyItemRemoved(index);
            }
        }
    }

    public interface FilterSelectionListener {
        /**
         * Called with the filter type, the option's tag value and its new checked state.
         */
        void onFilterChanged(String filterType, String value, boolean isSelected);
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout container;
        private TextView nameText;
        private CheckBox checkBox;
        private RadioButton radioButton;
        private ProgressBar progressBar;

        public FilterViewHolder(View itemView, int viewType) {
            super(itemView);

            // Each holder construction replaces the adapter-wide helper and typefaces with ones
            // built from the row's context.
            helper = new GeneralHelper(itemView.getContext());
            primaryTypeface = helper.loadFont(Utility.PRIMARY_FONT);
            secondaryTypeface = helper.loadFont(Utility.SECONDARY_FONT);
            switch (viewType) {
                case 0: {
                    checkBox = (CheckBox) itemView.findViewById(R.id.cbFilterName);
                    nameText = (TextView) itemView.findViewById(R.id.tvFilterName);
                    container = (LinearLayout) itemView.findViewById(R.id.linearContainer);


                    if (checkBox != null) {
                        checkBox.setTypeface(primaryTypeface);
                    }
                    // Returning early skips the typeface when the layout has no name view.
                    if (nameText == null) {
                        return;
                    }


                    nameText.setTypeface(primaryTypeface);
                }
                break;
                case 1: {
                    radioButton = (RadioButton) itemView.findViewById(R.id.rbFilterName);
                    nameText = (TextView) itemView.findViewById(R.id.tvFilterName);
                    container = (LinearLayout) itemView.findViewById(R.id.linearContainer);


                    if (checkBox != null) {
                        checkBox.setTypeface(primaryTypeface);
                    }
                    if (nameText == null) {
                        return;
                    }


                    nameText.setTypeface(primaryTypeface);
                }
                break;
                case 2: {
                    // The loader layout supplies only the progress bar, so the other holder fields
                    // stay null for type 2.
                    progressBar = itemView.findViewById(R.id.progressBar);
                }
                break;
            }
        }
    }
}
