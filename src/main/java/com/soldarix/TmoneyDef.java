/*
 * Shared constants for the card layer: status words as hex strings, integer return codes, and
 * integer selectors that the TmoneyApduCmd builders switch on to pick each command's header bytes
 * and lengths.
 */
package com.soldarix;

/**
 * T-Money APDU command codes, status words and return codes.
 */
public class TmoneyDef {

	public static final boolean DEBUG = false;
	
	public static final String BUILD_DATE = "20140716";
	public static final String Version    = "2.1.1";

	
	/**
	 * Each status word is the two SW bytes written as four hex digits; SW_61 holds only the first
	 * byte's two digits.
	 */
	public static final String SW_9000 = "9000";
	public static final String SW_6A82 = "6A82";
	public static final String SW_6581 = "6581";
	public static final String SW_61   = "61";
	public static final String SW_6985 = "6985";
	public static final String SW_6A83 = "6A83";
	public static final String SW_6A88 = "6A88";
	
	public static final int RET_OK        = 0; 
	public static final int RET_PARAM_ERR = 1;
	
	
	/**
	 * Selector values are codes local to this program, not instruction bytes.
	 */
	public static final int APDU_SELECT = 0;
	public static final int APDU_BALANCE = 1;
	public static final int APDU_GET_RESPONSE = 0x14;
	
	public static final int APDU_GET_DATA  = 0x15;
	public static final int APDU_PURSE_INFO = 0x07;
	/**
	 * APDU_PURSE_INFO_V2, APDU_PURSE_INFO_2 and APDU_PARAM_UP all equal 0x09, so a switch can hold
	 * only one of them as a case label and all three reach the same branch.
	 */
	public static final int APDU_PURSE_INFO_V2 = 0x09;
	public static final int APDU_PURSE_INFO_2 = 0x09;
	public static final int APDU_TRANS_INFO = 0x02;
	
	
	public static final int APDU_INIT_UNLOAD = 0x0A;
	public static final int APDU_INIT_LOAD = 0x03;
	public static final int APDU_INIT_PURCHASE = 0x05;
	public static final int APDU_INIT_PARAM_UP = 0x08;
	
	public static final int APDU_LOAD = 0x04;
	public static final int APDU_PURCHASE = 0x06;
	
	public static final int APDU_PARAM_UP = 0x09;
	
}
