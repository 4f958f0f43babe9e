/*
 * Enables an applet on the smartcard in two phases. First it asks the USP server, via USPManager,
 * for the applet's installed version, then it passes that version to OTAManager.enableApplet. The
 * second phase runs only while resultCode is still SUCCESS, so a USP failure skips OTA and is
 * reported as ERROR_USP_INTERACTION_FAIL with a null tid. OTA failures become
 * ERROR_OTA_INTERACTION_FAIL. The listener is called at the end with the type, the result code and
 * the tid.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STOtaProcException;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.protocol.ota.OtaResult;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.ota.OTAManager;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;

import unnamed.StringCipher;
import unnamed.FileLogger;

public class WorkerToRequestEnableAppletForTrans extends AbstractWorker {

    private final APITypeCode apiType = APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_ENABLE;

    private AbstractSmartcard smartcard = null;
    private String appletId = null;
    /**
     * Assigned only from the tid listener; the OtaResult's own tid is not read here.
     */
    private String tid = null;

    public WorkerToRequestEnableAppletForTrans(Context context, AbstractSmartcard smartcard, String strStId, String strPkgName, String strCompId, String strICCID,
                                               String appletId, $OnWorkerListener onListener) {
        super(context, strStId, strPkgName, strCompId, strICCID, onListener);
        this.smartcard = smartcard;
        this.appletId = appletId;
    }

    @Override
    public void run() {
        APIResultCode resultCode = APIResultCode.SUCCESS;
        String installedVersion = null;
        try {
            USPManager manager = USPManager.getInstance(m_oContext);
            // A response without a body throws NullPointerException, which the generic catch below
            // reports as a USP failure with no message.
            installedVersion = manager.getAppletVersion(m_strStId, m_strICCID, m_strPkgName, m_strCompId, appletId).getBody().getInstalledAppletVersion();
        } catch(STUspProcException e1) {
            FileLogger.logException(e1);
            resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
            resultCode.setMessage(e1.getErrorCode());
        } catch(Exception e1) {
            FileLogger.logException(e1);
            resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
        }

        // resultCode is reassigned only in the catches above, so it equals SUCCESS exactly when
        // the version lookup returned without throwing.
        if(APIResultCode.SUCCESS.equals(resultCode)) {
            try {
                OTAManager otaManager = OTAManager.getInstance(m_oContext);
                // Registered around enableApplet and cleared after it, so the shared OTAManager
                // reaches this worker's listeners during that call.
                otaManager.setOnWorkerListener(apiType, m_onListener, m_tidListener);

                OtaResult result = otaManager.enableApplet(smartcard, m_strICCID, m_strStId, m_strCompId, appletId, installedVersion);

                otaManager.setOnWorkerListener(null, null, null);

                // A fail result is rethrown as a plain Exception so that it maps to the OTA error
                // code.
                if (result.isFail()) {
                    throw new Exception(StringCipher.decodeTwoKeys(858167234, -1063879919, new byte[]{}));
                }
            } catch (STOtaProcException e) {
                FileLogger.logException(e);
                resultCode = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
                resultCode.setMessage(e.getErrorCode());
            } catch (Exception e) {
                FileLogger.logException(e);
                resultCode = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
            } finally {
                // Runs on success and failure alike, so a tid reported before a failure still
                // reaches the listener.
                String tmp = m_tidListener.getTidFromListener();
                if (tmp != null) {
                    tid = tmp;
                }
            }
        }

        // Reached after either phase, including when the OTA phase was skipped.
        if(m_onListener != null) {
            m_onListener.onTerminateFromWorker(apiType, resultCode, tid);
        }
    }
}
