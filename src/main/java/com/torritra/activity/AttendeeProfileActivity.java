/*
 * Shows the profile screen of one event attendee, whose id comes from the launching intent.
 * onCreate reads the intent extras and any cached attendee and custom fields from Realm. initViews
 * then draws a first header from the extras and starts one of two binds: loadProfile fetches the
 * profile, binds every section and writes the attendee and its fields back to Realm, while
 * bindLocalProfile binds the cached copy when the device is offline. loadProfile chains to
 * loadActivitySummary for the post count, recommendations and mutual connections, and that call
 * closes the loading dialog. The header picture is blurred behind a toolbar whose image and title
 * fade in as the page scrolls, and taps on the action row start bookmark, note, chat, meeting,
 * business-card, call, email and social-link flows.
 */
package com.torritra.activity;

import static com.bumptech.glide.request.target.Target.SIZE_ORIGINAL;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Patterns;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.torritra.adapter.MutualConnectionAdapter;
import com.torritra.adapter.StringListAdapter;
import com.torritra.adapter.UserProfileFieldsAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.api.StateCallApi;
import com.torritra.api.StateCallCallback;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.AttendeeListFragment;
import com.torritra.fragment.FavouritesFragment;
import com.torritra.interfaces.AgendaActionListener;
import com.torritra.interfaces.BookmarkListener;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.ExpandableGridView;
import com.torritra.helper.FlowLayout;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.helper.expandableText.ExpandableTextView;
import com.torritra.helper.scrolling.ObservableScrollView;
import com.torritra.helper.scrolling.ScrollState;
import com.torritra.helper.scrolling.callbacks.ScrollCallbacks;
import com.torritra.models.BodyParameterClass;
import com.torritra.models.statecall.Data;
import com.torritra.models.statecall.StateCallResponse;
import com.torritra.models.statecall.offline.Attendee;
import com.torritra.models.statecall.offline.Exhibitor;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.Sponsor;
import com.torritra.models.statecall.offline.UserProfileField;
import com.torritra.reponsemodels.MainResponse;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

/**
 * The class is its own click handler for the action row, the contact rows and the social labels.
 * It is also the scroll callback target of the observable scroll view that drives the header fade,
 * and an AgendaActionListener, so a note change for this attendee recolours the take-note control.
 * Most screen state lives in fields that onCreate first fills from intent extras and that the
 * network or cached profile later overwrites.
 */
public class AttendeeProfileActivity extends AppCompatActivity implements View.OnClickListener, ScrollCallbacks, AgendaActionListener {
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private ImageView toolbarImage;
    private ImageView backgroundImage;
    public FlowLayout interestsFlow;
    /**
     * Pixel height of the header, read from a dimension resource in initViews. onScrollChanged
     * divides the scroll offset by it, so it must be set before the first scroll callback arrives.
     */
    private int headerHeight;
    private ObservableScrollView scrollView;

    /**
     * Preferences and UI helper built from the application context in onCreate. Nearly every
     * method reads the event, organiser, user and theme values through it, so it must exist before
     * initViews runs.
     */
    private GeneralHelper helper;
    private EventApiManager requestManager;
    private StateCallApi stateCallManager;
    private Activity activity;
    /**
     * Name of the launching screen, from the "cameFrom" extra. An empty value sends a logged-out
     * user to the login screen. The value "NotificationListAdapter" makes a failed fetch show the
     * not-found state.
     */
    private String cameFrom = "";
    /**
     * Static reference that onCreate points at the newest instance. Nothing in this class clears
     * it.
     */
    public static AgendaActionListener activeInstance;

    private CircularImageView profileImage;
    private ExpandableTextView descriptionView, aboutView;
    private TextView nameView;
    private TextView designationView;
    private TextView organisationView;
    private TextView emailView;
    private View emailDivider;
    private TextView phoneView;
    private TextView contactTitle;
    private TextView lookingForTitle;
    private TextView offeringTitle;
    private TextView offeringDetail;
    private TextView expandableText;

    private TextView interestsTitle;
    private TextView industryTitle;
    private TextView bookmarkText;
    private ImageView bookmarkIcon;
    private TextView editProfileView;
    private TextView connectTitle;
    private TextView takeNoteText;

    private ImageView takeNoteIcon;
    private ImageView backButton;
    private ImageView lookingForIcon;
    private ImageView interestsIcon;
    private ImageView industryIcon;
    private ImageView noUserFoundImage;

    private LinearLayout otherProfileLayout;
    private LinearLayout otherInterestsLayout;
    private LinearLayout myProfileLayout;
    private LinearLayout myInterestsLayout;
    private LinearLayout shadowLayout;
    private LinearLayout offeringLayout;
    private LinearLayout lookingForLayout;
    private LinearLayout lookingOfferingLayout;
    private LinearLayout myActivitiesLayout;
    private LinearLayout emailLayout;
    private LinearLayout phoneLayout;
    private LinearLayout businessCardLayout;
    private LinearLayout aboutInterestLayout;
    private LinearLayout industryLayout;
    private LinearLayout bookmarkLayout;
    private LinearLayout takeNoteLayout;
    private LinearLayout contactLayout;
    private LinearLayout interestMainLayout;

    private View lookingForDivider;
    private View dividerLine;

    private ExpandableGridView interestGrid;
    private TextView lookingForDetail;
    private TextView industryDetail;
    private TextView activitiesView;
    private TextView feedCountView;
    private TextView mutualTitle;
    private ImageView recommendImage1;
    private ImageView recommendImage2;
    private ImageView recommendImage3;
    private ImageView recommendImage4;
    private ImageView recommendImage5;
    private ImageView sponsorImage;
    private TextView sponsorTeamMember, exhibitorTeamMember;
    private TextView sponsorName, exhibitorName;

    private RecyclerView mutualConnectionsView;
    private RecyclerView customFieldsView;
    private UserProfileFieldsAdapter customFieldsAdapter;
    /**
     * Live query results for this attendee's cached custom fields. onCreate fills it, and only the
     * offline branch of initViews uses it.
     */
    private RealmResults<UserProfileField> userProfileFields;

    private LinearLayout recommendationLayout;

    private LinearLayout recommendShadow1,recommendShadow2,recommendShadow3,recommendShadow4,recommendShadow5;

    private TextView facebookView;
    private TextView twitterView;
    private TextView linkedinView;
    private TextView instagramView;
    private TextView whatsappView;
    private TextView scoreView;
    private TableRow bottomBarRow;
    private Button meetButton;
    private Button chatButton;
    private Button viewAllButton;
    private Typeface typeface;
    /**
     * URL of a generated initial image, built from the first character of the display name.
     * initViews, loadProfile and bindLocalProfile each recompute it once the name is known.
     */
    private String initialsUrl = "";
    /**
     * URL of the full-size picture. It starts from the "profileImg" extra unless
     * isPlaceholderImage rejects that value. It is replaced whenever the profile data carries an
     * original picture name.
     */
    private String profileImageUrl = "";
    /**
     * Holds the bare thumbnail file name, not a URL. The chat and meeting screens receive it as
     * their "profileImg" extra.
     */
    private String thumbUrl = "";
    /**
     * Bare original picture file name. It is stored on the cached attendee and passed to the chat
     * and meeting screens.
     */
    private String originalImageName = "";

    /**
     * Id of the attendee whose profile is shown. Every Realm query, network call and action on
     * this screen is keyed by it, and an empty value leads to the not-found layout.
     */
    private String targetId = "";
    private String attendeeName = "";
    private String designation = "";
    private String organisation = "";
    /**
     * Theme colour string read from preferences in onCreate. Many places pass it to
     * Color.parseColor, so it must hold a value that method accepts before initViews runs.
     */
    private String themeColor;
    /**
     * Each social field is set by loadProfile to the link or to an empty string, and is null
     * before that. onClick treats both null and empty as absent and ignores the tap.
     */
    private String facebookUrl;
    private String twitterUrl;
    private String linkedinUrl;
    private String instagramUrl;
    private String whatsappNumber;

    /**
     * Last blurred header bitmap, shared by the background image and the toolbar image.
     */
    private Bitmap blurredBitmap;
    /**
     * Default Realm opened in onCreate. loadProfile and bindLocalProfile both write through it, so
     * they only work after onCreate has opened it.
     */
    private Realm realm;
    /**
     * Unmanaged attendee: either a detached copy read from Realm in onCreate or a new object
     * created in loadProfile. Its setters are plain field writes until copyToRealmOrUpdate stores
     * it.
     */
    private Attendee attendee;
    /**
     * List position passed in by the caller, -1 when the extra is absent. It goes unchanged to the
     * bookmark listeners and to the chat, meeting, note, exhibitor and sponsor screens.
     */
    private int position = -1;
    /**
     * Blocking dialog shown by loadProfile. It is dismissed by loadActivitySummary's callbacks or
     * by the fetch error handler.
     */
    private LoadingDialog loadingDialog;
    /**
     * Listener read once from a static field of the attendee list when the views are set up. It
     * may be null, so each bookmark notification checks it first.
     */
    private BookmarkListener fragmentCallback;
    /**
     * Second bookmark listener, read in the same way from a static of the people-you-should-know
     * screen, and also null-checked before use.
     */
    private BookmarkListener secondaryCallback;
    /**
     * Shared request body for bookmark calls. onCreate creates it before initViews, whose offline
     * branch reads it. Every toggle overwrites its user and bookmark fields.
     */
    private BodyParameterClass requestParams;

    /**
     * ACTION_CALL intent created once in onCreate. callNumber sets its data before asking for
     * permission, so the permission result handler can start it without rebuilding it.
     */
    private Intent callIntent;

    /**
     * Raw first and last name of the shown attendee, passed to the chat, meeting and note flows.
     * Each part is set only when that part is visible to others, so a hidden part keeps its
     * previous value.
     */
    private String firstName = "", lastName = "";
    private FrameLayout exhibitorFrame, sponsorFrame;
    /**
     * Linked exhibitor and sponsor, set only by loadProfile. They are sent as extras when their
     * frames are tapped, and loadProfile is also the only place that makes those frames visible.
     */
    private Exhibitor exhibitor;
    private Sponsor sponsor;
    private ImageView exhibitorImage;
    // Visibility of default profile fields: 1 first name, 2 last name, 7 designation, 8 organisation, 6 about
    private String showFirstNameFlag = "YES";
    private String showLastNameFlag = "YES";
    private String showDesignationFlag = "YES";
    private String showOrganisationFlag = "YES";
    private String showAboutFlag = "YES";


