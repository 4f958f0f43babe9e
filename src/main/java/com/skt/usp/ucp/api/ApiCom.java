package com.skt.usp.ucp.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.skt.usp.GlobalRepository;
import com.skt.usp.UCPManagerConnection;
import com.skt.usp.USPObserver;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.tools.network.usp.WorkerToReqEFRefresh;
import com.skt.usp.utils.LOG;

/**
 * What the UCP components (UCPAuth, UCPTelephony, UCPSms) share: the application's connection,
 * the state of the UCP service binding (50 once it is usable) and the EF refresh request.
 */
public abstract class ApiCom implements USPObserver {

	protected Context m_oContext = null;

	protected GlobalRepository m_oGlobalRepository = null;

	protected UCPManagerConnection m_onSEManagerConnection = null;

	protected String m_strStId = null;

	protected Handler m_oHandler = new Handler(Looper.getMainLooper());

	/** Set once an EF refresh of the USIM succeeded. */
	protected boolean connChangeYn = false;

	/** The component that hears the end of its EF refresh. */
	protected AbstractWorker.$OnWorkerListener super_instance = null;

	private final String compId;

	private int state = 0;

	protected ApiCom(Context context, String compId) {
		this.m_oContext = context;
		this.compId = compId;
		this.m_oGlobalRepository = GlobalRepository.getInstance(context);
	}

	public String getCompID() {
		return compId;
	}

	public int getState() {
		return state;
	}

	/** Checks the rights of the component and binds the UCP service; the connection hears the outcome. */
	public void initialize(String strStId, UCPManagerConnection connection) {
		try {
			if (null == strStId || strStId.length() < 1) {
				throw new IllegalArgumentException(compId);
			}
			m_strStId = strStId;
			state = 0;
			m_onSEManagerConnection = connection;
			if (m_oGlobalRepository == null) {
				m_oGlobalRepository = GlobalRepository.getInstance(m_oContext);
			}
			m_oGlobalRepository.requestRightCheck(this, strStId, compId);
		} catch (Exception e) {
			LOG.error(e);
			state = (null == strStId) ? -2 : -99;
			connection.onServiceDisconnected(compId, state);
		}
	}

	@Override
	public void update(int nWhat) {
		state = nWhat;
		final UCPManagerConnection connection = m_onSEManagerConnection;
		if (null == connection) {
			return;
		}
		m_oHandler.post(new Runnable() {
			@Override
			public void run() {
				if (state == GlobalRepository.STATE_CONNECTED) {
					connection.onServiceConnected(compId);
				} else {
					connection.onServiceDisconnected(compId, state);
				}
			}
		});
	}

	/** The UCP APIs dispatch no progress, only their end. */
	public void onDispatchFromWorker(APITypeCode type, String status, String message) {
	}

	/** Asks the USP server to refresh the USIM's files; super_instance hears the end. */
	protected void reqEFRefresh(String strCompId) {
		WorkerPoolExecutor.getInstance()
				.execute(new WorkerToReqEFRefresh(m_oContext, m_oContext.getPackageName(), super_instance));
	}

	@Override
	public void finalize() {
		state = 0;
		if (null != m_oGlobalRepository) {
			m_oGlobalRepository.finalize(this);
			m_oGlobalRepository = null;
		}
	}
}
