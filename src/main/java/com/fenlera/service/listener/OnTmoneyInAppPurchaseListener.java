/*
 * Success gives the card details, balance, amount and purchase info; failure gives an error code
 * and message.
 */
package com.fenlera.service.listener;

public interface OnTmoneyInAppPurchaseListener {
    public void onTmoneyInAppPurchaseSuccess(String cardNO, String userCode, int balance, int transAmt, String purchaseInfo);

    public void onTmoneyInAppPurchaseFail(int errorCode, String errorMessage);
}
