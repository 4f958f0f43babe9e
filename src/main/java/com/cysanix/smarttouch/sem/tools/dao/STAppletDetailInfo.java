package com.cysanix.smarttouch.sem.tools.dao;

/**
 * An applet's state on the USIM as the USP server knows it.
 */
public class STAppletDetailInfo extends AbstractDao {

	protected String aid = null;
	protected String applet_life_cycle = null;
	protected String installed_applet_version = null;

	public String getAppletLifeCycle() {
		return applet_life_cycle;
	}

	public String getInstalledAppletVersion() {
		return installed_applet_version;
	}
}
