package com.torritra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextWatcher;
import android.util.Log;
import android.util.Patterns;
import android.view.View;
import android.view.animation.Animation;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;
import com.torritra.bdaito.R;
import com.torritra.interfaces.ActivityCallback;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.LocaleHelper;
import java.util.ArrayList;

public class CreateFeedPostActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, TextWatcher , ActivityCallback {


    String cachedKey;
    GeneralHelper generalHelper;
    int retryCount = 0;



    private TextView titleText, tvCancelPreview;
    private Button postBtn;
    private RecyclerView mediaRecyclerView;
    private FrameLayout cvImage;
    private Uri imageUri;
    Activity activity;


    private boolean hasPollChanged = false;
    private AppCompatCheckBox checkBox;
    private Toolbar toolbar;
    String baseUrl2;

    private FrameLayout flWebview, loadingContainer;
    private HashTagAutoCompleteTextView etPostType;
    private String baseUrl = "";
    private String initialUrl = "";
    // Each poll option has a plain divider and a highlighted one that is shown while it has focus
    private View questionDivider,
            option1Divider, option1DividerFocused, option2Divider, option2DividerFocused,
            option3Divider, option3DividerFocused, option4Divider, option4DividerFocused,
            option5Divider, option5DividerFocused, option6Divider, option6DividerFocused,
            option7Divider, option7DividerFocused, option8Divider, option8DividerFocused,
            option9Divider, option9DividerFocused, option10Divider, option10DividerFocused;
    private RelativeLayout rlPollOption3, rlPollOption4, rlPollOption5, rlPollOption6,
            rlPollOption7, rlPollOption8, rlPollOption9, rlPollOption10;
    private String sanitizedText;
    private ArrayList<String> detectedLinks = new ArrayList<>();


    private Animation fadeAnimation;

    /**
     * While set, no new link is taken up by LinkDetectTask.
     */
    private boolean isFetching  = false;
    private boolean enabledFlag = true;

    /**
     * Chooses which branch LinkDetectTask uses: embedded video plus WEB_URL-checked links, or a
     * plain preview of the first link.
     */
    private boolean videoEnabled = false;
    private String mediaType = "";
    private String appendedText = "";


