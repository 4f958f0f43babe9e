package com.fenlera.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import com.fenlera.CApplication;
import com.fenlera.R;
import com.fenlera.content.instance.OnTagListener;
import com.fenlera.content.instance.TagManagerInstance;
import com.fenlera.fragment.IntroFragment;
import com.fenlera.fragment.MainHomeFragment;
import com.fenlera.fragment.ServiceJoinTermsAgreeFragment;
import com.fenlera.fragment.SktOtaFragment;
import com.fenlera.fragment.TmoneyOtaFragment;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import com.fenlera.svc.load.prepaid.activity.LoadTCoinInputActivity;
import com.fenlera.view.Utils;

import unnamed.AppConstants3;
import unnamed.AppUiHelper;
import unnamed.ForegroundHelper;
import unnamed.ReflectiveLogger;
import unnamed.SettingsData;
import unnamed.TmoneyData;

public class IntroActivity extends FragmentActivity implements IntroFragment.OnFinishedIntroCheckListener
, ServiceJoinTermsAgreeFragment.OnServiceTermsAgreeListener, OnTmoneyEnableListener, SktOtaFragment.OnSktOtaListener, TmoneyOtaFragment.OnTmoneyOtaListener{
	final String TAG = this.getClass().getSimpleName();

	TmoneyData mTmoneyData			= null;
	private SettingsData mSettingsData	= null;

	// Remaining retries when the tag download fails.
	private int m_nCntConnectRetry = 1;

	private void showUpdateOrContinueDialog(final Intent intent, final int msgUpdateRes) {
		String msgUpdate = getString(msgUpdateRes);
		String btnCancelText = getString(R.string.btn_cancel);
		String btnOkText = getString(R.string.btn_check);
		AppUiHelper.getInstance().createTwoButtonSingle(IntroActivity.this, msgUpdate, btnCancelText,btnOkText)
		.subscribe(singleObserver -> {
				int btnIndex = singleObserver.getWhich();
				switch(btnIndex){
				// The positive button closes the intro. The negative button records the intro
				// start time, keeps any launch intent on the application and then downloads the
				// tag.
				case DialogInterface.BUTTON_POSITIVE:
					finish();
					break;
				case DialogInterface.BUTTON_NEGATIVE:
					((CApplication)getApplication()).setIntroStartTime(System.currentTimeMillis());
					if(intent != null) {
						((CApplication)getApplication()).setIntroIntent(intent);
					}
					updateTag();
					break;
				}
		});		
	}//~ private void showUpdateOrContinueDialog(final Intent intent, final int msgUpdateRes) {

	final void startAckService(String s) {
		// The string argument is not used.
		ForegroundHelper.startAckService(getApplicationContext());
	}
	
	private void startMainActivity(Intent intent) {
		// A given intent is kept on the application and a fresh MainActivity intent is started.
		// Without one, the launching intent itself is retargeted, so its extras and data reach
		// MainActivity.
		Intent intent2 = intent;
		
		if(intent != null) {
			((CApplication)getApplication()).setIntroIntent(intent);
			intent2 = new Intent(getApplicationContext (), MainActivity.class);
		}else {
			intent2 = new Intent(getIntent().setClass( getApplicationContext (), MainActivity.class ));
		}

		startActivity(intent2);
		finish();
	}//~ private void startMainActivity(Intent intent) {
	
	private void startFirstActivity() {
		drawProgress ( getString ( R.string.msg_intro_loading_comment, "3/3" ) );
		ReflectiveLogger.logPair ( TAG , "startFirstActivity ");
		
		Utils.setMenuSize(this);
		
		Intent intent = getIntent();
		// A null result from performExternalAction() falls through to checkServiceAgree(null).
		intent = performExternalAction(intent);
		if(intent != null) {
			String action = intent.getAction();
			if("com.fenlera.action.ONLINE_PAYMENT".equals(action)) {
				// The activity's own intent, not the one returned above, is retargeted and
				// relaunched, so its data URI goes along unchanged.
				Intent tempIntent = getIntent();
				Uri data = tempIntent.getData();
				String activityName = data.getQueryParameter("activityName");
				if("eventPlease".equals(activityName)) {
					getIntent().setClass( getApplicationContext (), IdRegistActivity.class);
				} else {
					getIntent().setClass( getApplicationContext (), OnlinePaymentActivity.class);
				}
		        startActivity(getIntent ());
		        finish();
			} else if("com.fenlera.action.TCOIN".equals(action)) {
				startTcoin(intent);
			} else {
				boolean isStartMainActivity = getIsStartMainActivityRetIntent(action);
				if(isStartMainActivity) {
					checkServiceAgree(intent);
				}else {
					checkServiceAgree(null);
				}
			}
		}else {
			checkServiceAgree(null);
		}
	}//~ private void startFirstActivity() {
	
	private void startTcoin(Intent intent) {
		// With the tcoinEnabled flag set, only an error dialog is shown and the activity closes.
		// Otherwise the TCOIN extra is forwarded as is.
		if(mTmoneyData.isFeatureEnabled (TmoneyData.FeatureFlag.tcoinEnabled)){
			AppUiHelper.getInstance().createOneButtonSingle(IntroActivity.this, getString(R.string.msg_error_tcoin_01_01), getString(R.string.btn_check))
			.subscribe(singleObserver -> finish());		
		} else {
			Intent tcoinIntent = new Intent( getApplicationContext (), LoadTCoinInputActivity.class );
			String tcoin = intent.getStringExtra("TCOIN");
			tcoinIntent.putExtra( "TCOIN", tcoin );
			startActivity(tcoinIntent);
			overridePendingTransition(R.anim.anim_next_in, R.anim.anim_next_out);
			finish();
		}
	}

	private void startIdRegist(int requestCode, boolean isTMileageLogin) {
		ReflectiveLogger.writeLog(TAG, "startIdRegist");
		ReflectiveLogger.logPair(TAG, "::startIdRegist Birth = " + mTmoneyData.getBirth() + ", Sex = " + mTmoneyData.getSex() + ", Region = " + mTmoneyData.getRegion());
		
		Intent intent = new Intent(getApplicationContext(),
				IdRegistActivity.class);
		// The request code is passed through, so the caller's onActivityResult can tell which
		// registration step returned.
		intent.putExtra("TransitionAnimation", false);
		intent.putExtra("ReturnTMileage", isTMileageLogin);
		
		startActivityForResult(intent, requestCode);
	}//~ private void startIdRegist(int requestCode, boolean isTMileageLogin) {
	
	private void startTMileageLogin(int requestCode) {
		ReflectiveLogger.writeLog(TAG, "startTMileageLogin:" + requestCode);
		Intent intent = new Intent(getApplicationContext(), TMileageLoginActivity.class);
		startActivityForResult(intent, requestCode);
	}//~ private void startTMileageLogin(int requestCode) {

	private void updateTag() {
		ReflectiveLogger.writeLog ( this.TAG, "updateTag" );

		TagManagerInstance tagManagerInstance = new TagManagerInstance(
				getApplicationContext());
		tagManagerInstance.updateTag(new OnTagListener() {
			@Override
			public void onTagResultSuccess() {
				// A successful download resets the counter, so a later updateTag() call gets its
				// single retry again.
				m_nCntConnectRetry = 1;


				if( mSettingsData.isLockScreenEnabled() ) {
					Intent intent = new Intent( getApplicationContext (), LockScreenActivity.class );
					// Request code 6 identifies the lock screen result; startFirstActivity() runs
					// directly only when the lock screen is off.
					startActivityForResult( intent, 6 );
				} else {
					startFirstActivity();
				}
			}//~ public void onTagResultSuccess() {
			
			@Override
			public void onTagResultError(int code, String message) {
				// Post-decrement allows exactly one retry per round: with the counter at 1 the
				// first failure retries and leaves 0, and the second failure leaves -1 and shows
				// the error dialog.
				if( m_nCntConnectRetry-- > 0 ) {
					updateTag();
				} else {
					ReflectiveLogger.logPair ( TAG, "onTagResultError code : " + code + ", message : " + message );

					showErrorDialog( getString(R.string.msg_fail_tag_download));
				}
			}//~ public void onTagResultError(int code, String message) {
		});
	}//~ private void updateTag() {
	
	@SuppressLint("ShowToast")
	private void showToast(String message) {
		try {
			// Null or empty messages are skipped, and any exception is only logged, so a failed
			// toast never interrupts the intro flow.
			if(!TextUtils.isEmpty(message)) {
				AppUiHelper.getInstance().showToast(getApplicationContext(), message);
			}
		}catch(Exception e) {
			ReflectiveLogger.writeLog(TAG, ReflectiveLogger.getStackTraceString(e));
		}
	}//~ private void showToast(String message) {
	
	private void showRefundDialog() {
		String userType = mTmoneyData.getUserId();
		String serviceType = mTmoneyData.getServiceType();
		
		int messageRes = R.string.msg_discard_usim;
		// Service types keyA1 and keyA2 get the waiting message for any user. keyA3 and keyA4 get
		// it only for user keyB1. Everything else keeps the default discard message.
		if (TextUtils.equals(serviceType , AppConstants3.groupA.keyA1.value()) || TextUtils.equals(serviceType , AppConstants3.groupA.keyA2.value())) {
			messageRes = R.string.msg_discard_usim_waitting;
		} else if(TextUtils.equals(userType , AppConstants3.groupB.keyB1.value()) && TextUtils.equals(serviceType , AppConstants3.groupA.keyA3.value())) {
        	messageRes = R.string.msg_discard_usim_waitting;
		}else if(TextUtils.equals(userType , AppConstants3.groupB.keyB1.value()) && TextUtils.equals(serviceType , AppConstants3.groupA.keyA4.value())) {
			messageRes = R.string.msg_discard_usim_waitting;
        }

		String message = getString(messageRes);
		String btnText = getString(R.string.btn_exit);
		AppUiHelper.getInstance().createOneButtonSingle(IntroActivity.this, message, btnText).subscribe(singleObserver -> finish());
	}

	private void startServiceJoinSelect() {
		ReflectiveLogger.logPair(TAG, "::startServiceJoinSelect");
		// Card users skip the selection screen. Terms agreement is cleared, and selection and join
		// are marked as done before the join flow starts.
		if(mTmoneyData.isCardUser() || MainHomeFragment.IsCard) {
			ReflectiveLogger.logPair(TAG, "isCardUser");
			mTmoneyData.setTermsAgreed( false );
			mTmoneyData.setSelectionDone( true );
			mTmoneyData.setJoinStarted( true );
			ServiceJoinFlow serviceJoinFlow = new ServiceJoinFlow();
			serviceJoinFlow.startServiceJoin();
		}
		else {
			String serviceType = mTmoneyData.getServiceType();

			// Only an empty service type opens the selection screen. A non-empty type leaves this
			// activity open with nothing started here.
			if (TextUtils.isEmpty(serviceType)) {
				Intent intent = new Intent( getApplicationContext (), ServiceSelectFromIntroActivity.class );
				intent.putExtra("ServiceJoinFrom", 1);
				startActivity( intent );
				finish();
			}
		}
	}
}
