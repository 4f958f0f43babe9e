/*
 * Sends a member request carrying a join-or-inquiry code and maps the JSON reply onto the
 * connection listener. execute fills m_reqDto from device data and the given code, calls
 * connectServer, and returns the base class's Respons subject; callback sends the stored DTO.
 * onResponse reports success only after both the success flag and the response code pass
 * reflective comparisons, and otherwise reports an error. MBR0002Instance uses this class as a
 * follow-up request and casts its success payload to MBR0003ResponseDTO.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MBR0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import io.reactivex.subjects.PublishSubject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.AppConstants3;

public class MBR0003Instance extends ConnectionInstance {

	/**
	 * Decoded once when the class loads; execute() uses it as the default code, and onResponse
	 * also parses it as an integer to pick array slots, so it must decode to digits.
	 */
	public static final String DVS_CD_JOIN	= StringCipher.decodeThirdOfThree(1727980838, -736042835, new byte[]{73});
	/**
	 * Not used by execute here, but onResponse parses it as an integer to size the parameter and
	 * argument arrays.
	 */
	public static final String DVS_CD_INQ	= StringCipher.decodeFirstOfThree(new byte[]{}, -1672329340, 2050681346);

	/**
	 * Built by execute and sent by callback; null until execute runs.
	 */
	private MBR0003RequestDTO m_reqDto		= null;

	public MBR0003Instance() {
		super();
	}

	public MBR0003Instance(Context context, APIInstance.$OnConnectionListener l) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0003, true, l);
	}

	public MBR0003Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener l) {
		super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0003, true, l);
	}

	@Override
	public void callback() {
		request(m_reqDto);
	}

	/**
	 * 회원가입을 진행한다.(정보조회 없음)
	 */
	public PublishSubject<ResponseDTO> execute() {
		return execute(DVS_CD_JOIN);
	}

	/**
	 * @param joinInqrDvsCd : 회원가입 or 정보조회
	 */
	public PublishSubject<ResponseDTO> execute(String joinInqrDvsCd) {
		m_reqDto = new MBR0003RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());				// 카드번호
		m_reqDto.setMbphNo(getPhoneNumber());				// 폰번호
		m_reqDto.setUnic(getSerialNumber());				// 유니크코드
		m_reqDto.setMbphMdlId(getModel());					// 모델명
		m_reqDto.setTlcmCd(getTelecom());					// 통신사명
		m_reqDto.setMoappVer(getAppVersion());				// 버전
		m_reqDto.setJoinInqrDvsCd(joinInqrDvsCd);			// 회원가입 or 정보조회

		// The connectServer flag comes from comparing a parsed decoded value with 1; non-numeric
		// text throws NumberFormatException before the request goes out.
		connectServer(1 < Integer.parseInt(StringCipher.decodeThirdOfFour(-137043037, -813998488, new byte[]{}, 1011266529)));

		// Returns the inherited subject so callers can subscribe as well as use the listener;
		// nothing in this class emits into it.
		return Respons;
	}

	@Override
	public void onResponse(String jsonString) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		MBR0003ResponseDTO dto = getGson().fromJson(jsonString, MBR0003ResponseDTO.class);

		// A null DTO, a missing response body or an absent listener all fall back to
		// ErrorResponseDTO; with no listener nothing is reported.
		if((dto == null) || (dto.getResponse() == null) || (getConnectionListener() == null)) {
			ErrorResponseDTO res = getGson().fromJson(jsonString, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), res.getCode(), res.getMessage());
			return;
		}

		dto.setCmd(getEAPI());

		// 성공 여부를 리플렉션으로 비교한다.
		String success = dto.getSuccess();
		String successValue = StringCipher.decodeSecondOfFour(573987446, new byte[]{}, -476218241, 1606011804);
		Class<?> comparerClass = Class.forName(StringCipher.decodeThirdOfFour(1741924046, 1579593146, new byte[]{}, -2120950498));
		String compareMethodName = StringCipher.decodeFirstOfThree(new byte[]{}, 1729439881, -188021951);
		// The parameter array is sized by comparing with 3, while the argument array below
		// compares with 1; both must come out at two slots for getMethod and invoke to line up.
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, -1672329340, 2050681346)) > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringCipher.decodeThirdOfFour(-137043037, -813998488, new byte[]{}, 1011266529)) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decodeThirdOfThree(1727980838, -736042835, new byte[]{73})) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = comparerClass.getMethod(compareMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, -1672329340, 2050681346)) > 1 ? 2 : 1];
		args[Integer.parseInt(StringCipher.decodeThirdOfFour(-137043037, -813998488, new byte[]{}, 1011266529)) > 1 ? 1 : 0] = success;
		args[Integer.parseInt(StringCipher.decodeThirdOfThree(1727980838, -736042835, new byte[]{73})) > 0 ? 1 : 0] = successValue;

		// The cast requires the resolved method to return boolean.
		if((Boolean) compareMethod.invoke(null, args)) {
			// 응답 코드를 성공 코드와 비교한다.
			String rspCd = dto.getResponse().getRspCd();
			String successCode = AppConstants3.SUCCESS_RSP_CD;
			Class<?> codeComparerClass = Class.forName(StringCipher.decodeThirdOfFour(1741924046, 1579593146, new byte[]{}, -2120950498));
			String codeCompareMethodName = StringCipher.decodeFirstOfThree(new byte[]{}, 1729439881, -188021951);
			Class<?>[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, -1672329340, 2050681346)) > 1 ? 2 : 1];
			codeParamTypes[Integer.parseInt(StringCipher.decodeThirdOfFour(-137043037, -813998488, new byte[]{}, 1011266529)) > 1 ? 1 : 0] = CharSequence.class;
			codeParamTypes[Integer.parseInt(StringCipher.decodeThirdOfThree(1727980838, -736042835, new byte[]{73})) > 0 ? 1 : 0] = CharSequence.class;
			Method codeCompareMethod = codeComparerClass.getMethod(codeCompareMethodName, codeParamTypes);
			Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{}, -1672329340, 2050681346)) > 1 ? 2 : 1];
			// The fixed indices 0 and 1 need the array sized just above to have at least two
			// slots.
			codeArgs[0] = rspCd;
			codeArgs[1] = successCode;

			if((Boolean) codeCompareMethod.invoke(null, codeArgs)) {
				// Passes the whole response DTO, which the MBR0002 follow-up listener casts to
				// MBR0003ResponseDTO and saves.
				getConnectionListener().onConnectionSuccess(StringCipher.decodeSecondOfThree(-557921683, new byte[0], 731518558), dto);
				return;
			}
		}

		// Reached when either comparison fails; it reports the server's response code and message.
		getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
	}
}
