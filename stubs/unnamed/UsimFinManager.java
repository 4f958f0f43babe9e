package unnamed;

import android.content.Context;

/**
 * Stand-in for the carrier's USIM finance library (a device's secure element behind a native
 * library, which this host doesn't have). It answers as a phone without that card: every call
 * returns the error code NO_CARD and fills nothing in.
 */
public class UsimFinManager {

	/** The error code of every call: no card to talk to. */
	public static final long NO_CARD = -1L;

	public long openSession(byte[] key, Context context, byte[] handle, int[] handleLen) {
		return NO_CARD;
	}

	public long readSerial(byte[] handle, byte[] serial, int[] serialLen) {
		return NO_CARD;
	}

	public long selectChannel(byte[] handle, byte[] channel, int[] channelLen) {
		return NO_CARD;
	}

	public long transmitApdu(byte[] handle, byte[] apdu, int apduLen, byte[] response, int[] responseLen) {
		return NO_CARD;
	}

	public long closeChannel(byte[] handle, byte channel) {
		return NO_CARD;
	}
}
