/*
 * Sends an auto-charge request for the current card and maps the JSON reply onto the connection
 * listener. execute stores the card number, the two amounts and the auto-charge flag in m_reqDto
 * and calls connectServer; callback then sends that DTO. onResponse applies the same two
 * reflective checks as the other member requests: it reports success only when both the success
 * flag and the response code pass, and otherwise reports the server's code and message as an
 * error.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MBR0005RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0005ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.AppConstants3;

public class MBR0005Instance extends ConnectionInstance {

	/**
	 * Built by execute and sent by callback; null until execute runs.
	 */
	private MBR0005RequestDTO m_reqDto	= null;

	public MBR0005Instance() {
		super();
	}

	public MBR0005Instance(Context context, APIInstance.$OnConnectionListener l) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0005, true, l);
	}

	public MBR0005Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener l) {
		super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0005, true, l);
	}

	@Override
	public void callback() {
		// Depends on execute having built m_reqDto first.
		request(m_reqDto);
	}

	/**
	 * @param atcgLmtRestAmt : 남은 잔량 금액
	 * @param atcgYn : 자동충전 여부
	 */
	public void execute(String atcgCtAmt, String atcgLmtRestAmt, String atcgYn) {

		// All three arguments are stored exactly as given, without validation, so null or empty
		// strings reach the request unchanged.
		m_reqDto = new MBR0005RequestDTO();

		// 카드번호
		m_reqDto.setTmcrNo(getCardNumber());

		m_reqDto.setAtcgCtAmt(atcgCtAmt);

		// 남은잔량금액
		m_reqDto.setAtcgLmtRestAmt(atcgLmtRestAmt);

		// 자동충전 여부
		m_reqDto.setAtcgYn(atcgYn);

		// The connectServer flag comes from comparing a parsed decoded value with 1; non-numeric
		// text throws NumberFormatException before sending.
		connectServer(1 < Integer.parseInt(StringCipher.decodeFifthOfFive(-1784150732, 261755398, -1702982930, -121232094, new byte[]{-93})));
	}

	@Override
	public void onResponse(String jsonString) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		MBR0005ResponseDTO dto = getGson().fromJson(jsonString, MBR0005ResponseDTO.class);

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
		String successValue = StringCipher.decodeThirdOfFive(894560378, 398718743, new byte[]{}, -324815320, -927107160);
		Class<?> comparerClass = Class.forName(StringCipher.decodeThirdOfFive(318045397, 156321142, new byte[]{}, -1636504761, -1457000243));
		String compareMethodName = StringCipher.decodeThirdOfThree(-320264618, -1967107030, new byte[]{});
		// This decode is parsed again wherever the same selector is needed below; argCountLimit
		// only matters for codeArgs, and only when the selector exceeds 3.
		int sizeSelector = Integer.parseInt(StringCipher.decodeThirdOfFour(-1995120710, 1589216976, new byte[]{31}, 694107593));
		int argCountLimit = 3;
		// With a selector of 3 or less the array has two slots, which the two CharSequence writes
		// below fill.
		Class<?>[] paramTypes = new Class[sizeSelector > 3 ? 3 : 2];
		paramTypes[Integer.parseInt(StringCipher.decodeFifthOfFive(-1784150732, 261755398, -1702982930, -121232094, new byte[]{-93})) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2038069971, 1319555718, -864779350, new byte[]{3})) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = comparerClass.getMethod(compareMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decodeThirdOfFour(-1995120710, 1589216976, new byte[]{31}, 694107593)) > 3 ? 3 : 2];
		args[Integer.parseInt(StringCipher.decodeFifthOfFive(-1784150732, 261755398, -1702982930, -121232094, new byte[]{-93})) > 1 ? 1 : 0] = success;
		args[Integer.parseInt(StringCipher.decodeFourthOfFour(2038069971, 1319555718, -864779350, new byte[]{3})) > 0 ? 1 : 0] = successValue;

		if((Boolean) compareMethod.invoke(null, args)) {
			// 응답 코드를 성공 코드와 비교한다.
			String rspCd = dto.getResponse().getRspCd();
			String successCode = AppConstants3.SUCCESS_RSP_CD;
			Class<?> codeComparerClass = Class.forName(StringCipher.decodeThirdOfFive(318045397, 156321142, new byte[]{}, -1636504761, -1457000243));
			String codeCompareMethodName = StringCipher.decodeThirdOfThree(-320264618, -1967107030, new byte[]{});
			Class<?>[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decodeThirdOfFour(-1995120710, 1589216976, new byte[]{31}, 694107593)) > 1 ? 2 : 1];
			codeParamTypes[Integer.parseInt(StringCipher.decodeFifthOfFive(-1784150732, 261755398, -1702982930, -121232094, new byte[]{-93})) > 1 ? 1 : 0] = CharSequence.class;
			codeParamTypes[Integer.parseInt(StringCipher.decodeFourthOfFour(2038069971, 1319555718, -864779350, new byte[]{3})) > 0 ? 1 : 0] = CharSequence.class;
			Method codeCompareMethod = codeComparerClass.getMethod(codeCompareMethodName, codeParamTypes);
			// This test is inverted from the earlier sizes: a selector of 3 or less gives 2 slots,
			// and a larger one gives argCountLimit, which is 3. For example, a selector of 2
			// yields length 2, so the writes at 0 and 1 fit.
			Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decodeThirdOfFour(-1995120710, 1589216976, new byte[]{31}, 694107593)) <= 3 ? 2 : argCountLimit];
			codeArgs[0] = rspCd;
			codeArgs[1] = successCode;

			// The cast requires the resolved method to return boolean.
			if((Boolean) codeCompareMethod.invoke(null, codeArgs)) {
				getConnectionListener().onConnectionSuccess(StringCipher.decodeFifthOfFive(-528608016, -707727679, -246751774, 2045368330, new byte[0]), dto);
				return;
			}
		}

		// Reached when either comparison fails; it reports the server's response code and message.
		getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
	}
}
