package com.cysanix.smarttouch.sem.tools.dao;

/**
 * Parameters of a Config DF request: the ADF it configures.
 */
public class ConfigDFParamData extends AbstractDao {

	protected String adf_aid = null;

	public String getADFAID() {
		return adf_aid;
	}
}
