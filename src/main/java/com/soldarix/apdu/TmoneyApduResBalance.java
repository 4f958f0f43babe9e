/*
 * Splits a BALANCE reply, whose Le of 4 gives 6 bytes, into a 4-byte balance and the status word;
 * a 2-byte reply fills only the status word, and null or any other length leaves both zeroed with
 * resData false.
 */
package com.soldarix.apdu;

import com.soldarix.util.ByteUtils;

/**
 * T-Money APDU command 'Balance' response.
 */
public class TmoneyApduResBalance {
	
	
	private boolean resData = false;
	private byte[] balance = new byte[4];
	private byte[] sw = new byte[2];
	

	public TmoneyApduResBalance(byte[] res){
		
		resData = false;
		
		if(res != null){
			if(res.length == 2){		// SW1 | SW2
				System.arraycopy(res, 0, sw, 0, 2);
			}else if(res.length == 6){	// DATA | SW1 | SW2
				resData = true;
				System.arraycopy(res, 0, balance, 0, 4);
				System.arraycopy(res, 4, sw, 0, 2);
			}
		}
		
	}
	
	/**
	 * Returns -1 when no data was parsed or ByteUtils.toInt throws, and otherwise the 4 balance
	 * bytes as an int.
	 */
	public int getBalance(){
		int total = -1;
		try{
			if(resData)
				total = ByteUtils.toInt(balance);
		}catch(Exception e){
			
		}
		return total;
	}
	
	public String getSW(){
		return ByteUtils.toHexString(sw);
	}
	
	public boolean isbResData(){
		return resData;
	}
	
}
