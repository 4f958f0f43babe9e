package com.fenlera.preferences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The TPO settings that MainActivity's FPMS callbacks write are read back. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TpoDataTest {

    @Test
    public void writtenSettingsAreReadBack() {
        TpoData data = TpoData.getInstance(RuntimeEnvironment.getApplication());
        assertFalse(data.getBoolean("TpoUse"));
        data.setTpoUse(true);
        data.setTpoRunTime("0830");
        assertTrue(TpoData.getInstance(RuntimeEnvironment.getApplication()).getBoolean("TpoUse"));
        assertEquals("0830", data.getString("TpoRunTime"));
    }
}
