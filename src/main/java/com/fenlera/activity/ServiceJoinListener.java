/*
 * Receives the outcome of a service join for IntroActivity's ServiceJoinFlow. Success moves
 * straight on to loading setting info. An exception code or a failure shows a one-button dialog
 * and calls the flow's exitApp once the dialog reports back. Exception codes 1, 2 and 5 each map
 * to their own message, any other code to a generic one.
 */
package com.fenlera.activity;

import com.fenlera.R;
import com.fenlera.content.instance.ServiceJoinInstance;

import unnamed.AppUiHelper;

class ServiceJoinListener implements ServiceJoinInstance.$OnServiceJoinListener {
    final IntroActivity.ServiceJoinFlow owner;

    ServiceJoinListener(IntroActivity.ServiceJoinFlow handler) {
        owner = handler;
    }

    /**
     * Whatever Boolean the dialog emits, the app exits.
     */
    private void onFirstCheckConfirmed(Boolean bl)
    throws Exception {
        owner.exitApp();
    }

    @Override
    public void onServiceJoinException(String string)
    {
        String msg;

        // The literal is compared first, so a null code cannot throw and falls through to the
        // unknown-error message.
        if ("1".equals(string)) {
            msg = owner.activity.getString(R.string.msg_err_01_06);
        }
        else {
            if ("2".equals(string)) {
                msg = owner.activity.getString(R.string.msg_err_01_07);
            }
            else {
                if ("5".equals(string)) {
                    msg = owner.activity.getString(R.string.msg_err_01_08);
                }
                else {
                    // 그 외의 에러발견 시
                    msg = owner.activity.getString(R.string.msg_err_unknown);
                }
            }
        }

        AppUiHelper.getInstance().createOneButtonSingle(
                owner.activity,
                msg,
                owner.activity.getString(
                        R.string.btn_check)
        ).subscribe(this::onFirstCheckConfirmed);
        
    }

    private void onFailCheckConfirmed(Boolean bl)
    throws Exception {
        owner.exitApp();
    }

    @Override
    public void onServiceJoinFail(String failMsgTitle, String failErrCode, String msg) {
        // The message is shown as given; the title and error code are not used.
        AppUiHelper.getInstance()
                .createOneButtonSingle(
                        owner.activity,
                        msg,
                        owner.activity.getString(
                                R.string.btn_check))
                .subscribe(this::onFailCheckConfirmed);
    }

    @Override
    public void onServiceJoinSuccess(String failMsgTitle, String failErrCode) {
        // Neither parameter is used here.
        owner.loadSettingInfo();
    }
}
