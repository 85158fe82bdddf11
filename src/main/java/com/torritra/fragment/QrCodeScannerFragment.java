/*
 * Shows a camera QR scanner screen under a themed toolbar and reports each scan in a modal dialog.
 * onCreate registers a result listener with the ScannerFragment base. onCreateView reads the title
 * and caller from the arguments and styles the toolbar and status bar from the stored theme
 * colour. It then re-runs onCreate once camera permission is held, either at once or from
 * onRequestPermissionsResult. Text that isUrl accepts gets a dialog whose negative button opens it
 * in a viewer activity; any other text gets a dialog with only an OK button. The shared dialog
 * field makes new results wait while a dialog is still on screen.
 */
package com.torritra.fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.bdaito.R;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.fragmentscanner.ScannerFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class QrCodeScannerFragment extends ScannerFragment {

  /**
   * Set in onCreateView, so the result listener and showDialog depend on onCreateView having run
   * first.
   */
  private Context context;
  private Activity activity;
  private GeneralHelper helper;

  private Toolbar toolbar;
  private TextView title;

  private Bundle savedState;
  private String[] permissions = new String[]{Manifest.permission.CAMERA};
  /**
   * Last dialog built by showDialog; onResult reads it to skip showing a second dialog over one
   * that is still visible.
   */
  private AlertDialog dialog = null;
  private String pageTitle = "QR Code";
  /**
   * Compared case-insensitively with "MainActivityWithSidePanel" to pick the hamburger icon and
   * drawer toggle; the empty default gives the back arrow and back navigation.
   */
  private String cameFrom = "";


  /**
   * Collects every entry of permissions not yet granted and requests them with code 101. For
   * example, with CAMERA missing the list holds one entry, the request is made and false is
   * returned; with CAMERA granted it returns true without asking.
   */
  private boolean requestCameraPermission() {
    List<String> printList = new ArrayList<>();
    for (String permission : permissions) {
      if (ContextCompat.checkSelfPermission(context, permission) !=
          PackageManager.PERMISSION_GRANTED) {
        printList.add(permission);
      }
    }

    if (!printList.isEmpty()) {
      requestPermissions(
          printList.toArray(new String[printList.size()]),
          101
      );

      return false;
    }

    return true;
  }


  /**
   * Stores only title and cameFrom in the arguments; onCreateView reads them back under the same
   * keys.
   */
  public static QrCodeScannerFragment newInstance(String title, String cameFrom,
      int width, int height) {
    QrCodeScannerFragment fragment = new QrCodeScannerFragment();
    Bundle args = new Bundle();
    args.putString("title", title);
    args.putString("cameFrom", cameFrom);
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Kept so that the later onCreate calls from onCreateView and onRequestPermissionsResult get
    // the same bundle.
    savedState = savedInstanceState;

    setResultListener(new ResultListener() {

      @Override
      public void onResult(com.google.zxing.Result result) {
        try {
          if (isUrl(result.toString())) {
            // True when no dialog has been shown yet or the last one was closed, so repeated scans
            // while a dialog is open are dropped.
            boolean check = (dialog == null) || !(dialog.isShowing());
            if (check) {
              showDialog(activity, context, context.getResources().getString(R.string.drawer_open),
                  result.toString(), context.getResources().getString(R.string.okay),
                  context.getResources().getString(R.string.drawer_open), new DialogActionListener() {
                    @Override
                    public void onNegativeClick() {
                      try {
                        // The negative button opens the scanned URL with ACTION_VIEW; the catch
                        // keeps a missing handler activity from crashing the fragment.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(result.toString()));
                        startActivity(intent);
                      } catch (Exception e) {
                        e.printStackTrace();
                      }
                    }

                    @Override
                    public void onPositiveClick() {

                    }
                  });
            }

          } else {
            boolean check = (dialog == null) || !(dialog.isShowing());
            if (check) {
              showDialog(activity, context, "", result.toString(),
                  context.getResources().getString(R.string.okay), "", new DialogActionListener() {
                    @Override
                    public void onNegativeClick() {

                    }

                    @Override
                    public void onPositiveClick() {

                    }
                  });
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {

    View view = inflater.inflate(R.layout.fragment_qrcode_scanner, container, false);

    // These must be set before bindViews, which builds GeneralHelper from activity.
    context = getContext();
    activity = getActivity();

    pageTitle = context.getResources().getString(R.string.qr_code);
    Bundle bundle = this.getArguments();
    if (bundle != null) {
      // A non-null title argument replaces the resource title; an empty title ends up as the
      // literal fallback below.
      if (bundle.get("title") != null) {

        pageTitle = bundle.getString("title", "");
      }
      if (bundle.get("cameFrom") != null) {
        cameFrom = bundle.getString("cameFrom", "");
      }
    }

    // Must run before helper is used on the next lines, since bindViews is where helper is
    // created.
    bindViews(view);


    Typeface tf = helper.loadFont(Utility.APP_FONT);
    // Color.parseColor throws IllegalArgumentException if the stored theme preference is not a
    // parseable colour string.
    toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

    ((AppCompatActivity) activity).getSupportActionBar().hide();
    ((AppCompatActivity) activity).setSupportActionBar(toolbar);

    ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(
        new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
    ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    ((AppCompatActivity) activity).getSupportActionBar().setTitle(pageTitle);

    if(cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
      toolbar.setNavigationIcon(R.drawable.ic_hamburger);
    } else {
      toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
    }

    if (pageTitle != null && !pageTitle.isEmpty()) {
      title.setText(pageTitle);
    } else {
      title.setText("QR Code Scanner");
    }
    title.setTypeface(tf);

    toolbar.setNavigationOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        if(cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
          // Below API 17 this branch does nothing on click.
          if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            // The drawer sits on the right side in right-to-left layouts
            if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
              if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
              } else {
                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
              }
            } else {
              if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
              } else {
                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
              }
            }
          }
        } else {
          activity.onBackPressed();
        }
      }
    });


    // On API 21 and above the status bar takes the theme colour, and the layout flags let content
    // extend under it.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
      Window window = activity.getWindow();
      window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
      window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
      window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
      window.getDecorView().setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }


    // From API 23 camera access is a runtime permission; if it is not yet granted, onCreate runs
    // later from onRequestPermissionsResult. Older versions grant it at install, so onCreate runs
    // straight away.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      if (requestCameraPermission()) {
        this.onCreate(savedState);
      }
    } else {
      this.onCreate(savedState);
    }

    return view;
  }


  @Override
  public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
      @NonNull int[] grantResults) {
    // Reacts to the code 101 request made in requestCameraPermission and re-runs onCreate without
    // reading grantResults.
    if (requestCode == 101) {
      this.onCreate(savedState);
    }
  }

  public void bindViews(View view) {
    helper = new GeneralHelper(activity);
    toolbar = view.findViewById(R.id.toolbar);
    title = view.findViewById(R.id.toolbar_title);
  }


  public boolean isUrl(String str) {
    return (android.util.Patterns.WEB_URL.matcher(str).matches()) && (str.contains("https://") || str.contains("http://"));
  }


  /**
   * Builds a non-cancelable dialog, so only a button can close it. Title and each button are added
   * only when their text is non-null and non-empty, and each button calls its listener method
   * before cancelling.
   */
  public void showDialog(Activity activity, Context context, String title, String msg, String positiveText, String negtaiveText, DialogActionListener listener) {

    AlertDialog.Builder builder = new AlertDialog.Builder(activity);

    if (title != null && !title.isEmpty()) {
      builder.setTitle(title);
    }

    builder.setMessage(msg)
        .setCancelable(false);

    if (positiveText != null && !positiveText.isEmpty()) {
      builder.setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int whichButton) {
          listener.onPositiveClick();
          dialog.cancel();
        }
      });
    }

    if (negtaiveText != null && !negtaiveText.isEmpty()) {
      builder.setNegativeButton(negtaiveText, new DialogInterface.OnClickListener() {
        public void onClick(DialogInterface dialog, int whichButton) {
          listener.onNegativeClick();
          dialog.cancel();
        }
      });
    }

    dialog = builder.create();
    dialog.show();
    // Buttons are fetched after show(), since an AlertDialog creates its button views only when it
    // is shown.
    dialog.getButton(Dialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
    dialog.getButton(Dialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
  }

}
