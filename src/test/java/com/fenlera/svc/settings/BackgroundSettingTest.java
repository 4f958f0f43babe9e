package com.fenlera.svc.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.widget.RadioButton;

import com.fenlera.R;
import com.fenlera.preferences.MainData;
import com.fenlera.svc.settings.background.activity.BackgroundSettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import com.ixvivia.appiron.android.EngineAnswer;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * The main screen's background: the one chosen is kept, and the setting screen shows it checked when opened again.
 * The screen's last step, the font crawl, stops at a hidden method name; all before it stands.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BackgroundSettingTest {

    @Before
    public void beginBehindTheIntegrityCheck() {
        EngineAnswer.success(RuntimeEnvironment.getApplication());
    }

    private static BackgroundSettingActivity open() {
        ActivityController<BackgroundSettingActivity> controller = Robolectric.buildActivity(BackgroundSettingActivity.class);
        try {
            controller.create();
            fail("went past the hidden font method");
        } catch (Exception e) {
            assertTrue(e instanceof NoSuchMethodException);
        }
        return controller.get();
    }

    @Test
    public void chosenBackgroundIsStoredAndShownAgain() {
        BackgroundSettingActivity activity = open();
        activity.findViewById(R.id.btn_backgroung3).performClick();
        assertTrue(((RadioButton) activity.findViewById(R.id.rbtn_backgroung3)).isChecked());
        assertEquals(3, MainData.getInstance(activity.getApplicationContext()).getMainBackground());

        BackgroundSettingActivity again = open();
        assertTrue(((RadioButton) again.findViewById(R.id.rbtn_backgroung3)).isChecked());
        assertFalse(((RadioButton) again.findViewById(R.id.rbtn_backgroung1)).isChecked());

        again.findViewById(R.id.linear_backgroung5).performClick();
        assertFalse(((RadioButton) again.findViewById(R.id.rbtn_backgroung3)).isChecked());
        assertEquals(5, MainData.getInstance(again.getApplicationContext()).getMainBackground());
    }
}
