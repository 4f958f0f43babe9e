package com.fenlera.svc.certification;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.fenlera.svc.certification.activity.CertificationActivity;
import com.fenlera.svc.certification.activity.CertificationRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Identity verification for post-paid issuance: in the manifest, and stopping at its hidden numbers in the
 * screens' own onCreate (verification as it reads its extras); the nearby-stores screen, on the menu base, is in
 * LeftAllMenuScreensTest.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CertificationScreensTest {

    private static void stopsAtItsHiddenNumber(Class<? extends Activity> screen, Intent intent) {
        assertNotNull(screen.getSimpleName(), RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0));
        try {
            Robolectric.buildActivity(screen, intent).create();
            fail(screen.getSimpleName() + " went past its hidden number");
        } catch (NumberFormatException expected) {
            boolean own = false;
            for (StackTraceElement frame : expected.getStackTrace()) {
                own |= frame.getClassName().equals(screen.getName()) && frame.getMethodName().equals("onCreate");
            }
            assertTrue(screen.getSimpleName() + " stopped outside its onCreate", own);
        }
    }

    @Test
    public void verificationAndStoreScreensStopAtTheirHiddenNumbers() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        stopsAtItsHiddenNumber(CertificationActivity.class, new Intent(app, CertificationActivity.class)
                .putExtra("PostpaidCertificationName", "name").putExtra("PostpaidCertificationBirth", "19900101"));
        stopsAtItsHiddenNumber(CertificationRequestActivity.class, new Intent(app, CertificationRequestActivity.class));
    }
}
