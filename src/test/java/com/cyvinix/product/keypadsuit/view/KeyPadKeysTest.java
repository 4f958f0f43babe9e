package com.cyvinix.product.keypadsuit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.content.Intent;

import com.fenlera.utils.keypad.KeyPadActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The secure keypad's screen as the manifest starts it: its layout's keypad reads the pad's attributes and
 * stops at a hidden value, asserted here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyPadKeysTest {

	@Test
	public void keyPadScreenLaysOutItsKeypadAndStopsAtTheKeypadsHiddenNumber() {
		Application app = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(app, KeyPadActivity.class);
		assertNotNull(app.getPackageManager().resolveActivity(intent, 0));
		try {
			Robolectric.buildActivity(KeyPadActivity.class, intent).create();
			fail("the keypad went past its hidden number");
		} catch (Exception stopped) {
			Throwable root = stopped;
			while (root.getCause() != null) {
				root = root.getCause();
			}
			assertTrue(root instanceof NumberFormatException);
			int frame = 0;
			while (root.getStackTrace()[frame].getClassName().startsWith("java.")) {
				frame++;
			}
			assertEquals(KeyPad.class.getName() + ".applyAttributes", root.getStackTrace()[frame].getClassName()
					+ "." + root.getStackTrace()[frame].getMethodName());
		}
	}
}
