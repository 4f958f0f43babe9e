package com.fenlera.content.instance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.instance.DPCG0009Instance;
import com.fenlera.ota.executer.HttpConnection;
import com.fenlera.preferences.TmoneyData;
import com.fenlera.service.AckService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

import appiron.PostpaidLimitBalanceListener;
import appiron.PostpaidCancelBalanceListener;

/**
 * The postpaid card's cancel and limit restore: the card's balance read by the USIM, the user check
 * on the server, then the acknowledgement of the new balance; each failure reaches the listener.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PostpaidInstancesTest {

    private Application app;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        ReflectionHelpers.setStaticField(TmoneyData.class, "instance", null);
        app = RuntimeEnvironment.getApplication();
    }

    private static Bundle balance(int balance) {
        Bundle bundle = new Bundle();
        bundle.putInt("balance", balance);
        return bundle;
    }

    /** The acknowledgement goes to AckService (its balance travels under a hidden key, left out here). */
    private void assertAckSent() {
        Intent ack = shadowOf(app).getNextStartedService();
        assertEquals(AckService.class.getName(), ack.getComponent().getClassName());
        assertEquals(0, ack.getByteArrayExtra("AckResult").length);
    }

    /** The user check's request stopped at a hidden string in its connection: a network error. */
    private static void assertUserCheckStopped(String result) {
        assertTrue(result, result.startsWith(HttpConnection.NETWORK_ERROR + ":") && result.contains("\u00ab"));
    }

    @Test
    public void cancelEndsWithTheUsimOrUserCheckFailureOrAcknowledgesTheBalance() {
        PostpaidCancelInstance cancel = new PostpaidCancelInstance(app);
        cancel.setOnPostpaidCancelListener((code, message) -> results.add(code + ":" + message));

        new PostpaidCancelBalanceListener(cancel).onTmoneyInfoFail(10, "usim");
        assertEquals("10:usim", results.remove(0));

        // the balance is read: the user check asks the server, whose connection can't be made here
        new PostpaidCancelBalanceListener(cancel).onTmoneyInfoSuccess("1010", "01", 12000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, results.size());
        assertUserCheckStopped(results.remove(0));
        assertNull(shadowOf(app).getNextStartedService());

        // the user check passed: the balance is acknowledged, then the cancel ends with 0
        cancel.cancelHandler.sendMessage(Message.obtain(cancel.cancelHandler, 0, balance(7000)));
        shadowOf(Looper.getMainLooper()).idle();
        assertAckSent();
        assertEquals("0:", results.remove(0));
    }

    @Test
    public void limitRestoreRunsTheRestoreThenTheIncrementCheckAndAcknowledgesTheBalance() {
        PostpaidLimitIncrementInstance limit = new PostpaidLimitIncrementInstance(app);
        limit.setOnPostpaidLimitIncrementListener((code, message) -> results.add(code + ":" + message));

        new PostpaidLimitBalanceListener(limit).onTmoneyInfoFail(10, "usim");
        assertEquals("10:usim", results.remove(0));

        new PostpaidLimitBalanceListener(limit).onTmoneyInfoSuccess("1010", "01", 12000);
        shadowOf(Looper.getMainLooper()).idle();
        assertUserCheckStopped(results.remove(0));

        // the restore check passed: the increment check follows, and fails the same way here
        limit.restoreHandler.sendMessage(Message.obtain(limit.restoreHandler, 0, balance(12000)));
        shadowOf(Looper.getMainLooper()).idle();
        assertUserCheckStopped(results.remove(0));
        assertNull(shadowOf(app).getNextStartedService());

        limit.limitHandler.sendMessage(Message.obtain(limit.limitHandler, 0, balance(50000)));
        shadowOf(Looper.getMainLooper()).idle();
        assertAckSent();
        assertEquals("0:", results.remove(0));
        assertEquals(0, results.size());
    }

    @Test
    public void limitRestoreCountIsTheStoredOneOrAskedOfTheServerWhichMayFail() throws Exception {
        TmoneyData data = TmoneyData.getInstance(app);
        OneDayLimitRestorationCountInstance count = new OneDayLimitRestorationCountInstance(app);
        count.setOnOneDayLimitRestorationCountListener((rest, max) -> results.add(rest + "/" + max));

        data.setRestCount(2);
        data.setMaxRestCount(3);
        count.getCount("id", 0);
        assertEquals("2/3", results.remove(0));

        data.setRestCount(0);
        try {
            count.getCount("id", 0);
            fail("the count was asked of the server without its hidden strings");
        } catch (NumberFormatException stopped) {
            assertEquals(DPCG0009Instance.class.getName() + ".execute", TagInstancesTest.firstProjectFrame(stopped));
        }
        assertTrue(results.isEmpty());

        count.onConnectionListener.onConnectionError(APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0009, "9999", "down");
        assertEquals("-2/-2", results.remove(0));
        assertEquals(-2, data.getRestCount());
        assertEquals(-2, data.getMaxRestCount());
    }
}
