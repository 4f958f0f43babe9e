package com.cysanix.smarttouch.sem.tools.dao;

/**
 * The calling application as the right check registered it for a component.
 */
public class SEMAppInfo extends AbstractDao {

	protected String pkg_name = null;

	public SEMAppInfo(String pkgName) {
		this.pkg_name = pkgName;
	}

	public String getPkgName() {
		return pkg_name;
	}
}
