/*
 * Shows a searchable list of phone dial codes as single-choice radio rows. The checked row is
 * whichever row's tag matches the activity's public selectedPhoneCode field. getFilter rebuilds
 * filteredCodes from allCodes by substring match, shows or hides the no-results layout, and
 * rebinds the list. A row tap writes its tag into activity.selectedPhoneCode and rebinds every
 * row, so only the matching row stays checked. When loaderShown is true, the last position becomes
 * a progress row (view type 2) instead of a code row.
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
import android.widget.CompoundButton;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.PhoneCodeSelectionActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.PhoneCode;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeAdapter extends RecyclerView.Adapter<CountryCodeAdapter.PhoneCodeViewHolder> implements Filterable {

    private Context context;
    private Typeface primaryTypeface;
    private Typeface secondaryTypeface;
    private GeneralHelper helper;
    private ColorStateList checkTint;
    private PhoneCodeSelectionActivity activity;

    /**
     * When true, the last position of filteredCodes is bound as a loader row; nothing in this
     * class sets it, so callers must.
     */
    public boolean loaderShown = false;

    /**
     * allCodes is the unfiltered source; filteredCodes is what getItemCount and binding read.
     */
    private List<PhoneCode> allCodes = new ArrayList<>();
    private List<PhoneCode> filteredCodes = new ArrayList<>();

    private LinearLayout noResultsLayout;

    public CountryCodeAdapter(PhoneCodeSelectionActivity activity, Context mContext, LinearLayout layoutEmpty, List<PhoneCode> items, String selectedId) {
        this.context = mContext;
        this.noResultsLayout = layoutEmpty;

        // Both fields start as the same list object, uncopied, so every item shows until a filter
        // runs.
        this.allCodes = items;
        this.filteredCodes = items;

        helper = new GeneralHelper(mContext);
        this.activity = activity;

        // First state set matches unchecked buttons and the second matches checked ones; the theme
        // color pref must be a string Color.parseColor accepts, or the constructor throws
        // IllegalArgumentException.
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
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                List<PhoneCode> filteredList;
                String charString = charSequence.toString();

                if (charString.isEmpty()) {


                    // An empty query hands back allCodes itself rather than a copy, so
                    // filteredCodes becomes the source list again.
                    filteredList = allCodes;

                } else {
                    filteredList = new ArrayList<>();


                    for (PhoneCode item : allCodes) {
                        // Match key example: dial code " +1" and name "Canada " give "+1 canada",
                        // so queries "+1", "CAN" or "1 c" all match.
                        String itemName = (item.getDialCode().trim() + " " + item.getName().trim()).toLowerCase();


                        if (itemName.contains(charString.toLowerCase())) {
                            filteredList.add(item);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The cast needs the result list to be an ArrayList at runtime, including the
                // caller's allCodes, which the empty-query branch returns unchanged.
                filteredCodes = (ArrayList<PhoneCode>) filterResults.values;


                if (filteredCodes.size() > 0) {
                    noResultsLayout.setVisibility(View.GONE);
                } else {
                    noResultsLayout.setVisibility(View.VISIBLE);
                }


                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemViewType(int position) {
        // With 10 codes and loaderShown true, position 9 is the loader (type 2) and positions 0 to
        // 8 are codes (type 1).
        return position == filteredCodes.size() - 1 && loaderShown ? 2 : 1;
    }


    @Override
    public PhoneCodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PhoneCodeViewHolder viewHolder = null;
        // Any view type other than 1 or 2 leaves viewHolder null.
        switch (viewType) {

            case 1: {
                View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                viewHolder = new PhoneCodeViewHolder(view, viewType);
            }
            break;
            case 2: {
                View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new PhoneCodeViewHolder(view, viewType);
            }
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final PhoneCodeViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case 1: {
                PhoneCode item = filteredCodes.get(position);
                holder.nameText.setText(item.getDialCode().trim() + " " + item.getName().trim());

                CompoundButtonCompat.setButtonTintList(holder.radioButton, checkTint);

                // A blank dial code gets the tag "Code", so such a row is checked only when
                // selectedPhoneCode equals "Code" ignoring case.
                if (item.getDialCode().trim().equalsIgnoreCase("")) {
                    holder.radioButton.setTag("Code");
                } else {
                    holder.radioButton.setTag(item.getDialCode().trim());
                }


                String matchedOptionId = activity.selectedPhoneCode;


                // Checked state is recomputed on every bind from the activity field, ignoring
                // case, so a recycled holder never keeps an old check.
                if (holder.radioButton.getTag().toString().equalsIgnoreCase(matchedOptionId)) {
                    holder.radioButton.setChecked(true);
                } else {
                    holder.radioButton.setChecked(false);
                }


                // On check, the tint is replaced by the plain theme color; below API 21 the compat
                // helper is used, because setButtonTintList on the button itself needs API 21.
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


                // Tapping an already checked row does nothing; otherwise the new tag is stored and
                // the full rebind unchecks the previously chosen row.
                holder.container.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        helper.ignoreMessage("clicking", "click works");

                        if (!holder.radioButton.isChecked()) {

                            activity.selectedPhoneCode = holder.radioButton.getTag().toString();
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
    }

    @Override
    public int getItemCount() {
        return filteredCodes.size();
    }


    public class PhoneCodeViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout container;
        private TextView nameText;
        private RadioButton radioButton;
        private ProgressBar progressBar;

        public PhoneCodeViewHolder(View itemView, int viewType) {
            super(itemView);

            // Each holder construction replaces the adapter-wide helper and typefaces with ones
            // built from the row's context.
            helper = new GeneralHelper(itemView.getContext());
            primaryTypeface = helper.loadFont(Utility.PRIMARY_FONT);
            secondaryTypeface = helper.loadFont(Utility.SECONDARY_FONT);
            switch (viewType) {
                case 1: {
                    container = itemView.findViewById(R.id.linearContainer);
                    radioButton = (RadioButton) itemView.findViewById(R.id.rbFilterName);
                    nameText = itemView.findViewById(R.id.tvFilterName);


                    // The null checks let the inflated layout omit these views without failing.
                    if (radioButton != null) {
                        radioButton.setTypeface(primaryTypeface);
                    }


                    if (nameText != null) {
                        nameText.setTypeface(primaryTypeface);
                    }
                }
                break;
                case 2: {
                    progressBar = itemView.findViewById(R.id.progressBar);
                }
                break;
            }
        }
    }
}
