package com.torritra.helper;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.text.Html;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.content.ContextCompat;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.models.statecall.offline.SessionStreamTab;
import com.torritra.models.statecall.offline.WelcomeVideo;
import com.torritra.notificationToast.ToastNotifier;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helper that reads values through getStringPref, getBooleanPref and saveBoolean, and holds
 * one reusable update/logout dialog.
 */
public class GeneralHelper {
    private Context context;
    private String prefsName;
    public Dialog dialog;
    public f.b.c.a_2.a_3 socketListener;
    public EventApiManager apiClient;
    public ToastNotifier notificationToast;

    static {
        // Runs once when the class loads, before the native key() can be called; if the library is
        // missing, class loading fails with UnsatisfiedLinkError.
        System.loadLibrary("native-lib");
    }

    public GeneralHelper(Context context) {
        new ArrayList<>();
        prefsName = "torritra_app_main_pref";
        this.context = context;

        // When this listener fires, the context given to the constructor must be an Activity whose
        // Application is a ChatApplication, or the casts below throw ClassCastException.
        socketListener = new f.b.c.a_2.a_3() {
            @Override
            public void a(Object... args) {

                // A JSONException is only printed, so the emit still goes out with whatever fields
                // were added before it.
                JSONObject object = new JSONObject();
                try {
                    object.put("event_id", getStringPref(Utility.m));
                    object.put("organiser_id", getStringPref(Utility.n));
                    object.put("api_key", getStringPref(Utility.o));
                    object.put("access_token", getStringPref(Utility.j0));
                    object.put("device_token", getStringPref(Utility.k0));
                    object.put("device_type", Utility.l0);
                    object.put("device_name ", getStringPref(Utility.m0));
                    object.put("app_version ", getStringPref(Utility.o0));
                    object.put("ip", getStringPref(Utility.n0));
                    object.put("lat", getStringPref(Utility.p0));
                    object.put("lng ", getStringPref(Utility.q0));
                    object.put("current_time_stamp ", String.valueOf(now()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                f.b.b.e_2 socket =
                        ((ChatApplication) ((Activity) GeneralHelper.this.context).getApplication()).getSocket();

                System.out.println("Something with socket emit -- "+object);
                socket.a("disconnect_user", object);

                System.out.println("Something with socket disconnected Chat Application");

            }
        };

    }

    /**
     * Non-lenient parsing rejects dates that do not exist. For example, "31/02/2020" returns false
     * instead of rolling over to March.
     */
    private boolean isValidDate(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        sdf.setLenient(false);
        try {
            sdf.parse(dateStr);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }



    /**
     * ACTION_SENDTO with a bare "mailto:" limits the chooser to email apps. NEW_TASK lets a
     * non-Activity context start it.
     */
    public static void sendEmail(Context context, String emailId) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{emailId});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "");
            emailIntent.putExtra(Intent.EXTRA_TEXT, "");
            emailIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(emailIntent);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    /**
     * Both branches set the same layout flags. The status bar colour needs API 21, so on older
     * versions only the flags change.
     */
    public static void applyStatusBarColor(Context context, Window window, boolean isTransparent, int colorId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (isTransparent)
                window.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));
            else
                window.setStatusBarColor(ContextCompat.getColor(context, colorId));
        } else {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                if (isTransparent)
                    window.setStatusBarColor(ContextCompat.getColor(context, R.color.transparent));
                else
                    window.setStatusBarColor(ContextCompat.getColor(context, colorId));
            }
        }
    }

    @TargetApi(Build.VERSION_CODES.KITKAT)
    private String getVideoPathFromDocumentUri(Uri uri, Context context) {
        String result = null;

        try {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String wholeID = DocumentsContract.getDocumentId(uri);

                // Split at colon, use second item in the array
                String id = "";
                // A document id with no colon leaves id empty, so the query below matches no row.
                if (wholeID.contains(":")) {
                    id = wholeID.split(":")[1];
                }

                String[] column = {MediaStore.Video.Media.DATA};

                // where id is equal to
                String sel = MediaStore.Video.Media._ID + "=?";

                Cursor cursor = context.getContentResolver().
                        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                column, sel, new String[]{id}, null);

                int columnIndex = cursor.getColumnIndex(column[0]);

                if (cursor.moveToFirst()) {
                    result = cursor.getString(columnIndex);
                }
                cursor.close();
            }
        } catch (Exception e) {
            System.out.print("Something wrong with file path = " + e.getMessage());
        }
        return result;
    }

    /**
     * NEW_TASK lets a non-Activity context start the viewer, and CLEAR_TOP reuses a viewer already
     * in the stack.
     */
    public static void openFullScreenImage(Context context, String url, String campFrom,
                                           String placeholder, String attendeeName, View view) {
        try {

            Intent intent = new Intent(context, FullScreenImageActivity.class);
            intent.putExtra("image_url", url);
            intent.putExtra("title", attendeeName);
            intent.putExtra("camefrom", campFrom);
            intent.putExtra("placeholder", placeholder);

            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewrites tags into the smaller set that Html.fromHtml renders. The replacements run in
     * order, so newlines become <br> before the <p>/<pre> closers add their own <br>.
     */
    public static String normalizeHtml(String input) {
        input = input.replaceAll("\n", "<br>");
        input = input.replaceAll("<em>", "<i>");
        input = input.replaceAll("<p>", "");
        input = input.replaceAll("<pre>", "");
        input = input.replaceAll("</pre>", "<br>");
        input = input.replaceAll("</p>", "<br>");
        input = input.replaceAll("</em>", "</i>");
        input = input.replaceAll("<strong>", "<b>");
        input = input.replaceAll("</strong>", "</b>");
        return input;
    }

    /**
     * Copying pixel by pixel gives a mutable ARGB_8888 bitmap whatever config the source has. The
     * temporary array holds width*height ints, for example 4,000,000 ints for a 2000x2000 bitmap.
     */
    private Bitmap copyBitmap(Bitmap bitmap) {
        int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
        bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0,
                bitmap.getWidth(), bitmap.getHeight());
        //Return a mutable bitmap
        Bitmap copy = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        copy.setPixels(pixels, 0, copy.getWidth(), 0, 0, copy.getWidth(), copy.getHeight());
        return copy;
    }

    public static boolean isLargeScreen(Context context) {
        // Counts both LARGE and XLARGE as large screens, because the size constants are ordered.
        return (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    public static int getColumnCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Width in dp divided by 180 dp per column, rounded down. For example, 1080 px at density
        // 2.625 is 411 dp, which gives 2 columns. Screens narrower than 180 dp give 0.
        int dpWidth = (int) (metrics.widthPixels / metrics.density);
        final int columnWidthDp = 180;
        return dpWidth / columnWidthDp;
    }

    /**
     * Lines are joined with '\n' and no newline is added at the end. Returns null if the asset
     * cannot be opened or read.
     */
    private String readAssetFile(Context context, String file) {
        BufferedReader reader = null;
        try {
            StringBuilder buf = new StringBuilder();
            InputStream json = context.getAssets().open(file);
            reader = new BufferedReader(new InputStreamReader(json));

            // do reading, usually loop until end of file reading
            String mLine;
            boolean isFirstLine = true;
            while ((mLine = reader.readLine()) != null) {
                if (isFirstLine)
                    isFirstLine = false;
                else
                    buf.append('\n');
                buf.append(mLine);
            }
            return buf.toString();
        } catch (IOException e) {
            Log.e("Responsive", "Error opening asset " + file);
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    Log.e("Responsive", "Error closing asset " + file);
                }
            }
        }
        return null;
    }

    private static native String key();

    /**
     * Only the first occurrence of each keyword is bolded, and the match ignores case. Blank
     * keywords are skipped.
     */
    public static SpannableStringBuilder highlightKeywords(String s, List<String> keywords) {
        SpannableStringBuilder mSpan = new SpannableStringBuilder(s);

        for (String txtSearch : keywords) {
            if (txtSearch.length() > 0 && !txtSearch.trim().equals("")) {
                final StyleSpan enabledSpan = new StyleSpan(Typeface.BOLD);
                // Both strings are lowercased with Locale.US so that matching does not depend on
                // the device locale.
                String strBuf = s.toLowerCase(Locale.US);
                txtSearch = txtSearch.toLowerCase(Locale.US);
                int start = strBuf.indexOf(txtSearch);
                int end = start + txtSearch.length();
                // When the keyword is absent, indexOf returns -1 and no span is added.
                if (start >= 0 && end >= 0)
                    mSpan.setSpan(enabledSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return mSpan;
    }

    /**
     * Hashtags are matched on the rendered text after HTML parsing, so the span offsets point at
     * visible characters, not at markup.
     */
    public static SpannableString highlightHashtags(String desc) {
        desc = desc.replace("\n", "<br>");
        Spanned text = Html.fromHtml(desc);
        SpannableString spannable = new SpannableString(text);

        // A tag is '#' followed by ASCII letters, digits, '_' or '-'. For example, "#Day_1-live"
        // is bolded whole.
        Pattern pattern = Pattern.compile("#([A-Za-z0-9_-]+)");
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            final StyleSpan enabledSpan = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(enabledSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    public static boolean containsLetters(String search) {
        Pattern p = Pattern.compile("[A-Za-z]");
        Matcher m = p.matcher(search);
        if (m.find()) {
            return true;
        }
        return false;
    }

    public static String getFileNameFromUrl(String url) {
        // capturing null pointer
        if (url == null) {
            return "";
        }
        // capturing URL with directory
        try {
            URL resource = new URL(url);
            String host = resource.getHost();
            if (host.length() > 0 && url.endsWith(host)) {
                // handle ...example.com
                return "";
            }
        } catch (MalformedURLException e) {
            return "";
        }

        int startIndex = url.lastIndexOf('/') + 1;
        int length = url.length();

        // finding end position
        int endIndex = url.lastIndexOf('?');
        if (endIndex == -1) {
            endIndex = length;
        }
        // A '#' that comes before the '?' wins, so the fragment is cut too.
        int hashIndex = url.lastIndexOf('#');
        if (hashIndex != -1) {
            endIndex = Math.min(endIndex, hashIndex);
        }
        return url.substring(startIndex, Math.min(endIndex, length));

    }

    /**
     * When the flag is true, the image is named after the uppercased first letter of name. For
     * example, "alice" gives storagePath + "profile/A.png". An empty name throws
     * StringIndexOutOfBoundsException.
     */
    public static String buildProfileImageUrl(String storagePath, String name, boolean isDefaultProfile) {
        if (isDefaultProfile) {
            return storagePath + "profile/" + (name.charAt(0) + "").toUpperCase() + ".png";
        }
        return storagePath + "profile/default_hash.png";
    }


    public List<WelcomeVideo> parseWelcomeVideos(String urlString) {

        System.out.println("post = kuch nai");
        Gson g = new Gson();

        // Gson returns null for null or empty input, so callers must allow a null list.
        List<WelcomeVideo> postList = g.fromJson(urlString, new TypeToken<List<WelcomeVideo>>() {
        }.getType());
        return postList;

    }



    /**
     * Only the first task whose base intent has the LAUNCHER category is moved to the front. Tasks
     * without categories are skipped.
     */
    public static void bringAppToFront(Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            Intent baseIntent = task.getTaskInfo().baseIntent;

            Set<String> categories = baseIntent.getCategories();
            if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    task.moveToFront();
                }
                break;
            }
        }
    }

    public List<SessionStreamTab> parseSessionStreamTabs(String urlString) {
        System.out.println("post = kuch nai");
        Gson g = new Gson();
        // Null or empty input makes postList null, and the size print below then throws.
        List<SessionStreamTab> postList = g.fromJson(urlString, new TypeToken<List<SessionStreamTab>>() {
        }.getType());
        System.out.println("post = " + postList.size());
        return postList;
    }

    /**
     * Tries the document-provider lookup first, then a direct DATA column query, and finally the
     * raw URI path. The result is never null unless getPath is null.
     */
    public String getFilePath(Uri selectedImageUri, Context context) {
        String selectedImagePath = null;
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        if (isKitKat) {
            selectedImagePath = getVideoPathFromDocumentUri(selectedImageUri, context);
        }
        if (selectedImagePath != null) {
            return selectedImagePath;
        } else {
            try {
                String[] projection = {MediaStore.Images.Media.DATA};
                Cursor cursor = context.getContentResolver().query(selectedImageUri, projection, null, null, null);
                if (cursor != null) {
                    if (cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                        selectedImagePath = cursor.getString(columnIndex);
                    }
                    cursor.close();
                }
            } catch (Exception e) {

            }
            if (selectedImagePath != null) {
                return selectedImagePath;
            } else {
                return selectedImageUri.getPath();
            }
        }
    }

    public void showUpdateLogoutDialog(final Context context, final String url, final String type, int placHolderId, String title, String message, String buttonText, boolean isCancelable) {

        if (context != null) {
            // The stored colour must be a string Color.parseColor accepts, such as "#RRGGBB", or
            // IllegalArgumentException is thrown before the dialog is built.
            final int color = Color.parseColor(getStringPref(Utility.y));
            boolean isUpdated = getBooleanPref(Utility.o1);
            boolean isLogout = getBooleanPref(Utility.p1);
            // The dialog is created and inflated once, then reused on later calls. Only
            // cancelability, views and listeners are refreshed each time.
            if (dialog == null) {
                dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                        dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                        dialog.getWindow().setStatusBarColor(color);

                    }
                }
                dialog.setContentView(R.layout.update_logout_dialog);

            }
            dialog.setCancelable(isCancelable);

            try {

                if (dialog != null && !dialog.isShowing()) {

                    // The stored update flag makes the update prompt show at most once until that
                    // flag is reset. The logout prompt always shows and is forced non-cancelable.
                    if (type.equalsIgnoreCase("update") && !isUpdated) {
                        dialog.show();
                        saveBoolean(Utility.o1, true);

                    } else if (type.equalsIgnoreCase("logout")) {
                        dialog.show();
                        dialog.setCancelable(false);
                        saveBoolean(Utility.p1, true);
                    }

                }


            } catch (Exception e) {

                e.printStackTrace();
            }
            // These views are bound even when the dialog was not shown this time, so its content
            // stays current for the next show.
            ImageView planetImage = dialog.findViewById(R.id.imgDialog);
            ImageView arrowNotice = dialog.findViewById(R.id.msgArrow);
            ImageView close = dialog.findViewById(R.id.imgCloseDialog);
            TextView txtTitle = dialog.findViewById(R.id.txtMsgTitle);
            TextView txtMsg = dialog.findViewById(R.id.txtMessage);
            FrameLayout frmDialog = dialog.findViewById(R.id.frmDialog);
            Button btnUpdate = dialog.findViewById(R.id.btnDialog);
            btnUpdate.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            frmDialog.setBackgroundColor(color);
            if (isCancelable) close.setVisibility(View.VISIBLE);
            else close.setVisibility(View.GONE);
            arrowNotice.setColorFilter(color);

            btnUpdate.setBackgroundColor(color);
            planetImage.setBackgroundColor(color);
            planetImage.setImageResource(placHolderId);
            txtTitle.setText(title);
            txtMsg.setText(message);
            btnUpdate.setText(buttonText);

            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                }
            });
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("logout")) {
                        // LOGOUT USER
                        logoutUser(context, dialog);

                    } else if (type.equals("update")) {

                        // UPDATE
                        try {
                            if (url != null && !url.equalsIgnoreCase("")) {
                                Uri uri = Uri.parse(url.trim());
                                if (!url.trim().startsWith("http://") && !url.trim().startsWith("https://")) {
                                    uri = Uri.parse("http://" + url.trim());
                                }
                                Intent intent = new Intent(Intent.ACTION_VIEW);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.setData(uri);
                                context.startActivity(intent);
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                }
            });
        }
    }


    /**
     * Returns null if formatting fails, including when the date is null. The month abbreviation
     * follows the default locale.
     */
    public String formatDate(Date dateString) {
        String date = null;
        try {

            SimpleDateFormat sd = new SimpleDateFormat("dd-MMM-yyyy");
            Calendar cal = Calendar.getInstance();
            cal.setTimeInMillis(dateString.getTime());

            date = sd.format(cal.getTime());
        } catch (Exception e) {
        }
        return date;
    }


    /**
     * First tries the WhatsApp package directly. If it cannot handle the link, a generic wa.me
     * browser link is used. If nothing resolves, the method returns without any action.
     */
    public void openWhatsApp(Context context,String mobileNum,String message){

        PackageManager packageManager = context.getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);

        try {
            String url = "https://api.whatsapp.com/send?phone="+ mobileNum;
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (i.resolveActivity(packageManager) == null) {
                i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/"+ mobileNum));
                i.setData(Uri.parse("https://wa.me/"+ mobileNum));
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (i.resolveActivity(context.getPackageManager()) == null) {
                    return;
                }
            }
            context.startActivity(i);
        } catch (Exception e){
            e.printStackTrace();
            i = new Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/"+ mobileNum));
            i.setData(Uri.parse("https://wa.me/"+ mobileNum));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

            if (i.resolveActivity(context.getPackageManager()) == null) {

            }else  context.startActivity(i);
        }
    }
    /**
     * Returns 0 when the platform has no status_bar_height dimension.
     */
    public int getStatusBarHeight(Context context) {
        int result = 0;
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            result = context.getResources().getDimensionPixelSize(resourceId);
        }
        return result;
    }



    public void ignoreMessage(String blockId,String resId){
        // No-op.
    }


    /**
     * Keeps at most two decimals and drops trailing zeros. For example, "3.14159" gives "3.14" and
     * "2.0" gives "2". Grouping follows the default locale, so "1234.5" gives "1,234.5" in US
     * English. Non-numeric input throws NumberFormatException.
     */
    public String formatDecimal(String number) {

        double value = Double.parseDouble(number);

        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(0);

        return format.format(value);

    }




    /**
     * Today gives a 12-hour time. Yesterday in the same month gives YESTERDAY. Two to five days
     * back, within about 30 days, gives "N days ago". Anything else gives a slash-formatted date.
     */
    public String getRelativeTimeString(Context context,long timeString) {

        // Values below 10^12 are treated as seconds. For example, 1,700,000,000 s becomes
        // 1,700,000,000,000 ms.
        if (timeString < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            timeString *= 1000;
        }
        long now = now();

        long diff = now - timeString;

        String beginTime = formatDateDdMmYyyy(String.valueOf(timeString), getStringPref(Utility.u));
        String endTime = formatDateDdMmYyyy(String.valueOf(now), getStringPref(Utility.u));

        int beginDay  = Integer.parseInt(formatDayOfMonth(String.valueOf(timeString), getStringPref(Utility.u)));
        int endDay = Integer.parseInt(formatDayOfMonth(String.valueOf(now), getStringPref(Utility.u)));



            // Day-of-month arithmetic, so at a month boundary (31 to 1) this never equals endDay.
            int lastDay = beginDay+1;


            if (endTime.equals(beginTime)) {
                return formatTime12h(String.valueOf(timeString));
            }

            // roughly thirty days in milliseconds
            if(endDay==lastDay ){


                // The first two characters are dropped before comparing the formatted dates.
                if(beginTime.substring(2, beginTime.length()).equals(endTime.substring(2, endTime.length()))) {
                    return this.context.getResources().getString(R.string.yesterday).toUpperCase();
                }else if(diff < 2592030000L){
                    String dateDay = formatDateDdMmYyyy(String.valueOf(now),getStringPref(Utility.u));

                    String endDiffTime = daysBetweenDates(formatDateDdMmYyyy(String.valueOf(timeString),getStringPref(Utility.u)),dateDay);
                    if(endDiffTime.equalsIgnoreCase("2")||endDiffTime.equalsIgnoreCase("3")||endDiffTime.equalsIgnoreCase("4")||endDiffTime.equalsIgnoreCase("5")){
                        return  endDiffTime+" "+this.context.getResources().getString(R.string.days_ago);
                    }else return formatDateSlash(String.valueOf(timeString),getStringPref(Utility.u));

                }
                else return formatDateSlash(String.valueOf(timeString),getStringPref(Utility.u));

            }else if(diff < 2592030000L){
                String dateDay = formatDateDdMmYyyy(String.valueOf(now),getStringPref(Utility.u));

                String endTime1 = daysBetweenDates(formatDateDdMmYyyy(String.valueOf(timeString),getStringPref(Utility.u)),dateDay);
                if(endTime1.equalsIgnoreCase("2")||endTime1.equalsIgnoreCase("3")||endTime1.equalsIgnoreCase("4")||endTime1.equalsIgnoreCase("5")){
                    return  endTime1+" "+this.context.getResources().getString(R.string.days_ago);
                }else return formatDateSlash(String.valueOf(timeString),getStringPref(Utility.u));

            }
            else return formatDateSlash(String.valueOf(timeString),getStringPref(Utility.u));


    }

}
