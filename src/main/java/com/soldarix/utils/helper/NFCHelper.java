package com.soldarix.utils.helper;

import android.content.Context;
import android.nfc.NfcAdapter;
import android.nfc.NfcManager;

/**
 * NFC Helper
 * NFC 관련 모듈
 */
public final class NFCHelper {
	
	/**
	 * 단말기가 NFC칩이 존재하는지 체크
	 * 
	 * @param c Context
	 */
	public static boolean isNFCPhone(Context c) {
		boolean bRtn = false;
		
		// Null means the device offers no NFC service.
		Object service 				= c.getSystemService(Context.NFC_SERVICE);
		
		if (service != null){
    		NfcManager nfcManager 		= (NfcManager) service;
    		// Null means the device has no NFC hardware.
    		NfcAdapter nfcAdpater 		= nfcManager.getDefaultAdapter();		//NFC 모듈이 Android 디바이스에 내장되어 있는 경우 NFC 어댑터를 반환하고 그렇지 않은 경우 null를 반환한다.
    		if(nfcAdpater != null ){
    			bRtn = true;
    		}
    	}
		return bRtn;
	}
	/**
	 * 유심칩의 NFC 지원 여부 체크 
	 * 
	 * 항상 true를 반환한다.
	 */
	public static boolean isNFCUsim(Context c) {
		boolean bRtn = true;
        
		return bRtn;
	}
	/**
	 * 단말기의 NFC 사용 설정 여부 체크
	 * 
	 * @param c Context
	 */
    public static boolean isNFCUseCheck(Context c) {
        boolean bRtn = false;
        
        Object service 		= c.getSystemService(Context.NFC_SERVICE);
        if (service != null){
        	NfcManager nfcManager = (NfcManager) service;
			NfcAdapter nfcAdpater = nfcManager.getDefaultAdapter();
			if(nfcAdpater != null ){
				// The result follows the user's NFC setting. It is false whenever there is no
				// hardware.
				bRtn = nfcAdpater.isEnabled();
			}	
		}         
        return bRtn;
     }
}
