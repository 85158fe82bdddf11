/*
 * Helpers for Robolectric tests that drive the app through AppDriver on the Feed tab. The helpers
 * log in, stand in for the camera app, find views and texts that lie inside the screen's width,
 * and scroll the feed's RecyclerView until a row's text is shown. They then tap or read views in
 * that row and look up what the server stored. Every tap goes through press and then app.settle,
 * so the app finishes its work before the next query. Call phoneWithCamera before the app starts a
 * capture, so FileProvider reads its roots against the external storage set here.
 */
package com.torritra.jobs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.torritra.start.AppDriver;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * What the feed jobs do on the phone around the app: the feed's pages sit side by side in a pager, so
 * "on screen" means inside the screen's width; the camera app writes a photo where the app asked; the
 * user grants the media permissions. Shared by FeedJobsTest and FeedPostJobsTest.
 */
final class FeedSteps {

    /**
     * Only static helpers; the class is never instantiated.
     */
    private FeedSteps() {
    }

    /** The seeded user on the Feed tab of the bottom bar. */
    static AppDriver feed() throws Exception {
        // Delegates to the two-argument form with the driver's seeded credentials.
        return feed(AppDriver.EMAIL, AppDriver.PASSWORD);
    }

    static AppDriver feed(String email, String password) throws Exception {
        // Logs in first, then taps the bottom-bar item labelled Feed using the driver's
        // "tap:<text>" step syntax.
        AppDriver app = AppDriver.loggedIn(email, password);
        app.steps("tap:Feed");
        return app;
    }

