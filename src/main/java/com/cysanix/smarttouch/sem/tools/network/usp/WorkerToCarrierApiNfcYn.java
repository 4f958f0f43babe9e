/*
 * Runs one of two carrier-API checks, chosen by the mode string, and reports the result to the
 * worker listener as an STAuthInfo. One mode makes the authNfcYn request. The other asks the
 * server to check the USIM by ICCID, then verifies on the device that an NFC adapter exists, that
 * the SDK is at least M and, on Q or later, that a named package has version code 14 or higher.
 * Server and unexpected failures become ERROR_USP_INTERACTION_FAIL, while a refused check keeps
 * SUCCESS and carries its reason in the auth message.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;
import android.nfc.NfcManager;
import android.os.Build;

import com.cysanix.smarttouch.sem.telco.SEUtility;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCarrierApiException;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.STAuthInfo;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.device.IAvailable;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.device.IUsimAvailable;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;

import unnamed.StringCipher;
import unnamed.AppIdResolver;
import unnamed.FileLogger;

public class WorkerToCarrierApiNfcYn extends AbstractWorker {

    private APITypeCode apiType = APITypeCode.NFC_AUTH_CARRIER_API_NFC_YN;
    /**
     * Selects the branch in run; a value matching neither decoded mode string makes no request,
     * and the listener gets SUCCESS with an untouched STAuthInfo.
     */
    private String mode = null;

    public WorkerToCarrierApiNfcYn(Context context, String strStId, String strPkgName, String strCompId, String strICCID, String mode, $OnWorkerListener onListener) {
        super(context, strStId, strPkgName, strCompId, strICCID, onListener);
        this.mode = mode;
    }

    @Override
    public void run() {
        APIResultCode resultCode = APIResultCode.SUCCESS;
        STAuthInfo authInfo = new STAuthInfo();
        String strCallAppId = AppIdResolver.getCallAppId(m_oContext);
        try {
            USPManager manager = USPManager.getInstance(m_oContext);
            // A null mode throws NullPointerException here, which the generic catch reports as
            // ERROR_USP_INTERACTION_FAIL.
            if(mode.equalsIgnoreCase(StringCipher.decodeThreeKeys(-1291996071, 637217228, -1606442898, new byte[]{}))) {
                IAvailable.$Response response = manager.authNfcYn(m_strStId, m_strPkgName, m_strCompId, strCallAppId);
                authInfo.setTid(response.getBody().getTid());
                authInfo.setAuthResult_msg(response.getBody().getResultMsg());
                // The auth result is written only when resultYn differs from the decoded value;
                // otherwise STAuthInfo keeps its initial auth result.
                if(!StringCipher.decodeTwoKeys(-2096553441, 1171664059, new byte[]{}).equalsIgnoreCase(response.getBody().getResultYn())) {
                    authInfo.setAuthResult(Integer.parseInt(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -943458663, -669310183, 568381803, -270997627)) > 1);
                }
            }else if(mode.equalsIgnoreCase(StringCipher.decodeWrappedKeys(-872857782, new byte[]{}, 202346580))) {
                // Check USIM for the carrier api ON
                IUsimAvailable.$Response response = manager.checkCarrierApiUsim(m_strStId, m_strPkgName, m_strCompId, strCallAppId, m_strICCID);
                // Tid and message are copied before the resultYn check, so they survive when the
                // check throws; the catch then replaces the message with the exception text.
                authInfo.setTid(response.getBody().getTid());
                authInfo.setAuthResult_msg(response.getBody().getResultMsg());
                if (!StringCipher.decodeTwoKeys(-2096553441, 1171664059, new byte[]{}).equalsIgnoreCase(response.getBody().getResultYn())) {
                    throw new STIllegarCarrierApiException(response.getBody().getResultMsg());
                }

                // A device without NFC hardware gives a null default adapter and is refused. If
                // getSystemService itself returns null, the call throws NullPointerException,
                // which is reported as ERROR_USP_INTERACTION_FAIL instead of a refused check.
                if(((NfcManager)m_oContext.getSystemService(StringCipher.decodeTwoKeys(-928214648, -1997887047, new byte[]{}))).getDefaultAdapter() == null) {
                    throw new STIllegarCarrierApiException(StringCipher.decodeDataFirstFourKeys(new byte[]{}, 1717833585, 1304532553, 2099069595, 1919658962));
                }

                // API levels below 23 (M) are refused.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                    throw new STIllegarCarrierApiException(StringCipher.decodeFourKeys(-2030867227, 1515591600, -567317579, 2104353207, new byte[]{}));
                }

                // From API 29 (Q) on, the installed version code of the package named by the
                // decoded string must be at least 14; for example version 13 throws and 14 passes.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    if(SEUtility.getApplicationVersionCode(m_oContext, StringCipher.decodeWrappedKeys(494864108, new byte[]{}, 1536304853)) < 14)
                        throw new STIllegarCarrierApiException(StringCipher.decodeDataSecondThreeKeys(-1639676567, new byte[]{}, 1318676314, 1278148415));
                }

            }
        } catch(STUspProcException e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
            resultCode.setMessage(e.getErrorCode());
            authInfo.setAuthResult(Integer.parseInt(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -943458663, -669310183, 568381803, -270997627)) > 1);
        } catch(STIllegarCarrierApiException e) {
            FileLogger.logException(e);
            authInfo.setAuthResult(Integer.parseInt(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -943458663, -669310183, 568381803, -270997627)) > 1);
            authInfo.setAuthResult_msg(e.getMessage());
        } catch(Exception e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
            authInfo.setAuthResult(Integer.parseInt(StringCipher.decodeDataFirstFourKeys(new byte[]{}, -943458663, -669310183, 568381803, -270997627)) > 1);
        } finally {
            // The finally block covers every outcome inside the try, so each branch and each catch
            // ends in this single callback.
            if(m_onListener != null) {
                m_onListener.onTerminateFromWorker(apiType, resultCode, authInfo);
            }
        }
    }
}
