/*
 * Shows a privacy screen whose sections are switched on or off by the GDPR settings cached in the
 * first Realm StateCallResponse record. It then fills its three opt-out check boxes from the
 * server and sends the user's edits back. onCreate sets up the helpers, theme colour, font and
 * check box tint before calling initViews. initViews binds the views, decides what is visible,
 * wires the click handlers and ends by calling loadPrivacySettings. The chatOptOut, meetingOptOut
 * and attendeeOptOut fields are shared between the check box listeners and updatePrivacySettings.
 * A confirmed delete request goes through requestDataDeletion, which on success tells the open
 * settings screens.
 */
package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.SettingsFragment;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Gdpr;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;

public class PrivacyAcivity extends AppCompatActivity {

    private Context context;
    private Activity activity;
    private EventApiManager apiManager;
    private GeneralHelper generalHelper;
    private int themeColor;
    private Typeface typeface;

    private Toolbar toolbar;
    private TextView titleText;
    private TextView privacyPrefText, optChatText, optMeetingText, hideAttendeeText, legalHeaderText,
            privacyHeaderText, termsHeaderText, cautionHeaderText, deleteDataTitleText, contactQueryText;

    private TableRow messagingOptRow, meetingOptRow, hideProfileRow, deleteDataRow;

    private LinearLayout privacyMainLayout, deleteDataLayout, legalLayout;

    /**
     * Tint for the three check boxes, built in onCreate: grey when unchecked and the stored theme
     * colour when checked.
     */
    private ColorStateList checkBoxTintList;

    private CheckBox chatOptOutCheckBox, meetingOptOutCheckBox, hideProfileCheckBox;

    /**
     * Pending opt-out choices. An empty value means the user has not touched that box, so
     * updatePrivacySettings leaves that field out of the request. A value becomes "YES" or "NO"
     * only through the matching listener in initViews.
     */
    private String chatOptOut = "", meetingOptOut = "", attendeeOptOut = "";

    private Button saveButton;

    /**
     * Filled from the cached GDPR policy and terms entries in initViews. A value stays empty when
     * its entry, link or label is null, and the empty string is then what the in-app browser
     * receives as its "link" or "title" extra.
     */
    private String privacyLink = "", termsLink = "", privacyLabel = "", termsLabel = "";

    /**
     * Holds a copy detached from Realm, or a new empty instance when nothing is cached, so it is
     * not null once initViews has read the cache.
     */
    private StateCallResponse stateCallResponse;
    private ImageView emptyImage;