    /** A phone's shared storage (Pictures, Movies) under its external storage, and the media permissions granted. */
    static void phoneWithCamera() throws ReflectiveOperationException {
        // each test is a fresh app process: FileProvider has not yet read its roots (it keeps them per process)
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The cache field is private and static, so it must be made accessible and is read with a
        // null instance.
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // The parent of the public Pictures directory is the storage root, so Pictures and Movies
        // resolve under the root that ShadowEnvironment now reports.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        ShadowEnvironment.setExternalStorageDirectory(pictures.getParentFile().toPath());
        // The permissions are granted on the shadow application directly, so no permission dialog
        // appears in the flow.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.CAMERA",
                "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");
    }

    /** The camera app: takes a photo into the place the app named (EXTRA_OUTPUT) and answers OK. */
    static void takePhoto(AppDriver app) throws Exception {
        // Fails with the intent printed when no other app was opened, or when the app opened
        // something other than an image capture.
        Intent asked = app.otherAppIntent();
        if (asked == null || !"android.media.action.IMAGE_CAPTURE".equals(asked.getAction())) {
            throw new AssertionError("the app did not open the camera: " + asked);
        }
        // The URI the app chose for the photo is written through the content resolver, the same
        // way a separate camera app would write it.
        Uri out = asked.getParcelableExtra(android.provider.MediaStore.EXTRA_OUTPUT);
        // The picture's content does not matter: a small solid-colour 64x48 bitmap is enough to
        // produce a valid JPEG.
        Bitmap photo = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        photo.eraseColor(0xff3366cc);
        // Try-with-resources closes the stream before the result is sent, so the file is complete
        // when the app reads it.
        try (OutputStream stream = RuntimeEnvironment.getApplication().getContentResolver().openOutputStream(out)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 90, stream);
        }
        // The result intent is empty, so the app must take the photo from the output URI and not
        // from result extras.
        app.answerOtherApp(Activity.RESULT_OK, new Intent());
    }

    /** The views with this id name that are shown inside the screen (not on a neighbouring pager page). */
    static List<View> onScreen(AppDriver app, String idName) {
        // Resolves the id name in the app's package; getIdentifier returns 0 for an unknown name.
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        List<View> found = new ArrayList<>();
        // The walk starts at the current activity's decor view, so views in other windows such as
        // dialogs are not searched.
        collect(app.current().getWindow().getDecorView(), id, found);
        return found;
    }

    private static void collect(View view, int id, List<View> out) {
        // isShown is false when this view or any ancestor is not visible, so a hidden subtree is
        // skipped whole.
        if (!view.isShown()) {
            return;
        }
        // Children are still searched after a match, so nested views with the same id are all
        // returned, in depth-first order.
        if (view.getId() == id && inScreen(view)) {
            out.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), id, out);
            }
        }
    }

    private static boolean inScreen(View view) {
        Rect rect = new Rect();
        // Only the horizontal bounds are checked: with widthPixels 1080, a rect spanning 1080 to
        // 2160 fails, while a view clipped at the top or bottom still passes.
        int width = view.getResources().getDisplayMetrics().widthPixels;
        return view.getGlobalVisibleRect(rect) && rect.left >= 0 && rect.right <= width && rect.width() > 0;
    }

    /** Taps the first view with this id name on screen (or its nearest clickable parent). */
    static void tapOnScreen(AppDriver app, String idName) throws InterruptedException {
        List<View> views = onScreen(app, idName);
        if (views.isEmpty()) {
            throw new AssertionError("no " + idName + " on screen:\n" + screenText(app));
        }
        // The id often names an inner image or text whose parent holds the click listener, so the
        // loop climbs to the nearest clickable ancestor and stops at the root if none is
        // clickable.
        View target = views.get(0);
        while (!target.isClickable() && target.getParent() instanceof View) {
            target = (View) target.getParent();
        }
        press(target);
        app.settle();
    }

    /** A finger on the view: pressed while its click runs; a disabled view takes no tap. */
    private static void press(View view) {
        if (!view.isEnabled()) {
            throw new AssertionError("the tapped view is disabled");
        }
        // The pressed state wraps performClick, so code that checks isPressed during the click
        // sees true.
        view.setPressed(true);
        view.performClick();
        view.setPressed(false);
    }

    /** Taps the shown text (a poll option, a tab) that is inside the screen. */
    static void tapTextOnScreen(AppDriver app, String text) throws InterruptedException {
        // Uses the exact-match, on-screen mode and takes the first hit in depth-first order.
        View found = findText(app.current().getWindow().getDecorView(), text, true);
        if (found == null) {
            throw new AssertionError("no '" + text + "' on screen:\n" + screenText(app));
        }
        while (!found.isClickable() && found.getParent() instanceof View) {
            found = (View) found.getParent();
        }
        press(found);
        app.settle();
    }

    /** A shown text view with exactly this text (onScreen) or containing it (anywhere in the view). */
    private static View findText(View view, String text, boolean onScreen) {
        if (!view.isShown()) {
            return null;
        }
        // In on-screen mode the text must equal the given string exactly; contentEquals compares
        // styled text too. Otherwise a substring match anywhere in the view counts, with no screen
        // check.
        if (view instanceof TextView && (onScreen ? inScreen(view) && text.contentEquals(((TextView) view).getText())
                : ((TextView) view).getText().toString().contains(text))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the view with this id name in the feed row that shows this text, scrolling the list (as a
     * finger does) until that view is on screen.
     */
    static void tapInRow(AppDriver app, String rowText, String idName) throws InterruptedException {
        // scrollTo starts from the top of the list and stops once the row's text is on screen.
        if (!scrollTo(app, rowText)) {
            throw new AssertionError("no row showing " + rowText + ":\n" + screenText(app));
        }
        RecyclerView list = (RecyclerView) onScreen(app, "recycleFeeds").get(0);
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        // Each of up to 20 passes scans the attached rows. A pass either taps and returns, or
        // scrolls once and breaks to rescan, because scrolling rebinds the rows.
        for (int tries = 0; tries < 20; tries++) {
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                View target = row.findViewById(id);
                // The row test only needs rowText somewhere in the row, even off screen; the
                // target itself must be shown.
                if (target == null || !target.isShown() || findText(row, rowText, false) == null) {
                    continue;
                }
                Rect rect = new Rect();
                // The view counts as fully visible only when its clipped height equals its real
                // height; a view that is cut off is scrolled instead of tapped.
                if (target.getGlobalVisibleRect(rect) && rect.height() == target.getHeight()) {
                    while (!target.isClickable() && target.getParent() instanceof View) {
                        target = (View) target.getParent();
                    }
                    press(target);
                    app.settle();
                    return;
                }
                int[] at = new int[2];
                target.getLocationOnScreen(at);
                // A third of the list height per step, for example 300 px for a 900 px list; the
                // floor of 1 keeps a zero-height list moving.
                int step = Math.max(1, list.getHeight() / 3);
                // getLocationOnScreen gives the unclipped top; when it lies above the visible
                // rect's top, the view is cut at the top, so the list scrolls up.
                list.scrollBy(0, at[1] < rect.top ? -step : step);    // bring it in from the side it is cut off
                app.settle();
                break;
            }
        }
        // Reached after 20 scrolls without a full view, or when no attached row matches in any
        // pass.
        throw new AssertionError("no " + idName + " in the row of " + rowText);
    }

    /** Taps the link (a hashtag, a mention) with this text inside the text of the feed row that shows rowText. */
    static void tapLinkInRow(AppDriver app, String rowText, String link) throws InterruptedException {
        if (!scrollTo(app, rowText)) {
            throw new AssertionError("no row showing " + rowText);
        }
        // Takes the first text view in the feed list that contains rowText and searches its spans.
        View text = findText(onScreen(app, "recycleFeeds").get(0), rowText, false);
        CharSequence shown = ((TextView) text).getText();
        if (shown instanceof android.text.Spanned) {
            android.text.Spanned spans = (android.text.Spanned) shown;
            // Spans match only when the text they cover equals link exactly; onClick is called
            // directly instead of through a touch event.
            for (android.text.style.ClickableSpan span : spans.getSpans(0, spans.length(), android.text.style.ClickableSpan.class)) {
                if (spans.subSequence(spans.getSpanStart(span), spans.getSpanEnd(span)).toString().equals(link)) {
                    span.onClick(text);
                    app.settle();
                    return;
                }
            }
        }
        // Plain text with no spans also ends here.
        throw new AssertionError("no link " + link + " in " + shown);
    }

    /** The text of the view with this id name in the feed row that shows rowText. */
    static String textInRow(AppDriver app, String rowText, String idName) throws InterruptedException {
        if (!scrollTo(app, rowText)) {
            throw new AssertionError("no row showing " + rowText);
        }
        RecyclerView list = (RecyclerView) onScreen(app, "recycleFeeds").get(0);
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(idName, "id", RuntimeEnvironment.getApplication().getPackageName());
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // Returns the text from the first attached row that contains rowText and whose view
            // with that id is a TextView; the view need not be on screen.
            if (findText(row, rowText, false) != null && row.findViewById(id) instanceof TextView) {
                return ((TextView) row.findViewById(id)).getText().toString();
            }
        }
        throw new AssertionError("no " + idName + " in the row of " + rowText);
    }

    /** The texts shown inside the screen, one a line (the current pager page only). */
    static String screenText(AppDriver app) {
        // Feeds failure messages and the presence check in scrollTo.
        StringBuilder out = new StringBuilder();
        texts(app.current().getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void texts(View view, StringBuilder out) {
        if (!view.isShown()) {
            return;
        }
        // Empty texts and texts outside the screen are left out.
        if (view instanceof TextView && inScreen(view) && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Scrolls the feed list on screen (as a user swipes) until a text containing this is shown; false if none. */
    static boolean scrollTo(AppDriver app, String text) throws InterruptedException {
        List<View> lists = onScreen(app, "recycleFeeds");
        if (lists.isEmpty()) {
            throw new AssertionError("no feed list on screen:\n" + screenText(app));
        }
        RecyclerView list = (RecyclerView) lists.get(0);
        // Starting from position 0 makes the search cover the whole list, whatever the earlier
        // scroll position was.
        list.scrollToPosition(0);
        app.settle();
        // At most 60 drags of half the list height each. Reaching the bottom, where
        // canScrollVertically(1) is false, ends the search with false.
        for (int i = 0; i < 60; i++) {
            if (screenText(app).contains(text)) {
                return true;
            }
            if (!list.canScrollVertically(1)) {
                return false;
            }
            app.drag(list, list.getHeight() / 2);
            app.settle();
        }
        return false;
    }

    /** The server's newest post with this text (or poll question), to see what a post became. */
    static JsonObject post(String info) {
        List<JsonObject> all = AppDriver.servers().store().all("feeds");
        // Walks from the end of the stored list, so the last matching entry, taken as the newest,
        // wins.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (info.equals(str(all.get(i), "info")) || info.equals(str(all.get(i), "pollQuestion"))) {
                return all.get(i);
            }
        }
        return null;
    }

    static String str(JsonObject o, String key) {
        // A null object, a missing key or a JSON null all give "", so callers can compare with
        // equals without null checks.
        return o != null && o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }
}
