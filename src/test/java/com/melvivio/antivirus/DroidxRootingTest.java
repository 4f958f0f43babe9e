package com.melvivio.antivirus;

import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;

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
	public void unrootedDeviceWithoutStartLeavesProtectionOff() {
		Activity activity = screen();
		installDroidX(activity);

		assertFalse(new DroidxRooting(activity).rooting(false));
		assertFalse(activity.getIntent().getBooleanExtra("droidx", true));
	}
}
