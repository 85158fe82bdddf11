package com.torritra.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.bdaito.R;
import com.torritra.helper.AlphaUtil;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.GroupOption;
import com.torritra.reponsemodels.UserProfileField;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

// Adapter that renders the user profile form fields, including repeatable groups of fields.
public class ProfileFieldAdapter extends RecyclerView.Adapter<ProfileFieldAdapter.FormFieldViewHolder> {

    private static final int HEADER = 1;
    private static final int EDITTEXT = 2;
    private static final int EDITTEXT_MOBILE_READ_ONLY = 9;
    private static final int UPLOAD_FILE = 11;
    private static final int HEADER_VIEW = 100010;
    private String defaultHeader = "";
    private String defaultFooter = "";
    private String defaultSuffix = "";
    Context context;
    private String groupTitle;
    private Fragment fragment;
    GeneralHelper helper;
    private Typeface typeface;
    private ColorStateList checkBoxTint;
    List<UserProfileField> profileFields;
    ArrayList<UserProfileField> fieldsWithIds;
    public HashMap<String, Integer> fieldCounts = new HashMap<>();
    public HashMap<String, String> groupValues = new HashMap<>();
    public HashMap<String, String> groupSizes = new HashMap<>();
    public HashMap<String, Integer> groupIndexes = new HashMap<>();
    public HashMap<String, LinearLayout> groupLayouts = new HashMap<>();
    public HashMap<Integer, List<String>> fieldGroupNames = new HashMap<>();
    Activity activity;
    private List<Integer> generatedIds = new ArrayList<>();

