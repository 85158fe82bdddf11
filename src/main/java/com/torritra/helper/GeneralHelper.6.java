package com.torritra.helper;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.Toolbar;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.torritra.adapter.ProfileFieldAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.SurveyQuestionList;
import com.torritra.reponsemodels.UserProfileField;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public class GeneralHelper {

    public Dialog dialog;
    private Context context;

    /**
     * Switches an upload row to its finished state and records "uploaded" on the matching field,
     * so a rebound row shows the same state.
     */
    public void markFileUploaded(ProfileFieldAdapter.FormFieldViewHolder holder, List<UserProfileField> profileFieldList) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.closeUploadIcon.getLayoutParams();
        // Rule 15 is RelativeLayout.CENTER_VERTICAL, centring the close icon once the progress bar
        // is removed.
        layoutParams.addRule(15);
        holder.closeUploadIcon.setLayoutParams(layoutParams);
        holder.uploadProgressBar.setProgress(100);
        if (holder.uploadProgressBar.getVisibility() == View.VISIBLE) {
            holder.uploadProgressBar.setVisibility(View.GONE);
        }
        holder.fileNameText.setText(context.getResources().getString(R.string.file_uploaded));
        holder.uploadProgressText.setText(context.getResources().getString(R.string.preview));
        // The theme colour preference must be a parseable colour string or this throws.
        holder.uploadProgressText.setTextColor(Color.parseColor(getStringPref(Utility.THEME_COLOR)));
        holder.uploadProgressText.setVisibility(View.VISIBLE);
        holder.closeUploadIcon.setVisibility(View.VISIBLE);
        holder.closeFailedIcon.setVisibility(View.GONE);
        holder.closeFailedIcon.setVisibility(View.GONE);
        holder.uploadFailedPanel.setVisibility(View.GONE);

        // The adapter position is checked against the list size because the holder may be detached
        // or the list shorter, where getAdapterPosition() is -1 or out of range; -1 passes this
        // check and would throw in get().
        if (profileFieldList != null && profileFieldList.size() > holder.getAdapterPosition()) {
            UserProfileField profileField = profileFieldList.get(holder.getAdapterPosition());
            profileField.setUploadStatus("uploaded");
        }
    }


    /**
     * Walks the survey questions in order and builds one JSON entry per question; returns null as
     * soon as any shown required or filled-in answer fails a check, so callers must treat null as
     * "stay on this page" rather than an empty submission.
     */
    public BodyParameterClass buildSurveyParameters(Activity activity, ArrayList<SurveyQuestionList> surveyQuestionArrayList, LoadingDialog loadingDialog) {
        BodyParameterClass bodyParameterClass = new BodyParameterClass(this);

        JsonArray formResponse = new JsonArray();

        boolean canMove = true;
        if (surveyQuestionArrayList.size() > 0) {
            for (int i = 0; i < surveyQuestionArrayList.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                String isShow = "NO";
                // getIsShow() is dereferenced before the null check on the element in the next
                // condition, so a null element or a null isShow value throws here rather than
                // being skipped.
                if (surveyQuestionArrayList.get(i).getIsShow().equalsIgnoreCase("YES")) {
                    isShow = "YES";
                }
                // Only questions that are shown and marked required are enforced here; hidden or
                // optional questions fall to the else branch below, which still sends them but
                // validates only non-empty answers.
                if (surveyQuestionArrayList.get(i) != null && surveyQuestionArrayList.get(i).getIsRequired() != null && isShow.equalsIgnoreCase("YES") && surveyQuestionArrayList.get(i).getIsRequired().equalsIgnoreCase("YES")) {
                    // Field type "5" holds its answers in getAnswerArray() rather than
                    // getAnswer(); each entry is joined with commas into a single "answer" string.
                    if (surveyQuestionArrayList.get(i).getSurveyFieldType().equalsIgnoreCase("5")) {
                        // A required type "5" question passes if it has at least one array entry
                        // or a non-empty "other" text; an empty array with blank "other" is
                        // rejected.
                        if (surveyQuestionArrayList.get(i).getAnswerArray() != null && (surveyQuestionArrayList.get(i).getAnswerArray().size() > 0 || (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()))) {
                            List<String> answerList = new ArrayList<>();

                            if (surveyQuestionArrayList.get(i).getAnswerArray() != null && surveyQuestionArrayList.get(i).getAnswerArray().size() > 0) {
                                for (int j = 0; j < surveyQuestionArrayList.get(i).getAnswerArray().size(); j++) {
                                    if (!surveyQuestionArrayList.get(i).getAnswerArray().get(j).trim().equalsIgnoreCase("")) {
                                        String option_answer;
                                        // Entries may be prefixed with the temp checkbox id
                                        // followed by "~~"; only the text after that marker is
                                        // sent. For id 3, "3~~Red" sends "Red", while an entry
                                        // "3~~" splits into one part and is dropped.
                                        if (surveyQuestionArrayList.get(i).getAnswerArray().get(j).contains(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~")) {
                                            if (surveyQuestionArrayList.get(i).getAnswerArray().get(j).split(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~").length > 1) {
                                                if (surveyQuestionArrayList.get(i).getAnswerArray().get(j).split(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~")[1] != null) {
                                                    option_answer = surveyQuestionArrayList.get(i).getAnswerArray().get(j).split(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~")[1];
                                                    answerList.add(option_answer);
                                                }
                                            }
                                        } else {
                                            // Entries without the marker are sent unchanged; blank
                                            // entries were already skipped above, so the joined
                                            // answer never contains empty items from
                                            // whitespace-only entries.
                                            answerList.add(surveyQuestionArrayList.get(i).getAnswerArray().get(j));
                                        }
                                    }
                                }
                            }
                            jsonObject.addProperty("questionId", surveyQuestionArrayList.get(i).getId());
                            jsonObject.addProperty("answer", TextUtils.join(",", answerList));
                            jsonObject.addProperty("surveyFieldType", surveyQuestionArrayList.get(i).getSurveyFieldType());
                            if (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) {
                                jsonObject.addProperty("answerOther", surveyQuestionArrayList.get(i).getAnswerOther());
                            }
                        } else {
                            // The toast is attached to the first child of the content view, so the
                            // activity layout must have a ViewGroup as its root child or the cast
                            // fails.
                            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                            String message = "";
                            if (surveyQuestionArrayList.get(i).isOtherSelected()) {
                                message = "Please enter a value for other in " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase();
                            } else {
                                message = "Please select a value for " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase();
                            }
                            showToast((ViewGroup) contentView.getChildAt(0), message);
                            // Every failure path sets canMove, dismisses the loading dialog and
                            // breaks, so later questions are neither checked nor reported; the
                            // user sees only the first problem.
                            canMove = false;
                            // dismiss() is wrapped so that a dialog that is already gone or
                            // detached does not stop the validation result from being returned.
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    } else {
                        // Non-array required questions pass this gate when they have a non-empty
                        // answer; the !isShow part can never be true inside this branch because
                        // isShow is already "YES".
                        if ((surveyQuestionArrayList.get(i).getAnswer() != null && !surveyQuestionArrayList.get(i).getAnswer().isEmpty()) || !isShow.equalsIgnoreCase("YES")) {

                            // validateAnswer is only reached for a non-blank answer; when it
                            // returns false this method shows nothing itself and just aborts, so
                            // any message must come from validateAnswer.
                            if (!isShow.equalsIgnoreCase("YES") || surveyQuestionArrayList.get(i).getAnswer() == null
                                    || surveyQuestionArrayList.get(i).getAnswer().trim().isEmpty()
                                    || validateAnswer(activity, surveyQuestionArrayList.get(i))) {

                                if (surveyQuestionArrayList.get(i).getSurveyFieldType().equalsIgnoreCase("7") && surveyQuestionArrayList.get(i).getAnswer() != null
                                        && !surveyQuestionArrayList.get(i).getAnswer().trim().isEmpty()) {
                                    String Regex = "^(https?://)?(www\\.)?([-a-z0-9]{1,63}\\.)*?" + "[a-z0-9][-a-z0-9]{0,61}[a-z0-9]\\.[a-z]{2,6}(/[-\\w@\\+\\.~#\\?&/=%]*)?$";
                                    if (!Pattern.matches(Regex, surveyQuestionArrayList.get(i).getAnswer().trim())) {
                                        showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "Please enter valid format for " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase());
                                        canMove = false;
                                        try {
                                            loadingDialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }

                                }
                                // The answer is sent as stored, untrimmed, even though the checks
                                // above trimmed it.
                                jsonObject.addProperty("questionId", surveyQuestionArrayList.get(i).getId());
                                jsonObject.addProperty("answer", surveyQuestionArrayList.get(i).getAnswer());
                                jsonObject.addProperty("surveyFieldType", surveyQuestionArrayList.get(i).getSurveyFieldType());
                                if (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) {
                                    jsonObject.addProperty("answerOther", surveyQuestionArrayList.get(i).getAnswerOther());
                                }
                            } else {
                                try {
                                    loadingDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                canMove = false;
                                break;
                            }
                        } else if (surveyQuestionArrayList.get(i).getSurveyFieldType() != null && (surveyQuestionArrayList.get(i).getSurveyFieldType().equalsIgnoreCase("6") || surveyQuestionArrayList.get(i).getSurveyFieldType().equalsIgnoreCase("4"))) {
                            if ((surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) || !isShow.equalsIgnoreCase("YES")) {

                                jsonObject.addProperty("questionId", surveyQuestionArrayList.get(i).getId());

                                jsonObject.addProperty("surveyFieldType", surveyQuestionArrayList.get(i).getSurveyFieldType());
                                if (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) {
                                    jsonObject.addProperty("answerOther", surveyQuestionArrayList.get(i).getAnswerOther());
                                }
                            } else {
                                ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                                String message = "";
                                // The first branch cannot be reached here since a non-empty
                                // "other" already passed above; the message then depends only on
                                // whether "other" was ticked.
                                if (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) {
                                    message = "Please select a value for " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase();
                                } else if (surveyQuestionArrayList.get(i).isOtherSelected()) {
                                    message = "Please enter a value for other in " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase();
                                } else {
                                    message = "Please select a value for " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase();
                                }
                                showToast((ViewGroup) contentView.getChildAt(0), message);
                                canMove = false;
                                try {
                                    loadingDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            }

                        } else {
                            // Any other required type with a blank answer is rejected with a
                            // generic "enter a value" message.
                            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                            showToast((ViewGroup) contentView.getChildAt(0), "Please enter a value for " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase());
                            canMove = false;
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                } else {
                    // Optional or hidden type "5" questions are always added, even with no
                    // selections, giving an empty "answer" string.
                    if (surveyQuestionArrayList.get(i).getSurveyFieldType().equalsIgnoreCase("5")) {
                        List<String> answerList = new ArrayList<>();
                        if (surveyQuestionArrayList.get(i).getAnswerArray() != null && surveyQuestionArrayList.get(i).getAnswerArray().size() > 0) {
                            for (int j = 0; j < surveyQuestionArrayList.get(i).getAnswerArray().size(); j++) {
                                if (!surveyQuestionArrayList.get(i).getAnswerArray().get(j).trim().equalsIgnoreCase("")) {
                                    String option_answer = "";
                                    if (surveyQuestionArrayList.get(i).getAnswerArray().get(j).contains(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~")) {
                                        if (surveyQuestionArrayList.get(i).getAnswerArray().get(j).split(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~").length > 1) {
                                            if (surveyQuestionArrayList.get(i).getAnswerArray().get(j).split(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~")[1] != null) {
                                                option_answer = surveyQuestionArrayList.get(i).getAnswerArray().get(j).split(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~")[1];
                                                answerList.add(option_answer);
                                            }
                                        }
                                    } else {
                                        answerList.add(surveyQuestionArrayList.get(i).getAnswerArray().get(j));
                                    }
                                }
                            }
                        }
                        jsonObject.addProperty("questionId", surveyQuestionArrayList.get(i).getId());
                        jsonObject.addProperty("answer", TextUtils.join(",", answerList));
                        jsonObject.addProperty("surveyFieldType", surveyQuestionArrayList.get(i).getSurveyFieldType());
                        if (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) {
                            jsonObject.addProperty("answerOther", surveyQuestionArrayList.get(i).getAnswerOther());
                        }
                    } else {
                        // Optional fields are validated only when shown and filled in; a blank
                        // optional answer is sent as is without checks.
                        if (isShow.equalsIgnoreCase("YES") && surveyQuestionArrayList.get(i).getAnswer() != null
                                && !surveyQuestionArrayList.get(i).getAnswer().trim().isEmpty()
                                && !validateAnswer(activity, surveyQuestionArrayList.get(i))) {
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            canMove = false;
                            break;
                        }

                        if (surveyQuestionArrayList.get(i).getSurveyFieldType() != null && surveyQuestionArrayList.get(i).getSurveyFieldType().equalsIgnoreCase("7")
                                && surveyQuestionArrayList.get(i).getAnswer() != null && !surveyQuestionArrayList.get(i).getAnswer().trim().isEmpty()) {
                            String Regex = "^(https?://)?(www\\.)?([-a-z0-9]{1,63}\\.)*?" + "[a-z0-9][-a-z0-9]{0,61}[a-z0-9]\\.[a-z]{2,6}(/[-\\w@\\+\\.~#\\?&/=%]*)?$";
                            if (!Pattern.matches(Regex, surveyQuestionArrayList.get(i).getAnswer().trim())) {
                                showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "Please enter valid format for " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase());
                                canMove = false;
                                try {
                                    loadingDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            }

                        }
                        jsonObject.addProperty("questionId", surveyQuestionArrayList.get(i).getId());
                        jsonObject.addProperty("answer", surveyQuestionArrayList.get(i).getAnswer());
                        jsonObject.addProperty("surveyFieldType", surveyQuestionArrayList.get(i).getSurveyFieldType());
                        if (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) {
                            jsonObject.addProperty("answerOther", surveyQuestionArrayList.get(i).getAnswerOther());
                        }
                    }
                }
                // Entries are appended in question order; an entry is added even when its JSON
                // object ended up empty, since every path that does not break writes at least the
                // question id.
                formResponse.add(jsonObject);
            }
        }
        // formResponse is assigned before the canMove check, but on failure the object is
        // discarded and null returned.
        bodyParameterClass.formResponse = formResponse;
        if (canMove) {
            return bodyParameterClass;
        } else {
            return null;
        }
    }


    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows a full-screen note editor for the given note context, wires Save and Clear to their
     * click listeners, then loads any existing note from the server into the editor.
     */
    public void showTakeANoteDialog(Activity activity, Context context, BodyParameterClass bodyParameterClass, int typeofview, String title_name) {
        EventApiManager eventApiManager = EventApiManager.getInstance(context);
        GeneralHelper generalHelper = new GeneralHelper(context);
        Typeface typeface = generalHelper.loadFont(Utility.DEFAULT_FONT);
        final Dialog dialog = new Dialog(activity, R.style.AppTheme_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_take_a_note);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        // The second setSoftInputMode call replaces the first, so the window ends up with
        // adjust-resize only, not the always-hidden state.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // From Android P the dialog draws behind the status bar and colours it with the theme
        // colour; older versions use applyStatusBarColor with a transparent colour instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.parseColor(getStringPref(Utility.THEME_COLOR)));
        } else {
            applyStatusBarColor(context, dialog.getWindow(), true, R.color.transparent);
        }
        Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        TextView tvClear = dialog.findViewById(R.id.tvClear);
        RelativeLayout relProgress = dialog.findViewById(R.id.relProgress);
        RelativeLayout relnoteMain = dialog.findViewById(R.id.relnoteMain);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        EditText edtTakeANote = dialog.findViewById(R.id.edtTakeANote);
        Button btnSave = dialog.findViewById(R.id.btnSave);
        RelativeLayout linear_take_a_note = dialog.findViewById(R.id.linear_take_a_note);
        // Large screens get 16 dp of horizontal padding, others 8 dp.
        if (isLargeScreen(context)) {
            linear_take_a_note.setPadding(dpToPx2(context, 16), 0, dpToPx2(context, 16), 0);
        } else {
            linear_take_a_note.setPadding(dpToPx2(context, 8), 0, dpToPx2(context, 8), 0);
        }


        // The theme colour string is passed to Color.parseColor in several places, so it must be a
        // valid colour such as "#RRGGBB" or these calls throw.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);
        btnSave.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        edtTakeANote.setTypeface(typeface);

        String hint;
        // title_name must not be null; an empty title falls back to a personal or generic hint
        // based on note_type.
        if (!title_name.equalsIgnoreCase("")) {
            hint = activity.getResources().getString(R.string.take_a_note_about) + " " + title_name;
        } else {
            if (bodyParameterClass.note_type != null && bodyParameterClass.note_type.equalsIgnoreCase("PERSONAL")) {
                hint = activity.getResources().getString(R.string.take_a_personal_note);
            } else {
                hint = activity.getResources().getString(R.string.take_a_note);
            }
        }
        edtTakeANote.setHint(hint);
        setCursorColor(edtTakeANote, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        edtTakeANote.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clear is only enabled while the note has text; the disabled state uses white at
                // about 25% alpha.
                if (s.toString().length() > 0) {
                    tvClear.setEnabled(true);
                    tvClear.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tvClear.setEnabled(false);
                    tvClear.setTextColor(Color.parseColor("#40ffffff"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tvClear.setOnClickListener(new DeleteNoteClickListener(GeneralHelper.this, activity, generalHelper, edtTakeANote, bodyParameterClass, context, relProgress, progressBar, eventApiManager, typeofview, dialog));

        btnSave.setOnClickListener(new AddNoteClickListener(GeneralHelper.this, activity, edtTakeANote, generalHelper, btnSave, bodyParameterClass, context, relProgress, progressBar, eventApiManager, typeofview, dialog));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // The loaded animation is not kept or started, so this call has no visible effect.
        AnimationUtils.loadAnimation(context, R.anim.scale_text);

        final View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        };

        edtTakeANote.setOnFocusChangeListener(onFocusChangeListener);

        dialog.show();

        // Without a network the progress overlay is simply hidden and the editor stays empty.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // note_type is dereferenced here without a null check, unlike in the hint code above,
            // so a null note_type throws when online.
            if (bodyParameterClass.note_type.equalsIgnoreCase("PERSONAL")) {
                if (bodyParameterClass.note_type.equalsIgnoreCase("PERSONAL")) {
                    // A personal note with no id has nothing to fetch yet, so the overlay is
                    // hidden and loading is skipped. The inner repeated check is always true, so
                    // its else branch never runs.
                    if (bodyParameterClass.noted_id == null || bodyParameterClass.noted_id.equalsIgnoreCase("")) {
                        relProgress.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    relProgress.setVisibility(View.GONE);
                    return;
                }
            }
            eventApiManager.refetchMainResponse(activity, "get_note", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    relProgress.setVisibility(View.GONE);
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                // The message toast is shown with a null parent; the contentView
                                // found on the previous line is not used.
                                generalHelper.showToast(null, mainResponse.getMessage());
                            }

                            if (mainResponse.getData() != null && mainResponse.getData().getNotes() != null && !mainResponse.getData().getNotes().isEmpty()) {
                                // Newlines are turned into <br> before Html.fromHtml, since HTML
                                // parsing would otherwise collapse them into spaces.
                                edtTakeANote.setText(Html.fromHtml(mainResponse.getData().getNotes().replace("\n", "<br>")));
                                // The cursor is put at the end of the loaded text so the user
                                // continues typing after it.
                                edtTakeANote.setSelection(edtTakeANote.getText().length());
                                edtTakeANote.requestFocus();
                                tvClear.setEnabled(true);
                                tvClear.setTextColor(Color.parseColor("#ffffff"));
                            } else {
                                edtTakeANote.setText("");
                                tvClear.setEnabled(false);
                                tvClear.setTextColor(Color.parseColor("#40ffffff"));
                            }
                        } else {
                            // Non-200 statuses go to the shared error handler; status and message
                            // are concatenated into strings, so a null message arrives as "null".
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    // On a failed fetch the overlay is hidden and the editor is left as it was,
                    // with no message shown.
                    relProgress.setVisibility(View.GONE);
                }
            });
        } else {
            relProgress.setVisibility(View.GONE);
        }
    }

}
