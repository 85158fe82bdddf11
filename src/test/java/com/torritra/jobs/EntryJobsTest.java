package com.torritra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.torritra.activity.MediaPlayerActivity;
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

/** Jobs 1–5: entering the event (launcher, event choice, language, intro, terms). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class EntryJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** Job 1: once the event is entered and the user logged in, the launcher goes straight to the main screen. */
    @Test
    public void laterLaunchGoesStraightToTheMainScreen() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.relaunch();
        app.expect("MainActivityWithSidePanel");
        assertTrue(app.texts(), app.texts().contains("[toolbar_title] Home"));
    }

    /** Job 2: the drawer's "switch event" clears the event and opens the event choice; id and code open it again. */
    @Test
    public void switchEventFromTheDrawer() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.steps("tap:ivToolBarNavigation", "tap:linearChange", "tap:button1");
        app.expect("PreviewAppActivity");
        app.steps("type:etEventId=" + AppDriver.EVENT_ID, "type:etEventCode=" + AppDriver.EVENT_CODE, "tap:btnSubmit");
        app.expect("ChooseLanguageActivity");
        // The switch logged the user out: the new event starts from its language, intro and login again.
        app.steps("tap:English", "tap:btnProceed", "tap:tvSkip", "tap:cbUserConsent", "tap:btnAgree");
        app.expect("LoginActivity");
    }

    /** Job 2's checks: both fields are required, and a wrong code is refused by the server. */
    @Test
    public void eventChoiceRefusesMissingOrWrongCredentials() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.expect("PreviewAppActivity");
        app.step("tap:btnSubmit");
        assertEquals(text(R.string.please_enter_event_id), app.toast());
        app.steps("type:etEventId=" + AppDriver.EVENT_ID, "tap:btnSubmit");
        assertEquals(text(R.string.please_enter_event_code), app.toast());
        app.steps("type:etEventCode=WRONG", "tap:btnSubmit");
        app.expect("PreviewAppActivity");
        assertEquals("Invalid event id or code", app.toast());
    }

    /** Job 3: Settings → Language → French reloads the event in French (the server's overlays). */
    @Test
    public void languageChosenInSettings() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.steps("tap:ivToolBarNavigation", "tap:ivSettings", "tap:Language", "tap:French (Français)", "tap:btnProceed", "tap:button1");
        app.expect("MainActivityWithSidePanel");
        String shown = app.texts();
        assertTrue(shown, shown.contains("[toolbar_title] Accueil"));
        assertTrue(shown, shown.contains("Programme"));
    }

    /**
     * Job 4: the intro's last slide (reached by swiping) offers Get started, which goes on to the terms.
     * The language list opens on the event's base language, so Proceed needs no pick.
     */
    @Test
    public void introSlidesEndWithGetStarted() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.steps("type:etEventId=" + AppDriver.EVENT_ID, "type:etEventCode=" + AppDriver.EVENT_CODE, "tap:btnSubmit");
        assertTrue(app.texts(), app.texts().contains("[tvFilterName] English\n  [rbFilterName] [x]"));
        app.step("tap:btnProceed");
        app.expect("IntroductionActivity");
        assertNull(app.find("btnGetStarted"));
        app.steps("swipe:viewPager", "swipe:viewPager", "swipe:viewPager");
        assertNotNull(app.find("btnGetStarted"));
        app.step("tap:btnGetStarted");
        app.expect("TermsAndConditionsActivity");
    }

    /** Job 5: Agree needs the required consent ticked; the consents reach the server with the login. */
    @Test
    public void termsNeedTheRequiredConsent() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.steps("type:etEventId=" + AppDriver.EVENT_ID, "type:etEventCode=" + AppDriver.EVENT_CODE, "tap:btnSubmit",
                "tap:English", "tap:btnProceed", "tap:tvSkip", "tap:btnAgree");
        app.expect("TermsAndConditionsActivity");
        assertEquals(text(R.string.user_consent_checkbox_error), app.toast());
        app.steps("tap:cbUserConsent", "tap:btnAgree");
        app.expect("LoginActivity");
        String email = "consent" + System.nanoTime() + "@example.com";
        JsonObject user = AccountJobsTest.newUser(email, "pass1234");
        app.steps("type:etEmailLogin=" + email, "tap:btnLogin", "type:etPasswordLogin=pass1234", "tap:btnLogin");
        app.expect("MainActivityWithSidePanel");
        assertTrue(user.toString(), user.get("user_consent_data").toString().contains("{\"1\":\"YES\"}"));
    }

    /** Job 5: with an unreadable theme colour stored (a stray space) when the terms open, Agree still answers. */
    @Test
    public void termsAgreeWorksWithAnUnreadableThemeColour() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        app.steps("type:etEventId=" + AppDriver.EVENT_ID, "type:etEventCode=" + AppDriver.EVENT_CODE, "tap:btnSubmit",
                "tap:English", "tap:btnProceed");
        app.expect("IntroductionActivity");
        new GeneralHelper(RuntimeEnvironment.getApplication()).saveEncryptedPref(Utility.THEME_COLOR, "#d81b23 ");
        app.steps("tap:tvSkip", "tap:cbUserConsent", "tap:btnAgree");
        app.expect("LoginActivity");
    }

    /** A YouTube video in the player: the page leaving a full screen it never entered leaves the screen as it was. */
    @Test
    public void playerLeavingFullScreenItNeverEnteredKeepsTheScreen() throws Exception {
        AppDriver app = new AppDriver();
        app.openFromSystem(new Intent(RuntimeEnvironment.getApplication(), MediaPlayerActivity.class)
                .putExtra("camefrom", "youtube").putExtra("videoUrl", "EvT0welcome"));
        app.expect("MediaPlayerActivity");
        int orientation = app.current().getRequestedOrientation();
        shadowOf((WebView) app.find("feedVideoWebView")).getWebChromeClient().onHideCustomView();
        assertEquals(orientation, app.current().getRequestedOrientation());
    }
}
