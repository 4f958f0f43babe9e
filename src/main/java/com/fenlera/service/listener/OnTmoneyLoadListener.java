/*
 * Success passes the card number, user code, balance and loaded amount; failure passes an error
 * code and message.
 */
package com.fenlera.service.listener;

public interface OnTmoneyLoadListener {
    public void onTmoneyLoadSuccess(String cardNO, String userCode, int balance, int transAmt);

    public void onTmoneyLoadFail(int errorCode, String errorMessage);
}
