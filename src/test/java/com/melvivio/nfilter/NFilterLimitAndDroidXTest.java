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
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterUtils;

import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The secure keypads' length limit and delete key, as the asking screen gets them back on OK, and the DroidX
 * anti-malware outcome that a keypad started with DroidX on hands back with its result.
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

	private static String decrypt(Intent result) {
		return new String(NFilterUtils.getInstance().decrypt(result.getStringExtra("plaintxt")));
	}

	/** A number pad of three takes no fourth digit; delete takes back the last, and the next digit fills its place. */
	@Test
	public void numPadKeepsToItsLengthAndDeleteTakesBackTheLastDigit() {
		NFilterNum pad = Robolectric.buildActivity(NFilterNum.class, launch(NFilter.KEYPADNUM, 3, false)).setup().get();
		StringBuilder kept = new StringBuilder();
		for (int i = 1; i <= 4; i++) {
			View key = view(pad, "nf_key_np" + i);
			if (i <= 2) {
				kept.append(key.getContentDescription());
			}
			key.performClick();
		}
		assertEquals(3, ((TextView) view(pad, "nf_num_editText")).getText().length());

		view(pad, "nf_np_fun_key_delete").performClick();
		View fifth = view(pad, "nf_key_np5");
		kept.append(fifth.getContentDescription());
		fifth.performClick();
		view(pad, "nf_num_ok").performClick();

		Intent result = shadowOf(pad).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
		assertEquals(3, result.getIntExtra("plaintxtlength", 0));
		assertEquals(kept.toString(), decrypt(result));
	}

	/** The character pad stops taking keys at its length: OK hands back only what fitted. */
	@Test
	public void charPadKeepsToItsLength() {
		NFilterChar pad = Robolectric.buildActivity(NFilterChar.class, launch(NFilter.KEYPADCHAR, 2, false)).setup().get();
		String kept = "";
		for (String id : new String[] {"nf_key_11", "nf_key_1", "nf_key_2"}) {
			View key = view(pad, id);
			if (kept.length() < 2) {
				kept += key.getContentDescription();
			}
			key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
		}
		assertEquals(2, ((TextView) view(pad, "nf_char_editText")).getText().length());

		view(pad, "nf_char_ok").performClick();
		Intent result = shadowOf(pad).getResultIntent();
		assertEquals(2, result.getIntExtra("plaintxtlength", 0));
		assertEquals(kept, decrypt(result));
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
