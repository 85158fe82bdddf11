package com.torritra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.torritra.adapter.SuggestionAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.LocaleHelper;
import com.torritra.interfaces.ActivityCallback;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.FeedMultiImageUploadProgress;
import com.torritra.reponsemodels.MainResponse;

import j.a.i.g_2;
import j.a.i.i_2;
import j.a.k.c_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener,
        View.OnFocusChangeListener, TextWatcher, ActivityCallback {


    Activity activity;
    com.torritra.api.EventApiManager apiClient;
    private HashTagAutoCompleteTextView postEditText;
    private Uri imageUri;
    private TextView counterText;
    private View divider;
    private ArrayList<String> hashTagSuggestions = new ArrayList<>();
    private Context context;
    private SuggestionAdapter hashTagAdapter;
    private ArrayList<String> mentionIdList = new ArrayList<>();
    private ArrayList<String> mentionedIds = new ArrayList<>();
    private ArrayList<String> mentionKeys = new ArrayList<>();
    private String appendedText = "";
    private FrameLayout linkPreviewContainer;
    private ImageView ivSuggestionIcon;
    private TextView linkTitleView, linkDescriptionView;
    private ProgressBar linkLoadingProgress;
    private String linkImageUrl = "";
    private LinkPreviewTask linkPreviewTask;
    private ArrayList<String> detectedLinks = new ArrayList<>();
    String postText;
    GeneralHelper generalHelper;
    private String draftText = "";
    private ArrayList<String> mentionNames = new ArrayList<>();
    private String baseUrl = "";
    private boolean textChanged = true, isFetching = false, focusFlag = false, hasLinkPreview = false;
    private String currentLinkUrl = "";
    private AsyncTask currentTask = null;
    private WebView videoWebView;
    private LinearLayout attachmentLayout;
    private FrameLayout attachmentContainer;
    private Button postButton;
    private ImageView imageUploadView;
    private FrameLayout loadingContainer;
    private TextView titleText;
    private View pollContainer;
    private View optionsView;
    private boolean hasPollChanged = false;
    private String mediaType = "";
    private int currentPage = 0;
    String draftCaption = "";
    private RecyclerView mediaRecyclerView;
    private List<FeedMultiImageUploadProgress> uploadProgressList = new ArrayList<>();
    private String pendingPath = "";
    private String videoId = "";
    private String postType2 = "DISCUSSION";
    int position = 0;

    /**
     * This chrome client supplies a local poster image and restores the window when fullscreen
     * video ends.
     */
    public class FullscreenChromeClient extends WebChromeClient {

        private View customView;
        private CustomViewCallback customViewCallback;
        private int originalSystemUiVisibility;
        private int originalOrientation;

        @Override
        public Bitmap getDefaultVideoPoster() {
            return BitmapFactory.decodeResource(
                    CreateFeedPostActivity.this.getApplicationContext().getResources(),
                    R.drawable.share_image_thumb);
        }

        /**
         * The decor view, system UI flags, orientation and callback are restored from the fields,
         * and the callback is cleared so it is not invoked twice.
         */
        @Override
        public void onHideCustomView() {
            ((FrameLayout) getWindow().getDecorView()).removeView(this.customView);
            this.customView = null;
            getWindow().getDecorView()
                    .setSystemUiVisibility(this.originalSystemUiVisibility);
            setRequestedOrientation(this.originalOrientation);
            this.customViewCallback.onCustomViewHidden();
            this.customViewCallback = null;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }


    }

    /**
     * This client reveals the web view once the page finishes. The progress bar is optional and
     * may be null.
     */
    class ProgressWebViewClient extends WebViewClient {
        WebView webView;
        ProgressBar progressBar;

        ProgressWebViewClient(ProgressBar progressBar, WebView webView, String url) {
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
            return super.shouldOverrideUrlLoading(view, url);
        }
    }

    /**
     * Request code 102 must match the code checked when the permission result arrives. When
     * permission is already granted, the gallery opens directly.
     */
    public void checkStoragePermission() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(activity, new String[]{
                    Manifest.permission
                            .WRITE_EXTERNAL_STORAGE}, 102);
        } else {
            // A null or non-video mediaType opens the picture gallery.
            openGallery(mediaType != null && mediaType.equalsIgnoreCase("video") ? "Video" : "Picture");
        }
    }

    public void loadCustomTagList(int currentPage, String logoUrl, String title) {
        // Nothing is requested while offline, and the adapter keeps its previous suggestions.
        if (ConnectivityHelper.isOnline(context)) {
            BodyParameterClass bodyParameterClassGetCustomTag = new BodyParameterClass(generalHelper);
            bodyParameterClassGetCustomTag.current_page = "" + currentPage;
            bodyParameterClassGetCustomTag.isPaginate = "1";
            bodyParameterClassGetCustomTag.type = "FEED";
            // The suggestion list is replaced before the request, so earlier tags are dropped even
            // if the call fails.
            hashTagSuggestions = new ArrayList<>();
            if (apiClient == null)
                apiClient = EventApiManager.getInstance(context);
            apiClient.refetchMainResponse(activity, "custom_tag_list", bodyParameterClassGetCustomTag, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {

                    // Non-200 statuses go to the shared error handler. A null response and network
                    // errors are ignored.
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data customTagResponse = response.getData();

                                if (customTagResponse != null) {
                                    if (customTagResponse.getList() != null) {
                                        if (customTagResponse.getList().size() > 0) {
                                            System.out.println("Something with custom tag response - " + response.getData().getList());
                                            for (int i = 0; i < customTagResponse.getList().size(); i++) {
                                                // Spaces are removed so each tag is a single token,
                                                // for example "Tech Talk" becomes "#TechTalk".
                                                hashTagSuggestions.add("#" + customTagResponse.getList().get(i).getName().replace(" ", ""));
                                            }

                                            hashTagAdapter = new SuggestionAdapter(context, 0, hashTagSuggestions, "hastag");
                                            hashTagAdapter.setCursorPositionProvider(new SuggestionAdapter.CursorPositionProvider() {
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
     * The post button is enabled only when every item reports "Uploaded". An empty or null list
     * leaves the current state untouched.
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

                // On completion the media list replaces the attachment, link preview and loading
                // views, so only one attachment kind stays visible.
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
     * The argument is a video id. The post type and pending path are set before loading, so the
     * post is marked as a video even while the player loads.
     */
    public void showYoutubeVideo(String url) {
        postType2 = "VIDEO";
        pendingPath = "YOUTUBE";
        videoId = url;

        // View visibility is changed on the UI thread because this method may be called from a
        // background callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                linkPreviewContainer.setVisibility(View.GONE);
                loadingContainer.setVisibility(View.VISIBLE);
                attachmentContainer.setVisibility(View.GONE);
            }
        });

        hasLinkPreview = true;

        url = "https://www.youtube.com/embed/" + url;

        System.out.println("Something in videoURL -- " + url);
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
                " src='" + url + "'?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1'" +
                " frameborder='0' allowfullscreen>" +
                "</body>" +
                "</html>";
        ProgressWebViewClient progressBar = new ProgressWebViewClient(null, videoWebView, "");
        videoWebView.getSettings().setLoadWithOverviewMode(true);
        videoWebView.getSettings().setUseWideViewPort(true);
        videoWebView.getSettings().setBuiltInZoomControls(true);
        videoWebView.getSettings().setSupportZoom(false);
        videoWebView.setWebViewClient(progressBar);


        // Autoplay in the page needs playback without a user gesture. This setting exists only
        // from API 17.
        if (Build.VERSION.SDK_INT >= 17)
            videoWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
        videoWebView.getSettings().setPluginState(WebSettings.PluginState.ON);
//        Setting webview chromeclient
        videoWebView.setWebChromeClient(new CreateFeedPostActivity.FullscreenChromeClient());
        videoWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);

        // Hardware layers are used from KitKat for video rendering, with a software layer below
        // it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
            videoWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        else
            videoWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
//          Loading html code into webview
        videoWebView.getSettings().setJavaScriptEnabled(true);


        // A YouTube base URL gives the inline HTML a web origin, which the embedded player and API
        // script load against.
        videoWebView.loadDataWithBaseURL("https://youtube.com", frameVideo,
                "text/html", "utf-8", null);


    }


    /**
     * The folder lives under the app's private files directory and is created on first use.
     */
    public String getCompressedImageDir() {
        File mediaStorageDir = new File(getFilesDir().getAbsolutePath() + File.separator + "compressed image");

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {

            mediaStorageDir.mkdirs();
        }

        return mediaStorageDir.getPath();
    }

    public void parseLinkPreview(g_2 document) {
        // A null document leaves the preview and the post type unchanged.
        if (document != null) {
            // Setting the post type to LINKS here makes a parsed preview override the default
            // DISCUSSION type.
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
            c_2 imageElements = document.s0("link[rel=\"shortcut icon\"]");
            c_2 appleTouchIcon = document.s0("link[rel=\"icon\"]");
            document.s0("link[rel=\"icon\"]");
            c_2 appleTouchIcon2 = document.s0("link[rel=\"apple-touch-icon-precomposed\"]");
            final String TAG = "Async";

            // Parses the images from the meta tags
            c_2 metaOgImage = document.s0("meta");
            Log.e(TAG, "OG TAG META SIZE -> " + metaOgImage.size());
            document.s0("[src]");

            c_2 descOg = document.s0("meta[name=description]");
            c_2 metaDescriptionGoogle = document.s0("meta[name=dc.description]");
            c_2 metaAppleItunes = document.s0("meta[name=apple-itunes]");

            // focusFlag records whether an image was already chosen. It is reset here so the
            // fallback block below runs for each new document.
            focusFlag = false;
            if (descOg.size() > 0)
                metaDescription = descOg.get(0).c("content");

            Log.e(TAG, "metaDc's size is " + metaDescriptionGoogle.size());
            if (metaDescriptionGoogle.size() > 0)
                metaDescription = metaDescriptionGoogle.get(0).c("content");
            else
                metaDescription = "";

            if (metaOgImage.size() > 0) { //FOR OG TAGS!
                for (i_2 text : metaOgImage) {

                    if (text.c("property").contains("image") || text.c("name").contains("image")) {
                        ogImageUrl = text.c("content");
                        if (ogImageUrl.toLowerCase().contains("https://") || ogImageUrl.toLowerCase().contains("http://")) {

                            Glide.with(context)
                                    .load(ogImageUrl)
                                    .into(ivSuggestionIcon);
                            linkImageUrl = ogImageUrl;
                            focusFlag = true;
                            break;
                        }
                    } else {
                        ogImageUrl = imageElements.b("href");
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

                    if (text.c("name").contains("description")) {
                        metaDescription = text.c("content");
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

            // A missing or empty title hides the title view instead of leaving an empty row.
            if (document.C0() != null && document.C0().length() > 0) {
                linkTitleView.setText(document.C0());
                linkTitleView.setVisibility(View.VISIBLE);
            } else {
                linkTitleView.setText("");
                linkTitleView.setVisibility(View.GONE);
            }

            // The description view is hidden whenever the final metaDescription is empty. The loop
            // below overwrites it for every meta element, so only the last element decides.
            linkDescriptionView.setVisibility(metaDescription.isEmpty() ? View.GONE : View.VISIBLE);
            linkDescriptionView.setText(metaDescription);

            // This runs only when no image was taken from the meta loop. The order is the
            // precomposed apple-touch icon, then the apple-itunes data-src, and otherwise the icon
            // is cleared and hidden so no stale image from an earlier link remains.
            if (!focusFlag) {
                if (appleTouchIcon2.size() > 0) {
                    Log.e(TAG, "Got Link Apple Link Size " + appleTouchIcon2.size() + " URL => " + currentLinkUrl);
                    String link = appleTouchIcon2.get(0).c("href");
                    if (link.toLowerCase().contains("https://") || link.toLowerCase().contains("http://")) {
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
                } else if (metaAppleItunes.size() > 0) {
                    Log.e(TAG, "Got Apple Link Size " + metaAppleItunes.size() + " URL => " + currentLinkUrl);
                    String link = metaAppleItunes.get(0).c("data-src");
                    Log.e(TAG, "Got Image link " + link);
                    if (link.toLowerCase().contains("http") || link.toLowerCase().contains("https")) {
                        Glide.with(context)
                                .load(link)
                                .into(ivSuggestionIcon);
                        linkImageUrl = link;
                    } else {
                        // The same join as the apple-touch icon branch is used for a relative
                        // data-src value.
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


    @Override
    public void afterTextChanged(Editable s) {
        // HTML tags are stripped and the text trimmed before any checks, so trailing spaces do not
        // count as the last word.
        String feedMessage = generalHelper.stripHtmlTags(s.toString().trim());
        System.out.println("Something with feed post text - " + feedMessage);
        // Every edit marks the text as changed and the poll as unchanged.
        textChanged = true;
        hasPollChanged = false;

        System.out.println("Something with cursor start -  " + postEditText.getSelectionStart());
        System.out.println("Something with cursor end -  " + postEditText.getSelectionEnd());

        // Any exception during this handling is swallowed, so typing never crashes the screen but
        // failures pass silently.
        try {
            // Clearing the text resets all mention state, so ids from deleted mentions are not
            // sent with the post. A shown link preview stays visible.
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
                // Only the last space-separated word is inspected, so a mention or hashtag is
                // detected only while it is being typed at the end of the text.
                String[] firstNameLastNameArray1 = feedMessage.split(" ");

                if (firstNameLastNameArray1.length > 0 && firstNameLastNameArray1[firstNameLastNameArray1.length - 1] != null
                        && firstNameLastNameArray1[firstNameLastNameArray1.length - 1].contains("@")) {

                    postEditText.setAdapter(null);

                    String[] firstNameLastNameArray = firstNameLastNameArray1[firstNameLastNameArray1.length - 1].split("@");

                    // "@" alone splits into one element, so no lookup runs until at least one
                    // character follows the '@'.
                    if (firstNameLastNameArray.length > 1) {
                        if (firstNameLastNameArray[1] != null) {
                            String finalString2 = firstNameLastNameArray[1];
                            String stringToAppend = "";

                            // The text before the mention is kept without the space in front of
                            // '@'. For example, in "hi @jo" the last '@' is at index 3, so
                            // substring(0, 2) gives "hi". When '@' is the first character,
                            // stringToAppend stays empty.
                            if (feedMessage.lastIndexOf("@") > 0)
                                stringToAppend = feedMessage.substring(0, feedMessage.lastIndexOf("@") - 1);

                            System.out.println("Something with final string came here 1 -- " + finalString2);
                            System.out.println("Something with final string stringToAppend -- " + stringToAppend);

                            loadMentionList(currentPage, finalString2, "paginate_attendee_generic", stringToAppend);
                        }
                    }
                } else if (feedMessage.substring(feedMessage.length() - 1).equalsIgnoreCase("#")) {

                    // A threshold of 1 lets suggestions appear after the single '#' character.
                    postEditText.setThreshold(1);
                    System.out.println("Something with firstNameLastNameArray text change - " + hashTagSuggestions);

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
                    postEditText.notifyAll();
                } else {

                    // The adapter is removed only when the last word has neither '#' nor '@', so
                    // an open suggestion list survives while a tag is still being typed.
                    if ((firstNameLastNameArray1[firstNameLastNameArray1.length - 1] != null
                            && firstNameLastNameArray1[firstNameLastNameArray1.length - 1].contains("#")) ||
                            firstNameLastNameArray1[firstNameLastNameArray1.length - 1].contains("@")) {
                    } else
                        postEditText.setAdapter(null);
                    // While a preview is shown, no new detection is started. Otherwise any running
                    // preview task is cancelled first, so only the latest text drives detection.
                    if (!hasLinkPreview) {
                        if (linkPreviewTask != null &&
                                linkPreviewTask.getStatus() == AsyncTask.Status.RUNNING) {
                            ivSuggestionIcon.setBackground(null);
                            linkPreviewTask.cancel(true);
                            isFetching = false;
                        }
                        currentTask = new LinkDetectTask(context, feedMessage);

                        // The thread pool executor lets this task run alongside other AsyncTasks
                        // instead of queuing behind them on the serial executor.
                        currentTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                    }
                }
            }
        } catch (Exception ex) {
        }
    }

    private boolean failed = false;


    @Override
    protected void attachBaseContext(Context newBase) {
        // The saved language is applied to the base context before the activity attaches it, so
        // every resource looked up later resolves in that locale.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }
}
