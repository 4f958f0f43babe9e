/*
 * Sends a request built from the SIM's ICCID and a formatted time string to a server, then reports
 * the outcome to a listener. run() reads the ICCID, has currentBootTime() build the time string,
 * serializes an IPushApplet request with Gson, sends it through Network.getServerMessage and
 * passes the parsed reply to checkResponse(). Any exception inside the try becomes
 * ERROR_USP_INTERACTION_FAIL. A reply that passes the checks can be raised to SUCCESS_NEED_REBOOT.
 * The finally block notifies the listener, when one is set, with the API type, the result code and
 * a flag.
 */
package com.skt.usp.tools.network.usp;

import android.annotation.SuppressLint;
import android.content.Context;

import com.google.gson.Gson;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STUspProcException;
import com.skt.usp.tools.dao.protocol.usp.AbstractUspResponse;
import com.skt.usp.tools.dao.protocol.usp.HeaderOfUsp;
import com.skt.usp.tools.dao.protocol.usp.usim.IPushApplet;
import com.skt.usp.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.Network;
import com.skt.usp.utils.LOG;
import com.skt.usp.utils.Telephone;

import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.StringCipher;

public class WorkerToSetAccessRuleAram extends AbstractWorker {

	/**
	 * Passed as the first argument of onTerminateFromWorker, so the listener can tell which
	 * request has finished.
	 */
	private APITypeCode apiType = APITypeCode.MGR_PUSH_APPLET_SET_ACCESS_RULE_ARAM;
	private Context context = null;
	private String packageName=null;


	private String extra = null;
	private Boolean flag = false;

	/**
	 * The context and package name also go to AbstractWorker; run() reads the package through the
	 * inherited m_strPkgName field and uses this.context for the ICCID and the request header.
	 */
	public WorkerToSetAccessRuleAram(Context context, String packageName, $OnWorkerListener listener, Boolean flag) {
		super(context, packageName, listener);
		this.context = context;
		this.packageName = packageName;
		this.flag=flag;
	}

