/*
 * Asks OTAManager to issue the applet named by appletAid as the instance named by instanceAid on
 * the given smartcard. It does this in a single OTA stage with no prior version lookup. The
 * manager holds this worker's listeners while the request runs, and they are cleared afterwards.
 * The listener receives one onTerminateFromWorker call carrying SUCCESS or
 * ERROR_OTA_INTERACTION_FAIL, plus any tid captured from m_tidListener.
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

 public class WorkerToRequestIssueTransportation extends AbstractWorker {

    private final APITypeCode apiType = APITypeCode.STD_TRP_REQUEST_ISSUE_TRANSPORTATION;
    private AbstractSmartcard smartcard = null;
    private String appletAid = null;
    private String instanceAid = null;
    /**
     * Remains null unless the tid listener reports a value once the OTA call has ended.
     */
    private String tid = null;

    public WorkerToRequestIssueTransportation(Context oContext, AbstractSmartcard smartcard, String strStId, String strICCID, String strPkgName,
            String strCompId, String strAppletAID, String strInstanceAid, $OnWorkerListener oListener)
    {
        super(oContext, strStId, strICCID, strPkgName, strCompId, oListener);
        this.smartcard = smartcard;
        this.appletAid = strAppletAID;
        this.instanceAid = strInstanceAid;
    }

    @Override
    public void run() {
        APIResultCode result = APIResultCode.SUCCESS;;

        try {
            OTAManager mgr = OTAManager.getInstance(m_oContext);
            // The listeners are attached only for the duration of requestIssueApplet and detached
            // with nulls right after it returns.
            mgr.setOnWorkerListener(apiType, m_onListener, m_tidListener);
            OtaResult otaRet = mgr.requestIssueApplet(smartcard, m_strICCID, m_strStId, m_strCompId, appletAid, instanceAid);
            mgr.setOnWorkerListener(null, null, null);
            // A failure flagged in the result without an exception is thrown here, so it shares
            // the generic ERROR_OTA_INTERACTION_FAIL path.
            if(otaRet.isFail()) throw new Exception(StringCipher.decrypt(new byte[]{}, 1666813527, 1859642666, 327772721, -1150759044));
        } catch(STOtaProcException e) {
            FileLogger.logException(e);
            result = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
            // The OTA exception's error code becomes the result message; any other exception
            // leaves the message unset.
            result.setMessage(e.getErrorCode());
        } catch(Exception e) {
            FileLogger.logException(e);
            result = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
        } finally {
            // Collected in finally so that a tid produced before a failure is still passed to the
            // listener.
            String mayTmpTid = m_tidListener.getTidFromListener();
            if(mayTmpTid != null) tid = mayTmpTid;
        }

        if(m_onListener != null) m_onListener.onTerminateFromWorker(apiType, result, tid);
    }
    
}
