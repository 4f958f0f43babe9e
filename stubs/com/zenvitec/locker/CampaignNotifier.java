package com.zenvitec.locker;

import android.util.SparseArray;

/** Stand-in for the lock-screen SDK's campaign-update notifier: logs the new pool size. */
class CampaignNotifier {

	static void onCampaignsUpdated(SparseArray<BuzzCampaign> campaigns) {
		LocalLogger.d("CampaignNotifier", "campaigns updated: " + campaigns.size());
	}
}
