/*
 * Result codes for the OTA flow (success 200, app exit 0, failures negative) plus fixed service
 * identifiers.
 */
package com.fenlera.ota.constants;

public interface TmoneyOtaConstants {
	int TMONEY_OTA_SUCCESS = 0x00C8;
	int TMONEY_OTA_EXCEPTION = -0x07D0;
	int TMONEY_APP_EXIT = 0x0000;
	int TMONEY_OTA_NETWORK_ERROR = -0x0BB8;
	int TMONEY_OTA_USIM_ERROR = -0x03E8;
	int TMONEY_OTA_APP_CODE_ERROR = -0x0FA0;

	String ST_ID = "YOUR_ST_ID";

	String TMONEY_AID = "D4100000030001";
	String APP_KEY = "YOUR_APP_KEY";
}
