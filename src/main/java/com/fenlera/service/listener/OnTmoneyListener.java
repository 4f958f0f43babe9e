/*
 * Success passes the card number, user code and balance; failure passes an error code and message.
 */
package com.fenlera.service.listener;

public interface OnTmoneyListener {
    public void onTmoneySuccess(String cardNo, String userCode, int balance);

    public void onTmoneyFail(int errorCode, String errorMessage);
}
