package com.skt.usp.tools.dao;

import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;

/**
 * Result of an asynchronous UCP API, handed to UCPManagerConnection.onResultAPI.
 */
public class UCPResultData extends SEMResultData {

	private static UCPResultData instance = null;

	public static synchronized UCPResultData getInstance() {
		if (instance == null) {
			instance = new UCPResultData();
		}
		return instance;
	}
}
