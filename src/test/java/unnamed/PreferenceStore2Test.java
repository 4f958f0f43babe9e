package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.fenlera.preferences.TempData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/** What the receivers and screens store under PreferenceStore2's names is TempData's, read back under either name. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PreferenceStore2Test {

    @Before
    public void freshStores() {
        // both are process-wide singletons: an earlier test's instances hold that test's application
        ReflectionHelpers.setStaticField(PreferenceStore2.class, "instance", null);
        ReflectionHelpers.setStaticField(TempData.class, "instance", null);
    }

    @Test
    public void storesUnderTempDataKeys() {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore2 store = PreferenceStore2.getInstance(context);
        TempData temp = TempData.getInstance(context);

        store.setLongA(1000L);
        store.setLongB(2000L);
        store.setLongD(4000L);
        store.setLongF(5000L);
        assertEquals(1000L, temp.getTpoStartLastTime());
        assertEquals(2000L, temp.getLoadManagerStartLastTime());
        assertEquals(4000L, temp.getSimeplesetupStartLastTime());
        assertEquals(5000L, temp.getRecentTime());

        store.setLiveCheckStartTime(3000L);
        assertEquals(3000L, store.getLongC());

        store.setFlagB(true);
        assertTrue(temp.getGiftTutorial());
        assertTrue(store.isGiftTutorialShown());

        // the first-load flag reads true until a load clears it
        assertTrue(store.getFlagA());
        store.setFlagA(false);
        assertFalse(temp.isFirstPrepaidLoad());
    }

    @Test
    public void badgeCounterCounts() {
        PreferenceStore2 store = PreferenceStore2.getInstance(RuntimeEnvironment.getApplication());
        store.setCounter(4);
        assertEquals(5, store.incrementCounter());
        assertEquals(5, store.getCounter());
        store.setCounter(-2);
        assertEquals(0, store.getCounter());
    }
}
