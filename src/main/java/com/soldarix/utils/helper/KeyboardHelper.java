package com.soldarix.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class KeyboardHelper {

	/** Hides the soft keyboard shown for the activity's focused view. */
	public static void hideKeyboard(Activity activity) {
		View focus = activity.getCurrentFocus();
		hideKeyboard(activity, focus != null ? focus : activity.getWindow().getDecorView());
	}

	public static void hideKeyboard(Activity activity, View view) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		if (imm != null && view != null) {
			imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
		}
	}
}
