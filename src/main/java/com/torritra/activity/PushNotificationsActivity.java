/*
 * Shows and edits one channel of notification preferences (push, SMS or email, chosen by the
 * "cameFrom" intent extra) as a master switch over a set of checkboxes. onCreate reads the extra
 * and theme, then initViews binds the views, showRowsForType reveals the channel's rows and seeds
 * YES defaults in the shared bodyParameters, and loadSettings fetches "get_settings" to overwrite
 * those checkbox states and flags. Pressing a checkbox records YES or NO in bodyParameters,
 * recomputes the switch through updateMasterSwitch and slides in the save layout, whose button
 * posts "update_settings" through saveSettings. Pressing the switch instead flips every visible
 * option through applyMasterToggle, which saves at once.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.CompoundButtonCompat;

import com.torritra.api.EventApiManager;
import com.torritra.api.ApiCallback;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;

/**
 * The activity registers itself as the change listener for the switch and all eight checkboxes, so
 * a single callback dispatches on the view id.
 */
public class PushNotificationsActivity extends AppCompatActivity implements CompoundButton.OnCheckedChangeListener  {

    private Toolbar toolbar;
    private Activity activity;
    private Context context;
    private GeneralHelper helper;
    private LoadingDialog progressDialog;
    private ProgressBar progressBar;
    private TextView emptyText,titleText;
    private Button saveButton;
    private LinearLayout noResultLayout,saveLayout;
    private ImageView emptyImage;
    /**
     * Parsed once in onCreate from the stored theme-colour preference and used for the toolbar,
     * the status bar and the save button.
     */
    private int themeColor;
    private Typeface buttonTypeface,titleTypeface;
    /**
     * Defaults to an empty string so the equalsIgnoreCase chains never run on null; any value
     * other than the three known channel names matches no branch, so no title, rows or
     * notification type are set.
     */
    private  String cameFrom="";
    /**
     * Holds the YES/NO flags and notificationType that saveSettings sends; written by
     * showRowsForType, loadSettings, checkbox presses and applyMasterToggle.
     */
    BodyParameterClass bodyParameters;
    private EventApiManager apiService;

    public CheckBox pollCheckBox,postCheckBox,newActivityCheckBox,organizerCheckBox,meetingCheckBox,chatCheckBox,profileViewCheckBox,businessCardCheckBox;
    public Switch notificationSwitch;
    private TextView messageTitle, meetingTitle;
    /**
     * The meeting, schedule and event reminder rows are hidden in initViews, and showRowsForType
     * never shows them for any channel.
     */
    private RelativeLayout pollRow,postRow,newActivityRow, organizerRow,meetingRow,messagesRow,meetingReminderRow,scheduleReminderRow,eventReminderRow,profileViewsRow,
       businessCardRow;
    /**
     * Checkbox tint: grey when unchecked, theme colour when checked.
     */
    private ColorStateList checkTint;
    private ScrollView scrollView;
    /**
     * Set to true when any loaded setting is false, and never cleared; it decides whether
     * loadSettings recomputes the switch.
     */
    private boolean anyDisabled=false;

    /**
     * Animates a view open from zero height to its measured height. In this class it is used only
     * for saveLayout.
     */
    public static void expand(final View v) {
        v.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The measured height in pixels also sets the duration: for example, 144 px at density 3
        // gives 144 / 3 = 48 ms.
        final int targtetHeight = v.getMeasuredHeight();

        // Height is zeroed before the view is made visible so the first frame does not show it at
        // full size.
        v.getLayoutParams().height = 0;
        v.setVisibility(View.VISIBLE);
        Animation a = new Animation() {
            @Override
            protected void applyTransformation(float interpolatedTime, Transformation t) {
                // Each frame scales the height linearly and requests a layout to apply it, for
                // example 0.5 × 120 px = 60 px. On the last frame the height becomes WRAP_CONTENT
                // rather than a fixed pixel value, so the view can still resize to its content.
                v.getLayoutParams().height = interpolatedTime == 1 ? ViewGroup.LayoutParams.WRAP_CONTENT : (int) (targtetHeight * interpolatedTime);
                v.requestLayout();
            }

            @Override
            public boolean willChangeBounds() {
                // Tells the animation framework that this animation changes the view's bounds,
                // because it resizes the view rather than only transforming how it is drawn.
                return true;
            }
        };

        // Expansion speed of 1dp/ms
        a.setDuration((int) (targtetHeight / v.getContext().getResources().getDisplayMetrics().density));
        v.startAnimation(a);
    }


