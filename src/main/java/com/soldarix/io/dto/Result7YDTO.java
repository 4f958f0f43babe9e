/*
 * Adds a user number on top of ResultDTO for an error response. toString prints it together with
 * the message and code taken from ResultDTO.
 */
package com.soldarix.io.dto;

// 7Y_COMN_ERR_Y 에러수신(서버)
public class Result7YDTO extends ResultDTO {
	private final String TAG = Result7YDTO.class.getSimpleName();
	private String user_no;		// 이용자 일련번호

	public String getUser_no() {
		return user_no;
	}

	public void setUser_no(String user_no) {
		this.user_no = user_no;
	}

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(TAG);
		builder.append(" [msg=");
		builder.append(getMessage());
		builder.append(", replCd=");
		builder.append(getCode());
		builder.append(", user_no=");
		builder.append(user_no);
		builder.append("]");
		return builder.toString();
	}

}
