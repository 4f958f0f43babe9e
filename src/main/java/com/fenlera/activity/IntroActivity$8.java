/*
 * Handles the reply to a request answered with an MBR0006ResponseDTO. An error goes to the
 * activity's error dialog, while success shows the response's message in a one-button dialog and
 * calls finishAll once that dialog reports back.
 */
package com.fenlera.activity;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0006ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

import unnamed.AppUiHelper;

class IntroActivity$8 implements APIInstance.$OnConnectionListener {
    final IntroActivity activity;

    IntroActivity$8(IntroActivity introActivity) {
        activity = introActivity;
    }

    /**
     * The Boolean from the dialog is not checked; any result ends in finishAll.
     */
    private void finishOnConfirm(Boolean bool)
    throws Exception {
        activity.finishAll();
    }

    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST $EAPI_CONST, String string, String string2) {
        // Only the message string is shown; the error constant and the first string are not used.
        activity.showErrorDialog(string2);
    }

    @Override
    public void onConnectionSuccess(String string, ResponseDTO responseDTO) {
        // The cast fails with ClassCastException if another response type reaches this listener.
        MBR0006ResponseDTO responseDTO2 = (MBR0006ResponseDTO) responseDTO;

        String string2 =
                responseDTO2.getResponse()
                        .getRspMsg();
        AppUiHelper.getInstance()
                .createOneButtonSingle(
                        activity,
                        string2,
                        activity.getString(
                                R.string.btn_check)).subscribe(this::finishOnConfirm);
    }
}