	/**
	 * Class and method names all come from StringCipher and are resolved by reflection, so each
	 * step is described here only by the argument and return types the code casts to. Any lookup
	 * or invoke failure propagates to run(), which maps it to ERROR_USP_INTERACTION_FAIL.
	 */
	@SuppressLint("SimpleDateFormat")
	private String currentBootTime() throws Exception {
		String strResult = null;
		LOG.info(StringCipher.decryptBytes2(-2099343986, new byte[]{}, 1373925037));

		String _timeZoneString 			= StringCipher.decryptBytes4(new byte[]{}, 663002332, -1596321259, -650028603);

		Class<?> classNative 		= java.lang.Class.forName(StringCipher.decryptBytes9(1349602244, new byte[]{}, 1632244214, -1835504591, -1727850012));
		Method timeZoneMethod 		= classNative.getMethod(StringCipher.decryptBytes4(new byte[]{}, -928199437, -558023075, -1774924537), String.class);
		// The TimeZone returned by this one-String static call is applied to both formats and to
		// the calendar, so all three work in the same zone.
		TimeZone _timeZone 			= (TimeZone) timeZoneMethod.invoke(null, _timeZoneString);

		SimpleDateFormat _format1 		= new SimpleDateFormat(StringCipher.decryptBytes3(-1982308878, -38188896, new byte[]{})							, Locale.KOREA);
		SimpleDateFormat _format2 		= new SimpleDateFormat(StringCipher.decryptBytes9(-846520804, new byte[]{}, -909778685, 1948429049, 1556363792), Locale.KOREA);

		java.lang.Class C0 			= _format1.getClass();
		java.lang.Class C1 			= _format2.getClass();

		String chkTimeZone 			= StringCipher.decryptBytes10(-405113438, -118801414, new byte[]{}, -1382627714, 968068826);
		Method chkTimeZoneMethod0 	= C0.getMethod(chkTimeZone, TimeZone.class);
		chkTimeZoneMethod0.invoke(_format1, _timeZone);

		Method chkTimeZoneMethod1 	= C1.getMethod(chkTimeZone, TimeZone.class);
		chkTimeZoneMethod1.invoke(_format2, _timeZone);

		GregorianCalendar calendar 	= new GregorianCalendar(_timeZone, Locale.KOREA);

		String time 				= StringCipher.decryptBytes9(345838339, new byte[]{}, -201192485, 1405830085, 263247335);
		Method timeMethod 			= calendar.getClass().getMethod(time);
		// The Long read from the calendar is converted by a static one-long call, and the first
		// format turns the result into a String.
		Long curTime 				= (Long) timeMethod.invoke(calendar);

		classNative 				= Class.forName(StringCipher.decryptBytes2(-1119971625, new byte[]{}, 1013048729));
		Method date 				= classNative.getMethod(StringCipher.decryptBytes3(-834743989, -1979219104, new byte[]{}), long.class);
		Long milli 					= (Long) date.invoke(null, curTime);

		Method parseMethod0 		= C0.getMethod(StringCipher.decryptBytes12(-2059489124, -404486861, -2139305695, 756041962, new byte[]{}), Object.class);
		String strOutCurDate 		= (String) parseMethod0.invoke(_format1, milli);

		classNative 				= java.lang.Class.forName(StringCipher.decryptBytes11(739433638, -279559039, -517811353, new byte[]{}, -347658476));
		date 						= classNative.getMethod(StringCipher.decryptBytes7(-515578997, -1336096106, 286339676, new byte[]{}));
		milli 						= (Long) date.invoke(null);

		Method parseMethod1 		= C0.getMethod(StringCipher.decryptBytes3(-1007612591, -1652215208, new byte[]{}), String.class);
		// That String is parsed back through the first format into a Date, whose Long value
		// becomes x.
		Date d0 					= (Date) parseMethod1.invoke(_format1, strOutCurDate);
		Class C01 					= d0.getClass();

		String time2 				= StringCipher.decryptBytes6(-916993565, -1815679238, new byte[]{}, -1580434151);
		Method timeMethod2 			= C01.getMethod(time2);
		Long x = (Long) timeMethod2.invoke(d0);
		LOG.info(StringCipher.decryptBytes5(-108581553, new byte[]{}, 454803417, 625246296), strOutCurDate);

		String plus 				= StringCipher.decryptBytes11(-2018493308, -145050949, -448483993, new byte[]{}, 155875918);
		Method plusMethod 			= calendar.getClass().getMethod(plus, long.class);
		// The difference between x and the Long from the no-argument static call above is passed
		// to a one-long calendar method. If either invoke returned null, unboxing here throws
		// NullPointerException.
		Long y = x - milli;
		plusMethod.invoke(calendar, y);

		String time3 				= StringCipher.decryptBytes6(-916993565, -1815679238, new byte[]{}, -1580434151);
		// The method name is the same string looked up on the Date above, but on the calendar its
		// result is cast to Date rather than Long.
		Method timeMethod3 			= calendar.getClass().getMethod(time3);
		Date cal 					= (Date) timeMethod3.invoke(calendar);

		// The second format renders the adjusted calendar Date, and that String becomes the
		// boot_time field of the request.
		String parseMethod2 		= (String) C1.getMethod(StringCipher.decryptBytes12(-2059489124, -404486861, -2139305695, 756041962, new byte[]{}), Date.class).invoke(_format2, cal);

		LOG.info(StringCipher.decryptBytes6(620701823, 1339200111, new byte[]{}, 1719484292), parseMethod2);

		strResult = parseMethod2;


		return strResult;
	}

	/**
	 * Each rejected case throws STUspProcException: a null response, a null header, or a result
	 * code that fails a reflective one-String comparison against a fixed string. run() turns the
	 * exception's error code into the result message.
	 */
	private void checkResponse(final AbstractUspResponse mostResponse) throws  Exception	{
		HeaderOfUsp header 		= null;

		LOG.info(StringCipher.decryptBytes10(-1974603304, 68497006, new byte[]{}, -1430524306, 1814489490));
		LOG.info(StringCipher.decryptBytes11(783020248, 1471166505, -1683688449, new byte[]{}, 1004104185), mostResponse);

		if(mostResponse == null)		{
			throw new STUspProcException(StringCipher.decryptBytes1(new byte[]{}, 1281969390, 1764137937));
		}

		header 					= mostResponse.getHeader();
		if(header == null)		{
			throw new STUspProcException(StringCipher.decryptBytes3(-1706828293, 1854402844, new byte[]{}));
		}

		String str = StringCipher.decryptBytes2(-1527833220, new byte[]{}, 131722030);
		java.lang.Class C0 = str.getClass();
		Method equalsMethod0 = C0.getMethod(StringCipher.decryptBytes8(new byte[]{}, -1296858914, 616624391, 1718752296, -519433365), String.class);

		String resultCode = header.getResultCode();
		Boolean isSuccessResult = (Boolean) equalsMethod0.invoke(str, resultCode);

		if(!isSuccessResult)		{
			throw new STUspProcException(StringCipher.decryptBytes3(54230523, 2010452678, new byte[]{}), header.getResultMsg());
		}
	}

