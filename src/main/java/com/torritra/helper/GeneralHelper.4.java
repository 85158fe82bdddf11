package com.torritra.helper;
import android.app.Activity;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.ViewGroup;
import com.torritra.adapter.ProfileFieldAdapter;
import com.torritra.bdaito.R;
import com.torritra.reponsemodels.UserProfileField;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.regex.MatchResult;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class GeneralHelper {

    /**
     * Codes are compared ignoring case; 400, 410 and any other code all show errorMessage as a
     * toast over the first child of the content view. A null errorCode throws before any branch.
     */
    public void handleErrorResponse(Activity activity, Context context, String errorCode, String errorMessage) {
        ViewGroup viewNotification = null;
        if (activity != null) {
            viewNotification = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        }
        if (errorCode.equalsIgnoreCase("400")) {
            if (viewNotification != null) {
                showToast(viewNotification, errorMessage);
                return;
            }
        } else if (errorCode.equalsIgnoreCase("401")) {
            // 401 reads resources from activity without the null check used above, so it needs a
            // non-null activity; it opens the logout dialog instead of a toast.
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

        // Reached only when no content view was found for a non-401 code.
        showToast(null, errorMessage);
    }

    public String formatTimeLeft(long endDate, boolean isRequire) {
        String timerTxt = "";
        String timerTxtFinal = "";
        String subString = "Left";

        // Values below 10^12 are treated as seconds and converted to milliseconds
        if (endDate < 1000000000000L)
            endDate *= 1000;

        long startDate = now();

        // A start equal to the end still enters this branch and yields "Ended" from the seconds
        // check; a past end or a non-positive end skips it.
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

            // Each unit below is taken as the remainder of the next larger unit, so 90061000 ms
            // gives 1 second, 1 minute, 1 hour and 1 day.
            __seconds = ((different % minutesInMilli) / secondsInMilli);
            __minutes = ((different % hoursInMilli) / minutesInMilli);
            __hours = ((different % daysInMilli) / hoursInMilli);
            days = (different / daysInMilli);
            // Months come from the remainder below one minute, which is always smaller than a
            // 30-day month, so this is always 0 and years stays 0 as well; these values only reach
            // the printf log and never the returned text.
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

            long _hours = (difference % daysInMilli) / hoursInMilli;
            long _minutes = (difference % hoursInMilli) / minutesInMilli;
            long _seconds = (difference % minutesInMilli) / secondsInMilli;

            // The reassigned difference is not read again; the text uses days, _hours, _minutes
            // and _seconds.
            difference = different % hoursInMilli;

            // Only the two largest non-zero units are shown, each padded to two digits: 90061000
            // ms gives "01 Day 01 Hour Left", and 3725000 ms gives "01 Hour 02 Mins. Left".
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
                    // When the smaller unit is zero, "Left" follows the larger unit directly, as
                    // in "02 Days Left".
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
                // Less than one second remaining gives "Ended", the same text as a time already
                // past.
                timerTxt = "Ended";
            }

            ignoreMessage("contest_time", timerTxt + " ");
            // With isRequire the text becomes "Ends in " plus the lowercased timer with "left"
            // removed, so "01 Hour 02 Mins. Left" becomes "Ends in 01 hour 02 mins. " and "Ended"
            // becomes "Ends in ended".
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
     * Validates a picked file against the field's allowed types and size, then marks the field as
     * uploading and starts the upload; otherwise it shows a toast and leaves the field unchanged.
     */
    public void uploadFile(Activity activity, String path, String fileName, ArrayList<UserProfileField> userProfileFields, ProfileFieldAdapter.FormFieldViewHolder holder) {
        List<String> acceptedTypesList = new ArrayList<>();
        // The field at the holder's adapter position drives every check, so that position must
        // index userProfileFields.
        if (userProfileFields.get(holder.getAdapterPosition()) != null && userProfileFields.get(holder.getAdapterPosition()).getProperties() != null && userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes() != null && userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().size() > 0) {
            for (int i = 0; i < userProfileFields.get(holder.getAdapterPosition()).getProperties().getFileTypes().size(); i++) {
                // A file type counts only when its id is set and its value is true; ids 1, 2, 3, 6
                // and 7 map to PDF, image, document, presentation and spreadsheet MIME lists, and
                // other ids add nothing.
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

            String _mime = getMimeType(path);

            if (_mime != null) {
                // fileTypeId only records which group the MIME type fell into; acceptance is
                // decided below by the lowercased MIME being in the accepted list.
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

                _is_file_valid = acceptedTypesList.contains(_mime.toLowerCase());

                System.out.println("File _mime =" + _mime + " is valid = " + _is_file_valid);
            }
        }

        // The limit defaults to "5" when the field gives no maximum size; a non-numeric maximum
        // makes parseFloat throw.
        String maxFileSize = "5";
        boolean _is_file_size_valid = false;
        if (_is_file_valid) {

            if (userProfileFields.get(holder.getAdapterPosition()) != null && userProfileFields.get(holder.getAdapterPosition()).getProperties() != null && userProfileFields.get(holder.getAdapterPosition()).getProperties().getMaxFileSize() != null) {
                maxFileSize = userProfileFields.get(holder.getAdapterPosition()).getProperties().getMaxFileSize();
                _is_file_size_valid = true;

                System.out.println("File _is file size valid =" + _is_file_size_valid);
            }
        }

        // This overwrites the flag set above, so the result rests only on isFileSizeWithinLimit;
        // it runs even when the type was already rejected.
        _is_file_size_valid = isFileSizeWithinLimit(path, Float.parseFloat(maxFileSize));
        // A type failure is reported before a size failure, so only one toast appears.
        if (!_is_file_valid) {
            showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.file_not_allowed));
        } else if (!_is_file_size_valid) {
            showToast((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0), activity.getResources().getString(R.string.file_size_not_valid));
        } else {
            // A field without an id passes every check but starts no upload and shows no message.
            if (userProfileFields.get(holder.getAdapterPosition()).getId() != null && !userProfileFields.get(holder.getAdapterPosition()).getId().isEmpty()) {

                if (userProfileFields.get(holder.getAdapterPosition()) != null) {
                    userProfileFields.get(holder.getAdapterPosition()).setFilePath(path);
                    userProfileFields.get(holder.getAdapterPosition()).setFileName(fileName);
                    userProfileFields.get(holder.getAdapterPosition()).setUploadProgress(0);
                    userProfileFields.get(holder.getAdapterPosition()).setUploadStatus("uploading");
                    userProfileFields.get(holder.getAdapterPosition()).setFileTypeID(fileTypeId);
                }
                System.out.print("File _id =" + userProfileFields.get(holder.getAdapterPosition()).getId());
                uploadProfileImage(activity, holder, userProfileFields.get(holder.getAdapterPosition()).getId(), path, fileName, userProfileFields);
            }
        }
    }

    /**
     * Returns one Date per day from start to end inclusive, after shifting both timestamps into
     * the stored timezone, and an empty list when the start is after the end. Any failure, such as
     * a non-numeric string, returns null rather than throwing.
     */
    public List<Date> getDatesBetween(Context context, String startDate, String endDate) {
        try {
            List<Date> dates = new ArrayList<Date>();

            long _startDate = Long.parseLong(startDate);
            long _endDate = Long.parseLong(endDate);

            // This changes the default locale for the whole process, not just this method.
            Locale.setDefault(new Locale("en"));
            TimeZone timeZoneSource = TimeZone.getDefault();
            String sourceTimezoneId = timeZoneSource.getID();
            // An id that TimeZone does not recognise gives GMT rather than an error.
            TimeZone timeZone = TimeZone.getTimeZone(getStringPref(Utility.TIMEZONE_KEY));
            String timeZoneTargetId = timeZone.getID();

            Calendar cal1 = Calendar.getInstance();
            cal1.setTimeInMillis(convertToTimeZone(_startDate, sourceTimezoneId, timeZoneTargetId));

            Calendar cal2 = Calendar.getInstance();
            cal2.setTimeInMillis(convertToTimeZone(_endDate, sourceTimezoneId, timeZoneTargetId));

            // Stepping by one calendar day keeps the time of day taken from the start, so the last
            // entry can land short of the end's time but never after it.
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
     * Each entry is the display name and id joined by "~~~"; "@{Ann Lee:id:ab12}" gives "Ann
     * Lee~~~ab12".
     */
    public ArrayList<String> parseMentions(String input) {
        ArrayList<String> mentions = new ArrayList<>();
        // The id must be at least two word characters, and the name must start with a word
        // character but may then hold spaces and a wide set of symbols.
        Pattern pattern = Pattern.compile("\\@\\{(\\w+([\\s\\w|^<>\\\\\"/|;:\\-`'.,~!?@#$%^=&*¿§«»ω⊙¤°℃℉€¥£¢¡®©]*)):id:([A-Z|a-z|0-9])\\w+\\}");
        Matcher matcher = pattern.matcher(input);
        while (matcher.find()) {
            MatchResult matchResult = matcher.toMatchResult();
            System.out.println("Current Matcher: " + matchResult);
            String curMention = input.substring(matcher.start(), matcher.end());
            // A name that itself contains ":id:" splits into more than two parts, and only the
            // first two are used.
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

}
