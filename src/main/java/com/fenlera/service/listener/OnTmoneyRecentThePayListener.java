/*
 * Success returns every result in one Bundle; failure returns an error code and message.
 */
package com.fenlera.service.listener;

import android.os.Bundle;

public interface OnTmoneyRecentThePayListener {
    public void onTmoneyRecentThePaySuccess(Bundle resultBundle);

    public void onTmoneyRecentThePayFail(int errorCode, String errorMessage);
}
