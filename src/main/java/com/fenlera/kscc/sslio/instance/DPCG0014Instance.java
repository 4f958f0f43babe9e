package com.fenlera.kscc.sslio.instance;

import android.content.Context;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DPCG0005RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0014ResponseDTO;

import java.lang.reflect.InvocationTargetException;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * SSL_IO DPCG0014: request with the card's SELECT and INIT UNLOAD results (the fields of DPCG0005).
 */
public class DPCG0014Instance extends ConnectionInstance {
	private DPCG0005RequestDTO m_reqDto = null;

	public DPCG0014Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener listener) {
		super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0014, true, listener);
	}

	@Override
	public void callback() {
		request(m_reqDto);
	}

	public void execute(String slctRst, String iuLoadRst, String chgAmt) {
		m_reqDto = new DPCG0005RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		m_reqDto.setSlctRst(slctRst);
		m_reqDto.setIuLoadRst(iuLoadRst);
		m_reqDto.setChgAmt(chgAmt);
		connectServer(false);
	}


	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final DPCG0014ResponseDTO resDto = getGson().fromJson(response, DPCG0014ResponseDTO.class);
		if (resDto == null || resDto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}
		resDto.setCmd(getEAPI());
		// the success flag, then the success response code, as the other SSL_IO replies are read
		if (TextUtils.equals(resDto.getSuccess(), StringCipher.decrypt(-699575108, -450780371, new byte[]{}))
				&& TextUtils.equals(resDto.getResponse().getRspCd(), AppConstants3.SUCCESS_CODE)) {
			getConnectionListener().onConnectionSuccess(StringCipher.decrypt(new byte[0], 69040879, -1572088946, -1009411095, 47249529), resDto);
		} else {
			getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
		}
	}
}
