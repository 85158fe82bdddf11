package com.torritra.helper;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;
import android.view.ViewGroup;
import com.torritra.activity.LoginActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.LoungeFragment;
import com.torritra.models.BodyParameterClass;
import com.torritra.notificationToast.ToastNotifier;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.UserProfileField;
import java.text.NumberFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Pattern;

public class GeneralHelper {

    private Context context;
    public Dialog dialog;
    public ToastNotifier notificationToast;

    public EventApiManager apiClient;
    private String prefsName;

    public f.b.c.a_2.a_3 socketListener;

    public String formatTwoDigitNumber(String number) {
        try {
            long value = Long.parseLong(number);
            NumberFormat format = NumberFormat.getInstance(new Locale("en"));
            // English locale keeps Western digits, so "9" becomes "09"; input that is not a whole
            // number is returned unchanged.
            format.setMinimumIntegerDigits(2); //so that when number is 9 it will be changed to 09
            number = format.format(value);
        } catch (Exception e) {

        }
        return number;
    }

    public String formatDateTime(String date, String timeZone) {
        // An empty string is treated as epoch 0; any other non-numeric text throws
        // NumberFormatException.
        long d = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM, yyyy hh:mm a");
        // An empty timeZone falls back to the stored zone; an unknown zone id resolves to GMT
        // under TimeZone.getTimeZone.
        outFormat.setTimeZone(TimeZone.getTimeZone(timeZone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : timeZone));
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        return outFormat.format(date1);
    }

    public String formatNumberWithoutGrouping(String number) {
        try {
            long value = Long.parseLong(number);
            NumberFormat format = NumberFormat.getInstance(new Locale("en"));
            format.setMinimumIntegerDigits(1);
            // Commas are stripped so 1234567 becomes "1234567" instead of "1,234,567".
            number = format.format(value).replace(",", "");
        } catch (Exception e) {

        }
        return number;
    }

    public String formatDateSlashed(String date, String timeZone) {
        long d = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd/MM/yyyy", new Locale("en"));
        outFormat.setTimeZone(TimeZone.getTimeZone(timeZone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : timeZone));
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        return outFormat.format(date1);
    }

    public boolean getBooleanPref(String key) {
        final SharedPreferences prefs = context.getSharedPreferences(prefsName,
                Context.MODE_PRIVATE);
        return prefs.getBoolean(key, false);
    }

    public String formatTwoDigitNumberLocalized(String number) {
        try {
            long value = Long.parseLong(number);
            // Uses the stored language, so grouping and digits follow that locale; unparseable
            // input is returned as given.
            NumberFormat format = NumberFormat.getInstance(new Locale(getStringPref("selected_language_code")));
            format.setMinimumIntegerDigits(2);
            number = format.format(value);
        } catch (Exception e) {

        }
        return number;
    }

