/*
 * An AutoCompleteTextView that, when its type is set to "hastag", replaces only the span the
 * suggestion filter last matched when a suggestion is picked, leaving the rest of the text. For
 * any other type, including the default empty string, picking a suggestion leaves the text
 * unchanged.
 */
package com.torritra.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.torritra.bdaito.R;
import com.torritra.adapter.SuggestionAdapter;

public class HashTagAutoCompleteTextView extends AutoCompleteTextView {
    private String type = "";

    public HashTagAutoCompleteTextView(Context context, AttributeSet attrs) {
        // The app's own autoCompleteTextViewStyle attribute is used as the default style.
        this(context, attrs, R.attr.autoCompleteTextViewStyle);
    }

    public HashTagAutoCompleteTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setType(String type){
        this.type = type;
    }

    @Override
    protected void replaceText(CharSequence text) {
        // Ending any IME composition first keeps the keyboard's pending span from clashing with
        // the edit below.
        clearComposingText();
        if (type.equalsIgnoreCase("hastag")) {

            // We need to know the matched region
            SuggestionAdapter.SuggestionFilter filter = (SuggestionAdapter.SuggestionFilter) ((SuggestionAdapter) getAdapter()).getFilter();
            // The adapter must be a SuggestionAdapter; e.g. in "hi #ev" with start 3 and end 6,
            // picking "#event" gives "hi #event".
            getText().replace(filter.start, filter.end, text);

        }

    }
}
