/*
 * Sends the purchase-mileage usage cancellation for the EAPI_CONST_010_GIFT_0007 endpoint and
 * reports the result to the caller's listener. execute builds a new request DTO from the base
 * class's identity fields and the three caller strings, stores it and calls connectServer;
 * callback then sends the stored DTO. onResponse checks the success flag and then the response
 * code, each through a static two-CharSequence method found by reflection. It calls
 * onConnectionSuccess only when both match and onConnectionError otherwise.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.GIFT0007RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SimpleResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/*************************************************************************
 * #구입마일리지 사용 취소요청 GIFT0007  
 *************************************************************************/
public class GIFT0007Instance extends ConnectionInstance {

	/**
	 * Built by execute and sent by callback; it is null until execute runs.
	 */
	private GIFT0007RequestDTO m_reqDto = null;

	public GIFT0007Instance() {}

	/**
	 * 생성자
	 * @param context
	 * @param conListener
	 */
	public GIFT0007Instance(Context context, APIInstance.$OnConnectionListener conListener) {
		// Binds this instance to the GIFT0007 API constant with no partner code or key.
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0007, true, conListener);
	}

	/**
	 * 생성자 (파트너 코드와 키 지정)
	 * @param context
	 * @param partnerCd
	 * @param partnerKey
	 * @param conListener
	 */
	public GIFT0007Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener conListener) {
		// Same binding, with the given partner code and key passed to the base class.
		super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0007, true, conListener);
	}

	/**
	 * 콜백 시 요청을 전송합니다
	 */
	@Override
	public void callback() {
		// Sends the DTO from the latest execute call.
		this.request(m_reqDto);
	}

	/**
	 * 구입마일리지 사용 취소를 요청합니다.
	 * @param purRst
	 * @param giftTrdNo         선물거래번호
	 * @param balRst            잔액
	 */
	public void execute(String purRst, String giftTrdNo, String balRst) {

		// A new DTO on each call; unlike the other requests, nothing is converted here, so execute
		// throws no reflection exceptions.
		m_reqDto = new GIFT0007RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());

		// All three values are stored as given, with no null or format check.
		m_reqDto.setPurRst(purRst);
		m_reqDto.setGiftTrdNo(giftTrdNo);
		m_reqDto.setBalRst(balRst);

		// The flag is true only when the parsed decrypted number is greater than 1; for example, 2
		// gives true and 1 gives false.
		connectServer((1<Integer.parseInt(StringCipher.decryptBytes7(-1600986009, -1852789242, -1035386378, new byte[]{})))?true:false);
	}

	@Override
	public void onResponse(String response) throws ClassNotFoundException
	, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// A null parse or a missing response object sends the reply to the error path below.
		SimpleResponseDTO responseDTO = getGson().fromJson(response, SimpleResponseDTO.class);
		if ((null == responseDTO) || (null == responseDTO.getResponse()) || (null == getConnectionListener())) {
			// The same text is parsed again as ErrorResponseDTO to read its code and message.
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}

		responseDTO.setCmd(getEAPI());

		// 응답 성공여부
		String successFlag = responseDTO.getSuccess();
		// The success flag is compared with a decrypted expected value; the method's Boolean
		// result decides whether the response code is checked next.
		String successCode = StringCipher.decryptBytes12(29881321, -84495196, 1668897823, -1632575697, new byte[]{});
		Class<?> compareClass = Class.forName(StringCipher.decryptBytes7(-829111602, 855678093, -1524153496, new byte[]{}));
		String compareMethodName = StringCipher.decryptBytes7(1019270582, 926560530, -503181171, new byte[]{});
		Class<?>[] compareTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(715919230, new byte[]{(byte) -8}, 2075030784)) > 1 ? 2 : 1];
		compareTypes[Integer.parseInt(StringCipher.decryptBytes7(-1600986009, -1852789242, -1035386378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
		compareTypes[Integer.parseInt(StringCipher.decryptBytes3(1293904630, 1988536898, new byte[]{(byte) -95})) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = compareClass.getMethod(compareMethodName, compareTypes);
		// The length is 3 only when the parsed number exceeds 3 and 2 otherwise, while the type
		// array above uses a threshold of 1; both have to be length 2 to match.
		Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(715919230, new byte[]{(byte) -8}, 2075030784)) > 3 ? 3 : 2];
		compareArgs[Integer.parseInt(StringCipher.decryptBytes7(-1600986009, -1852789242, -1035386378, new byte[]{})) > 1 ? 1 : 0] = successFlag;
		compareArgs[Integer.parseInt(StringCipher.decryptBytes3(1293904630, 1988536898, new byte[]{(byte) -95})) > 0 ? 1 : 0] = successCode;
		if (true == ((Boolean) compareMethod.invoke(null, compareArgs))) {

			// 응답코드 정상 여부
			String rspCd = responseDTO.getResponse().getRspCd();
			// Second check: the response code against the shared success code constant.
			String successRspCd = AppConstants3.SUCCESS_RSP_CD;
			Class<?> rspCdCompareClass = Class.forName(StringCipher.decryptBytes7(-829111602, 855678093, -1524153496, new byte[]{}));
			String rspCdCompareMethodName = StringCipher.decryptBytes7(1019270582, 926560530, -503181171, new byte[]{});
			Class<?>[] rspCdCompareTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(715919230, new byte[]{(byte) -8}, 2075030784)) > 1 ? 2 : 1];
			rspCdCompareTypes[Integer.parseInt(StringCipher.decryptBytes7(-1600986009, -1852789242, -1035386378, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			rspCdCompareTypes[Integer.parseInt(StringCipher.decryptBytes3(1293904630, 1988536898, new byte[]{(byte) -95})) > 0 ? 1 : 0] = CharSequence.class;
			Method rspCdCompareMethod = rspCdCompareClass.getMethod(rspCdCompareMethodName, rspCdCompareTypes);
			Object[] rspCdCompareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes2(715919230, new byte[]{(byte) -8}, 2075030784)) <= 3 ? 2 : 3];
			// Fixed slots: the reply code goes first and the constant second.
			rspCdCompareArgs[0] = rspCd;
			rspCdCompareArgs[1] = successRspCd;
			if (true == ((Boolean) rspCdCompareMethod.invoke(null, rspCdCompareArgs))) {
				// Success passes a decrypted message string and the parsed reply.
				getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes12(526714432, -1183943705, 1975621468, -1683581095, new byte[]{}), responseDTO);
				return;
			}			
		}

		// Reached when either check fails; the server's response code and message are forwarded
		// unchanged.
		getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
		return;
	}
}
