/*
 * Runs a carrier-API availability check chosen by the mode string and reports it to the worker
 * listener as an STAuthInfo. One mode asks the server through authNfcYn. The other asks it to
 * check the USIM by ICCID, then requires SDK M or higher and, on Q or later, version code 14 or
 * higher for a named package. Server and unexpected errors give ERROR_USP_INTERACTION_FAIL, while
 * a refused check keeps SUCCESS and puts its reason in the auth message.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.content.Context;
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

public class WorkerToCarrierApiYn extends AbstractWorker {

    private APITypeCode apiType = APITypeCode.NFC_AUTH_CARRIER_API_YN;
    /**
     * Compared case-insensitively against two decoded values; a null mode fails with
     * NullPointerException in the generic catch, and an unmatched one reports SUCCESS with an
     * empty STAuthInfo.
     */
    private String mode = null;

    public WorkerToCarrierApiYn(Context context, String strStId, String strPkgName, String strCompId, String strICCID, String mode, $OnWorkerListener onListener) {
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
            if(mode.equalsIgnoreCase(StringCipher.decodeDataFirstThreeKeys(new byte[]{}, -247667449, 201941342, -145081712))) {
                IAvailable.$Response response = manager.authNfcYn(m_strStId, m_strPkgName, m_strCompId, strCallAppId);
	            authInfo.setTid(response.getBody().getTid());
                authInfo.setAuthResult_msg(response.getBody().getResultMsg());
				// The auth result is set only when resultYn does not equal the decoded value.
				if(!StringCipher.decodeDataSecondThreeKeys(-466900752, new byte[]{-71}, -914197742, 1275870997).equalsIgnoreCase(response.getBody().getResultYn())) {
		            authInfo.setAuthResult(Integer.parseInt(StringCipher.decodeThreeKeys(1942186238, 997049077, 1773058542, new byte[]{-60})) > 1);
				}
            }else if(mode.equalsIgnoreCase(StringCipher.decodeDataSecondFourKeys(627591166, new byte[]{}, 111179552, -40798067, 278645624))) {
	            // Check USIM for the carrier api ON
	            IUsimAvailable.$Response response = manager.checkCarrierApiUsim(m_strStId, m_strPkgName, m_strCompId, strCallAppId, m_strICCID);
	            // Tid and message are stored first so they stay in the reported STAuthInfo even
	            // when the USIM check is refused below.
	            authInfo.setTid(response.getBody().getTid());
	            authInfo.setAuthResult_msg(response.getBody().getResultMsg());
	            if (!StringCipher.decodeDataSecondThreeKeys(-466900752, new byte[]{-71}, -914197742, 1275870997).equalsIgnoreCase(response.getBody().getResultYn())) {
		            throw new STIllegarCarrierApiException(response.getBody().getResultMsg());
	            }

				// Devices below API 23 (M) are refused without any NFC adapter test.
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
					throw new STIllegarCarrierApiException(StringCipher.decodeWrappedKeys(904290699, new byte[]{}, 147130868));
				}

				// On API 29 (Q) or later, a version code below 14 for the named package is
				// refused; for example 13 throws and 14 passes.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
					if(SEUtility.getApplicationVersionCode(m_oContext, StringCipher.decodeDataThirdThreeKeys(1003316023, 877893313, new byte[]{}, -936533675)) < 14)
						throw new STIllegarCarrierApiException(StringCipher.decodeFourKeys(-1224058497, 1183595479, 1343160060, 1279171898, new byte[]{}));
				}
            }
        } catch(STUspProcException e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
            resultCode.setMessage(e.getErrorCode());
            authInfo.setAuthResult(Integer.parseInt(StringCipher.decodeThreeKeys(1942186238, 997049077, 1773058542, new byte[]{-60})) > 1);
        } catch(STIllegarCarrierApiException e) {
            FileLogger.logException(e);
            authInfo.setAuthResult(Integer.parseInt(StringCipher.decodeThreeKeys(1942186238, 997049077, 1773058542, new byte[]{-60})) > 1);
            authInfo.setAuthResult_msg(e.getMessage());
        } catch(Exception e) {
            FileLogger.logException(e);
            resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
            authInfo.setAuthResult(Integer.parseInt(StringCipher.decodeThreeKeys(1942186238, 997049077, 1773058542, new byte[]{-60})) > 1);
        } finally {
            // Reached from every branch and catch, so the listener hears of each outcome inside
            // the try.
            if(m_onListener != null) {
                m_onListener.onTerminateFromWorker(apiType, resultCode, authInfo);
            }
        }
    }
}
