/*
 * Lets the user edit their own profile. The screen has fixed text fields and a RecyclerView of
 * configurable profile fields, and it also manages the profile picture. onCreate reads theme and
 * font preferences, calls initViews and bindProfileData, then calls fetchProfile, which asks
 * "my_profile_v2" for the target's Data and calls bindProfileData again; that call fills the
 * EditTexts and has loadProfileFields build the ProfileFieldAdapter. The profile picture goes from
 * popupImageSelection to the camera or gallery, then through uCrop, and uploadProfilePicture sends
 * it. A file for a form field goes from onImageSourceChosen through onActivityResult to
 * generalHelper.uploadFile, using the held pendingFormItem. saveProfile posts "edit_profile_v2",
 * copies the saved values into profileData, notifies the listeners and finishes.
 */
package com.torritra.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.adapter.ProfileFieldAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.api.UploadManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.AttendeeProfileFragment;
import com.torritra.fragment.FragmentDrawer;
import com.torritra.interfaces.AnswerChangeListener;
import com.torritra.interfaces.CustomFieldListener;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.interfaces.EditFieldListener;
import com.torritra.interfaces.ProfileDataListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.FileUtils;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.ProgressRequestBody;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.reponsemodels.UserProfileField;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Also serves as the listener for its own clicks, focus changes, upload progress and field edits.
 * onCreate exposes it through two static fields so that other classes can reach the live screen.
 */
public class EditProfilePersonalInfo extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, EditFieldListener, ProgressRequestBody.ProgressListener, AnswerChangeListener {

    /**
     * Codes for runtime permission prompts, matched in onRequestPermissionsResult. CAPTURE goes on
     * to the profile camera; SOURCE replays the camera, gallery or file choice held for a form
     * field.
     */
    private static final int PERMISSION_RQST_FOR_CAPTURE = 1;
    private static final int PERMISSION_RQST_FOR_SOURCE = 2;
    /**
     * CAMERA, ALBUM and EXTERNAL are single-permission codes. Their results test only the first
     * grant result. ALBUM's value 102 is also passed as a bare literal in
     * checkStoragePermissionThenPick.
     */
    private static final int PERMISSION_RQST_FOR_CAMERA = 101;
    private static final int PERMISSION_RQST_FOR_ALBUM = 102;
    private static final int PERMISSION_RQST_FOR_EXTERNAL = 104;
    /**
     * Activity result codes. onActivityResult uses them to tell profile-picture results, which are
     * cropped before upload, from form-field results, which are uploaded straight to the pending
     * field.
     */
    private static final int PICK_PHOTO_RESULT_CODE_PROFILE = 103;
    private static final int PICK_PHOTO_RESULT_CODE_FORM = 1031;
    private static final int CAPTURE_PHOTO_RESULT_CODE_PROFILE = 123;
    private static final int CAPTURE_PHOTO_RESULT_CODE_FORM = 321;
    private static final int PICK_FILE_RESULT_CODE = 805;

