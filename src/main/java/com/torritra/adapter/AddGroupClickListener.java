/*
 * Handles taps on a repeatable group's add button by asking the adapter to build one more block of
 * rows, up to a maximum. The number of blocks already shown is read from the adapter's
 * groupIndexes map at tap time, so it includes blocks added by earlier taps.
 */
package com.torritra.adapter;

import android.view.View;

/**
 * The "add" button of a repeatable group field in the profile form: adds one more empty block of
 * the group's fields, numbered after the blocks shown, until the maximum is reached.
 */
class AddGroupClickListener implements View.OnClickListener {
    final ProfileFieldAdapter adapter;
    final String groupKey;
    final int position;
    final int minGroups;
    final int maxGroups;
    final ProfileFieldAdapter.FormFieldViewHolder holder;
    final String isMultiType;
    final String typeName;
    final String showAddButton;

    AddGroupClickListener(ProfileFieldAdapter adapter, String groupKey, int position, int minGroups, int maxGroups, ProfileFieldAdapter.FormFieldViewHolder holder,
                          String isMultiType, String typeName, String showAddButton) {
        this.adapter = adapter;
        this.groupKey = groupKey;
        this.position = position;
        this.minGroups = minGroups;
        this.maxGroups = maxGroups;
        this.holder = holder;
        this.isMultiType = isMultiType;
        this.typeName = typeName;
        this.showAddButton = showAddButton;
    }

    @Override
    public void onClick(View v) {
        // A group with no entry yet counts as zero blocks shown.
        Integer shown = adapter.groupIndexes.get(groupKey);
        int groups = shown != null ? shown : 0;
        // At the maximum the tap does nothing; for example, with maxGroups 3 and 3 blocks shown,
        // no row is built.
        if (groups < maxGroups) {
            // Asking for one block more than are shown adds exactly one, numbered groups + 1.
            adapter.buildGroupRows(groupKey, groups + 1, maxGroups, position, groups, holder, isMultiType, typeName, groups, groups + 1);
        }
    }
}
