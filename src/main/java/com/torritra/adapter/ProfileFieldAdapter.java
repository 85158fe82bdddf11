/*
 * Renders a profile form in a RecyclerView, one row per field descriptor supplied by the server.
 * getItemViewType turns each descriptor's field type id into a view type, and onCreateViewHolder
 * inflates the matching layout. FormFieldViewHolder looks up only that layout's views, and
 * onBindViewHolder fills the row, decides its visibility from the screen mode in groupTitle, and
 * attaches listeners that store user input by adapter position. Repeatable groups are drawn as
 * nested blocks of MaterialEditText built by addFormField and buildGroupRows, with their counts,
 * block numbers and layouts kept in public maps keyed by the group field's id. Picker rows hand
 * off to separate selection activities, and file rows pass the user's source choice to whichever
 * known host activity or fragment created the adapter.
 */
package com.torritra.adapter;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.torritra.activity.CountryStateSelectionActivity;
import com.torritra.activity.DropDownItemSelectionActivity;
import com.torritra.activity.EditProfilePersonalInfo;
import com.torritra.activity.OnBoardingActivity;
import com.torritra.activity.OpenUserProfileFile;
import com.torritra.activity.PhoneCodeSelectionActivity;
import com.torritra.api.UploadManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.EditProfilePersonalFragment;
import com.torritra.helper.ColorUtil;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.FileType;
import com.torritra.reponsemodels.GroupOption;
import com.torritra.reponsemodels.OptionsLang;
import com.torritra.reponsemodels.UserProfileField;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.SecureRandom;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Binds one profile-form row per UserProfileField, choosing widgets by view type. Edits go into
 * fieldsWithIds at the row's position; profileFields holds the values shown on bind. Country,
 * state and city rows share state through defaultHeader, defaultFooter and defaultSuffix, so the
 * order in which rows bind matters.
 */
// Profile field adapter: creates the row view holders for each field type and opens the
// image source chooser for file uploads.
// Adapter that renders the user profile form fields, including repeatable groups of fields.
public class ProfileFieldAdapter extends RecyclerView.Adapter<ProfileFieldAdapter.FormFieldViewHolder> {
    /**
     * The view type values returned by getItemViewType. HEADER, EDITTEXT, UPLOAD_FILE and
     * HEADER_VIEW hold the same numbers as HEADING_TYPE, TEXTFIELD, FILEUPLOAD and UNKNOWNTYPE
     * below, so the cases in onCreateViewHolder and the literal numbers in onBindViewHolder all
     * refer to the same rows.
     */
    private static final int HEADER = 1;
    private static final int EDITTEXT = 2;
    /**
     * Has the same value as PHONEFIELD, so a type "1" field whose default field id is "4" gets the
     * phone layout with its code picker instead of the plain text input.
     */
    private static final int EDITTEXT_MOBILE_READ_ONLY = 9;
    private static final int UPLOAD_FILE = 11;
    /**
     * Fallback for null descriptors, null type ids and any type id not listed in getItemViewType.
     * onBindViewHolder has no branch for this value, so such rows show the unknown_item layout
     * exactly as inflated.
     */
    private static final int HEADER_VIEW = 100010;
    /**
     * Used to start the selection activities, to convert dp values, and for string and colour
     * resources in the file-upload branch.
     */
    Context context;
    /**
     * When this equals "EditProfile" (case ignored), a row is shown when its isShow flag is "YES";
     * for any other value the isUseInOnoarding flag decides. Most bind branches call
     * equalsIgnoreCase on it, so it must not be null.
     */
    private String groupTitle;
    GeneralHelper helper;
    /**
     * Loaded once from Utility.APP_FONT in the constructor and reused for every checkbox and for
     * the add-group button.
     */
    private Typeface typeface;
    /**
     * Two-state tint for checkboxes and radio buttons, built once in the constructor from the
     * theme colour preference.
     */
    private ColorStateList checkBoxTint;
    /**
     * Indexed by adapter position, like fieldsWithIds, so the two lists must have the same length
     * and order. Bind code reads values from here and also changes this list in place: option
     * lists get translated names and "none" or "other" entries, and values that match nothing are
     * cleared.
     */
    List<UserProfileField> profileFields;
    /**
     * The text watchers and check listeners write the user's input into the entry at the row's
     * position here, and bind also copies display names into it.
     */
    ArrayList<UserProfileField> fieldsWithIds;
    /**
     * Maps a group field's id to the block number that the add-button check compares with the
     * group's maximum. Bind sets it to each saved block's number in turn, buildGroupRows then sets
     * it to the larger of the minimum and the last saved number, and the remove link lowers it.
     */
    public HashMap<String, Integer> groupIndexes = new HashMap<>();
    /**
     * Maps a block tag of the form position_groupId_blockNumber_min_max to the outer layout of
     * that block. An entry is added when a block is built and removed by that block's remove link.
     */
    public HashMap<String, LinearLayout> groupLayouts = new HashMap<>();
    public HashMap<Integer, List<String>> fieldGroupNames = new HashMap<>();
    /**
     * Every id handed out by nextUniqueId, in the order issued, so index 0 is the oldest. The cap
     * in nextUniqueId keeps the list at no more than 800 entries.
     */
    private List<Integer> generatedIds = new ArrayList<>();

    /**
     * The country value published by the last bound row with default field id "9" that was not in
     * "other" mode. State rows read it to check their remembered country and to open the state
     * picker. City rows read it to decide whether to clear their value and whether the city picker
     * applies.
     */
    private String defaultHeader = "";
    /**
     * The state value published by the last bound row with default field id "10". City rows read
     * it in the same way that the state row reads defaultHeader.
     */
    private String defaultFooter = "";
    /**
     * The value of the city row (default field id "11") as left after its last bind. While it is
     * non-empty, the next city bind compares the row's remembered country and state with the
     * current ones.
     */
    private String defaultSuffix = "";
    /**
     * Maps a group field's id to the number of blocks built for it. Each bind of the group row
     * resets it to 0, each built block adds one, and each remove link takes one away.
     */
    public HashMap<String, Integer> fieldCounts = new HashMap<>();
    /**
     * Maps a group field's id to its minimum number of blocks as a string, or "0" when no minimum
     * is given.
     */
    public HashMap<String, String> groupValues = new HashMap<>();
    /**
     * Maps a group field's id to the number of sub-fields per block as a string; it is rewritten
     * every time a block is built.
     */
    public HashMap<String, String> groupSizes = new HashMap<>();
    /**
     * Maps a file-upload row's position to the names of its allowed file types. The upload click
     * listeners pass this list to showUploadOptions.
     */
    public HashMap<Integer, List<String>> fileTypeMap = new HashMap<>();

    /**
     * Consulted only when the activity is neither of the two hosts that showUploadOptions knows,
     * so that a fragment host can receive the choice of file source.
     */
    private Fragment fragment;
    // view types for dynamic layouts
    private static final int HEADING_TYPE = 1;
    private static final int TEXTFIELD = 2;
    private static final int DATEPICKER = 3;
    private static final int DROPDOWN = 4;
    private static final int CHECKBOX = 5;
    private static final int RADIOGROUP = 6;
    private static final int LINKFIELD = 7;
    private static final int TEAMFIELDS = 8;
    private static final int PHONEFIELD = 9;
    private static final int FILEUPLOAD = 11;
    /**
     * The parent for every view, dialog and sheet the adapter creates at runtime, the source of
     * resources, and the first candidate for the host callbacks in showUploadOptions.
     */
    Activity activity;
    private static final int UNKNOWNTYPE = 100010;

