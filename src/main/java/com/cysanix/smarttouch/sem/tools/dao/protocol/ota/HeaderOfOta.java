package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

/**
 * Header of an OTA job request and its answer: the job, the USIM it runs on and the
 * server's transaction id and result.
 */
public class HeaderOfOta extends AbstractDao {

	protected String command = null;
	protected String iccid = null;
	protected String st_id = null;
	protected String component_id = null;
	protected String staging_yn = null;
	protected String tid = null;
	protected String result_code = null;
	protected String result_msg = null;

	public HeaderOfOta(String command, String iccid, String stId, String componentId, String stagingYn) {
		this.command = command;
		this.iccid = iccid;
		this.st_id = stId;
		this.component_id = componentId;
		this.staging_yn = stagingYn;
	}

	public String getResultCode() {
		return result_code;
	}

	public String getResultMsg() {
		return result_msg;
	}

	public String getTid() {
		return tid;
	}
}
