/*
 * Lets a user view and edit their own profile: fixed text fields, gender, country and state, a
 * picture, and a server-defined list of custom form fields. onCreateView reads the arguments and
 * theme, setupViews binds the fixed views, and loadProfile fetches the profile so
 * updateUiFromProfile can fill them and loadProfileFields can build the ProfileFieldAdapter. The
 * picture path runs through a popup menu, the camera (123) or a picker (103), a UCrop square crop
 * and uploadProfilePic. Custom file fields run through chooseImageSource, request codes 321, 104
 * or 805 and generalHelper.uploadFile. Static listener fields expose the newest instance, and
 * permission replies resume the flow that asked.
 */
package com.torritra.fragment;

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
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.Html;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.android.material.textfield.TextInputLayout;
import com.torritra.activity.CountryStateSelectionActivity;
import com.torritra.activity.EditProfileActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.ProfileFieldAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.api.UploadManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.FileUtils;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.ProgressRequestBody;
import com.torritra.helper.Utility;
import com.torritra.interfaces.AnswerChangeListener;
import com.torritra.interfaces.CustomFieldListener;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.interfaces.EditFieldListener;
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
import java.util.Locale;

/**
 * The fragment is its own listener in five roles: clicks on save, the picture frame and the
 * country and state fields; focus changes of the fixed text fields; field edits and country or
 * state picks; upload progress; and answers routed through sharedPermissionListener. Adding a
 * clickable or focusable fixed view means wiring it in setupViews and adding a matching case in
 * onClick or onFocusChange.
 */
