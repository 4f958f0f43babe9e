package com.fenlera.svc.inapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * Back from the store, the in-app install screen closes; when the in-app is there in a version
 * that is new enough, it opens the app again first. Started fresh, it opens the in-app's own store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InAppInstallActivityTest {

    private static InAppInstallActivity backFromStore() {
        return Robolectric.buildActivity(InAppInstallActivity.class).create(new Bundle()).start().resume().get();
    }

    @Test
    public void withoutTheInAppTheScreenJustCloses() {
        InAppInstallActivity activity = backFromStore();

        assertEquals(-1, InAppHelper.isExistInApp(activity));
        assertTrue(activity.isFinishing());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void installedInAppReopensTheApp() {
        PackageInfo inApp = new PackageInfo();
        inApp.packageName = InAppHelper.inAppPackageName;
        inApp.versionCode = InAppHelper.minVersionCode;
        inApp.applicationInfo = new ApplicationInfo();
        inApp.applicationInfo.packageName = InAppHelper.inAppPackageName;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(inApp);

        InAppInstallActivity activity = backFromStore();

        assertTrue(activity.isFinishing());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(Intent.FLAG_ACTIVITY_SINGLE_TOP, next.getFlags());
    }

    @Test
    public void theInAppsOwnStoreOpensWhateverTheUpdateStore() {
        com.fenlera.config.Config config = com.fenlera.config.Config.getInstance(RuntimeEnvironment.getApplication());
        ReflectionHelpers.setField(config, "inAppInstallStore", 0);
        ReflectionHelpers.setField(config, "updateInstallStore", 3);
        try {
            InAppInstallActivity activity = Robolectric.buildActivity(InAppInstallActivity.class,
                    new Intent().putExtras(new Bundle())).create().get();

            assertFalse(activity.isFinishing());
            assertNotNull(shadowOf(activity).getNextStartedActivity());
        } finally {
            ReflectionHelpers.setStaticField(com.fenlera.config.Config.class, "instance", null);
        }
    }
}
