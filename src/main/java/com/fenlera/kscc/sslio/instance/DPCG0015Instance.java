package com.fenlera.kscc.sslio.instance;

import android.content.Context;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.DPCG0006RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.DPCG0015ResponseDTO;

import java.lang.reflect.InvocationTargetException;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * SSL_IO DPCG0015: the card's unload result for a DPCG0014 trade (the fields of DPCG0006).
 */
public class DPCG0015Instance extends ConnectionInstance {
	private DPCG0006RequestDTO m_reqDto = null;

	public DPCG0015Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener listener) {
		super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_003_DPCG_0015, true, listener);
	}

	@Override
	public void callback() {
		request(m_reqDto);
	}

	public void execute(String lmtCancTrdNo, String slctRst, String uLoadRst) {
		m_reqDto = new DPCG0006RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		m_reqDto.setLmtCancTrdNo(lmtCancTrdNo);
		m_reqDto.setSlctRst(slctRst);
		m_reqDto.setULoadRst(uLoadRst);
		connectServer(false);
	}


	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final DPCG0015ResponseDTO resDto = getGson().fromJson(response, DPCG0015ResponseDTO.class);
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
