package com.soldarix.apdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import com.soldarix.TmoneyDef;
import com.soldarix.util.ByteUtils;

import org.junit.Test;

/** The card commands as the executers send them, and the card's replies read into their fields. */
public class TmoneyApduTest {

	private static byte[] hex(String s) {
		byte[] b = new byte[s.length() / 2];
		for (int i = 0; i < b.length; i++) {
			b[i] = (byte) Integer.parseInt(s.substring(2 * i, 2 * i + 2), 16);
		}
		return b;
	}

	@Test
	public void statusWordOnlyReplyHasNoBalance() {
		TmoneyApduResBalance balance = new TmoneyApduResBalance(hex("6A82"));
		assertFalse(balance.isbResData());
		assertEquals(-1, balance.getBalance());
		assertEquals(TmoneyDef.SW_6A82, balance.getSW());

		TmoneyApduResBalance none = new TmoneyApduResBalance(null);
		assertEquals("0000", none.getSW());
	}

	@Test
	public void commandsCarryRecordLengthAndChannel() {
		// Purse log record 1 of 26 bytes, on logical channel 2.
		assertEquals("02B201241A", ByteUtils.toHexString(TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_PURSE_INFO, (byte) 0x02, (byte) 0x01, (byte) 0x00, 0, (byte) 0)));
		// Init load sends the amount as 4 big-endian bytes.
		assertEquals("90400000040000C350", ByteUtils.toHexString(TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_INIT_LOAD, (byte) 0, (byte) 0, (byte) 0, 50000, (byte) 0)));
		// GET RESPONSE asks for the length the card announced with 61xx.
		assertEquals("00C0000020", ByteUtils.toHexString(TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_GET_RESPONSE, (byte) 0, (byte) 0, (byte) 0, 0, (byte) 0x20)));
		assertNull(TmoneyApduCmd.getApduCmd(0x7F, (byte) 0, (byte) 0, (byte) 0, 0, (byte) 0));
	}
}
