/*
 * Implements a press-back-twice-to-exit rule for one Activity: a back press shows a toast and
 * opens a two-second window, and a second press inside that window finishes the Activity. The
 * class also holds static string helpers.
 */
package com.fenlera.view;

import android.app.Activity;
import android.content.res.Resources;
import android.widget.Toast;

import com.fenlera.R;

public class BackPressCloseHandler {
	private long lastBackPressTime = 0;
	private Toast toast;
	private Activity activity;
	public Resources resources;

	/**
	 * Constructor
	 * @param activity Current Activity
	 */
	public BackPressCloseHandler(Activity activity) {

		this.activity = activity;
		this.resources = this.activity.getResources();
	}

	/**
	 * To Handle back button event
	 */
	public void onBackPressed() {
		// lastBackPressTime starts at 0, so the first press always lands here and creates the
		// toast that the finish branch later cancels; e.g. a press at 10,000 ms shows the toast,
		// one at 11,500 ms exits, and one at 12,500 ms would instead restart the window.
		if (System.currentTimeMillis() > this.lastBackPressTime + 2000) {
			this.lastBackPressTime = System.currentTimeMillis();
			this.showGuide();
		} else if (System.currentTimeMillis() <= this.lastBackPressTime + 2000) {
			this.activity.finish();
			this.toast.cancel();
		}
	}

	public void showGuide() {
		this.toast = Toast.makeText(this.activity, this.resources.getString(R.string.app_finished_msg),
			this.resources.getInteger(R.integer.toastLength));
		this.toast.show();
	}

	public static String xorDecode(String src) {
		
		int[] xorkey = {0x0b,0x14};		
		int in, out;
		int len = xorkey.length;
		
		in =  src.length() -1;
		out = in;
		char[] arrC =new char[src.length()];
		
		// Walks from the last character to the first, XORs each one with key entries taken from
		// the key's end backward, wraps to the end again when the key is used up, and writes each
		// result at the same index.
		while (in >= 0) { 
			arrC[out] = (char) (src.charAt(in--) ^ xorkey[--len]);
			out = in;
			if (in < 0)
				break;			
			if (len == 0)
				len = xorkey.length;
		}
		return new String(arrC);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String decodeString(String text) {
        return unnamed.HiddenToken.of("BackPressCloseHandler.decodeString", text);
    }
}
