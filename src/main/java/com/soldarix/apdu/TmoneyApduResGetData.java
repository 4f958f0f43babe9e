/*
 * Parses a GET DATA reply whose length picks the layout: 6 bytes hold an app code, 10 a chip
 * serial, 24 both plus 10 further bytes, each followed by the status word. A 2-byte reply carries
 * only the status word.
 */
package com.soldarix.apdu;

import com.soldarix.util.ByteUtils;

public class TmoneyApduResGetData {
	
	
	private boolean resData = false;
	private byte[] appCode = new byte[4];
	private byte[] chipSerial = new byte[8];
	private byte[] sw = new byte[2];
	

	public TmoneyApduResGetData(byte[] res){
		
		resData = false;
		int offset = 0;
		
		// sw1 is a layout selector, not a status byte: 1 means app code only, 2 chip serial only,
		// 3 both.
		int sw1 = 0;
		
		if(res != null){
			if(res.length == 2){		// SW1 | SW2
				System.arraycopy(res, 0, sw, 0, 2);
			}else{
				if(res.length == 6){
					resData = true;
					sw1 = 0x01;
					offset = 0x00;
				}else if(res.length == 10){
					resData = true;
					sw1 = 0x02;
					offset = 0x00;
				}else if(res.length == 24){
					resData = true;
					sw1 = 0x03;
					offset = 0x00;
				}
				
				switch(sw1){
				case 1: 
					System.arraycopy(res, 0, appCode, 0, 4);
					offset += 4;
					break;
				case 2: 
					System.arraycopy(res, 0, chipSerial, 0, 8);
					offset += 8;
					break;
				// For a 24-byte reply the app code is bytes 0–3, the chip serial bytes 4–11 and 10
				// bytes are skipped, so SW sits at 4+8+10 = 22.
				case 3: 
					System.arraycopy(res, 0, appCode, 0, 4);
					offset += 4;
					System.arraycopy(res, offset, chipSerial, 0, 8);
					offset += 8; 
					offset += 10;		// remaining data bytes before SW1 | SW2
					break;
				}
				
				// get SW1 | SW2
				System.arraycopy(res, offset, sw, 0, 2);
			}
		}
		
	}
	

	public String getAppCode(){
		return ByteUtils.toHexString(appCode);
	}
	
	public String getChipSerial(){
		return ByteUtils.toHexString(chipSerial);
	}
	
	public String getSW(){
		return ByteUtils.toHexString(sw);
	}
	
	public boolean isbResData(){
		return resData;
	}
	
}
