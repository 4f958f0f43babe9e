package com.fenlera.svc.certification;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.fenlera.svc.aroundchain.activity.AroundChainActivity;
import com.fenlera.svc.certification.activity.CertificationActivity;
import com.fenlera.svc.certification.activity.CertificationRequestActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Identity verification for post-paid issuance, and the nearby-stores screen: in the manifest, and stopping at
 * their hidden numbers (verification as it reads its extras, the stores screen in the menu base's first line).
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
        }
    }

    @Test
    public void verificationAndStoreScreensStopAtTheirHiddenNumbers() {
        android.content.Context app = RuntimeEnvironment.getApplication();
        stopsAtItsHiddenNumber(CertificationActivity.class, new Intent(app, CertificationActivity.class)
                .putExtra("PostpaidCertificationName", "name").putExtra("PostpaidCertificationBirth", "19900101"));
        stopsAtItsHiddenNumber(CertificationRequestActivity.class, new Intent(app, CertificationRequestActivity.class));
        stopsAtItsHiddenNumber(AroundChainActivity.class, new Intent(app, AroundChainActivity.class));
    }
}
