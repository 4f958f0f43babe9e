/*
 * Sends a charge-result request for the card, and reports the reply with the same construct,
 * execute, callback, onResponse order as PRCG0005Instance. execute fills m_reqDto and starts the
 * connection, callback sends it, and onResponse checks a success flag and then a response code
 * before notifying the listener. Most of execute turns three int amounts into strings in two
 * steps. Each amount first goes through a static method that takes an int and returns an Integer,
 * then through a static method that takes a pattern String and an Object array. All of these
 * methods are found by reflection.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.PRCG0006RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0006ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class PRCG0006Instance extends ConnectionInstance {
	/** 서버 요청 DTO */
	private PRCG0006RequestDTO m_reqDto = null;

	/** 생성자 */
	public PRCG0006Instance(){
		
	}
	
	/**
	 * 생성자
	 * @param context
	 * @param connectionListener
	 */
	public PRCG0006Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0006, true, connectionListener);
	}
	
	/**
	 * 카드번호와 휴대폰번호를 전달하여 생성
	 * @param context
	 * @param cardNumber 카드번호
	 * @param phoneNumber 휴대폰번호
	 * @param connectionListener
	 */
	public PRCG0006Instance(Context context, String cardNumber, String phoneNumber, APIInstance.$OnConnectionListener connectionListener) {
		super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0006, true, connectionListener);
	}

	/**
	 * 요청.
	 */
	@Override
	public void callback() {
		// Sends whatever the latest execute stored; this is null if execute has not run.
		request(m_reqDto);
	}
	
	/**
	 * 서버 전송 정보 구성
	 * @param pymMnsTypCd 지불수단유형코드
	 * @param balance 충전금액
	 * @param pymInf 지불정보
	 * @param slctRst 선택결과구분코드
	 * @param iLoadRst I/F 충전결과구분코드
	 * @param svcUtamAmt
	 * @param utamMnsCd
	 * @param utamTotal
	 */
	public void execute(String pymMnsTypCd, int balance, String pymInf, String slctRst, String iLoadRst, int svcUtamAmt, String utamMnsCd, int utamTotal) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		/* 전송 정보 설정 */
		m_reqDto = new PRCG0006RequestDTO();
		// Identity fields come from base-class state set at construction.
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setPymMnsTypCd(pymMnsTypCd);

		/* 금액은 반사 호출한 정적 메소드로 문자열로 만든다 */
		String amountPattern = StringCipher.decryptBytes12(1965465870, 811084263, 1453941389, 1957104845, new byte[]{-76, 72});
		// patternArgs gets its size (0 or 1) from one expression and its write index (0 or 1) from
		// another, and the two must agree or the store throws ArrayIndexOutOfBoundsException.
		Object[] patternArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1080691099, 1785108194, new byte[]{}))>0?1:0];
		int patternArgIndex = Integer.parseInt(StringCipher.decryptBytes3(-1275262061, -1202003116, new byte[]{}))>1?1:0;
		Class<?> valueClass = Class.forName(StringCipher.decryptBytes9(996108701, new byte[]{}, -534419265, 84060989, -1471223227));
		String valueMethodName = StringCipher.decryptBytes6(-692600908, -1978576519, new byte[]{}, -1965555054);
		Class[] valueParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(-1080691099, 1785108194, new byte[]{}))>0?1:0];
		valueParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1275262061, -1202003116, new byte[]{}))>1?1:0] = int.class;
		// The method found takes a single int and its result is cast to Integer; invoke(null, ...)
		// requires it to be static.
		Method valueMethod = valueClass.getMethod(valueMethodName, valueParamTypes);
		Object[] valueArgs = new Object[Integer.parseInt(StringCipher.decryptBytes3(-1080691099, 1785108194, new byte[]{}))>0?1:0];
		valueArgs[Integer.parseInt(StringCipher.decryptBytes3(-1275262061, -1202003116, new byte[]{}))>1?1:0] = balance;
		// balance is autoboxed into valueArgs and unboxed by reflection for the int parameter.
		patternArgs[patternArgIndex] = (Integer) valueMethod.invoke(null, valueArgs);
		Class<?> formatClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, -745660466, -850921738, -696632530));
		String formatMethodName = StringCipher.decryptBytes3(2020115255, 1990965051, new byte[]{});
		Class[] formatParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1879798980, -567926080, 1185862057))>1?2:1];
		formatParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1275262061, -1202003116, new byte[]{}))>1?1:0] = String.class;
		formatParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1080691099, 1785108194, new byte[]{}))>0?1:0] = Object[].class;
		// Looks up a static method with a (String, Object[]) signature on the class loaded just
		// above.
		Method formatMethod = formatClass.getMethod(formatMethodName, formatParamTypes);
		Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1879798980, -567926080, 1185862057))>1?2:1];
		formatArgs[0] = amountPattern;
		// The whole patternArgs array fills the Object[] parameter as one value rather than being
		// spread across parameters.
		formatArgs[1] = patternArgs;
		// The returned String becomes the charge amount.
		m_reqDto.setChgAmt((String) formatMethod.invoke(null, formatArgs));

		String svcUtamPattern = StringCipher.decryptBytes12(1965465870, 811084263, 1453941389, 1957104845, new byte[]{-76, 72});
		// Repeats the charge-amount conversion inline for the service amount: svcUtamAmt is boxed,
		// run through the int method, and its Integer is wrapped in a one-element array.
		Object[] svcUtamArgs = {(Integer) Class.forName(StringCipher.decryptBytes9(996108701, new byte[]{}, -534419265, 84060989, -1471223227))
				.getMethod(StringCipher.decryptBytes6(-692600908, -1978576519, new byte[]{}, -1965555054), int.class).invoke(null, svcUtamAmt)};
		// The varargs invoke receives two values, the pattern and the one-element array, which
		// matches the (String, Object[]) signature.
		m_reqDto.setSvcUtam((String) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -745660466, -850921738, -696632530))
				.getMethod(StringCipher.decryptBytes3(2020115255, 1990965051, new byte[]{}), String.class, Object[].class).invoke(null, svcUtamPattern, svcUtamArgs));

		String pymAmtPattern = StringCipher.decryptBytes12(1965465870, 811084263, 1453941389, 1957104845, new byte[]{-76, 72});
		// The payment amount is balance + svcUtamAmt - utamTotal in int arithmetic. For example,
		// 10000 + 500 - 1500 gives 9000. Sums beyond Integer.MAX_VALUE wrap to negative before
		// conversion.
		Object[] pymAmtArgs = {(Integer) Class.forName(StringCipher.decryptBytes9(996108701, new byte[]{}, -534419265, 84060989, -1471223227))
				.getMethod(StringCipher.decryptBytes6(-692600908, -1978576519, new byte[]{}, -1965555054), int.class).invoke(null, balance + svcUtamAmt - utamTotal)};
		m_reqDto.setPymAmt((String) Class.forName(StringCipher.decryptBytes4(new byte[]{}, -745660466, -850921738, -696632530))
				.getMethod(StringCipher.decryptBytes3(2020115255, 1990965051, new byte[]{}), String.class, Object[].class).invoke(null, pymAmtPattern, pymAmtArgs));
		// The remaining fields are copied as given, with no null handling.
		m_reqDto.setPymInf(pymInf);
		m_reqDto.setSlctRst(slctRst);
		m_reqDto.setUtamMnsCd(utamMnsCd);
		m_reqDto.setILoadRst(iLoadRst);
		
		// Every field is set before this call because callback reads m_reqDto.
		connectServer(false);
	}

	/**
	 * 응답처리
	 */
	@Override
	public void onResponse(String strJson) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Gson returns null for empty input. That case, a reply without a response section, or a
		// missing listener all go to the else branch.
		PRCG0006ResponseDTO dto = getGson().fromJson(strJson, PRCG0006ResponseDTO.class);
		if(dto != null && dto.getResponse() != null && getConnectionListener() != null){
			// Stamps the DTO with this endpoint's API constant before the listener sees it.
			dto.setCmd(getEAPI());

			/* 성공 여부와 응답코드를 반사 호출한 비교 메소드로 확인 */
			String success = dto.getSuccess();
			String expectedSuccess = StringCipher.decryptBytes7(1008776795, -199249164, 1760338691, new byte[]{});
			// The expected flag, class and method name come from StringCipher calls with different
			// arguments from those in PRCG0005Instance, so changing one file leaves the other's
			// comparison unchanged.
			Class<?> compareClass = Class.forName(StringCipher.decryptBytes9(854472611, new byte[]{}, 490724970, -219335889, -744720795));
			String compareMethodName = StringCipher.decryptBytes5(-965176997, new byte[]{}, 1517116221, 1659725430);
			Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1879798980, -567926080, 1185862057))>1?2:1];
			compareParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1275262061, -1202003116, new byte[]{}))>1?1:0] = CharSequence.class;
			compareParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1080691099, 1785108194, new byte[]{}))>0?1:0] = CharSequence.class;
			Method compareMethod = compareClass.getMethod(compareMethodName, compareParamTypes);
			Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1879798980, -567926080, 1185862057))>3?3:2];
			compareArgs[Integer.parseInt(StringCipher.decryptBytes3(-1275262061, -1202003116, new byte[]{}))>1?1:0] = success;
			compareArgs[Integer.parseInt(StringCipher.decryptBytes3(-1080691099, 1785108194, new byte[]{}))>0?1:0] = expectedSuccess;
			// The Boolean result of the static two-CharSequence method decides whether the success
			// flag matches; false skips to the error callback below.
			if ((Boolean) compareMethod.invoke(null, compareArgs)) {
				String rspCd = dto.getResponse().getRspCd();
				// The second check places the server's rspCd first and the app-wide success code
				// second.
				String successRspCd = AppConstants3.RSP_CD_SUCCESS;
				Class<?> rspCompareClass = Class.forName(StringCipher.decryptBytes9(854472611, new byte[]{}, 490724970, -219335889, -744720795));
				String rspCompareMethodName = StringCipher.decryptBytes5(-965176997, new byte[]{}, 1517116221, 1659725430);
				Class[] rspCompareParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1879798980, -567926080, 1185862057))>3?3:2];
				rspCompareParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1275262061, -1202003116, new byte[]{}))>1?1:0] = CharSequence.class;
				rspCompareParamTypes[Integer.parseInt(StringCipher.decryptBytes3(-1080691099, 1785108194, new byte[]{}))>0?1:0] = CharSequence.class;
				Method rspCompareMethod = rspCompareClass.getMethod(rspCompareMethodName, rspCompareParamTypes);
				Object[] rspCompareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{}, -1879798980, -567926080, 1185862057))<=3?2:3];
				rspCompareArgs[0] = rspCd;
				rspCompareArgs[1] = successRspCd;
				if ((Boolean) rspCompareMethod.invoke(null, rspCompareArgs)) {
					// The listener gets the DTO only when both checks pass; return stops the error
					// callback below from also firing.
					getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes4(new byte[0], -1257706893, 2062862248, -679868480), dto);
					return;
				}
			}
			// Reached when either check fails, and forwards the server's own code and message.
			getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
				
		}else{
			// The body is parsed again as a generic error shape that carries a code and a message.
			ErrorResponseDTO errorDto = getGson().fromJson(strJson, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
		}
	}

}
