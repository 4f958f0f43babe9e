/*
 * Treats null and empty strings alike: isAvailable is false for both, and fixNull turns both into
 * "".
 */
package com.melvivio.nfilter.util;

public class StringMisc {
	public StringMisc(){}
	public static String fixNull(String str){
		return isAvailable(str) ? str : "";
	}
	public static boolean isAvailable(String str){
		return (null != str) && str.length() > 0;
	}
}
