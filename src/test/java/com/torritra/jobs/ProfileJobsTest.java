/*
 * Drives the app's profile screens under Robolectric against servers started once for the class,
 * checking both what the screens show and what the server's user record holds afterwards. user()
 * always reads the store's live record, so assertions see exactly what the app sent. A test that
 * changes the user snapshots it first, through myProfile or by hand, and restoreUser writes that
 * snapshot back into the same stored object after the test. The tests move through screens with
 * AppDriver step strings such as tap:, see:, type: and back, and confirm each screen with expect.
 */
package com.torritra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.start.AppDriver;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 108 (view and edit my profile), 109 (interests, industry, looking for, offering), 110 (my shortcuts). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class ProfileJobsTest {

    /**
     * Matched against each stored user's _id by user(); every server-side assertion in this class
     * goes through that lookup.
     */
    static final String USER = "5f0000000000000000000001";

    /** The seeded user as the server held it before the test, put back after it (other tests read it). */
    private JsonObject saved;

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once for the class, so all tests here read and change one shared store; restoreUser
        // exists because of that.
        AppDriver.startServers();
    }

    static JsonObject user() {
        // Scans the whole users collection on each call and returns the store's own object, so
        // editing it edits the server's data directly.
        for (JsonObject u : AppDriver.servers().store().all("users")) {
            if (u.get("_id").getAsString().equals(USER)) {
                return u;
            }
        }
        // Fails the test instead of returning null when the seeded data lacks this id.
        throw new AssertionError("no seeded user");
    }

    @After
    public void restoreUser() {
        // A test that never took a snapshot leaves saved null, and nothing is restored.
        if (saved != null) {
            JsonObject u = user();
            // Keys are taken from a copy because removing while iterating the live key set would
            // change the set under the loop. The record is emptied and refilled in place rather
            // than replaced, since the store keeps this same object.
            for (String key : u.deepCopy().keySet()) {
                u.remove(key);
            }
            // Refilling from the snapshot drops fields a test added and brings back ones it
            // changed, such as designation or the photo thumb.
            for (java.util.Map.Entry<String, JsonElement> e : saved.entrySet()) {
                u.add(e.getKey(), e.getValue());
            }
        }
    }

    /** Logged in, on my profile as the drawer header opens it. */
    AppDriver myProfile() throws Exception {
        // The snapshot is taken before logging in, so it holds the record as it was before any
        // step of the test.
        saved = user().deepCopy();
        AppDriver app = AppDriver.loggedIn();
        // Opens the drawer and taps its header image, the route into the profile screen.
        app.steps("drawer", "tap:linearImageView");
        // expect confirms the current screen and hands back the driver, so callers continue from
        // the profile.
        return app.expect("EditProfileActivityWithFragment");
    }

    static void assertShows(AppDriver app, String text) throws Exception {
        // Delegates so both classes check shown text the same way, in the "[viewId] text" form
        // used below.
        HomeContentJobsTest.assertShows(app, text);
    }

    // ------------------------------------------------------------------ job 108

    /** Job 108: my profile shows me; the edit form saves a changed field, which the profile then shows. */
    @Test
    public void editMyProfile() throws Exception {
        AppDriver app = myProfile();
        assertShows(app, "[tvAttendeeName] Test User");
        assertShows(app, "[tvDesignation] Engineer");
        assertShows(app, "[tvCompany] Acme Labs");

        app.steps("see:tvEditProfile", "tap:tvEditProfile");
        app.expect("EditProfilePersonalInfo");
        // type:old=new rewrites the field now holding Engineer, the designation shown above.
        app.steps("type:Engineer=Staff Engineer", "tap:btnSaveChanges");
        app.expect("EditProfileActivityWithFragment");
        // After saving, no dialog may remain; texts() marks an open one with a "-- dialog --"
        // line.
        assertFalse("a dialog is left: " + app.texts(), app.texts().contains("-- dialog --"));
        assertShows(app, "[tvDesignation] Staff Engineer");
        // The server record is checked as well as the screen, so a change that only reached the
        // display would fail.
        assertEquals("Staff Engineer", user().get("designation").getAsString());
    }

    /** Job 108's form check: the required first name cannot be emptied. */
    @Test
    public void firstNameIsRequired() throws Exception {
        AppDriver app = myProfile();
        // type:Test= empties the field that holds the first name Test.
        app.steps("see:tvEditProfile", "tap:tvEditProfile", "type:Test=", "tap:btnSaveChanges");
        // The refused save keeps the form open instead of returning to the profile.
        app.expect("EditProfilePersonalInfo");
        assertNotNull(app.toast());
        assertTrue(app.toast(), app.toast().toLowerCase().contains("first name"));
        // The stored first name is unchanged, so nothing was saved.
        assertEquals("Test", user().get("firstName").getAsString());
    }

    /**
     * Job 108: a new photo. The gallery answers with a 640 x 480 picture; the crop screen's done control cuts its
     * square middle, at most 200 px, which the app uploads and shows. Then the photo is removed.
     */
    @Test
    public void profilePhotoUploadAndRemove() throws Exception {
        AppDriver app = myProfile();
        app.steps("see:tvEditProfile", "tap:tvEditProfile", "tap:frmProfile", "tap:Select profile pic");
        // The permission request appears only on some runs; when it does, allow answers it before
        // the picker intent is read.
        if (app.otherAppIntent() != null && app.otherAppIntent().getAction().endsWith("REQUEST_PERMISSIONS")) {
            app.step("allow");
        }
        Intent pick = app.otherAppIntent();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        assertEquals("image/*", pick.getType());

        // pick answers the ACTION_PICK intent with the 640 x 480 picture.
        app.step("pick");
        app.expect("UCropActivity");
        // The square middle of 640 x 480 is 480 x 480, which the 200 px limit brings down to the
        // 200 x 200 checked below.
        app.step("tap:ucrop_done");
        app.expect("EditProfilePersonalInfo");
        assertEquals("Profile picture updated", app.toast());
        // Reads the bitmap actually drawn in the image view, so the size check covers the cropped
        // result, not the picked picture.
        Bitmap shown = ((BitmapDrawable) ((ImageView) app.find("ivGroupImage")).getDrawable()).getBitmap();
        assertEquals(200, shown.getWidth());
        assertEquals(200, shown.getHeight());
        String thumb = user().getAsJsonObject("profilePictures").get("thumb").getAsString();
        assertFalse(thumb.isEmpty());

        app.steps("tap:frmProfile", "tap:Remove profile pic");
        // Removal leaves thumb as an empty string rather than deleting the key, so getAsString
        // still has a value to read.
        assertEquals("", user().getAsJsonObject("profilePictures").get("thumb").getAsString());
    }

    // ------------------------------------------------------------------ job 109

    /** Ticks the box of the row showing this name (the list's own check box, as a finger does). */
    static void tick(AppDriver app, String name) throws Exception {
        // The view showing the name is taken, and its parent is treated as the row that holds the
        // check box.
        View label = app.reveal(name);
        ViewGroup row = (ViewGroup) label.getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CheckBox) {
                // A finger's press and release (the list reacts only to a pressed box, not to a bare click).
                View box = row.getChildAt(i);
                long t = SystemClock.uptimeMillis();
                // Both events share the down time t and the up comes 60 ms later, so the pair
                // reads as one tap at the box's centre.
                box.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, box.getWidth() / 2f, box.getHeight() / 2f, 0));
                box.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, box.getWidth() / 2f, box.getHeight() / 2f, 0));
                // settle lets the app handle the touch before the caller checks the outcome.
                app.settle();
                return;
            }
        }
        // Reached when no child of the row is a CheckBox.
        throw new AssertionError("no check box beside " + name);
    }

    /** Job 109: industry, interests, looking for and offering are picked from the server's lists and saved. */
    @Test
    public void pickIndustryInterestsLookingForOffering() throws Exception {
        AppDriver app = myProfile();
        app.steps("see:ivIndustry", "tap:ivIndustry");
        app.expect("AttendeeFilterDetail");
        // Industry is picked by a plain tap on its name, while the interests below go through
        // tick.
        app.steps("tap:Finance", "tap:btnDoneAdvanceFilter");
        app.expect("EditProfileActivityWithFragment");
        assertEquals("Finance", user().get("industry").getAsString());
        assertShows(app, "[tvIndustryDetail] Finance");

        app.steps("see:ivInterests", "tap:ivInterests");
        app.expect("AttendeeFilterDetail");
        tick(app, "AI");
        app.step("tap:btnDoneAdvanceFilter");
        app.expect("EditProfileActivityWithFragment");
        // The seeded Cloud and Design stay first and AI is appended; comparing the JSON text
        // checks the order too.
        assertEquals("[\"Cloud\",\"Design\",\"AI\"]", user().get("intrests").toString());
        assertShows(app, "AI");

        app.steps("see:ivLookingFor", "tap:ivLookingFor");
        app.expect("LookingForOfferingActivity");
        // Each spinner opens a list; the choice is tapped and btnDoneAdvanceFilter confirms it.
        app.steps("tap:relLookingForSpinner", "tap:Investors", "tap:btnDoneAdvanceFilter");
        app.steps("tap:relOfferingSpinner", "tap:Mentoring", "tap:btnDoneAdvanceFilter");
        app.expect("LookingForOfferingActivity");
        String shown = app.texts();
        // Both choices must show at once, so confirming the offering must not clear the
        // looking-for pick.
        assertTrue(shown, shown.contains("[txtLookingForpinner] Investors") && shown.contains("[txtOfferingSpinner] Mentoring"));
        assertEquals("Investors", user().get("lookingfor").getAsString());
        assertEquals("Mentoring", user().get("offering").getAsString());
    }

    /** Job 109's limit: with eight interests chosen, a ninth is refused and its box is left clear. */
    @Test
    public void aNinthInterestIsRefused() throws Exception {
        // Snapshot taken by hand, because this test changes the user before logging in instead of
        // calling myProfile.
        saved = user().deepCopy();
        // Eight interests are written straight into the store so the screen opens at the limit;
        // restoreUser puts back the seeded list.
        user().add("intrests", new com.google.gson.Gson().toJsonTree(java.util.Arrays.asList(
                "Cloud", "Design", "Startups", "Music", "Travel", "Food", "Sport", "Books")));
        AppDriver app = AppDriver.loggedIn();
        // Same route as myProfile, continued into the interests list.
        app.steps("drawer", "tap:linearImageView", "see:ivInterests", "tap:ivInterests");
        app.expect("AttendeeFilterDetail");
        tick(app, "AI");
        // The box is checked after the refused tick; one left ticked fails the test.
        ViewGroup row = (ViewGroup) app.reveal("AI").getParent();
        for (int i = 0; i < row.getChildCount(); i++) {
            if (row.getChildAt(i) instanceof CheckBox) {
                assertFalse("the refused interest shows unticked", ((CheckBox) row.getChildAt(i)).isChecked());
            }
        }
    }

    // ------------------------------------------------------------------ job 110

    /** Job 110: each shortcut row of my profile opens its screen. */
    @Test
    public void myProfileShortcuts() throws Exception {
        AppDriver app = myProfile();
        // Each pair is the control to tap, by text or view id, and the screen it must open.
        String[][] rows = {{"My business card", "BusinessCardListActivity"}, {"My favourites", "FavouriteActivity"},
                {"My notes", "NoteListActivity"}, {"My meetings", "MeetingListActivity"},
                {"linearMySessions", "MySessionTabFragmentActivity"}, {"btnViewAll", "PeopleYouShouldKnowActivity"}};
        for (String[] row : rows) {
            app.step("tap:" + row[0]);
            app.expect(row[1]);
            // Only the meetings screen gets a content check, for a seeded meeting's title.
            if (row[1].equals("MeetingListActivity")) {
                assertShows(app, "Cloud migration questions");
            }
            // back must return to the profile every time, or the next row's tap would land on the
            // wrong screen.
            app.step("back");
            app.expect("EditProfileActivityWithFragment");
        }
    }

    /** Job 110: someone with posts reaches them from "my activities". */
    @Test
    public void myActivitiesOpenMyPosts() throws Exception {
        // Logs in with a second account's credentials, one that has posts for the feed to show.
        AppDriver app = AppDriver.loggedIn("anna@example.com", "anna1234");
        app.steps("drawer", "tap:linearImageView", "see:linearMyActivities", "tap:linearMyActivities");
        app.expect("MyFeedActivity");
        assertShows(app, "Excited to be here! #welcome");
    }
}
