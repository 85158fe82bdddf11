package com.torritra.helper;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.SearchFeedActivity;
import com.torritra.adapter.ProfileFieldAdapter;
import com.torritra.api.EventApiManager;
import com.torritra.api.ResponseCallback;
import com.torritra.api.UploadManager;
import com.torritra.interfaces.ApiCallback;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.offline.ProductImage;
import com.torritra.notificationToast.ToastNotifier;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.SurveyQuestionList;
import com.torritra.reponsemodels.UserProfileField;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeneralHelper {

    private Context context;
    public EventApiManager apiClient;
    public Dialog dialog;
    public ToastNotifier notificationToast;
    public f.b.c.a_2.a_3 socketListener;

    public boolean validateAnswer(Activity activity, SurveyQuestionList surveyQuestionList) {
        boolean isEmpty = false;
        String minString = "", maxString = "";
        String param = "characters";
        if (surveyQuestionList.getSurveyFieldType().equalsIgnoreCase("1")) {
            if (surveyQuestionList.getProperties() != null && surveyQuestionList.getProperties().getIsNumber() != null && surveyQuestionList.getProperties().getIsNumber() == 1) {

                // An answer that is not all digits fails at once with its own toast and skips the
                // length checks. An empty or null answer passes this check.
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
            // getProperties() is dereferenced without a null check here, so a type "1" question
            // needs properties present.
            if (surveyQuestionList.getProperties().getIsNumber() != null && surveyQuestionList.getProperties().getIsNumber() == 1) {
                param = "digits";
            }


            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);

            // Min and max are compared against the answer's length, not its numeric value.
            // getAnswer() must be non-null here whenever both bounds are present.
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
            if (surveyQuestionList.getProperties().getIsNumber() != null && surveyQuestionList.getProperties().getIsNumber() == 1) {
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

        // Returns true when every check passed. isEmpty is set whenever a validation toast is
        // shown.
        return !isEmpty;
    }
    public String formatDate(String time, String timezoneId) {
        String finalDateTime = "";
        // An empty time string is treated as epoch 0 rather than failing in parseLong.
        time = time.equalsIgnoreCase("") ? "0" : time;
        long timeTemp = Long.parseLong(time);
        Date netDate = (new Date(timeTemp));
        SimpleDateFormat sdf = new SimpleDateFormat("dd MMM yyyy");
        // An empty timezoneId falls back to the app timezone stored in preferences.
        if (timezoneId.isEmpty()) {
            sdf.setTimeZone(TimeZone.getTimeZone(getStringPref(Utility.APP_TIMEZONE)));
        } else {
            sdf.setTimeZone(TimeZone.getTimeZone(timezoneId));
        }
        finalDateTime = sdf.format(netDate);
        ignoreMessage("Date_formate", "date = " + finalDateTime);

        return sdf.format(netDate);
    }

    public void uploadProfileImage(Activity activity,final ProfileFieldAdapter.FormFieldViewHolder holder, String encryptedEmail, String filePath, String fieldName, final List<UserProfileField> userProfileFields) {

        if (NetworkUtils.isNetworkAvailable(activity)) {
            File file = new File(Uri.parse(filePath).getPath());
            if (file.exists()) {
                // The adapter position is checked against the list size on every access, because
                // the row may have moved or the list shrunk by the time a callback arrives.
                if (userProfileFields != null && userProfileFields.size() > holder.getAdapterPosition()) {
                    userProfileFields.get(holder.getAdapterPosition()).setUploading(true);
                }
                holder.uploadProgressBar.setProgress(0);
                UploadManager mUploadManager = UploadManager.getInstance(context, "user_profile");
                // The ResponseCallback updates the model's uploading flag and stored value. The
                // UploadListener drives the row's progress and its uploaded or failed state.
                mUploadManager.upload("user_profile", activity, encryptedEmail, new BodyParameterClass(this), filePath, new ResponseCallback() {
                    @Override
                    public void onSuccess(MainResponse response) {
                        if (userProfileFields != null && userProfileFields.size() > holder.getAdapterPosition()) {
                            userProfileFields.get(holder.getAdapterPosition()).setUploading(false);
                        }
                        // The returned name is stored as the field value only on status 200 with a
                        // non-empty name. Otherwise the server message, if any, is shown.
                        if (response.getStatus() == 200 && response.getData() != null && response.getData().getName() != null && !response.getData().getName().isEmpty()) {
                            if (userProfileFields != null && userProfileFields.size() > holder.getAdapterPosition()) {
                                userProfileFields.get(holder.getAdapterPosition()).setFieldValue(response.getData().getName());
                            }
                        } else {
                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                if (activity != null) {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    showToast(viewGroup, response.getMessage());
                                }
                            }

                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (userProfileFields != null && userProfileFields.size() > holder.getAdapterPosition()) {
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

    public String addOrdinalSuffix(String day) {
        String[] suffixes = new String[]{"th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th",
                "th", "th", "th", "th", "th", "th", "th", "th", "th", "th",
                "th", "st", "nd", "rd", "th", "th", "th", "th", "th", "th", "th", "st"};

        // The suffix is chosen by indexing the array with the day number, so day must parse to an
        // integer from 0 to 31. For example, "1" gives "1st", "13" gives "13th", "22" gives "22nd"
        // and "31" gives "31st". Any other value throws.
        return day + suffixes[Integer.parseInt(day)].toLowerCase();
    }

    public void requestAgenda(Activity activity, String agendaId, String tag, final ApiCallback callback) {
        BodyParameterClass parameterClass = new BodyParameterClass(this);
        parameterClass.agenda_id = agendaId;
        EventApiManager.getInstance(context).refetchMainResponse(activity, tag, parameterClass, new ResponseCallback() {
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

    public String getThemeOpacityColor(String opacityValueWithoutHashTag) {
        String color = "";
        if (!getStringPref(Utility.THEME_COLOR).equalsIgnoreCase("")) {
            // This builds an ARGB colour by putting the opacity hex in front of the stored RGB.
            // For example, "#FF0000" with "80" becomes "#80FF0000". The stored theme colour must
            // contain "#" followed by the digits, or indexing [1] throws.
            if (getStringPref(Utility.THEME_COLOR).split("#") != null && getStringPref(Utility.THEME_COLOR).split("#")[1] != null)
                color = "#" + opacityValueWithoutHashTag + getStringPref(Utility.THEME_COLOR).split("#")[1];
        }else{
            // With no theme colour stored, this returns the empty stored value, not a colour.
            color = getStringPref(Utility.THEME_COLOR);
        }
        System.out.println("Something with theme opacity color - " + color);
        return color;

    }

    public SpannableStringBuilder highlightKeywords2(String fulltext, List<String> keywords) {
        SpannableStringBuilder spannableString = new SpannableStringBuilder(fulltext);
        for (String keyword : keywords) {
            if (keyword.length() > 0 && !keyword.trim().equals("")) {
                // Both strings are lowercased with a fixed locale so the match does not depend on
                // the device language. The indices found in the lowercase copy are then used on
                // the original text.
                String fulltext_low = fulltext.toLowerCase(Locale.US);
                String keyword_low = keyword.toLowerCase(Locale.US);
                // Only the first occurrence of each keyword is coloured.
                int start_bldtxt = fulltext_low.indexOf(keyword_low);
                int end_bldtxt = keyword_low.length() + start_bldtxt;

                if (start_bldtxt >= 0 && end_bldtxt >= 0) {
                    // THEME_COLOR must be a colour that Color.parseColor accepts, or this throws.
                    spannableString.setSpan(new ForegroundColorSpan(Color.parseColor(getStringPref(Utility.THEME_COLOR))), start_bldtxt, end_bldtxt, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

            }

        }

        return spannableString;
    }

    public void clearSelectionPrefs() {

        // "3" is the sort value written back on reset. The _tmp keys hold the same selections and
        // are reset with them.
        saveEncryptedPref("selected_speaker_sort", "3");
        saveEncryptedPref("selected_exhibitor_sort", "3");

        saveEncryptedPref("selected_speaker_sort_tmp", "3");
        saveEncryptedPref("selected_exhibitor_sort_tmp", "3");


        // Empty strings mean no category or tag filter is selected.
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

    public String getMimeType(String url) {
        String mimeType = "";
        Uri uri = Uri.fromFile(new File(url));
        if (uri.getScheme().equals(ContentResolver.SCHEME_CONTENT)) {
            ContentResolver cr = context.getContentResolver();
            mimeType = cr.getType(uri);
        } else {
            String fileExtension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            // The extension is lowercased because the type lookup expects lowercase extensions. An
            // unknown extension yields null.
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileExtension.toLowerCase());
        }
        return mimeType;
    }

    public void setClickableTags(final String description, final ArrayList<String> taggedList, TextView textView) {
        String content = description;
        // Newlines are turned into <br> because Html.fromHtml treats raw newlines as plain
        // whitespace.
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
                    // Tag names are compiled as regular expressions. A name whose pattern fails to
                    // compile throws, and that one tag is skipped by the catch below.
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
                                // NEW_TASK is set because context may not be an Activity.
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
                        // The loop index is copied into a final local so the click handler can
                        // open a search for this tag.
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
        // The movement method is required for ClickableSpan clicks to reach onClick.
        textView.setLinksClickable(true);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        textView.setText(spannableString, TextView.BufferType.SPANNABLE);
        // A transparent highlight stops the link flashing with a coloured background when tapped.
        textView.setHighlightColor(Color.TRANSPARENT);

    }

    public void logout(Context context, String from) {

        // Local offline data and stored profile fields are cleared before leaving, so the next
        // login does not see the previous user's state.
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

        saveBoolean(Utility.IS_ONBOARDED, false);


        saveEncryptedPref("offering_ids", "");
        saveEncryptedPref("looking_for_ids", "");
        saveEncryptedPref("industry_editprofile_ids", "");

        pendingPostStore.clear();
        analyticsHelper.clear();
        com.facebook.m_2.u(context);
        // Facebook permissions are revoked only when a token exists and the network is up.
        // Failures are logged, and logout continues.
        if (AccessToken.getCurrentAccessToken() != null) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                try {
                    GraphRequest gr = new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
                        @Override
                        public void onCompleted(GraphResponse graphResponse) {
                            com.facebook.login.f_2.e().m();
                            Log.e("LoginSocial", "Logout from facebook !");
                        }
                    });
                    gr.h();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }


        // Callers from the preview screen stay where they are. All others go to login.
        if (!from.equalsIgnoreCase("preview_activity")) {
            Intent intent = new Intent(context, LoginActivity.class);
            // context must be an Activity here, or the cast throws.
            Activity activity = (Activity) context;
            if (activity != null) {
                // Finishing the task's activities before starting login leaves nothing behind it
                // on the back stack.
                activity.finishAffinity();
                context.startActivity(intent);
            }
        }


    }

    public void trackMeetingAnalytics(Activity activity, String meetingId, ResponseCallback callback) {
        BodyParameterClass parameterClass = new BodyParameterClass(this);
        parameterClass.meetingId = meetingId;
        // The API client is created lazily and reused on later calls.
        if (apiClient == null) {
            apiClient = EventApiManager.getInstance(context);
        }
        // The result is ignored. This call only records the analytics event.
        apiClient.refetchMainResponse(activity, "meeting_analytics", parameterClass, new ResponseCallback() {
            @Override
            public void onSuccess(MainResponse response) {

            }

            @Override
            public void onError(String message) {

            }
        });

    }

    public long convertToTimeZone(long time, String fromTimeZone, String toTimeZone) {
        TimeZone tz = TimeZone.getTimeZone(toTimeZone);
        Calendar c = Calendar.getInstance(tz);
        long convertedTime = 0;
        Calendar fromCal = Calendar.getInstance(TimeZone.getTimeZone(fromTimeZone));
        fromCal.setTimeInMillis(time);
        // Both offsets are taken at the same instant, so a daylight-saving change in either zone
        // is applied for that moment only.
        long offset = tz.getOffset(fromCal.getTimeInMillis()) - TimeZone.getDefault().getOffset(fromCal.getTimeInMillis());
        fromCal.setTimeInMillis(fromCal.getTimeInMillis() + offset);
        c.setTimeInMillis(fromCal.getTimeInMillis());
        convertedTime = c.getTimeInMillis();


        return convertedTime;
    }

    public int dpToPx2(Context context, float dp) {

        DisplayMetrics metrics = context.getResources().getDisplayMetrics();

        float fpixels = metrics.density * dp;

        // Adding 0.5 before truncating rounds to the nearest pixel. For example, a density of 2.75
        // and 10 dp gives 27.5 + 0.5, which truncates to 28.
        int pixels = (int) (fpixels + 0.5f);

        return pixels;

    }

    public List<String> extractHashtags(String text) {
        // \S+ runs to the next whitespace, so "#a#b" yields the single tag "#a#b", and trailing
        // punctuation such as "#tag," stays in the tag.
        Pattern pattern = Pattern.compile("#(\\S+)");
        Matcher matcher = pattern.matcher(text);
        List<String> hashtags = new ArrayList<>();
        while (matcher.find()) {
            System.out.println(matcher.group(1));
            // The "#" is put back, because group 1 excludes it.
            hashtags.add("#" + matcher.group(1));
        }
        return hashtags;
    }

    public void openInstagram(Context context,String url){
        Uri uri = Uri.parse(url);
        Intent likeIng = new Intent(Intent.ACTION_VIEW, uri);

        // Pinning the package opens the link in the Instagram app. If the app is absent,
        // startActivity throws and the link opens in another handler.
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

    public List<ProductImage> parseProductImages(String jsonString){
        System.out.println("Json string = "+jsonString);
        List<ProductImage> productImages = new ArrayList<>();
        try {
            Gson gson = new Gson();
            java.lang.reflect.Type arrayListType = new TypeToken<List<ProductImage>>(){}.getType();
            // On malformed JSON the error is logged and the empty list created above is returned.
            productImages = gson.fromJson(jsonString,arrayListType);
        }catch (JsonSyntaxException e){
            e.printStackTrace();
        }
        return productImages;
    }
    public String formatHourOfDay(String time, String timezoneId) {
        time = time.equalsIgnoreCase("") ? "0" : time;
        long timeTemp = Long.parseLong(time);
        // "kk" gives hours 1-24, so midnight formats as "24", not "00".
        SimpleDateFormat sdf = new SimpleDateFormat("kk");
        String localTimezone = TimeZone.getDefault().getID();

        TimeZone currTimezone = TimeZone.getTimeZone(getStringPref(Utility.APP_TIMEZONE));
        Calendar calendar = Calendar.getInstance();
        // The shifted millis are formatted in the device's default zone, which sdf uses since no
        // zone is set on it. Together these give the hour in the app timezone stored in
        // preferences. The timezoneId argument is not read here.
        calendar.setTimeInMillis(convertToTimeZone(timeTemp, localTimezone, currTimezone.getID()));
        return sdf.format(calendar.getTime());
    }
}
