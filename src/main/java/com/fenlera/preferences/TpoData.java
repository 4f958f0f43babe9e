package com.fenlera.preferences;

import android.content.Context;

/**
 * TPO (위치 기반 혜택) 서비스 설정: 사용 여부, 저장 여부, 최초 설정 여부, 실행 시각.
 */
public class TpoData extends TmoneyPreferences {

	private static TpoData instance = null;

	/** TPO 구독/동의 상태 코드 */
	public enum TpoStatus {
		SUBSCRIBE("S"),
		UNSUBSCRIBE("U"),
		PAUSE("P"),
		STOP("T"),
		ACTIVE("A"),
		REGISTERED("R"),
		AGREE("Y"),
		AGREED("Y"),
		NOT_AGREED("N"),
		PUSH_AGREED("P"),
		TPO_AGREED("T"),
		ADULT_REQUEST("AR"),
		ADULT_SUBSCRIBED("AS"),
		MINOR_SUBSCRIBED("MS");

		private final String code;

		TpoStatus(String code) {
			this.code = code;
		}

		public String get() {
			return code;
		}
	}

	private TpoData(Context context) {
		super(context);
		preferences = context.getSharedPreferences("pref.tpo", Context.MODE_PRIVATE);
	}

	public static synchronized TpoData getInstance(Context context) {
		if (instance == null) {
			instance = new TpoData(context.getApplicationContext() != null ? context.getApplicationContext() : context);
		}
		return instance;
	}

	public void setTpoUse(boolean use) {
		putBoolean("TpoUse", use);
	}

	public void setTpoSave(boolean save) {
		putBoolean("TpoSave", save);
	}

	public void setTpoFirstFlag(boolean first) {
		putBoolean("TpoFirstFlag", first);
	}

	public void setTpoRunTime(String runTime) {
		putString("TpoRunTime", runTime);
	}

	public String getTpoRunTime() {
		return getString("TpoRunTime");
	}

}
