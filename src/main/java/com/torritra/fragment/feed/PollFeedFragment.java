/*
 * Shows a paged list of poll posts, lets the user compose a new poll in a full-screen dialog, and
 * keeps the list current from socket events and from actions raised on other screens. loadFeeds
 * fetches one page at a time into feedList, where index 0 is reserved for a placeholder row, so
 * most empty-state checks treat a single row as empty. The first onResume, swipe-to-refresh and
 * scrolling near the end all call loadFeeds. They share pageIndex, totalPages, reachedEnd and
 * loading so that page requests neither repeat nor overlap. onCreateView publishes the instance
 * through static listener fields, and the socket, create and update callbacks change feedList and
 * notify the one FeedAdapter. The create-poll dialog turns its input into validity flags that
 * enable its post button, then records the poll in PendingPostStore and hands it to onPostCreated
 * as an uploading row.
 */
package com.torritra.fragment.feed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.ScheduleLivePollActivity;
import com.torritra.adapter.FeedAdapter;
import com.torritra.adapter.SuggestionAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.bdaito.R;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.HashTagAutoCompleteTextView;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import com.torritra.helper.WrapContentLinearLayoutManager;
import com.torritra.listener.FeedActionListener;
import com.torritra.listener.FeedActionListener2;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.FeedActionListener4;
import com.torritra.interfaces.FeedUpdateListener;
import com.torritra.interfaces.SocketEventListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.CommunityFunctionality;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Option;
import com.torritra.reponsemodels.Post;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.models.statecall.offline.SelectedOption;
import com.torritra.models.statecall.offline.UserId;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import org.apache.commons.lang3.StringEscapeUtils;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements the socket, feed-action, feed-update and focus-change callbacks itself. Once
 * onCreateView runs, this instance is the value of each static listener field below. It is also
 * the focus listener of every option field in the create-poll dialog.
 */
public class PollFeedFragment extends Fragment implements SocketEventListener, FeedActionListener4, FeedActionListener3, FeedActionListener, View.OnFocusChangeListener, FeedActionListener2, FeedUpdateListener {
    /**
     * Static hooks through which other code reaches the fragment. onCreateView points all five at
     * the instance whose view was created last. With more than one instance alive, they address
     * only that newest one. The dialog's post button also goes through pollCreateListener rather
     * than through this.
     */
    public static SocketEventListener jsonResponseListener;
    public static FeedActionListener3 feedPageListener;
    public static FeedActionListener4 feedUpdateListener;
    public static FeedActionListener pollCreateListener;
    public static FeedUpdateListener feedListener;
    /**
     * Theme colour, parsed in onCreateView before initViews runs, because initViews tints the
     * swipe-refresh spinner with it. Read any earlier, it still holds the int default of 0.
     */
    private int accentColor;
    private ImageView imageUploadButton;
    private ImageView videoUploadButton;
    private ImageView introduceButton;
    private TextView tellUsText;
    private CardView createPostCard;
    private CircularImageView profileImage;
    private LinearLayout createPostLayout, createPostImageBackground;
    GeneralHelper generalHelper;
    /**
     * Local store of posts still being sent. Swipe-to-refresh reads it to refuse a reload while
     * any entry is Posting, and the dialog's post button adds each new poll to it.
     * showCreatePollDialog re-creates it if it is null.
     */
    private PendingPostStore pendingPostStore;
    /**
     * Next page number that a load-more request will pass to loadFeeds. Each successful response
     * moves it forward until the last page. Swipe-to-refresh and the first onResume set it back to
     * 0.
     */
    private int pageIndex = 0;
    /**
     * True until the first onResume after onCreateView, which uses it to run the initial page-0
     * load only once per created view.
     */
    private boolean firstResume = true;
    /**
     * Validity flags read by the dialog's listeners. The post button is enabled only when all six
     * are true and pollOptionsMap holds at least two entries. showCreatePollDialog sets the
     * immediate, multiple and other flags to true on each open, and the immediately check box
     * flips those three together.
     */
    boolean hasPollQuestion = false;
    boolean immediateValid = false;
    boolean multipleValid = false;
    boolean otherValid = false;
    boolean optionsValid = false;
    boolean timeValid = false;
    /**
     * Schedule text for the dialog, cleared on each open. The post button converts the start and
     * end pairs with toMillis, which expects a date as dd/MM/yyyy and a time as HH:mm.
     */
    String startDate = "", startTime = "", endDate = "", endTime = "";
    private EventApiManager apiService;
    /**
     * Active and inactive underline views, one pair per option field. onFocusChange shows one of
     * the pair and hides the other. These views and the option fields below are bound again on
     * every dialog open, so they refer to the newest dialog.
     */
    View option1Active, option2Active, option3Active, option4Active, option5Active, option6Active, option7Active, option8Active, option9Active, option10Active;
    View option1Inactive, option2Inactive, option3Inactive, option4Inactive, option5Inactive, option6Inactive, option7Inactive, option8Inactive, option9Inactive, option10Inactive;
    View questionInactive, questionActive;
    EditText pollOption1, pollOption2, pollOption3, pollOption4, pollOption5, pollOption6, pollOption7, pollOption8, pollOption9, pollOption10;
    TextInputLayout inputLayoutOption1, inputLayoutOption2, inputLayoutOption3, inputLayoutOption4, inputLayoutOption5, inputLayoutOption6, inputLayoutOption7, inputLayoutOption8, inputLayoutOption9, inputLayoutOption10;
    /**
     * Rows for options 2 to 10. onFocusChange makes row N+1 visible whenever option N (2 to 9)
     * gains or loses focus.
     */
    RelativeLayout optionLayout2, optionLayout3, optionLayout4, optionLayout5, optionLayout6, optionLayout7, optionLayout8, optionLayout9, optionLayout10;
    TextView dialogTitle;
    TextView userNameView;
    ImageView userProfileImage;
    LinearLayout pollImageBackground;
    TextView startTimeView, startDateView, closeTimeView, closeDateView;
    Button confirmButton, cancelButton;
    TimePicker timePicker;
    DatePicker datePicker;
    AppCompatCheckBox immediatelyCheckBox, multipleCheckBox, otherCheckBox;
    LinearLayout immediatelyLayout;
    private AppBarLayout appBarLayout;
    private Toolbar toolbar;
    private TextView toolbarTitle;
    private HashTagAutoCompleteTextView questionInput;
    private SuggestionAdapter hashTagAdapter;
    /**
     * Suggestion strings for the question field, each a # followed by a tag name. loadHashTags
     * replaces this list with a new one before each request.
     */
    private ArrayList<String> hashTagList = new ArrayList<>();
    /**
     * currentPage is the page passed to loadHashTags. totalPages holds the page count from the
     * latest feed response; page 0 and swipe-to-refresh reset it to 0.
     */
    private int currentPage = 0, totalPages = 0;
    /**
     * Maps an option number, written as the string "1" to "10", to that option's text after tag
     * stripping and trimming. An option is present only while its text is non-empty, so the size
     * of the map is the option count that the post button's enable rule checks.
     */
    HashMap<String, String> pollOptionsMap = new HashMap<>();
    private RelativeLayout createPostMainLayout, feedContainer;
    private ImageView emptyImage, createPollButton;
    private LinearLayout noDataLayout, noSearchResultLayout;
    private String title = "";
    private TextView emptyText;
    private Activity activity;
    /**
     * The scroll listener loads more once the last visible position is within preloadThreshold
     * rows of totalItemCount, which it refreshes from the layout manager on each check.
     */
    private int preloadThreshold = 5, totalItemCount;
    /**
     * Set by loadFeeds once the last page has arrived, or when the server reports zero pages.
     * While true, the scroll listener makes no further requests.
     */
    private boolean reachedEnd = false;
    /**
     * Guards against overlapping page requests. The scroll listener and swipe-to-refresh set it
     * before calling loadFeeds, and every outcome of loadFeeds clears it.
     */
    private boolean loading = false;
    private FeedAdapter feedAdapter;
    private RecyclerView feedRecycler;
    private WrapContentLinearLayoutManager layoutManager;
    /**
     * Rows shown by feedAdapter, which is built over this same list, so changes here appear once
     * the adapter is notified. Page 0 places a placeholder row at index 0. New polls and added
     * feeds go in at index 1, just below it.
     */
    private List<Feed> feedList = new ArrayList<>();
    /**
     * Pending posts for the current post user, reloaded from pendingPostStore on each
     * swipe-to-refresh.
     */
    private List<Post> pendingPosts = new ArrayList<>();
    private SwipeRefreshLayout swipeRefresh;
    private ProgressBar progressBar;
    /**
     * Host marker taken from the arguments. An empty value means the list is embedded without its
     * own app bar. "ScheduleLivePoll" selects the session endpoint and session-only socket polls.
     * "MainActivityWithSidePanel" gives the toolbar a drawer toggle, and any other value gives it
     * a back arrow.
     */
    private String cameFrom = "";
    Context context;
    /**
     * agendaId comes from newInstanceWithAgenda and is sent as the session id of the session poll
     * request. sessionId is rewritten by each created or result socket event. For created polls,
     * it decides whether the poll belongs on this screen.
     */
    private String agendaId = "", sessionId = "";
    /**
     * Scale animation loaded in showCreatePollDialog and played by the focus listeners of the
     * question and option fields.
     */
    private Animation optionAnimation;

    /**
     * Builds the fragment with an arguments bundle that onCreateView reads back. It sets no
     * agenda_id, so a ScheduleLivePoll host built this way sends an empty session id.
     */
    public static PollFeedFragment newInstance(String title, String cameFromParam, int section_type_id, int section_id) {
        PollFeedFragment mainPollsFragment = new PollFeedFragment();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("camefrom", cameFromParam);
        b.putInt("section_type_id", section_type_id);
        b.putInt("section_id", section_id);
        mainPollsFragment.setArguments(b);
        return mainPollsFragment;
    }

    /**
     * Same as newInstance plus agenda_id, which loadFeeds sends as the session id when camefrom is
     * ScheduleLivePoll.
     */
    public static PollFeedFragment newInstanceWithAgenda(String title, String cameFromParam, int section_type_id, int section_id, String agendaId) {
        PollFeedFragment mainPollsFragment = new PollFeedFragment();
        Bundle b = new Bundle();
        b.putString("title", title);
        b.putString("camefrom", cameFromParam);
        b.putInt("section_type_id", section_type_id);
        b.putInt("section_id", section_id);
        b.putString("agenda_id", agendaId);
        mainPollsFragment.setArguments(b);
        return mainPollsFragment;
    }

