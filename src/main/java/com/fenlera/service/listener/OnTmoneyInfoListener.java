/*
 * Success passes the card number, user code and balance; failure passes an error code and message.
 */
package com.fenlera.service.listener;

public interface OnTmoneyInfoListener {
    public void onTmoneyInfoSuccess(String cardNO, String userCode, int balance);

    public void onTmoneyInfoFail(int errorCode, String errorMessage);
}
