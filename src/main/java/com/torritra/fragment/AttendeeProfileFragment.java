/*
 * Fills a profile screen for the user whose id arrives as targetId, using the own-profile layout
 * with its edit entries, bottom shortcuts and recommendation strip. newInstance packs the display
 * values into arguments. onCreateView reads them back and calls initViews, which looks up every
 * view, applies visibility rules stored in prefs and shows the argument values at once. initViews
 * then starts two requests: loadProfile fills the details and writes many of them to encrypted
 * prefs, and loadUserInteraction fills the feed count and recommendations. Other screens reach the
 * live instance through three static fields and push changes back through onProfileLoaded,
 * onResult, onFieldsChanged and onNoteUpdated; onResult rebuilds its sections from the prefs that
 * loadProfile wrote. Scrolling fades in the toolbar image and title through onScrollChanged.
 */
package com.torritra.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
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
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torritra.activity.AttendeeFilterDetail;
import com.torritra.activity.BusinessCardListActivity;
import com.torritra.activity.EditProfileActivityWithFragment;
import com.torritra.activity.EditProfilePersonalInfo;
import com.torritra.activity.FavouriteActivity;
import com.torritra.activity.LoginActivity;
import com.torritra.activity.LookingForOfferingActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.MeetingListActivity;
import com.torritra.activity.MyFeedActivity;
import com.torritra.activity.MySessionTabFragmentActivity;
import com.torritra.activity.NoteListActivity;
import com.torritra.activity.PeopleYouShouldKnowActivity;
import com.torritra.adapter.StringListAdapter;
import com.torritra.adapter.UserProfileFieldAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.interfaces.AgendaActionListener;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.interfaces.CustomFieldListener;
import com.torritra.interfaces.ProfileDataListener;
import com.torritra.interfaces.ProfileUpdateListener;
import com.torritra.helper.ExpandableGridView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.helper.scrolling.ObservableScrollView;
import com.torritra.helper.scrolling.ScrollState;
import com.torritra.helper.scrolling.callbacks.ScrollCallbacks;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.reponsemodels.UserProfileField;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Implements the listener interfaces so the scroll view, the note dialog, the custom-field editor
 * and the edit screens can call back into this fragment. Its onClick handles every view registered
 * with setOnClickListener(this) in initViews and picks the action from the view id.
 */
public class AttendeeProfileFragment extends Fragment implements View.OnClickListener, ScrollCallbacks, AgendaActionListener, CustomFieldListener, ProfileUpdateListener, ProfileDataListener {

    /**
     * Static references to the live instance, assigned in onCreateView and initViews, so other
     * screens can send updates to whichever profile fragment was created last. Each one keeps
     * pointing at that instance until a newer instance overwrites it.
     */
    public static ProfileUpdateListener sActiveListener;
    public static CustomFieldListener sActiveCallback;
    public static ProfileDataListener sActiveObserver;
    /**
     * Backing list for interestAdapter. It is cleared and refilled in place and never replaced,
     * because the adapter was built around this same list object and only sees changes made to it.
     */
    private List<String> interestList = new ArrayList<>();
    /**
     * Row position in the list that opened this profile, read from the optional "position"
     * argument. newInstance does not write that key, so from there it stays -1, and it is passed
     * unchanged to both bookmark listeners in toggleBookmark.
     */
    private int itemPosition = -1;
    /**
     * Request body for bookmark toggles. It is created on the first toggle and then reused, with
     * user_id, user_type and bookmark overwritten on every call.
     */
    private BodyParameterClass bodyParams;
    private EventApiManager apiService;
    /**
     * Taken from static fields of other screens when the views are built, so each holds whatever
     * those fields held at that moment. Either may be null, and each is checked before it is
     * notified.
     */
    private BookmarkListener profileListener, peopleListener;
    private Context context;
    private Activity activity;
    private View rootView;
    private Toolbar toolbar;
    private TextView nameText, bookmarkText, designationText, companyText, interestsText, offeringText, activitiesText, myActivitiesText, industryText,
            mutualConnectionText, facebookText, twitterText, linkedinText, expandableText, takeNoteText, offeringDetailText, scoreText,
            lookingForText, lookingForDetailText, industryDetailText, connectText, feedCountText;
    private LinearLayout myProfileLayout, myProfileInterestsLayout, otherProfileLayout, shadowLayout, shadowLayout1, shadowLayout2, shadowLayout3, shadowLayout4, shadowLayout5,
            otherProfileInterestsLayout, industryLayout, aboutAndInterestLayout, lookingForLayout, offeringLayout, activitiesLayout, recommendationLayout,
            lookingOfferingLayout, notesLayout, favouritesLayout, sessionsLayout, meetingsLayout, businessCardLayout;
    private View lookingForDivider, dividerView;
    private TableRow bottomBarRow, buttonRow;
    private Button chatButton, meetButton, attendeeBtnViewAll;
    private ImageView backButton, profileImage, bookmarkIcon, cardIcon, favIcon, sessionsIcon, noteIcon, meetingIcon, lookingForIcon, offeringEditIcon, interestsIcon,
            industryIcon, recommendationImage1, recommendationImage2, recommendationImage3, recommendationImage4, recommendationImage5, takeNoteIcon,
            backgroundImage, toolbarImage;
    private LinearLayout attendeeBusinessCardLayout, bookmarkLayout, takeNoteLayout, selectInterestLayout;
    /**
     * Last profile data stored by loadProfile or onProfileLoaded. It is passed to the edit screen
     * in onClick, and onFieldsChanged writes into its field list.
     */
    private Data profileData;
    private ExpandableGridView interestGrid;
    private StringListAdapter interestAdapter;
    private RecyclerView mutualConnectionList, customFieldsList;
    /**
     * The profile strings start empty so the isEmpty and equalsIgnoreCase checks can run before
     * any response arrives. The five visibility flags start at "YES", so a detail is shown unless
     * a loaded profile field sets its flag to another value.
     */
    private String placeholderUrl = "", profileImageUrl = "", userName = "", designation = "", organisation = "", title = "", linkedinUrl, twitterUrl, facebookUrl,
            cameFrom = "", targetId = "", accentColor, aboutVisibility = "YES", designationVisibility = "YES", nameVisibility = "YES", organisationVisibility = "YES",
            lastNameVisibility = "YES";
    /**
     * Custom fields shown in customFieldsList. loadProfile and onFieldsChanged replace the
     * contents in place, then pass the list to prepareGroupFields before each new adapter is
     * built.
     */
    private ArrayList<UserProfileField> userProfileFields = new ArrayList<>();
    private UserProfileFieldAdapter customFieldsAdapter;
    private GeneralHelper generalHelper;
    /**
     * Last blurred bitmap. Every bitmap Glide delivers in loadBlurredBackground overwrites it.
     */
    private Bitmap blurBitmap;
    private TextView toolbarTitle;
    private ObservableScrollView scrollView;
    /**
     * Scroll distance in pixels over which the toolbar fades in. initViews takes it from the
     * _220dp dimension, and onScrollChanged divides by it, so it must not be zero.
     */
    private int maxScrollHeight;
    private ExpandableTextView aboutText;
    private ExpandableTextView descriptionText;
    private Typeface typeface;
    public FlowLayout interestsFlowLayout;

    /**
     * Packs the display values into arguments under the same keys that onCreateView reads, so a
     * recreated fragment gets them back from its saved arguments. Passing the name, designation,
     * organisation and image URL lets the header appear before the profile request returns. The
     * two section ids are stored, but onCreateView does not keep them.
     */
    public static AttendeeProfileFragment newInstance(String cameFrom, String title, int section_type_id, int section_id, String targetId, String name, String designation, String organisation, String profileImg) {
        AttendeeProfileFragment fragment = new AttendeeProfileFragment();
        Bundle bundle = new Bundle();
        bundle.putString("cameFrom", cameFrom);
        bundle.putString("title", title);
        bundle.putInt("section_type_id", section_type_id);
        bundle.putInt("section_id", section_id);
        bundle.putString("targetId", targetId);
        bundle.putString("name", name);
        bundle.putString("designation", designation);
        bundle.putString("organisation", organisation);
        bundle.putString("profileImg", profileImg);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Inflates the layout, points two static hooks at this instance, resets the profile strings
     * and rereads the arguments, so a recreated view starts from the arguments and not from values
     * left by an earlier load. initViews must run before the label texts at the end are set,
     * because initViews is what looks up those TextViews. initViews also starts both network
     * loads, so they begin before this method returns.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.activity_attendee_profile2, container, false);
        context = getContext();
        activity = getActivity();
        sActiveListener = this;
        sActiveObserver = this;
        targetId = "";
        userName = "";
        placeholderUrl = "";
        profileImageUrl = "";
        designation = "";
        organisation = "";
        generalHelper = new GeneralHelper(context);

