/*
 * Adds a single trNo string to the ResultDTO values; toString prints only the class name and trNo,
 * leaving out inherited values.
 */
package com.soldarix.io.dto;

public class Result0RDTO extends ResultDTO {

	private final String TAG = Result0RDTO.class.getSimpleName();

	private String trNo;

	public String getTrNo() {
		return trNo;
	}

	public void setTrNo(String trNo) {
		this.trNo = trNo;
	}
	
	public String toString() {
		StringBuffer buff = new StringBuffer();
		buff.append(TAG);
		buff.append(" [trNo=");
		buff.append(trNo);
		buff.append("]");
		return buff.toString();
	}


	private static final long serialVersionUID = 1L;

}
