package com.soldarix.apdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
	public void readsBalanceOfSelectedPurse() {
		assertEquals("00A4040007D4100000030001", ByteUtils.toHexString(TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_SELECT)));
		assertEquals("904C000004", ByteUtils.toHexString(TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_BALANCE)));

		TmoneyApduResBalance balance = new TmoneyApduResBalance(hex("000027109000"));
		assertTrue(balance.isbResData());
		assertEquals(10000, balance.getBalance());
		assertEquals(TmoneyDef.SW_9000, balance.getSW());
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

	@Test
	public void selectReplyGivesCardNumberAndUserCode() {
		String info = "00" + "10" + "01" + "01" + "1010012345678901" + "20200101" + "20301231" + "02" + "00" + "000F4240";
		TmoneyApduResSelect plain = new TmoneyApduResSelect(hex(info + "9000"));
		assertTrue(plain.isbResData());
		assertEquals("1010012345678901", plain.getIDep());
		assertEquals("02", plain.getUSERCODE());
		assertEquals("9000", plain.getSW());

		// The same information wrapped in its FCI tags.
		TmoneyApduResSelect fci = new TmoneyApduResSelect(hex("6F1CB01A" + info + "9000"));
		assertEquals("1010012345678901", fci.getIDep());
		assertEquals("02", fci.getUSERCODE());
	}

	@Test
	public void selectOfMissingAppletHasNoData() {
		TmoneyApduResSelect select = new TmoneyApduResSelect(hex("6A82"));
		assertFalse(select.isbResData());
		assertEquals("6A82", select.getSW());
		assertFalse(new TmoneyApduResSelect(null).isbResData());
	}

	@Test
	public void purseRecordGivesTagBalanceAndAmount() {
		// purchase (01), issuer 08, balance 8,750 after it, transaction number 7, amount 1,250,
		// SAM id and SAM transaction number: the 26-byte record of PURSE_INFO
		TmoneyApduResPurse purse = new TmoneyApduResPurse(hex("01" + "08" + "0000222E" + "00000007" + "000004E2" + "1122334455667788" + "00000009" + "9000"));
		assertTrue(purse.isbResData());
		assertEquals("01", purse.getTag());
		assertEquals(8750, purse.getBalance());
		assertEquals(1250, purse.getUseAmt());

		TmoneyApduResPurse empty = new TmoneyApduResPurse(hex("6A83"));
		assertFalse(empty.isbResData());
		assertEquals(-1, empty.getBalance());
		assertEquals("6A83", empty.getSW());
	}
}
