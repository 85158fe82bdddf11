/*
 * Robolectric tests for the notification list and for push messages, driven through AppDriver
 * against the local servers started once per class. The list tests open the Notifications screen
 * with HomeContentJobsTest.menu, tap rows and check which activity opens and what it shows. The
 * push tests build an FCM data intent in push, hand it to MyFirebaseMessagingService, and pick out
 * the new notification by diffing the shadow NotificationManager's list before and after.
 * tapTarget then reads the intent that the notification's tap would launch. PeopleJobsTest reuses
 * push and tapTarget, and this class reuses PeopleJobsTest.rowOf.
 */
package com.torritra.jobs;

import static com.torritra.jobs.HomeContentJobsTest.assertShows;
import static com.torritra.jobs.HomeContentJobsTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.torritra.bdaito.R;
import com.torritra.fcmservice.MyFirebaseMessagingService;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Jobs 36 (read my notifications) and 37 (act on a push notification). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class NotificationJobsTest {

    /**
     * Runs once before any test in the class; loggedIn, atLogin and the server store used below
     * all need the servers running.
     */
    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }


    /** Job 36: the list shows the server's notifications, and each kind of row opens what it is about. */
    @Test
    public void notificationsListAndOpenTheirTargets() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Notifications");
        assertShows(app, "Opening Keynote starts soon");
        // the organiser's row spans its list and offers no Accept (only meeting rows have one)
        View row = PeopleJobsTest.rowOf(app.find("Opening Keynote starts soon"));
        // rowOf climbs from the text view to the RecyclerView's direct child, so the parent here
        // is the list itself.
        View list = (View) row.getParent();
        // A full-width row fills the list's inner width, for example a 1080 px list with 16 px
        // padding on each side gives a 1048 px row.
        assertEquals(list.getWidth() - list.getPaddingLeft() - list.getPaddingRight(), row.getWidth());
        // findViewById returns null when the row's layout has no Accept button.
        assertNull(row.findViewById(R.id.btnAccept));

        // The texts dump prefixes each view's text with its id in brackets, which is why the
        // assertions look for strings such as "[tvScheduleName] Opening Keynote".
        app.step("tap:Opening Keynote starts soon");          // an organiser's session reminder
        app.expect("ScheduleInfoActivity");
        assertTrue(app.texts(), app.texts().contains("[tvScheduleName] Opening Keynote"));
        app.step("back");

        // From here each row is checked with see: before it is tapped, and each back returns to
        // the list before the next row is tried.
        app.steps("see:Anna Berg viewed your profile", "tap:Anna Berg viewed your profile");
        app.expect("AttendeeProfileActivity");
        assertTrue(app.texts(), app.texts().contains("Anna Berg"));
        app.step("back");

        app.steps("see:Anna Berg sent you a meeting request", "tap:Anna Berg sent you a meeting request");
        app.expect("MeetingListActivity");
        app.step("back");

        app.steps("see:The venue map is ready: find your way around the halls", "tap:The venue map is ready: find your way around the halls");
        app.expect("NotificationMainActivity");
        assertTrue(app.texts(), app.texts().contains("[tvMapName] Venue Ground Floor"));
        app.step("back");

        // A business card request switches the screen to the business cards.
        app.steps("see:Chen Dai requested your business card", "tap:Chen Dai requested your business card");
        app.expect("MainActivityWithSidePanel");
        assertTrue(app.texts(), app.texts().contains("Received"));
    }

    /** Job 36: a feed notification opens the post it is about. */
    @Test
    public void feedNotificationOpensThePost() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Notifications");
        app.steps("see:Anna Berg commented on a post you follow", "tap:Anna Berg commented on a post you follow");
        app.expect("FeedPostInfoActivity");
        assertShows(app, "Excited to be here! #welcome");
    }

    /** Job 36: "Clear all" asks first, then the server drops the user's notifications and the list empties. */
    @Test
    public void clearAllNotifications() throws Exception {
        // Anna's user id, the same value as PeopleJobsTest.ANNA; the row is put straight into the
        // server store so that her list holds a known notification.
        String anna = "5f0000000000000000000002";
        JsonObject row = new JsonObject();
        row.addProperty("_id", "jobsG-clear");
        row.addProperty("user", anna);
        row.addProperty("type", "ORGANISER");
        row.addProperty("action", "17");
        row.addProperty("typeid", "");
        row.addProperty("mobileText", "The agenda has changed");
        // The creation time is sent as a string of epoch milliseconds.
        row.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis()));
        AppDriver.servers().store().all("notifications").add(row);

        // Logging in as Anna makes the seeded row one of the current user's notifications.
        AppDriver app = menu(AppDriver.loggedIn("anna@example.com", "anna1234"), "Notifications");
        assertShows(app, "The agenda has changed");
        // button2 is the confirmation dialog's negative button and button1 its positive one, so
        // the first pass must leave the row in place.
        app.steps("menu:notification_clear", "tap:button2");    // "No" keeps them
        assertShows(app, "The agenda has changed");
        app.steps("menu:notification_clear", "tap:button1");
        assertTrue(app.texts(), !app.texts().contains("The agenda has changed"));
        // The list emptying on screen is not enough; every stored notification row must now belong
        // to someone other than Anna.
        for (JsonObject n : AppDriver.servers().store().all("notifications")) {
            assertTrue("left on the server: " + n, !anna.equals(n.get("user").getAsString()));
        }
    }

    // ------------------------------------------------------------------ job 37

    /** Delivers an FCM data message to the app's messaging service as Google Play services does. */
    static Notification push(String... keyValues) {
        // keyValues alternate key and value, so they must come in an even count; with an odd
        // count, keyValues[i + 1] goes past the end of the array.
        Intent message = new Intent("com.google.android.c2dm.intent.RECEIVE");
        message.putExtra("from", "1234567890");
        message.putExtra("google.message_id", "0:" + System.nanoTime());
        for (int i = 0; i < keyValues.length; i += 2) {
            message.putExtra(keyValues[i], keyValues[i + 1]);
        }
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // The copy is taken before delivery so that the loop below can tell which notification the
        // service posted; a null result means it posted nothing.
        List<Notification> before = new ArrayList<>(shadowOf(manager).getAllNotifications());
        try {
            Thread.sleep(2);   // the service numbers each notification by the wall clock's millisecond, as pushes that arrive apart
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        // setupService creates the service and runs its onCreate, and handleIntent dispatches the
        // message synchronously, so any notification is already posted when it returns.
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(message);
        for (Notification n : shadowOf(manager).getAllNotifications()) {
            if (!before.contains(n)) {
                return n;
            }
        }
        return null;
    }

    /**
     * Returns the intent saved in the notification's content PendingIntent, which is what the
     * system would launch when the user taps it.
     */
    static Intent tapTarget(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    /** Job 37: every push type leads to its screen (survey jobs.md 3.6), with the ids it carries. */
    @Test
    public void eachPushTypeTargetsItsScreen() throws Exception {
        AppDriver.loggedIn();
        // A LinkedHashMap sends the pushes in insertion order: 1 to 12, then 19, 21, 23, then the
        // rest of 14 to 46, then 47, 48 and 99.
        Map<String, String> target = new LinkedHashMap<>();
        String a = "com.torritra.activity.", k = "com.torritra.kotlin.activity.NotificationMainActivity";
        target.put("1", a + "FeedPostInfoActivity");
        target.put("2", a + "AttendeeProfileActivity");
        target.put("3", a + "MainActivityWithSidePanel");
        target.put("4", a + "BusinessCardListActivity");
        target.put("5", a + "SingleUserChatActivity");
        target.put("6", a + "MainActivityWithSidePanel");
        target.put("7", a + "ScheduleInfoActivity");
        target.put("8", a + "ContestFeedPostActivity");
        target.put("9", a + "ContestResponseActivity");
        target.put("10", a + "LeaderBoardActivity");
        target.put("11", a + "MainActivityWithSidePanel");
        target.put("12", a + "QuizContestsActivity");
        // Types 19, 21 and 23 go in before the loop, so its putIfAbsent leaves them on the speaker
        // profile; type 13 is never sent.
        for (String type : new String[]{"19", "21", "23"}) {
            target.put(type, a + "SpeakerProfileActivity");
        }
        // Every other type from 14 to 46 opens the shared Kotlin screen.
        for (int type = 14; type <= 46; type++) {
            target.putIfAbsent(String.valueOf(type), k);
        }
        target.put("47", a + "ScheduleLivePollActivity");
        target.put("48", a + "SurveyQuestionListActivity");
        target.put("99", a + "SplashActivity");
        for (Map.Entry<String, String> e : target.entrySet()) {
            Notification n = push("type", e.getKey(), "id", "x" + e.getKey(), "title", "Title " + e.getKey(), "body", "Body " + e.getKey());
            assertNotNull("no notification for type " + e.getKey(), n);
            assertEquals("Title " + e.getKey(), String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
            assertEquals("Body " + e.getKey(), String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)));
            Intent tap = tapTarget(n);
            assertEquals("type " + e.getKey(), e.getValue(), tap.getComponent().getClassName());
            // The shared screen receives the push type as an extra, because the type is the only
            // thing that tells it which content to show.
            if (e.getValue().equals(k)) {
                assertEquals(e.getKey(), tap.getStringExtra("type"));
            }
        }
        // The ids travel with the screen that needs them.
        assertEquals("x1", tapTarget(push("type", "1", "id", "x1")).getStringExtra("feedId"));
        assertEquals("x7", tapTarget(push("type", "7", "id", "x7")).getStringExtra("id"));
        assertEquals("x40", tapTarget(push("type", "40", "id", "x40", "typeid", "t40")).getStringExtra("id"));
        assertEquals("t40", tapTarget(push("type", "40", "id", "x40", "typeid", "t40")).getStringExtra("typeid"));
    }

    /** Job 37: tapping a push opens its screen with the server's content. */
    @Test
    public void tappedPushesOpenTheirScreens() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        // openFromSystem starts the tapped intent as the system would, not from an activity
        // already on screen.
        app.openFromSystem(tapTarget(push("type", "7", "id", "a1", "title", "Reminder", "body", "Opening Keynote starts soon")));
        app.expect("ScheduleInfoActivity");
        assertTrue(app.texts(), app.texts().contains("[tvScheduleName] Opening Keynote"));

        // A type 6 push carries no id and lands on the main screen, which must show the server's
        // notification list.
        app.openFromSystem(tapTarget(push("type", "6", "title", "New notifications")));
        app.expect("MainActivityWithSidePanel");
        assertShows(app, "Opening Keynote starts soon");

        // The Kotlin screen types are sent title_to_display, not title.
        app.openFromSystem(tapTarget(push("type", "24", "title_to_display", "Venue Map")));
        app.expect("NotificationMainActivity");
        assertTrue(app.texts(), app.texts().contains("[tvMapName] Venue Ground Floor"));

        app.openFromSystem(tapTarget(push("type", "31", "title_to_display", "My Ticket")));
        app.expect("NotificationMainActivity");
        assertShows(app, "Workshop Pass");

        app.openFromSystem(tapTarget(push("type", "30", "title_to_display", "Profile")));
        app.expect("NotificationMainActivity");
        // The profile type opens an editable form, which the edit hint for the user's name and the
        // save button confirm.
        assertTrue(app.texts(), app.texts().contains("edit \"Test\"") && app.texts().contains("[btnSaveChanges]"));
    }

    /** Job 37: every push is posted on the same channel, so the channels do not pile up and a user's settings for it hold. */
    @Test
    public void pushesShareOneChannel() throws Exception {
        AppDriver.loggedIn();
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        Notification first = push("type", "7", "id", "a1", "title", "Reminder", "body", "Opening Keynote starts soon");
        // The count is taken after the first push, since that push may be the one that creates the
        // channel; the second must add none.
        int channels = manager.getNotificationChannels().size();
        Notification second = push("type", "6", "title", "New notifications");
        assertEquals(first.getChannelId(), second.getChannelId());
        assertEquals(channels, manager.getNotificationChannels().size());
        // Distinct notification ids keep the first notification posted after the second arrives.
        assertTrue(shadowOf(manager).getAllNotifications().contains(first));     // both stay shown
    }

    /** Job 37: a push token handed to a fresh install (no message received yet) is kept for the next login. */
    @Test
    public void newPushTokenIsKept() throws Exception {
        AppDriver.atLogin();
        // nanoTime makes the token unique, so a value left in preferences by an earlier test
        // cannot match by chance.
        String token = "token-" + System.nanoTime();
        Intent refresh = new Intent("com.google.firebase.messaging.NEW_TOKEN").putExtra("token", token);
        Robolectric.setupService(MyFirebaseMessagingService.class).handleIntent(refresh);
        assertEquals(token, new GeneralHelper(RuntimeEnvironment.getApplication()).getStringPref(Utility.DEVICE_TOKEN));
    }

    /** Job 37: a push that arrives while nobody is logged in is not shown. */
    @Test
    public void noNotificationWhileLoggedOut() throws Exception {
        AppDriver.atLogin();
        // The test relies on atLogin leaving the logged-in flag false.
        assertTrue(!new GeneralHelper(RuntimeEnvironment.getApplication()).getBooleanPref(Utility.IS_LOGGED_IN));
        // A null result from push means the service posted nothing new.
        assertNull(push("type", "7", "id", "a1", "title", "Reminder", "body", "Opening Keynote starts soon"));
    }
}
