package com.torritra.jobs;

import android.app.Activity;
import com.torritra.start.AppDriver;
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

/** Temporary exploration host of jobsC (removed when done): runs step files dropped in /tmp/jobsC/cmd. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreCHost {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    @Test
    public void explore() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.report();
        File dir = new File("/tmp/jobsC/cmd");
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
                    else if (step.equals("agendas")) {
                        for (com.torritra.models.statecall.offline.Agenda a : io.realm.Realm.getDefaultInstance().where(com.torritra.models.statecall.offline.Agenda.class).findAll())
                            System.out.println("agenda " + a.getId() + " ev=" + a.getEventId() + " org=" + a.getOrganiserId() + " deact=" + a.getIsDeactive() + " reg=" + a.getIs_registered() + "/" + a.getRegistration_status() + " date=" + a.getAgendaDate());
                        report = false;
                    }
                    else if (step.startsWith("tapin:")) {
                        String[] p = step.substring(6).split(">");
                        View row = app.find(p[0]);
                        int id = row.getResources().getIdentifier(p[1], "id", row.getContext().getPackageName());
                        View v = null;
                        for (android.view.ViewParent q = row.getParent(); v == null && q instanceof View; q = q.getParent()) v = ((View) q).findViewById(id);
                        v.setPressed(true); v.performClick(); v.setPressed(false);
                        app.settle();
                    }
                    else if (step.startsWith("post:")) { post(step.substring(5)); report = false; }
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

    private static void scroll(AppDriver app, String spec) {
        String[] p = spec.split("=");
        View v = app.find(p[0]);
        if (v instanceof RecyclerView) ((RecyclerView) v).scrollToPosition(Integer.parseInt(p[1]));
        else if (v != null) v.scrollBy(0, Integer.parseInt(p[1]));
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
