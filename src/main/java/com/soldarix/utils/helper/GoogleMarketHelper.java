package com.soldarix.utils.helper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class GoogleMarketHelper {

	/** Opens the market's page of the package. */
	public static void excuteMarket(Context c, String aPackageName) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + aPackageName));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		c.startActivity(intent);
	}
}
