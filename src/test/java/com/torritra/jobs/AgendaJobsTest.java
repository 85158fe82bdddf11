package com.torritra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.gson.JsonObject;
import com.torritra.bdaito.R;
import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Jobs 38–43 and 52–55: the agenda (days, tracks, tag filter), a session's details, bookmark, reminder and
 * calendar, registration and waitlist, my sessions, the session's file, sponsors and room, notes.
 * Sessions come from the seed; their times are relative to the server's start, so a session's day is read
 * from what the server holds.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class AgendaJobsTest {

    static final String USER = "5f0000000000000000000001";

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The session as the server holds it. */
    static JsonObject session(String id) {
        for (JsonObject a : AppDriver.servers().store().all("agendas")) {
            if (id.equals(a.get("_id").getAsString())) {
                return a;
            }
        }
        throw new AssertionError("no session " + id);
    }

    /** The day of the month the agenda's date strip shows for this session (the server's dates are UTC). */
    static String day(String id) {
        SimpleDateFormat f = new SimpleDateFormat("dd", Locale.ENGLISH);
        f.setTimeZone(TimeZone.getTimeZone("UTC"));
        return f.format(new Date(Long.parseLong(session(id).get("start_time_milli").getAsString())));
    }

    /** Logged in, the Agenda tab, the session's day and track, the session's row in view. */
    static AppDriver agendaRow(String id) throws Exception {
        AppDriver app = AppDriver.loggedIn();
        JsonObject s = session(id);
        app.steps("tap:Agenda", "tap:" + day(id), "tap:" + s.get("track_name").getAsString(), "see:" + s.get("name").getAsString());
        return app;
    }

    /** The shown view with this id name inside the row (list item) that shows this text. */
    static View inRow(AppDriver app, String rowText, String idName) {
        View row = app.find(rowText);
        assertNotNull("nothing shows '" + rowText + "':\n" + app.texts(), row);
        int id = row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName());
        View target = null;
        for (ViewParent p = row.getParent(); target == null && p instanceof View; p = p.getParent()) {
            View found = ((View) p).findViewById(id);
            if (found != null && found.isShown()) {
                target = found;
            }
        }
        assertNotNull("no " + idName + " near '" + rowText + "':\n" + app.texts(), target);
        return target;
    }

    static String rowText(AppDriver app, String rowText, String idName) {
        return ((android.widget.TextView) inRow(app, rowText, idName)).getText().toString();
    }

    /** Taps the view with this id name inside the row (list item) that shows this text, as a finger on it does. */
    static void tapIn(AppDriver app, String rowText, String idName) throws InterruptedException {
        View target = inRow(app, rowText, idName);
        target.setPressed(true);
        target.performClick();
        target.setPressed(false);
        app.settle();
    }

    static JsonObject registration(String agendaId) {
        for (JsonObject r : AppDriver.servers().store().all("registrations")) {
            if (r.get("user").getAsString().equals(USER) && r.get("agenda_id").getAsString().equals(agendaId)) {
                return r;
            }
        }
        return null;
    }

    static JsonObject find(String type, String key, String value) {
        for (JsonObject o : AppDriver.servers().store().all(type)) {
            if (o.has(key) && o.get(key).getAsString().equals(value) && o.has("user") && o.get("user").getAsString().equals(USER)) {
                return o;
            }
        }
        return null;
    }

    /** Job 38: the date strip holds the event's days; a day's sessions are split by track. */
    @Test
    public void agendaByDayAndTrack() throws Exception {
        AppDriver app = agendaRow("a6");
        for (String id : new String[]{"a1", "a4", "a5"}) {
            assertTrue("day of " + id + ":\n" + app.texts(), app.texts().contains("[tvSelectDate] " + day(id)));
        }
        assertTrue(app.texts(), app.texts().contains("Live Coding Stream"));
        app.steps("tap:Main Track", "see:Opening Keynote");
        assertTrue(app.find("Opening Keynote").getGlobalVisibleRect(new Rect()));
        View otherTrack = app.find("Webinar: Cloud Q&A");
        assertTrue("a session of the other track is on screen", otherTrack == null || !otherTrack.getGlobalVisibleRect(new Rect()));
    }

    /** Job 38: Filter → Tags → "design" keeps the design sessions only; Clear filter brings all back. */
    @Test
    public void agendaFilteredByTag() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.steps("tap:Agenda", "menu:schedule_filter", "tap:Tags");
        app.expect("CustomTagFilterActivity");
        assertTrue(app.texts(), app.texts().contains("[tvFilterName] keynote"));
        tapIn(app, "design", "cbFilterName");
        app.steps("tap:btnDone", "tap:btnApply");
        app.expect("MainActivityWithSidePanel");
        assertEquals(text(R.string.applied_filter), app.toast());
        String shown = app.texts();
        assertTrue(shown, shown.contains("Hands-on Workshop") || shown.contains("Design Systems Live"));
        assertFalse(shown, shown.contains("Opening Keynote") || shown.contains("Live Coding Stream"));
        app.steps("tap:Clear filter", "tap:" + day("a1"), "tap:Main Track", "see:Opening Keynote");
        assertNotNull(app.find("Opening Keynote"));
    }

    /** Job 38: a tag that no session carries leaves the agenda without days and sessions. */
    @Test
    public void agendaFilteredByATagWithoutSessions() throws Exception {
        JsonObject tag = new JsonObject();
        tag.addProperty("_id", "tC9");
        tag.addProperty("id", 59);
        tag.addProperty("name", "robotics");
        tag.addProperty("type", "SCHEDULE");
        AppDriver.servers().store().all("tags").add(tag);
        try {
            AppDriver app = AppDriver.loggedIn();
            app.steps("tap:Agenda", "menu:schedule_filter", "tap:Tags");
            tapIn(app, "robotics", "cbFilterName");
            app.steps("tap:btnDone", "tap:btnApply");
            app.expect("MainActivityWithSidePanel");
            String shown = app.texts();
            assertFalse(shown, shown.contains("Opening Keynote") || shown.contains("Hands-on Workshop") || shown.contains("[tvSelectDate]"));
        } finally {
            AppDriver.servers().store().all("tags").remove(tag);
        }
    }

    /** Job 38: tags ticked in the agenda's filter are not carried into the feed's filter, which then applies nothing. */
    @Test
    public void agendaTagsStayOutOfTheFeedFilter() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.steps("tap:Agenda", "menu:schedule_filter", "tap:Tags");
        tapIn(app, "keynote", "cbFilterName");
        app.steps("tap:btnDone", "tap:btnApply", "tap:Feed", "menu:feed_filter", "tap:linearTags");
        app.expect("CustomTagFilterActivity");
        app.steps("tap:btnDone", "tap:btnApply");
        app.expect("MainActivityWithSidePanel");
    }

    /** Job 39: a session's row opens its details: time, place, speaker, tags and the questions asked. */
    @Test
    public void sessionDetails() throws Exception {
        AppDriver app = agendaRow("a1");
        app.step("tap:Opening Keynote");
        app.expect("ScheduleInfoActivity");
        assertEquals("Opening Keynote", shownText(app, "tvScheduleName"));
        assertEquals("Main Hall", shownText(app, "tvLocation"));
        assertEquals("Maya Rao", shownText(app, "tvSpeakerName"));
        assertEquals("About Opening Keynote.", shownText(app, "expandable_text"));
        app.steps("see:keynote", "see:How do you measure developer happiness?");
    }

    static String shownText(AppDriver app, String id) {
        View v = app.find(id);
        assertNotNull("no " + id + " on " + app.title() + ":\n" + app.texts(), v);
        return ((android.widget.TextView) v).getText().toString().trim();
    }

    /** Job 40: the row's bookmark adds the session to the user's favourites on the server, and removes it again. */
    @Test
    public void bookmarkASession() throws Exception {
        AppDriver app = agendaRow("a1");
        tapIn(app, "Opening Keynote", "ivScheduleLike");
        assertEquals("Added to favourites", app.toast());
        assertNotNull(find("bookmarks", "target", "a1"));
        tapIn(app, "Opening Keynote", "ivScheduleLike");
        assertEquals("Removed from favourites", app.toast());
        assertNull(find("bookmarks", "target", "a1"));
    }

    /** Job 41: a reminder 10 minutes before: the server keeps it and the session goes to the phone's calendar. */
    @Test
    public void reminderAndCalendar() throws Exception {
        AppDriver app = agendaRow("a2");
        // the user has allowed the calendar before
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        tapIn(app, "Building for Scale", "ivScheduleBell");
        app.steps("tap:radio10Min", "tap:btnOkay");
        assertEquals("Reminder set", app.toast());
        JsonObject reminder = find("reminders", "agenda_id", "a2");
        assertNotNull(reminder);
        assertEquals("10", reminder.get("duration").getAsString());
        Intent calendar = app.otherAppIntent();
        assertNotNull(calendar);
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals("Building for Scale", calendar.getStringExtra(CalendarContract.Events.TITLE));
        long start = Long.parseLong(session("a2").get("start_time_milli").getAsString());
        assertEquals(start - 10 * 60_000L, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));
        // None clears it
        tapIn(app, "Building for Scale", "ivScheduleBell");
        app.steps("tap:radioNone", "tap:btnOkay");
        assertEquals("Reminder removed", app.toast());
        assertNull(find("reminders", "agenda_id", "a2"));
    }

    /** Job 41: a session goes to the phone's calendar as one event, not one repeating every year, from the agenda and from its details. */
    @Test
    public void aSessionGoesToTheCalendarOnce() throws Exception {
        AppDriver app = agendaRow("a2");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        tapIn(app, "Building for Scale", "ivScheduleBell");
        app.steps("tap:radio10Min", "tap:btnOkay");
        String rule = app.otherAppIntent().getStringExtra(CalendarContract.Events.RRULE);
        assertTrue(rule, rule == null || rule.contains("COUNT=1"));
        app.step("tap:Building for Scale");
        app.expect("ScheduleInfoActivity");
        app.steps("tap:ivToolbarBell", "tap:radio15Min", "tap:btnOkay");
        assertEquals("15", find("reminders", "agenda_id", "a2").get("duration").getAsString());
        rule = app.otherAppIntent().getStringExtra(CalendarContract.Events.RRULE);
        assertTrue(rule, rule == null || rule.contains("COUNT=1"));
        app.steps("tap:ivToolbarBell", "tap:radioNone", "tap:btnOkay");
        assertNull(find("reminders", "agenda_id", "a2"));
    }

    /** Job 41's rule: a session that has started takes no reminder. */
    @Test
    public void noReminderOnceTheSessionHasStarted() throws Exception {
        AppDriver app = agendaRow("a1");
        tapIn(app, "Opening Keynote", "ivScheduleBell");
        assertEquals(text(R.string.session_reminder_error_msg), app.toast());
        assertNull(find("reminders", "agenda_id", "a1"));
    }

    /** Job 41: a reminder set while the server cannot be reached is not shown as set. */
    @Test
    public void reminderNotSavedIsNotShownAsSet() throws Exception {
        AppDriver app = agendaRow("a2");
        tapIn(app, "Building for Scale", "ivScheduleBell");
        app.step("tap:radio10Min");
        standin.server.EventServer rest = AppDriver.servers().rest;
        int port = rest.port();
        rest.stop();
        try {
            app.step("tap:btnOkay");
            for (int i = 0; i < 50 && inRow(app, "Building for Scale", "ivScheduleBell").isSelected(); i++) {
                Thread.sleep(100);
                app.settle();
            }
        } finally {
            AppDriver.servers().rest = standin.server.EventServer.start(port, AppDriver.servers().store());
        }
        assertFalse("the bell shows a reminder the server never got", inRow(app, "Building for Scale", "ivScheduleBell").isSelected());
        assertNull(find("reminders", "agenda_id", "a2"));
    }

    /** Job 42: register for a limited session (a seat is taken), then cancel from the session's details. */
    @Test
    public void registerAndCancel() throws Exception {
        AppDriver app = agendaRow("a2");
        tapIn(app, "Building for Scale", "btnRegister");
        assertEquals("You are registered for the session", app.toast());
        assertEquals("ACCEPTED", registration("a2").get("status").getAsString());
        assertEquals(text(R.string.registration_confirmed), rowText(app, "Building for Scale", "tvSeatLeftRegister"));
        app.step("tap:Building for Scale");
        app.expect("ScheduleInfoActivity");
        app.steps("tap:btnRegister", "tap:button1");
        assertEquals("Your registration has been cancelled", app.toast());
        assertNull(registration("a2"));
        assertTrue(app.texts(), app.texts().contains("[btnRegister] " + text(R.string.register)));
    }

    /** Job 42: a waitlist session puts the request on hold; the user can withdraw it. */
    @Test
    public void waitlistRequestAndWithdraw() throws Exception {
        AppDriver app = agendaRow("a8");
        tapIn(app, "Hands-on Workshop", "btnRegister");
        assertEquals("You are on the waitlist", app.toast());
        assertEquals("PENDING", registration("a8").get("status").getAsString());
        assertEquals(text(R.string.registration_pending), rowText(app, "Hands-on Workshop", "tvSeatLeftRegister"));
        tapIn(app, "Hands-on Workshop", "btnRegisterDisable");
        app.step("tap:button1");
        assertNull(registration("a8"));
    }

    /** Job 42's rule: a full session without a waitlist refuses the registration. */
    @Test
    public void fullSessionRefusesRegistration() throws Exception {
        JsonObject other = new JsonObject();
        other.addProperty("_id", "rFull");
        other.addProperty("user", "5f0000000000000000000004");
        other.addProperty("agenda_id", "a2");
        other.addProperty("status", "ACCEPTED");
        AppDriver.servers().store().all("registrations").add(other);
        try {
            AppDriver app = agendaRow("a2");
            assertEquals(text(R.string.no_seats_left), rowText(app, "Building for Scale", "tvSeatLeftRegister"));
            tapIn(app, "Building for Scale", "btnRegisterDisable");
            assertNull(registration("a2"));
        } finally {
            AppDriver.servers().store().all("registrations").remove(other);
        }
    }

    /** Job 43: My Sessions lists the confirmed and the rejected registrations under their tabs. */
    @Test
    public void mySessions() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.steps("tap:Agenda", "drawer", "see:My Sessions", "tap:My Sessions");
        assertTrue(app.texts(), app.texts().contains("[toolbar_title] My Sessions"));
        app.step("see:Closing Networking");
        assertTrue(app.texts(), app.texts().contains("[btnRegister] " + text(R.string.session_unregister)));
        app.steps("tap:REJECTED", "wait:1", "see:VIP Roundtable");
        assertNotNull(app.find("VIP Roundtable"));
    }

    /** Job 43: scrolling down My Sessions brings the confirmed sessions beyond the first page. */
    @Test
    public void mySessionsBeyondTheFirstPage() throws Exception {
        java.util.List<JsonObject> sessions = new java.util.ArrayList<>(), registrations = new java.util.ArrayList<>();
        for (int i = 1; i <= 21; i++) {
            JsonObject extra = session("a5").deepCopy();
            extra.addProperty("_id", "aP" + i);
            extra.addProperty("id", "aP" + i);
            extra.addProperty("name", "Extra Session " + i);
            sessions.add(extra);
            JsonObject mine = new JsonObject();
            mine.addProperty("_id", "rP" + i);
            mine.addProperty("user", USER);
            mine.addProperty("agenda_id", "aP" + i);
            mine.addProperty("status", "ACCEPTED");
            registrations.add(mine);
        }
        AppDriver.servers().store().all("agendas").addAll(sessions);
        AppDriver.servers().store().all("registrations").addAll(registrations);
        try {
            AppDriver app = AppDriver.loggedIn();
            app.steps("drawer", "see:My Sessions", "tap:My Sessions");
            for (int i = 0; i < 15; i++) {
                app.step("scroll:recycleSpeakers");
            }
            app.step("see:Extra Session 21");
        } finally {
            AppDriver.servers().store().all("agendas").removeAll(sessions);
            AppDriver.servers().store().all("registrations").removeAll(registrations);
        }
    }

    /** Job 52: the session's file opens in the phone's viewer and the download is counted. */
    @Test
    public void sessionFile() throws Exception {
        AppDriver app = agendaRow("a1");
        app.steps("tap:Opening Keynote", "tap:Keynote slides.pdf");
        Intent viewer = app.otherAppIntent();
        assertNotNull(viewer);
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertTrue(viewer.getDataString(), viewer.getDataString().endsWith("agenda_file/101/keynote-slides.pdf"));
        boolean counted = false;
        for (JsonObject a : AppDriver.servers().store().all("analytics")) {
            counted |= a.has("type_id") && a.get("type_id").getAsString().equals("a1") && a.has("action") && a.get("action").getAsString().equals("PDFDOWNLOAD");
        }
        assertTrue(counted);
    }

    /** Job 53: the session's exhibitor and sponsors are listed on its details and under "View all", and its room opens the venue map. */
    @Test
    public void sponsorsAndRoomOnTheMap() throws Exception {
        AppDriver app = agendaRow("a4");
        app.step("tap:Panel: The Next Decade");
        app.expect("ScheduleInfoActivity");
        View sponsors = app.find("rvAgendaSponsor");
        assertNotNull(sponsors);
        assertEquals("five of the six on the details", 5, ((androidx.recyclerview.widget.RecyclerView) sponsors).getAdapter().getItemCount());
        app.steps("see:tvViewAll", "tap:tvViewAll");
        app.expect("AgendaSponsorByActivity");
        app.steps("see:Pixel Robotics", "see:Quill Books", "back");
        app.step("tap:tvLocation");
        app.expect("InteractiveMapActivity");
        assertTrue(app.texts(), app.texts().contains("Venue Ground Floor"));
    }

    /** Jobs 54 and 55: a note on a session, then My Notes lists it, edits it and deletes it. */
    @Test
    public void takeReviewEditAndDeleteANote() throws Exception {
        AppDriver app = agendaRow("a2");
        tapIn(app, "Building for Scale", "ivMenu");
        app.steps("tap:Take note", "type:edtTakeANote=Ask about autoscaling", "tap:btnSave");
        assertEquals("Note saved", app.toast());
        assertEquals("Ask about autoscaling", find("notes", "noted_id", "a2").get("notes").getAsString());

        app.steps("drawer", "see:My Notes", "tap:My Notes", "see:Ask about autoscaling");
        assertTrue(app.texts(), app.texts().contains("[tvSessionTitle] Building for Scale"));
        tapIn(app, "Ask about autoscaling", "ivMenu");
        app.steps("tap:Edit", "type:edtTakeANote=Ask about autoscaling and cost", "tap:btnSave");
        assertEquals("Ask about autoscaling and cost", find("notes", "noted_id", "a2").get("notes").getAsString());

        app.step("see:Ask about autoscaling and cost");
        tapIn(app, "Ask about autoscaling and cost", "ivMenu");
        app.steps("tap:Delete", "tap:button1");
        assertEquals("Note deleted", app.toast());
        assertNull(find("notes", "noted_id", "a2"));
    }

    /** Job 54's refresh: a note taken on the user's other phone shows in My Notes once the list is pulled down. */
    @Test
    public void pullingMyNotesDownShowsANoteTakenElsewhere() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.steps("drawer", "see:My Notes", "tap:My Notes");
        JsonObject note = new JsonObject();
        note.addProperty("_id", "t" + System.nanoTime());
        note.addProperty("user", USER);
        note.addProperty("note_type", "AGENDA");
        note.addProperty("noted_id", "a4");
        note.addProperty("notes", "Ask the panel about funding");
        note.addProperty("event_id", AppDriver.EVENT_ID);
        note.addProperty("organiser_id", "11");
        note.addProperty("localCreatedAt", String.valueOf(System.currentTimeMillis()));
        synchronized (AppDriver.servers().store()) {
            AppDriver.servers().store().all("notes").add(note);
        }
        try {
            pullDown(app, "swipeToRefresh");
            assertTrue(app.texts(), app.texts().contains("Ask the panel about funding"));
        } finally {
            synchronized (AppDriver.servers().store()) {
                AppDriver.servers().store().all("notes").remove(note);
            }
        }
    }

    /** A finger pulls the shown list down far enough to refresh it. */
    static void pullDown(AppDriver app, String name) throws Exception {
        ViewGroup layout = (ViewGroup) app.find(name);
        app.drag(layout, -layout.getHeight() / 2);
        // The spinner tells the screen to refresh when its settle animation ends, which Robolectric does not
        // run: the end is played here.
        for (int i = 0; i < layout.getChildCount(); i++) {
            View child = layout.getChildAt(i);
            if (child.getClass().getSimpleName().equals("CircleImageView")) {
                java.lang.reflect.Method end = child.getClass().getMethod("onAnimationEnd");
                end.setAccessible(true);
                end.invoke(child);
            }
        }
        app.settle();
    }
}
