package com.fenlera.refund.activity;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.app.Application;

import com.fenlera.activity.ActivityScreensTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The refund screens are in the manifest and stop at their hidden strings when they are created. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RefundScreensTest {

    @Test
    public void refundScreensStopAtTheirHiddenStrings() {
        Object[][] screens = {
                {RefundBankInfoConfirmActivity.class, "NumberFormatException in onCreate"},
                {RefundBankInfoInputActivity.class, "NumberFormatException in onCreate"},
                {RefundDetailSearchActivity.class, "ClassNotFoundException in onCreate"},
                {RefundForConversionServiceActivity.class, "NumberFormatException in onCreate"},
        };
        for (Object[] row : screens) {
            Class<? extends Activity> screen = ((Class<?>) row[0]).asSubclass(Activity.class);
            assertEquals(screen.getSimpleName(), row[1], ActivityScreensTest.stop(screen));
        }
    }
}