    private TextView personalTitle, genderTitle, professionalTitle, addressTitle, toolbarTitle, connectElsewhereTitle;
    private Toolbar toolbar;
    private RadioButton maleRadio, femaleRadio, otherRadio;
    private RadioGroup genderGroup;
    /**
     * Each text field has an inactive and an active underline view. onFocusChange shows one and
     * hides the other, and initViews paints the active ones in the theme colour.
     */
    private View firstNameInactive, firstNameActive, lastNameInactive, lastNameActive, aboutActive, aboutInactive, designationActive, designationInactive, organisationInactive, organisationActive, countryActive, countryInactive, stateActive, stateInactive, cityActive, cityInactive, facebookActive, facebookInactive, twitterActive, twitterInactive, linkedinActive, linkedinInactive;
    private FrameLayout profileFrame;
    private RelativeLayout blankLayout, mainLayout;
    private ProgressBar progressBar;
    private EditText firstNameEdit, lastNameEdit, aboutEdit, designationEdit, organisationEdit, countryEdit, stateEdit, cityEdit, facebookEdit, linkedinEdit, twitterEdit;
    private CircularImageView profileImage;
    private Button saveButton;
    private LinearLayout editLayout, connectLayout, addressLayout;
    private Data profileData;
    private TextInputLayout firstNameInput, lastNameInput, aboutInput, designationInput, organisationInput, countryInput, stateInput, cityInput, facebookInput, twitterInput, linkedinInput;
    /**
     * targetId comes from the "targetId" intent extra. While it stays empty, onCreate does not
     * call fetchProfile. firstNameValue holds the trimmed first name whose first character picks
     * the initial-letter avatar.
     */
    private String targetId = "", firstNameValue = "";
    /**
     * Letter avatar URL built in bindProfileData. It is loaded as the Glide thumbnail while the
     * real picture loads, and after a picture is removed.
     */
    private String initialAvatarUrl = "";
    /**
     * Empty means the profile has no picture. popupImageSelection hides the remove option in that
     * case. bindProfileData and a successful upload both set this value.
     */
    private String profileImageUrl = "";
    /**
     * Both permission helpers check this pair. When both are missing, both are requested, and the
     * callback's "exactly two results, both granted" test then applies.
     */
    String[] requiredPermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA};
    /**
     * The last country and state chosen or loaded. They are passed to the selection screen so that
     * it can show the current choice.
     */
    private String selectedCountry = "";
    private String selectedState = "";
    /**
     * Local path of the uCrop output. uploadProfilePicture sends it, and it is decoded again after
     * a successful upload to show the new picture without a download.
     */
    private String selectedImagePath = "";
    private Typeface typeface;
    private int themeColor;
    private Bitmap profileBitmap;
    private EventApiManager apiService;
    private LoadingDialog progressDialog = null;
    private GeneralHelper generalHelper;
    private Context appContext;
    private Activity activity;
    /**
     * Taken once in onCreate from AttendeeProfileFragment.sActiveObserver. After a successful save
     * it receives the full field list.
     */
    private ProfileDataListener fieldsListener;
    private RecyclerView formRecycler;
    /**
     * The list the adapter shows, sorted by position. It holds the same UserProfileField objects
     * as originalProfileFields, so an edit made through setFieldValue or setPhoneCode shows in
     * both lists.
     */
    private List<UserProfileField> profileFields = new ArrayList<>();

    /**
     * Sent to buildBodyParameters on save and to uploadFile for form files. loadProfileFields
     * fills it with addAll, which copies references and not the field objects.
     */
    private ArrayList<UserProfileField> originalProfileFields = new ArrayList<>();
    private ColorStateList checkTint;
    /**
     * MediaStore row created before each camera launch. The camera writes into it and returns no
     * data, so onActivityResult reads the image back from here. Profile and form captures share
     * this value, and each new capture replaces it.
     */
    private Uri cameraImageUri;
    private Map<Integer, Integer> formDateMap = new HashMap<>();
    private Map<Integer, Integer> formTimeMap = new HashMap<>();
    private UploadManager profileUploadManager;
    private ProgressRequestBody.ProgressListener uploadListener;
    /**
     * Held so that, after a permission prompt, the SOURCE case can call onImageSourceChosen again.
     * onActivityResult also uses it to know which form field receives the uploaded file.
     */
    private ProfileFieldAdapter.FormFieldViewHolder pendingFormItem;
    private String pendingSourceType;
    /**
     * Set to this activity in onCreate so that other classes can call back into it.
     * answerChangeListenerInstance is cleared again in onDestroy.
     */
    public static EditFieldListener editFieldListenerInstance;
    public static AnswerChangeListener answerChangeListenerInstance;
    /**
     * Null until the onPostExecute of loadProfileFields runs. onFieldValueChanged returns early
     * while it is null. saveProfile reads its groupLayouts, so it relies on the fields having been
     * loaded.
     */
    private ProfileFieldAdapter formAdapter;

    /**
     * Collects only the permissions that are still missing and requests them under
     * PERMISSION_RQST_FOR_CAPTURE. A false return means a prompt is now showing: the caller must
     * stop, and the callback starts captureProfileImage on a grant. For example, with the camera
     * granted but storage not, one permission is requested and one grant result comes back.
     */
    private boolean requestCapturePermissions() {
        List<String> permsNeeded = new ArrayList<>();
        for (String p : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                permsNeeded.add(p);
            }
        }
        if (!permsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    permsNeeded.toArray(new String[0]),
                    PERMISSION_RQST_FOR_CAPTURE);
            // Returning false here stops the click handler from opening the camera before the user
            // has answered the prompt.
            return false;
        }
        return true;
    }

    /**
     * Same check as requestCapturePermissions, but the request is tagged
     * PERMISSION_RQST_FOR_SOURCE, so a grant replays the held form-field choice instead of the
     * profile camera. The file chooser also goes through this check, so it too needs camera and
     * storage.
     */
    private boolean requestCameraAndStorageForSource() {
        List<String> permsNeeded = new ArrayList<>();
        for (String p : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                permsNeeded.add(p);
            }
        }
        if (!permsNeeded.isEmpty()) {
            ActivityCompat.requestPermissions(this,
                    permsNeeded.toArray(new String[0]),
                    PERMISSION_RQST_FOR_SOURCE);
            return false;
        }
        return true;
    }

    /**
     * Crops a chosen or captured profile image into a fixed cache file. Each crop overwrites the
     * last one. The result comes back to onActivityResult with UCrop.REQUEST_CROP, which then
     * uploads it.
     */
    private void startCrop(@NonNull Uri source) {
        UCrop builder = UCrop.of(source, Uri.fromFile(new File(getCacheDir(), "SampleCropImage.jpg")));
        // Starts at a 1:1 ratio with output capped at 200 by 200 pixels. Free-style cropping is
        // enabled below, so the user can still change the crop frame within that cap.
        builder.withAspectRatio(1f, 1f);
        builder.withMaxResultSize(200, 200);
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        options.setToolbarColor(themeColor);
        options.setStatusBarColor(themeColor);

        // Full quality, so the only size limit on the crop output is the 200-pixel cap.
        options.setCompressionQuality(100);
        options.setHideBottomControls(false);
        options.setToolbarWidgetColor(Color.parseColor("#FFFFFF"));
        builder.withOptions(options);
        builder.start(this);
    }

    /**
     * Opens the camera, the gallery or a file chooser for a form field once the permissions are granted.
     * @param item The form field that asked for the file
     * @param type "CAMERA", "GALLERY" or anything else for the file chooser
     */
    public void onImageSourceChosen(ProfileFieldAdapter.FormFieldViewHolder item, String type) {
        // Stored before the permission check so that the SOURCE branch of
        // onRequestPermissionsResult can call this method again with the same field and source.
        // type must not be null, because equalsIgnoreCase is called on it.
        pendingFormItem = item;
        pendingSourceType = type;
        // If a prompt was shown, nothing opens now. The grant callback re-enters this method, and
        // a denial shows a dialog instead.
        if (!requestCameraAndStorageForSource()) return;
        if (type.equalsIgnoreCase("CAMERA")) {
            captureFormImage();
        } else if (type.equalsIgnoreCase("GALLERY")) {
            pickFormImage();
        } else {
            openFileChooser();
        }
    }

    /**
     * On a grant the request code 102 reaches the PERMISSION_RQST_FOR_ALBUM case, which calls
     * pickProfileImage. When storage is already granted, the gallery opens at once.
     */
    public void checkStoragePermissionThenPick() {
        if (ContextCompat.checkSelfPermission(appContext, android.Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
        } else {
            pickProfileImage();
        }
    }

    /**
     * Accepts any MIME type. The chosen file returns under PICK_FILE_RESULT_CODE and is uploaded
     * into pendingFormItem, without cropping.
     */
    public void openFileChooser() {
        Intent chooseFile = new Intent(Intent.ACTION_GET_CONTENT);
        chooseFile.setType("*/*");Intent intent = Intent.createChooser(chooseFile, "Choose a file");
        startActivityForResult(intent, PICK_FILE_RESULT_CODE);
    }

    /**
     * Saves the edited profile. Offline, it only shows a toast. Online, it shows a blocking dialog
     * and builds the body from originalProfileFields and the adapter's group layouts. If
     * buildBodyParameters returns null, no request is posted. On a true result the values are
     * copied into profileData, the listeners are told, and the screen closes.
     */
    public void saveProfile() {
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            // Any failure while showing the dialog is caught, so the save still goes ahead.
            try {
                progressDialog = new LoadingDialog(EditProfilePersonalInfo.this, false);
                progressDialog.show();
                progressDialog.setCancelable(false);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The "editprofile" mode and the adapter's group layouts are passed through, together
            // with the same dialog, so that the helper can read the values from the form views.
            final BodyParameterClass params = generalHelper.buildBodyParameters(activity, appContext,
                    "", null, originalProfileFields, progressDialog, -100,
                    "", "editprofile", formAdapter.groupLayouts);
            if (params != null) {
                generalHelper.postAndHandleStatus(EditProfilePersonalInfo.this, getApplicationContext(), "edit_profile_v2", params, new CustomFieldListener() {
                    @Override
                    public void onResult(boolean value) {
                        try {
                            progressDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // On a false result the dialog is dismissed and the screen stays open with
                        // the user's edits in place.
                        if (value) {

                            // The saved values come back from params and not from the EditTexts,
                            // so other screens get exactly what was sent, without a refetch.
                            if (profileData != null) {
                                profileData.setFirstName(params.firstName);
                                profileData.setLastName(params.lastName);
                                profileData.setAbout(params.about);
                                profileData.setDesignation(params.designation);
                                profileData.setOrganisationName(params.organisation_name);
                                profileData.setCountry(params.country);
                                profileData.setState(params.state);
                                profileData.setCity(params.city);
                                profileData.setGender(params.gender);
                                profileData.setLinkdinUrl(params.linkdin_url);
                                profileData.setFacebookUrl(params.facebook_url);
                                profileData.setTwitterUrl(params.twitter_url);

                                // Lets an attendee profile screen that is open show the new
                                // values. It receives a null bitmap because the picture did not
                                // change here.
                                if (AttendeeProfileFragment.sActiveListener != null) {
                                    AttendeeProfileFragment.sActiveListener.onProfileLoaded(profileData, null);
                                }

                                if (fieldsListener != null) {
                                    fieldsListener.onFieldsChanged(originalProfileFields);
                                }
                            }
                            // Runs on any true result, even when profileData is null and no
                            // listener was told.
                            finish();
                        }
                    }
                });
            }
        } else {
            // The toast is anchored to the first child of the content view. The same pattern is
            // used for every toast in this class.
            ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
            ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
            generalHelper.showToast(viewGroup1, getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Finds a file path for a MediaStore URI through its DATA column. It returns an empty string
     * for a null URI and null when the query gives no cursor. The capture branch of
     * onActivityResult uses it to check the camera file's size.
     */
    public String getPathFromUri(Uri contentUri) {
        String filePath = "";
        if (contentUri != null) {
            String[] proj = {MediaStore.Images.Media.DATA};
            Cursor cursor = this.getContentResolver().query(contentUri, proj, null, null, null);
            if (cursor == null) {
                return null;
            }
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            filePath = cursor.getString(column_index);
            cursor.close();
        }
        return filePath;
    }

    /**
     * Binds the views and applies the theme. It must run after onCreate has set generalHelper,
     * themeColor, typeface and checkTint, because it reads all of them.
     */
    public void initViews() {
        apiService = EventApiManager.getInstance(appContext);
        // The "user_profile" upload manager is initialised and has cancelAll called on it each
        // time the screen is built.
        profileUploadManager = UploadManager.getInstance(appContext, "user_profile");
        profileUploadManager.initRequests();
        profileUploadManager.cancelAll();

        toolbar = findViewById(R.id.toolbar_create_post);
        setSupportActionBar(toolbar);
        blankLayout = findViewById(R.id.relBlank);
        // Nested scrolling is off so that the list scrolls together with the fixed fields around
        // it.
        formRecycler = (RecyclerView) findViewById(R.id.recycleForm);
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(appContext);
        formRecycler.setLayoutManager(mLayoutManager);
        formRecycler.setNestedScrollingEnabled(false);
        mainLayout = findViewById(R.id.relEditProfileMain);
        progressBar = findViewById(R.id.progressBar);
        personalTitle = findViewById(R.id.tvPersonal);
        toolbarTitle = findViewById(R.id.toolbar_title);
        genderTitle = findViewById(R.id.tvGender);
        professionalTitle = findViewById(R.id.tvProfessional);
        addressTitle = findViewById(R.id.tvAddress);
        connectElsewhereTitle = findViewById(R.id.tvConnectElsewhere);

        // The toolbar's back arrow closes the screen without saving.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        toolbarTitle.setText(getResources().getString(R.string.edit_profile));
        toolbarTitle.setTypeface(typeface);
        toolbar.setBackgroundColor(themeColor);

        lastNameInactive = findViewById(R.id.lnameInactive);
        lastNameActive = findViewById(R.id.lnameActive);
        firstNameActive = findViewById(R.id.fnameActive);
        firstNameInactive = findViewById(R.id.fnameInactive);

        aboutInactive = findViewById(R.id.aboutInactive);
        aboutActive = findViewById(R.id.aboutActive);

        designationInactive = findViewById(R.id.designationInactive);
        designationActive = findViewById(R.id.designationActive);

        organisationInactive = findViewById(R.id.organisationInactive);
        organisationActive = findViewById(R.id.organisationActive);

        countryInactive = findViewById(R.id.countryInactive);
        countryActive = findViewById(R.id.countryActive);

        stateInactive = findViewById(R.id.stateInactive);
        stateActive = findViewById(R.id.stateActive);

        cityInactive = findViewById(R.id.cityInactive);
        cityActive = findViewById(R.id.cityActive);

        facebookInactive = findViewById(R.id.fbInactive);
        facebookActive = findViewById(R.id.fbActive);

        twitterInactive = findViewById(R.id.twitterInactive);
        twitterActive = findViewById(R.id.twitterActive);

        linkedinInactive = findViewById(R.id.linkedinInactive);
        linkedinActive = findViewById(R.id.linkedinActive);

        personalTitle.setTextColor(themeColor);
        genderTitle.setTextColor(themeColor);
        professionalTitle.setTextColor(themeColor);
        addressTitle.setTextColor(themeColor);
        connectElsewhereTitle.setTextColor(themeColor);

        profileImage = findViewById(R.id.ivGroupImage);
        firstNameEdit = findViewById(R.id.etFirstName);
        lastNameEdit = findViewById(R.id.etLastName);
        aboutEdit = findViewById(R.id.etAbout);
        organisationEdit = findViewById(R.id.etOrganisation);
        countryEdit = findViewById(R.id.etCountry);
        stateEdit = findViewById(R.id.etState);
        cityEdit = findViewById(R.id.etCity);
        facebookEdit = findViewById(R.id.etFacebook);
        twitterEdit = findViewById(R.id.etTwitter);
        linkedinEdit = findViewById(R.id.etLinkedin);
        designationEdit = findViewById(R.id.etDesignation);
        maleRadio = findViewById(R.id.radioMale);
        femaleRadio = findViewById(R.id.radioFemale);
        otherRadio = findViewById(R.id.radioOther);
        genderGroup = findViewById(R.id.rgGender);

        editLayout = findViewById(R.id.linEditProfile);
        connectLayout = findViewById(R.id.linConnectElseWhere);
        addressLayout = findViewById(R.id.linAddress);
        profileFrame = findViewById(R.id.frmProfile);
        saveButton = findViewById(R.id.btnSaveChanges);
        firstNameInput = findViewById(R.id.inputfirstName);
        lastNameInput = findViewById(R.id.inputlastName);
        aboutInput = findViewById(R.id.inputAbout);
        designationInput = findViewById(R.id.inputDesignation);
        organisationInput = findViewById(R.id.inputOrganisation);
        countryInput = findViewById(R.id.inputCountry);
        stateInput = findViewById(R.id.inputState);
        cityInput = findViewById(R.id.inputCity);
        facebookInput = findViewById(R.id.inputFacebook);
        linkedinInput = findViewById(R.id.inputLinkedin);
        twitterInput = findViewById(R.id.inputTwitter);


        // The country stored in the preferences is a default for now. bindProfileData replaces it
        // when the profile has its own country.
        if (generalHelper.getStringPref(Utility.COUNTRY) != null && !generalHelper.getStringPref(Utility.COUNTRY).isEmpty()) {
            countryEdit.setText(generalHelper.getStringPref(Utility.COUNTRY));
        }

        // The social links section is always hidden on this screen, although its fields are still
        // bound and themed.
        connectLayout.setVisibility(View.GONE);

        // The address section is hidden only when the stored event id is "357"; for every other id
        // it is shown.
        if (generalHelper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("357")) {
            addressLayout.setVisibility(View.GONE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
        }

        ((GradientDrawable) editLayout.getBackground()).setColor(themeColor);
        // Tints the upload progress bar, which onProgress fills while the picture is sent.
        progressBar.getProgressDrawable().setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);

        // Unchecked radios use the grey from checkTint and checked ones use the theme colour.
        CompoundButtonCompat.setButtonTintList(maleRadio, checkTint);
        CompoundButtonCompat.setButtonTintList(femaleRadio, checkTint);
        CompoundButtonCompat.setButtonTintList(otherRadio, checkTint);


        // These clicks go to the onClick switch by view id. Country and state open a selection
        // screen instead of accepting typed text.
        saveButton.setOnClickListener(this);
        profileFrame.setOnClickListener(this);

        countryEdit.setOnClickListener(this);
        stateEdit.setOnClickListener(this);

        saveButton.setBackgroundColor(themeColor);
        firstNameActive.setBackgroundColor(themeColor);
        lastNameActive.setBackgroundColor(themeColor);
        aboutActive.setBackgroundColor(themeColor);
        designationActive.setBackgroundColor(themeColor);
        organisationActive.setBackgroundColor(themeColor);
        countryActive.setBackgroundColor(themeColor);
        stateActive.setBackgroundColor(themeColor);
        cityActive.setBackgroundColor(themeColor);
        facebookActive.setBackgroundColor(themeColor);
        linkedinActive.setBackgroundColor(themeColor);
        twitterActive.setBackgroundColor(themeColor);

        // Every EditText shares one focus listener, which swaps the underline by view id.
        firstNameEdit.setOnFocusChangeListener(this);
        lastNameEdit.setOnFocusChangeListener(this);
        aboutEdit.setOnFocusChangeListener(this);
        designationEdit.setOnFocusChangeListener(this);
        organisationEdit.setOnFocusChangeListener(this);
        countryEdit.setOnFocusChangeListener(this);
        stateEdit.setOnFocusChangeListener(this);
        cityEdit.setOnFocusChangeListener(this);
        facebookEdit.setOnFocusChangeListener(this);
        linkedinEdit.setOnFocusChangeListener(this);
        twitterEdit.setOnFocusChangeListener(this);


        firstNameInput.setTypeface(typeface);
        lastNameInput.setTypeface(typeface);
        aboutInput.setTypeface(typeface);
        designationInput.setTypeface(typeface);
        organisationInput.setTypeface(typeface);
        countryInput.setTypeface(typeface);
        stateInput.setTypeface(typeface);
        cityInput.setTypeface(typeface);
        facebookInput.setTypeface(typeface);
        twitterInput.setTypeface(typeface);
        linkedinInput.setTypeface(typeface);

        // Cursor colours are parsed again from the theme preference. onCreate parses the same
        // string first, so a bad value would fail there first.
        generalHelper.setCursorColor(firstNameEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(lastNameEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(aboutEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(designationEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(organisationEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(countryEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(stateEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(cityEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(facebookEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(linkedinEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        generalHelper.setCursorColor(twitterEdit, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        // Every hint uses the primary text colour instead of the theme colour.
        generalHelper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), firstNameInput);
        generalHelper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), lastNameInput);
        generalHelper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), aboutInput);
        generalHelper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), designationInput);
        generalHelper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), organisationInput);
        generalHelper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), organisationInput);
        generalHelper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), countryInput);
        generalHelper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), stateInput);
        generalHelper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), cityInput);
        generalHelper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), facebookInput);
        generalHelper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), twitterInput);
        generalHelper.setHintColor(appContext.getResources().getColor(R.color.textPrimary), linkedinInput);

    }

    /**
     * Records an edit coming from a form row and refreshes the rows that depend on it. An invalid
     * position, a missing adapter or an out-of-range index is ignored. For example, if position 3
     * has default id "9", after 500 ms the first row with id "10" and the first row with id "11"
     * are both rebound.
     */
    @Override
    public void onFieldValueChanged(int position, String value) {
        if (position == -1 || formAdapter == null || profileFields == null || profileFields.size() <= position) {
            return;
        }
        // The field with default id "4" stores the value as its phone code; every other field
        // stores it as the field value.
        if (profileFields.get(position).getDefaultFieldId() != null && profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("4")) {
            profileFields.get(position).setPhoneCode(value);
        } else {
            profileFields.get(position).setFieldValue(value);
        }
        // The edited row is rebound at once, and its dependants are rebound later in the delayed
        // runnable below.
        formAdapter.notifyItemChanged(position);

        // Posts to the main thread's looper, so the later notifyItemChanged calls run on the UI
        // thread. The runnable reads profileFields again when it runs.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Only the first matching row in list order is refreshed, because of the break.
                if (profileFields.get(position).getDefaultFieldId() != null && profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("9")) {
                    for (int i = 0; i < profileFields.size(); i++) {
                        if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("10")) {
                            formAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                }
                // A change to "9" or to "10" refreshes the first "11" row. A "9" change therefore
                // rebinds two rows.
                if (profileFields.get(position).getDefaultFieldId() != null && (profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("9") || profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("10"))) {
                    for (int i = 0; i < profileFields.size(); i++) {
                        if (profileFields.get(i).getDefaultFieldId() != null && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("11")) {
                            formAdapter.notifyItemChanged(i);
                            break;
                        }
                    }

                }
            }
        }, 500);


    }

    /**
     * Receives a selected country or state. A new country clears state and city, and a new state
     * clears city, so a lower level is never kept against a different higher one. Types other than
     * these two are ignored.
     */
    @Override
    public void onFieldSelected(String type, String value) {
        if (type.equalsIgnoreCase("country")) {
            selectedCountry = value;
            countryEdit.setText(selectedCountry);
            stateEdit.setText("");
            cityEdit.setText("");

            // Clearing focus triggers onFocusChange, so the active underline of the selector goes
            // back to inactive.
            View view = activity.getCurrentFocus();
            if (view != null) {
                view.clearFocus();
            } else {
                countryEdit.clearFocus();
                stateEdit.clearFocus();
                cityEdit.clearFocus();
            }
        } else if (type.equalsIgnoreCase("state")) {
            selectedState = value;
            stateEdit.setText(selectedState);
            cityEdit.setText("");

            View view = activity.getCurrentFocus();
            if (view != null) {
                view.clearFocus();
            } else {
                countryEdit.clearFocus();
                stateEdit.clearFocus();
                cityEdit.clearFocus();
            }
        }
    }

    /**
     * Prepares the configurable fields off the main thread and then builds the adapter on it. If
     * the profile has no field list, the two lists keep their earlier contents, and an adapter is
     * still created from them.
     */
    public void loadProfileFields() {
        AsyncTask asyncTask = new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {
                if (profileData.getUserProfileFields() != null) {
                    profileFields = new ArrayList<UserProfileField>();
                    originalProfileFields = new ArrayList<>();

                    // Replaces the list created just above with the profile's own list object. The
                    // sort below therefore also reorders profileData's list.
                    profileFields = profileData.getUserProfileFields();
                    // Runs before the copy, so originalProfileFields contains whatever
                    // prepareGroupFields leaves in the list.
                    generalHelper.prepareGroupFields(profileFields);

                    originalProfileFields.addAll(profileFields);
                    // Both lists are sorted by their Integer position in ascending order. A field
                    // with a null position would throw inside the comparator.
                    Collections.sort(profileFields, new Comparator<UserProfileField>() {
                        @Override
                        public int compare(UserProfileField s1, UserProfileField s2) {
                            return s1.getPosition().compareTo(s2.getPosition());
                        }
                    });

                    Collections.sort(originalProfileFields, new Comparator<UserProfileField>() {
                        @Override
                        public int compare(UserProfileField s1, UserProfileField s2) {
                            return s1.getPosition().compareTo(s2.getPosition());
                        }
                    });
                }
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // AsyncTask runs onPostExecute on the UI thread, so creating the adapter and
                // changing views here is allowed.
                formAdapter = new ProfileFieldAdapter(activity, null, appContext, "EditProfile", profileFields, originalProfileFields);
                formRecycler.setAdapter(formAdapter);
                try {
                    // The save button appears and the blank placeholder is hidden only after the
                    // adapter exists.
                    saveButton.setVisibility(View.VISIBLE);
                    blankLayout.setVisibility(View.GONE);
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        asyncTask.execute();
    }

    /**
     * Loads the profile for targetId with "my_profile_v2". It shows its own local loading dialog
     * and dismisses it on every response path. A 200 response with data replaces profileData and
     * rebinds the screen; a status other than 200 goes to handleErrorResponse.
     */
    public void fetchProfile(String targetId) {
        // With an empty target, no request is made; the call only dismisses the field dialog if
        // one is showing.
        if (targetId.equalsIgnoreCase("") || targetId == null) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        if (NetworkUtils.isNetworkAvailable(appContext)) {
            final LoadingDialog loadingDialog = new LoadingDialog(this, false);
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            BodyParameterClass bpc = new BodyParameterClass(generalHelper);
            bpc.target = targetId;
            // The callbacks dismiss the local dialog and not the progressDialog field, so a save
            // dialog is never touched by this request.
            apiService.refetchMainResponse(activity, "my_profile_v2", bpc, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() != 200) {
                            try {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            generalHelper.handleErrorResponse(activity, appContext, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                            return;
                        }
                        if (mainResponse.getData() != null) {
                            profileData = mainResponse.getData();
                            // bindProfileData fills the fixed fields and, when the profile has a
                            // field list, starts loadProfileFields.
                            bindProfileData();
                        }
                        try {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        try {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    System.out.println("Error onboarding - " + errorMsg);
                }
            });
        } else {
            // Offline, only the field dialog is dismissed, and no message is shown.
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Launches the camera for the profile picture. An empty MediaStore row titled with the current
     * time is inserted, and its URI is passed as EXTRA_OUTPUT so that the full image is written
     * there. The result returns under CAPTURE_PHOTO_RESULT_CODE_PROFILE and goes to cropping.
     */
    public void captureProfileImage() {

        long timeStamp = generalHelper.now();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String imageName = timeStamp + ".jpg";
        System.out.println("File Name -- " + imageName);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, imageName);
        cameraImageUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intent, CAPTURE_PHOTO_RESULT_CODE_PROFILE);

    }

    /**
     * Same capture steps as captureProfileImage, but the result code sends the photo straight to
     * the pending form field, without cropping.
     */
    public void captureFormImage() {

        long timeStamp = generalHelper.now();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String imageName = timeStamp + ".jpg";
        System.out.println("File Name -- " + imageName);
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, imageName);
        cameraImageUri = getContentResolver().insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);
        startActivityForResult(intent, CAPTURE_PHOTO_RESULT_CODE_FORM);

    }

    /**
     * Opens the gallery for the profile picture. From API 23 on, it checks the storage permission
     * again and shows a toast instead of opening when it is missing. Any exception, such as no app
     * handling ACTION_PICK, is caught silently and nothing opens.
     */
    public void pickProfileImage() {
        try {
            Intent pickPictureIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasWriteExternalPermission = activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasWriteExternalPermission != PackageManager.PERMISSION_GRANTED) {
                    ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                    ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                    generalHelper.showToast(viewGroup1, appContext.getResources().getString(R.string.storage_permission_for_photo_msg));
                    return;
                } else {
                    pickPictureIntent = new Intent(Intent.ACTION_PICK);
                }
            } else {
                pickPictureIntent = new Intent(Intent.ACTION_PICK);
            }
            pickPictureIntent.setType("image/*");
            startActivityForResult(pickPictureIntent, PICK_PHOTO_RESULT_CODE_PROFILE);
        } catch (Exception e) {

        }
    }

    /**
     * Gallery pick for a form field. It uses the same permission check as pickProfileImage, but
     * returns under PICK_PHOTO_RESULT_CODE_FORM, so the image is uploaded without cropping.
     */
    public void pickFormImage() {
        try {
            Intent pickPictureIntent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                int hasWriteExternalPermission = activity.checkSelfPermission(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
                if (hasWriteExternalPermission != PackageManager.PERMISSION_GRANTED) {
                    ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                    ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                    generalHelper.showToast(viewGroup1, appContext.getResources().getString(R.string.storage_permission_for_photo_msg));
                    return;
                } else {
                    pickPictureIntent = new Intent(Intent.ACTION_PICK);
                }
            } else {
                pickPictureIntent = new Intent(Intent.ACTION_PICK);
            }
            pickPictureIntent.setType("image/*");
            startActivityForResult(pickPictureIntent, PICK_PHOTO_RESULT_CODE_FORM);
        } catch (Exception e) {

        }
    }

    /**
     * Copies profileData into the fixed fields and picks the avatar. onCreate calls it before any
     * fetch, when profileData is still null and nothing happens; fetchProfile calls it again with
     * the loaded data.
     */
    public void bindProfileData() {
        // The field list is prepared in the background first, while the text fields below are
        // filled straight away.
        if (profileData != null && profileData.getUserProfileFields() != null) {
            loadProfileFields();
        }
        if (profileData != null) {

            if (profileData.getFirstName() != null) {
                firstNameEdit.setText(profileData.getFirstName().trim());
                firstNameValue = profileData.getFirstName().trim();
            } else {
                firstNameEdit.setText("");
            }

            if (profileData.getLastName() != null) {
                lastNameEdit.setText(profileData.getLastName().trim());
            } else {
                lastNameEdit.setText("");
            }

            if (profileData.getDesignation() != null && !profileData.getDesignation().equalsIgnoreCase("")) {
                designationEdit.setText(profileData.getDesignation().trim());
            } else {
                designationEdit.setText("");
            }

            if (profileData.getOrganisationName() != null && !profileData.getOrganisationName().equalsIgnoreCase("")) {
                organisationEdit.setText(profileData.getOrganisationName().trim());
            } else {
                organisationEdit.setText("");
            }

            // Only a letter earns an initial avatar. For example, "  anna " trims to "anna" and
            // gives "A", while "9lives" gets the URL without a letter.
            if (!firstNameValue.trim().equals("") && GeneralHelper.containsLetters("" + firstNameValue.trim().charAt(0))) {
                initialAvatarUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + firstNameValue.trim().charAt(0)).toUpperCase(), true);
            } else {
                initialAvatarUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }

            // The thumb URL is set first and the original replaces it when present, so the
            // full-size image wins when both exist.
            if (profileData.getProfilePictures() != null && profileData.getProfilePictures().getThumb() != null && !profileData.getProfilePictures().getThumb().equals("")) {
                profileImageUrl = ApiClient.baseImageUrl + "profile/thumb/" + profileData.getProfilePictures().getThumb();
            }

            if (profileData.getProfilePictures() != null && profileData.getProfilePictures().getOrignal() != null && !profileData.getProfilePictures().getOrignal().equals("")) {
                profileImageUrl = ApiClient.baseImageUrl + "profile/" + profileData.getProfilePictures().getOrignal();
            }

            // With a picture, the letter avatar is loaded as the thumbnail so something shows
            // while the full image downloads.
            if (!initialAvatarUrl.isEmpty()) {
                if (!profileImageUrl.isEmpty()) {
                    Glide.with(this)
                            .asBitmap()
                            .load(profileImageUrl)
                            .thumbnail(Glide.with(this)
                                    .asBitmap()
                                    .load(initialAvatarUrl))
                            .into(profileImage);
                } else {
                    Glide.with(this).asBitmap().load(initialAvatarUrl).thumbnail(Glide.with(this).asBitmap().load(initialAvatarUrl)).into(profileImage);
                }
            } else {
                // Without an avatar URL, the image view shows only when there is a picture and is
                // made invisible otherwise.
                if (!profileImageUrl.isEmpty()) {
                    profileImage.setVisibility(View.VISIBLE);
                    Glide.with(this).asBitmap().load(profileImageUrl).into(profileImage);
                } else if (initialAvatarUrl.isEmpty() && profileImageUrl.isEmpty()) {
                    profileImage.setVisibility(View.INVISIBLE);
                }
            }

            // Only an exact, case-insensitive "male", "female" or "other" checks a radio. Any
            // other value leaves the group as it was.
            if (profileData.getGender() != null && profileData.getGender().equalsIgnoreCase("male")) {
                maleRadio.setChecked(true);
            }
            if (profileData.getGender() != null && profileData.getGender().equalsIgnoreCase("female")) {
                femaleRadio.setChecked(true);
            }
            if (profileData.getGender() != null && profileData.getGender().equalsIgnoreCase("other")) {
                otherRadio.setChecked(true);
            }

            if (profileData.getAbout() != null && !profileData.getAbout().isEmpty()) {
                // Newlines become <br> before Html.fromHtml because the HTML parser collapses raw
                // line breaks. The cursor is then moved to the end of the text.
                aboutEdit.setText(Html.fromHtml(profileData.getAbout().replace("\n", "<br>")));
                aboutEdit.setSelection(aboutEdit.getText().length());
            } else {
                aboutEdit.setText("");
            }


            if (profileData.getDesignation() != null && !profileData.getDesignation().equalsIgnoreCase("")) {
                designationEdit.setText(profileData.getDesignation().trim());
            } else {
                designationEdit.setText("");
            }

            if (profileData.getOrganisationName() != null && !profileData.getOrganisationName().equalsIgnoreCase("")) {
                organisationEdit.setText(profileData.getOrganisationName().trim());
            } else {
                organisationEdit.setText("");
            }

            // A blank profile country falls back to the stored preference, but selectedCountry is
            // set only from the profile.
            if (profileData.getCountry() != null && !profileData.getCountry().equalsIgnoreCase("")) {
                selectedCountry = profileData.getCountry().trim();
                countryEdit.setText(selectedCountry);
            } else if (generalHelper.getStringPref(Utility.COUNTRY) != null && !generalHelper.getStringPref(Utility.COUNTRY).isEmpty()) {
                countryEdit.setText(generalHelper.getStringPref(Utility.COUNTRY));
            } else {
                countryEdit.setText("");
            }

            // selectedState is updated only when the profile has a state, so an earlier choice can
            // remain after an empty state is loaded.
            if (profileData.getState() != null && !profileData.getState().equalsIgnoreCase("")) {
                selectedState = profileData.getState().trim();
                stateEdit.setText(selectedState);
            } else {
                stateEdit.setText("");
            }

            if (profileData.getCity() != null && !profileData.getCity().equalsIgnoreCase("")) {
                cityEdit.setText(profileData.getCity().trim());
            } else {
                cityEdit.setText("");
            }

            if (profileData.getFacebookUrl() != null && !profileData.getFacebookUrl().equalsIgnoreCase("")) {
                facebookEdit.setText(profileData.getFacebookUrl());
            } else {
                facebookEdit.setText("");
            }

            if (profileData.getTwitterUrl() != null && !profileData.getTwitterUrl().equalsIgnoreCase("")) {
                twitterEdit.setText(profileData.getTwitterUrl());
            } else {
                twitterEdit.setText("");
            }

            if (profileData.getLinkdinUrl() != null && !profileData.getLinkdinUrl().equalsIgnoreCase("")) {
                linkedinEdit.setText(profileData.getLinkdinUrl());
            } else {
                linkedinEdit.setText("");
            }

        }
    }


    /**
     * Uploads or removes the profile picture. Pass the cropped file path with "No", or an empty
     * path with "Yes" to remove it. onProgress fills the bar during the upload. On status 200 the
     * view, the profileData pictures, the encrypted preferences and the three listeners are
     * updated. Offline, no request is made.
     */
    public void uploadProfilePicture(String path, final String remove) {
        generalHelper.ignoreMessage("selected_image", path + " ");
        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);

        if (NetworkUtils.isNetworkAvailable(appContext)) {
            // Shown before the call. The success and error callbacks below hide it again and
            // restore editLayout, which onProgress hid.
            progressBar.setVisibility(View.VISIBLE);
            apiService.updateProfile(activity, "profile_pic", remove, path, bodyParameterClass, uploadListener, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    generalHelper.ignoreMessage("profile_pic", "successfully_updated");
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            // A removal falls back to the letter avatar. An upload shows the local
                            // cropped file, so no download is needed.
                            if (remove.equalsIgnoreCase("Yes")) {
                                Glide.with(EditProfilePersonalInfo.this).asBitmap().load(initialAvatarUrl).into(profileImage);
                                profileImageUrl = "";
                            } else {
                                File file = new File(selectedImagePath);
                                if (file.exists()) {
                                    Bitmap myBitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                                    profileImage.setImageBitmap(myBitmap);
                                }

                            }

                            // Reuses the existing ProfilePictures object when there is one, so the
                            // other screens receive the same instance with its fields updated.
                            if (profileData != null) {
                                ProfilePictures profilePictures;
                                if (profileData.getProfilePictures() != null) {
                                    profilePictures = profileData.getProfilePictures();
                                } else {
                                    profilePictures = new ProfilePictures();
                                }
                                if (mainResponse.getData() != null) {
                                    // profileImageUrl takes the value from the response as is.
                                    // After this, popupImageSelection only checks whether it is
                                    // empty.
                                    if (mainResponse.getData().getThumb() != null && !mainResponse.getData().getThumb().isEmpty()) {
                                        profileImageUrl = mainResponse.getData().getThumb();
                                        profilePictures.setThumb(mainResponse.getData().getThumb());
                                        generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, mainResponse.getData().getThumb());
                                    } else {
                                        profilePictures.setThumb("");
                                        generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, "");
                                        if (!generalHelper.getStringPref(Utility.FIRST_NAME).trim().equals("") && GeneralHelper.containsLetters("" + generalHelper.getStringPref(Utility.FIRST_NAME).trim().charAt(0))) {
                                            GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + generalHelper.getStringPref(Utility.FIRST_NAME).trim().charAt(0)).toUpperCase(), true);
                                        } else {
                                            GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                        }
                                    }

                                    // Checked after the thumb, so when both are present
                                    // profileImageUrl ends up holding the original.
                                    if (mainResponse.getData().getOrignal() != null && !mainResponse.getData().getOrignal().isEmpty()) {
                                        profileImageUrl = mainResponse.getData().getOrignal();
                                        profilePictures.setOrignal(mainResponse.getData().getOrignal());
                                        generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, mainResponse.getData().getOrignal());
                                    } else {
                                        profilePictures.setOrignal("");
                                        generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, "");
                                        if (!generalHelper.getStringPref(Utility.FIRST_NAME).trim().equals("") && GeneralHelper.containsLetters("" + generalHelper.getStringPref(Utility.FIRST_NAME).trim().charAt(0))) {
                                            GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + generalHelper.getStringPref(Utility.FIRST_NAME).trim().charAt(0)).toUpperCase(), true);
                                        } else {
                                            GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                        }
                                    }
                                } else {
                                    // A response without data clears both picture names and their
                                    // stored preferences and shows the letter avatar, as a removal
                                    // does.
                                    profileImageUrl = "";
                                    profilePictures.setThumb("");
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, "");
                                    profilePictures.setOrignal("");
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, "");
                                    if (!initialAvatarUrl.isEmpty()) {
                                        Glide.with(EditProfilePersonalInfo.this).asBitmap().load(initialAvatarUrl).into(profileImage);
                                    }
                                }
                                profileData.setProfilePictures(profilePictures);

                                // Three observers are told of the new pictures: the other edit
                                // screen, the attendee profile screen and the drawer header. Each
                                // is told only if it is set.
                                if (EditProfileActivity.sharedFilterListener != null) {
                                    EditProfileActivity.sharedFilterListener.onProfileLoaded(profileData, profileBitmap);
                                }

                                if (AttendeeProfileFragment.sActiveListener != null) {
                                    AttendeeProfileFragment.sActiveListener.onProfileLoaded(profileData, profileBitmap);
                                }

                                if (FragmentDrawer.instance != null) {
                                    FragmentDrawer.instance.refreshProfile("");
                                }

                                if (mainResponse.getMessage() != null && !mainResponse.getMessage().isEmpty()) {
                                    // The message toast is posted to the UI thread with
                                    // runOnUiThread.
                                    activity.runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
                                            ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                                            generalHelper.showToast(viewGroup1, mainResponse.getMessage());
                                        }
                                    });
                                }
                            }
                            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                                progressBar.setVisibility(View.GONE);
                            }
                            if (editLayout != null && editLayout.getVisibility() == View.GONE) {
                                editLayout.setVisibility(View.VISIBLE);
                            }
                        } else {
                            // On any status other than 200, the helper handles the error and the
                            // progress UI is reset, while the picture stays as it was.
                            generalHelper.handleErrorResponse(activity, appContext, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                            if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                                progressBar.setVisibility(View.GONE);
                            }
                            if (editLayout != null && editLayout.getVisibility() == View.GONE) {
                                editLayout.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }

                @Override
                public void onError(String errorMsg) {
                    generalHelper.ignoreMessage("profile_pic_err", errorMsg + " ");
                    if (progressBar != null && progressBar.getVisibility() == View.VISIBLE) {
                        progressBar.setVisibility(View.GONE);
                    }
                    if (editLayout != null && editLayout.getVisibility() == View.GONE) {
                        editLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    /**
     * Wraps the base context in the saved language, so the resources resolve in that locale from
     * the first inflation.
     */
    @Override
    protected void attachBaseContext(Context newBase) {
        Context context = LocaleHelper.applySavedLanguage(newBase);
        super.attachBaseContext(
                context
        );
    }

    /**
     * Upload progress callback, registered through uploadListener. It hides the edit button while
     * the bar fills, and uploadProfilePicture's callbacks show it again.
     */
    @Override
    public void onProgress(int percent) {
        try {
            progressBar.setProgress(percent);
            generalHelper.ignoreMessage("Upload_percent", percent + "");
            editLayout.setVisibility(View.GONE);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sorts returns from the cropper, the gallery, the file chooser and the camera. The crop check
     * comes first, so a cropped result is handled by its code alone. A cancelled or failed pick
     * matches no branch and nothing happens.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            Uri imageUri = UCrop.getOutput(intent);
            if (imageUri != null) {
                // A successful crop uploads its output file at once and keeps the path for the
                // display step that follows the upload.
                selectedImagePath = imageUri.getPath();
                if (selectedImagePath != null) {
                    generalHelper.ignoreMessage("select_image_uri", "path" + selectedImagePath);
                    uploadProfilePicture(selectedImagePath, "No");
                }
            } else {
                ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
                ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                generalHelper.showToast(viewGroup1, getResources().getString(R.string.please_try_selecting_another_img));
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(intent);
            generalHelper.ignoreMessage("ucrop_err", cropError.getMessage() + "");
        } else if (requestCode == PICK_PHOTO_RESULT_CODE_PROFILE && resultCode == RESULT_OK) {
            if (intent != null) {
                if (intent.getData() != null) {
                    Uri selectedImageUri = intent.getData();
                    if (selectedImageUri != null) {
                        // This local hides the field of the same name. The field selectedImagePath
                        // is set only by the crop result.
                        String selectedImagePath = generalHelper.getFilePath(selectedImageUri, EditProfilePersonalInfo.this);
                        // An empty path is skipped silently, and an empty file gets a toast. Only
                        // a non-empty file goes on to cropping.
                        if (!selectedImagePath.equalsIgnoreCase("")) {
                            File newFile = new File(selectedImagePath);
                            if (newFile.exists() && newFile.length() != 0) {
                                startCrop(selectedImageUri);
                            } else {
                                ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
                                ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                                generalHelper.showToast(viewGroup1, getResources().getString(R.string.zero_byte_image_err_msg));
                            }
                        }
                    }
                }
            }
        } else if (requestCode == PICK_PHOTO_RESULT_CODE_FORM && resultCode == Activity.RESULT_OK) {

            if (intent != null) {
                if (intent.getData() != null) {
                    Uri selectedImageUri = intent.getData();
                    // Form images are uploaded without cropping. The helper gets the full field
                    // list and the field that asked for the file.
                    String filePath = FileUtils.getFilePath(appContext, selectedImageUri);
                    if (filePath != null && Uri.parse(filePath) != null && Uri.parse(filePath).getPath() != null) {
                        File file = new File(Uri.parse(filePath).getPath());
                        String filename = file.getName();
                        generalHelper.uploadFile(activity, filePath, filename, originalProfileFields, pendingFormItem);

                    } else {
                        ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                        ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                        generalHelper.showToast(viewGroup1, getResources().getString(R.string.error_uploading_file));
                    }
                }
            }
        } else if (requestCode == PICK_FILE_RESULT_CODE && resultCode == RESULT_OK) {
            // Same upload path as a form gallery pick, for any file type from the chooser.
            Uri selectedImageUri = intent.getData();
            String filePath = FileUtils.getFilePath(appContext, selectedImageUri);
            if (filePath != null && Uri.parse(filePath) != null && Uri.parse(filePath).getPath() != null) {
                File file = new File(Uri.parse(filePath).getPath());
                String filename = file.getName();
                generalHelper.uploadFile(activity, filePath, filename, originalProfileFields, pendingFormItem);
            } else {
                ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                generalHelper.showToast(viewGroup1, getResources().getString(R.string.error_uploading_file));
            }
        } else if (requestCode == CAPTURE_PHOTO_RESULT_CODE_PROFILE && resultCode == RESULT_OK) {

            if (cameraImageUri != null && cameraImageUri.getPath() != null) {
                generalHelper.ignoreMessage("seleted", cameraImageUri.getPath());
                if (cameraImageUri != null && cameraImageUri.getPath() != null) {
                    // The camera's file is found through the MediaStore row. A null path becomes
                    // File(""), which does not exist, so it gets the zero-byte toast.
                    String selectedImagePath = getPathFromUri(cameraImageUri);
                    File newFile = new File(selectedImagePath != null ? selectedImagePath : "");
                    if (newFile.exists() && newFile.length() != 0) {
                        startCrop(cameraImageUri);
                    } else {
                        ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
                        ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                        generalHelper.showToast(viewGroup1, getResources().getString(R.string.zero_byte_image_err_msg));
                    }

                }
            }
        } else if (requestCode == CAPTURE_PHOTO_RESULT_CODE_FORM && resultCode == RESULT_OK) {

            // A form photo is read back from the same MediaStore row and uploaded without
            // cropping.
            if (cameraImageUri != null) {
                String filePath = FileUtils.getFilePath(appContext, cameraImageUri);
                if (filePath != null && Uri.parse(filePath) != null && Uri.parse(filePath).getPath() != null) {
                    File file = new File(Uri.parse(filePath).getPath());
                    String filename = file.getName();

                    generalHelper.uploadFile(activity, filePath, filename, originalProfileFields, pendingFormItem);

                } else {
                    ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                    ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                    generalHelper.showToast(viewGroup1, getResources().getString(R.string.error_uploading_file));
                }
            }
        }
        // Called after the branches so that fragments and the base class still receive the result.
        super.onActivityResult(requestCode, resultCode, intent);
    }

    /**
     * Handles clicks on the views that initViews registered: save, the picture frame, and the
     * country and state selectors.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.btnSaveChanges:
                saveProfile();
                break;
            case R.id.frmProfile:
                popupImageSelection(v);
                break;
            case R.id.etCountry:
                // Starts the selection screen without a request code, so no result is awaited
                // here. The current country is passed so that it can be marked as selected.
                intent = new Intent(getApplicationContext(), CountryStateSelectionActivity.class);
                intent.putExtra("selectedFilter", "country");
                intent.putExtra("selectedCountry", selectedCountry);
                startActivity(intent);
                break;
            case R.id.etState:
                // State needs a country. The text in the country field is checked, so a country
                // filled in from the preferences also counts.
                if (!countryEdit.getText().toString().trim().equalsIgnoreCase("")) {
                    intent = new Intent(getApplicationContext(), CountryStateSelectionActivity.class);
                    intent.putExtra("selectedFilter", "state");
                    intent.putExtra("selectedCountry", countryEdit.getText().toString().trim());
                    intent.putExtra("selectedState", selectedState);
                    startActivity(intent);
                } else {
                    ViewGroup viewGroup = (ViewGroup) findViewById(android.R.id.content);
                    ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                    generalHelper.showToast(viewGroup1, getResources().getString(R.string.select_country_msg));
                }
                break;
        }
    }

    /**
     * The order matters here. generalHelper must exist before anything reads preferences. The
     * layout must be set before initViews looks up views. The theme colour, typeface and tint must
     * be ready before initViews applies them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalHelper = new GeneralHelper(this);
        generalHelper.setAppLocale(this, this);
        setContentView(R.layout.activity_edit_profile_new);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        appContext = getApplicationContext();
        activity = this;
        // These statics point at this instance from here on, so the adapter and other screens can
        // reach it.
        editFieldListenerInstance = this;
        answerChangeListenerInstance = this;
        uploadListener = this;
        fieldsListener = AttendeeProfileFragment.sActiveObserver;
        themeColor = Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR));
        GeneralHelper.applyStatusBarColor(getApplicationContext(), this.getWindow(), true, R.color.transparent);
        typeface = generalHelper.loadFont(Utility.APP_FONT);
        // Two states: the first colour is for unchecked, the second for checked.
        checkTint = new ColorStateList(
                new int[][]{new int[]{-android.R.attr.state_checked}, new int[]{android.R.attr.state_checked}},
                new int[]{Color.parseColor("#BDBDBD"), Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))});
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.get("camefrom") != null) {
                bundle.getString("camefrom", "");
            }
            if (bundle.get("targetId") != null) {
                targetId = bundle.getString("targetId");
            }
        }
        initViews();
        ((FrameLayout.LayoutParams) mainLayout.getLayoutParams()).setMargins(0, -generalHelper.getStatusBarHeight(getApplicationContext()), 0, 0);
        // Binds whatever profileData holds, which is still null at this point. The fetch below
        // fills it in.
        bindProfileData();
        if (targetId != null && !targetId.isEmpty()) {
            fetchProfile(targetId);
        }
    }

    /**
     * Clears the answer listener so that nothing calls back into a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        answerChangeListenerInstance = null;
    }

    /**
     * Swaps each field's underline between its inactive and active views, and animates the one
     * that becomes visible. The animation is loaded again on each focus change.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        Animation bounceUpAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        switch (v.getId()) {

            case R.id.etFirstName:
                if (hasFocus) {
                    firstNameInactive.setVisibility(View.GONE);
                    firstNameActive.setVisibility(View.VISIBLE);
                    firstNameActive.startAnimation(bounceUpAnimation);
                } else {
                    firstNameInactive.setVisibility(View.VISIBLE);
                    firstNameActive.setVisibility(View.GONE);
                    firstNameInactive.startAnimation(bounceUpAnimation);
                }
                break;
            case R.id.etLastName:
                if (hasFocus) {
                    lastNameInactive.setVisibility(View.GONE);
                    lastNameActive.setVisibility(View.VISIBLE);
                    lastNameActive.startAnimation(bounceUpAnimation);
                } else {
                    lastNameInactive.setVisibility(View.VISIBLE);
                    lastNameActive.setVisibility(View.GONE);
                    lastNameInactive.startAnimation(bounceUpAnimation);
                }
                break;
            case R.id.etAbout:
                if (hasFocus) {
                    aboutInactive.setVisibility(View.GONE);
                    aboutActive.setVisibility(View.VISIBLE);
                    aboutActive.startAnimation(bounceUpAnimation);
                } else {
                    aboutInactive.setVisibility(View.VISIBLE);
                    aboutActive.setVisibility(View.GONE);
                    aboutInactive.startAnimation(bounceUpAnimation);
                }
                break;
            case R.id.etDesignation:
                if (hasFocus) {
                    designationInactive.setVisibility(View.GONE);
                    designationActive.setVisibility(View.VISIBLE);
                    designationActive.startAnimation(bounceUpAnimation);
                } else {
                    designationInactive.setVisibility(View.VISIBLE);
                    designationActive.setVisibility(View.GONE);
                    designationInactive.startAnimation(bounceUpAnimation);
                }
                break;
            case R.id.etOrganisation:
                if (hasFocus) {
                    organisationInactive.setVisibility(View.GONE);
                    organisationActive.setVisibility(View.VISIBLE);
                    organisationActive.startAnimation(bounceUpAnimation);
                } else {
                    organisationInactive.setVisibility(View.VISIBLE);
                    organisationActive.setVisibility(View.GONE);
                    organisationInactive.startAnimation(bounceUpAnimation);
                }
                break;
            case R.id.etCountry:
                if (hasFocus) {
                    countryInactive.setVisibility(View.GONE);
                    countryActive.setVisibility(View.VISIBLE);
                    countryActive.startAnimation(bounceUpAnimation);
                } else {
                    countryInactive.setVisibility(View.VISIBLE);
                    countryActive.setVisibility(View.GONE);
                    countryInactive.startAnimation(bounceUpAnimation);
                }
                break;
            case R.id.etState:
                if (hasFocus) {
                    stateInactive.setVisibility(View.GONE);
                    stateActive.setVisibility(View.VISIBLE);
                    stateActive.startAnimation(bounceUpAnimation);
                } else {
                    stateInactive.setVisibility(View.VISIBLE);
                    stateActive.setVisibility(View.GONE);
                    stateInactive.startAnimation(bounceUpAnimation);
                }
                break;
            case R.id.etCity:
                if (hasFocus) {
                    cityInactive.setVisibility(View.GONE);
                    cityActive.setVisibility(View.VISIBLE);
                    cityActive.startAnimation(bounceUpAnimation);
                } else {
                    cityInactive.setVisibility(View.VISIBLE);
                    cityActive.setVisibility(View.GONE);
                    cityInactive.startAnimation(bounceUpAnimation);
                }
                break;
            case R.id.etFacebook:
                if (hasFocus) {
                    facebookInactive.setVisibility(View.GONE);
                    facebookActive.setVisibility(View.VISIBLE);
                    facebookActive.startAnimation(bounceUpAnimation);
                } else {
                    facebookInactive.setVisibility(View.VISIBLE);
                    facebookActive.setVisibility(View.GONE);
                    facebookInactive.startAnimation(bounceUpAnimation);
                }
                break;
            case R.id.etTwitter:
                if (hasFocus) {
                    twitterInactive.setVisibility(View.GONE);
                    twitterActive.setVisibility(View.VISIBLE);
                    twitterActive.startAnimation(bounceUpAnimation);
                } else {
                    twitterInactive.setVisibility(View.VISIBLE);
                    twitterActive.setVisibility(View.GONE);
                    twitterInactive.startAnimation(bounceUpAnimation);
                }
                break;
            case R.id.etLinkedin:
                if (hasFocus) {
                    linkedinInactive.setVisibility(View.GONE);
                    linkedinActive.setVisibility(View.VISIBLE);
                    linkedinActive.startAnimation(bounceUpAnimation);
                } else {
                    linkedinInactive.setVisibility(View.VISIBLE);
                    linkedinActive.setVisibility(View.GONE);
                    linkedinInactive.startAnimation(bounceUpAnimation);
                }
                break;
        }
    }

    /**
     * Resumes the action that asked for permission, or explains a denial with a dialog whose
     * positive button opens the app's details settings. The CAMERA and CAPTURE codes continue to
     * the profile camera, ALBUM to the profile gallery, SOURCE to the held form choice, and
     * EXTERNAL to the file chooser.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        String permissionString = "";
        switch (requestCode) {
            case PERMISSION_RQST_FOR_CAPTURE:
                // Passes when two results both came back granted, or when any results came back
                // and both permissions are now held. The second arm covers a prompt that asked for
                // only the missing permission. An empty result array counts as a denial.
                if ((grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                        || (grantResults.length > 0
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {

                    captureProfileImage();

                } else {
                    // Joins the requested permission names. If CAMERA appears among them, the
                    // camera message is shown; otherwise the storage message.
                    for (String permission : permissions) permissionString += "\n" + permission;
                    if (permissionString.contains("CAMERA")) {
                        generalHelper.showConfirmDialog(this, getApplicationContext(),
                                getResources().getString(R.string.permission),
                                getResources().getString(R.string.camera_permission_msg),
                                getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        //Goes to App management screen that allow user to enable permission manually
                                        Intent i = new Intent();
                                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        i.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(i);
                                    }

                                    @Override
                                    public void onNegativeClick() {

                                    }
                                });
                    } else {
                        generalHelper.showConfirmDialog(this, getApplicationContext(),
                                getResources().getString(R.string.permission),
                                getResources().getString(R.string.storage_permission_for_photo_msg),
                                getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Intent i = new Intent();
                                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        i.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(i);
                                    }

                                    @Override
                                    public void onNegativeClick() {

                                    }
                                });
                    }
                }
                break;
            case PERMISSION_RQST_FOR_SOURCE:
                // This uses the same two-arm grant test as the PERMISSION_RQST_FOR_CAPTURE case.
                // On a grant, this case opens the source the form field asked for: the camera,
                // the gallery or the file chooser.
                if ((grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults[1] == PackageManager.PERMISSION_GRANTED)
                        || (grantResults.length > 0
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        == PackageManager.PERMISSION_GRANTED
                        && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {
                    // Replays the held field and source. onImageSourceChosen checks the
                    // permissions again and now opens the chosen source.
                    onImageSourceChosen(pendingFormItem, pendingSourceType);

                } else {
                    for (String permission : permissions) permissionString += "\n" + permission;
                    if (permissionString.contains("CAMERA")) {
                        generalHelper.showConfirmDialog(this, getApplicationContext(),
                                getResources().getString(R.string.permission),
                                getResources().getString(R.string.camera_permission_msg),
                                getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        //Goes to App management screen that allow user to enable permission manually
                                        Intent i = new Intent();
                                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        i.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(i);
                                    }

                                    @Override
                                    public void onNegativeClick() {

                                    }
                                });
                    } else {
                        generalHelper.showConfirmDialog(this, getApplicationContext(),
                                getResources().getString(R.string.permission),
                                getResources().getString(R.string.storage_permission_for_photo_msg),
                                getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                                    @Override
                                    public void onPositiveClick() {
                                        Intent i = new Intent();
                                        i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                        i.setData(Uri.fromParts("package", getPackageName(), null));
                                        startActivity(i);
                                    }

                                    @Override
                                    public void onNegativeClick() {

                                    }
                                });
                    }
                }
                return;
            case PERMISSION_RQST_FOR_CAMERA:
                // These single-permission codes look only at the first grant result.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    captureProfileImage();
                } else {
                    generalHelper.showConfirmDialog(this, getApplicationContext(),
                            getResources().getString(R.string.permission),
                            getResources().getString(R.string.camera_permission_msg),
                            getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                                @Override
                                public void onPositiveClick() {
                                    Intent i = new Intent();
                                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    i.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(i);
                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });
                }
                return;
            case PERMISSION_RQST_FOR_ALBUM:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    pickProfileImage();
                } else {
                    generalHelper.showConfirmDialog(this, getApplicationContext(),
                            getResources().getString(R.string.permission),
                            getResources().getString(R.string.storage_permission_for_photo_msg),
                            getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                                @Override
                                public void onPositiveClick() {
                                    Intent i = new Intent();
                                    i.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                    i.setData(Uri.fromParts("package", getPackageName(), null));
                                    startActivity(i);
                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });

                }
                return;
            case PERMISSION_RQST_FOR_EXTERNAL:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // A storage grant opens the chooser for any file type.
                    openFileChooser();
                } else {
                    generalHelper.showConfirmDialog(activity, appContext, getResources().getString(R.string.permission),
                            getResources().getString(R.string.storage_permission_for_photo_msg),
                            appContext.getResources().getString(R.string.ok),
                            appContext.getResources().getString(R.string.cancel), new DialogActionListener() {
                                @Override
                                public void onPositiveClick() {
                                    startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + "com.example.eventapp")));
                                }

                                @Override
                                public void onNegativeClick() {

                                }
                            });
                }
                return;

        }
    }

    /**
     * Applies the saved language again and hides the keyboard each time the screen comes back, for
     * example after the country selection screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        LocaleHelper.applySavedLanguage(this);
        generalHelper.hideKeyboard(activity);
    }

    /**
     * Shows the picture menu as a dim popup near the edit button. Its position is based on how far
     * down the screen the button sits. For example, on a 1920-pixel-tall phone the threshold is
     * 1920 × 2.2 / 3 = 1408. A button whose bottom lies below that opens the menu shifted up by
     * 400 pixels; otherwise the menu covers the button except for its last 20 pixels.
     */
    public void popupImageSelection(View view) {
        final PopupWindow popup = new PopupWindow(view.getContext());
        LayoutInflater layoutInflater = (LayoutInflater) view
                .getContext().getSystemService(LAYOUT_INFLATER_SERVICE);
        View popupView = layoutInflater.inflate(R.layout.layout_popup_edit_profile, null);

        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setContentView(popupView);

        int[] locationEditLayout = new int[2];
        editLayout.getLocationInWindow(locationEditLayout);
        int position_editlayout_Y = locationEditLayout[1];
        System.out.println("Position Y:" + position_editlayout_Y);
        // A tablet uses factor 2.4 instead of 2.2, so it tolerates a lower button before opening
        // upward.
        int height = (int) ((appContext.getResources().getDisplayMetrics().heightPixels * (appContext.getResources().getBoolean(R.bool.isTablet) ? 2.4 : 2.2)) / 3.0);
        System.out.println("Height:" + height);
        int offsetEditLayout = editLayout.getHeight() - 20;
        int menuHeight = popup.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + menuHeight);

        // The button's window position plus its height gives its bottom edge, which is compared
        // with the threshold.
        if ((position_editlayout_Y + editLayout.getHeight()) > height) {
            popup.showAsDropDown(editLayout, 0, appContext.getResources().getBoolean(R.bool.isTablet) ? -300 : -400);
            System.out.println("Open Top");

        } else {
            popup.showAsDropDown(editLayout, 0, -offsetEditLayout);
            System.out.println("Open Bottom");
        }
        View container;
        // Takes the grandparent of the popup's content on API levels above 22 and the parent
        // otherwise. That reaches the view that owns the popup window's
        // WindowManager.LayoutParams.
        if (Build.VERSION.SDK_INT > 22) {
            container = (View) popup.getContentView().getParent().getParent();
        } else {
            container = (View) popup.getContentView().getParent();
        }

        WindowManager wm = (WindowManager) view.getContext().getSystemService(WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        // Dimming is applied after showAsDropDown, because the container is attached to the window
        // only once the popup is showing.
        p.flags = p.flags | WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);
        final LinearLayout selectPicture = (LinearLayout) popup.getContentView().findViewById(
                R.id.menuSelectProfilePic);
        final LinearLayout takePicture = (LinearLayout) popup.getContentView()
                .findViewById(R.id.menuTakeProfilePic);

        final LinearLayout removePicture = (LinearLayout) popup.getContentView()
                .findViewById(R.id.menuRemoveProfilePic);

        // Remove is offered only while a picture URL is known.
        if (profileImageUrl.equalsIgnoreCase("")) {
            removePicture.setVisibility(View.GONE);
        } else {
            removePicture.setVisibility(View.VISIBLE);
        }


        takePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // From API 23 on, a runtime check may show a prompt. In that case the camera opens
                // from onRequestPermissionsResult instead of here.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (requestCapturePermissions()) {
                        captureProfileImage();
                    }
                } else {
                    captureProfileImage();
                }

            }
        });

        selectPicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // Before API 23 permissions are granted at install, so the gallery opens directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    checkStoragePermissionThenPick();
                } else {
                    pickProfileImage();
                }


            }
        });

        removePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                // An empty path with "Yes" tells uploadProfilePicture to remove the current
                // picture, and on success it shows the letter avatar again.
                uploadProfilePicture("", "Yes");

            }
        });

    }
}
