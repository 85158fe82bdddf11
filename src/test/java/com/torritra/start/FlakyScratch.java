package com.torritra.start;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.annotation.Config;

/** SCRATCH (flaky task): loggedIn() N times, each in a fresh app; prints failures. Deleted afterwards. */
@RunWith(ParameterizedRobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class FlakyScratch {
    @ParameterizedRobolectricTestRunner.Parameters(name = "run{0}")
    public static Collection<Object[]> runs() {
        List<Object[]> out = new ArrayList<>();
        for (int i = 1; i <= Integer.getInteger("flaky.runs", 30); i++) {
            out.add(new Object[] {i});
        }
        return out;
    }

    private final int run;

    public FlakyScratch(int run) {
        this.run = run;
    }

    @BeforeClass
    public static void s() throws Exception {
        AppDriver.startServers();
    }

    @Test
    public void loggedIn() throws Exception {
        long t = System.currentTimeMillis();
        try {
            AppDriver app = AppDriver.loggedIn();
            if (Boolean.getBoolean("flaky.report")) {
                app.report();
            }
            System.out.println("[flaky] run " + run + " OK " + (System.currentTimeMillis() - t) + " ms");
        } catch (Throwable e) {
            System.out.println("[flaky] run " + run + " FAILED");
            e.printStackTrace(System.out);
            throw e;
        }
    }
}
