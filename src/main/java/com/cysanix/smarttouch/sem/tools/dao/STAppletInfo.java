package com.cysanix.smarttouch.sem.tools.dao;

/**
 * One applet of the USP server's transportation applet list.
 */
public class STAppletInfo extends AbstractDao {

	protected String aid = null;

	public String getAid() {
		return aid;
	}

	@Override
	public String toString() {
		return aid;
	}
}
