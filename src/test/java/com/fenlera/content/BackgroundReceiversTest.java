package com.fenlera.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.fenlera.preferences.MemberData;
import com.fenlera.preferences.TempData;
import com.fenlera.service.GspopPaymentService;
import com.fenlera.service.PaycoService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/**
 * The alarm and trigger receivers: the INIT_ALARM broadcast reaches the alarm hub, Payco triggers start the
 * Payco service at most once in ten seconds, the GS POP payment trigger notes its start and starts the payment
 * service for a member whose affiliate product state is blank, each alarm receiver stops at its own hidden strings,
 * push registration goes on to the GCM registration, and an SMS broadcast without messages opens no screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundReceiversTest {

    private Application app;

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(TempData.class, "instance", null);
        ReflectionHelpers.setStaticField(MemberData.class, "instance4", null);
        app = RuntimeEnvironment.getApplication();
    }

    /** The first frame of the project's own code where the receiver stopped. */
    private static String stopIn(BroadcastReceiver receiver, Intent intent, Class<? extends Exception> stop) {
        try {
            receiver.onReceive(RuntimeEnvironment.getApplication(), intent);
            fail(receiver.getClass().getSimpleName() + " went past its hidden string");
        } catch (Exception e) {
            assertTrue(receiver.getClass().getSimpleName() + ": " + e, stop.isInstance(e));
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().startsWith("com.fenlera")) {
                    return frame.getClassName() + "." + frame.getMethodName();
                }
            }
        }
        return null;
    }

    @Test
    public void initAlarmBroadcastReachesTheAlarmHub() {
        Intent init = new Intent("com.fenlera.action.INIT_ALARM").setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(init, 0);
        assertEquals(1, receivers.size());
        assertEquals(AlarmManagerReceiver.class.getName(), receivers.get(0).activityInfo.name);

        assertEquals(AlarmManagerReceiver.class.getName() + ".onReceive",
                stopIn(new AlarmManagerReceiver(), init, NumberFormatException.class));
    }

    @Test
    public void paycoTriggerStartsThePaycoServiceOnceInTenSeconds() {
        PaycoReceiver receiver = new PaycoReceiver();
        assertEquals("com.fenlera.content.instance.SimpleSetupInfoInterface.getParamMap",
                stopIn(receiver, new Intent(), NumberFormatException.class));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(PaycoService.class.getName(), started.getComponent().getClassName());
        long last = TempData.getInstance(app).getPaycoStartLastTime();
        assertTrue(Math.abs(System.currentTimeMillis() - last) < 10_000);

        receiver.onReceive(app, new Intent());
        assertNull(shadowOf(app).getNextStartedService());
        assertEquals(last, TempData.getInstance(app).getPaycoStartLastTime());
    }

    @Test
    public void alarmReceiversStopAtTheirHiddenStringsInOnReceive() {
        BroadcastReceiver[] receivers = {new LiveCheckReceiver(), new TpoReceiver(), new LoadManagerReceiver()};
        for (BroadcastReceiver receiver : receivers) {
            assertTrue(receiver.getClass().getSimpleName(),
                    !app.getPackageManager().queryBroadcastReceivers(new Intent(app, receiver.getClass()), 0).isEmpty());
            assertEquals(receiver.getClass().getName() + ".onReceive",
                    stopIn(receiver, new Intent(), NumberFormatException.class));
        }
        assertEquals(SimpleSetupReceiver.class.getName() + ".onReceive",
                stopIn(new SimpleSetupReceiver(), new Intent(), NoSuchMethodException.class));
    }

    @Test
    public void gspopPaymentTriggerNotesItsStartAndStartsThePaymentService() {
        new GspopPaymentReceiver().onReceive(app, new Intent());

        long last = TempData.getInstance(app).getLoadManagerStartLastTime();
        assertTrue(Math.abs(System.currentTimeMillis() - last) < 10_000);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(GspopPaymentService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void pushRegistrationRegistersAndAnSmsWithoutMessagesOpensNothing() {
        assertEquals("com.fenlera.content.instance.MemberInfoInterface.<init>",
                stopIn(new PushRegistReceiver(), new Intent("").putExtra("k", "v"), NumberFormatException.class));

        new SmsReceiver().onReceive(app, new Intent(""));
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
