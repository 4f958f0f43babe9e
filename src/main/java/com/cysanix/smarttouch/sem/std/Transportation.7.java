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
import com.cysanix.smarttouch.sem.tools.network.usp.WorkerToRequestIssueTransportation;

import java.lang.reflect.Method;

import unnamed.FileLogger;
import unnamed.StringCipher;

public class Transportation extends AbstractSEM implements AbstractWorker.$OnWorkerListener {

	private final String label = StringCipher.decryptBytes2(96723709, new byte[] {}, -521699456);

    // Assigned in the class's static initializer.
    private static final byte[] keyBytes;
    private static final byte[] keyBytes2;

    public void requestIssueTransportation(final String strTargetSvcId) {
        try {
            Object[] startLogArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-27}, -1667095136,
                    164914618, 481775581)) > 0 ? 1 : 0];
            startLogArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] =
                    StringCipher.decryptBytes5(446659861, new byte[] {}, 1076671789, -1180546703);
            FileLogger.logDebug(startLogArgs);

            Object[] paramLogArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(157549198, 952759833,
                    147694762, new byte[] {}, 880659268)) > 1 ? 2 : 1];
            paramLogArgs[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] =
                    StringCipher.decryptBytes2(-1388069573, new byte[] {}, 1280493719);
            paramLogArgs[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-27}, -1667095136, 164914618,
                    481775581)) > 0 ? 1 : 0] = strTargetSvcId;
            FileLogger.logDebug(paramLogArgs);

            APIResultCode eResultCode = APIResultCode.SUCCESS;

            try {
                if (strTargetSvcId == null || strTargetSvcId.length() < (Integer.parseInt(StringCipher.decryptBytes4(
                        new byte[] {-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
                    throw new IllegalArgumentException(StringCipher.decryptBytes9(42482680, -1459620410, -145300030, new byte[] {}));
                }

                if (m_strStId == null || m_strStId.length() < (Integer.parseInt(StringCipher.decryptBytes4(
                        new byte[] {-27}, -1667095136, 164914618, 481775581)) > 0 ? 1 : 0)) {
                    throw new STIllegarStIdException(StringCipher.decryptBytes10(-894278344, -1339719972, new byte[] {}, -192399473, 1807268420));
                }

                initSmartcard();

                SEMAppInfo oAppInfo = m_oGlobalRepository.getAppInfo(StringCipher.decryptBytes8(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749));

                String iccid = generateIccid();
                String pkgName = oAppInfo.getPkgName();
                String aidClientId = StringCipher.decryptBytes8(new byte[] {}, 1813068384, -1102997778, 1576312392, 2074882749);
                String aidApiToken = StringCipher.decryptBytes1(new byte[0], 207525897, -412618890);
                WorkerPoolExecutor
                        .getInstance()
                        .execute(
                                new WorkerToRequestIssueTransportation(m_oContext, m_oSmartcard, m_strStId, iccid, pkgName,
                                        aidClientId, strTargetSvcId, aidApiToken, this));

            } catch (final IllegalArgumentException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_PARAM;

            } catch (final STIllegarStIdException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_STID;

            } catch (final STIllegarStateException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_COMPONENT_STATE;

            } catch (final STIllegarSmartCardException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_INVALID_SMARTCARD;

            } catch (final STIllegarCompPermissionException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_COMPONENT_PERMISSION_FAIL;

            } catch (final STIllegarAidPermissionException e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_AID_PERMISSION_FAIL;

            } catch (final Exception e) {
                FileLogger.logException(e);
                eResultCode = APIResultCode.ERROR_UNKNOWN;

            } finally {

                if (!APIResultCode.SUCCESS.equals(eResultCode)) {
                    final SEMResultData oResultData = SEMResultData.getInstance(APITypeCode.STD_TRP_REQUEST_ISSUE_TRANSPORTATION, eResultCode,
                            null);
                    Handler oHandler = m_oHandler;
                    Runnable runOHandler = new Runnable() {

                        @Override
                        public void run() {
                            m_onSEManagerConnection.onResultAPI(oResultData);
                        }
                    };
                    // Hands the result to the handler through a reflective call on its class.
                    Class<?> handlerClass = oHandler.getClass();
                    String methodName = StringCipher.decryptBytes11(1639196989, -1002522024, -1363277906, new byte[] {}, -1431259237);
                    Class<?>[] methodParams = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-27},
                            -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
                    methodParams[Integer.parseInt(StringCipher.decryptBytes2(-285835563, new byte[] {}, -806616324)) > 1 ? 1 : 0] = Runnable.class;
                    Method method = handlerClass.getMethod(methodName, methodParams);
                    Object[] methodArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] {-27},
                            -1667095136, 164914618, 481775581)) > 0 ? 1 : 0];
                    methodArgs[0] = runOHandler;
                    ((Boolean) method.invoke(oHandler, methodArgs)).booleanValue();
                }
            }
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }
}
