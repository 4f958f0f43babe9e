package com.fenlera.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.ViewGroup;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.fenlera.CApplication;
import com.fenlera.R;
import com.fenlera.fragment.IntroFragment;
import com.fenlera.fragment.MainHomeFragment;
import com.fenlera.fragment.ServiceJoinTermsAgreeFragment;
import com.fenlera.fragment.SktOtaFragment;
import com.fenlera.fragment.TmoneyOtaFragment;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import com.fenlera.utils.NFCHelper;
import io.reactivex.Maybe;

import unnamed.PermissionHelper;
import unnamed.ReflectiveLogger;
import unnamed.StateManager;
import unnamed.MemberData;
import unnamed.AppConfig;
import unnamed.PreferenceStore2;
import unnamed.TrackingActivity;
import unnamed.UsimExecuterManager;
import unnamed.ThreeButtonDialog;
import unnamed.Events;
import unnamed.AppUiHelper;
import unnamed.MainData;
import unnamed.SettingsData;
import unnamed.TmoneyData;
import unnamed.ViewHelper;

public class IntroActivity extends FragmentActivity implements IntroFragment.OnFinishedIntroCheckListener,
		ServiceJoinTermsAgreeFragment.OnServiceTermsAgreeListener, OnTmoneyEnableListener,
		SktOtaFragment.OnSktOtaListener, TmoneyOtaFragment.OnTmoneyOtaListener {
	/**
	 * Taken from the runtime class, so a subclass logs under its own name.
	 */
	final String TAG = getClass().getSimpleName();

	TmoneyData mTmoneyData = null;
	public static Context IntroContext;
	private TextView tvIntroProgressComment;

	private AppConfig mConfig;
	private UsimExecuterManager mTmoney;
	private SettingsData mSettingsData = null;
	private MainData mMainData;
	private PreferenceStore2 mTempData;
	private MemberData mMemberData;
	/**
	 * Guards the battery prompt so it is offered at most once per activity instance.
	 */
	private boolean mBatteryCheck = false;

	private int mIntroProgress;
	private Bundle mOtaData;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ReflectiveLogger.logPair(TAG, "onCreate start");
		IntroContext = this;
		((CApplication)this.getApplication()).setActivity(this);
		TmoneyData.getInstance(CApplication.getAppContext()).setFlag(false);

		TrackingActivity.setLockRequired(true);

		setContentView(R.layout.intro_activity);
		ReflectiveLogger.logPair(TAG, "onCreate setContentView end");
		tvIntroProgressComment = this.findViewById(R.id.tvIntroProgressComment);

		mTmoney = new UsimExecuterManager(this.getApplicationContext());
		mTmoneyData = TmoneyData.getInstance(this.getApplicationContext());
		mSettingsData = SettingsData.getInstance(this.getApplicationContext());
		mConfig = AppConfig.getInstance(this.getApplicationContext());
		mMainData = MainData.getInstance(this.getApplicationContext());
		mTempData = PreferenceStore2.getInstance(this.getApplicationContext());
		mMemberData = MemberData.getInstance(this.getApplicationContext());

		// Cleared on every creation so no state from an earlier launch carries into this one.
		StateManager.getInstance().reset();

		if (NFCHelper.intentCheck(this.getIntent())) {
			ReflectiveLogger.logPair(TAG, "intentCheck::" + getIntent().getAction());
			MainHomeFragment.IsCard = true;
			if(NFCHelper.isPossible(this.getIntent())) {
				// Each pass syncs first when the tag requires it, then starts a transaction whose
				// outcome is not observed here.
				NFCHelper.info().doOnSuccess(appTag -> {
				}).doOnSuccess(appTag -> {
				}).flatMap((appTag)->{
					if(appTag.isRequiredSync()){
						return NFCHelper.sync();
					}
					return Maybe.just(appTag);
				}).doOnSuccess((appTag)->{
					NFCHelper.trans(appTag).subscribe((posPurchaseResponse -> {
					}), throwable -> {
					});
				}).flatMap((appTag)->{
					if(appTag.isRequiredSync()){
						return NFCHelper.sync();
					}
					return Maybe.just(appTag);
				}).doOnSuccess((appTag)->{
					NFCHelper.trans(appTag).subscribe((posPurchaseResponse -> {
					}), throwable -> {
					});
				})
						.subscribe(appTag -> {},
								throwable -> {
									ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(new Exception()));
								});
			}

		} else {
			((CApplication)this.getApplication()).setIntroIntent(this.getIntent());
		}
		// Runs after setContentView so the content view exists to be styled.
		ViewHelper.getInstance(this).applyStyle((ViewGroup) findViewById(android.R.id.content));

		printUserInfo();
		Events.introReady.onNext(true);
		ReflectiveLogger.logPair(TAG, "onCreate end");

	}
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Replaces the launch intent so later getIntent calls see this one.
		this.setIntent(intent);

		if( mIsLockScreenFinish ){
			mIsLockScreenFinish = false;
			requestSetupInfo();
		}

		printUserInfo();
	}

	@Override
	protected void onPause() {
		super.onPause();
		ReflectiveLogger.logPair(TAG, "onPause!!!!");
	}

	@Override
	protected void onStop() {
		super.onStop();
		ReflectiveLogger.logPair(TAG, "onStop!!!!");
	}

	@Override
	protected void onStart() {
		super.onStart();
		mMainData.refresh(TAG);
	}

	@Override
	protected void onResume() {
		super.onResume();
		FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "SCN_인트로", null);

		// A denied dialog still showing on resume is shown again through showDeniedDialog.
		if( mDeniedDialog != null && mDeniedDialog.isShowing() ){
			showDeniedDialog();
		}
	}

	@Override
	protected void onDestroy() {
		ReflectiveLogger.logPair(TAG, "onDestroy");
		super.onDestroy();
	}

	@Override
	public void onFinishedIntroCheck(int introProgress, Bundle otaData) {
		ReflectiveLogger.writeLog(TAG, "onFinishedIntroCheck introProgress = " + introProgress);

		mOtaData = otaData;

		Message msg = android.os.Message.obtain();
		Bundle data = new Bundle();
		// The handler reads the progress from the bundle's "arg1" entry, not from Message.arg1.
		data.putString("what", "-1");
		data.putInt("arg1", introProgress);
		msg.obj = data;

		// The battery prompt is shown only when the feature flag is on, the platform is API 23 or
		// later (where battery optimisation exemptions exist), and it has not been shown yet by
		// this activity instance; otherwise the intro result goes straight to the handler.
		if( mTmoneyData.isEnabled(TmoneyData.FeatureFlag.BATTERY_OPTIMIZE)
				&& Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
				&& mBatteryCheck == false ){
			PowerManager pm = (PowerManager)getSystemService(this.POWER_SERVICE);
			String packageName = getPackageName();
			if (pm.isIgnoringBatteryOptimizations(packageName)) {
				checkAppcardHandler.sendMessage(msg);
			} else {

				// Set before the dialog so a repeated intro result cannot stack a second prompt.
				mBatteryCheck = true;
				AppUiHelper.getInstance().createTwoButtonSingle(this,
						getString(R.string.msg_intro_pop_battery_optimaza),
						getString(R.string.btn_simple_next), getString(R.string.btn_check))
						.subscribe((result)->{
							if(result == AppUiHelper.BUTTON1){
								Intent intent = new Intent();
								// The settings screen's result comes back as request code 8 in
								// onActivityResult.
								intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
								intent.setData(Uri.parse("package:" + getPackageName()));
								startActivityForResult(intent, 8);
							} else if (result == AppUiHelper.BUTTON2){
								checkAppcardHandler.sendMessage(msg);
							}
						});

			}
		} else {

			checkAppcardHandler.sendMessage(msg);
		}
	}
	@Override
	public void onFinishedIntroCheckFail(String message) {
		ReflectiveLogger.writeLog(TAG, "onFinishedIntroCheckFail : " + message);

		showErrorDialog(message);
	}

	@Override
	public void onFinishedIntroCheckFinish(String message) {
		ReflectiveLogger.writeLog(TAG, "onFinishedIntroCheckFinish : " + message);

		showErrorDialogFinish(message);
	}

	@Override
	public void onIntroCheckMessage(String message) {
		ReflectiveLogger.writeLog(TAG, "onIntroCheckMessage message:" + message);

		drawProgress(message);
	}
	private boolean mCanceledDeniedDialog = false;
	private ThreeButtonDialog mDeniedDialog;
	/**
	 * Set when the lock screen returns an unhandled result; the next onNewIntent clears it and
	 * repeats the setup request.
	 */
	private boolean mIsLockScreenFinish = false;


	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		ReflectiveLogger.logPair(TAG, "::onActivityResult requestCode = " + requestCode);
		ReflectiveLogger.logPair(TAG, "::onActivityResult resultCode = " + resultCode);

		switch (requestCode) {
			case 3:
				System.out.println("@@@@@4");
				if (resultCode == 2) {
					updateTag();
				} else {
					finish();
				}
				break;
			case 1:
				if (2 == resultCode) {
					dispatchJoinSelect();
				} else {
					finish();
				}
				break;
			// Both RESULT_OK (-1) and 100 proceed to the first screen; 1 shows the call centre
			// notice and finishes once it is dismissed.
			case 6:
				if( resultCode == -1 ){
					startFirstActivity();
				} else if( resultCode == 100 ){
					startFirstActivity();
				} else if( resultCode == 1 ){
					AppUiHelper.getInstance().createOneButtonSingle(this,
							getString(R.string.lockscreen_password_callcenter),
							getString(R.string.btn_check))
							.subscribe((result)->{
								finish();
							});
				} else {
					// the setup request is repeated in onNewIntent
					mIsLockScreenFinish = true;
				}
				break;
			// Only RESULT_OK (-1) from the battery exemption screen continues; any other result
			// closes the intro.
			case 8:
				if( resultCode == -1 ){
					startFirstActivity();
				} else {
					finish();
				}
				break;
			// Re-runs the intro result with the stored progress and OTA bundle, which may show the
			// battery prompt again if it has not been shown.
			case 10:
				onFinishedIntroCheck(mIntroProgress, mOtaData);
				break;
		}
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		ReflectiveLogger.logPair(TAG, "onRequestPermissionsResult!!!!");
		if( requestCode == 100 || requestCode == 101 ){
			// Empty result arrays, which the platform delivers when the request is interrupted,
			// count as a denial.
			if (permissions.length != 0 && grantResults.length != 0 && PermissionHelper.isAllGranted(permissions, grantResults)) {
				requestSetupInfo();
			} else {
				showDeniedDialog();
			}

		}
	}
	@Override
	public void onBackPressed() {
		// Back never reaches super, so it does nothing unless the denied dialog was cancelled or
		// the terms agreement fragment is showing.
		if( mCanceledDeniedDialog ){
			finishAll();
		}

		try {
			Fragment viewer = getSupportFragmentManager().findFragmentById(R.id.flIntroContents);
			if (viewer instanceof ServiceJoinTermsAgreeFragment) {
				finish();
			}
		} catch (Exception e) {
			ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
		}
	}


	@Override
	public void onSktOtaError(int errorCode, String message) {
		ReflectiveLogger.writeLog(TAG, "onSktOtaError");
		showErrorDialog(message);
	}

	@Override
	public void onSktOtaSuccess() {
		ReflectiveLogger.writeLog(TAG, "onSktOtaSuccess");
		replaceTmoneyOta(false);
	}

}
