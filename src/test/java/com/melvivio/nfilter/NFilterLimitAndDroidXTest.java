package com.melvivio.nfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The DroidX anti-malware outcome that a keypad started with DroidX on hands back with its result.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NFilterLimitAndDroidXTest {

	private static Intent launch(long keypad, int len, boolean droidX) {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		NFilter nFilter = new NFilter(screen);
		nFilter.setDroidx(droidX);
		nFilter.onNFilter(new View(screen), keypad, null, len, "Enter PIN", "", 1, 104);
		return shadowOf(screen).getNextStartedActivity();
	}

	private static View view(Activity a, String name) {
		return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
	}

	/** With DroidX asked for and its service running on an unrooted device, the keypad's result says so. */
	@Test
	public void droidXOutcomeGoesBackWithTheKeypadResult() {
		Context app = RuntimeEnvironment.getApplication();
		PackageInfo info = new PackageInfo();
		info.packageName = "com.android.droid.x.service";
		shadowOf(app.getPackageManager()).installPackage(info);
		ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
		running.service = new ComponentName("com.android.droid.x.service", "com.android.droid.x.service.DroidXAntivirus");
		shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));

		Intent launch = launch(NFilter.KEYPADNUM, 6, true);
		assertTrue(launch.getBooleanExtra(NFilter.DROIDX, false));
		NFilterNum pad = Robolectric.buildActivity(NFilterNum.class, launch).setup().get();
		view(pad, "nf_key_np1").performClick();
		view(pad, "nf_num_ok").performClick();

		assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
		assertTrue(shadowOf(pad).getResultIntent().getBooleanExtra("droidx", false));
	}
}
