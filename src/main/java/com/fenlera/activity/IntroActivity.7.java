package com.fenlera.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.widget.Toast;
import com.fenlera.R;
import com.fenlera.content.AlarmManagerReceiver;
import com.fenlera.content.instance.WithdrawTPayInstance;
import com.fenlera.fragment.IntroFragment;
import com.fenlera.fragment.ServiceJoinTermsAgreeFragment;
import com.fenlera.fragment.SktOtaFragment;
import com.fenlera.fragment.TmoneyOtaFragment;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResultTRDR0013RowDTO;
import com.fenlera.kscc.sslio.dto.response.TRDR0013ResponseDTO;
import com.fenlera.service.LiveCheckService;
import com.fenlera.utils.NFCHelper;

import unnamed.ApiErrors;
import unnamed.AppConstants3;
import unnamed.MemberData;
import unnamed.OtaConfig;
import unnamed.ReflectiveLogger;
import unnamed.ServiceUtils;
import unnamed.StoreLauncher;
import unnamed.TempData;
import unnamed.TmoneyData;
import unnamed.TmoneyProgressDialog;
import unnamed.UiUtils;

public class IntroActivity extends FragmentActivity implements IntroFragment.OnFinishedIntroCheckListener
		, ServiceJoinTermsAgreeFragment.OnServiceTermsAgreeListener
		, OnTmoneyEnableListener, SktOtaFragment.OnSktOtaListener
		, TmoneyOtaFragment.OnTmoneyOtaListener {

	private int mIntroProgress;
	private MemberData mMemberData;
	private TempData mTempData;
	private TmoneyProgressDialog mTmoneyProgressDialog;
	final String TAG = this.getClass().getSimpleName();
	TmoneyData mTmoneyData = null;
	private boolean mIsSktOta = false;
	private boolean mIsOta = false;
	private Intent m_intentAction = null;
	private boolean isSetKey = false;

	/**
	 * Runs the dialog work on the main looper: the worker thread only posts one empty message, and
	 * dispatchMessage then runs on the main thread.
	 */
	private void withdrawPartnerHandler(final String msg) {
		Thread thread = new Thread(new Runnable() {
			@Override
			public void run() {
				// the handler posts the error dialog back to the main thread
				Handler handler = new Handler(Looper.getMainLooper()) {
					@Override
					public void dispatchMessage(Message message) {
						super.dispatchMessage(message);
						// Dismiss the progress dialog first so it does not sit over the error
						// dialog.
						if (mTmoneyProgressDialog != null) mTmoneyProgressDialog.dismiss();
						showErrorWithdrawPartnerDialog(msg);
					}
				};
				handler.sendEmptyMessage(0);
			}
		});
		thread.start();
	}

	private void withdrawTPay() {
		WithdrawTPayInstance instance = new WithdrawTPayInstance(getApplicationContext());
		instance.setOnWithdrawTpayInstanceListener(new WithdrawTPayInstance.OnWithdrawTPayInstanceListener() {
			@Override
			public void onWithdrawTPayInstanceFail(String code, String message) {
				ReflectiveLogger.writeLog(TAG, ">>>onWithdrawSpayInstanceFail() code:"+code+" message:"+message);
				withdrawPartnerHandler(message);
			}

			@Override
			public void onWithdrawTPayInstanceSuccess() {
				ReflectiveLogger.writeLog(TAG, ">>>onWithdrawSpayInstanceSuccess()");
				// Success also ends in the withdraw dialog, only with a fixed message instead of
				// the server one.
				withdrawPartnerHandler( getString(R.string.msg_err_05_05));
			}
		});

		instance.execute(true, false);
	}

	@Override
	public void OnServiceTermsAgreeDone() {
		ReflectiveLogger.writeInfoLog(TAG, "OnServiceTermsAgreeDone");
		// When OTA is disabled, both OTA fragments are skipped and the flow goes straight to the
		// success path.
		if (OtaConfig.isOtaDisabled()) {
			onTmoneyOtaSuccess();
			return;
		}
		// The SKT OTA flag is checked before the general OTA flag, so it wins when both are set.
		if (mIsSktOta) {
			replaceSktOta();
		} else if (mIsOta) {
			replaceTmoneyOta(true);
		} else {
			onTmoneyOtaSuccess();
		}
	}

	@Override
	public void finish() {
		super.finish();
		// Clears the data on the saved action intent once the activity is finishing, so the stored
		// intent no longer carries it.
		if (m_intentAction != null) {
			m_intentAction.setData(null);
		}
	}

	public void onDisableDialogResult(Boolean result) throws Exception {
		if (!result) {
			finishAll();
		} else {
			mbr0015();
		}
	}

	public void onDispatchJoinSelectDone(Boolean result) throws Exception {
		finishAll();
	}

	public void onMbr0015Success(ResponseDTO result) throws Exception {
		if (mTmoneyProgressDialog != null) {
			mTmoneyProgressDialog.dismiss();
		}
		// Closes the current screens before starting a fresh IntroActivity in a new task, so the
		// intro flow runs again from the start.
		finishAll();
		UiUtils.getInstance().showToast(this, getString(R.string.str_disable_ok));
		Intent intent = new Intent(this, IntroActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		startActivity(intent);
	}

	public void onMbr0015Error(Throwable t) throws Exception {
		if (mTmoneyProgressDialog != null) {
			mTmoneyProgressDialog.dismiss();
		}
		// Expects t to be an ApiErrors.ApiException; the cast is unchecked, unlike
		// onCardGroupInfoError.
		ApiErrors.ApiException apiException = (ApiErrors.ApiException) t;
		UiUtils.getInstance().showAlertDialog(this, apiException.errorMessage, getString(R.string.btn_check))
				.subscribe(this::onMbr0015ErrorDialogDone);
	}

	public void onPaymentJoinErrorDialogDone(Boolean result) throws Exception {
		finishAll();
	}

	public void onMbr0015ErrorDialogDone(Boolean result) throws Exception {
		finishAll();
	}

	public void onActivityResultDialogDone(Boolean result) throws Exception {
		finish();
	}

	public void onNfcCheckError(Throwable t) throws Exception {
		if (t instanceof NFCHelper.NfcException) {
			String message = ((NFCHelper.NfcException) t).getErrorMessage(getResources());
			Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
		} else {
			Toast.makeText(this, getString(R.string.msg_err_42_00), Toast.LENGTH_SHORT).show();
		}
	}

	public void onBatteryOptimizationDialogResult(int introProgress, Message message, Boolean result) throws Exception {
		if (result) {
			// Saves the progress step so the flow can resume when the settings screen returns with
			// request code 10.
			mIntroProgress = introProgress;
			startActivityForResult(new Intent("android.settings.IGNORE_BATTERY_OPTIMIZATION_SETTINGS"), 10);
		} else {
			// Declined: the pending step is handed straight to the app card check handler.
			checkAppcardHandler.sendMessage(message);
		}
	}

	public void onPaymentJoinSuccess(ResponseDTO result) throws Exception {
		mTmoneyData.setPaymentJoinYn("Y");
		// Member state 1 is the state that onCardGroupInfoSuccess routes through the registration
		// checks.
		requestCardGroupInfo(1, "1");
	}

	public void onPaymentJoinError(Throwable t) throws Exception {
		ApiErrors.ApiException apiException = (ApiErrors.ApiException) t;
		UiUtils.getInstance().showAlertDialog(this, apiException.errorMessage, getString(R.string.btn_check))
				.subscribe(this::onPaymentJoinErrorDialogDone);
	}

	public void onTmoneyOtaSuccessDialogDone(Boolean result) throws Exception {
		finishAll();
	}

	public void onReplaceDialogDone(Boolean result) throws Exception {
		finishAll();
	}

	public void onCardGroupInfoSuccess(int memberState, ResponseDTO result) throws Exception {
		if (memberState == 1) {
			if (mMemberData.isRegistered()) {
				if (isTmileageLogin()) {
					startTMileageLogin(1);
				} else {
					dispatchJoinSelect();
				}
			} else {
				startIdRegist(1, false);
			}
		} else {
			// Any member state other than 1 goes to the platform dispatch.
			dispatchForPlatform();
		}
	}

	public void onCardGroupInfoError(Throwable t) throws Exception {
		if (t instanceof ApiErrors.ApiException) {
			ApiErrors.ApiException apiException = (ApiErrors.ApiException)t;
			showErrorDialog(apiException.errorMessage);
		} else {
			showErrorDialog(getString(R.string.str_err_msg_card_list_fail));
		}
	}

	public void onSetupInfoError(Throwable t) throws Exception {
		if (t instanceof ApiErrors.ApiException) {
			ApiErrors.ApiException apiException = (ApiErrors.ApiException)t;
			showErrorDialog(apiException.errorMessage);
		} else {
			showErrorDialog(getString(R.string.msg_app_need_info));
		}
	}

	public void onSetupInfoSuccess(ResponseDTO result) throws Exception {
		TRDR0013ResponseDTO response = (TRDR0013ResponseDTO) result;
		for (int i = 0; i < response.getResponse().getRspDta().size(); i++) {
			ResultTRDR0013RowDTO row = response.getResponse().getRspDta().get(i);
			// the key row is stored separately from the other setup values
			if (TextUtils.equals(AppConstants3.SetupCode.KEY.getCode(), row.getAfltStupDvsCd())) {
				// If more than one key row arrives, the last one decides isSetKey. With no key
				// row, the field keeps its earlier value, which starts as false.
				isSetKey = mTmoneyData.saveKey(this, row.getAfltStupVal());
			} else {
				mTmoneyData.setSetupValue(row.getAfltStupDvsCd(), row.getAfltStupVal());
			}
		}
		// The app condition check starts only after a key has been saved.
		if (!isSetKey) {
			showErrorDialog(getString(R.string.msg_app_need_info));
			return;
		}
		FragmentManager fm = getSupportFragmentManager();
		IntroFragment fragment = (IntroFragment) fm.findFragmentById(R.id.fragment_intro);
		if (fragment != null) {
			fragment.startAppConditionCheck();
		} else {
			showErrorDialog(getString(R.string.msg_app_need_info));
		}
	}

	public void onErrorDialogDone(Boolean result) throws Exception {
		finishAll();
	}

	public void onErrorDialogFinishDone(Boolean result) throws Exception {
		finishAll();
	}

	public void onErrorDialogFinishError(Throwable t) throws Exception {
		finishAll();
	}

	public void onWithdrawPartnerDialogDone(Boolean result) throws Exception {
		finish();
	}

	public void onPostpaidLiveCheckDialogDone(Boolean result) throws Exception {
		// Both live-check times are reset to 0 before the service is stopped and the alarm is set
		// up again.
		mTempData.setLiveCheckStartTime(0L);
		mTempData.setLiveCheckEndTime(0L);
		ServiceUtils.stopService(this, new Intent(getApplicationContext(), LiveCheckService.class));
		UiUtils.getInstance().initAlarm(this, AlarmManagerReceiver.class, "com.fenlera.action.INIT_ALARM");
		finishAll();
	}

	public void onRefundDialogDone(Boolean result) throws Exception {
		try {
			moveTaskToBack(true);
		} catch (Exception e) {
			ReflectiveLogger.writeInfoLog(TAG, ReflectiveLogger.getStackTraceString(e));
		}
		finish();
	}

	public void onUpdateOrContinueDone(Intent actionIntent, Boolean result) throws Exception {
		if (result) {
			StoreLauncher.launchStoreAsync(this);
		} else {
			startMainActivity(actionIntent);
		}
	}

	public void onStartTcoinDialogDone(Boolean result) throws Exception {
		// Runs whatever the dialog result is.
		checkServiceAgree(null);
	}
}
