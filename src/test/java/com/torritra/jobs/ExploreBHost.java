package com.torritra.jobs;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torritra.start.AppDriver;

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

/** Temporary exploration host of jobsB (removed when done): runs step files dropped in /tmp/jobsB/cmd. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreBHost {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    @Test
    public void explore() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.report();
        File dir = new File("/tmp/jobsB/cmd");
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
                    else if (step.equals("frags")) { frags(app); report = false; }
                    else if (step.equals("pages")) { app.finishPageLoads(); }
                    else if (step.equals("dialogs")) { for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) System.out.println("dialog " + d.getClass().getName() + " showing=" + d.isShowing()); report = false; }
                    else if (step.equals("webs")) { webs(app.current().getWindow().getDecorView()); report = false; }
                    else if (step.equals("drawer")) { ((androidx.drawerlayout.widget.DrawerLayout) app.find("drawer_layout")).openDrawer(androidx.core.view.GravityCompat.START); app.settle(); }
                    else if (step.startsWith("menu:")) { menu(app, step.substring(5)); }
                    else if (step.equals("all")) { all(app.current().getWindow().getDecorView()); report = false; }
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

    private static void all(View v) {
        if (!v.isShown()) return;
        String id = "";
        try { if (v.getId() > 0) id = "[" + v.getResources().getResourceEntryName(v.getId()) + "] "; } catch (RuntimeException ignored) { }
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0)
            System.out.println("  " + id + ((TextView) v).getText().toString().trim().replace("\n", " / ") + (v.isClickable() ? " (click)" : ""));
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) all(((ViewGroup) v).getChildAt(i));
    }

    private static void menu(AppDriver app, String name) throws Exception {
        ((androidx.drawerlayout.widget.DrawerLayout) app.find("drawer_layout")).openDrawer(androidx.core.view.GravityCompat.START, false);
        app.settle();
        RecyclerView rv = (RecyclerView) app.find("rvSideMenu");
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            rv.scrollToPosition(i);
            app.settle();
            if (app.find(name) != null) { app.step("tap:" + name); return; }
        }
        throw new IllegalArgumentException("no menu item " + name);
    }

    private static void webs(View v) {
        if (v instanceof android.webkit.WebView) {
            org.robolectric.shadows.ShadowWebView w = org.robolectric.Shadows.shadowOf((android.webkit.WebView) v);
            System.out.println("webview shown=" + v.isShown() + " url=" + w.getLastLoadedUrl() + " data=" + (w.getLastLoadData() == null ? null : w.getLastLoadData().data) + " client=" + w.getWebViewClient());
        }
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) webs(((ViewGroup) v).getChildAt(i));
    }

    private static void frags(AppDriver app) {
        if (app.current() instanceof androidx.fragment.app.FragmentActivity)
            for (androidx.fragment.app.Fragment fr : ((androidx.fragment.app.FragmentActivity) app.current()).getSupportFragmentManager().getFragments())
                System.out.println("fragment " + fr.getClass().getName() + " added=" + fr.isAdded() + " visible=" + fr.isVisible());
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
