/*
 * Plays a user on a phone under Robolectric. It keeps its own back stack of ActivityControllers,
 * opens each activity the app starts, delivers results to the activity that asked, and applies
 * clear-task, clear-top and single-top flags. step() reads a small command language (tap, type,
 * back, see, drawer, allow, wait, and more) and always ends in settle(). settle() runs the main
 * looper until the screen's texts stop changing, treating server calls and the app's own threads
 * as work still running. find(), tap() and texts() search the popup, the dialog and the activity
 * window for shown views. The servers are held in a static field for the whole JVM; the back
 * stack, the last-started activity and the toast belong to each driver.
 */
package com.torritra.start;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Message;
import android.os.MessageQueue;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.torritra.api.ApiClient;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import retrofit2.Retrofit;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Drives the app under Robolectric as a user does on a phone: starts the stand-in servers, launches the
 * manifest's launcher activity, follows every activity the app starts, taps, types, presses back, and
 * reports each screen it reaches (activity, visible texts, a PNG). Used by StartHost and the tests.
 */
public final class AppDriver {

    /** One activity on the back stack, with who started it and for which request code. */
    private static final class Entry {
        /**
         * The controller drives this activity's lifecycle; activity() reads the live activity
         * through it.
         */
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Activity starter;
        /**
         * The activity that started this one, or null when the launcher or the system opened it;
         * only a non-null starter can receive a result.
         */
        final int requestCode;

        /**
         * A requestCode below 0 means no result is expected; follow() delivers results only for
         * codes of 0 or more.
         */
        Entry(ActivityController<? extends Activity> controller, Intent intent, Activity starter, int requestCode) {
            this.controller = controller;
            this.intent = intent;
            this.starter = starter;
            this.requestCode = requestCode;
        }

        Activity activity() {
            return controller.get();
        }
    }

    /** A phone-sized screen for every run (dp size and density). */
    public static final String QUALIFIERS = "w360dp-h720dp-xhdpi";

    /**
     * QUIET_FRAMES x FRAME_MS = 20 x 16 = 320 ms of looper time with an unchanged screen ends a
     * settle by default. Each setting can be overridden with a -D system property.
     */
    private static final long FRAME_MS = 16;
    private static final long QUIET_FRAMES = Long.getLong("start.quietFrames", 20);
    private static final long SOON_MS = Long.getLong("start.soonMs", 2000);
    private static final long BUDGET_MS = Long.getLong("start.budgetMs", 5000);
    private static final long TIMEOUT_MS = Long.getLong("start.timeoutMs", 20000);

    /**
     * Ordered from bottom to top; the last element is the screen on show.
     */
    private final List<Entry> stack = new ArrayList<>();
    /**
     * The activity created most recently. follow() asks only its shadow for activities it has
     * started.
     */
    private Activity last;
    private int screenNo;
    /**
     * The latest system toast already reported. ShadowToast keeps returning the latest toast, so
     * without this an old toast would count again on every step.
     */
    private String lastSystemToast;
    /**
     * Reset at the start of each step, so toast() reports only what the current step brought up.
     */
    private String toast;
    /**
     * Defaults to a screens folder under the directory buildDir() finds; -Dstart.screens overrides
     * it.
     */
    private final File screenDir = new File(System.getProperty("start.screens", buildDir() + "/screens"));
    private static standin.server.Servers servers;
    /**
     * The application the previous launch used, so the next launch can shut down its socket.
     */
    private static com.torritra.application.ChatApplication lastApp;

