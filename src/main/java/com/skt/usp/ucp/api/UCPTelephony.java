package com.skt.usp.ucp.api;

import android.content.Context;

import com.cysanix.seio.aidl.IUCPService;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.skt.usp.GlobalRepository;
import com.skt.usp.tools.common.USPIllegarUcpServiceException;

/**
 * The phone's identities (USIM serial, IMEI, subscriber id) read through the UCP service,
 * which holds the carrier privileges the application lacks.
 */
public class UCPTelephony extends ApiCom {

	public static final String COMPONENT_ID = "UCP_TELEPHONY";

	private static UCPTelephony instance = null;

	private UCPTelephony(Context context, String compId) {
		super(context, compId);
	}

	public static synchronized UCPTelephony getInstance(Context context) {
		if (instance == null) {
			instance = new UCPTelephony(context, COMPONENT_ID);
		}
		return instance;
	}

	private IUCPService service() throws Exception {
		if (null == m_oGlobalRepository || getState() != GlobalRepository.STATE_CONNECTED) {
			throw new STIllegarStateException(getCompID());
		}
		IUCPService service = m_oGlobalRepository.getCPService();
		if (null == service) {
			throw new USPIllegarUcpServiceException(getCompID());
		}
		return service;
	}

	public String ucpGetSimSerialNumber() throws Exception {
		return service().getSimSerialNumber();
	}

	public String ucpGetImei() throws Exception {
		return service().getImei();
	}

	public String ucpGetSubscriberId() throws Exception {
		return service().getSubscriberId();
	}
}
