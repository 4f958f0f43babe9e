package com.soldarix.io.dto;

/** The 3U reply: the chip command to hand on to the card and the transaction id. */
public class Result3UDTO extends ResultDTO {
	private byte[] parChip;
	private String transId;

	public byte[] getParChip() { return parChip; }
	public void setParChip(byte[] parChip) { this.parChip = parChip; }

	public String getTransId() { return transId; }
	public void setTransId(String transId) { this.transId = transId; }
}
