package com.soldarix.apdu;

import com.soldarix.util.ByteUtils;

/**
 * T-Money APDU command 'Select' response: the purse information of the applet (card type,
 * card number, dates, user code) followed by SW1 | SW2. The information may come wrapped in its
 * FCI tags (6F, then B0), which are skipped.
 */
public class TmoneyApduResSelect {

	/** Purse information: card type 1, algorithm 1, key version 1, centre 1, then the card number. */
	private static final int IDEP_POS = 4;
	private static final int IDEP_LEN = 8;
	/** After the card number: transaction id 5, issue date 4 and expiry date 4, then the user code. */
	private static final int USERCODE_POS = 25;
	private static final int MIN_INFO_LEN = USERCODE_POS + 1;

	private boolean resData = false;
	private byte[] idep = new byte[IDEP_LEN];
	private byte[] userCode = new byte[1];
	private byte[] sw = new byte[2];

	/** Null or a reply shorter than SW1 | SW2 leaves resData false and sw as two zero bytes. */
	public TmoneyApduResSelect(byte[] res) {
		if (res == null || res.length < 2) {
			return;
		}
		System.arraycopy(res, res.length - 2, sw, 0, 2);

		int offset = 0;
		int end = res.length - 2;
		// FCI template 6F, then proprietary template B0, each as tag | length.
		if (end - offset >= 2 && res[offset] == (byte) 0x6F) {
			offset += 2;
		}
		if (end - offset >= 2 && res[offset] == (byte) 0xB0) {
			offset += 2;
		}
		if (end - offset >= MIN_INFO_LEN) {
			resData = true;
			System.arraycopy(res, offset + IDEP_POS, idep, 0, IDEP_LEN);
			userCode[0] = res[offset + USERCODE_POS];
		}
	}

	/** The card number, 16 digits. */
	public String getIDep() {
		return ByteUtils.toHexString(idep);
	}

	/** The user code, e.g. "01" for an adult. */
	public String getUSERCODE() {
		return ByteUtils.toHexString(userCode);
	}

	public String getSW() {
		return ByteUtils.toHexString(sw);
	}

	public boolean isbResData() {
		return resData;
	}
}
