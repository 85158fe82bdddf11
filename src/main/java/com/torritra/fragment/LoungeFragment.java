/*
 * Shows an event's lounge tables in a list and keeps them in step with live seat changes.
 * loadLoungeTables fetches the tables from the API, choosing exhibitor, sponsor or attendee tables
 * when sectionTypeId is 29, 30 or anything else. setupAdapter binds the list together with four
 * lookup maps handed to LoungeTableAdapter, then attaches a Firebase child listener to the
 * matching LOUNGE node. processFirebaseChild merges each added or removed child into loungeTables,
 * and a removal can end a running Agora call, start a countdown to the channel expiry or leave the
 * table through GeneralHelper. startCall joins a table once permissions are granted, and the
 * public static flags record call state, which this class only ever clears.
 */
package com.torritra.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.adapter.LoungeSeatAdapter;
import com.torritra.adapter.LoungeTableAdapter;
import com.torritra.agora.activity.AgoraCallingActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.listeners.AgoraCallController;
import com.torritra.interfaces.DialogActionListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.ChannelUser;
import com.torritra.reponsemodels.LoungeTable;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.models.statecall.offline.ProfilePictures;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;

/**
 * Implements CallEndListener, whose onClose here only clears isCallRequestPending; onCreateView
 * stores this fragment in the static instance field and onDestroy clears it again.
 */