    @Override
    protected void attachBaseContext(Context newBase) {

        // The base context is passed through LocaleHelper.applyLocale, and the activity's
        // resources come from the context it returns.
        super.attachBaseContext(LocaleHelper.applyLocale(newBase));

    }

    // The switch turns notifications off, so it is on exactly when every visible option is unchecked
    public void updateMasterSwitch(){

        // Each branch returns early when the switch already matches its options. Execution falls
        // through to the final setChecked(false) only when some visible option is checked while
        // the switch is on. An unknown channel leaves the switch alone.
        if(cameFrom.equalsIgnoreCase("pushnotification")){

            // For push, all eight checkboxes count.
            if(pollCheckBox.isChecked() || postCheckBox.isChecked() || businessCardCheckBox.isChecked()||
                    newActivityCheckBox.isChecked() || organizerCheckBox.isChecked() || meetingCheckBox.isChecked() ||
                    chatCheckBox.isChecked() || profileViewCheckBox.isChecked()){

                if(!notificationSwitch.isChecked()){
                    return;
                }

            }
            else{

                if(notificationSwitch.isChecked()){
                    return;
                }
                else{
                    notificationSwitch.setChecked(true);
                    return;
                }

            }

        }
        else if(cameFrom.equalsIgnoreCase("smsnotification")){

            // For SMS, only the meeting checkbox counts.
            if(meetingCheckBox.isChecked()){

                if(!notificationSwitch.isChecked()){
                    return;
                }

            }
            else{

                if(notificationSwitch.isChecked()){
                    return;
                }
                else{
                    notificationSwitch.setChecked(true);
                    return;
                }

            }

        }
        else if(cameFrom.equalsIgnoreCase("emailnotification")){

            // For email, only the meeting, chat and profile-view checkboxes count.
            if(meetingCheckBox.isChecked() || chatCheckBox.isChecked() || profileViewCheckBox.isChecked()){

                if(!notificationSwitch.isChecked()){
                    return;
                }

            }
            else{

                if(notificationSwitch.isChecked()){
                    return;
                }
                else{
                    notificationSwitch.setChecked(true);
                    return;
                }

            }

        }
        else{
            return;
        }

        // This is a programmatic change, so the switch is not pressed. onCheckedChanged therefore
        // skips it, and applyMasterToggle does not run and nothing is saved.
        notificationSwitch.setChecked(false);

    }

    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

