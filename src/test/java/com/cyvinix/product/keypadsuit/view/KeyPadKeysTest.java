package com.cyvinix.product.keypadsuit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;
import android.graphics.Rect;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.KeyLabelItem;
import unnamed.KeyedCipher;
import unnamed.ReflectiveCaller;
import unnamed.ScanConstants;
import unnamed.SecureKeyPad;

/**
 * The secure keypad's keys as KeyPadActivity joins them: its key map lays the digits out from the pad's seed,
 * and a touch goes through the pad's keys to its listener. Both stop at a hidden value, asserted here.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class KeyPadKeysTest {

	/** The layout task hands the pad's attributes to its key map; the digits' order stops at SeededRandom's hidden count. */
	@Test
	public void keyMapTakesTheSeedAndStopsAtTheHiddenCountBeforeAnyKeyIsPlaced() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		KeyPad pad = new KeyPad(app);
		pad.setKeyMapper(new SecureKeyPad(app)).setCipher(new KeyedCipher());
		pad.attributes.put(ScanConstants.KEY_SEED, "42");

		try {
			pad.keyMapper.dispatchConfig(pad.attributes);
			fail("the digits' order runs past a hidden count");
		} catch (NumberFormatException expected) {
			// SeededRandom.shuffle's first count is a hidden string
		}
		assertFalse(pad.keyMapper.isLoaded(0));
		assertNull(pad.keyMapper.nextKey());
		assertTrue(pad.keys.isEmpty());
	}

	/** A touch on a key of the pad stops at the hidden name of the event's action, before the key or the listener. */
	@Test
	public void touchOnAKeyStopsAtTheHiddenActionNameBeforeTheListener() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		KeyPad pad = new KeyPad(app);
		final List<String> heard = new ArrayList<String>();
		pad.setListener(new ReflectiveCaller() {
			@Override
			public void callWithInt(int val) {
				heard.add("int " + val);
			}

			@Override
			public void callWithIntAndString(int val, String val2) {
				heard.add("int+string " + val);
			}

			@Override
			public void callWithString(String val2) {
				heard.add("string");
			}
		});
		KeyLabelItem key = new KeyLabelItem(3, "3");
		key.setBounds(new Rect(0, 0, 100, 100));
		pad.keys.add(key);

		MotionEvent down = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 50f, 50f, 0);
		try {
			pad.onTouchEvent(down);
			fail("the touch runs past a hidden name");
		} catch (Exception expected) {
			assertTrue(String.valueOf(expected), expected instanceof NumberFormatException || expected instanceof NoSuchMethodException);
		}
		assertEquals(0, heard.size());
	}
}
