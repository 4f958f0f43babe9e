package com.fenlera.restmp;

import android.app.Application;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Temporary check of the resources helper (deleted after use). */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResSmokeTmp {
    @Test
    public void inflateAll() throws Exception {
        AppCompatActivity a = Robolectric.buildActivity(AppCompatActivity.class).get();
        a.setTheme(com.fenlera.R.style.AppTheme);
        LayoutInflater inf = LayoutInflater.from(a);
        PrintWriter out = new PrintWriter("/tmp/res-smoke.txt");
        int ok = 0, bad = 0;
        for (Field f : com.fenlera.R.layout.class.getFields()) {
            try {
                inf.inflate(f.getInt(null), new FrameLayout(a), false);
                ok++;
            } catch (Throwable t) {
                bad++;
                Throwable c = t;
                while (c.getCause() != null) c = c.getCause();
                out.println(f.getName() + ": " + t + " | " + c);
            }
        }
        out.println("ok " + ok + " bad " + bad);
        out.close();
    }
}
