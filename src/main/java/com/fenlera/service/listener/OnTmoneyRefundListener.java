/*
 * Success passes the card number, user code and balance; failure passes an error code and message.
 */
package com.fenlera.service.listener;

public interface OnTmoneyRefundListener {
    public void onTmoneyRefundSuccess(String cardNO, String userCode, int balance);

    public void onTmoneyRefundFail(int errorCode, String errorMessage);
}
