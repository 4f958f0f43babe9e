package com.skt.usp.tools.dao;

import com.cysanix.smarttouch.sem.tools.dao.STAuthInfo;

/**
 * Answer of the UCP API availability check: the SE library's authorisation answer, plus the
 * code of a refusal.
 */
public class UCPAuthInfo extends STAuthInfo {

	protected String auth_result_code = null;

	public boolean isAuthResult() {
		return getAuthResult();
	}

	public String getAuthResult_code() {
		return auth_result_code;
	}

	public void setAuthResult_code(String authResultCode) {
		this.auth_result_code = authResultCode;
	}

	@Override
	public String toString() {
		return toString(this);
	}
}
