package com.zenvitec.locker;

import java.util.Map;

/**
 * Server API Interface comm --> host
 * 
 * => Developer MUST implement this Interface.
 * 
 */
public interface ApiInterface {
	public String getUrl();
	public boolean isDisabled();
	/**
	 * Receives both the campaign and the reward it earned, so the result can depend on either.
	 */
	public String getCheck(BuzzCampaign content, int earnedAdReward);
	public Map<String, String> getParams(BuzzCampaign content);
	public void onResponseError();
	public void onResponseSuccess();	
}
