/*
 * Receives the TmoneyTransListExecuter outcome: server rows and packed record bytes, which are
 * null when the card held no records and the row list is empty.
 */
package com.fenlera.service.listener;

import com.soldarix.io.dto.ResultCARowDTO;

import java.util.ArrayList;

public interface OnTmoneyTransListListener {
    public void onTmoneyTransListSuccess(String cardNO, String userCode, int balance, ArrayList<ResultCARowDTO> rows, byte[] transData);

    public void onTmoneyTransListFail(int errorCode, String errorMessage);
}