    public String formatDateWithWeekday(String date, String timeZone) {
        // Japanese dates are built with the English default locale
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            // Locale.setDefault changes the process-wide default, so it is restored below;
            // SimpleDateFormat captures the default locale at construction, which is why the
            // formatter is built between the two calls.
            Locale.setDefault(new Locale("en"));
        }
        long d = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM yyyy - EEEE");
        // The time zone computed here is not applied to the formatter, so this output uses the
        // device default zone regardless of the timeZone argument.
        TimeZone.getTimeZone(timeZone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : timeZone);
        // Restores the default locale to the stored language before returning; skipping this would
        // leave the whole app formatting in English.
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale(getStringPref("selected_language_code")));
        }
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        return outFormat.format(date1);
    }

    /**
     * Returns the decrypted preference for the key, never null; a null or empty key reads nothing
     * and returns the empty string.
     */
    public String getStringPref(String key) {
        String value = "";
        if (key != null && !key.isEmpty()) {
            value = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE)
                    .getString(key, "");
        }

        // stored values are encrypted with the native key
        if (value != null && !value.isEmpty()) {
            // Decryption runs only on non-empty stored values, so a missing key still yields the
            // empty string and the defaults below can apply.
            value = CryptoHelper.decrypt(value, key());
        }
        // Any theme colour shorter than seven characters, such as a value without a leading hash
        // or a three-digit shorthand, is replaced by the default colour, so callers can assume at
        // least a "#RRGGBB"-length string.
        if (key != null && key.equals(Utility.THEME_COLOR) && (value == null || value.isEmpty() || value.length() < 7)) {
            value = StateCallManager.defaultColor;
        }
        // Language code falls back to "EN" when nothing is stored, which keeps the Locale
        // constructors in the number formatters from receiving an empty tag.
        if (key != null && key.equals("selected_language_code") && (value == null || value.isEmpty())) {
            value = "EN";
        }
        return (value == null) ? "" : value;
    }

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

    public String formatDateMedium(String date, String timeZone) {
        // There is no empty-string guard here, unlike the other date formatters, so "" throws.
        long d = Long.parseLong(date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM yyyy");
        outFormat.setTimeZone(TimeZone.getTimeZone(timeZone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : timeZone));
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        return outFormat.format(date1);
    }

    public String getYoutubePlayerHtml(Context context, String videoId) {
        String playerConfig = "{\"videoId\": \"" + videoId
                + "\",\"width\": \"100%\",\"height\": \"100%\",\"events\": {\"onReady\": \"onReady\",\"onStateChange\": \"onStateChange\",\"onPlaybackQualityChange\": \"onPlaybackQualityChange\",\"onError\":\"onPlayerError\"},\"playerVars\": {\"cc_load_policy\": 1,\"iv_load_policy\": 3,\"controls\": 0,\"playsinline\": 1,\"autohide\": 1,\"showinfo\": 0,\"rel\": 0,\"modestbranding\":1,\"start\":0  }}";
        // replaceAll treats the replacement as a regex replacement, so a "$" or backslash inside
        // videoId would be interpreted rather than inserted literally.
        return loadFileContent(context, "Youtube.html").replaceAll("%@", playerConfig);
    }

    public String formatDecimal2(String number) {
        try {
            double value = Double.parseDouble(number);
            NumberFormat format = NumberFormat.getInstance(new Locale(getStringPref("selected_language_code")));
            // At most two fraction digits, so 3.14159 becomes "3.14" and 2.0 becomes "2" in an
            // English locale.
            format.setMaximumFractionDigits(2);
            format.setMaximumFractionDigits(2);
            number = format.format(value);
        } catch (Exception e) {

        }
        return number;
    }

    public String formatDateWithDay(String date, String timeZone) {
        // Same default-locale swap as the weekday formatter, so month names are English when the
        // language is Japanese.
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale("en"));
        }
        long d = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM, yyyy");
        // As in the weekday formatter, the resolved time zone is not set on the formatter.
        TimeZone.getTimeZone(timeZone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : timeZone);
        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale(getStringPref("selected_language_code")));
        }
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        String formatted = outFormat.format(date1);
        // Takes the first space-separated token as the day number and then drops the first two
        // characters of the full string, so this assumes the "dd" day is always exactly two
        // characters; a localized digit set or a different pattern would cut the wrong text.
        return addOrdinalSuffix(formatted.split(" ")[0]) + formatted.substring(2, formatted.length());
    }

    public void logoutUser(Context context2, Dialog dialog2) {
        new Thread(new Runnable() {
            public void run() {
                // The stored session is cleared on a background thread before and regardless of
                // the network check, so the local session is dropped even when offline and no
                // logout request is sent.
                saveEncryptedPref(Utility.USER_SESSION, "");
            }
        }).start();
        if (NetworkUtils.isOnline(context2)) {
            this.apiClient = EventApiManager.getInstance(context2);
            LoadingDialog loadingDialog = new LoadingDialog(context2, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            final BodyParameterClass bodyParameterClass = new BodyParameterClass(this);
            this.apiClient.refetchMainResponse((Activity) null, "logout_user", bodyParameterClass, new com.torritra.api.ApiCallback() {
                public void onSuccess(MainResponse response) {
                    // Only a 200 status clears notifications, revokes the Facebook permissions,
                    // logs out locally and closes the socket; any other status just shows the
                    // server message.
                    if (response.getStatus().intValue() == 200) {
                        NotificationManager notificationManager = (NotificationManager) context2.getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                        showToast(null, response.getMessage());
                        LoginActivity.revokeFacebookPermissions(context2);
                        logout(context2, "");
                        // Casts context2 to Activity, so this method must be given an Activity
                        // context; the socket's disconnect listener is removed and re-added before
                        // the socket call at the end.
                        f.b.b.e_2 socketClient = ((ChatApplication) ((Activity) context2).getApplication()).getSocket();
                        socketClient.f("disconnect", socketListener);
                        socketClient.e("disconnect", socketListener);
                        socketClient.D();
                    } else {
                        showToast(null, response.getMessage());
                    }
                    try {
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // On a network error only the loading dialog is closed; the caller's dialog2 stays
                // open.
                public void onError(String message) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        }
    }

    public void setViewBackgroundColor(Context context, View view, int color) {
        Drawable bg = view.getBackground();
        // Only shape, gradient and plain colour backgrounds are recoloured; any other background
        // type, or none, is left as is.
        if (bg instanceof ShapeDrawable) {
            ((ShapeDrawable) bg).getPaint().setColor(color);
        } else if (bg instanceof GradientDrawable) {
            ((GradientDrawable) bg).setColor(color);
        } else if (bg instanceof ColorDrawable) {
            ((ColorDrawable) bg).setColor(color);
        }
    }

    /**
     * Formats in the device default zone and locale; the pattern's doubled quote prints a literal
     * apostrophe, as in "05 Mar '21 04:30 PM".
     */
    public String formatDateShortYear(String date) {
        long d = Long.parseLong(date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM ''yy hh:mm a");
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        return outFormat.format(date1);
    }

    public void fetchCommunityFunctionality(Activity activity) {
        // Runs only with a non-blank access token and a network connection; otherwise nothing is
        // requested and the stored flags keep their previous values.
        if (getStringPref(Utility.ACCESS_TOKEN) != null && !getStringPref(Utility.ACCESS_TOKEN).trim().equals("") && NetworkUtils.isOnline(context)) {
            EventApiManager.getInstance(context).refetchMainResponse(activity, "get_community_functionality", new BodyParameterClass(this), new com.torritra.api.ApiCallback() {
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        if (mainResponse.getStatus().intValue() == 200) {
                            System.out.println("Came Here after login signup - " + mainResponse.getData());
                            // Every feature flag is first reset to "YES" and then overwritten only
                            // by fields that are explicitly "NO", so absent or null fields mean
                            // enabled.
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
                            // Non-200 replies are passed to the error handler only when an
                            // activity was supplied.
                            handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                public void onError(String str) {
                }
            });
        }
    }

    public boolean validateProfileField(Activity activity, UserProfileField dto) {

        // Field type "1" first checks the numeric rule and then the length rule; type "2" checks
        // only length; any other type is always valid.
        if (dto.getFieldTypeId().equalsIgnoreCase("1")) {
            // Rejects a non-empty value that contains anything other than ASCII digits when
            // isNumber is 1; an empty value passes this check.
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
                // Length limits are compared as character counts; for min "3" and max "10", a
                // value of 2 or 11 characters is rejected. Long.valueOf throws if the limits are
                // not integers.
                if (!max.equalsIgnoreCase("") && !min.equalsIgnoreCase("") && (dto.getFieldValue().length() > Long.valueOf(max) || dto.getFieldValue().length() < Long.valueOf(min))) {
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

    public String formatDateMediumInZone(String date, String timeZone) {
        long d = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);
        Date date1 = new Date(d);
        SimpleDateFormat outFormat = new SimpleDateFormat("dd MMM yyyy");
        outFormat.setTimeZone(TimeZone.getTimeZone(timeZone.isEmpty() ? getStringPref(Utility.TIME_ZONE) : timeZone));
        ignoreMessage("Date_formate", "date = " + outFormat.format(date1));
        return outFormat.format(date1);
    }

    public void leaveTable(Activity activity, String loungeChannelId, String loungeChannelUserId, final ApiCallback apiCallback) {
        // The IS_LEAVING_TABLE flag guards against a second leave request while one is in flight;
        // a repeated call returns without doing anything.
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
                            // Call state and stored table ids are cleared on any server reply,
                            // before the status is checked, so even a non-200 reply leaves the
                            // local table state empty.
                            LoungeFragment.isAgoraCallActive = false;
                            LoungeFragment.isCallRequestPending = false;
                            saveEncryptedPref(Utility.CURRENT_TABLE_ID, "");
                            saveEncryptedPref(Utility.CURRENT_TABLE_CHANNEL_ID, "");
                            saveEncryptedPref(Utility.CURRENT_TABLE_USER_ID, "");
                            saveEncryptedPref(Utility.CURRENT_TABLE_INFO, "");
                            // getStatus() is compared with == against an int, which unboxes it; a
                            // null status would throw here.
                            if (mainResponse.getStatus() == 200) {
                                apiCallback.onSuccess(mainResponse);
                            } else {
                                apiCallback.onError("");
                                // Because CURRENT_TABLE_ID was just cleared above, this read
                                // returns empty, so the error handler is reached only if that
                                // clear did not take effect.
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
}