        // The isPressed guard limits handling to changes made by the user's touch. Without it,
        // setChecked calls made from updateMasterSwitch, applyMasterToggle and loadSettings would
        // re-enter this method and cascade.
        if(compoundButton.isPressed()){


            switch (compoundButton.getId()){

                // Every checkbox case follows the same pattern: write YES or NO into its own
                // field, recompute the switch, and reveal the save layout. Nothing is sent until
                // the save button is pressed.
                case R.id.checkAdminPollConducted:{

                    if(isChecked){
                        bodyParameters.newPoll="YES";
                    }
                    else{
                        bodyParameters.newPoll="NO";
                    }
                    updateMasterSwitch();

                    // The save layout is expanded only while it is GONE, so repeated presses do
                    // not restart the animation from zero height.
                    if(saveLayout.getVisibility()==View.GONE) {

                        expand(saveLayout);
                    }
                    break;
                }
                case R.id.checkAdminPostConducted:{

                    if(isChecked){
                        bodyParameters.newPost="YES";
                    }
                    else{
                        bodyParameters.newPost="NO";
                    }
                    updateMasterSwitch();

                    if(saveLayout.getVisibility()==View.GONE){

                        expand(saveLayout);
                    }
                    break;
                }
                case R.id.checkBusinessCard:{

                    if(isChecked){
                        bodyParameters.businessCard="YES";
                    }
                    else{
                        bodyParameters.businessCard="NO";
                    }
                    updateMasterSwitch();

                    if(saveLayout.getVisibility()==View.GONE){

                        expand(saveLayout);
                    }
                    break;
                }
                case R.id.checkNewActivity:{

                    if(isChecked){
                        bodyParameters.newPostActivity="YES";
                    }
                    else{
                        bodyParameters.newPostActivity="NO";
                    }
                    updateMasterSwitch();

                    if(saveLayout.getVisibility()==View.GONE){

                        expand(saveLayout);
                    }
                    break;
                }
                case R.id.checkOrganizerNotification:{

                    if(isChecked){
                        bodyParameters.pushFromOrganiser="YES";
                    }
                    else{
                        bodyParameters.pushFromOrganiser="NO";
                    }
                    updateMasterSwitch();

                    if(saveLayout.getVisibility()==View.GONE){

                        expand(saveLayout);
                    }
                    break;
                }
                case R.id.checkMeetingRequest:{

                    if(isChecked){
                        bodyParameters.newMeeting="YES";
                    }
                    else{
                        bodyParameters.newMeeting="NO";
                    }
                    updateMasterSwitch();

                    if(saveLayout.getVisibility()==View.GONE){

                        expand(saveLayout);
                    }
                    break;
                }
                case R.id.checkChatNotification:{

                    if(isChecked){
                        bodyParameters.newChat="YES";
                    }
                    else{
                        bodyParameters.newChat="NO";
                    }
                    updateMasterSwitch();

                    if(saveLayout.getVisibility()==View.GONE){

                        expand(saveLayout);
                    }
                    break;
                }
                case R.id.checkProfileView:{

                    if(isChecked){
                        bodyParameters.newProfileView="YES";
                    }
                    else{
                        bodyParameters.newProfileView="NO";
                    }
                    updateMasterSwitch();

                    if(saveLayout.getVisibility()==View.GONE){

                        expand(saveLayout);
                    }
                    break;
                }
                // Both branches pass the same value to applyMasterToggle, which saves immediately.
                // The save layout is then hidden because nothing is left to submit.
                case R.id.swtchNotification:{

                    if(isChecked){


                        applyMasterToggle(isChecked);
                    }
                    else{

                        applyMasterToggle(isChecked);
                    }
                    saveLayout.setVisibility(View.GONE);

                    break;
                }



            }

        }

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        // activity, context and helper are set before anything else because initViews and both API
        // calls use them.
        super.onCreate(savedInstanceState);
        activity = PushNotificationsActivity.this;
        context = getApplicationContext();
        helper = new GeneralHelper(context);
        // Runs before setContentView, so the layout is inflated after this locale call has taken
        // effect.
        helper.setAppLocale(this,PushNotificationsActivity.this);
        setContentView(R.layout.activity_push_notification);
        apiService = EventApiManager.getInstance(context);

        // Color.parseColor throws IllegalArgumentException if the stored preference is not a
        // parseable colour string, which would stop onCreate here.
        themeColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        buttonTypeface = helper.loadFont(Utility.BUTTON_FONT);

        Bundle bundle =getIntent().getExtras();

        // cameFrom must be read before initViews runs, because the title, the visible rows and the
        // request type all depend on it.
        if(bundle!=null && bundle.get("cameFrom")!=null)
            cameFrom=bundle.getString("cameFrom","");

        // The two states are mutually exclusive, so each checkbox matches exactly one entry:
        // unchecked maps to #BDBDBD and checked to the theme colour.
        checkTint = new ColorStateList(
                new int[][]{
                        new int[]{-android.R.attr.state_checked}, // unchecked
                        new int[]{android.R.attr.state_checked}  // checked
                },
                new int[]{

                        Color.parseColor("#BDBDBD"),
                        Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                }
        );

        // On API 16 and above, the content is laid out under the status bar. On API 21 and above,
        // the translucent flag is also cleared and the bar is painted with the theme colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {

