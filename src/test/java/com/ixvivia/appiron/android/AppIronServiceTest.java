package com.ixvivia.appiron.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import com.fenlera.activity.TmoneyActivity;
import com.fenlera.svc.mypage.activity.MyPageActivity;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * A screen of the shared base goes on only with the engine's success answer: with no answer it stops at the
 * "invalid user" notice. The integrity service follows the screen: created, it listens for the screen going on and off (which start and stop
 * its check thread), and it stops listening when destroyed. The check itself runs in the device's native engine.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppIronServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void serviceListensForTheScreenWhileItRuns() {
        ServiceController<AppIronService> controller = Robolectric.buildService(AppIronService.class).create();
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).size());
        assertEquals(1, shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_ON)).size());

        controller.destroy();
        assertEquals(0, shadowOf(app).getReceiversForIntent(new Intent(Intent.ACTION_SCREEN_OFF)).size());
    }

    /** The screen going on before any start reaches the service (as after the system restarts it) starts no check. */
    @Test
    public void screenOnBeforeAnyStartStartsNoCheckThread() {
        AppIronService service = Robolectric.buildService(AppIronService.class).create().get();

        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ReflectionHelpers.getField(service, "thread"));
    }

    @Test
    public void screensGoOnOnlyWithTheEnginesSuccessAnswer() {
        EngineAnswer.none();
        assertTrue(stopsInTheBaseCheck());
        EngineAnswer.success(app);
        assertTrue(!stopsInTheBaseCheck());
    }

    private static boolean stopsInTheBaseCheck() {
        try {
            Robolectric.buildActivity(MyPageActivity.class).create();
            fail("MyPageActivity went past its hidden string");
        } catch (Exception e) {
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().equals(TmoneyActivity.class.getName())) {
                    return true;
                }
            }
        }
        return false;
    }
}
