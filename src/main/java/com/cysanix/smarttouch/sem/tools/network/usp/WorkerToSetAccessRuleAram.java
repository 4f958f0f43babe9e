/*
 * Builds a push-applet request holding the SIM serial and a computed boot time, sends it to the
 * server, and reports the outcome to the listener. run() drives the flow: getBootTime() supplies a
 * body field, the Gson-parsed reply goes through checkResponse(), and the body's need_reboot value
 * picks the result code. Any failure becomes ERROR_USP_INTERACTION_FAIL with the reboot flag
 * cleared. The finally block always notifies a non-null listener, so a caller gets exactly one
 * callback per run, whether the run succeeds or fails.
 */
package com.cysanix.smarttouch.sem.tools.network.usp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.AbstractUspResponse;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.HeaderOfUsp;
import com.cysanix.smarttouch.sem.tools.dao.protocol.usp.usim.IPushApplet;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.Network;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.FileLogger;
import unnamed.SimUtil;
import unnamed.StringCipher;

/**
 * ACCESS RULE 추가, ARAM Command로 내려받는 단말재부팅요청에 대한 설정을 진행하는 Worker
 * 
 */
public class WorkerToSetAccessRuleAram extends AbstractWorker {

	/**
	 * Passed unchanged to the listener so the caller can tell which API finished.
	 */
	private APITypeCode apiType = APITypeCode.MGR_PUSH_APPLET_SET_ACCESS_RULE_ARAM;
	private Context context = null;
	private String iccid = null;
	
	private String statusText = null;
	
	/**
	 * The context is kept so run() can read the SIM serial and build the request header.
	 */
	public WorkerToSetAccessRuleAram(Context context, String iccid, $OnWorkerListener listener) {
		super(context, iccid, listener);
		this.context = context;
		this.iccid = iccid;
	}
	
	@SuppressLint("SimpleDateFormat")
	private String getBootTime() throws Exception {
		FileLogger.logDebug(StringCipher.decryptBytes1(new byte[]{}, -1800758190, -80787414));
		
		// 서버로 보낼 boot_time 문자열을 계산
		String timeZoneId = StringCipher.decryptBytes2(387073492, new byte[]{}, 1079100941);
		String serverBootTime;
		String bootTime = null;
		
		// The time zone is obtained by a reflective static call that takes timeZoneId, and it is
		// shared by both formatters and the calendar.
		TimeZone timeZone = (TimeZone)Class.forName(StringCipher.decryptBytes3(838359526, 322294630, new byte[]{})).getMethod(StringCipher.decryptBytes11(-1960352119, 1474265301, -69473104, new byte[]{}, -401224417), String.class).invoke(null, timeZoneId);
		SimpleDateFormat sdf = new SimpleDateFormat(StringCipher.decryptBytes1(new byte[]{}, -1982547043, 588085149), Locale.KOREA);
		SimpleDateFormat resultSdf = new SimpleDateFormat(StringCipher.decryptBytes12(-1182436965, 1472537133, -1555853490, 1283643972, new byte[]{}), Locale.KOREA);
		
		sdf.getClass().getMethod(StringCipher.decryptBytes10(1244644076, 214046322, new byte[]{}, -94569183, 727338286), TimeZone.class).invoke(sdf, timeZone);
		resultSdf.getClass().getMethod(StringCipher.decryptBytes10(1244644076, 214046322, new byte[]{}, -94569183, 727338286), TimeZone.class).invoke(resultSdf, timeZone);
		GregorianCalendar cal = new GregorianCalendar(timeZone, Locale.KOREA);
		// The calendar's current time is boxed to a Long, because the formatter method invoked
		// next takes an Object.
		long lTime = (Long)cal.getClass().getMethod(StringCipher.decryptBytes9(-1218929958, new byte[]{}, 152102827, -1743924419, 1919995797)).invoke(cal);
		Long lTimeValue = (Long)Class.forName(StringCipher.decryptBytes11(1358940053, -1455256062, 1219639414, new byte[]{}, -689989482)).getMethod(StringCipher.decryptBytes11(1387381010, -295801139, -1342014136, new byte[]{}, -838159224), long.class).invoke(null, lTime);
		serverBootTime = (String)sdf.getClass().getMethod(StringCipher.decryptBytes3(-1162610635, -1940690051, new byte[]{}), Object.class).invoke(sdf, lTimeValue);
		
		// lTime is reused here for a second long from a static no-argument call, and the old value
		// is no longer needed.
		lTime = (Long)Class.forName(StringCipher.decryptBytes12(-65260466, 1929913420, 1751884115, 592059480, new byte[]{})).getMethod(StringCipher.decryptBytes7(1013461297, -1345524944, 1677879249, new byte[]{})).invoke(null);
		// The string just produced is read back into a Date with sdf, so lDis holds only what
		// sdf's pattern kept.
		Date disableDate = (Date)sdf.getClass().getMethod(StringCipher.decryptBytes6(-1797335500, -1544355387, new byte[]{}, -2092039414), String.class).invoke(sdf, serverBootTime);
		long lDis = (Long)disableDate.getClass().getMethod(StringCipher.decryptBytes3(-192988606, 1423285851, new byte[]{})).invoke(disableDate);
		
		FileLogger.logDebug(StringCipher.decryptBytes12(959358444, -1463449001, 455393852, -1330249431, new byte[]{}), serverBootTime);
		
		// The calendar is moved to the difference of the two values; for example, lDis 1000 and
		// lTime 400 pass 600.
		cal.getClass().getMethod(StringCipher.decryptBytes6(96863025, -705195951, new byte[]{}, 824051449), long.class).invoke(cal, lDis - lTime);
		
		disableDate = (Date)cal.getClass().getMethod(StringCipher.decryptBytes3(-192988606, 1423285851, new byte[]{})).invoke(cal);
		// The calendar's resulting Date is rendered with resultSdf's pattern, and that string
		// becomes the boot_time field.
		bootTime = (String)resultSdf.getClass().getMethod(StringCipher.decryptBytes3(-1162610635, -1940690051, new byte[]{}), Date.class).invoke(resultSdf, disableDate);
		
		FileLogger.logDebug(StringCipher.decryptBytes7(1976984133, -1973641972, -1589280441, new byte[]{}), bootTime);
		
		return bootTime;
	}

