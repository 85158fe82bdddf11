/*
 * Shows a one-to-one chat screen. It loads the message history page by page from the server, sends
 * text messages that are typed or picked from three templates, and reacts to typing, online and
 * incoming-message events that reach it through static listener fields. onCreate reads the intent
 * extras into fields, attaches socket handlers for chats of type "5" and marks the chat as open in
 * EventApiManager; setupViews then builds the UI and starts the first loadMessages call. The
 * messages list handed to ChatAdapter is the one store of chat rows: history pages are inserted at
 * its front, sent and received messages are appended, and clearing the chat empties it. Sending,
 * blocking, clearing and leaving are each reported to the previous chat list through the
 * ChatUpdateListener taken from ChatListFragment.
 */
package com.torritra.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.torritra.adapter.ChatAdapter;
import com.torritra.api.ApiCallback;
import com.torritra.api.ApiClient;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.fragment.ChatListFragment;
import com.torritra.listener.ChatListChangeListener;
import com.torritra.listener.ChatUpdateListener;
import com.torritra.listeners.MessageEventListener;
import com.torritra.listeners.OnlineStatusListener;
import com.torritra.helper.CircularImageView;
import com.torritra.helper.CustomGridLayoutManager;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.LocaleHelper;
import com.torritra.helper.LoadingDialog;
import com.torritra.helper.NetworkUtils;
import com.torritra.helper.Utility;
import com.torritra.models.BodyParameterClass;
import com.torritra.reponsemodels.Chat;
import com.torritra.reponsemodels.Data;
import com.torritra.reponsemodels.LastSender;
import com.torritra.reponsemodels.MainResponse;
import com.torritra.reponsemodels.Participant;
import com.torritra.models.statecall.offline.ProfilePictures;
import com.torritra.reponsemodels.Sender;

import io.socket.client.Socket;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as its own click handler and as the receiver of chat-list, online-status and message
 * events. onCreate stores this instance in the three static listener fields so that code without a
 * reference to the activity can reach the chat screen that was opened last.
 */
