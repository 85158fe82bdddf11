/*
 * Extends the WebView's chrome handling for three jobs: popup windows, file uploads and location
 * prompts. A popup gets a new WebView placed in a panel that slides up, and closing the window
 * slides the panel down. For a file chooser it first checks permissions, then builds a chooser
 * that offers a content picker plus camera photo or video capture, matched to the page's accept
 * types. The callback and media path stay in public fields until the chooser activity started with
 * request code 1 returns. Permission numbers 1 to 3 map to location, storage and camera.
 */
package com.torritra.helper;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.torritra.bdaito.R;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class WebViewChromeClient extends WebChromeClient {

    private final String logTag = WebViewChromeClient.class.getName();
    /**
     * These flags are read from AppConfig once, when this class loads, so later changes to
     * AppConfig don't reach them.
     */
    public static boolean fileChooserEnabled = AppConfig.fileChooserEnabled, captureEnabled = AppConfig.captureEnabled, openableDisabled = AppConfig.openableDisabled, allowMultiple = AppConfig.allowMultiple;

    private static String acceptMimeType = AppConfig.defaultMimeType;

    /**
     * Filled while a chooser is open: uploadCallback receives the picked URIs, and mediaPath holds
     * the file: URI of the last capture target.
     */
    public ValueCallback<Uri> uploadMessage;
    public ValueCallback<Uri[]> uploadCallback;
    public String mediaPath;

    Activity activity;
    RelativeLayout panelLayout, webContainer;
    private TextView titleView;


    public WebViewChromeClient(Activity activity, Fragment fragment, RelativeLayout panelLayout, RelativeLayout webContainer, TextView titleView) {
        this.activity = activity;
        this.panelLayout = panelLayout;
        this.webContainer = webContainer;
        this.titleView = titleView;
    }

    /**
     * Creates the file in the public Pictures directory; createTempFile adds a unique part to the
     * prefix, so calls made in the same second still get separate files.
     */
    private File createImageFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyy_mm_ss").format(new Date());
        String imageFileName = "file_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(imageFileName, ".jpg", storageDir);
    }

    private File createVideoFile() throws IOException {
        String timeStamp = new SimpleDateFormat("yyyy_mm_ss").format(new Date());
        String videoFileName = "file_" + timeStamp + "_";
        File storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        return File.createTempFile(videoFileName, ".3gp", storageDir);
    }

    /**
     * Codes: 1 is fine location, 2 is write storage, 3 is camera; any other number yields false.
     */
    public boolean hasPermission(int permission) {
        boolean check = false;
        switch (permission) {
            case 1:
                check = ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
                break;
            case 2:
                check = ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;
                break;
            case 3:
                check = ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
                break;
        }
        return check;
    }

    @Override
    public void onProgressChanged(WebView view, int progress) {

    }

    /**
     * The title is cleared and the panel hidden only when the slide-down animation ends, so the
     * panel stays visible while it animates.
     */
    public void hidePanel() {
        final Animation animationHide;
        animationHide = AnimationUtils.loadAnimation(activity, R.anim.slide_down);

        panelLayout.startAnimation(animationHide);
        animationHide.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                titleView.setText("");
                panelLayout.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * All requests share request code 2. If both storage and camera are missing, all three
     * permissions are requested together. Otherwise only the missing group is requested, and
     * nothing is requested when everything needed is granted.
     */
    public void requestStoragePermissions() {
        String[] permissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

        if (fileChooserEnabled && captureEnabled && !hasPermission(2) && !hasPermission(3))
            ActivityCompat.requestPermissions(activity, permissions, 2);
        else if (fileChooserEnabled && !hasPermission(2))
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        else if (captureEnabled && !hasPermission(3))
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.CAMERA}, 2);
    }

    public boolean isPanelVisible() {
        return panelLayout.getVisibility() == View.VISIBLE;
    }

    @Override
    public void onCloseWindow(WebView window) {
        super.onCloseWindow(window);
        hidePanel();
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean dialog, boolean gesture, Message resultMsg) {
        // A null message means no window can be delivered, so false tells the WebView that no
        // window was created.
        if (resultMsg == null)
            return false;

        if (resultMsg.obj == null)
            return true;

        // The container holds only one popup; a new window replaces whatever was shown there.
        webContainer.removeAllViews();
        panelLayout.setVisibility(View.VISIBLE);

        WebView newWebView = new WebView(activity);

        WebSettings newSettings = newWebView.getSettings();
        newSettings.setJavaScriptEnabled(true);
        newSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        newSettings.setSupportMultipleWindows(true);
        newSettings.setUseWideViewPort(false);

        newWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // The panel title follows the popup's page title once each page finishes loading.
                titleView.setText(view.getTitle());
            }
        });

        newWebView.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        webContainer.addView(newWebView);

        // Handing the new view to the transport and sending the message connects the opener page
        // to this WebView; the panel then slides up.
        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(newWebView);

        resultMsg.sendToTarget();

        final Animation animationShow = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
        panelLayout.startAnimation(animationShow);

        return true;
    }

    @Override
    public boolean onShowFileChooser(WebView view, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
        // Returning false after asking for permissions tells the WebView that no chooser was shown
        // for this request, so the page must ask again once permission is granted.
        if ((fileChooserEnabled && !hasPermission(2)) || (captureEnabled && !hasPermission(3))) {
            requestStoragePermissions();
            return false;
        }
        if (fileChooserEnabled) {
            uploadCallback = filePathCallback;


            boolean imageFlag = false, videoFlag = false;
            Intent photoIntent = null, videoIntent = null;

            if (captureEnabled) {
                for (String item : fileChooserParams.getAcceptTypes()) {
                    for (String type : item.split(", ?+")) {
                        switch (type) {
                            case "image/*":
                                imageFlag = true;
                                break;

                            case "video/*":
                                videoFlag = true;
                                break;

                            case "*/*":
                                imageFlag = true;
                                videoFlag = true;
                                break;
                        }
                        if (imageFlag && videoFlag)
                            break;
                    }
                }

                // With no accept types at all, both photo and video capture are offered.
                if (fileChooserParams.getAcceptTypes().length == 0)
                    imageFlag = videoFlag = true;


                if (imageFlag) {
                    photoIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                    // A capture option is offered only if some app can handle it and its target
                    // file was created; otherwise that intent becomes null.
                    if (photoIntent.resolveActivity(activity.getPackageManager()) != null) {
                        File photoFile = null;
                        try {
                            photoFile = createImageFile();
                            photoIntent.putExtra("PhotoPath", mediaPath);
                        } catch (IOException ex) {
                            Log.e(logTag, "Image file creation failed", ex);
                        }
                        if (photoFile != null) {
                            // Video capture runs after this, so when both are offered, mediaPath
                            // ends up holding the video target.
                            mediaPath = "file:" + photoFile.getAbsolutePath();
                            photoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(photoFile));
                        } else
                            photoIntent = null;
                    }
                }
                if (videoFlag) {
                    videoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
                    if (videoIntent.resolveActivity(activity.getPackageManager()) != null) {
                        File videoFile = null;
                        try {
                            videoFile = createVideoFile();
                        } catch (IOException ex) {
                            Log.e(logTag, "Video file creation failed", ex);
                        }
                        if (videoFile != null) {
                            mediaPath = "file:" + videoFile.getAbsolutePath();
                            videoIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(videoFile));
                        } else
                            videoIntent = null;
                    }
                }
            }

            // The picker always uses acceptMimeType, not the page's accept types; with openable
            // disabled it gets no category, type or multiple-selection extra.
            Intent pickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
            if (!openableDisabled) {
                pickerIntent.addCategory(Intent.CATEGORY_OPENABLE);
                pickerIntent.setType(acceptMimeType);

                if (allowMultiple)
                    pickerIntent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
            }

            // Holds only the capture intents that survived, photo before video; an empty array
            // leaves just the picker.
            Intent[] intentArray;
            if (photoIntent != null && videoIntent != null)
                intentArray = new Intent[]{photoIntent, videoIntent};
            else if (photoIntent != null)
                intentArray = new Intent[]{photoIntent};
            else if (videoIntent != null)
                intentArray = new Intent[]{videoIntent};
            else
                intentArray = new Intent[0];

            Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
            chooserIntent.putExtra(Intent.EXTRA_INTENT, pickerIntent);
            chooserIntent.putExtra(Intent.EXTRA_TITLE, activity.getResources().getString(R.string.fl_chooser));
            // The capture intents appear as extra choices alongside the picker inside one system
            // chooser.
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, intentArray);

            activity.startActivityForResult(chooserIntent, 1);

        }
        // Returning true means this client has taken over the request and will deliver the result
        // through the callback.
        return true;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // Before Android M, or once location is granted, the origin is allowed; otherwise it is
        // denied for now while the permission is requested. Passing false for retain means the
        // answer isn't remembered, so the prompt can return.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasPermission(1)) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 1);
            callback.invoke(origin, false, false);
        } else
            callback.invoke(origin, true, false);
    }
}
