package com.torritra.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.adapter.SuggestionAdapter;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import com.torritra.listener.ActivityCallback;
import com.torritra.listener.FeedActionListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;

/**
 * Screen for composing feed posts and polls. The poll flow saves the post through the pending-post
 * store and hands a placeholder to the open feed before it closes.
 */
public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, ActivityCallback {

    private Context context;

    Activity activity;

    /**
     * Stores posts under a key made from the current time. The same key is given to the feed
     * placeholder so the two can be matched later.
     */
    private PendingPostStore postSender;

    GeneralHelper generalHelper;

    private Toolbar toolbar;

    private CircularImageView profileImage;
    private ImageView attachmentImageView, attachmentView, linkImageView, bottomArrowImage, closeYoutubeIcon, addPollIcon;
    private ImageView ivSuggestionIcon, pollProfileImageView;

    private TextView linkTitleView, titleQuestionText;

    private HashTagAutoCompleteTextView postEditText;
    private TextView titleText, toolbarTitle;

    TextView startDateView, headerText, closeDateView, closeTimeView;

    private LinearLayout linearTagPeople, linearAttachImage, linearImageBGPoll, immediateLayout;

    private TextInputLayout optionOneLayout, inputLayoutOffering, optionThreeLayout, optionFourLayout, optionFiveLayout;
    private TextInputLayout optionSixLayout, optionSevenLayout, optionEightLayout, optionNineLayout, optionTenLayout;
    private EditText optionOneEdit, optionTwoEdit, optionThreeEdit, optionFourEdit, optionFiveEdit;
    private EditText optionSixEdit, optionSevenEdit, optionEightEdit, optionNineEdit, optionTenEdit;

    private RelativeLayout option2Container, option3Container, option4Container, option5Container, option6Container;
    private RelativeLayout option7Container, option8Container, option9Container, option10Container;

    private View divider, pollContainer, activeView, divider2, option2ActiveView, option2InactiveView;
    private View option3ActiveView, option3InactiveView, option4ActiveView, option4InactiveView;
    private View option5ActiveView, option5InactiveView, option6ActiveView, option6InactiveView;
    private View option7ActiveView, option7InactiveView, option8ActiveView, option8InactiveView;
    private View option9ActiveView, option9InactiveView, option10ActiveView, option10InactiveView;

    private AppCompatCheckBox immediateCheckBox, multipleCheckBox, otherCheckBox;

    DatePicker datePicker;

    Button btnAction, btnSecondAction;

    private SuggestionAdapter hashTagAdapter;

    private FrameLayout linkPreviewContainer;

    private Uri imageUri;

    private Animation fadeAnimation;

    String cachedKey;

    String name;

    private String statusBarColor;

    int retryCount = 0;

    /**
     * Keys are the option numbers "1" to "10", and only non-empty options have an entry. The post
     * button needs at least two entries.
     */
    HashMap<String, String> pollOptions = new HashMap<>();

    private boolean hasPollChanged = false;

    /**
     * Set to "POLLS" when a poll is sent. It decides which custom feed tab may receive the
     * placeholder.
     */
    private String postType2 = "DISCUSSION";
    /**
     * The feed tab the screen was opened from. It is compared with tab names and with "POLLS" when
     * picking where the placeholder goes.
     */
    private String captureMode = "";
    /**
     * Put into the poll question field when the dialog opens, so text typed earlier is kept.
     */
    private String draftText = "";

    private ArrayList<String> detectedLinks = new ArrayList<>();

    private boolean textChanged = true;
    private boolean mentionPending;
    private boolean hashtagPending;
    private boolean enabledFlag = true;
    private boolean focusFlag = false;
    private boolean hasLinkPreview = false;

    private String suggestionValue = "";

    boolean hasText = false;
    boolean isImmediate = false;
    boolean isStartValid = false;
    boolean isCloseValid = false;
    boolean isOptionsValid = false;
    boolean attendeeFlag = false;

    String startDateText = "";
    String startTimeText = "";
    String closeDateText = "";
    String closeTimeText = "";

    private ArrayList<String> hashTagSuggestions = new ArrayList<>();
    private int currentPage = 0;
    private ArrayList<String> hashTags = new ArrayList<>();
    /**
     * This list, mentionNames and mentionKeys are parallel: index i in each describes the same
     * mention. Add and remove entries in all three together.
     */
    private ArrayList<String> mentionIdList = new ArrayList<>();
    /**
     * Ids that have actually been found in the sent text, with no repeats. They go to the feed
     * placeholder.
     */
    private ArrayList<String> mentionedIds = new ArrayList<>();

    private String appendedText = "";

    /**
     * Each entry is the text shown in the editor for a mention. It is used as a regex when the
     * text is sent and compared exactly when deleting.
     */
    private ArrayList<String> mentionKeys = new ArrayList<>();
    private ArrayList<String> mentionNames = new ArrayList<>();

    private AsyncTask currentTask = null;

    // Restores the activity window once a full-screen video from web content is closed.
    public class FullscreenChromeClient extends WebChromeClient {
        /**
         * The full-screen video view currently attached to the decor view, or null.
         */
        private View customView;
        private WebChromeClient.CustomViewCallback customViewCallback;
        private int originalOrientation;
        /**
         * Saved so the window can be put back the way it was when the video closes.
         */
        private int originalSystemUiVisibility;

        @Override
        public Bitmap getDefaultVideoPoster() {
            return BitmapFactory.decodeResource(CreateFeedPostActivity.this.getApplicationContext().getResources(),
                    2130837573);
        }

        @Override
        public void onHideCustomView() {
            ((FrameLayout) CreateFeedPostActivity.this.getWindow().getDecorView()).removeView(customView);
            customView = null;
            CreateFeedPostActivity.this.getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
            CreateFeedPostActivity.this.setRequestedOrientation(originalOrientation);
            customViewCallback.onCustomViewHidden();
            customViewCallback = null;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }
    }

    // Hides the loading indicator and shows the web view once the page has loaded.
    class PreviewWebViewClient extends WebViewClient {
        ProgressBar progressBar;
        WebView webView;

        PreviewWebViewClient(ProgressBar progressBar, WebView webView, String url) {
            this.progressBar = progressBar;
            this.webView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            // The progress bar may be null, for example for previews that have no spinner; the web
            // view itself is always shown.
            ProgressBar bar = progressBar;
            if (bar != null) {
                bar.setVisibility(View.GONE);
            }
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    // Shows the full-screen dialog for composing and posting a poll.
    public void showCreatePollDialog() {

        // Stays empty when no profile image is stored. The Glide branches below test for that.
        String profileImage1 = "";

        // Clear any start time from an earlier dialog, so validation does not use an old schedule.
        startTimeText = "";

        startDateText = "";

        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_create_poll);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        // Start with a new option map on each opening. Options from a closed dialog must not count
        // toward the two-option minimum.
        pollOptions = new HashMap<>();

        toolbar = (Toolbar) dialog.findViewById(R.id.toolbar_create_poll);

        generalHelper = new GeneralHelper(getApplicationContext());

        String appThemeColor = generalHelper.getStringPref(Utility.THEME_COLOR);
        // The theme colour pref must hold a colour string that Color.parseColor accepts, such as
        // "#RRGGBB". Otherwise parseColor throws here and at every use below.
        toolbar.setBackgroundColor(Color.parseColor(appThemeColor));

        titleText = (TextView) dialog.findViewById(R.id.tvUserNamePoll);
        pollProfileImageView = (ImageView) dialog.findViewById(R.id.ivUserProfilePoll);
        linearImageBGPoll = (LinearLayout) dialog.findViewById(R.id.linearImageBGPoll);

        // The layout background has to be a GradientDrawable for this cast, so its shape is kept
        // and only the fill is tinted.
        GradientDrawable textBackground2 = (GradientDrawable) linearImageBGPoll.getBackground();
        textBackground2.setColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        StringBuilder name = new StringBuilder();
        if (!generalHelper.getStringPref(Utility.FIRST_NAME).isEmpty()) {
            name.append(generalHelper.getStringPref(Utility.FIRST_NAME));
        }

        if (!generalHelper.getStringPref(Utility.LAST_NAME).isEmpty()) {
            name.append(" ").append(generalHelper.getStringPref(Utility.LAST_NAME));
        }

        // First and last name are joined with one space. The space is added only when the last
        // name is present, so "Ann" alone gives no trailing space.
        titleText.setText(Html.fromHtml(name.toString()));

        /*------------------------fetch and set user profile image----------------------------------*/

        String charText = "";

        // The avatar letter is the first character of the trimmed name, kept only if it is a
        // letter. A name starting with a digit or symbol gets the generic image.
        if (!name.toString().trim().equals("")) {
            char c = name.toString().trim().charAt(0);
            if(GeneralHelper.containsLetters(""+c)) {
                charText = "" + name.toString().trim().charAt(0);
            }
        }

        String userImageUrl = "";

        String img_text = "";

        if(!charText.equals("")) {

            img_text = charText.toUpperCase();

            userImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, img_text, true);
        } else
            userImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);

        // A stored profile image file name is turned into a thumbnail path under the base image
        // URL.
        if (!generalHelper.getStringPref(Utility.PROFILE_IMAGE).isEmpty()) {
            profileImage1 = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.PROFILE_IMAGE);
        }

        // With a real photo, the letter avatar loads as a Glide thumbnail and shows until the
        // photo arrives. Without one, the letter avatar is used for both.
        if (!userImageUrl.isEmpty()) {

            if (!profileImage1.isEmpty()) {
                Glide.with(activity)
                        .asBitmap()
                        .load(profileImage1)
                        .thumbnail(Glide.with(activity).asBitmap()
                                .load(userImageUrl))
                        .into(pollProfileImageView);
            } else {
                Glide.with(activity)
                        .asBitmap()
                        .load(userImageUrl)
                        .thumbnail(Glide.with(activity).asBitmap()
                                .load(userImageUrl))
                        .into(pollProfileImageView);
            }
        } else {
            // Only reached when no avatar URL was built. With no profile photo either, the image
            // view keeps its layout default.
            if (!profileImage1.isEmpty()) {
                Glide.with(activity)
                        .asBitmap()
                        .load(profileImage1)
                        .into(pollProfileImageView);
            }
        }

        startDateView = (TextView) dialog.findViewById(R.id.tvStartDatePoll);
        headerText = (TextView) dialog.findViewById(R.id.tvStartTimePoll);
        closeDateView = (TextView) dialog.findViewById(R.id.tvCloseDatePoll);
        closeTimeView = (TextView) dialog.findViewById(R.id.tvCloseTimePoll);
        postEditText = (HashTagAutoCompleteTextView) dialog.findViewById(R.id.etCreatePost);
        optionOneEdit = (EditText) dialog.findViewById(R.id.etPollOption1);
        optionTwoEdit = (EditText) dialog.findViewById(R.id.etPollOption2);
        optionThreeEdit = (EditText) dialog.findViewById(R.id.etPollOption3);
        optionFourEdit = (EditText) dialog.findViewById(R.id.etPollOption4);
        optionFiveEdit = (EditText) dialog.findViewById(R.id.etPollOption5);
        optionSixEdit = (EditText) dialog.findViewById(R.id.etPollOption6);
        optionSevenEdit = (EditText) dialog.findViewById(R.id.etPollOption7);
        optionEightEdit = (EditText) dialog.findViewById(R.id.etPollOption8);
        optionNineEdit = (EditText) dialog.findViewById(R.id.etPollOption9);
        optionTenEdit = (EditText) dialog.findViewById(R.id.etPollOption10);
        optionOneLayout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption1);
        inputLayoutOffering = (TextInputLayout) dialog.findViewById(R.id.inputPollOption2);
        optionThreeLayout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption3);
        optionFourLayout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption4);
        optionFiveLayout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption5);
        optionSixLayout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption6);
        optionSevenLayout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption7);
        optionEightLayout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption8);
        optionNineLayout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption9);
        optionTenLayout = (TextInputLayout) dialog.findViewById(R.id.inputPollOption10);

        optionOneEdit.setOnFocusChangeListener(this);
        optionTwoEdit.setOnFocusChangeListener(this);
        optionThreeEdit.setOnFocusChangeListener(this);
        optionFourEdit.setOnFocusChangeListener(this);
        optionFiveEdit.setOnFocusChangeListener(this);
        optionSixEdit.setOnFocusChangeListener(this);
        optionSevenEdit.setOnFocusChangeListener(this);
        optionEightEdit.setOnFocusChangeListener(this);
        optionNineEdit.setOnFocusChangeListener(this);
        optionTenEdit.setOnFocusChangeListener(this);

        // Suggestions start after one typed character, so a lone "#" already opens the list.
        postEditText.setThreshold(1);
        postEditText.setType("hastag");
        if (hashTagAdapter != null) {
            // The adapter asks for the caret position so it can filter on the word being typed,
            // not the whole text.
            hashTagAdapter.setCursorPositionProvider(new SuggestionAdapter.CursorPositionProvider() {
                @Override
                public int getCursorPosition() {
                    return postEditText.getSelectionStart();
                }
            });
            postEditText.setAdapter(hashTagAdapter);
        }

        postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                String sb = parent.getItemAtPosition(pos).toString();

                // Replaces the hashtag being typed, up to the next whitespace, with the chosen
                // suggestion. Then the caret moves to the end.
                replaceWithSuggestion(postEditText, "#.*?\\s", sb);
                postEditText.setSelection(postEditText.getText().length());

            }
        });
        immediateCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbImmediately);
        multipleCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbMultiple);
        otherCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbOther);

        // A single enabled state, so the checkboxes are tinted with the theme colour whenever they
        // are enabled.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_enabled}, // enabled
        };
        int[] colors = new int[] {
                Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)),
        };

        ColorStateList myList = new ColorStateList(states, colors);

        // setButtonTintList exists only from Lollipop on. Older devices keep the default checkbox
        // colour.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            immediateCheckBox.setButtonTintList(myList);
            otherCheckBox.setButtonTintList(myList);
            multipleCheckBox.setButtonTintList(myList);
        }

        immediateLayout = (LinearLayout) dialog.findViewById(R.id.linearImmediately);

        postEditText.setText(draftText);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // The outer check is met on every Lollipop device, so the flags set inside it are the
            // ones that matter.
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                // The status bar must not be translucent for setStatusBarColor to take effect. The
                // layout flags let the dialog draw behind the status bar.
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                // statusBarColor has to be set before this dialog opens. Color.parseColor throws
                // on null or a malformed value.
                dialog.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
            }
        }
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.create_poll));

        toolbarTitle.setTypeface(generalHelper.loadFont(Utility.TOOLBAR_FONT));

        divider = dialog.findViewById(R.id.questionInactive);
        pollContainer = dialog.findViewById(R.id.questionActive);
        activeView = dialog.findViewById(R.id.option1Active);
        divider2 = dialog.findViewById(R.id.option1Inactive);
        option2ActiveView = dialog.findViewById(R.id.option2Active);
        option2InactiveView = dialog.findViewById(R.id.option2Inactive);
        option3ActiveView = dialog.findViewById(R.id.option3Active);
        option3InactiveView = dialog.findViewById(R.id.option3Inactive);
        option4ActiveView = dialog.findViewById(R.id.option4Active);
        option4InactiveView = dialog.findViewById(R.id.option4Inactive);
        option5ActiveView = dialog.findViewById(R.id.option5Active);
        option5InactiveView = dialog.findViewById(R.id.option5Inactive);
        option6ActiveView = dialog.findViewById(R.id.option6Active);
        option6InactiveView = dialog.findViewById(R.id.option6Inactive);
        option7ActiveView = dialog.findViewById(R.id.option7Active);
        option7InactiveView = dialog.findViewById(R.id.option7Inactive);
        option8ActiveView = dialog.findViewById(R.id.option8Active);
        option8InactiveView = dialog.findViewById(R.id.option8Inactive);
        option9ActiveView = dialog.findViewById(R.id.option9Active);
        option9InactiveView = dialog.findViewById(R.id.option9Inactive);
        option10ActiveView = dialog.findViewById(R.id.option10Active);
        option10InactiveView = dialog.findViewById(R.id.option10Inactive);
        TextInputLayout inputQuestion = (TextInputLayout) dialog.findViewById(R.id.inputQuestion);

        option2Container = (RelativeLayout) dialog.findViewById(R.id.relOption2);
        option3Container = (RelativeLayout) dialog.findViewById(R.id.relOption3);
        option4Container = (RelativeLayout) dialog.findViewById(R.id.relOption4);
        option5Container = (RelativeLayout) dialog.findViewById(R.id.relOption5);
        option6Container = (RelativeLayout) dialog.findViewById(R.id.relOption6);
        option7Container = (RelativeLayout) dialog.findViewById(R.id.relOption7);
        option8Container = (RelativeLayout) dialog.findViewById(R.id.relOption8);
        option9Container = (RelativeLayout) dialog.findViewById(R.id.relOption9);
        option10Container = (RelativeLayout) dialog.findViewById(R.id.relOption10);

        pollContainer.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        activeView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        option2ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        option3ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        option4ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        option5ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        option6ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        option7ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        option8ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        option9ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        option10ActiveView.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        generalHelper.setCursorColor(postEditText, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(optionOneEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(optionTwoEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(optionThreeEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(optionFourEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(optionFiveEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(optionSixEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(optionSevenEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(optionEightEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(optionNineEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(optionTenEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), inputQuestion);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), optionOneLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), inputLayoutOffering);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), optionThreeLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), optionFourLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), optionFiveLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), optionSixLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), optionSevenLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), optionEightLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), optionNineLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), optionTenLayout);

        postEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(final View v, boolean hasFocus) {

                if (hasFocus) {

                    // While the question field has focus, the themed underline replaces the plain
                    // divider. When focus leaves, the swap is reversed.
                    divider.setVisibility(View.GONE);

                    pollContainer.setVisibility(View.VISIBLE);
                    pollContainer.startAnimation(fadeAnimation);

                } else {
                    divider.setVisibility(View.VISIBLE);

                    pollContainer.setVisibility(View.GONE);
                    divider.startAnimation(fadeAnimation);

                }
            }
        });

        // This local shadows the btnAction field, so the listeners below enable and disable the
        // toolbar button of this dialog.
        final Button btnAction = (Button) toolbar.findViewById(R.id.btnPost);

        // The button stays disabled until the enable check below passes.
        btnAction.setEnabled(false);

        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Mention keys in the text are rewritten to "@{name:id:ID}" tokens before sending.
                // For example "@Ann" with id 42 becomes "@{Ann:id:42}"; any "@" inside the stored
                // name is removed.
                String postText = postEditText.getText().toString();

                for (int i = 0; i < mentionKeys.size(); i++) {
                    // The key is compiled as a regex and the match is also passed to replaceAll as
                    // a regex. Every occurrence of that pattern is replaced, not only the first.
                    Pattern pattern = Pattern.compile(mentionKeys.get(i));
                    Matcher matcher = pattern.matcher(postText);
                    if (matcher.find()) {
                        System.out.println("Something with matched key -- " + matcher.group(0));
                        String st = "@{" + mentionNames.get(i).replace("@", "") + ":id:" + mentionIdList.get(i) + "}";
                        postText = postText.replaceAll(matcher.group(0), st);

                        // An id is recorded once even when the same person is mentioned several
                        // times.
                        if(!mentionedIds.contains(mentionIdList.get(i))) {
                            mentionedIds.add(mentionIdList.get(i));
                        }
                    }
                }

                // Hashtags are rebuilt from the final text on each send. Empty text leaves the
                // list empty.
                hashTags.clear();
                if (!postText.trim().isEmpty())
                    hashTags.addAll(generalHelper.extractHashtags(postText));

                String description = generalHelper.stripHtmlTags(postText.trim());

                // Both pickers write day/month/year and 24-hour time. This joins them in the
                // "dd/M/yyyy kk:mm" form the formatters parse. For example, day 7 of zero-based
                // month 2 gives "07/3/" followed by the year, then a space and "09:05".
                String enddatetimeStr = closeDateView.getText().toString() + " " + closeTimeView.getText().toString();

                long endTimeMilli = 0;

                String startdatetimeStr;

                long start_time;

                // An immediate poll starts now and never parses start fields. A scheduled poll
                // sets start_time to 0, and parsing the pickers' text below replaces it.
                if (immediateCheckBox.isChecked()) {
                    start_time = generalHelper.now();
                    startdatetimeStr = "";
                } else {
                    startdatetimeStr = startDateView.getText().toString() + " " + headerText.getText().toString();
                    start_time = 0;
                }

                // formatter reads the text in the event time zone from prefs. formatter2 has no
                // zone set, so it uses the device zone. The same text can give two different
                // instants.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/M/yyyy kk:mm");

                SimpleDateFormat formatter2 = new SimpleDateFormat("dd/M/yyyy kk:mm");

                formatter.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(Utility.TIME_ZONE)));

                long end_time = 0;

                try {
                    // Only a scheduled poll has start text to parse. If parsing fails, the
                    // exception is caught and start_time stays 0.
                    if (startdatetimeStr != null && !startdatetimeStr.equalsIgnoreCase("")) {
                        start_time = formatter.parse(startdatetimeStr).getTime();
                    }

                    // If the close date or time was never picked, parsing throws ParseException.
                    // end_time and endTimeMilli then stay 0.
                    Date date = formatter.parse(enddatetimeStr);
                    Date date2 = formatter2.parse(enddatetimeStr);

                    end_time = date.getTime();
                    // endTimeMilli, the device-zone reading, is the value checked and saved.
                    // end_time only appears in the log line.
                    endTimeMilli = date2.getTime();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A scheduled poll must close after it starts and in the future; an immediate one only in the future.
                boolean validTime;
                // The scheduled check uses the picker strings kept in fields and converted by
                // toTimeMillis. The immediate check uses endTimeMilli from the view text.
                if (!immediateCheckBox.isChecked()
                        && toTimeMillis(closeDateText, closeTimeText) > toTimeMillis(startDateText, startTimeText)
                        && toTimeMillis(closeDateText, closeTimeText) > generalHelper.now()) {
                    validTime = true;
                } else {
                    // An immediate poll passes only if its close time is after the current device
                    // clock. A close time of 0 from a failed parse therefore fails.
                    validTime = immediateCheckBox.isChecked() && endTimeMilli > System.currentTimeMillis();
                }

                if (validTime) {

                    postType2 = "POLLS";

                    JSONArray responseArray = new JSONArray();

                    // Options are sent in field order, 1 to 10. Empty ones are skipped, so a gap
                    // in the fields leaves no empty entry in the array.
                    if (!generalHelper.stripHtmlTags(optionOneEdit.getText().toString()).trim().equalsIgnoreCase("")) {
                        responseArray.put(generalHelper.stripHtmlTags(optionOneEdit.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(optionTwoEdit.getText().toString().trim()).equalsIgnoreCase("")) {
                        responseArray.put(generalHelper.stripHtmlTags(optionTwoEdit.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(optionThreeEdit.getText().toString()).trim().equalsIgnoreCase("")) {
                        responseArray.put(generalHelper.stripHtmlTags(optionThreeEdit.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(optionFourEdit.getText().toString()).trim().equalsIgnoreCase("")) {
                        responseArray.put(generalHelper.stripHtmlTags(optionFourEdit.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(optionFiveEdit.getText().toString()).trim().equalsIgnoreCase("")) {
                        responseArray.put(generalHelper.stripHtmlTags(optionFiveEdit.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(optionSixEdit.getText().toString()).trim().equalsIgnoreCase("")) {
                        responseArray.put(generalHelper.stripHtmlTags(optionSixEdit.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(optionSevenEdit.getText().toString()).trim().equalsIgnoreCase("")) {
                        responseArray.put(generalHelper.stripHtmlTags(optionSevenEdit.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(optionEightEdit.getText().toString()).trim().equalsIgnoreCase("")) {
                        responseArray.put(generalHelper.stripHtmlTags(optionEightEdit.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(optionNineEdit.getText().toString()).trim().equalsIgnoreCase("")) {
                        responseArray.put(generalHelper.stripHtmlTags(optionNineEdit.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(optionTenEdit.getText().toString()).trim().equalsIgnoreCase("")) {
                        responseArray.put(generalHelper.stripHtmlTags(optionTenEdit.getText().toString()).trim());
                    }

                    // "CHECK" allows more than one choice and "RADIO" allows one. others tells
                    // whether voters may add their own answer.
                    String pollType = "RADIO", others = "NO";

                    if (multipleCheckBox.isChecked()) {
                        pollType = "CHECK";
                    } else {
                        pollType = "RADIO";
                    }

                    if (otherCheckBox.isChecked()) {
                        others = "YES";
                    } else {
                        others = "NO";
                    }
                    System.out.println("Something with poll response to send poll question - " + description + " - start time -" + start_time + " - poll end time - " + end_time + " - poll options - " +
                            responseArray.toString() + " - poll type - " + pollType + " - poll other - " + others);

                    // The key is the current time, so two polls sent in the same millisecond would
                    // share a key.
                    cachedKey = "" + generalHelper.now();
                    String userId = generalHelper.getStringPref(Utility.USER_ID);
                    // HTML entities in the JSON text of the options are turned back into plain
                    // characters before saving and display.
                    String finalString = StringEscapeUtils.unescapeHtml4(responseArray.toString());

                    // The empty strings fill the slots that a poll does not use, and they come
                    // before the post type. The store and the feed listeners take the same
                    // argument order; keep them in step.
                    postSender.savePendingPost(cachedKey, "", "", "", "", "", "", "", "", "", "",
                            postType2, "Posting", description, String.valueOf(start_time), String.valueOf(endTimeMilli), finalString, others,
                            pollType,
                            false, -1,
                            -1, userId);

                    // A poll created from the polls tab goes to the poll feed. If that listener is
                    // gone, no placeholder is added, but the post is already saved.
                    if (postType2.equals("POLLS") && captureMode.equals("POLLS")) {
                        FeedActionListener feedCreationListener = PollFeedFragment.pollCreateListener;
                        if (feedCreationListener != null)
                            feedCreationListener.addUploadingFeed(cachedKey, "", "", "", "", "", "", "", "", "", "", postType2, "Posting", description,
                                    String.valueOf(start_time), String.valueOf(endTimeMilli), finalString, others,
                                    pollType,
                                    mentionedIds);

                    } else if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                        boolean additionDone = false;

                        for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                            if (EventFeedFragment.customFeeds.get(i).socketEventListener != null) {
                                if (EventFeedFragment.customFeeds.get(i).tabName.equalsIgnoreCase(captureMode)) {

                                    // A feed fits if it is an ADMIN feed, if its type equals the
                                    // post type, or if its non-empty feedValue appears in the
                                    // question text.
                                    if ((EventFeedFragment.customFeeds.get(i).feedType != null && !EventFeedFragment.customFeeds.get(i).feedType.isEmpty()) &&
                                            (EventFeedFragment.customFeeds.get(i).feedType.equals("ADMIN") ||

                                                    (!postType2.isEmpty() && EventFeedFragment.customFeeds.get(i).feedType.equals(postType2)) ||

                                                    (!(EventFeedFragment.customFeeds.get(i).feedValue == null || EventFeedFragment.customFeeds.get(i).feedValue.trim().isEmpty()) && (!(description == null
                                                            || description.isEmpty())) &&
                                                            description.contains(EventFeedFragment.customFeeds.get(i).feedValue)))) {

                                        additionDone = true;

                                        FeedFragment feedFragment = EventFeedFragment.customFeeds.get(i);
                                        feedFragment.addUploadingFeed(cachedKey, "", "", "", "", "", "", "", "", "", "", postType2, "Posting", description, String.valueOf(start_time), String.valueOf(endTimeMilli), finalString, others,
                                                pollType, mentionedIds);
                                        break;
                                    }
                                }
                            }
                        }
                        // If no custom feed took the placeholder, the all-feed gets it, provided
                        // an instance exists.
                        if (!additionDone) {
                            FeedActionListener feedCreationListener = AllFeedFragment.instance;
                            if (feedCreationListener != null)
                                feedCreationListener.addUploadingFeed(cachedKey, "", "", "", "", "", "", "", "", "", "", postType2, "Posting", description,
                                        String.valueOf(start_time), String.valueOf(endTimeMilli), finalString, others,
                                        pollType,
                                        mentionedIds);
                        }
                    } else {
                        FeedActionListener feedCreationListener = AllFeedFragment.instance;
                        if (feedCreationListener != null)
                            feedCreationListener.addUploadingFeed(cachedKey, "", "", "", "", "", "", "", "", "", "", postType2, "Posting", description,
                                    String.valueOf(start_time), String.valueOf(endTimeMilli), finalString, others,
                                    pollType,
                                    mentionedIds);
                    }

                    // The dialog is dismissed and the activity finished right after saving. The
                    // upload goes on without this screen.
                    dialog.dismiss();

                    finish();
                } else {
                    // A rejected time keeps the dialog open with what has been typed. Only a toast
                    // is shown.
                    generalHelper.showToast(null, getResources().getString(R.string.select_proper_date_msg));
                }
            }
        });

        setSupportActionBar(toolbar);

        final Drawable drawable = getResources().getDrawable(R.drawable.close_icon_white);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The close icon dismisses only the dialog and leaves the activity open.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        // Each new dialog starts as an immediate poll with both dates counted as valid. This
        // matches the initial hidden state of the schedule layout.
        isImmediate = true;

        isStartValid = true;
        isCloseValid = true;
        immediateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    immediateLayout.setVisibility(View.GONE);

                    isImmediate = true;
                    isStartValid = true;
                    isCloseValid = true;
                } else {
                    isImmediate = false;
                    isStartValid = false;
                    isCloseValid = false;

                    immediateLayout.setVisibility(View.VISIBLE);
                }

                // The button is enabled only when every flag holds. isImmediate is part of the
                // check, so it stays disabled while "immediately" is unchecked.
                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }
        });

        postEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("Something with count start - " + start + " -- count -- " + count + " -- after -- " + after);

                // count == 1 means one character is about to be replaced or deleted. This is used
                // to remove a whole mention when a backspace reaches it.
                if(count == 1) {

                    String myString = postEditText.getText().toString();

                    // The caret must be past position 0 so that caret-1 is a valid end for the
                    // substring below.
                    if (postEditText.getText().toString().contains("@") && postEditText.getSelectionEnd() != -1
                            && postEditText.getSelectionEnd() != 0 && myString.length() >= postEditText.getSelectionEnd()-1) {

                        String string = myString.substring(0, postEditText.getSelectionEnd()-1);

                        if (!string.isEmpty() && string.contains("@")) {
                            int lastIndex = string.lastIndexOf("@");
                            int endIndex = postEditText.getSelectionEnd();

                            String atString;

                            int nextSpaceIndex;

                            // The candidate mention runs from the last "@" before the caret to the
                            // next space, or to the caret if there is no space after it.
                            if (myString.indexOf(" ", endIndex)!=-1) {
                                nextSpaceIndex = myString.indexOf(" ", endIndex);
                                atString = myString.substring(lastIndex, myString.indexOf(" ", endIndex));
                            } else {
                                atString = myString.substring(lastIndex, endIndex);
                                nextSpaceIndex = -1;
                            }

                            System.out.println("Something with last index @ before - " + lastIndex + "  -- " + endIndex + "  -- " + atString);

                            for (int i = 0; i < mentionKeys.size(); i++) {

                                // The text is rebuilt only when the candidate equals a stored key
                                // exactly. A partly edited mention is left alone.
                                if (mentionKeys.get(i).equals(atString)) {

                                    System.out.println("Something with last index @ after - " + lastIndex + "  -- " + endIndex + "  -- " + atString);

                                    StringBuilder stringBuilder = new StringBuilder(myString);

                                    if(nextSpaceIndex!=-1)
                                        stringBuilder.delete(lastIndex, nextSpaceIndex);
                                    else
                                        stringBuilder.delete(lastIndex, endIndex);

                                    String myString2 = stringBuilder.toString();

                                    // After the deletion the remaining mentions are highlighted
                                    // again, and the caret moves to the end of the text.
                                    SpannableStringBuilder spannable = generalHelper.highlightKeywords2(myString2, mentionKeys);

                                    postEditText.setText(spannable);

                                    postEditText.setSelection(postEditText.getText().length());
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The question counts as present only if something other than whitespace remains
                // after HTML tags are removed.
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (noHtmlStr.length() == 0) {
                    hasText = false;
                } else {
                    hasText = true;
                }

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String replyText = generalHelper.stripHtmlTags(s.toString().trim());

                System.out.println("Something with feed post text - " + replyText);

                // These flags are reset on every edit, and the branches below recompute what is
                // pending.
                textChanged = true;
                mentionPending = false;
                hashtagPending = false;
                hasPollChanged = false;

                System.out.println("Something with cursor start -  " + postEditText.getSelectionStart());
                System.out.println("Something with cursor end -  " + postEditText.getSelectionEnd());

                try {
                    String prefixText = "";

                    // When the text is emptied, all mention state is dropped, so the parallel
                    // lists start over together.
                    if (replyText.length() == 0) {
                        mentionPending = false;
                        ivSuggestionIcon.setBackground(null);

                        // An existing link preview stays visible even when the text is cleared.
                        if (!hasLinkPreview)
                            linkPreviewContainer.setVisibility(View.GONE);

                        appendedText = "";
                        mentionIdList = new ArrayList<>();
                        mentionNames = new ArrayList<String>();
                        mentionKeys = new ArrayList<String>();
                        mentionedIds = new ArrayList<>();
                    } else {
                        // Only the last space-separated word is checked, so suggestions follow the
                        // word being typed at the end of the text.
                        String[] split = replyText.split(" ");

                        if (split.length > 0 && split[split.length - 1] != null && split[split.length - 1].contains("@")) {

                            // The hashtag adapter is removed while a mention is typed, so the two
                            // suggestion lists do not show at once.
                            postEditText.setAdapter(null);

                            String[] split2 = split[split.length - 1].split("@");
                            // "@ann" splits into "" and "ann", so the query is "ann". A bare "@"
                            // gives no query and loads nothing.
                            if (split2.length > 1 && split2[1] != null) {

                                String query = split2[1];

                                // The prefix stops one character before the last "@", which drops
                                // the separating space. If "@" is the first character, the prefix
                                // stays empty.
                                if(replyText.lastIndexOf("@")>0)
                                    prefixText = replyText.substring(0, replyText.lastIndexOf("@")-1);

                                System.out.println("Something with final string came here 1 -- " + query);
                                System.out.println("Something with final string stringToAppend -- " + prefixText);

                                loadUserSuggestionData(currentPage, query, "paginate_attendee_generic", prefixText);
                            }
                        } else if (replyText.substring(replyText.length() - 1).equalsIgnoreCase("#")) {

                            postEditText.setThreshold(1);

                            postEditText.setOnItemClickListener(null);

                            hashTagAdapter = null;
                            hashTagAdapter = new SuggestionAdapter(context, 0, hashTagSuggestions, "hastag");
                            hashTagAdapter.setCursorPositionProvider(new SuggestionAdapter.CursorPositionProvider() {
                                @Override
                                public int getCursorPosition() {
                                    return postEditText.getSelectionStart();
                                }
                            });

                            postEditText.setType("hastag");
                            postEditText.setAdapter(hashTagAdapter);

                        } else if ((split[split.length - 1] == null || !split[split.length - 1].contains("#"))
                                && !split[split.length - 1].contains("@")) {
                            postEditText.setAdapter(null);
                        }
                    }

                } catch (Exception e) {
                }
            }
        });

        optionOneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                // Options are stored without HTML tags and trimmed. Clearing a field removes its
                // entry, so an empty field does not count toward the two needed.
                if (pollOptions.containsKey("1")) {
                    if (noHtmlStr.length() <= 0) {
                        pollOptions.remove("1");
                    } else {
                        pollOptions.put("1", noHtmlStr);
                    }
                } else {
                    if (noHtmlStr.length() > 0) {
                        pollOptions.put("1", noHtmlStr);
                    }
                }

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                System.out.println("afterTextChanged poll option 1" + noHtmlStr);
            }
        });

        optionTwoEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (pollOptions.containsKey("2")) {
                    if (noHtmlStr.length() <= 0) {
                        pollOptions.remove("2");
                    } else {
                        pollOptions.put("2", noHtmlStr);
                    }
                } else {
                    if (noHtmlStr.length() > 0) {
                        pollOptions.put("2", noHtmlStr);
                    }
                }

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                System.out.println("afterTextChanged poll option 2" + noHtmlStr);
            }
        });

        optionThreeEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (pollOptions.containsKey("3")) {
                    if (noHtmlStr.length() <= 0) {
                        pollOptions.remove("3");
                    } else {
                        pollOptions.put("3", noHtmlStr);
                    }
                } else {
                    if (noHtmlStr.length() > 0) {
                        pollOptions.put("3", noHtmlStr);
                    }
                }

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                System.out.println("afterTextChanged poll option 3" + noHtmlStr);
            }
        });

        optionFourEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (pollOptions.containsKey("4")) {
                    if (noHtmlStr.length() <= 0) {
                        pollOptions.remove("4");
                    } else {
                        pollOptions.put("4", noHtmlStr);
                    }
                } else {
                    if (noHtmlStr.length() > 0) {
                        pollOptions.put("4", noHtmlStr);
                    }
                }

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                System.out.println("afterTextChanged poll option 4" + noHtmlStr);
            }
        });

        optionFiveEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (pollOptions.containsKey("5")) {
                    if (noHtmlStr.length() <= 0) {
                        pollOptions.remove("5");
                    } else {
                        pollOptions.put("5", noHtmlStr);
                    }
                } else {
                    if (noHtmlStr.length() > 0) {
                        pollOptions.put("5", noHtmlStr);
                    }
                }

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                System.out.println("afterTextChanged poll option 5" + noHtmlStr);
            }
        });

        optionSixEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (pollOptions.containsKey("6")) {
                    if (noHtmlStr.length() <= 0) {
                        pollOptions.remove("6");
                    } else {
                        pollOptions.put("6", noHtmlStr);
                    }
                } else {
                    if (noHtmlStr.length() > 0) {
                        pollOptions.put("6", noHtmlStr);
                    }
                }

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                System.out.println("afterTextChanged poll option 6" + noHtmlStr);
            }
        });

        optionSevenEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (pollOptions.containsKey("7")) {
                    if (noHtmlStr.length() <= 0) {
                        pollOptions.remove("7");
                    } else {
                        pollOptions.put("7", noHtmlStr);
                    }
                } else {
                    if (noHtmlStr.length() > 0) {
                        pollOptions.put("7", noHtmlStr);
                    }
                }

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                System.out.println("afterTextChanged poll option 7" + noHtmlStr);
            }
        });

        optionEightEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (pollOptions.containsKey("8")) {
                    if (noHtmlStr.length() <= 0) {
                        pollOptions.remove("8");
                    } else {
                        pollOptions.put("8", noHtmlStr);
                    }
                } else {
                    if (noHtmlStr.length() > 0) {
                        pollOptions.put("8", noHtmlStr);
                    }
                }

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                System.out.println("afterTextChanged poll option 8" + noHtmlStr);
            }
        });

        optionNineEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (pollOptions.containsKey("9")) {
                    if (noHtmlStr.length() <= 0) {
                        pollOptions.remove("9");
                    } else {
                        pollOptions.put("9", noHtmlStr);
                    }
                } else {
                    if (noHtmlStr.length() > 0) {
                        pollOptions.put("9", noHtmlStr);
                    }
                }

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                System.out.println("afterTextChanged poll option 9" + noHtmlStr);
            }
        });

        optionTenEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (pollOptions.containsKey("10")) {
                    if (noHtmlStr.length() <= 0) {
                        pollOptions.remove("10");
                    } else {
                        pollOptions.put("10", noHtmlStr);
                    }
                } else {
                    if (noHtmlStr.length() > 0) {
                        pollOptions.put("10", noHtmlStr);
                    }
                }

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                System.out.println("afterTextChanged poll option 10" + noHtmlStr);
            }
        });

        startDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(CreateFeedPostActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The month from DatePicker counts from zero, so 1 is added. The day has
                        // two digits and the month has none, matching "dd/M/yyyy".
                        startDateText = String.format(Locale.US, "%02d/%d/%d", dayOfMonth, month + 1, year);
                        startDateView.setText(startDateText);

                        if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                            btnAction.setEnabled(true);
                            btnAction.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            btnAction.setEnabled(false);
                            btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        headerText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new TimePickerDialog(CreateFeedPostActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        // The hour is 0 to 23 and both parts have two digits, for example 9:05
                        // gives "09:05". This is the time part that the formatters and
                        // toTimeMillis read.
                        startTimeText = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
                        headerText.setText(startTimeText);

                        if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                            btnAction.setEnabled(true);
                            btnAction.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            btnAction.setEnabled(false);
                            btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                        }
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        });

        closeDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(CreateFeedPostActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        closeDateText = String.format(Locale.US, "%02d/%d/%d", dayOfMonth, month + 1, year);
                        closeDateView.setText(closeDateText);

                        if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                            btnAction.setEnabled(true);
                            btnAction.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            btnAction.setEnabled(false);
                            btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                        }
                    }
                }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
            }
        });

        closeTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new TimePickerDialog(CreateFeedPostActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        closeTimeText = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
                        closeTimeView.setText(closeTimeText);

                        if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isOptionsValid && attendeeFlag) {
                            btnAction.setEnabled(true);
                            btnAction.setTextColor(getResources().getColor(R.color.white));
                        } else {
                            btnAction.setEnabled(false);
                            btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                        }
                    }
                }, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), true).show();
            }
        });
    }
}