    /**
     * Posts the "delete_my_data" action with the given confirmation value while a loading dialog
     * is shown. On a 200 status with a "YES" value (case ignored), it notifies SettingsActivity
     * and SettingsFragment through their static instances, always passing "YES". Without a network
     * it only shows the internet error toast and sends nothing.
     */
    private void requestDataDeletion(String deleteDataConfirmation) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass parameterClass = new BodyParameterClass(generalHelper);
            parameterClass.is_attendee_can_request_delete_data = deleteDataConfirmation;
            final Dialog dialog = new LoadingDialog(this, false);
            dialog.show();
            apiManager.refetchMainResponse(activity, "delete_my_data", parameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    // No message is shown unless the response has both a status and a message. The
                    // numeric status is turned into a string for handleErrorResponse, which
                    // receives the server message for success and failure alike.
                    if (mainResponse.getStatus() != null && mainResponse.getMessage() != null) {
                        if (mainResponse.getStatus() == 200) {
                            generalHelper.handleErrorResponse(activity, context, mainResponse.getStatus() + "",
                                    mainResponse.getMessage() + "");
                            // Only a "YES" confirmation is passed on. Each settings screen is
                            // skipped when its static instance is null, for example when it is not
                            // open.
                            if (!deleteDataConfirmation.isEmpty() && deleteDataConfirmation.equalsIgnoreCase("YES")) {
                                if (SettingsActivity.settingsInstance != null)
                                    SettingsActivity.settingsInstance.onDeleteDataRequested("YES");
                                if (SettingsFragment.instance != null)
                                    SettingsFragment.instance.onDeleteDataRequested("YES");
                            }
                        } else {
                            generalHelper.handleErrorResponse(activity, context, mainResponse.getStatus() + "",
                                    mainResponse.getMessage() + "");
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            // The toast is anchored to the first child of the content frame, which is the root of
            // the layout set in onCreate.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Fetches "my_privacy" and checks each box only when its server flag equals "YES", ignoring
     * case; null or any other value unchecks it. For example, is_opt_out_chat "yes" checks the
     * chat box but leaves chatOptOut empty, because the box was not pressed. A save made right
     * after loading therefore sends none of the three fields. No loading dialog is shown for this
     * call.
     */
    private void loadPrivacySettings() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass parameterClass = new BodyParameterClass(generalHelper);
            apiManager.refetchMainResponse(activity, "my_privacy", parameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse != null && mainResponse.getData() != null) {
                        if (mainResponse.getData().getIs_opt_out_chat() != null && mainResponse.getData().getIs_opt_out_chat().equalsIgnoreCase("YES")) {
                            chatOptOutCheckBox.setChecked(true);
                        } else {
                            chatOptOutCheckBox.setChecked(false);
                        }
                        if (mainResponse.getData().getIs_opt_out_meeting() != null && mainResponse.getData().getIs_opt_out_meeting().equalsIgnoreCase("YES")) {
                            meetingOptOutCheckBox.setChecked(true);
                        } else {
                            meetingOptOutCheckBox.setChecked(false);
                        }
                        if (mainResponse.getData().getIs_opt_out_attendee() != null && mainResponse.getData().getIs_opt_out_attendee().equalsIgnoreCase("YES")) {
                            hideProfileCheckBox.setChecked(true);
                        } else {
                            hideProfileCheckBox.setChecked(false);
                        }
                    }
                }

                // Failures are ignored, and the boxes keep whatever state they already had.
                @Override
                public void onError(String errorMessage) {

                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Must run after setContentView and after generalHelper, themeColor, typeface and
     * checkBoxTintList are set in onCreate, because it reads all of them.
     */
    private void initViews() {

        toolbar = findViewById(R.id.toolbar_filter);
        titleText = findViewById(R.id.toolbar_title);
        toolbar.setBackgroundColor(themeColor);
        titleText.setText(getResources().getString(R.string.privacy));
        // The back arrow closes the screen with no enter animation and slide_close as the exit
        // animation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        privacyPrefText = findViewById(R.id.tvPrivacyPref);
        optChatText = findViewById(R.id.tvOptChat);
        optMeetingText = findViewById(R.id.tvOptMeeting);
        hideAttendeeText = findViewById(R.id.tvHideAttendee);
        legalHeaderText = findViewById(R.id.tvLegalHeader);
        privacyHeaderText = findViewById(R.id.tvPrivacyHeader);
        termsHeaderText = findViewById(R.id.tvTermsConditionHeader);
        cautionHeaderText = findViewById(R.id.tvCautionHeader);
        deleteDataTitleText = findViewById(R.id.tvDeleteDataTitle);
        contactQueryText = findViewById(R.id.tvContactQuery);



        emptyImage = findViewById(R.id.imgEmpty);

        messagingOptRow = findViewById(R.id.tableOptMessaging);
        meetingOptRow = findViewById(R.id.tableOptMeeting);
        hideProfileRow = findViewById(R.id.tableHideProfileAttendee);
        deleteDataRow = findViewById(R.id.tableDeleteData);

        privacyMainLayout = findViewById(R.id.linearPrivacyMain);
        deleteDataLayout = findViewById(R.id.linearDeleteData);
        legalLayout = findViewById(R.id.linearLegalMain);

        chatOptOutCheckBox = findViewById(R.id.cbOppttChat);
        meetingOptOutCheckBox = findViewById(R.id.cbOptMeeting);
        hideProfileCheckBox = findViewById(R.id.cbHideProfile);


        saveButton = findViewById(R.id.btnSaveChanges);
        saveButton.setBackgroundColor(themeColor);

        privacyPrefText.setTypeface(typeface);
        optChatText.setTypeface(typeface);
        optMeetingText.setTypeface(typeface);
        hideAttendeeText.setTypeface(typeface);
        legalHeaderText.setTypeface(typeface);
        privacyHeaderText.setTypeface(typeface);
        termsHeaderText.setTypeface(typeface);
        cautionHeaderText.setTypeface(typeface);
        deleteDataTitleText.setTypeface(typeface);
        contactQueryText.setTypeface(typeface);


        // getCompoundDrawables returns the start, top, end and bottom slots with null for each
        // empty slot, hence the null check before tinting the legal link icons.
        for (Drawable drawable : termsHeaderText.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
            }
        }

        for (Drawable drawable : privacyHeaderText.getCompoundDrawables()) {
            if (drawable != null) {
                drawable.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
            }
        }

        // setButtonTintList exists only from API 21, so older devices keep the default check box
        // colours.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            chatOptOutCheckBox.setButtonTintList(checkBoxTintList);
            meetingOptOutCheckBox.setButtonTintList(checkBoxTintList);
            hideProfileCheckBox.setButtonTintList(checkBoxTintList);

        }

        // Only changes made by the user are recorded, not those set from the server response
        chatOptOutCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // A tap that checks the box sets "YES" and a tap that unchecks it sets "NO". The
                // field never returns to empty, so once it has been touched it is sent with every
                // later save.
                if (chatOptOutCheckBox.isPressed()) {
                    if (b) {
                        chatOptOut = "YES";
                    } else {
                        chatOptOut = "NO";
                    }
                }
            }
        });

        meetingOptOutCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (meetingOptOutCheckBox.isPressed()) {
                    if (b) {
                        meetingOptOut = "YES";
                    } else {
                        meetingOptOut = "NO";
                    }
                }
            }
        });

        hideProfileCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (hideProfileCheckBox.isPressed()) {
                    if (b) {
                        attendeeOptOut = "YES";
                    } else {
                        attendeeOptOut = "NO";
                    }
                }
            }
        });

        // findFirst returns null when nothing is cached. copyFromRealm gives an unmanaged copy
        // whose getters can be read outside Realm transactions.
        Realm realm = Realm.getDefaultInstance();
        StateCallResponse response = realm.where(StateCallResponse.class).findFirst();
        if (response != null) {
            stateCallResponse = realm.copyFromRealm(response);
        }
        if (stateCallResponse == null) {
            stateCallResponse = new StateCallResponse();
        }

        // When no GDPR block is cached, none of the visibility rules below run and each section
        // keeps the visibility set in the layout.
        if (stateCallResponse.getData() != null && stateCallResponse.getData().getGdpr() != null) {
            final Gdpr gdpr = stateCallResponse.getData().getGdpr();

            // The cached flags use "1" for enabled; null or any other value hides the row.
            if (gdpr.getIsOptOutChat() != null && gdpr.getIsOptOutChat().equalsIgnoreCase("1")) {
                messagingOptRow.setVisibility(View.VISIBLE);
            } else {
                messagingOptRow.setVisibility(View.GONE);
            }

            if (gdpr.getIsOptOutMeeting() != null && gdpr.getIsOptOutMeeting().equalsIgnoreCase("1")) {
                meetingOptRow.setVisibility(View.VISIBLE);
            } else {
                meetingOptRow.setVisibility(View.GONE);
            }
            if (gdpr.getIs_opt_out_attendee() != null && gdpr.getIs_opt_out_attendee().equalsIgnoreCase("1")) {
                hideProfileRow.setVisibility(View.VISIBLE);
            } else {
                hideProfileRow.setVisibility(View.GONE);
            }

            // The preference header, the option list and the Save button are hidden together when
            // all three rows are hidden, so Save is offered only when at least one option is
            // shown.
            if (meetingOptRow.getVisibility() == View.GONE && messagingOptRow.getVisibility() == View.GONE && hideProfileRow.getVisibility() == View.GONE) {
                privacyPrefText.setVisibility(View.GONE);
                privacyMainLayout.setVisibility(View.GONE);
                saveButton.setVisibility(View.GONE);
            } else {
                privacyPrefText.setVisibility(View.VISIBLE);
                privacyMainLayout.setVisibility(View.VISIBLE);
                saveButton.setVisibility(View.VISIBLE);
            }


            // One flag controls both legal links together with their header and container.
            if (gdpr.getIsShowLegal() != null && gdpr.getIsShowLegal().equalsIgnoreCase("1")) {
                termsHeaderText.setVisibility(View.VISIBLE);
                privacyHeaderText.setVisibility(View.VISIBLE);
                legalLayout.setVisibility(View.VISIBLE);
                legalHeaderText.setVisibility(View.VISIBLE);
            } else {
                termsHeaderText.setVisibility(View.GONE);
                privacyHeaderText.setVisibility(View.GONE);
                legalLayout.setVisibility(View.GONE);
                legalHeaderText.setVisibility(View.GONE);

            }

            if (gdpr.getPrivacyPolicy() != null && gdpr.getPrivacyPolicy().getLink() != null) {
                privacyLink = gdpr.getPrivacyPolicy().getLink();
            }
            if (gdpr.getTermsAndConditions() != null && gdpr.getTermsAndConditions().getLink() != null) {
                termsLink = gdpr.getTermsAndConditions().getLink();
            }
            if (gdpr.getPrivacyPolicy() != null && gdpr.getPrivacyPolicy().getLabel() != null) {
                privacyLabel = gdpr.getPrivacyPolicy().getLabel();
            }
            if (gdpr.getTermsAndConditions() != null && gdpr.getTermsAndConditions().getLabel() != null) {
                termsLabel = gdpr.getTermsAndConditions().getLabel();
            }

            // The delete data section and its caution header share one flag.
            if (gdpr.getIsAttendeeCanRequestDeleteData() != null && gdpr.getIsAttendeeCanRequestDeleteData().equalsIgnoreCase("1")) {
                deleteDataLayout.setVisibility(View.VISIBLE);
                cautionHeaderText.setVisibility(View.VISIBLE);
            } else {
                deleteDataLayout.setVisibility(View.GONE);
                cautionHeaderText.setVisibility(View.GONE);
            }

            // The text is made clickable only when an email is present. If the flag is on but the
            // email is null or empty, the view is shown with empty text.
            if (gdpr.getIsShowContactInfo() != null && gdpr.getIsShowContactInfo().equalsIgnoreCase("1")) {
                contactQueryText.setVisibility(View.VISIBLE);
                SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
                if (gdpr.getContactInfoEmail() != null && !gdpr.getContactInfoEmail().isEmpty()) {
                    // The trailing space keeps the email from running into the header text.
                    SpannableString emailHeader = new SpannableString(getResources().getString(R.string.for_any_data_related_queires_kindly_contact_at) + " ");
                    emailHeader.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textPrimary)),
                            0, emailHeader.length(), 0);
                    stringBuilder.append(emailHeader);

                    SpannableString emailId = new SpannableString(gdpr.getContactInfoEmail());
                    emailId.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.textPrimaryDark)),
                            0, emailId.length(), 0);
                    // Tapping the address calls generalHelper.sendEmail. updateDrawState removes
                    // the link underline and replaces the default link colour with
                    // textPrimaryDark.
                    emailId.setSpan(new ClickableSpan() {
                        @Override
                        public void onClick(View view) {
                            generalHelper.sendEmail(context, gdpr.getContactInfoEmail());
                        }

                        @Override
                        public void updateDrawState(TextPaint ds) {
                            super.updateDrawState(ds);
                            ds.setUnderlineText(false);
                            ds.setColor(getResources().getColor(R.color.textPrimaryDark));
                        }
                    }, 0, emailId.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    stringBuilder.append(emailId);
                }

                contactQueryText.setText(stringBuilder, TextView.BufferType.SPANNABLE);
                // LinkMovementMethod is what routes taps to the ClickableSpan. The transparent
                // highlight stops a coloured box from appearing while the link is pressed.
                contactQueryText.setMovementMethod(LinkMovementMethod.getInstance());
                contactQueryText.setHighlightColor(Color.TRANSPARENT);
            } else {
                contactQueryText.setVisibility(View.GONE);
            }
        }

        // Deletion is requested only from the positive button of the confirmation dialog, and it
        // always sends "YES"; cancelling does nothing.
        deleteDataTitleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generalHelper.showConfirmDialog(activity, context, getResources().getString(R.string.delete_data_confirmation),
                        getResources().getString(R.string.delete_data_msg), getResources().getString(R.string.delete_data_pos_btn),
                        getResources().getString(R.string.cancel), new DialogActionListener() {
                            @Override
                            public void onNegativeClick() {

                            }

                            @Override
                            public void onPositiveClick() {
                                requestDataDeletion("YES");
                            }
                        });
            }
        });

        termsHeaderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both legal links open the same in-app browser and differ only in the title and
                // link extras.
                Intent intent = new Intent(getApplicationContext(), TermAndConditionsInAppBrowserActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", termsLabel);
                intent.putExtra("link", termsLink);
                startActivity(intent);
            }
        });

        privacyHeaderText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), TermAndConditionsInAppBrowserActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("title", privacyLabel);
                intent.putExtra("link", privacyLink);
                startActivity(intent);
            }
        });

        // Save passes an empty confirmation string, and the request body depends only on the
        // pending opt-out fields.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                updatePrivacySettings("");
            }
        });

        // The empty-state image is shown only when every section is hidden. Nothing in this class
        // hides it again.
        if (meetingOptRow.getVisibility() == View.GONE && messagingOptRow.getVisibility() == View.GONE && hideProfileRow.getVisibility() == View.GONE && legalHeaderText.getVisibility() == View.GONE
                && cautionHeaderText.getVisibility() == View.GONE && contactQueryText.getVisibility() == View.GONE) {
            emptyImage.setVisibility(View.VISIBLE);
        }

        // The server load runs after the listeners are attached, so its setChecked calls pass
        // through them and are filtered by the press check.
        loadPrivacySettings();
    }

    /**
     * Copies only the touched opt-out fields into the request and posts "update_privacy". For
     * example, if the user only ticked the meeting box, is_opt_out_meeting is set to "YES" and
     * this method sets neither of the other two fields. The response message is shown for 200 and
     * non-200 statuses alike.
     */
    private void updatePrivacySettings(String confirmation) {
        if (NetworkUtils.isNetworkAvailable(context)) {
            BodyParameterClass parameterClass = new BodyParameterClass(generalHelper);
            if (!attendeeOptOut.isEmpty()) {
                parameterClass.is_opt_out_attendee = attendeeOptOut;
            }
            if (!chatOptOut.isEmpty()) {
                parameterClass.is_opt_out_chat = chatOptOut;
            }
            if (!meetingOptOut.isEmpty()) {
                parameterClass.is_opt_out_meeting = meetingOptOut;
            }
            final Dialog dialog = new LoadingDialog(this, false);
            dialog.show();
            apiManager.refetchMainResponse(activity, "update_privacy", parameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse.getStatus() != null && mainResponse.getMessage() != null) {
                        if (mainResponse.getStatus() == 200) {
                            generalHelper.handleErrorResponse(activity, context, mainResponse.getStatus() + "",
                                    mainResponse.getMessage() + "");

                        } else {
                            generalHelper.handleErrorResponse(activity, context, mainResponse.getStatus() + "",
                                    mainResponse.getMessage() + "");
                        }
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Wraps the base context with the saved language so resources read by this activity use it
     * from the start.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(base));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callbacks and helper calls below use these fields, which both refer to this
        // activity.
        this.activity = this;
        this.context = this;
        generalHelper = new GeneralHelper(context);
        generalHelper.setAppLocale(this, this);

        setContentView(R.layout.activity_privacy);
        apiManager = EventApiManager.getInstance(context);

        // Color.parseColor throws IllegalArgumentException if the stored preference is not a
        // colour string it can parse.
        themeColor = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR));
        typeface = generalHelper.loadFont(Utility.APP_FONT);

        // States are matched in order: the negated attribute makes the first entry apply when the
        // box is not checked, and the second entry applies when it is checked.
        checkBoxTintList = new ColorStateList(new int[][]{{-android.R.attr.state_checked}, {android.R.attr.state_checked}},
                new int[]{Color.parseColor("#BDBDBD"),
                        Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))}
        );

        // Lets the layout extend under the status bar. From API 21 it also clears translucent
        // status and paints the status bar in the theme colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(themeColor);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        // Runs last because it relies on every value set above.
        initViews();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen returns to the foreground.
        LocaleHelper.applySavedLanguage(this);
    }
}