        // With no arguments at all, every string keeps the empty value set above. initViews then
        // sees an empty targetId, and loadProfile takes its no-target fallback.
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Each key is read only when it is present and non-null, so a missing argument leaves
            // the default that was just set.
            if (bundle.get("title") != null) {
                title = bundle.getString("title", "");
            }
            if (bundle.get("section_type_id") != null) {
                bundle.getInt("section_type_id", -1);
            }
            if (bundle.get("section_id") != null) {
                bundle.getInt("section_id", -1);
            }
            if (bundle.get("cameFrom") != null && bundle.containsKey("cameFrom")) {
                cameFrom = bundle.getString("cameFrom");
            }
            if (bundle.get("targetId") != null && bundle.containsKey("targetId")) {
                targetId = bundle.getString("targetId");
            }
            if (bundle.get("name") != null && bundle.containsKey("name")) {
                userName = bundle.getString("name");
            }
            if (bundle.get("designation") != null && bundle.containsKey("designation")) {
                designation = bundle.getString("designation");
            }
            if (bundle.get("organisation") != null && bundle.containsKey("organisation")) {
                organisation = bundle.getString("organisation");
            }
            if (bundle.get("profileImg") != null && bundle.containsKey("profileImg")) {
                profileImageUrl = bundle.getString("profileImg");
            }
            // Optional key that newInstance does not write. A caller that wants bookmark changes
            // tied to a list row adds the key itself.
            if (bundle.get("position") != null && bundle.containsKey("position")) {
                itemPosition = bundle.getInt("position");
            }
        }
        initViews(rootView);
        // The labels join a string resource, a space and a name stored in prefs. For example, the
        // offering label is the i_am text, the stored offering name and then the to_you text, each
        // separated by a space.
        industryText.setText(generalHelper.getStringPref("industry_name"));
        industryDetailText.setText(context.getResources().getString(R.string.select_your) + " " + generalHelper.getStringPref("industry_name"));
        interestsText.setText(context.getResources().getString(R.string.select_your) + " " + generalHelper.getStringPref("interest_name"));
        lookingForText.setText(context.getResources().getString(R.string.i_am) + " " + generalHelper.getStringPref("looking_for_name"));
        offeringText.setText(context.getResources().getString(R.string.i_am) + " " + generalHelper.getStringPref("offering_name") + " " + context.getResources().getString(R.string.to_you));
        return rootView;
    }

    /**
     * Looks up and styles every view, applies the visibility rules from prefs, shows the argument
     * values and then starts loadProfile and loadUserInteraction. The host activity must match
     * cameFrom. The value "MainActivityWithSlidePanel", compared ignoring case, needs
     * MainActivityWithSidePanel. Any other value needs EditProfileActivityWithFragment. Otherwise
     * the casts below throw ClassCastException.
     */
    public void initViews(final View view) {
        sActiveCallback = this;
        apiService = EventApiManager.getInstance(context);

        // These are read once, when the views are built. Listeners assigned to those static fields
        // later are not seen by this fragment.
        profileListener = AttendeeListFragment.attendeeUpdateListener;
        peopleListener = PeopleYouShouldKnowActivity.instance;
        // Accent colour string from prefs. It goes to Color.parseColor in many places, and that
        // call throws IllegalArgumentException for any text it cannot parse, so this pref must
        // hold a colour such as #RRGGBB before the screen opens.
        accentColor = generalHelper.getStringPref(Utility.ACTION_BG_COLOR);
        toolbar = view.findViewById(R.id.toolbar);
        GeneralHelper.applyStatusBarColor(context, activity.getWindow(), true, R.color.transparent);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        backButton = view.findViewById(R.id.ivBackButton);
        toolbarTitle.setText(title);

        // Opened from the side-panel activity: that activity's own action bar is hidden, and the
        // toolbar's navigation icon opens or closes the drawer instead of leaving the screen.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
            generalHelper.ignoreMessage("came_from_screen", cameFrom);
            backButton.setImageResource(R.drawable.ic_hamburger);
            ((MainActivityWithSidePanel) activity).toolbar.setNavigationIcon(R.drawable.ic_hamburger);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().hide();
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setDisplayShowHomeEnabled(false);
            ((MainActivityWithSidePanel) activity).getSupportActionBar().setTitle(title);

            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The drawer side follows the locale's layout direction: the right drawer for
                    // right-to-left locales, the left drawer otherwise. If it is open it is
                    // closed, and if it is closed it is opened. Below API 17 the version check
                    // fails and a tap does nothing.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT))
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            else
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT))
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            else
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                        }
                    }
                }
            });
        } else {
            // Any other caller: this fragment's toolbar becomes the activity's support action bar,
            // and its navigation icon finishes the host activity.
            generalHelper.ignoreMessage("came_from_screen", cameFrom);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            backButton.setImageResource(R.drawable.ic_arrow_back);
            ((EditProfileActivityWithFragment) activity).getSupportActionBar().hide();
            ((EditProfileActivityWithFragment) activity).setSupportActionBar(toolbar);
            ((EditProfileActivityWithFragment) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.transparent)));
            ((EditProfileActivityWithFragment) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((EditProfileActivityWithFragment) activity).getSupportActionBar().setDisplayShowHomeEnabled(false);
            ((EditProfileActivityWithFragment) activity).getSupportActionBar().setTitle(title);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    activity.finish();
                }
            });
        }
        // Height the header takes to scroll away. Every toolbar alpha in onScrollChanged is
        // scrollY divided by this value.
        maxScrollHeight = context.getResources().getDimensionPixelSize(R.dimen._220dp);
        toolbarImage = toolbar.findViewById(R.id.toolbar_image);
        interestsFlowLayout = view.findViewById(R.id.flow);
        backgroundImage = view.findViewById(R.id.ivBackground);
        takeNoteIcon = view.findViewById(R.id.imgTakeNote);
        takeNoteText = view.findViewById(R.id.tvTakeNote);
        lookingForIcon = view.findViewById(R.id.ivLookingFor);
        interestsIcon = view.findViewById(R.id.ivInterests);
        industryIcon = view.findViewById(R.id.ivIndustry);
        attendeeBtnViewAll = view.findViewById(R.id.btnViewAll);
        buttonRow = view.findViewById(R.id.rowButtons);
        customFieldsList = (RecyclerView) view.findViewById(R.id.rvCustomFields);
        // Nested scrolling is turned off so this list does not scroll on its own inside the outer
        // ObservableScrollView, which drives the scrolling.
        customFieldsList.setLayoutManager(new WrapContentLinearLayoutManager(context));
        customFieldsList.setNestedScrollingEnabled(false);
        expandableText = view.findViewById(R.id.expandable_text);
        expandableText.setClickable(false);
        expandableText.setLinksClickable(true);
        // Links inside the expandable text take the accent colour and stay tappable. The click
        // listener below has an empty body, so a tap on the text itself does nothing.
        expandableText.setLinkTextColor(Color.parseColor(generalHelper.getStringPref(Utility.ACTION_BG_COLOR)));
        expandableText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        scrollView = (ObservableScrollView) view.findViewById(com.torritra.bdaito.R.id.scrollView);
        // Scroll positions from this view come back to onScrollChanged, which fades the toolbar
        // image and title.
        scrollView.setScrollViewCallbacks(this);
        myProfileLayout = view.findViewById(R.id.linearMyProfile);
        myProfileInterestsLayout = view.findViewById(R.id.linearMyProfileInterests);
        otherProfileLayout = view.findViewById(R.id.linearOtherProfile);
        otherProfileInterestsLayout = view.findViewById(R.id.linearOtherProfileInterests);
        shadowLayout = view.findViewById(R.id.linearShadow);
        bottomBarRow = view.findViewById(R.id.rowMyBottomBar);
        businessCardLayout = view.findViewById(R.id.linearMyBusinessCard);
        favouritesLayout = view.findViewById(R.id.linearMyFavourites);
        notesLayout = view.findViewById(R.id.linearMyNotes);
        sessionsLayout = view.findViewById(R.id.linearMySessions);
        meetingsLayout = view.findViewById(R.id.linearMyMeetings);
        nameText = view.findViewById(R.id.tvAttendeeName);
        designationText = view.findViewById(R.id.tvDesignation);
        companyText = view.findViewById(R.id.tvCompany);
        descriptionText = view.findViewById(R.id.tvMyDescription);
        profileImage = view.findViewById(R.id.ivAttendeeProfile);
        aboutText = view.findViewById(R.id.tvAbout);
        mutualConnectionText = view.findViewById(R.id.tvMutualConnection);
        bookmarkIcon = view.findViewById(R.id.ivAttendeeBookmark);
        bookmarkText = view.findViewById(R.id.tvAttendeeeBookmark);
        interestGrid = view.findViewById(R.id.gridInterest);
        selectInterestLayout = view.findViewById(R.id.linSelectInterest);
        // The interest grid uses three columns whose widths stretch to fill the row. Later it is
        // hidden in favour of the chips in interestsFlowLayout.
        interestGrid.setExpanded(true);
        interestGrid.setColumnWidth(GridView.AUTO_FIT);
        interestGrid.setNumColumns(3);
        interestGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        lookingForLayout = view.findViewById(R.id.linearLookingFor);
        offeringLayout = view.findViewById(R.id.linearOffering);
        lookingOfferingLayout = view.findViewById(R.id.linearMainLoogkingOffering);
        activitiesLayout = view.findViewById(R.id.linearMyActivities);
        lookingForDivider = view.findViewById(R.id.viewLookingFor);
        dividerView = view.findViewById(R.id.dividerLine);
        lookingForDetailText = view.findViewById(R.id.tvLookingForDetail);
        offeringDetailText = view.findViewById(R.id.tvOfferingDetail);
        offeringEditIcon = view.findViewById(R.id.ivOfferingEdit);
        industryDetailText = view.findViewById(R.id.tvIndustryDetail);
        industryLayout = view.findViewById(R.id.linearMainIndusty);
        recommendationLayout = view.findViewById(R.id.linearRecommendationMain);
        shadowLayout1 = (LinearLayout) view.findViewById(R.id.linearShadow1);
        shadowLayout2 = (LinearLayout) view.findViewById(R.id.linearShadow2);
        shadowLayout3 = (LinearLayout) view.findViewById(R.id.linearShadow3);
        shadowLayout4 = (LinearLayout) view.findViewById(R.id.linearShadow4);
        shadowLayout5 = (LinearLayout) view.findViewById(R.id.linearShadow5);
        recommendationImage1 = view.findViewById(R.id.ivRecomendation1);
        recommendationImage2 = view.findViewById(R.id.ivRecomendation2);
        recommendationImage3 = view.findViewById(R.id.ivRecomendation3);
        recommendationImage4 = view.findViewById(R.id.ivRecomendation4);
        recommendationImage5 = view.findViewById(R.id.ivRecomendation5);
        bookmarkLayout = view.findViewById(R.id.linearAttendeeBookmark);
        attendeeBusinessCardLayout = view.findViewById(R.id.linearAttendeeBusinessCard);
        takeNoteLayout = view.findViewById(R.id.linearAttendeeTakeNote);
        aboutAndInterestLayout = view.findViewById(R.id.linearAboutAndInterest);
        mutualConnectionList = (RecyclerView) view.findViewById(R.id.rvMutualConnection);
        // Mutual connections get a layout manager here, but loadUserInteraction hides both this
        // list and its heading after a successful response.
        mutualConnectionList.setLayoutManager(new WrapContentLinearLayoutManager(context));

        connectText = view.findViewById(R.id.tvConnect);
        facebookText = view.findViewById(R.id.tvFacebook);
        twitterText = view.findViewById(R.id.tvTwitter);
        linkedinText = view.findViewById(R.id.tvLinkedin);
        scoreText = view.findViewById(R.id.tvScore);
        lookingForText = view.findViewById(R.id.tvLookingFor);
        offeringText = view.findViewById(R.id.tvOffering);
        interestsText = view.findViewById(R.id.tvInterests);
        industryText = view.findViewById(R.id.tvIndustry);
        activitiesText = view.findViewById(R.id.tvEditProfile);
        myActivitiesText = view.findViewById(R.id.tvMyActivities);

        meetButton = view.findViewById(R.id.btnMeet);
        chatButton = view.findViewById(R.id.btnChat);
        attendeeBtnViewAll = view.findViewById(R.id.btnViewAll);
        feedCountText = view.findViewById(R.id.txtFeedCount);
        meetingIcon = view.findViewById(R.id.imgMeeting);
        noteIcon = view.findViewById(R.id.imgNote);
        sessionsIcon = view.findViewById(R.id.imgMySessions);
        favIcon = view.findViewById(R.id.imgFav);
        cardIcon = view.findViewById(R.id.imgCard);

        ((GradientDrawable) meetButton.getBackground()).setColor(Color.parseColor(accentColor));
        ((GradientDrawable) chatButton.getBackground()).setColor(Color.parseColor(accentColor));
        ((GradientDrawable) attendeeBtnViewAll.getBackground()).setColor(Color.parseColor(accentColor));
        // Resets the back icon drawable to full opacity, which is 255 out of 255.
        backButton.getDrawable().setAlpha(255);
        // Each view registered here is handled by the id switch in onClick. lookingForIcon and
        // offeringEditIcon get their own listeners further down.
        backButton.setOnClickListener(this);
        attendeeBtnViewAll.setOnClickListener(this);
        bookmarkLayout.setOnClickListener(this);
        facebookText.setOnClickListener(this);
        twitterText.setOnClickListener(this);
        linkedinText.setOnClickListener(this);
        industryIcon.setOnClickListener(this);
        selectInterestLayout.setOnClickListener(this);
        interestsIcon.setOnClickListener(this);
        activitiesText.setOnClickListener(this);
        notesLayout.setOnClickListener(this);
        sessionsLayout.setOnClickListener(this);
        favouritesLayout.setOnClickListener(this);
        takeNoteLayout.setOnClickListener(this);
        activitiesLayout.setOnClickListener(this);
        meetingsLayout.setOnClickListener(this);
        businessCardLayout.setOnClickListener(this);

        // This must run after all the views are found, because it tints and hides views through
        // their fields. It also hides the five recommendation shadows until loadUserInteraction
        // shows them again.
        applyAccentColors();
        // Only the own-profile layouts are used. The other-profile sections stay hidden, and
        // loadProfile and onProfileLoaded hide their interests block again.
        otherProfileInterestsLayout.setVisibility(View.GONE);
        otherProfileLayout.setVisibility(View.GONE);
        myProfileLayout.setVisibility(View.VISIBLE);

        // A pref value of "NO", in any letter case, hides the section. Any other value shows it.
        if (generalHelper.getStringPref("interest_is_active").equalsIgnoreCase("NO"))
            myProfileInterestsLayout.setVisibility(View.GONE);
        else
            myProfileInterestsLayout.setVisibility(View.VISIBLE);
        activitiesText.setVisibility(View.VISIBLE);
        lookingForIcon.setVisibility(View.VISIBLE);
        industryIcon.setVisibility(View.VISIBLE);
        industryIcon.setVisibility(View.VISIBLE);
        aboutAndInterestLayout.setVisibility(View.VISIBLE);
        lookingOfferingLayout.setVisibility(View.VISIBLE);
        if (generalHelper.getStringPref("industry_is_active").equalsIgnoreCase("NO"))
            industryLayout.setVisibility(View.GONE);
        else
            industryLayout.setVisibility(View.VISIBLE);

        // When interests are turned off, the whole about-and-interest block is hidden as well,
        // which overrides the VISIBLE set a few lines above.
        if (generalHelper.getStringPref("interest_is_active").equalsIgnoreCase("NO"))
            aboutAndInterestLayout.setVisibility(View.GONE);
        else
            aboutAndInterestLayout.setVisibility(View.VISIBLE);
        // When looking-for is turned off, its row is hidden and the edit entry moves to the
        // offering row, because offeringEditIcon is shown only in that case.
        if (generalHelper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
            offeringEditIcon.setVisibility(View.VISIBLE);
            lookingForDetailText.setVisibility(View.GONE);
            lookingForLayout.setVisibility(View.GONE);
        } else {
            offeringEditIcon.setVisibility(View.GONE);
            lookingForDetailText.setVisibility(View.VISIBLE);
            lookingForLayout.setVisibility(View.VISIBLE);
        }
        if (generalHelper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            offeringDetailText.setVisibility(View.GONE);
            offeringLayout.setVisibility(View.GONE);
        } else {
            offeringDetailText.setVisibility(View.VISIBLE);
            offeringLayout.setVisibility(View.VISIBLE);
        }
        // These two rules depend on the rows just set. The divider shows only when both rows show,
        // and the parent block shows when at least one does. For example, looking_for_is_active
        // "NO" with offering active gives no divider and a visible parent with a single row.
        if (lookingForLayout.getVisibility() == View.VISIBLE && offeringLayout.getVisibility() == View.VISIBLE) {
            lookingForDivider.setVisibility(View.VISIBLE);
        } else {
            lookingForDivider.setVisibility(View.GONE);
        }
        if (lookingForLayout.getVisibility() == View.VISIBLE || offeringLayout.getVisibility() == View.VISIBLE) {
            lookingOfferingLayout.setVisibility(View.VISIBLE);
        } else {
            lookingOfferingLayout.setVisibility(View.GONE);
        }
        ((GradientDrawable) meetingIcon.getBackground()).setColor(Color.parseColor(accentColor));
        ((GradientDrawable) cardIcon.getBackground()).setColor(Color.parseColor(accentColor));
        ((GradientDrawable) favIcon.getBackground()).setColor(Color.parseColor(accentColor));
        ((GradientDrawable) noteIcon.getBackground()).setColor(Color.parseColor(accentColor));
        ((GradientDrawable) sessionsIcon.getBackground()).setColor(Color.parseColor(accentColor));

        // Set the user details
        if (userName != null) {
            nameText.setVisibility(View.VISIBLE);
            nameText.setText(userName.trim());
        } else
            nameText.setVisibility(View.GONE);

        // Designation and organisation from the arguments show only when they are non-empty.
        // loadProfile later also applies the show-to-others flags to them.
        if (designation != null && !designation.equalsIgnoreCase("")) {
            designationText.setVisibility(View.VISIBLE);
            designationText.setText(designation.trim());
        } else
            designationText.setVisibility(View.GONE);

        if (organisation != null && !organisation.equalsIgnoreCase("")) {
            companyText.setText(organisation.trim());
            companyText.setVisibility(View.VISIBLE);
        } else
            companyText.setVisibility(View.GONE);

        // The placeholder is built from the first character of the trimmed name. For "  jo ray"
        // that is 'j', which is upper-cased to "J" and passed with true when containsLetters
        // accepts it. A null, blank or non-matching name calls buildProfileImageUrl with "" and
        // false. loadProfile, onProfileLoaded and loadRecommendationImage repeat the same rule.
        placeholderUrl = (userName != null && !userName.trim().equals("") && GeneralHelper.containsLetters("" + userName.trim().charAt(0))) ? GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl,
                ("" + userName.trim().charAt(0)).toUpperCase(), true) : GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);

        // There are four cases. With both a placeholder and a photo, the photo loads with the
        // placeholder as Glide thumbnail and the image opens full screen on tap. With only the
        // placeholder, the placeholder loads and the image is not tappable. With only the photo,
        // the photo loads directly and is tappable. With neither, the image turns INVISIBLE and
        // keeps its space. The blurred header follows the same choice through
        // loadBlurredBackground.
        if (!placeholderUrl.isEmpty()) {
            profileImage.setVisibility(View.VISIBLE);
            if (profileImageUrl.isEmpty()) {
                // context is null once the fragment is detached. Glide is then skipped, but the
                // blur call below still runs and does its own null check on activity.
                if (context != null)
                    Glide.with(context).asBitmap().load(placeholderUrl).thumbnail(Glide.with(context).asBitmap().load(placeholderUrl)).into(profileImage);
                loadBlurredBackground(placeholderUrl, "");
            } else {
                if (context != null)
                    Glide.with(context).asBitmap().load(profileImageUrl).thumbnail(Glide.with(context).asBitmap().load(placeholderUrl)).into(profileImage);
                loadBlurredBackground(placeholderUrl, profileImageUrl);
                profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generalHelper.openFullScreenImage(context, profileImageUrl, placeholderUrl, "AttendeeProfileActivity", "" + toolbarTitle.getText().toString().trim(), profileImage);
                    }
                });
            }
        } else {
            if (profileImageUrl.isEmpty()) {
                if (placeholderUrl.isEmpty() && profileImageUrl.isEmpty()) {
                    profileImage.setVisibility(View.INVISIBLE);
                }
            } else {
                profileImage.setVisibility(View.VISIBLE);
                if (context != null)
                    Glide.with(context).asBitmap().load(profileImageUrl).into(profileImage);
                loadBlurredBackground("", profileImageUrl);
                profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generalHelper.openFullScreenImage(context, profileImageUrl, "EditProfileFragment", "", "" + toolbarTitle.getText().toString().trim(), profileImage);
                    }
                });
            }
        }
        // The meet and chat buttons show only when their pref equals "1", ignoring case.
        if (generalHelper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1"))
            meetButton.setVisibility(View.VISIBLE);
        else
            meetButton.setVisibility(View.GONE);
        if (generalHelper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1"))
            chatButton.setVisibility(View.VISIBLE);
        else
            chatButton.setVisibility(View.GONE);

        generalHelper.ignoreMessage("cameFrom", "" + cameFrom);
        // buttonRow is hidden here whatever the two button settings above say.
        buttonRow.setVisibility(View.GONE);

        // Count the visible bottom bar items so they share the row evenly
        int count = 1;

        if (generalHelper.getBooleanPref("show_card")) {
            businessCardLayout.setVisibility(View.VISIBLE);
            count++;
        } else
            businessCardLayout.setVisibility(View.GONE);
        if (generalHelper.getBooleanPref("show_favourites")) {
            favouritesLayout.setVisibility(View.VISIBLE);
            count++;
        } else
            favouritesLayout.setVisibility(View.GONE);
        if (generalHelper.getBooleanPref("show_sessions")) {
            sessionsLayout.setVisibility(View.VISIBLE);
            count++;
        } else
            sessionsLayout.setVisibility(View.GONE);
        if (generalHelper.getBooleanPref("show_notes")) {
            notesLayout.setVisibility(View.VISIBLE);
            count++;
        } else
            notesLayout.setVisibility(View.GONE);
        if (generalHelper.getBooleanPref("show_meeting")) {
            meetingsLayout.setVisibility(View.VISIBLE);
            count++;
        } else
            meetingsLayout.setVisibility(View.GONE);

        if (count <= 4) {
            bottomBarRow.setWeightSum(count);
            // Zero width with weight 1 makes the row share its width by weight. A single
            // LayoutParams object is shared by all five items.
            TableRow.LayoutParams param = new TableRow.LayoutParams(0, TableRow.LayoutParams.WRAP_CONTENT, 1f);
            meetingsLayout.setLayoutParams(param);
            notesLayout.setLayoutParams(param);
            favouritesLayout.setLayoutParams(param);
            sessionsLayout.setLayoutParams(param);
            businessCardLayout.setLayoutParams(param);
        }
        // The adapter is created before loadProfile, so the success callback can notify it. It
        // wraps interestList directly.
        interestAdapter = new StringListAdapter(activity, interestList);
        interestGrid.setAdapter(interestAdapter);
        // Both requests start here, and each opens its own non-cancelable loading dialog. Neither
        // waits for the other, so their callbacks can arrive in either order.
        loadProfile(targetId);
        loadUserInteraction();
        toolbarTitle.setTypeface(typeface);
        activitiesText.setTypeface(typeface);
        scoreText.setTypeface(typeface);
        lookingForText.setTypeface(typeface);
        lookingForDetailText.setTypeface(typeface);
        offeringText.setTypeface(typeface);
        offeringDetailText.setTypeface(typeface);
        interestsText.setTypeface(typeface);
        industryText.setTypeface(typeface);
        industryDetailText.setTypeface(typeface);
        nameText.setTypeface(typeface);
        designationText.setTypeface(typeface);
        companyText.setTypeface(typeface);
        myActivitiesText.setTypeface(typeface);
        mutualConnectionText.setTypeface(typeface);
        connectText.setTypeface(typeface);
        facebookText.setTypeface(typeface);
        twitterText.setTypeface(typeface);
        designationText.setTypeface(typeface);
        linkedinText.setTypeface(typeface);
        bookmarkText.setTypeface(typeface);
        expandableText.setTypeface(typeface);

        lookingForIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Editing looking-for and offering needs the network. When offline, a toast
                // appears on the first child of the activity's content view instead of opening the
                // screen.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(context, LookingForOfferingActivity.class).putExtra("cameFrom", "EditProfileActivity");
                    startActivity(intent);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
            }
        });
        offeringEditIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    Intent intent = new Intent(context, LookingForOfferingActivity.class).putExtra("cameFrom", "EditProfileActivity");
                    startActivity(intent);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
            }
        });
        // The heading reads my_activities when the shown profile's id equals the logged-in user's
        // id from prefs, ignoring case, and user_activities otherwise.
        if (targetId.equalsIgnoreCase(generalHelper.getStringPref(Utility.U_ID)))
            myActivitiesText.setText(context.getResources().getString(R.string.my_activities));
        else
            myActivitiesText.setText(context.getResources().getString(R.string.user_activities));
    }

    /**
     * Fetches user_interaction for targetId and fills the activity-feed row and the five-slot
     * recommendation strip. When offline it does nothing: no dialog appears, no request is sent,
     * and both sections keep the state initViews gave them. Both callbacks close the dialog.
     */
    private void loadUserInteraction() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            final LoadingDialog loadingDialog = new LoadingDialog(context, false);
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            final BodyParameterClass bodyParamClass = new BodyParameterClass(generalHelper);
            bodyParamClass.target = targetId;
            apiService.refetchMainResponse(activity, "user_interaction", bodyParamClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {
                    if (response != null && response.getData() != null) {
                        // The feed row shows only for a count other than null, "" and "0". A count
                        // of "1" is followed by the post string, and any other count, such as
                        // "12", by the posts string.
                        if (response.getData().getFeedCount() != null && !response.getData().getFeedCount().equals("") && !response.getData().getFeedCount().equals("0")) {
                            activitiesLayout.setVisibility(View.VISIBLE);
                            if (response.getData().getFeedCount().equals("1")) {
                                feedCountText.setText("" + response.getData().getFeedCount() + " " + context.getResources().getString(R.string.post));
                            } else {
                                feedCountText.setText("" + response.getData().getFeedCount() + " " + context.getResources().getString(R.string.posts));
                            }
                        } else
                            activitiesLayout.setVisibility(View.GONE);

                        if (response.getData().getRecomendedList() != null) {
                            // Recommendations need at least five entries, and exactly the first
                            // five fill the five image slots. A list of four or fewer hides the
                            // whole strip. A null first name is passed as "", which gives the
                            // placeholder without a letter.
                            if (response.getData().getRecomendedList().size() >= 5) {
                                recommendationLayout.setVisibility(View.VISIBLE);
                                if (response.getData().getRecomendedList().get(0) != null && response.getData().getRecomendedList().get(0).getFirstName() != null) {
                                    loadRecommendationImage(response.getData().getRecomendedList().get(0).getFirstName(), recommendationImage1, response.getData().getRecomendedList().get(0).getProfilePictures());
                                } else
                                    loadRecommendationImage("", recommendationImage1, response.getData().getRecomendedList().get(0).getProfilePictures());
                                if (response.getData().getRecomendedList().get(1) != null && response.getData().getRecomendedList().get(1).getFirstName() != null) {
                                    loadRecommendationImage(response.getData().getRecomendedList().get(1).getFirstName(), recommendationImage2, response.getData().getRecomendedList().get(1).getProfilePictures());
                                } else
                                    loadRecommendationImage("", recommendationImage2, response.getData().getRecomendedList().get(1).getProfilePictures());
                                if (response.getData().getRecomendedList().get(2) != null && response.getData().getRecomendedList().get(2).getFirstName() != null) {
                                    loadRecommendationImage(response.getData().getRecomendedList().get(2).getFirstName(), recommendationImage3, response.getData().getRecomendedList().get(2).getProfilePictures());
                                } else
                                    loadRecommendationImage("", recommendationImage3, response.getData().getRecomendedList().get(2).getProfilePictures());
                                if (response.getData().getRecomendedList().get(3) != null && response.getData().getRecomendedList().get(3).getFirstName() != null) {
                                    loadRecommendationImage(response.getData().getRecomendedList().get(3).getFirstName(), recommendationImage4, response.getData().getRecomendedList().get(3).getProfilePictures());
                                } else
                                    loadRecommendationImage("", recommendationImage4, response.getData().getRecomendedList().get(3).getProfilePictures());
                                if (response.getData().getRecomendedList().get(4) != null && response.getData().getRecomendedList().get(4).getFirstName() != null) {
                                    loadRecommendationImage(response.getData().getRecomendedList().get(4).getFirstName(), recommendationImage5, response.getData().getRecomendedList().get(4).getProfilePictures());
                                } else
                                    loadRecommendationImage("", recommendationImage5, response.getData().getRecomendedList().get(4).getProfilePictures());
                                // The shadows that applyAccentColors hid are shown again and
                                // tinted white with SRC_IN. Each drawable keeps its own shape and
                                // alpha but takes the white colour.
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
                            } else
                                recommendationLayout.setVisibility(View.GONE);
                        } else
                            mutualConnectionText.setVisibility(View.GONE);
                        mutualConnectionList.setVisibility(View.GONE);
                    }
                    // The mutual connection heading is hidden after every success callback,
                    // whatever the response held.
                    mutualConnectionText.setVisibility(View.GONE);
                    try {
                        // Both the isShowing check and the try block guard the dismiss. A dialog
                        // whose window is already gone when the callback arrives can throw on
                        // dismiss, and that exception is printed instead of propagated.
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String errorMessage) {
                    try {
                        if (loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Requests my_profile_v2 for the given id. On status 200 with data, it fills the
     * visibility-filtered name, designation and organisation, the images, score, about text,
     * looking-for, offering, industry, bookmark and note state, and the interests. It saves many
     * of these to encrypted prefs for onResult. An empty id, no network, a null response, a
     * non-200 status and a request error each end in score 0 with detail sections hidden. A
     * non-200 status also goes to handleErrorResponse.
     */
    private void loadProfile(final String targetId) {
        if (!targetId.equalsIgnoreCase("") && targetId != null) {
            if (NetworkUtils.isNetworkAvailable(context)) {
                final LoadingDialog loadingDialog = new LoadingDialog(context, false);
                loadingDialog.show();
                loadingDialog.setCancelable(false);
                final BodyParameterClass bodyParamClass = new BodyParameterClass(generalHelper);
                bodyParamClass.target = targetId;
                apiService.refetchMainResponse(activity, "my_profile_v2", bodyParamClass, new ApiCallback() {
                    @Override
                    public void onSuccess(MainResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                if (response.getData() != null) {
                                    // Kept for the edit-screen extra in onClick and for
                                    // onFieldsChanged, which writes into its field list.
                                    profileData = response.getData();
                                    if (profileData.getUserProfileFields() != null && !profileData.getUserProfileFields().isEmpty()) {
                                        // The list held by this fragment is replaced with the
                                        // loaded fields, and prepareGroupFields then works on
                                        // that list before the adapter is built.
                                        userProfileFields.clear();
                                        userProfileFields.addAll(profileData.getUserProfileFields());
                                        generalHelper.prepareGroupFields(userProfileFields);
                                        customFieldsAdapter = new UserProfileFieldAdapter(activity, activity, userProfileFields);
                                        customFieldsList.setAdapter(customFieldsAdapter);
                                        customFieldsList.setVisibility(View.VISIBLE);
                                        // Scans the raw response fields, not the grouped copy, for
                                        // default field ids "1", "2", "7", "8" and "6". Each match
                                        // copies its show-to-others value into nameVisibility,
                                        // lastNameVisibility, designationVisibility,
                                        // organisationVisibility and aboutVisibility in that
                                        // order. A later entry with the same id overwrites an
                                        // earlier one. An id that is not found keeps its flag's
                                        // previous value, which is "YES" on a first load.
                                        for (int i = 0; i < profileData.getUserProfileFields().size(); i++) {
                                            if (profileData.getUserProfileFields().get(i) != null) {
                                                if (profileData.getUserProfileFields().get(i).getDefaultFieldId() != null
                                                        && profileData.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("1")
                                                        && profileData.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    nameVisibility = profileData.getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                                if (profileData.getUserProfileFields().get(i).getDefaultFieldId() != null
                                                        && profileData.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("2")
                                                        && profileData.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    lastNameVisibility = profileData.getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                                if (response.getData().getUserProfileFields().get(i).getDefaultFieldId() != null
                                                        && response.getData().getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("7")
                                                        && response.getData().getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    designationVisibility = response.getData().getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                                if (response.getData().getUserProfileFields().get(i).getDefaultFieldId() != null
                                                        && response.getData().getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("8")
                                                        && response.getData().getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    organisationVisibility = response.getData().getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                                if (response.getData().getUserProfileFields().get(i).getDefaultFieldId() != null
                                                        && response.getData().getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("6")
                                                        && response.getData().getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    aboutVisibility = response.getData().getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                            }
                                        }
                                    } else {
                                        // With no custom fields, the list is hidden and the
                                        // visibility flags keep their earlier values.
                                        customFieldsList.setVisibility(View.GONE);
                                    }
                                    if (profileData != null) {
                                        // Show only the name parts the user shares with others
                                        if (profileData.getFirstName() != null && profileData.getLastName() != null) {
                                            nameText.setVisibility(View.VISIBLE);
                                            // For example, with first name "Jo" and last name
                                            // "Ray": both flags "YES" gives "Jo Ray". Only the
                                            // first flag gives "Jo", only the last flag gives
                                            // "Ray", and neither hides the name and clears
                                            // userName. Only the parts shown are saved to the
                                            // encrypted prefs.
                                            if (nameVisibility.equalsIgnoreCase("YES") &&
                                                    lastNameVisibility.equalsIgnoreCase("YES")) {
                                                nameText.setText(profileData.getFirstName().trim() + " " + profileData.getLastName().trim());
                                                userName = profileData.getFirstName().trim() + " " + profileData.getLastName().trim();
                                                generalHelper.saveEncryptedPref(Utility.U_FIRST_NAME, profileData.getFirstName());
                                                generalHelper.saveEncryptedPref(Utility.U_LAST_NAME, profileData.getLastName());
                                            } else {
                                                if (nameVisibility.equalsIgnoreCase("YES")) {
                                                    nameText.setText(profileData.getFirstName().trim());
                                                    userName = profileData.getFirstName().trim();
                                                    generalHelper.saveEncryptedPref(Utility.U_FIRST_NAME, profileData.getFirstName());
                                                } else if (lastNameVisibility.equalsIgnoreCase("YES")) {
                                                    nameText.setText(profileData.getLastName().trim());
                                                    userName = profileData.getLastName().trim();
                                                    generalHelper.saveEncryptedPref(Utility.U_LAST_NAME, profileData.getLastName());
                                                } else {
                                                    nameText.setVisibility(View.GONE);
                                                    nameText.setText("");
                                                    userName = "";
                                                }
                                            }
                                        } else {
                                            // When only one part is present, it shows only if its
                                            // own flag is "YES".
                                            if (profileData.getFirstName() != null) {
                                                if (nameVisibility.equalsIgnoreCase("YES")) {
                                                    nameText.setVisibility(View.VISIBLE);
                                                    nameText.setText(profileData.getFirstName().trim());
                                                    userName = profileData.getFirstName().trim();
                                                    generalHelper.saveEncryptedPref(Utility.U_FIRST_NAME, profileData.getFirstName());
                                                } else {
                                                    nameText.setVisibility(View.GONE);
                                                }
                                            } else {
                                                if (profileData.getLastName() != null) {
                                                    if (lastNameVisibility.equalsIgnoreCase("YES")) {
                                                        nameText.setVisibility(View.VISIBLE);
                                                        nameText.setText(profileData.getLastName().trim());
                                                        userName = profileData.getLastName().trim();
                                                        generalHelper.saveEncryptedPref(Utility.U_LAST_NAME, profileData.getLastName());
                                                    } else {
                                                        nameText.setVisibility(View.GONE);
                                                    }
                                                } else {
                                                    nameText.setVisibility(View.GONE);
                                                    nameText.setText("");
                                                    userName = "";
                                                }
                                            }
                                        }
                                        // The toolbar title changes from the argument title to the
                                        // resolved name. It stays invisible until onScrollChanged
                                        // raises its alpha.
                                        toolbarTitle.setText(userName);

                                        if (profileData.getDesignation() != null && !profileData.getDesignation().equalsIgnoreCase("") && designationVisibility.equalsIgnoreCase("YES")) {
                                            designationText.setVisibility(View.VISIBLE);
                                            designationText.setText(profileData.getDesignation().trim());
                                            generalHelper.saveEncryptedPref(Utility.U_DESIGNATION, profileData.getDesignation());
                                        } else
                                            designationText.setVisibility(View.GONE);

                                        if (profileData.getOrganisationName() != null && !profileData.getOrganisationName().equalsIgnoreCase("") && organisationVisibility.equalsIgnoreCase("YES")) {
                                            companyText.setText(profileData.getOrganisationName().trim());
                                            companyText.setVisibility(View.VISIBLE);
                                            generalHelper.saveEncryptedPref(Utility.U_COMPANY, profileData.getOrganisationName());
                                        } else
                                            companyText.setVisibility(View.GONE);

                                        // Rebuilt from the resolved name, so a hidden or empty
                                        // name gives the placeholder without a letter.
                                        placeholderUrl = (!userName.trim().equals("") && GeneralHelper.containsLetters("" + userName.trim().charAt(0))) ? GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl,
                                                ("" + userName.trim().charAt(0)).toUpperCase(), true) : GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);

                                        // The full image URL is the base URL plus "profile/" plus
                                        // the original file name, so "p.jpg" becomes base +
                                        // "profile/p.jpg". The pref stores only the file name.
                                        // When the response has no original, profileImageUrl keeps
                                        // the value from the arguments.
                                        if ((profileData.getProfilePictures() != null) && (profileData.getProfilePictures().getOrignal() != null) && !profileData.getProfilePictures().getOrignal().equals("")) {
                                            profileImageUrl = ApiClient.baseImageUrl + "profile/" + profileData.getProfilePictures().getOrignal();
                                            generalHelper.saveEncryptedPref(Utility.U_PROFILE_IMAGE, profileData.getProfilePictures().getOrignal());
                                        }
                                        if ((profileData.getProfilePictures() != null) && (profileData.getProfilePictures().getThumb() != null) && !profileData.getProfilePictures().getThumb().equals("")) {
                                            generalHelper.saveEncryptedPref(Utility.U_THUMB_IMAGE, profileData.getProfilePictures().getThumb());
                                        }

                                        if (!placeholderUrl.isEmpty()) {
                                            profileImage.setVisibility(View.VISIBLE);
                                            if (profileImageUrl.isEmpty()) {
                                                if (context != null)
                                                    Glide.with(context).asBitmap().load(placeholderUrl).thumbnail(Glide.with(context).asBitmap().load(placeholderUrl)).into(profileImage);
                                                loadBlurredBackground(placeholderUrl, "");
                                            } else {
                                                if (context != null)
                                                    Glide.with(context).asBitmap().load(profileImageUrl).thumbnail(Glide.with(context).asBitmap().load(placeholderUrl)).into(profileImage);
                                                loadBlurredBackground(placeholderUrl, profileImageUrl);
                                                profileImage.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        generalHelper.openFullScreenImage(context, profileImageUrl, "EditProfileFragment", placeholderUrl, "" + toolbarTitle.getText().toString().trim(), profileImage);
                                                    }
                                                });
                                            }
                                        } else {
                                            if (profileImageUrl.isEmpty()) {
                                                if (placeholderUrl.isEmpty() && profileImageUrl.isEmpty()) {
                                                    profileImage.setVisibility(View.INVISIBLE);
                                                }
                                            } else {
                                                profileImage.setVisibility(View.VISIBLE);
                                                if (context != null)
                                                    Glide.with(context).asBitmap().load(profileImageUrl).into(profileImage);
                                                loadBlurredBackground("", profileImageUrl);
                                                profileImage.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        generalHelper.openFullScreenImage(context, profileImageUrl, "EditProfileFragment", "", "" + toolbarTitle.getText().toString().trim(), profileImage);
                                                    }
                                                });
                                            }
                                        }

                                        // With an activity level present, the score shows its
                                        // formatted value and scoreText is made visible. Otherwise
                                        // the text ends in " : 0", and visibility is left as it
                                        // was.
                                        if (profileData.getActivityLevel() != null && !profileData.getActivityLevel().isEmpty()) {
                                            scoreText.setText(context.getResources().getString(R.string.activity_score) + " : " + generalHelper.formatDecimal(profileData.getActivityLevel()));
                                            scoreText.setVisibility(View.VISIBLE);
                                        } else {
                                            scoreText.setText(context.getResources().getString(R.string.activity_score) + " : 0");
                                        }
                                        // The description is cleared first, so a profile with no
                                        // about text, or with aboutVisibility other than "YES",
                                        // shows nothing left from earlier. In that case the about
                                        // heading is hidden too.
                                        descriptionText.setText("");
                                        if (profileData.getAbout() != null && !profileData.getAbout().equalsIgnoreCase("") && aboutVisibility.equalsIgnoreCase("YES")) {
                                            descriptionText.setText(profileData.getAbout());
                                        } else {
                                            descriptionText.setText("");
                                            aboutText.setVisibility(View.GONE);
                                        }
                                        // A null or empty looking-for value falls back to the
                                        // "none" text. The same applies to offering and industry
                                        // below.
                                        if (profileData.getLookingfor() != null && !profileData.getLookingfor().equalsIgnoreCase("")) {
                                            lookingForDetailText.setText(profileData.getLookingfor());
                                            // Stores the raw value under looking_for_ids. onResult
                                            // reads these same keys back after an edit screen
                                            // changes them, and an empty string there means
                                            // nothing is chosen.
                                            generalHelper.saveEncryptedPref("looking_for_ids", profileData.getLookingfor());
                                        } else {
                                            generalHelper.saveEncryptedPref("looking_for_ids", "");
                                            lookingForDetailText.setText(context.getResources().getString(R.string.none));
                                        }
                                        if (profileData.getOffering() != null && !profileData.getOffering().equalsIgnoreCase("")) {
                                            offeringDetailText.setText(profileData.getOffering());
                                            generalHelper.saveEncryptedPref("offering_ids", profileData.getOffering());
                                        } else {
                                            generalHelper.saveEncryptedPref("offering_ids", "");
                                            offeringDetailText.setText(context.getResources().getString(R.string.none));
                                        }
                                        if (profileData.getIndustry() != null && !profileData.getIndustry().equalsIgnoreCase("")) {
                                            industryDetailText.setText(profileData.getIndustry());
                                            generalHelper.saveEncryptedPref("industry_editprofile_ids", profileData.getIndustry());
                                        } else {
                                            industryDetailText.setText(context.getResources().getString(R.string.select_your) + " " + generalHelper.getStringPref("industry_name"));
                                            generalHelper.saveEncryptedPref("interests_ids", "");
                                        }
                                        // The bookmark state lives in bookmarkLayout's selected
                                        // flag, which toggleBookmark reads to decide the next
                                        // request. Both states use the same hollow icon, and only
                                        // the tint and text colour change.
                                        if (profileData.getIsFav() != null && profileData.getIsFav().equalsIgnoreCase("YES")) {
                                            bookmarkText.setTextColor(Color.parseColor(accentColor));
                                            bookmarkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
                                            bookmarkIcon.setColorFilter(Color.parseColor(accentColor));
                                            bookmarkLayout.setSelected(true);
                                        } else {
                                            bookmarkText.setTextColor(context.getResources().getColor(R.color.textPrimary));
                                            bookmarkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
                                            bookmarkIcon.setColorFilter(context.getResources().getColor(R.color.unbookmark));
                                            bookmarkLayout.setSelected(false);
                                        }
                                        // The interest list is replaced in place and saved as a
                                        // JSON array string such as ["Design","Music"], which
                                        // onResult parses back. With no interests, the pref is set
                                        // to "" and the select prompt shows instead of chips. The
                                        // grid is hidden in both cases, and the chips in
                                        // interestsFlowLayout do the displaying.
                                        if (profileData.getIntrests() != null && !profileData.getIntrests().isEmpty()) {
                                            interestGrid.setVisibility(View.GONE);
                                            interestList.clear();
                                            interestList.addAll(profileData.getIntrests());
                                            interestAdapter.notifyDataSetChanged();
                                            if (interestList != null && interestList.size() > 0) {
                                                JSONArray jsonArray = new JSONArray();
                                                for (int i = 0; i < interestList.size(); i++) {
                                                    jsonArray.put(interestList.get(i));
                                                }
                                                generalHelper.saveEncryptedPref("interests_ids", jsonArray.toString());
                                            } else {
                                                generalHelper.saveEncryptedPref("interests_ids", new JSONArray().toString());
                                            }
                                            selectInterestLayout.setVisibility(View.GONE);
                                            // Adds one chip per interest to the flow layout, in
                                            // response order.
                                            for (int i = 0; i < profileData.getIntrests().size(); i++) {
                                                interestsFlowLayout.addView(createInterestChip(profileData.getIntrests().get(i)));
                                            }
                                        } else {
                                            generalHelper.saveEncryptedPref("interests_ids", "");
                                            selectInterestLayout.setVisibility(View.VISIBLE);
                                            interestGrid.setVisibility(View.GONE);
                                        }
                                        otherProfileInterestsLayout.setVisibility(View.GONE);
                                        // The social URLs are kept for the onClick handlers, which
                                        // open a link only when its URL is non-empty. An absent
                                        // URL is stored as "".
                                        if (profileData.getFacebookUrl() != null && !profileData.getFacebookUrl().equalsIgnoreCase("")) {
                                            facebookUrl = profileData.getFacebookUrl();
                                            facebookText.setVisibility(View.GONE);
                                        } else {
                                            facebookText.setVisibility(View.GONE);
                                            facebookUrl = "";
                                        }
                                        if (profileData.getTwitterUrl() != null && !profileData.getTwitterUrl().equalsIgnoreCase("")) {
                                            twitterUrl = profileData.getTwitterUrl();
                                            twitterText.setVisibility(View.GONE);
                                        } else {
                                            twitterText.setVisibility(View.GONE);
                                            twitterUrl = "";
                                        }
                                        if (profileData.getLinkdinUrl() != null && !profileData.getLinkdinUrl().equalsIgnoreCase("")) {
                                            linkedinUrl = profileData.getLinkdinUrl();
                                            linkedinText.setVisibility(View.GONE);
                                        } else {
                                            linkedinText.setVisibility(View.GONE);
                                            linkedinUrl = "";
                                        }
                                        // The connect heading follows the three social entries and
                                        // is visible if any one of them is visible.
                                        if (facebookText.getVisibility() == View.VISIBLE || twitterText.getVisibility() == View.VISIBLE || linkedinText.getVisibility() == View.VISIBLE) {
                                            connectText.setVisibility(View.VISIBLE);
                                        } else
                                            connectText.setVisibility(View.GONE);

                                        // A note flag of "YES" tints the take-note entry with the
                                        // accent colour. onNoteUpdated changes the same two views
                                        // when a note is edited later.
                                        if (profileData.getNote() != null && profileData.getNote().equalsIgnoreCase("YES")) {
                                            takeNoteIcon.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.ACTION_BG_COLOR)));
                                            takeNoteText.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.ACTION_BG_COLOR)));
                                        } else {
                                            takeNoteIcon.setColorFilter(context.getResources().getColor(R.color.unbookmark));
                                            takeNoteText.setTextColor(context.getResources().getColor(R.color.textPrimary));
                                        }
                                    }
                                }
                            } else {
                                // For a non-200 status, the detail sections are hidden and the
                                // score is reset to 0. Then the status and message are passed to
                                // handleErrorResponse as strings, with null becoming "null".
                                scoreText.setText(context.getResources().getString(R.string.activity_score) + " : 0");
                                aboutText.setVisibility(View.GONE);
                                offeringDetailText.setVisibility(View.GONE);
                                offeringLayout.setVisibility(View.GONE);
                                lookingOfferingLayout.setVisibility(View.GONE);
                                industryLayout.setVisibility(View.GONE);
                                aboutAndInterestLayout.setVisibility(View.GONE);
                                facebookText.setVisibility(View.GONE);
                                linkedinText.setVisibility(View.GONE);
                                twitterText.setVisibility(View.GONE);
                                connectText.setVisibility(View.GONE);
                                recommendationLayout.setVisibility(View.GONE);
                                generalHelper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                            }
                        } else {
                            scoreText.setText(context.getResources().getString(R.string.activity_score) + " : 0");
                            aboutText.setVisibility(View.GONE);
                            offeringDetailText.setVisibility(View.GONE);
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
                        // Runs after every response, whatever its status, as long as the drawer
                        // instance exists.
                        if (FragmentDrawer.instance != null) {
                            FragmentDrawer.instance.refreshProfile("");
                        }
                        try {
                            if (loadingDialog.isShowing())
                                loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    // On request failure, the dialog is closed first, then the score is reset and
                    // the detail sections are hidden.
                    @Override
                    public void onError(String errorMessage) {
                        try {
                            if (loadingDialog.isShowing())
                                loadingDialog.dismiss();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        scoreText.setText(context.getResources().getString(R.string.activity_score) + " : 0");
                        aboutText.setVisibility(View.GONE);
                        offeringDetailText.setVisibility(View.GONE);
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
            } else {
                // When offline, no dialog or request is made, and the screen gets the same
                // fallback as a failed load.
                scoreText.setText(context.getResources().getString(R.string.activity_score) + " : 0");
                aboutText.setVisibility(View.GONE);
                offeringDetailText.setVisibility(View.GONE);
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
        } else {
            // With an empty target id nothing is requested, and the screen gets the same fallback.
            scoreText.setText(context.getResources().getString(R.string.activity_score) + " : 0");
            aboutText.setVisibility(View.GONE);
            offeringDetailText.setVisibility(View.GONE);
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
    }

    /**
     * Builds one interest chip: centred 12sp text on the attendee_profile_card background, with
     * padding from the 12, 6, 10 and 8 sdp dimensions for left, top, right and bottom.
     * getResources() here needs the fragment attached, or it throws IllegalStateException. The
     * colours and background are skipped when context is null.
     */
    private TextView createInterestChip(final String title) {
        TextView tv = new TextView(activity);
        tv.setTypeface(typeface);
        tv.setLayoutParams(new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT));
        if (context != null) {
            tv.setBackground(context.getResources().getDrawable(R.drawable.attendee_profile_card));
            tv.setTextColor(context.getResources().getColor(R.color.event_feed_textPrimary));
        }
        tv.setTextSize(12);
        tv.setText(title);
        tv.setGravity(Gravity.CENTER);
        int padLeft = (int) getResources().getDimension(R.dimen._12sdp);
        int padTop = (int) getResources().getDimension(R.dimen._6sdp);
        int padRight = (int) getResources().getDimension(R.dimen._10sdp);
        int padBottom = (int) getResources().getDimension(R.dimen._8sdp);
        tv.setPadding(padLeft, padTop, padRight, padBottom);
        return tv;
    }

    /**
     * Handles every view registered with this listener in initViews, choosing by view id.
     * Navigation entries pass a "camefrom" extra, and the notes, sessions, meetings, edit and
     * view-all entries also pass targetId. The edit, activities, industry and interests entries
     * check the network first and show a toast when offline.
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Each social entry opens only when loadProfile or onProfileLoaded stored a non-empty
            // URL for it.
            case R.id.tvFacebook:
                if (facebookUrl != null && !facebookUrl.isEmpty())
                    generalHelper.openSocialLink(activity, "facebook", facebookUrl, null, null);
                break;
            case R.id.tvTwitter:
                if (twitterUrl != null && !twitterUrl.isEmpty())
                    generalHelper.openSocialLink(activity, "twitter", twitterUrl, null, null);
                break;
            case R.id.tvLinkedin:
                if (linkedinUrl != null && !linkedinUrl.isEmpty())
                    generalHelper.openSocialLink(activity, "linkedin", linkedinUrl, null, null);
                break;
            case R.id.linearMyBusinessCard:
                intent = new Intent(context, BusinessCardListActivity.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                startActivity(intent);
                break;
            case R.id.linearMyFavourites:
                intent = new Intent(context, FavouriteActivity.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                startActivity(intent);
                break;
            case R.id.linearMyNotes:
                intent = new Intent(context, NoteListActivity.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                intent.putExtra("targetId", targetId);
                startActivity(intent);
                break;
            case R.id.linearMySessions:
                intent = new Intent(context, MySessionTabFragmentActivity.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                intent.putExtra("targetId", targetId);
                startActivity(intent);
                break;
            // A tap on the bookmark does nothing when the user is not logged in. A tap on take
            // note instead opens LoginActivity in a new task.
            case R.id.linearAttendeeBookmark:
                if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    toggleBookmark();
                }
                break;
            case R.id.linearAttendeeTakeNote:
                if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                    if (targetId != null && !targetId.isEmpty()) {
                        BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
                        bodyParameterClass.target = targetId;
                        bodyParameterClass.note_type = "ATTENDEE";
                        // Opens the note dialog for an ATTENDEE note on targetId, passing -1 and
                        // the name currently shown. Nothing happens when targetId is empty.
                        generalHelper.showTakeANoteDialog(activity, context, bodyParameterClass, -1, nameText.getText().toString());
                    }
                } else {
                    intent = new Intent(context, LoginActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("camefrom", "AttendeeProfileActivity");
                    startActivity(intent);
                }
                break;
            case R.id.linearMyMeetings:
                intent = new Intent(context, MeetingListActivity.class);
                intent.putExtra("camefrom", "EditProfileActivty");
                intent.putExtra("targetId", targetId);
                startActivity(intent);
                break;
            case R.id.tvEditProfile:
                ViewGroup group;
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    intent = new Intent(context, EditProfilePersonalInfo.class);
                    intent.putExtra("camefrom", "EditProfileActivty");
                    intent.putExtra("targetId", targetId);
                    // profileData is whatever loadProfile or onProfileLoaded last stored, and it
                    // is null if neither has run yet.
                    intent.putExtra("attendeeData", profileData);
                    startActivity(intent);
                } else {
                    group = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(group, context.getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.btnViewAll:
                intent = new Intent(context, PeopleYouShouldKnowActivity.class);
                intent.putExtra("targetId", targetId);
                startActivity(intent);
                break;
            case R.id.linearMyActivities:
                ViewGroup viewGroup;
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    intent = new Intent(context, MyFeedActivity.class);
                    intent.putExtra("camefrom", "EditProfileFragment");
                    // The feed target is the logged-in user's id from prefs. The title is the
                    // heading text set at the end of initViews.
                    intent.putExtra("target", generalHelper.getStringPref(Utility.U_ID));
                    intent.putExtra("title", myActivitiesText.getText().toString().trim());
                    startActivity(intent);
                } else {
                    viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
                break;
            case R.id.ivIndustry:
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    intent = new Intent(context, AttendeeFilterDetail.class);
                    intent.putExtra("selectedFilter", "industry_edit_profile");
                    startActivity(intent);
                } else {
                    viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
                break;
            // Both the interests icon and the select-interest prompt open the interests filter
            // screen.
            case R.id.ivInterests:
            case R.id.linSelectInterest:
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    intent = new Intent(context, AttendeeFilterDetail.class);
                    intent.putExtra("selectedFilter", "interests_edit_profile");
                    startActivity(intent);
                } else {
                    viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, context.getResources().getString(R.string.internet_err));
                }
                break;
            // Opened from the side-panel activity, this toggles the drawer the same way as the
            // toolbar's navigation listener. Otherwise it acts like the system back button.
            case R.id.ivBackButton:
                if (cameFrom.equalsIgnoreCase("MainActivityWithSlidePanel")) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                        if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.RIGHT))
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.RIGHT);
                            else
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.RIGHT);
                        } else {
                            if (((MainActivityWithSidePanel) activity).drawerLayout.isDrawerOpen(Gravity.LEFT))
                                ((MainActivityWithSidePanel) activity).drawerLayout.closeDrawer(Gravity.LEFT);
                            else {
                                ((MainActivityWithSidePanel) activity).drawerLayout.openDrawer(Gravity.LEFT);
                            }
                        }
                    }
                } else {
                    activity.onBackPressed();
                }
                break;
        }
    }

    /**
     * Loads one recommendation avatar. The placeholder is built from firstName by the same rule as
     * in initViews. The photo URL is the base URL plus "profile/thumb/" plus the thumbnail name,
     * so "t.jpg" becomes base + "profile/thumb/t.jpg". With both, the photo loads with the
     * placeholder as thumbnail and is tappable. With only the placeholder, it is not tappable.
     * With only the photo, it is tappable. With neither, the view is left as it was. firstName
     * must not be null, so callers pass "" instead.
     */
    private void loadRecommendationImage(String firstName, final ImageView ivRecommendation, final ProfilePictures profilePictures) {
        final String placeholderUrl1 = (!firstName.trim().equals("") && GeneralHelper.containsLetters("" + firstName.trim().charAt(0))) ? GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl,
                ("" + firstName.trim().charAt(0)).toUpperCase(), true) : GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);

        final String profileUrl = (profilePictures != null) && (profilePictures.getThumb() != null) && !profilePictures.getThumb().equals("") ?
                ApiClient.baseImageUrl + "profile/thumb/" + profilePictures.getThumb() : "";

        if (!placeholderUrl1.isEmpty()) {
            if (!profileUrl.isEmpty()) {
                if (activity != null)
                    Glide.with(activity).asBitmap().load(profileUrl).thumbnail(Glide.with(activity).asBitmap().load(placeholderUrl1)).into(ivRecommendation);
                ivRecommendation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generalHelper.openFullScreenImage(context, profileUrl, "EditProfileFragment", placeholderUrl1, "" + toolbarTitle.getText().toString().trim(), ivRecommendation);
                    }
                });
            } else {
                if (activity != null)
                    Glide.with(activity).asBitmap().load(placeholderUrl1).thumbnail(Glide.with(activity).asBitmap().load(placeholderUrl1)).into(ivRecommendation);
            }
        } else {
            if (!profileUrl.isEmpty()) {
                if (activity != null)
                    Glide.with(activity).asBitmap().load(profileUrl).into(ivRecommendation);
                ivRecommendation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        generalHelper.openFullScreenImage(context, profileUrl, "EditProfileFragment", "", "" + toolbarTitle.getText().toString().trim(), ivRecommendation);
                    }
                });
            }
        }
    }

    /**
     * Flips the bookmark for targetId. The view state switches at once, based on bookmarkLayout's
     * selected flag, and then the request goes out. On status 200 with a non-empty message, both
     * listeners hear of it with the profile as source and itemPosition, so a list row can update.
     * A non-200 status goes to handleErrorResponse. When offline or with an empty id, nothing
     * happens.
     */
    public void toggleBookmark() {
        if (NetworkUtils.isNetworkAvailable(context)) {
            if (targetId != null && !targetId.equals("")) {
                if (bodyParams == null)
                    bodyParams = new BodyParameterClass(generalHelper);
                bodyParams.user_id = "" + targetId;
                bodyParams.user_type = "ATTENDEE";
                apiService.initBookmarkCalls();
                // Selected means currently bookmarked. A selected layout therefore sends "No" and
                // drops the accent colour, and an unselected one sends "YES" and takes it.
                if (bookmarkLayout.isSelected()) {
                    bodyParams.bookmark = "No";
                    bookmarkText.setTextColor(context.getResources().getColor(R.color.textPrimary));
                    bookmarkIcon.setColorFilter(context.getResources().getColor(R.color.unbookmark));
                    bookmarkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
                    bookmarkLayout.setSelected(false);
                } else {
                    bodyParams.bookmark = "YES";
                    bookmarkText.setTextColor(Color.parseColor(accentColor));
                    bookmarkIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.bookmark_hollow));
                    bookmarkIcon.setColorFilter(Color.parseColor(accentColor));
                    bookmarkLayout.setSelected(true);
                }

                // The view already shows the new state, so the callback only notifies listeners or
                // reports errors.
                apiService.toggleBookmark(activity, bodyParams, new ApiCallback() {
                    @Override
                    public void onSuccess(MainResponse response) {
                        if (response != null) {
                            if (response.getStatus() == 200) {
                                // Listeners hear of the change only when the server returns a
                                // non-empty message together with status 200.
                                if (response.getMessage() != null && !response.getMessage().equals("")) {
                                    if (profileListener != null)
                                        profileListener.onBookmarkUpdated(bodyParams.user_type, Utility.BOOKMARK_SOURCE_PROFILE, itemPosition, targetId, bodyParams.bookmark);
                                    if (peopleListener != null)
                                        peopleListener.onBookmarkUpdated(bodyParams.user_type, Utility.BOOKMARK_SOURCE_PROFILE, itemPosition, targetId, bodyParams.bookmark);
                                }
                                generalHelper.ignoreMessage("Bookmark_response", response.getMessage());
                            } else {
                                generalHelper.handleErrorResponse(activity, context, response.getStatus() + "", response.getMessage() + "");
                            }
                        }
                    }

                    @Override
                    public void onError(String errorMessage) {
                        generalHelper.ignoreMessage("Bookmark_response_err", "" + errorMessage);
                    }
                });
            }
        }
    }

    /**
     * Fades the toolbar image in over maxScrollHeight and keeps the title hidden until the image
     * alpha reaches 0.5. With maxScrollHeight 440: scrollY 110 gives alpha 0.25, and since 0.125 <
     * 0.25 the title stays at 0. scrollY 220 gives 0.5, which fails the test, so the title becomes
     * 0.7. scrollY 880 is capped at alpha 1, and the title is given 1.2.
     */
    @Override
    public void onScrollChanged(int scrollY, boolean firstScroll, boolean dragging) {
        float alpha = Math.min(1, (float) scrollY / (float) maxScrollHeight);
        toolbarImage.setAlpha(alpha);
        if (alpha / 2 < 0.25) {
            toolbarTitle.setAlpha(0);
        } else {
            toolbarTitle.setAlpha((float) (alpha + 0.2));
        }
    }

    /**
     * Reacts only to notes on this profile: the note type must be "" or "ATTENDEE", and the target
     * id must equal targetId, both compared ignoring case. A non-empty note tints the take-note
     * entry with the accent colour, and an empty one resets it. noteType, noteTargetId and note
     * must not be null.
     */
    @Override
    public void onNoteUpdated(int position, String noteTargetId, String noteType, String note) {
        if ((noteType.equalsIgnoreCase("") || noteType.equalsIgnoreCase("ATTENDEE")) && noteTargetId.equalsIgnoreCase(targetId)) {
            if (!note.isEmpty()) {
                takeNoteIcon.setColorFilter(Color.parseColor(accentColor));
                takeNoteText.setTextColor(Color.parseColor(accentColor));
            } else if (note.isEmpty()) {
                takeNoteIcon.setColorFilter(context.getResources().getColor(R.color.unbookmark));
                takeNoteText.setTextColor(context.getResources().getColor(R.color.textPrimary));
            }
        }
    }

    @Override
    public void onScrollStateChanged(ScrollState scrollState) {

    }

    @Override
    public void onDownMotionEvent() {

    }

    /**
     * Tints the labels, the edit icons and the view-all button with accentColor, and hides the
     * five recommendation shadows. The icons use SRC_IN, so they keep their shape and take the
     * colour. accentColor must be set first, as initViews does, and loadUserInteraction shows the
     * shadows again when five recommendations arrive.
     */
    public void applyAccentColors() {
        scoreText.setTextColor(Color.parseColor(accentColor));
        lookingForText.setTextColor(Color.parseColor(accentColor));
        offeringText.setTextColor(Color.parseColor(accentColor));
        interestsText.setTextColor(Color.parseColor(accentColor));
        industryText.setTextColor(Color.parseColor(accentColor));
        myActivitiesText.setTextColor(Color.parseColor(accentColor));
        lookingForIcon.getDrawable().setColorFilter(Color.parseColor(accentColor), PorterDuff.Mode.SRC_IN);
        offeringEditIcon.getDrawable().setColorFilter(Color.parseColor(accentColor), PorterDuff.Mode.SRC_IN);
        interestsIcon.getDrawable().setColorFilter(Color.parseColor(accentColor), PorterDuff.Mode.SRC_IN);
        industryIcon.getDrawable().setColorFilter(Color.parseColor(accentColor), PorterDuff.Mode.SRC_IN);
        attendeeBtnViewAll.getBackground().setColorFilter(Color.parseColor(accentColor), PorterDuff.Mode.SRC_IN);
        shadowLayout1.setVisibility(View.GONE);
        shadowLayout2.setVisibility(View.GONE);
        shadowLayout3.setVisibility(View.GONE);
        shadowLayout4.setVisibility(View.GONE);
        shadowLayout5.setVisibility(View.GONE);
    }

    /**
     * Reapplies the toolbar fades for the current scroll offset after state restore, so the image
     * and title match the position without waiting for the next scroll event.
     */
    @Override
    public void onViewStateRestored(@Nullable Bundle savedInstanceState) {
        super.onViewStateRestored(savedInstanceState);
        onScrollChanged(scrollView.getCurrentScrollY(), false, false);
    }

    /**
     * Called by another screen with updated profile data. It fills the name, designation,
     * organisation, image, about text and social links, and saves the name parts, designation,
     * organisation and about text to prefs, trimming the last three. Unlike loadProfile, it does
     * not apply the show-to-others flags, so every present name part is shown.
     */
    @Override
    public void onProfileLoaded(Data profileResponse, Bitmap blurBitmap) {
        this.profileData = profileResponse;
        if (profileData != null) {
            if (profileData.getFirstName() != null && profileData.getLastName() != null) {
                nameText.setVisibility(View.VISIBLE);
                nameText.setText(profileData.getFirstName().trim() + " " + profileData.getLastName().trim());
                userName = profileData.getFirstName().trim() + " " + profileData.getLastName().trim();
                generalHelper.saveEncryptedPref(Utility.U_FIRST_NAME, profileData.getFirstName());
                generalHelper.saveEncryptedPref(Utility.U_LAST_NAME, profileData.getLastName());
            } else {
                if (profileData.getFirstName() != null) {
                    nameText.setVisibility(View.VISIBLE);
                    nameText.setText(profileData.getFirstName().trim());
                    userName = profileData.getFirstName().trim();
                    generalHelper.saveEncryptedPref(Utility.U_FIRST_NAME, profileData.getFirstName());
                } else {
                    if (profileData.getLastName() != null) {
                        nameText.setVisibility(View.VISIBLE);
                        nameText.setText(profileData.getLastName().trim());
                        userName = profileData.getLastName().trim();
                        generalHelper.saveEncryptedPref(Utility.U_LAST_NAME, profileData.getLastName());
                    } else {
                        nameText.setVisibility(View.GONE);
                        nameText.setText("");
                        userName = "";
                    }
                }
            }
            toolbarTitle.setText(userName);

            if (profileData.getDesignation() != null && !profileData.getDesignation().equalsIgnoreCase("")) {
                designationText.setVisibility(View.VISIBLE);
                designationText.setText(profileData.getDesignation().trim());
                generalHelper.saveEncryptedPref(Utility.U_DESIGNATION, profileData.getDesignation().trim());
            } else
                designationText.setVisibility(View.GONE);

            if (profileData.getOrganisationName() != null && !profileData.getOrganisationName().equalsIgnoreCase("")) {
                companyText.setVisibility(View.VISIBLE);
                companyText.setText(profileData.getOrganisationName().trim());
                generalHelper.saveEncryptedPref(Utility.U_COMPANY, profileData.getOrganisationName().trim());
            } else
                companyText.setVisibility(View.GONE);

            placeholderUrl = (!userName.trim().equals("") && GeneralHelper.containsLetters("" + userName.trim().charAt(0))) ? GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl,
                    ("" + userName.trim().charAt(0)).toUpperCase(), true) : GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
            // The photo URL is rebuilt from the image file name stored in prefs, not from the data
            // passed in.
            profileImageUrl = ApiClient.baseImageUrl + "profile/" + generalHelper.getStringPref(Utility.U_PROFILE_IMAGE);
            if (!placeholderUrl.isEmpty()) {
                profileImage.setVisibility(View.VISIBLE);
                if (profileImageUrl.isEmpty()) {
                    if (context != null)
                        Glide.with(context).asBitmap().load(placeholderUrl).thumbnail(Glide.with(context).asBitmap().load(placeholderUrl)).into(profileImage);
                    loadBlurredBackground(placeholderUrl, "");
                } else {
                    if (context != null)
                        Glide.with(context).asBitmap().load(profileImageUrl).thumbnail(Glide.with(context).asBitmap().load(placeholderUrl)).into(profileImage);
                    loadBlurredBackground(placeholderUrl, profileImageUrl);
                    profileImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            generalHelper.openFullScreenImage(context, profileImageUrl, placeholderUrl, "EditProfileFragment", "" + toolbarTitle.getText().toString().trim(), profileImage);
                        }
                    });
                }
            } else {
                if (profileImageUrl.isEmpty()) {
                    if (placeholderUrl.isEmpty() && profileImageUrl.isEmpty()) {
                        profileImage.setVisibility(View.INVISIBLE);
                    }
                } else {
                    profileImage.setVisibility(View.VISIBLE);
                    if (context != null)
                        Glide.with(context).asBitmap().load(profileImageUrl).into(profileImage);
                    loadBlurredBackground("", profileImageUrl);
                    profileImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            generalHelper.openFullScreenImage(context, profileImageUrl, "EditProfileFragment", "", "" + toolbarTitle.getText().toString().trim(), profileImage);
                        }
                    });
                }
            }

            // The description is set to match its parent's width. With no about text, both the
            // description and dividerView are hidden.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            descriptionText.setLayoutParams(layoutParams);
            descriptionText.setText("");
            if (profileData.getAbout() != null && !profileData.getAbout().equalsIgnoreCase("")) {
                descriptionText.setText(profileData.getAbout());
                descriptionText.setVisibility(View.VISIBLE);
                generalHelper.saveEncryptedPref(Utility.U_ABOUT, profileData.getAbout().trim());
            } else {
                dividerView.setVisibility(View.GONE);
                descriptionText.setVisibility(View.GONE);
            }
            otherProfileInterestsLayout.setVisibility(View.GONE);
            if (profileData.getFacebookUrl() != null && !profileData.getFacebookUrl().equalsIgnoreCase("")) {
                facebookUrl = profileData.getFacebookUrl();
                facebookText.setVisibility(View.GONE);
            } else {
                facebookText.setVisibility(View.GONE);
                facebookUrl = "";
            }
            if (profileData.getTwitterUrl() != null && !profileData.getTwitterUrl().equalsIgnoreCase("")) {
                twitterUrl = profileData.getTwitterUrl();
                twitterText.setVisibility(View.GONE);
            } else {
                twitterText.setVisibility(View.GONE);
                twitterUrl = "";
            }
            if (profileData.getLinkdinUrl() != null && !profileData.getLinkdinUrl().equalsIgnoreCase("")) {
                linkedinUrl = profileData.getLinkedinUrl();
                linkedinText.setVisibility(View.GONE);
            } else {
                linkedinText.setVisibility(View.GONE);
                linkedinUrl = "";
            }
            if (facebookText.getVisibility() == View.VISIBLE || twitterText.getVisibility() == View.VISIBLE || linkedinText.getVisibility() == View.VISIBLE) {
                connectText.setVisibility(View.VISIBLE);
            } else
                connectText.setVisibility(View.GONE);

            // The drawer header is refreshed after the new values are saved, when the drawer
            // instance exists.
            if (FragmentDrawer.instance != null) {
                FragmentDrawer.instance.refreshProfile("");
            }
        }
    }

    /**
     * Rebuilds looking-for, offering, industry and interests from the prefs that loadProfile wrote
     * or that an edit screen replaced, where an empty string means nothing is chosen.
     * interests_ids is parsed as a JSON array, and empty entries are skipped, so
     * ["Design","","AI"] gives two chips, Design and AI. A parse error is printed, and the list
     * keeps whatever was added before it. The flow layout is emptied before the chips are added,
     * so repeated calls do not stack them.
     */
    @Override
    public void onResult(boolean isCustomFieldUpdated) {
        if (!generalHelper.getStringPref("looking_for_ids").equalsIgnoreCase("")) {
            lookingForDetailText.setText(generalHelper.getStringPref("looking_for_ids"));
        } else
            lookingForDetailText.setText(context.getResources().getString(R.string.none));

        if (!generalHelper.getStringPref("offering_ids").equalsIgnoreCase("")) {
            offeringDetailText.setText(generalHelper.getStringPref("offering_ids"));
        } else
            offeringDetailText.setText(context.getResources().getString(R.string.none));

        if (!generalHelper.getStringPref("industry_editprofile_ids").equalsIgnoreCase("")) {
            industryDetailText.setText(generalHelper.getStringPref("industry_editprofile_ids"));
        } else
            industryDetailText.setText(context.getResources().getString(R.string.select_your) + " " + generalHelper.getStringPref("industry_name"));

        if (!generalHelper.getStringPref("interests_ids").equalsIgnoreCase("")) {
            interestList.clear();
            try {
                JSONArray jsonInterestArray = new JSONArray(generalHelper.getStringPref("interests_ids"));
                for (int i = 0; i < jsonInterestArray.length(); i++) {
                    if (!jsonInterestArray.getString(i).equals(""))
                        interestList.add(jsonInterestArray.getString(i));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            generalHelper.ignoreMessage("intrest_list", interestList.size() + " ");
            interestAdapter.notifyDataSetChanged();
            selectInterestLayout.setVisibility(View.GONE);
            interestsFlowLayout.setVisibility(View.VISIBLE);
            interestsFlowLayout.removeAllViews();
            for (int i = 0; i < interestList.size(); i++) {
                interestsFlowLayout.addView(createInterestChip(interestList.get(i)));
            }
        } else {
            // With no stored interests, the chips are hidden and the select prompt shows. The flow
            // layout's old children stay attached but out of view.
            interestList.clear();
            interestsFlowLayout.setVisibility(View.GONE);
            selectInterestLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Replaces the custom fields after an edit. The new list is copied into this fragment's list
     * and into profileData's list, grouped by prepareGroupFields and shown through a new adapter.
     * Nothing happens for an empty list, or before loadProfile has built the first adapter, which
     * it only does after storing profileData.
     */
    @Override
    public void onFieldsChanged(ArrayList<UserProfileField> userProfileFields) {
        if (!userProfileFields.isEmpty() && customFieldsAdapter != null) {
            this.userProfileFields.clear();
            this.userProfileFields.addAll(userProfileFields);
            // profileData's own list is overwritten as well, so the profileData later passed to
            // the edit screen in onClick carries the updated fields.
            profileData.getUserProfileFields().clear();
            profileData.getUserProfileFields().addAll(this.userProfileFields);
            customFieldsAdapter = null;
            generalHelper.prepareGroupFields(this.userProfileFields);
            customFieldsAdapter = new UserProfileFieldAdapter(activity, activity, this.userProfileFields);
            customFieldsList.setAdapter(customFieldsAdapter);
        }
    }

    /**
     * Clears the static update-listener hook that onCreateView set.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        sActiveListener = null;
    }

    /**
     * Loads an image as a bitmap, blurs it with generalHelper.blurBitmap passing 10, and shows the
     * result on both the header background and the toolbar image. With no placeholder, the photo
     * loads with itself as thumbnail. Otherwise the placeholder is the thumbnail. Glide can
     * deliver the thumbnail first and the full image after, and each one is blurred and set in
     * turn. It returns early when activity is null.
     */
    public void loadBlurredBackground(String placeholderImageUrl, String profileImage) {
        generalHelper.ignoreMessage("image_url", "placholder = " + placeholderImageUrl + " image url = " + profileImage);
        if (placeholderImageUrl.isEmpty()) {
            if (activity == null)
                return;
            // Here profileImage is the URL string parameter, which hides the ImageView field of
            // the same name inside this method.
            Glide.with(activity).asBitmap().load(profileImage).thumbnail(Glide.with(context).asBitmap().load(profileImage)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    blurBitmap = generalHelper.blurBitmap(context, bitmap, 10);
                    backgroundImage.setImageBitmap(blurBitmap);
                    toolbarImage.setImageBitmap(blurBitmap);
                }
            });
        } else {
            if (activity == null)
                return;
            Glide.with(activity).asBitmap().load(profileImage).thumbnail(Glide.with(context).asBitmap().load(placeholderImageUrl)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                    blurBitmap = generalHelper.blurBitmap(context, bitmap, 10);
                    backgroundImage.setImageBitmap(blurBitmap);
                    toolbarImage.setImageBitmap(blurBitmap);
                }
            });
        }
    }
}
