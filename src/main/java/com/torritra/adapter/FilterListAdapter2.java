/*
 * Shows a list of filter strings as either checkbox rows or single-choice radio rows, chosen by
 * filterType, with an optional loading footer at the end. Checkbox toggles are reported to a
 * listener read once from FiltersDetailListActivity.activeListener when the adapter is built, and
 * bound check states come from the caller's selectedValues list. A radio choice is written into a
 * static AttendeeFilterDetail field for the filter type, and the whole list is then rebound so
 * only the row matching that field stays checked. The footer is an empty string that addLoader
 * appends to the shared filters list and removeLoader takes off again, and loadingMore decides
 * when the last row is drawn as the footer.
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

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.AttendeeFilterDetail;
import com.torritra.activity.FiltersDetailListActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.List;

public class FilterListAdapter2 extends RecyclerView.Adapter<FilterListAdapter2.FilterViewHolder>
{

    /**
     * While true, the last position is bound as the loading footer (view type 2) instead of a
     * filter row.
     */
    public boolean loadingMore=false;
    private Typeface primaryTypeface,secondaryTypeface;
    private String filterType;
    private GeneralHelper helper;
    /**
     * Replaced by the constructor's list, so addLoader and removeLoader add to and remove from the
     * caller's own list object.
     */
    private List<String> filters=new ArrayList<>();
    /**
     * Captured once in the constructor; if it is null then, checkbox toggles are never reported.
     */
    private FilterSelectionListener listener;
    private Context context;
    private Activity activity;
    /**
     * Names that should show as checked, compared without regard to case on every checkbox bind.
     */
    private List<String> selectedValues;
    /**
     * Two states: grey while unchecked, the stored theme color while checked. Color.parseColor
     * throws if the stored theme value is not a parseable color, which would make the constructor
     * fail.
     */
    private ColorStateList tintList;
    /**
     * Goes up or down by one on each reported user toggle, and is reset to selectedValues.size()
     * whenever a checkbox row is bound with a non-empty selection.
     */
    private int selectedCount=0;

    public FilterListAdapter2(Activity activity, Context context, String filterType, List<String> filters, List<String> values)
    {
        this.filterType = filterType;
        this.context = context;
        this.activity = activity;
        this.filters = filters;
        helper=new GeneralHelper(context);
        listener = FiltersDetailListActivity.activeListener;

        this.selectedValues = values;

        tintList = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{

                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR))
                }
        );
    }

    @Override
    public int getItemCount()
    {
        helper.ignoreMessage("filter_size",filters.size()+"  ");
        return (filters.size());
    }

    // 0: checkbox row, 1: radio row, 2: loading footer
    @Override
    public int getItemViewType(int position)
    {
        // The three matching types (in any case, so "Offering" also matches) get radio rows; every
        // other type gets checkbox rows.
        if (filterType.equalsIgnoreCase("looking_for") || filterType.equalsIgnoreCase("offering") || filterType.equalsIgnoreCase("industry_edit_profile"))
        {
            // The footer applies only to the last position and only while loadingMore is set. For
            // example, with four filters plus the loader (size 5), position 4 is type 2 and
            // positions 0 to 3 are type 1 or 0.
            return (position == filters.size() - 1 && loadingMore==true) ? 2 :1;
        }
        return (position == filters.size() - 1 && loadingMore==true) ? 2 : 0;
    }

    /**
     * The flag is set before the empty placeholder is inserted, so the bind for the new last
     * position already sees view type 2.
     */
    public void addLoader()
    {
        loadingMore=true;
        filters.add("");
        notifyItemInserted(filters.size()-1);
    }

    @Override
    public void onBindViewHolder(@NonNull FilterViewHolder holder, int position)
    {
        try
        {
            switch (getItemViewType(position))
            {
                case 0:
                {
                    // Hides rows whose value is null or the literal text "null"; the row is still
                    // bound below.
                    if(filters.get(position)!=null && !filters.get(position).equalsIgnoreCase("null"))
                    {
                        holder.container.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        holder.container.setVisibility(View.GONE);
                    }

                    holder.nameText.setText(filters.get(position));
                    // The tag holds the filter name that the change listener reports, because the
                    // listener itself does not know the position.
                    holder.checkBox.setTag(filters.get(position));
                    CompoundButtonCompat.setButtonTintList(holder.checkBox, tintList);

                    // The listener is attached before the setChecked calls below. Those calls
                    // happen while the button is not pressed, so the isPressed check keeps them
                    // from being reported as user changes.
                    holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b)
                        {
                            if (compoundButton.isPressed())
                            {
                                if(b)
                                {
                                    // Without a listener, the checkbox still changes visually, but
                                    // nothing is reported and selectedCount stays the same.
                                    if(listener!=null)
                                    {
                                        listener.onFilterChanged(filterType, compoundButton.getTag().toString(), b);
                                        selectedCount=selectedCount+1;
                                    }
                                    else
                                    {
                                        return;
                                    }
                                }
                                else if(!b)
                                {
                                    if(listener!=null)
                                    {
                                        listener.onFilterChanged(filterType, compoundButton.getTag().toString(), b);
                                        selectedCount=selectedCount-1;
                                    }
                                    else
                                    {
                                        return;
                                    }
                                }
                            }
                        }
                    });

                    // An empty selection leaves selectedCount as it was, rather than resetting it
                    // to zero.
                    if (selectedValues.size()>0)
                    {
                        selectedCount=selectedValues.size();
                    }
                    // The checkbox is cleared first and then checked only if its filter is in
                    // selectedValues, so a recycled view never keeps its old checked state.
                    holder.checkBox.setChecked(false);
                    for (int i = 0; i < selectedValues.size(); i++)
                    {
                        // The match ignores case. For example, selectedValues ["Finance"] checks
                        // the row "finance" and stops searching at the first hit.
                        if (selectedValues.get(i).equalsIgnoreCase(filters.get(position)))
                        {
                            holder.checkBox.setChecked(true);
                            break;
                        }
                        else
                        {
                            holder.checkBox.setChecked(false);
                        }
                    }
                    break;
                }
                case 1:
                {

                   // Same hiding rule as the checkbox rows.
                   if(filters.get(position)!=null && !filters.get(position).equalsIgnoreCase("null"))
                   {
                       holder.container.setVisibility(View.VISIBLE);
                   }
                   else
                   {
                       holder.container.setVisibility(View.GONE);
                   }

                   holder.nameText.setText(filters.get(position));
                   CompoundButtonCompat.setButtonTintList(holder.radioButton, tintList);

                   // An empty entry is tagged "none", so choosing it stores "none" as the
                   // selection. A null entry throws here, and the rest of this bind is abandoned
                   // through the catch below.
                   if (filters.get(position).equalsIgnoreCase(""))
                   {
                       holder.radioButton.setTag("none");
                   }
                   else
                   {
                       holder.radioButton.setTag(filters.get(position));
                   }
                    // Stays empty when the static field for this type is empty or the type matches
                    // none of the three, so only a row whose tag is "" could match it.
                    String selectedValue = "";
                    if (filterType.equalsIgnoreCase("looking_for"))
                    {
                        if (!AttendeeFilterDetail.lookingForIds.equals(""))
                        {
                            selectedValue = AttendeeFilterDetail.lookingForIds;
                        }
                    }
                    else if (filterType.equalsIgnoreCase("offering"))
                    {
                        if (!AttendeeFilterDetail.offeringIds.equals(""))
                        {
                            selectedValue = AttendeeFilterDetail.offeringIds;
                        }
                    }
                    else if (filterType.equalsIgnoreCase("industry_edit_profile"))
                    {
                        if (!AttendeeFilterDetail.industryIds.equals(""))
                        {
                            selectedValue = AttendeeFilterDetail.industryIds;
                        }
                    }

                   // Case-insensitive match between the row's tag and the stored selection. For
                   // example, a stored value of "none" checks the empty-string row.
                   if (holder.radioButton.getTag().toString().equalsIgnoreCase(selectedValue))
                   {
                       holder.radioButton.setChecked(true);
                   }
                   else
                   {
                       holder.radioButton.setChecked(false);
                   }

                    // Once a radio is checked, it gets a single theme color tint. Below API 21
                    // (Lollipop), the compat helper is used, because the platform
                    // setButtonTintList only exists from that level on.
                    holder.radioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener()
                    {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean b)
                        {
                            if (b)
                            {
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)  {
                                    CompoundButtonCompat.setButtonTintList(compoundButton,
                                            ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR))));
                                }
                                else
                                {
                                    compoundButton.setButtonTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR))));
                                }
                            }
                        }
                    });

                    // Selection happens through clicks on the whole row container. Clicking a row
                    // that is already checked does nothing.
                    holder.container.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            helper.ignoreMessage("clicking","click works");
                            if (!holder.radioButton.isChecked())
                            {
                                if (filterType.equalsIgnoreCase("looking_for"))
                                {
                                    AttendeeFilterDetail.lookingForIds = holder.radioButton.getTag().toString();
                                }
                                else if (filterType.equalsIgnoreCase("offering"))
                                {
                                    AttendeeFilterDetail.offeringIds = holder.radioButton.getTag().toString();
                                }
                                else if (filterType.equalsIgnoreCase("industry_edit_profile"))
                                {
                                    AttendeeFilterDetail.industryIds = holder.radioButton.getTag().toString();
                                }
                                // Rebinding every row is how single choice is kept: each row
                                // compares its tag with the newly stored value, so the previously
                                // checked row is unchecked.
                                notifyDataSetChanged();
                            }
                        }
                    });

                   break;
                }
                case 2:
                {
                    holder.progressBar.setVisibility(View.VISIBLE);
                    // Tints the spinner's indeterminate drawable with the theme color, so the
                    // footer matches the checkbox and radio tint.
                    holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)),
                            PorterDuff.Mode.SRC_IN);
                    break;
                }
            }

        }
        catch (Exception e)
        {
            // Any exception during binding is only logged, so the row keeps whatever had been
            // bound before the failure.
            helper.ignoreMessage("Error_",""+e.getMessage());
        }

    }

    /**
     * Handles only types 0 to 2, which are the only values getItemViewType returns; any other type
     * would leave viewHolder null.
     */
    @NonNull
    @Override
    public FilterViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        View itemView = null;
        FilterViewHolder viewHolder = null;
        switch (viewType)
        {
            case 0:
            {
                // Inflated without a parent, so layout parameters set on the layout's root element
                // are not applied; the footer below is inflated against the parent instead.
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_filter_list, null);
                viewHolder = new FilterViewHolder(itemView,viewType);
                break;
            }
            case 1:
            {
                itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_layout_radio_btn, null);
                viewHolder = new FilterViewHolder(itemView,viewType);
                break;
            }
            case 2:
            {
                itemView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new FilterViewHolder(itemView,viewType);
                break;
            }
        }
        return viewHolder;
    }

    /**
     * Only the views of its own row type are looked up; the others stay null, for example checkBox
     * on radio rows and radioButton on checkbox rows.
     */
    public class FilterViewHolder extends RecyclerView.ViewHolder
    {
        private CheckBox checkBox;
        private TextView nameText;
        private LinearLayout container;
        private RadioButton radioButton;
        private ProgressBar progressBar;

        public FilterViewHolder(@NonNull View itemView, int viewType)
        {
            super(itemView);

            // Every holder that is created replaces the adapter's shared helper and both typeface
            // fields with new instances made from the item view's context.
            helper = new GeneralHelper(itemView.getContext());
            primaryTypeface = helper.loadFont(Utility.PRIMARY_FONT);
            secondaryTypeface = helper.loadFont(Utility.SECONDARY_FONT);

            switch (viewType)
            {
                case 0:
                {
                    checkBox = itemView.findViewById(R.id.cbFilterName);
                    nameText = itemView.findViewById(R.id.tvFilterName);
                    container = itemView.findViewById(R.id.linearContainer);
                    if (checkBox != null) {
                        checkBox.setTypeface(primaryTypeface);
                    }
                    if (nameText == null) {
                        // Leaves early when the layout has no name text, which also skips the
                        // break but has the same effect, since this is the last step.
                        return;
                    }
                    nameText.setTypeface(primaryTypeface);
                    break;
                }
                case 1:
                {
                    radioButton = itemView.findViewById(R.id.rbFilterName);
                    nameText = itemView.findViewById(R.id.tvFilterName);
                    container = itemView.findViewById(R.id.linearContainer);

                    if (checkBox != null) {
                        checkBox.setTypeface(primaryTypeface);
                    }
                    if (nameText == null) {
                        return;
                    }
                    nameText.setTypeface(primaryTypeface);
                    break;
                }
                case 2: {
                    progressBar = itemView.findViewById(R.id.progressBar);
                    break;
                }
            }
        }
    }

    /**
     * Called with the adapter's filter type, the toggled row's tag, and the new checked state.
     */
    public interface FilterSelectionListener
    {
        public void onFilterChanged(String filterType, String filterName, boolean isSelected);
    }

    /**
     * Clears the flag first, then removes the last entry whenever it is not null, whether or not
     * it is the empty loader string. It therefore relies on a preceding addLoader having placed
     * the placeholder last.
     */
    public void removeLoader()
    {
        loadingMore=false;
        if (filters != null && filters.size() > 0)
        {
            int position = filters.size() - 1;
            String item = filters.get(position);

            if (item != null)
            {
                filters.remove(position);
                notifyItemRemoved(position);
            }
        }
    }
}
