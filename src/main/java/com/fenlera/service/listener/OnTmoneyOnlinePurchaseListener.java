/*
 * Success carries the balance and amount; failure also carries a token string besides the error
 * code and message.
 */
package com.fenlera.service.listener;

public interface OnTmoneyOnlinePurchaseListener {
    public void onTmoneyOnlinePurchaseSuccess(String cardNO, String userCode, int balance, int transAmt);

    public void onTmoneyOnlinePurchaseFail(int errorCode, String errorMessage, String token);
}
