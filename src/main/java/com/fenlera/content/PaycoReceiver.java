/*
 * Starts PaycoService and triggers the Payco manager on each broadcast, at most once per 10
 * seconds, using the start time stored in TempData.
 */
package com.fenlera.content;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.kakao.util.helper.log.LoggerConfig;
import com.soldarix.log.LogHelper;
import com.fenlera.manager.AppManager;
import com.fenlera.preferences.TempData;
import com.fenlera.service.PaycoService;
import com.fenlera.svc.gspop.GspopManager;

public class PaycoReceiver extends BroadcastReceiver {
	private final String tag = PaycoReceiver.class.getSimpleName();

	@Override
	public void onReceive(Context context, Intent intent) {
		TempData tempData = TempData.getInstance(context.getApplicationContext());
		long preTime = tempData.getPaycoStartLastTime();
		long nowTime = System.currentTimeMillis();
		// Math.abs measures distance in either direction; for example, a stored time of 1000 and
		// now at 8000 give 7000, below 10000, so the broadcast is ignored.
		long diff = Math.abs(nowTime - preTime);
		LogHelper.e(tag, tag + LoggerConfig.decryptString("") + preTime + GspopManager.decodeString("") + diff);
		if (10 * 1000 <= diff) {
			LogHelper.d(tag, tag + LoggerConfig.decryptString(""));

			// The time is saved before the service starts, so a broadcast arriving right
			// afterwards is suppressed.
			tempData.setPaycoStartLastTime(nowTime);

			Intent serviceIntent = new Intent(context, PaycoService.class);
			context.startService(serviceIntent);

			AppManager.GetInstance(context).GetMgrPayco().SetFunction();
		}
	}
}
