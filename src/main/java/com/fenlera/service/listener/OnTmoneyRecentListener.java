/*
 * Success delivers the card number, user code and balance with one TmoneyApduResPurse item and one
 * TmoneyApduResTrans row; failure delivers an error code and message.
 */
package com.fenlera.service.listener;

import com.soldarix.apdu.TmoneyApduResPurse;
import com.soldarix.apdu.TmoneyApduResTrans;

public interface OnTmoneyRecentListener {
    public void onTmoneyRecentSuccess(String cardNO, String userCode, int balance, TmoneyApduResPurse item, TmoneyApduResTrans row);

    public void onTmoneyRecentFail(int errorCode, String errorMessage);
}
