package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.fenlera.preferences.TpoData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;

/** The TPO receiver, service and alarm read, through AppHelper, what the settings and FPMS answers write to TpoData. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AppHelperTest {

    @Before
    public void freshSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{TpoData.class, AppHelper.class}) {
            Field instance = type.getDeclaredField("instance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @Test
    public void tpoStateWrittenByTpoDataIsReadAndKeptByAppHelper() {
        Application app = RuntimeEnvironment.getApplication();
        TpoData tpoData = TpoData.getInstance(app);
        AppHelper helper = AppHelper.getInstance(app);
        assertFalse(helper.isEnabled());

        tpoData.setTpoUse(true);
        tpoData.setTpoFirstFlag(true);
        tpoData.setTpoSave(true);
        assertTrue(helper.isEnabled());
        assertTrue(helper.isTpoEnabled());
        assertTrue(helper.isFirstRun());
        assertTrue(helper.isReceiveEnabled());

        // TpoService clears the first-run flag once it has sent, then keeps what it sent
        helper.setSending(false);
        helper.saveState("0102", "card-77");
        assertFalse(tpoData.getBoolean("TpoFirstFlag"));
        assertFalse(helper.isFirstRun());
        assertEquals("0102", helper.getSavedPurse());
        assertEquals("card-77", helper.getSavedCardInfo());
    }
}
