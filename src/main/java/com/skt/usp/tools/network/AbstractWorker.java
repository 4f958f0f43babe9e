package com.skt.usp.tools.network;

import android.content.Context;

/**
 * A job of a UCP API: the SE library's worker (same listener, pool and result codes), with the
 * UCP library's constructors. Their short form takes the package name, the long one the
 * package and component before the ICCID.
 */
public abstract class AbstractWorker extends com.cysanix.smarttouch.sem.tools.network.AbstractWorker {

	protected AbstractWorker($OnWorkerListener listener) {
		super(listener);
	}

	protected AbstractWorker(Context context, String pkgName, $OnWorkerListener listener) {
		super(listener);
		this.m_oContext = context;
		this.m_strPkgName = pkgName;
	}

	protected AbstractWorker(Context context, String stId, String pkgName, String compId, String iccid,
			$OnWorkerListener listener) {
		super(context, stId, iccid, pkgName, compId, listener);
	}
}