    /**
     * Keeps the web view hidden until its page has finished, then swaps the progress bar for the
     * page.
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
            // The progress bar may be null. webView must not be, or onPageFinished throws.
            if (progressBar != null) {
                progressBar.setVisibility(View.GONE);
            }
            webView.setVisibility(View.VISIBLE);
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // Navigation decisions are left to the default WebViewClient behaviour.
            return super.shouldOverrideUrlLoading(view, url);
        }
    }
    /**
     * The focused option gets the highlighted divider and the others show the plain one. Each
     * change fades the divider that is now visible.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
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
                // Focus on option N, for N from 2 to 9, reveals row N+1 on both gaining and losing
                // focus. Option 1 reveals nothing, so a third row appears only once option 2 is
                // touched. Option 10 is the last row, so it reveals none.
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

        // 101 is a camera-only request and 102 a storage-only request. 1 asks for camera and
        // storage together. In each case mediaType decides between video and photo.
        switch (requestCode) {
            case 101:
                // An empty grantResults means the request was interrupted, which is treated as a
                // denial.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mediaType != null && mediaType.equalsIgnoreCase("video")) {
                        captureVideo();
                    } else {
                        openCamera();
                    }

                } else {
                    generalHelper.showConfirmDialog(CreateFeedPostActivity.this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            // The dialog's confirm button opens this app's system settings page,
                            // where a permission denied permanently can still be granted.
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
            case 102:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (mediaType != null && mediaType.equalsIgnoreCase("video")) {
                        openGallery("video");
                    } else {
                        openGallery("image");
                    }
                } else {
                    generalHelper.showConfirmDialog(CreateFeedPostActivity.this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onConfirm() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
                break;
            case 1:
                // The second clause also accepts a result array shorter than two when both
                // permissions are already held on the device.
                if ((grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                || (grantResults.length > 0 && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                    if (mediaType != null && mediaType.equalsIgnoreCase("video")) {
                        captureVideo();
                    } else {
                        openCamera();
                    }
                } else {
                    // The denial message depends on whether CAMERA was among the requested
                    // permissions, not on which one was refused. So the storage message appears
                    // only when the request did not include the camera.
                    String permissionName = "";
                    for (String permission : permissions) {
                        permissionName += "\n" + permission;
                    }

                    if(permissionName.contains("CAMERA")){

                        generalHelper.showConfirmDialog(CreateFeedPostActivity.this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }else {
                        generalHelper.showConfirmDialog(CreateFeedPostActivity.this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                            @Override
                            public void onConfirm() {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                }
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The saved language is reapplied on every resume so strings follow a language changed
        // while this screen was in the background.
        LocaleHelper.applySavedLanguage(this);
        if(toolbar != null){
            // The back arrow is reloaded and tinted white each time, because the toolbar may have
            // been recreated or restyled.
            Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
            drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
            toolbar.setNavigationIcon(drawable);
        }
    }
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        // HTML is stripped and the text trimmed, so text made only of tags or whitespace does not
        // count toward enabling the post.
        String newString = generalHelper.stripHtmlTags(charSequence.toString().trim());

        // Button state is managed here only while the media list is hidden. With media shown,
        // typing leaves it unchanged.
        if(mediaRecyclerView.getVisibility() == View.GONE) {

            // Posting is allowed with text, an attached image, or a visible link preview.
            // Otherwise the button is disabled and drawn translucent.
            if (newString.trim().length() > 0 || cvImage.getVisibility() == View.VISIBLE || flWebview.getVisibility() == View.VISIBLE) {
                postBtn.setEnabled(true);
                postBtn.setTextColor(getResources().getColor(R.color.white));
            } else {
                postBtn.setEnabled(false);
                postBtn.setTextColor(getResources().getColor(R.color.white_translucent));
            }
            // Any text edit in this mode clears the poll-changed flag.
            hasPollChanged = false;
            System.out.println(""+newString);
        }
    }
    public void captureVideo() {
        Intent videoCapture = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        videoCapture.putExtra("from","video");
        // The recording returns through onActivityResult with request code 1.
        startActivityForResult(videoCapture, 1);
    }
    @Override
    public String toString() {
        return super.toString();
    }
    /**
     * Scans post text for the first link that can be previewed. It fills detectedLinks and sets
     * baseUrl and initialUrl on the activity, and it shows the preview frame while hiding the
     * loading view.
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
            // The text is fixed when the task is built. Later edits need a new task.
            String txt = text;


            // Newlines become spaces so each line break also splits words. Runs of spaces produce
            // empty tokens, and every token, empty or not, is still tested below.
            String[] arr = txt.replace("\n"," ").split(" ");
            Log.e("Link\u00a0generation---"," is task--123 canceled = " + isCancelled() + " running = " + isRunning);

            // Cancellation is checked once, before the loop. A cancel during the loop does not
            // stop the remaining words from being processed.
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

                        // The domain needs a dot with at least one character after the last one.
                        // "a.b" passes because ".b" has length 2. "example." and "localhost" are
                        // skipped.
                        if (domain.length() > 0 && domain.contains(".") && domain.substring(domain.lastIndexOf(".")).length() > 1) {

                            if (baseUrl.length() == 0)
                                baseUrl = arr[i];


                            // This is computed for every candidate, but only the video path below
                            // reads it.
                            boolean urlValidateRegexp = Patterns.WEB_URL.matcher(baseUrl).matches();

                            if(!videoEnabled ) {

                                Log.e("URL", "Final URL -> " + baseUrl);
                                Log.e("edit text = ", "Final1 -> " + text);
                                enabledFlag = true;
                                String previewUrl = baseUrl.toLowerCase().contains("https://www.") ? baseUrl.replace("https://www.", "http://www.") : baseUrl;
                                processUrl(previewUrl);
                                runOnUiThread(() -> {
                                    flWebview.setVisibility(View.VISIBLE);
                                    loadingContainer.setVisibility(View.GONE);
                                });
                                // Returning here means only the first word that passes the domain
                                // check gets a preview. Later words are not scanned.
                                return null;
                            }
                            else if(videoEnabled) {

                                // A link that yields a video id shows the embedded player, then
                                // scanning continues. Every video link in the text is shown in
                                // turn, and a later ordinary link can still trigger a preview.
                                if (getYoutubeVideoId(baseUrl) != null && !getYoutubeVideoId(baseUrl).isEmpty()) {
                                    // The player must be created on the UI thread.
                                    // getYoutubeVideoId is called again inside the Runnable, after
                                    // baseUrl may have been overwritten by later words in the
                                    // loop.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            showYoutubeVideo(getYoutubeVideoId(baseUrl));
                                        }
                                    });

                                    continue;
                                }
                                else if (urlValidateRegexp){

                                    Log.e("URL", "Final URL -> " + baseUrl);
                                    Log.e("edit text = ", "Final -> " + text);

                                    enabledFlag = true;
                                    processUrl(baseUrl);
                                    runOnUiThread(() -> {
                                        flWebview.setVisibility(View.VISIBLE);
                                        loadingContainer.setVisibility(View.GONE);
                                    });

                                    // In video mode, a link is previewed only if it matches
                                    // Patterns.WEB_URL. Non-matching links are passed over so the
                                    // next word can be tried.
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
            // This runs on the UI thread after a cancel. It only records that the task is no
            // longer running.
            isRunning = false;
            Log.e("Link\u00a0generation---"," is task--123 canceled = " + isCancelled() + " running = " + isRunning);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            // onPreExecute runs on the UI thread before doInBackground. Clearing the list here
            // means detectedLinks holds only the links found in the current run.
            detectedLinks.clear();
            // sanitizedText is taken from the field's current contents. doInBackground scans the
            // text given to the constructor instead.
            sanitizedText = generalHelper.stripHtmlTags(etPostType.getText().toString());

        }
    }

}
