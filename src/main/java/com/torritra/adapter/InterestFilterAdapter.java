/*
 * Shows a list of interest names with theme-tinted checkboxes, passes each user check or uncheck
 * to an InterestListener, and caps the selection at eight. A trailing loader row is added by
 * showLoader as an empty string at the end of the interests list and removed by hideLoader. While
 * loading is true, getItemViewType marks that last row as type 1. A row is checked when its
 * trimmed name matches an entry in selectedInterests, ignoring case, and selectedCount holds the
 * number of checked boxes that the cap is tested against.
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.bdaito.R;
import com.torritra.interfaces.InterestListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.List;

public class InterestFilterAdapter extends RecyclerView.Adapter<InterestFilterAdapter.FilterViewHolder> {
    Context context;
    private ColorStateList checkTint;
    public boolean loading = false;
    private InterestListener listener;
    /**
     * The constructor replaces this with the caller's list without copying it, so the loader
     * placeholder that showLoader adds and hideLoader removes also appears in the caller's list.
     */
    List<String> interests = new ArrayList<>();
    /**
     * Each bind sets this to the size of selectedInterests when that list is non-empty, and user
     * taps raise or lower it by one.
     */
    private int selectedCount = 0;
    Activity activity;
    List<String> selectedInterests = new ArrayList<>();
    GeneralHelper helper;
    Typeface boldFont;
    Typeface regularFont;

    public InterestFilterAdapter(Activity activity, Context context, InterestListener listener, List<String> selectedInterests, List<String> interestList) {
        this.activity = activity;
        this.context = context;
        this.interests = interestList;
        this.selectedInterests = selectedInterests;
        this.listener = listener;
        helper = new GeneralHelper(context);
        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        // Two-state tint: grey for an unchecked box and the theme color for a checked one.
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
    public int getItemCount() {
        return interests.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: with nine interests plus the placeholder (size 10) and loading true, position 9
        // is type 1 and positions 0 to 8 are type 0; once loading is false, every row is type 0.
        return (position == interests.size() - 1 && loading) ? 1 : 0;
    }


    public void showLoader() {
        loading = true;
        // The empty string only holds a slot for the loader row and is never shown as a name.
        interests.add("");
        notifyItemInserted(interests.size() - 1);
    }


    @Override
    public void onBindViewHolder(final FilterViewHolder viewHolder, final int position) {
        int type = getItemViewType(position);
        if (type == 0) {
            viewHolder.titleView.setText(interests.get(position).trim());
            viewHolder.checkBox.setTag(interests.get(position).trim());
            CompoundButtonCompat.setButtonTintList(viewHolder.checkBox, checkTint);
            viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                    // react only to user taps, not to setChecked calls while binding
                    if (compoundButton.isPressed()) {
                        // Example: with eight boxes already checked, a ninth check shows a toast
                        // instead. The full rebind then sets each box again from
                        // selectedInterests, so the new tick is undone and the listener is not
                        // called.
                        if (selectedCount >= 8 && b) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, context.getResources().getString(R.string.max_interest_selection_msg));
                            notifyDataSetChanged();
                            return;
                        } else if (b) {
                            selectedCount++;
                        } else if (!b) {
                            selectedCount--;
                        } else return;


                        // The position was captured when the row was bound, and the name is passed
                        // untrimmed, unlike the trimmed text used for the title and tag.
                        listener.onInterestChecked(interests.get(position), b);

                    }
                }
            });
            // The count is set from the list size on every bind. An empty list keeps whatever
            // count the taps have built up.
            if (selectedInterests.size() > 0) {
                selectedCount = selectedInterests.size();
            }

            // The box is cleared first, so a recycled view does not keep its previous checked
            // state.
            viewHolder.checkBox.setChecked(false);
            // Example: with selectedInterests ["Music", "Art"] and a row named " art ", the
            // trimmed name matches "Art" ignoring case, so the box is checked and the loop stops.
            for (int i = 0; i < selectedInterests.size(); i++) {
                if (selectedInterests.get(i).equalsIgnoreCase(interests.get(position).trim())) {
                    viewHolder.checkBox.setChecked(true);
                    break;
                } else {
                    viewHolder.checkBox.setChecked(false);
                }
            }


        } else if (type == 1) {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
            // The spinner's drawable is tinted with the theme color.
            viewHolder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // Only types 0 and 1 come from getItemViewType, so no other type reaches the switch.
        FilterViewHolder viewHolder = null;
        switch (viewType) {
            case 0:
                view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_filter_list, null);
                viewHolder = new FilterViewHolder(view, 0);

                break;
            case 1:
                view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new FilterViewHolder(view, viewType);
                break;
        }
        return viewHolder;
    }

    public void hideLoader() {
        loading = false;
        // The last entry is removed whenever it is non-null, so this call must come after
        // showLoader. On an empty list, get(-1) throws.
        int lastIndex = interests.size() - 1;
        if (interests.get(lastIndex) != null) {
            interests.remove(lastIndex);
            notifyItemRemoved(lastIndex);
        }
    }


    /**
     * A holder is filled for one of two layouts: the title and checkbox for type 0, or the
     * progress bar for type 1. Building each type-0 holder also loads the fonts into the adapter's
     * fields again.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;
        CheckBox checkBox;
        private ProgressBar progressBar;

        public FilterViewHolder(View itemView, int ViewType) {
            super(itemView);

            if (ViewType == 0) {
                regularFont = helper.loadFont(Utility.FONT_REGULAR);
                boldFont = helper.loadFont(Utility.FONT_BOLD);

                checkBox = itemView.findViewById(R.id.cbFilterName);
                titleView = itemView.findViewById(R.id.tvFilterName);
                titleView.setTypeface(regularFont);
            } else if (ViewType == 1) {
                progressBar = itemView.findViewById(R.id.progressBar);
            }
        }
    }
}
