package com.brivotro.zpframework.http.service;

import unnamed.Payload;

/**
 * <pre>
 * zPay 결제서비스 API 응답 공통 JSON 클래스
 * </pre>
 */


public class ZPServiceComm implements Payload {
	
	public String rescode;

	public String resmessage;

	public String txid;

	public String timestamp;
	
}
