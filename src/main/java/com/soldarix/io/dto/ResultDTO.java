package com.soldarix.io.dto;

/**
 * The common head of every parsed reply: result code, message and user number.
 */
public class ResultDTO {
	private String code;
	private String message;
	private String userNo;

	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	public String getUserNo() {
		return userNo;
	}

	public void setUserNo(String userNo) {
		this.userNo = userNo;
	}

	@Override
	public String toString() {
		return getClass().getSimpleName() + " [code=" + code + ", message=" + message + ", userNo=" + userNo + "]";
	}
}