public class LoungeFragment extends Fragment implements AgoraCallingActivity.CallEndListener {
    /**
     * Process-wide flag for a running lounge call. This class only ever sets it to false: on view
     * creation, when the user's active table drops below two users, when a countdown finishes, or
     * when an owner's own seat is removed.
     */
    public static boolean isAgoraCallActive = false;
    /**
     * Process-wide flag for an outstanding call request. It is cleared on view creation, in
     * onClose, and whenever a table-state check ends a call or starts a countdown.
     */
    public static boolean isCallRequestPending = false;
    /**
     * Static handle to the fragment as a CallEndListener; it is null before the first view is
     * created and after onDestroy.
     */
    public static AgoraCallingActivity.CallEndListener instance = null;
    private String title = "";
    private String cameFrom = "";
    private int sectionTypeId = -1;
    private Context context;
    private Activity activity;
    private GeneralHelper helper;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    /**
     * Checked before any join. onRequestPermissionsResult checks these same three permissions by
     * name, so a change here must be mirrored there.
     */
    private String[] requiredPermissions = new String[]{
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.CAMERA,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    private EventApiManager apiClient;
    private LinearLayout noResultLayout;
    private ImageView emptyImage;
    private TextView emptyText;
    private SwipeRefreshLayout swipeRefresh;
    private ProgressBar progressBar;
    private RecyclerView recyclerView;
    private LinearLayoutManager layoutManager;

    private LoungeSeatAdapter callRequest;
    private LoungeTableAdapter tableAdapter;
    /**
     * tableId through requestMilli hold the arguments of the last startCall so
     * onRequestPermissionsResult can replay the same join after the user grants permissions; the
     * join success callback resets most of them to empty.
     */
    private String tableId = "";
    private String userIdToInvite = "";
    private String callerName = "";
    private String callerImage = "";
    private String callerDesignation = "";
    private String seatSlot = "";
    private long requestMilli = 0;

    /**
     * Tables from the last non-empty API response. The list object is never replaced, only cleared
     * and refilled, and processFirebaseChild edits its entries directly before notifying the
     * adapter.
     */
    private List<LoungeTable> loungeTables = new ArrayList<>();
    /**
     * Server time from the last API response, parsed from a string. It is the startAt bound of the
     * Firebase query, so only children whose createdAtInFirebaseMilli is at or after it are
     * delivered.
     */
    private long apiCurrentMilli = 0;

    /**
     * Table the logged-in user was last seen joining, taken from their own Firebase ADD entry;
     * call handling reacts only to removals on this table.
     */
    private String activeTableId = "";
    /**
     * Owner ids copied from the logged-in user's own ADD entry. If both stay 0, exhibitor and
     * sponsor lounges handle removals the same way attendee lounges do.
     */
    private long exhibitorId = 0;
    private long sponsorId = 0;

    /**
     * Passed to the adapter together with the other three maps; this class only clears it.
     */
    private HashMap<String, HashMap<String,String>> tableUserMap = new HashMap<>();
    /**
     * processFirebaseChild reads it to turn a Firebase table id into a list index; this class
     * never adds entries and clears it in setupAdapter.
     */
    private HashMap<String, Integer> tablePositions = new HashMap<>(); //Table id vs position in loungetableduser list
    /**
     * Consulted to skip duplicate ADDs and updated on REMOVE; this class only removes ids from it.
     */
    private HashMap<String, List<String>> tableUserIds = new HashMap<>(); // Table Id : {userIds in that table}
    /**
     * A missing key leaves the token empty: leaveLounge then skips its request, while
     * leaveExhibitorLounge still sends one with an empty token.
     */
    private HashMap<String, String> pendingTokens = new HashMap<>(); // channelId---userId : token
    /**
     * Channel of the logged-in user's current seat. It is set from their own Firebase entries and
     * by startCountdown, and emptied after a successful leave; onDestroy and the countdown use it
     * to leave.
     */
    private String loungeChannelId= "";
    private String userType="";

    private DatabaseReference databaseRef;
    /**
     * Channel token from the logged-in user's own ADD entry, emptied when their own entry is
     * removed.
     */
    private String loggedInUserToken;

    /**
     * Null until setupAdapter creates it. The refresh path and onDestroy reset it to null, so the
     * next setupAdapter builds a fresh listener.
     */
    private ChildEventListener childEventListener;

    private boolean isVideoEnabled;
    /**
     * At most one countdown runs: startCountdown cancels any previous timer before creating a new
     * one, and onDestroy cancels the current one.
     */
    private LoungeCountDownTimer countDownTimer;

    /**
     * Packs title, section type id and caller name into the arguments that onCreateView reads
     * back. sectionTypeId picks the lounge type, and a cameFrom of MainActivityWithSidePanel makes
     * the toolbar open the drawer instead of going back.
     */
    public static LoungeFragment newInstance(String title, String cameFrom, int sectionTypeId, int sectionId) {
        LoungeFragment frag = new LoungeFragment();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putInt("section_type_id", sectionTypeId);
        b.putString("cameFrom", cameFrom);
        frag.setArguments(b);
        return frag;
    }

    /**
     * Returns true only when every required permission is already granted. Otherwise it requests
     * just the missing ones under request code 5897 and returns false, and
     * onRequestPermissionsResult resumes the join. For example, with only CAMERA missing, a
     * one-item array is requested.
     */
    private boolean checkAndRequestPermissions() {
        List<String> permissions = new ArrayList<>();
        for (String permission : this.requiredPermissions) {
            if (ContextCompat.checkSelfPermission(this.context, permission) != PackageManager.PERMISSION_GRANTED) {
                permissions.add(permission);
            }
        }
        if (!permissions.isEmpty()) {
            requestPermissions(permissions.toArray(new String[permissions.size()]), 5897);
            return false;
        } else {
            return true;
        }
    }

    /**
     * Inflates the lounge layout, resets the static call flags, lets the arguments override the
     * default title, styles the toolbar and status bar from the THEME_COLOR preference, and wires
     * pull-to-refresh.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_lounge, container, false);
        context = getContext();
        activity = getActivity();
        title = context.getResources().getString(R.string.lounge_title);
        instance = this;
        isCallRequestPending = false;
        isAgoraCallActive = false;

        Bundle bundle = getArguments();

        // Each argument replaces its default only when present, so a missing title keeps the
        // lounge_title string.
        if (bundle != null) {
            if (bundle.get("title") != null)
                title = bundle.getString("title", "");
            if (bundle.get("cameFrom") != null)
                cameFrom = bundle.getString("cameFrom", "");
            if (bundle.get("section_type_id") != null)
                sectionTypeId = bundle.getInt("section_type_id", -1);
            if (bundle.get("section_id") != null)
                bundle.getInt("section_id", -1);
        }

        // Must run before the styling below, which uses the helper created in initViews; it also
        // starts the first table load.
        initViews(rootView);

        Typeface tf = helper.loadFont(Utility.FONT_NAME);
        // Color.parseColor throws IllegalArgumentException when the saved THEME_COLOR is not a
        // valid color string, which would abort view creation.
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

        ((AppCompatActivity) activity).getSupportActionBar().hide();
        ((AppCompatActivity) activity).setSupportActionBar(toolbar);
        ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
        ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);

        ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
        toolbarTitle.setText(title);

        toolbarTitle.setTypeface(tf);

        // The comparison ignores case. Any other origin, including the empty default, gets a back
        // arrow and back navigation.
        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
            toolbar.setNavigationIcon(R.drawable.ic_hamburger);
        } else {
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
        }

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // In the side-panel case the drawer is toggled on the side that matches the
                // locale's layout direction: right for RTL locales, left otherwise. Below API 17 a
                // tap does nothing in this case.
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    if (Build.VERSION.SDK_INT >= 17) {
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
                    activity.onBackPressed();
                }
            }
        });

        // setStatusBarColor needs API 21, and it only takes effect when
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS is set and the translucent status flag is cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.setStatusBarColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

            // Lays the content out behind the status bar while keeping the insets stable.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        }

        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The old listener is detached before reloading because detachChildListener
                // rebuilds its query from apiCurrentMilli, which the new response may change.
                // setupAdapter then creates and attaches a new listener. If the reload returns no
                // tables, setupAdapter is not reached and no listener is attached.
                if(childEventListener!=null){
                    detachChildListener();
                    childEventListener = null;
                }
                loadLoungeTables("refresh");
            }
        });

        return rootView;
    }

    /**
     * Binds the views, creates the helper and API client, configures the list, clears the stored
     * lounge preferences, initialises Firebase and starts loading. It also resets
     * AUDIO_CALL_ACTIVITY_ACTIVE to false.
     */
    public void initViews(View rootView) {

        this.helper = new GeneralHelper(this.activity);
        helper.saveBoolean(Utility.AUDIO_CALL_ACTIVITY_ACTIVE, false);
        toolbar = rootView.findViewById(R.id.toolbar);
        toolbarTitle = rootView.findViewById(R.id.toolbar_title);
        apiClient = EventApiManager.getInstance(this.context);
        noResultLayout = rootView.findViewById(R.id.lin_no_search_result_found);
        emptyImage = rootView.findViewById(R.id.imgEmpty);
        emptyText = rootView.findViewById(R.id.txtEmpty);
        swipeRefresh = rootView.findViewById(R.id.swipeToRefresh);
        progressBar = rootView.findViewById(R.id.progressBar);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        recyclerView = rootView.findViewById(R.id.recycleLounge);

        layoutManager = new WrapContentLinearLayoutManager(this.context);
        recyclerView.setLayoutManager(layoutManager);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        // Change animations are turned off and the change duration is zeroed, so the frequent
        // notifyItemChanged calls from Firebase updates redraw rows without a cross-fade.
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        recyclerView.getItemAnimator().setChangeDuration(0);

        int color = Color.parseColor(helper.getStringPref(Utility.THEME_COLOR));
        swipeRefresh.setColorSchemeColors(color);

        // Empty values mean the user holds no lounge seat. startCall fills them after a successful
        // join, and removing the user's own entry empties them again.
        helper.saveEncryptedPref(Utility.LOUNGE_CHANNEL_ID, "");
        helper.saveEncryptedPref(Utility.LOUNGE_SLOT_ID, "");
        helper.saveEncryptedPref(Utility.LOUNGE_SEAT_SLOT, "");
        helper.saveEncryptedPref(Utility.LOUNGE_TYPE, "");

        // The app must be initialised before FirebaseDatabase.getInstance can return a usable
        // reference.
        com.google.firebase.FirebaseApp.initializeApp(this.activity);
        this.databaseRef = FirebaseDatabase.getInstance().getReference();

        loadLoungeTables("onCreate");
    }

    // Creates the child listener once
    public void createChildListener(){
        // An existing listener is kept. Callers that want a new one set the field to null first,
        // as the refresh path does.
        if(childEventListener == null) {
            childEventListener = new ChildEventListener() {
                @Override
                public void onChildAdded(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {
                    System.out.println("Something with child added");
                    // getValue returns a Map for object children; a child stored as a plain value
                    // would make this cast throw ClassCastException.
                    Map<String, Object> resultData = (Map<String, Object>) snapshot.getValue();
                    processFirebaseChild(resultData, "ADD");
                }

                // Edits to an existing child are ignored; only additions and removals change the
                // table list.
                @Override
                public void onChildChanged(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                }

                @Override
                public void onChildRemoved(@NonNull DataSnapshot snapshot) {
                    System.out.println("Something with child removed");
                    Map<String, Object> resultData = (Map<String, Object>) snapshot.getValue();
                    processFirebaseChild(resultData, "REMOVE");
                }

                @Override
                public void onChildMoved(@NonNull DataSnapshot snapshot, @Nullable String previousChildName) {

                }

                // Errors are only printed, and the listener is not reattached.
                @Override
                public void onCancelled(@NonNull DatabaseError error) {
                    System.out.println("Something with child error - " + error.getMessage() + "");
                }
            };
        }
    }

    /**
     * Chooses the exhibitor, sponsor or attendee node under LOUNGE by sectionTypeId, scoped to the
     * current EVENT_ID preference, and listens to children ordered by createdAtInFirebaseMilli
     * from apiCurrentMilli on. Firebase first calls onChildAdded for every existing child in that
     * range, then reports live changes.
     */
    private void attachChildListener() {
        if(sectionTypeId == 29){
            databaseRef.child("LOUNGE").child("EXHIBITOR").child(helper.getStringPref(Utility.EVENT_ID)).orderByChild("createdAtInFirebaseMilli").startAt(apiCurrentMilli).addChildEventListener(childEventListener);
        }
        else if(sectionTypeId == 30){
            databaseRef.child("LOUNGE").child("SPONSOR").child(helper.getStringPref(Utility.EVENT_ID)).orderByChild("createdAtInFirebaseMilli").startAt(apiCurrentMilli).addChildEventListener(childEventListener);
        }
        else {
            databaseRef.child("LOUNGE").child("ATTENDEE").child(helper.getStringPref(Utility.EVENT_ID)).orderByChild("createdAtInFirebaseMilli").startAt(apiCurrentMilli).addChildEventListener(childEventListener);
        }
    }

    // Removes the child listener
    private void detachChildListener() {
        // Rebuilds the same path and query as attachChildListener. It must see the same
        // sectionTypeId, EVENT_ID and apiCurrentMilli as at attach time, because a listener is
        // removed only from a query equal to the one it was added to.
        if(sectionTypeId == 29){
            this.databaseRef.child("LOUNGE").child("EXHIBITOR").child(helper.getStringPref(Utility.EVENT_ID)).orderByChild("createdAtInFirebaseMilli").startAt(apiCurrentMilli).removeEventListener(childEventListener);
        }
        else if(sectionTypeId == 30){
            this.databaseRef.child("LOUNGE").child("SPONSOR").child(helper.getStringPref(Utility.EVENT_ID)).orderByChild("createdAtInFirebaseMilli").startAt(apiCurrentMilli).removeEventListener(childEventListener);
        }
        else {
            this.databaseRef.child("LOUNGE").child("ATTENDEE").child(helper.getStringPref(Utility.EVENT_ID)).orderByChild("createdAtInFirebaseMilli").startAt(apiCurrentMilli).removeEventListener(childEventListener);
        }
    }

    // Processing firebase child
    private void processFirebaseChild(Map<String, Object> resultData, String action) {
        // action is compared with equalsIgnoreCase. Only ADD takes the addition path; REMOVE, and
        // any other value, takes the removal path.
        final Map<String, Object> data = resultData;
        // Parsing and list mutation run directly on the calling main thread, and the adapter is
        // notified on the main thread in onPostExecute, so the shared lists need no lock.
        new AsyncTask(){
            // These task fields shadow the fragment's loungeChannelId, exhibitorId and sponsorId,
            // which is why writes to the fragment go through LoungeFragment.this.
            private String loungeTableId = "";
            private String lastName = "";
            private String firstName = "";
            private String loungeChannelId = "";
            private String thumbUrl = "";
            private String organisationName = "";
            private String isActive = "";
            private String designation = "";
            private String channelUserToken = "";
            private String loungeChannelUserId = "";
            private String userId = "";
            private long channelStartMilli = 0;
            private long channelUserTokenExpiryMilli = 0;
            private long channelExpiryMilli= 0;
            // A child without seatNumber is placed on seat 1.
            private long seatNumber = 1;
            private long exhibitorId = 0;
            private long sponsorId = 0;
            private Map<String, String> profilePictures;
            private String originalPhotoUrl = "";
            // Stays -1 when the table cannot be located, which makes onPostExecute refresh the
            // whole list.
            private int tableIndex = -1;
            private boolean alreadyPresent = false;

            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                profilePictures = new HashMap<>();

                loungeTableId = "";
                lastName = "";
                firstName = "";
                loungeChannelId = "";
                exhibitorId = 0;
                sponsorId = 0;
                thumbUrl = "";
                originalPhotoUrl = "";
                organisationName = "";
                isActive = "";
                designation = "";
                channelUserToken = "";
                loungeChannelUserId = "";
                userId = "";
                channelStartMilli = 0;
                channelUserTokenExpiryMilli = 0;
                channelExpiryMilli= 0;
                seatNumber = 1;
                alreadyPresent = false;
            }


            @Override
            protected Object doInBackground(Object[] objects) {
                System.out.println("Something with firebase map - "+(data != null ? data.keySet() : null));
                if(data!=null){

                    // Profile and channel fields are read only for additions; a removal needs just
                    // the table, user and owner ids parsed below, and another user's removal also
                    // the channel and expiry.
                    if(action.equalsIgnoreCase("ADD")){
                        // Values are cast directly, so a key holding a different type than
                        // expected throws ClassCastException.
                        if (data.containsKey("firstName")) {
                            firstName = (String) data.get("firstName");
                        }
                        if (data.containsKey("lastName")) {
                            lastName = (String) data.get("lastName");
                        }
                        if (data.containsKey("channelStartMilli")) {
                            // Firebase returns whole numbers as Long, so the long unboxing cast
                            // matches numeric children.
                            channelStartMilli = (long) data.get("channelStartMilli");
                        }
                        if (data.containsKey("createdAtInFirebaseMilli")) {
                            long createddAtInFirebaseMilli = (long) data.get("createdAtInFirebaseMilli");
                            // don't need this value
                        }
                        if (data.containsKey("loungeChannelId")) {
                            loungeChannelId = (String) data.get("loungeChannelId");
                        }
                        // A missing thumb or orignal key leaves that URL empty.
                        if (data.containsKey("profilePictures")) {
                            profilePictures = (Map<String, String>) data.get("profilePictures");
                            if (profilePictures != null && profilePictures.containsKey("thumb")) {
                                thumbUrl = profilePictures.get("thumb");
                            }
                            if (profilePictures != null && profilePictures.containsKey("orignal")) {
                                originalPhotoUrl = profilePictures.get("orignal");
                            }
                        }
                        if (data.containsKey("organisation_name")) {
                            organisationName = (String) data.get("organisation_name");
                        }
                        if (data.containsKey("isActive")) {
                            isActive = (String) data.get("isActive");
                        }
                        if (data.containsKey("designation")) {
                            designation = (String) data.get("designation");
                        }

                        if (data.containsKey("seatNumber")) {
                            seatNumber = (long) data.get("seatNumber");
                        }
                        if (data.containsKey("channelUserToken")) {
                            channelUserToken = (String) data.get("channelUserToken");
                        }
                        if (data.containsKey("channelExipryMilli")) {
                            channelExpiryMilli = (long) data.get("channelExipryMilli");
                        }
                        if (data.containsKey("loungeChannelUserId")) {
                            loungeChannelUserId = (String) data.get("loungeChannelUserId");
                        }
                        if (data.containsKey("channelUserTokenExpiryMilli")) {
                            channelUserTokenExpiryMilli = (long) data.get("channelUserTokenExpiryMilli");
                        }
                    }

                    // Table and user ids are read for both actions, because every step after
                    // parsing needs them.
                    if(data.containsKey("loungeTableId")){
                        loungeTableId = (String) data.get("loungeTableId");
                    }
                    if(data.containsKey("userId")){
                        userId = (String) data.get("userId");
                    }
                    // onCallStatusChanged uses this channel and token expiry to decide between
                    // ending the call, leaving, or starting the countdown.
                    if (action.equalsIgnoreCase("REMOVE") && !userId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                        if (data.containsKey("loungeChannelId")) {
                            loungeChannelId = (String) data.get("loungeChannelId");
                        }
                        if (data.containsKey("channelUserTokenExpiryMilli")) {
                            channelUserTokenExpiryMilli = (long) data.get("channelUserTokenExpiryMilli");
                        }
                    }
                    // Owner ids are parsed for both actions, but the fragment copies them only
                    // from the logged-in user's ADD entry.
                    if(data.containsKey("channelUserExhibitorId")){
                        exhibitorId = (long) data.get("channelUserExhibitorId");
                    }
                    if(data.containsKey("channelUserSponsorId")){
                        sponsorId = (long) data.get("channelUserSponsorId");
                    }
                }

                // Runs for both actions. For the user's own removal the channel is not parsed, so
                // this empties the fragment's loungeChannelId; for example, a REMOVE of the own
                // seat on channel c1 leaves loungeChannelId as "".
                if (userId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                    LoungeFragment.this.loungeChannelId = loungeChannelId;
                }

                // Children for tables missing from tablePositions are dropped with tableIndex
                // still -1.
                if (loungeTableId == null || loungeTableId.isEmpty() || !tablePositions.containsKey(loungeTableId)) {
                    return null;
                }
                tableIndex = tablePositions.get(loungeTableId);

                // The table at that position must match the Firebase table id
                if (loungeTables.get(tableIndex) == null || !loungeTables.get(tableIndex).getId().equalsIgnoreCase(loungeTableId)) {
                    return null;
                }

                if (action.equalsIgnoreCase("ADD")) {

                    // Only entries whose isActive is YES, ignoring case, are added; any other
                    // value or a missing key leaves the table unchanged.
                    if(isActive.equalsIgnoreCase("YES")) {

                        // A user already listed in tableUserIds for this table is not added a
                        // second time.
                        if (tableUserIds.containsKey(loungeTableId) && tableUserIds.get(loungeTableId) !=null && tableUserIds.get(loungeTableId).contains(userId)) {
                            alreadyPresent = true;
                        }

                        if(!alreadyPresent){
                            // Numbers are stored as strings on ChannelUser; for example,
                            // seatNumber 3 becomes "3" and a missing owner id becomes "0".
                            ChannelUser tableUser = new ChannelUser();
                            tableUser.setUserId(userId);
                            tableUser.setLoungeTableId(loungeTableId);
                            tableUser.setLoungeChannelId(loungeChannelId);
                            tableUser.setSeatNumber(String.valueOf(seatNumber));
                            tableUser.setChannelUserExhibitorId(String.valueOf(exhibitorId));
                            tableUser.setChannelUserSponsorId(String.valueOf(sponsorId));
                            tableUser.setChannelUserToken(channelUserToken);
                            tableUser.setChannelUserTokenExpiryMilli(String.valueOf(channelUserTokenExpiryMilli));
                            tableUser.setLoungeChannelUserId(loungeChannelUserId);
                            tableUser.setFirstName(firstName);
                            tableUser.setLastName(lastName);
                            ProfilePictures profilePictures = new ProfilePictures();
                            profilePictures.setOrignal(originalPhotoUrl);
                            profilePictures.setThumb(thumbUrl);
                            tableUser.setProfilePictures(profilePictures);
                            tableUser.setOrganisationName(organisationName);
                            tableUser.setDesignation(designation);
                            tableUser.setChannelStartMilli(String.valueOf(channelStartMilli));
                            tableUser.setChannelExipryMilli(String.valueOf(channelExpiryMilli));

                            // For the logged-in user's own entry, remembers the token, active
                            // table and owner ids, which later decide how removals on that table
                            // are handled.
                            if (userId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                loggedInUserToken = channelUserToken;
                                activeTableId = loungeTableId;
                                LoungeFragment.this.exhibitorId = exhibitorId;
                                LoungeFragment.this.sponsorId = sponsorId;
                            }

                            // The table takes the channel and expiry of the newest arrival.
                            loungeTables.get(tableIndex).setLoungeChannelId(loungeChannelId);
                            loungeTables.get(tableIndex).setChannelExipryMilli(String.valueOf(channelExpiryMilli));

                            if (loungeTables.get(tableIndex).getChannelUsers() == null) {
                                loungeTables.get(tableIndex).setChannelUsers(new ArrayList<ChannelUser>());
                            }

                            loungeTables.get(tableIndex).getChannelUsers().add(tableUser);
                            // When a second user arrives, the first listed user's expiry is
                            // overwritten with the new one so both seats show the same end; for
                            // example, 1000 and 2000 both become 2000.
                            if(loungeTables.get(tableIndex).getChannelUsers().size()==2){
                                loungeTables.get(tableIndex).getChannelUsers().get(0).setChannelExipryMilli(String.valueOf(channelExpiryMilli));
                            }
                        }
                    }
                } else {

                    // Nothing is removed when the table is unknown or has no users.
                    if (tableIndex == -1 || loungeTables == null || !(loungeTables.size() > tableIndex) ||
                            loungeTables.get(tableIndex).getChannelUsers() == null || loungeTables.get(tableIndex).getChannelUsers().size() <= 0) {
                        return null;
                    }
                    int userIndex = 0;

                    // Linear search by user id. Only the first matching user is removed, and then
                    // the method returns.
                    for (userIndex = 0; userIndex < loungeTables.get(tableIndex).getChannelUsers().size(); userIndex++){
                        if (userId.equalsIgnoreCase(loungeTables.get(tableIndex).getChannelUsers().get(userIndex).getUserId())) {

                            if (tableUserIds != null && tableUserIds.containsKey(loungeTableId)) {
                                tableUserIds.get(loungeTableId).remove(userId);
                            }

                            if (loungeTables.get(tableIndex) != null && loungeTables.get(tableIndex).getChannelUsers() != null &&
                                    loungeTables.get(tableIndex).getChannelUsers().size() > userIndex) {

                                loungeTables.get(tableIndex).getChannelUsers().remove(userIndex);
                            }

                            // Fewer than two users left on the current user's table means no one
                            // to talk to, so any running call is ended and the pending-request
                            // flag is cleared even when the removed user is someone else.
                            if (loungeTables.get(tableIndex).getChannelUsers().size() < 2 && activeTableId.equalsIgnoreCase(loungeTableId)) {
                                if (isAgoraCallActive) {
                                    AgoraCallController callListener = AgoraCallingActivity.currentCallListener;
                                    if (callListener != null) {
                                        callListener.onMeetingEnded(false);
                                    }
                                    isAgoraCallActive = false;
                                }
                                isCallRequestPending = false;
                            }

                            // Removing the user's own seat clears their token and the four lounge
                            // preferences written by startCall.
                            if (userId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                loggedInUserToken = "";
                                helper.saveEncryptedPref(Utility.LOUNGE_CHANNEL_ID, "");
                                helper.saveEncryptedPref(Utility.LOUNGE_SLOT_ID, "");
                                helper.saveEncryptedPref(Utility.LOUNGE_SEAT_SLOT, "");
                                helper.saveEncryptedPref(Utility.LOUNGE_TYPE, "");
                            }
                            return null;
                        }
                    }

                }
                return null;
            }
            @Override
            protected void onPostExecute(Object o) {
                super.onPostExecute(o);
                if (tableAdapter != null) {

                    if (tableIndex != -1) {
                        tableAdapter.notifyItemChanged(tableIndex);
                    } else {
                        tableAdapter.notifyDataSetChanged();
                    }

                }

                if (action.equalsIgnoreCase("ADD")) {

                    if (isActive.equalsIgnoreCase("YES")) {

                        if (tableIndex != -1 && loungeTables.size() > tableIndex && loungeTables.get(tableIndex).getChannelUsers().size() > 1 &&
                                !userId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID)) && tableUserIds.containsKey(loungeTableId)
                                && tableUserIds.get(loungeTableId) != null && tableUserIds.get(loungeTableId).contains(helper.getStringPref(Utility.USER_ID))) {

                        }
                    }
                } else {

                    System.out.println("all status from add or remove = "+action+" is exhibitor id = "+LoungeFragment.this.exhibitorId+" is sponsor id = "+LoungeFragment.this.sponsorId+"" +
                            " is it logged in user = "+userId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID)) );

                    // In exhibitor and sponsor lounges (29, 30), a user with no owner ids follows
                    // the attendee path. A user with an owner id reacts only when their own seat
                    // on their active table is removed: the meeting is ended and both flags are
                    // cleared, with no leave request and no countdown.
                    if(sectionTypeId == 29 || sectionTypeId == 30){

                        if(LoungeFragment.this.exhibitorId == 0 && LoungeFragment.this.sponsorId == 0){
                            onCallStatusChanged(tableIndex, loungeTableId, loungeChannelId, channelUserTokenExpiryMilli);
                        }
                        else {
                            if (tableIndex != -1 && loungeTables.size() > tableIndex && activeTableId.equalsIgnoreCase(loungeTableId)) {
                                if (userId.equalsIgnoreCase(helper.getStringPref(Utility.USER_ID))) {
                                    AgoraCallController callListener = AgoraCallingActivity.currentCallListener;
                                    if (callListener != null) {
                                        callListener.onMeetingEnded(false);
                                    }
                                    isAgoraCallActive = false;
                                    isCallRequestPending = false;
                                }
                            }
                        }
                    }
                    else{
                        onCallStatusChanged(tableIndex, loungeTableId, loungeChannelId, channelUserTokenExpiryMilli);
                    }
                }
            }
        }.executeOnExecutor(new Executor() {
            @Override
            public void execute(Runnable command) {
                command.run();
            }
        });
    }

    /**
     * Acts only when the changed table is the logged-in user's active table and fewer than two
     * users remain. With a call active and the call screen's listener set, it ends the meeting if
     * the expiry is still ahead and otherwise calls leaveLounge; for example, an expiry 10000 ms
     * ahead ends the meeting, while one 5000 ms past leaves the table. With no call active, it
     * starts a countdown to the expiry. Unknown indices and other tables are ignored.
     */
    public void onCallStatusChanged(int tableIndex, String firebaseTableId, String loungeChannelId, long expiryMilli) {

        if (tableIndex != -1 && loungeTables.size() > tableIndex) {

            if (loungeTables.get(tableIndex).getChannelUsers().size() < 2 && activeTableId.equalsIgnoreCase(firebaseTableId)) {

                if (isAgoraCallActive) { // call active

                    if (AgoraCallingActivity.currentCallListener != null) {
                        // expiryMilli is the removed child's channelUserTokenExpiryMilli, which is
                        // 0 when absent and so always gives a negative difference.
                        long difference = expiryMilli - Calendar.getInstance().getTimeInMillis();
                        if (difference > 0) {
                            System.out.println("something with difference greater 0 -");
                            AgoraCallingActivity.currentCallListener.onMeetingEnded(false);
                        }else{
                            System.out.println("something with difference less 0 -");
                            leaveLounge(loungeChannelId);
                        }
                    }
                    isAgoraCallActive = false;
                }
                else {// call inactive
                    // When the countdown finishes, the table is left and any call is ended.
                    startCountdown(expiryMilli, loungeChannelId);
                }
                isCallRequestPending = false;

            }
        }
    }

    /**
     * Fires once at the channel expiry; ticks are ignored. On finish it leaves through the request
     * that matches the lounge type, using the fragment's current loungeChannelId, then ends any
     * active call and clears both flags.
     */
    private class LoungeCountDownTimer extends CountDownTimer {
        LoungeCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {

        }

        @Override
        public void onFinish() {
            if (sectionTypeId == 29 || sectionTypeId == 30) {
                leaveExhibitorLounge(loungeChannelId);
            }
            else {
                leaveLounge(loungeChannelId);
            }

            if (isAgoraCallActive) {
                AgoraCallController callListener = AgoraCallingActivity.currentCallListener;
                if (callListener != null) {
                    callListener.onMeetingEnded(false);
                }
                isAgoraCallActive = false;
            }
            isCallRequestPending = false;
        }
    }

    /**
     * Leaves an exhibitor or sponsor table through helper.leaveLoungeTable. Unlike leaveLounge, it
     * sends the request even when the channel id or pending token is empty, and always with an
     * empty type. Only a successful response clears loungeChannelId and shows the server message;
     * errors are ignored, and offline it shows the internet error toast instead.
     */
    public void leaveExhibitorLounge(String loungeChannelId) {

        // The key has the same form as the pendingTokens entries; for example, channel c1 and user
        // 42 give c1---42.
        String pendingTokenId = loungeChannelId + "---" + helper.getStringPref(Utility.USER_ID);
        String pendingToken = "";

        if (pendingTokens.containsKey(pendingTokenId)) {
            pendingToken = pendingTokens.get(pendingTokenId);
        }

        if (NetworkUtils.isNetworkAvailable(this.context)) {

            String type = "";
            helper.leaveLoungeTable(this.activity, loungeChannelId, pendingToken, type, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse responseBodyCallback) {

                    // Successfully left lounge
                    LoungeFragment.this.loungeChannelId = "";
                    if (responseBodyCallback.getMessage() != null && !responseBodyCallback.getMessage().equals("")) {
                        // The toast is anchored on the first child of the activity's content view.
                        ViewGroup v = (ViewGroup) ((ViewGroup) LoungeFragment.this.activity.findViewById(android.R.id.content)).getChildAt(0);
                        LoungeFragment.this.helper.showToast(v, responseBodyCallback.getMessage());
                    }

                }

                @Override
                public void onError(String message) {

                }
            });


        } else {
            ViewGroup v = (ViewGroup) ((ViewGroup) this.activity.findViewById(android.R.id.content)).getChildAt(0);
            this.helper.showToast(v, this.context.getResources().getString(R.string.internet_err));
        }


    }

    /**
     * Leaves an attendee table through helper.leaveTable. The request is skipped when the channel
     * id is empty or no token is stored for it, and offline the internet error toast is shown
     * instead.
     */
    public void leaveLounge(String loungeChannelId) {
        String pendingTokenId = loungeChannelId + "---" + helper.getStringPref(Utility.USER_ID);
        String pendingToken = "";

        if (pendingTokens.containsKey(pendingTokenId)) {
            pendingToken = pendingTokens.get(pendingTokenId);
        }

        if (NetworkUtils.isNetworkAvailable(this.context)) {

            // The null check also covers a key that is stored with a null value.
            if (!loungeChannelId.isEmpty() && pendingToken != null && !pendingToken.isEmpty()) {
                String finalPendingToken = pendingToken;
                helper.leaveTable(this.activity, loungeChannelId, finalPendingToken, new ApiCallback() {
                    @Override
                    public void onSuccess(MainResponse responseBodyCallback) {

                        // Successfully left lounge
                        LoungeFragment.this.loungeChannelId = "";
                        if (responseBodyCallback.getMessage() != null && !responseBodyCallback.getMessage().equals("")) {
                            ViewGroup v = (ViewGroup) ((ViewGroup) LoungeFragment.this.activity.findViewById(android.R.id.content)).getChildAt(0);
                            LoungeFragment.this.helper.showToast(v, responseBodyCallback.getMessage());
                        }

                    }

                    @Override
                    public void onError(String message) {

                    }
                });
            }
        } else {
            ViewGroup v = (ViewGroup) ((ViewGroup) this.activity.findViewById(android.R.id.content)).getChildAt(0);
            this.helper.showToast(v, this.context.getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Fetches tables for the current lounge type and replaces loungeTables only when the response
     * holds at least one. An empty or failed response shows the empty view and keeps the previous
     * list and adapter. source is passed on to setupAdapter.
     */
    public void loadLoungeTables(String source){
        noResultLayout.setVisibility(View.GONE);
        if (NetworkUtils.isNetworkAvailable(this.context)) {

            // The centre progress bar appears only when the pull-to-refresh spinner is not already
            // showing.
            if (!swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            BodyParameterClass body = new BodyParameterClass(helper);

            String code="";

            if(sectionTypeId==29){
                code = "get_exhibitor_lounge_tables";
            }else if(sectionTypeId==30){
                code = "get_sponsor_lounge_tables";
            }else{
                code = "get_lounge_tables";
            }

            apiClient.fetchMainResponse(activity, code, body, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse responseBodyCallback) {

                    if(responseBodyCallback!=null) {

                        // apiCurrentMilli is updated before setupAdapter attaches the listener, so
                        // the new query starts at this response's server time. Long.parseLong
                        // throws NumberFormatException on a non-numeric value.
                        if (responseBodyCallback.getData() != null && responseBodyCallback.getData().getApiCurrentMilli() != null &&
                                !responseBodyCallback.getData().getApiCurrentMilli().isEmpty()) {

                            apiCurrentMilli = Long.parseLong(responseBodyCallback.getData().getApiCurrentMilli());
                        }

                        // userType keeps its previous value when the response has none.
                        if(responseBodyCallback.getData() != null && responseBodyCallback.getData().getUserType() != null
                                && !responseBodyCallback.getData().getUserType().isEmpty()){
                            userType = responseBodyCallback.getData().getUserType();
                        }

                        // Clearing and refilling keeps the same list object; setupAdapter then
                        // builds a new adapter and reattaches Firebase.
                        if (responseBodyCallback.getData() != null && responseBodyCallback.getData().getLoungeTables() != null && responseBodyCallback.getData().getLoungeTables().size() > 0) {
                            noResultLayout.setVisibility(View.GONE);
                            loungeTables.clear();
                            loungeTables.addAll(responseBodyCallback.getData().getLoungeTables());
                            setupAdapter(source);
                        } else {
                            emptyImage.setImageResource(R.drawable.empty_lounge);
                            emptyText.setText("");
                            noResultLayout.setVisibility(View.VISIBLE);
                        }
                    }
                    else {
                        emptyImage.setImageResource(R.drawable.empty_lounge);
                        emptyText.setText("");
                        noResultLayout.setVisibility(View.VISIBLE);
                    }

                    // Both spinners are hidden on every success path.
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                }

                @Override
                public void onError(String message) {
                    swipeRefresh.setRefreshing(false);
                    progressBar.setVisibility(View.GONE);
                    emptyImage.setImageResource(R.drawable.empty_lounge);
                    emptyText.setText("");
                    noResultLayout.setVisibility(View.VISIBLE);
                }
            });

        } else {
            // Offline, the empty view shows the internet image and message instead of the
            // empty-lounge image.
            swipeRefresh.setRefreshing(false);
            progressBar.setVisibility(View.GONE);
            emptyImage.setImageResource(R.drawable.internet);
            emptyText.setText(this.activity.getResources().getString(R.string.internet_err));
            noResultLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only request code 5897, sent by checkAndRequestPermissions, is handled.
        switch (requestCode) {
            case 5897:
                // Accepts either three granted results, or any non-empty result when all three
                // permissions are now granted. The second form covers requests for just the
                // missing subset, such as a one-entry result for CAMERA. An empty result, as when
                // the request is interrupted, falls through to the dialog.
                if ((grantResults.length == 3 && grantResults[0] == PackageManager.PERMISSION_GRANTED &&
                        grantResults[1] == PackageManager.PERMISSION_GRANTED && grantResults[2] == PackageManager.PERMISSION_GRANTED) ||
                        (grantResults.length > 0 && ContextCompat.checkSelfPermission(this.context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(this.context, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED &&
                                ContextCompat.checkSelfPermission(this.context, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {

                    // Replays startCall with the arguments saved on the first attempt;
                    // checkAndRequestPermissions now returns true, so the join goes ahead.
                    startCall(userIdToInvite, tableId, isVideoEnabled, callerName, callerImage, callerDesignation, requestMilli, seatSlot);
                    return;
                }

                // Any denial offers a Settings button that opens this app's details page; Cancel
                // does nothing.
                helper.showConfirmDialog(this.activity, this.context, this.activity.getResources().getString(R.string.permission), this.activity.getResources().getString(R.string.permission_for_agora_video_msg), this.activity.getResources().getString(R.string.settings), this.activity.getResources().getString(R.string.cancel),
                        new DialogActionListener() {
                            @Override
                            public void onNegativeClick() {
                            }

                            @Override
                            public void onPositiveClick() {
                                Intent i = new Intent();
                                i.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
                                i.setData(Uri.fromParts("package", LoungeFragment.this.activity.getPackageName(), null));
                                LoungeFragment.this.startActivity(i);
                            }
                        });
                return;

            default:
                return;

        }
    }

    /**
     * Saves its arguments in fields, then joins the table if all permissions are granted and the
     * network is up. Exhibitor and sponsor lounges use joinLoungeTable with the section type and
     * seat slot; others use joinTable. If permissions are missing, nothing is sent until
     * onRequestPermissionsResult replays the call.
     */
    public void startCall(String userId,String tableId, boolean isVideoEnabled,String callerName,
                          String callerImage,String callerDesignation, long callRequestSendMilli, String seatSlot) {
        this.isVideoEnabled = isVideoEnabled;
        this.tableId = tableId;
        this.userIdToInvite = userId;
        this.callerName = callerName;
        this.callerImage = callerImage;
        this.callerDesignation = callerDesignation;
        this.requestMilli =  callRequestSendMilli;
        this.seatSlot = seatSlot;

        this.helper.saveBoolean(Utility.AUDIO_CALL_ACTIVITY_ACTIVE, false);
        if (checkAndRequestPermissions()) {
            if (NetworkUtils.isNetworkAvailable(this.context)) {
                ApiCallback callback = new ApiCallback() {
                    @Override
                    public void onSuccess(MainResponse responseBodyCallback) {
                        // Preferences are written only for status 200 with data. Slot and channel
                        // ids are written only when non-empty, so an earlier value survives
                        // otherwise.
                        if (responseBodyCallback.getStatus() == 200 && responseBodyCallback.getData() != null) {

                            if (responseBodyCallback.getData() != null &&
                                    responseBodyCallback.getData().getSlotid()!=null
                                    && !responseBodyCallback.getData().getSlotid().isEmpty()) {
                                helper.saveEncryptedPref(Utility.LOUNGE_SLOT_ID, responseBodyCallback.getData().getSlotid());
                            }

                            if (responseBodyCallback.getData() != null &&
                                    responseBodyCallback.getData().getLoungeChannelId()!=null
                                    && !responseBodyCallback.getData().getLoungeChannelId().isEmpty()) {
                                helper.saveEncryptedPref(Utility.LOUNGE_CHANNEL_ID, responseBodyCallback.getData().getLoungeChannelId());
                            }

                            // Seat slot and lounge type are stored for exhibitor (29) and sponsor
                            // (30) lounges and emptied for attendee lounges.
                            if (sectionTypeId == 29) {
                                helper.saveEncryptedPref(Utility.LOUNGE_SEAT_SLOT, LoungeFragment.this.seatSlot);
                                helper.saveEncryptedPref(Utility.LOUNGE_TYPE, "EXHIBITOR");
                            } else if(sectionTypeId == 30) {
                                helper.saveEncryptedPref(Utility.LOUNGE_SEAT_SLOT, LoungeFragment.this.seatSlot);
                                helper.saveEncryptedPref(Utility.LOUNGE_TYPE, "SPONSOR");
                            } else {
                                helper.saveEncryptedPref(Utility.LOUNGE_SEAT_SLOT, "");
                                helper.saveEncryptedPref(Utility.LOUNGE_TYPE, "");
                            }
                        }
                        // The server message is shown whatever the status.
                        if (responseBodyCallback != null &&
                                responseBodyCallback.getMessage() != null && !responseBodyCallback.getMessage().isEmpty()) {

                            ViewGroup v = (ViewGroup) ((ViewGroup) LoungeFragment.this.activity.findViewById(android.R.id.content)).getChildAt(0);
                            LoungeFragment.this.helper.showToast(v, responseBodyCallback.getMessage());
                        }

                        // Reset on every success callback, whatever the status. An error leaves
                        // the fields in place, so a later permission replay would reuse them.
                        LoungeFragment.this.callRequest = null;
                        LoungeFragment.this.userIdToInvite = "";
                        LoungeFragment.this.callerName = "";
                        LoungeFragment.this.callerImage = "";
                        LoungeFragment.this.tableId = "";
                        LoungeFragment.this.seatSlot = "";
                    }

                    @Override
                    public void onError(String message) {
                    }
                };

                if(sectionTypeId == 29 || sectionTypeId == 30){
                    helper.joinLoungeTable(this.activity, sectionTypeId, this.userIdToInvite, this.tableId, this.seatSlot, callback);
                }else{
                    helper.joinTable(this.activity, this.userIdToInvite, this.tableId, callback);
                }


            } else {
                ViewGroup v = (ViewGroup) ((ViewGroup) this.activity.findViewById(android.R.id.content)).getChildAt(0);
                this.helper.showToast(v, this.context.getResources().getString(R.string.internet_err));
            }
        }
    }

    /**
     * Stores the channel to leave, replaces any running timer, and counts down to expiryMilli with
     * one-second ticks. A past expiry gives a non-positive duration, which CountDownTimer treats
     * as already finished, so the leave runs at once; for example, an expiry 3000 ms ago gives
     * -3000.
     */
    public void startCountdown(long expiryMilli, String loungeChannelId) {
        this.loungeChannelId = loungeChannelId;
        System.out.println("Something with here came came ");
        long difference = expiryMilli - Calendar.getInstance().getTimeInMillis();

        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        countDownTimer = new LoungeCountDownTimer(difference, 1000);
        countDownTimer.start();
    }

    /**
     * Clears the four shared maps and hands them, the table list and this fragment to a new
     * LoungeTableAdapter, with item type exhibitor, sponsor or attendee taken from sectionTypeId.
     * The listener is attached last, so Firebase children arrive with tableAdapter already set and
     * onPostExecute can notify it.
     */
    public void setupAdapter(String source) {

        tableUserMap.clear();
        tablePositions.clear();
        tableUserIds.clear();
        pendingTokens.clear();
        String itemType = "";
        if(sectionTypeId == 29){
            itemType = "exhibitor";
        }else if(sectionTypeId == 30){
            itemType = "sponsor";
        }else {
            itemType = "attendee";
        }

        tableAdapter =  new LoungeTableAdapter(this.activity, this.context, loungeTables, tableUserMap, tablePositions, tableUserIds, pendingTokens, LoungeFragment.this, itemType, userType);
        recyclerView.setAdapter(tableAdapter);

        createChildListener();
        attachChildListener();

    }

    /**
     * Only clears the pending-request flag; the call-active flag is left to the table-state
     * handlers.
     */
    @Override
    public void onClose() {
        isCallRequestPending = false;
    }

    /**
     * Cancels the countdown so it cannot fire after the fragment is gone, leaves the current table
     * with the request for this lounge type, clears the static instance, and detaches the Firebase
     * listener. With an empty loungeChannelId, leaveLounge sends nothing, while
     * leaveExhibitorLounge still sends a request.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        System.out.println("onDestroy called");
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        if (sectionTypeId == 29 || sectionTypeId == 30) {
            leaveExhibitorLounge(loungeChannelId);
        }
        else {
            leaveLounge(loungeChannelId);
        }

        if (instance != null) {
            instance = null;
        }
        if(childEventListener!=null){
            detachChildListener();
            childEventListener= null;
        }
    }

    /**
     * Only logs; all cleanup happens in onDestroy.
     */
    @Override
    public void onDetach() {
        super.onDetach();
        System.out.println("onDetach called");
    }
}
