/*
 * Sends the user to an app store to install the add-on, then checks the result when the user comes
 * back. On first creation, onCreate reads the extras and calls startStoreInstall.
 * startStoreInstall picks OzStore, a market URL or a store-specific intent from
 * Config.getInAppInstallStore(). It shows a toast and finishes for an unknown store or on any
 * exception. A later onResume asks InAppHelper for the installed version. When that version meets
 * minVersionCode, it relaunches this app's own launch intent, and in every case it closes the
 * activity.
 */
package com.fenlera.svc.inapp;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.AppInfoHelper;
import com.fenlera.R;
import com.fenlera.component.TScrollView;
import com.fenlera.config.Config;
import com.fenlera.constants.WidgetConstants;
import com.fenlera.telecom.lgu.OzStore;
import com.fenlera.utils.MarketLink;

public class InAppInstallActivity extends FragmentActivity {
	private String className = getClass().getSimpleName().toString();
	private int storeType;
	/**
	 * This flag makes the first onResume after a fresh create skip the install check while the
	 * store is opening. Every later resume runs the check.
	 */
	private boolean launchedFresh = true;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A recreated activity has saved state, so it does not open the store again. It clears the
		// flag, so its next onResume runs the check at once.
		if (savedInstanceState == null) {
			launchedFresh = true;
			Intent intent = getIntent();
			Bundle bun = intent.getExtras();
			storeType = bun.getInt(WidgetConstants.decodeString(""));
			startStoreInstall();
		} else {
			launchedFresh = false;
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		// This branch runs only on resumes after the first. The first resume only clears the flag
		// at the end of the method.
		if (launchedFresh == false) {
			int inAppVersionCode = InAppHelper.isExistInApp(this);

			// A missing add-on gives -1, which also lands here, and the activity closes without
			// relaunching anything.
			if (inAppVersionCode < InAppHelper.minVersionCode) {
				finish();
				return;
			}

			try {
				// The launch intent targets this app's own package, not the add-on. If no launch
				// intent exists, the call on null throws, the catch logs it and the activity still
				// finishes.
				Intent launchInApp = getPackageManager()
						.getLaunchIntentForPackage(
								AppInfoHelper.getAppPackageName(this));
				launchInApp.setFlags(536870912);
				startActivity(launchInApp);
			} catch (Exception e) {
				LogHelper.e(className, LogHelper.printStackTraceToString(e));
			}

			finish();
		}

		launchedFresh = false;
	}

	private void startStoreInstall() {
		Config config = Config.getInstance(getApplicationContext());
		// The store index from Config selects the display name used in both error toasts.
		String storeName = getResources().getStringArray(
				R.array.appstore_name)[config.getInAppInstallStore()];

		try {
			// Store 3 is handled by OzStore alone, and no intent is built here.
			if (config.getInAppInstallStore() == 3) {
				OzStore ozStoreInstallation = new OzStore(this, true);
				ozStoreInstallation.detail(2, 3, false);

			} else {
				String marketUrl = null;
				Intent intent = null;

				// Cases 0, 1 and 4 only choose marketUrl, which is opened after the switch. Case 2
				// builds and starts its own intent, so marketUrl stays null. Any other index shows
				// the error toast and finishes.
				switch (config.getInAppInstallStore()) {
				case 0:
				case 4:
					marketUrl = TScrollView.decodeString("");
					break;

				case 1:
					// Store 1 uses a different URL when MarketLink reports that store variant on
					// the device.
					if (MarketLink.isTstoreOneStore(getApplicationContext())) {
						marketUrl = WidgetConstants.decodeString("");
					} else {
						marketUrl = TScrollView.decodeString("");
					}
					break;

				case 2:
					if (MarketLink.isOllehOneStore(getApplicationContext())) {
						intent = new Intent(
								WidgetConstants.decodeString(""), Uri.parse(TScrollView.decodeString("")));
						LogHelper.d(WidgetConstants.decodeString(""), TScrollView.decodeString("") + intent);
					} else {
						intent = new Intent(WidgetConstants.decodeString(""));
						intent.setType(TScrollView.decodeString(""));
						intent.putExtra(WidgetConstants.decodeString(""), TScrollView.decodeString(""));
						intent.putExtra(WidgetConstants.decodeString(""), TScrollView.decodeString(""));
						intent.putExtra(WidgetConstants.decodeString(""), TScrollView.decodeString(""));
						intent.putExtra(
								WidgetConstants.decodeString(""), TScrollView.decodeString(""));
					}

					startActivity(intent);
					break;

				default:
					Toast.makeText(
							getApplicationContext(),
							new StringBuilder(storeName)
									.append(getString(R.string.msg_err_03_02))
									.toString(),
							getResources().getInteger(R.integer.toastLength))
							.show();
					finish();
					break;
				}

				// This opens the URL chosen by cases 0, 1 and 4 as an intent on a parsed Uri.
				if (marketUrl != null) {
					intent = new Intent(WidgetConstants.decodeString(""),
							Uri.parse(marketUrl));
					startActivity(intent);
				}
			}
		} catch (Exception e) {
			// Any exception in the store launch gets the same toast as the default case, then
			// closes the activity. This covers an intent with no handling activity and OzStore
			// failures.
			Toast.makeText(
					getApplicationContext(),
					new StringBuilder(storeName).append(
							getString(R.string.msg_err_03_02)).toString(),
					getResources().getInteger(R.integer.toastLength)).show();
			finish();
		}
	}
}
