/*
 * Serves the applet info, life-cycle and version queries as a single component registered under
 * COMPONENT_ID. Each query method checks the AID, the stId, the connection state, the smartcard
 * and the component permission in that order. If all pass, it builds a worker from the context,
 * stId, generated ICCID, package name and AID, and runs it on the shared WorkerPoolExecutor. The
 * worker reports back through onDispatchFromWorker and onTerminateFromWorker, and both relay to
 * m_onSEManagerConnection on m_oHandler. A failure before the worker starts is turned into an
 * APIResultCode and posted as a result with null data.
 */
package com.cysanix.smarttouch.sem.applet;

import android.content.Context;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.SEMAppInfo;
import com.cysanix.smarttouch.sem.tools.dao.SEMDispatchData;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.dao.STAppletDetailInfo;
import com.cysanix.smarttouch.sem.tools.dao.STAppletStatus;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToGetAppletInfo;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToGetAppletLifeCycle;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToGetAppletVersion;

import kr.co.skplanet.utils.LOG;

/**
 * Implements OnWorkerListener so each query method can pass itself to its worker as the callback
 * target.
 */
public class Info extends AbstractSEM implements AbstractWorker.OnWorkerListener {
	/** Component ID */
	public static final String	COMPONENT_ID	= "APPLET_INFO";

	/** Instance */
	private static Info		   instance			= null;

	/**
	 * 생성자
	 * 
	 * @param context
	 * @param compID
	 */
	private Info(Context context, String compID) {
		// The superclass receives the context and the component ID, which getInstance always sets
		// to COMPONENT_ID.
		super(context, compID);
		LOG.info(">> Info()");
		LOG.info("++ context : [%s]", context);
		LOG.info("++ compId : [%s]", compID);
	}

	/**
	 * Singleton 객체 생성
	 * 
	 * @param context
	 * @return
	 */
	public static Info getInstance(Context context) {
		LOG.info(">> getInstance()");
		LOG.info("++ context : [%s]");

		// Only the first call builds the instance, so later calls return it and ignore their
		// context argument.
		if (null == instance) {
			instance = new Info(context, COMPONENT_ID);
		}
		return instance;
	}

	@Override
	public void finalize() {
		LOG.info(">> finalize()");

		super.finalize();
	}

	/**
	 * 작업 관리자 종료
	 */
	@Override
	public void onTerminateFromWorker(final APITypeCode api, final APIResultCode result, final Object resultData) {
		LOG.info(">> onTerminateFromWorker()");
		LOG.info("++ api : [%s]", api);
		LOG.info("++ result : [%s]", result);
		LOG.info("++ resultData : [%s]", resultData);

		// Casting and dumping sit inside the try. A resultData of the wrong type, or a null one,
		// is only logged, and the finally block still forwards the raw result.
		try {
			// Each API code expects its own payload type: STAppletDetailInfo for info,
			// STAppletStatus for life cycle and String for version. Any other code is passed
			// through without logging.
			if (APITypeCode.APPLET_INFO_GET_APPLET_INFO.equals(api)) {
				STAppletDetailInfo appletDetailInfo = (STAppletDetailInfo) resultData;
				appletDetailInfo.dump(appletDetailInfo);
			} else if (APITypeCode.APPLET_INFO_GET_APPLET_LIFE_CYCLE.equals(api)) {
				STAppletStatus appletStatus = (STAppletStatus) resultData;
				appletStatus.dump(appletStatus);
			} else if (APITypeCode.APPLET_INFO_GET_APPLET_VERSION.equals(api)) {
				String version = (String) resultData;
				LOG.info("++ version : [%s]", version);
			}
		} catch (Exception e) {
			LOG.error(e);
		} finally {
			// The result is posted to m_oHandler instead of being delivered inside the worker
			// callback. Nothing is sent when no connection listener is set.
			if (null != m_onSEManagerConnection) {
				m_oHandler.post(new Runnable() {
					@Override
					public void run() {
						SEMResultData objSEMResultData = SEMResultData.getInstance();

						objSEMResultData.setType(api);
						objSEMResultData.setResultCode(result);
						objSEMResultData.setData(resultData);

						m_onSEManagerConnection.onResultAPI(objSEMResultData);
					}
				});
			}
		}
	}

