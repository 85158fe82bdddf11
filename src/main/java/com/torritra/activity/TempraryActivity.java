/*
 * Shows a form of profile fields in a RecyclerView, takes edits through the AnswerChangeListener
 * callback and, when the save button is pressed, checks and gathers the entries. Edits arrive in
 * onFieldValueChanged, which writes them into userProfileFields and redraws the row. The save
 * handler walks formFieldList in order and stops at the first field that fails, showing a toast.
 * Values with a known default field id go into named fields of a BodyParameterClass, other single
 * values into fieldValues, and multi-select lists into fieldArrayValues; both maps are then copied
 * into a Gson JsonObject on bpc.userProfileFields. Team-table fields are checked by
 * validateAndCollectTeamData, which reads input views from the adapter's groupLayouts by parsing
 * underscore-separated keys and view tags, and fills a JSONObject shared across one save press.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.util.Patterns;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.adapter.ProfileFieldAdapter;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.AnswerChangeListener;
import com.torritra.common.KeyOrderComparator;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.UserProfileField;
import com.rengwuxian.materialedittext.MaterialEditText;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements AnswerChangeListener so edits can be reported through onFieldValueChanged, either on
 * the activity directly or through the static instance field.
 */
public class TempraryActivity extends AppCompatActivity implements AnswerChangeListener {

    /**
     * Set to this activity in onCreate and reset to null in onDestroy, so anything reading it must
     * allow for null outside that span.
     */
    public static AnswerChangeListener instance;
    /**
     * Application context, used for toasts and helpers, so these are not tied to this activity's
     * lifecycle.
     */
    private Context context;
    private Activity activity;
    /**
     * Runs from onCreate after the recycler has its layout manager and before the save listener is
     * attached; its body is empty, so it changes nothing there.
     */
    public void initViews() {
    }


    private RecyclerView  formRecycler;
    private Button saveButton;
    private ProfileFieldAdapter formAdapter;
    /**
     * Rows indexed by adapter position; onFieldValueChanged writes edits here and scans it for
     * related rows to redraw.
     */
    private List<UserProfileField> userProfileFields =new ArrayList<>();
    /**
     * The list the save handler validates and reads; it is separate from userProfileFields, so
     * edits made through onFieldValueChanged reach it only if both lists hold the same
     * UserProfileField objects.
     */
    private ArrayList<UserProfileField> formFieldList=new ArrayList<>();
    /**
     * Field id to "value = field name" for single-value fields with no default field id mapping;
     * replaced on every save press.
     */
    private HashMap<String, String> fieldValues = new HashMap<>();
    /**
     * Field id to a list of "option = field name" strings for multi-select (type "5") fields;
     * replaced on every save press.
     */
    private HashMap<String, List<String>> fieldArrayValues = new HashMap<>();
    /**
     * Built on the application context; supplies the email checks and is passed into each
     * BodyParameterClass.
     */
    private GeneralHelper generalHelper;

