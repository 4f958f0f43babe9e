/*
 * Success gives the card number, balance, user code, check result and token; failure also carries
 * the token.
 */
package com.fenlera.service.listener;

public interface OnTmoneyCheckListener {
    public void onTmoneyCheckSuccess(String cardNO, int balance, String userCode, String checkCode, String checkMessage, String token);

    public void onTmoneyCheckFail(int errorCode, String errorMessage, String token);
}
