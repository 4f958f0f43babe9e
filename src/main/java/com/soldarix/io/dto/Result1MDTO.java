/*
 * Holds six mileage amounts as strings. Each setter swaps any input that
 * PacketConstantsUtil.isNull flags for "0", so a getter returns "0" rather than that input. A
 * field whose setter was never called stays null, so callers still need a null check for unset
 * values.
 */
package com.soldarix.io.dto;

import com.soldarix.io.packet.PacketConstantsUtil;

/**
 * 마일리지 현황 DTO
 */
public class Result1MDTO extends ResultDTO {

	private final String TAG = Result1MDTO.class.getSimpleName();
	/**
	 * Every field starts as null; the "0" substitution happens only inside the setters.
	 */
	private String ptuTmileage;    // T마일리지 사용가능
	private String schdTmileage;   // T마일리지 가용예정
	private String useTmileage;    // T마일리지 사용
	private String remainTmileage; // T마일리지 잔여
	private String expinctTmileage;// T마일리지 소멸예정
	private String cumulateTmileage;// T마일리지 누적

	public String getPtuTmileage() {
		return ptuTmileage;
	}
	public void setPtuTmileage(String ptuTmileage) {
		// Any input that isNull does not flag is stored exactly as given, for example "1500", with
		// no numeric parsing, so non-numeric text passes through unchanged. The same rule applies
		// to the five setters below.
		this.ptuTmileage = PacketConstantsUtil.isNull(ptuTmileage) ? "0" : ptuTmileage;
	}

	public String getSchdTmileage() {
		return schdTmileage;
	}
	public void setSchdTmileage(String schdTmileage) {
		this.schdTmileage = PacketConstantsUtil.isNull(schdTmileage) ? "0" : schdTmileage;
	}

	public String getUseTmileage() {
		return useTmileage;
	}
	public void setUseTmileage(String useTmileage) {
		this.useTmileage = PacketConstantsUtil.isNull(useTmileage) ? "0" : useTmileage;
	}

	public String getRemainTmileage() {
		return remainTmileage;
	}
	public void setRemainTmileage(String remainTmileage) {
		this.remainTmileage = PacketConstantsUtil.isNull(remainTmileage) ? "0" : remainTmileage;
	}

	public String getExpinctTmileage() {
		return expinctTmileage;
	}
	public void setExpinctTmileage(String expinctTmileage) {
		this.expinctTmileage = PacketConstantsUtil.isNull(expinctTmileage) ? "0" : expinctTmileage;
	}

	public String getCumulateTmileage() {
		return cumulateTmileage;
	}
	public void setCumulateTmileage(String cumulateTmileage) {
		this.cumulateTmileage = PacketConstantsUtil.isNull(cumulateTmileage) ? "0" : cumulateTmileage;
	}

	@Override
	public String toString() {
		StringBuffer buff = new StringBuffer();

		buff.append(TAG);
		buff.append(" [code =");
		buff.append(getCode());
		buff.append(", 사용가능 =");
		buff.append(ptuTmileage);
		buff.append(", 가용예정 =");
		buff.append(schdTmileage);
		buff.append(", 사용 =");
		buff.append(useTmileage);
		buff.append(", 잔여 =");
		buff.append(remainTmileage);
		buff.append(", 소멸예정 =");
		buff.append(expinctTmileage);
		buff.append(", 누적 =");
		buff.append(cumulateTmileage);
		buff.append("]");

		return buff.toString();
	}


	private static final long serialVersionUID = 1L;

}
