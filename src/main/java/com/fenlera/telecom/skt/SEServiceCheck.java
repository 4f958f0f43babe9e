package com.fenlera.telecom.skt;

public class SEServiceCheck {
	
	// 뒤에서부터 두 글자씩 서로 다른 키로 XOR 하여 문자열 복원
	public static String xorDecodeSeService(String code) {
		int len = code.length();
		char[] buf = new char[len];
		for (int i=len-1,j; i>=0; i--) {
			buf[i] = (char)((int)code.charAt(i) ^ 0x49);
			if ((j = i - 1)<0)
				break;
			buf[j] = (char)((int)code.charAt(j) ^ 0x60);
			i = j;
		}
		return new String(buf);	
	}

}
