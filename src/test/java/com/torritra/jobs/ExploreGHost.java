package com.torritra.jobs;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;



import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Temporary exploration host of jobsG (removed when done): runs step files dropped in /tmp/jobsG/cmd. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = com.torritra.start.AppDriver.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreGHost {

    @BeforeClass
    public static void servers() throws Exception {
        com.torritra.start.AppDriver.startServers();
    }

    @Test
    public void explore() throws Exception {
        com.torritra.start.AppDriver app = com.torritra.start.AppDriver.loggedIn();
        app.report();
        File dir = new File("/tmp/jobsG/cmd");
        dir.mkdirs();
        while (true) {
            File[] files = dir.listFiles((d, n) -> n.endsWith(".txt"));
            if (files == null || files.length == 0) {
                Thread.sleep(300);
                continue;
            }
            java.util.Arrays.sort(files);
            File f = files[0];
            java.util.List<String> lines = Files.readAllLines(f.toPath());
            f.delete();
            for (String step : lines) {
                step = step.trim();
                if (step.isEmpty()) continue;
                if (step.equals("quit")) return;
                System.out.println("> " + step);
                boolean report = true;
                try {
                    if (step.equals("show")) app.settle();
                    else if (step.equals("dump")) { dump(app.current().getWindow().getDecorView(), ""); report = false; }
                    else if (step.startsWith("dumpid:")) { dump(app.find(step.substring(7)), ""); report = false; }
                    else if (step.startsWith("scroll:")) { scroll(app, step.substring(7)); app.settle(); }
                    else if (step.startsWith("post:")) { post(step.substring(5)); report = false; }
                    else if (step.startsWith("push:")) { push(app, step.substring(5)); }
                    else if (step.startsWith("java:")) { hook(app, step.substring(5)); }
                    else app.step(step);
                } catch (Throwable t) {
                    t.printStackTrace(System.out);
                } finally {
                    if (report) app.report();
                }
            }
            System.out.println("#### DONE " + f.getName());
        }
    }

    private static void scroll(com.torritra.start.AppDriver app, String spec) {
        String[] p = spec.split("=");
        View v = app.find(p[0]);
        if (v instanceof RecyclerView) ((RecyclerView) v).scrollToPosition(Integer.parseInt(p[1]));
        else if (v != null) v.scrollBy(0, Integer.parseInt(p[1]));
    }

    public static android.content.Intent lastIntent;

    static void push(com.torritra.start.AppDriver app, String spec) throws Exception {
        com.google.firebase.messaging.RemoteMessage.Builder b = new com.google.firebase.messaging.RemoteMessage.Builder("sender@fcm.googleapis.com");
        for (String kv : spec.split(",")) { String[] p = kv.split("=", 2); b.addData(p[0], p.length > 1 ? p[1] : ""); }
        android.app.NotificationManager nm = (android.app.NotificationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(android.content.Context.NOTIFICATION_SERVICE);
        int before = org.robolectric.Shadows.shadowOf(nm).getAllNotifications().size();
        org.robolectric.Robolectric.setupService(com.torritra.fcmservice.MyFirebaseMessagingService.class).onMessageReceived(b.build());
        java.util.List<android.app.Notification> all = org.robolectric.Shadows.shadowOf(nm).getAllNotifications();
        System.out.println("notifications: " + before + " -> " + all.size());
        if (all.size() > before) {
            android.app.Notification n = all.get(all.size() - 1);
            android.content.Intent in = org.robolectric.Shadows.shadowOf(n.contentIntent).getSavedIntent();
            System.out.println("title=" + n.extras.getCharSequence("android.title") + " text=" + n.extras.getCharSequence("android.text") + " intent=" + in + " extras=" + in.getExtras());
            System.out.println("(open it with java:open)");
            lastIntent = in;
        }
    }

    static void hook(com.torritra.start.AppDriver app, String what) throws Exception {
        java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[]{new File("/tmp/jobsG/hooks/").toURI().toURL()}, ExploreGHost.class.getClassLoader());
        cl.loadClass("Hooks").getMethod("run", com.torritra.start.AppDriver.class, String.class).invoke(null, app, what);
    }

    private static void post(String spec) throws Exception {
        int sp = spec.indexOf(' ');
        String path = spec.substring(0, sp), body = spec.substring(sp + 1);
        String base = System.getProperty("start.servers").split(" ")[0];
        HttpURLConnection c = (HttpURLConnection) new URL(base + "app/" + path).openConnection();
        c.setDoOutput(true);
        c.setRequestMethod("POST");
        c.setRequestProperty("Content-Type", "application/json");
        try (OutputStream o = c.getOutputStream()) { o.write(body.getBytes(StandardCharsets.UTF_8)); }
        System.out.println("POST " + path + " -> " + new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8));
    }

    private static void dump(View v, String ind) {
        if (v == null) { System.out.println("(null)"); return; }
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (RuntimeException ignored) { }
        Rect r = new Rect();
        v.getGlobalVisibleRect(r);
        System.out.println(ind + v.getClass().getSimpleName() + " " + id + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight() + " @" + r
                + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "") + (v.isClickable() ? " click" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }
}
