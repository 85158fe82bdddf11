package com.torritra.helper;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import androidx.appcompat.widget.AppCompatImageView;
import com.torritra.activity.PreviewAppActivity;
import com.torritra.adapter.ProfileFieldAdapter;
import com.torritra.bdaito.R;
import com.torritra.notificationToast.ToastNotifier;
import com.torritra.reponsemodels.UserProfileField;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class GeneralHelper {

    public ToastNotifier notificationToast;
    private Context context;


    /**
     * Returns null when the asset cannot be loaded. Callers pass the result straight to
     * setTypeface, which then keeps the default face.
     */
    public Typeface loadFont(String str) {

        try {
            return Typeface.createFromAsset(context.getAssets(), "fonts/" + str);
        } catch (Exception e) {
            return null;
        }
    }


    /**
     * Fills the CommonYoutube.html asset with a player configuration in JSON and a CSS block.
     * ratioH becomes the container's padding-bottom percentage, which keeps the video's aspect
     * ratio. For example, "56.25" gives 16:9.
     */
    public String buildVideoHtml(String videoId, String ratioH) {

        // videoId is concatenated straight into the JSON, so a quote in it would break the object.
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
        // replaceAll treats "%@" as a regular expression and strPlayerVars as a replacement
        // string. A "$" or "\" in the player vars would be read as a group reference.
        html = html.replaceAll("%@", strPlayerVars);
        // This is a plain literal replace, so the "$" signs in the marker need no escaping.
        html = html.replace("$$STYLE$$", str);
        return html;
    }

    /**
     * Builds a "N unit M unit left" countdown to the given end time. Resources come from the
     * context field, not from ctx.
     */
    public String formatRemainingTime(Context ctx, long utcTimeStamp3, boolean isStartTimer) {
        long utcTimeStampEndInMillis;
        // Values below 10^12 are read as seconds and scaled to milliseconds. For example,
        // 1700000000 becomes 1700000000000, while a 13-digit value is used as is.
        if (utcTimeStamp3 < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            utcTimeStampEndInMillis = utcTimeStamp3 * 1000;
        } else {
            utcTimeStampEndInMillis = utcTimeStamp3;
        }

        long utcTimeStampNowInMillis = now();

        // A deadline already in the past, or a zero or negative one, returns the literal "Ended"
        // here, without looking up a string resource.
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


        // Each division takes the whole units and the modulo keeps the remainder for the next
        // smaller unit. For example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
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

        // Only the two largest non-zero units are shown, counting down from days. When days are
        // present, minutes and seconds are dropped.
        if (elapsedDays > 0) {
            if (elapsedDays == 1) {
                // The "00" pattern pads to two digits, so 1 is shown as "01" before
                // formatIntegerLocalized converts the digits.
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
            // This is reached only when the remaining time is under one second but still not past
            // the deadline.
            result =context.getResources().getString(R.string.ended);
        }

        ignoreMessage("contest_time", result + " ");
        String res = result;
        // The start-timer form puts the "ends in" string first, lower-cases the result and strips
        // the English "left" word. The full " left" is removed first so that no double space is
        // left behind.
        if (isStartTimer) {
            res = context.getResources().getString(R.string.ends_in) + " "
                    + result.toLowerCase().replace(" left", "").replace("left", "");
        }

        date.append(res);

        return date.toString();
    }


    /**
     * Builds the same countdown as formatRemainingTime, but with the short unit strings d, h, m
     * and s and with no zero padding. An expired or non-positive end time returns the lower-cased
     * "closed" string.
     */
    public String formatVoteRemaining(Context ctx, long utcTimeStamp3) {
        long utcTimeStampEndInMillis;
        // This uses the same seconds-or-milliseconds threshold as formatRemainingTime: values
        // below 10^12 are multiplied by 1000.
        if (utcTimeStamp3 < 1000000000000L) {
            // if timestamp given in seconds, convert to millis
            utcTimeStampEndInMillis = utcTimeStamp3 * 1000;
        } else {
            utcTimeStampEndInMillis = utcTimeStamp3;
        }

        long utcTimeStampNowInMillis = now();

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

        // As in formatRemainingTime, at most the two largest non-zero units are combined, for
        // example "2d 5h left".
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
     * Switches a form row into the uploading state. Upload and retry controls are made
     * non-clickable before they are hidden, so a tap during the change cannot start a second
     * upload.
     */
    public void showUploadProgress(ProfileFieldAdapter.FormFieldViewHolder viewHolder, String filename, int progress, List<UserProfileField> list) {
        RelativeLayout.LayoutParams layoutParamsUpload = (RelativeLayout.LayoutParams) viewHolder.progressLayout.getLayoutParams();
        // Removing CENTER_VERTICAL lets the progress layout follow its other relative rules while
        // the upload runs.
        layoutParamsUpload.removeRule(RelativeLayout.CENTER_VERTICAL);
        viewHolder.progressLayout.setLayoutParams(layoutParamsUpload);
        viewHolder.uploadButton.setClickable(false);
        viewHolder.uploadIcon.setClickable(false);
        viewHolder.retryButton.setClickable(false);
        viewHolder.retryIcon.setClickable(false);

        viewHolder.uploadButton.setVisibility(View.GONE);
        viewHolder.uploadIcon.setVisibility(View.GONE);

        viewHolder.progressBar.setProgress(progress);

        if (viewHolder.progressBar.getVisibility() == View.GONE) {
            viewHolder.progressBar.setVisibility(View.VISIBLE);
        }

        viewHolder.uploadingLayout.setVisibility(View.VISIBLE);
        viewHolder.statusText.setText(context.getResources().getString(R.string.uplaoding));
        viewHolder.statusText.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));
        viewHolder.fileNameText.setText(filename);
        viewHolder.progressText.setText(progress + "%");
        viewHolder.progressText.setVisibility(View.GONE);
        viewHolder.progressLayout.setVisibility(View.VISIBLE);
        viewHolder.retryButton.setVisibility(View.GONE);
        viewHolder.retryIcon.setVisibility(View.GONE);
        viewHolder.failedLayout.setVisibility(View.GONE);

        // The size check guards against an adapter position that lies beyond the list, for example
        // after the list has shrunk. getAdapterPosition can also be -1, which this check does not
        // catch.
        if (list != null && list.size() > viewHolder.getAdapterPosition()) {
            list.get(viewHolder.getAdapterPosition()).setUploadStatus("uploading");
        }
    }


    /**
     * Reverses showUploadProgress: the retry controls become clickable and visible, the progress
     * is reset to 0 and the row's status is set to "failed".
     */
    public void markUploadFailed(String Filename, ProfileFieldAdapter.FormFieldViewHolder holder, List<UserProfileField> list) {
        holder.retryButton.setClickable(true);
        holder.retryIcon.setClickable(true);

        if (holder.progressBar.getVisibility() == View.VISIBLE) {
            holder.progressBar.setVisibility(View.GONE);
        }

        holder.statusText.setTextColor(context.getResources().getColor(R.color.textPrimaryDark1));
        holder.progressBar.setProgress(0);
        holder.statusText.setText(Filename);
        holder.fileNameText.setText(Filename);
        holder.progressText.setText(context.getResources().getString(R.string.failed).toUpperCase() + "!");//No I18n
        holder.failedText.setText(context.getResources().getString(R.string.failed).toUpperCase() + "!"); //No I18n
        holder.uploadIcon.setVisibility(View.GONE);
        holder.progressLayout.setVisibility(View.GONE);
        holder.failedLayout.setVisibility(View.VISIBLE);
        holder.uploadingLayout.setVisibility(View.GONE);

        holder.retryIcon.setVisibility(View.VISIBLE);
        holder.retryButton.setVisibility(View.VISIBLE);
        holder.uploadButton.setVisibility(View.GONE);

        if (list != null && list.size() > holder.getAdapterPosition()) {
            list.get(holder.getAdapterPosition()).setUploadStatus("failed");//No I18n
        }
    }


    /**
     * Adds fixed sample names and designations to the given lists, creating them when null, and
     * then adds one horizontal row per title. A non-null list passed in is changed by this call.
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


        // The loop runs over title.size(), so designation must hold at least as many entries.
        // Because the same three entries are added to both lists, equal input sizes keep this
        // true.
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
     * An empty message shows nothing. A null message throws here.
     */
    public void showToast(View view, String message) {

        if (!message.equalsIgnoreCase("")) {

            if (view != null) {
                notificationToast = ToastNotifier.make(view, R.layout.custom_toast_layout);
                notificationToast.setDuration(2500);

                TextView notificationText = notificationToast.getView().findViewById(R.id.notification_text);
                AppCompatImageView notificationHelperImage = notificationToast.getView().findViewById(R.id.notification_helper_image);
                // The icon tint prefers the stored theme colour and falls back to
                // PreviewAppActivity.themeColor. Color.parseColor throws on a value it cannot
                // parse, such as one without a leading "#".
                notificationHelperImage.setColorFilter(Color.parseColor(
                        (getStringPref(Utility.themeColor) != null && !getStringPref(Utility.themeColor).isEmpty()) ? getStringPref(Utility.themeColor) : PreviewAppActivity.themeColor));
                notificationText.setText(message);
                // This uses the Gravity.CENTER_HORIZONTAL value, which is 1.
                notificationToast.setGravity(1);

                if (notificationToast != null) {
                    notificationToast.setAnimationStyle(1);
                    notificationToast.show();
                }
            } else {
                // With no anchor view, the call falls back to a plain system Toast.
                Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
            }
        }
    }


    public String getAppVersion() {
        String version;
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            System.out.println("Something with app version -- " + version);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // "1.0" is returned when the package cannot be found, so callers always get a version
            // string.
            version = "1.0";
        }
        return version;
    }


    /**
     * Formats the timestamp in milliseconds as "hh:mm a" in timeZoneId, or in the stored zone when
     * timeZoneId is empty.
     */
    public String formatTimeWithZone2(String timestamp, String timeZoneId) {
        // For Japanese, the default locale is switched to English so that the AM/PM marker comes
        // out in English. The locale is restored after the formatter has been built.
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale locale = new Locale("en");
            Locale.setDefault(locale);
        }

        // An empty timestamp becomes epoch 0. Any other text that is not a number makes
        // Long.parseLong throw NumberFormatException.
        if (timestamp.equalsIgnoreCase("")) {
            timestamp = "0";
        }

        ignoreMessage("timeseconds", "milliseconds = " + timestamp + "  ==");

        long millis = Long.parseLong(timestamp);

        ignoreMessage("timeseconds", "milliseconds = " + timestamp + "  millis = " + millis);

        Date mDate = new Date(millis);
        // SimpleDateFormat takes its locale when it is constructed. This is why the default locale
        // is swapped before this line and restored after it.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        // TimeZone.getTimeZone returns GMT for an ID it does not recognise, so an unknown stored
        // zone quietly formats in GMT.
        sdf.setTimeZone(TimeZone.getTimeZone(timeZoneId.isEmpty() ? getStringPref(Utility.timezoneAbb) : timeZoneId));
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale locale = new Locale(getStringPref("selected_language_code"));
            Locale.setDefault(locale);
        }
        return sdf.format(mDate);
    }

    public String formatTime12h(String timestamp) {


        if (timestamp.equalsIgnoreCase("")) {
            timestamp = "0";
        }
        ignoreMessage("timeseconds", "milliseconds = " + timestamp + "  ==");

        long millis = Long.parseLong(timestamp);

        ignoreMessage("timeseconds", "milliseconds = " + timestamp + "  millis = " + millis);

        Date mDate = new Date(millis);
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mm a");
        // This uses the device zone, unlike formatTime24h, which uses the zone stored in
        // preferences.
        sdf.setTimeZone(TimeZone.getDefault());

        return sdf.format(mDate);
    }

    public String formatTime24h(String timestamp) {
        if (timestamp.equalsIgnoreCase("")) {
            timestamp = "0";
        }
        ignoreMessage("timeseconds", "milliseconds = " + timestamp + "  ==");

        long millis = Long.parseLong(timestamp);

        ignoreMessage("timeseconds", "milliseconds = " + timestamp + "  millis = " + millis);

        Date mDate = new Date(millis);
        // "HH" gives 0 to 23 with no AM/PM marker. For example, 13:05 instead of 01:05 PM.
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
        sdf.setTimeZone(TimeZone.getTimeZone(getStringPref(Utility.timezoneAbb)));

        return sdf.format(mDate);
    }

}
