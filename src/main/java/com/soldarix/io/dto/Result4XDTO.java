/*
 * Holds a balance-change response on top of ResultDTO: a user number, a transaction number, an
 * APDU command and a signature, with the two byte arrays kept by reference. toString builds a log
 * line that also pulls the message and code from ResultDTO's own getters.
 */
package com.soldarix.io.dto;

import java.util.Arrays;

// 4X_CHG_BALAN_I 잔액변경
public class Result4XDTO extends ResultDTO {
	private final String TAG = Result4XDTO.class.getSimpleName();
	private String user_no; // 이용자 일련번호
	private String tr_no; // 거래일련번호
	private byte[] apdu_cmd; // 40 APDU
	private byte[] tsign1; // 티머니시큐어 디지털서명
	public String getUser_no() {
		return user_no;
	}
	public void setUser_no(String user_no) {
		this.user_no = user_no;
	}
	public String getTr_no() {
		return tr_no;
	}
	public void setTr_no(String tr_no) {
		this.tr_no = tr_no;
	}
	public byte[] getApdu_cmd() {
		return apdu_cmd;
	}
	public void setApdu_cmd(byte[] apdu_cmd) {
		this.apdu_cmd = apdu_cmd;
	}
	public byte[] getTsign1() {
		return tsign1;
	}
	public void setTsign1(byte[] tsign1) {
		this.tsign1 = tsign1;
	}
	
	@Override
	public String toString() {
		// Prints the APDU bytes with Arrays.toString, which yields "null" for an unset array;
		// user_no and tsign1 are not printed.
		StringBuilder builder = new StringBuilder();
		builder.append(TAG);
		builder.append(" [apduCmd=");
		builder.append(Arrays.toString(apdu_cmd));
		builder.append(", msg=");
		builder.append(getMessage());
		builder.append(", replCd=");
		builder.append(getCode());
		builder.append(", trNo=");
		builder.append(tr_no);
		builder.append("]");
		return builder.toString();
	}
}
