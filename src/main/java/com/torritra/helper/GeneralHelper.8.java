package com.torritra.helper;
import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.CalendarContract;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Toast;
import androidx.core.content.ContextCompat;
import com.torritra.adapter.GalleryUploadAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.UploadManager;
import com.torritra.bdaito.R;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Bottom;
import com.torritra.models.statecall.Header;
import com.torritra.models.statecall.SideMenu;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Agenda;
import com.torritra.reponsemodels.FeedMultiImageUploadProgress;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

public class GeneralHelper {

    private Context context;
    public f.b.c.a_2.a_3 socketListener;
    public com.torritra.api.EventApiManager apiClient;
    public Dialog dialog;
    private String prefsName;
    public com.torritra.notificationToast.ToastNotifier notificationToast;
    public long now() {
        return (System.currentTimeMillis());
    }
    /**
     * Accepts an epoch timestamp in either seconds or milliseconds and reports whether it lies
     * after the current wall-clock time.
     */
    public boolean isInFuture(long timestamp) {
        // values below 10^12 are taken as seconds
        long time = (timestamp < 1000000000000L) ? timestamp * 1000L : timestamp;
        return time > now();
    }

    /**
     * Formats epoch milliseconds with the given pattern in the device's default time zone; a new
     * formatter is built per call, so nothing is shared between threads.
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
     * Formats an epoch-millisecond string as day/month/year in the device's default zone. An empty
     * string is read as 0, the epoch; any other non-numeric text throws NumberFormatException.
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
     * Same parsing as formatDateDdMmYyyy, but the output zone is the one given, or the stored
     * preference when the argument is empty.
     */
    public String formatDateWithTimeZone(String date, String timezone) {
        long timezones = 0L;
        timezones = Long.parseLong(date.equalsIgnoreCase("") ? "0" : date);

        Date object = new Date(timezones);
        SimpleDateFormat df = new SimpleDateFormat("dd/MM/yyyy");

        if (timezone.isEmpty()) {
            timezone = getStringPref(Utility.KEY_TIMEZONE);
        }

        // TimeZone.getTimeZone falls back to GMT for an ID it does not recognise, so an unknown
        // zone yields a GMT date rather than an error.
        df.setTimeZone(TimeZone.getTimeZone(timezone));

        ignoreMessage("Date_formate", "" + "date = " + df.format(object));

        return df.format(object);
    }
    /**
     * Returns only the two-digit day of month, in the device's default zone; an empty date string
     * gives the day of the epoch.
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
     * "YES" opens the system calendar's insert screen for the agenda item; any other type deletes
     * every calendar event whose title equals the trimmed agenda name.
     */
    public void updateCalendarEvent(Activity activity, Context context, Agenda agenda, String type, String value) {
        if (type.equalsIgnoreCase("YES")) {
            try {
                long begin = Long.parseLong(agenda.getStartTimeMilli());
                long removingMinFromStartTime = 0;
                long end = Long.parseLong(agenda.getEndTimeMilli());
                // The value is a reminder offset in minutes, e.g. "15" becomes 900,000 ms.
                long ReminderStartTimemin = TimeUnit.MINUTES.toMillis(Long.parseLong(value)); // In miniutes

                // The event is inserted starting earlier by the reminder offset, e.g. begin
                // 1,700,000,000,000 with 15 minutes gives 1,699,999,100,000. A non-numeric start,
                // end or value throws NumberFormatException, which the catch below does not
                // handle.
                removingMinFromStartTime = begin - ReminderStartTimemin;
                System.out.println("Something with reminderStartTimemin - " + ReminderStartTimemin);
                System.out.println("Something with begin - " + begin);
                System.out.println("Something with removingMinFromStartTime - " + removingMinFromStartTime);

                // With no activity there is nothing to start the insert screen from, so the call
                // does nothing.
                if (activity != null) {
                    Intent intent = new Intent(Intent.ACTION_INSERT)
                            .setType("vnd.android.cursor.item/event")
                            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, removingMinFromStartTime)
                            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end)
                            .putExtra(CalendarContract.Events.TITLE, agenda.getName().trim())
                            .putExtra(CalendarContract.Events.DESCRIPTION, String.valueOf(Html.fromHtml(agenda.getDescription().trim())))
                            .putExtra(CalendarContract.Events.RRULE, "FREQ=YEARLY")
                            .putExtra("_id", agenda.getId())
                            .putExtra("calendar_id", 1)
                            .putExtra(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().getID());

                    activity.startActivity(intent);

                }
            } catch (ActivityNotFoundException e) {
                // Reached when no installed app handles the calendar insert intent.
                Toast.makeText(context, activity.getResources().getString(R.string.error_while_adding_event), Toast.LENGTH_SHORT).show();

            }
        } else {
            Uri calanderURI = CalendarContract.Events.CONTENT_URI;
            String selection = CalendarContract.Events.TITLE + " = ?";
            String[] selectionArgs = {agenda.getName().trim()};

            // Without WRITE_CALENDAR the delete would throw a SecurityException, so the method
            // returns quietly instead.
            if (ContextCompat.checkSelfPermission(context,Manifest.permission.WRITE_CALENDAR) != PackageManager.PERMISSION_GRANTED) {
                return;
            }
            // Matches on title only, so unrelated events sharing the same name are removed too.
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
     * Records a view or download on the server and then in the local analytics store. Nothing is
     * sent or stored while offline, because the method returns before the request.
     */
    public void trackViewDownload(Activity activity, Context context, String type, String typeId, String action,String value) {
        if (apiClient == null) {
            // The API client is created lazily and kept for later calls.
            apiClient = com.torritra.api.EventApiManager.getInstance(context);
        }

        if (!ConnectivityHelper.isNetworkAvailable(context)) {
            return;
        }

        BodyParameterClass bpc = new BodyParameterClass(this);
        bpc.type = type;
        bpc.type_id = typeId;
        bpc.action = action;

        // The optional value goes into a different body field depending on the action; an empty or
        // null value leaves every such field unset.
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
                // A non-empty value is stored alongside the analytics row only for these actions;
                // everything else is saved without it.
                if ((action.equalsIgnoreCase("PRODUCT_VIEW") || action.equalsIgnoreCase("PRODUCT_VIDEO_VIEW") || action.equalsIgnoreCase("SOCIAL_LINK")) && value != null && !value.isEmpty()) {
                    analyticsDbHelper.saveAnalyticsWithFile(type, typeId, action, value);
                } else {
                    analyticsDbHelper.saveAnalytics(type, typeId, action);
                }
                if (response != null) {
                    if (response.getStatus() == 200) {

                    }
                    if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                        // The toast is attached to the first child of the activity's content view.
                        ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                        showToast(parentViewGroup, response.getMessage());
                    }
                }
            }

            @Override
            public void onError(String message) {
                com.torritra.helper.AnalyticsDbHelper analyticsDbHelper = com.torritra.helper.AnalyticsDbHelper.getInstance(context);
                // On failure the row is still saved locally; here only the two product actions
                // keep their value.
                if ((action.equalsIgnoreCase("PRODUCT_VIEW") || action.equalsIgnoreCase("PRODUCT_VIDEO_VIEW")) && value != null && !value.isEmpty()) {
                    analyticsDbHelper.saveAnalyticsWithFile(type, typeId, action, value);
                } else {
                    analyticsDbHelper.saveAnalytics(type, typeId, action);
                }

            }
        });
    }

    /**
     * Returns the minutes field after shifting the time from the device zone to the stored event
     * zone. An empty date string is read as 0.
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
        // The path may be a file URI or a plain path; Uri.parse keeps a plain path as it is. A
        // missing file has length 0 and so is rejected.
        File filePath = new File(android.net.Uri.parse(filePaths).getPath());
        long _size = filePath.length();
        System.out.println("File _size in byte = " + _size);

        // Sizes are truncated by integer division, e.g. 1,572,864 bytes gives 1536 KB and then 1
        // MB. Anything under 1 KB therefore gives 0 KB and returns false.
        long _sizeInKB = _size / 1024;
        System.out.println("File _size in kilobyte = " + _sizeInKB);

        long _sizeInMB = _sizeInKB / 1024;
        System.out.println("File _size in megabyte = " + _sizeInMB);

        if (_size > 0) {
            if ((_sizeInKB > 0) && _sizeInMB == 0) { // below one MB
                return true;
            }
            if (_sizeInKB != 0) { // otherwise the MB value must not exceed the limit
                // Only whole megabytes are compared, so a 2.9 MB file counts as 2 and passes a
                // limit of 2.
                float selectedFileSize = Float.valueOf(String.valueOf(_sizeInMB));
                if (selectedFileSize <= limit)
                    return true;
            }
        }
        return false;
    }

    /**
     * Uploads one feed image and reflects its progress both on the row's views and in uploadStatus
     * at the row's adapter position. Each access is guarded by a size check, so a list shorter
     * than that position is simply not updated.
     */
    public void uploadFeedImage(Activity activity, String imagePath, String type, GalleryUploadAdapter galleryUploadAdapter, GalleryUploadAdapter.UploadViewHolder binding, List<FeedMultiImageUploadProgress> uploadStatus) {
        // A one-second linear spin around the icon's centre that repeats until it is cleared on
        // completion or failure.
        RotateAnimation rotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotate.setInterpolator(new LinearInterpolator());
        rotate.setRepeatCount(RotateAnimation.INFINITE);
        rotate.setDuration(1000);

        if (ConnectivityHelper.isNetworkAvailable(activity)) {
            File file = new File(android.net.Uri.parse(imagePath).getPath());
            if (file.exists()) {

                binding.statusIcon.setImageResource(R.drawable.file_upload_loader);
                binding.retryText.setVisibility(View.GONE);
                binding.statusIcon.setAnimation(rotate);
                binding.statusIcon.startAnimation(rotate);
                // The entry is marked as uploading before the request so the list state is in step
                // with the spinner.
                if (uploadStatus != null && uploadStatus.size() > binding.getAdapterPosition()) {
                    uploadStatus.get(binding.getAdapterPosition()).setUploading(true);
                    uploadStatus.get(binding.getAdapterPosition()).setUploadStatus("Uploading");
                }

                UploadManager.getInstance(context, "feed").
                        upload("feed",  activity, type,new BodyParameterClass(this), imagePath, new ApiCallback() {
                    @Override
                    public void onSuccess(MainResponse result) {
                        if (uploadStatus != null && uploadStatus.size() > binding.getAdapterPosition())
                            uploadStatus.get(binding.getAdapterPosition()).setUploading(false);
                        binding.cancelFrame.setVisibility(View.VISIBLE);
                        binding.statusIcon.setAnimation(null);
                        // Success requires status 200 and a non-empty returned file name, and that
                        // name is stored for later use. Any other response is treated as an error
                        // that can be retried.
                        if (result != null && result.getStatus() == 200 && result.getData() != null && result.getData().getName() != null && !result.getData().getName().isEmpty()) {
                            if (uploadStatus != null && uploadStatus.size() > binding.getAdapterPosition()) {
                                uploadStatus.get(binding.getAdapterPosition()).setUploadStatus("Uploaded");
                                uploadStatus.get(binding.getAdapterPosition()).setFileName(result.getData().getName());
                            }
                            binding.statusIcon.setImageResource(R.drawable.file_uploaded);
                            binding.retryText.setVisibility(View.GONE);
                            binding.foreground.setVisibility(View.GONE);
                            galleryUploadAdapter.openFeedPost();
                            // Height and width are copied only when the server returns them as
                            // non-empty strings.
                            if (result.getData().getImageHeight() != null && !result.getData().getImageHeight().isEmpty()&& uploadStatus != null && uploadStatus.size() > binding.getAdapterPosition()) {
                                uploadStatus.get(binding.getAdapterPosition()).setHeight(result.getData().getImageHeight());
                            }
                            if (result.getData().getImageWidth() != null && !result.getData().getImageWidth().isEmpty()&& uploadStatus != null && uploadStatus.size() > binding.getAdapterPosition()) {
                                uploadStatus.get(binding.getAdapterPosition()).setWidth(result.getData().getImageWidth());
                            }
                        } else {
                            if (uploadStatus != null && uploadStatus.size() > binding.getAdapterPosition()) {
                                uploadStatus.get(binding.getAdapterPosition()).setUploadStatus("Error");
                            }
                            binding.statusIcon.setImageResource(R.drawable.file_upload_retry);
                            binding.retryText.setVisibility(View.VISIBLE);
                            // The server message is shown only when one is present and the
                            // activity still exists.
                            if (result.getMessage() != null && !result.getMessage().isEmpty()&& activity != null) {
                                ViewGroup parentViewGroup = (ViewGroup) ((ViewGroup) (activity.findViewById(android.R.id.content))).getChildAt(0);
                                showToast(parentViewGroup, result.getMessage());
                            }
                        }
                    }

                    @Override
                    public void onError(String message) {
                        if (uploadStatus != null && uploadStatus.size() > binding.getAdapterPosition()) {
                            uploadStatus.get(binding.getAdapterPosition()).setUploading(false);
                            uploadStatus.get(binding.getAdapterPosition()).setUploadStatus("Error");
                        }
                        binding.statusIcon.setAnimation(null);
                        binding.statusIcon.setImageResource(R.drawable.file_upload_retry);
                        binding.retryText.setVisibility(View.VISIBLE);
                        binding.cancelFrame.setVisibility(View.VISIBLE);
                        if (uploadStatus != null && uploadStatus.size() > binding.getAdapterPosition()) {
                            uploadStatus.get(binding.getAdapterPosition()).setUploading(false);
                        }
                    }
                }, null);

            } else {

                // A path that no longer points to an existing file puts the row into the same
                // retry state as a failed upload.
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
            // When offline the upload is not attempted; the row switches straight to the retry
            // state.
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
     * Returns 1 when a section with app default section ID "6", or one of its headers, is flagged
     * as shown only to logged-in users, and 0 otherwise.
     */
    public int getShowOnlyLoggedInUsersFlag() {
        Realm realm = Realm.c0();
        if (realm.F()) {realm.e();}
        realm.a();
        int showOnlyLoggedInUsersFlag = 0;
        StateCallResponse mainResponse = realm.k0(StateCallResponse.class).v();
        if (mainResponse != null) {
            if (mainResponse.getData() != null) {
                // Side-menu entries take precedence; bottom entries are examined only when the
                // side menu is missing or empty.
                if (mainResponse.getData().getSideMenu() != null && mainResponse.getData().getSideMenu().size() > 0) {
                    sideMenuLoop:
                    for (int i = 0; i < mainResponse.getData().getSideMenu().size(); i++) {
                        SideMenu object = mainResponse.getData().getSideMenu().get(i);

                        if (object != null) {
                            if (object.getIsShowOnlyLoggedInUsers() == 1 && object.getAppDefaultSectionId() != null && object.getAppDefaultSectionId().equals("6")) {
                                showOnlyLoggedInUsersFlag = object.getIsShowOnlyLoggedInUsers();
                                // Both this plain break and the labelled break leave the outer
                                // loop, so the first match found wins.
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
        realm.m();
        return showOnlyLoggedInUsersFlag;
    }

}
