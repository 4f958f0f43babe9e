package com.soldarix.apdu;

import com.soldarix.util.ByteUtils;

/**
 * T-Money APDU command 'Purse info' (read record) response: one purse log record, then SW1 | SW2.
 * The record starts with the transaction tag (1), the issuer id (1), the balance after it (4),
 * the purse transaction number (4) and the amount (4), as unnamed.CardHeader reads it.
 */
public class TmoneyApduResPurse {

	private static final int RECORD_MIN_LEN = 14;

	private boolean resData = false;
	private byte[] tag = new byte[1];
	private byte[] balance = new byte[4];
	private byte[] useAmt = new byte[4];
	private byte[] sw = new byte[2];

	/** Null or a reply shorter than SW1 | SW2 leaves resData false and sw as two zero bytes. */
	public TmoneyApduResPurse(byte[] res) {
		if (res == null || res.length < 2) {
			return;
		}
		System.arraycopy(res, res.length - 2, sw, 0, 2);
		if (res.length - 2 >= RECORD_MIN_LEN) {
			resData = true;
			tag[0] = res[0];
			System.arraycopy(res, 2, balance, 0, 4);
			System.arraycopy(res, 10, useAmt, 0, 4);
		}
	}

	/** The transaction tag as two hex digits: "01" purchase, "02" load, ... */
	public String getTag() {
		return ByteUtils.toHexString(tag);
	}

	/** -1 when the reply carried no record. */
	public int getBalance() {
		return resData ? ByteUtils.toInt(balance) : -1;
	}

	/** -1 when the reply carried no record. */
	public int getUseAmt() {
		return resData ? ByteUtils.toInt(useAmt) : -1;
	}

	public String getSW() {
		return ByteUtils.toHexString(sw);
	}
}
