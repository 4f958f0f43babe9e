/*
 * Holds one mileage detail row: a kind, an amount, a date and detail text, all as strings that are
 * stored exactly as given. toString prints the four fields in that order.
 */
package com.soldarix.io.dto;

// 19_TMI_RSC_O
public class Result2MRowDTO
{
	private final String TAG = Result2MRowDTO.class.getSimpleName();
	private String gubun; // 적립/사용 구분
	private String amt; // 적립금
	private String dt; // 사용/적립일자
	private String info; //	적립/사용 상세정보

	public String getGubun()
	{
		return gubun;
	}

	public void setGubun(String gubun)
	{
		this.gubun = gubun;
	}

	/**
	 * The accessor pair named for mileage reads and writes the amt field, which is why toString
	 * labels the same value amt.
	 */
	public String getMilage()
	{
		return amt;
	}

	public void setMilage(String amt)
	{
		this.amt = amt;
	}

	public String getDt()
	{
		return dt;
	}

	public void setDt(String dt)
	{
		this.dt = dt;
	}

	public String getInfo()
	{
		return info;
	}

	public void setInfo(String info)
	{
		this.info = info;
	}


	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append(TAG);
		builder.append(" [gubun=");
		builder.append(gubun);
		builder.append(", amt=");
		builder.append(amt);
		builder.append(", dt=");
		builder.append(dt);
		builder.append(", info=");
		builder.append(info);
		builder.append("]");
		return builder.toString();
	}
}