    public ProfileFieldAdapter(
            Activity activity, Fragment fragment, Context context, String groupTitle, List<UserProfileField> profileFields,
            ArrayList<UserProfileField> fieldsWithIds) {
        this.activity = activity;
        this.context = context;
        this.groupTitle = groupTitle;
        this.fragment = fragment;
        this.profileFields = profileFields;
        this.fieldsWithIds = fieldsWithIds;
        this.helper = new GeneralHelper(context);
        this.typeface = helper.getTypeface(Utility.APP_FONT);
        // Unchecked boxes are grey and checked boxes use the theme color from preferences, so that
        // preference must be a color string that Color.parseColor accepts.
        this.checkBoxTint = new ColorStateList(
                new int[][]
                        {
                                new int[]{-android.R.attr.state_checked},
                                new int[]{android.R.attr.state_checked}
                        },
                new int[]{

                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getPreference(Utility.THEME_COLOR))
                }
        );
    }

    private void buildGroupRows(String groupName, int groupFields, int teamSize, int listPosition, int clickCount, FormFieldViewHolder holder,
                                String isMultitype, String groupTitle, int p1, int groupFieldSize) {
        // The group's stored index is set once from groupFields before any row is added and is the
        // value compared against teamSize below.
        groupIndexes.put(groupName, groupFields);
        while (p1 < groupFieldSize) {
            LinearLayout teamLayoutParent = new LinearLayout(activity);
            LinearLayout teamLayout = new LinearLayout(activity);
            teamLayout.setBackground(activity.getResources().getDrawable(R.drawable.rounded_corner_team_bg));
            // Incremented before use, so row numbers and titles start at 1: with p1 = 0 and
            // groupFieldSize = 2 the loop adds rows 1 and 2.
            p1++;
            // The tag is listPosition_groupName_rowNumber_groupFields_teamSize, for example
            // "2_team_1_3_5", and the same string keys groupLayouts below, so code that looks up
            // rows by tag must build it in this exact order.
            teamLayoutParent.setTag("" + listPosition + "_" + groupName + "_" + p1 + "_" + groupFields + "_" + teamSize);
            teamLayout.setTag("" + listPosition + "_" + groupName + "_" + p1 + "_" + groupFields + "_" + teamSize);

            LinearLayout.LayoutParams teamLayoutParentlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            teamLayoutParent.setLayoutParams(teamLayoutParentlp);
            teamLayoutParent.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams teamLayoutlp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);
            teamLayout.setLayoutParams(teamLayoutlp);
            teamLayout.setOrientation(LinearLayout.VERTICAL);

            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);


            teamLayout.setLayoutParams(lp);
            // Bumps the count only for a group already present in the map; a group with no entry
            // is never added here.
            if (fieldCounts.get(groupName) != null && fieldCounts.size() > 0)
                fieldCounts.put(groupName, fieldCounts.get(groupName) + 1);
            // The add button hides once the group index reaches teamSize, and otherwise shows only
            // when isMultitype is "YES" in any letter case.
            if (groupIndexes.get(groupName) >= teamSize) {
                holder.addTeamButton.setVisibility(View.GONE);
            } else {
                if (isMultitype.equalsIgnoreCase("YES"))
                    holder.addTeamButton.setVisibility(View.VISIBLE);
                else
                    holder.addTeamButton.setVisibility(View.GONE);
            }
            String text = groupTitle + " " + helper.localizeNumber("" + p1);
            TextView tv = new TextView(activity);
            tv.setTextSize(13f);
            tv.setText(text);
            tv.setAllCaps(true);
            tv.setPadding(20, 16, 20, 16);

            // The background is the theme color with an alpha prefix from AlphaUtil, so the theme
            // preference must be a six-digit hex color; the leading "#" is stripped so it is not
            // doubled.
            tv.setBackgroundColor(Color.parseColor("#" + AlphaUtil.toHexAlpha(5) + helper.getPreference(Utility.THEME_COLOR).replace("#", "")));
            tv.setHighlightColor(activity.getResources().getColor(R.color.textPrimaryDark));
            lp.setMargins(0, 0, 0, 0);
            tv.setLayoutParams(lp);
            tv.setTextColor(Color.parseColor(helper.getPreference(Utility.THEME_COLOR)));
            View headerView = new View(context);
            headerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            headerView.setMinimumHeight(16);
            teamLayoutParent.addView(headerView);
            teamLayoutParent.addView(tv);


            teamLayoutParent.addView(teamLayout);

            // Every row repeats the full option list of the field at listPosition, and
            // fieldsWithIds must have an entry at that same position for the form id.
            List<GroupOption> gpsf = profileFields.get(listPosition).getGroupOptions();
            // The size is stored as text, so readers of groupSizes must parse it back to a number.
            groupSizes.put(groupName, "" + gpsf.size());
            for (int pp1 = 0; pp1 < gpsf.size(); pp1++) {
                String fName = gpsf.get(pp1).getFieldName();
                String fId = "" + gpsf.get(pp1).getId();
                boolean isDisabled = false, isRequired = false;
                if (gpsf.get(pp1).getIsDisabledField() != null && gpsf.get(pp1).getIsDisabledField().equalsIgnoreCase("YES"))
                    isDisabled = true;
                if (gpsf.get(pp1).getIsRequired() != null && gpsf.get(pp1).getIsRequired().equalsIgnoreCase("YES"))
                    isRequired = true;
                addFormField(fieldsWithIds.get(listPosition).getId(), gpsf.get(pp1), teamLayout, fName, "" + groupName, "" + gpsf.get(pp1).getFieldType(), fId, isRequired,
                        isDisabled, holder.getAdapterPosition());
            }
            // Each row's outer layout is kept by its tag so it can be found again later; adding a
            // row with an existing key replaces the earlier entry.
            groupLayouts.put(listPosition + "_" + groupName + "_" + p1 + "_" + groupFields + "_" + teamSize, teamLayoutParent);
            holder.customTeamFields.addView(teamLayoutParent);
        }
    }

    public static String extractFileName(String urlC) {
        if (urlC == null) return "";
        URL url;
        try {
            url = new URL(urlC);
            String host = url.getHost();
            if (host.length() > 0 && urlC.endsWith(host)) {
                return "";
            }
        } catch (MalformedURLException e) {
            return "";
        }

        int startIndex = urlC.lastIndexOf('/') + 1;
        int length = urlC.length();

        // find end index for ?
        int lastQMPos = urlC.lastIndexOf('?');
        if (lastQMPos == -1) {
            lastQMPos = length;
        }

        // or find end index for #
        int lastHashPos = urlC.lastIndexOf('#');
        if (lastHashPos == -1) {
            lastHashPos = length;
        }

        // calculate the end index
        int endIndex = Math.min(lastQMPos, lastHashPos);
        // An empty segment, as with a trailing "/" or a "?" right after the last slash, returns ""
        // instead of an empty substring error.
        if (endIndex > startIndex) {
            return urlC.substring(startIndex, endIndex);
        } else {
            return "";
        }
    }

    @Override
    public int getItemCount() {


        return profileFields.size();
    }

    @Override
    public int getItemViewType(int position) {

        // Field type ids are compared as strings; types 3 to 8 reuse their own number as the view
        // type, and a null field, a null type or any unknown id all fall back to HEADER_VIEW.
        if (profileFields.get(position) != null && profileFields.get(position).getFieldTypeId() != null) {
            if (profileFields.get(position).getFieldTypeId().equalsIgnoreCase("1")) {
                // A type "1" field whose default field id is "4" gets the read-only mobile view
                // instead of a plain header.
                if (profileFields.get(position).getDefaultFieldId() != null && profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("4"))
                    return EDITTEXT_MOBILE_READ_ONLY;
                return HEADER;
            } else if (profileFields.get(position).getFieldTypeId().equalsIgnoreCase("2")) {
                return EDITTEXT;
            } else if (profileFields.get(position).getFieldTypeId().equalsIgnoreCase("3")) {
                return 3;
            } else if (profileFields.get(position).getFieldTypeId().equalsIgnoreCase("4")) {
                return 4;
            } else if (profileFields.get(position).getFieldTypeId().equalsIgnoreCase("5")) {
                return 5;
            } else if (profileFields.get(position).getFieldTypeId().equalsIgnoreCase("6")) {
                return 6;
            } else if (profileFields.get(position).getFieldTypeId().equalsIgnoreCase("7")) {
                return 7;
            } else if (profileFields.get(position).getFieldTypeId().equalsIgnoreCase("8")) {
                return 8;
            } else if (profileFields.get(position).getFieldTypeId().equalsIgnoreCase("11")) {
                return UPLOAD_FILE;
            } else {
                return HEADER_VIEW;
            }
        } else {
            return HEADER_VIEW;
        }
    }

    /**
     * Builds one text field for a group option and appends it to the layout; the tag encodes
     * key_fieldType_fieldId followed by r or nr for required and YES or NO for disabled, which is
     * how the field is identified later.
     */
    public void addFormField(String formId, GroupOption groupOption, final LinearLayout layout, String displayName, String key, String fieldType,
                             final String fieldId, boolean isRequired, boolean isDisabledField, final int itemPosition) {

        LinearLayout.LayoutParams fieldLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        fieldLayout.setMargins(helper.dpToPx(context, 12f), helper.dpToPx(context, 16f), helper.dpToPx(context, 12f), 0);
        final MaterialEditText editText = new MaterialEditText(activity);
        editText.setId(nextUniqueId());
        editText.setClickable(true);
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL);
        editText.setTextSize(13f);
        editText.setFocusFraction(1.0f);
        editText.setLayoutParams(fieldLayout);
        editText.setFloatingLabelTextSize(GeneralHelper.isTablet(context) ? 18 : 26);
        editText.setBottomTextSize(0);
        // Field type "10" accepts digits only; every other type takes sentence-capitalized text.
        if (fieldType.equalsIgnoreCase("10")) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
        }

        if (isRequired) {
            editText.setFloatingLabelText(displayName.toUpperCase() + "*");
            editText.setHint(displayName.toUpperCase() + "*");
            if (isDisabledField)
                editText.setTag(key + "_" + fieldType + "_" + fieldId + "_r_YES");
            else
                editText.setTag(key + "_" + fieldType + "_" + fieldId + "_r_NO");
        } else {
            editText.setFloatingLabelText(displayName.toUpperCase());
            editText.setHint(displayName.toUpperCase());
            if (isDisabledField)
                editText.setTag(key + "_" + fieldType + "_" + fieldId + "_nr_YES");
            else
                editText.setTag(key + "_" + fieldType + "_" + fieldId + "_nr_NO");
        }
        if (groupOption != null && groupOption.getFieldValue() != null && !groupOption.getFieldValue().isEmpty())
            editText.setText("" + groupOption.getFieldValue());
        // Option type "3" is a date field: it cannot be typed into or long-pressed and opens a
        // picker dialog on tap instead.
        if (groupOption != null && groupOption.getFieldType() != null && groupOption.getFieldType().equalsIgnoreCase("3")) {
            if (Build.VERSION.SDK_INT >= 17) {
                // The drop-down icon goes on the left in right-to-left locales and on the right
                // otherwise.
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
                    editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drop_down_icon, 0, 0, 0);
                else
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_icon, 0);
            }
            editText.setLongClickable(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Dialog datePick = new Dialog(activity);
                    datePick.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    datePick.setContentView(R.layout.dialog_date_picker);

                    datePick.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
                    datePick.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    datePick.show();
                    Button ok = datePick.findViewById(R.id.btnOk);

                    Button cancel = datePick.findViewById(R.id.btnCancel);
                    ok.setBackground(null);
                    cancel.setBackground(null);
                    final DatePicker picker = datePick.findViewById(R.id.datePicker);

                    if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
                        String date = editText.getText().toString();
                        // Existing text is read as day/month/year; only a value with exactly three
                        // parts moves the picker, and any other shape leaves the picker on its
                        // default date.
                        String temp[] = date.split("/");
                        if (temp.length == 3) {
                            int y = Integer.parseInt(temp[2]);
                            int m = Integer.parseInt(temp[1]);
                            int d = Integer.parseInt(temp[0]);
                            // DatePicker months are 0-based, so a stored month of 3 becomes 2
                            // here.
                            picker.updateDate(y, m - 1, d);
                        }
                    }
                    ok.setTextColor(Color.parseColor(helper.getPreference(Utility.THEME_COLOR)));
                    cancel.setTextColor(Color.parseColor(helper.getPreference(Utility.THEME_COLOR)));
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DecimalFormat form = new DecimalFormat("00");
                            // Formatting with "00" and parsing back yields the plain month number,
                            // so March is written as 3, giving text like 5/3/2024 rather than
                            // 05/03/2024.
                            int month = Integer.parseInt(form.format(picker.getMonth() + 1));
                            // Text is written as day/month/year with a 1-based month, the same
                            // layout that the parsing step above reads back in when the dialog
                            // reopens.
                            editText.setText(picker.getDayOfMonth() + "/" + month + "/" + picker.getYear());
                            datePick.dismiss();
                        }
                    });
                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            datePick.dismiss();

                        }
                    });
                }
            });
        } else {
            // Non-date fields clear any icon and allow long-press only while they are editable.
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (!isDisabledField) {
                editText.setLongClickable(true);
            } else {
                editText.setLongClickable(false);
            }
        }
        // Disabled fields are greyed out, and the focus fraction is reset on every focus change so
        // the label stays in its dimmed state.
        if (isDisabledField) {
            editText.setFocusFraction(0.04f);
            editText.setEnabled(false);
            editText.setMetHintTextColor(activity.getResources().getColor(R.color.btn_register_disable));
            editText.setHintTextColor(activity.getResources().getColor(R.color.btn_register_disable));
            editText.setPrimaryColor(activity.getResources().getColor(R.color.btn_register_disable));
            editText.setTextColor(activity.getResources().getColor(R.color.btn_register_disable));
            editText.setFloatingLabelTextColor(activity.getResources().getColor(R.color.btn_register_disable));
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    editText.setFocusFraction(0.04f);
                }
            });
        } else {
            editText.setEnabled(true);
            editText.setFocusFraction(1f);
            editText.setMetHintTextColor(activity.getResources().getColor(R.color.textPrimary));
            editText.setHintTextColor(activity.getResources().getColor(R.color.textPrimary));
            editText.setPrimaryColor(Color.parseColor(helper.getPreference(Utility.THEME_COLOR)));
            editText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark));
            editText.setFloatingLabelTextColor(Color.parseColor(helper.getPreference(Utility.THEME_COLOR)));
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    editText.setFocusFraction(1f);
                }
            });
        }
        layout.addView(editText);
    }

    // Returns a random view id in 1..800 that has not been handed out before
    public int nextUniqueId() {
        SecureRandom rand = new SecureRandom();
        int num = rand.nextInt(800) + 1;
        // Keeps drawing until it finds a number not yet used, so each id is handed out once per
        // adapter instance; the list only grows and is never cleared.
        while (generatedIds.contains(num)) {
            num = rand.nextInt(800) + 1;
        }
        generatedIds.add(num);
        return num;
    }

}
