package com.torritra.jobs;

import com.torritra.start.AppDriver;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import android.view.View;

import java.io.File;
import java.nio.file.Files;

/** Temporary exploration host of jobsD (removed when done): runs step files dropped in /tmp/jobsD/cmd. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = AppDriver.QUALIFIERS)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ExploreDHost {

    @BeforeClass
    public static void servers() throws Exception {
        AppDriver.startServers();
    }

    @Test
    public void explore() throws Exception {
        AppDriver app = AppDriver.loggedIn();
        app.report();
        File dir = new File("/tmp/jobsD/cmd");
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
                if (step.trim().isEmpty()) continue;
                if (step.trim().equals("quit")) return;
                System.out.println("> " + step.trim());
                try {
                    String st = step.trim();
                    if (st.equals("show")) app.settle();
                    else if (st.equals("drawer")) { com.torritra.activity.MainActivityWithSidePanel.drawerLayout.openDrawer(android.view.Gravity.LEFT); app.settle(); }
                    else if (st.startsWith("store:")) { for (Object o : AppDriver.servers().store().all(st.substring(6))) System.out.println("  " + o); }
                    else if (st.startsWith("scroll:")) { View v = app.find(st.substring(7).split("=")[0]); ((androidx.recyclerview.widget.RecyclerView) v).scrollToPosition(Integer.parseInt(st.split("=")[1])); app.settle(); }
                    else if (st.startsWith("child:")) { android.view.ViewGroup g = (android.view.ViewGroup) app.find(st.substring(6).split("=")[0]); int n = Integer.parseInt(st.split("=")[1]); View ch = g.getChildAt(n < 0 ? g.getChildCount() + n : n); View cl = clickable(ch) != null ? clickable(ch) : ch; cl.setPressed(true); cl.performClick(); cl.setPressed(false); app.settle(); }
                    else if (st.startsWith("text:")) { View v = app.find(st.substring(5)); System.out.println("  text " + st.substring(5) + " = " + (v instanceof android.widget.TextView ? "'" + ((android.widget.TextView) v).getText() + "'" : v)); continue; }
                    else if (st.startsWith("tapin:")) { View root = app.find(st.substring(6).split("/")[0]); String name = st.split("/")[1]; int id = root.getResources().getIdentifier(name, "id", root.getContext().getPackageName()); View v = id != 0 ? root.findViewById(id) : null; if (v == null) { java.util.ArrayList<View> out = new java.util.ArrayList<>(); root.findViewsWithText(out, name, View.FIND_VIEWS_WITH_TEXT); v = out.isEmpty() ? null : out.get(0); } while (v != null && !v.isClickable()) v = (View) v.getParent(); v.performClick(); app.settle(); }
                    else if (st.startsWith("side:")) { app.step("drawer"); androidx.recyclerview.widget.RecyclerView rv = (androidx.recyclerview.widget.RecyclerView) app.find("rvSideMenu"); View hit = null; for (int i = 0; hit == null && i < rv.getAdapter().getItemCount(); i++) { rv.scrollToPosition(i); app.settle(); java.util.ArrayList<View> out = new java.util.ArrayList<>(); rv.findViewsWithText(out, st.substring(5), View.FIND_VIEWS_WITH_TEXT); for (View o : out) if (((android.widget.TextView) o).getText().toString().equals(st.substring(5))) hit = o; } while (hit != null && !hit.isClickable()) hit = (View) hit.getParent(); hit.performClick(); app.settle(); }
                    else app.step(step);
                } catch (Throwable t) {
                    t.printStackTrace(System.out);
                } finally {
                    app.report();
                }
            }
            System.out.println("#### DONE " + f.getName());
        }
    }

    private static View clickable(View v) {
        if (v.isClickable()) return v;
        if (v instanceof android.view.ViewGroup) for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
            View c = clickable(((android.view.ViewGroup) v).getChildAt(i));
            if (c != null) return c;
        }
        return null;
    }
}
