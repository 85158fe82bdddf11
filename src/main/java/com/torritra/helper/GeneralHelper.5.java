package com.torritra.helper;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.bdaito.R;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.UserProfileField;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GeneralHelper {

    /**
     * Builds the request body for the interest screen or for profile fields, stopping at the first
     * field that fails and returning null in that case. Every failure path dismisses the loading
     * dialog first, so the caller only has to check for null. At most one toast is shown, because
     * the loop breaks on the first failure.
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

        // On the interest screen, profile fields are ignored. A null or empty selection is sent as
        // the string "[]".
        if (from.equalsIgnoreCase("interest")) {

            getFieldsDatum.step_number = screenName;

            if (selectedInterests != null && selectedInterests.size() > 0) {
                jArray = new JSONArray();
                for (x = 0; x < selectedInterests.size(); x++) {
                    jArray.put(selectedInterests.get(x));
                }
                getFieldsDatum.intrests = jArray.toString();
            } else {
                getFieldsDatum.intrests = new JSONArray().toString();
            }

        } else {
            // An empty field list skips all validation, and the method returns the body with only
            // its defaults set.
            if (userProfileFields.size() > 0) {

                for (j = 0; j < userProfileFields.size(); j++) {

                    // a field is shown when it is enabled for onboarding or for the profile screen
                    String isVisible;
                    // Visibility depends on the flow. During onboarding it comes from the
                    // onboarding flag; in any other flow it comes from the show flag. Either way,
                    // a field that is not visible is never reported as missing.
                    if (userFlow.equalsIgnoreCase("onboarding") && userProfileFields.get(j).getIsUseInOnoarding().equalsIgnoreCase("YES") || !userFlow.equalsIgnoreCase("onboarding") && userProfileFields.get(j).getIsShow().equalsIgnoreCase("YES")) {
                        isVisible = "YES";
                    } else {
                        isVisible = "NO";
                    }

                    // This branch handles fields that are optional, hidden, or have no required
                    // flag. The else branch below handles only fields that are both visible and
                    // marked required, and it applies stricter rules.
                    if (userProfileFields.get(j) == null || userProfileFields.get(j).getIsRequired() == null || !isVisible.equalsIgnoreCase("YES") || !userProfileFields.get(j).getIsRequired().equalsIgnoreCase("YES")) {

                        // for group field type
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

                                // Layout keys are matched on the segment after the first "_". Each
                                // key therefore needs at least one "_", and this field's id must
                                // sit as the second segment.
                                String fieldId = k.split("_")[1];

                                if (fieldId.equalsIgnoreCase(profileFieldId)) {
                                    temp_linearLayout_groups.add(k);
                                }
                            }

                            try {

                                // An empty array is registered under this group field's id before
                                // validateTeamFields runs, so the entry exists while that method
                                // is called.
                                JSONArray arr = new JSONArray();
                                requiredFieldValuesForGroup.put(userProfileFields.get(j).getId(), arr);

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // If the group does not validate, the loop stops here. This method
                            // shows no toast of its own on this path.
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

                                            // A checkbox entry may carry the prefix
                                            // "<tempCheckBoxId>~~". When it does, only the text
                                            // after the prefix is kept; for example, with id 12
                                            // the entry "12~~Red" becomes "Red". An entry that is
                                            // just the prefix with nothing after it is skipped.
                                            // Entries without the prefix are kept as they are, and
                                            // blank entries are dropped.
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
                                // A file field whose upload is still in progress blocks
                                // submission, whether or not the field is required.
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
                                    // Default field ids 1 to 12 fill the named body properties.
                                    // Every other field goes into the custom map, keyed by its own
                                    // id.
                                    if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("1")) {
                                        getFieldsDatum.firstName = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("2")) {
                                        getFieldsDatum.lastName = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("3")) {
                                        getFieldsDatum.email = userProfileFields.get(j).getFieldValue().trim();

                                    } else if (userProfileFields.get(j).getDefaultFieldId() != null && userProfileFields.get(j).getDefaultFieldId().equalsIgnoreCase("4")) {
                                        // The phone code is known to be non-blank here, because
                                        // the branch above stops on a missing code when a number
                                        // is present.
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
                                        // Custom values are stored untrimmed, unlike the default
                                        // fields. A later field with the same id overwrites an
                                        // earlier one.
                                        map.put(userProfileFields.get(j).getId(), userProfileFields.get(j).getFieldValue());
                                    }
                                }
                            }
                        }

                    } else {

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

                                    // Types 6 and 4 get the same "enter a value" message as the
                                    // fallback case. Only type 11 gets the upload prompt.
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
                                        // The value is stored as it is, without trimming. A
                                        // duplicate id replaces the earlier value.
                                        map.put(userProfileFields.get(j).getId(), userProfileFields.get(j).getFieldValue());

                                    }
                                }
                            }
                        }
                    }
                }

                // The social URLs are always reset to empty here, whichever flow is running.
                getFieldsDatum.userProfileFields = new JsonObject();
                getFieldsDatum.facebook_url = "";
                getFieldsDatum.twitter_url = "";
                getFieldsDatum.linkdin_url = "";

                // During onboarding, custom fields are sent only on the "custom" screen when size
                // is 2. On any other onboarding step an empty object is sent, even if fields were
                // validated.
                if (userFlow.equalsIgnoreCase("onboarding")) {
                    getFieldsDatum.step_number = screenName;
                    if (size == 2 && screenName.equalsIgnoreCase("custom")) {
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

                                // The org.json array is serialised and then re-parsed, so it can
                                // be added to the Gson JsonObject. An empty list becomes "[]".
                                jsonArray = (JsonArray) new JsonParser().parse(jsonArray2.toString()).getAsJsonArray();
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

                            jsonArray = (JsonArray) new JsonParser().parse(jsonArray2.toString()).getAsJsonArray();
                            getFieldsDatum.userProfileFields.add(key, jsonArray);
                        }
                    }
                }
            }

        }
        // A null return means validation failed and the user has already been shown a message.
        if (isAllRight) {
            return getFieldsDatum;
        } else {
            return null;
        }
    }
}
