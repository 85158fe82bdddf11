/*
 * Walks a seeded user from launch to the main screen under Robolectric. It checks the showing
 * activity three times: after launch, after the event, language, intro and terms steps, and after
 * login. Each step is a tap:ID or type:ID=text string handed to AppDriver.step. The steps run in
 * order on one driver, so each acts on the screen the previous step left.
 */
package com.torritra.start;

import static org.junit.Assert.assertEquals;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** From the launcher, through the event choice, language, intro and login, to the main screen. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class LoginToMainTest {

    @BeforeClass
    public static void servers() throws Exception {
        // Runs once for the whole class, before any test creates its AppDriver.
        AppDriver.startServers();
    }

    @Test
    public void seededUserLogsInAndReachesTheMainScreen() throws Exception {
        AppDriver app = new AppDriver();
        app.launch();
        assertEquals("com.torritra.activity.PreviewAppActivity", app.title());
        for (String step : new String[] {
                "type:etEventId=101", "type:etEventCode=EVENT101", "tap:btnSubmit",   // the event
                "tap:English", "tap:btnProceed",                                        // its language
                "tap:tvSkip",                                                           // the intro
                "tap:cbUserConsent", "tap:btnAgree",                                    // the terms
        }) {
            app.step(step);
        }
        assertEquals("com.torritra.activity.LoginActivity", app.title());
        // The e-mail and the password are typed and submitted by separate btnLogin taps, in this
        // order.
        for (String step : new String[] {
                "type:etEmailLogin=test@example.com", "tap:btnLogin",
                "type:etPasswordLogin=secret123", "tap:btnLogin",
        }) {
            app.step(step);
        }
        assertEquals("com.torritra.activity.MainActivityWithSidePanel", app.title());
    }
}
