/*
 * Success delivers the card number, user code, balance and a list of ResultPurseDTO items; failure
 * delivers an error code and message.
 */
package com.fenlera.service.listener;

import com.fenlera.service.dto.ResultPurseDTO;

import java.util.ArrayList;

public interface OnTmoneyPurseListListener {
    public void onTmoneyPurseListSuccess(String cardNO, String userCode, int balance, ArrayList<ResultPurseDTO> items);

    public void onTmoneyPurseListFail(int errorCode, String errorMessage);
}
