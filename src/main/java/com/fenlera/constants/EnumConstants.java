package com.fenlera.constants;

/**
 * 앱 공통 열거형
 */
public class EnumConstants {

	/** 푸시/딥링크의 유형 파라미터 이름 (쿼리 파라미터이자 인텐트 extra 키) */
	public static final String PUSH_TYPE = "id";

	/** 메뉴 바로가기 종류 (GoMenuManager.GoMenu) */
	public enum ETMONEY_MENU_GO {
		CHARGE,
		INAPP_ADDRESS,
		INAPP_MESSAGE,
		USE_CONTENTS,
		SCHEDULE,
		SIMPLE_SETTLEMENT_VIEW,
		SUMMARY_VIEW,
		SIMPLE_SETTLEMENT_SETTING,
		MATERIAL_EXHAUSTION_SETTING,
		OTHER_MENU_TIP,
		POINT,
		POINT_TO_TMONEY
	}

	/** 웹에 넘겨주는 사용자 정보 (ReferenceManager.GetStrUserInfo: 순번으로도 조회한다) */
	public enum EUSER_INFO {
		MANAGER_NO,
		GENDER,
		AGE,
		MEMBER_ID,
		TEL_NUMBER,
		CARD_NUMBER,
		TELECOM,
		AREA_CD,
		VERSION,
		MEMBER_CLASS,
		LATELY_ACCUMULATE,
		LOC_STPL,
		TPO_FNCT,
		AFLT_STA
	}

	/** 포인트 화면으로 넘기는 유입 채널: 키 이름과 값 */
	public enum EPOINT_CHANNEL {
		KEY("point_channel"),
		WEB_VIEW("webview"),
		LOCKER("locker");

		/** 유입 채널을 담는 extra 키: KEY와 같은 이름 */
		public static final EPOINT_CHANNEL CHANNEL = KEY;
		public static final EPOINT_CHANNEL PARAM = KEY;
		public static final EPOINT_CHANNEL value = KEY;

		private final String strValue;

		EPOINT_CHANNEL(String strValue) {
			this.strValue = strValue;
		}

		public String Get() {
			return strValue;
		}
	}

	/** 충전 푸시 유형 (PUSH_TYPE 값은 순번: 포인트 전환은 IntroActivity의 "charge ... id=9") */
	public enum EPUSH_CHARGE {
		T_MILEAGE,
		CHARGE_1, CHARGE_2, CHARGE_3, CHARGE_4, CHARGE_5, CHARGE_6, CHARGE_7, CHARGE_8,
		POINT_TO_TMONEY
	}

	/** 선물 푸시 유형 (PUSH_TYPE 값은 순번) */
	public enum EPUSH_GIFT {
		GIFT_MAIN
	}
}
