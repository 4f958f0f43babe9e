/*
 * Success carries the balance and transaction amount; failure carries an error code, a message and
 * a token string.
 */
package com.fenlera.service.listener;

public interface OnTmoneyRecentPurchaseListener {
    public void onTmoneyRecentPurchaseSuccess(String cardNO, String userCode, int balance, int transAmt);

    public void onTmoneyRecentPurchaseFail(int errorCode, String errorMessage, String token);
}