    public AppDriver() {
        // Frames come every 16 ms of the looper's clock, as on a phone, not all at once while idling:
        // a screen that lays itself out again on every layout then redraws per frame instead of hanging.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** Starts the REST and chat stand-in servers once per JVM (before anything loads ApiClient). */
    public static void startServers() throws IOException {
        // Guarded by a system property rather than the static field. Properties are shared by
        // every Robolectric sandbox in the JVM, while static fields belong to one class loader, so
        // servers() can be null in a later sandbox.
        if (System.getProperty("start.servers") == null) {
            servers = standin.server.Servers.startAll();
            // The property holds both addresses, the REST base URL and the chat URL, separated by
            // a space.
            System.setProperty("start.servers", servers.rest.baseUrl() + " " + servers.chat.url());
            System.out.println("[start] servers: REST " + servers.rest.baseUrl() + ", chat " + servers.chat.url());
        }
        // Retrofit and OkHttp take the VM's name to tell Android; on Android Retrofit hands its callbacks
        // to the main thread, as the app expects. (Set after the servers, whose netty reads it too.)
        System.setProperty("java.vm.name", "Dalvik");
        // The build's Agora app id setting (Utility.agoraAppID): the lounge's video engine refuses an empty one.
        if (System.getProperty("events.agoraAppId") == null && System.getenv("EVENTS_AGORA_APP_ID") == null) {
            System.setProperty("events.agoraAppId", "standin-agora-app");
        }
    }

    /**
     * The stand-in servers, to read what they now hold (e.g. {@code servers().store().all("users")}).
     * Null when another Robolectric sandbox (another sdk or graphics mode) of this JVM started them.
     */
    public static standin.server.Servers servers() {
        return servers;
    }

    /** The seeded event and user (stubs/standin/server/seed.json). */
    public static final String EVENT_ID = "101";
    public static final String EVENT_CODE = "EVENT101";
    public static final String EMAIL = "test@example.com";
    public static final String PASSWORD = "secret123";

    /**
     * A fresh install entering the seeded event the way a user does: the launcher, the event id and code,
     * English, past the intro, the terms (ticking the required consent).
     * Returns the driver on LoginActivity.
     */
    public static AppDriver atLogin() throws Exception {
        // Each driver builds a new controller stack; launch() then opens the launcher activity, as
        // on a fresh install.
        AppDriver app = new AppDriver();
        app.launch();
        // Steps run in the order the entry screens appear: event id and code, language, intro,
        // terms. The consent box has to be ticked before btnAgree.
        app.steps("type:etEventId=" + EVENT_ID, "type:etEventCode=" + EVENT_CODE, "tap:btnSubmit",
                "tap:English", "tap:btnProceed", "tap:tvSkip", "tap:cbUserConsent", "tap:btnAgree");
        return app.expect("LoginActivity");
    }

    /** atLogin(), then the seeded user logs in with e-mail and password. Returns on MainActivityWithSidePanel. */
    public static AppDriver loggedIn() throws Exception {
        return loggedIn(EMAIL, PASSWORD);
    }

    /** atLogin(), then this user logs in with e-mail and password on the login screen. Returns on the main screen. */
    public static AppDriver loggedIn(String email, String password) throws Exception {
        AppDriver app = atLogin();
        // Login is two-stage: the e-mail is entered and submitted first, and the password field
        // only then takes input before the second btnLogin.
        app.steps("type:etEmailLogin=" + email, "tap:btnLogin", "type:etPasswordLogin=" + password, "tap:btnLogin");
        return app.expect("MainActivityWithSidePanel");
    }

    /** Runs the steps in order (see step). */
    public AppDriver steps(String... steps) throws InterruptedException {
        for (String step : steps) {
            step(step);
        }
        return this;
    }

    /** Checks that the screen shown is this activity (simple or full class name); else fails with the screen. */
    public AppDriver expect(String activity) {
        String title = title();
        // Accepts either the full class name or its simple name; endsWith("." + name) keeps a name
        // from matching a longer class name that merely ends with the same letters.
        if (!title.equals(activity) && !title.endsWith("." + activity)) {
            throw new AssertionError("expected " + activity + ", the app shows " + title + ":\n" + texts()
                    + (toast != null ? "  toast: " + toast + "\n" : ""));
        }
        return this;
    }

    /**
     * Launches the activity the manifest names MAIN/LAUNCHER and lets the app settle. The servers must be up
     * before Robolectric creates the app (ChatApplication reads their addresses): call startServers() in the
     * test class's @BeforeClass.
     */
    public Activity launch() throws InterruptedException {
        // String.valueOf turns a missing property into "null", which never equals the URL
        // ApiClient was built with, so that case fails here too.
        if (!String.valueOf(System.getProperty("events.baseUrl")).equals(ApiClient.baseUrl)) {
            throw new IllegalStateException("the app was made before the servers ran: call AppDriver.startServers() in @BeforeClass");
        }
        // a phone runs one app: an earlier test's app in this JVM closes its socket and hears no more events
        com.torritra.application.ChatApplication app = (com.torritra.application.ChatApplication) RuntimeEnvironment.getApplication();
        // Only an application different from the previous one is shut down; the same application
        // across relaunches keeps its socket.
        if (lastApp != null && lastApp != app) {
            lastApp.getSocket().off();
            lastApp.getSocket().disconnect();
        }
        lastApp = app;
        String pkg = app.getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        // Resolves MAIN/LAUNCHER within the app's own package and uses the first match.
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest of " + pkg);
        }
        intent.setClassName(pkg, found.get(0).activityInfo.name);
        // a finger drives the phone: touch mode, where a tapped list row does not keep the focus
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        // Done before the first screen opens, so link handling in the first screen already finds a
        // browser.
        installBrowser();
        // A starter of null and a request code of -1 mean nobody waits for a result from the
        // launcher activity.
        open(intent, null, -1);
        settle();
        return current();
    }

