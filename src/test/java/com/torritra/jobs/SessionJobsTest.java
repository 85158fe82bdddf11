package com.torritra.jobs;

import static com.torritra.jobs.AgendaJobsTest.USER;
import static com.torritra.jobs.AgendaJobsTest.agendaRow;
import static com.torritra.jobs.AgendaJobsTest.rowText;
import static com.torritra.jobs.AgendaJobsTest.tapIn;
import static com.torritra.jobs.NotificationJobsTest.push;
import static com.torritra.jobs.NotificationJobsTest.tapTarget;
import static com.torritra.jobs.PeopleJobsTest.side;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.torritra.fragment.ScheduleDataFragment;
import com.torritra.kotlin.activity.NotificationMainActivity;
import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.io.ByteArrayOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import us.zoom.sdk.MeetingStatus;
import us.zoom.sdk.ZoomSDK;

/**
 * Jobs 44–51: joining a Zoom webinar session (the SDK is the stand-in), the in-app live stream and recording,
 * the stream's Q&A, live chat, polls and attendees, rating, liking and asking a question.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class SessionJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    static boolean holds(String type, String key, String value) {
        for (JsonObject o : AppDriver.servers().store().all(type)) {
            if (o.has(key) && o.get(key).getAsString().equals(value) && o.has("user") && o.get("user").getAsString().equals(USER)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject mine(String type, String key, String value) {
        for (JsonObject o : AppDriver.servers().store().all(type)) {
            if (o.has(key) && o.get(key).getAsString().equals(value) && o.has("user") && o.get("user").getAsString().equals(USER)) {
                return o;
            }
        }
        return null;
    }

    /** The live stream screen of session a6, joined from its agenda row. */
    static AppDriver stream() throws Exception {
        AppDriver app = agendaRow("a6");
        tapIn(app, "Live Coding Stream", "btnJoinSession");
        app.expect("LiveSessionStreamingActivity");
        return app;
    }

    /** A finger lifts off the rating bar at this share of its width. */
    static void touchRating(AppDriver app, String id, float share) throws InterruptedException {
        View bar = app.find(id);
        long t = SystemClock.uptimeMillis();
        float x = bar.getWidth() * share, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.settle();
    }

    /**
     * Job 44: JOIN on a live webinar session: the app records the attendance, asks the server for the join
     * link and joins through the Zoom SDK; the SDK's join report reaches the app's in-meeting listener.
     */
    @Test
    public void joinAZoomWebinar() throws Exception {
        AppDriver app = agendaRow("a7");
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        System.setOut(new PrintStream(seen, true));
        try {
            tapIn(app, "Webinar: Cloud Q&A", "btnJoinSession");
        } finally {
            System.setOut(out);
        }
        assertEquals(MeetingStatus.MEETING_STATUS_INMEETING, ZoomSDK.getInstance().getMeetingService().getMeetingStatus());
        assertTrue(holds("liveViewers", "agenda_id", "a7"));
        String log = seen.toString();
        assertTrue(log, log.contains("Something with zoom join meeting - 0"));
        assertTrue(log, log.contains("Something with zoom on meeting user join - ["));
        ZoomSDK.getInstance().getMeetingService().leaveCurrentMeeting(false);
        app.settle();
        assertEquals(MeetingStatus.MEETING_STATUS_IDLE, ZoomSDK.getInstance().getMeetingService().getMeetingStatus());
    }

    /** Job 45: the live stream plays in the app with the session's title; Leave session tells the server. */
    @Test
    public void watchTheLiveStreamAndLeave() throws Exception {
        AppDriver app = stream();
        assertTrue(app.texts(), app.texts().contains("[tvStreamTitle] Live Coding Stream"));
        assertTrue(app.texts(), app.texts().contains("Q&A"));
        // the server counts the user among the session's viewers (as after a join elsewhere)
        JsonObject viewer = new JsonObject();
        viewer.addProperty("user", USER);
        viewer.addProperty("agenda_id", "a6");
        AppDriver.servers().store().all("liveViewers").add(viewer);
        app.step("tap:btnLeaveSession");
        assertTrue(app.title(), !app.title().endsWith("LiveSessionStreamingActivity"));
        assertTrue("the server still counts the user as watching", !holds("liveViewers", "agenda_id", "a6"));
    }

    /** Job 45: the stream's Details tab keeps the session's description when the phone is turned. */
    @Test
    public void streamDetailsStayAfterTurningThePhone() throws Exception {
        AppDriver app = stream();
        assertTrue(app.texts(), app.texts().contains("[tvDetailDescription] Watch the team build a demo app, live."));
        ShadowChoreographer.setPaused(false);                   // the new window is laid out as the turn happens
        try {
            app.current().recreate();
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        } finally {
            ShadowChoreographer.setPaused(true);
        }
        app.steps("wait:1");
        app.expect("LiveSessionStreamingActivity");
        assertTrue(app.texts(), app.texts().contains("[tvDetailDescription] Watch the team build a demo app, live.")
                && app.texts().contains("[tvSpeakerName] Leo Park"));
    }

    /** Job 45: an ended session's recording opens in the in-app player (Vimeo). */
    @Test
    public void watchARecording() throws Exception {
        AppDriver app = agendaRow("a9");
        tapIn(app, "Morning Briefing", "btnJoinSession");
        app.expect("LiveSessionStreamingActivity");
        assertEquals("vimeo", app.current().getIntent().getStringExtra("videoType"));
        assertEquals("WATCH", app.current().getIntent().getStringExtra("sessionType"));
        assertTrue(app.texts(), app.texts().contains("[tvStreamTitle] Morning Briefing"));
    }

    /** Job 46: the stream's Q&A shows the questions asked; the live chat shows and takes messages. */
    @Test
    public void streamQuestionsAndLiveChat() throws Exception {
        AppDriver app = stream();
        app.steps("tap:Q&A", "wait:1");
        assertNotNull(app.find("Which IDE are you using?"));
        app.steps("type:etAskQue=Will the code be on GitHub?", "tap:btnPost");
        assertTrue(holds("comments", "comment", "Will the code be on GitHub?"));
        assertTrue(app.texts(), shows(app, "Will the code be on GitHub?", true));
        tapIn(app, "Will the code be on GitHub?", "ivDeleteQuestion");
        app.step("tap:btnDeletePost");
        assertTrue(app.texts(), shows(app, "Will the code be on GitHub?", false));
        assertTrue(!holds("comments", "comment", "Will the code be on GitHub?"));

        app.steps("tap:Live chat", "wait:1");
        assertNotNull(app.find("Hello from the front row!"));
        app.steps("type:etAskQue=Great demo so far", "tap:btnPost");
        assertEquals("Message sent", app.toast());
        assertTrue(holds("liveChat", "message", "Great demo so far"));
    }

    /** Another attendee's post to the REST stand-in (JSON in and out), as that attendee's phone sends it. */
    static JsonObject postAs(String token, String path, String... fields) throws Exception {
        JsonObject body = new JsonObject();
        body.addProperty("access_token", token);
        for (int i = 0; i + 1 < fields.length; i += 2) {
            body.addProperty(fields[i], fields[i + 1]);
        }
        HttpURLConnection post = (HttpURLConnection) new URL(AppDriver.servers().rest.baseUrl() + "app/" + path).openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.getOutputStream().write(body.toString().getBytes(StandardCharsets.UTF_8));
        return JsonParser.parseReader(new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    /** Lets the app run (up to 5 s) until the text shows or, with shown false, is gone. */
    static boolean shows(AppDriver app, String text, boolean shown) throws Exception {
        for (int i = 0; i < 50 && (app.find(text) != null) != shown; i++) {
            Thread.sleep(100);
            app.settle();
        }
        return (app.find(text) != null) == shown;
    }

    /** Job 46: what another attendee writes in the live chat shows on the open tab at once, and goes when deleted. */
    @Test
    public void anotherAttendeesChatMessageArrivesLive() throws Exception {
        AppDriver app = stream();
        app.steps("tap:Live chat", "wait:1");
        String anna = postAs("", "login_with_password", "email", "anna@example.com", "password", "anna1234")
                .getAsJsonObject("data").get("accessToken").getAsString();
        JsonObject sent = postAs(anna, "agenda_live_chat", "agenda_id", "a6", "message", "Anna here, loud and clear");
        assertTrue(app.texts(), shows(app, "Anna here, loud and clear", true));
        postAs(anna, "agenda_live_chat_delete", "chatId", sent.getAsJsonObject("data").get("_id").getAsString());
        assertTrue(app.texts(), shows(app, "Anna here, loud and clear", false));
    }

    /** Job 46's check: an empty chat message is not sent. */
    @Test
    public void emptyChatMessageIsNotSent() throws Exception {
        AppDriver app = stream();
        int before = AppDriver.servers().store().all("liveChat").size();
        app.steps("tap:Live chat", "wait:1", "type:etAskQue=   ", "tap:btnPost");
        assertEquals(before, AppDriver.servers().store().all("liveChat").size());
    }

    /** Job 47: a live poll takes the user's vote, which the server counts. */
    @Test
    public void voteInALivePoll() throws Exception {
        AppDriver app = stream();
        app.steps("tap:Polls", "wait:1", "see:Which language should we use for the demo?", "tap:Java");
        JsonObject vote = null;
        for (JsonObject v : AppDriver.servers().store().all("votes")) {
            if (v.get("user").getAsString().equals(USER) && v.get("feedId").getAsString().equals("fC1")) {
                vote = v;
            }
        }
        assertNotNull(vote);
        assertEquals("oC1b", vote.get("optionId").getAsString());
    }

    /** Job 47: a session's polls open from its details (ScheduleLivePollActivity) and take a vote. */
    @Test
    public void voteInASessionPollFromItsDetails() throws Exception {
        AppDriver app = agendaRow("a1");
        app.steps("tap:Opening Keynote", "see:linLivePoll", "tap:linLivePoll");
        app.expect("ScheduleLivePollActivity");
        app.step("tap:Loved it");
        assertTrue(app.texts(), app.texts().contains("[x] Loved it"));
        boolean voted = false;
        for (JsonObject v : AppDriver.servers().store().all("votes")) {
            voted |= v.get("user").getAsString().equals(USER) && v.get("feedId").getAsString().equals("fC2") && v.get("optionId").getAsString().equals("oC2a");
        }
        assertTrue(voted);
    }

    /** Job 48: the Attendees tab lists who is watching; the Sessions tab lists the other sessions. */
    @Test
    public void liveAttendeesAndOtherSessions() throws Exception {
        AppDriver app = stream();
        app.steps("tap:Attendees", "wait:1");
        assertNotNull(app.find("Anna Berg"));
        assertNotNull(app.find("Chen Dai"));
        app.steps("tap:Sessions", "wait:1", "see:Opening Keynote");
        assertNotNull(app.find("Opening Keynote"));
    }

    /** Job 49: four stars on a session's details go to the server as the user's rating. */
    @Test
    public void rateASession() throws Exception {
        AppDriver app = agendaRow("a1");
        app.steps("tap:Opening Keynote", "see:ratingBar1");
        touchRating(app, "ratingBar1", 0.7f);
        JsonObject rating = mine("ratings", "user_type_id", "a1");
        assertNotNull(rating);
        assertEquals(4, rating.get("rating").getAsInt());
    }

    /** Job 50: the heart on a session's row likes it (the count goes up) and a second tap takes it back. */
    @Test
    public void likeASession() throws Exception {
        AppDriver app = agendaRow("a5");
        tapIn(app, "Closing Networking", "ivLikeSchedule");
        assertTrue(holds("likes", "target", "a5"));
        assertEquals("1", rowText(app, "Closing Networking", "tvLikeScheduleCount"));
        tapIn(app, "Closing Networking", "ivLikeSchedule");
        assertTrue(!holds("likes", "target", "a5"));
    }

    /** Job 51: a question asked on the session's details is stored for the session. */
    @Test
    public void askAQuestionOnTheDetails() throws Exception {
        AppDriver app = agendaRow("a1");
        app.steps("tap:Opening Keynote", "type:etAskQue=Will the slides be shared?", "tap:btnPost");
        JsonObject q = mine("comments", "comment", "Will the slides be shared?");
        assertNotNull(q);
        assertEquals("a1", q.get("feedId").getAsString());
    }

    /** Job 51: the Q&A sessions list (a push of type 33) leads to the question form of a session. */
    @Test
    public void askAQuestionFromTheQuestionList() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        Intent push = new Intent(RuntimeEnvironment.getApplication(), NotificationMainActivity.class);
        push.putExtra("camefrom", "NotificationMessage");
        push.putExtra("type", "33");
        push.putExtra("title", "Q&A");
        app.openFromSystem(push);
        assertNull("the list has no question form", app.find("etQuestion"));
        app.steps("see:Closing Networking", "tap:Closing Networking");
        app.expect("AskQuestionActivity");
        app.steps("type:etQuestion=Is there a dress code?", "tap:btnSubmit");
        JsonObject q = mine("comments", "comment", "Is there a dress code?");
        assertNotNull(q);
        assertEquals("a5", q.get("feedId").getAsString());
    }

    /** Job 51's check: an empty question is not sent. */
    @Test
    public void emptyQuestionIsNotSent() throws Exception {
        AppDriver app = agendaRow("a1");
        int before = AppDriver.servers().store().all("comments").size();
        app.steps("tap:Opening Keynote", "tap:btnPost");
        assertEquals(before, AppDriver.servers().store().all("comments").size());
        assertNull(mine("comments", "comment", ""));
    }

    /**
     * Job 39: a session whose speaker has no category shows that speaker under the "Speakers" heading, and
     * the speaker stays without a category: the speakers list, shown from what the phone keeps while there
     * is no network, puts no heading over the speaker.
     */
    @Test
    public void aSessionsUncategorisedSpeakerStaysUncategorised() throws Exception {
        JsonObject leo = null;
        for (JsonObject s : AppDriver.servers().store().all("speakers")) {
            if (s.get("id").getAsInt() == 2) {
                leo = s;
            }
        }
        String category = leo.get("category_name").getAsString();
        leo.addProperty("category_name", "");
        try {
            AppDriver app = agendaRow("a2");
            app.step("tap:Building for Scale");
            app.expect("ScheduleInfoActivity");
            assertTrue(app.texts(), app.texts().contains("[tvSpeakers] Speakers") && app.texts().contains("[tvSpeakerName] Leo Park"));
            app.step("back");
            ConnectivityManager cm = (ConnectivityManager) app.current().getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo was = cm.getActiveNetworkInfo();
            Shadows.shadowOf(cm).setActiveNetworkInfo(null);
            try {
                side(app, "Speakers");
                app.step("see:Leo Park");
                assertTrue(app.texts(), app.texts().contains("[tvSpeakerName] Leo Park"));
                assertTrue(app.texts(), !app.texts().contains("[tvTitle] Speakers"));
            } finally {
                Shadows.shadowOf(cm).setActiveNetworkInfo(was);
            }
        } finally {
            leo.addProperty("category_name", category);
        }
    }

    /**
     * Job 50 on the session's details, opened from a push before the agenda list was shown in this run of
     * the app: the heart likes the session, and a second tap takes the like back.
     */
    @Test
    public void likeASessionOnItsDetailsAndTakeItBack() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        ScheduleDataFragment.eventListener = null;      // this run of the app has not shown the agenda list
        app.openFromSystem(tapTarget(push("type", "7", "id", "a5", "title", "Reminder", "body", "Closing Networking starts soon")));
        app.expect("ScheduleInfoActivity");
        assertTrue(app.texts(), app.texts().contains("[tvScheduleName] Closing Networking"));
        app.step("tap:ivLikeSchedule");
        assertTrue(holds("likes", "target", "a5"));
        assertTrue(app.texts(), app.texts().contains("[tvLikeScheduleCount] 1"));
        app.step("tap:ivLikeSchedule");
        assertTrue("the second tap liked the session again", !holds("likes", "target", "a5"));
        assertTrue(app.texts(), app.texts().contains("[tvLikeScheduleCount] 0"));
    }

    /**
     * Job 51: with 25 questions on a session, the user sorts them by most liked and scrolls down; the next
     * page is asked for in the same order.
     */
    @Test
    public void mostLikedQuestionsLoadTheNextPageInTheSameOrder() throws Exception {
        java.util.List<JsonObject> added = new java.util.ArrayList<>();
        for (int i = 1; i <= 25; i++) {
            JsonObject q = new JsonObject();
            q.addProperty("_id", "cS" + i);
            q.addProperty("feedId", "a2");
            q.addProperty("user", "5f0000000000000000000002");
            q.addProperty("comment", "Question number " + i);
            q.addProperty("minutes_ago", 60 - i);
            added.add(q);
        }
        synchronized (AppDriver.servers().store()) {
            AppDriver.servers().store().all("comments").addAll(added);
        }
        PrintStream out = System.out;
        ByteArrayOutputStream seen = new ByteArrayOutputStream();
        try {
            AppDriver app = agendaRow("a2");
            app.step("tap:Building for Scale");
            app.expect("ScheduleInfoActivity");
            app.steps("see:linQuestions", "tap:linQuestions", "tap:rdMostLiked");
            System.setProperty("standin.log", "true");
            System.setOut(new PrintStream(seen, true));
            try {
                for (int i = 0; i < 20 && app.find("Question number 1") == null; i++) {
                    app.steps("scroll:nestedScrollSchedule", "wait:1");
                }
            } finally {
                System.setOut(out);
                System.clearProperty("standin.log");
            }
            app.step("see:Question number 1");
        } finally {
            synchronized (AppDriver.servers().store()) {
                AppDriver.servers().store().all("comments").removeAll(added);
            }
        }
        String log = seen.toString();
        int at = log.indexOf("[standin] POST paginate_comment ");
        assertTrue("no next page was asked for:\n" + log, at >= 0);
        String request = log.substring(at, log.indexOf('\n', at));
        assertTrue(request, request.contains("\"current_page\":\"1\"") && request.contains("\"sort\":\"2\""));
    }
}
