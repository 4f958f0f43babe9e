package com.fenlera.activity;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import com.fenlera.R;
import com.fenlera.fragment.IntroFragment;
import com.fenlera.fragment.ServiceJoinTermsAgreeFragment;
import com.fenlera.fragment.SktOtaFragment;
import com.fenlera.fragment.SktTmoneyEnableFragment;
import com.fenlera.fragment.TmoneyOtaFragment;
import com.fenlera.fragment.listener.OnTmoneyEnableListener;
import com.fenlera.kscc.sslio.instance.TRDR0012Instance;
import java.io.IOException;
import java.util.ArrayList;

import unnamed.AppConstants;
import unnamed.AppUiHelper;
import unnamed.PermissionHelper;
import unnamed.ReflectiveLogger;
import unnamed.ThreeButtonDialog;
import unnamed.TmoneyData;

/**
 * Hosts the intro flow and acts as the listener for the intro, terms-agreement, enable and OTA
 * fragments, swapping them in one at a time.
 */
public class IntroActivity extends FragmentActivity implements IntroFragment.$OnFinishedIntroCheckListener, ServiceJoinTermsAgreeFragment.$OnServiceTermsAgreeListener, OnTmoneyEnableListener, SktOtaFragment.$OnSktOtaListener, TmoneyOtaFragment.$OnTmoneyOtaListener {

    final String TAG = getClass().getSimpleName();

    TmoneyData mTmoneyData = null;
    private ThreeButtonDialog mDeniedDialog;
    private boolean mCanceledDeniedDialog = false;

    private void replaceServiceJoinTermsAgree() {
        ReflectiveLogger.writeLog(TAG, "replaceServiceJoinTermsAgree:" + mTmoneyData.isTermsAgreed());
        // Any value other than "Y", including null, goes through checkTmoneyYn first instead of
        // the terms screen.
        if (!TextUtils.equals(mTmoneyData.getTmoneyYn(), "Y")) {
            checkTmoneyYn();
            return;
        }
        replaceServiceJoinTermsAgreeOrg();
    }

    private void replaceServiceJoinTermsAgreeOrg() {
        // With the flag "Y" and OTA not yet completed, terms are skipped and the flow continues as
        // if they were just agreed.
        if(TextUtils.equals(mTmoneyData.getTmoneyYn(), "Y") && !mTmoneyData.isOtaCompleted()) {
            OnServiceTermsAgreeDone();
        }else {
            if (!mTmoneyData.isTermsAgreed()) {
                mTmoneyData.setTermsAgreed(false);
                replace(ServiceJoinTermsAgreeFragment.newInstance());
            } else if(!mTmoneyData.isOtaCompleted()) {
                OnServiceTermsAgreeDone();
            }else {
                // When terms are agreed and OTA is also complete, the agreement is cleared and the
                // terms screen is shown again.
                mTmoneyData.setTermsAgreed(false);
                replace(ServiceJoinTermsAgreeFragment.newInstance());
            }
        }
    }

    private void replaceSktOta() {
        replace(SktOtaFragment.newInstance());
    }

    private void replaceSktTmoneyEnable() {
        // A reference is kept in a field so the current enable fragment can be reached after the
        // swap.
        mSktTmoneyEnableFragment = SktTmoneyEnableFragment.newInstance();

        replace(mSktTmoneyEnableFragment);
    }

    private SktTmoneyEnableFragment mSktTmoneyEnableFragment;

    private void replaceTmoneyOta(boolean byUser) {
        TmoneyOtaFragment fragment = TmoneyOtaFragment.newInstance();
        // One Bundle is reused for every OTA fragment, so earlier keys persist and "question" is
        // overwritten on each call.
        if (mOtaData == null)
            mOtaData = new Bundle();
        mOtaData.putBoolean("question", byUser);
        fragment.setArguments(mOtaData);

        replace(fragment);
    }

    private Bundle mOtaData;

    final void requestCardGroupInfo(final int sktFlag, final String serviceId) {
        ReflectiveLogger.logPair(TAG, "requestCardGroupInfo = " + sktFlag + ", " + serviceId);

        new TRDR0012Instance(this, AppConstants.$Holder.INSTANCE.getHost(), AppConstants.$Holder.INSTANCE.getPort())
                .execute(serviceId)
                .subscribe(mTRDR0012ResultSuccess -> {
                    // A null result is treated as a server failure, and the activity ends once the
                    // dialog is confirmed.
                    if (mTRDR0012ResultSuccess == null) {
                        showErrorDialog(getString(R.string.msg_err_network_server_failure_callcenter));
                        return;
                    }
                    ReflectiveLogger.logPair(TAG, String.valueOf(mTRDR0012ResultSuccess));
                    // The maximum card count is passed on as a string along with the original
                    // sktFlag.
                    mTmoneyData.requestHces00003(sktFlag, String.valueOf(mTRDR0012ResultSuccess.getMax_card_cnt()));
                }, throwable -> {
                    // Both branches carry the same fixed message and only that message is shown,
                    // so the cause text never reaches the user.
                    Throwable throwFinal;
                    if(throwable instanceof IOException) {
                        throwFinal = new IOException(getString(R.string.msg_err_network_server_failure_callcenter), throwable);
                    }else {
                        throwFinal = new Exception(getString(R.string.msg_err_network_server_failure_callcenter), throwable);
                    }
                    showErrorDialog(throwFinal.getMessage());
                });
    }

