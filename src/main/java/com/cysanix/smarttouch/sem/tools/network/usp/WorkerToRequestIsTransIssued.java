/*
 * Asks USPManager for the life cycle of the applet named by appletAid and reports it in one
 * onTerminateFromWorker call, with the life cycle string as the payload. If any exception is
 * raised, the payload stays null and the result is ERROR_USP_INTERACTION_FAIL.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import unnamed.FileLogger;

 public class WorkerToRequestIsTransIssued extends AbstractWorker {

    private final APITypeCode apiType = APITypeCode.STD_TRP_REQUEST_IS_TRANS_ISSUED;
    private String appletAid = null;

    public WorkerToRequestIsTransIssued(Context oContext, String strStId, String strICCID, String strPkgName, 
            String strCompId, String strAppletAid, $OnWorkerListener oListener)
    {
        super(oContext, strStId, strICCID, strPkgName, strCompId, oListener);
        this.appletAid = strAppletAid;
    }

    @Override
    public void run()
    {
        APIResultCode result = APIResultCode.SUCCESS;
        String lifeCycle = null;

        try {
            // A null response body throws NullPointerException here, which is handled by the
            // generic catch.
            lifeCycle = USPManager.getInstance(m_oContext).getAppletLifeCycle(m_strStId, m_strICCID, m_strPkgName, m_strCompId, appletAid).getBody().getAppletLifeCycle();
        } catch (STUspProcException e) {
            FileLogger.logException(e);
            result = APIResultCode.ERROR_USP_INTERACTION_FAIL;
            // Only this exception type supplies an error code for the result message.
            result.setMessage(e.getErrorCode());
        } catch(Exception e) {
            FileLogger.logException(e);
            result = APIResultCode.ERROR_USP_INTERACTION_FAIL;
        } finally {
            // Reporting from finally notifies the listener on success and after either caught
            // failure, with lifeCycle still null in the failure cases.
            if(m_onListener != null) m_onListener.onTerminateFromWorker(apiType, result, lifeCycle);
        }
    }
}
