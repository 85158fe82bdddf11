/*
 * Shows a profile screen in its own-profile layout. It reads a target id and summary fields from
 * the launching Intent, binds every view in initViews, then sends two requests through
 * EventApiManager: "view_profile" for the profile and "user_interaction" for posts and
 * recommendations. It fills the layout from each response. Feature flags read from GeneralHelper
 * preferences decide which sections appear, and one theme colour string tints titles, icons and
 * buttons. Looking-for, offering and interest values are written to encrypted preferences, which
 * onResult reads back to refresh those sections. Static listener fields let other screens call
 * back into the live instance, and a scroll callback fades a blurred copy of the profile picture
 * into the toolbar.
 */
package com.torritra.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torritra.adapter.StringListAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.fragment.AttendeeListFragment;
import com.torritra.helper.ExpandableGridView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.helper.scrolling.ObservableScrollView;
import com.torritra.helper.scrolling.ScrollState;
import com.torritra.helper.scrolling.callbacks.ScrollCallbacks;
import com.torritra.interfaces.AgendaActionListener;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.interfaces.CustomFieldListener;
import com.torritra.interfaces.ProfileUpdateListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.models.statecall.offline.ProfilePictures;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * This activity is the click listener for every view registered with setOnClickListener(this) and
 * the callback target of the ObservableScrollView. It also implements three app callback
 * interfaces, whose methods onNoteUpdated, onResult and onProfileLoaded refresh parts of the
 * screen when another component reports a change.
 */
