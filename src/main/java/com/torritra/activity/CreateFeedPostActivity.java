/*
 * Runs the screen where a user writes a feed post: text with @-mentions and #hashtags, photos, a
 * selfie, a picked or recorded video, a link preview, an embedded YouTube video, and, through two
 * full-screen dialogs, a poll or an introduction. onCreate wires the views and loads hashtag
 * suggestions. The text watchers look for mentions, hashtags and links as the user types, and the
 * pickers return through onActivityResult to set postType2, pendingPath and the upload list. Each
 * post button turns stored mention keys into "@{name:id:...}" tokens, queues the post with
 * PendingPostStore.addFeed, tells at most one feed listener and finishes. The dialogs reassign
 * postEditText and toolbar to their own views.
 */
package com.torritra.activity;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.MediaFileHelper;
import com.torritra.VideoTrimmer.TrimmerVideoActivity;
import com.torritra.adapter.GalleryUploadAdapter;
import com.torritra.adapter.SuggestionAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.api.UploadManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.FeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinkFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ClickCallback;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.FileUtils;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import com.torritra.helper.videocompressor.VideoCompressor;
import com.torritra.interfaces.ActivityCallback;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.listener.FeedActionListener;
import com.torritra.manager.RequestQueueHolder;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.FeedMultiImageUploadProgress;
import com.torritra.reponsemodels.MainResponse;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;
import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener,
        View.OnFocusChangeListener, TextWatcher, ActivityCallback {
    public static ActivityCallback activityCallback;
    /**
     * Absolute path of the file openCamera gives the camera app; the request-code-123 branch of
     * onActivityResult compresses this file. As a static field it is shared by every instance of
     * the activity.
     */
    private static String capturedImagePath;
    private WebView videoWebView;
    private LinearLayout linearOffering;
    /**
     * When true, LinkPreviewTask.onPostExecute drops the page it fetched and clears the preview
     * instead of filling it; the branch that fills the preview sets it back to false.
     */
    private boolean isResetRequested;
    private ImageView closePhotoIcon;
    private View option11ActiveView;
    private ImageView closeVideoIcon;
    private View option11InactiveView;
    private RequestQueueHolder sessionManager;
    /**
     * Volley queue used only for link-preview page requests. fetchLinkPreview tags each request
     * "head" and cancels earlier ones with that tag first, so only the newest preview request can
     * deliver a result.
     */
    private RequestQueue linkRequestQueue;
    private ImageView ivLookingFor;
    private ImageView ivOffering;
    private AppCompatCheckBox singleCheckBox;
    /**
     * Background page fetch that fetchLinkPreview's error handler starts as a fallback;
     * afterTextChanged cancels it when it is still running and the user keeps typing.
     */
    private LinkPreviewTask linkPreviewTask;
    DatePicker datePicker;
    TimePicker timePicker;
    private ProgressBar linkLoadingProgress;
    private TextInputLayout optionTwoLayout;
    private Toolbar toolbar;
    EventApiManager apiClient;
    private Context context;
    private FrameLayout attachmentContainer;
    private Animation fadeAnimation;
    Activity activity;
    private CircularImageView profileImage;
    private Uri imageUri;
    private Button postButton;
    private File mediaFile;
    GeneralHelper generalHelper;
    private PendingPostStore pendingPostStore;
    String captionInput;
    private RelativeLayout rootLayout;
    private String userImageUrl;
    private ProgressBar uploadProgressBar;
    private TextView uploadProgressText;
    TextView hintTextView;
    private HashTagAutoCompleteTextView postEditText;
    private TextView titleTextView;
    private SuggestionAdapter suggestionAdapter;
    private TextView headerTextView;
    private ImageView imageUploadView;
    private LinearLayout pollImageBackground;
    private TextView counterText;
    private RecyclerView mediaRecyclerView;
    private GridLayoutManager gridLayoutManager;
    private LinearLayout profileLayout;
    private ImageView closeLinkIcon;
    private GalleryUploadAdapter galleryUploadAdapter;
    /**
     * Permissions that requestMissingPermissions checks before a photo or video capture; only the
     * ones not yet granted are requested, under request code 1.
     */
    private String[] requiredPermissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA};
    /**
     * Poll options keyed "1" to "10", one key per option field. Each option watcher keeps its key
     * only while the field holds text after trimming and tag stripping, so size() is the number of
     * filled fields. Replaced by an empty map each time the poll dialog opens.
     */
    HashMap<String, String> pollOptions = new HashMap<String, String>();
    /**
     * Intro kind sent with the intro post: "LOOK" by default, "OFFER" after the user taps the
     * offering choice in the intro dialog.
     */
    private String postType = "LOOK";
    /**
     * Guards the main Post button: onClick sets it to true when a post starts, so a second tap
     * does nothing. It goes back to false on any text change, media result or preview removal, and
     * when a feature check refuses the post.
     */
    private boolean hasPollChanged = false;
    /**
     * Chosen attachment kind, "video" or "picture", set by onClick before the media sheet opens.
     * It picks the sheet labels, the capture action and the gallery type, and the permission
     * results read it to continue.
     */
    private String mediaType = "";
    /**
     * How the video is held: "native" for a local file from onVideoSelected, "YOUTUBE" for an
     * embedded link, "" for photos. The Post button picks its queueing branch from this value.
     */
    private String pendingPath = "";
    /**
     * For a YouTube embed this is the video id. For a native video it is the local path, set only
     * when that file is not empty.
     */
    private String videoId = "";
    /**
     * Sent with photo posts: "SINGLE" for one upload entry or a selfie, "MULTIPLE" for more, and
     * "" for every other post kind. Computed each time Post is tapped.
     */
    private String mediaType2 = "";
    private String initialUrl = "";
    private String linkDescription = "";
    private boolean linkPreviewFlag = true;
    private boolean hasWwwRetry = true;
    private boolean pollFlag = false;
    private String currentLinkUrl = "";
    private boolean mentionPending = false;
    private boolean hashtagPending = false;
    private int serverErrorRetries = 0;
    boolean hasText = false;
    boolean isStartValid = false;
    boolean isCloseValid = false;
    boolean isImmediate = false;
    boolean isCloseDateValid = false;
    boolean isAllFieldsValid = false;
    private String statusBarColor = "";
    String startDateText = "";
    String closeDateText = "";
    String closeTimeText = "";
    String userName = "";
    private ArrayList<String> hashTagSuggestionsList = new ArrayList<String>();
    private List<String> hashTagsList = new ArrayList<String>();
    private int suggestionPage = 0;
    private ArrayList<String> selectedHashTags = new ArrayList<String>();
    private String appendedText = "";
    /**
     * Set in onCreate from getShowOnlyLoggedInUsersFlag; the value 1 makes the mention search send
     * isShowLoggedinUser "YES", any other value sends "NO".
     */
    private int displayMode = 0;
    /**
     * Last LinkDetectTask started by afterTextChanged. beforeTextChanged cancels it on every edit,
     * so a scan of older text stops if its loop has not yet begun.
     */
    private AsyncTask currentTask = null;
    /**
     * One entry per selected or captured image, in selection order. Each entry's position, file
     * name, size and upload status feed the grid adapter, refreshUploadState and the image fields
     * of the post.
     */
    private List<FeedMultiImageUploadProgress> uploadProgressList = new ArrayList<>();

    /**
     * Hashtag suggestions, each made of "#" and a server tag name with its spaces removed.
     * loadCustomTagList fills the list, and a fresh SuggestionAdapter wraps it whenever the text
     * ends with "#".
     */
    private ArrayList<String> hashTagSuggestions = new ArrayList<>();
    private SuggestionAdapter hashTagAdapter;
    /**
     * Ids of users picked from the mention dropdown, one per pick. The post buttons read
     * mentionIdList, mentionNames and mentionKeys at the same index to rebuild each token.
     */
    private ArrayList<String> mentionIdList = new ArrayList<>();
    /**
     * Ids of mentions still present in the text when a post is sent, without repeats; this list
     * goes to the feed listeners.
     */
    private ArrayList<String> mentionedIds = new ArrayList<>();
    private ArrayList<String> mentionKeys = new ArrayList<>();
    private String linkImageUrl = "";
    /**
     * Words LinkDetectTask took as links during its last scan; cleared in its onPreExecute.
     */
    private ArrayList<String> detectedLinks = new ArrayList<>();
    String postText;
    /**
     * Names as picked, with their spaces, added together with each new key; they form the name
     * part of the token at posting time.
     */
    private ArrayList<String> mentionNames = new ArrayList<>();
    private String baseUrl = "";
    /**
     * hasLinkPreview is true while a link preview or YouTube embed is attached, and
     * afterTextChanged skips link detection while it holds. isFetching is true while
     * LinkPreviewTask downloads a page, and LinkDetectTask skips every word meanwhile. focusFlag
     * records that a preview image was found.
     */
    private boolean textChanged = true, isFetching = false, focusFlag = false, hasLinkPreview = false;
    private LinearLayout attachmentLayout;
    private View optionsView;
    /**
     * Page index sent with mention searches; nothing in this class changes it from 0.
     */
    private int currentPage = 0;
    String confirmedCloseTime = "";
    int position = 0;
    private boolean failed = false;

    private AppCompatCheckBox postCheckBox;
    private GalleryUploadAdapter mediaAdapter;

	Button okButton;
	Button cancelButton;
	private AppCompatCheckBox checkBox;
	private TextInputLayout inputLayoutLooking;
	String cachedKey;
	String themeColor;
	private TextView subtitleTextView;
	private View previewView;
	private View emptyView;
	private TextView statusTextView;
	int imageUploadPosition = 0;
	private ArrayList<String> imagePaths = new ArrayList<>();
	private boolean isFirstLoad = true;
	private boolean isEditMode = false;
	boolean isPollAdded = false;
	String pollQuestion = "";
	private ArrayList<String> hashTags = new ArrayList<>();
	private AsyncTask urlTask = null;

    /**
     * Store that every post button queues into. Each post goes to addFeed under a key taken from
     * the current time before a feed fragment is told about it.
     */
    private PendingPostStore postSender;
    private ImageView attachmentImageView, attachmentView, linkImageView, bottomArrowImage, closeYoutubeIcon, addPollIcon;
    private ImageView ivSuggestionIcon, pollProfileImageView;
    private TextView titleQuestionText;
    private TextView toolbarTitle;
    TextView startDateView, startTimeView, closeDateView, closeTimeView;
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
    Button btnAction, btnSecondAction;
    String name;
    int retryCount = 0;
    /**
     * Kind of post being built: "DISCUSSION" for plain text, or "PHOTO", "SELFIE", "VIDEO",
     * "LINKS", "POLLS" or "INTRO". Attachments, previews and dialogs overwrite it, and closing an
     * attachment sets it back to "DISCUSSION".
     */
    private String postType2 = "DISCUSSION";
    /**
     * Value of the "cameFrom" extra, naming the tab that opened this screen. "SELFIE" sends the
     * photo buttons straight to the front camera. The post buttons compare it with postType2 and
     * with custom feed tab names to choose which listener gets the new post.
     */
    private String captureMode = "";
    /**
     * Text from the "hastTagValue" extra. It is placed in the main editor on start and in each
     * dialog's editor when that dialog opens.
     */
    private String draftText = "";
    private boolean enabledFlag = true;
    private String suggestionValue = "";
    boolean isCloseTimeValid = false;
    String startTimeText = "";

    private String userCaption = "";
    private String linkText = "";

    private String lastPreviewUrl = "";
    /**
     * Paths of trimmed video files; they are deleted when a post is sent with a network connection
     * and again in onDestroy.
     */
    private List<String> trimmedFilePaths = new ArrayList<>();
    private TextView compressProgressText;

    /**
     * This activity while it exists; set in onCreate and cleared in onDestroy.
     */
    public static ActivityCallback instance;
    DatePicker picker;
    private ImageView pollIcon, introIcon, ivSecondOption, ivCloseLink;
    private TextView linkTitleView, linkDomainView, linkDescriptionView;
    Button button;
    private LinearLayout pollLayout, introLayout, photoLayout, videoLayout, imageBgLayout, containerLayout;
    private FrameLayout frmMedia;
    private RelativeLayout videoCompressedLayout, relCreatePost;
    private FrameLayout linkPreviewContainer, loadingContainer;
    private RequestQueueHolder requestQueueHolder;
    private RequestQueue requestQueue;
    private TextView nameText, titleText, subtitleText;
    private ProgressBar compressProgressBar;
    private ImageView ivPlay, ivCreatePhoto, ivClosePhoto;
    private LinearLayout bottomBar, bottomRow, bottomSelectionLayout;
    private ImageView addIntroIcon, addVideoIcon, addPhotoIcon;
    private boolean videoEnabled = false, postEnabled = false, photoEnabled = false;
    private View contentView;

    private TextView tvCancelPreview;
    private Button postBtn;
    private FrameLayout cvImage;
    private FrameLayout flWebview;
    private HashTagAutoCompleteTextView etPostType;
    // Each poll option has a plain divider and a highlighted one that is shown while it has focus
    private View questionDivider,
            option1Divider, option1DividerFocused, option2Divider, option2DividerFocused,
            option3Divider, option3DividerFocused, option4Divider, option4DividerFocused,
            option5Divider, option5DividerFocused, option6Divider, option6DividerFocused,
            option7Divider, option7DividerFocused, option8Divider, option8DividerFocused,
            option9Divider, option9DividerFocused, option10Divider, option10DividerFocused;
    /**
     * Rows for poll options 3 to 10; onFocusChange makes the next row visible when an option field
     * gains or loses focus.
     */
    private RelativeLayout rlPollOption3, rlPollOption4, rlPollOption5, rlPollOption6,
            rlPollOption7, rlPollOption8, rlPollOption9, rlPollOption10;
    /**
     * Editor text with HTML tags stripped, taken when each LinkDetectTask starts.
     */
    private String sanitizedText;

    private ImageView createPhotoIcon;

    /*
     * Looks up users matching the typed text and offers them as @-mention suggestions.
     */
    private void searchMentionUsers(final int page, final String text, String url, final String clue) {

        // Both lists are local and final, so the item-click listener built below keeps the results
        // of this one search; a later search builds new lists and a new listener.
        final ArrayList<String> brands = new ArrayList<String>();
        final ArrayList<String> ids = new ArrayList<String>();


        // Without a network nothing is sent and the editor keeps whatever adapter it has.
        if (NetworkUtils.isNetworkAvailable(this)) {

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            // Asks for one page of matches for text; page is the caller's page index and
            // isPaginate "1" asks for paged results.
            bodyParameterClass.current_page = page + "";
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.input = text;
            bodyParameterClass.isShowLoggedinUser = displayMode == 1 ? "YES" : "NO";
            System.out.println("Something with search text - " + text);

            // apiClient can still be null when the first mention search runs; it is fetched here
            // once and reused.
            if (apiClient == null) {
                apiClient = EventApiManager.getInstance(context);
            }
            apiClient.cancelPendingCalls();
            // url names the endpoint to call. Errors are ignored, so a failed search shows no new
            // suggestions.
            apiClient.fetchMainResponse(this, url, bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        if (response.getData() != null) {
                            if (response.getData().getList() != null) {
                                if (!response.getData().getList().isEmpty()) {
                                    for (int i = 0; i < response.getData().getList().size(); i++) {

                                        String name = "";
                                        // The display name is first and last name when both are
                                        // present, otherwise the first name alone.
                                        if (response.getData().getList().get(i).getFirstName() != null &&
                                                response.getData().getList().get(i).getLastName() != null)
                                            name = response.getData().getList().get(i).getFirstName() + " " + response.getData().getList().get(i).getLastName();
                                        else
                                            name = response.getData().getList().get(i).getFirstName();


                                        if (!response.getData().getList().get(i).get_id().equalsIgnoreCase(generalHelper.getStringPref(Utility.KEY_USER_ID))) {
                                            brands.add(name);
                                        }

                                        if (response.getData().getList().get(i).get_id() != null) {
                                            if (!response.getData().getList().get(i).get_id().equalsIgnoreCase(generalHelper.getStringPref(Utility.KEY_USER_ID))) {
                                                ids.add(response.getData().getList().get(i).get_id());
                                            }
                                        }
                                    }

                                    // The dropdown is replaced only when at least one user other
                                    // than the logged-in one matched. The editor watchers have
                                    // already removed the old adapter before calling this, so an
                                    // empty result leaves no dropdown.
                                    if (!brands.isEmpty()) {

                                        postEditText.setThreshold(1);
                                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(CreateFeedPostActivity.this, android.R.layout.simple_dropdown_item_1line, brands);
                                        postEditText.setType("usertag");
                                        postEditText.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();

                                        // Picking a name rewrites the whole editor text as clue, a
                                        // space, then the token for that user.
                                        postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapterView, View v, int position, long row) {

                                                String itemSelected = adapterView.getItemAtPosition(position).toString();
                                                // ids and brands are filled in the same order and
                                                // both skip the logged-in user, so the chosen name's
                                                // position in brands is also the position of that user's id.
                                                int idIndex = brands.indexOf(itemSelected);
                                                // Example: picking "First Last" whose id is u1 gives
                                                // "@{First Last:id:u1}".
                                                String titleFinal = "@{" + itemSelected + ":id:" + ids.get(idIndex) + "}";

                                                mentionIdList.add(ids.get(idIndex));
                                                appendedText = appendedText + titleFinal;

                                                String textConverted = clue + " " + itemSelected + " ";
                                                // clue is the text before the "@" without the
                                                // character just before it, so "hi @fi" with the
                                                // pick above becomes "hi @{First Last:id:u1}".
                                                postEditText.setText(clue + " " + titleFinal);

                                                // Replaces the "@{name:id:...}" token with a plain "@name" mention
                                                Pattern p = Pattern.compile("\\@\\{(\\w+([\\s\\w|^<>\\\\\"/|;:\\-`'.,~!?@#$%^=&*\u00bf\u00a7\u00ab\u00bb\u03c9\u2299\u00a4\u00b0\u2103\u2109\u20ac\u00a5\u00a3\u00a2\u00a1\u00ae\u00a9]*)):id:([A-Z|a-z|0-9])\\w+\\}");
                                                Matcher m = p.matcher(postEditText.getText().toString().trim());
                                                if (m.find()) {

                                                    // The token is swapped for a key made of "@" and the
                                                    // name lowercased with spaces removed, followed by
                                                    // one space: the text becomes "hi @firstlast ".
                                                    // group(1) is the name part of the token.
                                                    postEditText.setText(postEditText.getText().toString().replaceAll("\\@\\{(\\w+([\\s\\w|^<>\\\\\"/|;:\\-`'.,~!?@#$%^=&*\u00bf\u00a7\u00ab\u00bb\u03c9\u2299\u00a4\u00b0\u2103\u2109\u20ac\u00a5\u00a3\u00a2\u00a1\u00ae\u00a9]*)):id:([A-Z|a-z|0-9])\\w+\\}", "@" + m.group(1).replace(" ", "").toLowerCase()) + " ");

                                                    // Each key and its name are stored once, however
                                                    // often the same user is picked.
                                                    if (!mentionKeys.contains("@" + m.group(1).replace(" ", "").toLowerCase())) {
                                                        mentionKeys.add("@" + m.group(1).replace(" ", "").toLowerCase());
                                                        mentionNames.add(m.group(1));
                                                    }
                                                }

                                                // The text is set again with spans for every stored
                                                // key, and the cursor moves to the end so typing
                                                // continues after the mention.
                                                SpannableStringBuilder sanitizedText = generalHelper.highlightKeywords2(postEditText.getText().toString(), mentionKeys);
                                                postEditText.setText(sanitizedText);
                                                postEditText.setSelection(postEditText.getText().length());

                                            }

                                        });

                                    }
                                }
                            }
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    /*
     * Asks for the permissions not granted yet; returns true when all of them are granted.
     */
    private boolean requestMissingPermissions() {
        // Only permissions still missing are requested. onRequestPermissionsResult case 1 starts
        // the capture once they are granted, so callers simply stop when this returns false. Below
        // API 23 the callers skip this check.
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    missingPermissions.toArray(new String[missingPermissions.size()]), 1);
            return false;
        }
        return true;
    }

    /**
     * Returns the characters after the first marker such as "watch?v=", "embed/", "youtu.be/",
     * "/v/" or their URL-encoded forms, up to "#", "&", "?" or a line break; "watch?v=abc12&t=5"
     * gives "abc12". Returns null when no marker appears, and LinkDetectTask reads null as "not a
     * YouTube link".
     */
    public static String extractVideoId(String videoUrl) {
        Pattern videoIDPattern = Pattern
                .compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*");
        Matcher matcher = videoIDPattern.matcher(videoUrl);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    /*
     * Resolves a content Uri to its file path through the "_data" column.
     */
    public static String getDataColumnPath(Context context, Uri uri) {
        // Reads the "_data" column from the first row for the content Uri and closes the cursor
        // before returning. The result is null only when the resolver returns no cursor.
        // onActivityResult uses it for logging and for a thumbnail attempt.
        String[] projection = {"_data"};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        int columnIndex = cursor.getColumnIndexOrThrow("_data");
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    /**
     * Opens the trimmer with the picked video's file path, resolved from the Uri by
     * FileUtils.getPath, and a "from" extra naming this screen.
     */
    private void openTrimmer(@NonNull Uri uri) {
        Intent intent = new Intent(this, TrimmerVideoActivity.class);
        intent.putExtra("videopath", FileUtils.getPath(this, uri));
        intent.putExtra("from", "CreateFeedPostActivity");
        startActivity(intent);
    }

    /*
     * Shows the thumbnail of the selected video and keeps its path for posting,
     * or reports an empty or unsupported video.
     */
    @Override
    public void onVideoSelected(Uri mediaUri) {
        // The post switches to a native video at once, and Post is enabled before the file has
        // been checked.
        hasPollChanged = false;
        postType2 = "VIDEO";
        pendingPath = "native";
        postButton.setEnabled(true);
        postButton.setTextColor(getResources().getColor(R.color.white));

        // Called for its side effect of creating the media folder; the returned path is not used
        // here.
        getMediaFolderPath();
        // The Uri's string form serves directly as a file path, both for the thumbnail and for the
        // size check below.
        final String videoPath = mediaUri.toString();

        // A null thumbnail means the platform could not make one from the file, which leads to the
        // unsupported-video toast.
        Bitmap bitmapThumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
        if (bitmapThumb != null) {

            attachmentContainer.setVisibility(View.VISIBLE);
            mediaRecyclerView.setVisibility(View.GONE);
            closeYoutubeIcon.setVisibility(View.VISIBLE);
            loadingContainer.setVisibility(View.GONE);
            linkPreviewContainer.setVisibility(View.GONE);

            if (bitmapThumb != null) {
                BitmapDrawable ob = new BitmapDrawable(bitmapThumb);
                createPhotoIcon.setImageDrawable(ob);
            }
            // This replaces the listener onCreate gave the same icon. From now on a tap opens the
            // full-screen player for the local file, and onClick's ivCloseYoutube case is no
            // longer reached from this icon.
            closeYoutubeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(context, FullScreenVideoPlay.class);
                    in.putExtra("videoUrl", videoPath);
                    in.putExtra("camefrom", "native");
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(in);
                }
            });
            File file = new File(videoPath);

            // videoId keeps the path only for a non-empty file. An empty file keeps the previous
            // value and shows a toast.
            if (file.length() > 0) {
                videoId = videoPath;
            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(null, getResources().getString(R.string.zero_byte_video_err_msg));
            }

        } else {

            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(null, getResources().getString(R.string.unsupported_video_err_msg));
        }
    }

    public void refreshText(TextView textView, String text, String textTransform) {
        textView.setText(textView.getText().toString());
    }

    /*
    fetchLinkPreview(String url) : loads the page behind the link for its preview; on a server
    error it falls back to a background task and then to https, on a DNS error it retries
    without "www.", and otherwise shows the bare link.
     */
    public void fetchLinkPreview(final String url) {
        // The URL is kept in a field because the error handlers rewrite it for retries and
        // LinkPreviewTask fetches whatever value the field holds.
        currentLinkUrl = url;

        StringRequest linkRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        // Parse the page body and build the preview on the UI thread
                        final Document document = org.jsoup.Jsoup.parse(response);

                        // The page body has been parsed with Jsoup; parseLinkPreview fills the
                        // preview views from it on the UI thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                parseLinkPreview(document);
                            }
                        });
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                if (error != null) {
                    boolean isAlreadyHandled = false;
                    if (error.getMessage() != null) {
                        // The first "server error" falls back to LinkPreviewTask, which fetches
                        // the same URL with Jsoup. A further server error while that fallback is
                        // in use switches http to https and retries through Volley. If the https
                        // retry was already counted, only the bare URL is shown, without title,
                        // description or image.
                        if (error.getMessage().toLowerCase().contains("server error")) {

                            isAlreadyHandled = true;

                            if (linkPreviewFlag) {
                                linkPreviewTask = new LinkPreviewTask(context, currentLinkUrl);
                                linkPreviewTask.execute();
                                linkPreviewFlag = false;
                            } else {
                                if (serverErrorRetries == 0) {
                                    serverErrorRetries = 1;
                                    linkPreviewFlag = true;
                                    currentLinkUrl = currentLinkUrl.replace("http://", "https://");
                                    fetchLinkPreview(currentLinkUrl);
                                } else {
                                    linkPreviewContainer.setVisibility(View.VISIBLE);
                                    linkLoadingProgress.setVisibility(View.GONE);
                                    ivSuggestionIcon.setVisibility(View.GONE);
                                    linkDescriptionView.setVisibility(View.GONE);
                                    linkTitleView.setVisibility(View.GONE);
                                    counterText.setVisibility(View.VISIBLE);
                                    counterText.setText(currentLinkUrl);
                                }
                                serverErrorRetries = 0;
                            }
                        } else if (error.getMessage().toLowerCase().contains("no address associated with hostname")) {

                            isAlreadyHandled = true;

                            if (hasWwwRetry) {
                                currentLinkUrl = currentLinkUrl.replace("www.", "");
                                fetchLinkPreview(currentLinkUrl);
                                hasWwwRetry = false;

                            } else {
                                linkPreviewContainer.setVisibility(View.VISIBLE);
                                linkLoadingProgress.setVisibility(View.GONE);
                                ivSuggestionIcon.setVisibility(View.GONE);
                                linkDescriptionView.setVisibility(View.GONE);
                                linkTitleView.setVisibility(View.GONE);
                                counterText.setVisibility(View.VISIBLE);
                                counterText.setText(currentLinkUrl);
                            }
                        }
                    }

                    error.printStackTrace();
                    // Any other failure, or one without a message, takes the same fallback path as
                    // a server error. Its last step hides the preview and clears hasLinkPreview
                    // instead of showing the bare URL.
                    if (!isAlreadyHandled) {

                        if (linkPreviewFlag) {
                            linkPreviewTask = new LinkPreviewTask(context, currentLinkUrl);
                            linkPreviewTask.execute();
                            linkPreviewFlag = false;
                        } else {
                            if (serverErrorRetries == 0) {
                                serverErrorRetries = 1;
                                linkPreviewFlag = true;
                                currentLinkUrl = currentLinkUrl.replace("http://", "https://");
                                fetchLinkPreview(currentLinkUrl);
                            } else {
                                linkPreviewContainer.setVisibility(View.GONE);
                                hasLinkPreview = false;
                            }
                            serverErrorRetries = 0;
                        }
                    }
                }
            }
        }) {
            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Logs the status code and every header, then decodes the body as UTF-8 whatever
                // charset the headers name; if that encoding is unsupported the page is treated as
                // empty.
                super.parseNetworkResponse(response);
                Map<String, String> responseHeaders = response.headers;
                Log.e("Volley", "Status Code -> " + response.statusCode);
                for (Map.Entry<String, String> entry : responseHeaders.entrySet()) {
                    Log.e("Volley", "Header : KEY -> " + entry.getKey()
                            + " " + "VALUE -> " + entry.getValue());
                }
                String parsed;
                try {
                    parsed = new String(response.data, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    parsed = "";
                }

                // The cache entry is built from the response's own headers.
                return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // Cancelling every "head" request before adding the new one drops older preview requests,
        // so a slow answer for earlier text cannot replace the preview of the current link.
        linkRequest.setTag("head");
        linkRequestQueue.cancelAll("head");
        linkRequestQueue.add(linkRequest);
        linkRequestQueue.start();

        // The spinner shows right away while the request runs. This method is also called from
        // LinkDetectTask's background thread, so the views are changed through runOnUiThread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                linkPreviewContainer.setVisibility(View.VISIBLE);
                linkLoadingProgress.setVisibility(View.VISIBLE);
                ivSuggestionIcon.setVisibility(View.GONE);
                linkDescriptionView.setVisibility(View.GONE);
                linkTitleView.setVisibility(View.GONE);
                counterText.setVisibility(View.GONE);
            }
        });

    }

    /**
     * openCamera asks for the front lens only when this reports a front camera.
     */
    public boolean hasFrontCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

    /**
     * Chrome client set on the YouTube WebView; it supplies the poster image and restores the
     * window when a full-screen custom view closes.
     */
    public class FullscreenChromeClient extends WebChromeClient {
        private View customView;
        private CustomViewCallback customViewCallback;
        private int originalOrientation;
        private int originalSystemUiVisibility;

        /**
         * Before playback the WebView shows the app's default video drawable as its poster.
         */
        @Override
        public Bitmap getDefaultVideoPoster() {
            return BitmapFactory.decodeResource(CreateFeedPostActivity.this.getApplicationContext().getResources(), R.drawable.defaultvideo);
        }

        /**
         * Restores the system UI visibility and orientation saved in the fields.
         */
        @Override
        public void onHideCustomView() {
            // Without a shown custom view the fields hold no saved window state or callback, so
            // there is nothing to restore.
            if (customView == null) {
                return;
            }
            ((FrameLayout) CreateFeedPostActivity.this.getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            CreateFeedPostActivity.this.getWindow().getDecorView().setSystemUiVisibility(this.originalSystemUiVisibility);
            CreateFeedPostActivity.this.setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onProgressChanged(WebView webView, int progress) {
            super.onProgressChanged(webView, progress);
        }
    }

    /**
     * Client that showYoutubeVideo sets on the WebView so the view becomes visible once the embed
     * page has finished loading.
     */
    class ProgressWebViewClient extends WebViewClient {
        ProgressBar progressBar;
        WebView webView;
        /**
         * Create a new WebViewClient.
         *
         * @param progressBar the progress bar to hide when the page has loaded
         * @param webView     the webview to show when the page has loaded
         * @param host        not used
         */
        ProgressWebViewClient(ProgressBar progressBar, WebView webView, String host) {
            this.progressBar = progressBar;
            this.webView = webView;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Returning the default result lets the WebView load the URL itself rather than hand
            // it to another app.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Asks for storage permission under request code 102, whose result opens the gallery. When
     * permission is already granted the gallery opens at once, for videos or pictures according to
     * mediaType.
     */
    public void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission
                            .WRITE_EXTERNAL_STORAGE}, 102);
        } else {
            openGallery(mediaType != null && mediaType.equalsIgnoreCase("video") ? "Video" : "Picture");
        }
    }

    /**
     * Loads this feed's custom tags and turns each into a hashtag suggestion, so "Summer Fest"
     * becomes "#SummerFest".
     */
    public void loadCustomTagList(int currentPage, String logoUrl, String title) {
        if (ConnectivityHelper.isOnline(context)) {
            BodyParameterClass bodyParameterClassGetCustomTag = new BodyParameterClass(generalHelper);
            bodyParameterClassGetCustomTag.current_page = "" + currentPage;
            bodyParameterClassGetCustomTag.isPaginate = "1";
            bodyParameterClassGetCustomTag.type = "FEED";
            // The list is replaced before the request is sent, so suggestions stay empty until a
            // successful response arrives; offline starts and failures leave the list empty.
            hashTagSuggestions = new ArrayList<>();
            if (apiClient == null)
                apiClient = EventApiManager.getInstance(context);
            // A non-200 status goes to handleErrorResponse; a 200 with an empty list changes
            // nothing further.
            apiClient.refetchMainResponse(activity, "custom_tag_list", bodyParameterClassGetCustomTag, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {

                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data customTagResponse = response.getData();

                                if (customTagResponse != null) {
                                    if (customTagResponse.getList() != null) {
                                        if (customTagResponse.getList().size() > 0) {
                                            System.out.println("Something with custom tag response - " + response.getData().getList());
                                            for (int i = 0; i < customTagResponse.getList().size(); i++) {
                                                hashTagSuggestions.add("#" + customTagResponse.getList().get(i).getName().replace(" ", ""));
                                            }

                                            // The adapter reads the editor's current cursor
                                            // position through this provider whenever it needs it.
                                            hashTagAdapter = new SuggestionAdapter(context, 0, hashTagSuggestions, "hastag");
                                            hashTagAdapter.setCountProvider(new SuggestionAdapter.CursorPositionProvider() {
                                                @Override
                                                public int getCursorPosition() {
                                                    return postEditText.getSelectionStart();
                                                }
                                            });

                                            postEditText.setType("hastag");
                                            postEditText.setAdapter(hashTagAdapter);
                                            postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                                @Override
                                                public void onItemClick(AdapterView<?> parent, View arg1, int pos, long id) {
                                                }
                                            });
                                        }
                                    }
                                }
                            }
                        } else
                            generalHelper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                    }
                }

                @Override
                public void onError(String message) {
                }
            });
        }
    }

    /**
     * Post stays disabled while images upload. This method enables it once every entry's status
     * equals "Uploaded", ignoring case; a null or empty list changes nothing. On success the image
     * grid shows and the single-photo, link and video containers are hidden.
     */
    public void refreshUploadState() {
        if (uploadProgressList != null) {
            if (uploadProgressList.size() > 0) {
                boolean completed = true;

                for (int i = 0; i < uploadProgressList.size(); i++) {
                    if (!uploadProgressList.get(i).getUploadStatus().equalsIgnoreCase("Uploaded")) {
                        completed = false;
                        break;
                    }
                }

                if (completed) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                    attachmentContainer.setVisibility(View.GONE);
                    mediaRecyclerView.setVisibility(View.VISIBLE);
                    linkPreviewContainer.setVisibility(View.GONE);
                    loadingContainer.setVisibility(View.GONE);
                    imageUploadView.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Embeds the YouTube video with the given id. The id goes into videoId with pendingPath
     * "YOUTUBE", and hasLinkPreview is set so afterTextChanged stops scanning for more links.
     */
    public void showYoutubeVideo(String url) {
        postType2 = "VIDEO";
        pendingPath = "YOUTUBE";
        videoId = url;

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                linkPreviewContainer.setVisibility(View.GONE);
                loadingContainer.setVisibility(View.VISIBLE);
                attachmentContainer.setVisibility(View.GONE);
            }
        });

        hasLinkPreview = true;

        // From here url is the embed address for the id, used as the iframe source.
        url = "https://www.youtube.com/embed/" + url;

        System.out.println("Something in videoURL -- " + url);
        // The inline page loads the YouTube iframe API and starts playback when the player reports
        // it is ready. playsinline keeps playback inside the WebView; rel=0 and showinfo=0 are
        // passed as player parameters.
        String frameVideo = "<html>" +
                "<head><meta name=viewport content='width=device-width, initial-scale=1.0,text/html,charset=utf-8' ></head>" +
                "<body style='margin:0px;padding:0px;'>" +
                "<script type='text/javascript' src='https://www.youtube.com/iframe_api'></script>" +
                "<script type='text/javascript'>" +
                "function onYouTubeIframeAPIReady(){ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}" +
                "function onPlayerReady(a){a.target.playVideo();}" +
                "</script>" +
                "<iframe style=background-color:black; " +
                "id='playerId' type='text/html' width='100%' height='100%'" +
                " src='" + url + "?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1'" +
                " frameborder='0' allowfullscreen>" +
                "</body>" +
                "</html>";
        // No progress bar is passed, so the client only makes the WebView visible when the page
        // finishes.
        ProgressWebViewClient progressBar = new ProgressWebViewClient(null, videoWebView, "");
        videoWebView.getSettings().setLoadWithOverviewMode(true);
        videoWebView.getSettings().setUseWideViewPort(true);
        videoWebView.getSettings().setBuiltInZoomControls(true);
        videoWebView.getSettings().setSupportZoom(false);
        videoWebView.setWebViewClient(progressBar);


        // The script starts playback without a tap, which requires lifting the user-gesture
        // requirement; that setting exists from API 17.
        if (Build.VERSION.SDK_INT >= 17)
            videoWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        videoWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
//        Setting webview chromeclient
        videoWebView.setWebChromeClient(new CreateFeedPostActivity.FullscreenChromeClient());
        videoWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Hardware layers from KitKat on, software layers on older versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            videoWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else
            videoWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
//          Loading html code into webview
        videoWebView.getSettings().setJavaScriptEnabled(true);


        // The page is loaded from a string with a youtube.com base URL, so the page hosting the
        // iframe has that origin instead of an empty one.
        videoWebView.loadDataWithBaseURL("https://youtube.com", frameVideo,
                "text/html", "utf-8", null);


    }

    /**
     * Returns the app-private "compressed image" folder under getFilesDir, creating it when
     * missing. Compressed photos go there, and the video branches of onActivityResult check it
     * before opening the trimmer.
     */
    public String getCompressedImageDir() {
        File mediaStorageDir = new File(getFilesDir().getAbsolutePath() + File.separator + "compressed image");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {

            mediaStorageDir.mkdirs();
        }

        return mediaStorageDir.getPath();
    }

    /**
     * Fills the link preview from a page Volley fetched. A null document leaves everything as it
     * was.
     */
    public void parseLinkPreview(Document document) {
        if (document != null) {
            postType2 = "LINKS";
            isFetching = false;
            linkPreviewContainer.setVisibility(View.VISIBLE);
            hasLinkPreview = true;
            linkLoadingProgress.setVisibility(View.GONE);
            ivSuggestionIcon.setVisibility(View.VISIBLE);
            linkDescriptionView.setVisibility(View.VISIBLE);
            linkTitleView.setVisibility(View.VISIBLE);
            counterText.setVisibility(View.VISIBLE);
            String ogImageUrl;
            String metaDescription = "";
            // Icon links are collected first; they serve as fallbacks when no image meta tag gives
            // an absolute URL.
            Elements imageElements = document.select("link[rel=\"shortcut icon\"]");
            Elements appleTouchIcon = document.select("link[rel=\"icon\"]");
            document.select("link[rel=\"icon\"]");
            Elements appleTouchIcon2 = document.select("link[rel=\"apple-touch-icon-precomposed\"]");
            final String TAG = "Async";

            // Parses the images from the meta tags
            Elements metaOgImage = document.select("meta");
            Log.e(TAG, "OG TAG META SIZE -> " + metaOgImage.size());
            document.select("[src]");

            // The dc.description tag replaces the plain description when present and otherwise
            // clears it. The meta loop below can overwrite the value again.
            Elements descOg = document.select("meta[name=description]");
            Elements metaDescriptionGoogle = document.select("meta[name=dc.description]");
            Elements metaAppleItunes = document.select("meta[name=apple-itunes]");

            focusFlag = false;
            if (descOg.size() > 0)
                metaDescription = descOg.get(0).attr("content");

            Log.e(TAG, "metaDc's size is " + metaDescriptionGoogle.size());
            if (metaDescriptionGoogle.size() > 0)
                metaDescription = metaDescriptionGoogle.get(0).attr("content");
            else
                metaDescription = "";

            // The first meta tag whose property or name contains "image" and whose content holds
            // an absolute http or https URL becomes the preview image, and the loop ends there.
            // Every other tag visited sets the shortcut icon href as the image, prefixed with
            // baseUrl when relative, so that icon shows until an image tag is reached.
            if (metaOgImage.size() > 0) { //FOR OG TAGS!
                for (Element text : metaOgImage) {

                    if (text.attr("property").contains("image") || text.attr("name").contains("image")) {
                        ogImageUrl = text.attr("content");
                        if (ogImageUrl.toLowerCase().contains("https://") || ogImageUrl.toLowerCase().contains("http://")) {

                            Glide.with(context)
                                    .load(ogImageUrl)
                                    .into(ivSuggestionIcon);
                            linkImageUrl = ogImageUrl;
                            focusFlag = true;
                            break;
                        }
                    } else {
                        ogImageUrl = imageElements.attr("href");
                        if (!ogImageUrl.toLowerCase().contains("http://") && !ogImageUrl.toLowerCase().contains("https://")
                                && !ogImageUrl.toLowerCase().contains("www.") && !ogImageUrl.trim().isEmpty() &&
                                !ogImageUrl.toLowerCase().contains(currentLinkUrl.toLowerCase()))
                            ogImageUrl = baseUrl + ogImageUrl;

                        if (!ogImageUrl.trim().isEmpty()) {
                            System.out.println("Something with new logo - " + ogImageUrl);
                            Glide.with(context)
                                    .load(ogImageUrl)
                                    .into(ivSuggestionIcon);
                            linkImageUrl = ogImageUrl;
                            focusFlag = true;
                        }
                    }

                    // Each tag visited overwrites metaDescription, so the description shown comes
                    // from the last tag the loop reached: its content if its name contains
                    // "description", otherwise nothing.
                    if (text.attr("name").contains("description")) {
                        metaDescription = text.attr("content");
                    } else {
                        metaDescription = "";
                    }
                }
            }

            String webDomain = "";
            if (currentLinkUrl.toLowerCase().contains("http://"))
                webDomain = currentLinkUrl.replaceFirst("http://", "");
            else if (currentLinkUrl.toLowerCase().contains("https://"))
                webDomain = currentLinkUrl.replaceFirst("https://", "");

            counterText.setText(webDomain);

            // A page without a title hides the title line.
            if (document.title() != null && document.title().length() > 0) {
                linkTitleView.setText(document.title());
                linkTitleView.setVisibility(View.VISIBLE);
            } else {
                linkTitleView.setText("");
                linkTitleView.setVisibility(View.GONE);
            }

            linkDescriptionView.setVisibility(metaDescription.isEmpty() ? View.GONE : View.VISIBLE);
            linkDescriptionView.setText(metaDescription);

            // When no image came from the meta tags, the apple-touch-icon-precomposed link is
            // tried first, then the data-src of an apple-itunes meta tag. Otherwise the image is
            // cleared and hidden.
            if (!focusFlag) {
                if (appleTouchIcon2.size() > 0) {
                    Log.e(TAG, "Got Link Apple Link Size " + appleTouchIcon2.size() + " URL => " + currentLinkUrl);
                    String link = appleTouchIcon2.get(0).attr("href");
                    if (link.toLowerCase().contains("https://") || link.toLowerCase().contains("http://")) {
                        Glide.with(context)
                                .load(link)
                                .into(ivSuggestionIcon);
                        linkImageUrl = link;
                    } else {
                        // A relative path is joined to currentLinkUrl with exactly one slash
                        // between them. A page ending in "/" with href "/i.png" loses its trailing
                        // slash; a page without one gains a slash before "i.png".
                        String linkWithBaseUrl = link.startsWith("/") ? currentLinkUrl.charAt(currentLinkUrl.length() - 1) == '/' ? currentLinkUrl.substring(0, currentLinkUrl.length() - 1) : currentLinkUrl : currentLinkUrl.charAt(currentLinkUrl.length() - 1) == '/' ? currentLinkUrl : currentLinkUrl + "/";
                        linkWithBaseUrl = linkWithBaseUrl + link;
                        Log.e(TAG, "Got new Image link " + linkWithBaseUrl);
                        Glide.with(context)
                                .load(linkWithBaseUrl)
                                .into(ivSuggestionIcon);
                        linkImageUrl = linkWithBaseUrl;
                    }
                    focusFlag = true;
                } else if (metaAppleItunes.size() > 0) {
                    Log.e(TAG, "Got Apple Link Size " + metaAppleItunes.size() + " URL => " + currentLinkUrl);
                    String link = metaAppleItunes.get(0).attr("data-src");
                    Log.e(TAG, "Got Image link " + link);
                    // An address counts as absolute when it contains "http" anywhere.
                    if (link.toLowerCase().contains("http") || link.toLowerCase().contains("https")) {
                        Glide.with(context)
                                .load(link)
                                .into(ivSuggestionIcon);
                        linkImageUrl = link;
                    } else {
                        String linkWithBaseUrl = link.startsWith("/") ? currentLinkUrl.charAt(currentLinkUrl.length() - 1) == '/' ? currentLinkUrl.substring(0, currentLinkUrl.length() - 1) : currentLinkUrl : currentLinkUrl.charAt(currentLinkUrl.length() - 1) == '/' ? currentLinkUrl : currentLinkUrl + "/";
                        linkWithBaseUrl = linkWithBaseUrl + link;
                        Log.e(TAG, "Got new Image link " + linkWithBaseUrl);
                        Glide.with(context)
                                .load(linkWithBaseUrl)
                                .into(ivSuggestionIcon);
                        linkImageUrl = linkWithBaseUrl;
                    }
                    focusFlag = true;
                } else if (appleTouchIcon.size() > 0) {
                    linkImageUrl = "";
                    ivSuggestionIcon.setImageDrawable(null);
                    ivSuggestionIcon.setBackground(null);
                    ivSuggestionIcon.setVisibility(View.GONE);
                } else if (imageElements.size() > 0) {
                    linkImageUrl = "";
                    ivSuggestionIcon.setImageDrawable(null);
                    ivSuggestionIcon.setBackground(null);
                    ivSuggestionIcon.setVisibility(View.GONE);
                } else {
                    linkImageUrl = "";
                    ivSuggestionIcon.setImageDrawable(null);
                    ivSuggestionIcon.setBackground(null);
                    ivSuggestionIcon.setVisibility(View.GONE);
                }
            }

            linkLoadingProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Main editor watcher. Empty text clears the mention state. When the last space-separated word
     * contains "@" a mention search starts, and text ending in "#" attaches hashtag suggestions.
     * Otherwise link detection runs. Exceptions inside are swallowed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String feedMessage = generalHelper.stripHtmlTags(s.toString().trim());
        System.out.println("Something with feed post text - " + feedMessage);
        // textChanged and hasPollChanged are reset on every edit, so changed text can be posted
        // again.
        textChanged = true;
        hasPollChanged = false;

        System.out.println("Something with cursor start -  " + postEditText.getSelectionStart());
        System.out.println("Something with cursor end -  " + postEditText.getSelectionEnd());

        try {
            // Empty text drops every stored mention and token, and hides the link area unless a
            // preview or embed is still attached.
            if (feedMessage.length() == 0) {

                ivSuggestionIcon.setBackground(null);
                if (!hasLinkPreview)
                    linkPreviewContainer.setVisibility(View.GONE);
                appendedText = "";
                mentionIdList = new ArrayList<>();
                mentionNames = new ArrayList<>();
                mentionKeys = new ArrayList<>();
                mentionedIds = new ArrayList<>();

                postEditText.setSelection(0);

            } else {
                // Words are split on single spaces only, so text after a line break belongs to the
                // same word.
                String[] firstNameLastNameArray1 = feedMessage.split(" ");

                if (firstNameLastNameArray1.length > 0 && firstNameLastNameArray1[firstNameLastNameArray1.length - 1] != null
                        && firstNameLastNameArray1[firstNameLastNameArray1.length - 1].contains("@")) {

                    postEditText.setAdapter(null);

                    // Only the part after the first "@" of the last word, up to any second "@", is
                    // searched: "@fi" searches "fi", and a bare "@" starts no search.
                    String[] firstNameLastNameArray = firstNameLastNameArray1[firstNameLastNameArray1.length - 1].split("@");

                    if (firstNameLastNameArray.length > 1) {
                        if (firstNameLastNameArray[1] != null) {
                            String finalString2 = firstNameLastNameArray[1];
                            String stringToAppend = "";

                            // The prefix kept for the mention rewrite is the text before the last
                            // "@" minus one character, normally the space, so "hi @fi" keeps "hi".
                            // An "@" at the very start keeps nothing.
                            if (feedMessage.lastIndexOf("@") > 0)
                                stringToAppend = feedMessage.substring(0, feedMessage.lastIndexOf("@") - 1);

                            System.out.println("Something with final string came here 1 -- " + finalString2);
                            System.out.println("Something with final string stringToAppend -- " + stringToAppend);

                            searchMentionUsers(currentPage, finalString2, "paginate_attendee_generic", stringToAppend);
                        }
                    }
                } else if (feedMessage.substring(feedMessage.length() - 1).equalsIgnoreCase("#")) {

                    // Each typed "#" attaches a fresh adapter over the current suggestion list and
                    // removes the item-click listener.
                    postEditText.setThreshold(1);
                    System.out.println("Something with firstNameLastNameArray text change - " + hashTagSuggestions);

                    postEditText.setOnItemClickListener(null);
                    hashTagAdapter = null;
                    hashTagAdapter = new SuggestionAdapter(context, 0, hashTagSuggestions, "hastag");
                    hashTagAdapter.setCountProvider(new SuggestionAdapter.CursorPositionProvider() {
                        @Override
                        public int getCursorPosition() {
                            return postEditText.getSelectionStart();
                        }
                    });

                    postEditText.setType("hastag");
                    postEditText.setAdapter(hashTagAdapter);
                    postEditText.notifyAll();
                } else {

                    // The dropdown adapter is removed unless the last word still holds a "#" or
                    // "@".
                    if ((firstNameLastNameArray1[firstNameLastNameArray1.length - 1] != null
                            && firstNameLastNameArray1[firstNameLastNameArray1.length - 1].contains("#")) ||
                            firstNameLastNameArray1[firstNameLastNameArray1.length - 1].contains("@")) {
                    } else
                        postEditText.setAdapter(null);
                    // Link detection runs only while no preview or embed is attached. A page fetch
                    // still running is cancelled, and a new LinkDetectTask scans the whole text on
                    // the shared thread pool instead of the serial executor.
                    if (!hasLinkPreview) {
                        if (linkPreviewTask != null &&
                                linkPreviewTask.getStatus() == AsyncTask.Status.RUNNING) {
                            ivSuggestionIcon.setBackground(null);
                            linkPreviewTask.cancel(true);
                            isFetching = false;
                        }
                        currentTask = new LinkDetectTask(context, feedMessage);

                        currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    /**
     * Wraps the base context with the saved language, so resources and strings resolve in the
     * user's chosen locale from the start.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    /**
     * Turns picker texts into epoch milliseconds, reading them as "dd/MM/yyyy HH:mm" in the time
     * zone stored under TIMEZONE_PREF_KEY. Text that does not parse, including empty picker texts,
     * returns 0.
     */
    public long toTimeMillis(String date_string, String time_string) {

        long epoch = 0;

        // Date and time are joined with one space, for example "05/3/<year> 14:30". The
        // single-digit month the pickers write still parses under "MM".
        String input = date_string+" "+time_string;
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        dateFormat.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(Utility.TIMEZONE_PREF_KEY)));
        try {
            Date mDate = dateFormat.parse(input);
            System.out.println(mDate);
            long timeInMilliseconds = mDate.getTime();
            epoch = timeInMilliseconds;
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return epoch; //milliseconds

    }

    /**
     * Runs before each edit. It cancels the pending link scan. When one character inside a stored
     * mention is about to be removed or replaced, it removes the whole mention instead.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        System.out.println("Something with count start - "+start+" -- count -- "+count+" -- after -- "+after);
        if (currentTask != null) {
            currentTask.cancel(true);
            Log.e("Link generation", "is task canceled = "+currentTask.isCancelled());
        }
        if(count==1){
            String word = postEditText.getText().toString();

            // This path needs an "@" somewhere in the text and a cursor past the first character.
            if (postEditText.getText().toString().contains("@") && postEditText.getSelectionEnd() != -1 && postEditText.getSelectionEnd() != 0 && word.length() >= (postEditText.getSelectionEnd()-1)) {
                String sub = word.substring(0, postEditText.getSelectionEnd()-1);

                if(!sub.isEmpty() && sub.contains("@")) {
                    // The word under the cursor runs from the last "@" before the cursor to the
                    // next space at or after the cursor, or to the cursor when no space follows.
                    int lastIndex = sub.lastIndexOf("@");
                    int currentEndIndex = postEditText.getSelectionEnd();
                    int lastSpaceIndex=-1;
                    String lastWord;
                    if(word.indexOf(" ", currentEndIndex)!=-1){
                        lastSpaceIndex=word.indexOf(" ", currentEndIndex);
                        lastWord =  word.substring(lastIndex, word.indexOf(" ", currentEndIndex));
                    }else {
                        lastWord = word.substring(lastIndex, currentEndIndex);
                    }
                    System.out.println("Something with last index @ before - " + lastIndex + "  -- " + currentEndIndex + "  -- " + lastWord);
                    for (int k = 0; k < mentionKeys.size(); k++) {
                        // Example: in "hi @firstlast more" with the cursor right after the
                        // mention, the word is "@firstlast". If that key is stored, characters 3
                        // to 13 are deleted, leaving "hi  more", which is highlighted again with
                        // the cursor at the end.
                        if(mentionKeys.get(k).equals(lastWord)){
                            System.out.println("Something with last index @ after - " + lastIndex + "  -- " + currentEndIndex + "  -- " + lastWord);
                            // Remove the mention that is being edited, then re-highlight the rest
                            StringBuilder text = new StringBuilder(word);
                            if(lastSpaceIndex!=-1) {
                                text.delete(lastIndex, lastSpaceIndex);
                            }else{
                                text.delete(lastIndex, currentEndIndex);
                            }
                            String strippedText=text.toString();
                            SpannableStringBuilder hightlightedText = generalHelper.highlightKeywords2(strippedText, mentionKeys);
                            postEditText.setText(hightlightedText);
                            postEditText.setSelection(postEditText.getText().length());
                        }
                    }
                }
            }
        }
    }

    /**
     * Same lookup as getDataColumnPath, through MediaColumns.DATA. The gallery-image branch of
     * onActivityResult tries this first and falls back to generalHelper.getFilePath when it gives
     * null.
     */
    public String getFilePathFromUri(Uri uri) {
        String[] filePathColumn = { MediaStore.MediaColumns.DATA };
        Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
        if (cursor == null) {
            return null;
        }
        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    /**
     * Builds ROOT_DIRECTORY/<app name>/MEDIA_DIRECTORY and creates the folders when missing; the
     * path is returned whether or not mkdirs succeeded.
     */
    public String getMediaFolderPath(){
        String folderPath=Utility.ROOT_DIRECTORY+"/"+getResources().getString(com.torritra.bdaito.R.string.app_name)+"/"+Utility.MEDIA_DIRECTORY;
        File file =new File(folderPath);
        if(!file.exists()){
            file.mkdirs();
        }
        return file.getPath();
    }

    /**
     * Starts the camera with request code 123, writing into a new file from MediaFileHelper. The
     * file's path goes to capturedImagePath and its Uri to imageUri, and onActivityResult reads
     * both back.
     */
    public void openCamera() {
        long timestamp = generalHelper.now();

        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);


        String fileName = timestamp + ".jpg";
        System.out.println("File Name -- "+fileName);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, fileName);



        // This first EXTRA_OUTPUT carries the previous imageUri; the putExtra below replaces it
        // under the same key with the Uri of the new file.
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);


        File mediaFile = MediaFileHelper.createMediaFile(1);

        if(mediaFile!=null){
            capturedImagePath = mediaFile.getAbsolutePath();
        }

        imageUri = MediaFileHelper.getFileUri(getApplicationContext(), mediaFile);
        // start the image capture Intent
        captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        // Selfies ask for the front lens when the device has one, and everything else asks for the
        // back lens. The extra's name depends on the API level, and camera apps may ignore these
        // extras.
        if (captureMode != null && captureMode.equalsIgnoreCase("SELFIE") && hasFrontCamera(context)) {
            if (Build.VERSION.SDK_INT >= 26) {
                captureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            } else {
                captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            captureIntent.putExtra("android.intent.extras.LENS_FACING_FRONT", 0);
        } else {
            captureIntent.putExtra("android.intent.extras.CAMERA_FACING", 0);
        }

        startActivityForResult(captureIntent, 123);

    }

    public void openGallery(String type){
        Intent intent;
        int code;
        if(type!=null && type.equalsIgnoreCase("video")) {
             intent = new Intent(Intent.ACTION_PICK);
            intent.setType("video/*");
            code=104;
        }else{
             intent = new Intent(context, ImageSelectionGalleryActivity.class);
             code=105;
        }
        startActivityForResult(intent, code);
    }

    /**
     * Removes one image from the upload list and the grid. An out-of-range position removes
     * nothing, but the empty check still runs. With no images left the post becomes text again,
     * the grid hides, and Post is disabled if the text is also empty.
     */
    public void removeMediaAt(int position){
        if(uploadProgressList!=null && uploadProgressList.size()>position && mediaAdapter!=null){
            uploadProgressList.remove(position);
            mediaAdapter.notifyItemRemoved(position);
        }
        if(uploadProgressList==null || uploadProgressList.size()==0){
            postType2 = "DISCUSSION";
            mediaRecyclerView.setVisibility(View.GONE);
            if(postEditText.getText().toString().trim().equalsIgnoreCase("")){
                postButton.setEnabled(false);
                postButton.setTextColor(getResources().getColor(R.color.white_translucent));
            }

        }
    }

    /**
     * Bottom sheet offering capture or album for the current mediaType. mediaType must be set
     * before this opens, as onClick does.
     */
    public void showMediaSelectionSheet(){
        View modalbottomsheet = getLayoutInflater().inflate(R.layout.bottomsheet_media_selection, null);
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        dialog.setContentView(modalbottomsheet);
        LinearLayout menuTakeProfilePic = (LinearLayout) modalbottomsheet.findViewById(R.id.menuTakeProfilePic);
        LinearLayout menuSelectProfilePic = (LinearLayout) modalbottomsheet.findViewById(R.id.menuSelectProfilePic);
        TextView tvTakeProfilePic = (TextView) modalbottomsheet.findViewById(R.id.tvTakeProfilePic);
        TextView tvSelectProfilePic = (TextView) modalbottomsheet.findViewById(R.id.tvSelectProfilePic);

        if(mediaType!=null && mediaType.equalsIgnoreCase("video")){
            tvSelectProfilePic.setText(getResources().getString(R.string.select_from_album));
            tvTakeProfilePic.setText(getResources().getString(R.string.capture));
        }else{
            tvSelectProfilePic.setText(getResources().getString(R.string.select_from_album));
            tvTakeProfilePic.setText(getResources().getString(R.string.take_a_photo));
        }

        // Capture: from API 23 the permissions are checked first. When some are missing, the
        // result of that request (code 1) starts the capture, so this tap just returns. Videos are
        // recorded and pictures go through openCamera.
        menuTakeProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    dialog.dismiss();
                }catch (Exception e){
                    e.printStackTrace();
                }

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (!requestMissingPermissions()) {
                        return;
                    }else{
                        if(mediaType.equalsIgnoreCase("video")){
                            captureVideo();
                        }else{
                            openCamera();
                        }
                    }
                }else{
                    if(mediaType.equalsIgnoreCase("video")){
                        captureVideo();
                    }else{
                        openCamera();
                    }
                }
               
            }
        });

        // Album: from API 23 checkStoragePermission chooses between asking for permission and
        // opening the gallery.
        menuSelectProfilePic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                  checkStoragePermission();
                }else{
                    openGallery(mediaType.equalsIgnoreCase("video") ? "Video" : "Picture");
                }
               
            }
        });

      dialog.show();
    }

	/**
	 * Opens the full-screen introduction dialog. It points the shared fields toolbar,
	 * postEditText, generalHelper and attachmentLayout at the dialog's views, so methods that read
	 * them later, such as searchMentionUsers and onResume, act on those views even after the
	 * dialog closes.
	 */
	public void showIntroduceDialog() {
		final Dialog dialog = new Dialog(this, R.style.DialogTheme);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.layout_introduce);
		dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
		toolbar = dialog.findViewById(R.id.toolbar_introduce);

		generalHelper = new GeneralHelper(getApplicationContext());
		themeColor = generalHelper.getStringPref(Utility.BASECOLOR);

		toolbar.setBackgroundColor(Color.parseColor(themeColor));

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			Window window = dialog.getWindow();
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					Window window1 = dialog.getWindow();
					window1.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
					window1.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
					dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
					dialog.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
				}
			}
		}

		toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
		toolbarTitle.setText(getResources().getString(R.string.introduce_yourself));
		Button btnPost = toolbar.findViewById(R.id.btnPost);
		// Post starts disabled; the dialog's onTextChanged enables it once the text has content.
		btnPost.setEnabled(false);
		btnPost.setTextColor(getResources().getColor(R.color.white_translucent));

		attachmentLayout = dialog.findViewById(R.id.linearLookingFor);
		linearOffering = dialog.findViewById(R.id.linearOffering);
		ivLookingFor = dialog.findViewById(R.id.ivLookingFor);
		ivOffering = dialog.findViewById(R.id.ivOffering);
		inputLayoutLooking = dialog.findViewById(R.id.inputLooking);
		postEditText = dialog.findViewById(R.id.etCreatePost);
		String lookingFor = getResources().getString(R.string.introduce_and_explain_looking_for);
		String offering = getResources().getString(R.string.introduce_and_explain_offering);
		inputLayoutLooking.setHint(lookingFor);

		postEditText.setThreshold(1);
		postEditText.setType("hastag");

		// The tag adapter from loadCustomTagList is reused only if it already exists; otherwise
		// suggestions appear when a "#" is typed.
		if (hashTagAdapter != null) {
			hashTagAdapter.setCountProvider(new SuggestionAdapter.CursorPositionProvider() {
				@Override
				public int getCursorPosition() {
					return postEditText.getSelectionStart();
				}
			});
			postEditText.setAdapter(hashTagAdapter);
		}

		postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				String value = parent.getItemAtPosition(position).toString();
				refreshText(postEditText, "#.*?\\s", value);
				postEditText.setSelection(postEditText.getText().length());
			}
		});

		// The draft goes in before the watcher below is added, so it starts no mention or hashtag
		// handling.
		postEditText.setText(draftText);
		TextView tvUserName = dialog.findViewById(R.id.tvUserNameIntro);
		CircularImageView ivUserProfile = dialog.findViewById(R.id.ivUserProfileIntro);
		LinearLayout linearImageBG = dialog.findViewById(R.id.linearImageBGIntro);
		GradientDrawable bgShape = (GradientDrawable) linearImageBG.getBackground();
		bgShape.setColor(Color.parseColor(generalHelper.getStringPref(Utility.BASECOLOR)));

		// The name comes from the USER_FIRST_NAME and USER_LAST_NAME preferences; with no first
		// name the last name starts with a space.
		String name = "";
		if (!generalHelper.getStringPref(Utility.USER_FIRST_NAME).isEmpty()) {
			name = generalHelper.getStringPref(Utility.USER_FIRST_NAME);
		}
		if (!generalHelper.getStringPref(Utility.USER_LAST_NAME).isEmpty()) {
			name += " " + generalHelper.getStringPref(Utility.USER_LAST_NAME);
		}
		tvUserName.setText(Html.fromHtml(name));

		String imageName;
		String thumbImageUrl = "";

		// A letter image for the first character stands in as profile picture when that character
		// is a letter, and a generic image otherwise.
		if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
			imageName = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
		} else {
			imageName = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
		}

		if (!generalHelper.getStringPref(Utility.USER_PROFILE_IMAGE_BASE_URL).isEmpty()) {
			thumbImageUrl = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.USER_PROFILE_IMAGE_BASE_URL);
		}

		// When both exist, the profile thumbnail loads with the letter image as its thumbnail
		// while it arrives.
		RequestBuilder<Drawable> xreq;
		if (!imageName.isEmpty()) {
			if (!thumbImageUrl.isEmpty()) {
				xreq = Glide.with(activity).load(thumbImageUrl);
			} else {
				xreq = Glide.with(activity).load(imageName);
			}

			xreq.thumbnail(Glide.with(activity)
					.load(imageName))
					.into(ivUserProfile);

		} else {
			if (!thumbImageUrl.isEmpty()) {
				xreq = Glide.with(activity).load(thumbImageUrl);

				xreq.into(ivUserProfile);
			}
		}
		postEditText.addTextChangedListener(new TextWatcher() {

			@Override
			public void afterTextChanged(Editable s) {
				// Same mention and hashtag handling as the activity's afterTextChanged, but
				// without link detection; exceptions are ignored.
				String str = generalHelper.stripHtmlTags(s.toString().trim());
				System.out.println("Something with feed post text - " + str);
				textChanged = true;
				mentionPending = false;
				hashtagPending = false;
				hasPollChanged = false;
				System.out.println("Something with cursor start -  " + postEditText.getSelectionStart());
				System.out.println("Something with cursor end -  " + postEditText.getSelectionEnd());

				try {
					if (str.length() == 0) {

						mentionPending = false;
						ivSuggestionIcon.setBackground(null);

						if (!hasLinkPreview) {
							linkPreviewContainer.setVisibility(View.GONE);
						}

						appendedText = "";

						mentionIdList = new ArrayList<>();
						mentionNames = new ArrayList<>();
						mentionKeys = new ArrayList<>();
						mentionedIds = new ArrayList<>();
					} else {
						String stringToAppend = "";
						String[] lastWord = str.split(" ");
						if (lastWord.length > 0 && lastWord[lastWord.length - 1] != null && lastWord[lastWord.length - 1].contains("@")) {
							postEditText.setAdapter(null);

							String[] finalString = lastWord[lastWord.length - 1].split("@");

							if (finalString.length > 1 && finalString[1] != null) {
								String subString = finalString[1];
								if (str.lastIndexOf("@") > 0) {
									stringToAppend = str.substring(0, str.lastIndexOf("@") - 1);
								}
								System.out.println("Something with final string came here 1 -- " + subString);
								System.out.println("Something with final string stringToAppend -- " + stringToAppend);
								searchMentionUsers(currentPage, subString, "paginate_attendee_generic", stringToAppend);
							}

						} else if (str.substring(str.length() - 1).equalsIgnoreCase("#")) {
							postEditText.setThreshold(1);
							postEditText.setOnItemClickListener(null);
							hashTagAdapter = null;
							hashTagAdapter = new SuggestionAdapter(context, 0, hashTagSuggestions, "hastag");
							hashTagAdapter.setCountProvider(new SuggestionAdapter.CursorPositionProvider() {
								@Override
								public int getCursorPosition() {
									return postEditText.getSelectionStart();
								}
							});
							postEditText.setType("hastag");
							postEditText.setAdapter(hashTagAdapter);
						} else if ((lastWord[lastWord.length - 1] == null || !lastWord[lastWord.length - 1].contains("#")) &&
								!lastWord[lastWord.length - 1].contains("@")) {
							postEditText.setAdapter(null);
						}


					}
				} catch (Exception ignored) {

				}


			}

			@Override
			public void beforeTextChanged(CharSequence s, int start,
										  int count, int after) {
				System.out.println("Something with count start - " + start + " -- count -- " + count + " -- after -- " + after);
				// Deleting or replacing one character inside a stored mention removes the whole
				// mention, as the activity's beforeTextChanged does.
				if (count == 1) {
					String str = postEditText.getText().toString();
					if (postEditText.getText().toString().contains("@") &&
							postEditText.getSelectionEnd() != -1 &&
							postEditText.getSelectionEnd() != 0 &&
							str.length() >= postEditText.getSelectionEnd() - 1) {

						int end = postEditText.getSelectionEnd() - 1;

						if (!str.substring(0, end).isEmpty() && str.substring(0, end).contains("@")) {

							int index = str.substring(0, end).lastIndexOf("@");
							int lastIndex = postEditText.getSelectionEnd();

							String matchedKeyword = "";
							int findNextSpace = -1;
							if (str.indexOf(" ", lastIndex) != -1) {
								findNextSpace = str.indexOf(" ", lastIndex);
								matchedKeyword = str.substring(index, str.indexOf(" ", lastIndex));
							} else {
								matchedKeyword = str.substring(index, lastIndex);
							}

							System.out.println("Something with last index @ before - " + index + "  -- " + lastIndex + "  -- " + matchedKeyword);
							// Deleting into a mention removes the whole mention
							for (int i = 0; i < mentionKeys.size(); i++) {
								if (mentionKeys.get(i).equals(matchedKeyword)) {
									System.out.println("Something with last index @ after - " + index + "  -- " + lastIndex + "  -- " + matchedKeyword);

									StringBuilder stringBuilder = new StringBuilder(str);

									if (findNextSpace != -1) {
										stringBuilder.delete(index, findNextSpace);
									} else {
										stringBuilder.delete(index, lastIndex);
									}

									String afterDelete = stringBuilder.toString();

									SpannableStringBuilder ssb = generalHelper.highlightKeywords2(afterDelete, mentionKeys);
									postEditText.setText(ssb);
									postEditText.setSelection(postEditText.getText().length());
								}
							}
						}
					}
				}

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {
				// Post is enabled only while the text, trimmed and stripped of tags, is not empty.
				String str = generalHelper.stripHtmlTags(s.toString().trim());
				str = str.trim();
				if (str.length() == 0) {
					btnPost.setEnabled(false);
					btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
				} else {
					btnPost.setEnabled(true);
					btnPost.setTextColor(getResources().getColor(R.color.white));
				}

			}
		});

		// Posting turns each stored key back into its token, queues the intro, shows it in the
		// matching feed and closes the screen.
		btnPost.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

				String updatedText = postEditText.getText().toString();

				// Replace each mention with its @{name:id:userId} token
				for (int i = 0; i < mentionKeys.size(); i++) {

					// Each key is matched as plain text and only the first match decides
					// whether it is present. Every occurrence of that text is then swapped for
					// the token.
					Pattern pattern = Pattern.compile(Pattern.quote(mentionKeys.get(i)));
					Matcher matcher = pattern.matcher(updatedText);
					if (matcher.find()) {
						System.out.println("Something with matched key -- " + matcher.group(0));
						// Example: key "@firstlast" with name "First Last" and id u1 becomes
						// "@{First Last:id:u1}", and u1 is recorded once in mentionedIds.
						String tempText = "@{" + mentionNames.get(i).replace("@", "") + ":id:" + mentionIdList.get(i) + "}";
						updatedText = updatedText.replace(matcher.group(0), tempText);
						if (!mentionedIds.contains(mentionIdList.get(i))) {
							mentionedIds.add(mentionIdList.get(i));
						}
					}
				}

				// Hashtags are extracted after the tokens are in place and kept in the hashTags
				// field; addFeed does not receive them here.
				hashTags.clear();
				if (!updatedText.trim().isEmpty()) {
					hashTags.addAll(generalHelper.extractHashtags(updatedText));
				}

				postType2 = "INTRO";
				// The current time as a string is the post's key. The same key goes to addFeed and
				// to the feed listener, so both refer to one pending post.
				cachedKey = "" + generalHelper.now();
				String screenName = generalHelper.getStringPref(Utility.SCREEN_STACK);
				// postType ("LOOK" or "OFFER") travels with the intro, and the text is sent with
				// HTML tags stripped.
				postSender.addFeed(cachedKey, generalHelper.stripHtmlTags(updatedText.trim()), "",
						"", "", "", "",
						"", "", postType, "", postType2, "Posting", "", "", "", "", "", "", false, -1, -1, screenName);
				// An intro started from the intro tab goes to that tab's listener. Otherwise it
				// goes to the first custom feed with a socket listener whose tab name equals
				// captureMode, ignoring case, whose feed type is "ADMIN" or "INTRO" or whose feed
				// value appears in the text. If none qualifies, the all-feed listener gets it.
				if (postType2.equals("INTRO") && captureMode.equals("INTRO")) {
					FeedActionListener insertListener = IntroFeedFragment.insertListener;
					if (insertListener != null) {
						insertListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(updatedText.trim()), "",
								"", "", "", "", "", "", postType, "", postType2, "Posting", "", "", "", "", "", "",
								mentionIdList);
					}
				} else {
					boolean customFeedUpdated = false;
					ArrayList<FeedFragment> customFeeds = EventFeedFragment.customFeeds;
					if (customFeeds != null && customFeeds.size() > 0) {
						for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
							if (EventFeedFragment.customFeeds.get(i).socketEventListener != null && EventFeedFragment.customFeeds.get(i).tabName.equalsIgnoreCase(captureMode)) {
								if (EventFeedFragment.customFeeds.get(i).feedType != null && !EventFeedFragment.customFeeds.get(i).feedType.isEmpty()) {
									if (EventFeedFragment.customFeeds.get(i).feedType.equals("ADMIN") ||
											(!postType2.isEmpty() && EventFeedFragment.customFeeds.get(i).feedType.equals(postType2))) {
										customFeedUpdated = true;
										EventFeedFragment.customFeeds.get(i).onPostCreated(cachedKey, generalHelper.stripHtmlTags(updatedText.trim()),
												"", "", "", "", "", "", "", postType, "", postType2, "Posting", "",
												"", "", "", "", "", mentionIdList);
										break;
									} else if (EventFeedFragment.customFeeds.get(i).feedValue != null && !EventFeedFragment.customFeeds.get(i).feedValue.trim().isEmpty() &&
											updatedText != null && !updatedText.isEmpty() &&
											updatedText.trim().contains(EventFeedFragment.customFeeds.get(i).feedValue)) {
										customFeedUpdated = true;
										EventFeedFragment.customFeeds.get(i).onPostCreated(cachedKey, generalHelper.stripHtmlTags(updatedText.trim()),
												"", "", "", "", "", "", "", postType, "", postType2, "Posting", "",
												"", "", "", "", "", mentionIdList);
										break;
									}
								}
							}
						}

						if (!customFeedUpdated) {
							FeedActionListener allFeedListener = AllFeedFragment.feedActionListener;
							if (allFeedListener != null) {
								allFeedListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(updatedText.trim()),
										"", "", "", "", "", "", "", postType, "", postType2, "Posting", "",
										"", "", "", "", "", mentionIdList);
							}
						}

					} else {
						FeedActionListener allFeedListener = AllFeedFragment.feedActionListener;
						if (allFeedListener != null) {
							allFeedListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(updatedText.trim()),
									"", "", "", "", "", "", "", postType, "", postType2, "Posting", "",
									"", "", "", "", "", mentionIdList);
						}
					}


				}
				// Closing the dialog also finishes the activity, returning to the feed.
				dialog.dismiss();
				finish();
			}
		});

		View inavtiveLayout = dialog.findViewById(R.id.createIntroInactive);
		View activeLayout = dialog.findViewById(R.id.createIntroActive);
		activeLayout.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.BASECOLOR)));

		generalHelper.setCursorColor(postEditText, Color.parseColor(generalHelper.getStringPref(Utility.BASECOLOR)));
		generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.BASECOLOR)), inputLayoutLooking);

		// The underline under the editor switches between the inactive view and the themed active
		// view as focus moves, using the fade animation.
		postEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if (hasFocus) {
					inavtiveLayout.setVisibility(View.GONE);
					activeLayout.setVisibility(View.VISIBLE);
					activeLayout.startAnimation(fadeAnimation);
				} else {
					inavtiveLayout.setVisibility(View.VISIBLE);
					activeLayout.setVisibility(View.GONE);
					inavtiveLayout.startAnimation(fadeAnimation);
				}
			}
		});

		attachmentLayout.setBackgroundColor(Color.parseColor(themeColor));
		// The two choices act as a toggle: the tapped one takes the theme color and its check
		// icon, the other turns grey, and postType and the editor hint follow.
		attachmentLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				linearOffering.setBackgroundColor(getResources().getColor(R.color.create_post_disabled_color));
				attachmentLayout.setBackgroundColor(Color.parseColor(themeColor));
				ivOffering.setVisibility(View.GONE);
				ivLookingFor.setVisibility(View.VISIBLE);
				postType = "LOOK";
				inputLayoutLooking.setHint(lookingFor);
			}
		});

		linearOffering.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				linearOffering.setBackgroundColor(Color.parseColor(themeColor));
				attachmentLayout.setBackgroundColor(getResources().getColor(R.color.create_post_disabled_color));
				ivLookingFor.setVisibility(View.GONE);
				ivOffering.setVisibility(View.VISIBLE);
				postType = "OFFER";
				inputLayoutLooking.setHint(offering);
			}
		});

		// The dialog's toolbar becomes the activity's action bar; its back arrow only dismisses
		// the dialog and leaves the composer open.
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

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
            // A null progress bar is skipped; the WebView is shown either way.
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

        // Opens the full-screen poll composer. The start date and time texts and the option map
        // are cleared each time, and postEditText, toolbar and generalHelper are pointed at the
        // dialog, as in the intro dialog.
        String profileImage1 = "";

        startTimeText = "";

        startDateText = "";

        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_create_poll);
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        dialog.show();

        // pollOptions starts empty, so Post stays disabled until two options are typed.
        pollOptions = new HashMap<>();

        toolbar = (Toolbar) dialog.findViewById(R.id.toolbar_create_poll);

        generalHelper = new GeneralHelper(getApplicationContext());

        String appThemeColor = generalHelper.getStringPref(Utility.THEME_COLOR);
        toolbar.setBackgroundColor(Color.parseColor(appThemeColor));

        titleText = (TextView) dialog.findViewById(R.id.tvUserNamePoll);
        pollProfileImageView = (ImageView) dialog.findViewById(R.id.ivUserProfilePoll);
        linearImageBGPoll = (LinearLayout) dialog.findViewById(R.id.linearImageBGPoll);

        GradientDrawable textBackground2 = (GradientDrawable) linearImageBGPoll.getBackground();
        textBackground2.setColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        // The name comes from FIRST_NAME and LAST_NAME, the same preferences onCreate uses for its
        // header.
        StringBuilder name = new StringBuilder();
        if (!generalHelper.getStringPref(Utility.FIRST_NAME).isEmpty()) {
            name.append(generalHelper.getStringPref(Utility.FIRST_NAME));
        }

        if (!generalHelper.getStringPref(Utility.LAST_NAME).isEmpty()) {
            name.append(" ").append(generalHelper.getStringPref(Utility.LAST_NAME));
        }

        titleText.setText(Html.fromHtml(name.toString()));

        /*------------------------fetch and set user profile image----------------------------------*/

        String charText = "";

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

        if (!generalHelper.getStringPref(Utility.PROFILE_IMAGE).isEmpty()) {
            profileImage1 = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.PROFILE_IMAGE);
        }

        // The profile thumbnail loads with the letter image as its thumbnail; without a stored
        // profile image the letter image loads as both.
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
            if (!profileImage1.isEmpty()) {
                Glide.with(activity)
                        .asBitmap()
                        .load(profileImage1)
                        .into(pollProfileImageView);
            }
        }

        startDateView = (TextView) dialog.findViewById(R.id.tvStartDatePoll);
        startTimeView = (TextView) dialog.findViewById(R.id.tvStartTimePoll);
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

        // Each option field reports focus to the activity's onFocusChange, which swaps its
        // underline and reveals the next option row.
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

        postEditText.setThreshold(1);
        postEditText.setType("hastag");
        if (hashTagAdapter != null) {
            hashTagAdapter.setCountProvider(new SuggestionAdapter.CursorPositionProvider() {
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

                refreshText(postEditText, "#.*?\\s", sb);
                postEditText.setSelection(postEditText.getText().length());

            }
        });
        // immediateCheckBox chooses between starting now and a picked start, multipleCheckBox
        // makes the poll multiple-choice, and otherCheckBox sends others as "YES".
        immediateCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbImmediately);
        multipleCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbMultiple);
        otherCheckBox = (AppCompatCheckBox) dialog.findViewById(R.id.cbOther);

        // A single enabled state mapped to the theme color, so checked and unchecked boxes both
        // take that tint from API 21 on.
        int[][] states = new int[][] {
                new int[] { android.R.attr.state_enabled}, // enabled
        };
        int[] colors = new int[] {
                Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)),
        };

        ColorStateList myList = new ColorStateList(states, colors);

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            immediateCheckBox.setButtonTintList(myList);
            otherCheckBox.setButtonTintList(myList);
            multipleCheckBox.setButtonTintList(myList);
        }

        immediateLayout = (LinearLayout) dialog.findViewById(R.id.linearImmediately);

        postEditText.setText(draftText);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

                dialog.getWindow().setStatusBarColor(Color.parseColor(statusBarColor));
            }
        }
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.create_poll));

        toolbarTitle.setTypeface(generalHelper.loadFont(Utility.TOOLBAR_FONT));

        divider = dialog.findViewById(R.id.questionInactive);
        pollContainer = dialog.findViewById(R.id.questionActive);
        option1DividerFocused = activeView = dialog.findViewById(R.id.option1Active);
        option1Divider = dialog.findViewById(R.id.option1Inactive);
        option2DividerFocused = option2ActiveView = dialog.findViewById(R.id.option2Active);
        option2Divider = dialog.findViewById(R.id.option2Inactive);
        option3DividerFocused = option3ActiveView = dialog.findViewById(R.id.option3Active);
        option3Divider = dialog.findViewById(R.id.option3Inactive);
        option4DividerFocused = option4ActiveView = dialog.findViewById(R.id.option4Active);
        option4Divider = dialog.findViewById(R.id.option4Inactive);
        option5DividerFocused = option5ActiveView = dialog.findViewById(R.id.option5Active);
        option5Divider = dialog.findViewById(R.id.option5Inactive);
        option6DividerFocused = option6ActiveView = dialog.findViewById(R.id.option6Active);
        option6Divider = dialog.findViewById(R.id.option6Inactive);
        option7DividerFocused = option7ActiveView = dialog.findViewById(R.id.option7Active);
        option7Divider = dialog.findViewById(R.id.option7Inactive);
        option8DividerFocused = option8ActiveView = dialog.findViewById(R.id.option8Active);
        option8Divider = dialog.findViewById(R.id.option8Inactive);
        option9DividerFocused = option9ActiveView = dialog.findViewById(R.id.option9Active);
        option9Divider = dialog.findViewById(R.id.option9Inactive);
        option10DividerFocused = option10ActiveView = dialog.findViewById(R.id.option10Active);
        option10Divider = dialog.findViewById(R.id.option10Inactive);
        TextInputLayout inputQuestion = (TextInputLayout) dialog.findViewById(R.id.inputQuestion);

        option2Container = (RelativeLayout) dialog.findViewById(R.id.relOption2);
        rlPollOption3 = (RelativeLayout) dialog.findViewById(R.id.relOption3);
        rlPollOption4 = (RelativeLayout) dialog.findViewById(R.id.relOption4);
        rlPollOption5 = (RelativeLayout) dialog.findViewById(R.id.relOption5);
        rlPollOption6 = (RelativeLayout) dialog.findViewById(R.id.relOption6);
        rlPollOption7 = (RelativeLayout) dialog.findViewById(R.id.relOption7);
        rlPollOption8 = (RelativeLayout) dialog.findViewById(R.id.relOption8);
        rlPollOption9 = (RelativeLayout) dialog.findViewById(R.id.relOption9);
        rlPollOption10 = (RelativeLayout) dialog.findViewById(R.id.relOption10);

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

        // Post starts disabled; every watcher and picker below re-evaluates the same seven-flag
        // condition.
        final Button btnAction = (Button) toolbar.findViewById(R.id.btnPost);

        btnAction.setEnabled(false);

        btnAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String postText = postEditText.getText().toString();

                // Mention keys become tokens exactly as in the intro dialog, and the ids found go
                // to mentionedIds.
                for (int i = 0; i < mentionKeys.size(); i++) {
                    // The key is matched as plain text. Every occurrence of it is replaced, not
                    // only the first.
                    Pattern pattern = Pattern.compile(Pattern.quote(mentionKeys.get(i)));
                    Matcher matcher = pattern.matcher(postText);
                    if (matcher.find()) {
                        System.out.println("Something with matched key -- " + matcher.group(0));
                        String st = "@{" + mentionNames.get(i).replace("@", "") + ":id:" + mentionIdList.get(i) + "}";
                        postText = postText.replace(matcher.group(0), st);

                        if(!mentionedIds.contains(mentionIdList.get(i))) {
                            mentionedIds.add(mentionIdList.get(i));
                        }
                    }
                }

                hashTags.clear();
                if (!postText.trim().isEmpty())
                    hashTags.addAll(generalHelper.extractHashtags(postText));

                String description = generalHelper.stripHtmlTags(postText.trim());

                // The close text is read from the two views, for example "05/3/<year> 14:30".
                String enddatetimeStr = closeDateView.getText().toString() + " " + closeTimeView.getText().toString();

                long endTimeMilli = 0;

                String startdatetimeStr;

                long start_time;

                // An immediate poll starts now; a scheduled one parses its start from the start
                // views.
                if (immediateCheckBox.isChecked()) {
                    start_time = generalHelper.now();
                    startdatetimeStr = "";
                } else {
                    startdatetimeStr = startDateView.getText().toString() + " " + startTimeView.getText().toString();
                    start_time = 0;
                }

                // Both formatters use the same pattern, but only formatter gets the stored
                // TIME_ZONE; formatter2 keeps the device zone. end_time from the first is only
                // logged, while endTimeMilli from the second is checked and sent.
                SimpleDateFormat formatter = new SimpleDateFormat("dd/M/yyyy kk:mm");

                SimpleDateFormat formatter2 = new SimpleDateFormat("dd/M/yyyy kk:mm");

                formatter.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(Utility.TIME_ZONE)));

                long end_time = 0;

                // A parse failure leaves start_time at 0 for a scheduled poll and both end values
                // at 0, so the immediate-case check below fails.
                try {
                    if (startdatetimeStr != null && !startdatetimeStr.equalsIgnoreCase("")) {
                        start_time = formatter.parse(startdatetimeStr).getTime();
                    }

                    Date date = formatter.parse(enddatetimeStr);
                    Date date2 = formatter2.parse(enddatetimeStr);

                    end_time = date.getTime();
                    endTimeMilli = date2.getTime();

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                // A scheduled poll must close after it starts and in the future; an immediate one only in the future.
                boolean validTime;
                // The scheduled check reads the stored picker texts through toTimeMillis in
                // TIMEZONE_PREF_KEY's zone, not the values parsed above.
                if (!immediateCheckBox.isChecked()
                        && toTimeMillis(closeDateText, closeTimeText) > toTimeMillis(startDateText, startTimeText)
                        && toTimeMillis(closeDateText, closeTimeText) > generalHelper.now()) {
                    validTime = true;
                } else {
                    validTime = immediateCheckBox.isChecked() && endTimeMilli > System.currentTimeMillis();
                }

                if (validTime) {

                    postType2 = "POLLS";

                    // Options are collected in field order, skipping empty fields: filling fields
                    // 1 and 3 sends a two-element array.
                    JSONArray responseArray = new JSONArray();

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

                    // Multiple choice sends "CHECK" and single choice "RADIO".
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

                    cachedKey = "" + generalHelper.now();
                    String userId = generalHelper.getStringPref(Utility.USER_ID);
                    // HTML entities in the JSON text are unescaped before sending.
                    String finalString = StringEscapeUtils.unescapeHtml4(responseArray.toString());

                    // Poll posts carry no text or media. The question goes in the description
                    // slot, followed by start and end milliseconds as strings, the options JSON,
                    // others, pollType and the user id.
                    postSender.addFeed(cachedKey, "", "", "", "", "", "", "", "", "", "",
                            postType2, "Posting", description, String.valueOf(start_time), String.valueOf(endTimeMilli), finalString, others,
                            pollType,
                            false, -1,
                            -1, userId);

                    // Routing follows the intro dialog: the poll tab's listener when opened from
                    // "POLLS", else the first matching custom feed (here the feed value must
                    // appear in the question), else the all-feed listener.
                    if (postType2.equals("POLLS") && captureMode.equals("POLLS")) {
                        FeedActionListener feedCreationListener = PollFeedFragment.pollCreateListener;
                        if (feedCreationListener != null)
                            feedCreationListener.onPostCreated(cachedKey, "", "", "", "", "", "", "", "", "", "", postType2, "Posting", description,
                                    String.valueOf(start_time), String.valueOf(endTimeMilli), finalString, others,
                                    pollType,
                                    mentionedIds);

                    } else if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                        boolean additionDone = false;

                        for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                            if (EventFeedFragment.customFeeds.get(i).socketEventListener != null) {
                                if (EventFeedFragment.customFeeds.get(i).tabName.equalsIgnoreCase(captureMode)) {

                                    if ((EventFeedFragment.customFeeds.get(i).feedType != null && !EventFeedFragment.customFeeds.get(i).feedType.isEmpty()) &&
                                            (EventFeedFragment.customFeeds.get(i).feedType.equals("ADMIN") ||

                                                    (!postType2.isEmpty() && EventFeedFragment.customFeeds.get(i).feedType.equals(postType2)) ||

                                                    (!(EventFeedFragment.customFeeds.get(i).feedValue == null || EventFeedFragment.customFeeds.get(i).feedValue.trim().isEmpty()) && (!(description == null
                                                            || description.isEmpty())) &&
                                                            description.contains(EventFeedFragment.customFeeds.get(i).feedValue)))) {

                                        additionDone = true;

                                        FeedFragment feedFragment = EventFeedFragment.customFeeds.get(i);
                                        feedFragment.onPostCreated(cachedKey, "", "", "", "", "", "", "", "", "", "", postType2, "Posting", description, String.valueOf(start_time), String.valueOf(endTimeMilli), finalString, others,
                                                pollType, mentionedIds);
                                        break;
                                    }
                                }
                            }
                        }
                        if (!additionDone) {
                            FeedActionListener feedCreationListener = AllFeedFragment.feedActionListener;
                            if (feedCreationListener != null)
                                feedCreationListener.onPostCreated(cachedKey, "", "", "", "", "", "", "", "", "", "", postType2, "Posting", description,
                                        String.valueOf(start_time), String.valueOf(endTimeMilli), finalString, others,
                                        pollType,
                                        mentionedIds);
                        }
                    } else {
                        FeedActionListener feedCreationListener = AllFeedFragment.feedActionListener;
                        if (feedCreationListener != null)
                            feedCreationListener.onPostCreated(cachedKey, "", "", "", "", "", "", "", "", "", "", postType2, "Posting", description,
                                    String.valueOf(start_time), String.valueOf(endTimeMilli), finalString, others,
                                    pollType,
                                    mentionedIds);
                    }

                    dialog.dismiss();

                    finish();
                } else {
                    // An invalid time shows a toast and keeps the dialog open with everything
                    // entered.
                    generalHelper.showToast(null, getResources().getString(R.string.select_proper_date_msg));
                }
            }
        });

        setSupportActionBar(toolbar);

        final Drawable drawable = getResources().getDrawable(R.drawable.close_icon_white);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                dialog.dismiss();
            }
        });

        // isImmediate and isCloseValid stay true in every later branch. The button therefore
        // depends on the text, two options, both start pickers when not immediate, and both close
        // pickers.
        isImmediate = true;

        isStartValid = true;
        isCloseValid = true;
        // Unchecking shows the start pickers and requires both of them; checking hides them and
        // drops that requirement.
        immediateCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    immediateLayout.setVisibility(View.GONE);

                    isImmediate = true;
                    isStartValid = true;
                    isCloseValid = true;
                } else {
                    isImmediate = true;
                    isStartValid = !startDateText.isEmpty() && !startTimeText.isEmpty();
                    isCloseValid = true;

                    immediateLayout.setVisibility(View.VISIBLE);
                }

                // The button is enabled only when every flag holds. A scheduled poll also needs
                // both start pickers set before isStartValid holds.
                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
                    btnAction.setEnabled(true);
                    btnAction.setTextColor(getResources().getColor(R.color.white));
                } else {
                    btnAction.setEnabled(false);
                    btnAction.setTextColor(getResources().getColor(R.color.white_translucent));
                }
            }
        });

        // The question editor gets the same mention deletion and search handling as the other
        // editors; its onTextChanged also sets hasText.
        postEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                System.out.println("Something with count start - " + start + " -- count -- " + count + " -- after -- " + after);

                if(count == 1) {

                    String myString = postEditText.getText().toString();

                    if (postEditText.getText().toString().contains("@") && postEditText.getSelectionEnd() != -1
                            && postEditText.getSelectionEnd() != 0 && myString.length() >= postEditText.getSelectionEnd()-1) {

                        String string = myString.substring(0, postEditText.getSelectionEnd()-1);

                        if (!string.isEmpty() && string.contains("@")) {
                            int lastIndex = string.lastIndexOf("@");
                            int endIndex = postEditText.getSelectionEnd();

                            String atString;

                            int nextSpaceIndex;

                            if (myString.indexOf(" ", endIndex)!=-1) {
                                nextSpaceIndex = myString.indexOf(" ", endIndex);
                                atString = myString.substring(lastIndex, myString.indexOf(" ", endIndex));
                            } else {
                                atString = myString.substring(lastIndex, endIndex);
                                nextSpaceIndex = -1;
                            }

                            System.out.println("Something with last index @ before - " + lastIndex + "  -- " + endIndex + "  -- " + atString);

                            for (int i = 0; i < mentionKeys.size(); i++) {

                                if (mentionKeys.get(i).equals(atString)) {

                                    System.out.println("Something with last index @ after - " + lastIndex + "  -- " + endIndex + "  -- " + atString);

                                    StringBuilder stringBuilder = new StringBuilder(myString);

                                    if(nextSpaceIndex!=-1)
                                        stringBuilder.delete(lastIndex, nextSpaceIndex);
                                    else
                                        stringBuilder.delete(lastIndex, endIndex);

                                    String myString2 = stringBuilder.toString();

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
                // hasText follows whether the question, trimmed and stripped of tags, has content.
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

                if (noHtmlStr.length() == 0) {
                    hasText = false;
                } else {
                    hasText = true;
                }

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

                textChanged = true;
                mentionPending = false;
                hashtagPending = false;
                hasPollChanged = false;

                System.out.println("Something with cursor start -  " + postEditText.getSelectionStart());
                System.out.println("Something with cursor end -  " + postEditText.getSelectionEnd());

                try {
                    String prefixText = "";

                    if (replyText.length() == 0) {
                        mentionPending = false;
                        ivSuggestionIcon.setBackground(null);

                        if (!hasLinkPreview)
                            linkPreviewContainer.setVisibility(View.GONE);

                        appendedText = "";
                        mentionIdList = new ArrayList<>();
                        mentionNames = new ArrayList<String>();
                        mentionKeys = new ArrayList<String>();
                        mentionedIds = new ArrayList<>();
                    } else {
                        String[] split = replyText.split(" ");

                        if (split.length > 0 && split[split.length - 1] != null && split[split.length - 1].contains("@")) {

                            postEditText.setAdapter(null);

                            String[] split2 = split[split.length - 1].split("@");
                            if (split2.length > 1 && split2[1] != null) {

                                String query = split2[1];

                                if(replyText.lastIndexOf("@")>0)
                                    prefixText = replyText.substring(0, replyText.lastIndexOf("@")-1);

                                System.out.println("Something with final string came here 1 -- " + query);
                                System.out.println("Something with final string stringToAppend -- " + prefixText);

                                searchMentionUsers(currentPage, query, "paginate_attendee_generic", prefixText);
                            }
                        } else if (replyText.substring(replyText.length() - 1).equalsIgnoreCase("#")) {

                            postEditText.setThreshold(1);

                            postEditText.setOnItemClickListener(null);

                            hashTagAdapter = null;
                            hashTagAdapter = new SuggestionAdapter(context, 0, hashTagSuggestions, "hastag");
                            hashTagAdapter.setCountProvider(new SuggestionAdapter.CursorPositionProvider() {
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

        // Key "1" holds the field's trimmed, tag-stripped text while there is any and is removed
        // when the field empties, so pollOptions.size() counts filled fields.
        optionOneEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String noHtmlStr = generalHelper.stripHtmlTags(s.toString().trim()).trim();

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

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

        // Same rule under key "2"; because each field has its own key, any two filled fields meet
        // the two-option requirement.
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

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

                if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

        // The date picker opens on today. The chosen date is written as "%02d/%d/%d" with month+1,
        // because DatePicker months count from 0: day 5 of month index 2 gives "05/3/" followed by
        // the year.
        startDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(CreateFeedPostActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        startDateText = String.format(Locale.US, "%02d/%d/%d", dayOfMonth, month + 1, year);
                        startDateView.setText(startDateText);
                        // The start counts as set only when a start time exists as well.
                        isStartValid = !startTimeText.isEmpty();

                        if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

        // Start time in 24-hour form, "%02d:%02d": 9 hours 5 minutes gives "09:05".
        startTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new TimePickerDialog(CreateFeedPostActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        startTimeText = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
                        startTimeView.setText(startTimeText);
                        isStartValid = !startDateText.isEmpty();

                        if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

        // Close date, in the same format as the start date.
        closeDateView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new DatePickerDialog(CreateFeedPostActivity.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        closeDateText = String.format(Locale.US, "%02d/%d/%d", dayOfMonth, month + 1, year);
                        closeDateView.setText(closeDateText);
                        // the close date counts as chosen (as PollFeedFragment's close-date listener sets optionsValid)
                        isCloseDateValid = true;

                        if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

        // Close time, in the same 24-hour form as the start time.
        closeTimeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar calendar = Calendar.getInstance();
                new TimePickerDialog(CreateFeedPostActivity.this, new TimePickerDialog.OnTimeSetListener() {
                    @Override
                    public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                        closeTimeText = String.format(Locale.US, "%02d:%02d", hourOfDay, minute);
                        closeTimeView.setText(closeTimeText);
                        // the close time counts as chosen (as PollFeedFragment's close-time listener sets timeValid)
                        isCloseTimeValid = true;

                        if (hasText && pollOptions.size() >= 2 && isStartValid && isCloseValid && isImmediate && isCloseDateValid && isCloseTimeValid) {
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

    /**
     * Handles every picker and camera result. Each successful media result switches postType2 and
     * the visible container; a canceled result matches no branch and only resets hasPollChanged.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        hasPollChanged = false;

        // 105: images chosen in the multi-select picker, 103: gallery image,
        // 104: gallery video, 123: camera capture into imageUri, 1: recorded video
        if (resultCode == Activity.RESULT_OK && requestCode == 105) {

            // The multi-image picker returns a serializable list of file paths under
            // "selectedImageList".
            if (data != null && data.getExtras() != null) {


                postType2 = "PHOTO";
                pendingPath = "";
                // Post stays disabled while the chosen images upload; refreshUploadState enables
                // it when all of them report "Uploaded".
                postButton.setEnabled(false);
                postButton.setTextColor(getResources().getColor(R.color.white_translucent));

                attachmentContainer.setVisibility(View.GONE);
                mediaRecyclerView.setVisibility(View.VISIBLE);
                loadingContainer.setVisibility(View.GONE);
                linkPreviewContainer.setVisibility(View.GONE);
                imageUploadView.setVisibility(View.GONE);
                ArrayList<String> listOfSelectedImage =  (ArrayList<String>) data.getExtras().getSerializable("selectedImageList");
                System.out.print("selectedImageList = "+listOfSelectedImage);

                mediaRecyclerView.setVisibility(View.VISIBLE);

                // The shared feed upload manager's requests are reset and the old list cleared
                // before the new entries are built.
                UploadManager uploadManager = UploadManager.getInstance(context, "feed");
                uploadManager.initRequests();
                uploadProgressList.clear();

                File compDir = new File(getCompressedImageDir());
                // Each entry keeps the original path, a compressed copy in the compressed-image
                // folder and its index as a string.
                for(int i = 0;i < listOfSelectedImage.size();i++) {
                    FeedMultiImageUploadProgress multiMediaFeedModel = new FeedMultiImageUploadProgress();
                    multiMediaFeedModel.setFilePathToUpload(listOfSelectedImage.get(i));
                    multiMediaFeedModel.setParsedURIPath(new ClickCallback(context).compressImage(listOfSelectedImage.get(i), compDir, false));
                    System.out.print("Uris = " + multiMediaFeedModel.getParsedURIPath());
                    multiMediaFeedModel.setPosition("" + i);
                    uploadProgressList.add(uploadProgressList.size(), multiMediaFeedModel);
                }

                // A new adapter is built for the new list each time.
                mediaAdapter = new GalleryUploadAdapter(activity,context, uploadProgressList);
                mediaRecyclerView.setAdapter(mediaAdapter);
            }
        }

        else if (resultCode == Activity.RESULT_OK && requestCode == 103) {

            // Gallery image: the path comes from the data column, falling back to
            // generalHelper.getFilePath; if there is still no path nothing happens.
            if (data == null || data.getData() == null) {
                return;
            }

            String filePath = null;
            Uri capturedImage = data.getData();

            if (capturedImage != null) {
                filePath = getFilePathFromUri(capturedImage);
            }

            if ((filePath == null)) {
                filePath = generalHelper.getFilePath(capturedImage, CreateFeedPostActivity.this);
            }

            if ((filePath == null) || (filePath.equalsIgnoreCase(""))) {
                return;
            }

            File f = new File(filePath);
            // A missing or zero-byte file shows a toast and leaves the post as it was.
            boolean isFileLengthZero = (!f.exists() || (f.length() == 0));
            String compPath = getCompressedImageDir();
            File compDir = new File(compPath);

            if (isFileLengthZero == false) {
                ClickCallback cc = ClickCallback.getInstance(getApplicationContext());
                // Only the compressed copy is kept in mediaFile and shown in the photo view.
                String compressedGalleryImage = cc.compressImage(filePath, compDir, false);
                mediaFile = new File(compressedGalleryImage);
            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                generalHelper.showToast(null, getResources().getString(R.string.zero_byte_image_err_msg));
                return;
            }


            pendingPath = "";
            postType2 = "PHOTO";
            postButton.setEnabled(true);
            postButton.setTextColor(getResources().getColor(R.color.white));
            attachmentContainer.setVisibility(View.GONE);
            mediaRecyclerView.setVisibility(View.VISIBLE);
            loadingContainer.setVisibility(View.GONE);
            linkPreviewContainer.setVisibility(View.GONE);
            imageUploadView.setVisibility(View.GONE);

            Glide.with(context).load(mediaFile).into(createPhotoIcon);

        } else if (resultCode == Activity.RESULT_OK && requestCode == 104) {

            // Gallery video: a non-empty file goes to the trimmer once the compressed folder
            // exists; mkdirs returning false still passes when the folder is already there.
            if (data == null || data.getData() == null) {
                return;
            }
            Uri videoFile = null;
            String filePath = "";
            videoFile = data.getData();

            if (videoFile != null) {
                filePath = generalHelper.getFilePath(videoFile, CreateFeedPostActivity.this);
            }
            if ((filePath == null) || (filePath.equalsIgnoreCase(""))) {
                return;
            }

            File f = new File(filePath);
            boolean isFileLengthZero = (!f.exists() || (f.length() == 0));
            String compPath = getCompressedImageDir();

            if (isFileLengthZero == false) {

                if (videoFile != null) {
                    File compDir = new File(compPath);
                    // if directory not exists then create one
                    if (compDir.mkdirs() || compDir.isDirectory()) {
                        openTrimmer(videoFile);
                    }
                } else {
                    Toast.makeText(context, getResources().getString(R.string.video_retrive_err_msg), Toast.LENGTH_SHORT).show();
                }

            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(null, getResources().getString(R.string.zero_byte_video_err_msg));
                return;
            }

        } else if (resultCode == Activity.RESULT_OK && requestCode == 123) {

            // Camera photo: imageUri must still hold the Uri openCamera set.
            if(imageUri == null || imageUri.getPath() == null){
                return;
            }

            generalHelper.ignoreMessage("seleted", imageUri.getPath());
            String compPath = getCompressedImageDir();
            File compDir = new File(compPath);
            File f = new File(generalHelper.getFilePath(imageUri, context));

            if (f.exists()) {
                long fileLength = f.length();
            }

            ClickCallback cc = ClickCallback.getInstance(getApplicationContext());

            // The file the camera wrote is compressed; an empty result means the original file at
            // imageUri is used instead.
            String compressedImage = cc.compressImage(capturedImagePath, compDir, false);

            if (compressedImage.isEmpty()) {
                mediaFile = new File(generalHelper.getFilePath(imageUri, context));

            } else {
                mediaFile = new File(compressedImage);

            }
            // A camera photo taken from the selfie tab posts as "SELFIE", any other as "PHOTO".
            if (captureMode != null && captureMode.equalsIgnoreCase("SELFIE")) {
                postType2 = "SELFIE";
            } else {
                postType2 = "PHOTO";
            }


            pendingPath = "";
            postButton.setEnabled(false);
            postButton.setTextColor(getResources().getColor(R.color.white_translucent));
            attachmentContainer.setVisibility(View.GONE);
            mediaRecyclerView.setVisibility(View.VISIBLE);
            linkPreviewContainer.setVisibility(View.GONE);
            loadingContainer.setVisibility(View.GONE);
            imageUploadView.setVisibility(View.GONE);
            mediaRecyclerView.setVisibility(View.VISIBLE);
            UploadManager uploadManager = UploadManager.getInstance(context, "feed");
            uploadManager.initRequests();
            uploadProgressList.clear();
            // The single photo becomes the only upload entry, with a further compressed copy of
            // mediaFile as its parsed path.
            FeedMultiImageUploadProgress multiMediaFeedModel = new FeedMultiImageUploadProgress();
            multiMediaFeedModel.setFilePathToUpload(Uri.fromFile(mediaFile).toString());
            multiMediaFeedModel.setParsedURIPath(new ClickCallback(context).compressImage(FileUtils.getPath(activity, Uri.fromFile(mediaFile)), compDir, false));
            uploadProgressList.add(multiMediaFeedModel);

            mediaAdapter = new GalleryUploadAdapter(activity,context, uploadProgressList);
            mediaRecyclerView.setAdapter(mediaAdapter);

        } else if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            // Recorded video: the thumbnail call's result is not kept, and any error it throws is
            // printed and ignored before the trimmer opens.
            if (data.getData() == null) {
                Toast.makeText(context, getResources().getString(R.string.something_went_wrong_msg), Toast.LENGTH_SHORT).show();
                return;
            }
            Uri videoFile = data.getData();
            Log.e("activity_result_", "" + getDataColumnPath(getApplicationContext(), videoFile));

            getCompressedImageDir();
            try {
                ThumbnailUtils.createVideoThumbnail(getDataColumnPath(getApplicationContext(), videoFile), MediaStore.Images.Thumbnails.MINI_KIND);

            } catch (Throwable e) {
                e.printStackTrace();
            }

            if (videoFile != null) {
                openTrimmer(videoFile);
            } else {
                Toast.makeText(context, getResources().getString(R.string.video_retrive_err_msg), Toast.LENGTH_SHORT).show();
            }


        }
    }

    @Override
    public void onClick(View view) {

        // Dispatches taps from the views onCreate registered. The ids ending in 1 clear focus and
        // hide the keyboard before doing what their counterparts do.
        switch (view.getId()) {

            // A tap on the bottom bar itself only drops focus and closes the keyboard.
            case R.id.linearBottomBar:

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.linearConductPoll1:

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }

                    showCreatePollDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.linearConductPoll:
                showCreatePollDialog();
                break;

            case R.id.linearIntroduce1:

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }

                    showIntroduceDialog();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.linearIntroduce:
                showIntroduceDialog();
                break;

            case R.id.linearVideo1:

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }

                    if (apiClient == null) {
                        apiClient = com.torritra.api.EventApiManager.getInstance(context);
                    }

                    // While EventApiManager reports a sync in progress, no new video can be chosen
                    // and a toast says a video upload is running.
                    if (EventApiManager.isSyncing == false) {
                        mediaType = "video";
                        showMediaSelectionSheet();

                    } else {

                        generalHelper.showToast(null, getResources().getString(R.string.video_upload_inprogress));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.linearVideo:

                if (apiClient == null) {
                    apiClient = com.torritra.api.EventApiManager.getInstance(context);
                }

                if (EventApiManager.isSyncing == false) {
                    mediaType = "video";
                    showMediaSelectionSheet();

                } else {

                    generalHelper.showToast(null, getResources().getString(R.string.video_upload_inprogress));
                }

                break;

            case R.id.linearPhoto1:

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }

                    mediaType = "picture";

                    // From the selfie tab the camera opens directly, after the permission check
                    // from API 23; elsewhere the capture-or-album sheet appears.
                    if (captureMode != null && captureMode.equalsIgnoreCase("SELFIE")) {
                        if (Build.VERSION.SDK_INT >= 23) {
                            if (!requestMissingPermissions()) {
                                return;
                            }
                        }
                        openCamera();

                    } else {
                        showMediaSelectionSheet();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.linearPhoto:
                mediaType = "picture";

                if (captureMode != null && captureMode.equalsIgnoreCase("SELFIE")) {
                    if (Build.VERSION.SDK_INT >= 23) {
                        if (!requestMissingPermissions()) {
                            return;
                        }
                    }
                    openCamera();

                } else {
                    showMediaSelectionSheet();
                }
                break;

            case R.id.ivCloseYoutube:
                // Removing the YouTube embed makes this a text post again and allows link
                // detection; Post then depends on whether any text remains.
                postType2 = "DISCUSSION";
                loadingContainer.setVisibility(View.GONE);
                hasLinkPreview = false;
                lastPreviewUrl = "";
                hasPollChanged = false;
                counterText.setText("");
                linkTitleView.setText("");
                linkDescriptionView.setText("");

                if (!generalHelper.stripHtmlTags(postEditText.getText().toString().trim()).isEmpty()) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                }

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.ivCloseLink:

                // Removing the link preview does the same for a link.
                postType2 = "DISCUSSION";
                attachmentContainer.setVisibility(View.GONE);
                linkPreviewContainer.setVisibility(View.GONE);
                hasLinkPreview = false;
                lastPreviewUrl = "";
                hasPollChanged = false;
                counterText.setText("");
                linkTitleView.setText("");
                linkDescriptionView.setText("");

                if (!generalHelper.stripHtmlTags(postEditText.getText().toString().trim()).isEmpty()) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                }

                break;

            case R.id.ivClosePhoto:

                // Removing the single photo clears mediaFile, so Post sends no image path.
                postType2 = "DISCUSSION";
                createPhotoIcon.setImageResource(0);
                attachmentContainer.setVisibility(View.GONE);
                imageUploadView.setVisibility(View.GONE);
                mediaFile = null;

                if (!generalHelper.stripHtmlTags(postEditText.getText().toString().trim()).isEmpty()) {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                } else {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                }

                try {
                    View view1 = this.getCurrentFocus();
                    if (view1 != null) {
                        view1.clearFocus();
                        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view1.getWindowToken(), 0);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;

            case R.id.btnPost: //on click of post button the image will be uploaded

                // Post: stored mention keys become tokens, media and link fields are gathered by
                // post kind, the post is queued and shown in one feed, and the screen closes.
                String postMessage = postEditText.getText().toString();

                for (int pos = 0; pos < mentionKeys.size(); pos++) {

                    // Presence is tested with the trimmed key, while the replacement uses the key
                    // as stored and replaces every occurrence.
                    if (postMessage.contains(mentionKeys.get(pos).trim())) {

                        String myNickName = "@{" + mentionNames.get(pos).replace("@", "") + ":id:" + mentionIdList.get(pos) + "}";
                        // The key is replaced as plain text, wherever it occurs.
                        postMessage = postMessage.replace(mentionKeys.get(pos), myNickName);

                        if (!mentionedIds.contains(mentionIdList.get(pos)))
                            mentionedIds.add(mentionIdList.get(pos));
                    }
                }

                // One upload entry makes a single-photo post, more make "MULTIPLE"; a selfie is
                // always "SINGLE".
                if (postType2.equals("PHOTO")) {

                    if (uploadProgressList != null && uploadProgressList.size() > 0) {
                        if (uploadProgressList.size() == 1)
                            mediaType2 = "SINGLE";
                        else
                            mediaType2 = "MULTIPLE";
                    } else
                        mediaType2 = "";
                } else
                    mediaType2 = "";

                if (postType2.equals("SELFIE"))
                    mediaType2 = "SINGLE";

                hashTags.clear();

                String m = postMessage;

                if (!m.trim().isEmpty()) {
                    hashTags.addAll(generalHelper.extractHashtags(m));
                }

                // Feature switches are read from preferences again on each post; only the value
                // "YES" enables a kind.
                if (generalHelper.getStringPref("video_functionality").equalsIgnoreCase("YES")) {
                    videoEnabled = true;
                } else {
                    videoEnabled = false;
                }

                if (generalHelper.getStringPref("post_functionality").equalsIgnoreCase("YES")) {
                    postEnabled = true;
                } else {
                    postEnabled = false;
                }

                if (generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("YES")) {
                    photoEnabled = true;
                } else {
                    photoEnabled = false;
                }
                //-----------Delete trimmed file---------
                if (NetworkUtils.isNetworkAvailable(context)) {

                    // Trimmed video files are deleted before posting; a failed delete is only
                    // printed.
                    if (trimmedFilePaths != null && trimmedFilePaths.size() > 0) {

                        for (int i = 0; i < trimmedFilePaths.size(); i++) {
                            File fdelete = new File(trimmedFilePaths.get(i));
                            if (fdelete.exists()) {
                                if (fdelete.delete()) {
                                    System.out.print("Trimmed file is deleted");
                                } else {
                                    System.out.print("Trimmed file not found");
                                }
                            }
                        }
                    }
                    //-------------End-------------

                    // guards against posting the same content twice
                    if (hasPollChanged == false) {
                        hasPollChanged = true;
                        // imgUrl starts as the single photo's path, or empty.
                        String imgUrl = mediaFile != null && mediaFile.getPath() != null && !mediaFile.getPath().isEmpty() ? mediaFile.getPath() : "";
                        String linkTitle = "";
                        String linkText = "";
                        String linkDesc = "";
                        // A link post takes its URL, title and description from the preview views
                        // and its image from linkImageUrl; when all four are empty it is sent as a
                        // text post.
                        if (postType2.equals("LINKS")) {
                            linkText = counterText.getText().toString().trim();
                            linkTitle = linkTitleView.getText().toString().trim();
                            linkDesc = linkDescriptionView.getText().toString().trim();
                            imgUrl = linkImageUrl;

                            if (linkText.isEmpty() && linkDesc.isEmpty() && linkTitle.isEmpty() && imgUrl.isEmpty()) {
                                postType2 = "DISCUSSION";
                            }
                        }

                        // For a YouTube video the image is a thumbnail address on YouTube's image
                        // host built from the video id.
                        if (postType2.equals("VIDEO")) {
                            if (pendingPath != null && !pendingPath.equalsIgnoreCase("native"))
                                imgUrl = "https://img.youtube.com/vi/" + videoId + "/0.jpg";
                        }

                        if (postType2.equals("PHOTO") || postType2.equals("SELFIE")) {

                            // Photo and selfie posts send the uploaded file names joined by
                            // commas, "a.jpg,b.jpg" for two images.
                            if (uploadProgressList != null && uploadProgressList.size() > 0) {

                                if (mediaType2.equalsIgnoreCase("SINGLE")) {
                                    imgUrl = uploadProgressList.get(0).getFileName();
                                } else {
                                    for (int pos = 0; pos < uploadProgressList.size(); pos++) {
                                        if (pos == 0) {
                                            imgUrl = uploadProgressList.get(pos).getFileName();
                                        } else {
                                            imgUrl = imgUrl + "," + uploadProgressList.get(pos).getFileName();
                                        }
                                    }
                                }
                            }
                        }

                        String imgHeight = "";
                        String imgWidth = "";

                        // Height and width come from the first image only, and only for photo
                        // posts.
                        if (postType2.equals("PHOTO")) {
                            if (uploadProgressList != null && uploadProgressList.size() > 0) {
                                imgHeight = uploadProgressList.get(0).getHeight();
                                imgWidth = uploadProgressList.get(0).getWidth();
                            }
                        }

                        // A native video is queued with its local path in the media slot and
                        // pendingPath "native", without the feature-switch checks the other kinds
                        // get.
                        if (pendingPath == null || pendingPath.equalsIgnoreCase("native")) {

                            if (pendingPath != null && pendingPath.equalsIgnoreCase("native")) {

                                cachedKey = "" + generalHelper.now();
                                String createdBy = generalHelper.getStringPref(Utility.KEY_CREATED_BY);
                                postSender.addFeed(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), videoId, "", "", "", "", "", "", pendingPath, "",
                                        postType2, "Posting", "", "", "", "", "", "",
                                        false, -1, -1, createdBy);

                                // From the video tab the video tab's listener gets it; otherwise
                                // the first matching custom feed, else the all-feed listener.
                                if (this.postType2.equals("VIDEO") && captureMode.equals("VIDEO")) {
                                    if (VideoFeedFragment.feedUploadListener != null)
                                        VideoFeedFragment.feedUploadListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), videoId, "", "", "", "", "", "", pendingPath, "", postType2, "Posting", "", "", "", "", "", "", mentionedIds);
                                } else {

                                    boolean isUploaded = false;

                                    if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {

                                        for (int di = 0; di < EventFeedFragment.customFeeds.size(); di++) {
                                            if (EventFeedFragment.customFeeds.get(di).socketEventListener != null) {
                                                if (EventFeedFragment.customFeeds.get(di).tabName.equalsIgnoreCase(captureMode)) {

                                                    if (EventFeedFragment.customFeeds.get(di).feedType != null && !EventFeedFragment.customFeeds.get(di).feedType.isEmpty()) {

                                                        if (EventFeedFragment.customFeeds.get(di).feedType.equals("ADMIN")
                                                                || (!postType2.isEmpty() && EventFeedFragment.customFeeds.get(di).feedType.equals(postType2))
                                                                || (EventFeedFragment.customFeeds.get(di).feedValue != null && !EventFeedFragment.customFeeds.get(di).feedValue.trim().isEmpty() && (postMessage != null && !postMessage.trim().isEmpty()) && postMessage.trim().contains(EventFeedFragment.customFeeds.get(di).feedValue))) {
                                                            EventFeedFragment.customFeeds.get(di).onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), videoId, imgHeight, imgWidth, linkText, linkTitle, linkDesc, "", pendingPath, mediaType2, postType2, "Posting", "", "", "", "", "", "", mentionedIds);
                                                            isUploaded = true;
                                                            break;
                                                        }
                                                    }

                                                }
                                            }
                                        }
                                    }

                                    if (!isUploaded && AllFeedFragment.feedActionListener != null)
                                        AllFeedFragment.feedActionListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), videoId, imgHeight, imgWidth, linkText, linkTitle, linkDesc, "", pendingPath, mediaType2, postType2, "Posting", "", "", "", "", "", "", mentionedIds);

                                }
                                finish();

                            } else {
                                return;
                            }
                        } else {

                            // Each refused kind resets the double-post guard, so the user can
                            // change the post and tap again.
                            if (postType2.equalsIgnoreCase("VIDEO") && !videoEnabled) {
                                hasPollChanged = false;
                                generalHelper.showToast(null, getResources().getString(R.string.video_upload_err_msg));
                                return;
                            }

                            if ((postType2.equalsIgnoreCase("LINKS") || postType2.equalsIgnoreCase("DISCUSSION")) && !postEnabled) {
                                hasPollChanged = false;
                                generalHelper.showToast(null, getResources().getString(R.string.text_upload_err_msg));
                                return;
                            }

                            if ((postType2.equalsIgnoreCase("PHOTO") || postType2.equalsIgnoreCase("SELFIE")) &&
                                    !photoEnabled) {
                                hasPollChanged = false;
                                generalHelper.showToast(null, getResources().getString(R.string.photo_upload_err_msg));
                                return;
                            }

                            cachedKey = "" + generalHelper.now();
                            String createdBy = generalHelper.getStringPref(Utility.KEY_CREATED_BY);
                            // The other kinds pass the text, image path or names, size, link
                            // fields, video id, pendingPath and mediaType2 to addFeed.
                            postSender.addFeed(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, linkText, linkTitle, linkDesc, videoId,
                                    pendingPath, mediaType2, postType2, "Posting", "", "", "", "", "", "",
                                    false, -1, -1, createdBy);

                            // A post whose kind matches the tab it came from goes to that tab's
                            // listener, and selfies always report "SINGLE". Otherwise the
                            // custom-feed and all-feed fallback applies as above.
                            if (this.postType2.equals("PHOTO") && captureMode.equals("PHOTO")) {

                                if (PhotoFeedFragment.feedActionListener != null)
                                    PhotoFeedFragment.feedActionListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, "", "", "", "", "", mediaType2, postType2, "Posting", "", "", "", "", "", "", mentionedIds);

                            } else if (this.postType2.equals("SELFIE") && captureMode.equals("SELFIE")) {

                                if (SelfieFeedFragment.actionListener != null)
                                    SelfieFeedFragment.actionListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, "", "", "", "", "", "SINGLE", postType2, "Posting", "", "", "", "", "", "", mentionedIds);

                            } else if (this.postType2.equals("VIDEO") && captureMode.equals("VIDEO")) {
                                if (VideoFeedFragment.feedUploadListener != null) {
                                    VideoFeedFragment.feedUploadListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, "", "", "", videoId, pendingPath, "", postType2, "Posting", "", "", "", "", "", "", mentionedIds);
                                }
                            } else if (this.postType2.equals("LINKS") && captureMode.equals("LINKS")) {

                                if (LinkFeedFragment.actionListener != null)
                                    LinkFeedFragment.actionListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, linkText, linkTitle, linkDesc, "", "", "", postType2, "Posting", "", "", "", "", "", "", mentionedIds);
                            } else {

                                boolean isUploaded = false;

                                if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {

                                    for (int di = 0; di < EventFeedFragment.customFeeds.size(); di++) {
                                        if (EventFeedFragment.customFeeds.get(di).socketEventListener != null) {
                                            if (EventFeedFragment.customFeeds.get(di).tabName.equalsIgnoreCase(captureMode)) {

                                                if (EventFeedFragment.customFeeds.get(di).feedType != null && !EventFeedFragment.customFeeds.get(di).feedType.isEmpty()) {

                                                    if (EventFeedFragment.customFeeds.get(di).feedType.equals("ADMIN")
                                                            || (!postType2.isEmpty() && EventFeedFragment.customFeeds.get(di).feedType.equals(postType2))
                                                            || (EventFeedFragment.customFeeds.get(di).feedValue != null && !EventFeedFragment.customFeeds.get(di).feedValue.trim().isEmpty() && (postMessage != null && !postMessage.trim().isEmpty()) && postMessage.trim().contains(EventFeedFragment.customFeeds.get(di).feedValue))) {
                                                        EventFeedFragment.customFeeds.get(di).onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, linkText, linkTitle, linkDesc, videoId, pendingPath, mediaType2, postType2, "Posting", "", "", "", "", "", "", mentionedIds);
                                                        isUploaded = true;
                                                        break;
                                                    }
                                                }

                                            }
                                        }
                                    }
                                }

                                if (!isUploaded && AllFeedFragment.feedActionListener != null)
                                    AllFeedFragment.feedActionListener.onPostCreated(cachedKey, generalHelper.stripHtmlTags(postMessage.trim()), imgUrl, imgHeight, imgWidth, linkText, linkTitle, linkDesc, videoId, pendingPath, mediaType2, postType2, "Posting", "", "", "", "", "", "", mentionedIds);

                            }
                            finish();
                        }
                    }
                } else {
                    // Offline, nothing is queued or deleted; a toast reports the missing
                    // connection.
                    ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(rootView, getResources().getString(R.string.internet_err));
                }

                break;
        }
    }

    /**
     * @param savedInstanceState activity instance state data
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_create_post);
        // Uploads left in the shared feed upload manager are reset and cancelled, so each composer
        // starts with none.
        UploadManager uploadManager = UploadManager.getInstance(getApplicationContext(), "feed");
        uploadManager.initRequests();
        uploadManager.cancelAll();
        // instance and activity point at this screen; context is the application context.
        instance = CreateFeedPostActivity.this;
        activity = CreateFeedPostActivity.this;
        context = getApplicationContext();
        fadeAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_text);
        // postSender is the store every post button queues into.
        postSender = new PendingPostStore(context);
        generalHelper.loadFont(Utility.PRIMARY_FONT);
        generalHelper.loadFont(Utility.SECONDARY_FONT);
        themeColor = generalHelper.getStringPref(Utility.THEME_COLOR);
        statusBarColor = generalHelper.getStringPref(Utility.STATUS_BAR_COLOR);
        // Link previews use the shared request queue from RequestQueueHolder.
        requestQueueHolder = RequestQueueHolder.getInstance(context);
        linkRequestQueue = requestQueueHolder.getRequestQueue();
        // Get Intent Data
        Bundle mData = getIntent().getExtras();

        // The extras give the tab that opened the screen and an optional draft; an empty draft is
        // ignored.
        if (mData != null) {
            if (mData.get("cameFrom") != null)
                captureMode = mData.getString("cameFrom");
            if (mData.get("hastTagValue") != null && !mData.getString("hastTagValue").isEmpty())
                draftText = mData.getString("hastTagValue");
        }


        displayMode = generalHelper.getShowOnlyLoggedInUsersFlag();


        // The layout is drawn behind the status bar, which takes the stored status bar color from
        // API 21 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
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
        // Selected images show in a three-column grid.
        gridLayoutManager = new GridLayoutManager(context, 3);
        mediaRecyclerView.setLayoutManager(gridLayoutManager);

        // Post starts disabled; onTextChanged and the media results enable it.
        postButton.setEnabled(false);
        toolbar.setBackgroundColor(Color.parseColor(themeColor));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        // Back cancels any video compression still running before closing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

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
        postEditText.setThreshold(1);

        attachmentContainer = findViewById(R.id.frmMedia);
        imageUploadView = findViewById(R.id.ivPlay);
        ivClosePhoto = findViewById(R.id.ivClosePhoto);
        createPhotoIcon = findViewById(R.id.ivCreatePhoto);

        linkPreviewContainer = findViewById(R.id.frmLink);
        ivSuggestionIcon = findViewById(R.id.ivLink);
        ivCloseLink = findViewById(R.id.ivCloseLink);
        linkTitleView = findViewById(R.id.txtTitle);
        linkDescriptionView = findViewById(R.id.txtDesc);
        counterText = findViewById(R.id.txtUrl);
        linkLoadingProgress = findViewById(R.id.progressLink);
        linkLoadingProgress.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        loadingContainer = findViewById(R.id.frmYoutube);
        videoWebView = findViewById(R.id.videoWebView);
        closeYoutubeIcon = findViewById(R.id.ivCloseYoutube);

        addIntroIcon = findViewById(R.id.ivAddIntro);
        addVideoIcon = findViewById(R.id.ivAddVideo);
        addPhotoIcon = findViewById(R.id.ivAddPhoto);
        addPollIcon = findViewById(R.id.ivAddPoll);

        imageBgLayout.getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        addIntroIcon.setColorFilter(Color.parseColor(themeColor));
        addVideoIcon.setColorFilter(Color.parseColor(themeColor));
        addPhotoIcon.setColorFilter(Color.parseColor(themeColor));
        addPollIcon.setColorFilter(Color.parseColor(themeColor));

        attachmentImageView.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        ivSecondOption.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        pollIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        introIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        // Every tappable part goes to onClick, which dispatches by view id.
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
        // Tag suggestions load now so they can be ready when the first "#" is typed.
        loadCustomTagList(currentPage, "", "");
        // The activity itself is the editor's TextWatcher, through its beforeTextChanged,
        // onTextChanged and afterTextChanged.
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
                refreshText(postEditText, "#.*?\\s", selectedTag);
                postEditText.setSelection(postEditText.getText().length());
            }
        });

        // Keyboard listener to check keyboard open/closed
        relCreatePost.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {

                    // Detects the keyboard by comparing the visible window area with the root
                    // height: with a 2000-pixel root and a visible bottom at 1200, 800 pixels are
                    // hidden, more than the 300 that 15% allows, so the compact bar replaces the
                    // bottom row.
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        //r will be populated with the coordinates of your view that area still visible.
                        relCreatePost.getWindowVisibleDisplayFrame(r);

                        int heightDiff = relCreatePost.getRootView().getHeight() - r.bottom;
                        if (heightDiff > relCreatePost.getRootView().getHeight() * 0.15) {

                            // Keyboard is opened
                            bottomRow.setVisibility(View.GONE);
                            bottomBar.setAlpha(1.0f);
                            bottomBar.setVisibility(View.VISIBLE);
                            retryCount = 1;

                        } else {
                            // retryCount 1 records that the keyboard has been open, so the bottom
                            // row fades back only after that; before then a closed keyboard
                            // changes nothing.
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

        // The header shows the user's first and last name from preferences.
        String fname = "", lname = "";

        if (!generalHelper.getStringPref(Utility.FIRST_NAME).isEmpty()) {
            fname = generalHelper.getStringPref(Utility.FIRST_NAME);
        }

        if (!generalHelper.getStringPref(Utility.LAST_NAME).isEmpty()) {
            lname = generalHelper.getStringPref(Utility.LAST_NAME);
        }

        String alphaPart = "";

        if (!fname.isEmpty()) {
            alphaPart = fname;
        }

        if (!lname.isEmpty()) {
            alphaPart += " " + lname;
        }

        nameText.setText(Html.fromHtml(alphaPart));

        String alphaLoader = "";

        if (!alphaPart.trim().equals("")) {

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


        // With a stored profile image it loads with the letter image as thumbnail; otherwise the
        // letter image loads alone.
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

            if (!imageUrl.isEmpty()) {
                RequestBuilder<Bitmap> requestBuilder = Glide.with(activity).asBitmap()
                        .load(imageUrl);

                requestBuilder
                        .into(profileImage);
            }
        }

        String buttonColor = generalHelper.getStringPref("post_functionality");

        buttonColor.equalsIgnoreCase("NO");


        // Each option is hidden only when its switch is exactly "NO", ignoring case, so an empty
        // switch still shows it, while posting needs "YES" for photos, videos and text.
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

        // When polls are the only kind allowed, the poll entry alone stays visible.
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

        // With every attachment kind switched off, the whole selection area disappears.
        if (pollEnable.equalsIgnoreCase("NO") && photoEnable.equalsIgnoreCase("NO") && videoEnable.equalsIgnoreCase("NO") && introEnable.equalsIgnoreCase("NO")) {
            bottomSelectionLayout.setVisibility(View.GONE);
        } else {
            bottomSelectionLayout.setVisibility(View.VISIBLE);
        }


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

        // A non-empty draft is set after the watcher was added, so it goes through
        // afterTextChanged like typed text.
        if (!draftText.isEmpty()) {

            postEditText.setText(draftText);

        }

      }

    @Override
    protected void onDestroy() {
        // Trimmed video files are deleted when the screen goes away, whether or not anything was
        // posted; then instance and mediaFile are cleared.
        super.onDestroy();
        if (trimmedFilePaths != null && trimmedFilePaths.size() > 0) {
            for (int i = 0; i < trimmedFilePaths.size(); i++) {
                File file = new File(trimmedFilePaths.get(i));
                if (file.exists()) {
                    if (file.delete()) System.out.print("Trimmed file is deleted");
                    else System.out.print("Trimmed file not found");
                }
            }
        }
        instance = null;
        this.mediaFile = null;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Handles focus for the poll option fields: the focused field shows the themed underline,
        // an unfocused one the plain underline. Fields 2 to 9 also reveal the row below on any
        // focus change, so options 3 to 10 appear one by one; fields 1 and 10 reveal nothing.
        switch (view.getId()) {
            case R.id.etPollOption1:
                if (hasFocus) {
                    option1Divider.setVisibility(View.GONE);
                    option1DividerFocused.setVisibility(View.VISIBLE);
                    option1DividerFocused.startAnimation(fadeAnimation);
                } else {
                    option1Divider.setVisibility(View.VISIBLE);
                    option1DividerFocused.setVisibility(View.GONE);
                    option1Divider.startAnimation(fadeAnimation);
                }
                break;
            case R.id.etPollOption10:
                if (hasFocus) {
                    option10Divider.setVisibility(View.GONE);
                    option10DividerFocused.setVisibility(View.VISIBLE);
                    option10DividerFocused.startAnimation(fadeAnimation);
                } else {
                    option10Divider.setVisibility(View.VISIBLE);
                    option10DividerFocused.setVisibility(View.GONE);
                    option10Divider.startAnimation(fadeAnimation);
                }
                break;
            case R.id.etPollOption2:
                if (hasFocus) {
                    option2Divider.setVisibility(View.GONE);
                    option2DividerFocused.setVisibility(View.VISIBLE);
                    option2DividerFocused.startAnimation(fadeAnimation);
                } else {
                    option2Divider.setVisibility(View.VISIBLE);
                    option2DividerFocused.setVisibility(View.GONE);
                    option2Divider.startAnimation(fadeAnimation);
                }
                rlPollOption3.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption3:
                if (hasFocus) {
                    option3Divider.setVisibility(View.GONE);
                    option3DividerFocused.setVisibility(View.VISIBLE);
                    option3DividerFocused.startAnimation(fadeAnimation);
                } else {
                    option3Divider.setVisibility(View.VISIBLE);
                    option3DividerFocused.setVisibility(View.GONE);
                    option3Divider.startAnimation(fadeAnimation);
                }
                rlPollOption4.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption4:
                if (hasFocus) {
                    option4Divider.setVisibility(View.GONE);
                    option4DividerFocused.setVisibility(View.VISIBLE);
                    option4DividerFocused.startAnimation(fadeAnimation);
                } else {
                    option4Divider.setVisibility(View.VISIBLE);
                    option4DividerFocused.setVisibility(View.GONE);
                    option4Divider.startAnimation(fadeAnimation);
                }
                rlPollOption5.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption5:
                if (hasFocus) {
                    option5Divider.setVisibility(View.GONE);
                    option5DividerFocused.setVisibility(View.VISIBLE);
                    option5DividerFocused.startAnimation(fadeAnimation);
                } else {
                    option5Divider.setVisibility(View.VISIBLE);
                    option5DividerFocused.setVisibility(View.GONE);
                    option5Divider.startAnimation(fadeAnimation);
                }
                rlPollOption6.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption6:
                if (hasFocus) {
                    option6Divider.setVisibility(View.GONE);
                    option6DividerFocused.setVisibility(View.VISIBLE);
                    option6DividerFocused.startAnimation(fadeAnimation);
                } else {
                    option6Divider.setVisibility(View.VISIBLE);
                    option6DividerFocused.setVisibility(View.GONE);
                    option6Divider.startAnimation(fadeAnimation);
                }
                rlPollOption7.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption7:
                if (hasFocus) {
                    option7Divider.setVisibility(View.GONE);
                    option7DividerFocused.setVisibility(View.VISIBLE);
                    option7DividerFocused.startAnimation(fadeAnimation);
                } else {
                    option7Divider.setVisibility(View.VISIBLE);
                    option7DividerFocused.setVisibility(View.GONE);
                    option7Divider.startAnimation(fadeAnimation);
                }
                rlPollOption8.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption8:
                if (hasFocus) {
                    option8Divider.setVisibility(View.GONE);
                    option8DividerFocused.setVisibility(View.VISIBLE);
                    option8DividerFocused.startAnimation(fadeAnimation);
                } else {
                    option8Divider.setVisibility(View.VISIBLE);
                    option8DividerFocused.setVisibility(View.GONE);
                    option8Divider.startAnimation(fadeAnimation);
                }
                rlPollOption9.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption9:
                if (hasFocus) {
                    option9Divider.setVisibility(View.GONE);
                    option9DividerFocused.setVisibility(View.VISIBLE);
                    option9DividerFocused.startAnimation(fadeAnimation);
                } else {
                    option9Divider.setVisibility(View.VISIBLE);
                    option9DividerFocused.setVisibility(View.GONE);
                    option9Divider.startAnimation(fadeAnimation);
                }
                rlPollOption10.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Continues the action that needed permission: code 101 a capture, 102 the gallery, 1 a
        // capture after requestMissingPermissions. A refusal shows a dialog whose positive button
        // opens this app's system settings page.
        switch (requestCode) {
            case 101:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mediaType != null && mediaType.equalsIgnoreCase("video")) {
                        captureVideo();
                    } else {
                        openCamera();
                    }

                } else {
                    generalHelper.showConfirmDialog(CreateFeedPostActivity.this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
                }
                break;
            case 102:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mediaType != null && mediaType.equalsIgnoreCase("video")) {
                        // A granted storage request opens the video picker or the multi-image
                        // picker.
                        openGallery("video");
                    } else {
                        openGallery("image");
                    }
                } else {
                    generalHelper.showConfirmDialog(CreateFeedPostActivity.this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }

                        @Override
                        public void onNegativeClick() {

                        }
                    });
                }
                break;
            case 1:
                // Two granted results, or both permissions found granted by a direct check,
                // continue the capture; the direct check covers a request that asked for only one
                // of them.
                if ((grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                || (grantResults.length > 0 && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                    if (mediaType != null && mediaType.equalsIgnoreCase("video")) {
                        captureVideo();
                    } else {
                        openCamera();
                    }
                } else {
                    String permissionName = "";
                    for (String permission : permissions) {
                        permissionName += "\n" + permission;
                    }

                    // The refusal message names the camera when CAMERA was among the requested
                    // permissions, and storage otherwise.
                    if(permissionName.contains("CAMERA")){

                        generalHelper.showConfirmDialog(CreateFeedPostActivity.this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                            @Override
                            public void onPositiveClick() {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                    }else {
                        generalHelper.showConfirmDialog(CreateFeedPostActivity.this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                            @Override
                            public void onPositiveClick() {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClick() {

                            }
                        });
                    }
                }
        }
    }

    @Override
    protected void onResume() {
        // The saved language is applied again and the current toolbar's back arrow is tinted
        // white; after a dialog has opened, that toolbar is the dialog's.
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
        if(toolbar != null){
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            toolbar.setNavigationIcon(drawable);
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // Runs for the main editor only. While the image grid is hidden, text or a visible photo,
        // video or link container enables Post; while images are shown, their upload state decides
        // instead.
        String newString = generalHelper.stripHtmlTags(charSequence.toString().trim());

        if(mediaRecyclerView.getVisibility() == View.GONE) {

            if (newString.trim().length() > 0 || attachmentContainer.getVisibility() == View.VISIBLE || linkPreviewContainer.getVisibility() == View.VISIBLE) {
                postButton.setEnabled(true);
                postButton.setTextColor(getResources().getColor(R.color.white));
            } else {
                postButton.setEnabled(false);
                postButton.setTextColor(getResources().getColor(R.color.white_translucent));
            }
            hasPollChanged = false;
            System.out.println(""+newString);
        }
    }

    public void captureVideo() {
        // Records a video with the system camera under request code 1, passing a "from" extra to
        // the camera app.
        Intent videoCapture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        videoCapture.putExtra("from","video");
        startActivityForResult(videoCapture, 1);
    }

    @Override
    public String toString() {
        return super.toString();
    }

    /**
     * Background scan of the editor text for links. Each word is turned into a full URL. With
     * videos switched off, the first usable word gets a link preview. With videos on, YouTube
     * words are embedded and the scan continues, and the first other word that Patterns.WEB_URL
     * accepts gets a preview. Words are skipped while isFetching holds.
     */
    private class LinkDetectTask extends AsyncTask<Object, Object, Object> {

        private boolean isRunning;
        String text = "";
        public LinkDetectTask(Context context, String text) {

            this.text = text;
            isRunning = true;
        }

        @Override
        protected Object doInBackground(Object[] objects) {
            String txt = text;


            // Line breaks count as spaces here, unlike in afterTextChanged.
            String[] arr = txt.replace("\n"," ").split(" ");
            Log.e("Link\u00a0generation---"," is task--123 canceled = " + isCancelled() + " running = " + isRunning);

            if(!isCancelled()) {
                Log.e("Link\u00a0generation---", " is task--123 canceled = " + isCancelled());
                for (int i = 0; i < arr.length; i++) {

                    System.out.println("Something - " + i + " - " + arr[i]);

                    if (arr[i].compareTo("(https?:\\/\\/(?:www\\.|(?!www))[^\\s\\.]+\\.[^\\s]{2,}|www\\.[^\\s]+\\.[^\\s]{2,})") >= 0 && !isFetching) {
                        baseUrl = "";
                        String fieldData = arr[i];
                        initialUrl = arr[i];

                        Log.e("URL", "initial URL -> " + initialUrl);
                        if (fieldData.toLowerCase().contains("http://")) {
                            detectedLinks.add(fieldData);
                            fieldData = fieldData.replaceAll("(?i)http://", "");
                            if(fieldData.toLowerCase().contains("www.")){
                                baseUrl = arr[i];
                            }else
                                baseUrl  = "http://www."+fieldData;
                        } else if (fieldData.toLowerCase().contains("https://")) {
                            detectedLinks.add(fieldData);
                            fieldData = fieldData.replaceAll("(?i)https://", "");
                            if(fieldData.toLowerCase().contains("www.")){
                                baseUrl = arr[i];
                            }else
                                baseUrl  = "https://www."+fieldData;
                        } else {
                            detectedLinks.add(fieldData);
                            if(fieldData.toLowerCase().contains("www.")){
                                baseUrl = "http://"+ arr[i];
                            }else
                                baseUrl  = "http://www."+arr[i];
                        }


                        String domain = "";
                        if(fieldData.toLowerCase().contains("www.")){
                            domain = fieldData.replace("www.","");
                        }else
                            domain = fieldData;

                        if (domain.length() > 0 && domain.contains(".") && domain.substring(domain.lastIndexOf(".")).length() > 1) {

                            if (baseUrl.length() == 0)
                                baseUrl = arr[i];


                            boolean urlValidateRegexp = Patterns.WEB_URL.matcher(baseUrl).matches();

                            if(!videoEnabled ) {

                                Log.e("URL", "Final URL -> " + baseUrl);
                                Log.e("edit text = ", "Final1 -> " + text);
                                enabledFlag = true;
                                String previewUrl = baseUrl.toLowerCase().contains("https://www.") ? baseUrl.replace("https://www.", "http://www.") : baseUrl;
                                fetchLinkPreview(previewUrl);
                                runOnUiThread(() -> {
                                    linkPreviewContainer.setVisibility(View.VISIBLE);
                                    loadingContainer.setVisibility(View.GONE);
                                });
                                return null;
                            }
                            else if(videoEnabled) {

                                // With videos on, a word holding a YouTube id embeds that video
                                // and the scan goes on, so a later word can still start a preview.
                                if (extractVideoId(baseUrl) != null && !extractVideoId(baseUrl).isEmpty()) {
                                    // The player must be created on the UI thread. The id is
                                    // taken before posting, so later words in the loop cannot
                                    // change which video is shown.
                                    final String foundVideoId = extractVideoId(baseUrl);
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showYoutubeVideo(foundVideoId);
                                        }
                                    });

                                    continue;
                                }
                                else if (urlValidateRegexp){

                                    // Other words need a full WEB_URL match; the first match
                                    // starts a preview and ends the scan.
                                    Log.e("URL", "Final URL -> " + baseUrl);
                                    Log.e("edit text = ", "Final -> " + text);

                                    enabledFlag = true;
                                    fetchLinkPreview(baseUrl);
                                    runOnUiThread(() -> {
                                        linkPreviewContainer.setVisibility(View.VISIBLE);
                                        loadingContainer.setVisibility(View.GONE);
                                    });

                                    return  null;
                                }else
                                    continue;
                            }



                        } else {
                            continue;
                        }
                    }
                }
            }

            return null;
        }

        @Override
        protected void onCancelled() {
            isRunning = false;
            Log.e("Link\u00a0generation---"," is task--123 canceled = " + isCancelled() + " running = " + isRunning);
        }

        @Override
        protected void onPreExecute() {
            // On the UI thread before the scan: the link list is cleared and a tag-free copy of
            // the text is stored.
            super.onPreExecute();

            detectedLinks.clear();
            sanitizedText = generalHelper.stripHtmlTags(postEditText.getText().toString());

        }
    }

    // Fetches the linked page and fills the link preview from its metadata.
    public class LinkPreviewTask extends AsyncTask<Void, Void, Document> {
        /**
         * Context used for the Glide loads into the preview image.
         */
        Context context;

        public LinkPreviewTask(Context context, String url) {
            this.context = context;
        }

        @Override
        protected Document doInBackground(Void... params) {
            // isFetching stays true during the download, so LinkDetectTask skips words meanwhile;
            // it is cleared on failure here and in onPostExecute.
            CreateFeedPostActivity.this.isFetching = true;
            try {
                if (isCancelled()) {
                    Log.e("Link\u00a0generation meta", " is task-|- canceled = " + isCancelled());
                    linkPreviewTask.cancel(false);
                    return null;
                }
                // Fetches currentLinkUrl as it stands when the task runs.
                return org.jsoup.Jsoup.connect(currentLinkUrl).get();
            } catch (UnknownHostException e) {
                // A failed host lookup or any other error returns null, which onPostExecute turns
                // into a text post.
                Log.e("Async", "Some Error Occurred : " + e.getMessage());
                e.printStackTrace();
            } catch (Exception e2) {
                e2.getMessage();
                Log.e("Async", "Some Error Occurred : " + e2.getMessage());
                e2.printStackTrace();
            }
            CreateFeedPostActivity.this.isFetching = false;
            linkPreviewTask.cancel(true);
            return null;
        }

        @Override
        protected void onPostExecute(Document htmlDocument) {
            super.onPostExecute(htmlDocument);
            // A requested reset wins over the fetched page: the preview is cleared and the post
            // becomes text again.
            if (isResetRequested) {
                postType2 = "DISCUSSION";
                linkPreviewTask.cancel(false);
                isFetching = false;
                linkDescriptionView.setText("");
                linkTitleView.setText("");
                counterText.setText("");
                linkImageUrl = "";
                ivSuggestionIcon.setBackground(null);
                linkPreviewContainer.setVisibility(View.GONE);
                hasLinkPreview = false;
            } else if (htmlDocument != null) {
                postType2 = "LINKS";
                isResetRequested = false;
                linkPreviewTask.cancel(false);
                isFetching = false;
                linkPreviewContainer.setVisibility(View.VISIBLE);
                linkLoadingProgress.setVisibility(View.GONE);
                ivSuggestionIcon.setVisibility(View.VISIBLE);
                linkDescriptionView.setVisibility(View.VISIBLE);
                linkTitleView.setVisibility(View.VISIBLE);
                counterText.setVisibility(View.VISIBLE);
                Elements shortcutIcons = htmlDocument.select("link[rel=\"shortcut icon\"]");
                Elements icons = htmlDocument.select("link[rel=\"icon\"]");
                ArrayList appleTouchIcons = htmlDocument.select("link[rel=\"apple-touch-icon-precomposed\"]");
                ArrayList metaTags = htmlDocument.select("meta");
                Log.e("Async", "OG TAG META SIZE -> " + metaTags.size());
                htmlDocument.select("[src]");
                ArrayList descriptionMetas = htmlDocument.select("meta[name=description]");
                ArrayList dcDescriptionMetas = htmlDocument.select("meta[name=dc.description]");
                ArrayList appleItunesMetas = htmlDocument.select("meta[name=apple-itunes]");
                focusFlag = false;
                // As in parseLinkPreview, dc.description replaces the description, and the meta
                // loop can overwrite it again.
                if (descriptionMetas.size() > 0) {
                    linkDescription = ((Element) descriptionMetas.get(0)).attr("content");
                } else {
                    linkDescription = "";
                }
                Log.e("Async", "metaDc's size is " + dcDescriptionMetas.size());
                if (dcDescriptionMetas.size() > 0) {
                    linkDescription = ((Element) dcDescriptionMetas.get(0)).attr("content");
                } else {
                    linkDescription = "";
                }
                if (metaTags.size() > 0) {
                    Iterator it = metaTags.iterator();
                    while (it.hasNext()) {
                        Element metaTag = (Element) it.next();
                        // Unlike parseLinkPreview, when the page has any plain icon link the logo
                        // is currentLinkUrl followed by that href; otherwise it is the shortcut
                        // icon, prefixed with baseUrl when relative. An absolute image meta tag
                        // still wins and ends the loop.
                        if (!metaTag.attr("property").contains("image") && !metaTag.attr("name").contains("image")) {
                            String logoUrl = shortcutIcons.attr("href");
                            if (icons.size() > 0) {
                                logoUrl = currentLinkUrl + icons.attr("href");
                            } else if (!logoUrl.toLowerCase().contains("http://") && !logoUrl.toLowerCase().contains("https://")
                                    && !logoUrl.toLowerCase().contains("www.")
                                    && !logoUrl.toLowerCase().contains(currentLinkUrl.toLowerCase())) {
                                logoUrl = baseUrl + logoUrl;
                            }
                            System.out.println("Something with new logo - " + logoUrl);
                            Glide.with(this.context).load(logoUrl).into(ivSuggestionIcon);
                            linkImageUrl = logoUrl;
                            focusFlag = true;
                        } else {
                            String imageUrl = metaTag.attr("content");
                            if (imageUrl.toLowerCase().contains("http://") || imageUrl.toLowerCase().contains("https://")) {
                                Glide.with(this.context).load(imageUrl).into(ivSuggestionIcon);
                                linkImageUrl = imageUrl;
                                focusFlag = true;
                                break;
                            }
                        }
                        if (metaTag.attr("name").contains("description")) {
                            linkDescription = metaTag.attr("content");
                        } else {
                            linkDescription = "";
                        }
                    }
                }
                String displayUrl = currentLinkUrl.toLowerCase().contains("http://") ? currentLinkUrl.replaceFirst("http://", "") : currentLinkUrl.toLowerCase().contains("https://") ? currentLinkUrl.replaceFirst("https://", "") : "";
                counterText.setText(displayUrl);
                if (htmlDocument.title() == null || htmlDocument.title().length() <= 0) {
                    linkTitleView.setText("");
                    linkTitleView.setVisibility(View.GONE);
                } else {
                    linkTitleView.setText(htmlDocument.title());
                    linkTitleView.setVisibility(View.VISIBLE);
                }
                if (linkDescription.isEmpty()) {
                    linkDescriptionView.setVisibility(View.GONE);
                } else {
                    linkDescriptionView.setVisibility(View.VISIBLE);
                }
                linkDescriptionView.setText(linkDescription);
                // Fallback images follow parseLinkPreview: apple-touch-icon-precomposed, then the
                // apple-itunes data-src, resolved against currentLinkUrl when relative. Otherwise
                // the image is cleared but the image view stays visible.
                if (!focusFlag) {
                    if (appleTouchIcons.size() > 0) {
                        Log.e("Async", "Got Link Apple Link Size " + appleTouchIcons.size() + " URL => " + currentLinkUrl);
                        String iconUrl = ((Element) appleTouchIcons.get(0)).attr("href");
                        if (!iconUrl.toLowerCase().contains("https://") && !iconUrl.toLowerCase().contains("http://")) {
                            // Resolve the relative icon path against the page URL
                            if (iconUrl.startsWith("/")) {
                                if (currentLinkUrl.charAt(currentLinkUrl.length() - 1) == '/') {
                                    iconUrl = currentLinkUrl.substring(0, currentLinkUrl.length() - 1) + iconUrl;
                                } else {
                                    iconUrl = currentLinkUrl + iconUrl;
                                }
                            } else if (currentLinkUrl.charAt(currentLinkUrl.length() - 1) == '/') {
                                iconUrl = currentLinkUrl + iconUrl;
                            } else {
                                iconUrl = currentLinkUrl + "/" + iconUrl;
                            }
                            Log.e("Async", "Got new Image link " + iconUrl);
                        }
                        Glide.with(this.context).load(iconUrl).into(ivSuggestionIcon);
                        linkImageUrl = iconUrl;
                        focusFlag = true;
                    } else {
                        if (appleItunesMetas.size() > 0) {
                            Log.e("Async", "Got Apple Link Size " + appleItunesMetas.size() + " URL => " + currentLinkUrl);
                            String iconUrl = ((Element) appleItunesMetas.get(0)).attr("data-src");
                            Log.e("Async", "Got Image link " + iconUrl);
                            if (!iconUrl.toLowerCase().contains("http") && !iconUrl.toLowerCase().contains("https")) {
                                // Resolve the relative icon path against the page URL
                                if (iconUrl.startsWith("/")) {
                                    if (currentLinkUrl.charAt(currentLinkUrl.length() - 1) == '/') {
                                        iconUrl = currentLinkUrl.substring(0, currentLinkUrl.length() - 1) + iconUrl;
                                    } else {
                                        iconUrl = currentLinkUrl + iconUrl;
                                    }
                                } else if (currentLinkUrl.charAt(currentLinkUrl.length() - 1) == '/') {
                                    iconUrl = currentLinkUrl + iconUrl;
                                } else {
                                    iconUrl = currentLinkUrl + "/" + iconUrl;
                                }
                                Log.e("Async", "Got new Image link " + iconUrl);
                            }
                            Glide.with(this.context).load(iconUrl).into(ivSuggestionIcon);
                            linkImageUrl = iconUrl;
                            focusFlag = true;
                        } else {
                            if (icons.size() > 0) {
                                linkImageUrl = "";
                                ivSuggestionIcon.setImageDrawable(null);
                                ivSuggestionIcon.setBackground(null);
                            } else if (shortcutIcons.size() > 0) {
                                linkImageUrl = "";
                                ivSuggestionIcon.setImageDrawable(null);
                                ivSuggestionIcon.setBackground(null);
                            } else {
                                linkImageUrl = "";
                                ivSuggestionIcon.setImageDrawable(null);
                                ivSuggestionIcon.setBackground(null);
                            }
                        }
                    }
                }
            } else {
                // No page: the preview is hidden and the post becomes text again, and clearing
                // hasLinkPreview lets the next edit scan again.
                postType2 = "DISCUSSION";
                linkDescriptionView.setText("");
                linkTitleView.setText("");
                counterText.setText("");
                ivSuggestionIcon.setImageDrawable(null);
                ivSuggestionIcon.setBackground(null);
                isFetching = false;
                linkImageUrl = "";
                currentLinkUrl.replace("https://", "http://");
                linkPreviewContainer.setVisibility(View.GONE);
                hasLinkPreview = false;
            }
        }


    }
}
