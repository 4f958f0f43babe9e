/*
 * Splits a 6-byte reply into 4 parameter bytes and the status word; a 2-byte reply fills only SW.
 * Only the status word and resData can be read.
 */
package com.soldarix.apdu;

import com.soldarix.util.ByteUtils;

/**
 * T-Money APDU command 'Parameter' response.
 */
public class TmoneyApduResParameter {
	
	
	private boolean resData = false;
	private byte[] paramData = new byte[4];
	private byte[] sw = new byte[2];
	

	public TmoneyApduResParameter(byte[] res){
		
		resData = false;
		
		if(res != null){
			if(res.length == 2){		// SW1 | SW2
				System.arraycopy(res, 0, sw, 0, 2);
			}else if(res.length == 6){	// DATA | SW1 | SW2
				resData = true;
				System.arraycopy(res, 0, paramData, 0, 4);
				System.arraycopy(res, 4, sw, 0, 2);
			}
		}
		
	}

	
	public String getSW(){
		return ByteUtils.toHexString(sw);
	}
	
	public boolean isbResData(){
		return resData;
	}
	
}
