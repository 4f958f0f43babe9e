/*
 * Splits an INIT PURCHASE reply of 23 data bytes plus SW (25 in all, matching Le 0x17) into its
 * fields; a 2-byte reply fills only SW. Only the balance, the status word and resData can be read.
 */
package com.soldarix.apdu;

import com.soldarix.util.ByteUtils;

public class TmoneyApduResInitPurchase {
	
	
	private boolean resData = false;
	private byte[] flag1 = new byte[1];
	private byte[] flag2 = new byte[1];
	private byte[] balance = new byte[4];
	private byte[] flag3 = new byte[1];
	private byte[] cardRandom = new byte[8];
	private byte[] mac1 = new byte[4];
	private byte[] mac2 = new byte[4];
	private byte[] sw = new byte[2];
	
	public TmoneyApduResInitPurchase(byte[] res){
		
		resData = false;
		
		if(res != null){
			if(res.length == 2){		// SW1 | SW2
				System.arraycopy(res, 0, sw, 0, 2);
			}else if(res.length == 25){	// DATA | SW1 | SW2
				resData = true;
				// Offsets: flags at 0 and 1, balance 2–5, flag 6, card random 7–14, MAC 15–18, MAC
				// 19–22, SW 23–24.
				System.arraycopy(res, 0, flag1, 0, 1);
				System.arraycopy(res, 1, flag2, 0, 1);
				System.arraycopy(res, 2, balance, 0, 4);
				System.arraycopy(res, 6, flag3, 0, 1);
				System.arraycopy(res, 7, cardRandom, 0, 8);
				System.arraycopy(res, 15, mac1, 0, 4);
				System.arraycopy(res, 19, mac2, 0, 4);
				System.arraycopy(res, 23, sw, 0, 2);
			}
		}
		
	}
	
	/**
	 * Returns -1 unless a 25-byte reply was parsed and ByteUtils.toInt succeeds.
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
