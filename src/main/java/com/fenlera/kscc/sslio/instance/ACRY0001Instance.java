package com.fenlera.kscc.sslio.instance;

import android.content.Context;
import android.text.TextUtils;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.ACRY0001RequestDTO;
import com.fenlera.kscc.sslio.dto.response.ErrorResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ACRY0001ResponseDTO;

import java.lang.reflect.InvocationTargetException;

import unnamed.AppConstants3;
import unnamed.StringCipher;

/**
 * SSL_IO ACRY0001: billing card registration request (the ACRY counterpart of MSS0002), sent to the
 * server address the caller gives.
 */
public class ACRY0001Instance extends ConnectionInstance {
	private ACRY0001RequestDTO m_reqDto = null;

	public ACRY0001Instance(Context context, String partnerCd, String partnerKey, APIInstance.$OnConnectionListener listener) {
		super(context, partnerCd, partnerKey, APIConstants.$EAPI_CONST.EAPI_CONST_011_ACRY_0001, true, listener);
	}

	@Override
	public void callback() {
		request(m_reqDto);
	}

	public void execute(String cardNo, String cardExpiry, String iuLoadRst, String slctRst, String cardPin, String cardBirth,
			String trackNo, String cardSeq, String reqCd, String serverUrl) {
		m_reqDto = new ACRY0001RequestDTO();
		m_reqDto.setTmcrNo(getCardNumber());
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		m_reqDto.setCardNo(cardNo);
		m_reqDto.setCardExpiry(cardExpiry);
		m_reqDto.setIuLoadRst(iuLoadRst);
		m_reqDto.setSlctRst(slctRst);
		m_reqDto.setCardPin(cardPin);
		m_reqDto.setCardBirth(cardBirth);
		m_reqDto.setTrackNo(trackNo);
		m_reqDto.setCardSeq(cardSeq);
		m_reqDto.setReqCd(reqCd);
		setSoldarixUrl(serverUrl);
		connectServer(false);
	}


	@Override
	public void onResponse(String response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		final ACRY0001ResponseDTO resDto = getGson().fromJson(response, ACRY0001ResponseDTO.class);
		if (resDto == null || resDto.getResponse() == null || getConnectionListener() == null) {
			ErrorResponseDTO errorResponseDTO = getGson().fromJson(response, ErrorResponseDTO.class);
			if (getConnectionListener() != null) getConnectionListener().onConnectionError(getEAPI(), errorResponseDTO.getCode(), errorResponseDTO.getMessage());
			return;
		}
		resDto.setCmd(getEAPI());
		// the success flag, then the success response code, as the other SSL_IO replies are read
		if (TextUtils.equals(resDto.getSuccess(), StringCipher.decryptBytes3(-1426923083, 155345688, new byte[] { }))
				&& TextUtils.equals(resDto.getResponse().getRspCd(), AppConstants3.SUCCESS_CODE)) {
			getConnectionListener().onConnectionSuccess(StringCipher.decryptBytes4(new byte[] { }, 1875569753, -957613037, -1422201326), resDto);
		} else {
			getConnectionListener().onConnectionError(getEAPI(), resDto.getResponse().getRspCd(), resDto.getResponse().getRspMsg());
		}
	}
}
