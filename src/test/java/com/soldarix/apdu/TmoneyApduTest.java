package com.soldarix.apdu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.soldarix.TmoneyDef;
import com.soldarix.util.ByteUtils;

import org.junit.Test;

/** The card commands as the executers send them. */
public class TmoneyApduTest {

	@Test
	public void commandsCarryRecordLengthAndChannel() {
		// Purse log record 1 of 26 bytes, on logical channel 2.
		assertEquals("02B201241A", ByteUtils.toHexString(TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_PURSE_INFO, (byte) 0x02, (byte) 0x01, (byte) 0x00, 0, (byte) 0)));
		// Init load sends the amount as 4 big-endian bytes.
		assertEquals("90400000040000C350", ByteUtils.toHexString(TmoneyApduCmd.getApduCmd(TmoneyDef.APDU_INIT_LOAD, (byte) 0, (byte) 0, (byte) 0, 50000, (byte) 0)));
		assertNull(TmoneyApduCmd.getApduCmd(0x7F, (byte) 0, (byte) 0, (byte) 0, 0, (byte) 0));
	}
}
