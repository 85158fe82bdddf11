package com.torritra.helper;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.activity.OnBoardingActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.g.ConfirmDialogListener;
import com.torritra.g.ResultListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.models.statecall.offline.AgendaList;
import com.torritra.models.statecall.offline.Attendee;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.Feed;
import com.torritra.models.statecall.offline.MeetingList;
import com.torritra.models.statecall.offline.NotesList;
import com.torritra.models.statecall.offline.Speaker;
import com.torritra.models.statecall.offline.Sponsor;
import com.torritra.models.statecall.offline.User;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeneralHelper {
    private Context context;
    private String prefsName;
    public Dialog dialog;
    public EventApiManager apiClient;


    /**
     * Connectivity is checked before showing the dialog and again after the user confirms, since
     * the connection may drop while the dialog is open.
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
                    activity.getResources().getString(R.string.cancel), new ConfirmDialogListener() {
                        @Override
                        public void onValueSelected(boolean confirmed) {
                            if (confirmed) {
                                if (ConnectivityHelper.isConnected(context)) {
                                    BodyParameterClass params = new BodyParameterClass(generalHelper);
                                    params.businessCardTempId = source;
                                    params.receiverType = "attendee";
                                    params.eventId = generalHelper.getStringPref("selected_event_id");

                                    apiManager.requestBusinessCardOfFriend(activity, AppConstants.REQUEST_BOOTH_BUSINESS_CARD, params, new ApiCallback() {
                                        @Override
                                        public void onSuccess(MainResponse mainResponseData) {
                                            getRequestDetails(generalHelper, apiManager, activity, mainResponseData, context);


                                        }

                                        @Override
                                        public void onError(String error) {
                                            // An error whose text contains "sent" is shown with
                                            // the fixed "request sent" message. Any other error
                                            // text is shown as it is.
                                            if (error.toLowerCase().contains("sent")) {
                                                generalHelper.ignoreMessage("sendrequestbot", "213 - " + error);

                                                generalHelper.showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getString(R.string.business_request_sent_msg));

                                            } else {
                                                generalHelper.ignoreMessage("sendrequestbot", "2154 - Faled");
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

    /**
     * Each listed model class is cleared inside one try. On any exception the stack trace is
     * printed and e() is called. close() runs in finally either way.
     */
    public void clearOfflineModels() {
        Realm realm = Realm.c0();
        realm.a();
        try {
            realm.Z(Attendee.class);
            realm.Z(MeetingList.class);
            realm.Z(Speaker.class);
            realm.Z(Exhibitor.class);
            realm.Z(Sponsor.class);
            realm.Z(Agenda.class);
            realm.Z(AgendaList.class);
            realm.Z(User.class);
            realm.Z(Feed.class);
            realm.Z(NotesList.class);
            realm.m();
        } catch (Exception e) {
            e.printStackTrace();
            realm.e();
        } finally {
            realm.close();
        }
    }

    /**
     * Input under 10^12 is taken as seconds and scaled to millis. For example, 1700000000 becomes
     * 1700000000000. A future or non-positive time yields "1s". Text comes from this.context, not
     * the context parameter.
     */
    public String getRelativeTimeSpan(Context context, long timeInMilis222) {
        long timeInMilis22;
        if (timeInMilis222 < 1000000000000L) {
            timeInMilis22 = timeInMilis222 * 1000;
        } else {
            timeInMilis22 = timeInMilis222;
        }

        long now = now();
        if ((timeInMilis22 > now) || (timeInMilis22 <= 0)) {
            return formatTwoDigitNumberLocalized("1") + this.context.getResources().getString(R.string.s);
        }

        final long diff = now - timeInMilis22;
        if (diff < 1000 * 60) {
            if ((diff / 1000) == 0)
                return formatTwoDigitNumberLocalized("1") + this.context.getResources().getString(R.string.s);
            else
                return formatTwoDigitNumberLocalized(diff / 1000 + "") + this.context.getResources().getString(R.string.s);
        } else if (diff < 1000 * 60 * 2) {
            // From 60 s to under 2 min the result is always "1m".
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
            long lDiff = diff / (30 * 24 * 60 * 60 * 1000L);
            // Both branches give the same "Nmo" output for 1 to 12 months.
            if (lDiff == 1) {
                return formatTwoDigitNumberLocalized(lDiff + "") + this.context.getResources().getString(R.string.mo);
            } else if (lDiff <= 12) {
                return formatTwoDigitNumberLocalized(lDiff + "") + this.context.getResources().getString(R.string.mo);
            } else {
                // Past 12 months the result is whole years. For example, 25 months gives 25/12 =
                // 2, so "2y".
                return formatTwoDigitNumberLocalized(lDiff / 12 + "") + this.context.getResources().getString(R.string.y);
            }
        }
    }

    /**
     * Removes only the opening and closing tags of the listed names and keeps the text between
     * them, including the body of a script tag. The \b after the name stops "b" from matching
     * "<br>" or "a" from matching "<abbr>". Tag names not listed stay in the text.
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
            // Opening-tag pattern: any attributes up to the next '>' are dropped, and case is
            // ignored.
            all = "(?i)<\\s*" + patternStr + "\\b[^<]*\\s*>";
            // Closing-tag pattern also swallows any whitespace after the tag, so "</li>\n<li>"
            // loses the newline.
            first = "(?i)<\\s*/\\s*" + patternStr + "\\s*>\\s*";
            finalHtmlText = finalHtmlText.replaceAll(all, "")
                    .replaceAll(first, "");
        }
        return finalHtmlText;
    }

    /**
     * Same structure as clearOfflineModels but with a single o() call. close() always runs.
     */
    public void clearAllRealm() {
        Realm realm = Realm.c0();
        realm.a();
        try {
            realm.o();
            realm.m();
        } catch (Exception e) {
            e.printStackTrace();
            realm.e();
        } finally {
            realm.close();
        }
    }

    /**
     * Uses the same seconds-or-millis rule as getRelativeTimeSpan. Returns null for a future or
     * non-positive time, so callers must handle null. Under a day the result is a count of secs,
     * mins or hours. Otherwise it is TODAY, YESTERDAY or a formatted date.
     */
    public String formatChatTime(Context context, long timeInMilis) {
        long timeInMilis22;
        if (timeInMilis < 1000000000000L) {
            timeInMilis22 = timeInMilis * 1000;
        } else {
            timeInMilis22 = timeInMilis;
        }

        long now = now();
        if ((timeInMilis22 > now) || (timeInMilis22 <= 0)) {
            return null;
        }

        final long diff = now - timeInMilis22;

        System.out.println("Something with diff in time chat - " + diff);
        System.out.println("Something with time chat - " + timeInMilis22);

        String s = formatDateDdMmYyyy(String.valueOf(timeInMilis22), getStringPref(Utility.TIME_ZONE));
        String sToDay = formatDateDdMmYyyy(String.valueOf(now), getStringPref(Utility.TIME_ZONE));

        int day = Integer.parseInt(formatDayOfMonth(String.valueOf(timeInMilis22), getStringPref(Utility.TIME_ZONE)));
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
            // Only reached once diff is at least 24 h, so TODAY here needs the timezone-formatted
            // dates to still match.
            if (s.equals(sToDay)) {
                return this.context.getResources().getString(R.string.today).toUpperCase();
            } else {
                // YESTERDAY requires both the day-of-month step and equal date strings after their
                // first two characters.
                if (dayNow == day + 1) {
                    String s2 = s.substring(2, s.length());
                    String sToDay2 = sToDay.substring(2, sToDay.length());

                    if (s2.equals(sToDay2)) {
                        return this.context.getResources().getString(R.string.yesterday).toUpperCase();
                    } else {
                        String date = "";
                        // Both branches call formatDate with the same arguments, so the 30-day
                        // threshold has no effect on the output.
                        if (diff < 30 * 24 * 60 * 60 * 1000L + 30000) {
                            date = formatDate(String.valueOf(timeInMilis22), getStringPref(Utility.TIME_ZONE));
                        } else {
                            date = formatDate(String.valueOf(timeInMilis22), getStringPref(Utility.TIME_ZONE));
                        }
                        return date;
                    }
                } else {
                    String date = "";
                    if (diff < 30 * 24 * 60 * 60 * 1000L + 30000) {
                        date = formatDate(String.valueOf(timeInMilis22), getStringPref(Utility.TIME_ZONE));
                    } else {
                        date = formatDate(String.valueOf(timeInMilis22), getStringPref(Utility.TIME_ZONE));
                    }
                    return date;
                }
            }
        }
    }


    /**
     * commit() is synchronous and blocks the calling thread until written.
     */
    public void saveBoolean(String key, boolean value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();
        edit.putBoolean(key, value);
        edit.commit();
    }

    /**
     * Converts by screen density. For example, 16 dp at density 2.0 gives 32 px.
     */
    public float dpToPx(Context context, float valueInDp) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, valueInDp, metrics);
    }

    /**
     * Unlike formatChatTime, this has no guard for future or zero times. It returns TODAY,
     * YESTERDAY, or the long date format, with no seconds, minutes or hours text.
     */
    public String formatChatTimeDetailed(Context context, long timeInMilis) {
        long timeInMilis22;
        if (timeInMilis < 1000000000000L) {
            timeInMilis22 = timeInMilis * 1000;
        } else {
            timeInMilis22 = timeInMilis;
        }

        long now = now();

        String s = formatDateDdMmYyyy(String.valueOf(timeInMilis22), getStringPref(Utility.TIME_ZONE));
        String sToDay = formatDateDdMmYyyy(String.valueOf(now), getStringPref(Utility.TIME_ZONE));

        int day = Integer.parseInt(formatDayOfMonth(String.valueOf(timeInMilis22), getStringPref(Utility.TIME_ZONE)));
        int dayNow = Integer.parseInt(formatDayOfMonth(String.valueOf(now), getStringPref(Utility.TIME_ZONE)));


        final long diff = now - timeInMilis22;
        System.out.println("Something with diff in time chat - " + diff);
        System.out.println("Something with time chat - " + timeInMilis22);

        if (sToDay.equals(s)) {
            return this.context.getResources().getString(R.string.today).toUpperCase();
        } else {
            if (dayNow == day + 1) {
                String s2 = s.substring(2, s.length());
                String sToDay2 = sToDay.substring(2, sToDay.length());

                if (s2.equals(sToDay2)) {
                    return this.context.getResources().getString(R.string.yesterday).toUpperCase();
                } else {
                    String date = formatDateLong(String.valueOf(timeInMilis22), getStringPref(Utility.TIME_ZONE));
                    return date;
                }
            } else {
                String date = formatDateLong(String.valueOf(timeInMilis22), getStringPref(Utility.TIME_ZONE));
                return date;
            }
        }
    }


    /**
     * The value is encrypted before storing. commit() writes synchronously, so the value is on
     * disk when this returns.
     */
    public void saveEncryptedPref(String key, String value) {
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        SharedPreferences.Editor edit = prefs.edit();

        String encryptedValue = AesCipherHelper.encrypt(value, key());

        edit.putString(key, encryptedValue);
        edit.commit();
    }


    /**
     * The listener gets true on status 200 and false on 400. Any other status, or a null response
     * or status, gives no callback. The message, if non-empty, is toasted either way. The static
     * OnBoardingActivity listener is also told on 200, on error and when offline, but not on 400.
     */
    public void postAndHandleStatus(Activity activity, Context context, String url, BodyParameterClass body, ResultListener listener) {
        if (ConnectivityHelper.isConnected(context)) {

            apiClient = EventApiManager.getInstance(context);
            apiClient.refetchMainResponse(activity, url, body, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() != null) {
                            int status = response.getStatus();
                            if (status == 200) {
                                listener.onResult(true);
                                // The static listener may be null when that activity has not set
                                // it.
                                ResultListener changePasswordListener = OnBoardingActivity.sResultListener;
                                if (changePasswordListener != null) {
                                    changePasswordListener.onResult(true);
                                }
                            } else if (status == 400) {
                                listener.onResult(false);
                            }

                        }

                        if (response.getMessage() != null && !response.getMessage().equalsIgnoreCase("")) {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

                            GeneralHelper.this.showToast(viewGroup, "" + response.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    listener.onResult(false);
                    ResultListener changePasswordListener = OnBoardingActivity.sResultListener;
                    if (changePasswordListener != null) {
                        changePasswordListener.onResult(false);
                    }
                }
            });
        } else {
            listener.onResult(false);
            ResultListener changePasswordListener = OnBoardingActivity.sResultListener;
            if (changePasswordListener != null) {
                changePasswordListener.onResult(false);
            }
        }
    }


    /**
     * A "ja" language code switches the default locale to English while the formatter is built, so
     * "a" is printed in English. The "ja" default is set back afterwards. An empty string becomes
     * "0", which is the epoch. A non-numeric string throws NumberFormatException from
     * Long.parseLong.
     */
    public String formatTimeFromMillis(String timeinMilis) {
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
        // 12-hour clock with AM/PM marker, in the timezone stored under Utility.TIME_ZONE.
        DateFormat formatter = new SimpleDateFormat("hh:mm a");
        formatter.setTimeZone(TimeZone.getTimeZone(getStringPref(Utility.TIME_ZONE)));

        if (getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
            Locale.setDefault(new Locale(getStringPref("selected_language_code")));
        }

        String dateFormatted = formatter.format(date);
        return dateFormatted;
    }

    /**
     * Runs once. Every stored value whose text is not "true" or "false" is re-saved encrypted
     * under the same key, then the flag is set so later calls skip it. A string pref holding
     * "true" or "false" therefore stays unencrypted.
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
                    if (!mapping.getValue().toString().equalsIgnoreCase("true") && !mapping.getValue().toString().equalsIgnoreCase("false")) {
                        String key = (String) mapping.getKey();
                        String value = mapping.getValue().toString();
                        saveEncryptedPref(key, value);
                    }
                }
            }

            // Set only after the loop, so a crash part-way through repeats the migration on the
            // next call.
            saveBoolean(Utility.PREFS_MIGRATED, true);
        }
    }

    /**
     * Same as formatTimeFromMillis, but an empty zone falls back to the stored timezone.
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

        String dateFormatted = formatter.format(date);
        return dateFormatted;
    }

    /**
     * params.language is set only when the selected language equals the base language. The server
     * result is ignored in both callbacks.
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
     * Reuses apiClient if already set, and only fetches the shared instance when it is null.
     * Results are passed straight to the caller's callback.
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
     * Formats in the device's default timezone rather than the stored one, with no locale switch.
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


        String dateFormatted = formatter.format(date);
        return dateFormatted;
    }

    /**
     * Reaches private TextView fields by reflection to tint the cursor. Any failure, such as a
     * missing field on some platform versions, is caught and ignored, leaving the cursor
     * unchanged.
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
     * Same behaviour as formatTimeInZone, using isEmpty for the zone check.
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

        String dateFormatted = formatter.format(date);
        return dateFormatted;
    }

    /**
     * Unfocused hints are grey and focused hints use the given color. ColorStateList picks the
     * first matching state set, so order matters.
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
     * Takes the first run of word characters followed by "==", then removes "id_". For example, "x
     * id_123==" gives "123==", because the "==" stays in the match.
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
     * 24-hour clock in the stored timezone, with no locale switch.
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

        String dateFormatted = formatter.format(date);
        return dateFormatted;
    }

    /**
     * Replaces an existing LengthFilter in place, or else appends a new one after the current
     * filters so they keep working.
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
     * "0" shows nothing. "1" passes true and "2" passes false as the last argument of
     * showUpdateLogoutDialog. Any other code is ignored.
     */
    public void showAppUpdateDialog(Context context, String criticalUpdate, String message, String no, String yes, String pauuid) {
        if (criticalUpdate.equalsIgnoreCase("0")) {//no update

        } else if (criticalUpdate.equalsIgnoreCase("1")) {//non critical
            showUpdateLogoutDialog(context, message, "update", R.drawable.app_update_icon, no, yes, pauuid, true);

        } else if (criticalUpdate.equalsIgnoreCase("2")) {//critical
            showUpdateLogoutDialog(context, message, "update", R.drawable.app_update_icon, no, yes, pauuid, false);

        }
    }
}
