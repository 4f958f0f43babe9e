package com.igaworks.ssp.common.crash;

import android.content.Context;

/**
 * Stand-in for the IGAWorks SSP's check of the app key that turns its crash logging on. The SSP's
 * key service is not reached here, so no key passes and crash logging stays off.
 */
public class KeyVerifier {
	public static boolean verify(Context context, String key, String expected) {
		return false;
	}
}
