package com.fenlera.kscc.sslio.instance;

import android.content.Context;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.ACRY0003RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ACRY0003ResponseDTO;

import java.lang.reflect.InvocationTargetException;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * SSL_IO ACRY0003: the card's unload result for an ACRY0001 registration (the ACRY counterpart of
 * MSS0003).
 */
public class ACRY0003Instance extends ConnectionInstance {
	private ACRY0003RequestDTO m_reqDto = null;

	public ACRY0003Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener listener) {
		super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_011_ACRY_0003, true, listener);
	}

	@Override
	public void callback() {
		request(m_reqDto);
	}

	public void execute(String uLoadRst, String acntRyTrdNo) {
		m_reqDto = new ACRY0003RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		m_reqDto.setULoadRst(uLoadRst);
		m_reqDto.setAcntRyTrdNo(acntRyTrdNo);
		connectServer(false);
	}


	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final ACRY0003ResponseDTO resDto = getGson().fromJson(response, ACRY0003ResponseDTO.class);
		if (resDto == null || resDto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}
		resDto.setCmd(getEAPI());
		// the success flag, then the success response code, as the other SSL_IO replies are read
		if (TextUtils.equals(resDto.getSuccess(), StringCipher.decryptBytes5(894020702, new byte[]{}, 1910640592, 258964497))
				&& TextUtils.equals(resDto.getResponse().getRspCd(), AppConstants3.SUCCESS_CODE)) {
			getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes1(new byte[]{}, 1626518163, 1673471500), resDto);
		} else {
			getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
		}
	}
}
