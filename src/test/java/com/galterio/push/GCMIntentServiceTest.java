package com.galterio.push;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import com.fenlera.content.PushReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import java.util.List;

/** A push that reaches the GCM service: the app's own pushes are handed on as com.fenlera.action.PUSH to PushReceiver, FAS pushes are not. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GCMIntentServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private List<Intent> receive(Intent push) {
        GCMIntentService service = Robolectric.buildService(GCMIntentService.class).create().get();
        service.onHandleIntent(push.setAction(GCMBaseIntentService.ACTION_RECEIVE));
        return Shadows.shadowOf(app).getBroadcastIntents();
    }

    @Test
    public void appPushIsHandedOnToTheAppWithItsData() {
        List<Intent> sent = receive(new Intent().putExtra("msg", "charge done").putExtra("_T", ""));
        assertEquals(1, sent.size());
        Intent push = sent.get(0);
        assertEquals("com.fenlera.action.PUSH", push.getAction());
        assertEquals(app.getPackageName(), push.getPackage());
        assertEquals("charge done", push.getStringExtra("msg"));
        assertEquals(PushReceiver.class.getName(),
                app.getPackageManager().queryBroadcastReceivers(push, 0).get(0).activityInfo.name);
    }

    @Test
    public void fasPushIsNotHandedOnAndIsDroppedWhileNotificationsAreOff() {
        FpmsCommander.setNotify(app, false);
        assertTrue(receive(new Intent().putExtra("_T", "P").putExtra("msg", "x")).isEmpty());
    }

    @Test
    public void fasPushWithNotificationsOnGoesToTheFasControllerNotToTheApp() {
        FpmsCommander.setNotify(app, true);
        try {
            receive(new Intent().putExtra("_T", "P").putExtra("msg", "x"));
            fail("the FAS controller went past its hidden window service name");
        } catch (NullPointerException e) {
            StackTraceElement top = e.getStackTrace()[0];
            assertEquals(FasPushMessageController.class.getName() + ".<init>", top.getClassName() + "." + top.getMethodName());
        }
        assertTrue(Shadows.shadowOf(app).getBroadcastIntents().isEmpty());
    }
}
