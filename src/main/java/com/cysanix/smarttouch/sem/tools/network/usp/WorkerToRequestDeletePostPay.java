/*
 * Asks OTAManager to block an applet on the smartcard and reports the outcome, with a transaction
 * id, through the worker listener. The worker registers its listener and tid listener on the
 * shared OTAManager around the blockingApplet call and clears them after it. A failed OtaResult or
 * any exception becomes ERROR_OTA_INTERACTION_FAIL. The tid comes from the result unless the tid
 * listener holds one, which takes precedence.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STOtaProcException;
import com.cysanix.smarttouch.sem.tools.dao.protocol.ota.OtaResult;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.ota.OTAManager;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;

import unnamed.StringCipher;
import unnamed.FileLogger;

public class WorkerToRequestDeletePostPay extends AbstractWorker {

    private final APITypeCode apiType = APITypeCode.STD_TRP_REQUEST_DELETE_POST_PAY;

    private AbstractSmartcard smartcard = null;
    private String appletId = null;
    private String extraId = null;
    /**
     * Reported tid; it stays null when blockingApplet throws and the tid listener has nothing.
     */
    private String tid = null;

    public WorkerToRequestDeletePostPay(Context context, AbstractSmartcard smartcard, String strStId, String strPkgName, String strCompId, String strICCID,
                                        String appletId, String extraId, $OnWorkerListener onListener) {
        super(context, strStId, strPkgName, strCompId, strICCID, onListener);
        this.smartcard = smartcard;
        this.appletId = appletId;
        this.extraId = extraId;
    }

    @Override
    public void run() {
        APIResultCode resultCode = APIResultCode.SUCCESS;
        try {
            OTAManager otaManager = OTAManager.getInstance(m_oContext);
            // Lets OTAManager reach this worker's listeners while blockingApplet runs.
            otaManager.setOnWorkerListener(apiType, m_onListener, m_tidListener);

            OtaResult result = otaManager.blockingApplet(smartcard, m_strICCID, m_strStId, m_strCompId, appletId, extraId);
            tid = result.getTid();

            // Cleared so that later use of the shared OTAManager does not call into this worker.
            otaManager.setOnWorkerListener(null, null, null);

            // A fail result is turned into a plain Exception so the generic catch assigns the OTA
            // error code, without an error message.
            if(result.isFail()) {
                throw new Exception(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 933644143, -447681464, 2019968740, 424013265));
            }
        } catch(STOtaProcException e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
            resultCode.setMessage(e.getErrorCode());
        } catch(Exception e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
        } finally {
            // A tid held by the tid listener overrides the one from OtaResult, and it is also
            // picked up when the call threw.
            String tmp = m_tidListener.getTidFromListener();
            if(tmp != null) {
                tid = tmp;
            }
        }

        // Called after the finally block, so the listener receives the final tid rather than the
        // OtaResult.
        if(m_onListener != null) {
            m_onListener.onTerminateFromWorker(apiType, resultCode, tid);
        }
    }
}
