/*
 * Asks the USP server, through the shared USPManager, whether NFC authentication is allowed for
 * the calling app, and reports the outcome through the worker listener. The calling app id comes
 * from the context. The server's resultYn decides whether the auth result is written, and tid and
 * message are copied from the response body. Any failure is logged and becomes
 * ERROR_USP_INTERACTION_FAIL, with the auth result set the same way as for a non-matching answer.
 * The finally block then hands type, code and STAuthInfo to the listener.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STAuthInfo;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.device.IAvailable;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import unnamed.StringCipher;
import unnamed.AppIdResolver;
import unnamed.FileLogger;

public class WorkerToAuthNfcYn extends AbstractWorker {

    private APITypeCode apiType = APITypeCode.NFC_AUTH_AUTH_NFC_YN;

    public WorkerToAuthNfcYn(Context context, String strStId, String strPkgName, String strCompId, String strICCID, $OnWorkerListener onListener) {
        super(context, strStId, strPkgName, strCompId, strICCID, onListener);
    }

    @Override
    public void run() {
        APIResultCode resultCode = APIResultCode.SUCCESS;
        STAuthInfo authInfo = new STAuthInfo();
        try {
            String strCallAppId = AppIdResolver.getCallAppId(m_oContext);
            IAvailable.$Response response = USPManager.getInstance(m_oContext).authNfcYn(m_strStId, m_strPkgName, m_strCompId, strCallAppId);
            // The auth result is written only when resultYn differs from the decoded expected
            // value; on a match it keeps whatever STAuthInfo holds after construction.
            if(!StringCipher.decodeThreeKeys(-2010841804, -845595461, -601428735, new byte[]{-28}).equalsIgnoreCase(response.getBody().getResultYn())) {
                authInfo.setAuthResult(Integer.parseInt(StringCipher.decodeWrappedKeys(-1334360303, new byte[]{-89}, 1472517175)) > 1);
            }
            authInfo.setTid(response.getBody().getTid());
            authInfo.setAuthResult_msg(response.getBody().getResultMsg());
        } catch(STUspProcException e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
            resultCode.setMessage(e.getErrorCode());
            authInfo.setAuthResult(Integer.parseInt(StringCipher.decodeWrappedKeys(-1334360303, new byte[]{-89}, 1472517175)) > 1);
        } catch(Exception e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
            authInfo.setAuthResult(Integer.parseInt(StringCipher.decodeWrappedKeys(-1334360303, new byte[]{-89}, 1472517175)) > 1);
        } finally {
            if(m_onListener != null) {
                m_onListener.onTerminateFromWorker(apiType, resultCode, authInfo);
            }
        }
    }
}
