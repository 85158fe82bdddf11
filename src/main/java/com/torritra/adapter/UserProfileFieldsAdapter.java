/*
 * Binds a list of UserProfileField records into RecyclerView rows, each drawn either as a field
 * row or as a bottom loader row. onBindViewHolder filters each field by its default id, its
 * show-to-others flag and whether it has a value. It then draws the field according to its field
 * type id: plain text, chips built by createValueView, numbered option groups built at bind time,
 * or a file row whose extension comes from getFileName and which opens OpenUserProfileFile on tap.
 * FieldViewHolder's constructor fills the adapter's shared helper and typefaces, so a holder must
 * exist before any bind or createValueView reads them. Fields that should not show keep their list
 * slot; their containers are set to GONE instead.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.OpenUserProfileFile;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.models.statecall.offline.UserProfileField;
import com.torritra.reponsemodels.GroupOption;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * The row count is the list size. The constructor stores the caller's list reference, so when a
 * caller changes that list it must notify the adapter itself for the rows to follow.
 */
public class UserProfileFieldsAdapter  extends RecyclerView.Adapter<UserProfileFieldsAdapter.FieldViewHolder> {

    /**
     * Used to inflate the loader row, to build the option, divider and chip views at bind time, to
     * read colours and drawables, and to start the file viewer.
     */
    private Context context;
    /**
     * Backs every row: index i is row i. When loaderEnabled is set, the last index is drawn as the
     * loader instead of as a field.
     */
    private List<UserProfileField> fields;
    /**
     * Not set by the adapter's constructor. Each FieldViewHolder constructor replaces it, and
     * binding reads preferences, number formatting and toasts through it.
     */
    private GeneralHelper helper;
    /**
     * Loaded by each FieldViewHolder. titleTypeface also styles the chips made by createValueView;
     * valueTypeface only styles the value text view.
     */
    private Typeface titleTypeface, valueTypeface;
    /**
     * May be null. It is used only to find the content view that anchors the offline toast, and
     * that toast is skipped when it is null.
     */
    private Activity activity;

    //loader
    public boolean loaderEnabled = false;

    /**
     * helper, titleTypeface and valueTypeface stay null here until the first view holder is
     * created.
     */
    public UserProfileFieldsAdapter(Activity activity,Context context, List<UserProfileField> fields) {
        this.activity = activity;
        this.context = context;
        this.fields = fields;
    }

    /**
     * Type 0 inflates the field row with no parent given, so the row's root layout_ attributes are
     * not resolved against the RecyclerView. Type 1 inflates the loader against parent without
     * attaching it. getItemViewType only returns 0 or 1, so the null start value is always
     * replaced. Both types use FieldViewHolder, whose lookups return null for ids the loader
     * layout lacks.
     */
    @Override
    public UserProfileFieldsAdapter.FieldViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View layoutView;

        RecyclerView.ViewHolder viewHolder = null;

        switch (viewType) {

            case 0:

                layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_user_profile_custom_fields_single_row, null);
                viewHolder = new UserProfileFieldsAdapter.FieldViewHolder(layoutView);
                break;
            case 1:

