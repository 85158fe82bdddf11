/*
 * Feeds an auto-complete drop-down with suggestions taken from a fixed list of strings. The
 * adapter shows only its filtered list, which SuggestionFilter replaces after each run. For the
 * "usertag" type every item is offered; otherwise only items that start with the hashtag
 * containing the text cursor are offered. The cursor position comes from a CursorPositionProvider
 * that must be set before filtering starts. The filter also records that hashtag's bounds in its
 * public start and end fields.
 */
package com.torritra.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SuggestionAdapter extends ArrayAdapter<String> {
    private Context context;

    private SuggestionFilter filter;
    private ArrayList<String> items;
    /**
     * Starts empty, so the drop-down shows nothing until the first result is published; getCount,
     * getItem and getView all read this list, not the one given to the superclass.
     */
    private ArrayList<String> filtered = new ArrayList<>();
    private String filterType;
    private GeneralHelper helper;
    private Typeface typeface;

    /**
     * Reports the cursor's offset within the text being filtered; performFiltering calls it on the
     * filter's worker thread.
     */
    public interface CursorPositionProvider {
        public int getCursorPosition();
    }

    private CursorPositionProvider countProvider;

    public SuggestionAdapter(Context context1, int txtViewResourceId,
                             ArrayList<String> items, String type) {
        super(context1, txtViewResourceId, items);
        this.items = items;
        this.context = context1;
        this.filterType = type;

        helper = new GeneralHelper(context);
        typeface = helper.loadFont(Utility.fontPath);
    }

    @Override
    public String getItem(int position) {
        return filtered.get(position);
    }

    public void setCountProvider(CursorPositionProvider countProvider) {
        this.countProvider = countProvider;
    }

    @Override
    public int getCount() {
        return filtered.size();
    }

    @Override
    public Filter getFilter() {
        // One filter is created lazily and reused, so its start and end fields carry over between
        // runs.
        if (filter == null) {
            filter = new SuggestionFilter();
        }
        return filter;
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        // A recycled view is reused, and each shown item gets a trailing space; a null or empty
        // item leaves the view's earlier text in place.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.suggestion_item_layout, parent, false);
        }
        String item = filtered.get(position);
        TextView txtSuggestion = view.findViewById(R.id.txtSuggestion);
        txtSuggestion.setTypeface(typeface);
        if (item != null && !item.isEmpty()) {
            txtSuggestion.setText(item + " ");
        }
        return view;
    }


    /**
     * Custom Filter implementation for auto suggestion used
     */
    public class SuggestionFilter extends Filter {
        private final Pattern tagPattern = Pattern.compile("@\\{(\\w+([\\s\\w]*))\\[([0-9]+)\\]\\}");
        private final Pattern hashtagPattern = Pattern.compile("[#\uFF03]([\uFF21-\uFF3A\uFF41-\uFF5AA-Za-z\u4E00-\u9FC60-9\uFF10-\uFF19\u3041-\u30F6\uFF66-\uFF9F\u30FC])+");

        public int start = 0;
        public int end = 0;

        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // This text is written into the field when a suggestion is chosen, with a trailing
            // space, so "#cats" becomes "#cats ".
            return resultValue.toString() + " ";
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults results = new FilterResults();
            // Matches are collected in a new list on the filter's worker thread and handed to the
            // UI thread in publishResults.
            ArrayList<String> result = new ArrayList<>();

            // Read on every run, even for the usertag type, so this throws if setCountProvider was
            // never called.
            int cursorPosition = countProvider.getCursorPosition();

            // A filterType equal to "usertag", ignoring case, returns every item whatever the
            // constraint is.
            if (filterType.equalsIgnoreCase("usertag")) {
                result.addAll(items);
            } else {
                // Every hashtag in the whole text is found: a hash sign followed by one or more
                // characters of the listed class, which includes ASCII letters and digits.
                Matcher m = hashtagPattern.matcher(constraint.toString());
                while (m.find()) {
                    // The cursor must be inside the hashtag or just after its last character. For
                    // "hi #ca" with the cursor at 6, the match spans 3 to 6 and is taken; a cursor
                    // at 3, just before the hash sign, is not. Matches do not overlap, so at most
                    // one passes.
                    if (m.start() < cursorPosition && cursorPosition <= m.end()) {
                        start = m.start();
                        // When no hashtag contains the cursor, start and end keep the values of
                        // the previous run.
                        end = m.end();

                        // The hashtag under the cursor, including its '#'
                        String filterString = constraint.subSequence(m.start(), m.end()).toString();
                        for (int i = 0; i < items.size(); i++) {
                            String item = items.get(i);
                            // Case-insensitive prefix match that includes the hash sign, so "#ca"
                            // selects "#Cats" but not "Cats" or "#Scat".
                            if (item.toLowerCase().startsWith(filterString.toLowerCase())) {
                                result.add(item);
                            }
                        }
                    }
                }
            }
            results.values = result;
            results.count = result.size();
            return results;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            if (results != null && results.values != null) {
                // performFiltering always sets values, so the shown list is replaced on every run;
                // an empty result invalidates the drop-down instead of refreshing it.
                filtered = (ArrayList<String>) results.values;
            }
            if (results != null && results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }
}
