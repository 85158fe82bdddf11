/*
 * Robolectric tests drive the app through AppDriver screens and check what reached the in-process
 * servers by reading rows back with rows(...) and s(...). They cover one-to-one chat, meeting
 * requests, closed slots, joining meetings and the networking lounge. Some tests seed the servers'
 * store before logging in: a pending meeting, a closed slot, a lounge table, or a config key taken
 * out. Each edit to the store takes the store's monitor, and the tests that add or remove rows
 * undo the change in a finally block so later tests see the usual fixtures. The helpers find
 * tappable views inside list rows, pick a slot clear of approved meetings, and add meeting
 * requests as if another attendee had sent them.
 */
package com.torritra.jobs;

import static com.torritra.jobs.PeopleJobsTest.ANNA;
import static com.torritra.jobs.PeopleJobsTest.BEN;
import static com.torritra.jobs.PeopleJobsTest.ME;
import static com.torritra.jobs.PeopleJobsTest.assertShows;
import static com.torritra.jobs.PeopleJobsTest.inRow;
import static com.torritra.jobs.PeopleJobsTest.press;
import static com.torritra.jobs.PeopleJobsTest.rows;
import static com.torritra.jobs.PeopleJobsTest.s;
import static com.torritra.jobs.PeopleJobsTest.side;
import static com.torritra.jobs.PeopleJobsTest.text;
import static com.torritra.jobs.PeopleJobsTest.textIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.provider.CalendarContract;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.torritra.bdaito.R;
import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Jobs 67–74: 1:1 chat, meetings (request, manage, join, availability) and the networking lounge. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class ChatMeetingJobsTest {
    /**
     * Id used as the requester of seeded meetings and as the owner of a seeded closed slot; tests
     * compare it against the requestedBy and user fields of stored rows.
     */
    static final String DARA = "5f0000000000000000000005";

    /**
     * Starts the servers once, before any test in the class runs, because every test logs in and
     * talks to them.
     */
    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    /** Taps the clickable part of a list's row (the date strip's day, a lounge seat ...). */
    static void pressRow(AppDriver app, String list, int index) throws InterruptedException {
        // The list must be a ViewGroup with a laid-out child at index; an index past the visible
        // children gives null here, and clickable then fails on it.
        ViewGroup row = (ViewGroup) ((ViewGroup) app.find(list)).getChildAt(index);
        // Presses the first clickable view found depth-first in the row, so rows whose root is not
        // clickable still work.
        press(app, clickable(row));
    }

    /**
     * Depth-first preorder search: returns v itself if it is clickable, otherwise the first
     * clickable descendant in child order, or null when the subtree has none.
     */
    static View clickable(View v) {
        if (v.isClickable()) {
            return v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View c = clickable(((ViewGroup) v).getChildAt(i));
                if (c != null) {
                    return c;
                }
            }
        }
        return null;
    }

    /**
     * Picks, in the slot list of the day chosen, a slot whose time of day is clear of the user's approved
     * meetings (whatever day they are on), as a user avoids a busy hour: the runs do not depend on the clock.
     */
    static void pickFreeSlot(AppDriver app) throws InterruptedException {
        // The spinner holds the chosen day's slot labels; the loop below reads each label as text.
        android.widget.Spinner slots = (android.widget.Spinner) app.find("spinnerMeetingSlot");
        // Reads the app's time-zone preference so busy times are measured in that zone; an empty
        // preference falls back to the JVM default zone.
        String zone = new com.torritra.helper.GeneralHelper(RuntimeEnvironment.getApplication()).getStringPref(com.torritra.helper.Utility.KEY_TIMEZONE);
        java.util.TimeZone tz = zone.isEmpty() ? java.util.TimeZone.getDefault() : java.util.TimeZone.getTimeZone(zone);
        java.util.List<int[]> busy = new java.util.ArrayList<>();
        for (JsonObject m : rows("meetings")) {
            // A meeting counts as busy only when it is APPROVED and the user is either the
            // requester or the target; pending and declined ones are ignored.
            if (s(m, "meetingStatus").equals("APPROVED") && (s(m, "requestedBy").equals(ME) || s(m, "target").equals(ME))) {
                java.util.Calendar c = java.util.Calendar.getInstance(tz);
                c.setTimeInMillis(Long.parseLong(s(m, "meetingStartTimeMilli")));
                // Minutes since midnight in tz, so only the time of day matters and the meeting's
                // date is ignored.
                int start = c.get(java.util.Calendar.HOUR_OF_DAY) * 60 + c.get(java.util.Calendar.MINUTE);
                // Busy window runs from an hour before the start to 90 minutes after it: a meeting
                // at 10:00 gives 600, so the window is [540, 690].
                busy.add(new int[]{start - 60, start + 90});
            }
        }
        for (int i = 0; i < slots.getAdapter().getCount(); i++) {
            String label = String.valueOf(slots.getAdapter().getItem(i));
            // Labels must begin "HH:MM": characters 0–1 are hours and 3–4 are minutes, so "14:30"
            // gives 870. Any other shape throws NumberFormatException.
            int start = Integer.parseInt(label.substring(0, 2)) * 60 + Integer.parseInt(label.substring(3, 5));
            boolean clear = true;
            for (int[] b : busy) {
                // Checks the slot at shifts of one day back, none, and one day forward, so windows
                // that cross midnight still block it. A meeting at 23:30 gives [1350, 1500]; a
                // 00:15 slot (15) shifted by 1440 is 1455, which falls inside, so it is not clear.
                for (int shift = -1440; shift <= 1440; shift += 1440) {
                    // The &= keeps clear false once any window contains the slot; both ends count
                    // as busy, so 540 clashes with [540, 690].
                    clear &= start + shift < b[0] || start + shift > b[1];
                }
            }
            // The first clear slot in adapter order is selected; settle lets the app react to the
            // selection before the caller continues.
            if (clear) {
                slots.setSelection(i);
                app.settle();
                return;
            }
        }
        // Reached only when every slot of the day falls in some busy window.
        throw new AssertionError("no free slot");
    }

    /** A meeting request as another attendee's phone would have made it, in the server's store. */
    static JsonObject pendingMeeting(String from, long start, String message) {
        // The id is "t" plus System.nanoTime(), so it differs from the fixture ids and changes
        // between calls in a run.
        JsonObject m = new JsonObject();
        m.addProperty("_id", "t" + System.nanoTime());
        m.addProperty("requestedBy", from);
        m.addProperty("target", ME);
        m.addProperty("meetingStartTimeMilli", String.valueOf(start));
        // The end is 30 minutes after start, matching the slotDuration of "30"; all times are
        // stored as decimal strings of epoch milliseconds.
        m.addProperty("meetingEndTimeMilli", String.valueOf(start + 30 * 60_000L));
        m.addProperty("slotDuration", "30");
        m.addProperty("message", message);
        m.addProperty("meetingStatus", "PENDING");
        // Takes the store's monitor, as every store edit in this class does, while the row is
        // appended to the meetings list.
        synchronized (AppDriver.servers().store()) {
            AppDriver.servers().store().all("meetings").add(m);
        }
        // Callers keep the returned object only for its _id and look the row up again with
        // meeting(...) to see the server's later status.
        return m;
    }

    /**
     * Linear search by _id over the meetings rows; returns null when none matches, and callers
     * then fail inside s(...).
     */
    static JsonObject meeting(String id) {
        for (JsonObject m : rows("meetings")) {
            if (s(m, "_id").equals(id)) {
                return m;
            }
        }
        return null;
    }

    /**
     * Opens My Meetings from the side panel and waits until the toolbar title and both tabs show.
     */
    static void openMeetings(AppDriver app) throws InterruptedException {
        side(app, "My Meetings");
        assertShows(app, "[toolbar_title] My Meetings", "[tabText] Timeline", "[tabText] Requests");
    }

    // ---- jobs 67–69: chat

    /** Job 67: a profile's Chat opens the conversation (Anna's message on its own side); a sent message shows, the server holds it, the chat list shows it. */
    @Test
    public void chatOneToOne() throws Exception {
        // Logs in, opens Anna Berg's profile from People and taps its Chat button.
        AppDriver app = AppDriver.loggedIn();
        app.steps("tap:People", "tap:Anna Berg", "tap:btnChat");
        app.expect("SingleUserChatActivity");
        assertEquals("Anna Berg", text(app, "toolbar_title"));
        // rowOf climbs from the message text to its list row; a received message must keep that
        // row's sent bubble hidden.
        View received = PeopleJobsTest.rowOf(app.find("Hi! Are you coming to the keynote?"));
        assertFalse("a received message shows no sent bubble", received.findViewById(R.id.linearMessageSent).isShown());
        app.steps("type:etSendMessage=See you at the keynote", "tap:ivSendMessage");
        assertShows(app, "[tvTextMessageSent] See you at the keynote");
        assertEquals("the input is emptied", "", text(app, "etSendMessage"));
        // The newest message is taken to be the last row, which assumes sending appends at the end
        // of the list.
        JsonObject sent = rows("messages").get(rows("messages").size() - 1);
        assertEquals("See you at the keynote", s(sent, "info"));
        assertEquals(ME, s(sent, "sender"));
        assertEquals(ANNA, s(sent, "target"));
        // Two backs leave the chat and the profile, so the side panel can open the chat list.
        app.steps("back", "back");
        side(app, "Chat");
        assertNotNull(app.texts(), app.find("Anna Berg"));
        View row = PeopleJobsTest.rowOf(app.find("Anna Berg"));
        // The chat list row shows the last message, so it must now be the one just sent.
        assertEquals("See you at the keynote", ((android.widget.TextView) row.findViewById(R.id.tvChatLastMessage)).getText().toString());
    }

    /** Job 68: the chat list's "+" picks a person (searching by name) and opens a new conversation with them. */
    @Test
    public void startANewChat() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        side(app, "Chat");
        // new_chat is the chat list's "+" action.
        app.step("tap:new_chat");
        app.expect("SelectAttendeeGenericActivity");
        // Typing into the search view's inner search_src_text field filters the attendee list by
        // name.
        app.steps("tap:filter_attendee_search", "type:search_src_text=dara");
        assertShows(app, "[tvAttendeeName] Dara Eze");
        // Anna Berg gone from the screen shows the list was filtered, not just scrolled.
        assertFalse(app.texts(), app.texts().contains("Anna Berg"));
        app.step("tap:Dara Eze");
        app.expect("SingleUserChatActivity");
        assertEquals("Dara Eze", text(app, "toolbar_title"));
        // One back from the new chat lands on the main screen, where the chat list must already
        // show the conversation.
        app.steps("type:etSendMessage=Hello Dara", "tap:ivSendMessage", "back");
        app.expect("MainActivityWithSidePanel");
        View row = PeopleJobsTest.rowOf(app.find("Dara Eze"));
        assertEquals("Hello Dara", ((android.widget.TextView) row.findViewById(R.id.tvChatLastMessage)).getText().toString());
    }

    /** Job 69: the chat menu clears the conversation (for me only) and blocks the person, which locks the input. */
    @Test
    public void clearAConversationAndBlockAUser() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.steps("tap:People", "tap:Ben Cole", "tap:btnChat", "type:etSendMessage=Quick question", "tap:ivSendMessage");
        assertShows(app, "[tvTextMessageSent] Quick question");
        // Clearing asks for confirmation first; the dialog names Ben by first name.
        app.step("menu:clear_chat");
        assertShows(app, "[tvAlertTitle] Clear chat with Ben?");
        app.step("tap:btnDeletePost");
        // After clearing, the sent text is gone and the empty chat shows its template suggestions
        // instead.
        assertFalse(app.texts(), app.texts().contains("Quick question"));
        assertShows(app, "[tvTemplate2] Hey, can we connect?");
        for (JsonObject m : rows("messages")) {
            if (s(m, "sender").equals(ME) && s(m, "target").equals(BEN)) {
                // Every message from the user to Ben must list the user in clearedFor; the
                // messages stay in the store. A row without clearedFor makes get return null and
                // the test errors.
                assertTrue("cleared for me: " + m, m.get("clearedFor").toString().contains(ME));
            }
        }

        // Block uses the same confirm button id as clear chat.
        app.steps("menu:block_user", "tap:btnDeletePost");
        assertEquals("Unblock to send.", ((android.widget.TextView) app.find("etSendMessage")).getHint().toString());
        assertFalse(app.find("etSendMessage").isEnabled());
        boolean blocked = false;
        for (JsonObject b : rows("blocks")) {
            // OR-accumulates over all block rows, so one matching row is enough.
            blocked |= s(b, "user").equals(ME) && s(b, "target").equals(BEN);
        }
        assertTrue(blocked);
        // The same menu item unblocks after a second confirmation; afterwards no block row for the
        // pair may remain.
        app.steps("menu:block_user", "tap:btnDeletePost");
        assertTrue(app.find("etSendMessage").isEnabled());
        for (JsonObject b : rows("blocks")) {
            assertFalse(s(b, "user").equals(ME) && s(b, "target").equals(BEN));
        }
    }

    // ---- jobs 70–73: meetings

    /** Job 70: "+" on the meetings screen → a person → a day and slot → send; the server holds the request, Sent shows it. */
    @Test
    public void requestAMeeting() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        openMeetings(app);
        // The last child of float_menu is pressed before its floatNewMeeting item is tapped.
        press(app, ((ViewGroup) app.find("float_menu")).getChildAt(((ViewGroup) app.find("float_menu")).getChildCount() - 1));
        app.step("tap:floatNewMeeting");
        app.expect("SelectAttendeeGenericActivity");
        app.step("tap:Ben Cole");
        app.expect("SetMeetingActivity");
        assertEquals("Ben Cole", text(app, "tvMeetingWith"));
        // Index 1 of the date strip selects its second day.
        pressRow(app, "rvMeetingDates", 1);
        // A free slot avoids the clash refusal, so the request reaches the server.
        pickFreeSlot(app);
        app.steps("type:etMeetingMessage=Design tools demo?", "tap:btnSendMeetingRequest");
        assertEquals("Meeting request sent", app.toast());
        // The new request is taken as the last meetings row, which assumes the server appends.
        JsonObject sent = rows("meetings").get(rows("meetings").size() - 1);
        assertEquals(ME, s(sent, "requestedBy"));
        assertEquals(BEN, s(sent, "target"));
        assertEquals("PENDING", s(sent, "meetingStatus"));
        assertEquals("Design tools demo?", s(sent, "message"));
        app.step("back");
        app.steps("tap:Sent meetings", "wait:1");
        // The name is searched across the whole window's decor view, which takes in the Sent
        // meetings tab's rows.
        View row = PeopleJobsTest.rowOf(textIn(app.current().getWindow().getDecorView(), "Ben Cole"));
        assertEquals("PENDING", ((android.widget.TextView) row.findViewById(R.id.tvStatusSent)).getText().toString());
    }

    /** Job 70's rule: a slot the other person has closed cannot be requested; nothing is sent on. */
    @Test
    public void aClosedSlotCannotBeRequested() throws Exception {
        // Seeds a closed slot owned by DARA from now until four days later (4 × 86,400,000 ms).
        JsonObject closed = new JsonObject();
        closed.addProperty("_id", "t" + System.nanoTime());
        closed.addProperty("user", DARA);
        closed.addProperty("meetingStartTimeMilli", String.valueOf(System.currentTimeMillis()));
        closed.addProperty("meetingEndTimeMilli", String.valueOf(System.currentTimeMillis() + 4 * 86_400_000L));
        synchronized (AppDriver.servers().store()) {
            AppDriver.servers().store().all("closedSlots").add(closed);
        }
        // The count taken before the attempt proves afterwards that no meeting row was added.
        int meetings = rows("meetings").size();
        try {
            AppDriver app = AppDriver.loggedIn();
            openMeetings(app);
            press(app, ((ViewGroup) app.find("float_menu")).getChildAt(((ViewGroup) app.find("float_menu")).getChildCount() - 1));
            app.steps("tap:floatNewMeeting", "tap:Dara Eze");
            app.expect("SetMeetingActivity");
            pressRow(app, "rvMeetingDates", 1);
            pickFreeSlot(app);
            app.step("tap:btnSendMeetingRequest");
            assertEquals("This slot is closed", app.toast());
            // A refused request keeps the user on the same screen.
            app.expect("SetMeetingActivity");
            assertEquals(meetings, rows("meetings").size());
        } finally {
            // Removes the seeded slot even when an assertion fails, so other tests can request
            // meetings with Dara.
            synchronized (AppDriver.servers().store()) {
                AppDriver.servers().store().all("closedSlots").remove(closed);
            }
        }
    }

    /** Job 71: accept a request (it moves to the timeline, the calendar app is offered the event); decline one with a reason. */
    @Test
    public void manageMeetingRequests() throws Exception {
        // Calendar permissions are granted so that accepting can hand the event to the calendar
        // app.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_CALENDAR, Manifest.permission.READ_CALENDAR);
        // Dara's request starts three hours from now and Ben's one hour after that, so the two do
        // not clash with each other.
        long start = System.currentTimeMillis() + 3 * 3_600_000L;
        JsonObject fromDara = pendingMeeting(DARA, start, "Volunteer briefing");
        JsonObject fromBen = pendingMeeting(BEN, start + 3_600_000L, "Portfolio review");
        AppDriver app = AppDriver.loggedIn();
        openMeetings(app);
        app.steps("tap:Requests", "wait:1", "see:Volunteer briefing");
        press(app, inRow(app, "Volunteer briefing", R.id.btnAccept));
        assertEquals("APPROVED", s(meeting(s(fromDara, "_id")), "meetingStatus"));
        // otherAppIntent is the intent the app sent to another app; its begin-time extra must
        // equal the meeting's start time exactly.
        Intent calendar = app.otherAppIntent();
        assertNotNull("the calendar app is asked to add the meeting", calendar);
        assertEquals(Intent.ACTION_INSERT, calendar.getAction());
        assertEquals(start, calendar.getLongExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, 0));

        app.steps("see:Portfolio review");
        press(app, inRow(app, "Portfolio review", R.id.btnReject));
        // Rejecting opens a note dialog; the saved note becomes the stored reasonForCancelation.
        app.steps("type:edtTakeANote=Fully booked that day", "tap:btnSave");
        JsonObject declined = meeting(s(fromBen, "_id"));
        assertEquals("DECLINED", s(declined, "meetingStatus"));
        assertEquals("Fully booked that day", s(declined, "reasonForCancelation"));

        app.steps("tap:Timeline", "wait:1");
        // reveal scrolls the Timeline until the accepted meeting shows there.
        assertNotNull(app.texts(), app.reveal("Volunteer briefing"));
    }

    /** Job 71's rule: a request that clashes with an approved meeting cannot be accepted; it stays pending. */
    @Test
    public void aClashingRequestIsRefused() throws Exception {
        // m2 is the fixture's approved meeting, the same one joinAVirtualMeeting opens.
        JsonObject approved = meeting("m2");
        // The seeded request starts at exactly m2's start time, which makes it a clash.
        JsonObject clash = pendingMeeting(DARA, Long.parseLong(s(approved, "meetingStartTimeMilli")), "Same time as Chen");
        AppDriver app = AppDriver.loggedIn();
        openMeetings(app);
        app.steps("tap:Requests", "wait:1", "see:Same time as Chen");
        press(app, inRow(app, "Same time as Chen", R.id.btnAccept));
        assertEquals("PENDING", s(meeting(s(clash, "_id")), "meetingStatus"));
        assertEquals(app.texts(), "You already have a meeting at this time", app.toast());
    }

    /** Job 72: an approved meeting's Join opens the video meeting in the meeting's room; Hang up returns. */
    @Test
    public void joinAVirtualMeeting() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        openMeetings(app);
        // The analytics count taken before Join shows that joining adds a row.
        int before = rows("analytics").size();
        press(app, inRow(app, "Cloud migration questions", R.id.btnJoinMeeting));
        app.expect("JitsiMeetActivity");
        // The meeting screen must show the room address built from the meeting id m2 and the
        // user's display name.
        assertShows(app, "https://meet.jit.si/m2", "Test User");
        JsonObject a = rows("analytics").get(rows("analytics").size() - 1);
        assertTrue(rows("analytics").size() > before);
        assertEquals("m2", s(a, "meetingId"));
        app.steps("tap:Hang up", "wait:1");
        app.expect("MainActivityWithSidePanel");
    }

    /** Job 72 for an event whose end time is not set: the meetings screen still lists the approved meeting. */
    @Test
    public void meetingsOfAnEventWithoutAnEndTime() throws Exception {
        JsonObject config = AppDriver.servers().store().config();
        com.google.gson.JsonElement end;
        // Removes the event end time under the store's lock; the removed value is kept so it can
        // be put back.
        synchronized (AppDriver.servers().store()) {
            end = config.remove("event_end_time_milli");
        }
        try {
            AppDriver app = AppDriver.loggedIn();
            openMeetings(app);
            assertShows(app, "[tvStatus] APPROVED");
        } finally {
            // Restores the end time in finally so later tests see the usual config.
            synchronized (AppDriver.servers().store()) {
                config.add("event_end_time_milli", end);
            }
        }
    }

    /** Job 73: slot settings → close a slot (day, from, to) → the server holds it and it is listed; delete opens it again. */
    @Test
    public void closeAndReopenATimeSlot() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        openMeetings(app);
        // As in requestAMeeting, the last child of float_menu is pressed before one of its items
        // is tapped.
        press(app, ((ViewGroup) app.find("float_menu")).getChildAt(((ViewGroup) app.find("float_menu")).getChildCount() - 1));
        app.step("tap:floatSlotSettings");
        app.expect("SlotSettingsActivity");
        app.steps("tap:Closed slot", "tap:rowSelectSlot");
        // The start is picked as day index 1, then hour "2" and minute 0; textIn finds the view
        // whose text is exactly "2" inside rowHour.
        pressRow(app, "recycleSelectDate", 1);
        press(app, textIn(app.find("rowHour"), "2"));
        app.step("tap:tvMinutes0");
        // The same day is picked again for the end, which is set to hour 3, minute 30.
        pressRow(app, "recycleSelectDate", 1);
        press(app, textIn(app.find("rowHour"), "3"));
        // toolbar_sub_title saves the closed slot.
        app.steps("tap:tvMinute30", "tap:toolbar_sub_title");
        assertEquals("Slot closed", app.toast());
        JsonObject closed = null;
        // Keeps the last of the user's closedSlots rows in store order.
        for (JsonObject sl : rows("closedSlots")) {
            if (s(sl, "user").equals(ME)) {
                closed = sl;
            }
        }
        assertNotNull(closed);
        // The server stores 24-hour "HH:MM" text, while the list shows the same times in 12-hour
        // form with AM.
        assertEquals("02:00", s(closed, "meetingStartTime"));
        assertEquals("03:30", s(closed, "meetingEndTime"));
        assertShows(app, "[tvFromTime] 02:00 AM", "[tvToTime] 03:30 AM");

        app.step("tap:ivDeleteSlot");
        assertEquals("Slot opened again", app.toast());
        for (JsonObject sl : rows("closedSlots")) {
            // Deleting must remove the exact row by _id; other closed slots may remain.
            assertFalse(s(sl, "_id").equals(s(closed, "_id")));
        }
    }

    // ---- job 74: the networking lounge

    /** Job 74: a free seat at a table with someone on it starts the group video call; ending it frees the seat. */
    @Test
    public void sitAtALoungeTable() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        side(app, "Lounge");
        // The fixture table Startups has a topic and shows as AVAILABLE.
        assertShows(app, "[txtTabelName] Startups - AVAILABLE", "[txtTopic] Founders meet");
        // Seat index 1 in the right column is free, and the server records it as seat number 2.
        pressRow(app, "rcylrRightSeats", 1);
        // allow accepts the permission prompt shown before the call.
        app.step("allow");
        // Polls up to 20 times at 0.5 s, about ten seconds, for the call screen.
        for (int i = 0; i < 20 && !app.title().endsWith("AgoraCallingActivity"); i++) {
            app.step("wait:0.5");                                   // the call opens when the table's seats come back
        }
        app.expect("AgoraCallingActivity");
        JsonObject seat = null;
        for (JsonObject o : rows("loungeSeats")) {
            if (s(o, "userId").equals(ME)) {
                seat = o;
            }
        }
        assertNotNull("the server seats the user", seat);
        // The user is seated at the fixture table l1.
        assertEquals("l1", s(seat, "loungeTableId"));
        assertEquals("2", s(seat, "seatNumber"));
        // Cutting the call returns to the main screen and frees the seat on the server.
        app.steps("tap:ivCutCall", "wait:1");
        app.expect("MainActivityWithSidePanel");
        for (JsonObject o : rows("loungeSeats")) {
            assertFalse("the seat is free again", s(o, "userId").equals(ME));
        }
    }

    /** Job 74's branch: someone sitting down at another table and leaving it again does not end the user's call. */
    @Test
    public void someoneLeavingAnotherTableKeepsTheCall() throws Exception {
        // Seeds a second attendee table l9 so that Ben can sit at a table other than the user's.
        JsonObject table = new JsonObject();
        table.addProperty("_id", "l9");
        table.addProperty("tableName", "Designers");
        table.addProperty("topic", "Portfolio reviews");
        table.addProperty("capacity", "4");
        table.addProperty("tableType", "ATTENDEE");
        synchronized (AppDriver.servers().store()) {
            AppDriver.servers().store().all("loungeTables").add(table);
        }
        try {
            AppDriver app = AppDriver.loggedIn();
            side(app, "Lounge");
            // Seeing Designers may scroll the lounge list, so it is scrolled back to the top
            // before seats are pressed.
            app.step("see:Designers - AVAILABLE");
            ((androidx.recyclerview.widget.RecyclerView) app.find("recycleLounge")).scrollToPosition(0);
            app.settle();
            assertShows(app, "[txtTabelName] Startups - AVAILABLE");
            pressRow(app, "rcylrRightSeats", 1);
            app.step("allow");
            for (int i = 0; i < 20 && !app.title().endsWith("AgoraCallingActivity"); i++) {
                app.step("wait:0.5");
            }
            app.expect("AgoraCallingActivity");
            // Ben sits down at the other table and gets up again: the server publishes his seat, then takes it away.
            long now = System.currentTimeMillis();
            // The seat is written as a map under LOUNGE/ATTENDEE/<event>/ben-l9 in the Firebase
            // Realtime Database; seatNumber and the times are longs.
            java.util.Map<String, Object> seat = new java.util.HashMap<>();
            seat.put("loungeTableId", "l9");
            seat.put("loungeChannelId", "ch-l9");
            seat.put("userId", BEN);
            seat.put("firstName", "Ben");
            seat.put("lastName", "Cole");
            seat.put("isActive", "YES");
            seat.put("seatNumber", 1L);
            seat.put("channelUserTokenExpiryMilli", now + 3_600_000L);
            seat.put("createdAtInFirebaseMilli", now);
            com.google.firebase.database.DatabaseReference ref = com.google.firebase.database.FirebaseDatabase.getInstance()
                    .getReference("LOUNGE/ATTENDEE/" + AppDriver.EVENT_ID + "/ben-l9");
            // Each write is followed by settle so the app handles the add and the remove as
            // separate updates.
            ref.setValue(seat);
            app.settle();
            ref.removeValue();
            app.settle();
            // The user's call must still be open after Ben leaves table l9.
            app.expect("AgoraCallingActivity");
            app.steps("tap:ivCutCall", "wait:1");
        } finally {
            // Removes the seeded table even when an assertion fails.
            synchronized (AppDriver.servers().store()) {
                AppDriver.servers().store().all("loungeTables").remove(table);
            }
        }
    }

    /** Job 74's branch: a taken seat shows who sits there instead of joining the table. */
    @Test
    public void aTakenSeatShowsWhoSitsThere() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        side(app, "Lounge");
        // The seat count before the tap proves afterwards that tapping a taken seat added no seat.
        int seats = rows("loungeSeats").size();
        // Seat index 0 in the right column is taken; tapping it keeps the user on the main screen
        // and shows the occupant, Anna Berg.
        pressRow(app, "rcylrRightSeats", 0);
        app.expect("MainActivityWithSidePanel");
        assertShows(app, "Anna Berg");
        assertEquals("nobody joined", seats, rows("loungeSeats").size());
    }
}
