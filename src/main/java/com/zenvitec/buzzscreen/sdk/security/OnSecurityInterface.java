package com.zenvitec.buzzscreen.sdk.security;

/**
 * Security 통신결과 Interface
 */
public interface OnSecurityInterface {

	/**
	 * LockerUnLockSettingView 노출경우
	 * @param isShow
	 */
	void showUnLockSetting(boolean isShow);

	/**
	 * 비상콜 경우
	 * @param isShow
	 */
	void showEmergencyCallList(boolean isShow);

	/**
	 * 전화 걸기
	 * @param telNumber
	 */
	void executeCall(String telNumber);

	void onPwdUpdated(String password);
}
