package com.cysanix.smarttouch.sem.tools.dao.protocol.nrms;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

/**
 * Header of an NRMS (right management server) request and answer.
 */
public class HeaderOfNrms extends AbstractDao {

	protected String client_type = null;
	protected String client_id = null;
	protected String result_code = null;
	protected String result_msg = null;

	public String getResultCode() {
		return result_code;
	}

	public String getResultMsg() {
		return result_msg;
	}

	public void setClientId(String clientId) {
		this.client_id = clientId;
	}

	public void setClientType(String clientType) {
		this.client_type = clientType;
	}
}
