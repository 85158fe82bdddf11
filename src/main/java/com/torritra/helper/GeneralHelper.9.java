package com.torritra.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.fragment.LoungeFragment;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.GroupOption;
import com.torritra.reponsemodels.GroupValueArray;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.UserProfileField;

import io.realm.Realm;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class GeneralHelper {

public f.b.c.a_2.a_3 firebaseAnalytics;

private Context context;

public EventApiManager apiClient;

public Dialog dialog;

private String prefsName;


/**
 * Only fields whose type id is "8" and that have both group values and group options are
 * processed. Each value is matched to an option by id, ignoring case, and a value that matches no
 * option is dropped.
 */
public void prepareGroupFields(List<UserProfileField> response) {
    String selectedLang = getStringPref("selected_language");
    for (int f = 0; f < response.size(); f++) {
        if (response.get(f).getFieldTypeId().equalsIgnoreCase("8") && response.get(f).getGroupValueArray() != null && response.get(f).getGroupValueArray().size() > 0) {
            if (response.get(f).getGroupOptions() != null && response.get(f).getGroupOptions().size() > 0) {
                // This starts from a fresh map on every call, so running it again on the same list
                // rebuilds the per-team options instead of adding duplicates.
                response.get(f).setMapGroupOptions(new HashMap<String, List<GroupOption>>());
                List<GroupValueArray> removeGroupValueArray = new ArrayList<>();
                for (int i = 0; i < response.get(f).getGroupValueArray().size(); i++) {
                    boolean isRemove = true;
                    // The first option with a matching id wins because of the break below. Later
                    // options with the same id are ignored.
                    for (int o = 0; o < response.get(f).getGroupOptions().size(); o++) {
                        if (response.get(f).getGroupValueArray().get(i).getId().equalsIgnoreCase(response.get(f).getGroupOptions().get(o).getId())) {
                            isRemove = false;
                            GroupValueArray groupValueArray = response.get(f).getGroupValueArray().get(i);
                            groupValueArray.setFieldType(response.get(f).getGroupOptions().get(o).getFieldType());
                            groupValueArray.setIsRequired(response.get(f).getGroupOptions().get(o).getIsRequired());
                            if (response.get(f).getGroupOptions().get(o).getFieldNameLang() != null && !response.get(f).getGroupOptions().get(o).getFieldNameLang().isEmpty()
                                    && getStringPref("selected_language") != null && !getStringPref("selected_language").isEmpty()) {
                                // If the selected language key exists but its text is blank, the
                                // field name is left as it was. Neither the translation nor the
                                // default name is applied.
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
                            // Options are grouped by the value's team. A null team is a valid key
                            // in a HashMap and collects its own list.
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
                            break;
                        }
                    }

                    // Unmatched values are only collected here. Removing them inside the index
                    // loop would shift the list and skip the next element.
                    if (isRemove) {
                        removeGroupValueArray.add(response.get(f).getGroupValueArray().get(i));
                    }
                }

                // remove(g) takes out the first element equal to g, so value classes with their
                // own equals could remove a different but equal entry.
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
 * This follows the same matching, naming and removal rules as prepareGroupFields, but works on the
 * offline model lists.
 */
public void prepareOfflineGroupFields(List<com.torritra.models.statecall.offline.UserProfileField> response) {
    Realm realm = Realm.c0();
    String selectedLang = getStringPref("selected_language");
    for (int f = 0; f < response.size(); f++) {
        if (response.get(f).getFieldTypeId().equalsIgnoreCase("8") && response.get(f).getGroupValueArray() != null && response.get(f).getGroupValueArray().size() > 0) {
            if (response.get(f).getGroupOptions() != null && response.get(f).getGroupOptions().size() > 0) {
                // Every change to the offline objects in this method sits between realm.a() and
                // realm.m(), each preceded by the same realm.F()/realm.e() check. New writes
                // should keep that bracketing.
                if (realm.F()) {
                    realm.e();
                }
                realm.a();
                response.get(f).setMapGroupOptions(new HashMap<String, List<GroupOption>>());
                realm.m();
                List<com.torritra.models.statecall.offline.GroupValueArray> removeGroupValueArray = new ArrayList<>();
                for (int i = 0; i < response.get(f).getGroupValueArray().size(); i++) {
                    boolean isRemove = true;
                    for (int o = 0; o < response.get(f).getGroupOptions().size(); o++) {
                        if (response.get(f).getGroupValueArray().get(i).getId().equalsIgnoreCase(response.get(f).getGroupOptions().get(o).getId())) {
                            isRemove = false;
                            if (realm.F()) {
                                realm.e();
                            }
                            realm.a();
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
                            realm.m();
                            break;
                        }
                    }

                    if (isRemove) {
                        removeGroupValueArray.add(response.get(f).getGroupValueArray().get(i));
                    }
                }

                // Each removal gets its own realm.a()/realm.m() pair rather than one pair around
                // the whole loop.
                if (removeGroupValueArray.size() > 0) {
                    for (com.torritra.models.statecall.offline.GroupValueArray g : removeGroupValueArray) {
                        if (realm.F()) {
                            realm.e();
                        }
                        realm.a();
                        response.get(f).getGroupValueArray().remove(g);
                        realm.m();
                    }
                }
            }
        }
    }
}

/**
 * When there is no network this returns without calling apiCallback. The request callbacks below
 * are also empty, so the caller is never notified either way.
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

public void joinTable(final Activity activity, String loungeTableId, String seatNumber, ApiCallback apiCallback) {
    BodyParameterClass bodyParameterClass = new BodyParameterClass(this);
    bodyParameterClass.seatNumber = seatNumber;
    bodyParameterClass.loungeTableId = loungeTableId;
    if (apiClient == null)
        apiClient = EventApiManager.getInstance(context);

    apiClient.refetchMainResponse(activity, "join_table", bodyParameterClass, new ApiCallback() {
        @Override
        public void onSuccess(MainResponse response) {
            // Only status 200 counts as success. Any other status reports onError with an empty
            // message before handleErrorResponse runs.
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
 * The request is only sent when the stored lounge source, channel and channel user ids are all
 * non-empty. Otherwise nothing is sent and apiCallback is never called.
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
        // getStringPref(Utility.LOUNGE_SOURCE_TYPE) must not be null here or equals throws. A type
        // other than "EXHIBITOR" or "SPONSOR" leaves url empty.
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
                // The stored lounge ids are cleared on any server response, including non-200
                // ones, and before the caller is notified. A later leave call therefore skips the
                // request.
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
 * With no stored language code this falls back to "en". It changes both the JVM default locale and
 * the activity's resource configuration.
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

public Bitmap blurBitmap(Context context, Bitmap src, int radius) {
    // If copying fails, the source bitmap itself is used as the blur input.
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
    // Below API 17 no blur runs, so output keeps the contents of the freshly created outBitmap.
    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR1) {
        ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        script.setInput(input);
        // ScriptIntrinsicBlur accepts radii greater than 0 and up to 25. Values outside that range
        // make setRadius throw.
        script.setRadius(radius);
        script.forEach(output);
    }

    output.copyTo(outBitmap);

    // The RenderScript context is destroyed only after output.copyTo has filled outBitmap.
    renderScript.destroy();
    return outBitmap;
}

/**
 * date is epoch milliseconds as text. "" becomes 0, and any non-numeric text makes Long.parseLong
 * throw NumberFormatException. For example, "86400000" formats as "02 January 1970" when the
 * device zone is UTC.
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
    // The pattern is applied in the device's default zone.
    format.setTimeZone(TimeZone.getDefault());

    ignoreMessage("Date_formate", "date = " + format.format(dateObject));

    return format.format(dateObject);
}

public String formatDateDashMonth(String date, String timezone) {

    // For "ja" the default locale is switched to English before the formatter is built, so MMM
    // gives names like "Jan". getStringPref("selected_language_code") must not be null here.
    if(getStringPref("selected_language_code").equalsIgnoreCase("ja")){
        Locale locate = new Locale("en");
        Locale.setDefault(locate);
    }

    if(date.equalsIgnoreCase("")){
        date="0";
    }

    long millisecond = Long.parseLong(date);
    Date dateObject = new Date(millisecond);
    // The formatter takes the default locale when it is constructed, so restoring the locale below
    // does not change this output. For example, "0" in zone "UTC" gives "01-Jan-1970".
    SimpleDateFormat format = new SimpleDateFormat("dd-MMM-yyyy");
    if (timezone.isEmpty()) {
        timezone = getStringPref(Utility.DEFAULT_TIMEZONE);
    }
    // TimeZone.getTimeZone returns GMT for an unknown id rather than failing.
    format.setTimeZone(TimeZone.getTimeZone(timezone));

    ignoreMessage("Date_formate", "date = " + format.format(dateObject));

    // The Japanese default locale is restored before returning so other formatting is not left in
    // English.
    if(getStringPref("selected_language_code").equalsIgnoreCase("ja")){
        Locale locate = new Locale(getStringPref("selected_language_code"));
        Locale.setDefault(locate);
    }
    return format.format(dateObject);
}



public String formatDateSlash(String date, String timezone) {

    if(date.equalsIgnoreCase("")){
        date="0";
    }

    long millisecond = Long.parseLong(date);
    Date dateObject = new Date(millisecond);
    // The output is day first, for example "0" gives "01/01/1970" in a UTC device zone.
    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
    if (timezone.isEmpty()) {
        timezone = getStringPref(Utility.DEFAULT_TIMEZONE);
    }

    format.setTimeZone(TimeZone.getDefault());

    ignoreMessage("Date_formate", "date = " + format.format(dateObject));

    return format.format(dateObject);
}

public String formatHour(String date) {

    if(date.equalsIgnoreCase("")){
        date="0";
    }

    long millisecond = Long.parseLong(date);
    Date dateObject = new Date(millisecond);
    // "kk" is the hour from 1 to 24, so midnight prints "24", not "00". The device's default zone
    // is used because no zone is set.
    SimpleDateFormat format = new SimpleDateFormat("kk");

    ignoreMessage("Date_formate", "date = " + format.format(dateObject));

    return format.format(dateObject);
}


public String formatHourInZone(String date, String timezone) {

    if(date.equalsIgnoreCase("")){
        date="0";
    }

    long millisecond = Long.parseLong(date);
    Date dateObject = new Date(millisecond);
    // "kk" runs from 1 to 24. For example, "0" in zone "UTC" gives "24".
    SimpleDateFormat format = new SimpleDateFormat("kk");
    if (timezone.isEmpty()) {
        timezone = getStringPref(Utility.DEFAULT_TIMEZONE);
    }
    format.setTimeZone(TimeZone.getTimeZone(timezone));

    ignoreMessage("Date_formate", "date = " + format.format(dateObject));

    return format.format(dateObject);
}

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
            // A null response is reported as onError with an empty message and does not reach
            // handleErrorResponse.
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

}
