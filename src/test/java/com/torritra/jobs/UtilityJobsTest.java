/*
 * Covers four screens: ticket QR codes, the QR scanner, the venue map, and the stay and travel
 * screen with its arrival form. QR codes are read back from the rendered ImageView bitmap with
 * ZXing. Scanning is exercised by writing a QR code into an NV21 preview frame and handing it to
 * the scanner's camera through Robolectric's shadow. Map taps are real touch events, placed by
 * mapping image coordinates through the ImageView's matrix. Saved travel legs are checked in the
 * servers' store; tests that change shared store data put it back in a finally block.
 */
package com.torritra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.TimePicker;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;
import com.torritra.helper.fragmentscanner.ScannerFragment;
import com.torritra.start.AppDriver;

import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Arrays;

/** Jobs 104 (my ticket QR codes), 105 (scan a QR code), 106 (venue map), 107 (stay & travel). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class UtilityJobsTest {

    /**
     * The id the tests expect for the default seeded account, both in its ticket QR code and in
     * its saved travel legs.
     */
    static final String USER = "5f0000000000000000000001";

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    /**
     * Delegates to HomeContentJobsTest, so menu navigation is defined in one place for all job
     * tests.
     */
    static AppDriver menu(AppDriver app, String item) throws Exception {
        return HomeContentJobsTest.menu(app, item);
    }

    static void assertShows(AppDriver app, String text) throws Exception {
        HomeContentJobsTest.assertShows(app, text);
    }

    /** What the QR code an ImageView shows says. */
    static JSONObject qr(AppDriver app) throws Exception {
        // Takes the bitmap of the ivQRCode view; the cast fails if the drawable is not a
        // BitmapDrawable, for example before the image is set.
        Bitmap b = ((BitmapDrawable) ((ImageView) app.find("ivQRCode")).getDrawable()).getBitmap();
        int[] px = new int[b.getWidth() * b.getHeight()];
        // Copies the ARGB pixels row by row (stride = width) into the int array that
        // RGBLuminanceSource expects.
        b.getPixels(px, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        // HybridBinarizer thresholds the luminance, and QRCodeReader decodes it; decode throws if
        // no code is found, which fails the test.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(b.getWidth(), b.getHeight(), px)))).getText();
        // The code's payload is expected to be a JSON object; a non-JSON payload throws here.
        return new JSONObject(text);
    }

    // ------------------------------------------------------------------ job 104

    /** Job 104: several tickets are listed; one opens large, its QR code carrying user, event and e-mail only. */
    @Test
    public void myTicketsListAndOpenAsQrCode() throws Exception {
        // The default account holds several tickets, so My Ticket shows a list rather than a
        // single code.
        AppDriver app = menu(AppDriver.loggedIn(), "My Ticket");
        assertShows(app, "Full Pass");
        assertShows(app, "Order #ORD-1001");
        app.step("tap:Workshop Pass");
        app.expect("QrCodeActivity");
        String shown = app.texts();
        // The large view shows the tapped ticket's own name, ticket type and order number, not the
        // first one in the list.
        assertTrue(shown, shown.contains("[tvName] Test User") && shown.contains("[tvTicket] Workshop Pass") && shown.contains("[tvOrderNumber] Order #ORD-1002"));
        JSONObject code = qr(app);
        assertEquals(USER, code.getString("u"));
        assertEquals(AppDriver.EVENT_ID, code.getString("e"));
        assertEquals(AppDriver.EMAIL, code.getString("m"));
        // The payload may hold only the short keys u, e and m; name, order and ticket-form fields
        // must not be encoded.
        assertFalse(code.toString(), code.has("firstName") || code.has("order_no") || code.has("ticket_form_name"));
    }

    /** Job 104: a single ticket shows its code right on the screen. */
    @Test
    public void singleTicketShownInline() throws Exception {
        // This seeded account has exactly one ticket, so the code is drawn on the list screen
        // itself, with no tap needed.
        AppDriver app = menu(AppDriver.loggedIn("anna@example.com", "anna1234"), "My Ticket");
        String shown = app.texts();
        assertTrue(shown, shown.contains("[tvName] Anna Berg") && shown.contains("[tvTicket] Full Pass") && shown.contains("[tvOrderNumber] ORD-1003"));
        // The code carries this account's own id, which differs from USER.
        assertEquals("5f0000000000000000000002", qr(app).getString("u"));
    }

    // ------------------------------------------------------------------ job 105

    static Camera camera(AppDriver app) throws Exception {
        // Returns the private "camera" field of the first ScannerFragment in the activity, read by
        // reflection. It is null while the scanner has not opened the camera.
        for (Fragment f : ((FragmentActivity) app.current()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ScannerFragment) {
                Field field = ScannerFragment.class.getDeclaredField("camera");
                field.setAccessible(true);
                return (Camera) field.get(f);
            }
        }
        // No ScannerFragment at all means the screen is not the scanner.
        throw new AssertionError("no scanner on " + app.title());
    }

    /** The camera (a device) hands the scanner a preview frame showing this QR code. */
    static void showToCamera(AppDriver app, String content) throws Exception {
        Camera camera = camera(app);
        assertNotNull("the scanner did not start the camera", camera);
        // The frame has to match the preview size the scanner configured, or the scanner cannot
        // interpret the buffer.
        Camera.Size size = camera.getParameters().getPreviewSize();
        // The code is a square whose side is the preview height; for a 640 x 480 preview that is
        // 480 x 480 modules' worth of pixels.
        BitMatrix code = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, size.height, size.height);
        // An NV21 buffer holds width*height luminance bytes, then a half-size interleaved chroma
        // plane. For example, 640 x 480 gives 307200 + 153600 = 460800 bytes.
        byte[] frame = new byte[size.width * size.height * 3 / 2];   // NV21: luminance first
        // 255 makes every luminance byte white; the chroma bytes do not matter for a decoder that
        // reads luminance only.
        Arrays.fill(frame, (byte) 255);
        // Centres the square horizontally; with a 640-wide preview and a 480-high code, left =
        // (640 - 480) / 2 = 80.
        int left = (size.width - size.height) / 2;
        for (int y = 0; y < size.height; y++) {
            for (int x = 0; x < size.height; x++) {
                if (code.get(x, y)) {
                    // Only the dark modules are written, as luminance 0, at row y and column left
                    // + x of the Y plane.
                    frame[y * size.width + left + x] = 0;
                }
            }
        }
        // Hands the frame to whatever preview callback the scanner registered, as a real camera
        // would. settle() then lets the decode result appear.
        shadowOf(camera).invokePreviewCallback(frame);
        app.settle();
    }

    /** Job 105: a scanned link is shown and, on "open", handed to the browser. */
    @Test
    public void scannedLinkOpensInTheBrowser() throws Exception {
        // Granting before the screen opens lets the scanner start the camera at once, with no
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        AppDriver app = menu(AppDriver.loggedIn(), "Scan QR");
        showToCamera(app, "https://www.example.com/agenda");
        assertTrue(app.texts(), app.texts().contains("[message] https://www.example.com/agenda"));
        // The dialog's button2 hands the link over; settle() lets the resulting intent reach
        // open(), which records it as going to another app.
        app.step("tap:button2");
        // The link resolves to the browser that installBrowser registered, outside the app's
        // package, so open() stores it instead of starting an activity.
        Intent browser = app.otherAppIntent();
        assertNotNull(browser);
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://www.example.com/agenda", browser.getDataString());
    }

    /** Job 105: scanned text is only shown, with a single OK; without the camera permission the app asks for it. */
    @Test
    public void scannedTextIsShownAndCameraNeedsPermission() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Scan QR");
        // Without the permission, the scanner's activity must have requested CAMERA and must not
        // have opened the camera.
        assertTrue(Arrays.asList(shadowOf(app.current()).getLastRequestedPermission().requestedPermissions).contains(Manifest.permission.CAMERA));
        assertNull(camera(app));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // Leaves the scanner and opens it again so it starts with the permission now granted;
        // "see:" scrolls the drawer until the entry is visible.
        app.steps("tap:Home", "drawer", "see:Scan QR", "tap:Scan QR");
        showToCamera(app, "Booth 12: Cloudway Systems");
        String shown = app.texts();
        assertTrue(shown, shown.contains("[message] Booth 12: Cloudway Systems"));
        // Plain text gets no button2, so there is nothing to open.
        assertFalse(shown, shown.contains("[button2]"));
        app.step("tap:button1");
        // After OK, any recorded intent must not be a VIEW; it may be null or an earlier request
        // of another kind.
        assertTrue(app.otherAppIntent() == null || !Intent.ACTION_VIEW.equals(app.otherAppIntent().getAction()));
        assertFalse(app.texts(), app.texts().contains("[message]"));
    }

    /** Job 105: the camera allowed in the prompt starts the scanner, which then reads a code. */
    @Test
    public void scannerStartsOnceTheCameraIsAllowed() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Scan QR");
        // "allow" grants the last requested permissions and calls onRequestPermissionsResult, so
        // the scanner must start from that callback.
        app.step("allow");
        showToCamera(app, "Booth 7: Pixel Robotics");
        assertTrue(app.texts(), app.texts().contains("[message] Booth 7: Pixel Robotics"));
    }

    // ------------------------------------------------------------------ job 106

    /** A tap on the venue map at this point of the map image, as a finger does. */
    static void tapMap(AppDriver app, float x, float y) throws Exception {
        // Taps by image coordinates, so the test does not depend on how the ImageView scales or
        // centres the picture.
        ImageView map = (ImageView) app.find("topImage");
        // The map picture arrives from the image server (Glide, off the app's threads): wait as a user does.
        for (int i = 0; i < 100 && (map.getDrawable() == null || map.getDrawable().getIntrinsicWidth() <= 0); i++) {
            Thread.sleep(50);
            app.settle();
        }
        assertTrue("the map picture did not load", map.getDrawable() != null && map.getDrawable().getIntrinsicWidth() > 0);
        float[] at = {x, y};
        // The image matrix turns picture pixels into positions inside the view's content area.
        // Padding is added afterwards because the matrix does not include it.
        map.getImageMatrix().mapPoints(at);
        long t = SystemClock.uptimeMillis();
        // DOWN and UP at the same point, 80 ms apart, make a tap rather than a drag or a long
        // press.
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at[0] + map.getPaddingLeft(), at[1] + map.getPaddingTop(), 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 80, MotionEvent.ACTION_UP, at[0] + map.getPaddingLeft(), at[1] + map.getPaddingTop(), 0));
        app.settle();
    }

    /** Job 106: a place on the map lists its sessions, which open. */
    @Test
    public void mapPlaceListsItsSessions() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Venue Map");
        assertTrue(app.texts(), app.texts().contains("[tvMapName] Venue Ground Floor"));
        // The test expects image point (20, 20) to fall inside the place that lists Main Hall and
        // its keynote.
        tapMap(app, 20, 20);
        String sheet = app.texts();
        assertTrue(sheet, sheet.contains("Main Hall") && sheet.contains("Opening Keynote"));
        app.step("tap:Opening Keynote");
        app.expect("ScheduleInfoActivity");
        assertTrue(app.texts(), app.texts().contains("[tvScheduleName] Opening Keynote"));
    }

    /** Job 106: another map is chosen; its own places answer taps (with the sessions the agenda brought). */
    @Test
    public void changeTheMap() throws Exception {
        // Opening the Agenda first means the sessions shown on the map sheet come from that
        // earlier load.
        AppDriver app = AppDriver.loggedIn().steps("tap:Agenda");
        menu(app, "Venue Map");
        app.step("tap:tvChangeMap");
        app.expect("ChangeMapActivity");
        // Picks the Upper Floor row; btnDoneAdvanceFilter confirms the choice and returns to the
        // main screen.
        app.steps("tap:Upper Floor", "tap:btnDoneAdvanceFilter");
        app.expect("MainActivityWithSidePanel");
        assertTrue(app.texts(), app.texts().contains("[tvMapName] Upper Floor"));
        tapMap(app, 30, 30);
        String sheet = app.texts();
        assertTrue(sheet, sheet.contains("Workshop Room") && sheet.contains("Hands-on Workshop"));
    }

    /** Job 106: a place whose colour carries its own alpha (#AARRGGBB) is drawn and answers taps. */
    @Test
    public void mapPlaceWithAnAlphaColour() throws Exception {
        // Changes the first map location in the shared store for this test only; the finally block
        // restores its old colour so later tests see the seed.
        JsonObject hall = AppDriver.servers().store().all("mapLocations").get(0);
        String colour = hall.get("color").getAsString();
        // #AARRGGBB form: 0x80 is an alpha of 128 out of 255, in front of the six colour digits.
        hall.addProperty("color", "#80ea1c26");
        try {
            AppDriver app = menu(AppDriver.loggedIn(), "Venue Map");
            tapMap(app, 20, 20);
            String sheet = app.texts();
            assertTrue(sheet, sheet.contains("Main Hall") && sheet.contains("Opening Keynote"));
        } finally {
            hall.addProperty("color", colour);
        }
    }

    // ------------------------------------------------------------------ job 107

    /** Job 107: my stay, transport and liaison are shown, and an arrival entered in its time zone is saved. */
    @Test
    public void stayAndTravelWithANewArrival() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Stay & Travel");
        // Each expected line carries its view id. On failure the message shows the missing text
        // and the whole dump.
        for (String text : new String[]{"[tvHotelName] River Hotel", "[tvRoomType] Double", "[tvName] Sara Lima", "[tvEmailDetail] " + AppDriver.EMAIL}) {
            assertTrue(text + " in\n" + app.texts(), app.texts().contains(text));
        }
        // assertShows is used here instead of a texts() match, so the vehicle line may need
        // scrolling into view.
        assertShows(app, "GA-01-1234");

        app.steps("see:txtAddArrivalDetail", "tap:txtAddArrivalDetail");
        app.expect("ArrivalDetailForm");
        // Both transport radios are tapped in turn; the second one, train, is the one expected to
        // be saved.
        app.steps("tap:rdBtnFlight", "tap:rdBtnTrain", "type:etPNR=JG107A", "type:etArrival=Madgaon Station", "type:etCity=Panaji", "type:etNote=Window seat", "tap:etDateField");
        LocalDate day = LocalDate.now().plusYears(1);   // the picker takes no past day
        ((DatePicker) app.find("datePicker")).updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        app.steps("tap:btnOk", "tap:etTimeField");
        TimePicker time = (TimePicker) app.find("timePicker");
        time.setHour(9);
        time.setMinute(45);
        // "see:" scrolls the time-zone list until Asia/Kolkata shows, and then it is tapped and
        // confirmed.
        app.steps("tap:btnOk", "tap:etTimeZone", "see:Asia/Kolkata", "tap:Asia/Kolkata", "tap:btnDoneAdvanceFilter");
        app.expect("ArrivalDetailForm");
        assertTrue(app.texts(), app.texts().contains("[etTimeZone] edit \"Asia/Kolkata\""));
        app.step("tap:btnSaveForm");
        app.expect("MainActivityWithSidePanel");
        // After a save the add link reads EDIT, which shows the screen now knows of an arrival.
        assertShows(app, "[txtAddArrivalDetail] EDIT");

        // When several legs share the PNR, the last one in store order is kept.
        JsonObject leg = null;
        for (JsonObject o : AppDriver.servers().store().all("travelLegs")) {
            if (o.get("pnr_number").getAsString().equals("JG107A")) {
                leg = o;
            }
        }
        assertNotNull(leg);
        assertEquals(USER, leg.get("userId").getAsString());
        assertEquals("ARRIVAL", leg.get("transport_status").getAsString());
        assertEquals("TRAIN", leg.get("transport_mode").getAsString());   // the mode ticked last
        assertEquals("Madgaon Station", leg.get("location").getAsString());
        assertEquals("Panaji", leg.get("city").getAsString());
        assertEquals("Window seat", leg.get("note").getAsString());
        // The expected value is the chosen day at 09:45 in Asia/Kolkata, as epoch milliseconds.
        // For example, 09:45 at UTC+05:30 is 04:15 UTC that same day.
        long expected = day.atTime(9, 45).atZone(ZoneId.of("Asia/Kolkata")).toInstant().toEpochMilli();
        // The store keeps time_milli as text, so the number is compared in its string form.
        assertEquals(String.valueOf(expected), leg.get("time_milli").getAsString());
    }

    /** Job 107: a vehicle with no model year still shows its name. */
    @Test
    public void vehicleWithoutAYearShowsItsName() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Stay & Travel");
        assertShows(app, "[tvVehicleName] Shuttle 1");
    }

    /** Job 107 after a first load without network: an arrival entered once back online is shown. */
    @Test
    public void arrivalSavedAfterAnOfflineFirstLoad() throws Exception {
        // The other seeded account is used, so this test's arrival does not affect the default
        // user's legs.
        AppDriver app = AppDriver.loggedIn("anna@example.com", "anna1234");
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.current().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo was = cm.getActiveNetworkInfo();
        // With no active network the first Stay & Travel load happens offline; the finally block
        // restores the old network so every later step is online.
        shadowOf(cm).setActiveNetworkInfo(null);
        try {
            menu(app, "Stay & Travel");
        } finally {
            shadowOf(cm).setActiveNetworkInfo(was);
        }
        app.steps("see:txtAddArrivalDetail", "tap:txtAddArrivalDetail");
        app.expect("ArrivalDetailForm");
        // Tapping OK on the date and time pickers accepts their preset values.
        app.steps("tap:rdBtnTrain", "type:etPNR=JG107C", "type:etArrival=Madgaon Station", "type:etCity=Panaji",
                "tap:etDateField", "tap:btnOk", "tap:etTimeField", "tap:btnOk");
        try {
            app.step("tap:btnSaveForm");
            app.expect("MainActivityWithSidePanel");
            assertShows(app, "[txtAddArrivalDetail] EDIT");
        } finally {
            // Holds the store's monitor while removing this test's leg, so later tests start
            // without JG107C.
            synchronized (AppDriver.servers().store()) {
                AppDriver.servers().store().all("travelLegs").removeIf(o -> o.get("pnr_number").getAsString().equals("JG107C"));
            }
        }
    }

    /** Job 107's form checks: each required field is asked for in turn before anything is sent. */
    @Test
    public void arrivalFormAsksForMissingFields() throws Exception {
        AppDriver app = menu(AppDriver.loggedIn(), "Stay & Travel");
        // The departure form uses the same ArrivalDetailForm activity, with departure wording in
        // its checks.
        app.steps("see:txtAddDepartureDetail", "tap:txtAddDepartureDetail");
        app.expect("ArrivalDetailForm");
        // Counts the legs before any save; the form's checks must stop every post, so the count
        // must not change.
        int legs = AppDriver.servers().store().all("travelLegs").size();
        app.step("tap:btnSaveForm");
        // settle() records a toast shown during the step, and the next step clears it. Null here
        // means no message came up.
        String first = app.toast();
        assertNotNull(first);
        assertTrue(first, first.toLowerCase().contains("pnr"));
        app.steps("type:etPNR=JG107B", "tap:btnSaveForm");
        // Checks happen in a fixed order: PNR first, then departure station, then date of
        // departure.
        assertTrue(app.toast(), app.toast().toLowerCase().contains("departure station"));
        app.steps("type:etArrival=Central", "type:etCity=Panaji", "tap:btnSaveForm");
        assertTrue(app.toast(), app.toast().toLowerCase().contains("date of departure"));
        app.expect("ArrivalDetailForm");
        assertEquals(legs, AppDriver.servers().store().all("travelLegs").size());
    }
}
