package com.skt.usp.ucp.auth;

import android.content.Context;
import android.os.RemoteException;

import com.cysanix.seio.aidl.IUCPService;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.skt.usp.tools.dao.UCPResultData;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.tools.network.usp.WorkerToUcpApiYn;
import com.skt.usp.ucp.api.ApiCom;
import com.skt.usp.utils.Telephone;

/**
 * Whether this phone may use the UCP APIs: the UCP service's carrier privileges, else the USP
 * server's answer for the USIM (reported as a UCPAuthInfo).
 */
public class UCPAuth extends ApiCom implements AbstractWorker.$OnWorkerListener {

	public static final String COMPONENT_ID = "UCP_AUTH";

	private static UCPAuth instance = null;

	private UCPAuth(Context context, String compId) {
		super(context, compId);
	}

	public static synchronized UCPAuth getInstance(Context context) {
		if (instance == null) {
			instance = new UCPAuth(context, COMPONENT_ID);
		}
		return instance;
	}

	/** True when the bound UCP service has the SEIO agent's carrier privileges. */
	public boolean hasUcpYn() throws RemoteException {
		IUCPService service = m_oGlobalRepository == null ? null : m_oGlobalRepository.getCPService();
		return service != null && service.hasSeioCarrierPrivileges();
	}

	/** Asks the USP server whether the UCP APIs are available for this USIM. */
	public void ucpApiAvailableYn() {
		WorkerPoolExecutor.getInstance().execute(new WorkerToUcpApiYn(m_oContext, m_strStId,
				m_oContext.getPackageName(), getCompID(), Telephone.getSimSerialNumber(m_oContext), null, this));
	}

	@Override
	public void onTerminateFromWorker(final APITypeCode apiType, final APIResultCode resultCode, final Object data) {
		if (null != m_onSEManagerConnection) {
			m_oHandler.post(new Runnable() {
				@Override
				public void run() {
					UCPResultData ucpResult = UCPResultData.getInstance();
					ucpResult.setType(apiType);
					ucpResult.setResultCode(resultCode);
					ucpResult.setData(data);
					m_onSEManagerConnection.onResultAPI(ucpResult);
				}
			});
		}
	}
}
