/*
 * Holds one recent gift recipient (phone number, display name and a selection flag) and offers a
 * static helper that reverses a per-character XOR over a string.
 */
package com.fenlera.svc.gift.dto;

import com.fenlera.dto.LiveCheckData;

public class GiftRecentPerson {

	private String phoneNumber;
	private String displayName;
	private boolean selectedIcon;
	
	public String getDisplayName() {
		return this.displayName;
	}
	
	public void setDisplayName(String param) {
		this.displayName = param;
	}
	
	public String getPhoneNumber() {
		return this.phoneNumber;
	}
	
	public void setPhoneNumber(String param) {
		// Every occurrence of the decoded text is stripped from the number before it is stored. A
		// null argument throws here instead of being stored.
		this.phoneNumber = param.replace(LiveCheckData.decodeText(""), "");
	}
	
	public boolean isSelectedIcon() {
		return selectedIcon;
	}
	
	public void setSelectedIcon(boolean param) {
		this.selectedIcon = param;
	}
	
	// Walks the string from the end, XOR-ing characters alternately with 0x51 and 0x6A.
    public static String xorDecode(String value) {

    	int valueLen = value.length();
    	
    	char[] buf = new char[valueLen];
    	
    	// Index trace for a string of length 3: positions 2 and 0 use 0x51 and position 1 uses
    	// 0x6A, so the key pattern starts from the last character. The mid-loop break keeps odd
    	// lengths from writing index -1, and an empty string returns an empty string.
    	for (int i = valueLen -1 ; i >= 0; ) {
    		buf[i] = (char) (value.charAt(i) ^ 0x51);
    		i--;
    		if( i < 0 ) break;
    		buf[i] = (char) (value.charAt(i) ^ 0x6A);
    		i--;
    	}
    	
    	return new String(buf);    	
    }
}
