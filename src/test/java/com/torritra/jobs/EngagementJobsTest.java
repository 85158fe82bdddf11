package com.torritra.jobs;

import static com.torritra.jobs.EntryJobsTest.text;
import static com.torritra.jobs.HomeContentJobsTest.menu;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.torritra.bdaito.R;
import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 93–103 (engagement): contests (browse, entries, likes and comments, quiz, responses, rules
 * document), leaderboards, scratch card, surveys, event polls, game rewards.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class EngagementJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    // ---- helpers

    /** The attendee the test logged in as (its server record). */
    private JsonObject user;

    /** Logs in as a new attendee of its own (so what one test posts or answers leaves the others alone). */
    AppDriver freshAttendee(String name) throws Exception {
        String email = AccountJobsTest.unique(name);
        user = AccountJobsTest.newUser(email, "pass1234");
        return AppDriver.loggedIn(email, "pass1234");
    }

    String uid() {
        return s(user, "_id");
    }

    static List<JsonObject> store(String type) {
        return AppDriver.servers().store().all(type);
    }

    static String s(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Every text shown under this view (shown = visible, not necessarily scrolled on screen). */
    static List<String> textsUnder(View view) {
        List<String> out = new ArrayList<>();
        collect(view, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().trim().length() > 0) {
            out.add(((TextView) view).getText().toString().trim());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** The texts of the pager page (a child fragment) of this type whose "title" argument is given. */
    static List<String> page(AppDriver app, Class<? extends Fragment> type, String key, String value) {
        for (Fragment f : fragments(((FragmentActivity) app.current()).getSupportFragmentManager().getFragments())) {
            if (type.isInstance(f) && f.getArguments() != null && value.equals(f.getArguments().getString(key)) && f.getView() != null) {
                return textsUnder(f.getView());
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " page " + value + " on " + app.title());
    }

    private static List<Fragment> fragments(List<Fragment> top) {
        List<Fragment> all = new ArrayList<>();
        for (Fragment f : top) {
            all.add(f);
            if (f.isAdded()) {
                all.addAll(fragments(f.getChildFragmentManager().getFragments()));
            }
        }
        return all;
    }

    /** The list row (the RecyclerView's child) that shows this text. */
    static View rowWith(AppDriver app, String text) {
        View v = PeopleJobsTest.textIn(app.current().getWindow().getDecorView(), text);
        assertNotNull("no \"" + text + "\" on " + app.title() + ":\n" + app.texts(), v);
        return PeopleJobsTest.rowOf(v);
    }

    /** Taps the view with this id inside the given row. */
    static void tapIn(AppDriver app, View row, int id) throws Exception {
        PeopleJobsTest.press(app, row.findViewById(id));
    }

    /** Waits (the app running) until the condition holds, e.g. an upload that goes on after the screen closed. */
    static void await(AppDriver app, String what, java.util.function.BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            app.settle();
        }
        assertTrue(what, done.getAsBoolean());
    }

    /** A photo in the phone's storage, as the gallery hands it back. */
    static Uri photo() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "booth-" + System.nanoTime() + ".png");
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return Uri.fromFile(file);
    }

    // ---- 93 browse contests

    /** Job 93: the contest menu lists ongoing, upcoming and ended contests from the server, with their counts. */
    @Test
    public void browseContestsByStatus() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Contests");
        app.expect("MainActivityWithSidePanel");
        List<String> ongoing = page(app, com.torritra.fragment.ContestListFragment.class, "title", "ONGOING");
        assertTrue(ongoing.toString(), ongoing.contains("Best Booth Photo"));
        assertTrue(ongoing.toString(), ongoing.contains("02 Questions"));        // the quiz's two questions
        assertTrue(ongoing.toString(), ongoing.contains("Tagline Challenge"));
        assertTrue(ongoing.toString(), ongoing.contains("One entry per attendee."));
        assertFalse(ongoing.toString(), ongoing.contains("Closing Night Selfie"));

        app.step("tap:Upcoming");
        List<String> upcoming = page(app, com.torritra.fragment.ContestListFragment.class, "title", "UPCOMING");
        assertTrue(upcoming.toString(), upcoming.contains("Closing Night Selfie"));
        assertTrue(upcoming.toString(), upcoming.stream().anyMatch(t -> t.startsWith(text(R.string.starts_at) + " ")));
        // an upcoming contest does not open yet
        app.step("tap:Closing Night Selfie");
        app.expect("MainActivityWithSidePanel");
        assertEquals(text(R.string.upcoming_contest_click), app.toast());

        app.step("tap:Ended");
        List<String> ended = page(app, com.torritra.fragment.ContestListFragment.class, "title", "ENDED");
        assertTrue(ended.toString(), ended.contains("Early Bird Quiz"));
        assertTrue(ended.toString(), ended.stream().anyMatch(t -> t.startsWith(text(R.string.ended_on) + " ")));
    }

    // ---- 94 submit an entry (and withdraw it)

    /** Job 94: Participate → a photo from the gallery and a caption → the entry is posted; the user can delete it again. */
    @Test
    public void submitAnEntryWithAPhotoThenDeleteIt() throws Exception {
        AppDriver app = freshAttendee("entrant");
        String uid = uid();
        menu(app, "Contests").steps("tap:Best Booth Photo");
        app.expect("ContestFeedPostActivity");
        app.steps("tap:Participate");
        app.expect("CreateEntryContestPostActivity");

        // the contest needs a photo: a caption alone is refused
        app.steps("type:etCreatePost=Our robot at the booth", "tap:btnPost");
        app.expect("CreateEntryContestPostActivity");
        assertEquals(text(R.string.attach_media_err_msg), app.toast());

        app.steps("tap:linearPhoto", "tap:" + text(R.string.select_from_album), "allow");
        assertEquals(Intent.ACTION_PICK, app.otherAppIntent().getAction());
        app.answerOtherApp(Activity.RESULT_OK, new Intent().setData(photo()));
        app.steps("tap:btnPost");
        app.expect("ContestFeedPostActivity");

        await(app, "the entry reaches the server", () -> store("feeds").stream().anyMatch(f -> s(f, "contestId").equals("k1") && s(f, "user").equals(uid)));
        JsonObject entry = store("feeds").stream().filter(f -> s(f, "contestId").equals("k1") && s(f, "user").equals(uid)).findFirst().get();
        assertEquals("Our robot at the booth", s(entry, "info"));
        assertEquals("PHOTO", s(entry, "feedType"));
        assertTrue(entry.toString(), entry.has("image"));
        // one entry per attendee: the button is gone once the server has it
        app.steps("back", "tap:Best Booth Photo");
        assertFalse(app.texts(), app.texts().contains("Participate"));
        assertTrue(textsUnder(rowWith(app, "Our robot at the booth")).toString(), textsUnder(rowWith(app, "Our robot at the booth")).contains("Test User"));

        // the author opens the entry and deletes it from the menu
        tapIn(app, rowWith(app, "Our robot at the booth"), R.id.linComment);
        app.expect("EntryFeedPostInfoActivity");
        app.steps("menu:action_delete", "tap:btnDeletePost");
        await(app, "the entry is deleted", () -> store("feeds").stream().noneMatch(f -> s(f, "_id").equals(s(entry, "_id")) && !s(f, "deleted").equalsIgnoreCase("YES")));
        app.expect("ContestFeedPostActivity");
        assertTrue("the attendee may enter again:\n" + app.texts(), app.texts().contains("Participate"));
    }

    // ---- 95 like, comment on entries

    /** Job 95: like another attendee's entry, comment on it, like the comment and delete it again. */
    @Test
    public void likeAndCommentOnAnEntry() throws Exception {
        AppDriver app = freshAttendee("fan");
        String uid = uid();
        menu(app, "Contests").steps("tap:Best Booth Photo");
        View row = rowWith(app, "The robotics booth at sunrise");
        tapIn(app, row, R.id.ivLike);
        assertTrue(store("likes").stream().anyMatch(l -> s(l, "target").equals("f5") && s(l, "user").equals(uid)));
        assertEquals("01", ((TextView) rowWith(app, "The robotics booth at sunrise").findViewById(R.id.txtLikeCounts)).getText().toString());

        tapIn(app, rowWith(app, "The robotics booth at sunrise"), R.id.linComment);
        app.expect("EntryFeedPostInfoActivity");
        app.steps("type:etComment=Lovely light on the robots", "tap:btnPost");
        JsonObject comment = store("comments").stream().filter(c -> s(c, "feedId").equals("f5") && s(c, "user").equals(uid)).findFirst().orElse(null);
        assertNotNull("the comment reaches the server", comment);
        View commentRow = rowWith(app, "Lovely light on the robots");

        // like the comment: its count goes to 01 and the server holds the like
        tapIn(app, commentRow, R.id.ivCommentBoost);
        assertEquals("01", ((TextView) rowWith(app, "Lovely light on the robots").findViewById(R.id.tvCommentBoostCount)).getText().toString());
        assertTrue(store("likes").stream().anyMatch(l -> s(l, "target").equals(s(comment, "_id")) && s(l, "user").equals(uid)));

        // delete it (confirm dialog)
        tapIn(app, rowWith(app, "Lovely light on the robots"), R.id.tvDeleteComment);
        app.step("tap:btnDeletePost");
        assertTrue(store("comments").stream().noneMatch(c -> s(c, "_id").equals(s(comment, "_id"))));
        assertTrue(app.texts(), !app.texts().contains("Lovely light on the robots"));
    }

    /** Job 95: another attendee's video entry opens with its picture. */
    @Test
    public void openAVideoEntry() throws Exception {
        JsonObject entry = new JsonObject();
        entry.addProperty("_id", "tv" + System.nanoTime());
        entry.addProperty("user", "5f0000000000000000000003");
        entry.addProperty("contestId", "k1");
        entry.addProperty("feedType", "VIDEO");
        entry.addProperty("info", "A walk round our booth");
        entry.addProperty("video", "studio.mp4");
        entry.addProperty("video_sub_type", "NATIVE");
        entry.addProperty("imageUrl", "studio.jpg");
        entry.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis()));
        store("feeds").add(entry);
        try {
            AppDriver app = freshAttendee("watcher");
            menu(app, "Contests").steps("tap:Best Booth Photo");
            tapIn(app, rowWith(app, "A walk round our booth"), R.id.linComment);
            app.expect("EntryFeedPostInfoActivity");
            assertTrue(app.texts(), app.find("ivVideoImage").isShown());
        } finally {
            store("feeds").remove(entry);
        }
    }

    // ---- 96 quiz

    /** Job 96: answering the quiz: a right answer scores, a wrong one does not; answered questions move tabs. */
    @Test
    public void takeTheQuiz() throws Exception {
        AppDriver app = freshAttendee("quizzer");
        long before = user.get("score").getAsLong();
        menu(app, "Contests").steps("tap:Event Quiz");
        app.expect("QuizContestsActivity");
        List<String> open = page(app, com.torritra.fragment.ContestTabFragment.class, "openTab", "UNANSWERED");
        assertTrue(open.toString(), open.contains("Which hall hosts the keynote?") && open.contains("How many days does the event run?"));

        app.steps("tap:Main Hall", "tap:btnSubmit");
        assertEquals("Right answer!", app.toast());
        assertEquals(before + 10, user.get("score").getAsLong());
        app.steps("tap:Five", "tap:btnSubmit");
        assertEquals("Wrong answer", app.toast());
        assertEquals(before + 10, user.get("score").getAsLong());

        List<String> left = page(app, com.torritra.fragment.ContestTabFragment.class, "openTab", "UNANSWERED");
        assertFalse(left.toString(), left.contains("Which hall hosts the keynote?"));
        app.step("tap:Answered");
        List<String> answered = page(app, com.torritra.fragment.ContestTabFragment.class, "openTab", "ANSWERED");
        assertTrue(answered.toString(), answered.contains("Which hall hosts the keynote?") && answered.contains("How many days does the event run?"));
    }

    // ---- 97 response contest

    /** Job 97: a response must respect the contest's length; a valid one is posted and shown, once per attendee. */
    @Test
    public void answerAResponseContest() throws Exception {
        AppDriver app = freshAttendee("writer");
        String uid = uid();
        menu(app, "Contests").steps("tap:Tagline Challenge");
        app.expect("ContestResponseActivity");
        assertTrue(app.texts(), app.texts().contains("Where the future meets the river."));   // another attendee's response
        app.steps("tap:Response");
        app.expect("CreateResponseActivity");

        app.steps("type:etCreatePost=Tech", "tap:btnPost");                            // 4 characters, 5 needed
        app.expect("CreateResponseActivity");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.response_min_max_limit_msg, "5", "100"), app.toast());

        app.steps("type:etCreatePost=Where ideas cross the river", "tap:btnPost");
        app.expect("ContestResponseActivity");
        assertTrue(store("comments").stream().anyMatch(c -> s(c, "feedId").equals("k3") && s(c, "user").equals(uid) && s(c, "comment").equals("Where ideas cross the river")));
        assertTrue(app.texts(), textsUnder(app.current().getWindow().getDecorView()).contains("Where ideas cross the river"));
        assertFalse("one response each: the Response bar is gone", textsUnder(app.current().getWindow().getDecorView()).contains("Response"));
    }

    // ---- 98 rules document

    /** Job 98: the contest's Document item opens its rules document (a PDF the image host serves) in the viewer. */
    @Test
    public void readAContestsRulesDocument() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Contests").steps("tap:Best Booth Photo", "menu:document");
        app.expect("ContestDocumentActivity");
        WebView web = app.current().findViewById(R.id.webView);
        String url = System.getProperty("events.imageUrl") + "contest/" + AppDriver.EVENT_ID + "/booth-contest-rules.pdf";
        String loaded = shadowOf(web).getLastLoadedUrl();
        assertTrue(loaded, loaded.endsWith(url));          // document type 3: through the document viewer prefix
        HttpURLConnection get = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, get.getResponseCode());
        assertEquals("application/pdf", get.getContentType());
        try (InputStream in = get.getInputStream()) {
            String pdf = new String(in.readAllBytes(), "ISO-8859-1");
            assertTrue(pdf.startsWith("%PDF") && pdf.contains("One entry per attendee."));
        }
    }

    // ---- 99 leaderboards

    /** Job 99: the leaderboard ranks attendees by the server's points; its rules screen lists how points are earned. */
    @Test
    public void leaderboardAndItsRules() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Leaderboard");
        app.expect("MainActivityWithSidePanel");
        long last = Long.MAX_VALUE;
        for (int i = 1; i <= 3; i++) {
            String name = ((TextView) app.find("txtAttendeeName" + i)).getText().toString();
            long score = Long.parseLong(((TextView) app.find("txtActivityScore" + i)).getText().toString());
            assertTrue("place " + i + " is not below the one before", score <= last);
            long shown = score;
            assertTrue(name + " " + score, store("users").stream().anyMatch(u -> (s(u, "firstName") + " " + s(u, "lastName")).equals(name) && u.get("score").getAsLong() == shown));
            last = score;
        }
        app.steps("tap:Rules");
        app.expect("LeaderBoardRulesActivity");
        String rules = app.texts();
        assertTrue(rules, rules.contains("[tvRuleTitle] Post in the feed\n  [tvPointsCount] 05"));
        assertTrue(rules, rules.contains("[tvRuleTitle] Answer a quiz question right\n  [tvPointsCount] 10"));

        // the contests' own board counts contest points only (Dara's seeded entry: 5)
        app.steps("back");
        menu(app, "Contests").steps("menu:leaderboard");
        app.expect("LeaderBoardActivity");
        assertTrue(app.texts(), app.texts().contains(text(R.string.contest_leaderboard)));
        List<String> board = textsUnder(app.current().getWindow().getDecorView());
        assertTrue(board.toString(), board.contains("Dara Eze"));               // her seeded entry: 5 points
        long first = Long.parseLong(((TextView) app.find("txtActivityScore1")).getText().toString());
        long second = Long.parseLong(((TextView) app.find("txtActivityScore2")).getText().toString());
        assertTrue(first + " >= " + second + " >= 5", first >= second && first >= 5);

        // a person on the board opens their profile
        app.steps("tap:Dara Eze");
        app.expect("AttendeeProfileActivity");
    }

    // ---- 100 scratch card

    /** Job 100: scratching the card saves it on the server; the section then shows the result instead of a card. */
    @Test
    public void scratchACard() throws Exception {
        AppDriver app = freshAttendee("scratcher");
        String uid = uid();
        menu(app, "Scratch & Win");
        JsonObject card = store("scratchCards").stream().filter(c -> s(c, "user").equals(uid)).findFirst().get();
        String prize = s(card, "willWinner").equals("YES") ? "You won a free coffee at the lounge!" : "Better luck next time";
        app.steps("tap:linMainScratch");
        app.expect("ScratchCardSingleActivity");
        com.anupkumarpanwar.scratchview.ScratchView scratch = app.current().findViewById(R.id.scratch_view);
        assertFalse(scratch.isRevealed());
        app.steps("swipe:scratch_view", "swipe:scratch_view");
        assertEquals("YES", s(card, "scratched"));
        app.steps("back");
        app.expect("MainActivityWithSidePanel");
        assertTrue(app.texts(), app.texts().contains("[tvMessage] " + prize));
        assertEquals("no card left to scratch", null, app.find("linMainScratch"));
    }

    // ---- 101 survey

    /** Job 101: a survey refuses a missing required answer, takes the answers, then shows as answered. */
    @Test
    public void answerASurvey() throws Exception {
        AppDriver app = freshAttendee("surveyed");
        String uid = uid();
        menu(app, "Surveys");
        app.expect("MainActivityWithSidePanel");
        View row = rowWith(app, "Event Feedback");
        tapIn(app, row, R.id.btnTakeSurvey);
        app.expect("SurveyQuestionListActivity");

        app.steps("tap:btnDoneAdvanceFilter");                    // nothing filled in
        assertTrue(app.toast(), app.toast().toLowerCase().contains("your name"));
        assertTrue(store("surveyResponses").stream().noneMatch(r -> s(r, "user").equals(uid)));

        app.steps("type:textView=Sam Surveyed", "tap:edtDropDown");
        app.expect("DropDownItemSelectionActivity");
        app.steps("tap:Day 2", "tap:btnDone");
        app.expect("SurveyQuestionListActivity");
        app.steps("tap:btnDoneAdvanceFilter");                    // the check-box question shows above its boxes, and is required
        assertTrue(app.toast(), app.toast().toLowerCase().contains("which sessions did you attend"));
        assertTrue(app.texts(), app.texts().contains("[txtHeading] WHICH SESSIONS DID YOU ATTEND?*"));
        app.steps("tap:Keynote", "tap:btnDoneAdvanceFilter");
        assertEquals("Thank you for your feedback!", app.toast());
        JsonObject response = store("surveyResponses").stream().filter(r -> s(r, "user").equals(uid)).findFirst().get();
        assertTrue(response.toString(), response.toString().contains("Sam Surveyed") && response.toString().contains("sq2o2")
                && response.toString().contains("sq5o1"));

        app.steps("wait:1.5");                                     // the screen reloads the survey as answered
        assertEquals("Sam Surveyed", ((TextView) app.find("textView")).getText().toString());
        assertFalse(app.find("textView").isEnabled());
        assertTrue(app.find("btnDoneAdvanceFilter") == null);
        app.steps("back");
        List<String> answered = page(app, com.torritra.fragment.SurveyListFragment.class, "survey_status", "ANSWERED");
        assertTrue(answered.toString(), answered.contains("Event Feedback"));
    }

    /** Job 101: a survey choice picked from a searched drop-down is the choice the server gets. */
    @Test
    public void answerASurveyThroughTheDropDownSearch() throws Exception {
        AppDriver app = freshAttendee("searched");
        String uid = uid();
        menu(app, "Surveys");
        tapIn(app, rowWith(app, "Event Feedback"), R.id.btnTakeSurvey);
        app.expect("SurveyQuestionListActivity");
        app.steps("type:textView=Sam Searched", "tap:edtDropDown");
        app.expect("DropDownItemSelectionActivity");
        app.steps("tap:filter_attendee_search", "type:search_src_text=2", "wait:0.5", "tap:Day 2", "tap:btnDone");
        app.expect("SurveyQuestionListActivity");
        app.steps("tap:Keynote", "tap:btnDoneAdvanceFilter");
        JsonObject response = store("surveyResponses").stream().filter(r -> s(r, "user").equals(uid)).findFirst().get();
        assertTrue(response.toString(), response.toString().contains("sq2o2"));
    }

    /** Job 101 with a time limit: a survey timed in minutes only (no seconds) is listed with its timer mark. */
    @Test
    public void aSurveyTimedInMinutesIsListed() throws Exception {
        JsonObject timed = new JsonObject();
        timed.addProperty("_id", "s" + System.nanoTime());
        timed.addProperty("surveyName", "Two Minute Pulse");
        timed.addProperty("isMultiResponse", "NO");
        JsonObject timer = new JsonObject();
        timer.addProperty("minutes", 2);
        timed.add("timer", timer);
        timed.add("questions", new com.google.gson.JsonArray());
        synchronized (AppDriver.servers().store()) {
            store("surveys").add(timed);
        }
        try {
            AppDriver app = menu(freshAttendee("timed"), "Surveys");
            app.expect("MainActivityWithSidePanel");
            assertEquals(View.VISIBLE, rowWith(app, "Two Minute Pulse").findViewById(R.id.ivSurveyTimer).getVisibility());
        } finally {
            synchronized (AppDriver.servers().store()) {
                store("surveys").remove(timed);
            }
        }
    }

    /** Job 101 with a time limit: a timed survey handed to another screen (parcelled) keeps its timer and background picture. */
    @Test
    public void aTimedSurveyKeepsItsTimerWhenHandedOn() {
        com.torritra.reponsemodels.SurveyList survey = new com.google.gson.Gson().fromJson("{\"_id\":\"s9\",\"surveyName\":\"Two Minute Pulse\","
                + "\"timer\":{\"minutes\":2,\"seconds\":30},\"backgroundImage\":{\"orignal\":\"pulse.jpg\"}}", com.torritra.reponsemodels.SurveyList.class);
        android.os.Parcel parcel = android.os.Parcel.obtain();
        parcel.writeParcelable(survey, 0);
        parcel.setDataPosition(0);
        com.torritra.reponsemodels.SurveyList handedOn = parcel.readParcelable(com.torritra.reponsemodels.SurveyList.class.getClassLoader());
        parcel.recycle();
        assertEquals("Two Minute Pulse", handedOn.getSurveyName());
        assertNotNull("the timer is lost", handedOn.getTimer());
        assertEquals(2 * 60 + 30, handedOn.getTimer().getMinutes() * 60 + handedOn.getTimer().getSeconds());
        assertNotNull("the background picture is lost", handedOn.getBackgroundImage());
        assertEquals("pulse.jpg", handedOn.getBackgroundImage().getOrignal());
    }

    // ---- 102 polls

    /** Job 102: voting in an event poll shows the result and the server counts the vote. */
    @Test
    public void voteInAnEventPoll() throws Exception {
        AppDriver app = freshAttendee("voter");
        String uid = uid();
        menu(app, "Polls");
        app.expect("MainActivityWithSidePanel");
        app.reveal("Design Systems Live");                         // other tests may have added newer polls above it
        long before = store("votes").stream().filter(v -> s(v, "feedId").equals("f3")).count();
        app.steps("tap:Design Systems Live");
        assertTrue(store("votes").stream().anyMatch(v -> s(v, "feedId").equals("f3") && s(v, "user").equals(uid) && s(v, "optionId").equals("o2")));
        View row = rowWith(app, "Which session are you most excited about?");
        String votes = ((TextView) row.findViewById(R.id.txtVoteCountWithTime)).getText().toString();
        assertTrue(votes, votes.startsWith((before + 1) + " "));
        assertTrue(app.texts(), app.texts().contains("[x] Design Systems Live"));
    }

    // ---- 103 game rewards

    /** Job 103: the game rewards section shows the user's activity score from the server. */
    @Test
    public void gameRewardsShowTheScore() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Game Rewards");
        JsonObject me = AccountJobsTest.user(AppDriver.EMAIL);
        assertTrue(app.texts(), app.texts().contains("[tvSectionEmpty] " + text(R.string.activity_score) + " " + s(me, "score")));
    }
}
