/*
 * Runs the first step of a two-step card load: when its own API call succeeds it starts an
 * MBR0003Instance request, whose CardLoadConnectionAdapter stores the card info and emits the held
 * Intent. On failure it clears the loading flag and signals the error. The emitter, TmoneyData and
 * Intent are shared with that adapter, and this class itself never emits success.
 */
package com.fenlera.svc.tmoneycard.activity;

import android.content.Intent;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;
import com.fenlera.kscc.sslio.instance.MBR0003Instance;

import io.reactivex.SingleEmitter;

import unnamed.ApiErrors;
import com.fenlera.preferences.TmoneyData;

class CardLoadListener implements APIInstance.OnConnectionListener {
    final TmoneyCardMainActivity activity;
    final TmoneyData tmoneyData;
    final SingleEmitter emitter;
    final Intent intent;

    CardLoadListener(TmoneyCardMainActivity tmoneyCardMainActivity, TmoneyData tmoneyData, SingleEmitter singleEmitter, Intent intent) {
        this.activity = tmoneyCardMainActivity;
        this.tmoneyData = tmoneyData;
        this.emitter = singleEmitter;
        this.intent = intent;
    }

    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String code, String message) {
        // Integer.parseInt("0") > 1 is false, so this always sets loading to false before the
        // error reaches subscribers.
        this.tmoneyData.setLoading(Integer.parseInt("0") > 1);
        this.emitter.onError(new ApiErrors.ApiException(apiConst, code, message));
    }

    @Override
    public void onConnectionSuccess(String code, ResponseDTO response) {
        MBR0003Instance mbr0003Instance = new MBR0003Instance(this.activity, new CardLoadConnectionAdapter(this));
        mbr0003Instance.execute();
    }
}
