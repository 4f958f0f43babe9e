/*
 * Holds one row of three string values, set and returned unchanged with no checks, and renders
 * them as text for logging.
 */
package com.soldarix.io.dto;

public class Result0ARowDTO {
	private final String TAG = Result0ARowDTO.class.getSimpleName();
	
	private String tagNo;      // 태그번호
	private String useYn;      // 태그번호 사용여부
	private String tagValue;   // 태그번호 사용자 지정명

	public String getTagNo() {
		return tagNo;
	}
	public void setTagNo(String tagNo) {
		this.tagNo = tagNo;
	}

	public String getUseYn() {
		return useYn;
	}
	public void setUseYn(String useYn) {
		this.useYn = useYn;
	}

	public String getTagValue() {
		return tagValue;
	}
	public void setTagValue(String tagValue) {
		this.tagValue = tagValue;
	}

	/**
	 * Any field left unset prints as the text null, because StringBuffer.append writes that for a
	 * null String.
	 */
	public String toString() {
		StringBuffer buff = new StringBuffer();

		buff.append(TAG);
		buff.append(" [tagNo=");
		buff.append(tagNo);
		buff.append(", useYn=");
		buff.append(useYn);
		buff.append(", tagValue=");
		buff.append(tagValue);
		buff.append("]");

		return buff.toString();
	}
}
