/*
 * Builds and sends the cashback transfer request for the EAPI_CONST_010_GIFT_0002 endpoint, then
 * turns the server's JSON reply into a success or error callback on the caller's listener. execute
 * fills a fresh request DTO with the card, phone and serial numbers from the base class and the
 * caller's values. It converts the two int amounts to strings through a static method found by
 * reflection, then calls connectServer. callback sends the DTO that execute stored, so execute has
 * to run first. onResponse reports success only when both the success flag and the response code
 * match their expected values; any other parsed reply ends in onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.GIFT0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.GIFT0009ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/*************************************************************************
 * # 캐시백 전송요청 (GIFT0002) 
 *************************************************************************/
public class GIFT0002Instance extends ConnectionInstance {

	/**
	 * Built by execute and sent by callback; it is null until execute runs and is replaced by each
	 * later execute call.
	 */
	private GIFT0002RequestDTO m_reqDto = null;

	public GIFT0002Instance() {}

	/**
	 * 생성자
	 * @param context
	 * @param conListener
	 */
	public GIFT0002Instance(Context context, APIInstance.$OnConnectionListener conListener) {
		// Binds this instance to the GIFT0002 API constant without a partner code or key; the true
		// flag is handed to the base constructor unchanged.
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0002, true, conListener);
	}

	/**
	 * 생성자 (파트너 코드와 키 지정)
	 * @param context
	 * @param partnerCd
	 * @param partnerKey
	 * @param conListener
	 */
	public GIFT0002Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener conListener) {
		// Same API binding as the other constructor, but passes the given partner code and key on
		// to the base class.
		super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0002, true, conListener);
	}

	/**
	 * 콜백 시 요청을 전송합니다
	 */
	@Override
	public void callback() {
		// Sends whatever execute last stored; before any execute call, m_reqDto is still null.
		this.request(m_reqDto);
	}

	/**
	 * 캐시백 전송을 요청합니다
	 * @param chgAmt            충전금액
	 * @param svcUtam           이용금액
	 * @param mrkgUserId        캐시백 제공자ID
	 * @param pymMnsTypCd       결제수단코드
	 * @param giftTrdNo         선물거래번호
	 * @param slctRst           선불사업자 마일리지 선정결과
	 * @param iLoadRst          당발 I/L 결과
	 */
	public void execute(int chgAmt, int svcUtam, String mrkgUserId
			, String pymMnsTypCd, String giftTrdNo, String slctRst, String iLoadRst) throws ClassNotFoundException
	, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// A new DTO on each call, so no field from an earlier execute carries over.
		m_reqDto = new GIFT0002RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		// 1.충전금액 / 2.이용금액 (리플렉션으로 문자열 변환)
		Class<?> chgAmtClass = Class.forName(StringCipher.decryptBytes2(908955637, new byte[]{}, 79800476));
		String chgAmtMethodName = StringCipher.decryptBytes1(new byte[]{}, 477518148, -1207476957);
		Class<?>[] chgAmtTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(2133418750, 802821610, 19827572, new byte[]{(byte) -23}, 932668386)) > 0 ? 1 : 0];
		chgAmtTypes[Integer.parseInt(StringCipher.decryptBytes11(-67155581, 1145280802, 389086978, new byte[]{(byte) 124}, 1807795539)) > 1 ? 1 : 0] = int.class;
		// getMethod finds only a public method taking exactly one int; if none matches,
		// NoSuchMethodException leaves execute before connectServer is reached.
		Method chgAmtMethod = chgAmtClass.getMethod(chgAmtMethodName, chgAmtTypes);
		Object[] chgAmtArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(2133418750, 802821610, 19827572, new byte[]{(byte) -23}, 932668386)) > 0 ? 1 : 0];
		chgAmtArgs[Integer.parseInt(StringCipher.decryptBytes11(-67155581, 1145280802, 389086978, new byte[]{(byte) 124}, 1807795539)) > 1 ? 1 : 0] = chgAmt;
		// invoke with a null target works only for a static method; the result is cast to String,
		// so any other return type throws ClassCastException.
		m_reqDto.setChgAmt((String) chgAmtMethod.invoke(null, chgAmtArgs));

		// The usage amount repeats the same lookup and conversion on its own instead of reusing
		// chgAmtMethod.
		Class<?> svcUtamClass = Class.forName(StringCipher.decryptBytes2(908955637, new byte[]{}, 79800476));
		String svcUtamMethodName = StringCipher.decryptBytes1(new byte[]{}, 477518148, -1207476957);
		Class<?>[] svcUtamTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(2133418750, 802821610, 19827572, new byte[]{(byte) -23}, 932668386)) > 0 ? 1 : 0];
		svcUtamTypes[Integer.parseInt(StringCipher.decryptBytes11(-67155581, 1145280802, 389086978, new byte[]{(byte) 124}, 1807795539)) > 1 ? 1 : 0] = int.class;
		Method svcUtamMethod = svcUtamClass.getMethod(svcUtamMethodName, svcUtamTypes);
		Object[] svcUtamArgs = new Object[Integer.parseInt(StringCipher.decryptBytes11(2133418750, 802821610, 19827572, new byte[]{(byte) -23}, 932668386)) > 0 ? 1 : 0];
		svcUtamArgs[Integer.parseInt(StringCipher.decryptBytes11(-67155581, 1145280802, 389086978, new byte[]{(byte) 124}, 1807795539)) > 1 ? 1 : 0] = svcUtam;
		m_reqDto.setSvcUtam((String) svcUtamMethod.invoke(null, svcUtamArgs));
		// The remaining string fields are stored exactly as given, with no null or format check
		// here.
		m_reqDto.setMrkgUserId(mrkgUserId);
		m_reqDto.setPymMnsTypCd(pymMnsTypCd);
		m_reqDto.setGiftTrdNo(giftTrdNo);
		m_reqDto.setSlctRst(slctRst);
		m_reqDto.setILoadRst(iLoadRst);

		// The flag is true only when the parsed decrypted number is greater than 1; for example, 2
		// gives true and 1 gives false.
		connectServer((1<Integer.parseInt(StringCipher.decryptBytes11(-67155581, 1145280802, 389086978, new byte[]{(byte) 124}, 1807795539)))?true:false);
	}

	@Override
	public void onResponse(String response) throws ClassNotFoundException
	, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// The reply is parsed as GIFT0009ResponseDTO; a null from Gson, as for an empty body, or a
		// missing response object sends it down the error path.
		GIFT0009ResponseDTO responseDTO = getGson().fromJson(response, GIFT0009ResponseDTO.class);
		if ((null == responseDTO) || (null == responseDTO.getResponse()) || (null == getConnectionListener())) {
			// On this path the same text is parsed again as ErrorResponseDTO to read its code and
			// message.
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}

		// Tags the DTO with this instance's API constant before any listener receives it.
		responseDTO.setCmd(getEAPI());

		// 응답 성공여부
		String successFlag = responseDTO.getSuccess();
		// Both checks below call a static method, found by reflection, that takes two CharSequence
		// values and returns a Boolean; this first check compares the reply's success flag with a
		// decrypted expected value.
		String successCode = StringCipher.decryptBytes12(256623402, 1730654790, -1010647537, -1265394364, new byte[]{});
		Class<?> compareClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -274463519, 608343696, 528065624, 772530077));
		String compareMethodName = StringCipher.decryptBytes10(1823295746, 1246522332, new byte[]{}, -412934640, -1963020401);
		// The length is 2 only if the parsed number exceeds 1, and 1 otherwise; the two index
		// expressions that follow must land on different slots, 0 and 1, for both types to be set.
		Class<?>[] compareTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-1759115458, new byte[]{(byte) -60}, 666404855, -1476078678)) > 1 ? 2 : 1];
		compareTypes[Integer.parseInt(StringCipher.decryptBytes11(-67155581, 1145280802, 389086978, new byte[]{(byte) 124}, 1807795539)) > 1 ? 1 : 0] = CharSequence.class;
		compareTypes[Integer.parseInt(StringCipher.decryptBytes11(2133418750, 802821610, 19827572, new byte[]{(byte) -23}, 932668386)) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = compareClass.getMethod(compareMethodName, compareTypes);
		Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1759115458, new byte[]{(byte) -60}, 666404855, -1476078678)) > 1 ? 2 : 1];
		compareArgs[Integer.parseInt(StringCipher.decryptBytes11(-67155581, 1145280802, 389086978, new byte[]{(byte) 124}, 1807795539)) > 1 ? 1 : 0] = successFlag;
		compareArgs[Integer.parseInt(StringCipher.decryptBytes11(2133418750, 802821610, 19827572, new byte[]{(byte) -23}, 932668386)) > 0 ? 1 : 0] = successCode;
		// The Boolean result is unboxed, so a null return would throw NullPointerException.
		if (true == ((Boolean) compareMethod.invoke(null, compareArgs))) {

			// 응답코드 정상 여부
			String rspCd = responseDTO.getResponse().getRspCd();
			// Second check: the reply's response code against the shared success code constant.
			String successRspCd = AppConstants3.SUCCESS_RSP_CD;
			Class<?> rspCdCompareClass = Class.forName(StringCipher.decryptBytes8(new byte[]{}, -274463519, 608343696, 528065624, 772530077));
			String rspCdCompareMethodName = StringCipher.decryptBytes10(1823295746, 1246522332, new byte[]{}, -412934640, -1963020401);
			// The length is 3 if the parsed number exceeds 3 and 2 otherwise, while the argument
			// array below uses a threshold of 1; both have to come out as length 2 for getMethod
			// and invoke to agree.
			Class<?>[] rspCdCompareTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes5(-1759115458, new byte[]{(byte) -60}, 666404855, -1476078678)) > 3 ? 3 : 2];
			rspCdCompareTypes[Integer.parseInt(StringCipher.decryptBytes11(-67155581, 1145280802, 389086978, new byte[]{(byte) 124}, 1807795539)) > 1 ? 1 : 0] = CharSequence.class;
			rspCdCompareTypes[Integer.parseInt(StringCipher.decryptBytes11(2133418750, 802821610, 19827572, new byte[]{(byte) -23}, 932668386)) > 0 ? 1 : 0] = CharSequence.class;
			Method rspCdCompareMethod = rspCdCompareClass.getMethod(rspCdCompareMethodName, rspCdCompareTypes);
			Object[] rspCdCompareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes5(-1759115458, new byte[]{(byte) -60}, 666404855, -1476078678)) > 1 ? 2 : 1];
			// Fixed slots: the reply code goes first and the constant second.
			rspCdCompareArgs[0] = rspCd;
			rspCdCompareArgs[1] = successRspCd;
			if (true == ((Boolean) rspCdCompareMethod.invoke(null, rspCdCompareArgs))) {
				// Success passes a decrypted message string together with the full response DTO.
				getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes11(-931240301, -1061611148, 1772522517, new byte[]{}, -609069929), responseDTO);
				return;
			}			
		}

		// Reached when either check fails; the server's own response code and message are
		// forwarded unchanged.
		getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
		return;
	}
}
