package com.cysanix.smarttouch.sem.tools.network;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;

/**
 * A job of an SEM API run on the WorkerPoolExecutor; it reports its end to the listener.
 */
public abstract class AbstractWorker implements Runnable {

	/** Receives the end and the progress of a worker. */
	public interface $OnWorkerListener {
		void onTerminateFromWorker(APITypeCode type, APIResultCode resultCode, Object data);

		void onDispatchFromWorker(APITypeCode type, String status, String message);
	}

	/** Keeps the transaction id the OTA server gave the worker's job. */
	public static class $TidListener {
		private String tid = null;

		public String getTidFromListener() {
			return tid;
		}

		public void setTid(String tid) {
			this.tid = tid;
		}
	}

	protected Context m_oContext = null;
	protected String m_strStId = null;
	protected String m_strICCID = null;
	protected String m_strPkgName = null;
	protected String m_strCompId = null;
	protected $OnWorkerListener m_onListener = null;
	protected $TidListener m_tidListener = new $TidListener();

	protected AbstractWorker($OnWorkerListener listener) {
		this.m_onListener = listener;
	}

	protected AbstractWorker(Context context, String iccid, $OnWorkerListener listener) {
		this(listener);
		this.m_oContext = context;
		this.m_strICCID = iccid;
	}

	protected AbstractWorker(Context context, String stId, String iccid, String pkgName, String compId,
			$OnWorkerListener listener) {
		this(context, iccid, listener);
		this.m_strStId = stId;
		this.m_strPkgName = pkgName;
		this.m_strCompId = compId;
	}
}
