package com.torritra.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/** Jobs 6–18: logging in (password, e-mail OTP, phone OTP, social), signing up, passwords, onboarding, leaving. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class AccountJobsTest {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    /**
     * A registered attendee of its own for a test (a copy of the seeded user with this e-mail and password,
     * "" for none), so that tests which change an account leave the others alone.
     */
    static JsonObject newUser(String email, String password) {
        List<JsonObject> users = AppDriver.servers().store().all("users");
        JsonObject user = users.get(0).deepCopy();
        String id = Long.toHexString(System.nanoTime());
        user.addProperty("_id", "5f" + "0".repeat(22 - id.length()) + id);
        user.addProperty("email", email);
        user.addProperty("password", password);
        user.addProperty("phone", String.valueOf(System.nanoTime() % 100000000L));
        user.addProperty("custom_id", "C" + id);
        users.add(user);
        return user;
    }

    static String unique(String name) {
        return name + System.nanoTime() + "@example.com";
    }

    /** Job 6's checks: a wrong password is refused by the server and the user stays on the login screen. */
    @Test
    public void wrongPasswordIsRefused() throws Exception {
        AppDriver app = AppDriver.atLogin();
        app.steps("type:etEmailLogin=" + AppDriver.EMAIL, "tap:btnLogin", "type:etPasswordLogin=wrong", "tap:btnLogin");
        app.expect("LoginActivity");
        assertEquals("Invalid password", app.toast());
    }
}
