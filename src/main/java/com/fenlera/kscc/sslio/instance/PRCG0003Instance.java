package com.fenlera.kscc.sslio.instance;

import android.content.Context;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.PRCG0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.PRCG0003ResponseDTO;

import java.lang.reflect.InvocationTargetException;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * SSL_IO PRCG0003: load request with the card's SELECT and INIT LOAD results (the fields of PRCG0002).
 */
public class PRCG0003Instance extends ConnectionInstance {
	private PRCG0003RequestDTO m_reqDto = null;

	public PRCG0003Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener listener) {
		super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_002_PRCG_0003, true, listener);
	}

	@Override
	public void callback() {
		request(m_reqDto);
	}

	public void execute(String payMethod, int payAmount, String mrkgUserId, String mrkgUserPw, String slctRst, String iLoadRst) {
		m_reqDto = new PRCG0003RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnic(getSerialNumber());
		m_reqDto.setPymMnsTypCd(payMethod);
		m_reqDto.setChgAmt(String.valueOf(payAmount));
		m_reqDto.setMrkgUserId(mrkgUserId);
		m_reqDto.setMrkgUserPw(mrkgUserPw);
		m_reqDto.setSlctRst(slctRst);
		m_reqDto.setILoadRst(iLoadRst);
		connectServer(false);
	}


	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final PRCG0003ResponseDTO resDto = getGson().fromJson(response, PRCG0003ResponseDTO.class);
		if (resDto == null || resDto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}
		resDto.setCmd(getEAPI());
		// the success flag, then the success response code, as the other SSL_IO replies are read
		if (TextUtils.equals(resDto.getSuccess(), StringCipher.decryptBytes7(-830539891, 1901282526, 2132838808, new byte[]{}))
				&& TextUtils.equals(resDto.getResponse().getRspCd(), AppConstants3.SUCCESS_CODE)) {
			getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes11(1715792303, 1899997418, -1991398811, new byte[]{}, -131992593), resDto);
		} else {
			getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
		}
	}
}
