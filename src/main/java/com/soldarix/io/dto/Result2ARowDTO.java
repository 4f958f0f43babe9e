package com.soldarix.io.dto;

/** One row of a 2A (usage history) reply. */
public class Result2ARowDTO {
	private String gubun;
	private int amt;
	private String dt;
	private String channel;
	private String inout;
	private String station;

	public String getGubun() { return gubun; }
	public void setGubun(String gubun) { this.gubun = gubun; }

	public int getAmt() { return amt; }
	public void setAmt(int amt) { this.amt = amt; }

	public String getDt() { return dt; }
	public void setDt(String dt) { this.dt = dt; }

	public String getChannel() { return channel; }
	public void setChannel(String channel) { this.channel = channel; }

	public String getInout() { return inout; }
	public void setInout(String inout) { this.inout = inout; }

	public String getStation() { return station; }
	public void setStation(String station) { this.station = station; }
}
