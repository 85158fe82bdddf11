/*
 * Renders a list of survey questions as editable form rows in a RecyclerView and records what the
 * user enters. getItemViewType maps each question's field-type string to one of eight row layouts
 * or to an unknown-row fallback. onCreateViewHolder inflates that layout, the holder looks up only
 * the views that layout contains, and onBindViewHolder recomputes the type from the question to
 * fill the row. Display state is read from the questions list, while listeners attached during
 * bind write input into the answers list at the matching index, so answers is indexed like
 * questions. Checkbox, radio and dropdown rows draw ids from one shared pool of 800 numbers, and
 * dropdown rows open DropDownItemSelectionActivity to pick a value.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.torritra.activity.DropDownItemSelectionActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.SurveyQuestionList;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * One adapter serves every question type; the row type decides which holder fields exist and which
 * case of onBindViewHolder runs, so a new type needs a constant, a getItemViewType branch, a
 * layout in onCreateViewHolder, view lookups in the holder and a bind case.
 */
public class SurveyQuestionAdapter extends RecyclerView.Adapter<SurveyQuestionAdapter.SurveyViewHolder> {

    /**
     * Used for resources, colors, the date dialog, the toast root view, new CheckBox views and
     * hiding the keyboard, so it must be the activity that hosts the list.
     */
    private Activity activity;
    /**
     * Used for inflation, new RadioButton views, dp conversion and starting the dropdown selection
     * activity; that start adds FLAG_ACTIVITY_NEW_TASK, so a non-activity context also works
     * there.
     */
    private Context context;

    /**
     * Shared helper for fonts, string preferences (notably the theme color), dp-to-pixel
     * conversion, toasts and keyboard hiding; created once in the constructor from the context.
     */
    private GeneralHelper helper;
    /**
     * Listeners write user input here by position, so it must have an element at every position
     * the adapter binds; dropdown, checkbox and radio rows call answers.get(position) during bind,
     * not only on input.
     */
    private ArrayList<SurveyQuestionList> answers;
    /**
     * Loaded once from the FONT_KEY preference and reused for each checkbox; radio buttons load
     * the font again for every button instead.
     */
    private Typeface typeface;
    /**
     * The source for the item count and every bind. Bind also modifies it: dropdown and radio rows
     * insert synthetic None/Other options into the option lists, and stale answers are cleared
     * here when they match nothing on screen.
     */
    private List<SurveyQuestionList> questions;

    /**
     * Built once in the constructor: grey when unchecked, theme color when checked. Later changes
     * to the theme preference do not reach it until a new adapter is created.
     */
    private ColorStateList enabledTint;
    /**
     * Same color for both states, so a disabled box looks the same checked or unchecked apart from
     * its check mark.
     */
    private ColorStateList disabledTint;
    /**
     * Ids already issued by nextUniqueId since the last reset; it stays at no more than 800
     * entries.
     */
    private List<Integer> generatedIds = new ArrayList<>();


    /**
     * View type for a null question, a null field type or a field-type string with no matching
     * branch. onCreateViewHolder inflates unknown_item for it, and onBindViewHolder has no case
     * for it, so such rows are never filled.
     */
    private final static int UNKNOWN_CALL = 100010;
    /**
     * Each LAYOUT value equals the numeric field-type string it is chosen for ("1" to "7" and
     * "11"); the holder constructor compares its type argument against these same constants.
     */
    private final static int LAYOUT1 = 1;
    private final static int LAYOUT2 = 2;
    private final static int LAYOUT3 = 3;
    private final static int LAYOUT4 = 4;
    private final static int LAYOUT5 = 5;
    private final static int LAYOUT6 = 6;
    private final static int LAYOUT7 = 7;
    private final static int LAYOUT11 = 11;



    /**
     * Builds the helper, font and both tint lists immediately. The THEME_COLOR_KEY preference must
     * hold a string Color.parseColor accepts, such as "#RRGGBB"; otherwise parseColor throws
     * IllegalArgumentException here and again at every bind that reads it.
     */
    public SurveyQuestionAdapter(Activity activity, Context context, String screen, List<SurveyQuestionList> questions, ArrayList<SurveyQuestionList> answers
    ) {
        this.activity = activity;
        this.context = context;
        helper = new GeneralHelper(context);
        this.questions = questions;
        this.answers = answers;
        typeface = helper.loadFont(Utility.FONT_KEY);

        // State lists are matched in order; the first entry (not checked) and the second (checked)
        // both map to textColor38 here.
        disabledTint = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{
                        activity.getResources().getColor(R.color.textColor38),
                        activity.getResources().getColor(R.color.textColor38)
                }
        );

