/*
 * Callback pair fired when a tab is toggled on or off.
 */
package com.fenlera.svc.history.dto;

public interface OnTabClickListener {
	public void onTabClickOn();

	public void onTabClickOff();
}