            Window window = getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(themeColor);
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            }
        }

        // initViews runs last, once the theme colour, button typeface and cameFrom are all
        // available.
        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the locale again each time the activity resumes, on the activity itself.
        LocaleHelper.applyLocale(this);
    }

    /**
     * Fetches the stored flags for the current channel and copies them into both the checkboxes
     * and bodyParameters. It is called once, from initViews.
     */
    public void loadSettings(){

        // Clears any earlier error text before the network check decides which state to show.
        emptyText.setText("");

        if (NetworkUtils.isNetworkAvailable(context)) {

            noResultLayout.setVisibility(View.GONE);
            try {
                // The dialog is shown inside a try block; any exception is printed and ignored, so
                // a failure to show it does not abort the request.
                progressDialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }
            progressBar.setVisibility(View.VISIBLE);

            // A separate parameter object is used here, carrying only notificationType, so
            // bodyParameters keeps its defaults until a response arrives. For an unknown channel,
            // no type is set.
            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);

            if(cameFrom.equalsIgnoreCase("pushnotification")){
                bodyParameterClass.notificationType="DESKTOP";
            }
            else if(cameFrom.equalsIgnoreCase("smsnotification")){
                bodyParameterClass.notificationType="SMS";
            }
            else if(cameFrom.equalsIgnoreCase("emailnotification")){
                bodyParameterClass.notificationType="EMAIL";
            }

            apiService.refetchMainResponse(activity,"get_settings", bodyParameterClass,new ApiCallback() {
                @Override
                public void onSuccess(MainResponse responseBody) {
                    try {
                        progressDialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    if(responseBody!=null){
                        if(responseBody.getStatus() == 200) {

                            if(responseBody.getData()!=null){
                                System.out.println("Something with forgot pwd response - "+responseBody.getStatus());
                                Data responseData = responseBody.getData();

                                // Only the first settings entry is read. A null or empty list
                                // leaves the YES defaults from showRowsForType and the checkboxes
                                // as they were.
                                if(responseData.getSettings()!=null && responseData.getSettings().size()>0)
                                {

                                    if(responseData.getSettings().get(0)!=null) {

                                        // Only an explicit false disables an option; a null flag
                                        // counts as enabled. For example, getNewPoll() returning
                                        // false gives an unchecked box, "NO" and anyDisabled =
                                        // true, while null or true gives a checked box and "YES".
                                        // The seven checks below follow the same rule.
                                        if(responseData.getSettings().get(0).getNewPoll()!=null && !responseData.getSettings().get(0).getNewPoll()){
                                            anyDisabled=true;
                                            // setChecked fires the listener, but the box is not
                                            // pressed, so loading never reveals the save layout.
                                            pollCheckBox.setChecked(false);
                                            bodyParameters.newPoll="NO";
                                        }
                                        else{
                                          pollCheckBox.setChecked(true);
                                            bodyParameters.newPoll="YES";
                                        }

                                        if(responseData.getSettings().get(0).getNewPost()!=null && !responseData.getSettings().get(0).getNewPost()){
                                            anyDisabled=true;
                                            postCheckBox.setChecked(false);
                                            bodyParameters.newPost="NO";
                                        }
                                        else{
                                            postCheckBox.setChecked(true);
                                            bodyParameters.newPost="YES";
                                        }

                                        if(responseData.getSettings().get(0).getBusinessCard()!=null && !responseData.getSettings().get(0).getBusinessCard()){
                                            anyDisabled=true;
                                            businessCardCheckBox.setChecked(false);
                                            bodyParameters.businessCard="NO";
                                        }
                                        else{
                                            businessCardCheckBox.setChecked(true);
                                            bodyParameters.businessCard="YES";
                                        }

                                        if(responseData.getSettings().get(0).getNewPostActivity()!=null && !responseData.getSettings().get(0).getNewPostActivity()){
                                            anyDisabled=true;
                                            newActivityCheckBox.setChecked(false);
                                            bodyParameters.newPostActivity="NO";
                                        }
                                        else{
                                            newActivityCheckBox.setChecked(true);
                                            bodyParameters.newPostActivity="YES";
                                        }

                                        if(responseData.getSettings().get(0).getPushFromOrganiser()!=null && !responseData.getSettings().get(0).getPushFromOrganiser()){
                                            anyDisabled=true;
                                            organizerCheckBox.setChecked(false);
                                            bodyParameters.pushFromOrganiser="NO";
                                        }
                                        else{
                                            organizerCheckBox.setChecked(true);
                                            bodyParameters.pushFromOrganiser="YES";
                                        }

                                        if(responseData.getSettings().get(0).getNewMeeting()!=null && !responseData.getSettings().get(0).getNewMeeting()){
                                            anyDisabled=true;
                                            meetingCheckBox.setChecked(false);
                                            bodyParameters.newMeeting="NO";
                                        }
                                        else{
                                            meetingCheckBox.setChecked(true);
                                            bodyParameters.newMeeting="YES";
                                        }

                                        if(responseData.getSettings().get(0).getNewChat()!=null && !responseData.getSettings().get(0).getNewChat()){
                                            anyDisabled=true;
                                            chatCheckBox.setChecked(false);
                                            bodyParameters.newChat="NO";
                                        }
                                        else{
                                            chatCheckBox.setChecked(true);
                                            bodyParameters.newChat="YES";
                                        }

                                        if(responseData.getSettings().get(0).getNewProfileView()!=null && !responseData.getSettings().get(0).getNewProfileView()){
                                            anyDisabled=true;
                                            profileViewCheckBox.setChecked(false);
                                            bodyParameters.newProfileView="NO";
                                        }
                                        else{
                                            profileViewCheckBox.setChecked(true);
                                            bodyParameters.newProfileView="YES";
                                        }

                                        // The switch starts off, which already matches all options
                                        // being enabled, so it is recomputed only when something
                                        // was disabled. anyDisabled also counts flags of hidden
                                        // rows. For example, for SMS with poll false and meeting
                                        // true, updateMasterSwitch reads only the meeting box and
                                        // leaves the switch off.
                                        if(anyDisabled){
                                            updateMasterSwitch();
                                        }

                                    }


                                }


                            }




                        }
                        else {

                            // A non-200 status is passed to the helper as strings. A null
                            // responseBody skips both branches and falls through to the cleanup
                            // below.
                            helper.handleErrorResponse(activity,context,""+
                                    responseBody.getStatus(),""+responseBody.getMessage());

                        }
                    }

                    // Runs for every outcome of onSuccess, including error statuses, so the form
                    // becomes visible whatever the server returned.
                    progressBar.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);


                }

                @Override
                public void onError(String err) {

                    try {
                        progressDialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // On a transport error, the progress UI is cleared and the form is shown with
                    // whatever state it already had.
                    progressBar.setVisibility(View.GONE);
                    scrollView.setVisibility(View.VISIBLE);

                }

            });
        } else {
            // Offline: the form is hidden and the empty-state layout shows the internet error
            // image and text, together with a toast.
            try {
                progressDialog.dismiss();
            }catch (Exception e){
                e.printStackTrace();
            }

            emptyText.setText(getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            noResultLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            scrollView.setVisibility(View.GONE);
            // The toast is anchored to the first child of the activity's content frame.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity
                    .findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));

        }
    }

    /**
     * Binds and styles the views, hides every row, wires the listeners, and then chains
     * showRowsForType and loadSettings.
     */
    public void initViews(){

        // The loading dialog is built on the application context and cannot be cancelled by the
        // user.
        progressDialog = new LoadingDialog(context, false);
        progressDialog.setCancelable(false);
        titleTypeface = helper.loadFont(Utility.TITLE_FONT);
        toolbar = (Toolbar)findViewById(R.id.toolbar);
        noResultLayout = findViewById(R.id.lin_no_search_result_found);
        emptyText = findViewById(R.id.txtEmpty);
        emptyImage = findViewById(R.id.imgEmpty);
        progressBar =
                findViewById(R.id.progressBar);
        // Tints the indeterminate spinner with the theme colour, parsed again from the preference.
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);

        titleText = findViewById(R.id.toolbar_title);
        saveButton = findViewById(R.id.btnSave);
        saveLayout = findViewById(R.id.linSave);
        scrollView = findViewById(R.id.scrollView);

        // For an unknown channel, the title text is left as it is.
        if(cameFrom.equalsIgnoreCase("pushnotification")){
            titleText.setText(getResources().getString(R.string.push_notifications));
        }
        else if(cameFrom.equalsIgnoreCase("smsnotification")){
            titleText.setText(getResources().getString(R.string.sms_notifications));
        }
        else if(cameFrom.equalsIgnoreCase("emailnotification")){
            titleText.setText(getResources().getString(R.string.email_notifications));
        }

        titleText.setTypeface(titleTypeface);
        setSupportActionBar(toolbar);
        toolbar.setBackgroundColor(themeColor);

        saveButton.setBackgroundColor(themeColor);
        saveButton.setTypeface(buttonTypeface);
        // The back arrow drawable is tinted white before being set as the toolbar's up indicator.
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        upArrow.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes the screen with a custom exit animation, in place of the default
                // transition.
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });

        // The save layout stays hidden until a checkbox press reveals it.
        saveLayout.setVisibility(View.GONE);

        // bodyParameters must exist before showRowsForType, loadSettings and the listeners, all of
        // which write into it.
        bodyParameters = new BodyParameterClass(helper);;
        notificationSwitch = findViewById(R.id.swtchNotification);
        messageTitle = findViewById(R.id.tvMessageNoticationTitle);
        meetingTitle = findViewById(R.id.tvMeetingNoticationTitle);

        pollCheckBox = findViewById(R.id.checkAdminPollConducted);
        postCheckBox = findViewById(R.id.checkAdminPostConducted);
        newActivityCheckBox = findViewById(R.id.checkNewActivity);
        organizerCheckBox =  findViewById(R.id.checkOrganizerNotification);
        meetingCheckBox =  findViewById(R.id.checkMeetingRequest);
        chatCheckBox =  findViewById(R.id.checkChatNotification);
        profileViewCheckBox =  findViewById(R.id.checkProfileView);
        businessCardCheckBox = findViewById(R.id.checkBusinessCard);

        pollRow = findViewById(R.id.relAdminPollConducted);
        postRow = findViewById(R.id.relAdminPostConducted);
        newActivityRow = findViewById(R.id.relNewActivityOnMyPost);
        organizerRow =  findViewById(R.id.relOrganizerNotificaion);
        meetingRow =  findViewById(R.id.relMeetingsNotificaion);
        messagesRow =  findViewById(R.id.relMessagesNotificaion);
        meetingReminderRow =  findViewById(R.id.relMeetingReminder);
        scheduleReminderRow =  findViewById(R.id.relScheduleReminder);
        eventReminderRow =  findViewById(R.id.relEventReminder);
        profileViewsRow =  findViewById(R.id.relProfileViews);
        businessCardRow = findViewById(R.id.relBusinesCards);

        // All eleven rows are hidden first; showRowsForType then reveals only those belonging to
        // the current channel.
        pollRow.setVisibility(View.GONE);
        postRow.setVisibility(View.GONE);
        newActivityRow.setVisibility(View.GONE);
        organizerRow.setVisibility(View.GONE);
        meetingRow.setVisibility(View.GONE);
        messagesRow.setVisibility(View.GONE);
        meetingReminderRow.setVisibility(View.GONE);
        scheduleReminderRow.setVisibility(View.GONE);
        eventReminderRow.setVisibility(View.GONE);
        profileViewsRow.setVisibility(View.GONE);
        businessCardRow.setVisibility(View.GONE);

        // The switch is set off before its listener is attached, so this initial state triggers no
        // callback.
        notificationSwitch.setChecked(false);
        notificationSwitch.setOnCheckedChangeListener(this);

        pollCheckBox.setOnCheckedChangeListener(this);
        postCheckBox.setOnCheckedChangeListener(this);
        businessCardCheckBox.setOnCheckedChangeListener(this);
        newActivityCheckBox.setOnCheckedChangeListener(this);
        organizerCheckBox.setOnCheckedChangeListener(this);
        meetingCheckBox.setOnCheckedChangeListener(this);
        chatCheckBox.setOnCheckedChangeListener(this);
        profileViewCheckBox.setOnCheckedChangeListener(this);

        // Applies the grey/theme tint through the compat helper to each of the eight checkboxes.
        CompoundButtonCompat.setButtonTintList(pollCheckBox, checkTint);
        CompoundButtonCompat.setButtonTintList(businessCardCheckBox, checkTint);
        CompoundButtonCompat.setButtonTintList(postCheckBox, checkTint);
        CompoundButtonCompat.setButtonTintList(newActivityCheckBox, checkTint);
        CompoundButtonCompat.setButtonTintList(organizerCheckBox, checkTint);
        CompoundButtonCompat.setButtonTintList(meetingCheckBox, checkTint);
        CompoundButtonCompat.setButtonTintList(chatCheckBox, checkTint);
        CompoundButtonCompat.setButtonTintList(profileViewCheckBox, checkTint);

       // Defaults are seeded first so that the fetch overwrites them; if the fetch fails or
       // returns nothing, the defaults remain.
       showRowsForType();
       loadSettings();

        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The save layout is hidden before the request is sent.
                saveLayout.setVisibility(View.GONE);
                saveSettings();

            }
        });

    }

    // A checked switch disables every option of the current type, an unchecked one enables them
    public void applyMasterToggle(boolean isChecked){

        // The setChecked calls below are programmatic, so the listener skips them. Only the
        // current channel's boxes and flags change; other fields keep their values. An unknown
        // channel changes nothing but still saves.
        if(!isChecked){

            if(cameFrom.equalsIgnoreCase("pushnotification")){

                // For push, all eight boxes and their matching eight flags are switched on
                // together.
                pollCheckBox.setChecked(true);
                postCheckBox.setChecked(true);
                businessCardCheckBox.setChecked(true);
                newActivityCheckBox.setChecked(true);
                organizerCheckBox.setChecked(true);
                meetingCheckBox.setChecked(true);
                chatCheckBox.setChecked(true);
                profileViewCheckBox.setChecked(true);

                bodyParameters.newPoll="YES";
                bodyParameters.newPost="YES";
                bodyParameters.newPostActivity="YES";
                bodyParameters.pushFromOrganiser="YES";
                bodyParameters.newMeeting="YES";
                bodyParameters.newChat="YES";
                bodyParameters.newProfileView="YES";
                bodyParameters.businessCard="YES";

            }
            else if(cameFrom.equalsIgnoreCase("smsnotification")){

                // For SMS, only the meeting option is turned on.
                meetingCheckBox.setChecked(true);
                bodyParameters.newMeeting="YES";

            }
            else if(cameFrom.equalsIgnoreCase("emailnotification")){

                // For email, the meeting, chat and profile-view options are turned on.
                meetingCheckBox.setChecked(true);
                chatCheckBox.setChecked(true);
                profileViewCheckBox.setChecked(true);

                bodyParameters.newMeeting="YES";
                bodyParameters.newChat="YES";
                bodyParameters.newProfileView="YES";

            }

        }
        else{

            if(cameFrom.equalsIgnoreCase("pushnotification")){

                // Switching the master on turns off all eight push options and sets each matching
                // flag to NO.
                pollCheckBox.setChecked(false);
                postCheckBox.setChecked(false);
                businessCardCheckBox.setChecked(false);
                newActivityCheckBox.setChecked(false);
                organizerCheckBox.setChecked(false);
                meetingCheckBox.setChecked(false);
                chatCheckBox.setChecked(false);
                profileViewCheckBox.setChecked(false);

                bodyParameters.newPoll="NO";
                bodyParameters.newPost="NO";
                bodyParameters.newPostActivity="NO";
                bodyParameters.pushFromOrganiser="NO";
                bodyParameters.newMeeting="NO";
                bodyParameters.newChat="NO";
                bodyParameters.newProfileView="NO";
                bodyParameters.businessCard="NO";

            }
            else if(cameFrom.equalsIgnoreCase("smsnotification")){

                meetingCheckBox.setChecked(false);
                bodyParameters.newMeeting="NO";

            }
            else if(cameFrom.equalsIgnoreCase("emailnotification")){

                meetingCheckBox.setChecked(false);
                chatCheckBox.setChecked(false);
                profileViewCheckBox.setChecked(false);

                bodyParameters.newMeeting="NO";
                bodyParameters.newChat="NO";
                bodyParameters.newProfileView="NO";


            }

        }

        // Every master toggle is sent to the server immediately, without waiting for the save
        // button.
        saveSettings();

    }

    /**
     * Sets the rows and default flags for the channel: eight rows for push, one for SMS and three
     * for email. Each shown option starts as YES until loadSettings reports otherwise.
     */
    public void showRowsForType(){

        if(cameFrom.equalsIgnoreCase("pushnotification")){

            // For push, all eight flags default to YES.
            bodyParameters.newPoll="YES";
            bodyParameters.newPost="YES";
            bodyParameters.newPostActivity="YES";
            bodyParameters.pushFromOrganiser="YES";
            bodyParameters.newMeeting="YES";
            bodyParameters.newChat="YES";
            bodyParameters.newProfileView="YES";
            bodyParameters.businessCard="YES";

            pollRow.setVisibility(View.VISIBLE);
            postRow.setVisibility(View.VISIBLE);
            newActivityRow.setVisibility(View.VISIBLE);
            organizerRow.setVisibility(View.VISIBLE);
            meetingRow.setVisibility(View.VISIBLE);
            messagesRow.setVisibility(View.VISIBLE);
            profileViewsRow.setVisibility(View.VISIBLE);
            businessCardRow.setVisibility(View.VISIBLE);

        }
        else if(cameFrom.equalsIgnoreCase("smsnotification")){

            bodyParameters.newMeeting="YES";
            meetingRow.setVisibility(View.VISIBLE);

        }
        else if(cameFrom.equalsIgnoreCase("emailnotification")){

            bodyParameters.newMeeting="YES";
            bodyParameters.newChat="YES";
            bodyParameters.newProfileView="YES";
            meetingRow.setVisibility(View.VISIBLE);
            messagesRow.setVisibility(View.VISIBLE);
            profileViewsRow.setVisibility(View.VISIBLE);

        }




    }

    /**
     * Sends bodyParameters as "update_settings", after stamping notificationType from the channel.
     * It is called from the save button and from applyMasterToggle.
     */
    public void saveSettings(){

        // When offline, only a toast is shown; no progress UI is started, so there is nothing to
        // dismiss.
        if (NetworkUtils.isNetworkAvailable(context)) {

            try {
                progressDialog.show();
            }catch (Exception e){
                e.printStackTrace();
            }
            progressBar.setVisibility(View.VISIBLE);

            // notificationType is stamped on every call. For an unknown channel, the field is not
            // set here.
            if(cameFrom.equalsIgnoreCase("pushnotification")){

                bodyParameters.notificationType="DESKTOP";

            }
            else if(cameFrom.equalsIgnoreCase("smsnotification")){

                bodyParameters.notificationType="SMS";

            }
            else if(cameFrom.equalsIgnoreCase("emailnotification")){

                bodyParameters.notificationType="EMAIL";

            }

            // The whole shared parameter object is sent, so it carries the flags of hidden options
            // as well as visible ones.
            apiService.refetchMainResponse(activity,"update_settings", bodyParameters,new ApiCallback() {
                @Override
                public void onSuccess(MainResponse responseBody) {
                    try {
                        progressDialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                    if(responseBody!=null){
                        if(responseBody.getStatus() == 200) {

                            // A toast is shown only for a non-null, non-empty server message.
                            if(responseBody.getMessage()!=null && !responseBody.getMessage().equalsIgnoreCase("")){

                                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity
                                        .findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(viewGroup, responseBody.getMessage());
                            }

                        }
                        else {

                            // A non-200 status is passed to the shared error handler, with this
                            // activity as both the activity and the context argument.
                            helper.handleErrorResponse(activity,PushNotificationsActivity.this,""+
                                    responseBody.getStatus(),""+responseBody.getMessage());

                        }
                    }

                    progressBar.setVisibility(View.GONE);

                }

                @Override
                public void onError(String err) {
                    // On a transport error, the progress UI is cleared without a message.
                    progressBar.setVisibility(View.GONE);
                    try {
                        progressDialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }

            });
        } else {

            // The toast is anchored to the first child of the content frame, as in loadSettings.
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity
                    .findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup,context.getResources().getString(R.string.internet_err));

        }
    }

}
