package com.torritra.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

import org.json.JSONArray;

public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollOptionHolder> implements View.OnFocusChangeListener {

    private Activity activity;
    public GeneralHelper helper;
    Context context;
    EditText etCreatePost, etPollOption1, etPollOption2, etPollOption3, etPollOption4, etPollOption5, etPollOption6, etPollOption7, etPollOption8, etPollOption9, etPollOption10;
    boolean isAnonymous, isPublic, isResultVisible, immediateValid, isClosed, endValid, isEditing, isLoading;
    AppCompatCheckBox cbImmediately, cbMultiple, cbOther;
    String currentSearch;
    String selectedOption;
    String closeDateText, closeTimeText;
    Animation animation;
    private String hashTagValue;
    TextView tvStartDate, tvStartTime, tvCloseDate, tvCloseTime;
    TimePicker tPicker;
    ImageView ivUserProfile;
    LinearLayout linearImageBG, linearImmediately;
    TextView tvUserName;
    TextView tvTitle;
    RelativeLayout containerRel, relImmediate, relMultiple, relSame, relChoices, relOption7, relOption8, relOption9, relOption10;
    View option1Inactive, option1Active, option2Inactive, option2Active, option3Inactive, option3Active, option4Inactive, option4Active, option5Inactive, option5Active, option6Inactive, option6Active;
    View option7Inactive, option7Active, option8Inactive, option8Active, option9Inactive, option9Active, option10Inactive, option10Active, option11Inactive, option11Active;
    TextInputLayout inputPoll1, inputPoll2, inputPoll3, inputPoll4, inputPoll5, inputPoll6, inputPoll7, inputPoll8, inputPoll9, inputPoll10;
    private PendingPostStore pollDataHelper;

    /**
     * Builds and shows the full-screen create-poll dialog. Every form flag and text field is reset
     * first, because the same adapter fields are reused each time the dialog opens.
     */
    public void showCreatePollDialog() {
        currentSearch = "";
        selectedOption = "";
        closeDateText = "";
        closeTimeText = "";
        isAnonymous = false;
        isPublic = false;
        isResultVisible = false;
        immediateValid = false;
        isClosed = false;
        endValid = false;
        isEditing = false;
        isLoading = false;
        selectedOption = "";
        currentSearch = "";

        // The pending-post store is created lazily on first use and then kept for later dialogs.
        if (this.pollDataHelper == null) {
            this.pollDataHelper = new PendingPostStore(this.context);
        }

        animation = AnimationUtils.loadAnimation(activity, R.anim.scale_text);

        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.layout_create_poll);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        Toolbar toolbar = dialog.findViewById(R.id.toolbar_create_poll);
        toolbar.setNavigationIcon(R.drawable.close_icon_white);
        toolbar.setNavigationOnClickListener(v -> dialog.dismiss());
        helper = new GeneralHelper(context);
        String primary_color = helper.getStringPref(Utility.PRIMARY_COLOR);
        // Color.parseColor throws IllegalArgumentException if the stored primary color is not a
        // valid color string. Many lines below depend on that same preference.
        toolbar.setBackgroundColor(Color.parseColor(primary_color));
        String name = "";
        tvUserName = dialog.findViewById(R.id.tvUserNamePoll);
        ivUserProfile = dialog.findViewById(R.id.ivUserProfilePoll);
        linearImageBG = dialog.findViewById(R.id.linearImageBGPoll);
        // This cast needs the layout background of linearImageBGPoll to be a shape drawable.
        GradientDrawable drawable = (GradientDrawable) linearImageBG.getBackground();
        drawable.setColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        if (!helper.getStringPref(Utility.FIRST_NAME).isEmpty()) {
            name = helper.getStringPref(Utility.FIRST_NAME);
        }
        if (!helper.getStringPref(Utility.LAST_NAME).isEmpty()) {
            name = name.concat(" " + helper.getStringPref(Utility.LAST_NAME));
        }
        tvUserName.setText(Html.fromHtml(name));
        String url = "";
        // An initials avatar is built only when the trimmed name starts with a letter. Otherwise a
        // generic image URL is requested.
        if (!name.trim().equals("") && GeneralHelper.isAlphabet("" + name.trim().charAt(0))) {
            url = GeneralHelper.getInitialsImageUrl(ApiClient.BASE_URL, ("" + name.trim().charAt(0)).toUpperCase(), true);
        } else {
            url = GeneralHelper.getInitialsImageUrl(ApiClient.BASE_URL, "", false);
        }
        String imageUrl = "";
        if (!helper.getStringPref(Utility.PROFILE_IMAGE).isEmpty()) {
            imageUrl = ApiClient.BASE_URL + "profile/thumb/" + helper.getStringPref(Utility.PROFILE_IMAGE);
        }
        if (!url.isEmpty()) {
            if (!imageUrl.isEmpty()) {
                // The initials image loads as the thumbnail, so it shows while the profile photo
                // is loading, or stays if the photo fails.
                Glide.with(activity).asBitmap().load(imageUrl).thumbnail(Glide.with(activity).asBitmap().load(url)).into(ivUserProfile);
            } else {
                Glide.with(activity).asBitmap().load(url).thumbnail(Glide.with(activity).asBitmap().load(url)).into(ivUserProfile);
            }
        } else if (!imageUrl.isEmpty()) {
            Glide.with(activity).asBitmap().load(imageUrl).into(ivUserProfile);
        }
        tvStartDate = dialog.findViewById(R.id.tvStartDatePoll);
        tvStartTime = dialog.findViewById(R.id.tvStartTimePoll);
        tvCloseDate = dialog.findViewById(R.id.tvCloseDatePoll);
        tvCloseTime = dialog.findViewById(R.id.tvCloseTimePoll);
        etCreatePost = dialog.findViewById(R.id.etCreatePost);
        etPollOption1 = dialog.findViewById(R.id.etPollOption1);
        etPollOption2 = dialog.findViewById(R.id.etPollOption2);
        etPollOption3 = dialog.findViewById(R.id.etPollOption3);
        etPollOption4 = dialog.findViewById(R.id.etPollOption4);
        etPollOption5 = dialog.findViewById(R.id.etPollOption5);
        etPollOption6 = dialog.findViewById(R.id.etPollOption6);
        etPollOption7 = dialog.findViewById(R.id.etPollOption7);
        etPollOption8 = dialog.findViewById(R.id.etPollOption8);
        etPollOption9 = dialog.findViewById(R.id.etPollOption9);
        etPollOption10 = dialog.findViewById(R.id.etPollOption10);
        TextInputLayout inputPoll = dialog.findViewById(R.id.inputQuestion);
        inputPoll1 = dialog.findViewById(R.id.inputPollOption1);
        inputPoll2 = dialog.findViewById(R.id.inputPollOption2);
        inputPoll3 = dialog.findViewById(R.id.inputPollOption3);
        inputPoll4 = dialog.findViewById(R.id.inputPollOption4);
        inputPoll5 = dialog.findViewById(R.id.inputPollOption5);
        inputPoll6 = dialog.findViewById(R.id.inputPollOption6);
        inputPoll7 = dialog.findViewById(R.id.inputPollOption7);
        inputPoll8 = dialog.findViewById(R.id.inputPollOption8);
        inputPoll9 = dialog.findViewById(R.id.inputPollOption9);
        inputPoll10 = dialog.findViewById(R.id.inputPollOption10);
        // All ten option fields share this adapter's onFocusChange, which swaps their active and
        // inactive underline views.
        etPollOption1.setOnFocusChangeListener(this);
        etPollOption2.setOnFocusChangeListener(this);
        etPollOption3.setOnFocusChangeListener(this);
        etPollOption4.setOnFocusChangeListener(this);
        etPollOption5.setOnFocusChangeListener(this);
        etPollOption6.setOnFocusChangeListener(this);
        etPollOption7.setOnFocusChangeListener(this);
        etPollOption8.setOnFocusChangeListener(this);
        etPollOption9.setOnFocusChangeListener(this);
        etPollOption10.setOnFocusChangeListener(this);

        cbImmediately = dialog.findViewById(R.id.cbImmediately);
        cbMultiple = dialog.findViewById(R.id.cbMultiple);
        cbOther = dialog.findViewById(R.id.cbOther);
        // Only the enabled state is listed, so the tint list gives the primary color to any
        // checkbox in that state.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
        };
        int checkBoxColor = Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR));
        int[] colors = new int[]{
                checkBoxColor
        };
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cbImmediately.setButtonTintList(new ColorStateList(states, colors));
            cbOther.setButtonTintList(new ColorStateList(states, colors));
            cbMultiple.setButtonTintList(new ColorStateList(states, colors));
        }
        linearImmediately = dialog.findViewById(R.id.linearImmediately);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                dialog.getWindow().setStatusBarColor(Color.parseColor(primary_color));
            }
        }
        tvTitle = toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(context.getResources().getString(R.string.create_poll));
        // The view names are shifted by one: option1 holds the question's indicator, and optionN+1
        // holds the views of layout option N.
        option1Inactive = dialog.findViewById(R.id.questionInactive);
        option1Active = dialog.findViewById(R.id.questionActive);
        option2Active = dialog.findViewById(R.id.option1Active);
        option2Inactive = dialog.findViewById(R.id.option1Inactive);
        option3Active = dialog.findViewById(R.id.option2Active);
        option3Inactive = dialog.findViewById(R.id.option2Inactive);
        option4Active = dialog.findViewById(R.id.option3Active);
        option4Inactive = dialog.findViewById(R.id.option3Inactive);
        option5Active = dialog.findViewById(R.id.option4Active);
        option5Inactive = dialog.findViewById(R.id.option4Inactive);
        option6Active = dialog.findViewById(R.id.option5Active);
        option6Inactive = dialog.findViewById(R.id.option5Inactive);
        option7Active = dialog.findViewById(R.id.option6Active);
        option7Inactive = dialog.findViewById(R.id.option6Inactive);
        option8Active = dialog.findViewById(R.id.option7Active);
        option8Inactive = dialog.findViewById(R.id.option7Inactive);
        option9Active = dialog.findViewById(R.id.option8Active);
        option9Inactive = dialog.findViewById(R.id.option8Inactive);
        option10Active = dialog.findViewById(R.id.option9Active);
        option10Inactive = dialog.findViewById(R.id.option9Inactive);
        option11Active = dialog.findViewById(R.id.option10Active);
        option11Inactive = dialog.findViewById(R.id.option10Inactive);

        containerRel = dialog.findViewById(R.id.relOption2);
        relImmediate = dialog.findViewById(R.id.relOption3);
        relMultiple = dialog.findViewById(R.id.relOption4);
        relSame = dialog.findViewById(R.id.relOption5);
        relChoices = dialog.findViewById(R.id.relOption6);
        relOption7 = dialog.findViewById(R.id.relOption7);
        relOption8 = dialog.findViewById(R.id.relOption8);
        relOption9 = dialog.findViewById(R.id.relOption9);
        relOption10 = dialog.findViewById(R.id.relOption10);
        option1Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option2Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option3Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option4Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option5Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option6Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option7Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option8Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option9Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option10Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option11Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etCreatePost, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption1, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption2, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption3, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption4, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption5, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption6, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption7, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption8, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption9, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption10, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll1);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll2);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll3);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll4);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll5);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll6);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll7);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll8);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll9);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll10);
        etCreatePost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // When the question field has focus, the primary-colored underline is shown. When
                // it loses focus, the inactive one comes back. Both directions play the same scale
                // animation.
                if (b) {
                    option1Inactive.setVisibility(View.GONE);
                    option1Active.setVisibility(View.VISIBLE);
                    option1Active.startAnimation(animation);
                } else {
                    option1Inactive.setVisibility(View.VISIBLE);
                    option1Active.setVisibility(View.GONE);
                    option1Inactive.startAnimation(animation);
                }
            }
        });

        Button btnPost = toolbar.findViewById(R.id.btnPost);
        // The button starts disabled and is only re-enabled through the shared flag check in the
        // listeners.
        btnPost.setEnabled(false);
        btnPost.setOnClickListener(view1 -> {
            String question = etCreatePost.getText().toString().trim();
            long startDate = 0;
            long endDate = 0;
            long localEndDate = 0;
            String immediateDate;
            if (cbImmediately.isChecked()) {
                startDate = helper.now();
                immediateDate = "";
            } else {
                immediateDate = tvStartDate.getText().toString() + " " + tvStartTime.getText().toString();
            }
            String myDate = tvCloseDate.getText().toString() + " " + tvCloseTime.getText().toString();
            // The pattern uses "kk", so hours run from 1 to 24 and midnight is written as 24
            // rather than 00. The picker text in the four date and time views has to match this
            // pattern, or parse throws and the catch below leaves the values at their defaults.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy kk:mm");
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd/M/yyyy kk:mm");
            // Only sdf is moved to the stored event time zone, while sdf2 keeps the device zone.
            // The same close text therefore yields two instants. endDate, in the event zone, is
            // what gets stored and sent. localEndDate, in the device zone, is only used for the
            // immediate-poll check.
            sdf.setTimeZone(TimeZone.getTimeZone(helper.getStringPref(Utility.TIMEZONE)));
            // If parsing fails, startDate keeps 0, or the current time when the poll is immediate,
            // and endDate keeps 0. Validation below decides whether those values are still posted.
            try {
                if (!immediateDate.equalsIgnoreCase("")) {
                    Date dateFromString = sdf.parse(immediateDate);
                    startDate = dateFromString.getTime();
                }
                Date dateFromString = sdf.parse(myDate);
                Date date = sdf2.parse(myDate);
                endDate = dateFromString.getTime();
                localEndDate = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A scheduled poll has to close after it starts and in the future; an immediate one only in the future
            boolean isValid;
            // A scheduled poll is valid only when its close time is after its start time and after
            // now. An immediate poll is checked against localEndDate, which was parsed in the
            // device zone, so it can be compared with System.currentTimeMillis(). If the close
            // date failed to parse, localEndDate stays 0 and an immediate poll is always rejected.
            if (!cbImmediately.isChecked() && getMillis(closeDateText, closeTimeText) > getMillis(currentSearch, selectedOption) && getMillis(closeDateText, closeTimeText) > helper.now()) {
                isValid = true;
            } else if (cbImmediately.isChecked() && localEndDate > System.currentTimeMillis()) {
                isValid = true;
            } else {
                isValid = false;
            }
            if (isValid) {
                ArrayList<String> pollOptions = new ArrayList<>();
                JSONArray pollOptions2 = new JSONArray();
                // Blank or whitespace-only options are skipped, so the JSON array keeps the order
                // of the filled fields with gaps removed. For example, if fields 1, 2 and 5 are
                // filled, the array holds three entries.
                if (!etPollOption1.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption1.getText().toString().trim());
                if (!etPollOption2.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption2.getText().toString().trim());
                if (!etPollOption3.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption3.getText().toString().trim());
                if (!etPollOption4.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption4.getText().toString().trim());
                if (!etPollOption5.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption5.getText().toString().trim());
                if (!etPollOption6.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption6.getText().toString().trim());
                if (!etPollOption7.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption7.getText().toString().trim());
                if (!etPollOption8.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption8.getText().toString().trim());
                if (!etPollOption9.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption9.getText().toString().trim());
                if (!etPollOption10.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption10.getText().toString().trim());
                // With Multiple checked the poll type is "CHECK", otherwise it is "RADIO". The
                // Other checkbox maps to "YES" or "NO".
                String type = cbMultiple.isChecked() ? "CHECK" : "RADIO";
                String isOther = cbOther.isChecked() ? "YES" : "NO";
                long finalStartDate = startDate;
                long finalEndDate = endDate;
                System.out.println("Something with poll response to send poll question - " + question + " - start time -" + finalStartDate + " - poll end time - " + finalEndDate + " - poll options - " + pollOptions2.toString() + " - poll type - " + type + " - poll other - " + isOther);
                // The current time becomes the temporary id. The same tempID keys the pending-post
                // record and every listener call below, so they must all receive this exact string
                // for the placeholder to be matched up later.
                String tempID = "" + helper.now();
                String authToken = helper.getStringPref(Utility.AUTH_TOKEN);
                // The poll is saved to the pending store before any listener is notified, so the
                // record exists by the time a feed shows the "Posting" placeholder. The options
                // array, the start and end times, "YES"/"NO" and "CHECK"/"RADIO" are all passed as
                // strings.
                pollDataHelper.savePendingPost(tempID, "", "", "", "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(finalStartDate), String.valueOf(finalEndDate), pollOptions2.toString(), isOther, type, false, -1, -1, authToken);
                if (PollFeedFragment.pollCreateListener != null) {
                    PollFeedFragment.pollCreateListener.onPollCreated(tempID, "", "", "", "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(finalStartDate), String.valueOf(finalEndDate), pollOptions2.toString(), isOther, type, null);
                }
                if (AllFeedFragment.feedActionListener != null) {
                    AllFeedFragment.feedActionListener.onPollCreated(tempID, "", "", "", "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(finalStartDate), String.valueOf(finalEndDate), pollOptions2.toString(), isOther, type, null);
                }
                if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                    for (int j = 0; j < EventFeedFragment.customFeeds.size(); j++) {
                        if (EventFeedFragment.customFeeds.get(j).socketEventListener != null) {
                            if (EventFeedFragment.customFeeds.get(j).feedType != null && !EventFeedFragment.customFeeds.get(j).feedType.isEmpty()) {
                                // Since && binds tighter than ||, an ADMIN feed always receives
                                // the new poll. Any other custom feed receives it only when its
                                // non-null feedValue appears as a substring of the non-empty
                                // question.
                                if (EventFeedFragment.customFeeds.get(j).feedType.equals("ADMIN") || EventFeedFragment.customFeeds.get(j).feedValue != null && question != null && !question.isEmpty() && question.contains(EventFeedFragment.customFeeds.get(j).feedValue)) {
                                    EventFeedFragment.customFeeds.get(j).addUploadingFeed(tempID, "", "", "", "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(finalStartDate), String.valueOf(finalEndDate), pollOptions2.toString(), isOther, type, null);
                                }
                            }
                        }
                    }
                }
                // The dialog closes only after a valid submit. An invalid date keeps it open and
                // shows a toast.
                dialog.dismiss();
            } else {
                helper.showToast(null, context.getResources().getString(R.string.select_proper_date_msg));
            }
        });
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));

        // The three date flags start true, which matches the immediate-start state. Unchecking
        // Immediately clears them and shows the start-date row. Checking it again hides the row
        // and restores them.
        immediateValid = true;
        isClosed = true;
        endValid = true;
        cbImmediately.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                linearImmediately.setVisibility(View.GONE);
                immediateValid = true;
                isClosed = true;
                endValid = true;
            } else {
                immediateValid = false;
                isClosed = false;
                endValid = false;
                linearImmediately.setVisibility(View.VISIBLE);
            }
            // The post button is enabled only when all eight flags are true at once. Every
            // listener repeats this same check after it changes its own flag, so a new flag has to
            // be added to every copy.
            if (isAnonymous && isPublic && isResultVisible && isClosed && endValid && immediateValid && isEditing && isLoading) {
                btnPost.setEnabled(true);
                btnPost.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                btnPost.setEnabled(false);
                btnPost.setTextColor(context.getResources().getColor(R.color.white_translucent));
            }
        });
        etCreatePost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // A question made only of whitespace counts as empty, because the length is taken
                // after trim.
                if (charSequence.toString().trim().length() == 0) {
                    isAnonymous = false;
                } else {
                    isAnonymous = true;
                }
                if (isAnonymous && isPublic && isResultVisible && isClosed && endValid && immediateValid && isEditing && isLoading) {
                    btnPost.setEnabled(true);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    btnPost.setEnabled(false);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // The text is set after the watcher is attached, so a preset hashtag fires onTextChanged
        // and marks the question as filled.
        if (!hashTagValue.isEmpty()) {
            etCreatePost.setText(hashTagValue);
        }
        etPollOption1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Only the first two option fields take part in enabling the post button. A poll
                // therefore needs at least these two non-blank options before it can be posted.
                if (charSequence.toString().trim().length() == 0) {
                    isPublic = false;
                } else {
                    isPublic = true;
                }
                if (isAnonymous && isPublic && isResultVisible && isClosed && endValid && immediateValid && isEditing && isLoading) {
                    btnPost.setEnabled(true);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    btnPost.setEnabled(false);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etPollOption2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    isResultVisible = false;
                } else {
                    isResultVisible = true;
                }
                if (isAnonymous && isPublic && isResultVisible && isClosed && endValid && immediateValid && isEditing && isLoading) {
                    btnPost.setEnabled(true);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    btnPost.setEnabled(false);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        tvStartDate.setOnClickListener(new DatePickerClickListener(this, btnPost));
        tvStartTime.setOnClickListener(new OtherTimePickerClickListener(this, btnPost));
        tvCloseDate.setOnClickListener(new DatePickerDialogClickListener(this, btnPost));
        tvCloseTime.setOnClickListener(new TimePickerClickListener(this, btnPost));
    }
}