public class EditProfileActivity extends AppCompatActivity implements View.OnClickListener, ScrollCallbacks,
        AgendaActionListener, CustomFieldListener, ProfileUpdateListener {

    /**
     * Singleton obtained in initViews. It must be set before loadProfile, loadInteractions or
     * toggleBookmark run, because all three send their requests through it.
     */
    private EventApiManager apiClient;
    private ImageView recommendationImage1;
    private Activity hostActivity;
    private TextView scoreText, designationText, offeringTitle, industryTitle, interestsTitle, lookingForTitle, companyText, feedCountText, toolbarTitle, activitiesTitle;
    private LinearLayout offeringLayout, shadowLayout1, shadowLayout2, shadowLayout3, shadowLayout4, shadowLayout5, recommendationLayout, industryLayout, myProfileLayout, myInterestsLayout, otherProfileLayout, otherInterestsLayout
            , shadowLayout, notesLayout, meetingsLayout, businessCardLayout, bookmarkLayout, takeNoteLayout, myBusinessCardLayout, favouritesLayout, aboutAndInterestLayout, lookingOfferingLayout, activitiesLayout
            , selectInterestLayout;
    private Button chatButton, meetButton, viewAllButton;
    private ImageView meetingIcon, favouriteIcon, cardIcon, noteIcon;
    private GeneralHelper helper;
    /**
     * Empty defaults keep later isEmpty and equals calls from running on null when an Intent extra
     * is absent. onCreate resets them to empty before reading the extras.
     */
    private String cameFrom = "", userId = "", attendeeName = "", avatarLetter = "", profileImageUrl = "", designation = "", organisation = "";
    private TextView linkedinText, facebookText, twitterText, connectText, bookmarkText, mutualConnectionText, attendeeNameText, takeNoteText, lookingForDetail, offeringDetail, industryDetail;
    private ImageView bookmarkIcon, takeNoteIcon, offeringEditIcon, lookingForIcon, interestsIcon, industryIcon, backButton;
    private TextView expandableText;
    private TableRow buttonRow;
    private ImageView profileImage, backgroundImage, recommendationImage2, recommendationImage3, recommendationImage4, recommendationImage5;
    /**
     * Holds the most recent result of loadBlurredBackground. The same bitmap is given to both the
     * header background and the toolbar image, so the toolbar fade shows the same picture as the
     * header.
     */
    private Bitmap blurredBitmap;
    private ObservableScrollView scrollView;
    private ExpandableTextView aboutText;
    private RecyclerView mutualConnectionList;
    private LinearLayout lookingForLayout;
    public FlowLayout interestFlow;
    private ExpandableGridView interestGrid;
    private StringListAdapter interestAdapter;
    /**
     * This exact list instance backs interestAdapter. It is changed in place with clear and
     * addAll, followed by notifyDataSetChanged, so the adapter keeps seeing the same contents.
     * Replacing the reference would leave the adapter on the old list.
     */
    private List<String> interestList = new ArrayList<>();
    private ImageView toolbarImage;
    private View lookingForDivider;
    /**
     * Each social URL is copied from the profile response, or set to an empty string when absent.
     * onClick opens a link only when its field is non-null and non-empty. themeColor holds the
     * colour string read once in onCreate and parsed wherever a tint is applied.
     */
    private String facebookUrl, twitterUrl, linkedinUrl, themeColor;
    /**
     * Assigned in onCreate and set to null again in onDestroy. Other components reach this
     * activity's profile-update callback through it.
     */
    public static ProfileUpdateListener sharedFilterListener;
    /**
     * Assigned in initViews, so it points at the newest instance of this activity once that
     * instance's views are bound.
     */
    public static CustomFieldListener sharedLoadListener;
    /**
     * Assigned in onCreate. A later instance of this activity overwrites it with itself.
     */
    public static AgendaActionListener sharedHostListener;
    /**
     * Built once in onCreate and reused by every toggleBookmark call. Each call overwrites
     * user_id, user_type and bookmark before sending it.
     */
    private BodyParameterClass bodyParams;
    private Toolbar toolbar;
    /**
     * Pixel size of the _220dp dimension. onScrollChanged divides the scroll offset by it, so it
     * must be set before any scroll callback arrives.
     */
    private int headerHeight;
    /**
     * Both bookmark listeners are copied from static fields of other screens when initViews runs.
     * Either can be null, so toggleBookmark checks each one before notifying it.
     */
    private BookmarkListener fragmentBookmarkListener;
    private BookmarkListener peopleBookmarkListener;
    /**
     * Stays -1 unless the launching Intent has a "position" int extra. It is passed unchanged to
     * both bookmark listeners so they can find the row they show.
     */
    private int listPosition = -1;
    private ExpandableTextView descriptionText;
    private Typeface appTypeface;
    private TextView editProfileText;
    /**
     * Set by a successful view_profile response or by onProfileLoaded. It stays null until then,
     * and onClick passes it as the "attendeeData" extra to the personal-info editor.
     */
    private Data profileData;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before the activity uses it. This way
        // every resource lookup, including the layout inflated in onCreate, uses that locale.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //***** SET LANGUAGE BEFORE CONTENT VIEW *************
        new GeneralHelper(this).setAppLocale(this,this);
        setContentView(R.layout.activity_attendee_profile2);
        // Kept as an Activity reference for Glide calls and dialogs made inside anonymous
        // callbacks, where this would mean the callback object.
        hostActivity = this;

        // Publishes this instance through the static fields so other screens can call it back.
        // Later instances of this activity replace these references.
        sharedHostListener = this;
        sharedFilterListener = this;
        userId = "";
        attendeeName = "";
        avatarLetter = "";
        profileImageUrl = "";
        designation = "";
        organisation = "";
        // Built on the application context. Every preference read, encrypted save and helper call
        // below goes through this instance.
        helper = new GeneralHelper(getApplicationContext());

        // Makes the status bar transparent so the blurred header image can show behind it.
        GeneralHelper.applyStatusBarColor(getApplicationContext(), getWindow(), true, R.color.transparent);
        // Read once here. Every Color.parseColor(themeColor) call in this class relies on it, so
        // it must hold a colour string that parseColor accepts, or those calls throw
        // IllegalArgumentException.
        themeColor = helper.getStringPref(Utility.THEME_COLOR);

        appTypeface = helper.loadFont(Utility.APP_FONT);
        // Each extra is copied only when its key exists, so a missing key keeps the empty default.
        // "position" is read as an int, while every other key is read as a string.
        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("cameFrom")) {
                cameFrom = getIntent().getExtras().getString("cameFrom");
            }
            if (getIntent().getExtras().containsKey("targetId")) {
                userId = getIntent().getExtras().getString("targetId");
            }
            if (getIntent().getExtras().containsKey("name")) {
                attendeeName = getIntent().getExtras().getString("name");
            }
            if (getIntent().getExtras().containsKey("designation")) {
                designation = getIntent().getExtras().getString("designation");
            }
            if (getIntent().getExtras().containsKey("organisation")) {
                organisation = getIntent().getExtras().getString("organisation");
            }
            if (getIntent().getExtras().containsKey("profileImg")) {
                profileImageUrl = getIntent().getExtras().getString("profileImg");
            }
            if (getIntent().getExtras().containsKey("position")) {
                listPosition = getIntent().getExtras().getInt("position");
            }
        }
        // Field instance later reused by toggleBookmark. loadProfile and loadInteractions build
        // their own local parameter objects instead.
        bodyParams = new BodyParameterClass(helper);

        // initViews binds every view field and starts both network requests. The label assignments
        // below must come after it, because the TextViews they write to are found inside it.
        initViews();

        industryTitle.setText(helper.getStringPref("industry_name"));
        // Builds a prompt from a translated prefix and the configured section name. For example,
        // with industry_name "Sector" the text becomes the select_your string followed by "
        // Sector".
        industryDetail.setText(getResources().getString(R.string.select_your) + " " + helper.getStringPref("industry_name"));
        interestsTitle.setText(helper.getStringPref("interest_name"));
        lookingForTitle.setText(getResources().getString(R.string.i_am) + " " + helper.getStringPref("looking_for_name"));
        // Wraps the configured offering name between two translated strings. With offering_name
        // "Offer", the result is i_am + " Offer " + to_you.
        offeringTitle.setText(getResources().getString(R.string.i_am) + " " + helper.getStringPref("offering_name") + " " + getResources().getString(R.string.to_you));
    }


    /**
     * Binds and styles every view, applies the feature flags, shows the header from the Intent
     * values, and starts loadProfile and loadInteractions. Later steps depend on earlier ones:
     * themeColor and helper must already exist, and the adapter must be attached before a profile
     * response can change interestList.
     */
    private void initViews() {

        sharedLoadListener = this;
        apiClient = EventApiManager.getInstance(this);
        // Copied from static fields of other screens at this moment. A listener set there after
        // this point is not seen by this activity.
        fragmentBookmarkListener = AttendeeListFragment.attendeeUpdateListener;
        peopleBookmarkListener = PeopleYouShouldKnowActivity.instance;

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        headerHeight = getResources().getDimensionPixelSize(R.dimen._220dp);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarImage = (ImageView) toolbar.findViewById(R.id.toolbar_image);
        // Hides the default action bar title and up arrow. The custom toolbar_title view is used
        // instead, and its alpha is driven by onScrollChanged.
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // Tapping the toolbar navigation area finishes this activity directly.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        interestFlow = findViewById(R.id.flow);
        backgroundImage = (ImageView) findViewById(R.id.ivBackground);
        takeNoteIcon = (ImageView) findViewById(R.id.imgTakeNote);
        takeNoteText = (TextView) findViewById(R.id.tvTakeNote);
        backButton = (ImageView) findViewById(R.id.ivBackButton);
        lookingForIcon = (ImageView) findViewById(R.id.ivLookingFor);
        interestsIcon = (ImageView) findViewById(R.id.ivInterests);
        industryIcon = (ImageView) findViewById(R.id.ivIndustry);
        viewAllButton = (Button) findViewById(R.id.btnViewAll);
        buttonRow = (TableRow) findViewById(R.id.rowButtons);
        expandableText = (TextView) findViewById(R.id.expandable_text);
        expandableText.setClickable(false);
        expandableText.setLinksClickable(true);
        // Colours links inside the expandable text with the theme colour. The empty click listener
        // below gives taps on the view itself no action.
        expandableText.setLinkTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        expandableText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        scrollView = (ObservableScrollView) findViewById(com.torritra.bdaito.R.id.scrollView);
        // This activity receives the scroll offsets that drive the toolbar fade in
        // onScrollChanged.
        scrollView.setScrollViewCallbacks(this);

        myProfileLayout = (LinearLayout) findViewById(R.id.linearMyProfile);
        myInterestsLayout = (LinearLayout) findViewById(R.id.linearMyProfileInterests);
        otherProfileLayout = (LinearLayout) findViewById(R.id.linearOtherProfile);
        otherInterestsLayout = (LinearLayout) findViewById(R.id.linearOtherProfileInterests);
        shadowLayout = (LinearLayout) findViewById(R.id.linearShadow);
        myBusinessCardLayout = (LinearLayout) findViewById(R.id.linearMyBusinessCard);
        favouritesLayout = (LinearLayout) findViewById(R.id.linearMyFavourites);
        notesLayout = (LinearLayout) findViewById(R.id.linearMyNotes);
        meetingsLayout = (LinearLayout) findViewById(R.id.linearMyMeetings);
        attendeeNameText = (TextView) findViewById(R.id.tvAttendeeName);
        designationText = (TextView) findViewById(R.id.tvDesignation);
        companyText = (TextView) findViewById(R.id.tvCompany);
        descriptionText = (ExpandableTextView) findViewById(R.id.tvMyDescription);
        profileImage = (ImageView) findViewById(R.id.ivAttendeeProfile);
        aboutText = (ExpandableTextView) findViewById(R.id.tvAbout);
        mutualConnectionText = (TextView) findViewById(R.id.tvMutualConnection);
        bookmarkIcon = (ImageView) findViewById(R.id.ivAttendeeBookmark);
        bookmarkText = (TextView) findViewById(R.id.tvAttendeeeBookmark);
        interestGrid = (ExpandableGridView) findViewById(R.id.gridInterest);
        selectInterestLayout = findViewById(R.id.linSelectInterest);

        // Sets the interest grid to three columns that stretch to fill the row width, with the
        // grid in its expanded mode.
        interestGrid.setExpanded(true);
        interestGrid.setColumnWidth(GridView.AUTO_FIT);
        interestGrid.setNumColumns(3);
        interestGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);

        lookingForLayout = findViewById(R.id.linearLookingFor);
        offeringLayout = findViewById(R.id.linearOffering);
        lookingOfferingLayout = findViewById(R.id.linearMainLoogkingOffering);
        activitiesLayout = findViewById(R.id.linearMyActivities);

        lookingForDivider = findViewById(R.id.viewLookingFor);
        lookingForDetail = findViewById(R.id.tvLookingForDetail);
        offeringDetail = findViewById(R.id.tvOfferingDetail);
        offeringEditIcon = findViewById(R.id.ivOfferingEdit);
        industryDetail = findViewById(R.id.tvIndustryDetail);

        industryLayout = findViewById(R.id.linearMainIndusty);
        recommendationLayout = findViewById(R.id.linearRecommendationMain);
        shadowLayout1 = findViewById(R.id.linearShadow1);
        shadowLayout2 = findViewById(R.id.linearShadow2);
        shadowLayout3 = findViewById(R.id.linearShadow3);
        shadowLayout4 = findViewById(R.id.linearShadow4);
        shadowLayout5 = findViewById(R.id.linearShadow5);
        recommendationImage1 = findViewById(R.id.ivRecomendation1);
        recommendationImage2 = findViewById(R.id.ivRecomendation2);
        recommendationImage3 = findViewById(R.id.ivRecomendation3);
        recommendationImage4 = findViewById(R.id.ivRecomendation4);
        recommendationImage5 = findViewById(R.id.ivRecomendation5);

        bookmarkLayout = (LinearLayout) findViewById(R.id.linearAttendeeBookmark);
        businessCardLayout = (LinearLayout) findViewById(R.id.linearAttendeeBusinessCard);
        takeNoteLayout = (LinearLayout) findViewById(R.id.linearAttendeeTakeNote);
        aboutAndInterestLayout = (LinearLayout) findViewById(R.id.linearAboutAndInterest);

        mutualConnectionList = (RecyclerView) findViewById(R.id.rvMutualConnection);
        // Mutual connections use a vertical list whose layout manager comes from the helper
        // package.
        mutualConnectionList.setLayoutManager(new WrapContentLinearLayoutManager(EditProfileActivity.this));
        connectText = (TextView) findViewById(R.id.tvConnect);
        facebookText = (TextView) findViewById(R.id.tvFacebook);
        twitterText = (TextView) findViewById(R.id.tvTwitter);
        linkedinText = (TextView) findViewById(R.id.tvLinkedin);
        scoreText = (TextView) findViewById(R.id.tvScore);
        lookingForTitle = (TextView) findViewById(R.id.tvLookingFor);
        offeringTitle = (TextView) findViewById(R.id.tvOffering);
        interestsTitle = (TextView) findViewById(R.id.tvInterests);
        industryTitle = (TextView) findViewById(R.id.tvIndustry);
        editProfileText = (TextView) findViewById(R.id.tvEditProfile);
        activitiesTitle = findViewById(R.id.tvMyActivities);
        meetButton = (Button) findViewById(R.id.btnMeet);
        chatButton = (Button) findViewById(R.id.btnChat);
        viewAllButton = (Button) findViewById(R.id.btnViewAll);
        feedCountText = (TextView) findViewById(R.id.txtFeedCount);
        meetingIcon = (ImageView) findViewById(R.id.imgMeeting);
        noteIcon = (ImageView) findViewById(R.id.imgNote);
        favouriteIcon = (ImageView) findViewById(R.id.imgFav);
        cardIcon = (ImageView) findViewById(R.id.imgCard);

        // The cast requires each button background to be a GradientDrawable shape; any other
        // drawable type throws ClassCastException. Its fill colour is then replaced with the theme
        // colour.
        GradientDrawable millDrawable = (GradientDrawable) meetButton.getBackground();
        millDrawable.setColor(Color.parseColor(themeColor));

        GradientDrawable chatDrawable = (GradientDrawable) chatButton.getBackground();
        chatDrawable.setColor(Color.parseColor(themeColor));

        GradientDrawable viewAllDrawable = (GradientDrawable) viewAllButton.getBackground();
        viewAllDrawable.setColor(Color.parseColor(themeColor));

        // Makes the back button drawable fully opaque (255 on the 0 to 255 alpha scale).
        backButton.getDrawable().setAlpha(255);

        // All views registered with this activity are handled by the id switch in onClick.
        backButton.setOnClickListener(this);

        viewAllButton.setOnClickListener(this);
        bookmarkLayout.setOnClickListener(this);
        facebookText.setOnClickListener(this);
        twitterText.setOnClickListener(this);
        linkedinText.setOnClickListener(this);
        industryIcon.setOnClickListener(this);
        selectInterestLayout.setOnClickListener(this);
        interestsIcon.setOnClickListener(this);
        editProfileText.setOnClickListener(this);
        notesLayout.setOnClickListener(this);
        meetingsLayout.setOnClickListener(this);
        myBusinessCardLayout.setOnClickListener(this);
        takeNoteLayout.setOnClickListener(this);
        activitiesLayout.setOnClickListener(this);

        // Tints titles, icons and the view-all button. It also hides the five recommendation
        // shadow layouts, which stay hidden until loadInteractions finds at least five
        // recommendations.
        applyThemeColors();

        // Fixes the own-profile layout: the other-profile sections are hidden and the own-profile
        // container is shown.
        otherInterestsLayout.setVisibility(View.GONE);

        otherProfileLayout.setVisibility(View.GONE);
        myProfileLayout.setVisibility(View.VISIBLE);

        // Each "_is_active" flag hides its section only when the stored value equals "NO" ignoring
        // case. Any other value, including an empty string, leaves the section visible.
        if (helper.getStringPref("interest_is_active").equalsIgnoreCase("NO")) {
            myInterestsLayout.setVisibility(View.GONE);
        } else {
            myInterestsLayout.setVisibility(View.VISIBLE);
        }
        editProfileText.setVisibility(View.VISIBLE);
        lookingForIcon.setVisibility(View.VISIBLE);
        industryIcon.setVisibility(View.VISIBLE);
        industryIcon.setVisibility(View.VISIBLE);
        // Shown here, but the interest flag check below may hide it again, so the final state
        // follows "interest_is_active".
        aboutAndInterestLayout.setVisibility(View.VISIBLE);
        lookingOfferingLayout.setVisibility(View.VISIBLE);

        if (helper.getStringPref("industry_is_active").equalsIgnoreCase("NO")) {
            industryLayout.setVisibility(View.GONE);
        } else {
            industryLayout.setVisibility(View.VISIBLE);
        }

        // Interest sections depend on two views: myInterestsLayout above and
        // aboutAndInterestLayout here, both driven by the same flag.
        if (helper.getStringPref("interest_is_active").equalsIgnoreCase("NO")) {
            aboutAndInterestLayout.setVisibility(View.GONE);
        } else {
            aboutAndInterestLayout.setVisibility(View.VISIBLE);
        }

        // When the looking-for section is switched off, the offering edit icon is shown instead.
        // Both icons open the same LookingForOfferingActivity, so offering stays editable without
        // the looking-for row.
        if (helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
            lookingForDetail.setVisibility(View.GONE);
            lookingForLayout.setVisibility(View.GONE);
            offeringEditIcon.setVisibility(View.VISIBLE);
        } else {
            lookingForDetail.setVisibility(View.VISIBLE);
            lookingForLayout.setVisibility(View.VISIBLE);
            offeringEditIcon.setVisibility(View.GONE);
        }

        if (helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            offeringDetail.setVisibility(View.GONE);
            offeringLayout.setVisibility(View.GONE);
        } else {
            offeringDetail.setVisibility(View.VISIBLE);
            offeringLayout.setVisibility(View.VISIBLE);
        }

        // The divider appears only between two visible sections. For example, looking-for active
        // and offering "NO" leaves one section and hides the divider.
        if (lookingForLayout.getVisibility() == View.VISIBLE && offeringLayout.getVisibility() == View.VISIBLE) {
            lookingForDivider.setVisibility(View.VISIBLE);
        } else {
            lookingForDivider.setVisibility(View.GONE);
        }

        // The outer looking-for/offering container is hidden only when both inner sections are
        // hidden. Otherwise it stays visible.
        if (lookingForLayout.getVisibility() != View.VISIBLE && offeringLayout.getVisibility() != View.VISIBLE) {
            lookingOfferingLayout.setVisibility(View.GONE);
        } else {
            lookingOfferingLayout.setVisibility(View.VISIBLE);
        }


        // The same GradientDrawable cast rule applies to the four activity icons, which are filled
        // with the theme colour.
        GradientDrawable meetingIconDrawable = (GradientDrawable) meetingIcon.getBackground();
        meetingIconDrawable.setColor(Color.parseColor(themeColor));

        GradientDrawable cardIconDrawable = (GradientDrawable) cardIcon.getBackground();
        cardIconDrawable.setColor(Color.parseColor(themeColor));

        GradientDrawable favouriteIconDrawable = (GradientDrawable) favouriteIcon.getBackground();
        favouriteIconDrawable.setColor(Color.parseColor(themeColor));

        GradientDrawable noteIconDrawable = (GradientDrawable) noteIcon.getBackground();
        noteIconDrawable.setColor(Color.parseColor(themeColor));

        // First fills the header from the Intent extras so the screen shows something before
        // view_profile returns. loadProfile later overwrites these views with server values.
        if (attendeeName != null) {
            attendeeNameText.setVisibility(View.VISIBLE);
            attendeeNameText.setText(attendeeName.trim());
        } else {
            attendeeNameText.setVisibility(View.GONE);
        }

        if (designation != null && !designation.equalsIgnoreCase("")) {
            designationText.setVisibility(View.VISIBLE);
            designationText.setText(designation.trim());
        } else {
            designationText.setVisibility(View.GONE);
        }

        if (organisation != null && !organisation.equalsIgnoreCase("")) {
            companyText.setText(organisation.trim());
            companyText.setVisibility(View.VISIBLE);
        } else {
            companyText.setVisibility(View.GONE);
        }

        // Chooses the placeholder image URL from the name's first character. "alex" gives "A" and
        // the letter form. A name starting with a digit or symbol, or an empty name, gives the
        // generic form with an empty letter and false.
        if (!attendeeName.equals("") && GeneralHelper.containsLetters("" + attendeeName.charAt(0))) {
            avatarLetter = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + attendeeName.charAt(0)).toUpperCase(), true);
        } else {
            avatarLetter = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        // When a placeholder URL exists and a real picture URL is known, the picture loads with
        // the placeholder as its Glide thumbnail, so the placeholder shows until the picture
        // arrives. Without a picture the placeholder is loaded for both. With no placeholder but a
        // picture, the picture loads alone. With neither, the image stays invisible but still
        // takes its space.
        if (!avatarLetter.isEmpty()) {
            profileImage.setVisibility(View.VISIBLE);
            if (!profileImageUrl.isEmpty()) {
                Glide.with(this).asBitmap().load(profileImageUrl).thumbnail(Glide.with(this).asBitmap().load(avatarLetter)).into(profileImage);
                loadBlurredBackground(avatarLetter, profileImageUrl);
            } else {
                Glide.with(this).asBitmap().load(avatarLetter).thumbnail(Glide.with(this).asBitmap().load(avatarLetter)).into(profileImage);
                loadBlurredBackground(avatarLetter, "");
            }
        } else if (!profileImageUrl.isEmpty()) {
            profileImage.setVisibility(View.VISIBLE);
            Glide.with(this).asBitmap().load(profileImageUrl).into(profileImage);
            loadBlurredBackground("", profileImageUrl);
        } else if (avatarLetter.isEmpty() && profileImageUrl.isEmpty()) {
            profileImage.setVisibility(View.INVISIBLE);
        }

        // Meeting and chat buttons are shown only when their flag is exactly "1" (ignoring case);
        // any other value hides them.
        if (helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1")) {
            meetButton.setVisibility(View.VISIBLE);
        } else {
            meetButton.setVisibility(View.GONE);
        }

        if (helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1")) {
            chatButton.setVisibility(View.VISIBLE);
        } else {
            chatButton.setVisibility(View.GONE);
        }

        helper.ignoreMessage("cameFrom", "" + cameFrom);

        // The button row holding meet and chat is hidden regardless of the two flags above, so
        // neither button is visible on this screen.
        buttonRow.setVisibility(View.GONE);

        // Each activity shortcut tile is shown only when its boolean preference is true.
        if (helper.getBooleanPref("show_card")) {
            myBusinessCardLayout.setVisibility(View.VISIBLE);
        } else {
            myBusinessCardLayout.setVisibility(View.GONE);
        }

        if (helper.getBooleanPref("show_favourites")) {
            favouritesLayout.setVisibility(View.VISIBLE);
        } else {
            favouritesLayout.setVisibility(View.GONE);
        }

        if (helper.getBooleanPref("show_notes")) {
            notesLayout.setVisibility(View.VISIBLE);
        } else {
            notesLayout.setVisibility(View.GONE);
        }

        if (helper.getBooleanPref("show_meeting")) {
            meetingsLayout.setVisibility(View.VISIBLE);
        } else {
            meetingsLayout.setVisibility(View.GONE);
        }


        // The adapter is attached before the requests start, so a profile response can fill
        // interestList and call notifyDataSetChanged on it.
        interestAdapter = new StringListAdapter(hostActivity, interestList);
        interestGrid.setAdapter(interestAdapter);

        // Both calls send their requests right away, each with its own non-cancelable
        // LoadingDialog. Their responses can arrive in either order.
        loadProfile(userId);
        loadInteractions();

        // Applies the app font loaded in onCreate to each text view named here.
        toolbarTitle.setTypeface(appTypeface);
        editProfileText.setTypeface(appTypeface);
        scoreText.setTypeface(appTypeface);
        lookingForTitle.setTypeface(appTypeface);
        lookingForDetail.setTypeface(appTypeface);
        offeringTitle.setTypeface(appTypeface);
        offeringDetail.setTypeface(appTypeface);
        interestsTitle.setTypeface(appTypeface);
        industryTitle.setTypeface(appTypeface);
        industryDetail.setTypeface(appTypeface);
        attendeeNameText.setTypeface(appTypeface);
        designationText.setTypeface(appTypeface);
        companyText.setTypeface(appTypeface);
        activitiesTitle.setTypeface(appTypeface);
        mutualConnectionText.setTypeface(appTypeface);
        connectText.setTypeface(appTypeface);
        facebookText.setTypeface(appTypeface);
        twitterText.setTypeface(appTypeface);
        designationText.setTypeface(appTypeface);
        linkedinText.setTypeface(appTypeface);
        bookmarkText.setTypeface(appTypeface);
        expandableText.setTypeface(appTypeface);

        // Opens the looking-for/offering editor and marks the origin with the "cameFrom" extra.
        lookingForIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), LookingForOfferingActivity.class);
                i.putExtra("cameFrom", "EditProfileActivity");
                startActivity(i);

            }
        });

        offeringEditIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getApplicationContext(), LookingForOfferingActivity.class);
                i.putExtra("cameFrom", "EditProfileActivity");
                startActivity(i);

            }
        });

        // Compares the target id with the stored user id, ignoring case, to choose between the "my
        // activities" and "user activities" titles.
        if (userId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
            activitiesTitle.setText(getResources().getString(R.string.my_activities));
        } else {
            activitiesTitle.setText(getResources().getString(R.string.user_activities));
        }


    }

    /**
     * Fetches the profile for the given id and fills every profile section from the response. A
     * non-empty id with network sends the request and returns early. Any other case falls through
     * to the empty-profile state at the end. Success with status 200 writes values to views and to
     * encrypted preferences. A non-200 status, a null body or an error hides the detail sections
     * instead.
     */
    private void loadProfile(String cardId) {
        if (!cardId.equalsIgnoreCase("") && cardId != null) {
            // The early return after sending the request keeps the empty-state block below from
            // running while the request is pending.
            if(NetworkUtils.isNetworkAvailable(this)) {
                // A dialog the user cannot cancel covers the screen until a callback dismisses it.
                LoadingDialog loadingDialog = new LoadingDialog(this, false);
                loadingDialog.show();
                loadingDialog.setCancelable(false);
                // A local parameter object carries the target id for this request, so the shared
                // bodyParams field used by bookmarking is not touched.
                BodyParameterClass paramsClass = new BodyParameterClass(helper);
                paramsClass.target = cardId;
                apiClient.refetchMainResponse(this, "view_profile",
                        paramsClass, new ApiCallback() {

                            @Override
                            public void onSuccess(MainResponse body) {
                                // Only a non-null body with status 200 and non-null data fills the
                                // screen. A 200 response with null data leaves the Intent-based
                                // header unchanged.
                                if (body != null) {
                                    if (body.getStatus() == 200) {
                                        if (body.getData() != null) {
                                                Data attendeeObject = body.getData();
                                                profileData = attendeeObject;
                                            if(profileData!=null) {
                                                // Joins the trimmed names with one space. First "
                                                // Ana " and last "Lee " give "Ana Lee". If only one
                                                // is non-null, that one is used alone. If both are
                                                // null, the name view is hidden and attendeeName
                                                // becomes empty.
                                                if(profileData.getFirstName()!=null&&profileData.getLastName()!=null){
                                                    attendeeNameText.setVisibility(View.VISIBLE);
                                                    attendeeNameText.setText(profileData.getFirstName().trim() + " " + profileData.getLastName().trim());
                                                    attendeeName=profileData.getFirstName().trim() + " " + profileData.getLastName().trim();
                                                }else if(profileData.getFirstName()!=null){
                                                    attendeeNameText.setVisibility(View.VISIBLE);
                                                    attendeeNameText.setText(profileData.getFirstName().trim());
                                                    attendeeName=profileData.getFirstName().trim();
                                                }else if(profileData.getLastName()!=null){
                                                    attendeeNameText.setVisibility(View.VISIBLE);
                                                    attendeeNameText.setText(profileData.getLastName().trim());
                                                    attendeeName=profileData.getLastName().trim();
                                                }else{
                                                    attendeeNameText.setVisibility(View.GONE);
                                                    attendeeNameText.setText("");
                                                    attendeeName="";
                                                }
                                                // The toolbar title shows the same name, and
                                                // onScrollChanged fades it in as the header scrolls
                                                // away.
                                                toolbarTitle.setText(attendeeName);

                                                if (profileData.getDesignation() != null && !profileData.getDesignation().equalsIgnoreCase("")) {
                                                    designationText.setVisibility(View.VISIBLE);
                                                    designationText.setText(profileData.getDesignation().trim());
                                                } else {
                                                    designationText.setVisibility(View.GONE);
                                                }

                                                if (profileData.getOrganisationName() != null && !profileData.getOrganisationName().equalsIgnoreCase("")) {
                                                    companyText.setText(profileData.getOrganisationName().trim());
                                                    companyText.setVisibility(View.VISIBLE);
                                                } else {
                                                    companyText.setVisibility(View.GONE);
                                                }

                                                // The placeholder is recomputed because the server
                                                // name may differ from the Intent extra it was first
                                                // built from.
                                                if (!attendeeName.equals("") && GeneralHelper.containsLetters("" + attendeeName.charAt(0))) {
                                                    avatarLetter = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + attendeeName.charAt(0)).toUpperCase(), true);
                                                } else {
                                                    avatarLetter = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                                }
                                                // The picture URL changes only when the server has a
                                                // non-empty original picture. Otherwise
                                                // profileImageUrl keeps the value from the
                                                // "profileImg" extra.
                                                if (profileData.getProfilePictures() != null &&
                                                        profileData.getProfilePictures()
                                                        .getOrignal() !=
                                                        null &&
                                                        !profileData.getProfilePictures()
                                                                .getOrignal()
                                                                .equals("")) {
                                                    // Joins the base image URL, the "profile/" folder
                                                    // and the file name. A file "a1.jpg" gives
                                                    // baseImageUrl + "profile/a1.jpg".
                                                    profileImageUrl = ApiClient.baseImageUrl + "profile/" + profileData.getProfilePictures()
                                                            .getOrignal();
                                                }

                                                // Repeats the same four-way image choice as
                                                // initViews, now using the server name and picture.
                                                if (!avatarLetter.isEmpty()) {
                                                    profileImage.setVisibility(View.VISIBLE);
                                                    if (!profileImageUrl.isEmpty()) {
                                                        Glide.with(hostActivity).asBitmap().load(profileImageUrl).thumbnail(Glide.with(hostActivity).asBitmap().load(avatarLetter)).into(profileImage);
                                                        loadBlurredBackground(avatarLetter, profileImageUrl);
                                                    } else {
                                                        Glide.with(hostActivity).asBitmap().load(avatarLetter).thumbnail(Glide.with(hostActivity).asBitmap().load(avatarLetter)).into(profileImage);
                                                        loadBlurredBackground(avatarLetter, "");
                                                    }
                                                } else if (!profileImageUrl.isEmpty()) {
                                                    profileImage.setVisibility(View.VISIBLE);
                                                    Glide.with(hostActivity).asBitmap().load(profileImageUrl).into(profileImage);
                                                    loadBlurredBackground("", profileImageUrl);
                                                } else if (avatarLetter.isEmpty() && profileImageUrl.isEmpty()) {
                                                    profileImage.setVisibility(View.INVISIBLE);
                                                }

                                                // A non-empty activity level is formatted through
                                                // helper.formatDecimal and placed after the
                                                // activity_score label. An empty or null level shows
                                                // " : 0" instead.
                                                if (profileData.getActivityLevel() != null && !profileData.getActivityLevel().isEmpty()) {
                                                    scoreText.setText(getResources().getString(R.string.activity_score) + " : " + helper.formatDecimal(profileData.getActivityLevel()));
                                                    scoreText.setVisibility(View.VISIBLE);
                                                } else {
                                                    scoreText.setText(getResources().getString(R.string.activity_score) + " : " + 0);
                                                }
                                                if (profileData.getAbout() != null && !profileData.getAbout().equalsIgnoreCase("")) {
                                                    aboutText.setText(profileData.getAbout());
                                                    aboutText.setVisibility(View.VISIBLE);
                                                } else {
                                                    aboutText.setVisibility(View.GONE);
                                                }
                                                // The server value is both shown and saved under
                                                // "looking_for_ids". onResult reads this key later,
                                                // so it must be saved even when it is empty.
                                                if (profileData.getLookingfor() != null && !profileData.getLookingfor().equalsIgnoreCase("")) {
                                                    lookingForDetail.setText(profileData.getLookingfor());
                                                    helper.saveEncryptedPref("looking_for_ids", profileData.getLookingfor());
                                                } else {
                                                    helper.saveEncryptedPref("looking_for_ids", "");
                                                    lookingForDetail.setText(getResources().getString(R.string.none));
                                                }
                                                // The same rule applies to offering: it is shown, or
                                                // "none" is shown, and the value is saved under
                                                // "offering_ids" for onResult.
                                                if (profileData.getOffering() != null && !profileData.getOffering().equalsIgnoreCase("")) {
                                                    offeringDetail.setText(profileData.getOffering());
                                                    helper.saveEncryptedPref("offering_ids", profileData.getOffering());
                                                } else {
                                                    helper.saveEncryptedPref("offering_ids", "");
                                                    offeringDetail.setText(getResources().getString(R.string.none));
                                                }
                                                // An empty industry falls back to the same "select
                                                // your <industry_name>" prompt built in onCreate.
                                                if (profileData.getIndustry() != null && !profileData.getIndustry().equalsIgnoreCase("")) {
                                                    industryDetail.setText(profileData.getIndustry());
                                                } else {
                                                    industryDetail.setText(getResources().getString(R.string.select_your) + " " + helper.getStringPref("industry_name"));
                                                }
                                                //----update fav icon
                                                if (profileData.getIsFav()!=null&&profileData.getIsFav().equalsIgnoreCase("YES")) {
                                                    bookmarkText.setTextColor(Color.parseColor(themeColor));
                                                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
                                                    bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                                                    bookmarkLayout.setSelected(true);
                                                } else {
                                                    bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                                                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
                                                    bookmarkIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                                                    bookmarkLayout.setSelected(false);
                                                }

                                                //-------update interests
                                                if (profileData.getIntrests() != null && !profileData.getIntrests().isEmpty()) {
                                                    interestGrid.setVisibility(View.GONE);

                                                    interestList.clear();
                                                    interestList.addAll(profileData.getIntrests());
                                                    interestAdapter.notifyDataSetChanged();

                                                    // Stores interests as a JSON array string. For
                                                    // example, ["AI","Design"] is saved as
                                                    // ["AI","Design"], which onResult parses back into
                                                    // interestList.
                                                    JSONArray intrentsJson = new JSONArray();
                                                    if (interestList != null && interestList.size() > 0) {
                                                        for (int i = 0; i < interestList.size(); i++) {
                                                            intrentsJson.put(interestList.get(i));
                                                        }
                                                    }
                                                    helper.saveEncryptedPref("interests_ids", intrentsJson.toString());

                                                    // The "select interests" prompt is hidden because at
                                                    // least one interest exists.
                                                    selectInterestLayout.setVisibility(View.GONE);

                                                    // Adds one chip per interest from the response, in
                                                    // server order.
                                                    for (int i = 0; i < profileData.getIntrests().size(); i++){
                                                        interestFlow.addView(createInterestChip(profileData.getIntrests().get(i)));
                                                    }
                                                } else {
                                                    // No interests saves an empty string, which onResult
                                                    // treats as "no interests", and shows the select
                                                    // prompt.
                                                    helper.saveEncryptedPref("interests_ids", "");
                                                    selectInterestLayout.setVisibility(View.VISIBLE);
                                                    interestGrid.setVisibility(View.GONE);
                                                }
                                                otherInterestsLayout.setVisibility(View.GONE);
                                                // Each social link is kept only when non-empty, and
                                                // its label's visibility follows it. The stored URL
                                                // is what onClick opens.
                                                if (profileData.getFacebookUrl() != null && !profileData.getFacebookUrl().equalsIgnoreCase("")) {
                                                    facebookUrl = profileData.getFacebookUrl();
                                                    facebookText.setVisibility(View.VISIBLE);
                                                } else {
                                                    facebookText.setVisibility(View.GONE);
                                                    facebookUrl = "";
                                                }

                                                if (profileData.getTwitterUrl() != null && !profileData.getTwitterUrl().equalsIgnoreCase("")) {
                                                    twitterUrl = profileData.getTwitterUrl();
                                                    twitterText.setVisibility(View.VISIBLE);
                                                } else {
                                                    twitterText.setVisibility(View.GONE);
                                                    twitterUrl = "";
                                                }

                                                if (profileData.getLinkdinUrl() != null && !profileData.getLinkdinUrl().equalsIgnoreCase("")) {
                                                    linkedinUrl = profileData.getLinkdinUrl();
                                                    linkedinText.setVisibility(View.VISIBLE);
                                                } else {
                                                    linkedinText.setVisibility(View.GONE);
                                                    linkedinUrl = "";
                                                }

                                                // The "connect" heading is shown only when at least
                                                // one of the three social labels is visible.
                                                if (facebookText.getVisibility() != View.VISIBLE && twitterText.getVisibility() != View.VISIBLE && linkedinText.getVisibility() != View.VISIBLE) {
                                                    connectText.setVisibility(View.GONE);
                                                } else {
                                                    connectText.setVisibility(View.VISIBLE);
                                                }
                                                // A note flag of "YES" (any case) tints the
                                                // take-note action with the theme colour. Any other
                                                // value uses the primary text colour. onNoteUpdated
                                                // changes the same two views later.
                                                if (profileData.getNote() != null && profileData.getNote().equalsIgnoreCase("YES")) {
                                                    takeNoteIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                                    takeNoteText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                                } else {
                                                    takeNoteIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                                                    takeNoteText.setTextColor(getResources().getColor(R.color.textPrimary));
                                                }
                                            }
                                        }
                                    } else {

                                        // A non-200 status hides every detail section and the
                                        // recommendations, then lets helper.handleErrorResponse
                                        // react to the status and message.
                                        scoreText.setText(getResources().getString(R.string.activity_score) + " : " + 0);
                                        aboutText.setVisibility(View.GONE);
                                        offeringDetail.setVisibility(View.GONE);
                                        offeringLayout.setVisibility(View.GONE);
                                        lookingOfferingLayout.setVisibility(View.GONE);
                                        industryLayout.setVisibility(View.GONE);
                                        aboutAndInterestLayout.setVisibility(View.GONE);
                                        facebookText.setVisibility(View.GONE);
                                        linkedinText.setVisibility(View.GONE);
                                        twitterText.setVisibility(View.GONE);
                                        connectText.setVisibility(View.GONE);
                                        recommendationLayout.setVisibility(View.GONE);
                                        helper.handleErrorResponse(hostActivity, EditProfileActivity.this, "" + body.getStatus(), "" + body.getMessage());
                                    }
                                } else {

                                    // A null body hides the same sections as a non-200 status,
                                    // without calling the error handler.
                                    scoreText.setText(getResources().getString(R.string.activity_score) + " : " + 0);
                                    aboutText.setVisibility(View.GONE);
                                    offeringDetail.setVisibility(View.GONE);
                                    offeringLayout.setVisibility(View.GONE);
                                    lookingOfferingLayout.setVisibility(View.GONE);
                                    industryLayout.setVisibility(View.GONE);
                                    aboutAndInterestLayout.setVisibility(View.GONE);
                                    facebookText.setVisibility(View.GONE);
                                    linkedinText.setVisibility(View.GONE);
                                    twitterText.setVisibility(View.GONE);
                                    connectText.setVisibility(View.GONE);
                                    recommendationLayout.setVisibility(View.GONE);
                                }
                                // Dismissal is wrapped so an exception from the dialog is printed
                                // and does not escape the callback.
                                try {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(String message) {
                                // On a transport error the dialog is dismissed first, then the
                                // detail sections are hidden and the score reset to 0.
                                try {
                                    if (loadingDialog.isShowing()) {
                                        loadingDialog.dismiss();
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                                scoreText.setText(getResources().getString(R.string.activity_score) + " : " +
                                        0);
                                aboutText.setVisibility(View.GONE);
                                offeringDetail.setVisibility(View.GONE);
                                offeringLayout.setVisibility(View.GONE);
                                lookingOfferingLayout.setVisibility(View.GONE);
                                industryLayout.setVisibility(View.GONE);
                                aboutAndInterestLayout.setVisibility(View.GONE);
                                facebookText.setVisibility(View.GONE);
                                linkedinText.setVisibility(View.GONE);
                                twitterText.setVisibility(View.GONE);
                                connectText.setVisibility(View.GONE);
                            }
                        });
                // Ends the method once the request is queued; the response is handled only by the
                // callbacks above.
                return;
            }
        }
        // no target or no network: show the empty profile state
        scoreText.setText(getResources().getString(R.string.activity_score)+" : "+0);
        aboutText.setVisibility(View.GONE);
        offeringDetail.setVisibility(View.GONE);
        offeringLayout.setVisibility(View.GONE);
        lookingOfferingLayout.setVisibility(View.GONE);
        industryLayout.setVisibility(View.GONE);
        aboutAndInterestLayout.setVisibility(View.GONE);
        facebookText.setVisibility(View.GONE);
        linkedinText.setVisibility(View.GONE);
        twitterText.setVisibility(View.GONE);
        connectText.setVisibility(View.GONE);
        // Hides the recommendations too, matching the null-body branch of the success callback.
        recommendationLayout.setVisibility(View.GONE);
    }

    /**
     * Builds one rounded interest label for interestFlow: app font, wrap-content size, card
     * background, 12sp centred text, and padding from sdp dimensions.
     */
    private TextView createInterestChip(String text) {
        final TextView textView = new TextView(hostActivity);
        textView.setTypeface(appTypeface);

        /* Set template layout params */
        final AbsListView.LayoutParams layoutParams = new AbsListView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(layoutParams);

        // getDrawable(int) with no theme argument loads the card background for each chip. Every
        // chip gets its own view but the same drawable resource.
        textView.setBackground(hostActivity.getResources().getDrawable(R.drawable.attendee_profile_card));

        textView.setTextColor(hostActivity.getResources().getColor(R.color.event_feed_textPrimary));
        // setTextSize with a plain float uses sp units, so chip text follows the user's font-size
        // setting.
        textView.setTextSize(12);


        /* Set text */
        textView.setText(text);

        textView.setGravity(Gravity.CENTER);

        // Padding comes from dimension resources cast to int, so fractional pixels are truncated.
        // The left (12sdp) and bottom (8sdp) are larger than the right (10sdp) and top (6sdp).
        int left = (int) getResources().getDimension(R.dimen._12sdp);
        int top = (int) getResources().getDimension(R.dimen._6sdp);
        int right = (int) getResources().getDimension(R.dimen._10sdp);
        int bottom = (int) getResources().getDimension(R.dimen._8sdp);
        textView.setPadding(left, top, right, bottom);

        return textView;
    }

    /**
     * Fetches the feed count and recommended people for userId. It sends nothing when offline,
     * which leaves the activities and recommendation sections as initViews set them.
     */
    private void loadInteractions() {
        if (NetworkUtils.isNetworkAvailable(this)) {
            LoadingDialog loadingDialog = new LoadingDialog(this, false);
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            BodyParameterClass bodyParams = new BodyParameterClass(helper);
            // Targets the userId field, which may be empty if the Intent had no "targetId".
            bodyParams.target = userId;
            apiClient.refetchMainResponse(this, "user_interaction",
                    bodyParams, new ApiCallback() {

                        @Override
                        public void onSuccess(MainResponse body) {
                            if (body != null && body.getData() != null) {
                                // Shows the activities tile only for a feed count that is
                                // non-null, non-empty and not "0". Exactly "1" uses the singular
                                // "post" string, and any other count such as "12" uses the plural.
                                if (body.getData().getFeedCount() != null && !body.getData().getFeedCount().equals("") && !body.getData().getFeedCount().equals("0")) {
                                    activitiesLayout.setVisibility(View.VISIBLE);
                                    if (body.getData().getFeedCount().equals("1")) {
                                        feedCountText.setText(body.getData().getFeedCount() + " " + getResources().getString(R.string.post));
                                    } else {
                                        feedCountText.setText(body.getData().getFeedCount() + " " + getResources().getString(R.string.posts));
                                    }

                                } else {
                                    activitiesLayout.setVisibility(View.GONE);
                                }

                                // The recommendation strip needs at least five entries. It fills
                                // exactly the first five images, and a list of four or fewer hides
                                // the strip.
                                if (body.getData().getRecomendedList() != null) {
                                    if (body.getData().getRecomendedList().size() >= 5) {
                                        recommendationLayout.setVisibility(View.VISIBLE);
                                        // A null first name is replaced by "", which makes
                                        // loadProfileImage use the generic placeholder for that
                                        // person.
                                        if (body.getData().getRecomendedList().get(0)
                                                .getFirstName() !=
                                                null) {
                                            loadProfileImage(body.getData().getRecomendedList().get(0)
                                                            .getFirstName(),
                                                    recommendationImage1,
                                                    body.getData().getRecomendedList().get(0)
                                                            .getProfilePictures());
                                        } else {
                                            loadProfileImage("", recommendationImage1,
                                                    body.getData().getRecomendedList().get(0)
                                                            .getProfilePictures());
                                        }

                                        if (body.getData().getRecomendedList().get(1)
                                                .getFirstName() !=
                                                null) {
                                            loadProfileImage(body.getData().getRecomendedList().get(1)
                                                            .getFirstName(),
                                                    recommendationImage2,
                                                    body.getData().getRecomendedList().get(1)
                                                            .getProfilePictures());
                                        } else {
                                            loadProfileImage("", recommendationImage2,
                                                    body.getData().getRecomendedList().get(1)
                                                            .getProfilePictures());
                                        }

                                        if (body.getData().getRecomendedList().get(2)
                                                .getFirstName() !=
                                                null) {
                                            loadProfileImage(body.getData().getRecomendedList().get(2)
                                                            .getFirstName(),
                                                    recommendationImage3,
                                                    body.getData().getRecomendedList().get(2)
                                                            .getProfilePictures());
                                        } else {
                                            loadProfileImage("", recommendationImage3,
                                                    body.getData().getRecomendedList().get(2)
                                                            .getProfilePictures());
                                        }

                                        if (body.getData().getRecomendedList().get(3)
                                                .getFirstName() !=
                                                null) {
                                            loadProfileImage(body.getData().getRecomendedList().get(3)
                                                            .getFirstName(),
                                                    recommendationImage4,
                                                    body.getData().getRecomendedList().get(3)
                                                            .getProfilePictures());
                                        } else {
                                            loadProfileImage("", recommendationImage4,
                                                    body.getData().getRecomendedList().get(3)
                                                            .getProfilePictures());
                                        }

                                        if (body.getData().getRecomendedList().get(4)
                                                .getFirstName() !=
                                                null) {
                                            loadProfileImage(body.getData().getRecomendedList().get(4)
                                                            .getFirstName(),
                                                    recommendationImage5,
                                                    body.getData().getRecomendedList().get(4)
                                                            .getProfilePictures());
                                        } else {
                                            loadProfileImage("", recommendationImage5,
                                                    body.getData().getRecomendedList().get(4)
                                                            .getProfilePictures());
                                        }

                                        // The five shadow frames that applyThemeColors hid are
                                        // shown again and their backgrounds tinted white with
                                        // SRC_IN, which keeps each shape and replaces its colour.
                                        shadowLayout1.setVisibility(View.VISIBLE);
                                        shadowLayout2.setVisibility(View.VISIBLE);
                                        shadowLayout3.setVisibility(View.VISIBLE);
                                        shadowLayout4.setVisibility(View.VISIBLE);
                                        shadowLayout5.setVisibility(View.VISIBLE);
                                        shadowLayout1.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                        shadowLayout2.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                        shadowLayout3.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                        shadowLayout4.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                        shadowLayout5.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                    } else {
                                        recommendationLayout.setVisibility(View.GONE);
                                    }
                                } else {
                                    mutualConnectionText.setVisibility(View.GONE);
                                }


                                // Mutual connections stay hidden whenever data was returned, and
                                // the label is hidden for every success response, null body
                                // included.
                                mutualConnectionList.setVisibility(View.GONE);
                            }
                            mutualConnectionText.setVisibility(View.GONE);
                            try {
                                if (loadingDialog.isShowing()) {
                                    loadingDialog.dismiss();
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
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
                        }
                    });

        }
    }

    /**
     * Loads one small avatar. It builds a placeholder URL from the name's first letter, or the
     * generic placeholder when the name is empty or does not start with a letter. It then shows
     * the thumb picture, if any, with the placeholder as its Glide thumbnail.
     */
    private void loadProfileImage(String name, ImageView avatarImage, ProfilePictures profilePictures) {
        String placeHolderUrl;
        if (!name.equals("") && GeneralHelper.containsLetters("" + name.charAt(0))) {
            placeHolderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
        } else {
            placeHolderUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }
        String imageUrl = "";
        if (profilePictures != null && profilePictures.getThumb() != null &&
                !profilePictures.getThumb()
                        .equals("")) {
            // Thumb pictures come from the "profile/thumb/" folder. A thumb "t1.jpg" gives
            // baseImageUrl + "profile/thumb/t1.jpg".
            imageUrl = ApiClient.baseImageUrl + "profile/thumb/" + profilePictures.getThumb();
        }

        // The same three-way choice as the header image, except that with neither URL the image
        // view is left unchanged instead of made invisible.
        if (!placeHolderUrl.isEmpty()) {
            if (!imageUrl.isEmpty()) {
                Glide.with(hostActivity).asBitmap().load(imageUrl).thumbnail(Glide.with(hostActivity).asBitmap().load(placeHolderUrl)).into(avatarImage);
            } else {
                Glide.with(hostActivity).asBitmap().load(placeHolderUrl).thumbnail(Glide.with(hostActivity).asBitmap().load(placeHolderUrl)).into(avatarImage);
            }
        } else if (!imageUrl.isEmpty()) {
            Glide.with(hostActivity).asBitmap().load(imageUrl).into(avatarImage);
        }
    }

    /**
     * Dispatches clicks by view id. Cases that only build an Intent break to the single
     * startActivity call at the end. Cases that act directly, or do nothing, return before it.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        Intent intent = null;
        switch (id) {
            case R.id.btnViewAll:
                // Passes the viewed user's id so the recommendations screen can load the full list
                // for the same target.
                intent = new Intent(EditProfileActivity.this, PeopleYouShouldKnowActivity.class);
                intent.putExtra("targetId", userId);
                break;

            case R.id.ivBackButton:
                // Runs the default back behaviour and returns, so no Intent is started.
                super.onBackPressed();
                return;

            // The industry icon and both interest entries open the same filter screen. The
            // "selectedFilter" extra tells it which list to edit.
            case R.id.ivIndustry:
                intent = new Intent(getApplicationContext(), AttendeeFilterDetail.class);
                intent.putExtra("selectedFilter", "industry_edit_profile");
                break;

            case R.id.linSelectInterest:
                intent = new Intent(getApplicationContext(), AttendeeFilterDetail.class);
                intent.putExtra("selectedFilter", "interests_edit_profile");
                break;

            case R.id.ivInterests:
                intent = new Intent(getApplicationContext(), AttendeeFilterDetail.class);
                intent.putExtra("selectedFilter", "interests_edit_profile");
                break;
            // Bookmarking requires a logged-in user. Otherwise the tap does nothing and no login
            // screen is opened, unlike take-note.
            case R.id.linearAttendeeBookmark:
                if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    toggleBookmark();
                }
                return;
            // When logged in with a known target, a take-note dialog opens for an "ATTENDEE" note,
            // labelled with the displayed name. Logged in without a target does nothing. Logged
            // out opens the login screen.
            case R.id.linearAttendeeTakeNote:
                if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    if (userId != null && !userId.isEmpty()) {
                        BodyParameterClass bodyParams = new BodyParameterClass(helper);
                        bodyParams.target = userId;

                        bodyParams.note_type = "ATTENDEE";
                        helper.showTakeANoteDialog(hostActivity, getApplicationContext(), bodyParams, -1, attendeeNameText.getText().toString());
                    }
                    return;
                } else {
                    // The login screen is started with the NEW_TASK flag and an origin extra.
                    intent = new Intent(getApplicationContext(), LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "AttendeeProfileActivity");
                }
                break;
            case R.id.linearMyBusinessCard:
                intent = new Intent(EditProfileActivity.this, BusinessCardListActivity.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                break;

            case R.id.linearMyNotes:
                intent = new Intent(getApplicationContext(), NoteListActivity.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                intent.putExtra("targetId", userId);
                break;

            case R.id.linearMyMeetings:
                intent = new Intent(getApplicationContext(), MeetingListActivity.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                intent.putExtra("targetId", userId);
                break;

            // Passes the loaded profile to the personal-info editor. Before any successful load,
            // the extra is null.
            case R.id.tvEditProfile:
                intent = new Intent(getApplicationContext(), EditProfilePersonalInfo.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                intent.putExtra("attendeeData", profileData);
                break;
            case R.id.tvFacebook:
                // Social links open through helper.openSocialLink only when a URL was stored from
                // the profile. The network name string selects which link handler the helper uses.
                if (facebookUrl != null && !facebookUrl.isEmpty()) {
                    helper.openSocialLink(hostActivity, "facebook", facebookUrl, null, null);
                }
                return;
            case R.id.tvTwitter:
                if (twitterUrl != null && !twitterUrl.isEmpty()) {
                    helper.openSocialLink(hostActivity, "twitter", twitterUrl, null, null);
                }
                return;
            case R.id.tvLinkedin:
                if (linkedinUrl != null && !linkedinUrl.isEmpty()) {
                    helper.openSocialLink(hostActivity, "linkedin", linkedinUrl, null, null);
                }
                return;
            default:
                // Views with other ids, including those whose listeners are set elsewhere, return
                // here without starting anything.
                return;

        }

        // Only cases that break reach this line, and each of them assigned intent first.
        startActivity(intent);

    }

    /**
     * Fades the toolbar in as the header scrolls. alpha = min(1, scrollY / headerHeight); with a
     * header of 600 px and a scroll of 300, alpha is 0.5. The title stays hidden while alpha is
     * below 0.5, then gets alpha + 0.2, so at exactly 0.5 it jumps to 0.7.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        float alpha = Math.min(1, (float) scrollY / headerHeight);
        toolbarImage.setAlpha(alpha);

        // alpha / 2 >= 0.25 holds only when alpha is at least 0.5, which means the user has
        // scrolled half the header height or more.
        if (alpha / 2 >= 0.25) {
            toolbarTitle.setAlpha((float) (alpha + 0.2));
        } else {
            toolbarTitle.setAlpha(0);
        }
    }

    /**
     * Required by ScrollCallbacks; touch-down events cause no change on this screen.
     */
    @Override
    public void onDownMotionEvent() {

    }

    /**
     * Updates the take-note tint when a note changes. It applies only to notes whose type is empty
     * or "ATTENDEE" and whose id matches this screen's userId, both compared ignoring case. A
     * non-empty message means a note exists and gets the theme colour; an empty one restores the
     * primary colour.
     */
    @Override
    public void onNoteUpdated(int pos, String eventId, String type, String message) {
        if (type.equalsIgnoreCase("") || type.equalsIgnoreCase("ATTENDEE")) {
            if (eventId.equalsIgnoreCase(userId)) {
                if (!message.isEmpty()) {
                    takeNoteIcon.setColorFilter(Color.parseColor(themeColor));
                    takeNoteText.setTextColor(Color.parseColor(themeColor));
                } else if (message.isEmpty()) {
                    takeNoteIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                    takeNoteText.setTextColor(getResources().getColor(R.color.textPrimary));
                }
            }
        }

    }

    /**
     * Flips the bookmark state in the UI first, then sends the new state to the server. It does
     * nothing when offline or when userId is empty. The callbacks below do not change the icon
     * again, so the screen shows the new state whatever the response.
     */
    public void toggleBookmark() {
        if (NetworkUtils.isNetworkAvailable(getApplicationContext())) {
            if (userId != null && !userId.equals("")) {
                // Reuses the shared bodyParams field, overwriting the target and type on every
                // call.
                bodyParams.user_id = "" + userId;
                bodyParams.user_type = "ATTENDEE";
                apiClient.initBookmarkCalls();
                // The selected flag holds the current state: selected means bookmarked. It is read
                // to choose "No" or "YES" before being flipped.
                if (bookmarkLayout.isSelected()) {
                    bodyParams.bookmark = "No";
                    bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                    bookmarkIcon.setColorFilter(getResources().getColor(R.color.textPrimary));
                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
                    bookmarkLayout.setSelected(false);
                } else {
                    bodyParams.bookmark = "YES";
                    bookmarkText.setTextColor(Color.parseColor(themeColor));
                    bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
                    bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                    bookmarkLayout.setSelected(true);
                }


                // The request carries the bookmark value just chosen, and both listeners receive
                // that same value on success.
                apiClient.toggleBookmark(hostActivity, bodyParams,
                        new ApiCallback() {

                            @Override
                            public void onSuccess(MainResponse body) {
                                if (body != null) {
                                    if (body.getStatus() == 200) {
                                        // Other screens are told about the change only on status
                                        // 200 with a non-empty message. They receive the list
                                        // position from the Intent, or -1 if none was given.
                                        if (body.getMessage() != null && !body.getMessage().equals("")) {
                                            if (fragmentBookmarkListener != null) {
                                                fragmentBookmarkListener.onBookmarkUpdated(bodyParams.user_type, Utility.BOOKMARK_SOURCE, listPosition, userId, bodyParams.bookmark);
                                            }
                                            if (peopleBookmarkListener != null) {
                                                peopleBookmarkListener.onBookmarkUpdated(bodyParams.user_type, Utility.BOOKMARK_SOURCE, listPosition, userId, bodyParams.bookmark);
                                            }
                                        }
                                        helper.ignoreMessage("Bookmark_response", body.getMessage());
                                    } else {
                                        // Any non-200 status goes to the shared error handler,
                                        // which receives the status and message as strings.
                                        helper.handleErrorResponse(hostActivity, EditProfileActivity.this, "" + body.getStatus(), "" + body.getMessage());
                                    }
                                }
                            }

                            @Override
                            public void onError(String message) {
                                // A transport error is passed to helper.ignoreMessage and nothing
                                // else happens.
                                helper.ignoreMessage("Bookmark_response_err", "" + message);
                            }
                        });
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the profile-update reference so callers that check it for null stop reaching this
        // destroyed activity.
        sharedFilterListener = null;
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // Re-applies the toolbar fade for the restored scroll position, so the toolbar image and
        // title match the header after recreation.
        onScrollChanged(scrollView.getCurrentScrollY(), false, false);
    }

    /**
     * Refreshes the editable sections from preferences after an editing screen reports back.
     * Looking-for and offering show their stored text or "none". Industry shows
     * "industry_editprofile_ids" or the select prompt. Interests are rebuilt from the JSON array
     * saved under "interests_ids". The status argument is not consulted.
     */
    @Override
    public void onResult(boolean status) {
        if (!helper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
            lookingForDetail.setText(helper.getStringPref("looking_for_ids"));
        } else {
            lookingForDetail.setText(getResources().getString(R.string.none));
        }

        if (!helper.getStringPref("offering_ids").equalsIgnoreCase("")) {
            offeringDetail.setText(helper.getStringPref("offering_ids"));
        } else {
            offeringDetail.setText(getResources().getString(R.string.none));
        }

        // Industry reads the "industry_editprofile_ids" key, which loadProfile never writes. An
        // empty value brings back the same prompt built in onCreate.
        if (!helper.getStringPref("industry_editprofile_ids").equalsIgnoreCase("")) {
            industryDetail.setText(helper.getStringPref("industry_editprofile_ids"));
        } else {
            industryDetail.setText(getResources().getString(R.string.select_your) + " " + helper.getStringPref("industry_name"));
        }
        if (!helper.getStringPref("interests_ids").equalsIgnoreCase("")) {
            // The list is cleared before parsing, so malformed JSON leaves it empty or holding
            // only the entries parsed before the exception.
            interestList.clear();

            try {
                JSONArray intrestsArray = new JSONArray(helper.getStringPref("interests_ids"));
                for (int i = 0; i < intrestsArray.length(); i++) {
                    // Empty strings inside the array are skipped. ["AI","","Design"] yields two
                    // interests.
                    if (!intrestsArray.getString(i).equals("")) {
                        interestList.add(intrestsArray.getString(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            helper.ignoreMessage("intrest_list", interestList.size() + " ");
            // Notifies the adapter because interestList was changed in place.
            interestAdapter.notifyDataSetChanged();
            selectInterestLayout.setVisibility(View.GONE);

            // Removes the old chips before adding new ones, so repeated results do not stack
            // duplicate chips.
            interestFlow.removeAllViews();
            for (int i = 0; i < interestList.size(); i++){
                interestFlow.addView(createInterestChip(interestList.get(i)));
            }

        } else {
            // No stored interests shows the select prompt. The existing chips and interestList are
            // left as they were.
            selectInterestLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-applies the saved language to this activity each time it comes to the foreground.
        LocaleHelper.applySavedLanguage(this);
    }

    /**
     * Loads a picture, blurs it with radius 10 through the helper, and shows the result in both
     * the header background and the toolbar image. targetUrl is the main image. sourceUrl, when
     * non-empty, is its Glide thumbnail. When sourceUrl is empty, targetUrl also serves as its own
     * thumbnail.
     */
    public void loadBlurredBackground(String sourceUrl, String targetUrl) {

        helper.ignoreMessage("image_url", "placholder = " + sourceUrl + " image url = " + targetUrl);

        if (sourceUrl.isEmpty()) {
            // Uses the application context, so this request is not bound to the activity's
            // lifecycle. The target callback can therefore run after the activity is gone.
            Glide.with(getApplicationContext())
                    .asBitmap().load(targetUrl)
                    .thumbnail(Glide.with(getApplicationContext()).asBitmap().load(targetUrl))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // Both a thumbnail result and a full result arrive through
                            // onResourceReady, so the background can be blurred twice, first from
                            // the thumbnail and then from the full image.
                            blurredBitmap = helper.blurBitmap(getApplicationContext(), resource, 10);
                            backgroundImage.setImageBitmap(blurredBitmap);
                            toolbarImage.setImageBitmap(blurredBitmap);
                        }
                    });
        } else {
            Glide.with(getApplicationContext())
                    .asBitmap().load(targetUrl)
                    .thumbnail(Glide.with(getApplicationContext()).asBitmap().load(sourceUrl))
                    .into(new SimpleTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            blurredBitmap = helper.blurBitmap(getApplicationContext(), resource, 10);
                            backgroundImage.setImageBitmap(blurredBitmap);
                            toolbarImage.setImageBitmap(blurredBitmap);
                        }
                    });
        }
    }

    /**
     * Refreshes the header, about text and social links from profile data pushed by another
     * component. Unlike loadProfile, it leaves the score, looking-for, offering, industry,
     * interests, bookmark and note sections unchanged. The bitmap argument is not used.
     */
    @Override
    public void onProfileLoaded(Data data, Bitmap bitmap) {
        profileData = data;

        if(profileData!=null) {
            if(profileData.getFirstName()!=null&&profileData.getLastName()!=null){
                attendeeNameText.setVisibility(View.VISIBLE);
                attendeeNameText.setText(profileData.getFirstName().trim() + " " + profileData.getLastName().trim());
                attendeeName=profileData.getFirstName().trim() + " " + profileData.getLastName().trim();
            }else if(profileData.getFirstName()!=null){
                attendeeNameText.setVisibility(View.VISIBLE);
                attendeeNameText.setText(profileData.getFirstName().trim());
                attendeeName=profileData.getFirstName().trim();
            }else if(profileData.getLastName()!=null){
                attendeeNameText.setVisibility(View.VISIBLE);
                attendeeNameText.setText(profileData.getLastName().trim());
                attendeeName=profileData.getLastName().trim();
            }else{
                attendeeNameText.setVisibility(View.GONE);
                attendeeNameText.setText("");
                attendeeName="";
            }
            toolbarTitle.setText(attendeeName);

            if (profileData.getDesignation() != null && !profileData.getDesignation().equalsIgnoreCase("")) {
                designationText.setVisibility(View.VISIBLE);
                designationText.setText(profileData.getDesignation().trim());
            } else {
                designationText.setVisibility(View.GONE);
            }

            if (profileData.getOrganisationName() != null && !profileData.getOrganisationName().equalsIgnoreCase("")) {
                companyText.setText(profileData.getOrganisationName().trim());
                companyText.setVisibility(View.VISIBLE);
            } else {
                companyText.setVisibility(View.GONE);
            }

            // The placeholder is rebuilt from the new name with the same first-letter rule as
            // initViews.
            if (!attendeeName.equals("") && GeneralHelper.containsLetters("" + attendeeName.charAt(0))) {
                avatarLetter = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + attendeeName.charAt(0)).toUpperCase(), true);
            } else {
                avatarLetter = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }
            if (profileData.getProfilePictures() != null &&
                    profileData.getProfilePictures()
                    .getOrignal() !=
                    null &&
                    !profileData.getProfilePictures()
                            .getOrignal()
                            .equals("")) {
                // The URL is built from the stored PROFILE_IMAGE preference, not from the data's
                // file name. The data only decides whether an original picture exists.
                profileImageUrl = ApiClient.baseImageUrl + "profile/" + helper.getStringPref(Utility.PROFILE_IMAGE);
            }

            if (!avatarLetter.isEmpty()) {
                profileImage.setVisibility(View.VISIBLE);
                if (!profileImageUrl.isEmpty()) {
                    Glide.with(hostActivity).asBitmap().load(profileImageUrl).thumbnail(Glide.with(hostActivity).asBitmap().load(avatarLetter)).into(profileImage);
                    loadBlurredBackground(avatarLetter, profileImageUrl);
                } else {
                    Glide.with(hostActivity).asBitmap().load(avatarLetter).thumbnail(Glide.with(hostActivity).asBitmap().load(avatarLetter)).into(profileImage);
                    loadBlurredBackground(avatarLetter, "");
                }
            } else if (!profileImageUrl.isEmpty()) {
                profileImage.setVisibility(View.VISIBLE);
                Glide.with(hostActivity).asBitmap().load(profileImageUrl).into(profileImage);
                loadBlurredBackground("", profileImageUrl);
            } else if (avatarLetter.isEmpty() && profileImageUrl.isEmpty()) {
                profileImage.setVisibility(View.INVISIBLE);
            }

            if (profileData.getAbout() != null && !profileData.getAbout().equalsIgnoreCase("")) {
                // The about text is trimmed here, while loadProfile shows it untrimmed.
                aboutText.setText(profileData.getAbout().trim());
                aboutText.setVisibility(View.VISIBLE);
            } else {
                aboutText.setVisibility(View.GONE);
            }


            otherInterestsLayout.setVisibility(View.GONE);


            if (profileData.getFacebookUrl() != null && !profileData.getFacebookUrl().equalsIgnoreCase("")) {
                facebookUrl = profileData.getFacebookUrl();
                facebookText.setVisibility(View.VISIBLE);
            } else {
                facebookText.setVisibility(View.GONE);
                facebookUrl = "";
            }

            if (profileData.getTwitterUrl() != null && !profileData.getTwitterUrl().equalsIgnoreCase("")) {
                twitterUrl = profileData.getTwitterUrl();
                twitterText.setVisibility(View.VISIBLE);
            } else {
                twitterText.setVisibility(View.GONE);
                twitterUrl = "";
            }

            if (profileData.getLinkdinUrl() != null && !profileData.getLinkdinUrl().equalsIgnoreCase("")) {
                // The emptiness check reads getLinkdinUrl, while the stored value comes from
                // getLinkedinUrl.
                linkedinUrl = profileData.getLinkedinUrl();
                linkedinText.setVisibility(View.VISIBLE);
            } else {
                linkedinText.setVisibility(View.GONE);
                linkedinUrl = "";
            }

            // The same rule as loadProfile: the connect heading is visible only when at least one
            // social label is visible.
            if (facebookText.getVisibility() != View.VISIBLE && twitterText.getVisibility() != View.VISIBLE && linkedinText.getVisibility() != View.VISIBLE) {
                connectText.setVisibility(View.GONE);
            } else {
                connectText.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Required by ScrollCallbacks; scroll state changes are not used.
     */
    @Override
    public void onScrollStateChanged(ScrollState scrollState) {

    }

    /**
     * Colours section titles and edit icons with themeColor and resets the recommendation shadows.
     * Each call parses the colour string again, so it needs themeColor set and the views bound by
     * initViews.
     */
    public void applyThemeColors() {
        scoreText.setTextColor(Color.parseColor(themeColor));
        lookingForTitle.setTextColor(Color.parseColor(themeColor));
        offeringTitle.setTextColor(Color.parseColor(themeColor));
        interestsTitle.setTextColor(Color.parseColor(themeColor));
        industryTitle.setTextColor(Color.parseColor(themeColor));
        activitiesTitle.setTextColor(Color.parseColor(themeColor));

        // SRC_IN keeps each icon's shape and replaces its pixels with the theme colour. The filter
        // is set on the icon's drawable, so it lasts as long as that drawable is in use.
        lookingForIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        offeringEditIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        interestsIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        industryIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        // The view-all background gets a theme colour filter here, on top of the fill colour
        // already set through its GradientDrawable in initViews.
        viewAllButton.getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        // The shadow frames start hidden; loadInteractions shows them only after five
        // recommendation images are set.
        shadowLayout1.setVisibility(View.GONE);
        shadowLayout2.setVisibility(View.GONE);
        shadowLayout3.setVisibility(View.GONE);
        shadowLayout4.setVisibility(View.GONE);
        shadowLayout5.setVisibility(View.GONE);
    }

}