        // The unchecked state uses a fixed hex grey and the checked state uses the theme color
        // read from preferences at this moment.
        enabledTint = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{

                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY))
                }
        );

    }

    /**
     * Only questions drives the row count; answers is not consulted, so it must already be at
     * least this long.
     */
    @Override
    public int getItemCount() {
        return questions.size();
    }

    /**
     * Each branch compares the whole string ignoring case, so "5" maps to LAYOUT5 while " 5", "05"
     * or "8" fall through to UNKNOWN_CALL. onBindViewHolder calls this again instead of reading
     * the holder's type, so both must stay consistent with the list contents.
     */
    @Override
    public int getItemViewType(int position) {
        int viewType = UNKNOWN_CALL;

        // A null question or a null field type goes straight to the fallback type without reaching
        // the string comparisons, which would otherwise throw NullPointerException.
        if (questions.get(position) != null && questions.get(position).getSurveyFieldType() != null) {
            if (questions.get(position).getSurveyFieldType().equalsIgnoreCase("1")) {
                viewType = LAYOUT1;
            } else if (questions.get(position).getSurveyFieldType().equalsIgnoreCase("2")) {
                viewType = LAYOUT2;
            } else if (questions.get(position).getSurveyFieldType().equalsIgnoreCase("3")) {
                viewType = LAYOUT3;
            } else if (questions.get(position).getSurveyFieldType().equalsIgnoreCase("4")) {
                viewType = LAYOUT4;
            } else if (questions.get(position).getSurveyFieldType().equalsIgnoreCase("5")) {
                viewType = LAYOUT5;
            } else if (questions.get(position).getSurveyFieldType().equalsIgnoreCase("6")) {
                viewType = LAYOUT6;
            } else if (questions.get(position).getSurveyFieldType().equalsIgnoreCase("7")) {
                viewType = LAYOUT7;
            } else if (questions.get(position).getSurveyFieldType().equalsIgnoreCase("11")) {
                viewType = LAYOUT11;
            } else {
                viewType = UNKNOWN_CALL;
            }
        } else {
            viewType = UNKNOWN_CALL;
        }

        return viewType;
    }

    /**
     * Returns an id from 1 to 800 that this adapter has not handed out since the pool was last
     * reset. Every checkbox or radio bind takes new ones, and once all 800 are used the pool
     * starts over.
     */
    public int nextUniqueId() {
        // Clearing when full is what lets the retry loop below end; with all 800 values recorded,
        // no draw could ever be new. After the reset, ids handed out earlier can be returned
        // again.
        if (generatedIds.size() >= 800) {
            generatedIds.clear();
        }
        // Draws are retried until one is not in the list. As the pool fills, retries grow: with
        // 799 ids recorded, each draw succeeds with probability 1 in 800, about 800 draws on
        // average. contains is a linear scan, so each check costs up to 800 comparisons.
        Random rand = new Random();
        Integer generatedInt = (rand.nextInt(800) + 1);
        while (generatedIds.contains(generatedInt)) {
            generatedInt = (rand.nextInt(800) + 1);
        }
        // The boxed value is recorded so later calls reject it, and it is returned unboxed for use
        // as a view id or option id.
        int id = generatedInt;
        generatedIds.add(generatedInt);
        return id;
    }

    /**
     * Each case sets row visibility from isShow, builds the heading from fieldName and isRequired,
     * restores the stored answer from questions, then attaches listeners that copy later input
     * into answers. Restore steps that call setText or setChecked after a listener is attached
     * also run that listener during bind.
     */
    @Override
    public void onBindViewHolder(@NonNull final SurveyViewHolder holder, final int position) {
        // Debug output to standard out for every bind.
        System.out.println("Onbind-position = " + position);

        // The type is recomputed from questions[position]; it matches the holder's view type only
        // while the list has not changed since the holder was created.
        int type = getItemViewType(position);

        switch (type) {
            case LAYOUT1: {
                // TEXT VIEW
                System.out.println("Onbind-text = " + position);

                // setFocusFraction(1f) fixes the field in its fully focused look, and the focus
                // listener re-applies 1f on every focus change, so gaining or losing focus leaves
                // the underline and label the same.
                holder.textView.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                holder.textView.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                holder.textView.setFocusFraction(1f);
                holder.textView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        holder.textView.setFocusFraction(1f);
                    }
                });
                // mainLayoutParams is assigned to textMain below; its top margin is 15dp when
                // shown, and its bottom margin is 5 passed as raw pixels rather than through
                // dpToPx2.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                // Only isShow equal to "YES" in any case shows the row; null or any other value
                // hides the container and zeroes margins and padding, so a hidden question takes
                // no vertical space in the list.
                if (questions.get(position).getIsShow() != null && questions.get(position).getIsShow().equalsIgnoreCase("YES")) {
                    holder.textContainer.setVisibility(View.VISIBLE);
                    holder.textView.setVisibility(View.VISIBLE);
                    holder.textView.setClickable(true);
                    holder.textView.setEnabled(true);
                    holder.textView.setFocusable(true);
                    layoutParams.setMargins(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 15f), helper.dpToPx2(context, 0f), 5);
                    holder.textContainer.setPadding(helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 4f));
                } else {
                    holder.textContainer.setVisibility(View.GONE);
                    holder.textView.setVisibility(View.GONE);
                    layoutParams.setMargins(helper.dpToPx2(context, 0f), 0, helper.dpToPx2(context, 0f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), 0, helper.dpToPx2(context, 0f), 0);
                    holder.textContainer.setPadding(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f));
                }


                // Only used in the length warning toast: "digits" for numeric fields, "characters"
                // otherwise.
                String lengthUnit = "digits";
                holder.textContainer.setBackgroundColor(Color.WHITE);
                holder.textMain.setLayoutParams(mainLayoutParams);
                // Numeric input applies only when properties, isNumber and its value 1 are all
                // present; a null properties or null isNumber falls to the text branch.
                if (questions.get(position).getProperties() != null && questions.get(position).getProperties().getIsNumber() != null && questions.get(position).getProperties().getIsNumber() == 1) {
                    holder.textView.setInputType(InputType.TYPE_CLASS_NUMBER);
                } else {
                    // The non-numeric branch sets the sentence-capitalisation flag and switches
                    // the unit word used in the warning.
                    holder.textView.setInputType(InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                    lengthUnit = "characters";
                }
                // The heading is shown by default and hidden below only when the field name is
                // missing; the floating label is blanked and sized 0 because the heading already
                // labels the field.
                holder.heading.setVisibility(View.VISIBLE);
                holder.textView.setFloatingLabelText("");
                holder.textView.setFloatingLabelTextSize(0);
                if (holder.heading != null) {
                    // Heading color follows isFieldEnabled: theme color when enabled, textColor38
                    // when disabled.
                    if (questions.get(position).isFieldEnabled()) {
                        holder.heading.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    } else {
                        holder.heading.setTextColor(activity.getResources().getColor(R.color.textColor38));
                    }

                }

                // Builds the heading as the upper-cased field name plus "*" when isRequired is
                // "YES" in any case; for example "Age" with isRequired "yes" becomes "AGE*". The
                // toast later lower-cases this text and strips the "*", giving "age".
                if (questions.get(position).getFieldName() != null && !questions.get(position).getFieldName().isEmpty()) {
                    String fieldName = questions.get(position).getFieldName().toUpperCase();
                    if (questions.get(position).getIsRequired() != null && questions.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                        fieldName = fieldName + "*";
                    }
                    holder.heading.setText(fieldName);
                } else {
                    holder.heading.setVisibility(View.GONE);
                    holder.heading.setText("");
                }

                // Every bind creates a new watcher and stores it on the holder; removing the
                // previous one first keeps a single watcher on the field, so a recycled row does
                // not keep writing through old listeners, and the setText below runs with no
                // watcher attached.
                if (holder.textWatcher != null) {
                    holder.textView.removeTextChangedListener(holder.textWatcher);
                }
                // The field is always set, to the stored answer or to an empty string, so a
                // recycled row never shows text from the question it showed before.
                if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().isEmpty()) {
                    holder.textView.setText(questions.get(position).getAnswer());
                } else {
                    holder.textView.setText("");
                }

                // Limits stay empty strings when properties, length or either bound is missing,
                // and an empty max disables all length handling in the watcher.
                String existMin = "";
                String existMax = "";

                if (questions.get(position).getProperties() != null && questions.get(position).getProperties().getLength() != null) {
                    if (questions.get(position).getProperties().getLength().getMin() != null) {
                        existMin = questions.get(position).getProperties().getLength().getMin();
                    }
                    if (questions.get(position).getProperties().getLength().getMax() != null) {
                        existMax = questions.get(position).getProperties().getLength().getMax();
                    }
                }

                // Copies into effectively final locals so the anonymous watcher can capture them;
                // they are fixed at bind time.
                String maxLength = existMax;
                String minLength = existMin;

                String finalType = lengthUnit;
                // Stored on the holder so the next bind of this holder can remove it.
                holder.textWatcher = new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        //add min and max length validation
                        if (maxLength != null && !maxLength.isEmpty()) {
                            // Runs before each edit; it acts only when max is set and the text
                            // before the edit is already longer than max. max must be a decimal
                            // integer string, otherwise Integer.parseInt throws
                            // NumberFormatException on the first keystroke.
                            if (s.toString().length() > Integer.parseInt(maxLength)) {
                                // The toast is anchored to the first child of the activity's
                                // content frame.
                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                // Example: min "2", max "5", and the text holds 6 characters; 6 >
                                // 5, so the toast reads "Value for age must be between min 2 and
                                // max 5 digits". With min empty, Long.valueOf is not reached
                                // because this branch needs both bounds present.
                                if (!maxLength.equalsIgnoreCase("") && !minLength.equalsIgnoreCase("")) {
                                    if (holder.textView.getText().toString().length() > Long.valueOf(maxLength) ||
                                            holder.textView.getText().toString().length() < Long.valueOf(minLength)) {
                                        helper.showToast(viewGroup, "Value for " + holder.heading.getText().toString().toLowerCase().replace("*", "") + " must be between min " + minLength + " and max " + maxLength + " " + finalType);
                                    }
                                } else if (maxLength.equalsIgnoreCase("") && !minLength.isEmpty()) {
                                    if (holder.textView.getText().toString().length() < Long.valueOf(minLength)) {
                                        helper.showToast(viewGroup, "Value for " + holder.heading.getText().toString().toLowerCase().replace("*", "") + " must be between min " + minLength + " and max " + maxLength + " " + finalType);
                                    }
                                }
                            }
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {


                        if (maxLength != null && !maxLength.isEmpty()) {
                            // When the new text is longer than max, the last character of the
                            // string is removed and the cursor moved to the end; the removed
                            // character is the final one, wherever the new character was inserted.
                            if (s.toString().length() > Integer.parseInt(maxLength)) {

                                if (s.length() > 0) {

                                    // This setText runs this same watcher again with the shortened
                                    // text. Example: max 3, typing makes "abcd"; setText("abc")
                                    // re-enters, sees length 3, skips trimming and saves "abc",
                                    // then the outer call saves "abc" again.
                                    holder.textView.setText(s.toString().substring(0, s.length() - 1));
                                    holder.textView.setSelection(holder.textView.getText().length());


                                }
                            }
                        }
                        // The answer is taken from the field after any trimming and stored with
                        // surrounding spaces removed, so "  yes " shows as typed but is saved as
                        // "yes". The holder's current adapter position is used, not the bind-time
                        // position.
                        SurveyQuestionList modalst = answers.get(holder.getAdapterPosition());
                        modalst.setAnswer(holder.textView.getText().toString().trim());
                        answers.set(holder.getAdapterPosition(), modalst);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                };
                holder.textView.addTextChangedListener(holder.textWatcher);


                // Disabled fields get textColor38 for underline and label and stop accepting
                // input; enabled fields get the theme color back, which a recycled holder needs
                // after showing a disabled question.
                if (!questions.get(position).isFieldEnabled()) {
                    holder.textView.setPrimaryColor(activity.getResources().getColor(R.color.textColor38));
                    holder.textView.setFloatingLabelTextColor(activity.getResources().getColor(R.color.textColor38));
                    holder.textView.setEnabled(false);
                    holder.textView.setClickable(false);

                } else {
                    holder.textView.setEnabled(true);
                    holder.textView.setClickable(true);
                    holder.textView.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    holder.textView.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                }


                break;
            }
            case LAYOUT2: {
                System.out.println("Onbind-edit = " + position);

                // Same fixed-focus look as the text row: the focus listener re-applies a focus
                // fraction of 1 on every change.
                holder.editText.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                holder.editText.setFocusFraction(1f);
                holder.editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        holder.editText.setFocusFraction(1f);
                    }
                });
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                // Visibility, margins and padding follow the same isShow rule as the text row.
                if (questions.get(position).getIsShow() != null && questions.get(position).getIsShow().equalsIgnoreCase("YES")) {
                    holder.editContainer.setVisibility(View.VISIBLE);
                    holder.editText.setVisibility(View.VISIBLE);
                    layoutParams.setMargins(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 15f), helper.dpToPx2(context, 0f), 5);
                    holder.editContainer.setPadding(helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 4f));
                } else {
                    holder.editContainer.setVisibility(View.GONE);
                    holder.editText.setVisibility(View.GONE);
                    layoutParams.setMargins(helper.dpToPx2(context, 0f), 0, helper.dpToPx2(context, 0f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), 0, helper.dpToPx2(context, 0f), 0);
                    holder.editContainer.setPadding(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f));
                }

                // White background and the 15dp-top main params are applied to this row's own
                // container and main layout.
                holder.editContainer.setBackgroundColor(Color.WHITE);
                holder.editMain.setLayoutParams(mainLayoutParams);
                holder.heading.setVisibility(View.VISIBLE);
                holder.editText.setFloatingLabelText("");
                holder.editText.setFloatingLabelTextSize(0);
                if (holder.heading != null) {
                    if (questions.get(position).isFieldEnabled()) {
                        holder.heading.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    } else {
                        holder.heading.setTextColor(activity.getResources().getColor(R.color.textColor38));
                    }

                }

                // Heading built the same way: upper-cased name plus "*" when required, hidden when
                // the name is missing.
                if (questions.get(position).getFieldName() != null && !questions.get(position).getFieldName().isEmpty()) {
                    String fieldName = questions.get(position).getFieldName().toUpperCase();
                    if (questions.get(position).getIsRequired() != null && questions.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                        fieldName = fieldName + "*";
                    }
                    holder.heading.setText(fieldName);
                } else {
                    holder.heading.setVisibility(View.GONE);
                    holder.heading.setText("");
                }

                // Restores the stored answer or clears the field, so recycled rows show only this
                // question's text.
                if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().isEmpty()) {
                    holder.editText.setText(questions.get(position).getAnswer());
                } else {
                    holder.editText.setText("");
                }

                String existMin = "";
                String existMax = "";

                // Unlike the text row, a missing min becomes "0" whenever a length object exists;
                // with no length object at all, both limits stay empty and no length handling
                // runs.
                if (questions.get(position).getProperties() != null && questions.get(position).getProperties().getLength() != null) {
                    if (questions.get(position).getProperties().getLength().getMin() != null) {
                        existMin = questions.get(position).getProperties().getLength().getMin();
                    } else {
                        existMin = "0";
                    }
                    if (questions.get(position).getProperties().getLength().getMax() != null) {
                        existMax = questions.get(position).getProperties().getLength().getMax();
                    }
                }

                // Bind-time copies captured by the watcher below.
                String maxLength = existMax;
                String minLength = existMin;

                // This watcher is added directly rather than stored on the holder, so nothing in
                // this method removes it on a later bind.
                holder.editText.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                        //add min and max length validation
                        if (maxLength != null && !maxLength.isEmpty()) {
                            // Runs before each edit only when max is set and the existing text
                            // already exceeds it; max must parse as an integer.
                            if (s.toString().length() > Integer.parseInt(maxLength)) {

                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                                if (!maxLength.equalsIgnoreCase("") && !minLength.equalsIgnoreCase("")) {

                                    // When both bounds are set, the toast appears if the length is
                                    // above max or below min; this message always says
                                    // "characters" and strips "*" from the heading.
                                    if (holder.editText.getText().toString().length() > Long.valueOf(maxLength) ||
                                            holder.editText.getText().toString().length() < Long.valueOf(minLength)) {

                                        helper.showToast(viewGroup, "Value for " + holder.heading.getText().toString().toLowerCase().replace("*", "") + " must be between min " + minLength + " and max " + maxLength + "  characters");
                                    }

                                } else if (maxLength.equalsIgnoreCase("") && !minLength.isEmpty()) {

                                    if (holder.editText.getText().toString().length() < Long.valueOf(minLength)) {
                                        // This message keeps the heading's case and "*" and has no
                                        // space before the max value.
                                        helper.showToast(viewGroup, "Value for " + holder.heading.getText().toString() + " must be between min " + minLength + " and max" + maxLength + " characters");
                                    }

                                }
                            }
                        }
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                        if (maxLength != null && !maxLength.isEmpty()) {
                            // Trims the text back when it exceeds max by removing its last
                            // character; the inner setText re-enters this watcher with the
                            // shortened text before the save below runs.
                            if (s.toString().length() > Integer.parseInt(maxLength)) {
                                if (s.length() > 0) {

                                    holder.editText.setText(s.toString().substring(0, s.length() - 1));
                                    holder.editText.setSelection(holder.editText.getText().length());

                                }
                            }
                        }

                        // Saves the field's trimmed text into answers at the holder's current
                        // adapter position after any trimming.
                        SurveyQuestionList modalst = answers.get(holder.getAdapterPosition());
                        modalst.setAnswer(holder.editText.getText().toString().trim());
                        answers.set(holder.getAdapterPosition(), modalst);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                // Disabled edit fields get textColor38 and stop accepting input; enabled ones get
                // the theme color back.
                if (!questions.get(position).isFieldEnabled()) {
                    holder.editText.setPrimaryColor(activity.getResources().getColor(R.color.textColor38));
                    holder.editText.setFloatingLabelTextColor(activity.getResources().getColor(R.color.textColor38));
                    holder.editText.setEnabled(false);
                    holder.editText.setClickable(false);

                } else {
                    holder.editText.setEnabled(true);
                    holder.editText.setClickable(true);
                    holder.editText.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    holder.editText.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                }
                break;
            }
            case LAYOUT3: {
                System.out.println("Onbind-date-picker = " + position);
                // The date field is a MaterialEditText given the same fixed-focus look; the value
                // is chosen in a dialog opened by the click listener below.
                holder.datePicker.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                holder.datePicker.setFocusFraction(1f);
                holder.datePicker.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        holder.datePicker.setFocusFraction(1f);
                    }
                });
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                // Hiding also hides the heading here, and the 15dp main params go to
                // datePickerContainer instead of a separate main layout.
                if (questions.get(position).getIsShow() != null && questions.get(position).getIsShow().equalsIgnoreCase("YES")) {

                    holder.datePickerContainer.setVisibility(View.VISIBLE);
                    holder.heading.setVisibility(View.VISIBLE);
                    holder.datePicker.setVisibility(View.VISIBLE);
                    layoutParams.setMargins(helper.dpToPx2(context, 12f), helper.dpToPx2(context, 16f), helper.dpToPx2(context, 12f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 15f), helper.dpToPx2(context, 0f), 5);
                    holder.dateContainer.setPadding(helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 4f));
                } else {
                    holder.datePickerContainer.setVisibility(View.GONE);
                    holder.heading.setVisibility(View.GONE);
                    holder.datePicker.setVisibility(View.GONE);
                    layoutParams.setMargins(helper.dpToPx2(context, 12f), 0, helper.dpToPx2(context, 12f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), 0, helper.dpToPx2(context, 0f), 0);
                    holder.dateContainer.setPadding(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f));
                }

                holder.dateContainer.setBackgroundColor(Color.WHITE);
                holder.datePickerContainer.setLayoutParams(mainLayoutParams);

                // The formatted field name serves as both heading text and hint; with no name,
                // both are blank but the heading stays visible.
                if (questions.get(position).getFieldName() != null && !questions.get(position).getFieldName().isEmpty()) {
                    String fieldName = questions.get(position).getFieldName().toUpperCase();
                    if (questions.get(position).getIsRequired() != null && questions.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                        fieldName = fieldName + "*";
                    }
                    holder.heading.setText(fieldName);
                    holder.datePicker.setHint(fieldName);
                } else {
                    holder.heading.setText("");
                    holder.datePicker.setHint("");
                }
                holder.datePicker.setFloatingLabelText("");
                holder.datePicker.setFloatingLabelTextSize(0);
                // Restores the stored date text exactly as saved, so the dialog below can parse it
                // back.
                if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().isEmpty()) {
                    holder.datePicker.setText(questions.get(position).getAnswer());
                } else {
                    holder.datePicker.setText("");
                }


                // Each click builds a new dialog filled to the window with a transparent
                // background; it is shown before its views are looked up and styled.
                holder.datePicker.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(activity);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.dialog_date_picker);
                        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                        dialog.show();
                        Button button1 = dialog.findViewById(R.id.btnOk);
                        Button button2 = dialog.findViewById(R.id.btnCancel);
                        button1.setBackground(null);
                        button2.setBackground(null);

                        final DatePicker picker = dialog.findViewById(R.id.datePicker);
                        if (holder.datePicker.getText() != null && !holder.datePicker.getText().toString().isEmpty()) {

                            // stored as day/month/year
                            String[] selectedStartDate = holder.datePicker.getText().toString().split("/");
                            // Only text with exactly three parts is parsed, as day, month and
                            // year. DatePicker months start at 0, so the month is reduced by 1:
                            // parts [d, m, y] become updateDate(y, m - 1, d). A non-numeric part
                            // throws NumberFormatException.
                            if (selectedStartDate.length == 3) {
                                picker.updateDate(Integer.parseInt(selectedStartDate[2]), Integer.parseInt(selectedStartDate[1]) - 1, Integer.parseInt(selectedStartDate[0]));
                            }
                        }

                        if (button1 != null) {
                            button1.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                        }
                        if (button2 != null) {
                            button2.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                        }

                        button1.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // The "00" pattern pads the month, but parseInt turns it back into
                                // a plain number, so the written text has no leading zeros.
                                // Example: day 7 with month index 2 gives format "03", then 3,
                                // then text "7/3/" followed by the year.
                                DecimalFormat formatter = new DecimalFormat("00");
                                int month = Integer.parseInt(formatter.format(picker.getMonth() + 1));

                                // Setting the text triggers the watcher below, which is what
                                // stores the new date in answers.
                                holder.datePicker.setText(picker.getDayOfMonth() + "/" + month + "/" + picker.getYear());
                                dialog.dismiss();
                            }
                        });

                        // Cancel closes the dialog without touching the field, so the stored
                        // answer is unchanged.
                        button2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });

                    }
                });

                // The only path that saves a date: any text change, including restoring the text
                // earlier in this bind, writes the trimmed text into answers at the holder's
                // adapter position.
                holder.datePicker.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        SurveyQuestionList modalst = answers.get(holder.getAdapterPosition());
                        modalst.setAnswer(s.toString().trim());

                        answers.set(holder.getAdapterPosition(), modalst);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Heading color is set only here in this case; disabled rows get textColor38 and
                // an inert field that cannot be clicked to open the dialog.
                if (!questions.get(position).isFieldEnabled()) {
                    holder.heading.setTextColor(activity.getResources().getColor(R.color.textColor38));
                    holder.datePicker.setPrimaryColor(activity.getResources().getColor(R.color.textColor38));
                    holder.datePicker.setFloatingLabelTextColor(activity.getResources().getColor(R.color.textColor38));
                    holder.datePicker.setEnabled(false);
                    holder.datePicker.setClickable(false);

                } else {
                    holder.datePicker.setEnabled(true);
                    holder.datePicker.setClickable(true);
                    holder.heading.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    holder.datePicker.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    holder.datePicker.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                }
                break;
            }
            case LAYOUT4: {
                System.out.println("Onbind-drop = " + position);
                // Both the dropdown field and the free-text "Other" field are held in the fully
                // focused look regardless of focus changes.
                holder.dropDown.setFocusFraction(1f);
                holder.dropDown.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                holder.dropDown.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        holder.dropDown.setFocusFraction(1f);
                    }
                });

                holder.dropDownOther.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                holder.dropDownOther.setFocusFraction(1f);
                holder.dropDownOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        holder.dropDownOther.setFocusFraction(1f);
                    }
                });
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                // isShow handling matches the other rows; the margin values on layoutParams
                // differ, and mainLayoutParams goes to dropDownMain.
                if (questions.get(position).getIsShow() != null && questions.get(position).getIsShow().equalsIgnoreCase("YES")) {
                    holder.dropDownContainer.setVisibility(View.VISIBLE);
                    holder.dropDown.setVisibility(View.VISIBLE);
                    layoutParams.setMargins(helper.dpToPx2(context, 12f), helper.dpToPx2(context, 16f), helper.dpToPx2(context, 12f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 15f), helper.dpToPx2(context, 0f), 5);
                    holder.dropDownContainer.setPadding(helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 4f));
                } else {
                    holder.dropDownContainer.setVisibility(View.GONE);
                    holder.dropDown.setVisibility(View.GONE);
                    layoutParams.setMargins(helper.dpToPx2(context, 12f), 0, helper.dpToPx2(context, 12f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), 0, helper.dpToPx2(context, 0f), 0);
                    holder.dropDownContainer.setPadding(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f));
                }

                holder.dropDownContainer.setBackgroundColor(Color.WHITE);
                holder.dropDownMain.setLayoutParams(mainLayoutParams);
                holder.heading.setVisibility(View.VISIBLE);
                holder.dropDown.setFloatingLabelText("");
                holder.dropDown.setFloatingLabelTextSize(0);
                if (holder.heading != null) {
                    if (questions.get(position).isFieldEnabled()) {
                        holder.heading.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    } else {
                        holder.heading.setTextColor(activity.getResources().getColor(R.color.textColor38));
                    }

                }

                // With a field name, the heading gets the formatted name and the field gets the
                // "Choose an option" hint; without one, the heading is hidden and the hint is
                // blank.
                if (questions.get(position).getFieldName() != null && !questions.get(position).getFieldName().isEmpty()) {
                    String fieldName = questions.get(position).getFieldName().toUpperCase();
                    if (questions.get(position).getIsRequired() != null && questions.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                        fieldName = fieldName + "*";
                    }
                    holder.heading.setText(fieldName);
                    holder.dropDown.setHint("Choose an option");
                } else {
                    holder.dropDown.setHint("");
                    holder.heading.setVisibility(View.GONE);
                    holder.heading.setText("");
                }

                // These steps modify the question's own option list on every bind; entries valued
                // None or Other are removed before a new one is added, which keeps rebinding from
                // adding a second copy.
                if (questions.get(position).getProperties() != null) {


                    // With includeBlank "1" and at least one option, a None option with id "-1" is
                    // placed first. An empty or null option list gets no None entry.
                    if (questions.get(position).getProperties().getIncludeBlank() != null && questions.get(position).getProperties().getIncludeBlank().equalsIgnoreCase("1")) {

                        if (questions.get(position).getOptions() != null && questions.get(position).getOptions().size() > 0) {
                            for (int i = 0; i < questions.get(position).getOptions().size(); i++) {
                                // remove none option if exist
                                if (questions.get(position).getOptions().get(i).getValue().equalsIgnoreCase("None")) {
                                    questions.get(position).getOptions().remove(i);
                                }
                            }

                            // Example: options [A, B] become [None(-1), A, B] on the first bind;
                            // on a later bind the old None is removed and a new one inserted at
                            // index 0.
                            Option modal = new Option();
                            modal.setValue("None");
                            modal.setOptionId("-1");
                            questions.get(position).getOptions().add(0, modal);
                        }
                    }

                    // With includeOtherOption "1" and a non-empty list, an Other option is
                    // appended last; its id comes from nextUniqueId, so each bind gives it a new
                    // id and uses up one pool entry.
                    if (questions.get(position).getProperties().getIncludeOtherOption() != null && questions.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                        if (questions.get(position).getOptions() != null && questions.get(position).getOptions().size() > 0) {

                            for (int i = 0; i < questions.get(position).getOptions().size(); i++) {
                                //remove other option if exist
                                if (questions.get(position).getOptions().get(i).getValue().equalsIgnoreCase("Other")) {
                                    questions.get(position).getOptions().remove(i);
                                }
                            }

                            Option model = new Option();
                            model.setValue("Other");
                            model.setOptionId(String.valueOf(nextUniqueId()));
                            questions.get(position).getOptions().add(questions.get(position).getOptions().size(), model);
                        }
                    }
                }
                // Restore state: selectedItem is the text to show (an option label or the free
                // "Other" text), selectedId the matched option id, exists whether the stored
                // answer is kept, and other whether the row opens in Other mode.
                String selectedItem = "";
                String selectedId = "";
                boolean exists = false;
                boolean other = false;


                // The stored answer is an option id; it is compared after removing spaces and
                // ignoring case, so answer "1 2" matches id "12".
                if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().isEmpty()) {
                    for (Option option : questions.get(position).getOptions()) {

                        if (option.getOptionId() != null && option.getOptionId().replace(" ", "").toLowerCase().equalsIgnoreCase(questions.get(position).getAnswer().replace(" ", "").toLowerCase())) {

                            // The matched option is the Other entry while Other is enabled: the
                            // row opens in Other mode and shows answerOther, unless answerOther is
                            // the literal word "Other", in which case the free text starts empty.
                            if (questions.get(position).getProperties() != null && questions.get(position).getProperties().getIncludeOtherOption() != null && questions.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1") && option.getValue().equalsIgnoreCase("Other")) {

                                other = true;
                                exists = true;

                                if (questions.get(position).getAnswerOther().equalsIgnoreCase("Other")) {
                                    selectedItem = "";
                                    selectedId = "";
                                } else {
                                    selectedItem = questions.get(position).getAnswerOther();
                                }

                            } else {
                                exists = true;
                                // This second comparison keeps spaces, so the "1 2" versus "12"
                                // match above leaves selectedItem empty here while exists is still
                                // true.
                                if (option.getOptionId().equalsIgnoreCase("" + questions.get(position).getAnswer())) {
                                    selectedItem = option.getValue();
                                    selectedId = option.getOptionId();
                                    other = false;
                                } else {
                                    selectedId = "";
                                    other = false;
                                }
                            }
                            break;
                        } else {
                            exists = false;
                            if (questions.get(position).getProperties() != null && questions.get(position).getProperties().getIncludeOtherOption() != null &&
                                    questions.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                                other = true;
                                exists = true;

                                if (questions.get(position).getAnswerOther().equalsIgnoreCase("Other")) {
                                    selectedItem = "";
                                } else {
                                    selectedItem = questions.get(position).getAnswerOther();
                                }
                            } else {
                                selectedItem = "";
                                selectedId = "";
                            }
                        }
                    }
                } else {
                    // Without a stored answer, the row opens in Other mode only when answerOther
                    // is non-empty and Other is enabled; exists stays false on this path, so the
                    // clearing step further down still runs.
                    if (questions.get(position).getAnswerOther() != null && !questions.get(position).getAnswerOther().isEmpty() && questions.get(position).getProperties() != null && questions.get(position).getProperties().getIncludeOtherOption() != null && questions.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                        selectedItem = "" + questions.get(position).getAnswerOther();
                        other = true;
                    }
                }

                // Captures the id resolved at bind time; the watcher stores this id for any text
                // other than None or Other, whatever option the text now shows.
                String finalSelectedId = selectedId;
                // None clears the answer; Other reveals and empties the free-text field and clears
                // the answer; other text stores the bind-time id. answerOther is cleared in every
                // case, and afterTextChanged repeats the None and default writes.
                holder.dropDown.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        SurveyQuestionList modalst;
                        if (s.toString().equalsIgnoreCase("None")) {
                            modalst = answers.get(holder.getAdapterPosition());
                            modalst.setAnswer("");
                        } else if (s.toString().equalsIgnoreCase("Other")) {
                            holder.dropDownOther.setVisibility(View.VISIBLE);
                            holder.dropDownOther.setText("");
                            modalst = answers.get(holder.getAdapterPosition());
                            modalst.setAnswer("");
                        } else {
                            modalst = answers.get(holder.getAdapterPosition());
                            modalst.setAnswer(finalSelectedId);
                        }
                        modalst.setAnswerOther("");
                        answers.set(holder.getAdapterPosition(), modalst);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        if (s.toString().equalsIgnoreCase("None")) {
                            SurveyQuestionList modalst = answers.get(holder.getAdapterPosition());
                            modalst.setAnswer("");
                            modalst.setAnswerOther("");
                            answers.set(holder.getAdapterPosition(), modalst);
                        } else if (s.toString().equalsIgnoreCase("Other")) {
                            holder.dropDownOther.setVisibility(View.VISIBLE);
                            holder.dropDownOther.setVisibility(View.VISIBLE);
                        } else {
                            SurveyQuestionList modalst = answers.get(holder.getAdapterPosition());
                            modalst.setAnswer(finalSelectedId);
                            modalst.setAnswerOther("");
                            answers.set(holder.getAdapterPosition(), modalst);
                        }
                    }
                });

                // Builds parallel label and id lists from the question's current options,
                // including synthetic None and Other, and finds the id of the option whose label
                // equals the shown text, so the picker can mark it.
                holder.dropDown.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        helper.hideKeyboard(activity);
                        ArrayList<String> items = new ArrayList<>();
                        ArrayList<String> itemsID = new ArrayList<>();
                        String selectedId = "";
                        if (questions.get(holder.getAdapterPosition()).getOptions() != null) {
                            for (int i = 0; i < questions.get(holder.getAdapterPosition()).getOptions().size(); i++) {
                                items.add(questions.get(holder.getAdapterPosition()).getOptions().get(i).getValue());
                                itemsID.add(questions.get(holder.getAdapterPosition()).getOptions().get(i).getOptionId());
                                if (holder.dropDown.getText().toString().trim().equals(questions.get(holder.getAdapterPosition()).getOptions().get(i).getValue())) {
                                    selectedId = questions.get(holder.getAdapterPosition()).getOptions().get(i).getOptionId();

                                }
                            }


                        }

                        // The picker receives the field name as "screen", the current id, both
                        // lists, the row position and a "SurveyList" origin marker; no result is
                        // read back inside this adapter.
                        Intent mIntent = new Intent(context, DropDownItemSelectionActivity.class);
                        mIntent.putExtra("screen", "" + questions.get(holder.getAdapterPosition()).getFieldName());
                        mIntent.putExtra("selectedItem", selectedId);
                        mIntent.putExtra("items", items);
                        mIntent.putExtra("itemsID", itemsID);
                        mIntent.putExtra("position", holder.getAdapterPosition());
                        mIntent.putExtra("cameFrom", "SurveyList");
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(mIntent);
                    }
                });

                // Typing in the Other field stores the trimmed text as answerOther and clears
                // answer, so an option id and free text are never kept together for this row.
                holder.dropDownOther.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        SurveyQuestionList modalst = answers.get(holder.getAdapterPosition());
                        modalst.setAnswerOther(s.toString().trim());
                        modalst.setAnswer("");
                        answers.set(holder.getAdapterPosition(), modalst);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });

                // Order matters here: setText("Other") fires the dropdown watcher, which empties
                // the Other field and answerOther; the following setText(selectedItem) then fires
                // the Other field's watcher, which stores the restored text as answerOther.
                if (questions.get(position).getProperties() != null && questions.get(position).getProperties().getIncludeOtherOption() != null && questions.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1") && other != false) {

                    holder.dropDown.setText("Other");
                    holder.dropDown.setFloatingLabelText("");
                    holder.dropDownOther.setFloatingLabelText(activity.getResources().getString(R.string.enter_other_value_cap));
                    holder.dropDownOther.setText(selectedItem);
                    holder.dropDownOther.setHint(activity.getResources().getString(R.string.enter_other_value_cap));
                    holder.dropDownOther.setVisibility(View.VISIBLE);
                    answers.get(position).setOtherSelected(true);
                } else {
                    // Outside Other mode the Other field is emptied and hidden and the dropdown
                    // shows the restored label, or nothing.
                    holder.dropDownOther.setText("");
                    holder.dropDown.setFloatingLabelText("");
                    holder.dropDown.setText(selectedItem);
                    holder.dropDownOther.setVisibility(View.GONE);
                    answers.get(position).setOtherSelected(false);
                }

                // Runs when no option accounts for the stored answer (including an empty answer or
                // no match with Other off), clearing answer and answerOther in both questions and
                // answers so a value no longer offered is not submitted.
                if (exists == false) {
                    questions.get(position).setAnswer("");
                    questions.get(position).setAnswerOther("");

                    answers.get(position).setAnswer("");
                    answers.get(position).setAnswerOther("");
                }


                // Enabled rows get theme colors and an editable Other field; disabled rows get
                // textColor38, a 0.18 focus fraction that dims the Other field, and no focus or
                // clicks on either field.
                if (questions.get(position).isFieldEnabled()) {
                    holder.dropDown.setEnabled(true);
                    holder.dropDown.setClickable(true);
                    holder.dropDownOther.setFocusFraction(1f);
                    holder.dropDown.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    holder.dropDown.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    holder.dropDownOther.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    holder.dropDownOther.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    holder.dropDownOther.setMetHintTextColor(activity.getResources().getColor(R.color.textPrimary));
                    holder.dropDownOther.setEnabled(true);
                    holder.dropDownOther.setClickable(true);
                } else {
                    holder.dropDown.setPrimaryColor(activity.getResources().getColor(R.color.textColor38));
                    holder.dropDown.setFloatingLabelTextColor(activity.getResources().getColor(R.color.textColor38));
                    holder.dropDownOther.setFocusFraction(0.18f);
                    holder.dropDownOther.setFloatingLabelTextColor(activity.getResources().getColor(R.color.textColor38));
                    holder.dropDownOther.setPrimaryColor(activity.getResources().getColor(R.color.textColor38));
                    holder.dropDownOther.setHintTextColor(activity.getResources().getColor(R.color.textColor38));
                    holder.dropDownOther.setMetHintTextColor(activity.getResources().getColor(R.color.textColor38));
                    holder.dropDown.setEnabled(false);
                    holder.dropDown.setClickable(false);
                    holder.dropDownOther.setEnabled(false);
                    holder.dropDownOther.setFocusable(false);
                    holder.dropDownOther.setClickable(false);
                }
                break;
            }
            case LAYOUT5: {
                // Drawn on every bind, but used as the row's temp checkbox id only while that id
                // is empty, so the first bind fixes it; the Other answer text may carry it as a
                // "<id>~~" prefix.
                int id = nextUniqueId();

                if (holder.heading != null) {
                    if (questions.get(position).isFieldEnabled()) {
                        holder.heading.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    } else {
                        holder.heading.setTextColor(activity.getResources().getColor(R.color.textColor38));
                    }

                }

                if (questions.get(position).getTempCheckBoxId().isEmpty()) {
                    questions.get(position).setTempCheckBoxId(String.valueOf(id));
                }
                if (answers.get(position).getTempCheckBoxId().isEmpty()) {
                    answers.get(position).setTempCheckBoxId(String.valueOf(id));
                }
                // The option checkboxes are rebuilt on each bind, so the old ones must go first; a
                // recycled holder would otherwise also show the previous question's boxes.
                holder.checkBoxGroup.removeAllViews();

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                System.out.println("Onbind-chbx = " + position);

                // When hidden, the heading and the checkbox group are hidden along with the
                // container, and padding drops to 0.
                if (questions.get(position).getIsShow() != null && questions.get(position).getIsShow().equalsIgnoreCase("YES")) {
                    holder.mainContainer.setVisibility(View.VISIBLE);
                    holder.heading.setVisibility(View.VISIBLE);
                    holder.checkBoxGroup.setVisibility(View.VISIBLE);
                    layoutParams.setMargins(helper.dpToPx2(context, 12f), helper.dpToPx2(context, 16f), helper.dpToPx2(context, 12f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 15f), helper.dpToPx2(context, 0f), 5);
                    holder.mainContainer.setPadding(helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 4f));
                } else {
                    holder.mainContainer.setVisibility(View.GONE);
                    holder.heading.setVisibility(View.GONE);
                    holder.checkBoxGroup.setVisibility(View.GONE);
                    layoutParams.setMargins(helper.dpToPx2(context, 12f), 0, helper.dpToPx2(context, 12f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), 0, helper.dpToPx2(context, 0f), 0);
                    holder.mainContainer.setPadding(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f));
                }

                holder.mainContainer.setBackgroundColor(Color.WHITE);
                holder.checkBoxMain.setLayoutParams(mainLayoutParams);

                if (questions.get(position).getFieldName() != null && !questions.get(position).getFieldName().isEmpty()) {
                    String fieldName = questions.get(position).getFieldName().toUpperCase();
                    if (questions.get(position).getIsRequired() != null && questions.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                        fieldName = fieldName + "*";
                    }
                    holder.heading.setText(fieldName);
                } else {
                    holder.heading.setText("");
                }

                // Each option gets a new CheckBox tagged with its option id (or "" when the id is
                // null) and given an id from the shared pool; the tag, not the label, is what gets
                // stored in answerArray.
                if (questions.get(position).getOptions() != null) {
                    List<CheckBox> checkBoxList = new ArrayList<>();
                    for (int i = 0; i < questions.get(position).getOptions().size(); i++) {
                        final CheckBox checkBox = new CheckBox(activity);
                        CompoundButtonCompat.setButtonTintList(checkBox, enabledTint);
                        checkBox.setTextSize(16);
                        if (questions.get(position).isFieldEnabled()) {
                            checkBox.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                        } else {
                            checkBox.setTextColor(activity.getResources().getColor(R.color.textColor38));
                        }
                        checkBox.setTypeface(typeface);
                        checkBox.setPadding((int) activity.getResources().getDimension(R.dimen._11sdp), 0, 0, 0);
                        checkBox.setId(nextUniqueId());

                        if (questions.get(position).getOptions().get(i).getOptionId() != null) {
                            checkBox.setTag(questions.get(position).getOptions().get(i).getOptionId());
                        } else {
                            checkBox.setTag("");
                        }

                        checkBox.setText(questions.get(position).getOptions().get(i).getValue());
                        checkBoxList.add(checkBox);
                        // Captures the bind-time position rather than the adapter position. The
                        // isPressed check means only user taps change answerArray; the setChecked
                        // calls used to restore state below run this listener but change nothing.
                        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                                helper.hideKeyboard(activity);
                                SurveyQuestionList list = answers.get(position);
                                boolean exists = false;
                                if (compoundButton.isPressed()) {

                                    // Checking adds the tag once: a null array becomes a new list
                                    // with the tag, and an existing array gets the tag only if no
                                    // entry matches it ignoring case. Example: ["3"] plus a tap on
                                    // tag "5" gives ["3", "5"].
                                    if (b) {
                                        if (list.getAnswerArray() == null) {

                                            ArrayList<String> answerArray = new ArrayList<>();
                                            answerArray.add(checkBox.getTag().toString());
                                            list.setAnswerArray(answerArray);
                                        } else {
                                            if (list.getAnswerArray().size() > 0) {
                                                for (String ans : list.getAnswerArray()) {
                                                    if (ans != null && checkBox.getTag() != null && ans.equalsIgnoreCase(checkBox.getTag().toString())) {
                                                        exists = true;
                                                    }

                                                }
                                                if (exists == false && checkBox.getTag() != null) {
                                                    list.getAnswerArray().add(checkBox.getTag().toString());
                                                }
                                            } else if (checkBox.getTag() != null) {
                                                list.getAnswerArray().add(checkBox.getTag().toString());
                                            }
                                        }
                                    } else {

                                        // Unchecking removes the tag when a case-insensitive match
                                        // exists; remove(Object) drops the first entry equal to
                                        // the exact tag string. Example: ["3", "5"] with "3"
                                        // unticked gives ["5"].
                                        if (list.getAnswerArray() != null && list.getAnswerArray().size() > 0) {

                                            for (String ans : list.getAnswerArray()) {
                                                if (ans != null && checkBox.getTag() != null && ans.equalsIgnoreCase(checkBox.getTag().toString())) {
                                                    exists = true;
                                                }
                                            }
                                            if (exists != false && checkBox.getTag() != null) {
                                                list.getAnswerArray().remove(checkBox.getTag().toString());
                                            }
                                        }
                                    }
                                }
                            }
                        });

                        // The box is checked when the question's stored answerArray holds its tag
                        // ignoring case; the loop stops at the first match. With no stored array
                        // the new box stays unchecked.
                        if (questions.get(position).getAnswerArray() != null && questions.get(position).getAnswerArray().size() > 0) {

                            for (int j = 0; j < questions.get(position).getAnswerArray().size(); j++) {
                                if (checkBox.getTag() != null && questions.get(position).getAnswerArray().get(j).toLowerCase().equalsIgnoreCase(checkBox.getTag().toString().toLowerCase())) {
                                    checkBox.setChecked(true);
                                    break;
                                } else {
                                    checkBox.setChecked(false);
                                }
                            }


                        }
                        // The tint, enabled state and clickability follow isFieldEnabled for each
                        // box.
                        if (questions.get(position).isFieldEnabled()) {
                            CompoundButtonCompat.setButtonTintList(checkBox, enabledTint);
                            checkBox.setEnabled(true);
                            checkBox.setClickable(true);
                        } else {
                            CompoundButtonCompat.setButtonTintList(checkBox, disabledTint);
                            checkBox.setEnabled(false);
                            checkBox.setClickable(false);
                        }
                        holder.checkBoxGroup.addView(checkBox);
                    }

                    // The Other box exists only when includeOtherOption is "1". It has no tag and
                    // no pressed-only handler, so its state never enters answerArray; its text
                    // lives in the checkBoxOther field and answerOther instead.
                    if (questions.get(position).getProperties() != null && questions.get(position).getProperties().getIncludeOtherOption() != null && questions.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                        final CheckBox otherCheckBox = new CheckBox(activity);
                        CompoundButtonCompat.setButtonTintList(otherCheckBox, enabledTint);
                        otherCheckBox.setId(nextUniqueId());
                        otherCheckBox.setText("Other");
                        otherCheckBox.setTextSize(16);
                        if (questions.get(position).isFieldEnabled()) {
                            otherCheckBox.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                        } else {
                            otherCheckBox.setTextColor(activity.getResources().getColor(R.color.textColor38));
                        }
                        otherCheckBox.setTypeface(typeface);
                        otherCheckBox.setPadding((int) activity.getResources().getDimension(R.dimen._11sdp), 0, 0, 0);
                        // The free-text field starts hidden with a fixed focus look and no bottom
                        // text; the checked-change listener below shows it.
                        holder.checkBoxOther.setFocusFraction(1f);
                        holder.checkBoxOther.setBottomTextSize(0);
                        holder.checkBoxOther.setMetHintTextColor(activity.getResources().getColor(R.color.textPrimary));
                        holder.checkBoxOther.setVisibility(View.GONE);
                        if (holder.checkBoxOther != null) {
                            holder.checkBoxOther.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark));
                        }
                        holder.checkBoxOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                            @Override
                            public void onFocusChange(View v, boolean hasFocus) {
                                holder.checkBoxOther.setFocusFraction(1f);
                            }
                        });

                        // Added to checkBoxList so the none-checked test at the end counts the
                        // Other box too.
                        checkBoxList.add(otherCheckBox);
                        if (questions.get(position).isFieldEnabled()) {
                            CompoundButtonCompat.setButtonTintList(otherCheckBox, enabledTint);
                            otherCheckBox.setEnabled(true);
                            otherCheckBox.setClickable(true);
                            holder.checkBoxOther.setFocusFraction(1f);
                            holder.checkBoxOther.setEnabled(true);
                            holder.checkBoxOther.setClickable(true);
                            holder.checkBoxOther.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                            holder.checkBoxOther.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                            holder.checkBoxOther.setMetHintTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                            holder.checkBoxOther.setHintTextColor(activity.getResources().getColor(R.color.textPrimary));
                        } else {
                            // Disabled: the box and free-text field take no input, and the field
                            // is dimmed with a 0.18 focus fraction and textColor38 throughout.
                            CompoundButtonCompat.setButtonTintList(otherCheckBox, disabledTint);
                            otherCheckBox.setEnabled(false);
                            otherCheckBox.setClickable(false);

                            holder.checkBoxOther.setEnabled(false);
                            holder.checkBoxOther.setClickable(false);

                            holder.checkBoxOther.setFocusFraction(0.18f);
                            holder.checkBoxOther.setPrimaryColor(activity.getResources().getColor(R.color.textColor38));
                            holder.checkBoxOther.setFloatingLabelTextColor(activity.getResources().getColor(R.color.textColor38));
                            holder.checkBoxOther.setTextColor(activity.getResources().getColor(R.color.textColor38));
                            holder.checkBoxOther.setMetHintTextColor(activity.getResources().getColor(R.color.textColor38));
                            holder.checkBoxOther.setHintTextColor(activity.getResources().getColor(R.color.textColor38));
                        }
                        holder.checkBoxGroup.addView(otherCheckBox);

                        // Not limited to user presses, so the restore call
                        // otherOtherBox.setChecked(true) further down also runs it; checking shows
                        // and empties the free-text field and sets otherSelected on
                        // answers[position].
                        otherCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {


                                if (b) {
                                    holder.checkBoxOther.setVisibility(View.VISIBLE);
                                    holder.checkBoxOther.setText("");
                                    answers.get(position).setOtherSelected(true);
                                } else {
                                    holder.checkBoxOther.setVisibility(View.GONE);
                                    holder.checkBoxOther.setText("");

                                    answers.get(position).setOtherSelected(false);


                                    SurveyQuestionList list = answers.get(position);
                                    if (list.getAnswerArray() != null && list.getAnswerArray().size() > 0) {

                                        for (int i = 0; i < list.getAnswerArray().size(); i++) {
                                            if (list.getAnswerArray().get(i).contains(list.getTempCheckBoxId() + "~~")) {
                                                list.getAnswerArray().remove(i);
                                                break;
                                            }
                                        }

                                    }
                                }
                            }
                        });


                        // this code is for edittext for checkbox other option

                        SurveyQuestionList list = answers.get(position);

                        // Makes sure answers[position] has a non-null array before any user tap
                        // adds to it.
                        if (list.getAnswerArray() == null) {
                            ArrayList<String> arrayList = new ArrayList<>();
                            list.setAnswerArray(arrayList);
                        }

                        // Attached before the restore below, so restoring the Other text also
                        // writes it as answerOther, using the holder's adapter position.
                        holder.checkBoxOther.addTextChangedListener(new TextWatcher() {
                            @Override
                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                            }

                            @Override
                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                SurveyQuestionList list = answers.get(holder.getAdapterPosition());
                                list.setAnswerOther(s.toString().trim());
                                answers.set(holder.getAdapterPosition(), list);
                            }

                            @Override
                            public void afterTextChanged(Editable s) {

                            }
                        });

                        boolean matched = false;
                        String item = "";

                        // The Other box starts checked whenever the question has non-empty
                        // answerOther text.
                        if (questions.get(position).getAnswerOther() != null && !questions.get(position).getAnswerOther().isEmpty()) {
                            matched = true;
                            item = questions.get(position).getAnswerOther();
                        }
                        if (matched != false) {
                            // Checking fires the listener above, which empties the field; the text
                            // restore must therefore come after this call or it would be wiped.
                            otherCheckBox.setChecked(true);
                            // keep only the text after the "<tempCheckBoxId>~~" prefix, if present
                            if (item.contains(questions.get(position).getTempCheckBoxId() + "~~")) {

                                // The temp id is a digit string, so using it inside the split
                                // regex is literal. Example: temp id "417" and item "417~~blue"
                                // split into ["", "blue"], and "blue" is shown.
                                String[] opts = item.split(questions.get(position).getTempCheckBoxId() + "~~");

                                // If the item is just the prefix, split drops the trailing empty
                                // string, leaves one part, and the field keeps the empty text the
                                // listener set.
                                if (opts.length > 1 && opts[1] != null) {
                                    holder.checkBoxOther.setText(item.split(questions.get(position).getTempCheckBoxId() + "~~")[1]);
                                }
                            } else {
                                holder.checkBoxOther.setText(item);
                            }

                        } else {
                            otherCheckBox.setChecked(false);
                        }
                    }

                    // Checks whether any box, Other included, ended up checked after the restore.
                    boolean isChecked = false;

                    for (int i = 0; i < checkBoxList.size(); i++) {

                        if (checkBoxList.get(i).isChecked()) {
                            isChecked = true;
                            break;
                        } else {
                            isChecked = false;
                        }
                    }

                    // With nothing checked, the arrays and Other text in both lists are reset,
                    // which also drops stored ids that match no current option.
                    if (isChecked == false) {
                        answers.get(position).setAnswerArray(new ArrayList<String>());
                        answers.get(position).setAnswerOther("");
                        questions.get(position).setAnswerArray(new ArrayList<String>());
                        questions.get(position).setAnswerOther("");
                    }
                }
                break;
            }
            case LAYOUT6: {

                // Radio buttons are rebuilt on each bind, so the group is emptied first.
                holder.radioGroup.removeAllViews();
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                // The question's own id, when present, becomes the id of the synthetic Other
                // option, so the Other button is tagged with it.
                String otherOptionId = "";
                if (questions.get(position).getId() != null) {
                    otherOptionId = questions.get(position).getId();
                }
                // The Other free-text field always starts hidden here; selecting Other, or the
                // restore below, shows it.
                if (questions.get(position).getIsShow() != null && questions.get(position).getIsShow().equalsIgnoreCase("YES")) {
                    holder.mainContainer.setVisibility(View.VISIBLE);
                    holder.heading.setVisibility(View.VISIBLE);
                    holder.radioContainer.setVisibility(View.VISIBLE);
                    holder.radioGroup.setVisibility(View.VISIBLE);
                    holder.radioOther.setVisibility(View.GONE);

                    layoutParams.setMargins(helper.dpToPx2(context, 12f), helper.dpToPx2(context, 16f), helper.dpToPx2(context, 12f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 15f), helper.dpToPx2(context, 0f), 5);
                    holder.mainContainer.setPadding(helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 4f));
                } else {
                    holder.mainContainer.setVisibility(View.GONE);
                    holder.heading.setVisibility(View.GONE);
                    holder.radioContainer.setVisibility(View.GONE);
                    holder.radioGroup.setVisibility(View.GONE);
                    holder.radioOther.setVisibility(View.GONE);

                    layoutParams.setMargins(helper.dpToPx2(context, 12f), 0, helper.dpToPx2(context, 12f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), 0, helper.dpToPx2(context, 0f), 0);
                    holder.mainContainer.setPadding(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f));
                }

                holder.mainContainer.setBackgroundColor(Color.WHITE);
                holder.radioMain.setLayoutParams(mainLayoutParams);

                if (holder.heading != null) {
                    if (questions.get(position).isFieldEnabled()) {
                        holder.heading.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    } else {
                        holder.heading.setTextColor(activity.getResources().getColor(R.color.textColor38));
                    }

                }


                if (questions.get(position).getFieldName() != null && !questions.get(position).getFieldName().isEmpty()) {
                    String fieldName = questions.get(position).getFieldName().toUpperCase();
                    if (questions.get(position).getIsRequired() != null && questions.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                        fieldName = fieldName + "*";
                    }
                    holder.heading.setText(fieldName);
                } else {
                    holder.heading.setText("");
                }

                // Same remove-then-append step as the dropdown: entries valued Other are removed
                // and a new Other option is added at the end, changing the question's option list
                // in place.
                if (questions.get(position).getProperties() != null && questions.get(position).getProperties().getIncludeOtherOption() != null && questions.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                    if (questions.get(position).getOptions() != null && questions.get(position).getOptions().size() > 0) {

                        for (int i = 0; i < questions.get(position).getOptions().size(); i++) {
                            //remove other option if exist
                            if (questions.get(position).getOptions().get(i).getValue().equalsIgnoreCase("Other")) {
                                questions.get(position).getOptions().remove(i);
                            }
                        }

                        Option model = new Option();
                        model.setOptionId(otherOptionId);
                        model.setValue("Other");
                        questions.get(position).getOptions().add(questions.get(position).getOptions().size(), model);
                    }
                }
                // The Other field keeps a fixed focus look through focus changes.
                holder.radioOther.setFocusFraction(1f);
                holder.radioOther.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        holder.radioOther.setFocusFraction(1f);
                    }
                });
                if (questions.get(position).getOptions() != null && questions.get(position).getOptions().size() > 0) {

                    // Each option gets a new RadioButton with a custom drawable, a 12dp bottom
                    // margin, a freshly loaded font and an id from the shared pool; RadioGroup
                    // reports the selection by view id, so each button needs one.
                    for (int i = 0; i < questions.get(position).getOptions().size(); i++) {
                        ColorStateList color;
                        RadioButton radioButton = new RadioButton(context);

                        radioButton.setButtonDrawable(R.drawable.custom_radio_add_participant);
                        radioButton.setTextSize(16);

                        LinearLayout.LayoutParams layoutParamsF = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        layoutParamsF.setMargins(0, 0, 0, helper.dpToPx2(context, 12f));

                        if (questions.get(position).isFieldEnabled()) {
                            radioButton.setTextColor(activity.getResources().getColor(R.color.textPrimaryDark1));
                        } else {
                            radioButton.setTextColor(activity.getResources().getColor(R.color.textColor38));
                        }

                        radioButton.setTypeface(helper.loadFont(Utility.FONT_KEY));
                        radioButton.setPadding((int) activity.getResources().getDimension(R.dimen._16sdp), 0, 0, 0);
                        int id = nextUniqueId();
                        System.out.println("Id generated = " + id);
                        radioButton.setId(id);
                        // The tag is set only for a non-empty option id; an untagged button is
                        // handled by the uncheck branch of the group listener.
                        if (questions.get(position).getOptions().get(i) != null && questions.get(position).getOptions().get(i).getOptionId() != null && !questions.get(position).getOptions().get(i).getOptionId().isEmpty()) {
                            radioButton.setTag(questions.get(position).getOptions().get(i).getOptionId());
                        }
                        if (questions.get(position).getOptions().get(i) != null) {
                            radioButton.setText(questions.get(position).getOptions().get(i).getValue());
                        }


                        // Enabled state, tint and the Other field's colors are applied again for
                        // every button; the result depends only on isFieldEnabled, and the tint
                        // call needs API 21 or later.
                        if (questions.get(position).isFieldEnabled()) {
                            radioButton.setEnabled(true);
                            radioButton.setClickable(true);
                            radioButton.setEnabled(true);
                            radioButton.setClickable(true);
                            holder.radioOther.setEnabled(true);
                            holder.radioOther.setClickable(true);
                            holder.radioOther.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                            holder.radioOther.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                color = enabledTint;
                                radioButton.setButtonTintList(color);
                            }
                        } else {
                            radioButton.setEnabled(false);
                            radioButton.setClickable(false);
                            radioButton.setEnabled(false);
                            radioButton.setClickable(false);
                            holder.radioOther.setEnabled(false);
                            holder.radioOther.setClickable(false);
                            holder.radioOther.setPrimaryColor(activity.getResources().getColor(R.color.textColor38));
                            holder.radioOther.setFloatingLabelTextColor(activity.getResources().getColor(R.color.textColor38));
                            if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                color = disabledTint;
                                radioButton.setButtonTintList(color);
                            }
                        }

                        holder.radioGroup.addView(radioButton, layoutParamsF);
                    }


                    // Attached before the restore loop below, so restoring a checked button also
                    // runs this and writes answers during bind. A button labelled Other (with
                    // Other enabled) is handled by label even when it has a tag.
                    holder.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(RadioGroup group, int checkedId) {

                            RadioButton checkedRadioButton = group.findViewById(group.getCheckedRadioButtonId());
                            boolean isChecked = checkedRadioButton.getText().toString().equalsIgnoreCase("Other");
                            // Other selected: the free-text field appears empty, the answer is
                            // cleared, and otherSelected follows the button's checked state.
                            if (isChecked && questions.get(holder.getAdapterPosition()).getProperties() != null && questions.get(holder.getAdapterPosition()).getProperties().getIncludeOtherOption() != null && questions.get(holder.getAdapterPosition()).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                                holder.radioOther.setVisibility(View.VISIBLE);
                                holder.radioOther.setText("");

                                SurveyQuestionList modalst = answers.get(holder.getAdapterPosition());
                                modalst.setAnswer("");
                                if (checkedRadioButton.isChecked()) {
                                    answers.get(holder.getAdapterPosition()).setOtherSelected(true);
                                } else {
                                    answers.get(holder.getAdapterPosition()).setOtherSelected(false);
                                }
                                answers.set(holder.getAdapterPosition(), modalst);
                            } else {
                                // A tagged option stores its tag as the answer and hides and
                                // empties the Other field, whose watcher then clears answerOther.
                                if (checkedRadioButton.getTag() != null && !checkedRadioButton.getTag().toString().isEmpty()) {

                                    holder.radioOther.setVisibility(View.GONE);
                                    holder.radioOther.setText("");
                                    SurveyQuestionList modalst = answers.get(holder.getAdapterPosition());
                                    modalst.setAnswer(checkedRadioButton.getTag().toString());
                                    answers.set(holder.getAdapterPosition(), modalst);
                                } else {
                                    checkedRadioButton.setChecked(false);


                                    SurveyQuestionList modalst = answers.get(holder.getAdapterPosition());
                                    modalst.setAnswer("");
                                    answers.set(holder.getAdapterPosition(), modalst);
                                }
                            }
                        }
                    });

                    // Typing in the Other field stores the trimmed text as answerOther and clears
                    // answer.
                    holder.radioOther.addTextChangedListener(new TextWatcher() {
                        @Override
                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                        }

                        @Override
                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                            SurveyQuestionList modalst = answers.get(holder.getAdapterPosition());
                            modalst.setAnswer("");

                            modalst.setAnswerOther(s.toString().trim());
                            answers.set(holder.getAdapterPosition(), modalst);
                        }

                        @Override
                        public void afterTextChanged(Editable s) {

                        }
                    });

                    String item = "";
                    boolean other = false;
                    boolean exists = false;
                    // The stored answer is an option id compared ignoring case; a match yields
                    // that option's label. Each non-match with Other enabled switches to Other
                    // mode using answerOther, until a later match overrides it and breaks.
                    if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().isEmpty()) {
                        for (Option option : questions.get(position).getOptions()) {

                            if (option != null && option.getOptionId() != null && questions.get(position).getAnswer() != null && option.getOptionId().equalsIgnoreCase(questions.get(position).getAnswer())) {
                                item = "" + option.getValue();
                                other = false;
                                break;
                            } else {
                                if (questions.get(position).getProperties() != null && questions.get(position).getProperties().getIncludeOtherOption() != null && questions.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                                    other = true;
                                    item = "" + questions.get(position).getAnswerOther();
                                } else {
                                    item = "";
                                    other = false;
                                }
                            }
                        }
                    } else {
                        if (questions.get(position).getAnswerOther() != null && !questions.get(position).getAnswerOther().isEmpty() && questions.get(position).getProperties() != null && questions.get(position).getProperties().getIncludeOtherOption() != null && questions.get(position).getProperties().getIncludeOtherOption().equalsIgnoreCase("1")) {
                            item = "" + questions.get(position).getAnswerOther();
                            other = true;
                        }
                    }

                    // Buttons are matched by label, not id: the first whose text equals item,
                    // ignoring case, is checked. In Other mode, free text equal to an option's
                    // label checks that option instead, because Other is last.
                    for (int i = 0; i < holder.radioGroup.getChildCount(); i++) {
                        RadioButton btn = (RadioButton) holder.radioGroup.getChildAt(i);
                        if (btn.getText().toString().equalsIgnoreCase(item)) {
                            btn.setChecked(true);
                            exists = true;
                            break;
                        } else {
                            if (other != false && btn.getText().toString().equalsIgnoreCase("Other")) {
                                btn.setChecked(true);
                                // Strips an optional "<tempCheckBoxId>~~" prefix before showing
                                // the Other text; this setText fires the Other field's watcher,
                                // which stores the text as answerOther.
                                if (item.contains(questions.get(position).getTempCheckBoxId() + "~~")) {
                                    if (item.split(questions.get(position).getTempCheckBoxId() + "~~").length > 1 && item.split(questions.get(position).getTempCheckBoxId() + "~~")[1] != null)
                                        holder.radioOther.setText(item.split(questions.get(position).getTempCheckBoxId() + "~~")[1]);
                                } else {
                                    holder.radioOther.setText(item);
                                }

                                exists = true;
                                break;
                            } else {
                                btn.setChecked(false);
                            }
                        }

                    }
                    // When no button was checked, answer and answerOther are cleared in both lists
                    // so a value no longer offered is not submitted.
                    if (exists != true) {
                        questions.get(position).setAnswer("");
                        questions.get(position).setAnswerOther("");

                        answers.get(position).setAnswer("");
                        answers.get(position).setAnswerOther("");
                    }

                    // Enabled rows show the Other field in theme colors; disabled rows dim it with
                    // a 0.18 focus fraction and textColor38.
                    if (questions.get(position).isFieldEnabled()) {
                        holder.radioOther.setFocusFraction(1f);
                        holder.radioOther.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                        holder.radioOther.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                        holder.radioOther.setHintTextColor(activity.getResources().getColor(R.color.textPrimary));
                        holder.radioOther.setMetHintTextColor(activity.getResources().getColor(R.color.textPrimary));
                    } else {
                        holder.radioOther.setFocusFraction(0.18f);
                        holder.radioOther.setPrimaryColor(activity.getResources().getColor(R.color.textColor38));
                        holder.radioOther.setFloatingLabelTextColor(activity.getResources().getColor(R.color.textColor38));
                        holder.radioOther.setHintTextColor(activity.getResources().getColor(R.color.textColor38));
                        holder.radioOther.setMetHintTextColor(activity.getResources().getColor(R.color
                                .textColor38));
                    }
                }
                break;
            }
            case LAYOUT7: {
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                holder.linkField.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                holder.linkField.setFocusFraction(1f);
                holder.linkField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                    @Override
                    public void onFocusChange(View v, boolean hasFocus) {
                        holder.linkField.setFocusFraction(1f);
                    }
                });

                // isShow handling matches the other rows, applied to the link container;
                // mainLayoutParams goes to linkMain.
                if (questions.get(position).getIsShow() != null && questions.get(position).getIsShow().equalsIgnoreCase("YES")) {
                    holder.linkContainer.setVisibility(View.VISIBLE);
                    holder.linkField.setVisibility(View.VISIBLE);
                    layoutParams.setMargins(helper.dpToPx2(context, 12f), helper.dpToPx2(context, 16f), helper.dpToPx2(context, 12f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 15f), helper.dpToPx2(context, 0f), 5);
                    holder.linkContainer.setPadding(helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 4f));
                } else {
                    holder.linkContainer.setVisibility(View.GONE);
                    holder.linkField.setVisibility(View.GONE);
                    layoutParams.setMargins(helper.dpToPx2(context, 12f), 0, helper.dpToPx2(context, 12f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), 0, helper.dpToPx2(context, 0f), 0);
                    holder.linkContainer.setPadding(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f));
                }

                holder.linkContainer.setBackgroundColor(Color.WHITE);
                holder.linkMain.setLayoutParams(mainLayoutParams);
                holder.heading.setVisibility(View.VISIBLE);
                holder.linkField.setFloatingLabelText("");
                holder.linkField.setFloatingLabelTextSize(0);
                // Enabled links use plain single-line text input; disabled links allow multiple
                // lines, so long text can wrap while the field cannot be edited.
                if (holder.heading != null) {
                    if (questions.get(position).isFieldEnabled()) {
                        holder.heading.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                        holder.linkField.setInputType(InputType.TYPE_CLASS_TEXT);
                    } else {
                        holder.heading.setTextColor(activity.getResources().getColor(R.color.textColor38));
                        holder.linkField.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE);
                    }
                }

                // With a field name, the heading gets the formatted name; the hint is blank in
                // both branches.
                if (questions.get(position).getFieldName() != null && !questions.get(position).getFieldName().isEmpty()) {
                    String fieldName = questions.get(position).getFieldName().toUpperCase();
                    if (questions.get(position).getIsRequired() != null && questions.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                        fieldName = fieldName + "*";
                    }
                    holder.heading.setText(fieldName);
                    holder.linkField.setHint("");
                } else {
                    holder.linkField.setHint("");
                    holder.heading.setVisibility(View.GONE);
                    holder.heading.setText("");
                }

                // Restores the stored link before the watcher is attached, so this setText does
                // not write back into answers through the new watcher.
                if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().isEmpty()) {
                    holder.linkField.setText(questions.get(position).getAnswer());
                } else {
                    holder.linkField.setText("");
                }

                // Every change stores the trimmed text into answers at the holder's adapter
                // position.
                holder.linkField.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        SurveyQuestionList modalst = answers.get(holder.getAdapterPosition());
                        modalst.setAnswer(s.toString().trim());
                        answers.set(holder.getAdapterPosition(), modalst);
                    }

                    @Override
                    public void afterTextChanged(Editable s) {

                    }
                });


                // Disabled links get textColor38 and no input; enabled ones get theme colors back.
                if (!questions.get(position).isFieldEnabled()) {
                    holder.linkField.setPrimaryColor(activity.getResources().getColor(R.color.textColor38));
                    holder.linkField.setFloatingLabelTextColor(activity.getResources().getColor(R.color.textColor38));
                    holder.linkField.setEnabled(false);
                    holder.linkField.setClickable(false);

                } else {
                    holder.linkField.setEnabled(true);
                    holder.linkField.setClickable(true);
                    holder.linkField.setFloatingLabelTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    holder.linkField.setPrimaryColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                }

                break;
            }
            case LAYOUT11: {
                System.out.println("Onbind-text = " + position);

                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                RelativeLayout.LayoutParams mainLayoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);

                // Only the container is toggled; hiding also zeroes the padding of the inner
                // ratingMain.
                if (questions.get(position).getIsShow() != null && questions.get(position).getIsShow().equalsIgnoreCase("YES")) {
                    holder.ratingContainer.setVisibility(View.VISIBLE);
                    layoutParams.setMargins(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 15f), helper.dpToPx2(context, 0f), 5);
                    holder.ratingMain.setPadding(helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 8f), helper.dpToPx2(context, 4f));
                } else {
                    holder.ratingContainer.setVisibility(View.GONE);
                    layoutParams.setMargins(helper.dpToPx2(context, 0f), 0, helper.dpToPx2(context, 0f), 0);
                    mainLayoutParams.setMargins(helper.dpToPx2(context, 0f), 0, helper.dpToPx2(context, 0f), 0);
                    holder.ratingMain.setPadding(helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f), helper.dpToPx2(context, 0f));
                }

                holder.ratingMain.setBackgroundColor(Color.WHITE);
                holder.ratingContainer.setLayoutParams(mainLayoutParams);

                // The formatted field name goes into the dedicated rating label, not the shared
                // heading, which rating rows do not have.
                if (questions.get(position).getFieldName() != null && !questions.get(position).getFieldName().isEmpty()) {
                    String fieldName = questions.get(position).getFieldName().toUpperCase();
                    if (questions.get(position).getIsRequired() != null && questions.get(position).getIsRequired().equalsIgnoreCase("YES")) {
                        fieldName = fieldName + "*";
                    }
                    holder.ratingLabel.setText(fieldName);
                } else {
                    holder.ratingLabel.setText("");
                }

                // The star count defaults to 5 and is replaced by ratingMax when present;
                // ratingMax must be an integer string or parseInt throws.
                String minRating = "0";
                String maxRating = "5";

                if (questions.get(position).getRatingMin() != null) {
                    minRating = questions.get(position).getRatingMin();
                }
                if (questions.get(position).getRatingMax() != null) {
                    maxRating = questions.get(position).getRatingMax();
                }

                holder.ratingBar.setNumStars(Integer.parseInt(maxRating));
                if (questions.get(position).getAnswer() != null && !questions.get(position).getAnswer().isEmpty()) {
                    // The stored answer is parsed as a float, so "3" shows three stars; a
                    // non-numeric answer throws NumberFormatException.
                    holder.ratingBar.setRating(Float.valueOf(questions.get(position).getAnswer()));
                } else {
                    holder.ratingBar.setRating(0);
                }

                // Returning true consumes every touch, so the bar's own dragging never runs and
                // the rating changes only on ACTION_UP. Android calls an OnTouchListener only
                // while the view is enabled, so setEnabled(false) below also blocks this path.
                holder.ratingBar.setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        if (event.getAction() == MotionEvent.ACTION_UP) {
                            float touchPositionX = event.getX();
                            float width = holder.ratingBar.getWidth();
                            // The touch x is scaled to star units and rounded down, plus one.
                            // Example: width 500 and 5 stars, a tap at x 230 gives 2.3, so 3
                            // stars; a tap at x 40 gives 0.8, so 1 star.
                            float starsf = (touchPositionX / width) * Float.parseFloat(holder.ratingBar.getNumStars() + "");
                            int stars = (int) starsf + 1;

                            // tapping the first star again clears the rating
                            if (stars == 1 && stars == (int) holder.ratingBar.getRating()) {
                                // Example: the rating is 1 and the user taps in the first star's
                                // span again; stars is 1 and equals the current rating, so it
                                // becomes 0.
                                stars = 0;
                            }

                            holder.ratingBar.setRating(stars);
                            System.out.print("rating clicked " + stars);

                            // The chosen count is saved as a string, such as "3", into answers at
                            // the holder's adapter position.
                            SurveyQuestionList modalst = answers.get(holder.getAdapterPosition());
                            modalst.setAnswer(stars + "");
                            answers.set(holder.getAdapterPosition(), modalst);

                        }
                        return true;
                    }
                });

                // The progress drawable must be a LayerDrawable or the cast throws; layer 2
                // (filled stars) and layer 1 get the theme color and layer 0 (the empty
                // background) gets textPrimary when enabled, with all three set to textColor38
                // when disabled.
                LayerDrawable ratingStar = (LayerDrawable) holder.ratingBar.getProgressDrawable();
                if (questions.get(position).isFieldEnabled()) {
                    holder.ratingLabel.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)));
                    ratingStar.getDrawable(2).setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)), PorterDuff.Mode.SRC_ATOP);
                    ratingStar.getDrawable(1).setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR_KEY)), PorterDuff.Mode.SRC_ATOP);
                    ratingStar.getDrawable(0).setColorFilter(activity.getResources().getColor(R.color.textPrimary), PorterDuff.Mode.SRC_ATOP);
                    holder.ratingBar.setEnabled(true);
                    holder.ratingBar.setClickable(true);
                } else {
                    holder.ratingLabel.setTextColor(activity.getResources().getColor(R.color.textColor38));
                    ratingStar.getDrawable(2).setColorFilter(activity.getResources().getColor(R.color.textColor38), PorterDuff.Mode.SRC_ATOP);
                    ratingStar.getDrawable(1).setColorFilter(activity.getResources().getColor(R.color.textColor38), PorterDuff.Mode.SRC_ATOP);
                    ratingStar.getDrawable(0).setColorFilter(activity.getResources().getColor(R.color.textColor38), PorterDuff.Mode.SRC_ATOP);
                    holder.ratingBar.setEnabled(false);
                    holder.ratingBar.setClickable(false);
                }

                break;
            }
        }
    }

    /**
     * Inflates the layout for the view type and passes the type on so the holder looks up only
     * that layout's views; the default branch returns null, but getItemViewType only yields the
     * listed types.
     */
    @Override
    @NonNull
    public SurveyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SurveyViewHolder viewHolder = null;
        View view;
        switch (viewType) {
            case LAYOUT1:
                // Each layout is inflated with attachToRoot false, as RecyclerView requires, so
                // the list itself attaches the row.
                view = LayoutInflater.from(context).inflate(R.layout.layout_text_view, parent, false);
                viewHolder = new SurveyViewHolder(view, 1);
                break;
            case LAYOUT2:
                view = LayoutInflater.from(context).inflate(R.layout.layout_edit_text, parent, false);
                viewHolder = new SurveyViewHolder(view, 2);
                break;
            case LAYOUT3:
                view = LayoutInflater.from(context).inflate(R.layout.layout_date_picker, parent, false);
                viewHolder = new SurveyViewHolder(view, 3);
                break;
            case LAYOUT4:
                view = LayoutInflater.from(context).inflate(R.layout.layout_dropdown, parent, false);
                viewHolder = new SurveyViewHolder(view, 4);
                break;
            case LAYOUT5:
                view = LayoutInflater.from(context).inflate(R.layout.layout_checkbox, parent, false);
                viewHolder = new SurveyViewHolder(view, 5);
                break;
            case LAYOUT6:
                view = LayoutInflater.from(context).inflate(R.layout.layout_radio_group, parent, false);
                viewHolder = new SurveyViewHolder(view, 6);
                break;
            case LAYOUT7:
                view = LayoutInflater.from(context).inflate(R.layout.layout_link_field, parent, false);
                viewHolder = new SurveyViewHolder(view, 7);
                break;
            case LAYOUT11:
                view = LayoutInflater.from(context).inflate(R.layout.layout_rating_field, parent, false);
                viewHolder = new SurveyViewHolder(view, 11);
                break;
            case UNKNOWN_CALL:
                // Unknown rows get a holder with no views looked up, since the holder constructor
                // has no branch for this type.
                view = LayoutInflater.from(context).inflate(R.layout.unknown_item, parent, false);
                viewHolder = new SurveyViewHolder(view, UNKNOWN_CALL);
                break;
            default:
                break;
        }
        return viewHolder;
    }

    /**
     * Only the fields for its own type are filled; the rest stay null, so bind code must touch
     * only the fields of the type the holder was created for. heading exists for layouts 1 to 7
     * only.
     */
    public class SurveyViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout textContainer;
        private RelativeLayout textMain;
        private MaterialEditText textView;
        /**
         * Only the plain text row stores its watcher here, so the next bind can remove it before
         * attaching a new one.
         */
        private TextWatcher textWatcher;

        private LinearLayout editContainer;
        private RelativeLayout editMain;
        private MaterialEditText editText;

        private LinearLayout datePickerContainer;
        private LinearLayout dateContainer;
        private MaterialEditText datePicker;


        private LinearLayout dropDownContainer;
        private RelativeLayout dropDownMain;
        private MaterialEditText dropDown;
        private MaterialEditText dropDownOther;

        /**
         * Checkbox and radio rows both store their outer container here, each from their own
         * layout's relMain view.
         */
        private LinearLayout mainContainer;
        private RelativeLayout checkBoxMain;
        private LinearLayout checkBoxGroup;
        private MaterialEditText checkBoxOther;

        private LinearLayout radioContainer;
        private RelativeLayout radioMain;
        private RadioGroup radioGroup;
        private MaterialEditText radioOther;

        private LinearLayout linkContainer;
        private RelativeLayout linkMain;
        private MaterialEditText linkField;

        private LinearLayout ratingContainer;
        private LinearLayout ratingMain;
        private TextView ratingLabel;
        private RatingBar ratingBar;


        private TextView heading;

        /**
         * type must be one of the LAYOUT constants for any views to be found; for UNKNOWN_CALL
         * every field stays null.
         */
        public SurveyViewHolder(@NonNull View itemView, int type) {
            super(itemView);
            if (type == LAYOUT1) {

                textView = itemView.findViewById(R.id.textView);
                textContainer = itemView.findViewById(R.id.relText);
                heading = itemView.findViewById(R.id.txtHeading);
                textMain = itemView.findViewById(R.id.lintextViewMain);
            } else if (type == LAYOUT2) {
                editContainer = itemView.findViewById(R.id.relEdittext);
                editText = itemView.findViewById(R.id.edittext);
                heading = itemView.findViewById(R.id.txtHeading);
                editMain = itemView.findViewById(R.id.linEdittextMain);
            } else if (type == LAYOUT3) {
                heading = itemView.findViewById(R.id.txtHeading);
                datePicker = itemView.findViewById(R.id.edtDatePicker);
                datePickerContainer = itemView.findViewById(R.id.relDatePicker);
                dateContainer = itemView.findViewById(R.id.relDate);
            } else if (type == LAYOUT4) {
                heading = itemView.findViewById(R.id.txtHeading);
                dropDownContainer = itemView.findViewById(R.id.reDropDown);
                dropDown = itemView.findViewById(R.id.edtDropDown);
                dropDownOther = itemView.findViewById(R.id.edtDropDownOther);
                dropDownMain = itemView.findViewById(R.id.linDropDownMain);
            } else if (type == LAYOUT5) {
                heading = itemView.findViewById(R.id.txtHeading);
                checkBoxOther = itemView.findViewById(R.id.edtCheckBoxOther);
                checkBoxGroup = itemView.findViewById(R.id.linMain);
                mainContainer = itemView.findViewById(R.id.relMain);
                checkBoxMain = itemView.findViewById(R.id.linCheckboxMain);
            } else if (type == LAYOUT6) {
                mainContainer = itemView.findViewById(R.id.relMain);
                heading = itemView.findViewById(R.id.txtHeading);
                radioContainer = itemView.findViewById(R.id.linRadioGrp);
                radioGroup = itemView.findViewById(R.id.radioGrp);
                radioOther = itemView.findViewById(R.id.edtTextOther);
                radioMain = itemView.findViewById(R.id.linRadioGroupMain);
            } else if (type == LAYOUT7) {
                heading = itemView.findViewById(R.id.txtHeading);
                linkContainer = itemView.findViewById(R.id.relLink);
                linkField = itemView.findViewById(R.id.edtLink);
                linkMain = itemView.findViewById(R.id.linLinkMain);
            } else if (type == LAYOUT11) {
                // Rating rows have no heading; ratingLabel holds the question name instead.
                ratingContainer = itemView.findViewById(R.id.linRatingMain);
                ratingMain = itemView.findViewById(R.id.relRating);
                ratingLabel = itemView.findViewById(R.id.tvRatingLabel);
                ratingBar = itemView.findViewById(R.id.ratingBar);
            }
        }
    }
}
