package com.fenlera.kscc.sslio.instance;

import android.content.Context;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.PRCG0004RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0004ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.preferences.TmoneyData;

import java.lang.reflect.InvocationTargetException;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * SSL_IO PRCG0004: the card's load result for a PRCG trade. With executeAndLocalUpdate the member
 * info is read again (MBR0003) and saved before success is reported, as GIFT0008 does.
 */
public class PRCG0004Instance extends ConnectionInstance {
	private PRCG0004RequestDTO m_reqDto = null;
	private boolean isLocalUpdate = false;

	public PRCG0004Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener listener) {
		super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0004, true, listener);
	}

	@Override
	public void callback() {
		request(m_reqDto);
	}

	public void executeAndLocalUpdate(String chgTrdNo, String loadRst) {
		create(true, chgTrdNo, loadRst);
	}

	private void create(boolean localUpdate, String chgTrdNo, String loadRst) {
		isLocalUpdate = localUpdate;
		m_reqDto = new PRCG0004RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setChgTrdNo(chgTrdNo);
		m_reqDto.setLoadRst(loadRst);
		connectServer(false);
	}


	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final PRCG0004ResponseDTO resDto = getGson().fromJson(response, PRCG0004ResponseDTO.class);
		if (resDto == null || resDto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}
		resDto.setCmd(getEAPI());
		// the success flag, then the success response code, as the other SSL_IO replies are read
		if (TextUtils.equals(resDto.getSuccess(), StringCipher.decode(-1511989777, new byte[]{}, -546728609))
				&& TextUtils.equals(resDto.getResponse().getRspCd(), AppConstants3.SUCCESS_CODE)) {
			if (!isLocalUpdate) {
				getConnectionListener().onConnectionSuccess(StringCipher.decode(-746285481, 66326158, new byte[0]), resDto);
				return;
			}
			new MBR0003Instance(getContext(), mPartnerCd, mPartnerKey, new APIInstance.$OnConnectionListener() {
				@Override
				public void onConnectionError(APIConstants.$EAPI_CONST eApi, String code, String message) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
				}

				@Override
				public void onConnectionSuccess(String data, ResponseDTO info) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
					TmoneyData.getInstance(getContext()).save((MBR0003ResponseDTO) info);
					getConnectionListener().onConnectionSuccess(StringCipher.decode(1312172369, 97684603, -818420002, new byte[0], -1382898779), info);
				}
			}).execute();
		} else {
			getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
		}
	}
}
