package com.torritra.jobs;

import static com.torritra.jobs.FeedSteps.feed;
import static com.torritra.jobs.FeedSteps.screenText;
import static com.torritra.jobs.FeedSteps.scrollTo;
import static com.torritra.jobs.FeedSteps.str;
import static com.torritra.jobs.FeedSteps.tapOnScreen;
import static com.torritra.jobs.FeedSteps.tapTextOnScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.Menu;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.VideoView;

import com.google.gson.JsonObject;
import com.torritra.bdaito.R;
import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Jobs 82–91: what people do with posts: like and react, see who liked, comment, delete or report a
 * comment, pin / delete / report a post, share or save an image, full-screen media, search and filter,
 * one person's posts, a failed upload sent again.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class FeedPostJobsTest {

    private static final String ME = "5f0000000000000000000001";
    private static final String BEN = "5f0000000000000000000003";
    private static final String CHEN = "5f0000000000000000000004";

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    /** Another attendee's post (and, if given, a comment on it), as the server holds it: the newest in the feed. */
    private static JsonObject othersPost(String user, String text, String comment) {
        JsonObject post = new JsonObject();
        post.addProperty("_id", "t" + System.nanoTime());
        post.addProperty("user", user);
        post.addProperty("feedType", "DISCUSSION");
        post.addProperty("info", text);
        post.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis()));
        AppDriver.servers().store().all("feeds").add(post);
        if (comment != null) {
            JsonObject c = new JsonObject();
            c.addProperty("_id", "tc" + System.nanoTime());
            c.addProperty("feedId", str(post, "_id"));
            c.addProperty("user", CHEN);
            c.addProperty("comment", comment);
            c.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis() - 60_000));
            AppDriver.servers().store().all("comments").add(c);
        }
        return post;
    }

    private static long count(String type, java.util.function.Predicate<JsonObject> which) {
        return AppDriver.servers().store().all(type).stream().filter(which).count();
    }

    /** 75's paging: at the end of the feed the next page is asked for, and it goes on where the first ended. */
    @Test
    public void theFeedPagesOn() throws Exception {
        List<JsonObject> added = new java.util.ArrayList<>();
        for (int i = 0; i < 12; i++) {
            added.add(othersPost(BEN, "Paging post " + i, null));
        }
        try {
            AppDriver app = feed();
            assertTrue("the oldest post is on the last page", scrollTo(app, "Excited to be here! #welcome"));
        } finally {
            AppDriver.servers().store().all("feeds").removeAll(added);
        }
    }

    /** 82 + 83: the heart likes and unlikes a post, the count follows, and the likers list names who liked. */
    @Test
    public void likeAPostAndSeeWhoLiked() throws Exception {
        JsonObject post = othersPost(BEN, "Lunch spots near the venue?", null);
        String id = str(post, "_id");
        AppDriver app = feed();
        FeedSteps.tapInRow(app, "Lunch spots near the venue?", "ivLike");
        assertEquals(1, count("likes", l -> str(l, "target").equals(id) && str(l, "user").equals(ME)));
        assertEquals("1", FeedSteps.textInRow(app, "Lunch spots near the venue?", "txtLikeCounts"));

        FeedSteps.tapInRow(app, "Lunch spots near the venue?", "txtLikeCounts");
        app.expect("FeedLikeListActivity");
        assertTrue(app.texts(), app.texts().contains("Test User"));
        app.steps("back");

        FeedSteps.tapInRow(app, "Lunch spots near the venue?", "ivLike");
        assertEquals("a second tap takes the like back", 0, count("likes", l -> str(l, "target").equals(id)));
        assertEquals("0", FeedSteps.textInRow(app, "Lunch spots near the venue?", "txtLikeCounts"));
    }

    /** 82: "I'm interested" on an intro is a reaction the server counts, and so is a comment's boost. */
    @Test
    public void reactToAnIntroAndBoostAComment() throws Exception {
        JsonObject post = othersPost(BEN, "Who is up for a morning run?", "Count me in");
        AppDriver app = feed();
        app.tap("Intros");
        app.settle();
        assertTrue(scrollTo(app, "Hi all, designer from Studio Nine"));
        tapTextOnScreen(app, "I'm interested");
        assertEquals(1, count("likes", l -> str(l, "target").equals("f4") && str(l, "user").equals(ME)));
        assertTrue(screenText(app), screenText(app).contains("Interested"));

        app.tap("All");
        app.settle();
        FeedSteps.tapInRow(app, "Who is up for a morning run?", "linComment");
        app.expect("FeedPostInfoActivity");
        app.steps("tap:ivCommentBoost");
        assertEquals(1, count("likes", l -> str(l, "kind").equals("COMMENT") && str(l, "user").equals(ME)
                && str(AppDriver.servers().store().all("comments").stream().filter(c -> str(c, "_id").equals(str(l, "target"))).findFirst().orElse(null), "feedId").equals(str(post, "_id"))));
        assertTrue(app.texts(), app.texts().contains("[tvCommentBoostCount] 01"));
    }

    /**
     * 84 + 85: a comment on a post is sent and listed with Delete; deleting it brings the count back (not
     * below it); another person's comment offers Report, and the report reaches the server with its reason.
     */
    @Test
    public void commentThenDeleteItAndReportAnother() throws Exception {
        JsonObject post = othersPost(BEN, "Slides for the keynote?", "They are on the event site");
        String id = str(post, "_id");
        AppDriver app = feed();
        FeedSteps.tapInRow(app, "Slides for the keynote?", "linComment");
        app.expect("FeedPostInfoActivity");
        assertTrue(app.texts(), app.texts().contains("[txtCommentCounts] 01") && app.texts().contains("They are on the event site"));

        app.steps("type:etComment=Thanks, found them", "tap:btnPost");
        assertEquals(1, count("comments", c -> str(c, "feedId").equals(id) && str(c, "user").equals(ME)));
        assertTrue(app.texts(), app.texts().contains("[txtCommentCounts] 02") && app.texts().contains("Thanks, found them"));

        app.steps("tap:Delete");
        assertTrue(app.texts(), app.texts().contains("Do you want to delete this comment?"));
        app.steps("tap:btnDeletePost");
        assertEquals(0, count("comments", c -> str(c, "feedId").equals(id) && str(c, "user").equals(ME)));
        assertTrue(app.texts(), app.texts().contains("[txtCommentCounts] 01") && !app.texts().contains("Thanks, found them"));

        app.steps("tap:Report", "tap:radio15Min", "tap:btnOkay");
        assertEquals(1, count("reports", r -> str(r, "user").equals(ME) && str(r, "reportType").equals("SPAM")
                && AppDriver.servers().store().all("comments").stream().anyMatch(c -> str(c, "_id").equals(str(r, "commentId")) && str(c, "feedId").equals(id))));
    }

    /** 84: a long thread's comments page on as the post is scrolled down, each comment listed once. */
    @Test
    public void commentsPageOnEachOnce() throws Exception {
        JsonObject post = othersPost(BEN, "Best coffee near the venue?", null);
        for (int i = 0; i < 45; i++) {
            JsonObject c = new JsonObject();
            c.addProperty("_id", "tc" + System.nanoTime());
            c.addProperty("feedId", str(post, "_id"));
            c.addProperty("user", CHEN);
            c.addProperty("comment", "Coffee tip " + i);
            c.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis() - 60_000));
            AppDriver.servers().store().all("comments").add(c);
        }
        AppDriver app = feed();
        FeedSteps.tapInRow(app, "Best coffee near the venue?", "linComment");
        app.expect("FeedPostInfoActivity");
        for (int i = 0; i < 40; i++) {
            app.steps("scroll:nested_scroll_view", "wait:1");
        }
        assertEquals(45, ((androidx.recyclerview.widget.RecyclerView) app.find("commentList")).getAdapter().getItemCount());
    }

    /** 86: on someone else's post an attendee may only report it (pin and delete are not offered); the report is held. */
    @Test
    public void reportAPost() throws Exception {
        JsonObject post = othersPost(BEN, "Selling my spare ticket", null);
        AppDriver app = feed();
        FeedSteps.tapInRow(app, "Selling my spare ticket", "linComment");
        Menu menu = shadowOf(app.current()).getOptionsMenu();
        assertTrue(menu.findItem(R.id.action_report).isVisible());
        assertFalse(menu.findItem(R.id.action_pin_post).isVisible());
        assertFalse(menu.findItem(R.id.action_delete).isVisible());
        app.steps("menu:action_report", "tap:radio10Min", "tap:btnOkay");
        assertEquals(1, count("reports", r -> str(r, "feedId").equals(str(post, "_id")) && str(r, "reportType").equals("IR")));
    }

    /** 86: an organiser pins an attendee's post (it then heads the feed) and deletes it (it leaves the feed). */
    @Test
    public void organiserPinsAndDeletesAPost() throws Exception {
        JsonObject post = othersPost(BEN, "Free stickers at booth 4", null);
        othersPost(CHEN, "A newer post above it", null);
        AppDriver app = feed("dara@example.com", "dara1234");
        tapTextOnScreenRow(app, "Free stickers at booth 4");
        Menu menu = shadowOf(app.current()).getOptionsMenu();
        assertTrue(menu.findItem(R.id.action_pin_post).isVisible() && menu.findItem(R.id.action_delete).isVisible());
        app.steps("menu:action_pin_post");
        assertEquals("YES", str(post, "isPinned"));
        app.expect("MainActivityWithSidePanel");
        app.steps("tap:Home", "tap:Feed");
        String top = screenText(app);
        assertTrue("the pinned post heads the feed, above newer ones:\n" + top, top.contains("Free stickers at booth 4")
                && (!top.contains("A newer post above it") || top.indexOf("Free stickers") < top.indexOf("A newer post above it")));

        tapTextOnScreenRow(app, "Free stickers at booth 4");
        app.steps("menu:action_delete");
        assertTrue(app.texts(), app.texts().contains("Do you want to delete this post?"));
        app.steps("tap:btnDeletePost");
        assertEquals("YES", str(post, "deleted"));
        assertFalse(scrollTo(app, "Free stickers at booth 4"));
    }

    /** 86: on someone else's video entry in a contest an attendee may share it, but delete is not offered. */
    @Test
    public void othersVideoEntryOffersNoDelete() throws Exception {
        JsonObject entry = othersPost(BEN, "A spin round our booth", null);
        entry.addProperty("contestId", "k1");
        entry.addProperty("feedType", "VIDEO");
        entry.addProperty("video", "studio.mp4");
        entry.addProperty("video_sub_type", "NATIVE");
        entry.addProperty("imageUrl", "studio.jpg");
        try {
            AppDriver app = HomeContentJobsTest.menu(AppDriver.loggedIn(), "Contests").steps("tap:Best Booth Photo");
            EngagementJobsTest.tapIn(app, EngagementJobsTest.rowWith(app, "A spin round our booth"), R.id.linComment);
            app.expect("EntryFeedPostInfoActivity");
            Menu menu = shadowOf(app.current()).getOptionsMenu();
            assertTrue(menu.findItem(R.id.action_share).isVisible());
            assertFalse(menu.findItem(R.id.action_delete).isVisible());
        } finally {
            AppDriver.servers().store().all("feeds").remove(entry);
        }
    }

    /** Opens the post whose row shows this text (its comment count opens it). */
    private static void tapTextOnScreenRow(AppDriver app, String text) throws InterruptedException {
        FeedSteps.tapInRow(app, text, "linComment");
        app.expect("FeedPostInfoActivity");
    }

    /** 87 + 88: a post's photo opens full screen with its caption; its menu shares it (share sheet) or saves it. */
    @Test
    public void photoFullScreenShareAndSave() throws Exception {
        FeedSteps.phoneWithCamera();
        AppDriver app = feed();
        app.tap("Photos");
        app.settle();
        FeedSteps.tapInRow(app, "Our booth is ready", "ivPhotoCard");
        app.expect("FullScreenImageActivity");
        assertTrue(app.texts().contains("Our booth is ready"));

        app.steps("tap:imgMore", "tap:menuImageShare");
        Intent chooser = app.otherAppIntent();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        assertNotNull("the image goes with it", send.getParcelableExtra(Intent.EXTRA_STREAM));

        app.steps("tap:imgMore", "tap:menuImageDownload");
        assertEquals("Image saved.", app.toast());
    }

    /** 88: the play button of a native video post opens the full-screen player on the video's address. */
    @Test
    public void videoFullScreen() throws Exception {
        AppDriver app = feed();
        app.tap("Videos");
        app.settle();
        FeedSteps.tapInRow(app, "Our studio in 20 seconds", "ivPlay");
        app.expect("FullScreenVideoPlay");
        VideoView player = videoIn(app.find("videoview"));
        assertEquals(AppDriver.servers().rest.imageUrl() + "feed/101/videos/studio.mp4", String.valueOf(shadowOf(player).getVideoURIString()));
    }

    /** A YouTube link in the composer shows its player; the page leaving a full screen it never entered keeps the screen. */
    @Test
    public void composerVideoLeavingFullScreenItNeverEnteredKeepsTheScreen() throws Exception {
        AppDriver app = feed();
        tapOnScreen(app, "txtTellUs");
        app.expect("CreateFeedPostActivity");
        app.steps("type:etCreatePost=Watch https://www.youtube.com/watch?v=EvT0welcome");
        WebView player = (WebView) app.find("videoWebView");
        for (int i = 0; i < 100 && shadowOf(player).getWebChromeClient() == null; i++) {
            Thread.sleep(50);
            app.settle();
        }
        assertNotNull("the composer shows the video's player", shadowOf(player).getWebChromeClient());
        int orientation = app.current().getRequestedOrientation();
        shadowOf(player).getWebChromeClient().onHideCustomView();
        assertEquals(orientation, app.current().getRequestedOrientation());
    }

    private static VideoView videoIn(android.view.View view) {
        if (view instanceof VideoView) {
            return (VideoView) view;
        }
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            VideoView found = videoIn(((android.view.ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * 89: the search box finds posts by their words; a tapped hashtag lists the posts that carry it; the
     * filter's sort puts the most commented post first.
     */
    @Test
    public void searchHashtagAndFilter() throws Exception {
        AppDriver app = feed();
        app.steps("menu:feed_search", "type:edtSeach=booth");
        app.expect("SearchFeedActivity");
        String found = app.texts();
        assertTrue(found, found.contains("Our booth is ready") && !found.contains("Front row selfie!") && !found.contains("Excited to be here"));
        app.steps("back");

        app.tap("#welcome");
        app.settle();
        FeedSteps.tapLinkInRow(app, "Doors open at 9:00", "#welcome");
        app.expect("SearchFeedActivity");
        assertTrue(app.texts(), app.texts().contains("Filtered result") && app.texts().contains("Doors open at 9:00"));
        assertFalse(app.texts().contains("Our booth is ready"));
        app.steps("back");

        app.steps("menu:feed_filter", "tap:cardSortByComment", "tap:btnApply");
        app.expect("SearchFeedActivity");
        String mostCommented = null;
        long most = -1;
        for (JsonObject post : AppDriver.servers().store().all("feeds")) {
            String id = str(post, "_id");
            long comments = count("comments", c -> str(c, "feedId").equals(id));
            if (!post.has("contestId") && !str(post, "deleted").equals("YES") && str(post, "sessionId").isEmpty() && comments > most) {
                most = comments;
                mostCommented = str(post, "info").isEmpty() ? str(post, "pollQuestion") : str(post, "info");
            }
        }
        String first = FeedSteps.screenText(app);
        assertTrue("first comes " + mostCommented + ":\n" + first, first.contains(mostCommented));
    }

    /** 90: from a person's profile, "User activity" lists that person's posts only. */
    @Test
    public void onePersonsPosts() throws Exception {
        AppDriver app = feed();
        app.tap("Selfies");
        app.settle();
        FeedSteps.tapInRow(app, "Front row selfie!", "ivProfileImage");
        app.expect("AttendeeProfileActivity");
        assertTrue(app.texts(), app.texts().contains("Anna Berg"));
        app.steps("see:linearMyActivities", "tap:linearMyActivities");
        app.expect("MyFeedActivity");
        assertTrue(scrollTo(app, "Front row selfie!"));
        assertTrue(scrollTo(app, "Excited to be here! #welcome"));
        assertFalse(scrollTo(app, "Our booth is ready"));
        assertFalse(screenText(app).contains("Chen Dai"));
    }

    /**
     * 91: a post sent while the server cannot be reached stays on the phone as failed; once the server is
     * back, opening the feed again sends it, and it is posted once.
     */
    @Test
    public void failedUploadIsSentAgain() throws Exception {
        AppDriver app = feed();
        tapOnScreen(app, "txtTellUs");
        app.steps("type:etCreatePost=Sent when the wifi is back");
        standin.server.EventServer rest = AppDriver.servers().rest;
        int port = rest.port();
        rest.stop();
        try {
            app.steps("tap:btnPost");
            for (int i = 0; i < 100 && !screenText(app).contains("Failed"); i++) {
                Thread.sleep(50);
                app.settle();
            }
            assertTrue("the row shows the failure:\n" + screenText(app), screenText(app).contains("Failed"));
            assertNull(FeedSteps.post("Sent when the wifi is back"));
        } finally {
            AppDriver.servers().rest = standin.server.EventServer.start(port, AppDriver.servers().store());
        }
        app.steps("tap:Home", "tap:Feed");
        for (int i = 0; i < 100 && FeedSteps.post("Sent when the wifi is back") == null; i++) {
            Thread.sleep(50);
            app.settle();
        }
        assertEquals(1, count("feeds", f -> str(f, "info").equals("Sent when the wifi is back")));
        assertTrue(scrollTo(app, "Sent when the wifi is back"));
    }
}
