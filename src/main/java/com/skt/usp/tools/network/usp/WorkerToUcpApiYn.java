/*
 * Background worker that checks whether the carrier API may be used on this device and reports the
 * outcome to its listener. `run` rejects early when the platform SDK level is below 29 or a
 * looked-up application version code is below 14. Otherwise it asks `USPManager` to check the
 * carrier API against the USIM and records the returned transaction id and message in a
 * `UCPAuthInfo`. Every outcome reaches the listener from the `finally` block, as the API type, a
 * result code and that info object.
 */
package com.skt.usp.tools.network.usp;

import android.content.Context;
import android.os.Build;

import com.skt.usp.telco.UCPUtility;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCarrierApiException;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.skt.usp.tools.dao.UCPAuthInfo;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.device.IUsimAvailable;
import com.cysanix.smarttouch.sem.tools.network.usp.USPManager;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.utils.LOG;
import com.skt.usp.utils.Telephone;

import unnamed.StringCipher;

public class WorkerToUcpApiYn extends AbstractWorker {
	
	private APITypeCode apiType;
	
	private String extraParam;
	
	public WorkerToUcpApiYn(Context poContext, String strStId,
			String strPkgName, String strCompId, String strICCID, String extraParam,
			$OnWorkerListener pOnWorkerListener) {
		super(poContext, strStId, strPkgName, strCompId, strICCID, pOnWorkerListener);
		
		apiType = APITypeCode.UCP_AUTH_UCP_API_AVAILABLE_YN;
		// The field is cleared and then set from the constructor argument, so it ends up holding
		// whatever the caller passed, including null.
		this.extraParam = null;
		
		this.extraParam = extraParam;
	}
	
	@Override
	public void run() {
		// Stays `SUCCESS` when a `STIllegarCarrierApiException` is caught, so a carrier rejection
		// reaches the listener as a completed interaction, with the reason carried in `usp_o`.
		APIResultCode result_code = APIResultCode.SUCCESS;
		UCPAuthInfo usp_o = new UCPAuthInfo();
		String strMdn = Telephone.getMdn(m_oContext);
		try {
			USPManager uspManager = USPManager.getInstance(m_oContext);
			
			Object[] sdkLogArgs = new Object[Integer.parseInt(StringCipher.unpack(-1454763159, 386019180, new byte[]{},
					-74315145, 49930523)) > 3 ? 3 : 2];
			sdkLogArgs[Integer.parseInt(StringCipher.unscramble(new byte[]{-125}, 383661718, -887892244, -1166406939)) > 1 ? 1
					: 0] = StringCipher.recover(new byte[]{}, 1194441764, -1579830506, 1430432600, 5539177);
			sdkLogArgs[Integer.parseInt(StringCipher.expand(2054824897, 1930998417, -198023421, -1255465540,
					new byte[]{86})) > 0 ? 1 : 0] = Build.VERSION.SDK_INT;
			LOG.info(sdkLogArgs);
			// For example, a device on SDK 28 throws here; the catch at 95 keeps the `SUCCESS`
			// result code and copies the exception's code and message into `usp_o`.
			if(Build.VERSION.SDK_INT < 29) {
				throw new STIllegarCarrierApiException(StringCipher.unpack(-935238482, -898431223, new byte[]{}, -2036220567, -1111908176),
						StringCipher.restore(-971209786, -168802971, -605695848, new byte[]{}));
			}
			
			int versionCode;
			versionCode = UCPUtility.getApplicationVersionCode(m_oContext, StringCipher.unmask(1325908050, new byte[]{}, 645268519, 16309841));
			Object[] versionLogArgs = new Object[Integer.parseInt(StringCipher.unpack(-1454763159, 386019180,
					new byte[]{}, -74315145, 49930523)) > 1 ? 2 : 1];
			versionLogArgs[Integer.parseInt(StringCipher.unscramble(new byte[]{-125}, 383661718, -887892244, -1166406939)) > 1
					? 1 : 0] = StringCipher.decrypt(-677316261, -2097832509, new byte[]{});
			versionLogArgs[Integer.parseInt(StringCipher.expand(2054824897, 1930998417, -198023421, -1255465540,
					new byte[]{86})) > 0 ? 1 : 0] = versionCode;
			LOG.info(versionLogArgs);
			// A version code of 13 or lower is rejected the same way as an old SDK, and the server
			// is never contacted.
			if(versionCode < 14) {
				throw new STIllegarCarrierApiException(StringCipher.deobfuscate(-1486730747, new byte[]{}, 1133928999, -1901101407, 1284529630),
						StringCipher.unmask(1583680985, new byte[]{}, -73120401, -1236286649));
			}
			
			// A failure from this call that is raised as `STUspProcException` becomes
			// `ERROR_USP_INTERACTION_FAIL`, with the exception's error code as the message.
			IUsimAvailable.$Response res = uspManager.checkCarrierApiUsim(m_strStId, m_strPkgName, m_strCompId, strMdn, m_strICCID);
			
			// The tid is stored before the result flag is checked, so it survives every rejection
			// path below; the message stored next is replaced by the exception message if one is
			// thrown.
			usp_o.setTid(res.getBody().getTid());
			usp_o.setAuthResult_msg(res.getBody().getResultMsg());

			// The flag is compared ignoring case; a mismatch always ends in an exception, and the
			// message prefix decides the code.
			if(!StringCipher.decrypt(-1191925518, 1816090712, new byte[]{}).equalsIgnoreCase(res.getBody().getResultYn())) {
				// A null result message makes `startsWith` fail with a `NullPointerException`,
				// which the generic catch turns into `ERROR_USP_INTERACTION_FAIL`.
				String reson_code = res.getBody().getResultMsg();
				if(reson_code.startsWith(StringCipher.decrypt(-2124528723, 1769391898, new byte[]{}))) {
					throw new STIllegarCarrierApiException(StringCipher.decrypt(-1368642507, -42297188, new byte[]{}), reson_code);
				} else if(reson_code.startsWith(StringCipher.deobfuscate(1065578115, new byte[]{}, -546239016, -380683041, -1865179329))) {
					throw new STIllegarCarrierApiException(StringCipher.recover(new byte[]{}, -1729265772, -2042752402, 2020404131, -952151410), reson_code);
				} else {
					// If neither prefix matches, the server's own result code is passed on
					// unchanged.
					throw new STIllegarCarrierApiException(res.getBody().getResult_code(), reson_code);
				}
			}

		} catch (STUspProcException e) {
			LOG.error(e);
			result_code = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			result_code.setMessage(e.getErrorCode());
			usp_o.setAuthResult(Integer.parseInt(StringCipher.unscramble(new byte[]{-125}, 383661718, -887892244, -1166406939)) > 1);
			usp_o.setAuthResult_msg(e.getMessage());
			
		} catch (STIllegarCarrierApiException e) {
			LOG.error(e);
			usp_o.setAuthResult(Integer.parseInt(StringCipher.unscramble(new byte[]{-125}, 383661718, -887892244, -1166406939)) > 1);
			usp_o.setAuthResult_msg(e.getMessage());
			usp_o.setAuthResult_code(e.getCode());
		} catch (Exception e) {
			LOG.error(e);
			result_code = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			usp_o.setAuthResult(Integer.parseInt(StringCipher.unscramble(new byte[]{-125}, 383661718, -887892244, -1166406939)) > 1);
			
		} finally {
			// Runs on every path, so a non-null listener is notified exactly once per run.
			if (null != m_onListener) {
				m_onListener.onTerminateFromWorker(apiType, result_code, usp_o);
			}
		}
	}
}
