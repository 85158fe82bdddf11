/*
 * Builds a contest entry from text plus an optional photo, selfie, video, link preview or embedded
 * YouTube video, under limits taken from the launching intent: minChar, maxChar, attachmentType,
 * isAttachmentMandatory, endMilli and videoDuration. onCreate reads those extras, themes and wires
 * the views, and registers this activity as the text watcher and click listener. Typing drives
 * onTextChanged, which updates the counter and the Post button, and afterTextChanged, which
 * highlights over-limit text and detects URLs; a URL leads to showYoutubePreview or to
 * fetchLinkPreview, with a jsoup LinkPreviewTask as the fallback. Camera and gallery intents
 * return through onActivityResult, and videos pass through the trimmer. The fields postType,
 * mediaSource, mediaPath, mediaFile and linkImageUrl hold the current attachment; Post reads them,
 * hands the entry to AnalyticsHelper.addContest and the feed listener, then finishes.
 */
package com.torritra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.BackgroundColorSpan;
import android.util.Log;
import android.util.Patterns;
import android.view.KeyEvent;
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
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.android.volley.NetworkResponse;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.torritra.VideoTrimmer.TrimmerVideoActivity;
import com.torritra.VideoTrimmer.VideoTrimmer.utils.VideoPathResolver;
import com.torritra.api.ApiClient;
import com.torritra.bdaito.R;
import com.torritra.interfaces.ActivityCallback;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.ClickCallback;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.ColorUtil;
import com.torritra.helper.AnalyticsHelper;
import com.torritra.helper.videocompressor.VideoCompressor;
import com.torritra.manager.RequestQueueHolder;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Implements TextWatcher and OnClickListener on itself, so etCreatePost reports edits here and a
 * single switch in onClick serves every wired button. It also implements ActivityCallback,
 * reachable through the static instance field.
 */
