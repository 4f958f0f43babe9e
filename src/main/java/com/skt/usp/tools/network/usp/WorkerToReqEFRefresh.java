/*
 * Sends a USIM EF refresh request to the USP server and reports the outcome to a listener. run()
 * builds the request with the USP common header, serializes it with Gson, and posts it through
 * Network.getServerMessage to the URL the request generates. It then parses the reply, checks it
 * with validateResponse and requires a body. Any STUspProcException or other exception becomes
 * ERROR_USP_INTERACTION_FAIL, and the finally block hands the result code to the listener.
 */
package com.skt.usp.tools.network.usp;

import android.content.Context;

import com.google.gson.Gson;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.skt.usp.tools.dao.protocol.usp.AbstractUspResponse;
import com.skt.usp.tools.dao.protocol.usp.HeaderOfUsp;
import com.skt.usp.tools.dao.protocol.usp.usim.IEFRefresh;
import com.skt.usp.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.Network;
import com.skt.usp.utils.LOG;
import com.skt.usp.utils.Telephone;

import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * Sends an EF refresh request to the USP server and reports the result
 * to the worker listener.
 */
public class WorkerToReqEFRefresh extends AbstractWorker {

	/**
	 * Fixed request type passed back to the listener so it can tell which call finished.
	 */
	private APITypeCode apiType = APITypeCode.UCP_API_REQ_EFREFRESH;
	/**
	 * Kept to read the MDN and to build the USP header in run().
	 */
	private Context context = null;
	private String token = null;
	private String label = null;

	// constructor initialize member variables
	public WorkerToReqEFRefresh(Context context, String token, $OnWorkerListener listener) {
		// The base class receives the same arguments; this class also keeps its own copies of
		// context and token.
		super(context, token, listener);
		this.context = context;
		this.token = token;
	}

