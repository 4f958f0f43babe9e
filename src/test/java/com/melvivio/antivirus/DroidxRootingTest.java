package com.melvivio.antivirus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The rooting check's outcome reaches the screen that asked, as its intent's "droidx" extra. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DroidxRootingTest {

	private Activity screen() {
		return Robolectric.buildActivity(Activity.class, new Intent()).create().get();
	}

	private void installDroidX(Activity activity) {
		PackageInfo info = new PackageInfo();
		info.packageName = "com.android.droid.x.service";
		shadowOf(activity.getPackageManager()).installPackage(info);
	}

	@Test
	public void withoutDroidXTheScreenIsToldNoProtection() {
		Activity activity = screen();

		assertFalse(new DroidxRooting(activity).rooting(true));
		assertFalse(activity.getIntent().getBooleanExtra("droidx", true));
	}

	@Test
	public void runningDroidXServiceTellsTheScreenProtected() {
		Activity activity = screen();
		installDroidX(activity);
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName("com.android.droid.x.service", "com.android.droid.x.service.DroidXAntivirus");
		shadowOf((ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE))
				.setServices(Collections.singletonList(running));

		assertTrue(new DroidxRooting(activity).rooting(false));
		assertTrue(activity.getIntent().getBooleanExtra("droidx", false));
	}

	@Test
	public void unrootedDeviceWithoutStartLeavesProtectionOff() {
		Activity activity = screen();
		installDroidX(activity);

		assertFalse(new DroidxRooting(activity).rooting(false));
		assertFalse(activity.getIntent().getBooleanExtra("droidx", true));
	}
}