    /**
     * Keeps both lists by reference, so values written by the row listeners are visible to the
     * caller through the fieldsWithIds list it passed in.
     */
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
        this.typeface = helper.loadFont(Utility.APP_FONT);
        // The first state set, with the minus sign, matches unchecked buttons and gives them grey;
        // the second matches checked buttons and gives them the theme colour. Color.parseColor
        // throws IllegalArgumentException when the stored theme colour is not a valid colour
        // string, so the adapter cannot be built without a valid one.
        this.checkBoxTint = new ColorStateList(
                new int[][]
                        {
                                new int[]{-android.R.attr.state_checked},
                                new int[]{android.R.attr.state_checked}
                        },
                new int[]{

                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                }
        );
    }

    /**
     * Appends blocks numbered p1+1 through groupFieldSize to holder.customTeamFields. Each block
     * has a white spacer, a title and one text field per template sub-field. onBindViewHolder
     * passes the number of saved blocks as p1 and the group's minimum as both groupFields and
     * groupFieldSize, so this only tops up to the minimum. With 1 saved block and a minimum of 3
     * it adds blocks 2 and 3; with 3 or more saved blocks the loop does not run.
     */
    void buildGroupRows(String groupName, int groupFields, int teamSize, int listPosition, int clickCount, FormFieldViewHolder holder,
                                String isMultitype, String groupTitle, int p1, int groupFieldSize) {
        // The group's stored index is set once from the larger of groupFields and clickCount before
        // any row is added and is the value compared against teamSize below.
        groupIndexes.put(groupName, Math.max(groupFields, clickCount));
        // When p1 is already at or past groupFieldSize, no block is added and only groupIndexes
        // has changed.
        while (p1 < groupFieldSize) {
            LinearLayout teamLayoutParent = new LinearLayout(activity);
            LinearLayout teamLayout = new LinearLayout(activity);
            teamLayout.setBackground(activity.getResources().getDrawable(R.drawable.rounded_corner_team_bg));
            // Incremented before use, so the first added block is numbered one above the saved
            // ones.
            p1++;
            // Uses the same position_groupId_blockNumber_min_max form as the blocks built in
            // onBindViewHolder. Their remove link splits the tag on "_" and reads the group id
            // from part 1 and the block number from part 2, so the group id must not contain an
            // underscore.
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
            // Counts up only when the key already exists. onBindViewHolder puts 0 for this group
            // before calling here, so on that path every added block is counted.
            if (fieldCounts.get(groupName) != null && fieldCounts.size() > 0)
                fieldCounts.put(groupName, fieldCounts.get(groupName) + 1);
            // groupIndexes holds the same value on every pass of this loop, so every pass makes
            // the same choice. The add button hides once that value reaches teamSize; below that,
            // it shows only when isMultitype is "YES".
            if (groupIndexes.get(groupName) >= teamSize) {
                holder.addTeamButton.setVisibility(View.GONE);
            } else {
                if (isMultitype.equalsIgnoreCase("YES"))
                    holder.addTeamButton.setVisibility(View.VISIBLE);
                else
                    holder.addTeamButton.setVisibility(View.GONE);
            }
            // The title is the group type name followed by the block number as passed through
            // helper.formatIntegerLocalized. setAllCaps draws it in upper case.
            String text = groupTitle + " " + helper.formatIntegerLocalized("" + p1);
            TextView tv = new TextView(activity);
            tv.setTextSize(13f);
            tv.setText(text);
            tv.setAllCaps(true);
            tv.setPadding(20, 16, 20, 16);

            // The background is the theme color with an alpha prefix from ColorUtil, so the theme
            // preference must be a six-digit hex color; the leading "#" is stripped so it is not
            // doubled.
            tv.setBackgroundColor(Color.parseColor("#" + ColorUtil.hexPairFor(5) + helper.getStringPref(Utility.THEME_COLOR).replace("#", "")));
            tv.setHighlightColor(activity.getResources().getColor(R.color.textPrimaryDark));
            lp.setMargins(0, 0, 0, 0);
            tv.setLayoutParams(lp);
            tv.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            // A 16 px white strip above the title separates adjacent blocks.
            View headerView = new View(context);
            headerView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            headerView.setMinimumHeight(16);
            teamLayoutParent.addView(headerView);
            teamLayoutParent.addView(tv);


            teamLayoutParent.addView(teamLayout);

            // The field's template sub-fields. Each block gets one text field per template entry,
            // filled from that template entry's own value rather than from any saved block.
            List<GroupOption> gpsf = profileFields.get(listPosition).getGroupOptions();
            // Written for this group each time a block is built, so it reflects the current
            // template size.
            groupSizes.put(groupName, "" + gpsf.size());
            for (int pp1 = 0; pp1 < gpsf.size(); pp1++) {
                String fName = gpsf.get(pp1).getFieldName();
                String fId = "" + gpsf.get(pp1).getId();
                // A sub-field counts as disabled or required only when its flag is "YES" (case
                // ignored); null means no.
                boolean isDisabled = false, isRequired = false;
                if (gpsf.get(pp1).getIsDisabledField() != null && gpsf.get(pp1).getIsDisabledField().equalsIgnoreCase("YES"))
                    isDisabled = true;
                if (gpsf.get(pp1).getIsRequired() != null && gpsf.get(pp1).getIsRequired().equalsIgnoreCase("YES"))
                    isRequired = true;
                // The group id is passed as the key, so each text field's tag starts with the
                // group id, followed by its type and id.
                addFormField(fieldsWithIds.get(listPosition).getId(), gpsf.get(pp1), teamLayout, fName, "" + groupName, "" + gpsf.get(pp1).getFieldType(), fId, isRequired,
                        isDisabled, holder.getAdapterPosition());
            }
            // Registered under the same string as the block's tag, so a tag read from the layout
            // finds this entry.
            groupLayouts.put(listPosition + "_" + groupName + "_" + p1 + "_" + groupFields + "_" + teamSize, teamLayoutParent);
            holder.customTeamFields.addView(teamLayoutParent);
        }
    }

    /**
     * Returns the last path segment of a URL without its query or fragment; for a value whose path
     * ends in /docs/f.pdf?v=1#top it returns f.pdf. It returns "" for null, for text that
     * java.net.URL rejects, for a URL that ends with its host name and so has no path, and when
     * nothing lies between the last slash and the cut.
     */
    public static String extractFileName(String urlC) {
        if (urlC == null) return "";
        URL url;
        try {
            url = new URL(urlC);
            String host = url.getHost();
            // A value made of scheme and host with nothing after them ends with the host text, so
            // there is no file name to take.
            if (host.length() > 0 && urlC.endsWith(host)) {
                return "";
            }
        } catch (MalformedURLException e) {
            return "";
        }

        // The name starts just after the last slash.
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
        // An end at or before the start, as when the URL ends in a slash, gives "".
        if (endIndex > startIndex) {
            return urlC.substring(startIndex, endIndex);
        } else {
            return "";
        }
    }

    /**
     * One row per descriptor. Rows whose descriptors are hidden are still counted and are only
     * collapsed by their bind branch.
     */
    @Override
    public int getItemCount() {


        return profileFields.size();
    }

    /**
     * Maps the descriptor's field type id, compared as a string with case ignored, to a view type.
     * Ids "2" through "8" map to the same number and "11" maps to the upload type. Id "1" maps to
     * the text input type, except that a default field id of "4" selects the phone layout. Any
     * other id, a null id or a null descriptor gives HEADER_VIEW.
     */
    @Override
    public int getItemViewType(int position) {

        if (profileFields.get(position) != null && profileFields.get(position).getFieldTypeId() != null) {
            if (profileFields.get(position).getFieldTypeId().equalsIgnoreCase("1")) {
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
     * Creates one MaterialEditText for a group sub-field and appends it to layout. Its tag joins
     * the key, the type, the id, an "r" or "nr" required marker and a "YES" or "NO" disabled
     * marker with "_"; key 12, type 2, id 40, required and enabled gives 12_2_40_r_NO. Type "10"
     * gets numeric input, and a template of type "3" becomes a read-only field that opens a date
     * dialog.
     */
    public void addFormField(String formId, GroupOption groupOption, final LinearLayout layout, String displayName, String key, String fieldType,
                             final String fieldId, boolean isRequired, boolean isDisabledField, final int itemPosition) {

        LinearLayout.LayoutParams fieldLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        fieldLayout.setMargins(helper.dpToPx2(context, 12f), helper.dpToPx2(context, 16f), helper.dpToPx2(context, 12f), 0);
        final MaterialEditText editText = new MaterialEditText(activity);
        // The id comes from nextUniqueId, so it differs from the earlier ids still held in
        // generatedIds.
        editText.setId(nextUniqueId());
        editText.setClickable(true);
        editText.setEnabled(true);
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL);
        editText.setTextSize(13f);
        editText.setFocusFraction(1.0f);
        editText.setLayoutParams(fieldLayout);
        // The label text size is 18 on screens that GeneralHelper treats as large and 26
        // otherwise.
        editText.setFloatingLabelTextSize(GeneralHelper.isLargeScreen(context) ? 18 : 26);
        editText.setBottomTextSize(0);
        if (fieldType.equalsIgnoreCase("10")) {
            editText.setInputType(InputType.TYPE_CLASS_NUMBER);
        } else {
            editText.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES | InputType.TYPE_CLASS_TEXT);
        }

        // Required fields show an asterisk after the upper-cased name, in both the label and the
        // hint.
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
        // Only a non-empty template or saved value is written, so an empty value leaves the hint
        // visible.
        if (groupOption != null && groupOption.getFieldValue() != null && !groupOption.getFieldValue().isEmpty())
            editText.setText("" + groupOption.getFieldValue());
        if (groupOption != null && groupOption.getFieldType() != null && groupOption.getFieldType().equalsIgnoreCase("3")) {
            // getLayoutDirectionFromLocale exists from API 17, so older devices draw no drop-down
            // icon here. In right-to-left locales the icon goes on the left.
            if (Build.VERSION.SDK_INT >= 17) {
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL)
                    editText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drop_down_icon, 0, 0, 0);
                else
                    editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_icon, 0);
            }
            // With focus disabled, a tap reaches the click listener instead of opening the
            // keyboard, so the value can only be set through the dialog.
            editText.setLongClickable(false);
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // A dialog with no title, stretched to the full window with a transparent
                    // background, so the dialog layout alone decides what is visible.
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

                    // Existing text is read as day/month/year and the picker is preset to it. Only
                    // text with exactly three parts is used, and each part must be an integer for
                    // parseInt. The month is lowered by one because DatePicker months count from
                    // 0, so parts 7, 3 and y give updateDate(y, 2, 7).
                    if (editText.getText() != null && !editText.getText().toString().isEmpty()) {
                        String date = editText.getText().toString();
                        String temp[] = date.split("/");
                        if (temp.length == 3) {
                            int y = Integer.parseInt(temp[2]);
                            int m = Integer.parseInt(temp[1]);
                            int d = Integer.parseInt(temp[0]);
                            picker.updateDate(y, m - 1, d);
                        }
                    }
                    ok.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    cancel.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                    ok.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Writes day/month/year, the order the reader above expects. The month
                            // is raised by one from the picker's 0-based value and, after being
                            // formatted and parsed back to an int, is written as a plain number,
                            // so picker month 2 is written as 3.
                            DecimalFormat form = new DecimalFormat("00");
                            int month = Integer.parseInt(form.format(picker.getMonth() + 1));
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
            // Non-date sub-fields lose any drop-down icon, and long press is allowed only when the
            // field is enabled.
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            if (!isDisabledField) {
                editText.setLongClickable(true);
            } else {
                editText.setLongClickable(false);
            }
        }
        // Disabled fields are greyed with the btn_register_disable colour, and their focus
        // listener holds the focus fraction at 0.04 on every focus change.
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
            // Enabled fields use the theme colour preference for the underline and label, and
            // their focus listener holds the focus fraction at 1.
            editText.setEnabled(true);
            editText.setFocusFraction(1f);
            editText.setMetHintTextColor(activity.getResources().getColor(R.color.textPrimary));
            editText.setHintTextColor(activity.getResources().getColor(R.color.textPrimary));
            editText.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            editText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark));
            editText.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean b) {
                    editText.setFocusFraction(1f);
                }
            });
        }
        layout.addView(editText);
    }

    // Returns a random view id in 1..800 that is not currently held in the list
    public int nextUniqueId() {
        // A new SecureRandom is made on each call. The first draw happens before the cap check,
        // and the loop below redraws until it lands on a number not in the list.
        SecureRandom rand = new SecureRandom();
        int num = rand.nextInt(800) + 1;
        // Keeps drawing until it finds a number not in the list; when all 800 are taken, the
        // oldest id is released first so a free number exists.
        if (generatedIds.size() >= 800) {
            generatedIds.remove(0);
        }
        while (generatedIds.contains(num)) {
            num = rand.nextInt(800) + 1;
        }
        // Recorded at the end of the list, so later calls skip it, and the cap above releases it
        // only after every id issued before it.
        generatedIds.add(num);
        return num;
    }

    /**
     * Dispatches on the view type number. Each branch shows or collapses the row, sets the label
     * from the translated or plain field name with an asterisk for required fields, fills in the
     * current value from profileFields, and attaches listeners that store input into
     * fieldsWithIds. Several branches also edit profileFields itself, so a later rebind sees those
     * edits.
     */
    @Override
    public void onBindViewHolder(@NonNull ProfileFieldAdapter.FormFieldViewHolder holder, int position) {
        System.out.println("Onbind-position = " + position);
        // The branches below compare this number with literal values instead of the named
        // constants; both hold the same numbers.
        int v = getItemViewType(position);
        // The language code used as the key into every name and label translation map below.
        String selectedLanguage = helper.getStringPref("selected_language");

        // Free-text row for field type "1". The field with default field id "11" also uses this
        // row and may become a city picker.
        if (v == 1) {
            System.out.println("Onbind-text = " + position);
            // A recycled holder still carries the watcher from its previous bind. Removing it
            // first stops that watcher from writing this row's text into the old row's position;
            // the new watcher is saved in the same holder field at the end of this branch.
            if (holder.textInputWatcher != null) {
                holder.textInput.removeTextChangedListener(holder.textInputWatcher);
            }

            holder.textInput.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.textInput.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.textInput.setFocusFraction(1.0f);
            // Sets the fraction back to 1 on every focus change, so gaining or losing focus leaves
            // it at 1.
            holder.textInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder.textInput.setFocusFraction(1.0f);
                }
            });

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Hidden rows are collapsed and get no top margin, so they take no space; visible rows
            // get 12 dp side margins and a 16 dp top margin.
            if (groupTitle.equalsIgnoreCase("EditProfile") ? profileFields.get(position).getIsShow() != null && profileFields.get(position).getIsShow().equalsIgnoreCase("YES") : profileFields.get(position).getIsUseInOnoarding() != null && profileFields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES")) {
                holder.textContainer.setVisibility(View.VISIBLE);
                holder.textInput.setVisibility(View.VISIBLE);
                holder.textInput.setClickable(true);
                holder.textInput.setEnabled(true);
                holder.textInput.setFocusable(true);

                layoutParams.setMargins(helper.dpToPx2(context, 12), helper.dpToPx2(context, 16), helper.dpToPx2(context, 12), 0);
            } else {
                holder.textContainer.setVisibility(View.GONE);
                holder.textInput.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx2(context, 12), 0, helper.dpToPx2(context, 12), 0);
            }

            // City row. Its value is cleared while either the country or the state has no value.
            if (profileFields.get(position).getDefaultFieldId() != null && profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("11")) {
                if (defaultHeader.isEmpty() || defaultFooter.isEmpty()) {
                    profileFields.get(position).setFieldValue("");
                }

                // When the previous city value is non-empty, the value is also cleared if the
                // country or state remembered on this field differs from the current shared one. A
                // field remembered under one country is blanked after the user picks another
                // country.
                if (!defaultSuffix.isEmpty()) {
                    if (!defaultHeader.isEmpty() && profileFields.get(position).getCountryRelatedToState() != null && !profileFields.get(position).getCountryRelatedToState().isEmpty() && !defaultHeader.equalsIgnoreCase(profileFields.get(position).getCountryRelatedToState())) {
                        profileFields.get(position).setFieldValue("");
                    }

                    if (!defaultFooter.isEmpty() && profileFields.get(position).getStateRelatedToCity() != null && !profileFields.get(position).getStateRelatedToCity().isEmpty() && !defaultFooter.equalsIgnoreCase(profileFields.get(position).getStateRelatedToCity())) {
                        profileFields.get(position).setFieldValue("");
                    }
                }

                // Stores the current country and state on the field for the comparison above on
                // the next bind, and records the resulting value in defaultSuffix.
                profileFields.get(position).setCountryRelatedToState(defaultHeader);
                profileFields.get(position).setStateRelatedToCity(defaultFooter);
                defaultSuffix = profileFields.get(position).getFieldValue() != null ? profileFields.get(position).getFieldValue() : "";
            }

            // The city picker applies only when the shared country equals "India" (case ignored);
            // for any other country the city is typed freely.
            if (profileFields.get(position).getDefaultFieldId() != null && profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("11") && defaultHeader.equalsIgnoreCase("India")) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        //If Local Language is RTL
                        holder.textInput.setCompoundDrawablesWithIntrinsicBounds(R.drawable.drop_down_icon, 0, 0, 0);
                    } else {
                        holder.textInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.drop_down_icon, 0);
                    }
                }

                // Without focus, a tap goes to the click listener, so the value can only come from
                // the picker.
                holder.textInput.setLongClickable(false);

                holder.textInput.setFocusable(false);
                holder.textInput.setFocusableInTouchMode(false);

                holder.textInput.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A state must be chosen first. The picker gets the state, the current
                        // city text and the adapter position; without a state, a toast asks for
                        // one and nothing opens.
                        if (!defaultFooter.isEmpty()) {
                            Intent intent = new Intent(context, CountryStateSelectionActivity.class);
                            intent.putExtra("selectedFilter", "city");
                            intent.putExtra("selectedState", defaultFooter);
                            intent.putExtra("selectedCity", holder.textInput.getText().toString());
                            intent.putExtra("position", holder.getAdapterPosition());
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            context.startActivity(intent);
                        } else {
                            ViewGroup viewGroup
                                    = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, activity.getResources().getString(R.string.select_state_msg));
                        }
                    }
                });
            } else {
                // Restores typing for holders that were bound as a city picker before being
                // recycled for this row.
                holder.textInput.setClickable(true);
                holder.textInput.setFocusable(true);
                holder.textInput.setFocusableInTouchMode(true);
                holder.textInput.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                holder.textInput.setLongClickable(true);
            }

            holder.textContainer.setLayoutParams(layoutParams);

            String errorMessage = "";

            // isNumber equal to 1 switches to the number keyboard and to the "digits" wording in
            // the length message. Any other value sets only the sentence-capitalisation flag and
            // uses the "characters" wording.
            if (profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getIsNumber() != null && profileFields.get(position).getProperties().getIsNumber() == 1) {
                errorMessage = activity.getResources().getString(R.string.digits);
                holder.textInput.setInputType(InputType.TYPE_CLASS_NUMBER);
            } else {
                errorMessage = activity.getResources().getString(R.string.characters);
                holder.textInput.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
            }

            // The translated name is stored, upper-cased, into fieldsWithIds only; the visible
            // label below is built from the plain name in profileFields.
            if (profileFields.get(position).getFieldNameLang() != null && !profileFields.get(position).getFieldNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getFieldNameLang().containsKey(selectedLanguage) && profileFields.get(position).getFieldNameLang().get(selectedLanguage) != null && !profileFields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()) {
                String name = profileFields.get(position).getFieldNameLang().get(selectedLanguage).toUpperCase();
                fieldsWithIds.get(position).setFieldName(name);
            }

            // Runs after the translation step, so when both steps apply, the name left in
            // fieldsWithIds is the upper-cased name from profileFields.
            if (profileFields.get(position).getFieldName() != null && !profileFields.get(position).getFieldName().isEmpty()) {
                String name = profileFields.get(position).getFieldName().toUpperCase();
                fieldsWithIds.get(position).setFieldName(name);

                if (profileFields.get(position).getIsRequired() != null && profileFields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    name = name + "*";
                }
                holder.textInput.setFloatingLabelText(name);
                holder.textInput.setHint(name);
            } else {
                holder.textInput.setFloatingLabelText("");
                holder.textInput.setHint("");
            }

            // Empty or null values clear the field, so a recycled holder does not keep the text of
            // its previous row.
            if (profileFields.get(position).getFieldValue() != null && !profileFields.get(position).getFieldValue().isEmpty()) {
                holder.textInput.setText(profileFields.get(position).getFieldValue());
            } else {
                holder.textInput.setText("");
            }

            // Empty strings stand for no limit. A limit that is set must be an integer string,
            // because the watcher parses it.
            String minlength = "";
            String maxlength = "";
            if (profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getLength() != null) {
                if (profileFields.get(position).getProperties().getLength().getMin() != null) {
                    minlength = profileFields.get(position).getProperties().getLength().getMin();
                }

                if (profileFields.get(position).getProperties().getLength().getMax() != null) {
                    maxlength = profileFields.get(position).getProperties().getLength().getMax();
                }
            }

            String finalMaxlength = maxlength;
            String finalMinlength = minlength;
            String finalErrorMessage = errorMessage;
            // Kept in the holder so that the next bind of this holder can remove it before adding
            // a new one.
            holder.textInputWatcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    // Receives the text as it was before the change. The toast appears only when
                    // that text is already longer than the maximum and the length check below also
                    // holds.
                    if (finalMaxlength != null && !finalMaxlength.isEmpty() && s.toString().length() > Integer.parseInt(finalMaxlength)) {
                        ViewGroup viewGroup
                                = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                        if (!finalMaxlength.equalsIgnoreCase("") && !finalMinlength.equalsIgnoreCase("") && (holder.textInput.getText().toString().length() > Long.valueOf(finalMaxlength) || holder.textInput.getText().toString().length() < Long.valueOf(finalMinlength))) {
                            helper.showToast(viewGroup, activity.getResources().getString(R.string.value_must_be_between_msg, holder.textInput.getHint().toString().toLowerCase().replace("*", ""), finalMinlength + "", finalMaxlength + "", finalErrorMessage + "'"));
                        } else if (finalMaxlength.equalsIgnoreCase("") && !finalMinlength.isEmpty() && holder.textInput.getText().toString().length() < Long.valueOf(finalMinlength)) {
                            helper.showToast(viewGroup, activity.getResources().getString(R.string.value_must_be_between_msg, holder.textInput.getHint().toString().toLowerCase().replace("*", ""), finalMinlength, finalMaxlength, finalErrorMessage));
                        } else {
                            return;
                        }
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // When the new text exceeds the maximum, its last character is dropped and the
                    // cursor moves to the end; with a maximum of 5, typing a sixth character turns
                    // abcdef back into abcde. setText runs this watcher again with the shortened
                    // text.
                    if (finalMaxlength != null && !finalMaxlength.isEmpty() && s != null) {
                        if (s.toString().length() > Integer.parseInt(finalMaxlength)) {
                            int end = s.length();
                            if (end > 0) {
                                holder.textInput.setText(s.toString().substring(0, end - 1));
                                try {
                                    holder.textInput.setSelection(holder.textInput.getText().length());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // Uses the holder's current adapter position rather than the bind-time one, so
                    // the value reaches the right entry after rows have moved.
                    UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                    try {
                        userProfileField.setFieldValue(holder.textInput.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            holder.textInput.addTextChangedListener(holder.textInputWatcher);
        } else if (v == 9) {
            // Phone row: a tappable code field that opens a code picker, and a number field whose
            // length can be capped.
            System.out.println("Onbind-text - phn = " + position);

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            holder.phoneCode.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.phoneField.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.phoneField.setFocusFraction(1.0f);
            holder.phoneField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder.phoneField.setFocusFraction(1.0f);
                }
            });

            holder.phoneCode.setFocusFraction(1.0f);
            holder.phoneCode.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder.phoneCode.setFocusFraction(1.0f);
                }
            });

            if (groupTitle.equalsIgnoreCase("EditProfile") ? profileFields.get(position).getIsShow() != null && profileFields.get(position).getIsShow().equalsIgnoreCase("YES") : profileFields.get(position).getIsUseInOnoarding() != null && profileFields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES")) {
                holder.phoneContainer.setVisibility(View.VISIBLE);
                holder.phoneField.setVisibility(View.VISIBLE);
                holder.phoneCode.setVisibility(View.VISIBLE);
                holder.phoneField.setClickable(true);
                holder.phoneField.setEnabled(true);
                holder.phoneField.setFocusable(true);

                layoutParams.setMargins(helper.dpToPx2(context, 12), helper.dpToPx2(context, 16), helper.dpToPx2(context, 12), 0);
            } else {
                holder.phoneContainer.setVisibility(View.GONE);
                holder.phoneField.setVisibility(View.GONE);
                holder.phoneCode.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx2(context, 12), 0, helper.dpToPx2(context, 12), 0);
            }

            holder.phoneContainer.setLayoutParams(layoutParams);
            String maxlength = "";
            String minlength = "";

            if (profileFields.get(position).getFieldNameLang() != null && !profileFields.get(position).getFieldNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getFieldNameLang().containsKey(selectedLanguage) && profileFields.get(position).getFieldNameLang().get(selectedLanguage) != null && !profileFields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()) {
                String name = profileFields.get(position).getFieldNameLang().get(selectedLanguage).toUpperCase();
                fieldsWithIds.get(position).setFieldName(name);
            }

            if (profileFields.get(position).getFieldName() != null && !profileFields.get(position).getFieldName().isEmpty()) {
                String name = profileFields.get(position).getFieldName().toUpperCase();

                if (profileFields.get(position).getIsRequired() != null && profileFields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    name = name + "*";
                }
                holder.phoneField.setFloatingLabelText(name);
                holder.phoneField.setHint(name);
            } else {
                holder.phoneField.setFloatingLabelText("");
                holder.phoneField.setHint("");
            }

            if (profileFields.get(position).getFieldValue() != null && !profileFields.get(position).getFieldValue().isEmpty()) {
                holder.phoneField.setText(profileFields.get(position).getFieldValue());
            } else {
                holder.phoneField.setText("");
            }

            if (profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getLength() != null) {
                if (profileFields.get(position).getProperties().getLength().getMin() != null) {
                    minlength = profileFields.get(position).getProperties().getLength().getMin();
                }
                if (profileFields.get(position).getProperties().getLength().getMax() != null) {
                    maxlength = profileFields.get(position).getProperties().getLength().getMax();
                }
            }
            // The maximum is applied as a hard limit through the helper, so it must be an integer
            // string.
            if (!maxlength.isEmpty()) {
                helper.setMaxLength(holder.phoneField, Integer.parseInt(maxlength));
            }

            // Added before the code text is set below, so the initial code is also written into
            // fieldsWithIds. The placeholder text "CODE" (case ignored) is stored as an empty
            // code.
            holder.phoneCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                    userProfileField.setPhoneCode(s != null && s.toString().equalsIgnoreCase("CODE") ? "" : s.toString().trim());
                    fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // The field's saved code comes first, then the PHONE_CODE preference, then the
            // placeholder string.
            if (profileFields.get(position).getPhoneCode() != null && !profileFields.get(position).getPhoneCode().isEmpty()) {
                holder.phoneCode.setText(profileFields.get(position).getPhoneCode());
            } else if (helper.getStringPref(Utility.PHONE_CODE) != null && !helper.getStringPref(Utility.PHONE_CODE).isEmpty()) {
                holder.phoneCode.setText(helper.getStringPref(Utility.PHONE_CODE));
            } else {
                holder.phoneCode.setText(activity.getResources().getString(R.string.code_));
            }

            String finalMaxlength1 = maxlength;
            String finalMinlength1 = minlength;
            holder.phoneField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (finalMaxlength1 != null && !finalMaxlength1.isEmpty() && s.toString().length() > Integer.parseInt(finalMaxlength1)) {
                        ViewGroup viewGroup
                                = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                        if (!finalMaxlength1.equalsIgnoreCase("") && !finalMinlength1.equalsIgnoreCase("") && (holder.textInput.getText().toString().length() > Long.valueOf(finalMaxlength1) || holder.textInput.getText().toString().length() < Long.valueOf(finalMinlength1))) {
                            helper.showToast(viewGroup, activity.getResources().getString(R.string.digits_must_be_between_msg, holder.phoneField.getHint().toString().toLowerCase().replace("*", ""), finalMinlength1 + "", finalMaxlength1 + ""));
                        } else if (finalMaxlength1.equalsIgnoreCase("") && !finalMinlength1.isEmpty() && holder.textInput.getText().toString().length() < Long.valueOf(finalMinlength1)) {
                            helper.showToast(viewGroup, activity.getResources().getString(R.string.digits_must_be_between_msg, holder.phoneField.getHint().toString().toLowerCase().replace("*", ""), finalMinlength1, finalMaxlength1));
                        } else {
                            return;
                        }
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same trimming as the text row: a number over the maximum loses its last
                    // character and the cursor moves to the end.
                    if (finalMaxlength1 != null && !finalMaxlength1.isEmpty() && s != null) {
                        if (s.toString().length() > Integer.parseInt(finalMaxlength1)) {
                            int end = s.length();
                            if (end > 0) {
                                holder.phoneField.setText(s.toString().substring(0, end - 1));
                                try {
                                    holder.phoneField.setSelection(holder.phoneField.getText().length());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    // Stores the trimmed number at the holder's current adapter position.
                    UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                    try {
                        userProfileField.setFieldValue(holder.phoneField.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            // Opens PhoneCodeSelectionActivity with the current code. Unlike the other listeners,
            // it passes the position captured at bind time.
            holder.phoneCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, PhoneCodeSelectionActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("position", position);

                    try {
                        intent.putExtra("selectedPhoneCode", holder.phoneCode.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    context.startActivity(intent);
                }
            });
        } else if (v == 2) {
            // Plain text row for field type "2".
            System.out.println("Onbind-edit = " + position);

            holder.editText.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.editText.setFocusFraction(1.0f);
            holder.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder.editText.setFocusFraction(1.0f);
                }
            });

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            if (groupTitle.equalsIgnoreCase("EditProfile") ? profileFields.get(position).getIsShow() != null && profileFields.get(position).getIsShow().equalsIgnoreCase("YES") : profileFields.get(position).getIsUseInOnoarding() != null && profileFields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES")) {
                holder.editTextContainer.setVisibility(View.VISIBLE);
                holder.editText.setVisibility(View.VISIBLE);
                layoutParams.setMargins(helper.dpToPx2(context, 12), helper.dpToPx2(context, 16), helper.dpToPx2(context, 12), 0);
            } else {
                holder.editTextContainer.setVisibility(View.GONE);
                holder.editText.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx2(context, 12), 0, helper.dpToPx2(context, 12), 0);
            }

            holder.editTextContainer.setLayoutParams(layoutParams);

            if (profileFields.get(position).getFieldNameLang() != null && !profileFields.get(position).getFieldNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getFieldNameLang().containsKey(selectedLanguage) && profileFields.get(position).getFieldNameLang().get(selectedLanguage) != null && !profileFields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()) {
                String name = profileFields.get(position).getFieldNameLang().get(selectedLanguage).toUpperCase();
                fieldsWithIds.get(position).setFieldName(name);
            }

            if (profileFields.get(position).getFieldName() != null && !profileFields.get(position).getFieldName().isEmpty()) {
                String name = profileFields.get(position).getFieldName().toUpperCase();

                if (profileFields.get(position).getIsRequired() != null && profileFields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    name = name + "*";
                }
                holder.editText.setFloatingLabelText(name);
                holder.editText.setHint(name);
            } else {
                holder.editText.setFloatingLabelText("");
                holder.editText.setHint("");
            }

            if (profileFields.get(position).getFieldValue() != null && !profileFields.get(position).getFieldValue().isEmpty()) {
                holder.editText.setText(profileFields.get(position).getFieldValue());
            } else {
                holder.editText.setText("");
            }

            // The minimum defaults to "0" when a length object exists without a minimum, and to ""
            // when there are no properties or no length. The watcher below treats "" as no
            // minimum.
            String minlength = "0";
            String maxlength = "";
            if (profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getLength() != null) {
                if (profileFields.get(position).getProperties().getLength().getMin() != null) {
                    minlength = profileFields.get(position).getProperties().getLength().getMin();
                }

                if (profileFields.get(position).getProperties().getLength().getMax() != null) {
                    maxlength = profileFields.get(position).getProperties().getLength().getMax();
                }
            } else {
                minlength = "";
            }

            String finalMaxlength2 = maxlength;
            String finalMinlength2 = minlength;
            // Follows the same steps as the text row: a toast when the previous text is already
            // over the maximum, a one-character trim, then storage of the trimmed text.
            holder.editText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    if (finalMaxlength2 != null && !finalMaxlength2.isEmpty() && s.toString().length() > Integer.parseInt(finalMaxlength2)) {
                        ViewGroup viewGroup
                                = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                        if (!finalMaxlength2.equalsIgnoreCase("") && !finalMinlength2.equalsIgnoreCase("") && (holder.editText.getText().toString().length() > Long.valueOf(finalMaxlength2) || holder.editText.getText().toString().length() < Long.valueOf(finalMinlength2))) {
                            helper.showToast(viewGroup, activity.getResources().getString(R.string.characters_must_be_between_msg, holder.editText.getHint().toString().toLowerCase().replace("*", ""), finalMinlength2 + "", finalMaxlength2 + ""));
                        } else if (finalMaxlength2.equalsIgnoreCase("") && !finalMinlength2.isEmpty() && holder.editText.getText().toString().length() < Long.valueOf(finalMinlength2)) {
                            helper.showToast(viewGroup, activity.getResources().getString(R.string.characters_must_be_between_msg, holder.editText.getHint().toString(), finalMinlength2, finalMaxlength2));
                        } else {
                            return;
                        }
                    }
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (finalMaxlength2 != null && !finalMaxlength2.isEmpty() && s != null) {
                        if (s.toString().length() > Integer.parseInt(finalMaxlength2)) {
                            int end = s.length();
                            if (end > 0) {
                                holder.editText.setText(s.toString().substring(0, end - 1));
                                try {
                                    holder.editText.setSelection(holder.editText.getText().length());
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    }

                    UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                    try {
                        userProfileField.setFieldValue(holder.editText.getText().toString().trim());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        } else if (v == 4) {
            // Drop-down row for field type "4". The field opens a selection screen when tapped;
            // dropDownOther is a free-text box shown when the "other" entry is chosen.
            System.out.println("Onbind-drop = " + position);
            holder.dropDown.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.dropDown.setFocusFraction(1.0f);
            holder.dropDown.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder.dropDown.setFocusFraction(1.0f);
                }
            });

            holder.dropDownOther.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.dropDownOther.setFocusFraction(1.0f);
            holder.dropDownOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder.dropDownOther.setFocusFraction(1.0f);
                }
            });

            // Replaces each base option name with its translation, placed at the index of its
            // translation entry. With options [A, B] and translations A to a and B to b: removing
            // A gives [B], inserting a at 0 gives [a, B], removing B gives [a], and inserting b at
            // 1 gives [a, b]. The change is made in profileFields, so later binds find no base
            // names left to replace.
            if (profileFields.get(position).getOptionsLang() != null && profileFields.get(position).getOptionsLang().size() > 0) {
                for (int i = 0; i < profileFields.get(position).getOptionsLang().size(); i++) {
                    if (profileFields.get(position).getOptionsLang().get(i).getNameLang() != null && !profileFields.get(position).getOptionsLang().get(i).getNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getOptionsLang().get(i).getNameLang().containsKey(selectedLanguage) && profileFields.get(position).getOptionsLang().get(i).getName() != null && profileFields.get(position).getOptions() != null && profileFields.get(position).getOptions().contains(profileFields.get(position).getOptionsLang().get(i).getName())) {
                        profileFields.get(position).getOptions().remove(profileFields.get(position).getOptionsLang().get(i).getName());
                        profileFields.get(position).getOptions().add(i, profileFields.get(position).getOptionsLang().get(i).getNameLang().get(selectedLanguage));
                    }
                }
            }

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            if (groupTitle.equalsIgnoreCase("EditProfile") ? profileFields.get(position).getIsShow() != null && profileFields.get(position).getIsShow().equalsIgnoreCase("YES") : profileFields.get(position).getIsUseInOnoarding() != null && profileFields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES")) {
                holder.dropDownContainer.setVisibility(View.VISIBLE);
                holder.dropDown.setVisibility(View.VISIBLE);
                layoutParams.setMargins(helper.dpToPx2(context, 12), helper.dpToPx2(context, 16), helper.dpToPx2(context, 12), 0);
            } else {
                holder.dropDownContainer.setVisibility(View.GONE);
                holder.dropDown.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx2(context, 12), 0, helper.dpToPx2(context, 12), 0);
            }

            holder.dropDownContainer.setLayoutParams(layoutParams);

            if (profileFields.get(position).getFieldNameLang() != null && !profileFields.get(position).getFieldNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getFieldNameLang().containsKey(selectedLanguage) && profileFields.get(position).getFieldNameLang().get(selectedLanguage) != null && !profileFields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()) {
                String name = profileFields.get(position).getFieldNameLang().get(selectedLanguage).toUpperCase();
                fieldsWithIds.get(position).setFieldName(name);
            }

            if (profileFields.get(position).getFieldName() != null && !profileFields.get(position).getFieldName().isEmpty()) {
                String name = profileFields.get(position).getFieldName().toUpperCase();

                if (profileFields.get(position).getIsRequired() != null && profileFields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    name = name + "*";
                }
                holder.dropDown.setFloatingLabelText(name);
                holder.dropDown.setHint(name);
            } else {
                holder.dropDown.setFloatingLabelText("");
                holder.dropDown.setHint("");
            }

            if (profileFields.get(position).getProperties() != null) {
                // With includeBlank "1", entries equal to the "none" text are removed and a single
                // one is put at the front, so repeated binds do not stack copies.
                if (profileFields.get(position).getProperties().getIncludeBlank() != null && profileFields.get(position).getProperties().getIncludeBlank().equalsIgnoreCase("1") && profileFields.get(position).getOptions() != null && profileFields.get(position).getOptions().size() > 0) {
                    for (int i = 0; i < profileFields.get(position).getOptions().size(); i++) {
                        if (profileFields.get(position).getOptions().get(i).equalsIgnoreCase(activity.getResources().getString(R.string.none))) {
                            profileFields.get(position).getOptions().remove(i);
                        }
                    }

                    profileFields.get(position).getOptions().add(0, activity.getResources().getString(R.string.none));
                }

                // With includeOtherOption "1", the "other" entry is moved to the end of the list
                // in the same way.
                if (profileFields.get(position).getProperties().getIncludeOtherOption() != null && profileFields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1") && profileFields.get(position).getOptions() != null && profileFields.get(position).getOptions().size() > 0) {
                    for (int i = 0; i < profileFields.get(position).getOptions().size(); i++) {
                        if (profileFields.get(position).getOptions().get(i).equalsIgnoreCase(activity.getResources().getString(R.string.other_))) {
                            profileFields.get(position).getOptions().remove(i);
                        }
                    }

                    profileFields.get(position).getOptions().add(profileFields.get(position).getOptions().size(), activity.getResources().getString(R.string.other_));
                }
            }

            // Decides what is stored for the text shown in the field. "none" stores "", and
            // "other" opens the free-text box without storing anything itself. Rows other than
            // country and state store the trimmed text.
            holder.dropDown.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    String selectedValue = "";
                    if (charSequence != null && charSequence.toString().equalsIgnoreCase(activity.getResources().getString(R.string.none))) {
                        selectedValue = "";
                        UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                        userProfileField.setFieldValue(selectedValue);
                        fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                    } else if (charSequence != null && charSequence.toString().equalsIgnoreCase(activity.getResources().getString(R.string.other_))) {
                        // Clearing the box fires the box's own watcher, which stores "" until the
                        // user types a custom value.
                        holder.dropDownOther.setVisibility(View.VISIBLE);

                        holder.dropDownOther.setText("");

                        return;
                    } else {
                        // Country and state rows store the shared country or state value, not the
                        // displayed text. getDefaultFieldId may be null here.
                        if ("9".equalsIgnoreCase(profileFields.get(holder.getAdapterPosition()).getDefaultFieldId())) {
                            selectedValue = defaultHeader;
                            UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                            userProfileField.setFieldValue(selectedValue);
                            fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                        } else if ("10".equalsIgnoreCase(profileFields.get(holder.getAdapterPosition()).getDefaultFieldId())) {
                            selectedValue = defaultFooter;
                            UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                            userProfileField.setFieldValue(selectedValue);
                            fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                        } else {
                            UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                            userProfileField.setFieldValue(charSequence.toString().trim());
                            fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                        }
                    }
                }

                // Repeats the decisions of onTextChanged once the edit is complete and ends with
                // the same stored value in each case.
                @Override
                public void afterTextChanged(Editable editable) {
                    UserProfileField userProfileField;
                    String selectedValue = "";
                    if (editable != null && editable.toString().equalsIgnoreCase(activity.getResources().getString(R.string.none))) {
                        selectedValue = "";
                        userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                    } else if (editable != null && editable.toString().equalsIgnoreCase(activity.getResources().getString(R.string.other_))) {
                        holder.dropDownOther.setVisibility(View.VISIBLE);

                        holder.dropDownOther.setVisibility(View.VISIBLE);

                        return;
                    } else {
                        if ("9".equalsIgnoreCase(profileFields.get(holder.getAdapterPosition()).getDefaultFieldId())) {
                            selectedValue = defaultHeader;
                            userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                            userProfileField.setFieldValue(selectedValue);
                            fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                            return;
                        } else if ("10".equalsIgnoreCase(profileFields.get(holder.getAdapterPosition()).getDefaultFieldId())) {
                            selectedValue = defaultFooter;
                            userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                        } else {
                            userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                            userProfileField.setFieldValue(editable.toString().trim());
                            fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                            return;
                        }
                    }
                    userProfileField.setFieldValue(selectedValue);
                    fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                }
            });

            // Works out which value to show, taken from the saved value or from the server's
            // preselected options. It also records whether that value matched an option (found)
            // and whether it must be shown through the "other" box.
            String selectedValue = "";
            boolean found = false;
            boolean isOtherSelected = false;

            if (profileFields.get(position).getFieldValue() != null && !profileFields.get(position).getFieldValue().isEmpty()) {
                for (String option : profileFields.get(position).getOptions()) {
                    // Spaces and case are ignored, so a saved Blue Sky matches the option bluesky.
                    if (option.replace(" ", "").toLowerCase().equalsIgnoreCase(profileFields.get(position).getFieldValue().replace(" ", "").toLowerCase())) {
                        found = true;
                        // A match on the "other" entry itself shows the box empty when the saved
                        // value is the "other" text.
                        if (profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getIncludeOtherOption() != null && profileFields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1") && option.equalsIgnoreCase(activity.getResources().getString(R.string.other_))) {
                            if (profileFields.get(position).getFieldValue().equalsIgnoreCase(activity.getResources().getString(R.string.other_))) {
                                selectedValue = "";
                            } else {
                                selectedValue = "" + profileFields.get(position).getFieldValue();
                            }

                            isOtherSelected = true;
                            break;
                        } else {
                            selectedValue = "" + profileFields.get(position).getFieldValue();
                            isOtherSelected = false;
                            break;
                        }
                    } else {
                        // With "other" enabled, an option that does not match puts the saved value
                        // into "other" mode but the scan goes on, so a later exact match still
                        // wins. With options [A, B, Other] and saved value X, every option misses
                        // and X ends up in the box. Without "other", a value that matches no
                        // option leaves selectedValue empty and found false.
                        if (profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getIncludeOtherOption() != null && profileFields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                            found = true;
                            if (profileFields.get(position).getFieldValue().equalsIgnoreCase(activity.getResources().getString(R.string.other_))) {
                                selectedValue = "";
                            } else {
                                selectedValue = "" + profileFields.get(position).getFieldValue();
                            }

                            isOtherSelected = true;
                        } else {
                            selectedValue = "";
                        }
                    }
                }
            } else {
                // Without a saved value, and unless the user has edited the field, the server's
                // selected options are used; getIsEditedByUser must not be null. The first option,
                // in option order, that equals any selected option ends both loops.
                if ((profileFields.get(position).getIsEditedByUser().isEmpty() || !profileFields.get(position).getIsEditedByUser().equalsIgnoreCase("YES")) && profileFields.get(position).getSelectedOptions() != null && profileFields.get(position).getSelectedOptions().size() > 0) {
                    optionsLoop:
                    for (int i = 0; i < profileFields.get(position).getOptions().size(); i++) {
                        for (int j = 0; j < profileFields.get(position).getSelectedOptions().size(); j++) {

                            if (profileFields.get(position).getOptions().get(i).toLowerCase().equalsIgnoreCase(profileFields.get(position).getSelectedOptions().get(j).toLowerCase())) {
                                selectedValue = "" + profileFields.get(position).getOptions().get(i);
                                found = true;
                                isOtherSelected = false;
                                break optionsLoop;
                            } else {
                                if (profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getIncludeOtherOption() != null && profileFields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                                    if (profileFields.get(position).getFieldValue().equalsIgnoreCase(activity.getResources().getString(R.string.other_))) {
                                        selectedValue = "";
                                    } else {
                                        selectedValue = "" + profileFields.get(position).getSelectedOptions().get(j);
                                    }
                                    found = true;
                                    isOtherSelected = true;
                                } else {
                                    isOtherSelected = false;
                                    selectedValue = "";
                                }
                            }
                        }
                    }
                }
            }

            // Country and state rows with a saved value keep it and count as found. The exception
            // is a state row whose remembered country differs from the current shared country: its
            // value is blanked and its remembered country wiped.
            if (profileFields.get(position).getDefaultFieldId() != null && (profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("9") || profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("10")) && profileFields.get(position).getFieldValue() != null && !profileFields.get(position).getFieldValue().isEmpty()) {
                if (profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("10") && profileFields.get(position).getCountryRelatedToState() != null && !profileFields.get(position).getCountryRelatedToState().isEmpty() && !defaultHeader.equalsIgnoreCase(profileFields.get(position).getCountryRelatedToState())) {
                    selectedValue = "";
                    profileFields.get(position).setCountryRelatedToState("");
                } else {
                    found = true;
                    selectedValue = profileFields.get(position).getFieldValue();
                }

                isOtherSelected = false;
            }

            // Hides the keyboard first. Country rows open the country picker, and state rows open
            // the state picker only once a country exists. Other rows open the generic item list
            // with the options, the current text and the heading without its asterisk.
            holder.dropDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    helper.hideKeyboard(activity);
                    Intent intent;
                    if (profileFields.get(position).getDefaultFieldId() != null && profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("9")) {
                        intent = new Intent(context, CountryStateSelectionActivity.class);
                        intent.putExtra("selectedFilter", "country");
                        intent.putExtra("selectedCountry", defaultHeader);
                    } else if (profileFields.get(position).getDefaultFieldId() != null && profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("10")) {
                        if (defaultHeader == null || defaultHeader.isEmpty()) {
                            ViewGroup viewGroup
                                    = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, activity.getResources().getString(R.string.select_country_msg));
                            return;
                        }
                        intent = new Intent(context, CountryStateSelectionActivity.class);
                        intent.putExtra("selectedFilter", "state");
                        intent.putExtra("selectedCountry", defaultHeader);
                        intent.putExtra("selectedState", defaultFooter);
                    } else {
                        String heading = "";
                        // The translated heading is written into profileFields as the field name,
                        // with an asterisk for required fields, and then read back below as the
                        // heading.
                        if (profileFields.get(position).getFieldNameLang() != null && !profileFields.get(position).getFieldNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getFieldNameLang().containsKey(selectedLanguage)) {

                            if (profileFields.get(position).getFieldNameLang().get(selectedLanguage) != null && !profileFields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()) {
                                heading = profileFields.get(position).getFieldNameLang().get(selectedLanguage).toUpperCase();
                            } else {
                                heading = "";
                            }

                            if (heading != null && !heading.isEmpty()) {
                                profileFields.get(position).setFieldName(heading);

                                if (profileFields.get(position).getIsRequired() != null && profileFields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                                    profileFields.get(position).setFieldName(profileFields.get(position).getFieldName() + "*");
                                }
                            }
                        }

                        if (profileFields.get(position).getFieldName() != null && !profileFields.get(position).getFieldName().isEmpty()) {
                            heading = profileFields.get(position).getFieldName().toUpperCase();
                        }
                        holder.dropDown.setFloatingLabelText(heading);
                        holder.dropDown.setHint(heading);
                        intent = new Intent(context, DropDownItemSelectionActivity.class);

                        intent.putExtra("screen", "" + heading.replace("*", ""));

                        intent.putExtra("selectedItem", holder.dropDown.getText().toString().trim());
                        // The option list is passed as an ArrayList extra, so the list held by the
                        // descriptor must be an ArrayList for this cast.
                        intent.putExtra("items", (ArrayList<String>) profileFields.get(position).getOptions());
                        intent.putExtra("position", holder.getAdapterPosition());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    }
                    // Position and the new-task flag are set here for every branch, since the
                    // country and state intents do not set them earlier.
                    intent.putExtra("position", holder.getAdapterPosition());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                }
            });

            // Stores the typed custom value, trimmed, as the field's value.
            holder.dropDownOther.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                    userProfileField.setFieldValue(charSequence.toString().trim());
                    fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // Setting the "other" text fires the drop-down watcher, which shows the box and clears
            // it, so the custom value is put into the box afterwards.
            if (profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getIncludeOtherOption() != null && profileFields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1") && isOtherSelected) {
                holder.dropDown.setText(activity.getResources().getString(R.string.other_));
                holder.dropDownOther.setFloatingLabelText(activity.getResources().getString(R.string.enter_other_value_cap));

                holder.dropDownOther.setText(selectedValue);
                holder.dropDownOther.setHint(activity.getResources().getString(R.string.enter_other_value_cap));
                holder.dropDownOther.setVisibility(View.VISIBLE);
            } else {
                // The shared country and state values are published here, and rows bound after
                // this one read them. A state row also remembers the current country for the check
                // above on its next bind.
                if (profileFields.get(position).getDefaultFieldId() != null && profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("9")) {
                    defaultHeader = selectedValue;
                } else if (profileFields.get(position).getDefaultFieldId() != null && profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("10")) {
                    defaultFooter = selectedValue;
                    profileFields.get(position).setCountryRelatedToState(defaultHeader);
                }

                holder.dropDownOther.setText("");
                // Custom values are stored as "<tempCheckBoxId>~~<value>"
                if (selectedValue.contains(profileFields.get(position).getTempCheckBoxId() + "~~")) {
                    // With temp id 12, the value 12~~x is shown as x.
                    if (selectedValue.split(profileFields.get(position).getTempCheckBoxId() + "~~").length > 1 && selectedValue.split(profileFields.get(position).getTempCheckBoxId() + "~~")[1] != null) {
                        holder.dropDown.setText(selectedValue.split(profileFields.get(position).getTempCheckBoxId() + "~~")[1]);
                    }
                } else {
                    holder.dropDown.setText(selectedValue);
                }
                holder.dropDownOther.setVisibility(View.GONE);
            }

            // A value that matched nothing is cleared in both lists, so it is neither shown nor
            // kept; a found value stays as it is.
            if (found) {
                return;
            }

            profileFields.get(position).setFieldValue("");
            fieldsWithIds.get(position).setFieldValue("");
        } else if (v == 3) {
            // Date row for field type "3", filled through a full-screen dialog.
            System.out.println("Onbind-date-picker = " + position);

            holder.datePicker.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));

            holder.datePicker.setFocusFraction(1.0f);
            holder.datePicker.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder.datePicker.setFocusFraction(1.0f);
                }
            });

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            if (groupTitle.equalsIgnoreCase("EditProfile") ? profileFields.get(position).getIsShow() != null && profileFields.get(position).getIsShow().equalsIgnoreCase("YES") : profileFields.get(position).getIsUseInOnoarding() != null && profileFields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES")) {
                holder.datePickerContainer.setVisibility(View.VISIBLE);
                holder.datePicker.setVisibility(View.VISIBLE);
                layoutParams.setMargins(helper.dpToPx2(context, 12), helper.dpToPx2(context, 16), helper.dpToPx2(context, 12), 0);
            } else {
                holder.datePickerContainer.setVisibility(View.GONE);
                holder.datePicker.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx2(context, 12), 0, helper.dpToPx2(context, 12), 0);
            }

            holder.datePickerContainer.setLayoutParams(layoutParams);

            if (profileFields.get(position).getFieldNameLang() != null && !profileFields.get(position).getFieldNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getFieldNameLang().containsKey(selectedLanguage) && profileFields.get(position).getFieldNameLang().get(selectedLanguage) != null && !profileFields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()) {
                String name = profileFields.get(position).getFieldNameLang().get(selectedLanguage).toUpperCase();
                fieldsWithIds.get(position).setFieldName(name);
            }

            if (profileFields.get(position).getFieldName() != null && !profileFields.get(position).getFieldName().isEmpty()) {
                String name = profileFields.get(position).getFieldName().toUpperCase();

                if (profileFields.get(position).getIsRequired() != null && profileFields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    name = name + "*";
                }
                holder.datePicker.setHint(name);
                holder.datePicker.setFloatingLabelText(name);
            } else {
                holder.datePicker.setHint("");
                holder.datePicker.setFloatingLabelText("");
            }

            if (profileFields.get(position).getFieldValue() != null && !profileFields.get(position).getFieldValue().isEmpty()) {
                holder.datePicker.setText(profileFields.get(position).getFieldValue());
            } else {
                holder.datePicker.setText("");
            }

            holder.datePicker.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Dialog dialog = new Dialog(activity);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_date_picker);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.show();

                    Button okButton = dialog.findViewById(R.id.btnOk);
                    Button cancelButton = dialog.findViewById(R.id.btnCancel);

                    okButton.setBackground(null);
                    cancelButton.setBackground(null);

                    final DatePicker picker = dialog.findViewById(R.id.datePicker);

                    // Stored dates use the day/month/year format
                    if (holder.datePicker.getText() != null && !holder.datePicker.getText().toString().isEmpty()) {
                        // Text with the three parts 7, 3 and y presets updateDate(y, 2, 7), since
                        // DatePicker months count from 0; each part must parse as an integer.
                        String[] datearray = holder.datePicker.getText().toString().split("/");
                        if (datearray.length == 3) {
                            picker.updateDate(Integer.parseInt(datearray[2]), Integer.parseInt(datearray[1]) - 1, Integer.parseInt(datearray[0]));
                        }
                    }

                    if (okButton != null) {
                        okButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                    }

                    if (cancelButton != null) {
                        cancelButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                    }

                    okButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // The month is raised by one from the picker's 0-based value and is
                            // written as a plain number, so picker month 2 is written as 3.
                            int month = Integer.parseInt(new DecimalFormat("00").format(picker.getMonth() + 1));

                            holder.datePicker.setText(picker.getDayOfMonth() + "/" +
                                    month + "/" + picker.getYear());
                            dialog.dismiss();
                        }
                    });

                    cancelButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                }
            });

            // Stores the text, which only the dialog writes, into fieldsWithIds.
            holder.datePicker.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                    userProfileField.setFieldValue(charSequence.toString().trim());
                    fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } else if (v == 5) {
            // Drawn on every bind, but it becomes the field's temporary id only when the field has
            // none yet. getTempCheckBoxId must not be null.
            int uniqueId = nextUniqueId();

            if (holder.heading != null) {
                holder.heading.setTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            }

            // The temporary id marks the custom "other" entry in the value list as id~~text.
            // Parsed as an int, it also becomes the custom text box's view id, so it must stay
            // numeric.
            if (profileFields.get(position).getTempCheckBoxId().isEmpty()) {
                profileFields.get(position).setTempCheckBoxId(String.valueOf(uniqueId));
            }

            if (fieldsWithIds.get(position).getTempCheckBoxId().isEmpty()) {
                fieldsWithIds.get(position).setTempCheckBoxId(String.valueOf(uniqueId));
            }
            List<CheckBox> mCheckBoxes;

            // Checkboxes are created anew on each bind, so the old ones are removed first.
            holder.checkboxContainer.removeAllViews();

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            System.out.println("Onbind-chbx = " + position);

            if (groupTitle.equalsIgnoreCase("EditProfile") ? profileFields.get(position).getIsShow() != null && profileFields.get(position).getIsShow().equalsIgnoreCase("YES") : profileFields.get(position).getIsUseInOnoarding() != null && profileFields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES")) {
                holder.mainContainer.setVisibility(View.VISIBLE);
                holder.heading.setVisibility(View.VISIBLE);
                holder.checkboxContainer.setVisibility(View.VISIBLE);

                layoutParams.setMargins(helper.dpToPx2(context, 12), helper.dpToPx2(context, 16), helper.dpToPx2(context, 12), 0);
            } else {
                holder.mainContainer.setVisibility(View.GONE);
                holder.heading.setVisibility(View.GONE);
                holder.checkboxContainer.setVisibility(View.GONE);

                layoutParams.setMargins(helper.dpToPx2(context, 12), 0, helper.dpToPx2(context, 12), 0);
            }

            holder.mainContainer.setLayoutParams(layoutParams);

            // Unlike the other branches, this one puts the translated name into profileFields
            // itself, so the heading below shows it.
            if (profileFields.get(position).getFieldNameLang() != null && !profileFields.get(position).getFieldNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getFieldNameLang().containsKey(selectedLanguage) && profileFields.get(position).getFieldNameLang().get(selectedLanguage) != null && !profileFields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()) {
                String name = profileFields.get(position).getFieldNameLang().get(selectedLanguage).toUpperCase();
                profileFields.get(position).setFieldName(name);
            }

            if (profileFields.get(position).getFieldName() != null && !profileFields.get(position).getFieldName().isEmpty()) {
                String name = profileFields.get(position).getFieldName().toUpperCase();

                if (profileFields.get(position).getIsRequired() != null && profileFields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    name = name + "*";
                }

                holder.heading.setText(name);
            } else {
                holder.heading.setText("");
            }

            // Without user edits and without saved values, the server's selected options are
            // copied into a new value list, so marking custom values below leaves selectedOptions
            // itself unchanged.
            if ((profileFields.get(position).getIsEditedByUser().isEmpty() || !profileFields.get(position).getIsEditedByUser().equalsIgnoreCase("YES")) && (profileFields.get(position).getFieldValueArray() == null || profileFields.get(position).getFieldValueArray().size() == 0) && profileFields.get(position).getSelectedOptions() != null && profileFields.get(position).getSelectedOptions().size() > 0) {
                List<String> selectedStrs = new ArrayList<>();
                selectedStrs.addAll(profileFields.get(position).getSelectedOptions());

                profileFields.get(position).setFieldValueArray(selectedStrs);
            }

            if (profileFields.get(position).getOptionsLang() != null && profileFields.get(position).getOptionsLang().size() > 0) {
                for (int i = 0; i < profileFields.get(position).getOptionsLang().size(); i++) {
                    if (profileFields.get(position).getOptionsLang().get(i).getNameLang() != null && !profileFields.get(position).getOptionsLang().get(i).getNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getOptionsLang().get(i).getNameLang().containsKey(selectedLanguage) && profileFields.get(position).getOptionsLang().get(i).getName() != null && profileFields.get(position).getOptions() != null && profileFields.get(position).getOptions().contains(profileFields.get(position).getOptionsLang().get(i).getName())) {
                        profileFields.get(position).getOptions().remove(profileFields.get(position).getOptionsLang().get(i).getName());
                        profileFields.get(position).getOptions().add(i, profileFields.get(position).getOptionsLang().get(i).getNameLang().get(selectedLanguage));
                    }
                }
            }

            if (profileFields.get(position).getOptions() != null) {
                mCheckBoxes = new ArrayList<>();
                for (int i = 0; i < profileFields.get(position).getOptions().size(); i++) {
                    CheckBox checkBox = new CheckBox(activity);
                    CompoundButtonCompat.setButtonTintList(checkBox, checkBoxTint);
                    checkBox.setTextSize(16);

                    checkBox.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                    checkBox.setTypeface(typeface);
                    checkBox.setPadding((int) activity.getResources().getDimension(R.dimen._11sdp), 0, 0, 0);
                    // Ids from nextUniqueId keep the boxes in this container distinct from one
                    // another.
                    checkBox.setId(nextUniqueId());
                    checkBox.setText(profileFields.get(position).getOptions().get(i));
                    mCheckBoxes.add(checkBox);

                    // Captures the bind-time position and edits the fieldsWithIds entry at that
                    // position.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

                            UserProfileField userProfileField = fieldsWithIds.get(position);
                            boolean found = false;

                            // isPressed is false for setChecked calls made in code, so checks
                            // applied during bind do not change the stored list.
                            if (compoundButton.isPressed()) {
                                if (isChecked) {
                                    // Checking adds the box text, creating the list when needed; a
                                    // text already present (case ignored) is not added again.
                                    if (userProfileField.getFieldValueArray() == null) {
                                        ArrayList<String> selectedCheck = new ArrayList<>();
                                        selectedCheck.add(checkBox.getText().toString());

                                        userProfileField.setFieldValueArray(selectedCheck);
                                    } else {
                                        if (userProfileField.getFieldValueArray().size() > 0) {
                                            for (String str : userProfileField.getFieldValueArray()) {
                                                if (str.equalsIgnoreCase(checkBox.getText().toString())) {
                                                    found = true;
                                                }
                                            }

                                            if (found) {
                                                return;
                                            }
                                        }
                                        userProfileField.getFieldValueArray().add(checkBox.getText().toString());
                                    }
                                } else {
                                    // Unchecking removes the box text when a case-insensitive
                                    // match exists, although remove itself uses exact equality.
                                    if (userProfileField.getFieldValueArray() != null && userProfileField.getFieldValueArray().size() > 0) {
                                        for (String str : userProfileField.getFieldValueArray()) {
                                            if (str.equalsIgnoreCase(checkBox.getText().toString())) {
                                                found = true;
                                            }
                                        }

                                        if (found) {
                                            userProfileField.getFieldValueArray().remove(checkBox.getText().toString());
                                        }
                                    }
                                }
                            }
                        }
                    });

                    // The box is checked when any saved value equals its text (case ignored). With
                    // no saved values it keeps the unchecked state of a new box.
                    if (profileFields.get(position).getFieldValueArray() != null && profileFields.get(position).getFieldValueArray().size() > 0) {
                        for (int j = 0; j < profileFields.get(position).getFieldValueArray().size(); j++) {
                            if (profileFields.get(position).getFieldValueArray().get(j).toLowerCase().equalsIgnoreCase(checkBox.getText().toString().toLowerCase())) {
                                checkBox.setChecked(true);
                                break;
                            } else {
                                checkBox.setChecked(false);
                            }
                        }
                    }

                    holder.checkboxContainer.addView(checkBox);
                }

                // Becomes true once a saved value that is not one of the options has been found;
                // that value is the custom "other" entry.
                boolean contains = false;
                if (profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getIncludeOtherOption() != null && profileFields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                    CheckBox checkBox = new CheckBox(activity);
                    CompoundButtonCompat.setButtonTintList(checkBox, checkBoxTint);
                    checkBox.setId(nextUniqueId());
                    checkBox.setText(activity.getResources().getString(R.string.other_));
                    checkBox.setTextSize(16);

                    checkBox.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                    checkBox.setTypeface(typeface);
                    checkBox.setPadding((int) activity.getResources().getDimension(R.dimen._11sdp), 0, 0, 0);

                    FrameLayout.LayoutParams layoutParams1 = new FrameLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                    MaterialEditText otherText = new MaterialEditText(activity);

                    otherText.setFloatingLabelText(activity.getResources().getString(R.string.enter_other_value_cap));
                    otherText.setHint(activity.getResources().getString(R.string.enter_other_value_cap));

                    otherText.setFloatingLabel(MaterialEditText.FLOATING_LABEL_NORMAL);
                    otherText.setFloatingLabelTextSize(GeneralHelper.isLargeScreen(context) ? 18 : 26);
                    otherText.setFocusFraction(1.0f);
                    otherText.setBottomTextSize(0);
                    // The box's view id is the temporary id parsed as an int, which throws
                    // NumberFormatException for non-numeric text.
                    otherText.setId(Integer.parseInt(profileFields.get(position).getTempCheckBoxId()));
                    otherText.setMetHintTextColor(activity.getResources().getColor(R.color.textPrimary));
                    otherText.setHintTextColor(activity.getResources().getColor(R.color.textPrimary));
                    otherText.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                    layoutParams1.setMargins(0, 6, 0, 0);
                    otherText.setLayoutParams(layoutParams1);

                    otherText.setTextSize(13);
                    // Hidden until the "other" box is checked.
                    otherText.setVisibility(View.GONE);
                    otherText.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark));
                    otherText.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));

                    otherText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                        @Override
                        public void onFocusChange(View v, boolean hasFocus) {
                            otherText.setFocusFraction(1.0f);
                        }
                    });

                    mCheckBoxes.add(checkBox);
                    holder.checkboxContainer.addView(checkBox);
                    holder.checkboxContainer.addView(otherText);

                    // This listener has no isPressed check, so checks made in code also show and
                    // clear the box. Unchecking also removes the first id~~ entry from the stored
                    // list.
                    checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                            if (isChecked) {
                                otherText.setVisibility(View.VISIBLE);
                                otherText.setText("");
                            } else {
                                otherText.setVisibility(View.GONE);
                                otherText.setText("");

                                UserProfileField userProfileField = fieldsWithIds.get(position);
                                if (userProfileField.getFieldValueArray() != null && userProfileField.getFieldValueArray().size() > 0) {
                                    for (int i = 0; i < userProfileField.getFieldValueArray().size(); i++) {
                                        if (userProfileField.getFieldValueArray().get(i).contains(userProfileField.getTempCheckBoxId() + "~~")) {
                                            userProfileField.getFieldValueArray().remove(i);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                    });

                    // The watcher below reads this entry's list without a null check, so an empty
                    // list is put in first.
                    UserProfileField userProfileField = fieldsWithIds.get(position);
                    if (userProfileField.getFieldValueArray() == null) {
                        userProfileField.setFieldValueArray(new ArrayList<>());
                    }

                    // Keeps a single custom entry: beforeTextChanged removes id~~ entries and
                    // onTextChanged adds one with the current text. With temp id 12, typing b
                    // after a replaces 12~~a with 12~~ab. Empty text leaves no custom entry.
                    otherText.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            for (int j = 0; j < userProfileField.getFieldValueArray().size(); j++) {
                                if (userProfileField.getFieldValueArray().get(j).contains(userProfileField.getTempCheckBoxId() + "~~")) {
                                    userProfileField.getFieldValueArray().remove(j);
                                }
                            }
                        }

                        @Override
                        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                            if (charSequence != null && !charSequence.toString().isEmpty()) {
                                userProfileField.getFieldValueArray().add("" + userProfileField.getTempCheckBoxId() + "~~" + otherText.getText().toString().trim());
                            } else {
                                UserProfileField userProfileField = fieldsWithIds.get(position);
                                if (userProfileField.getFieldValueArray() != null && userProfileField.getFieldValueArray().size() > 0) {
                                    for (int i3 = 0; i3 < userProfileField.getFieldValueArray().size(); i3++) {
                                        if (userProfileField.getFieldValueArray().get(i3).contains(userProfileField.getTempCheckBoxId() + "~~")) {
                                            userProfileField.getFieldValueArray().remove(i3);
                                            break;
                                        }
                                    }
                                }
                            }
                        }

                        @Override
                        public void afterTextChanged(Editable editable) {

                        }
                    });

                    if (profileFields.get(position).getOptions() != null && profileFields.get(position).getOptions().size() > 0) {
                        String selectedHead = "";

                        // Values that are not one of the options belong to the "other" box
                        if (profileFields.get(position).getFieldValueArray() != null && profileFields.get(position).getFieldValueArray().size() > 0) {

                            // Each saved value that is not among the options is rewritten in place
                            // as id~~value and sets contains; once one is found, the next known
                            // option ends the scan. With options [A, B], values [A, x] and temp id
                            // 12, A is skipped and x becomes 12~~x.
                            for (int k = 0; k < profileFields.get(position).getFieldValueArray().size(); k++) {
                                if (!profileFields.get(position).getFieldValueArray().get(k).isEmpty() && profileFields.get(position).getOptions().contains(profileFields.get(position).getFieldValueArray().get(k))) {
                                    if (contains) {
                                        break;
                                    }
                                    selectedHead = "";
                                    contains = false;
                                } else {
                                    selectedHead = profileFields.get(position).getFieldValueArray().get(k);

                                    profileFields.get(position).getFieldValueArray().set(k, profileFields.get(position).getTempCheckBoxId() + "~~" + selectedHead);
                                    contains = true;
                                }
                            }
                        } else if (profileFields.get(position).getSelectedOptions() != null && profileFields.get(position).getSelectedOptions().size() > 0) {
                            // Without saved values, the server's selected options are scanned and
                            // rewritten in place in the same way.
                            for (int k = 0; k < profileFields.get(position).getSelectedOptions().size(); k++) {
                                if (!profileFields.get(position).getSelectedOptions().get(k).isEmpty() && profileFields.get(position).getOptions().contains(profileFields.get(position).getSelectedOptions().get(k))) {
                                    if (contains) {
                                        break;
                                    }
                                    selectedHead = "";
                                    contains = false;
                                } else {
                                    selectedHead = profileFields.get(position).getSelectedOptions().get(k);

                                    profileFields.get(position).getSelectedOptions().set(k, profileFields.get(position).getTempCheckBoxId() + "~~" + selectedHead);
                                    contains = true;
                                }
                            }
                        }

                        // Checking the box fires its listener, which shows and clears the text
                        // box, so the custom text is set afterwards. The text box watcher then
                        // stores that text as the id~~ entry.
                        if (contains) {
                            checkBox.setChecked(true);

                            // A value that already carries the id~~ prefix shows only the text
                            // after it.
                            if (selectedHead.contains(profileFields.get(position).getTempCheckBoxId() + "~~")) {
                                if (selectedHead.split(profileFields.get(position).getTempCheckBoxId() + "~~").length > 1 && selectedHead.split(profileFields.get(position).getTempCheckBoxId() + "~~")[1] != null) {
                                    otherText.setText(selectedHead.split(profileFields.get(position).getTempCheckBoxId() + "~~")[1]);
                                }
                            } else {
                                otherText.setText(selectedHead);
                            }
                        } else {
                            checkBox.setChecked(false);
                        }

                    }
                }

                // When no box ends up checked, both lists are reset to empty, so values that
                // matched nothing are not kept.
                boolean isChekced = false;
                for (int i = 0; i < mCheckBoxes.size(); i++) {
                    if (mCheckBoxes.get(i).isChecked()) {
                        isChekced = true;
                        break;
                    }
                }


                if (!isChekced) {
                    fieldsWithIds.get(position).setFieldValueArray(new ArrayList<>());
                    profileFields.get(position).setFieldValueArray(new ArrayList<>());
                }
            }
        } else if (v == 7) {
            // Link row for field type "7": a text field whose trimmed text is stored as it is.
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            holder.linkField.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.linkField.setFocusFraction(1.0f);

            holder.linkField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder.linkField.setFocusFraction(1.0f);
                }
            });

            if (groupTitle.equalsIgnoreCase("EditProfile") ? profileFields.get(position).getIsShow() != null && profileFields.get(position).getIsShow().equalsIgnoreCase("YES") : profileFields.get(position).getIsUseInOnoarding() != null && profileFields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES")) {
                holder.linkContainer.setVisibility(View.VISIBLE);
                holder.linkField.setVisibility(View.VISIBLE);
                layoutParams.setMargins(helper.dpToPx2(context, 12), helper.dpToPx2(context, 16), helper.dpToPx2(context, 12), 0);
            } else {
                holder.linkContainer.setVisibility(View.GONE);
                holder.linkField.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx2(context, 12), 0, helper.dpToPx2(context, 12), 0);
            }

            holder.linkContainer.setLayoutParams(layoutParams);

            if (profileFields.get(position).getFieldNameLang() != null && !profileFields.get(position).getFieldNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getFieldNameLang().containsKey(selectedLanguage) && profileFields.get(position).getFieldNameLang().get(selectedLanguage) != null && !profileFields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()) {
                String name = profileFields.get(position).getFieldNameLang().get(selectedLanguage).toUpperCase();
                fieldsWithIds.get(position).setFieldName(name);
            }

            if (profileFields.get(position).getFieldName() != null && !profileFields.get(position).getFieldName().isEmpty()) {
                String name = profileFields.get(position).getFieldName().toUpperCase();
                if (profileFields.get(position).getIsRequired() != null && profileFields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    name = name + "*";
                }
                holder.linkField.setFloatingLabelText(name);
                holder.linkField.setHint(name);
            } else {
                holder.linkField.setFloatingLabelText("");
                holder.linkField.setHint("");
            }

            if (profileFields.get(position).getFieldValue() != null && !profileFields.get(position).getFieldValue().isEmpty()) {
                holder.linkField.setText(profileFields.get(position).getFieldValue());
            } else {
                holder.linkField.setText("");
            }

            // Stores each change at the holder's current adapter position.
            holder.linkField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                    userProfileField.setFieldValue(charSequence.toString().trim());
                    fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        } else if (v == 8) {
            // Blocks are rebuilt on every bind, so any left from a previous bind are removed
            // first.
            holder.customTeamFields.removeAllViews();

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            // Group rows take the full width, so only the top margin changes with visibility.
            if (groupTitle.equalsIgnoreCase("EditProfile") ? profileFields.get(position).getIsShow() != null && profileFields.get(position).getIsShow().equalsIgnoreCase("YES") : profileFields.get(position).getIsUseInOnoarding() != null && profileFields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES")) {
                holder.mainContainer.setVisibility(View.VISIBLE);
                holder.teamHeading.setVisibility(View.VISIBLE);
                holder.customTeamFields.setVisibility(View.VISIBLE);
                holder.addTeamButton.setVisibility(View.VISIBLE);
                holder.teamContainer.setVisibility(View.VISIBLE);
                layoutParams.setMargins(0, helper.dpToPx2(context, 16), 0, 0);
            } else {
                holder.mainContainer.setVisibility(View.GONE);
                holder.teamHeading.setVisibility(View.GONE);
                holder.customTeamFields.setVisibility(View.GONE);
                holder.addTeamButton.setVisibility(View.GONE);
                holder.teamContainer.setVisibility(View.GONE);
                layoutParams.setMargins(0, 0, 0, 0);
            }

            holder.mainContainer.setLayoutParams(layoutParams);

            if (fieldsWithIds.get(position) != null) {
                // The add button is hidden only when the properties and the flag both exist and
                // the flag is not "YES"; a missing flag counts as "YES".
                String showAddButton = fieldsWithIds.get(position).getProperties() != null && fieldsWithIds.get(position).getProperties().getIsShowAddButton() != null && !fieldsWithIds.get(position).getProperties().getIsShowAddButton().equalsIgnoreCase("YES") ? "NO" : "YES";

                if (showAddButton.equalsIgnoreCase("NO")) {
                    holder.addTeamButton.setVisibility(View.GONE);
                }

                holder.teamHeading.setTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                // Tints the heading background with the primary colour and an alpha from
                // ColorUtil.hexPairFor(10), giving an "#AARRGGBB" string. PRIMARY_COLOR must be
                // six hex digits.
                holder.teamHeading.setBackgroundColor(Color.parseColor("#" + ColorUtil.hexPairFor(10) + helper.getStringPref(Utility.PRIMARY_COLOR).replace("#", "")));

                // A translated name, trimmed but not upper-cased, becomes the heading and is
                // copied into fieldsWithIds; otherwise the name already in fieldsWithIds is used.
                if (profileFields.get(position).getFieldNameLang() != null && !profileFields.get(position).getFieldNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getFieldNameLang().containsKey(selectedLanguage)) {
                    if (profileFields.get(position).getFieldNameLang().get(selectedLanguage) != null && !profileFields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()) {
                        holder.teamHeading.setText(profileFields.get(position).getFieldNameLang().get(selectedLanguage).trim());
                    } else {
                        holder.teamHeading.setText("");
                    }
                    fieldsWithIds.get(position).setFieldName(holder.teamHeading.getText().toString());
                } else if (fieldsWithIds.get(position).getFieldName() != null && !fieldsWithIds.get(position).getFieldName().equals("")) {
                    holder.teamHeading.setText(fieldsWithIds.get(position).getFieldName().trim());
                } else {
                    holder.teamHeading.setText("");
                }

                // The group field's id, as a string, keys every group map and forms the second
                // part of each block tag. Its block count restarts at 0 because the blocks are
                // rebuilt below.
                String groupKey = "" + fieldsWithIds.get(position).getId();
                fieldCounts.put(groupKey, 0);

                // Without length properties, a group has no minimum and at most one block.
                int minGroups = 0;
                int maxGroups = 1;
                String typeName = "";

                if (fieldsWithIds.get(position).getProperties() != null) {
                    // The button label is the translation when one exists for the language, ""
                    // when that translation is blank, and otherwise the plain label, or "" when
                    // that is null.
                    if (profileFields.get(position).getProperties().getButtonLabelLang() != null && !profileFields.get(position).getProperties().getButtonLabelLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getProperties().getButtonLabelLang().containsKey(selectedLanguage)) {
                        if (profileFields.get(position).getProperties().getButtonLabelLang().get(selectedLanguage) == null || profileFields.get(position).getProperties().getButtonLabelLang().get(selectedLanguage).trim().isEmpty()) {
                            holder.addTeamButton.setText("");
                        } else {
                            holder.addTeamButton.setText(profileFields.get(position).getProperties().getButtonLabelLang().get(selectedLanguage).trim());
                        }
                    } else if (fieldsWithIds.get(position).getProperties().getButtonLabel() == null) {
                        holder.addTeamButton.setText("");
                    } else {
                        holder.addTeamButton.setText(fieldsWithIds.get(position).getProperties().getButtonLabel());
                    }

                    // The type name is the prefix of each block title. A translated name is also
                    // written back into the properties in fieldsWithIds.
                    if (profileFields.get(position).getProperties().getFieldTypeNameLang() != null && !profileFields.get(position).getProperties().getFieldTypeNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getProperties().getFieldTypeNameLang().containsKey(selectedLanguage)) {
                        if (profileFields.get(position).getProperties().getFieldTypeNameLang().get(selectedLanguage) != null && !profileFields.get(position).getProperties().getFieldTypeNameLang().get(selectedLanguage).trim().isEmpty()) {
                            typeName = profileFields.get(position).getProperties().getFieldTypeNameLang().get(selectedLanguage).trim();
                        } else {
                            typeName = "";
                        }
                        fieldsWithIds.get(position).getProperties().setFieldTypeName(typeName);
                    } else if (fieldsWithIds.get(position).getProperties().getFieldTypeName() != null) {
                        typeName = fieldsWithIds.get(position).getProperties().getFieldTypeName();
                    }

                    if (fieldsWithIds.get(position).getProperties().getLength() != null) {
                        if (fieldsWithIds.get(position).getProperties().getLength().getMin() != null && !fieldsWithIds.get(position).getProperties().getLength().getMin().isEmpty()) {
                            // Both limits must be integer strings for parseInt; the minimum is
                            // also recorded in groupValues.
                            minGroups = Integer.parseInt(fieldsWithIds.get(position).getProperties().getLength().getMin());
                            groupValues.put(groupKey, "" + minGroups);
                        } else {
                            groupValues.put(groupKey, "0");
                        }

                        if (fieldsWithIds.get(position).getProperties().getLength().getMax() != null && !fieldsWithIds.get(position).getProperties().getLength().getMax().isEmpty()) {
                            maxGroups = Integer.parseInt(fieldsWithIds.get(position).getProperties().getLength().getMax());
                        }
                    } else {
                        groupValues.put(groupKey, "0");
                    }
                } else {
                    groupValues.put(groupKey, "0");
                }

                holder.addTeamButton.setTypeface(typeface);

                final int finalMinGroups = minGroups;
                final int finalMaxGroups = maxGroups;
                // lastGroupIndex ends as the number of the last saved block built, and
                // groupKeyCount as the number of saved keys; both are passed to buildGroupRows.
                int lastGroupIndex = 0;
                int groupKeyCount = 0;

                // Saved blocks are held in a map keyed by numeric strings, and every key must
                // parse as an integer for the sort below.
                if (profileFields.get(position).getMapGroupOptions() != null && profileFields.get(position).getMapGroupOptions().size() > 0) {
                    String[] groupKeys = profileFields.get(position).getMapGroupOptions().keySet().toArray(new String[profileFields.get(position).getMapGroupOptions().size()]);

                    // Order the saved groups by their numeric key
                    for (int i = 0; i < groupKeys.length; i++) {
                        // Sorts by numeric value, so keys 10, 2, 1 become 1, 2, 10, where string
                        // order would put 10 before 2.
                        for (int j = i + 1; j < groupKeys.length; j++) {
                            if (Integer.parseInt(groupKeys[i]) > Integer.parseInt(groupKeys[j])) {
                                String temp = groupKeys[i];
                                groupKeys[i] = groupKeys[j];
                                groupKeys[j] = String.valueOf(temp);
                            }
                        }
                    }

                    int groupIndex = 0;
                    for (String key : groupKeys) {
                        // Blocks are renumbered 1, 2, 3 in sorted order whatever their keys are,
                        // so keys 3 and 7 become blocks 1 and 2.
                        groupIndex++;

                        // A key with no value builds no block but still uses up a number.
                        if (profileFields.get(position).getMapGroupOptions().get(key) != null) {
                            LinearLayout groupLayout = new LinearLayout(activity);
                            LinearLayout optionsLayout = new LinearLayout(activity);
                            optionsLayout.setBackground(activity.getResources().getDrawable(R.drawable.rounded_corner_team_bg));
                            groupLayout.setTag(position + "_" + groupKey + "_" + groupIndex + "_" + finalMinGroups + "_" + finalMaxGroups);
                            optionsLayout.setTag(position + "_" + groupKey + "_" + groupIndex + "_" + finalMinGroups + "_" + finalMaxGroups);
                            groupLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            groupLayout.setOrientation(LinearLayout.VERTICAL);
                            optionsLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
                            optionsLayout.setOrientation(LinearLayout.VERTICAL);
                            LinearLayout.LayoutParams titleParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                            optionsLayout.setLayoutParams(titleParams);

                            // The group's block number becomes this block's number, and the
                            // built-block count goes up by one.
                            groupIndexes.put(groupKey, groupIndex);
                            if (fieldCounts.get(groupKey) != null && fieldCounts.size() > 0) {
                                fieldCounts.put(groupKey, fieldCounts.get(groupKey) + 1);
                            }

                            Integer currentIndex = groupIndexes.get(groupKey);
                            // Once this block's number reaches the maximum, the add button is
                            // hidden; below the maximum, showAddButton decides.
                            if (currentIndex >= finalMaxGroups) {
                                holder.addTeamButton.setVisibility(View.GONE);
                            } else {
                                if (showAddButton.equalsIgnoreCase("YES")) {
                                    holder.addTeamButton.setVisibility(View.VISIBLE);
                                } else {
                                    holder.addTeamButton.setVisibility(View.GONE);
                                }
                            }

                            // Blocks up to the minimum cannot be removed and get a plain title.
                            // Later blocks get a title ending in a bracketed remove label that is
                            // made clickable.
                            String removeLabel = " (" + activity.getResources().getString(R.string.remove).toLowerCase() + ")";
                            String title;
                            SpannableString spannableTitle = null;

                            if (groupIndex <= finalMinGroups) {
                                title = typeName + " " + helper.formatIntegerLocalized("" + groupIndex);
                            } else {
                                title = typeName + " " + helper.formatIntegerLocalized("" + groupIndex) + removeLabel;
                                spannableTitle = new SpannableString(title);

                                // Removes a block. It drops the block's groupLayouts entry and
                                // lowers the group's block number by one when this block holds
                                // that number. It lowers the count, resets the number to 0 when
                                // the count reaches 0, empties the block's views and re-evaluates
                                // the add button. With a maximum of 3 and blocks 1 to 3, removing
                                // block 3 leaves number 2 and count 2, so the button shows again
                                // when adding is allowed.
                                ClickableSpan removeSpan = new ClickableSpan() {
                                    @Override
                                    public void onClick(View view) {
                                        // Tag: position_groupKey_groupIndex_min_max
                                        String tag = String.valueOf(groupLayout.getTag());
                                        // Part 1 of the tag is the group id and part 2 is the
                                        // block number.
                                        String tagKey = tag.split("_")[1];
                                        groupLayouts.get(tag);
                                        groupLayouts.remove(tag);
                                        Integer index = groupIndexes.get(tagKey);
                                        if (tag.split("_")[2].equalsIgnoreCase("" + index)) {
                                            groupIndexes.put(tagKey, index - 1);
                                        }

                                        if (fieldCounts.get(tagKey) != null && fieldCounts.size() > 0) {
                                            fieldCounts.put(tagKey, fieldCounts.get(tagKey) - 1);
                                            if (fieldCounts.get(tagKey) == 0) {
                                                groupIndexes.put(tagKey, 0);
                                            }
                                        }

                                        // The empty block layout stays in customTeamFields; only
                                        // its children are removed.
                                        groupLayout.removeAllViews();

                                        int count = fieldCounts.get(groupKey) != null && fieldCounts.size() > 0 ? fieldCounts.get(groupKey) : 0;
                                        if (count >= finalMaxGroups || !showAddButton.equalsIgnoreCase("YES")) {
                                            holder.addTeamButton.setVisibility(View.GONE);
                                        } else {
                                            holder.addTeamButton.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    // Draws the remove label in the primary colour without an
                                    // underline.
                                    @Override
                                    public void updateDrawState(TextPaint paint) {
                                        super.updateDrawState(paint);
                                        paint.setColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                                        paint.setUnderlineText(false);
                                    }
                                };

                                spannableTitle.setSpan(removeSpan, removeLabel.length() - 1, spannableTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }

                            TextView titleView = new TextView(activity);
                            titleView.setTextSize(13);
                            titleView.setAllCaps(true);
                            titleView.setPadding(20, 16, 20, 16);
                            // Uses the same kind of alpha-prefixed background as the titles in
                            // buildGroupRows, but built from the primary colour.
                            titleView.setBackgroundColor(Color.parseColor("#" + ColorUtil.hexPairFor(5) + helper.getStringPref(Utility.PRIMARY_COLOR).replace("#", "")));
                            titleView.setTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                            if (groupIndex <= finalMinGroups) {
                                titleView.setText(title);
                            } else {
                                titleView.setText(spannableTitle);
                                // A ClickableSpan receives taps only when its TextView has a link
                                // movement method.
                                titleView.setMovementMethod(LinkMovementMethod.getInstance());
                            }
                            titleView.setHighlightColor(activity.getResources().getColor(R.color.textPrimaryDark));

                            View spacer = new View(context);
                            spacer.setBackgroundColor(Color.parseColor("#FFFFFF"));
                            spacer.setMinimumHeight(16);
                            titleParams.setMargins(0, 0, 0, 0);
                            titleView.setLayoutParams(titleParams);
                            groupLayout.addView(spacer);
                            groupLayout.addView(titleView);
                            groupLayout.addView(optionsLayout);

                            // The saved sub-field values of this block; their count is recorded as
                            // the group size.
                            List<GroupOption> savedOptions = profileFields.get(position).getMapGroupOptions().get(key);
                            groupSizes.put(groupKey, "" + savedOptions.size());

                            // Each block is built from the template sub-fields: id, name, type and
                            // flags are copied into a new GroupOption, and its value comes from
                            // the saved entry with the same id, or "" when there is none.
                            for (int i = 0; i < profileFields.get(position).getGroupOptions().size(); i++) {
                                GroupOption groupOption = profileFields.get(position).getGroupOptions().get(i);
                                GroupOption option = new GroupOption();
                                option.setId(groupOption.getId());

                                // The translated name is used when the language has a non-blank
                                // translation; the plain name is used when the map lacks the
                                // language or there is no map or language.
                                if (groupOption.getFieldNameLang() != null && !groupOption.getFieldNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty()) {
                                    if (groupOption.getFieldNameLang().containsKey(selectedLanguage)) {
                                        if (groupOption.getFieldNameLang().get(selectedLanguage) != null && !groupOption.getFieldNameLang().get(selectedLanguage).trim().isEmpty()) {
                                            option.setFieldName(groupOption.getFieldNameLang().get(selectedLanguage).trim());
                                        }
                                    } else {
                                        option.setFieldName(groupOption.getFieldName());
                                    }
                                } else {
                                    option.setFieldName(groupOption.getFieldName());
                                }

                                option.setFieldValue("");
                                option.setFieldType(groupOption.getFieldType());
                                option.setIsRequired(groupOption.getIsRequired());
                                option.setIsDisabledField(groupOption.getIsDisabledField());

                                // Ids are compared with equals, so the template ids must not be
                                // null. A miss sets "" and the scan continues; a match sets the
                                // saved value and stops.
                                for (int j = 0; j < savedOptions.size(); j++) {
                                    if (option.getId().equals(savedOptions.get(j).getId())) {
                                        option.setFieldValue(savedOptions.get(j).getFieldValue());
                                        break;
                                    }
                                    option.setFieldValue("");
                                }

                                String fieldName = option.getFieldName();
                                String optionId = "" + option.getId();
                                // Flags count only when they are "YES" (case ignored); null means
                                // no.
                                boolean isDisabled = option.getIsDisabledField() != null && option.getIsDisabledField().equalsIgnoreCase("YES");
                                boolean isRequired = option.getIsRequired() != null && option.getIsRequired().equalsIgnoreCase("YES");
                                addFormField(fieldsWithIds.get(position).getId(), option, optionsLayout, fieldName, "" + groupKey, "" + option.getFieldType(), optionId, isRequired, isDisabled, holder.getAdapterPosition());
                            }

                            // Registered under the same string as the block's tag, which the
                            // remove link uses to drop it.
                            groupLayouts.put(position + "_" + groupKey + "_" + groupIndex + "_" + finalMinGroups + "_" + finalMaxGroups, groupLayout);
                            holder.customTeamFields.addView(groupLayout);
                            // The last saved block's number is passed on to buildGroupRows, which
                            // compares it with the minimum to set the group's block number.
                            lastGroupIndex = currentIndex;
                        }
                    }

                    groupKeyCount = groupKeys.length;
                }

                // Tops the saved blocks up to the minimum: with 1 saved key, a minimum of 2 and a
                // maximum of 4, one more block numbered 2 is added.
                buildGroupRows(groupKey, minGroups, maxGroups, position, lastGroupIndex, holder, showAddButton, typeName, groupKeyCount, minGroups);
                // AddGroupClickListener receives this adapter and the same group id, position,
                // limits, holder, flag and title prefix as buildGroupRows.
                holder.addTeamButton.setOnClickListener(new AddGroupClickListener(this, groupKey, position, minGroups, maxGroups, holder, showAddButton, typeName, showAddButton));

                // A group that allows no blocks and has none saved is collapsed.
                if (maxGroups == 0 && (profileFields.get(position).getMapGroupOptions() == null || profileFields.get(position).getMapGroupOptions().size() == 0)) {
                    holder.mainContainer.setVisibility(View.GONE);
                    holder.teamHeading.setVisibility(View.GONE);
                    holder.customTeamFields.setVisibility(View.GONE);
                    holder.addTeamButton.setVisibility(View.GONE);
                    holder.teamContainer.setVisibility(View.GONE);
                    layoutParams.setMargins(0, 0, 0, 0);
                }

                // A group with no minimum, no saved blocks and no add button is collapsed as well.
                if (minGroups == 0 && (profileFields.get(position).getMapGroupOptions() == null || profileFields.get(position).getMapGroupOptions().size() == 0) && !showAddButton.equalsIgnoreCase("YES")) {
                    holder.mainContainer.setVisibility(View.GONE);
                    holder.teamHeading.setVisibility(View.GONE);
                    holder.customTeamFields.setVisibility(View.GONE);
                    holder.addTeamButton.setVisibility(View.GONE);
                    holder.teamContainer.setVisibility(View.GONE);
                    layoutParams.setMargins(0, 0, 0, 0);
                }
            }
        } else if (v == 6) {
            // Radio row for field type "6". Buttons are created anew on each bind, so the old ones
            // are removed first.
            holder.radioGroup.removeAllViews();

            holder.radioOtherField.setFloatingLabelText(activity.getResources().getString(R.string.enter_other_option));
            holder.radioOtherField.setHint(activity.getResources().getString(R.string.enter_other_option));

            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

            if (profileFields.get(position).getId() != null) {
                profileFields.get(position).getId();
            }

            // The "other" text box starts hidden; restoring the selection below shows it when
            // needed.
            if (groupTitle.equalsIgnoreCase("EditProfile") ? profileFields.get(position).getIsShow() != null && profileFields.get(position).getIsShow().equalsIgnoreCase("YES") : profileFields.get(position).getIsUseInOnoarding() != null && profileFields.get(position).getIsUseInOnoarding().equalsIgnoreCase("YES")) {
                holder.mainContainer.setVisibility(View.VISIBLE);
                holder.heading.setVisibility(View.VISIBLE);
                holder.radioContainer.setVisibility(View.VISIBLE);
                holder.radioGroup.setVisibility(View.VISIBLE);
                holder.radioOtherField.setVisibility(View.GONE);

                layoutParams.setMargins(helper.dpToPx2(context, 12), helper.dpToPx2(context, 16), helper.dpToPx2(context, 12), 0);
            } else {
                holder.mainContainer.setVisibility(View.GONE);
                holder.heading.setVisibility(View.GONE);
                holder.radioContainer.setVisibility(View.GONE);
                holder.radioGroup.setVisibility(View.GONE);
                holder.radioOtherField.setVisibility(View.GONE);
                layoutParams.setMargins(helper.dpToPx2(context, 12), 0, helper.dpToPx2(context, 12), 0);
            }

            holder.mainContainer.setLayoutParams(layoutParams);
            if (holder.heading != null) {
                holder.heading.setTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            }

            if (profileFields.get(position).getFieldNameLang() != null && !profileFields.get(position).getFieldNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getFieldNameLang().containsKey(selectedLanguage) && profileFields.get(position).getFieldNameLang().get(selectedLanguage) != null && !profileFields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()) {
                String name = profileFields.get(position).getFieldNameLang().get(selectedLanguage).toUpperCase();
                fieldsWithIds.get(position).setFieldName(name);
            }

            if (profileFields.get(position).getFieldName() != null && !profileFields.get(position).getFieldName().isEmpty()) {
                String name = profileFields.get(position).getFieldName().toUpperCase();

                if (profileFields.get(position).getIsRequired() != null && profileFields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    name = name + "*";
                }

                holder.heading.setText(name);
            } else {
                holder.heading.setText("");
            }

            if (profileFields.get(position).getOptionsLang() != null && profileFields.get(position).getOptionsLang().size() > 0) {
                for (int i = 0; i < profileFields.get(position).getOptionsLang().size(); i++) {
                    if (profileFields.get(position).getOptionsLang().get(i).getNameLang() != null && !profileFields.get(position).getOptionsLang().get(i).getNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getOptionsLang().get(i).getNameLang().containsKey(selectedLanguage) && profileFields.get(position).getOptionsLang().get(i).getName() != null && profileFields.get(position).getOptions() != null && profileFields.get(position).getOptions().contains(profileFields.get(position).getOptionsLang().get(i).getName())) {
                        profileFields.get(position).getOptions().remove(profileFields.get(position).getOptionsLang().get(i).getName());
                        profileFields.get(position).getOptions().add(i, profileFields.get(position).getOptionsLang().get(i).getNameLang().get(selectedLanguage));
                    }
                }
            }

            // With includeOtherOption "1", the "other" entry is moved to the end, as in the
            // drop-down row.
            if (profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getIncludeOtherOption() != null && profileFields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1") && profileFields.get(position).getOptions() != null && profileFields.get(position).getOptions().size() > 0) {
                for (int i = 0; i < profileFields.get(position).getOptions().size(); i++) {
                    if (profileFields.get(position).getOptions().get(i).equalsIgnoreCase(activity.getResources().getString(R.string.other_))) {
                        profileFields.get(position).getOptions().remove(i);
                    }
                }
                profileFields.get(position).getOptions().add(profileFields.get(position).getOptions().size(), activity.getResources().getString(R.string.other_));
            }

            // With no options the branch ends here, with no listeners attached and the saved value
            // left as it is.
            if (profileFields.get(position).getOptions() == null || profileFields.get(position).getOptions().size() <= 0) {
                return;
            }

            for (int i = 0; i < profileFields.get(position).getOptions().size(); i++) {
                RadioButton rb = new RadioButton(context);
                rb.setButtonDrawable(R.drawable.custom_radio_add_participant);
                rb.setTextSize(16);
                LinearLayout.LayoutParams layoutParams1 = new LinearLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                layoutParams1.setMargins(0, 0, 0, helper.dpToPx2(context, 12));
                rb.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                rb.setTypeface(helper.loadFont(Utility.DEFAULT_FONT));
                rb.setPadding((int) activity.getResources().getDimension(R.dimen._16sdp), 0, (int) activity.getResources().getDimension(R.dimen._16sdp), 0);
                // Each button needs its own id so RadioGroup can track the checked one;
                // nextUniqueId returns ids not held in generatedIds.
                int id = nextUniqueId();
                System.out.println("Id generated = " + id);
                rb.setId(id);
                if (profileFields.get(position).getOptions().get(i) != null) {
                    rb.setText(profileFields.get(position).getOptions().get(i));
                }

                // setButtonTintList exists from API 21, so older devices keep the drawable's own
                // colours.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    rb.setButtonTintList(checkBoxTint);
                }

                holder.radioGroup.addView(rb, layoutParams1);
            }

            // Attached before the selection is restored below, so restoring fires it and stores
            // the restored value. Choosing "other" with the option enabled clears the value and
            // shows the text box, except for default field id "5", where the box stays hidden. Any
            // other choice stores the button text.
            holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    RadioButton radioButton = (RadioButton) radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());

                    if (radioButton.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.other_)) && profileFields.get(holder.getAdapterPosition()).getProperties() != null && profileFields.get(holder.getAdapterPosition()).getProperties().getIncludeOtherOption() != null && profileFields.get(holder.getAdapterPosition()).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                        if ("5".equalsIgnoreCase(profileFields.get(position).getDefaultFieldId())) {
                            holder.radioOtherField.setVisibility(View.GONE);
                        } else {
                            holder.radioOtherField.setVisibility(View.VISIBLE);
                        }
                        holder.radioOtherField.setText("");
                        UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                        userProfileField.setFieldValue("");
                        fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                    } else {
                        holder.radioOtherField.setVisibility(View.GONE);
                        holder.radioOtherField.setText("");
                        UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                        userProfileField.setFieldValue(radioButton.getText().toString());
                        fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                    }
                }
            });

            String selectedValue = "";
            boolean isOtherSelected = false;

            holder.radioOtherField.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.radioOtherField.setFocusFraction(1.0f);
            holder.radioOtherField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    holder.radioOtherField.setFocusFraction(1.0f);
                }
            });

            holder.radioOtherField.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));

            // Stores the typed custom value, trimmed, as the field's value.
            holder.radioOtherField.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    UserProfileField userProfileField = fieldsWithIds.get(holder.getAdapterPosition());
                    userProfileField.setFieldValue(charSequence.toString().trim());
                    fieldsWithIds.set(holder.getAdapterPosition(), userProfileField);
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            // A saved value equal to an option (case ignored) selects that option and stops the
            // scan. With "other" enabled, a miss puts the value into "other" mode and the scan
            // goes on, so a later match still wins.
            if (profileFields.get(position).getFieldValue() != null && !profileFields.get(position).getFieldValue().isEmpty()) {
                for (String option : profileFields.get(position).getOptions()) {
                    if (option.equalsIgnoreCase(profileFields.get(position).getFieldValue())) {
                        selectedValue = "" + profileFields.get(position).getFieldValue();
                        isOtherSelected = false;
                        break;
                    } else {
                        if (profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getIncludeOtherOption() != null && profileFields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                            selectedValue = "" + profileFields.get(position).getFieldValue();
                            isOtherSelected = true;
                        } else {
                            selectedValue = "";
                            isOtherSelected = false;
                        }
                    }
                }
            } else {
                // Without a saved value and without user edits, the first option, in option order,
                // that equals a server-selected option is used. Misses with "other" enabled put
                // the selected option into "other" mode.
                if ((profileFields.get(position).getIsEditedByUser().isEmpty() || !profileFields.get(position).getIsEditedByUser().equalsIgnoreCase("YES")) && profileFields.get(position).getSelectedOptions() != null && profileFields.get(position).getSelectedOptions().size() > 0) {
                    optionsLoop:
                    for (int i = 0; i < profileFields.get(position).getOptions().size(); i++) {
                        for (int j = 0; j < profileFields.get(position).getSelectedOptions().size(); j++) {

                            if (profileFields.get(position).getOptions().get(i).equalsIgnoreCase(profileFields.get(position).getSelectedOptions().get(j))) {
                                selectedValue = "" + profileFields.get(position).getOptions().get(i);
                                isOtherSelected = false;
                                break optionsLoop;
                            } else {
                                if (profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getIncludeOtherOption() != null && profileFields.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                                    selectedValue = "" + profileFields.get(position).getSelectedOptions().get(j);
                                    isOtherSelected = true;
                                } else {
                                    selectedValue = "";
                                    isOtherSelected = false;
                                }
                            }
                        }
                    }
                }
            }

            boolean isChecked = false;
            // Checks the first button whose text equals the chosen value, or the "other" button in
            // "other" mode, and stops there; buttons that do not match are unchecked and skipped.
            for (int i = 0; i < holder.radioGroup.getChildCount(); i++) {
                RadioButton radioButton = (RadioButton) holder.radioGroup.getChildAt(i);

                if (radioButton.getText().toString().equalsIgnoreCase(selectedValue)) {
                    radioButton.setChecked(true);
                } else {
                    // Checking "other" fires the group listener, which clears the text box, so the
                    // custom text is set afterwards and its watcher stores it.
                    if (isOtherSelected && radioButton.getText().toString().equalsIgnoreCase(activity.getResources().getString(R.string.other_))) {
                        radioButton.setChecked(true);

                        // A value with the id~~ prefix shows only the text after it.
                        if (selectedValue.contains(profileFields.get(position).getTempCheckBoxId() + "~~")) {
                            if (selectedValue.split(profileFields.get(position).getTempCheckBoxId() + "~~").length > 1 && selectedValue.split(profileFields.get(position).getTempCheckBoxId() + "~~")[1] != null) {
                                holder.radioOtherField.setText(selectedValue.split(profileFields.get(position).getTempCheckBoxId() + "~~")[1]);
                            }
                        } else {
                            holder.radioOtherField.setText(selectedValue);
                        }
                    } else {
                        radioButton.setChecked(false);
                        continue;
                    }
                }

                isChecked = true;
                break;
            }

            // When no button was checked, the saved value is cleared in both lists.
            if (isChecked) {
                return;
            }

            profileFields.get(position).setFieldValue("");
            fieldsWithIds.get(position).setFieldValue("");
        } else if (v == 11) {
            // File upload row for field type "11". Every accent uses the primary colour
            // preference, and the failure label is red.
            holder.heading.setTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.uploadProgressText.setTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.uploadLabel.setTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.retryText.setTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
            holder.uploadIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), PorterDuff.Mode.SRC_IN);
            holder.uploadFailedIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), PorterDuff.Mode.SRC_IN);
            holder.closeUploadIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), PorterDuff.Mode.SRC_IN);
            holder.closeFailedIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), PorterDuff.Mode.SRC_IN);
            holder.failedFileNameText.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));
            holder.uploadFailedText.setText(context.getResources().getString(R.string.failed).toUpperCase() + "!");
            holder.uploadFailedText.setTextColor(Color.parseColor("#FF0000"));
            holder.uploadProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)),
                    android.graphics.PorterDuff.Mode.SRC_IN);
            holder.uploadProgressBar.getProgressDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)),
                    android.graphics.PorterDuff.Mode.SRC_IN);

            if (profileFields.get(position).getFieldNameLang() != null && !profileFields.get(position).getFieldNameLang().isEmpty() && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() && profileFields.get(position).getFieldNameLang().containsKey(selectedLanguage) && profileFields.get(position).getFieldNameLang().get(selectedLanguage) != null && !profileFields.get(position).getFieldNameLang().get(selectedLanguage).isEmpty()) {
                String name = profileFields.get(position).getFieldNameLang().get(selectedLanguage).toUpperCase();
                fieldsWithIds.get(position).setFieldName(name);
            }

            // The upper-cased plain name is copied into fieldsWithIds after the translated one, so
            // the plain name is the one left there.
            if (profileFields.get(position).getFieldName() != null && !profileFields.get(position).getFieldName().isEmpty()) {
                String name = profileFields.get(position).getFieldName().toUpperCase();
                fieldsWithIds.get(position).setFieldName(name);
                if (profileFields.get(position).getIsRequired() != null && profileFields.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                    name = name + "*";
                }
                holder.heading.setText(name);
            } else {
                holder.heading.setText("");
            }

            List<String> tempFileTypes = new ArrayList<>();

            // A file type is offered only when it has an id, a non-empty name and a value flag of
            // true.
            if (profileFields.get(position) != null && profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getFileTypes() != null && profileFields.get(position).getProperties().getFileTypes().size() > 0) {
                for (int i = 0; i < profileFields.get(position).getProperties().getFileTypes().size(); i++) {
                    if (profileFields.get(position).getProperties().getFileTypes().get(i) != null && profileFields.get(position).getProperties().getFileTypes().get(i).getId() != null && profileFields.get(position).getProperties().getFileTypes().get(i).getName() != null && !profileFields.get(position).getProperties().getFileTypes().get(i).getName().isEmpty() && profileFields.get(position).getProperties().getFileTypes().get(i).getValue() != null && profileFields.get(position).getProperties().getFileTypes().get(i).getValue()) {
                        tempFileTypes.add(profileFields.get(position).getProperties().getFileTypes().get(i).getName());
                    }
                }
            }

            // Cached for this position so the upload click listeners can pass the list to
            // showUploadOptions.
            fileTypeMap.put(position, tempFileTypes);

            String maxFileSize = "";
            if (profileFields.get(position) != null && profileFields.get(position).getProperties() != null && profileFields.get(position).getProperties().getMaxFileSize() != null) {
                maxFileSize = profileFields.get(position).getProperties().getMaxFileSize();
            }

            // One allowed type uses the singular message, several use the plural message with the
            // names joined by commas, and none uses the plain browse text. A maximum size adds a
            // second line.
            if (tempFileTypes.size() > 0) {
                if (tempFileTypes.size() == 1) {
                    String placeHolder = activity.getResources().getString(R.string.allowed_file_type_is, TextUtils.join(", ", tempFileTypes).toLowerCase());

                    if (!maxFileSize.isEmpty()) {
                        placeHolder += "\n" + activity.getResources().getString(R.string.allowed_max_file_size_is, maxFileSize);
                    }
                    holder.fileTypePlaceholder.setText(placeHolder.trim());
                } else {
                    String placeHolder = activity.getResources().getString(R.string.allowed_file_types_are, TextUtils.join(", ", tempFileTypes).toLowerCase());

                    if (!maxFileSize.isEmpty()) {
                        placeHolder += "\n" + activity.getResources().getString(R.string.allowed_max_file_size_is, maxFileSize);
                    }
                    holder.fileTypePlaceholder.setText(placeHolder.trim());
                }
            } else {
                String placeHolder = activity.getResources().getString(R.string.browse_file);
                if (!maxFileSize.isEmpty()) {
                    placeHolder += "\n" + activity.getResources().getString(R.string.allowed_max_file_size_is, maxFileSize);
                }
                holder.fileTypePlaceholder.setText(placeHolder.trim());
            }

            // getUploadStatus must not be null. "uploading" shows the progress panel with its
            // close icon, "failed" shows the failed panel, and any other status shows the idle
            // upload panel.
            if (profileFields.get(position).getUploadStatus().equals("uploading")) {
                holder.uploadContainer.setVisibility(View.VISIBLE);
                holder.uploadProgressContainer.setVisibility(View.VISIBLE);
                holder.uploadFileContainer.setVisibility(View.GONE);
                holder.closeUploadIcon.setVisibility(View.VISIBLE);
                holder.uploadFailedPanel.setVisibility(View.GONE);
            } else if (profileFields.get(position).getUploadStatus().equals("failed")) {
                holder.uploadContainer.setVisibility(View.GONE);
                holder.uploadProgressContainer.setVisibility(View.GONE);
                holder.uploadFileContainer.setVisibility(View.GONE);
                holder.closeUploadIcon.setVisibility(View.GONE);
                holder.closeFailedIcon.setVisibility(View.GONE);
                holder.uploadFailedPanel.setVisibility(View.VISIBLE);
            } else {
                holder.uploadContainer.setVisibility(View.VISIBLE);
                holder.uploadProgressContainer.setVisibility(View.GONE);
                holder.uploadFileContainer.setVisibility(View.VISIBLE);
                holder.closeUploadIcon.setVisibility(View.GONE);
                holder.closeFailedIcon.setVisibility(View.GONE);
                holder.uploadFailedPanel.setVisibility(View.GONE);
            }

            // A stored value means a finished upload, and this block overrides the panel chosen
            // above. It shows the file name from extractFileName and a preview label, stops the
            // upload areas from taking taps, and marks the fieldsWithIds entry "uploaded".
            if (profileFields.get(position).getFieldValue() != null && !profileFields.get(position).getFieldValue().isEmpty()) {
                String fileName = extractFileName(profileFields.get(position).getFieldValue());

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.closeUploadIcon.getLayoutParams();
                layoutParams.removeRule(RelativeLayout.CENTER_VERTICAL);
                holder.closeUploadIcon.setLayoutParams(layoutParams);

                holder.uploadContainer.setClickable(false);
                holder.uploadFileContainer.setClickable(false);
                holder.uploadFailedLayout.setClickable(false);
                holder.uploadFailedPanel.setClickable(false);

                holder.uploadContainer.setVisibility(View.GONE);
                holder.uploadFileContainer.setVisibility(View.GONE);
                holder.uploadProgressBar.setVisibility(View.VISIBLE);
                holder.uploadProgressContainer.setVisibility(View.VISIBLE);
                holder.failedFileNameText.setText(context.getResources().getString(R.string.file_uploaded));
                holder.fileNameText.setText(fileName);
                holder.uploadProgressText.setText(context.getResources().getString(R.string.preview));
                holder.uploadProgressText.setTextColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
                holder.closeUploadIcon.setVisibility(View.VISIBLE);
                holder.uploadProgressText.setVisibility(View.VISIBLE);
                holder.uploadProgressBar.setProgress(100);

                holder.uploadFailedLayout.setVisibility(View.GONE);
                holder.uploadFailedPanel.setVisibility(View.GONE);
                holder.closeFailedIcon.setVisibility(View.GONE);

                RelativeLayout.LayoutParams layoutParams1 = (RelativeLayout.LayoutParams) holder.closeUploadIcon.getLayoutParams();
                layoutParams1.addRule(RelativeLayout.CENTER_VERTICAL);
                holder.closeUploadIcon.setLayoutParams(layoutParams1);

                holder.closeUploadIcon.setVisibility(View.VISIBLE);
                holder.closeFailedIcon.setVisibility(View.GONE);
                holder.closeFailedIcon.setVisibility(View.GONE);
                holder.uploadProgressBar.setVisibility(View.GONE);
                holder.uploadFailedPanel.setVisibility(View.GONE);

                fieldsWithIds.get(holder.getAdapterPosition()).setUploadStatus("uploaded");
            }

            // When online and fieldsWithIds holds a value, opens the stored file in
            // OpenUserProfileFile with the heading as title; when offline, a toast reports the
            // missing connection.
            holder.uploadProgressContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (NetworkUtils.isConnected(context)) {
                        if (fieldsWithIds.get(holder.getAdapterPosition()).getFieldValue() != null && !fieldsWithIds.get(holder.getAdapterPosition()).getFieldValue().isEmpty()) {
                            Intent intent = new Intent(context, OpenUserProfileFile.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.putExtra("title", holder.heading.getText().toString().trim());
                            intent.putExtra("link", profileFields.get(holder.getAdapterPosition()).getFieldValue().trim());
                            context.startActivity(intent);
                        }
                    } else {
                        ViewGroup viewGroup
                                = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                    }
                }
            });

            // Both idle upload areas open the source chooser with this row's allowed types.
            holder.uploadContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showUploadOptions(holder, fileTypeMap.get(holder.getAdapterPosition()));
                }
            });

            holder.uploadFileContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showUploadOptions(holder, fileTypeMap.get(holder.getAdapterPosition()));
                }
            });

            // Retries a failed upload. It needs the field id, the local file path and the file
            // name. From API 23, READ_EXTERNAL_STORAGE must be granted, or a toast is shown and
            // nothing is sent. The helper receives the whole profileFields list.
            holder.uploadFailedLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (profileFields.get(holder.getAdapterPosition()).getId() != null && !profileFields.get(holder.getAdapterPosition()).getId().isEmpty() &&
                            profileFields.get(holder.getAdapterPosition()).getFilePath() != null && !profileFields.get(holder.getAdapterPosition()).getFilePath().isEmpty() && profileFields.get(holder.getAdapterPosition()).getFileName() != null && !profileFields.get(holder.getAdapterPosition()).getFileName().isEmpty()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (activity == null || activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ViewGroup viewGroup
                                        = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, context.getResources().getString(R.string.storage_permission_for_photo_msg));
                                return;
                            } else {
                                if (activity != null) {
                                    helper.uploadProfileImage(activity, holder, profileFields.get(holder.getAdapterPosition()).getId(), profileFields.get(holder.getAdapterPosition()).getFilePath(), profileFields.get(holder.getAdapterPosition()).getFileName(), profileFields);
                                }
                                return;
                            }
                        } else {
                            if (activity != null) {
                                helper.uploadProfileImage(activity, holder, profileFields.get(holder.getAdapterPosition()).getId(), profileFields.get(holder.getAdapterPosition()).getFilePath(), profileFields.get(holder.getAdapterPosition()).getFileName(), profileFields);
                            }
                        }
                    }
                }
            });

            // Follows the same retry path as the failed layout above.
            holder.uploadFailedPanel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (profileFields.get(holder.getAdapterPosition()).getId() != null && !profileFields.get(holder.getAdapterPosition()).getId().isEmpty() &&
                            profileFields.get(holder.getAdapterPosition()).getFilePath() != null && !profileFields.get(holder.getAdapterPosition()).getFilePath().isEmpty() && profileFields.get(holder.getAdapterPosition()).getFileName() != null && !profileFields.get(holder.getAdapterPosition()).getFileName().isEmpty()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (activity == null || activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                                ViewGroup viewGroup
                                        = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, context.getResources().getString(R.string.storage_permission_for_photo_msg));
                                return;
                            } else {
                                if (activity != null) {
                                    helper.uploadProfileImage(activity, holder, profileFields.get(holder.getAdapterPosition()).getId(), profileFields.get(holder.getAdapterPosition()).getFilePath(), profileFields.get(holder.getAdapterPosition()).getFileName(), profileFields);
                                }
                                return;
                            }
                        } else {
                            if (activity != null) {
                                helper.uploadProfileImage(activity, holder, profileFields.get(holder.getAdapterPosition()).getId(), profileFields.get(holder.getAdapterPosition()).getFilePath(), profileFields.get(holder.getAdapterPosition()).getFileName(), profileFields);
                            }
                        }
                    }
                }
            });

            // Clears the file so the user can choose again. Only profileFields is reset here;
            // fieldsWithIds holds the same field objects, so it sees the reset too.
            holder.closeUploadIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.uploadContainer.setClickable(true);
                    holder.uploadFileContainer.setClickable(true);
                    holder.uploadFailedLayout.setClickable(true);
                    holder.uploadFailedPanel.setClickable(true);
                    holder.uploadContainer.setVisibility(View.VISIBLE);
                    holder.uploadFailedLayout.setVisibility(View.GONE);
                    holder.uploadProgressContainer.setVisibility(View.GONE);
                    holder.uploadFileContainer.setVisibility(View.VISIBLE);
                    holder.closeUploadIcon.setVisibility(View.GONE);
                    holder.closeFailedIcon.setVisibility(View.GONE);
                    holder.uploadFailedPanel.setVisibility(View.GONE);

                    profileFields.get(holder.getAdapterPosition()).setFilePath("");
                    profileFields.get(holder.getAdapterPosition()).setFileName("");
                    profileFields.get(holder.getAdapterPosition()).setUploadProgress(0);
                    profileFields.get(holder.getAdapterPosition()).setUploading(false);
                    profileFields.get(holder.getAdapterPosition()).setUploadStatus("");
                    profileFields.get(holder.getAdapterPosition()).setFieldValue("");
                }
            });

            // Resets the row to the idle upload panel. When the status is "uploading" and the
            // field has an id, cancel2 is called on the "user_profile" UploadManager with that id
            // before the file data in profileFields is cleared.
            holder.closeFailedIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    holder.uploadContainer.setClickable(true);
                    holder.uploadFileContainer.setClickable(true);
                    holder.uploadFailedLayout.setClickable(true);
                    holder.uploadFailedPanel.setClickable(true);
                    holder.uploadContainer.setVisibility(View.VISIBLE);
                    holder.uploadFailedLayout.setVisibility(View.GONE);
                    holder.uploadProgressContainer.setVisibility(View.GONE);
                    holder.uploadFileContainer.setVisibility(View.VISIBLE);
                    holder.uploadFailedPanel.setVisibility(View.GONE);
                    holder.closeUploadIcon.setVisibility(View.GONE);
                    holder.closeFailedIcon.setVisibility(View.GONE);

                    if (profileFields.get(holder.getAdapterPosition()).getUploadStatus().equalsIgnoreCase("uploading")) {
                        if (profileFields.get(holder.getAdapterPosition()).getId() != null && !profileFields.get(holder.getAdapterPosition()).getId().isEmpty()) {
                            UploadManager.getInstance(context, "user_profile").cancel2(profileFields.get(holder.getAdapterPosition()).getId());
                        }
                    }

                    profileFields.get(holder.getAdapterPosition()).setFilePath("");
                    profileFields.get(holder.getAdapterPosition()).setFileName("");
                    profileFields.get(holder.getAdapterPosition()).setUploadProgress(0);
                    profileFields.get(holder.getAdapterPosition()).setUploading(false);
                    profileFields.get(holder.getAdapterPosition()).setUploadStatus("");
                    profileFields.get(holder.getAdapterPosition()).setFieldValue("");
                }
            });
        }
    }

    /**
     * Inflates the layout for the view type and lets the holder look up that layout's views. Every
     * value that getItemViewType returns has a case here.
     */
    @Override
    @NonNull
    public FormFieldViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View layout;
        FormFieldViewHolder formFieldViewHolder = null;
        switch (viewType) {
            case HEADING_TYPE:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_text_view, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case TEXTFIELD:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_edit_text, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case DATEPICKER:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_date_picker, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case DROPDOWN:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_dropdown, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case RADIOGROUP:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_radio_group, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case CHECKBOX:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_checkbox, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case LINKFIELD:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_link_field, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case PHONEFIELD:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_phone_field, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case TEAMFIELDS:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_team_field, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            case FILEUPLOAD:
                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_file_upload, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, viewType);
                break;
            // Rows of unknown type get a layout but no binding.
            case UNKNOWNTYPE:

                layout = LayoutInflater.from(parent.getContext()).inflate(R.layout.unknown_item, parent, false);
                formFieldViewHolder = new FormFieldViewHolder(layout, UNKNOWNTYPE);
                break;
            default:
                formFieldViewHolder = null;
                break;
        }


        return formFieldViewHolder;

    }

    // Holds the views of one form row; only the views of the row's field type are bound
    public class FormFieldViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set only for group rows; null in holders of every other type.
         */
        LinearLayout customTeamFields;

        Button addTeamButton;

        /**
         * Looks up only the views of the given type's layout. Fields for other types stay null, so
         * the bind branch must match the type the holder was created for.
         */
        public FormFieldViewHolder(@NonNull View itemView, int viewType) {
            super(itemView);

            if (viewType == HEADING_TYPE) {
                textInput = itemView.findViewById(R.id.textView);
                textContainer = itemView.findViewById(R.id.relText);
            } else if (viewType == TEXTFIELD) {
                editTextContainer = itemView.findViewById(R.id.relEdittext);
                editText = itemView.findViewById(R.id.edittext);
            } else if (viewType == DATEPICKER) {
                datePicker = itemView.findViewById(R.id.edtDatePicker);
                datePickerContainer = itemView.findViewById(R.id.relDatePicker);
            } else if (viewType == DROPDOWN) {
                dropDownContainer = itemView.findViewById(R.id.reDropDown);
                dropDown = itemView.findViewById(R.id.edtDropDown);
                dropDownOther = itemView.findViewById(R.id.edtDropDownOther);
            } else if (viewType == CHECKBOX) {
                heading = itemView.findViewById(R.id.txtHeading);
                checkboxContainer = itemView.findViewById(R.id.linMain);
                mainContainer = itemView.findViewById(R.id.relMain);
            } else if (viewType == RADIOGROUP) {
                mainContainer = itemView.findViewById(R.id.relMain);
                heading = itemView.findViewById(R.id.txtHeading);
                radioContainer = itemView.findViewById(R.id.linRadioGrp);
                radioGroup = itemView.findViewById(R.id.radioGrp);
                radioOtherField = itemView.findViewById(R.id.edtTextOther);
            } else if (viewType == LINKFIELD) {
                linkContainer = itemView.findViewById(R.id.relLink);
                linkField = itemView.findViewById(R.id.edtLink);
            } else if (viewType == PHONEFIELD) {
                phoneContainer = itemView.findViewById(R.id.relPhone);
                phoneCode = itemView.findViewById(R.id.etPhoneCode);
                phoneField = itemView.findViewById(R.id.etPhoneField);
            } else if (viewType == TEAMFIELDS) {
                mainContainer = itemView.findViewById(R.id.relMain);
                teamHeading = itemView.findViewById(R.id.txtTeamHeading);
                customTeamFields = itemView.findViewById(R.id.linCustomTeamFields);
                teamContainer = itemView.findViewById(R.id.linearTeam);
                addTeamButton = itemView.findViewById(R.id.btnAddTeam);
            } else if (viewType == FILEUPLOAD) {
                heading = itemView.findViewById(R.id.tvFileUploadTitleLable);
                uploadContainer = itemView.findViewById(R.id.linUpload);
                uploadFailedLayout = itemView.findViewById(R.id.linUploadFailed);
                uploadProgressContainer = itemView.findViewById(R.id.relUploadFileProgress);
                uploadFileContainer = itemView.findViewById(R.id.relUploadFile);
                fileTypePlaceholder = itemView.findViewById(R.id.txtFileTypePlaceHolder);
                uploadLabel = itemView.findViewById(R.id.tvUpload);
                retryText = itemView.findViewById(R.id.txtRetry);
                uploadFailedText = itemView.findViewById(R.id.txtFileUploadFailed);
                fileNameText = itemView.findViewById(R.id.txtFileUploadName);
                uploadProgressText = itemView.findViewById(R.id.txtFileUploadProgress);
                failedFileNameText = itemView.findViewById(R.id.txtFileUploadNameFailed);
                uploadIcon = itemView.findViewById(R.id.imgUploadIcon);
                uploadFailedIcon = itemView.findViewById(R.id.imgUploadFailedIcon);
                closeUploadIcon = itemView.findViewById(R.id.imgClodeFileUpload);
                closeFailedIcon = itemView.findViewById(R.id.imgClodeFailedFileUpload);
                uploadFailedPanel = itemView.findViewById(R.id.relUploadFileFailed);
                uploadProgressBar = itemView.findViewById(R.id.fileUploadProgress);


            }


        }

        /**
         * Set for type 1 rows only.
         */
        private MaterialEditText textInput;
        /**
         * The watcher attached by the last bind of a type 1 row, kept so the next bind can remove
         * it.
         */
        private TextWatcher textInputWatcher;
        private LinearLayout textContainer;

        private LinearLayout editTextContainer;
        private MaterialEditText editText;

        private MaterialEditText datePicker;
        private LinearLayout datePickerContainer;

        private LinearLayout dropDownContainer;
        private MaterialEditText dropDown;
        private MaterialEditText dropDownOther;

        private LinearLayout checkboxContainer;
        /**
         * Shared by the checkbox, radio and group layouts, each of which looks it up under the
         * same id.
         */
        private LinearLayout mainContainer;

        private LinearLayout radioContainer;
        private RadioGroup radioGroup;
        private MaterialEditText radioOtherField;

        /**
         * Shared by the checkbox, radio and file-upload layouts, each from its own view id.
         */
        private TextView heading;

        private LinearLayout linkContainer;
        private MaterialEditText linkField;

        private LinearLayout phoneContainer;
        private MaterialEditText phoneCode;
        private MaterialEditText phoneField;

        private LinearLayout teamContainer;
        private TextView teamHeading;

        /**
         * The upload views are public because the holder is handed to helper.uploadProfileImage
         * and to the host callbacks.
         */
        public LinearLayout uploadContainer;
        public LinearLayout uploadFailedLayout;
        public RelativeLayout uploadProgressContainer;
        public RelativeLayout uploadFileContainer;
        public TextView fileTypePlaceholder;
        public TextView uploadLabel;
        public TextView retryText;
        public TextView uploadFailedText;
        public TextView fileNameText;
        public TextView uploadProgressText;
        public TextView failedFileNameText;
        public ImageView uploadIcon;
        public ImageView uploadFailedIcon;
        public ImageView closeUploadIcon;
        public ImageView closeFailedIcon;
        public RelativeLayout uploadFailedPanel;
        public ProgressBar uploadProgressBar;


    }

    /**
     * When the allowed types include "IMAGE" (exact, case-sensitive match), a bottom sheet offers
     * camera, album and files; otherwise "FILES" is sent at once. The choice goes to the first
     * matching host among EditProfilePersonalInfo, OnBoardingActivity and
     * EditProfilePersonalFragment, each through its own method, and nothing happens when none
     * matches. allowedMediaTypes must not be null, so the row's bind must have filled fileTypeMap
     * first.
     */
    public void showUploadOptions(final FormFieldViewHolder holder, final List<String> allowedMediaTypes) {

        if (allowedMediaTypes.contains("IMAGE")) {
            final View bottomSheetLayout = activity.getLayoutInflater().inflate(R.layout.bottomsheet_media_selection, null);
            final BottomSheetDialog dialog = new BottomSheetDialog(activity);
            dialog.setContentView(bottomSheetLayout);
            final LinearLayout menuTakeProfilePic = bottomSheetLayout
                    .findViewById(R.id.menuTakeProfilePic);
            final LinearLayout menuSelectProfilePic = bottomSheetLayout
                    .findViewById(R.id.menuSelectProfilePic);
            final LinearLayout menuSelectFiles = bottomSheetLayout.findViewById(R.id.menuSelectFromFiles);
            // The files entry is set visible, so all three choices are offered.
            menuSelectFiles.setVisibility(View.VISIBLE);


            final TextView tvTakeProfilePic = bottomSheetLayout
                    .findViewById(R.id.tvTakeProfilePic);
            final TextView tvSelectProfilePic =
                    bottomSheetLayout.findViewById(R.id.tvSelectProfilePic);
            final TextView tvSelectFiles = (TextView) bottomSheetLayout.findViewById(R.id.tvSelectFromFiles);
            tvSelectProfilePic.setText(activity.getResources().getString(R.string.select_from_album));
            tvTakeProfilePic.setText(activity.getResources().getString(R.string.take_a_photo));
            tvSelectFiles.setText(activity.getResources().getString(R.string.select_from_files));

            menuTakeProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Dismissal is wrapped so that a failure there still lets the choice reach the
                    // host.
                    try {
                        dialog.dismiss();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    // Each menu entry passes its own source string: "CAMERA" here, "GALLERY" and
                    // "FILES" in the next two.
                    if (activity != null && activity instanceof EditProfilePersonalInfo)
                        ((EditProfilePersonalInfo) activity).onImageSourceChosen(holder, "CAMERA");
                    else if (activity != null && activity instanceof OnBoardingActivity)
                        ((OnBoardingActivity) activity).onImageSourceSelected(holder, "CAMERA");
                    else if (fragment != null && fragment instanceof EditProfilePersonalFragment)
                        ((EditProfilePersonalFragment) fragment).chooseImageSource(holder, "CAMERA");


                }
            });
            menuSelectProfilePic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    if (activity != null && activity instanceof EditProfilePersonalInfo)
                        ((EditProfilePersonalInfo) activity).onImageSourceChosen(holder, "GALLERY");
                    else if (activity != null && activity instanceof OnBoardingActivity)
                        ((OnBoardingActivity) activity).onImageSourceSelected(holder, "GALLERY");
                    else if (fragment != null && fragment instanceof EditProfilePersonalFragment)
                        ((EditProfilePersonalFragment) fragment).chooseImageSource(holder, "GALLERY");

                }
            });
            menuSelectFiles.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        dialog.dismiss();
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                    if (activity != null && activity instanceof EditProfilePersonalInfo)
                        ((EditProfilePersonalInfo) activity).onImageSourceChosen(holder, "FILES");
                    else if (activity != null && activity instanceof OnBoardingActivity)
                        ((OnBoardingActivity) activity).onImageSourceSelected(holder, "FILES");
                    else if (fragment != null && fragment instanceof EditProfilePersonalFragment)
                        ((EditProfilePersonalFragment) fragment).chooseImageSource(holder, "FILES");
                }
            });

            dialog.show();
        } else {
            // Without image types only files can be picked, so no sheet is shown.
            if (activity != null && activity instanceof EditProfilePersonalInfo) {

                ((EditProfilePersonalInfo) activity).onImageSourceChosen(holder, "FILES");

            } else if (activity != null && activity instanceof OnBoardingActivity) {

                ((OnBoardingActivity) activity).onImageSourceSelected(holder, "FILES");

            } else if (fragment != null && fragment instanceof EditProfilePersonalFragment) {

                ((EditProfilePersonalFragment) fragment).chooseImageSource(holder, "FILES");

            }
        }

    }
}
