package com.zaldaro.mobilecard.lib.data;

public class ServiceResult {
	public String responseCode;	// 응답코드
	public String errMsg;		// 에러 메세지
	public int resultCode;		// 결과코드
	public Object resultData;	// 응답결과
}