	private void checkResponse(AbstractUspResponse responseObject) throws Exception {
		
		FileLogger.logDebug(StringCipher.decryptBytes12(2040960859, 2031118101, -503590448, -1379933415, new byte[]{}));
		
		FileLogger.logDebug(StringCipher.decryptBytes10(-1066241694, 1655158459, new byte[]{}, 560908050, -1466244119), responseObject);
		
		// A null response also covers a reply that Gson could not parse in run(), because that
		// path leaves resBody null.
		if(responseObject == null) {
			throw new STUspProcException(StringCipher.decryptBytes6(-1939120148, 286902442, new byte[]{}, -1395972919));
		}
		
		HeaderOfUsp responseHeader = responseObject.getHeader();
		
		if(responseHeader == null) {
			throw new STUspProcException(StringCipher.decryptBytes6(247817816, 767551952, new byte[]{}, -1515860774));
		}
		
		String expectedResultCode = StringCipher.decryptBytes10(-1856681429, -811574260, new byte[]{}, -77748987, 500734022);
		String resultCode = responseHeader.getResultCode();
		// The expected code is compared with the header's code through a reflective method that
		// returns a Boolean; a false result throws with the received code as the message.
		if(!(Boolean)expectedResultCode.getClass().getMethod(
				StringCipher.decryptBytes7(1727944917, 993197496, 717687079, new byte[]{}), String.class).invoke(
						expectedResultCode, resultCode)) {
			throw new STUspProcException(StringCipher.decryptBytes8(new byte[]{}, -522605793, -233751834, -1670112344, 1726175145), responseHeader.getResultCode());
		}
	
	}
	
