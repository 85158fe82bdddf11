/*
 * Shows a trimming timeline for a video whose file path comes in the intent, caps how long the
 * trimmed clip may be, and hands the result to the post screen that opened it. onCreate reads the
 * "videopath", "from" and "videoDuration" extras, colors the status bar and toolbar from a saved
 * theme preference, and finds the trimmer view through setupToolbar. It then registers itself as
 * the trimmer's listener, so the trimmer later calls either onVideoTrimmed or onTrimCancelled. The
 * static currentActivity, set in onCreate, lets showUploadErrorDialog run without an activity
 * reference.
 */
package com.torritra.VideoTrimmer;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.torritra.VideoTrimmer.VideoTrimmer.K4LVideoTrimmer;
import com.torritra.VideoTrimmer.VideoTrimmer.interfaces.VideoTrimListener;
import com.torritra.activity.CreateEntryContestPostActivity;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.LocaleHelper;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class TrimmerVideoActivity extends AppCompatActivity implements VideoTrimListener {
    /**
     * Both statics point at the most recently created instance; they are only set in onCreate, so
     * the static dialog method needs onCreate to have run first.
     */
    public static Context currentContext;
    public static Activity currentActivity;
    private K4LVideoTrimmer videoTrimmer;
    private EditText ed_add_description;
    private String videoPath = "";
    private File videoFile;
    /**
     * Defaults to an empty string so the equals checks in onCreate and onVideoTrimmed work when
     * the "from" extra is absent.
     */
    private String from = "";
    private GeneralHelper generalHelper;
    private Bundle extras;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private String videoDuration = "";

    /**
     * Shows a dialog with fixed text that cannot be dismissed by tapping outside; pressing OK
     * finishes whatever activity currentActivity holds.
     */
    public static void showUploadErrorDialog(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity, R.style.filterDialogTheme);
        builder.setTitle("");
        builder.setCancelable(false);
        builder.setMessage("Error while uploading video");
        String ok = currentActivity.getResources().getString(R.string.ok);
        builder.setPositiveButton(ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                currentActivity.finish();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    @Override
    public void onTrimCancelled() {
        // Cancelling closes the screen without passing any URI to either post screen.
        videoTrimmer.destroy();
        finish();
    }

    /**
     * Must run after setContentView, since it looks up views; it also assigns videoTrimmer and
     * ed_add_description, which onCreate and onVideoTrimmed rely on.
     */
    public void setupToolbar() {
        toolbar = (Toolbar) findViewById(R.id.toolbar_filter);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.upload_video));

        setSupportActionBar(toolbar);
        GeneralHelper generalHelper = new GeneralHelper(TrimmerVideoActivity.this);
        // Color.parseColor throws IllegalArgumentException if the saved theme color is empty or
        // not a valid color string.
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.themeColor)));
        Drawable upArrow = getResources().getDrawable(R.drawable.ic_arrow_back);
        // -1 is 0xFFFFFFFF, opaque white, so the back arrow is tinted white.
        upArrow.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(upArrow);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.still, R.anim.slide_close);
            }
        });
        videoTrimmer = ((K4LVideoTrimmer) findViewById(R.id.timeLine));
        ed_add_description = (EditText) findViewById(R.id.ed_add_description);
    }

    @Override
    public void onVideoTrimmed(final Uri contentUri) {
        // Posting to the UI thread keeps the EditText read and finish on the main thread,
        // whichever thread the trimmer calls back from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String stringEntity = ed_add_description.getText().toString().trim();
                try {
                    Log.e("stringEntity", stringEntity + "..Uri = " + contentUri.toString());
                    // The "from" extra picks the receiver; if that screen's static instance is
                    // null, no result is delivered, but this screen still finishes.
                    if (from.equals("CreateContestPostActivity")) {
                        if(CreateEntryContestPostActivity.instance != null)
                            CreateEntryContestPostActivity.instance.onVideoSelected(contentUri);
                    } else {
                        if(CreateFeedPostActivity.instance != null)
                            CreateFeedPostActivity.instance.onVideoSelected(contentUri);
                    }
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                    finish();
                }
                Log.e("descriptionTrimmer", stringEntity);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_trimmer);
        currentContext = this;
        currentActivity = this;
        Intent data = getIntent();
        if (data != null) {
            // getStringExtra returns null when the extra is missing, which the check before the
            // trimmer setup guards against.
            videoPath = data.getStringExtra("videopath");
        }

        extras = getIntent().getExtras();
        if (extras != null) {
            if (extras.get("from") != null) {
                from = extras.getString("from", "");
            }

            if (extras.get("videoDuration") != null) {
                videoDuration = extras.getString("videoDuration", "");
            }
        }

        String color = new GeneralHelper(this).getStringPref(Utility.themeColor);
        // Both branches make the layout draw behind the status bar; only Lollipop and newer can
        // also set the status bar color.
        if (Build.VERSION.SDK_INT >= 16) {
            Window window = this.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(color));
                window.getDecorView().setSystemUiVisibility(
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            }
        }

        setupToolbar();
        if (videoTrimmer != null && videoPath != null) {
            Log.e("Filepath", videoPath + "..");
            videoFile = new File(videoPath);
            String filename = videoFile.getName();
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(videoPath);
            // parseLong below requires the duration metadata to be a numeric millisecond string.
            String time = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);

            long timeInMillisec = Long.parseLong(time);
            // duration and seconds hold the same value; minutes is truncated, so 95,500 ms gives
            // 95, 95 and 1.
            long duration = timeInMillisec / 1000;
            long seconds = TimeUnit.MILLISECONDS.toSeconds(timeInMillisec);
            long minutes = TimeUnit.MILLISECONDS.toMinutes(timeInMillisec);

            int size = 37888;
            // Scales the 37888 constant by duration over file size in KB, and the result is only
            // logged; a 60 s video of 7,400 KB gives 2,273,280 / 7,400 = 307. A file under 1 KB
            // makes the divisor 0 and throws ArithmeticException.
            int max_diff = (int) ((size * duration) / (videoFile.length() / 1024));
            Log.e("seconnd-length-minut", duration + "..." + videoFile.length() / 1024 + "..." + minutes + max_diff);
            Log.e("maxDiff", "max_diff = " + max_diff + " === duration" + duration + "..." + videoFile.length() / 1024 + "..." + minutes + max_diff);
            if (from.equals("CreateContestPostActivity")) {
                // For contest posts the cap comes from the "videoDuration" extra, which must then
                // be a numeric string or parseInt throws.
                videoTrimmer.setMaxDuration(Integer.parseInt(videoDuration));
            } else {
                // This local shadows the videoDuration field; the cap is 15 unless a non-empty
                // maxVideoDuration preference replaces it.
                int videoDuration = 15; //default maximum duration
                if (generalHelper.getStringPref(Utility.maxVideoDuration) != null && !generalHelper.getStringPref(Utility.maxVideoDuration).equals("")) {
                    videoDuration = Integer.parseInt(generalHelper.getStringPref(Utility.maxVideoDuration));
                }
                videoTrimmer.setMaxDuration(videoDuration);
            }
            // The listener is registered before the video is loaded.
            videoTrimmer.setOnTrimVideoListener(TrimmerVideoActivity.this);
            // setting the uri of the video
            videoTrimmer.setVideoUri(Uri.fromFile(videoFile), currentActivity);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The saved language is applied again on every resume.
        LocaleHelper.applySavedLanguage(TrimmerVideoActivity.this);
    }
}
