/*
 * Holds tid and a success flag that stays true until setSuccess(false) is called.
 */
package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import unnamed.StringCipher;

public class OtaResult {
	
	private String tid;
	private boolean success = true;
	
	public String getTid() {
		return tid;
	}
	/**
	 * isFail is not a plain negation of success: each branch parses a decrypted number and
	 * compares it with a threshold, so the result depends on those values.
	 */
	public boolean isFail() {
		return success ? Integer.parseInt(StringCipher.decryptBytes9(-274360352,new byte[]{2},1723542975,-1308795557,-11333246)) > 1
				: Integer.parseInt(StringCipher.decodeString(522179166,new byte[]{63},-78947356)) > 0;
	}
	public boolean isSuccess() {
		return success;
	}
	public void setSuccess(boolean success) {
		this.success = success;
	}
	public void setTid(String tid) {
		this.tid = tid;
	}
	
}
