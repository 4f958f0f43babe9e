package com.cysanix.smarttouch.sem.tools.dao;

/**
 * One components entry of the NRMS package right answer.
 */
public class NRMSComponents extends AbstractDao {

	protected String component_id = null;

	public String getComponentId() {
		return component_id;
	}
}
