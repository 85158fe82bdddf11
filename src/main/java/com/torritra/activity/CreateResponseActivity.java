/*
 * Screen where the user writes a text response, limited by optional expiry and minimum/maximum
 * character counts passed as string intent extras, where an empty string means "not set". onCreate
 * reads those extras, colours the window, binds views through initViews, shows the user's name and
 * avatar, and then wires the post button and a text watcher. The button handler and the watcher
 * both read the shared endMilli, minChar and maxChar fields. A response that passes the checks
 * goes through submitResponse, which hands the text to the listener stored statically on
 * ContestResponseActivity and closes this screen.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.listener.CommentActionListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ColorUtil;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;

public class CreateResponseActivity extends AppCompatActivity {
    private GeneralHelper helper;
    private Activity activity;
    private Context context;
    private String primaryColor = "";


    private TextView nameText;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private Button postButton;
    private CircularImageView profileImage;
    private HashTagAutoCompleteTextView responseEditText;
    /**
     * A single span instance is reused on each text change, so calling setSpan again moves the
     * existing highlight instead of stacking new ones.
     */
    private BackgroundColorSpan overLimitSpan;
    private TextView maxCharLabel;
    private TextView typedCharCount;
    /**
     * Kept as strings, with "" for absent. When non-empty, each must parse as a number, because
     * the code converts them with Long.valueOf or Integer.parseInt.
     */
    private String endMilli = "";
    private String maxChar = "";
    private String minChar = "";

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context so resources resolve in the language saved by LocaleHelper.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = CreateResponseActivity.this;
        context = getApplicationContext();
        helper = new GeneralHelper(getApplicationContext());

        helper.setAppLocale(this, CreateResponseActivity.this);
        setContentView(R.layout.create_response_activity);
        helper.loadFont(Utility.FONT_PRIMARY);
        helper.loadFont(Utility.FONT_SECONDARY);

        // Color.parseColor below throws on an empty or malformed value, so this preference must
        // hold a parseable colour string.
        primaryColor = helper.getStringPref(Utility.PRIMARY_COLOR);

        Bundle bundle = getIntent().getExtras();

        // An extra is read only when its key is present. The "" default keeps a missing limit as
        // "not set".
        if (bundle != null) {
            if (bundle.get("endMilli") != null) {
                endMilli = bundle.getString("endMilli", "");
            }
            if (bundle.get("minChar") != null) {
                minChar = bundle.getString("minChar", "");
            }
            if (bundle.get("maxChar") != null) {
                maxChar = bundle.getString("maxChar", "");
            }
        }

        if (Build.VERSION.SDK_INT >= 16) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            // On API 21 and above, translucent status is cleared so the status bar can be painted
            // with the primary colour.
            if (Build.VERSION.SDK_INT >= 21) {
                Window window = this.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(primaryColor));
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        // Must run before the listeners below, because they use the view fields it assigns. The
        // extras are read first so the label it fills can already show maxChar.
        initViews();

        // The highlight colour string is built by the helper from a ColorUtil value with a red
        // fallback, and it must be parseable here.
        overLimitSpan = new BackgroundColorSpan(Color.parseColor(helper.formatThemeColor(ColorUtil.hexPairFor(20), "#FF0000")));
        maxChar.isEmpty();

        // Toolbar back navigation.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Joins the first name and " " plus the last name. If only the last name is set, the
        // result starts with a space, which the trim() calls below ignore.
        String name = "";

        if (!helper.getStringPref(Utility.FIRST_NAME).isEmpty()) {
            name = helper.getStringPref(Utility.FIRST_NAME);
        }

        if (!helper.getStringPref(Utility.LAST_NAME).isEmpty()) {
            name = name + " " + helper.getStringPref(Utility.LAST_NAME);
        }
        nameText.setText(Html.fromHtml(name));
        String defaultImage = "";

        // Uses the uppercased first character for a lettered default avatar URL only when that
        // character contains a letter. Otherwise a generic avatar URL is built.
        if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
            defaultImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
        } else {
            defaultImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        String imageUrl = "";

        if (!helper.getStringPref(Utility.PROFILE_IMAGE).isEmpty()) {
            imageUrl = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(Utility.PROFILE_IMAGE);
        }

        // Loading profile image.
        if (!defaultImage.isEmpty()) {
            RequestBuilder<Bitmap> loadImage = null;

            if (!imageUrl.isEmpty()) {
                loadImage = Glide.with(activity).asBitmap().load(imageUrl);
            } else {
                loadImage = Glide.with(activity).asBitmap().load(defaultImage);
            }

            RequestBuilder<Bitmap> thumbnailRequest = null;
            thumbnailRequest = Glide
                    .with(activity)
                    .asBitmap()
                    .load(defaultImage);

            loadImage.thumbnail(thumbnailRequest).into(profileImage);
        } else {
            if (!imageUrl.isEmpty()) {
                RequestBuilder<Bitmap> loadImage = null;
                loadImage = Glide.with(activity).asBitmap().load(imageUrl);
                loadImage.into(profileImage);
            }
        }

        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Checks run in order: expiry first, then empty text, then the character limits.
                // Only a response that passes all three is submitted.
                boolean isExpired = false;
                // Without an end time the response is never treated as expired.
                if (endMilli != null && !endMilli.isEmpty()) {
                    isExpired = helper.isExpired(Long.valueOf(endMilli));
                } else {
                    isExpired = false;
                }
                if (!isExpired) {
                    if (!responseEditText.getText().toString().trim().isEmpty()) {
                        // Limits are compared with the untrimmed length. For example, with minChar
                        // "10" and maxChar "", 12 characters pass the third clause. With maxChar
                        // "5", 7 characters fail and fall to the max-limit message. If both limits
                        // are empty, the first clause always passes, so the else branch always has
                        // at least one limit set.
                        if ((maxChar.equalsIgnoreCase("") && minChar.equalsIgnoreCase(""))
                                || (minChar.equalsIgnoreCase("") && responseEditText.getText().toString().length() <= Long.valueOf(maxChar))
                                || (maxChar.equalsIgnoreCase("") && responseEditText.getText().toString().length() >= Long.valueOf(minChar))
                                || (!maxChar.equalsIgnoreCase("") && !minChar.equalsIgnoreCase("") && responseEditText.getText().toString().length() <= Long.valueOf(maxChar) && responseEditText.getText().toString().length() >= Long.valueOf(minChar))) {
                            submitResponse();
                        } else {
                            // Toasts are anchored on the first child of the activity's content
                            // view.
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity
                                    .findViewById(android.R.id.content)).getChildAt(0);

                            if (!minChar.equalsIgnoreCase("") && !maxChar.equalsIgnoreCase("")) {
                                helper.showToast(viewGroup, getResources().getString(R.string.response_min_max_limit_msg, minChar, maxChar));
                            } else if (minChar.equalsIgnoreCase("") && !maxChar.equalsIgnoreCase("")) {
                                helper.showToast(viewGroup, getResources().getString(R.string.response_max_limit_msg, maxChar));
                            } else if (!minChar.equalsIgnoreCase("") && maxChar.equalsIgnoreCase("")) {
                                helper.showToast(viewGroup, getResources().getString(R.string.response_min_limit_msg, minChar));
                            }
                        }
                        // Edit text is empty.
                    } else {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity
                                .findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, getResources().getString(R.string.enter_txt_to_respond_err_msg));
                    }

                    // Expired: show an error and close the screen.
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity
                            .findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.upload_err_msg));
                    // Disable button.
                    postButton.setEnabled(false);
                    postButton.setTextColor(context.getResources().getColor(R.color.white_translucent));
                    // Go back after a short delay.
                    new Handler().postDelayed(() -> {
                        finish();
                    }, 1800);
                }
            }
        });

        responseEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw length, including spaces, not the trimmed length.
                typedCharCount.setText("" + s.toString().length());
                maxCharLabel.setText("/" + maxChar);

                // If text exceeds the max limit then change the counter color to red.
                if (maxChar != null && !maxChar.isEmpty() && (Integer.parseInt(typedCharCount.getText().toString()) > Integer.parseInt(maxChar))) {
                    typedCharCount.setTextColor(Color.RED);
                } else {
                    typedCharCount.setTextColor(getResources().getColor(R.color.textPrimary));
                }

                // Uses the trimmed length, unlike the click handler. For example, "abc  " with
                // maxChar "3" enables the button (trimmed length 3), but tapping it gets the
                // max-limit toast because the raw length is 5. The minimum limit is not checked
                // here, only on click.
                if (responseEditText.getText().toString().trim().isEmpty() ||
                        (maxChar != null && !maxChar.isEmpty() && responseEditText.getText().toString().trim().length() > Integer.parseInt(maxChar))) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Highlight the characters beyond the max limit.
                if (maxChar != null && !maxChar.isEmpty()
                        && (Integer.parseInt(typedCharCount.getText().toString()) > Integer.parseInt(maxChar))) {
                    // Highlights from index maxChar to the end. For example, with maxChar "5" and
                    // 8 characters, characters 5 to 7 (the last three) get the background.
                    responseEditText.getText().setSpan(overLimitSpan, Integer.parseInt(maxChar), responseEditText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                } else {
                    // Clears the highlight once the text is back within the limit or when no
                    // maximum is set.
                    responseEditText.getText().removeSpan(overLimitSpan);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reapplies the saved language each time the screen returns to the foreground.
        LocaleHelper.applySavedLanguage(this);
    }

    /**
     * Requires connectivity before sending. If ContestResponseActivity has no listener stored,
     * nothing is sent and this screen stays open without a message.
     */
    public void submitResponse() {
        if (NetworkUtils.isConnected(context)) {
            CommentActionListener listener = ContestResponseActivity.commentActionListener;
            if (listener != null) {
                listener.sendResponse(responseEditText.getText().toString());
                finish();
            }
            // Show network error.
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity
                    .findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Must be called after setContentView, since it looks up views in that layout. The toolbar is
     * coloured from the same primary-colour preference used for the status bar.
     */
    public void initViews() {
        profileImage = findViewById(R.id.ivProfileImage);
        nameText = findViewById(R.id.txtName);
        toolbar = findViewById(R.id.toolbar_create_post);
        toolbarTitle = findViewById(R.id.toolbar_title);
        postButton = findViewById(R.id.btnPost);
        responseEditText = findViewById(R.id.etCreatePost);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        setSupportActionBar(toolbar);
        toolbarTitle.setText(getResources().getString(R.string.respond));



        maxCharLabel = findViewById(R.id.tvMaxCharacterLimit);
        typedCharCount = findViewById(R.id.tvTypedCharacter);

        // The counter starts at zero. The label reads "/" followed by maxChar, so it shows only
        // "/" when no maximum was passed.
        typedCharCount.setText("0");
        maxCharLabel.setText("/" + maxChar);
    }

}