public class CreateEntryContestPostActivity extends AppCompatActivity implements ActivityCallback, View.OnClickListener,
    View.OnFocusChangeListener, TextWatcher {
  /**
   * Fetched lazily in the linearVideo click; the busy check there reads the static
   * EventApiManager.isBusy flag, not this reference.
   */
  com.torritra.api.EventApiManager apiSession;
  String userId;
  private Activity activity;
  private Context context;
  private Toolbar toolbar;
  private RelativeLayout relativeCreatePost;
  private LinearLayout linearBottomRow, linearBottomBar, linBottomSelection, linearSelfie,
      linearPhoto, linearVideo, linearImageBG;
  private ImageView ivSelfie1, ivAddSelfie, ivAddPhoto, ivAddVideo, ivClosePhoto, ivCreatePhoto,
      ivPhoto1, ivVideo1, ivPlay, ivLink, ivCloseLink, ivCloseYoutube;
  private Animation scaleAnimation;
  private FrameLayout frmMedia, frmYoutube;
  private CircularImageView ivProfileImage;
  private TextView txtName, txtTitle, txtDesc, txtUrl, tvTypedCharacter, tvMaxCharacterLimit;
  private HashTagAutoCompleteTextView etCreatePost;
  private ProgressBar progressLink,progressVideoCompress;
  /**
   * Becomes 1 the first time the keyboard is judged open, and the layout listener only re-shows
   * the small bottom row once that has happened; nothing in this class sets it back to 0.
   */
  private int scrollState = 0;
  private Button btnPost;
  private String primaryColor, statusBarColor;
  /**
   * Set checked by requestMissingPermissions; only the missing entries are requested, under
   * request code 1.
   */
  private String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
      Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
  private AnalyticsHelper analyticsHelper;
  /**
   * MediaStore row inserted by launchCamera as the camera's output target, read back when request
   * code 123 returns.
   */
  private Uri mediaUri;
  /**
   * postType is one of "DISCUSSION", "PHOTO", "SELFIE", "VIDEO" or "LINKS" in the assignments
   * shown. mediaSource is "native" for an on-device video, "YOUTUBE" for an embed and "" for
   * images. mediaPath holds the local video path for native video or the video id for YouTube.
   * baseUrl is the normalized URL built in afterTextChanged and used to resolve relative favicons.
   */
  private String postType = "DISCUSSION", linkImageUrl = "", mediaSource = "", mediaPath = "",
      videoDuration = "", cameFrom = "", baseUrl = "", initialUrl = "";
  /**
   * Cleared and refilled with the URL-like words found on each pass of afterTextChanged.
   */
  private ArrayList<String> listUrl = new ArrayList<>();
  private RequestQueueHolder requestQueueHolder;
  private com.android.volley.RequestQueue requestQueue;
  private TextView txtProgress;
  /**
   * Current jsoup fallback fetch; the task itself cancels through this field, so it always refers
   * to the latest instance started.
   */
  private LinkPreviewTask linkPreviewTask;
  private WebView videoWebView;
  private boolean canStartLinkTask = true, isFetchingLink = false, canRetryWithoutWww = true,
            isUploading = false;
  /**
   * previewActive is true while a link or YouTube preview is shown. While it is true,
   * afterTextChanged skips URL detection; the close buttons and failed fetches clear it.
   */
  private boolean imageFound = false, cancelRequested = false, previewActive = false;
  private RelativeLayout relVideoCompressed;
  private File mediaFile;
    /**
     * Limits and contest data copied from intent extras in onCreate. An empty maxChar or minChar
     * means no bound on that side. Non-empty values are parsed as numbers wherever they are
     * compared.
     */
    private String linkUrl = "",
      linkDescription = "",
      maxChar = "",
      minChar = "",
      endMilli = "",
      attachmentType = "",
      contestId = "";

  /**
   * Derived from attachmentType by substring checks in onCreate and again on each Post tap.
   * isVideoAttachment also decides whether typed URLs may become YouTube embeds.
   */
  private boolean isVideoAttachment = false, isPhotoAttachment = false;
  /**
   * attachmentMandatory: 0 lets any postType pass validation. 1 requires attachmentType to contain
   * postType. Any other value always fails validatePostInput.
   */
  private int secureRetryCount = 0, attachmentMandatory = 0;
  private GeneralHelper generalHelper;
  private String mediaType = "";
  /**
   * One span object is reused for the whole activity, so calling setSpan again moves the highlight
   * rather than adding a second one.
   */
  private BackgroundColorSpan urlHighlightSpan;
  /**
   * Static handle to the live activity, set in onCreate and cleared in onDestroy.
   */
  public static ActivityCallback instance;
  /**
   * Temporary trimmed-video paths; every existing file listed here is deleted on a successful Post
   * and in onDestroy.
   */
  private List<String> trimmedFiles = new ArrayList<>();

  public CreateEntryContestPostActivity() {
    new ArrayList<>();
    new ArrayList<>();
    new Handler();
  }

  /**
   * Returns true only when every entry in permissions is already granted. Otherwise it requests
   * just the missing ones with code 1 and returns false, so callers stop and the flow resumes in
   * onRequestPermissionsResult. Example: if only CAMERA is missing, a one-element array is
   * requested.
   */
  private boolean requestMissingPermissions() {
    List<String> permissionsToRequest = new ArrayList<>();
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
        permissionsToRequest.add(permission);
      }
    }
    if (!permissionsToRequest.isEmpty()) {
      ActivityCompat.requestPermissions(this, permissionsToRequest.toArray(new String[permissionsToRequest.size()]), 1);
      return false;
    }
    return true;
  }
  public static String extractYoutubeId(String text, String allowedTypes) {
    Pattern compiledPattern = Pattern.compile("(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*");
    Matcher matcher = compiledPattern.matcher(text);
    String videoId = null;
    if (matcher.find()) {
      videoId = matcher.group();
    }
    return allowedTypes.contains("VIDEO") ? videoId : "";
  }

  /**
   * Reads the MediaStore DATA column of the first row for the given URI. Returns null when the
   * resolver gives no cursor; getColumnIndexOrThrow throws if the column is absent.
   */
  public static String getFilePathFromUri(Context context, Uri uri) {
    String[] projection = {MediaStore.Images.Media.DATA};
    Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
    if (cursor == null) {
      return null;
    }
    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
    cursor.moveToFirst();
    String filePath = cursor.getString(columnIndex);
    cursor.close();
    return filePath;
  }

  /**
   * Resolves the URI to a file path and opens the trimmer with that path, a "from" tag and the
   * videoDuration extra received in onCreate. It uses startActivity, so no result comes back to
   * onActivityResult.
   */
  private void openVideoTrimmer(@NonNull Uri uri) {
    Intent it = new Intent(this, TrimmerVideoActivity.class);
    String path = VideoPathResolver.resolvePath(this, uri);
    it.putExtra("videopath", path);
    it.putExtra("from", "CreateContestPostActivity");
    it.putExtra("videoDuration", videoDuration);
    startActivity(it);
  }

  /**
   * Accepts a finished native video: the post becomes VIDEO with mediaSource "native" before the
   * thumbnail is checked, and isUploading is re-armed.
   */
  @Override
  public void onVideoSelected(Uri uri) {
    isUploading = false;
    postType = "VIDEO";
    mediaSource = "native";
    // With no text, both branches give the same outcome: Post is enabled only when minChar is
    // exactly "0", whether or not the media frame is showing.
    if (etCreatePost.getText().toString().isEmpty()) {
      if (frmMedia.getVisibility() == View.VISIBLE) {
        if (minChar != null && !minChar.isEmpty() && minChar.equalsIgnoreCase("0")) {
          btnPost.setEnabled(true);
          btnPost.setTextColor(getResources().getColor(R.color.white));
        } else {
          btnPost.setEnabled(false);
          btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
        }
      } else {
        if (minChar != null && !minChar.isEmpty() && minChar.equalsIgnoreCase("0")) {
          btnPost.setEnabled(true);
          btnPost.setTextColor(getResources().getColor(R.color.white));
        } else {
          btnPost.setEnabled(false);
          btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
        }
      }
    } else {
      // With text, Post is disabled only when the trimmed length exceeds maxChar. Example: with
      // maxChar "10", an 11-character entry disables it and a 10-character one enables it.
      if (maxChar != null && !maxChar.isEmpty() && etCreatePost.getText().toString().trim().length() > Integer.parseInt(maxChar)) {
        btnPost.setEnabled(false);
        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
      } else {
        btnPost.setEnabled(true);
        btnPost.setTextColor(getResources().getColor(R.color.white));
      }
    }
    // Makes sure the media folder exists; the returned path is not used here.
    getMediaDirectory();
    String videoPath = uri.toString();
    // The URI string is used directly as a file path for the thumbnail. A null bitmap means the
    // video could not be read, and the unsupported-video toast replaces any preview change.
    Bitmap thumb = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Images.Thumbnails.MINI_KIND);
    if(thumb != null) {
      frmMedia.setVisibility(View.VISIBLE);
      ivPlay.setVisibility(View.VISIBLE);
      frmYoutube.setVisibility(View.GONE);
      // Set the bitmap to the ImageView
      if (thumb != null) {
        BitmapDrawable ob = new BitmapDrawable(thumb);
        ivCreatePhoto.setImageDrawable(ob);
      }
      // The play overlay opens the local video full screen. FLAG_ACTIVITY_NEW_TASK is needed
      // because context is the application context.
      ivPlay.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
          Intent intent = new Intent(context, com.torritra.activity.FullScreenVideoPlay.class);
          intent.putExtra("videoUrl", videoPath);
          intent.putExtra("camefrom", "native");
          intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
          context.startActivity(intent);
        }
      });

      // Only a non-empty file becomes mediaPath, which Post sends as the native video path; a
      // zero-byte file leaves mediaPath unchanged and shows a toast.
      File file = new File(videoPath);
      long length = file.length();
      if (length > 0) {
        mediaPath = videoPath;
      } else {
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        generalHelper.showToast(null, getResources().getString(R.string.zero_byte_video_err_msg));
      }
    }else{
      ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
      generalHelper.showToast(null, getResources().getString(R.string.unsupported_video_err_msg));
    }
  }

  /**
   * Stores url in linkUrl, which LinkPreviewTask and parseLinkPreview also read, then sends a
   * Volley GET whose HTML is parsed by jsoup. While it runs, the spinner is shown and the preview
   * parts are hidden.
   */
  public void fetchLinkPreview(String url) {
    linkUrl = url;
    com.android.volley.Request<String> stringRequest = new com.android.volley.toolbox.StringRequest(com.android.volley.Request.Method.GET, linkUrl, new com.android.volley.Response.Listener<String>() {
      @Override
      public void onResponse(String response) {
        // A successful response goes to parseLinkPreview, which fills the card and sets postType
        // to LINKS.
        Document doc = org.jsoup.Jsoup.parse(response);
        parseLinkPreview(doc);
      }
    }, new com.android.volley.Response.ErrorListener() {
      @Override
      public void onErrorResponse(com.android.volley.VolleyError volleyError) {
        boolean handled = false;
        if (volleyError != null) {
          if (volleyError.getMessage() != null) {
            if (volleyError.getMessage().toLowerCase().contains("server error")) {
              handled = true;
              if(canStartLinkTask) {
                linkPreviewTask = new LinkPreviewTask(context, linkUrl);
                linkPreviewTask.execute();
                canStartLinkTask=false;
              }else {
                if (secureRetryCount == 0) {
                  secureRetryCount = 1;
                  canStartLinkTask = true;
                  linkUrl = linkUrl.replace("http://", "https://");
                  fetchLinkPreview(linkUrl);
                } else {
                  progressLink.setVisibility(View.GONE);
                  ivLink.setVisibility(View.GONE);
                  txtDesc.setVisibility(View.GONE);
                  txtTitle.setVisibility(View.GONE);
                  txtUrl.setVisibility(View.VISIBLE);
                  txtUrl.setText(linkUrl);
                }
                secureRetryCount = 0;
              }
            }else if (volleyError.getMessage().toLowerCase().contains("no address associated with hostname")) {
              handled = true;
              if (canRetryWithoutWww) {
                linkUrl = linkUrl.replace("www.", "");
                fetchLinkPreview(linkUrl);
                canRetryWithoutWww = false;
              } else {
                progressLink.setVisibility(View.GONE);
                ivLink.setVisibility(View.GONE);
                txtDesc.setVisibility(View.GONE);
                txtTitle.setVisibility(View.GONE);
                txtUrl.setVisibility(View.VISIBLE);
                txtUrl.setText(linkUrl);
              }
            }}
          volleyError.printStackTrace();

          // Errors that match neither message, including those with a null message, go through the
          // same task-then-https ladder. The final step only clears previewActive, so the next
          // edit can try again.
          if (!handled) {
            if(canStartLinkTask){
              linkPreviewTask = new LinkPreviewTask(context, linkUrl);
              linkPreviewTask.execute();
              canStartLinkTask=false;
            }else {
              if (secureRetryCount == 0) {
                secureRetryCount = 1;
                canStartLinkTask = true;
                linkUrl = linkUrl.replace("http://", "https://");
                fetchLinkPreview(linkUrl);
              } else {
                previewActive = false;
              }
              secureRetryCount = 0;
            }
          }
        }
      }
    }) {
      @Override
      protected com.android.volley.Response<String> parseNetworkResponse(NetworkResponse response) {
        super.parseNetworkResponse(response);
        Log.e("Volley", "Status Code -> " + response.statusCode);
        for (Map.Entry<String, String> entry : response.headers.entrySet()) {
          Log.e("Volley", "Header : KEY -> " + entry.getKey() + " VALUE -> " + entry.getValue());
        }
        String parsed;
        try {
          parsed = new String(response.data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
          parsed = "";
        }
        return com.android.volley.Response.success(parsed, com.android.volley.toolbox.HttpHeaderParser.parseCacheHeaders(response));
      }
    };
    // Every preview request shares the tag "head", and cancelAll drops any earlier one still
    // pending, so only the latest URL can fill the card.
    stringRequest.setTag("head");
    requestQueue.cancelAll("head");
    requestQueue.add(stringRequest);
    requestQueue.start();
    progressLink.setVisibility(View.VISIBLE);
    ivLink.setVisibility(View.GONE);
    txtDesc.setVisibility(View.GONE);
    txtTitle.setVisibility(View.GONE);
    txtUrl.setVisibility(View.GONE);
  }

  /**
   * Asks the package manager whether the device reports a front camera; launchCamera uses this to
   * decide the facing hint.
   */
  public boolean hasFrontCamera(Context context) {
    if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
      return true;
    }
    return false;
  }

  /**
   * Lengths are the raw, untrimmed text length. Example: minChar "5", maxChar "100" and 3 typed
   * characters show the min/max toast and return false. If both bounds are empty, only the
   * attachment rule applies. Non-numeric limits make Long.valueOf throw NumberFormatException.
   */
  public boolean validatePostInput() {
    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    if (!maxChar.equalsIgnoreCase("") && !minChar.equalsIgnoreCase("") && (Long.valueOf(etCreatePost.getText().toString().length()) > Long.valueOf(maxChar) || Long.valueOf(etCreatePost.getText().toString().length()) < Long.valueOf(minChar))) {
      generalHelper.showToast(viewGroup, getResources().getString(R.string.response_min_max_limit_msg, minChar, maxChar));
    } else if (maxChar.equalsIgnoreCase("") && !minChar.isEmpty() && Long.valueOf(etCreatePost.getText().toString().length()) < Long.valueOf(minChar)) {
      generalHelper.showToast(viewGroup, getResources().getString(R.string.response_min_limit_msg, minChar));
    } else if (minChar.equalsIgnoreCase("") && !maxChar.isEmpty() && Long.valueOf(etCreatePost.getText().toString().length()) > Long.valueOf(maxChar)) {
      generalHelper.showToast(viewGroup, getResources().getString(R.string.response_max_limit_msg, maxChar));
    } else {
      // The attachment check is a substring test of postType inside attachmentType. For example,
      // postType "DISCUSSION" fails when attachmentType is "PHOTO".
      if (attachmentMandatory == 0) {
        return true;
      } else if (attachmentMandatory == 1) {
        if (attachmentType.contains(postType))
          return true;
        else
          generalHelper.showToast(viewGroup, getResources().getString(R.string.attach_media_err_msg));
      }
      else
        generalHelper.showToast(viewGroup, getResources().getString(R.string.attach_media_err_msg));
    }
    return false;
  }
  /**
   * When WRITE_EXTERNAL_STORAGE is denied, it requests it with code 102 and the picker opens from
   * onRequestPermissionsResult instead; otherwise it opens the video or picture picker according
   * to mediaType.
   */
  public void checkStoragePermissionAndPick() {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
      ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
    } else {
      if (mediaType.equalsIgnoreCase("video")) {
        openGalleryPicker("Video");
      } else {
        openGalleryPicker("Picture");
      }
    }
  }

  /**
   * Switches the attachment to a YouTube video: mediaPath keeps the id, from which Post later
   * builds the thumbnail URL. previewActive stops further typing from replacing the embed.
   */
  public void showYoutubePreview(String videoId) {

    postType = "VIDEO";
    mediaSource = "YOUTUBE";
    mediaPath = videoId;
    frmYoutube.setVisibility(View.VISIBLE);
    frmMedia.setVisibility(View.GONE);
    previewActive = true;
    String videoURL = "https://www.youtube.com/embed/" + videoId;

    System.out.println("Something in videoURL -- " + videoURL);

    // The page loads the iframe API, and onPlayerReady starts playback as soon as the player named
    // playerId is ready. The iframe URL adds enablejsapi=1, so the API can control it, and
    // playsinline/autoplay.
    String html =
        ("<html><head>"
            + "<meta name=viewport content='width=device-width, initial-scale=1.0,text/html,charset=utf-8' >"
            + "</head><body style='margin:0px;padding:0px;'>"
            + "<script type='text/javascript' src='https://www.youtube.com/iframe_api'></script>"
            + "<script type='text/javascript'>"
            + "function onYouTubeIframeAPIReady()"
            + "{ytplayer=new YT.Player('playerId',{events:{onReady:onPlayerReady}})}"
            + "function onPlayerReady(a){a.target.playVideo();}"
            + "</script>"
            + "<iframe style=background-color:black; id='playerId' type='text/html' "
            + "width='100%' height='100%' "
            + "src='" + videoURL + "?enablejsapi=1&rel=0&showinfo=0&playsinline=1&autoplay=1' "
            + "frameborder='0' allowfullscreen>" + "</body></html>");
    // A null progress bar means onPageFinished only reveals the WebView.
    PreviewWebViewClient previewWebViewClient = new PreviewWebViewClient(null, videoWebView, "");
    videoWebView.getSettings().setLoadWithOverviewMode(true);
    videoWebView.getSettings().setUseWideViewPort(true);
    videoWebView.getSettings().setBuiltInZoomControls(true);
    videoWebView.getSettings().setSupportZoom(false);
    videoWebView.setWebViewClient(previewWebViewClient);
    // Lets the autoplay in the page run without a user tap.
    if (android.os.Build.VERSION.SDK_INT >= 17) {
      videoWebView.getSettings().setMediaPlaybackRequiresUserGesture(false);
    }
    final WebSettings webSettings = videoWebView.getSettings();
    webSettings.setPluginState(WebSettings.PluginState.ON);
    // Supplies the default poster and restores the window after the video leaves full screen.
    videoWebView.setWebChromeClient(new CustomViewChromeClient());
    videoWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
    // API 19 and above render the WebView on a hardware layer; older devices use a software layer.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) //API 19 onward
      videoWebView.setLayerType(View.LAYER_TYPE_HARDWARE, null);
    else
      videoWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    videoWebView.getSettings().setJavaScriptEnabled(true);
    // JavaScript must be on for the iframe API. The youtube.com base URL gives the inline page
    // that origin for the scripts and iframe it loads.
    videoWebView.loadDataWithBaseURL("https://youtube.com", html, "text/html", "utf-8", null);
  }

  /**
   * Returns a "compressed image" folder under the app's private files directory and creates it if
   * needed; compressed photos are written there.
   */
  public String getCompressedImageDir() {
    File compressed = new File(getFilesDir().getAbsolutePath() + File.separator + "compressed image");
    if (!compressed.exists()) {
      compressed.mkdirs();
    }
    return compressed.getPath();
  }

  /**
   * Fills the link card from the Volley response and marks the post as LINKS. It picks an image
   * first from meta tags, then from icon links. The description ends up as the content of the last
   * meta tag examined if that tag's name contains "description", and "" otherwise.
   */
  public void parseLinkPreview(Document doc) {
    if (doc != null) {
      postType = "LINKS";
      isFetchingLink = false;
      previewActive = true;
      progressLink.setVisibility(View.GONE);
      ivLink.setVisibility(View.VISIBLE);
      txtDesc.setVisibility(View.VISIBLE);
      txtTitle.setVisibility(View.VISIBLE);
      txtUrl.setVisibility(View.VISIBLE);

      org.jsoup.select.Elements linkTags = doc.select("link[rel=\"shortcut icon\"]");
      org.jsoup.select.Elements linkTagsIcon = doc.select("link[rel=\"icon\"]");
      doc.select("link[rel=\"icon\"]");
      org.jsoup.select.Elements linkTagsApple = doc.select("link[rel=\"apple-touch-icon-precomposed\"]");
      org.jsoup.select.Elements metaOgTags = doc.select("meta");
      Log.e("Async", "OG TAG META SIZE -> " + metaOgTags.size());
      doc.select("[src]");
      org.jsoup.select.Elements metaDescription = doc.select("meta[name=description]");
      org.jsoup.select.Elements metaDc = doc.select("meta[name=dc.description]");
      org.jsoup.select.Elements metaApple = doc.select("meta[name=apple-itunes]");
      imageFound = false;
      String ogImage = "";
      String ogDescription = "";
      if (metaDescription.size() > 0) {
        metaDescription.get(0).attr("content");
      }
      Log.e("Async", "metaDc's size is " + metaDc.size());
      if (metaDc.size() > 0) {
        ogDescription = metaDc.get(0).attr("content");
      }
      if (metaOgTags.size() > 0) {
        // For each meta tag: a tag whose name or property contains "image" with an absolute
        // http(s) URL becomes the image and ends the loop. Any other tag loads the shortcut icon
        // and marks imageFound, so later tags can still override it. Example with tags [charset,
        // description, og:image]: charset loads the favicon, description sets the text, and
        // og:image replaces the image and breaks, which keeps that text.
        for (Object tag : metaOgTags) {
          Element metaTag = (Element) tag;
          if (metaTag.attr("property").contains("image") || metaTag.attr("name").contains("image")) {
            if (metaTag.attr("content").toLowerCase().contains("http://") || metaTag.attr("content").toLowerCase().contains("https://")) {
              ogImage = metaTag.attr("content");
              Glide.with(context).load(ogImage).into(ivLink);
              linkImageUrl = ogImage;
              imageFound = true;
              break;
            }
          } else {
            // A relative shortcut-icon href is prefixed with baseUrl, the normalized URL built in
            // afterTextChanged.
            String favIcon = linkTags.attr("href");
            if (!(favIcon.toLowerCase().contains("http://") || favIcon.toLowerCase().contains("https://")) && !(favIcon.toLowerCase().contains("www.")) && !(favIcon.toLowerCase().contains(linkUrl.toLowerCase()))) {
              favIcon = baseUrl + favIcon;
            }
            System.out.println("Something with new logo - " + favIcon);
            Glide.with(context).load(favIcon).into(ivLink);
            linkImageUrl = favIcon;
            imageFound = true;
          }
          if (metaTag.attr("name").contains("description")) {
            ogDescription = metaTag.attr("content");
          } else {
            ogDescription = "";
          }
        }
      }

      // Shows linkUrl without its scheme; Post later reads this text back as the link.
      String title = "";
      if (linkUrl.toLowerCase().contains("http://")) {
        title = linkUrl.replaceFirst("http://", "");
      } else if (linkUrl.toLowerCase().contains("https://")) {
        title = linkUrl.replaceFirst("https://", "");
      }
      txtUrl.setText(title);

      // The page title is shown only when non-empty; otherwise the title row is hidden.
      if (doc.title() != null && doc.title().length() > 0) {
        txtTitle.setText(doc.title());
        txtTitle.setVisibility(View.VISIBLE);
      } else {
        txtTitle.setText("");
        txtTitle.setVisibility(View.GONE);
      }

      txtDesc.setVisibility(ogDescription.isEmpty() ? View.GONE : View.VISIBLE);
      txtDesc.setText(ogDescription);

      if (!imageFound) {
        String imageUrl;
        if (linkTagsApple.size() > 0) {
          Log.e("Async", "Got Link Apple Link Size " + linkTagsApple.size() + " URL => " + linkUrl);
          imageUrl = linkTagsApple.get(0).attr("href");
          if (imageUrl.toLowerCase().contains("https://") || imageUrl.toLowerCase().contains("http://")) {
            Glide.with(context).load(imageUrl).into(ivLink);
            linkImageUrl = imageUrl;
          } else {
            if (imageUrl.startsWith("/")) {
              if (linkUrl.charAt(linkUrl.length() - 1) == '/') {
                imageUrl = linkUrl.substring(0, linkUrl.length() - 1) + imageUrl;
              } else {
                imageUrl = linkUrl + imageUrl;
              }
            } else {
              if (linkUrl.charAt(linkUrl.length() - 1) != '/') {
                imageUrl = linkUrl + "/" + imageUrl;
              } else {
                imageUrl = linkUrl + imageUrl;
              }
            }

            Log.e("Async", "Got new Image link " + imageUrl);
            Glide.with(context).load(imageUrl).into(ivLink);
            linkImageUrl = imageUrl;
          }
          imageFound = true;
        } else if (metaApple.size() > 0) {
          Log.e("Async", "Got Apple Link Size " + metaApple.size() + " URL => " + linkUrl);
          imageUrl = metaApple.get(0).attr("data-src");
          Log.e("Async", "Got Image link " + imageUrl);
          if (imageUrl.toLowerCase().contains("http") || imageUrl.toLowerCase().contains("https")) {
            Glide.with(context).load(imageUrl).into(ivLink);
            linkImageUrl = imageUrl;
          } else {
            if (imageUrl.startsWith("/")) {
              if (linkUrl.charAt(linkUrl.length() - 1) == '/') {
                imageUrl = linkUrl.substring(0, linkUrl.length() - 1) + imageUrl;
              } else {
                imageUrl = linkUrl + imageUrl;
              }
            } else {
              if (linkUrl.charAt(linkUrl.length() - 1) != '/') {
                imageUrl = linkUrl + "/" + imageUrl;
              } else {
                imageUrl = linkUrl + imageUrl;
              }
            }
            Log.e("Async", "Got new Image link " + imageUrl);
            Glide.with(context).load(imageUrl).into(ivLink);
            linkImageUrl = imageUrl;
          }
          imageFound = true;
        } else {
          if (linkTagsIcon.size() <= 0) {
            linkTags.size();
          }
          linkImageUrl = "";
          ivLink.setImageDrawable(null);
          ivLink.setBackground(null);
        }
      }
      progressLink.setVisibility(View.GONE);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
    String hashtagsText = etCreatePost.getText().toString().trim();
    String text = generalHelper.stripHtmlTags(hashtagsText);
    System.out.println("Something with feed post text - " + text);
    // Each edit re-arms the jsoup fallback and the Post guard.
    canStartLinkTask = true;
    isUploading=false;
    try {
      if (text.length() == 0) {
        ivLink.setBackground(null);
      } else {
        // Highlights the characters past maxChar. Example: maxChar "10" and 14 characters put the
        // span over indices 10 to 14. At or under the limit the span is removed.
        if (maxChar != null && !maxChar.isEmpty() && Integer.parseInt(tvTypedCharacter.getText().toString()) > Integer.parseInt(maxChar)) {
          etCreatePost.getText().setSpan(urlHighlightSpan, Integer.parseInt(maxChar), etCreatePost.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else {
          etCreatePost.getText().removeSpan(urlHighlightSpan);
        }
        // URL detection runs only while no preview is shown, and it first cancels a still-running
        // jsoup task so that an old page cannot fill the card.
        if (!previewActive) {
          if (linkPreviewTask != null && linkPreviewTask.getStatus() == AsyncTask.Status.RUNNING) {
            ivLink.setBackground(null);
            linkPreviewTask.cancel(true);
            isFetchingLink = false;
          }

          // Newlines are turned into spaces and the text is split into words. Each word is checked
          // in turn, and at most one link fetch starts per pass because of the break below.
          String[] wordList = text.replace("\n", " ").split(" ");
          listUrl.clear();
          for (int i = 0; i < wordList.length; i++) {
            System.out.println("Something - " + i + " - " + wordList[i]);
            String pattern = "(https?:\\/\\/(?:www\\.|(?!www))[^\\s\\.]+\\.[^\\s]{2,}|www\\.[^\\s]+\\.[^\\s]{2,})";
            if (wordList[i].compareTo(pattern) >= 0 && !isFetchingLink) {
              baseUrl = "";
              initialUrl = wordList[i];
              String temp = etCreatePost.getText().toString();
              generalHelper.stripHtmlTags(temp);
              Log.e("URL", "initial URL -> " + initialUrl);
              if (initialUrl.toLowerCase().contains("http://")) {
                listUrl.add(initialUrl);
                initialUrl = initialUrl.replaceAll("(?i)http://", "");
                if (initialUrl.toLowerCase().contains("www.")) {
                  baseUrl = wordList[i];
                } else {
                  baseUrl = "http://www." + initialUrl;
                }
              } else if (initialUrl.toLowerCase().contains("https://")) {
                listUrl.add(initialUrl);
                initialUrl = initialUrl.replaceAll("(?i)https://", "");
                if (initialUrl.toLowerCase().contains("www.")) {
                  baseUrl = wordList[i];
                } else {
                  baseUrl = "https://www." + initialUrl;
                }
              } else {
                listUrl.add(initialUrl);
                if (initialUrl.toLowerCase().contains("www.")) {
                  baseUrl = "http://" + wordList[i];
                } else {
                  baseUrl = "http://www." + wordList[i];
                }
              }
              if (initialUrl.toLowerCase().contains("www.")) {
                initialUrl = initialUrl.replace("www.", "");
              }
              // Requires a dot with at least one character after the last dot. For example,
              // "example." is rejected and "example.io" passes.
              if (!initialUrl.isEmpty() && initialUrl.length() > 0 && initialUrl.contains(".") && !initialUrl.substring(initialUrl.lastIndexOf(".")).isEmpty() && initialUrl.substring(initialUrl.lastIndexOf(".")).length() > 1) {
                if (baseUrl.length() == 0) {
                  baseUrl = wordList[i];
                }
                Matcher matcher = Patterns.WEB_URL.matcher(baseUrl);
                boolean _isURL = matcher.matches();
                if (!isVideoAttachment) {
                  Log.e("URL", "Final URL -> " + baseUrl);
                  canRetryWithoutWww = true;
                  fetchLinkPreview(baseUrl.toLowerCase().contains("https://www.")
                      ? baseUrl.replace("https://www.", "http://www.") : baseUrl);
                } else {
                  // If video is allowed, a YouTube id wins and the scan continues with later
                  // words. Failing that, only a full Patterns.WEB_URL match is fetched as a link,
                  // and other words are skipped.
                  if(extractYoutubeId(baseUrl, attachmentType) != null &&  !extractYoutubeId(baseUrl, attachmentType).isEmpty()) {
                    showYoutubePreview(extractYoutubeId(baseUrl, attachmentType));
                    continue;
                  }else if (_isURL) {
                    Log.e("URL", "Final URL -> " + baseUrl);
                    canRetryWithoutWww = true;
                    fetchLinkPreview(baseUrl);
                  } else {
                    continue;
                  }
                }
                // Once a link fetch has started, any YouTube frame is hidden and no later word is
                // examined.
                frmYoutube.setVisibility(View.GONE);

                break;
              }
            }
          }
        }
      }
    } catch (Exception ex) {
    }
  }

  @Override
  protected void attachBaseContext(Context base) {
    Context context = LocaleHelper.applySavedLanguage(base);
    super.attachBaseContext(context);
  }

  /**
   * Same DATA-column lookup as getFilePathFromUri, through this activity's resolver; returns null
   * when there is no cursor.
   */
  public String getRealPathFromUri(Uri contentUri) {
    String[] projection = {MediaStore.Images.Media.DATA};
    Cursor cursor = getContentResolver().query(contentUri, projection, null, null, null);
    if (cursor == null) {
      return null;
    }
    int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
    cursor.moveToFirst();
    String filePath = cursor.getString(columnIndex);
    cursor.close();
    return filePath;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    //No Implementation
  }

  /**
   * Builds MEDIA_ROOT/<app name>/MEDIA_FOLDER and creates it if it is missing.
   */
  public String getMediaDirectory() {
    String path = Utility.MEDIA_ROOT + "/" + (getResources().getString(com.torritra.bdaito.R.string.app_name) + "/" + Utility.MEDIA_FOLDER);
    File ring = new File(path);
    if (!ring.exists()) {
      ring.mkdirs();
    }
    return ring.getPath();
  }

  @Override
  public boolean dispatchKeyEvent(KeyEvent event) {
    Log.i("key pressed", String.valueOf(event.getKeyCode()));
    return super.dispatchKeyEvent(event);
  }
  /**
   * An empty postType fails at once; every other value goes through validatePostInput.
   */
  public boolean isInputValid() {
    if (!postType.equalsIgnoreCase("")) {
      return validatePostInput();
    }
    return false;
  }
  /**
   * Inserts an empty MediaStore image row titled from generalHelper.now() with ".jpg" added, and
   * passes its URI as EXTRA_OUTPUT so the camera writes the photo there. Request code 123 then
   * reads it back through mediaUri.
   */
  public void launchCamera() {
    String name = String.valueOf(generalHelper.now()) + ".jpg";
    System.out.println("File Name -- " + name);
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.TITLE, name);
    mediaUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

    new File(generalHelper.getFilePath(mediaUri, activity));

    Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
    intent.putExtra(MediaStore.EXTRA_OUTPUT, mediaUri);
    // Asks for the front camera only for selfies on devices that report one. The extra key differs
    // below and from API 26.
    if (mediaType.equalsIgnoreCase("picture_selfie") && hasFrontCamera(context)) {
      if (Build.VERSION.SDK_INT < 26) {
        intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
      } else {
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
      }
    } else {
      if (Build.VERSION.SDK_INT < 26) {
        intent.putExtra("android.intent.extras.CAMERA_FACING", 0);
      } else {
        intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 0);
      }
    }

    startActivityForResult(intent, 123);
  }
  /**
   * "video", in any case, opens the video picker under code 104; any other type string opens the
   * image gallery under code 103. If no app can handle the intent, a toast is shown.
   */
  public void openGalleryPicker(String type) {
    try {
      if (type.equalsIgnoreCase("video")) {
        Intent getVideo = new Intent(Intent.ACTION_PICK);
        getVideo.setType("video/*");
        startActivityForResult(getVideo, 104);
      } else {
        Intent gallery = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        startActivityForResult(gallery, 103);
      }
    } catch (ActivityNotFoundException activityNotFound) {
      ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
      generalHelper.showToast(viewGroup, getResources().getString(R.string.activity_not_found_exception));
    }
  }
  /**
   * Bottom sheet with camera and album choices; the camera label reads "capture" for video and
   * "take a photo" otherwise.
   */
  public void showMediaSourceSheet() {
    View view = getLayoutInflater().inflate(R.layout.bottomsheet_media_selection, null);
    final BottomSheetDialog dialog = new BottomSheetDialog(this);
    dialog.setContentView(view);

    LinearLayout cam = view.findViewById(R.id.menuTakeProfilePic);
    LinearLayout gal = view.findViewById(R.id.menuSelectProfilePic);
    TextView tvcam = view.findViewById(R.id.tvTakeProfilePic);
    TextView tvgal = view.findViewById(R.id.tvSelectProfilePic);
    if (mediaType.equalsIgnoreCase("video")) {
      tvgal.setText(getResources().getString(R.string.select_from_album));
      tvcam.setText(getResources().getString(R.string.capture));
    } else {
      tvgal.setText(getResources().getString(R.string.select_from_album));
      tvcam.setText(getResources().getString(R.string.take_a_photo));
    }

    cam.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();

        // From API 23, a pending permission request stops here and resumes in
        // onRequestPermissionsResult case 1. Older APIs launch directly.
        if (Build.VERSION.SDK_INT >= 23) {
          if(!requestMissingPermissions())
            return;
          if (mediaType.equalsIgnoreCase("video")) {
            launchVideoCapture();

          } else {
            //Open Camera
            launchCamera();
          }
        }else {
          if (mediaType.equalsIgnoreCase("video")) {
            launchVideoCapture();

          } else {
            //Open Camera
            launchCamera();
          }
        }

      }
    });

    gal.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        dialog.dismiss();
        // From API 23 the album route goes through the storage-permission check (code 102).
        if (Build.VERSION.SDK_INT >= 23) {
          checkStoragePermissionAndPick();
        } else {

          if (mediaType.equalsIgnoreCase("video")) {
            openGalleryPicker("Video");
          } else {
            openGalleryPicker("Picture");
          }
        }
      }
    });

    dialog.show();
  }

  /**
   * Captured video returns under request code 1 and is sent to the trimmer.
   */
  public void launchVideoCapture() {
    Intent getVideo = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
    getVideo.putExtra("from", "video");
    startActivityForResult(getVideo, 1);
  }
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    System.out.println("Something with errorrrrr requestCode -- " + requestCode + " -- resultcode -- " + resultCode);
    isUploading = false;
    // Gallery image: the path comes from the DATA column, falling back to
    // generalHelper.getFilePath. A missing or zero-byte file shows a toast, and postType falls
    // back to DISCUSSION only when no media is already shown.
    if (resultCode == RESULT_OK && requestCode == 103) {
      if (data == null || data.getData() == null) {
        return;
      }

      Uri uri = data.getData();
      String filePath = getRealPathFromUri(uri);
      if (filePath == null) {
        filePath = generalHelper.getFilePath(uri, this);
      }
      if (filePath.equalsIgnoreCase("") || filePath == null) {
        return;
      }
      File fileToCheck = new File(filePath);
      long length = fileToCheck.length();
      boolean fileSizeZero = false;
      if (fileToCheck.exists() && length != 0) {
      } else {
        fileSizeZero = true;
      }

      String sourcePath = getCompressedImageDir();
      File file = new File(sourcePath);
      if (fileSizeZero) {
        if (frmMedia.getVisibility() == View.GONE) {
          postType = "DISCUSSION";
        }
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        generalHelper.showToast(viewGroup, getResources().getString(R.string.zero_byte_image_err_msg));
        return;
      } else {
        // The image is compressed into the private folder, and mediaFile points at the copy, which
        // Post sends. postType follows mediaType, so a selfie taken through the picture route
        // stays PHOTO.
        String path = ClickCallback.getInstance(getApplicationContext()).compressImage(filePath, file, false);
        mediaFile = new File(path);
        mediaSource = "";
        if (mediaType.equalsIgnoreCase("picture")) {
          postType = "PHOTO";
        } else if (mediaType.equalsIgnoreCase("picture_selfie")) {
          postType = "SELFIE";
        }
        // Same Post-button rule as onVideoSelected: with no text it is enabled only if minChar is
        // "0", and with text it is disabled only above maxChar.
        if (etCreatePost.getText().toString().isEmpty()) {
          if (frmMedia.getVisibility() == View.VISIBLE) {
            if (minChar != null && !minChar.isEmpty() && minChar.equalsIgnoreCase("0")) {
              btnPost.setEnabled(true);
              btnPost.setTextColor(getResources().getColor(R.color.white));
            } else {
              btnPost.setEnabled(false);
              btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            }
          } else {
            if (minChar != null && !minChar.isEmpty() && minChar.equalsIgnoreCase("0")) {
              btnPost.setEnabled(true);
              btnPost.setTextColor(getResources().getColor(R.color.white));
            } else {
              btnPost.setEnabled(false);
              btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            }
          }
        } else {
          if (maxChar != null && !maxChar.isEmpty() && etCreatePost.getText().toString().trim().length() > Integer.parseInt(maxChar)) {
            btnPost.setEnabled(false);
            btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
          } else {
            btnPost.setEnabled(true);
            btnPost.setTextColor(getResources().getColor(R.color.white));
          }
        }
      }

      // Shows the photo preview without the play overlay and hides any YouTube frame.
      frmMedia.setVisibility(View.VISIBLE);
      frmYoutube.setVisibility(View.GONE);
      ivPlay.setVisibility(View.GONE);
      Glide.with(context).load(mediaFile).into(ivCreatePhoto);
    } else if (resultCode == RESULT_OK && requestCode == 104) {
      if (data == null || data.getData() == null) {
        return;
      }

      Uri videoUri = data.getData();
      String videoPath = generalHelper.getFilePath(videoUri, this);
      if (videoPath.equalsIgnoreCase("")) {
        return;
      }
      File fileToCheck = new File(videoPath);
      long length = fileToCheck.length();
      boolean fileSizeZero = false;
      if (fileToCheck.exists() && length != 0) {
      } else {
        fileSizeZero = true;
      }

      String sourcePath = getCompressedImageDir();

      if (fileSizeZero) {
        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        generalHelper.showToast(null, getResources().getString(R.string.zero_byte_video_err_msg));
      } else {
        if (videoUri != null) {
          File appDir = new File(sourcePath);
          if (appDir.mkdirs() || appDir.isDirectory()) {
            openVideoTrimmer(videoUri);
          }
        } else {
          Toast.makeText(context, getResources().getString(R.string.video_retrive_err_msg), Toast.LENGTH_SHORT).show();
        }
      }
    } else if (requestCode == 123 && resultCode == RESULT_OK) {
        if (mediaUri != null && mediaUri.getPath() != null) {
            generalHelper.ignoreMessage("seleted", mediaUri.getPath());
            String sourcePath = getCompressedImageDir();
            File file = new File(sourcePath);
            File realPath = new File(generalHelper.getFilePath(mediaUri, context));
            if (realPath.exists()) {
                realPath.length();
            }
            String path = ClickCallback.getInstance(getApplicationContext()).compressImage(generalHelper.getFilePath(mediaUri, context), file, false);
            mediaFile = new File(path);

            if (mediaType.equalsIgnoreCase("picture")) {
                postType = "PHOTO";
            } else if (mediaType.equalsIgnoreCase("picture_selfie")) {
                postType = "SELFIE";
            }
            mediaSource = "";
            if (etCreatePost.getText().toString().isEmpty()) {
                if (frmMedia.getVisibility() == View.VISIBLE) {
                    if (minChar != null && !minChar.isEmpty() && minChar.equalsIgnoreCase("0")) {
                        btnPost.setEnabled(true);
                        btnPost.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btnPost.setEnabled(false);
                        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                    }
                } else {
                    if (minChar != null && !minChar.isEmpty() && minChar.equalsIgnoreCase("0")) {
                        btnPost.setEnabled(true);
                        btnPost.setTextColor(getResources().getColor(R.color.white));
                    } else {
                        btnPost.setEnabled(false);
                        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                    }
                }
            } else {
                if (maxChar != null && !maxChar.isEmpty() && etCreatePost.getText().toString().trim().length() > Integer.parseInt(maxChar)) {
                    btnPost.setEnabled(false);
                    btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    btnPost.setEnabled(true);
                    btnPost.setTextColor(getResources().getColor(R.color.white));
                }
            }
            frmMedia.setVisibility(View.VISIBLE);
            frmYoutube.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            Glide.with(context).load(mediaFile).into(ivCreatePhoto);
        }
    }else if(requestCode == 1 && resultCode == RESULT_OK) {
      if(data.getData() == null){
        Toast.makeText(context, getResources().getString(R.string.something_went_wrong_msg), Toast.LENGTH_SHORT).show();
      }else {
        Uri selectedVideoUri = data.getData();
        Log.e("activity_result_", "" + getFilePathFromUri(getApplicationContext(), selectedVideoUri));
        getCompressedImageDir();
        try {
          ThumbnailUtils.createVideoThumbnail(getFilePathFromUri(getApplicationContext(), selectedVideoUri), MediaStore.Images.Thumbnails.MINI_KIND);
        } catch (Throwable throwable) {
          throwable.printStackTrace();
        }
        if (selectedVideoUri != null) {
          openVideoTrimmer(selectedVideoUri);
        } else {
          Toast.makeText(context, getResources().getString(R.string.video_retrive_err_msg), Toast.LENGTH_SHORT).show();
        }
      }
    }
  }

  @Override
  public void onClick(View v) {
    switch (v.getId()) {
      // Tapping the large bottom bar clears focus and hides the keyboard.
      case R.id.linearBottomBar: {
        try {
          View view = this.getCurrentFocus();
          if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      // Post flow: validate, recompute the allowed-type flags, require network, then refuse once
      // isExpired reports the endMilli deadline; an empty endMilli means no deadline.
      case R.id.btnPost: {
        if (isInputValid()) {
          if (attachmentType.contains("VIDEO")) {
            isVideoAttachment = true;
          } else {
            isVideoAttachment = false;
          }
          if (attachmentType.contains("SELFIE") || attachmentType.contains("PHOTO"))
            isPhotoAttachment = true;
          else
            isPhotoAttachment = false;

          if (ConnectivityHelper.isNetworkAvailable(context)) {
            if (endMilli == null || endMilli.isEmpty() || !generalHelper.isExpired(Long.valueOf(endMilli))) {
              // Trimmed temporary files are deleted before submission.
              if (trimmedFiles != null && trimmedFiles.size() > 0) {
                for (int k = 0; k < trimmedFiles.size(); k++) {
                  File fdelete = new File(trimmedFiles.get(k));
                  if (fdelete.exists()) {
                    if (fdelete.delete()) {
                      System.out.print("Trimmed file is deleted");
                    } else {
                      System.out.print("Trimmed file not found");
                    }
                  }
                }
              }
              // isUploading blocks a double tap; it is reset on error returns, and by text, result
              // and close events.
              if (!isUploading) {
                isUploading = true;
                String path = "";
                if (mediaFile != null && mediaFile.getPath() != null) {
                  if (!mediaFile.getPath().isEmpty()) {
                    path = mediaFile.getPath();
                  }
                }

                String link = "";
                String linkTitle = "";
                String linkDesc = "";

                // A LINKS post sends the card's URL, title and description plus linkImageUrl as
                // its image path; if all four are empty it is demoted to DISCUSSION.
                if (postType.equals("LINKS")) {
                  link = txtUrl.getText().toString().trim();
                  linkTitle = txtTitle.getText().toString().trim();
                  linkDesc = txtDesc.getText().toString().trim();
                  path = linkImageUrl;
                  if (link.isEmpty() && linkDesc.isEmpty() && linkTitle.isEmpty() && path.isEmpty()) {
                    postType = "DISCUSSION";
                  }
                }

                if (postType.equals("VIDEO") && !mediaSource.equalsIgnoreCase("native")) {
                  path = "https://img.youtube.com/vi/" + mediaPath + "/0.jpg";
                }

                // Non-native entries are rejected when the contest does not allow their type:
                // VIDEO needs isVideoAttachment, PHOTO or SELFIE needs isPhotoAttachment.
                if (!mediaSource.equalsIgnoreCase("native")) {
                  if (postType.equalsIgnoreCase("VIDEO") && !isVideoAttachment) {
                    isUploading = false;
                    generalHelper.showToast(null, getResources().getString(R.string.video_upload_err_msg));
                    return;
                  }
                  if ((postType.equalsIgnoreCase("PHOTO") || postType.equalsIgnoreCase("SELFIE")) && !isPhotoAttachment) {
                    isUploading = false;
                    generalHelper.showToast(null, getResources().getString(R.string.photo_upload_err_msg));
                    return;
                  }
                  // userId here is a time value from generalHelper.now(), used as the new entry's
                  // id; the signed-in user's id is read separately from preferences and passed as
                  // userIdCf.
                  userId = "" + generalHelper.now();
                  String userIdCf = generalHelper.getStringPref(Utility.USER_ID);
                  analyticsHelper.addContest(userId, generalHelper.stripHtmlTags(etCreatePost.getText().toString().trim()), path, link, linkTitle, linkDesc, mediaPath, mediaSource, postType, "Posting", "", "", "", "", "", "", false,-1,-1, userIdCf, contestId);
                  if (ContestFeedPostActivity.feedListListener != null) {
                  ContestFeedPostActivity.feedListListener.onPostCreated(userId, generalHelper.stripHtmlTags(etCreatePost.getText().toString().trim()), path, "", "", link, linkTitle, linkDesc, mediaPath, mediaSource, "", postType, "Posting", "", "", "", "", "", "", null);
                  }
                } else {
                  path = mediaPath;
                  userId = "" + generalHelper.now();
                  String userIdCf = generalHelper.getStringPref(Utility.USER_ID);
                  analyticsHelper.addContest(userId, generalHelper.stripHtmlTags(etCreatePost.getText().toString().trim()), mediaPath, "", "", "", "", mediaSource, postType, "Posting", "", "", "", "", "", "", false,-1,-1, userIdCf, contestId);
                  if (ContestFeedPostActivity.feedListListener != null) {
                  ContestFeedPostActivity.feedListListener.onPostCreated(userId, generalHelper.stripHtmlTags(etCreatePost.getText().toString().trim()), path, "", "", link, linkTitle, linkDesc, "", mediaSource, "", postType, "Posting", "", "", "", "", "", "", null);
                  }
                }
                // The activity closes straight after handing the entry to addContest and the feed
                // listener, with status "Posting"; no upload happens in this class.
                finish();
              }
            } else {
              ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
              generalHelper.showToast(viewGroup, getResources().getString(R.string.upload_err_msg));
            }
          } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(null, getResources().getString(R.string.internet_err));
          }

        }
        break;
      }
      // Video selection is refused while EventApiManager.isBusy is set.
      case R.id.linearVideo: {
        if (apiSession == null) {
          apiSession = com.torritra.api.EventApiManager.getInstance(context);
        }
        if (!com.torritra.api.EventApiManager.isBusy) {
          mediaType = "video";
          showMediaSourceSheet();
        } else {
          generalHelper.showToast(null, getResources().getString(R.string.video_upload_inprogress));
        }
        break;
      }
      // When opened with cameFrom "SELFIE", the photo button goes straight to the camera after the
      // permission check; otherwise the source sheet is shown.
      case R.id.linearPhoto: {
        mediaType = "picture";

        if (cameFrom.equalsIgnoreCase("SELFIE")) {
          //launch Camera directly
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!requestMissingPermissions())
              return;
          }

          launchCamera();
        } else {
          showMediaSourceSheet();
        }
        break;
      }
      // Selfies always use the camera, after the permission check on API 23 and above.
      case R.id.linearSelfie: {
        mediaType = "picture_selfie";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          if (!requestMissingPermissions())
            return;
        }
        launchCamera();
        break;
      }
      // Small-row selfie icon: hides the keyboard, then follows the same path as linearSelfie.
      case R.id.linearSelfie1: {
        try {
          View view = this.getCurrentFocus();
          if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

          }
          mediaType = "picture_selfie";
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!requestMissingPermissions())
              return;
          }
          launchCamera();
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      // Small-row photo icon: hides the keyboard, then follows the same path as linearPhoto.
      case R.id.linearPhoto1: {
        try {
          View view = this.getCurrentFocus();
          if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

          }
          mediaType = "picture";
          if (cameFrom.equalsIgnoreCase("SELFIE")) {
            //launch Camera directly
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              if(!requestMissingPermissions())
                return;
            }
            launchCamera();
          }else{
            showMediaSourceSheet();
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      // Small-row video icon: hides the keyboard, then applies the same busy check as linearVideo.
      case R.id.linearVideo1: {
        try {
          View view = this.getCurrentFocus();
          if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

          }
          if (!com.torritra.api.EventApiManager.isBusy) {
            mediaType = "video";
            showMediaSourceSheet();
          } else {
            generalHelper.showToast(null, getResources().getString(R.string.video_upload_inprogress));
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      // Removes the photo or video attachment and returns to DISCUSSION, dropping mediaFile and
      // mediaPath.
      case R.id.ivClosePhoto: {
        postType = "DISCUSSION";
        mediaSource = "";
        mediaPath = "";
        ivCreatePhoto.setImageResource(0);
        frmMedia.setVisibility(View.GONE);
        ivPlay.setVisibility(View.GONE);
        mediaFile = null;
        // frmMedia was hidden just above, so the over-limit branch always ends disabled. Under the
        // limit, Post is enabled only when minChar is "0".
        if (generalHelper.stripHtmlTags(etCreatePost.getText().toString().trim()).isEmpty()) {
          btnPost.setEnabled(false);
          btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
        } else {
          if (maxChar != null && !maxChar.isEmpty() && generalHelper.stripHtmlTags(etCreatePost.getText().toString().trim()).length() > Integer.parseInt(maxChar)) {
            if (frmMedia.getVisibility() == View.VISIBLE) {
              btnPost.setEnabled(true);
              btnPost.setTextColor(getResources().getColor(R.color.white));
            } else {
              btnPost.setEnabled(false);
              btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            }
          } else {
            if (minChar != null && !maxChar.isEmpty() && minChar.equalsIgnoreCase("0")) {
              btnPost.setEnabled(true);
              btnPost.setTextColor(getResources().getColor(R.color.white));
            } else {
              btnPost.setEnabled(false);
              btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            }
          }
        }
        try {
          View view = this.getCurrentFocus();
          if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      // Drops the link card: previewActive and baseUrl are cleared so the next edit can detect a
      // URL again, and the card text is blanked.
      case R.id.ivCloseLink: {
        postType = "DISCUSSION";
        frmMedia.setVisibility(View.GONE);
        previewActive = false;
        baseUrl = "";
        isUploading=false;
        txtUrl.setText("");
        txtTitle.setText("");
        txtDesc.setText("");
        if (generalHelper.stripHtmlTags(etCreatePost.getText().toString().trim()).isEmpty()) {
          btnPost.setEnabled(false);
          btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
        } else {
          if (maxChar != null && !maxChar.isEmpty() && generalHelper.stripHtmlTags(etCreatePost.getText().toString().trim()).length() > Integer.parseInt(maxChar)) {
            if (frmMedia.getVisibility() == View.VISIBLE) {
              btnPost.setEnabled(true);
              btnPost.setTextColor(getResources().getColor(R.color.white));
            } else {
              btnPost.setEnabled(false);
              btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            }
          } else {
            if (minChar != null && !maxChar.isEmpty() && minChar.equalsIgnoreCase("0")) {
              btnPost.setEnabled(true);
              btnPost.setTextColor(getResources().getColor(R.color.white));
            } else {
              btnPost.setEnabled(false);
              btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            }
          }
        }
        break;
      }
      // Drops the YouTube embed the same way, so the next edit can detect a URL again.
      case R.id.ivCloseYoutube: {
        postType = "DISCUSSION";
        frmYoutube.setVisibility(View.GONE);
        previewActive = false;
        baseUrl = "";
        isUploading=false;
        txtUrl.setText("");
        txtTitle.setText("");
        txtDesc.setText("");
        if (generalHelper.stripHtmlTags(etCreatePost.getText().toString().trim()).isEmpty()) {
          btnPost.setEnabled(false);
          btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
        } else {
          if (maxChar != null && !maxChar.isEmpty() && generalHelper.stripHtmlTags(etCreatePost.getText().toString().trim()).length() > Integer.parseInt(maxChar)) {
            if (frmMedia.getVisibility() == View.VISIBLE) {
              btnPost.setEnabled(true);
              btnPost.setTextColor(getResources().getColor(R.color.white));
            } else {
              btnPost.setEnabled(false);
              btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            }
          } else {
            if (minChar != null && !maxChar.isEmpty() && minChar.equalsIgnoreCase("0")) {
              btnPost.setEnabled(true);
              btnPost.setTextColor(getResources().getColor(R.color.white));
            } else {
              btnPost.setEnabled(false);
              btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
            }
          }
        }
        try {
          View view = this.getCurrentFocus();
          if (view != null) {
            view.clearFocus();
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);

          }
        } catch (Exception e) {
          e.printStackTrace();
        }
        break;
      }
      default:
        break;
    }
  }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_create_entry_contest_post);
        instance = this;
        activity = this;
        context = getApplicationContext();
        scaleAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_text);
        analyticsHelper = new AnalyticsHelper(context);

        generalHelper.loadFont(Utility.FONT_PRIMARY);
        generalHelper.loadFont(Utility.FONT_SECONDARY);

        primaryColor = generalHelper.getStringPref(Utility.THEME_COLOR);
        statusBarColor = generalHelper.getStringPref(Utility.STATUS_BAR_COLOR);

        requestQueueHolder = RequestQueueHolder.getInstance(context);
        requestQueue = requestQueueHolder.getRequestQueue();

        // Each extra is copied only when present, so an absent limit keeps its "" default.
        // isAttachmentMandatory is read with getInt.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {

            if (bundle.get("cameFrom") != null) {
                cameFrom = bundle.getString("cameFrom");
            }
            if (bundle.get("endMilli") != null) {
                endMilli = bundle.getString("endMilli");
            }
            if (bundle.get("contestId") != null) {
                contestId = bundle.getString("contestId");
            }
            if (bundle.get("videoDuration") != null) {
                videoDuration = bundle.getString("videoDuration");
            }
            if (bundle.get("minChar") != null) {
                minChar = bundle.getString("minChar");
            }
            if (bundle.get("maxChar") != null) {
                maxChar = bundle.getString("maxChar");
            }
            if (bundle.get("isAttachmentMandatory") != null) {
                attachmentMandatory = bundle.getInt("isAttachmentMandatory");
            }
            if (bundle.get("attachmentType") != null) {
                attachmentType = bundle.getString("attachmentType");
            }
            if (bundle.get("isAttendeeCanComment") != null) {
                bundle.getInt("isAttendeeCanComment");
            }
        }

        // Lays the content out behind the status bar; from Lollipop, the bar is painted with the
        // STATUS_BAR_COLOR preference, which Color.parseColor must be able to read.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window w = getWindow();
            w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                w.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                w.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                w.setStatusBarColor(Color.parseColor(statusBarColor));
                w.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        toolbar = findViewById(R.id.toolbar_create_post);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getResources().getString(R.string.submit_entry));
        btnPost = toolbar.findViewById(R.id.btnPost);
        // Post starts disabled until text or media enable it.
        btnPost.setEnabled(false);
        toolbar.setBackgroundColor(Color.parseColor(primaryColor));
        setSupportActionBar(toolbar);
        Drawable backIcon = getResources().getDrawable(R.drawable.ic_arrow_back);
        backIcon.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(backIcon);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Leaving through the back arrow cancels any running VideoCompressor job before closing.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VideoCompressor.cancel();
                finish();
            }
        });

        relVideoCompressed = (RelativeLayout) findViewById(R.id.relVideoCompressed);
        progressVideoCompress = (ProgressBar) findViewById(R.id.progressBarVideoCompress);
        txtProgress = (TextView) findViewById(R.id.txtProgress);
        progressVideoCompress.getIndeterminateDrawable()
                .setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)),
                        PorterDuff.Mode.SRC_IN);

        relativeCreatePost = (RelativeLayout) findViewById(R.id.relativeCreatePost);
        linearBottomRow = (LinearLayout) findViewById(R.id.linearBottomRow);
        linearBottomBar = (LinearLayout) findViewById(R.id.linearBottomBar);
        linBottomSelection = (LinearLayout) findViewById(R.id.linBottomSelection);
        linearSelfie = (LinearLayout) findViewById(R.id.linearSelfie);
        linearPhoto = (LinearLayout) findViewById(R.id.linearPhoto);
        linearVideo = (LinearLayout) findViewById(R.id.linearVideo);
        ivSelfie1 = (ImageView) findViewById(R.id.linearSelfie1);
        ivPhoto1 = (ImageView) findViewById(R.id.linearPhoto1);
        ivVideo1 = (ImageView) findViewById(R.id.linearVideo1);
        linearImageBG = (LinearLayout) findViewById(R.id.linearImageBG);
        etCreatePost = (HashTagAutoCompleteTextView) findViewById(R.id.etCreatePost);
        frmMedia = findViewById(R.id.frmMedia);
        ivPlay = findViewById(R.id.ivPlay);
        ivClosePhoto = findViewById(R.id.ivClosePhoto);
        ivCreatePhoto = findViewById(R.id.ivCreatePhoto);
        ivLink = findViewById(R.id.ivLink);
        ivCloseLink = findViewById(R.id.ivCloseLink);
        txtTitle = findViewById(R.id.txtTitle);
        txtDesc = findViewById(R.id.txtDesc);
        txtUrl = findViewById(R.id.txtUrl);
        tvMaxCharacterLimit = findViewById(R.id.tvMaxCharacterLimit);
        tvTypedCharacter = findViewById(R.id.tvTypedCharacter);
        progressLink = findViewById(R.id.progressLink);
        progressLink.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        frmYoutube = findViewById(R.id.frmYoutube);
        videoWebView = (WebView) findViewById(R.id.videoWebView);
        ivCloseYoutube = (ImageView) findViewById(R.id.ivCloseYoutube);

        ivAddSelfie = (ImageView) findViewById(R.id.ivAddSelfie);
        ivAddVideo = (ImageView) findViewById(R.id.ivAddVideo);
        ivAddPhoto = (ImageView) findViewById(R.id.ivAddPhoto);

        // Every accent and attachment icon is tinted with the THEME_COLOR preference.
        linearImageBG.getBackground().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
        ivAddSelfie.setColorFilter(Color.parseColor(primaryColor));
        ivAddVideo.setColorFilter(Color.parseColor(primaryColor));
        ivAddPhoto.setColorFilter(Color.parseColor(primaryColor));
        ivPhoto1.getDrawable().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
        ivVideo1.getDrawable().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);
        ivSelfie1.getDrawable().setColorFilter(Color.parseColor(primaryColor), PorterDuff.Mode.SRC_IN);

        linearBottomBar.setOnClickListener(this);
        linearSelfie.setOnClickListener(this);
        ivSelfie1.setOnClickListener(this);
        linearPhoto.setOnClickListener(this);
        linearVideo.setOnClickListener(this);
        ivVideo1.setOnClickListener(this);
        ivClosePhoto.setOnClickListener(this);
        ivCloseLink.setOnClickListener(this);
        ivCloseYoutube.setOnClickListener(this);
        ivPhoto1.setOnClickListener(this);
        btnPost.setOnClickListener(this);

        tvTypedCharacter.setText("0");
        // With no maxChar the label reads just "/".
        tvMaxCharacterLimit.setText("/" + maxChar);

        urlHighlightSpan = new BackgroundColorSpan(Color.parseColor(generalHelper.formatThemeColor(ColorUtil.hexPairFor(20), "#FF0000")));
        // Registered after the counter is initialised, because onTextChanged parses
        // tvTypedCharacter.
        etCreatePost.addTextChangedListener(this);

        // Treats the keyboard as open when the hidden strip exceeds 15% of the root height.
        // Example: root 2000 px and visible bottom 1200 px give 800 > 300, so the large bottom bar
        // replaces the small row; when the keyboard closes, the row fades back in over 300 ms.
        relativeCreatePost.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

            @Override
            public void onGlobalLayout() {
                Rect r = new Rect();
                relativeCreatePost.getWindowVisibleDisplayFrame(r);
                int screenHeight = relativeCreatePost.getRootView().getHeight();

                // r.bottom is the position above soft keypad or device button.
                // if keypad is shown, the r.bottom is smaller than that before.
                int keypadHeight = screenHeight - r.bottom;
                double triggerHeight = screenHeight * 0.15;
                if (keypadHeight > triggerHeight) {
                    //hide header and small button in bottom bar. show large bottom bar
                    linearBottomRow.setVisibility(View.GONE);
                    linearBottomBar.setAlpha(1f);
                    linearBottomBar.setVisibility(View.VISIBLE);
                    scrollState = 1;

                } else {
                    //show header and small button in bottom bar. hide large bottom bar
                    if (scrollState == 1) {
                        linearBottomRow.setAlpha(0f);
                        linearBottomRow.setVisibility(View.VISIBLE);
                        linearBottomRow.animate().alpha(1f).setDuration(300);
                        linearBottomBar.animate().alpha(0f).setDuration(300);
                        linearBottomBar.setVisibility(View.GONE);
                    }
                }
            }
        });

        ivProfileImage = (CircularImageView) findViewById(R.id.ivProfileImage);
        txtName = (TextView) findViewById(R.id.txtName);

        final GradientDrawable bubbleLeftBG = (GradientDrawable) linearImageBG.getBackground();
        bubbleLeftBG.setColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        // The display name joins the first and last name preferences. The placeholder URL uses its
        // first character when that is a letter, and a generic image otherwise.
        String profileImage = "", imageName = "";
        if (!generalHelper.getStringPref(Utility.FIRST_NAME).isEmpty()) {
            imageName += generalHelper.getStringPref(Utility.FIRST_NAME);
        }

        if (!generalHelper.getStringPref(Utility.LAST_NAME).isEmpty()) {
            imageName += " " + generalHelper.getStringPref(Utility.LAST_NAME);
        }

        txtName.setText(Html.fromHtml(imageName));
        String placeholderImage;
        if (!imageName.equals("") && GeneralHelper.containsLetters(imageName.charAt(0) + "")) {
            placeholderImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (imageName.charAt(0) + "").toUpperCase(), true);

        } else {
            placeholderImage = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        if (!generalHelper.getStringPref(Utility.PROFILE_IMAGE).isEmpty()) {
            profileImage = ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.PROFILE_IMAGE);
        }

        if (!placeholderImage.isEmpty()) {
            Glide.with(activity).asBitmap()
                    .load(!profileImage.isEmpty() ? profileImage : placeholderImage)
                    .thumbnail(Glide.with(activity).asBitmap().load(placeholderImage))
                    .into(ivProfileImage);
        } else if (!profileImage.isEmpty()) {
            Glide.with(activity).asBitmap()
                    .load(profileImage)
                    .into(ivProfileImage);
        }


        // Each attachment button pair is shown only when attachmentType contains its type name;
        // with none of the three, the whole selection row is hidden.
        if (attachmentType.contains("PHOTO")) {
            linearPhoto.setVisibility(View.VISIBLE);
            ivPhoto1.setVisibility(View.VISIBLE);
        } else {
            linearPhoto.setVisibility(View.GONE);
            ivPhoto1.setVisibility(View.GONE);
        }

        if (attachmentType.contains("VIDEO")) {
            linearVideo.setVisibility(View.VISIBLE);
            ivVideo1.setVisibility(View.VISIBLE);
        } else {
            linearVideo.setVisibility(View.GONE);
            ivVideo1.setVisibility(View.GONE);
        }


        if (attachmentType.contains("SELFIE")) {
            linearSelfie.setVisibility(View.VISIBLE);
            ivSelfie1.setVisibility(View.VISIBLE);
        } else {
            linearSelfie.setVisibility(View.GONE);
            ivSelfie1.setVisibility(View.GONE);
        }

        if(attachmentType.contains("SELFIE") || attachmentType.contains("VIDEO") || attachmentType.contains("PHOTO")) {
            linBottomSelection.setVisibility(View.VISIBLE);
        }else{
            linearPhoto.setVisibility(View.GONE);
            ivPhoto1.setVisibility(View.GONE);
            linearVideo.setVisibility(View.GONE);
            ivVideo1.setVisibility(View.GONE);
            linearSelfie.setVisibility(View.GONE);
            ivSelfie1.setVisibility(View.GONE);
            linBottomSelection.setVisibility(View.GONE);
        }

        // Initial flags used by afterTextChanged before the first Post recomputes them.
        if (attachmentType.contains("VIDEO")) {
            isVideoAttachment = true;
        } else {
            isVideoAttachment = false;
        }
        if (attachmentType.contains("SELFIE") || attachmentType.contains("PHOTO"))
            isPhotoAttachment = true;
        else
            isPhotoAttachment = false;
    }

    @Override
  protected void onDestroy() {
    super.onDestroy();
      if (trimmedFiles != null && trimmedFiles.size() > 0) {
          for (int k = 0; k < trimmedFiles.size(); k++) {
              File fdelete = new File(trimmedFiles.get(k));
              if (fdelete.exists()) {
                  if (fdelete.delete()) {
                      System.out.print("Trimmed file is deleted");
                  } else {
                      System.out.print("Trimmed file not found");
                  }
              }
          }
      }
    instance = null;
    mediaFile = null;
  }

  @Override
  public void onFocusChange(View v, boolean hasFocus) {

  }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            // Code 101 launches video capture or the camera according to mediaType when the first
            // result is granted.
            case 101: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mediaType.equalsIgnoreCase("video")) {
                        launchVideoCapture();

                    } else {
                        launchCamera();
                    }

                } else {
                    generalHelper.showConfirmDialog(this, this, getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel),
                        new DialogActionListener() {
                            @Override
                            public void onPositiveClick() {

                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package",getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                            @Override
                            public void onNegativeClick() {
                            }
                        });

                }
                break;
            }
            // Code 102 comes from checkStoragePermissionAndPick; "image" is not "video", so the
            // picture picker opens.
            case 102: {
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mediaType.equalsIgnoreCase("video")) {
                        openGalleryPicker("video");
                    } else {
                        openGalleryPicker("image");
                    }

                } else {
                    generalHelper.showConfirmDialog(this, this, getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel),
                        new DialogActionListener() {
                            @Override
                            public void onNegativeClick() {
                            }
                            @Override
                            public void onPositiveClick() {

                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }
                        });

                }
                break;
            }
            // Code 1 comes from requestMissingPermissions. Two granted results launch directly;
            // otherwise all three permissions are re-checked live, which covers a one-item or
            // three-item request that ended fully granted.
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {

                    if (mediaType.equalsIgnoreCase("video")) {
                        launchVideoCapture();

                    } else {
                        //Open Camera
                        launchCamera();
                    }

                } else {
                    if (grantResults.length > 0
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                            && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                        if (mediaType.equalsIgnoreCase("video")) {
                            launchVideoCapture();

                        } else {
                            //Open Camera
                            launchCamera();
                        }
                    } else {
                        // The dialog text depends on the names in the requested list passed in: if
                        // CAMERA was among them, the camera message shows; otherwise the storage
                        // message does.
                        String permissionDenied = "";
                        for (String per : permissions) {
                            permissionDenied += "\n" + per;
                        }
                        if (permissionDenied.contains("CAMERA")) {
                            generalHelper.showConfirmDialog(this, this, getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel),
                                new DialogActionListener() {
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

                        } else {
                            generalHelper.showConfirmDialog(this, this, getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel),
                                new DialogActionListener() {
                                    @Override
                                    public void onNegativeClick() {
                                    }

                                    @Override
                                    public void onPositiveClick() {

                                        Intent intent = new Intent();
                                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        Uri uri = Uri.fromParts("package", getPackageName(), null);
                                        intent.setData(uri);
                                        startActivity(intent);
                                    }
                                });

                        }
                    }
                }
                return;
            }
            default:
                break;
        }
    }
  @Override
  protected void onResume() {
    super.onResume();
    LocaleHelper.applySavedLanguage(this);
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    tvTypedCharacter.setText("" + s.toString().length());
    tvMaxCharacterLimit.setText("/" + maxChar);
    if (maxChar != null && !maxChar.isEmpty() && Integer.parseInt(tvTypedCharacter.getText().toString()) > Integer.parseInt(maxChar)) {
      tvTypedCharacter.setTextColor(Color.RED);
    } else {
      tvTypedCharacter.setTextColor(getResources().getColor(R.color.textPrimary));
    }
    // With empty text, Post is enabled only when the photo or video frame is showing. This differs
    // from the minChar "0" rule in onVideoSelected and onActivityResult, and whichever runs last
    // decides the button state.
    if (etCreatePost.getText().toString().isEmpty()) {
      if (frmMedia.getVisibility() == View.VISIBLE) {
        btnPost.setEnabled(true);
        btnPost.setTextColor(getResources().getColor(R.color.white));
      } else {
        btnPost.setEnabled(false);
        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
      }
    } else {
      if (maxChar != null && !maxChar.isEmpty() && etCreatePost.getText().toString().trim().length() > Integer.parseInt(maxChar)) {
        btnPost.setEnabled(false);
        btnPost.setTextColor(getResources().getColor(R.color.white_translucent));
      } else {
        btnPost.setEnabled(true);
        btnPost.setTextColor(getResources().getColor(R.color.white));
      }
    }
    isUploading = false;
  }

  @Override
  public String toString() {
    return super.toString();
  }

  /**
   * Fallback fetch used when the Volley request fails; it reads the shared linkUrl when it runs,
   * and its url argument is not stored.
   */
  public class LinkPreviewTask extends AsyncTask<Void, Void, Document> {

    Context context;

    public LinkPreviewTask(Context context, String url) {
      this.context = context;
    }

    @Override
    protected Document doInBackground(Void... params) {
      isFetchingLink = true;
      try {
        if (isCancelled()) {
          linkPreviewTask.cancel(false);
          return null;
        }
        return org.jsoup.Jsoup.connect(linkUrl).get();

      } catch (UnknownHostException unknownHostException) {
        Log.e("Async", "Some Error Occurred : " + unknownHostException.getMessage());
        unknownHostException.printStackTrace();
      } catch (Exception e1) {
        e1.getMessage();
        Log.e("Async", "Some Error Occurred : " + e1.getMessage());
        e1.printStackTrace();
      }
      isFetchingLink = false;
      linkPreviewTask.cancel(true);
      return null;
    }

    @Override
    protected void onPostExecute(Document doc) {
      super.onPostExecute(doc);

      // A pending cancel request discards the result and returns to a plain DISCUSSION post.
      if (cancelRequested) {
        postType = "DISCUSSION";
        linkPreviewTask.cancel(false);
        isFetchingLink = false;
        txtDesc.setText("");
        txtTitle.setText("");
        txtUrl.setText("");
        linkImageUrl = "";
        ivLink.setBackground(null);
        previewActive = false;
      } else {
        if (doc != null) {
          postType = "LINKS";
          cancelRequested = false;
          linkPreviewTask.cancel(false);
          isFetchingLink = false;
          progressLink.setVisibility(View.GONE);
          ivLink.setVisibility(View.VISIBLE);
          txtDesc.setVisibility(View.VISIBLE);
          txtTitle.setVisibility(View.VISIBLE);
          txtUrl.setVisibility(View.VISIBLE);

          org.jsoup.select.Elements linkTags = doc.select("link[rel=\"shortcut icon\"]");
          org.jsoup.select.Elements linkTagsIcon = doc.select("link[rel=\"icon\"]");
          org.jsoup.select.Elements linkTagsApple = doc.select("link[rel=\"apple-touch-icon-precomposed\"]");
          org.jsoup.select.Elements metaOgTags = doc.select("meta");
          Log.e("Async", "OG TAG META SIZE -> " + metaOgTags.size());
          doc.select("[src]");
          org.jsoup.select.Elements metaDescription = doc.select("meta[name=description]");
          org.jsoup.select.Elements metaDc = doc.select("meta[name=dc.description]");
          org.jsoup.select.Elements metaApple = doc.select("meta[name=apple-itunes]");
          imageFound = false;
          String ogImage = "";
          if (metaDescription.size() > 0) {
            linkDescription = metaDescription.get(0).attr("content");
          } else {
            linkDescription = "";
          }
          Log.e("Async", "metaDc's size is " + metaDc.size());
          if (metaDc.size() > 0) {
            linkDescription = metaDc.get(0).attr("content");
          } else {
            linkDescription = "";
          }
          if (metaOgTags.size() > 0) {
            for (Object tag : metaOgTags) {
              Element metaTag = (Element) tag;
              if (metaTag.attr("property").contains("image") || metaTag.attr("name").contains("image")) {
                if (metaTag.attr("content").toLowerCase().contains("http://") || metaTag.attr("content").toLowerCase().contains("https://")) {
                  ogImage = metaTag.attr("content");
                  Glide.with(context).load(ogImage).into(ivLink);
                  linkImageUrl = ogImage;
                  imageFound = true;
                  break;
                }
              } else {
                String favIcon = linkTags.attr("href");
                if (linkTagsIcon.size() > 0) {
                  favIcon = linkUrl + linkTagsIcon.attr("href");
                } else {
                  if (!(favIcon.toLowerCase().contains("http://") || favIcon.toLowerCase().contains("https://")) && !(favIcon.toLowerCase().contains("www.")) && !(favIcon.toLowerCase().contains(linkUrl.toLowerCase()))) {
                    favIcon = baseUrl + favIcon;
                  }
                }
                System.out.println("Something with new logo - " + favIcon);
                Glide.with(context).load(favIcon).into(ivLink);
                linkImageUrl = favIcon;
                imageFound = true;
              }
              if (metaTag.attr("name").contains("description")) {
                linkDescription = metaTag.attr("content");
              } else {
                linkDescription = "";
              }
            }
          }

          String title = "";
          if (linkUrl.toLowerCase().contains("http://")) {
            title = linkUrl.replaceFirst("http://", "");
          } else if (linkUrl.toLowerCase().contains("https://")) {
            title = linkUrl.replaceFirst("https://", "");
          }
          txtUrl.setText(title);

          if (doc.title() != null && doc.title().length() > 0) {
            txtTitle.setText(doc.title());
            txtTitle.setVisibility(View.VISIBLE);
          } else {
            txtTitle.setText("");
            txtTitle.setVisibility(View.GONE);
          }
          txtDesc.setVisibility(linkDescription.isEmpty() ? View.GONE : View.VISIBLE);
          txtDesc.setText(linkDescription);

          if (!imageFound) {
            String imageUrl;
            if (linkTagsApple.size() > 0) {
              Log.e("Async", "Got Link Apple Link Size " + linkTagsApple.size() + " URL => " + linkUrl);
              imageUrl = linkTagsApple.get(0).attr("href");
              if (imageUrl.toLowerCase().contains("https://") || imageUrl.toLowerCase().contains("http://")) {

                Glide.with(context).load(imageUrl).into(ivLink);
                linkImageUrl = imageUrl;
              } else {
                if (imageUrl.startsWith("/")) {
                  if (linkUrl.charAt(linkUrl.length() - 1) == '/') {
                    imageUrl = linkUrl.substring(0, linkUrl.length() - 1) + imageUrl;
                  } else {
                    imageUrl = linkUrl + imageUrl;
                  }
                } else {
                  if (linkUrl.charAt(linkUrl.length() - 1) != '/') {
                    imageUrl = linkUrl + "/" + imageUrl;
                  } else {
                    imageUrl = linkUrl + imageUrl;
                  }
                }
                Log.e("Async", "Got new Image link " + imageUrl);
                Glide.with(context).load(imageUrl).into(ivLink);
                linkImageUrl = imageUrl;
              }
              imageFound = true;
            } else if (metaApple.size() > 0) {
              Log.e("Async", "Got Apple Link Size " + metaApple.size() + " URL => " + linkUrl);
              imageUrl = metaApple.get(0).attr("data-src");
              Log.e("Async", "Got Image link " + imageUrl);
              if (imageUrl.toLowerCase().contains("http") || imageUrl.toLowerCase().contains("https")) {
                Glide.with(context).load(imageUrl).into(ivLink);
                linkImageUrl = imageUrl;
              } else {
                if (imageUrl.startsWith("/")) {
                  if (linkUrl.charAt(linkUrl.length() - 1) == '/') {
                    imageUrl = linkUrl.substring(0, linkUrl.length() - 1) + imageUrl;
                  } else {
                    imageUrl = linkUrl + imageUrl;
                  }
                } else {
                  if (linkUrl.charAt(linkUrl.length() - 1) != '/') {
                    imageUrl = linkUrl + "/" + imageUrl;
                  } else {
                    imageUrl = linkUrl + imageUrl;
                  }
                }
                Log.e("Async", "Got new Image link " + imageUrl);
                Glide.with(context).load(imageUrl).into(ivLink);
                linkImageUrl = imageUrl;
              }
              imageFound = true;
            } else {
              if (linkTagsIcon.size() <= 0) {
                linkTags.size();
              }
              linkImageUrl = "";
              ivLink.setImageDrawable(null);
              ivLink.setBackground(null);
            }
          }
        } else {
          postType = "DISCUSSION";
          txtDesc.setText("");
          txtTitle.setText("");
          txtUrl.setText("");
          ivLink.setImageDrawable(null);
          ivLink.setBackground(null);
          isFetchingLink = false;
          linkImageUrl = "";
          linkUrl.replace("https://", "http://");
          previewActive = false;
        }
      }
    }
  }

  /**
   * Chrome client for the YouTube WebView: it supplies the poster and undoes the full-screen view.
   */
  public class CustomViewChromeClient extends WebChromeClient {
    private View customView;
    private CustomViewCallback customViewCallback;
    private int originalOrientation;
    private int originalSystemUiVisibility;

    @Override
    public Bitmap getDefaultVideoPoster() {
      return BitmapFactory.decodeResource(getApplicationContext().getResources(), R.drawable.defaultvideo);
    }

    @Override
    public void onHideCustomView() {
      if (customViewCallback == null) {
        return;
      }
      ((FrameLayout) getWindow().getDecorView()).removeView(customView);
      customView = null;
      getWindow().getDecorView().setSystemUiVisibility(originalSystemUiVisibility);
      setRequestedOrientation(originalOrientation);
      customViewCallback.onCustomViewHidden();
      customViewCallback = null;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
      super.onProgressChanged(view, newProgress);
    }
  }

  /**
   * Reveals the WebView once the embed page finishes loading, hiding the optional progress bar;
   * the url argument is not stored.
   */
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
}
