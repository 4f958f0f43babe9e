package com.soldarix.io.dto;

/**
 * Every byte-array setter stores the caller's array itself, not a copy, so later changes to that
 * array show through the getters.
 */
public class Result1KDTO extends ResultDTO {
	private String trNo;
	private byte[] loadApdu;
	private byte[] iDsam;
	private byte[] nTsam;
	private byte[] sign2;
	/**
	 * String value kept alongside the byte[] sign2; the two are set and read independently.
	 */
	private String tSign2;
	
	/**
	 * @return the tSign2
	 */
	public String gettSign2() {
		return tSign2;
	}
	/**
	 * @param tSign2 the tSign2 to set
	 */
	public void settSign2(String tSign2) {
		this.tSign2 = tSign2;
	}
	
	/**
	 * TR번호
	 * @return the trNo
	 */
	public String getTrNo() {
		return trNo;
	}
	/**
	 * @param trNo the trNo to set
	 */
	public void setTrNo(String trNo) {
		this.trNo = trNo;
	}
	
	public byte[] getLoadApdu() {
		return loadApdu;
	}
	
	/**
	 * @param loadApdu the loadApdu to set
	 */
	public void setLoadApdu(byte[] loadApdu) {
		this.loadApdu = loadApdu;
	}
	/**
	 * @param IDsam
	 */
	public void setIDsam(byte[] IDsam){
		this.iDsam = IDsam;
	}
	
	public byte[] getIDsam(){
		return this.iDsam;
	}

	/**
	 * @param NTsam
	 */
	public void setNTsam(byte[] NTsam){
		this.nTsam = NTsam;
	}
	
	public byte[] getNTsam(){
		return this.nTsam;
	}
	
	/**
	 * @param Sign2
	 */
	public void setSign2(byte[] Sign2){
		this.sign2 = Sign2;
	}
	
	public byte[] getSign2(){
		return this.sign2;
	}
	
	

	private static final long serialVersionUID = 1L;

}
