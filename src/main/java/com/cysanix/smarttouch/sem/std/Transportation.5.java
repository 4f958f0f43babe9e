package com.cysanix.smarttouch.sem.std;

import android.os.Handler;

import com.cysanix.smarttouch.sem.AbstractSEM;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarAidPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarSmartCardException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStIdException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarStateException;
import com.cysanix.smarttouch.sem.tools.dao.SEMAppInfo;
import com.cysanix.smarttouch.sem.tools.dao.SEMResultData;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestDeletePostPay;

import unnamed.FileLogger;
import unnamed.StringCipher;

public class Transportation extends AbstractSEM implements AbstractWorker.$OnWorkerListener {
	private static final byte[] DATA_BYTES;
	private static final byte[] EXTRA_BYTES;
	private final String label = StringCipher.decryptBytes2(96723709, new byte[]{}, -521699456);

	// Validates the request and hands it to a worker; any failure is reported
	// to the connection listener through the handler.
	public void requestDeletePostPay(String aid) {
		try {
			FileLogger.logDebug(new Object[] { StringCipher.decryptBytes11(-796808752, -422680818, 1730532331, new byte[]{}, 1867814657) });
			FileLogger.logDebug(new Object[] { StringCipher.decryptBytes2(-1388069573, new byte[]{}, 1280493719), aid });
			APIResultCode resultCode = APIResultCode.SUCCESS;
			try {
				if (aid == null || aid.length() < 1) {
					throw new IllegalArgumentException(StringCipher.decryptBytesTrailing(42482680, -1459620410, -145300030, new byte[]{}));
				}
				if (this.m_strStId == null || this.m_strStId.length() < 1) {
					throw new STIllegarStIdException(StringCipher.decryptBytes10(-894278344, -1339719972, new byte[]{}, -192399473, 1807268420));
				}
				initSmartcard();
				SEMAppInfo appInfo = m_oGlobalRepository.getAppInfo(StringCipher.decryptBytesLeading(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749));
				WorkerPoolExecutor.getInstance().execute(new WorkerToRequestDeletePostPay(this.m_oContext, this.m_oSmartcard, this.m_strStId, generateIccid(), appInfo.getPkgName(),
						StringCipher.decryptBytesLeading(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749), aid,
						StringCipher.decryptBytesShort(new byte[]{}, 207525897, -412618890), this));
			} catch (IllegalArgumentException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_INVALID_PARAM;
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
			} catch (STIllegarAidPermissionException e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_AID_PERMISSION_FAIL;
			} catch (Exception e) {
				FileLogger.logException(e);
				resultCode = APIResultCode.ERROR_UNKNOWN;
			} finally {
				if (!APIResultCode.SUCCESS.equals(resultCode)) {
					final SEMResultData resultData = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_DELETE_POST_PAY, resultCode, null);
					Handler m_oHandler = this.m_oHandler;

					Runnable runnable = new Runnable() {
						@Override
						public void run() {
							Transportation.this.m_onSEManagerConnection.onResultAPI(resultData);
						}
					};
					// the runnable is posted to the handler through reflection
					((Boolean) m_oHandler.getClass()
							.getMethod(StringCipher.decryptBytes11(1639196989, -1002522024, -1363277906, new byte[]{}, -1431259237), Runnable.class)
							.invoke(m_oHandler, runnable)).booleanValue();
				}
			}
		} catch (Throwable localThrowable1) {
			throw rethrowUnchecked(localThrowable1);
		}
	}
}
