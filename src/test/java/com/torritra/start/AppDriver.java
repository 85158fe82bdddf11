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
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Drives the app under Robolectric as a user does on a phone: starts the stand-in servers, launches the
 * manifest's launcher activity, follows every activity the app starts, taps, types, presses back, and
 * reports each screen it reaches (activity, visible texts, a PNG). Used by StartHost and the tests.
 */
public final class AppDriver {

    /** One activity on the back stack, with who started it and for which request code. */
    private static final class Entry {
        final ActivityController<? extends Activity> controller;
        final Intent intent;
        final Activity starter;
        final int requestCode;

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

    private static final long QUIET_MS = Long.getLong("start.quietMs", 800);
    private static final long TIMEOUT_MS = Long.getLong("start.timeoutMs", 20000);

    private final List<Entry> stack = new ArrayList<>();
    private Activity last;
    private int screenNo;
    private String lastToast;
    private final File screenDir = new File(System.getProperty("start.screens", "target/screens"));

    public AppDriver() {
        // Frames come every 16 ms of the looper's clock, as on a phone, not all at once while idling:
        // a screen that lays itself out again on every layout then redraws per frame instead of hanging.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
    }

    /** Starts the REST and chat stand-in servers once per JVM (before anything loads ApiClient). */
    public static void startServers() throws IOException {
        if (System.getProperty("start.servers") == null) {
            standin.server.Servers servers = standin.server.Servers.startAll();
            System.setProperty("start.servers", servers.rest.baseUrl() + " " + servers.chat.url());
            System.out.println("[start] servers: REST " + servers.rest.baseUrl() + ", chat " + servers.chat.url());
        }
        // Retrofit and OkHttp take the VM's name to tell Android; on Android Retrofit hands its callbacks
        // to the main thread, as the app expects. (Set after the servers, whose netty reads it too.)
        System.setProperty("java.vm.name", "Dalvik");
    }

