/*
 * Launches the app, then runs each entry of the steps system property in turn on one AppDriver.
 * report is called after the launch and after every step. Each report sits in a finally block, so
 * the reached screen is still reported when a launch or step throws; that exception then ends the
 * run. clearScreens is called once, before the launch.
 */
package com.torritra.start;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: launches the app from its launcher against the stand-in servers and prints each screen it
 * reaches (activity, visible texts, PNG under target/screens). Steps come from -Dsteps, separated by ';':
 * tap:ID (or tap:Text), type:ID=text, back, wait:SECONDS. Run it with tools/start.sh; `mvn test` skips it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHost {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    @Test
    public void start() throws Exception {
        AppDriver app = new AppDriver();
        app.clearScreens();
        try {
            app.launch();
        } finally {
            app.report();
        }
        // An unset property gives "", whose split yields one empty entry; that entry and blank
        // ones such as from ";;" are skipped below.
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().isEmpty()) {
                continue;
            }
            System.out.println("> " + step.trim());
            try {
                app.step(step);
            } finally {
                app.report();
            }
        }
    }
}
