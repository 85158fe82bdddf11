/*
 * Tests the social feed end to end: browsing it by tab, and posting text, photos, video, selfies,
 * intros and polls, then voting in polls. The FeedSteps helpers do most of the work: feed() opens
 * the feed as a logged-in user, scrollTo scrolls until a text appears, screenText dumps what is
 * shown, post() finds the server's record by its text, and str reads one field. Each test acts
 * through the screen and then checks both the screen and the records held in the server's store.
 * Media tests set up a camera answer and register Robolectric media metadata for the files
 * involved. Tests that change the shared server config put the old values back in a finally block.
 */
package com.torritra.jobs;

import static com.torritra.jobs.FeedSteps.feed;
import static com.torritra.jobs.FeedSteps.onScreen;
import static com.torritra.jobs.FeedSteps.post;
import static com.torritra.jobs.FeedSteps.screenText;
import static com.torritra.jobs.FeedSteps.scrollTo;
import static com.torritra.jobs.FeedSteps.str;
import static com.torritra.jobs.FeedSteps.tapOnScreen;
import static com.torritra.jobs.FeedSteps.tapTextOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaFormat;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaExtractor;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.util.Calendar;

/** Jobs 75–81: browsing the social feed and posting to it (text, photo, video, selfie, intro, poll, vote). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class FeedJobsTest {

    /**
     * Runs once before this class's tests.
     */
    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    /** 75: each tab the event's feed settings name shows its own posts; the Community menu item shows the whole feed. */
    @Test
    public void browseTheFeedByTab() throws Exception {
        AppDriver app = feed();
        String tabs = screenText(app);
        // The label must end a line in screenText, so a post whose text starts with a tab's name
        // cannot pass for the tab.
        for (String tab : new String[]{"All", "Photos", "Videos", "Polls", "Intros"}) {
            assertTrue(tab + " tab in\n" + tabs, tabs.contains(tab + "\n"));
        }
        // Each pair is a tab label and one seeded post that tab must show; #welcome and
        // Announcements are each expected to show the same post.
        String[][] pages = {
                {"Photos", "Our booth is ready"},
                {"Videos", "Our studio in 20 seconds"},
                {"Polls", "Which session are you most excited about?"},
                {"Intros", "Hi all, designer from Studio Nine. Happy to chat!"},
                {"Selfies", "Front row selfie!"},
                {"Links", "Cloudway talk slides"},
                {"#welcome", "Doors open at 9:00"},
                {"Announcements", "Doors open at 9:00"}};
        for (String[] page : pages) {
            // settle lets the page's load finish before scrolling, so scrollTo searches the loaded
            // list.
            app.tap(page[0]);
            app.settle();
            assertTrue(page[0] + " shows " + page[1] + ":\n" + screenText(app), scrollTo(app, page[1]));
        }
        // After the loop the Announcements tab is current, so this checks that an attendee's post
        // is absent from it.
        assertFalse("the organisers' tab holds only their posts", scrollTo(app, "Excited to be here"));
        app.tap("Photos");
        app.settle();
        assertFalse("the photo tab holds only photos", scrollTo(app, "Doors open at 9:00"));
        app.tap("#welcome");
        app.settle();
        // This #welcome post is older than the first match above, so scrollTo has to reach further
        // down the list to find it.
        assertTrue("the hashtag tab also holds the older #welcome post", scrollTo(app, "Excited to be here! #welcome"));

        // Opens the drawer and goes to Community; the screen must carry that title and still reach
        // a seeded photo post.
        app.steps("drawer", "see:Community", "tap:Community");
        assertTrue(screenText(app), screenText(app).contains("Community") && scrollTo(app, "Our booth is ready"));
    }

    /** 76: a text post with a hashtag goes to the server and heads the feed; the #welcome tab finds it. */
    @Test
    public void postTextWithAHashtag() throws Exception {
        AppDriver app = feed();
        tapOnScreen(app, "txtTellUs");
        app.expect("CreateFeedPostActivity");
        // Post stays disabled until the composer holds some text.
        assertFalse("nothing to post yet", app.find("btnPost").isEnabled());
        app.steps("type:etCreatePost=Coffee at the river deck #welcome");
        assertTrue(app.find("btnPost").isEnabled());
        app.steps("tap:btnPost");
        app.expect("MainActivityWithSidePanel");

        // post() finds the stored record by its text; the user field ties it to the logged-in
        // account.
        JsonObject sent = post("Coffee at the river deck #welcome");
        assertNotNull("the server holds the post", sent);
        assertEquals("DISCUSSION", str(sent, "feedType"));
        assertEquals("5f0000000000000000000001", str(sent, "user"));
        assertTrue(screenText(app), scrollTo(app, "Coffee at the river deck"));
        app.tap("#welcome");
        app.settle();
        assertTrue("the hashtag tab lists it", scrollTo(app, "Coffee at the river deck #welcome"));
    }

    /** 77: a photo from the camera is uploaded (feed_image_upload) before Post is offered, then posted with it. */
    @Test
    public void postAPhoto() throws Exception {
        // Called before feed() in every test here that takes a photo or picks a video.
        FeedSteps.phoneWithCamera();
        AppDriver app = feed();
        tapOnScreen(app, "txtTellUs");
        app.steps("tap:linearPhoto", "tap:tvTakeProfilePic");
        // takePhoto answers the camera; the upload runs before Post is enabled, so the isEnabled
        // check also proves the upload finished.
        FeedSteps.takePhoto(app);
        app.steps("type:etCreatePost=Our stand at hall B");
        assertTrue("Post once the photo is uploaded", app.find("btnPost").isEnabled());
        app.steps("tap:btnPost");

        JsonObject sent = post("Our stand at hall B");
        assertEquals("PHOTO", str(sent, "feedType"));
        // The first image_list entry names the stored file; the URL below fetches it from the
        // server's image address.
        String image = sent.getAsJsonArray("image_list").get(0).getAsString();
        // The stored width is a string field and is read through str like every other field.
        assertEquals("64", str(sent.getAsJsonObject("image"), "width"));
        try (InputStream in = new URL(AppDriver.servers().rest.imageUrl() + "feed/101/" + image).openStream()) {
            assertTrue("the server serves the uploaded photo", in.readAllBytes().length > 0);
        }
        assertTrue(scrollTo(app, "Our stand at hall B"));
    }

    /**
     * 78: a video from the gallery goes through the trimmer; the post is sent by asking the server for an
     * upload address and putting the file there (signed-URL PUT), and the feed then names that file.
     */
    @Test
    public void postAVideo() throws Exception {
        FeedSteps.phoneWithCamera();
        // A 4096-byte file of zeros; its content is never decoded, because the shadows registered
        // below answer every metadata and track query.
        File clip = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES), "clip.mp4");
        clip.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(clip)) {
            out.write(new byte[4096]);
        }
        // (no frames for the picked clip: the trimmer's frame strip stays blank here, as it draws them past its edge)
        knownVideo(DataSource.toDataSource(clip.getPath()), false);
        knownVideo(DataSource.toDataSource(RuntimeEnvironment.getApplication(), Uri.fromFile(clip)), false);

        AppDriver app = feed();
        tapOnScreen(app, "txtTellUs");
        app.steps("tap:linearVideo", "tap:tvSelectProfilePic");
        // Picking from the gallery leaves as ACTION_PICK; answerOtherApp returns the clip's file
        // URI as if the gallery had chosen it.
        assertEquals(Intent.ACTION_PICK, app.otherAppIntent().getAction());
        app.answerOtherApp(Activity.RESULT_OK, new Intent().setData(Uri.fromFile(clip)));
        app.expect("TrimmerVideoActivity");
        // "4 s" follows from the 4000 ms duration registered in knownVideo.
        assertTrue(app.texts(), app.texts().contains("4 s"));

        // Save trims on a background thread; the phone's media framework then knows the new file too.
        app.find("OK").performClick();
        File trimmed = null;
        // Polls the cache directory up to 200 times, 20 ms apart (about 4 s), for a file whose
        // name starts with "trimmed_"; if none appears, trimmed stays null and assertNotNull
        // reports it.
        for (int i = 0; i < 200 && trimmed == null; i++) {
            Thread.sleep(20);
            File[] made = RuntimeEnvironment.getApplication().getCacheDir().listFiles((dir, name) -> name.startsWith("trimmed_"));
            trimmed = made != null && made.length > 0 ? made[0] : null;
        }
        assertNotNull("the trimmer wrote the cut", trimmed);
        // The cut is a new file, so its metadata is registered now, with frames, before the
        // composer reads it.
        knownVideo(DataSource.toDataSource(trimmed.getPath()), true);
        app.settle();
        app.expect("CreateFeedPostActivity");
        // The size is taken before posting so it can be compared with the bytes the server later
        // serves.
        long size = trimmed.length();                               // written whole once the trimmer hands back
        assertTrue("Post is offered for the video", app.find("btnPost").isEnabled());
        app.steps("type:etCreatePost=Studio tour", "tap:btnPost");

        JsonObject sent = post("Studio tour");
        assertNotNull(sent);
        assertEquals("VIDEO", str(sent, "feedType"));
        assertEquals("native", str(sent, "video_sub_type"));
        // The video field names the uploaded file; an equal byte count shows the whole file
        // reached the upload address.
        try (InputStream in = new URL(AppDriver.servers().rest.imageUrl() + "feed/101/videos/" + str(sent, "video")).openStream()) {
            assertEquals("the file put on the upload address", size, in.readAllBytes().length);
        }
    }

    /** What the phone's media framework reads from a 4-second video (duration, one track, and its frames if asked). */
    private static void knownVideo(DataSource source, boolean frames) {
        // One 32×18 bitmap serves as every frame.
        Bitmap frame = Bitmap.createBitmap(32, 18, Bitmap.Config.ARGB_8888);
        // Duration is given in milliseconds and the frame size as 320×180, all as strings, as
        // retriever metadata is read.
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_DURATION, "4000");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "320");
        ShadowMediaMetadataRetriever.addMetadata(source, MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "180");
        // With frames set, one frame is registered every 500,000 µs from 0 to 4,000,000 inclusive,
        // so 9 timestamps in all; with frames false the loop never runs.
        for (long t = 0; frames && t <= 4_000_000; t += 500_000) {
            ShadowMediaMetadataRetriever.addFrame(source, t, frame);
            // The 512×384 scaled copy answers scaled-frame requests of that size at the same
            // times.
            ShadowMediaMetadataRetriever.addScaledFrame(source, t, 512, 384, frame);
        }
        // One avc track of 320×180 with 2048 bytes of sample data, so a MediaExtractor on this
        // source finds a video track.
        ShadowMediaExtractor.addTrack(source, MediaFormat.createVideoFormat("video/avc", 320, 180), new byte[2048]);
    }

    /** 79: the Selfies tab's composer opens the camera at once and posts a SELFIE; the intro dialog posts an OFFER intro. */
    @Test
    public void postASelfieAndAnIntro() throws Exception {
        FeedSteps.phoneWithCamera();
        AppDriver app = feed();
        // The composer opened from the Selfies tab sends its photo post as SELFIE, unlike the
        // PHOTO post made from the main composer.
        app.tap("Selfies");
        app.settle();
        tapOnScreen(app, "txtTellUs");
        tapOnScreen(app, "linearPhoto");
        FeedSteps.takePhoto(app);
        app.steps("type:etCreatePost=Me at the keynote", "tap:btnPost");
        assertEquals("SELFIE", str(post("Me at the keynote"), "feedType"));
        assertTrue(scrollTo(app, "Me at the keynote"));

        app.tap("Intros");
        app.settle();
        tapOnScreen(app, "txtTellUs");
        // The intro dialog opens from the composer; linearOffering picks the intro type that
        // reaches the server as OFFER.
        app.steps("tap:linearIntroduce");
        assertTrue(app.texts(), app.texts().contains("Introduce yourself"));
        app.steps("tap:linearOffering", "type:etCreatePost=I offer UX reviews", "tap:btnPost");
        JsonObject intro = post("I offer UX reviews");
        assertEquals("INTRO", str(intro, "feedType"));
        assertEquals("OFFER", str(intro, "intro_type"));
        assertTrue(scrollTo(app, "I offer UX reviews"));
        // The row labels an OFFER intro "Offering".
        assertTrue(screenText(app).contains("Offering"));
    }

    /** 80: the poll dialog offers Post only with a question, two options and a close date and time; the poll is then held. */
    @Test
    public void createAScheduledPoll() throws Exception {
        AppDriver app = feed();
        tapOnScreen(app, "txtTellUs");
        // Filling the first two options makes a third option field appear.
        app.steps("tap:linearConductPoll", "type:etCreatePost=Best snack?", "type:etPollOption1=Fruit", "type:etPollOption2=Cookies");
        assertTrue("a third option appears", app.texts().contains("Poll option 3"));
        View postButton = app.find("btnPost");
        assertFalse("no close time yet", postButton.isEnabled());

        // A close date two days from the run's own clock is always in the future.
        Calendar close = Calendar.getInstance();
        close.add(Calendar.DAY_OF_MONTH, 2);
        app.steps("tap:tvCloseDatePoll");
        // The latest dialog is the picker the tap just opened; updateDate followed by the positive
        // button acts as the user's choice, and settle lets the form react.
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(close.get(Calendar.YEAR), close.get(Calendar.MONTH), close.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        // A date alone does not enable Post; a time is still required.
        assertFalse("no close time yet", postButton.isEnabled());
        app.steps("tap:tvCloseTimePoll");
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(10, 30);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
        assertTrue("question, options and close time given", postButton.isEnabled());
        app.steps("tap:btnPost");

        JsonObject poll = post("Best snack?");
        assertNotNull(poll);
        assertEquals("POLLS", str(poll, "feedType"));
        assertEquals("RADIO", str(poll, "pollType"));
        // Only the two filled options are sent; the empty third field is not.
        assertEquals(2, poll.getAsJsonArray("option").size());
        Calendar end = Calendar.getInstance();
        // pollEndMilli is epoch milliseconds held as a string; only the day of the month is
        // compared with the chosen date.
        end.setTimeInMillis(Long.parseLong(str(poll, "pollEndMilli")));
        assertEquals(close.get(Calendar.DAY_OF_MONTH), end.get(Calendar.DAY_OF_MONTH));
        assertTrue(scrollTo(app, "Best snack?"));
    }

    /** 80: with "immediately" unticked, Post waits for the start date and time; the poll is then held with that start. */
    @Test
    public void createAPollThatStartsLater() throws Exception {
        AppDriver app = feed();
        tapOnScreen(app, "txtTellUs");
        app.steps("tap:linearConductPoll", "type:etCreatePost=Lunch spot?", "type:etPollOption1=Terrace", "type:etPollOption2=Garden");
        Calendar start = Calendar.getInstance();
        start.add(Calendar.DAY_OF_MONTH, 1);
        Calendar close = Calendar.getInstance();
        close.add(Calendar.DAY_OF_MONTH, 2);
        // The tap unticks cbImmediately, after which the start date and time become required as
        // well.
        app.step("tap:cbImmediately");
        pickDate(app, "tvCloseDatePoll", close);
        pickTime(app, "tvCloseTimePoll", 10, 30);
        View postButton = app.find("btnPost");
        // With close date and time set but no start yet, Post stays disabled.
        assertFalse("no start time yet", postButton.isEnabled());
        pickDate(app, "tvStartDatePoll", start);
        pickTime(app, "tvStartTimePoll", 9, 0);
        assertTrue("start and close given", postButton.isEnabled());
        app.steps("tap:btnPost");

        JsonObject poll = post("Lunch spot?");
        assertNotNull(poll);
        Calendar begins = Calendar.getInstance();
        begins.setTimeInMillis(Long.parseLong(str(poll, "pollStartMilli")));
        assertEquals(start.get(Calendar.DAY_OF_MONTH), begins.get(Calendar.DAY_OF_MONTH));
    }

    /**
     * Taps the field, sets the day on the date picker it opened, confirms, and settles so the form
     * updates.
     */
    private static void pickDate(AppDriver app, String id, Calendar day) throws Exception {
        app.steps("tap:" + id);
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        date.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    /**
     * Same as pickDate for the time picker; the hour is on the 24-hour clock.
     */
    private static void pickTime(AppDriver app, String id, int hour, int minute) throws Exception {
        app.steps("tap:" + id);
        TimePickerDialog time = (TimePickerDialog) ShadowDialog.getLatestDialog();
        time.updateTime(hour, minute);
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.settle();
    }

    /** 80: when polls are the feed's only kind of post, the composer is the poll dialog itself; filling an option offers the next. */
    @Test
    public void pollOnlyFeedOpensThePollDialog() throws Exception {
        // Changes the live config object in the server's store; a deep copy keeps the original
        // values so the finally block can write them back for later tests.
        JsonObject kinds = AppDriver.servers().store().config().getAsJsonObject("community_functionality");
        JsonObject before = kinds.deepCopy();
        try {
            for (String kind : new String[]{"POST", "PHOTO", "VIDEO", "INTRO"}) {
                kinds.addProperty(kind, "NO");
            }
            // The feed is opened only after the change, so the app loads the config with every
            // kind but polls turned off.
            AppDriver app = feed();
            tapOnScreen(app, "txtTellUs");
            // No linearConductPoll tap here: typing into the poll fields works because the
            // composer already is the poll dialog.
            app.steps("type:etCreatePost=Best snack?", "type:etPollOption1=Fruit", "type:etPollOption2=Cookies");
            assertTrue("a third option appears:\n" + app.texts(), app.texts().contains("Poll option 3"));
        } finally {
            // Every key from the copy is written back, so each kind changed above gets its
            // original value again.
            for (String kind : before.keySet()) {
                kinds.add(kind, before.get(kind));
            }
        }
    }

    /**
     * 81: a single-choice poll takes one vote per person: the second choice replaces the first, and the shares follow;
     * a multiple-choice poll takes a tick on each option.
     */
    @Test
    public void voteInAPoll() throws Exception {
        AppDriver app = feed();
        app.tap("Polls");
        app.settle();
        // The row must be on screen before tapTextOnScreen can tap its option.
        assertTrue(scrollTo(app, "Design Systems Live"));
        tapTextOnScreen(app, "Design Systems Live");
        assertEquals("o2", myVote("f3"));
        // The percent beside the option must equal share() computed from the store; for example, 1
        // vote out of 4 shows "25%".
        assertTrue("the share the server counted:\n" + screenText(app), screenText(app).contains("Design Systems Live\n" + share("f3", "o2") + "%"));

        tapTextOnScreen(app, "Closing Networking");
        assertEquals("the new choice replaces the old one", "o3", myVote("f3"));
        // After the change the store holds exactly one vote from this user for f3, so the second
        // choice replaced the first.
        assertEquals(1, AppDriver.servers().store().all("votes").stream()
                .filter(v -> str(v, "feedId").equals("f3") && str(v, "user").equals("5f0000000000000000000001")).count());

        assertTrue(scrollTo(app, "Robotics"));
        // In f6 both taps count: two vote records from the same user remain.
        tapTextOnScreen(app, "Cloud");
        tapTextOnScreen(app, "Robotics");
        assertEquals(2, AppDriver.servers().store().all("votes").stream()
                .filter(v -> str(v, "feedId").equals("f6") && str(v, "user").equals("5f0000000000000000000001")).count());
        assertTrue(screenText(app), screenText(app).contains("Robotics\n" + share("f6", "o6b") + "%"));
    }

    /** A first Polls tab, which the pager lets go of and builds again while the user goes two tabs on, shows its polls on return. */
    @Test
    public void pollTabShowsItsPollsAgainOnReturn() throws Exception {
        JsonObject polls = null;
        // Finds the POLLS entry in the feed settings' allowed types; its position sets the tab's
        // place.
        for (JsonElement type : AppDriver.servers().store().config().getAsJsonObject("feed_settings").getAsJsonArray("allowed_types")) {
            if (str(type.getAsJsonObject(), "type").equals("POLLS")) {
                polls = type.getAsJsonObject();
            }
        }
        JsonElement position = polls.get("position");
        try {
            // Position 0 makes Polls the first tab; the old value is put back in the finally
            // block.
            polls.addProperty("position", 0);
            AppDriver app = feed();
            assertTrue(scrollTo(app, "Which session are you most excited about?"));
            // Going two tabs on, to All and then Photos, lets the pager drop the Polls page, so
            // returning makes the app build it again.
            app.tap("All");
            app.settle();
            app.tap("Photos");
            app.settle();
            app.tap("Polls");
            app.settle();
            assertTrue("the Polls tab shows its polls:\n" + screenText(app), scrollTo(app, "Which session are you most excited about?"));
        } finally {
            polls.add("position", position);
        }
    }

    /**
     * Integer percentage that truncates: 2 votes out of 3 gives 200 / 3 = 66.
     */
    private static long share(String poll, String option) {
        long all = AppDriver.servers().store().all("votes").stream().filter(v -> str(v, "feedId").equals(poll)).count();
        long mine = AppDriver.servers().store().all("votes").stream().filter(v -> str(v, "feedId").equals(poll) && str(v, "optionId").equals(option)).count();
        return mine * 100 / all;
    }

    /**
     * Returns the option of this user's first vote found for the poll, or null if the user has not
     * voted in it.
     */
    private static String myVote(String poll) {
        for (JsonObject vote : AppDriver.servers().store().all("votes")) {
            if (str(vote, "feedId").equals(poll) && str(vote, "user").equals("5f0000000000000000000001")) {
                return str(vote, "optionId");
            }
        }
        return null;
    }
}