                // The loader layout is inflated through the adapter's stored context, while the
                // field row uses the parent's context.
                layoutView = LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, parent, false);
                viewHolder = new UserProfileFieldsAdapter.FieldViewHolder(layoutView);
                break;

        }

        return (UserProfileFieldsAdapter.FieldViewHolder) viewHolder;
    }

    /**
     * Holders are reused, so every branch sets visibility again instead of trusting the holder's
     * last state. A showing branch turns on the containers it needs and turns off the rest; each
     * hiding branch sets the main, file and user-detail layouts to GONE. Order of checks: null
     * entry, always-hidden default ids, custom fields (empty or null default id) by visibility
     * flag and then type id, then other predefined fields by visibility flag and value.
     */
    @Override
    public void onBindViewHolder(UserProfileFieldsAdapter.FieldViewHolder holder, int position) {
        // Any exception thrown while binding is swallowed. The row keeps whatever views, texts and
        // visibilities were set before the throw, for example after a non-numeric group key in the
        // type 8 branch.
        try{
            // Loader rows (type 1) get no binding. Only field rows go through the filtering below.
            if (getItemViewType(position) == 0){
                //item
                String selectedLanguage = helper.getStringPref("selected_language");

                // selectedLanguage is read once per bind and is the key into each localized name
                // map below. The localized name is used only when the map exists and holds that
                // key and the preference is non-empty; otherwise the plain field name is used.
                if (fields.get(position) != null){

                    //predefined fields with these ids are hidden

                    if (fields.get(position).getDefaultFieldId() != null &&
                            (fields.get(position).getDefaultFieldId().equalsIgnoreCase("1")
                                    ||
                                    fields.get(position).getDefaultFieldId().equalsIgnoreCase("2")
                                    ||

                                    fields.get(position).getDefaultFieldId().equalsIgnoreCase("6")
                                    ||
                                    fields.get(position).getDefaultFieldId().equalsIgnoreCase("7")
                                    ||
                                    fields.get(position).getDefaultFieldId().equalsIgnoreCase("8") )) {

                        // Fields with these default ids are never shown, whatever their value or
                        // show-to-others flag.
                        holder.mainContainer.setVisibility(View.GONE);
                        holder.fileDetailLayout.setVisibility(View.GONE);

                        holder.userDetailLayout.setVisibility(View.GONE);
                    }else {

                        // Predefined fields hidden above never get here; a null defaultFieldId
                        // is handled like an empty one.
                        if (fields.get(position).getDefaultFieldId() == null || fields.get(position).getDefaultFieldId().equalsIgnoreCase("")){

                            //empty defaultFieldId means a custom field

                            if (fields.get(position).getFieldTypeId() != null){

                                //If IsShowToOther is YES then show otherwise hide

                                if (fields.get(position).getIsShowToOthers() != null && fields.get(position).getIsShowToOthers().equalsIgnoreCase("YES")){

                                    // Type 5 draws its values as chips in flowLayout instead of
                                    // the single value text. The title is chosen first with the
                                    // usual localized-or-plain rule.
                                    if (fields.get(position).getFieldTypeId().equalsIgnoreCase("5")){

                                        //hide value view
                                        holder.valueView.setVisibility(View.GONE);

                                        //field name
                                        if (fields.get(position).getFieldNameLang() != null && !fields.get(position).getFieldNameLang().isEmpty()
                                        && helper.getStringPref("selected_language") !=null && !helper.getStringPref("selected_language").isEmpty()
                                        && fields.get(position).getFieldNameLang().containsKey(selectedLanguage)){

                                            // If the language key exists but maps to null or blank
                                            // text, the title is cleared instead of falling back
                                            // to getFieldName.
                                            if (fields.get(position).getFieldNameLang().get(selectedLanguage) != null &&
                                                    !fields.get(position).getFieldNameLang().get(selectedLanguage).trim().isEmpty()){

                                                holder.titleView.setText(fields.get(position).getFieldNameLang().get(selectedLanguage));
                                            }else {

                                                holder.titleView.setText("");
                                            }

                                        }else {

                                            // Fallback used when there is no name map, no selected
                                            // language, or no entry for it; an empty plain name
                                            // clears the title.
                                            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()){

                                                holder.titleView.setText(fields.get(position).getFieldName());
                                            }else {

                                                holder.titleView.setText("");
                                            }

                                        }

                                        //checkbox option

                                        if (fields.get(position).getFieldValueArray() != null && !fields.get(position).getFieldValueArray().isEmpty()){

                                            // The chips show in place of the value text and of a
                                            // recycled holder's team rows.
                                            holder.checkboxContainer.setVisibility(View.VISIBLE);
                                            // The row is made visible only here, when at least one
                                            // value exists; team rows from a recycled type 8 field
                                            // are switched off.
                                            holder.mainContainer.setVisibility(View.VISIBLE);
                                            holder.teamContainer.setVisibility(View.GONE);

                                            //clear view before add
                                            holder.flowLayout.removeAllViews();
                                            // Each entry becomes at most one chip. flowLayout was
                                            // emptied first, so a recycled holder does not keep an
                                            // earlier field's chips.
                                            for (int i = 0; i < fields.get(position).getFieldValueArray().size(); i++){

                                                // An entry that contains the field's temp checkbox
                                                // id followed by "~~" shows only the text after that
                                                // marker. With id 12, "12~~Red" splits into "" and
                                                // "Red", so the chip reads Red. A null id makes the
                                                // marker "null~~". Entries without the marker are
                                                // shown whole.
                                                if (fields.get(position).getFieldValueArray().get(i).contains(fields.get(position).getTempCheckBoxId()+"~~")){

                                                    //take the value after the prefix

                                                    if (fields.get(position).getFieldValueArray().get(i).split(fields.get(position).getTempCheckBoxId()+"~~").length > 1){

                                                        // An entry that is only the marker splits into no
                                                        // non-empty parts and adds no chip. If the marker
                                                        // appears twice, only the text between the two
                                                        // occurrences is used.
                                                        if (fields.get(position).getFieldValueArray().get(i).split(fields.get(position).getTempCheckBoxId()+"~~")[1] != null)
                                                            holder.flowLayout.addView(createValueView(fields.get(position).getFieldValueArray().get(i).split(fields.get(position).getTempCheckBoxId()+"~~")[1]));

                                                    }

                                                }else {

                                                    //get complete value
                                                    holder.flowLayout.addView(createValueView(fields.get(position).getFieldValueArray().get(i)));
                                                }

                                            }

                                        }else {

                                            //Nothing in ValueArrayList
                                            holder.mainContainer.setVisibility(View.GONE);
                                            // A null or empty value list hides the whole row,
                                            // although the title was already written.
                                            holder.fileDetailLayout.setVisibility(View.GONE);

                                            holder.userDetailLayout.setVisibility(View.GONE);
                                        }
                                    }else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("6")){

                                        //field name
                                        if (fields.get(position).getFieldNameLang() != null && !fields.get(position).getFieldNameLang().isEmpty()
                                                && helper.getStringPref("selected_language") !=null && !helper.getStringPref("selected_language").isEmpty()
                                                && fields.get(position).getFieldNameLang().containsKey(selectedLanguage)){

                                            // Type 6 titles follow the same rule as type 5: a
                                            // blank localized entry clears the title and does not
                                            // fall back to the plain name.
                                            if (fields.get(position).getFieldNameLang().get(selectedLanguage) != null &&
                                                    !fields.get(position).getFieldNameLang().get(selectedLanguage).trim().isEmpty()){

                                                holder.titleView.setText(fields.get(position).getFieldNameLang().get(selectedLanguage));
                                            }else {

                                                holder.titleView.setText("");
                                            }

                                        }else {

                                            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()){

                                                holder.titleView.setText(fields.get(position).getFieldName());

                                            }else {

                                                holder.titleView.setText("");
                                            }

                                        }

                                        //value
                                        if (fields.get(position).getFieldValue() != null && !fields.get(position).getFieldValue().isEmpty()){

                                            // Type 6 shows its single value as text. The chip and
                                            // team containers are switched off in case this holder
                                            // last showed a type 5 or 8 field.
                                            holder.valueView.setText(fields.get(position).getFieldValue());
                                            holder.mainContainer.setVisibility(View.VISIBLE);
                                            holder.checkboxContainer.setVisibility(View.GONE);
                                            holder.teamContainer.setVisibility(View.GONE);
                                            holder.valueView.setVisibility(View.VISIBLE);
                                        }else {

                                            // An empty value hides the row, even though the title
                                            // was set above.
                                            holder.mainContainer.setVisibility(View.GONE);
                                            holder.fileDetailLayout.setVisibility(View.GONE);

                                            holder.userDetailLayout.setVisibility(View.GONE);
                                        }

                                    }else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("4")){

                                        //field name
                                        if (fields.get(position).getFieldNameLang() != null && !fields.get(position).getFieldNameLang().isEmpty()
                                                && helper.getStringPref("selected_language") !=null && !helper.getStringPref("selected_language").isEmpty()
                                                && fields.get(position).getFieldNameLang().containsKey(selectedLanguage)){

                                            // Type 4 goes through the same steps as type 6:
                                            // localized or plain title, then the value text, or
                                            // the row hidden when the value is empty.
                                            if (fields.get(position).getFieldNameLang().get(selectedLanguage) != null &&
                                                    !fields.get(position).getFieldNameLang().get(selectedLanguage).trim().isEmpty()){

                                                holder.titleView.setText(fields.get(position).getFieldNameLang().get(selectedLanguage));
                                            }else {

                                                holder.titleView.setText("");
                                            }

                                        }else {

                                            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()){

                                                holder.titleView.setText(fields.get(position).getFieldName());

                                            }else {

                                                holder.titleView.setText("");
                                            }

                                        }

                                        //value
                                        if (fields.get(position).getFieldValue() != null && !fields.get(position).getFieldValue().isEmpty()){

                                            // The value text is shown, and the containers used by
                                            // chip and team fields are turned off for recycled
                                            // holders.
                                            holder.valueView.setText(fields.get(position).getFieldValue());
                                            holder.mainContainer.setVisibility(View.VISIBLE);
                                            holder.checkboxContainer.setVisibility(View.GONE);
                                            holder.teamContainer.setVisibility(View.GONE);
                                            holder.valueView.setVisibility(View.VISIBLE);
                                        }else {

                                            holder.mainContainer.setVisibility(View.GONE);
                                            holder.fileDetailLayout.setVisibility(View.GONE);

                                            holder.userDetailLayout.setVisibility(View.GONE);
                                        }

                                    }else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("8")){

                                        //Team List
                                        //hide value and checkbox
                                        holder.valueView.setVisibility(View.GONE);
                                        // Type 8 draws grouped option lists into teamContainer
                                        // from views built here, so the value text and chips are
                                        // switched off first.
                                        holder.checkboxContainer.setVisibility(View.GONE);

                                        //make it visible
                                        holder.teamContainer.setVisibility(View.VISIBLE);
                                        // The container is made visible before it is known whether
                                        // any groups exist; an empty group map later hides the row
                                        // again.
                                        holder.mainContainer.setVisibility(View.VISIBLE);

                                        //clear view before add
                                        holder.teamContainer.removeAllViews();

                                        //field name
                                        if (fields.get(position).getFieldNameLang() != null && !fields.get(position).getFieldNameLang().isEmpty()
                                                && helper.getStringPref("selected_language") !=null && !helper.getStringPref("selected_language").isEmpty()
                                                && fields.get(position).getFieldNameLang().containsKey(selectedLanguage)){

                                            // Same title rule as the other list-style types: a
                                            // blank localized entry clears the title.
                                            if (fields.get(position).getFieldNameLang().get(selectedLanguage) != null &&
                                                    !fields.get(position).getFieldNameLang().get(selectedLanguage).trim().isEmpty()){

                                                holder.titleView.setText(fields.get(position).getFieldNameLang().get(selectedLanguage));
                                            }else {

                                                holder.titleView.setText("");
                                            }

                                        }else {

                                            if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()){

                                                holder.titleView.setText(fields.get(position).getFieldName());

                                            }else {

                                                holder.titleView.setText("");
                                            }

                                        }


                                        //Option names
                                        String optionName = "";

                                        // optionName is the heading prefix for each group. It is
                                        // the localized field type name for the selected language
                                        // in upper case, else the plain type name in upper case,
                                        // else empty. A blank localized entry leaves it empty
                                        // rather than falling back to the plain name.
                                        if (fields.get(position).getProperties() != null && fields.get(position).getProperties().getFieldTypeNameLang() != null
                                                && !fields.get(position).getProperties().getFieldTypeNameLang().isEmpty()
                                                && helper.getStringPref("selected_language") !=null && !helper.getStringPref("selected_language").isEmpty()
                                                && fields.get(position).getProperties().getFieldTypeNameLang().containsKey(selectedLanguage)){

                                            if (fields.get(position).getProperties().getFieldTypeNameLang().get(selectedLanguage) != null &&
                                                    !fields.get(position).getProperties().getFieldTypeNameLang().get(selectedLanguage).trim().isEmpty()){

                                                optionName = fields.get(position).getProperties().getFieldTypeNameLang().get(selectedLanguage).toUpperCase();
                                            }else {

                                                optionName = "";
                                            }

                                        }else {

                                            if (fields.get(position).getProperties()!= null &&fields.get(position).getProperties().getFieldTypeName() != null &&
                                                    !fields.get(position).getProperties().getFieldTypeName().trim().isEmpty()){

                                                optionName = fields.get(position).getProperties().getFieldTypeName().toUpperCase();
                                            }
                                        }


                                        // A null or empty group map hides the row. Otherwise each
                                        // map key is one numbered group, drawn in numeric key
                                        // order.
                                        if (fields.get(position).getMapGroupOptions() != null && fields.get(position).getMapGroupOptions().size() > 0){

                                            // The keys are copied into an array so they can be put
                                            // into numeric order below, whatever the map's own
                                            // iteration order is.
                                            String[] key = fields.get(position).getMapGroupOptions().keySet().toArray(new String[fields.get(position).getMapGroupOptions().size()]);

                                            //Sorting Array Asc order
                                            for (int i = 0; i < key.length; i++){

                                                // Exchange sort by integer value. Keys "10", "2",
                                                // "1" end as "1", "2", "10", where a plain string
                                                // sort would give "1", "10", "2". Integer.parseInt
                                                // throws on a non-numeric key, and the outer catch
                                                // then ends the bind with the row partly built.
                                                for (int j = i + 1; j < key.length; j++){

                                                    int numberI = Integer.parseInt(key[i]);
                                                    int numberJ = Integer.parseInt(key[j]);
                                                    if (numberI > numberJ){

                                                        String temp = key[i];

                                                        key[i] = key[j];
                                                        key[j] = String.valueOf(temp);

                                                    }

                                                }

                                            }
                                            //Sorting end

                                            int count = 0;

                                            // count is the 1-based position of the key in sorted
                                            // order. It rises for every key, even one whose list
                                            // is null and draws nothing, so heading numbers follow
                                            // key position.
                                            for (String s : key){

                                                count ++;

                                                if (fields.get(position).getMapGroupOptions().get(s) != null){

                                                    //sub heading view
                                                    TextView textViewSubHeading = new TextView(context);
                                                    // Each drawn group starts with a heading line in
                                                    // black at 14sp.
                                                    textViewSubHeading.setTextColor(context.getResources().getColor(R.color.color_black_87));
                                                    textViewSubHeading.setTextSize(14);

                                                    // The heading is optionName, then a space, then the
                                                    // result of helper.formatTwoDigitNumberLocalized for
                                                    // count as a string. For the third key with
                                                    // optionName MEMBER, it reads MEMBER, a space, and
                                                    // the helper's result for "3".
                                                    String num = " ";
                                                    if (count < 10){

                                                        num = num + helper.formatTwoDigitNumberLocalized(""+count);
                                                    }else {

                                                        num = num + helper.formatTwoDigitNumberLocalized(""+count);
                                                    }

                                                    //layoutPara
                                                    LinearLayout.LayoutParams paramsTextViewSubHeading = new LinearLayout.LayoutParams(
                                                            LinearLayout.LayoutParams.MATCH_PARENT,
                                                            LinearLayout.LayoutParams.WRAP_CONTENT);

                                                    //field name
                                                    String fieldName = optionName+""+ num;

                                                    textViewSubHeading.setText(fieldName);
                                                    // Margins and paddings set in code here are raw
                                                    // pixels, not density-scaled values.
                                                    paramsTextViewSubHeading.setMargins(16, 8, 16, 4);

                                                    textViewSubHeading.setLayoutParams(paramsTextViewSubHeading);

                                                    //add in container
                                                    holder.teamContainer.addView(textViewSubHeading);

                                                    // The padding is applied again for every group; the
                                                    // result is the same each time, 8 pixels at the
                                                    // container's bottom.
                                                    holder.teamContainer.setPadding(0,0,0,8);

                                                    // Each group's list is read again from the map by
                                                    // its key. Only keys whose list is non-null reach
                                                    // this point.
                                                    List<GroupOption> listGroupOption = fields.get(position).getMapGroupOptions().get(s);

                                                    //Option list
                                                    for (int i=0; i< listGroupOption.size(); i++){

                                                        GroupOption option = listGroupOption.get(i);

                                                        // Options with a null or empty name or value are
                                                        // skipped, so a group can show as a heading with no
                                                        // rows.
                                                        if (option != null && option.getFieldName() != null && !option.getFieldName().isEmpty()
                                                                && option.getFieldValue() != null && !option.getFieldValue().isEmpty()){

                                                            //layout params
                                                            LinearLayout.LayoutParams paramsLinearLayoutLayoutHorizontal = new LinearLayout.LayoutParams(
                                                                    LinearLayout.LayoutParams.MATCH_PARENT,
                                                                    LinearLayout.LayoutParams.WRAP_CONTENT);

                                                            // Name and value share each option row by weight, 30
                                                            // to 70. The zero widths let the weights alone
                                                            // decide the split.
                                                            LinearLayout.LayoutParams paramsFieldNameLayout = new LinearLayout.LayoutParams(
                                                                    0,
                                                                    LinearLayout.LayoutParams.WRAP_CONTENT, 0.3f);

                                                            LinearLayout.LayoutParams paramsFieldValueLayout = new LinearLayout.LayoutParams(
                                                                    0,
                                                                    LinearLayout.LayoutParams.WRAP_CONTENT, 0.7f);
                                                            // The value column keeps a 16-pixel gap from the
                                                            // name column.
                                                            paramsFieldValueLayout.setMargins(16, 0,0,0);

                                                            //layoutHorizontal
                                                            LinearLayout linearLayoutHorizontal = new LinearLayout(context);
                                                            linearLayoutHorizontal.setOrientation(LinearLayout.HORIZONTAL);

                                                            paramsLinearLayoutLayoutHorizontal.setMargins(16,0,16, 8);
                                                            linearLayoutHorizontal.setLayoutParams(paramsLinearLayoutLayoutHorizontal);

                                                            //field name view
                                                            TextView textViewFieldName = new TextView(context);
                                                            textViewFieldName.setTextSize(14);
                                                            textViewFieldName.setTextColor(context.getResources().getColor(R.color.event_feed_textPrimary));

                                                            // fieldName is reused for the option label with a
                                                            // trailing colon. The heading text was already set,
                                                            // so reassigning the variable does not change it.
                                                            fieldName =option.getFieldName() + " : ";
                                                            textViewFieldName.setText(fieldName);
                                                            textViewFieldName.setLayoutParams(paramsFieldNameLayout);

                                                            //add fieldName in horizontal layout
                                                            linearLayoutHorizontal.addView(textViewFieldName);

                                                            //value view
                                                            TextView textViewFieldValue = new TextView(context);

                                                            //make links clickable
                                                            textViewFieldValue.setAutoLinkMask(Linkify.ALL);
                                                            // Every autolink type is detected in option values,
                                                            // and links take the theme colour string from
                                                            // preferences. Color.parseColor throws on a string
                                                            // it cannot parse, and the outer catch would swallow
                                                            // that.
                                                            textViewFieldValue.setLinkTextColor(Color.parseColor(helper.getStringPref(Utility.themeColorKey)));


                                                            textViewFieldValue.setTextSize(14);
                                                            textViewFieldValue.setTextColor(context.getResources().getColor(R.color.event_feed_textPrimary));


                                                            // The option value's text is set after the autolink
                                                            // mask, so links in it are detected when the text is
                                                            // applied.
                                                            textViewFieldValue.setText(option.getFieldValue());

                                                            textViewFieldValue.setLayoutParams(paramsFieldValueLayout);

                                                            //add value in horizontal layout
                                                            linearLayoutHorizontal.addView(textViewFieldValue);

                                                            // Each kept option adds one horizontal row to
                                                            // teamContainer, below its group heading.
                                                            holder.teamContainer.addView(linearLayoutHorizontal);
                                                        }

                                                    }

                                                    //view for separate two option List
                                                    View view = new View(context);
                                                    // A one-pixel line in the divider colour, with
                                                    // 8-pixel vertical margins, separates groups.
                                                    view.setMinimumHeight(1);
                                                    view.setBackgroundColor(context.getResources().getColor(R.color.divider_color));
                                                    LinearLayout.LayoutParams paramsLine = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                            LinearLayout.LayoutParams.WRAP_CONTENT);
                                                    paramsLine.setMargins(16,8,16,8);
                                                    view.setLayoutParams(paramsLine);

                                                    // A divider follows each drawn group except when
                                                    // count equals the key count, which is only the last
                                                    // key. If that last key's list is null, nothing is
                                                    // drawn for it, and the group before it still ends
                                                    // with a divider.
                                                    if (count != fields.get(position).getMapGroupOptions().keySet().size()){
                                                        holder.teamContainer.addView(view);
                                                    }

                                                }
                                            }


                                        }else {

                                            // No groups to draw, so the row is hidden; the title
                                            // and cleared container were already set.
                                            holder.mainContainer.setVisibility(View.GONE);
                                            holder.fileDetailLayout.setVisibility(View.GONE);

                                            holder.userDetailLayout.setVisibility(View.GONE);
                                        }
                                    }else if (fields.get(position).getFieldTypeId().equalsIgnoreCase("11")){
                                        //File Type Field

                                        // check valueExist
                                        if (fields.get(position).getFieldValue() !=null && !fields.get(position).getFieldValue().isEmpty()){

                                            // Type 11 shows a file row. The file layout replaces
                                            // the user-detail layout, the name goes to
                                            // fileNameView, and the value is treated as the file's
                                            // URL.
                                            holder.mainContainer.setVisibility(View.VISIBLE);
                                            holder.userDetailLayout.setVisibility(View.GONE);
                                            holder.fileDetailLayout.setVisibility(View.VISIBLE);


                                            //field name with language support
                                            if (fields.get(position).getFieldNameLang() != null && !fields.get(position).getFieldNameLang().isEmpty()
                                                    && helper.getStringPref("selected_language") !=null && !helper.getStringPref("selected_language").isEmpty()
                                                    && fields.get(position).getFieldNameLang().containsKey(selectedLanguage)){

                                                // Unlike the other types, a null or empty localized
                                                // name falls back to getFieldName here. The name
                                                // view is hidden when neither name exists. The
                                                // localized text is not trimmed here, so a
                                                // whitespace-only entry is used as is.
                                                if (fields.get(position).getFieldNameLang().get(selectedLanguage) != null &&
                                                        !fields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()){

                                                    holder.fileNameView.setText(fields.get(position).getFieldNameLang().get(selectedLanguage));
                                                    holder.fileNameView.setVisibility(View.VISIBLE);
                                                }else {

                                                    if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()){

                                                        holder.fileNameView.setText(fields.get(position).getFieldName());
                                                        holder.fileNameView.setVisibility(View.VISIBLE);
                                                    }else {

                                                        holder.fileNameView.setText("");
                                                        holder.fileNameView.setVisibility(View.GONE);
                                                    }

                                                }

                                            }else {

                                                // Same fallback as above when the language key or
                                                // map is missing: the plain name, or a hidden name
                                                // view.
                                                if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()){

                                                    holder.fileNameView.setText(fields.get(position).getFieldName());
                                                    holder.fileNameView.setVisibility(View.VISIBLE);
                                                }else {

                                                    holder.fileNameView.setText("");
                                                    holder.fileNameView.setVisibility(View.GONE);
                                                }

                                            }

                                            //file url
                                            String fileUrl = fields.get(position).getFieldValue();

                                            // getFileName returns "" for a null, unparsable or
                                            // host-only URL, so such values get no extension and
                                            // no file type.
                                            String data = getFileName(fileUrl);
                                            String extension = "";
                                            if (data.contains(".")) {

                                                // The extension keeps its dot and is matched without
                                                // regard to case: "Report.PDF" gives ".PDF", which
                                                // matches ".pdf". A name with dots only in earlier
                                                // parts, such as "v1.2/readme", is not a case
                                                // because getFileName already stripped the path.
                                                extension = data.substring(data.lastIndexOf("."));
                                            }
                                            // fileType stays empty for any extension not listed
                                            // below. The icon is then hidden, and a tap on the row
                                            // does nothing.
                                            String fileType = "";
                                            // The icon is shown first and hidden again only in the
                                            // final else branch, so a recycled holder's hidden
                                            // icon is restored.
                                            holder.fileIconView.setVisibility(View.VISIBLE);
                                            if (extension.equalsIgnoreCase(".pdf")){

                                                //pdf file
                                                fileType = "PDF FILE";
                                                holder.fileIconView.setImageResource(R.drawable.ic_pdf);

                                            }else if (extension.equalsIgnoreCase(".ppt") || extension.equalsIgnoreCase(".pptx")){

                                                //ppt files

                                                fileType = "PPT FILE";
                                                holder.fileIconView.setImageResource(R.drawable.ic_ppt);

                                            }else if (extension.equalsIgnoreCase(".doc") || extension.equalsIgnoreCase(".docx")){

                                                //doc files

                                                fileType = "DOC FILE";
                                                holder.fileIconView.setImageResource(R.drawable.ic_doc);

                                            }else if (extension.equalsIgnoreCase(".xls") || extension.equalsIgnoreCase(".xlsx")){

                                                //excel files

                                                fileType = "EXCEL FILE";
                                                holder.fileIconView.setImageResource(R.drawable.ic_xls);


                                            }else if (extension.equalsIgnoreCase(".jpg") || extension.equalsIgnoreCase(".jpeg") || extension.equalsIgnoreCase(".png")){

                                                //image files

                                                fileType = "IMAGE FILE";
                                                holder.fileIconView.setImageResource(R.drawable.ic_img);

                                            }else {

                                                holder.fileIconView.setVisibility(View.GONE);
                                            }

                                            // The type label is written even when it is empty,
                                            // which clears the label a recycled holder may still
                                            // show.
                                            holder.fileTypeView.setText(fileType);

                                            // A final local copy, because the click listener
                                            // captures the label found in this bind.
                                            final String fileTypeLabel = fileType;

                                            // The listener is replaced on every bind of a file
                                            // row. At click time it finds the field through
                                            // getAdapterPosition rather than the bound position,
                                            // and takes the title from the name view's current
                                            // text.
                                            holder.fileDetailLayout.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    // Offline taps show the internet error message
                                                    // instead of opening the file; online taps with an
                                                    // unknown file type do nothing.
                                                    if (ConnectivityHelper.isConnected(context)){

                                                        if(!fileTypeLabel.isEmpty()){

                                                            // FLAG_ACTIVITY_NEW_TASK lets startActivity work
                                                            // when the stored context is not an Activity
                                                            // context.
                                                            Intent intent = new Intent(context, OpenUserProfileFile.class);
                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                                            // OpenUserProfileFile receives the trimmed displayed
                                                            // name under "title" and the trimmed field value
                                                            // under "link".
                                                            intent.putExtra("title",holder.fileNameView.getText().toString().trim());
                                                            intent.putExtra("link",fields.get(holder.getAdapterPosition()).getFieldValue().trim());
                                                            context.startActivity(intent);
                                                        }
                                                    }else {

                                                        if(activity!=null) {

                                                            // The offline toast is anchored on the first child
                                                            // of the activity's content view, the root of the
                                                            // activity's own layout.
                                                            ViewGroup viewGroup=(ViewGroup)((ViewGroup)activity.findViewById(android.R.id.content)).getChildAt(0);
                                                            helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));

                                                        }

                                                    }
                                                }
                                            });
                                        }else {

                                            // With no file URL, the main container and user-detail
                                            // layout are hidden, and the file layout is set
                                            // visible.
                                            holder.mainContainer.setVisibility(View.GONE);
                                            holder.userDetailLayout.setVisibility(View.GONE);
                                            holder.fileDetailLayout.setVisibility(View.VISIBLE);
                                        }


                                    }else {

                                        //text field and other fields

                                        //hide the field if its value is empty
                                        if (fields.get(position).getFieldValue() != null && !fields.get(position).getFieldValue().isEmpty()){

                                            // Any other type id, including ones not handled above,
                                            // shows as plain text when its value is non-empty and
                                            // is hidden otherwise.
                                            holder.mainContainer.setVisibility(View.VISIBLE);
                                            holder.checkboxContainer.setVisibility(View.GONE);
                                            holder.teamContainer.setVisibility(View.GONE);
                                            holder.valueView.setVisibility(View.VISIBLE);

                                            //value
                                            holder.valueView.setText(fields.get(position).getFieldValue());

                                            //field name
                                            if (fields.get(position).getFieldNameLang() != null && !fields.get(position).getFieldNameLang().isEmpty()
                                                    && helper.getStringPref("selected_language") !=null && !helper.getStringPref("selected_language").isEmpty()
                                                    && fields.get(position).getFieldNameLang().containsKey(selectedLanguage)){

                                                // Here the localized entry is tested with isEmpty
                                                // without trimming, so a whitespace-only entry is
                                                // shown as is. The title view's visibility is also
                                                // set, since this branch can hide it.
                                                if (fields.get(position).getFieldNameLang().get(selectedLanguage) != null &&
                                                        !fields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()){

                                                    holder.titleView.setText(fields.get(position).getFieldNameLang().get(selectedLanguage));
                                                    holder.titleView.setVisibility(View.VISIBLE);
                                                }else {

                                                    holder.titleView.setText("");
                                                    holder.titleView.setVisibility(View.GONE);
                                                }

                                            }else {

                                                // Fallback to the plain name when the language key
                                                // or map is missing.
                                                if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().isEmpty()){

                                                    holder.titleView.setText(fields.get(position).getFieldName());
                                                    holder.titleView.setVisibility(View.VISIBLE);
                                                }else {

                                                    // Only the visibility changes here. The old title
                                                    // text stays in the view but is not shown.
                                                    holder.titleView.setVisibility(View.GONE);
                                                }

                                            }

                                        }else {

                                            //Nothing in customFieldValue
                                            holder.mainContainer.setVisibility(View.GONE);
                                            holder.fileDetailLayout.setVisibility(View.GONE);

                                            holder.userDetailLayout.setVisibility(View.GONE);
                                        }
                                    }

                                }else {

                                    //not shown to others
                                    holder.mainContainer.setVisibility(View.GONE);
                                    holder.fileDetailLayout.setVisibility(View.GONE);

                                    holder.userDetailLayout.setVisibility(View.GONE);
                                }



                            }else {

                                //FieldTypeId null
                                holder.mainContainer.setVisibility(View.GONE);
                                holder.fileDetailLayout.setVisibility(View.GONE);

                                holder.userDetailLayout.setVisibility(View.GONE);
                            }

                        }else {

                            //other predefined fields
                            if (fields.get(position).getIsShowToOthers() != null && fields.get(position).getIsShowToOthers().equalsIgnoreCase("YES")){

                                // Other predefined fields need the YES flag and a non-empty value.
                                // They are drawn as plain text with the localized-or-plain title
                                // rule; the title view is hidden when no name is found.
                                if (fields.get(position).getFieldValue() != null && !fields.get(position).getFieldValue().isEmpty()){

                                    // The chip and team containers are turned off because this
                                    // holder may last have shown a type 5 or type 8 field.
                                    holder.mainContainer.setVisibility(View.VISIBLE);
                                    holder.checkboxContainer.setVisibility(View.GONE);
                                    holder.teamContainer.setVisibility(View.GONE);
                                    holder.valueView.setVisibility(View.VISIBLE);

                                    //value
                                    holder.valueView.setText(fields.get(position).getFieldValue());

                                    //field name
                                    if (fields.get(position).getFieldNameLang() != null && !fields.get(position).getFieldNameLang().isEmpty()
                                            && helper.getStringPref("selected_language") !=null && !helper.getStringPref("selected_language").isEmpty()
                                            && fields.get(position).getFieldNameLang().containsKey(selectedLanguage)){

                                        // A blank localized entry hides the title instead of
                                        // falling back to the plain name.
                                        if (fields.get(position).getFieldNameLang().get(selectedLanguage) != null &&
                                                !fields.get(position).getFieldNameLang().get(selectedLanguage).trim().isEmpty()){

                                            holder.titleView.setText(fields.get(position).getFieldNameLang().get(selectedLanguage));
                                            holder.titleView.setVisibility(View.VISIBLE);
                                        }else {

                                            holder.titleView.setText("");
                                            holder.titleView.setVisibility(View.GONE);
                                        }

                                    }else {

                                        // Here a plain name made only of spaces counts as missing
                                        // and hides the title.
                                        if (fields.get(position).getFieldName() != null && !fields.get(position).getFieldName().trim().isEmpty()){

                                            holder.titleView.setText(fields.get(position).getFieldName());
                                            holder.titleView.setVisibility(View.VISIBLE);
                                        }else {

                                            holder.titleView.setText("");
                                            holder.titleView.setVisibility(View.GONE);
                                        }

                                    }

                                }else {

                                    // A predefined field with the YES flag but no value is hidden.
                                    holder.mainContainer.setVisibility(View.GONE);
                                    holder.fileDetailLayout.setVisibility(View.GONE);

                                    holder.userDetailLayout.setVisibility(View.GONE);
                                }

                            }else {

                                // A predefined field without the YES flag is hidden, whatever its
                                // value.
                                holder.mainContainer.setVisibility(View.GONE);
                                holder.fileDetailLayout.setVisibility(View.GONE);

                                holder.userDetailLayout.setVisibility(View.GONE);
                            }
                        }

                    }
                }else {


                    // A null entry in the list still takes a row, drawn with every layout hidden.
                    holder.mainContainer.setVisibility(View.GONE);
                    holder.fileDetailLayout.setVisibility(View.GONE);
                    holder.userDetailLayout.setVisibility(View.GONE);
                }

            }else {
                //loader

            }

        }catch (Exception e){

        }

    }

    /**
     * Builds one chip for flowLayout. It uses the title typeface stored by the most recently
     * created holder, the profile-card background, the primary text colour, 12sp text, and padding
     * of 18 by 16 pixels. Each call makes a new view, so each chip is a separate child.
     */
    private TextView createValueView(String s){

        TextView textView = new TextView(this.context);
        textView.setTypeface(titleTypeface);
        // The chip gets AbsListView layout params, sized to wrap its text in both directions.
        textView.setLayoutParams(new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        textView.setBackground(this.context.getResources().getDrawable(R.drawable.attendee_profile_card));
        textView.setTextColor(this.context.getResources().getColor(R.color.event_feed_textPrimary));
        textView.setTextSize(12);
        textView.setText(s);
        textView.setPadding(18, 16, 18, 16);

        return textView;
    }

    /**
     * Static and free of adapter state. Returns the last path segment of a URL with any query and
     * fragment removed. Returns "" when str is null, is not a valid URL, ends with its host, or
     * has nothing after the last slash. For a URL whose path ends in /docs/a.pdf?v=1#p, the start
     * is just after the last '/', the end is the '?', and the result is a.pdf.
     */
    public static String getFileName(String str) {
        URL url;
        try {
            if (str != null) {

                url = new URL(str);

            }else return "";
        } catch (MalformedURLException e) {
            return "";
        }

        // A URL with only a host, with no slash after it, ends with the host text and returns ""
        // at once. A trailing slash instead gives "" through the end check below.
        String file = url.getHost();

        int length = 0;
        if (str != null) {
            length = str.length();
        }

        if (file.length() > 0) {
            if (str.endsWith(file)) {
                return "";
            }
        }

        // Both cut points use lastIndexOf. A '?' or '#' that comes only before the last '/' puts
        // the end before the start, and the result is "".
        int startIndex = str.lastIndexOf('/') + 1;
        int limit = str.lastIndexOf('?');
        // With no '?' or '#', the matching cut point becomes the string's length, so Math.min then
        // picks whichever marker exists, or the end of the string.
        if (limit == -1) limit = length;
        int hash = str.lastIndexOf('#');
        if (hash == -1) hash = length;
        int end = Math.min(limit, hash);
        if (end > startIndex) {
            return str.substring(startIndex, end);
        } else {
            return "";
        }
    }


    /**
     * Counts list elements only. The loader row does not add a row of its own; it takes the last
     * element's position.
     */
    @Override
    public int getItemCount() {
        return fields.size();
    }

    @Override
    public int getItemViewType(int position) {

        // With loaderEnabled, position size - 1 is type 1 and every other position is type 0. For
        // an empty list that index is -1 and is never requested.
        return position == fields.size() - 1 && loaderEnabled ? 1 : 0;
    }

    /**
     * Used for both the field row and the loader layout. findViewById gives null for ids the
     * loader layout lacks, which is why styling below checks each view for null.
     */
    public class FieldViewHolder extends RecyclerView.ViewHolder {

        private TextView titleView, valueView, fileNameView, fileTypeView;
        private LinearLayout mainContainer, checkboxContainer, teamContainer, userDetailLayout;
        private RelativeLayout fileDetailLayout;
        private FlowLayout flowLayout;
        private ImageView fileIconView;

        public FieldViewHolder(View itemView) {
            super(itemView);
            // Every holder creation replaces the adapter-wide helper and both typefaces with ones
            // built from this holder's context. Binding and createValueView use whatever the
            // latest holder stored.
            helper = new GeneralHelper(itemView.getContext());

            titleTypeface = helper.loadFont(Utility.primaryFont);
            valueTypeface = helper.loadFont(Utility.secondaryFont);

            titleView = (TextView) itemView.findViewById(R.id.tvFieldTitle);
            valueView = (TextView) itemView.findViewById(R.id.tvFieldValue);
            fileNameView = (TextView) itemView.findViewById(R.id.fileName);
            fileTypeView = (TextView) itemView.findViewById(R.id.fileType);
            mainContainer = (LinearLayout)itemView.findViewById(R.id.linearMainContainer);
            checkboxContainer = (LinearLayout)itemView.findViewById(R.id.linearContainerCheckbox);
            teamContainer = (LinearLayout)itemView.findViewById(R.id.linearContainerTeam);
            flowLayout = itemView.findViewById(R.id.flowLayout);
            userDetailLayout = itemView.findViewById(R.id.linUserDetail);
            fileDetailLayout = itemView.findViewById(R.id.relUserFileDetail);
            flowLayout = itemView.findViewById(R.id.flowLayout);
            fileIconView = itemView.findViewById(R.id.imgFileIcon);



            // These checks let the same constructor serve the loader layout, which has none of
            // these views.
            if (titleView != null){

                titleView.setTypeface(titleTypeface);
                // Titles take the theme colour string saved in preferences. Color.parseColor
                // throws on an unparsable string, and nothing here catches it.
                titleView.setTextColor(Color.parseColor(helper.getStringPref(Utility.themeColorKey)));

            }

            if (fileNameView != null){

                fileNameView.setTypeface(titleTypeface);

            }

            if (fileTypeView != null){

                fileTypeView.setTypeface(titleTypeface);
            }


            if (valueView != null){
                // The value text uses the secondary font, and its links use the theme colour,
                // matching the links in type 8 option values.
                valueView.setTypeface(valueTypeface);
                valueView.setLinkTextColor(Color.parseColor(helper.getStringPref(Utility.themeColorKey)));
            }

        }
    }

}
