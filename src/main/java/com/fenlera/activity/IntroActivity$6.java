/*
 * Handles the reply to an API request made from IntroActivity. On error it logs both strings,
 * shows the second one in a one-button dialog and calls finishAll once the dialog reports back. On
 * success it passes the MBR0003 response to the recharge check, then stores it as member info on
 * the activity's shared mTmoneyData. It may then start the ack service, and finally sends the
 * intro flow either to the card group request or to payment join.
 */
package com.fenlera.activity;

import android.text.TextUtils;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

import unnamed.AppUiHelper;
import unnamed.ReflectiveLogger;

class IntroActivity$6 implements APIInstance.$OnConnectionListener {
    final IntroActivity activity;

    IntroActivity$6(IntroActivity introActivity) {
        activity = introActivity;
    }

    /**
     * Dialog callback: the Boolean is ignored, so any result from the dialog leads to finishAll.
     */
    private void finishOnPaymentConfirm(Boolean bool)
    throws Exception {
        activity.finishAll();
    }

    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST $EAPI_CONST, String string, String string2) {
        ReflectiveLogger.logPair(activity.TAG, new StringBuilder().append("onPaymentJoinSuccess::").append(string).append("/").append(string2).toString());
        AppUiHelper.getInstance().createOneButtonSingle(
                activity,
                string2,
                activity.getString(
                        R.string.btn_check)).subscribe(this::finishOnPaymentConfirm);
    }

    @Override
    public void onConnectionSuccess(String string, ResponseDTO responseDTO) {
        // The cast holds only while this listener is used for the request that answers with an
        // MBR0003ResponseDTO; any other type throws ClassCastException.
        MBR0003ResponseDTO responseDTO2 = (MBR0003ResponseDTO) responseDTO;

        AppUiHelper.getInstance()
                .checkAndRunRecharge(
                        activity,
                        activity.mTmoneyData,
                        responseDTO2);

        activity.mTmoneyData.setMemberInfo(
                responseDTO2);

        // TextUtils.equals accepts null, so a missing flag counts as not Y and the ack service is
        // not started.
        String valueOf = responseDTO2.getResponse().getUcfmYn();
        if (TextUtils.equals(valueOf, "Y")) {
            activity.startAckService("");
        }

        valueOf = responseDTO2.getResponse().getPynUsrYn();

        // With Y the return keeps onPaymentJoin from also running; any other value, null included,
        // goes to payment join.
        if (TextUtils.equals(valueOf, "Y")) {
            activity.requestCardGroupInfo(1, "1");
            return;
        }
        activity.onPaymentJoin();
    }
}
