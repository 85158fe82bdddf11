/*
 * Drives the app's account screens end to end under Robolectric against the servers AppDriver
 * starts, and checks both what the screens show and what the server's user records hold
 * afterwards. AppDriver turns step strings such as "type:id=text" and "tap:id" into typing and
 * taps, expect checks which screen is now shown, and toast gives the last message. Each test that
 * changes an account builds its own user with newUser and unique, so a test that alters passwords,
 * social links or deactivation touches only its own record. The servers must be running before any
 * test, which the BeforeClass hook ensures.
 */
package com.torritra.jobs;

import static com.torritra.jobs.EntryJobsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.torritra.activity.LoginActivity;
import com.torritra.bdaito.R;
import com.torritra.linkedin.LinkedInLoginHelper;
import com.torritra.linkedin.profile2.LinkedInProfile;
import com.torritra.start.AppDriver;

import standin.server.EventServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

/** Jobs 6–18: logging in (password, e-mail OTP, phone OTP, social), signing up, passwords, onboarding, leaving. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
public class AccountJobsTest {

    /**
     * Runs once before the first test, because every test reads or changes the servers' store.
     */
    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    /**
     * A registered attendee of its own for a test (a copy of the seeded user with this e-mail and password,
     * "" for none), so that tests which change an account leave the others alone.
     */
    static JsonObject newUser(String email, String password) {
        // This is the store's live users list: the new record is added to it so the server can
        // find the account, and tests read back fields that the server writes into this same
        // object.
        List<JsonObject> users = AppDriver.servers().store().all("users");
        // A deep copy of the first seeded user keeps all of its other fields, while the changes
        // below leave the seed itself untouched; an empty users list would make get(0) throw.
        JsonObject user = users.get(0).deepCopy();
        String id = Long.toHexString(System.nanoTime());
        // The id is "5f", then zeros, then the hex of the clock, and is always 24 characters long:
        // for example a 13-digit hex gets 9 zeros. A long has at most 16 hex digits, so the repeat
        // count is never negative.
        user.addProperty("_id", "5f" + "0".repeat(22 - id.length()) + id);
        user.addProperty("email", email);
        user.addProperty("password", password);
        // The phone number is the clock's last eight decimal digits, so users made at different
        // moments get different numbers; any leading zeros are dropped.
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
        // The first btnLogin tap sends only the e-mail, and the password field appears after the
        // server answers; the second tap sends the wrong password.
        app.steps("type:etEmailLogin=" + AppDriver.EMAIL, "tap:btnLogin", "type:etPasswordLogin=wrong", "tap:btnLogin");
        app.expect("LoginActivity");
        assertEquals("Invalid password", app.toast());
    }

    /** Taps the OTP's digits on the OTP screen's keypad. */
    static void typeOtp(AppDriver app, String otp) throws Exception {
        // Each digit taps the keypad key whose id is tv followed by that digit, so "0427" taps
        // tv0, tv4, tv2 and tv7 in that order.
        for (char digit : otp.toCharArray()) {
            app.step("tap:tv" + digit);
        }
    }

    /**
     * Gives a four-digit code that differs from the one passed in: "0000" becomes "1111", and any
     * other code becomes "0000".
     */
    static String wrong(String otp) {
        return otp.equals("0000") ? "1111" : "0000";
    }

    /**
     * Finds a user record in the server's store by e-mail, ignoring letter case. The first match
     * wins, and null means no such user, which the sign-up tests use to tell whether an account
     * was created.
     */
    static JsonObject user(String email) {
        for (JsonObject u : AppDriver.servers().store().all("users")) {
            if (email.equalsIgnoreCase(u.get("email").getAsString())) {
                return u;
            }
        }
        return null;
    }

    /** Job 7: an attendee without a password gets an e-mailed OTP, logs in with it and sets a password. */
    @Test
    public void emailOtpLoginThenSetPassword() throws Exception {
        String email = unique("otp");
        // An empty password marks the account as having none, and this is what sends the login to
        // the OTP screen instead of a password field.
        JsonObject account = newUser(email, "");
        AppDriver app = AppDriver.atLogin();
        app.steps("type:etEmailLogin=" + email, "tap:btnLogin");
        app.expect("OTPActivity");
        assertEquals("We have sent an OTP to " + email, app.toast());
        // lastOtp reads the code the server last sent to this address, so the test can type the
        // right code without any mail.
        typeOtp(app, EventServer.lastOtp(email));
        app.step("tap:btnDone");
        app.expect("SetPasswordActivity");
        app.steps("type:etPassword=chosen123", "type:etConfirmPassword=chosen123", "tap:btnDone");
        app.expect("MainActivityWithSidePanel");
        // The server wrote the chosen password into the same record that newUser added.
        assertEquals("chosen123", account.get("password").getAsString());
    }

    /** Job 5's offline branch: with no network the e-mail is not sent on, and the screen says why. */
    @Test
    public void noNetworkNoLoginCall() throws Exception {
        AppDriver app = AppDriver.atLogin();
        android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.current().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Robolectric's shadow lets the test remove the active network; the old value is kept so
        // that finally can put it back even when an assertion fails.
        org.robolectric.shadows.ShadowConnectivityManager net = org.robolectric.Shadows.shadowOf(cm);
        android.net.NetworkInfo was = cm.getActiveNetworkInfo();
        net.setActiveNetworkInfo(null);
        try {
            app.steps("type:etEmailLogin=" + AppDriver.EMAIL, "tap:btnLogin");
            assertEquals(text(R.string.internet_err), app.toast());
            app.expect("LoginActivity");
            // find returns null when no view with that id is shown, so a missing password field
            // shows that the first login step never reached the server.
            assertFalse("no password asked: the server was not asked", app.find("etPasswordLogin") != null);
        } finally {
            net.setActiveNetworkInfo(was);
        }
    }

    /** Job 7's checks: the OTP screen wants all four digits, and a wrong OTP is refused. */
    @Test
    public void otpMustBeCompleteAndRight() throws Exception {
        String email = unique("otp");
        newUser(email, "");
        AppDriver app = AppDriver.atLogin();
        // Only one digit is typed before Done, so the code is incomplete and must be refused.
        app.steps("type:etEmailLogin=" + email, "tap:btnLogin", "tap:tv1", "tap:btnDone");
        assertEquals(text(R.string.otp_blank_msg), app.toast());
        // Three more taps make the typed code 1234.
        app.steps("tap:tv2", "tap:tv3", "tap:tv4");
        if (EventServer.lastOtp(email).equals("1234")) {
            return;   // the typed code happens to be the right one
        }
        // The code is now complete but differs from the server's, so the screen stays and the
        // server's refusal is shown.
        app.step("tap:btnDone");
        app.expect("OTPActivity");
        assertEquals("Invalid OTP", app.toast());
    }

    /** Job 8: with the event set to phone OTP login, the attendee picks the dial code, and logs in with phone number and OTP. */
    @Test
    public void phoneOtpLogin() throws Exception {
        // The event config is shared by every test, so its two login settings are saved first and
        // put back in finally.
        JsonObject config = AppDriver.servers().store().config();
        String otpLogin = config.get("is_otp_login").getAsString();
        String idType = config.get("otp_id_type").getAsString();
        try {
            config.addProperty("is_otp_login", "YES");
            config.addProperty("otp_id_type", "phone");
            // A fresh user gets its first name and dial code set, so the side panel can show that
            // name once the phone login succeeds.
            JsonObject account = newUser(unique("phone"), "x");
            account.addProperty("firstName", "Pia");
            account.addProperty("phone_code", "91");
            String phone = account.get("phone").getAsString();
            AppDriver app = AppDriver.atLogin();
            // In phone mode the login screen shows a phone field and no e-mail field.
            assertTrue(app.find("etEmailLogin") == null && app.find("etPhone") != null);
            // The dial code comes from the country list (assets/country_code.json), searched by name.
            app.steps("tap:etPhoneCode", "tap:filter_attendee_search", "type:search_src_text=India", "tap:+91 India", "tap:btnDoneAdvanceFilter");
            app.expect("LoginActivity");
            assertTrue(app.texts(), app.texts().contains("[etPhoneCode] edit \"+91\""));
            // Putting 999 in front gives a number that no user in the store has, so the server
            // refuses it.
            app.steps("type:etPhone=999" + phone, "tap:btnLogin");
            app.expect("LoginActivity");
            assertEquals("This phone is not registered for the event.", app.toast());
            app.steps("type:etPhone=" + phone, "tap:btnLogin");
            app.expect("OTPActivity");
            typeOtp(app, EventServer.lastOtp(phone));
            app.step("tap:btnDone");
            app.expect("MainActivityWithSidePanel");
            // Opening the side panel must show this account's first name, which proves the login
            // picked this user.
            app.step("tap:ivToolBarNavigation");
            assertTrue(app.texts(), app.texts().contains("Pia"));
        } finally {
            config.addProperty("is_otp_login", otpLogin);
            config.addProperty("otp_id_type", idType);
        }
    }

    /** An attendee without a password (this e-mail) logs in with an e-mailed OTP. Returns on the Set password screen. */
    static AppDriver otpLoginToSetPassword(String email) throws Exception {
        newUser(email, "");
        AppDriver app = AppDriver.atLogin();
        app.steps("type:etEmailLogin=" + email, "tap:btnLogin");
        typeOtp(app, EventServer.lastOtp(email));
        app.step("tap:btnDone");
        // expect returns the driver, so callers carry on from the Set password screen.
        return app.expect("SetPasswordActivity");
    }

    /**
     * Job 10: after an OTP login, Set password → Google opens the sign-in screen. Cancel comes back with no call;
     * the account's name and e-mail signed in there log into it through social_login_v2, on to the main screen.
     */
    @Test
    public void googleAccountLogsIn() throws Exception {
        String email = unique("google");
        AppDriver app = otpLoginToSetPassword(email);
        // otpLoginToSetPassword does not return the record, so it is looked up by address for the
        // checks below.
        JsonObject account = user(email);
        // Cancelling the sign-in screen must bring the app back with the record still lacking a
        // Google link.
        app.steps("tap:linearGoogle", "type:etSignInName=Gina Lee", "type:etSignInEmail=" + email, "tap:btnSignInCancel");
        app.expect("SetPasswordActivity");
        assertFalse(account.has("social_google"));
        // Signing in with the same address links the existing account: social_google gets a
        // non-empty value and the main screen opens.
        app.steps("tap:linearGoogle", "type:etSignInName=Gina Lee", "type:etSignInEmail=" + email, "tap:btnSignIn");
        app.expect("MainActivityWithSidePanel");
        assertFalse(account.get("social_google").getAsString().isEmpty());
    }

    /**
     * Jobs 9 and 13: Set password → Facebook → a new account's name and e-mail signed in; Graph "me" hands them to
     * social_login_v2, which signs the account up, and the app leads it into the onboarding.
     */
    @Test
    public void facebookAccountSignsUp() throws Exception {
        // The OTP login uses one new address and the Facebook sign-in a second new one, so the
        // social login finds no account and creates a new one.
        AppDriver app = otpLoginToSetPassword(unique("otp"));
        String email = unique("facebook");
        app.steps("tap:linearFacebook", "type:etSignInName=Fay Book", "type:etSignInEmail=" + email, "tap:btnSignIn");
        app.expect("OnBoardingActivity");
        JsonObject user = user(email);
        // The signed-in name's first word became firstName and the second word became lastName.
        assertEquals("Fay", user.get("firstName").getAsString());
        assertEquals("Book", user.get("lastName").getAsString());
        assertFalse(user.get("social_facebook").getAsString().isEmpty());
    }

    /**
     * Job 11: what LinkedIn's OAuth step (the access token it stores) and the profile fetch hand back logs
     * the user in through social_login_v2; an existing address logs into that account.
     */
    @Test
    public void linkedInProfileLogsIn() throws Exception {
        String email = unique("linked");
        // The account already exists with a password, so the social login must attach to it rather
        // than create a new user.
        JsonObject existing = newUser(email, "pw12345");
        AppDriver app = AppDriver.atLogin();
        LoginActivity login = (LoginActivity) app.current();
        // The access token is written under "token" in the LIKEDIN_OAUTH preferences, taking the
        // place of the OAuth step, before the profile is handed over.
        login.getSharedPreferences("LIKEDIN_OAUTH", Context.MODE_PRIVATE).edit().putString("token", "linkedin-access-token").commit();
        LinkedInProfile profile = new LinkedInProfile();
        profile.setId("li-" + email);
        profile.setFirstName("Lin");
        profile.setLastName("Kedin");
        profile.setEmail(email);
        // The private linkedInCallback field is read by reflection, and its onProfileLoaded is
        // called directly with the built profile, which skips the sign-in screens.
        Field callback = LoginActivity.class.getDeclaredField("linkedInCallback");
        callback.setAccessible(true);
        ((LinkedInLoginHelper.UserCallback) callback.get(login)).onProfileLoaded(profile);
        // settle lets the login request and the screen change started by the callback finish
        // before expect looks at the screen.
        app.settle();
        app.expect("MainActivityWithSidePanel");
        // The profile's id was written into the existing record's social_linkedin.
        assertEquals("li-" + email, existing.get("social_linkedin").getAsString());
    }

    /** Job 12: an unknown e-mail leads to sign-up with the address filled in; the form creates the account. */
    @Test
    public void signUpWithEmail() throws Exception {
        String email = unique("new");
        AppDriver app = AppDriver.atLogin();
        app.steps("type:etEmailLogin=" + email, "tap:btnLogin");
        app.expect("SignUpActivity");
        // The sign-up form's e-mail field already holds the address that was typed at login.
        assertTrue(app.texts().contains("[etEmail] edit \"" + email + "\""));
        // With only the first name filled in, the last-name check is the one that fires.
        app.steps("type:etFirstName=Nora", "tap:btnSignUp");
        assertEquals(text(R.string.last_name_blank_signup_msg), app.toast());
        // Every field is now set except that the confirmation differs, so only the mismatch
        // message is expected.
        app.steps("type:etLastName=Quinn", "type:etPassword=nora1234", "type:etConfirmPassword=nora9999", "type:etPhone=5550999", "tap:btnSignUp");
        assertEquals(text(R.string.confirm_password_not_match_signup_msg), app.toast());
        // Fixing the confirmation lets sign-up go through; leaving SignUpActivity is the sign of
        // success, whatever screen comes next.
        app.steps("type:etConfirmPassword=nora1234", "tap:btnSignUp");
        assertFalse(app.title().endsWith("SignUpActivity"));
        JsonObject user = user(email);
        // The server created the user with the form's password and last name.
        assertNotNull(user);
        assertEquals("nora1234", user.get("password").getAsString());
        assertEquals("Quinn", user.get("lastName").getAsString());
    }

    /** Job 12: the sign-up form's terms link opens the terms page. */
    @Test
    public void signUpTermsLinkOpensTheTerms() throws Exception {
        AppDriver app = AppDriver.atLogin();
        app.steps("type:etEmailLogin=" + unique("terms"), "tap:btnLogin");
        app.expect("SignUpActivity");
        app.step("tap:tvTerms");
        app.expect("TermAndConditionsInAppBrowserActivity");
        assertTrue(app.texts(), app.texts().contains(text(R.string.terms_of_service)));
    }

    /** Job 16: an attendee who has not done the onboarding is led through it after logging in. */
    @Test
    public void onboardingAfterFirstLogin() throws Exception {
        String email = unique("onboard");
        JsonObject account = newUser(email, "board123");
        // Setting onboardingDone to NO makes the app send this user into onboarding after the
        // password login.
        account.addProperty("onboardingDone", "NO");
        AppDriver app = AppDriver.atLogin();
        app.steps("type:etEmailLogin=" + email, "tap:btnLogin", "type:etPasswordLogin=board123", "tap:btnLogin");
        app.expect("OnBoardingActivity");
        // The industry page is not shown while the first page is, so the pages come one at a time.
        assertTrue("one page at a time", app.find("relIndustryScreen") == null);
        app.step("type:textView=Nia");   // the profile form's first field, the first name
        // Next is tapped until the onboarding screen is left, at most six times; a page that never
        // moves on then fails at expect instead of looping forever.
        for (int page = 0; page < 6 && app.title().endsWith("OnBoardingActivity"); page++) {
            app.step("tap:tvNext");
        }
        app.expect("MainActivityWithSidePanel");
        // Finishing sets onboardingDone to YES on the server and saves the first name typed on the
        // first page.
        assertEquals("YES", account.get("onboardingDone").getAsString());
        assertEquals("Nia", account.get("firstName").getAsString());
    }

    /** Job 14: Settings → Reset password → the "forgot" link e-mails an OTP; with it a new password is set. */
    @Test
    public void forgottenPasswordIsReplacedWithAnOtp() throws Exception {
        String email = unique("forgot");
        JsonObject account = newUser(email, "old12345");
        AppDriver app = AppDriver.loggedIn(email, "old12345");
        // From the side panel the test opens Settings, then Reset password, then the link inside
        // tvInfo's text, which starts the forgot route.
        app.steps("tap:ivToolBarNavigation", "tap:ivSettings", "tap:Reset password", "link:tvInfo");
        app.expect("OTPActivity");
        // This route starts at the OTP screen and has no password field there.
        assertTrue("no password field on this route", app.find("etPassword") == null);
        typeOtp(app, EventServer.lastOtp(email));
        app.step("tap:btnDone");
        app.expect("ConfirmPassword");
        app.steps("type:etNewPassword=fresh123", "type:etConfirmPassword=fresh123", "tap:btnReset");
        // The new password replaced the old one in the record.
        assertEquals("fresh123", account.get("password").getAsString());
    }

    /** Job 14's check: a confirmation that differs from the new password only in letter case is refused. */
    @Test
    public void forgottenPasswordConfirmationMustMatchExactly() throws Exception {
        String email = unique("forgotcase");
        JsonObject account = newUser(email, "old12345");
        AppDriver app = AppDriver.loggedIn(email, "old12345");
        app.steps("tap:ivToolBarNavigation", "tap:ivSettings", "tap:Reset password", "link:tvInfo");
        typeOtp(app, EventServer.lastOtp(email));
        app.step("tap:btnDone");
        app.expect("ConfirmPassword");
        // The two passwords differ only in the case of the first letter, so the check must compare
        // them exactly.
        app.steps("type:etNewPassword=Fresh123", "type:etConfirmPassword=fresh123", "tap:btnReset");
        app.expect("ConfirmPassword");
        assertEquals(text(R.string.confirm_pwd3), app.toast());
        // The refusal leaves the stored password as it was.
        assertEquals("old12345", account.get("password").getAsString());
    }

    /** Job 15: Settings → Reset password changes the password; the form's checks and the server's come first. */
    @Test
    public void changePassword() throws Exception {
        String email = unique("change");
        JsonObject account = newUser(email, "old12345");
        AppDriver app = AppDriver.loggedIn(email, "old12345");
        // Save with every field blank gives the blank-password message and stays on the reset
        // screen.
        app.steps("tap:ivToolBarNavigation", "tap:ivSettings", "tap:Reset password", "tap:btnSave");
        app.expect("ResetPasswordActivity");
        assertEquals(text(R.string.password_blank_reset_pass_msg), app.toast());
        app.steps("type:etCurrentPassword=old12345", "type:etNewPassword=new12345", "type:etConfirmPassword=new99999", "tap:btnSave");
        assertEquals(text(R.string.password_confirm_pass_not_match_reset_pass_msg), app.toast());
        // The wrong current password now goes with a matching confirmation, while the new-password
        // field keeps new12345. The server must refuse this, so the record still holds the old
        // password.
        app.steps("type:etCurrentPassword=nope", "type:etConfirmPassword=new12345", "tap:btnSave");
        assertEquals("old12345", account.get("password").getAsString());
        // Only the current password is corrected here; the other two fields still hold new12345.
        app.steps("type:etCurrentPassword=old12345", "tap:btnSave");
        assertEquals("Your password has been changed", app.toast());
        assertEquals("new12345", account.get("password").getAsString());
        // After the change the app returns to Settings.
        app.expect("SettingsActivity");
    }

    /** Job 17: Settings → Logout ends the session: the login screen opens, and so does the next launch. */
    @Test
    public void logout() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.steps("tap:ivToolBarNavigation", "tap:ivSettings", "tap:Logout");
        app.expect("LoginActivity");
        // relaunch starts the app again; landing on the login screen shows that the session was
        // not kept.
        app.relaunch();
        app.expect("LoginActivity");
    }

    /** Job 18: Settings → Deactivate with the password deactivates the account; it cannot log in again. */
    @Test
    public void deactivateAccount() throws Exception {
        String email = unique("leave");
        JsonObject account = newUser(email, "bye12345");
        AppDriver app = AppDriver.loggedIn(email, "bye12345");
        // Save with an empty password field gives the blank-password message.
        app.steps("tap:ivToolBarNavigation", "tap:ivSettings", "tap:Deactivate account", "tap:btnSave");
        assertEquals(text(R.string.password_confirm_pass_blank_reset_pass_msg), app.toast());
        app.steps("type:etPassword=wrong", "tap:btnSave");
        // A wrong password keeps the user on the deactivate screen.
        app.expect("DeactivateAccountActivity");
        app.steps("type:etPassword=bye12345", "tap:btnSave");
        app.expect("LoginActivity");
        // The right password marks the record as deactivated and logs the user out.
        assertEquals("YES", account.get("deactivated").getAsString());
        // The same e-mail and password are tried again, and the server refuses the login because
        // the account is deactivated.
        app.steps("type:etEmailLogin=" + email, "tap:btnLogin", "type:etPasswordLogin=bye12345", "tap:btnLogin");
        app.expect("LoginActivity");
        assertEquals("This account has been deactivated.", app.toast());
    }
}
