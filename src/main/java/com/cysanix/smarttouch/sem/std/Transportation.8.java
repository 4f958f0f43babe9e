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
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestLockAppletForTmoney;

import unnamed.StringCipher;
import unnamed.HexCodec;
import unnamed.FileLogger;

public class Transportation extends AbstractSEM implements AbstractWorker.$OnWorkerListener {

    private final String label = StringCipher.decryptBytes15(96723709, new byte[]{}, -521699456);
    private static final byte[] keyBytes;
    private static final byte[] keyBytes2;
    private static Transportation instance = null;

    public void requestLockTmoney() {
        try {
            Object[] logArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
            logArgs[Integer.parseInt(StringCipher.decryptBytes15(-285835563, new byte[]{}, -806616324)) > 1 ? 1 : 0] = StringCipher.decryptBytes37(49661697, 1125141490, 655857590, -1597723884, new byte[]{});
            FileLogger.logDebug(logArgs);

            APIResultCode eResultCode = APIResultCode.SUCCESS;

            try {
                if (m_strStId == null || m_strStId.length() < (Integer.parseInt(StringCipher.decryptBytes2(new byte[]{-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
                    throw new STIllegarStIdException(StringCipher.decryptBytes29(-894278344, -1339719972, new byte[]{}, -192399473, 1807268420));
                }

                verifyCallerPackage();

                /* refuse while another worker is running */
                if (WorkerPoolExecutor.getInstance().isWorking()) {
                    throw new Exception(StringCipher.decryptBytes29(1128528269, -709955342, new byte[]{}, -725042479, -46174485));
                }

                String sKeyHex = HexCodec.encodeHexString(keyBytes);
                SEMAppInfo semAppInfo = m_oGlobalRepository.getAppInfo(StringCipher.decryptBytes39(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749));

                /* execute worker : request applet lock */
                WorkerPoolExecutor.getInstance().execute(new WorkerToRequestLockAppletForTmoney(m_oContext, m_oSmartcard, m_strStId, generateIccid(), semAppInfo.getPkgName(), StringCipher.decryptBytes39(new byte[]{}, 1813068384, -1102997778, 1576312392, 2074882749), sKeyHex, this));

            } catch (STIllegarStateException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;

            } catch (STIllegarSmartCardException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_SMARTCARD;

            } catch (STIllegarCompPermissionException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;

            } catch (STIllegarPackageNameException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_PACKAGE;

            } catch (STIllegarStIdException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_STID;

            } catch (Exception e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_UNKNOWN;

            } finally {
                if (!APIResultCode.SUCCESS.equals(eResultCode)) {
                    final SEMResultData resultData = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_LOCK_TMONEY, eResultCode, null);
                    Runnable resultTask = new Runnable() { public void run() {
                        Transportation.this.m_onSEManagerConnection.onResultAPI(resultData);
                    }};
                    /* hand the result to the handler, looked up by reflection */
                    ((Boolean) m_oHandler.getClass()
                            .getMethod(StringCipher.decryptBytes40(1639196989, -1002522024, -1363277906, new byte[]{}, -1431259237), Runnable.class)
                            .invoke(m_oHandler, resultTask)).booleanValue();
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

}
