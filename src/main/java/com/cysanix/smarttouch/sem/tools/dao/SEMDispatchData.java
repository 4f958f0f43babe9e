package com.cysanix.smarttouch.sem.tools.dao;

import com.cysanix.smarttouch.sem.tools.common.APITypeCode;

/**
 * Progress of an OTA job, handed to SEManagerConnection.onDispatchAPI.
 */
public class SEMDispatchData extends AbstractDao {

	private static SEMDispatchData instance = null;

	protected APITypeCode type = null;
	protected String status = null;
	protected String message = null;

	public static synchronized SEMDispatchData getInstance() {
		if (instance == null) {
			instance = new SEMDispatchData();
		}
		return instance;
	}

	public String getMessage() {
		return message;
	}

	public String getStatus() {
		return status;
	}

	public APITypeCode getType() {
		return type;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setType(APITypeCode type) {
		this.type = type;
	}
}