	/**
	 * Rejects a null response, a null header, or a result code the String check does not accept,
	 * each by throwing STUspProcException; run() turns that into ERROR_USP_INTERACTION_FAIL
	 * carrying the exception message.
	 */
	private void validateResponse(AbstractUspResponse responseObject) throws Exception {
		int i = 1;
		Object[] validatedLog = new Object[Integer.parseInt(StringCipher.decode(-1732403538, new byte[]{-75}, 436146607)) > 0 ? 1 : 0];
		validatedLog[Integer.parseInt(StringCipher.decode(new byte[]{103}, 2038334543, -1318022119, -1753131129)) > 1 ? 1 : 0] = StringCipher.decode(new byte[]{}, -1972954989,
				-1255309802, -1504828542, 1158832811);
		LOG.info(validatedLog);
		Object[] responseLog = new Object[Integer.parseInt(StringCipher.decode(1890477394, 1626295473, -980018606, new byte[]{},
				1028933972)) > 1 ? 2 : 1];
		responseLog[Integer.parseInt(StringCipher.decode(new byte[]{103}, 2038334543, -1318022119, -1753131129)) > 1 ? 1 : 0] = StringCipher.decode(-700072026,
				907594941,
				new byte[]{},
				259983642);
		responseLog[Integer.parseInt(StringCipher.decode(-1732403538, new byte[]{-75}, 436146607)) > 0 ? 1 : 0] = responseObject;
		LOG.info(responseLog);
		// Null arrives here when Gson parsing in run() failed, because that exception is only
		// logged there.
		if (responseObject == null) {
			throw new STUspProcException(StringCipher.decode(new byte[]{}, -725490477, 195329474));
		}
		HeaderOfUsp header = responseObject.getHeader();
		if (header == null) {
			throw new STUspProcException(StringCipher.decode(new byte[]{}, 1845568783, -188547424));
		}
		// the result code is checked through a String method looked up by name
		String expected = StringCipher.decode(1976013403, new byte[]{}, -1773460042, -188629003, -242581532);
		String resultCode = header.getResultCode();
		Class<?> stringClass = expected.getClass();
		String methodName = StringCipher.decode(994921593, 1251765462,
				new byte[]{});
		Class<?>[] paramTypes = new Class<?>[Integer.parseInt(StringCipher.decode(-1732403538, new byte[]{-75}, 436146607)) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decode(new byte[]{103}, 2038334543, -1318022119, -1753131129)) > 1 ? 1 : 0] = String.class;
		// getMethod looks up a public String method that takes one String. If it is not found,
		// NoSuchMethodException reaches run()'s generic catch, which reports failure without a
		// message.
		Method validate = stringClass.getMethod(methodName, paramTypes);
		Object[] invokeArgs = new Object[Integer.parseInt(StringCipher.decode(-1732403538, new byte[]{-75}, 436146607)) > 0 ? 1 : 0];
		invokeArgs[Integer.parseInt(StringCipher.decode(new byte[]{103}, 2038334543, -1318022119, -1753131129)) <= 1 ? 0 : i] = resultCode;
		// The method is called on the expected string with the server's result code as its
		// argument. A false result throws and carries the header's result message as well.
		if (!(Boolean) validate.invoke(expected, invokeArgs)) {
			throw new STUspProcException(StringCipher.decode(-978930586, -2117144543,
					new byte[]{}, -1506277161, 1238961689),
					header.getResultMsg());
		}
	}
	
	@Override
	public void run() {
		// Replaced only in the catch blocks, so the listener sees SUCCESS only when every step
		// below completed.
		APIResultCode apiResultCode = APIResultCode.SUCCESS;
		String accessAuthCode = StringCipher.decode(522001686, -1744625700,
				new byte[]{});
		// The MDN is only written to the log in this method.
		String mdn = Telephone.getMdn(context);

		Object[] startLog = new Object[Integer.parseInt(StringCipher.decode(1890477394, 1626295473, -980018606, new byte[]{},
				1028933972)) > 3 ? 3 : 2];
		startLog[Integer.parseInt(StringCipher.decode(new byte[]{103}, 2038334543, -1318022119, -1753131129)) > 1 ? 1 : 0] = StringCipher.decode(new byte[]{}, 1236829354, 1672920875, 1279374283, 146123705);
		startLog[Integer.parseInt(StringCipher.decode(-1732403538, new byte[]{-75}, 436146607)) > 0 ? 1 : 0] = mdn;
		LOG.info(startLog);
		try {
			Object[] requestLog = new Object[Integer.parseInt(StringCipher.decode(-1732403538, new byte[]{-75}, 436146607))
					> 0 ? 1 : 0];
			requestLog[Integer.parseInt(StringCipher.decode(new byte[]{103}, 2038334543, -1318022119, -1753131129)) > 1 ? 1
					: 0] = StringCipher.decode(1154437712, -270129563, 1370926096,
					new byte[]{}, 1395050896);
			LOG.info(requestLog);
			Object[] mdnLog = new Object[Integer.parseInt(StringCipher.decode(1890477394, 1626295473, -980018606,
					new byte[]{}, 1028933972)) > 1 ? 2 : 1];
			mdnLog[Integer.parseInt(StringCipher.decode(new byte[]{103}, 2038334543, -1318022119, -1753131129)) > 1 ? 1
					: 0] = StringCipher.decode(new byte[]{},
					1236829354, 1672920875, 1279374283, 146123705);
			mdnLog[Integer.parseInt(StringCipher.decode(-1732403538, new byte[]{-75}, 436146607)) > 0 ? 1 : 0] = mdn;
			LOG.info(mdnLog);
			Object[] packageLog = new Object[Integer.parseInt(StringCipher.decode(1890477394, 1626295473, -980018606,
					new byte[]{}, 1028933972)) > 1 ? 2 : 1];
			packageLog[Integer.parseInt(StringCipher.decode(new byte[]{103}, 2038334543, -1318022119, -1753131129)) > 1 ? 1
					: 0] = StringCipher.decode(-1396286102,
					new byte[]{},
					547013567, 1196349651, -1596376260);
			packageLog[1] = m_strPkgName;
			LOG.info(packageLog);
			LOG.info(StringCipher.decode(new byte[]{}, 1643832416, -852970145));
			
			// 00. USP 공통 헤더 설정 및 서버에 전송할 메시지를 최종 생성한다.
			Gson gson = new Gson();
			IEFRefresh.$Request uspRequest = new IEFRefresh.$Request();
			IEFRefresh.$BodyOfIEfrefresh body = new IEFRefresh.$BodyOfIEfrefresh();
			// The header must be set before toJson on the next line, because the JSON captures the
			// request's state at that moment.
			uspRequest.setUspHeader(context, m_strPkgName, accessAuthCode);
			String requestMsgStr = gson.toJson(uspRequest);
			
			// 01. 서버에 요청/응답 메시지를 전송한다.
			String serverResponseStr = Network.getServerMessage(uspRequest.generateUrl(), requestMsgStr);
			LOG.info(StringCipher.decode(-2102715057, -1804528748, -265300804, 2061300936,
					new byte[]{}), serverResponseStr);
			// A reply containing this marker string is treated as a failure, and the marker itself
			// becomes the exception message.
			if (serverResponseStr.contains(StringCipher.decode(-1131393446, 2072161554,
					new byte[]{}))) {
				throw new STUspProcException(StringCipher.decode(-1131393446, 2072161554,
						new byte[]{}));
			}
			
			// 02. 서버 응답 메시지의 결과값 체크
			IEFRefresh.$Response responseObject = null;
			try {
				// A malformed reply does not abort here; responseObject stays null and
				// validateResponse rejects it.
				responseObject = gson.fromJson(serverResponseStr, IEFRefresh.$Response.class);
			} catch ( Exception jsonException ) {
				LOG.error(jsonException);
			}			
			validateResponse(responseObject);
			
			// A missing body fails the call even when the header's result code passed validation.
			if ( responseObject.getBody() == null ) throw new STUspProcException(StringCipher.decode(640388373, 1009973426,
					new byte[]{}));
		}
		catch(STUspProcException uspe) {
			LOG.error(uspe);
			apiResultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			// The exception text travels with the result code so the listener can show the
			// server's reason.
			apiResultCode.setMessage(uspe.getMessage());
		} 
		catch (Exception e) {
			LOG.error(e);
			// Reflection, network or runtime errors give the same code as USP failures but set no
			// message.
			apiResultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
		} 
		finally {
			// finally runs on every path, so a registered listener gets exactly one callback; no
			// result payload is passed.
			if (m_onListener != null) {
				m_onListener.onTerminateFromWorker(apiType, apiResultCode, null);
			}
		}

	}
}
