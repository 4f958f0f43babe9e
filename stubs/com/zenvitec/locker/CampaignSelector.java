package com.zenvitec.locker;

import android.util.SparseArray;

import java.util.ArrayList;

/**
 * Stand-in for the lock-screen SDK's campaign selector: the campaigns in id order, at most
 * pageLimit of them once the server has set one. The display ratios are kept but not weighed.
 */
class CampaignSelector {

	private int pageLimit = 0;
	private int[] ratios = new int[4];
	private boolean firstWasAd;

	void setDisplayRatios(int firstCampaignAdRatio, int firstAdSubRatio, int groupAdRatio, int groupSubRatio, int pageLimit) {
		ratios = new int[]{firstCampaignAdRatio, firstAdSubRatio, groupAdRatio, groupSubRatio};
		this.pageLimit = pageLimit;
	}

	ArrayList<BuzzCampaign> select(SparseArray<BuzzCampaign> campaigns) {
		ArrayList<BuzzCampaign> selected = new ArrayList<>();
		for (int i = 0; i < campaigns.size(); i++) {
			if (pageLimit > 0 && selected.size() >= pageLimit) {
				break;
			}
			selected.add(campaigns.valueAt(i));
		}
		return selected;
	}

	void onFirstDisplayed(boolean isAd) {
		firstWasAd = isAd;
	}
}
