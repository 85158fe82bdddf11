/*
 * Shows each string of a caller-supplied list as one text view sized to its content, in the app
 * font on a card background, for list-style views that use a BaseAdapter.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.List;

public class StringListAdapter extends BaseAdapter {

    private List<String> items;
    private Activity activity;
    private Typeface typeface;

    public StringListAdapter(Activity activity, List<String> items){
        this.activity = activity;
        this.items = items;

        GeneralHelper helper = new GeneralHelper(activity);
        typeface = helper.loadFont(Utility.fontPath);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Every position gives a null item and id 0, so callers read the values from their own list
     * rather than through the adapter.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {

        // A new TextView is built on every call, and the recycled view argument is ignored.
        TextView tv = new TextView(activity);
        tv.setTypeface(typeface);
        tv.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tv.setBackground(activity.getResources().getDrawable(R.drawable.attendee_profile_card));
        tv.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimary));
        tv.setTextSize(12.0f);
        // The padding is in pixels and the text size in scaled pixels (12sp).
        tv.setPadding(18, 16, 18, 16);
        tv.setText(items.get(i));
        return tv;
    }
}