    /**
     * A phone has a web browser: http(s) links resolve to it (screens that check resolveActivity first then
     * hand them over; otherAppIntent() shows them). Added by jobsB.
     */
    private static void installBrowser() {
        android.content.ComponentName browser = new android.content.ComponentName("com.android.browser", "com.android.browser.BrowserActivity");
        android.content.pm.PackageManager packages = RuntimeEnvironment.getApplication().getPackageManager();
        // Returns early when an https VIEW intent already resolves, so repeated launches add the
        // browser only once.
        if (packages.resolveActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse("https://www.example.com")), 0) != null) {
            return;
        }
        org.robolectric.shadows.ShadowPackageManager pm = shadowOf(packages);
        pm.addActivityIfNotPresent(browser);
        android.content.IntentFilter filter = new android.content.IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("http");
        filter.addDataScheme("https");
        // The filter needs both DEFAULT and BROWSABLE; intents that carry those categories would
        // otherwise not match the browser.
        pm.addIntentFilterForActivity(browser, filter);
    }

    /**
     * The user closes the app (every screen is finished and destroyed; what it saved stays) and opens it
     * again from the launcher.
     */
    public Activity relaunch() throws InterruptedException {
        // Goes from top to bottom, finishing and destroying each entry in the reverse order of
        // opening.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.remove(i);
            entry.activity().finish();
            close(entry);
        }
        // Clearing last keeps follow() from polling a destroyed activity before launch() sets a
        // new one.
        last = null;
        return launch();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    /** Runs one step: tap:ID (or tap:Text), link:ID, type:ID=text, scroll:ID, swipe:ID, back, wait:SECONDS, relaunch. */
    public void step(String step) throws InterruptedException {
        step = step.trim();
        // Cleared before the step runs, so a toast that stays from an earlier step is not reported
        // again.
        toast = null;
        if (current() == null) {
            throw new IllegalStateException("the app has closed; no screen for '" + step + "'");
        }
        if (step.equals("back")) {
            // Back closes the innermost layer first: an open popup, then the shown dialog, and
            // only then the activity.
            Dialog dialog = shownDialog();
            if (shownPopup() != null) {
                shownPopup().dismiss();
            } else if (dialog != null) {
                dialog.onBackPressed();
            } else {
                current().onBackPressed();
            }
        } else if (step.startsWith("tap:")) {
            tap(step.substring(4));
        } else if (step.startsWith("type:") && step.contains("=")) {
            // The id runs from "type:" to the first '='; everything after that '=' is typed as the
            // text, so the text may itself contain '='.
            String id = step.substring(5, step.indexOf('='));
            View view = find(id);
            if (!(view instanceof TextView)) {
                throw new IllegalArgumentException("no text field '" + id + "' on " + title());
            }
            // Focuses the field before setting the text, as a tap into it would; listeners that
            // react to focus run first.
            view.requestFocus();
            ((TextView) view).setText(step.substring(step.indexOf('=') + 1));
        } else if (step.startsWith("menu:")) {
            // Picks an item of the screen's options menu (toolbar overflow), as a tap on it does.
            String pkg = RuntimeEnvironment.getApplication().getPackageName();
            // A result of 0 from getIdentifier means the app has no id resource by that name.
            int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(step.substring(5), "id", pkg);
            if (id == 0) {
                throw new IllegalArgumentException("no menu item '" + step.substring(5) + "' on " + title());
            }
            shadowOf(current()).clickMenuItem(id);
        } else if (step.equals("drawer")) {
            // Opens the screen's side drawer, as a swipe from the edge does.
            androidx.drawerlayout.widget.DrawerLayout drawer = findType(current().getWindow().getDecorView(), androidx.drawerlayout.widget.DrawerLayout.class);
            if (drawer == null) {
                throw new IllegalArgumentException("no drawer on " + title());
            }
            drawer.openDrawer(androidx.core.view.GravityCompat.START);
        } else if (step.equals("allow")) {
            // The user allows what the screen asked for last (the system's permission dialog).
            ShadowActivity.PermissionsRequest request = shadowOf(current()).getLastRequestedPermission();
            if (request == null) {
                throw new IllegalArgumentException("no permission request on " + title());
            }
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
            // A new int array is all zeros, and 0 is PackageManager.PERMISSION_GRANTED, so every
            // requested permission is reported as granted.
            int[] granted = new int[request.requestedPermissions.length];
            // Robolectric never answers a permission request itself, so the result callback is
            // called directly with the request's own code.
            current().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        } else if (step.startsWith("see:")) {
            reveal(step.substring(4));
        } else if (step.startsWith("scroll:")) {
            scroll(step.substring(7));
        } else if (step.startsWith("link:")) {
            link(step.substring(5));
        } else if (step.startsWith("swipe:")) {
            swipe(step.substring(6));
        } else if (step.equals("pick")) {
            // The gallery the app asked answers with a picture (as a user picks one there).
            try {
                // Answers the last recorded other-app request. It needs an earlier request that
                // open() stored; answerOtherApp settles itself, hence the early return.
                answerOtherApp(Activity.RESULT_OK, new Intent().setData(android.net.Uri.fromFile(galleryPicture())));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return;
        } else if (step.equals("relaunch")) {
            relaunch();
            return;
        } else if (step.startsWith("wait:")) {
            // Takes fractional seconds; for example, wait:1.5 moves the looper's clock 1500 ms
            // with no real sleep.
            long ms = (long) (Double.parseDouble(step.substring(5)) * 1000);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
        } else {
            throw new IllegalArgumentException("unknown step '" + step + "' (tap:ID, type:ID=text, back, wait:SECONDS, menu:ID, drawer, see:Name, allow, pick, scroll:ID, link:ID, swipe:ID, relaunch)");
        }
        // Every step that falls through to here ends with a settle, so the next step sees a screen
        // that has come to rest.
        settle();
    }

    /**
     * Scrolls the screen's lists and scroll views (as a user swipes) until the view with this id name or
     * text is on screen; returns it. Step form: see:Name.
     */
    public View reveal(String name) throws InterruptedException {
        View found = find(name);
        // A view that exists but is scrolled off screen has no global visible rect, so it is not
        // returned yet.
        if (found != null && found.getGlobalVisibleRect(new Rect())) {
            return found;
        }
        List<View> scrollers = new ArrayList<>();
        for (View root : roots()) {
            collectScrollers(root, scrollers);
        }
        for (View scroller : scrollers) {
            if (scroller instanceof androidx.recyclerview.widget.RecyclerView) {
                androidx.recyclerview.widget.RecyclerView list = (androidx.recyclerview.widget.RecyclerView) scroller;
                // A RecyclerView without an adapter has nothing to scroll through and is skipped.
                int count = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
                for (int i = 0; i < count; i++) {
                    list.scrollToPosition(i);
                    // 50 ms of looper time lets the list lay out the rows at the new position
                    // before the next search.
                    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                    found = find(name);
                    if (found != null && found.getGlobalVisibleRect(new Rect())) {
                        settle();
                        return found;
                    }
                }
            } else {
                // Scroll views are stepped by half their own height up to their first child's
                // height. For example, content 2000 px high in a 600 px view is tried at y = 0,
                // 300, ... 1800.
                int height = ((ViewGroup) scroller).getChildCount() > 0 ? ((ViewGroup) scroller).getChildAt(0).getHeight() : 0;
                for (int y = 0; y <= height; y += Math.max(1, scroller.getHeight() / 2)) {
                    scroller.scrollTo(0, y);
                    shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
                    found = find(name);
                    if (found != null && found.getGlobalVisibleRect(new Rect())) {
                        settle();
                        return found;
                    }
                }
            }
        }
        // Thrown only after every scroller has been tried from top to bottom.
        throw new IllegalArgumentException("nothing named '" + name + "' comes into view on " + title());
    }

    /** The load each WebView last finished (see finishPageLoads). */
    private final Map<android.webkit.WebView, Object> finishedLoads = new java.util.WeakHashMap<>();

    /**
     * Lets each shown WebView finish loading the page the app gave it, as a phone's web engine does
     * (Robolectric has none): the app's WebViewClient gets onPageStarted / onPageFinished once per load.
     */
    public AppDriver finishPageLoads() throws InterruptedException {
        List<View> webViews = new ArrayList<>();
        for (View root : roots()) {
            collectWebViews(root, webViews);
        }
        for (View view : webViews) {
            org.robolectric.shadows.ShadowWebView web = shadowOf((android.webkit.WebView) view);
            // Prefers loadUrl's URL, then loadData, then loadDataWithBaseURL; this object marks
            // one load.
            Object load = web.getLastLoadedUrl() != null ? web.getLastLoadedUrl()
                    : web.getLastLoadData() != null ? web.getLastLoadData() : web.getLastLoadDataWithBaseURL();
            // Compared by identity with the object recorded last time, so the callbacks fire once
            // per load the shadow reports.
            if (load != null && finishedLoads.get(view) != load) {
                finishedLoads.put((android.webkit.WebView) view, load);
                // Loads made from data report about:blank as their URL.
                String url = web.getLastLoadedUrl() != null ? web.getLastLoadedUrl() : "about:blank";
                if (web.getWebViewClient() != null) {
                    // Callbacks follow a real page load's order: onPageStarted, progress 100, then
                    // onPageFinished.
                    web.getWebViewClient().onPageStarted((android.webkit.WebView) view, url, null);
                }
                if (web.getWebChromeClient() != null) {
                    web.getWebChromeClient().onProgressChanged((android.webkit.WebView) view, 100);
                }
                if (web.getWebViewClient() != null) {
                    web.getWebViewClient().onPageFinished((android.webkit.WebView) view, url);
                }
            }
        }
        settle();
        return this;
    }

    private static void collectWebViews(View view, List<View> out) {
        if (view instanceof android.webkit.WebView) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectWebViews(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static void collectScrollers(View view, List<View> out) {
        // Hidden subtrees are skipped entirely, so lists behind a gone view are never scrolled.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof androidx.recyclerview.widget.RecyclerView || view instanceof android.widget.ScrollView
                || view instanceof androidx.core.widget.NestedScrollView) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectScrollers(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    private static <T> T findType(View view, Class<T> type) {
        // Depth-first, so the outermost match wins.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = findType(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the shown view with this id name (else the shown text), or its nearest clickable parent. */
    public void tap(String name) {
        View view = find(name);
        if (view == null) {
            throw new IllegalArgumentException("nothing to tap named '" + name + "' on " + title());
        }
        View target = view;
        // Walks up to the first clickable ancestor. A row inside an AdapterView is clicked through
        // the list instead, because such rows are often not clickable themselves.
        while (target != null && !target.isClickable()) {
            ViewParent parent = target.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(target);
                // performItemClick calls the list's OnItemClickListener with the row's position
                // and id, as a finger on the row does.
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = parent instanceof View ? (View) parent : null;
        }
        // As under a finger, the view is pressed while its click runs (some listeners check isPressed()).
        View clicked = target != null ? target : view;
        clicked.setPressed(true);
        clicked.performClick();
        clicked.setPressed(false);
    }

    /** Taps the (last) link inside the text of the shown view with this id name, as a finger on it does. */
    public void link(String name) {
        View view = find(name);
        CharSequence text = view instanceof TextView ? ((TextView) view).getText() : null;
        // Non-TextViews and plain text yield an empty array, and that fails below.
        ClickableSpan[] links = text instanceof Spanned ? ((Spanned) text).getSpans(0, text.length(), ClickableSpan.class) : new ClickableSpan[0];
        if (links.length == 0) {
            throw new IllegalArgumentException("no link in the text of '" + name + "' on " + title());
        }
        // Clicking the last span matters when a text holds several links.
        links[links.length - 1].onClick(view);
    }

    /** Scrolls the shown view with this id name (a list or scroll view) down by most of its height, as a finger's drag does. */
    public void scroll(String name) {
        View view = find(name);
        if (view == null) {
            throw new IllegalArgumentException("nothing to scroll named '" + name + "' on " + title());
        }
        // For example, a view 800 px high is scrolled by 600 px; the minimum of 1 still moves a
        // view of zero height.
        int by = Math.max(1, view.getHeight() * 3 / 4);
        // RecyclerViews get a touch drag instead of scrollBy, so their scroll listeners see the
        // dragging and idle states.
        if (view instanceof RecyclerView) {
            drag(view, by);
        } else if (view instanceof AbsListView) {
            ((AbsListView) view).scrollListBy(by);
        } else {
            view.scrollBy(0, by);
        }
    }

    /**
     * A finger drags the view's content up by this many pixels and rests before lifting (no fling), so a list sees
     * the drag start and end, where lists ask for their next page.
     */
    public void drag(View view, int by) {
        // The drag starts at 90% of the height, in the middle, and moves up by 'by' pixels.
        float x = view.getWidth() / 2f;
        float from = view.getHeight() * 0.9f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, from, 0));
        // Ten moves 10 ms apart cover the distance in equal tenths.
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, x, from - by * i / 10f, 0));
        }
        // The last move comes 300 ms after the previous one, at the same point, so the finger has
        // stopped when it lifts 10 ms later.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 400, MotionEvent.ACTION_MOVE, x, from - by, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 410, MotionEvent.ACTION_UP, x, from - by, 0));
    }

    /** A finger drags across the shown view with this id name from right to left (to a pager's next page). */
    public void swipe(String name) {
        View view = find(name);
        if (view == null) {
            throw new IllegalArgumentException("nothing to swipe named '" + name + "' on " + title());
        }
        float y = view.getHeight() / 2f;
        // Moves from 90% to 10% of the width in 110 ms with no pause, so the pager sees a quick
        // swipe to the left.
        float from = view.getWidth() * 0.9f;
        float to = view.getWidth() * 0.1f;
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, from, y, 0));
        for (int i = 1; i <= 10; i++) {
            view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 10, MotionEvent.ACTION_MOVE, from + (to - from) * i / 10, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 110, MotionEvent.ACTION_UP, to, y, 0));
    }

    /** A shown view by id name (app ids, then android ids), else a shown TextView with that text. */
    public View find(String name) {
        List<View> roots = roots();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // App ids are tried first, then android ids such as button1. When neither exists, the
        // lookup goes by text alone.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", pkg);
        if (id == 0) {
            id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "android");
        }
        for (View root : roots) {
            // Roots come as popup, dialog, then activity, so a view in an overlay wins over one
            // with the same name behind it.
            View found = id != 0 ? findShown(root, id, null) : null;
            if (found == null) {
                found = findShown(root, 0, name);
            }
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View findShown(View view, int id, String text) {
        if (!view.isShown()) {
            return null;
        }
        // A text match is case-insensitive and ignores surrounding whitespace.
        if (id != 0 ? view.getId() == id
                : view instanceof TextView && text.equalsIgnoreCase(String.valueOf(((TextView) view).getText()).trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findShown(group.getChildAt(i), id, text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs the app until it rests, following the activities it starts or finishes. While a server call
     * or the app's own background work runs, the looper's clock follows real time in 5 ms steps; otherwise
     * the clock moves a frame (16 ms) at a time. Once the screen has shown the same texts for QUIET_FRAMES
     * frames with nothing running, a task the app itself has posted for the next SOON_MS (e.g. a screen that
     * opens 1.5 s after a message) is run at once; with none, the step is done. A screen that keeps changing
     * (an animation, a ticker) ends the settle after BUDGET_MS of app time; TIMEOUT_MS of real time caps all.
     */
    public void settle() throws InterruptedException {
        // Loops until one of four things: the stack empties, the real-time deadline passes, the
        // screen is quiet with no app task due soon, or the app-time budget runs out.
        ShadowLooper looper = shadowOf(getMainLooper());
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        // ran counts the looper time this settle has moved while the app was not busy; it is
        // measured against BUDGET_MS.
        long ran = 0;
        long quietFrom = 0;
        String lastSignature = null;
        while (true) {
            // Runs every task that is due now before the state is inspected.
            looper.idle();
            boolean changed = follow();
            // An empty stack means the app closed its last screen; there is nothing more to run.
            if (stack.isEmpty()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                System.out.println("[start] still busy after " + TIMEOUT_MS / 1000 + " s; showing the screen as it is");
                return;
            }
            // While busy, both the real clock and the looper's clock move 5 ms, so posted
            // callbacks run and background threads get real time to finish. ran does not grow and
            // the quiet window restarts.
            if (busy()) {
                Thread.sleep(5);
                looper.idleFor(Duration.ofMillis(5));
                quietFrom = ran;
                continue;
            }
            // The activity name together with every visible text is the signature; any change
            // restarts the quiet window.
            String signature = title() + texts();
            noteToast();
            if (changed || !signature.equals(lastSignature)) {
                lastSignature = signature;
                quietFrom = ran;
            } else if (ran - quietFrom >= QUIET_FRAMES * FRAME_MS) {
                long wait = nextAppTask();
                // Stops if no app task is queued, if the next one is further off than SOON_MS, or
                // if running it would exceed the budget. For example, with ran = 1000 and a task
                // in 1500 ms, it jumps 1500 ms and continues.
                if (wait < 0 || wait > SOON_MS || ran + wait > BUDGET_MS) {
                    debug("quiet", deadline, ran);
                    return;
                }
                // At least 1 ms, so a task that is already due still moves the clock and the loop
                // makes progress.
                looper.idleFor(Duration.ofMillis(Math.max(wait, 1)));
                ran += Math.max(wait, 1);
                continue;
            }
            if (ran >= BUDGET_MS) {
                debug("still changing", deadline, ran);
                return;
            }
            // One frame of looper time, then a draw, as a phone advances between frames.
            looper.idleFor(Duration.ofMillis(FRAME_MS));
            ran += FRAME_MS;
            drawFrame();
        }
    }

    /**
     * A 1 x 1 target; drawing into it runs the views' draw code, and the pixels are never read.
     */
    private final Bitmap frame = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);

    /**
     * Draws the window when it has changed, as a phone does each frame: views that move by scrolling
     * (a drawer sliding open, a pager settling) advance only while drawn. The drawing itself is not kept.
     */
    private void drawFrame() {
        View root = current().getWindow().getDecorView();
        // Skips windows not yet laid out (width 0) and windows with nothing invalidated.
        if (root.isDirty() && root.getWidth() > 0) {
            root.draw(new Canvas(frame));
        }
    }

    /** With -Dstart.debug=true, prints how each settle ended (to find slow steps). */
    private void debug(String how, long deadline, long ran) {
        if (Boolean.getBoolean("start.debug")) {
            // now - deadline + TIMEOUT_MS is the real time that has passed since the settle began.
            System.out.println("[settle] " + how + " after " + (System.currentTimeMillis() - deadline + TIMEOUT_MS) + " ms (app clock +"
                    + ran + " ms) on " + title());
        }
    }

    /** The message the step brought up (a system toast, or the app's own toast view), or null. */
    public String toast() {
        return toast;
    }

    private void noteToast() {
        String system = ShadowToast.getTextOfLatestToast();
        // A system toast counts only when its text differs from the one reported last.
        if (system != null && !system.equals(lastSystemToast)) {
            toast = system;
            lastSystemToast = system;
        }
        // The app's own toast is a view named notification_text. It is looked for in every screen
        // on the stack, and the top-most one found wins.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier("notification_text", "id",
                RuntimeEnvironment.getApplication().getPackageName());
        for (Entry entry : stack) {
            View shown = id == 0 ? null : findShown(entry.activity().getWindow().getDecorView(), id, null);
            if (shown instanceof TextView) {
                toast = String.valueOf(((TextView) shown).getText());
            }
        }
    }

    /**
     * Milliseconds until the next task the app's own code has posted to the main looper (its Runnables and
     * Handlers, not the framework's cursor blinks or scroll-bar fades), or -1 when there is none.
     */
    private static long nextAppTask() {
        try {
            // Reads MessageQueue's private linked list. The queue keeps it in time order, so the
            // first app message found is the soonest.
            Field head = MessageQueue.class.getDeclaredField("mMessages");
            Field next = Message.class.getDeclaredField("next");
            head.setAccessible(true);
            next.setAccessible(true);
            long now = SystemClock.uptimeMillis();
            for (Message m = (Message) head.get(getMainLooper().getQueue()); m != null; m = (Message) next.get(m)) {
                // A posted Runnable is judged by its own class, and any other message by its
                // Handler's class.
                Object owner = m.getCallback() != null ? m.getCallback() : m.getTarget();
                if (owner != null && isApp(owner.getClass().getName())) {
                    // Overdue messages count as due now (0 ms).
                    return Math.max(0, m.getWhen() - now);
                }
            }
            return -1;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static boolean isApp(String className) {
        // Only the app's packages count; the driver's own com.torritra.start classes are left out,
        // so its own posts never keep a settle going.
        return className.startsWith("com.torritra.") && !className.startsWith("com.torritra.start.");
    }

    /**
     * True while a call of the app's server client runs (enqueued until its callback is posted), while an
     * OkHttp call of another client runs (its dispatcher thread carries the URL as its name meanwhile; not the
     * chat web socket's reader, which stays), or
     * while another thread runs the app's own code (its background threads, socket listeners).
     */
    private static boolean busy() {
        if (apiClientCalls() > 0) {
            return true;
        }
        Thread self = Thread.currentThread();
        for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
            // The main thread running this check is skipped, since its own stack always shows test
            // code.
            if (entry.getKey() == self) {
                continue;
            }
            StackTraceElement[] top = entry.getValue();
            // A thread that is asleep right now is skipped even if its stack shows app code.
            if (top.length > 0 && top[0].getClassName().equals("java.lang.Thread") && top[0].getMethodName().startsWith("sleep")) {
                continue;   // an app loop between beats (e.g. the chat's typing dots): it only posts to the main thread
            }
            // OkHttp names a dispatcher thread after the request while a call runs, so a name
            // starting this way means an HTTP call is in flight.
            boolean http = entry.getKey().getName().startsWith("OkHttp http");
            for (StackTraceElement frame : entry.getValue()) {
                if (isApp(frame.getClassName())) {
                    return true;
                }
                // The web socket reader also runs under such a name for as long as the socket is
                // open; seeing RealWebSocket in its stack makes it not count.
                if (frame.getClassName().equals("okhttp3.internal.ws.RealWebSocket")) {
                    http = false;   // the chat socket's reader: open as long as the app is connected
                }
            }
            if (http) {
                return true;
            }
        }
        return false;
    }

    /** Calls running or waiting on the OkHttp client of ApiClient's shared Retrofit (0 before it exists). */
    private static int apiClientCalls() {
        try {
            // Reads ApiClient's private static retrofit field; it stays null until the app makes
            // its first call.
            Field field = ApiClient.class.getDeclaredField("retrofit");
            field.setAccessible(true);
            Retrofit retrofit = (Retrofit) field.get(null);
            // The call factory is cast to OkHttpClient so its dispatcher can be asked how many
            // calls are running.
            return retrofit == null ? 0 : ((OkHttpClient) retrofit.callFactory()).dispatcher().runningCallsCount();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Opens the activities started since the last look and drops the finished ones. */
    private boolean follow() {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        // Drains every activity the latest activity has started since the last look, with or
        // without a request code. Each new one becomes 'last' in turn.
        while (last != null && (started = shadowOf(last).getNextStartedActivityForResult()) != null) {
            changed |= open(started.intent, current(), started.requestCode);
            // Runs the new screen's posted work before checking for further starts.
            shadowOf(getMainLooper()).idle();
        }
        // Walks from top to bottom so that removals do not shift the entries still to be checked.
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry.activity().isFinishing() || entry.activity().isDestroyed()) {
                boolean top = i == stack.size() - 1;
                stack.remove(i);
                close(entry);
                // A result goes back only when a request code was given and the starter is still
                // alive; it carries the code and data the finished activity set.
                if (entry.requestCode >= 0 && entry.starter != null && !entry.starter.isFinishing()) {
                    ShadowActivity shadow = shadowOf(entry.activity());
                    shadowOf(entry.starter).receiveResult(entry.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                // When the removed entry was on top, the one below is restarted and resumed, as it
                // comes back into view.
                if (top && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).controller.restart().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    /**
     * Set by open() when an intent resolves outside the app; cleared once answerOtherApp delivers
     * its answer.
     */
    private Intent otherAppIntent;
    private Activity otherAppStarter;

    /** The last request the app handed to another app (camera, picker, share sheet, browser), or null. */
    public Intent otherAppIntent() {
        return otherAppIntent;
    }

    /**
     * The system opens this intent over the current screen (a tapped notification's PendingIntent), then the
     * app settles. Added by jobsG.
     */
    public void openFromSystem(Intent intent) throws InterruptedException {
        // A starter of null and a request code of -1: an intent from the system expects no result.
        open(intent, null, -1);
        settle();
    }

    /** The other app answers that last request (as a camera or picker returns), then the app settles. */
    public void answerOtherApp(int resultCode, Intent data) throws InterruptedException {
        // Needs a recorded request; the starter receives the answer through its shadow, as
        // onActivityResult with the original intent.
        shadowOf(otherAppStarter).receiveResult(otherAppIntent, resultCode, data);
        otherAppIntent = null;
        settle();
    }

    /** A picture in the gallery, 640 x 480: an orange disc on blue. */
    private static File galleryPicture() throws IOException {
        // Drawn and written as PNG into the app's cache folder, so the app can read it from a file
        // Uri.
        Bitmap bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(30, 120, 200));
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.rgb(250, 150, 40));
        new Canvas(bitmap).drawCircle(320, 240, 160, paint);
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "gallery-picture.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }

    private boolean open(Intent intent, Activity starter, int requestCode) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        // Implicit intents are resolved first. One that resolves to nothing, or to another
        // package, is recorded for otherAppIntent() and no activity opens.
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null || !pkg.equals(info.activityInfo.packageName)) {
                System.out.println("[start] the app asks another app for: " + intent);
                otherAppIntent = intent;
                otherAppStarter = starter;
                return false;
            }
            intent.setClassName(pkg, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            // The component's class must be on the test classpath and must be an Activity;
            // asSubclass throws otherwise.
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app starts " + intent.getComponent().getClassName() + ", which is not built", e);
        }
        int flags = intent.getFlags();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            // CLEAR_TASK removes every entry. CLEAR_TOP removes entries from the top down to and
            // including the lowest entry of the target type. For example, with stack [A, B, C] and
            // a CLEAR_TOP start of B, C and B go and a new B is pushed onto A.
            boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && hasType(i, type);
            if (clearTask || clearTop) {
                // With SINGLE_TOP as well, the first entry of the target type reached from the top
                // keeps its instance: it receives onNewIntent and nothing new opens.
                if (clearTop && entry.activity().getClass() == type && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    entry.controller.newIntent(intent);
                    return true;
                }
                stack.remove(i);
                close(entry);
            }
        }
        // The screen being covered is paused before the new one is created, unless it is already
        // finishing.
        if (!stack.isEmpty() && !current().isFinishing()) {
            stack.get(stack.size() - 1).controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(new Entry(controller, intent, starter, requestCode));
        // last points at the new activity before setup, so the activities it starts during
        // creation are picked up by follow().
        last = controller.get();
        // setup() creates, starts and resumes the new activity, restoring no state.
        controller.setup();
        // Every screen below the new top that is still alive is stopped, as it is no longer
        // visible.
        for (int i = 0; i < stack.size() - 1; i++) {
            Activity below = stack.get(i).activity();
            if (!below.isFinishing() && !below.isDestroyed()) {
                stack.get(i).controller.stop();
            }
        }
        return true;
    }

    /** Whether an activity of this type stands at position i or above it. */
    private boolean hasType(int i, Class<?> type) {
        // Scans entries 0 through i, so it reports whether the type stands at i or anywhere below
        // it.
        for (int j = 0; j <= i; j++) {
            if (stack.get(j).activity().getClass() == type) {
                return true;
            }
        }
        return false;
    }

    private static void close(Entry entry) {
        // Already destroyed activities are left alone.
        if (!entry.activity().isDestroyed()) {
            try {
                entry.controller.pause().stop().destroy();
            } catch (IllegalStateException e) {
                // If the lifecycle refuses part of the pause-stop-destroy chain, destroy is still
                // run directly.
                entry.controller.destroy();
            }
        }
    }

    /** The app's latest PopupWindow (a row's menu), while it shows. */
    private static android.widget.PopupWindow shownPopup() {
        // Only Robolectric's latest popup is checked, and it counts only while it shows content.
        android.widget.PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return popup != null && popup.isShowing() && popup.getContentView() != null ? popup : null;
    }

    private Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searched from the newest shown dialog backwards; the first one still showing is
        // returned.
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Where to look for views: the shown dialog first, then the activity's window. */
    private List<View> roots() {
        // The order is popup, then dialog, then activity; find() searches in this order, while
        // texts() prints in reverse.
        List<View> roots = new ArrayList<>();
        android.widget.PopupWindow popup = shownPopup();
        if (popup != null) {
            roots.add(popup.getContentView().getRootView());
        }
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) {
            roots.add(dialog.getWindow().getDecorView());
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    public String title() {
        Activity activity = current();
        // Full class name of the top activity; expect() and error messages rely on it.
        return activity == null ? "(no activity: the app has closed)" : activity.getClass().getName();
    }

    /** The texts shown, in layout order: one line each, with the view's id name where it has one. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        List<View> roots = roots();
        // Printed from the activity window up to the overlays. The marker goes in front of the
        // first root in the list (the popup when one shows, else the dialog), and only when there
        // is more than one root.
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i == 0 && roots.size() > 1) {
                out.append("  -- dialog --\n");
            }
            walk(roots.get(i), out);
        }
        return out.toString();
    }

    private static void walk(View view, StringBuilder out) {
        // Views already laid out but entirely off screen are skipped. Views of zero width have not
        // been laid out yet and are still walked.
        if (!view.isShown() || (view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        String id = idName(view);
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            // An EditText without its own hint shows the hint of the nearest TextInputLayout above
            // it.
            for (ViewParent p = view.getParent(); hint == null && p != null; p = p.getParent()) {
                if (p instanceof TextInputLayout) {
                    hint = ((TextInputLayout) p).getHint();
                }
            }
            out.append("  ").append(id == null ? "" : "[" + id + "] ").append("edit \"")
                    .append(((EditText) view).getText()).append("\"").append(hint != null ? " (" + hint + ")" : "").append('\n');
        } else if (view instanceof CompoundButton) {
            // Checked buttons print as [x] and unchecked ones as [ ], the form the tests search
            // for; line breaks in labels become " / ".
            out.append("  ").append(id == null ? "" : "[" + id + "] ").append(((CompoundButton) view).isChecked() ? "[x] " : "[ ] ")
                    .append(String.valueOf(((CompoundButton) view).getText()).trim().replace("\n", " / ")).append('\n');
        } else if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                out.append("  ").append(id == null ? "" : "[" + id + "] ").append(text.toString().trim().replace("\n", " / ")).append('\n');
            }
        } else if (view instanceof ImageView && view.isClickable() && id != null) {
            out.append("  [").append(id).append("] (image)\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                walk(group.getChildAt(i), out);
            }
        }
    }

    private static String idName(View view) {
        // Views without an id, or with generated non-positive ids, print without a name.
        if (view.getId() == View.NO_ID || view.getId() <= 0) {
            return null;
        }
        try {
            // Ids that are not resource entries make this throw, and the view is then printed
            // without a name.
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Prints the screen (activity, texts, the latest toast) and saves its PNG; returns the printed text. */
    public String report() {
        // Numbers screens from 1 within this driver; the number prefixes both the heading and the
        // PNG name, e.g. 03-LoginActivity.png.
        screenNo++;
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append(String.format("== screen %02d: %s ==%n", screenNo, title()));
        if (activity != null) {
            out.append(texts());
            if (toast != null) {
                out.append("  toast: ").append(toast).append('\n');
            }
            File png = new File(screenDir, String.format("%02d-%s.png", screenNo, activity.getClass().getSimpleName()));
            try {
                savePng(activity, png);
                // Shown relative to the working directory when the file is inside it, else as an
                // absolute path.
                String shown = new File("").getAbsoluteFile().toPath().relativize(png.getAbsoluteFile().toPath()).toString();
                out.append("  png: ").append(shown.startsWith("..") ? png.getAbsolutePath() : shown).append('\n');
            } catch (IOException | RuntimeException e) {
                out.append("  png: not saved (").append(e).append(")\n");
            }
        }
        System.out.print(out);
        System.out.flush();
        return out.toString();
    }

    /** Draws the activity's window, and a shown dialog over it, into a PNG. */
    public void savePng(Activity activity, File file) throws IOException {
        View root = activity.getWindow().getDecorView();
        // A window not laid out, or waiting for layout, is measured and laid out at exactly the
        // display's size before drawing.
        if (root.getWidth() == 0 || root.isLayoutRequested()) {
            int w = activity.getResources().getDisplayMetrics().widthPixels;
            int h = activity.getResources().getDisplayMetrics().heightPixels;
            root.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, w, h);
        }
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        root.draw(canvas);
        Dialog dialog = shownDialog();
        if (dialog != null && dialog.getWindow() != null) {
            View top = dialog.getWindow().getDecorView();
            // Dims the activity with black at alpha 100 out of 255, then centres the dialog's
            // window on top.
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            canvas.translate(Math.max(0, (root.getWidth() - top.getWidth()) / 2f), Math.max(0, (root.getHeight() - top.getHeight()) / 2f));
            top.draw(canvas);
        }
        // Creates the screens folder on first use.
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** The build folder (-Dbuild.dir): where the build put Robolectric's test_config.properties, 3 levels below test-classes. */
    private static String buildDir() {
        try {
            File config = new File(AppDriver.class.getClassLoader().getResource("com/android/tools/test_config.properties").toURI());
            // Four getParentFile calls climb from the file to the classpath root that holds
            // com/android/tools; getParent then gives the folder above that root.
            return config.getParentFile().getParentFile().getParentFile().getParentFile().getParent();
        } catch (Exception e) {
            // If the config resource is missing or not a plain file, falls back to a relative
            // "target" folder.
            return "target";
        }
    }

    /** Empties the folder the PNGs go to. */
    public void clearScreens() {
        // listFiles returns null when the folder does not exist yet, so there is nothing to
        // delete.
        File[] old = screenDir.listFiles();
        if (old != null) {
            for (File f : old) {
                // Only PNG files are deleted; anything else in the folder stays.
                if (f.getName().endsWith(".png")) {
                    f.delete();
                }
            }
        }
    }
}
