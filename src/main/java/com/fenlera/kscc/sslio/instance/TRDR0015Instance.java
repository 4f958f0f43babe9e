/*
 * Sends device details and three caller-supplied card fields to the server and does not handle the
 * reply. execute fills a TRDR0015RequestDTO with the phone number, serial number, model, app
 * version and OS version, stores it in m_reqDto and calls connectServer. callback later sends that
 * DTO through request. onResponse does nothing, so this class reports no result itself.
 */
package com.fenlera.kscc.sslio.instance;

import android.content.Context;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.request.TRDR0015RequestDTO;

import unnamed.DeviceInfo5;
import unnamed.StringCipher;

public class TRDR0015Instance extends ConnectionInstance {
	
	/**
	 * Set by execute and read by callback. It stays null until execute runs.
	 */
	private TRDR0015RequestDTO m_reqDto = null;
	
	public TRDR0015Instance() {
		super();
	}
	
	public TRDR0015Instance(Context context, APIInstance.$OnConnectionListener onConnectinoListener) {
		super(context, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0015, true, onConnectinoListener);
	}
	
	public TRDR0015Instance(Context context, String customerId, String deviceId, APIInstance.$OnConnectionListener onConnectionListener) {
		super(context, customerId, deviceId, APIConstants.$EAPI_CONST.EAPI_CONST_006_TRDR_0015, true, onConnectionListener);
	}
	
	@Override
	public void callback() {
		request(m_reqDto);
	}
	
	public void execute(String cardReqDvsCd, String cardReqCtt, String cardRspCtt) {
		m_reqDto = new TRDR0015RequestDTO();
		m_reqDto.setMbphNo(getPhoneNumber());
		m_reqDto.setUnicId(getSerialNumber());
		m_reqDto.setMbphMdlId(getModel());
		m_reqDto.setMoappVer(getAppVersion());
		m_reqDto.setMbphOsVer(DeviceInfo5.getOsVersion());
		m_reqDto.setCardReqDvsCd(cardReqDvsCd);
		m_reqDto.setCardReqCtt(cardReqCtt);
		m_reqDto.setCardRspCtt(cardRspCtt);
		
		// The flag for connectServer comes from a decrypted integer compared with 1.
		connectServer(Integer.parseInt(StringCipher.decryptBytes9(-1130499938, new byte[]{98}, -910289492, 391061387, -1471401334)) > 1 ? true : false);
	}
	
	@Override
	public void onResponse(String response) {
		// the response is not processed
	}

}
