package com.zenvitec.locker;

/** Stand-in for the lock-screen SDK's click-url builder that the host app hands in. */
public interface DirectClickInterface {

	String getClickUrl(String clickUrl, BuzzCampaign campaign, int rewardPoints, int rewardPrice);
}
