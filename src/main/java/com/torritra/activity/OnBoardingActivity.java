/*
 * Runs a multi-step onboarding flow inside one activity by showing and hiding layouts. loadProfile
 * fetches the user's profile and builds screenMap, an ordered list of screen titles, from server
 * and preference flags. The click and back handlers then move currentScreen through that map, and
 * showScreen draws each position. Each step is posted to "on_board_v2", and the callback either
 * advances or opens the main activity. Profile photos go through camera or gallery, a square crop
 * and an upload, while custom-field files are uploaded for the row held in pendingViewHolder.
 * Permission and activity results are routed by request code.
 */
package com.torritra.activity;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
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
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Html;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.widget.CompoundButtonCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.facebook.AccessToken;
import com.facebook.GraphRequest;
import com.facebook.GraphResponse;
import com.facebook.HttpMethod;
import com.facebook.login.LoginManager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.iid.FirebaseInstanceId;
import com.torritra.adapter.InterestFilterAdapter;
import com.torritra.adapter.ProfileFieldAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.api.UploadManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.FragmentDrawer;
import com.torritra.interfaces.AnswerChangeListener;
import com.torritra.interfaces.CustomFieldListener;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.interfaces.EditFieldListener;
import com.torritra.interfaces.InterestListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.FileUtils;
import com.torritra.helper.FixFocusErrorNestedScrollView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.ProgressRequestBody;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.UserProfileField;
import com.rd.PageIndicatorView;
import com.yalantis.ucrop.UCrop;

import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Onboarding flow: edit profile, custom fields, industry, interest and looking for/offering screens.
 */
public class OnBoardingActivity extends AppCompatActivity implements View.OnClickListener, View.OnFocusChangeListener, EditFieldListener, ProgressRequestBody.ProgressListener, CustomFieldListener, InterestListener, AnswerChangeListener {

    /**
     * Static handles to the live instance, set in initViews and onCreate, so other screens can
     * call back into this activity. Each new instance overwrites them, so a callback always
     * reaches the most recently created onboarding screen.
     */
    public static EditFieldListener sProfileListener;
    public static CustomFieldListener sResultListener;
    public static AnswerChangeListener sActivityListener;

    private PageIndicatorView pageIndicator;
    private GeneralHelper helper;
    private Context context;
    private Typeface regularTypeface, headingTypeface;
    private Toolbar toolbar;
    private FrameLayout profileFrame;
    private RadioButton radioMale, radioFemale, radioOther;
    private ColorStateList radioTintList;
    private TextInputLayout inputFirstName, inputLastName, inputAbout, inputDesignation, inputOrganisation, inputTwitter, inputFacebook, inputCountry, inputState, inputCity, inputLinkedin;
    private EditText etFirstName, etLastName, etAbout, etDesignation, etOrganisation, etCountry, etState, etCity, etFacebook, etLinkedin, etTwitter;
    private Activity activity;
    private LoadingDialog progressDialog;
    private FixFocusErrorNestedScrollView nestedScrollView;
    /**
     * Parsed once in onCreate from the theme color pref. initViews, applyThemeColors and
     * startImageCrop read it, so onCreate must set it before initViews runs or those views get
     * color 0.
     */
    private int themeColor;
    private ProgressBar editProfileProgressBar, uploadProgressBar, interestProgressBar;
    private TextView nextButton, skipButton, headingText, personalLabel, genderLabel, professionalLabel, addressLabel, connectElsewhereLabel, toolbarTitle, lookingForSpinnerText, offeringSpinnerText, offeringHeading, lookingForHeading, emptyText, chosenCountText;
    public TextView industrySpinnerText;
    public TextView industryHeading;
    private CircularImageView profileImage;
    private ImageView backButton;
    private RadioGroup genderGroup;
    private TableRow bottomBar;
    private EventApiManager apiClient;
    private Button saveChangesButton;
    private View lastNameInactiveLine, lastNameActiveLine, firstNameActiveLine, firstNameInactiveLine, aboutInactiveLine, aboutActiveLine,
            designationInactiveLine, designationActiveLine, organisationInactiveLine, organisationActiveLine, countryInactiveLine,
            countryActiveLine, stateInactiveLine, stateActiveLine, cityInactiveLine, cityActiveLine, fbInactiveLine, fbActiveLine,
            twitterInactiveLine, twitterActiveLine, linkedinInactiveLine, linkedinActiveLine;
    private View lookingForOfferingDivider;
    private LinearLayout editProfileLayout, industryMainLayout, connectElsewhereLayout, addressLayout, lookingForOfferingLayout, noResultLayout;
    private InterestListener interestListener;
    private InterestFilterAdapter interestAdapter;
    private RelativeLayout editProfileScreen, industryScreen, interestScreen, customFieldScreen, offeringSpinner, lookingForSpinner, editProfileMainLayout, industrySpinner;
    private RecyclerView defaultFieldsRecycler, customFieldsRecycler, interestRecyclerView;
    private GridLayoutManager interestLayoutManager;
    private FlowLayout flowLayout;
    private AppBarLayout appBar;
    /**
     * MediaStore row inserted just before a camera launch. The camera writes the photo into this
     * URI and returns no data, so onActivityResult reads it back for request codes 123 and 321.
     */
    private Uri cameraImageUri;
    private ProgressRequestBody.ProgressListener progressListener;
    /**
     * The custom-field row and chosen source that onImageSourceSelected stores before checking
     * permissions. A grant under code 2 replays the choice from these, and the upload branches of
     * onActivityResult pass pendingViewHolder to the helper so the file lands on the right row.
     */
    private ProfileFieldAdapter.FormFieldViewHolder pendingViewHolder;
    private String pendingAction;
    private ProfileFieldAdapter defaultAdapter;
    private ProfileFieldAdapter customAdapter;
    private Socket chatSocket;

    /**
     * An empty profileImageUrl means no uploaded picture, and popupImageSelection hides the remove
     * option in that case. defaultImageUrl is the generated initial-letter avatar used as fallback
     * and thumbnail. croppedImagePath holds the last crop output, so a successful upload can show
     * the local file at once.
     */
    private String userName = "", defaultImageUrl = "", profileImageUrl = "", selectedCountry = "", selectedState = "", croppedImagePath = "";
    /**
     * Next interest page to request. It starts at 0, and loadInterests advances it only when the
     * server reports more pages after the one just loaded.
     */
    private int currentPage;
    /**
     * Snapshot of the interest layout manager, taken when the scroll view reaches the bottom. A
     * new page is requested once visible plus first-visible reaches the total item count.
     */
    private int visibleItemCount, firstVisibleItem, totalItemCount;
    private boolean isLastPage = false, isLoading = false; // last page reached, page request in progress
    /**
     * interestList collects every loaded page in order and backs the interest adapter.
     * selectedInterests holds the ids ticked through onInterestChecked. It is sent with the
     * interest step and checked by validateMandatoryFields.
     */
    private List<String> interestList = new ArrayList<>();
    private List<String> selectedInterests = new ArrayList<>();

    private int totalPages = 0, screenCount = 1, currentScreen = 1; // Total pages for pagination, total screen count, current screen position
    /**
     * Maps the keys "Screen1", "Screen2" and so on to screen titles. loadProfile fills it with
     * consecutive numbers from 1 to screenCount, and getScreenName reads it, so every navigation
     * step is a lookup by position.
     */
    private HashMap<String, String> screenMap = new HashMap<>();
    /**
     * The *List copies are what submitOnboardingStep sends and helper.uploadFile receives. The
     * plain lists feed the adapters and are edited by position in onFieldValueChanged. addAll
     * copies references, so both lists hold the same field objects: a value set through
     * defaultFields is present when defaultFieldList is submitted.
     */
    private ArrayList<UserProfileField> defaultFieldList = new ArrayList<>();
    private ArrayList<UserProfileField> customFieldList = new ArrayList<>();
    /**
     * Server flag from my_profile_v2. "YES" inserts the custom screen at position 2 and also
     * limits where submitOnboardingStep records onboarding as complete.
     */
    private String isCustomFieldAvailable = "";
    private List<UserProfileField> defaultFields = new ArrayList<>();
    private List<UserProfileField> customFields = new ArrayList<>();

    /**
     * Names the step being submitted: "default", "custom", "industry" or "interest".
     * submitOnboardingStep uses it to pick which adapter's group layouts to send, and passes it to
     * the body builder.
     */
    private String stepKey = "";

