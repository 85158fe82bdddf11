package com.torritra.helper;
import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.gson.JsonParser;
import com.torritra.bdaito.R;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.GroupValueArray;
import com.torritra.reponsemodels.UserProfileField;
import com.rengwuxian.materialedittext.MaterialEditText;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeneralHelper {
    public String formatThemeColor(String opacity, String color) {
        // An empty color is returned unchanged. Otherwise the opacity, as a decimal integer, is
        // converted to hex and placed after "#" and before the color digits.
        String themeColor = color;
        if (!themeColor.equalsIgnoreCase("")){
            // A color without "#" makes index 1 of the split fail with an exception instead of
            // reaching the else branch.
            if (themeColor.split("#") != null && themeColor.split("#")[1] != null){
                themeColor = "#"+ColorUtil.toHex(Integer.parseInt(opacity)) + themeColor.split("#")[1];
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
            Field[] timePickerFields = picker.getClass().getDeclaredFields();
            for (Field field : timePickerFields) {
                if (field.getName().equals("mDelegate")){
                    field.setAccessible(true);
                    picker = field.get(picker);
                    timePickerFields = picker.getClass().getDeclaredFields();
                    break;
                }
            }

            // Both time and date pickers are handled by field name. The AM/PM fields and the month
            // fields are each replaced with the same values array, so the caller passes the labels
            // that suit that picker.
            for (Field field : timePickerFields) {
                if (field.getName().equals("mAmPmStrings") || field.getName().equals("mShortMonths")) {
                    field.setAccessible(true);
                    field.set(picker, values);
                }
                if (field.getName().equals("mAmPmSpinner") || field.getName().equals("mMonthSpinner")) {
                    field.setAccessible(true);
                    Object amPmSpinner = field.get(picker);
                    // Setting the label array alone does not change the spinner on screen, so the
                    // spinner's own setDisplayedValues is also called with the new values.
                    Method amPmSpinnerSetDisplayedValuesMethod = amPmSpinner.getClass().getDeclaredMethod("setDisplayedValues", String[].class);
                    amPmSpinnerSetDisplayedValuesMethod.setAccessible(true);
                    amPmSpinnerSetDisplayedValuesMethod.invoke(amPmSpinner, (Object) values);
                }
            }

            Method[] timePickerMethods = picker.getClass().getDeclaredMethods();

            // Only the first matching refresh method is invoked. That redraws the controls with
            // the labels just set.
            for (Method method : timePickerMethods) {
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
     * Each entry in tagList is split on "_". Index 1 is the group key, index 2 is the team number,
     * index 3 is the minimum team count and index 4 is the maximum team count. Each EditText tag
     * is split the same way into group key, type, id, required flag and validated flag. Returns
     * false and shows a toast on the first failure. When tagList is empty, it returns true.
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
        // Each sorted number is mapped back to its full tag by taking the first tag with that team
        // number. If two tags share a number, the first one is added twice.
        for (int i = 0; i < n; i++) {
            for (int j = 0; j < tagList.size(); j++) {
                String checkTeam = tagList.get(j);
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

            // Teams are visited in ascending order. The loop stops at the first field error or
            // count violation, and msg keeps the text for that failure.
            for (int i = 0; i < arrTeamsSort.size(); i++) {
                JSONObject temJsonObject = new JSONObject();
                String tag = arrTeamsSort.get(i);
                String tagKey = tag.split("_")[1];
                int tagNumber = -1;

                if (tag.split("_")[2] != null) {
                    tagNumber = Integer.parseInt(tag.split("_")[2]);
                }
                String teamNumber = tagNumber < 10 ? "0" + tagNumber : tagNumber + "";
                if (tag.split("_")[3] != null)
                    minAllowledTag = Integer.parseInt(tag.split("_")[3]);
                if (tag.split("_")[4] != null)
                    maxAllowledTag = Integer.parseInt(tag.split("_")[4]);

                LinearLayout linearLayout = mapTagLinearLayout.get(tag);
                int childCount = linearLayout.getChildCount();
                List<String> arrValues = new ArrayList<>();
                // Only rows with exactly three children are read. Their input fields sit in the
                // LinearLayout at child index 2.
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
                                String[] parts = String.valueOf(editText.getTag()).split("_");
                                String compxTag = parts[0];
                                String type = parts[1];
                                String Id = parts[2];
                                String Required = parts[3];
                                String isValidated = parts[4];
                                String value = String.valueOf(editText.getText());

                                boolean isNound = Required.equalsIgnoreCase("r");
                                // An empty required field fails validation unless its tag marks it
                                // as already validated ("YES").
                                if (isNound && !isValidated.equalsIgnoreCase("YES")) {
                                    if (value.isEmpty()){
                                        maxAllowed_valid = false;
                                        String filedNameStr = editText.getHint().toString().replace("*", "");
                                        String teamForm = categoryName + " "+ formatTwoDigitNumberLocalized(teamNumber) ;
                                        msg = activity.getResources().getString(R.string.team_required_validation, filedNameStr, teamForm);
                                        break;
                                    }
                                }
                                if (!value.isEmpty()) {
                                    if (!isValidated.equalsIgnoreCase("YES")) {
                                        // Type codes select the check. 9 is email, 10 is digits
                                        // only, 7 is a URL pattern and 3 is isValidDate.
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

                                    // A value is recorded only if the field's group key matches
                                    // the row tag's key.
                                    if (compxTag.equals(tag.split("_")[1])) {
                                        if (!value.isEmpty()) {
                                            temJsonObject.put(Id, value);
                                            newObject = new JSONObject();
                                            newObject.put("id", Id);
                                            newObject.put("fieldValue", value);
                                            // "team" holds mainTeamNumber rather than the tag's
                                            // team number. Teams are renumbered 1, 2, 3… counting
                                            // only teams that have at least one value, so gaps in
                                            // tag numbers disappear.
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

                if (!maxAllowed_valid) {
                    break;
                }

                try {
                    if (finalGroup.has(tag.split("_")[1])) {
                        jsonArr = finalGroup.getJSONArray(tag.split("_")[1]);
                    } else {
                        jsonArr = new JSONArray();
                    }
                    // A team with no values does not advance the counter and does not count toward
                    // the limits.
                    if (temJsonObject.length() > 0) {
                        mainTeamNumber++;
                        jsonArr.put(temJsonObject);
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // The minimum is checked only after the last team, once every filled team has been
                // counted.
                if (i == arrTeamsSort.size() - 1) {
                    if (jsonArr.length() < minAllowledTag) {
                        limitAllowed = false;
                        msg = activity.getResources().getString(R.string.atleat_minimum_field_req, minAllowledTag + "", categoryName, arrayList.get(fieldsPos).getFieldName());
                        break;
                    }
                    // category minimum valid
                    limitAllowed = true;
                }

                // The maximum is checked after every team, so it fails as soon as the count goes
                // over.
                if (jsonArr.length() > maxAllowledTag) {
                    limitAllowed_ = false;
                    msg = activity.getResources().getString(R.string.maximum_field_req_team, minAllowledTag + "", categoryName, categoryName, arrayList.get(fieldsPos).getFieldName());
                    break;
                }

                try {
                    finalGroup.put(tag.split("_")[1], jsonArr);
                    if (i == arrTeamsSort.size() - 1) {
                        json.put(tag.split("_")[1], arrFinalGroup);
                        System.out.println("Json data = " + json.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                limitAllowed_ = true;
            }

        }

        // This runs even when validation failed. The group values and request body are replaced
        // with whatever was collected before the loop stopped.
        arrayList.get(fieldsPos).setGroupValueArray(groupValueArrays);
        bodyParameterClass.groupValueArray = new JsonParser().parse(json.toString()).getAsJsonObject();
        System.out.println("Json data final = " + json.toString());
        System.out.println("Json data final send = " + bodyParameterClass.groupValueArray.toString());

        // With no team tags, no toast is shown and the method returns true whatever the flags
        // hold.
        if (arrTeamsSort.size() != 0 && (!maxAllowed_valid || !limitAllowed || !limitAllowed_)) {
            ViewGroup contentViewGroup = activity.findViewById(android.R.id.content);
            View rootView = contentViewGroup.getChildAt(0);
            showToast((ViewGroup) rootView, msg);
            return false;
        }
        return true;
    }

    public String daysBetweenDates(String startDate, String endDate){

        // Both dates use the dd/MM/yyyy pattern in the stored timezone preference. A parse failure
        // is only printed, and the null date then fails in setTime.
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
        // Each date is rebuilt at midnight from its day, month and year. This removes the time of
        // day, so the result is a whole number of calendar days. For example, 01/03 to 05/03 of
        // the same year gives 4. A negative result means the end comes before the start.
        date.clear();
        date.set(sYear,sMonth,sDay);

        date_.clear();
        date_.set(endYear,endMonth,endDay);
        // Float division followed by an int cast truncates toward zero.
        int dayCount = (int) ((date_.getTimeInMillis () - date.getTimeInMillis ()) / (1000.0f * 60 * 60 * 24.0f));
        return dayCount+"";
    }

    // True when the given time (seconds or millis) has passed or is not positive
    public boolean isExpired(long startsAt) {
        // Values below 10^12 are taken as seconds and scaled to millis. For example, 1700000000
        // becomes 1700000000000, while a value that is already in millis is left as it is.
        if (startsAt < 1000000000000L) {
            startsAt *= 1000L;
        }

        long now = now();

        // Zero or negative inputs count as expired whatever the current time is.
        return now > startsAt || startsAt <= 0;
    }

    /**
     * The time is split into days, hours and minutes. When days is zero, hours needs no mod 24.
     * For example, 5400000 ms gives "1 hr 30 mins". When days is not zero, only days are shown:
     * 90000000 ms gives "01 day".
     */
    public String  getStartsInText(Activity activity, long millisDiff){
        long seconds = millisDiff / 1000;
        long minutes = seconds / 60;
        long hours = minutes / 60;
        long days = hours / 24;
        minutes = minutes % 60;
        String eventStartText = activity.getResources().getString(R.string.starts_in);
        String textDays = "";
        System.out.println("Something with days diff -- "+days+" hours - "+hours);
        if(days == 0){
            if(hours != 0){
                textDays = hours == 1 ? hours+" "+activity.getResources().getString(R.string.hr) : String.valueOf(hours).length() == 1 ? "0"+hours+" "+activity.getResources().getString(R.string.hrs) : hours+" "+activity.getResources().getString(R.string.hrs);
            }
            if(minutes != 0){
                // Single-digit minutes are padded with a leading "0".
                textDays = minutes == 1 ? textDays+" 0"+minutes+" "+activity.getResources().getString(R.string.min) : String.valueOf(minutes).length() == 1 ? textDays+" 0"+minutes+" "+activity.getResources().getString(R.string.mins) : textDays + " " + minutes +" "+ activity.getResources().getString(R.string.mins);
            }
        }else{
            textDays = days == 1 ? "0" + days + " " + activity.getResources().getString(R.string.day).toLowerCase() : String.valueOf(days).length() == 1 ? "0" + days + " " + activity.getResources().getString(R.string.days).toLowerCase() : days + " " + activity.getResources().getString(R.string.days).toLowerCase();
        }
        eventStartText += " " + textDays;
        return eventStartText;
    }

    /**
     * Dates use the dd-MMM-yyyy pattern. The month abbreviation is parsed in the default locale.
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
        // A start date on or before today is clamped to today, so only the nights still to come
        // are counted.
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
        // The "night" and "nights" words are fixed English text, not resource strings.
        if(dayCount == 1) return "" + dayCount +" night";
        else return "" + dayCount +" nights";
    }

    public boolean isCurrentlyBetween(long startsAt, long endsAt) {
        // The seconds-to-millis rule is the same as in isExpired and is applied to each bound
        // separately, so the two bounds may use different units.
        if (startsAt < 1000000000000L) {
            startsAt *= 1000L;
        }

        if (endsAt < 1000000000000L) {
            endsAt *= 1000L;
        }

        long now = now();

        // Both bounds are exclusive, so the exact start or end instant is not "between".
        return (now > startsAt) && (now < endsAt);
    }
    
}
