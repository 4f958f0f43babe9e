/*
 * Builds a TRDR0005 detailed transaction history request and starts the connection through
 * connectServer. The request combines the card number, phone number, serial number and app version
 * from the base connection with the caller's request type, date range, list count and page.
 * callback sends the request most recently stored by execute. onResponse maps the reply to
 * TRDR0005ResponseDTO and runs two reflective checks before reporting success: the success flag
 * against a StringCipher value, and the response code against AppConstants3.EXPECTED_RSP_CD. Any
 * failed check reports the server's rspCd and rspMsg.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TRDR0005RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0005ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

public class TRDR0005Instance extends ConnectionInstance {

	/**
	 * Null until execute runs; callback sends whatever this field holds at that moment.
	 */
	private TRDR0005RequestDTO m_reqDto = null;
	
	public TRDR0005Instance() {
		super();
	}
	
	/**
	 * Constructor
	 * @param context
	 * @param listener
	 */
	public TRDR0005Instance(Context context, APIInstance.$OnConnectionListener listener) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0005, true, listener);
	}
	
	/**
	 * Constructor
	 * @param context
	 * @param cardNumber
	 * @param phoneNumber
	 * @param listener
	 */
	public TRDR0005Instance(Context context, String cardNumber, String phoneNumber, APIInstance.$OnConnectionListener listener) {
		// Passes the card and phone numbers straight to the base class, unlike the two-argument
		// constructor.
		super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0005, true, listener);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);
	}
	
	/**
	 * 거래내역 상세조회
	 * @param reqTyp			요청구분
	 * @param sttDt				조회시작일자
	 * @param endDt				조회종료일자
	 * @param listCnt			요청건수
	 * @param page				요청 페이지
	 */
	public void execute(String reqTyp, String sttDt, String endDt, String listCnt, String page) {
		m_reqDto = new TRDR0005RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		
		m_reqDto.setReqTyp(reqTyp);
		m_reqDto.setSttDt(sttDt);
		m_reqDto.setEndDt(endDt);
		// listCnt and page are passed through as strings with no range check, so the caller
		// chooses the page size and which page to fetch.
		m_reqDto.setListCnt(listCnt);
		m_reqDto.setPage(page);
		
		m_reqDto.setMoappVer(getAppVersion());
		
		// parseInt on a StringCipher result decides the connectServer flag. Text that is not a
		// decimal integer throws NumberFormatException before any connection starts.
		connectServer(Integer.parseInt(StringCipher.decryptBytes6(-1555918714, -1506534400, new byte[]{-102}, -230470414)) > 1);
	}
	
	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		TRDR0005ResponseDTO responseDto = getGson().fromJson(response, TRDR0005ResponseDTO.class);
		
		// Falls back to ErrorResponseDTO when the body has no response section. With no listener,
		// the reply is parsed and then dropped.
		if (responseDto == null || responseDto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDto = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDto.getCode(), errorResponseDto.getMessage());
			return;
		}
		
		// Stamps the response with this instance's EAPI before any listener sees it.
		responseDto.setCmd(getEAPI());
		
		// Compares the success flag through a method looked up by reflection
		String success = responseDto.getSuccess();
		String successArg = StringCipher.decryptBytes5(-772559496, new byte[]{}, -940915877, 499056945);
		Class<?> clazz = Class.forName(StringCipher.decryptBytes12(1845747079, 941952817, 1631283931, -1118140926, new byte[]{}));
		String methodName = StringCipher.decryptBytes7(394342843, -2135615240, -1464033316, new byte[]{});
		// The length and indexes are computed from parsed StringCipher numbers. The lookup
		// succeeds only if a public method with that name takes the resulting CharSequence
		// parameter types.
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1341085318, -2062138932, new byte[]{23})) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1555918714, -1506534400, new byte[]{-102}, -230470414)) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-93016645, 1206598042, 1454798117, -458933054, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
		Method method = clazz.getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes3(1341085318, -2062138932, new byte[]{23})) <= 3 ? 2 : 3];
		args[Integer.parseInt(StringCipher.decryptBytes6(-1555918714, -1506534400, new byte[]{-102}, -230470414)) > 1 ? 1 : 0] = success;
		args[Integer.parseInt(StringCipher.decryptBytes12(-93016645, 1206598042, 1454798117, -458933054, new byte[]{})) > 0 ? 1 : 0] = successArg;
		// invoke with a null target needs a static method, and the cast needs a boolean or Boolean
		// result.
		if (!(boolean) method.invoke(null, args)) {
			getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
			return;
		}
		
		// Compares the response code the same way
		String rspCd = responseDto.getResponse().getRspCd();
		String expectedRspCd = AppConstants3.EXPECTED_RSP_CD;
		clazz = Class.forName(StringCipher.decryptBytes12(1845747079, 941952817, 1631283931, -1118140926, new byte[]{}));
		methodName = StringCipher.decryptBytes7(394342843, -2135615240, -1464033316, new byte[]{});
		paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes3(1341085318, -2062138932, new byte[]{23})) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes6(-1555918714, -1506534400, new byte[]{-102}, -230470414)) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decryptBytes12(-93016645, 1206598042, 1454798117, -458933054, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
		method = clazz.getMethod(methodName, paramTypes);
		// The fixed writes to args[0] and args[1] below need this length to be at least two,
		// otherwise ArrayIndexOutOfBoundsException is thrown.
		args = new Object[Integer.parseInt(StringCipher.decryptBytes3(1341085318, -2062138932, new byte[]{23})) > 1 ? 2 : 1];
		args[0] = rspCd;
		args[1] = expectedRspCd;
		if (!(boolean) method.invoke(null, args)) {
			getConnectionListener().onConnectionError(getEAPI(), responseDto.getResponse().getRspCd(), responseDto.getResponse().getRspMsg());
			return;
		}
		
		// Reached only after both checks pass, with the parsed DTO as the second argument.
		getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes1(new byte[0], -560624417, 359833588), responseDto);
	};
}
