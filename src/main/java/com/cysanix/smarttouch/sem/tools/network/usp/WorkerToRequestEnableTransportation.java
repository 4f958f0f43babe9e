/*
 * Runs a two-stage request. It first asks USPManager for the installed version of the applet named
 * by appletAid. Only if that lookup succeeds does it pass the version, the smartcard and the
 * identifiers held by AbstractWorker to OTAManager.enableApplet. The worker's listeners are lent
 * to the shared manager for that call and cleared afterwards. The result code and any tid seen by
 * m_tidListener are then delivered in one final onTerminateFromWorker call.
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

 public class WorkerToRequestEnableTransportation extends AbstractWorker {

    /**
     * Tags every callback from this worker and the listener registration on OTAManager, so
     * receivers can tell which request produced them.
     */
    private final APITypeCode apiType = APITypeCode.STD_TRP_REQUEST_ENABLE_TRANSPORTATION;
    private AbstractSmartcard smartcard = null;
    private String appletAid = null;
    /**
     * Stays null unless m_tidListener yields a non-null value after the OTA stage, so a failed
     * version lookup reports a null tid.
     */
    private String tid = null;

    public WorkerToRequestEnableTransportation(Context oContext, AbstractSmartcard smartcard, String strStId, String strICCID, String strPkgName, 
            String strCompId, String strAppletAID, $OnWorkerListener oListener)
    {
        super(oContext, strStId, strICCID, strPkgName, strCompId, oListener);
        this.smartcard = smartcard;
        this.appletAid = strAppletAID;
    }

    @Override
    public void run() {
        // Starts as SUCCESS and is replaced by the code of the first failing stage; the OTA stage
        // runs only while it is still SUCCESS.
        APIResultCode result = APIResultCode.SUCCESS;;
        String appletVersion = null;

        try {
            // A null response body throws NullPointerException in this chain, which the generic
            // catch turns into ERROR_USP_INTERACTION_FAIL.
            appletVersion = USPManager.getInstance(m_oContext).getAppletVersion(m_strStId, m_strICCID, m_strPkgName, m_strCompId, appletAid).getBody().getInstalledAppletVersion();
        } catch (STUspProcException e) {
            FileLogger.logException(e);
            result = APIResultCode.ERROR_USP_INTERACTION_FAIL;
            // Only the USP-specific exception carries an error code, and it becomes the result
            // message; the generic catch below leaves the message unset.
            result.setMessage(e.getErrorCode());
        } catch(Exception e) {
            FileLogger.logException(e);
            result = APIResultCode.ERROR_USP_INTERACTION_FAIL;
        }

        // Gate: enableApplet is reached only after the version lookup completed without an
        // exception.
        if(result.SUCCESS.equals(result)) {
            try {
                OTAManager mgr = OTAManager.getInstance(m_oContext);
                // Attaches this worker's result and tid listeners only around enableApplet; the
                // next call but one detaches them by passing nulls.
                mgr.setOnWorkerListener(apiType, m_onListener, m_tidListener);
                OtaResult otaRet = mgr.enableApplet(smartcard, m_strICCID, m_strStId, m_strCompId, appletAid, appletVersion);
                mgr.setOnWorkerListener(null, null, null);
                // A failure reported in the result object rather than thrown is converted into an
                // exception, so it ends in the same ERROR_OTA_INTERACTION_FAIL path.
                if(otaRet.isFail()) throw new Exception(StringCipher.decrypt(304819971, -1136492289, new byte[]{}, -140099541, 1552725300));
            } catch(STOtaProcException e) {
                FileLogger.logException(e);
                result = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
                result.setMessage(e.getErrorCode());
            } catch(Exception e) {
                FileLogger.logException(e);
                result = APIResultCode.ERROR_OTA_INTERACTION_FAIL;
            } finally {
                // Read in finally so a tid is captured whether the OTA call returned, reported
                // failure or threw.
                String mayTmpTid = m_tidListener.getTidFromListener();
                if(mayTmpTid != null) tid = mayTmpTid;
            }
        }

        // The single completion callback; it is skipped when no listener was supplied.
        if(m_onListener != null) m_onListener.onTerminateFromWorker(apiType, result, tid);
    }
    
}
