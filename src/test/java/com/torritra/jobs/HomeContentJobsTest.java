package com.torritra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.android.volley.ExecutorDelivery;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.NoCache;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.fragment.feed.UserSpecificWebLinkFragment;
import com.torritra.manager.RequestQueueHolder;
import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowWebView;

import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/** Jobs 22–35: home, event info, navigation, welcome video, web links, documents and the content sections. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class HomeContentJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    /** Opens a drawer item the way a user does: open the drawer, scroll to the item, tap it. */
    static AppDriver menu(AppDriver app, String item) throws Exception {
        return app.steps("drawer", "see:" + item, "tap:" + item);
    }

    /** The text (or "[id] text" as texts() prints it) comes into view as the user scrolls. */
    static void assertShows(AppDriver app, String text) throws Exception {
        app.reveal(text.startsWith("[") ? text.substring(text.indexOf("] ") + 2) : text);
        if (text.startsWith("[") && !app.texts().contains(text)) {
            app.reveal(text.substring(1, text.indexOf("] ")));     // the same text shows elsewhere too: bring the view itself in
        }
        assertTrue("expected \"" + text + "\" on " + app.title() + ":\n" + app.texts(), app.texts().contains(text));
    }

    /** What the screen's web view was given: the URL, or the HTML it was handed (the last web view that has either). */
    static String page(AppDriver app) {
        String page = page(app.current().getWindow().getDecorView());
        assertNotNull("no web page on " + app.title(), page);
        return page;
    }

    private static String page(View view) {
        String found = null;
        if (view instanceof WebView) {
            ShadowWebView web = shadowOf((WebView) view);
            found = web.getLastLoadedUrl() != null ? web.getLastLoadedUrl()
                    : web.getLastLoadData() != null ? web.getLastLoadData().data
                    : web.getLastLoadDataWithBaseURL() != null ? web.getLastLoadDataWithBaseURL().data : null;
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String inner = page(((ViewGroup) view).getChildAt(i));
                found = inner != null ? inner : found;
            }
        }
        return found;
    }

    /** The browser (or other app) the last step handed a link to. */
    static String otherApp(AppDriver app, String action) {
        Intent intent = app.otherAppIntent();
        assertNotNull("nothing was handed to another app from " + app.title(), intent);
        assertEquals(action, intent.getAction());
        return String.valueOf(intent.getData());
    }

    /** How many pictures the phone's gallery (MediaStore) holds. */
    static int savedImages() {
        try (Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null, null, null, null)) {
            return cursor == null ? 0 : cursor.getCount();
        }
    }

    /** Waits (up to 5 s) until the phone's gallery holds this many pictures: the app saves once Glide has fetched the image. */
    static int savedImages(AppDriver app, int expected) throws Exception {
        for (int i = 0; i < 50 && savedImages() < expected; i++) {
            Thread.sleep(100);
            app.settle();
        }
        return savedImages();
    }

    /** The user lets the app save pictures (the system's permission dialog is not the app's). */
    static void allowStorage() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The share sheet the last step opened: the shared item's type. */
    static String sharedType(AppDriver app) {
        Intent chooser = app.otherAppIntent();
        assertNotNull("nothing was shared from " + app.title(), chooser);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        return send.getType();
    }

    /** Job 22: the home (reception) shows the event, the server's leaderboard and featured lists, and opens them. */
    @Test
    public void homeShowsTheEventLeaderboardAndFeaturedLists() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        assertTrue(app.texts(), app.texts().contains("[toolbar_title] Home"));
        assertShows(app, "[tvInfoName] Future Tech Summit");

        // The three cards are the top scorers the server holds now, with their scores.
        List<JsonObject> users = new ArrayList<>(AppDriver.servers().store().all("users"));
        users.sort(Comparator.comparingLong((JsonObject u) -> u.has("score") ? u.get("score").getAsLong() : 0).reversed());
        for (int i = 0; i < 3; i++) {
            JsonObject u = users.get(i);
            assertShows(app, "[txtAttendeeName" + (i + 1) + "] " + u.get("firstName").getAsString() + " " + u.get("lastName").getAsString());
            assertShows(app, "[txtActivityScore" + (i + 1) + "] " + u.get("score").getAsLong());
        }
        assertShows(app, "[tvAgendaName] Opening Keynote");
        assertShows(app, "[tvSpeakerName] Maya Rao");
        assertShows(app, "[txtSponsorByName] Cloudway Systems");
        assertShows(app, "[txtSponsorByName] Orbit Bank");

        app.steps("see:txtViewAllSpeaker", "tap:txtViewAllSpeaker");   // "All speakers"
        app.expect("NotificationMainActivity");
        assertShows(app, "Leo Park");
        app.step("back");
        app.expect("MainActivityWithSidePanel");

        app.steps("see:linearSpeaaker", "tap:linearSpeaaker");
        app.expect("SpeakerProfileActivity");
        assertTrue(app.texts(), app.texts().contains("[tvProfileName] Maya Rao"));
        app.step("back");

        app.steps("see:txtAttendeeName1", "tap:txtAttendeeName1");
        app.expect("AttendeeProfileActivity");
        assertTrue(app.texts(), app.texts().contains(users.get(0).get("firstName").getAsString()));
    }

    /** Job 23: event info shows name, dates and venue; directions ask before opening the maps app. */
    @Test
    public void eventInfoShowsTheEventAndOffersDirections() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Event Info");
        assertTrue(app.texts(), app.texts().contains("[tvInfoName] Future Tech Summit"));
        assertTrue(app.texts(), app.texts().contains("[tvInfoAddress] Riverside Convention Centre"));
        assertTrue(app.texts(), app.texts().matches("(?s).*\\[tvInfoDate] \\d.*\\d{4}\n.*"));
        assertTrue(page(app).contains("Two days of talks, demos and networking."));
        app.step("tap:tvInfoDirection");
        assertTrue(app.texts(), app.texts().contains("[alertTitle] Open maps"));
    }

    /** Job 24: bottom bar, back to the first tab, the drawer, and a header-tab list of links. */
    @Test
    public void bottomBarDrawerAndHeaderTabsNavigate() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.step("tap:Agenda");
        assertTrue(app.texts(), app.texts().contains("[toolbar_title] Agenda"));
        app.step("back");                                   // back returns to the first tab ...
        assertTrue(app.texts(), app.texts().contains("[toolbar_title] Home"));
        app.step("back");                                   // ... and from there asks before leaving
        assertTrue(app.texts(), app.texts().contains("[button1] Yes"));
        app.step("tap:button2");

        menu(app, "Info Desk");
        assertTrue(app.texts(), app.texts().contains("[toolbar_title] Info Desk"));
        assertTrue(app.texts(), app.texts().contains("[tvMenuName] Floor Plan"));
        assertTrue(app.texts(), app.texts().contains("[tvMenuName] City Guide"));

        app.step("tap:Floor Plan");                         // an in-app document link (type 1)
        app.expect("WebActivity");
        assertEquals(UserSpecificWebLinkFragment.googledrivelink() + "https://www.example.com/docs/floor-plan.pdf", page(app));
        app.step("back");

        app.step("tap:City Guide");                         // a link for the browser
        assertEquals("https://www.example.com/city-guide", otherApp(app, Intent.ACTION_VIEW));

        app.step("tap:Speaker Lounge");                     // needs a login, which the user has
        app.expect("WebActivity");
        assertEquals("https://www.example.com/speaker-lounge", page(app));
    }

    /** Job 25: the event's welcome video plays after login, once per event. */
    @Test
    public void welcomeVideoPlaysOnceAfterLogin() throws Exception {
        JsonObject setting = AppDriver.servers().store().config().getAsJsonObject("event_setting");
        String before = setting.get("welcome_video").getAsString();
        try {
            // The organiser turns on "show after login".
            JsonArray videos = JsonParser.parseString(before).getAsJsonArray();
            videos.get(0).getAsJsonObject().addProperty("is_show_after_login", 1);
            setting.addProperty("welcome_video", videos.toString());
            AppDriver app = AppDriver.atLogin();
            app.steps("type:etEmailLogin=" + AppDriver.EMAIL, "tap:btnLogin", "type:etPasswordLogin=" + AppDriver.PASSWORD, "tap:btnLogin");
            app.expect("SessionStreamWebActivity");
            assertEquals("https://www.youtube.com/embed/EvT0welcome?autoplay=1", page(app));
            app.step("back");
            app.expect("MainActivityWithSidePanel");
            app.steps("tap:Agenda", "back");                // the first tab opens again, the video does not
            app.expect("MainActivityWithSidePanel");
            assertTrue(app.texts(), app.texts().contains("[toolbar_title] Home"));
        } finally {
            setting.addProperty("welcome_video", before);
        }
    }

    /** Job 25: the welcome video is also listed on the home screen, under the event's description. */
    @Test
    public void welcomeVideoPlaysFromTheHomeScreen() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        assertFalse(app.title(), app.title().endsWith("SessionStreamWebActivity"));
        app.finishPageLoads();                              // the list shows once the description has loaded
        app.steps("see:ivPlay", "tap:ivPlay");
        app.expect("SessionStreamWebActivity");
        assertEquals("https://www.youtube.com/embed/EvT0welcome?autoplay=1", page(app));
    }

    /** Job 26: a menu web link opens inside the app; another is handed to the browser. */
    @Test
    public void webLinksOpenInAppOrInTheBrowser() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Website");
        assertTrue(app.texts(), app.texts().contains("[toolbar_title] Website"));
        assertTrue(page(app), page(app).endsWith("https://www.example.com"));

        menu(app, "Tickets");
        assertEquals("https://tickets.example.com/event101", otherApp(app, Intent.ACTION_VIEW));
    }

    /** Job 27: my documents shows the document the organiser shared with this user. */
    @Test
    public void myDocumentsShowsTheSharedDocument() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "My Documents");
        assertEquals(UserSpecificWebLinkFragment.googledrivelink() + "https://www.example.com/docs/visa-letter.pdf", page(app));
        app.finishPageLoads();
        assertFalse("still loading:\n" + app.texts(), app.texts().contains("-- dialog --"));
        assertTrue(app.texts(), app.texts().contains("[toolbar_title] My Documents"));
    }

    /** Job 27's error path: a user with no shared document is told so and sees the empty page. */
    @Test
    public void myDocumentsWithoutADocument() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn("anna@example.com", "anna1234"), "My Documents");
        assertEquals("No document has been shared with you yet", app.toast());
        assertTrue(app.find("lin_no_search_result_found").isShown());
    }

    /** Jobs 28, 29 and 31: highlights, FAQ (an answer opens under its question) and testimonials. */
    @Test
    public void highlightsFaqAndTestimonialsList() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Highlights");
        assertTrue(app.texts(), app.texts().contains("[txtParticipantProfileName] 500+ attendees"));
        assertTrue(app.texts(), app.texts().contains("[txtParticipantProfileName] 40 sessions"));

        menu(app, "FAQ");
        assertTrue(app.texts(), app.texts().contains("[tvQuestionFaq] Where can I park?"));
        assertTrue(app.texts(), app.texts().contains("[tvQuestionFaq] Can I get a refund?"));
        assertFalse(app.texts(), app.texts().contains("EVENT-GUEST"));
        app.step("tap:Is there Wi-Fi?");
        assertTrue(app.texts(), app.texts().contains("[tvAnswerFaq] Yes: network EVENT-GUEST, no password."));

        menu(app, "Testimonials");
        assertTrue(app.texts(), app.texts().contains("[txtName] Priya S."));
        assertTrue(app.texts(), app.texts().contains("[txtTestimonial] Best event of the year!"));
    }

    /** Job 30: the contact list; a phone number asks before calling, an address opens the mail app. */
    @Test
    public void contactListCallsAndMails() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Contact Us");
        assertTrue(app.texts(), app.texts().contains("[tvName] Help Desk"));
        assertTrue(app.texts(), app.texts().contains("[tvName] Press Office"));
        // The user has allowed the app to place calls (the system's permission dialog is not the app's).
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        app.step("tap:5550100");
        assertTrue(app.texts(), app.texts().contains("[message] 5550100"));
        app.step("tap:button1");
        assertEquals("tel:5550100", otherApp(app, Intent.ACTION_CALL));
        app.step("tap:press@event.example.com");
        assertEquals("mailto:", otherApp(app, Intent.ACTION_SENDTO));
        assertEquals("press@event.example.com", app.otherAppIntent().getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
    }

    /** Job 32: the video list plays a YouTube video in the app's player. */
    @Test
    public void videoListPlaysAVideo() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Event Videos");
        assertTrue(app.texts(), app.texts().contains("[txtSessionHeading] Welcome video"));
        assertTrue(app.texts(), app.texts().contains("[txtSessionHeading] Keynote recap"));
        app.step("tap:Welcome video");
        app.expect("LiveStreamYoutubeVideoActiviy");
        assertTrue(page(app), page(app).contains("EvT0welcome"));
    }

    /** Job 32: a Vimeo live event plays the clip its status names, loaded once, when the status reaches the screen. */
    @Test
    public void videoListPlaysAVimeoLiveEventOnce() throws Exception {
        JsonObject video = AppDriver.servers().store().all("staticSections").stream()
                .filter(o -> "v2".equals(o.get("id").getAsString())).findFirst().get();
        String url = video.get("session_url").getAsString();
        video.addProperty("session_url", "https://vimeo.com/event/2153522/embed");
        // Vimeo's status service is not here: it answers that the event's live clip is 555. The screen
        // hears the answer on the main thread; what the player shows at that moment is kept.
        Field field = RequestQueueHolder.class.getDeclaredField("requestQueue");
        field.setAccessible(true);
        RequestQueueHolder holder = RequestQueueHolder.getInstance(RuntimeEnvironment.getApplication());
        Object queue = field.get(holder);
        AppDriver[] app = new AppDriver[1];
        List<String> shownAtAnswer = new ArrayList<>();
        Handler main = new Handler(Looper.getMainLooper());
        RequestQueue vimeo = new RequestQueue(new NoCache(), request -> {
            if (!request.getUrl().equals("https://vimeo.com/live_event/2153522/status")) throw new NoConnectionError();
            return new NetworkResponse(200, "{\"next_live_clip\": {\"id\": \"555\"}}".getBytes(StandardCharsets.UTF_8), false, 0, new ArrayList<>());
        }, 1, new ExecutorDelivery(task -> main.post(() -> {
            shownAtAnswer.add(page(app[0].current().getWindow().getDecorView()));
            task.run();
        })));
        field.set(holder, vimeo);
        try {
            app[0] = menu(AppDriver.loggedIn(), "Event Videos");
            app[0].step("tap:Keynote recap");
            app[0].expect("LiveStreamYoutubeVideoActiviy");
            assertTrue(page(app[0]), page(app[0]).contains("https://player.vimeo.com/video/555"));
            assertEquals("the player was loaded before the status reached the screen", Collections.singletonList(null), shownAtAnswer);
        } finally {
            field.set(holder, queue);
            vimeo.stop();
            video.addProperty("session_url", url);
        }
    }

    /** Job 32: a video whose session is on now is marked live; one without times is not. */
    @Test
    public void videoListMarksTheSessionOnNow() throws Exception {
        JsonObject video = AppDriver.servers().store().all("staticSections").stream()
                .filter(o -> "v1".equals(o.get("id").getAsString())).findFirst().get();
        long now = System.currentTimeMillis();
        video.addProperty("start_time_milli", String.valueOf(now - 3_600_000));
        video.addProperty("end_time_milli", String.valueOf(now + 3_600_000));
        try {
            AppDriver app = menu(AppDriver.loggedIn(), "Event Videos");
            String texts = app.texts();
            assertTrue(texts, texts.substring(texts.indexOf("Welcome video"), texts.indexOf("Keynote recap")).contains("[txtSessionLive] Live"));
            assertFalse(texts, texts.substring(texts.indexOf("Keynote recap")).contains("[txtSessionLive]"));
        } finally {
            video.remove("start_time_milli");
            video.remove("end_time_milli");
        }
    }

    /** Job 33: a static content section, a custom list section and a custom page section. */
    @Test
    public void customContentSections() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "About the Venue");
        assertTrue(app.texts(), app.texts().contains("[txtBlogTitle] About the venue"));
        assertTrue(app.texts(), app.texts().contains("[txtBlogDescription] The venue is by the river."));

        menu(app, "Venue Rules");
        assertTrue(app.texts(), app.texts().contains("No smoking inside the halls."));

        menu(app, "Code of Conduct");
        assertTrue(page(app), page(app).contains("Be kind and respectful to everyone at the event."));
    }

    /** Job 34: a custom image section; an image opens full size with its caption. */
    @Test
    public void customImageSectionOpensAnImage() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Photo Wall");
        assertTrue(app.texts(), app.texts().contains("[tvTitle] Opening night"));
        assertTrue(app.texts(), app.texts().contains("[tvTitle] Expo floor"));
        app.step("tap:ivImage");
        assertTrue(app.texts(), app.texts().contains("[txtCaption] Opening night"));
        allowStorage();
        int saved = savedImages();
        app.steps("tap:imgMore", "tap:Download");           // saved to the phone's pictures
        assertEquals(saved + 1, savedImages(app, saved + 1));
        app.steps("tap:imgMore", "tap:Share");
        assertEquals("image/jpeg", sharedType(app));
        app.step("tap:imgClose");
        assertFalse(app.texts(), app.texts().contains("txtCaption"));
    }

    /** Job 34: with an image open, the thumbnail strip brings the section's next page, and the pictures still turn. */
    @Test
    public void customImageSectionPagesWhileAnImageIsOpen() throws Exception {
        List<JsonObject> images = AppDriver.servers().store().all("customSections");
        List<JsonObject> added = new ArrayList<>();
        for (int i = 3; i <= 24; i++) {          // more than one page (20) of pictures
            added.add(JsonParser.parseString("{\"custom_section_id\": \"64\", \"id\": \"pw" + i + "\", \"title\": \"Photo " + i
                    + "\", \"img_file_name\": \"gallery1.png\", \"position\": " + i + "}").getAsJsonObject());
        }
        images.addAll(added);
        try {
            AppDriver app = menu(AppDriver.loggedIn(), "Photo Wall");
            app.steps("tap:ivImage", "swipe:recyclerViewImages");   // the strip's end asks for the next page
            app.step("swipe:viewPager");
            assertTrue(app.texts(), app.texts().contains("[txtCaption] Expo floor"));
        } finally {
            images.removeAll(added);
        }
    }

    /** Job 35: gallery albums by tab; an image album opens its grid and an image; a video opens in the browser. */
    @Test
    public void galleryAlbumsImagesAndVideos() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Gallery");
        assertTrue(app.texts(), app.texts().contains("Images"));
        assertTrue(app.texts(), app.texts().contains("[tvAlbumNumber] 02"));
        app.step("tap:linearShadow");                       // the "Day 1 Photos" album
        app.expect("GalleryGridActivity");
        assertTrue(app.texts(), app.texts().contains("[toolbar_title] Day 1 Photos"));
        app.step("tap:ivImage");
        allowStorage();
        int saved = savedImages();
        app.steps("tap:imgMore", "tap:Download");
        assertEquals(saved + 1, savedImages(app, saved + 1));
        assertEquals("Image saved.", app.toast());
        app.steps("tap:imgMore", "tap:Share");
        assertEquals("image/jpeg", sharedType(app));
        app.steps("back", "back");
        app.expect("MainActivityWithSidePanel");

        app.steps("tap:Videos", "tap:videoRow");            // the "Highlights Video" album
        app.expect("GalleryGridActivity");
        assertTrue(app.texts(), app.texts().contains("[toolbar_title] Highlights Video"));
        app.step("tap:ivImage");
        assertEquals("https://video.example.com/recap", otherApp(app, Intent.ACTION_VIEW));
    }

    /** Job 35: sharing an image before storage is allowed asks first, and shares once the user allows it. */
    @Test
    public void galleryShareAsksForStorageThenShares() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Gallery");
        app.step("tap:linearShadow");                       // the "Day 1 Photos" album
        app.expect("GalleryGridActivity");
        app.steps("tap:ivImage", "tap:imgMore", "tap:Share", "allow");
        assertTrue(sharedType(app).startsWith("image/"));
    }
}
