package com.fenlera.run;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * "Start the app": creates the manifest's Application, starts its MAIN/LAUNCHER activity inside a
 * Robolectric sandbox and prints the view tree; where the program stops, prints the exception and
 * the line of the project's own code where it stopped. Robolectric builds its sandbox only through
 * its JUnit runner, so this is a runner class; its name matches none of surefire's default patterns,
 * so plain `mvn test` skips it.
 *   mvn -q test -Dtest=StartApp
 * The sandbox starts on a plain Application so that the program's own Application.onCreate runs
 * (and may stop) inside the test, where it can be reported.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StartApp {

    public static void main(String[] args) {
        Result result = new JUnitCore().run(StartApp.class);
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void launch() throws Exception {
        Context host = RuntimeEnvironment.getApplication();
        String appClass = manifestApplication();
        System.out.println("application: " + appClass);
        try {
            Application app = (Application) Class.forName(appClass).newInstance();
            Method attach = Application.class.getDeclaredMethod("attach", Context.class);
            attach.setAccessible(true);
            attach.invoke(app, host.getApplicationContext());
            app.onCreate();
            System.out.println("  onCreate done");
        } catch (Throwable t) {
            stopped("application", t);
        }

        Intent intent = host.getPackageManager().getLaunchIntentForPackage(host.getPackageName());
        if (intent == null) {
            throw new IllegalStateException("no MAIN/LAUNCHER activity in the manifest");
        }
        System.out.println("launcher:    " + intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = null;
        try {
            Class<? extends Activity> cls =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            controller = Robolectric.buildActivity(cls, intent).setup();
            shadowOf(Looper.getMainLooper()).idle();
        } catch (Throwable t) {
            stopped("launcher", t);
        }
        if (controller == null) {
            return;
        }
        Activity activity = controller.get();
        System.out.println("started:     " + activity.getClass().getName()
                + " title=\"" + activity.getTitle() + "\"");
        dump(activity.getWindow().getDecorView(), "  ");
        Intent next = shadowOf(activity).getNextStartedActivity();
        if (next != null && next.getComponent() != null) {
            System.out.println("next screen: " + next.getComponent().getClassName());
        }
    }

    /** The manifest's Application class (the sandbox itself runs on a plain one, see above). */
    private static String manifestApplication() throws Exception {
        String manifest = new String(Files.readAllBytes(Paths.get("src/main/AndroidManifest.xml")), "UTF-8");
        Matcher m = Pattern.compile("<application[^>]*android:name=\"([^\"]+)\"").matcher(manifest);
        return m.find() ? m.group(1) : Application.class.getName();
    }

    /** Prints the exception and the first frame of the project's own code (src/main/java). */
    private static void stopped(String where, Throwable t) {
        Throwable cause = t;
        while (cause.getCause() != null && cause.getCause() != cause) {
            cause = cause.getCause();
        }
        System.out.println("  stopped in " + where + ": " + cause);
        for (StackTraceElement e : cause.getStackTrace()) {
            String cls = e.getClassName();
            int inner = cls.indexOf('$');
            String top = inner < 0 ? cls : cls.substring(0, inner);
            if (new File("src/main/java/" + top.replace('.', '/') + ".java").exists()) {
                System.out.println("  at " + e);
                return;
            }
        }
    }

    private static void dump(View v, String indent) {
        StringBuilder line = new StringBuilder(indent).append(v.getClass().getSimpleName());
        if (v.getId() != View.NO_ID) {
            try {
                line.append(" #").append(v.getResources().getResourceEntryName(v.getId()));
            } catch (RuntimeException ignored) {
                line.append(" #").append(Integer.toHexString(v.getId()));
            }
        }
        if (v instanceof TextView) {
            line.append(" \"").append(((TextView) v).getText()).append('"');
        }
        System.out.println(line);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                dump(g.getChildAt(i), indent + "  ");
            }
        }
    }
}
