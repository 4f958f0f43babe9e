package com.soldarix.apdu;

import com.soldarix.util.ByteUtils;

/**
 * T-Money APDU command 'Trans info' (read record) response: one transaction record, then
 * SW1 | SW2.
 */
public class TmoneyApduResTrans {

	private boolean resData = false;
	private byte[] sw = new byte[2];

	/** Null or a reply shorter than SW1 | SW2 leaves resData false and sw as two zero bytes. */
	public TmoneyApduResTrans(byte[] res) {
		if (res == null || res.length < 2) {
			return;
		}
		System.arraycopy(res, res.length - 2, sw, 0, 2);
		resData = res.length > 2;
	}

	public String getSW() {
		return ByteUtils.toHexString(sw);
	}

	public boolean isbResData() {
		return resData;
	}
}
