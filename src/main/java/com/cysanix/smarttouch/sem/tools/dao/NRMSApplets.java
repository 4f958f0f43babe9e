package com.cysanix.smarttouch.sem.tools.dao;

/**
 * One applets entry of the NRMS package right answer.
 */
public class NRMSApplets extends AbstractDao {

	protected String aid = null;

	public String getAid() {
		return aid;
	}
}
