/*
 * Builds one repeatable group entry in a profile form when clicked: a label row with a clickable
 * remove suffix, plus a container filled with one form field per group option, appended to the
 * holder's customTeamFields. Each click reads and advances the per-group counters in the shared
 * ProfileFieldAdapter maps (groupIndexes, fieldCounts, groupLayouts), and RemoveItemSpan later
 * reverses them using the tag written here. After each add, the add button is shown or hidden from
 * the count, maxCount and the repeatable value.
 */
package com.torritra.adapter;

import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torritra.bdaito.R;
import com.torritra.helper.ColorUtil;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.GroupOption;

import java.util.List;

class FieldOptionClickListener implements View.OnClickListener {
    private final String labelPrefix;
    int fieldIndex, groupNumber, maxCount;
    String groupKey;
    ProfileFieldAdapter.FormFieldViewHolder viewHolder;
    /**
     * repeatable decides the add button after an add here, while RemoveItemSpan reads
     * repeatableFlag after a removal, so the two can be passed different values.
     */
    final String repeatable,repeatableFlag;

    public final ProfileFieldAdapter profileAdapter;

    FieldOptionClickListener(ProfileFieldAdapter profileAdapter, String groupKey, int fieldIndex, int groupNumber,int maxCount, ProfileFieldAdapter.FormFieldViewHolder formFieldViewHolder, String repeatable, String labelPrefix, String repeatableFlag) {
        this.profileAdapter = profileAdapter;
        this.groupKey = groupKey;
        this.fieldIndex = fieldIndex;
        this.groupNumber = groupNumber;
        this.maxCount = maxCount;
        this.viewHolder = formFieldViewHolder;
        this.repeatable = repeatable;
        this.labelPrefix = labelPrefix;
        this.repeatableFlag = repeatableFlag;
    }