    /**
     * Both permissions are checked together by ensureCameraAndStorage and
     * ensureGalleryPermissions, but only the missing ones are requested. This is why the result
     * handlers check both permissions again instead of trusting the result array.
     */
    String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA};

    private UploadManager uploadManager;

    /**
     * Builds a disconnect payload from the stored session prefs and the current time, then emits
     * "disconnect_user" on the chat socket. A JSONException is only printed, so whatever keys were
     * already put are still emitted.
     */
    public Emitter.Listener socketDisconnectEmitter = new Emitter.Listener() {
        @Override
        public void call(Object... args) {
            JSONObject msgData = new JSONObject();
            try {
                msgData.put("event_id", helper.getStringPref(Utility.EVENT_ID));
                msgData.put("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));
                msgData.put("api_key", helper.getStringPref(Utility.API_KEY));
                msgData.put("access_token", helper.getStringPref(Utility.ACCESS_TOKEN));
                msgData.put("device_token", helper.getStringPref(Utility.DEVICE_TOKEN));
                msgData.put("device_type", Utility.DEVICE_TYPE);
                msgData.put("device_name ", helper.getStringPref(Utility.DEVICE_NAME));
                msgData.put("app_version ", helper.getStringPref(Utility.APP_VERSION));
                msgData.put("ip", helper.getStringPref(Utility.IP_ADDRESS));
                msgData.put("lat", helper.getStringPref(Utility.LATITUDE));
                msgData.put("lng", helper.getStringPref(Utility.LONGITUDE));
                msgData.put("current_time_stamp ", String.valueOf(helper.now()));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            System.out.println("Something with socket emit -- " + msgData);
            chatSocket.emit("disconnect_user", msgData);

            System.out.println("Something with socket disconnected Chat Application");
        }
    };


    /**
     * Fetches the profile of user and shows the selected screen
     * @param target - id of the user whose profile is loaded
     */
    private void loadProfile(final String target) {

        // A missing or empty user id cannot be fetched. The progress UI is cleared and the method
        // returns, so screenMap stays empty and getScreenName returns "" for every position.
        if (target == null || target.equalsIgnoreCase("")) {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            editProfileProgressBar.setVisibility(View.GONE);
            return;
        }

        // Without a network only the spinner is hidden. The form keeps the values populateProfile
        // set from prefs, and no screens are mapped.
        if (NetworkUtils.isNetworkAvailable(context)) {
            // A dialog local to this call, separate from the progressDialog field, blocks input
            // until the response arrives. Every callback branch dismisses it inside a try, because
            // dismissing can throw once the window is gone.
            final LoadingDialog loadingDialog = new LoadingDialog(this, false);
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            BodyParameterClass bpc = new BodyParameterClass(helper);
            bpc.target = target;
            // All screen setup happens in the success callback. Code that runs right after this
            // call cannot rely on screenMap, screenCount or the field adapters being ready.
            apiClient.refetchMainResponse(activity, "my_profile_v2", bpc, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data data = response.getData();
                                if (data != null) {
                                    // Positions are assigned in a fixed order, and each optional
                                    // screen takes the next number. Example: custom "YES",
                                    // industry active, interest "NO", looking for active gives
                                    // Screen1 Edit Profile, Screen2 Custom Edit Profile, Screen3
                                    // Industry, Screen4 Looking for/Offering, with screenCount 4.
                                    screenMap.put("Screen" + screenCount, "Edit Profile");

                                    if (data.getIs_customfield_available() != null) {
                                        isCustomFieldAvailable = data.getIs_customfield_available();
                                    }

                                    // When the server sends null, isCustomFieldAvailable keeps its
                                    // previous value. Only an explicit "YES", in any letter case,
                                    // adds the custom screen.
                                    if (isCustomFieldAvailable.equalsIgnoreCase("YES")) {
                                        screenCount++;
                                        screenMap.put("Screen" + screenCount, "Custom Edit Profile");
                                    }

                                    //Add the Industry screen only if it is active
                                    if (!helper.getStringPref("industry_is_active").equalsIgnoreCase("NO")) {
                                        // Any pref value other than "NO", including an empty one,
                                        // counts as active and adds the screen.
                                        screenCount++;
                                        screenMap.put("Screen" + screenCount, "Industry");
                                    }

                                    //Add the Interest screen only if it is active
                                    if (!helper.getStringPref("interest_is_active").equalsIgnoreCase("NO")) {
                                        screenCount++;
                                        screenMap.put("Screen" + screenCount, "Interest");
                                    }

                                    //Add the Looking for/Offering screen if either of them is active
                                    if (!helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO") || !helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
                                        screenCount++;
                                        screenMap.put("Screen" + screenCount, "Looking for/Offering");
                                    }

                                    // The indicator count and the first screen are set only once
                                    // the map is complete. showEditProfileScreen chooses between
                                    // Next and Finish from screenCount, so calling it earlier
                                    // would label a single-screen flow wrongly.
                                    pageIndicator.setCount(screenCount);
                                    showEditProfileScreen(currentScreen);

                                    // With both names the result is "First Last"; with one part,
                                    // that part is the whole name; with none, the title is empty.
                                    // Only names that arrive are written to prefs, so a missing
                                    // part keeps its old pref value.
                                    if (data.getFirstName() != null && data.getLastName() != null) {

                                        etFirstName.setText(data.getFirstName().trim());
                                        etLastName.setText(data.getLastName().trim());
                                        helper.saveEncryptedPref(Utility.FIRST_NAME, data.getFirstName());
                                        helper.saveEncryptedPref(Utility.LAST_NAME, data.getLastName());
                                        userName = data.getFirstName().trim() + " " + data.getLastName().trim();

                                    } else {

                                        if (data.getFirstName() != null) {
                                            etFirstName.setText(data.getFirstName().trim());
                                            userName = data.getFirstName().trim();
                                            helper.saveEncryptedPref(Utility.FIRST_NAME, data.getFirstName());
                                        } else if (data.getLastName() != null) {
                                            etLastName.setText(data.getLastName().trim());
                                            userName = data.getLastName().trim();
                                            helper.saveEncryptedPref(Utility.LAST_NAME, data.getLastName());

                                        } else {
                                            userName = "";
                                        }
                                    }

                                    toolbarTitle.setText(userName);
                                    //set designation of user
                                    if (data.getDesignation() != null && !data.getDesignation().equalsIgnoreCase("")) {
                                        etDesignation.setText(data.getDesignation().trim());
                                        helper.saveEncryptedPref(Utility.DESIGNATION, data.getDesignation());
                                    }

                                    //set organization from profile reponse
                                    if (data.getOrganisationName() != null && !data.getOrganisationName().equalsIgnoreCase("")) {
                                        etOrganisation.setText(data.getOrganisationName().trim());
                                        helper.saveEncryptedPref(Utility.ORGANISATION, data.getOrganisationName());
                                    }

                                    // The fallback avatar depends on the name's first character. A
                                    // letter is upper-cased and passed to buildProfileImageUrl
                                    // with true. Anything else, or an empty name, gets the generic
                                    // image. Example: "anna smith" gives "A"; "1anna" gives the
                                    // generic avatar.
                                    if (!userName.equals("")) {
                                        if (!GeneralHelper.containsLetters("" + userName.charAt(0)))
                                            defaultImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                        else
                                            defaultImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + userName.charAt(0)).toUpperCase(), true);

                                    } else {
                                        defaultImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                    }

                                    // Original and thumb are stored separately. Only a non-empty
                                    // original sets profileImageUrl, which later decides whether
                                    // the remove option appears in the picture menu.
                                    if (data.getProfilePictures() != null && data.getProfilePictures().getOrignal() != null) {
                                        if (!data.getProfilePictures().getOrignal().equals("")) {
                                            profileImageUrl = ApiClient.baseImageUrl + "profile/" + data.getProfilePictures().getOrignal();
                                            helper.saveEncryptedPref(Utility.PROFILE_PIC_ORIGINAL, data.getProfilePictures().getOrignal());
                                        }
                                    }
                                    if (data.getProfilePictures() != null && data.getProfilePictures().getThumb() != null) {
                                        if (!data.getProfilePictures().getThumb().equals("")) {
                                            helper.saveEncryptedPref(Utility.PROFILE_PIC_THUMB, data.getProfilePictures().getThumb());
                                        }
                                    }

                                    RequestBuilder requestBuilder;

                                    // With both URLs, the real picture loads with the avatar as
                                    // its thumbnail. With no picture, the avatar loads with itself
                                    // as thumbnail. With no avatar URL, only a real picture is
                                    // loaded.
                                    if (!defaultImageUrl.isEmpty()) {
                                        if (!profileImageUrl.isEmpty()) {
                                            requestBuilder = Glide.with(OnBoardingActivity.this).asBitmap().load(profileImageUrl).thumbnail(Glide.with(OnBoardingActivity.this).asBitmap().load(defaultImageUrl));
                                            requestBuilder.into(profileImage);
                                        } else {
                                            requestBuilder = Glide.with(OnBoardingActivity.this).asBitmap().load(defaultImageUrl).thumbnail(Glide.with(OnBoardingActivity.this).asBitmap().load(defaultImageUrl));
                                            requestBuilder.into(profileImage);
                                        }
                                    } else {
                                        if (!profileImageUrl.isEmpty()) {
                                            profileImage.setVisibility(View.VISIBLE);
                                            requestBuilder = Glide.with(OnBoardingActivity.this).asBitmap().load(profileImageUrl);
                                            requestBuilder.into(profileImage);
                                        }
                                    }

                                    //set user bio about
                                    if (data.getAbout() != null && !data.getAbout().equalsIgnoreCase("")) {
                                        // About text arrives as HTML and is rendered through
                                        // Html.fromHtml, so markup shows as styled text rather
                                        // than tags.
                                        etAbout.setText(Html.fromHtml(data.getAbout().trim()));
                                    }

                                    //set user facebook url
                                    if (data.getFacebookUrl() != null && !data.getFacebookUrl().equalsIgnoreCase("")) {
                                        etFacebook.setText(data.getFacebookUrl());
                                    }

                                    //set user twitter url
                                    if (data.getTwitterUrl() != null && !data.getTwitterUrl().equalsIgnoreCase("")) {
                                        etTwitter.setText(data.getTwitterUrl());
                                    }

                                    //set user linkedin url
                                    if (data.getLinkdinUrl() != null && !data.getLinkdinUrl().equalsIgnoreCase("")) {
                                        etLinkedin.setText(data.getLinkdinUrl());
                                    }

                                    //set user country
                                    if (data.getCountry() != null && !data.getCountry().equalsIgnoreCase("")) {
                                        // selectedCountry keeps the value so the selector opened
                                        // from onClick can preselect it. When the profile has no
                                        // country, the default-country pref fills the field but
                                        // selectedCountry stays empty.
                                        selectedCountry = data.getCountry().trim();
                                        etCountry.setText(selectedCountry);
                                    } else {
                                        if (helper.getStringPref(Utility.DEFAULT_COUNTRY) != null && !helper.getStringPref(Utility.DEFAULT_COUNTRY).isEmpty()) {
                                            etCountry.setText(helper.getStringPref(Utility.DEFAULT_COUNTRY));
                                        }
                                    }
                                    //set user state
                                    if (data.getState() != null && !data.getState().equalsIgnoreCase("")) {
                                        selectedState = data.getState().trim();
                                        etState.setText(selectedState);
                                    }
                                    if (data.getCity() != null && !data.getCity().equalsIgnoreCase("")) {
                                        etCity.setText(data.getCity().trim());
                                    }

                                    // Fields are split by their isDefault flag: "YES" goes to
                                    // defaultFields, any other value to customFields, and a null
                                    // flag drops the field from both. Only the default adapter is
                                    // built here; the custom adapter is built each time
                                    // showCustomFieldScreen runs.
                                    if (data.getUserProfileFields() != null && !data.getUserProfileFields().isEmpty()) {

                                        for (int i = 0; i < data.getUserProfileFields().size(); i++) {
                                            if (data.getUserProfileFields().get(i).getIsDefault() != null) {
                                                if (data.getUserProfileFields().get(i).getIsDefault().equalsIgnoreCase("YES")) {
                                                    defaultFields.add(data.getUserProfileFields().get(i));
                                                } else {
                                                    customFields.add(data.getUserProfileFields().get(i));
                                                }
                                            }
                                        }

                                        // prepareGroupFields runs before the copy, so both lists
                                        // start from the prepared field objects.
                                        helper.prepareGroupFields(defaultFields);
                                        defaultFieldList = new ArrayList<>();
                                        defaultFieldList.addAll(defaultFields);

                                        // Both lists are sorted with the same comparator on
                                        // position. An adapter index therefore names the same
                                        // field in each list. A field whose position is null makes
                                        // compareTo throw here.
                                        Collections.sort(defaultFields, new Comparator<UserProfileField>() {
                                            @Override
                                            public int compare(UserProfileField o1, UserProfileField o2) {
                                                return o1.getPosition().compareTo(o2.getPosition());
                                            }
                                        });

                                        Collections.sort(defaultFieldList, new Comparator<UserProfileField>() {
                                            @Override
                                            public int compare(UserProfileField o1, UserProfileField o2) {
                                                return o1.getPosition().compareTo(o2.getPosition());
                                            }
                                        });

                                        //Creating the ProfileFieldAdapter of the default fields
                                        defaultAdapter = new ProfileFieldAdapter(activity, null, context, "onboarding", defaultFields, defaultFieldList);
                                        defaultFieldsRecycler.setAdapter(defaultAdapter);

                                    }

                                    // The spinner is hidden only once data was applied. The dialog
                                    // below is dismissed whether or not the response carried data.
                                    editProfileProgressBar.setVisibility(View.GONE);
                                }
                            }

                            try {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        } else {
                            editProfileProgressBar.setVisibility(View.GONE);

                            try {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            // Non-200 statuses go to the shared error handler, with status and
                            // message turned into strings.
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }
                    } else {

                        try {
                            if (loadingDialog.isShowing()) {
                                loadingDialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        editProfileProgressBar.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onError(String message) {
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    editProfileProgressBar.setVisibility(View.GONE);
                    System.out.println("Error onboarding - " + message);

                }
            });

        } else {
            try {
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            editProfileProgressBar.setVisibility(View.GONE);
        }

    }

    /**
     * Returns true only when both permissions are already granted. Otherwise it requests just the
     * missing ones under code 1 and returns false, and onRequestPermissionsResult opens the
     * profile camera after a grant.
     */
    private boolean ensureCameraAndStorage() {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        if (!list.isEmpty()) {
            ActivityCompat.requestPermissions(this, list.toArray(new String[list.size()]), 1);
            return false;
        }
        return true;
    }

    /**
     * This is the same check as ensureCameraAndStorage, but with code 2, which case 2 handles by
     * opening the custom field's chosen source.
     */
    private boolean ensureGalleryPermissions() {
        List<String> list = new ArrayList<>();
        for (String p : permissions) {
            if (ContextCompat.checkSelfPermission(this, p) != PackageManager.PERMISSION_GRANTED) {
                list.add(p);
            }
        }
        if (!list.isEmpty()) {
            ActivityCompat.requestPermissions(this, list.toArray(new String[list.size()]), 2);
            return false;
        }
        return true;
    }

    /**
     * Clears all the preferences in the local storage
     */
    private void clearUserPreferences() {

        // Every session pref is overwritten with an empty or false value rather than removed.
        // After that any Facebook session is revoked, and the task is replaced by the login
        // screen.
        helper.clearOfflineModels();
        helper.saveEncryptedPref(Utility.USER_ID, "");
        helper.saveEncryptedPref(Utility.FIRST_NAME, "");
        helper.saveEncryptedPref(Utility.LAST_NAME, "");
        helper.saveEncryptedPref(Utility.EMAIL, "");
        helper.saveEncryptedPref(Utility.IS_VERIFIED, "false");
        helper.saveEncryptedPref(Utility.ORGANISATION, "");
        helper.saveEncryptedPref(Utility.IS_SOCIAL_LOGIN, "false");
        helper.saveEncryptedPref(Utility.IS_LOGGED_IN, "false");
        helper.saveEncryptedPref(Utility.COUNTRY, "");
        helper.saveEncryptedPref(Utility.STATE, "");
        helper.saveEncryptedPref(Utility.CITY, "");
        helper.saveEncryptedPref(Utility.PHONE, "");
        helper.saveEncryptedPref(Utility.PHONE_CODE, "");
        helper.saveEncryptedPref(Utility.DESIGNATION, "");
        helper.saveEncryptedPref(Utility.GENDER, "");
        helper.saveEncryptedPref(Utility.PROFILE_PIC_ORIGINAL, "");
        helper.saveEncryptedPref(Utility.PROFILE_PIC_THUMB, "");
        helper.saveEncryptedPref(Utility.USER_TYPE, "");
        helper.saveEncryptedPref(Utility.ABOUT, "");
        helper.saveEncryptedPref(Utility.FACEBOOK_URL, "");
        helper.saveEncryptedPref(Utility.TWITTER_URL, "");
        helper.saveEncryptedPref(Utility.LINKEDIN_URL, "");
        helper.saveEncryptedPref(Utility.WEBSITE_URL, "");
        helper.saveEncryptedPref(Utility.ACCESS_TOKEN, "");
        helper.saveEncryptedPref(Utility.QR_CODE, "");
        helper.saveBoolean(Utility.IS_PROFILE_COMPLETE, false);

        helper.saveEncryptedPref("offering_ids", "");
        helper.saveEncryptedPref("looking_for_ids", "");
        helper.saveEncryptedPref("industry_editprofile_ids", "");
        helper.saveEncryptedPref(Utility.LOGIN_TYPE, "");

        // The Facebook SDK is initialised before AccessToken is read, so the current token lookup
        // works even if nothing else set the SDK up.
        com.facebook.FacebookSdk.sdkInitialize(getApplicationContext());

        //clear social logins if available
        if (AccessToken.getCurrentAccessToken() != null && NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            try {
                // Deleting the permissions runs asynchronously. The SDK logout happens only when
                // that request completes, not before the login screen is started below.
                new GraphRequest(AccessToken.getCurrentAccessToken(), "/me/permissions/", null, HttpMethod.DELETE, new GraphRequest.Callback() {
                    @Override
                    public void onCompleted(GraphResponse graphResponse) {
                        LoginManager.getInstance().logOut();
                        Log.e("LoginSocial", "Logout from facebook !");
                    }
                }).executeAsync();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // finishAffinity closes every activity in this task, so pressing back on the login screen
        // cannot return to onboarding.
        startActivity(new Intent(getApplicationContext(), LoginActivity.class));
        finishAffinity();

    }


    /**
     * Initializes views
     **/
    private void initViews() {

        // The upload manager for profile uploads is initialised, and any queued requests are
        // cancelled, before views are bound.
        uploadManager = UploadManager.getInstance(context, "user_profile");
        uploadManager.initRequests();
        uploadManager.cancelAll();

        // loadProfile's early exits only dismiss this dialog; it is never shown here.
        progressDialog = new LoadingDialog(context, false);
        progressDialog.setCancelable(false);

        backButton = (ImageView) findViewById(R.id.ivBackButton);
        backButton.setColorFilter(getResources().getColor(R.color.textPrimary));
        nextButton = (TextView) findViewById(R.id.tvNext);
        skipButton = (TextView) findViewById(R.id.tvSkip);
        headingText = (TextView) findViewById(R.id.tvHeading);
        headingText.setTypeface(headingTypeface);
        nestedScrollView = (FixFocusErrorNestedScrollView) findViewById(R.id.nestedScroll);

        bottomBar = (TableRow) findViewById(R.id.rowMyBottomBar);
        pageIndicator = (PageIndicatorView) findViewById(R.id.pageIndicatorView);
        editProfileScreen = (RelativeLayout) findViewById(R.id.relEditProfileScreen);
        customFieldScreen = (RelativeLayout) findViewById(R.id.relCustomFieldScreen);
        industryScreen = (RelativeLayout) findViewById(R.id.relIndustryScreen);
        interestScreen = (RelativeLayout) findViewById(R.id.relInterestScreen);
        // This activity registers as its own profile, progress and interest listener before any
        // adapter or upload can call back.
        sProfileListener = this;
        progressListener = this;
        interestListener = this;

        // Radio buttons are grey when unchecked and theme-colored when checked. The state order
        // matters because a ColorStateList uses the first state set that matches.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked}, // unchecked
                new int[]{android.R.attr.state_checked},  // checked
        };
        int[] colors = new int[]{
                Color.parseColor("#BDBDBD"), // unchecked color
                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))  // checked color
        };
        radioTintList = new ColorStateList(states, colors);
        toolbar = (Toolbar) findViewById(R.id.toolbar_create_post);
        toolbar.setVisibility(View.GONE);
        editProfileMainLayout = (RelativeLayout) findViewById(R.id.relEditProfileMain);
        editProfileLayout = (LinearLayout) findViewById(R.id.linEditProfile);
        editProfileMainLayout.setFitsSystemWindows(false);
        // Zero margins and fitsSystemWindows false let the edit profile layout fill the window.
        // onCreate colors the status bar separately.
        setViewMargins(editProfileMainLayout, 0, 0, 0, 0);
        editProfileProgressBar = (ProgressBar) findViewById(R.id.editProfileProgressBar);
        // The spinner stays visible until loadProfile finishes or exits early.
        editProfileProgressBar.setVisibility(View.VISIBLE);
        editProfileScreen.setVisibility(View.VISIBLE);
        uploadProgressBar = (ProgressBar) findViewById(R.id.progressBar);
        genderGroup = (RadioGroup) findViewById(R.id.rgGender);
        radioMale = (RadioButton) findViewById(R.id.radioMale);
        radioFemale = (RadioButton) findViewById(R.id.radioFemale);
        radioOther = (RadioButton) findViewById(R.id.radioOther);

        CompoundButtonCompat.setButtonTintList(radioFemale, radioTintList);
        CompoundButtonCompat.setButtonTintList(radioMale, radioTintList);
        CompoundButtonCompat.setButtonTintList(radioOther, radioTintList);
        etFirstName = (EditText) findViewById(R.id.etFirstName);
        etLastName = (EditText) findViewById(R.id.etLastName);
        etAbout = (EditText) findViewById(R.id.etAbout);
        etDesignation = (EditText) findViewById(R.id.etDesignation);
        etOrganisation = (EditText) findViewById(R.id.etOrganisation);
        etCountry = (EditText) findViewById(R.id.etCountry);
        etState = (EditText) findViewById(R.id.etState);
        etCity = (EditText) findViewById(R.id.etCity);
        etFacebook = (EditText) findViewById(R.id.etFacebook);
        etTwitter = (EditText) findViewById(R.id.etTwitter);
        etLinkedin = (EditText) findViewById(R.id.etLinkedin);
        connectElsewhereLayout = (LinearLayout) findViewById(R.id.linConnectElseWhere);
        addressLayout = (LinearLayout) findViewById(R.id.linAddress);

        // Default and custom fields each get their own recycler and linear layout manager.
        // Adapters are attached later, in loadProfile and showCustomFieldScreen, once data exists.
        defaultFieldsRecycler = (RecyclerView) findViewById(R.id.recyclerViewDefault);
        customFieldsRecycler = (RecyclerView) findViewById(R.id.recyclerViewCustom);

        LinearLayoutManager llmDefault = new LinearLayoutManager(context);
        LinearLayoutManager llmCustom = new LinearLayoutManager(context);

        defaultFieldsRecycler.setLayoutManager(llmDefault);
        customFieldsRecycler.setLayoutManager(llmCustom);

        // Country is prefilled from the default-country pref before the profile loads.
        // populateProfile and loadProfile may replace it.
        if (helper.getStringPref(Utility.DEFAULT_COUNTRY) != null && !helper.getStringPref(Utility.DEFAULT_COUNTRY).isEmpty()) {
            etCountry.setText(helper.getStringPref(Utility.DEFAULT_COUNTRY));
        }
        helper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("357");
        // The address and connect-elsewhere blocks are hidden throughout onboarding.
        addressLayout.setVisibility(View.GONE);
        connectElsewhereLayout.setVisibility(View.GONE);

        profileFrame = (FrameLayout) findViewById(R.id.frmProfile);
        profileImage = (CircularImageView) findViewById(R.id.ivGroupImage);
        personalLabel = (TextView) findViewById(R.id.tvPersonal);
        genderLabel = (TextView) findViewById(R.id.tvGender);
        professionalLabel = (TextView) findViewById(R.id.tvProfessional);
        addressLabel = (TextView) findViewById(R.id.tvAddress);
        connectElsewhereLabel = (TextView) findViewById(R.id.tvConnectElsewhere);
        saveChangesButton = (Button) findViewById(R.id.btnSaveChanges);
        saveChangesButton.setVisibility(View.GONE);
        lastNameInactiveLine = findViewById(R.id.lnameInactive);
        lastNameActiveLine = findViewById(R.id.lnameActive);
        firstNameActiveLine = findViewById(R.id.fnameActive);
        firstNameInactiveLine = findViewById(R.id.fnameInactive);
        aboutInactiveLine = findViewById(R.id.aboutInactive);
        aboutActiveLine = findViewById(R.id.aboutActive);
        designationInactiveLine = findViewById(R.id.designationInactive);
        designationActiveLine = findViewById(R.id.designationActive);

        organisationInactiveLine = findViewById(R.id.organisationInactive);
        organisationActiveLine = findViewById(R.id.organisationActive);
        countryInactiveLine = findViewById(R.id.countryInactive);
        countryActiveLine = findViewById(R.id.countryActive);
        stateInactiveLine = findViewById(R.id.stateInactive);
        stateActiveLine = findViewById(R.id.stateActive);
        cityInactiveLine = findViewById(R.id.cityInactive);
        cityActiveLine = findViewById(R.id.cityActive);
        fbInactiveLine = findViewById(R.id.fbInactive);
        fbActiveLine = findViewById(R.id.fbActive);
        twitterInactiveLine = findViewById(R.id.twitterInactive);
        twitterActiveLine = findViewById(R.id.twitterActive);
        linkedinInactiveLine = findViewById(R.id.linkedinInactive);
        linkedinActiveLine = findViewById(R.id.linkedinActive);

        inputFirstName = (TextInputLayout) findViewById(R.id.inputfirstName);
        inputLastName = (TextInputLayout) findViewById(R.id.inputlastName);
        inputAbout = (TextInputLayout) findViewById(R.id.inputAbout);
        inputDesignation = (TextInputLayout) findViewById(R.id.inputDesignation);
        inputOrganisation = (TextInputLayout) findViewById(R.id.inputOrganisation);
        inputCountry = (TextInputLayout) findViewById(R.id.inputCountry);
        inputState = (TextInputLayout) findViewById(R.id.inputState);
        inputCity = (TextInputLayout) findViewById(R.id.inputCity);
        inputFacebook = (TextInputLayout) findViewById(R.id.inputFacebook);
        inputTwitter = (TextInputLayout) findViewById(R.id.inputTwitter);
        inputLinkedin = (TextInputLayout) findViewById(R.id.inputLinkedin);

        // Active underlines take the theme color. onFocusChange swaps them with the inactive
        // lines.
        firstNameActiveLine.setBackgroundColor(themeColor);
        lastNameActiveLine.setBackgroundColor(themeColor);
        aboutActiveLine.setBackgroundColor(themeColor);
        designationActiveLine.setBackgroundColor(themeColor);
        organisationActiveLine.setBackgroundColor(themeColor);
        countryActiveLine.setBackgroundColor(themeColor);
        stateActiveLine.setBackgroundColor(themeColor);
        cityActiveLine.setBackgroundColor(themeColor);
        fbActiveLine.setBackgroundColor(themeColor);
        linkedinActiveLine.setBackgroundColor(themeColor);
        twitterActiveLine.setBackgroundColor(themeColor);
        inputFirstName.setTypeface(regularTypeface);
        inputLastName.setTypeface(regularTypeface);
        inputAbout.setTypeface(regularTypeface);
        inputDesignation.setTypeface(regularTypeface);
        inputOrganisation.setTypeface(regularTypeface);
        inputCountry.setTypeface(regularTypeface);
        inputState.setTypeface(regularTypeface);
        inputCity.setTypeface(regularTypeface);
        inputFacebook.setTypeface(regularTypeface);
        inputTwitter.setTypeface(regularTypeface);
        inputLinkedin.setTypeface(regularTypeface);

        // Each cursor color parses the theme color pref again. Color.parseColor throws on a value
        // it cannot parse, which would stop initViews here.
        helper.setCursorColor(etFirstName, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(etLastName, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(etAbout, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(etDesignation, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(etOrganisation, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(etCountry, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(etState, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(etCity, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(etFacebook, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(etLinkedin, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        helper.setCursorColor(etTwitter, Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputFirstName);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputLastName);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputAbout);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputDesignation);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputOrganisation);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputOrganisation);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputCountry);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputState);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputCity);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputFacebook);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputTwitter);
        helper.setHintColor(context.getResources().getColor(R.color.textPrimary), inputLinkedin);

        // sResultListener routes CustomFieldListener results to onResult below, which refreshes
        // the selector labels.
        sResultListener = this;
        appBar = (AppBarLayout) findViewById(R.id.appBar);

        //appbar is only required for edit profile screen
        appBar.setVisibility(View.GONE);

        industryMainLayout = (LinearLayout) findViewById(R.id.linIndustryMain);
        lookingForOfferingLayout = (LinearLayout) findViewById(R.id.linLookingForOfferingMain);
        offeringSpinner = (RelativeLayout) findViewById(R.id.relOfferingSpinner);
        lookingForSpinner = (RelativeLayout) findViewById(R.id.relLookingForSpinner);
        industrySpinner = (RelativeLayout) findViewById(R.id.relIndustrySpinner);
        toolbarTitle = (TextView) findViewById(R.id.toolbar_title);
        lookingForSpinnerText = (TextView) findViewById(R.id.txtLookingForpinner);
        offeringSpinnerText = (TextView) findViewById(R.id.txtOfferingSpinner);
        offeringHeading = (TextView) findViewById(R.id.txtOfferHeading);
        lookingForHeading = (TextView) findViewById(R.id.txtLookingFor);
        industryHeading = (TextView) findViewById(R.id.txtIndustryHeading);
        industrySpinnerText = (TextView) findViewById(R.id.txtIndustrySpinner);

        lookingForOfferingDivider = findViewById(R.id.dividerLookingForOffering);

        // The mandatory looking-for flag adds "*" to both headings, because offering has no flag
        // of its own here. validateMandatoryFields and the selector clicks use the same flag for
        // both.
        if (helper.getStringPref("isLookingForMandatory").equalsIgnoreCase("YES")) {
            lookingForHeading.setText(helper.getStringPref("looking_for_name") + "*");
            offeringHeading.setText(helper.getStringPref("offering_name") + "*");

        } else {
            lookingForHeading.setText(helper.getStringPref("looking_for_name"));
            offeringHeading.setText(helper.getStringPref("offering_name"));
        }

        if (helper.getStringPref("isIndustryMandatory").equalsIgnoreCase("YES")) {
            industryHeading.setText(helper.getStringPref("industry_name") + "*");
        } else {
            industryHeading.setText(helper.getStringPref("industry_name"));
        }

        // Only the literal "NO" hides a section; any other value, including an empty pref, shows
        // it.
        if (helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
            lookingForHeading.setVisibility(View.GONE);
            lookingForSpinner.setVisibility(View.GONE);
            lookingForOfferingDivider.setVisibility(View.GONE);

        } else {

            lookingForHeading.setVisibility(View.VISIBLE);
            lookingForSpinner.setVisibility(View.VISIBLE);

            if (helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
                //if offering is inactive then looking for is only visible so hide divider
                lookingForOfferingDivider.setVisibility(View.GONE);
            } else {
                //if looking for and offering both are active then show divider
                lookingForOfferingDivider.setVisibility(View.VISIBLE);
            }
        }

        if (helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            offeringHeading.setVisibility(View.GONE);
            offeringSpinner.setVisibility(View.GONE);
        } else {
            offeringHeading.setVisibility(View.VISIBLE);
            offeringSpinner.setVisibility(View.VISIBLE);
        }

        if (helper.getStringPref("industry_is_active").equalsIgnoreCase("NO")) {
            industryMainLayout.setVisibility(View.GONE);
        } else {
            industryMainLayout.setVisibility(View.VISIBLE);
        }

        chosenCountText = (TextView) findViewById(R.id.txtChoosenCount);

        flowLayout = (FlowLayout) findViewById(R.id.flow);
        noResultLayout = (LinearLayout) findViewById(R.id.lin_no_search_result_found);
        emptyText = (TextView) findViewById(R.id.txtEmpty);
        interestProgressBar = (ProgressBar) findViewById(R.id.interestProgressBar);
        interestRecyclerView = (RecyclerView) findViewById(R.id.rvInterests);
        // Nested scrolling is off because the recycler sits inside the NestedScrollView. Paging is
        // driven by the scroll view's listener below, not by the recycler's own scrolling.
        interestRecyclerView.setNestedScrollingEnabled(false);
        interestProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        // A single-column grid layout manager. The scroll listener reads its child and item counts
        // to detect the end of the list.
        interestLayoutManager = new CustomGridLayoutManager(this, 1);
        interestRecyclerView.setLayoutManager(interestLayoutManager);

        // Loads the next interest page only when all of these hold: the Interest screen is
        // showing, the scroll is moving down at the bottom of the content, no page is in flight,
        // and the last page has not been reached.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView scrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (getScreenName(currentScreen).equalsIgnoreCase("Interest")) {
                    View view = scrollView.getChildAt(scrollView.getChildCount() - 1);
                    // Calculate the scrolldiff
                    if (view != null) {
                        // diff is how far the content can scroll: the last child's height minus
                        // the viewport height. Example: 3000 px of content in an 1800 px viewport
                        // gives 1200, so scrollY 1200 while moving down counts as the bottom.
                        int diff = (view.getMeasuredHeight() - scrollView.getMeasuredHeight());

                        // bottom reached while scrolling down
                        if (scrollY >= diff && scrollY > oldScrollY) {
                            visibleItemCount = interestLayoutManager.getChildCount();
                            totalItemCount = interestLayoutManager.getItemCount();
                            firstVisibleItem = interestLayoutManager.findFirstVisibleItemPosition();

                            if (!isLastPage && !isLoading) {
                                // True when every loaded item is on screen or above it. Example:
                                // 10 children visible from position 40 with 50 items loaded gives
                                // 50 >= 50. isLoading is set first, so later scroll events do not
                                // start a second request.
                                if ((visibleItemCount + firstVisibleItem) >= totalItemCount) {
                                    isLoading = true;
                                    helper.ignoreMessage("loadmore_cat", "" + currentPage);
                                    if (interestAdapter != null && interestAdapter.getItemCount() > 0) {
                                        // The loader row is added only when the list already has
                                        // items to append it to.
                                        interestAdapter.showLoader();
                                    }

                                    loadInterests(currentPage, "");
                                }
                            }
                        }
                    }
                }
            }
        });

        applyThemeColors();
        setFocusListeners();
    }

    /**
     * Loads interests which meet the input pattern
     **/
    private void loadInterests(final int page, String input) {
        helper.ignoreMessage("call_from", " Page = " + page);

        if (NetworkUtils.isNetworkAvailable(this)) {

            // Only the first page shows the full progress bar. Later pages rely on the adapter's
            // loader row, which the scroll listener added.
            if (page == 0) {
                interestProgressBar.setVisibility(View.VISIBLE);
            }

            BodyParameterClass bpc = new BodyParameterClass(helper);
            // input filters the list on the server. Onboarding always passes an empty string, so
            // the full paged list is requested.
            bpc.current_page = "" + page;
            bpc.isPaginate = "1";
            bpc.input = input;
            apiClient.refetchMainResponse(this, "intrest_list", bpc, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    interestProgressBar.setVisibility(View.GONE);
                    interestRecyclerView.setVisibility(View.VISIBLE);
                    // A first-page response replaces the list rather than appending to it.
                    if (page == 0 && interestList != null) {
                        interestList.clear();
                    }
                    if (interestAdapter != null && interestAdapter.loading) {
                        interestAdapter.hideLoader();
                    }
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            if (response.getData() != null) {
                                Data data = response.getData();
                                if (data != null) {

                                    if (data.getFilterList() != null && data.getFilterList().size() > 0) {
                                        // insertStart is the size before appending, so only the
                                        // new range is announced. Example: 20 items loaded and 20
                                        // more arrive gives notifyItemRangeInserted(20, 20). The
                                        // adapter is created only on the first page that has
                                        // items.
                                        int insertStart = interestList.size();
                                        interestList.addAll(data.getFilterList());

                                        if (interestAdapter == null) {
                                            interestAdapter = new InterestFilterAdapter(activity, OnBoardingActivity.this, interestListener, selectedInterests, interestList);
                                            interestRecyclerView.setAdapter(interestAdapter);
                                        } else {
                                            interestAdapter.notifyItemRangeInserted(insertStart, data.getFilterList().size());
                                        }

                                        // isLoading is cleared only when the page carried items. A
                                        // page without items leaves it set, so the scroll listener
                                        // makes no further requests.
                                        isLoading = false;
                                    }

                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // Paging ends when the server reports no pages or the page
                                    // just loaded is the last index. Example: totalPages 3 moves
                                    // currentPage from 0 to 1 to 2, and the response for page 2
                                    // sets isLastPage because 3 - 1 == 2.
                                    if (totalPages == 0 || ((totalPages - 1) == currentPage)) {
                                        isLastPage = true;
                                    } else {
                                        currentPage++;
                                        isLastPage = false;
                                    }
                                }
                            }
                        } else {
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                        }

                        // The empty-state layout replaces the list whenever nothing has been
                        // loaded, whether the status was an error or the page had no items.
                        if (interestList == null || interestList.size() == 0) {
                            interestRecyclerView.setVisibility(View.GONE);
                            noResultLayout.setVisibility(View.VISIBLE);
                        } else {
                            interestRecyclerView.setVisibility(View.VISIBLE);
                            noResultLayout.setVisibility(View.GONE);
                        }
                    }
                }

                @Override
                public void onError(String message) {
                    interestProgressBar.setVisibility(View.GONE);

                    if (interestAdapter != null && interestAdapter.loading) {
                        interestAdapter.hideLoader();
                    }

                    if (interestList == null || interestList.size() == 0) {
                        interestRecyclerView.setVisibility(View.GONE);
                        noResultLayout.setVisibility(View.VISIBLE);
                    } else {
                        interestRecyclerView.setVisibility(View.VISIBLE);
                        noResultLayout.setVisibility(View.GONE);
                    }
                }
            });

        } else {
            // Offline, the user gets a toast and the same empty-state handling. currentPage is not
            // advanced, so the same page is requested next time.
            helper.showToast(null, getResources().getString(R.string.internet_err));
            interestProgressBar.setVisibility(View.GONE);
            if (interestAdapter != null && interestAdapter.loading) {
                interestAdapter.hideLoader();
            }

            if (interestList == null || interestList.size() == 0) {
                interestRecyclerView.setVisibility(View.GONE);
                noResultLayout.setVisibility(View.VISIBLE);
            } else {
                interestRecyclerView.setVisibility(View.VISIBLE);
                noResultLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The server logout comes first. Local prefs are wiped and the login screen opened only after
     * a 200 response, so a failed call leaves the user signed in here.
     */
    private void logoutUser() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            final LoadingDialog loadingDialog = new LoadingDialog(this, false);
            loadingDialog.setCancelable(false);
            loadingDialog.show();
            BodyParameterClass bpc = new BodyParameterClass(helper);

            apiClient.refetchMainResponse(this, "logout_user", bpc, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    if (response.getStatus() == 200) {
                        // Pending notifications are cancelled before prefs are wiped.
                        NotificationManager notificationManager = (NotificationManager) getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
                        if (notificationManager != null) {
                            notificationManager.cancelAll();
                        }
                        // The first child of the content view is the anchor view that
                        // helper.showToast receives. The same lookup is repeated wherever a toast
                        // is shown.
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, response.getMessage());
                        LoginActivity.revokeFacebookPermissions(getApplicationContext());
                        // clearUserPreferences starts the login screen and finishes the task. The
                        // socket steps below still run afterwards, inside this callback.
                        clearUserPreferences();
                        // re-register the disconnect listener, then disconnect the chat socket
                        chatSocket.on("disconnect", socketDisconnectEmitter);
                        chatSocket.off("disconnect", socketDisconnectEmitter);
                        chatSocket.disconnect();
                    } else {
                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(viewGroup, response.getMessage());
                    }
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                    }
                }

                @Override
                public void onError(String message) {
                    // An error only dismisses the dialog; no message is shown and the user stays
                    // signed in.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
            });
        } else {
            //internet unavailable
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
        }

    }

    /**
     * Crops to a square no larger than 200 by 200 pixels, written to a fixed cache file, so each
     * crop overwrites the previous one. The result returns to onActivityResult under
     * UCrop.REQUEST_CROP, which uploads it.
     */
    private void startImageCrop(@NonNull Uri resultUri) {

        UCrop cropRequest = UCrop.of(resultUri,
                Uri.fromFile(new File(getCacheDir(), "SampleCropImage.jpg")));
        cropRequest.withAspectRatio(1.0F, 1.0F);
        cropRequest.withMaxResultSize(200, 200);

        UCrop.Options options = new UCrop.Options();
        options.setFreeStyleCropEnabled(true);
        options.setToolbarColor(themeColor);
        options.setStatusBarColor(themeColor);
        // Full quality is kept, since the 200-pixel size cap already limits the file.
        options.setCompressionQuality(100);
        options.setToolbarWidgetColor(Color.parseColor("#FFFFFF"));
        options.setHideBottomControls(false);

        cropRequest.withOptions(options);
        cropRequest.start(OnBoardingActivity.this);

    }


    /**
     * isRemove is "Yes" to delete the current picture, with an empty path, or "No" to upload path.
     * Progress arrives through onProgress, which hides editProfileLayout. Each completion path
     * makes it visible again and hides the progress bar.
     */
    public void uploadProfilePicture(final String path, final String isRemove) {
        helper.ignoreMessage("selected_image", path + " ");

        BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);

        if (NetworkUtils.isNetworkAvailable(context)) {

            uploadProgressBar.setVisibility(View.VISIBLE);

            apiClient.updateProfile(activity, "profile_pic", isRemove, path, bodyParameterClass, progressListener, new ApiCallback() {
                @Override
                public void onSuccess(final MainResponse response) {
                    helper.ignoreMessage("profile_pic", "successfully_updated");
                    if (response != null) {
                        if (response.getStatus() == 200) {
                            // On removal the generated avatar replaces the picture and
                            // profileImageUrl is cleared. Otherwise the local cropped file is
                            // decoded and shown at once instead of waiting for a download.
                            if (isRemove.equalsIgnoreCase("Yes") && !defaultImageUrl.isEmpty()) {
                                //once the image is removed the default image is loaded
                                Glide.with(OnBoardingActivity.this).asBitmap().load(defaultImageUrl).into(profileImage);
                                profileImageUrl = "";
                            } else {
                                // croppedImagePath was set by the crop result just before this
                                // upload started. A missing file leaves the current image in
                                // place.
                                File imgFile = new File(croppedImagePath);
                                if (imgFile.exists()) {
                                    Bitmap myBitmap = BitmapFactory.decodeFile(imgFile.getAbsolutePath());
                                    profileImage.setImageBitmap(myBitmap);
                                }

                            }

                            // The response's thumb and then its original overwrite
                            // profileImageUrl, so when both are present the original wins. An
                            // empty value clears that pref and shows the avatar instead.
                            if (response.getData() != null) {

                                //thumb is available set it if not then assign thumb to empty
                                if (response.getData().getThumb() != null && !response.getData().getThumb().isEmpty()) {
                                    profileImageUrl = response.getData().getThumb();
                                    helper.saveEncryptedPref(Utility.PROFILE_PIC_THUMB, response.getData().getThumb());
                                } else {
                                    helper.saveEncryptedPref(Utility.PROFILE_PIC_THUMB, "");

                                    if (!defaultImageUrl.isEmpty()) {
                                        Glide.with(OnBoardingActivity.this).asBitmap().load(defaultImageUrl).into(profileImage);
                                    }
                                }

                                //original is processed
                                if (response.getData().getOrignal() != null && !response.getData().getOrignal().isEmpty()) {
                                    profileImageUrl = response.getData().getOrignal();
                                    helper.saveEncryptedPref(Utility.PROFILE_PIC_ORIGINAL, response.getData().getOrignal());
                                } else {
                                    helper.saveEncryptedPref(Utility.PROFILE_PIC_ORIGINAL, "");

                                    if (!defaultImageUrl.isEmpty()) {
                                        Glide.with(OnBoardingActivity.this).asBitmap().load(defaultImageUrl).into(profileImage);
                                    }
                                }

                            } else {
                                profileImageUrl = "";
                                helper.saveEncryptedPref(Utility.PROFILE_PIC_THUMB, "");
                                helper.saveEncryptedPref(Utility.PROFILE_PIC_ORIGINAL, "");

                                if (!defaultImageUrl.isEmpty()) {
                                    Glide.with(OnBoardingActivity.this).asBitmap().load(defaultImageUrl).into(profileImage);
                                }

                            }

                            // Other screens that show the profile picture are told to refresh, but
                            // only while their static handles are set.
                            if (EditProfileActivity.sharedFilterListener != null) {
                                EditProfileActivity.sharedFilterListener.onProfileLoaded(null, null);
                            }
                            if (FragmentDrawer.instance != null) {
                                FragmentDrawer.instance.refreshProfile("");
                            }

                            if (response.getMessage() != null && !response.getMessage().isEmpty()) {
                                // The message toast is posted to the UI thread.
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                        helper.showToast(viewGroup, response.getMessage());
                                    }
                                });

                            }

                            if (uploadProgressBar != null && uploadProgressBar.getVisibility() == View.VISIBLE) {
                                uploadProgressBar.setVisibility(View.GONE);
                            }

                            if (editProfileLayout != null && editProfileLayout.getVisibility() == View.GONE) {
                                editProfileLayout.setVisibility(View.VISIBLE);
                            }

                        } else {
                            helper.handleErrorResponse(activity, context, "" + response.getStatus(), "" + response.getMessage());
                            if (uploadProgressBar != null && uploadProgressBar.getVisibility() == View.VISIBLE) {
                                uploadProgressBar.setVisibility(View.GONE);
                            }
                            if (editProfileLayout != null && editProfileLayout.getVisibility() == View.GONE) {
                                editProfileLayout.setVisibility(View.VISIBLE);
                            }

                        }
                    }
                }

                @Override
                public void onError(String message) {
                    helper.ignoreMessage("profile_pic_err", message + " ");
                    if (uploadProgressBar != null && uploadProgressBar.getVisibility() == View.VISIBLE) {
                        uploadProgressBar.setVisibility(View.GONE);
                    }
                    if (editProfileLayout != null && editProfileLayout.getVisibility() == View.GONE) {
                        editProfileLayout.setVisibility(View.VISIBLE);
                    }

                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
        }

    }

    /**
     * Called by a field adapter with an adapter position and a new value. On screen 1 the value
     * goes to defaultFields at that index: field id "4" stores it as phone code, any other id as
     * field value. After 500 ms, a change to "9" redraws rows with id "10", and a change to "9" or
     * "10" redraws rows with "11".
     */
    @Override
    public void onFieldValueChanged(final int id, final String countryCode) {

        if (currentScreen == 1) {
            if (id != -1 && defaultAdapter != null) {
                if (defaultFields != null && defaultFields.size() > id) {
                    if (defaultFields.get(id).getDefaultFieldId() != null && defaultFields.get(id).getDefaultFieldId().equalsIgnoreCase("4")) {
                        defaultFields.get(id).setPhoneCode(countryCode);
                    } else {
                        defaultFields.get(id).setFieldValue(countryCode);
                    }

                    defaultAdapter.notifyItemChanged(id);
                    // refresh the fields that depend on the changed one
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            if (defaultFields.get(id).getDefaultFieldId() != null && defaultFields.get(id).getDefaultFieldId().equalsIgnoreCase("9")) {
                                for (int a = 0; a < defaultFields.size(); a++) {
                                    if (defaultFields.get(a).getDefaultFieldId() != null && defaultFields.get(a).getDefaultFieldId().equalsIgnoreCase("10")) {
                                        defaultAdapter.notifyItemChanged(a);
                                    }
                                }
                            }
                            if (defaultFields.get(id).getDefaultFieldId() != null && (defaultFields.get(id).getDefaultFieldId().equalsIgnoreCase("9") || defaultFields.get(id).getDefaultFieldId().equalsIgnoreCase("10"))) {
                                for (int a = 0; a < defaultFields.size(); a++) {
                                    if (defaultFields.get(a).getDefaultFieldId() != null && defaultFields.get(a).getDefaultFieldId().equalsIgnoreCase("11")) {
                                        defaultAdapter.notifyItemChanged(a);
                                    }
                                }
                            }
                        }
                    }, 500);
                }
            }
        } else if (currentScreen == 2 && id != -1 && customAdapter != null) {
            // customAdapter is non-null only after showCustomFieldScreen built it, so this branch
            // acts only when screen 2 is the custom screen. Values other than phone codes are also
            // marked as edited by the user. Only "9" redraws "10", and with no delay.
            if (customFields != null && customFields.size() > id) {
                //Add the country code to the textbox of country code
                if (customFields != null && customFields.size() > id && customFields.get(id).getDefaultFieldId() != null && customFields.get(id).getDefaultFieldId().equalsIgnoreCase("4")) {
                    customFields.get(id).setPhoneCode(countryCode);
                } else {
                    customFields.get(id).setFieldValue(countryCode);
                    customFields.get(id).setIsEditedByUser("YES");
                }
                customAdapter.notifyItemChanged(id);

                if (customFields != null && customFields.size() > id && customFields.get(id).getDefaultFieldId() != null && customFields.get(id).getDefaultFieldId().equalsIgnoreCase("9")) {
                    for (int a = 0; a < customFields.size(); a++) {
                        if (customFields != null && customFields.size() > id && customFields.get(a).getDefaultFieldId() != null && customFields.get(a).getDefaultFieldId().equalsIgnoreCase("10")) {
                            customAdapter.notifyItemChanged(a);
                        }
                    }
                }
            }
        }

    }


    /**
     * Keeps selectedInterests in step with the adapter's checkboxes. add appends the id; remove
     * drops its first occurrence, and removing an id that is absent changes nothing.
     */
    @Override
    public void onInterestChecked(String interestId, boolean add) {

        if (selectedInterests == null) {
            selectedInterests = new ArrayList<>();
        }

        if (add) {
            selectedInterests.add(interestId);
        } else {
            selectedInterests.remove(interestId);
        }

        // The label shows the count out of 8. Example: three ids chosen gives "3/8" followed by
        // the localized "chosen" text.
        chosenCountText.setText(selectedInterests.size() + "/8" + " " + getResources().getString(R.string.chosen));
        interestAdapter.notifyDataSetChanged();
    }


    /**
     * Receives a pick from the country/state selector. A new country clears state and city, and a
     * new state clears city, so lower levels never keep values from an earlier parent. Any other
     * id is ignored.
     */
    @Override
    public void onFieldSelected(String id, String name) {

        View v;

        if (id.equalsIgnoreCase("country")) {
            selectedCountry = name;
            etCountry.setText(name);
            etState.setText("");
            etCity.setText("");

            // If some view has focus, only it is cleared and the method returns. Otherwise all
            // three address fields lose focus below.
            v = activity.getCurrentFocus();
            if (v != null) {
                v.clearFocus();
                return;
            }

        } else if (id.equalsIgnoreCase("state")) {
            selectedState = name;
            etState.setText(name);
            etCity.setText("");

            v = activity.getCurrentFocus();
            if (v != null) {
                v.clearFocus();
                return;
            }
        } else {
            return;
        }

        etCountry.clearFocus();
        etState.clearFocus();
        etCity.clearFocus();

    }

    /**
     * Reloads the three selector labels from prefs. An empty pref shows the "none" string, which
     * validateMandatoryFields and the selector clicks read as no selection. The refresh flag is
     * not read.
     */
    @Override
    public void onResult(boolean refresh) {

        if (!helper.getStringPref("industry_editprofile_ids").equalsIgnoreCase("")) {
            industrySpinnerText.setText(helper.getStringPref("industry_editprofile_ids"));
        } else {
            industrySpinnerText.setText(getResources().getString(R.string.none));
        }

        if (!helper.getStringPref("offering_ids").equalsIgnoreCase("")) {
            offeringSpinnerText.setText(helper.getStringPref("offering_ids"));
        } else {
            offeringSpinnerText.setText(getResources().getString(R.string.none));
        }

        if (!helper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
            lookingForSpinnerText.setText(helper.getStringPref("looking_for_ids"));
        } else {
            lookingForSpinnerText.setText(getResources().getString(R.string.none));
        }

    }

    /**
     * pendingViewHolder is stored before the permission check so a later upload can find the row.
     * Without both permissions, code 2 is requested and a grant opens the chosen source.
     */
    public void onImageSourceSelected(ProfileFieldAdapter.FormFieldViewHolder whichVH, String action) {
        pendingViewHolder = whichVH;
        pendingAction = action;
        if (ensureGalleryPermissions()) {
            // Any action other than "CAMERA" or "GALLERY" opens the generic file chooser.
            if (action.equalsIgnoreCase("CAMERA")) {
                launchCameraForPhoto();
            } else if (action.equalsIgnoreCase("GALLERY")) {
                openGalleryPicker();
            } else {
                openFileChooser();
            }
        }
    }

    /**
     * Requests storage under code 102, and a grant opens the profile-photo picker. When storage is
     * already granted the picker opens at once.
     */
    public void requestStoragePermissionAndPick() {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_DENIED) {
            ActivityCompat.requestPermissions(activity,
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    102);
        } else {
            openImagePicker();
        }
    }

    /**
     * Result code 805 routes the chosen file, of any type, to the custom-field upload in
     * onActivityResult.
     */
    public void openFileChooser() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*"); // Set the type to show all kinds of files
        startActivityForResult(Intent.createChooser(intent, "Choose a file"), 805);
    }

    // Apply the saved language before the activity is created
    @Override
    protected void attachBaseContext(Context newBase) {
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }


    /**
     * Posts one onboarding step. profileFields is the step's field list (null for interest), step
     * is the current position, and inputScreenName is "interest" for that step and empty
     * otherwise. When helper.buildBodyParameters returns null, no request is sent.
     */
    public void submitOnboardingStep(final ArrayList<UserProfileField> profileFields, final int step, final String inputScreenName) {

        if (NetworkUtils.isNetworkAvailable(context)) {
            final LoadingDialog loadingDialog = new LoadingDialog(this, false);
            loadingDialog.show();
            loadingDialog.setCancelable(false);

            HashMap layouts = new HashMap<>();

            // 1. Pick the layout map
            if (stepKey.equalsIgnoreCase("custom")) {
                if (customAdapter != null && customAdapter.groupLayouts != null) {
                    layouts = customAdapter.groupLayouts;
                }
            } else {
                if (defaultAdapter != null && defaultAdapter.groupLayouts != null) {
                    layouts = defaultAdapter.groupLayouts;
                }
            }

            // 2. Build the body using the generic helper
            final BodyParameterClass bodyParameters = helper.buildBodyParameters(
                    this,
                    this,
                    inputScreenName,
                    selectedInterests,
                    profileFields,
                    loadingDialog,
                    step,
                    stepKey,
                    "onboarding",
                    layouts
            );

            if (bodyParameters != null) {
                // 3. Handle Board Completion Logic
                String nextBtnText = nextButton.getText().toString();
                // A step is marked complete only when the button reads Finish and every active
                // mandatory selector passes a silent check. Otherwise "NO" is sent.
                boolean isFinish = nextBtnText.equalsIgnoreCase(getResources().getString(R.string.onboarding_finish));

                // Final validation check
                if (isFinish && validateMandatoryFields(false)) {
                    bodyParameters.isBoardingComplete = "YES";
                } else {
                    bodyParameters.isBoardingComplete = "NO";
                }

                // 4. Save basic info to preferences
                helper.saveEncryptedPref(Utility.FIRST_NAME, etFirstName.getText().toString().trim());
                helper.saveEncryptedPref(Utility.LAST_NAME, etLastName.getText().toString().trim());
                helper.saveEncryptedPref(Utility.ABOUT, etAbout.getText().toString().trim());
                helper.saveEncryptedPref(Utility.DESIGNATION, etDesignation.getText().toString().trim());
                helper.saveEncryptedPref(Utility.ORGANISATION, etOrganisation.getText().toString().trim());
                helper.saveEncryptedPref(Utility.COUNTRY, etCountry.getText().toString().trim());
                helper.saveEncryptedPref(Utility.STATE, etState.getText().toString().trim());
                helper.saveEncryptedPref(Utility.CITY, etCity.getText().toString().trim());
                helper.saveEncryptedPref(Utility.GENDER, bodyParameters.gender);
                // Next stays disabled until the callback runs. A failed post re-enables it. A
                // successful one leads to showScreen, which re-enables it, or to leaving the
                // activity.
                nextButton.setClickable(false);

                helper.postAndHandleStatus(this, context, "on_board_v2", bodyParameters, new CustomFieldListener() {
                    @Override
                    public void onResult(boolean refresh) {
                        loadingDialog.show();
                        if (refresh) {
                            boolean isFinishScreen = nextButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.onboarding_finish));
                            // The profile and custom screens advance only when more than one
                            // screen exists. Example with 3 screens: a successful post from screen
                            // 1 shows screen 2; a post from a Finish screen opens the main
                            // activity instead.
                            if ((currentScreen == 1 || currentScreen == 2) && screenCount > 1) {

                                if (currentScreen == 1) {
                                    if (EditProfileActivity.sharedFilterListener != null) {
                                        EditProfileActivity.sharedFilterListener.onProfileLoaded(null, null);
                                    }
                                }

                                // When custom fields exist, completion is recorded only from
                                // screen 2. Otherwise any step flagged complete records it.
                                if (isCustomFieldAvailable.equalsIgnoreCase("YES")
                                        ? currentScreen == 2 && bodyParameters.isBoardingComplete.equalsIgnoreCase("YES")
                                        : bodyParameters.isBoardingComplete.equalsIgnoreCase("YES")) {
                                    helper.saveEncryptedPref(Utility.IS_ONBOARDING_COMPLETE, "YES");
                                }

                                if (isFinishScreen) {
                                    if (bodyParameters.isBoardingComplete.equalsIgnoreCase("YES")) {
                                        helper.saveEncryptedPref(Utility.IS_ONBOARDING_COMPLETE, "YES");
                                    }
                                    Intent intent = new Intent(OnBoardingActivity.this, MainActivityWithSidePanel.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    currentScreen++;
                                    showScreen(getScreenName(currentScreen), currentScreen);
                                }

                            } else if (screenCount == 1) { // only the edit profile screen is available
                                if (isFinishScreen) {
                                    if (bodyParameters.isBoardingComplete.equalsIgnoreCase("YES")) {
                                        helper.saveEncryptedPref(Utility.IS_ONBOARDING_COMPLETE, "YES");
                                    }
                                    Intent intent = new Intent(OnBoardingActivity.this, MainActivityWithSidePanel.class);
                                    startActivity(intent);
                                    finish();
                                }
                            } else if (inputScreenName.equalsIgnoreCase("interest")) {
                                if (isFinishScreen) {
                                    if (bodyParameters.isBoardingComplete.equalsIgnoreCase("YES")) {
                                        helper.saveEncryptedPref(Utility.IS_ONBOARDING_COMPLETE, "YES");
                                    }
                                    Intent intent = new Intent(OnBoardingActivity.this, MainActivityWithSidePanel.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    currentScreen++;
                                    showScreen(getScreenName(currentScreen), currentScreen);
                                }
                            }
                            System.out.println("This is success onboarding -- " + refresh);
                        } else {
                            nextButton.setClickable(true);
                        }

                        // The dialog is dismissed on every path, and an exception from dismissing
                        // is caught and printed.
                        try {
                            loadingDialog.dismiss();
                        } catch (Exception exception) {
                            System.out.print("Error " + exception.getMessage());
                        }
                    }
                });

            }

        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));

        }
    }

    /**
     * Fills the form from stored prefs first, so the screen is not blank while waiting. It then
     * fetches the server profile through loadProfile, which overwrites these values and builds the
     * screen map.
     */
    public void populateProfile() {
        etFirstName.setText(helper.getStringPref(Utility.FIRST_NAME));
        etLastName.setText(helper.getStringPref(Utility.LAST_NAME));

        if (!helper.getStringPref(Utility.PROFILE_PIC_ORIGINAL).equalsIgnoreCase("")) {
            profileImageUrl = ApiClient.baseImageUrl + "profile/" + helper.getStringPref(Utility.PROFILE_PIC_ORIGINAL);
        }

        if (!helper.getStringPref(Utility.FIRST_NAME).equals("")) {
            // Applies the same initial-letter avatar rule as loadProfile, using only the stored
            // first name.
            if (!GeneralHelper.containsLetters("" + helper.getStringPref(Utility.FIRST_NAME).charAt(0)))
                defaultImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
            else
                defaultImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + helper.getStringPref(Utility.FIRST_NAME).charAt(0)).toUpperCase(), true);

        } else {
            defaultImageUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);

        }
        RequestBuilder requestBuilder;
        if (!defaultImageUrl.isEmpty()) {
            profileImage.setVisibility(View.VISIBLE);
            if (!profileImageUrl.isEmpty()) {
                requestBuilder = Glide.with(this).asBitmap().load(profileImageUrl).thumbnail(Glide.with(this).asBitmap().load(defaultImageUrl));
                requestBuilder.into(profileImage);

            } else {
                requestBuilder = Glide.with(this).asBitmap().load(defaultImageUrl).thumbnail(Glide.with(this).asBitmap().load(defaultImageUrl));
                requestBuilder.into(profileImage);
            }

        } else {
            if (!profileImageUrl.isEmpty()) {
                profileImage.setVisibility(View.VISIBLE);
                requestBuilder = Glide.with(this).asBitmap().load(profileImageUrl);
                requestBuilder.into(profileImage);
            } else {
                // With both URLs empty the image is hidden but keeps its layout space.
                if (defaultImageUrl.isEmpty() && profileImageUrl.isEmpty()) {
                    profileImage.setVisibility(View.INVISIBLE);
                }
            }
        }

        if (!helper.getStringPref(Utility.DESIGNATION).equalsIgnoreCase("")) {
            etDesignation.setText(helper.getStringPref(Utility.DESIGNATION));
        } else {
            etDesignation.setText("");
        }

        if (!helper.getStringPref(Utility.ORGANISATION).equalsIgnoreCase("")) {
            etOrganisation.setText(helper.getStringPref(Utility.ORGANISATION));
        } else {
            etOrganisation.setText("");
        }
        if (!helper.getStringPref("industry_editprofile_ids").equalsIgnoreCase("")) {
            industrySpinnerText.setText(helper.getStringPref("industry_editprofile_ids"));
        } else {
            industrySpinnerText.setText(getResources().getString(R.string.none));
        }

        if (!helper.getStringPref("offering_ids").equalsIgnoreCase("")) {
            offeringSpinnerText.setText(helper.getStringPref("offering_ids"));
        } else {
            offeringSpinnerText.setText(getResources().getString(R.string.none));
        }

        if (!helper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
            lookingForSpinnerText.setText(helper.getStringPref("looking_for_ids"));
        } else {
            lookingForSpinnerText.setText(getResources().getString(R.string.none));
        }

        if (!helper.getStringPref(Utility.COUNTRY).equalsIgnoreCase("")) {
            etCountry.setText(helper.getStringPref(Utility.COUNTRY));
        } else {
            if (helper.getStringPref(Utility.DEFAULT_COUNTRY) != null && !helper.getStringPref(Utility.DEFAULT_COUNTRY).isEmpty()) {
                etCountry.setText(helper.getStringPref(Utility.DEFAULT_COUNTRY));
            } else {
                etCountry.setText("");
            }
        }

        if (!helper.getStringPref(Utility.STATE).equalsIgnoreCase("")) {
            etState.setText(helper.getStringPref(Utility.STATE));
        } else {
            etState.setText("");
        }

        if (!helper.getStringPref(Utility.CITY).equalsIgnoreCase("")) {
            etCity.setText(helper.getStringPref(Utility.CITY));
        } else {
            etCity.setText("");
        }

        loadProfile(helper.getStringPref(Utility.USER_ID));

    }

    /**
     * Every text field routes focus changes to onFocusChange, which picks the underlines by view
     * id.
     */
    public void setFocusListeners() {
        etFirstName.setOnFocusChangeListener(this);
        etLastName.setOnFocusChangeListener(this);
        etAbout.setOnFocusChangeListener(this);
        etDesignation.setOnFocusChangeListener(this);
        etOrganisation.setOnFocusChangeListener(this);
        etCountry.setOnFocusChangeListener(this);
        etState.setOnFocusChangeListener(this);
        etCity.setOnFocusChangeListener(this);
        etFacebook.setOnFocusChangeListener(this);
        etLinkedin.setOnFocusChangeListener(this);
        etTwitter.setOnFocusChangeListener(this);
    }


    /**
     * Resolves a content URI to a file path through the MediaStore DATA column of its first row.
     * Returns null when the query yields no cursor.
     */
    public String getRealPathFromUri(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);
        if (cursor == null) return null;
        int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        cursor.moveToFirst();
        String s = cursor.getString(column_index);
        cursor.close();
        return s;
    }


    /**
     * Returns the title of the screen at the given position, or an empty string.
     */
    public String getScreenName(int screenPos) {
        // Example: with Screen2 mapped to "Industry", getScreenName(2) gives "Industry" and
        // getScreenName(5) gives "". Callers compare the result with titles, so "" matches no
        // screen.
        return screenMap.containsKey("Screen" + screenPos) ? screenMap.get("Screen" + screenPos) : "";
    }

    /**
     * Function to hide soft keyboard.
     */
    public void hideKeyboard() {

        // Hides the keyboard only when a view has focus, because the window token comes from that
        // view.
        View v = getCurrentFocus();
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }


    /**
     * Upload progress in percent drives the bar. editProfileLayout is hidden on every tick and
     * stays hidden until uploadProfilePicture's callbacks show it again.
     */
    @Override
    public void onProgress(int percent) {
        uploadProgressBar.setProgress(percent);
        helper.ignoreMessage("Upload_percent", "" + percent);
        editProfileLayout.setVisibility(View.GONE);
    }

    /**
     * Checks the active, mandatory selectors in the order industry, interest, looking for,
     * offering, and returns false at the first empty one. fromUser true also shows a toast naming
     * it; false checks silently. A selector is empty when its label equals the "none" string.
     * Offering uses the isLookingForMandatory flag.
     */
    public boolean validateMandatoryFields(boolean fromUser) {

        if (!helper.getStringPref("industry_is_active").equalsIgnoreCase("NO")) {
            if ((helper.getStringPref("isIndustryMandatory").equalsIgnoreCase("YES")) && (industrySpinnerText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.none)))) {

                if (fromUser) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    // The heading, with "*" removed and lower-cased, names the selector inside the
                    // message.
                    helper.showToast(viewGroup, getResources().getString(R.string.please_select_value_for_msg, industryHeading.getText().toString().replace("*", "").toLowerCase()));
                }

                return false;
            }
        }
        if (!helper.getStringPref("interest_is_active").equalsIgnoreCase("NO")) {
            if ((helper.getStringPref("isInterestMandatory").equalsIgnoreCase("YES")) && (selectedInterests == null || selectedInterests.size() == 0)) {

                if (fromUser) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.please_select_value_for_msg, helper.getStringPref("interest_name").toLowerCase()));
                }

                return false;

            }
        }
        if (!helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
            if ((helper.getStringPref("isLookingForMandatory").equalsIgnoreCase("YES")) && (lookingForSpinnerText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.none)))) {

                if (fromUser) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.please_select_value_for_msg, lookingForHeading.getText().toString().replace("*", "").toLowerCase()));
                }

                return false;

            }
        }

        if (!helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            if ((helper.getStringPref("isLookingForMandatory").equalsIgnoreCase("YES")) && (offeringSpinnerText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.none)))) {

                if (fromUser) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.please_select_value_for_msg, offeringHeading.getText().toString().replace("*", "").toLowerCase()));
                }

                return false;

            }
        }

        return true;

    }


    /**
     * Inserts an empty MediaStore image row titled with the current time and asks the camera to
     * write into it. Code 123 sends the photo on to the profile crop.
     */
    public void launchCameraCapture() {
        long timestamp = helper.now();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String file_name = String.valueOf(timestamp) + ".jpg";
        System.out.println("File Name -- " + file_name);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, file_name);
        cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        startActivityForResult(intent, 123);
    }

    /**
     * Same as launchCameraCapture but with code 321. That result uploads the photo to the pending
     * custom-field row without cropping.
     */
    public void launchCameraForPhoto() {
        long timestamp = helper.now();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        String file_name = String.valueOf(timestamp) + ".jpg";
        System.out.println("File Name -- " + file_name);

        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.TITLE, file_name);
        cameraImageUri = getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, cameraImageUri);

        startActivityForResult(intent, 321);
    }

    /**
     * Opens the image picker for the profile photo under code 103. From Marshmallow on it only
     * shows a toast when storage is not granted. Any exception while starting the picker is
     * swallowed.
     */
    public void openImagePicker() {

        Intent galleryIntent;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Android Marshmallow and above
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    galleryIntent = new Intent(Intent.ACTION_PICK);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.storage_permission_for_photo_msg));
                    return;
                }
            } else {
                //Android Lolipop and lower
                galleryIntent = new Intent(Intent.ACTION_PICK);
            }

            galleryIntent.setType("image/*");
            startActivityForResult(galleryIntent, 103);
        } catch (Exception e) {
        }
    }

    /**
     * function to open gallery for selecting image
     */
    public void openGalleryPicker() {
        // Same picker under code 1034, whose result is uploaded to the pending custom-field row
        // instead of cropped.
        Intent galleryIntent;
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                //Android Marshmallow and above
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    galleryIntent = new Intent(Intent.ACTION_PICK);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.storage_permission_for_photo_msg));
                    return;
                }
            } else {
                //Android Lolipop and lower
                galleryIntent = new Intent(Intent.ACTION_PICK);
            }

            galleryIntent.setType("image/*");
            startActivityForResult(galleryIntent, 1034);
        } catch (Exception e) {
        }
    }

    /**
     * function to handle the results and subsequent actions after an image has been taken either through camera/gallery
     *
     * @param requestCode - request code of the activity
     * @param resultCode  - result code
     * @param data        - intent data with the result/response
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Routed by request code. Crop output is uploaded as the profile picture. Codes 103 and
        // 123 send a gallery or camera image to cropping. Codes 1034, 321 and 805 upload a gallery
        // image, camera photo or any file to the custom-field row in pendingViewHolder. super runs
        // last for every result.
        if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP) {
            //the picture has been cropped and is available in this block

            final Uri resultUri = UCrop.getOutput(data);
            if (resultUri != null) {
                croppedImagePath = resultUri.getPath();
                if (croppedImagePath != null) {
                    helper.ignoreMessage("select_image_uri", "path" + croppedImagePath);
                    uploadProfilePicture(croppedImagePath, "No");
                }
            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, getResources().getString(R.string.please_try_selecting_another_img));
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            // A crop error is only logged. It is matched by result code alone, whatever the
            // request code.
            final Throwable cropError = UCrop.getError(data);
            helper.ignoreMessage("ucrop_err", "" + cropError.getMessage());
        } else if (resultCode == RESULT_OK && requestCode == 103) {

            if (data != null && data.getData() != null) {
                final Uri selectedMediaUri = data.getData();

                if (selectedMediaUri != null) {
                    String filePath = helper.getFilePath(selectedMediaUri, OnBoardingActivity.this);

                    // An empty path from the helper ends handling without a message. A file with
                    // zero length is refused with a toast before any crop starts.
                    if (!filePath.equalsIgnoreCase("")) {
                        File imagePath = new File(filePath);

                        if (imagePath.exists() && imagePath.length() != 0) {
                            //image file is available with valid length
                            startImageCrop(selectedMediaUri);
                        } else {
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, context.getResources().getString(R.string.zero_byte_image_err_msg));
                        }
                    }

                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, context.getResources().getString(R.string.please_try_selecting_another_img));
                }
            }

        } else if (resultCode == RESULT_OK && requestCode == 1034) {
            if (data != null && data.getData() != null) {
                final Uri selectedMediaUri = data.getData();
                String filePath = FileUtils.getPathFromUri(context, selectedMediaUri);
                // The path is parsed as a URI so that only its last segment becomes the upload
                // name. Example: "/sdcard/Download/doc.pdf" gives "doc.pdf".
                if (filePath != null && Uri.parse(filePath) != null && Uri.parse(filePath).getPath() != null) {
                    final File imagePath = new File(Uri.parse(filePath).getPath());
                    final String imageName = imagePath.getName();
                    helper.uploadFile(activity, filePath, imageName, customFieldList, pendingViewHolder);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.error_uploading_file));
                }
            }
        } else if (requestCode == 123 && resultCode == RESULT_OK) {
            if (cameraImageUri != null && cameraImageUri.getPath() != null) {
                helper.ignoreMessage("seleted", cameraImageUri.getPath());
                // The inserted MediaStore row is turned into a file path so its size can be
                // checked before cropping.
                File imagePath = new File(getRealPathFromUri(cameraImageUri));

                if (imagePath.exists() && imagePath.length() != 0) {
                    startImageCrop(cameraImageUri);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.zero_byte_image_err_msg));
                }
            }
        } else if (requestCode == 321 && resultCode == RESULT_OK) {
            if (cameraImageUri != null && cameraImageUri.getPath() != null) {
                String filePath = FileUtils.getPathFromUri(context, cameraImageUri);

                if (filePath != null && Uri.parse(filePath) != null && Uri.parse(filePath).getPath() != null) {
                    final Uri selectedMediaUri = Uri.parse(filePath);
                    final File imagePath = new File(selectedMediaUri.getPath());
                    final String imageName = imagePath.getName();
                    helper.uploadFile(activity, filePath, imageName, customFieldList, pendingViewHolder);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.error_uploading_file));
                }
            }
        } else if (resultCode == RESULT_OK && requestCode == 805) {
            final Uri selectedMediaUri = data.getData();
            String filePath = FileUtils.getPathFromUri(context, selectedMediaUri);
            if (filePath != null && Uri.parse(filePath) != null && Uri.parse(filePath).getPath() != null) {
                final Uri selectedfUri = Uri.parse(filePath);
                final File imagePath = new File(selectedfUri.getPath());
                final String imageName = imagePath.getName();
                helper.uploadFile(activity, filePath, imageName, customFieldList, pendingViewHolder);
            } else {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, getResources().getString(R.string.error_uploading_file));
            }
        }

        super.onActivityResult(requestCode, resultCode, data);
    }


    /**
     * pressing back button defaults to one step back in the activity
     */
    @Override
    public void onBackPressed() {
        // On the Edit Profile screen, or a position with no title, the whole task closes. The
        // other named screens step back one position.
        hideKeyboard();
        if (getScreenName(currentScreen).equalsIgnoreCase("Custom Edit Profile") || getScreenName(currentScreen).equalsIgnoreCase("Looking for/Offering") || getScreenName(currentScreen).equalsIgnoreCase("Interest") || getScreenName(currentScreen).equalsIgnoreCase("Industry")) {
            currentScreen--;
            showScreen(getScreenName(currentScreen), currentScreen);
        } else {
            finishAffinity();
        }

    }


    /**
     * function to handle click events on the view items.
     *
     * @param v - view on which the click operation occurred
     */
    @Override
    public void onClick(View v) {

        // Handles the three buttons first, then falls through to country, state, picture and
        // selectors. One listener therefore serves every view registered in setClickListeners.
        int clickedId = v.getId();

        if (clickedId == R.id.ivBackButton) {
            // Back button
            if (getScreenName(currentScreen).equalsIgnoreCase("Looking for/Offering") || getScreenName(currentScreen).equalsIgnoreCase("Custom Edit Profile") || getScreenName(currentScreen).equalsIgnoreCase("Interest") || getScreenName(currentScreen).equalsIgnoreCase("Industry")) {
                currentScreen--;
                showScreen(getScreenName(currentScreen), currentScreen);
            }

        } else if (clickedId == R.id.tvNext) {
            hideKeyboard(); //Hide keyboard first
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
            }
            // Edit profile screen
            else if (currentScreen == 1) {
                stepKey = "default";
                submitOnboardingStep(defaultFieldList, currentScreen, "");
            }
            // Custom field screen
            else if (getScreenName(currentScreen).equalsIgnoreCase("Custom Edit Profile")) {
                stepKey = "custom";
                submitOnboardingStep(customFieldList, currentScreen, "");
            }
            // Industry screen (mandatory check)
            else if (getScreenName(currentScreen).equalsIgnoreCase("Industry")) {

                // Industry is valid when it is not mandatory or its label is not "none". This step
                // posts nothing of its own: it advances locally or, on Finish, either posts
                // completion (skip visible means not mandatory) or checks every selector with
                // toasts.
                boolean isIndustryValid = !helper.getStringPref("isIndustryMandatory").equalsIgnoreCase("YES") || !industrySpinnerText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.none));
                if (!isIndustryValid) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.please_select_value_for_msg, industryHeading.getText().toString().replace("*", "").toLowerCase()));
                } else {
                    stepKey = "industry";
                    nextButton.setClickable(false);
                    if (!nextButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.onboarding_finish))) {
                        currentScreen++;
                        showScreen(getScreenName(currentScreen), currentScreen);
                    } else if (skipButton.getVisibility() == View.VISIBLE) {
                        completeOnboarding(stepKey);
                    } else if (validateMandatoryFields(true)) {
                        helper.saveEncryptedPref(Utility.IS_ONBOARDING_COMPLETE, "YES");
                        Intent intent = new Intent(OnBoardingActivity.this, MainActivityWithSidePanel.class);
                        startActivity(intent);
                        finish();
                    }
                }

            }
            // Interest screen (mandatory check)
            else if (getScreenName(currentScreen).equalsIgnoreCase("Interest")) {
                // Mandatory interest needs at least one selected id. When valid, the interest step
                // is posted with no field list, and the selected ids travel in the body built from
                // selectedInterests.
                boolean isInterestValid;
                if (helper.getStringPref("isInterestMandatory").equalsIgnoreCase("YES")) {
                    isInterestValid = (selectedInterests != null && selectedInterests.size() != 0);
                } else {
                    isInterestValid = true;
                }

                if (isInterestValid) {
                    stepKey = "interest";
                    submitOnboardingStep(null, currentScreen, "interest");
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.please_select_value_for_msg, helper.getStringPref("interest_name").toLowerCase()));
                }
            }
            // Looking for/Offering screen
            else {
                // The looking-for/offering screen acts only on the Finish label, which
                // showLookingForScreen always sets. With skip visible it posts completion.
                // Otherwise it validates with toasts, saves completion locally and leaves.
                nextButton.setClickable(true);

                if (nextButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.onboarding_finish))) {
                    if (skipButton.getVisibility() == View.VISIBLE) {
                        completeOnboarding("looking_for/offering");
                    } else if (validateMandatoryFields(true)) {
                        helper.saveEncryptedPref(Utility.IS_ONBOARDING_COMPLETE, "YES");

                        Intent intent = new Intent(OnBoardingActivity.this, MainActivityWithSidePanel.class);
                        startActivity(intent);
                        finish();
                    }
                }
            }

        } else if (clickedId == R.id.tvSkip) {

            // Skip button acts as logout on the profile screens
            if (skipButton.getText().equals(getResources().getString(R.string.onboarding_logout))) {
                if (NetworkUtils.isNetworkAvailable(context)) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            // The device token pref is cleared on a background thread while the
                            // logout request runs.
                            helper.saveEncryptedPref(Utility.DEVICE_TOKEN, "");
                        }
                    }).start();
                    FirebaseInstanceId.getInstance().getInstanceId();
                    logoutUser();
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
            } else {

                // Skipping Industry or Interest shows the next screen, or posts completion when
                // the label reads Finish. Skipping looking for/offering always posts completion.
                hideKeyboard();
                if (getScreenName(currentScreen).equalsIgnoreCase("Industry")) {
                    stepKey = "industry";
                    nextButton.setClickable(false);
                    if (!nextButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.onboarding_finish))) {
                        currentScreen++;
                        showScreen(getScreenName(currentScreen), currentScreen);
                    } else {
                        completeOnboarding(stepKey);
                    }
                } else if (getScreenName(currentScreen).equalsIgnoreCase("Interest")) {
                    stepKey = "interest";
                    if (!nextButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.onboarding_finish))) {
                        currentScreen++;
                        showScreen(getScreenName(currentScreen), currentScreen);
                    } else {
                        completeOnboarding(stepKey);
                    }
                } else {
                    completeOnboarding("looking_for/offering");
                }
            }
        }

        // For Country, State Fields and profile picture
        int id = v.getId();
        // Country and state open the selector activity, and its pick returns through
        // onFieldSelected. State requires a country first, and passes the country as typed rather
        // than selectedCountry.
        if (id == R.id.etCountry) {
            Intent myIntent = new Intent(getApplicationContext(), CountryStateSelectionActivity.class);
            myIntent.putExtra("selectedFilter", "country");
            myIntent.putExtra("selectedCountry", selectedCountry);
            startActivity(myIntent);
        } else if (id == R.id.etState) {
            if (etCountry.getText().toString().trim().isEmpty()) {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, getResources().getString(R.string.select_country_msg));
            } else {
                Intent myIntent = new Intent(getApplicationContext(), CountryStateSelectionActivity.class);
                myIntent.putExtra("selectedFilter", "state");
                myIntent.putExtra("selectedCountry", etCountry.getText().toString().trim());
                myIntent.putExtra("selectedState", selectedState);
                startActivity(myIntent);
            }
        } else if (id == R.id.frmProfile) {
            popupImageSelection(v);
        }

        // Filters
        String isOnBoardFinish = "YES";
        String filterType;
        if (id == R.id.relIndustrySpinner) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                return;
            }
            if (!nextButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.onboarding_finish))) {
                isOnBoardFinish = "NO";
            }
            filterType = "industry_edit_profile";
        } else if (id == R.id.relLookingForSpinner) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                return;
            }
            if (!nextButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.onboarding_finish))
                    || (!helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")
                    && helper.getStringPref("isLookingForMandatory").equalsIgnoreCase("YES")
                    && offeringSpinnerText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.none)))) {
                isOnBoardFinish = "NO";
            }
            filterType = "looking_for";
        } else if (id == R.id.relOfferingSpinner) {
            if (!NetworkUtils.isNetworkAvailable(context)) {
                ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                return;
            }
            if (!nextButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.onboarding_finish))
                    || (!helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")
                    && helper.getStringPref("isLookingForMandatory").equalsIgnoreCase("YES")
                    && lookingForSpinnerText.getText().toString().equalsIgnoreCase(getResources().getString(R.string.none)))) {
                isOnBoardFinish = "NO";
            }
            filterType = "offering";
        } else {
            // Any other view ends here, so only the three selectors reach the intent below.
            return;
        }

        Intent intent = new Intent(getApplicationContext(), AttendeeFilterDetail.class);
        intent.putExtra("selectedFilter", filterType);
        intent.putExtra("camefrom", "onboarding");
        intent.putExtra("isOnBoardFinish", isOnBoardFinish);
        startActivity(intent);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The helper must exist before the locale and layout are set. context, theme color and the
        // API manager come before initViews, which reads them. populateProfile needs the bound
        // views and starts the profile fetch. Click listeners are attached last, once the views
        // exist.
        helper = new GeneralHelper(getApplicationContext());
        helper.setAppLocale(OnBoardingActivity.this, OnBoardingActivity.this);
        setContentView(R.layout.activity_on_boarding);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        activity = this;
        sActivityListener = this;
        context = getApplicationContext();
        regularTypeface = helper.loadFont(Utility.FONT_PRIMARY);
        headingTypeface = helper.loadFont(Utility.FONT_SECONDARY);
        // The chat socket from the application is kept for the logout path.
        chatSocket = ((ChatApplication) getApplication()).getSocket();
        themeColor = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        apiClient = EventApiManager.getInstance(context);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // The status bar is colored directly, since the layout margins were cleared and the
            // translucent flag is removed.
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.sidebar_collapse_bkg));
        }

        // screenMap starts empty for each new instance, and loadProfile fills it.
        screenMap = new HashMap<>();

        initViews();
        populateProfile();
        setClickListeners();

    }


    /**
     * Switches the underline of the focused field between its active and inactive state and animates it.
     */
    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Swaps the active and inactive underline of the field whose focus changed, then animates
        // whichever line is now visible. Views without an underline return before the animation
        // starts.
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale_text);
        View animatedView;
        int id = view.getId();
        if (id == R.id.etAbout) {
            if (hasFocus) {
                aboutInactiveLine.setVisibility(View.GONE);
                aboutActiveLine.setVisibility(View.VISIBLE);
                animatedView = aboutActiveLine;
            } else {
                aboutInactiveLine.setVisibility(View.VISIBLE);
                aboutActiveLine.setVisibility(View.GONE);
                animatedView = aboutInactiveLine;
            }
        } else if (id == R.id.etCity) {
            if (hasFocus) {
                cityInactiveLine.setVisibility(View.GONE);
                cityActiveLine.setVisibility(View.VISIBLE);
                animatedView = cityActiveLine;
            } else {
                cityInactiveLine.setVisibility(View.VISIBLE);
                cityActiveLine.setVisibility(View.GONE);
                animatedView = cityInactiveLine;
            }
        } else if (id == R.id.etCountry) {
            if (hasFocus) {
                countryInactiveLine.setVisibility(View.GONE);
                countryActiveLine.setVisibility(View.VISIBLE);
                animatedView = countryActiveLine;
            } else {
                countryInactiveLine.setVisibility(View.VISIBLE);
                countryActiveLine.setVisibility(View.GONE);
                animatedView = countryInactiveLine;
            }
        } else if (id == R.id.etDesignation) {
            if (hasFocus) {
                designationInactiveLine.setVisibility(View.GONE);
                designationActiveLine.setVisibility(View.VISIBLE);
                animatedView = designationActiveLine;
            } else {
                designationInactiveLine.setVisibility(View.VISIBLE);
                designationActiveLine.setVisibility(View.GONE);
                animatedView = designationInactiveLine;
            }
        } else if (id == R.id.etFacebook) {
            if (hasFocus) {
                fbInactiveLine.setVisibility(View.GONE);
                fbActiveLine.setVisibility(View.VISIBLE);
                animatedView = fbActiveLine;
            } else {
                fbInactiveLine.setVisibility(View.VISIBLE);
                fbActiveLine.setVisibility(View.GONE);
                animatedView = fbInactiveLine;
            }
        } else if (id == R.id.etFirstName) {
            if (hasFocus) {
                firstNameInactiveLine.setVisibility(View.GONE);
                firstNameActiveLine.setVisibility(View.VISIBLE);
                animatedView = firstNameActiveLine;
            } else {
                firstNameInactiveLine.setVisibility(View.VISIBLE);
                firstNameActiveLine.setVisibility(View.GONE);
                animatedView = firstNameInactiveLine;
            }
        } else if (id == R.id.etLastName) {
            if (hasFocus) {
                lastNameInactiveLine.setVisibility(View.GONE);
                lastNameActiveLine.setVisibility(View.VISIBLE);
                animatedView = lastNameActiveLine;
            } else {
                lastNameInactiveLine.setVisibility(View.VISIBLE);
                lastNameActiveLine.setVisibility(View.GONE);
                animatedView = lastNameInactiveLine;
            }
        } else if (id == R.id.etLinkedin) {
            if (hasFocus) {
                linkedinInactiveLine.setVisibility(View.GONE);
                linkedinActiveLine.setVisibility(View.VISIBLE);
                animatedView = linkedinActiveLine;
            } else {
                linkedinInactiveLine.setVisibility(View.VISIBLE);
                linkedinActiveLine.setVisibility(View.GONE);
                animatedView = linkedinInactiveLine;
            }
        } else if (id == R.id.etOrganisation) {
            if (hasFocus) {
                organisationInactiveLine.setVisibility(View.GONE);
                organisationActiveLine.setVisibility(View.VISIBLE);
                animatedView = organisationActiveLine;
            } else {
                organisationInactiveLine.setVisibility(View.VISIBLE);
                organisationActiveLine.setVisibility(View.GONE);
                animatedView = organisationInactiveLine;
            }
        } else if (id == R.id.etState) {
            if (hasFocus) {
                stateInactiveLine.setVisibility(View.GONE);
                stateActiveLine.setVisibility(View.VISIBLE);
                animatedView = stateActiveLine;
            } else {
                stateInactiveLine.setVisibility(View.VISIBLE);
                stateActiveLine.setVisibility(View.GONE);
                animatedView = stateInactiveLine;
            }
        } else if (id == R.id.etTwitter) {
            if (hasFocus) {
                twitterInactiveLine.setVisibility(View.GONE);
                twitterActiveLine.setVisibility(View.VISIBLE);
                animatedView = twitterActiveLine;
            } else {
                twitterInactiveLine.setVisibility(View.VISIBLE);
                twitterActiveLine.setVisibility(View.GONE);
                animatedView = twitterInactiveLine;
            }
        } else {
            return;
        }
        animatedView.startAnimation(animation);
    }


    /**
     * function to handle actions once the requested permissions have been granted or denied.
     *
     * @param requestCode  - request code for the permission request
     * @param permissions  - permissions requested
     * @param grantResults - result from requesting permissions
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // Request codes: 1 is the profile camera, 2 the custom-field source, 101 the camera alone,
        // 102 the profile gallery, 104 the file chooser. A denial offers a dialog whose positive
        // action opens an app-details settings page.
        switch (requestCode) {
            case 101:
                // Code 101 checks only the first result before opening the profile camera.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchCameraCapture();
                } else {
                    helper.showConfirmDialog(OnBoardingActivity.this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
                }
                break;
            case 1: //camera for the profile picture

                // Passes when both results are granted or, since only missing permissions were
                // requested and the array may hold one entry, when any result exists and both
                // permissions are now granted. Example: storage granted earlier and camera just
                // granted gives one entry, yet both checks pass.
                if ((grantResults.length == 2 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) || (grantResults.length > 0 &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {

                    launchCameraCapture();
                } else {
                    // The requested names are joined to choose the message: the camera text when
                    // CAMERA was among them, the storage text otherwise.
                    String arr = "";
                    for (String perm : permissions) {
                        arr = arr + "\n" + perm;
                    }
                    if (arr.contains("CAMERA")) {
                        helper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                            @Override
                            public void onPositiveClick() {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
                    } else {
                        helper.showConfirmDialog(this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                            @Override
                            public void onPositiveClick() {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
                    }
                }
                break;
            case 2: //camera for a custom field

                // This is the same test as case 1, but a grant opens the custom field's chosen source.
                if ((grantResults.length == 2 &&
                        grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) || (grantResults.length > 0 &&
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                        ContextCompat.checkSelfPermission(activity, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)) {

                    // Replays the stored choice. onImageSourceSelected now finds both permissions
                    // granted and opens the source.
                    onImageSourceSelected(pendingViewHolder, pendingAction);
                } else {
                    String arr = "";
                    for (String perm : permissions) {
                        arr = arr + "\n" + perm;
                    }
                    if (arr.contains("CAMERA")) {
                        helper.showConfirmDialog(activity, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.camera_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                            @Override
                            public void onPositiveClick() {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
                    } else {
                        helper.showConfirmDialog(activity, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                            @Override
                            public void onPositiveClick() {
                                Intent intent = new Intent();
                                intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                                Uri uri = Uri.fromParts("package", getPackageName(), null);
                                intent.setData(uri);
                                startActivity(intent);
                            }

                            @Override
                            public void onNegativeClick() {
                            }
                        });
                    }
                }
                break;
            //storage for the gallery
            case 102: {

                // A grant opens the profile-photo picker under code 103.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openImagePicker();
                } else {

                    helper.showConfirmDialog(OnBoardingActivity.this, getApplicationContext(), getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                            Uri uri = Uri.fromParts("package", getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
                }

                break;
            }
            case 104: { //storage for the file chooser
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    openFileChooser();
                } else {

                    helper.showConfirmDialog(activity, context, getResources().getString(R.string.permission), getResources().getString(R.string.storage_permission_for_photo_msg), context.getResources().getString(R.string.ok), context.getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onPositiveClick() {
                            startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.example.eventapp")));
                        }

                        @Override
                        public void onNegativeClick() {
                        }
                    });
                }
                break;
            }

            default:
                break;
        }
    }

    /**
     * function to handle actions when activities are resumed.
     */
    @Override
    protected void onResume() {
        // The saved language is applied again and the keyboard hidden each time the activity comes
        // back to the foreground.
        super.onResume();
        LocaleHelper.applySavedLanguage(this); // Apply language when activity resumes
        helper.hideKeyboard(activity);
    }

    /**
     * function to show layout depending on position of the activity since the activity has multiple views.
     *
     * @param screenTitle - title whose screen is to be shown
     * @param screenPos   - position of the new screen
     */
    public void showScreen(String screenTitle, int screenPos) {

        // Dispatches a title from screenMap to its show method. An unknown or empty title changes
        // no layout but still re-enables Next, which the industry path and submitOnboardingStep
        // disabled.
        if (screenTitle.equalsIgnoreCase("Edit Profile")) {
            showEditProfileScreen(screenPos);
        } else if (screenTitle.equalsIgnoreCase("Custom Edit Profile")) {
            showCustomFieldScreen(screenPos);
        } else if (screenTitle.equalsIgnoreCase("Industry")) {
            showIndustryScreen(screenPos);
        } else if (screenTitle.equalsIgnoreCase("Interest")) {
            showInterestScreen(screenPos);
        } else if (screenTitle.equalsIgnoreCase("Looking for/Offering")) {
            showLookingForScreen(screenPos);
        }
        nextButton.setClickable(true);
    }


    /**
     * Shows the picture menu as a dimmed drop-down anchored to editProfileLayout. The threshold is
     * heightPixels times 2.2 (2.4 on tablets) divided by 3. Example: a 1920 px phone gives 1408.
     * Past that, the menu opens 400 px up (300 on tablets); otherwise it shifts up by the layout
     * height minus 20.
     */
    public void popupImageSelection(View anchorView) {
        final PopupWindow popup = new PopupWindow(anchorView.getContext());
        LayoutInflater inflater = (LayoutInflater) anchorView.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.layout_popup_edit_profile, null);
        popup.setFocusable(true);
        popup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setOutsideTouchable(true);
        popup.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
        popup.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popup.setContentView(layout);

        int[] location = new int[2];
        editProfileLayout.getLocationInWindow(location);
        int posY = location[1];
        System.out.println("Position Y:" + posY);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        boolean isTablet = context.getResources().getBoolean(R.bool.isTablet);
        double depVal = isTablet ? 2.4 : 2.2;

        int height = (int) ((displayMetrics.heightPixels * depVal) / 3.0);
        System.out.println("Height:" + height);
        final int offsetY = editProfileLayout.getHeight() - 20;
        int menuHeight = popup.getContentView().getMeasuredHeight();
        System.out.println("Menu:" + menuHeight);

        if ((posY + editProfileLayout.getHeight()) > height) {
            popup.showAsDropDown(editProfileLayout, 0, isTablet ? -300 : -400);
            System.out.println("Open Top");
        } else {
            popup.showAsDropDown(editProfileLayout, 0, -offsetY);
            System.out.println("Open Bottom");
        }

        // Dim the window behind the popup
        View container = (View) (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1
                ? popup.getContentView().getParent().getParent()
                : popup.getContentView().getParent());
        // Above API 22 the popup's root container is one level higher. The cast therefore picks
        // the parent depth by version before the dim flag and the 0.3 amount are applied through
        // the window manager.
        WindowManager windowManager = (WindowManager) anchorView.getContext().getSystemService(Context.WINDOW_SERVICE);
        WindowManager.LayoutParams layoutParams = (WindowManager.LayoutParams) container.getLayoutParams();
        layoutParams.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND | layoutParams.flags;
        layoutParams.dimAmount = 0.3F;
        windowManager.updateViewLayout(container, layoutParams);

        //obtaining views
        LinearLayout takePhotoMenu = (LinearLayout) popup.getContentView().findViewById(R.id.menuTakeProfilePic);
        LinearLayout selectPhotoMenu = (LinearLayout) popup.getContentView().findViewById(R.id.menuSelectProfilePic);
        LinearLayout removePhotoMenu = (LinearLayout) popup.getContentView().findViewById(R.id.menuRemoveProfilePic);
        // The remove option appears only when a real picture URL is known.
        if (profileImageUrl.equalsIgnoreCase("")) {
            removePhotoMenu.setVisibility(View.GONE);
        } else {
            removePhotoMenu.setVisibility(View.VISIBLE);
        }

        takePhotoMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.dismiss();

                // Below Marshmallow, permissions are granted at install. Otherwise the camera
                // opens now only if ensureCameraAndStorage finds both granted, and code 1 resumes
                // it after a grant.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || ensureCameraAndStorage()) {
                    launchCameraCapture();
                }
            }
        });

        selectPhotoMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.dismiss();

                // storage permission has to be requested at runtime from Marshmallow on
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestStoragePermissionAndPick();
                } else {
                    openImagePicker();
                }

            }
        });

        removePhotoMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                popup.dismiss();

                // Removal sends an empty path with "Yes".
                uploadProfilePicture("", "Yes");

            }
        });
    }


    /**
     * function to show the looking for screen of the onboarding flow.
     *
     * @param sPosition - position of the screen
     */
    public void showLookingForScreen(int sPosition) {

        // Always labels Next as Finish, since this screen is added last. Looking for and offering
        // live inside industryScreen, so that container is shown with the industry block hidden;
        // showIndustryScreen does the reverse. Skip is hidden when looking for is mandatory.
        nextButton.setText(getResources().getString(R.string.onboarding_finish));
        skipButton.setText(getResources().getString(R.string.onboarding_skip));

        // Screen positions start at 1 and the indicator at 0, so screen 3 selects dot 2.
        pageIndicator.setSelected(sPosition - 1);

        if (helper.getStringPref("isLookingForMandatory").equalsIgnoreCase("YES")) {
            skipButton.setVisibility(View.INVISIBLE);
            skipButton.setClickable(false);
        } else {
            skipButton.setVisibility(View.VISIBLE);
            skipButton.setClickable(true);
        }

        backButton.setVisibility(View.VISIBLE);
        interestScreen.setVisibility(View.GONE);
        editProfileScreen.setVisibility(View.GONE);
        industryMainLayout.setVisibility(View.GONE);
        industryScreen.setVisibility(View.VISIBLE);
        lookingForOfferingLayout.setVisibility(View.VISIBLE);
        customFieldScreen.setVisibility(View.GONE);

        String screenMessage;

        // The looking-for title pref wins over the offering one. With neither set, the built-in
        // message is shown.
        if (helper.getStringPref("looking_for_onboarding_title") != null && !helper.getStringPref("looking_for_onboarding_title").equalsIgnoreCase("")) {
            screenMessage = "looking_for_onboarding_title";
        } else if (helper.getStringPref("offering_onboarding_title") != null && !helper.getStringPref("offering_onboarding_title").equalsIgnoreCase("")) {
            screenMessage = "offering_onboarding_title";
        } else {
            screenMessage = "";
        }

        headingText.setText(screenMessage.equalsIgnoreCase("") ? getResources().getString(R.string.onboarding_lookingfor_offering_screen_msg) : helper.getStringPref(screenMessage));

    }

    /**
     * function to show the Interest screen of the onboarding flow.
     *
     * @param sPosition - position of the screen
     */
    public void showInterestScreen(int sPosition) {

        // Finish when this is the last screen. The first visit loads page 0. Later visits request
        // currentPage only while isLastPage is false, which appends the next page rather than
        // reloading.
        nextButton.setText(screenCount == currentScreen ? getResources().getString(R.string.onboarding_finish) : getResources().getString(R.string.onboarding_next));

        if (!isLastPage) {
            loadInterests(currentPage, "");
        }

        skipButton.setText(getResources().getString(R.string.onboarding_skip));

        backButton.setVisibility(View.VISIBLE);
        pageIndicator.setSelected(sPosition - 1);
        editProfileScreen.setVisibility(View.GONE);
        industryScreen.setVisibility(View.GONE);
        customFieldScreen.setVisibility(View.GONE);

        interestScreen.setVisibility(View.VISIBLE);

        headingText.setText(helper.getStringPref("interest_onboarding_title") == null || helper.getStringPref("interest_onboarding_title").equalsIgnoreCase("") ? getResources().getString(R.string.onboarding_interest_screen_msg) : helper.getStringPref("interest_onboarding_title"));

        chosenCountText.setText(selectedInterests.size() + "/8" + " " + getResources().getString(R.string.chosen));

        // Mandatory interest appends " *" to the heading and hides skip, so only Next can move
        // forward.
        if (helper.getStringPref("isInterestMandatory").equalsIgnoreCase("YES")) {
            headingText.setText(headingText.getText().toString() + " *");
            skipButton.setVisibility(View.INVISIBLE);
            skipButton.setClickable(false);
        } else {
            skipButton.setVisibility(View.VISIBLE);
            skipButton.setClickable(true);
        }

    }

    /**
     * function to show the Edit profile screen of the onboarding flow.
     *
     * @param sPosition - position of the screen
     */
    public void showEditProfileScreen(int sPosition) {

        // Edit profile is always position 1. It shows Finish only when it is the sole screen, skip
        // reads logout, and the back arrow is hidden since nothing comes before it. The scroll
        // view returns to the top.
        nextButton.setText(screenCount == 1 ? getResources().getString(R.string.onboarding_finish) : getResources().getString(R.string.onboarding_next));
        skipButton.setText(getResources().getString(R.string.onboarding_logout));
        skipButton.setVisibility(View.VISIBLE);
        skipButton.setClickable(true);
        backButton.setVisibility(View.INVISIBLE);
        pageIndicator.setSelected(sPosition - 1);
        industryScreen.setVisibility(View.GONE);
        interestScreen.setVisibility(View.GONE);
        customFieldScreen.setVisibility(View.GONE);

        nestedScrollView.scrollTo(0, 0);
        nestedScrollView.fullScroll(View.FOCUS_UP);
        editProfileScreen.setVisibility(View.VISIBLE);
        headingText.setText(getResources().getString(R.string.onboarding_edit_profile_screen_msg));

    }

    /**
     * function to show the Industry screen of the onboarding flow.
     *
     * @param sPosition - position of the screen
     */
    public void showIndustryScreen(int sPosition) {

        // Finish when this is the last screen. Skip is hidden when industry is mandatory. The
        // looking-for block inside the shared container is hidden.
        nextButton.setText(screenCount == currentScreen ? getResources().getString(R.string.onboarding_finish) : getResources().getString(R.string.onboarding_next));

        skipButton.setText(getResources().getString(R.string.onboarding_skip));

        if (helper.getStringPref("isIndustryMandatory").equalsIgnoreCase("YES")) {
            skipButton.setVisibility(View.INVISIBLE);
            skipButton.setClickable(false);
        } else {
            skipButton.setVisibility(View.VISIBLE);
            skipButton.setClickable(true);
        }
        backButton.setVisibility(View.VISIBLE);
        pageIndicator.setSelected(sPosition - 1);
        interestScreen.setVisibility(View.GONE);
        editProfileScreen.setVisibility(View.GONE);
        customFieldScreen.setVisibility(View.GONE);
        lookingForOfferingLayout.setVisibility(View.GONE);
        industryScreen.setVisibility(View.VISIBLE);
        industryMainLayout.setVisibility(View.VISIBLE);

        headingText.setText(helper.getStringPref("industry_onboarding_title") == null || helper.getStringPref("industry_onboarding_title").equalsIgnoreCase("") ? getResources().getString(R.string.onboarding_industry_screen_msg) : helper.getStringPref("industry_onboarding_title"));

    }

    /**
     * function to show the Custom field screen of the onboarding flow.
     *
     * @param sPosition - position of the screen
     */
    public void showCustomFieldScreen(int sPosition) {

        // Skip still reads logout here. The adapter is rebuilt on every visit from customFields,
        // with customFieldList as a sorted copy holding the same field objects, so edits from
        // earlier visits remain. With no custom fields, customAdapter stays null and
        // onFieldValueChanged ignores screen 2.
        nextButton.setText(screenCount == currentScreen ? getResources().getString(R.string.onboarding_finish) : getResources().getString(R.string.onboarding_next));
        skipButton.setText(getResources().getString(R.string.onboarding_logout));
        skipButton.setVisibility(View.VISIBLE);
        skipButton.setClickable(true);
        backButton.setVisibility(View.VISIBLE);
        pageIndicator.setSelected(sPosition - 1);
        interestScreen.setVisibility(View.GONE);
        editProfileScreen.setVisibility(View.GONE);
        industryScreen.setVisibility(View.GONE);
        lookingForOfferingLayout.setVisibility(View.GONE);
        customFieldScreen.setVisibility(View.VISIBLE);

        headingText.setText(getResources().getString(R.string.onboarding_custom_editprofile_screen_msg));

        customAdapter = null;

        if (customFields != null && !customFields.isEmpty()) {

            helper.prepareGroupFields(customFields);
            customFieldList = new ArrayList<>();
            customFieldList.addAll(customFields);

            Collections.sort(customFields, new Comparator<UserProfileField>() {
                @Override
                public int compare(UserProfileField o1, UserProfileField o2) {
                    return o1.getPosition().compareTo(o2.getPosition());
                }
            });

            Collections.sort(customFieldList, new Comparator<UserProfileField>() {
                @Override
                public int compare(UserProfileField o1, UserProfileField o2) {
                    return o1.getPosition().compareTo(o2.getPosition());
                }
            });

            //Creating the ProfileFieldAdapter of the custom fields
            customAdapter = new ProfileFieldAdapter(activity, null, context, "onboarding", customFields, customFieldList);
            customFieldsRecycler.setAdapter(customAdapter);

        }

    }

    /**
     * set the click listeners for views.
     */
    public void setClickListeners() {

        // Only these views use onClick. The other text fields get focus listeners only.
        nextButton.setOnClickListener(this);
        skipButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        profileFrame.setOnClickListener(this);
        etCountry.setOnClickListener(this);
        etState.setOnClickListener(this);
        industrySpinner.setOnClickListener(this);
        offeringSpinner.setOnClickListener(this);
        lookingForSpinner.setOnClickListener(this);

    }


    /**
     * Sets the margins of the view if it has margin layout params.
     */
    public void setViewMargins(View view, int left, int top, int right, int bottom) {
        if (view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams p = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
            p.setMargins(left, top, right, bottom);

            view.requestLayout();
        }
    }

    /**
     * function to apply themecolor to views.
     */
    public void applyThemeColors() {
        // editProfileLayout's background must be a GradientDrawable, or the cast below throws. Its
        // fill is set to the theme color.
        bottomBar.setBackgroundColor(themeColor);
        personalLabel.setTextColor(themeColor);
        genderLabel.setTextColor(themeColor);
        professionalLabel.setTextColor(themeColor);
        addressLabel.setTextColor(themeColor);
        connectElsewhereLabel.setTextColor(themeColor);
        uploadProgressBar.getProgressDrawable().setColorFilter(themeColor, PorterDuff.Mode.SRC_IN);
        ((GradientDrawable) editProfileLayout.getBackground()).setColor(themeColor);

        industryHeading.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        offeringHeading.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        lookingForHeading.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

    }


    /**
     * function to update the API call on completion of the onboarding flow.
     *
     * @param stepNumber - position of step
     */
    public void completeOnboarding(String stepNumber) {

        // Posts completion for a skipped or final step with no field data. step_number is set only
        // for the five listed keys. isBoardingComplete is "YES" only on Finish with every
        // mandatory selector passing. A successful post opens the main activity even when
        // incomplete; a failure only hides the spinners.
        if (NetworkUtils.isNetworkAvailable(context)) {
            editProfileProgressBar.setVisibility(View.GONE);
            interestProgressBar.setVisibility(View.VISIBLE);

            final BodyParameterClass bodyParameters = new BodyParameterClass(helper);

            if (stepNumber.equalsIgnoreCase("looking_for/offering") || stepNumber.equalsIgnoreCase("looking_for") ||
                    stepNumber.equalsIgnoreCase("offering") || stepNumber.equalsIgnoreCase("industry") || stepNumber.equalsIgnoreCase("interest")) {
                bodyParameters.step_number = stepNumber;
            }

            bodyParameters.isBoardingComplete = "NO";

            if (nextButton.getText().toString().equalsIgnoreCase(getResources().getString(R.string.onboarding_finish))) {
                if (validateMandatoryFields(false)) {
                    bodyParameters.isBoardingComplete = "YES";
                }
            }

            helper.postAndHandleStatus(this, getApplicationContext(), "on_board_v2", bodyParameters, new CustomFieldListener() {
                @Override
                public void onResult(boolean refresh) {
                    editProfileProgressBar.setVisibility(View.GONE);
                    interestProgressBar.setVisibility(View.GONE);
                    if (refresh) {
                        if (bodyParameters.isBoardingComplete.equalsIgnoreCase("YES")) {
                            helper.saveEncryptedPref(Utility.IS_ONBOARDING_COMPLETE, "YES");
                        }
                        Intent intent = new Intent(OnBoardingActivity.this, MainActivityWithSidePanel.class);
                        startActivity(intent);
                        finish();
                    }
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
        }

    }

}
