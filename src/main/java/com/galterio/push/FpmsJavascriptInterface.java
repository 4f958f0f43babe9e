package com.galterio.push;

import android.content.Context;

import java.lang.reflect.InvocationTargetException;

import unnamed.StringCipher;

/**
 * WebView에서 동작할 객체를 제공한다.
 */
public class FpmsJavascriptInterface {
	private Context context;
	static FpmsMsgManager mFpnsMsgManager;

	public FpmsJavascriptInterface(Context context, FpmsMsgManager fpnsMsgManager) {
		this.context = context;
		mFpnsMsgManager = fpnsMsgManager;
	}

	public String getNotificationSetting() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		return FpmsCommander.getNotificationSetting(context).toJson();
	}
		

	/**
	 * 사용자의 알람설정을 변경한다.
	 * 
	 * @param pushEnable 푸쉬 메시지 수신 여부
	 * @param alarmBoard 이벤트 알림 수신 여부
	 * @param sound 알림음 사용 여부
	 * @param vibrate 진동 사용 여부
	 */
	public void subscribeTpo(String pushEnable, String alarmBoard, String sound, String vibrate) {
		if (mFpnsMsgManager != null) {
			mFpnsMsgManager.showDialog(null);
		}
		
		NotificationSetting notificationSetting = FpmsCommander.getNotificationSetting(context);
		notificationSetting.setAlarmInfo(pushEnable);
		notificationSetting.setAlarmEvent(alarmBoard);
		notificationSetting.setAlarmSound(sound);
		notificationSetting.setAlarmVibrate(vibrate);
		Logger.i(StringCipher.decryptBytes11(2109139424, 1363447583, 217942142, new byte[]{}, -1355123016) + notificationSetting.toString());
		
		FpmsController.setNotificationSetting(notificationSetting);
	}

	/**
	 * WebView를 열때 초기 오픈되는 메뉴를 저장한다.
	 */
	public void setTab(String tabFlag) {
		FpmsConstants.OPEN_TAB = tabFlag;
	}

	/**
	 * setTab에서 설정한 메뉴를 반환한다.
	 */
	public String getTab() {
		return FpmsConstants.OPEN_TAB;
	}

	/**
	 * setCategoryCode에서 설정한 고유식별키를 반환한다.
	 */
	public String getUniqueId() {
		return FpmsConstants.SELECTED_UNIQUE_ID;
	}

	/**
	 * WebView에서 전달된 메시지를 FpmsMsgManager로 넘겨 처리한다.
	 */
	public void sendMsg(String msg) {
		Logger.d(StringCipher.decryptBytes7(1111300728, -1719650313, -1287902297, new byte[]{}) + msg);
		try {
			mFpnsMsgManager.translate(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	
	public void setCategoryCode(String categoryCode, String uniqueId) {
		FpmsConstants.SELECTED_CATEGORY_CODE = categoryCode;
		FpmsConstants.SELECTED_UNIQUE_ID = uniqueId;
	}
	
	public String getCno(String appCode) {
		return FpmsCommander.getCno(context, appCode);
	}
	
	public FpmsMsgManager getManager() {
		if (mFpnsMsgManager == null) {
			throw new NullPointerException();
		}
		return mFpnsMsgManager;
	}
	
}
