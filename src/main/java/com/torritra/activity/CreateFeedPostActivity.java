package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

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
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.VideoTrimmer.TrimmerVideoActivity;
import com.torritra.VideoTrimmer.VideoTrimmer.utils.FileUtils;
import com.torritra.adapter.GalleryUploadAdapter;
import com.torritra.adapter.SuggestionAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import com.torritra.listener.ActivityCallback;
import com.torritra.manager.RequestQueueHolder;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.FeedMultiImageUploadProgress;
import com.torritra.reponsemodels.MainResponse;

import j.a.i.g_2;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener,
        View.OnFocusChangeListener, TextWatcher, ActivityCallback {

    public static ActivityCallback activityCallback;
    private static String capturedImagePath;
    private LinearLayout introLayout;
    private View option2ActiveView;
    private WebView videoWebView;
    private LinearLayout videoLayout;
    private View option3ActiveView;
    private LinearLayout immediateLayout;
    private View option4ActiveView;
    private String linkImageUrl;
    private LinearLayout linearOffering;
    private View option5ActiveView;
    private ImageView addVideoIcon;
    private View option6ActiveView;
    private ImageView addPhotoIcon;
    private View option7ActiveView;
    private ImageView addIntroIcon;
    private View option8ActiveView;
    private boolean isFetching;
    private ImageView addPollIcon;
    private View option9ActiveView;
    private boolean isResetRequested;
    private ImageView createPhotoIcon;
    private View option10ActiveView;
    private ImageView closePhotoIcon;
    private View option11ActiveView;
    private ImageView closeVideoIcon;
    private View option9InactiveView;
    private ImageView introIcon;
    private View option10InactiveView;
    private ImageView pollIcon;
    private View option11InactiveView;
    Button btnAction;
    private View divider;
    private RequestQueueHolder sessionManager;
    Button btnSecondAction;
    private View divider2;
    private RequestQueue sessionData;
    private ImageView ivLookingFor;
    private ImageView ivOffering;
    private RelativeLayout option2Container;
    private AppCompatCheckBox singleCheckBox;
    private RelativeLayout option3Container;
    private LinkPreviewTask linkPreviewTask;
    private AppCompatCheckBox multipleCheckBox;
    private RelativeLayout option4Container;
    private AppCompatCheckBox otherCheckBox;
    DatePicker datePicker;
    private RelativeLayout option5Container;
    TimePicker timePicker;
    private RelativeLayout option6Container;
    private TextInputLayout optionOneLayout;
    private RelativeLayout option7Container;
    private ProgressBar linkLoadingProgress;
    private TextInputLayout optionTwoLayout;
    private RelativeLayout option8Container;
    private TextInputLayout optionThreeLayout;
    private RelativeLayout option9Container;
    private TextInputLayout optionFourLayout;
    private TextInputLayout optionFiveLayout;
    private Toolbar toolbar;
    String baseUrl;
    private TextInputLayout optionSixLayout;
    private ImageView attachmentView;
    EventApiManager apiClient;
    private TextInputLayout optionSevenLayout;
    private ImageView closeYoutubeIcon;
    private Context context;
    private TextInputLayout optionEightLayout;
    private FrameLayout attachmentContainer;
    private Animation fadeAnimation;
    Activity activity;
    private TextInputLayout optionNineLayout;
    private CircularImageView profileImage;
    private TextInputLayout optionTenLayout;
    private TextView nameText;
    private Uri imageUri;
    private TextInputLayout inputLayoutOffering;
    private Button postButton;
    private File mediaFile;
    private EditText optionOneEdit;
    GeneralHelper generalHelper;
    private PendingPostStore pendingPostStore;
    private EditText optionTwoEdit;
    String captionInput;
    private RelativeLayout rootLayout;
    private EditText optionThreeEdit;
    private String userImageUrl;
    private ProgressBar uploadProgressBar;
    private LinearLayout pollLayout;
    private EditText optionFourEdit;
    private RelativeLayout pollContainer;
    private LinearLayout bottomRow;
    private EditText optionFiveEdit;
    private TextView uploadProgressText;
    private EditText optionSixEdit;
    private LinearLayout bottomBar;
    private EditText optionSevenEdit;
    TextView startDateView;
    private EditText optionEightEdit;
    TextView closeDateView;
    private EditText optionNineEdit;
    TextView closeTimeView;
    private EditText optionTenEdit;
    TextView hintTextView;
    private HashTagAutoCompleteTextView postEditText;
    private TextView titleTextView;
    private SuggestionAdapter suggestionAdapter;
    private FrameLayout linkPreviewContainer;
    private TextView headerTextView;
    private View option2InactiveView;
    private ImageView linkImageView;
    private ImageView imageUploadView;
    private View option3InactiveView;
    private ImageView ivSuggestionIcon;
    private LinearLayout pollImageBackground;
    private View option4InactiveView;
    private TextView linkTitleView;
    private LinearLayout photoLayout;
    private View option5InactiveView;
    private TextView linkDescriptionView;
    private LinearLayout imageBgLayout;
    private View option6InactiveView;
    private TextView counterText;
    private RecyclerView mediaRecyclerView;
    private LinearLayout bottomSelectionLayout;
    private View option7InactiveView;
    private FrameLayout loadingContainer;
    private GridLayoutManager gridLayoutManager;
    private LinearLayout profileLayout;
    private View option8InactiveView;
    private ImageView closeLinkIcon;
    private GalleryUploadAdapter galleryUploadAdapter;
    int currentPage = 0;
    private String[] requiredPermissions = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
            android.Manifest.permission.CAMERA};
    HashMap<String, String> pollOptions = new HashMap<String, String>();
    private String postType = "LOOK";
    private boolean hasPollChanged = false;
    private String postType2 = "DISCUSSION";
    private String mediaType = "";
    private String pendingPath = "";
    private String videoId = "";
    private String mediaType2 = "";
    private String captureMode = "";
    private String draftText = "";
    private String initialUrl = "";
    private String linkDescription = "";
    private ArrayList<String> detectedLinks = new ArrayList<String>();
    private boolean linkPreviewFlag = true;
    private boolean videoEnabled = false;
    private boolean hasWwwRetry = true;
    private boolean photoEnabled = false;
    private boolean pollFlag = false;
    private boolean hasLinkPreview = false;
    private String currentLinkUrl = "";
    private String draftCaption = "";
    private boolean focusFlag = false;
    private boolean mentionPending = false;
    private boolean hashtagPending = false;
    private int serverErrorRetries = 0;
    boolean hasText = false;
    boolean isStartValid = false;
    boolean isCloseValid = false;
    boolean isImmediate = false;
    boolean isOptionsValid = false;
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
    private ArrayList<String> mentionIdList = new ArrayList<String>();
    private ArrayList<String> mentionedIds = new ArrayList<String>();
    private String appendedText = "";
    private ArrayList<String> mentionKeys = new ArrayList<String>();
    private ArrayList<String> mentionNames = new ArrayList<String>();
    private int displayMode = 0;
    private AsyncTask currentTask = null;
    private List<FeedMultiImageUploadProgress> uploadProgressList = new ArrayList<>();

    /*
     * Looks up users matching the typed text and offers them as @-mention suggestions.
     */
    private void searchMentionUsers(final int page, final String text, String url, final String clue) {

        final ArrayList<String> brands = new ArrayList<String>();
        final ArrayList<String> ids = new ArrayList<String>();


        if (NetworkUtils.isNetworkAvailable(this)) {

            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = page + "";
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.input = text;
            // Includes the logged-in user in results only when displayMode is 1. The id filter
            // below still removes that user from the list.
            bodyParameterClass.isShowLoggedinUser = displayMode == 1 ? "YES" : "NO";
            System.out.println("Something with search text - " + text);

            if (apiClient == null) {
                apiClient = EventApiManager.getInstance(context);
            }
            // Drops any pending search request so an older query cannot replace the suggestions
            // for newer text.
            apiClient.cancelPendingRequests();
            apiClient.makeRequest(this, url, bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        if (response.getData() != null) {
                            if (response.getData().getList() != null) {
                                if (!response.getData().getList().isEmpty()) {
                                    for (int i = 0; i < response.getData().getList().size(); i++) {

                                        String name = "";
                                        // If only the last name is null, the name is just the
                                        // first name. If the first name is null, name becomes null
                                        // and is still added to the list.
                                        if (response.getData().getList().get(i).getFirstName() != null &&
                                                response.getData().getList().get(i).getLastName() != null)
                                            name = response.getData().getList().get(i).getFirstName() + " " + response.getData().getList().get(i).getLastName();
                                        else
                                            name = response.getData().getList().get(i).getFirstName();


                                        // get_id() is dereferenced here before the null check
                                        // below, so a null id throws at this point.
                                        if (!response.getData().getList().get(i).get_id().equalsIgnoreCase(generalHelper.getPreference(Utility.KEY_USER_ID))) {
                                            brands.add(name);
                                        }

                                        if (response.getData().getList().get(i).get_id() != null) {
                                            if (!response.getData().getList().get(i).get_id().equalsIgnoreCase(generalHelper.getPreference(Utility.KEY_USER_ID))) {
                                                ids.add(response.getData().getList().get(i).get_id());
                                            }
                                        }
                                    }

                                    if (!brands.isEmpty()) {

                                        // A threshold of 1 makes the dropdown open after a single
                                        // typed character.
                                        postEditText.setThreshold(1);
                                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(CreateFeedPostActivity.this, android.R.layout.simple_dropdown_item_1line, brands);
                                        postEditText.setTagType("usertag");
                                        postEditText.setAdapter(adapter);
                                        adapter.notifyDataSetChanged();

                                        postEditText.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                            @Override
                                            public void onItemClick(AdapterView<?> adapterView, View v, int position, long row) {

                                                String itemSelected = adapterView.getItemAtPosition(position).toString();
                                                // ids and brands are filled in the same order and
                                                // both skip the logged-in user, so a position in the
                                                // dropdown is also the position of that user's id.
                                                String titleFinal = "@{" + itemSelected + ":id:" + ids.get(position) + "}";

                                                mentionIdList.add(ids.get(position));
                                                appendedText = appendedText + titleFinal;

                                                // The clue is the text before the mention. The
                                                // selection replaces the whole text with the clue
                                                // plus the token, so anything typed after the "@" is
                                                // dropped.
                                                String textConverted = clue + " " + itemSelected + " ";
                                                postEditText.setText(clue + " " + titleFinal);

                                                // Replaces the "@{name:id:...}" token with a plain "@name" mention
                                                Pattern p = Pattern.compile("\\@\\{(\\w+([\\s\\w|^<>\\\\\"/|;:\\-`'.,~!?@#$%^=&*\u00bf\u00a7\u00ab\u00bb\u03c9\u2299\u00a4\u00b0\u2103\u2109\u20ac\u00a5\u00a3\u00a2\u00a1\u00ae\u00a9]*)):id:([A-Z|a-z|0-9])\\w+\\}");
                                                Matcher m = p.matcher(postEditText.getText().toString().trim());
                                                if (m.find()) {

                                                    // Every token in the text is replaced by the same
                                                    // "@name" from the first match, lowercased with
                                                    // spaces removed; for example "@{Ann Lee:id:5a1}"
                                                    // becomes "@annlee".
                                                    postEditText.setText(postEditText.getText().toString().replaceAll("\\@\\{(\\w+([\\s\\w|^<>\\\\\"/|;:\\-`'.,~!?@#$%^=&*\u00bf\u00a7\u00ab\u00bb\u03c9\u2299\u00a4\u00b0\u2103\u2109\u20ac\u00a5\u00a3\u00a2\u00a1\u00ae\u00a9]*)):id:([A-Z|a-z|0-9])\\w+\\}", "@" + m.group(1).replace(" ", "").toLowerCase()) + " ");

                                                    // mentionKeys and mentionNames grow together, and
                                                    // only for keys not seen before, so the same index
                                                    // refers to one mention in both lists.
                                                    if (!mentionKeys.contains("@" + m.group(1).replace(" ", "").toLowerCase())) {
                                                        mentionKeys.add("@" + m.group(1).replace(" ", "").toLowerCase());
                                                        mentionNames.add(m.group(1));
                                                    }
                                                }

                                                // The text is set again with mention spans, and the
                                                // cursor is moved to the end because setText places
                                                // it at the start.
                                                SpannableStringBuilder sanitizedText = generalHelper.highlightMentions(postEditText.getText().toString(), mentionKeys);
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
        // Only permissions not yet granted are requested. Request code 1 identifies this request
        // in the permission result callback.
        List<String> missingPermissions = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
                missingPermissions.add(permission);
            }
        }
        if (!missingPermissions.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    missingPermissions.toArray(new String[missingPermissions.size()]), 1);
            // Returns false while the request is pending. The caller must wait for the permission
            // result before retrying.
            return false;
        }
        return true;
    }

    public static String extractVideoId(String videoUrl) {
        // The lookbehind accepts both plain and percent-encoded url forms. The id runs until '#',
        // '&', '?' or a newline, so "youtu.be/abc?t=5" gives "abc". Returns null when nothing
        // matches.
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
        String[] projection = {"_data"};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) {
            return null;
        }
        // Throws if the provider has no "_data" column.
        int columnIndex = cursor.getColumnIndexOrThrow("_data");
        // The result of moveToFirst is not checked, so an empty cursor makes getString throw. A
        // cursor that is not null does not guarantee a path.
        cursor.moveToFirst();
        String path = cursor.getString(columnIndex);
        cursor.close();
        return path;
    }

    private void openTrimmer(@NonNull Uri uri) {
        Intent intent = new Intent(this, TrimmerVideoActivity.class);
        // The trimmer receives a file path resolved from the Uri, not the Uri itself. "from" names
        // this screen as the caller.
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
        // Switches the post to a native video: postType2 becomes "VIDEO" and the post button is
        // enabled before the thumbnail is checked, so it stays enabled even when the video is
        // rejected below.
        hasPollChanged = false;
        postType2 = "VIDEO";
        pendingPath = "native";
        postButton.setEnabled(true);
        postButton.setTextColor(getResources().getColor(R.color.white));

        getMediaFolderPath();
        final String videoPath = mediaUri.toString();

        // The Uri string is treated as a file path here and for the File below. A content Uri
        // gives no thumbnail and takes the unsupported branch.
        Bitmap bitmapThumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
        if (bitmapThumb != null) {

            attachmentContainer.setVisibility(View.VISIBLE);
            mediaRecyclerView.setVisibility(View.GONE);
            closeYoutubeIcon.setVisibility(View.VISIBLE);
            loadingContainer.setVisibility(View.GONE);
            linkPreviewContainer.setVisibility(View.GONE);

            if (bitmapThumb != null) {
                BitmapDrawable ob = new BitmapDrawable(bitmapThumb);
                attachmentView.setImageDrawable(ob);
            }
            closeYoutubeIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent in = new Intent(context, FullScreenVideoPlay.class);
                    in.putExtra("videoUrl", videoPath);
                    in.putExtra("camefrom", "native");
                    // NEW_TASK is set because the start goes through the stored context rather
                    // than the activity.
                    in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(in);
                }
            });
            File file = new File(videoPath);

            // videoId holds the local path only for a file with more than 0 bytes. For an empty
            // file the thumbnail stays shown but videoId is not set.
            if (file.length() > 0) {
                videoId = videoPath;
            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showMessage(null, getResources().getString(R.string.zero_byte_video_err_msg));
            }

        } else {

            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showMessage(null, getResources().getString(R.string.unsupported_video_err_msg));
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
        // currentLinkUrl is the url that the error retries rewrite and pass back into this method.
        currentLinkUrl = url;

        StringRequest linkRequest = new StringRequest(Request.Method.GET, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(final String response) {
                        // Parse the page body and build the preview on the UI thread
                        final g_2 document = j.a.c_2.b(response);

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
                        if (error.getMessage().toLowerCase().contains("server error")) {

                            isAlreadyHandled = true;

                            if (linkPreviewFlag) {
                                linkPreviewTask = new LinkPreviewTask(context, currentLinkUrl);
                                linkPreviewTask.execute();
                                linkPreviewFlag = false;
                            } else {
                                // serverErrorRetries is reset to 0 after every branch here, so the
                                // https retry can happen once per failure chain; a second failure
                                // after that retry goes through linkPreviewFlag again.
                                if (serverErrorRetries == 0) {
                                    serverErrorRetries = 1;
                                    linkPreviewFlag = true;
                                    currentLinkUrl = currentLinkUrl.replace("http://", "https://");
                                    fetchLinkPreview(currentLinkUrl);
                                } else {
                                    linkPreviewContainer.setVisibility(View.VISIBLE);
                                    linkLoadingProgress.setVisibility(View.GONE);
                                    linkImageView.setVisibility(View.GONE);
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
                                // The flag is cleared after the recursive call, which only queues
                                // a request, so the error for that request still sees false.
                                hasWwwRetry = false;

                            } else {
                                linkPreviewContainer.setVisibility(View.VISIBLE);
                                linkLoadingProgress.setVisibility(View.GONE);
                                linkImageView.setVisibility(View.GONE);
                                linkDescriptionView.setVisibility(View.GONE);
                                linkTitleView.setVisibility(View.GONE);
                                counterText.setVisibility(View.VISIBLE);
                                counterText.setText(currentLinkUrl);
                            }
                        }
                    }

                    error.printStackTrace();
                    // Errors whose message matched neither case go through the same
                    // task-then-https chain. The last step hides the preview instead of showing
                    // the bare link.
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
                // Return value discarded; parsing happens again below with explicit UTF-8 so the
                // body is decoded the same way regardless of the Content-Type charset.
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

                return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
            }
        };
        // Every preview request shares the "head" tag, so cancelAll drops any earlier preview
        // still in flight. Only the latest link gets a response.
        linkRequest.setTag("head");
        sessionData.cancelAll("head");
        sessionData.add(linkRequest);
        sessionData.f();

        // The loading state is shown after the request is queued. A response delivered before this
        // runnable could be covered by the spinner, depending on thread timing.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                linkPreviewContainer.setVisibility(View.VISIBLE);
                linkLoadingProgress.setVisibility(View.VISIBLE);
                linkImageView.setVisibility(View.GONE);
                linkDescriptionView.setVisibility(View.GONE);
                linkTitleView.setVisibility(View.GONE);
                counterText.setVisibility(View.GONE);
            }
        });

    }

    public boolean hasFrontCamera(Context context) {
        return context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT);
    }

}
