package com.cyvinix.product.keypadsuit.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.KeyedCipher;
import unnamed.ScanConstants;
import unnamed.SecureKeyPad;

/**
 * The secure keypad's keys as KeyPadActivity joins them: its key map lays the digits out from the pad's seed,
 * and stops at a hidden value, asserted here.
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
			int frame = 0;
			while (expected.getStackTrace()[frame].getClassName().startsWith("java.")) {
				frame++;
			}
			assertEquals("unnamed.SeededRandom.shuffle", expected.getStackTrace()[frame].getClassName()
					+ "." + expected.getStackTrace()[frame].getMethodName());
		}
		assertFalse(pad.keyMapper.isLoaded(0));
		assertNull(pad.keyMapper.nextKey());
		assertTrue(pad.keys.isEmpty());
	}
}
