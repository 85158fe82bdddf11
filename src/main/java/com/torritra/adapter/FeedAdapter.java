/*
 * getItemViewType maps each Feed's type to a layout that onCreateViewHolder inflates and
 * PollOptionHolder indexes, and onBindViewHolder fills it, using bindFeed for the shared author
 * header. Poll option listeners update the Feed in place and start a PollSubmitTask, which sends
 * the vote off the main thread via submitPollVote and passes the result to other screens' static
 * listeners. Like taps change model and views first, then likeFeed reports success to other tabs
 * or rolls back on error. Uploads, pins and the loader row shift items around index unreadCount or
 * the list end. showCreatePollDialog must run before onFocusChange, since it wires the view fields
 * that handler reads.
 */
package com.torritra.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.CreateFeedPostActivity;
import com.torritra.activity.FeedLikeListActivity;
import com.torritra.activity.FeedPostInfoActivity;
import com.torritra.activity.FullScreenImageActivity;
import com.torritra.activity.FullScreenVideoPlay;
import com.torritra.activity.ScheduleLivePollActivity;
import com.torritra.activity.SearchFeedActivity;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.application.GlideImageLoader;
import com.torritra.bdaito.R;
import com.torritra.fragment.EventFeedFragment;
import com.torritra.fragment.feed.AllFeedFragment;
import com.torritra.fragment.feed.DiscussionFeedFragment;
import com.torritra.fragment.feed.IntroFeedFragment;
import com.torritra.fragment.feed.LinkFeedFragment;
import com.torritra.fragment.feed.PhotoFeedFragment;
import com.torritra.fragment.feed.PollFeedFragment;
import com.torritra.fragment.feed.SelfieFeedFragment;
import com.torritra.fragment.feed.VideoFeedFragment;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.ConnectivityHelper;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.ProgressBarAnimation;
import com.torritra.helper.TwoLevelCircularProgressBar;
import com.torritra.helper.Utility;
import com.torritra.helper.browser.VideoChromeClient;
import com.torritra.helper.browser.WebPageClient;
import com.torritra.helper.indicator_instagram.ScrollingPagerIndicator;
import com.torritra.interfaces.FeedActionListener3;
import com.torritra.interfaces.FeedLoadListener;
import com.torritra.listener.FeedListListener;
import com.torritra.listeners.FeedUploadListener;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;
import com.torritra.models.statecall.offline.LikedBy;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.models.statecall.offline.PollResult;
import com.torritra.models.statecall.offline.SelectedOption;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter for the feed list. It also holds the widgets and state of the poll form, and it sends
 * poll votes synchronously through its own OkHttpClient. feeds is the caller's list, kept by
 * reference.
 * <p>
 * Adapter for poll feed items. It builds one checkbox row per option, each with a progress bar and
 * a percentage label underneath, and sends a vote when the user toggles a checkbox.
 * <p>
 * Recycler adapter for poll feed rows; it also listens for focus changes. The shown part builds
 * each poll's option rows by hand inside a RadioGroup.
 * <p>
 * Adapter for the event feed. It binds one row per item, and getItemViewType picks the layout: 0
 * is the create-post header, 1 a poll, 2 a photo or selfie post, 3 an intro (offering or looking
 * for), 4 a link preview, 5 the load-more footer and 7 a video post. Every type shares the
 * PollOptionHolder class, so each branch touches only the views its own layout has.
 * <p>
 * Adapter for the feed list; each row's layout and looked-up views depend on an integer view type
 * (0 to 5 and 7 are handled by the holder).
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollOptionHolder> implements View.OnFocusChangeListener {
    RelativeLayout endDateContainer;
    /**
     * Points at the dialog row found by R.id.relOption6 once showCreatePollDialog has run;
     * onFocusChange makes it visible whenever etPollOption5 gains or loses focus, so rows appear
     * one at a time as the user moves down the form.
     */
    RelativeLayout pollContainer;
    RelativeLayout headerLayout;
    /**
     * Row found by R.id.relOption9, revealed by onFocusChange on any focus change of
     * etPollOption8; pollOption9Container below does the same for R.id.relOption10 and
     * etPollOption9. Both stay null until showCreatePollDialog has run.
     */
    RelativeLayout pollOption8Container;
    RelativeLayout pollOption9Container;
    /**
     * Set in showCreatePollDialog to the views found by R.id.option10Inactive and, for
     * introLabelView below, R.id.option10Active. onFocusChange swaps them for etPollOption10:
     * gaining focus hides the inactive view and animates the active one in, losing focus does the
     * reverse.
     */
    View introNameView;
    View introLabelView;
    View feedContainer;
    /**
     * headerDivider, imageDividerView and footerDivider hold poll dialog views, not feed row
     * views: showCreatePollDialog gives footerDivider and headerDivider the views found by
     * R.id.option4Inactive and R.id.option4Active, and imageDividerView the one found by
     * R.id.option3Active, and onFocusChange toggles them for the matching option field.
     */
    View headerDivider;
    View imageDividerView;
    View footerDivider;
    View bottomDivider;
    View badgeDivider;
    View pollDividerBottom;
    /**
     * Holds the view found by R.id.option1Inactive after showCreatePollDialog, with headingView as
     * its active partner; onFocusChange flips these two for etPollOption1. Both are null until the
     * dialog is built, so the dialog must exist before any option field can report focus.
     */
    View liveBadgeView;
    View option8ActiveView;
    View checkboxOptionsView;
    View interestLabelView;
    View likeCountView;
    View multiImageView;
    View carouselDotsView;
    View carouselView;
    /**
     * Rebuilt with a placeholder, an error image and HIGH priority at each bind of a link, photo
     * or video row, replacing the previous object; the GlideImageLoader call that follows gets the
     * instance built by that same bind.
     */
    private RequestOptions glideOptions;
    TextInputLayout questionInputLayout;
    TextInputLayout pollOption1InputLayout;
    TextInputLayout pollOption2InputLayout;
    TextInputLayout pollOption3InputLayout;
    TextInputLayout pollOption4InputLayout;
    TextInputLayout pollOption5InputLayout;
    TextInputLayout pollOption6InputLayout;
    TextInputLayout pollOption7InputLayout;
    TextInputLayout pollOption8InputLayout;
    TextInputLayout pollOption9InputLayout;
    AppCompatCheckBox anonymousCheckBox;
    AppCompatCheckBox publicCheckBox;
    AppCompatCheckBox resultVisibleCheckBox;
    LinearLayout pollOptionLayout;
    Button submitButton;
    Button cancelButton;
    EditText questionEditText;
    EditText pollOption1EditText;
    EditText pollOption2EditText;
    EditText pollOption3EditText;
    EditText pollOption4EditText;
    EditText pollOption5EditText;
    EditText pollOption6EditText;
    EditText pollOption7EditText;
    EditText pollOption8EditText;
    EditText pollOption9EditText;
    EditText otherOptionEditText;
    TextView titleTextView;
    TextView closeDateTextView;
    TextView closeTimeTextView;
    TextView errorTextView;
    TextView addOptionTextView;
    TextView removeOptionTextView;
    ImageView closeImageView;
    LinearLayout openTextContainer;
    /**
     * Loaded from R.anim.scale_text every time showCreatePollDialog runs and copied into
     * fadeAnimation; the question field's focus listener plays it on whichever underline becomes
     * visible.
     */
    Animation animation;
    DatePicker datePicker;
    TimePicker timePicker;
    RelativeLayout dateContainer;
    RelativeLayout timeContainer;
    RelativeLayout settingsContainer;
    RelativeLayout optionsContainer;
    /**
     * Set by addUploadingFeed and cleared by removeLoader. While it is true, getItemViewType
     * reports type 5 for the last position whatever that item's feed type is, so the empty Feed
     * appended by addUploadingFeed draws as the bottom loader. It is public, so callers can also
     * read or set it directly.
     */
    public boolean expanded = false;
    /**
     * These four date and time strings are cleared whenever showCreatePollDialog opens. The Post
     * handler passes the close pair and the start pair to parseDateMillis; a pair that cannot be
     * parsed, such as an empty one, yields 0, so an empty close pair never passes the
     * scheduled-poll check.
     */
    String closeDateText = "";
    String closeTimeText = "";
    String startTimeText = "";
    String startDateText = "";
    /**
     * Shared across rows: binds of types 2, 4 and 7 reset both to 0 and then fill them from the
     * bound feed's image size. The openPostInfo click handlers read these fields when tapped
     * rather than when bound, so they pass whatever the most recent such bind stored.
     */
    private int imageHeight = 0;
    private int imageWidth = 0;
    /**
     * The tab this adapter serves, such as "POLLS" or "PHOTO". It is sent as cameFrom or
     * cameFromScreen to launched screens, decides which static listeners notifyFeedUpdated and
     * insertUploadedFeed call, and is passed to likeFeed so a like is not forwarded back to the
     * tab it came from.
     */
    private String feedType = "";
    /**
     * Theme color parsed once in the constructor from PREF_THEME_COLOR and applied to each
     * TwoLevelCircularProgressBar at bind time, so a changed preference shows only in adapters
     * created afterwards.
     */
    private int progressColorValue = 0;
    /**
     * Number of uploaded feeds inserted near the top and not yet settled by onUploadFinished. It
     * doubles as an index: insertUploadedFeed increments it and inserts there, onUploadFinished
     * reinserts the finished feed there and decrements it, and pinFeed inserts just below it. With
     * a header at index 0 and two pending uploads it is 2, so a pinned item lands at index 3.
     */
    private int unreadCount = 0;
    /**
     * Upload percentage shown at bind time, with -1 meaning none. Whenever it is not -1, every
     * bind of any type writes it into the holder's uploadProgressBar and statusText, if that
     * holder has them.
     */
    private int postingProgress = -1;
    /**
     * True only when the adapter was created inside a ScheduleLivePollActivity. Poll rows then
     * hide their comment area and divider, and openPostInfo builds its Intent but does not start
     * FeedPostInfoActivity.
     */
    private boolean hidePostButton = false;
    /**
     * Hashtag handed in by the creating screen. When not empty it goes to CreateFeedPostActivity
     * under the "hastTagValue" key and is pre-filled into the poll dialog's question, which also
     * marks the question as entered.
     */
    private String hashTagValue = "";
    /**
     * Name of the hosting screen. The value "SessionStreamLivePollFragment", compared
     * case-insensitively, switches votes to the live poll endpoint with a sessionId, turns raw
     * result counts into percentages, restyles poll rows and makes the loader background
     * transparent.
     */
    private String fragmentName = "";
    /**
     * Sent as sessionId in live poll votes and changed only through setFilterText; until that call
     * it is empty, so a live vote made earlier carries an empty sessionId.
     */
    private String filterText = "";
    /**
     * Mutated in place by pinFeed, removeLoader, addUploadingFeed, insertUploadedFeed and
     * onUploadFinished, and the same list object is handed to other screens' onFeedsUpdated
     * callbacks.
     */
    public List<Feed> feeds;
    private Activity activity;
    Context context;
    /**
     * Preference and formatting helper built in the constructor. showCreatePollDialog replaces it
     * with a fresh GeneralHelper on the same context, and every later bind and vote uses the
     * replacement.
     */
    public GeneralHelper helper;
    /**
     * EventApiManager singleton, used only by likeFeed through refetchMainResponse with the
     * "like_feed" key.
     */
    private EventApiManager apiClient;
    /**
     * Store for polls made in the dialog: the Post handler records each new poll there under a
     * temporary id with status "Posting" before telling the feed screens. showCreatePollDialog
     * re-creates it if it has become null.
     */
    private PendingPostStore pollDataHelper;
    /**
     * Used only by submitPollVote. The constructor raises the connect timeout to 30 seconds; the
     * read and write timeouts keep OkHttp's defaults.
     */
    private OkHttpClient httpClient;

    View rootView;
    LinearLayout dotsLayout;
    AppCompatCheckBox checkboxTwo;

    AppCompatCheckBox allowQACheckBox, addToFaqCheckBox;
    EditText answerInput, commentInput;
    /**
     * bottomLayout is set to the dialog row found by R.id.relOption3 and revealed by onFocusChange
     * when etPollOption2 gains or loses focus.
     */
    RelativeLayout containerLayout, bottomLayout;

    RelativeLayout contentLayout;
    RelativeLayout footerLayout;
    View topDivider;
    View overlayView;
    View separatorView;
    AppCompatCheckBox selectedCheckBox;
    AppCompatCheckBox optionCheckBox;
    RelativeLayout actionLayout;
    RelativeLayout menuLayout;

    RelativeLayout firstRelativeLayout;
    RelativeLayout secondRelativeLayout;
    RelativeLayout thirdRelativeLayout;
    RelativeLayout fourthRelativeLayout;
    RelativeLayout fifthRelativeLayout;
    View firstView;
    View secondView;
    View thirdView;
    View fourthView;
    View fifthView;
    View sixthView;
    View seventhView;
    View eighthView;
    View ninthView;
    View tenthView;
    View eleventhView;
    View twelfthView;
    View thirteenthView;
    View fourteenthView;
    View fifteenthView;
    View sixteenthView;
    View seventeenthView;
    View eighteenthView;
    View nineteenthView;
    View twentiethView;
    View twentyFirstView;
    View twentySecondView;
    TextInputLayout firstInputLayout;
    TextInputLayout secondInputLayout;
    TextInputLayout thirdInputLayout;
    AppCompatCheckBox firstCheckBox;
    TextInputLayout fourthInputLayout;
    AppCompatCheckBox secondCheckBox;
    TextInputLayout fifthInputLayout;
    TextInputLayout sixthInputLayout;
    LinearLayout firstLinearLayout;
    TextInputLayout seventhInputLayout;
    Button firstButton;
    TextInputLayout eighthInputLayout;
    Button secondButton;
    TextInputLayout ninthInputLayout;
    EditText firstEditText;
    TextInputLayout tenthInputLayout;
    EditText secondEditText;
    TextView firstTextView;
    TextView secondTextView;
    EditText thirdEditText;
    TextView thirdTextView;
    EditText fourthEditText;
    TextView fourthTextView;
    EditText fifthEditText;
    TextView fifthTextView;
    EditText sixthEditText;
    EditText seventhEditText;
    LinearLayout secondLinearLayout;
    EditText eighthEditText;
    RelativeLayout sixthRelativeLayout;
    RelativeLayout seventhRelativeLayout;
    RelativeLayout eighthRelativeLayout;
    /**
     * Maps feed id to adapter position for poll rows when feedType is "POLLS". Each bind of such a
     * row writes or overwrites its entry, so the map holds the position each id had at its last
     * bind, not the current list order.
     */
    public JSONObject feedJson;

    EditText locationInput, commentInput2, commentEditText, optionFourInput,descriptionInput,hashtagInput;
    /**
     * option2InactiveView holds the view found by R.id.option2Inactive once the dialog is built;
     * its active partner is feedDividerView.
     */
    View commentsClickView, option2InactiveView;
    /**
     * option3InactiveView holds the view found by R.id.option3Inactive, paired with
     * imageDividerView; the other fields here are not touched by the dialog.
     */
    View option1InactiveView, option3InactiveView, option4InactiveView, likesClickView, footerView;
    AppCompatCheckBox allowVoteCheckBox, bookmarkCheckBox;
    /**
     * After showCreatePollDialog, headingView holds the view found by R.id.option1Active and
     * feedDividerView the one found by R.id.option2Active, the active halves of the first two
     * options' underlines.
     */
    View headingView,feedDividerView;

    /**
     * Question and ten option fields of the poll dialog, looked up again each time
     * showCreatePollDialog runs. Only the question and the first two options take part in the Post
     * button's enable check; all ten are read when posting, and the non-blank ones are sent.
     */
    EditText etCreatePost, etPollOption1, etPollOption2, etPollOption3, etPollOption4, etPollOption5, etPollOption6, etPollOption7, etPollOption8, etPollOption9, etPollOption10;
    /**
     * Readiness flags of the poll dialog. Post is enabled only while all eight are true, and each
     * text watcher and the cbImmediately listener re-checks the whole set after changing its own
     * flag. The three start flags are set true when the dialog opens and cleared when immediate
     * start is unchecked.
     */
    boolean questionEntered, option1Entered, option2Entered, startDateTimeSet, startDateSet, startTimeSet, closeDateSet, closeTimeSet;
    /**
     * cbImmediately chooses between starting now and the start date fields, cbMultiple makes the
     * poll type "CHECK" instead of "RADIO", and cbOther sends isOther as "YES" or "NO".
     */
    AppCompatCheckBox cbImmediately, cbMultiple, cbOther;
    /**
     * Date and time labels of the dialog. The Post handler reads their displayed text, joins date
     * and time with a space, and parses it with the pattern dd/M/yyyy kk:mm.
     */
    TextView tvStartDate, tvStartTime, tvCloseDate, tvCloseTime;
    TimePicker tPicker;
    ImageView ivUserProfile;
    LinearLayout linearImageBG, linearImmediately;
    TextView tvUserName;
    TextView tvTitle;
    /**
     * Dialog rows found by R.id.relOption2 through R.id.relOption10 in that order, so
     * relImmediate, relMultiple, relSame and relChoices hold relOption3 to relOption6.
     * showCreatePollDialog copies relOption3 to relOption10 into the fields that onFocusChange
     * reveals.
     */
    RelativeLayout containerRel, relImmediate, relMultiple, relSame, relChoices, relOption7, relOption8, relOption9, relOption10;
    /**
     * Underline pairs of the dialog, shifted by one against the layout ids: option1Inactive and
     * option1Active are the question's views, and optionNInactive and optionNActive hold
     * R.id.option(N-1)Inactive and Active, so the option11 pair belongs to R.id.option10. Only the
     * question's pair is toggled through these fields; the rest are reached through alias fields.
     */
    View option1Inactive, option1Active, option2Inactive, option2Active, option3Inactive, option3Active, option4Inactive, option4Active, option5Inactive, option5Active, option6Inactive, option6Active;
    View option7Inactive, option7Active, option8Inactive, option8Active, option9Inactive, option9Active, option10Inactive, option10Active, option11Inactive, option11Active;
    /**
     * Input layouts of the ten option fields; showCreatePollDialog only tints their hints with the
     * primary color.
     */
    TextInputLayout inputPoll1, inputPoll2, inputPoll3, inputPoll4, inputPoll5, inputPoll6, inputPoll7, inputPoll8, inputPoll9, inputPoll10;

    /**
     * Alias fields, set in showCreatePollDialog, for the underline views found by
     * R.id.option5Inactive and Active through R.id.option9Inactive and Active; onFocusChange swaps
     * the pair that belongs to the option field whose focus changed.
     */
    View option5InactiveView;
    View option5ActiveView;
    View option6InactiveView;
    View option6ActiveView;
    View option7InactiveView;
    View option7ActiveView;
    View option8InactiveView;
    View option9InactiveView;
    View option9ActiveView;
    /**
     * Alias for the dialog row found by R.id.relOption5, revealed by any focus change of
     * etPollOption4.
     */
    RelativeLayout headerContentLayout;
    RelativeLayout introContainer;
    RelativeLayout pollOption6Container;
    RelativeLayout pollOption7Container;
    /**
     * Alias for the dialog row found by R.id.relOption4, revealed by any focus change of
     * etPollOption3.
     */
    RelativeLayout selfieLayout;
    /**
     * The same Animation instance as animation, copied here so onFocusChange can play it on the
     * underline that becomes visible.
     */
    Animation fadeAnimation;

    View currentView;

    /**
     * Keeps the caller's list, activity and context, creates the helpers and the vote client, and
     * reads theme preferences. Color.parseColor throws IllegalArgumentException when
     * PREF_THEME_COLOR is missing or not a valid color string, so construction needs that
     * preference in place.
     */
    public FeedAdapter(List<Feed> feedList, Activity currentActivity, Context currentContext, String feedType_, String hashTag, String fragmentName_) {
        new JSONObject();
        feedJson = new JSONObject();
        new ArrayList<>();
        this.feeds = feedList;
        this.activity = currentActivity;
        this.context = currentContext;
        this.feedType = feedType_;
        this.hashTagValue = hashTag;
        this.fragmentName = fragmentName_;

        helper = new GeneralHelper(currentContext);
        // Singleton keyed on this context, used for the like request in likeFeed.
        apiClient = EventApiManager.getInstance(currentContext);
        pollDataHelper = new PendingPostStore(currentContext);
        httpClient = new OkHttpClient();
        httpClient = httpClient.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
        new ArrayList<>();
        // Only a ScheduleLivePollActivity host sets hidePostButton; a null activity leaves it
        // false.
        if (activity != null) {
            if (activity instanceof ScheduleLivePollActivity)
                hidePostButton = true;
            else
                hidePostButton = false;
        } else
            hidePostButton = false;

        progressColorValue = Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR));
        FeedSettings feedSettings = null;
        String jsonFeedSetting = helper.getStringPref(Utility.PREF_FEED_SETTINGS);
        Gson gsonFeedSetting = new Gson();
        feedSettings = gsonFeedSetting.fromJson(jsonFeedSetting, new TypeToken<FeedSettings>() {
        }.getType());
        currentContext.getFilesDir();
    }

    /**
     * Sends one vote synchronously and returns the raw response body, or an empty string if
     * building or sending fails. It blocks on network I/O, so it runs off the main thread:
     * PollSubmitTask calls it from doInBackground, and through that task pollType receives
     * "CHECKBOX" or "RADIO", pollId the feed id and optionId the tapped option's id.
     */
    private String submitPollVote(String pollType, String pollId, String optionId) {
        BodyParameterClass postParameter = new BodyParameterClass(helper);
        String responseStr = "";
        try {
            RequestBody requestBody = null;
            // Live session polls address the vote by pollId plus the sessionId taken from
            // filterText; every other host sends the same id under feedId. The remaining fields
            // come from BodyParameterClass and are identical in both forms.
            if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")) {
                requestBody = new FormBody.Builder()
                        .add("pollType", pollType)
                        .add("pollId", pollId)
                        .add("sessionId", filterText)
                        .add("optionId", optionId)
                        .add("event_id", postParameter.event_id)
                        .add("organiser_id", postParameter.organiser_id)
                        .add("api_key", postParameter.api_key)
                        .add("access_token", postParameter.access_token)
                        .add("device_token", postParameter.device_token)
                        .add("device_type", postParameter.device_type)
                        .add("device_name", postParameter.device_name)
                        .add("app_version", postParameter.app_version)
                        .add("ip", postParameter.ip)
                        .add("lat", postParameter.lat)
                        .add("lng", postParameter.lng)
                        .add("current_time_stamp", postParameter.current_time_stamp)
                        .build();
            } else {
                requestBody = new FormBody.Builder()
                        .add("pollType", pollType)
                        .add("feedId", pollId)
                        .add("optionId", optionId)
                        .add("event_id", postParameter.event_id)
                        .add("organiser_id", postParameter.organiser_id)
                        .add("api_key", postParameter.api_key)
                        .add("access_token", postParameter.access_token)
                        .add("device_token", postParameter.device_token)
                        .add("device_type", postParameter.device_type)
                        .add("device_name", postParameter.device_name)
                        .add("app_version", postParameter.app_version)
                        .add("ip", postParameter.ip)
                        .add("lat", postParameter.lat)
                        .add("lng", postParameter.lng)
                        .add("current_time_stamp", postParameter.current_time_stamp)
                        .build();
            }
            // The endpoint follows the same fragmentName test as the body, so the live poll form
            // always goes to the live poll URL and the other form to votePollUrl.
            Request request = new Request.Builder()
                    .url(fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment") ? ApiClient.agendaLivePollVoteUrl : ApiClient.votePollUrl)
                    .post(requestBody)
                    .build();
            try {
                Response response = httpClient.newCall(request).execute();
                // execute() blocks this thread until the response arrives, and string() reads the
                // whole body into memory. An IOException leaves responseStr empty, which
                // doInBackground treats as having no status.
                responseStr = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any other exception, including one from a null body, is printed and also produces the
        // empty result.
        return responseStr;
    }

    // Tints every compound drawable of the text view with the given color.
    private void setCompoundDrawableTint(TextView textView, int color) {
        for (Drawable drawable : textView.getCompoundDrawables()) {
            // getCompoundDrawables returns four slots, left, top, right and bottom, and a slot
            // with no drawable is null, hence the check.
            if (drawable != null) {
                // SRC_ATOP paints the color only where the drawable is opaque, so the icon keeps
                // its shape and takes the new color.
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }

    /**
     * Builds the multiple-choice rows of a poll: each option gets a vertical LinearLayout holding
     * a CheckBox and a horizontal row with a progress bar and a percentage label, all added to
     * myoptionList. The arrays and ll share the option index, which is also each CheckBox's view
     * id, so the listener reaches the tapped row through buttonView.getId(). isVotingDone, the
     * closed flag from the bind, turns the boxes into plain labels; position is only forwarded to
     * PollSubmitTask.
     */
    private void populateOptions(Feed feed, LinearLayout myoptionList, boolean isVotingDone, int position) {

        // Rows in option order. Each row is added before its saved state is applied, so ll.get(i)
        // exists when the restore step below uses it, and all rows exist by the time a tap can
        // arrive.
        ArrayList<LinearLayout> ll = new ArrayList<LinearLayout>();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        LinearLayout.LayoutParams progressBarParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // RadioGroup.LayoutParams extends LinearLayout.LayoutParams, so it fits a CheckBox inside
        // the row's vertical LinearLayout; it adds 3dp above and below each box.
        RadioGroup.LayoutParams checkboxLayoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        checkboxLayoutParams.setMargins(0, dpToPx(context, 3), 0, dpToPx(context, 3));

        // Width 0 with weight 1 lets the bar take all the width left after the 45dp percentage
        // label; the height is a fixed 5dp.
        LinearLayout.LayoutParams textViewLayoutParams = new LinearLayout.LayoutParams(0, dpToPx(context, 5), 1);
        textViewLayoutParams.setMargins(0, 0, dpToPx(context, 8), 0);

        // Sized from getOption(); the poll bind calls this only when that list is non-null and
        // non-empty.
        CheckBox checkBoxes[] = new CheckBox[feed.getOption().size()];
        TextView optionHits[] = new TextView[feed.getOption().size()];
        ProgressBar progress[] = new ProgressBar[feed.getOption().size()];

        // Option id to the user's saved answer, normally "YES" or "NO". Entries with a null id or
        // value are skipped, and a repeated id keeps the last value because JSONObject.put
        // replaces the earlier one.
        JSONObject selectedJson = new JSONObject();
        if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > 0) {
            for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
                try {
                    if (feed.getSelectedOptions().get(i) != null && feed.getSelectedOptions().get(i).getId() != null && feed.getSelectedOptions().get(i).getValue() != null) {
                        selectedJson.put(feed.getSelectedOptions().get(i).getId(), feed.getSelectedOptions().get(i).getValue());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Option id to the figure shown as a percentage. In a live session poll with a non-empty,
        // non-zero total, raw counts become value / totalHits * 100, so 3 votes of 12 store
        // "25.0"; otherwise the server value is stored unchanged. Integer.parseInt is used on the
        // live path, so those counts must be whole numbers.
        JSONObject resultJson = new JSONObject();
        if (feed.getPollResult() != null) {
            for (int i = 0; i < feed.getPollResult().size(); i++) {
                try {
                    if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")
                            && feed.getTotalHits() != null && !feed.getTotalHits().equalsIgnoreCase("") && !feed.getTotalHits().equalsIgnoreCase("0")) {
                        float percent = (Integer.parseInt(feed.getPollResult().get(i).getValue()) / (float) (Integer.parseInt(feed.getTotalHits()))) * 100;
                        resultJson.put(feed.getPollResult().get(i).getId(), "" + percent);
                    } else {
                        resultJson.put(feed.getPollResult().get(i).getId(), feed.getPollResult().get(i).getValue());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Holders are recycled, so the rows of the poll bound before are cleared before new ones
        // are added.
        myoptionList.removeAllViews();
        for (int i = 0; i < feed.getOption().size(); i++) {
            LinearLayout layout = new LinearLayout(context);
            layout.setOrientation(LinearLayout.VERTICAL);

            // The 11dp inset goes on the start side: on the right for right-to-left locales and on
            // the left otherwise. Below API 17 the locale's layout direction is not available, so
            // the left is used.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    layout.setPadding(0, 0, dpToPx(context, 11), 0);
                } else {
                    layout.setPadding(dpToPx(context, 11), 0, 0, 0);
                }
            } else {
                layout.setPadding(dpToPx(context, 11), 0, 0, 0);
            }

            layout.setLayoutParams(params);

            LinearLayout layout1 = new LinearLayout(context);
            layout1.setGravity(Gravity.CENTER);
            // Same direction logic for the progress row's margins: 4dp on the start side, 15dp on
            // the end side and 8dp below. The params object is shared by all rows and gets the
            // same values each time.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                    progressBarParams.setMargins(dpToPx(context, 15), 0, dpToPx(context, 4), dpToPx(context, 8));
                } else {
                    progressBarParams.setMargins(dpToPx(context, 4), 0, dpToPx(context, 15), dpToPx(context, 8));
                }
            } else {
                progressBarParams.setMargins(dpToPx(context, 4), 0, dpToPx(context, 15), dpToPx(context, 8));
            }
            layout1.setLayoutParams(progressBarParams);
            layout1.setOrientation(LinearLayout.HORIZONTAL);

            // Percentage label, 45dp wide on a single line; it starts at the formatted zero and is
            // overwritten by the results step at the end of the loop.
            optionHits[i] = new TextView(context);
            optionHits[i].setTextSize(12);
            optionHits[i].setGravity(Gravity.CENTER);
            optionHits[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
            optionHits[i].setSingleLine(true);
            optionHits[i].setWidth(dpToPx(context, 45));
            optionHits[i].setText(helper.formatDecimal2("0.00") + "%");

            // The horizontal style gives a determinate bar; its default maximum of 100 lets a
            // rounded percentage serve directly as the target.
            progress[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
            progress[i].setLayoutParams(textViewLayoutParams);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                // Every row starts with the deselected track; the listener switches the tapped row
                // to progress_bar_selected.
                progress[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                progress[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
            }

            optionHits[i].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));

            layout1.addView(progress[i]);
            layout1.addView(optionHits[i]);

            checkBoxes[i] = new CheckBox(context);
            {
                // Label choice: when the option has a title map and a selected_language preference
                // is set, only that language's entry is used, and a missing or empty entry shows
                // R.string.others rather than the plain title. A map holding only one language,
                // with another language selected, therefore gives the others label. Without a map
                // the plain title is used, again falling back to R.string.others when empty.
                if (feed.getOption().get(i).getTitleLang() != null && !feed.getOption().get(i).getTitleLang().isEmpty()
                        && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty()) {
                    String language = helper.getStringPref("selected_language");
                    if (feed.getOption().get(i).getTitleLang().get(language) != null && !feed.getOption().get(i).getTitleLang().get(language).isEmpty()) {
                        checkBoxes[i].setText(feed.getOption().get(i).getTitleLang().get(language));
                    } else {
                        checkBoxes[i].setText(context.getResources().getString(R.string.others));
                    }
                } else {
                    if (feed.getOption().get(i).getTitle() != null && !feed.getOption().get(i).getTitle().isEmpty()) {
                        checkBoxes[i].setText(feed.getOption().get(i).getTitle());
                    } else {
                        checkBoxes[i].setText(context.getResources().getString(R.string.others));
                    }
                }
            }
            checkBoxes[i].setTextSize(16);
            checkBoxes[i].setLayoutParams(checkboxLayoutParams);
            // A single enabled-state entry in the theme color, applied as the box tint on API 21
            // and above.
            ColorStateList colorStateList = new ColorStateList(

                    new int[][]{
                            new int[]{android.R.attr.state_enabled}
                    },
                    new int[]{

                            Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))

                    }
            );
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                checkBoxes[i].setButtonTintList(colorStateList);
            }

            checkBoxes[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));

            // The view id is the option index used to reach the arrays and ll; the tag is the
            // option id sent as the vote.
            checkBoxes[i].setId(i);
            checkBoxes[i].setTag(feed.getOption().get(i).getId());
            // Captured copies for the listener; they refer to the same array and list objects, so
            // entries the loop fills later are visible to it.
            TextView[] tv = optionHits;
            ProgressBar[] progressBars = progress;
            int k = i;
            CheckBox[] checkBoxes1 = checkBoxes;
            ArrayList<LinearLayout> finalLl = ll;
            // Fires on taps and on programmatic setChecked calls alike. The isPressed() checks let
            // only user taps change the model and send a vote, so restoring saved state during
            // bind does not vote.
            checkBoxes[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    if (NetworkUtils.isNetworkAvailable(context)) {
                        if (buttonView.isPressed()) {

                            List<SelectedOption> selectedOptions = new ArrayList<>();
                            if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > 0) {
                                for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
                                    if (feed.getSelectedOptions().get(i) != null && feed.getSelectedOptions().get(i).getValue() != null && feed.getSelectedOptions().get(i).getValue().equalsIgnoreCase("YES")) {
                                        break;
                                    }
                                }
                            }

                            // Adjusts the stored hit count of the tapped option: plus one when
                            // checked, minus one when unchecked unless it is already 0. Counts are
                            // strings, so "4" becomes "5".
                            if (feed.getOption() != null && feed.getOption().size() > 0) {
                                for (int i = 0; i < feed.getOption().size(); i++) {
                                    if (feed.getOption().get(i) != null && feed.getOption().get(i).getId().equalsIgnoreCase(feed.getOption().get(k).getId())) {
                                        if (isChecked) {
                                            feed.getOption().get(i).setHits((Integer.valueOf(feed.getOption().get(i).getHits()) + 1) + "");
                                        } else if (!isChecked && Integer.valueOf(feed.getOption().get(i).getHits()) != 0) {
                                            feed.getOption().get(i).setHits((Integer.valueOf(feed.getOption().get(i).getHits()) - 1) + "");
                                        }
                                    }
                                }
                            }
                            // Rebuilds the full selection list in option order, flipping only the
                            // tapped option. It reads feed.getSelectedOptions().get(i) by index,
                            // so it assumes that list is in the same order. Options with no entry
                            // there are stored as "NO".
                            for (int i = 0; i < feed.getOption().size(); i++) {
                                SelectedOption selectedOption = new SelectedOption();
                                if (feed.getOption().get(i).getId().equalsIgnoreCase(buttonView.getTag().toString())) {
                                    selectedOption.setId(feed.getOption().get(i).getId());
                                    if (isChecked) {
                                        selectedOption.setValue("YES");
                                    } else {
                                        selectedOption.setValue("NO");
                                    }
                                } else {
                                    selectedOption.setId(feed.getOption().get(i).getId());
                                    if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > i && feed.getSelectedOptions().get(i) != null) {
                                        selectedOption.setValue(feed.getSelectedOptions().get(i).getValue());
                                    } else {
                                        selectedOption.setValue("NO");
                                    }
                                }
                                selectedOptions.add(selectedOption);
                            }
                            feed.setSelectedOptions(selectedOptions);
                            // Mirrors the new state on the tapped row: a checked row gets the
                            // background from getThemeOpacityColor("27") and the selected track,
                            // an unchecked row turns white with the deselected track.
                            if (isChecked) {
                                checkBoxes1[buttonView.getId()].setChecked(true);
                                finalLl.get(buttonView.getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                                progressBars[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                            } else {
                                checkBoxes1[buttonView.getId()].setChecked(false);
                                progressBars[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                finalLl.get(buttonView.getId()).setBackgroundColor(Color.WHITE);
                            }

                            // Checking and unchecking both send a vote carrying the tapped
                            // option's id with type "CHECKBOX". The task runs on the thread pool
                            // executor, so several quick taps can be in flight at once and can
                            // finish in any order.
                            String result = checkBoxes1[buttonView.getId()].getTag().toString();
                            new PollSubmitTask("CHECKBOX", feed.getId(), result, feed, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                        }
                    } else if (buttonView.isPressed()) {
                        checkBoxes1[k].setChecked(false);
                        progressBars[buttonView.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                        finalLl.get(buttonView.getId()).setBackgroundColor(Color.WHITE);
                        ViewGroup mainGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                        helper.showToast(mainGroup, "" + context.getResources().getString(R.string.internet_err));
                    }

                }
            });


            layout.addView(checkBoxes[i]);
            layout.addView(layout1);

            myoptionList.addView(layout);
            ll.add(layout);

            // Read-only mode when the poll is closed or the vote_functionality preference is "NO":
            // results are always shown, the check mark is replaced by a transparent drawable, and
            // the box can no longer be tapped.
            if (isVotingDone || helper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {

                layout1.setVisibility(View.VISIBLE);
                checkBoxes[k].setPadding(dpToPx(context, 8), dpToPx(context, 0), dpToPx(context, 0), dpToPx(context, 0));

                checkBoxes[k].setButtonDrawable(android.R.color.transparent);
                checkBoxes[k].setEnabled(false);
                checkBoxes[k].setClickable(false);

            } else {

                checkBoxes[k].setEnabled(true);
                checkBoxes[k].setClickable(true);

                checkBoxes[k].setPadding(dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 16), dpToPx(context, 9));

                // Open polls hide the results row until the user has any "YES" answer, except for
                // the poll's author, whose id matches the USER_ID preference.
                boolean isSelected = false;
                if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > 0) {
                    for (int p = 0; p < feed.getSelectedOptions().size(); p++) {
                        if (feed.getSelectedOptions().get(p) != null && feed.getSelectedOptions().get(p).getValue() != null && feed.getSelectedOptions().get(p).getValue().equalsIgnoreCase("YES")) {
                            isSelected = true;
                            break;
                        }
                    }
                }

                if (isSelected) {
                    layout1.setVisibility(View.VISIBLE);
                } else {
                    String createId = "";
                    if(feed != null && feed.getUserId() != null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                        createId = feed.getUserId().getId();
                    }
                    if (createId.equals(helper.getStringPref(Utility.USER_ID))) {
                        layout1.setVisibility(View.VISIBLE);
                    } else {
                        layout1.setVisibility(View.GONE);
                    }

                }
            }

            // Restores the saved answer: "YES" checks the box and tints its row, any other value
            // or a missing id leaves it unchecked on white. These setChecked calls send no vote
            // because isPressed() is false.
            try {
                if (selectedJson.length() != 0) {
                    if (selectedJson.has(feed.getOption().get(i).getId())) {
                        if (selectedJson.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                            checkBoxes[k].setChecked(true);
                            ll.get(checkBoxes[k].getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                        } else {
                            ll.get(checkBoxes[k].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            checkBoxes[k].setChecked(false);
                        }
                    } else {
                        ll.get(checkBoxes[k].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        checkBoxes[k].setChecked(false);
                    }
                } else {
                    ll.get(checkBoxes[k].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                    checkBoxes[k].setChecked(false);
                }
                // Fills each row's label and bar from resultJson. The label goes through
                // formatDecimal2 and the bar gets the rounded value, so "33.333332" animates the
                // bar from 0 to 33. An option missing from the results, or an empty result map,
                // shows the formatted zero with an empty bar.
                if (resultJson.length() != 0) {
                    {
                        if (resultJson.has(feed.getOption().get(i).getId())) {
                            Animation animation;
                            if (resultJson.getString(feed.getOption().get(i).getId()).length() > 4) {
                                tv[i].setText(helper.formatDecimal2(resultJson.getString(feed.getOption().get(i).getId())) + "%");
                                if (Math.round(Float.parseFloat(resultJson.getString(feed.getOption().get(i).getId()))) != 0) {
                                    animation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(resultJson.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    animation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                    progressBars[i].startAnimation(animation);
                                }
                            } else {
                                tv[i].setText(helper.formatDecimal2(resultJson.getString(feed.getOption().get(i).getId())) + "%");
                                if (Math.round(Float.parseFloat(resultJson.getString(feed.getOption().get(i).getId()))) != 0) {
                                    animation = new ProgressBarAnimation(progressBars[i], 0, Math.round(Float.parseFloat(resultJson.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    animation = new ProgressBarAnimation(progressBars[i], 0, 0);
                                }
                            }
                            // Each bar animates over one second from 0 to its rounded value.
                            animation.setDuration(1000);
                            progressBars[i].startAnimation(animation);
                        } else {
                            ProgressBarAnimation animation = new ProgressBarAnimation(progressBars[i], 0, 0);
                            tv[i].setText(helper.formatDecimal2("0.00") + "%");
                            animation.setDuration(1000);
                            progressBars[i].startAnimation(animation);
                        }
                    }
                } else {
                    ProgressBarAnimation animation = new ProgressBarAnimation(progressBars[i], 0, 0);
                    tv[i].setText(helper.formatDecimal2("0.00") + "%");
                    animation.setDuration(1000);
                    progressBars[i].startAnimation(animation);
                }

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Single-choice version for RADIO polls. Rows match the checkbox version, but each RadioButton
     * sits inside a LinearLayout, and RadioGroup only keeps its direct RadioButton children
     * exclusive, so the listener clears the other buttons itself. isQA receives the closed flag
     * from the bind.
     */
    private void populateOptions(final Feed feed, final RadioGroup radioGroup, final boolean isQA, final int position, TextView hitsTextView) {

        // Row layouts in option order, reached by each RadioButton's view id in the listener and
        // in the restore step.
        final ArrayList<LinearLayout> singleOptionsLayoutArray = new ArrayList<>();

        LinearLayout.LayoutParams answerLinearParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        LinearLayout.LayoutParams answerLinearParams1 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        RadioGroup.LayoutParams optionParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT);
        optionParams.setMargins(0, dpToPx(context, 3), 0, dpToPx(context, 3));
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(0, dpToPx(context, 5), 1);//w,h
        progressParams.setMargins(0, 0, dpToPx(context, 8), 0);

        RadioButton[] options = new RadioButton[feed.getOption().size()];
        final TextView[] optionHitsTextViewArray = new TextView[feed.getOption().size()];
        final ProgressBar[] progressBarArray = new ProgressBar[feed.getOption().size()];

        // Option id to saved answer, built the same way as in the checkbox version.
        final JSONObject selectedOptionsJsonObject = new JSONObject();


        if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > 0) {
            for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
                try {
                    if (feed.getSelectedOptions().get(i) != null && feed.getSelectedOptions().get(i).getId() != null && feed.getSelectedOptions().get(i).getValue() != null) {
                        selectedOptionsJsonObject.put(feed.getSelectedOptions().get(i).getId(), feed.getSelectedOptions().get(i).getValue());
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Option id to displayed percentage. Live session polls with a non-empty, non-zero total
        // convert counts with float division, so 1 of 3 becomes about 33.33; without a usable
        // total, and on every other screen, the value is stored unchanged.
        final JSONObject pollResultJsonObject = new JSONObject();
        if (feed.getPollResult() != null) {
            for (int i = 0; i < feed.getPollResult().size(); i++) {
                try {
                    if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")) {
                        if (feed.getTotalHits() != null && !feed.getTotalHits().equalsIgnoreCase("") && !feed.getTotalHits().equalsIgnoreCase("0")) {
                            float float_result = (Float.parseFloat(feed.getPollResult().get(i).getValue()) / Float.parseFloat(feed.getTotalHits())) * 100;
                            pollResultJsonObject.put(feed.getPollResult().get(i).getId(), "" + float_result);
                        } else {
                            pollResultJsonObject.put(feed.getPollResult().get(i).getId(), feed.getPollResult().get(i).getValue());
                        }
                    } else {
                        pollResultJsonObject.put(feed.getPollResult().get(i).getId(), feed.getPollResult().get(i).getValue());
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        // Clears the rows of the poll this recycled holder showed before.
        radioGroup.removeAllViews();

        for (int i = 0; i < feed.getOption().size(); i++) {
            {
                LinearLayout singleOptionsLayout = new LinearLayout(context);
                singleOptionsLayout.setOrientation(LinearLayout.VERTICAL);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        singleOptionsLayout.setPadding(0, 0, dpToPx(context, 11), 0);
                    } else {
                        singleOptionsLayout.setPadding(dpToPx(context, 11), 0, 0, 0);
                    }
                } else {
                    singleOptionsLayout.setPadding(dpToPx(context, 11), 0, 0, 0);
                }
                singleOptionsLayout.setLayoutParams(answerLinearParams);

                LinearLayout progressbarAndHitsLayout = new LinearLayout(context);
                progressbarAndHitsLayout.setGravity(Gravity.CENTER);

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL) {
                        answerLinearParams1.setMargins(dpToPx(context, 15), 0, dpToPx(context, 4), dpToPx(context, 8));
                    } else {
                        answerLinearParams1.setMargins(dpToPx(context, 4), 0, dpToPx(context, 15), dpToPx(context, 8));
                    }
                } else {
                    answerLinearParams1.setMargins(dpToPx(context, 4), 0, dpToPx(context, 15), dpToPx(context, 8));
                }
                progressbarAndHitsLayout.setLayoutParams(answerLinearParams1);
                progressbarAndHitsLayout.setOrientation(LinearLayout.HORIZONTAL);

                optionHitsTextViewArray[i] = new TextView(context);
                optionHitsTextViewArray[i].setTextSize(12);
                optionHitsTextViewArray[i].setGravity(Gravity.CENTER);//Center Vertical and horizontal
                optionHitsTextViewArray[i].setTextColor(context.getResources().getColor(R.color.colorPrimary));
                optionHitsTextViewArray[i].setSingleLine();
                optionHitsTextViewArray[i].setWidth(dpToPx(context, 45));

                optionHitsTextViewArray[i].setText(helper.formatDecimal2("0.00") + "%");

                progressBarArray[i] = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
                progressBarArray[i].setLayoutParams(progressParams);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    progressBarArray[i].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    progressBarArray[i].setProgressTintList(ColorStateList.valueOf(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))));
                }

                optionHitsTextViewArray[i].setTextColor(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                progressbarAndHitsLayout.addView(progressBarArray[i]);
                progressbarAndHitsLayout.addView(optionHitsTextViewArray[i]);

                // The label follows the same language rules as the checkbox version.
                options[i] = new RadioButton(context);

                if (feed.getOption().get(i).getTitleLang() != null && !feed.getOption().get(i).getTitleLang().isEmpty() &&
                        helper.getStringPref("selected_language")!=null && !helper.getStringPref("selected_language").isEmpty()){

                    String selectedLanguage = helper.getStringPref("selected_language");

                    if (feed.getOption().get(i).getTitleLang().get(selectedLanguage) != null && !feed.getOption().get(i).getTitleLang().get(selectedLanguage).isEmpty()){
                        options[i].setText(feed.getOption().get(i).getTitleLang().get(selectedLanguage));
                    } else {
                        options[i].setText(context.getResources().getString(R.string.others));
                    }

                } else {
                    if (feed.getOption().get(i).getTitle() != null && !feed.getOption().get(i).getTitle().isEmpty()) {
                        options[i].setText(feed.getOption().get(i).getTitle());
                    } else {
                        options[i].setText(context.getResources().getString(R.string.others));
                    }
                }

                options[i].setTextSize(16);
                options[i].setLayoutParams(optionParams);
                ColorStateList colorStateList = new ColorStateList(
                        new int[][]{
                                new int[]{android.R.attr.state_enabled}
                        },

                        new int[]{
                                Color.parseColor(helper.getStringPref(Utility.THEME_COLOR))
                                //apt color for active state
                        }
                );
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    options[i].setButtonTintList(colorStateList);//set the color tint list
                }
                options[i].setTextColor(activity.getResources().getColor(R.color.textPrimary1));
                // Index as view id for array lookups, option id as tag for the vote.
                options[i].setId(i);
                options[i].setTag(feed.getOption().get(i).getId());

                final ProgressBar[] finalProgressBarArray = progressBarArray;
                final int finalI = i;
                final RadioButton[] finalOptions = options;
                final ArrayList<LinearLayout> finalSingleOptionsLayoutArray = singleOptionsLayoutArray;
                // Only user taps act; the setChecked calls made while rebuilding selections and
                // restoring state re-enter this listener but stop at the isPressed() check.
                options[i].setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                        if (ConnectivityHelper.isConnected(context)) {
                            if (compoundButton.isPressed()) {
                                // True when any option is already marked "YES", meaning this user
                                // voted before. It decides whether a hit is added locally.
                                boolean hasVoted = false;
                                final List<SelectedOption> selectedOptions = new ArrayList<>();
                                if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > 0) {
                                    for (int i = 0; i < feed.getSelectedOptions().size(); i++) {
                                        if (feed.getSelectedOptions().get(i) != null && feed.getSelectedOptions().get(i).getValue() != null && feed.getSelectedOptions().get(i).getValue().equalsIgnoreCase("YES")) {
                                            hasVoted = true;
                                            break;
                                        }
                                    }
                                }

                                // count a hit only when no option was chosen before
                                if (!hasVoted) {
                                    if (feed.getOption() != null && feed.getOption().size() > 0) {
                                        for (int i = 0; i < feed.getOption().size(); i++) {
                                            if (feed.getOption().get(i) != null && feed.getOption().get(i).getId().equalsIgnoreCase(feed.getOption().get(finalI).getId())) {
                                                feed.getOption().get(i).setHits("" + (Integer.valueOf(feed.getOption().get(i).getHits()) + 1));
                                            }
                                        }
                                    }
                                }

                                // Resets every row to unchecked and white, makes each row's
                                // results row (child 1) visible, and rebuilds the selection list
                                // with "YES" only for the tapped tag. Showing child 1 on every row
                                // reveals all results as soon as a vote is cast.
                                for (int i = 0; i < feed.getOption().size(); i++) {
                                    if (finalOptions[i] != null) {
                                        finalOptions[i].setChecked(false);
                                        finalSingleOptionsLayoutArray.get(i).getChildAt(1).setVisibility(View.VISIBLE);
                                        finalSingleOptionsLayoutArray.get(i).setBackgroundColor(Color.WHITE);
                                    }

                                    SelectedOption selectedOption = new SelectedOption();
                                    if (feed.getOption().get(i).getId().equalsIgnoreCase(compoundButton.getTag().toString())) {
                                        selectedOption.setId(feed.getOption().get(i).getId());
                                        selectedOption.setValue("YES");
                                    } else {
                                        selectedOption.setId(feed.getOption().get(i).getId());
                                        selectedOption.setValue("NO");
                                    }
                                    selectedOptions.add(selectedOption);
                                }

                                feed.setSelectedOptions(selectedOptions);

                                // Re-checks the tapped button after the reset above and highlights
                                // its row; the else branch only runs when the callback reports an
                                // uncheck.
                                if (isChecked) {
                                    finalOptions[compoundButton.getId()].setChecked(true);
                                    finalSingleOptionsLayoutArray.get(compoundButton.getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                                    finalProgressBarArray[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_selected));
                                } else {
                                    finalOptions[compoundButton.getId()].setChecked(false);
                                    finalProgressBarArray[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                                }

                                // Sends the tapped option's id with type "RADIO", again on the
                                // thread pool executor.
                                String voteValue = finalOptions[compoundButton.getId()].getTag().toString();
                                new PollSubmitTask("RADIO",feed.getId(), voteValue, feed, position).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
                            }
                        } else if (compoundButton.isPressed()) {
                            finalOptions[finalI].setChecked(false);
                            finalProgressBarArray[compoundButton.getId()].setProgressDrawable(context.getResources().getDrawable(R.drawable.progress_bar_deselected));
                            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
                            ViewGroup viewGroup1 = (ViewGroup) viewGroup.getChildAt(0);
                            helper.showToast(viewGroup1, "" + context.getResources().getString(R.string.internet_err));
                        }
                    }
                });

                singleOptionsLayout.addView(options[i]);
                singleOptionsLayout.addView(progressbarAndHitsLayout);
                radioGroup.addView(singleOptionsLayout);
                singleOptionsLayoutArray.add(singleOptionsLayout);

                // Votable when the poll is open and voting is not switched off. Results then
                // follow the checkbox version's rule: visible after any "YES" answer or to the
                // poll's author, hidden otherwise.
                if (!isQA && !helper.getStringPref("vote_functionality").equalsIgnoreCase("NO")) {
                    options[i].setPadding(dpToPx(context, 10), dpToPx(context, 10), dpToPx(context, 16), dpToPx(context, 9));
                    options[i].setEnabled(true);
                    options[i].setClickable(true);


                    boolean hasVoted = false;
                    if (feed.getSelectedOptions() != null && feed.getSelectedOptions().size() > 0) {
                        for (int j = 0; j < feed.getSelectedOptions().size(); j++) {
                            if (feed.getSelectedOptions().get(j) != null && feed.getSelectedOptions().get(j).getValue() != null && feed.getSelectedOptions().get(j).getValue().equalsIgnoreCase("YES")) {
                                hasVoted = true;
                                break;
                            }
                        }
                    }

                    if (hasVoted) {
                        progressbarAndHitsLayout.setVisibility(View.VISIBLE);
                    } else {
                        String feedCreateID;
                        if (feed != null && feed.getUserId()!= null && feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                            feedCreateID = feed.getUserId().getId();
                        } else {
                            feedCreateID = "";
                        }

                        if (feedCreateID.equals(helper.getStringPref(Utility.USER_ID))) {
                            progressbarAndHitsLayout.setVisibility(View.VISIBLE);
                        } else {
                            progressbarAndHitsLayout.setVisibility(View.GONE);
                        }
                    }

                } else {
                    // Closed poll or voting disabled: results shown and the button turned into a
                    // plain label that cannot be tapped.
                    progressbarAndHitsLayout.setVisibility(View.VISIBLE);
                    options[i].setPadding(dpToPx(context, 8), dpToPx(context, 0), dpToPx(context, 0), dpToPx(context, 0));
                    options[i].setButtonDrawable(android.R.color.transparent);
                    options[i].setEnabled(false);
                    options[i].setClickable(false);
                }
                // Restores the saved answer without voting, as in the checkbox version.
                try {
                    if (selectedOptionsJsonObject.length() != 0) {
                        if (selectedOptionsJsonObject.has(feed.getOption().get(i).getId())) {
                            if (selectedOptionsJsonObject.getString(feed.getOption().get(i).getId()).equalsIgnoreCase("YES")) {
                                options[i].setChecked(true);
                                singleOptionsLayoutArray.get(options[i].getId()).setBackgroundColor(Color.parseColor(helper.getThemeOpacityColor("27")));
                            } else {
                                singleOptionsLayoutArray.get(options[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                                options[i].setChecked(false);
                            }
                        } else {
                            singleOptionsLayoutArray.get(options[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                            options[i].setChecked(false);
                        }
                    } else {
                        singleOptionsLayoutArray.get(options[i].getId()).setBackgroundColor(context.getResources().getColor(R.color.white));
                        options[i].setChecked(false);
                    }
                    // Result display as in the checkbox version, with one addition: a live session
                    // poll whose feed has no result list at all hides every option's bar and label
                    // instead of showing zero.
                    Animation progressBarAnimation;
                    if (pollResultJsonObject.length() != 0) {
                        if (pollResultJsonObject.has(feed.getOption().get(i).getId())) {
                            if (pollResultJsonObject.getString(feed.getOption().get(i).getId()).length() > 4) {
                                optionHitsTextViewArray[i].setText(helper.formatDecimal2(pollResultJsonObject.getString(feed.getOption().get(i).getId())) + "%");
                                if (Math.round(Float.parseFloat(pollResultJsonObject.getString(feed.getOption().get(i).getId()))) != 0) {
                                    progressBarAnimation = new ProgressBarAnimation(progressBarArray[i], 0, Math.round(Float.parseFloat(pollResultJsonObject.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    progressBarAnimation = new ProgressBarAnimation(progressBarArray[i], 0, 0);
                                    progressBarArray[i].startAnimation(progressBarAnimation);
                                }
                            } else {
                                optionHitsTextViewArray[i].setText(helper.formatDecimal2(pollResultJsonObject.getString(feed.getOption().get(i).getId())) + "%");
                                if (Math.round(Float.parseFloat(pollResultJsonObject.getString(feed.getOption().get(i).getId()))) != 0) {
                                    progressBarAnimation = new ProgressBarAnimation(progressBarArray[i], 0, Math.round(Float.parseFloat(pollResultJsonObject.getString(feed.getOption().get(i).getId()))));
                                } else {
                                    progressBarAnimation = new ProgressBarAnimation(progressBarArray[i], 0, 0);
                                }
                            }

                        } else {
                            progressBarAnimation = new ProgressBarAnimation(progressBarArray[i], 0, 0);
                            optionHitsTextViewArray[i].setText(helper.formatDecimal2("0.00") + "%");
                            if (feed.getPollResult() == null && fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")) {
                                progressBarArray[i].setVisibility(View.GONE);
                                optionHitsTextViewArray[i].setVisibility(View.GONE);
                            }
                        }
                    } else {
                        progressBarAnimation = new ProgressBarAnimation(progressBarArray[i], 0, 0);
                        optionHitsTextViewArray[i].setText(helper.formatDecimal2("0.00") + "%");
                        if (feed.getPollResult() == null && fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")) {
                            progressBarArray[i].setVisibility(View.GONE);
                            optionHitsTextViewArray[i].setVisibility(View.GONE);
                        }
                    }
                    progressBarAnimation.setDuration(1000);
                    progressBarArray[i].startAnimation(progressBarAnimation);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Converts density-independent pixels to pixels, rounding to nearest: at density 2.75, 3dp
     * gives 3 * 2.75 + 0.5 = 8.75, truncated to 8.
     */
    private int dpToPx(Context c, float dp) {
        float density = c.getResources().getDisplayMetrics().density;
        return (int) (dp * density + 0.5f);
    }

    /**
     * Direct index into feeds; an index outside the list throws IndexOutOfBoundsException.
     */
    public Feed getFeed(int index){
        return feeds.get(index);
    }

    /**
     * Parses a date in dd/MM/yyyy and a time in HH:mm, joined by one space, in the zone named by
     * the TIMEZONE preference, and returns epoch milliseconds. TimeZone.getTimeZone falls back to
     * GMT for an unknown id. Input that does not parse, such as an empty date and time, returns 0,
     * which the Post handler's comparisons treat as epoch zero.
     */
    public long parseDateMillis(String date, String time) {
        String dateString = date + " " + time;

        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd/MM/yyyy HH:mm");

        simpleDateFormat.setTimeZone(TimeZone.getTimeZone(helper.getStringPref(Utility.TIMEZONE)));

        long timeInMiliSec = 0;
        try {
            Date dateD = simpleDateFormat.parse(dateString);
            System.out.println(dateD);
            timeInMiliSec = dateD.getTime();
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return timeInMiliSec;
    }

    /**
     * Plays a video inline: helper.buildVideoHtml wraps the video value in HTML, and the WebView
     * loads it against a YouTube base URL, so relative references in that HTML resolve there. The
     * spinner is tinted with the theme color and handed to WebPageClient with the WebView.
     * JavaScript is on, caching and zoom are off, and from API 17 playback may start without a
     * user gesture.
     */
    public void loadVideoContent(WebView wv, String videos, ProgressBar pd) {
        String data = helper.buildVideoHtml(videos,"90");

        WebPageClient webPageClient = new WebPageClient(pd, wv);

        pd.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        wv.setWebViewClient(webPageClient);
        if (Build.VERSION.SDK_INT >= 17) {
            wv.getSettings().setMediaPlaybackRequiresUserGesture(false);
        }
        wv.setBackgroundColor(context.getResources().getColor(R.color.black));

        wv.getSettings().setPluginState(WebSettings.PluginState.ON);
        wv.setWebChromeClient(new VideoChromeClient(activity));
        wv.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wv.getSettings().setBuiltInZoomControls(false);
        wv.getSettings().setSupportZoom(false);
        wv.getSettings().setLoadWithOverviewMode(true);
        wv.getSettings().setUseWideViewPort(true);

        wv.loadDataWithBaseURL("https://youtube.com/", data, "text/html", "utf-8", null);
    }

    /**
     * Sends a like or interest change that the caller has already applied to the model and views;
     * isLike is the new state, "YES" or "NO". On a 200 response the change is forwarded to other
     * tabs, and on error it is reversed in feeds and in the passed views. Action "interest" uses
     * interestedTextView and any other action uses imageView, so the one not needed may be null.
     */
    public void likeFeed(String feedtype, String action, TextView interestedTextView, ImageView imageView, TextView likeCountV2, final int position, String feedId, String isLike){

        if (NetworkUtils.isNetworkAvailable(context)) {



            BodyParameterClass bodyParameterClass = new BodyParameterClass(helper);

            // Only the feed id and the new like state are added to the common request fields.
            bodyParameterClass.feedId = feedId;
            bodyParameterClass.isLike = isLike;

            apiClient.refetchMainResponse(activity, "like_feed", bodyParameterClass, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse result) {
                    if (result != null) {
                        if (result.getStatus() == 200) {


                            String likeaction = "";

                           // "like_remove" unless the new state is "YES"; the receiving tabs get
                           // it as the action to apply.
                           likeaction = "like_remove";
                          String feed_type=  feeds.get(position).getFeedType();

                            if (isLike.equals("YES")){
                                likeaction = "like_add";
                            }

                            // Propagate the like change to the other feed lists
                            if(feed_type.equalsIgnoreCase("PHOTO")
                                    && !feedtype.equals("PHOTO")){
                                // Each block forwards to the screen for the liked item's type, but
                                // only when this adapter is not already that tab: a PHOTO item
                                // liked from the all-feed tab reaches PhotoFeedFragment's
                                // listener, while a like made in the PHOTO tab is not echoed back.
                                // The position passed is this adapter's index, not the receiver's.
                                FeedUploadListener updateListener = PhotoFeedFragment.feedUploadListener;
                                if(updateListener != null){
                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            if(feed_type.equalsIgnoreCase("VIDEO")
                                    && !feedtype.equals("VIDEO")){
                                FeedActionListener3 updateListener = VideoFeedFragment.feedUpdateListener;
                                if(updateListener != null){
                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            if(feed_type.equalsIgnoreCase("POLLS")
                                    && !feedtype.equals("POLLS")){
                                FeedActionListener3 pollListener = PollFeedFragment.feedPageListener;
                                if(pollListener != null){
                                    pollListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            if(feed_type.equalsIgnoreCase("INTRO")
                                    && !feedtype.equals("INTRO")){
                                FeedLoadListener updateListener = IntroFeedFragment.loadListener;
                                if(updateListener != null){
                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            if(feed_type.equalsIgnoreCase("LINKS")
                                    && !feedtype.equals("LINKS")){
                                // LINKS goes to com.torritra.fragment.feed.EventFeedFragment, a
                                // different class from the imported
                                // com.torritra.fragment.EventFeedFragment whose customFeeds are
                                // used below.
                                FeedActionListener3 updateListener = com.torritra.fragment.feed.EventFeedFragment.syncListener;
                                if(updateListener != null){
                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            if(feed_type.equalsIgnoreCase("DISCUSSION")
                                    && !feedtype.equals("DISCUSSION")){
                                FeedActionListener3 updateListener = DiscussionFeedFragment.discussionFeedListener;
                                if(updateListener != null){
                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            if(feed_type.equalsIgnoreCase("SELFIE")
                                    && !feedtype.equals("SELFIE")){
                                FeedUploadListener updateListener = SelfieFeedFragment.uploadListener;
                                if(updateListener != null){
                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));
                                }
                            }

                            // The all-feed listener hears every type, except when the like came
                            // from an adapter whose feedType is "AllFeed".
                            if(AllFeedFragment.feedListListener != null  && !feedtype.equals("AllFeed") ){

                                FeedListListener updateListener = AllFeedFragment.feedListListener;

                                    updateListener.onFeedAction(position, "", likeaction,   feeds.get(position));


                            }

                            // Every custom tab that has an uploadListener is told, with no type or
                            // tab filter.
                            if(EventFeedFragment.customFeeds != null  && EventFeedFragment.customFeeds.size()>0 ){
                                for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                                    if (EventFeedFragment.customFeeds.get(i).uploadListener != null) {
                                        FeedUploadListener updateListener =  EventFeedFragment.customFeeds.get(i).uploadListener;
                                        updateListener.onFeedAction(position, "", likeaction,  feeds.get(position));
                                    }
                                }


                            }


                            if (result.getMessage() != null && !result.getMessage().isEmpty()) {

                                ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);

                                ViewGroup viewNew = (ViewGroup) viewGroup.getChildAt(0);
                            }
                        } else {
                            // Non-200 responses go to handleErrorResponse; only onError below
                            // rolls back the change the caller made.
                            helper.handleErrorResponse(activity, context, result.getStatus() + "", result.getMessage() + "");
                        }
                    }
                }

                @Override
                public void onError(String error) {

                    // Revert the local like state after a failed request
                    if (feeds.size() > position) {
                        // An interest rollback swaps only the flag and the button text; interest
                        // changes never touched the like count.
                        if (action.equals("interest")) {

                            if (bodyParameterClass.isLike.equals("YES")) {
                                feeds.get(position).setIsLiked("NO");

                                interestedTextView.setText(context.getResources().getString(R.string.i_m_interested));
                            } else {
                                feeds.get(position).setIsLiked("YES");

                                interestedTextView.setText(context.getResources().getString(R.string.interested));
                            }
                        } else {

                            // A heart rollback restores the flag, the count and the icon: undoing
                            // a like lowers the count but never below 0, and undoing an unlike
                            // raises it by one.
                            if (bodyParameterClass.isLike.equals("YES")) {
                                feeds.get(position).setIsLiked("NO");

                                if (Integer.parseInt(feeds.get(position).getLikes()) != 0)
                                    feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) - 1));

                                imageView.setImageResource(R.drawable.heart_grey);
                                imageView.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                            } else {
                                feeds.get(position).setIsLiked("YES");

                                feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) + 1));

                                imageView.setImageResource(R.drawable.heart_red);
                                imageView.setColorFilter(Color.parseColor(helper.getStringPref(Utility.THEME_COLOR)));
                            }
                        }
                    }
                }
            });
        } else {
            ViewGroup viewGroup = (ViewGroup) activity.findViewById(android.R.id.content);
            ViewGroup view = (ViewGroup) viewGroup.getChildAt(0);
            helper.showToast(view, context.getResources().getString(R.string.internet_err));
        }
    }

    /**
     * Binds one row. Types 1, 2, 3, 4 and 7 start with the uploading check and bindFeed, then fill
     * their own views and attach click handlers again on every bind, since a recycled holder still
     * carries its previous item's listeners. Handlers that need the current index call
     * holder.getAdapterPosition() when tapped; some use the bind-time position instead.
     */
    @Override
    public void onBindViewHolder(@NonNull PollOptionHolder holder, int position) {

        System.out.println("Onbind-position = " + position);
        String uploadUrl;
        String postTypeStr;
        int viewType = getItemViewType(position);

        // Applies to every view type; holders without an upload bar or status text skip that part.
        if (postingProgress != -1) {
            if (holder.uploadProgressBar != null) {
                holder.uploadProgressBar.setVisibility(View.VISIBLE);
                holder.uploadProgressBar.setProgress(postingProgress);
            }

            if (holder.statusText != null)
                holder.statusText.setText(context.getResources().getString(R.string.posting) + String.valueOf(postingProgress));
        }


        switch (viewType) {
            // Create-post header: theme colors, the user's avatar, and which composer icons and
            // entry point are offered, all driven by preferences.
            case 0: {
                System.out.println("Header View");
                // The cast requires the layout's image background to be a GradientDrawable.
                GradientDrawable gd = (GradientDrawable) holder.imageBackgroundLayout.getBackground();
                gd.setColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                holder.createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                holder.createPostCard.setCardBackgroundColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                String headerName = "";
                if (!helper.getStringPref(Utility.KEY_USER_NAME).isEmpty())
                    headerName = helper.getStringPref(Utility.KEY_USER_NAME);

                // Avatar fallback: a name starting with a letter asks buildProfileImageUrl for its
                // upper-case initial, so a name beginning with "k" asks for "K"; an empty name or
                // one starting with a non-letter gets the generic image.
                if (headerName.trim().equals("")) {
                    uploadUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                } else {
                    boolean containsText = GeneralHelper.containsLetters("" + headerName.trim().charAt(0));
                    if (containsText) {
                        uploadUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + headerName.trim().charAt(0)).toUpperCase(), true);
                    } else {
                        uploadUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                    }
                }

                String profileImage = "";
                // The uploaded picture comes from profile/thumb/ under baseImageUrl when the
                // KEY_PROFILE_IMAGE preference is set.
                if (!helper.getStringPref(Utility.KEY_PROFILE_IMAGE).isEmpty())
                    profileImage = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(Utility.KEY_PROFILE_IMAGE);
                RequestBuilder<Bitmap> request;
                if (!uploadUrl.isEmpty()) {
                    if (!profileImage.isEmpty()) {
                        request = Glide.with(activity).asBitmap().load(profileImage);
                    } else {
                        request = Glide.with(activity).asBitmap().load(uploadUrl);
                    }
                    // the initials image doubles as the thumbnail while the profile picture loads
                    request.thumbnail(Glide.with(activity).asBitmap().load(uploadUrl))
                            .into(holder.createPostProfileImage);
                } else {
                    if (!profileImage.isEmpty()) {
                        Glide.with(activity)
                                .asBitmap()
                                .load(profileImage)
                                .into(holder.createPostProfileImage);
                    }
                }

                if (helper.getStringPref("post_functionality").equalsIgnoreCase("NO")) {
                } else {
                }
                // Each composer icon shows unless its feature preference equals "NO", compared
                // case-insensitively.
                if (helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")) {
                    holder.imageUploadIcon.setVisibility(View.GONE);
                } else {
                    holder.imageUploadIcon.setVisibility(View.VISIBLE);
                }

                if (helper.getStringPref("video_functionality").equalsIgnoreCase("NO")) {
                    holder.videoUploadIcon.setVisibility(View.GONE);
                } else {
                    holder.videoUploadIcon.setVisibility(View.VISIBLE);
                }

                if (helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.introduceIcon.setVisibility(View.GONE);
                } else {
                    holder.introduceIcon.setVisibility(View.VISIBLE);
                }

                if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")) {
                    holder.createPollIcon.setVisibility(View.GONE);
                } else {
                    holder.createPollIcon.setVisibility(View.VISIBLE);
                }

                // These four checks hide all four icons when exactly one of poll, photo, video and
                // intro is enabled and the other three are "NO", so a single enabled feature shows
                // no icons.
                if (!helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPollIcon.setVisibility(View.GONE);
                    holder.imageUploadIcon.setVisibility(View.GONE);
                    holder.introduceIcon.setVisibility(View.GONE);
                    holder.videoUploadIcon.setVisibility(View.GONE);
                }
                if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                        && !helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPollIcon.setVisibility(View.GONE);
                    holder.imageUploadIcon.setVisibility(View.GONE);
                    holder.introduceIcon.setVisibility(View.GONE);
                    holder.videoUploadIcon.setVisibility(View.GONE);
                }
                if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                        && !helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPollIcon.setVisibility(View.GONE);
                    holder.imageUploadIcon.setVisibility(View.GONE);
                    holder.introduceIcon.setVisibility(View.GONE);
                    holder.videoUploadIcon.setVisibility(View.GONE);
                }
                if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                        && !helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPollIcon.setVisibility(View.GONE);
                    holder.imageUploadIcon.setVisibility(View.GONE);
                    holder.introduceIcon.setVisibility(View.GONE);
                    holder.videoUploadIcon.setVisibility(View.GONE);
                }

                // The row opens CreateFeedPostActivity unless polls are the only thing on, meaning
                // poll enabled and post, photo, video and intro all "NO", in which case the poll
                // dialog opens in place. With poll "NO" as well the listener still targets the
                // activity, but the row is hidden just below.
                if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                        || !helper.getStringPref("post_functionality").equalsIgnoreCase("NO")
                        || !helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                        || !helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                        || !helper.getStringPref("intro_functionality").equalsIgnoreCase("NO"))
                    holder.createPostLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                Intent intent = new Intent(activity,
                                        CreateFeedPostActivity.class);
                                intent.putExtra("cameFrom", feedType);
                                if (!hashTagValue.isEmpty())
                                    intent.putExtra("hastTagValue", hashTagValue);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                activity.startActivity(intent);
                            } else {
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(rootView, context.getResources().getString(R.string.internet_err));
                            }
                        }
                    });
                else {
                    // only polls are enabled: open the poll composer directly
                    holder.createPostLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils.isNetworkAvailable(activity)) {
                                showCreatePollDialog();
                            } else {
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(rootView, context.getResources().getString(R.string.internet_err));
                            }
                        }
                    });
                }
                // The create row is hidden only when all five feature preferences are "NO".
                if (helper.getStringPref("poll_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("post_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("photo_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("video_functionality").equalsIgnoreCase("NO")
                        && helper.getStringPref("intro_functionality").equalsIgnoreCase("NO")) {
                    holder.createPostLayout.setVisibility(View.GONE);
                } else {
                    holder.createPostLayout.setVisibility(View.VISIBLE);
                }
                break;
            }
            case 1: {
                Feed feed = getFeed(position);

                // Rows inside ScheduleLivePollActivity show no comment area or divider.
                if (hidePostButton) {
                    holder.commentLayout.setVisibility(View.GONE);
                    holder.divider.setVisibility(View.GONE);
                } else {
                    holder.commentLayout.setVisibility(View.VISIBLE);
                    holder.divider.setVisibility(View.VISIBLE);
                }
                // Only the polls tab records id-to-position entries in feedJson.
                if (feedType.equalsIgnoreCase("POLLS")) {
                    try {
                        feedJson.put(feeds.get(position).getId(), position);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

                // A feed still uploading hides its content and hands the holder to
                // ChatApplication.handleFeedUpload; the rest of the binding still runs.
                // getUploading() is unboxed here, so it must not be null.
                if (feed.getUploading()) {
                    holder.pollLayout.setVisibility(View.GONE);
                    ChatApplication application = (ChatApplication) activity.getApplication();
                    application.handleFeedUpload(activity, this, feedType, holder, feed, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.pollLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }
                Feed finalFeed1 = feed;
                bindFeed(finalFeed1, holder);

                String defaultLanguage = helper.getStringPref("selected_language");
                String title = "";

                // The question uses the selected language only when its map contains that key, and
                // a key with empty text hides the question rather than falling back. Without the
                // key the base question is used, and an empty one hides the view.
                if (finalFeed1.getPollQuestionLang() != null && !finalFeed1.getPollQuestionLang().isEmpty()
                        && helper.getStringPref("selected_language") != null && !helper.getStringPref("selected_language").isEmpty() &&
                        finalFeed1.getPollQuestionLang().containsKey(defaultLanguage)) {
                    if (finalFeed1.getPollQuestionLang().get(defaultLanguage) != null && !finalFeed1.getPollQuestionLang().get(defaultLanguage).isEmpty()) {
                        title = finalFeed1.getPollQuestionLang().get(defaultLanguage).trim();
                        holder.pollQuestionText.setVisibility(View.VISIBLE);
                        holder.pollQuestionText.setText(title);
                        holder.pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        holder.pollQuestionText.setText("");
                        holder.pollQuestionText.setVisibility(View.GONE);
                    }
                } else {
                    if (finalFeed1.getPollQuestion() != null && !finalFeed1.getPollQuestion().isEmpty()) {
                        title = finalFeed1.getPollQuestion().trim();
                        holder.pollQuestionText.setVisibility(View.VISIBLE);
                        holder.pollQuestionText.setText(title);
                        holder.pollQuestionText.setMovementMethod(LinkMovementMethod.getInstance());
                    } else {
                        holder.pollQuestionText.setText("");
                        holder.pollQuestionText.setVisibility(View.GONE);
                    }
                }

                // parseMentions returns "name~~~id" strings. Each is turned back into its raw
                // @{name:id:id} form to strip it down to the plain name, so "@{Sam:id:7} hi"
                // displays "Sam hi"; hashtags are then collected and setClickableTags makes both
                // kinds tappable.
                if (title != null && !title.isEmpty()) {
                    ArrayList<String> mentions = helper.parseMentions(title.trim());
                    for (int i = 0; i < mentions.size(); i++) {
                        String simpleName = mentions.get(i).split("~~~")[0];
                        // The braces are escaped because replaceAll treats its first argument as a
                        // regular expression. The name is quoted so regex metacharacters in it
                        // match literally.
                        String mentionStr = "@\\{" + Pattern.quote(simpleName) + ":id:" + mentions.get(i).split("~~~")[1] + "\\}";
                        holder.pollQuestionText.setText(holder.pollQuestionText.getText().toString().replaceAll(mentionStr, Matcher.quoteReplacement(simpleName)));
                    }
                    mentions.addAll(helper.extractHashtags(holder.pollQuestionText.getText().toString()));
                    helper.setClickableTags(holder.pollQuestionText.getText().toString().trim(), mentions, holder.pollQuestionText);
                }

                // Counts under 10 get a leading zero before localization, so "7" shows as "07" and
                // "12" as "12"; an empty or missing count shows zero.
                if (finalFeed1.getCommentCount() != null && !finalFeed1.getCommentCount().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed1.getCommentCount()) < 10 ? "0" : "") + finalFeed1.getCommentCount() + "";
                    holder.commentCountText.setText(helper.formatIntegerLocalized(postTypeStr));
                } else {
                    holder.commentCountText.setText(helper.formatIntegerLocalized("0"));
                }

                if (finalFeed1.getLikes() != null && !finalFeed1.getLikes().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed1.getLikes()) < 10 ? "0" : "") + finalFeed1.getLikes() + "";
                    holder.likeCountText.setText(helper.formatIntegerLocalized(postTypeStr));
                } else {
                    holder.likeCountText.setText(helper.formatIntegerLocalized("0"));
                }


                // Total votes is the sum of every option's non-empty hit string; the hits must be
                // integer strings for Integer.valueOf.
                int totalVotes = 0;
                if (finalFeed1.getOption() != null && finalFeed1.getOption().size() > 0) {
                    for (int i = 0; i < finalFeed1.getOption().size(); i++) {
                        if (finalFeed1.getOption().get(i) != null && finalFeed1.getOption().get(i).getHits() != null && !finalFeed1.getOption().get(i).getHits().isEmpty())
                            totalVotes = totalVotes + (Integer.valueOf(finalFeed1.getOption().get(i).getHits()));
                    }
                }


                String dateLeft;
                boolean isDiabled;
                // Closed check: the text from formatVoteRemaining is compared with the "closed"
                // string, and a poll with no end time counts as closed. Either way a live session
                // poll whose status is LIVE stays open. isDiabled then makes populateOptions draw
                // read-only rows.
                if (finalFeed1.getPollEndMilli() != null && !finalFeed1.getPollEndMilli().isEmpty()) {
                    dateLeft = helper.formatVoteRemaining(context, Long.valueOf(finalFeed1.getPollEndMilli()));
                    if (dateLeft.equalsIgnoreCase(activity.getResources().getString(R.string.closed).toLowerCase())) {
                        if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment") && finalFeed1.getSessionPollStatusType() != null && finalFeed1.getSessionPollStatusType().equalsIgnoreCase("LIVE")) {
                            isDiabled = false;
                        } else {
                            isDiabled = true;
                        }
                    } else {
                        isDiabled = false;
                    }

                } else {
                    dateLeft = context.getResources().getString(R.string.closed).toLowerCase();
                    if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment") && finalFeed1.getSessionPollStatusType() != null && finalFeed1.getSessionPollStatusType().equalsIgnoreCase("LIVE")) {
                        isDiabled = false;
                    } else {
                        isDiabled = true;
                    }
                }


                // Singular only for exactly one vote; zero uses the plural. The remaining-time
                // text follows after " . ".
                if (totalVotes == 1) {
                    holder.voteCountText.setText(helper.formatIntegerLocalized("" + totalVotes) + " " + context.getResources().getString(R.string.vote) + " . " + dateLeft);
                } else {
                    holder.voteCountText.setText(helper.formatIntegerLocalized("" + totalVotes) + " " + context.getResources().getString(R.string.votes) + " . " + dateLeft);
                }

                // Options are drawn only for finished uploads with at least one option. Any
                // pollType other than "RADIO" uses checkbox rows, which covers the "CHECK" type
                // sent by the poll dialog.
                if (finalFeed1.getUploading() != null && !finalFeed1.getUploading() && finalFeed1.getOption() != null && !finalFeed1.getOption().isEmpty()) {
                    if (finalFeed1.getPollType().equalsIgnoreCase("RADIO")) {
                        holder.checkBoxLayout.setVisibility(View.GONE);
                        holder.pollRadioGroup.setVisibility(View.VISIBLE);

                        populateOptions(finalFeed1, holder.pollRadioGroup, isDiabled, position, holder.voteCountText);
                    } else {
                        holder.checkBoxLayout.setVisibility(View.VISIBLE);
                        holder.pollRadioGroup.setVisibility(View.GONE);
                        populateOptions(finalFeed1, holder.checkBoxLayout, isDiabled, position);
                    }
                }

                if (finalFeed1.getIsLiked() != null && finalFeed1.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                } else {
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                }


                // Opens the list of users who liked this feed.
                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalFeed1 != null && finalFeed1.getId() != null) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "feedLikeList");
                            intent.putExtra("feedId", finalFeed1.getId());
                            activity.startActivity(intent);
                        }
                    }
                });

                Feed finalFeed2 = feed;
                // The like tap updates the model and the views at once, then reports the new state
                // through likeFeed. This branch indexes feeds with the holder's current adapter
                // position, which it also passes to likeFeed.
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            if (finalFeed2 != null && finalFeed2.getId() != null) {
                                String likeValue;
                                // A null flag is treated as "NO" and a null count as "0" before
                                // toggling; unliking lowers the count only when it is above 0, and
                                // finalFeed2 is updated alongside feeds.
                                int position = holder.getAdapterPosition();
                                if (feeds.get(position).getIsLiked() == null) {
                                    feeds.get(position).setIsLiked("NO");
                                }
                                if (feeds.get(position).getIsLiked().equals("YES")) {
                                    if (feeds.get(position).getLikes() == null) {
                                        feeds.get(position).setLikes("0");
                                    }
                                    finalFeed2.setIsLiked("NO");
                                    feeds.get(position).setIsLiked("NO");
                                    holder.likeIcon.setImageResource(R.drawable.heart_grey);


                                    if (Integer.parseInt(feeds.get(position).getLikes()) != 0)
                                        feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) - 1));
                                    // Zero padding here uses the opposite test with the same
                                    // result: "9" becomes "09", "10" stays.
                                    String likeCount = "" + (Integer.valueOf(feeds.get(position).getLikes()) >= 10 ? "" : "0") + feeds.get(position).getLikes() + "";
                                    holder.likeCountText.setText(helper.formatIntegerLocalized(likeCount));
                                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    likeValue = "NO";
                                } else {
                                    if (feeds.get(position).getLikes() == null) {
                                        feeds.get(position).setLikes("0");
                                    }
                                    finalFeed2.setIsLiked("YES");
                                    feeds.get(position).setIsLiked("YES");
                                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                                    feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) + 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(position).getLikes()) >= 10 ? "" : "0") + feeds.get(position).getLikes() + "";
                                    holder.likeCountText.setText(helper.formatIntegerLocalized(likeCount));
                                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                                    likeValue = "YES";
                                }
                                likeFeed(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), finalFeed2.getId(), likeValue);
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(rootView, "" + context.getResources().getString(R.string.internet_err));
                        }
                    }
                });

                // The vote count, comment area and bottom row all open the details screen with
                // type "POLLS"; the guard skips the call when the tapped position is not below the
                // item count.
                holder.voteCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.print("Position on click = " + holder.getAdapterPosition());
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed1, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "POLLS", holder.pollQuestionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.print("Position on click = " + holder.getAdapterPosition());
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed1, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "POLLS", holder.pollQuestionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });

                holder.bottomRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.print("Position on click = " + holder.getAdapterPosition());
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed1, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "POLLS", holder.pollQuestionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });

                // Live session styling: larger question text, no social controls, and the click
                // handlers set just above are removed, so taps on those views do nothing.
                if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")) {
                    holder.pollQuestionText.setTextSize(16);
                    holder.pollQuestionText.setTextColor(context.getResources().getColor(R.color.alpha_87_black));
                    holder.voteCountText.setOnClickListener(null);
                    holder.bottomRowLayout.setOnClickListener(null);
                    holder.commentLayout.setOnClickListener(null);
                    holder.commentLayout.setVisibility(View.GONE);
                    holder.likeLayout.setVisibility(View.GONE);
                    holder.voteCountText.setVisibility(View.GONE);
                    holder.divider.setVisibility(View.GONE);
                    holder.divider.setVisibility(View.GONE);
                    String status = "CREATED";
                    String isResultVisible = "NO";
                    if (finalFeed1.getSessionPollStatusType() != null && !finalFeed1.getSessionPollStatusType().isEmpty()) {
                        status = finalFeed1.getSessionPollStatusType();
                    }
                    if (finalFeed1.getSessionPollStatusType() != null && !finalFeed1.getSessionPollStatusType().isEmpty()) {
                        status = finalFeed1.getSessionPollStatusType();
                    }

                    if (finalFeed1.getIsShowPollReuslt() != null && !finalFeed1.getIsShowPollReuslt().isEmpty()) {
                        isResultVisible = finalFeed1.getIsShowPollReuslt();
                    }

                    // LIVE and ENDED each get their own label text and fixed color pair; any other
                    // status, including the default "CREATED", hides the label.
                    holder.pollStatusText.setVisibility(View.VISIBLE);
                    if (status.equalsIgnoreCase("LIVE")) {
                        holder.pollStatusText.setText(activity.getResources().getString(R.string.live_poll));
                        helper.setViewBackgroundColor(context, holder.pollStatusText, Color.parseColor("#4D6CB851"));
                        holder.pollStatusText.setTextColor(Color.parseColor("#6CB851"));
                    } else if (status.equalsIgnoreCase("ENDED")) {
                        holder.pollStatusText.setText(activity.getResources().getString(R.string.ended_poll));
                        helper.setViewBackgroundColor(context, holder.pollStatusText, Color.parseColor("#4DEF574C"));
                        holder.pollStatusText.setTextColor(Color.parseColor("#EF574C"));
                    } else {
                        helper.setViewBackgroundColor(context, holder.pollStatusText, Color.parseColor("#FFFFFF"));
                        holder.pollStatusText.setTextColor(Color.parseColor("#4DFFFFFF"));
                        holder.pollStatusText.setVisibility(View.GONE);
                        holder.pollStatusText.setText("");
                    }

                    // The options area shows for LIVE polls, and for ENDED ones only when
                    // isShowPollReuslt is "YES"; otherwise the body and its bottom padding are
                    // removed.
                    if ((status.equalsIgnoreCase("ENDED") && isResultVisible.equalsIgnoreCase("YES"))
                            || status.equalsIgnoreCase("LIVE")) {
                        holder.pollMainLayout.setPadding(0, 0, 0, helper.dpToPx2(activity, context.getResources().getDimension(R.dimen._8dp)));
                        holder.pollLayout.setVisibility(View.VISIBLE);
                    } else {
                        holder.pollMainLayout.setPadding(0, 0, 0, 0);
                        holder.pollLayout.setVisibility(View.GONE);
                    }
                }
                break;
            }
            // Link preview row, with the same upload handling as the poll row.
            case 4: {
                Feed finalFeed3 = getFeed(position);
                if (finalFeed3.getUploading()) {
                    holder.linkLayout.setVisibility(View.GONE);
                    ChatApplication application = (ChatApplication) activity.getApplication();
                    application.handleFeedUpload(activity, this, feedType, holder, finalFeed3, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.linkLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }
                Feed finalFeed4 = finalFeed3;
                bindFeed(finalFeed4, holder);
                // Caption mentions are handled as for the poll question: raw mention markup
                // reduced to plain names, then mentions and hashtags made clickable.
                if (finalFeed3.getInfo() != null && !finalFeed3.getInfo().isEmpty()) {
                    holder.captionText.setVisibility(View.VISIBLE);
                    holder.captionText.setText(finalFeed3.getInfo().trim());
                    ArrayList<String> mentions = helper.parseMentions(finalFeed3.getInfo().trim());
                    for (int i = 0; i < mentions.size(); i++) {
                        String simpleName = mentions.get(i).split("~~~")[0];
                        String mentionStr = "@\\{" + Pattern.quote(simpleName) + ":id:" + mentions.get(i).split("~~~")[1] + "\\}";
                        holder.captionText.setText(holder.captionText.getText().toString().replaceAll(mentionStr, Matcher.quoteReplacement(simpleName)));
                    }
                    mentions.addAll(helper.extractHashtags(holder.captionText.getText().toString()));


                    helper.setClickableTags(holder.captionText.getText().toString().trim(), mentions, holder.captionText);

                    holder.captionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.captionText.setText("");
                    holder.captionText.setVisibility(View.GONE);
                }

                // The line count is only known after layout, so a one-shot global layout listener
                // decides whether the expand link shows, which it does for captions over five
                // lines. It removes itself on its first call, and each bind adds a new one.
                holder.captionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.captionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        try {
                            if (holder.captionText.getLineCount() > 5) {
                                holder.expandTextView.setVisibility(View.VISIBLE);
                            } else {
                                holder.expandTextView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                if (finalFeed3.getCommentCount() != null && !finalFeed3.getCommentCount().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed3.getCommentCount()) < 10 ? "0" : "") + finalFeed3.getCommentCount() + "";
                    holder.commentCountText.setText(helper.formatIntegerLocalized(postTypeStr));
                } else {
                    holder.commentCountText.setText(helper.formatIntegerLocalized("0"));
                }

                if (finalFeed3.getIsLiked() != null && finalFeed3.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                } else {
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }

                // Image size and glideOptions are reset on each bind, so a link without image
                // dimensions passes 0 by 0 to openPostInfo.
                String mediaThumb = "";
                this.imageWidth = 0;
                this.imageHeight = 0;
                glideOptions = new RequestOptions();
                glideOptions.placeholder(R.drawable.default_bg_feed);
                glideOptions.error(R.drawable.section_image_placeholde_wide);
                glideOptions.priority(Priority.HIGH);

                if (finalFeed3.getImage() != null) {
                    if (finalFeed3.getImage().getWidth() != null && !finalFeed3.getImage().getWidth().isEmpty()) {
                        this.imageWidth = Integer.valueOf(finalFeed3.getImage().getWidth());
                    }
                    if (finalFeed3.getImage().getHeight() != null && !finalFeed3.getImage().getHeight().isEmpty()) {
                        this.imageHeight = Integer.valueOf(finalFeed3.getImage().getHeight());
                    }
                }
                // The two-level circular bar is reset to 0 and 100 and given the theme color
                // before GlideImageLoader receives it with the image view.
                holder.circularProgressBar.setProgressColor(progressColorValue);
                holder.circularProgressBar.setProgressValue(0);
                holder.circularProgressBar.setProgressValue2(100);
                // The link thumbnail is loaded from getImageUrl() as given; without one the icon
                // is hidden.
                if (finalFeed3.getImageUrl() != null && !finalFeed3.getImageUrl().isEmpty()) {
                    mediaThumb = finalFeed3.getImageUrl();
                    holder.linkIcon.setVisibility(View.VISIBLE);
                    new GlideImageLoader(holder.linkIcon, holder.circularProgressBar).load2(finalFeed3.getImageUrl(), glideOptions, activity, context);
                } else {
                    holder.linkIcon.setVisibility(View.GONE);
                }

                if (finalFeed3.getLikes() != null && !finalFeed3.getLikes().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed3.getLikes()) >= 10 ? "" : "0") + finalFeed3.getLikes() + "";
                    holder.likeCountText.setText(helper.formatIntegerLocalized(postTypeStr));
                } else {
                    holder.likeCountText.setText(helper.formatIntegerLocalized("0"));
                }

                // Title, description and URL go through Html.fromHtml, so markup and entities in
                // them are interpreted; each view is hidden when its value is empty. The raw
                // strings are kept for openPostInfo.
                String title1 = "";
                if (finalFeed3.getTitle() != null && !finalFeed3.getTitle().isEmpty()) {
                    title1 = "" + finalFeed3.getTitle();
                    holder.linkTitleText.setText(Html.fromHtml(finalFeed3.getTitle()));
                    holder.linkTitleText.setVisibility(View.VISIBLE);
                } else {
                    holder.linkTitleText.setText("");
                    holder.linkTitleText.setVisibility(View.GONE);
                }

                String description1 = "";
                if (finalFeed3.getDescription() != null && !finalFeed3.getDescription().isEmpty()) {
                    description1 = "" + finalFeed3.getDescription();
                    holder.linkDescText.setText(Html.fromHtml(finalFeed3.getDescription()));
                    holder.linkDescText.setVisibility(View.VISIBLE);
                } else {
                    holder.linkDescText.setText("");
                    holder.linkDescText.setVisibility(View.GONE);
                }

                String url = "";
                if (finalFeed3.getUrl() != null && !finalFeed3.getUrl().isEmpty()) {
                    url = "" + finalFeed3.getUrl();
                    holder.linkUrlText.setText(Html.fromHtml(finalFeed3.getUrl()));
                    holder.linkUrlText.setVisibility(View.VISIBLE);
                } else {
                    holder.linkUrlText.setText("");
                    holder.linkUrlText.setVisibility(View.GONE);
                }

                String description2 = description1;
                String title2 = title1;
                final String finalShareType1 = url;
                String imageUrl1 = mediaThumb;
                holder.cardLink.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String link = finalFeed3.getUrl();
                        if (link != null && !link.isEmpty()) {
                            if (!link.startsWith("http://") && !link.startsWith("https://"))
                                link = "http://" + link;
                            try {
                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                                context.startActivity(browserIntent);

                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }
                });

                // Expand, comment, profile and bottom-row taps all open details with type "LINKS"
                // plus the link's url, title and description.
                holder.expandTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed3, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "LINKS", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), imageUrl1, imageWidth, imageHeight, "", "", "", false, null, finalShareType1, title2, description2);
                    }
                });

                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalFeed3 != null && finalFeed3.getId() != null) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "feedLikeList");
                            intent.putExtra("feedId", finalFeed3.getId());
                            activity.startActivity(intent);
                        }
                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed3, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "LINKS", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), imageUrl1, imageWidth, imageHeight, "", "", "", false, null, finalShareType1, title2, description2);
                    }
                });

                holder.profileInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed3, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "LINKS", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), imageUrl1, imageWidth, imageHeight, "", "", "", false, null, finalShareType1, title2, description2);
                    }
                });

                holder.bottomRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed3, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "LINKS", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), imageUrl1, imageWidth, imageHeight, "", "", "", false, null, finalShareType1, title2, description2);
                    }
                });


                // Same like toggle as the poll row.
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            if (finalFeed3 != null && finalFeed3.getId() != null) {
                                String likeValue;
                                int position = holder.getAdapterPosition();
                                if (feeds.get(position).getIsLiked() == null) {
                                    feeds.get(position).setIsLiked("NO");
                                }
                                if (feeds.get(position).getIsLiked().equals("YES")) {
                                    if (feeds.get(position).getLikes() == null) {
                                        feeds.get(position).setLikes("0");
                                    }
                                    finalFeed3.setIsLiked("NO");
                                    feeds.get(position).setIsLiked("NO");
                                    holder.likeIcon.setImageResource(R.drawable.heart_grey);


                                    if (Integer.parseInt(feeds.get(position).getLikes()) != 0)
                                        feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) - 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(position).getLikes()) >= 10 ? "" : "0") + feeds.get(position).getLikes() + "";
                                    holder.likeCountText.setText(helper.formatIntegerLocalized(likeCount));
                                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    likeValue = "NO";
                                } else {
                                    if (feeds.get(position).getLikes() == null) {
                                        feeds.get(position).setLikes("0");
                                    }
                                    finalFeed3.setIsLiked("YES");
                                    feeds.get(position).setIsLiked("YES");
                                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                                    feeds.get(position).setLikes(String.valueOf(Integer.parseInt(feeds.get(position).getLikes()) + 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(position).getLikes()) >= 10 ? "" : "0") + feeds.get(position).getLikes() + "";
                                    holder.likeCountText.setText(helper.formatIntegerLocalized(likeCount));
                                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                                    likeValue = "YES";
                                }
                                likeFeed(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), finalFeed3.getId(), likeValue);
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(rootView, "" + context.getResources().getString(R.string.internet_err));
                        }
                    }
                });
                break;
            }
            // Intro row for offering and looking-for posts.
            case 3: {
                Feed finalFeed5 = getFeed(position);

                holder.offeringLookingForButton.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                // When the layout has the last dot, it is filled with the theme color and ringed
                // with a 5dp stroke in the color from getThemeOpacityColor("33").
                if (holder.lastCircleDotIcon != null) {
                    GradientDrawable gd2 = (GradientDrawable) holder.lastCircleDotIcon.getBackground();
                    gd2.setColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                    gd2.setStroke((int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                            context.getResources().getDisplayMetrics()), Color.parseColor(helper.getThemeOpacityColor("33")));
                }

                String postTypeStr2 = "";
                String postText = "";
                // Shows the first name followed by a fixed English "is"; without a first name the
                // view turns invisible but keeps its space.
                if (finalFeed5 != null && finalFeed5.getUserId() != null && finalFeed5.getUserId().getFirstName() != null
                        && !finalFeed5.getUserId().getFirstName().isEmpty()) {
                    postText = finalFeed5.getUserId().getFirstName();
                    holder.interestNameText.setVisibility(View.VISIBLE);
                    holder.interestNameText.setText(Html.fromHtml(postText) + " " + "is");
                } else {
                    holder.interestNameText.setVisibility(View.INVISIBLE);
                    postText = "";
                }

                if (finalFeed5 != null && finalFeed5.getUserId() != null && finalFeed5.getUserId().getLastName() != null
                        && !finalFeed5.getUserId().getLastName().isEmpty()) {
                    postText = postText + " " + finalFeed5.getUserId().getLastName();
                }


                if (finalFeed5.getUploading()) {
                    holder.interestOfferingLayout.setVisibility(View.GONE);
                    ChatApplication application = (ChatApplication) activity.getApplication();
                    application.handleFeedUpload(activity, this, feedType, holder, finalFeed5, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.interestOfferingLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }

                Feed finalFeed6 = finalFeed5;

                bindFeed(finalFeed6, holder);

                holder.peopleLikedText.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                holder.viewAllText.setTextColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                setCompoundDrawableTint(holder.viewAllText, Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));

                ArrayList tempList = new ArrayList<>();
                boolean isSameUser = false;
                // Own posts, matched against the KEY_USER_ID preference, hide the interest button
                // and may show how many people are interested.
                if (finalFeed6.getUserId() != null && finalFeed6.getUserId().getId() != null && finalFeed6.getUserId().getId().equalsIgnoreCase(helper.getStringPref(Utility.KEY_USER_ID))) {
                    holder.offeringLookingForButton.setVisibility(View.GONE);
                    isSameUser = true;
                } else {
                    holder.offeringLookingForButton.setVisibility(View.VISIBLE);
                }

                // The interested count shows only on own posts whose count is not "0"; the English
                // wording is singular only for "1".
                if (isSameUser && finalFeed6.getLikes() != null && !finalFeed6.getLikes().isEmpty() && !finalFeed6.getLikes().equalsIgnoreCase("0")) {


                    holder.peopleLikedLayout.setVisibility(View.VISIBLE);

                    if (finalFeed6.getLikes().equalsIgnoreCase("1"))
                        holder.peopleLikedText.setText(finalFeed6.getLikes() + " Person showed interest");
                    else
                        holder.peopleLikedText.setText(finalFeed6.getLikes() + " People showed interest");

                } else {
                    holder.peopleLikedLayout.setVisibility(View.GONE);
                }

                holder.peopleLikedLayout.setClickable(true);
                // Looks up the feed by the bind-time position, not the holder's current position.
                holder.peopleLikedLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        openLikeList(feeds.get(position));
                    }
                });

                if (finalFeed6.getIsLiked() != null && finalFeed6.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.offeringLookingForButton.setText(context.getResources().getString(R.string.interested));
                } else {
                    holder.offeringLookingForButton.setText(context.getResources().getString(R.string.i_m_interested));
                }
                String shareType1 = "";


                // LOOK and OFFER set the label, the icon and the introType sent to details; any
                // other value sets none of them and sends an empty introType.
                if (finalFeed6.getIntroType() != null && finalFeed6.getIntroType().equalsIgnoreCase("LOOK")) {
                    holder.offeringLookingForText.setText(context.getResources().getString(R.string.looking_for));
                    holder.offeringLookingForIcon.setImageResource(R.drawable.looking_for_icon);
                    shareType1 = "LOOK";
                } else if (finalFeed6.getIntroType() != null && finalFeed6.getIntroType().equalsIgnoreCase("OFFER")) {
                    holder.offeringLookingForText.setText(context.getResources().getString(R.string.offering));
                    holder.offeringLookingForIcon.setImageResource(R.drawable.offering_icon);
                    shareType1 = "OFFER";
                }

                // relative time is formatted with an English locale when Japanese is selected
                if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja"))
                    Locale.setDefault(new Locale("en"));
                // A feed without a creation time gets a one-second text that is then hidden.
                if (finalFeed6.getLocalCreatedAt() != null && !finalFeed6.getLocalCreatedAt().isEmpty()) {
                    holder.timeText.setVisibility(View.VISIBLE);
                    holder.timeText.setText(helper.getRelativeTimeSpan(context, Long.valueOf(finalFeed6.getLocalCreatedAt())));
                } else {
                    holder.timeText.setText("1" + context.getResources().getString(R.string.s));
                    holder.timeText.setVisibility(View.GONE);
                }
                // Locale.setDefault changes the default for the whole process, so the English
                // override is put back to the selected code right after formatting.
                if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja"))
                    Locale.setDefault(new Locale(helper.getStringPref("selected_language_code")));


                if (finalFeed6.getInfo() != null && !finalFeed6.getInfo().isEmpty()) {
                    holder.captionText.setVisibility(View.VISIBLE);
                    holder.captionText.setText(finalFeed6.getInfo().trim());
                    ArrayList<String> mentions = helper.parseMentions(finalFeed6.getInfo().trim());
                    for (int i = 0; i < mentions.size(); i++) {
                        String simpleName = mentions.get(i).split("~~~")[0];
                        String mentionStr = "@\\{" + Pattern.quote(simpleName) + ":id:" + mentions.get(i).split("~~~")[1] + "\\}";
                        holder.captionText.setText(holder.captionText.getText().toString().replaceAll(mentionStr, Matcher.quoteReplacement(simpleName)));
                    }
                    mentions.addAll(helper.extractHashtags(holder.captionText.getText().toString()));


                    helper.setClickableTags(holder.captionText.getText().toString().trim(), mentions, holder.captionText);

                    holder.captionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.captionText.setText("");
                    holder.captionText.setVisibility(View.GONE);
                }


                holder.captionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.captionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        try {
                            if (holder.captionText.getLineCount() > 5) {
                                holder.expandTextView.setVisibility(View.VISIBLE);
                            } else {
                                holder.expandTextView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });


                if (finalFeed6.getCommentCount() != null && !finalFeed6.getCommentCount().isEmpty()) {
                    postTypeStr2 = "" + (Integer.valueOf(finalFeed6.getCommentCount()) < 10 ? "0" : "") + finalFeed6.getCommentCount() + "";
                    holder.commentCountText.setText(helper.formatIntegerLocalized(postTypeStr2));
                } else {
                    holder.commentCountText.setText(helper.formatIntegerLocalized("0"));
                }

                if (finalFeed6.getLikes() != null && !finalFeed6.getLikes().isEmpty()) {
                    postTypeStr2 = "" + (Integer.valueOf(finalFeed6.getLikes()) >= 10 ? "" : "0") + finalFeed6.getLikes() + "";
                    holder.likeCountText.setText(helper.formatIntegerLocalized(postTypeStr2));
                } else {
                    holder.likeCountText.setText(helper.formatIntegerLocalized("0"));
                }


                Feed finalFeed7 = finalFeed6;
                final String finalshareType = shareType1;
                // isSameUser is passed to details as isownpost, together with the empty tempList
                // as likes.
                final boolean finalIsSameUser = isSameUser;
                holder.expandTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed7, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "INTRO", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", finalshareType, finalIsSameUser, tempList, "", "", "");
                    }
                });


                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalFeed6 != null && finalFeed6.getId() != null) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "feedLikeList");
                            intent.putExtra("feedId", finalFeed6.getId());
                            activity.startActivity(intent);
                        }
                    }
                });

                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed7, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "INTRO", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", finalshareType, finalIsSameUser, tempList, "", "", "");
                    }
                });

                holder.profileInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed7, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "INTRO", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", finalshareType, finalIsSameUser, tempList, "", "", "");
                    }
                });

                holder.bottomRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed7, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), "INTRO", holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), "", imageWidth, imageHeight, "", "", finalshareType, finalIsSameUser, tempList, "", "", "");
                    }
                });


                // Tapping the intro body behaves like tapping the bottom row, which opens details.
                holder.introLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        holder.bottomRowLayout.performClick();
                    }
                });

                // Interest toggle: flips isLiked on the captured feed and on feeds at the
                // bind-time position, swaps the button text, and sends the change through likeFeed
                // with action "interest". The like count is not changed, and the offline message
                // is a fixed English string.
                holder.offeringLookingForButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        System.out.print("Clicked = " + finalFeed6.getId());
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            if (finalFeed6 != null && finalFeed6.getId() != null) {
                                String interestValue;
                                if ("YES".equals(finalFeed6.getIsLiked())) {
                                    finalFeed6.setIsLiked("NO");
                                    feeds.get(position).setIsLiked("NO");
                                    holder.offeringLookingForButton.setText(context.getResources().getString(R.string.i_m_interested));
                                    interestValue = "NO";
                                } else {

                                    finalFeed6.setIsLiked("YES");
                                    feeds.get(position).setIsLiked("YES");
                                    holder.offeringLookingForButton.setText(context.getResources().getString(R.string.interested));
                                    interestValue = "YES";
                                }
                                likeFeed(feedType, "interest", holder.offeringLookingForButton, null, holder.likeCountText, holder.getAdapterPosition(), finalFeed6.getId(), interestValue);
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(rootView, "No internet connection");
                        }
                    }
                });

                break;
            }
            // Photo, selfie and discussion row. postTypeStr3 records at bind time whether the feed
            // is liked; comment, profile and bottom-row taps pass that value as isLike, while the
            // expand link reads the current value from feeds.
            case 2: {
                String postTypeStr3 = "NO";
                Feed finalFeed8 = getFeed(position);
                if (finalFeed8.getUploading()) {
                    holder.photoCardLayout.setVisibility(View.GONE);
                    ChatApplication application = (ChatApplication) activity.getApplication();
                    application.handleFeedUpload(activity, this, feedType, holder, finalFeed8, position);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                } else {
                    holder.photoCardLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }

                Feed finalFeed9 = finalFeed8;

                bindFeed(finalFeed9, holder);

                String imageUrl2 = "";
                // Defaults to DISCUSSION; PHOTO and SELFIE keep their own type for the details
                // screen.
                String postType = "DISCUSSION";
                this.imageWidth = 0;
                this.imageHeight = 0;
                glideOptions = new RequestOptions();
                glideOptions.placeholder(R.drawable.default_bg_feed);
                glideOptions.error(R.drawable.section_image_placeholde_wide);
                glideOptions.priority(Priority.HIGH);
                if (finalFeed8.getFeedType().equalsIgnoreCase("PHOTO") || finalFeed8.getFeedType().equalsIgnoreCase("SELFIE")) {
                    postType = finalFeed8.getFeedType();
                    holder.playIcon.setVisibility(View.GONE);
                    holder.photoCardImage.setVisibility(View.VISIBLE);
                    holder.circularProgressBar.setVisibility(View.VISIBLE);
                    holder.photoViewPager.setVisibility(View.GONE);
                    holder.imageCountText.setVisibility(View.GONE);
                    holder.pagerIndicator.setVisibility(View.GONE);
                    // Multi-image posts replace the single image with a ViewPager, a dot indicator
                    // showing up to five dots, and a counter: swiping to the second of three
                    // images shows "2/3".
                    if (finalFeed8.getImageSubType() != null && finalFeed8.getImageSubType().equalsIgnoreCase("MULTIPLE") && finalFeed8.getImageList() != null && finalFeed8.getImageList().size() > 0) {
                        holder.photoCardImage.setVisibility(View.GONE);
                        holder.playIcon.setVisibility(View.GONE);
                        holder.photoViewPager.setVisibility(View.VISIBLE);
                        holder.imageCountText.setVisibility(View.VISIBLE);
                        holder.pagerIndicator.setVisibility(View.VISIBLE);
                        holder.circularProgressBar.setVisibility(View.GONE);
                        holder.imageCountText.setText("1/" + finalFeed8.getImageList().size());
                        // Pages come from FeedViewHolder, built with the image list and the
                        // caption text the holder shows at this point of the bind.
                        FeedViewHolder adapter = new FeedViewHolder(activity, context, holder.captionText.getText().toString(), finalFeed8.getImageList());
                        holder.photoViewPager.setAdapter(adapter);
                        holder.pagerIndicator.attachToPager(holder.photoViewPager);
                        holder.pagerIndicator.setVisibleDotCount(5);
                        holder.pagerIndicator.setDotColor(Color.parseColor("#D8D8D8"));
                        holder.pagerIndicator.setSelectedDotColor(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                        holder.photoViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                            public void onPageScrollStateChanged(int state) {
                            }

                            public void onPageScrolled(int position, float positionOffset,
                                                       int positionOffsetPixels) {
                            }

                            public void onPageSelected(int position) {

                                holder.imageCountText.setText((position + 1) + "/" + finalFeed8.getImageList().size());

                            }

                        });
                    } else if (finalFeed8.getImage() != null) {
                        // Sizes are ignored when empty or the literal text "null"; the image
                        // height is then set from helper.getDialogWidth with the height and width
                        // read here.
                        if (finalFeed8.getImage().getWidth() != null && !finalFeed8.getImage().getWidth().isEmpty() && !finalFeed8.getImage().getWidth().equalsIgnoreCase("null")) {
                            this.imageWidth = Integer.valueOf(finalFeed8.getImage().getWidth());
                        }
                        if (finalFeed8.getImage().getHeight() != null && !finalFeed8.getImage().getHeight().isEmpty() && !finalFeed8.getImage().getHeight().equalsIgnoreCase("null")) {
                            this.imageHeight = Integer.valueOf(finalFeed8.getImage().getHeight());
                        }

                        holder.photoCardImage.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);
                        holder.circularProgressBar.setProgressValue(0);
                        holder.circularProgressBar.setProgressValue2(100);
                        holder.circularProgressBar.setProgressColor(progressColorValue);

                        if (finalFeed8.getImage().getOrignal() != null && !finalFeed8.getImage().getOrignal().isEmpty()) {
                            // Single images load from the event's feed folder under baseImageUrl,
                            // using the file name from getOrignal().
                            imageUrl2 = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.KEY_EVENT_ID)
                                    + "/" + finalFeed8.getImage().getOrignal();
                            new GlideImageLoader(holder.photoCardImage, holder.circularProgressBar).load2(imageUrl2, glideOptions, activity, context);
                        }
                    }
                    final String finalImageUrl = imageUrl2;
                    // Opens the full-screen viewer only when a single-image URL was built. The
                    // caption is rebuilt from the current feed: newlines become <br> and mention
                    // markup becomes plain names.
                    holder.photoCardImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!finalImageUrl.isEmpty()) {

                                String caption = "";
                                if (feeds.get(holder.getAdapterPosition()).getInfo() != null)
                                    caption = feeds.get(holder.getAdapterPosition()).getInfo().trim().replace("\n", "<br>");

                                ArrayList<String> mentions = helper.parseMentions(caption);
                                for (int i = 0; i < mentions.size(); i++) {
                                    String simpleName = mentions.get(i).split("~~~")[0];
                                    String mentionStr = "@\\{" + Pattern.quote(simpleName) + ":id:" + mentions.get(i).split("~~~")[1] + "\\}";
                                    caption = caption.replaceAll(mentionStr, Matcher.quoteReplacement(simpleName));
                                }

                                Intent intent = new Intent(activity, FullScreenImageActivity.class);
                                intent.putExtra("image_url", finalImageUrl);
                                // For a MULTIPLE item the viewer also gets the image list and the
                                // holder position.
                                if (feeds.get(holder.getAdapterPosition()).getImageSubType() != null
                                        && feeds.get(holder.getAdapterPosition()).getImageSubType().equalsIgnoreCase("MULTIPLE") && feeds.get(holder.getAdapterPosition()).getImageList() != null
                                        && feeds.get(holder.getAdapterPosition()).getImageList().size() > 0) {
                                    intent.putExtra("image_type", "MULTIPLE");
                                    intent.putExtra("position", holder.getAdapterPosition());
                                    intent.putExtra("image_urls", (ArrayList) feeds.get(holder.getAdapterPosition()).getImageList());
                                }
                                intent.putExtra("caption", caption);
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                                context.startActivity(intent);
                            }
                        }
                    });
                } else {
                    holder.playIcon.setVisibility(View.GONE);
                    holder.photoCardImage.setVisibility(View.GONE);
                }

                if (finalFeed8.getInfo() != null && !finalFeed8.getInfo().isEmpty()) {
                    holder.captionText.setVisibility(View.VISIBLE);
                    holder.captionText.setText(finalFeed8.getInfo().trim());

                    ArrayList<String> mentions = helper.parseMentions(finalFeed8.getInfo().trim());
                    for (int i = 0; i < mentions.size(); i++) {
                        String simpleName = mentions.get(i).split("~~~")[0];
                        String mentionStr = "@\\{" + Pattern.quote(simpleName) + ":id:" + mentions.get(i).split("~~~")[1] + "\\}";
                        holder.captionText.setText(holder.captionText.getText().toString().replaceAll(mentionStr, Matcher.quoteReplacement(simpleName)));
                    }
                    mentions.addAll(helper.extractHashtags(holder.captionText.getText().toString()));


                    helper.setClickableTags(holder.captionText.getText().toString().trim(), mentions, holder.captionText);

                    holder.captionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.captionText.setText("");
                    holder.captionText.setVisibility(View.GONE);
                }

                holder.captionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.captionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        try {
                            if (holder.captionText.getLineCount() > 5) {
                                holder.expandTextView.setVisibility(View.VISIBLE);
                            } else {
                                holder.expandTextView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                if (finalFeed8.getIsLiked() != null && finalFeed8.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                    postTypeStr3 = "YES";
                } else {
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }


                if (finalFeed8.getCommentCount() != null && !finalFeed8.getCommentCount().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed8.getCommentCount()) < 10 ? "0" : "") + finalFeed8.getCommentCount() + "";
                    holder.commentCountText.setText(helper.formatIntegerLocalized(postTypeStr));
                } else {
                    holder.commentCountText.setText(helper.formatIntegerLocalized("0"));
                }

                if (finalFeed8.getLikes() != null && !finalFeed8.getLikes().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed8.getLikes()) < 10 ? "0" : "") + finalFeed8.getLikes() + "";
                    holder.likeCountText.setText(helper.formatIntegerLocalized(postTypeStr));
                } else {
                    holder.likeCountText.setText(helper.formatIntegerLocalized("0"));
                }

                final String finalImageUrl1 = imageUrl2;
                final String finalFeedType = postType;
                final String finalIsMyPost = postTypeStr3;
                Feed finalFeed10 = finalFeed8;

                holder.expandTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > position)
                            openPostInfo(finalFeed10, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalFeedType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl1, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });


                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalFeed9 != null && finalFeed9.getId() != null) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "feedLikeList");
                            intent.putExtra("feedId", finalFeed9.getId());
                            activity.startActivity(intent);
                        }
                    }
                });


                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed9, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalFeedType, holder.captionText.getText().toString(), finalIsMyPost, holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl1, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });

                holder.profileInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed9, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalFeedType, holder.captionText.getText().toString(), finalIsMyPost, holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl1, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });

                holder.bottomRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed9, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalFeedType, holder.captionText.getText().toString(), finalIsMyPost, holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl1, imageWidth, imageHeight, "", "", "", false, null, "", "", "");
                    }
                });

                // Same like toggle, resolving the holder position on every access.
                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            if (finalFeed9 != null && finalFeed9.getId() != null) {
                                String likeValue;
                                if (feeds.get(holder.getAdapterPosition()).getIsLiked() == null) {
                                    feeds.get(holder.getAdapterPosition()).setIsLiked("NO");
                                }
                                if (feeds.get(holder.getAdapterPosition()).getIsLiked().equals("YES")) {
                                    if (feeds.get(holder.getAdapterPosition()).getLikes() == null) {
                                        feeds.get(holder.getAdapterPosition()).setLikes("0");
                                    }
                                    finalFeed9.setIsLiked("NO");
                                    feeds.get(holder.getAdapterPosition()).setIsLiked("NO");
                                    holder.likeIcon.setImageResource(R.drawable.heart_grey);

                                    if (Integer.parseInt(feeds.get(holder.getAdapterPosition()).getLikes()) != 0)
                                        feeds.get(holder.getAdapterPosition()).setLikes(String.valueOf(Integer.parseInt(feeds.get(holder.getAdapterPosition()).getLikes()) - 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(holder.getAdapterPosition()).getLikes()) >= 10 ? "" : "0") + feeds.get(holder.getAdapterPosition()).getLikes() + "";
                                    holder.likeCountText.setText(helper.formatIntegerLocalized(likeCount));
                                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    likeValue = "NO";
                                } else {
                                    if (feeds.get(holder.getAdapterPosition()).getLikes() == null) {
                                        feeds.get(holder.getAdapterPosition()).setLikes("0");
                                    }
                                    finalFeed9.setIsLiked("YES");
                                    feeds.get(holder.getAdapterPosition()).setIsLiked("YES");
                                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                                    feeds.get(holder.getAdapterPosition()).setLikes(String.valueOf(Integer.parseInt(feeds.get(holder.getAdapterPosition()).getLikes()) + 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(holder.getAdapterPosition()).getLikes()) >= 10 ? "" : "0") + feeds.get(holder.getAdapterPosition()).getLikes() + "";
                                    holder.likeCountText.setText(helper.formatIntegerLocalized(likeCount));
                                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                                    likeValue = "YES";
                                }

                                likeFeed(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), finalFeed9.getId(), likeValue);
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(rootView, "" + context.getResources().getString(R.string.internet_err));
                        }
                    }
                });
                break;
            }
            // Bottom loader: a visible spinner tinted with the theme color; live session screens
            // make its background transparent.
            case 5: {
                if (fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment")) {
                    holder.bottomLoaderLayout.setBackgroundColor(context.getResources().getColor(android.R.color.transparent));
                }
                holder.loaderProgressBar.setVisibility(View.VISIBLE);
                holder.loaderProgressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)), PorterDuff.Mode.SRC_IN);
                break;
            }
            // Video row.
            case 7: {
                Feed finalFeed11 = getFeed(position);
                if (finalFeed11.getUploading()) {
                    holder.videoLayout.setVisibility(View.GONE);
                    holder.uploadProgressLayout.setVisibility(View.VISIBLE);
                    ChatApplication application = (ChatApplication) activity.getApplication();
                    // Native videos upload through uploadFeedMedia with type "VIDEO", but not
                    // while Utility.isNativeVideoUploading is true, so rebinding during such an
                    // upload does not call it again; other subtypes go through handleFeedUpload.
                    // getVideoSubType() must be non-null for uploading feeds.
                    if (finalFeed11.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                        if (!Utility.isNativeVideoUploading)
                            application.uploadFeedMedia(activity, this, feedType, "VIDEO", holder, finalFeed11, position);
                    } else {
                        application.handleFeedUpload(activity, this, feedType, holder, finalFeed11, position);
                    }
                } else {
                    holder.videoLayout.setVisibility(View.VISIBLE);
                    holder.uploadProgressLayout.setVisibility(View.GONE);
                }
                Feed finalFeed12 = finalFeed11;

                bindFeed(finalFeed12, holder);

                String imageUrl3 = "";
                String postType2 = "";
                this.imageWidth = 0;
                this.imageHeight = 0;
                glideOptions = new RequestOptions();
                glideOptions.placeholder(R.drawable.default_bg_feed);
                glideOptions.error(R.drawable.no_video);
                glideOptions.priority(Priority.HIGH);
                if (finalFeed11.getFeedType().equalsIgnoreCase("VIDEO")) {
                    postType2 = finalFeed11.getFeedType();
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.photoCardImage.setVisibility(View.VISIBLE);
                    if (finalFeed11.getImage() != null) {
                        if (finalFeed11.getImage().getWidth() != null && !finalFeed11.getImage().getWidth().isEmpty()) {
                            this.imageWidth = Integer.valueOf(finalFeed11.getImage().getWidth());
                        }
                        if (finalFeed11.getImage().getHeight() != null && !finalFeed11.getImage().getHeight().isEmpty()) {
                            this.imageHeight = Integer.valueOf(finalFeed11.getImage().getHeight());
                        }
                    }

                    // The thumbnail and the WebView get the same height from
                    // helper.getDialogWidth.
                    holder.photoCardImage.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);
                    holder.videoWebView.getLayoutParams().height = helper.getDialogWidth(activity, imageHeight, imageWidth);
                    holder.circularProgressBar.setProgressValue(0);
                    holder.circularProgressBar.setProgressValue2(100);
                    holder.circularProgressBar.setProgressColor(progressColorValue);

                    if (finalFeed11.getImageUrl() != null && !finalFeed11.getImageUrl().isEmpty()) {
                        // Native thumbnails live under the event's videos/thumb/ folder on
                        // baseImageUrl; other subtypes supply a complete thumbnail URL.
                        if (finalFeed11.getVideoSubType() != null && finalFeed11.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                            imageUrl3 = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.KEY_EVENT_ID) + "/videos/thumb/" + finalFeed11.getImageUrl();

                            new GlideImageLoader(holder.photoCardImage, holder.circularProgressBar).load2(imageUrl3, glideOptions, activity, context);
                        } else {
                            imageUrl3 = finalFeed11.getImageUrl();
                            new GlideImageLoader(holder.photoCardImage, holder.circularProgressBar).load2(finalFeed11.getImageUrl(), glideOptions, activity, context);
                        }
                    }

                    // Every bind returns to thumbnail mode with the WebView and its spinner
                    // hidden, so a recycled holder does not show the previous item's player.
                    holder.playIcon.setVisibility(View.VISIBLE);
                    holder.photoCardImage.setVisibility(View.VISIBLE);
                    holder.webviewProgressBar.setVisibility(View.GONE);
                    holder.videoWebView.setVisibility(View.GONE);

                    holder.playIcon.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (NetworkUtils.isNetworkAvailable(context)) {
                                if (finalFeed11.getVideoSubType() != null) {
                                    if (finalFeed11.getVideoSubType().equalsIgnoreCase("FACEBOOK")
                                            || finalFeed11.getVideoSubType().equalsIgnoreCase("VIMEO")) {

                                        String browserUrl = "";
                                        if (finalFeed11.getVideo() != null && !finalFeed11.getVideo().isEmpty())
                                            browserUrl = finalFeed11.getVideo();
                                        if (browserUrl != null && !browserUrl.isEmpty()) {
                                            if (!browserUrl.startsWith("http://") && !browserUrl.startsWith("https://"))
                                                browserUrl = "http://" + browserUrl;
                                            try {
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(browserUrl));
                                                context.startActivity(browserIntent);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    } else if (finalFeed11.getVideoSubType().equalsIgnoreCase("NATIVE")) {
                                        if (finalFeed11.getVideo() != null && !finalFeed11.getVideo().isEmpty()) {
                                            // Built the same way as the thumbnail path but under
                                            // videos/ instead of videos/thumb/.
                                            String url = ApiClient.baseImageUrl + "feed/" + helper.getStringPref(Utility.KEY_EVENT_ID) + "/videos/" + finalFeed11.getVideo();

                                            Intent intent = new Intent(context,
                                                    FullScreenVideoPlay.class);
                                            intent.putExtra("videoUrl", url);
                                            intent.putExtra("camefrom", "native");
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                            context.startActivity(intent);
                                        }
                                    } else if (finalFeed11.getVideoSubType().equalsIgnoreCase("YOUTUBE")) {
                                        if (finalFeed11.getVideo() != null && !finalFeed11.getVideo().isEmpty()) {
                                            holder.playIcon.setVisibility(View.GONE);
                                            holder.photoCardImage.setVisibility(View.GONE);
                                            holder.videoWebView.setVisibility(View.VISIBLE);
                                            holder.webviewProgressBar.setVisibility(View.VISIBLE);
                                            // Inline playback swaps the thumbnail and play icon
                                            // for the WebView and its spinner, which stay until
                                            // the next bind resets them.
                                            loadVideoContent(holder.videoWebView, finalFeed11.getVideo(), holder.webviewProgressBar);
                                        }
                                    } else {
                                        String url = "";
                                        if (finalFeed11.getVideo() != null && !finalFeed11.getVideo().isEmpty())
                                            url = finalFeed11.getVideo();

                                        if (url != null && !url.isEmpty()) {
                                            if (!url.startsWith("http://") && !url.startsWith("https://"))
                                                url = "http://" + url;
                                            try {
                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                                                context.startActivity(browserIntent);

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }

                                        }
                                    }
                                }
                            } else {
                                ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                                helper.showToast(rootView, context.getResources().getString(R.string.internet_err));
                            }
                        }
                    });
                } else {
                    holder.playIcon.setVisibility(View.GONE);
                    holder.photoCardImage.setVisibility(View.GONE);
                }


                if (finalFeed11.getInfo() != null && !finalFeed11.getInfo().isEmpty()) {
                    holder.captionText.setVisibility(View.VISIBLE);
                    holder.captionText.setText(finalFeed11.getInfo().trim());
                    ArrayList<String> mentions = helper.parseMentions(finalFeed11.getInfo().trim());
                    for (int i = 0; i < mentions.size(); i++) {
                        String simpleName = mentions.get(i).split("~~~")[0];
                        String mentionStr = "@\\{" + Pattern.quote(simpleName) + ":id:" + mentions.get(i).split("~~~")[1] + "\\}";
                        holder.captionText.setText(holder.captionText.getText().toString().replaceAll(mentionStr, Matcher.quoteReplacement(simpleName)));
                    }
                    mentions.addAll(helper.extractHashtags(holder.captionText.getText().toString()));


                    helper.setClickableTags(holder.captionText.getText().toString().trim(), mentions, holder.captionText);

                    holder.captionText.setMovementMethod(LinkMovementMethod.getInstance());
                } else {
                    holder.captionText.setText("");
                    holder.captionText.setVisibility(View.GONE);
                }


                holder.captionText.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        holder.captionText.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        try {
                            if (holder.captionText.getLineCount() > 5) {
                                holder.expandTextView.setVisibility(View.VISIBLE);
                            } else {
                                holder.expandTextView.setVisibility(View.GONE);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });

                if (finalFeed11.getIsLiked() != null && finalFeed11.getIsLiked().equalsIgnoreCase("YES")) {
                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                } else {
                    holder.likeIcon.setImageResource(R.drawable.heart_grey);
                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                }

                if (finalFeed11.getCommentCount() != null && !finalFeed11.getCommentCount().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed11.getCommentCount()) < 10 ? "0" : "") + finalFeed11.getCommentCount() + "";
                    holder.commentCountText.setText(helper.formatIntegerLocalized(postTypeStr));
                } else {
                    holder.commentCountText.setText(helper.formatIntegerLocalized("0"));
                }

                if (finalFeed11.getLikes() != null && !finalFeed11.getLikes().isEmpty()) {
                    postTypeStr = "" + (Integer.valueOf(finalFeed11.getLikes()) < 10 ? "0" : "") + finalFeed11.getLikes() + "";
                    holder.likeCountText.setText(helper.formatIntegerLocalized(postTypeStr));
                } else {
                    holder.likeCountText.setText(helper.formatIntegerLocalized("0"));
                }

                // Subtype and video URL go to details so it can play the same video; null values
                // become empty strings.
                String videoSubType = "";
                String videoUrl = "";
                if (finalFeed11.getVideoSubType() != null) {
                    videoSubType = finalFeed11.getVideoSubType();
                }
                if (finalFeed11.getVideo() != null) {
                    videoUrl = finalFeed11.getVideo();
                }
                Feed finalFeed13 = finalFeed11;
                final String finalVideoType = postType2;
                final String finalImageUrl2 = imageUrl3;
                final String finalSubType = videoSubType;
                final String finalVideoUrl = videoUrl;

                holder.likeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (NetworkUtils.isNetworkAvailable(context)) {
                            if (finalFeed13 != null && finalFeed13.getId() != null) {
                                String likeValue;
                                if (feeds.get(holder.getAdapterPosition()).getIsLiked() == null) {
                                    feeds.get(holder.getAdapterPosition()).setIsLiked("NO");
                                }
                                if (feeds.get(holder.getAdapterPosition()).getIsLiked().equals("YES")) {
                                    if (feeds.get(holder.getAdapterPosition()).getLikes() == null) {
                                        feeds.get(holder.getAdapterPosition()).setLikes("0");
                                    }
                                    finalFeed13.setIsLiked("NO");
                                    feeds.get(holder.getAdapterPosition()).setIsLiked("NO");
                                    holder.likeIcon.setImageResource(R.drawable.heart_grey);

                                    if (Integer.parseInt(feeds.get(holder.getAdapterPosition()).getLikes()) != 0)
                                        feeds.get(holder.getAdapterPosition()).setLikes(String.valueOf(Integer.parseInt(feeds.get(holder.getAdapterPosition()).getLikes()) - 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(holder.getAdapterPosition()).getLikes()) >= 10 ? "" : "0") + feeds.get(holder.getAdapterPosition()).getLikes() + "";
                                    holder.likeCountText.setText(helper.formatIntegerLocalized(likeCount));
                                    holder.likeIcon.setColorFilter(context.getResources().getColor(R.color.event_feed_unlike_color));
                                    likeValue = "NO";
                                } else {
                                    if (feeds.get(holder.getAdapterPosition()).getLikes() == null) {
                                        feeds.get(holder.getAdapterPosition()).setLikes("0");
                                    }
                                    finalFeed13.setIsLiked("YES");
                                    feeds.get(holder.getAdapterPosition()).setIsLiked("YES");
                                    holder.likeIcon.setImageResource(R.drawable.heart_red);
                                    feeds.get(holder.getAdapterPosition()).setLikes(String.valueOf(Integer.parseInt(feeds.get(holder.getAdapterPosition()).getLikes()) + 1));
                                    String likeCount = "" + (Integer.valueOf(feeds.get(holder.getAdapterPosition()).getLikes()) >= 10 ? "" : "0") + feeds.get(holder.getAdapterPosition()).getLikes() + "";
                                    holder.likeCountText.setText(helper.formatIntegerLocalized(likeCount));
                                    holder.likeIcon.setColorFilter(Color.parseColor(helper.getStringPref(Utility.KEY_THEME_COLOR)));
                                    likeValue = "YES";
                                }

                                likeFeed(feedType, "heart", null, holder.likeIcon, holder.likeCountText, holder.getAdapterPosition(), finalFeed13.getId(), likeValue);
                            }
                        } else {
                            ViewGroup rootView = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            helper.showToast(rootView, "" + context.getResources().getString(R.string.internet_err));
                        }
                    }
                });

                holder.expandTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed13, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalVideoType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, finalSubType, finalVideoUrl, "", false, null, "", "", "");
                    }
                });


                holder.likeCountText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (finalFeed12 != null && finalFeed12.getId() != null) {
                            Intent intent = new Intent(activity, FeedLikeListActivity.class);
                            intent.putExtra("cameFrom", "feedLikeList");
                            intent.putExtra("feedId", finalFeed12.getId());
                            activity.startActivity(intent);
                        }
                    }
                });


                holder.commentLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed13, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalVideoType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, finalSubType, finalVideoUrl, "", false, null, "", "", "");
                    }
                });

                holder.profileInfoLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed13, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalVideoType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, finalSubType, finalVideoUrl, "", false, null, "", "", "");
                    }
                });

                holder.bottomRowLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (getItemCount() > holder.getAdapterPosition())
                            openPostInfo(finalFeed13, holder.getAdapterPosition(), holder.nameText.getText().toString().trim(), finalVideoType, holder.captionText.getText().toString(), feeds.get(holder.getAdapterPosition()).getIsLiked(), holder.commentCountText.getText().toString(), holder.likeCountText.getText().toString(), finalImageUrl2, imageWidth, imageHeight, finalSubType, finalVideoUrl, "", false, null, "", "", "");
                    }
                });
                break;
            }

        }
    }

    /**
     * Inflates the layout for the view type and lets PollOptionHolder find that layout's views.
     * Types 0 to 4 and 7 are inflated with a null root, so the root's layout_ attributes are
     * dropped and the layout manager supplies default params; types 5 and 6 are inflated against
     * the parent without attaching, which keeps them. A type outside 0 to 7 returns null.
     */
    @NonNull
    @Override
    public PollOptionHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        PollOptionHolder viewHolder = null;
        View v;
        switch (i){
            case 0 :
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_heading, null);
                viewHolder = new PollOptionHolder(v, 0);
                break;

            case 1 :
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_poll, null);
                viewHolder = new PollOptionHolder(v, 1);
                break;

            case 2 :
                v =LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_even_feed_text_image_video, null);
                viewHolder =new PollOptionHolder(v,2);
                break;
            case 3 :
                v =LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_interest_lookingfor, null);
                viewHolder =new PollOptionHolder(v,3);
                break;
            case 4 :
                v =LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_event_feed_link, null);
                viewHolder =new PollOptionHolder(v,4);
                break;
            case 5 :
                v =LayoutInflater.from(context).inflate(R.layout.layout_bottom_loader, viewGroup,false);
                viewHolder =new PollOptionHolder(v,5);
                break;
            case 6 :
                // Type 6, used for unrecognized feed types, gets a holder with no view references.
                v =LayoutInflater.from(context).inflate(R.layout.unknown_item, viewGroup,false);
                viewHolder =new PollOptionHolder(v,6);
                break;
            case 7 :
                v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_layout_even_feed_text_video, null);
                viewHolder = new PollOptionHolder(v, 7);
        }
        return viewHolder;
    }

    /**
     * Opens the like list titled with R.string.interests for a feed that has an id; a null feed or
     * id does nothing.
     */
    public void openLikeList(Feed feed){
        if (feed!=null&&feed.getId()!=null){
            Intent intent = new Intent(activity, FeedLikeListActivity.class);
            intent.putExtra("cameFrom", "feedLikeList");
            intent.putExtra("feedId", feed.getId());
            intent.putExtra("title", context.getResources().getString(R.string.interests));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            activity.startActivity(intent);
        }
    }

    /**
     * Starts FeedPostInfoActivity with everything it displays. Several arguments are replaced from
     * the feed: profileimg always becomes the author's thumbnail name or empty, caption becomes
     * the trimmed info when present, and comment_count prefers the feed's value. Nothing happens
     * when the feed or its author is null, and with hidePostButton set the Intent is built but not
     * started.
     */
    public void openPostInfo(Feed feed,int position, String postedby, String posttype, String caption,
                              String isLike, String commentCount, String profileimg, String image, int width,
                              int height, String videoType, String videoUrl, String introType, boolean isownpost, ArrayList<LikedBy> likes, String url, String title, String desc){
            if (feed!=null&&feed.getUserId()!=null) {
                String firstName = "";
                String name = "";
                if (feed.getUserId().getFirstName() != null && !feed.getUserId().getFirstName().isEmpty()) {
                    name = feed.getUserId().getFirstName();
                    firstName=feed.getUserId().getFirstName();
                }
                if (feed.getUserId().getLastName() != null && !feed.getUserId().getLastName().isEmpty()) {
                    name += " " + feed.getUserId().getLastName();
                }
                String organisation;
                if (feed.getUserId().getOrganisationName() != null && !feed.getUserId().getOrganisationName().isEmpty()) {
                    organisation = feed.getUserId().getOrganisationName();
                }else{
                    organisation = "";
                }
                if (feed.getUserId().getProfilePictures() != null && feed.getUserId().getProfilePictures().getThumb() != null && !feed.getUserId().getProfilePictures().getThumb().isEmpty()) {
                    profileimg = feed.getUserId().getProfilePictures().getThumb();
                } else {
                    profileimg = "";
                }
                // Relative time is formatted under an English default locale for Japanese users,
                // then the Japanese locale is restored; a post without a time shows "1s".
                if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                    Locale locale = new Locale("en");
                    Locale.setDefault(locale);
                }
                String posttime;
                if (feed.getLocalCreatedAt() != null && !feed.getLocalCreatedAt().isEmpty()) {
                    posttime = helper.getRelativeTimeSpan(context, Long.valueOf(feed.getLocalCreatedAt()));
                } else {
                    posttime = "1s";
                }

                if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                    Locale locale = new Locale(helper.getStringPref("selected_language_code"));
                    Locale.setDefault(locale);
                }

                String targetId;
                if (feed.getUserId().getId() != null && !feed.getUserId().getId().equals("")) {
                    targetId = feed.getUserId().getId();
                } else {
                    targetId = "";
                }

                String postId;
                if (feed.getId() != null && !feed.getId().isEmpty()) {
                    postId = feed.getId();
                } else {
                    postId = "";
                }
                if (feed.getInfo() != null) {
                    caption = feed.getInfo().trim();
                }
                String isPinned;
                // isPinned accepts "1" or "YES" and is normalized to "YES" or "NO".
                if (feed.getIsPinned() != null && (feed.getIsPinned().equals("1") || feed.getIsPinned().equalsIgnoreCase("YES"))) {
                    isPinned = "YES";

                } else {
                    isPinned = "NO";
                }
                Intent intent = new Intent(context, FeedPostInfoActivity.class);
                intent.putExtra("postedby", postedby);
                intent.putExtra("feedId", postId);
                intent.putExtra("name", name);
                intent.putExtra("first_name", firstName);
                intent.putExtra("profileimg", profileimg);
                intent.putExtra("posttype", posttype);
                if (feed != null && feed.getImageSubType() != null && !feed.getImageSubType().isEmpty()) {
                    intent.putExtra("image_sub_type", feed.getImageSubType());
                }
                intent.putExtra("organization", organisation);
                intent.putExtra("posttime", posttime);
                intent.putExtra("image", image);
                intent.putExtra("caption", caption);
                intent.putExtra("is_like", isLike);
                if (feed.getCommentCount() != null && !feed.getCommentCount().isEmpty()) {
                    intent.putExtra("comment_count", feed.getCommentCount());
                } else {
                    intent.putExtra("comment_count", commentCount);
                }

                if (feed.getLikes() != null) {
                    feed.getLikes().isEmpty();
                }
                intent.putExtra("like_count", feed.getLikes());
                intent.putExtra("width", width);
                intent.putExtra("height", height);
                intent.putExtra("position", position);
                intent.putExtra("videotype", videoType);
                intent.putExtra("videourl", videoUrl);
                intent.putExtra("introtype", introType);
                intent.putExtra("isownpost", isownpost);


                intent.putExtra("url", url);
                intent.putExtra("desc", desc);
                intent.putExtra("title", title);
                // The whole Feed is put in as an extra, which requires Feed to be Serializable or
                // Parcelable.
                intent.putExtra("feedData", feed);
                intent.putExtra("target_id", targetId);
                intent.putExtra("isPinned", isPinned);
                intent.putExtra("cameFromScreen", feedType);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                if (!hidePostButton) {
                    context.startActivity(intent);
                }

            }

    }

    /**
     * Ends loader mode and removes the last item whatever it is, as long as it is non-null;
     * normally that is the empty Feed appended by addUploadingFeed. Clearing expanded first means
     * the new last item binds as its own type.
     */
    public void removeLoader(){
        expanded=false;

        if (feeds != null && feeds.size() > 0) {
            int position = feeds.size() - 1;
            Feed item = feeds.get(position);

            if (item != null) {
                feeds.remove(position);
                notifyItemRemoved(position);
            }
        }

    }

    /**
     * Reports an upload result through handleErrorResponse, with scrollUp and scrollTop passed as
     * its code and message, then refreshes and tells other screens. The listeners run right away
     * with the current unreadCount and feeds, before the posted refresh. That refresh redraws
     * positions 1 to unreadCount and decrements it when above 1, else zeroes it and redraws
     * everything: with 3 it redraws items 1 to 3 and leaves 2.
     */
    public void notifyFeedUpdated(int feedPosition, String scrollUp, String scrollTop) {
        helper.handleErrorResponse(activity,context, scrollUp, scrollTop);
        // new Handler() binds to the calling thread's Looper, so this must be called on a thread
        // that has one, normally the main thread; the refresh runs after the current message.
        Handler handler = new Handler();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (unreadCount > 1) {
                    notifyItemRangeChanged(1, unreadCount);
                    --unreadCount;
                } else {
                    unreadCount = 0;
                    notifyDataSetChanged();
                }
            }
        });


        if (AllFeedFragment.feedUpdateListener!=null) {
            AllFeedFragment.feedUpdateListener.onFeedsUpdated(unreadCount, "YES", feeds);
        }

        // Custom tabs are matched by tabName here, whereas insertUploadedFeed matches them by
        // feedType.
        if (com.torritra.fragment.EventFeedFragment.customFeeds != null && com.torritra.fragment.EventFeedFragment.customFeeds.size() > 0){
            for (int i = 0; i < com.torritra.fragment.EventFeedFragment.customFeeds.size(); i++) {
                if (com.torritra.fragment.EventFeedFragment.customFeeds.get(i).tabName!=null&&feedType.equals(com.torritra.fragment.EventFeedFragment.customFeeds.get(i).tabName)&&com.torritra.fragment.EventFeedFragment.customFeeds.get(i).feedUpdateListener!=null){
                    com.torritra.fragment.EventFeedFragment.customFeeds.get(i).feedUpdateListener.onFeedsUpdated(unreadCount, "YES", feeds);
                }
            }
        }

        if (feedType.equals("PHOTO")) {
            if (PhotoFeedFragment.feedInsertListener!=null){
                PhotoFeedFragment.feedInsertListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }


        if (feedType.equals("VIDEO")) {
            if (VideoFeedFragment.feedAddListener!=null){
                VideoFeedFragment.feedAddListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }

        if (feedType.equals("POLLS")) {
            if (PollFeedFragment.feedListener!=null){
                PollFeedFragment.feedListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }

        if (feedType.equals("INTRO")) {
            if (IntroFeedFragment.uploadListener!=null){
                IntroFeedFragment.uploadListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }

        if (feedType.equals("LINKS")) {
            if (LinkFeedFragment.uploadListener!=null){
                LinkFeedFragment.uploadListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }

        if (feedType.equals("DISCUSSION")) {
            if (DiscussionFeedFragment.feedUpdateListener!=null){
                DiscussionFeedFragment.feedUpdateListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }

        if (feedType.equals("SELFIE")) {
            if (SelfieFeedFragment.loadedListener!=null){
                SelfieFeedFragment.loadedListener.onFeedsUpdated(unreadCount,"YES",feeds);
            }

        }


    }

    /**
     * Sets the session id sent with later live poll votes.
     */
    public void setFilterText(String filterText) {
        this.filterText = filterText;
    }

    /**
     * Fills the author header shared by all content rows: name, organisation, avatar, relative
     * time and the avatar's link to the profile screen. When the feed or its author is null
     * nothing is touched, so a recycled holder keeps its previous header.
     */
    public void bindFeed(Feed feed,PollOptionHolder holder) {
        if (feed!=null&&feed.getUserId()!=null) {
            String firstName = "";
            if (feed.getUserId().getFirstName()!=null&&!feed.getUserId().getFirstName().isEmpty()) {
                firstName = feed.getUserId().getFirstName();
            }
            if (feed.getUserId().getLastName()!=null&&!feed.getUserId().getLastName().isEmpty()) {
                firstName+=" "+feed.getUserId().getLastName();
            }
            // The name goes through Html.fromHtml; without one the view is made invisible but
            // keeps its space, unlike the organisation line, which is removed when empty.
            if (!firstName.isEmpty()) {
                holder.nameText.setVisibility(View.VISIBLE);
                holder.nameText.setText(Html.fromHtml(firstName));
            } else {

                holder.nameText.setVisibility(View.INVISIBLE);
            }
            String organisationName = "";
            if (feed.getUserId().getOrganisationName()!=null&&!feed.getUserId().getOrganisationName().isEmpty()) {
                organisationName = feed.getUserId().getOrganisationName();
                holder.organizationText.setText(Html.fromHtml(organisationName));
                holder.organizationText.setVisibility(View.VISIBLE);
            } else {
                holder.organizationText.setText("");
                holder.organizationText.setVisibility(View.GONE);
            }

            holder.profileImage.setBorderColor(context.getResources().getColor(R.color.speaker_agenda_border_color));
            holder.profileImage.setBorderWidth((int)context.getResources().getDimension(R.dimen._1dp));
            RequestBuilder<Bitmap> builder;
            // With an uploaded thumbnail, the initials or generic image loads as a Glide thumbnail
            // shown until the real picture arrives; without one only that fallback is loaded.
            if (feed.getUserId().getProfilePictures()!=null&&feed.getUserId().getProfilePictures().getThumb()!=null&&!feed.getUserId().getProfilePictures().getThumb().isEmpty()){
                String fallbackUrl;
                if (!firstName.trim().equals("")&&GeneralHelper.containsLetters(firstName.trim().charAt(0)+"")){
                    fallbackUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (firstName.trim().charAt(0) + "").toUpperCase(), true);
                }else {
                    fallbackUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }
                builder = Glide.with(context).asBitmap().load(ApiClient.baseImageUrl + "profile/thumb/" + feed.getUserId().getProfilePictures().getThumb()).thumbnail(Glide.with(context).asBitmap().load(fallbackUrl));
            }else {
                String fallbackUrl;
                if (!firstName.trim().equals("")&&GeneralHelper.containsLetters(firstName.trim().charAt(0)+"")){
                    fallbackUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, (firstName.trim().charAt(0) + "").toUpperCase(), true);
                }else {
                    fallbackUrl = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
                }

                builder = Glide.with(context).asBitmap().load(fallbackUrl);
            }
            builder.into(holder.profileImage);

            // Same English-locale swap for Japanese as in openPostInfo, restored right after the
            // relative time is formatted.
            if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                Locale locale = new Locale("en");
                Locale.setDefault(locale);
            }
            if (feed.getLocalCreatedAt()!=null&&!feed.getLocalCreatedAt().isEmpty()) {
                holder.timeText.setVisibility(View.VISIBLE);
                holder.timeText.setText(helper.getRelativeTimeSpan(context,Long.valueOf(feed.getLocalCreatedAt())));
            }else {
                holder.timeText.setText("1s");
                holder.timeText.setVisibility(View.GONE);
            }
            if (helper.getStringPref("selected_language_code").equalsIgnoreCase("ja")) {
                Locale locale = new Locale(helper.getStringPref("selected_language_code"));
                Locale.setDefault(locale);
            }


            // The profile screen gets the full picture from profile/orignal/, or an empty string.
            String imgUrl = "";
            if (feed.getUserId().getProfilePictures()!=null&&feed.getUserId().getProfilePictures().getOrignal()!=null&&!feed.getUserId().getProfilePictures().getOrignal().equalsIgnoreCase("")){
                imgUrl = ApiClient.baseImageUrl+"profile/orignal/"+feed.getUserId().getProfilePictures().getOrignal();
            }

            String finalName = firstName;
            String finalImgUrl = imgUrl;
            // The organisation is passed as "" + its value, so a null organisation arrives as the
            // text "null".
            holder.profileImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, AttendeeProfileActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("cameFrom", "AllEventFeedAdapter");
                    intent.putExtra("name", finalName);
                    intent.putExtra("organisation", "" + feed.getUserId().getOrganisationName());
                    intent.putExtra("profileImg", finalImgUrl);
                    intent.putExtra("targetId", feed.getUserId().getId());
                    context.startActivity(intent);
                }
            });
        }

    }

    /**
     * Opens the full-screen poll composer. It resets the form state, looks up the dialog's views
     * into adapter fields, copies several of them into the alias fields onFocusChange reads, and
     * wires watchers that enable Post only when all eight readiness flags are true. Post validates
     * the dates, stores the poll in pollDataHelper under a temporary id, and announces it to the
     * poll tab, the all-feed tab and matching custom tabs.
     */
    public void showCreatePollDialog() {
        startDateText = "";
        startTimeText = "";
        closeDateText = "";
        closeTimeText = "";
        questionEntered = false;
        option1Entered = false;
        option2Entered = false;
        startDateTimeSet = false;
        startDateSet = false;
        startTimeSet = false;
        closeDateSet = false;
        closeTimeSet = false;
        startTimeText = "";
        startDateText = "";

        // Re-created here if the store has been cleared since construction.
        if (this.pollDataHelper == null) {
            this.pollDataHelper = new PendingPostStore(this.context);
        }

        animation = AnimationUtils.loadAnimation(activity, R.anim.scale_text);

        // A fresh dialog on each call; the view fields from any earlier dialog are overwritten
        // with this one's views.
        final Dialog dialog = new Dialog(context, R.style.DialogTheme);
        dialog.setContentView(R.layout.layout_create_poll);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        Toolbar toolbar = dialog.findViewById(R.id.toolbar_create_poll);
        toolbar.setNavigationIcon(R.drawable.close_icon_white);
        toolbar.setNavigationOnClickListener(v -> dialog.dismiss());
        helper = new GeneralHelper(context);
        String primary_color = helper.getStringPref(Utility.PRIMARY_COLOR);
        toolbar.setBackgroundColor(Color.parseColor(primary_color));
        String name = "";
        tvUserName = dialog.findViewById(R.id.tvUserNamePoll);
        ivUserProfile = dialog.findViewById(R.id.ivUserProfilePoll);
        linearImageBG = dialog.findViewById(R.id.linearImageBGPoll);
        GradientDrawable drawable = (GradientDrawable) linearImageBG.getBackground();
        drawable.setColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        if (!helper.getStringPref(Utility.FIRST_NAME).isEmpty()) {
            name = helper.getStringPref(Utility.FIRST_NAME);
        }
        if (!helper.getStringPref(Utility.LAST_NAME).isEmpty()) {
            name = name.concat(" " + helper.getStringPref(Utility.LAST_NAME));
        }
        tvUserName.setText(Html.fromHtml(name));
        String url = "";
        // Initials avatar chosen the same way as in the feed header.
        if (!name.trim().equals("") && GeneralHelper.containsLetters("" + name.trim().charAt(0))) {
            url = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, ("" + name.trim().charAt(0)).toUpperCase(), true);
        } else {
            url = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }
        String imageUrl = "";
        if (!helper.getStringPref(Utility.PROFILE_IMAGE).isEmpty()) {
            imageUrl = ApiClient.baseImageUrl + "profile/thumb/" + helper.getStringPref(Utility.PROFILE_IMAGE);
        }
        if (!url.isEmpty()) {
            if (!imageUrl.isEmpty()) {
                Glide.with(activity).asBitmap().load(imageUrl).thumbnail(Glide.with(activity).asBitmap().load(url)).into(ivUserProfile);
            } else {
                Glide.with(activity).asBitmap().load(url).thumbnail(Glide.with(activity).asBitmap().load(url)).into(ivUserProfile);
            }
        } else if (!imageUrl.isEmpty()) {
            Glide.with(activity).asBitmap().load(imageUrl).into(ivUserProfile);
        }
        tvStartDate = dialog.findViewById(R.id.tvStartDatePoll);
        tvStartTime = dialog.findViewById(R.id.tvStartTimePoll);
        tvCloseDate = dialog.findViewById(R.id.tvCloseDatePoll);
        tvCloseTime = dialog.findViewById(R.id.tvCloseTimePoll);
        etCreatePost = dialog.findViewById(R.id.etCreatePost);
        etPollOption1 = dialog.findViewById(R.id.etPollOption1);
        etPollOption2 = dialog.findViewById(R.id.etPollOption2);
        etPollOption3 = dialog.findViewById(R.id.etPollOption3);
        etPollOption4 = dialog.findViewById(R.id.etPollOption4);
        etPollOption5 = dialog.findViewById(R.id.etPollOption5);
        etPollOption6 = dialog.findViewById(R.id.etPollOption6);
        etPollOption7 = dialog.findViewById(R.id.etPollOption7);
        etPollOption8 = dialog.findViewById(R.id.etPollOption8);
        etPollOption9 = dialog.findViewById(R.id.etPollOption9);
        etPollOption10 = dialog.findViewById(R.id.etPollOption10);
        TextInputLayout inputPoll = dialog.findViewById(R.id.inputQuestion);
        inputPoll1 = dialog.findViewById(R.id.inputPollOption1);
        inputPoll2 = dialog.findViewById(R.id.inputPollOption2);
        inputPoll3 = dialog.findViewById(R.id.inputPollOption3);
        inputPoll4 = dialog.findViewById(R.id.inputPollOption4);
        inputPoll5 = dialog.findViewById(R.id.inputPollOption5);
        inputPoll6 = dialog.findViewById(R.id.inputPollOption6);
        inputPoll7 = dialog.findViewById(R.id.inputPollOption7);
        inputPoll8 = dialog.findViewById(R.id.inputPollOption8);
        inputPoll9 = dialog.findViewById(R.id.inputPollOption9);
        inputPoll10 = dialog.findViewById(R.id.inputPollOption10);
        // The option fields share this adapter's onFocusChange; the question field gets its own
        // listener below.
        etPollOption1.setOnFocusChangeListener(this);
        etPollOption2.setOnFocusChangeListener(this);
        etPollOption3.setOnFocusChangeListener(this);
        etPollOption4.setOnFocusChangeListener(this);
        etPollOption5.setOnFocusChangeListener(this);
        etPollOption6.setOnFocusChangeListener(this);
        etPollOption7.setOnFocusChangeListener(this);
        etPollOption8.setOnFocusChangeListener(this);
        etPollOption9.setOnFocusChangeListener(this);
        etPollOption10.setOnFocusChangeListener(this);

        cbImmediately = dialog.findViewById(R.id.cbImmediately);
        cbMultiple = dialog.findViewById(R.id.cbMultiple);
        cbOther = dialog.findViewById(R.id.cbOther);
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled}, // enabled
        };
        int checkBoxColor = Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR));
        int[] colors = new int[]{
                checkBoxColor
        };
        // Checkbox tinting needs API 21; older devices keep the default color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cbImmediately.setButtonTintList(new ColorStateList(states, colors));
            cbOther.setButtonTintList(new ColorStateList(states, colors));
            cbMultiple.setButtonTintList(new ColorStateList(states, colors));
        }
        linearImmediately = dialog.findViewById(R.id.linearImmediately);
        // On API 21 and above the status bar is drawn in the primary color, with the layout
        // extending under it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                dialog.getWindow().setStatusBarColor(Color.parseColor(primary_color));
            }
        }
        tvTitle = toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(context.getResources().getString(R.string.create_poll));
        // Both underline views of the question and each option are looked up so focus can swap
        // them; the field names are one ahead of the ids from option2 on.
        option1Inactive = dialog.findViewById(R.id.questionInactive);
        option1Active = dialog.findViewById(R.id.questionActive);
        option2Active = dialog.findViewById(R.id.option1Active);
        option2Inactive = dialog.findViewById(R.id.option1Inactive);
        option3Active = dialog.findViewById(R.id.option2Active);
        option3Inactive = dialog.findViewById(R.id.option2Inactive);
        option4Active = dialog.findViewById(R.id.option3Active);
        option4Inactive = dialog.findViewById(R.id.option3Inactive);
        option5Active = dialog.findViewById(R.id.option4Active);
        option5Inactive = dialog.findViewById(R.id.option4Inactive);
        option6Active = dialog.findViewById(R.id.option5Active);
        option6Inactive = dialog.findViewById(R.id.option5Inactive);
        option7Active = dialog.findViewById(R.id.option6Active);
        option7Inactive = dialog.findViewById(R.id.option6Inactive);
        option8Active = dialog.findViewById(R.id.option7Active);
        option8Inactive = dialog.findViewById(R.id.option7Inactive);
        option9Active = dialog.findViewById(R.id.option8Active);
        option9Inactive = dialog.findViewById(R.id.option8Inactive);
        option10Active = dialog.findViewById(R.id.option9Active);
        option10Inactive = dialog.findViewById(R.id.option9Inactive);
        option11Active = dialog.findViewById(R.id.option10Active);
        option11Inactive = dialog.findViewById(R.id.option10Inactive);

        containerRel = dialog.findViewById(R.id.relOption2);
        relImmediate = dialog.findViewById(R.id.relOption3);
        relMultiple = dialog.findViewById(R.id.relOption4);
        relSame = dialog.findViewById(R.id.relOption5);
        relChoices = dialog.findViewById(R.id.relOption6);
        relOption7 = dialog.findViewById(R.id.relOption7);
        relOption8 = dialog.findViewById(R.id.relOption8);
        relOption9 = dialog.findViewById(R.id.relOption9);
        relOption10 = dialog.findViewById(R.id.relOption10);
        // The shared focus handler reads these fields, so they point at this dialog's views.
        liveBadgeView = option2Inactive;
        headingView = option2Active;
        option2InactiveView = option3Inactive;
        feedDividerView = option3Active;
        option3InactiveView = option4Inactive;
        imageDividerView = option4Active;
        footerDivider = option5Inactive;
        headerDivider = option5Active;
        option5InactiveView = option6Inactive;
        option5ActiveView = option6Active;
        option6InactiveView = option7Inactive;
        option6ActiveView = option7Active;
        option7InactiveView = option8Inactive;
        option7ActiveView = option8Active;
        option8InactiveView = option9Inactive;
        option8ActiveView = option9Active;
        option9InactiveView = option10Inactive;
        option9ActiveView = option10Active;
        introNameView = option11Inactive;
        introLabelView = option11Active;
        bottomLayout = relImmediate;
        selfieLayout = relMultiple;
        headerContentLayout = relSame;
        pollContainer = relChoices;
        pollOption6Container = relOption7;
        pollOption7Container = relOption8;
        pollOption8Container = relOption9;
        pollOption9Container = relOption10;
        // fadeAnimation must be set here as well, since onFocusChange plays it on every swap.
        fadeAnimation = animation;
        // Active underlines take the primary color; the inactive ones keep their layout color.
        option1Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option2Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option3Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option4Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option5Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option6Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option7Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option8Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option9Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option10Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        option11Active.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etCreatePost, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption1, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption2, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption3, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption4, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption5, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption6, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption7, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption8, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption9, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setCursorColor(etPollOption10, Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll1);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll2);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll3);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll4);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll5);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll6);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll7);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll8);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll9);
        helper.setHintColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)), inputPoll10);
        // Question underline swap, the same pattern as the options but playing the animation field
        // directly.
        etCreatePost.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    option1Inactive.setVisibility(View.GONE);
                    option1Active.setVisibility(View.VISIBLE);
                    option1Active.startAnimation(animation);
                } else {
                    option1Inactive.setVisibility(View.VISIBLE);
                    option1Active.setVisibility(View.GONE);
                    option1Inactive.startAnimation(animation);
                }
            }
        });

        // Post starts disabled until the readiness check passes.
        Button btnPost = toolbar.findViewById(R.id.btnPost);
        btnPost.setEnabled(false);
        btnPost.setOnClickListener(view1 -> {
            String question = etCreatePost.getText().toString().trim();
            long startDate = 0;
            long endDate = 0;
            long localEndDate = 0;
            String immediateDate;
            // Immediate polls start at helper.now() and skip start parsing; otherwise the start
            // labels' text is parsed below.
            if (cbImmediately.isChecked()) {
                startDate = helper.now();
                immediateDate = "";
            } else {
                immediateDate = tvStartDate.getText().toString() + " " + tvStartTime.getText().toString();
            }
            String myDate = tvCloseDate.getText().toString() + " " + tvCloseTime.getText().toString();
            // Both formats use dd/M/yyyy kk:mm, where kk is the hour from 1 to 24. sdf uses the
            // TIMEZONE preference and gives startDate and endDate, which are sent; sdf2 keeps the
            // device zone and gives localEndDate, which is only compared with the device clock for
            // immediate polls. A parse failure leaves the values not yet set at 0.
            SimpleDateFormat sdf = new SimpleDateFormat("dd/M/yyyy kk:mm");
            SimpleDateFormat sdf2 = new SimpleDateFormat("dd/M/yyyy kk:mm");
            sdf.setTimeZone(TimeZone.getTimeZone(helper.getStringPref(Utility.TIMEZONE)));
            try {
                if (!immediateDate.equalsIgnoreCase("")) {
                    Date dateFromString = sdf.parse(immediateDate);
                    startDate = dateFromString.getTime();
                }
                Date dateFromString = sdf.parse(myDate);
                Date date = sdf2.parse(myDate);
                endDate = dateFromString.getTime();
                localEndDate = date.getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // A scheduled poll has to close after it starts and in the future; an immediate one only in the future
            boolean isValid;
            // Scheduled polls are checked through parseDateMillis on the stored start and close
            // strings rather than on the label text parsed above.
            if (!cbImmediately.isChecked() && parseDateMillis(closeDateText, closeTimeText) > parseDateMillis(startDateText, startTimeText) && parseDateMillis(closeDateText, closeTimeText) > helper.now()) {
                isValid = true;
            } else if (cbImmediately.isChecked() && localEndDate > System.currentTimeMillis()) {
                isValid = true;
            } else {
                isValid = false;
            }
            if (isValid) {
                ArrayList<String> pollOptions = new ArrayList<>();
                // Non-blank options are trimmed and kept in field order with gaps skipped: "Red",
                // a blank field and "Blue" send ["Red","Blue"].
                JSONArray pollOptions2 = new JSONArray();
                if (!etPollOption1.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption1.getText().toString().trim());
                if (!etPollOption2.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption2.getText().toString().trim());
                if (!etPollOption3.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption3.getText().toString().trim());
                if (!etPollOption4.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption4.getText().toString().trim());
                if (!etPollOption5.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption5.getText().toString().trim());
                if (!etPollOption6.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption6.getText().toString().trim());
                if (!etPollOption7.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption7.getText().toString().trim());
                if (!etPollOption8.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption8.getText().toString().trim());
                if (!etPollOption9.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption9.getText().toString().trim());
                if (!etPollOption10.getText().toString().trim().equalsIgnoreCase(""))
                    pollOptions2.put(etPollOption10.getText().toString().trim());
                // cbMultiple gives "CHECK", otherwise "RADIO"; the feed bind treats every type
                // except "RADIO" as checkbox rows.
                String type = cbMultiple.isChecked() ? "CHECK" : "RADIO";
                String isOther = cbOther.isChecked() ? "YES" : "NO";
                long finalStartDate = startDate;
                long finalEndDate = endDate;
                System.out.println("Something with poll response to send poll question - " + question + " - start time -" + finalStartDate + " - poll end time - " + finalEndDate + " - poll options - " + pollOptions2.toString() + " - poll type - " + type + " - poll other - " + isOther);
                // The current time from helper.now() serves as the temporary id, shared by the
                // stored entry and every listener call below.
                String tempID = "" + helper.now();
                String authToken = helper.getStringPref(Utility.AUTH_TOKEN);
                // Stored with type "POLLS" and status "Posting"; the empty strings and the false,
                // -1, -1 arguments fill addFeed's other parameters.
                pollDataHelper.addFeed(tempID, "", "", "", "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(finalStartDate), String.valueOf(finalEndDate), pollOptions2.toString(), isOther, type, false, -1, -1, authToken);
                if (PollFeedFragment.pollCreateListener != null) {
                    PollFeedFragment.pollCreateListener.onPostCreated(tempID, "", "", "", "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(finalStartDate), String.valueOf(finalEndDate), pollOptions2.toString(), isOther, type, null);
                }
                if (AllFeedFragment.feedActionListener != null) {
                    AllFeedFragment.feedActionListener.onPostCreated(tempID, "", "", "", "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(finalStartDate), String.valueOf(finalEndDate), pollOptions2.toString(), isOther, type, null);
                }
                // Custom tabs with a socketEventListener and a non-empty feedType get the new poll
                // when they are ADMIN tabs, or when the question contains their feedValue; &&
                // binds tighter than ||, so the feedValue and question checks belong to the second
                // case only.
                if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                    for (int j = 0; j < EventFeedFragment.customFeeds.size(); j++) {
                        if (EventFeedFragment.customFeeds.get(j).socketEventListener != null) {
                            if (EventFeedFragment.customFeeds.get(j).feedType != null && !EventFeedFragment.customFeeds.get(j).feedType.isEmpty()) {
                                if (EventFeedFragment.customFeeds.get(j).feedType.equals("ADMIN") || EventFeedFragment.customFeeds.get(j).feedValue != null && question != null && !question.isEmpty() && question.contains(EventFeedFragment.customFeeds.get(j).feedValue)) {
                                    EventFeedFragment.customFeeds.get(j).onPostCreated(tempID, "", "", "", "", "", "", "", "", "", "", "POLLS", "Posting", question, String.valueOf(finalStartDate), String.valueOf(finalEndDate), pollOptions2.toString(), isOther, type, null);
                                }
                            }
                        }
                    }
                }
                dialog.dismiss();
            } else {
                // Invalid dates keep the dialog open and show a toast with no anchor view.
                helper.showToast(null, context.getResources().getString(R.string.select_proper_date_msg));
            }
        });
        toolbar.setBackgroundColor(Color.parseColor(helper.getStringPref(Utility.PRIMARY_COLOR)));

        // The start flags begin true, matching immediate start; unchecking cbImmediately clears
        // them and shows the start date row.
        startDateTimeSet = true;
        startDateSet = true;
        startTimeSet = true;
        cbImmediately.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                linearImmediately.setVisibility(View.GONE);
                startDateTimeSet = true;
                startDateSet = true;
                startTimeSet = true;
            } else {
                startDateTimeSet = false;
                startDateSet = false;
                startTimeSet = false;
                linearImmediately.setVisibility(View.VISIBLE);
            }
            // The full eight-flag check is repeated in each listener, so any change re-evaluates
            // the button.
            if (questionEntered && option1Entered && option2Entered && startDateSet && startTimeSet && startDateTimeSet && closeDateSet && closeTimeSet) {
                btnPost.setEnabled(true);
                btnPost.setTextColor(context.getResources().getColor(R.color.white));
            } else {
                btnPost.setEnabled(false);
                btnPost.setTextColor(context.getResources().getColor(R.color.white_translucent));
            }
        });
        etCreatePost.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Whitespace-only text counts as empty for the question.
                if (charSequence.toString().trim().length() == 0) {
                    questionEntered = false;
                } else {
                    questionEntered = true;
                }
                if (questionEntered && option1Entered && option2Entered && startDateSet && startTimeSet && startDateTimeSet && closeDateSet && closeTimeSet) {
                    btnPost.setEnabled(true);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    btnPost.setEnabled(false);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Runs after the watcher is attached, so the pre-filled hashtag also sets questionEntered.
        if (!hashTagValue.isEmpty()) {
            etCreatePost.setText(hashTagValue);
        }
        etPollOption1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    option1Entered = false;
                } else {
                    option1Entered = true;
                }
                if (questionEntered && option1Entered && option2Entered && startDateSet && startTimeSet && startDateTimeSet && closeDateSet && closeTimeSet) {
                    btnPost.setEnabled(true);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    btnPost.setEnabled(false);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etPollOption2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                if (charSequence.toString().trim().length() == 0) {
                    option2Entered = false;
                } else {
                    option2Entered = true;
                }
                if (questionEntered && option1Entered && option2Entered && startDateSet && startTimeSet && startDateTimeSet && closeDateSet && closeTimeSet) {
                    btnPost.setEnabled(true);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white));
                } else {
                    btnPost.setEnabled(false);
                    btnPost.setTextColor(context.getResources().getColor(R.color.white_translucent));
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        // Each date and time picker listener gets this adapter and the Post button.
        tvStartDate.setOnClickListener(new DatePickerClickListener(this, btnPost));
        tvStartTime.setOnClickListener(new OtherTimePickerClickListener(this, btnPost));
        tvCloseDate.setOnClickListener(new DatePickerDialogClickListener(this, btnPost));
        tvCloseTime.setOnClickListener(new TimePickerClickListener(this, btnPost));
    }

    //dynamically pin the pinned feed on top
    public void pinFeed(int position) {
        // Marks the feed pinned and moves it to index unreadCount + 1, just below the header and
        // any pending uploads: with no pending uploads an item at 6 moves to 1. The insert index
        // counts after the removal, and notifyDataSetChanged redraws every row.
        if (feeds != null && feeds.size() > position) {
            Feed feed = feeds.get(position);
            feed.setIsPinned("1");
            feeds.remove(position);
            feeds.add(unreadCount + 1, feed);
            notifyDataSetChanged();
        }
    }

    //returns the total count of the feeds
    @Override
    public int getItemCount() {
        return feeds.size();
    }

    //overridden the view type , based on which onCreateViewHolder defined differently for differnt layout
    @Override
    public int getItemViewType(int position) {
        Feed feed = getFeed(position);
        int viewType;
        System.out.println("positions_feed = " + position + " - " + feed.getFeedType() + " ");
        helper.ignoreMessage("positions_feed", position + " - " + feed.getFeedType() + " ");
        // The loader check comes first: while expanded, the last position is type 5 whatever its
        // feed type. Otherwise, ignoring case, HEADER is 0, POLLS 1, DISCUSSION, PHOTO and SELFIE
        // 2, INTRO 3, LINKS 4, VIDEO 7, and anything else, including a null type, 6.
        if (position == feeds.size() - 1 && expanded)
            viewType = 5;
        else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("HEADER")) {
            viewType = 0;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("INTRO")) {
            viewType = 3;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("DISCUSSION")) {
            viewType = 2;

        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("VIDEO")) {
            viewType = 7;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("PHOTO")) {
            viewType = 2;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("SELFIE")) {
            viewType = 2;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("LINKS")) {
            viewType = 4;
        } else if (feed != null && feed.getFeedType() != null && feed.getFeedType().equalsIgnoreCase("POLLS")) {
            viewType = 1;
        } else {
            viewType = 6;
        }
        return viewType;

    }

    /**
     * Handles focus for the ten option fields through the alias fields set by
     * showCreatePollDialog. Gaining focus hides the inactive underline and animates the active one
     * in; losing it does the reverse. Options 2 to 9 also reveal the row found by
     * R.id.relOption(N+1) on either event, so the form grows one row at a time; option 10 reveals
     * nothing.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        switch (v.getId()) {

            case R.id.etPollOption1:

                if (hasFocus) {
                    liveBadgeView.setVisibility(View.GONE);
                    headingView.setVisibility(View.VISIBLE);
                    headingView.startAnimation(fadeAnimation);
                } else {
                    liveBadgeView.setVisibility(View.VISIBLE);
                    headingView.setVisibility(View.GONE);
                    liveBadgeView.startAnimation(fadeAnimation);
                }

                break;

            case R.id.etPollOption2:

                if (hasFocus) {
                    option2InactiveView.setVisibility(View.GONE);
                    feedDividerView.setVisibility(View.VISIBLE);
                    feedDividerView.startAnimation(fadeAnimation);
                } else {
                    option2InactiveView.setVisibility(View.VISIBLE);
                    feedDividerView.setVisibility(View.GONE);
                    option2InactiveView.startAnimation(fadeAnimation);

                }
                // Shown whether focus was gained or lost, and never hidden again by this handler.
                bottomLayout.setVisibility(View.VISIBLE);

                break;

            case R.id.etPollOption3:

                if (hasFocus) {
                    option3InactiveView.setVisibility(View.GONE);
                    imageDividerView.setVisibility(View.VISIBLE);
                    imageDividerView.startAnimation(fadeAnimation);

                } else {
                    option3InactiveView.setVisibility(View.VISIBLE);
                    imageDividerView.setVisibility(View.GONE);
                    option3InactiveView.startAnimation(fadeAnimation);
                }
                selfieLayout.setVisibility(View.VISIBLE);

                break;

            case R.id.etPollOption4:

                if (hasFocus) {
                    footerDivider.setVisibility(View.GONE);
                    headerDivider.setVisibility(View.VISIBLE);
                    headerDivider.startAnimation(fadeAnimation);

                } else {
                    footerDivider.setVisibility(View.VISIBLE);
                    headerDivider.setVisibility(View.GONE);
                    footerDivider.startAnimation(fadeAnimation);

                }
                headerContentLayout.setVisibility(View.VISIBLE);

                break;

            case R.id.etPollOption5:

                if (hasFocus) {
                    option5InactiveView.setVisibility(View.GONE);
                    option5ActiveView.setVisibility(View.VISIBLE);
                    option5ActiveView.startAnimation(fadeAnimation);
                } else {
                    option5InactiveView.setVisibility(View.VISIBLE);
                    option5ActiveView.setVisibility(View.GONE);
                    option5InactiveView.startAnimation(fadeAnimation);
                }
                pollContainer.setVisibility(View.VISIBLE);

                break;

            case R.id.etPollOption6:

                if (hasFocus) {
                    option6InactiveView.setVisibility(View.GONE);
                    option6ActiveView.setVisibility(View.VISIBLE);
                    option6ActiveView.startAnimation(fadeAnimation);
                } else {
                    option6InactiveView.setVisibility(View.VISIBLE);
                    option6ActiveView.setVisibility(View.GONE);
                    option6InactiveView.startAnimation(fadeAnimation);
                }
                pollOption6Container.setVisibility(View.VISIBLE);
                break;

            case R.id.etPollOption7:
                if (hasFocus) {
                    option7InactiveView.setVisibility(View.GONE);
                    option7ActiveView.setVisibility(View.VISIBLE);
                    option7ActiveView.startAnimation(fadeAnimation);
                } else {
                    option7InactiveView.setVisibility(View.VISIBLE);
                    option7ActiveView.setVisibility(View.GONE);
                    option7InactiveView.startAnimation(fadeAnimation);
                }
                pollOption7Container.setVisibility(View.VISIBLE);
                break;

            case R.id.etPollOption8:
                if (hasFocus) {
                    option8InactiveView.setVisibility(View.GONE);
                    option8ActiveView.setVisibility(View.VISIBLE);
                    option8ActiveView.startAnimation(fadeAnimation);
                } else {
                    option8InactiveView.setVisibility(View.VISIBLE);
                    option8ActiveView.setVisibility(View.GONE);
                    option8InactiveView.startAnimation(fadeAnimation);
                }
                pollOption8Container.setVisibility(View.VISIBLE);

                break;

            case R.id.etPollOption9:
                if (hasFocus) {
                    option9InactiveView.setVisibility(View.GONE);
                    option9ActiveView.setVisibility(View.VISIBLE);
                    option9ActiveView.startAnimation(fadeAnimation);
                } else {
                    option9InactiveView.setVisibility(View.VISIBLE);
                    option9ActiveView.setVisibility(View.GONE);
                    option9InactiveView.startAnimation(fadeAnimation);
                }
                pollOption9Container.setVisibility(View.VISIBLE);

                break;

            case R.id.etPollOption10:
                if (hasFocus) {
                    introNameView.setVisibility(View.GONE);
                    introLabelView.setVisibility(View.VISIBLE);
                    introLabelView.startAnimation(fadeAnimation);
                } else {
                    introNameView.setVisibility(View.VISIBLE);
                    introLabelView.setVisibility(View.GONE);
                    introNameView.startAnimation(fadeAnimation);
                }
                break;
        }
    }

    /**
     * Appends an empty Feed and turns on loader mode, so the new last row binds as the type 5
     * loader rather than as content.
     */
    public void addUploadingFeed() {
        expanded = true;
        feeds.add(new Feed());
        notifyItemInserted(feeds.size() - 1);
    }

    //called when upload finishes
    //to add the uploaded feed to the list
    public void onUploadFinished(boolean success,
                                 final int position,
                                 Feed feed,
                                 String headerCode,
                                 String message) {
        // On success with pending uploads, the item at position is replaced by the finished feed
        // at index unreadCount and the count drops by one, with a full redraw only when it reaches
        // zero. Otherwise the list stays as it is and is redrawn only if the count is already
        // zero.
        helper.ignoreMessage("total_item_in_upload", "upload count" + unreadCount);
        System.out.println("total_item_in_upload count = " + unreadCount + " position to update = " + position);
        // The header code and message go to handleErrorResponse first, on every outcome.
        helper.handleErrorResponse(activity, context, headerCode, message);
        if (success && unreadCount >= 1) {
            if (feeds != null && feeds.size() > position) {
                feeds.remove(position);
                notifyItemRemoved(position);
            }
            if (feed.getFeedType().equalsIgnoreCase("POLLS")) {
                boolean isAdded = false;
                int loopSize;
                // Polls are reinserted only if their id is not already among the first items: four
                // when the list has five or more, otherwise all of them, so with three items all
                // three are checked.
                if (feeds.size() >= 5) {
                    loopSize = 4;
                } else {
                    loopSize = feeds.size();
                }
                System.out.println("Adapter feed size" + feeds.size() + " loopsize = " + loopSize);
                for (int i = 0; i < loopSize; i++) {
                    // Ids are compared trimmed and ignoring case; list items with a null id are
                    // skipped, but the finished feed's id must be non-null.
                    if (feeds.get(i).getId() != null && feed.getId().trim().equalsIgnoreCase(feeds.get(i).getId().trim())) {
                        isAdded = true;
                        break;
                    }
                }
                if (!isAdded) {
                    // unreadCount is taken after the removal above: with a count of 2 and the
                    // finished item at 2, it goes back to 2.
                    feeds.add(unreadCount, feed);
                    notifyItemInserted(unreadCount);
                }
            } else {
                feeds.add(unreadCount, feed);
                notifyItemInserted(unreadCount);
            }
            helper.ignoreMessage("positions_of_item", "Old position" + position + " new position = " + unreadCount);
            // The redraw waits until every pending upload has finished.
            unreadCount -= 1;
            if (unreadCount != 0) {
                return;
            }
        } else {
            if (unreadCount != 0) {
                return;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Adds a newly uploaded feed below the header and earlier pending uploads, at index
     * unreadCount after incrementing it: with [header, A] and a count of 0 it goes to 1. Listeners
     * for the all-feed tab, matching custom tabs and this tab's type are told before
     * notifyItemInserted. Any exception, such as inserting at 1 into an empty list, is printed and
     * leaves unreadCount already incremented.
     */
    public void insertUploadedFeed(Feed feed) {
        try {
            ++unreadCount;
            if (feeds == null) {
                feeds = new ArrayList<>();
            }
            feeds.add(unreadCount, feed);
            if (AllFeedFragment.feedUpdateListener != null) {
                AllFeedFragment.feedUpdateListener.onFeedsUpdated(unreadCount, "YES", feeds);
            }
            if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                    if (EventFeedFragment.customFeeds.get(i).feedType != null && feedType.equals(EventFeedFragment.customFeeds.get(i).feedType)) {
                        if (EventFeedFragment.customFeeds.get(i).feedUpdateListener != null) {
                            EventFeedFragment.customFeeds.get(i).feedUpdateListener.onFeedsUpdated(unreadCount, "YES", feeds);
                        }
                    }
                }
            }

            // Type listeners fire only when the feed's type equals this adapter's tab; DISCUSSION
            // uses feedAddedListener here but feedUpdateListener in notifyFeedUpdated.
            if (feed != null && feed.getFeedType() != null) {
                if (feed.getFeedType().equalsIgnoreCase("PHOTO") && feedType.equals("PHOTO")) {
                    if (PhotoFeedFragment.feedInsertListener != null) {
                        PhotoFeedFragment.feedInsertListener.onFeedsUpdated(unreadCount, "YES", feeds);
                    }
                }
                if (feed.getFeedType().equalsIgnoreCase("VIDEO") && feedType.equals("VIDEO")) {
                    if (VideoFeedFragment.feedAddListener != null) {
                        VideoFeedFragment.feedAddListener.onFeedsUpdated(unreadCount, "YES", feeds);
                    }
                }

                if (feed.getFeedType().equalsIgnoreCase("POLLS") && feedType.equals("POLLS")) {
                    if (PollFeedFragment.feedListener != null) {
                        PollFeedFragment.feedListener.onFeedsUpdated(unreadCount, "YES", feeds);
                    }
                }

                if (feed.getFeedType().equalsIgnoreCase("INTRO") && feedType.equals("INTRO")) {
                    if (IntroFeedFragment.uploadListener != null) {
                        IntroFeedFragment.uploadListener.onFeedsUpdated(unreadCount, "YES", feeds);
                    }
                }

                if (feed.getFeedType().equalsIgnoreCase("LINKS") && feedType.equals("LINKS")) {
                    if (LinkFeedFragment.uploadListener != null) {
                        LinkFeedFragment.uploadListener.onFeedsUpdated(unreadCount, "YES", feeds);
                    }
                }

                if (feed.getFeedType().equalsIgnoreCase("DISCUSSION") && feedType.equals("DISCUSSION")) {
                    if (DiscussionFeedFragment.feedAddedListener != null) {
                        DiscussionFeedFragment.feedAddedListener.onFeedsUpdated(unreadCount, "YES", feeds);
                    }
                }
                if (feed.getFeedType().equalsIgnoreCase("SELFIE") && feedType.equals("SELFIE")) {
                    if (SelfieFeedFragment.loadedListener != null) {
                        SelfieFeedFragment.loadedListener.onFeedsUpdated(unreadCount, "YES", feeds);
                    }
                }

            }

            // RecyclerView is told about the insert only after all listeners have run.
            notifyItemInserted(unreadCount);
        } catch (Exception e) {
            System.out.println("Exception in upload == " + e.getMessage());
        }
    }

    //Task to perform async 'Poll Submit' call to server
    class PollSubmitTask extends AsyncTask<String, String, String> {

        /**
         * Constructed as (type, feed id, option id, ...), so pollId holds "CHECKBOX" or "RADIO"
         * and userToken the feed id; both are passed to submitPollVote in that order, where they
         * land as pollType and pollId.
         */
        private String pollId;
        private String userToken;
        private String optionId;
        private int position;
        private Feed feed;
        /**
         * pollQuestion and feedType are copied from the feed for routing in onPostExecute. This
         * feedType is the feed's own type and shadows the adapter field of the same name, which is
         * reached as FeedAdapter.this.feedType.
         */
        private String pollQuestion = "";
        private String feedType = "";


        public PollSubmitTask(String pollId, String userToken, String optionId, Feed feed, int position) {
            this.pollId = pollId;
            this.userToken = userToken;
            this.optionId = optionId;
            this.feed = feed;
            this.position = position;
            if (feed != null && feed.getPollQuestion() != null) {
                this.pollQuestion = feed.getPollQuestion();
            }
            if (feed != null && feed.getFeedType() != null) {
                this.feedType = feed.getFeedType();
            }
        }

        /**
         * Runs on a pool thread: sends the vote and, if the JSON status is "200" with a data
         * object, replaces the feed's poll results with one entry per option id found in data.
         * Data of {"o1":"3","o2":"1"} for options o1, o2 and o3 gives two results, and o3 shows
         * zero at the next bind.
         */
        @Override
        protected String doInBackground(String... params) {
            String result = submitPollVote(pollId, userToken, optionId);
            String status = "";
            if (!result.isEmpty()) {
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.has("status")) {
                        status = object.getString("status");
                        if (object.getString("status").equalsIgnoreCase("200")) {
                            if (object.has("data")) {
                                JSONObject res = object.getJSONObject("data");
                                List<PollResult> pollResultList = new ArrayList<>();
                                for (int i = 0; i < feed.getOption().size(); i++) {
                                    if (res.has(feed.getOption().get(i).getId())) {
                                        PollResult pollResult = new PollResult();
                                        pollResult.setId(feed.getOption().get(i).getId());
                                        pollResult.setValue(res.getString(feed.getOption().get(i).getId()));
                                        pollResultList.add(pollResult);
                                    }
                                }
                                feed.setPollResult(pollResultList);
                            }
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Returns the status text, or an empty string when the body is empty, has no status,
            // or is not JSON.
            return status;
        }

        /**
         * Runs on the main thread. The listeners below are called whatever the status was, so a
         * failed vote still passes the locally changed feed to them.
         */
        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                if (result.equalsIgnoreCase("200")) {

                }
                // The polls tab listener is called only when this adapter serves "POLLS"; the
                // all-feed socket listener is always called.
                if (FeedAdapter.this.feedType.equalsIgnoreCase("POLLS") && PollFeedFragment.jsonResponseListener != null) {
                    PollFeedFragment.jsonResponseListener.onFeedUpdated(position, feed);
                }

                if (AllFeedFragment.socketListener != null) {
                    AllFeedFragment.socketListener.onFeedUpdated(position, feed);
                }

                System.out.println("Caption contains = " + pollQuestion);
                if (EventFeedFragment.customFeeds != null && EventFeedFragment.customFeeds.size() > 0) {
                    for (int i = 0; i < EventFeedFragment.customFeeds.size(); i++) {
                        if (EventFeedFragment.customFeeds.get(i).socketEventListener != null) {
                            // A custom tab matches when it is ADMIN, when its feedType equals the
                            // feed's own type, or when the poll question contains its feedValue;
                            // the feedType read here is the task's copy.
                            boolean types = pollQuestion != null && ((EventFeedFragment.customFeeds.get(i).feedType != null && (EventFeedFragment.customFeeds.get(i).feedType.equalsIgnoreCase("ADMIN") || (!EventFeedFragment.customFeeds.get(i).feedType.isEmpty() && !feedType.isEmpty() && EventFeedFragment.customFeeds.get(i).feedType.equalsIgnoreCase(feedType))))
                                    || (EventFeedFragment.customFeeds.get(i).feedValue != null && !pollQuestion.isEmpty() && pollQuestion.contains(EventFeedFragment.customFeeds.get(i).feedValue)));
                            if (types) {
                                EventFeedFragment.customFeeds.get(i).socketEventListener.onFeedUpdated(position, feed);
                            }
                        }
                    }
                }

                // Search results are updated as well, with this adapter's position.
                if (SearchFeedActivity.feedUpdateListener != null) {
                    SearchFeedActivity.feedUpdateListener.onFeedUpdated(position, feed);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    // View holder for the feed items: looks up and keeps references to the views
    // of each feed item layout, chosen by view type.
    public class PollOptionHolder extends RecyclerView.ViewHolder {

        /**
         * Only the fields looked up for the holder's view type are set; the rest stay null.
         */
        private CardView createPostCard, cardLink;
        private CircularImageView createPostProfileImage, profileImage;
        private ImageView createPollIcon, introduceIcon, videoUploadIcon, imageUploadIcon, likeIcon, playIcon, lastCircleDotIcon, linkIcon, offeringLookingForIcon, photoCardImage;
        /**
         * These upload views are public, unlike most fields here, so they are reachable outside
         * the adapter, where handleFeedUpload and uploadFeedMedia receive the holder.
         */
        public ImageView cancelIcon, doneIcon;
        private TextView tellUsText, nameText, interestNameText, viewAllText, expandTextView, organizationText, timeText, pollStatusText, pollQuestionText, voteCountText, likeCountText, commentCountText, captionText;
        public TextView statusText, retryText;
        private TextView linkDescText, linkTitleText, linkUrlText, offeringLookingForText, offeringLookingForButton, peopleLikedText, imageCountText;
        private LinearLayout imageBackgroundLayout, likeLayout, commentLayout, checkBoxLayout, linkLayout, introLayout, createPostLayout, profileInfoLayout;
        private LinearLayout topRowLayout, bottomRowLayout, interestOfferingLayout, bottomLoaderLayout, photoCardLayout;
        private RelativeLayout pollLayout, pollMainLayout, videoLayout, textImageLayout, peopleLikedLayout;
        private LinearLayout topRowContainer;
        public RelativeLayout uploadProgressLayout, retryLayout;
        public ProgressBar uploadProgressBar;
        private ViewPager photoViewPager;
        private ProgressBar webviewProgressBar, loaderProgressBar;
        private WebView videoWebView;
        private RadioGroup pollRadioGroup;
        private View divider;
        private ScrollingPagerIndicator pagerIndicator;
        private TwoLevelCircularProgressBar circularProgressBar;

        /**
         * Looks up the views of the layout inflated for viewType; type 5 gets only the loader
         * views and type 6 none.
         */
        public PollOptionHolder(View view, int viewType) {
            super(view);

            // getting create post card view
            if (viewType == 0) {
                createPostCard = view.findViewById(R.id.cardCreatePost);
                createPostProfileImage = view.findViewById(R.id.profileImage);
                createPollIcon = view.findViewById(R.id.ivCreatePoll);
                introduceIcon = view.findViewById(R.id.ivIntroduce);
                videoUploadIcon = view.findViewById(R.id.ivVideoUpload);
                imageUploadIcon = view.findViewById(R.id.ivImageUpload);
                tellUsText = view.findViewById(R.id.txtTellUs);
                imageBackgroundLayout = view.findViewById(R.id.linearImageBG);
                createPostLayout = view.findViewById(R.id.linearCreatePost);
            }

            // getting poll card view
            else if (viewType == 1) {
                divider = view.findViewById(R.id.divider);
                profileImage = view.findViewById(R.id.ivProfileImage);
                nameText = view.findViewById(R.id.txtName);
                pollStatusText = view.findViewById(R.id.tvPollStatus);
                organizationText = view.findViewById(R.id.txtOrganization);
                timeText = view.findViewById(R.id.txtTime);
                profileInfoLayout = view.findViewById(R.id.linProfileInfo);
                topRowLayout = view.findViewById(R.id.linearTopRow);
                // topRowLayout and topRowContainer hold the same view.
                topRowContainer = view.findViewById(R.id.linearTopRow);
                pollLayout = view.findViewById(R.id.layoutPoll);
                pollMainLayout = view.findViewById(R.id.relPollMain);
                pollQuestionText = view.findViewById(R.id.tvPollQuestion);
                voteCountText = view.findViewById(R.id.txtVoteCountWithTime);
                pollRadioGroup = view.findViewById(R.id.radioGroupPoll);
                checkBoxLayout = view.findViewById(R.id.linearCheckBox);
                likeIcon = view.findViewById(R.id.ivLike);
                likeLayout = view.findViewById(R.id.linearLike);
                likeCountText = view.findViewById(R.id.txtLikeCounts);
                commentCountText = view.findViewById(R.id.txtCommentCounts);
                uploadProgressLayout = view.findViewById(R.id.relUploadProgressMain);
                retryLayout = view.findViewById(R.id.relRetry);
                statusText = view.findViewById(R.id.txtStatus);
                retryText = view.findViewById(R.id.txtRetry);
                uploadProgressBar = view.findViewById(R.id.uploadProgress);
                cancelIcon = view.findViewById(R.id.imgCancel);
                doneIcon = view.findViewById(R.id.imgDone);
                commentLayout = view.findViewById(R.id.linComment);
                // The poll row binds bottomRowLayout too (tap opens the post), so it is looked up here as well.
                bottomRowLayout = view.findViewById(R.id.linearBottomRow);
            }

            // getting photo card view
            else if (viewType == 2) {
                bottomRowLayout = view.findViewById(R.id.linearBottomRow);
                photoCardLayout = view.findViewById(R.id.linearPhotoCard);
                profileImage = view.findViewById(R.id.ivProfileImage);
                nameText = view.findViewById(R.id.txtName);
                organizationText = view.findViewById(R.id.txtOrganization);
                timeText = view.findViewById(R.id.txtTime);
                profileInfoLayout = view.findViewById(R.id.linProfileInfo);
                captionText = view.findViewById(R.id.txtCaption);
                photoCardImage = view.findViewById(R.id.ivPhotoCard);
                playIcon = view.findViewById(R.id.ivPlay);
                textImageLayout = view.findViewById(R.id.relTextImageMain);
                expandTextView = view.findViewById(R.id.txtExpandText);
                // circularProgressBar here and loaderProgressBar in the loader layout share the id
                // R.id.progressBar; they are different views in different layouts.
                circularProgressBar = view.findViewById(R.id.progressBar);
                likeIcon = view.findViewById(R.id.ivLike);
                likeLayout = view.findViewById(R.id.linearLike);
                likeCountText = view.findViewById(R.id.txtLikeCounts);
                commentCountText = view.findViewById(R.id.txtCommentCounts);
                commentLayout = view.findViewById(R.id.linComment);
                uploadProgressLayout = view.findViewById(R.id.relUploadProgressMain);
                retryLayout = view.findViewById(R.id.relRetry);
                statusText = view.findViewById(R.id.txtStatus);
                retryText = view.findViewById(R.id.txtRetry);
                uploadProgressBar = view.findViewById(R.id.uploadProgress);
                cancelIcon = view.findViewById(R.id.imgCancel);
                doneIcon = view.findViewById(R.id.imgDone);
                // Pager, indicator and counter are used only for MULTIPLE image posts.
                photoViewPager = view.findViewById(R.id.viewPagerPhoto);
                pagerIndicator = view.findViewById(R.id.indicator);
                imageCountText = view.findViewById(R.id.txtNumOfImage);
            }

            // getting link card view
            else if (viewType == 4) {
                bottomRowLayout = view.findViewById(R.id.linearBottomRow);
                profileImage = view.findViewById(R.id.ivProfileImage);
                nameText = view.findViewById(R.id.txtName);
                organizationText = view.findViewById(R.id.txtOrganization);
                timeText = view.findViewById(R.id.txtTime);
                profileInfoLayout = view.findViewById(R.id.linProfileInfo);
                expandTextView = view.findViewById(R.id.txtExpandText);
                captionText = view.findViewById(R.id.txtCaption);
                cardLink = view.findViewById(R.id.cardLink);
                linkIcon = view.findViewById(R.id.ivLink);
                linkDescText = view.findViewById(R.id.txtDesc);
                linkTitleText = view.findViewById(R.id.txtTitle);
                linkUrlText = view.findViewById(R.id.txtUrl);
                circularProgressBar = view.findViewById(R.id.progressBar);
                likeIcon = view.findViewById(R.id.ivLike);
                likeLayout = view.findViewById(R.id.linearLike);
                likeCountText = view.findViewById(R.id.txtLikeCounts);
                commentCountText = view.findViewById(R.id.txtCommentCounts);
                commentLayout = view.findViewById(R.id.linComment);
                linkLayout = view.findViewById(R.id.linLinkMain);
                uploadProgressLayout = view.findViewById(R.id.relUploadProgressMain);
                retryLayout = view.findViewById(R.id.relRetry);
                statusText = view.findViewById(R.id.txtStatus);
                retryText = view.findViewById(R.id.txtRetry);
                uploadProgressBar = view.findViewById(R.id.uploadProgress);
                cancelIcon = view.findViewById(R.id.imgCancel);
                doneIcon = view.findViewById(R.id.imgDone);
            }

            // getting interest offering card view
            else if (viewType == 3) {
                lastCircleDotIcon = view.findViewById(R.id.ivCircleDotLast);
                bottomRowLayout = view.findViewById(R.id.linearBottomRow);
                profileImage = view.findViewById(R.id.ivProfileImage);
                nameText = view.findViewById(R.id.txtName);
                interestNameText = view.findViewById(R.id.tvName);
                viewAllText = view.findViewById(R.id.txtViewAll);
                organizationText = view.findViewById(R.id.txtOrganization);
                timeText = view.findViewById(R.id.txtTime);
                profileInfoLayout = view.findViewById(R.id.linProfileInfo);
                introLayout = view.findViewById(R.id.linIntro);
                expandTextView = view.findViewById(R.id.txtExpandText);
                captionText = view.findViewById(R.id.txtCaption);
                offeringLookingForText = view.findViewById(R.id.txtOfferingLookingFor);
                offeringLookingForIcon = view.findViewById(R.id.ivOfferingLookingFor);
                offeringLookingForButton = view.findViewById(R.id.btnOfferingLookingFor);
                peopleLikedText = view.findViewById(R.id.txtPeopleLiked);
                peopleLikedLayout = view.findViewById(R.id.relPeopleLiked);
                interestOfferingLayout = view.findViewById(R.id.linInterestOfferingMain);
                likeIcon = view.findViewById(R.id.ivLike);
                likeCountText = view.findViewById(R.id.txtLikeCounts);
                commentCountText = view.findViewById(R.id.txtCommentCounts);
                commentLayout = view.findViewById(R.id.linComment);
                uploadProgressLayout = view.findViewById(R.id.relUploadProgressMain);
                retryLayout = view.findViewById(R.id.relRetry);
                statusText = view.findViewById(R.id.txtStatus);
                retryText = view.findViewById(R.id.txtRetry);
                uploadProgressBar = view.findViewById(R.id.uploadProgress);
                cancelIcon = view.findViewById(R.id.imgCancel);
                doneIcon = view.findViewById(R.id.imgDone);
            }

            // getting share video view
            else if (viewType == 7) {
                bottomRowLayout = view.findViewById(R.id.linearBottomRow);
                webviewProgressBar = view.findViewById(R.id.webviewProgress);
                profileImage = view.findViewById(R.id.ivProfileImage);
                nameText = view.findViewById(R.id.txtName);
                organizationText = view.findViewById(R.id.txtOrganization);
                timeText = view.findViewById(R.id.txtTime);
                profileInfoLayout = view.findViewById(R.id.linProfileInfo);
                expandTextView = view.findViewById(R.id.txtExpandText);
                captionText = view.findViewById(R.id.txtCaption);
                photoCardImage = view.findViewById(R.id.ivPhotoCard);
                playIcon = view.findViewById(R.id.ivPlay);
                videoWebView = view.findViewById(R.id.wvVideo);
                videoLayout = view.findViewById(R.id.relVideoMain);
                circularProgressBar = view.findViewById(R.id.progressBar);
                likeIcon = view.findViewById(R.id.ivLike);
                likeLayout = view.findViewById(R.id.linearLike);
                likeCountText = view.findViewById(R.id.txtLikeCounts);
                commentCountText = view.findViewById(R.id.txtCommentCounts);
                commentLayout = view.findViewById(R.id.linComment);
                uploadProgressLayout = view.findViewById(R.id.relUploadProgressMain);
                retryLayout = view.findViewById(R.id.relRetry);
                statusText = view.findViewById(R.id.txtStatus);
                retryText = view.findViewById(R.id.txtRetry);
                uploadProgressBar = view.findViewById(R.id.uploadProgress);
                cancelIcon = view.findViewById(R.id.imgCancel);
                doneIcon = view.findViewById(R.id.imgDone);
            }

            // getting bottom loader view
            else if (viewType == 5) {
                loaderProgressBar = view.findViewById(R.id.progressBar);
                bottomLoaderLayout = view.findViewById(R.id.linBottomLoader);
            }
        }

    }
}
