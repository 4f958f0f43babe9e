/*
 * Common reply header inherited by the MBR, MSS and PRCG reply classes: the command constant, the
 * success text and the transaction id, exposed through unchecked getters and setters.
 */
package com.fenlera.kscc.sslio.dto.response;

import com.fenlera.kscc.sslio.constants.APIConstants;

/**
 * SSL_IO 전문공통 응답부분
 */
public class ResponseDTO {
	
	private APIConstants.$EAPI_CONST m_eCmd;
	private String success;				// 메세지 전송 성공 여부
	private String txId;				// 메세지 전송 Id
	

	public APIConstants.$EAPI_CONST getCmd() {
		return m_eCmd;
	}
	public String getSuccess() {
		return success;
	}
	public String getTxId() {
		return txId;
	}

	
	public void setCmd(APIConstants.$EAPI_CONST sCmd) {
		this.m_eCmd = sCmd;
	}
	public void setSuccess(String success) {
		this.success = success;
	}
	public void setTxId(String txId) {
		this.txId = txId;
	}

}
