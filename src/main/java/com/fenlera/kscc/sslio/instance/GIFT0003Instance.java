/*
 * Sends the purchase-mileage usage notice for the EAPI_CONST_010_GIFT_0003 endpoint and reports
 * the outcome to the caller's listener. execute and executeAndLocalUpdate both go through create.
 * create records whether a local refresh is wanted and fills a new request DTO with the identity
 * fields, the amount as a string, the provider ID and the gift trade number, then calls
 * connectServer. callback sends that stored DTO. In onResponse, once the success flag and the
 * response code both match, the stored isLocalUpdate flag decides the next step. It either reports
 * success at once or first runs an MBR0003 query and writes that query's result into TmoneyData
 * before reporting success.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.GIFT0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.SimpleResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.AppConstants3;
import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;

/*************************************************************************
 * # 구입마일리지 사용 내역 통보(GIFT0003) 
 *************************************************************************/
public class GIFT0003Instance extends ConnectionInstance {

	/**
	 * Built by create and sent by callback; it is null until create runs.
	 */
	private GIFT0003RequestDTO m_reqDto = null;
	/**
	 * Set by create and read by onResponse, so it holds the choice from the most recent create
	 * call on this instance.
	 */
	private boolean isLocalUpdate = false;

	public GIFT0003Instance() {}

