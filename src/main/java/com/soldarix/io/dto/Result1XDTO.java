/*
 * Holds one response's values on top of ResultDTO: a transaction number, a load APDU, three
 * SAM-related byte arrays and a signature kept as text. Each setter stores the reference it is
 * given, and each getter returns that same array or string, so changing the array afterwards also
 * changes what this object holds.
 */
package com.soldarix.io.dto;

// 1X_PUR_RESLT_I 거래카드 정보
public class Result1XDTO extends ResultDTO
{
	private static final long serialVersionUID = 1L;

	private String trNo;
	private byte[] loadApdu;			//  40 APDU
    private byte[] IDsam;			// 카드사/TSAM KEY VERSION 인덱스
    private byte[] NTsam;			// 카드사/TSAM Cipher Key Number
    private byte[] sign2;			// 카드사/TSAM 거래 SIGN 정보
    
    /**
     * Unlike the byte-array SAM fields above, this signature is kept as a String and passes
     * through without conversion.
     */
    private String tSign2;		// 티머니시큐어 디지털서명

	public String gettSign2() {
		return tSign2;
	}

	public void settSign2(String tSign2) {
		this.tSign2 = tSign2;
	}

	public String getTrNo()
	{
		return trNo;
	}

	public void setTrNo(String trNo)
	{
		this.trNo = trNo;
	}

	public byte[] getLoadApdu()
	{
		return loadApdu;
	}

	public void setLoadApdu(byte[] loadApdu)
	{
		this.loadApdu = loadApdu;
	}


	public void setIDsam(byte[] IDsam) {
		this.IDsam = IDsam;
	}
	public byte[] getIDsam() {
		return this.IDsam;
	}

	public void setNTsam(byte[] NTsam) {
		this.NTsam = NTsam;
	}
	
	public byte[] getNTsam() {
		return this.NTsam;
	}

	public void setSign2(byte[] Sign2) {
		this.sign2 = Sign2;
	}

	public byte[] getSign2() {
		return this.sign2;
	}
	    
}
