package com.melvivio.nfilter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.robolectric.RuntimeEnvironment;

import com.melvivio.NSafer;
import com.melvivio.nfilter.util.NFilterUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The secure keypad's protection of what is typed: per key stroke, and for the server. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class NFilterKeystrokeTest {

	/** Each key is encrypted alone as it is pressed; the screen's decrypt gives back the typed text. */
	@Test
	public void keyStrokesDecryptToTheTypedText() {
		NFilterUtils utils = NFilterUtils.getInstance();
		String typed = "4921";
		byte[] clickData = new byte[typed.length()];
		for (int i = 0; i < typed.length(); i++) {
			clickData[i] = utils.encrypt("1234567890", typed.substring(i, i + 1).getBytes())[0];
		}
		String plainEncText = utils.encryptBase64("1234567890", utils.decrypt("1234567890", clickData));

		assertEquals(typed, new String(utils.decrypt(plainEncText)));
	}

	/** The local encryption for the server: the pad's public key, then the input under the shared key. */
	@Test
	public void serverDerivesTheSameKeyAndReadsCharInput() {
		NSafer server = new NSafer();
		byte[][] serverKeys = server.GenerateKeypair();
		String serverPublic = server.Base64Encode(serverKeys[0]);
		NFilter nFilter = new NFilter(RuntimeEnvironment.getApplication());
		nFilter.setPublicKey(serverPublic);

		String result = nFilter.getLocalEncdata("char", "pw12".getBytes());

		String padPublic = result.substring(0, serverPublic.length());
		server.NF_DeriveZ(server.Base64Decode(padPublic), serverKeys[1]);
		byte[] plain = server.decrypt(server.Base64Decode(result.substring(serverPublic.length())));
		assertEquals("pw12", new String(plain));
	}

	/** In num mode each digit stands as its place in the pad's order, hidden among random digits. */
	@Test
	public void numInputIsPaddedDigits() {
		NSafer server = new NSafer();
		byte[][] serverKeys = server.GenerateKeypair();
		String serverPublic = server.Base64Encode(serverKeys[0]);
		NFilter nFilter = new NFilter(RuntimeEnvironment.getApplication());
		nFilter.setPublicKey(serverPublic);

		String result = nFilter.getLocalEncdata("num", "73".getBytes());

		server.NF_DeriveZ(server.Base64Decode(result.substring(0, serverPublic.length())), serverKeys[1]);
		String padded = new String(server.decrypt(server.Base64Decode(result.substring(serverPublic.length()))));
		assertTrue(padded, padded.matches("[0-9]{2,20}"));
	}

	@Test
	public void unknownModeOrNoDataGivesNothing() {
		NFilter nFilter = new NFilter(RuntimeEnvironment.getApplication());
		nFilter.setPublicKey(new NSafer().Base64Encode(new NSafer().GenerateKeypair()[0]));

		assertEquals("", nFilter.getLocalEncdata("hex", "1".getBytes()));
		assertEquals("", nFilter.getLocalEncdata("num", null));
	}
}