    final void showErrorDialog(String errorMsg) {
        // Two USIM errors are swapped for intro-specific wording, and a null or empty message
        // falls back to the network-failure text.
        if(!TextUtils.isEmpty(errorMsg)) {
            if(errorMsg.equals(getString(R.string.msg_err_usim_create)))
                errorMsg = getString(R.string.msg_err_usim_create_intro);
            else if(errorMsg.equals(getString(R.string.msg_err_usim_unknow_sw)))
                errorMsg = getString(R.string.msg_err_usim_unknow_sw_intro);
        }

        if(TextUtils.isEmpty(errorMsg))
            errorMsg = getString(R.string.msg_err_network_server_failure_callcenter);

        AppUiHelper.getInstance().createOneButtonSingle(IntroActivity.this,
                errorMsg, getString(R.string.btn_check))
                .subscribe((it) -> {
            // Confirming ends only this activity, while the other error dialogs call finishAll.
            finish();
        });
    }

    private void showErrorDialogFinish(String error) {
        AppUiHelper.getInstance().createOneButtonSingle(IntroActivity.this,
                error, getString(R.string.btn_check))
                .subscribe(aBoolean -> finishAll(), throwable -> finishAll());
    }

    private void showErrorDialogFinishAppLog(String error) {
        showErrorDialogFinish(error);
    }

    private void showPostpaidLivecheckDialog(String error) {
        AppUiHelper.getInstance().createOneButtonSingle(IntroActivity.this,
                error, getString(R.string.btn_exit))
                .subscribe((it) -> finish());
    }

    @SuppressLint("InlinedApi")
    private void showDeniedDialog() {

        // Runtime permissions exist only from API 23, so below that this returns without showing a
        // dialog or calling requestSetupInfo.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return;
        }

        // Any dialog already showing is dismissed first so two never stack.
        if (mDeniedDialog != null && mDeniedDialog.isShowing()) {
            mDeniedDialog.dismiss();
        }

        ArrayList<String> deniedPermissions = PermissionHelper.getDeniedPermissions(this);
        // Nothing is denied, so setup continues without a dialog.
        if (deniedPermissions.size() <= 0) {
            requestSetupInfo();
            return;
        }

        View.OnClickListener ohOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeniedDialog.dismiss();
                finishAll();
            }
        };

        View.OnClickListener osOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                Uri uri = Uri.fromParts("package", getApplicationContext().getPackageName(), null);
                intent.setData(uri);
                startActivityForResult(intent, 0);
            }
        };

        View.OnClickListener retryOnClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDeniedDialog.dismiss();

                // Permissions are requested again with code 101, and a false return continues
                // straight to setup.
                if (!PermissionHelper.checkAndRequestPermissions(IntroActivity.this, 101, false)) {
                    requestSetupInfo();
                }
            }
        };

        if (deniedPermissions.size() > 0) {
            String msg = "";

            msg += getString(R.string.msg_denied_info_permission) + "\n\n" +
                    PermissionHelper.buildDetailedPermissionMessage(this, deniedPermissions.toArray(new String[deniedPermissions.size()]), false);

            mDeniedDialog = new ThreeButtonDialog(this, msg, ohOnClickListener, osOnClickListener, retryOnClickListener,
                    getString(R.string.btn_app_finish),
                    getString(R.string.btn_oem_settings),
                    getString(R.string.btn_app_settings));

            // Touching outside does not close the dialog, but back does, which records the cancel
            // and shows a toast.
            mDeniedDialog.setCanceledOnTouchOutside(false);
            mDeniedDialog.setCancelable(true);
            mDeniedDialog.show();
            mDeniedDialog.setContentGravity(Gravity.START);
            mDeniedDialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    mDeniedDialog.dismiss();
                    mCanceledDeniedDialog = true;
                    AppUiHelper.getInstance().showToast(IntroActivity.this, getString(R.string.msg_cancel_denied_permission));
                }
            });
        }
    }
}
