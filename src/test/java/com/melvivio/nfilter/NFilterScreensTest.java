package com.melvivio.nfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melvivio.nfilter.util.NFilterDataBase;
import com.melvivio.nfilter.util.NFilterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The secure keypad screens, started the way the password screens start them (NFilter.onNFilter). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NFilterScreensTest {

	private static Intent launch(long keypad, int len) {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		new NFilter(screen).onNFilter(new View(screen), keypad, null, len, "Enter password", "", 1, 104);
		return shadowOf(screen).getNextStartedActivity();
	}

	private static View view(Activity a, String name) {
		return a.findViewById(a.getResources().getIdentifier(name, "id", a.getPackageName()));
	}

	private static void press(View key) {
		key.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
	}

	/** Typed keys show masked but for the last, up to the pad's length; OK hands back the length and the encrypted input. */
	@Test
	public void charPadTakesKeysAndReturnsThemOnOk() {
		Intent launch = launch(NFilter.KEYPADCHAR, 2);
		assertEquals("char", launch.getStringExtra("mode"));
		NFilterChar pad = Robolectric.buildActivity(NFilterChar.class, launch).setup().get();
		assertEquals("Enter password", ((TextView) view(pad, "nf_char_desc")).getText().toString());

		View first = view(pad, "nf_key_11");
		View second = view(pad, "nf_key_1");
		String typed = first.getContentDescription() + "" + second.getContentDescription();
		press(first);
		press(second);
		press(view(pad, "nf_key_2"));
		assertEquals("\u2022" + typed.charAt(1), ((TextView) view(pad, "nf_char_editText")).getText().toString());

		view(pad, "nf_char_ok").performClick();
		Intent result = shadowOf(pad).getResultIntent();
		assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
		assertEquals(2, result.getIntExtra("plaintxtlength", 0));
		assertEquals(typed, new String(NFilterUtils.getInstance().decrypt(result.getStringExtra("plaintxt"))));
		assertTrue(pad.isFinishing());
	}

	/**
	 * The number pad binds its shuffled digits and keeps to its length; delete takes back the last digit, the typed
	 * ones come back encrypted on OK; cancel ends the pad.
	 */
	@Test
	public void numPadTakesDigitsAndCancels() {
		Intent launch = launch(NFilter.KEYPADNUM, 3);
		assertEquals("num", launch.getStringExtra("mode"));
		NFilterNum pad = Robolectric.buildActivity(NFilterNum.class, launch).setup().get();
		assertEquals("Enter password", ((TextView) view(pad, "nf_num_desc")).getText().toString());

		StringBuilder typed = new StringBuilder();
		for (int i = 1; i <= 4; i++) {
			View key = view(pad, "nf_key_np" + i);
			if (i <= 3) {
				typed.append(key.getContentDescription());
			}
			key.performClick();
		}
		assertEquals("\u2022\u2022" + typed.charAt(2), ((TextView) view(pad, "nf_num_editText")).getText().toString());
		view(pad, "nf_np_fun_key_delete").performClick();
		typed.setLength(2);
		View fifth = view(pad, "nf_key_np5");
		typed.append(fifth.getContentDescription());
		fifth.performClick();
		view(pad, "nf_num_ok").performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
		Intent result = shadowOf(pad).getResultIntent();
		assertEquals(3, result.getIntExtra("plaintxtlength", 0));
		assertEquals(typed.toString(), new String(NFilterUtils.getInstance().decrypt(result.getStringExtra("plaintxt"))));

		org.robolectric.android.controller.ActivityController<NFilterNum> turning = Robolectric.buildActivity(NFilterNum.class, launch(NFilter.KEYPADNUM, 6)).setup();
		NFilterNum again = turning.get();
		android.content.res.Configuration turned = new android.content.res.Configuration(again.getResources().getConfiguration());
		turned.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
		turning.configurationChange(turned);
		assertSame("the pad lays itself out again for a turn rather than starting over", again, turning.get());
		view(again, "nf_num_cancel").performClick();
		assertTrue(again.isFinishing());
		assertEquals(Activity.RESULT_CANCELED, shadowOf(again).getResultCode());
	}

	private static String digitOrder(Activity pad) {
		StringBuilder order = new StringBuilder();
		for (int i = 1; i <= 10; i++) {
			order.append(view(pad, "nf_key_np" + i).getContentDescription());
		}
		return order.toString();
	}

	/** The number pad's shuffle key lays the digits out in a new order. */
	@Test
	public void numPadShuffleKeyMovesTheDigits() {
		NFilterNum pad = Robolectric.buildActivity(NFilterNum.class, launch(NFilter.KEYPADNUM, 4)).setup().get();
		String before = digitOrder(pad);
		view(pad, "nf_np_fun_key_replace").performClick();
		assertNotEquals(before, digitOrder(pad));
	}

	/** The serial pad shows its keys and hands back what was typed, masked but for the last digit. */
	@Test
	public void serialPadTakesDigits() {
		Intent launch = launch(NFilter.KEYPADSERIALNUM, 8);
		assertEquals("serialnum", launch.getStringExtra("mode"));
		NFilterSerialNum pad = Robolectric.buildActivity(NFilterSerialNum.class, launch).setup().get();
		// ten live keys, one per digit; the two slots the code marks blank (value 10) are hidden
		java.util.List<View> live = new java.util.ArrayList<>();
		java.util.Set<String> digits = new java.util.TreeSet<>();
		for (int i = 1; i <= 12; i++) {
			View key = view(pad, "nf_key_serial" + i);
			if (key.getVisibility() == View.VISIBLE && key.isEnabled()) {
				live.add(key);
				digits.add(String.valueOf(key.getContentDescription()));
			}
		}
		assertEquals("[0, 1, 2, 3, 4, 5, 6, 7, 8, 9]", digits.toString());
		assertEquals(10, live.size());

		live.get(1).performClick();
		live.get(2).performClick();
		view(pad, "nf_serial_num_ok").performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
		Intent result = shadowOf(pad).getResultIntent();
		assertEquals(2, result.getIntExtra("plaintxtlength", 0));
		String typed = new String(NFilterUtils.getInstance().decrypt(result.getStringExtra("plaintxt")));
		assertEquals("\u2022" + typed.charAt(1), ((TextView) view(pad, "nf_serial_num_editText")).getText().toString());
	}

	/** A field bound with the older int code for the number pad opens the number pad when tapped. */
	@Test
	public void intNumberCodeOpensTheNumberPadOnTap() {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		View field = new View(screen);
		new NFilter(screen).setOnNFilter(field, 100, 6, "Enter PIN", "", 104);
		field.performClick();
		assertEquals(NFilterNum.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
	}

	/** In the padded char pad a space between two keys is taken like any key and comes back in the input. */
	@Test
	public void charPadTakesASpaceBetweenKeys() {
		NFilterChar pad = Robolectric.buildActivity(NFilterChar.class, launch(NFilter.KEYPADCHAR, 4)).setup().get();
		View first = view(pad, "nf_key_11");
		View second = view(pad, "nf_key_12");
		String typed = first.getContentDescription() + " " + second.getContentDescription();
		press(first);
		view(pad, "nf_fun_key_space").performClick();
		press(second);
		view(pad, "nf_char_ok").performClick();
		Intent result = shadowOf(pad).getResultIntent();
		assertEquals(3, result.getIntExtra("plaintxtlength", 0));
		assertEquals(typed, new String(NFilterUtils.getInstance().decrypt(result.getStringExtra("plaintxt"))));
	}

	/** A custom logo given with its margin only (no line colour or button images) leaves the number pad working. */
	@Test
	public void numPadOpensWithALogoAndMarginOnly() {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		NFilter nFilter = new NFilter(screen);
		nFilter.setCustomLogo("nf_logo", 10, "", "", "");
		nFilter.onNFilter(new View(screen), NFilter.KEYPADNUM, null, 4, "Enter password", "", 1, 104);
		NFilterNum pad = Robolectric.buildActivity(NFilterNum.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		View key = view(pad, "nf_key_np1");
		key.performClick();
		view(pad, "nf_num_ok").performClick();
		assertEquals(Activity.RESULT_OK, shadowOf(pad).getResultCode());
		assertEquals(String.valueOf(key.getContentDescription()),
				new String(NFilterUtils.getInstance().decrypt(shadowOf(pad).getResultIntent().getStringExtra("plaintxt"))));
	}

	/** The unshuffled number pad reads out the digit each key shows: 1 to 9, then 0. */
	@Test
	public void originalNumPadKeysReadOutTheirDigits() {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		NFilter nFilter = new NFilter(screen);
		nFilter.setOriginalKeyPad(true);
		nFilter.onNFilter(new View(screen), NFilter.KEYPADNUM, null, 4, "Enter password", "", 1, 104);
		NFilterNum pad = Robolectric.buildActivity(NFilterNum.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		assertEquals("1234567890", digitOrder(pad));
	}

	/** With the Wi-Fi check on, the number pad opens on a phone that has no Wi-Fi. */
	@Test
	public void numPadWithWifiCheckOpensWithoutWifi() {
		Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf((ConnectivityManager) screen.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
		NFilter nFilter = new NFilter(screen);
		nFilter.setWifiEnabled(true);
		nFilter.setWifi(true);
		nFilter.onNFilter(new View(screen), NFilter.KEYPADNUM, null, 4, "Enter password", "", 1, 104);
		NFilterNum pad = Robolectric.buildActivity(NFilterNum.class, shadowOf(screen).getNextStartedActivity()).setup().get();
		assertEquals("Enter password", ((TextView) view(pad, "nf_num_desc")).getText().toString());
	}

	/** An empty stored Wi-Fi setting reads as off, and the read ends. */
	@Test
	public void emptyWifiSettingReadsAsOff() throws Exception {
		final Context app = RuntimeEnvironment.getApplication();
		app.openFileOutput("nFilterInfo", Context.MODE_PRIVATE).close();
		java.util.concurrent.FutureTask<Boolean> read = new java.util.concurrent.FutureTask<>(() -> new NFilterDataBase(app).getFileValue());
		Thread reader = new Thread(read);
		reader.setDaemon(true);
		reader.start();
		assertFalse(read.get(10, java.util.concurrent.TimeUnit.SECONDS));
	}
}
