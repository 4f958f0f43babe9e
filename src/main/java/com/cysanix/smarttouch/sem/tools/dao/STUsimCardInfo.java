package com.cysanix.smarttouch.sem.tools.dao;

/**
 * USIM profile answer of the USP server.
 */
public class STUsimCardInfo extends AbstractDao {

	protected String iccid = null;

	public String getIccid() {
		return iccid;
	}
}
