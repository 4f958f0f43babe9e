/*
 * Starts the SE package installer on first creation and checks whether the framework is usable
 * when the user returns. onCreate launches the installer only when there is no saved state.
 * onResume skips the first resume after that. On later resumes it either shows an error toast and
 * closes, or relaunches the app's launch activity as single-top and closes.
 */
package com.fenlera.telecom.skt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.AppInfoHelper;
import com.fenlera.R;
import com.fenlera.manager.DisplayManager;

/**
 * 기능 : SE 설치<br>
 * 설명 : 단말에 SESPackage 설치 및 실행<br>
 *
 */
public class InstallSE extends Activity {

	/** 액티비티를 최초 동작하는지 */
	private boolean firstLaunch = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null) {
			firstLaunch = true;
			SEIOAgent.installSESPackage(this);
		} else {
			firstLaunch = false;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		if (!firstLaunch) {
			// 재진입시 SESPackage 설치 유무 확인
			int bInstall = SEIOAgent.checkSESFramework(this);
			if (bInstall != SEIOAgent.MSG_CODE_0) {
				Toast.makeText(this,
						getString(R.string.msg_err_seioagent),
						getResources().getInteger(R.integer.toastLength))
						.show();
				finish();
				return;
			} else {
				try {
					// 앱 재실행
					Intent intent = getPackageManager()
							.getLaunchIntentForPackage(
									AppInfoHelper.getAppPackageName(this));
					intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
					startActivity(intent);
				} catch (Exception e) {
					LogHelper.e(DisplayManager.xorDecode(""), LogHelper.printStackTraceToString(e));
				}

				finish();
			}
		}

		// Clearing the flag here makes every later resume, including the one after returning from
		// the installer, run the check.
		firstLaunch = false;
	}
}