    /**
     * Fetches the profile for the given id through the "view_profile_v2" state call and binds
     * every section from the response. It first caches the custom fields under this attendee,
     * event and organiser and derives the per-field visibility flags. Next it caches the exhibitor
     * and sponsor links. It then fills the name, role, company, pictures, score, about, contact,
     * looking-for, offering, industry, bookmark, interests, social links and note state, copying
     * each onto the attendee, and stores the attendee. It ends by calling loadActivitySummary,
     * whose callbacks close the dialog opened here.
     */
    private void loadProfile(final String targetId) {

        // An empty id skips the network entirely and goes straight to the not-found layout in the
        // else branch at the end.
        if (!targetId.equalsIgnoreCase("") && targetId != null) {
            // The dialog cannot be cancelled, so it blocks input until a summary callback or the
            // error handler dismisses it.
            loadingDialog = new LoadingDialog(this, false);
            loadingDialog.show();
            loadingDialog.setCancelable(false);
            // The callback reads params.target again later, to decide whether the post-count label
            // says "my" or "user" activity.
            BodyParameterClass params = new BodyParameterClass(helper);
            params.target = targetId;

            stateCallManager.fetchState("view_profile_v2", params, new StateCallCallback() {
                @Override
                public void onSuccess(StateCallResponse stateCallResponse) {
                    if (stateCallResponse != null) {
                        // The status is compared as a string, ignoring case. Any other status
                        // falls to the not-found layout and is passed to handleErrorResponse.
                        if (stateCallResponse.getStatus().equalsIgnoreCase("200")) {
                            if (stateCallResponse.getData() != null) {
                                final Data data = stateCallResponse.getData();
                                if (data != null) {

                                    if (data.getUserProfileFields() != null && !data.getUserProfileFields().isEmpty()) {

                                        // Any transaction still open is cancelled first, so
                                        // beginTransaction is not called while another write is in
                                        // progress.
                                        if (realm.isInTransaction()) {
                                            realm.cancelTransaction();
                                        }
                                        realm.beginTransaction();
                                        // Each field is stamped with the attendee, event and
                                        // organiser ids before it is saved. onCreate's offline
                                        // query filters on exactly these three values, so without
                                        // the stamps the cached fields would never be found again.
                                        for (int i = 0; i < data.getUserProfileFields().size(); i++) {
                                            if (data.getUserProfileFields().get(i) != null) {
                                                data.getUserProfileFields().get(i).setAttendee_id(targetId);
                                                data.getUserProfileFields().get(i).setEvent_id(helper.getStringPref(Utility.EVENT_ID));
                                                data.getUserProfileFields().get(i).setOrganiser_id(helper.getStringPref(Utility.ORGANISER_ID));
                                            }
                                        }
                                        realm.insertOrUpdate(data.getUserProfileFields());
                                        realm.commitTransaction();

                                        // The adapter gets the response's own list object, not
                                        // rows read back from Realm.
                                        RealmList<UserProfileField> copy = data.getUserProfileFields();

                                        // prepareOfflineGroupFields runs on the list before the
                                        // adapter sees it. bindLocalProfile makes the same call,
                                        // so both paths hand the adapter lists prepared the same
                                        // way.
                                        helper.prepareOfflineGroupFields(copy);

                                        customFieldsAdapter = new UserProfileFieldsAdapter(activity, activity, copy);
                                        customFieldsView.setAdapter(customFieldsAdapter);

                                        customFieldsView.setVisibility(View.VISIBLE);

                                        // Reads the visibility of the built-in fields by their
                                        // default field id. A later entry with the same id
                                        // overwrites an earlier one, and a null visibility value
                                        // leaves the flag as it was. Example: an entry with id "7"
                                        // and value "NO" hides the designation below even when the
                                        // response carries one.
                                        for (int i = 0; i < data.getUserProfileFields().size(); i++) {
                                            if (data.getUserProfileFields().get(i) != null) {
                                                if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("1") && data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    showFirstNameFlag = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                                if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("2") && data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    showLastNameFlag = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                                if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("7") && data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    showDesignationFlag = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                                if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("8") && data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    showOrganisationFlag = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                                if (data.getUserProfileFields().get(i).getDefaultFieldId() != null && data.getUserProfileFields().get(i).getDefaultFieldId().equalsIgnoreCase("6") && data.getUserProfileFields().get(i).getIsShowToOthers() != null) {
                                                    showAboutFlag = data.getUserProfileFields().get(i).getIsShowToOthers();
                                                }
                                            }
                                        }

                                    } else {
                                        // With no custom fields the list is hidden and the show
                                        // flags keep their current values, which are "YES" on the
                                        // first load.
                                        customFieldsView.setVisibility(View.GONE);
                                    }

                                    // The isInTransaction/cancelTransaction check before beginTransaction is repeated around every realm block
                                    // in this class. Keep the pattern when adding another block.
                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }

                                    // This transaction stays open through all the view binding
                                    // below. It is committed near the end of the success branch.
                                    realm.beginTransaction();

                                    // A cached attendee from onCreate is reused, so any field the
                                    // response leaves out keeps its cached value. Otherwise a
                                    // fresh object is filled.
                                    if (attendee == null) {
                                        attendee = new Attendee();
                                    }

                                    // The exhibitor details are cached and linked. The frame
                                    // becomes visible only when the name is non-empty, and it is
                                    // hidden when there are no details. Example path: organiser id
                                    // "12" and file "logo.png" give the base URL followed by
                                    // "exhibitor/12/150/logo.png".
                                    if (data.getExhibitorDetails() != null) {
                                        exhibitor = data.getExhibitorDetails();
                                        realm.insertOrUpdate(exhibitor);
                                        if (data.getExhibitorDetails().getName() != null && !data.getExhibitorDetails().getName().isEmpty()) {
                                            exhibitorFrame.setVisibility(View.VISIBLE);
                                            exhibitorName.setText(data.getExhibitorDetails().getName());
                                        }
                                        String imageUrl = "";
                                        if (data.getExhibitorDetails().getProfileImg() != null && !data.getExhibitorDetails().getProfileImg().equals(""))
                                            imageUrl = ApiClient.baseImageUrl + "exhibitor/" + helper.getStringPref(Utility.ORGANISER_ID) + "/150/" + data.getExhibitorDetails().getProfileImg();
                                        RequestOptions options = new RequestOptions();
                                        options.placeholder(R.drawable.exhibitor_placeholder);
                                        options.error(R.drawable.exhibitor_placeholder);
                                        // SIZE_ORIGINAL makes Glide decode the image at its source
                                        // size rather than the view size.
                                        options.override(SIZE_ORIGINAL);

                                        // With no file name the placeholder drawable itself is
                                        // loaded, so the request never uses an empty URL.
                                        RequestBuilder<Bitmap> image = (!imageUrl.isEmpty() ? Glide.with(activity).asBitmap().load(imageUrl) : Glide.with(activity).asBitmap().load(R.drawable.exhibitor_placeholder));

                                        image.apply(options).into(exhibitorImage);
                                    } else {
                                        exhibitorFrame.setVisibility(View.GONE);
                                    }

                                    // Works the same way as the exhibitor block, using the
                                    // sponsor's image file name under the "sponsor/" path and the
                                    // same placeholder drawable.
                                    if (data.getSponsorDetails() != null) {
                                        sponsor = data.getSponsorDetails();
                                        realm.insertOrUpdate(sponsor);
                                        if (data.getSponsorDetails().getName() != null && !data.getSponsorDetails().getName().isEmpty()) {
                                            sponsorFrame.setVisibility(View.VISIBLE);
                                            sponsorName.setText(data.getSponsorDetails().getName());
                                        }
                                        String imageUrl = "";
                                        if (data.getSponsorDetails().getImgFileName() != null && !data.getSponsorDetails().getImgFileName().equals("")) {
                                            imageUrl = ApiClient.baseImageUrl + "sponsor/" + helper.getStringPref(Utility.ORGANISER_ID) + "/150/" + data.getSponsorDetails().getImgFileName();

                                        }
                                        RequestOptions options = new RequestOptions();
                                        options.placeholder(R.drawable.exhibitor_placeholder);
                                        options.error(R.drawable.exhibitor_placeholder);
                                        options.override(SIZE_ORIGINAL);

                                        RequestBuilder<Bitmap> image = (!imageUrl.isEmpty() ? Glide.with(activity).asBitmap().load(imageUrl) : Glide.with(activity).asBitmap().load(R.drawable.exhibitor_placeholder));

                                        image.apply(options).into(sponsorImage);
                                    } else {
                                        sponsorFrame.setVisibility(View.GONE);
                                    }

                                    // Chooses the display name from which name parts exist and the
                                    // two show flags. Example: first "Ann", last "Lee", first flag
                                    // "NO", last flag "YES" gives "Lee", and firstName keeps its
                                    // earlier value. With both flags "YES" it gives "Ann Lee".
                                    // With both hidden the name is cleared and the view hidden.
                                    if (data.getFirstName() != null && data.getLastName() != null) {
                                        nameView.setVisibility(View.VISIBLE);

                                        // The attendee keeps both name parts for the cache even
                                        // when they are hidden on screen.
                                        attendee.setFirstName(data.getFirstName());
                                        attendee.setLastName(data.getLastName());

                                        if (showFirstNameFlag.equalsIgnoreCase("YES") && showLastNameFlag.equalsIgnoreCase("YES")) {
                                            nameView.setText(data.getFirstName().trim() + " " + data.getLastName().trim());
                                            attendeeName = data.getFirstName().trim() + " " + data.getLastName().trim();
                                            firstName = data.getFirstName();
                                            lastName = data.getLastName();
                                        } else if (!showFirstNameFlag.equalsIgnoreCase("YES")) {
                                            if (showLastNameFlag.equalsIgnoreCase("YES")) {
                                                nameView.setText(data.getLastName().trim());
                                                attendeeName = data.getLastName().trim();
                                                lastName = data.getLastName();
                                            } else {
                                                nameView.setVisibility(View.GONE);
                                                nameView.setText("");
                                                attendeeName = "";
                                            }
                                        } else {
                                            nameView.setText(data.getFirstName().trim());
                                            attendeeName = data.getFirstName().trim();
                                            firstName = data.getFirstName();
                                        }

                                    } else if (data.getFirstName() != null) {
                                        attendee.setFirstName(data.getFirstName());
                                        if (showFirstNameFlag.equalsIgnoreCase("YES")) {
                                            nameView.setVisibility(View.VISIBLE);
                                            nameView.setText(data.getFirstName().trim());
                                            attendeeName = data.getFirstName().trim();
                                            firstName = data.getFirstName();
                                        } else {
                                            nameView.setVisibility(View.GONE);
                                        }
                                    } else if (data.getLastName() != null) {
                                        attendee.setLastName(data.getLastName());
                                        if (showLastNameFlag.equalsIgnoreCase("YES")) {
                                            nameView.setVisibility(View.VISIBLE);
                                            nameView.setText(data.getLastName().trim());
                                            attendeeName = data.getLastName().trim();
                                            lastName = data.getLastName();
                                        } else {
                                            nameView.setVisibility(View.GONE);
                                        }
                                    } else {
                                        nameView.setVisibility(View.GONE);
                                        nameView.setText("");
                                        attendeeName = "";
                                    }

                                    // The toolbar title is also the caption passed to the
                                    // full-screen image viewer, so it must be set before any
                                    // picture can be tapped.
                                    toolbarTitle.setText(attendeeName);
                                    // The designation is shown and cached only when it is
                                    // non-empty and its flag allows it, so a hidden designation is
                                    // not copied onto the cached attendee.
                                    if (data.getDesignation() != null && !data.getDesignation().equalsIgnoreCase("") && showDesignationFlag.equalsIgnoreCase("YES")) {
                                        attendee.setDesignation(data.getDesignation());
                                        designationView.setVisibility(View.VISIBLE);
                                        designationView.setText(data.getDesignation().trim());
                                    } else {
                                        designationView.setVisibility(View.GONE);
                                    }

                                    if (data.getOrganisationName() != null && !data.getOrganisationName().equalsIgnoreCase("") && showOrganisationFlag.equalsIgnoreCase("YES")) {
                                        attendee.setOrganisationName(data.getOrganisationName());
                                        organisationView.setText(data.getOrganisationName().trim());
                                        organisationView.setVisibility(View.VISIBLE);
                                    } else {
                                        organisationView.setVisibility(View.GONE);
                                    }

                                    // The initial image uses the upper-cased first character of
                                    // the trimmed name, but only when that character contains a
                                    // letter. "ann lee" gives "A", while a name starting with a
                                    // digit, or an empty name, asks for the generic image by
                                    // passing false.
                                    if (!attendeeName.trim().equals("") && GeneralHelper.containsLetters(attendeeName.trim().charAt(0) + "")) {
                                        initialsUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (attendeeName.trim().charAt(0) + "").toUpperCase(), true);
                                    } else {
                                        initialsUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                                    }

                                    // Only the bare thumbnail name is kept. The URL built from it
                                    // here is not bound to any view on this path.
                                    if (data.getProfilePictures() != null && data.getProfilePictures().getThumb() != null && !data.getProfilePictures().getThumb().equals("")) {
                                        String placeholderUrl = ApiClient.baseImageUrl + "profile/thumb/" + data.getProfilePictures().getThumb();

                                        thumbUrl = data.getProfilePictures().getThumb();

                                    }

                                    // The original picture name is reset to empty when the
                                    // response has none, so the cache does not keep an old name.
                                    // profileImageUrl is left unchanged in that case.
                                    if (data.getProfilePictures() != null && data.getProfilePictures().getOrignal() != null && !data.getProfilePictures().getOrignal().equals("")) {
                                        originalImageName = data.getProfilePictures().getOrignal();
                                    } else {
                                        originalImageName = "";
                                    }

                                    if (data.getProfilePictures() != null && data.getProfilePictures().getOrignal() != null && !data.getProfilePictures().getOrignal().equals("")) {
                                        profileImageUrl = ApiClient.baseImageUrl + "profile/" + data.getProfilePictures().getOrignal();
                                    }

                                    // The attendee may have no pictures object yet. One is created
                                    // so the two setters below never run on null.
                                    if (attendee.getProfilePictures() == null) {
                                        ProfilePictures profilePictures = new ProfilePictures();
                                        attendee.setProfilePictures(profilePictures);
                                    }
                                    attendee.getProfilePictures().setOrignal(originalImageName);
                                    attendee.getProfilePictures().setThumb(thumbUrl);

                                    // The singular string is used for exactly "1" and the plural
                                    // for anything else, including "0". The label says "my" when
                                    // the target is the logged-in user. loadActivitySummary
                                    // re-evaluates this afterwards and hides the row for "0".
                                    if (data.getFeedCount() != null && !data.getFeedCount().equals("")) {
                                        attendee.setFeedCount(data.getFeedCount());
                                        myActivitiesLayout.setVisibility(View.VISIBLE);
                                        if (data.getFeedCount().equals("1")) {
                                            feedCountView.setText(data.getFeedCount() + " " + getResources().getString(R.string.post));
                                            if (!(params.target.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID)))) {
                                                activitiesView.setText(getResources().getString(R.string.user_activity));
                                            } else {
                                                activitiesView.setText(getResources().getString(R.string.my_activity));
                                            }
                                        } else {
                                            feedCountView.setText(data.getFeedCount() + " " + getResources().getString(R.string.posts));
                                            if (!(params.target.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID)))) {
                                                activitiesView.setText(getResources().getString(R.string.user_activity));
                                            } else {
                                                activitiesView.setText(getResources().getString(R.string.my_activity));
                                            }
                                        }
                                    } else {
                                        myActivitiesLayout.setVisibility(View.GONE);
                                    }

                                    // Chooses the avatar source. With both URLs, the full picture
                                    // loads with the initial image as its quick thumbnail. With
                                    // only initials, the initial image loads alone; with only a
                                    // picture, the picture loads alone. The same URL pair drives
                                    // the blurred header, and each case rewires the tap to open
                                    // the matching image full screen.
                                    if (!initialsUrl.isEmpty()) {
                                        profileImage.setVisibility(View.VISIBLE);
                                        if (!profileImageUrl.isEmpty()) {
                                            Glide.with(getApplicationContext()).asBitmap().load(profileImageUrl).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(initialsUrl)).into(profileImage);
                                            loadBlurredBackground(initialsUrl, profileImageUrl);
                                            profileImage.setClickable(true);
                                            profileImage.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    GeneralHelper.openFullScreenImage(AttendeeProfileActivity.this, profileImageUrl, "AttendeeProfileActivity", initialsUrl, "" + toolbarTitle.getText().toString().trim(), profileImage);
                                                }
                                            });
                                        } else {
                                            Glide.with(getApplicationContext()).asBitmap().load(initialsUrl).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(initialsUrl)).into(profileImage);
                                            loadBlurredBackground(initialsUrl, initialsUrl);
                                            profileImage.setClickable(true);
                                            profileImage.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    GeneralHelper.openFullScreenImage(AttendeeProfileActivity.this, initialsUrl, "AttendeeProfileActivity", initialsUrl, "" + toolbarTitle.getText().toString().trim(), profileImage);
                                                }
                                            });
                                        }
                                    } else if (!profileImageUrl.isEmpty()) {
                                        profileImage.setClickable(true);
                                        profileImage.setVisibility(View.VISIBLE);
                                        Glide.with(getApplicationContext()).asBitmap().load(profileImageUrl).into(profileImage);
                                        loadBlurredBackground("", profileImageUrl);
                                        profileImage.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                GeneralHelper.openFullScreenImage(AttendeeProfileActivity.this, profileImageUrl, "AttendeeProfileActivity", "", "" + toolbarTitle.getText().toString().trim(), profileImage);
                                            }
                                        });
                                    } else if (initialsUrl.isEmpty() && profileImageUrl.isEmpty()) {
                                        // INVISIBLE rather than GONE keeps the avatar's space in
                                        // the header layout.
                                        profileImage.setVisibility(View.INVISIBLE);
                                        profileImage.setClickable(false);
                                    }

                                    // helper.formatDecimal formats the level for display. With no
                                    // level the label reads 0 but its visibility is left
                                    // unchanged.
                                    if (data.getActivityLevel() != null && !data.getActivityLevel().isEmpty()) {
                                        attendee.setActivity_level(data.getActivityLevel());
                                        scoreView.setText(getResources().getString(R.string.activity_score) + " : " + helper.formatDecimal(data.getActivityLevel()));
                                        scoreView.setVisibility(View.VISIBLE);
                                    } else {
                                        scoreView.setText(getResources().getString(R.string.activity_score) + " : 0");
                                    }

                                    // For this one stored event id the score is hidden whatever
                                    // its value.
                                    if (helper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("1279")) {
                                        scoreView.setVisibility(View.GONE);
                                    }

                                    if (data.getAbout() != null && !data.getAbout().equalsIgnoreCase("") && showAboutFlag.equalsIgnoreCase("YES")) {
                                        attendee.setAbout(data.getAbout());
                                        aboutView.setText(data.getAbout());
                                        aboutView.setVisibility(View.VISIBLE);
                                    } else {
                                        aboutView.setVisibility(View.GONE);
                                    }

                                    // Email and phone are shown but not copied onto the cached
                                    // attendee. bindLocalProfile does not touch these rows either.
                                    if (data.getEmail() != null && !data.getEmail().equalsIgnoreCase("")) {
                                        emailLayout.setVisibility(View.VISIBLE);
                                        emailView.setText(data.getEmail());
                                        emailDivider.setVisibility(View.VISIBLE);
                                    } else {
                                        emailDivider.setVisibility(View.GONE);
                                        emailLayout.setVisibility(View.GONE);
                                    }

                                    if (data.getPhone() != null && !data.getPhone().equalsIgnoreCase("")) {
                                        phoneLayout.setVisibility(View.VISIBLE);
                                        phoneView.setText(data.getPhone());
                                        // The dialling code is prefixed with no separator: code
                                        // "+1" and phone "555" display as "+1555". A tap later
                                        // dials exactly this text.
                                        if (data.getPhoneCode() != null && !data.getPhoneCode().equalsIgnoreCase("")) {
                                            phoneView.setText(data.getPhoneCode() + data.getPhone());
                                        }
                                    } else {
                                        phoneLayout.setVisibility(View.GONE);
                                    }

                                    // The contact heading and its block are hidden only when both
                                    // the email row and the phone row are hidden.
                                    if (phoneLayout.getVisibility() == View.GONE && emailLayout.getVisibility() == View.GONE) {
                                        contactTitle.setVisibility(View.GONE);
                                        contactLayout.setVisibility(View.GONE);
                                    } else {
                                        contactTitle.setVisibility(View.VISIBLE);
                                        contactLayout.setVisibility(View.VISIBLE);
                                    }

                                    // Sets the text and applies the "looking_for_is_active"
                                    // switch. The block that follows repeats the check and decides
                                    // the final visibility, including the divider.
                                    if (data.getLookingfor() != null && !data.getLookingfor().equalsIgnoreCase("")) {
                                        lookingForDetail.setText(data.getLookingfor());
                                        if (helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
                                            lookingForDetail.setVisibility(View.GONE);
                                            lookingForLayout.setVisibility(View.GONE);
                                            lookingForDivider.setVisibility(View.GONE);
                                        }
                                    }

                                    // Looking-for is shown only when the text exists and the
                                    // preference is not "NO". Its divider follows the same rule.
                                    if (data.getLookingfor() != null && !data.getLookingfor().equalsIgnoreCase("")) {
                                        lookingForDetail.setText(data.getLookingfor());
                                        attendee.setLookingFor(data.getLookingfor());
                                        if (!helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
                                            lookingForDetail.setVisibility(View.VISIBLE);
                                            lookingForLayout.setVisibility(View.VISIBLE);
                                            lookingForDivider.setVisibility(View.VISIBLE);
                                        } else {
                                            lookingForDetail.setVisibility(View.GONE);
                                            lookingForLayout.setVisibility(View.GONE);
                                            lookingForDivider.setVisibility(View.GONE);
                                        }
                                    } else {
                                        lookingForDetail.setVisibility(View.GONE);
                                        lookingForLayout.setVisibility(View.GONE);
                                        lookingForDivider.setVisibility(View.GONE);
                                    }

                                    // Offering follows the same rule, using the
                                    // "offering_is_active" preference.
                                    if (data.getOffering() != null && !data.getOffering().equalsIgnoreCase("")) {
                                        attendee.setOffering(data.getOffering());
                                        offeringDetail.setText(data.getOffering());
                                        if (!helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
                                            offeringDetail.setVisibility(View.VISIBLE);
                                            offeringLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            offeringDetail.setVisibility(View.GONE);
                                            offeringLayout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        offeringDetail.setVisibility(View.GONE);
                                        offeringLayout.setVisibility(View.GONE);
                                    }

                                    // The shared container is hidden only when both looking-for
                                    // and offering are hidden.
                                    if (offeringLayout.getVisibility() == View.GONE && lookingForLayout.getVisibility() == View.GONE) {
                                        lookingOfferingLayout.setVisibility(View.GONE);
                                    } else {
                                        lookingOfferingLayout.setVisibility(View.VISIBLE);
                                    }

                                    // Industry uses the "industry_is_active" preference, and only
                                    // its outer layout is shown or hidden.
                                    if (data.getIndustry() != null && !data.getIndustry().equalsIgnoreCase("")) {
                                        attendee.setIndustry(data.getIndustry());
                                        industryDetail.setText(data.getIndustry());
                                        if (!helper.getStringPref("industry_is_active").equalsIgnoreCase("NO")) {
                                            industryLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            industryLayout.setVisibility(View.GONE);
                                        }
                                    } else {
                                        industryLayout.setVisibility(View.GONE);
                                    }

                                    // A value of "YES" paints the filled icon and the text in the
                                    // theme colour and marks the layout selected. toggleBookmark
                                    // reads that selected state to decide which request to send
                                    // next.
                                    if (data.getIsFav() != null && data.getIsFav().equalsIgnoreCase("YES")) {
                                        attendee.setIsFav(data.getIsFav());
                                        bookmarkText.setTextColor(Color.parseColor(themeColor));
                                        bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_filled));
                                        bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                                        bookmarkLayout.setSelected(true);
                                    } else {
                                        attendee.setIsFav("NO");
                                        bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                                        bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
                                        bookmarkIcon.setColorFilter(getResources().getColor(R.color.unbookmark));
                                        bookmarkLayout.setSelected(false);
                                    }

                                    // The grid gets an adapter but stays hidden. Interests appear
                                    // instead as chips in the flow layout, one chip appended per
                                    // interest.
                                    if (data.getIntrests() != null && !data.getIntrests().isEmpty()) {
                                        attendee.setIntrests(data.getIntrests());
                                        StringListAdapter intrestAdapter = new StringListAdapter(activity, data.getIntrests());
                                        interestGrid.setAdapter(intrestAdapter);
                                        interestGrid.setVisibility(View.GONE);
                                        interestsFlow.setVisibility(View.VISIBLE);

                                        for (int i = 0; i < data.getIntrests().size(); i++) {
                                            interestsFlow.addView(createInterestChip(data.getIntrests().get(i)));
                                        }
                                    } else {
                                        // Setting the interests to null keeps an interest list
                                        // that was removed on the server from surviving in the
                                        // cache.
                                        attendee.setIntrests(null);
                                        interestsFlow.setVisibility(View.GONE);
                                        interestGrid.setVisibility(View.GONE);
                                    }

                                    // The about-and-interests block is hidden only when both parts
                                    // are hidden. The divider between them is shown only when both
                                    // are visible.
                                    if (aboutView.getVisibility() == View.GONE && interestsFlow.getVisibility() == View.GONE) {
                                        aboutInterestLayout.setVisibility(View.GONE);
                                    } else {
                                        aboutInterestLayout.setVisibility(View.VISIBLE);
                                    }

                                    if (aboutView.getVisibility() == View.GONE || interestsFlow.getVisibility() == View.GONE) {
                                        dividerLine.setVisibility(View.GONE);
                                    } else {
                                        dividerLine.setVisibility(View.VISIBLE);
                                    }

                                    // Each social link is stored or reset to empty, and its label
                                    // is shown or hidden to match. onClick relies on the empty
                                    // value to ignore taps on a missing link.
                                    if (data.getFacebookUrl() != null && !data.getFacebookUrl().equalsIgnoreCase("")) {
                                        facebookUrl = data.getFacebookUrl();
                                        facebookView.setVisibility(View.VISIBLE);
                                    } else {
                                        facebookView.setVisibility(View.GONE);
                                        facebookUrl = "";
                                    }

                                    if (data.getTwitterUrl() != null && !data.getTwitterUrl().equalsIgnoreCase("")) {
                                        twitterUrl = data.getTwitterUrl();
                                        twitterView.setVisibility(View.VISIBLE);
                                    } else {
                                        twitterView.setVisibility(View.GONE);
                                        twitterUrl = "";
                                    }

                                    if (data.getLinkdinUrl() != null && !data.getLinkdinUrl().equalsIgnoreCase("")) {
                                        linkedinUrl = data.getLinkdinUrl();
                                        linkedinView.setVisibility(View.VISIBLE);
                                    } else {
                                        linkedinView.setVisibility(View.GONE);
                                        linkedinUrl = "";
                                    }

                                    if (data.getInstagram_url() != null && !data.getInstagram_url().equalsIgnoreCase("")) {
                                        instagramUrl = data.getInstagram_url();
                                        instagramView.setVisibility(View.VISIBLE);
                                    } else {
                                        instagramView.setVisibility(View.GONE);
                                        instagramUrl = "";
                                    }

                                    if (data.getWhatsapp_no() != null && !data.getWhatsapp_no().equalsIgnoreCase("")) {
                                        whatsappNumber = data.getWhatsapp_no();
                                        whatsappView.setVisibility(View.VISIBLE);
                                    } else {
                                        whatsappView.setVisibility(View.GONE);
                                        whatsappNumber = "";
                                    }

                                    // The connect heading is hidden when none of the five social
                                    // labels is visible.
                                    if (facebookView.getVisibility() != View.VISIBLE && twitterView.getVisibility() != View.VISIBLE && linkedinView.getVisibility() != View.VISIBLE && instagramView.getVisibility() != View.VISIBLE && whatsappView.getVisibility() != View.VISIBLE) {
                                        connectTitle.setVisibility(View.GONE);
                                    } else {
                                        connectTitle.setVisibility(View.VISIBLE);
                                    }

                                    // A note value of "YES" colours the note control with the
                                    // theme. Any other value clears the cached note and uses the
                                    // neutral colours. The icon resource is the same in both
                                    // cases.
                                    if (data.getNote() != null && data.getNote().equalsIgnoreCase("YES")) {
                                        attendee.setNote(data.getNote());
                                        takeNoteIcon.setImageResource(R.drawable.hollow_take_a_note);
                                        takeNoteIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                        takeNoteText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                                    } else {
                                        attendee.setNote("");
                                        takeNoteIcon.setImageResource(R.drawable.hollow_take_a_note);
                                        takeNoteIcon.setColorFilter(getResources().getColor(R.color.unbookmark));
                                        takeNoteText.setTextColor(getResources().getColor(R.color.textPrimary));
                                    }

                                    // Commits the transaction opened before the binding. The
                                    // attendee itself is written in a separate transaction right
                                    // after this.
                                    realm.commitTransaction();

                                    if (realm.isInTransaction()) {
                                        realm.cancelTransaction();
                                    }
                                    realm.beginTransaction();
                                    // copyToRealmOrUpdate stores the attendee with every field set
                                    // above. bindLocalProfile reads this record the next time the
                                    // screen opens offline.
                                    realm.copyToRealmOrUpdate(attendee);
                                    realm.commitTransaction();
                                }
                            }
                        } else {
                            // For a status other than "200", the profile body is hidden. The
                            // toolbar shows the not-found title at full opacity on a solid
                            // theme-coloured bar, since no header image will fade in behind it.
                            scrollView.setVisibility(View.GONE);
                            toolbarTitle.setVisibility(View.VISIBLE);
                            toolbarTitle.setText(getResources().getString(R.string.user_not_found));
                            toolbarTitle.setAlpha(1);
                            noUserFoundImage.setVisibility(View.VISIBLE);
                            toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            scoreView.setText(getResources().getString(R.string.activity_score) + " : 0");
                            if (helper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("1279")) {
                                scoreView.setVisibility(View.GONE);
                            }
                            aboutView.setVisibility(View.GONE);
                            offeringDetail.setVisibility(View.GONE);
                            offeringLayout.setVisibility(View.GONE);
                            lookingOfferingLayout.setVisibility(View.GONE);
                            industryLayout.setVisibility(View.GONE);
                            aboutInterestLayout.setVisibility(View.GONE);
                            facebookView.setVisibility(View.GONE);
                            linkedinView.setVisibility(View.GONE);
                            instagramView.setVisibility(View.GONE);
                            whatsappView.setVisibility(View.GONE);
                            twitterView.setVisibility(View.GONE);
                            connectTitle.setVisibility(View.GONE);
                            recommendationLayout.setVisibility(View.GONE);

                            helper.handleErrorResponse(activity, AttendeeProfileActivity.this, stateCallResponse.getStatus() + "", stateCallResponse.getMessage() + "");
                        }
                    } else {
                        // A null response gets the same not-found layout, but the error handler is
                        // not called.
                        scrollView.setVisibility(View.GONE);
                        toolbarTitle.setVisibility(View.VISIBLE);
                        toolbarTitle.setText(getResources().getString(R.string.user_not_found));
                        toolbarTitle.setAlpha(1);
                        noUserFoundImage.setVisibility(View.VISIBLE);
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        scoreView.setText(getResources().getString(R.string.activity_score) + " : 0");
                        if (helper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("1279")) {
                            scoreView.setVisibility(View.GONE);
                        }
                        aboutView.setVisibility(View.GONE);
                        offeringDetail.setVisibility(View.GONE);
                        offeringLayout.setVisibility(View.GONE);
                        lookingOfferingLayout.setVisibility(View.GONE);
                        industryLayout.setVisibility(View.GONE);
                        aboutInterestLayout.setVisibility(View.GONE);
                        facebookView.setVisibility(View.GONE);
                        linkedinView.setVisibility(View.GONE);
                        instagramView.setVisibility(View.GONE);
                        whatsappView.setVisibility(View.GONE);
                        twitterView.setVisibility(View.GONE);
                        connectTitle.setVisibility(View.GONE);
                        recommendationLayout.setVisibility(View.GONE);
                    }

                    // Runs for both a usable and a null response. Its callbacks are the ones that
                    // dismiss the loading dialog.
                    loadActivitySummary();

                }

                @Override
                public void onError(String errorMessage) {
                    // Any exception thrown while dismissing is caught and printed, so it cannot
                    // stop the rest of this handler.
                    try {
                        if (loadingDialog.isShowing()) {
                            loadingDialog.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // A failed request replaces the screen with the not-found layout only when the
                    // screen was opened from the notification list. Other launches keep the values
                    // bound from the intent extras. loadActivitySummary is not called on this
                    // path.
                    if (cameFrom.equals("NotificationListAdapter")) {

                        scrollView.setVisibility(View.GONE);
                        toolbarTitle.setVisibility(View.VISIBLE);
                        toolbarTitle.setText(getResources().getString(R.string.user_not_found));
                        toolbarTitle.setAlpha(1);
                        noUserFoundImage.setVisibility(View.VISIBLE);
                        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                        scoreView.setText(getResources().getString(R.string.activity_score) + " : 0");
                        if (helper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("1279")) {
                            scoreView.setVisibility(View.GONE);
                        }
                        aboutView.setVisibility(View.GONE);
                        offeringDetail.setVisibility(View.GONE);
                        offeringLayout.setVisibility(View.GONE);
                        lookingOfferingLayout.setVisibility(View.GONE);
                        industryLayout.setVisibility(View.GONE);
                        aboutInterestLayout.setVisibility(View.GONE);
                        facebookView.setVisibility(View.GONE);
                        linkedinView.setVisibility(View.GONE);
                        instagramView.setVisibility(View.GONE);
                        whatsappView.setVisibility(View.GONE);
                        twitterView.setVisibility(View.GONE);
                        connectTitle.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // With no id to fetch, the not-found layout is shown at once, with no request and no
            // dialog.
            toolbarTitle.setText(getResources().getString(R.string.user_not_found));
            scrollView.setVisibility(View.GONE);
            noUserFoundImage.setVisibility(View.VISIBLE);
            toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            scoreView.setText(getResources().getString(R.string.activity_score) + " : 0");
            if (helper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("1279")) {
                scoreView.setVisibility(View.GONE);
            }
            aboutView.setVisibility(View.GONE);
            offeringDetail.setVisibility(View.GONE);
            offeringLayout.setVisibility(View.GONE);
            lookingOfferingLayout.setVisibility(View.GONE);
            industryLayout.setVisibility(View.GONE);
            aboutInterestLayout.setVisibility(View.GONE);
            facebookView.setVisibility(View.GONE);
            linkedinView.setVisibility(View.GONE);
            instagramView.setVisibility(View.GONE);
            whatsappView.setVisibility(View.GONE);
            twitterView.setVisibility(View.GONE);
            connectTitle.setVisibility(View.GONE);
            recommendationLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Requests the "user_interaction" summary for targetId and binds the post count, the first
     * five recommendations and the mutual-connection list. It does nothing while offline. Both of
     * its callbacks dismiss the dialog that loadProfile opened.
     */
    private void loadActivitySummary() {
        if (ConnectivityHelper.isConnected(this)) {
            BodyParameterClass params = new BodyParameterClass(helper);
            // The callback reads params.target to choose between the "my" and "user" activity
            // labels.
            params.target = targetId;

            requestManager.refetchMainResponse(AttendeeProfileActivity.this, "user_interaction", params, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse.getData() != null) {
                        // Unlike loadProfile, a count of "0" hides the activity row here, and this
                        // later result replaces the one bound earlier.
                        if (mainResponse.getData().getFeedCount() != null && !mainResponse.getData().getFeedCount().equals("") && !mainResponse.getData().getFeedCount().equals("0")) {
                            myActivitiesLayout.setVisibility(View.VISIBLE);
                            if (mainResponse.getData().getFeedCount().equals("1")) {
                                feedCountView.setText(mainResponse.getData().getFeedCount() + " " + getResources().getString(R.string.post));
                            } else {
                                feedCountView.setText(mainResponse.getData().getFeedCount() + " " + getResources().getString(R.string.posts));
                            }
                            if (!(params.target.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID)))) {
                                activitiesView.setText(getResources().getString(R.string.user_activity));
                            } else {
                                activitiesView.setText(getResources().getString(R.string.my_activity));
                            }
                        } else {
                            myActivitiesLayout.setVisibility(View.GONE);
                        }
                        if (mainResponse.getData().getRecomendedList() != null) {
                            // The first five entries fill the five fixed avatar slots. With fewer
                            // than five the whole recommendation block is hidden, and any entries
                            // past the fifth are ignored. A null first name is passed as "", so
                            // loadRecommendationAvatar falls back to the generic initial image.
                            if (mainResponse.getData().getRecomendedList().size() >= 5) {
                                recommendationLayout.setVisibility(View.VISIBLE);

                                if(mainResponse.getData().getRecomendedList().get(0).getFirstName() != null){
                                    loadRecommendationAvatar(mainResponse.getData().getRecomendedList().get(0).getFirstName(), recommendImage1, mainResponse.getData().getRecomendedList().get(0).getProfilePictures());
                                }else{
                                    loadRecommendationAvatar("", recommendImage1, mainResponse.getData().getRecomendedList().get(0).getProfilePictures());
                                }

                                if(mainResponse.getData().getRecomendedList().get(1).getFirstName() != null){
                                    loadRecommendationAvatar(mainResponse.getData().getRecomendedList().get(1).getFirstName(), recommendImage2, mainResponse.getData().getRecomendedList().get(1).getProfilePictures());
                                }else{
                                    loadRecommendationAvatar("", recommendImage2, mainResponse.getData().getRecomendedList().get(1).getProfilePictures());
                                }

                                if(mainResponse.getData().getRecomendedList().get(2).getFirstName() != null){
                                    loadRecommendationAvatar(mainResponse.getData().getRecomendedList().get(2).getFirstName(), recommendImage3, mainResponse.getData().getRecomendedList().get(2).getProfilePictures());
                                }else{
                                    loadRecommendationAvatar("", recommendImage3, mainResponse.getData().getRecomendedList().get(2).getProfilePictures());
                                }

                                if(mainResponse.getData().getRecomendedList().get(3).getFirstName() != null){
                                    loadRecommendationAvatar(mainResponse.getData().getRecomendedList().get(3).getFirstName(), recommendImage4, mainResponse.getData().getRecomendedList().get(3).getProfilePictures());
                                }else{
                                    loadRecommendationAvatar("", recommendImage4, mainResponse.getData().getRecomendedList().get(3).getProfilePictures());
                                }

                                if(mainResponse.getData().getRecomendedList().get(4).getFirstName() != null){
                                    loadRecommendationAvatar(mainResponse.getData().getRecomendedList().get(4).getFirstName(), recommendImage5, mainResponse.getData().getRecomendedList().get(4).getProfilePictures());
                                }else{
                                    loadRecommendationAvatar("", recommendImage5, mainResponse.getData().getRecomendedList().get(4).getProfilePictures());
                                }

                                // applyAccentColors hid the five shadow frames, and they are shown
                                // only now that the avatars are filled. Their backgrounds are
                                // tinted white with SRC_IN.
                                recommendShadow1.setVisibility(View.VISIBLE);
                                recommendShadow2.setVisibility(View.VISIBLE);
                                recommendShadow3.setVisibility(View.VISIBLE);
                                recommendShadow4.setVisibility(View.VISIBLE);
                                recommendShadow5.setVisibility(View.VISIBLE);

                                recommendShadow1.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                recommendShadow2.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                recommendShadow3.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                recommendShadow4.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
                                recommendShadow5.getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);

                            } else {
                                recommendationLayout.setVisibility(View.GONE);
                            }
                        } else {
                            mutualTitle.setVisibility(View.GONE);
                        }

                        // Mutual connections get their own adapter and title. An empty or missing
                        // list hides both the list and its title.
                        if (mainResponse.getData().getMutual() != null && !mainResponse.getData().getMutual().isEmpty()) {
                            MutualConnectionAdapter mutualAdapter = new MutualConnectionAdapter(activity, mainResponse.getData().getMutual());
                            mutualConnectionsView.setAdapter(mutualAdapter);
                            mutualTitle.setVisibility(View.VISIBLE);
                        } else {
                            mutualConnectionsView.setVisibility(View.GONE);
                            mutualTitle.setVisibility(View.GONE);
                        }
                    } else {
                        mutualTitle.setVisibility(View.GONE);
                    }

                    // Closes the dialog opened by loadProfile. The null check and the catch keep a
                    // dialog that was never shown, or a failed dismissal, from breaking the
                    // callback.
                    try {
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }

                @Override
                public void onError(String message) {
                    // The error path also closes the dialog. It leaves the sections bound by
                    // loadProfile as they are.
                    try {
                        if (loadingDialog != null && loadingDialog.isShowing())
                            loadingDialog.dismiss();
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }
    }

    /**
     * Builds one interest chip: wrap-content text on the card background, 12sp, centred, with
     * padding from four dimension resources in left, top, right, bottom order. The chip carries
     * AbsListView layout params and the event typeface.
     */
    private TextView createInterestChip(String interest) {
        TextView chip = new TextView(activity);
        chip.setTypeface(typeface);
        AbsListView.LayoutParams params = new AbsListView.LayoutParams(AbsListView.LayoutParams.WRAP_CONTENT, AbsListView.LayoutParams.WRAP_CONTENT);
        chip.setLayoutParams(params);
        chip.setBackground(activity.getResources().getDrawable(R.drawable.attendee_profile_card));
        chip.setTextColor(activity.getResources().getColor(R.color.event_feed_textPrimary));
        chip.setTextSize(12);
        chip.setText(interest);
        chip.setGravity(Gravity.CENTER);
        chip.setPadding(
                (int) getResources().getDimension(R.dimen._12sdp),
                (int) getResources().getDimension(R.dimen._6sdp),
                (int) getResources().getDimension(R.dimen._10sdp),
                (int) getResources().getDimension(R.dimen._8sdp));
        return chip;
    }

    /**
     * Looks up the views, applies theme colours and fonts, shows a first header from the intent
     * values and decides which action buttons apply. It ends by starting the online or offline
     * bind. It depends on helper, themeColor, typeface, realm, requestParams and the intent
     * fields, all of which onCreate must set first.
     */
    private void initViews() {
        requestManager = EventApiManager.getInstance(this);
        stateCallManager = StateCallApi.getInstance(this);
        // Both bookmark listeners are read once here. A listener registered after this point is
        // never seen by this screen.
        fragmentCallback = AttendeeListFragment.attendeeUpdateListener;
        secondaryCallback = PeopleYouShouldKnowActivity.instance;
        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        headerHeight = getResources().getDimensionPixelSize(R.dimen._220dp);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarImage = toolbar.findViewById(R.id.toolbar_image);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        // The toolbar's navigation control finishes this activity directly, without the custom
        // back handling in onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        interestsFlow = findViewById(R.id.flow);
        noUserFoundImage = findViewById(R.id.no_user_found_img);
        backgroundImage = (ImageView) findViewById(R.id.ivBackground);
        takeNoteIcon = findViewById(R.id.imgTakeNote);
        takeNoteText = findViewById(R.id.tvTakeNote);
        backButton = findViewById(R.id.ivBackButton);
        lookingForIcon = findViewById(R.id.ivLookingFor);
        interestsIcon = findViewById(R.id.ivInterests);
        industryIcon = findViewById(R.id.ivIndustry);
        viewAllButton = findViewById(R.id.btnViewAll);
        emailDivider = findViewById(R.id.viewEmail);
        expandableText = findViewById(R.id.expandable_text);
        activitiesView = findViewById(R.id.tvMyActivities);
        feedCountView = findViewById(R.id.txtFeedCount);
        // setOnClickListener makes the view clickable again. Taps on the text therefore go to this
        // empty handler, while links inside the text stay tappable.
        expandableText.setClickable(false);
        expandableText.setLinksClickable(true);
        activitiesView.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        expandableText.setLinkTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        expandableText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        scrollView = findViewById(R.id.scrollView);
        scrollView.setScrollViewCallbacks(this);

        myProfileLayout = findViewById(R.id.linearMyProfile);
        myInterestsLayout = findViewById(R.id.linearMyProfileInterests);
        otherProfileLayout = findViewById(R.id.linearOtherProfile);
        otherInterestsLayout = findViewById(R.id.linearOtherProfileInterests);
        shadowLayout = (LinearLayout) findViewById(R.id.linearShadow);
        nameView = findViewById(R.id.tvAttendeeName);
        designationView = findViewById(R.id.tvDesignation);
        organisationView = findViewById(R.id.tvCompany);
        descriptionView = findViewById(R.id.tvMyDescription);
        profileImage = findViewById(R.id.ivAttendeeProfile);
        aboutView = findViewById(R.id.tvAbout);
        mutualTitle = findViewById(R.id.tvMutualConnection);
        bookmarkIcon = findViewById(R.id.ivAttendeeBookmark);
        bookmarkText = findViewById(R.id.tvAttendeeeBookmark);
        interestMainLayout = findViewById(R.id.linearInterestMain);
        interestGrid = findViewById(R.id.gridInterest);
        // The grid is set to expand with three stretched columns. The binding methods keep it
        // hidden and show chips instead.
        interestGrid.setExpanded(true);
        interestGrid.setColumnWidth(GridView.AUTO_FIT);
        interestGrid.setNumColumns(3);
        interestGrid.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
        lookingForLayout = findViewById(R.id.linearLookingFor);
        offeringLayout = findViewById(R.id.linearOffering);
        lookingOfferingLayout = findViewById(R.id.linearMainLoogkingOffering);
        myActivitiesLayout = findViewById(R.id.linearMyActivities);
        lookingForDivider = findViewById(R.id.viewLookingFor);
        dividerLine = findViewById(R.id.dividerLine);
        lookingForDetail = findViewById(R.id.tvLookingForDetail);
        offeringDetail = findViewById(R.id.tvOfferingDetail);
        industryDetail = findViewById(R.id.tvIndustryDetail);
        industryLayout = findViewById(R.id.linearMainIndusty);
        recommendationLayout = findViewById(R.id.linearRecommendationMain);

        recommendShadow1 = findViewById(R.id.linearShadow1);
        recommendShadow2 = findViewById(R.id.linearShadow2);
        recommendShadow3 = findViewById(R.id.linearShadow3);
        recommendShadow4 = findViewById(R.id.linearShadow4);
        recommendShadow5 = findViewById(R.id.linearShadow5);

        recommendImage1 = findViewById(R.id.ivRecomendation1);
        recommendImage2 = findViewById(R.id.ivRecomendation2);
        recommendImage3 = findViewById(R.id.ivRecomendation3);
        recommendImage4 = findViewById(R.id.ivRecomendation4);
        recommendImage5 = findViewById(R.id.ivRecomendation5);
        bookmarkLayout = findViewById(R.id.linearAttendeeBookmark);
        businessCardLayout = findViewById(R.id.linearAttendeeBusinessCard);
        takeNoteLayout = findViewById(R.id.linearAttendeeTakeNote);
        emailLayout = findViewById(R.id.linearEmailContainer);
        phoneLayout = findViewById(R.id.linearPhoneContainer);
        contactLayout = findViewById(R.id.linearContactMain);
        emailView = findViewById(R.id.tvEmailDetail);
        phoneView = findViewById(R.id.tvPhoneDetail);
        contactTitle = findViewById(R.id.tvContact);
        aboutInterestLayout = findViewById(R.id.linearAboutAndInterest);
        mutualConnectionsView = findViewById(R.id.rvMutualConnection);
        customFieldsView = findViewById(R.id.rvCustomFields);
        mutualConnectionsView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        customFieldsView.setLayoutManager(new WrapContentLinearLayoutManager(this));
        connectTitle = findViewById(R.id.tvConnect);
        facebookView = findViewById(R.id.tvFacebook);
        twitterView = findViewById(R.id.tvTwitter);
        linkedinView = findViewById(R.id.tvLinkedin);
        instagramView = findViewById(R.id.tvInstagram);
        whatsappView = findViewById(R.id.tvWhatsApp);
        scoreView = findViewById(R.id.tvScore);
        lookingForTitle = findViewById(R.id.tvLookingFor);
        offeringTitle = findViewById(R.id.tvOffering);
        interestsTitle = findViewById(R.id.tvInterests);
        industryTitle = findViewById(R.id.tvIndustry);
        editProfileView = findViewById(R.id.tvEditProfile);
        bottomBarRow = findViewById(R.id.rowOtherAttendeeBottomBar);
        meetButton = findViewById(R.id.btnMeet);
        chatButton = findViewById(R.id.btnChat);
        viewAllButton = findViewById(R.id.btnViewAll);
        exhibitorFrame = findViewById(R.id.frmExhibitors);
        exhibitorImage = findViewById(R.id.ivExhibitorImage);
        exhibitorTeamMember = findViewById(R.id.tvTeamMember);
        // themeColor is parsed here, so onCreate must read it from preferences before calling this
        // method.
        exhibitorTeamMember.setTextColor(Color.parseColor(themeColor));
        exhibitorName = findViewById(R.id.tvExhibitorName);
        sponsorFrame = findViewById(R.id.frmSponsors);
        sponsorImage = findViewById(R.id.ivSponsorImage);
        sponsorTeamMember = findViewById(R.id.tvTeamMemberSponsor);
        sponsorTeamMember.setTextColor(Color.parseColor(themeColor));
        sponsorName = findViewById(R.id.tvSponsorName);

        // Opens the linked exhibitor's profile screen with the cached exhibitor object.
        // loadProfile fills that object and is also the only code that makes this frame visible.
        exhibitorFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SpeakerProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cameFrom", "ExhibitorsListFragmentAdapter");
                intent.putExtra("exhibitor", exhibitor);
                intent.putExtra("position", position);
                intent.putExtra("type", "exhibitor");
                startActivity(intent);
            }
        });

        // Sponsor version of the frame above, sending the cached sponsor under the "sponsor" key.
        sponsorFrame.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(activity, SpeakerProfileActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("cameFrom", "SponsorListFragmentAdapter");
                intent.putExtra("sponsor", sponsor);
                intent.putExtra("position", position);
                intent.putExtra("type", "exhibitor");
                startActivity(intent);
            }
        });

        // Shows the designation and organisation from the intent at once. The binding methods
        // later replace them according to the profile data and visibility flags.
        if (designation != null && !designation.trim().isEmpty()) {
            designationView.setText(designation.trim());
        }
        if (organisation != null && !organisation.trim().isEmpty()) {
            organisationView.setText(organisation.trim());
        }

        // The interest section's container is shown or hidden only here. The binding methods
        // toggle the inner flow layout but never this container.
        if (helper.getStringPref("interest_is_active").equalsIgnoreCase("NO")) {
            interestMainLayout.setVisibility(View.GONE);
        } else {
            interestMainLayout.setVisibility(View.VISIBLE);
        }

        // Sets the first visibility of looking-for and offering from the preferences. Both binding
        // methods recompute it from the data.
        if (helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
            lookingForDetail.setVisibility(View.GONE);
            lookingForLayout.setVisibility(View.GONE);
        } else {
            lookingForDetail.setVisibility(View.VISIBLE);
            lookingForLayout.setVisibility(View.VISIBLE);
        }

        if (helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
            offeringDetail.setVisibility(View.GONE);
            offeringLayout.setVisibility(View.GONE);
        } else {
            offeringDetail.setVisibility(View.VISIBLE);
            offeringLayout.setVisibility(View.VISIBLE);
        }

        // The button backgrounds are cast to GradientDrawable, so the layout must give these three
        // buttons shape backgrounds, or the cast throws ClassCastException.
        GradientDrawable meetDrawable = (GradientDrawable) meetButton.getBackground();
        meetDrawable.setColor(Color.parseColor(themeColor));
        GradientDrawable chatDrawable = (GradientDrawable) chatButton.getBackground();
        chatDrawable.setColor(Color.parseColor(themeColor));
        GradientDrawable viewAllDrawable = (GradientDrawable) viewAllButton.getBackground();
        viewAllDrawable.setColor(Color.parseColor(themeColor));
        // 255 is full opacity for Drawable.setAlpha.
        backButton.getDrawable().setAlpha(255);

        // All of these views send their taps to onClick, which switches on the view id. The email
        // and phone rows register both the container and the text, so a tap on either one works.
        backButton.setOnClickListener(this);
        viewAllButton.setOnClickListener(this);
        bookmarkLayout.setOnClickListener(this);
        facebookView.setOnClickListener(this);
        twitterView.setOnClickListener(this);
        linkedinView.setOnClickListener(this);
        instagramView.setOnClickListener(this);
        whatsappView.setOnClickListener(this);
        takeNoteLayout.setOnClickListener(this);
        chatButton.setOnClickListener(this);
        meetButton.setOnClickListener(this);
        myActivitiesLayout.setOnClickListener(this);
        businessCardLayout.setOnClickListener(this);
        emailLayout.setOnClickListener(this);
        emailView.setOnClickListener(this);
        phoneLayout.setOnClickListener(this);
        phoneView.setOnClickListener(this);

        // Must come after the lookups above, because it dereferences these views.
        applyAccentColors();

        // Logged-out users get neither the other-profile block nor the bottom action bar. The
        // own-profile widgets are always hidden here.
        otherInterestsLayout.setVisibility(View.VISIBLE);
        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            otherProfileLayout.setVisibility(View.VISIBLE);
        } else {
            otherProfileLayout.setVisibility(View.GONE);
        }
        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            bottomBarRow.setVisibility(View.VISIBLE);
        } else {
            bottomBarRow.setVisibility(View.GONE);
        }
        myProfileLayout.setVisibility(View.GONE);
        myInterestsLayout.setVisibility(View.GONE);
        editProfileView.setVisibility(View.GONE);
        lookingForIcon.setVisibility(View.GONE);
        industryIcon.setVisibility(View.GONE);
        myActivitiesLayout.setVisibility(View.GONE);


        // Shows the name passed in the intent until the profile data arrives.
        if (attendeeName != null) {
            nameView.setVisibility(View.VISIBLE);
            nameView.setText(attendeeName.trim());
        } else {
            nameView.setVisibility(View.GONE);
        }

        if (!attendeeName.trim().equals("") && GeneralHelper.containsLetters(attendeeName.trim().charAt(0) + "")) {
            initialsUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (attendeeName.trim().charAt(0) + "").toUpperCase(), true);
        } else {
            initialsUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        // Makes the same avatar choice as loadProfile, except that with initials only the avatar
        // is not tappable here.
        if (!initialsUrl.isEmpty()) {
            profileImage.setVisibility(View.VISIBLE);
            if (!profileImageUrl.isEmpty()) {
                Glide.with(getApplicationContext()).asBitmap().load(profileImageUrl).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(initialsUrl)).into(profileImage);
                loadBlurredBackground(initialsUrl, profileImageUrl);
                profileImage.setClickable(true);
                profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralHelper.openFullScreenImage(AttendeeProfileActivity.this, profileImageUrl, "AttendeeProfileActivity", initialsUrl, "" + toolbarTitle.getText().toString().trim(), profileImage);
                    }
                });
            } else {
                profileImage.setClickable(false);
                Glide.with(getApplicationContext()).asBitmap().load(initialsUrl).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(initialsUrl)).into(profileImage);
                loadBlurredBackground(initialsUrl, "");
            }
        } else if (!profileImageUrl.isEmpty()) {
            profileImage.setVisibility(View.VISIBLE);
            Glide.with(getApplicationContext()).asBitmap().load(profileImageUrl).into(profileImage);
            loadBlurredBackground("", profileImageUrl);
            profileImage.setClickable(true);
            profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GeneralHelper.openFullScreenImage(AttendeeProfileActivity.this, profileImageUrl, "AttendeeProfileActivity", "", "" + toolbarTitle.getText().toString().trim(), profileImage);
                }
            });
        } else if (initialsUrl.isEmpty() && profileImageUrl.isEmpty()) {
            profileImage.setClickable(false);
            profileImage.setVisibility(View.INVISIBLE);
        }

        // Each action is shown only when its preference is "1" and the target is not the logged-in
        // user. A user viewing their own profile therefore gets none of them.
        if (helper.getStringPref("attendee_is_meeting_show").equalsIgnoreCase("1") && !(targetId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID)))) {
            meetButton.setVisibility(View.VISIBLE);
        } else {
            meetButton.setVisibility(View.GONE);
        }

        if (helper.getStringPref("attendee_is_chat_show").equalsIgnoreCase("1") && !(targetId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID)))) {
            chatButton.setVisibility(View.VISIBLE);
        } else {
            chatButton.setVisibility(View.GONE);
        }

        if (helper.getStringPref("attendee_is_business_card_show").equalsIgnoreCase("1") && !(targetId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID)))) {
            businessCardLayout.setVisibility(View.VISIBLE);
        } else {
            businessCardLayout.setVisibility(View.GONE);
        }

        if (helper.getStringPref("attendee_is_bookmark_show").equalsIgnoreCase("1") && !(targetId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID)))) {
            bookmarkLayout.setVisibility(View.VISIBLE);
        } else {
            bookmarkLayout.setVisibility(View.GONE);
        }

        if (helper.getStringPref("attendee_is_note_list_show").equalsIgnoreCase("1") && !(targetId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID)))) {
            takeNoteLayout.setVisibility(View.VISIBLE);
        } else {
            takeNoteLayout.setVisibility(View.GONE);
        }

        // When logged in and connected, the network load runs. When logged in but offline, the
        // Realm copy read in onCreate is bound, and nothing happens if none was cached. When
        // logged out, the login screen opens only if no launching screen was named.
        if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            if (ConnectivityHelper.isConnected(activity)) {
                loadProfile(targetId);
            } else {
                bindLocalProfile(attendee, userProfileFields);
            }
        } else {
            if (cameFrom.equalsIgnoreCase("")) {
                startActivity(new Intent(getApplicationContext(), LoginActivity.class));
            }
        }

        // Applies the event font to the fixed labels. The interest chips get it in
        // createInterestChip.
        toolbarTitle.setTypeface(typeface);
        contactTitle.setTypeface(typeface);
        editProfileView.setTypeface(typeface);
        scoreView.setTypeface(typeface);
        lookingForTitle.setTypeface(typeface);
        lookingForDetail.setTypeface(typeface);
        offeringTitle.setTypeface(typeface);
        offeringDetail.setTypeface(typeface);
        interestsTitle.setTypeface(typeface);
        industryTitle.setTypeface(typeface);
        industryDetail.setTypeface(typeface);
        emailView.setTypeface(typeface);
        phoneView.setTypeface(typeface);
        nameView.setTypeface(typeface);
        designationView.setTypeface(typeface);
        organisationView.setTypeface(typeface);
        mutualTitle.setTypeface(typeface);
        connectTitle.setTypeface(typeface);
        facebookView.setTypeface(typeface);
        twitterView.setTypeface(typeface);
        designationView.setTypeface(typeface);
        linkedinView.setTypeface(typeface);
        instagramView.setTypeface(typeface);
        whatsappView.setTypeface(typeface);
        bookmarkText.setTypeface(typeface);
        expandableText.setTypeface(typeface);
    }

    /**
     * Offline counterpart of loadProfile: binds the same sections from the cached attendee and
     * cached custom fields and writes no data back. Contact rows, social links, note state,
     * exhibitor and sponsor are not touched, so they keep the state the layout and initViews gave
     * them. A null attendee leaves the screen as initViews set it.
     */
    private void bindLocalProfile(Attendee attendee, List<UserProfileField> localUserFields) {

        if (attendee != null) {
            if (localUserFields != null && !localUserFields.isEmpty()) {

                // Uses the same preparation and the same flag loop as loadProfile, so the online
                // and offline screens apply the same field visibility.
                helper.prepareOfflineGroupFields(localUserFields);

                customFieldsAdapter = new UserProfileFieldsAdapter(activity, activity, localUserFields);
                customFieldsView.setAdapter(customFieldsAdapter);

                customFieldsView.setVisibility(View.VISIBLE);

                for (int i = 0; i < localUserFields.size(); i++) {
                    if (localUserFields.get(i) != null) {
                        if (localUserFields.get(i).getDefaultFieldId() != null && localUserFields.get(i).getDefaultFieldId().equalsIgnoreCase("1") && localUserFields.get(i).getIsShowToOthers() != null) {
                            showFirstNameFlag = localUserFields.get(i).getIsShowToOthers();
                        }
                        if (localUserFields.get(i).getDefaultFieldId() != null && localUserFields.get(i).getDefaultFieldId().equalsIgnoreCase("2") && localUserFields.get(i).getIsShowToOthers() != null) {
                            showLastNameFlag = localUserFields.get(i).getIsShowToOthers();
                        }
                        if (localUserFields.get(i).getDefaultFieldId() != null && localUserFields.get(i).getDefaultFieldId().equalsIgnoreCase("7") && localUserFields.get(i).getIsShowToOthers() != null) {
                            showDesignationFlag = localUserFields.get(i).getIsShowToOthers();
                        }
                        if (localUserFields.get(i).getDefaultFieldId() != null && localUserFields.get(i).getDefaultFieldId().equalsIgnoreCase("8") && localUserFields.get(i).getIsShowToOthers() != null) {
                            showOrganisationFlag = localUserFields.get(i).getIsShowToOthers();
                        }
                        if (localUserFields.get(i).getDefaultFieldId() != null && localUserFields.get(i).getDefaultFieldId().equalsIgnoreCase("6") && localUserFields.get(i).getIsShowToOthers() != null) {
                            showAboutFlag = localUserFields.get(i).getIsShowToOthers();
                        }
                    }
                }

            } else {
                customFieldsView.setVisibility(View.GONE);
            }

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();

            // Same name selection as loadProfile, using the cached name parts. Example: cached
            // "Ann" and "Lee" with only the last-name flag "YES" shows "Lee".
            if (attendee.getFirstName() != null && attendee.getLastName() != null) {
                nameView.setVisibility(View.VISIBLE);
                if (showFirstNameFlag.equalsIgnoreCase("YES") && showLastNameFlag.equalsIgnoreCase("YES")) {
                    nameView.setText(attendee.getFirstName().trim() + " " + attendee.getLastName().trim());
                    attendeeName = attendee.getFirstName().trim() + " " + attendee.getLastName().trim();
                    firstName = attendee.getFirstName();
                    lastName = attendee.getLastName();
                } else if (!showFirstNameFlag.equalsIgnoreCase("YES")) {
                    if (showLastNameFlag.equalsIgnoreCase("YES")) {
                        nameView.setText(attendee.getLastName().trim());
                        attendeeName = attendee.getLastName().trim();
                        lastName = attendee.getLastName();
                    } else {
                        nameView.setVisibility(View.GONE);
                        nameView.setText("");
                        attendeeName = "";
                    }
                } else {
                    nameView.setText(attendee.getFirstName().trim());
                    attendeeName = attendee.getFirstName().trim();
                    firstName = attendee.getFirstName();
                }
            } else if (attendee.getFirstName() != null) {

                if (showFirstNameFlag.equalsIgnoreCase("YES")) {
                    nameView.setVisibility(View.VISIBLE);
                    nameView.setText(attendee.getFirstName().trim());
                    attendeeName = attendee.getFirstName().trim();
                    firstName = attendee.getFirstName();
                } else {
                    nameView.setVisibility(View.GONE);
                }
            } else if (attendee.getLastName() != null) {
                if (showLastNameFlag.equalsIgnoreCase("YES")) {
                    nameView.setVisibility(View.VISIBLE);
                    nameView.setText(attendee.getLastName().trim());
                    attendeeName = attendee.getLastName().trim();
                    lastName = attendee.getLastName();
                } else {
                    nameView.setVisibility(View.GONE);
                }
            } else {
                nameView.setVisibility(View.GONE);
                nameView.setText("");
                attendeeName = "";
            }

            // The toolbar title is set before any avatar listener is attached, because those
            // listeners use it as the viewer caption.
            toolbarTitle.setText(attendeeName);

            if (attendee.getDesignation() != null && !attendee.getDesignation().equalsIgnoreCase("") && showDesignationFlag.equalsIgnoreCase("YES")) {
                designationView.setVisibility(View.VISIBLE);
                designationView.setText(attendee.getDesignation().trim());
            } else {
                designationView.setVisibility(View.GONE);
            }

            if (attendee.getOrganisationName() != null && !attendee.getOrganisationName().equalsIgnoreCase("") && showOrganisationFlag.equalsIgnoreCase("YES")) {
                organisationView.setText(attendee.getOrganisationName().trim());
                organisationView.setVisibility(View.VISIBLE);
            } else {
                organisationView.setVisibility(View.GONE);
            }

            // The name is not trimmed again here, but every branch above trims it when building
            // it.
            if (!attendeeName.equals("") && GeneralHelper.containsLetters(attendeeName.charAt(0) + "")) {
                initialsUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (attendeeName.charAt(0) + "").toUpperCase(), true);
            } else {
                initialsUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }

            // With a cached thumbnail but no original, the thumbnail URL becomes the quick preview
            // under the initial image.
            String placeholderUrl = "";
            if (attendee.getProfilePictures() != null && attendee.getProfilePictures().getThumb() != null && !attendee.getProfilePictures().getThumb().equals("")) {
                placeholderUrl = ApiClient.baseImageUrl + "profile/thumb/" + attendee.getProfilePictures().getThumb();
                thumbUrl = attendee.getProfilePictures().getThumb();

            }

            if (attendee.getProfilePictures() != null && attendee.getProfilePictures().getOrignal() != null) {
                originalImageName = attendee.getProfilePictures().getOrignal();
            } else {
                originalImageName = "";
            }

            if (attendee.getProfilePictures() != null && attendee.getProfilePictures().getOrignal() != null && !attendee.getProfilePictures().getOrignal().equals("")) {
                profileImageUrl = ApiClient.baseImageUrl + "profile/" + attendee.getProfilePictures().getOrignal();
            }

            // Compares requestParams.target with the logged-in user id to choose between the "my"
            // and "user" activity labels.
            if (attendee.getFeedCount() != null && !attendee.getFeedCount().equals("")) {
                myActivitiesLayout.setVisibility(View.VISIBLE);
                if (attendee.getFeedCount().equals("1")) {
                    feedCountView.setText(attendee.getFeedCount() + " " + getResources().getString(R.string.post));
                    if (!(requestParams.target.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID)))) {
                        activitiesView.setText(getResources().getString(R.string.user_activity));
                    } else {
                        activitiesView.setText(getResources().getString(R.string.my_activity));
                    }
                } else {
                    feedCountView.setText(attendee.getFeedCount() + " " + getResources().getString(R.string.posts));
                    if (!(requestParams.target.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID)))) {
                        activitiesView.setText(getResources().getString(R.string.user_activity));
                    } else {
                        activitiesView.setText(getResources().getString(R.string.my_activity));
                    }
                }
            } else {
                myActivitiesLayout.setVisibility(View.GONE);
            }

            if (!initialsUrl.isEmpty()) {
                profileImage.setVisibility(View.VISIBLE);
                if (!profileImageUrl.isEmpty()) {
                    Glide.with(getApplicationContext()).asBitmap().load(profileImageUrl).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(initialsUrl)).into(profileImage);
                    loadBlurredBackground(initialsUrl, profileImageUrl);
                    profileImage.setClickable(true);
                    profileImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            GeneralHelper.openFullScreenImage(AttendeeProfileActivity.this, profileImageUrl, "AttendeeProfileActivity", initialsUrl, "" + toolbarTitle.getText().toString().trim(), profileImage);
                        }
                    });
                } else {
                    // Not tappable here, because there is no full picture to open.
                    profileImage.setClickable(false);
                    (!placeholderUrl.isEmpty()
                            ? Glide.with(getApplicationContext()).asBitmap().load(initialsUrl).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(placeholderUrl))
                            : Glide.with(getApplicationContext()).asBitmap().load(initialsUrl).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(initialsUrl))).into(profileImage);
                    loadBlurredBackground(initialsUrl, "");
                }
            } else if (!profileImageUrl.isEmpty()) {
                profileImage.setClickable(true);
                profileImage.setVisibility(View.VISIBLE);
                Glide.with(getApplicationContext()).asBitmap().load(profileImageUrl).into(profileImage);
                loadBlurredBackground("", profileImageUrl);
                profileImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralHelper.openFullScreenImage(AttendeeProfileActivity.this, profileImageUrl, "AttendeeProfileActivity", "", "" + toolbarTitle.getText().toString().trim(), profileImage);
                    }
                });
            } else if (initialsUrl.isEmpty() && profileImageUrl.isEmpty()) {
                profileImage.setVisibility(View.INVISIBLE);
                profileImage.setClickable(false);
            }

            // Uses the same score formatting and event-specific hiding as the online path.
            if (attendee.getActivity_level() != null && !attendee.getActivity_level().isEmpty()) {
                scoreView.setText(getResources().getString(R.string.activity_score) + " : " + helper.formatDecimal(attendee.getActivity_level()));
                scoreView.setVisibility(View.VISIBLE);
            } else {
                scoreView.setText(getResources().getString(R.string.activity_score) + " : 0");
            }

            if (helper.getStringPref(Utility.EVENT_ID).equalsIgnoreCase("1279")) {
                scoreView.setVisibility(View.GONE);
            }

            if (attendee.getAbout() != null && !attendee.getAbout().equalsIgnoreCase("") && showAboutFlag.equalsIgnoreCase("YES")) {
                aboutView.setText(attendee.getAbout());
                aboutView.setVisibility(View.VISIBLE);
            } else {
                aboutView.setVisibility(View.GONE);
            }

            if (attendee.getLookingFor() != null && !attendee.getLookingFor().equalsIgnoreCase("")) {
                lookingForDetail.setText(attendee.getLookingFor());
                if (!helper.getStringPref("looking_for_is_active").equalsIgnoreCase("NO")) {
                    lookingForDetail.setVisibility(View.VISIBLE);
                    lookingForLayout.setVisibility(View.VISIBLE);
                    lookingForDivider.setVisibility(View.VISIBLE);
                } else {
                    lookingForDetail.setVisibility(View.GONE);
                    lookingForLayout.setVisibility(View.GONE);
                    lookingForDivider.setVisibility(View.GONE);
                }
            } else {
                lookingForDetail.setVisibility(View.GONE);
                lookingForLayout.setVisibility(View.GONE);
                lookingForDivider.setVisibility(View.GONE);
            }

            if (attendee.getOffering() != null && !attendee.getOffering().equalsIgnoreCase("")) {
                offeringDetail.setText(attendee.getOffering());
                if (!helper.getStringPref("offering_is_active").equalsIgnoreCase("NO")) {
                    offeringDetail.setVisibility(View.VISIBLE);
                    offeringLayout.setVisibility(View.VISIBLE);
                } else {
                    offeringDetail.setVisibility(View.GONE);
                    offeringLayout.setVisibility(View.GONE);
                }
            } else {
                offeringDetail.setVisibility(View.GONE);
                offeringLayout.setVisibility(View.GONE);
            }

            if (offeringLayout.getVisibility() == View.GONE && lookingForLayout.getVisibility() == View.GONE) {
                lookingOfferingLayout.setVisibility(View.GONE);
            } else {
                lookingOfferingLayout.setVisibility(View.VISIBLE);
            }

            if (attendee.getIndustry() != null && !attendee.getIndustry().equalsIgnoreCase("")) {
                industryDetail.setText(attendee.getIndustry());
                if (!helper.getStringPref("industry_is_active").equalsIgnoreCase("NO")) {
                    industryLayout.setVisibility(View.VISIBLE);
                } else {
                    industryLayout.setVisibility(View.GONE);
                }
            } else {
                industryLayout.setVisibility(View.GONE);
            }

            // The bookmark look follows the cached flag, so toggleBookmark starts from the cached
            // state while offline.
            if (attendee.getIsFav() != null && attendee.getIsFav().equalsIgnoreCase("YES")) {
                bookmarkText.setTextColor(Color.parseColor(themeColor));
                bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_filled));
                bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
                bookmarkLayout.setSelected(true);
            } else {
                bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
                bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
                bookmarkIcon.setColorFilter(getResources().getColor(R.color.unbookmark));
                bookmarkLayout.setSelected(false);
            }

            // The cached interests are shown as chips, with the grid hidden, as in loadProfile.
            if (attendee.getIntrests() != null && !attendee.getIntrests().isEmpty()) {
                StringListAdapter intrestAdapter = new StringListAdapter(activity, attendee.getIntrests());
                interestGrid.setAdapter(intrestAdapter);
                interestGrid.setVisibility(View.GONE);
                interestsFlow.setVisibility(View.VISIBLE);

                for (int i = 0; i < attendee.getIntrests().size(); i++) {
                    interestsFlow.addView(createInterestChip(attendee.getIntrests().get(i)));
                }
            } else {
                interestsFlow.setVisibility(View.GONE);
                interestGrid.setVisibility(View.GONE);
            }

            if (aboutView.getVisibility() == View.GONE && interestsFlow.getVisibility() == View.GONE) {
                aboutInterestLayout.setVisibility(View.GONE);
            } else {
                aboutInterestLayout.setVisibility(View.VISIBLE);
            }

            if (aboutView.getVisibility() == View.GONE || interestsFlow.getVisibility() == View.GONE) {
                dividerLine.setVisibility(View.GONE);
            } else {
                dividerLine.setVisibility(View.VISIBLE);
            }

            // This method does not set the social labels, so the heading follows whatever
            // visibility they already have.
            if (facebookView.getVisibility() != View.VISIBLE && twitterView.getVisibility() != View.VISIBLE && linkedinView.getVisibility() != View.VISIBLE && instagramView.getVisibility() != View.VISIBLE && whatsappView.getVisibility() != View.VISIBLE) {
                connectTitle.setVisibility(View.GONE);
            } else {
                connectTitle.setVisibility(View.VISIBLE);
            }

            realm.commitTransaction();
        }
    }

    /**
     * Fills one recommendation slot from a first name and an optional picture set. It makes the
     * same three-way choice as the main avatar but uses the thumbnail path. Tapping a slot that
     * has a picture opens it full screen, captioned with the toolbar title. With neither source
     * nothing is loaded, and the slot keeps its previous image and listener.
     */
    private void loadRecommendationAvatar(String fName, ImageView avatarImage, com.torritra.models.statecall.offline.ProfilePictures profilePictures) {
        String initialUrl = "";
        // fName must not be null. loadActivitySummary passes "" instead, which gives the generic
        // initial image.
        if (!fName.trim().equals("") && GeneralHelper.containsLetters(fName.trim().charAt(0) + "")) {
            initialUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (fName.trim().charAt(0) + "").toUpperCase(), true);
        } else {
            initialUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        String profileUrl = "";

        if (profilePictures != null && profilePictures.getThumb() != null && !profilePictures.getThumb().equals("")) {
            profileUrl = ApiClient.baseImageUrl + "profile/thumb/" + profilePictures.getThumb();

        }

        if (!initialUrl.isEmpty()) {
            if (!profileUrl.isEmpty()) {
                Glide.with(getApplicationContext()).asBitmap().load(profileUrl).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(initialUrl)).into(avatarImage);
                avatarImage.setClickable(true);
                // Copied into a final local so the click listener can capture it.
                String finalProfileUrl = profileUrl;
                avatarImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        GeneralHelper.openFullScreenImage(AttendeeProfileActivity.this, finalProfileUrl, "AttendeeProfileActivity", "", "" + toolbarTitle.getText().toString().trim(), avatarImage);
                    }
                });
            } else {
                avatarImage.setClickable(false);
                Glide.with(getApplicationContext()).asBitmap().load(initialUrl).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(initialUrl)).into(avatarImage);
            }
        } else if (!profileUrl.isEmpty()) {
            Glide.with(getApplicationContext()).asBitmap().load(profileUrl).into(avatarImage);
            avatarImage.setClickable(true);
            String finalProfileUrl = profileUrl;
            avatarImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GeneralHelper.openFullScreenImage(AttendeeProfileActivity.this, finalProfileUrl, "AttendeeProfileActivity", "", "" + toolbarTitle.getText().toString().trim(), avatarImage);
                }
            });
        }
    }

    /**
     * Required by ScrollCallbacks. The header fade only needs onScrollChanged.
     */
    @Override
    public void onScrollStateChanged(ScrollState scrollState) {

    }

    @Override
    public void onDownMotionEvent() {

    }

    @Override
    public void onScrollChanged(int scrollY, boolean b, boolean b1) {
        // The toolbar image fades in linearly over the header height and stops at 1. Example with
        // a header of 400 px: a scroll of 100 gives 0.25, and 400 or more gives 1.
        float alpha = Math.min(1, (float) scrollY / headerHeight);
        toolbarImage.setAlpha(alpha);

        // The title stays hidden until alpha reaches 0.5, which is half the header scrolled. It
        // then jumps to alpha plus 0.2. Example: a scroll of 200 on a 400 px header gives 0.7, and
        // 100 gives 0.
        if ((alpha / 2) >= 0.25) {
            toolbarTitle.setAlpha((float) (alpha + 0.2));
        } else {
            toolbarTitle.setAlpha(0);
        }

    }

    /**
     * Reacts to a note change only when the user type is empty or "ATTENDEE" and the id matches
     * this screen. Non-empty text colours the note control with the theme and sets the found
     * attendee's note to "YES". Empty text restores the neutral colours and sets "NO".
     */
    @Override
    public void onNoteUpdated(int position, String targetId, String userType, String text) {

        if ((userType.equalsIgnoreCase("") || userType.equalsIgnoreCase("ATTENDEE")) && targetId.equalsIgnoreCase(this.targetId)) {
            // Uses its own default Realm reference, separate from the activity's realm field.
            Realm realm = Realm.getDefaultInstance();
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            RealmQuery<Attendee> attendeeQuery = realm.where(Attendee.class);
            attendeeQuery.equalTo("id", targetId);
            attendeeQuery.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
            attendeeQuery.equalTo("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));

            Attendee obtainedAttendee = attendeeQuery.findFirst();
            // copyFromRealm returns an unmanaged copy when a matching row exists; otherwise the
            // value stays null and only the colours change.
            obtainedAttendee = (obtainedAttendee != null) ? realm.copyFromRealm(obtainedAttendee) : null;

            if (!(text.isEmpty())) {
                takeNoteIcon.setImageResource(R.drawable.hollow_take_a_note);
                takeNoteIcon.setColorFilter(Color.parseColor(themeColor));
                takeNoteText.setTextColor(Color.parseColor(themeColor));
                if (obtainedAttendee != null) {
                    obtainedAttendee.setNote("YES");
                }
            } else if (text.isEmpty()) {
                takeNoteIcon.setImageResource(R.drawable.hollow_take_a_note);
                takeNoteIcon.setColorFilter(getResources().getColor(R.color.unbookmark));
                takeNoteText.setTextColor(getResources().getColor(R.color.textPrimary));
                if (obtainedAttendee != null) {
                    obtainedAttendee.setNote("NO");
                }

            }

            realm.commitTransaction();
        }
    }

    /**
     * Flips the bookmark on targetId. The UI switches at once, based on the layout's selected
     * state, and then the request is sent. On status 200 with a non-empty message, every
     * registered listener is told the new value and the message is shown. Offline it only shows
     * the connection error, and an empty id does nothing.
     */
    public void toggleBookmark() {

        if (ConnectivityHelper.isConnected(getApplicationContext()) == false) {
            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
            helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
            return;
        }
        if (targetId == null || targetId.equals("")) {
            return;
        }

        // The user type is fixed to "ATTENDEE", and the listeners receive the same value.
        requestParams.user_id = "" + targetId;
        requestParams.user_type = "ATTENDEE";
        // The request manager's bookmark calls are set up before toggleBookmark is called.
        requestManager.initBookmarkCalls();

        // Selected means currently bookmarked, so a tap sends "No" and shows the hollow icon.
        // Otherwise it sends "YES" and shows the filled icon.
        if (bookmarkLayout.isSelected()) {
            requestParams.bookmark = "No";
            bookmarkText.setTextColor(getResources().getColor(R.color.textPrimary));
            bookmarkIcon.setColorFilter(getResources().getColor(R.color.unbookmark));
            bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_hollow));
            bookmarkLayout.setSelected(false);
        } else {
            requestParams.bookmark = "YES";
            bookmarkText.setTextColor(Color.parseColor(themeColor));
            bookmarkIcon.setImageDrawable(getResources().getDrawable(R.drawable.bookmark_filled));
            bookmarkIcon.setColorFilter(Color.parseColor(themeColor));
            bookmarkLayout.setSelected(true);
        }

        requestManager.toggleBookmark(activity, requestParams, new ApiCallback() {
            @Override
            public void onSuccess(MainResponse mainResponse) {
                if (mainResponse != null) {
                    // Here the status is an int compared with 200, unlike the string status of the
                    // state call in loadProfile.
                    if (mainResponse.getStatus() == 200) {
                        if (mainResponse.getMessage() != null && !mainResponse.getMessage().equals("")) {
                            if (fragmentCallback != null) {
                                // Every listener gets the same user type, source constant,
                                // position, id and value. FavouritesFragment and
                                // FavouriteListingActivity are reached through their static
                                // fields, and each is null-checked.
                                fragmentCallback.onBookmarkUpdated(requestParams.user_type, Utility.BOOKMARK_SOURCE, position, targetId, requestParams.bookmark);
                            }
                            if (secondaryCallback != null) {
                                secondaryCallback.onBookmarkUpdated(requestParams.user_type, Utility.BOOKMARK_SOURCE, position, targetId, requestParams.bookmark);
                            }
                            if (FavouritesFragment.activeListener != null) {
                                FavouritesFragment.activeListener.onBookmarkUpdated(requestParams.user_type, Utility.BOOKMARK_SOURCE, position, targetId + "", requestParams.bookmark);
                            }
                            if (FavouriteListingActivity.activeInstance != null) {
                                FavouriteListingActivity.activeInstance.onBookmarkUpdated(requestParams.user_type, Utility.BOOKMARK_SOURCE, position, targetId + "", requestParams.bookmark);
                            }
                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(viewGroup, mainResponse.getMessage());
                        }
                        // The message goes to ignoreMessage whether or not it was empty.
                        helper.ignoreMessage("Bookmark_response", mainResponse.getMessage());
                    } else {
                        helper.handleErrorResponse(activity, AttendeeProfileActivity.this, mainResponse.getStatus() + "", mainResponse.getMessage() + "");
                    }
                }
            }

            @Override
            public void onError(String errorMessage) {
                // Request errors are only passed to ignoreMessage under their own key.
                helper.ignoreMessage("Bookmark_response_err", errorMessage + "");
            }
        });
    }

    // Treats names without an image extension, or with a one-character base name, as placeholders
    public boolean isPlaceholderImage(String imgUrl) {
        // Only the part after the last slash is checked; with no slash, lastIndexOf gives -1 and
        // the whole string is used. Examples: ".../a.png" strips to "a" and returns true,
        // ".../photo" has no extension and returns true, and ".../abc.jpg" returns false.
        boolean isSimplePlaceholder = false;

        String name = imgUrl.substring(imgUrl.lastIndexOf('/') + 1);

        // contains is used rather than endsWith, so an extension anywhere in the name counts. Each
        // replace runs on every name, whichever extension matched.
        if (name.contains(".png") || name.contains(".jpg") || name.contains(".jpeg")) {
            name = name.replace(".png", "").replace(".jpg", "").replace(".jpeg", "");
            if (name.length() == 1) {
                isSimplePlaceholder = true;
            }
        } else {
            isSimplePlaceholder = true;
        }

        return isSimplePlaceholder;
    }

    /**
     * Checks the whole sequence against the platform EMAIL_ADDRESS pattern and returns false for
     * null. onClick opens the mail composer only when this passes.
     */
    public boolean isValidEmail(CharSequence target) {
        return (target != null && Patterns.EMAIL_ADDRESS.matcher(target).matches());
    }

    /**
     * Asks for confirmation before dialling. The call starts only after the positive button and,
     * on Android M and later, only once CALL_PHONE is granted; otherwise
     * onRequestPermissionsResult receives request code 556.
     */
    public void callNumber(String number) {

        helper.showConfirmDialog(activity, this, "", number, getResources().getString(R.string.call), getResources().getString(R.string.cancel), new DialogActionListener() {
            @Override
            public void onNegativeClick() {
            }

            @Override
            public void onPositiveClick() {
                // The data is set before the permission check, so the permission result handler
                // can start the same intent without knowing the number.
                callIntent.setData(Uri.parse("tel:" + number));
                // The runtime check matters only on M and later. On older versions the code skips
                // the request and starts the call directly.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermissions(new String[]{Manifest.permission.CALL_PHONE}, 556);
                } else {
                    startActivity(callIntent);
                }
            }
        });
    }

    /**
     * Loads imageUrl with placeholderUrl as a quicker thumbnail, blurs each delivered bitmap
     * through helper.blurBitmap with 10, and sets the result on both the header background and the
     * toolbar image, so the toolbar fades in the same picture. With an empty placeholder the image
     * serves as its own thumbnail. Glide can deliver the thumbnail and then the full image to the
     * same target, so the header may update twice.
     */
    public void loadBlurredBackground(String placeholderUrl, String imageUrl) {
        helper.ignoreMessage("image_url", "placholder = " + placeholderUrl + " image url = " + imageUrl);

        if (placeholderUrl.isEmpty()) {
            Glide.with(getApplicationContext()).asBitmap().load(imageUrl).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(imageUrl)).into(new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    blurredBitmap = helper.blurBitmap(getApplicationContext(), resource, 10);
                    backgroundImage.setImageBitmap(blurredBitmap);
                    toolbarImage.setImageBitmap(blurredBitmap);
                }
            });
        } else {
            Glide.with(getApplicationContext()).asBitmap().load(imageUrl).thumbnail(Glide.with(getApplicationContext()).asBitmap().load(placeholderUrl)).into(new SimpleTarget<Bitmap>() {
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
     * Tints the titles, section icons, the view-all button and the email and phone compound
     * drawables with themeColor. It then hides the five recommendation shadow frames, which stay
     * hidden until loadActivitySummary has five entries to show.
     */
    public void applyAccentColors() {
        scoreView.setTextColor(Color.parseColor(themeColor));
        lookingForTitle.setTextColor(Color.parseColor(themeColor));
        offeringTitle.setTextColor(Color.parseColor(themeColor));
        interestsTitle.setTextColor(Color.parseColor(themeColor));
        industryTitle.setTextColor(Color.parseColor(themeColor));
        lookingForIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        interestsIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        industryIcon.getDrawable().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
        viewAllButton.getBackground().setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);

        Drawable[] emailDrawables = emailView.getCompoundDrawables();
        Drawable[] phoneDrawables = phoneView.getCompoundDrawables();
        // getCompoundDrawables returns four slots (left, top, right, bottom) for every TextView,
        // so one index can walk both arrays. Empty slots are null and skipped.
        for (int i = 0; i < emailDrawables.length; i++) {
            if (emailDrawables[i] != null) {
                emailDrawables[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
            if (phoneDrawables[i] != null) {
                phoneDrawables[i].setColorFilter(Color.parseColor(themeColor), PorterDuff.Mode.SRC_IN);
            }
        }

        recommendShadow1.setVisibility(View.GONE);
        recommendShadow2.setVisibility(View.GONE);
        recommendShadow3.setVisibility(View.GONE);
        recommendShadow4.setVisibility(View.GONE);
        recommendShadow5.setVisibility(View.GONE);
    }

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context with the saved language before the activity's resources are
        // created, so strings and layouts load in that language.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    public void onBackPressed() {
        // When the application reports this class as its top activity, the whole task is finished
        // and the main side-panel screen is started in its place. Otherwise normal back navigation
        // runs.
        if (((ChatApplication) getApplication()).getTopActivityClassName(AttendeeProfileActivity.class.getName()).equalsIgnoreCase(AttendeeProfileActivity.class.getName())) {
            finishAffinity();
            startActivity(new Intent(AttendeeProfileActivity.this, MainActivityWithSidePanel.class));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View action) {
        switch (action.getId()) {
            case R.id.ivBackButton:
                // The header back arrow calls the superclass directly and so skips the task
                // handling in onBackPressed.
                super.onBackPressed();
                break;

            // Chat needs a connection and a login. designation and organisation here come only
            // from the intent extras, because the binding methods never update those two fields.
            case R.id.btnChat:

                if (ConnectivityHelper.isConnected(this)) {
                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent chatIntent = new Intent(this, SingleUserChatActivity.class);
                        chatIntent.putExtra("cameFrom", "startChatList");
                        chatIntent.putExtra("name", attendeeName);
                        chatIntent.putExtra("firstname", firstName);
                        chatIntent.putExtra("lastname", lastName);
                        chatIntent.putExtra("designation", designation);
                        chatIntent.putExtra("organisation", organisation);
                        chatIntent.putExtra("profileImg", thumbUrl);
                        chatIntent.putExtra("profileImgOriginal", originalImageName);
                        chatIntent.putExtra("position", position);
                        chatIntent.putExtra("targetId", targetId);
                        startActivity(chatIntent);

                    } else {
                        Intent intent = new Intent(activity, LoginActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        intent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(intent);
                    }

                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
                break;
            // Opens the recommendation list for this attendee. No connection or login check is
            // made.
            case R.id.btnViewAll:
                Intent intent = new Intent(this, PeopleYouShouldKnowActivity.class);
                intent.putExtra("targetId", targetId);
                startActivity(intent);
                break;
            // The meeting screen gets the same extras as chat, under the "setMeeting" origin.
            case R.id.btnMeet:
                if (ConnectivityHelper.isConnected(this)) {
                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        Intent meetingIntent = new Intent(this, SetMeetingActivity.class);
                        meetingIntent.putExtra("cameFrom", "setMeeting");
                        meetingIntent.putExtra("name", attendeeName);
                        meetingIntent.putExtra("firstname", firstName);
                        meetingIntent.putExtra("lastname", lastName);
                        meetingIntent.putExtra("designation", designation);
                        meetingIntent.putExtra("organisation", organisation);
                        meetingIntent.putExtra("profileImg", thumbUrl);
                        meetingIntent.putExtra("profileImgOriginal", originalImageName);
                        meetingIntent.putExtra("position", position);
                        meetingIntent.putExtra("targetId", targetId);
                        startActivity(meetingIntent);
                    } else {
                        Intent loginIntent = new Intent(activity, LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        loginIntent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(loginIntent);
                    }

                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
                break;
            // Opens the attendee's feed, titled with the current activity label, so it reads "my"
            // or "user" activity to match the header.
            case R.id.linearMyActivities:
                Intent feedIntent = new Intent(getApplicationContext(), MyFeedActivity.class);
                feedIntent.putExtra("camefrom", "AttendeeProfileFragment");
                feedIntent.putExtra("target", targetId);
                feedIntent.putExtra("title", activitiesView.getText().toString().trim());
                startActivity(feedIntent);
                break;
            // Bookmarking needs a connection and a login. toggleBookmark checks the connection
            // again before sending.
            case R.id.linearAttendeeBookmark:
                if (ConnectivityHelper.isConnected(this)) {
                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        toggleBookmark();
                    } else {
                        Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        loginIntent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(loginIntent);
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
                break;
            // The note dialog needs a connection, a login and a non-empty target. The first name
            // goes with it and is empty when the first name is hidden.
            case R.id.linearAttendeeTakeNote:
                if (ConnectivityHelper.isConnected(this)) {
                    if (helper.getBooleanPref(Utility.IS_LOGGED_IN)) {
                        if (targetId != null && !targetId.isEmpty()) {
                            BodyParameterClass takeANoteParam = new BodyParameterClass(helper);
                            takeANoteParam.target = targetId;
                            takeANoteParam.note_type = "ATTENDEE";
                            helper.showTakeANoteDialog(activity, getApplicationContext(), takeANoteParam, position, firstName);
                        }
                    } else {
                        Intent loginIntent = new Intent(getApplicationContext(), LoginActivity.class);
                        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        loginIntent.putExtra("camefrom", "HeaderTabSingleFragment");
                        startActivity(loginIntent);
                    }
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
                break;
            // A business-card request needs only a connection; this branch has no login check.
            case R.id.linearAttendeeBusinessCard:
                if (ConnectivityHelper.isConnected(this)) {
                    helper.showBusinessRequestDialog(activity, getApplicationContext(), targetId);
                } else {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    helper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                }
                break;
            // Each social label opens its stored link through helper.openSocialLink. A null or
            // empty link ignores the tap.
            case R.id.tvTwitter:
                if (twitterUrl != null && !twitterUrl.isEmpty()) {
                    helper.openSocialLink(activity, "twitter", twitterUrl, null, null);
                }
                break;
            case R.id.tvLinkedin:
                if (linkedinUrl != null && !linkedinUrl.isEmpty()) {
                    helper.openSocialLink(activity, "linkedin", linkedinUrl, null, null);
                }
                break;
            case R.id.tvInstagram:
                if (instagramUrl != null && !instagramUrl.isEmpty()) {
                    helper.openSocialLink(activity, "instagram", instagramUrl, null, null);
                }
                break;
            case R.id.tvWhatsApp:
                if (whatsappNumber != null && !whatsappNumber.isEmpty()) {
                    helper.openSocialLink(activity, "whatsapp", whatsappNumber, null, null);
                }
                break;
            case R.id.tvFacebook:
                if (facebookUrl != null && !facebookUrl.isEmpty()) {
                    helper.openSocialLink(activity, "facebook", facebookUrl, null, null);
                }
                break;
            // Either the container or the text opens the mail composer, and only for text that
            // passes isValidEmail.
            case R.id.linearEmailContainer:
            case R.id.tvEmailDetail:
                if (emailView != null && !emailView.getText().toString().trim().isEmpty()) {
                    if (isValidEmail(emailView.getText().toString().trim())) {
                        GeneralHelper.sendEmail(activity, emailView.getText().toString().trim());
                    }
                }
                break;
            // Dials the displayed text, which already includes any dialling code, after the
            // confirmation in callNumber.
            case R.id.linearPhoneContainer:
            case R.id.tvPhoneDetail:
                if (phoneView != null && !phoneView.getText().toString().trim().equalsIgnoreCase("")) {
                    callNumber(phoneView.getText().toString().trim());
                }
                break;
        }
    }


    /**
     * The order matters: set the locale and layout, reset the fields, read the extras, read the
     * Realm cache, create requestParams, then call initViews. initViews reads all of them, so
     * moving it earlier would dereference unset fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale is applied before setContentView, so the layout inflates in the chosen
        // language.
        new GeneralHelper(this).setAppLocale(this, AttendeeProfileActivity.this);
        setContentView(R.layout.activity_attendee_profile2);

        activity = this;
        activeInstance = this;
        // The intent-driven fields are reset on every creation, so values from an earlier instance
        // are not carried over.
        targetId = "";
        attendeeName = "";
        initialsUrl = "";
        profileImageUrl = "";
        designation = "";
        organisation = "";

        helper = new GeneralHelper(getApplicationContext());
        GeneralHelper.applyStatusBarColor(getApplicationContext(), getWindow(), true, R.color.transparent);
        themeColor = helper.getStringPref(Utility.THEME_COLOR);
        typeface = helper.loadFont(Utility.FONT_NAME);
        callIntent = new Intent(Intent.ACTION_CALL);

        if (getIntent().getExtras() != null) {
            if (getIntent().getExtras().containsKey("cameFrom")) {
                cameFrom = getIntent().getExtras().getString("cameFrom");
            }
            // The three id keys are read in order, and a later key wins: with both "targetId" and
            // "userId" present, "userId" is used.
            if (getIntent().getExtras().containsKey("targetId")) {
                targetId = getIntent().getExtras().getString("targetId");
            }
            if (getIntent().getExtras().containsKey("id")) {
                targetId = getIntent().getExtras().getString("id");
            }
            if (getIntent().getExtras().containsKey("userId")) {
                targetId = getIntent().getExtras().getString("userId");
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
            // A picture name that isPlaceholderImage treats as a placeholder is discarded, so the
            // avatar falls back to the generated initial image.
            if (getIntent().getExtras().containsKey("profileImg")) {
                profileImageUrl = getIntent().getExtras().getString("profileImg");
                if (isPlaceholderImage(profileImageUrl)) {
                    profileImageUrl = "";
                }
            }
            if (getIntent().getExtras().containsKey("activity_score")) {
                String score = getIntent().getExtras().getString("activity_score");
            }
            if (getIntent().getExtras().containsKey("position")) {
                // Without this extra the position stays -1.
                position = getIntent().getExtras().getInt("position");
            }
        }

        realm = Realm.getDefaultInstance();

        // Reads the cached attendee for this id, event and organiser, skipping deactivated rows.
        // The second query reads the custom fields by the same three stamps that loadProfile
        // writes.
        if (targetId != null && !targetId.isEmpty()) {
            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();
            RealmQuery<Attendee> query = realm.where(Attendee.class);
            query.equalTo("id", targetId);
            query.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
            query.equalTo("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));
            query.equalTo("is_deactive", 0);
            Attendee obtainedAttendee = query.findFirst();
            if (obtainedAttendee != null) {
                // copyFromRealm detaches the row, so the binding methods can change the object
                // freely until loadProfile stores it again.
                attendee = realm.copyFromRealm(obtainedAttendee);
            }
            realm.commitTransaction();

            if (realm.isInTransaction()) {
                realm.cancelTransaction();
            }
            realm.beginTransaction();

            RealmQuery<UserProfileField> userProfileQuery = realm.where(UserProfileField.class);
            userProfileQuery.equalTo("attendee_id", targetId);
            userProfileQuery.equalTo("event_id", helper.getStringPref(Utility.EVENT_ID));
            userProfileQuery.equalTo("organiser_id", helper.getStringPref(Utility.ORGANISER_ID));

            RealmResults<UserProfileField> localUserFields = userProfileQuery.findAll();
            // The live RealmResults is kept for the offline bind in initViews.
            userProfileFields = localUserFields;

            realm.commitTransaction();
        }

        // Created before initViews, because the offline branch of initViews reads it.
        requestParams = new BodyParameterClass(helper);

        initViews();

        // Runs after initViews, because that is where the note views are looked up. The note
        // colour follows the cached note flag until loadProfile replaces it.
        if (attendee != null && attendee.getNote() != null && attendee.getNote().equalsIgnoreCase("YES")) {
            takeNoteIcon.setImageResource(R.drawable.hollow_take_a_note);
            takeNoteIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
            takeNoteText.setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
        }else{
            takeNoteIcon.setImageResource(R.drawable.hollow_take_a_note);
            takeNoteIcon.setColorFilter(getResources().getColor(R.color.unbookmark));
            takeNoteText.setTextColor(getResources().getColor(R.color.textPrimary));
        }

        // Section titles are built from resource strings combined with names stored in
        // preferences, so the event's own labels appear in the headings.
        industryTitle.setText(helper.getStringPref("industry_name"));
        lookingForTitle.setText(getResources().getString(R.string.i_am) + " " + helper.getStringPref("looking_for_name"));
        offeringTitle.setText(getResources().getString(R.string.i_am) + " " + helper.getStringPref("offering_name") + " " + getResources().getString(R.string.to_you));

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {
            // Request code 556 is the one callNumber uses. On grant, the already prepared call
            // intent starts.
            case 556:
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    if (callIntent != null) {
                        startActivity(callIntent);
                    }
                } else {
                    // An empty result counts as a denial. The dialog then offers to open this
                    // app's system settings page so the permission can be granted there.
                    helper.showConfirmDialog(activity, this, getResources().getString(R.string.permission), getResources().getString(R.string.call_permission_msg), getResources().getString(R.string.settings), getResources().getString(R.string.cancel), new DialogActionListener() {
                        @Override
                        public void onNegativeClick() {
                        }

                        @Override
                        public void onPositiveClick() {
                            Intent intent = new Intent();
                            intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);

                            Uri uri = Uri.fromParts("package", AttendeeProfileActivity.this.getPackageName(), null);
                            intent.setData(uri);
                            startActivity(intent);
                        }
                    });

                }
                break;
        }
    }

    @Override
    protected void onRestoreInstanceState(@Nullable Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // The restored scroll position does not trigger the scroll callback, so the header fade is
        // applied again by hand.
        onScrollChanged(scrollView.getCurrentScrollY(), false, false);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The saved language is applied again on every resume, as well as in attachBaseContext.
        LocaleHelper.applySavedLanguage(this);
    }
}
