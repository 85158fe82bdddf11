package com.torritra.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.recyclerview.widget.RecyclerView;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.torritra.activity.ScheduleLivePollActivity;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.PendingPostStore;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Feed;
import com.torritra.reponsemodels.FeedSettings;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import org.json.JSONObject;

/**
 * Adapter for the feed list. It also holds the widgets and state of the poll form, and it sends
 * poll votes synchronously through its own OkHttpClient. feeds is the caller's list, kept by
 * reference.
 */
public class FeedAdapter extends RecyclerView.Adapter<FeedAdapter.PollOptionHolder> implements View.OnFocusChangeListener {
    RelativeLayout endDateContainer;
    RelativeLayout pollContainer;
    RelativeLayout headerLayout;
    RelativeLayout pollOption8Container;
    RelativeLayout pollOption9Container;

    View introNameView;
    View introLabelView;
    View feedDividerView;
    View feedContainer;
    View headerDivider;
    View imageDividerView;
    View footerDivider;
    View bottomDivider;
    View headingView;
    View badgeDivider;
    View pollDividerBottom;
    View liveBadgeView;
    View likesClickView;
    View commentsClickView;
    View option8ActiveView;
    View option2InactiveView;
    View checkboxOptionsView;
    View interestLabelView;
    View likeCountView;
    View multiImageView;
    View carouselDotsView;
    View carouselView;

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
    Animation animation;
    DatePicker datePicker;
    TimePicker timePicker;

    RelativeLayout dateContainer;
    RelativeLayout timeContainer;
    RelativeLayout settingsContainer;
    RelativeLayout optionsContainer;

    public boolean expanded = false;
    public JSONObject feedJson;

    String closeDateText = "";
    String closeTimeText = "";
    String selectedOption = "";
    String currentSearch = "";
    boolean isAnonymous = false;
    boolean isPublic = false;
    boolean isResultVisible = false;
    boolean immediateValid = false;
    boolean isClosed = false;
    boolean endValid = false;
    boolean isEditing = false;
    boolean isLoading = false;
    private int imageHeight = 0;
    private int imageWidth = 0;
    private String feedType = "";
    private int progressColorValue = 0;
    private int unreadCount = 0;
    /**
     * -1 is the starting value, set before any progress is reported.
     */
    private int postingProgress = -1;
    private boolean hidePostButton = false;
    private String hashTagValue = "";
    private String fragmentName = "";
    private String filterText = "";

    public List<Feed> feeds;
    private Activity activity;
    Context context;
    public GeneralHelper helper;
    private EventApiManager apiClient;
    private PendingPostStore pollDataHelper;
    private OkHttpClient httpClient;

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
        apiClient = EventApiManager.getInstance(currentContext);
        pollDataHelper = new PendingPostStore(currentContext);
        httpClient = new OkHttpClient();
        // Only the connect timeout is raised to 30 seconds. Read and write timeouts keep the
        // OkHttp defaults.
        httpClient = httpClient.newBuilder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .build();
        new ArrayList<>();
        if (activity != null) {
            // The post button is hidden only when the adapter is hosted by
            // ScheduleLivePollActivity. A null activity leaves it visible.
            if (activity instanceof ScheduleLivePollActivity)
                hidePostButton = true;
            else
                hidePostButton = false;
        } else
            hidePostButton = false;

        // Color.parseColor throws IllegalArgumentException on a missing or malformed theme color.
        // A null or bad PREF_THEME_COLOR therefore makes construction of the adapter fail.
        progressColorValue = Color.parseColor(helper.getStringPref(Utility.PREF_THEME_COLOR));
        FeedSettings feedSettings = null;
        String jsonFeedSetting = helper.getStringPref(Utility.PREF_FEED_SETTINGS);
        Gson gsonFeedSetting = new Gson();
        // The parsed settings are held only in a local and are not kept on the adapter.
        feedSettings = gsonFeedSetting.fromJson(jsonFeedSetting, new TypeToken<FeedSettings>() {
        }.getType());
        currentContext.getFilesDir();
    }

    /**
     * Builds a form POST carrying the vote and the session and device parameters from
     * BodyParameterClass. Returns the raw response text, or "" on any failure.
     */
    private String submitPollVote(String pollType, String pollId, String optionId) {
        BodyParameterClass postParameter = new BodyParameterClass(helper);
        String responseStr = "";
        try {
            RequestBody requestBody = null;
            // The live poll inside a session stream posts "pollId" together with "sessionId" taken
            // from filterText. Every other fragment posts the same id as "feedId" with no session.
            // The comparison ignores case and must match the URL choice below.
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
            // Endpoint choice repeats the fragmentName test above. Both tests have to change
            // together, or a body built for one endpoint is sent to the other.
            Request request = new Request.Builder()
                    .url(fragmentName.equalsIgnoreCase("SessionStreamLivePollFragment") ? ApiClient.agendaLivePollVoteUrl : ApiClient.votePollUrl)
                    .post(requestBody)
                    .build();
            // An IOException from the call leaves responseStr empty. Callers get "" both on
            // network failure and on an empty body, and cannot tell the two apart.
            try {
                Response response = httpClient.newCall(request).execute();
                // Only the body is read, so the HTTP status is never checked: an error response
                // body is returned as if it were a vote result. execute() blocks the calling
                // thread, so this method must not run on the main thread.
                responseStr = response.body().string();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Never null: either the response body text or the initial "".
        return responseStr;
    }

    // Tints every compound drawable of the text view with the given color.
    private void setCompoundDrawableTint(TextView textView, int color) {
        // getCompoundDrawables returns the start, top, end and bottom slots. Empty slots are null
        // and are skipped.
        for (Drawable drawable : textView.getCompoundDrawables()) {
            if (drawable != null) {
                // SRC_ATOP replaces the drawable's colors with the given color but keeps its
                // alpha, so icon shapes are preserved. The filter is applied to the drawable
                // instances themselves, so any view sharing the same instance is tinted as well.
                drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
            }
        }
    }
}
