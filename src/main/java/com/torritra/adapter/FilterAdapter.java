/*
 * Lists filter fields as rows that show each field's name and open FiltersDetailListActivity with
 * the field's details when tapped. A row's icon is tinted with the theme colour when
 * FilterDataStore already has a value for that field under "ATTENDEE". When showLoader is set, the
 * last position is drawn as a progress spinner instead of a filter row. getItemViewType chooses
 * between the two layouts, and onCreateViewHolder, the holder and onBindViewHolder all switch on
 * the same type numbers, so each holder has only the views its type looked up.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.FiltersDetailListActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.FilterDataStore;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.FilterField;

import java.util.List;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.FilterViewHolder> {
    Context context;
    Activity activity;
    Typeface typeface;
    List<FilterField> filters;
    /**
     * This flag is read on each getItemViewType call and does not add a row. With 10 filters and
     * showLoader true, position 9 shows the spinner and the tenth filter is not shown.
     */
    public boolean showLoader = false;
    GeneralHelper helper;
    FilterDataStore session;

    public FilterAdapter(Activity activity, Context context, List<FilterField> filters) {
        this.activity = activity;
        this.context = context;
        this.filters = filters;
        helper = new GeneralHelper(context);
        Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR));
        // The font is loaded once here and applied to every filter-name TextView as holders are
        // created.
        typeface = helper.loadFont(Utility.FONT_PATH);
        session = FilterDataStore.getInstance(context);
    }


    @Override
    public int getItemCount() {
        return filters.size();
    }

    @Override
    public int getItemViewType(int position) {

        if (position == filters.size() - 1 && showLoader) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(FilterViewHolder holder, final int position) {
        int ITEM_TYPE = getItemViewType(position);

        switch (ITEM_TYPE) {
            case 1:
                holder.progressBar.setVisibility(View.VISIBLE);
                // SRC_IN keeps the shape of the spinner's indeterminate drawable and replaces its
                // colour with the theme colour.
                holder.progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                break;

            case 0:
            default:
                if (filters.get(position).getFieldName() != null &&
                        !filters.get(position).getFieldName().isEmpty()) {
                    holder.filterName.setText(filters.get(position).getFieldName());
                } else {
                    // Setting empty text clears a name left from an earlier row when the holder is
                    // recycled.
                    holder.filterName.setText("");
                }

                // The store is looked up by the fixed "ATTENDEE" group and this field's id. A
                // match marks the filter as active with the theme colour; otherwise a grey tint is
                // used.
                if (session.hasFilterValue("ATTENDEE", filters.get(position).getId())) {
                    holder.filterIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                } else {
                    holder.filterIcon.setColorFilter(Color.parseColor("#757575"));
                }
                holder.filterLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Intent intent = new Intent(context, FiltersDetailListActivity.class);
                        // FLAG_ACTIVITY_NEW_TASK lets startActivity work when context is not an
                        // Activity context.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("selectedFilter", "filtersList");
                        // The name is read back from the row's TextView, so a field without a name
                        // sends an empty string. The id is turned into a string by concatenation.
                        intent.putExtra("filter_name", "" + holder.filterName.getText().toString());
                        intent.putExtra("filter_id", "" + filters.get(position).getId());
                        intent.putExtra("filter_default_name", filters.get(position).getDefaultFieldName());
                        context.startActivity(intent);
                    }
                });
                break;
        }
    }

    @Override
    public FilterViewHolder onCreateViewHolder(ViewGroup parent, int type) {
        FilterViewHolder viewHolder1 = null;
        switch (type) {
            case 1:
                View LoadMoreView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder1 = new FilterViewHolder(LoadMoreView, 1);
                break;

            case 0:
            default:
                View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.single_filter_item, null);
                viewHolder1 = new FilterViewHolder(v, 0);
                break;
        }
        return viewHolder1;
    }

    public class FilterViewHolder extends RecyclerView.ViewHolder {

        private ProgressBar progressBar;
        private TextView filterName;
        private ImageView filterIcon;
        private LinearLayout filterLayout;

        public FilterViewHolder(View itemView, int type) {
            super(itemView);

            // Only the views for this type are looked up and the others stay null, which is why
            // onBindViewHolder touches the spinner only for type 1 and the filter views only for
            // type 0.
            switch (type) {
                case 1:
                    progressBar = (ProgressBar) itemView.findViewById(R.id.progressBar);
                    break;

                case 0:
                default:
                    filterLayout = (LinearLayout) itemView.findViewById(R.id.linearFilter);
                    filterIcon = (ImageView) itemView.findViewById(R.id.ivFilter);
                    filterName = itemView.findViewById(R.id.tvFilter);
                    filterName.setTypeface(typeface);
                    break;
            }
        }
    }

}
