package com.cysanix.smarttouch.sem.std;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarPackageNameException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.SEMAppInfo;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestLockTransporatation;

import unnamed.FileLogger;
import unnamed.StringCipher;

public class Transportation extends AbstractSEM implements AbstractWorker.$OnWorkerListener {

	private static final byte[] keyBytes;
	private static final byte[] keyBytes2;

	private final String LOG_CAT = StringCipher.decryptBytes2(96723709, new byte[] {}, -521699456);

	public void requestLockTransportation(final String value) {
		try {
			FileLogger.logDebug(new Object[] {
					StringCipher.decryptBytes12(-663901458, 17328735, 1112719929, -1278154936, new byte[] {}) });
			FileLogger.logDebug(new Object[] { StringCipher.decryptBytes2(-1388069573, new byte[] {}, 1280493719),
					value });

			APIResultCode resultCode = APIResultCode.SUCCESS;

			try {

				if ((m_strStId == null) || (m_strStId.length() < (Integer.parseInt(StringCipher.decryptBytes4(
						new byte[] { -27 }, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0))) {
					throw new STIllegarStIdException(StringCipher.decryptBytes10(-894278344, -1339719972, new byte[] {}, -192399473, 1807268420));
				}

				initSmartcard();

				if (WorkerPoolExecutor.getInstance().isWorking()) {
					throw new Exception(StringCipher.decryptBytes10(1128528269, -709955342, new byte[] {}, -725042479, -46174485));
				}

				SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(StringCipher.decryptBytes8(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749));

				WorkerPoolExecutor.getInstance().execute(
					new WorkerToRequestLockTransporatation(m_oContext, 
							m_oSmartcard, 
							m_strStId, 
							generateIccid(), 
							appInfo.getPkgName(), 
							StringCipher.decryptBytes8(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749), 
							value , this));

			} catch (STIllegarStIdException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_STID;

			} catch (STIllegarStateException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;

			} catch (STIllegarSmartCardException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_SMARTCARD;

			} catch (STIllegarCompPermissionException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;

			} catch (STIllegarPackageNameException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_PACKAGE;

			} catch (Exception e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_UNKNOWN;

			} finally {

				if (!APIResultCode.SUCCESS.equals(resultCode)) {

					final SEMResultData resultData = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_LOCK_TRANSPORTATION, resultCode, null);
					Runnable resultTask = new Runnable() {
						@Override
						public void run() {
							m_onSEManagerConnection.onResultAPI(resultData);
						}
					};
					// Hands the result callback to the handler through a reflective call
					((Boolean) this.m_oHandler.getClass()
							.getMethod(StringCipher.decryptBytes11(1639196989, -1002522024, -1363277906, new byte[] {}, -1431259237), Runnable.class)
							.invoke(this.m_oHandler, resultTask)).booleanValue();
				}
			}
		} catch (Throwable thrown) {
			throw rethrow$(thrown);
		}
	}
}