	/**
	 * 작업 관리자 Dispatch
	 */
	@Override
	public void onDispatchFromWorker(final APITypeCode api, final String status, final String message) {
		LOG.info(">> onDispatchFromWorker()");
		LOG.info("++ api : [%s]", api);
		LOG.info("++ status : [%s]", status);
		LOG.info("++ message : [%s]", message);

		// Intermediate status and message from a worker reach the listener the same way, through
		// onDispatchAPI on m_oHandler.
		if (null != m_onSEManagerConnection) {
			m_oHandler.post(new Runnable() {
				@Override
				public void run() {
					SEMDispatchData objSEMDispatchData = SEMDispatchData.getInstance();

					objSEMDispatchData.setType(api);
					objSEMDispatchData.setStatus(status);
					objSEMDispatchData.setMessage(message);

					m_onSEManagerConnection.onDispatchAPI(objSEMDispatchData);
				}
			});
		}
	}

	/**
	 * Applet 정보를 조회 한다.
	 * 
	 * @param aid 특정 Applet ID
	 */
	public void getAppletInfo(final String aid) {
		LOG.info(">> getAppletInfo()");
		LOG.info("++ aid : [%s]", aid);

		// resultCode stays SUCCESS only when the worker was handed to the executor. In that case
		// the reply comes later through onTerminateFromWorker, not from this method.
		APIResultCode resultCode = APIResultCode.SUCCESS;
		try {
			// The checks run in a fixed order, so a call with an empty AID and no stId reports
			// ERROR_INVALID_PARAM and never ERROR_INVALID_STID.
			if (null == aid || aid.length() < 1) {
				throw new IllegalArgumentException("***** aid is invalid !!");
			}

			if (null == m_strStId || m_strStId.length() < 1) {
				throw new STIllegarStIdException("***** invalid stId");
			}

			/* 접속 상태 및 단말 상태 Validation */
			checkComponentState();

			// The ICCID comes from the superclass and is passed to the worker with the stId.
			String iccid = generateIccid();

			// The package name comes from the app info stored under COMPONENT_ID in the global
			// repository.
			SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
			String pkgName = appInfo.getPkgName();

			WorkerPoolExecutor workerExcutor = WorkerPoolExecutor.getInstance();
			WorkerToGetAppletInfo objWorkerToGetAppletInfo = new WorkerToGetAppletInfo(m_oContext, m_strStId, iccid, pkgName, COMPONENT_ID, aid, this);
			workerExcutor.execute(objWorkerToGetAppletInfo);
		} catch (IllegalArgumentException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_INVALID_PARAM;
		} catch (STIllegarStIdException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_INVALID_STID;
		} catch (STIllegarStateException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (STIllegarSmartCardException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_INVALID_SMARTCARD;
		} catch (STIllegarCompPermissionException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_UNKNOWN;
		} finally {
			// On failure the caller still receives an asynchronous onResultAPI carrying the error
			// code and null data, just as a worker result would arrive.
			if (!APIResultCode.SUCCESS.equals(resultCode)) {
				final SEMResultData objSEMResultData = SEMResultData.getInstance(APITypeCode.APPLET_INFO_GET_APPLET_INFO, resultCode, null);

				m_oHandler.post(new Runnable() {
					@Override
					public void run() {
						m_onSEManagerConnection.onResultAPI(objSEMResultData);
					}
				});
			}
		}
	}

	/**
	 * Applet Life Cycle 정보를 조회 한다.
	 * 
	 * @param aid 특정 Applet ID
	 */
	public void getAppletLifeCycle(final String aid) {
		LOG.info(">> getAppletLifeCycle()");
		LOG.info("++ aid : [%s]", aid);

		// Uses the same validation, error mapping and failure posting as getAppletInfo. Only the
		// worker class and the APPLET_INFO_GET_APPLET_LIFE_CYCLE code differ.
		APIResultCode resultCode = APIResultCode.SUCCESS;
		try {

			if (null == aid || aid.length() < 1) {
				throw new IllegalArgumentException("***** aid is invalid !!");
			}

			if (null == m_strStId || m_strStId.length() < 1) {
				throw new STIllegarStIdException("***** invalid stId");
			}

			/* 접속 상태 및 단말 상태 Validation */
			checkComponentState();

			String iccid = generateIccid();

			SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
			String pkgName = appInfo.getPkgName();

			WorkerPoolExecutor workerExecutor = WorkerPoolExecutor.getInstance();
			// The worker's result reaches onTerminateFromWorker as an STAppletStatus.
			WorkerToGetAppletLifeCycle worker = new WorkerToGetAppletLifeCycle(m_oContext, m_strStId, iccid, pkgName, COMPONENT_ID, aid, this);
			workerExecutor.execute(worker);
		} catch (IllegalArgumentException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_INVALID_PARAM;
		} catch (STIllegarStIdException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_INVALID_STID;
		} catch (STIllegarStateException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (STIllegarSmartCardException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_INVALID_SMARTCARD;
		} catch (STIllegarCompPermissionException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_UNKNOWN;
		} finally {
			if (!APIResultCode.SUCCESS.equals(resultCode)) {
				final SEMResultData objSEMResultData = SEMResultData.getInstance(APITypeCode.APPLET_INFO_GET_APPLET_LIFE_CYCLE, resultCode, null);

				m_oHandler.post(new Runnable() {
					@Override
					public void run() {
						m_onSEManagerConnection.onResultAPI(objSEMResultData);
					}
				});
			}
		}
	}

	/**
	 * Applet Version 정보를 조회 한다.
	 * 
	 * @param aid 특정 Applet ID
	 */
	public void getAppletVersion(final String aid) {
		LOG.info(">> getAppletVersion()");
		LOG.info("++ aid : [%s]", aid);

		// Same flow as getAppletInfo, using WorkerToGetAppletVersion and the
		// APPLET_INFO_GET_APPLET_VERSION code.
		APIResultCode resultCode = APIResultCode.SUCCESS;
		try {
			if (null == aid || aid.length() < 1) {
				throw new IllegalArgumentException("***** aid is invalid !!");
			}

			if (null == m_strStId || m_strStId.length() < 1) {
				throw new STIllegarStIdException("***** invalid stId");
			}

			/* 접속 상태 및 단말 상태 Validation */
			checkComponentState();

			String iccid = generateIccid();

			SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(COMPONENT_ID);
			String pkgName = appInfo.getPkgName();

			WorkerPoolExecutor workExcutor = WorkerPoolExecutor.getInstance();
			// The version reaches onTerminateFromWorker as a String.
			WorkerToGetAppletVersion objWorkerToGetAppletVersion = new WorkerToGetAppletVersion(m_oContext, m_strStId, iccid, pkgName, COMPONENT_ID, aid, this);
			workExcutor.execute(objWorkerToGetAppletVersion);
		} catch (IllegalArgumentException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_INVALID_PARAM;
		} catch (STIllegarStIdException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_INVALID_STID;
		} catch (STIllegarStateException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;
		} catch (STIllegarSmartCardException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_INVALID_SMARTCARD;
		} catch (STIllegarCompPermissionException e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;
		} catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_UNKNOWN;
		} finally {
			if (!APIResultCode.SUCCESS.equals(resultCode)) {
				final SEMResultData objSEMResultData = SEMResultData.getInstance(APITypeCode.APPLET_INFO_GET_APPLET_VERSION, resultCode, null);

				m_oHandler.post(new Runnable() {
					@Override
					public void run() {
						m_onSEManagerConnection.onResultAPI(objSEMResultData);
					}
				});
			}
		}
	}

	/**
	 * API 실행 전에 컴포넌트 상태 및 스마트카드 정보를 Check 한다.
	 * 
	 * @throws STIllegarStateException
	 * @throws STIllegarSmartCardException
	 * @throws STIllegarCompPermissionException
	 */
	private void checkComponentState() throws Exception {
		// Stops at the first failing check: no repository, state not 50, no smartcard, and last
		// the permission check for this component's ID. The callers translate each exception into
		// a result code.
		LOG.info(">> beforeExecute()");

		/* 컴포넌트 상태 확인 */
		if (null == m_oGlobalRepository) {
			throw new STIllegarStateException("***** component state is not connected !!");
		}

		// m_oSmartcard is refreshed from the repository on every check, before the state test, so
		// it is updated even when the state check then fails.
		m_oSmartcard = m_oGlobalRepository.getISmartcard();

		// 50: connected state
		if (getState() != 50) {
			throw new STIllegarStateException("***** component state is not connected !!");
		}

		/* 스마트 카드 상태 확인 */
		if (null == m_oSmartcard) {
			throw new STIllegarSmartCardException("***** smartcard is not available !!");
		}

		/* 컴포넌트 접근 권한 확인 */
		m_oGlobalRepository.checkPermissionComponents(getCompID());
	}
}
