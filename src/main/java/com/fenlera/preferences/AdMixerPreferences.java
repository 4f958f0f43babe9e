/*
 * Subclass of the parent preferences class whose only member is a private constructor forwarding
 * the context.
 */
package com.fenlera.preferences;

import android.content.Context;

public class AdMixerPreferences extends TmoneyPreferences {
	
	private AdMixerPreferences(Context context) {
		super(context);
	}
}
