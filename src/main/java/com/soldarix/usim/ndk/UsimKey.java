/*
 * Exposes key and identifier strings that come from a native library, which is loaded once when
 * the class is first initialised; each getter calls straight into native code.
 */
package com.soldarix.usim.ndk;

public class UsimKey {

	/*
	 * System library Load
	 */
	static {     
          System.loadLibrary("usim_tmoney_key");
     }

	/*
	 * public native key method
	 */
	public native String getKtUfinKey();
	public native String getKtAppKey();
	public native String getLguAppKey();
	public native String getLguUiccIdEncKey();
	public native String getLguTappKey();
	public native String getLguTuiccIdEncKey();
	public native String getSkAppKey();
	public native String getSkStId();
	public native String getSkTstId();
}
