package com.cysanix.smarttouch.sem.tools.dao.protocol.ota;

import com.cysanix.smarttouch.sem.tools.dao.AbstractDao;

/**
 * Body of an OTA job request: the applet and the job's parameters.
 */
public class BodyOfOta extends AbstractDao {

	protected String aid = null;
	protected String applet_version = null;
	protected String instance_aid = null;
	protected String adf_aid = null;

	public BodyOfOta(String aid, String appletVersion, String instanceAid, String adfAid) {
		this.aid = aid;
		this.applet_version = appletVersion;
		this.instance_aid = instanceAid;
		this.adf_aid = adfAid;
	}
}
