/*
 * Success gives the card number, user code, balance and transferred amount; failure gives an error
 * code and message.
 */
package com.fenlera.service.listener;

public interface OnTmoneyGiftSendListener {
    public void onTmoneyGiftSendSuccess(String cardNO, String userCode, int balance, int transAmt);

    public void onTmoneyGiftSendFail(int errorCode, String errorMessage);
}
