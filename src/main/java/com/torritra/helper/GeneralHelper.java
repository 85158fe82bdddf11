/*
 * Gathers the app's shared helpers around one Context. They cover encrypted SharedPreferences
 * access, timestamp and number formatting, validation that turns profile and survey answers into
 * BodyParameterClass request bodies, file uploads that update RecyclerView rows, lounge and logout
 * API calls, Realm cleanup, dialogs and clickable text spans. String settings are written with
 * saveEncryptedPref and read back with getStringPref, both keyed by the native key(). Booleans go
 * in plain through saveBoolean and getBooleanPref, and all four use the one preferences file named
 * in the constructor. Network calls go through EventApiManager or UploadManager with ApiCallback
 * results and usually end in showToast or handleErrorResponse, whose 401 branch opens the logout
 * dialog that leads to logoutUser and logout. Several time methods treat values below 10^12 as
 * seconds and multiply them by 1000 before comparing with now().
 */
package com.torritra.helper;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.ActivityNotFoundException;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.Uri;
import android.os.Build;
import android.provider.CalendarContract;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.rengwuxian.materialedittext.MaterialEditText;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.OnBoardingActivity;
import com.torritra.activity.PreviewAppActivity;
import com.torritra.activity.SearchFeedActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.adapter.GalleryUploadAdapter;
import com.torritra.adapter.ProfileFieldAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallManager;
import com.torritra.api.UploadManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.LoungeFragment;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.interfaces.CustomFieldListener;
import com.torritra.interfaces.ActivityCallback2;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Bottom;
import com.torritra.models.statecall.Header;
import com.torritra.models.statecall.SideMenu;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.AgendaList;
import com.torritra.models.statecall.offline.Attendee;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.Feed;
import com.torritra.models.statecall.offline.MeetingList;
import com.torritra.models.statecall.offline.NotesList;
import com.torritra.models.statecall.offline.ProductImage;
import com.torritra.models.statecall.offline.ProductVideo;
import com.torritra.models.statecall.offline.SessionStreamTab;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.Sponsor;
import com.torritra.models.statecall.offline.SpotlightBanner;
import com.torritra.models.statecall.offline.User;
import com.torritra.models.statecall.offline.WelcomeVideo;
import com.torritra.notificationToast.ToastNotifier;
import com.torritra.reponsemodels.ChannelUser;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.FeedMultiImageUploadProgress;
import com.torritra.reponsemodels.GroupOption;
import com.torritra.reponsemodels.GroupValueArray;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.SurveyQuestionList;
import com.torritra.reponsemodels.UserProfileField;
import io.realm.Realm;
import io.socket.emitter.Emitter;
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.MalformedURLException;
import java.net.URL;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeneralHelper {
    /**
     * The Context behind every preference, resource and system-service call on this instance.
     * socketListener and logout cast it to Activity, so those paths need a helper built with an
     * Activity rather than an application context.
     */
    private Context context;
    /**
     * Name of the single private SharedPreferences file. saveBoolean, saveEncryptedPref,
     * getStringPref and getBooleanPref all open it by this name, so each helper built with any
     * context reads and writes the same stored values.
     */
    private String prefsName;
    /**
     * The update/logout dialog, built by showUpdateLogoutDialog on its first call and kept
     * afterwards. Later calls reuse the same window and layout and only rebind texts, colours and
     * click listeners, so the layout is inflated once per helper instance.
     */
    public Dialog dialog;
    /**
     * Listener that reports a disconnect to the server with this device's session fields. It is
     * built in the constructor because it captures this helper, and logoutUser attaches it to the
     * chat socket during logout.
     */
    public Emitter.Listener socketListener;
    /**
     * EventApiManager used for requests. Most methods fill it lazily with
     * EventApiManager.getInstance(context) when it is still null, and postAndHandleStatus and
     * logoutUser reassign it on every call.
     */
    public EventApiManager apiClient;
    /**
     * The custom toast most recently created by showToast with a non-null anchor view. Each call
     * replaces it with a new ToastNotifier, so it only ever refers to the latest toast.
     */
    public ToastNotifier notificationToast;

public Emitter.Listener firebaseAnalytics;

    static {
        // Loads the native library that supplies key() when the class is first initialised. If the
        // library cannot be loaded, class initialisation fails and no GeneralHelper can be created
        // or used.
        System.loadLibrary("native-lib");
    }

    /**
     * Only stores the context and file name and builds socketListener, so creating a helper is
     * cheap. That is why other methods here freely create extra GeneralHelper instances; they all
     * read the same preferences file.
     */
    public GeneralHelper(Context context) {
        new ArrayList<>();
        prefsName = "torritra_app_main_pref";
        this.context = context;

        // When the socket fires this listener, it emits a disconnect_user event carrying the
        // event, organiser, key, token, device and location values stored in preferences, plus the
        // current time. Each value is read at call time, so the payload reflects the preferences
        // as they are when the event fires, not when the helper was made.
        socketListener = new Emitter.Listener() {
            @Override
            public void call(Object... args) {

                JSONObject object = new JSONObject();
                try {
                    object.put("event_id", getStringPref(Utility.EVENT_ID));
                    object.put("organiser_id", getStringPref(Utility.ORGANISER_ID));
                    object.put("api_key", getStringPref(Utility.API_KEY));
                    object.put("access_token", getStringPref(Utility.ACCESS_TOKEN));
                    object.put("device_token", getStringPref(Utility.DEVICE_TOKEN));
                    object.put("device_type", Utility.DEVICE_TYPE);
                    object.put("device_name ", getStringPref(Utility.DEVICE_NAME));
                    object.put("app_version ", getStringPref(Utility.APP_VERSION));
                    object.put("ip", getStringPref(Utility.IP_ADDRESS));
                    object.put("lat", getStringPref(Utility.LATITUDE));
                    object.put("lng ", getStringPref(Utility.LONGITUDE));
                    object.put("current_time_stamp ", String.valueOf(now()));
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // Reaches the shared socket through the Activity's application object, which must
                // be a ChatApplication, so this listener assumes the helper was built with an
                // Activity context.
                io.socket.client.Socket socket =
                        ((ChatApplication) ((Activity) GeneralHelper.this.context).getApplication()).getSocket();

                System.out.println("Something with socket emit -- "+object);
                socket.emit("disconnect_user", object);

                System.out.println("Something with socket disconnected Chat Application");

            }
        };

    }

    /**
     * Returns whether the text parses as a day/month/year date. It is used by validateTeamFields
     * for group fields of type 3.
     */
    private boolean isValidDate(String dateStr) {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        // Non-lenient parsing rejects out-of-range parts such as a 31st of February or month 13,
        // which lenient mode would roll over into the next month or year.
        sdf.setLenient(false);
        try {
            sdf.parse(dateStr);
        } catch (ParseException e) {
            return false;
        }
        return true;
    }

    /**
     * Opens an email composer addressed to emailId with empty subject and body.
     * FLAG_ACTIVITY_NEW_TASK allows a non-Activity context, and any exception, including
     * ActivityNotFoundException when no mail app is installed, is only printed.
     */
    public static void sendEmail(Context context, String emailId) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            // A bare mailto: data URI with ACTION_SENDTO limits the chooser to apps that handle
            // email; the address itself travels in EXTRA_EMAIL.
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
     * Lays the window out behind the status bar and colours the bar either transparent or with the
     * colour resource colorId; colorId is a resource id, not a colour int. Both branches set the
     * same layout flags, and setStatusBarColor is only called on Lollipop and above, where that
     * API exists.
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

    /**
     * For a documents-provider URI, the document id has the form type:number, and the part after
     * the colon is looked up as a row id in the external video table to read its DATA path. For
     * example, an id ending in :42 queries _ID = 42. A non-document URI, no matching row, or any
     * exception, such as a null cursor, returns null, which getFilePath treats as a signal to try
     * its next method.
     */
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private String getVideoPathFromDocumentUri(Uri uri, Context context) {
        String result = null;

        try {
            if (DocumentsContract.isDocumentUri(context, uri)) {
                String wholeID = DocumentsContract.getDocumentId(uri);

                // Split at colon, use second item in the array
                String id = "";
                // An id without a colon leaves id empty, so the query below matches no row and the
                // method returns null.
                if (wholeID.contains(":")) {
                    id = wholeID.split(":")[1];
                }

                String[] column = {MediaStore.Video.Media.DATA};

                // where id is equal to
                String sel = MediaStore.Video.Media._ID + "=?";

                Cursor cursor = context.getContentResolver().
                        query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI,
                                column, sel, new String[]{id}, null);

                // getColumnIndex returns -1 when the provider lacks the DATA column; getString(-1)
                // then throws and the catch below turns that into a null result.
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
     * Starts FullScreenImageActivity with the image URL, title, origin and placeholder as extras.
     * NEW_TASK allows a non-Activity context and CLEAR_TOP reuses an instance already in the task;
     * launch failures are only printed.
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
     * Rewrites rich-text HTML into the small tag set Html.fromHtml handles well. Newlines become
     * <br>, em and strong become i and b, opening p and pre tags are dropped, and closing p and
     * pre tags become <br>. For example, <p>Hi</p> followed by a newline and <strong>x</strong>
     * becomes Hi<br><br><b>x</b>. Only exact lower-case tags without attributes are matched, and a
     * null input throws.
     */
    public static String normalizeHtml(String input) {
        // Newlines are converted first, before the paragraph rules add their own <br> tags, so
        // both kinds of line break survive rendering.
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
     * Makes a mutable ARGB_8888 copy of any bitmap by reading every pixel into an int array and
     * writing it into a new bitmap. The array holds width×height ints, so a 1000×1000 image takes
     * about 4 MB during the copy. blurBitmap uses this copy so that RenderScript gets a bitmap in
     * a known 32-bit format.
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

    /**
     * True when the configuration's size bucket is LARGE or XLARGE. The mask strips the other
     * screenLayout bits so that the comparison sees only the size value.
     */
    public static boolean isLargeScreen(Context context) {
        return (context.getResources().getConfiguration().screenLayout &
                Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }

    /**
     * Number of 180dp-wide columns that fit across the screen, using integer division. For
     * example, 1080 px at density 3 is 360 dp, which gives 2 columns. A screen narrower than 180
     * dp yields 0, so callers that use this as a span count must guard against it.
     */
    public static int getColumnCount(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int dpWidth = (int) (metrics.widthPixels / metrics.density);
        final int columnWidthDp = 180;
        return dpWidth / columnWidthDp;
    }

    /**
     * Reads an asset as text and joins its lines with '\n'. Because readLine strips line endings,
     * CRLF files come back with LF only and there is no trailing newline. An IOException is logged
     * and null is returned, and the finally block closes the reader, which also closes the asset
     * stream.
     */
    private String readAssetFile(Context context, String file) {
        BufferedReader reader = null;
        try {
            StringBuilder buf = new StringBuilder();
            InputStream json = context.getAssets().open(file);
            reader = new BufferedReader(new InputStreamReader(json));

            // do reading, usually loop until end of file reading
            String mLine;
            // Tracks whether a separator is needed, so '\n' goes between lines and never before
            // the first one.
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

    /**
     * Native method from the library loaded above that returns the key handed to AesCipherHelper.
     * saveEncryptedPref and getStringPref call it on every write and read, so every stored string
     * depends on it staying the same between app runs.
     */
    private static native String key();

    /**
     * Bolds the first occurrence of each non-blank keyword in s, ignoring case. Both texts are
     * lowercased with Locale.US so the indices found in the lowered copy line up with the
     * original. For example, s "Android Dev" with keyword "dev" bolds characters 8 to 11. Later
     * occurrences of the same keyword are left plain.
     */
    public static SpannableStringBuilder highlightKeywords(String s, List<String> keywords) {
        SpannableStringBuilder mSpan = new SpannableStringBuilder(s);

        for (String txtSearch : keywords) {
            // Skips empty and whitespace-only keywords, which would otherwise match at index 0 and
            // create an empty span.
            if (txtSearch.length() > 0 && !txtSearch.trim().equals("")) {
                final StyleSpan enabledSpan = new StyleSpan(Typeface.BOLD);
                // The lowered copy is rebuilt for every keyword; it is only used for searching, so
                // spans always land on the original text held by mSpan.
                String strBuf = s.toLowerCase(Locale.US);
                txtSearch = txtSearch.toLowerCase(Locale.US);
                int start = strBuf.indexOf(txtSearch);
                int end = start + txtSearch.length();
                if (start >= 0 && end >= 0)
                    mSpan.setSpan(enabledSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return mSpan;
    }

    /**
     * Renders the description as HTML and then bolds every hashtag in the rendered text. Newlines
     * become <br> first because Html.fromHtml collapses raw newlines into spaces. Matching runs on
     * the rendered text, so tag markup never shifts the span positions.
     */
    public static SpannableString highlightHashtags(String desc) {
        desc = desc.replace("\n", "<br>");
        Spanned text = Html.fromHtml(desc);
        SpannableString spannable = new SpannableString(text);

        // A hashtag is '#' followed by letters, digits, underscore or hyphen. For "#event-2024!"
        // the span covers "#event-2024", and a lone '#' is not bolded.
        Pattern pattern = Pattern.compile("#([A-Za-z0-9_-]+)");
        Matcher matcher = pattern.matcher(spannable);
        while (matcher.find()) {
            final StyleSpan enabledSpan = new StyleSpan(Typeface.BOLD);
            spannable.setSpan(enabledSpan, matcher.start(), matcher.end(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        return spannable;
    }

    /**
     * True if the text has at least one ASCII letter anywhere. showProfilePopup uses it to decide
     * whether a name's first character can pick a letter placeholder image; accented letters and
     * other scripts count as no letter.
     */
    public static boolean containsLetters(String search) {
        Pattern p = Pattern.compile("[A-Za-z]");
        Matcher m = p.matcher(search);
        if (m.find()) {
            return true;
        }
        return false;
    }

    /**
     * Returns the last path segment of a URL without its query or fragment, for example b.pdf for
     * a URL whose path and suffix are /a/b.pdf?v=2#p. A null input, a malformed URL or a URL that
     * ends with its host all return an empty string.
     */
    public static String getFileNameFromUrl(String url) {
        // capturing null pointer
        if (url == null) {
            return "";
        }
        // capturing URL with directory
        try {
            // Parsing with java.net.URL rejects strings without a known protocol, which is how
            // malformed input reaches the empty result below.
            URL resource = new URL(url);
            String host = resource.getHost();
            // A URL that ends in its host name, such as one with no path at all, has no file part,
            // so an empty string is returned instead of the host.
            if (host.length() > 0 && url.endsWith(host)) {
                // handle ...example.com
                return "";
            }
        } catch (MalformedURLException e) {
            return "";
        }

        // The name starts after the last slash, so for a path ending in a slash the result is
        // empty.
        int startIndex = url.lastIndexOf('/') + 1;
        int length = url.length();

        // finding end position
        int endIndex = url.lastIndexOf('?');
        // No '?' means no query, so the name can run to the end of the string.
        if (endIndex == -1) {
            endIndex = length;
        }
        // A fragment ends the name too; the smaller of the query and fragment positions wins, so
        // for ...#x?y the name stops at '#'.
        int hashIndex = url.lastIndexOf('#');
        if (hashIndex != -1) {
            endIndex = Math.min(endIndex, hashIndex);
        }
        return url.substring(startIndex, Math.min(endIndex, length));

    }

    /**
     * When isDefaultProfile is true, builds the per-letter image path from the upper-cased first
     * character of name, so a name starting with "k" gives storagePath + "profile/K.png". When it
     * is false, it returns the shared default_hash.png path. With the flag true, an empty name
     * throws StringIndexOutOfBoundsException.
     */
    public static String buildProfileImageUrl(String storagePath, String name, boolean isDefaultProfile) {
        if (isDefaultProfile) {
            return storagePath + "profile/" + (name.charAt(0) + "").toUpperCase() + ".png";
        }
        return storagePath + "profile/default_hash.png";
    }

    /**
     * Parses a JSON array into WelcomeVideo objects with Gson. The anonymous TypeToken subclass
     * keeps the element type that erasure would lose, so the list holds WelcomeVideo instances
     * rather than maps. Null or empty input returns null, and malformed JSON throws
     * JsonSyntaxException to the caller.
     */
    public List<WelcomeVideo> parseWelcomeVideos(String urlString) {

        System.out.println("post = kuch nai");
        Gson g = new Gson();

        List<WelcomeVideo> postList = g.fromJson(urlString, new TypeToken<List<WelcomeVideo>>() {
        }.getType());
        return postList;

    }

    /**
     * Brings this app's launcher task to the front. Each of the app's tasks is checked, and the
     * first one whose base intent carries CATEGORY_LAUNCHER is moved forward; the loop stops at
     * that task even on versions where moveToFront is not called.
     */
    public static void bringAppToFront(Context context) {

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.AppTask task : am.getAppTasks()) {
            Intent baseIntent = task.getTaskInfo().baseIntent;

            Set<String> categories = baseIntent.getCategories();
            // Some base intents have no categories at all, so the null check comes before
            // contains.
            if (categories != null && categories.contains(Intent.CATEGORY_LAUNCHER)) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    task.moveToFront();
                }
                break;
            }
        }
    }

    /**
     * Same Gson list parsing as parseWelcomeVideos, for SessionStreamTab items; the size is
     * printed for logging only.
     */
    public List<SessionStreamTab> parseSessionStreamTabs(String urlString) {
        System.out.println("post = kuch nai");
        Gson g = new Gson();
        List<SessionStreamTab> postList = g.fromJson(urlString, new TypeToken<List<SessionStreamTab>>() {
        }.getType());
        System.out.println("post = " + postList.size());
        return postList;
    }

    /**
     * Resolves a file path for a picked media URI by trying three sources in order. It first asks
     * getVideoPathFromDocumentUri, then the DATA column of the URI itself, and finally falls back
     * to the URI's own path. For a content URI whose provider has no DATA column, the result is
     * the raw path part of the URI, which need not be a real file path.
     */
    public String getFilePath(Uri selectedImageUri, Context context) {
        String selectedImagePath = null;
        boolean isKitKat = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
        // The document lookup needs KitKat's DocumentsContract, so older versions go straight to
        // the plain query below.
        if (isKitKat) {
            selectedImagePath = getVideoPathFromDocumentUri(selectedImageUri, context);
        }
        if (selectedImagePath != null) {
            return selectedImagePath;
        } else {
            try {
                String[] projection = {MediaStore.Images.Media.DATA};
                // Exceptions from this query, such as a provider refusing the projection, are
                // swallowed so that the getPath fallback is still reached.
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
                // Last resort: the URI's path component, used as is.
                return selectedImageUri.getPath();
            }
        }
    }

    /**
     * Shows the full-screen update or logout prompt, coloured with the theme colour. Type "update"
     * shows it only once, recorded in UPDATE_PROMPT_SHOWN; type "logout" shows it whenever it is
     * not already showing and forces it non-cancelable. The button either calls logoutUser or
     * opens url in a browser. The dialog object is built once and reused, so views are rebound on
     * every call even when the dialog is not shown again.
     */
    public void showUpdateLogoutDialog(final Context context, final String url, final String type, int placHolderId, String title, String message, String buttonText, boolean isCancelable) {

        if (context != null) {
            // Color.parseColor throws on malformed input; getStringPref replaces a THEME_COLOR
            // value shorter than seven characters with StateCallManager.defaultColor, which keeps
            // empty values from reaching this call.
            final int color = Color.parseColor(getStringPref(Utility.THEME_COLOR));
            boolean isUpdated = getBooleanPref(Utility.UPDATE_PROMPT_SHOWN);
            boolean isLogout = getBooleanPref(Utility.LOGOUT_PROMPT_SHOWN);
            // Window setup and the layout happen only when the shared dialog is first created;
            // later calls skip this block and reuse the same view tree.
            if (dialog == null) {
                dialog = new Dialog(context, android.R.style.Theme_Translucent_NoTitleBar);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                // Drawing system bar backgrounds and clearing translucency are needed for
                // setStatusBarColor to take effect on the dialog's own window.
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
            // Set before showing; the logout branch below overrides it with false after show, so a
            // logout prompt can never be dismissed by back or an outside tap.
            dialog.setCancelable(isCancelable);

            try {

                // Guards against showing the same dialog twice when several errors arrive while it
                // is already up.
                if (dialog != null && !dialog.isShowing()) {

                    // The update prompt appears at most once, because UPDATE_PROMPT_SHOWN is saved
                    // true right after show; this class never resets that flag.
                    if (type.equalsIgnoreCase("update") && !isUpdated) {
                        dialog.show();
                        saveBoolean(Utility.UPDATE_PROMPT_SHOWN, true);

                    } else if (type.equalsIgnoreCase("logout")) {
                        dialog.show();
                        dialog.setCancelable(false);
                        saveBoolean(Utility.LOGOUT_PROMPT_SHOWN, true);
                    }

                }


            } catch (Exception e) {

                e.printStackTrace();
            }
            // These lookups and the bindings below run on every call, even when the dialog was not
            // shown above, so texts and listeners are replaced on a dialog already on screen.
            ImageView planetImage = dialog.findViewById(R.id.imgDialog);
            ImageView arrowNotice = dialog.findViewById(R.id.msgArrow);
            ImageView close = dialog.findViewById(R.id.imgCloseDialog);
            TextView txtTitle = dialog.findViewById(R.id.txtMsgTitle);
            TextView txtMsg = dialog.findViewById(R.id.txtMessage);
            FrameLayout frmDialog = dialog.findViewById(R.id.frmDialog);
            Button btnUpdate = dialog.findViewById(R.id.btnDialog);
            // The button is tinted through its background's colour filter and then given the same
            // solid colour below, so it ends up in the theme colour either way.
            btnUpdate.getBackground().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            frmDialog.setBackgroundColor(color);
            // Only cancelable prompts get a close icon; forced prompts must be resolved through
            // the button.
            if (isCancelable) close.setVisibility(View.VISIBLE);
            else close.setVisibility(View.GONE);
            arrowNotice.setColorFilter(color);

            btnUpdate.setBackgroundColor(color);
            planetImage.setBackgroundColor(color);
            planetImage.setImageResource(placHolderId);
            txtTitle.setText(title);
            txtMsg.setText(message);
            btnUpdate.setText(buttonText);

            // Closing only dismisses the dialog; the object stays in the dialog field and is
            // reused by the next call.
            close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    dialog.dismiss();

                }
            });
            // The button action is chosen by the type string given to this call. logout hands the
            // shared dialog to logoutUser, which dismisses it after a successful logout response;
            // update opens url in a browser.
            btnUpdate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (type.equals("logout")) {
                        // LOGOUT USER
                        logoutUser(context, dialog);

                    } else if (type.equals("update")) {

                        // UPDATE
                        try {
                            // An empty or null URL makes the update button do nothing.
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
     * Formats a Date as dd-MMM-yyyy in the default zone and locale, so day 5 of March gives 05-Mar
     * followed by the year. A null Date is caught by the catch-all and null is returned.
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
     * Opens a WhatsApp chat with mobileNum. It first tries the send link restricted to the
     * WhatsApp package. If no activity resolves it, it builds an unrestricted short link for any
     * handler such as a browser, and if nothing handles that either, it returns silently. An
     * exception while starting the activity runs the same short-link fallback.
     */
    public void openWhatsApp(Context context,String mobileNum,String message){

        PackageManager packageManager = context.getPackageManager();
        Intent i = new Intent(Intent.ACTION_VIEW);

        try {
            String url = "https://api.whatsapp.com/send?phone="+ mobileNum;
            i.setPackage("com.whatsapp");
            i.setData(Uri.parse(url));
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // resolveActivity returns null when the package is not installed or cannot handle the
            // link, which triggers the fallback without throwing.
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
     * Reads the platform's status_bar_height dimension by name. getIdentifier returns 0 when the
     * resource does not exist, and the result then stays 0 pixels.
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
     * Formats a numeric string with the default locale's grouping and at most two decimals,
     * dropping trailing zeros; rounding follows DecimalFormat's default half-even mode. For
     * example, "1234.567" becomes 1,234.57 in an English locale and "2.50" becomes 2.5.
     * Non-numeric text throws NumberFormatException.
     */
    public String formatDecimal(String number) {

        double value = Double.parseDouble(number);

        DecimalFormat format = new DecimalFormat();
        format.setMaximumFractionDigits(2);
        format.setMinimumFractionDigits(0);

        return format.format(value);

    }

    /**
     * Builds the relative label for a past timestamp in the device's default zone. If the
     * timestamp falls on today's date, it shows the 12-hour time. If it falls on the day before in
     * the same month and year, it shows YESTERDAY. Within thirty days, a day difference of 2 to 5
     * shows as a count with the days_ago string, and anything else falls back to dd/MM/yyyy. For
     * example, a post on the 10th seen on the 13th of the same month gives 3 followed by days_ago.
     */
    public String getRelativeTimeString(Context context,long timeString) {

        if (timeString < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            timeString *= 1000;
        }
        // Read once so every comparison below uses the same instant.
        long now = now();

        long diff = now - timeString;

        // The dd/MM/yyyy strings decide whether two instants share a calendar day;
        // formatDateDdMmYyyy formats them in the device's default zone.
        String beginTime = formatDateDdMmYyyy(String.valueOf(timeString), getStringPref(Utility.EVENT_TIMEZONE_NAME));
        String endTime = formatDateDdMmYyyy(String.valueOf(now), getStringPref(Utility.EVENT_TIMEZONE_NAME));

        // Day-of-month numbers from formatDayOfMonth, parsed as ints for the day-before comparison
        // below.
        int beginDay  = Integer.parseInt(formatDayOfMonth(String.valueOf(timeString), getStringPref(Utility.EVENT_TIMEZONE_NAME)));
        int endDay = Integer.parseInt(formatDayOfMonth(String.valueOf(now), getStringPref(Utility.EVENT_TIMEZONE_NAME)));



            // The day number that today must have for the post to be from the previous day.
            int lastDay = beginDay+1;


            // Same calendar date: only the clock time is shown.
            if (endTime.equals(beginTime)) {
                return formatTime12h(String.valueOf(timeString));
            }

            // roughly thirty days in milliseconds
            if(endDay==lastDay ){


                // substring(2) drops the two-digit day and compares /MM/yyyy, so YESTERDAY is only
                // used when both days are in the same month and year.
                if(beginTime.substring(2, beginTime.length()).equals(endTime.substring(2, endTime.length()))) {
                    return this.context.getResources().getString(R.string.yesterday).toUpperCase();
                }else if(diff < 2592030000L){
                    String dateDay = formatDateDdMmYyyy(String.valueOf(now),getStringPref(Utility.EVENT_TIMEZONE_NAME));

                    // daysBetweenDates returns the whole-day difference as a string, which the
                    // equality checks below compare as text.
                    String endDiffTime = daysBetweenDates(formatDateDdMmYyyy(String.valueOf(timeString),getStringPref(Utility.EVENT_TIMEZONE_NAME)),dateDay);
                    // Only differences of 2 to 5 days get the days_ago wording; larger ones fall
                    // through to the plain date.
                    if(endDiffTime.equalsIgnoreCase("2")||endDiffTime.equalsIgnoreCase("3")||endDiffTime.equalsIgnoreCase("4")||endDiffTime.equalsIgnoreCase("5")){
                        return  endDiffTime+" "+this.context.getResources().getString(R.string.days_ago);
                    }else return formatDateSlash(String.valueOf(timeString),getStringPref(Utility.EVENT_TIMEZONE_NAME));

                }
                else return formatDateSlash(String.valueOf(timeString),getStringPref(Utility.EVENT_TIMEZONE_NAME));

            }else if(diff < 2592030000L){
                String dateDay = formatDateDdMmYyyy(String.valueOf(now),getStringPref(Utility.EVENT_TIMEZONE_NAME));

                String endTime1 = daysBetweenDates(formatDateDdMmYyyy(String.valueOf(timeString),getStringPref(Utility.EVENT_TIMEZONE_NAME)),dateDay);
                if(endTime1.equalsIgnoreCase("2")||endTime1.equalsIgnoreCase("3")||endTime1.equalsIgnoreCase("4")||endTime1.equalsIgnoreCase("5")){
                    return  endTime1+" "+this.context.getResources().getString(R.string.days_ago);
                }else return formatDateSlash(String.valueOf(timeString),getStringPref(Utility.EVENT_TIMEZONE_NAME));

            }
            else return formatDateSlash(String.valueOf(timeString),getStringPref(Utility.EVENT_TIMEZONE_NAME));


    }

    /**
     * Asks for confirmation and then sends a business card request for the booth or entity id in
     * source. Connectivity is checked once before the dialog and again on confirm, because the
     * user can go offline while the dialog is open. A separate GeneralHelper and EventApiManager
     * are created for the callbacks, and all messages are shown as toasts anchored to the
     * activity's content view.
     */
    public void showBusinessRequestDialog(Activity activity, Context context, String source) {
        EventApiManager apiManager;

        apiManager = new EventApiManager(context);
        GeneralHelper generalHelper = new GeneralHelper(context);
        if (ConnectivityHelper.isConnected(context)) {
            showConfirmDialog(activity, context,
                    activity.getResources().getString(R.string.business_request_title),
                    activity.getResources().getString(R.string.business_request_msg),
                    activity.getResources().getString(R.string.request),
                    activity.getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onPositiveClick() {
                            onValueSelected(true);
                        }

                        @Override
                        public void onNegativeClick() {
                            onValueSelected(false);
                        }

                        // Shared handler for both buttons; only a confirmed choice sends the
                        // request, and cancel does nothing.
                        public void onValueSelected(boolean confirmed) {
                            if (confirmed) {
                                if (ConnectivityHelper.isConnected(context)) {
                                    // source fills businessCardTempId, the receiver type is fixed
                                    // to attendee, and the event id comes from the
                                    // selected_event_id preference.
                                    BodyParameterClass params = new BodyParameterClass(generalHelper);
                                    params.businessCardTempId = source;
                                    params.receiverType = "attendee";
                                    params.eventId = generalHelper.getStringPref("selected_event_id");

                                    apiManager.fetchMainResponse(activity, AppConstants.REQUEST_BOOTH_BUSINESS_CARD, params, new ApiCallback() {
                                        @Override
                                        public void onSuccess(MainResponse mainResponseData) {
                                            // getRequestDetails shows the server message on status
                                            // 200 and passes anything else to handleErrorResponse.
                                            getRequestDetails(generalHelper, apiManager, activity, mainResponseData, context);


                                        }

                                        @Override
                                        public void onError(String error) {
                                            // An error text containing "sent" is taken to mean the
                                            // request already exists, so a friendlier localized
                                            // message is shown instead of the raw error.
                                            if (error.toLowerCase().contains("sent")) {
                                                generalHelper.ignoreMessage("sendrequestbot", "213 - " + error);

                                                generalHelper.showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.business_request_sent_msg));

                                            } else {
                                                generalHelper.ignoreMessage("sendrequestbot", "2154 - Faled");
                                                // Any other error text is shown to the user
                                                // unchanged.
                                                generalHelper.showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), error);
                                            }
                                        }
                                    });
                                } else {
                                    generalHelper.showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.internet_err));
                                }
                            }
                        }
                    });

        } else {
            generalHelper.showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.internet_err));
        }

    }

    /** Shows the server's answer to a business card request: its message on 200, else the shared error handling. */
    private void getRequestDetails(GeneralHelper generalHelper, EventApiManager apiManager, Activity activity, MainResponse mainResponse, Context context) {
        // No response means nothing to show; the request outcome is silently dropped.
        if (mainResponse == null) {
            return;
        }
        if (mainResponse.getStatus() != null && mainResponse.getStatus() == 200) {
            if (mainResponse.getMessage() != null) {
                generalHelper.showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), mainResponse.getMessage());
            }
        } else {
            // A null status becomes the text "null", which handleErrorResponse treats like any
            // unlisted code and shows the message as a toast.
            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
        }
    }

    /**
     * Deletes the ten offline model tables listed below in a single transaction on the default
     * Realm. Other tables, such as the stored StateCallResponse, are kept. If any delete fails,
     * the transaction is cancelled so that no table is partly cleared, and the instance is closed
     * in finally.
     */
    public void clearOfflineModels() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        try {
            realm.delete(Attendee.class);
            realm.delete(MeetingList.class);
            realm.delete(Speaker.class);
            realm.delete(Exhibitor.class);
            realm.delete(Sponsor.class);
            realm.delete(Agenda.class);
            realm.delete(AgendaList.class);
            realm.delete(User.class);
            realm.delete(Feed.class);
            realm.delete(NotesList.class);
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Compact age label for a timestamp, in seconds or milliseconds, as a two-digit localized
     * number followed by the string resource s, m, h, d, mo or y. A future or non-positive time is
     * treated as one unit of s. The steps are: under 1 minute counts seconds; under 2 minutes is 1
     * of m; under 50 minutes counts minutes; under 90 minutes is 1 of h; under 24 hours counts
     * hours; under 48 hours is 1 of d; under thirty days counts days; longer spans count 30-day
     * months, and more than 12 of those count years. For example, 125 minutes gives 02 followed by
     * h.
     */
    public String getRelativeTimeSpan(Context context, long timeInMilis) {
        long millis;
        if (timeInMilis < 1000000000000L) {
            millis = timeInMilis * 1000;
        } else {
            millis = timeInMilis;
        }

        long now = now();
        // A time in the future, from clock skew, or an invalid non-positive time is shown as the
        // smallest label rather than a negative age.
        if ((millis > now) || (millis <= 0)) {
            return formatTwoDigitNumberLocalized("1") + this.context.getResources().getString(R.string.s);
        }

        final long diff = now - millis;
        if (diff < 1000 * 60) {
            // Less than one full second would print 00, so at least 1 is shown.
            if ((diff / 1000) == 0)
                return formatTwoDigitNumberLocalized("1") + this.context.getResources().getString(R.string.s);
            else
                return formatTwoDigitNumberLocalized(diff / 1000 + "") + this.context.getResources().getString(R.string.s);
        } else if (diff < 1000 * 60 * 2) {
            return formatTwoDigitNumberLocalized("1") + this.context.getResources().getString(R.string.m);
        } else if (diff < 60 * 50 * 1000) {
            return formatTwoDigitNumberLocalized(diff / (60 * 1000) + "") + this.context.getResources().getString(R.string.m);
        } else if (diff < 90 * 60 * 1000) {
            return formatTwoDigitNumberLocalized("1") + this.context.getResources().getString(R.string.h);
        } else if (diff < 24 * 60 * 60 * 1000) {
            return formatTwoDigitNumberLocalized(diff / (60 * 60 * 1000) + "") + this.context.getResources().getString(R.string.h);
        } else if (diff < 48 * 60 * 60 * 1000) {
            return formatTwoDigitNumberLocalized("1") + this.context.getResources().getString(R.string.d);
        } else if (diff < 30 * 24 * 60 * 60 * 1000L + 30000) {
            return formatTwoDigitNumberLocalized(diff / (24 * 60 * 60 * 1000) + "") + this.context.getResources().getString(R.string.d);
        } else {
            // Months are 30-day blocks. For example, 400 days is 13 blocks, which is over 12 and
            // is shown as 13/12 = 1 followed by y.
            long lDiff = diff / (30 * 24 * 60 * 60 * 1000L);
            if (lDiff == 1) {
                return formatTwoDigitNumberLocalized(lDiff + "") + this.context.getResources().getString(R.string.mo);
            } else if (lDiff <= 12) {
                return formatTwoDigitNumberLocalized(lDiff + "") + this.context.getResources().getString(R.string.mo);
            } else {
                return formatTwoDigitNumberLocalized(lDiff / 12 + "") + this.context.getResources().getString(R.string.y);
            }
        }
    }

    /**
     * Removes the opening and closing tags of script, h1 to h5, a, ul, li, u, b and i, ignoring
     * case, while keeping the text between them. For example, <ul><li>One</li> </ul>x becomes
     * Onex, because the closing-tag pattern also swallows whitespace after the tag. Tags not in
     * the list, such as br or p, are left untouched.
     */
    public String stripHtmlTags(String inputHtmlText) {
        String[] patterns = new String[]{
                "script",
                "h1", "h2", "h3", "h4", "h5",
                "a",
                "ul", "li",
                "u", "b", "i"
        };
        String finalHtmlText = inputHtmlText;
        String all, first;
        for (String patternStr : patterns) {
            // \b after the tag name stops "b" from matching <br> and "u" from matching <ul>; [^<]*
            // lets attributes be removed with the tag without crossing into the next tag.
            all = "(?i)<\\s*" + patternStr + "\\b[^<]*\\s*>";
            // Closing tags may contain spaces around the slash and name, and trailing whitespace
            // after them is removed as well.
            first = "(?i)<\\s*/\\s*" + patternStr + "\\s*>\\s*";
            finalHtmlText = finalHtmlText.replaceAll(all, "")
                    .replaceAll(first, "");
        }
        return finalHtmlText;
    }

    /**
     * Deletes every object in the default Realm in one transaction, cancelling it if anything
     * fails, so either all data goes or none does; the instance is closed in finally.
     */
    public void clearAllRealm() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        try {
            realm.deleteAll();
            realm.commitTransaction();
        } catch (Exception e) {
            e.printStackTrace();
            realm.cancelTransaction();
        } finally {
            realm.close();
        }
    }

    /**
     * Chat timestamp label in the zone stored under TIME_ZONE. It returns null for future or
     * non-positive times, which callers must handle. Under a minute it counts seconds (sec or
     * secs), under an hour minutes (min or mins), and under a day hours (hour or hours,
     * lowercased). For example, 3 hours 10 minutes gives 03 hours. Older messages show YESTERDAY
     * when on the previous day of the same month and year, and otherwise a dd MMM yyyy date from
     * formatDate.
     */
    public String formatChatTime(Context context, long timeInMilis) {
        long millis;
        if (timeInMilis < 1000000000000L) {
            millis = timeInMilis * 1000;
        } else {
            millis = timeInMilis;
        }

        long now = now();
        // Null is the signal for an unusable time; the other labels assume a positive age.
        if ((millis > now) || (millis <= 0)) {
            return null;
        }

        final long diff = now - millis;

        System.out.println("Something with diff in time chat - " + diff);
        System.out.println("Something with time chat - " + millis);

        // Date strings and day numbers are computed up front for the older-than-a-day branch
        // below.
        String s = formatDateDdMmYyyy(String.valueOf(millis), getStringPref(Utility.TIME_ZONE));
        String sToDay = formatDateDdMmYyyy(String.valueOf(now), getStringPref(Utility.TIME_ZONE));

        int day = Integer.parseInt(formatDayOfMonth(String.valueOf(millis), getStringPref(Utility.TIME_ZONE)));
        int dayNow = Integer.parseInt(formatDayOfMonth(String.valueOf(now), getStringPref(Utility.TIME_ZONE)));


        if (diff < 1000 * 60) {
            if ((diff / 1000) == 0)
                return formatTwoDigitNumberLocalized("1") + " " + this.context.getResources().getString(R.string.sec);
            else
                return formatTwoDigitNumberLocalized(diff / 1000 + "") + " " + this.context.getResources().getString(R.string.secs);
        } else if (diff < 60 * 60 * 1000) {
            if ((diff / (60 * 1000)) == 0)
                return formatTwoDigitNumberLocalized("1") + " " + this.context.getResources().getString(R.string.min);
            else
                return formatTwoDigitNumberLocalized(diff / (60 * 1000) + "") + " " + this.context.getResources().getString(R.string.mins);
        } else if (diff < 24 * 60 * 60 * 1000) {
            if ((diff / (60 * 60 * 1000)) == 0)
                return formatTwoDigitNumberLocalized("1") + " " + this.context.getResources().getString(R.string.hour).toLowerCase();
            else
                return formatTwoDigitNumberLocalized(diff / (60 * 60 * 1000) + "") + " " + this.context.getResources().getString(R.string.hours).toLowerCase();
        } else {
            if (s.equals(sToDay)) {
                return this.context.getResources().getString(R.string.today).toUpperCase();
            } else {
                // The previous-day test compares day numbers, and the substring check then
                // requires the same /MM/yyyy part.
                if (dayNow == day + 1) {
                    String s2 = s.substring(2, s.length());
                    String sToDay2 = sToDay.substring(2, sToDay.length());

                    if (s2.equals(sToDay2)) {
                        return this.context.getResources().getString(R.string.yesterday).toUpperCase();
                    } else {
                        String date = "";
                        if (diff < 30 * 24 * 60 * 60 * 1000L + 30000) {
                            // Both branches of this age check produce the same dd MMM yyyy date.
                            date = formatDate(String.valueOf(millis), getStringPref(Utility.TIME_ZONE));
                        } else {
                            date = formatDate(String.valueOf(millis), getStringPref(Utility.TIME_ZONE));
                        }
                        return date;
                    }
                } else {
                    String date = "";
                    if (diff < 30 * 24 * 60 * 60 * 1000L + 30000) {
                        date = formatDate(String.valueOf(millis), getStringPref(Utility.TIME_ZONE));
                    } else {
                        date = formatDate(String.valueOf(millis), getStringPref(Utility.TIME_ZONE));
                    }
                    return date;
                }
            }
        }
    }

    /**
     * Stores a plain, unencrypted boolean in the shared preferences file. commit() writes to disk
     * synchronously on the calling thread before returning, so values are durable before later
     * steps such as a logout run.
     */
    public void saveBoolean(String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    /**
     * Converts density-independent pixels to raw pixels as a float, for example 16 dp at density
     * 2.75 gives 44.0.
     */
    public float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * Date header for chat messages: TODAY for the current date, YESTERDAY for the previous day in
     * the same month and year, and otherwise a dd MMMM yyyy date from formatDateLong. Unlike
     * formatChatTime, it has no future-time check, so a future timestamp on another day still gets
     * a date.
     */
    public String formatChatTimeDetailed(Context context, long timeInMilis) {
        long millis;
        if (timeInMilis < 1000000000000L) {
            millis = timeInMilis * 1000;
        } else {
            millis = timeInMilis;
        }

        long now = now();

        // Same-day detection compares the dd/MM/yyyy strings of the message time and now.
        String s = formatDateDdMmYyyy(String.valueOf(millis), getStringPref(Utility.TIME_ZONE));
        String sToDay = formatDateDdMmYyyy(String.valueOf(now), getStringPref(Utility.TIME_ZONE));

        int day = Integer.parseInt(formatDayOfMonth(String.valueOf(millis), getStringPref(Utility.TIME_ZONE)));
        int dayNow = Integer.parseInt(formatDayOfMonth(String.valueOf(now), getStringPref(Utility.TIME_ZONE)));


        final long diff = now - millis;
        System.out.println("Something with diff in time chat - " + diff);
        System.out.println("Something with time chat - " + millis);

        if (sToDay.equals(s)) {
            return this.context.getResources().getString(R.string.today).toUpperCase();
        } else {
            if (dayNow == day + 1) {
                // Dropping the two-digit day leaves /MM/yyyy, which must match for the YESTERDAY
                // label.
                String s2 = s.substring(2, s.length());
                String sToDay2 = sToDay.substring(2, sToDay.length());

                if (s2.equals(sToDay2)) {
                    return this.context.getResources().getString(R.string.yesterday).toUpperCase();
                } else {
                    return formatDateLong(String.valueOf(millis), getStringPref(Utility.TIME_ZONE));
                }
            } else {
                return formatDateLong(String.valueOf(millis), getStringPref(Utility.TIME_ZONE));
            }
        }
    }

    /**
     * Encrypts value with AesCipherHelper and the native key and commits it synchronously under
     * key. Strings written here must be read back through getStringPref, which decrypts them;
     * reading the raw preference returns the encrypted text.
     */
    public void saveEncryptedPref(String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();

        String encryptedValue = AesCipherHelper.encrypt(value, key());

        edit.putString(key, encryptedValue);
        edit.commit();
    }

    /**
     * Posts body to url and reports the outcome through listener and, when set,
     * OnBoardingActivity.sResultListener. Status 200 reports true to both, while status 400
     * reports false to listener only, and other statuses call neither. Any non-empty server
     * message is shown as a toast whatever the status. A network error or no connection reports
     * false to both listeners.
     */
    public void postAndHandleStatus(Activity activity, Context context, String url, BodyParameterClass body, CustomFieldListener listener) {
        if (ConnectivityHelper.isConnected(context)) {

            // Always takes the shared instance and stores it in apiClient, replacing any earlier
            // value.
            apiClient = EventApiManager.getInstance(context);
            apiClient.refetchMainResponse(activity, url, body, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() != null) {
                            int status = response.getStatus();
                            if (status == 200) {
                                listener.onResult(true);
                                // sResultListener is a static hook in OnBoardingActivity; it is
                                // read at callback time because the activity may set or clear it
                                // while the request is running.
                                CustomFieldListener changePasswordListener = OnBoardingActivity.sResultListener;
                                if (changePasswordListener != null) {
                                    changePasswordListener.onResult(true);
                                }
                            } else if (status == 400) {
                                listener.onResult(false);
                            }

                        }

                        // Shown for every status, including 200, so success messages from the
                        // server also reach the user.
                        if (response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                            GeneralHelper.this.showToast(viewGroup, "" + response.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    listener.onResult(false);
                    CustomFieldListener changePasswordListener = OnBoardingActivity.sResultListener;
                    if (changePasswordListener != null) {
                        changePasswordListener.onResult(false);
                    }
                }
            });
        } else {
            listener.onResult(false);
            CustomFieldListener changePasswordListener = OnBoardingActivity.sResultListener;
            if (changePasswordListener != null) {
                changePasswordListener.onResult(false);
            }
        }
    }

    /**
     * Formats a millisecond time as hh:mm a in the zone stored under TIME_ZONE. For Japanese
     * users, the default locale is English while the formatter is created, so the AM/PM markers
     * are English, and it is switched back to ja before returning. An empty string means 0, the
     * epoch; an unknown zone id makes TimeZone.getTimeZone fall back to GMT, where 0 formats as
     * 12:00 AM.
     */
    public String formatTimeFromMillis(String timeinMilis) {
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            // Locale.setDefault is process-wide, so other threads formatting at the same moment
            // also see English until it is restored below.
            Locale.setDefault(new Locale("en"));
        }

        if (timeinMilis.equalsIgnoreCase("")) {
            timeinMilis = "0";
        }
        ignoreMessage("timeseconds", "milliseconds = " + timeinMilis + "  ==");

        long millis = Long.parseLong(timeinMilis);
        ignoreMessage("timeseconds", "milliseconds = " + timeinMilis + "  millis = " + millis);

        Date date = new Date(millis);
        // The formatter takes the default locale at construction, which is why the locale switch
        // has to happen before this line.
        DateFormat formatter = new SimpleDateFormat("hh:mm a");
        formatter.setTimeZone(TimeZone.getTimeZone(getStringPref(Utility.TIME_ZONE)));

        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale(getStringPref("selected_language_code")));
        }

        return formatter.format(date);
    }

    /**
     * One-time migration that encrypts the plain values already in the preferences file. Every
     * entry whose text is not "true" or "false" is rewritten through saveEncryptedPref under the
     * same key. Booleans are left plain because saveBoolean and getBooleanPref never encrypt.
     * PREFS_MIGRATED is saved at the end, so later calls skip the loop.
     */
    public void migratePreferences() {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        if (!getBooleanPref(Utility.PREFS_MIGRATED)) {
            //not migrated
            Map map = prefs.getAll();
            if (map != null && map.size() > 0) {
                Set set = map.entrySet();
                for (Object obj : set) {
                    Map.Entry mapping = (Map.Entry) obj;
                    // Numbers or string sets stored by other means are converted with toString and
                    // stored as encrypted strings, replacing their original types.
                    if (!mapping.getValue().toString().equalsIgnoreCase("true") && !mapping.getValue().toString().equalsIgnoreCase("false")) {
                        String key = (String) mapping.getKey();
                        String value = mapping.getValue().toString();
                        saveEncryptedPref(key, value);
                    }
                }
            }

            saveBoolean(Utility.PREFS_MIGRATED, true);
        }
    }

    /**
     * Same as formatTimeFromMillis, but in the given zone; an empty zone falls back to the
     * TIME_ZONE preference.
     */
    public String formatTimeInZone(String timeinMilis, String zone) {
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale("en"));
        }

        if (timeinMilis.equalsIgnoreCase("")) {
            timeinMilis = "0";
        }
        ignoreMessage("timeseconds", "milliseconds = " + timeinMilis + "  ==");

        long millis = Long.parseLong(timeinMilis);
        ignoreMessage("timeseconds", "milliseconds = " + timeinMilis + "  millis = " + millis);

        Date date = new Date(millis);
        DateFormat formatter = new SimpleDateFormat("hh:mm a");
        formatter.setTimeZone(TimeZone.getTimeZone(zone.equalsIgnoreCase("") ? getStringPref(Utility.TIME_ZONE) : zone));

        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale(getStringPref("selected_language_code")));
        }

        return formatter.format(date);
    }

    /**
     * Tells the server about the language choice through change_language. params.language is
     * filled only when the selected language equals the base language; otherwise the body keeps
     * its default value. The response and errors are ignored.
     */
    public void changeLanguage(Activity activity) {
        BodyParameterClass params = new BodyParameterClass(this);
        EventApiManager eventApiManager = EventApiManager.getInstance(context);
        if (getStringPref("selected_language").equalsIgnoreCase(getStringPref("base_language"))) {
            params.language = getStringPref("selected_language");
        }
        System.out.println("Something with sent language -- " + params.language);
        eventApiManager.refetchMainResponse(activity, "change_language", params, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse mainResponseData) {

            }

            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * Sends update_channel_token with the lounge table, channel user and source ids and forwards
     * the result unchanged to callback.
     */
    public void updateChannelToken(Activity activity, String source, String loungeTableId, String loungeChannelUserId, ApiCallback callback) {
        BodyParameterClass params = new BodyParameterClass(this);
        params.loungeTableId = loungeTableId;
        params.loungeChannelUserId = loungeChannelUserId;
        params.source = source;

        if (apiClient == null) {
            apiClient = EventApiManager.getInstance(context);
        }
        apiClient.refetchMainResponse(activity, "update_channel_token", params, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse mainResponseData) {
                callback.onSuccess(mainResponseData);
            }

            @Override
            public void onError(String error) {
                callback.onError(error);
            }
        });
    }

    /**
     * Formats a millisecond time as hh:mm a in the device's own zone and default locale, with no
     * language switch; an empty string means the epoch.
     */
    public String formatTimeLocal(String timeinMilis) {

        if (timeinMilis.equalsIgnoreCase("")) {
            timeinMilis = "0";
        }
        ignoreMessage("timeseconds", "milliseconds = " + timeinMilis + "  ==");

        long millis = Long.parseLong(timeinMilis);
        ignoreMessage("timeseconds", "milliseconds = " + timeinMilis + "  millis = " + millis);

        Date date = new Date(millis);
        DateFormat formatter = new SimpleDateFormat("hh:mm a");
        formatter.setTimeZone(TimeZone.getDefault());


        return formatter.format(date);
    }

    /**
     * Tints the cursor of an EditText by reading private TextView fields through reflection. It
     * takes the cursor drawable resource from mCursorDrawableRes, tints two copies of it, and
     * stores them in the editor's mCursorDrawable array. If any field is missing or inaccessible
     * on the running platform, the Throwable is swallowed and the cursor keeps its default colour.
     */
    public void setCursorColor(EditText mEditTextSearch, int color) {
        try {
            // Get the cursor resource id
            Field field = TextView.class.getDeclaredField("mCursorDrawableRes");
            field.setAccessible(true);
            int drawableResId = field.getInt(mEditTextSearch);

            // Get the editor
            Field editorField = TextView.class.getDeclaredField("mEditor");
            editorField.setAccessible(true);
            Object editor = editorField.get(mEditTextSearch);

            Field cursorField = editor.getClass().getDeclaredField("mCursorDrawable");
            cursorField.setAccessible(true);

            // Get the drawables and set a color filter
            Drawable[] drawables = {mEditTextSearch.getContext().getResources().getDrawable(drawableResId),
                    mEditTextSearch.getContext().getResources().getDrawable(drawableResId)};
            drawables[0].setColorFilter(color, PorterDuff.Mode.SRC_IN);
            drawables[1].setColorFilter(color, PorterDuff.Mode.SRC_IN);

            // Set the drawables
            cursorField.set(editor, drawables);
        } catch (Throwable t) {
        }
    }

    /**
     * Extracts a YouTube video id from watch, embed, short, v and videos URLs, including their
     * percent-encoded forms. The lookbehind anchors the match right after the prefix, and the id
     * runs until #, &, ? or a newline. For example, a URL ending in watch?v=abc123&t=5 gives
     * abc123. Null is returned when no prefix matches.
     */
    public String extractYoutubeId(String url) {
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/|youtu.be\\/|\\/v\\/|watch\\?v%3D|%2Fvideos%2F|embed%2F|youtu.be%2F|%2Fv%2F)[^#\\&\\?\\n]*";

        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(url);

        if (matcher.find()) {
            return matcher.group();
        } else {
            return null;
        }
    }

    /**
     * Same as formatTimeInZone: hh:mm a in the given zone, falling back to the TIME_ZONE
     * preference when the zone is empty, with the Japanese-to-English locale switch around
     * formatter creation.
     */
    public String formatTimeWithZone(String timeinMilis, String zone) {
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale("en"));
        }

        if (timeinMilis.equalsIgnoreCase("")) {
            timeinMilis = "0";
        }
        ignoreMessage("timeseconds", "milliseconds = " + timeinMilis + "  ==");

        long millis = Long.parseLong(timeinMilis);
        ignoreMessage("timeseconds", "milliseconds = " + timeinMilis + "  millis = " + millis);

        Date date = new Date(millis);
        DateFormat formatter = new SimpleDateFormat("hh:mm a");
        formatter.setTimeZone(TimeZone.getTimeZone(zone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : zone));

        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale(getStringPref("selected_language_code")));
        }

        return formatter.format(date);
    }

    /**
     * Sets a TextInputLayout hint to grey #BDBDBD when unfocused and to color when focused. A
     * ColorStateList uses the first state set that matches, so the not-focused entry comes first
     * and the focused one covers the remaining case.
     */
    public void setHintColor(int color, TextInputLayout layout) {
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_focused},
                new int[]{android.R.attr.state_focused}
        };

        int[] colors = new int[]{
                Color.parseColor("#BDBDBD"),
                color
        };

        ColorStateList myList = new ColorStateList(states, colors);
        layout.setDefaultHintTextColor(myList);
    }

    /**
     * Returns the first run of word characters followed by "==", with every "id_" removed. The
     * "==" stays in the result, so "x id_42== y" gives 42==. Input with no such run leaves name
     * null.
     */
    public String extractId(String s) {
        String id;

        String PATTERN = "(\\w+)==";

        Pattern pattern = Pattern.compile(PATTERN);
        Matcher matcher = pattern.matcher(s);

        String name = null;
        if (matcher.find()) {
            name = matcher.group();
        }

        id = name.replaceAll("id_", "");

        return id;
    }

    /**
     * 24-hour HH:mm of a millisecond time in the zone stored under TIME_ZONE; an empty string
     * means the epoch.
     */
    public String formatTimeHourMinute(String timeinMilis) {
        if (timeinMilis.equalsIgnoreCase("")) {
            timeinMilis = "0";
        }
        ignoreMessage("timeseconds", "milliseconds = " + timeinMilis + "  ==");

        long millis = Long.parseLong(timeinMilis);
        ignoreMessage("timeseconds", "milliseconds = " + timeinMilis + "  millis = " + millis);

        Date date = new Date(millis);
        DateFormat formatter = new SimpleDateFormat("HH:mm");
        formatter.setTimeZone(TimeZone.getTimeZone(getStringPref(Utility.TIME_ZONE)));

        return formatter.format(date);
    }

    /**
     * Sets a maximum length on an EditText without dropping its other input filters. If a
     * LengthFilter is already present, the first one in the array returned by getFilters is
     * replaced and the method returns without calling setFilters. Otherwise the new filter is
     * appended to a copy of the existing array.
     */
    public void setMaxLength(EditText editTextInput, int limit) {
        InputFilter.LengthFilter fArray = new InputFilter.LengthFilter(limit);   //Creating LengthFilter InputFilter with character Limit
        InputFilter[] curArray = editTextInput.getFilters(); //Getting already set Filters in Edittext if exists or returns null
        if (curArray != null) {
            for (int i = 0; i < curArray.length; i++) {
                if (curArray[i] instanceof InputFilter.LengthFilter) { //If a LengthFilter already exists, replace it.
                    curArray[i] = fArray;
                    return;
                }
            }
            InputFilter[] newArray = new InputFilter[curArray.length + 1]; //If LengthFilter is not set previously then merge it with existing Filter value.
            System.arraycopy(curArray, 0, newArray, 0, curArray.length);
            newArray[curArray.length] = fArray;
            editTextInput.setFilters(newArray);
        } else
            editTextInput.setFilters(new InputFilter[]{fArray});
    }

    /**
     * Maps criticalUpdate to the update prompt: "0" shows nothing, "1" a cancelable prompt and "2"
     * a forced one. message is passed as the dialog's URL argument, no as its title, yes as its
     * message and pauuid as its button text, following showUpdateLogoutDialog's parameter order.
     */
    public void showAppUpdateDialog(Context context, String criticalUpdate, String message, String no, String yes, String pauuid) {
        if (criticalUpdate.equalsIgnoreCase("0")) {//no update

        } else if (criticalUpdate.equalsIgnoreCase("1")) {//non critical
            showUpdateLogoutDialog(context, message, "update", R.drawable.app_update_icon, no, yes, pauuid, true);

        } else if (criticalUpdate.equalsIgnoreCase("2")) {//critical
            showUpdateLogoutDialog(context, message, "update", R.drawable.app_update_icon, no, yes, pauuid, false);

        }
    }

    /**
     * Loads a typeface from assets/fonts/ by file name. Any failure returns null, and
     * TextView.setTypeface(null) then keeps the default font.
     */
    public Typeface loadFont(String str) {

        try {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + str);
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Builds a YouTube player page from the CommonYoutube.html asset. It replaces each "%@" with a
     * JSON player config for videoId, with controls shown, inline play and no related videos, and
     * replaces "$$STYLE$$" with CSS that sizes the container. The CSS uses padding-bottom of
     * ratioH percent to keep the aspect ratio, so "56.25" gives a 16:9 box.
     */
    public String buildVideoHtml(String videoId, String ratioH) {

        String strPlayerVars = "{\"videoId\": \"" + videoId + "\"," + "\"width\": \"100%\",\"height\": \"100%\"," + "\"events\": "
                + "{\"onReady\": \"onReady\"," + "\"onStateChange\": \"onStateChange\","
                + "\"onPlaybackQualityChange\": \"onPlaybackQualityChange\","
                + "\"onError\":\"onPlayerError\"}," + "\"playerVars\": "
                + "{\"cc_load_policy\": 1," + "\"iv_load_policy\": 3,"
                + "\"controls\": 1," + "\"playsinline\": 1," + "\"autohide\": 1,"
                + "\"showinfo\": 0," + "\"rel\": 0,"
                + "\"modestbranding\":1,"
                + "\"start\":0  "
                + "}}";
        String str = "<style>\n" +
                "    .video-container {" +
                "position: relative;" +
                "padding-bottom: " + ratioH + "%;" +
                "padding-top: 35px;" +
                "height: 0;" +
                "overflow: hidden;" +
                "}" +
                ".video-container iframe {" +
                "position: absolute;" +
                "top:0;" +
                "left: 0;" +
                "width: 100%; height: 100%;" +
                "}\n" +
                "</style>";

        String html = readAssetFile(context, "CommonYoutube.html");
        // replaceAll treats '$' and '\' in the replacement as group syntax; the config holds
        // neither unless videoId does.
        html = html.replaceAll("%@", strPlayerVars);
        // replace matches literally, so the dollar signs in the placeholder need no escaping here.
        html = html.replace("$$STYLE$$", str);
        return html;
    }

    /**
     * Countdown text to an end time given in seconds or milliseconds. It shows the two largest
     * non-zero units from days, hours, minutes and seconds, each zero-padded and localized and
     * followed by the singular or plural string resource, then the left string. For example, 1 day
     * 3 hours gives 01 with the day string, 03 with hours_, and then left. A past end returns the
     * literal "Ended". With isStartTimer, the text is lowercased, prefixed with ends_in, and the
     * word left is removed.
     */
    public String formatRemainingTime(Context ctx, long utcTimeStampEnd, boolean isStartTimer) {
        long utcTimeStampEndInMillis;
        if (utcTimeStampEnd < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            utcTimeStampEndInMillis = utcTimeStampEnd * 1000;
        } else {
            utcTimeStampEndInMillis = utcTimeStampEnd;
        }

        long utcTimeStampNowInMillis = now();

        // An end already reached, or a non-positive end, ends the countdown immediately.
        if (utcTimeStampNowInMillis > utcTimeStampEndInMillis
                || utcTimeStampEndInMillis <= 0) {
            return "Ended";
        }

        long difference = utcTimeStampEndInMillis - utcTimeStampNowInMillis;

        long startDate = utcTimeStampNowInMillis;
        System.out.println("startDate : " + startDate);

        long endDate = utcTimeStampEndInMillis;
        System.out.println("endDate : " + endDate);

        System.out.println("different : " + difference);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        long monthsInMilliSecond = daysInMilli * 30;


        // Each unit takes the quotient and passes the remainder on. For example, 98,400,000 ms is
        // 1 day (86,400,000) with 12,000,000 left, which is 3 hours (10,800,000) with 1,200,000
        // left, which is 20 minutes.
        long elapsedDays = difference / daysInMilli;
        difference = difference % daysInMilli;

        long elapsedHours = difference / hoursInMilli;
        difference = difference % hoursInMilli;

        long elapsedMinutes = difference / minutesInMilli;
        difference = difference % minutesInMilli;

        long elapsedSeconds = difference / secondsInMilli;
        long elapsedMonths = difference / monthsInMilliSecond;
        long elapsedYears;
        if (elapsedMonths <= 12) {
            elapsedYears = 0;
        } else {
            elapsedYears = elapsedMonths / 12;
            elapsedMonths = 0;
        }

        System.out.printf(
                "%d years, %d months, %d days, %d hours, %d minutes, %d seconds%n",
                elapsedYears, elapsedMonths, elapsedDays, elapsedHours,
                elapsedMinutes, elapsedSeconds);


        String result;
        SpannableStringBuilder date = new SpannableStringBuilder();

        // Days are shown with hours only; minutes and seconds are dropped once at least a day
        // remains.
        if (elapsedDays > 0) {
            if (elapsedDays == 1) {
                // DecimalFormat("00") pads to two digits, and formatIntegerLocalized then renders
                // them in the selected language's number format.
                result = formatIntegerLocalized(new DecimalFormat("00").format(elapsedDays)) + " " + context.getResources().getString(R.string.day) + " ";
            } else {
                result = formatIntegerLocalized(new DecimalFormat("00").format(elapsedDays)) + " " + context.getResources().getString(R.string.days) + " ";
            }
            if (elapsedHours > 0) {
                if (elapsedHours == 1) {
                    result = result + formatIntegerLocalized(new DecimalFormat("00").format(elapsedHours)) + " " + context.getResources().getString(R.string.hour) + " " + context.getResources().getString(R.string.left);
                } else {
                    result = result + formatIntegerLocalized(new DecimalFormat("00").format(elapsedHours)) + " " + context.getResources().getString(R.string.hours_) + " " + context.getResources().getString(R.string.left);
                }
            } else {
                result = result + context.getResources().getString(R.string.left);
            }
        } else if (elapsedHours > 0) {
            String newResult;
            if (elapsedHours == 1) {
                newResult = formatIntegerLocalized(new DecimalFormat("00").format(elapsedHours)) + " " + context.getResources().getString(R.string.hour) + " ";
            } else {
                newResult = formatIntegerLocalized(new DecimalFormat("00").format(elapsedHours)) + " " + context.getResources().getString(R.string.hours_) + " ";
            }

            if (elapsedMinutes > 0) {
                if (elapsedMinutes == 1) {
                    result = newResult + formatIntegerLocalized(new DecimalFormat("00").format(elapsedMinutes)) + " " + context.getResources().getString(R.string.minute) + " " + context.getResources().getString(R.string.left);
                } else {
                    result = newResult + formatIntegerLocalized(new DecimalFormat("00").format(elapsedMinutes)) + " " + context.getResources().getString(R.string.minutes_) + " " + context.getResources().getString(R.string.left);
                }
            } else {
                result = newResult + context.getResources().getString(R.string.left);
            }
        } else if (elapsedMinutes > 0) {
            String newResult;
            if (elapsedMinutes == 1) {
                newResult = formatIntegerLocalized(new DecimalFormat("00").format(elapsedMinutes)) + " " + context.getResources().getString(R.string.minute) + " ";
            } else {
                newResult = formatIntegerLocalized(new DecimalFormat("00").format(elapsedMinutes)) + " " + context.getResources().getString(R.string.minutes_) + " ";
            }

            if (elapsedSeconds > 0) {
                if (elapsedSeconds == 1) {
                    result = newResult + formatIntegerLocalized(new DecimalFormat("00").format(elapsedSeconds)) + " " + context.getResources().getString(R.string.second) + " " + context.getResources().getString(R.string.left);
                } else {
                    result = newResult + formatIntegerLocalized(new DecimalFormat("00").format(elapsedSeconds)) + " " + context.getResources().getString(R.string.seconds) + " " + context.getResources().getString(R.string.left);
                }
            } else {
                result = newResult + context.getResources().getString(R.string.left);
            }
        } else if (elapsedSeconds > 0) {
            if (elapsedSeconds == 1) {
                result =  formatIntegerLocalized(new DecimalFormat("00").format(elapsedSeconds)) + " " + context.getResources().getString(R.string.second) + " "+ context.getResources().getString(R.string.left);
            } else {
                result = formatIntegerLocalized(new DecimalFormat("00").format(elapsedSeconds)) + " " + context.getResources().getString(R.string.seconds) + " "+ context.getResources().getString(R.string.left);
            }
        } else {
            result =context.getResources().getString(R.string.ended);
        }

        ignoreMessage("contest_time", result + " ");
        String res = result;
        // Start timers read "ends in ...", so the left suffix is removed; both " left" and a bare
        // "left" are replaced to cover texts where it has no leading space.
        if (isStartTimer) {
            res = context.getResources().getString(R.string.ends_in) + " "
                    + result.toLowerCase().replace(" left", "").replace("left", "");
        }

        date.append(res);

        return date.toString();
    }

    /**
     * Compact countdown for voting. It shows the two largest non-zero units as numbers directly
     * followed by the resources d, h, m or s, then the left string. A past or non-positive end
     * returns the closed string lowercased. The arithmetic is the same day, hour, minute and
     * second split as in formatRemainingTime, but without zero padding.
     */
    public String formatVoteRemaining(Context ctx, long utcTimeStampEnd) {
        long utcTimeStampEndInMillis;
        if (utcTimeStampEnd < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            utcTimeStampEndInMillis = utcTimeStampEnd * 1000;
        } else {
            utcTimeStampEndInMillis = utcTimeStampEnd;
        }

        long utcTimeStampNowInMillis = now();

        // Closed votes get the same text as the final else branch below, so callers can compare
        // against one string.
        if (utcTimeStampNowInMillis > utcTimeStampEndInMillis
                || utcTimeStampEndInMillis <= 0) {
            return context.getString(R.string.closed).toLowerCase();
        }

        long difference = utcTimeStampEndInMillis - utcTimeStampNowInMillis;

        long startDate = utcTimeStampNowInMillis;
        System.out.println("startDate : " + startDate);

        long endDate = utcTimeStampEndInMillis;
        System.out.println("endDate : " + endDate);

        System.out.println("different : " + difference);

        long secondsInMilli = 1000;
        long minutesInMilli = secondsInMilli * 60;
        long hoursInMilli = minutesInMilli * 60;
        long daysInMilli = hoursInMilli * 24;
        long monthsInMilliSecond = daysInMilli * 30;


        // Same quotient-and-remainder split as formatRemainingTime, turning the remaining
        // milliseconds into days, hours, minutes and seconds.
        long elapsedDays = difference / daysInMilli;
        difference = difference % daysInMilli;

        long elapsedHours = difference / hoursInMilli;
        difference = difference % hoursInMilli;

        long elapsedMinutes = difference / minutesInMilli;
        difference = difference % minutesInMilli;

        long elapsedSeconds = difference / secondsInMilli;
        long elapsedMonths = difference / monthsInMilliSecond;
        long elapsedYears;
        if (elapsedMonths <= 12) {
            elapsedYears = 0;
        } else {
            elapsedYears = elapsedMonths / 12;
            elapsedMonths = 0;
        }

        System.out.printf(
                "%d years, %d months, %d days, %d hours, %d minutes, %d seconds%n",
                elapsedYears, elapsedMonths, elapsedDays, elapsedHours,
                elapsedMinutes, elapsedSeconds);


        String result;
        SpannableStringBuilder date = new SpannableStringBuilder();

        // With days left, only days and hours are shown, for example the days number followed by
        // d, then the hours number followed by h, then left.
        if (elapsedDays > 0) {
            if (elapsedHours > 0) {
                result = formatIntegerLocalized(elapsedDays + "") + context.getResources().getString(R.string.d) + " " +
                        formatIntegerLocalized(elapsedHours + "") + context.getResources().getString(R.string.h) + " "
                        + context.getResources().getString(R.string.left);
            } else {
                result = formatIntegerLocalized(elapsedDays + "") + context.getResources().getString(R.string.d)
                        + " " + context.getResources().getString(R.string.left);
            }
        } else if (elapsedHours > 0) {
            if (elapsedMinutes > 0){
                result = formatIntegerLocalized(elapsedHours + "") + context.getResources().getString(R.string.h) + " " +
                        formatIntegerLocalized(elapsedMinutes + "") + context.getResources().getString(R.string.m) + " "
                        + context.getResources().getString(R.string.left);
            }else {
                result = formatIntegerLocalized(elapsedHours + "") + context.getResources().getString(R.string.h)
                        + " " + context.getResources().getString(R.string.left);
            }
        } else if (elapsedMinutes > 0) {
            if (elapsedSeconds > 0){
                result =  formatIntegerLocalized(elapsedMinutes + "") + context.getResources().getString(R.string.m) + " " +
                        formatIntegerLocalized(elapsedSeconds + "") + context.getResources().getString(R.string.s) + " "
                        + context.getResources().getString(R.string.left);
            }else {
                result = formatIntegerLocalized(elapsedMinutes + "") + context.getResources().getString(R.string.m)
                        + " " + context.getResources().getString(R.string.left);
            }
        } else if (elapsedSeconds > 0) {
            result = formatIntegerLocalized(elapsedSeconds + "") + context.getResources().getString(R.string.s)
                    + " " + context.getResources().getString(R.string.left);
        } else {
            result = context.getResources().getString(R.string.closed).toLowerCase();
        }

        ignoreMessage("vote_time", result + " ");

        date.append(result);

        return date.toString();
    }

    /**
     * Puts a profile upload row into its uploading state. The close icon is detached from vertical
     * centring, which markFileUploaded adds back, and the upload and retry views are made
     * unclickable so taps cannot start a second upload mid-way. The progress bar and file name are
     * shown, the percentage text and failure views are hidden, and the model entry at the row's
     * position is marked uploading.
     */
    public void showUploadProgress(ProfileFieldAdapter.FormFieldViewHolder viewHolder, String filename, int progress, List<UserProfileField> list) {
        RelativeLayout.LayoutParams layoutParamsUpload = (RelativeLayout.LayoutParams) viewHolder.closeUploadIcon.getLayoutParams();
        layoutParamsUpload.removeRule(RelativeLayout.CENTER_VERTICAL);
        viewHolder.closeUploadIcon.setLayoutParams(layoutParamsUpload);
        viewHolder.uploadFileContainer.setClickable(false);
        viewHolder.uploadIcon.setClickable(false);
        viewHolder.uploadFailedLayout.setClickable(false);
        viewHolder.uploadFailedIcon.setClickable(false);

        viewHolder.uploadFileContainer.setVisibility(View.GONE);
        viewHolder.uploadIcon.setVisibility(View.GONE);

        // Progress is set before visibility changes so that a bar made visible here never flashes
        // an old value.
        viewHolder.uploadProgressBar.setProgress(progress);

        if (viewHolder.uploadProgressBar.getVisibility() == View.GONE) {
            viewHolder.uploadProgressBar.setVisibility(View.VISIBLE);
        }

        viewHolder.uploadProgressContainer.setVisibility(View.VISIBLE);
        // failedFileNameText is reused here to show the uploading label in the normal text colour;
        // markUploadFailed later puts the file name back into it.
        viewHolder.failedFileNameText.setText(context.getResources().getString(R.string.uplaoding));
        viewHolder.failedFileNameText.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));
        viewHolder.fileNameText.setText(filename);
        viewHolder.uploadProgressText.setText(progress + "%");
        viewHolder.uploadProgressText.setVisibility(View.GONE);
        viewHolder.closeUploadIcon.setVisibility(View.VISIBLE);
        viewHolder.uploadFailedLayout.setVisibility(View.GONE);
        viewHolder.uploadFailedIcon.setVisibility(View.GONE);
        viewHolder.uploadFailedPanel.setVisibility(View.GONE);

        // The checks guard against an adapter position that lies beyond the list, for example
        // after the list has shrunk, or is -1 once the row is detached.
        if (list != null && viewHolder.getAdapterPosition() >= 0 && list.size() > viewHolder.getAdapterPosition()) {
            list.get(viewHolder.getAdapterPosition()).setUploadStatus("uploading");
        }
    }

    /**
     * Puts a profile upload row into its failed state. The retry views are clickable again, the
     * progress bar is hidden and reset to 0, the file name and FAILED! are shown, and the
     * uploading controls are hidden. The model entry at the row's position is marked failed when
     * that position is valid.
     */
    public void markUploadFailed(String Filename, ProfileFieldAdapter.FormFieldViewHolder holder, List<UserProfileField> list) {
        holder.uploadFailedLayout.setClickable(true);
        holder.uploadFailedIcon.setClickable(true);

        if (holder.uploadProgressBar.getVisibility() == View.VISIBLE) {
            holder.uploadProgressBar.setVisibility(View.GONE);
        }

        holder.failedFileNameText.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));
        holder.uploadProgressBar.setProgress(0);
        holder.failedFileNameText.setText(Filename);
        holder.fileNameText.setText(Filename);
        // The failed label is the localized failed string upper-cased with an exclamation mark,
        // set on both the progress and failure texts so either layout shows it.
        holder.uploadProgressText.setText(context.getResources().getString(R.string.failed).toUpperCase() + "!");//No I18n
        holder.uploadFailedText.setText(context.getResources().getString(R.string.failed).toUpperCase() + "!"); //No I18n
        holder.uploadIcon.setVisibility(View.GONE);
        holder.closeUploadIcon.setVisibility(View.GONE);
        holder.uploadFailedPanel.setVisibility(View.VISIBLE);
        holder.uploadProgressContainer.setVisibility(View.GONE);

        holder.uploadFailedIcon.setVisibility(View.VISIBLE);
        holder.uploadFailedLayout.setVisibility(View.VISIBLE);
        holder.uploadFileContainer.setVisibility(View.GONE);

        if (list != null && holder.getAdapterPosition() >= 0 && list.size() > holder.getAdapterPosition()) {
            list.get(holder.getAdapterPosition()).setUploadStatus("failed");//No I18n
        }
    }

    /**
     * Appends three fixed sample titles and designations to the given lists, creating them when
     * null, then adds one horizontal row per title to holder. Each row holds a 14sp single-line
     * title ellipsized at the end and a 10sp designation, both in the primary font. The caller's
     * lists are changed, so calling this again with the same lists adds the samples and their rows
     * again.
     */
    public void populateSampleRows(LinearLayout holder, final Context context, List<String> title, List<String> designation) {

        if (title == null) {
            title = new ArrayList<>();
        }
        if (designation == null) {
            designation = new ArrayList<>();
        }
        title.add("Jordan");
        title.add("Taylor");
        title.add("This Name is for testing length type here and only here");

        designation.add("iOs Developer che");
        designation.add("Android developer che");
        designation.add("Android developer che for testing text length typing here");


        // Rows follow the title list; each row takes the designation at the same index, so the
        // designation list must be at least as long.
        for (int con = 0; con < title.size(); con++) {


            LinearLayout linearLayout = new LinearLayout(context);

            linearLayout.setOrientation(LinearLayout.HORIZONTAL);
            linearLayout.setGravity(Gravity.CENTER_VERTICAL);

            TextView txtTitle = new TextView(context);
            txtTitle.setText(title.get(con).trim() + " ");
            txtTitle.setLines(1);
            txtTitle.setTextSize(14);
            txtTitle.setEllipsize(TextUtils.TruncateAt.END);
            txtTitle.setTypeface(loadFont(Utility.primaryFont));
            txtTitle.setTextColor(context.getResources().getColor(R.color.color_black_87));
            linearLayout.addView(txtTitle);

            TextView txtDesignation = new TextView(context);
            txtDesignation.setText(designation.get(con));
            txtDesignation.setLines(1);
            txtDesignation.setTextSize(10);
            txtDesignation.setTypeface(loadFont(Utility.primaryFont));
            txtDesignation.setTextColor(context.getResources().getColor(R.color.textPrimary2));
            linearLayout.addView(txtDesignation);

            holder.addView(linearLayout);
        }


    }

    /**
     * Shows message as a toast; an empty message shows nothing. With an anchor view, it makes a
     * ToastNotifier from custom_toast_layout that lasts 2.5 seconds and whose icon is tinted with
     * the colour stored under Utility.themeColor, or with PreviewAppActivity.themeColor when that
     * is empty. Without a view, it falls back to a short platform Toast on the helper's context.
     */
    public void showToast(View view, String message) {

        if (!message.equalsIgnoreCase("")) {

            if (view != null) {
                notificationToast = ToastNotifier.make(view, R.layout.custom_toast_layout);
                notificationToast.setDuration(2500);

                TextView notificationText = notificationToast.getView().findViewById(R.id.notification_text);
                AppCompatImageView notificationHelperImage = notificationToast.getView().findViewById(R.id.notification_helper_image);
                // Color.parseColor throws on a malformed colour, so the stored value, or the
                // preview fallback, must be a valid #RRGGBB or #AARRGGBB string.
                notificationHelperImage.setColorFilter(Color.parseColor(
                        (getStringPref(Utility.themeColor) != null && !getStringPref(Utility.themeColor).isEmpty()) ? getStringPref(Utility.themeColor) : PreviewAppActivity.themeColor));
                notificationText.setText(message);
                notificationToast.setGravity(Gravity.CENTER_HORIZONTAL);

                if (notificationToast != null) {
                    notificationToast.setAnimationStyle(1);
                    notificationToast.show();
                }
            } else {
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Returns the installed versionName, or "1.0" when the package lookup fails.
     */
    public String getAppVersion() {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            System.out.println("Something with app version -- " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            version = "1.0";
        }
        return version;
    }

    /**
     * hh:mm a in the given zone, or in the zone stored under timezoneAbb when timeZoneId is empty,
     * with the Japanese-to-English locale switch while the formatter is created.
     */
    public String formatTimeWithZone2(String timestamp, String timeZoneId) {
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
        }

        if (timestamp.equalsIgnoreCase("")) {
            timestamp = "0";
        }

        ignoreMessage("timeseconds", "milliseconds = " + timestamp + "  ==");

        long millis = Long.parseLong(timestamp);

        ignoreMessage("timeseconds", "milliseconds = " + timestamp + "  millis = " + millis);

        Date mDate = new Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        sdf.setTimeZone(TimeZone.getTimeZone(timeZoneId.isEmpty() ? getStringPref(Utility.timezoneAbb) : timeZoneId));
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale locale = new Locale(getStringPref("selected_language_code"));
            Locale.setDefault(locale);
        }
        return sdf.format(mDate);
    }

    /**
     * hh:mm a in the device's default zone; getRelativeTimeString uses it for same-day timestamps.
     * An empty string means the epoch.
     */
    public String formatTime12h(String timestamp) {


        if (timestamp.equalsIgnoreCase("")) {
            timestamp = "0";
        }
        ignoreMessage("timeseconds", "milliseconds = " + timestamp + "  ==");

        long millis = Long.parseLong(timestamp);

        ignoreMessage("timeseconds", "milliseconds = " + timestamp + "  millis = " + millis);

        Date mDate = new Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        sdf.setTimeZone(TimeZone.getDefault());

        return sdf.format(mDate);
    }

    /**
     * 24-hour HH:mm in the zone stored under timezoneAbb; an empty string means the epoch.
     */
    public String formatTime24h(String timestamp) {
        if (timestamp.equalsIgnoreCase("")) {
            timestamp = "0";
        }
        ignoreMessage("timeseconds", "milliseconds = " + timestamp + "  ==");

        long millis = Long.parseLong(timestamp);

        ignoreMessage("timeseconds", "milliseconds = " + timestamp + "  millis = " + millis);

        Date mDate = new Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone(getStringPref(Utility.timezoneAbb)));

        return sdf.format(mDate);
    }

    /**
     * Shows an API error to the user by status code. 401 opens the forced logout prompt with the
     * login button text and returns. Every other code, including 400 and 410, shows errorMessage
     * as a toast anchored to the activity's content view. When activity is null there is no
     * anchor, and the code falls through to the platform Toast at the end.
     */
    public void handleErrorResponse(Activity activity, Context context, String errorCode, String errorMessage) {
        ViewGroup viewNotification = null;
        if (activity != null) {
            // The first child of android.R.id.content is the activity's own root view, which the
            // custom toast needs as its anchor.
            viewNotification = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        }
        if (errorCode.equalsIgnoreCase("400")) {
            if (viewNotification != null) {
                showToast(viewNotification, errorMessage);
                return;
            }
        } else if (errorCode.equalsIgnoreCase("401")) {
            // The logout dialog reads its strings from activity, so this branch needs a non-null
            // activity.
            showUpdateLogoutDialog(context, "", "logout", R.drawable.logout_icon, activity.getResources().getString(R.string.logout_title), errorMessage, activity.getResources().getString(R.string.login), false);
            return;
        } else if (errorCode.equalsIgnoreCase("410")) {
            if (viewNotification != null) {
                showToast(viewNotification, errorMessage);
                return;
            }
        } else {
            if (viewNotification != null) {
                showToast(viewNotification, errorMessage);
                return;
            }
        }

        // Reached only when no anchor view was available; a null view makes showToast use a plain
        // platform Toast.
        showToast(null, errorMessage);
    }

    /**
     * English countdown text to endDate, given in seconds or milliseconds. The two largest units
     * are shown with fixed English words, such as Day/Days, Hour/Hours, Min./Mins. and Sec./Secs.,
     * then Left. For example, 2 h 5 min gives "02 Hours 05 Mins. Left". With isRequire, that
     * becomes "Ends in 02 hours 05 mins.". A past or non-positive end returns "Ended".
     */
    public String formatTimeLeft(long endDate, boolean isRequire) {
        String timerTxt = "";
        String timerTxtFinal = "";
        String subString = "Left";

        // Values below 10^12 are treated as seconds and converted to milliseconds
        if (endDate < 1000000000000L)
            endDate *= 1000;

        long startDate = now();

        // Only a future, positive end time gets a countdown; everything else goes to the Ended
        // branch at the end.
        if (startDate <= endDate && endDate > 0) {
            long different = endDate - startDate;

            System.out.println("startDate : " + startDate);
            System.out.println("endDate : " + endDate);
            System.out.println("different : " + different);

            long secondsInMilli = 1000;
            long minutesInMilli = secondsInMilli * 60;
            long hoursInMilli = minutesInMilli * 60;
            long daysInMilli = hoursInMilli * 24;
            long monthinMilli = daysInMilli * 30;
            long yearinMilli = monthinMilli * 12;

            long years;
            long months;
            long days;
            long __hours;
            long __minutes;
            long __seconds;

            __seconds = ((different % minutesInMilli) / secondsInMilli);
            __minutes = ((different % hoursInMilli) / minutesInMilli);
            __hours = ((different % daysInMilli) / hoursInMilli);
            days = (different / daysInMilli);
            months = ((different % minutesInMilli) / monthinMilli);

            if (months > 12) {
                years = (months / 12);
                months = 0;
            } else {
                years = 0;
            }

            System.out.printf("%d years, %d months, %d days, %d hours, %d minutes, %d seconds%n", years, months, days, __hours, __minutes, __seconds);

            SpannableStringBuilder ssBuilder = new SpannableStringBuilder();
            long difference = different;

            // The underscored values are the hours, minutes and seconds within the current day,
            // hour and minute, so the two units shown always add up to the remaining time,
            // truncated.
            long _hours = (difference % daysInMilli) / hoursInMilli;
            long _minutes = (difference % hoursInMilli) / minutesInMilli;
            long _seconds = (difference % minutesInMilli) / secondsInMilli;

            difference = different % hoursInMilli;

            // With at least one day left, only days and hours are shown.
            if (days > 0) {
                if (days == 1)
                    timerTxt = new DecimalFormat("00").format(days) + " Day ";
                else
                    timerTxt = new DecimalFormat("00").format(days) + " Days ";

                if (_hours > 0) {
                    if (_hours == 1)
                        subString = new DecimalFormat("00").format(_hours) + " Hour " + "Left";
                    else
                        subString = new DecimalFormat("00").format(_hours) + " Hours " + "Left";

                    timerTxt = timerTxt + subString;
                } else {
                    timerTxt = timerTxt + "Left";
                }
            } else if (_hours > 0) {
                if (_hours == 1)
                    timerTxt = new DecimalFormat("00").format(_hours) + " Hour ";
                else
                    timerTxt = new DecimalFormat("00").format(_hours) + " Hours ";

                if (_minutes > 0) {
                    if (_minutes == 1)
                        subString = new DecimalFormat("00").format(_minutes) + " Min. " + "Left";
                    else
                        subString = new DecimalFormat("00").format(_minutes) + " Mins. " + "Left";

                    timerTxt = timerTxt + subString;
                } else {
                    timerTxt = timerTxt + "Left";
                }
            } else if (_minutes > 0) {
                if (_minutes == 1)
                    timerTxt = new DecimalFormat("00").format(_minutes) + " Min. ";
                else
                    timerTxt = new DecimalFormat("00").format(_minutes) + " Mins. ";

                if (_seconds > 0) {
                    if (_seconds == 1)
                        subString = new DecimalFormat("00").format(_seconds) + " Sec. " + "Left";
                    else
                        subString = new DecimalFormat("00").format(_seconds) + " Secs. " + "Left";

                    timerTxt = timerTxt + subString;
                } else {
                    timerTxt = timerTxt + "Left";
                }
            } else if (_seconds > 0) {
                if (_seconds == 1)
                    timerTxt = new DecimalFormat("00").format(_seconds) + " Sec. " + "Left";
                else
                    timerTxt = new DecimalFormat("00").format(_seconds) + " Secs. " + "Left";
            } else {
                timerTxt = "Ended";
            }

            ignoreMessage("contest_time", timerTxt + " ");
            // Lowercasing happens before the Left removal, so both " left" and a bare "left" are
            // stripped whatever their original case.
            if (isRequire)
                timerTxtFinal = "Ends in " + timerTxt.toLowerCase().replace(" left", "").replace("left", "");
            else
                timerTxtFinal = timerTxt;
            ssBuilder.append(timerTxtFinal);
            timerTxtFinal = ssBuilder.toString();
        } else {
            timerTxtFinal = "Ended";

        }
        return timerTxtFinal;
    }

    /**
     * Checks a picked file against the profile field's rules and then starts its upload. Accepted
     * MIME types come from the field's enabled file types: ids 1 (PDF), 2 (image), 3 (Word), 6
     * (PowerPoint) and 7 (Excel). The file's MIME type, taken from its extension, must be in that
     * list, and its size must be within the field's maxFileSize in MB, 5 by default. On success,
     * the model gets the path, name, zero progress, the uploading status and the matched type id,
     * and uploadProfileImage runs. Any failure shows a toast instead.
     */
    public void uploadFile(Activity activity, String path, String fileName, ArrayList<UserProfileField> userProfileFields, ProfileFieldAdapter.FormFieldViewHolder holder) {
        List<String> acceptedTypesList = new ArrayList<>();
        if (userProfileFields.get(holder.getAdapterPosition()) != null && userProfileFields.get(holder.getAdapterPosition()).getProperties() != null && userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes() != null && userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().size() > 0) {
            // Only entries with a non-null id and a true value add their MIME family, so a type
            // switched off in the field's settings is rejected.
            for (int i = 0; i < userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().size(); i++) {
                if (userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().get(i) != null && userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().get(i).getId() != null && userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().get(i).getValue() != null && userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().get(i).getValue()) {
                    if (userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().get(i).getId().equals("1")) {
                        acceptedTypesList.addAll(Arrays.asList(Utility.PDF_MIME_TYPES));
                    } else if (userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().get(i).getId().equals("2")) {
                        acceptedTypesList.addAll(Arrays.asList(Utility.IMAGE_MIME_TYPES));
                    } else if (userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().get(i).getId().equals("3")) {
                        acceptedTypesList.addAll(Arrays.asList(Utility.DOC_MIME_TYPES));
                    } else if (userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().get(i).getId().equals("6")) {
                        acceptedTypesList.addAll(Arrays.asList(Utility.PPT_MIME_TYPES));
                    } else if (userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().get(i).getId().equals("7")) {
                        acceptedTypesList.addAll(Arrays.asList(Utility.EXCEL_MIME_TYPES));
                    }
                }
            }
        }

        boolean _is_file_valid = false;
        String fileTypeId = "";
        if (userProfileFields.get(holder.getAdapterPosition()) != null && userProfileFields.get(holder.getAdapterPosition()).getProperties() != null && userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes() != null && userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().size() > 0) {

            // The type comes from the file extension through getMimeType, so a renamed file is
            // judged by its new extension.
            String _mime = getMimeType(path);

            if (_mime != null) {
                // fileTypeId records which of the field's type ids the file belongs to. For
                // example, a .png gives image/png and id "2"; an unlisted type keeps the empty id.
                if (_mime.contains("image/jpg") || _mime.contains("image/jpeg") || _mime.contains("image/png")) {
                    fileTypeId = "2";
                } else if (_mime.equals("application/msword") || _mime.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {
                    fileTypeId = "3";
                } else if (_mime.equals("application/vnd.ms-powerpoint") || _mime.equals("application/vnd.openxmlformats-officedocument.presentationml.presentation")) {
                    fileTypeId = "6";
                } else if (_mime.equals("application/vnd.ms-excel") || _mime.equals("application/vnd.openxmlformats-officedocument.spreadsheetml.sheet")) {
                    fileTypeId = "7";
                } else if (_mime.equals("application/pdf")) {
                    fileTypeId = "1";
                }

                // The MIME type is lowercased before lookup, while the accepted lists are used as
                // they are stored in Utility.
                _is_file_valid = acceptedTypesList.contains(_mime.toLowerCase());

                System.out.println("File _mime =" + _mime + " is valid = " + _is_file_valid);
            }
        }

        // MB limit passed to isFileSizeWithinLimit; it stays "5" when the field gives no
        // maxFileSize.
        String maxFileSize = "5";
        boolean _is_file_size_valid = false;
        if (_is_file_valid) {

            if (userProfileFields.get(holder.getAdapterPosition()) != null && userProfileFields.get(holder.getAdapterPosition()).getProperties() != null && userProfileFields.get(holder.getAdapterPosition()).getProperties().getMaxFileSize() != null) {
                maxFileSize = userProfileFields.get(holder.getAdapterPosition()).getProperties().getMaxFileSize();
                _is_file_size_valid = true;

                System.out.println("File _is file size valid =" + _is_file_size_valid);
            }
        }

        _is_file_size_valid = isFileSizeWithinLimit(path, Float.parseFloat(maxFileSize));
        // The type error takes priority, so a file with a wrong type and a wrong size shows only
        // the type message.
        if (!_is_file_valid) {
            showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.file_not_allowed));
        } else if (!_is_file_size_valid) {
            showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.file_size_not_valid));
        } else {
            // A field without an id cannot be uploaded, so the file is silently ignored in that
            // case.
            if (userProfileFields.get(holder.getAdapterPosition()).getId() != null && !userProfileFields.get(holder.getAdapterPosition()).getId().isEmpty()) {

                if (userProfileFields.get(holder.getAdapterPosition()) != null) {
                    userProfileFields.get(holder.getAdapterPosition()).setFilePath(path);
                    userProfileFields.get(holder.getAdapterPosition()).setFileName(fileName);
                    userProfileFields.get(holder.getAdapterPosition()).setUploadProgress(0);
                    userProfileFields.get(holder.getAdapterPosition()).setUploadStatus("uploading");
                    userProfileFields.get(holder.getAdapterPosition()).setFileTypeID(fileTypeId);
                }
                System.out.print("File _id =" + userProfileFields.get(holder.getAdapterPosition()).getId());
                // The field id is passed as uploadProfileImage's encryptedEmail argument, which it
                // forwards to UploadManager.upload.
                uploadProfileImage(activity, holder, userProfileFields.get(holder.getAdapterPosition()).getId(), path, fileName, userProfileFields);
            }
        }
    }

    /**
     * Lists the dates from startDate to endDate inclusive, one per calendar day, with both ends
     * given as milliseconds. Both ends are shifted with convertToTimeZone from the device zone to
     * the zone stored under TIMEZONE_KEY, so days follow the event's wall clock. Equal ends give
     * one date and a start after the end gives an empty list. Any exception, such as non-numeric
     * input, returns null.
     */
    public List<Date> getDatesBetween(Context context, String startDate, String endDate) {
        try {
            List<Date> dates = new ArrayList<Date>();

            long _startDate = Long.parseLong(startDate);
            long _endDate = Long.parseLong(endDate);

            // Sets the process-wide default locale to English and does not restore it, so later
            // formatting anywhere in the app uses English until something resets it.
            Locale.setDefault(new Locale("en"));
            TimeZone timeZoneSource = TimeZone.getDefault();
            String sourceTimezoneId = timeZoneSource.getID();
            TimeZone timeZone = TimeZone.getTimeZone(getStringPref(Utility.TIMEZONE_KEY));
            String timeZoneTargetId = timeZone.getID();

            Calendar cal1 = Calendar.getInstance();
            cal1.setTimeInMillis(convertToTimeZone(_startDate, sourceTimezoneId, timeZoneTargetId));

            Calendar cal2 = Calendar.getInstance();
            cal2.setTimeInMillis(convertToTimeZone(_endDate, sourceTimezoneId, timeZoneTargetId));

            // cal1 steps one day at a time and keeps its time of day, so each date carries the
            // start's clock time.
            while (!cal1.after(cal2)) {
                dates.add(cal1.getTime());
                cal1.add(Calendar.DATE, 1);
            }

            return dates;
        } catch (Exception e) {
            return null;
        }

    }

    /**
     * Collects mentions written as @{Name:id:ID} and returns each as "Name~~~ID", the format
     * setClickableTags splits on "~~~". For example, "Hi @{Team Lead:id:u42}" gives "Team
     * Lead~~~u42". The name must start with a word character, and the id needs at least two
     * characters because the pattern asks for one letter or digit and then \w+.
     */
    public ArrayList<String> parseMentions(String input) {
        ArrayList<String> mentions = new ArrayList<>();
        Pattern pattern = Pattern.compile("\\@\\{(\\w+([\\s\\w|^<>\\\\\"/|;:\\-`'.,~!?@#$%^=&*¿§«»ω⊙¤°℃℉€¥£¢¡®©]*)):id:([A-Z|a-z|0-9])\\w+\\}");
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            MatchResult matchResult = matcher.toMatchResult();
            System.out.println("Current Matcher: " + matchResult);
            String curMention = input.substring(matcher.start(), matcher.end());
            // The matched text is split on the literal ":id:" marker; the "@{" prefix and "}"
            // suffix are removed from the two halves below.
            String[] mentionData = curMention.split(":id:");
            String name = "";
            String id = "";

            if (mentionData[0] != null)
                name = mentionData[0].replace("@{", "");
            if (mentionData[1] != null)
                id = mentionData[1].replace("}", "");

            mentions.add(name + "~~~" + id);
        }
        return mentions;
    }

    /**
     * Validates the onboarding or profile form and builds its request body, or returns null after
     * showing the first problem. For "interest", only the step and a JSON array string of the
     * selected interests are set. Otherwise each field is checked in order. Default fields 1 to 12
     * fill named properties (names, email, phone and code, gender, about, designation,
     * organisation, location, website); other fields go into map by field id, checkboxes go into
     * array_map, and group fields are validated and serialized by validateTeamFields. The first
     * failure shows a toast, dismisses loading_dialog and stops the loop.
     */
    public BodyParameterClass buildBodyParameters(Activity activity, Context context, String from, List<String> selectedInterests, ArrayList<UserProfileField> userProfileFields, LoadingDialog loading_dialog, int size, String screenName, String userFlow, HashMap<String, LinearLayout> arrangeGroupLayout) {
        BodyParameterClass getFieldsDatum;
        JsonArray jsonArray;
        boolean isAllRight = true;

        int j;

        int x;
        JSONArray jArray = null;


        HashMap<String, String> map = new HashMap<>();
        HashMap<String, List<String>> array_map = new HashMap<>();

        String key;
        String fieldValue;


        getFieldsDatum = new BodyParameterClass(this);

        JSONObject requiredFieldValuesForGroup = new JSONObject();
        getFieldsDatum.groupValueArray = new JsonObject();

        if (from.equalsIgnoreCase("interest")) {

            // For the interest step, screenName is sent as the step number.
            getFieldsDatum.step_number = screenName;

            if (selectedInterests != null && selectedInterests.size() > 0) {
                jArray = new JSONArray();
                for (x = 0; x < selectedInterests.size(); x++) {
                    jArray.put(selectedInterests.get(x));
                }
                getFieldsDatum.intrests = jArray.toString();
            } else {
                // An empty selection is still sent, as the string of an empty JSON array.
                getFieldsDatum.intrests = new JSONArray().toString();
            }

        } else {
            if (userProfileFields.size() > 0) {

                for (j = 0; j < userProfileFields.size(); j++) {

                    // a field is shown when it is enabled for onboarding or for the profile screen
                    String isVisible;
                    // In onboarding a field counts as shown when its onboarding flag is YES;
                    // elsewhere its isShow flag decides.
                    if (userFlow.equalsIgnoreCase("onboarding") && userProfileFields.get(j).getIsUseInOnoarding().equalsIgnoreCase("YES") || !userFlow.equalsIgnoreCase("onboarding") && userProfileFields.get(j).getIsShow().equalsIgnoreCase("YES")) {
                        isVisible = "YES";
                    } else {
                        isVisible = "NO";
                    }

                    // This branch covers optional fields: not required, required but not shown, or
                    // with no required flag. The else branch further down handles required, shown
                    // fields.
                    if (userProfileFields.get(j) == null || userProfileFields.get(j).getIsRequired() == null || !isVisible.equalsIgnoreCase("YES") || !userProfileFields.get(j).getIsRequired().equalsIgnoreCase("YES")) {

                        // for group field type
                        if (userProfileFields.get(j).getFieldTypeId() != null && isVisible.equalsIgnoreCase("YES") && userProfileFields.get(j).getFieldTypeId().equalsIgnoreCase("8")) {
                            // The model's group values and option map are reset so that
                            // validateTeamFields rebuilds them from what is on screen.
                            userProfileFields.get(j).setGroupValueArray(new ArrayList<>());
                            userProfileFields.get(j).setMapGroupOptions(new HashMap<>());
                            String group_type = "";
                            String profileFieldId = "";

                            if (userProfileFields.get(j).getId() != null && !userProfileFields.get(j).getId().isEmpty()) {
                                profileFieldId = userProfileFields.get(j).getId();
                            }

                            if (userProfileFields.get(j).getProperties() != null && userProfileFields.get(j).getProperties().getFieldTypeName() != null) {
                                group_type = userProfileFields.get(j).getProperties().getFieldTypeName().trim();
                            }

                            List<String> temp_linearLayout_groups = new ArrayList<>();
                            for (String k : arrangeGroupLayout.keySet()) {

                                // Group layout keys are underscore-separated, with the field id
                                // second, then the team number, minimum and maximum. Only keys
                                // whose second part matches this field are passed on.
                                String fieldId = k.split("_")[1];

                                if (fieldId.equalsIgnoreCase(profileFieldId)) {
                                    temp_linearLayout_groups.add(k);
                                }
                            }

                            try {

                                JSONArray arr = new JSONArray();
                                // Puts an empty array under the field id; validateTeamFields
                                // replaces it with the collected entries.
                                // requiredFieldValuesForGroup is shared by all group fields, so
                                // the body ends up holding every group.
                                requiredFieldValuesForGroup.put(userProfileFields.get(j).getId(), arr);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            if (!validateTeamFields(activity, group_type, requiredFieldValuesForGroup, temp_linearLayout_groups, arrangeGroupLayout, getFieldsDatum, j, userProfileFields)) {
                                isAllRight = false;
                                try {
                                    loading_dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            }
                        } else {

                            // for checkbox collect the selected values
                            if (userProfileFields.get(j).getFieldTypeId().equalsIgnoreCase("5")) {

                                List<String> list = new ArrayList<>();
                                if (userProfileFields.get(j).getFieldValueArray() != null && userProfileFields.get(j).getFieldValueArray().size() > 0) {
                                    for (int k = 0; k < userProfileFields.get(j).getFieldValueArray().size(); k++) {

                                        String value = "";

                                        if (!userProfileFields.get(j).getFieldValueArray().get(k).trim().equalsIgnoreCase("")) {

                                            if (userProfileFields.get(j).getFieldValueArray().get(k).contains(userProfileFields.get(j).getTempCheckBoxId() + "~~")) {
                                                // split takes its argument as a regular expression,
                                                // so the prefix is matched literally only while
                                                // tempCheckBoxId has no regex metacharacters.
                                                if (userProfileFields.get(j).getFieldValueArray().get(k).split(userProfileFields.get(j).getTempCheckBoxId() + "~~").length > 1 && userProfileFields.get(j).getFieldValueArray().get(k).split(userProfileFields.get(j).getTempCheckBoxId() + "~~")[1] != null) {
                                                    value = userProfileFields.get(j).getFieldValueArray().get(k).split(userProfileFields.get(j).getTempCheckBoxId() + "~~")[1];
                                                } else {
                                                    continue;
                                                }
                                            } else {
                                                value = userProfileFields.get(j).getFieldValueArray().get(k);
                                            }


                                            String finalValue = value;

                                            list.add(finalValue);
                                        }

                                    }
                                }

                                // Optional checkboxes are sent even with no selection, as an empty
                                // array under the field id.
                                array_map.put(userProfileFields.get(j).getId(), list);

                            } else {
                                // A file field (type 11) still uploading blocks submission,
                                // because its final value, the uploaded name, is not known yet.
                                if (isVisible.equalsIgnoreCase("YES") && userProfileFields.get(j).getFieldTypeId() != null && userProfileFields.get(j).getFieldTypeId().equalsIgnoreCase("11") && userProfileFields.get(j).isUploading()) {
                                    showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.uploading_for, userProfileFields.get(j).getFieldName().toLowerCase()));
                                    isAllRight = false;
                                    try {
                                        loading_dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                                // not required if fill than work accordingly
                                else if (isVisible.equalsIgnoreCase("YES") && (userProfileFields.get(j).getFieldValue() != null && !userProfileFields.get(j).getFieldValue().trim().isEmpty()) && !validateProfileField(activity, userProfileFields.get(j))) {
                                    isAllRight = false;
                                    try {
                                        loading_dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                } else if ((userProfileFields.get(j).getFieldTypeId() != null && userProfileFields.get(j).getFieldTypeId().equalsIgnoreCase("7")) && (userProfileFields.get(j).getFieldValue() != null && !userProfileFields.get(j).getFieldValue().trim().isEmpty()) && !Pattern.matches("^(https?://)?(www\\.)?([-a-z0-9]{1,63}\\.)*?[a-z0-9][-a-z0-9]{0,61}[a-z0-9]\\.[a-z]{2,6}(/[-\\w@\\+\\.~#\\?&/=%]*)?$", userProfileFields.get(j).getFieldValue().trim().toLowerCase())) {
                                    showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.please_enter_valid_format_msg, userProfileFields.get(j).getFieldName().toLowerCase()));
                                    isAllRight = false;
                                    try {
                                        loading_dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                } else if ((userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("3")) && (userProfileFields.get(j).getFieldValue() != null && !userProfileFields.get(j).getFieldValue().trim().isEmpty()) && !isValidEmail(userProfileFields.get(j).getFieldValue().trim())) {
                                    showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.please_enter_valid_format_msg, userProfileFields.get(j).getFieldName().toLowerCase()));
                                    isAllRight = false;
                                    try {
                                        loading_dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                                // for phone number validation
                                else if ((userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("4")) && (userProfileFields.get(j).getPhoneCode() == null || userProfileFields.get(j).getPhoneCode().trim().isEmpty()) && (userProfileFields.get(j).getFieldValue() != null && !userProfileFields.get(j).getFieldValue().trim().isEmpty())) {
                                    showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.please_select_phone_code_msg));
                                    isAllRight = false;
                                    try {
                                        loading_dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }
                                // if all validation passed
                                else {
                                    // Named default fields are trimmed before storing.
                                    if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("1")) {
                                        getFieldsDatum.firstName = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("2")) {
                                        getFieldsDatum.lastName = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("3")) {
                                        getFieldsDatum.email = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("4")) {
                                        getFieldsDatum.phone_code = userProfileFields.get(j).getPhoneCode().trim();
                                        getFieldsDatum.phone = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("5")) {
                                        getFieldsDatum.gender = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("6")) {
                                        getFieldsDatum.about = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("7")) {
                                        getFieldsDatum.designation = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("8")) {
                                        getFieldsDatum.organisation_name = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("9")) {
                                        getFieldsDatum.country = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("10")) {
                                        getFieldsDatum.state = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("11")) {
                                        getFieldsDatum.city = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("12")) {
                                        getFieldsDatum.website = userProfileFields.get(j).getFieldValue().trim();

                                    } else {
                                        // Custom fields go into map by field id with their value
                                        // untrimmed.
                                        map.put(userProfileFields.get(j).getId(), userProfileFields.get(j).getFieldValue());
                                    }
                                }
                            }
                        }

                    } else {

                        // Required checkboxes must have at least one entry, or the
                        // please_select_value_for message stops submission.
                        if (userProfileFields.get(j).getFieldTypeId().equalsIgnoreCase("5")) {
                            // for checkbox
                            if (userProfileFields.get(j).getFieldValueArray().size() > 0) {

                                List<String> list = new ArrayList<>();
                                if (userProfileFields.get(j).getFieldValueArray() != null && userProfileFields.get(j).getFieldValueArray().size() > 0) {
                                    for (int k = 0; k < userProfileFields.get(j).getFieldValueArray().size(); k++) {

                                        String value = "";

                                        if (!userProfileFields.get(j).getFieldValueArray().get(k).trim().equalsIgnoreCase("")) {

                                            if (userProfileFields.get(j).getFieldValueArray().get(k).contains(userProfileFields.get(j).getTempCheckBoxId() + "~~")) {
                                                if (userProfileFields.get(j).getFieldValueArray().get(k).split(userProfileFields.get(j).getTempCheckBoxId() + "~~").length > 1 && userProfileFields.get(j).getFieldValueArray().get(k).split(userProfileFields.get(j).getTempCheckBoxId() + "~~")[1] != null) {
                                                    value = userProfileFields.get(j).getFieldValueArray().get(k).split(userProfileFields.get(j).getTempCheckBoxId() + "~~")[1];
                                                } else {
                                                    continue;
                                                }
                                            } else {
                                                value = userProfileFields.get(j).getFieldValueArray().get(k);
                                            }


                                            String finalValue = value;

                                            list.add(finalValue);
                                        }

                                    }
                                }

                                array_map.put(userProfileFields.get(j).getId(), list);
                            } else {
                                isAllRight = false;
                                showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.please_select_value_for_msg, userProfileFields.get(j).getFieldName().toLowerCase()));
                                try {
                                    loading_dialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            }

                        } else if ((isVisible.equalsIgnoreCase("YES") && userProfileFields.get(j).getFieldTypeId() != null && userProfileFields.get(j).getFieldTypeId().equalsIgnoreCase("11") && userProfileFields.get(j).isUploading())) {
                            showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.uploading_for, userProfileFields.get(j).getFieldName().toLowerCase()));
                            isAllRight = false;
                            try {
                                loading_dialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        } else {

                            // group field type will show a group button and dialog
                            if (userProfileFields.get(j).getFieldTypeId() != null && isVisible.equalsIgnoreCase("YES") && userProfileFields.get(j).getFieldTypeId().equalsIgnoreCase("8")) {

                                userProfileFields.get(j).setGroupValueArray(new ArrayList<>());
                                userProfileFields.get(j).setMapGroupOptions(new HashMap<>());
                                String group_type = "";
                                String profileFieldId = "";

                                if (userProfileFields.get(j).getId() != null && !userProfileFields.get(j).getId().isEmpty()) {
                                    profileFieldId = userProfileFields.get(j).getId();
                                }


                                if (userProfileFields.get(j).getProperties() != null && userProfileFields.get(j).getProperties().getFieldTypeName() != null) {
                                    group_type = userProfileFields.get(j).getProperties().getFieldTypeName().trim();
                                }

                                List<String> temp_linearLayout_groups = new ArrayList<>();
                                for (String k : arrangeGroupLayout.keySet()) {

                                    String fieldId = k.split("_")[1];

                                    if (fieldId.equalsIgnoreCase(profileFieldId)) {
                                        temp_linearLayout_groups.add(k);
                                    }
                                }

                                try {
                                    JSONArray arr = new JSONArray();
                                    requiredFieldValuesForGroup.put(userProfileFields.get(j).getId(), arr);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                if (!validateTeamFields(activity, group_type, requiredFieldValuesForGroup, temp_linearLayout_groups, arrangeGroupLayout, getFieldsDatum, j, userProfileFields)) {
                                    isAllRight = false;
                                    try {
                                        loading_dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                }

                            }
                            // END for group field type

                            else {

                                // a required field without a value
                                if ((userProfileFields.get(j).getFieldValue() == null || userProfileFields.get(j).getFieldValue().isEmpty()) && (isVisible.equalsIgnoreCase("YES"))) {

                                    if (userProfileFields.get(j).getFieldTypeId() != null && (userProfileFields.get(j).getFieldTypeId().equalsIgnoreCase("6") || userProfileFields.get(j).getFieldTypeId().equalsIgnoreCase("4"))) {
                                        showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.please_enter_value_for_msg, userProfileFields.get(j).getFieldName().toLowerCase()));
                                        isAllRight = false;
                                        try {
                                            loading_dialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    } else if (userProfileFields.get(j).getFieldTypeId() != null && userProfileFields.get(j).getFieldTypeId().equalsIgnoreCase("11")) {
                                        showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.please_upload, userProfileFields.get(j).getFieldName().toLowerCase()));
                                        isAllRight = false;
                                        try {
                                            loading_dialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    } else {
                                        showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.please_enter_value_for_msg, userProfileFields.get(j).getFieldName().toLowerCase()));
                                        isAllRight = false;
                                        try {
                                            loading_dialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }

                                } else if (isVisible.equalsIgnoreCase("YES") && (userProfileFields.get(j).getFieldValue() != null && !userProfileFields.get(j).getFieldValue().trim().isEmpty()) && !validateProfileField(activity, userProfileFields.get(j))) {
                                    isAllRight = false;
                                    try {
                                        loading_dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                } else if (userProfileFields.get(j).getFieldTypeId().equalsIgnoreCase("7") && (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("12")) && (userProfileFields.get(j).getFieldValue() != null && !userProfileFields.get(j).getFieldValue().trim().isEmpty()) && !Pattern.matches("^(https?://)?(www\\.)?([-a-z0-9]{1,63}\\.)*?[a-z0-9][-a-z0-9]{0,61}[a-z0-9]\\.[a-z]{2,6}(/[-\\w@\\+\\.~#\\?&/=%]*)?$", userProfileFields.get(j).getFieldValue().trim().toLowerCase())) {
                                    showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.please_enter_valid_format_msg, userProfileFields.get(j).getFieldName().toLowerCase()));
                                    isAllRight = false;
                                    try {
                                        loading_dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                } else if ((userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("3")) && (userProfileFields.get(j).getFieldValue() != null && !userProfileFields.get(j).getFieldValue().trim().isEmpty()) && !isValidEmail(userProfileFields.get(j).getFieldValue().trim())) {
                                    showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.please_enter_valid_format_msg, userProfileFields.get(j).getFieldName().toLowerCase()));
                                    isAllRight = false;
                                    try {
                                        loading_dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                } else if ((userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("4")) && (userProfileFields.get(j).getPhoneCode() == null || userProfileFields.get(j).getPhoneCode().trim().isEmpty())) {
                                    showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.please_select_phone_code_msg));
                                    isAllRight = false;
                                    try {
                                        loading_dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("4") && (userProfileFields.get(j).getFieldValue() == null || userProfileFields.get(j).getFieldValue().trim().isEmpty())) {
                                    showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.please_enter_value_for_msg, userProfileFields.get(j).getFieldName().toLowerCase()));
                                    isAllRight = false;
                                    try {
                                        loading_dialog.dismiss();
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                    break;
                                } else {
                                    if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("1")) {
                                        getFieldsDatum.firstName = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("2")) {
                                        getFieldsDatum.lastName = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("3")) {
                                        getFieldsDatum.email = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("4")) {
                                        getFieldsDatum.phone_code = userProfileFields.get(j).getPhoneCode().trim();
                                        getFieldsDatum.phone = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("5")) {
                                        getFieldsDatum.gender = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("6")) {
                                        getFieldsDatum.about = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("7")) {
                                        getFieldsDatum.designation = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("8")) {
                                        getFieldsDatum.organisation_name = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("9")) {
                                        getFieldsDatum.country = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("10")) {
                                        getFieldsDatum.state = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("11")) {
                                        getFieldsDatum.city = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("12")) {
                                        getFieldsDatum.website = userProfileFields.get(j).getFieldValue().trim();

                                    } else {
                                        map.put(userProfileFields.get(j).getId(), userProfileFields.get(j).getFieldValue());

                                    }
                                }
                            }
                        }
                    }
                }

                // The social URL fields are always sent empty from this form.
                getFieldsDatum.userProfileFields = new JsonObject();
                getFieldsDatum.facebook_url = "";
                getFieldsDatum.twitter_url = "";
                getFieldsDatum.linkdin_url = "";

                // Onboarding sends the step number and sends custom field values only when size is
                // 2 and the screen is "custom"; the profile flow always sends them.
                if (userFlow.equalsIgnoreCase("onboarding")) {
                    getFieldsDatum.step_number = screenName;
                    if (size == 2 && screenName.equalsIgnoreCase("custom")) {
                        getFieldsDatum.userProfileFields = new JsonObject();
                        if (map.size() >= 0) {
                            // Each custom field becomes a string property of userProfileFields
                            // named by the field id.
                            for (Map.Entry m : map.entrySet()) {
                                key = (String) m.getKey();
                                fieldValue = (String) m.getValue();
                                getFieldsDatum.userProfileFields.addProperty(key, fieldValue);
                            }
                        }
                        if (array_map.size() > 0) {
                            for (Map.Entry m : array_map.entrySet()) {
                                key = (String) m.getKey();
                                List<String> array = (List<String>) m.getValue();
                                JSONArray jsonArray2 = new JSONArray();
                                if (array != null && array.size() > 0) {
                                    for (int i = 0; i < array.size(); i++) {
                                        jsonArray2.put(array.get(i));
                                    }
                                }

                                // The org.json array is turned into a Gson JsonArray through its
                                // string form, because the body uses Gson types.
                                jsonArray = new JsonParser().parse(jsonArray2.toString()).getAsJsonArray();
                                getFieldsDatum.userProfileFields.add(key, jsonArray);
                            }
                        }
                    }
                } else {
                    getFieldsDatum.userProfileFields = new JsonObject();
                    if (map.size() >= 0) {
                        for (Map.Entry m : map.entrySet()) {
                            key = (String) m.getKey();
                            fieldValue = (String) m.getValue();
                            getFieldsDatum.userProfileFields.addProperty(key, fieldValue);
                        }
                    }
                    if (array_map.size() > 0) {
                        for (Map.Entry m : array_map.entrySet()) {
                            key = (String) m.getKey();
                            List<String> array = (List<String>) m.getValue();
                            JSONArray jsonArray2 = new JSONArray();
                            if (array != null && array.size() > 0) {
                                for (int i = 0; i < array.size(); i++) {
                                    jsonArray2.put(array.get(i));
                                }
                            }

                            jsonArray = new JsonParser().parse(jsonArray2.toString()).getAsJsonArray();
                            getFieldsDatum.userProfileFields.add(key, jsonArray);
                        }
                    }
                }
            }

        }
        // On failure the partly filled body is discarded and callers get null.
        if (isAllRight) {
            return getFieldsDatum;
        } else {
            return null;
        }
    }

    /**
     * Puts a profile upload row into its finished state, the counterpart of showUploadProgress and
     * markUploadFailed. The progress bar is set to 100 and hidden, the file name text shows
     * file_uploaded, and the percentage text becomes a preview label in the theme colour. The
     * close icon stays visible while the failure views are hidden, and the model entry at the
     * row's position is marked uploaded when that position is valid.
     */
    public void markFileUploaded(ProfileFieldAdapter.FormFieldViewHolder holder, List<UserProfileField> profileFieldList) {
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) holder.closeUploadIcon.getLayoutParams();
        // Centres the close icon vertically once the progress bar is removed.
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        holder.closeUploadIcon.setLayoutParams(layoutParams);
        holder.uploadProgressBar.setProgress(100);
        if (holder.uploadProgressBar.getVisibility() == View.VISIBLE) {
            holder.uploadProgressBar.setVisibility(View.GONE);
        }
        holder.fileNameText.setText(context.getResources().getString(R.string.file_uploaded));
        holder.uploadProgressText.setText(context.getResources().getString(R.string.preview));
        holder.uploadProgressText.setTextColor(Color.parseColor(getStringPref(Utility.THEME_COLOR)));
        holder.uploadProgressText.setVisibility(View.VISIBLE);
        holder.closeUploadIcon.setVisibility(View.VISIBLE);
        holder.closeFailedIcon.setVisibility(View.GONE);
        holder.closeFailedIcon.setVisibility(View.GONE);
        holder.uploadFailedPanel.setVisibility(View.GONE);

        // The adapter position is checked against the list size because the holder may be detached
        // or the list shorter, where getAdapterPosition() is -1 or out of range; both cases are
        // skipped.
        if (profileFieldList != null && holder.getAdapterPosition() >= 0 && profileFieldList.size() > holder.getAdapterPosition()) {
            UserProfileField profileField = profileFieldList.get(holder.getAdapterPosition());
            profileField.setUploadStatus("uploaded");
        }
    }

    /**
     * Validates survey answers and builds formResponse, a JSON array with one object per question
     * holding questionId, answer, surveyFieldType and, when present, answerOther. Required shown
     * checkbox questions (type 5) need a selection or other text. Other required types need an
     * answer that passes validateAnswer and, for type 7, the web address pattern; types 4 and 6
     * may instead carry only answerOther. The first failure shows a toast, dismisses loadingDialog
     * and stops, and null is returned.
     */
    public BodyParameterClass buildSurveyParameters(Activity activity, ArrayList<SurveyQuestionList> surveyQuestionArrayList, LoadingDialog loadingDialog) {
        BodyParameterClass bodyParameterClass = new BodyParameterClass(this);

        JsonArray formResponse = new JsonArray();

        boolean canMove = true;
        if (surveyQuestionArrayList.size() > 0) {
            for (int i = 0; i < surveyQuestionArrayList.size(); i++) {
                JsonObject jsonObject = new JsonObject();
                String isShow = "NO";
                if (surveyQuestionArrayList.get(i).getIsShow().equalsIgnoreCase("YES")) {
                    isShow = "YES";
                }
                // Required and shown questions are checked here; all others go to the lenient else
                // branch at the end.
                if (surveyQuestionArrayList.get(i) != null && surveyQuestionArrayList.get(i).getIsRequired() != null && isShow.equalsIgnoreCase("YES") && surveyQuestionArrayList.get(i).getIsRequired().equalsIgnoreCase("YES")) {
                    if (surveyQuestionArrayList.get(i).getSurveyFieldType().equalsIgnoreCase("5")) {
                        // A checkbox answer counts when at least one option is ticked or the other
                        // text is filled.
                        if (surveyQuestionArrayList.get(i).getAnswerArray() != null && (surveyQuestionArrayList.get(i).getAnswerArray().size() > 0 || (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()))) {
                            List<String> answerList = new ArrayList<>();

                            if (surveyQuestionArrayList.get(i).getAnswerArray() != null && surveyQuestionArrayList.get(i).getAnswerArray().size() > 0) {
                                for (int j = 0; j < surveyQuestionArrayList.get(i).getAnswerArray().size(); j++) {
                                    if (!surveyQuestionArrayList.get(i).getAnswerArray().get(j).trim().equalsIgnoreCase("")) {
                                        String option_answer;
                                        // Checkbox entries stored as tempCheckBoxId + "~~" +
                                        // option keep only the option, and unprefixed entries are
                                        // kept whole.
                                        if (surveyQuestionArrayList.get(i).getAnswerArray().get(j).contains(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~")) {
                                            if (surveyQuestionArrayList.get(i).getAnswerArray().get(j).split(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~").length > 1) {
                                                if (surveyQuestionArrayList.get(i).getAnswerArray().get(j).split(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~")[1] != null) {
                                                    option_answer = surveyQuestionArrayList.get(i).getAnswerArray().get(j).split(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~")[1];
                                                    answerList.add(option_answer);
                                                }
                                            }
                                        } else {
                                            answerList.add(surveyQuestionArrayList.get(i).getAnswerArray().get(j));
                                        }
                                    }
                                }
                            }
                            jsonObject.addProperty("questionId", surveyQuestionArrayList.get(i).getId());
                            // Selected options are sent as one comma-joined string, for example
                            // Red and Blue give "Red,Blue".
                            jsonObject.addProperty("answer", TextUtils.join(",", answerList));
                            jsonObject.addProperty("surveyFieldType", surveyQuestionArrayList.get(i).getSurveyFieldType());
                            if (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) {
                                jsonObject.addProperty("answerOther", surveyQuestionArrayList.get(i).getAnswerOther());
                            }
                        } else {
                            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                            String message = "";
                            // With "other" ticked but its text empty, the message asks for the
                            // other value rather than a selection.
                            if (surveyQuestionArrayList.get(i).isOtherSelected()) {
                                message = "Please enter a value for other in " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase();
                            } else {
                                message = "Please select a value for " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase();
                            }
                            showToast((ViewGroup) contentView.getChildAt(0), message);
                            canMove = false;
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    } else {
                        // The answer is present here, so it goes through validateAnswer, which
                        // shows its own message when it fails.
                        if ((surveyQuestionArrayList.get(i).getAnswer() != null && !surveyQuestionArrayList.get(i).getAnswer().isEmpty()) || !isShow.equalsIgnoreCase("YES")) {

                            if (!isShow.equalsIgnoreCase("YES") || surveyQuestionArrayList.get(i).getAnswer() == null
                                    || surveyQuestionArrayList.get(i).getAnswer().trim().isEmpty()
                                    || validateAnswer(activity, surveyQuestionArrayList.get(i))) {

                                if (surveyQuestionArrayList.get(i).getSurveyFieldType().equalsIgnoreCase("7") && surveyQuestionArrayList.get(i).getAnswer() != null
                                        && !surveyQuestionArrayList.get(i).getAnswer().trim().isEmpty()) {
                                    // The answer is matched as typed, so an upper-case host does
                                    // not match the pattern's lower-case character classes.
                                    String Regex = "^(https?://)?(www\\.)?([-a-z0-9]{1,63}\\.)*?" + "[a-z0-9][-a-z0-9]{0,61}[a-z0-9]\\.[a-z]{2,6}(/[-\\w@\\+\\.~#\\?&/=%]*)?$";
                                    if (!Pattern.matches(Regex, surveyQuestionArrayList.get(i).getAnswer().trim())) {
                                        showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "Please enter valid format for " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase());
                                        canMove = false;
                                        try {
                                            loadingDialog.dismiss();
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                        }
                                        break;
                                    }

                                }
                                jsonObject.addProperty("questionId", surveyQuestionArrayList.get(i).getId());
                                jsonObject.addProperty("answer", surveyQuestionArrayList.get(i).getAnswer());
                                jsonObject.addProperty("surveyFieldType", surveyQuestionArrayList.get(i).getSurveyFieldType());
                                if (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) {
                                    jsonObject.addProperty("answerOther", surveyQuestionArrayList.get(i).getAnswerOther());
                                }
                            } else {
                                try {
                                    loadingDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                canMove = false;
                                break;
                            }
                        } else if (surveyQuestionArrayList.get(i).getSurveyFieldType() != null && (surveyQuestionArrayList.get(i).getSurveyFieldType().equalsIgnoreCase("6") || surveyQuestionArrayList.get(i).getSurveyFieldType().equalsIgnoreCase("4"))) {
                            if ((surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) || !isShow.equalsIgnoreCase("YES")) {

                                jsonObject.addProperty("questionId", surveyQuestionArrayList.get(i).getId());

                                jsonObject.addProperty("surveyFieldType", surveyQuestionArrayList.get(i).getSurveyFieldType());
                                if (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) {
                                    jsonObject.addProperty("answerOther", surveyQuestionArrayList.get(i).getAnswerOther());
                                }
                            } else {
                                ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                                String message = "";
                                if (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) {
                                    message = "Please select a value for " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase();
                                } else if (surveyQuestionArrayList.get(i).isOtherSelected()) {
                                    message = "Please enter a value for other in " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase();
                                } else {
                                    message = "Please select a value for " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase();
                                }
                                showToast((ViewGroup) contentView.getChildAt(0), message);
                                canMove = false;
                                try {
                                    loadingDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            }

                        } else {
                            // Any other required question without an answer asks for a value.
                            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
                            showToast((ViewGroup) contentView.getChildAt(0), "Please enter a value for " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase());
                            canMove = false;
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;
                        }
                    }
                } else {
                    // Optional checkbox questions are always sent, even with an empty joined
                    // answer.
                    if (surveyQuestionArrayList.get(i).getSurveyFieldType().equalsIgnoreCase("5")) {
                        List<String> answerList = new ArrayList<>();
                        if (surveyQuestionArrayList.get(i).getAnswerArray() != null && surveyQuestionArrayList.get(i).getAnswerArray().size() > 0) {
                            for (int j = 0; j < surveyQuestionArrayList.get(i).getAnswerArray().size(); j++) {
                                if (!surveyQuestionArrayList.get(i).getAnswerArray().get(j).trim().equalsIgnoreCase("")) {
                                    String option_answer = "";
                                    if (surveyQuestionArrayList.get(i).getAnswerArray().get(j).contains(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~")) {
                                        if (surveyQuestionArrayList.get(i).getAnswerArray().get(j).split(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~").length > 1) {
                                            if (surveyQuestionArrayList.get(i).getAnswerArray().get(j).split(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~")[1] != null) {
                                                option_answer = surveyQuestionArrayList.get(i).getAnswerArray().get(j).split(surveyQuestionArrayList.get(i).getTempCheckBoxId() + "~~")[1];
                                                answerList.add(option_answer);
                                            }
                                        }
                                    } else {
                                        answerList.add(surveyQuestionArrayList.get(i).getAnswerArray().get(j));
                                    }
                                }
                            }
                        }
                        jsonObject.addProperty("questionId", surveyQuestionArrayList.get(i).getId());
                        jsonObject.addProperty("answer", TextUtils.join(",", answerList));
                        jsonObject.addProperty("surveyFieldType", surveyQuestionArrayList.get(i).getSurveyFieldType());
                        if (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) {
                            jsonObject.addProperty("answerOther", surveyQuestionArrayList.get(i).getAnswerOther());
                        }
                    } else {
                        // An optional answer that is filled must still meet its length and number
                        // rules.
                        if (isShow.equalsIgnoreCase("YES") && surveyQuestionArrayList.get(i).getAnswer() != null
                                && !surveyQuestionArrayList.get(i).getAnswer().trim().isEmpty()
                                && !validateAnswer(activity, surveyQuestionArrayList.get(i))) {
                            try {
                                loadingDialog.dismiss();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            canMove = false;
                            break;
                        }

                        if (surveyQuestionArrayList.get(i).getSurveyFieldType() != null && surveyQuestionArrayList.get(i).getSurveyFieldType().equalsIgnoreCase("7")
                                && surveyQuestionArrayList.get(i).getAnswer() != null && !surveyQuestionArrayList.get(i).getAnswer().trim().isEmpty()) {
                            String Regex = "^(https?://)?(www\\.)?([-a-z0-9]{1,63}\\.)*?" + "[a-z0-9][-a-z0-9]{0,61}[a-z0-9]\\.[a-z]{2,6}(/[-\\w@\\+\\.~#\\?&/=%]*)?$";
                            if (!Pattern.matches(Regex, surveyQuestionArrayList.get(i).getAnswer().trim())) {
                                showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), "Please enter valid format for " + surveyQuestionArrayList.get(i).getFieldName().toLowerCase());
                                canMove = false;
                                try {
                                    loadingDialog.dismiss();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                break;
                            }

                        }
                        jsonObject.addProperty("questionId", surveyQuestionArrayList.get(i).getId());
                        jsonObject.addProperty("answer", surveyQuestionArrayList.get(i).getAnswer());
                        jsonObject.addProperty("surveyFieldType", surveyQuestionArrayList.get(i).getSurveyFieldType());
                        if (surveyQuestionArrayList.get(i).getAnswerOther() != null && !surveyQuestionArrayList.get(i).getAnswerOther().isEmpty()) {
                            jsonObject.addProperty("answerOther", surveyQuestionArrayList.get(i).getAnswerOther());
                        }
                    }
                }
                // Each question adds exactly one object, in question order, unless the loop
                // stopped earlier.
                formResponse.add(jsonObject);
            }
        }
        bodyParameterClass.formResponse = formResponse;
        if (canMove) {
            return bodyParameterClass;
        } else {
            return null;
        }
    }

    /**
     * Hides the soft keyboard for the focused view; with nothing focused there is no window token
     * to use, so nothing happens.
     */
    public void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows the full-screen note editor for bodyParameterClass. The hint names title_name when
     * given, and otherwise depends on whether the note type is PERSONAL. Clear and save are
     * handled by DeleteNoteClickListener and AddNoteClickListener with the same views and api
     * manager. After showing, it fetches the existing note with get_note and fills the editor,
     * except for a personal note with no noted_id, which is new and has nothing to load.
     */
    public void showTakeANoteDialog(Activity activity, Context context, BodyParameterClass bodyParameterClass, int typeofview, String title_name) {
        EventApiManager eventApiManager = EventApiManager.getInstance(context);
        GeneralHelper generalHelper = new GeneralHelper(context);
        Typeface typeface = generalHelper.loadFont(Utility.DEFAULT_FONT);
        final Dialog dialog = new Dialog(activity, R.style.AppTheme_NoActionBar);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_take_a_note);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();
        wlp.gravity = Gravity.CENTER;
        // Clearing FLAG_BLUR_BEHIND keeps the content behind the dialog unblurred.
        wlp.flags &= ~WindowManager.LayoutParams.FLAG_BLUR_BEHIND;
        window.setAttributes(wlp);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);

        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // From Android P the window draws behind the status bar, coloured with the theme colour;
        // older versions go through applyStatusBarColor with a transparent bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.setStatusBarColor(Color.parseColor(getStringPref(Utility.THEME_COLOR)));
        } else {
            applyStatusBarColor(context, dialog.getWindow(), true, R.color.transparent);
        }
        Toolbar toolbar = dialog.findViewById(R.id.toolbar);
        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        ImageView ivClose = dialog.findViewById(R.id.ivClose);
        TextView tvClear = dialog.findViewById(R.id.tvClear);
        RelativeLayout relProgress = dialog.findViewById(R.id.relProgress);
        RelativeLayout relnoteMain = dialog.findViewById(R.id.relnoteMain);
        ProgressBar progressBar = dialog.findViewById(R.id.progressBar);
        EditText edtTakeANote = dialog.findViewById(R.id.edtTakeANote);
        Button btnSave = dialog.findViewById(R.id.btnSave);
        RelativeLayout linear_take_a_note = dialog.findViewById(R.id.linear_take_a_note);
        // Large screens get 16 dp side padding and others 8 dp.
        if (isLargeScreen(context)) {
            linear_take_a_note.setPadding(dpToPx2(context, 16), 0, dpToPx2(context, 16), 0);
        } else {
            linear_take_a_note.setPadding(dpToPx2(context, 8), 0, dpToPx2(context, 8), 0);
        }


        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), android.graphics.PorterDuff.Mode.SRC_IN);
        btnSave.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        edtTakeANote.setTypeface(typeface);

        String hint;
        if (!title_name.equalsIgnoreCase("")) {
            hint = activity.getResources().getString(R.string.take_a_note_about) + " " + title_name;
        } else {
            if (bodyParameterClass.note_type != null && bodyParameterClass.note_type.equalsIgnoreCase("PERSONAL")) {
                hint = activity.getResources().getString(R.string.take_a_personal_note);
            } else {
                hint = activity.getResources().getString(R.string.take_a_note);
            }
        }
        edtTakeANote.setHint(hint);
        setCursorColor(edtTakeANote, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        edtTakeANote.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // Clear is only enabled while there is text; its disabled colour is white with
                // alpha 0x40.
                if (s.toString().length() > 0) {
                    tvClear.setEnabled(true);
                    tvClear.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    tvClear.setEnabled(false);
                    tvClear.setTextColor(Color.parseColor("#40ffffff"));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The delete and add listeners get this helper, the extra helper and the dialog, so they
        // can call the note API, update the progress views and close the dialog themselves.
        tvClear.setOnClickListener(new DeleteNoteClickListener(GeneralHelper.this, activity, generalHelper, edtTakeANote, bodyParameterClass, context, relProgress, progressBar, eventApiManager, typeofview, dialog));

        btnSave.setOnClickListener(new AddNoteClickListener(GeneralHelper.this, activity, edtTakeANote, generalHelper, btnSave, bodyParameterClass, context, relProgress, progressBar, eventApiManager, typeofview, dialog));

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        AnimationUtils.loadAnimation(context, R.anim.scale_text);

        final View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
            }
        };

        edtTakeANote.setOnFocusChangeListener(onFocusChangeListener);

        // The dialog is shown before the fetch, so the progress overlay is visible while the note
        // loads.
        dialog.show();

        if (NetworkUtils.isNetworkAvailable(context)) {
            if (bodyParameterClass.note_type.equalsIgnoreCase("PERSONAL")) {
                if (bodyParameterClass.note_type.equalsIgnoreCase("PERSONAL")) {
                    // A personal note without noted_id has nothing stored yet, so the loader is
                    // hidden and no request is made.
                    if (bodyParameterClass.noted_id == null || bodyParameterClass.noted_id.equalsIgnoreCase("")) {
                        relProgress.setVisibility(View.GONE);
                        return;
                    }
                } else {
                    relProgress.setVisibility(View.GONE);
                    return;
                }
            }
            eventApiManager.refetchMainResponse(activity, "get_note", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    relProgress.setVisibility(View.GONE);
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                ViewGroup contentView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                // The message is shown as a platform Toast because a null anchor
                                // view is passed.
                                generalHelper.showToast(null, mainResponse.getMessage());
                            }

                            if (mainResponse.getData() != null && mainResponse.getData().getNotes() != null && !mainResponse.getData().getNotes().isEmpty()) {
                                // The saved note is HTML text; newlines become <br> before
                                // Html.fromHtml so that line breaks survive, and the cursor is
                                // moved to the end.
                                edtTakeANote.setText(Html.fromHtml(mainResponse.getData().getNotes().replace("\n", "<br>")));
                                edtTakeANote.setSelection(edtTakeANote.getText().length());
                                edtTakeANote.requestFocus();
                                tvClear.setEnabled(true);
                                tvClear.setTextColor(Color.parseColor("#ffffff"));
                            } else {
                                edtTakeANote.setText("");
                                tvClear.setEnabled(false);
                                tvClear.setTextColor(Color.parseColor("#40ffffff"));
                            }
                        } else {
                            // Non-200 statuses go to handleErrorResponse, where 401 triggers the
                            // logout prompt.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    relProgress.setVisibility(View.GONE);
                }
            });
        } else {
            relProgress.setVisibility(View.GONE);
        }
    }

    /**
     * Builds an #AARRGGBB colour by putting ColorUtil.hexPairFor(opacity) in front of the RRGGBB
     * part of color. For example, "#336699" becomes "#" + that pair + "336699". An empty colour is
     * returned unchanged, and opacity must be an integer string.
     */
    public String formatThemeColor(String opacity, String color) {
        String themeColor = color;
        if (!themeColor.equalsIgnoreCase("")){
            if (themeColor.split("#") != null && themeColor.split("#")[1] != null){
                themeColor = "#"+ColorUtil.hexPairFor(Integer.parseInt(opacity)) + themeColor.split("#")[1];
            }else {
                themeColor = "";
            }

        }
        System.out.println("Something with theme opacity color - "+ themeColor);
        return themeColor;
    }

    // Replaces the picker's AM/PM or month labels through reflection
    public void setPickerDisplayedValues(Object picker, String[] values){
        try {
            // Newer pickers keep their fields in a delegate object named mDelegate, so the search
            // continues inside it when present.
            Field[] timePickerFields = picker.getClass().getDeclaredFields();
            for (Field field : timePickerFields) {
                if (field.getName().equals("mDelegate")){
                    field.setAccessible(true);
                    picker = field.get(picker);
                    timePickerFields = picker.getClass().getDeclaredFields();
                    break;
                }
            }

            for (Field field : timePickerFields) {
                // Replaces the stored AM/PM or short month labels, and pushes the same values into
                // the visible spinner through its setDisplayedValues method.
                if (field.getName().equals("mAmPmStrings") || field.getName().equals("mShortMonths")) {
                    field.setAccessible(true);
                    field.set(picker, values);
                }
                if (field.getName().equals("mAmPmSpinner") || field.getName().equals("mMonthSpinner")) {
                    field.setAccessible(true);
                    Object amPmSpinner = field.get(picker);
                    Method amPmSpinnerSetDisplayedValuesMethod = amPmSpinner.getClass().getDeclaredMethod("setDisplayedValues", String[].class);
                    amPmSpinnerSetDisplayedValuesMethod.setAccessible(true);
                    amPmSpinnerSetDisplayedValuesMethod.invoke(amPmSpinner, (Object) values);
                }
            }

            Method[] timePickerMethods = picker.getClass().getDeclaredMethods();

            for (Method method : timePickerMethods) {
                // Calls the picker's own refresh method so that the spinner shows the new labels
                // at once.
                if (method.getName().equals("updateAmPmControl") || method.getName().equals("updateSpinners")) {
                    method.setAccessible(true);
                    method.invoke(picker);
                    break;
                }
            }
        }catch (Exception e){
            System.out.println("Time picker = "+ e.getMessage());
        }
    }

    /**
     * Validates one group field's team layouts and writes their values into json and the models.
     * Each tag has underscore-separated parts: field key, team number, minimum and maximum team
     * count. Teams are sorted by number, and each team's text inputs are checked for required
     * values, email (type 9), digits only (type 10), web address (type 7) and dd/MM/yyyy dates
     * (type 3), unless their validated flag is YES. Non-empty teams are renumbered from 1 and
     * their count must be between the minimum and maximum. The first problem shows a toast and
     * returns false; an empty tag list returns true.
     */
    public boolean validateTeamFields(Activity activity, String categoryName, JSONObject json, List<String> tagList, HashMap<String, LinearLayout> mapTagLinearLayout, BodyParameterClass bodyParameterClass, int fieldsPos, ArrayList<UserProfileField> arrayList) {
        boolean limitAllowed = false;
        boolean limitAllowed_ = false;
        boolean maxAllowed_valid = true;
        String msg = "";
        String[] teamSortStr = new String[tagList.size()];

        JSONObject finalGroup = new JSONObject();
        JSONArray arrFinalGroup = new JSONArray();
        List<GroupValueArray> groupValueArrays = new ArrayList<>();

        for (int i = 0; i < tagList.size(); i++) {
            String tag = tagList.get(i);
            // Part 2 of each tag is the team number, kept as text for sorting.
            teamSortStr[i] = tag.split("_")[2];
        }
        int n = teamSortStr.length;

        // order the team numbers ascending
        for (int i = 0; i < n; i++) {
            for (int j = i + 1; j < n; j++) {
                if (Integer.parseInt(teamSortStr[i].split("_")[0]) > Integer.parseInt(teamSortStr[j].split("_")[0])) {
                    String team = teamSortStr[i];
                    teamSortStr[i] = teamSortStr[j];
                    teamSortStr[j] = String.valueOf(team);
                }
            }
        }

        List<String> arrTeamsSort = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < tagList.size(); j++) {
                String checkTeam = tagList.get(j);
                // Tags are put back in sorted order by matching team numbers; with duplicate team
                // numbers the first tag found is used.
                if (teamSortStr[i].equalsIgnoreCase(checkTeam.split("_")[2])) {
                    arrTeamsSort.add(checkTeam);
                    System.out.println("Sorted team= " + arrTeamsSort.toString());
                    break;
                }
            }
        }

        if (mapTagLinearLayout != null) {
            JSONArray jsonArr = new JSONArray();
            int minAllowledTag = -1;
            int maxAllowledTag = -1;
            int mainTeamNumber = 1;

            for (int i = 0; i < arrTeamsSort.size(); i++) {
                JSONObject temJsonObject = new JSONObject();
                String tag = arrTeamsSort.get(i);
                String tagKey = tag.split("_")[1];
                int tagNumber = -1;

                if (tag.split("_")[2] != null) {
                    tagNumber = Integer.parseInt(tag.split("_")[2]);
                }
                // Team numbers under 10 get a leading zero for messages, for example 3 becomes
                // "03".
                String teamNumber = tagNumber < 10 ? "0" + tagNumber : tagNumber + "";
                // Parts 3 and 4 are the minimum and maximum team counts, parsed again for every
                // team.
                if (tag.split("_")[3] != null)
                    minAllowledTag = Integer.parseInt(tag.split("_")[3]);
                if (tag.split("_")[4] != null)
                    maxAllowledTag = Integer.parseInt(tag.split("_")[4]);

                LinearLayout linearLayout = mapTagLinearLayout.get(tag);
                int childCount = linearLayout.getChildCount();
                List<String> arrValues = new ArrayList<>();
                // Only a team layout with exactly three children is read; its third child holds
                // the inputs, and other layouts add no values.
                if (childCount == 3) {
                    JSONObject newObject = new JSONObject();
                    GroupValueArray groupValueArray = new GroupValueArray();

                    if (linearLayout.getChildAt(2) != null && linearLayout.getChildAt(2) instanceof LinearLayout) {
                        LinearLayout linearLayout1 = (LinearLayout) linearLayout.getChildAt(2);
                        int childCount1 = linearLayout1.getChildCount();

                        for (int j = 0; j < childCount1; j++) {
                            View view = linearLayout1.getChildAt(j);
                            if (view instanceof MaterialEditText) {
                                MaterialEditText editText = (MaterialEditText) view;
                                // Each input's tag has five underscore-separated parts: field key,
                                // field type, option id, "r" for required, and a validated flag.
                                String[] parts = String.valueOf(editText.getTag()).split("_");
                                String compxTag = parts[0];
                                String type = parts[1];
                                String Id = parts[2];
                                String Required = parts[3];
                                String isValidated = parts[4];
                                String value = String.valueOf(editText.getText());

                                boolean isNound = Required.equalsIgnoreCase("r");
                                // Required inputs flagged as validated YES skip the empty check.
                                if (isNound && !isValidated.equalsIgnoreCase("YES")) {
                                    if (value.isEmpty()){
                                        maxAllowed_valid = false;
                                        String filedNameStr = editText.getHint().toString().replace("*", "");
                                        String teamForm = categoryName + " "+ formatTwoDigitNumberLocalized(teamNumber) ;
                                        msg = activity.getResources().getString(R.string.team_required_validation, filedNameStr, teamForm);
                                        break;
                                    }
                                }
                                // Format checks run only on filled inputs that are not flagged as
                                // validated.
                                if (!value.isEmpty()) {
                                    if (!isValidated.equalsIgnoreCase("YES")) {
                                        if (type.equalsIgnoreCase("9") && !isValidEmail(value)) {
                                            maxAllowed_valid = false;
                                            String filedNameStr = editText.getHint().toString().toLowerCase().replace("*", "");
                                            String teamForm = categoryName + " " + formatTwoDigitNumberLocalized(teamNumber);
                                            msg = activity.getResources().getString(R.string.valid_format_for_email, filedNameStr, teamForm, arrayList.get(fieldsPos).getFieldName());
                                            break;
                                        } else if (type.equalsIgnoreCase("10")){
                                            if (Pattern.matches("\\d+", value))
                                            {
                                                // valid int
                                            }
                                            else
                                            {
                                                // invalid int
                                                maxAllowed_valid = false;
                                                String filedNameStr = editText.getHint().toString().toLowerCase().replace("*", "");
                                                msg = activity.getResources().getString(R.string.only_numeric_team_value, filedNameStr, categoryName, teamNumber, arrayList.get(fieldsPos).getFieldName());
                                                break;
                                            }

                                        }
                                        else if (type.equalsIgnoreCase("7") && !Pattern.matches("^(https?://)?(www\\.)?([-a-z0-9]{1,63}\\.)*?[a-z0-9][-a-z0-9]{0,61}[a-z0-9]\\.[a-z]{2,6}(/[-\\w@\\+\\.~#\\?&/=%]*)?$",
                                                value.trim().toLowerCase())) {
                                            maxAllowed_valid = false;
                                            String filedNameStr = editText.getHint().toString().toLowerCase().replace("*", "");
                                            String teamForm = categoryName + " " + formatTwoDigitNumberLocalized(teamNumber);
                                            msg = activity.getResources().getString(R.string.valid_format_for_email, filedNameStr, teamForm, arrayList.get(fieldsPos).getFieldName());
                                            break;
                                        } else if (type.equalsIgnoreCase("3") && !isValidDate(value)) {
                                            maxAllowed_valid = false;
                                            String filedNameStr = editText.getHint().toString().toLowerCase().replace("*", "");
                                            String teamForm = categoryName + " " + formatTwoDigitNumberLocalized(teamNumber);
                                            msg = activity.getResources().getString(R.string.valid_format_for_email, filedNameStr, teamForm, arrayList.get(fieldsPos).getFieldName());
                                            break;
                                        }
                                    }
                                }

                                if (!value.equals("")) {
                                    arrValues.add(value);
                                }

                                try {

                                    // Only inputs belonging to this field's key are collected into
                                    // the JSON and model lists.
                                    if (compxTag.equals(tag.split("_")[1])) {
                                        if (!value.isEmpty()) {
                                            temJsonObject.put(Id, value);
                                            newObject = new JSONObject();
                                            newObject.put("id", Id);
                                            newObject.put("fieldValue", value);
                                            // The team sent is the running count of non-empty
                                            // teams, so with team 1 empty and team 2 filled the
                                            // filled one is sent as team 1.
                                            newObject.put("team", mainTeamNumber + "");
                                            JSONObject temJsonObjectFinal;

                                            temJsonObjectFinal = newObject;
                                            arrFinalGroup.put(temJsonObjectFinal);

                                            GroupValueArray groupValueArray1 = new GroupValueArray();
                                            groupValueArray1.setId(Id);
                                            groupValueArray1.setFieldType(type);
                                            groupValueArray1.setFieldValue(value);
                                            groupValueArray1.setFieldName(editText.getHint().toString().replace("*", ""));
                                            groupValueArray1.setTeam(mainTeamNumber + "");
                                            groupValueArrays.add(groupValueArray1);
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                        }
                    }
                }

                // The first invalid input ends the whole check; msg already holds its message.
                if (!maxAllowed_valid) {
                    break;
                }

                try {
                    // finalGroup keeps one array per field key with an object per non-empty team,
                    // so jsonArr.length() is the count of filled teams so far.
                    if (finalGroup.has(tag.split("_")[1])) {
                        jsonArr = finalGroup.getJSONArray(tag.split("_")[1]);
                    } else {
                        jsonArr = new JSONArray();
                    }
                    // Only a team with at least one value counts and advances the team number.
                    if (temJsonObject.length() > 0) {
                        mainTeamNumber++;
                        jsonArr.put(temJsonObject);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The minimum is checked once, after the last team. For example, a minimum of 2
                // with one filled team fails with atleat_minimum_field_req.
                if (i == arrTeamsSort.size() - 1) {
                    if (jsonArr.length() < minAllowledTag) {
                        limitAllowed = false;
                        msg = activity.getResources().getString(R.string.atleat_minimum_field_req, minAllowledTag + "", categoryName, arrayList.get(fieldsPos).getFieldName());
                        break;
                    }
                    // category minimum valid
                    limitAllowed = true;
                }

                // The maximum is checked after every team, so going over it stops the loop at that
                // team.
                if (jsonArr.length() > maxAllowledTag) {
                    limitAllowed_ = false;
                    msg = activity.getResources().getString(R.string.maximum_field_req_team, minAllowledTag + "", categoryName, categoryName, arrayList.get(fieldsPos).getFieldName());
                    break;
                }

                try {
                    finalGroup.put(tag.split("_")[1], jsonArr);
                    if (i == arrTeamsSort.size() - 1) {
                        // After the last team, the flat list of id, value and team entries is
                        // stored under the field key.
                        json.put(tag.split("_")[1], arrFinalGroup);
                        System.out.println("Json data = " + json.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                limitAllowed_ = true;
            }

        }

        // The model and body are updated even when validation failed, so they reflect whatever was
        // collected before the stop.
        arrayList.get(fieldsPos).setGroupValueArray(groupValueArrays);
        bodyParameterClass.groupValueArray = new JsonParser().parse(json.toString()).getAsJsonObject();
        System.out.println("Json data final = " + json.toString());
        System.out.println("Json data final send = " + bodyParameterClass.groupValueArray.toString());

        // An empty tag list skips the message and counts as valid.
        if (arrTeamsSort.size() != 0 && (!maxAllowed_valid || !limitAllowed || !limitAllowed_)) {
            ViewGroup contentViewGroup = activity.findViewById(android.R.id.content);
            View rootView = contentViewGroup.getChildAt(0);
            showToast((ViewGroup) rootView, msg);
            return false;
        }
        return true;
    }

    /**
     * Whole days from startDate to endDate, both in dd/MM/yyyy and parsed in the zone stored under
     * TIMEZONE_KEY. Each date is rebuilt at local midnight by clearing a Calendar and setting
     * year, month and day, and the millisecond difference is divided by one day and truncated. For
     * example, the 10th and the 13th of the same month give "3", and a later start gives a
     * negative count.
     */
    public String daysBetweenDates(String startDate, String endDate){

        SimpleDateFormat dates = new SimpleDateFormat("dd/MM/yyyy");
        dates.setTimeZone(TimeZone.getTimeZone(getStringPref(Utility.TIMEZONE_KEY)));

        //Setting dates
        Date date1 = null;
        Date date2 = null;
        Date today = null;

        try {
            date1 = dates.parse(startDate);
            date2 = dates.parse(endDate);
            today = dates.parse(dates.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //Comparing dates
        Calendar dateStart = Calendar.getInstance();
        dateStart.setTime(date1);

        int sYear = dateStart.get(Calendar.YEAR);
        int sMonth = dateStart.get(Calendar.MONTH);
        int sDay = dateStart.get(Calendar.DAY_OF_MONTH);

        Calendar dateEnd = Calendar.getInstance();
        dateEnd.setTime(date2);

        int endYear = dateEnd.get(Calendar.YEAR);
        int endMonth = dateEnd.get(Calendar.MONTH);
        int endDay = dateEnd.get(Calendar.DAY_OF_MONTH);

        Calendar date = Calendar.getInstance();

        Calendar date_ = Calendar.getInstance();
        // clear() removes the time fields, so set(y, m, d) lands exactly at midnight for both
        // dates.
        date.clear();
        date.set(sYear,sMonth,sDay);

        date_.clear();
        date_.set(endYear,endMonth,endDay);
        int dayCount = (int) ((date_.getTimeInMillis () - date.getTimeInMillis ()) / (1000.0f * 60 * 60 * 24.0f));
        return dayCount+"";
    }

    // True when the given time (seconds or millis) has passed or is not positive
    public boolean isExpired(long startsAt) {
        if (startsAt < 1000000000000L) {
            startsAt *= 1000L;
        }

        long now = now();

        return now > startsAt || startsAt <= 0;
    }

    /**
     * Starts in text for a countdown of millisecondsDiff. Under a day, it shows the hours and then
     * the minutes, with the hr or hrs and min or mins resources. For example, 2 hours 5 minutes
     * gives "02 " plus hrs, then " 05 " plus mins. From one day on, only the lowercased days count
     * is shown, such as "01 " plus the day string. Everything comes after the starts_in string and
     * a space.
     */
    public String  getStartsInText(Activity activity, long millisDiff){
        long seconds = millisDiff / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        // Minutes are reduced to the part within the hour; hours need no reduction because they
        // are only shown when days is 0.
        minutes = minutes % 60;
        String eventStartText = activity.getResources().getString(R.string.starts_in);
        String textDays = "";
        System.out.println("Something with days diff -- "+days+" hours - "+hours);
        if(days == 0){
            if(hours != 0){
                textDays = hours == 1 ? hours+" "+activity.getResources().getString(R.string.hr) : String.valueOf(hours).length() == 1 ? "0"+hours+" "+activity.getResources().getString(R.string.hrs) : hours+" "+activity.getResources().getString(R.string.hrs);
            }
            if(minutes != 0){
                // Single-digit minutes get a leading zero, and one minute uses the singular
                // resource.
                textDays = minutes == 1 ? textDays+" 0"+minutes+" "+activity.getResources().getString(R.string.min) : String.valueOf(minutes).length() == 1 ? textDays+" 0"+minutes+" "+activity.getResources().getString(R.string.mins) : textDays + " " + minutes +" "+ activity.getResources().getString(R.string.mins);
            }
        }else{
            // One day or single-digit days are padded to two digits; larger counts are shown as
            // they are.
            textDays = days == 1 ? "0" + days + " " + activity.getResources().getString(R.string.day).toLowerCase() : String.valueOf(days).length() == 1 ? "0" + days + " " + activity.getResources().getString(R.string.days).toLowerCase() : days + " " + activity.getResources().getString(R.string.days).toLowerCase();
        }
        eventStartText += " " + textDays;
        return eventStartText;
    }

    /**
     * Counts the nights from today, or from startDate when it is later, to endDate. Both dates use
     * dd-MMM-yyyy with default-locale month abbreviations. For example, an end three days after
     * today with a start in the past gives "3 nights", and exactly one gives "1 night". The count
     * is computed from local-midnight calendars, as in daysBetweenDates.
     */
    public String getNightsBetween(String startDate, String endDate){

        SimpleDateFormat dates = new SimpleDateFormat("dd-MMM-yyyy");

        //Setting dates
        Date date1 = null;
        Date date2 = null;
        Date today = null;

        try {
            date1 = dates.parse(startDate);
            date2 = dates.parse(endDate);
            today = dates.parse(dates.format(new Date()));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        //Comparing dates
        Calendar dateStart;
        int sYear;
        int sMonth;
        int sDay;
        // A stay that has already begun counts only the remaining nights.
        if(date1.after(today)) {
            dateStart = Calendar.getInstance();
            dateStart.setTime(date1);

            sYear = dateStart.get(Calendar.YEAR);
            sMonth = dateStart.get(Calendar.MONTH);
            sDay = dateStart.get(Calendar.DAY_OF_MONTH);
        }else{
            Calendar current = Calendar.getInstance();
            current.setTime(today);
            sYear = current.get(Calendar.YEAR);
            sMonth = current.get(Calendar.MONTH);
            sDay = current.get(Calendar.DAY_OF_MONTH);
        }

        Calendar dateEnd = Calendar.getInstance();
        dateEnd.setTime(date2);

        int endYear = dateEnd.get(Calendar.YEAR);
        int endMonth = dateEnd.get(Calendar.MONTH);
        int endDay = dateEnd.get(Calendar.DAY_OF_MONTH);

        Calendar date = Calendar.getInstance();

        Calendar date_ = Calendar.getInstance();
        date.clear();
        date.set(sYear,sMonth,sDay);

        date_.clear();
        date_.set(endYear,endMonth,endDay);
        int dayCount = (int) ((date_.getTimeInMillis () - date.getTimeInMillis ()) / (1000.0f * 60 * 60 * 24.0f));
        if(dayCount == 1) return "" + dayCount +" night";
        else return "" + dayCount +" nights";
    }

    /**
     * True only strictly between the two times, after converting seconds to milliseconds; at
     * exactly the start or the end it is false.
     */
    public boolean isCurrentlyBetween(long startsAt, long endsAt) {
        if (startsAt < 1000000000000L) {
            startsAt *= 1000L;
        }

        if (endsAt < 1000000000000L) {
            endsAt *= 1000L;
        }

        long now = now();

        return (now > startsAt) && (now < endsAt);
    }

    /**
     * The countdown and relative-time methods above read the clock through this one method, so
     * they all agree on "now" within a call.
     */
    public long now() {
        return (System.currentTimeMillis());
    }

    public boolean isInFuture(long timestamp) {
        // values below 10^12 are taken as seconds
        long time = (timestamp < 1000000000000L) ? timestamp * 1000L : timestamp;
        return time > now();
    }

    /**
     * Formats a millisecond time with any SimpleDateFormat pattern in the default zone and locale;
     * an invalid pattern throws IllegalArgumentException.
     */
    public String formatTimestamp(long timestamp, String format) {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);

        return dateFormat.format(cal.getTime());
    }

    public boolean isValid(String input) {
        return true;
    }

    /**
     * dd/MM/yyyy for a millisecond string, formatted in the device's default zone. The
     * relative-time methods compare these strings to decide same-day and previous-day cases. An
     * empty string means the epoch.
     */
    public String formatDateDdMmYyyy(String date, String timezone) {
        long timezones = 0L;
        timezones = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);

        Date object = new Date(timezones);
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");

        if (timezone.isEmpty()) {
            timezone = getStringPref(Utility.KEY_TIMEZONE);
        }
        df.setTimeZone(TimeZone.getDefault());

        ignoreMessage("Date_formate", "" + "date = " + df.format(object));

    return df.format(object);
}

    /**
     * dd/MM/yyyy in the given zone, or in the zone stored under KEY_TIMEZONE when the zone is
     * empty; an empty time means the epoch.
     */
    public String formatDateWithTimeZone(String date, String timezone) {
        long timezones = 0L;
        timezones = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);

        Date object = new Date(timezones);
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");

        if (timezone.isEmpty()) {
            timezone = getStringPref(Utility.KEY_TIMEZONE);
        }

        df.setTimeZone(TimeZone.getTimeZone(timezone));

        ignoreMessage("Date_formate", "" + "date = " + df.format(object));

        return df.format(object);
    }

    /**
     * Two-digit day of month, such as "07", in the device's default zone; callers parse it with
     * Integer.parseInt for the previous-day checks.
     */
    public String formatDayOfMonth(String date, String timezone) {
        long timezones = 0L;
        timezones = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);

        Date object = new Date(timezones);
        SimpleDateFormat df = new SimpleDateFormat("dd");

        if (timezone.isEmpty()) {
            timezone = getStringPref(Utility.KEY_TIMEZONE);
        }
        df.setTimeZone(TimeZone.getDefault());

        ignoreMessage("Date_formate", "" + "date = " + df.format(object));

        return df.format(object);
    }

    /**
     * With type YES, opens the calendar app's insert screen for the agenda. The start is moved
     * earlier by value minutes, so "15" makes an agenda starting at 10:00 appear from 9:45, and
     * the event is a single occurrence in the device zone. Otherwise, when WRITE_CALENDAR is
     * granted, it deletes every calendar event whose title equals the agenda name. A missing
     * calendar app shows the error_while_adding_event toast.
     */
    public void updateCalendarEvent(Activity activity, Context context, Agenda agenda, String type, String value) {
        if (type.equalsIgnoreCase("YES")) {
            try {
                long begin = Long.parseLong(agenda.getStartTimeMilli());
                long removingMinFromStartTime = 0;
                long end = Long.parseLong(agenda.getEndTimeMilli());
                // value is the reminder lead time in minutes, turned into milliseconds for the
                // subtraction below.
                long ReminderStartTimemin = TimeUnit.MINUTES.toMillis(Long.parseLong(value)); // In miniutes

                removingMinFromStartTime = begin - ReminderStartTimemin;
                System.out.println("Something with reminderStartTimemin - " + ReminderStartTimemin);
                System.out.println("Something with begin - " + begin);
                System.out.println("Something with removingMinFromStartTime - " + removingMinFromStartTime);

                if (activity != null) {
                    Intent intent = new Intent(Intent.ACTION_INSERT)
                            .setType("vnd.android.cursor.item/event")
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, removingMinFromStartTime)
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
                            .putExtra(CalendarContract.Events.TITLE, agenda.getName().trim())
                            .putExtra(CalendarContract.Events.DESCRIPTION, String.valueOf(Html.fromHtml(agenda.getDescription().trim())))
                            .putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY;COUNT=1")
                            .putExtra("_id", agenda.getId())
                            .putExtra("calendar_id", 1)
                            .putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

                    activity.startActivity(intent);

                }
            } catch (ActivityNotFoundException e) {
                Toast.makeText(context, activity.getResources().getString(R.string.error_while_adding_event), Toast.LENGTH_SHORT).show();

            }
        } else {
            Uri calanderURI = CalendarContract.Events.CONTENT_URI;
            String selection = CalendarContract.Events.TITLE + " = ?";
            // Deletion matches by title alone, so events with the same title in any calendar are
            // removed too.
            String[] selectionArgs = {agenda.getName().trim()};

            if (ContextCompat.checkSelfPermission(context,Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            activity.getContentResolver().delete(calanderURI, selection, selectionArgs);
        }
    }

    /**
     * To check whether the requesting string is an email or not.
     *
     * @param target requiring string for an email check.
     * @return true if it is email else false.
     */
    public boolean isValidEmail(CharSequence target) {
        return !TextUtils.isEmpty(target) && android.util.Patterns.EMAIL_ADDRESS.matcher(target).matches();
    }

    /**
     * Records a view, download or social click for type and typeId through view_download_count,
     * then stores it locally with AnalyticsDbHelper on both success and error. value fills
     * socialAccount for SOCIAL_LINK, downloadFile for PDFDOWNLOAD, productImage for PRODUCT_VIEW
     * and productVideo for PRODUCT_VIDEO_VIEW. Offline calls return before anything is sent or
     * stored. Any server message is shown as a toast.
     */
    public void trackViewDownload(Activity activity, Context context, String type, String typeId, String action,String value) {
        if (apiClient == null) {
            apiClient = com.torritra.api.EventApiManager.getInstance(context);
        }

        if (!ConnectivityHelper.isNetworkAvailable(context)) {
            return;
        }

        BodyParameterClass bpc = new BodyParameterClass(this);
        bpc.type = type;
        bpc.type_id = typeId;
        bpc.action = action;

        if (action.equalsIgnoreCase("SOCIAL_LINK")) {
            if (value != null && !value.isEmpty())
            bpc.socialAccount = value;
        } else {
            if (action.equalsIgnoreCase("PDFDOWNLOAD")) {
                if (value != null && !value.isEmpty())
                bpc.downloadFile = value;
            } else {
                if (value != null && !value.isEmpty()) {
                    if (action.equalsIgnoreCase("PRODUCT_VIEW")) {
                        bpc.productImage = value;
                    } else if (action.equalsIgnoreCase("PRODUCT_VIDEO_VIEW")) {
                        bpc.productVideo = value;
                    }
                }
            }
        }
        apiClient.refetchMainResponse(activity, "view_download_count", bpc, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                com.torritra.helper.AnalyticsDbHelper analyticsDbHelper = com.torritra.helper.AnalyticsDbHelper.getInstance(context);
                // After success, product views and social links with a value are saved together
                // with that value; other actions are saved without it.
                if ((action.equalsIgnoreCase("PRODUCT_VIEW") || action.equalsIgnoreCase("PRODUCT_VIDEO_VIEW") || action.equalsIgnoreCase("SOCIAL_LINK")) && value != null && !value.isEmpty()) {
                    analyticsDbHelper.saveAnalyticsWithFile(type, typeId, action, value);
                } else {
                    analyticsDbHelper.saveAnalytics(type, typeId, action);
                }
                if (response != null) {
                    if (response.getStatus() == 200) {

                    }
                    if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                        ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                        showToast(parentViewGroup, response.getMessage());
                    }
                }
            }

            @Override
            public void onError(String message) {
                com.torritra.helper.AnalyticsDbHelper analyticsDbHelper = com.torritra.helper.AnalyticsDbHelper.getInstance(context);
                // After an error, only product image and video views keep their value; social
                // links are saved without it.
                if ((action.equalsIgnoreCase("PRODUCT_VIEW") || action.equalsIgnoreCase("PRODUCT_VIDEO_VIEW")) && value != null && !value.isEmpty()) {
                    analyticsDbHelper.saveAnalyticsWithFile(type, typeId, action, value);
                } else {
                    analyticsDbHelper.saveAnalytics(type, typeId, action);
                }

            }
        });
    }

    /**
     * Minute-of-hour of a millisecond time as seen in the zone stored under KEY_TIMEZONE. The time
     * is shifted with convertToTimeZone and then formatted as mm in the device zone. The minutes
     * differ from the device's only for zones with half- or quarter-hour offsets, for example a
     * device on UTC with Asia/Kolkata stored shifts them by 30.
     */
    public String formatMinutes(String date, String timezone) {

        long timezones = 0L;
        timezones = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);
        SimpleDateFormat df = new SimpleDateFormat("mm");

        TimeZone tz = TimeZone.getDefault();
        String from = tz.getID();
        String to = TimeZone.getTimeZone(getStringPref(Utility.KEY_TIMEZONE)).getID();

        long convtiem = convertToTimeZone(timezones, from, to);

        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(convtiem);

        return df.format(cal.getTime());
    }

    /**
     * To know whether the selected file is under the prescribed limit.
     *
     * @param filePaths is the path of the selected file whose size needs to be calculated..
     * @param limit     is the desired file size in MB.
     * @return true if the size of the file is appropriate than the limit else false.
     */
    public boolean isFileSizeWithinLimit(String filePaths, float limit) {
        // Parsing as a Uri and taking its path accepts both plain paths and file: URIs;
        // File.length() is 0 for a missing file.
        File filePath = new File(android.net.Uri.parse(filePaths).getPath());
        long _size = filePath.length();
        System.out.println("File _size in byte = " + _size);

        // Both divisions truncate, so 5.9 MB is counted as 5 MB.
        long _sizeInKB = _size / 1024;
        System.out.println("File _size in kilobyte = " + _sizeInKB);

        long _sizeInMB = _sizeInKB / 1024;
        System.out.println("File _size in megabyte = " + _sizeInMB);

        if (_size > 0) {
            // Files from 1 KB up to just under 1 MB always pass, whatever the limit.
            if ((_sizeInKB > 0) && _sizeInMB == 0) { // below one MB
                return true;
            }
            // Larger files pass when the truncated MB count is at most limit. For example, with
            // limit 5, a 5.9 MB file passes and a 6.0 MB file fails. Files of 1 to 1023 bytes and
            // missing files fall through to false.
            if (_sizeInKB != 0) { // otherwise the MB value must not exceed the limit
                float selectedFileSize = Float.valueOf(String.valueOf(_sizeInMB));
                if (selectedFileSize <= limit)
                    return true;
            }
        }
        return false;
    }

    /**
     * Uploads one feed image and keeps its gallery row and status entry in step. The status icon
     * spins while uploading and the entry is marked Uploading. On a 200 response with a file name,
     * the entry becomes Uploaded with the server name and image size, the row shows the uploaded
     * icon, and galleryUploadAdapter.openFeedPost() runs. Any failure, a missing file or no
     * network sets Error, shows the retry icon and text, and re-shows the cancel frame.
     */
    public void uploadFeedImage(Activity activity, String imagePath, String type, GalleryUploadAdapter galleryUploadAdapter, GalleryUploadAdapter.UploadViewHolder binding, List<FeedMultiImageUploadProgress> uploadStatus) {
        // A full turn per second around the icon's centre, repeated until the animation is cleared
        // on completion.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(RotateAnimation.INFINITE);
        rotate.setDuration(1000);

        if (ConnectivityHelper.isNetworkAvailable(activity)) {
            // The path may be a plain path or a file: URI; both resolve to the same File.
            File file = new File(android.net.Uri.parse(imagePath).getPath());
            if (file.exists()) {

                binding.statusIcon.setImageResource(R.drawable.file_upload_loader);
                binding.retryText.setVisibility(View.GONE);
                binding.statusIcon.setAnimation(rotate);
                binding.statusIcon.startAnimation(rotate);
                if (uploadStatus != null && uploadStatus.size() > binding.getAdapterPosition()) {
                    uploadStatus.get(binding.getAdapterPosition()).setUploading(true);
                    uploadStatus.get(binding.getAdapterPosition()).setUploadStatus("Uploading");
                }

                // UploadManager is fetched per upload type, and this call uses the feed instance.
                UploadManager.getInstance(context, "feed").
                        upload("feed",  activity, type,new BodyParameterClass(this), imagePath, new ApiCallback() {
                    @Override
                    public void onSuccess(MainResponse result) {
                        // getAdapterPosition() is -1 once the row is detached, so each status
                        // update checks that the position is still inside the list.
                        if (uploadStatus != null && binding.getAdapterPosition() >= 0 && uploadStatus.size() > binding.getAdapterPosition())
                            uploadStatus.get(binding.getAdapterPosition()).setUploading(false);
                        binding.cancelFrame.setVisibility(View.VISIBLE);
                        binding.statusIcon.setAnimation(null);
                        // Success needs status 200 and a non-empty server file name, which becomes
                        // the name used when the post is created.
                        if (result != null && result.getStatus() == 200 && result.getData() != null && result.getData().getName() != null && !result.getData().getName().isEmpty()) {
                            if (uploadStatus != null && binding.getAdapterPosition() >= 0 && uploadStatus.size() > binding.getAdapterPosition()) {
                                uploadStatus.get(binding.getAdapterPosition()).setUploadStatus("Uploaded");
                                uploadStatus.get(binding.getAdapterPosition()).setFileName(result.getData().getName());
                            }
                            binding.statusIcon.setImageResource(R.drawable.file_uploaded);
                            binding.retryText.setVisibility(View.GONE);
                            binding.foreground.setVisibility(View.GONE);
                            // openFeedPost is called after each successful image, so the adapter
                            // can refresh its post state.
                            galleryUploadAdapter.openFeedPost();
                            if (result.getData().getImageHeight() != null && !result.getData().getImageHeight().isEmpty()&& uploadStatus != null && binding.getAdapterPosition() >= 0 && uploadStatus.size() > binding.getAdapterPosition()) {
                                uploadStatus.get(binding.getAdapterPosition()).setHeight(result.getData().getImageHeight());
                            }
                            if (result.getData().getImageWidth() != null && !result.getData().getImageWidth().isEmpty()&& uploadStatus != null && binding.getAdapterPosition() >= 0 && uploadStatus.size() > binding.getAdapterPosition()) {
                                uploadStatus.get(binding.getAdapterPosition()).setWidth(result.getData().getImageWidth());
                            }
                        } else {
                            if (uploadStatus != null && binding.getAdapterPosition() >= 0 && uploadStatus.size() > binding.getAdapterPosition()) {
                                uploadStatus.get(binding.getAdapterPosition()).setUploadStatus("Error");
                            }
                            binding.statusIcon.setImageResource(R.drawable.file_upload_retry);
                            binding.retryText.setVisibility(View.VISIBLE);
                            if (result != null && result.getMessage() != null && !result.getMessage().isEmpty()&& activity != null) {
                                ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                                showToast(parentViewGroup, result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (uploadStatus != null && binding.getAdapterPosition() >= 0 && uploadStatus.size() > binding.getAdapterPosition()) {
                            uploadStatus.get(binding.getAdapterPosition()).setUploading(false);
                            uploadStatus.get(binding.getAdapterPosition()).setUploadStatus("Error");
                        }
                        binding.statusIcon.setAnimation(null);
                        binding.statusIcon.setImageResource(R.drawable.file_upload_retry);
                        binding.retryText.setVisibility(View.VISIBLE);
                        binding.cancelFrame.setVisibility(View.VISIBLE);
                        if (uploadStatus != null && binding.getAdapterPosition() >= 0 && uploadStatus.size() > binding.getAdapterPosition()) {
                            uploadStatus.get(binding.getAdapterPosition()).setUploading(false);
                        }
                    }
                }, null);

            } else {

                if (uploadStatus != null && uploadStatus.size() > binding.getAdapterPosition()) {
                    uploadStatus.get(binding.getAdapterPosition()).setUploading(false);
                    uploadStatus.get(binding.getAdapterPosition()).setUploadStatus("Error");
                }
                binding.statusIcon.setAnimation(null);
                binding.statusIcon.setImageResource(R.drawable.file_upload_retry);
                binding.retryText.setVisibility(View.VISIBLE);
                binding.cancelFrame.setVisibility(View.VISIBLE);
                if (activity == null) return;
                ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                showToast(parentViewGroup, activity.getResources().getString(R.string.file_does_not_exist));
            }

        } else {
            if (uploadStatus != null && uploadStatus.size() > binding.getAdapterPosition()) {
                uploadStatus.get(binding.getAdapterPosition()).setUploading(false);
                uploadStatus.get(binding.getAdapterPosition()).setUploadStatus("Error");
            }
            binding.statusIcon.setAnimation(null);
            binding.statusIcon.setImageResource(R.drawable.file_upload_retry);
            binding.retryText.setVisibility(View.VISIBLE);
            binding.cancelFrame.setVisibility(View.VISIBLE);
            if (activity == null) return;
            ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
            showToast(parentViewGroup, activity.getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Returns 1 when the members section (app default section "6") is marked visible only to
     * logged-in users, and 0 otherwise. It reads the first stored StateCallResponse and searches
     * the side menu items and their headers. Only when the side menu list is missing or empty does
     * it search the bottom menu the same way. The first match ends the search.
     */
    public int getShowOnlyLoggedInUsersFlag() {
        Realm realm = Realm.getDefaultInstance();
        // Any transaction already open on this thread's Realm is cancelled first, dropping its
        // uncommitted changes, so that beginTransaction does not throw.
        if (realm.isInTransaction()) {realm.cancelTransaction();}
        realm.beginTransaction();
        int showOnlyLoggedInUsersFlag = 0;
        StateCallResponse mainResponse = realm.where(StateCallResponse.class).findFirst();
        if (mainResponse != null) {
            if (mainResponse.getData() != null) {
                if (mainResponse.getData().getSideMenu() != null && mainResponse.getData().getSideMenu().size() > 0) {
                    sideMenuLoop:
                    for (int i = 0; i < mainResponse.getData().getSideMenu().size(); i++) {
                        SideMenu object = mainResponse.getData().getSideMenu().get(i);

                        if (object != null) {
                            if (object.getIsShowOnlyLoggedInUsers() == 1 && object.getAppDefaultSectionId() != null && object.getAppDefaultSectionId().equals("6")) {
                                showOnlyLoggedInUsersFlag = object.getIsShowOnlyLoggedInUsers();
                                // A match on the menu item itself ends the whole search, and the
                                // labelled breaks below do the same for header matches.
                                break;
                            }
                            if (object.getHeaders() != null && object.getHeaders().size() > 0) {
                                for (int j = 0; j < object.getHeaders().size(); j++) {
                                    if (object.getHeaders().get(j).getIsShowOnlyLoggedInUsers() == 1 && object.getHeaders().get(j).getAppDefaultSectionId() != null && object.getHeaders().get(j).getAppDefaultSectionId().equals("6")) {
                                        showOnlyLoggedInUsersFlag = object.getHeaders().get(j).getIsShowOnlyLoggedInUsers();
                                        break sideMenuLoop;
                                    }
                                }
                            }
                        }
                    }
                } else {
                    if (mainResponse.getData().getBottom() != null && mainResponse.getData().getBottom().size() > 0) {
                        bottomLoop:
                        for (int i = 0; i < mainResponse.getData().getBottom().size(); i++) {
                            Bottom object = mainResponse.getData().getBottom().get(i);
                            if (object != null) {
                                if (object.getIsShowOnlyLoggedInUsers() == 1 && object.getAppDefaultSectionId() != null && object.getAppDefaultSectionId().equals("6")) {
                                    showOnlyLoggedInUsersFlag = object.getIsShowOnlyLoggedInUsers();
                                    break;
                                }
                                if (object.getHeaders() != null && object.getHeaders().size() > 0) {
                                    for (int j = 0; j < object.getHeaders().size(); j++) {
                                        if (object.getHeaders().get(j).getIsShowOnlyLoggedInUsers() == 1 && object.getHeaders().get(j).getAppDefaultSectionId() != null && object.getHeaders().get(j).getAppDefaultSectionId().equals("6")) {
                                            showOnlyLoggedInUsersFlag = object.getHeaders().get(j).getIsShowOnlyLoggedInUsers();
                                            break bottomLoop;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        realm.commitTransaction();
        return showOnlyLoggedInUsersFlag;
    }

/**
 * Prepares group fields (type 8) for display and editing. Each stored group value is matched with
 * its option by id and gets that option's type, required and disabled flags and a name in the
 * selected language. mapGroupOptions is rebuilt as a map from team to the GroupOptions of that
 * team, in value order. Values whose id no longer exists among the options are removed after the
 * loop.
 */
public void prepareGroupFields(List<UserProfileField> response) {
    String selectedLang = getStringPref("selected_language");
    for (int f = 0; f < response.size(); f++) {
        if (response.get(f).getFieldTypeId().equalsIgnoreCase("8") && response.get(f).getGroupValueArray() != null && response.get(f).getGroupValueArray().size() > 0) {
            if (response.get(f).getGroupOptions() != null && response.get(f).getGroupOptions().size() > 0) {
                // A fresh map is set first, so repeated calls rebuild the team grouping instead of
                // adding to it.
                response.get(f).setMapGroupOptions(new HashMap<String, List<GroupOption>>());
                List<GroupValueArray> removeGroupValueArray = new ArrayList<>();
                for (int i = 0; i < response.get(f).getGroupValueArray().size(); i++) {
                    boolean isRemove = true;
                    for (int o = 0; o < response.get(f).getGroupOptions().size(); o++) {
                        if (response.get(f).getGroupValueArray().get(i).getId().equalsIgnoreCase(response.get(f).getGroupOptions().get(o).getId())) {
                            isRemove = false;
                            GroupValueArray groupValueArray = response.get(f).getGroupValueArray().get(i);
                            groupValueArray.setFieldType(response.get(f).getGroupOptions().get(o).getFieldType());
                            groupValueArray.setIsRequired(response.get(f).getGroupOptions().get(o).getIsRequired());
                            // The localized name is used when the option has names by language and
                            // one for the selected language is not blank. When the map lacks that
                            // language, the default name is used. A blank localized name leaves
                            // the value's current name as it was.
                            if (response.get(f).getGroupOptions().get(o).getFieldNameLang() != null && !response.get(f).getGroupOptions().get(o).getFieldNameLang().isEmpty()
                                    && getStringPref("selected_language") != null && !getStringPref("selected_language").isEmpty()) {
                                if (response.get(f).getGroupOptions().get(o).getFieldNameLang().containsKey(selectedLang)) {
                                    if (response.get(f).getGroupOptions().get(o).getFieldNameLang().get(selectedLang) != null &&
                                            !response.get(f).getGroupOptions().get(o).getFieldNameLang().get(selectedLang).trim().isEmpty()) {
                                        groupValueArray.setFieldName(response.get(f).getGroupOptions().get(o).getFieldNameLang().get(selectedLang).trim());
                                    }
                                } else {
                                    groupValueArray.setFieldName(response.get(f).getGroupOptions().get(o).getFieldName());
                                }
                            } else {
                                groupValueArray.setFieldName(response.get(f).getGroupOptions().get(o).getFieldName());
                            }
                            groupValueArray.setIsDisabledField(response.get(f).getGroupOptions().get(o).getIsDisabledField());
                            response.get(f).getGroupValueArray().set(i, groupValueArray);
                            HashMap<String, List<GroupOption>> mapGroupOptions = response.get(f).getMapGroupOptions();
                            if (mapGroupOptions == null) {
                                mapGroupOptions = new HashMap<>();
                            }
                            List<GroupOption> groupOptions = mapGroupOptions.get(groupValueArray.getTeam());
                            if (groupOptions == null) {
                                groupOptions = new ArrayList<>();
                            }

                            GroupOption groupOption = new GroupOption();
                            groupOption.setIsRequired(response.get(f).getGroupOptions().get(o).getIsRequired());
                            groupOption.setFieldType(response.get(f).getGroupOptions().get(o).getFieldType());
                            groupOption.setFieldValue(groupValueArray.getFieldValue());
                            groupOption.setId(groupValueArray.getId());
                            if (response.get(f).getGroupOptions().get(o).getFieldNameLang() != null && !response.get(f).getGroupOptions().get(o).getFieldNameLang().isEmpty()
                                    && getStringPref("selected_language") != null && !getStringPref("selected_language").isEmpty()) {
                                if (response.get(f).getGroupOptions().get(o).getFieldNameLang().containsKey(selectedLang)) {
                                    if (response.get(f).getGroupOptions().get(o).getFieldNameLang().get(selectedLang) != null &&
                                            !response.get(f).getGroupOptions().get(o).getFieldNameLang().get(selectedLang).trim().isEmpty()) {
                                        groupOption.setFieldName(response.get(f).getGroupOptions().get(o).getFieldNameLang().get(selectedLang).trim());
                                    }
                                } else {
                                    groupOption.setFieldName(response.get(f).getGroupOptions().get(o).getFieldName());
                                }
                            } else {
                                groupOption.setFieldName(response.get(f).getGroupOptions().get(o).getFieldName());
                            }
                            groupOption.setIsDisabledField(response.get(f).getGroupOptions().get(o).getIsDisabledField());
                            groupOptions.add(groupOption);
                            // The list is stored back because it may have been created just above
                            // for a new team.
                            mapGroupOptions.put(groupValueArray.getTeam(), groupOptions);
                            break;
                        }
                    }

                    // Values without a matching option are collected and removed after the loop,
                    // so the index-based loop does not skip entries.
                    if (isRemove) {
                        removeGroupValueArray.add(response.get(f).getGroupValueArray().get(i));
                    }
                }

                if (removeGroupValueArray.size() > 0) {
                    for (GroupValueArray g : removeGroupValueArray) {
                        response.get(f).getGroupValueArray().remove(g);
                    }
                }
            }
        }
    }
}

/**
 * Same matching, localizing and pruning as prepareGroupFields, for Realm-managed offline fields.
 */
public void prepareOfflineGroupFields(List<com.torritra.models.statecall.offline.UserProfileField> response) {
    Realm realm = Realm.getDefaultInstance();
    String selectedLang = getStringPref("selected_language");
    for (int f = 0; f < response.size(); f++) {
        // Only group fields that have both stored values and options are prepared; all other
        // fields are left untouched.
        if (response.get(f).getFieldTypeId().equalsIgnoreCase("8") && response.get(f).getGroupValueArray() != null && response.get(f).getGroupValueArray().size() > 0) {
            if (response.get(f).getGroupOptions() != null && response.get(f).getGroupOptions().size() > 0) {
                // Every change to the offline objects in this method sits between realm.beginTransaction() and
                // realm.commitTransaction(), each preceded by the same realm.isInTransaction()/realm.cancelTransaction() check. New writes
                // should keep that bracketing.
                if (realm.isInTransaction()) {
                    realm.cancelTransaction();
                }
                realm.beginTransaction();
                response.get(f).setMapGroupOptions(new HashMap<String, List<GroupOption>>());
                realm.commitTransaction();
                List<com.torritra.models.statecall.offline.GroupValueArray> removeGroupValueArray = new ArrayList<>();
                for (int i = 0; i < response.get(f).getGroupValueArray().size(); i++) {
                    boolean isRemove = true;
                    for (int o = 0; o < response.get(f).getGroupOptions().size(); o++) {
                        // Values and options are matched by id, ignoring case.
                        if (response.get(f).getGroupValueArray().get(i).getId().equalsIgnoreCase(response.get(f).getGroupOptions().get(o).getId())) {
                            isRemove = false;
                            if (realm.isInTransaction()) {
                                realm.cancelTransaction();
                            }
                            realm.beginTransaction();
                            com.torritra.models.statecall.offline.GroupValueArray groupValueArray = response.get(f).getGroupValueArray().get(i);
                            groupValueArray.setFieldType(response.get(f).getGroupOptions().get(o).getFieldType());
                            groupValueArray.setIsRequired(response.get(f).getGroupOptions().get(o).getIsRequired());
                            if (response.get(f).getGroupOptions().get(o).getFieldNameLang() != null && !response.get(f).getGroupOptions().get(o).getFieldNameLang().isEmpty()
                                    && getStringPref("selected_language") != null && !getStringPref("selected_language").isEmpty()) {
                                if (response.get(f).getGroupOptions().get(o).getFieldNameLang().containsKey(selectedLang)) {
                                    if (response.get(f).getGroupOptions().get(o).getFieldNameLang().get(selectedLang) != null &&
                                            !response.get(f).getGroupOptions().get(o).getFieldNameLang().get(selectedLang).trim().isEmpty()) {
                                        groupValueArray.setFieldName(response.get(f).getGroupOptions().get(o).getFieldNameLang().get(selectedLang).trim());
                                    }
                                } else {
                                    groupValueArray.setFieldName(response.get(f).getGroupOptions().get(o).getFieldName());
                                }
                            } else {
                                groupValueArray.setFieldName(response.get(f).getGroupOptions().get(o).getFieldName());
                            }
                            groupValueArray.setIsDisabledField(response.get(f).getGroupOptions().get(o).getIsDisabledField());
                            response.get(f).getGroupValueArray().set(i, groupValueArray);
                            HashMap<String, List<GroupOption>> mapGroupOptions = response.get(f).getMapGroupOptions();
                            if (mapGroupOptions == null) {
                                mapGroupOptions = new HashMap<>();
                            }
                            List<GroupOption> groupOptions = mapGroupOptions.get(groupValueArray.getTeam());
                            if (groupOptions == null) {
                                groupOptions = new ArrayList<>();
                            }

                            GroupOption groupOption = new GroupOption();
                            groupOption.setIsRequired(response.get(f).getGroupOptions().get(o).getIsRequired());
                            groupOption.setFieldType(response.get(f).getGroupOptions().get(o).getFieldType());
                            groupOption.setFieldValue(groupValueArray.getFieldValue());
                            groupOption.setId(groupValueArray.getId());
                            if (response.get(f).getGroupOptions().get(o).getFieldNameLang() != null && !response.get(f).getGroupOptions().get(o).getFieldNameLang().isEmpty()
                                    && getStringPref("selected_language") != null && !getStringPref("selected_language").isEmpty()) {
                                if (response.get(f).getGroupOptions().get(o).getFieldNameLang().containsKey(selectedLang)) {
                                    if (response.get(f).getGroupOptions().get(o).getFieldNameLang().get(selectedLang) != null &&
                                            !response.get(f).getGroupOptions().get(o).getFieldNameLang().get(selectedLang).trim().isEmpty()) {
                                        groupOption.setFieldName(response.get(f).getGroupOptions().get(o).getFieldNameLang().get(selectedLang).trim());
                                    }
                                } else {
                                    groupOption.setFieldName(response.get(f).getGroupOptions().get(o).getFieldName());
                                }
                            } else {
                                groupOption.setFieldName(response.get(f).getGroupOptions().get(o).getFieldName());
                            }
                            groupOption.setIsDisabledField(response.get(f).getGroupOptions().get(o).getIsDisabledField());
                            groupOptions.add(groupOption);
                            mapGroupOptions.put(groupValueArray.getTeam(), groupOptions);
                            realm.commitTransaction();
                            break;
                        }
                    }

                    if (isRemove) {
                        removeGroupValueArray.add(response.get(f).getGroupValueArray().get(i));
                    }
                }

                // Each removal gets its own realm.beginTransaction()/realm.commitTransaction() pair rather than one pair around
                // the whole loop.
                if (removeGroupValueArray.size() > 0) {
                    for (com.torritra.models.statecall.offline.GroupValueArray g : removeGroupValueArray) {
                        if (realm.isInTransaction()) {
                            realm.cancelTransaction();
                        }
                        realm.beginTransaction();
                        response.get(f).getGroupValueArray().remove(g);
                        realm.commitTransaction();
                    }
                }
            }
        }
    }
}

/**
 * When online, posts agenda_live_save_analytics with agenda_id as the body's agenda id; the result
 * is ignored.
 */
public void saveAgendaLiveAnalytics(final Activity activity, String agendaId, ApiCallback apiCallback) {
    boolean isConnected = NetworkUtils.isNetworkAvailable(context);
    if (!isConnected)
        return;
    BodyParameterClass bodyParameterClass = new BodyParameterClass(this);
    bodyParameterClass.agenda_id = agendaId;
    if (apiClient == null)
        apiClient = EventApiManager.getInstance(context);
    apiClient.refetchMainResponse(activity, "agenda_live_save_analytics", bodyParameterClass, new ApiCallback() {
        @Override
        public void onSuccess(MainResponse response) {

        }

        @Override
        public void onError(String message) {

        }
    });
}

/**
 * Joins a lounge table seat through join_table. Status 200 goes to apiCallback.onSuccess. Any
 * other status calls onError with an empty message and then shows the server message through
 * handleErrorResponse. Network errors are passed on unchanged.
 */
public void joinTable(final Activity activity, String loungeTableId, String seatNumber, ApiCallback apiCallback) {
    BodyParameterClass bodyParameterClass = new BodyParameterClass(this);
    bodyParameterClass.seatNumber = seatNumber;
    bodyParameterClass.loungeTableId = loungeTableId;
    if (apiClient == null)
        apiClient = EventApiManager.getInstance(context);

    apiClient.refetchMainResponse(activity, "join_table", bodyParameterClass, new ApiCallback() {
        @Override
        public void onSuccess(MainResponse response) {
            switch (response.getStatus()) {
                case 200: {
                    apiCallback.onSuccess(response);
                    break;
                }
                default: {
                    apiCallback.onError("");
                    handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                    break;
                }

            }
        }

        @Override
        public void onError(String message) {
            apiCallback.onError(message);
        }
    });
}

/**
 * Leaves the current exhibitor or sponsor lounge table, using the channel, channel user and source
 * ids saved in preferences; it does nothing unless all three are present. On any response,
 * LoungeFragment's call flags are reset and the four lounge preferences cleared. apiCallback then
 * gets success on 200, or an empty error followed by handleErrorResponse otherwise.
 */
public void leaveLoungeTable(Activity activity, String loungeSource, String lounge_user_table_id,
                             String sourceType,
                             ApiCallback apiCallback) {

    BodyParameterClass bodyParameterClass = new BodyParameterClass(this);
    if (getStringPref(Utility.LOUNGE_SOURCE_ID) != null && getStringPref(Utility.LOUNGE_CHANNEL_ID) != null && getStringPref(Utility.LOUNGE_CHANNEL_USER_ID) != null &&
            !getStringPref(Utility.LOUNGE_SOURCE_ID).isEmpty() && !getStringPref(Utility.LOUNGE_CHANNEL_ID).isEmpty() && !getStringPref(Utility.LOUNGE_CHANNEL_USER_ID).isEmpty()) {
        bodyParameterClass.loungeChannelId = getStringPref(Utility.LOUNGE_CHANNEL_ID);
        bodyParameterClass.loungeChannelUserId = getStringPref(Utility.LOUNGE_CHANNEL_USER_ID);
        bodyParameterClass.sourceId = getStringPref(Utility.LOUNGE_SOURCE_ID);
        if (apiClient == null)
            apiClient = EventApiManager.getInstance(context);

        String url = "";
        // The endpoint depends on the saved source type: EXHIBITOR and SPONSOR have separate leave
        // endpoints.
        if (getStringPref(Utility.LOUNGE_SOURCE_TYPE).equals("EXHIBITOR")) {
            url = "leave_exhibitor_lounge_table";
        } else if (getStringPref(Utility.LOUNGE_SOURCE_TYPE).equals("SPONSOR")) {
            url = "leave_sponsor_lounge_table";
        }

        apiClient.refetchMainResponse(activity, url, bodyParameterClass, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                System.out.println("Leave table success");
                LoungeFragment.isAgoraCallActive = false;
                LoungeFragment.isCallRequestPending = false;
                // The lounge preferences are cleared before the status is checked, so even a
                // rejected leave forgets the table locally.
                saveEncryptedPref(Utility.LOUNGE_CHANNEL_ID, "");
                saveEncryptedPref(Utility.LOUNGE_CHANNEL_USER_ID, "");
                saveEncryptedPref(Utility.LOUNGE_SOURCE_ID, "");
                saveEncryptedPref(Utility.LOUNGE_SOURCE_TYPE, "");
                if (response.getStatus() == 200) {
                    apiCallback.onSuccess(response);
                } else {
                    apiCallback.onError("");
                    handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                }
            }

            @Override
            public void onError(String message) {
                System.out.println("Leave table error");
                apiCallback.onError(message);
            }
        });
    }
}

/**
 * Applies the selected language to the process default locale and to the activity's resources.
 * getStringPref returns "EN" when no code is saved, and the Locale constructor lowercases the
 * language to "en". Resources are updated on this activity only, so strings loaded after this call
 * use the new language.
 */
public void setAppLocale(Activity activity, Context context) {
    Locale locale;
    if (getStringPref("selected_language_code") != null &&
            !getStringPref("selected_language_code").isEmpty()) {
        locale = new Locale(getStringPref("selected_language_code"));
    } else {
        locale = new Locale("en");
    }


    Locale.setDefault(locale);
    Configuration configuration = new Configuration();
    configuration.locale = locale;
    activity.getResources().updateConfiguration(configuration,
            activity.getBaseContext().getResources().getDisplayMetrics());
}

/**
 * Returns a blurred copy of src made with RenderScript's intrinsic blur. The source is first
 * copied to ARGB_8888, or used as is if copying fails, and the blur is written into a new bitmap
 * of the same size. ScriptIntrinsicBlur only accepts a radius greater than 0 and at most 25. The
 * RenderScript context is destroyed before returning.
 */
public Bitmap blurBitmap(Context context, Bitmap src, int radius) {
    Bitmap bitmap = src;
    try {
        bitmap = copyBitmap(src);
    } catch (Exception e) {
        e.printStackTrace();
    }
    Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
    RenderScript renderScript = RenderScript.create(context);
    Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
    Allocation output = Allocation.createFromBitmap(renderScript, outBitmap);
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        script.setInput(input);
        script.setRadius(radius);
        script.forEach(output);
    }

    output.copyTo(outBitmap);

    renderScript.destroy();
    return outBitmap;
}

/**
 * dd MMMM yyyy, with the full month name in the default locale, formatted in the device's default
 * zone; an empty time means the epoch.
 */
public String formatDateLong(String date, String timezone) {

    if(date.equalsIgnoreCase("")){
        date="0";
    }

    long millisecond = Long.parseLong(date);
    Date dateObject = new Date(millisecond);
    SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy");
    if (timezone.isEmpty()) {
        timezone = getStringPref(Utility.DEFAULT_TIMEZONE);
    }
    format.setTimeZone(TimeZone.getDefault());

    ignoreMessage("Date_formate", "date = " + format.format(dateObject));

    return format.format(dateObject);
}

/**
 * dd-MMM-yyyy in the given zone, or in the zone stored under DEFAULT_TIMEZONE, with the
 * Japanese-to-English locale switch so month abbreviations come out in English.
 */
public String formatDateDashMonth(String date, String timezone) {

    if(getStringPref("selected_language_code").equalsIgnoreCase("ja")){
        Locale locate = new Locale("en");
        Locale.setDefault(locate);
    }

    if(date.equalsIgnoreCase("")){
        date="0";
    }

    long millisecond = Long.parseLong(date);
    Date dateObject = new Date(millisecond);
    SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
    if (timezone.isEmpty()) {
        timezone = getStringPref(Utility.DEFAULT_TIMEZONE);
    }
    format.setTimeZone(TimeZone.getTimeZone(timezone));

    ignoreMessage("Date_formate", "date = " + format.format(dateObject));

    if(getStringPref("selected_language_code").equalsIgnoreCase("ja")){
        Locale locate = new Locale(getStringPref("selected_language_code"));
        Locale.setDefault(locate);
    }
    return format.format(dateObject);
}

/**
 * dd/MM/yyyy in the device's default zone; getRelativeTimeString uses it as its fallback label.
 */
public String formatDateSlash(String date, String timezone) {

    if(date.equalsIgnoreCase("")){
        date="0";
    }

    long millisecond = Long.parseLong(date);
    Date dateObject = new Date(millisecond);
    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
    if (timezone.isEmpty()) {
        timezone = getStringPref(Utility.DEFAULT_TIMEZONE);
    }

    format.setTimeZone(TimeZone.getDefault());

    ignoreMessage("Date_formate", "date = " + format.format(dateObject));

    return format.format(dateObject);
}

/**
 * Hour of day with pattern kk, which runs 01 to 24, so midnight is "24" rather than "00"; it uses
 * the default zone.
 */
public String formatHour(String date) {

    if(date.equalsIgnoreCase("")){
        date="0";
    }

    long millisecond = Long.parseLong(date);
    Date dateObject = new Date(millisecond);
    SimpleDateFormat format = new SimpleDateFormat("kk");

    ignoreMessage("Date_formate", "date = " + format.format(dateObject));

    return format.format(dateObject);
}

/**
 * kk hour in the given zone, or in the zone stored under DEFAULT_TIMEZONE when the zone is empty.
 */
public String formatHourInZone(String date, String timezone) {

    if(date.equalsIgnoreCase("")){
        date="0";
    }

    long millisecond = Long.parseLong(date);
    Date dateObject = new Date(millisecond);
    SimpleDateFormat format = new SimpleDateFormat("kk");
    if (timezone.isEmpty()) {
        timezone = getStringPref(Utility.DEFAULT_TIMEZONE);
    }
    format.setTimeZone(TimeZone.getTimeZone(timezone));

    ignoreMessage("Date_formate", "date = " + format.format(dateObject));

    return format.format(dateObject);
}

/**
 * Joins a seat at an exhibitor or sponsor lounge table. The result handling matches joinTable, and
 * a null response reports an empty error.
 */
public void joinLoungeTable(final Activity activity, int typeId, String loungeTableId, String seatNumber, String sourceId,
                            ApiCallback apiCallback) {
    BodyParameterClass bodyParameterClass = new BodyParameterClass(this);
    bodyParameterClass.seatNumber = seatNumber;
    bodyParameterClass.loungeTableId = loungeTableId;
    bodyParameterClass.sourceId = sourceId;
    if (apiClient == null)
        apiClient = EventApiManager.getInstance(context);
    String url;
    // type 30 joins a sponsor lounge, anything else an exhibitor lounge
    if (typeId != 30) {
        url = "join_exhibitor_lounge_table";
    } else {
        url = "join_sponsor_lounge_table";
    }

    apiClient.refetchMainResponse(activity, url, bodyParameterClass, new ApiCallback() {
        @Override
        public void onSuccess(MainResponse response) {
            if (response != null) {
                switch (response.getStatus()) {
                    case 200: {
                        apiCallback.onSuccess(response);
                        break;
                    }
                    default: {
                        apiCallback.onError("");
                        handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                        break;
                    }
                }
            } else {
                apiCallback.onError("");
            }
        }

        @Override
        public void onError(String message) {
            apiCallback.onError(message);
        }
    });
}

    /**
     * Formats an integer string with English digits and at least two digits, such as "7" to "07".
     * Grouping separators stay, so "1234" becomes "1,234". Non-numeric input comes back unchanged.
     */
    public String formatTwoDigitNumber(String number) {
        try {
            long value = Long.parseLong(number);
            NumberFormat format = NumberFormat.getInstance(new Locale("en"));
            format.setMinimumIntegerDigits(2); //so that when number is 9 it will be changed to 09
            number = format.format(value);
        } catch (Exception e) {

        }
        return number;
    }

    /**
     * dd MMM, yyyy hh:mm a in the given zone, or in the zone stored under TIME_ZONE when the zone
     * is empty; an empty time means the epoch.
     */
    public String formatDateTime(String date, String timeZone) {
        long d = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM, yyyy hh:mm a");
        outFormat.setTimeZone(TimeZone.getTimeZone(timeZone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : timeZone));
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        return outFormat.format(date1);
    }

    /**
     * Formats an integer string with English digits and removes the comma separators, so "1234"
     * stays "1234". Non-numeric input is returned unchanged.
     */
    public String formatNumberWithoutGrouping(String number) {
        try {
            long value = Long.parseLong(number);
            NumberFormat format = NumberFormat.getInstance(new Locale("en"));
            format.setMinimumIntegerDigits(1);
            number = format.format(value).replace(",", "");
        } catch (Exception e) {

        }
        return number;
    }

    /**
     * dd/MM/yyyy with an English locale in the given zone, or in the TIME_ZONE preference when the
     * zone is empty.
     */
    public String formatDateSlashed(String date, String timeZone) {
        long d = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        outFormat.setTimeZone(TimeZone.getTimeZone(timeZone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : timeZone));
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        return outFormat.format(date1);
    }

    /**
     * Reads a plain boolean written by saveBoolean; missing keys read as false.
     */
    public boolean getBooleanPref(String key) {
        final SharedPreferences prefs = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    /**
     * Pads an integer string to two digits using the number format of the selected language, such
     * as "7" to "07"; input that does not parse is returned as given.
     */
    public String formatTwoDigitNumberLocalized(String number) {
        try {
            long value = Long.parseLong(number);
            NumberFormat format = NumberFormat.getInstance(new Locale(getStringPref("selected_language_code")));
            format.setMinimumIntegerDigits(2);
            number = format.format(value);
        } catch (Exception e) {

        }
        return number;
    }

    /**
     * dd MMM yyyy - EEEE, with the weekday name, in the default zone. For Japanese users, the
     * default locale is English while the formatter is created, so month and weekday names come
     * out in English.
     */
    public String formatDateWithWeekday(String date, String timeZone) {
        // Japanese dates are built with the English default locale
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale("en"));
        }
        long d = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM yyyy - EEEE");
        TimeZone.getTimeZone(timeZone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : timeZone);
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale(getStringPref("selected_language_code")));
        }
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        return outFormat.format(date1);
    }

    /**
     * Reads a string preference and decrypts any non-empty value with the native key. THEME_COLOR
     * falls back to StateCallManager.defaultColor when it is empty or shorter than seven
     * characters, so "#FFF" is replaced. selected_language_code falls back to "EN". A null or
     * empty key reads as "", and the result is never null.
     */
    public String getStringPref(String key) {
        String value = "";
        if (key != null && !key.isEmpty()) {
            value = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getString(key, "");
        }

        // stored values are encrypted with the native key
        if (value != null && !value.isEmpty()) {
            value = AesCipherHelper.decrypt(value, key());
        }
        if (key != null && key.equals(Utility.THEME_COLOR) && (value == null || value.isEmpty() || value.length() < 7)) {
            value = StateCallManager.defaultColor;
        }
        if (key != null && key.equals("selected_language_code") && (value == null || value.isEmpty())) {
            value = "EN";
        }
        return (value == null) ? "" : value;
    }

    /**
     * Formats an integer string in the selected language's number format with grouping and no
     * padding, such as "7" to "7"; bad input is returned as given.
     */
    public String formatIntegerLocalized(String number) {
        try {
            long value = Long.parseLong(number);
            NumberFormat format = NumberFormat.getInstance(new Locale(getStringPref("selected_language_code")));
            format.setMinimumIntegerDigits(1);
            number = format.format(value);
        } catch (Exception e) {

        }
        return number;
    }

    /**
     * dd MMM yyyy in the given zone, or in the TIME_ZONE preference when the zone is empty; the
     * time string must be numeric.
     */
    public String formatDateMedium(String date, String timeZone) {
        long d = Long.parseLong(date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM yyyy");
        outFormat.setTimeZone(TimeZone.getTimeZone(timeZone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : timeZone));
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        return outFormat.format(date1);
    }

    /**
     * Same player page as buildVideoHtml but from the Youtube.html asset, with player controls
     * hidden and no style placeholder.
     */
    public String getYoutubePlayerHtml(Context context, String videoId) {
        String playerConfig = "{\"videoId\": \"" + videoId
                + "\",\"width\": \"100%\",\"height\": \"100%\",\"events\": {\"onReady\": \"onReady\",\"onStateChange\": \"onStateChange\",\"onPlaybackQualityChange\": \"onPlaybackQualityChange\",\"onError\":\"onPlayerError\"},\"playerVars\": {\"cc_load_policy\": 1,\"iv_load_policy\": 3,\"controls\": 0,\"playsinline\": 1,\"autohide\": 1,\"showinfo\": 0,\"rel\": 0,\"modestbranding\":1,\"start\":0  }}";
        return readAssetFile(context, "Youtube.html").replaceAll("%@", playerConfig);
    }

    /**
     * Formats a number in the selected language with at most two decimals.
     * NumberFormat.getInstance uses no minimum fraction digits, so "2.50" gives 2.5. Bad input is
     * returned unchanged.
     */
    public String formatDecimal2(String number) {
        try {
            double value = Double.parseDouble(number);
            NumberFormat format = NumberFormat.getInstance(new Locale(getStringPref("selected_language_code")));
            format.setMaximumFractionDigits(2);
            format.setMaximumFractionDigits(2);
            number = format.format(value);
        } catch (Exception e) {

        }
        return number;
    }

    /**
     * dd MMM, yyyy with an ordinal suffix on the day, such as "05th Mar, " followed by the year.
     * The text before the first space is the two-digit day, and substring(2) keeps everything
     * after it.
     */
    public String formatDateWithDay(String date, String timeZone) {
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale("en"));
        }
        long d = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM, yyyy");
        TimeZone.getTimeZone(timeZone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : timeZone);
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale(getStringPref("selected_language_code")));
        }
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        String formatted = outFormat.format(date1);
        return addOrdinalSuffix(formatted.split(" ")[0]) + formatted.substring(2, formatted.length());
    }

    /**
     * Logs the user out on the server and then locally. USER_SESSION is cleared on a background
     * thread right away. When online, a non-cancelable loader is shown and logout_user is sent. On
     * 200, the app clears notifications, shows the message, revokes Facebook permissions, runs
     * logout(context, "") and disconnects the chat socket; other statuses only show the message.
     * Both dialogs are then dismissed. When offline, only the session value is cleared.
     */
    public void logoutUser(Context context, Dialog dialog) {
        new Thread(new Runnable() {
            public void run() {
                saveEncryptedPref(Utility.USER_SESSION, "");
            }
        }).start();
        if (NetworkUtils.isOnline(context)) {
            this.apiClient = EventApiManager.getInstance(context);
            LoadingDialog loadingDialog = new LoadingDialog(context, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            final BodyParameterClass bodyParameterClass = new BodyParameterClass(this);
            // A null activity is passed, so the API manager cannot show its own activity-bound
            // views for this request.
            this.apiClient.refetchMainResponse((Activity) null, "logout_user", bodyParameterClass, new com.torritra.api.ApiCallback() {
                public void onSuccess(MainResponse response) {
                    if (response.getStatus().intValue() == 200) {
                        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                        showToast(null, response.getMessage());
                        // revokeFacebookPermissions gets the context directly; logout below also
                        // removes the permissions again if an access token is still present.
                        LoginActivity.revokeFacebookPermissions(context);
                        logout(context, "");
                        // Casts context to Activity, so this method must be given an Activity
                        // context; the socket's disconnect listener is removed and re-added before
                        // the socket call at the end.
                        io.socket.client.Socket socketClient = ((ChatApplication) ((Activity) context).getApplication()).getSocket();
                        socketClient.on("disconnect", socketListener);
                        socketClient.off("disconnect", socketListener);
                        socketClient.disconnect();
                    } else {
                        showToast(null, response.getMessage());
                    }
                    try {
                        if (dialog != null) {
                            dialog.dismiss();
                        }
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // On a network error only the loading dialog is closed; the caller's dialog stays
                // open.
                public void onError(String message) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    /**
     * Recolours the view's background drawable in place for shape, gradient and colour drawables;
     * other drawable types, such as bitmaps or ripples, are left unchanged.
     */
    public void setViewBackgroundColor(Context context, View view, int color) {
        Drawable bg = view.getBackground();
        if (bg instanceof ShapeDrawable) {
            ((ShapeDrawable) bg).getPaint().setColor(color);
        } else if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg).setColor(color);
        } else if (bg instanceof ColorDrawable) {
            ((ColorDrawable) bg).setColor(color);
        }
    }

    /**
     * dd MMM 'yy hh:mm a in the default zone and locale; the doubled quote in the pattern prints
     * an apostrophe, followed by the two-digit year.
     */
    public String formatDateShortYear(String date) {
        long d = Long.parseLong(date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM ''yy hh:mm a");
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        return outFormat.format(date1);
    }

    /**
     * Loads which community features are enabled, but only with a saved access token and a
     * connection. On 200, all eight feature preferences are first set to YES, and then those the
     * server reports as NO are overwritten. A missing or other server value therefore counts as
     * enabled. Other statuses go to handleErrorResponse when an activity is given.
     */
    public void fetchCommunityFunctionality(Activity activity) {
        if (getStringPref(Utility.ACCESS_TOKEN) != null && !getStringPref(Utility.ACCESS_TOKEN).trim().equals("") && NetworkUtils.isOnline(context)) {
            EventApiManager.getInstance(context).refetchMainResponse(activity, "get_community_functionality", new BodyParameterClass(this), new com.torritra.api.ApiCallback() {
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        if (mainResponse.getStatus().intValue() == 200) {
                            System.out.println("Came Here after login signup - " + mainResponse.getData());
                            saveEncryptedPref("agenda_functionality", "YES");
                            saveEncryptedPref("poll_functionality", "YES");
                            saveEncryptedPref("post_functionality", "YES");
                            saveEncryptedPref("vote_functionality", "YES");
                            saveEncryptedPref("comment_functionality", "YES");
                            saveEncryptedPref("photo_functionality", "YES");
                            saveEncryptedPref("video_functionality", "YES");
                            saveEncryptedPref("intro_functionality", "YES");

                            if (mainResponse.getData() != null && mainResponse.getData().getCommunityFunctionality() != null) {
                                CommunityFunctionality communityFunctionality = mainResponse.getData().getCommunityFunctionality();

                                if (communityFunctionality.getAGENDA() != null && communityFunctionality.getAGENDA().equalsIgnoreCase("NO")) {
                                    saveEncryptedPref("agenda_functionality", communityFunctionality.getAGENDA());
                                }
                                if (communityFunctionality.getPOLL() != null && communityFunctionality.getPOLL().equalsIgnoreCase("NO")) {
                                    saveEncryptedPref("poll_functionality", communityFunctionality.getPOLL());
                                }
                                if (communityFunctionality.getPOST() != null && communityFunctionality.getPOST().equalsIgnoreCase("NO")) {
                                    saveEncryptedPref("post_functionality", communityFunctionality.getPOST());
                                }
                                if (communityFunctionality.getVOTE() != null && communityFunctionality.getVOTE().equalsIgnoreCase("NO")) {
                                    saveEncryptedPref("vote_functionality", communityFunctionality.getVOTE());
                                }
                                if (communityFunctionality.getCOMMENT() != null && communityFunctionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                    saveEncryptedPref("comment_functionality", communityFunctionality.getCOMMENT());
                                }
                                if (communityFunctionality.getPHOTO() != null && communityFunctionality.getPHOTO().equalsIgnoreCase("NO")) {
                                    saveEncryptedPref("photo_functionality", communityFunctionality.getPHOTO());
                                }
                                if (communityFunctionality.getVIDEO() != null && communityFunctionality.getVIDEO().equalsIgnoreCase("NO")) {
                                    saveEncryptedPref("video_functionality", communityFunctionality.getVIDEO());
                                }
                                if (communityFunctionality.getINTRO() != null && communityFunctionality.getINTRO().equalsIgnoreCase("NO")) {
                                    saveEncryptedPref("intro_functionality", communityFunctionality.getINTRO());
                                }
                            }

                        } else if (activity != null) {
                            handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                public void onError(String str) {
                }
            });
        }
    }

    /**
     * Checks a filled text field against its properties and shows the first problem as a toast.
     * Type 1 with isNumber 1 must be digits only, so "-5" or "1.5" fail. Types 1 and 2 must meet
     * the length range when both bounds are set, or the minimum when only a minimum is set. For
     * example, min 3 and max 10 reject "ab" with characters_must_be_between_msg. Other field types
     * always pass.
     */
    public boolean validateProfileField(Activity activity, UserProfileField dto) {

        if (dto.getFieldTypeId().equalsIgnoreCase("1")) {
            if (dto.getProperties() != null &&
                    dto.getProperties().getIsNumber() != null &&
                    dto.getProperties().getIsNumber() == 1 &&
                    dto.getProperties().getIsNumber() != null &&
                    dto.getProperties().getIsNumber() == 1 &&
                    dto.getFieldValue() != null && !dto.getFieldValue().isEmpty() &&
                    !Pattern.matches("\\d+", dto.getFieldValue())
            ) {
                showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0),
                        activity.getResources().getString(R.string.only_numeric_value_allowed_msg, dto.getFieldName().toLowerCase()));
                return false;
            } else {
                final String max = dto.getProperties() != null &&
                        dto.getProperties().getLength() != null &&
                        dto.getProperties().getLength().getMax() != null ? dto.getProperties().getLength().getMax() :
                        "";
                String min = dto.getProperties() != null &&
                        dto.getProperties().getLength() != null &&
                        dto.getProperties().getLength().getMin() != null ? dto.getProperties().getLength().getMin() :
                        "";
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                // Bounds are strings parsed with Long.valueOf, so a non-numeric bound throws
                // NumberFormatException.
                if (!max.equalsIgnoreCase("") && !min.equalsIgnoreCase("") && (dto.getFieldValue().length() > Long.valueOf(max) || dto.getFieldValue().length() < Long.valueOf(min))) {
                    // The message says digits for numeric fields and characters otherwise;
                    // asterisks marking required fields are removed from the name.
                    showToast(viewGroup, dto.getProperties().getIsNumber() != null && dto.getProperties().getIsNumber() == 1 ? activity.getResources().getString(R.string.digits_must_be_between_msg, dto.getFieldName().toLowerCase().replace("*", ""), min, max) : activity.getResources().getString(R.string.characters_must_be_between_msg, dto.getFieldName().toLowerCase().replace("*", ""), min, max));
                    return false;
                } else if (max.equalsIgnoreCase("") && !min.isEmpty() && dto.getFieldValue().length() < Long.valueOf(min)) {
                    showToast(viewGroup, dto.getProperties().getIsNumber() != null && dto.getProperties().getIsNumber() == 1 ? activity.getResources().getString(R.string.digits_must_be_between_msg, dto.getFieldName().toLowerCase().replace("*", ""), min, max) : activity.getResources().getString(R.string.characters_must_be_between_msg, dto.getFieldName().toLowerCase().replace("*", ""), min, max));
                    return false;
                }
            }
        } else if (dto.getFieldTypeId().equalsIgnoreCase("2")) {
            final String max = dto.getProperties() != null &&
                    dto.getProperties().getLength() != null &&
                    dto.getProperties().getLength().getMax() != null ? dto.getProperties().getLength().getMax() :
                    "";
            String min = dto.getProperties() != null &&
                    dto.getProperties().getLength() != null &&
                    dto.getProperties().getLength().getMin() != null ? dto.getProperties().getLength().getMin() :
                    "";
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            if (!max.equalsIgnoreCase("") && !min.equalsIgnoreCase("") && (dto.getFieldValue().length() > Long.valueOf(max) || dto.getFieldValue().length() < Long.valueOf(min))) {
                showToast(viewGroup, dto.getProperties().getIsNumber() != null && dto.getProperties().getIsNumber() == 1 ? activity.getResources().getString(R.string.digits_must_be_between_msg, dto.getFieldName().toLowerCase().replace("*", ""), min, max) : activity.getResources().getString(R.string.characters_must_be_between_msg, dto.getFieldName().toLowerCase().replace("*", ""), min, max));
                return false;
            } else if (max.equalsIgnoreCase("") && !min.isEmpty() && dto.getFieldValue().length() < Long.valueOf(min)) {
                showToast(viewGroup, dto.getProperties().getIsNumber() != null && dto.getProperties().getIsNumber() == 1 ? activity.getResources().getString(R.string.digits_must_be_between_msg, dto.getFieldName().toLowerCase().replace("*", ""), min, max) : activity.getResources().getString(R.string.characters_must_be_between_msg, dto.getFieldName().toLowerCase().replace("*", ""), min, max));
                return false;
            }
        }
        return true;
    }

    /**
     * dd MMM yyyy in the given zone, or in the TIME_ZONE preference, with an empty time meaning
     * the epoch.
     */
    public String formatDateMediumInZone(String date, String timeZone) {
        long d = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM yyyy");
        outFormat.setTimeZone(TimeZone.getTimeZone(timeZone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : timeZone));
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        return outFormat.format(date1);
    }

    /**
     * Leaves a networking table through leave_table, guarded by IS_LEAVING_TABLE so that
     * overlapping calls send one request. This class only ever sets that flag to true, so once
     * set, later calls return without a request. Any response resets LoungeFragment's call flags
     * and clears the current table preferences. The caller then gets success on 200 or an empty
     * error otherwise.
     */
    public void leaveTable(Activity activity, String loungeChannelId, String loungeChannelUserId, final ApiCallback apiCallback) {
        if (!getBooleanPref(Utility.IS_LEAVING_TABLE)) {
            saveBoolean(Utility.IS_LEAVING_TABLE, true);
            final BodyParameterClass bodyParameterClass = new BodyParameterClass(this);
            bodyParameterClass.loungeChannelId = loungeChannelId;
            bodyParameterClass.loungeChannelUserId = loungeChannelUserId;
            if (apiClient == null) {
                apiClient = EventApiManager.getInstance(context);
            }
            apiClient.refetchMainResponse(activity, "leave_table", bodyParameterClass,
                    new com.torritra.api.ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse mainResponse) {
                            System.out.println("Leave table success");
                            LoungeFragment.isAgoraCallActive = false;
                            LoungeFragment.isCallRequestPending = false;
                            saveEncryptedPref(Utility.CURRENT_TABLE_ID, "");
                            saveEncryptedPref(Utility.CURRENT_TABLE_CHANNEL_ID, "");
                            saveEncryptedPref(Utility.CURRENT_TABLE_USER_ID, "");
                            saveEncryptedPref(Utility.CURRENT_TABLE_INFO, "");
                            if (mainResponse.getStatus() == 200) {
                                apiCallback.onSuccess(mainResponse);
                            } else {
                                apiCallback.onError("");
                                if (!getStringPref(Utility.CURRENT_TABLE_ID).isEmpty()) {
                                    handleErrorResponse(activity, context, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                                }
                            }

                        }

                        @Override
                        public void onError(String message) {
                            System.out.println("Leave table error");
                            apiCallback.onError(message);

                        }
                    });

        }
    }

    /**
     * Survey version of validateProfileField, with English messages. Type 1 marked numeric must be
     * digits only. Types 1 and 2 must respect the min/max length, or the minimum alone when there
     * is no maximum, with the message naming digits or characters. It returns false after showing
     * the first problem, and other types pass.
     */
    public boolean validateAnswer(Activity activity, SurveyQuestionList surveyQuestionList) {
        boolean isEmpty = false;
        String minString = "", maxString = "";
        String param = "characters";
        if (surveyQuestionList.getSurveyFieldType().equalsIgnoreCase("1")) {
            if (surveyQuestionList.getProperties() != null && surveyQuestionList.getProperties().getIsNumber() != null && surveyQuestionList.getProperties().getIsNumber() == 1) {

                if (surveyQuestionList.getProperties() != null && surveyQuestionList.getProperties().getIsNumber() != null && surveyQuestionList.getProperties().getIsNumber() == 1 && surveyQuestionList.getAnswer() != null && !surveyQuestionList.getAnswer().isEmpty()) {
                    Pattern pattern = Pattern.compile("\\d+");
                    Matcher matcher = pattern.matcher(surveyQuestionList.getAnswer());
                    if (!matcher.matches()) {
                        isEmpty = true;
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        showToast(viewGroup, "Only numeric values are allowed for " + surveyQuestionList.getFieldName().toLowerCase());
                        return false;
                    }
                }
            }
            maxString = surveyQuestionList.getProperties() != null && surveyQuestionList.getProperties().getLength() != null && surveyQuestionList.getProperties().getLength().getMax() != null ? surveyQuestionList.getProperties().getLength().getMax() : "";
            minString = surveyQuestionList.getProperties() != null && surveyQuestionList.getProperties().getLength() != null && surveyQuestionList.getProperties().getLength().getMin() != null ? surveyQuestionList.getProperties().getLength().getMin() : "";
            if (surveyQuestionList.getProperties() != null && surveyQuestionList.getProperties().getIsNumber() != null && surveyQuestionList.getProperties().getIsNumber() == 1) {
                param = "digits";
            }


            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

            // Both bounds set: the answer length must lie between them, inclusive.
            if (!maxString.equalsIgnoreCase("") && !minString.equalsIgnoreCase("") && (surveyQuestionList.getAnswer().length() > Long.valueOf(maxString) || surveyQuestionList.getAnswer().length() < Long.valueOf(minString))) {
                isEmpty = true;
                showToast(viewGroup, "Value for " + surveyQuestionList.getFieldName().toLowerCase().replace("*", "") + " must be between min " + minString + " and max " + maxString + " " + param);
            } else if (maxString.equalsIgnoreCase("") && !minString.isEmpty() && surveyQuestionList.getAnswer().length() < Long.valueOf(minString)) {
                isEmpty = true;
                showToast(viewGroup, "Value for " + surveyQuestionList.getFieldName().toLowerCase().replace("*", "") + " must be between min " + minString + " and max " + maxString + " " + param);
            }


        } else if (surveyQuestionList.getSurveyFieldType().equalsIgnoreCase("2")) {

            minString = surveyQuestionList.getProperties() != null && surveyQuestionList.getProperties().getLength() != null && surveyQuestionList.getProperties().getLength().getMin() != null ? surveyQuestionList.getProperties().getLength().getMin() : "";
            maxString = surveyQuestionList.getProperties() != null && surveyQuestionList.getProperties().getLength() != null && surveyQuestionList.getProperties().getLength().getMax() != null ? surveyQuestionList.getProperties().getLength().getMax() : "";
            if (surveyQuestionList.getProperties() != null && surveyQuestionList.getProperties().getIsNumber() != null && surveyQuestionList.getProperties().getIsNumber() == 1) {
                param = "digits";
            } else {
                param = "characters";
            }
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

            if (!maxString.equalsIgnoreCase("") && !minString.equalsIgnoreCase("") && (surveyQuestionList.getAnswer().length() > Long.valueOf(maxString) || surveyQuestionList.getAnswer().length() < Long.valueOf(minString))) {
                isEmpty = true;
                showToast(viewGroup, "Value for " + surveyQuestionList.getFieldName().toLowerCase().replace("*", "") + " must be between min " + minString + " and max " + maxString + " " + param);
            } else if (maxString.equalsIgnoreCase("") && !minString.isEmpty() && surveyQuestionList.getAnswer().length() < Long.valueOf(minString)) {
                isEmpty = true;
                showToast(viewGroup, "Value for " + surveyQuestionList.getFieldName().toLowerCase().replace("*", "") + " must be between min " + minString + " and max " + maxString + " " + param);
            }


        }

        return !isEmpty;
    }

    /**
     * dd MMM yyyy in the given zone, or in the zone stored under APP_TIMEZONE when the zone is
     * empty; formatChatTime uses this for older messages.
     */
    public String formatDate(String time, String timezoneId) {
        String finalDateTime = "";
        time = time.equalsIgnoreCase("") ? "0" : time;
        long timeTemp = Long.parseLong(time);
        Date netDate = (new Date(timeTemp));
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        if (timezoneId.isEmpty()) {
            sdf.setTimeZone(TimeZone.getTimeZone(getStringPref(Utility.APP_TIMEZONE)));
        } else {
            sdf.setTimeZone(TimeZone.getTimeZone(timezoneId));
        }
        finalDateTime = sdf.format(netDate);
        ignoreMessage("Date_formate", "date = " + finalDateTime);

        return sdf.format(netDate);
    }

    /**
     * Uploads a profile field's file when online and the file exists. The model entry is flagged
     * uploading and the row's progress reset to 0 before starting the user_profile upload. A
     * returned file name becomes the field's value, which buildBodyParameters later sends. Without
     * a network, or when the file is missing, it shows a toast instead.
     */
    public void uploadProfileImage(Activity activity,final ProfileFieldAdapter.FormFieldViewHolder holder, String encryptedEmail, String filePath, String fieldName, final List<UserProfileField> userProfileFields) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            File file = new File(Uri.parse(filePath).getPath());
            if (file.exists()) {
                if (userProfileFields != null && userProfileFields.size() > holder.getAdapterPosition()) {
                    userProfileFields.get(holder.getAdapterPosition()).setUploading(true);
                }
                holder.uploadProgressBar.setProgress(0);
                UploadManager mUploadManager = UploadManager.getInstance(context, "user_profile");
                // The ApiCallback updates the model's uploading flag and stored value. The
                // UploadListener drives the row's progress and its uploaded or failed state.
                mUploadManager.upload("user_profile", activity, encryptedEmail, new BodyParameterClass(this), filePath, new ApiCallback() {
                    @Override
                    public void onSuccess(MainResponse response) {
                        if (userProfileFields != null && holder.getAdapterPosition() >= 0 && userProfileFields.size() > holder.getAdapterPosition()) {
                            userProfileFields.get(holder.getAdapterPosition()).setUploading(false);
                        }
                        // Only a 200 response with a non-empty name stores the value; other
                        // responses show their message.
                        if (response != null && response.getStatus() == 200 && response.getData() != null && response.getData().getName() != null && !response.getData().getName().isEmpty()) {
                            if (userProfileFields != null && holder.getAdapterPosition() >= 0 && userProfileFields.size() > holder.getAdapterPosition()) {
                                userProfileFields.get(holder.getAdapterPosition()).setFieldValue(response.getData().getName());
                            }
                        } else {
                            if (response != null && response.getMessage() != null && !response.getMessage().isEmpty()) {
                                if (activity != null) {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    showToast(viewGroup, response.getMessage());
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (userProfileFields != null && holder.getAdapterPosition() >= 0 && userProfileFields.size() > holder.getAdapterPosition()) {
                            userProfileFields.get(holder.getAdapterPosition()).setUploading(false);
                        }
                    }
                }, new UploadManager.UploadListener() {
                    @Override
                    public void onSuccess(MainResponse response) {
                        markFileUploaded(holder, userProfileFields);
                    }

                    @Override
                    public void onProgress(int uploadPercent, int uploadingPosition) {
                        showUploadProgress(holder, fieldName, uploadPercent, userProfileFields);
                    }

                    @Override
                    public void onError(String message) {
                        markUploadFailed(fieldName, holder, userProfileFields);
                    }
                });
            } else {
                if (activity == null) return;
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                showToast(viewGroup, activity.getResources().getString(com.torritra.bdaito.R.string.file_does_not_exist));
            }
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            showToast(viewGroup, activity.getResources().getString(com.torritra.bdaito.R.string.internet_err));
        }
    }

    /**
     * Appends an English ordinal suffix to a day number. The table is indexed by the number, so 1,
     * 21 and 31 get st, 2 and 22 nd, 3 and 23 rd, and 11 to 13 th. For example, "22" gives 22nd
     * and "05" gives 05th. Days above 31 fall outside the table.
     */
    public String addOrdinalSuffix(String day) {
        String[] suffixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
                "th", "th", "th", "th", "th", "th", "th", "th", "th", "th",
                "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th", "th", "st"};

        return day + suffixes[Integer.parseInt(day)].toLowerCase();
    }

    /**
     * Sends agenda_id to the endpoint named by tag and forwards the result unchanged.
     */
    public void requestAgenda(Activity activity, String agendaId, String tag, final ApiCallback callback) {
        BodyParameterClass parameterClass = new BodyParameterClass(this);
        parameterClass.agenda_id = agendaId;
        EventApiManager.getInstance(context).refetchMainResponse(activity, tag, parameterClass, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {
                callback.onSuccess(response);
            }

            @Override
            public void onError(String message) {
                callback.onError(message);
            }
        });
    }

    /**
     * Builds an #AARRGGBB colour from the stored theme colour by putting the given alpha pair
     * after '#'. For example, "80" with "#336699" gives "#80336699", about half opacity.
     */
    public String getThemeOpacityColor(String opacityValueWithoutHashTag) {
        String color = "";
        if (!getStringPref(Utility.THEME_COLOR).equalsIgnoreCase("")) {
            if (getStringPref(Utility.THEME_COLOR).split("#") != null && getStringPref(Utility.THEME_COLOR).split("#")[1] != null)
                color = "#" + opacityValueWithoutHashTag + getStringPref(Utility.THEME_COLOR).split("#")[1];
        }else{
            color = getStringPref(Utility.THEME_COLOR);
        }
        System.out.println("Something with theme opacity color - " + color);
        return color;

    }

    /**
     * Like highlightKeywords, but colours the first case-insensitive match of each keyword with
     * the theme colour instead of bolding it.
     */
    public SpannableStringBuilder highlightKeywords2(String fulltext, List<String> keywords) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fulltext);
        for (String keyword : keywords) {
            if (keyword.length() > 0 && !keyword.trim().equals("")) {
                String fulltext_low = fulltext.toLowerCase(Locale.US);
                String keyword_low = keyword.toLowerCase(Locale.US);
                int start_bldtxt = fulltext_low.indexOf(keyword_low);
                int end_bldtxt = keyword_low.length() + start_bldtxt;

                if (start_bldtxt >= 0 && end_bldtxt >= 0) {
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(getStringPref(Utility.THEME_COLOR))), start_bldtxt, end_bldtxt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }

        }

        return spannableString;
    }

    /**
     * Resets list sorting and filter state: speaker and exhibitor sorting go back to "3", and
     * every custom tag filter is cleared. Both the live keys and their _tmp copies are written, so
     * filter screens opened later start from the same state.
     */
    public void clearSelectionPrefs() {

        saveEncryptedPref("selected_speaker_sort", "3");
        saveEncryptedPref("selected_exhibitor_sort", "3");

        saveEncryptedPref("selected_speaker_sort_tmp", "3");
        saveEncryptedPref("selected_exhibitor_sort_tmp", "3");


        saveEncryptedPref("selected_speaker_categories", "");


        saveEncryptedPref("selected_sponsors_custom_tag", "");
        saveEncryptedPref("selected_custom_logo_custom_tag", "");
        saveEncryptedPref("selected_speaker_custom_tag", "");
        saveEncryptedPref("selected_exhibitor_custom_tag", "");
        saveEncryptedPref("selected_custom_people_custom_tag", "");
        saveEncryptedPref("selected_custom_logo_custom_tag", "");
        saveEncryptedPref("selected_schedule_custom_tag", "");
        saveEncryptedPref("selected_feed_custom_tag", "");


        saveEncryptedPref("selected_sponsors_custom_tag_tmp", "");
        saveEncryptedPref("selected_custom_logo_custom_tag_tmp", "");
        saveEncryptedPref("selected_speaker_custom_tag_tmp", "");
        saveEncryptedPref("selected_exhibitor_custom_tag_tmp", "");
        saveEncryptedPref("selected_custom_people_custom_tag_tmp", "");
        saveEncryptedPref("selected_custom_logo_custom_tag_tmp", "");
        saveEncryptedPref("selected_schedule_custom_tag_tmp", "");
        saveEncryptedPref("selected_feed_custom_tag_tmp", "");
    }

    /**
     * Finds a MIME type from the file extension through MimeTypeMap, lowercasing it first, so
     * "photo.JPG" gives image/jpeg. An unknown or missing extension returns null.
     */
    public String getMimeType(String url) {
        String mimeType = "";
        Uri uri = Uri.fromFile(new File(url));
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    /**
     * Renders description as HTML and makes tagged text clickable in the theme colour without an
     * underline. An entry "name~~~userId" links every occurrence of name to that attendee's
     * profile. Any other entry, such as a hashtag, links every occurrence to a feed search for it.
     * The text view gets LinkMovementMethod so that spans receive taps, and a transparent
     * highlight so tapped text does not flash.
     */
    public void setClickableTags(final String description, final ArrayList<String> taggedList, TextView textView) {
        String content = description;
        content = content.replace("\n", "<br>");
        Spanned spanned = Html.fromHtml(content);
        final SpannableString spannableString = new SpannableString(spanned);
        System.out.println("Something with tagged user list - " + taggedList);
        for (int i = 0; i < taggedList.size(); i++) {
            // Entries of the form "name~~~userId" link to a profile, others are hashtags
            if (taggedList.get(i).split("~~~").length >= 2) {
                final String tagNamed = taggedList.get(i).split("~~~")[0];
                final String targetId = taggedList.get(i).split("~~~")[1];
                try {
                    // The tag name is compiled as a regular expression; a name that is not a valid
                    // pattern throws, and the catch skips that tag.
                    Matcher matcher = Pattern.compile(tagNamed).matcher(spannableString);
                    while (matcher.find()) {
                        int matchStart = matcher.start();
                        int matchEnd = matcher.end();

                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {

                                Intent activityIntent = new Intent(context, AttendeeProfileActivity.class);
                                activityIntent.putExtra("cameFrom", "NotificationListAdapter");
                                activityIntent.putExtra("name", "");
                                activityIntent.putExtra("targetId", targetId);
                                activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(activityIntent);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {

                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(Color.parseColor(getStringPref(Utility.THEME_COLOR)));
                            }
                        }, matchStart, matchEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                    }
                } catch (Exception e) {
                    System.out.println("This is user tag clickable 1 -- " + e.getMessage());
                }
            } else {

                try {
                    Matcher matcher = Pattern.compile(taggedList.get(i)).matcher(spannableString);
                    while (matcher.find()) {
                        int matchStart = matcher.start();
                        int matchEnd = matcher.end();
                        // The index is copied into a final local so the click listener can read
                        // the tag when it is tapped.
                        final int position = i;
                        spannableString.setSpan(new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {

                                Intent activityIntent = new Intent(context, SearchFeedActivity.class);
                                activityIntent.putExtra("cameFrom", "feed_advance_filter_hashtag_click");
                                activityIntent.putExtra("search_value", taggedList.get(position));
                                activityIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                context.startActivity(activityIntent);
                            }

                            @Override
                            public void updateDrawState(TextPaint ds) {

                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                                ds.setColor(Color.parseColor(getStringPref(Utility.THEME_COLOR)));
                            }
                        }, matchStart, matchEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


                    }
                } catch (Exception e) {
                    System.out.println("This is user tag clickable 2 -- " + e.getMessage());
                }


            }
        }
        textView.setLinksClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        textView.setHighlightColor(Color.TRANSPARENT);

    }

    /**
     * Clears the local session. It empties the offline Realm tables, pending posts, analytics, the
     * profile, token and event preferences, and the onboarding flag. If a Facebook token exists
     * and the network is up, it deletes the granted permissions and logs out of the SDK. Unless
     * called from preview_activity, it finishes every activity of the task's affinity and starts
     * LoginActivity. That last step casts context to Activity.
     */
    public void logout(Context context, String from) {

        clearOfflineModels();
        PendingPostStore pendingPostStore = new PendingPostStore(context);
        AnalyticsHelper analyticsHelper = new com.torritra.helper.AnalyticsHelper(context);

        saveEncryptedPref(Utility.USER_ID, "");
        saveEncryptedPref(Utility.USER_EMAIL, "");
        saveEncryptedPref(Utility.USER_FIRST_NAME, "");
        saveEncryptedPref(Utility.USER_LAST_NAME, "");
        saveEncryptedPref(Utility.IS_LOGGED_IN, "false");
        saveEncryptedPref(Utility.ACCESS_TOKEN, "");
        saveEncryptedPref(Utility.IS_PROFILE_COMPLETE, "false");
        saveEncryptedPref(Utility.IS_SOCIAL_LOGIN, "false");
        saveEncryptedPref(Utility.PROFILE_PICTURE, "");
        saveEncryptedPref(Utility.DESIGNATION, "");
        saveEncryptedPref(Utility.ORGANISATION, "");
        saveEncryptedPref(Utility.PHONE_NUMBER, "");
        saveEncryptedPref(Utility.COUNTRY, "");
        saveEncryptedPref(Utility.CITY, "");

        saveEncryptedPref(Utility.ABOUT_ME, "");
        saveEncryptedPref(Utility.WEBSITE, "");
        saveEncryptedPref(Utility.LINKEDIN_URL, "");
        saveEncryptedPref(Utility.TWITTER_URL, "");
        saveEncryptedPref(Utility.FACEBOOK_URL, "");
        saveEncryptedPref(Utility.INSTAGRAM_URL, "");
        saveEncryptedPref(Utility.INTERESTS, "");
        saveEncryptedPref(Utility.INDUSTRY, "");

        saveEncryptedPref(Utility.EVENT_ID, "");
        saveEncryptedPref(Utility.ORGANISER_ID, "");
        saveEncryptedPref(Utility.COMMUNITY_ID, "");

        // Onboarding is reset as a plain boolean, unlike the encrypted string preferences above.
        saveBoolean(Utility.IS_ONBOARDED, false);


        saveEncryptedPref("offering_ids", "");
        saveEncryptedPref("looking_for_ids", "");
        saveEncryptedPref("industry_editprofile_ids", "");

        pendingPostStore.clearAll();
        analyticsHelper.clearAll();
        // The SDK is initialised here so AccessToken.getCurrentAccessToken() can be read even when
        // logout runs before the SDK was set up.
        com.facebook.FacebookSdk.sdkInitialize(context);
        if (AccessToken.getCurrentAccessToken() != null) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                try {
                    GraphRequest gr = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse graphResponse) {
                            com.facebook.login.LoginManager.getInstance().logOut();
                            Log.e("LoginSocial", "Logout from facebook !");
                        }
                    });
                    gr.executeAsync();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        if (!from.equalsIgnoreCase("preview_activity")) {
            Intent intent = new Intent(context, LoginActivity.class);
            Activity activity = (Activity) context;
            if (activity != null) {
                // finishAffinity runs before startActivity, so LoginActivity becomes the only
                // screen left.
                activity.finishAffinity();
                context.startActivity(intent);
            }
        }


    }

    /**
     * Posts meeting_analytics with meetingId; the result is ignored.
     */
    public void trackMeetingAnalytics(Activity activity, String meetingId, ApiCallback callback) {
        BodyParameterClass parameterClass = new BodyParameterClass(this);
        parameterClass.meetingId = meetingId;
        if (apiClient == null) {
            apiClient = EventApiManager.getInstance(context);
        }
        apiClient.refetchMainResponse(activity, "meeting_analytics", parameterClass, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse response) {

            }

            @Override
            public void onError(String message) {

            }
        });

    }

    /**
     * Returns time shifted by the target zone's offset minus the device zone's offset at that
     * instant. Formatting the result in the device zone then shows the target zone's wall-clock
     * time. For example, with the device on UTC and a +05:30 target, 19,800,000 ms are added. The
     * result is a display value, not a real instant.
     */
    public long convertToTimeZone(long time, String fromTimeZone, String toTimeZone) {
        TimeZone tz = TimeZone.getTimeZone(toTimeZone);
        Calendar c = Calendar.getInstance(tz);
        long convertedTime = 0;
        Calendar fromCal = Calendar.getInstance(TimeZone.getTimeZone(fromTimeZone));
        fromCal.setTimeInMillis(time);
        long offset = tz.getOffset(fromCal.getTimeInMillis()) - TimeZone.getDefault().getOffset(fromCal.getTimeInMillis());
        fromCal.setTimeInMillis(fromCal.getTimeInMillis() + offset);
        c.setTimeInMillis(fromCal.getTimeInMillis());
        convertedTime = c.getTimeInMillis();


        return convertedTime;
    }

    /**
     * Rounds dp to whole pixels: 10 dp at density 2.625 is 26.25, plus 0.5 is 26.75, truncated to
     * 26.
     */
    public int dpToPx2(Context context, float dp) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        float fpixels = metrics.density * dp;

        int pixels = (int) (fpixels + 0.5f);

        return pixels;

    }

    /**
     * Collects "#" plus the non-space run after it, so punctuation is kept: "#fun!" gives "#fun!",
     * and "#a#b" is one tag because \S+ also consumes the second '#'.
     */
    public List<String> extractHashtags(String text) {
        Pattern pattern = Pattern.compile("#(\\S+)");
        Matcher matcher = pattern.matcher(text);
        List<String> hashtags = new ArrayList<>();
        while (matcher.find()) {
            System.out.println(matcher.group(1));
            hashtags.add("#" + matcher.group(1));
        }
        return hashtags;
    }

    /**
     * Opens url in the Instagram app. If that fails, for example because the app is missing, it
     * opens url in any app that can handle it, and does nothing when none can.
     */
    public void openInstagram(Context context,String url){
        Uri uri = Uri.parse(url);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        likeIng.setPackage("com.instagram.android");

        likeIng.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        try {
            context.startActivity(likeIng);
        } catch (Exception e) {
            // Instagram app is not installed, open the url elsewhere
            Uri uri2 = Uri.parse(url);
            Intent intent = new Intent(Intent.ACTION_VIEW, uri2);
            intent.setData(uri2);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // Start only if some activity can handle it
            if (intent.resolveActivity(context.getPackageManager()) != null) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Parses a JSON array into ProductImage items. Malformed JSON is logged and gives an empty
     * list, while null or empty input gives the null Gson returns.
     */
    public List<ProductImage> parseProductImages(String jsonString){
        System.out.println("Json string = "+jsonString);
        List<ProductImage> productImages = new ArrayList<>();
        try {
            Gson gson = new Gson();
            java.lang.reflect.Type arrayListType = new TypeToken<List<ProductImage>>(){}.getType();
            productImages = gson.fromJson(jsonString,arrayListType);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
        return productImages;
    }

    /**
     * kk hour of a time as seen in the zone stored under APP_TIMEZONE, shifted with
     * convertToTimeZone and formatted in the device zone, with 01 to 24 hours as in formatHour.
     */
    public String formatHourOfDay(String time, String timezoneId) {
        time = time.equalsIgnoreCase("") ? "0" : time;
        long timeTemp = Long.parseLong(time);
        SimpleDateFormat sdf = new SimpleDateFormat("kk");
        String localTimezone = TimeZone.getDefault().getID();

        TimeZone currTimezone = TimeZone.getTimeZone(getStringPref(Utility.APP_TIMEZONE));
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(convertToTimeZone(timeTemp, localTimezone, currTimezone.getID()));
        return sdf.format(calendar.getTime());
    }

    /**
     * Same Gson list parsing as parseWelcomeVideos, for ProductVideo items.
     */
    public List<ProductVideo> parseProductVideos(String s) {
        System.out.println("post = " + "kuch nai");
        Gson gson = new Gson();
        List<ProductVideo> posts = gson.fromJson(s, new TypeToken<List<ProductVideo>>() {
        }.getType());
        System.out.println("post = " + posts.size());
        return posts;
    }

    /**
     * Same Gson list parsing for SpotlightBanner items.
     */
    public List<SpotlightBanner> parseSpotlightBanners(String s) {
        System.out.println("post = " + "kuch nai");
        Gson gson = new Gson();
        List<SpotlightBanner> posts = gson.fromJson(s, new TypeToken<List<SpotlightBanner>>() {
        }.getType());
        System.out.println("post = " + posts.size());
        return posts;
    }

    /**
     * Returns the millisecond value whose device-zone wall-clock time equals timeStamp's time in
     * toTimeZone. It formats in the target zone and parses the text back in the device zone. The
     * format stops at seconds, so any milliseconds are dropped. On failure the input is returned
     * unchanged.
     */
    public long convertTimeZone(long timeStamp, String toTimeZone) {
        long timestamp = timeStamp;

        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            Date netDate = (new Date(timestamp));
            sdf.setTimeZone(TimeZone.getTimeZone(toTimeZone));
            String converttime = sdf.format(netDate);
            SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy.MM.dd HH:mm:ss");
            Date date = sdf1.parse(converttime);

            long time = date.getTime();
            timestamp = time;

        } catch (Exception e) {
            e.printStackTrace();
        }
        return timestamp;
    }

    /**
     * LinearLayoutManager that catches IndexOutOfBoundsException thrown during layout, so the
     * RecyclerView skips that layout pass instead of crashing the app.
     */
    public class WrapContentLinearLayoutManager extends LinearLayoutManager {

        protected WrapContentLinearLayoutManager() {
            super(null);
        }

        @Override
        public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {

            try {
                //Process normally
                super.onLayoutChildren(recycler, state);
            } catch (IndexOutOfBoundsException e) {
                Log.e("Error", "IndexOutOfBoundsException in RecyclerView happens");
            }
        }
    }

    /* Show custom Alert Dialog with optional title and buttons */
    public void showConfirmDialog(final Activity activity, Context context, String title, String message, String positive, String negative, final DialogActionListener confirm) {
        final AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(activity);

        if (title != null && !title.isEmpty())
            alertDialogBuilder.setTitle(title);

        alertDialogBuilder.setMessage(message).setCancelable(false);

        if (positive != null && !positive.isEmpty()) {
            alertDialogBuilder.setPositiveButton(positive,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            confirm.onPositiveClick();
                            dialog.cancel();
                        }
                    });
        }

        if (negative != null && !negative.isEmpty()) {
            alertDialogBuilder.setNegativeButton(negative,
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            confirm.onNegativeClick();
                            dialog.cancel();
                        }
                    });
        }

        final AlertDialog alertDialog = alertDialogBuilder.create();
        if (!activity.isFinishing()) {
            if (alertDialog != null) {
                alertDialog.show();
                alertDialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(Color.parseColor(getStringPref(Utility.THEME_COLOR_KEY)));
                alertDialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(Color.parseColor(getStringPref(Utility.THEME_COLOR_KEY)));
            }
        }
    }

    /* Scales the given size to the screen width, capped at two thirds of the screen height */
    public int getDialogWidth(Activity activity, float width, float height) {
        // Either dimension being zero falls back to a square 360×360, giving a ratio of 1.
        if (height == 0 || width == 0) {
            height = 360;
            width = 360;
            System.out.print(" Height  = " + height + " Width  = " + width);
        }
        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        float heightScreen = metrics.heightPixels;
        float widthScreen = metrics.widthPixels;

        // The result never exceeds two thirds of the screen height, for example 1560 px on a 2340
        // px screen.
        int maxHeight = Math.round(heightScreen / 3 * 2);

        float h = 0;

        // The width-to-height ratio is multiplied by the screen width. For example, 900×1600 on a
        // 1080 px screen gives 0.5625 × 1080 = 607.5, which rounds to 608.
        if (height > 0 && width > 0)
            h = (width / height) * widthScreen;

        if (h > 0 && h < maxHeight)
            return Math.round(h);
        else
            return Math.round(maxHeight);

    }

    /* Open social link */
    public void openSocialLink(final Activity activity, final String url, final String destination, final Double lat, final Double lang) {

        String title = activity.getResources().getString(R.string.connect_elsewhere_);
        String message = "";
        String DialogConfirmButton = activity.getResources().getString(R.string.ok);
        String DialogCancelButton = activity.getResources().getString(R.string.cancel);
        if (url.equalsIgnoreCase("facebook")) {
            message = activity.getResources().getString(R.string.this_will_take_you_to_fb);
            title = activity.getResources().getString(R.string.connect_elsewhere_);
            DialogConfirmButton = activity.getResources().getString(R.string.ok);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);
        } else if (url.equalsIgnoreCase("twitter")) {
            message = activity.getResources().getString(R.string.this_will_take_you_to_twitter);
            title = activity.getResources().getString(R.string.connect_elsewhere_);
            DialogConfirmButton = activity.getResources().getString(R.string.ok);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);
        } else if (url.equalsIgnoreCase("linkedin")) {
            message = activity.getResources().getString(R.string.this_will_take_you_to_linkedin);
            title = activity.getResources().getString(R.string.connect_elsewhere_);
            DialogConfirmButton = activity.getResources().getString(R.string.ok);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);
        } else if (url.equalsIgnoreCase("website")) {
            message = activity.getResources().getString(R.string.this_will_take_you_to_website);
            title = activity.getResources().getString(R.string.connect_elsewhere_);
            DialogConfirmButton = activity.getResources().getString(R.string.ok);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);
        } else if (url.equalsIgnoreCase("instagram")) {
            message = activity.getResources().getString(R.string.this_will_take_you_to_instagram);
            title = activity.getResources().getString(R.string.connect_elsewhere_);
            DialogConfirmButton = activity.getResources().getString(R.string.ok);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);
        } else if (url.equalsIgnoreCase("whatsapp")) {
            message = activity.getResources().getString(R.string.this_will_take_you_to_whatsapp);
            title = activity.getResources().getString(R.string.connect_elsewhere_);
            DialogConfirmButton = activity.getResources().getString(R.string.ok);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);
        } else if (url.equalsIgnoreCase("map_navigate")) {
            title = activity.getResources().getString(R.string.open_maps);
            message = activity.getResources().getString(R.string.clicking_here_will_take_you_to_map);
            DialogConfirmButton = activity.getResources().getString(R.string.open);
            DialogCancelButton = activity.getResources().getString(R.string.cancel);

        }
        // An unlisted url type still shows the dialog, with the default title and an empty
        // message.
        showConfirmDialog(activity, activity.getApplicationContext(), title, message, DialogConfirmButton, DialogCancelButton, new DialogActionListener() {
            @Override
            public void onPositiveClick() {
                String source = "";
                if (url.equalsIgnoreCase("instagram")) {
                    source = "INSTAGRAM";
                } else if (url.equalsIgnoreCase("linkedin")) {
                    source = "LINKEDIN";
                } else if (url.equalsIgnoreCase("website")) {
                    source = "WEBSITE";
                } else if (url.equalsIgnoreCase("twitter")) {
                    source = "TWITTER";
                } else if (url.equalsIgnoreCase("facebook")) {
                    source = "FACEBOOK";
                } else if (url.equalsIgnoreCase("whatsapp")) {
                    source = "WHATSAPP";
                }

                if (!source.isEmpty()) {
                    ActivityCallback2 speakSessionListenerLocal = SpeakerProfileActivity.sharedListener;
                    if (speakSessionListenerLocal != null) {
                        speakSessionListenerLocal.onSocialClick(source);
                    }
                }

                String newUrl = "";
                try {
                    Uri gmmIntentUri = null;
                    if (url.equalsIgnoreCase("map_navigate")) {
                        // Map navigation builds a turn-by-turn URI from the coordinates and is
                        // limited to the maps app package below.
                        newUrl = ("google.navigation:q=" + lat + "," + lang).trim();
                        gmmIntentUri = Uri.parse(newUrl);
                    } else if (url.equalsIgnoreCase("whatsapp")) {
                        openWhatsApp(activity.getApplicationContext(), destination, "");
                    } else if (url.equalsIgnoreCase("instagram")) {
                        openInstagram(activity.getApplicationContext(), destination);
                    } else {
                        gmmIntentUri = Uri.parse(destination.trim());

                        if (!destination.trim().startsWith("http://") && !destination.trim().startsWith("https://")) {
                            newUrl = "http://" + destination.trim();
                            gmmIntentUri = Uri.parse(newUrl);
                        }
                    }

                    if (!url.equalsIgnoreCase("whatsapp") && !url.equalsIgnoreCase("instagram")) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                        intent.setData(gmmIntentUri);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        if (url.equalsIgnoreCase("map_navigate")) {
                            intent.setPackage("com.google.android.apps.maps");
                        }
                        // The intent starts only when some app can handle it, so confirming
                        // without a suitable app does nothing.
                        if (intent.resolveActivity(context.getPackageManager()) != null) {
                            context.startActivity(intent);
                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ignoreMessage("Error_loading_url", e.getMessage() + " ");
                }
            }

            @Override
            public void onNegativeClick() {

            }
        });
    }

    /**
     * Shows a popup card for a chat user with name, designation and company. The avatar is the
     * profile thumbnail with a letter placeholder as its thumbnail request, and a blurred copy of
     * the same image fills the background. View profile opens AttendeeProfileActivity when the
     * user has an id. Name parts are trimmed and joined with a space, and missing parts are
     * skipped.
     */
    public void showProfilePopup(Activity activity, final Context context, final ChannelUser user) {
        ViewGroup viewGroup = activity.findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(context).inflate(R.layout.profile_popup_layout, viewGroup, false);

        final CircularImageView ivProfile = dialogView.findViewById(R.id.ivAttendeeProfile);
        final ImageView imgClose = dialogView.findViewById(R.id.imgClose);
        final ImageView ivBackground = dialogView.findViewById(R.id.ivBackground);
        final TextView tvAttendeeName = dialogView.findViewById(R.id.tvAttendeeName);
        final TextView tvDesignation = dialogView.findViewById(R.id.tvDesignation);
        final TextView tvCompany = dialogView.findViewById(R.id.tvCompany);
        final Button btnViewProfile = dialogView.findViewById(R.id.btnViewProfile);
        btnViewProfile.setBackgroundColor(Color.parseColor(getStringPref(Utility.THEME_COLOR_KEY)));

        if (user != null) {
            String name = "";
            if (user.getFirstName() != null && user.getLastName() != null) {
                tvAttendeeName.setVisibility(View.VISIBLE);
                tvAttendeeName.setText(user.getFirstName().trim() + " " + user.getLastName().trim());
                name = user.getFirstName().trim() + " " + user.getLastName().trim();
            } else if (user.getFirstName() != null) {
                tvAttendeeName.setVisibility(View.VISIBLE);
                tvAttendeeName.setText(user.getFirstName().trim());
                name = user.getFirstName().trim();
            } else if (user.getLastName() != null) {
                tvAttendeeName.setVisibility(View.VISIBLE);
                tvAttendeeName.setText(user.getLastName().trim());
                name = user.getLastName().trim();
            } else {
                tvAttendeeName.setVisibility(View.GONE);
                tvAttendeeName.setText("");
            }

            if (user.getDesignation() != null && !user.getDesignation().trim().isEmpty()) {
                tvDesignation.setText(user.getDesignation());
            } else {
                tvDesignation.setText("");
            }

            if (user.getOrganisationName() != null && !user.getOrganisationName().trim().isEmpty()) {
                tvCompany.setText(user.getOrganisationName());
            } else {
                tvCompany.setText("");
            }

            String placeholderPic = "";
            // A name starting with a letter gets that letter's placeholder image; anything else
            // uses the default one.
            if (!name.trim().equals("") && containsLetters("" + name.trim().charAt(0)))
                placeholderPic = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
            else
                placeholderPic = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
            String thumbPic = "";
            if (user.getProfilePictures() != null && user.getProfilePictures().getThumb() != null && !user.getProfilePictures().getThumb().equals("")) {
                thumbPic = ApiClient.baseImageUrl + "profile/thumb/" + user.getProfilePictures().getThumb();
            }

            if (!placeholderPic.isEmpty()) {
                ivProfile.setVisibility(View.VISIBLE);
                if (!thumbPic.isEmpty()) {
                    Glide.with(context)
                            .asBitmap()
                            .load(thumbPic)
                            .thumbnail(
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(placeholderPic)

                            ).into(ivProfile);
                } else {
                    Glide.with(context)
                            .asBitmap()
                            .load(placeholderPic)
                            .thumbnail(
                                    Glide.with(context)
                                            .asBitmap()
                                            .load(placeholderPic)
                            ).into(ivProfile);
                }
            } else if (!thumbPic.isEmpty()) {
                ivProfile.setVisibility(View.VISIBLE);
                Glide.with(context)
                        .load(thumbPic)
                        .into(ivProfile);
            } else if (placeholderPic.isEmpty()) {
                ivProfile.setVisibility(View.INVISIBLE);
            }

            if (placeholderPic.isEmpty()) {
                Glide.with(context)
                        .asBitmap()
                        .load(thumbPic)
                        .thumbnail(
                                Glide.with(context)
                                        .asBitmap()
                                        .load(thumbPic)
                        ).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        // The background uses a blur radius of 10, within RenderScript's 1 to 25
                        // range.
                        Bitmap gausImg = blurBitmap(context, resource, 10);
                        ivBackground.setImageBitmap(gausImg);
                    }


                });

            } else {
                Glide.with(context)
                        .asBitmap()
                        .load(thumbPic)
                        .thumbnail(
                                Glide.with(context)
                                        .asBitmap()
                                        .load(placeholderPic)

                        ).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                        Bitmap gausImg = blurBitmap(context, resource, 10);
                        ivBackground.setImageBitmap(gausImg);
                    }


                });
            }

            // The name is copied into a final local so the click listener can pass it to the
            // profile screen.
            final String finalName = name;
            btnViewProfile.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    if (user.getUserId() != null && !user.getUserId().equals("")) {
                        Intent intent = new Intent(context, AttendeeProfileActivity.class);
                        intent.putExtra("cameFrom", "AllEventFeedAdapter");
                        intent.putExtra("name", finalName);
                        intent.putExtra("organisation", "" + user.getOrganisationName());
                        intent.putExtra("profileImg", user.getProfilePictures() != null ? ApiClient.baseImageUrl + "profile/orignal/" + user.getProfilePictures().getOrignal() : "");
                        intent.putExtra("targetId", user.getUserId());
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                    }
                }
            });
        }

        // The dialog is built after the views so the close listener can dismiss this instance.
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        dialogBuilder.setView(dialogView);
        AlertDialog dialog = dialogBuilder.create();
        imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    // ---- Members called by other classes and declared nowhere else ----

    /** The last statecall data handed over by StateCallManager; it clears it on every response. */
    public Object cachedData;

    public void setCachedData(Object data) {
        cachedData = data;
    }

    /** Colours the status bar of this helper's activity with the colour stored under the key. */
    public void setStatusBarColor(String key) {
        // The status bar is recoloured only when the helper was built with an Activity on Lollipop
        // or later; the stored value must be a colour string that Color.parseColor accepts.
        if (context instanceof Activity && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = ((Activity) context).getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.parseColor(getStringPref(key)));
        }
    }
}
