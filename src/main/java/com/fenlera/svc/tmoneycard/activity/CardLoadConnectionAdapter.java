/*
 * Handles the second API call in the card-load chain that CardLoadListener starts, reading that
 * listener's emitter, TmoneyData and Intent rather than holding its own copies of them.
 */
package com.fenlera.svc.tmoneycard.activity;

import com.fenlera.kscc.sslio.constants.APIConstants;
import com.fenlera.kscc.sslio.dto.response.MBR0003ResponseDTO;
import com.fenlera.kscc.sslio.dto.response.ResponseDTO;
import com.fenlera.kscc.sslio.instance.APIInstance;

import java.lang.reflect.InvocationTargetException;

import unnamed.ApiErrors;

class CardLoadConnectionAdapter implements APIInstance.OnConnectionListener {
    final CardLoadListener listener;

    CardLoadConnectionAdapter(CardLoadListener cardLoadListener) {
        this.listener = cardLoadListener;
    }

    @Override
    public void onConnectionError(APIConstants.$EAPI_CONST apiConst, String code, String message) {
        this.listener.emitter.onError(new ApiErrors.ApiException(apiConst, code, message));
    }

    @Override
    public void onConnectionSuccess(String code, ResponseDTO response) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The cast throws ClassCastException for any other response type; card info is stored
        // before success is emitted so subscribers receiving the Intent already see the updated
        // TmoneyData.
        this.listener.tmoneyData.setCardInfo((MBR0003ResponseDTO)response);
        this.listener.emitter.onSuccess(this.listener.intent);
    }
}
