/*
 * Two callbacks: one signals success, the other failure with an error code and message.
 */
package com.fenlera.ota.listener;

public interface OnOtaListener {
	
	public void onOtaSuccess();
	public void onOtaFail(int errCode, String errMsg);
	
}