public class EditProfilePersonalFragment extends Fragment implements View.OnClickListener,
        View.OnFocusChangeListener, EditFieldListener, ProgressRequestBody.ProgressListener, AnswerChangeListener {
    /**
     * onCreateView points this at the instance whose view was built last, so code elsewhere can
     * reach onFieldValueChanged and onFieldSelected on the live form without holding the fragment.
     * A second instance created later takes it over.
     */
    public static EditFieldListener sharedEditFieldListener;
    /**
     * Set in onCreateView and reset to null in onDestroy, so a holder reading null knows the last
     * instance that registered has been destroyed.
     */
    public static AnswerChangeListener sharedPermissionListener;
    /**
     * Both permission helpers walk this array and request only the entries not yet granted, so the
     * grant array checked in onRequestPermissionsResult follows the requested subset, not this
     * array.
     */
    String[] requiredPermissions = new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
    private ScrollView scrollView;
    private GeneralHelper generalHelper;
    private LinearLayout noResultLayout, mainLayout;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private int accentColor;
    private Activity activity;
    private Context context;
    private RecyclerView formRecycler;
    private ColorStateList checkBoxTintList;
    private CircularImageView profileImage;
    private FrameLayout profileFrame;
    private Typeface typeface;
    /**
     * Filled from the arguments in onCreateView; the empty defaults keep the equalsIgnoreCase
     * calls in setupViews and loadProfile working when an argument is absent.
     */
    private String title = "";
    private String cameFrom = "";
    private String targetId = "";
    private Button saveButton;
    /**
     * firstName holds the trimmed name last loaded into the form and feeds the letter placeholder;
     * placeholderUrl is that placeholder image address, rebuilt in updateUiFromProfile and after a
     * picture upload or removal.
     */
    private String firstName = "", placeholderUrl = "";
    /**
     * Empty means the user has no picture: showProfilePicMenu hides the remove entry then, and
     * updateUiFromProfile falls back to the placeholder alone.
     */
    private String profileImageUrl = "";
    private ProgressBar progressBar;
    /**
     * Last country and state picked or loaded, sent to CountryStateSelectionActivity with each
     * launch. Picking a new country clears the visible state text but leaves selectedState as it
     * was.
     */
    private String selectedCountry = "", selectedState = "";
    private RelativeLayout mainRelativeLayout;
    private EditText firstNameEdit, lastNameEdit, aboutEdit, organisationEdit, countryEdit, stateEdit,
            cityEdit, facebookEdit, twitterEdit, linkedinEdit, designationEdit;
    private Window activityWindow;
    private View rootContent;
    private View firstNameInactive, firstNameActive, lastNameInactive, lastNameActive, aboutInactive, aboutActive,
            designationInactive, designationActive, organisationActive, organisationInactive, countryActive, countryInactive,
            stateActive, stateInactive, cityActive, cityInactive, facebookInactive, facebookActive, twitterInactive, twitterActive,
            linkedinInactive, linkedinActive;
    private TextView emptyText, connectTab, addressTab, professionalTab, genderTab, personalTab;
    private LinearLayout connectElsewhereLayout, addressLayout, editProfileLayout;
    private RelativeLayout blankLayout;
    /**
     * Local file path of the last crop output; after a successful upload its bitmap is decoded and
     * shown directly, so the new picture appears without downloading it.
     */
    private String selectedImagePath = "";
    private ImageView emptyImage;
    private TextInputLayout inputfirstNameLayout, inputlastNameLayout, inputfbLayout, inputTwitterLayout,
            inputLinkedinLayout, inputAboutLayout, inputOrganisationLayout, inputCountryLayout, inputStateLayout, inputCityLayout, inputDesignationLayout;
    private RadioButton maleRadio, femaleRadio, otherRadio;
    private RadioGroup genderGroup;
    private LoadingDialog loadingDialog;
    /**
     * Profile returned by my_profile_v2; it stays null until a 200 response with data arrives, and
     * saveProfile and uploadProfilePic write their results back into it.
     */
    private Data profileData;
    private EventApiManager profileApi;
    /**
     * Upload queue keyed by user_profile; setupViews initialises it and cancels everything pending
     * each time the view is built.
     */
    private UploadManager profileCache;
    /**
     * profileFields drives the adapter rows and receives edits from onFieldValueChanged.
     * profileFieldsCopy is filled by addAll, so it holds the same field objects in its own list;
     * saveProfile and the file uploads read it, and both lists are sorted by position so their
     * indexes line up.
     */
    private List<UserProfileField> profileFields = new ArrayList<>();
    private ArrayList<UserProfileField> profileFieldsCopy = new ArrayList<UserProfileField>();
    private ProfileFieldAdapter fieldAdapter;
    private Bitmap selectedBitmap;

    /**
     * Points at this fragment and is handed to updateProfile, so onProgress receives the picture
     * upload percentage.
     */
    private ProgressRequestBody.ProgressListener uploadProgressListener;
    /**
     * Form row and source type saved by chooseImageSource; the code 2 permission reply replays
     * them, and the 321, 104 and 805 result branches attach their upload to this row.
     */
    private ProfileFieldAdapter.FormFieldViewHolder pendingFieldHolder;
    private String pendingSourceType;
    /**
     * Media store entry created right before a camera launch; the camera writes the photo there
     * and the 123 and 321 result branches read it back, since a result with EXTRA_OUTPUT set may
     * carry no image.
     */
    private Uri cameraImageUri;

    /**
     * Fragments are rebuilt by the framework through this no-argument constructor, so all setup
     * data must travel through newInstance and the arguments bundle.
     */
    public EditProfilePersonalFragment() {


        HashMap<String, String> groups = new HashMap<>();
        HashMap<String, String> pendingUpdates = new HashMap<>();


    }

    /**
     * The keys written here must match the ones read in onCreateView. Passing
     * MainActivityWithSlidePanel as cameFrom makes setupViews show the drawer icon and toggle the
     * side panel; any other value gives a back arrow.
     */
    public static EditProfilePersonalFragment newInstance(String cameFrom, String title, String targetId, int sectionTypeId, int sectionId) {
        EditProfilePersonalFragment fragment = new EditProfilePersonalFragment();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("camefrom", cameFrom);
        args.putString("target_id", targetId);
        args.putInt("section_type_id", sectionTypeId);
        args.putInt("section_id", sectionId);

        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Closes the soft keyboard tied to the window of the given view; onDestroyView calls it with
     * this fragment's root view.
     */
    public static void hideKeyboard(Activity activity, View view) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /**
     * Returns true only when storage and camera are both granted. Otherwise it asks for the
     * missing ones under code 1 and returns false, and onRequestPermissionsResult launches the
     * profile camera once they are granted. Example: camera granted, storage not, so only storage
     * is requested and the reply holds one result.
     */
    private boolean requestCameraPermissions() {
        List<String> permissionsNeeded = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissionsNeeded.add(permission);
            }
        }


        // An empty list means nothing to ask, so the caller may go ahead at once.
        if (!permissionsNeeded.isEmpty()) {
            requestPermissions(permissionsNeeded.toArray(new String[permissionsNeeded.size()]), 1);
            return false;
        }

        return true;
    }

    /**
     * Same check as requestCameraPermissions but under code 2, whose reply calls chooseImageSource
     * again with the saved holder and type, so custom field pickers resume after the dialog.
     */
    private boolean requestGalleryPermissions() {
        List<String> pendingPermissions = new ArrayList<>();
        for (String permission : requiredPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                pendingPermissions.add(permission);
            }
        }

        if (!pendingPermissions.isEmpty()) {
            requestPermissions(pendingPermissions.toArray(new String[pendingPermissions.size()]), 2);
            return false;
        }
        return true;

    }

    /**
     * Crops to a square of at most 200 by 200 pixels into one fixed cache file, so each crop
     * overwrites the last. The 1:1 ratio is only the start, since freestyle lets the user resize
     * the frame. Because start receives the activity, the result lands in the host activity first
     * and reaches the REQUEST_CROP branch of onActivityResult here only when that activity passes
     * it on.
     */
    private void startImageCrop(@NonNull Uri sourceUri) {
        UCrop uCrop = UCrop.of(
                sourceUri,
                Uri.fromFile(new File(context.getCacheDir(), "SampleCropImage.jpg"))
        );
        uCrop.withAspectRatio(1f, 1f);
        uCrop.withMaxResultSize(200, 200);
        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        options.setToolbarColor(accentColor);
        options.setStatusBarColor(accentColor);
        options.setCompressionQuality(100);
        options.setToolbarWidgetColor(Color.parseColor("#FFFFFF"));
        options.setHideBottomControls(false);
        uCrop.withOptions(options);
        uCrop
                .start((AppCompatActivity) activity);
    }

    /**
     * Fetches the profile for targetId and ends in updateUiFromProfile in every case except a 200
     * response without data. With an empty id or no network it skips the request and fills from
     * the current profileData, which is null on a first load.
     */
    private void loadProfile(final String targetId) {

        if (targetId.equalsIgnoreCase("") || targetId == null || !NetworkUtils.isNetworkAvailable(context)) {
            updateUiFromProfile();

        } else {
            // Kept in a field rather than a local because it is closed later, by loadProfileFields
            // after the custom rows are built or by updateUiFromProfile when there are none.
            loadingDialog = new LoadingDialog(context, false);
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.target = targetId;

            profileApi.fetchMainResponse(activity, "my_profile_v2",
                    bodyParameterClass, new ApiCallback() {
                        @Override
                        public void onSuccess(MainResponse responses) {

                            // A null response object skips both branches and refreshes from the
                            // old profileData.
                            if (responses != null) {
                                int status = responses.getStatus();
                                // On a non-200 status the form is filled from the old data first,
                                // then the shared error handler gets the status and message as
                                // strings.
                                if (status != 200) {
                                    updateUiFromProfile();
                                    generalHelper.handleErrorResponse(activity, context, "" + responses.getStatus(), "" + responses.getMessage());
                                    return;
                                } else {
                                    // On a 200 status with no data, this dismisses the loading
                                    // dialog and returns without updating the UI.
                                    if (responses.getData() == null) {
                                        if (loadingDialog.isShowing()) {
                                            loadingDialog.dismiss();
                                        }
                                        return;
                                    }
                                    Data data = responses.getData();
                                    // Stored before updateUiFromProfile runs, because that method
                                    // reads only the field.
                                    profileData = data;
                                }
                            }
                            updateUiFromProfile();

                        }

                        @Override
                        public void onError(String errorMessage) {
                            try {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            updateUiFromProfile();
                        }
                    });
        }
    }

    /**
     * Entry point for custom file fields, called with the adapter row and a source type. Matching
     * ignores case: CAMERA takes a photo under 321, GALLERY picks an image under 104, and any
     * other value opens the any-type file chooser under 805.
     */
    public void chooseImageSource(ProfileFieldAdapter.FormFieldViewHolder holder, String type) {

        pendingFieldHolder = holder;
        pendingSourceType = type;
        // If permissions are missing, nothing opens now. The permission reply for code 2 then
        // continues with the source chosen here.
        if (requestGalleryPermissions()) {
            if (type.equalsIgnoreCase("CAMERA")) {
                launchCameraForResult();
            } else if (type.equalsIgnoreCase("GALLERY")) {
                openImagePickerAlt();

            } else {
                openFilePicker();
            }

        }

    }

    /**
     * A result of -1 is PackageManager.PERMISSION_DENIED; then storage is asked for under code
     * 102, whose grant opens openImagePicker. Otherwise the picker opens now. Only storage is
     * checked here, not the camera.
     */
    public void checkStoragePermissionForGallery() {
        int storageRequest = ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);

        if (storageRequest == -1) {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 102);
        } else {
            openImagePicker();
        }
    }

    /**
     * Opens a chooser for any openable file of any MIME type; the 805 branch of onActivityResult
     * resolves its path and uploads it to the pending form row.
     */
    public void openFilePicker() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(Intent.createChooser(intent, "Choose a file"), 805);

    }

    /**
     * Builds the save request from the custom field copy and the adapter's group layouts, then
     * submits it. fieldAdapter exists only after loadProfileFields has run; before that no group
     * layouts are passed.
     */
    public void saveProfile() {
        // Offline, nothing is built or sent and a toast is shown instead.
        if (NetworkUtils.isNetworkAvailable(context)) {

            final LoadingDialog dialog = new LoadingDialog(context, false);
            dialog.show();
            dialog.setCancelable(false);
            // Builds the request from the custom field copy, the dialog, the editprofile mode and
            // the adapter's group layouts; a null result means no request is posted.
            BodyParameterClass bodyParameterClass = generalHelper.buildBodyParameters(activity, context, "", null,
                    profileFieldsCopy, dialog, -100, "", "editprofile", fieldAdapter != null ? fieldAdapter.groupLayouts : null);
            if (bodyParameterClass != null) {


                generalHelper.postAndHandleStatus(activity, context,
                        "edit_profile_v2", bodyParameterClass, new CustomFieldListener() {
                            @Override
                            public void onResult(boolean isValid) {
                                dialog.show();
                                if (isValid) {
                                    if (profileData != null && bodyParameterClass != null) {
                                        profileData.setFirstName(bodyParameterClass.firstName);
                                        profileData.setLastName(bodyParameterClass.lastName);
                                        profileData.setAbout(bodyParameterClass.about);
                                        profileData.setDesignation(bodyParameterClass.designation);
                                        profileData.setOrganisationName(bodyParameterClass.organisation_name);
                                        profileData.setCountry(bodyParameterClass.country);
                                        profileData.setState(bodyParameterClass.state);
                                        profileData.setCity(bodyParameterClass.city);
                                        profileData.setGender(bodyParameterClass.gender);
                                        profileData.setLinkdinUrl(bodyParameterClass.linkdin_url);
                                        profileData.setFacebookUrl(bodyParameterClass.facebook_url);
                                        profileData.setTwitterUrl(bodyParameterClass.twitter_url);
                                    }

                                    // FragmentDrawer exposes a static instance that is null when
                                    // no drawer is alive; when present it is asked to refresh its
                                    // profile.
                                    if (FragmentDrawer.instance != null) {
                                        FragmentDrawer.instance.refreshProfile("");
                                    }
                                }
                                dialog.dismiss();
                            }
                        });
            }
        } else {
            // Toasts here and elsewhere in the class anchor on the first child of the activity
            // content view.
            ViewGroup viewGroup1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            generalHelper.showToast(viewGroup1, context.getResources().getString(R.string.internet_err));

        }
    }

    /**
     * Looks up the DATA column for a media URI. Returns null if the resolver gives no cursor or
     * the cursor has no rows; otherwise it returns the value in the first row. The 123 camera
     * branch uses it to check the photo file size.
     */
    public String getRealPathFromUri(Uri imageUri) {
        String[] columns = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(imageUri, columns, null, null, null);
        if (cursor == null) {
            return null;
        } else if (cursor.getCount() == 0) {
            return null;
        } else {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            String returnpath = cursor.getString(column_index);
            cursor.close();

            return returnpath;


        }

    }

    /**
     * Reads accentColor, typeface, title, cameFrom and checkBoxTintList, so onCreateView must set
     * those before calling it. It installs the toolbar, binds every fixed view, colours the active
     * underlines, the save button and the radio buttons, and wires the click and focus listeners.
     */
    public void setupViews(View view) {

        // Cancels any uploads still queued under user_profile, so a rebuilt view starts with an
        // empty queue.
        profileCache = UploadManager.getInstance(context, "user_profile");
        profileCache.initRequests();
        profileCache.cancelAll();

        // This toolbar replaces the activity's action bar a few lines down: the old bar is hidden
        // first, then the toolbar is installed and titled.
        toolbar = view.findViewById(R.id.toolbar_create_post);
        scrollView = view.findViewById(R.id.scroll);
        mainLayout = view.findViewById(R.id.linMain);
        noResultLayout = view.findViewById(R.id.lin_no_search_result_found);
        emptyImage = view.findViewById(R.id.imgEmpty);
        emptyText = view.findViewById(R.id.txtEmpty);
        ((AppCompatActivity) activity).getSupportActionBar().hide();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
        // Only the side panel host gets the hamburger icon; every other caller gets a back arrow,
        // and the click handler below branches on the same string.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {

                    // Toggles the drawer on the side where it lives: right for right-to-left
                    // locales, left otherwise. Below API 17 this branch does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                            }

                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT)) {
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            } else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                            }
                        }
                    }


                } else {
                    // Outside the side panel host, the navigation icon acts as back.
                    activity.onBackPressed();
                }
            }
        });
        // The host is told YES here and NO in onDestroyView, bracketing the lifetime of this view.
        if (MainActivityWithSidePanel.stateLoadHost != null) {
            MainActivityWithSidePanel.stateLoadHost.onEditProfileEvent("EditProfile", "YES");
        }
        if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
            // setDrawerListener replaces any listener already set on the shared drawer.
            MainActivityWithSidePanel.drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
                @Override
                public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

                }

                @Override
                public void onDrawerOpened(@NonNull View drawerView) {
                    // Hides the keyboard whenever the drawer opens over the form.
                    generalHelper.hideKeyboard(activity);
                }


                @Override
                public void onDrawerClosed(@NonNull View drawerView) {

                }

                @Override
                public void onDrawerStateChanged(int newState) {

                }
            });

        }

        progressBar = view.findViewById(R.id.progressBar);
        personalTab = view.findViewById(R.id.tvPersonal);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        genderTab = view.findViewById(R.id.tvGender);
        professionalTab = view.findViewById(R.id.tvProfessional);
        addressTab = view.findViewById(R.id.tvAddress);
        connectTab = view.findViewById(R.id.tvConnectElsewhere);
        connectElsewhereLayout = view.findViewById(R.id.linConnectElseWhere);
        addressLayout = view.findViewById(R.id.linAddress);
        blankLayout = view.findViewById(R.id.linBlank);

        formRecycler = view.findViewById(R.id.recycleForm);
        // The recycler sits inside scrollView: nested scrolling is off so the outer view scrolls,
        // and auto measure lets it grow to its full content height.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
        linearLayoutManager.setAutoMeasureEnabled(true);
        formRecycler.setLayoutManager(linearLayoutManager);
        formRecycler.setNestedScrollingEnabled(false);
        formRecycler.setHasFixedSize(true);
        connectElsewhereLayout.setVisibility(View.GONE);
        // The address section is hidden for one event id read from preferences and shown for every
        // other.
        if (generalHelper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("357")) {
            addressLayout.setVisibility(View.GONE);
        } else {
            addressLayout.setVisibility(View.VISIBLE);
        }
        toolbarTitle.setText(title);
        toolbarTitle.setTypeface(typeface);
        toolbar.setBackgroundColor(accentColor);
        lastNameInactive = view.findViewById(R.id.lnameInactive);
        lastNameActive = view.findViewById(R.id.lnameActive);
        firstNameActive = view.findViewById(R.id.fnameActive);
        firstNameInactive = view.findViewById(R.id.fnameInactive);
        aboutInactive = view.findViewById(R.id.aboutInactive);
        aboutActive = view.findViewById(R.id.aboutActive);
        designationInactive = view.findViewById(R.id.designationInactive);
        designationActive = view.findViewById(R.id.designationActive);
        organisationInactive = view.findViewById(R.id.organisationInactive);
        organisationActive = view.findViewById(R.id.organisationActive);
        countryInactive = view.findViewById(R.id.countryInactive);
        countryActive = view.findViewById(R.id.countryActive);
        stateInactive = view.findViewById(R.id.stateInactive);
        stateActive = view.findViewById(R.id.stateActive);
        cityInactive = view.findViewById(R.id.cityInactive);
        cityActive = view.findViewById(R.id.cityActive);
        facebookInactive = view.findViewById(R.id.fbInactive);
        facebookActive = view.findViewById(R.id.fbActive);
        twitterInactive = view.findViewById(R.id.twitterInactive);
        twitterActive = view.findViewById(R.id.twitterActive);
        linkedinInactive = view.findViewById(R.id.linkedinInactive);
        linkedinActive = view.findViewById(R.id.linkedinActive);
        personalTab.setTextColor(accentColor);
        genderTab.setTextColor(accentColor);
        professionalTab.setTextColor(accentColor);
        addressTab.setTextColor(accentColor);
        connectTab.setTextColor(accentColor);
        profileImage = view.findViewById(R.id.ivGroupImage);
        firstNameEdit = view.findViewById(R.id.etFirstName);
        lastNameEdit = view.findViewById(R.id.etLastName);
        aboutEdit = view.findViewById(R.id.etAbout);
        organisationEdit = view.findViewById(R.id.etOrganisation);
        countryEdit = view.findViewById(R.id.etCountry);
        stateEdit = view.findViewById(R.id.etState);
        cityEdit = view.findViewById(R.id.etCity);
        facebookEdit = view.findViewById(R.id.etFacebook);
        twitterEdit = view.findViewById(R.id.etTwitter);
        linkedinEdit = view.findViewById(R.id.etLinkedin);
        designationEdit = view.findViewById(R.id.etDesignation);

        maleRadio = view.findViewById(R.id.radioMale);
        femaleRadio = view.findViewById(R.id.radioFemale);
        otherRadio = view.findViewById(R.id.radioOther);
        genderGroup = view.findViewById(R.id.rgGender);


        mainRelativeLayout = view.findViewById(R.id.relEditProfileMain);
        editProfileLayout = view.findViewById(R.id.linEditProfile);
        profileFrame = view.findViewById(R.id.frmProfile);
        saveButton = view.findViewById(R.id.btnSaveChanges);
        inputfirstNameLayout = view.findViewById(R.id.inputfirstName);
        inputlastNameLayout = view.findViewById(R.id.inputlastName);

        inputAboutLayout = view.findViewById(R.id.inputAbout);

        inputDesignationLayout = view.findViewById(R.id.inputDesignation);
        inputOrganisationLayout = view.findViewById(R.id.inputOrganisation);

        inputCountryLayout = view.findViewById(R.id.inputCountry);
        inputStateLayout = view.findViewById(R.id.inputState);
        inputCityLayout = view.findViewById(R.id.inputCity);

        inputfbLayout = view.findViewById(R.id.inputFacebook);
        inputLinkedinLayout = view.findViewById(R.id.inputLinkedin);
        inputTwitterLayout = view.findViewById(R.id.inputTwitter);

        // Country is prefilled from the stored preference; updateUiFromProfile may replace it with
        // the profile's own country.
        if (generalHelper.getStringPref(Utility.COUNTRY) != null
              && !generalHelper.getStringPref(Utility.COUNTRY).isEmpty()) {
            countryEdit.setText(generalHelper.getStringPref(Utility.COUNTRY));
        }

        // The cast needs editProfileLayout's background to be a GradientDrawable; any other
        // drawable throws ClassCastException here.
        GradientDrawable background = (GradientDrawable) editProfileLayout.getBackground();
        background.setColor(accentColor);
        progressBar.getProgressDrawable().setColorFilter(accentColor, PorterDuff.Mode.SRC_IN);
        CompoundButtonCompat.setButtonTintList(maleRadio, checkBoxTintList);
        CompoundButtonCompat.setButtonTintList(femaleRadio, checkBoxTintList);
        CompoundButtonCompat.setButtonTintList(otherRadio, checkBoxTintList);
        // Save, the picture frame and the country and state fields all route to onClick.
        saveButton.setOnClickListener(this);

        profileFrame.setOnClickListener(this);
        countryEdit.setOnClickListener(this);
        stateEdit.setOnClickListener(this);

        saveButton.setBackgroundColor(accentColor);
        // Active underlines take the theme colour; onFocusChange shows them only while their field
        // has focus.
        firstNameActive.setBackgroundColor(accentColor);
        lastNameActive.setBackgroundColor(accentColor);
        aboutActive.setBackgroundColor(accentColor);
        designationActive.setBackgroundColor(accentColor);
        organisationActive.setBackgroundColor(accentColor);
        countryActive.setBackgroundColor(accentColor);
        stateActive.setBackgroundColor(accentColor);
        cityActive.setBackgroundColor(accentColor);
        facebookActive.setBackgroundColor(accentColor);
        linkedinActive.setBackgroundColor(accentColor);
        twitterActive.setBackgroundColor(accentColor);


        // Every fixed text field reports focus to onFocusChange, which needs a case for each id
        // registered here.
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
        inputfirstNameLayout.setTypeface(typeface);
        inputlastNameLayout.setTypeface(typeface);
        inputAboutLayout.setTypeface(typeface);
        inputDesignationLayout.setTypeface(typeface);
        inputOrganisationLayout.setTypeface(typeface);
        inputCountryLayout.setTypeface(typeface);
        inputStateLayout.setTypeface(typeface);
        inputCityLayout.setTypeface(typeface);
        inputfbLayout.setTypeface(typeface);
        inputTwitterLayout.setTypeface(typeface);
        inputLinkedinLayout.setTypeface(typeface);
        // Color.parseColor throws IllegalArgumentException on a value it cannot read, so
        // THEME_COLOR must hold a valid colour string; onCreateView parses the same preference
        // before this.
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
        // Hint text uses the primary text colour rather than the theme colour.
        generalHelper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputfirstNameLayout);
        generalHelper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputlastNameLayout);
        generalHelper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputAboutLayout);
        generalHelper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputDesignationLayout);
        generalHelper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputOrganisationLayout);
        generalHelper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputOrganisationLayout);
        generalHelper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputCountryLayout);
        generalHelper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputStateLayout);
        generalHelper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputCityLayout);
        generalHelper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputfbLayout);
        generalHelper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputTwitterLayout);
        generalHelper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputLinkedinLayout);


    }

    /**
     * Builds the custom field list off the main thread: takes the fields from profileData, lets
     * prepareGroupFields adjust them, copies them into profileFieldsCopy and sorts both lists by
     * position. onPostExecute then builds the adapter from both lists, hides blankLayout and
     * closes the loading dialog. profileData must be non-null with fields, which
     * updateUiFromProfile checks before calling.
     */
    public void loadProfileFields() {
        new AsyncTask() {
            @Override
            protected Object doInBackground(Object[] params) {

                profileFields = profileData.getUserProfileFields();

                generalHelper.prepareGroupFields(profileFields);


                // The copy is taken after prepareGroupFields, so it reflects the prepared list;
                // the same comparator then sorts each list separately. Example: positions 3, 1, 2
                // become 1, 2, 3 in both, so index i points at the same field in each.
                profileFieldsCopy.addAll(profileFields);
                Collections.sort(profileFields, new Comparator<UserProfileField>() {
                    public int compare(UserProfileField obj1, UserProfileField obj2) {
                        return obj1.getPosition().compareTo(obj2.getPosition());
                    }
                });
                Collections.sort(profileFieldsCopy, new Comparator<UserProfileField>() {
                    public int compare(UserProfileField obj1, UserProfileField obj2) {
                        return obj1.getPosition().compareTo(obj2.getPosition());
                    }
                });
                return null;
            }

            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                // Assigning fieldAdapter here lets saveProfile send group layouts and
                // onFieldValueChanged redraw rows; both skip that work while it is null.
                fieldAdapter = new ProfileFieldAdapter(activity, EditProfilePersonalFragment.this, context, "EditProfile", profileFields, profileFieldsCopy);
                formRecycler.setAdapter(fieldAdapter);
                // onPostExecute already runs on the main thread, so runOnUiThread runs this at
                // once; the try keeps a dismiss failure from escaping the task.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            blankLayout.setVisibility(View.GONE);

                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }.execute();


    }

    /**
     * Creates an empty media store image titled with the current time plus .jpg and asks the
     * camera to write into it; code 123 sends the photo through the crop and the profile picture
     * upload.
     */
    public void launchCamera() {
        long timeStamp = generalHelper.now();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String f = timeStamp + ".jpg";
        System.out.println("File Name -- " + f);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, f);

        // The URI is kept in a field because the result branch needs it after the camera returns.
        cameraImageUri =
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);


        startActivityForResult(cameraIntent, 123);

    }

    /**
     * Same capture as launchCamera, but code 321 hands the photo to generalHelper.uploadFile for
     * the pending form row without cropping.
     */
    public void launchCameraForResult() {
        long timeStamp = generalHelper.now();
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String f = timeStamp + ".jpg";
        System.out.println("File Name -- " + f);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, f);

        cameraImageUri =
                context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);


        cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);


        startActivityForResult(cameraIntent, 321);

    }

    /**
     * Picks an image for the profile picture under code 103. On API 23 and up it checks storage
     * and shows a toast rather than asking; callers such as checkStoragePermissionForGallery ask
     * first. Any exception, such as no app able to handle the pick, is caught and nothing opens.
     */
    public void openImagePicker() {
        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activity.checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                      != PackageManager.PERMISSION_GRANTED) {
                    ViewGroup viewGroup1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup1, context.getResources().getString(R.string.storage_permission_for_photo_msg));
                } else {
                    intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, 103);
                }
            } else {
                intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 103);
            }

        } catch (Exception e) {

        }


    }

    /**
     * Same as openImagePicker but under code 104, so the chosen image goes to the pending form row
     * upload instead of the crop.
     */
    public void openImagePickerAlt() {

        try {
            Intent intent;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (activity.checkSelfPermission(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE)
                      != PackageManager.PERMISSION_GRANTED) {
                    ViewGroup viewGroup1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup1, context.getResources().getString(R.string.storage_permission_for_photo_msg));
                } else {
                    intent = new Intent(Intent.ACTION_PICK);
                    intent.setType("image/*");
                    startActivityForResult(intent, 104);
                }
            } else {
                intent = new Intent(Intent.ACTION_PICK);
                intent.setType("image/*");
                startActivityForResult(intent, 104);
            }

        } catch (Exception e) {

        }


    }

    /**
     * Shows the take, select and remove picture menu anchored on editProfileLayout and dims the
     * screen behind it. The menu opens upward when the layout's bottom passes 2.2 thirds of the
     * screen height, or 2.4 on tablets. Example: a 1920 pixel phone gives 1920 * 2.2 / 3 = 1408,
     * so a layout at y 1300 and 200 tall (1500) opens with a -400 offset, while one at y 900 opens
     * with a -180 offset.
     */
    public void showProfilePicMenu(View anchor) {


        final PopupWindow popupWindow = new PopupWindow(
              anchor.getContext());

        LayoutInflater layoutInflater
              = (LayoutInflater) anchor.getContext()
              .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        final View popupView = layoutInflater.inflate(R.layout.layout_popup_edit_profile, null);
        // Focusable plus a transparent background and outside touch lets a tap outside or the back
        // key close the popup.
        popupWindow.setFocusable(true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(
              android.graphics.Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setContentView(popupView);

        int[] listPosition = new int[2];
        editProfileLayout.getLocationInWindow(listPosition);


        int ylocation = listPosition[1];
        System.out.println("Position Y:" + ylocation);
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        // isTablet is 2 for tablet resources and 0 otherwise; only the value 2 is tested below.
        int isTablet = context.getResources().getBoolean(R.bool.isTablet) ? 2 : 0;

        int height = (int) (dm.heightPixels * (isTablet == 2 ? 2.4 : 2.2) / 3.0);
        System.out.println("Height:" + height);
        int xOff = editProfileLayout.getHeight() - 20;

        int menuPosition = popupWindow.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + menuPosition);
        if ((ylocation + editProfileLayout.getHeight()) > height) {
            popupWindow.showAsDropDown(editProfileLayout, 0, isTablet == 2 ? -300 : -400);
            System.out.println("Open Top");
        } else {
            popupWindow.showAsDropDown(editProfileLayout, 0, -xOff);
            System.out.println("Open Bottom");
        }

        // From API 23 the popup content sits one level deeper in the window hierarchy
        boolean isApi23OrAbove = Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1;
        View container = isApi23OrAbove
              ? (View) popupWindow.getContentView().getParent().getParent()
              : (View) popupWindow.getContentView().getParent();

        // The dim flag goes onto the popup's own window parameters, which exist only once
        // showAsDropDown has attached it, so this must follow the show call; 0.3 darkens the
        // screen behind lightly.
        WindowManager wm = (WindowManager) anchor.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams p = (WindowManager.LayoutParams) container.getLayoutParams();
        p.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        p.dimAmount = 0.3f;
        wm.updateViewLayout(container, p);


        final LinearLayout takeProfilePicLayout = popupWindow.getContentView().findViewById(R.id.menuTakeProfilePic);
        final LinearLayout selectProfilePicLayout = popupWindow.getContentView().findViewById(R.id.menuSelectProfilePic);
        final LinearLayout removeProfilePicLayout = popupWindow.getContentView().findViewById(R.id.menuRemoveProfilePic);


        // The remove entry is offered only while a picture address is known.
        if (profileImageUrl.equalsIgnoreCase("")) {
            removeProfilePicLayout.setVisibility(View.GONE);
        } else {
            removeProfilePicLayout.setVisibility(View.VISIBLE);
        }


        takeProfilePicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each entry closes the popup before starting its flow. Below API 23 permissions
                // are granted at install, so the camera opens at once; from 23 on, the code 1
                // reply opens it after a grant.
                popupWindow.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (requestCameraPermissions()) {
                        launchCamera();
                    }
                } else {
                    launchCamera();
                }


            }
        });


        selectProfilePicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // Storage is checked, and asked for under code 102 if needed, before the
                    // picker opens.
                    checkStoragePermissionForGallery();
                } else {
                    openImagePicker();
                }


            }
        });


        removeProfilePicLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

                // An empty path with action Yes is the removal request; the success handler then
                // shows the letter placeholder.
                uploadProfilePic("", "Yes");

            }
        });

    }

    /**
     * Resumes the flow that asked: code 1 opens the profile camera, code 2 replays
     * chooseImageSource, 101 opens the profile camera, 102 the profile picture picker and 104 the
     * file chooser. Any other code is ignored. On denial a dialog explains what is missing, and
     * its positive button opens a settings page.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == 1) {
            // Granted when both results came back granted, or, when fewer were requested, when
            // both permissions now check as granted. Example: camera already held and only storage
            // asked for gives one result, so the first test fails and the live check decides.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                  && grantResults[1] == PackageManager.PERMISSION_GRANTED

                  ||
                  (grantResults.length > 0) &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            } else {
                // The requested names are joined into one string; if any mentions CAMERA the
                // camera message is shown, otherwise the storage one.
                String permissionToRequest = "";
                for (final String permission : permissions) {
                    permissionToRequest += "\n" + permission;
                }
                if (permissionToRequest.contains("CAMERA")) {
                    generalHelper.showConfirmDialog(activity, context, context.getResources().getString(R.string.permission), context.getResources().getString(R.string.camera_permission_msg), context.getResources().getString(R.string.settings), context.getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onNegativeClick() {

                        }

                        @Override
                        public void onPositiveClick() {
                            // Opens this app's details page in system settings, where a permission
                            // denied for good can still be granted.
                            Intent intent = new Intent();
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                } else {
                    generalHelper.showConfirmDialog(activity, context, context.getResources().getString(R.string.permission), context.getResources().getString(R.string.storage_permission_for_photo_msg), context.getResources().getString(R.string.settings), context.getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onNegativeClick() {

                        }

                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent();
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                }


            }
        } else if (requestCode == 2) {
            // Same grant test as code 1, but a grant replays the saved form field request.
            if (grantResults.length == 2 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                  && grantResults[1] == PackageManager.PERMISSION_GRANTED

                  ||
                  (grantResults.length > 0) &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                chooseImageSource(pendingFieldHolder, pendingSourceType);
            } else {
                String permissionToRequest = "";
                for (final String permission : permissions) {
                    permissionToRequest += "\n" + permission;
                }
                if (permissionToRequest.contains("CAMERA")) {
                    generalHelper.showConfirmDialog(activity, context, context.getResources().getString(R.string.permission), context.getResources().getString(R.string.camera_permission_msg), context.getResources().getString(R.string.settings), context.getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onNegativeClick() {

                        }

                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent();
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                } else {
                    generalHelper.showConfirmDialog(activity, context, context.getResources().getString(R.string.permission), context.getResources().getString(R.string.storage_permission_for_photo_msg), context.getResources().getString(R.string.settings), context.getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onNegativeClick() {

                        }

                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent();
                            intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });
                }


            }
        } else if (requestCode == 101) {
            // Code 101 checks only the first result.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            } else {
                generalHelper.showConfirmDialog(activity, context, context.getResources().getString(R.string.permission), context.getResources().getString(R.string.camera_permission_msg), context.getResources().getString(R.string.settings), context.getResources().getString(R.string.cancel), new DialogActionListener() {
                    @Override
                    public void onNegativeClick() {

                    }

                    @Override
                    public void onPositiveClick() {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
            }
        } else if (requestCode == 102) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Permission is granted
                openImagePicker();


            } else {
                generalHelper.showConfirmDialog(activity, context, context.getResources().getString(R.string.permission), context.getResources().getString(R.string.storage_permission_for_photo_msg), context.getResources().getString(R.string.settings), context.getResources().getString(R.string.cancel), new DialogActionListener() {
                    @Override
                    public void onNegativeClick() {

                    }

                    @Override
                    public void onPositiveClick() {
                        Intent intent = new Intent();
                        intent.setAction(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
                        intent.setData(uri);
                        startActivity(intent);
                    }
                });
            }
        } else if (requestCode == 104) {
            // An empty result array, which Android returns when the request is interrupted, does
            // nothing.
            if (grantResults.length > 0) {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Permission is granted
                    openFilePicker();


                } else {
                    generalHelper.showConfirmDialog(activity, context, getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), context.getResources().getString(R.string.ok), context.getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onNegativeClick() {

                        }

                        @Override
                        public void onPositiveClick() {
                            startActivity(new Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:com.example.eventapp")));
                        }
                    });
                }
            }


        }

    }

    /**
     * Stores a custom field edit by row index; -1, a null adapter or list, or an index past the
     * end is ignored. A field whose default field id is 4 keeps the text as its phone code, and
     * any other field keeps it as its value. After 500 ms a change to id 9 refreshes the first id
     * 10 row, and a change to 9 or 10 refreshes the first id 11 row, so editing 9 redraws both.
     */
    @Override
    public void onFieldValueChanged(final int position, String text) {

        if (position != -1) {
            if (fieldAdapter != null && profileFields != null) {
                if (profileFields.size() > position) {
                    if (profileFields.get(position).getDefaultFieldId() != null && profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("4")) {
                        profileFields.get(position).setPhoneCode(text);
                    } else {
                        profileFields.get(position).setFieldValue(text);
                    }

                    // The edited row is redrawn right away; the dependent rows wait for the
                    // delayed pass below.
                    fieldAdapter.notifyItemChanged(position);
                    // Handler() binds to the calling thread's looper, so this must be called on a
                    // thread that has one, such as the main thread.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (profileFields.get(position).getDefaultFieldId() != null
                                  && profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("9")) {
                                for (int i = 0; i < profileFields.size(); i++) {
                                    if (profileFields.get(i).getDefaultFieldId() != null
                                          && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("10")) {
                                        fieldAdapter.notifyItemChanged(i);
                                        // Only the first matching row is refreshed; break stops
                                        // the search there.
                                        break;
                                    }
                                }

                            }


                            if (profileFields.get(position).getDefaultFieldId() != null
                                  && (profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("9")
                                  || profileFields.get(position).getDefaultFieldId().equalsIgnoreCase("10"))) {
                                for (int i = 0; i < profileFields.size(); i++) {
                                    if (profileFields.get(i).getDefaultFieldId() != null
                                          && profileFields.get(i).getDefaultFieldId().equalsIgnoreCase("11")) {
                                        fieldAdapter.notifyItemChanged(i);
                                        break;
                                    }
                                }

                            }

                        }
                    }, 500);


                }
            }
        }
    }


    /**
     * Applies a country or state pick. A new country clears state and city, and a new state clears
     * city, so a stale lower level is never kept under a new upper one. Focus is then removed from
     * whatever view holds it, or from the three address fields if none does. Other selection types
     * are ignored.
     */
    @Override
    public void onFieldSelected(String selectionType, String itemName) {

        if (selectionType.equalsIgnoreCase("country")) {

            selectedCountry = itemName;

            countryEdit.setText(itemName);
            stateEdit.setText("");
            cityEdit.setText("");
            View view = activity.getCurrentFocus();
            if (view != null) {
                view.clearFocus();
                return;
            }
            countryEdit.clearFocus();
            stateEdit.clearFocus();
            cityEdit.clearFocus();

        } else if (selectionType.equalsIgnoreCase("state")) {
            selectedState = itemName;
            stateEdit.setText(itemName);
            cityEdit.setText("");
            View view = activity.getCurrentFocus();
            if (view != null) {
                view.clearFocus();
                return;
            }
            countryEdit.clearFocus();
            stateEdit.clearFocus();
            cityEdit.clearFocus();

        }
    }

    /**
     * Copies profileData into the form. With null data only the drawer refresh at the end runs.
     * Custom fields go to loadProfileFields, which closes the loading dialog when done; without
     * them the dialog is closed here. Names, designation, organisation and picture names are also
     * saved to encrypted preferences, and uploadProfilePic later reads the first name back for its
     * placeholder.
     */
    public void updateUiFromProfile() {
        if (profileData != null) {
            if ((profileData.getUserProfileFields() != null) && (profileData.getUserProfileFields().size() > 0)) {
                loadProfileFields();
            } else if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            if (profileData.getFirstName() != null) {
                firstNameEdit.setText(profileData.getFirstName().trim());
                // firstName keeps its earlier value when the profile has no first name, so the
                // placeholder may still use it.
                firstName = profileData.getFirstName().trim();
                generalHelper.saveEncryptedPref(Utility.FIRST_NAME, profileData.getFirstName());
            } else {
                firstNameEdit.setText("");
            }
            if (profileData.getLastName() != null) {
                lastNameEdit.setText(profileData.getLastName().trim());
                generalHelper.saveEncryptedPref(Utility.LAST_NAME, profileData.getLastName());
            } else {
                lastNameEdit.setText("");
            }
            if (profileData.getDesignation() != null && !profileData.getDesignation().equalsIgnoreCase("")) {
                designationEdit.setText(profileData.getDesignation().trim());
                generalHelper.saveEncryptedPref(Utility.DESIGNATION, profileData.getDesignation());
            } else {
                designationEdit.setText("");
            }
            if (profileData.getOrganisationName() != null
                  && !profileData.getOrganisationName().equalsIgnoreCase("")) {
                organisationEdit.setText(profileData.getOrganisationName().trim());
                generalHelper.saveEncryptedPref(Utility.ORGANISATION_NAME, profileData.getOrganisationName());
            } else {
                organisationEdit.setText("");
            }

            String str = "" + firstName.trim();

            // The placeholder uses the upper-cased first character of the trimmed first name when
            // that character is a letter, and a generic image otherwise. Example: "  anna" gives
            // A, while "7even" or an empty name gives the generic image.
            if (!str.trim().equals("") && GeneralHelper.containsLetters("" + str.trim().charAt(0))) {

                placeholderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (("" + str.trim().charAt(0)).toUpperCase()), true);

            } else {
                placeholderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }
            // Both picture checks build a full address under baseImageUrl; the original is checked
            // second, so when both exist the original wins.
            if ((profileData.getProfilePictures() != null) && (profileData.getProfilePictures().getThumb() != null)) {
                if (!profileData.getProfilePictures().getThumb().equals("")) {
                    profileImageUrl = ApiClient.baseImageUrl + "profile/thumb/" + profileData.getProfilePictures().getThumb();
                    generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, profileData.getProfilePictures().getThumb());
                }
            }
            if ((profileData.getProfilePictures() != null) && (profileData.getProfilePictures().getOrignal() != null)) {
                if (!profileData.getProfilePictures().getOrignal().equals("")) {
                    profileImageUrl = ApiClient.baseImageUrl + "profile/" + profileData.getProfilePictures().getOrignal();
                    generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, profileData.getProfilePictures().getOrignal());
                }
            }

            // With a placeholder, the picture loads with the placeholder as its thumbnail, or the
            // placeholder loads alone if there is no picture. Without one, the picture loads
            // directly, and the view is hidden when neither exists.
            if (!placeholderUrl.isEmpty()) {
                if (!profileImageUrl.isEmpty()) {
                    Glide.with(activity)
                          .load(profileImageUrl)
                          .thumbnail(Glide.with(activity).load(placeholderUrl)).into(profileImage);
                } else {
                    Glide.with(activity)
                          .load(placeholderUrl)
                          .thumbnail(Glide.with(activity).load(placeholderUrl)).into(profileImage);
                }

            } else {
                if (!profileImageUrl.isEmpty()) {
                    profileImage.setVisibility(View.VISIBLE);
                    Glide.with(activity).load(profileImageUrl).into(profileImage);
                } else {
                    if (placeholderUrl.isEmpty() && profileImageUrl.isEmpty()) {
                        profileImage.setVisibility(View.INVISIBLE);
                    }
                }
            }
            // Values are matched ignoring case; an unknown or missing gender leaves the radios as
            // they were.
            if (profileData.getGender() != null
                  && profileData.getGender().equalsIgnoreCase("male")) {
                maleRadio.setChecked(true);
            }
            if (profileData.getGender() != null && profileData.getGender().equalsIgnoreCase("female")) {
                femaleRadio.setChecked(true);
            }
            if (profileData.getGender() != null && profileData.getGender().equalsIgnoreCase("other")) {
                otherRadio.setChecked(true);
            }
            if (profileData.getAbout() != null && !profileData.getAbout().isEmpty()) {

                // Newlines become <br> before Html.fromHtml, which would otherwise fold them into
                // spaces; the cursor is then moved to the end of the text.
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

            // A profile country sets both the text and selectedCountry; without one, the stored
            // COUNTRY preference fills only the text, or the field is cleared.
            if (profileData.getCountry() != null && !profileData.getCountry().equalsIgnoreCase("")) {
                selectedCountry = profileData.getCountry().trim();
                countryEdit.setText(selectedCountry);
            } else {
                if (generalHelper.getStringPref(Utility.COUNTRY) != null
                      && !generalHelper.getStringPref(Utility.COUNTRY).isEmpty()) {
                    countryEdit.setText(generalHelper.getStringPref(Utility.COUNTRY));
                } else {
                    countryEdit.setText("");
                }
            }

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
        // The drawer is refreshed even when profileData is null.
        if (FragmentDrawer.instance != null) {
            FragmentDrawer.instance.refreshProfile("");
        }
    }

    /**
     * Sends a picture change: a crop path with action No uploads it, and an empty path with Yes
     * removes it. Offline nothing happens. The progress bar shows during the request, and
     * onProgress hides editProfileLayout until a callback shows it again. On status 200 the
     * fragment, profileData, the encrypted preferences, the edit profile and attendee profile
     * listeners and the drawer are brought in line with the server's answer.
     */
    public void uploadProfilePic(final String path, final String action) {
        generalHelper.ignoreMessage("selected_image", path + " ");
        final BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
        if (NetworkUtils.isNetworkAvailable(context)) {

            progressBar.setVisibility(View.VISIBLE);


            // The shared API manager instance is fetched again before each upload.
            profileApi = EventApiManager.getInstance(context);


            profileApi.updateProfile(activity, "profile_pic", action, path, bodyParameterClass, uploadProgressListener, new ApiCallback() {
                @Override
                public void onSuccess(final MainResponse responses) {
                    generalHelper.ignoreMessage("profile_pic", "successfully_updated");

                    if (responses != null) {
                        final int status = responses.getStatus();
                        // A non-200 status goes to the shared error handler and restores the
                        // views, then returns before any picture state changes and before the
                        // message toast.
                        if (status != 200) {
                            generalHelper.handleErrorResponse(activity, context, "" + responses.getStatus(), "" + responses.getMessage());
                            if ((progressBar != null) && (progressBar.getVisibility() == View.VISIBLE)) {
                                progressBar.setVisibility(View.GONE);
                            }
                            if ((editProfileLayout != null) && ((editProfileLayout.getVisibility() == View.GONE))) {
                                editProfileLayout.setVisibility(View.VISIBLE);
                            }
                            return;
                        } else {
                            if (action.equalsIgnoreCase("Yes")) {
                                // After removal the placeholder comes from the stored FIRST_NAME
                                // preference using the same letter rule as updateUiFromProfile,
                                // and profileImageUrl is cleared so the menu stops offering
                                // removal.
                                if (!generalHelper.getStringPref(Utility.FIRST_NAME).trim().equals("") && GeneralHelper.containsLetters("" + generalHelper.getStringPref(Utility.FIRST_NAME).trim().charAt(0))) {

                                    placeholderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (("" + generalHelper.getStringPref(Utility.FIRST_NAME).trim().charAt(0)).toUpperCase()), true);

                                } else {
                                    placeholderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                }
                                if (placeholderUrl != null && !placeholderUrl.equals("")) {
                                    Glide.with(activity).asBitmap().load(placeholderUrl).into(profileImage);

                                }
                                profileImageUrl = "";

                            } else {

                                // After an upload the local crop file is decoded and shown
                                // directly; if that file no longer exists, the old image stays.
                                File imgFile = new File(selectedImagePath);

                                if (imgFile.exists()) {
                                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                                    profileImage.setImageBitmap(myBitmap);

                                }

                            }
                            // The existing pictures object is updated in place when profileData
                            // has one, so every holder of that object sees the change; otherwise a
                            // new one is filled.
                            ProfilePictures profilePictures;
                            if (profileData != null && profileData.getProfilePictures() != null) {
                                profilePictures = profileData.getProfilePictures();
                            } else {
                                profilePictures = new ProfilePictures();
                            }
                            if (responses.getData() != null) {
                                // A non-empty thumb or original from the server is stored in the
                                // object, the preference and profileImageUrl; an empty one is
                                // blanked in the object and the preference. With both present,
                                // profileImageUrl ends up holding the original.
                                if (responses.getData().getThumb() != null
                                      && !responses.getData().getThumb().isEmpty()) {
                                    profileImageUrl = responses.getData().getThumb();
                                    profilePictures.setThumb(responses.getData().getThumb());
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, responses.getData().getThumb());
                                } else {
                                    profilePictures.setThumb("");
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, "");
                                    if (!generalHelper.getStringPref(Utility.FIRST_NAME).trim().equals("")
                                          && GeneralHelper.containsLetters("" + generalHelper.getStringPref(Utility.FIRST_NAME).trim().charAt(0))) {
                                        String s = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (("" + generalHelper.getStringPref(Utility.FIRST_NAME).trim().charAt(0)).toUpperCase()), true);

                                    } else {
                                        String p = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                    }

                                }
                                if (responses.getData().getOrignal() != null
                                      && !responses.getData().getOrignal().isEmpty()) {
                                    profileImageUrl = responses.getData().getOrignal();
                                    profilePictures.setOrignal(responses.getData().getOrignal());
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, responses.getData().getOrignal());
                                } else {
                                    profilePictures.setOrignal("");
                                    generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, "");
                                    if (!generalHelper.getStringPref(Utility.FIRST_NAME).trim().equals("")
                                          && GeneralHelper.containsLetters("" + generalHelper.getStringPref(Utility.FIRST_NAME).trim().charAt(0))) {

                                        String p = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (("" + generalHelper.getStringPref(Utility.FIRST_NAME).trim().charAt(0)).toUpperCase()), true);

                                    } else {
                                        String p = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                    }
                                }

                            } else {
                                // No data clears both picture names and shows the placeholder, if
                                // one was built.
                                profileImageUrl = "";
                                profilePictures.setThumb("");
                                generalHelper.saveEncryptedPref(Utility.PROFILE_THUMB, "");

                                profilePictures.setOrignal("");
                                generalHelper.saveEncryptedPref(Utility.PROFILE_ORIGINAL, "");
                                if (!placeholderUrl.isEmpty()) {
                                    Glide.with(activity).asBitmap().load(placeholderUrl).into(profileImage);

                                }


                            }

                            // When profileData is set, the new pictures are pushed to the
                            // activity and the attendee profile listeners. The drawer is
                            // refreshed in either case.
                            if (profileData != null) {
                                profileData.setProfilePictures(profilePictures);
                                if (EditProfileActivity.sharedFilterListener != null) {
                                    EditProfileActivity.sharedFilterListener.onProfileLoaded(profileData, selectedBitmap);
                                }

                                if (AttendeeProfileFragment.sActiveListener != null) {
                                    AttendeeProfileFragment.sActiveListener.onProfileLoaded(profileData, selectedBitmap);
                                }
                            }
                            if (FragmentDrawer.instance != null) {
                                FragmentDrawer.instance.refreshProfile("");
                            }
                        }


                        // Any non-empty server message is shown as a toast on the main thread.
                        if (responses.getMessage() != null && !responses.getMessage().isEmpty()) {
                            activity.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                    generalHelper.showToast(viewGroup, responses.getMessage());
                                }
                            });


                        }

                        // The 200 path ends the same way the error status path does, by hiding the
                        // progress bar and showing the edit layout again.
                        if ((progressBar != null) && (progressBar.getVisibility() == View.VISIBLE)) {
                            progressBar.setVisibility(View.GONE);
                        }
                        if ((editProfileLayout != null) && ((editProfileLayout.getVisibility() == View.GONE))) {
                            editProfileLayout.setVisibility(View.VISIBLE);
                        }

                    }

                }

                // A failed request only restores the progress bar and the edit layout; the picture
                // and the stored names stay as they were.
                @Override
                public void onError(String errorMessage) {

                    generalHelper.ignoreMessage("profile_pic_err", errorMessage + " ");

                    if ((progressBar != null) && (progressBar.getVisibility() == View.VISIBLE)) {
                        progressBar.setVisibility(View.GONE);
                    }
                    if ((editProfileLayout != null) && ((editProfileLayout.getVisibility() == View.GONE))) {
                        editProfileLayout.setVisibility(View.VISIBLE);
                    }

                }
            });


        }
    }

    /**
     * Called with the upload percentage; editProfileLayout stays hidden until the uploadProfilePic
     * callbacks show it again.
     */
    @Override
    public void onProgress(int percentage) {
        progressBar.setProgress(percentage);
        generalHelper.ignoreMessage("Upload_percent", "" + percentage);
        editProfileLayout.setVisibility(View.GONE);

    }

    /**
     * Handles results of the crop, camera, pickers and file chooser started in this class: profile
     * picture results (REQUEST_CROP, 123, 103) end in a crop or uploadProfilePic, and form field
     * results (321, 104, 805) end in generalHelper.uploadFile.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {


        // Every branch repeats the same gate: the result must be RESULT_OK and not
        // UCrop.RESULT_ERROR, and the request code picks the flow. A non-OK result falls through
        // to the UCrop.RESULT_ERROR branch at the end, and any other result is ignored.
        if (resultCode != UCrop.RESULT_ERROR && resultCode == Activity.RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            // A crop result without data cannot give an output URI, so the user is asked to pick
            // another image.
            if (data == null) {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup, context.getResources().getString(R.string.please_try_selecting_another_img));
                return;
            }

            Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                // The crop output is a file URI into the cache, so its path serves as the file for
                // the upload and later for the local preview.
                selectedImagePath = resultUri.getPath();
                if (selectedImagePath != null) {
                    generalHelper.ignoreMessage("select_image_uri", "path" + selectedImagePath);
                    uploadProfilePic(selectedImagePath, "No");
                }


            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup, context.getResources().getString(R.string.please_try_selecting_another_img));
            }
        } else if (resultCode != UCrop.RESULT_ERROR && resultCode == Activity.RESULT_OK && requestCode == 123) {
            if (cameraImageUri != null) {
                if (cameraImageUri.getPath() != null) {
                    generalHelper.ignoreMessage("seleted", cameraImageUri.getPath());
                    // The media store row is resolved to a file so an empty photo can be caught: a
                    // missing or zero-byte file gets a toast and no crop. Otherwise the content
                    // URI itself is cropped.
                    File chosenImageFile = new File(getRealPathFromUri(cameraImageUri));
                    boolean isZeroByte = !chosenImageFile.exists() || chosenImageFile.length() == 0 ? true : false;
                    if (isZeroByte) {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        generalHelper.showToast(viewGroup, "" + context.getResources().getString(R.string.zero_byte_image_err_msg));
                        return;
                    }
                    startImageCrop(cameraImageUri);
                }
            }


        } else if (resultCode != UCrop.RESULT_ERROR && resultCode == Activity.RESULT_OK && requestCode == 321) {
            if (cameraImageUri == null || cameraImageUri.getPath() == null) {
                return;
            }

            // Form field photos skip cropping: the path is resolved, its last segment becomes the
            // file name, and generalHelper.uploadFile attaches the file to the pending row using
            // the field copy.
            String filePath = FileUtils.getPath(context, cameraImageUri);
            if (filePath != null && Uri.parse(filePath) != null && Uri.parse(filePath).getPath() != null) {
                File file = new File(Uri.parse(filePath).getPath());
                String fileName = file.getName();
                generalHelper.uploadFile(activity, filePath, fileName, profileFieldsCopy, pendingFieldHolder);
            } else {
                ViewGroup viewGroup1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup1, getResources().getString(R.string.error_uploading_file));

            }


        } else if (resultCode != UCrop.RESULT_ERROR && resultCode == Activity.RESULT_OK && requestCode == 103) {

            if (data != null && data.getData() != null) {
                Uri sourceUri = data.getData();
                if (sourceUri != null) {

                    // An empty path from getFilePath drops the pick silently, and a missing or
                    // zero-byte file gets a toast, so only a file with content reaches the crop.
                    String tempPath = generalHelper.getFilePath(sourceUri, context);

                    if (!tempPath.equalsIgnoreCase("")) {
                        File file = new File(tempPath);
                        boolean isZeroByte = !file.exists() || file.length() == 0 ? true : false;
                        if (isZeroByte) {
                            ViewGroup viewGroup1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(viewGroup1, "" + context.getResources().getString(R.string.zero_byte_image_err_msg));
                            return;
                        }
                        startImageCrop(sourceUri);
                    }

                }
            }


        } else if (resultCode != UCrop.RESULT_ERROR && resultCode == Activity.RESULT_OK && requestCode == 104) {
            // Form field images from the gallery go through the same path resolution and upload as
            // 321, with no crop.
            if (data == null || data.getData() == null) {
                return;
            }
            Uri uri = data.getData();
            String realPath = FileUtils.getPath(context, uri);
            generalHelper.ignoreMessage("file path = ", realPath);
            if (realPath != null && Uri.parse(realPath) != null && Uri.parse(realPath).getPath() != null) {
                File file = new File(Uri.parse(realPath).getPath());
                String fileName = file.getName();
                generalHelper.uploadFile(activity, realPath, fileName, profileFieldsCopy, pendingFieldHolder);
            } else {
                ViewGroup viewGroup1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup1, getResources().getString(R.string.error_uploading_file));

            }

        } else if (resultCode != UCrop.RESULT_ERROR && resultCode == Activity.RESULT_OK && requestCode == 805) {
            // Files from the chooser go through the same resolution and upload as 104.
            Uri uri = data.getData();
            String realPath = FileUtils.getPath(context, uri);
            generalHelper.ignoreMessage("file path = ", realPath);
            if (realPath != null && Uri.parse(realPath) != null && Uri.parse(realPath).getPath() != null) {
                File file = new File(Uri.parse(realPath).getPath());
                String fileName = file.getName();
                generalHelper.uploadFile(activity, realPath, fileName, profileFieldsCopy, pendingFieldHolder);
            } else {
                ViewGroup viewGroup1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup1, getResources().getString(R.string.error_uploading_file));

            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // With data, the crop error is handed to generalHelper and no toast is shown; without
            // data, the user is asked to pick another image.
            if (data != null) {
                final Throwable cropError = UCrop.getError(data);
                generalHelper.ignoreMessage("ucrop_err", "" + cropError.getMessage());
            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                generalHelper.showToast(viewGroup, context.getResources().getString(R.string.please_try_selecting_another_img));
            }
        }


    }

    /**
     * Routes the views registered in setupViews: save, the picture menu and the two picker
     * screens.
     */
    @Override
    public void onClick(View view) {

        Intent intent;
        switch (view.getId()) {

            case R.id.btnSaveChanges:
                saveProfile();
                break;

            case R.id.frmProfile:
                showProfilePicMenu(view);
                break;

            case R.id.etCountry:
                intent = new Intent(context, CountryStateSelectionActivity.class);
                intent.putExtra("selectedFilter", "country");
                intent.putExtra("selectedCountry", selectedCountry);
                startActivity(intent);
                break;

            case R.id.etState:
                // State needs a country first. The trimmed country text, not selectedCountry, is
                // sent, so a country filled from preferences also works; with no text, a toast
                // asks for a country.
                if (!countryEdit.getText().toString().trim().equalsIgnoreCase("")) {
                    intent = new Intent(context, CountryStateSelectionActivity.class);
                    intent.putExtra("selectedFilter", "state");
                    intent.putExtra("selectedCountry", countryEdit.getText().toString().trim());
                    intent.putExtra("selectedState", selectedState);
                    startActivity(intent);
                } else {
                    ViewGroup viewGroup1 = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup1, context.getResources().getString(R.string.select_country_msg));

                }


                break;


        }
    }

    /**
     * Order matters: activity, context and generalHelper come first, the app locale is applied
     * before inflating so strings and layouts use it, theme values and arguments are read before
     * setupViews, and the profile is fetched last, once the views exist.
     */
    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        activity = getActivity();
        context = getContext();
        generalHelper = new GeneralHelper(context);
        new GeneralHelper(context).setAppLocale(activity, context);
        View view = inflater.inflate(R.layout.fragment_edit_profile_personal, container, false);
        // Both static listeners point at this instance from here on.
        sharedPermissionListener = this;
        if (activity != null) {
            activityWindow = activity.getWindow();

            View content = activityWindow.getDecorView().findViewById(android.R.id.content);
            rootContent = content;
            // The keyboard starts hidden and the window pans; the layout listener below adds its
            // own bottom margin on top of that.
            activityWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN |
                  WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);


        }
        sharedEditFieldListener = this;
        uploadProgressListener = this;
        profileApi = EventApiManager.getInstance(context);
        // accentColor is parsed once here and reused for the toolbar, tabs, underlines, buttons
        // and crop screen.
        accentColor = android.graphics.Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR));

        typeface = generalHelper.loadFont(Utility.FONT);

        // ColorStateList uses the first state set that matches, so unchecked radios take the first
        // colour and checked ones the theme colour.
        int[][] states = new int[][]{
              new int[]{-android.R.attr.state_checked}, // unchecked
              new int[]{android.R.attr.state_checked}  // checked
        };

        int[] colors = new int[]{
              Color.parseColor("#BDBDBD"),
              Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR))
        };

        checkBoxTintList = new ColorStateList(states, colors);


        // Keys missing from the bundle keep the empty defaults.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.get("camefrom") != null) {
                cameFrom = bundle.getString("camefrom", "");
            }
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("target_id") != null) {
                targetId = bundle.getString("target_id", "");
            }
            if (bundle.get("section_type_id") != null) {
                int section_type_id = bundle.getInt("section_type_id", -1);
            }
            if (bundle.get("section_id") != null) {
                int section_id = bundle.getInt("section_id", -1);
            }

        }

        // Status bar colouring needs API 21; older versions keep the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            activity.getWindow().setStatusBarColor(android.graphics.Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
        }

        setupViews(view);

        // Runs on every layout pass. heightDiff is the root height minus the bottom of the visible
        // frame, positive while the keyboard covers part of the window. Example: a root of 1800 px
        // and a visible bottom of 1100 px give 700, less 27sdp on large screens or 37sdp
        // otherwise, as mainLayout's bottom margin; with no keyboard the difference, zero or less,
        // is used as is.
        rootContent.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                // Keep the form above the soft keyboard
                Rect r = new Rect();
                activityWindow.getDecorView().getWindowVisibleDisplayFrame(r);
                int heightDiff = rootContent.getHeight() - r.bottom;
                // mainLayout's parent must be a FrameLayout for these parameters to apply.
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
                int bottom = heightDiff > 0 ?
                      GeneralHelper.isLargeScreen(context) ? heightDiff - (int) activity.getResources().getDimension(R.dimen._27sdp)
                            : heightDiff - (int) activity.getResources().getDimension(R.dimen._37sdp)
                      : heightDiff;
                params.setMargins(0, 0, 0, bottom);
                mainLayout.setLayoutParams(params);
            }
        });


        emptyText.setText("");


        // Offline, the empty state with the network image and message replaces the request.
        if (NetworkUtils.isNetworkAvailable(context)) {

            noResultLayout.setVisibility(View.GONE);
            loadProfile(targetId);


        } else {
            emptyText.setText(activity.getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            noResultLayout.setVisibility(View.VISIBLE);
        }


        return view;
    }

    /**
     * Clearing the static permission listener keeps it from pointing at a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        sharedPermissionListener = null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The keyboard is closed while the view still exists, and the side panel host is told the
        // edit screen is gone.
        hideKeyboard(activity, getView());

        if (MainActivityWithSidePanel.stateLoadHost != null) {
            MainActivityWithSidePanel.stateLoadHost.onEditProfileEvent("EditProfile", "NO");
        }
    }

    /**
     * Swaps each fixed field's underline: gaining focus hides the inactive line and shows the
     * theme-coloured active one, and losing focus swaps them back. The newly shown line plays the
     * scale_text animation. Ids without a case here are ignored.
     */
    @Override
    public void onFocusChange(View view, boolean b) {
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.scale_text);
        switch (view.getId()) {
            case R.id.etFirstName:
                if (b) {
                    firstNameInactive.setVisibility(View.GONE);
                    firstNameActive.setVisibility(View.VISIBLE);
                    firstNameActive.startAnimation(animation);
                } else {
                    firstNameInactive.setVisibility(View.VISIBLE);
                    firstNameActive.setVisibility(View.GONE);
                    firstNameInactive.startAnimation(animation);
                }

                break;
            case R.id.etLastName:
                if (b) {
                    lastNameInactive.setVisibility(View.GONE);
                    lastNameActive.setVisibility(View.VISIBLE);
                    lastNameActive.startAnimation(animation);
                } else {
                    lastNameInactive.setVisibility(View.VISIBLE);
                    lastNameActive.setVisibility(View.GONE);
                    lastNameInactive.startAnimation(animation);
                }

                break;
            case R.id.etAbout:
                if (b) {
                    aboutInactive.setVisibility(View.GONE);
                    aboutActive.setVisibility(View.VISIBLE);
                    aboutActive.startAnimation(animation);
                } else {
                    aboutInactive.setVisibility(View.VISIBLE);
                    aboutActive.setVisibility(View.GONE);
                    aboutInactive.startAnimation(animation);
                }
                break;

            case R.id.etDesignation:
                if (b) {
                    designationInactive.setVisibility(View.GONE);
                    designationActive.setVisibility(View.VISIBLE);
                    designationActive.startAnimation(animation);
                } else {
                    designationInactive.setVisibility(View.VISIBLE);
                    designationActive.setVisibility(View.GONE);
                    designationInactive.startAnimation(animation);
                }
                break;
            case R.id.etOrganisation:
                if (b) {
                    organisationInactive.setVisibility(View.GONE);
                    organisationActive.setVisibility(View.VISIBLE);
                    organisationActive.startAnimation(animation);
                } else {
                    organisationInactive.setVisibility(View.VISIBLE);
                    organisationActive.setVisibility(View.GONE);
                    organisationInactive.startAnimation(animation);
                }
                break;


            case R.id.etCountry:
                if (b) {
                    countryInactive.setVisibility(View.GONE);
                    countryActive.setVisibility(View.VISIBLE);
                    countryActive.startAnimation(animation);
                } else {
                    countryInactive.setVisibility(View.VISIBLE);
                    countryActive.setVisibility(View.GONE);
                    countryInactive.startAnimation(animation);
                }
                break;

            case R.id.etState:
                if (b) {
                    stateInactive.setVisibility(View.GONE);
                    stateActive.setVisibility(View.VISIBLE);
                    stateActive.startAnimation(animation);
                } else {
                    stateInactive.setVisibility(View.VISIBLE);
                    stateActive.setVisibility(View.GONE);
                    stateInactive.startAnimation(animation);
                }
                break;
            case R.id.etCity:
                if (b) {
                    cityInactive.setVisibility(View.GONE);
                    cityActive.setVisibility(View.VISIBLE);
                    cityActive.startAnimation(animation);
                } else {
                    cityInactive.setVisibility(View.VISIBLE);
                    cityActive.setVisibility(View.GONE);
                    cityInactive.startAnimation(animation);
                }
                break;
            case R.id.etFacebook:
                if (b) {
                    facebookInactive.setVisibility(View.GONE);
                    facebookActive.setVisibility(View.VISIBLE);
                    facebookActive.startAnimation(animation);
                } else {
                    facebookInactive.setVisibility(View.VISIBLE);
                    facebookActive.setVisibility(View.GONE);
                    facebookInactive.startAnimation(animation);
                }
                break;

            case R.id.etLinkedin:
                if (b) {
                    linkedinInactive.setVisibility(View.GONE);
                    linkedinActive.setVisibility(View.VISIBLE);
                    linkedinActive.startAnimation(animation);
                } else {
                    linkedinInactive.setVisibility(View.VISIBLE);
                    linkedinActive.setVisibility(View.GONE);
                    linkedinInactive.startAnimation(animation);
                }
                break;

            case R.id.etTwitter:
                if (b) {
                    twitterInactive.setVisibility(View.GONE);
                    twitterActive.setVisibility(View.VISIBLE);
                    twitterActive.startAnimation(animation);
                } else {
                    twitterInactive.setVisibility(View.VISIBLE);
                    twitterActive.setVisibility(View.GONE);
                    twitterInactive.startAnimation(animation);
                }
                break;
        }
    }

    /**
     * Hides the keyboard whenever the fragment comes back to the front, such as after the picker
     * or camera screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        generalHelper.hideKeyboard(activity);

    }
}
