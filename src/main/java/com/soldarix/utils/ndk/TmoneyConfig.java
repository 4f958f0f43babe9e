package com.soldarix.utils.ndk;

/**
 * Tmoney Config NDK 라이브러리 프로파일 및 고정 값 관리 클래스
 */
public class TmoneyConfig {
	// ---------------------------------------------------------------//
	//  	 	 			기본 구성
	// ---------------------------------------------------------------//
	
	// 네이티브 라이브러리 로드
	static {
		System.loadLibrary("utils_tmoney_config");
	}

    // Encryption Mode
    public native byte[] aes128ByteKey();
    public native String aesTrans();
    public native byte[] desByteKey();
    public native String desTrans();
    public native String aes();
    public native String des();
}
