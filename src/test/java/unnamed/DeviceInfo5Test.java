package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The SIM checks that the intro's carrier and SIM-auth steps rest on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceInfo5Test {

    private final Context context = RuntimeEnvironment.getApplication();
    private final TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);

    @Test
    public void chinaMobileIsToldByTheSimOperator() {
        shadowOf(telephony).setSimOperator("46000");
        assertTrue(DeviceInfo5.isChinaMobileOperator(context));
        shadowOf(telephony).setSimOperator("45005");
        assertFalse(DeviceInfo5.isChinaMobileOperator(context));
    }

    @Test
    public void simReadyOnlyWhenTheSimIsReady() {
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_READY);
        assertTrue(DeviceInfo5.isSimReady(context));
        shadowOf(telephony).setSimState(TelephonyManager.SIM_STATE_ABSENT);
        assertFalse(DeviceInfo5.isSimReady(context));
    }
}