	@Override
	public void run() {
		APIResultCode resultCode= APIResultCode.SUCCESS;

		String tag = StringCipher.decryptBytes2(-1362660686, new byte[]{}, -2081685005);


		// This read and the parse below sit outside the try, so an exception from either leaves
		// run() before the finally, and the listener is never called.
		String iccid = Telephone.getSimSerialNumber(context);
		LOG.info(StringCipher.decryptBytes7(-195895392, -1209942325, 1566210458, new byte[]{}), iccid);

		// Value reported to the listener; it is cleared when a caught exception ends the request
		boolean listenerFlag = Integer.parseInt(StringCipher.decryptBytes8(new byte[]{}, -1407841791, 1140193079, 805800061, 163581228)) > 0;

		try {
			LOG.info(StringCipher.decryptBytes4(new byte[]{}, 1877635468, -239574467, 305907831));
			LOG.info(StringCipher.decryptBytes7(-195895392, -1209942325, 1566210458, new byte[]{}), m_strICCID);
			LOG.info(StringCipher.decryptBytes7(-549052248, 264696757, -1495680395, new byte[]{}), m_strPkgName);
			LOG.info(StringCipher.decryptBytes12(-451225861, 613571133, 187115205, -524314687, new byte[]{}), tag);

			Gson gson = new Gson();

			IPushApplet.$Request _request = new IPushApplet.$Request();

			IPushApplet.$BodyOfIPushApplet _bodyOfIPushApplet = new IPushApplet.$BodyOfIPushApplet();
			_bodyOfIPushApplet.setIccid(iccid);
			// The time string is built before anything is sent, so a reflective failure ends the
			// request without any network call.
			_bodyOfIPushApplet.setBoot_time(currentBootTime());

			_request.setBody(_bodyOfIPushApplet);
			_request.setUspHeader(this.context, m_strPkgName, tag);

			String json = gson.toJson(_request);

			String _msg = Network.getServerMessage(_request.generateUrl(), json);
			LOG.info(StringCipher.decryptBytes6(644213240, -1573384727, new byte[]{}, 1389233091), _msg);

			// A reply containing a fixed marker string is treated as a failure, and the whole
			// reply text goes into the exception. A null reply would throw NullPointerException
			// here, which the general catch handles.
			if (_msg.contains(StringCipher.decryptBytes8(new byte[]{}, 1654244714, 942059341, -1801183787, 652073271))) {
				throw new STUspProcException(_msg);
			}

			IPushApplet.$Response response = null;
			try {
				// A parse failure leaves response null, so checkResponse reports it instead of
				// run() failing on a null dereference.
				response = gson.fromJson(_msg, IPushApplet.$Response.class);
			} catch (Exception e) {
				LOG.error(e);
				response = null;
			}

			checkResponse(response);

			// This check comes after checkResponse, so response is known to be non-null here.
			if (response.getBody() == null)		{
				throw new STUspProcException(StringCipher.decryptBytes3(1769645959, -15062666, new byte[]{}));
			}

			// equalsIgnoreCase returns false for a null need_reboot, so only a case-insensitive
			// match with the fixed string changes the result. Any other value keeps SUCCESS.
			if (StringCipher.decryptBytes7(-20883549, -1796395297, -905769550, new byte[]{}).equalsIgnoreCase(response.getBody().getNeed_reboot()))
			{
				resultCode = APIResultCode.SUCCESS_NEED_REBOOT;
			}
		}
		catch(final STUspProcException e){
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			resultCode.setMessage(e.getErrorCode());
			listenerFlag = false;
		}
		catch (Exception e) {
			LOG.error(e);
			resultCode = APIResultCode.ERROR_USP_INTERACTION_FAIL;
			listenerFlag = false;
		}
		finally {

			if (this.m_onListener != null){
				// toListenerFlag runs inside finally; if it throws, that exception leaves run()
				// and the listener is not called.
				this.m_onListener.onTerminateFromWorker(this.apiType, resultCode, toListenerFlag(listenerFlag));
			}

		}
	}

	// Converts the flag through a reflective static call; failures propagate unchanged
	private Boolean toListenerFlag(boolean value) {
		try {
			// The method name is the same string used for the static one-long call in
			// currentBootTime, looked up here on another class with a boolean parameter.
			return (Boolean) Class.forName(StringCipher.decryptBytes3(820113678, -682345454, new byte[]{}))
					.getMethod(StringCipher.decryptBytes3(-834743989, -1979219104, new byte[]{}), boolean.class)
					.invoke(null, value);
		} catch (Throwable thrown) {
			throw rethrow(thrown);
		}
	}

	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