    /**
     * Requests one page and merges it into feedList. Page 0 resets the list to the placeholder
     * row, rewrites the functionality prefs and resets totalPages; later pages append. Offline, no
     * request is sent and the internet error is shown instead. Each outcome clears loading and the
     * refresh spinner, so the scroll listener and the swipe gesture can fire again.
     */
    private void loadFeeds(final int page, String source) {
        // Hides the empty-state views first; each outcome below decides whether to show them
        // again.
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);
        emptyText.setText("");
        if (ConnectivityHelper.isConnected(context)) {

            emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
            // The full-screen progress bar appears only for a page 0 not started by the swipe
            // gesture, which already shows its own spinner.
            if (page == 0 && !swipeRefresh.isRefreshing()) {
                progressBar.setVisibility(View.VISIBLE);
            }
            String endPointName;
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.selected_feed = "POLLS";
            // The ScheduleLivePoll host pages session polls and passes agendaId as the session id.
            // Every other host pages the general feed, with selected_feed limiting it to polls.
            if (cameFrom.equalsIgnoreCase("ScheduleLivePoll")) {
                endPointName = "paginate_session_poll";
                bodyParameterClass.sessionId = agendaId;
            } else {
                endPointName = "paginate_feed";
            }
            apiService.refetchMainResponse(activity, endPointName, bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {

                    progressBar.setVisibility(View.GONE);
                    feedRecycler.setVisibility(View.VISIBLE);
                    // Page 0 replaces the whole list, so rows from an earlier load are dropped
                    // before the new page is added. The new placeholder at index 0 is HEADER when
                    // embedded and UNKNOWN otherwise.
                    if (page == 0 && feedList != null) {
                        feedList.clear();
                        Feed feed = new Feed();
                        feed.setFeedType((cameFrom.equals("") ? "HEADER" : "UNKNOWN"));
                        feedList.add(feed);
                    }
                    // Removes the bottom loader row that the scroll listener added through
                    // addUploadingFeed. The adapter's expanded flag pairs the two calls.
                    if (feedAdapter != null && feedAdapter.expanded) {
                        feedAdapter.removeLoader();
                    }
                    swipeRefresh.setRefreshing(false);
                    loading = false;
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with forgot pwd response - " + mainResponse.getStatus());
                                Data data = mainResponse.getData();
                                if (data != null) {
                                    if (data.getUserRole() != null && !data.getUserRole().equalsIgnoreCase("")) {
                                        generalHelper.saveEncryptedPref(Utility.KEY_USER_ROLE, data.getUserRole());
                                    }
                                    // On page 0 each functionality pref is first set to YES.
                                    // Below, only a community flag equal to NO, in any case,
                                    // overrides it, and the flag is stored as received. For
                                    // example, POLL "no" stores "no", which the later
                                    // case-insensitive checks treat as NO, while a missing POLL,
                                    // or POLL "YES", leaves YES.
                                    if (page == 0) {
                                        generalHelper.saveEncryptedPref("agenda_functionality", "YES");
                                        generalHelper.saveEncryptedPref("poll_functionality", "YES");
                                        generalHelper.saveEncryptedPref("post_functionality", "YES");
                                        generalHelper.saveEncryptedPref("vote_functionality", "YES");
                                        generalHelper.saveEncryptedPref("comment_functionality", "YES");
                                        generalHelper.saveEncryptedPref("photo_functionality", "YES");
                                        generalHelper.saveEncryptedPref("video_functionality", "YES");
                                        generalHelper.saveEncryptedPref("intro_functionality", "YES");


                                        if (data.getCommunityFunctionality() != null) {
                                            CommunityFunctionality communityFunctionality = data.getCommunityFunctionality();
                                            if (communityFunctionality.getAGENDA() != null && communityFunctionality.getAGENDA().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("agenda_functionality", "" + communityFunctionality.getAGENDA());
                                            }
                                            if (communityFunctionality.getPOLL() != null && communityFunctionality.getPOLL().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("poll_functionality", "" + communityFunctionality.getPOLL());
                                            }
                                            if (communityFunctionality.getPOST() != null && communityFunctionality.getPOST().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("post_functionality", "" + communityFunctionality.getPOST());
                                            }
                                            if (communityFunctionality.getVOTE() != null && communityFunctionality.getVOTE().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("vote_functionality", "" + communityFunctionality.getVOTE());
                                            }
                                            if (communityFunctionality.getCOMMENT() != null && communityFunctionality.getCOMMENT().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("comment_functionality", "" + communityFunctionality.getCOMMENT());
                                            }
                                            if (communityFunctionality.getPHOTO() != null && communityFunctionality.getPHOTO().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("photo_functionality", "" + communityFunctionality.getPHOTO());
                                            }
                                            if (communityFunctionality.getVIDEO() != null && communityFunctionality.getVIDEO().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("video_functionality", "" + communityFunctionality.getVIDEO());
                                            }
                                            if (communityFunctionality.getINTRO() != null && communityFunctionality.getINTRO().equalsIgnoreCase("NO")) {
                                                generalHelper.saveEncryptedPref("intro_functionality", "" + communityFunctionality.getINTRO());
                                            }

                                        }
                                        // Reapplies button visibility from the prefs just written.
                                        // It also invalidates the options menu, so the new-poll
                                        // item follows poll_functionality.
                                        updateFunctionalityVisibility();
                                    }
                                    // Rows are appended to the list the adapter already holds. The
                                    // adapter is created on the first non-empty response, or on an
                                    // empty page 0, and is only notified after that.
                                    if (data.getFeeds() != null && data.getFeeds().size() > 0) {
                                        feedList.addAll(data.getFeeds());
                                        if (feedAdapter == null) {
                                            feedAdapter = new FeedAdapter(feedList, activity, context, "POLLS", "", "PollsEventFeedFragment");
                                            feedRecycler.setAdapter(feedAdapter);
                                        } else {
                                            feedAdapter.notifyDataSetChanged();
                                        }
                                        loading = false;
                                    } else if (page == 0 && feedAdapter == null) {
                                        feedAdapter = new FeedAdapter(feedList, activity, context, "POLLS", "", "PollsEventFeedFragment");
                                        feedRecycler.setAdapter(feedAdapter);
                                    } else if (page == 0 && feedAdapter != null) {
                                        feedAdapter.notifyDataSetChanged();
                                    }

                                    // Resetting here means a page 0 response without a page count
                                    // ends paging, instead of reusing the count from an earlier
                                    // load.
                                    if (page == 0) {
                                        totalPages = 0;
                                    }
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }
                                    // Paging example with totalPages 3. After page 0, pageIndex
                                    // becomes 1; after page 1, it becomes 2; after page 2, the
                                    // test 2 != 2 fails and reachedEnd turns true. A total of 0
                                    // ends paging at once. pageIndex moves forward here whatever
                                    // page number was requested.
                                    if (totalPages == 0) {
                                        reachedEnd = true;
                                    } else {

                                        if (totalPages - 1 != pageIndex) {
                                            pageIndex++;
                                            reachedEnd = false;
                                        } else {
                                            reachedEnd = true;
                                        }
                                    }


                                }
                            }
                        } else {
                            // A non-200 status goes to the shared error handler with its status
                            // and message. The empty-state check below still runs.
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                    // Only the placeholder is left, so there are no real rows: the list hides and
                    // the empty views show. The create-post area appears only when the list is
                    // embedded.
                    if (feedList == null || feedList.size() <= 1) {
                        feedRecycler.setVisibility(View.GONE);
                        if (cameFrom.equals("")) {
                            createPostMainLayout.setVisibility(View.VISIBLE);
                        } else {
                            createPostMainLayout.setVisibility(View.GONE);
                        }
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {

                        feedRecycler.setVisibility(View.VISIBLE);
                        createPostMainLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.GONE);

                    }
                }