    /** Launches the activity the manifest names MAIN/LAUNCHER and lets the app settle. */
    public Activity launch() throws InterruptedException {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(intent, 0);
        if (found.isEmpty()) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest of " + pkg);
        }
        intent.setClassName(pkg, found.get(0).activityInfo.name);
        open(intent, null, -1);
        settle();
        return current();
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).activity();
    }

    /** Runs one step: tap:ID (or tap:Text), type:ID=text, back, wait:SECONDS. */
    public void step(String step) throws InterruptedException {
        step = step.trim();
        if (current() == null) {
            throw new IllegalStateException("the app has closed; no screen for '" + step + "'");
        }
        if (step.equals("back")) {
            Dialog dialog = shownDialog();
            if (dialog != null) {
                dialog.onBackPressed();
            } else {
                current().onBackPressed();
            }
        } else if (step.startsWith("tap:")) {
            tap(step.substring(4));
        } else if (step.startsWith("type:") && step.contains("=")) {
            String id = step.substring(5, step.indexOf('='));
            View view = find(id);
            if (!(view instanceof TextView)) {
                throw new IllegalArgumentException("no text field '" + id + "' on " + title());
            }
            view.requestFocus();
            ((TextView) view).setText(step.substring(step.indexOf('=') + 1));
        } else if (step.startsWith("wait:")) {
            long ms = (long) (Double.parseDouble(step.substring(5)) * 1000);
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(ms));
        } else {
            throw new IllegalArgumentException("unknown step '" + step + "' (tap:ID, type:ID=text, back, wait:SECONDS)");
        }
        settle();
    }

    /** Taps the shown view with this id name (else the shown text), or its nearest clickable parent. */
    public void tap(String name) {
        View view = find(name);
        if (view == null) {
            throw new IllegalArgumentException("nothing to tap named '" + name + "' on " + title());
        }
        View target = view;
        while (target != null && !target.isClickable()) {
            ViewParent parent = target.getParent();
            if (parent instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) parent;
                int position = list.getPositionForView(target);
                list.performItemClick(target, position, list.getItemIdAtPosition(position));
                return;
            }
            target = parent instanceof View ? (View) parent : null;
        }
        (target != null ? target : view).performClick();
    }

    /** A shown view by id name (app ids, then android ids), else a shown TextView with that text. */
    public View find(String name) {
        List<View> roots = roots();
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        int id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", pkg);
        if (id == 0) {
            id = RuntimeEnvironment.getApplication().getResources().getIdentifier(name, "id", "android");
        }
        for (View root : roots) {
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
     * Idles the main looper (its clock follows real time) and follows the activities the app starts or
     * finishes, until nothing changes for a quiet while and no HTTP call is running, or the timeout.
     */
    public void settle() throws InterruptedException {
        ShadowLooper looper = shadowOf(getMainLooper());
        long deadline = System.currentTimeMillis() + TIMEOUT_MS;
        long stableSince = System.currentTimeMillis();
        String lastSignature = null;
        while (true) {
            looper.idle();
            boolean changed = follow();
            if (stack.isEmpty()) {
                return;
            }
            String signature = title() + texts();
            if (changed || !signature.equals(lastSignature) || httpBusy() || !looper.isIdle()) {
                lastSignature = signature;
                stableSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - stableSince >= QUIET_MS) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                System.out.println("[start] still busy after " + TIMEOUT_MS / 1000 + " s; showing the screen as it is");
                return;
            }
            Thread.sleep(50);
            looper.idleFor(Duration.ofMillis(50));
        }
    }

    /** True while an OkHttp call runs (its dispatcher thread carries the URL as its name meanwhile). */
    private static boolean httpBusy() {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread.getName().startsWith("OkHttp http")) {
                return true;
            }
        }
        return false;
    }

    /** Opens the activities started since the last look and drops the finished ones. */
    private boolean follow() {
        boolean changed = false;
        ShadowActivity.IntentForResult started;
        while (last != null && (started = shadowOf(last).getNextStartedActivityForResult()) != null) {
            changed |= open(started.intent, current(), started.requestCode);
            shadowOf(getMainLooper()).idle();
        }
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            if (entry.activity().isFinishing() || entry.activity().isDestroyed()) {
                boolean top = i == stack.size() - 1;
                stack.remove(i);
                close(entry);
                if (entry.requestCode >= 0 && entry.starter != null && !entry.starter.isFinishing()) {
                    ShadowActivity shadow = shadowOf(entry.activity());
                    shadowOf(entry.starter).receiveResult(entry.intent, shadow.getResultCode(), shadow.getResultIntent());
                }
                if (top && !stack.isEmpty()) {
                    stack.get(stack.size() - 1).controller.restart().resume();
                }
                changed = true;
            }
        }
        return changed;
    }

    private boolean open(Intent intent, Activity starter, int requestCode) {
        String pkg = RuntimeEnvironment.getApplication().getPackageName();
        if (intent.getComponent() == null) {
            ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
            if (info == null || info.activityInfo == null || !pkg.equals(info.activityInfo.packageName)) {
                System.out.println("[start] the app asks another app for: " + intent);
                return false;
            }
            intent.setClassName(pkg, info.activityInfo.name);
        }
        Class<? extends Activity> type;
        try {
            type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException("the app starts " + intent.getComponent().getClassName() + ", which is not built", e);
        }
        int flags = intent.getFlags();
        for (int i = stack.size() - 1; i >= 0; i--) {
            Entry entry = stack.get(i);
            boolean clearTask = (flags & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0;
            boolean clearTop = (flags & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0 && hasType(i, type);
            if (clearTask || clearTop) {
                if (clearTop && entry.activity().getClass() == type && (flags & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0) {
                    entry.controller.newIntent(intent);
                    return true;
                }
                stack.remove(i);
                close(entry);
            }
        }
        if (!stack.isEmpty() && !current().isFinishing()) {
            stack.get(stack.size() - 1).controller.pause();
        }
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent);
        stack.add(new Entry(controller, intent, starter, requestCode));
        last = controller.get();
        controller.setup();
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
        for (int j = 0; j <= i; j++) {
            if (stack.get(j).activity().getClass() == type) {
                return true;
            }
        }
        return false;
    }

    private static void close(Entry entry) {
        if (!entry.activity().isDestroyed()) {
            try {
                entry.controller.pause().stop().destroy();
            } catch (IllegalStateException e) {
                entry.controller.destroy();
            }
        }
    }

    private Dialog shownDialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    /** Where to look for views: the shown dialog first, then the activity's window. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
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
        return activity == null ? "(no activity: the app has closed)" : activity.getClass().getName();
    }

    /** The texts shown, in layout order: one line each, with the view's id name where it has one. */
    public String texts() {
        StringBuilder out = new StringBuilder();
        List<View> roots = roots();
        for (int i = roots.size() - 1; i >= 0; i--) {
            if (i == 0 && roots.size() > 1) {
                out.append("  -- dialog --\n");
            }
            walk(roots.get(i), out);
        }
        return out.toString();
    }

    private static void walk(View view, StringBuilder out) {
        if (!view.isShown() || (view.getWidth() > 0 && !view.getGlobalVisibleRect(new Rect()))) {
            return;
        }
        String id = idName(view);
        if (view instanceof EditText) {
            CharSequence hint = ((EditText) view).getHint();
            for (ViewParent p = view.getParent(); hint == null && p != null; p = p.getParent()) {
                if (p instanceof TextInputLayout) {
                    hint = ((TextInputLayout) p).getHint();
                }
            }
            out.append("  ").append(id == null ? "" : "[" + id + "] ").append("edit \"")
                    .append(((EditText) view).getText()).append("\"").append(hint != null ? " (" + hint + ")" : "").append('\n');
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
        if (view.getId() == View.NO_ID || view.getId() <= 0) {
            return null;
        }
        try {
            return view.getResources().getResourceEntryName(view.getId());
        } catch (RuntimeException e) {
            return null;
        }
    }

    /** Prints the screen (activity, texts, the latest toast) and saves its PNG; returns the printed text. */
    public String report() {
        screenNo++;
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append(String.format("== screen %02d: %s ==%n", screenNo, title()));
        if (activity != null) {
            out.append(texts());
            String toast = ShadowToast.getTextOfLatestToast();
            if (toast != null && !toast.equals(lastToast)) {
                out.append("  toast: ").append(toast).append('\n');
            }
            lastToast = toast;
            File png = new File(screenDir, String.format("%02d-%s.png", screenNo, activity.getClass().getSimpleName()));
            try {
                savePng(activity, png);
                out.append("  png: ").append(png.getPath()).append('\n');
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
            canvas.drawColor(Color.argb(100, 0, 0, 0));
            canvas.translate(Math.max(0, (root.getWidth() - top.getWidth()) / 2f), Math.max(0, (root.getHeight() - top.getHeight()) / 2f));
            top.draw(canvas);
        }
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Empties the folder the PNGs go to. */
    public void clearScreens() {
        File[] old = screenDir.listFiles();
        if (old != null) {
            for (File f : old) {
                if (f.getName().endsWith(".png")) {
                    f.delete();
                }
            }
        }
    }
}
