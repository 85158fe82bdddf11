package com.torritra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import c.b.a.n_2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.api.ApiClient;
import com.torritra.api.UploadManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import com.torritra.helper.videocompressor.VideoCompressor;
import com.torritra.listener.ActivityCallback;
import com.torritra.manager.RequestQueueHolder;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Screen for composing a feed post. Its own click, focus and text-change listeners drive the
 * layout, and it is published through the static instance while alive.
 */
public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher, ActivityCallback {


    /**
     * Set in onCreate and cleared in onDestroy, so other code sees a non-null value only while
     * this screen exists.
     */
    public static ActivityCallback instance;
    String baseUrl2;
    String baseUrl;
    private Context context;
    private RecyclerView mediaRecyclerView;
    private HashTagAutoCompleteTextView postEditText;
    private String statusBarColor;
    DatePicker picker;
    private ImageView pollIcon, introIcon, attachmentImageView, ivSecondOption, ivCloseLink;
    private File mediaFile;
    private TextView linkTitleView, linkDomainView, linkDescriptionView;
    private Button postButton;
    Button button;
    private LinearLayout pollLayout, introLayout, photoLayout, videoLayout, imageBgLayout, containerLayout;
    private FrameLayout frmMedia;
    private RelativeLayout videoCompressedLayout, relCreatePost;
    private FrameLayout linkPreviewContainer, loadingContainer;
    private RequestQueueHolder requestQueueHolder;
    private n_2 requestQueue;
    private Toolbar toolbar;
    private CircularImageView profileImage;
    private TextView nameText, titleText, subtitleText;
    TextView headerText, counterText;
    private ProgressBar compressProgressBar;
    private TextView compressProgressText;
    private ImageView ivPlay, ivCreatePhoto, ivClosePhoto;
    private ProgressBar linkLoadingProgress;
    private LinearLayout bottomBar, bottomRow, bottomSelectionLayout;
    private WebView videoWebView;
    private ImageView addIntroIcon, addVideoIcon, addPhotoIcon, addPollIcon;
    private PendingPostStore postSender;
    private String captureMode = "";
    private Animation fadeAnimation;
    private GridLayoutManager gridLayoutManager;
    private ImageView ivSuggestionIcon;
    private AppCompatCheckBox checkBox;
    private String draftText = "";
    Activity activity;
    private ImageView closeYoutubeIcon;
    private boolean videoEnabled = false, postEnabled = false, photoEnabled = false;
    GeneralHelper generalHelper;
    private String postType = "DISCUSSION";
    private View contentView;
    private List<String> trimmedFilePaths = new ArrayList<>();
    private int currentPage = 0;

    private int displayMode = 0;

    int retryCount = 0;

    /**
     * Storage and camera permissions needed for capturing and saving media.
     */
    private String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA,
    };


    /**
     * @param savedInstanceState activity instance state data
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_create_post);
        UploadManager uploadManager = UploadManager.getInstance(context, "feed");
        uploadManager.initRequests();
        uploadManager.cancelAll();
        instance = CreateFeedPostActivity.this;
        activity = CreateFeedPostActivity.this;
        context = getApplicationContext();
        fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_text);
        postSender = new PendingPostStore(context);
        generalHelper.loadFont(Utility.PRIMARY_FONT);
        generalHelper.loadFont(Utility.SECONDARY_FONT);
        baseUrl2 = generalHelper.getStringPref(Utility.THEME_COLOR);
        statusBarColor = generalHelper.getStringPref(Utility.STATUS_BAR_COLOR);
        requestQueueHolder = RequestQueueHolder.getInstance(context);
        requestQueue = requestQueueHolder.getRequestQueue();
        // Get Intent Data
        Bundle mData = getIntent().getExtras();

        if (mData != null) {
            // Without this extra, captureMode stays "".
            if (mData.get("cameFrom") != null)
                captureMode = mData.getString("cameFrom");
            // A draft is taken only when the extra is present and non-empty, so draftText
            // otherwise keeps its "" default.
            if (mData.get("hastTagValue") != null && !mData.getString("hastTagValue").isEmpty())
                draftText = mData.getString("hastTagValue");
        }


        displayMode = generalHelper.getShowOnlyLoggedInUsersFlag();


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                // Color.parseColor throws IllegalArgumentException on a malformed string, so the
                // stored status bar and theme colours must be valid colour strings, or the screen
                // fails while it is being created.
                window.setStatusBarColor(Color.parseColor(statusBarColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                        | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            }
        }

        // Toolbar initialization
        toolbar = (Toolbar) findViewById(R.id.toolbar_create_post);
        postButton = toolbar.findViewById(R.id.btnPost);

        // Initialize media recycler view
        mediaRecyclerView = findViewById(R.id.rvSelectedImages);
        // Selected media are shown in a three-column grid.
        gridLayoutManager = new GridLayoutManager(context, 3);
        mediaRecyclerView.setLayoutManager(gridLayoutManager);

        // Posting starts disabled. The user's input has to enable it later.
        postButton.setEnabled(false);
        // The theme colour pref is parsed again for each tinted view below, and every one of these
        // calls has the same valid-colour requirement.
        toolbar.setBackgroundColor(Color.parseColor(baseUrl2));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Stops any running video compression before the screen closes, so it does not
                // keep working for a screen that is gone.
                VideoCompressor.cancel();
                finish();
            }
        });

        videoCompressedLayout = findViewById(R.id.relVideoCompressed);
        compressProgressBar = findViewById(R.id.progressBarVideoCompress);
        compressProgressText = findViewById(R.id.txtProgress);
        compressProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        relCreatePost = findViewById(R.id.relativeCreatePost);

        bottomRow = findViewById(R.id.linearBottomRow);
        bottomBar = findViewById(R.id.linearBottomBar);
        bottomSelectionLayout = findViewById(R.id.linBottomSelection);

        pollLayout = findViewById(R.id.linearConductPoll);
        introLayout = findViewById(R.id.linearIntroduce);
        photoLayout = findViewById(R.id.linearPhoto);
        videoLayout = findViewById(R.id.linearVideo);

        pollIcon = findViewById(R.id.linearConductPoll1);
        introIcon = findViewById(R.id.linearIntroduce1);
        attachmentImageView = findViewById(R.id.linearPhoto1);
        ivSecondOption = findViewById(R.id.linearVideo1);

        imageBgLayout = findViewById(R.id.linearImageBG);

        postEditText = findViewById(R.id.etCreatePost);
        // Hashtag suggestions appear after a single typed character.
        postEditText.setThreshold(1);

        frmMedia = findViewById(R.id.frmMedia);
        ivPlay = findViewById(R.id.ivPlay);
        ivClosePhoto = findViewById(R.id.ivClosePhoto);
        ivCreatePhoto = findViewById(R.id.ivCreatePhoto);

        linkPreviewContainer = findViewById(R.id.frmLink);
        ivSuggestionIcon = findViewById(R.id.ivLink);
        ivCloseLink = findViewById(R.id.ivCloseLink);
        linkTitleView = findViewById(R.id.txtTitle);
        linkDescriptionView = findViewById(R.id.txtDesc);
        linkDomainView = findViewById(R.id.txtUrl);
        linkLoadingProgress = findViewById(R.id.progressLink);
        linkLoadingProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        loadingContainer = findViewById(R.id.frmYoutube);
        videoWebView = findViewById(R.id.videoWebView);
        closeYoutubeIcon = findViewById(R.id.ivCloseYoutube);

        addIntroIcon = findViewById(R.id.ivAddIntro);
        addVideoIcon = findViewById(R.id.ivAddVideo);
        addPhotoIcon = findViewById(R.id.ivAddPhoto);
        addPollIcon = findViewById(R.id.ivAddPoll);

        imageBgLayout.getBackground().setColorFilter(Color.parseColor(baseUrl2), PorterDuff.Mode.SRC_IN);

        addIntroIcon.setColorFilter(Color.parseColor(baseUrl2));
        addVideoIcon.setColorFilter(Color.parseColor(baseUrl2));
        addPhotoIcon.setColorFilter(Color.parseColor(baseUrl2));
        addPollIcon.setColorFilter(Color.parseColor(baseUrl2));

        attachmentImageView.getDrawable().setColorFilter(Color.parseColor(baseUrl2), PorterDuff.Mode.SRC_IN);
        ivSecondOption.getDrawable().setColorFilter(Color.parseColor(baseUrl2), PorterDuff.Mode.SRC_IN);
        pollIcon.getDrawable().setColorFilter(Color.parseColor(baseUrl2), PorterDuff.Mode.SRC_IN);
        introIcon.getDrawable().setColorFilter(Color.parseColor(baseUrl2), PorterDuff.Mode.SRC_IN);

        bottomBar.setOnClickListener(this);
        pollLayout.setOnClickListener(this);
        introLayout.setOnClickListener(this);
        photoLayout.setOnClickListener(this);
        videoLayout.setOnClickListener(this);
        ivClosePhoto.setOnClickListener(this);
        ivCloseLink.setOnClickListener(this);
        closeYoutubeIcon.setOnClickListener(this);
        attachmentImageView.setOnClickListener(this);
        ivSecondOption.setOnClickListener(this);
        introIcon.setOnClickListener(this);
        pollIcon.setOnClickListener(this);
        postButton.setOnClickListener(this);
        // Loads the first page of tags, starting from page 0, with empty filter arguments.
        loadCustomTagList(currentPage, "", "");
        postEditText.addTextChangedListener(this);

        /**
         * tag click listener
         */
        postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {

                // get click tag text
                String selectedTag = parent.getItemAtPosition(position).toString();

                // replace text with tag
                replaceTag(postEditText, "#.*?\\s", selectedTag);
                // Moves the cursor to the end, so typing continues after the inserted tag.
                postEditText.setSelection(postEditText.getText().length());
            }
        });

        // Keyboard listener to check keyboard open/closed
        relCreatePost.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        //r will be populated with the coordinates of your view that area still visible.
                        relCreatePost.getWindowVisibleDisplayFrame(r);

                        // Keyboard detection: the part of the root view below the visible frame is
                        // taken as keyboard height. With a root of 2000 px and a visible bottom of
                        // 1200, the difference is 800, which is above 2000 * 0.15 = 300, so the
                        // keyboard counts as open.
                        int heightDiff = relCreatePost.getRootView().getHeight() - r.bottom;
                        if (heightDiff > relCreatePost.getRootView().getHeight() * 0.15) {

                            // Keyboard is opened
                            bottomRow.setVisibility(View.GONE);
                            bottomBar.setAlpha(1.0f);
                            bottomBar.setVisibility(View.VISIBLE);
                            // Marks that the keyboard has been open, so the closed branch restores
                            // the bottom row only after that has happened at least once.
                            retryCount = 1;

                        } else {
                            // On a fresh screen the keyboard has not opened yet, so the initial
                            // layout passes leave the bars as the layout declares them.
                            if (retryCount == 1) {

                                bottomRow.setAlpha(0.0f);
                                bottomRow.setVisibility(View.VISIBLE);

                                bottomRow.animate().alpha(1.0f).setDuration(300);
                                bottomBar.animate().alpha(0.0f).setDuration(300);

                                bottomBar.setVisibility(View.GONE);
                            }
                        }
                    }
                });


        // Set post layout data
        profileImage = findViewById(R.id.ivProfileImage);
        nameText = findViewById(R.id.txtName);

        ((GradientDrawable) imageBgLayout.getBackground()).setColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        String fname = "", lname = "";

        if (!generalHelper.getStringPref(Utility.FIRST_NAME).isEmpty()) {
            fname = generalHelper.getStringPref(Utility.FIRST_NAME);
        }

        if (!generalHelper.getStringPref(Utility.LAST_NAME).isEmpty()) {
            lname = generalHelper.getStringPref(Utility.LAST_NAME);
        }

        // Builds the display name. "Ana" and "Lee" give "Ana Lee". Only a last name gives " Lee",
        // with a leading space, which is why the checks below trim it.
        String alphaPart = "";

        if (!fname.isEmpty()) {
            alphaPart = fname;
        }

        if (!lname.isEmpty()) {
            alphaPart += " " + lname;
        }

        // The name is read as HTML, so markup characters in stored names are interpreted, not
        // shown literally.
        nameText.setText(Html.fromHtml(alphaPart));

        String alphaLoader = "";

        if (!alphaPart.trim().equals("")) {

            // A name starting with a letter gets an upper-cased initial image, for example "ana"
            // gives "A". Any other first character, or a blank name, gets the generic image.
            if (GeneralHelper.containsLetters(alphaPart.trim().charAt(0) + ""))
            {
                alphaLoader = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (alphaPart.trim().charAt(0) + "").toUpperCase(), true);
            } else {
                alphaLoader = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }
        } else {
            alphaLoader = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }


        String imageUrl = "";

        if (!generalHelper.getStringPref(Utility.PROFILE_IMAGE).isEmpty()) {
            imageUrl = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.PROFILE_IMAGE);
        }


        // The initial-letter image is loaded as the thumbnail, so it shows while the real profile
        // photo loads. Without a photo it is also the main image.
        if (!alphaLoader.isEmpty()) {
            RequestBuilder<Bitmap> thumbnailRequest;
            RequestBuilder<Bitmap> requestBuilder;
            if (!imageUrl.isEmpty()) {

                requestBuilder = Glide.with(activity).asBitmap()
                        .load(imageUrl);
            } else {
                requestBuilder = Glide.with(activity).asBitmap()
                        .load(alphaLoader);
            }

            thumbnailRequest = Glide
                    .with(activity).asBitmap()
                    .load(alphaLoader);

            requestBuilder
                    .thumbnail(thumbnailRequest)
                    .into(profileImage);

        } else {

            // With no letter image, the profile photo is loaded alone, and nothing is loaded when
            // there is no photo either.
            if (!imageUrl.isEmpty()) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap()
                        .load(imageUrl);

                requestBuilder
                        .into(profileImage);
            }
        }

        String buttonColor = generalHelper.getStringPref("post_functionality");

        buttonColor.equalsIgnoreCase("NO");


        String photoEnable = generalHelper.getStringPref("photo_functionality");


        if (!photoEnable.equalsIgnoreCase("NO")) {
            photoLayout.setVisibility(View.VISIBLE);
            attachmentImageView.setVisibility(View.VISIBLE);
        } else {
            photoLayout.setVisibility(View.GONE);
            attachmentImageView.setVisibility(View.GONE);
        }

        String videoEnable = generalHelper.getStringPref("video_functionality");

        if (!videoEnable.equalsIgnoreCase("NO")) {
            videoLayout.setVisibility(View.VISIBLE);
            ivSecondOption.setVisibility(View.VISIBLE);
        } else {
            videoLayout.setVisibility(View.GONE);
            ivSecondOption.setVisibility(View.GONE);
        }

        String introEnable = generalHelper.getStringPref("intro_functionality");

        if (!introEnable.equalsIgnoreCase("NO")) {
            introLayout.setVisibility(View.VISIBLE);
            introIcon.setVisibility(View.VISIBLE);
        } else {
            introLayout.setVisibility(View.GONE);
            introIcon.setVisibility(View.GONE);
        }

        String pollEnable = generalHelper.getStringPref("poll_functionality");


        if (!pollEnable.equalsIgnoreCase("NO")) {
            pollLayout.setVisibility(View.VISIBLE);
            pollIcon.setVisibility(View.VISIBLE);
        } else {
            pollLayout.setVisibility(View.GONE);
            pollIcon.setVisibility(View.GONE);
        }

        // When every other feature is "NO", only the poll entries stay visible in both the bottom
        // row and the icon bar.
        if (!pollEnable.equalsIgnoreCase("NO")) {
            // check if only poll is available to create

            if (buttonColor.equalsIgnoreCase("NO") && photoEnable.equalsIgnoreCase("NO") && videoEnable.equalsIgnoreCase("NO") && introEnable.equalsIgnoreCase("NO")) {
                pollLayout.setVisibility(View.VISIBLE);
                pollIcon.setVisibility(View.VISIBLE);

                photoLayout.setVisibility(View.GONE);
                attachmentImageView.setVisibility(View.GONE);

                videoLayout.setVisibility(View.GONE);
                ivSecondOption.setVisibility(View.GONE);

                introLayout.setVisibility(View.GONE);
                introIcon.setVisibility(View.GONE);
            }
        }

        // The whole selection strip is hidden only when all four features are "NO". Any one
        // enabled feature keeps it visible.
        if (pollEnable.equalsIgnoreCase("NO") && photoEnable.equalsIgnoreCase("NO") && videoEnable.equalsIgnoreCase("NO") && introEnable.equalsIgnoreCase("NO")) {
            bottomSelectionLayout.setVisibility(View.GONE);
        } else {
            bottomSelectionLayout.setVisibility(View.VISIBLE);
        }


        // These flags are true only for an exact "YES", in any letter case. The visibility checks
        // above show a layout for anything other than "NO", so an empty or unknown pref shows the
        // option while its flag stays false.
        if (videoEnable.equalsIgnoreCase("YES")) {
            videoEnabled = true;
        } else {
            videoEnabled = false;
        }


        if (buttonColor.equalsIgnoreCase("YES")) {
            postEnabled = true;
        } else {
            postEnabled = false;
        }

        if (photoEnable.equalsIgnoreCase("YES")) {
            photoEnabled = true;
        } else {
            photoEnabled = false;
        }

        // This runs after the text watcher is attached, so the prefilled text goes through the
        // same change handling as typed text.
        if (!draftText.isEmpty()) {

            postEditText.setText(draftText);

        }

      }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Deletes the trimmed media files this screen created. A file already gone is skipped.
        if (trimmedFilePaths != null && trimmedFilePaths.size() > 0) {
            for (int i = 0; i < trimmedFilePaths.size(); i++) {
                File file = new File(trimmedFilePaths.get(i));
                if (file.exists()) {
                    if (file.delete()) System.out.print("Trimmed file is deleted");
                    else System.out.print("Trimmed file not found");
                }
            }
        }
        // Clears the static reference so the destroyed activity is no longer reachable through it.
        instance = null;
        this.mediaFile = null;
    }

}
