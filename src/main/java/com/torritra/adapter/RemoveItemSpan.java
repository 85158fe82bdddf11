/*
 * Makes the "(remove)" part of a group entry's label clickable. On click it undoes what
 * FieldOptionClickListener recorded for that entry and sets the add button again, and it draws the
 * link in the theme colour with no underline.
 */
package com.torritra.adapter;

import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.LinearLayout;

import com.torritra.helper.Utility;

class RemoveItemSpan extends ClickableSpan {
    final LinearLayout layout;
    final FieldOptionClickListener listener;
    RemoveItemSpan(FieldOptionClickListener profileAdapter, LinearLayout layout) {
        super();
        this.listener=profileAdapter;
        this.layout=layout;
    }

    @Override public void onClick(View tv) {

        String tab=""+layout.getTag();

        // Tag parts follow fieldIndex_groupKey_index_groupNumber_maxCount, so part 1 is the group
        // key and part 2 the item number.
        String fieldKey=tab.split("_")[1];

        LinearLayout ll=listener.profileAdapter.groupLayouts.get(tab);
        listener.profileAdapter.groupLayouts.remove(tab);
        Integer index=listener.profileAdapter.groupIndexes.get(fieldKey);
        // The shared index steps back only when the removed entry is the newest. With items 1, 2,
        // 3 and index 3, removing 3 sets index 2, but removing 2 leaves 3, so the next add is
        // numbered 4.
        if ((tab.split("_")[2]).equalsIgnoreCase(""+index)) {

            listener.profileAdapter.groupIndexes.put(fieldKey,index-1);

        }

        if (listener.profileAdapter.fieldCounts.get(listener.groupKey) != null && listener.profileAdapter.fieldCounts.size() > 0) {
            listener.profileAdapter.fieldCounts.put(listener.groupKey, listener.profileAdapter.fieldCounts.get(listener.groupKey) - 1);

            // Once the count reaches 0 the numbering restarts, so the next add is labelled 1.
            if(listener.profileAdapter.fieldCounts.get(fieldKey)==0){
                listener.profileAdapter.groupIndexes.put(fieldKey,0);

            }
        }

        // This clears the entry's spacer, label and fields; the emptied layout itself stays in its
        // parent.
        layout.removeAllViews();

        int count=0;

        if (listener.profileAdapter.fieldCounts.get(listener.groupKey) != null && listener.profileAdapter.fieldCounts.size() > 0) {
            count=listener.profileAdapter.fieldCounts.get(listener.groupKey);
        }

        if(count>=listener.maxCount){
            listener.viewHolder.addTeamButton.setVisibility(View.GONE);
        } else{
            if(listener.repeatableFlag.equalsIgnoreCase("YES")) {
                listener.viewHolder.addTeamButton.setVisibility(View.VISIBLE);
            }else {
                listener.viewHolder.addTeamButton.setVisibility(View.GONE);
            }
        }
    }

    @Override public void updateDrawState(TextPaint tp) {
        super.updateDrawState(tp);

        tp.setColor(Color.parseColor(listener.profileAdapter.helper.getStringPref(Utility.THEME_COLOR)));
        tp.setUnderlineText(false);
    }
}