	@Override
	public void run() {
		
		APIResultCode apiResultCode = APIResultCode.SUCCESS;
		String notMatter = StringCipher.decryptBytes7(460536503, -1400529952, -1045317207, new byte[]{});
		// The SIM serial is read from the device here, rather than taken from the iccid passed to
		// the constructor.
		String uiccid = SimUtil.getSimSerial(context);
		// This flag is fixed before any network work, and only the catch blocks change it.
		boolean isDeviceReboot = Integer.parseInt(StringCipher.decryptBytes12(-2145294698, 1903301576, 264026402, -904619077, new byte[]{42})) > 0;
		
		try {
			FileLogger.logDebug(StringCipher.decryptBytes9(691186458, new byte[]{}, -487602020, 1937450475, 2088824282));
			FileLogger.logDebug(StringCipher.decryptBytes5(1268584000, new byte[]{}, -1642916504, -1389513446), m_strICCID);
			FileLogger.logDebug(StringCipher.decryptBytes5(-515776898, new byte[]{}, 6986063, 1753014273), m_strPkgName);
			
			FileLogger.logDebug(StringCipher.decryptBytes2(-1807656574, new byte[]{}, 1071100940), notMatter);
			
			Gson gson = new Gson();
			
			/*
			 * STEP 1. msg gen
			 */
			IPushApplet.$Request reqBody = new IPushApplet.$Request();
			IPushApplet.$BodyOfIPushApplet body = new IPushApplet.$BodyOfIPushApplet();
			
			body.setIccid(uiccid);
			body.setBoot_time(getBootTime());
			reqBody.setBody(body);
			// The header needs the package name from the base class, so it is set after the body
			// is complete.
			reqBody.setUspHeader(context, m_strPkgName, notMatter);
			
			String requestMsg = gson.toJson(reqBody);
			
			
			/*
			 * STEP 2. msg delivery
			 */
			String generatedUrl = reqBody.generateUrl(); 
			// Network or IO failures thrown here fall through to the generic Exception handler.
			String responseMessage = Network.getServerMessage(generatedUrl, requestMsg);
			
			FileLogger.logDebug(StringCipher.decryptBytes1(new byte[]{}, 568192271, -781989540), responseMessage);
			
			IPushApplet.$Response resBody = null;
			// A parse failure is logged and swallowed on purpose, so checkResponse reports it as a
			// USP error instead.
			try {
				resBody = gson.fromJson(responseMessage, IPushApplet.$Response.class);
			} catch(Exception e) {
				FileLogger.logException(e);
			}
			
			
			/*
			 * STEP 3. checking
			 */
			checkResponse(resBody);
			
			// The header is checked first, so a missing body is only reported once the result code
			// has matched.
			if(resBody.getBody() == null) {
				throw new STUspProcException(StringCipher.decryptBytes5(-357893880, new byte[]{}, -1900607144, -102018815));
			}
			
			// The constant is the receiver, so a null need_reboot compares false instead of
			// throwing.
			if(StringCipher.decryptBytes8(new byte[]{}, -1764111865, 66879288, 2060815710, 501570655).equalsIgnoreCase(resBody.getBody().getNeed_reboot())) {
				apiResultCode = APIResultCode.SUCCESS_NEED_REBOOT;
			}
			
		} catch(STUspProcException e) {
			FileLogger.logException(e);
			apiResultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			// USP errors carry their error code in the result's message, while generic failures at
			// 174 get no message.
			apiResultCode.setMessage(e.getErrorCode());
			// 처리된 오류는 재부팅 불필요로 전달
			isDeviceReboot = false;
		} catch(Exception e) {
			FileLogger.logException(e);
			apiResultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			isDeviceReboot = false;
		} finally {
			if(m_onListener != null) {
				try {
					// The flag is boxed reflectively, and any Throwable from this call or the
					// listener propagates out of run() unwrapped.
					m_onListener.onTerminateFromWorker(apiType, apiResultCode, (Boolean)Class.forName(StringCipher.decryptBytes11(-2093657517, -1368542288, -686800536, new byte[]{}, 947618200)).getMethod(StringCipher.decryptBytes11(1387381010, -295801139, -1342014136, new byte[]{}, -838159224), boolean.class).invoke(null, isDeviceReboot));
				} catch(Throwable t) {
					throw rethrow(t);
				}
			}
		}		
		
	}
	
	// 체크 예외를 감싸지 않고 그대로 다시 던짐
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast is unchecked and erased, so nothing is checked at runtime, and the declared
		// RuntimeException return lets callers write throw rethrow(t) to end the branch.
		throw (T) thrown;
	}
	
}