public class SingleUserChatActivity extends AppCompatActivity implements View.OnClickListener,
        ChatListChangeListener, OnlineStatusListener, MessageEventListener {

    /**
     * Full URL of the partner's thumbnail. setupViews builds it from thumbUrl only when thumbUrl
     * is not empty, and the toolbar click passes it as-is to the profile screen.
     */
    String profileImageUrl = "";
    //for socket connection
    public static ChatListChangeListener chatListChangeListener;
    /**
     * Static, so the socket handlers registered in onCreate can deliver online and message events
     * to whichever chat screen ran onCreate most recently.
     */
    public static OnlineStatusListener onlineListener;
    public static MessageEventListener messageListener; //for socket api calling
    /**
     * isLoadingMore is set to false after each adapter update. loadIdle starts true because
     * setupViews starts the first page load, and loadFailed marks a failed first page. Together
     * they decide in onClick whether a send tap is queued, turned into a retry, or sent.
     */
    private boolean isLoadingMore, loadIdle = true, loadFailed;
    private Toolbar toolbar;
    private CircularImageView toolbarImage;
    private TextView toolbarTitle, loadMoreText;
    private LinearLayout onlineIndicator;
    private RecyclerView chatRecycler;
    private ImageView sendButton;
    private EditText messageInput;
    ChatAdapter messageAdapter;
    CustomGridLayoutManager layoutManager;
    Activity activity;
    Context context;
    /**
     * Filled from intent extras in onCreate. chatId can later be replaced by ids from the message
     * list or from send and clear responses. isBlocked and canMessage hold "YES"/"NO" strings that
     * are compared case-insensitively and updated from server responses, and restrictionMessage is
     * the toast text shown while canMessage is not "YES".
     */
    private String chatId = "", firstName = "", lastName = "", targetId = "",
            displayName = "", thumbUrl = "", designation = "", organisation = "", chatType = "",
            originalImageUrl = "", cameFrom = "", isBlocked = "NO", restrictionMessage = "", canMessage = "YES";
    /**
     * position is this chat's row in the previous list and is passed back unchanged in every
     * updateChatList call; it is -1 when no extra was given. currentPage is the next page to
     * request and advances after each successful load. loadedOffset grows by 100 each time a later
     * page is merged into an existing adapter.
     */
    private int position = -1, currentPage = 0, totalPages = 0, loadedOffset = 0;
    /**
     * Order kept by this code: history pages are inserted at index 0 and new messages are
     * appended, so the last index holds the newest message, and that is the row scrolled to.
     */
    private List<com.torritra.reponsemodels.List> messages = new ArrayList<>();
    /**
     * lastPage becomes true once currentPage equals totalPages, and it hides the load-more link.
     * sendPending records a send tap made while the first page was still loading, so loadMessages
     * can replay it.
     */
    private boolean lastPage = false, sendPending;
    private NestedScrollView chatScrollView;
    private TextView template1Text, template2Text, template3Text;
    /**
     * chatTemplateLayout holds the three quick-message templates and is shown only while messages
     * is empty.
     */
    private LinearLayout template1Layout, template2Layout, template3Layout, chatTemplateLayout;
    private RelativeLayout rootLayout;
    /**
     * The three dots inside typingIndicator are animated by the background thread started in
     * setupViews.
     */
    private LinearLayout typingIndicator, typingDot1, typingDot2, typingDot3;
    private GeneralHelper generalHelper;
    private ProgressBar progressBar;
    private String themeColor;
    ChatUpdateListener chatListener;
    Socket socketClient;
    ChatApplication chatApplication;
    /**
     * Shared EventApiManager instance. It runs every API call in this screen and records whether a
     * chat is open and which one.
     */
    private EventApiManager chatManager;
    private boolean typingStopped;
    /**
     * Background loop that cycles the typing dots; onDestroy interrupts it.
     */
    private Thread typingThread;

    @Override
    protected void attachBaseContext(Context newBase) {
        // Wraps the base context in the saved language so that resources resolve in that locale
        // from the very first inflation.
        super.attachBaseContext(LocaleHelper.applySavedLanguage(newBase));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        // Application context, used for network checks in the menu handlers and for the 401 error
        // handling in loadMessages.
        context = getApplicationContext();

        generalHelper = new GeneralHelper(getApplicationContext());
        generalHelper.setAppLocale(SingleUserChatActivity.this, this);

        setContentView(R.layout.activity_chat);

        //connection to socket
        chatApplication = (ChatApplication) getApplication();
        // Socket owned by ChatApplication. This screen connects it and attaches handlers only for
        // chats of type "5".
        socketClient = chatApplication.getSocket();

        chatManager = EventApiManager.getInstance(this);

        //initialize listeners
        chatListener = ChatListFragment.socketListener;
        // chatListener, read just above from a static field of ChatListFragment, is null when that
        // fragment has not set it, and every use below checks for null first.
        chatListChangeListener = this;
        onlineListener = this;
        messageListener = this;

        // The theme colour preference must hold a string that Color.parseColor accepts. It is
        // parsed many times in this class, and an invalid value throws IllegalArgumentException.
        themeColor = generalHelper.getStringPref(Utility.THEME_COLOR);
        //Change status bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            Window window = this.getWindow();
            // Lays the content out behind the status bar and lets the window paint the bar's
            // background. On Lollipop and later the translucent flag is cleared so that
            // setStatusBarColor takes effect with the theme colour.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                window.setStatusBarColor(Color.parseColor(themeColor));
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }

        //get intent data
        if (getIntent().getExtras() != null) {

            // Each key is read only when present, so an absent extra leaves the field at its
            // default. A key that is present with a null value sets the String field to null.
            if (getIntent().getExtras().containsKey("cameFrom")) {
                cameFrom = getIntent().getExtras().getString("cameFrom");
            }

            if (getIntent().getExtras().containsKey("type")) {
                chatType = getIntent().getExtras().getString("type");
            }

            if (getIntent().getExtras().containsKey("targetId")) {
                targetId = getIntent().getExtras().getString("targetId");
            }

            if (getIntent().getExtras().containsKey("name")) {
                displayName = getIntent().getExtras().getString("name");
            }

            if (getIntent().getExtras().containsKey("firstname")) {
                firstName = getIntent().getExtras().getString("firstname");
            }

            if (getIntent().getExtras().containsKey("lastname")) {
                lastName = getIntent().getExtras().getString("lastname");
            }

            if (getIntent().getExtras().containsKey("designation")) {
                designation = getIntent().getExtras().getString("designation");
            }

            if (getIntent().getExtras().containsKey("organisation")) {
                organisation = getIntent().getExtras().getString("organisation");
            }

            if (getIntent().getExtras().containsKey("profileImg")) {
                thumbUrl = getIntent().getExtras().getString("profileImg");
            }

            if (getIntent().getExtras().containsKey("profileImgOriginal")) {
                originalImageUrl = getIntent().getExtras().getString("profileImgOriginal");
            }

            if (getIntent().getExtras().containsKey("position")) {
                position = getIntent().getExtras().getInt("position");
            }

            if (getIntent().getExtras().containsKey("chat_id")) {
                chatId = getIntent().getExtras().getString("chat_id");
            }

            if (getIntent().getExtras().containsKey("is_blocked")) {
                isBlocked = getIntent().getExtras().getString("is_blocked");
            }


            // This second group of keys overrides the first: "id" replaces chat_id and "thumb"
            // replaces profileImg, while "firstName" and "lastName" rebuild displayName. With
            // firstName F and lastName L, displayName becomes "F L" and replaces any "name" extra.
            // The get(...) != null checks skip keys whose value is null.
            if ((getIntent().getExtras() != null) && (getIntent().getExtras().get("id") != null)) {
                if (getIntent().getExtras().containsKey("id")) {
                    chatId = getIntent().getExtras().getString("id");
                }
            }

            if ((getIntent().getExtras() != null) && (getIntent().getExtras().get("firstName") != null)) {
                if (getIntent().getExtras().containsKey("firstName")) {
                    firstName = getIntent().getExtras().getString("firstName");
                    displayName = firstName;
                }
            }

            if ((getIntent().getExtras() != null) && (getIntent().getExtras().get("lastName") != null)) {
                if (getIntent().getExtras().containsKey("lastName")) {
                    lastName = getIntent().getExtras().getString("lastName");
                    displayName += " " + lastName;
                }
            }

            if ((getIntent().getExtras() != null) && (getIntent().getExtras().get("thumb") != null)) {
                if (getIntent().getExtras().containsKey("thumb")) {
                    thumbUrl = getIntent().getExtras().getString("thumb");
                }
            }
        }

        // For type "5" chats only, a socket that is not connected is connected when the
        // SOCKET_ENABLED preference is on. The connect and disconnect handlers from
        // ChatApplication are attached before connect() is called. The message and online handlers
        // are attached whether or not a connection was started here.
        if (chatType.equalsIgnoreCase("5")) {
            //check for socket connection
            if (!socketClient.connected()) {
                System.out.println("Came here to connect socket - ");
                if (generalHelper.getBooleanPref(Utility.SOCKET_ENABLED)) {
                    socketClient.on("disconnect", chatApplication.socketDisconnectListener);
                    socketClient.on("connect", chatApplication.socketConnectListener);
                    socketClient.connect();
                }
            }
            socketClient.on("sendNewMessageSocketResponse", chatApplication.messageListener);
            socketClient.on("isOnline", chatApplication.onlineListener);
        }

        // Marks this chat as the open one. Both values are reset when the user leaves through back
        // or through the toolbar arrow.
        chatManager.setChatOpen(true);
        chatManager.setOpenChatId(chatId);

        //setup views
        setupViews();
    }

    /*on back pressed*/
    @Override
    public void onBackPressed() {

        //send updated info to previous list
        if (chatListener != null) {
            // Asks the previous list to refresh this chat's unread count, passing along the
            // current block state.
            chatListener.updateChatList("unread_count", position, chatId, null, isBlocked, "NO");
        }

        chatManager.setChatOpen(false);
        chatManager.setOpenChatId("");

        ChatApplication chatApplication = (ChatApplication) getApplication();
        String activityClassName = SingleUserChatActivity.class.getName();

        // When ChatApplication reports this class as the top activity, the whole task is finished
        // and the main screen is started in its place. Otherwise the normal back step runs with
        // the slide-close animation.
        if (chatApplication.getTopActivityClassName(activityClassName).equalsIgnoreCase(activityClassName)) {
            finishAffinity();
            startActivity(new Intent(SingleUserChatActivity.this, MainActivityWithSidePanel.class));
        } else {
            super.onBackPressed();
            overridePendingTransition(0, R.anim.slide_close);
        }
    }

    /*on click listener*/
    @Override
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.toolbar_image:
            case R.id.toolbar_title:

                // Opens the partner's profile using the fields read from the intent, plus the full
                // thumbnail URL built in setupViews.
                Intent intent = new Intent(SingleUserChatActivity.this, AttendeeProfileActivity.class);
                intent.putExtra("cameFrom", "chatScreen");
                intent.putExtra("name", displayName);
                intent.putExtra("designation", designation);
                intent.putExtra("organisation", organisation);
                intent.putExtra("profileImg", profileImageUrl);
                intent.putExtra("targetId", targetId);
                intent.putExtra("position", position);
                startActivity(intent);
                break;

            case R.id.linearTemplate1:

                // Each template tap is refused with a toast when the user is blocked or messaging
                // is restricted. Otherwise the template text fills the input, which enables the
                // send button through the TextWatcher. The chosen template gets the chat_template2
                // background and the other two get chat_template1.
                if (isBlocked.equalsIgnoreCase("NO")) {

                    if (canMessage.equalsIgnoreCase("YES")) {
                        messageInput.setText(template1Text.getText().toString());

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            template1Layout.setBackground(getResources().getDrawable(R.drawable.chat_template2));
                            template2Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
                            template3Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
                        }

                    } else {
                        generalHelper.showToast(null, restrictionMessage);
                        return;
                    }
                } else {
                    generalHelper.showToast(null, getResources().getString(R.string.you_have_blocked_this_user));
                    return;
                }

                // Focus must be requested before showKeyboard, because showKeyboard opens the
                // keyboard for whichever view currently has focus. setSelection puts the cursor
                // after the inserted template text.
                messageInput.requestFocus();
                messageInput.setSelection(messageInput.getText().length()); //takes cursor to end of message text
                showKeyboard(this);
                break;

            case R.id.linearTemplate2:

                // Template 2 goes through the same block and restriction checks as template 1,
                // with template 2 highlighted instead.
                if (isBlocked.equalsIgnoreCase("NO")) {

                    if (canMessage.equalsIgnoreCase("YES")) {
                        messageInput.setText(template2Text.getText().toString());

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            template2Layout.setBackground(getResources().getDrawable(R.drawable.chat_template2));
                            template1Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
                            template3Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
                        }
                    } else {
                        generalHelper.showToast(null, restrictionMessage);
                        return;
                    }
                } else {
                    generalHelper.showToast(null, getResources().getString(R.string.you_have_blocked_this_user));
                    return;
                }


                messageInput.requestFocus();
                messageInput.setSelection(messageInput.getText().length()); //to get cursor at end
                showKeyboard(this);
                break;

            case R.id.linearTemplate3:

                // Template 3 goes through the same checks, with template 3 highlighted instead.
                if (isBlocked.equalsIgnoreCase("NO")) {

                    if (canMessage.equalsIgnoreCase("YES")) {
                        messageInput.setText(template3Text.getText().toString());

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            template3Layout.setBackground(getResources().getDrawable(R.drawable.chat_template2));
                            template2Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
                            template1Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
                        }

                    } else {
                        generalHelper.showToast(null, restrictionMessage);
                        return;
                    }
                } else {
                    generalHelper.showToast(null, getResources().getString(R.string.you_have_blocked_this_user));
                    return;
                }

                messageInput.requestFocus();
                messageInput.setSelection(messageInput.getText().length()); //to get cursor at end
                showKeyboard(this);
                break;

            case R.id.tvLoadMore:

                // Requests currentPage, which already points to the next older page after the
                // previous successful load. The progress bar takes the link's place until a
                // response arrives.
                progressBar.setVisibility(View.VISIBLE);
                loadMoreText.setVisibility(View.GONE);
                loadMessages(currentPage, targetId, chatId);
                break;

            case R.id.ivSendMessage:

                // After a failed first page, a send tap becomes a retry. A failure sets loadIdle
                // to false, so while currentPage is still 0 the first page is requested again and
                // nothing is sent.
                if (loadFailed) {
                    //retry
                    if ((!loadIdle) && (currentPage == 0)) {
                        currentPage = 0;
                        loadMessages(currentPage, targetId, chatId);
                    }
                    return;
                }

                // While the first page is still loading, the tap is only remembered. Once page 0
                // succeeds and messaging is allowed, loadMessages replays it with performClick.
                if (loadIdle) {
                    sendPending = true;
                    return;
                } else {
                    sendPending = false;
                }

                // Input that is blank after trimming is ignored.
                if (!messageInput.getText().toString().trim().equalsIgnoreCase("")) {

                    // The button is disabled at once. Clearing the input at the end of this branch
                    // also runs the TextWatcher, which keeps the button disabled until new text is
                    // typed.
                    sendButton.setClickable(false); //disable send
                    sendButton.setColorFilter(getResources().getColor(R.color.grey_disabled_chat), PorterDuff.Mode.SRC_IN);
                    sendButton.setEnabled(false);
                    sendButton.setColorFilter(getResources().getColor(R.color.textLight1));

                    // The send time serves as the message's unique id, its local creation time and
                    // its last-message time, and it is sent to the server as message_unique_id.
                    // onMessageEvent compares against that id to skip an incoming copy of this
                    // message.
                    final String timeOfSent = String.valueOf(generalHelper.now());

                    //for a new chat, at the last to reflect in previous list
                    final com.torritra.reponsemodels.List listObject = new com.torritra.reponsemodels.List();
                    // Builds the local list entry so the message appears at once, before the
                    // server answers. The same entry is also handed to the previous chat list.
                    final Chat chat = new Chat();
                    chat.setId(chatId);
                    chat.setEventId(generalHelper.getStringPref(Utility.EVENT_ID));
                    chat.setMessage(messageInput.getText().toString().trim());
                    chat.setLastMessageAt(timeOfSent);
                    chat.setIsGroup("NO");
                    chat.setGroupAvatar("");

                    // sender and lastSender both describe the current user, taken from
                    // preferences, and share one ProfilePictures object. The participant is the
                    // chat partner, built from the intent fields.
                    Sender sender = new Sender();
                    LastSender lastSender = new LastSender();
                    ProfilePictures profilePictures = new ProfilePictures();
                    sender.setId(generalHelper.getStringPref(Utility.USER_ID));
                    sender.setFirstName(generalHelper.getStringPref(Utility.FIRST_NAME));
                    sender.setLastName(generalHelper.getStringPref(Utility.LAST_NAME));
                    profilePictures.setThumb(generalHelper.getStringPref(Utility.PROFILE_THUMB));
                    profilePictures.setOrignal(generalHelper.getStringPref(Utility.PROFILE_ORIGINAL));
                    sender.setProfilePictures(profilePictures);
                    lastSender.setId(generalHelper.getStringPref(Utility.USER_ID));
                    lastSender.setFirstName(generalHelper.getStringPref(Utility.FIRST_NAME));
                    lastSender.setLastName(generalHelper.getStringPref(Utility.LAST_NAME));
                    profilePictures.setThumb(generalHelper.getStringPref(Utility.PROFILE_THUMB));
                    profilePictures.setOrignal(generalHelper.getStringPref(Utility.PROFILE_ORIGINAL));
                    lastSender.setProfilePictures(profilePictures);
                    Participant participant = new Participant();
                    ProfilePictures profilePictures1 = new ProfilePictures();
                    participant.setId(targetId);
                    participant.setFirstName(firstName);
                    participant.setLastName(lastName);
                    profilePictures1.setThumb(thumbUrl);
                    profilePictures1.setOrignal(originalImageUrl);
                    participant.setProfilePictures(profilePictures1);
                    List<Participant> participants = new ArrayList<>();
                    participants.add(participant);
                    chat.setLastSender(lastSender);
                    chat.setParticipants(participants);


                    listObject.setChat(chat);
                    listObject.setIsRead("YES");
                    listObject.setIs_blocked("NO");
                    listObject.setUnRead("0");
                    listObject.setSender(sender);
                    listObject.setInfo(messageInput.getText().toString().trim());
                    listObject.setLocalCreatedAt(timeOfSent);
                    listObject.setMessageType("text");
                    listObject.setLastMessageAt(timeOfSent);
                    listObject.setMessageUniqueId(timeOfSent);

                    // Appended at the end, the newest position in messages.
                    messages.add(listObject);

                    //try to enable/show recycler view
                    if (messageAdapter == null) {
                        // The adapter is created here when no history had been loaded yet;
                        // otherwise the whole list is re-bound.
                        messageAdapter = new ChatAdapter(SingleUserChatActivity.this, messages);
                        chatRecycler.setAdapter(messageAdapter);
                    } else {
                        messageAdapter.notifyDataSetChanged();
                    }
                    // getItemCount is at least 1 at this point because an entry was just added.
                    chatRecycler.scrollToPosition(chatRecycler.getAdapter().getItemCount() - 1);

                    typingIndicator.setVisibility(View.GONE);
                    loadMoreText.setVisibility(View.GONE);
                    progressBar.setVisibility(View.GONE);
                    // The template area and the nested scroll view are hidden now that the chat
                    // has a message, and the list is shown instead.
                    chatTemplateLayout.setVisibility(View.GONE);
                    chatRecycler.setVisibility(View.VISIBLE);
                    chatScrollView.setVisibility(View.GONE);

                    if (chatListener != null) {
                        // Reports the new last message to the previous list with the "singleChat"
                        // action and "NO" for both flags.
                        chatListener.updateChatList("singleChat", position, chatId, listObject, "NO", "NO");
                    }

                    //call api to send message
                    sendMessage(targetId, chatId, messageInput.getText().toString().trim(), timeOfSent, chat);

                    // Cleared only after sendMessage, because the text is read from the input once
                    // more to build the request.
                    messageInput.setText(""); //at the end of function

                }

                break;
        }
    }

    //open the keyboard on Edit text click
    private void showKeyboard(Activity activity) {

        // Takes whichever view has focus, so callers request focus on the input before calling
        // this.
        View view = activity.getCurrentFocus();

        InputMethodManager inputManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);

        inputManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /*INPUT METHODS*/
    @Override
    public void onSocketEvent(final String event, JSONObject eventData) {


        // View changes are posted through runOnUiThread because socket callbacks may arrive off
        // the main thread.
        SingleUserChatActivity.this.runOnUiThread(new Runnable() {

            @Override
            public void run() {

                // Only "applicationClassTyping" events are handled, and nothing happens when
                // eventData is null. The indicator is shown only when status is "YES" and either
                // chat_id equals chatId or target equals targetId; every other combination hides
                // it. If chat_id is absent, getString("chat_id") throws, and the catch below
                // leaves the indicator as it was.
                if (event.equalsIgnoreCase("applicationClassTyping")) {

                    try {

                        if (eventData != null) {
                            if (eventData.has("status")) {

                                if (eventData.getString("status").equalsIgnoreCase("YES")) {

                                    if ((eventData.has("chat_id")) || (eventData.has("target"))) {
                                        if ((chatId.equalsIgnoreCase(eventData.getString("chat_id"))) ||
                                                (targetId.equalsIgnoreCase(eventData.getString("target")))) {

                                            typingIndicator.setVisibility(View.VISIBLE);
                                            typingStopped = false;
                                            // Without an adapter there is nothing to scroll. The
                                            // indicator state set just above has already been
                                            // applied.
                                            if (chatRecycler.getAdapter() == null) {
                                                return;
                                            }
                                            chatRecycler.scrollToPosition(chatRecycler.getAdapter()
                                                    .getItemCount() - 1);
                                        } else {
                                            typingIndicator.setVisibility(View.GONE);
                                            typingStopped = true;
                                        }
                                    } else {
                                        typingIndicator.setVisibility(View.GONE);
                                        typingStopped = true;
                                    }

                                } else {

                                    // A status other than "YES" hides the indicator. For the
                                    // matching chat, the list is also scrolled back to its end.
                                    if ((eventData.has("chat_id")) || (eventData.has("target"))) {
                                        if ((chatId.equalsIgnoreCase(eventData.getString("chat_id"))) ||
                                                (targetId.equalsIgnoreCase(eventData.getString("target")))) {

                                            typingIndicator.setVisibility(View.GONE);
                                            typingStopped = true;
                                            if (chatRecycler.getAdapter() == null) {
                                                return;
                                            }
                                            chatRecycler.scrollToPosition(chatRecycler.getAdapter()
                                                    .getItemCount() - 1);
                                        } else {
                                            typingIndicator.setVisibility(View.GONE);
                                            typingStopped = true;
                                        }
                                    } else {
                                        typingIndicator.setVisibility(View.GONE);
                                        typingStopped = true;
                                    }

                                }

                            } else {
                                // An event with no status field is handled the same way as status
                                // off.
                                if ((eventData.has("chat_id")) || (eventData.has("target"))) {
                                    if ((chatId.equalsIgnoreCase(eventData.getString("chat_id")))
                                            || (targetId.equalsIgnoreCase(eventData.getString("target")))) {

                                        typingIndicator.setVisibility(View.GONE);
                                        typingStopped = true;
                                        if (chatRecycler.getAdapter() == null) {
                                            return;
                                        }
                                        chatRecycler.scrollToPosition(chatRecycler.getAdapter()
                                                .getItemCount() - 1);
                                    } else {
                                        typingIndicator.setVisibility(View.GONE);
                                        typingStopped = true;
                                    }
                                } else {
                                    typingIndicator.setVisibility(View.GONE);
                                    typingStopped = true;
                                }
                            }
                        }
                    } catch (JSONException ex) {
                        ex.printStackTrace();
                    }
                }
            }
        });
    }

    @Override
    public void onOnlineEvent(String event, JSONObject eventData) {

        // Only "applicationClassOnline" events change the toolbar dot. Status "YES" shows it, any
        // other value hides it, and a missing status leaves it unchanged.
        if (event.equalsIgnoreCase("applicationClassOnline")) {

            SingleUserChatActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    if (eventData.has("status")) {
                        try {

                            if (eventData.getString("status").equalsIgnoreCase("YES")) {
                                onlineIndicator.setVisibility(View.VISIBLE);
                            } else {
                                onlineIndicator.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }

    }

    /**
     * Turns an incoming socket message into a list entry and appends it to this chat. The list
     * change and the view updates are posted to the UI thread.
     */
    @Override
    public void onMessageEvent(String event, JSONObject eventData) {

        // Only "applicationClass" events are processed. Fields missing from eventData stay as
        // empty strings, and a JSONException stops the reading at that point while keeping what
        // was read so far.
        if (event.equalsIgnoreCase("applicationClass")) {

            String message = "", sender = "", messageUniqueId = "", time = "", chat = "";

            if (eventData != null) {

                try {
                    // The chat id is taken from response.chat._id when a response object is
                    // present, and otherwise from a top-level chat field. Each time one is found,
                    // the open chat id in EventApiManager is set again to this screen's chatId.
                    if (eventData.has("response")) {
                        JSONObject response = eventData.getJSONObject("response");
                        if (response.has("chat")) {
                            JSONObject res = response.getJSONObject("chat");
                            if (res.has("_id")) {
                                chat = res.getString("_id");
                                chatManager.setOpenChatId(chatId);
                            }
                        }
                    } else if (eventData.has("chat")) {
                        chat = eventData.getString("chat");
                        chatManager.setOpenChatId(chatId);
                    }

                    if (eventData.has("sender")) {
                        JSONObject notification = eventData.getJSONObject("sender");
                        if (notification.has("_id")) {
                            sender = notification.getString("_id");
                        }
                    }
                    if (eventData.has("info")) {
                        message = eventData.getString("info");
                    }


                    if (eventData.has("message_unique_id")) {
                        messageUniqueId = eventData.getString("message_unique_id");
                    }

                    if (eventData.has("localCreatedAt")) {
                        time = eventData.getString("localCreatedAt");
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            //build 'List'
            final com.torritra.reponsemodels.List listObject = new com.torritra.reponsemodels.List();
            // Builds an entry in the same shape as a sent message. Its local creation and
            // last-message times are the moment of receipt from generalHelper.now(); the
            // localCreatedAt read above only feeds the chat's last-message time.
            final Chat newChat = new Chat();
            newChat.setId(chat);
            newChat.setEventId(generalHelper.getStringPref(Utility.EVENT_ID));
            newChat.setMessage(message);
            newChat.setLastMessageAt(time);
            newChat.setIsGroup("NO");
            newChat.setGroupAvatar("");

            Sender sender1 = new Sender();
            LastSender lastSender = new LastSender();
            ProfilePictures profilePictures = new ProfilePictures();

            //get sender object
            if (sender1.getId() != null) {
                sender1.setId(sender);
            } else {
                sender1.setId("");
            }
            if (sender1.getFirstName() != null) {
                sender1.setFirstName(sender1.getFirstName());
            } else {
                sender1.setFirstName("");
            }
            if (sender1.getLastName() != null) {
                sender1.setLastName(sender1.getLastName());
            } else {
                sender1.setLastName("");
            }
            if (sender1.getProfilePictures() != null) {
                if (sender1.getProfilePictures().getThumb() != null) {
                    profilePictures.setThumb(sender1.getProfilePictures().getThumb());
                } else {
                    profilePictures.setThumb("");
                }
                if (sender1.getProfilePictures().getOrignal() != null) {
                    profilePictures.setOrignal(sender1.getProfilePictures().getOrignal());
                } else {
                    profilePictures.setOrignal("");
                }
            }
            sender1.setProfilePictures(profilePictures);

            //get last sender
            if (lastSender.getId() != null) {
                lastSender.setId(lastSender.getId());
            } else {
                lastSender.setId("");
            }
            if (lastSender.getFirstName() != null) {
                lastSender.setFirstName(lastSender.getFirstName());
            } else {
                lastSender.setFirstName("");
            }
            if (lastSender.getLastName() != null) {
                lastSender.setLastName(lastSender.getLastName());
            } else {
                lastSender.setLastName("");
            }
            if (lastSender.getProfilePictures() != null) {
                if (lastSender.getProfilePictures().getThumb() != null) {
                    profilePictures.setThumb(lastSender.getProfilePictures().getThumb());
                } else {
                    profilePictures.setThumb("");
                }
                if (lastSender.getProfilePictures().getOrignal() != null) {
                    profilePictures.setOrignal(lastSender.getProfilePictures().getOrignal());
                } else {
                    profilePictures.setOrignal("");
                }
            }
            lastSender.setProfilePictures(profilePictures);

            //get participants
            Participant participant = new Participant();
            // The participant is the chat partner, built from the intent fields just as for sent
            // messages.
            ProfilePictures profilePictures1 = new ProfilePictures();
            participant.setId(targetId);
            participant.setFirstName(firstName);
            participant.setLastName(lastName);
            profilePictures1.setThumb(thumbUrl);
            profilePictures1.setOrignal(originalImageUrl);
            participant.setProfilePictures(profilePictures1);
            List<Participant> participants = new ArrayList<>();
            participants.add(participant);

            newChat.setLastSender(lastSender);
            newChat.setParticipants(participants);


            listObject.setChat(newChat);
            listObject.setIsRead("YES");
            listObject.setIs_blocked("NO");
            listObject.setUnRead("0");
            listObject.setSender(sender1);
            listObject.setInfo(message);
            listObject.setLocalCreatedAt(String.valueOf(generalHelper.now()));
            listObject.setMessageType("text");
            listObject.setLastMessageAt(String.valueOf(generalHelper.now()));
            // Keeps the server's message_unique_id so the duplicate check below can compare
            // against it.
            listObject.setMessageUniqueId(messageUniqueId);

            //only messages of this chat are shown
            if ((!sender.equalsIgnoreCase(targetId)) && (!chat.equalsIgnoreCase(chatId))) {
                return;
            }

            final String uniqueId = messageUniqueId;
            // The list change and the adapter update both run on the UI thread, so messages is
            // touched there together with the adapter that renders it.
            SingleUserChatActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {

            // For type "5" chats, the entry is skipped when the last message already has the same
            // unique id, as when the user's own message, whose id is its send time, comes back
            // through the socket. Only the last entry is compared, so a copy that arrives after
            // some other message is still added. Other chat types append every event that passed
            // the filter.
            if (chatType.equalsIgnoreCase("5")) {

                /*IMPORTANT CODE TO AVOID DUPLICATION OF CHAT FOR SENDER*/
                if (messages.size() > 0) {

                    boolean shouldAdd = true;

                    if (messages.get(messages.size() - 1) != null) {
                        if (messages.get(messages.size() - 1).getMessageUniqueId() != null) {
                            if (messages.get(messages.size() - 1).getMessageUniqueId().equalsIgnoreCase(uniqueId)) {
                                shouldAdd = false;
                            }
                        }
                    }

                    if (shouldAdd) {
                        messages.add(listObject);
                    }

                } else {
                    messages.add(listObject);
                }

            } else {

                messages.add(listObject);

            }

            // Rebuilds the menu so its items reflect that the chat now has messages.
            invalidateOptionsMenu();


                    // Scrolls only when the adapter has items, which avoids asking for position
                    // -1.
                    if (messageAdapter == null) {
                        messageAdapter = new ChatAdapter(SingleUserChatActivity.this, messages);
                        chatRecycler.setAdapter(messageAdapter);
                        if (chatRecycler.getAdapter().getItemCount() > 0) {
                            chatRecycler.scrollToPosition(chatRecycler.getAdapter().getItemCount() - 1);
                        }
                    } else {
                        messageAdapter.notifyDataSetChanged();
                        if (chatRecycler.getAdapter().getItemCount() > 0) {
                            chatRecycler.scrollToPosition(chatRecycler.getAdapter().getItemCount() - 1);
                        }
                    }

                    isLoadingMore = false;
                    typingIndicator.setVisibility(View.GONE);
                    // With a message present, the nested scroll view, the templates and the typing
                    // indicator are hidden and the list is shown.
                    chatScrollView.setVisibility(View.GONE);
                    chatRecycler.setVisibility(View.VISIBLE);
                    chatTemplateLayout.setVisibility(View.GONE);
                }
            });
        }
    }

    /*METHODS TO GET AND SET DATA IN RECYCLER VIEW*/
    private void loadMessages(final int pageNo, final String targetID, final String chatID) {

        // When offline, no request is made. A failed first page is recorded so the send button can
        // retry, and a toast is shown.
        if (NetworkUtils.isNetworkAvailable(this)) {

            //show loader
            final LoadingDialog loader = new LoadingDialog(this, false);
            // The blocking loader is shown only for the first page; later pages rely on the
            // progress bar in place of the load-more link. It is created either way so that both
            // callbacks can dismiss it.
            loader.setCancelable(false);
            if (pageNo == 0) {
                loader.show();
            }

            //initial load
            if (pageNo == 0) {
                // Resets the first-page state. loadIdle stays true until a response or an error
                // arrives, and send taps are queued meanwhile.
                loadFailed = false;
                loadIdle = true;
            }

            BodyParameterClass bodyParam = new BodyParameterClass(generalHelper);
            // The conversation is named by target when the screen was opened from the start-chat
            // list or when no chat id is known yet; otherwise it is named by chat_id.
            bodyParam.current_page = String.valueOf(pageNo);
            bodyParam.isPaginate = "1";
            if (cameFrom.equalsIgnoreCase("startChatList")) {
                bodyParam.target = targetID;
            } else {
                if (chatID.equalsIgnoreCase("")) {
                    bodyParam.target = targetID;
                } else {
                    bodyParam.chat_id = chatID;
                }
            }

            chatManager.refetchMainResponse(this, "message_list", bodyParam, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {

                    chatRecycler.setVisibility(View.VISIBLE);
                    chatScrollView.setVisibility(View.GONE);

                    // Page 0 replaces the list, so a retried or repeated first load does not
                    // duplicate messages.
                    if (pageNo == 0) {
                        if (messages != null) {
                            messages.clear();
                        }
                    }

                    // Removes the adapter's loader row, if it is showing, before new rows are
                    // merged.
                    if (messageAdapter != null && messageAdapter.showLoader) {
                        messageAdapter.removeLoader();
                    }

                    // Any successful callback ends the first-page wait, including one that carries
                    // an error status.
                    loadIdle = false;
                    loadFailed = false;

                    if (response != null) {


                        if (response.getStatus() != null && response.getStatus() == 200) {


                            if (response.getData() != null) {

                                Data data = response.getData();

                                if (data != null) {

                                    // The server's block flag overrides the value from the intent,
                                    // and the input and send button are enabled or disabled to
                                    // match it.
                                    if (data.getIs_blocked() != null) {
                                        isBlocked = data.getIs_blocked();
                                    }

                                    //user is blocked
                                    if (isBlocked.equalsIgnoreCase("YES")) {
                                        messageInput.setHint(getResources().getString(R.string.unblock_to_send_msg));

                                        sendButton.setClickable(false);
                                        sendButton.setColorFilter(getResources().getColor(R.color.grey_disabled_chat), PorterDuff.Mode.SRC_IN);
                                        sendButton.setEnabled(false);
                                        messageInput.setEnabled(false);
                                        messageInput.setClickable(false);
                                    } else {
                                        messageInput.setHint(getResources().getString(R.string.send_msg));
                                        sendButton.setClickable(true);
                                        sendButton.setEnabled(true);
                                        messageInput.setEnabled(true); //unlock, unblock message
                                        messageInput.setClickable(true);
                                        sendButton.setColorFilter(getResources().getColor(R.color.textLight1));
                                    }

                                    // Fills chatId for a chat that was opened by target only. The
                                    // first list item's chat id wins over the data-level id.
                                    if (data.getChat_id() != null) {
                                        chatId = data.getChat_id();
                                    }

                                    if (data.getList() != null) {

                                        if (data.getList().size() > 0) {

                                            if (data.getList().get(0).getChat() != null) {
                                                if (data.getList().get(0).getChat().getId() != null) {
                                                    chatId = data.getList().get(0).getChat().getId();
                                                }
                                            }

                                            // The page is reversed and inserted at the front of
                                            // messages. For example, with messages [c, d] and a
                                            // page [b, a], the result is [a, b, c, d].
                                            Collections.reverse(data.getList());

                                            messages.addAll(0, data.getList());

                                            invalidateOptionsMenu(); //to show clear chat

                                            //set data to adapter
                                            if (messageAdapter == null) {
                                                // On the first fill the adapter is created and
                                                // scrolled to the newest message at the end.
                                                messageAdapter = new ChatAdapter(SingleUserChatActivity.this, messages);
                                                chatRecycler.setAdapter(messageAdapter);
                                                chatRecycler.scrollToPosition(chatRecycler.getAdapter().getItemCount() - 1);
                                                isLoadingMore = false;
                                                typingIndicator.setVisibility(View.GONE);
                                            } else {
                                                // Later pages scroll to messages.size() -
                                                // loadedOffset. For example, the first older page
                                                // raises loadedOffset from 0 to 100, and with 150
                                                // messages the scroll goes to 50. The next page
                                                // raises it to 200, and with 250 messages it again
                                                // goes to 50.
                                                messageAdapter.notifyDataSetChanged();
                                                loadedOffset = loadedOffset + 100;
                                                chatRecycler.scrollToPosition(messages.size() - loadedOffset);
                                                typingIndicator.setVisibility(View.GONE);
                                                isLoadingMore = false;
                                            }
                                        }
                                    }


                                    // Restriction is applied only from the first page. A
                                    // canMessage other than "YES" clears and disables the input.
                                    // The server message, with line breaks turned into <br> and
                                    // rendered through Html.fromHtml, becomes both the hint and
                                    // the toast text; without a message, a default restriction
                                    // string is used.
                                    if (pageNo == 0) {

                                        //show the message just above to chat edit text (Restriction conditions)
                                        //used for partially unlocked condition
                                        if ((response.getData().getCanMessage() != null) && (!response.getData().getCanMessage().equalsIgnoreCase("YES"))) {

                                            canMessage = response.getData().getCanMessage();
                                            messageInput.setText("");
                                            if ((response.getMessage() != null) && (!response.getMessage().equalsIgnoreCase(""))) {
                                                messageInput.setHint(Html.fromHtml(response.getMessage().trim().replace("\n", "<br>")));
                                                // Concatenating with "" turns the rendered Spanned
                                                // into its plain text for the toasts.
                                                restrictionMessage = "" + Html.fromHtml(response.getMessage().trim().replace("\n", "<br>"));
                                            } else {
                                                restrictionMessage = getResources().getString(R.string.chat_restriction);
                                                messageInput.setHint(restrictionMessage);
                                            }
                                            sendButton.setClickable(false);
                                            sendButton.setColorFilter(getResources().getColor(R.color.grey_disabled_chat), PorterDuff.Mode.SRC_IN);
                                            sendButton.setEnabled(false);
                                            messageInput.setEnabled(false);
                                            messageInput.setClickable(false);

                                        } else {

                                            //not full locked or partially locked
                                            canMessage = "YES";

                                            // Replays a send tap made while loading, but only if
                                            // the input still has text. By now loadIdle is false,
                                            // so the replayed click sends.
                                            if (sendPending) {
                                                //check for empty message again
                                                if (!messageInput.getText().toString().trim().equalsIgnoreCase("")) {
                                                    sendButton.performClick();
                                                }
                                            }
                                        }
                                    }

                                    // Page bookkeeping example: if the server reports 3 pages,
                                    // loading pages 0, 1 and 2 advances currentPage to 1, 2 and 3.
                                    // The next request, for page 3, then finds totalPages equal to
                                    // currentPage and sets lastPage, which hides the load-more
                                    // link.
                                    if (data.getTotalPages() != null) {
                                        totalPages = data.getTotalPages();
                                    }

                                    if (totalPages == currentPage) {
                                        lastPage = true;
                                    } else {
                                        currentPage = currentPage + 1;
                                        lastPage = false;
                                    }
                                }
                            }
                        } else if ((response.getStatus() != null) && response.getStatus() == 401) {
                            //check for 401
                            generalHelper.handleErrorResponse(activity, context,
                                    response.getStatus() + "", response.getMessage());

                        } else {
                            //show some error message
                            generalHelper.showToast(null, response.getMessage());
                        }

                        // Runs for every non-null response, whatever its status. The load-more
                        // controls are hidden, and the templates are shown only while messages is
                        // empty.
                        loadMoreText.setVisibility(View.GONE);
                        progressBar.setVisibility(View.GONE);

                        if ((messages == null) || (messages.size() == 0)) {
                            chatTemplateLayout.setVisibility(View.VISIBLE);
                            chatRecycler.setVisibility(View.GONE);
                            chatScrollView.setVisibility(View.GONE);
                        } else {
                            chatScrollView.setVisibility(View.GONE);
                            chatRecycler.setVisibility(View.VISIBLE);
                            chatTemplateLayout.setVisibility(View.GONE);
                        }
                        invalidateOptionsMenu();

                    }

                    // An exception from dismissing the loader is printed and ignored, so a failed
                    // dismissal does not break the callback.
                    try {
                        if (loader.isShowing()) {
                            loader.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                /*on error*/
                @Override
                public void onError(String error) {

                    // Only a failed first page opens the retry path in onClick; a failure on a
                    // later page only dismisses the loader.
                    if (pageNo == 0) {
                        loadFailed = true;
                        loadIdle = false;

                    }

                    //dismiss loader
                    try {
                        if (loader.isShowing()) {
                            loader.dismiss();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } else {
            if (pageNo == 0) {
                loadFailed = true;
                loadIdle = false;
            }
            generalHelper.showToast(null, getResources().getString(R.string.internet_err));
        }

    }

    private void setupViews() {

        // Views are looked up before anything uses them. loadMessages is called last because its
        // callbacks touch most of these views.
        toolbar = findViewById(R.id.toolbar_chat);
        toolbarTitle = toolbar.findViewById(R.id.toolbar_title);
        toolbarImage = toolbar.findViewById(R.id.toolbar_image);
        toolbarImage.setVisibility(View.VISIBLE);
        onlineIndicator = toolbar.findViewById(R.id.linearOnline);
        onlineIndicator.setVisibility(View.GONE);
        toolbarImage.setBorderColor(getResources().getColor(R.color.speaker_agenda_border_color));
        toolbarImage.setBorderWidth((int) getResources().getDimension(R.dimen._1dp));
        toolbarTitle.setText(displayName);

        //load profile image into image view
        String oldFullName = "";
        // Fallback avatar URL: the upper-cased first character of displayName when that character
        // is a letter, otherwise a generic image. GeneralHelper.buildProfileImageUrl builds it
        // from ApiClient.baseImageUrl.
        if (!displayName.equals("")) {
            if (GeneralHelper.containsLetters((displayName.charAt(0)) + "")) {
                oldFullName = ((displayName.charAt(0)) + "").toUpperCase();
                oldFullName = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, oldFullName, true);
            } else {
                oldFullName = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
            }
        } else {
            oldFullName = GeneralHelper.buildProfileImageUrl(ApiClient.baseImageUrl, "", false);
        }

        if (!thumbUrl.isEmpty()) {
            profileImageUrl = ApiClient.baseImageUrl + "profile/thumb/" + thumbUrl;
        }

        // The fallback avatar is loaded as Glide's thumbnail request, so it shows in the toolbar
        // while profileImageUrl is loading.
        RequestBuilder<Bitmap> thumbnailRequest = Glide.with(this)
                .asBitmap()
                .load(oldFullName);

        Glide.with(this)
                .asBitmap()
                .load(profileImageUrl)
                .thumbnail(thumbnailRequest)
                .into(toolbarImage);

        toolbar.setBackgroundColor(Color.parseColor(themeColor));
        setSupportActionBar(toolbar);
        // Tints the back arrow white so it stands out on the coloured toolbar.
        Drawable drawable = getResources().getDrawable(R.drawable.ic_arrow_back);
        drawable.setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The toolbar arrow finishes the screen directly, without the top-activity check in
        // onBackPressed. It still reports the unread count and marks the chat as closed in
        // EventApiManager.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
                if (chatListener != null) {
                    chatListener.updateChatList("unread_count", position, chatId, null, isBlocked, "NO");
                }

                chatManager.setChatOpen(false);
                chatManager.setOpenChatId("");
                overridePendingTransition(0, R.anim.slide_close);
            }
        });

        chatRecycler = findViewById(R.id.recycleChat);
        sendButton = findViewById(R.id.ivSendMessage);
        messageInput = findViewById(R.id.etSendMessage);
        // Gives the input's cursor the theme colour.
        generalHelper.setCursorColor(messageInput, Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        // On touch, if the newest message is visible, the list is scrolled back to its end 350 ms
        // later so the newest message stays at the bottom after the keyboard opens. Returning
        // false lets the EditText handle the touch as usual.
        messageInput.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    messageInput.requestFocus();
                    showKeyboard(SingleUserChatActivity.this);
                    if (messageAdapter != null && layoutManager.findLastVisibleItemPosition()
                            == messageAdapter.getItemCount() - 1) {
                        chatRecycler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                chatRecycler.scrollToPosition(messageAdapter.getItemCount() - 1);
                            }
                        }, 350);
                    }
                }
                return false;
            }
        });

        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                // The send button is enabled and tinted with the theme colour only for non-blank
                // text. Blank text greys it out, disables it and sets typingStopped.
                if (s.toString().trim().isEmpty()) {

                    sendButton.setColorFilter(getResources().getColor(R.color.textLight1));
                    typingStopped = true;

                    sendButton.setClickable(false); //disable send
                    sendButton.setEnabled(false);

                } else {
                    sendButton.setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

                    sendButton.setClickable(true); //enable send
                    sendButton.setEnabled(true);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Single-column layout. The touch listener above uses it to find the last visible row, and
        // the scroll listener below uses it to find the first.
        layoutManager = new CustomGridLayoutManager(this, 1);
        chatRecycler.setLayoutManager(layoutManager);
        layoutManager.setAutoMeasureEnabled(true);

        //setup load more
        loadMoreText = findViewById(R.id.tvLoadMore);
        progressBar = findViewById(R.id.progressBarChar);
        rootLayout = findViewById(R.id.rootLayoutChat);
        progressBar.getIndeterminateDrawable().setColorFilter(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)), PorterDuff.Mode.SRC_IN);

        template1Layout = findViewById(R.id.linearTemplate1);
        template2Layout = findViewById(R.id.linearTemplate2);
        template3Layout = findViewById(R.id.linearTemplate3);
        chatTemplateLayout = findViewById(R.id.linearChatTemplate);

        template1Text = findViewById(R.id.tvTemplate1);
        template2Text = findViewById(R.id.tvTemplate2);
        template3Text = findViewById(R.id.tvTemplate3);

        // The first template greets the partner, with displayName passed as the string's format
        // argument.
        template1Text.setText(getResources().getString(R.string.hey, displayName));
        template2Text.setText(getResources().getString(R.string.hey_can_we_connect));
        template3Text.setText(getResources().getString(R.string.whats_up));

        typingIndicator = findViewById(R.id.linearTyping);
        final Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.fade_in);
        // Starts a background thread that, every 50 ms, posts a UI update and then adds 100 to
        // timeOffset, so each band of 2000 lasts about one second. Dot 1 is highlighted for
        // offsets 0 to 1999, dot 2 for 2000 to 3999, and dot 3 from 4000 on. Each update in the
        // last band posts a reset of timeOffset to 0 one second later, which starts the cycle
        // again. The one-element array lets the inner runnables change the counter.
        SingleUserChatActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //cycle the three typing dots endlessly
                Thread tId = new Thread() {
                    public void run() {
                        try {
                            final int[] timeOffset = {0};
                            while (timeOffset[0] < (timeOffset[0] + 1)) {

                                Thread.sleep(50);
                                SingleUserChatActivity.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if ((timeOffset[0] >= 0) && (timeOffset[0] < 2000)) {
                                            typingDot1.setAlpha((float) 0.24);
                                            typingDot2.setAlpha((float) 0.05);
                                            typingDot3.setAlpha((float) 0.05);
                                            typingDot1.setAnimation(fadeIn);
                                        } else if ((timeOffset[0] >= 2000) && (timeOffset[0] < 4000)) {
                                            typingDot2.setAlpha((float) 0.24);
                                            typingDot1.setAlpha((float) 0.05);
                                            typingDot3.setAlpha((float) 0.05);
                                            typingDot2.setAnimation(fadeIn);
                                        } else if (timeOffset[0] >= 4000) {
                                            typingDot3.setAlpha((float) 0.25);
                                            typingDot2.setAlpha((float) 0.05);
                                            typingDot1.setAlpha((float) 0.05);
                                            typingDot3.setAnimation(fadeIn);

                                            new android.os.Handler().postDelayed(
                                                    new Runnable() {
                                                        public void run() {
                                                            //reset the animation
                                                            timeOffset[0] = 0;
                                                        }
                                                    },
                                                   1000);
                                        }
                                    }
                                });
                                timeOffset[0] = timeOffset[0] + 100;
                            }
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                };

                // Kept so that onDestroy can interrupt the loop; the interrupt makes Thread.sleep
                // throw, and the thread ends in the catch.
                typingThread = tId;
                tId.start();

            }
        });

        // The dot views are looked up after the thread starts. This works because the thread
        // sleeps before its first update, and that update is queued on the UI thread, which runs
        // it only after onCreate has returned.
        typingDot1 = findViewById(R.id.linearTyping1);
        typingDot2 = findViewById(R.id.linearTyping2);
        typingDot3 = findViewById(R.id.linearTyping3);

        chatScrollView = findViewById(R.id.nestedScrollChat);

        template1Layout.setOnClickListener(this);
        template2Layout.setOnClickListener(this);
        template3Layout.setOnClickListener(this);
        sendButton.setOnClickListener(this);
        loadMoreText.setOnClickListener(this);
        toolbarImage.setOnClickListener(this);
        toolbarTitle.setOnClickListener(this);
        loadMoreText.setVisibility(View.GONE);
        progressBar.setVisibility(View.GONE);

        // Visibility of the load-more link is re-evaluated whenever scrolling starts or stops. The
        // link shows only when the first row is visible, more than one page exists and the last
        // page has not been reached; the progress bar is hidden on every change.
        chatRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                int firstVisible = layoutManager.findFirstVisibleItemPosition();


                progressBar.setVisibility(View.GONE);

                if (totalPages == 1) {
                    loadMoreText.setVisibility(View.GONE);
                } else if (lastPage) {
                    loadMoreText.setVisibility(View.GONE);
                } else if (firstVisible == 0) {
                    loadMoreText.setVisibility(View.VISIBLE);
                } else {
                    loadMoreText.setVisibility(View.GONE);
                }
            }
        });

        //set initial message send button state
        if (isBlocked.equalsIgnoreCase("YES")) {
            // Initial state comes from the is_blocked extra; loadMessages can override it with the
            // server's value.
            messageInput.setHint(getResources().getString(R.string.unblock_to_send_msg));

            sendButton.setClickable(false);
            sendButton.setColorFilter(getResources().getColor(R.color.grey_disabled_chat), PorterDuff.Mode.SRC_IN);
            sendButton.setEnabled(false);
            messageInput.setEnabled(false);
            messageInput.setClickable(false);
        } else {
            messageInput.setHint(getResources().getString(R.string.send_msg));
            sendButton.setClickable(true);
            sendButton.setEnabled(true);
            messageInput.setEnabled(true); //unlock, unblock message
            messageInput.setClickable(true);
            sendButton.setColorFilter(getResources().getColor(R.color.textLight1));
        }

        // The load-more link takes the theme colour.
        loadMoreText.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

        if (isBlocked.equalsIgnoreCase("YES")) {
            // Rebuilds the menu so the block item shows an unblock title.
            invalidateOptionsMenu();
        }


        //load messages
        loadMessages(currentPage, targetId, chatId);

    }

    /*API CALLS*/
    //sends the message to the server
    private void sendMessage(final String targetId, final String chatId, final String info,
                             final String message_unique_id, final Chat chat) {

        // When offline, the request is skipped without any feedback, and the message stays in the
        // list where onClick added it.
        if (NetworkUtils.isNetworkAvailable(this)) {

            BodyParameterClass bodyParam = new BodyParameterClass(generalHelper);
            bodyParam.info = info;
            bodyParam.message_unique_id = message_unique_id;
            if ((chatTemplateLayout.getVisibility() == View.VISIBLE) || (messages.isEmpty())) {
                bodyParam.chat_unique_id = message_unique_id;
            }

            // From the start-chat list the partner is addressed by target; otherwise the chat is
            // addressed by chat_id.
            if (cameFrom.equalsIgnoreCase("startChatList")) {
                bodyParam.target = targetId;
            } else {
                bodyParam.chat_id = chatId;
            }

            chatManager.refetchMainResponse(this, "send_message", bodyParam, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {

                    if (response != null && response.getStatus() != null) {
                        //if status is 200
                        if (response.getStatus() == 200) {

                            if (response.getData() != null) {
                                if (response.getData().getChat_id() != null) {
                                    // The activity's chatId field is reached through
                                    // SingleUserChatActivity.this because the parameter of the
                                    // same name shadows it. A new chat gets its id from this
                                    // response, and that id is also written into the Chat object
                                    // that onClick built.
                                    SingleUserChatActivity.this.chatId = response.getData().getChat_id();
                                }
                            }

                            chat.setId(SingleUserChatActivity.this.chatId);

                            invalidateOptionsMenu();

                        } else {
                            //show some error message
                            generalHelper.showToast(null, response.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {
                    generalHelper.showToast(null, error);
                }
            });
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.menu_chat, menu);

        MenuItem menuBlock = menu.findItem(R.id.block_user);

        // With no known chat id, clear chat is shown only if messages exist, and the block item
        // uses the unblock_ or block_ string. With a chat id, clear chat keeps the visibility set
        // in the menu resource, and the titles are unblock or block_.
        if (chatId.equalsIgnoreCase("")) {

            if (messages.size() == 0) {
                menu.findItem(R.id.clear_chat).setVisible(false);
            } else {
                menu.findItem(R.id.clear_chat).setVisible(true);
            }

            //set menu text
            if (isBlocked.equalsIgnoreCase("YES")) {
                menuBlock.setTitle(getResources().getString(R.string.unblock_));
            } else {
                menuBlock.setTitle(getResources().getString(R.string.block_));
            }
        } else {

            if (isBlocked.equalsIgnoreCase("YES")) {
                menuBlock.setTitle(getResources().getString(R.string.unblock));
            } else {
                menuBlock.setTitle(getResources().getString(R.string.block_));
            }
        }

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {

        switch (item.getItemId()) {

            // Block and unblock both pass through a confirmation dialog built from the
            // alert_delete_post layout. Its wording follows the current isBlocked value, and
            // blockUser receives that value so it can request the opposite state.
            case R.id.block_user:

                //call blocked user api
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                } else {
                    //ask before calling the block api
                    final Dialog dialog = new Dialog(SingleUserChatActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.alert_delete_post);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    dialog.show();

                    TextView textViewTitle = dialog.findViewById(R.id.tvAlertTitle);
                    TextView textViewMessage = dialog.findViewById(R.id.tvAlertInfo);
                    final Button btnCancel = dialog.findViewById(R.id.btnCancelDelete);
                    final Button btnDelete = dialog.findViewById(R.id.btnDeletePost);

                    if (isBlocked.equalsIgnoreCase("YES")) {
                        textViewTitle.setText(getResources().getString(R.string.unblock_user, firstName));
                        textViewMessage.setText(getResources().getString(R.string.will_be_able_to_send_msg, firstName));
                        btnDelete.setText(getResources().getString(R.string.unblock));
                    } else {
                        textViewTitle.setText(getResources().getString(R.string.block_alert_title, firstName));
                        textViewMessage.setText(getResources().getString(R.string.block_alert_msg, firstName));
                        btnDelete.setText(getResources().getString(R.string.block));
                    }
                    btnDelete.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                    btnCancel.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

                    btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            blockUser(targetId, isBlocked, item);
                        }
                    });

                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }

                break;

            // Clear chat asks for confirmation first, then calls clearChat with the current
            // chatId.
            case R.id.clear_chat:

                //call clear chat api
                if (!NetworkUtils.isNetworkAvailable(context)) {
                    ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                    generalHelper.showToast(viewGroup, getResources().getString(R.string.internet_err));
                } else {
                    //ask before clearing the chat
                    final Dialog dialog = new Dialog(SingleUserChatActivity.this);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.alert_delete_post);
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                    dialog.show();

                    TextView textViewTitle = dialog.findViewById(R.id.tvAlertTitle);
                    TextView textViewMessage = dialog.findViewById(R.id.tvAlertInfo);
                    final Button btnCancel = dialog.findViewById(R.id.btnCancelDelete);
                    final Button btnDelete = dialog.findViewById(R.id.btnDeletePost);
                    btnDelete.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));
                    btnCancel.setTextColor(Color.parseColor(generalHelper.getStringPref(Utility.THEME_COLOR)));

                    textViewTitle.setText(getResources().getString(R.string.clear_chat_with, firstName));
                    textViewMessage.setText(getResources().getString(R.string.clear_chat_with_warning));
                    btnDelete.setText(getResources().getString(R.string.clear));

                    btnDelete.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            clearChat(chatId);
                        }
                    });

                    btnCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                        }
                    });
                }
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    private void blockUser(final String targetId, String isBlocked, final MenuItem item) {

        if (NetworkUtils.isNetworkAvailable(this)) {

            BodyParameterClass bodyParam = new BodyParameterClass(generalHelper);
            bodyParam.target = targetId;

            // Requests the opposite of the state passed in: "YES" asks to unblock, and any other
            // value asks to block.
            if (isBlocked.equalsIgnoreCase("YES")) {
                bodyParam.is_block = "NO";
            } else {
                bodyParam.is_block = "YES";
            }


            chatManager.refetchMainResponse(this, "block_user", bodyParam, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {

                    if (response != null && response.getStatus() != null) {
                        //if status is 200
                        if (response.getStatus() == 200) {

                            ViewGroup viewGroup = (ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
                            generalHelper.showToast(null, response.getMessage());

                            // On success the isBlocked field is flipped; it is reached through
                            // SingleUserChatActivity.this because the parameter shadows it. The
                            // menu item title and the input state follow the new value, and the
                            // previous list is told through the "block" action.
                            if (SingleUserChatActivity.this.isBlocked.equalsIgnoreCase("YES")) {
                                SingleUserChatActivity.this.isBlocked = "NO";
                            } else {
                                SingleUserChatActivity.this.isBlocked = "YES";
                            }

                            //set menu text
                            if (SingleUserChatActivity.this.isBlocked.equalsIgnoreCase("YES")) {
                                item.setTitle(getResources().getString(R.string.unblock));
                            } else {
                                item.setTitle(getResources().getString(R.string.block));
                            }

                            //user is blocked
                            if (SingleUserChatActivity.this.isBlocked.equalsIgnoreCase("YES")) {
                                messageInput.setHint(getResources().getString(R.string.unblock_to_send_msg));

                                sendButton.setClickable(false);
                                sendButton.setColorFilter(getResources().getColor(R.color.grey_disabled_chat), PorterDuff.Mode.SRC_IN);
                                sendButton.setEnabled(false);
                                messageInput.setEnabled(false);
                                messageInput.setClickable(false);
                            } else {
                                messageInput.setHint(getResources().getString(R.string.send_msg));
                                sendButton.setClickable(true);
                                sendButton.setEnabled(true);
                                messageInput.setEnabled(true);
                                messageInput.setClickable(true);

                                sendButton.setColorFilter(getResources().getColor(R.color.textLight1));
                            }

                            //update on the list
                            if (chatListener != null) {
                                chatListener.updateChatList("block", position, chatId, null, SingleUserChatActivity.this.isBlocked, "NO");
                            }

                        } else {
                            //show some error message
                            generalHelper.showToast(null, response.getMessage());
                        }
                    }
                }

                @Override
                public void onError(String error) {

                }
            });
        }

    }

    private void clearChat(final String chatId) {

        if (NetworkUtils.isNetworkAvailable(this)) {

            BodyParameterClass bodyParam = new BodyParameterClass(generalHelper);
            bodyParam.chat_id = chatId;


            // Timestamp for the placeholder entry that is sent to the previous list.
            final String timeOfSent = String.valueOf(generalHelper.now());

            //instant change, reset template backgrounds
            template1Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
            // Every template loses its highlight before the request, so all three look unselected
            // when they reappear after clearing.
            template2Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));
            template3Layout.setBackground(getResources().getDrawable(R.drawable.chat_template1));


            chatManager.refetchMainResponse(this, "clear_chat", bodyParam, new ApiCallback() {
                @Override
                public void onSuccess(MainResponse response) {

                    if (response != null && response.getStatus() != null) {
                        //if status is 200
                        if (response.getStatus() == 200) {

                            //update the listobject and send it to previous list
                            final com.torritra.reponsemodels.List listObject = new com.torritra.reponsemodels.List();
                            final Chat chat = new Chat();
                            // The chat id from the response is preferred; a missing or empty one
                            // falls back to the chatId passed in.
                            if ((response.getData() != null) && (response.getData().getChat_id() != null) &&
                                    (!response.getData().getChat_id().isEmpty())) {
                                chat.setId(response.getData().getChat_id());

                            } else {
                                chat.setId(chatId); //use already fetched chat id
                            }
                            chat.setEventId(generalHelper.getStringPref(Utility.EVENT_ID));
                            chat.setMessage("");
                            chat.setLastMessageAt(timeOfSent);
                            chat.setIsGroup("NO");
                            chat.setGroupAvatar("");
                            Sender sender1 = new Sender();
                            LastSender lastSender = new LastSender();
                            ProfilePictures profilePictures = new ProfilePictures();
                            sender1.setId(generalHelper.getStringPref(Utility.USER_ID));
                            sender1.setFirstName(generalHelper.getStringPref(Utility.FIRST_NAME));
                            sender1.setLastName(generalHelper.getStringPref(Utility.LAST_NAME));
                            profilePictures.setThumb(generalHelper.getStringPref(Utility.PROFILE_THUMB));
                            profilePictures.setOrignal(generalHelper.getStringPref(Utility.PROFILE_ORIGINAL));
                            sender1.setProfilePictures(profilePictures);
                            lastSender.setId(generalHelper.getStringPref(Utility.USER_ID));
                            lastSender.setFirstName(generalHelper.getStringPref(Utility.FIRST_NAME));
                            lastSender.setLastName(generalHelper.getStringPref(Utility.LAST_NAME));
                            profilePictures.setThumb(generalHelper.getStringPref(Utility.PROFILE_THUMB));
                            profilePictures.setOrignal(generalHelper.getStringPref(Utility.PROFILE_ORIGINAL));
                            lastSender.setProfilePictures(profilePictures);
                            Participant participant = new Participant();
                            ProfilePictures profilePictures1 = new ProfilePictures();
                            participant.setId(targetId);
                            participant.setFirstName(firstName);
                            participant.setLastName(lastName);
                            profilePictures1.setThumb(thumbUrl);
                            profilePictures1.setOrignal(originalImageUrl);
                            participant.setProfilePictures(profilePictures1);
                            List<Participant> participants = new ArrayList<>();
                            participants.add(participant);


                            chat.setLastSender(lastSender);
                            chat.setParticipants(participants);

                            listObject.setChat(chat);
                            listObject.setIsRead("YES");
                            listObject.setIs_blocked("NO");
                            listObject.setUnRead("0");
                            listObject.setSender(sender1);
                            listObject.setInfo("");
                            listObject.setLocalCreatedAt(timeOfSent);
                            listObject.setMessageType("text");
                            listObject.setLastMessageAt(timeOfSent);

                            // Empties the list. The recycler is hidden just below, and the next
                            // send or received message re-binds the adapter.
                            messages.clear();

                            //instant change, show the chat templates again
                            loadMoreText.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                            chatTemplateLayout.setVisibility(View.VISIBLE);

                            chatRecycler.setVisibility(View.GONE);
                            chatScrollView.setVisibility(View.GONE);

                            typingIndicator.setVisibility(View.GONE);
                            invalidateOptionsMenu();

                            if (chatListener != null) {
                                // Sends the empty entry with the "clearChat" action and a final
                                // flag of "YES", so the previous list can show the chat as
                                // cleared.
                                chatListener.updateChatList("clearChat", position, chatId, listObject, "NO", "YES");
                            }
                        } else {
                            //show some error message
                            generalHelper.showToast(null, response.getMessage());
                        }
                    }

                }

                @Override
                public void onError(String error) {

                }
            });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Applies the saved language again each time the screen comes back to the foreground.
        LocaleHelper.applySavedLanguage(SingleUserChatActivity.this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (typingThread != null) {
            // Stops the typing-dot thread; without this, its loop would keep posting updates after
            // the screen is gone.
            typingThread.interrupt();
        }
    }
}
