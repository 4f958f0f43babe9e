/*
 * Bridges one API callback into an RxJava SingleEmitter: a connection error becomes an
 * ApiErrors.ApiException error signal, and a success emits the activity's localized load-complete
 * string, ignoring the response code and body.
 */
package com.fenlera.svc.tmoneycard.activity;

import com.fenlera.R;
import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

import io.reactivex.SingleEmitter;

import unnamed.ApiErrors;

class CardLoadCompleteListener implements APIInstance.OnConnectionListener {
    final TmoneyCardMainActivity activity;
    final SingleEmitter emitter;

    CardLoadCompleteListener(TmoneyCardMainActivity tmoneyCardMainActivity, SingleEmitter singleEmitter) {
        this.activity = tmoneyCardMainActivity;
        this.emitter = singleEmitter;
    }

    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String code, String message) {
        // The API constant, code and message are carried unchanged inside the exception so
        // subscribers can inspect them.
        this.emitter.onError(new ApiErrors.ApiException(apiConst, code, message));
    }

    @Override
    public void onConnectionSuccess(String code, ResponseDTO response) {
        this.emitter.onSuccess(this.activity.getString(R.string.tmoneycard_load_complte));
    }
}