	/**
	 * 생성자
	 * @param context
	 * @param conListener
	 */
	public GIFT0003Instance(Context context, APIInstance.$OnConnectionListener conListener) {
		// Binds this instance to the GIFT0003 API constant with no partner code or key.
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0003, true, conListener);
	}

	/**
	 * 생성자 (파트너 코드와 키 지정)
	 * @param context
	 * @param partnerCd
	 * @param partnerKey
	 * @param conListener
	 */
	public GIFT0003Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener conListener) {
		// Same binding, with the given partner code and key; onResponse passes mPartnerCd and
		// mPartnerKey on to the MBR0003 query.
		super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_010_GIFT_0003, true, conListener);
	}

	/**
	 * 콜백 시 요청을 전송합니다
	 */
	@Override
	public void callback() {
		// Sends the DTO stored by the latest create call.
		this.request(m_reqDto);
	}

	/**
	 * 마일리지 사용 결과를 통보합니다.
	 */
	private void create(boolean isLocalUpdate, int chgAmt,
			String mrkgUserId, String giftTrdNo) throws ClassNotFoundException
	, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// Stored before the request is sent so that onResponse can read it when the reply comes
		// back.
		this.isLocalUpdate = isLocalUpdate;

		// A new DTO on each call, so no field from an earlier request carries over.
		m_reqDto = new GIFT0003RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());

		// 충전금액 (리플렉션으로 문자열 변환)
		Class<?> chgAmtClass = Class.forName(StringCipher.decryptBytes7(525575048, -69953283, 752495568, new byte[]{}));
		String chgAmtMethodName = StringCipher.decryptBytes5(457073762, new byte[]{}, 1026895318, 1961269094);
		Class<?>[] chgAmtTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes7(-191649399, -762658535, 6541667, new byte[]{})) > 0 ? 1 : 0];
		chgAmtTypes[Integer.parseInt(StringCipher.decryptBytes7(1552797858, -25752843, -1595509727, new byte[]{})) > 1 ? 1 : 0] = int.class;
		// Only a public method taking exactly one int matches; otherwise NoSuchMethodException
		// stops create before connectServer.
		Method chgAmtMethod = chgAmtClass.getMethod(chgAmtMethodName, chgAmtTypes);
		Object[] chgAmtArgs = new Object[Integer.parseInt(StringCipher.decryptBytes7(-191649399, -762658535, 6541667, new byte[]{})) > 0 ? 1 : 0];
		chgAmtArgs[Integer.parseInt(StringCipher.decryptBytes7(1552797858, -25752843, -1595509727, new byte[]{})) > 1 ? 1 : 0] = chgAmt;
		// invoke with a null target works only for a static method, and the cast requires a String
		// result.
		m_reqDto.setChgAmt((String) chgAmtMethod.invoke(null, chgAmtArgs));
		// 캐시백 제공자ID
		m_reqDto.setMrkgUserId(mrkgUserId);
		m_reqDto.setGiftTrdNo(giftTrdNo);

		// The flag is true only when the parsed number is greater than 1; for example, 2 gives
		// true and 1 gives false.
		connectServer((1<Integer.parseInt(StringCipher.decryptBytes7(1552797858, -25752843, -1595509727, new byte[]{})))?true:false);
	}

	/**
	 * 마일리지 사용 내역을 통보합니다.
	 * @param chgAmt            충전금액
	 * @param mrkgUserId        캐시백 제공자ID
	 * @param giftTrdNo         선물거래번호
	 */
	public void execute(int chgAmt, String mrkgUserId, String giftTrdNo) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Here the local-update flag is true only when the parsed number is greater than 1.
		create((1<Integer.parseInt(StringCipher.decryptBytes7(1552797858, -25752843, -1595509727, new byte[]{})))?true:false,
				chgAmt, mrkgUserId, giftTrdNo);
	}

	/**
	 * 마일리지 사용 내역을 통보하고, 성공 시 MBR0003 조회 결과로 로컬 정보를 갱신합니다.
	 * @param chgAmt            충전금액
	 * @param mrkgUserId        캐시백 제공자ID
	 * @param giftTrdNo         선물거래번호
	 */
	public void executeAndLocalUpdate(int chgAmt, String mrkgUserId, String giftTrdNo) 
			throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// Here the flag is true when the parsed number is greater than 0; for example, 1 gives
		// true and 0 gives false.
		create((0<Integer.parseInt(StringCipher.decryptBytes7(-191649399, -762658535, 6541667, new byte[]{})))?true:false,
				chgAmt, mrkgUserId, giftTrdNo);
	}

	@Override
	public void onResponse(String response) throws ClassNotFoundException
	, IllegalAccessException, NoSuchMethodException, InvocationTargetException {

		// A null parse or a missing response object takes the error path, which re-reads the text
		// as ErrorResponseDTO.
		SimpleResponseDTO responseDTO = getGson().fromJson(response, SimpleResponseDTO.class);
		if ((null == responseDTO) || (null == responseDTO.getResponse()) || (null == getConnectionListener())) {
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}

		// Tags the DTO with this instance's API constant before any listener receives it.
		responseDTO.setCmd(getEAPI());

		// 응답 성공여부
		String successFlag = responseDTO.getSuccess();
		// The success flag is compared with a decrypted expected value by a static
		// two-CharSequence method found by reflection, whose Boolean result decides the branch.
		String successCode = StringCipher.decryptBytes12(-909870294, 2022273524, -1598945548, -529135855, new byte[]{});
		Class<?> compareClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1085087743, -1318150639));
		String compareMethodName = StringCipher.decryptBytes6(-1913371231, -2023981950, new byte[]{}, -1677480368);
		Class<?>[] compareTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{(byte) -18}, 1915855553, -1900926035, 845140913, -1233823849)) > 1 ? 2 : 1];
		compareTypes[Integer.parseInt(StringCipher.decryptBytes7(1552797858, -25752843, -1595509727, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
		compareTypes[Integer.parseInt(StringCipher.decryptBytes7(-191649399, -762658535, 6541667, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = compareClass.getMethod(compareMethodName, compareTypes);
		// The length is 3 only when the parsed number exceeds 3 and 2 otherwise; the slot indexes
		// must come out as 0 and 1.
		Object[] compareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{(byte) -18}, 1915855553, -1900926035, 845140913, -1233823849)) > 3 ? 3 : 2];
		compareArgs[Integer.parseInt(StringCipher.decryptBytes7(1552797858, -25752843, -1595509727, new byte[]{})) > 1 ? 1 : 0] = successFlag;
		compareArgs[Integer.parseInt(StringCipher.decryptBytes7(-191649399, -762658535, 6541667, new byte[]{})) > 0 ? 1 : 0] = successCode;
		if (true == ((Boolean) compareMethod.invoke(null, compareArgs))) {

			// 응답코드 정상 여부
			String rspCd = responseDTO.getResponse().getRspCd();
			// Second check: the reply's response code against the shared success code constant.
			String successRspCd = AppConstants3.SUCCESS_RSP_CD;
			Class<?> rspCdCompareClass = Class.forName(StringCipher.decryptBytes1(new byte[]{}, 1085087743, -1318150639));
			String rspCdCompareMethodName = StringCipher.decryptBytes6(-1913371231, -2023981950, new byte[]{}, -1677480368);
			Class<?>[] rspCdCompareTypes = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{(byte) -18}, 1915855553, -1900926035, 845140913, -1233823849)) > 3 ? 3 : 2];
			rspCdCompareTypes[Integer.parseInt(StringCipher.decryptBytes7(1552797858, -25752843, -1595509727, new byte[]{})) > 1 ? 1 : 0] = CharSequence.class;
			rspCdCompareTypes[Integer.parseInt(StringCipher.decryptBytes7(-191649399, -762658535, 6541667, new byte[]{})) > 0 ? 1 : 0] = CharSequence.class;
			Method rspCdCompareMethod = rspCdCompareClass.getMethod(rspCdCompareMethodName, rspCdCompareTypes);
			Object[] rspCdCompareArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8(new byte[]{(byte) -18}, 1915855553, -1900926035, 845140913, -1233823849)) <= 3 ? 2 : 3];
			rspCdCompareArgs[0] = rspCd;
			rspCdCompareArgs[1] = successRspCd;
			if (true == ((Boolean) rspCdCompareMethod.invoke(null, rspCdCompareArgs))) {

				// Local refresh path: the caller's success callback waits for the MBR0003 query.
				if (true == isLocalUpdate) {
					// The nested query reuses this instance's context and partner code and key,
					// and its outcome decides which callback the caller gets.
					new MBR0003Instance(getContext(), mPartnerCd, mPartnerKey, 
							new APIInstance.$OnConnectionListener() {

						@Override
						public void onConnectionError(final APIConstants.$EAPI_CONST eapi, String errCd, String errMsg)
								throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
						, InvocationTargetException {
							// When the refresh fails, the caller gets this GIFT0003 reply's code
							// and message; the MBR0003 error code and message are not passed on.
							getConnectionListener().onConnectionError(getEAPI(), 
									responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
						}

						@Override
						public void onConnectionSuccess(final String msg, ResponseDTO rpDto)
								throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException
						, InvocationTargetException {
							// The cast requires the nested listener to receive an
							// MBR0003ResponseDTO; any other type throws ClassCastException.
							MBR0003ResponseDTO responseGlobalDTO = (MBR0003ResponseDTO) rpDto;

							// Local data is updated before the caller is told, so the caller's
							// success handler already sees the refreshed values.
							TmoneyData.getInstance(getContext()).update(responseGlobalDTO);
							// Forwards the MBR0003 DTO rather than the GIFT0003 reply.
							getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes2(1090701208, new byte[]{}, 37959369), rpDto);
						}
					}).execute();
					// Returns right after starting the query; the caller's notice comes only from
					// the nested listener.
					return;
				}

				// Without a local update, success is reported with a decrypted message and the
				// GIFT0003 reply.
				getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes2(2122719062, new byte[]{}, -362027943), responseDTO);
				return;
			}			
		}

		// Reached when either check fails; the server's response code and message are forwarded
		// unchanged.
		getConnectionListener().onConnectionError(getEAPI(), responseDTO.getResponse().getRspCd(), responseDTO.getResponse().getRspMsg());
		return;
	}
}
