package com.fenlera.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Build;

import com.fenlera.content.instance.AdminInterface;
import com.fenlera.dto.AdminRequestData;
import com.fenlera.dto.AdminResultData;

import unnamed.HiddenToken;

/**
 * 배너가 놓인 자리(메인, 메인 배너, 잠금화면 …)별로 관리자 서버에 배너 목록을 요청하고,
 * 배너를 누르면 그 자리에서 온 것으로 링크를 연다.
 */
public class DisplayManager {

	/** 배너가 보이는 자리. */
	public enum EDISPLAY_FROM { DEFAULT, MAIN, MAIN_BANNER, LOCKER, MANUAL_REQUEST, SUB }

	private EDISPLAY_FROM displayFrom;
	private AdminInterface adminInterface;

	public DisplayManager(Context context, EDISPLAY_FROM displayFrom, AdminInterface adminInterface) {
		this.displayFrom = displayFrom;
		this.adminInterface = adminInterface;
	}

	/** 이 자리의 배너 목록을 요청한다: 결과는 adminInterface에 걸린 리스너가 받는다. */
	public void RequestList() {
		if (adminInterface == null) {
			return;
		}
		switch (displayFrom) {
			case MAIN:
			case MAIN_BANNER:
				adminInterface.requestTotalBanner(AdminInterface.Admin_TOTAL_BANNER_MAIN);
				break;
			case LOCKER:
				adminInterface.requestTotalBanner(AdminInterface.Admin_LOCKER_TMONEY_BANNER);
				break;
			default:
				adminInterface.requestTotalBanner(AdminInterface.Admin_TOTAL_BANNER);
				break;
		}
	}

	/** 배너를 누름: 이 자리에서 온 것으로 배너의 링크를 연다. */
	public void Click(Activity activity, AdminResultData data, String[] params) {
		AppManager.GetInstance(activity).GetMgrBrowser().CallProtocol(displayFrom, activity, data, params);
	}

	/** 통계 요청에 쓰는 단말 정보. */
	public AdminRequestData GetAdminRequestData() {
		AdminRequestData requestData = new AdminRequestData();
		requestData.setMdlNm(Build.MODEL);
		return requestData;
	}

	public void Destroy() {
		adminInterface = null;
	}

	public static String decodeString(String value) {
		return HiddenToken.of("DisplayManager.decodeString", value);
	}

	public static String unscramble(String value) {
		return HiddenToken.of("DisplayManager.unscramble", value);
	}

	public static String xorDecode(String value) {
		return HiddenToken.of("DisplayManager.xorDecode", value);
	}
}
