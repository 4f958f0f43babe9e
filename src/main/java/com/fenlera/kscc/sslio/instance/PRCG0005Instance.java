/*
 * Sends one request carrying the caller's payment card details and amounts to the PRCG_0005
 * endpoint, then turns the JSON reply into a success or error callback on the listener. A caller
 * constructs the instance with a listener and then calls execute. execute builds a fresh DTO from
 * the card number, phone number, serial and telecom held by the base class plus its own arguments,
 * stores it in m_reqDto and starts the connection. callback sends the stored DTO and onResponse
 * reports the reply, so execute must run before callback or the request carries null.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.PRCG0005RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0005ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * The only state kept here is the last DTO built by execute; each constructor binds the base class
 * to the PRCG_0005 API constant.
 */
public class PRCG0005Instance extends ConnectionInstance{
	/** 서버 요청 DTO */
	private PRCG0005RequestDTO m_reqDto = null;

	/**
	 * Leaves m_reqDto null and passes nothing to the base class beyond its implicit no-argument
	 * constructor.
	 */
	public PRCG0005Instance(){
		
	}
	
	/**
	 * 서버접속
	 * @param context
	 * @param connectionListener
	 */
	public PRCG0005Instance(Context context, APIInstance.$OnConnectionListener connectionListener) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0005, true, connectionListener);
	}
	
	/**
	 * 서버접속
	 * @param context
	 * @param cardNumber 카드번호
	 * @param phoneNumber 휴대폰번호
	 * @param connectionListener
	 */
	public PRCG0005Instance(Context context, String cardNumber, String phoneNumber, APIInstance.$OnConnectionListener connectionListener) {
		super(context, cardNumber, phoneNumber, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0005, true, connectionListener);
	}

	@Override
	public void callback() {
		// Sends the DTO from the most recent execute; before any execute this passes null.
		request(m_reqDto);
	}

	/**
	 * 실루틴 요청변수 설정 메소드
	 * @param mvnoCd MVNO 코드
	 * @param crdtChecPntDvsCd 신용조회지점구분코드
	 * @param crcmCd 신용사코드
	 * @param pymCardNo 지불카드번호
	 * @param pymExdt 지불유효기간
	 * @param pymPwd 지불비밀번호
	 * @param pymBrdt 지불생년월일
	 * @param pymGndrCd 지불성별코드
	 * @param pymFrgnYn 지불외국인여부
	 * @param cvc CVC 코드
	 * @param atcgYn 자동충전여부
	 * @param ctAmt
	 * @param chgAmt
	 * @param ontp
	 * @param encTgtDvsCd 암호화대상구분코드
	 */
	public void execute(String mvnoCd, String crdtChecPntDvsCd, String crcmCd, String pymCardNo, String pymExdt, String pymPwd, String pymBrdt, String pymGndrCd,
			String pymFrgnYn, String cvc, String atcgYn, String ctAmt, String chgAmt, String ontp, String encTgtDvsCd) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException
	{
		// A new DTO per call, so no field from an earlier execute carries over.
		m_reqDto = new PRCG0005RequestDTO();
		// The identity fields come from base-class state set at construction, not from execute's
		// arguments.
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		m_reqDto.setTlcmCd(getTelecom());
		m_reqDto.setMvnoCd(mvnoCd);
		m_reqDto.setCrdtChecPntDvsCd(crdtChecPntDvsCd);
		m_reqDto.setCrcmCd(crcmCd);
		/* 지불 정보는 인자 없는 메소드를 반사 호출하여 변환한 값을 설정 */
		m_reqDto.setPymCardNo(pymCardNo != null ? (String) pymCardNo.getClass().getMethod(StringCipher.decryptBytes2(-1059577869, new byte[]{}, 105719145), new Class[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))>1?1:0]).invoke(pymCardNo, new Object[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))>1?1:0]) : StringCipher.decryptBytes7(325120997, 1554577543, 1135818401, new byte[]{}));
		m_reqDto.setPymExdt(pymExdt != null ? (String) pymExdt.getClass().getMethod(StringCipher.decryptBytes2(-1059577869, new byte[]{}, 105719145), new Class[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))>1?1:0]).invoke(pymExdt, new Object[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))>1?1:0]) : StringCipher.decryptBytes7(325120997, 1554577543, 1135818401, new byte[]{}));
		m_reqDto.setPymPwd(pymPwd != null ? (String) pymPwd.getClass().getMethod(StringCipher.decryptBytes2(-1059577869, new byte[]{}, 105719145), new Class[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))>1?1:0]).invoke(pymPwd, new Object[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))>1?1:0]) : StringCipher.decryptBytes7(325120997, 1554577543, 1135818401, new byte[]{}));
		m_reqDto.setPymBrdt(pymBrdt != null ? (String) pymBrdt.getClass().getMethod(StringCipher.decryptBytes2(-1059577869, new byte[]{}, 105719145), new Class[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))>1?1:0]).invoke(pymBrdt, new Object[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))>1?1:0]) : StringCipher.decryptBytes7(325120997, 1554577543, 1135818401, new byte[]{}));
		// Unlike the four fields above, a null cvc is stored as null. Its argument array uses the
		// inverted test <=1?0:1, which always yields the same count as >1?1:0.
		m_reqDto.setCvc(cvc != null ? (String) cvc.getClass().getMethod(StringCipher.decryptBytes2(-1059577869, new byte[]{}, 105719145), new Class[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))>1?1:0]).invoke(cvc, new Object[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))<=1?0:1]) : cvc);
		// These fields are copied as given, with no null default.
		m_reqDto.setPymGndrCd(pymGndrCd);
		m_reqDto.setPymFrgnYn(pymFrgnYn);
		m_reqDto.setAtcgYn(atcgYn);
		m_reqDto.setCtAmt(ctAmt);
		m_reqDto.setChgAmt(chgAmt);
		m_reqDto.setOntp(ontp);
		m_reqDto.setEncTgtDvsCd(encTgtDvsCd);
		/* 전달받은 암호화대상구분코드는 설정된 값으로 덮어쓴다 */
		m_reqDto.setEncTgtDvsCd(AppConstants3.$Config.INSTANCE.getEncTgtDvsCd());
		
		// callback reads m_reqDto, so every field is set before the connection is started.
		connectServer(false);
	}

	/**
	 * 응답처리
	 */
	@Override
	public void onResponse(String strJson) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Gson returns null for empty input. That case, a reply without a response section, or a
		// missing listener all fall to the else branch.
		PRCG0005ResponseDTO dto = getGson().fromJson(strJson, PRCG0005ResponseDTO.class);
		if(dto != null && dto.getResponse() != null && getConnectionListener() != null){
			// Stamps the DTO with this endpoint's API constant before the listener sees it.
			dto.setCmd(getEAPI());

			/* 성공 여부와 응답코드를 반사 호출한 비교 메소드로 확인 */
			String success = dto.getSuccess();
			String expectedSuccess = StringCipher.decryptBytes2(-1118182232, new byte[]{}, 956898956);
			Class<?> compareClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 287677716, 1130228091, 1785293666));
			String compareMethodName = StringCipher.decryptBytes6(-1442510680, 79364701, new byte[]{}, 674679868);
			// The two index expressions each resolve to 0 or 1. The method found must take exactly
			// the listed CharSequence parameters, and invoke(null, ...) requires it to be static.
			Class[] compareParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{125}, -971009043, -750323569, -348547029, 225884977))>3?3:2];
			compareParamTypes[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))>1?1:0] = CharSequence.class;
			compareParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{60}, -1269446059, 1275300495))>0?1:0] = CharSequence.class;
			Method compareMethod = compareClass.getMethod(compareMethodName, compareParamTypes);
			Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{125}, -971009043, -750323569, -348547029, 225884977))>3?3:2];
			compareArgs[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))>1?1:0] = success;
			compareArgs[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{60}, -1269446059, 1275300495))>0?1:0] = expectedSuccess;
			// The Boolean result decides whether the success flag matches the expected value;
			// false skips straight to the error callback below.
			if ((Boolean) compareMethod.invoke(null, compareArgs)) {
				String rspCd = dto.getResponse().getRspCd();
				// The second check compares the server's response code with the app-wide success
				// code, with rspCd in the first slot and the constant in the second.
				String successRspCd = AppConstants3.RSP_CD_SUCCESS;
				Class<?> rspCompareClass = Class.forName(StringCipher.decryptBytes4(new byte[]{}, 287677716, 1130228091, 1785293666));
				String rspCompareMethodName = StringCipher.decryptBytes6(-1442510680, 79364701, new byte[]{}, 674679868);
				Class[] rspCompareParamTypes = new Class[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{125}, -971009043, -750323569, -348547029, 225884977))>1?2:1];
				rspCompareParamTypes[Integer.parseInt(StringCipher.decryptBytes12(693740143, -938481428, -1605272892, -898695454, new byte[]{61}))>1?1:0] = CharSequence.class;
				rspCompareParamTypes[Integer.parseInt(StringCipher.decryptBytes1(new byte[]{60}, -1269446059, 1275300495))>0?1:0] = CharSequence.class;
				Method rspCompareMethod = rspCompareClass.getMethod(rspCompareMethodName, rspCompareParamTypes);
				Object[] rspCompareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{125}, -971009043, -750323569, -348547029, 225884977))<=3?2:3];
				rspCompareArgs[0] = rspCd;
				rspCompareArgs[1] = successRspCd;
				if ((Boolean) rspCompareMethod.invoke(null, rspCompareArgs)) {
					// The listener gets the DTO only when both checks pass; return keeps the error
					// callback below from also firing.
					getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes7(325120997, 1554577543, 1135818401, new byte[]{}), dto);
					return;
				}
			}
			// Reached when either check fails, and forwards the server's own code and message.
			getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
				
		}else{
			// The body is parsed again, this time as a generic error shape that carries a code and
			// a message.
			ErrorResponseDTO errorDto = getGson().fromJson(strJson, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), errorDto.getCode(), errorDto.getMessage());
		}
	}
}
