/*
 * Fetches the list returned by USPManager.requestTransportationList for the identifiers held by
 * AbstractWorker. It hands that list of STAppletInfo entries to the listener in one
 * onTerminateFromWorker call. On any exception the list stays null and the result is
 * ERROR_USP_INTERACTION_FAIL.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STAppletInfo;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import java.util.List;

import unnamed.FileLogger;

 public class WorkerToRequestTransportationList extends AbstractWorker {

    private final APITypeCode apiType = APITypeCode.STD_TRP_REQUEST_TRANSPORTATION_LIST;

    public WorkerToRequestTransportationList(Context oContext, String strStId, String strICCID, String strPkgName, String strCompId, $OnWorkerListener oListener)
    {
        super(oContext, strStId, strICCID, strPkgName, strCompId, oListener);
    }

    @Override
    public void run() {
        APIResultCode result = APIResultCode.SUCCESS;
        List<STAppletInfo> list = null;

        try {
            // A null response body throws NullPointerException in this chain, which is caught by
            // the generic handler.
            list = USPManager.getInstance(m_oContext).requestTransportationList(m_strStId, m_strICCID, m_strPkgName, m_strCompId).getBody().getList();
        } catch(STUspProcException e) {
            FileLogger.logException(e);
            result = APIResultCode.ERROR_USP_INTERACTION_FAIL;
            // Only the USP-specific exception provides an error code for the result message.
            result.setMessage(e.getErrorCode());
        } catch(Exception e){
            FileLogger.logException(e);
            result = APIResultCode.ERROR_USP_INTERACTION_FAIL;
        } finally {
            // Called from finally so the listener hears of success and of either caught failure,
            // receiving a null list in the failure cases.
            if(m_onListener != null) m_onListener.onTerminateFromWorker(apiType, result, list);
        }
    }
    
}
