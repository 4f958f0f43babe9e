/*
 * Prefixes a zero to any int below 10, so 7 gives "07" and 12 stays "12".
 */
package com.melvivio.nfilter.util;

public class StringFormat {
	public StringFormat(){}	
	public String formatter(int x){
		return x < 10 ? "0"+x : Integer.toString(x);
	}
}