                @Override
                public void onError(String mainResponse) {
                    loading = false;
                    progressBar.setVisibility(View.GONE);
                    swipeRefresh.setRefreshing(false);
                    if (feedAdapter != null && feedAdapter.expanded) {
                        feedAdapter.removeLoader();
                    }
                    if ((feedList == null || feedList.size() == 0) && page == 0) {
                        feedRecycler.setVisibility(View.GONE);
                        if (cameFrom.equals("")) {
                            createPostMainLayout.setVisibility(View.VISIBLE);
                        } else {
                            createPostMainLayout.setVisibility(View.GONE);
                        }
                        noSearchResultLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.VISIBLE);
                    } else {

                        feedRecycler.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                        createPostMainLayout.setVisibility(View.GONE);
                        noSearchResultLayout.setVisibility(View.GONE);
                    }
                }
            });
        } else {
            // Offline, no request is sent. The empty views switch to the internet error text and
            // image, and the recycler hides only when the list has no rows at all.
            loading = false;
            emptyText.setText(activity.getResources().getString(R.string.internet_err));
            emptyImage.setImageResource(R.drawable.internet);
            progressBar.setVisibility(View.GONE);
            swipeRefresh.setRefreshing(false);
            if (feedAdapter != null && feedAdapter.expanded) {
                feedAdapter.removeLoader();
            }
            if (feedList == null || feedList.size() == 0) {
                feedRecycler.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                if (cameFrom.equals("")) {
                    createPostMainLayout.setVisibility(View.VISIBLE);
                } else {
                    createPostMainLayout.setVisibility(View.GONE);
                }
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                emptyText.setText("");
                feedRecycler.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.GONE);
                createPostMainLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            }

        }


    }


    @Override
    public void onSocketEvent(String tag, JSONObject response) {
        if (tag.equalsIgnoreCase(Utility.SOCKET_POLL_CREATED)) {
            Feed feed = new Feed();
            // Cleared first, so a payload without session_id counts as a poll with no session.
            sessionId = "";
            if (response != null) {
                if (response.has("response")) {
                    try {
                        JSONObject jsonObject = response.getJSONObject("response");
                        if (jsonObject.has("_id")) {
                            feed.setId(jsonObject.getString("_id"));
                        } else {
                            feed.setId("");
                        }
                        if (jsonObject.has("session_id")) {
                            sessionId = jsonObject.getString("session_id");
                            // A session_id of "0" is treated the same as no session.
                            if (sessionId.equalsIgnoreCase("0"))
                                sessionId = "";
                        }
                        // Gson parses the language map into a raw HashMap. A missing key gives an
                        // empty map rather than null.
                        feed.setPollQuestionLang(jsonObject.has("pollQuestionLang") ? new Gson().fromJson(jsonObject.getJSONObject("pollQuestionLang").toString(), HashMap.class) : new HashMap<>());
                        if (jsonObject.has("pollQuestion")) {
                            feed.setPollQuestion(jsonObject.getString("pollQuestion"));
                        } else {
                            feed.setPollQuestion("");
                        }
                        if (jsonObject.has("pollStartMilli")) {
                            feed.setPollStartMilli(jsonObject.getString("pollStartMilli"));
                        } else {
                            feed.setPollStartMilli("");
                        }
                        if (jsonObject.has("pollEndMilli")) {
                            feed.setPollEndMilli(jsonObject.getString("pollEndMilli"));
                        } else {
                            feed.setPollEndMilli("");
                        }
                        // The local creation time is the device's current time, not a value from
                        // the payload.
                        feed.setLocalCreatedAt(generalHelper.now() + "");
                        if (jsonObject.has("feedType")) {
                            feed.setFeedType(jsonObject.getString("feedType"));
                        } else {
                            feed.setFeedType("");
                        }
                        if (jsonObject.has("pollType")) {
                            feed.setPollType(jsonObject.getString("pollType"));
                        } else {
                            feed.setPollType("");
                        }
                        if (jsonObject.has("likes")) {
                            feed.setLikes(jsonObject.getString("likes"));
                        } else {
                            feed.setLikes("");
                        }
                        if (jsonObject.has("commentCount")) {
                            feed.setCommentCount(jsonObject.getString("commentCount"));
                        } else {
                            feed.setCommentCount("");
                        }
                        // The user object always gets a ProfilePictures instance. When the payload
                        // has no profilePictures, that instance is attached with its fields left
                        // unset.
                        if (jsonObject.has("userId")) {
                            JSONObject userIdObject = jsonObject.getJSONObject("userId");
                            UserId userId = new UserId();
                            ProfilePictures profilePictures = new ProfilePictures();
                            if (userIdObject.has("_id")) {
                                userId.setId(userIdObject.getString("_id"));
                                userIdObject.getString("_id");
                            } else {
                                userId.setId("");
                            }
                            if (userIdObject.has("firstName")) {
                                userId.setFirstName(userIdObject.getString("firstName"));
                            } else {
                                userId.setFirstName("");
                            }
                            if (userIdObject.has("lastName")) {
                                userId.setLastName(userIdObject.getString("lastName"));
                            } else {
                                userId.setLastName("");
                            }

                            if (userIdObject.has("profilePictures")) {
                                JSONObject profilePicturesObject = userIdObject.getJSONObject("profilePictures");
                                if (profilePicturesObject.has("thumb")) {
                                    profilePictures.setThumb(profilePicturesObject.getString("thumb"));
                                } else {
                                    profilePictures.setThumb("");
                                }
                                if (profilePicturesObject.has("orignal")) {
                                    profilePictures.setOrignal(profilePicturesObject.getString("orignal"));
                                } else {
                                    profilePictures.setOrignal("");
                                }
                            }
                            userId.setProfilePictures(profilePictures);
                            feed.setUserId(userId);

                        }

                        // selectedOptionList gets one entry per option, in option order. An entry
                        // carries an id and value only when selectedOptions has a key equal to
                        // that option's _id; otherwise it stays a blank SelectedOption.
                        if (jsonObject.has("option")) {
                            JSONArray options = jsonObject.getJSONArray("option");
                            List<SelectedOption> selectedOptionList = new ArrayList<>();
                            List<Option> optionList = new ArrayList<>();
                            JSONObject selectedOptionsObject;
                            // A missing selectedOptions becomes an empty object, so every has()
                            // lookup below is false.
                            if (jsonObject.has("selectedOptions")) {
                                selectedOptionsObject = jsonObject.getJSONObject("selectedOptions");
                            } else
                                selectedOptionsObject = new JSONObject();
                            for (int i = 0; i < options.length(); i++) {
                                JSONObject jsonOption = options.getJSONObject(i);
                                Option option = new Option();
                                SelectedOption selectedOption = new SelectedOption();
                                if (jsonOption.has("_id")) {
                                    option.setId(jsonOption.getString("_id"));
                                    if (selectedOptionsObject.has(jsonOption.getString("_id"))) {
                                        selectedOption.setId(jsonOption.getString("_id"));
                                        selectedOption.setValue(selectedOptionsObject.getString(jsonOption.getString("_id")));
                                    }
                                } else {
                                    option.setId("");
                                }
                                if (jsonOption.has("category")) {
                                    option.setCategory(jsonOption.getString("category"));
                                } else {
                                    option.setCategory("");
                                }
                                if (jsonOption.has("hits")) {
                                    option.setHits(jsonOption.getString("hits"));
                                } else {
                                    option.setHits("");
                                }
                                option.setTitleLang(jsonOption.has("titleLang") ? new Gson().fromJson(jsonOption.getJSONObject("titleLang").toString(), HashMap.class) : new HashMap<>());
                                if (jsonOption.has("title")) {
                                    option.setTitle(jsonOption.getString("title"));
                                } else {
                                    option.setTitle("");
                                }
                                if (jsonOption.has("feedId")) {
                                    option.setFeedId(jsonOption.getString("feedId"));
                                } else {
                                    option.setFeedId("");
                                }
                                selectedOptionList.add(selectedOption);
                                optionList.add(option);
                            }
                            feed.setOption(optionList);
                            feed.setSelectedOptions(selectedOptionList);
                            // pollResult starts empty. The result handler updates only entries
                            // already in pollResult, so a later result event changes no values on
                            // this row.
                            feed.setPollResult(new ArrayList<>());
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                // On a JSONException after the id the partly filled feed is still inserted with
                // whatever fields were parsed. Without an id, nothing is inserted.
                if (feed.getId() == null) {
                    return;
                }
                // Copied to a final local for the runnable. The duplicate check, the session
                // filter and the insert all run together on the main thread.
                Feed finalFeed = feed;
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        int finalFeedSize;
                        // The duplicate check scans only the first 4 rows (index 0..3). New polls
                        // are inserted at index 1, so a recent echo of a locally shown poll falls
                        // in this window.
                        if (feedList.size() >= 5) {
                            finalFeedSize = 4;
                        } else {
                            finalFeedSize = feedList.size();
                        }
                        System.out.println("Poll feed size" + feedList.size() + " loopsize = " + finalFeedSize);
                        boolean isFeedRemoved = false;
                        for (int i = 0; i < finalFeedSize; i++) {

                            if (feedList.get(i).getId() != null && finalFeed.getId().trim().equalsIgnoreCase(feedList.get(i).getId().trim())) {
                                isFeedRemoved = true;
                                break;
                            }
                        }

                        // Drops polls that do not match the host. ScheduleLivePoll keeps only
                        // polls with a session, while any other host, embedded or not, keeps only
                        // polls without one. For example, a poll whose session_id is "0" is shown
                        // on the main feed but dropped from ScheduleLivePoll.
                        if ((!cameFrom.equals("") && cameFrom.equals("ScheduleLivePoll") && (sessionId == null || sessionId.isEmpty()))
                                || (!cameFrom.equals("") && !cameFrom.equals("ScheduleLivePoll") && (sessionId != null && !sessionId.isEmpty()))
                                || ((cameFrom == null || cameFrom.equals("")) && sessionId != null && !sessionId.isEmpty())) {
                            isFeedRemoved = true;
                        }
                        // An empty list has no placeholder row, so nothing is inserted until page
                        // 0 has loaded.
                        if (feedList.size() > 0) {

                            if (!isFeedRemoved) {
                                // Index 1 puts the new poll just below the placeholder row. If no
                                // adapter exists yet, one is built over the list with the poll
                                // already in it.
                                feedList.add(1, finalFeed);
                                if (feedAdapter != null) {
                                    feedAdapter.notifyDataSetChanged();
                                } else {
                                    feedAdapter = new FeedAdapter(feedList, activity, context, "POLLS", "", "PollsEventFeedFragment");
                                    feedRecycler.setAdapter(feedAdapter);
                                }
                            }

                            if (feedList == null || feedList.size() <= 1) {
                                feedRecycler.setVisibility(View.GONE);
                                if (cameFrom.equals("")) {
                                    createPostMainLayout.setVisibility(View.VISIBLE);
                                } else {
                                    createPostMainLayout.setVisibility(View.GONE);
                                }
                                noSearchResultLayout.setVisibility(View.VISIBLE);
                                noDataLayout.setVisibility(View.VISIBLE);
                            } else {

                                feedRecycler.setVisibility(View.VISIBLE);
                                createPostMainLayout.setVisibility(View.GONE);
                                noSearchResultLayout.setVisibility(View.GONE);
                                noDataLayout.setVisibility(View.GONE);

                            }
                        }
                    }
                });

            }
        } else if (tag.equalsIgnoreCase(Utility.SOCKET_POLL_RESULT)) {
            sessionId = "";
            if (response == null) {
                return;
            }
            // Skips the event when the stored user id appears in ids, compared case-insensitively.
            // A payload without ids is applied.
            boolean ischeckforSelfId = false;
            if (response.has("ids")) {
                try {
                    JSONArray ids = response.getJSONArray("ids");
                    for (int i = 0; i < ids.length(); i++) {
                        if (ids.get(i).toString().equalsIgnoreCase(generalHelper.getStringPref(Utility.KEY_USER_ID))) {
                            ischeckforSelfId = true;
                            break;
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
            if (ischeckforSelfId) {
                return;
            }

            // Finds the row by _id, skipping index 0, and sets the value of each pollResult entry
            // whose id is a key in result. For example, with result {a: 3} and entries a and b,
            // only a becomes "3" and b keeps its value. The values change on the calling thread;
            // only the notify is posted to the main thread.
            if (response.has("_id")) {
                try {
                    String postID = response.getString("_id");
                    for (int i = 0; i < feedList.size(); i++) {
                        if (i != 0) {
                            if (feedList.get(i).getId() != null && feedList.get(i).getId().equalsIgnoreCase(postID)) {
                                if (feedList.get(i) != null && response.has("result")) {
                                    JSONObject pollResult = response.getJSONObject("result");
                                    if (feedList.get(i).getPollResult() != null && feedList.get(i).getPollResult().size() != 0) {
                                        for (int k = 0; k < feedList.get(i).getPollResult().size(); k++) {
                                            if (pollResult.has(feedList.get(i).getPollResult().get(k).getId())) {
                                                feedList.get(i).getPollResult().get(k).setValue(pollResult.getString(feedList.get(i).getPollResult().get(k).getId()));
                                            }

                                        }
                                    }
                                }
                                int finalI = i;
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (feedAdapter != null)
                                            feedAdapter.notifyItemChanged(finalI);
                                    }
                                });
                                // Stops at the first matching row, so one event updates at most
                                // one row.
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        } else if (tag.equalsIgnoreCase(Utility.SOCKET_POLL_DELETED)) {
            if (response == null)
                return;
            if (response.has("response")) {
                try {
                    JSONObject jsonObject = response.getJSONObject("response");
                    if (jsonObject.has("poll_id")) {
                        String postId = jsonObject.getString("poll_id");
                        for (int i = 0; i < feedList.size(); i++) {
                            if (feedList.get(i) != null && feedList.get(i).getId() != null && feedList.get(i).getId().equalsIgnoreCase(postId)) {
                                // The matching row is found here; its removal and the notify are
                                // posted to the main thread together. The loop breaks right
                                // after, so each delete event removes at most one row.
                                Feed removedFeed = feedList.get(i);
                                activity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Looks the row up again by identity because the list may
                                        // have shifted before this runnable runs. If the row is
                                        // already gone, nothing is removed and no notify is sent.
                                        int finalI = feedList.indexOf(removedFeed);
                                        if (finalI >= 0) {
                                            feedList.remove(finalI);
                                            if (feedAdapter != null)
                                                feedAdapter.notifyItemRemoved(finalI);
                                        }

                                        // The empty state is checked again after the removal; a
                                        // list left with only the placeholder shows the empty
                                        // views.
                                        if (feedList == null || feedList.size() <= 1) {
                                            feedRecycler.setVisibility(View.GONE);
                                            if (cameFrom.equals("")) {
                                                createPostMainLayout.setVisibility(View.VISIBLE);
                                            } else {
                                                createPostMainLayout.setVisibility(View.GONE);
                                            }
                                            noSearchResultLayout.setVisibility(View.VISIBLE);
                                            noDataLayout.setVisibility(View.VISIBLE);
                                        } else {
                                            feedRecycler.setVisibility(View.VISIBLE);
                                            createPostMainLayout.setVisibility(View.GONE);
                                            noSearchResultLayout.setVisibility(View.GONE);
                                            noDataLayout.setVisibility(View.GONE);
                                        }
                                    }
                                });
                                break;
                            }
                        }

                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Keeps list rows in sync with actions taken elsewhere. Counts are stored as strings, so
     * comment add/delete parse them with Integer.parseInt. An empty count counts as 0, and a
     * non-numeric count throws NumberFormatException.
     */
    @Override
    public void onFeedAction(int position, String message, String action, Feed feed) {
        // Finds the row by the incoming feed's id and adds one to its comment count, so "4"
        // becomes "5" and "" becomes "1". A null incoming id matches nothing, since
        // equalsIgnoreCase(null) is false. None of these actions changes anything before an
        // adapter exists.
        if (action.equalsIgnoreCase("comment_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feedList.size(); i++) {
                    if (feedList.get(i) != null && feedList.get(i).getId() != null && feedList.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        feedList.get(i).setCommentCount(String.valueOf(Integer.parseInt(TextUtils.isEmpty(feedList.get(i).getCommentCount()) ? "0" : feedList.get(i).getCommentCount()) + 1));
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }
        // Same lookup as comment_add, but subtracting one, so "5" becomes "4". The row is redrawn
        // through notifyItemChanged.
        if (action.equalsIgnoreCase("comment_delete")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feedList.size(); i++) {
                    if (feedList.get(i) != null && feedList.get(i).getId() != null && feedList.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        feedList.get(i).setCommentCount(String.valueOf(Integer.parseInt(TextUtils.isEmpty(feedList.get(i).getCommentCount()) ? "0" : feedList.get(i).getCommentCount()) - 1));
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }

                        break;
                    }
                }
            }
        }
        // The like actions match the action string exactly, while the comment actions ignore case.
        // The like count is copied from the incoming feed rather than counted here, with "0" when
        // it is null, and isLiked becomes YES.
        if (action.equals("like_add")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feedList.size(); i++) {
                    if (feedList.get(i) != null && feedList.get(i).getId() != null && feedList.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        if (feed.getLikes() != null) {
                            feedList.get(i).setLikes(String.valueOf(feed.getLikes()));
                        } else {
                            feedList.get(i).setLikes("0");
                        }
                        feedList.get(i).setIsLiked("YES");
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }
        // Mirrors like_add: copies the incoming count, or "0" for null, and marks the row as not
        // liked with NO.
        if (action.equals("like_remove")) {
            if (feedAdapter != null) {
                for (int i = 0; i < feedList.size(); i++) {
                    if (feedList.get(i) != null && feedList.get(i).getId() != null && feedList.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        if (feed.getLikes() != null) {
                            feedList.get(i).setLikes(String.valueOf(feed.getLikes()));
                        } else {
                            feedList.get(i).setLikes("0");
                        }
                        feedList.get(i).setIsLiked("NO");
                        if (feedAdapter != null) {
                            feedAdapter.notifyItemChanged(i);
                        }
                        break;
                    }
                }
            }
        }
        // A message of YES or 1 pins the row at position through the adapter. Any other message
        // sets isPinned to "0" at that index and redraws the whole list. position is used directly
        // as a list index, so it must be within feedList.
        if (action.equalsIgnoreCase("updatePosition")) {
            if (feedAdapter != null) {
                if (message.equalsIgnoreCase("YES") || message.equalsIgnoreCase("1")) {
                    feedAdapter.pinFeed(position);

                } else {
                    feedList.get(position).setIsPinned("0");
                    feedAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void onFeedsUpdated(int value, String message, List<Feed> listValues) {
        if (message.equalsIgnoreCase("YES")) {
            if (feedList != null && feedList.size() > 1) {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
            } else {
                feedRecycler.setVisibility(View.GONE);
                if (cameFrom.equals("")) {
                    createPostMainLayout.setVisibility(View.VISIBLE);
                } else {
                    createPostMainLayout.setVisibility(View.GONE);
                }
                noSearchResultLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Rewrites the whole question text through highlightHashtags. setText replaces the text, so
     * the item-click caller moves the cursor back to the end afterwards.
     */
    public void replaceHashTag(HashTagAutoCompleteTextView editText, String hashTagString, String selecteItem) {
        CharSequence input = editText.getText().toString();
        editText.setText(GeneralHelper.highlightHashtags(input.toString()));
    }

    /**
     * Fetches tag names for the question field's suggestions. hashTagList is replaced before the
     * request, so each call starts from an empty list. When offline, on error, or on an empty
     * result, no new adapter is set on the field.
     */
    public void loadHashTags(int page, String searchKeyword, String source) {
        if (ConnectivityHelper.isConnected(context)) {
            BodyParameterClass bodyParameterClass = new BodyParameterClass(generalHelper);
            bodyParameterClass.current_page = "" + page;
            bodyParameterClass.isPaginate = "1";
            bodyParameterClass.type = "FEED";
            hashTagList = new ArrayList<>();
            // Created lazily here because this method can run from a dialog before any other
            // request has set apiService.
            if (apiService == null) {
                apiService = EventApiManager.getInstance(context);
            }
            apiService.refetchMainResponse(activity, "custom_tag_list", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse mainResponse) {
                    if (mainResponse != null) {
                        if (mainResponse.getStatus() == 200) {
                            if (mainResponse.getData() != null) {
                                System.out.println("Something with custom tag response - " + mainResponse.getStatus());
                                Data data = mainResponse.getData();
                                if (data != null && data.getList() != null && data.getList().size() > 0) {
                                    for (int i = 0; i < data.getList().size(); i++) {
                                        // Each tag becomes # plus the name with spaces removed;
                                        // for example, "Main Stage" becomes "#MainStage".
                                        hashTagList.add("#" + data.getList().get(i).getName().replace(" ", ""));
                                    }

                                    hashTagAdapter = new SuggestionAdapter(context, 0, hashTagList, "hastag");
                                    // The cursor provider reads questionInput only when asked, so
                                    // it follows whichever dialog last assigned that field.
                                    hashTagAdapter.setCountProvider(new SuggestionAdapter.CursorPositionProvider() {
                                        @Override
                                        public int getCursorPosition() {
                                            return questionInput.getSelectionStart();
                                        }
                                    });
                                    questionInput.setAdapter(hashTagAdapter);

                                }
                            }
                        } else {
                            generalHelper.handleErrorResponse(activity, context, "" + mainResponse.getStatus(), "" + mainResponse.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String mainResponse) {

                }
            });
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        menu.clear();
        if (!cameFrom.equals("") && !generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") && !cameFrom.equalsIgnoreCase("ScheduleLivePoll")) {
            inflater.inflate(R.menu.menu_main_chat, menu);
        } else {
            menu.clear();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Initialize view
        View view = inflater.inflate(R.layout.fragment_feed, container, false);
        // Each value is read only when its key is present. Missing keys leave the field defaults
        // of "" for title, host and agenda id.
        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.get("title") != null) {
                title = arguments.getString("title", "");
            }
            if (arguments.get("section_type_id") != null) {
                arguments.getInt("section_type_id", -1);
            }
            if (arguments.get("section_id") != null) {
                arguments.getInt("section_id", -1);
            }
            if (arguments.get("camefrom") != null) {
                cameFrom = arguments.getString("camefrom", "");
            }
            if (arguments.get("agenda_id") != null) {
                agendaId = arguments.getString("agenda_id", "");
            }

        }

        // Only a host with its own toolbar takes part in the options menu; the embedded list does
        // not.
        if (!cameFrom.equals("")) {
            setHasOptionsMenu(true);
        }
        // Publishes this instance to the static hooks. A later instance's onCreateView overwrites
        // them.
        jsonResponseListener = this;
        feedPageListener = this;
        feedUpdateListener = this;
        pollCreateListener = this;
        feedListener = this;

        // context, activity, apiService and generalHelper have to be set before initViews, which
        // reads prefs and resources through them.
        context = getContext();
        activity = getActivity();
        apiService = EventApiManager.getInstance(context);
        generalHelper = new GeneralHelper(context);
        pendingPostStore = new PendingPostStore(context);

        // Color.parseColor throws IllegalArgumentException when the stored theme colour is not a
        // valid colour string. The same pref is parsed in many places below.
        accentColor = Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR));

        //initalize views
        String feedSettingsString = generalHelper.getStringPref(Utility.KEY_FEED_SETTINGS);
        FeedSettings feedSettings = new Gson().fromJson(feedSettingsString, new TypeToken<FeedSettings>() {
        }.getType());
        initViews(view);
        firstResume = true;

        // Three set-ups. Embedded, with an empty cameFrom, hides the fragment's app bar. Any other
        // host except ScheduleLivePoll installs the fragment's toolbar on an AppCompatActivity.
        // ScheduleLivePoll does the same through a cast to ScheduleLivePollActivity, which throws
        // ClassCastException on any other host.
        if (cameFrom.equals("") || !cameFrom.equals("ScheduleLivePoll")) {

            if (cameFrom.equals("")) {
                appBarLayout.setVisibility(View.GONE);
            } else {
                appBarLayout.setVisibility(View.VISIBLE);
                Typeface typeface = generalHelper.loadFont(Utility.TITLE_FONT);
                toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
                ((AppCompatActivity) activity).getSupportActionBar().hide();
                ((AppCompatActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR))));

                ((AppCompatActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
                ((AppCompatActivity) activity).getSupportActionBar().setTitle(title);
                // On the side-panel host, the navigation icon toggles the drawer; on other hosts
                // it acts as back.
                if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                    ((MainActivityWithSidePanel) activity).setSupportActionBar(toolbar);
                    toolbar.setNavigationIcon(R.drawable.ic_hamburger);
                } else {
                    ((AppCompatActivity) activity).setSupportActionBar(toolbar);
                    toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
                }
                toolbarTitle.setText(title);
                toolbarTitle.setTypeface(typeface);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (cameFrom.equalsIgnoreCase("MainActivityWithSidePanel")) {
                            // In right-to-left locales the drawer sits on the right edge, so the
                            // toggle uses Gravity.RIGHT. Below API level 17 the click does
                            // nothing.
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
                            activity.onBackPressed();
                        }
                    }
                });

                // Draws the status bar in the theme colour and lets content lay out beneath it.
                // These flags are set on the activity's window, not on the fragment's view.
                if (Build.VERSION.SDK_INT >= 21) {
                    Window window = getActivity().getWindow();
                    window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                    window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                    window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
                    window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);

                }
            }
        } else {
            // Here setSupportActionBar runs before the colour and title calls, so they apply to
            // the action bar backed by the fragment's toolbar.
            appBarLayout.setVisibility(View.VISIBLE);
            Typeface typeface = generalHelper.loadFont(Utility.TITLE_FONT);
            toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
            ((ScheduleLivePollActivity) activity).getSupportActionBar().hide();

            ((ScheduleLivePollActivity) activity).setSupportActionBar(toolbar);
            ((ScheduleLivePollActivity) activity).getSupportActionBar().setBackgroundDrawable(new ColorDrawable(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR))));

            ((ScheduleLivePollActivity) activity).getSupportActionBar().setDisplayHomeAsUpEnabled(false);
            ((ScheduleLivePollActivity) activity).getSupportActionBar().setTitle(title);
            toolbarTitle.setText(title);
            toolbarTitle.setTypeface(typeface);
            toolbar.setNavigationIcon(R.drawable.ic_arrow_back);
            toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((ScheduleLivePollActivity) activity).onBackPressed();
                }
            });

            if (Build.VERSION.SDK_INT >= 21) {
                Window window = getActivity().getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        feedRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);


                totalItemCount = layoutManager.getItemCount();
                int lastVisibleItem = layoutManager.findLastVisibleItemPosition();
                // Loads the next page once the last visible item is within preloadThreshold (5) of
                // the end. For example, with 20 items and the last visible at position 15, 20 <=
                // 15 + 5 starts the load. The loading flag blocks repeat triggers until the
                // request finishes and clears it.
                if (!reachedEnd && !loading
                        && (totalItemCount <= (lastVisibleItem + preloadThreshold))) {

                    // near the end of the list: load the next page
                    loading = true;
                    // The loader row is added only when the adapter is not already expanded.
                    // loadFeeds removes it on success, on error and when offline alike.
                    if (feedAdapter != null && !feedAdapter.expanded) {
                        feedAdapter.addUploadingFeed();
                    }
                    // pageIndex is the next page; the success callback moves it forward.
                    loadFeeds(pageIndex, "load more");
                }
            }
        });
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // A refresh is refused while any pending post is still Posting, matched
                // case-insensitively. The spinner is stopped so the gesture can be retried later.
                pendingPosts = pendingPostStore.getFeedsForEvent(generalHelper.getStringPref(Utility.KEY_POST_USER_ID));
                boolean pendingPostsFound = false;
                if (pendingPosts != null && pendingPosts.size() > 0) {

                    for (int i = 0; i < pendingPosts.size(); i++) {
                        if (pendingPosts.get(i).getStatus().equalsIgnoreCase("Posting")) {
                            pendingPostsFound = true;
                            break;
                        }
                    }
                } else {
                    pendingPostsFound = false;
                }
                if (!pendingPostsFound) {
                    // Messages go to the first child of the activity's content view.
                    ViewGroup snackBarLayout = (ViewGroup) (((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
                    if (ConnectivityHelper.isConnected(context)) {
                        // Refresh restarts paging from page 0 and cancels in-flight calls so a late older
                        // page cannot append into the reset list. loading stays true until the page
                        // responds.
                        pageIndex = 0;
                        totalPages = 0;
                        reachedEnd = false;
                        loading = true;
                        apiService.cancelPendingCalls();
                        // Dropping the adapter makes the page-0 response build a new one over the
                        // reset list.
                        feedAdapter = null;
                        generalHelper.showToast(snackBarLayout, "" + context.getResources().getString(R.string.syncing));
                        loadFeeds(pageIndex, "swipe-refresh");
                    } else {
                        generalHelper.showToast(snackBarLayout, "" + context.getResources().getString(R.string.internet_err));
                        swipeRefresh.setRefreshing(false);
                    }

                } else {
                    swipeRefresh.setRefreshing(false);
                }
            }
        });
        // initViews has already applied the prefs, so this hides the button until page 0 applies
        // them again through updateFunctionalityVisibility.
        createPollButton.setVisibility(View.GONE);
        createPollButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the dialog without the connectivity check that the menu item makes.
                showCreatePollDialog();
            }
        });
        return view;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // focusing an option reveals the row for the next option
        switch (view.getId()) {
            case R.id.etPollOption1:
                if (hasFocus) {
                    option1Inactive.setVisibility(View.GONE);
                    option1Active.setVisibility(View.VISIBLE);
                    option1Active.startAnimation(optionAnimation);
                } else {
                    option1Inactive.setVisibility(View.VISIBLE);
                    option1Active.setVisibility(View.GONE);
                    option1Inactive.startAnimation(optionAnimation);
                }
                break;
            case R.id.etPollOption2:
                if (hasFocus) {
                    option2Inactive.setVisibility(View.GONE);
                    option2Active.setVisibility(View.VISIBLE);
                    option2Active.startAnimation(optionAnimation);
                } else {
                    option2Inactive.setVisibility(View.VISIBLE);
                    option2Active.setVisibility(View.GONE);
                    option2Inactive.startAnimation(optionAnimation);
                }
                // Runs on focus loss too, so moving away from option 2 also reveals row 3.
                optionLayout3.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption3:
                if (hasFocus) {
                    option3Inactive.setVisibility(View.GONE);
                    option3Active.setVisibility(View.VISIBLE);
                    option3Active.startAnimation(optionAnimation);
                } else {
                    option3Inactive.setVisibility(View.VISIBLE);
                    option3Active.setVisibility(View.GONE);
                    option3Inactive.startAnimation(optionAnimation);
                }
                optionLayout4.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption4:
                if (hasFocus) {
                    option4Inactive.setVisibility(View.GONE);
                    option4Active.setVisibility(View.VISIBLE);
                    option4Active.startAnimation(optionAnimation);
                } else {
                    option4Inactive.setVisibility(View.VISIBLE);
                    option4Active.setVisibility(View.GONE);
                    option4Inactive.startAnimation(optionAnimation);
                }
                optionLayout5.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption5:
                if (hasFocus) {
                    option5Inactive.setVisibility(View.GONE);
                    option5Active.setVisibility(View.VISIBLE);
                    option5Active.startAnimation(optionAnimation);
                } else {
                    option5Inactive.setVisibility(View.VISIBLE);
                    option5Active.setVisibility(View.GONE);
                    option5Inactive.startAnimation(optionAnimation);
                }
                optionLayout6.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption6:
                if (hasFocus) {
                    option6Inactive.setVisibility(View.GONE);
                    option6Active.setVisibility(View.VISIBLE);
                    option6Active.startAnimation(optionAnimation);
                } else {
                    option6Inactive.setVisibility(View.VISIBLE);
                    option6Active.setVisibility(View.GONE);
                    option6Inactive.startAnimation(optionAnimation);
                }
                optionLayout7.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption7:
                if (hasFocus) {
                    option7Inactive.setVisibility(View.GONE);
                    option7Active.setVisibility(View.VISIBLE);
                    option7Active.startAnimation(optionAnimation);
                } else {
                    option7Inactive.setVisibility(View.VISIBLE);
                    option7Active.setVisibility(View.GONE);
                    option7Inactive.startAnimation(optionAnimation);
                }
                optionLayout8.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption8:
                if (hasFocus) {
                    option8Inactive.setVisibility(View.GONE);
                    option8Active.setVisibility(View.VISIBLE);
                    option8Active.startAnimation(optionAnimation);
                } else {
                    option8Inactive.setVisibility(View.VISIBLE);
                    option8Active.setVisibility(View.GONE);
                    option8Inactive.startAnimation(optionAnimation);
                }
                optionLayout9.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption9:
                if (hasFocus) {
                    option9Inactive.setVisibility(View.GONE);
                    option9Active.setVisibility(View.VISIBLE);
                    option9Active.startAnimation(optionAnimation);
                } else {
                    option9Inactive.setVisibility(View.VISIBLE);
                    option9Active.setVisibility(View.GONE);
                    option9Inactive.startAnimation(optionAnimation);
                }
                optionLayout10.setVisibility(View.VISIBLE);
                break;
            case R.id.etPollOption10:
                if (hasFocus) {
                    option10Inactive.setVisibility(View.GONE);
                    option10Active.setVisibility(View.VISIBLE);
                    option10Active.startAnimation(optionAnimation);
                } else {
                    option10Inactive.setVisibility(View.VISIBLE);
                    option10Active.setVisibility(View.GONE);
                    option10Inactive.startAnimation(optionAnimation);
                }
                // Option 10 is the last field, so there is no further row to reveal.
                break;
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.new_chat) {
            if (ConnectivityHelper.isConnected(context)) {
                showCreatePollDialog();
            } else {
                ViewGroup snackBarLayout = (ViewGroup) (((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
                generalHelper.showToast(snackBarLayout, "" + context.getResources().getString(R.string.internet_err));

            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onResume() {
        super.onResume();
        System.out.println("Resume method of = " + PollFeedFragment.class.getName());

        // The first page loads once per created view. Later resumes keep the current list
        // instead of reloading.
        if (firstResume) {
            firstResume = false;
            // The adapter is dropped so the page-0 response builds a new one over the reset list.
            pageIndex = 0;
            feedAdapter = null;
            loadFeeds(0, "on-create");
        }
    }


    /**
     * Joins the date, dd/MM/yyyy, and the time, HH:mm, with a space and parses them in the event
     * time zone from prefs. An unknown zone id falls back to GMT. A parse failure returns 0; an
     * unset schedule, for example, gives " ", which fails. The post button then finds such an end
     * time not after the start.
     */
    public long toMillis(String date, String time) {
        String dateTime = date + " " + time;
        SimpleDateFormat formatter = new SimpleDateFormat("dd/MM/yyyy HH:mm");
        formatter.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(Utility.KEY_TIMEZONE)));
        Date now;
        long start = 0;
        try {
            now = formatter.parse(dateTime);
            System.out.println(now);
            start = now.getTime();
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        return start;
    }


    /**
     * Binds the list screen's views and applies the theme colour and the user's avatar. It reads
     * accentColor, generalHelper and context, so onCreateView sets them first. It ends with
     * updateFunctionalityVisibility, which needs the four create buttons bound here.
     */
    public void initViews(View view) {
        appBarLayout = view.findViewById(R.id.appBar);
        toolbar = view.findViewById(R.id.toolbar);
        toolbarTitle = view.findViewById(R.id.toolbar_title);
        noSearchResultLayout = (LinearLayout) view.findViewById(R.id.lin_no_search_result_found);
        createPostMainLayout = (RelativeLayout) view.findViewById(R.id.relCreatePostMain);
        createPollButton = createPostMainLayout.findViewById(R.id.ivCreatePoll);
        noDataLayout = (LinearLayout) view.findViewById(R.id.linNoDataFound);
        feedContainer = (RelativeLayout) view.findViewById(R.id.relFeedFragment);
        progressBar = (ProgressBar) view.findViewById(R.id.progressBar);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefresh);
        // Uses accentColor, so that field must be parsed before this method is called.
        swipeRefresh.setColorSchemeColors(accentColor);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
        noSearchResultLayout.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));
        emptyText = (TextView) view.findViewById(R.id.txtEmpty);

        emptyImage = (ImageView) view.findViewById(R.id.imgEmpty);
        emptyImage.setImageResource(R.drawable.event_feed_empty_icon);
        feedContainer.setBackgroundColor(context.getResources().getColor(R.color.event_feed_background));

        feedRecycler = (RecyclerView) view.findViewById(R.id.recycleFeeds);
        layoutManager = new WrapContentLinearLayoutManager(context);
        feedRecycler.setLayoutManager(layoutManager);
        createPostCard = (CardView) view.findViewById(R.id.cardCreatePost);
        profileImage = (CircularImageView) view.findViewById(R.id.profileImage);
        createPostLayout = (LinearLayout) view.findViewById(R.id.linearCreatePost);
        // createPollButton is looked up twice; this later lookup inside createPostLayout is the
        // reference kept.
        createPollButton = createPostLayout.findViewById(R.id.ivCreatePoll);
        introduceButton = (ImageView) createPostLayout.findViewById(R.id.ivIntroduce);
        videoUploadButton = (ImageView) createPostLayout.findViewById(R.id.ivVideoUpload);
        imageUploadButton = (ImageView) createPostLayout.findViewById(R.id.ivImageUpload);
        tellUsText = (TextView) view.findViewById(R.id.txtTellUs);
        createPostImageBackground = (LinearLayout) view.findViewById(R.id.linearImageBG);

        // The background drawable of this view is cast to GradientDrawable, which the layout has
        // to provide, so that its fill can take the theme colour.
        GradientDrawable createPostCircleDrawable = (GradientDrawable) createPostImageBackground.getBackground();
        createPostCircleDrawable.setColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));

        createPostCard.setCardBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        String firstNameString = "", userNameString = "";
        if (!generalHelper.getStringPref(Utility.KEY_FIRST_NAME).isEmpty()) {
            firstNameString = generalHelper.getStringPref(Utility.KEY_FIRST_NAME);
        }
        userNameString = firstNameString;
        String profileImageString = "";


        // The placeholder URL uses the first letter of the first name, upper-cased, when it is a
        // letter; otherwise it uses the variant without a letter.
        if (!userNameString.equals("") && GeneralHelper.containsLetters("" + userNameString.charAt(0))) {
            profileImageString = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + userNameString.charAt(0)).toUpperCase(), true);

        } else {
            profileImageString = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);

        }


        String imageUrl = "";
        if (!generalHelper.getStringPref(Utility.KEY_PROFILE_IMAGE).isEmpty()) {
            imageUrl = (ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.KEY_PROFILE_IMAGE));
        }

        // When a stored profile image exists, it loads with the placeholder as its thumbnail, so
        // the placeholder shows until the real image arrives.
        if (!profileImageString.isEmpty()) {
            if (!imageUrl.isEmpty()) {
                Glide.with(activity)
                        .asBitmap()
                        .load(imageUrl)
                        .thumbnail(Glide.with(activity).asBitmap().load(profileImageString))
                        .into(profileImage);

            } else {
                Glide.with(activity)
                        .asBitmap()
                        .load(profileImageString)
                        .thumbnail(Glide.with(activity).asBitmap().load(profileImageString))
                        .into(profileImage);
            }
        } else {

            if (!imageUrl.isEmpty()) {
                Glide.with(activity)
                        .asBitmap()
                        .load(imageUrl)
                        .into(profileImage);
            }

        }

        createPostLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ConnectivityHelper.isConnected(activity)) {
                    Intent intent = new Intent(activity, CreateFeedPostActivity.class);
                    intent.putExtra("cameFrom", "POLLS");
                    // Starts the composer as a new task because it is launched from the stored
                    // activity reference.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                } else {
                    ViewGroup snackBarLayout = (ViewGroup) (((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
                    generalHelper.showToast(snackBarLayout, "" + context.getResources().getString(R.string.internet_err));

                }
            }
        });
        String feedSettingsString = generalHelper.getStringPref(Utility.KEY_FEED_SETTINGS);
        FeedSettings feedSettings = new Gson().fromJson(feedSettingsString, new TypeToken<FeedSettings>() {
        }.getType());

        // Runs once the create buttons and createPostLayout are bound, since it sets their
        // visibility from the functionality prefs.
        updateFunctionalityVisibility();
    }

    @Override
    public void onPostCreated(String uploadId, String info, String mediaPath, String height, String width, String url, String title,
                              String description, String video, String subType, String imageSubType, String feedType, String uploadStatus,
                              String pollQuestion, String pollStartTime, String pollEndTime, String pollOptions, String isOtherType, String pollType, ArrayList<String> pollOptionsList) {
        Feed feed = new Feed();
        feed.setUploadId(uploadId);
        if (feedType.equals("PHOTO") ||
                feedType.equals("SELFIE")) {
            feed.setMediaPath(mediaPath);
            feed.setWidth(width);
            feed.setHeight(height);
            feed.setImageSubType(imageSubType);
        } else if (feedType.equals("VIDEO")) {
            feed.setVideoSubType(subType);
            feed.setVideo(video);
            // Only a YOUTUBE video also gets mediaPath as its image URL.
            if (subType.equals("YOUTUBE")) {
                feed.setImageUrl(mediaPath);
            }
        } else if (feedType.equalsIgnoreCase("POLLS")) {
            feed.setPollQuestion(pollQuestion);
            feed.setPollStartMilli(pollStartTime);
            feed.setPollEndMilli(pollEndTime);
            // For polls coming from the dialog, this is the JSON array text of the options, stored
            // through the comma-separated setter.
            feed.setPollCommaSperatedOption(pollOptions);
            feed.setPollIsOther(isOtherType);
            feed.setPollType(pollType);
        } else if (feedType.equalsIgnoreCase("INTRO")) {
            feed.setIntroType(subType);
        } else {
            feed.setImageUrl(mediaPath);
        }

        feed.setFeedType(feedType);
        feed.setInfo(info);
        feed.setUrl(url);
        feed.setTitle(title);
        feed.setDescription(description);
        feed.setUploading(true);
        feed.setUploadStatus(uploadStatus);
        // With an adapter, the row goes through insertUploadedFeed. Otherwise the list is cleared
        // down to a new placeholder and a new adapter is built before the row is inserted.
        if (feedAdapter != null) {
            feedAdapter.insertUploadedFeed(feed);

        } else {
            feedList.clear();
            Feed feedForLoading = new Feed();
            feedForLoading.setFeedType((cameFrom.equals("") ? "HEADER" : "UNKNOWN"));
            feedList.add(feedForLoading);
            feedAdapter = new FeedAdapter(feedList, activity, context, "POLLS", "", "PollsEventFeedFragment");
            feedRecycler.setAdapter(feedAdapter);
            feedAdapter.insertUploadedFeed(feed);
            // The empty check here counts adapter items rather than list rows.
            if (feedList == null || feedAdapter.getItemCount() <= 1) {
                feedRecycler.setVisibility(View.GONE);
                createPostMainLayout.setVisibility(View.VISIBLE);
                noDataLayout.setVisibility(View.VISIBLE);
                noSearchResultLayout.setVisibility(View.VISIBLE);
            } else {
                feedRecycler.setVisibility(View.VISIBLE);
                createPostMainLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.GONE);
                noSearchResultLayout.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Builds and shows the full-screen create-poll dialog. Start and end fields and the option
     * map reset on each open. All view fields are rebound to the new dialog, so an earlier
     * dialog's listeners act on these new views.
     */
    public void showCreatePollDialog() {
        startTime = "";
        startDate = "";
        endTime = "";
        endDate = "";
        // Re-created when missing, since the post button writes each new poll into it.
        if (pendingPostStore == null) {
            pendingPostStore = new PendingPostStore(context);
        }
        // Loaded on each open and shared with onFocusChange, which plays it on the option
        // underlines.
        optionAnimation = AnimationUtils.loadAnimation(activity, R.anim.scale_text);
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.layout_create_poll);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // ColorDrawable(0) is fully transparent, so only the layout's own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        dialog.show();
        // A new empty map on each open, so options from an earlier dialog do not count towards
        // this one.
        pollOptionsMap = new HashMap<>();
        Toolbar toolbar = dialog.findViewById(R.id.toolbar_create_poll);
        toolbar.setNavigationIcon(R.drawable.close_icon_white);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        generalHelper = new GeneralHelper(context);
        String currentColor = generalHelper.getStringPref(Utility.KEY_THEME_COLOR);
        toolbar.setBackgroundColor(Color.parseColor(currentColor));
        String name = "";
        userNameView = (TextView) dialog.findViewById(R.id.tvUserNamePoll);
        userProfileImage = (ImageView) dialog.findViewById(R.id.ivUserProfilePoll);
        pollImageBackground = (LinearLayout) dialog.findViewById(R.id.linearImageBGPoll);
        GradientDrawable circleDrawable = (GradientDrawable) pollImageBackground.getBackground();
        circleDrawable.setColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        // The name is the first name, then a space and the last name when each is set.
        // Html.fromHtml decodes any HTML entities in it for display.
        if (!generalHelper.getStringPref(Utility.KEY_FIRST_NAME).isEmpty()) {
            name = generalHelper.getStringPref(Utility.KEY_FIRST_NAME);
        }
        if (!generalHelper.getStringPref(Utility.KEY_LAST_NAME).isEmpty()) {
            name += " " + generalHelper.getStringPref(Utility.KEY_LAST_NAME);
        }
        userNameView.setText(Html.fromHtml(name));

        String url = "";
        // use an initial-letter placeholder only when the name starts with a letter
        if (!name.equals("") && GeneralHelper.containsLetters("" + name.charAt(0))) {

            url = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.charAt(0)).toUpperCase(), true);
        } else {

            url = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        String imageUrl2 = "";
        if (!generalHelper.getStringPref(Utility.KEY_PROFILE_IMAGE).isEmpty()) {
            imageUrl2 = (ApiClient.baseImageUrl + "profile/thumb/" + generalHelper.getStringPref(Utility.KEY_PROFILE_IMAGE));
        }

        if (!url.isEmpty()) {
            if (!imageUrl2.isEmpty()) {
                Glide.with(activity)
                        .asBitmap()
                        .load(imageUrl2)
                        .thumbnail(Glide.with(activity).asBitmap().load(url))
                        .into(userProfileImage);
            } else {
                Glide.with(activity)
                        .asBitmap()
                        .load(url)
                        .thumbnail(Glide.with(activity).asBitmap().load(url))
                        .into(userProfileImage);
            }
        } else {
            if (!imageUrl2.isEmpty()) {
                Glide.with(activity)
                        .asBitmap()
                        .load(imageUrl2)
                        .into(userProfileImage);

            }
        }
        startDateView = dialog.findViewById(R.id.tvStartDatePoll);
        startTimeView = dialog.findViewById(R.id.tvStartTimePoll);
        closeDateView = dialog.findViewById(R.id.tvCloseDatePoll);
        closeTimeView = dialog.findViewById(R.id.tvCloseTimePoll);
        questionInput = dialog.findViewById(R.id.etCreatePost);
        questionInput.setType("hastag");
        pollOption1 = dialog.findViewById(R.id.etPollOption1);
        pollOption2 = dialog.findViewById(R.id.etPollOption2);
        pollOption3 = dialog.findViewById(R.id.etPollOption3);
        pollOption4 = dialog.findViewById(R.id.etPollOption4);
        pollOption5 = dialog.findViewById(R.id.etPollOption5);
        pollOption6 = dialog.findViewById(R.id.etPollOption6);
        pollOption7 = dialog.findViewById(R.id.etPollOption7);
        pollOption8 = dialog.findViewById(R.id.etPollOption8);
        pollOption9 = dialog.findViewById(R.id.etPollOption9);
        pollOption10 = dialog.findViewById(R.id.etPollOption10);

        inputLayoutOption1 = dialog.findViewById(R.id.inputPollOption1);
        inputLayoutOption2 = dialog.findViewById(R.id.inputPollOption2);
        inputLayoutOption3 = dialog.findViewById(R.id.inputPollOption3);
        inputLayoutOption4 = dialog.findViewById(R.id.inputPollOption4);
        inputLayoutOption5 = dialog.findViewById(R.id.inputPollOption5);
        inputLayoutOption6 = dialog.findViewById(R.id.inputPollOption6);
        inputLayoutOption7 = dialog.findViewById(R.id.inputPollOption7);
        inputLayoutOption8 = dialog.findViewById(R.id.inputPollOption8);
        inputLayoutOption9 = dialog.findViewById(R.id.inputPollOption9);
        inputLayoutOption10 = dialog.findViewById(R.id.inputPollOption10);

        // The fragment listens to the new option fields; its onFocusChange reads the option views
        // bound later in this method.
        pollOption1.setOnFocusChangeListener(this);
        pollOption2.setOnFocusChangeListener(this);
        pollOption3.setOnFocusChangeListener(this);
        pollOption4.setOnFocusChangeListener(this);
        pollOption5.setOnFocusChangeListener(this);
        pollOption6.setOnFocusChangeListener(this);
        pollOption7.setOnFocusChangeListener(this);
        pollOption8.setOnFocusChangeListener(this);
        pollOption9.setOnFocusChangeListener(this);
        pollOption10.setOnFocusChangeListener(this);

        // Starts a fresh tag load for this dialog. A threshold of 1 lets suggestions appear after
        // a single typed character.
        loadHashTags(currentPage, "", "");
        questionInput.setThreshold(1);
        questionInput.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String selectedItem = adapterView.getItemAtPosition(position).toString();
                // Passes a hashtag pattern and the chosen item, then moves the cursor to the end
                // of the rewritten text.
                replaceHashTag(questionInput, "#.*?\\s", selectedItem);
                questionInput.setSelection(questionInput.getText().length());


            }
        });
        // Reuses the adapter from an earlier load right away, pointing its cursor provider at the
        // new field; the load started above replaces it if it succeeds.
        if (hashTagAdapter != null) {
            hashTagAdapter.setCountProvider(new SuggestionAdapter.CursorPositionProvider() {
                @Override
                public int getCursorPosition() {
                    return questionInput.getSelectionStart();
                }
            });
            questionInput.setAdapter(hashTagAdapter);
        }
        immediatelyCheckBox = dialog.findViewById(R.id.cbImmediately);

        multipleCheckBox = dialog.findViewById(R.id.cbMultiple);
        otherCheckBox = dialog.findViewById(R.id.cbOther);
        // The tint applies the theme colour to check boxes in the enabled state; it is set only on
        // Lollipop and later.
        ColorStateList colorStateList = new ColorStateList(
                new int[][]{

                        new int[]{android.R.attr.state_enabled}
                },
                new int[]{

                        Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR))
                }
        );
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            immediatelyCheckBox.setButtonTintList(colorStateList);
            otherCheckBox.setButtonTintList(colorStateList);
            multipleCheckBox.setButtonTintList(colorStateList);
        }
        immediatelyLayout = dialog.findViewById(R.id.linearImmediately);

        // On Lollipop and later, the dialog's status bar takes the theme colour and its content
        // lays out beneath it.
        if (Build.VERSION.SDK_INT >= 16) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
                dialog.getWindow().setStatusBarColor(Color.parseColor(currentColor));

            }
        }
        // The title view lives inside the dialog's toolbar, not in the fragment's layout.
        dialogTitle = toolbar.findViewById(R.id.toolbar_title);
        dialogTitle.setText(context.getResources().getString(R.string.create_poll));


        questionInactive = dialog.findViewById(R.id.questionInactive);
        questionActive = dialog.findViewById(R.id.questionActive);

        option1Active = dialog.findViewById(R.id.option1Active);
        option1Inactive = dialog.findViewById(R.id.option1Inactive);

        option2Active = dialog.findViewById(R.id.option2Active);
        option2Inactive = dialog.findViewById(R.id.option2Inactive);

        option3Active = dialog.findViewById(R.id.option3Active);
        option3Inactive = dialog.findViewById(R.id.option3Inactive);

        option4Active = dialog.findViewById(R.id.option4Active);
        option4Inactive = dialog.findViewById(R.id.option4Inactive);

        option5Active = dialog.findViewById(R.id.option5Active);
        option5Inactive = dialog.findViewById(R.id.option5Inactive);

        option6Active = dialog.findViewById(R.id.option6Active);
        option6Inactive = dialog.findViewById(R.id.option6Inactive);

        option7Active = dialog.findViewById(R.id.option7Active);
        option7Inactive = dialog.findViewById(R.id.option7Inactive);

        option8Active = dialog.findViewById(R.id.option8Active);
        option8Inactive = dialog.findViewById(R.id.option8Inactive);

        option9Active = dialog.findViewById(R.id.option9Active);
        option9Inactive = dialog.findViewById(R.id.option9Inactive);

        option10Active = dialog.findViewById(R.id.option10Active);
        option10Inactive = dialog.findViewById(R.id.option10Inactive);

        TextInputLayout questionInputLayout = (TextInputLayout) dialog.findViewById(R.id.inputQuestion);
        optionLayout2 = (RelativeLayout) dialog.findViewById(R.id.relOption2);
        optionLayout3 = (RelativeLayout) dialog.findViewById(R.id.relOption3);
        optionLayout4 = (RelativeLayout) dialog.findViewById(R.id.relOption4);
        optionLayout5 = (RelativeLayout) dialog.findViewById(R.id.relOption5);
        optionLayout6 = (RelativeLayout) dialog.findViewById(R.id.relOption6);
        optionLayout7 = (RelativeLayout) dialog.findViewById(R.id.relOption7);
        optionLayout8 = (RelativeLayout) dialog.findViewById(R.id.relOption8);
        optionLayout9 = (RelativeLayout) dialog.findViewById(R.id.relOption9);
        optionLayout10 = (RelativeLayout) dialog.findViewById(R.id.relOption10);

        // The active underlines use the theme colour; the inactive ones keep their layout colour.
        questionActive.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        option1Active.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        option2Active.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        option3Active.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        option4Active.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        option5Active.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        option6Active.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        option7Active.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        option8Active.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        option9Active.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        option10Active.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));

        generalHelper.setCursorColor(questionInput, Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        generalHelper.setCursorColor(pollOption1, Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        generalHelper.setCursorColor(pollOption2, Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        generalHelper.setCursorColor(pollOption3, Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        generalHelper.setCursorColor(pollOption4, Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        generalHelper.setCursorColor(pollOption5, Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        generalHelper.setCursorColor(pollOption6, Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        generalHelper.setCursorColor(pollOption7, Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        generalHelper.setCursorColor(pollOption8, Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        generalHelper.setCursorColor(pollOption9, Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        generalHelper.setCursorColor(pollOption10, Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));

        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), questionInputLayout);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), inputLayoutOption1);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), inputLayoutOption2);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), inputLayoutOption3);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), inputLayoutOption4);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), inputLayoutOption5);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), inputLayoutOption6);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), inputLayoutOption7);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), inputLayoutOption8);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), inputLayoutOption9);
        generalHelper.setHintColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)), inputLayoutOption10);

        // The question field swaps its own underline pair, like onFocusChange does for the
        // options.
        questionInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    questionInactive.setVisibility(View.GONE);
                    questionActive.setVisibility(View.VISIBLE);
                    questionActive.startAnimation(optionAnimation);
                } else {
                    questionInactive.setVisibility(View.VISIBLE);
                    questionActive.setVisibility(View.GONE);
                    questionInactive.startAnimation(optionAnimation);
                }
            }
        });
        // Starts disabled. Every listener below re-evaluates the same enable rule after changing
        // its own flag or the option map.
        Button postButton = (Button) toolbar.findViewById(R.id.btnPost);
        postButton.setEnabled(false);
        postButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Builds the poll from the dialog and sends it only when the times pass. Immediate
                // polls start now; scheduled polls parse the start from the date and time views.
                String question = questionInput.getText().toString().trim();
                long closeTimeInMilli = 0, closeTimeMilli = 0, startTimeMilli;
                String startDateTimeString;
                if (immediatelyCheckBox.isChecked()) {
                    startTimeMilli = generalHelper.now();
                    startDateTimeString = "";
                } else {
                    startDateTimeString = startDateView.getText().toString() + " " + startTimeView.getText().toString();
                    startTimeMilli = 0;
                }
                String closeDateTimeSTring = closeDateView.getText().toString() + " " + closeTimeView.getText().toString();
                // Two formats parse the close time. fmt uses the event timezone;
                // closeDateTimeFormtter uses the device default. closeTimeMilli is sent to the
                // server and compared with the device clock; closeTimeInMilli is not used further.
                SimpleDateFormat fmt = new SimpleDateFormat("dd/M/yyyy kk:mm");
                SimpleDateFormat closeDateTimeFormtter = new SimpleDateFormat("dd/M/yyyy kk:mm");
                fmt.setTimeZone(TimeZone.getTimeZone(generalHelper.getStringPref(Utility.KEY_TIMEZONE)));
                try {

                    // A start parse failure jumps to the catch before the close time is parsed, so
                    // closeTimeMilli stays 0.
                    if (!startDateTimeString.equalsIgnoreCase("")) {
                        Date startDateTime = fmt.parse(startDateTimeString);
                        startTimeMilli = startDateTime.getTime();
                    }
                    Date closeDateTime = (fmt.parse(closeDateTimeSTring));
                    Date pollTime = closeDateTimeFormtter.parse(closeDateTimeSTring);
                    closeTimeMilli = closeDateTime.getTime();
                    closeTimeInMilli = pollTime.getTime();
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                boolean isInValidTime = false;
                // Scheduled polls: the end must be after the start and after now, both computed
                // with toMillis. isInValidTime set true here means the times passed.
                if (!immediatelyCheckBox.isChecked()) {
                    long endMillis = toMillis(endDate, endTime);
                    long startMillis = toMillis(startDate, startTime);
                    if (endMillis > startMillis && toMillis(endDate, endTime) > generalHelper.now()) {
                        isInValidTime = true;
                    } else {
                        isInValidTime = false;
                    }

                }

                // Immediate polls: only the close time, parsed in the event zone, has to be later
                // than the device clock.
                if (!isInValidTime) {

                    isInValidTime = immediatelyCheckBox.isChecked() && closeTimeMilli > System.currentTimeMillis();
                }


                if (isInValidTime) {

                    ArrayList<String> pollOptions = new ArrayList<>();
                    JSONArray uploadObject = new JSONArray();

                    // Only non-empty options are added, in field order, so gaps collapse. For
                    // example, options 1 "Yes", 2 "" and 3 "No" give ["Yes","No"].
                    if (!generalHelper.stripHtmlTags(pollOption1.getText().toString()).trim().equalsIgnoreCase("")) {
                        uploadObject.put(generalHelper.stripHtmlTags(pollOption1.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption2.getText().toString().trim()).equalsIgnoreCase("")) {
                        uploadObject.put(generalHelper.stripHtmlTags(pollOption2.getText().toString()).trim());
                    }

                    if (!generalHelper.stripHtmlTags(pollOption3.getText().toString()).trim().equalsIgnoreCase("")) {
                        uploadObject.put(generalHelper.stripHtmlTags(pollOption3.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption4.getText().toString()).trim().equalsIgnoreCase("")) {
                        uploadObject.put(generalHelper.stripHtmlTags(pollOption4.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption5.getText().toString()).trim().equalsIgnoreCase("")) {
                        uploadObject.put(generalHelper.stripHtmlTags(pollOption5.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption6.getText().toString()).trim().equalsIgnoreCase("")) {
                        uploadObject.put(generalHelper.stripHtmlTags(pollOption6.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption7.getText().toString()).trim().equalsIgnoreCase("")) {
                        uploadObject.put(generalHelper.stripHtmlTags(pollOption7.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption8.getText().toString()).trim().equalsIgnoreCase("")) {
                        uploadObject.put(generalHelper.stripHtmlTags(pollOption8.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption9.getText().toString()).trim().equalsIgnoreCase("")) {
                        uploadObject.put(generalHelper.stripHtmlTags(pollOption9.getText().toString()).trim());
                    }
                    if (!generalHelper.stripHtmlTags(pollOption10.getText().toString()).trim().equalsIgnoreCase("")) {
                        uploadObject.put(generalHelper.stripHtmlTags(pollOption10.getText().toString()).trim());
                    }

                    // CHECK when several answers are allowed, RADIO otherwise; the other check box
                    // maps to YES or NO the same way.
                    String isMultiple = "CHECK";
                    if (!multipleCheckBox.isChecked()) {
                        isMultiple = "RADIO";
                    }
                    String isOtherType = "YES";
                    if (!otherCheckBox.isChecked()) {
                        isOtherType = "NO";
                    }
                    System.out.println("Something with poll response to send poll question - " + question + " - start time -" + startTimeMilli + " - poll end time - " + closeTimeMilli + " - poll options - " + uploadObject.toString() + " - poll type - " + isMultiple + " - poll other - " + isOtherType);
                    // The current time as a string serves as a temporary id; the store entry and
                    // the uploading row share it.
                    String tempId = generalHelper.now() + "";
                    String feedType = "POLLS";
                    String postUserId = generalHelper.getStringPref(Utility.KEY_POST_USER_ID);
                    String pollOptions2 = uploadObject.toString();
                    String pollQuestionString = question;
                    // HTML entities in the JSON text of the options are decoded before the text is
                    // stored and shown.
                    String pollOptions1 = StringEscapeUtils.unescapeHtml4(pollOptions2);
                    String pollStartTime = String.valueOf(startTimeMilli);
                    String pollEndTime = String.valueOf(closeTimeMilli);
                    String pollIsOther = isOtherType;
                    String pollType = isMultiple;
                    // Stored as Posting before the row is shown, which also blocks
                    // swipe-to-refresh until that status changes.
                    pendingPostStore.addFeed(tempId, "", "", "", "", "", "", "", "", "", "", feedType, "Posting", pollQuestionString, pollStartTime, pollEndTime, pollOptions1, pollIsOther, pollType, false, -1, -1, postUserId);
                    // Goes through the static field rather than this, so the row appears in
                    // whichever instance last created its view.
                    FeedActionListener pollCreateListener = PollFeedFragment.pollCreateListener;
                    if (pollCreateListener != null) {
                        pollCreateListener.onPostCreated(tempId, "", "", "", "", "", "", "", "", "", "", feedType, "Posting", pollQuestionString, startTimeMilli + "", closeTimeMilli + "", pollOptions1, isOtherType, isMultiple, null);
                    }

                    dialog.dismiss();
                } else {
                    // With invalid times the dialog stays open and a message is shown.
                    generalHelper.showToast(null, context.getResources().getString(R.string.select_proper_date_msg));

                }
            }
        });

        toolbar.setBackgroundColor(Color.parseColor(generalHelper.getStringPref(Utility.KEY_THEME_COLOR)));
        // These three start true because the immediately option is assumed on open; unchecking it
        // sets them false and disables posting.
        multipleValid = true;
        otherValid = true;
        immediateValid = true;

        // Checked hides the schedule fields and restores the three flags; unchecked shows the
        // fields and clears the flags.
        immediatelyCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    immediatelyLayout.setVisibility(View.GONE);
                    immediateValid = true;
                    multipleValid = true;
                    otherValid = true;
                } else {
                    immediateValid = false;
                    multipleValid = false;
                    otherValid = false;
                    immediatelyLayout.setVisibility(View.VISIBLE);
                }
                // Enable rule: a question, at least two options and all five other flags must
                // hold.
                if (!hasPollQuestion || pollOptionsMap.size() < 2 || !multipleValid || !otherValid || !immediateValid || !optionsValid || !timeValid) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(context.getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(context.getResources().getColor(R.color.white));
                }
            }
        });
        // Tracks whether the question has text after stripping tags and trimming; whitespace alone
        // counts as empty.
        questionInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (generalHelper.stripHtmlTags(charSequence.toString().trim()).trim().length() == 0) {
                    hasPollQuestion = false;

                } else {
                    hasPollQuestion = true;
                }

                if (!hasPollQuestion || pollOptionsMap.size() < 2 || !multipleValid || !otherValid || !immediateValid || !optionsValid || !timeValid) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(context.getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(context.getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Keeps key "1" in pollOptionsMap in step with this field. For example, "Yes" in option 1
        // and "No" in option 3 give the keys "1" and "3", which meets the two-option minimum.
        pollOption1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str_Text = generalHelper.stripHtmlTags(charSequence.toString().trim()).trim();
                if (pollOptionsMap.containsKey("1")) {

                    if (str_Text.length() <= 0) {
                        pollOptionsMap.remove("1");
                    } else {
                        pollOptionsMap.put("1", str_Text);
                    }

                } else {
                    if (str_Text.length() > 0) {
                        pollOptionsMap.put("1", str_Text);
                    }
                }
                if (!hasPollQuestion || pollOptionsMap.size() < 2 || !multipleValid || !otherValid || !immediateValid || !optionsValid || !timeValid) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            // Only logs the stripped text; the map is already updated in onTextChanged.
            @Override
            public void afterTextChanged(Editable s) {
                String str_pollOption1 = new String(s.toString()).trim();
                str_pollOption1 = generalHelper.stripHtmlTags(str_pollOption1).trim();
                System.out.println("afterTextChanged poll option 1" + str_pollOption1);
            }
        });

        // Same as option 1, under key "2".
        pollOption2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str_Text = generalHelper.stripHtmlTags(charSequence.toString().trim()).trim();
                if (pollOptionsMap.containsKey("2")) {

                    if (str_Text.length() <= 0) {
                        pollOptionsMap.remove("2");
                    } else {
                        pollOptionsMap.put("2", str_Text);
                    }

                } else {
                    if (str_Text.length() > 0) {
                        pollOptionsMap.put("2", str_Text);
                    }
                }
                if (!hasPollQuestion || pollOptionsMap.size() < 2 || !multipleValid || !otherValid || !immediateValid || !optionsValid || !timeValid) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str_pollOption2 = new String(s.toString()).trim();
                str_pollOption2 = generalHelper.stripHtmlTags(str_pollOption2).trim();
                System.out.println("afterTextChanged poll option 2" + str_pollOption2);
            }
        });

        // Same as option 1, under key "3".
        pollOption3.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str_Text = generalHelper.stripHtmlTags(charSequence.toString().trim()).trim();
                if (pollOptionsMap.containsKey("3")) {

                    if (str_Text.length() <= 0) {
                        pollOptionsMap.remove("3");
                    } else {
                        pollOptionsMap.put("3", str_Text);
                    }

                } else {
                    if (str_Text.length() > 0) {
                        pollOptionsMap.put("3", str_Text);
                    }
                }
                if (!hasPollQuestion || pollOptionsMap.size() < 2 || !multipleValid || !otherValid || !immediateValid || !optionsValid || !timeValid) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str_pollOption3 = new String(s.toString()).trim();
                str_pollOption3 = generalHelper.stripHtmlTags(str_pollOption3).trim();
                System.out.println("afterTextChanged poll option 3" + str_pollOption3);
            }
        });

        // Same as option 1, under key "4".
        pollOption4.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str_Text = generalHelper.stripHtmlTags(charSequence.toString().trim()).trim();
                if (pollOptionsMap.containsKey("4")) {

                    if (str_Text.length() <= 0) {
                        pollOptionsMap.remove("4");
                    } else {
                        pollOptionsMap.put("4", str_Text);
                    }

                } else {
                    if (str_Text.length() > 0) {
                        pollOptionsMap.put("4", str_Text);
                    }
                }
                if (!hasPollQuestion || pollOptionsMap.size() < 2 || !multipleValid || !otherValid || !immediateValid || !optionsValid || !timeValid) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str_pollOption4 = new String(s.toString()).trim();
                str_pollOption4 = generalHelper.stripHtmlTags(str_pollOption4).trim();
                System.out.println("afterTextChanged poll option 4" + str_pollOption4);
            }
        });

        // Same as option 1, under key "5".
        pollOption5.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str_Text = generalHelper.stripHtmlTags(charSequence.toString().trim()).trim();
                if (pollOptionsMap.containsKey("5")) {

                    if (str_Text.length() <= 0) {
                        pollOptionsMap.remove("5");
                    } else {
                        pollOptionsMap.put("5", str_Text);
                    }

                } else {
                    if (str_Text.length() > 0) {
                        pollOptionsMap.put("5", str_Text);
                    }
                }
                if (!hasPollQuestion || pollOptionsMap.size() < 2 || !multipleValid || !otherValid || !immediateValid || !optionsValid || !timeValid) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str_pollOption5 = new String(s.toString()).trim();
                str_pollOption5 = generalHelper.stripHtmlTags(str_pollOption5).trim();
                System.out.println("afterTextChanged poll option 5" + str_pollOption5);
            }
        });

        // Same as option 1, under key "6".
        pollOption6.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str_Text = generalHelper.stripHtmlTags(charSequence.toString().trim()).trim();
                if (pollOptionsMap.containsKey("6")) {

                    if (str_Text.length() <= 0) {
                        pollOptionsMap.remove("6");
                    } else {
                        pollOptionsMap.put("6", str_Text);
                    }

                } else {
                    if (str_Text.length() > 0) {
                        pollOptionsMap.put("6", str_Text);
                    }
                }
                if (!hasPollQuestion || pollOptionsMap.size() < 2 || !multipleValid || !otherValid || !immediateValid || !optionsValid || !timeValid) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str_pollOption6 = new String(s.toString()).trim();
                str_pollOption6 = generalHelper.stripHtmlTags(str_pollOption6).trim();
                System.out.println("afterTextChanged poll option 6" + str_pollOption6);
            }
        });

        // Same as option 1, under key "7".
        pollOption7.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str_Text = generalHelper.stripHtmlTags(charSequence.toString().trim()).trim();
                if (pollOptionsMap.containsKey("7")) {

                    if (str_Text.length() <= 0) {
                        pollOptionsMap.remove("7");
                    } else {
                        pollOptionsMap.put("7", str_Text);
                    }

                } else {
                    if (str_Text.length() > 0) {
                        pollOptionsMap.put("7", str_Text);
                    }
                }
                if (!hasPollQuestion || pollOptionsMap.size() < 2 || !multipleValid || !otherValid || !immediateValid || !optionsValid || !timeValid) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str_pollOption7 = new String(s.toString()).trim();
                str_pollOption7 = generalHelper.stripHtmlTags(str_pollOption7).trim();
                System.out.println("afterTextChanged poll option 7" + str_pollOption7);
            }
        });

        // Same as option 1, under key "8".
        pollOption8.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str_Text = generalHelper.stripHtmlTags(charSequence.toString().trim()).trim();
                if (pollOptionsMap.containsKey("8")) {

                    if (str_Text.length() <= 0) {
                        pollOptionsMap.remove("8");
                    } else {
                        pollOptionsMap.put("8", str_Text);
                    }

                } else {
                    if (str_Text.length() > 0) {
                        pollOptionsMap.put("8", str_Text);
                    }
                }
                if (!hasPollQuestion || pollOptionsMap.size() < 2 || !multipleValid || !otherValid || !immediateValid || !optionsValid || !timeValid) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String str_pollOption8 = new String(s.toString()).trim();
                str_pollOption8 = generalHelper.stripHtmlTags(str_pollOption8).trim();
                System.out.println("afterTextChanged poll option 8" + str_pollOption8);
            }
        });

        // Same as option 1, under key "9".
        pollOption9.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str_Text = generalHelper.stripHtmlTags(charSequence.toString().trim()).trim();
                if (pollOptionsMap.containsKey("9")) {

                    if (str_Text.length() <= 0) {
                        pollOptionsMap.remove("9");
                    } else {
                        pollOptionsMap.put("9", str_Text);
                    }

                } else {
                    if (str_Text.length() > 0) {
                        pollOptionsMap.put("9", str_Text);
                    }
                }
                if (!hasPollQuestion || pollOptionsMap.size() < 2 || !multipleValid || !otherValid || !immediateValid || !optionsValid || !timeValid) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                String str_pollOption9 = new String(s.toString()).trim();
                str_pollOption9 = generalHelper.stripHtmlTags(str_pollOption9).trim();
                System.out.println("afterTextChanged poll option 9" + str_pollOption9);
            }
        });

        // Same as option 1, under key "10".
        pollOption10.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                String str_Text = generalHelper.stripHtmlTags(charSequence.toString().trim()).trim();
                if (pollOptionsMap.containsKey("10")) {

                    if (str_Text.length() <= 0) {
                        pollOptionsMap.remove("10");
                    } else {
                        pollOptionsMap.put("10", str_Text);
                    }

                } else {
                    if (str_Text.length() > 0) {
                        pollOptionsMap.put("10", str_Text);
                    }
                }
                if (!hasPollQuestion || pollOptionsMap.size() < 2 || !multipleValid || !otherValid || !immediateValid || !optionsValid || !timeValid) {
                    postButton.setEnabled(false);
                    postButton.setTextColor(getResources().getColor(R.color.white_translucent));
                } else {
                    postButton.setEnabled(true);
                    postButton.setTextColor(getResources().getColor(R.color.white));
                }
            }


            @Override
            public void afterTextChanged(Editable s) {
                String str_pollOption10 = new String(s.toString()).trim();
                str_pollOption10 = generalHelper.stripHtmlTags(str_pollOption10).trim();
                System.out.println("afterTextChanged poll option 10" + str_pollOption10);
            }
        });


        // Each schedule view opens its picker listener with the fragment and the post button; the
        // start fields come first, then the close fields.
        startDateView.setOnClickListener(new DatePickerListener(this, postButton));
        startTimeView.setOnClickListener(new SecondTimePickerListener(this, postButton));

        closeDateView.setOnClickListener(new DatePickerDialogListener(this, postButton));
        closeTimeView.setOnClickListener(new FirstTimePickerListener(this, postButton));
    }

    /**
     * Shows or hides each create button from its functionality pref, where NO in any case hides
     * it. It then hides all four buttons when only one of poll, photo, video or intro is enabled.
     * createPostLayout hides only when post is NO as well.
     */
    public void updateFunctionalityVisibility() {
        if (!generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
            imageUploadButton.setVisibility(View.VISIBLE);
        } else {
            imageUploadButton.setVisibility(View.GONE);
        }
        if (!generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
            videoUploadButton.setVisibility(View.VISIBLE);
        } else {
            videoUploadButton.setVisibility(View.GONE);
        }
        if (!generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            introduceButton.setVisibility(View.VISIBLE);
        } else {
            introduceButton.setVisibility(View.GONE);
        }
        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.VISIBLE);
        } else {
            createPollButton.setVisibility(View.GONE);
        }

        // Exactly one of the four enabled, here poll: all four buttons hide. The next three blocks
        // do the same for photo only, video only and intro only.
        if (!generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introduceButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                !generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introduceButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                !generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introduceButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }

        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                !generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPollButton.setVisibility(View.GONE);
            imageUploadButton.setVisibility(View.GONE);
            introduceButton.setVisibility(View.GONE);
            videoUploadButton.setVisibility(View.GONE);
        }

        // The whole create area hides only when all five prefs, post included, are NO.
        if (generalHelper.getStringPref("poll_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("post_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("photo_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("video_functionality").equalsIgnoreCase("NO") &&
                generalHelper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
            createPostLayout.setVisibility(View.GONE);

        } else {
            createPostLayout.setVisibility(View.VISIBLE);
        }
        // Makes the options menu rebuild, so the new-poll item follows the updated poll pref.
        activity.invalidateOptionsMenu();
    }


    @Override
    public void onFeedAdded(Feed feed) {
        feedList.add(1, feed);
        if (feedAdapter != null) {
            feedAdapter.notifyItemInserted(1);
        }
        feedRecycler.setVisibility(View.VISIBLE);
        createPostMainLayout.setVisibility(View.GONE);
        noSearchResultLayout.setVisibility(View.GONE);
        noDataLayout.setVisibility(View.GONE);

    }

    @Override
    public void onFeedUpdated(int position, Feed feed) {
        try {
            for (int i = 0; i < feedList.size(); i++) {
                if (i != 0) {
                    if (feedList.get(i).getId() != null && feedList.get(i).getId().equalsIgnoreCase(feed.getId())) {
                        if (feedList.get(i) != null) {
                            feedList.set(i, feed);
                        }
                        int finalI = i;
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (feedAdapter != null) {
                                    feedAdapter.notifyItemChanged(finalI);

                                }

                            }
                        });
                        break;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
