package com.torritra.jobs;

import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Scratch explorer (jobsA): -Dsteps=...; start=login|main|launch; step otp:WHO taps the digits. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class JobsAScratch {
    @BeforeClass
    public static void s() throws Exception {
        AppDriver.startServers();
    }

    @Test
    public void run() throws Exception {
        for (String kv : System.getProperty("cfg", "").split(",")) {
            if (kv.contains("=")) AppDriver.servers().store().config().addProperty(kv.split("=")[0], kv.split("=")[1]);
        }
        String start = System.getProperty("start", "launch");
        AppDriver app;
        if (start.equals("login")) app = AppDriver.atLogin();
        else if (start.equals("main")) app = AppDriver.loggedIn();
        else { app = new AppDriver(); app.launch(); }
        app.clearScreens();
        app.report();
        for (String step : System.getProperty("steps", "").split(";")) {
            if (step.trim().isEmpty()) continue;
            System.out.println("> " + step.trim());
            try {
                if (step.startsWith("otp:")) {
                    String otp = standin.server.EventServer.lastOtp(step.substring(4).equals("last") ? null : step.substring(4));
                    System.out.println("  (otp " + otp + ")");
                    for (char ch : otp.toCharArray()) app.step("tap:tv" + ch);
                } else if (step.startsWith("otptype:")) {
                    String[] a = step.substring(8).split("=");
                    String otp = standin.server.EventServer.lastOtp(a[1].equals("last") ? null : a[1]);
                    app.step("type:" + a[0] + "=" + otp);
                } else {
                    app.step(step);
                }
            } finally {
                app.report();
            }
        }
    }
}
