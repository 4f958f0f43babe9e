/*
 * Writes info logs under the tag "nFilter", prefixed by the bracketed function name and optionally
 * the class simple name, only while the static debug flag is true.
 */
package com.melvivio.nfilter.util;

import android.util.Log;

public class NFilterLOG{

	public static boolean debug = false;
	
	public static void i(String funcName, String logString){
		if(debug) Log.i("nFilter", "["+funcName+"] "+logString);
	}
	
	public static void i(Class<?> clz, String funcName, String logString){
		if(debug) Log.i("nFilter", clz.getSimpleName()+"["+funcName+"] "+logString);
	}
	
}