    @Override
    public void onClick(View view) {

        // layout is the outer entry that gets the spacer, the label and the inner container;
        // layout1 is the rounded inner container that receives the option fields.
        LinearLayout layout = new LinearLayout(profileAdapter.activity);
        LinearLayout layout1 = new LinearLayout(profileAdapter.activity);
        layout1.setBackground(profileAdapter.activity.getResources().getDrawable(R.drawable.rounded_corner_team_bg));

        layout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        layout.setOrientation(LinearLayout.VERTICAL);

        layout1.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        layout1.setOrientation(LinearLayout.VERTICAL);

        // groupIndexes must already hold groupKey, because index is unboxed in index + 1; the
        // entry holds the last item number handed out for that group.
        Integer index = profileAdapter.groupIndexes.get(groupKey);

        // Tag format: fieldIndex_groupKey_index_groupNumber_maxCount
        layout.setTag(fieldIndex + "_" + groupKey + "_" + (index + 1) + "_" + groupNumber + "_" + maxCount);
        // Example: fieldIndex 3, groupKey "g", stored index 2, groupNumber 1 and maxCount 5 give
        // "3_g_3_1_5"; RemoveItemSpan splits on "_" and reads part 1 as the group key and part 2
        // as the item number, so this order must stay.
        layout1.setTag(fieldIndex + "_" + groupKey + "_" + (index + 1) + "_" + groupNumber + "_" + maxCount);
        profileAdapter.groupIndexes.put(groupKey, index + 1);

        // The count only advances when groupKey already has an entry; with none, count below stays
        // 0 and the button check treats the group as empty.
        if (profileAdapter.fieldCounts.get(groupKey) != null && profileAdapter.fieldCounts.size() > 0) {
            profileAdapter.fieldCounts.put(groupKey, profileAdapter.fieldCounts.get(groupKey) + 1);
        }

        int count = 0;

        if (profileAdapter.fieldCounts.get(groupKey) != null && profileAdapter.fieldCounts.size() > 0) {
            count = profileAdapter.fieldCounts.get(groupKey);
        }

        // Example: with maxCount 3, a count of 3 hides the add button; at 2 the button shows only
        // when repeatable is "YES", in any case.
        if (count >= maxCount) {
            viewHolder.addTeamButton.setVisibility(View.GONE);
        } else if(repeatable.equalsIgnoreCase("YES")){
            viewHolder.addTeamButton.setVisibility(View.VISIBLE);
        }else{
            viewHolder.addTeamButton.setVisibility(View.GONE);
        }

        // The same tag string keys the entry in groupLayouts, which is how RemoveItemSpan finds
        // and drops it.
        profileAdapter.groupLayouts.put(fieldIndex + "_" + groupKey + "_" + (index + 1) + "_" + groupNumber + "_" + maxCount, layout);

        String removeWord = " (" + profileAdapter.activity.getResources().getString(R.string.remove).toLowerCase() + ")";
        // The label number is index + 1 passed through formatIntegerLocalized, so it matches the
        // item number in the tag.
        String firstWord = labelPrefix + " " + profileAdapter.helper.formatIntegerLocalized("" + (index + 1)) + removeWord;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        layout1.setLayoutParams(params);

        //Create a SpannableString from the sentence above.
        SpannableString word = new SpannableString(firstWord);
        // The span covers only the remove suffix at the end of the text, after its leading space.
        word.setSpan(new RemoveItemSpan(this, layout), word.length() - removeWord.length() + 1, word.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView tv = new TextView(profileAdapter.activity);
        tv.setTextSize(14.0f);
        tv.setText(word);
        tv.setAllCaps(true);
        tv.setPadding(20, 16, 20, 16);
        // The background is built from hexPairFor(5) followed by the theme colour's hex digits.
        tv.setBackgroundColor(Color.parseColor("#" + ColorUtil.hexPairFor(5) + profileAdapter.helper.getStringPref(Utility.THEME_COLOR).replace("#", "")));
        params.setMargins(0, 0, 0, 0);
        tv.setLayoutParams(params);
        tv.setTextColor(Color.parseColor(profileAdapter.helper.getStringPref(Utility.THEME_COLOR)));
        //Set the TextView's movement method to LinkMovementMethod so we can work with the ClickableSpan.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        // A 16-pixel white spacer separates this entry from the one above it.
        View view1 = new View(profileAdapter.context);
        view1.setBackgroundColor(Color.parseColor("#FFFFFF"));
        view1.setMinimumHeight(10+6);
        layout.addView(view1);

        layout.addView(tv);
        layout.addView(layout1);

        // Option fields come from the profileFields entry at fieldIndex, while the id passed first
        // to addFormField comes from fieldsWithIds at the same index, so both lists must line up
        // by index.
        List<GroupOption> groups = profileAdapter.profileFields.get(fieldIndex).getGroupOptions();

        for (int i = 0; i < groups.size(); i++) {
            String OptionName = groups.get(i).getFieldName();
            String OptionKey = groups.get(i).getId() + "";

            boolean required = false;
            boolean disabled = false;

            // Required and disabled become true only for a non-null "YES" in any case; null or any
            // other value leaves them false.
            if (groups.get(i).getIsRequired() != null && groups.get(i).getIsRequired().equalsIgnoreCase("YES")){
                required = true;
            }

            if (groups.get(i).getIsDisabledField()!=null && groups.get(i).getIsDisabledField().equalsIgnoreCase("YES")){
                disabled= true;
            }

            profileAdapter.addFormField(profileAdapter.fieldsWithIds.get(fieldIndex).getId(), groups.get(i), layout1, OptionName, "" + groupKey, groups.get(i).getFieldType() + "", "" + OptionKey, required, disabled, viewHolder.getAdapterPosition());

        }

        // The entry appears on screen only here, after every option field has been added to
        // layout1.
        viewHolder.customTeamFields.addView(layout);
        layout.requestFocus();
    }



}
