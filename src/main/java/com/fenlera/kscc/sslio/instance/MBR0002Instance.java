/*
 * Builds a membership request from the device and user data the base class supplies, sends it, and
 * turns the JSON reply into a listener callback. Both public execute methods go through create,
 * which fills m_reqDto and records isLocalUpdate before calling connectServer; callback later
 * sends that stored DTO. onResponse runs two reflective comparisons: first the success flag, then
 * the response code against AppConstants3.SUCCESS_RSP_CD. If both pass, it either reports success
 * directly or, when isLocalUpdate is set, chains an MBR0003Instance request whose result is saved
 * to TmoneyData before success is reported. Every other outcome ends in onConnectionError.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.MBR0002RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0002ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import com.fenlera.preferences.TmoneyData;
import unnamed.AppConstants3;

public class MBR0002Instance extends ConnectionInstance {
	/**
	 * Built by create and sent by callback; it stays null until an execute method has run.
	 */
	private MBR0002RequestDTO m_reqDto	= null;
	/**
	 * Overwritten by every create call and read in onResponse to choose between direct success and
	 * the chained MBR0003 request; because there is one field, a second execute before the first
	 * reply arrives changes how that first reply is handled.
	 */
	private boolean isLocalUpdate		= false;

	public MBR0002Instance() {
		super();
	}

	public MBR0002Instance(Context context, APIInstance.$OnConnectionListener l) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0002, true, l);
	}

	/**
	 * The partner code and key go to the base class, and onResponse reads mPartnerCd and
	 * mPartnerKey again to build the chained MBR0003 request.
	 */
	public MBR0002Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener l) {
		super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_001_MBR_0002, true, l);
	}

	@Override
	public void callback() {
		// Sends whatever m_reqDto holds, so an execute method must have built it first.
		request(m_reqDto);
	}

	private void create(boolean localUpdate, String ppyDpyDvsCd) {
		isLocalUpdate = localUpdate;

		m_reqDto = new MBR0002RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());					// 카드번호
		m_reqDto.setMbphNo(getPhoneNumber());					// 폰번호
		m_reqDto.setUnic(getSerialNumber());					// 유니크코드
		m_reqDto.setMbphMdlId(getModel());						// 모델명
		m_reqDto.setTlcmCd(getTelecom());						// 통신사명
		m_reqDto.setMoappVer(getAppVersion());					// 버전
		m_reqDto.setMvnoCd(getMvno());							// MVNO 코드
		m_reqDto.setPpyDpyDvsCd(ppyDpyDvsCd);
		m_reqDto.setUserBrdt(getUserBirthday());				// 생년월일
		m_reqDto.setGndrCd(getUserSex());						// 성별
		m_reqDto.setAreaCd(getUserRegion());					// 지역코드

		// The connectServer flag comes from parsing a decoded string and comparing it with 1; if
		// the decoded text is not numeric, Integer.parseInt throws NumberFormatException before
		// anything is sent.
		connectServer(1 < Integer.parseInt(StringCipher.decodeFourthOfFive(1886705095, 1027397142, 2126439503, new byte[]{-40}, -454235099)));
	}

	public void execute(String ppyDpyDvsCd) {
		// Differs from executeAndLocalUpdate only in which decoded value and threshold produce the
		// localUpdate flag; the request contents are identical.
		create(1 < Integer.parseInt(StringCipher.decodeFourthOfFive(1886705095, 1027397142, 2126439503, new byte[]{-40}, -454235099)), ppyDpyDvsCd);
	}

	public void executeAndLocalUpdate(String ppyDpyDvsCd) {
		create(0 < Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{-95}, -1823391643, -1237201187)), ppyDpyDvsCd);
	}

	@Override
	public void onResponse(String jsonString) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final MBR0002ResponseDTO dto = getGson().fromJson(jsonString, MBR0002ResponseDTO.class);
		// A null DTO, a missing response body and an absent listener all fall back to reading the
		// reply as ErrorResponseDTO; with no listener the method returns without any callback.
		if((dto == null) || (dto.getResponse() == null) || (getConnectionListener() == null)) {
			ErrorResponseDTO res = getGson().fromJson(jsonString, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), res.getCode(), res.getMessage());
			return;
		}

		// Tags the DTO with this instance's API code so listeners can tell which call produced it.
		dto.setCmd(getEAPI());

		// 성공 여부를 리플렉션으로 비교한다.
		String success = dto.getSuccess();
		String successValue = StringCipher.decodeThirdOfThree(-429106640, 1756492619, new byte[]{});
		Class<?> comparerClass = Class.forName(StringCipher.decodeFirstOfFive(new byte[]{}, 664525768, -1935133819, 1726303311, -1497298580));
		String compareMethodName = StringCipher.decodeThirdOfFour(286914908, -939617486, new byte[]{}, -666659154);
		// Array sizes and slot indices all come from parsed decoded strings; the two CharSequence
		// writes must land in distinct slots of a two-slot array, or getMethod will not match the
		// intended method.
		Class<?>[] paramTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{-73}, 918983047, -775783120)) > 1 ? 2 : 1];
		paramTypes[Integer.parseInt(StringCipher.decodeFourthOfFive(1886705095, 1027397142, 2126439503, new byte[]{-40}, -454235099)) > 1 ? 1 : 0] = CharSequence.class;
		paramTypes[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{-95}, -1823391643, -1237201187)) > 0 ? 1 : 0] = CharSequence.class;
		Method compareMethod = comparerClass.getMethod(compareMethodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{-73}, 918983047, -775783120)) > 3 ? 3 : 2];
		args[Integer.parseInt(StringCipher.decodeFourthOfFive(1886705095, 1027397142, 2126439503, new byte[]{-40}, -454235099)) > 1 ? 1 : 0] = success;
		args[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{-95}, -1823391643, -1237201187)) > 0 ? 1 : 0] = successValue;

		// The result is cast to Boolean, so the resolved method must return boolean; a different
		// return type throws ClassCastException here.
		if((Boolean) compareMethod.invoke(null, args)) {
			// 응답 코드를 성공 코드와 비교한다.
			String rspCd = dto.getResponse().getRspCd();
			String successCode = AppConstants3.SUCCESS_RSP_CD;
			Class<?> codeComparerClass = Class.forName(StringCipher.decodeFirstOfFive(new byte[]{}, 664525768, -1935133819, 1726303311, -1497298580));
			String codeCompareMethodName = StringCipher.decodeThirdOfFour(286914908, -939617486, new byte[]{}, -666659154);
			Class<?>[] codeParamTypes = new Class[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{-73}, 918983047, -775783120)) > 1 ? 2 : 1];
			codeParamTypes[Integer.parseInt(StringCipher.decodeFourthOfFive(1886705095, 1027397142, 2126439503, new byte[]{-40}, -454235099)) > 1 ? 1 : 0] = CharSequence.class;
			codeParamTypes[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{-95}, -1823391643, -1237201187)) > 0 ? 1 : 0] = CharSequence.class;
			Method codeCompareMethod = codeComparerClass.getMethod(codeCompareMethodName, codeParamTypes);
			Object[] codeArgs = new Object[Integer.parseInt(StringCipher.decodeFirstOfThree(new byte[]{-73}, 918983047, -775783120)) > 1 ? 2 : 1];
			// The fixed indices 0 and 1 require the array sized just above to have at least two
			// slots.
			codeArgs[0] = rspCd;
			codeArgs[1] = successCode;

			if((Boolean) codeCompareMethod.invoke(null, codeArgs)) {
				// 로컬 업데이트를 한다.
				if(isLocalUpdate) {
					MBR0003Instance mbr0003 = new MBR0003Instance(getContext(), mPartnerCd, mPartnerKey, new APIInstance.$OnConnectionListener() {
						@Override
						public void onConnectionError(final APIConstants.$EAPI_CONST eapi, String code, String msg) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
							// A failure of the follow-up request is reported with this call's API
							// code and the MBR0002 response code and message, not the code and
							// message passed in.
							getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
						}

						@Override
						public void onConnectionSuccess(String command, ResponseDTO data) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
							// The follow-up result is saved before the listener is told of
							// success, so listener code can already read the stored data.
							TmoneyData.getInstance(getContext()).save((MBR0003ResponseDTO) data);
							getConnectionListener().onConnectionSuccess(StringCipher.decodeFourthOfFour(-1009149699, -1008374682, -1558925406, new byte[0]), data);
						}
					});
					// No success for MBR0002 itself is reported on this path; the caller hears
					// back only through the follow-up's listener.
					mbr0003.execute();
				} else {
					getConnectionListener().onConnectionSuccess(StringCipher.decodeFirstOfFive(new byte[0], -893159174, -552408142, -1149624186, -2019240160), dto);
				}
				return;
			}
		}

		// Reached when either comparison fails; it reports the server's own response code and
		// message.
		getConnectionListener().onConnectionError(getEAPI(), dto.getResponse().getRspCd(), dto.getResponse().getRspMsg());
	}
}
