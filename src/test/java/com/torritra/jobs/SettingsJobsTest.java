/*
 * Walks the settings screens as a logged-in user and checks two things: what the screens show, and
 * what the servers' store holds after a save. Most tests create their own user through
 * AccountJobsTest, so saved preferences and opt-outs stay apart between tests. Each test then
 * looks those records up in the store's collections. The servers are started once for the class,
 * before any test builds the app.
 */
package com.torritra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 19–21: the settings hub, notification preferences, privacy. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class SettingsJobsTest {

    /**
     * Has to run before Robolectric creates the application: AppDriver.launch throws if ApiClient
     * was built without the server addresses.
     */
    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    /**
     * Does a linear scan of the store's "settings" records. A record matches when its userId
     * equals the user's _id and its notificationType equals the given type. Returns the first
     * match, or null if the save never created one; callers then fail on the following get.
     */
    static JsonObject settingsOf(JsonObject user, String type) {
        for (JsonObject set : AppDriver.servers().store().all("settings")) {
            if (set.get("userId").getAsString().equals(user.get("_id").getAsString())
                    && set.get("notificationType").getAsString().equals(type)) {
                return set;
            }
        }
        return null;
    }

    /** Job 21: the drawer's gear opens Settings with its entries; Notifications opens its own list, Back returns. */
    @Test
    public void settingsHub() throws Exception {
        // Uses the seeded default account. The drawer's navigation icon has to be tapped before
        // the gear inside the drawer can be found.
        AppDriver app = AppDriver.loggedIn();
        app.steps("tap:ivToolBarNavigation", "tap:ivSettings");
        app.expect("SettingsActivity");
        String shown = app.texts();
        // Each entry is searched for in the whole text dump, and the dump is the failure message,
        // so a miss prints the screen as it was.
        for (String entry : new String[] {"Notifications", "Language", "Reset password", "Deactivate account", "Privacy", "Logout"}) {
            assertTrue(shown, shown.contains(entry));
        }
        app.step("tap:Notifications");
        // texts() prints each visible text on its own line, prefixed by its view id, so this
        // matches the toolbar title view itself.
        assertTrue(app.texts().contains("[toolbar_title] Notifications"));
        assertTrue(app.texts().contains("Email notification"));
        // No dialog or popup is open here, so "back" reaches the activity's onBackPressed and
        // should return to SettingsActivity.
        app.step("back");
        app.expect("SettingsActivity");
        assertTrue(app.texts().contains("[toolbar_title] Settings"));
    }

    /** Job 19: push preferences come from the server; a change is saved there. */
    @Test
    public void notificationPreferences() throws Exception {
        // unique() gives an address no other test uses, so the preferences start from the server's
        // defaults for a new user.
        String email = AccountJobsTest.unique("prefs");
        JsonObject user = AccountJobsTest.newUser(email, "pref1234");
        AppDriver app = AppDriver.loggedIn(email, "pref1234");
        app.steps("tap:ivToolBarNavigation", "tap:ivSettings", "tap:Notifications", "tap:tvPushNotification");
        app.expect("PushNotificationsActivity");
        // "[x]" is how texts() renders a checked CompoundButton, so chat alerts must start
        // switched on.
        assertTrue(app.texts(), app.texts().contains("[checkChatNotification] [x]"));
        app.steps("tap:checkChatNotification", "tap:btnSave");
        // The save step settles until ApiClient's calls finish, so the DESKTOP record is already
        // written when it is read. Only newChat flips; newMeeting keeps its default.
        assertEquals(false, settingsOf(user, "DESKTOP").get("newChat").getAsBoolean());
        assertEquals(true, settingsOf(user, "DESKTOP").get("newMeeting").getAsBoolean());
    }

    /** Job 19: turning off poll alerts leaves post and business-card alerts on, as shown and as saved again. */
    @Test
    public void pollPreferenceLeavesPostAndCardAlerts() throws Exception {
        String email = AccountJobsTest.unique("polls");
        JsonObject user = AccountJobsTest.newUser(email, "poll1234");
        AppDriver app = AppDriver.loggedIn(email, "poll1234");
        app.steps("tap:ivToolBarNavigation", "tap:ivSettings", "tap:Notifications", "tap:tvPushNotification");
        // Unticks poll alerts and saves; the stored DESKTOP record must show newPoll false right
        // after.
        app.steps("tap:checkAdminPollConducted", "tap:btnSave");
        assertEquals(false, settingsOf(user, "DESKTOP").get("newPoll").getAsBoolean());
        // Going back and reopening the push screen makes it load the preferences again, so the
        // ticks shown reflect what was saved rather than local state.
        app.steps("back", "tap:tvPushNotification");
        app.expect("PushNotificationsActivity");
        assertTrue(app.texts(), app.texts().contains("[checkAdminPostConducted] [x]") && app.texts().contains("[checkBusinessCard] [x]"));
        // A second, unrelated save must not reset the post and business-card flags that the first
        // save left on.
        app.steps("tap:checkChatNotification", "tap:btnSave");
        assertEquals(true, settingsOf(user, "DESKTOP").get("newPost").getAsBoolean());
        assertEquals(true, settingsOf(user, "DESKTOP").get("businessCard").getAsBoolean());
    }

    /** Job 20: privacy opt-outs are saved on the server, and a data-deletion request reaches the organiser. */
    @Test
    public void privacyChoices() throws Exception {
        String email = AccountJobsTest.unique("privacy");
        JsonObject user = AccountJobsTest.newUser(email, "priv1234");
        AppDriver app = AppDriver.loggedIn(email, "priv1234");
        // Privacy is one of the Settings entries, tapped by its shown text.
        app.steps("tap:ivToolBarNavigation", "tap:ivSettings", "tap:Privacy");
        app.expect("PrivacyAcivity");
        app.steps("tap:cbOppttChat", "tap:btnSaveChanges");
        // Reads the user object that newUser returned, after the save has settled.
        assertEquals("YES", user.get("is_opt_out_chat").getAsString());
        // The meeting opt-out may be absent from the record, or present as "NO"; either way only
        // the chat opt-out was set.
        assertTrue(!user.has("is_opt_out_meeting") || user.get("is_opt_out_meeting").getAsString().equals("NO"));
        // Counts the stored data requests first, so the check holds however many earlier tests
        // have added.
        int before = AppDriver.servers().store().all("dataRequests").size();
        // button1 is the AlertDialog's positive button; find() falls back to android ids, which is
        // how it is reached.
        app.steps("tap:tvDeleteDataTitle", "tap:button1");
        assertEquals(before + 1, AppDriver.servers().store().all("dataRequests").size());
    }
}
