/*
 * Splits a LOAD reply of 10 bytes into balance (0–3), MAC (4–7) and status word (8–9); a 2-byte
 * reply fills only SW, and other lengths leave everything zeroed.
 */
package com.soldarix.apdu;

import com.soldarix.util.ByteUtils;

public class TmoneyApduResLoad {
	
	
	private boolean resData = false;
	private byte[] balance = new byte[4];
	private byte[] mac = new byte[4];
	private byte[] sw = new byte[2];
	

	public TmoneyApduResLoad(byte[] res){
		
		resData = false;
		
		if(res != null){
			if(res.length == 2){		// SW1 | SW2
				System.arraycopy(res, 0, sw, 0, 2);
			}else if(res.length == 10){	// DATA | SW1 | SW2
				resData = true;
				System.arraycopy(res, 0, balance, 0, 4);
				System.arraycopy(res, 4, mac, 0, 4);
				System.arraycopy(res, 8, sw, 0, 2);
			}
		}
		
	}
	
	/**
	 * Returns -1 unless a 10-byte reply was parsed and ByteUtils.toInt succeeds.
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
