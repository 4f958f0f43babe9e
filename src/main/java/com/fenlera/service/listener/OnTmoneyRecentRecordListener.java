/*
 * Success carries the card number, user code and balance plus date, time and log info strings;
 * failure carries an error code and message.
 */
package com.fenlera.service.listener;

public interface OnTmoneyRecentRecordListener {
    public void onTmoneyRecentRecordSuccess(String cardNO, String userCode, int balance, String date, String time, String logInfo);

    public void onTmoneyRecentRecordFail(int errorCode, String errorMessage);
}
