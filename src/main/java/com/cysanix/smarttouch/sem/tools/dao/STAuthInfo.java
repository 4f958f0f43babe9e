package com.cysanix.smarttouch.sem.tools.dao;

/**
 * Answer of the NFC / carrier API authorisation check.
 */
public class STAuthInfo extends AbstractDao {

	protected boolean auth_result = true;
	protected String auth_result_msg = null;
	protected String tid = null;

	public boolean getAuthResult() {
		return auth_result;
	}

	public void setAuthResult(boolean authResult) {
		this.auth_result = authResult;
	}

	public void setAuthResult_msg(String authResultMsg) {
		this.auth_result_msg = authResultMsg;
	}

	public void setTid(String tid) {
		this.tid = tid;
	}
}
