/*
 * Turns incoming push messages into system notifications and keeps the latest push token.
 * onMessageReceived copies string fields from the data payload, checks the logged-in preference,
 * then hands all fields to showNotification. showNotification picks a target activity and extras
 * from the "type" code, wraps the intent in a PendingIntent, and posts it on one fixed channel
 * that createChannel builds on Android O and above. The context and generalHelper fields are set
 * by the two callbacks, so showNotification depends on onMessageReceived having stored context
 * before it runs. onNewToken saves each refreshed token through the helper's encrypted preference.
 */
package com.torritra.fcmservice;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.torritra.activity.AttendeeProfileActivity;
import com.torritra.activity.BusinessCardListActivity;
import com.torritra.activity.ContestFeedPostActivity;
import com.torritra.activity.ContestResponseActivity;
import com.torritra.activity.FeedPostInfoActivity;
import com.torritra.activity.LeaderBoardActivity;
import com.torritra.activity.MainActivityWithSidePanel;
import com.torritra.activity.QuizContestsActivity;
import com.torritra.activity.ScheduleInfoActivity;
import com.torritra.activity.ScheduleLivePollActivity;
import com.torritra.activity.SingleUserChatActivity;
import com.torritra.activity.SpeakerProfileActivity;
import com.torritra.activity.SplashActivity;
import com.torritra.activity.SurveyQuestionListActivity;
import com.torritra.api.EventApiManager;
import com.torritra.application.ChatApplication;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.kotlin.activity.NotificationMainActivity;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * Tag for every log call in this class except the summary line written under its own
     * "Perfect_message" tag.
     */
    private String logTag = "NotificationMsg";
    /**
     * Filled from the app_name string resource on each showNotification call, then passed to
     * createChannel as the channel's visible name.
     */
    private String appName = "";
    /**
     * Read only by createChannel, which fills it on first use; showNotification declares its own
     * local of the same name, which hides this field inside that method.
     */
    private NotificationManager notificationManager;
    /**
     * Replaced by a new helper on every message, but onNewToken creates one only when it is still
     * null.
     */
    private GeneralHelper generalHelper;
    /**
     * Always set to the service itself by the callbacks; showNotification reads it for resources
     * and EventApiManager, so it must not be called before onMessageReceived has set it.
     */
    private Context context;

    /**
     * Does nothing; every field is filled lazily by the callbacks rather than at construction.
     */
    public MyFirebaseMessagingService() {
    }

    /**
     * Picks the small icon by platform level: on Lollipop (API 21) and above it returns the
     * notification_icon drawable, below it returns the launcher mipmap, so a device on API 19 gets
     * ic_launcher.
     */
    private int getNotificationIconId() {
        boolean useWhiteIcon = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP);
        return useWhiteIcon ? R.drawable.notification_icon : R.mipmap.ic_launcher;
    }

    /**
     * Called for each push message; collects the payload into local strings and only then decides,
     * from the stored login flag, whether anything is shown.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        // The service itself is stored as the context for the preferences and the notification.
        context = this;
        generalHelper = new GeneralHelper(context);
        // Log data to Log Cat
        String title = "", message = "", screen = "", type = "", id = "", typeid = "", targetId = "", feedType="", first_name="",last_name="",thumb="",tab="", contest_name="", end_milli="",start_milli="",showWinnerAnimation="",contestType="",title_to_display="",logged_in="";
        Log.e(logTag, "From: " + remoteMessage.getFrom());
        JSONObject json;

        // Only the data map is parsed; when it is empty every field stays empty, and the
        // notification payload's own title and body are never copied into title or message.
        if (remoteMessage.getData().size() > 0) {
            Log.e(logTag, "Message data payload Data: " + remoteMessage.getData());
            Log.e(logTag, "Message data payload Notification: " + remoteMessage.getNotification());
            try {
                // Built from the data map, whose values are strings, so each getString below
                // returns the value as sent.
                json = new JSONObject(remoteMessage.getData());

                // Each key is checked with has() first, so a missing key keeps its empty default
                // instead of throwing; several payload keys differ from their locals, for example
                // "body" fills message and "show_winner_animation" fills showWinnerAnimation.
                if (json.has("type"))
                    type = json.getString("type");
                if (json.has("title"))
                    title = json.getString("title");
                if (json.has("body"))
                    message = json.getString("body");
                if (json.has("feedType"))
                    feedType = json.getString("feedType");
                if (json.has("screen"))
                    screen = json.getString("screen");
                if (json.has("id"))
                    id = json.getString("id");
                if (json.has("typeid"))
                    typeid = json.getString("typeid");
                if (json.has("targetId"))
                    targetId = json.getString("targetId");
                if (json.has("tab"))
                    tab = json.getString("tab");

                if (json.has("firstName"))
                    first_name = json.getString("firstName");

                if (json.has("lastName"))
                    last_name = json.getString("lastName");

                if (json.has("thumb"))
                    thumb = json.getString("thumb");


                if (json.has("end_milli"))
                    end_milli = json.getString("end_milli");

                if (json.has("start_milli"))
                    start_milli = json.getString("start_milli");

                if (json.has("contest_name"))
                    contest_name = json.getString("contest_name");

                if (json.has("show_winner_animation"))
                    showWinnerAnimation = json.getString("show_winner_animation");

                if (json.has("contest_type"))
                    contestType = json.getString("contest_type");

                if (json.has("title_to_display"))
                    title_to_display = json.getString("title_to_display");

                if (json.has("logged_in"))
                    logged_in = json.getString("logged_in");

            } catch (JSONException e) {
                // On a JSONException the fields read before the failing key keep their values, the
                // rest stay empty, and processing continues to the login check rather than
                // stopping.
                e.printStackTrace();
                Log.e(logTag, "Message data payload error: " + e.getMessage());
            }
        }

        // The notification payload is only logged here; nothing from it is shown.
        if (remoteMessage.getNotification() != null) {
            Log.e(logTag, "Message data Notification Body: " + remoteMessage.getNotification().getBody() + " \n is user logged in " + generalHelper.getBooleanPref(Utility.IS_LOGGED_IN));
        }
        // The cast requires the application object to be a ChatApplication, otherwise a
        // ClassCastException is thrown before any notification is built.
        ChatApplication chatApplication = ((ChatApplication) getApplication());
        chatApplication.logRunningTasks();

        Log.e("Perfect_message", "Title = " + title + " Message = " + message + " screen = " + type
                + " User_id  First name " + first_name + " Last name " + last_name
                + " profile name " + thumb + " id " + id + " typeId " + typeid
                + " is User Logged in " + generalHelper.getBooleanPref(Utility.IS_LOGGED_IN));

        // Only show a notification when the user is logged in.
        if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN))
            showNotification(title, message, screen, type, id, typeid, targetId,  feedType,first_name,last_name,thumb,tab,contest_name,end_milli,start_milli,showWinnerAnimation,contestType,title_to_display,logged_in);
    }

    /**
     * Called with each new push token; it overwrites the stored FCM_TOKEN value, and trim() drops
     * any leading or trailing whitespace before it is saved.
     */
    @Override
    public void onNewToken(String token) {
        // Lets the Firebase base class run its own handling before the token is stored.
        super.onNewToken(token);
        Log.d(logTag, "Refreshed token received");

        // Save the token locally. A token can arrive before any message, so the service itself is
        // the context here too.
        context = this;
        // Reuses the helper from an earlier message when one exists, so a token arriving first
        // still gets a helper.
        if (generalHelper == null)
            generalHelper = new GeneralHelper(context);

        if (generalHelper != null)
            generalHelper.saveEncryptedPref(Utility.FCM_TOKEN, token.trim());

    }

    /**
     * Runs in two stages: a chain of case-insensitive comparisons on type picks the activity and
     * extras, and the first match wins; then the notification is built and posted. Codes with no
     * branch, such as "13" or an empty string, open SplashActivity. Extras keys are
     * case-sensitive, so "camefrom" and "cameFrom" are different keys and each receiving activity
     * must read the exact spelling used in its branch.
     */
    private void showNotification(String title, String message, String screen, String type, String id, String typeid, String targetId,  String feedType,String first_name,String last_name,String thumb,String tab, String contest_name,String end_milli, String start_milli, String showWinnerAnimation, String contestType, String title_to_display,String logged_in) {
        // Fetched up front; the chat check further down uses this same instance and fetches it
        // again only if it is null.
        EventApiManager eventApiManager = EventApiManager.getInstance(context);
        Intent intent;
        // Type "1" opens a single feed post, identified by id as feedId, with feedType passed on
        // as posttype.
        if (type.equalsIgnoreCase("1")) {
            intent = new Intent(MyFirebaseMessagingService.this, FeedPostInfoActivity.class);
            intent.putExtra("screen_from", "notification_list");
            intent.putExtra("posttype", feedType);
            intent.putExtra("feedId", id);
        } else if (type.equalsIgnoreCase("2")) {
            // Type "2" opens an attendee profile; the payload's id, not its targetId, is sent
            // under the targetId key.
            intent = new Intent(MyFirebaseMessagingService.this, AttendeeProfileActivity.class);
            intent.putExtra("screen_from", "notification");
            intent.putExtra("targetId", id);
        }
        else if (type.equalsIgnoreCase("5")){
            // Type "5" opens a one-to-one chat; id becomes chat_id and is compared later with the
            // open chat's id to decide whether the notification is suppressed.
            intent = new Intent(MyFirebaseMessagingService.this, SingleUserChatActivity.class);
            intent.putExtra("type", "5");
            intent.putExtra("chat_id",id);
            intent.putExtra("firstName",first_name);
            intent.putExtra("lastName",last_name);
            intent.putExtra("thumb",thumb);
            intent.putExtra("targetId",targetId);
            intent.putExtra("cameFrom", "NotificationScreen");
        } else if (type.equalsIgnoreCase("3")) {
            // Types "3", "6" and "11" all open MainActivityWithSidePanel and differ by the type
            // extra; "3" and "11" also pass tab, "3" adds the display title, "6" passes only its
            // type.
            intent =  new Intent(MyFirebaseMessagingService.this, MainActivityWithSidePanel.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "3");
            intent.putExtra("tab", tab);
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("4")){
            // Type "4" opens the business card list with the tab to select.
            intent =  new Intent(MyFirebaseMessagingService.this, BusinessCardListActivity.class);
            intent.putExtra("type", "4");
            intent.putExtra("tab", tab);
        }else if(type.equalsIgnoreCase("6")){
            intent =  new Intent(MyFirebaseMessagingService.this, MainActivityWithSidePanel.class);
            intent.putExtra("type", "6");
        }else if (type.equalsIgnoreCase("7")){
            // Type "7" opens a schedule entry by id.
            intent =  new Intent(MyFirebaseMessagingService.this, ScheduleInfoActivity.class);
            intent.putExtra("cameFrom", "NotificationScreenPush");
            intent.putExtra("id", id);
        }else if (type.equalsIgnoreCase("8")){
            // Types "8" and "9" send the same extras to different contest screens; start_milli and
            // end_milli travel as the payload's strings, unparsed.
            intent =  new Intent(MyFirebaseMessagingService.this, ContestFeedPostActivity.class);
            intent.putExtra("cameFrom", "NotificationScreenPush");
            intent.putExtra("id", id);
            intent.putExtra("type", "8");
            intent.putExtra("contest_name", contest_name);
            intent.putExtra("end_milli", end_milli);
            intent.putExtra("start_milli", start_milli);
            intent.putExtra("show_winner_animation", showWinnerAnimation );
            intent.putExtra("title", title_to_display);

        }else if (type.equalsIgnoreCase("9")){

            intent =  new Intent(MyFirebaseMessagingService.this, ContestResponseActivity.class);
            intent.putExtra("cameFrom", "NotificationScreenPush");
            intent.putExtra("id", id);
            intent.putExtra("type", "9");
            intent.putExtra("contest_name", contest_name);
            intent.putExtra("end_milli", end_milli);
            intent.putExtra("start_milli", start_milli);
            intent.putExtra("show_winner_animation",showWinnerAnimation );
            intent.putExtra("title", title_to_display);

        } else if (type.equalsIgnoreCase("10")){
            // Type "10" opens the leaderboard with the contest type and winner-animation flag, but
            // no title.
            intent =  new Intent(MyFirebaseMessagingService.this, LeaderBoardActivity.class);
            intent.putExtra("cameFrom", "NotificationScreenPush");
            intent.putExtra("id", id);
            intent.putExtra("type", "10");
            intent.putExtra("contest_type", contestType );
            intent.putExtra("show_winner_animation",showWinnerAnimation );

        }
         else if (type.equalsIgnoreCase("12")) {
            // Type "12" opens the quiz contest list with tab, contest type, winner flag and title.
            intent =  new Intent(MyFirebaseMessagingService.this, QuizContestsActivity.class);
            intent.putExtra("cameFrom", "NotificationScreenPush");
            intent.putExtra("id", id);
            intent.putExtra("type", "12");
            intent.putExtra("tab", tab);
            intent.putExtra("contest_type", contestType);
            intent.putExtra("show_winner_animation",showWinnerAnimation );
            intent.putExtra("title", title_to_display);
        } else if (type.equalsIgnoreCase("11")) {
            intent =  new Intent(MyFirebaseMessagingService.this, MainActivityWithSidePanel.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "11");
            intent.putExtra("tab", tab);
        }else if (type.equalsIgnoreCase("14")) {
            // Most codes from "14" to "46" open NotificationMainActivity, which gets the type
            // extra to tell them apart; the other extras vary per code, so a new code must add the
            // keys its screen reads.
            intent =  new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "14");
            intent.putExtra("tab", tab);
            intent.putExtra("title", title_to_display);
        } else if (type.equalsIgnoreCase("15")){
            intent =  new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "15");
            intent.putExtra("tab", tab);
            intent.putExtra("title", title_to_display);

        } else  if (type.equalsIgnoreCase("16")){
            intent =  new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "16");
            intent.putExtra("tab", tab);
            intent.putExtra("title", title_to_display);
            // Type "16" is the only code in this group before "35" that forwards the logged_in
            // value.
            intent.putExtra("logged_in", logged_in);
        } else  if (type.equalsIgnoreCase("17")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "17");
            intent.putExtra("title", title_to_display);
        }else  if (type.equalsIgnoreCase("18")){
            intent =  new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "18");
            intent.putExtra("title", title_to_display);
        } else if (type.equalsIgnoreCase("19")){
            // Types "19", "21" and "23" all open SpeakerProfileActivity with id, differing only in
            // the type extra.
            intent = new Intent(MyFirebaseMessagingService.this, SpeakerProfileActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "19");
            intent.putExtra("id", id);

        }else if (type.equalsIgnoreCase("20")){
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "20");
            intent.putExtra("title", title_to_display);

        }else if (type.equalsIgnoreCase("21")){
            intent = new Intent(MyFirebaseMessagingService.this, SpeakerProfileActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "21");
            intent.putExtra("id", id);

        }else if (type.equalsIgnoreCase("22")){
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "22");
            intent.putExtra("title", title_to_display);

        }else if (type.equalsIgnoreCase("23")){
            intent = new Intent(MyFirebaseMessagingService.this, SpeakerProfileActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "23");
            intent.putExtra("id", id);

            }else if (type.equalsIgnoreCase("24")){
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "24");
            intent.putExtra("title", title_to_display);

            }else if (type.equalsIgnoreCase("25")){
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "25");
            intent.putExtra("title", title_to_display);

        }else if (type.equalsIgnoreCase("26")) {
            // Type "26" also passes tab so the target screen can open on a given tab.
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "26");
            intent.putExtra("title", title_to_display);
            intent.putExtra("tab", tab);
        }else if (type.equalsIgnoreCase("27")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "27");
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("28")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "28");
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("29")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "29");
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("30")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "30");
            intent.putExtra("title", title_to_display);
        } else if (type.equalsIgnoreCase("31")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "31");
            intent.putExtra("title", title_to_display);
        } else if (type.equalsIgnoreCase("32")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "32");
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("33")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "33");
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("34")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "34");
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("35")) {
            // Type "35" forwards the most fields of the NotificationMainActivity codes: id, tab,
            // logged_in and title.
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "35");
            intent.putExtra("id", id);
            intent.putExtra("tab", tab);
            intent.putExtra("logged_in", logged_in);
            intent.putExtra("title", title_to_display);

        }else if (type.equalsIgnoreCase("36")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "36");
            intent.putExtra("title", title_to_display);
            intent.putExtra("tab", tab);
        }else if (type.equalsIgnoreCase("37")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "37");
            intent.putExtra("id", id);
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("38")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "38");
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("39")) {
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "39");
            intent.putExtra("tab", tab);
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("40")) {
            // Types "40" to "46" pass the same four extras, id, typeid, title and type, so only
            // the type value separates them.
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "40");
            intent.putExtra("id", id);
            intent.putExtra("typeid", typeid);
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("41")){
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "41");
            intent.putExtra("id", id);
            intent.putExtra("typeid", typeid);
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("42")){
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "42");
            intent.putExtra("id", id);
            intent.putExtra("typeid", typeid);
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("43")){
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "43");
            intent.putExtra("id", id);
            intent.putExtra("typeid", typeid);
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("44")){
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "44");
            intent.putExtra("id", id);
            intent.putExtra("typeid", typeid);
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("45")){
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "45");
            intent.putExtra("id", id);
            intent.putExtra("typeid", typeid);
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("46")){
            intent = new Intent(MyFirebaseMessagingService.this, NotificationMainActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "46");
            intent.putExtra("id", id);
            intent.putExtra("typeid", typeid);
            intent.putExtra("title", title_to_display);
        }else if (type.equalsIgnoreCase("47")){
            // Type "47" opens the live poll screen for a schedule item, with id and typeid.
            intent =  new Intent(MyFirebaseMessagingService.this, ScheduleLivePollActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "47");
            intent.putExtra("id", id);
            intent.putExtra("typeid", typeid);
            intent.putExtra("title", title_to_display);

        } else if (type.equalsIgnoreCase("48")){
            // Type "48" opens the survey question list by id.
            intent =  new Intent(MyFirebaseMessagingService.this, SurveyQuestionListActivity.class);
            intent.putExtra("camefrom", "NotificationMessage");
            intent.putExtra("type", "48");
            intent.putExtra("id", id);
        }
        else {
            // Fallback for any type without a branch; setFlags replaces the whole flag set, so
            // after both calls only FLAG_ACTIVITY_NEW_TASK is set, and the addFlags call below
            // then adds FLAG_ACTIVITY_CLEAR_TOP.
            intent =  new Intent(MyFirebaseMessagingService.this, SplashActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Read on every call so the channel name follows the current resources.
        appName = context.getResources().getString(com.torritra.bdaito.R.string.app_name);
        // The current time in milliseconds is narrowed to int, so the value wraps and may be
        // negative; it only needs to differ between notifications so each gets its own id and
        // request code. Two messages in the same millisecond would share both, and the second
        // would replace the first.
        int notifyCode = (int) Calendar.getInstance().getTimeInMillis();
        // Applied to every branch, so when the target activity is already in the task, the
        // activities above it are cleared instead of a second copy being stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // PendingIntent matching ignores extras, so the distinct request code keeps each
        // notification's intent separate; without it a later message could reuse an earlier one's
        // extras. FLAG_ONE_SHOT lets the intent fire once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, notifyCode, intent, PendingIntent.FLAG_ONE_SHOT);
        // Every message uses the same fixed channel id, so the system keeps one channel under the
        // app name and settings a user changes on it carry over to later messages.
        String channelId = "PushNotificationChannel";
        // The system's default notification sound; on Android O and above the channel's sound
        // setting is used instead of this builder value.
        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Local manager used for posting; createChannel works through the field instead.
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationCompat.Builder notificationBuilder;

        // On Android O and above a notification needs a channel, so the channel is created and
        // named before the builder is tied to its id; older versions use the builder without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createChannel(appName, "" + channelId);
            notificationBuilder = new NotificationCompat.Builder(this, channelId)
                    .setSmallIcon(getNotificationIconId()); //your app icon
        } else {
            notificationBuilder = new NotificationCompat.Builder(this)
                    .setSmallIcon(getNotificationIconId()); //your app icon
        }
        // Title and text pass through Html.fromHtml, so HTML markup in the payload is shown as
        // styled text; an empty payload title gives an empty content title. Auto-cancel removes
        // the notification once tapped, and high priority applies below Android O, where no
        // channel importance exists.
        notificationBuilder
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setContentTitle(Html.fromHtml(title))
                .setContentText(Html.fromHtml(message))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setContentIntent(pendingIntent);

        // A fresh helper reads the login flag again at posting time, so the "Not logged in" branch
        // runs only if the flag changed after onMessageReceived checked it.
        GeneralHelper generalHelper = new GeneralHelper(MyFirebaseMessagingService.this);
        if (generalHelper.getBooleanPref(Utility.IS_LOGGED_IN)) {
            if (type.equalsIgnoreCase("5")){
                // Guards the chat check; the manager fetched at the start of this method is reused
                // otherwise.
                if(eventApiManager==null){
                    eventApiManager= EventApiManager.getInstance(context);
                }
               // For a chat message (type 5), no notification is posted while that chat is
               // open (the manager holds its id); in every other case the notification is shown. The
               // empty branch is the suppression path.
               if (eventApiManager.chatOpen && eventApiManager.getOpenChatId().equalsIgnoreCase(id)){

                }else {
                    // The notification id is the same time-based code as the request code, so each
                    // posted message gets its own entry unless two share a millisecond.
                    notificationManager.notify(notifyCode, notificationBuilder.build());
                }
            }else {
                // Every type other than "5" is posted without the open-chat check.
                notificationManager.notify(notifyCode, notificationBuilder.build());
            }
        } else{
            System.out.println("Not logged in");
        }

    }

    @TargetApi(Build.VERSION_CODES.O)
    public void createChannel(String appName, String channelId) {
        if (notificationManager == null) {
            // Filled on the first call and kept in the field for later calls.
            notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        }
        // The channel is named after the app. Creating it again with the same id adds no
        // duplicate.
        NotificationChannel mChannel = new NotificationChannel(channelId, appName, NotificationManager.IMPORTANCE_HIGH);
        // Lights, vibration, light color, badge and lock-screen visibility take effect only when
        // the channel is first created; once it exists the system keeps its stored behaviour, so
        // changing these lines does not alter a channel already on the device.
        mChannel.enableLights(true);
        mChannel.enableVibration(true);
        // parseColor reads the hex string as an RGB color for the notification light.
        mChannel.setLightColor(Color.parseColor("#0dbaf2"));
        mChannel.setShowBadge(true);
        // VISIBILITY_PUBLIC lets the full notification content show on the lock screen.
        mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
        // Registers the channel with the system; calling this again with the same id only updates
        // the channel's name.
        notificationManager.createNotificationChannel(mChannel);

    }
}
