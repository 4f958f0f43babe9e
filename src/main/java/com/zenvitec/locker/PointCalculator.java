package com.zenvitec.locker;

/**
 * The points a campaign gives, as the campaign pool reckons them: landing (with or without its
 * action points), unlock, and the base reward.
 */
class PointCalculator {

	private final CampaignPool pool;

	PointCalculator(CampaignPool pool) {
		this.pool = pool;
	}

	int calculateBaseReward(BuzzCampaign campaign) {
		return pool.getAdjustedReward(campaign);
	}

	int calculateLandingPoints(BuzzCampaign campaign, boolean withoutActionPoints) {
		return pool.calculateReward(campaign, withoutActionPoints);
	}

	int calculateUnlockPoints(BuzzCampaign campaign) {
		return pool.getUnfilledReward(campaign);
	}
}