    @Override
    public void onFieldValueChanged(final int position, String value) {
        // Ignores position -1 and any position outside userProfileFields, and does nothing while
        // formAdapter is null, because the method both indexes the list and asks the adapter to
        // redraw.
        if(position!= -1&& formAdapter!=null &&userProfileFields!=null&&userProfileFields.size()>position) {
            // A row with default field id "4" holds both a phone code and a number; a value sent
            // for it here is stored as the phone code, while every other row stores it as its
            // field value.
            if (userProfileFields.get(position).getDefaultFieldId() != null && userProfileFields.get(position).getDefaultFieldId().equalsIgnoreCase("4")) {
                userProfileFields.get(position).setPhoneCode(value);
            }else {
                userProfileFields.get(position).setFieldValue(value);
            }
            // Redraws only the edited row so the new value shows.
            formAdapter.notifyItemChanged(position);


            // The no-argument Handler binds to the looper of the calling thread, so this callback
            // must come from a thread with a looper, such as the main thread.
            final Handler handler = new Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run()
                {
                    // After 500 ms, a change to the row with default field id "9" (saved as
                    // bpc.country) redraws each row with id "10" or "11" (bpc.state and bpc.city);
                    // the row is looked up again at run time, so position must still index the
                    // same list then.
                    if(userProfileFields.get(position).getDefaultFieldId()!=null&& userProfileFields.get(position).getDefaultFieldId().equalsIgnoreCase("9")){
                        for(int i=0;i< userProfileFields.size();i++) {
                            if (userProfileFields.get(i).getDefaultFieldId()!=null && (userProfileFields.get(i).getDefaultFieldId().equalsIgnoreCase("10") || userProfileFields.get(i).getDefaultFieldId().equalsIgnoreCase("11"))) {
                                formAdapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }, 500);
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        // Wraps the base context with the saved language before super receives it, so resources
        // this activity loads resolve in that language.
        Context localizedContext = LocaleHelper.applySavedLanguage(base);
        super.attachBaseContext(localizedContext);
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_temprary);
        activity=this;
        context=getApplicationContext();
        // Published before the views and adapter are set up, so a callback through instance can
        // arrive while formAdapter is still null; onFieldValueChanged checks for that.
        instance=this;
        // Built with the application context and not kept in a field.
        new EventApiManager(context);
        generalHelper=new GeneralHelper(context);
        saveButton= findViewById(R.id.btnSave);
        formRecycler = findViewById(R.id.recycleForm);
        LinearLayoutManager formLayoutManager = new LinearLayoutManager(context);
        formRecycler.setLayoutManager(formLayoutManager);
        // Stores "#FF0000" under Utility.themeColorKey through a GeneralHelper built on the
        // activity, not through the generalHelper field built on the application context.
        new GeneralHelper(activity).saveEncryptedPref(Utility.themeColorKey,"#FF0000");

        initViews();

        // Save handler: validates formFieldList top to bottom, fills a fresh BodyParameterClass,
        // and stops at the first failing field.
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both maps are replaced on each press so entries from an earlier press do not
                // carry over.
                fieldValues = new HashMap<>();
                fieldArrayValues = new HashMap<>();
                // Shared by every team-table field in this press; validateAndCollectTeamData adds
                // one array per table id to it.
                JSONObject teamJsonData = new JSONObject();
                // Nothing is validated or built unless the adapter and its groupLayouts exist,
                // even for forms without team tables.
                if (formAdapter != null && formAdapter.groupLayouts!= null) {
                    HashMap<String, LinearLayout> hashMap = formAdapter.groupLayouts;
                    // Keys are underscore-separated, with the table id in the second part and the
                    // minimum member count in the fourth; validateAndCollectTeamData relies on
                    // that layout.
                    Map<String, LinearLayout> mapAsTreeMap = new TreeMap<>(new KeyOrderComparator());
                    mapAsTreeMap.putAll(hashMap);
                    SortedSet<String> orderedTeamTableKeys = new TreeSet<>(mapAsTreeMap.keySet());
                    // One BodyParameterClass per press; default fields are written into its named
                    // fields.
                    BodyParameterClass bpc = new BodyParameterClass(generalHelper);
                    // With no fields in formFieldList, nothing is checked and
                    // bpc.userProfileFields is not built.
                    if (formFieldList.size() > 0) {



                        // Grows by ", value" for each field that completes its iteration; fields
                        // "Ann" then "Lee" give ", Ann, Lee", shown in a toast after each field.
                        String myInputValue = "";
                        // Holds the bracketed text of the last multi-select field handled and
                        // keeps it for the toasts of later fields.
                        String displaySelectedInputValue = myInputValue;

                        for (int i = 0; i < formFieldList.size(); i++) {
                            // A field takes this required path only when isRequired and
                            // isUseInOnoarding are both "YES", ignoring case; every other field
                            // takes the optional path further down.
                            if (formFieldList.get(i) != null &&formFieldList.get(i).getIsRequired() != null && formFieldList.get(i).getIsUseInOnoarding().equalsIgnoreCase("YES") && formFieldList.get(i).getIsRequired().equalsIgnoreCase("YES")) {


                                // Type "5" is a multi-select field whose answers are in
                                // getFieldValueArray rather than getFieldValue.
                                if (formFieldList.get(i).getFieldTypeId().equalsIgnoreCase("5")) {
                                    if (formFieldList.get(i).getFieldValueArray().size() > 0) {


                                        if (formFieldList.get(i).getFieldValueArray() != null && formFieldList.get(i).getFieldValueArray().size() > 0) {
                                            List<String> fieldValueWithNames = new ArrayList<>();

                                            for (int j = 0; j < formFieldList.get(i).getFieldValueArray().size(); j++) {

                                                // Each option becomes "option = field name"; option
                                                // "Red" on field "Colour" gives "Red = Colour".
                                                String fieldValueWithName = formFieldList.get(i).getFieldValueArray().get(j)
                                                        + " = " + formFieldList.get(i).getFieldName();

                                                fieldValueWithNames.add(fieldValueWithName);

                                                // The first option opens a bracket and the last
                                                // closes it; a single option does both, so ["Red"]
                                                // gives "[Red]".
                                                if (j == 0 && j == formFieldList.get(i).getFieldValueArray().size() - 1) {
                                                    displaySelectedInputValue = "[" + formFieldList.get(i).getFieldValueArray().get(j) + "]";
                                                } else if (j == 0) {
                                                    displaySelectedInputValue = "[" + formFieldList.get(i).getFieldValueArray().get(j);
                                                } else if (j == formFieldList.get(i).getFieldValueArray().size() - 1) {
                                                    displaySelectedInputValue = displaySelectedInputValue
                                                            + formFieldList.get(i).getFieldValueArray().get(j) + "]";
                                                } else {
                                                    displaySelectedInputValue = displaySelectedInputValue
                                                            + formFieldList.get(i).getFieldValueArray().get(j) + ",";
                                                }

                                            }
                                            Toast.makeText(context, myInputValue + displaySelectedInputValue, Toast.LENGTH_SHORT).show();

                                            // Stored under the field id and later copied into
                                            // bpc.userProfileFields as a JSON array.
                                            fieldArrayValues.put(formFieldList.get(i).getId(), fieldValueWithNames);
                                        }



                                    } else {
                                        // A required multi-select with no option chosen fails;
                                        // break ends the field loop, yet the code after the loop
                                        // still runs with the values gathered so far.
                                        Toast.makeText(context, formFieldList.get(i).getFieldName() + " is required", Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                } else {


                                    // Type "8" is a team table; its id selects the groupLayouts
                                    // keys whose second part equals it, and a null or empty id
                                    // matches keys with an empty second part.
                                    if (formFieldList.get(i).getFieldTypeId() !=null && formFieldList.get(i).getFieldTypeId().equalsIgnoreCase("8")) {

                                        String teamTableDefaultId = "";
                                        if (formFieldList.get(i).getId() != null && !formFieldList.get(i).getId().isEmpty()) {
                                            teamTableDefaultId = formFieldList.get(i).getId();
                                        }
                                        List<String> currentTeamTableKeys = new ArrayList<>();
                                        for (String currentKey : orderedTeamTableKeys) {
                                            // split("_")[1] needs at least one underscore in every
                                            // key, or the index is out of range.
                                            if (currentKey.split("_")[1].equalsIgnoreCase(teamTableDefaultId))
                                                currentTeamTableKeys.add(currentKey);
                                        }
                                        // On failure validateAndCollectTeamData has already shown
                                        // its own toast, so a second message follows this one.
                                        boolean teamValid = validateAndCollectTeamData(teamJsonData, currentTeamTableKeys, hashMap, bpc);
                                        if (!teamValid) {
                                            Toast.makeText(context, "Please enter required team data", Toast.LENGTH_LONG).show();
                                            break;
                                        }
                                    }

                                    else if (formFieldList.get(i).getFieldValue() == null || formFieldList.get(i).getFieldValue().isEmpty() && formFieldList.get(i).getIsUseInOnoarding().equalsIgnoreCase("YES")) {
                                        // The condition reads as null value, or empty value with
                                        // onboarding use "YES"; since this path already requires
                                        // that flag, any null or empty value fails here.
                                        Toast.makeText(context, formFieldList.get(i).getFieldName() + " is required", Toast.LENGTH_LONG).show();
                                        break;
                                    }


                                    else if(formFieldList.get(i).getFieldTypeId().equalsIgnoreCase("7") && formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("12")
                                            && formFieldList.get(i).getFieldValue()!=null && !formFieldList.get(i).getFieldValue().trim().isEmpty() && !Patterns.WEB_URL.matcher(formFieldList.get(i).getFieldValue().trim()).matches()){

                                        // The URL check covers only type "7" fields whose default
                                        // field id is "12" and whose value is not blank, matched
                                        // with Android's Patterns.WEB_URL; a value that passes
                                        // falls through to the mapping branches below.
                                        Toast.makeText(context, "Please enter proper link.", Toast.LENGTH_LONG).show();
                                        break;
                                    }

                                    else if (formFieldList.get(i).getDefaultFieldId() != null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("3")
                                            && formFieldList.get(i).getFieldValue() != null
                                            && !formFieldList.get(i).getFieldValue().trim().isEmpty()
                                            && !generalHelper.isValidEmail(formFieldList.get(i).getFieldValue().trim())) {

                                        // A valid address does not match this branch and is stored
                                        // by the "3" branch further down, so these checks must
                                        // stay ahead of the mapping branches.
                                        Toast.makeText(context, "Please enter proper email address.", Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                    else if(formFieldList.get(i).getDefaultFieldId() != null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("4")
                                            &&(formFieldList.get(i).getPhoneCode()==null || formFieldList.get(i).getPhoneCode().trim().isEmpty())){
                                        // A required phone field needs both a code and a number,
                                        // checked in that order, so a field missing both reports
                                        // only the code.
                                        Toast.makeText(context, "Please enter phone code.", Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                    else if(formFieldList.get(i).getDefaultFieldId() != null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("4")
                                            &&(formFieldList.get(i).getFieldValue()==null || formFieldList.get(i).getFieldValue().trim().isEmpty())){
                                        Toast.makeText(context, "Please enter phone number.", Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                    else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("1")) {//first name
                                        // From here the default field id picks the
                                        // BodyParameterClass field; each value is trimmed, and the
                                        // empty check above has already ruled out a null value on
                                        // this path.
                                        bpc.firstName = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("2")) {
                                        bpc.lastName = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("3")) {
                                        bpc.email = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("4")) {
                                        // In the required branch the phone code comes from
                                        // getPhoneCode. The optional branch below does the same,
                                        // using an empty code when none is set.
                                        bpc.phone_code = formFieldList.get(i).getPhoneCode().trim();
                                        bpc.phone = formFieldList.get(i).getFieldValue().trim();

                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("5")) {
                                        bpc.gender = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("6")) {
                                        bpc.about = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("7")) {
                                        bpc.designation = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("8")) {
                                        bpc.organisation_name = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("9")) {
                                        bpc.country = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("10")) {
                                        bpc.state = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("11")) {
                                        bpc.city = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("12")) {
                                        bpc.website = formFieldList.get(i).getFieldValue().trim();

                                    } else {
                                        // Fields with no default field id, or one outside "1" to
                                        // "12", are kept in fieldValues as "value = field name"
                                        // under their field id.
                                        fieldValues.put(formFieldList.get(i).getId(),formFieldList.get(i).getFieldValue().trim()+ " = " + formFieldList.get(i).getFieldName());
                                    }
                                }
                            }  else {
                                // Optional multi-select fields take this branch only when at least
                                // one option is chosen; otherwise they fall to the single-value
                                // branches below.
                                if (formFieldList.get(i).getFieldTypeId().equalsIgnoreCase("5") && formFieldList.get(i).getFieldValueArray() != null && formFieldList.get(i).getFieldValueArray().size() > 0) {


                                    if (formFieldList.get(i).getFieldValueArray() != null && formFieldList.get(i).getFieldValueArray().size() > 0) {

                                        List<String> fieldValueWithNames = new ArrayList<>();

                                        // Builds the same "option = field name" entries and
                                        // bracketed display text as the required path.
                                        for (int j = 0; j < formFieldList.get(i).getFieldValueArray().size(); j++) {

                                            String fieldValueWithName = formFieldList.get(i).getFieldValueArray().get(j)
                                                    + " = " + formFieldList.get(i).getFieldName();
                                            fieldValueWithNames.add(fieldValueWithName);

                                            if (j == 0 && j == formFieldList.get(i).getFieldValueArray().size() - 1) {
                                                displaySelectedInputValue = "[" + formFieldList.get(i).getFieldValueArray().get(j) + "]";
                                            } else if (j == 0) {
                                                displaySelectedInputValue = "[" + formFieldList.get(i).getFieldValueArray().get(j);
                                            } else if (j == formFieldList.get(i).getFieldValueArray().size() - 1) {
                                                displaySelectedInputValue = displaySelectedInputValue
                                                        +  formFieldList.get(i).getFieldValueArray().get(j) + "]";
                                            } else {
                                                displaySelectedInputValue =displaySelectedInputValue
                                                        + formFieldList.get(i).getFieldValueArray().get(j) + ",";
                                            }

                                        }
                                        Toast.makeText(context, myInputValue + displaySelectedInputValue, Toast.LENGTH_SHORT).show();

                                        fieldArrayValues.put(formFieldList.get(i).getId(), fieldValueWithNames);
                                    }
                                }

                                else {
                                    // Optional team tables are validated the same way as required
                                    // ones, so an empty input marked "r" or a member count below
                                    // the minimum still stops the save.
                                    if (formFieldList.get(i).getFieldTypeId() != null && formFieldList.get(i).getFieldTypeId().equalsIgnoreCase("8")) {
                                        String teamTableDefaultId = "";
                                        if ((formFieldList.get(i).getId() != null && !formFieldList.get(i).getId().isEmpty())) {
                                            teamTableDefaultId = formFieldList.get(i).getId();
                                        }
                                        List<String> currentTeamTableKeys = new ArrayList<>();
                                        for (String currentKey : orderedTeamTableKeys) {
                                            if (currentKey.split("_")[1].equalsIgnoreCase(teamTableDefaultId))
                                                currentTeamTableKeys.add(currentKey);
                                        }
                                        boolean teamValid = validateAndCollectTeamData(teamJsonData, currentTeamTableKeys, hashMap, bpc);
                                        if (!teamValid) {
                                            Toast.makeText(context, "Please enter required team data", Toast.LENGTH_LONG).show();
                                            break;
                                        }
                                    }


                                    else if(formFieldList.get(i).getFieldTypeId() != null && formFieldList.get(i).getFieldTypeId().equalsIgnoreCase("7") && formFieldList.get(i).getFieldValue()!=null && !formFieldList.get(i).getFieldValue().trim().isEmpty() && !Patterns.WEB_URL.matcher(formFieldList.get(i).getFieldValue().trim()).matches()){
                                        // Unlike the required path, any non-blank type "7" value
                                        // is URL-checked here, whatever its default field id.
                                        Toast.makeText(context, "Please enter proper link.", Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                    else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("3") && formFieldList.get(i).getFieldValue() != null && !formFieldList.get(i).getFieldValue().trim().isEmpty() && !generalHelper.isValidEmail(formFieldList.get(i).getFieldValue().trim())) {

                                        Toast.makeText(context, "Please enter proper email address.", Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                    else if(formFieldList.get(i).getDefaultFieldId() != null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("4") &&(formFieldList.get(i).getPhoneCode()==null || formFieldList.get(i).getPhoneCode().trim().isEmpty() )&& formFieldList.get(i).getFieldValue()!=null && !formFieldList.get(i).getFieldValue().trim().isEmpty()){
                                        // For an optional phone field a missing code is an error
                                        // only when a number was typed; an empty number with no
                                        // code passes on to the mapping below.
                                        Toast.makeText(context, "Please enter phone code.", Toast.LENGTH_LONG).show();
                                        break;
                                    }
                                    else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("1")) {//first name
                                        bpc.firstName = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("2")) {
                                        bpc.lastName = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("3")) {
                                        bpc.email = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("4")) {
                                        // A null phone code becomes an empty string, since the
                                        // check above can let through a field that has no code.
                                        bpc.phone_code = formFieldList.get(i).getPhoneCode() != null ? formFieldList.get(i).getPhoneCode().trim() : "";
                                        bpc.phone = formFieldList.get(i).getFieldValue().trim();

                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("5")) {
                                        bpc.gender = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("6")) {
                                        bpc.about = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("7")) {
                                        bpc.designation = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("8")) {
                                        bpc.organisation_name = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("9")) {
                                        bpc.country = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("10")) {
                                        bpc.state = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("11")) {
                                        bpc.city = formFieldList.get(i).getFieldValue().trim();
                                    } else if (formFieldList.get(i).getDefaultFieldId()!=null && formFieldList.get(i).getDefaultFieldId().equalsIgnoreCase("12")) {
                                        bpc.website = formFieldList.get(i).getFieldValue().trim();

                                    } else {
                                        // Same fallback as the required path: unmapped fields go
                                        // into fieldValues.
                                        fieldValues.put(formFieldList.get(i).getId(),formFieldList.get(i).getFieldValue().trim()+ " = " + formFieldList.get(i).getFieldName());
                                    }
                                }
                            }

                            myInputValue = myInputValue + ", " + formFieldList.get(i).getFieldValue();
                            // One short toast per completed field shows the running values plus
                            // the last multi-select text.
                            Toast.makeText(context, myInputValue + displaySelectedInputValue, Toast.LENGTH_SHORT).show();
                        }

                        // A fresh Gson JsonObject is built after the loop, whether the loop
                        // finished or stopped at a failing field.
                        bpc.userProfileFields = new JsonObject();



                        if (fieldValues != null && fieldValues.size() >= 0) {
                            // Each single value becomes a string property keyed by field id.
                            for (HashMap.Entry<String, String> entry : fieldValues.entrySet()) {
                                String key = entry.getKey();
                                String userProfileFieldValue = entry.getValue();
                                bpc.userProfileFields.addProperty(key, userProfileFieldValue);
                            }

                        }

                        if (fieldArrayValues != null && fieldArrayValues.size() > 0) {
                            for (HashMap.Entry<String, List<String>> entry : fieldArrayValues.entrySet()) {
                                String key = entry.getKey();
                                List<String> singleFieldArray = entry.getValue();

                                // Each list is built as an org.json JSONArray, written out as text
                                // and parsed back with Gson, giving a Gson JsonArray with the same
                                // strings, for example ["Red = Colour"].
                                JSONArray multiselectArrayValues = new JSONArray();

                                if (singleFieldArray != null && singleFieldArray.size() > 0) {

                                    for (int i = 0; i < singleFieldArray.size(); i++) {
                                        String singleValue = singleFieldArray.get(i);

                                        multiselectArrayValues.put(singleValue);

                                    }
                                }

                                JsonArray jsonElement = new JsonParser().parse(multiselectArrayValues.toString()).getAsJsonArray();
                                bpc.userProfileFields.add(key, jsonElement);

                            }
                        }
                    }


                }
            }
        });
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
        // Clears the static reference so it does not outlive the activity.
        instance=null;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the saved language again on each resume; the returned context is not used here.
        LocaleHelper.applySavedLanguage(this);
    }
    /**
     * Checks the team-table groups named by currentTeamTableKeys and adds their members to
     * teamJsonData, returning true only if at least one key was processed and nothing failed. Each
     * group's MaterialEditText children carry tags split on underscores into table id, field type,
     * row number and a required marker. A failure stops all remaining tables, and its message is
     * shown as a toast before false is returned.
     */
    public boolean validateAndCollectTeamData(JSONObject teamJsonData, List<String> currentTeamTableKeys, HashMap<String, LinearLayout> groupLayouts, BodyParameterClass bpc) {
        // isTableDone stays false when the key list is empty or groupLayouts is null, so the
        // method then returns false and shows an empty message.
        boolean areAllValuesCorrect = true, isTableDone = false;
        // Collects member objects from every table in this call and is stored once, after the last
        // table.
        JSONArray temporaryTeamArray = new JSONArray();
        String message = "";
        if (groupLayouts != null) {

            // Read from the fourth key part of each table; -1 stands for no minimum read yet,
            // which any member count satisfies.
            int requiredTotalMembers = -1;
            JSONArray membersArray = new JSONArray();

            // The label lets a failure inside the child loop leave both loops at once.
            tables:
            for (int i = 0; i < currentTeamTableKeys.size(); i++) {
                isTableDone = true;
                // Each key needs at least four underscore-separated parts; a key "a_12_b_3" gives
                // table id "12" and a minimum of 3 members, and a non-numeric fourth part makes
                // parseInt throw.
                String currentTableId = currentTeamTableKeys.get(i).split("_")[1];
                if(currentTeamTableKeys.get(i).split("_")[3]!=null){
                    requiredTotalMembers = Integer.parseInt(currentTeamTableKeys.get(i).split("_")[3]);
                }

                // The save handler builds the keys from this same map, so the lookup finds a
                // layout.
                LinearLayout group = groupLayouts.get(currentTeamTableKeys.get(i));
                int count = group.getChildCount();
                List<String>temporaryArray=new ArrayList<>();
                // Starts at 1, so the child at index 0 is never read as an input. Only
                // MaterialEditText children are checked; other views still reach the membersArray
                // step below with an empty memberJson.
                for (int j = 1; j < count; j++) {
                    // A new empty object per child; it stays empty unless the child is an input of
                    // this table.
                    JSONObject memberJson = new JSONObject();
                    if (group.getChildAt(j) instanceof MaterialEditText) {
                        MaterialEditText current = (MaterialEditText) group.getChildAt(j);
                        // The tag needs at least four underscore-separated parts: table id, field
                        // type, row number, and "r" for required; any other fourth part makes the
                        // input optional.
                        String textValuesList[] = String.valueOf(current.getTag()).split("_");
                        String table = textValuesList[0], fieldType = textValuesList[1], teamRowNumber = textValuesList[2];
                        String requiredOptional = textValuesList[3];
                        String teamUserInputValue = String.valueOf(current.getText());

                        // A required input left empty fails at once, with the message built from
                        // its hint in lower case.
                        if (requiredOptional.equalsIgnoreCase("r")) {
                            if (teamUserInputValue.isEmpty()) {
                                areAllValuesCorrect = false;
                                message = "Please enter a value for " + current.getHint().toString().toLowerCase();
                                break tables;
                            }
                        }if(!teamUserInputValue.isEmpty()){
                            // Non-empty values are format-checked by field type: "9" as an email
                            // through GeneralHelper, "7" as a URL.
                            if (fieldType.equalsIgnoreCase("9") && !generalHelper.isValidEmail(teamUserInputValue)) {
                                areAllValuesCorrect = false;
                                message = "Please enter valid format for " + current.getHint().toString().toLowerCase();
                                break tables;
                            } else if (fieldType.equalsIgnoreCase("7")) {
                                String urlPattern = "^(https?://)?(www\\.)?([-a-z0-9]{1,63}\\.)*?[a-z0-9][-a-z0-9]{0,61}[a-z0-9]\\.[a-z]{2,6}(/[-\\w@\\+\\.~#\\?&/=%]*)?$";
                                boolean isUrl = Pattern.matches(urlPattern, teamUserInputValue.trim());

                                if (!isUrl) {
                                    areAllValuesCorrect = false;
                                    message = "Please enter valid format for " + current.getHint().toString().toLowerCase();
                                    break tables;
                                }

                            }

                        }

                        if (!teamUserInputValue.equals("")){
                            temporaryArray.add(teamUserInputValue);
                        }






                        try {
                            // Only inputs whose tag table id equals the key's table id are
                            // recorded; "id" is the row number from the tag and "team" numbers the
                            // tables from 1 in key order.
                            if (table.equals(currentTeamTableKeys.get(i).split("_")[1])) {
                                memberJson.put("id", teamRowNumber);
                                memberJson.put("fieldValue", teamUserInputValue);
                                memberJson.put("team", i + 1); // increment this everytime for a new table
                                temporaryTeamArray.put(memberJson);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    try {
                        // The first child restarts membersArray from what teamJsonData already
                        // holds for this table id, or from an empty array. Later children add to
                        // it, so it keeps a running count across children.
                        if (j == 1 && teamJsonData != null && teamJsonData.has(currentTeamTableKeys.get(i).split("_")[1])) {
                            membersArray = teamJsonData.getJSONArray(currentTeamTableKeys.get(i).split("_")[1]);
                        }else if (j == 1){
                            membersArray=new JSONArray();

                        }

                        // Children that were not MaterialEditText, or whose table id did not
                        // match, leave memberJson empty and add nothing.
                        if (memberJson.length() > 0)
                            membersArray.put(memberJson);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // Counts the entries gathered for this table, including inputs left empty and any
                // entries already in teamJsonData for the id, against the minimum; 2 matching
                // inputs with a minimum of 3 fail.
                if (membersArray.length() < requiredTotalMembers) {
                    message = "Please fill all required team member details";
                    areAllValuesCorrect = false;
                    break;
                }

                try {
                    // Stored once, after the last table, under that key's table id; since the save
                    // handler passes only keys sharing one table id, every table's members land
                    // under that id, told apart by "team".
                    if (i == currentTeamTableKeys.size() - 1) {
                        teamJsonData.put(currentTeamTableKeys.get(i).split("_")[1], temporaryTeamArray);
                        System.out.println("Json data = " + teamJsonData.toString());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }



            }
        }

        // Prints whatever teamJsonData holds to standard output, on success and on failure.
        System.out.println("Json data final = " + teamJsonData.toString());

        if (isTableDone && areAllValuesCorrect) {
            return true;
        }else{
            Toast.makeText(context, message, Toast.LENGTH_LONG).show();
        }
        return false;
    }
}
