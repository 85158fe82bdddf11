package com.torritra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProviderOperation;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.database.FirebaseDatabase;
import com.google.gson.JsonObject;
import com.torritra.bdaito.R;
import com.torritra.helper.GeneralHelper;
import com.torritra.helper.Utility;
import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** Jobs 56–66: attendees, profiles, bookmarks, business cards, recommendations, speakers, exhibitors, sponsors, favourites. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class PeopleJobsTest {
    static final String ME = "5f0000000000000000000001", ANNA = "5f0000000000000000000002", BEN = "5f0000000000000000000003",
            CHEN = "5f0000000000000000000004";

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    // ---- how a user reaches things (shared with ChatMeetingJobsTest)

    /** Opens the drawer and taps the menu item with this name, scrolling the menu to it. */
    static void side(AppDriver app, String name) throws InterruptedException {
        app.step("drawer");
        RecyclerView menu = (RecyclerView) app.find("rvSideMenu");
        for (int i = 0; i < menu.getAdapter().getItemCount(); i++) {
            menu.scrollToPosition(i);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            View item = textIn(menu, name);
            if (item != null) {
                press(app, item);
                return;
            }
        }
        fail("no menu item " + name);
    }

    /** The first shown view under root whose text is exactly this. */
    static View textIn(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View v : found) {
            if (v.isShown() && ((TextView) v).getText().toString().trim().equals(text)) {
                return v;
            }
        }
        return null;
    }

    /** A finger on this view: its nearest clickable self or parent is pressed and clicked. */
    static void press(AppDriver app, View view) throws InterruptedException {
        while (view != null && !view.isClickable()) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        assertNotNull("nothing clickable there", view);
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
        app.settle();
    }

    /** The row of a list (the list's child) that holds the view with this text. */
    static View rowOf(View inRow) {
        View v = inRow;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The view with this id inside the list row that shows this text. */
    static View inRow(AppDriver app, String rowText, int id) {
        View text = app.find(rowText);
        assertNotNull(rowText + " is not shown:\n" + app.texts(), text);
        return rowOf(text).findViewById(id);
    }

    static String text(AppDriver app, String id) {
        View v = app.find(id);
        assertNotNull(id + " is not shown:\n" + app.texts(), v);
        return ((TextView) v).getText().toString();
    }

    static void assertShows(AppDriver app, String... texts) {
        String shown = app.texts();
        for (String t : texts) {
            assertTrue(t + " is not shown:\n" + shown, shown.contains(t));
        }
    }

    // ---- what the server now holds

    static List<JsonObject> rows(String type) {
        synchronized (AppDriver.servers().store()) {
            return new ArrayList<>(AppDriver.servers().store().all(type));
        }
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    static boolean bookmarked(String type, String target) {
        for (JsonObject b : rows("bookmarks")) {
            if (s(b, "user").equals(ME) && s(b, "type").equals(type) && s(b, "target").equals(target)) {
                return true;
            }
        }
        return false;
    }

    // ---- job 56: browse, search, filter attendees, online only

    /** Job 56: the People tab lists the other attendees; the search narrows the list to the name typed. */
    @Test
    public void browseAndSearchAttendees() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.step("tap:People");
        assertShows(app, "[tvAttendeeName] Anna Berg", "[tvAttendeeDesignation] Product Manager", "[tvAttendeeName] Ben Cole");
        assertFalse("the user's own row is not listed", app.texts().contains("Test User"));
        app.steps("tap:search_attendee", "type:search_src_text=chen");
        assertShows(app, "[tvAttendeeName] Chen Dai");
        assertFalse(app.texts(), app.texts().contains("Anna Berg"));
    }

    /** Job 56: Filter → Industry → Media → Done → Apply leaves the Media people; Clear filter brings all back. */
    @Test
    public void filterAttendeesByIndustry() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.steps("tap:People", "tap:filter_attendee");
        app.expect("AttendeeFilterActivity");
        app.steps("see:linearIndustries", "tap:linearIndustries");
        app.expect("AttendeeFilterDetail");
        assertShows(app, "[tvFilterName] Software", "[tvFilterName] Media");
        press(app, inRow(app, "Media", R.id.cbFilterName));
        app.steps("tap:btnDoneAdvanceFilter", "tap:btnApply");
        app.expect("MainActivityWithSidePanel");
        assertShows(app, "[btnClearFilter] Clear filter", "[tvAttendeeName] Ben Cole");
        assertFalse(app.texts(), app.texts().contains("Anna Berg"));
        app.step("tap:btnClearFilter");
        assertShows(app, "[tvAttendeeName] Anna Berg", "[tvAttendeeName] Ben Cole");
    }

    /** Job 56: a sort picked in the feed's filter (opened from a feed push) is the feed's: the People list stays unfiltered. */
    @Test
    public void feedSortLeavesThePeopleListUnfiltered() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.step("tap:People");
        app.openFromSystem(NotificationJobsTest.tapTarget(NotificationJobsTest.push("type", "15", "title_to_display", "Feed")));
        app.expect("NotificationMainActivity");
        app.step("tap:feed_filter");
        app.expect("AttendeeFilterActivity");
        app.steps("tap:cardSortByComment", "tap:btnApply");
        app.expect("SearchFeedActivity");
        app.steps("back", "back");
        app.expect("MainActivityWithSidePanel");
        assertShows(app, "[tvAttendeeName] Anna Berg", "[tvAttendeeName] Ben Cole");
        assertFalse(app.texts(), app.texts().contains("Clear filter"));
    }

    /** Job 56: "Show online people" lists those the presence database shows online (here Anna's phone). */
    @Test
    public void onlineAttendeesOnly() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        String node = "USER_ONLINE_STATUS/" + new GeneralHelper(RuntimeEnvironment.getApplication()).getStringPref(Utility.API_KEY);
        FirebaseDatabase.getInstance().getReference(node + "/" + ANNA).setValue("online");
        try {
            app.steps("tap:People", "tap:switchOnlineAttendee");
            assertShows(app, "[tvAttendeeName] Anna Berg");
            assertFalse(app.texts(), app.texts().contains("Ben Cole"));
        } finally {
            FirebaseDatabase.getInstance().getReference(node + "/" + ANNA).removeValue();
        }
    }

    // ---- job 57: an attendee's profile

    /** Job 57: tapping a person opens the profile with their details; the server counts the view. */
    @Test
    public void viewAnAttendeesProfile() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        int views = rows("profileViews").size();
        app.steps("tap:People", "tap:Anna Berg");
        app.expect("AttendeeProfileActivity");
        assertEquals("Anna Berg", text(app, "tvAttendeeName"));
        assertEquals("Product Manager", text(app, "tvDesignation"));
        assertEquals("Nordic Apps", text(app, "tvCompany"));
        assertEquals("anna@example.com", text(app, "tvEmailDetail"));
        JsonObject last = rows("profileViews").get(rows("profileViews").size() - 1);
        assertTrue(rows("profileViews").size() > views);
        assertEquals(ANNA, s(last, "target"));
        assertEquals(ME, s(last, "viewer"));
    }

    // ---- job 58: bookmarks

    /** Job 58: the star on a person's, a speaker's, an exhibitor's and a sponsor's row sets and clears the bookmark. */
    @Test
    public void bookmarkPersonSpeakerExhibitorSponsor() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        boolean before = bookmarked("ATTENDEE", ANNA);
        app.step("tap:People");
        press(app, inRow(app, "Anna Berg", R.id.ivAttendeeBookmark));
        assertEquals(!before, bookmarked("ATTENDEE", ANNA));

        side(app, "Speakers");
        before = bookmarked("SPEAKER", "1");
        press(app, inRow(app, "Maya Rao", R.id.ivExhibitorBookmark));
        assertEquals(!before, bookmarked("SPEAKER", "1"));
        assertEquals(before ? "Removed from favourites" : "Added to favourites", app.toast());
        press(app, inRow(app, "Maya Rao", R.id.ivExhibitorBookmark));
        assertEquals(before, bookmarked("SPEAKER", "1"));

        side(app, "Exhibitors");
        before = bookmarked("EXHIBITOR", "2");
        press(app, inRow(app, "Pixel Robotics", R.id.ivExhibitorBookmark));
        assertEquals(!before, bookmarked("EXHIBITOR", "2"));

        app.steps("tap:Home", "see:txtViewAllSponsor", "tap:txtViewAllSponsor");
        app.expect("NotificationMainActivity");
        before = bookmarked("SPONSER", "2");
        press(app, inRow(app, "Greenline Energy", R.id.ivExhibitorBookmark));
        assertEquals(!before, bookmarked("SPONSER", "2"));
    }

    // ---- jobs 59 and 60: business cards

    /** Job 59: a person's menu → business card → Request; the server holds the request, a second one is refused. */
    @Test
    public void requestABusinessCard() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.step("tap:People");
        press(app, inRow(app, "Ben Cole", R.id.ivAttendeeMenu));
        app.step("tap:menuAttendeeBusinessCard");
        app.step("tap:button1");
        JsonObject card = null;
        for (JsonObject c : rows("businessCards")) {
            if (s(c, "user").equals(ME) && s(c, "target").equals(BEN)) {
                card = c;
            }
        }
        assertNotNull("the server holds no request", card);
        assertEquals("PENDING", s(card, "status"));
        press(app, inRow(app, "Ben Cole", R.id.ivAttendeeMenu));
        app.steps("tap:menuAttendeeBusinessCard", "tap:button1");
        assertEquals("You have already requested this business card", app.toast());
    }

    /** Job 60: my profile → business cards: accept Ben's request; save Chen's accepted card to the phone's contacts. */
    @Test
    public void manageBusinessCards() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.step("drawer");
        press(app, app.find("fragment_navigation_drawer").findViewById(R.id.toolbar_title));
        app.expect("EditProfileActivityWithFragment");
        app.steps("see:linearMyBusinessCard", "tap:linearMyBusinessCard");
        app.expect("BusinessCardListActivity");
        assertShows(app, "[tvName] Ben Cole");
        press(app, inRow(app, "Ben Cole", R.id.btnAccept));
        assertEquals("Business card shared", app.toast());
        for (JsonObject c : rows("businessCards")) {
            if (s(c, "_id").equals("bc1")) {
                assertEquals("ACCEPTED", s(c, "status"));
            }
        }

        app.step("tap:Requested");
        assertShows(app, "[tvName] Chen Dai");
        press(app, inRow(app, "Chen Dai", R.id.linSaveBusinessCard));
        app.step("allow");
        assertEquals("Contact successfully imported.", app.toast());
        String saved = "";
        for (ContentProviderOperation op : shadowOf(RuntimeEnvironment.getApplication().getContentResolver())
                .getContentProviderOperations(ContactsContract.AUTHORITY)) {
            saved += op + "\n";
        }
        assertTrue(saved, saved.contains("Chen Dai") && saved.contains("chen@example.com"));
    }

    // ---- job 61: recommended people

    /** Job 61: a profile's "people you should know" lists those sharing an industry or interests. */
    @Test
    public void recommendedPeople() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.steps("tap:People", "tap:Ben Cole", "tap:btnViewAll");
        app.expect("PeopleYouShouldKnowActivity");
        // Ben (Media; Cloud, Design) shares interests with the others but works in another industry.
        assertShows(app, "[tvAttendeeName] Anna Berg", "[tvAttendeeName] Chen Dai");
        assertFalse(app.texts(), app.texts().contains("Ben Cole"));
    }

    // ---- jobs 62–65: speakers, exhibitors, sponsors, custom people sections

    /** Job 62: the speakers list groups by category; Filter → Categories narrows it; a speaker opens the profile. */
    @Test
    public void browseSpeakers() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        side(app, "Speakers");
        assertShows(app, "[tvTitle] Keynote", "[tvSpeakerName] Maya Rao", "[tvTitle] Panel", "[tvSpeakerName] Leo Park");
        app.steps("tap:filter_speaker", "tap:tvSpeakerCategory");
        app.expect("SpeakerCategories");
        assertShows(app, "[tvFilterName] Keynote", "[tvFilterName] Panel");
        press(app, inRow(app, "Panel", R.id.cbFilterName));
        app.steps("tap:btnDone", "tap:btnApply");
        app.expect("MainActivityWithSidePanel");
        assertShows(app, "[tvSpeakerName] Leo Park");
        assertFalse(app.texts(), app.texts().contains("Maya Rao"));
        app.step("tap:Clear filter");
        assertEquals("each speaker once:\n" + app.texts(), 1, app.texts().split("\\[tvSpeakerName\\] Maya Rao").length - 1);
        app.step("tap:Maya Rao");
        app.expect("SpeakerProfileActivity");
        assertShows(app, "[tvProfileName] Maya Rao", "Chief Scientist, DataWorks", "Maya Rao speaks about building great products.");
    }

    /** Job 63: the exhibitors list; an exhibitor's row opens its profile with stall and description; a product image opens its pages. */
    @Test
    public void browseExhibitors() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        side(app, "Exhibitors");
        assertShows(app, "[tvExhibitorName] Cloudway Systems", "[tvExhibitorName] Pixel Robotics");
        press(app, inRow(app, "Cloudway Systems", R.id.tvExhibitorName));
        app.expect("SpeakerProfileActivity");
        assertShows(app, "[tvProfileName] Cloudway Systems", "A-12", "Cloudway Systems shows its newest products.");
        app.step("tap:ivImage");
        app.expect("ExhibitorProductImages");
        assertShows(app, "[txTitle] CloudBox", "[txtDescription] A storage appliance for small offices.");
    }

    /** Job 64: the home screen's "all sponsors" lists them by level; the drawer's Sponsors section shows its logos. */
    @Test
    public void browseSponsors() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.steps("see:txtViewAllSponsor", "tap:txtViewAllSponsor");
        app.expect("NotificationMainActivity");
        assertShows(app, "[tvTitle] Gold Sponsor", "[tvExhibitorName] Orbit Bank", "[tvTitle] Silver Sponsor", "[tvExhibitorName] Greenline Energy");
        press(app, inRow(app, "Greenline Energy", R.id.tvExhibitorName));
        app.expect("SpeakerProfileActivity");
        assertShows(app, "Greenline Energy supports the event.");
        app.steps("back", "back");
        side(app, "Sponsors");
        assertShows(app, "[toolbar_title] Sponsors", "Orbit Bank");
    }

    /** Job 65: a custom people section (Volunteers) lists its entries. */
    @Test
    public void customPeopleSection() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        side(app, "Volunteers");
        assertShows(app, "[toolbar_title] Volunteers", "[tvSpeakerName] Volunteers", "[tvSpeakerDesignation] Ask us anything");
    }

    // ---- job 66: favourites

    /** Job 66: my profile → favourites shows the bookmarked people and speakers under their headings. */
    @Test
    public void reviewMyFavourites() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        if (!bookmarked("ATTENDEE", CHEN)) {
            app.steps("tap:People", "see:Chen Dai");
            press(app, inRow(app, "Chen Dai", R.id.ivAttendeeBookmark));
        }
        if (!bookmarked("SPEAKER", "2")) {
            side(app, "Speakers");
            press(app, inRow(app, "Leo Park", R.id.ivExhibitorBookmark));
        }
        app.step("drawer");
        press(app, app.find("fragment_navigation_drawer").findViewById(R.id.toolbar_title));
        app.steps("see:linearMyFavourites", "tap:linearMyFavourites");
        app.expect("FavouriteActivity");
        assertShows(app, "[tvHeading] ATTENDEE", "[tvName] Chen Dai", "[tvHeading] SPEAKER", "[tvName] Leo Park");
    }
}
