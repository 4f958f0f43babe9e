/*
 * Keeps the device's set of campaigns, refreshes it from server responses, and tracks impressions,
 * display counts and rewards. pullCampaigns throttles requests, sends them through
 * requestInterface and passes each successful JSON response to applyResponse. applyResponse
 * applies settings, parses and targets campaigns, prunes stale ones, restarts the periodic timer
 * and broadcasts a change; start replays the cached response through the same path.
 * getSortedCampaigns returns the selector's ordering and rebuilds the index that getCampaign
 * reads. recordImpression builds per-campaign counts that sendImpression reports with reward data,
 * and displayedCount and shown ids are mirrored to CampaignStorage. requestInterface, apiInterface
 * and impressionApi are dereferenced without checks, so they must be set before pulling or
 * reporting.
 */
package com.zenvitec.locker;

import android.content.Context;
import android.content.Intent;
import android.util.SparseArray;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class CampaignPool implements PeriodicTaskManager.PeriodicTaskListener {
	static final String TAG = CampaignPool.class.getName();

	private Context context;
	/**
	 * Live campaigns keyed by id; this is the set that pulls update and removeOldCampaigns prunes.
	 */
	private SparseArray<BuzzCampaign> campaigns = new SparseArray<>();
	private CampaignSelector selector = new CampaignSelector();
	private PoolLimits limits = new PoolLimits();
	/**
	 * Holds the "cache" value from the last applied response, sent back as the "cache" parameter
	 * on the next pull; an empty value sends nothing.
	 */
	private String cacheToken = "";

	EventListener eventListener;
	/**
	 * Time of the last pull actually sent, from Utils.getCurrentTimestamp and compared in seconds.
	 * The initial 0 lets the first pull pass the throttle.
	 */
	int lastPullTimestamp = 0;
	/**
	 * Rewarded displays in the current period, checked against both the hour limit and the base
	 * hour limit.
	 */
	int displayedCount = 0;
	/**
	 * Ids already rewarded in the current slot; the reward methods give them no landing or unlock
	 * reward.
	 */
	HashSet<Integer> shownCampaignIds = new HashSet<>();
	/**
	 * Impressions since the last report the server accepted, keyed by impressionKey.
	 */
	HashMap<String, Integer> impressionCounts = new HashMap<>();
	PeriodicTaskManager periodicTaskManager = new PeriodicTaskManager();
	/**
	 * Rebuilt only by getSortedCampaigns, so it can differ from campaigns.
	 */
	SparseArray<BuzzCampaign> campaignsById = new SparseArray<>();
	ReachStore reachStore;

	RequestInterface requestInterface;
	ApiInterface apiInterface;
	ApiInterface impressionApi;
	BuzzCampaign.InstanceGenerator instanceGenerator;

	public interface EventListener {
		void onCampaignSettingsUpdated(JSONObject data) throws JSONException;
	}

	public CampaignPool(Context context) {
		this.context = context;
		periodicTaskManager.setListener(this);

		this.reachStore = new ReachStore(context);

		//init hour limit from storage
		int lastImpressionTime = CampaignStorage.getHourlyStartTime();
		// The stored count is kept only while the stored period has not yet run for the base init
		// period. For example, with a start of 1000, a period of 3600 and a current time of 4000,
		// the count is restored; at 4700 it is reset and a new period starts now.
		if (lastImpressionTime > 0 && Utils.getCurrentTimestamp() < (lastImpressionTime + CampaignStorage.getBaseInitPeriod())) {
			this.displayedCount = CampaignStorage.getDisplayedCount();
		} else {
			resetHourlyCount();
		}

		//initialize recent shown campaign ids from storage.
		String recentShownCampaignIds = CampaignStorage.getShownCampaignIds();
		// The stored form is "slot:id,id". Ids load only when the slot equals the current
		// Utils.getSlotTime(0), so "S:12,,7" with S as the current slot gives {12, 7} and skips
		// the empty piece.
		if (recentShownCampaignIds.length() > 0) {
			String[] slottedSet = recentShownCampaignIds.split(":");
			String slot = Integer.toString(Utils.getSlotTime(0));
			if (slottedSet[0].equals(slot)) {
				String[] shownIds = slottedSet[1].split(",");
				for (String shownId : shownIds) {
					if (shownId.length() > 0) {
						shownCampaignIds.add(Integer.parseInt(shownId));
					}
				}
			}
		}
	}

	public void setRequestInterface(RequestInterface requestInterface) {
		this.requestInterface = requestInterface;
	}

	public void setApiInterface(ApiInterface apiInterface) {
		this.apiInterface = apiInterface;
	}

	public void setImpressionApi(ApiInterface impressionApi) {
		this.impressionApi = impressionApi;
	}

	public void start() {
		LocalLogger.d(TAG, "start");
		// Replays the last cached response, so campaigns and the timer are set up before any
		// network pull.
		JSONObject data = ResponseCache.load();
		if (data != null) {
			applyResponse(data);
		}
	}

	public void stop() {
		LocalLogger.d(TAG, "stop");
		stopPeriodicTask();
	}

	public void pullCampaigns() {
		LocalLogger.d(TAG, "[pull] called");
		if (apiInterface.isDisabled()) {
			LocalLogger.d(TAG, "[pull] disabled");
			return;
		}

		int ts = Utils.getCurrentTimestamp();
		// The checks run in order. A pull within 5 seconds of the last is always skipped. While
		// campaigns are held and request_trigger is positive, pulls wait that many seconds; for
		// example, with a trigger of 600, a last pull at 1000 and a current time of 1300, the
		// result is "not now".
		if (ts < this.lastPullTimestamp + 5) { // 5 seconds
			LocalLogger.d(TAG, "[pull] too short time");
		} else if (this.campaigns.size() > 0 && limits.getRequestTrigger() > 0 && ts < lastPullTimestamp + limits.getRequestTrigger()) {
			LocalLogger.d(TAG, "[pull] not now");
		} else if (!Utils.isNetworkConnected(context)) {
			LocalLogger.d(TAG, "[pull] network is not connected.");
		} else {
			// Set before the request completes, so a failed request still holds off the next
			// attempt for the same throttle window.
			this.lastPullTimestamp = ts;
			String url = apiInterface.getUrl();
			Map<String, String> params = apiInterface.getParams(null);
			if (cacheToken != null && cacheToken.length() > 0) {
				params.put("cache", cacheToken);
			}
			requestInterface.requestApi(url, params, new ResponseListener() {
				@Override
				public void onSuccess(JSONObject response) {
					apiInterface.onResponseSuccess();
					applyResponse(response);
					// Error responses are not cached, so start never replays one; applyResponse
					// also ignores them.
					if (!response.has("error")) {
						ResponseCache.save(response);
					}
				}

				@Override
				public void onError(int errorCode) {
					LocalLogger.d(TAG, "[pull] network error");
				}
			});
		}
	}

	private void applyResponse(JSONObject response) {
		try {
			// Order matters: settings come first so that the new limits and selector ratios apply
			// before campaigns change. A JSONException from a missing required key stops the
			// remaining steps with no broadcast, but the steps already done stay applied.
			if (!response.has("error")) {
				LocalLogger.v(TAG, response.toString());
				cacheToken = response.optString("cache");
				JSONObject settings = response.getJSONObject("settings");
				applySettings(settings);

				int basePeriod = settings.optInt("base_init_period");
				// A missing or zero base_init_period keeps the stored value.
				if (basePeriod > 0) {
					CampaignStorage.setBaseInitPeriod(basePeriod);
				}

				Targeting targeting = new Targeting(context);
				HashSet<Integer> addedCampaignsIds = parseCampaigns(response.getJSONArray("campaigns"), targeting);
				LocalLogger.d(TAG, "[addOrUpdateCampaigns] campaigns :" + addedCampaignsIds.toString());
                if (response.has("native_ads")) {
                    HashSet<Integer> nativeAdIds = parseCampaigns(response.getJSONArray("native_ads"), targeting);
                    // Ids from both lists are merged before pruning, so a campaign in either list
                    // survives removeOldCampaigns.
                    addedCampaignsIds.addAll(nativeAdIds);
					LocalLogger.d(TAG, "[addOrUpdateCampaigns] native_ads :" + nativeAdIds.toString());
                }

                reachStore.refresh();
				reachStore.cleanUp();
				removeOldCampaigns(addedCampaignsIds);
				CampaignNotifier.onCampaignsUpdated(this.campaigns);
				// request_period is in seconds; updatePeriod converts it to milliseconds.
				updatePeriod(settings.getInt("request_period"));
				context.sendBroadcast(new Intent("com.zenvitec.locker.action.ACTION_CAMPAIGN_POOL_CHANGED"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	private HashSet<Integer> parseCampaigns(JSONArray campaignsArray, Targeting targeting) {
        HashSet<Integer> ids = new HashSet<>();

        // Each entry is parsed on its own, so a bad entry is printed and skipped while the rest
        // still load.
        for(int i = 0; i < campaignsArray.length(); ++i) {
            try {
                JSONObject campaignObj = campaignsArray.getJSONObject(i);
                if (!targeting.isTargetedAppJson(campaignObj)) {
                    LocalLogger.d(TAG, String.format("[pull] targeting fail %d", campaignObj.getInt("id")));
                } else {
                    BuzzCampaign campaign = this.addOrUpdateCampaign(BuzzCampaign.fromJson(instanceGenerator, campaignObj));
                    if (campaign != null) {
                    	// exclude invalid native ad
						if (!campaign.hasNativeAd() || campaign.getNativeAd().isValid(context)) {
							ids.add(campaign.getId());
						}
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

		return ids;
	}

	private void updatePeriod(int period) {
		// The timer restarts only when the period changes or the timer has stopped; for example, a
		// period of 300 starts it at 300000 ms.
		if (period != limits.getRequestPeriod()) {
			LocalLogger.d(TAG, String.format("[periodicTaskManager] period is updated. %d -> %d", limits.getRequestPeriod(), period));
			limits.setRequestPeriod(period);
			periodicTaskManager.start(period * 1000);
		} else if (!periodicTaskManager.isRunning()){
			LocalLogger.w(TAG, "[periodicTaskManager] not running. so restart.");
			periodicTaskManager.start(period * 1000);
		}
	}

	public void stopPeriodicTask() {
		LocalLogger.d(TAG, "[periodicTaskManager] stop");
		periodicTaskManager.stop();
	}

	/**
	 * Starts a new period at the current time and persists it, so the constructor can judge later
	 * whether the period is still current.
	 */
	public void resetHourlyCount() {
		displayedCount = 0;
		CampaignStorage.setDisplayedCount(displayedCount);
		CampaignStorage.setHourlyStartTime(Utils.getCurrentTimestamp());
	}

	public boolean hasDisplayed() {
		return displayedCount != 0;
	}
	
	private boolean isUnderHourLimit() {
		// hour_limit and base_hour_limit are separate thresholds on the same counter. Reaching
		// hour_limit stops landing and unlock rewards; reaching base_hour_limit only drops the
		// base reward to 0.
		return displayedCount < limits.getHourLimit();
	}

	private void resetImpressionCounts() {
		for (int i = 0; i < this.campaigns.size(); i++) {
			campaigns.get(campaigns.keyAt(i)).initImpCount();
		}
	}

	private String impressionKey(BuzzCampaign campaign) {
		// Type "I" includes the unit price, so id 12 at price 50 gives "12:50:"; any other type
		// gives "12::". The count is appended later.
		return campaign.getType().equals("I")
				? String.format("%d:%d:", campaign.getId(), campaign.getUnitPrice())
				: String.format("%d::", campaign.getId());
	}

	public ArrayList<BuzzCampaign> getSortedCampaigns() {
		ArrayList<BuzzCampaign> sorted = selector.select(this.campaigns);
		campaignsById.clear(); // index the returned campaigns for lookup by id
		for (BuzzCampaign c : sorted) {
			campaignsById.append(c.getId(), c);
		}

		return sorted;
	}
	
	/**
	 * Each call fires every impression tracking URL and bumps the count for this campaign's key.
	 * Campaigns with a total impression limit also raise the stored count that addOrUpdateCampaign
	 * reads back.
	 */
	public void recordImpression(BuzzCampaign campaign) {
		campaign.countImpression();
		requestTrackingUrls(campaign.getImpUrls(), campaign.isUseWebUserAgent());

		String key = impressionKey(campaign);
		if (impressionCounts.containsKey(key)) {
			Integer cnt = impressionCounts.get(key) + 1;
			impressionCounts.put(key, cnt);
		} else {
			impressionCounts.put(key, 1);
		}

		if (campaign.hasTotalImpressionLimit()) {
			reachStore.increaseDisplayCount(campaign.getId());
		}
	}

	/**
	 * For example, {"12:50:"→3, "7::"→1} gives "12:50:3,7::1" in HashMap order, with the trailing
	 * comma trimmed.
	 */
	private String buildImpressionString() {
		StringBuilder sb = new StringBuilder();
		for (String key : impressionCounts.keySet()) {
			sb.append(key);
			sb.append(impressionCounts.get(key).toString());
			sb.append(",");
		}
		return (sb.length() > 0) ? sb.substring(0, sb.length() - 1) : "";
	}

	public void sendImpression(final BuzzCampaign campaign, boolean isClick, final BuzzLockerManager.OnPointListener listener) {
		final String imps = buildImpressionString();
		// Nothing is sent unless impressions were recorded since the last accepted report.
		if (imps.length() == 0 || campaign == null) {
			return;
		}

		int award = 0;
		String clickType = "l";
		int calculatedReward = 0;
		// A click reports type "l" with a reward of 0. A non-click reports "u" with the unfilled
		// reward.
		if (!isClick) {
			clickType = "u";
			award = getUnfilledReward(campaign);
		}

		String url = impressionApi.getUrl();
		Map<String, String> params = impressionApi.getParams(campaign);
		calculatedReward = campaign.getCalculatedBaseReward();
		params.put("reward", Integer.toString(award));
		params.put("click_campaign_id", Integer.toString(campaign.getId()));
		params.put("click_campaign_type", campaign.getType());
		params.put("click_campaign_name", campaign.getName());
		params.put("click_campaign_owner_id", campaign.getOwnerIdByString());
		params.put("click_campaign_is_media", campaign.getIsMediaByString());
		params.put("click_campaign_extra", campaign.getExtraByJsonString());
		params.put("click_campaign_payload", campaign.getPayload());
		params.put("slot", Integer.toString(Utils.getSlotTime(0)));
		params.put("base_reward", Integer.toString(calculatedReward));
		params.put("imps", imps);
		params.put("click_type", clickType);
		params.put("check", impressionApi.getCheck(campaign, award));
		LocalLogger.d(TAG, "[impression] params:" + params.toString());

		// A positive award is granted locally before the server replies: when online, the campaign
		// is marked shown and the listener gets the award. When offline, the listener gets onError
		// but the request is still attempted.
		if (award > 0) {
			if (!Utils.isNetworkConnected(context)){
				LocalLogger.d(TAG, "[impression] network is not connected.");
				if (listener != null) {
					listener.onError();
				}
			} else {
				markCampaignShown(campaign.getId());
				if (listener != null) {
					listener.onReceived(award);
				}
			}
		}

		requestInterface.requestApi(url, params, new ResponseListener() {
			@Override
			public void onSuccess(JSONObject response) {
				impressionApi.onResponseSuccess();
				// Counts are cleared only on success, so a failed report carries them into the
				// next one.
				clearImpressionCounts();
				try {
					int rewardReceived = response.getInt("reward_received");
					LocalLogger.i(TAG, String.format("[impression] success reward : %d", rewardReceived));
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}

			@Override
			public void onError(int errorCode) {
				impressionApi.onResponseError();
			}
		});
	}

	void markCampaignShown(int campaignId) {
		// After this, calculateReward and getUnfilledReward give this campaign no landing, unlock
		// or base reward for the rest of the slot.
		addShownCampaign(campaignId);
		incrementDisplayedCount();
	}

	private boolean isDailyLimitReached() {
		return this.displayedCount >= this.limits.getBaseHourLimit();
	}

	public void incrementDisplayedCount() {
		this.displayedCount++;
		// Persisted at once so that the constructor can restore it after a restart.
		CampaignStorage.setDisplayedCount(displayedCount);
	}

	private void clearShownCampaigns() {
		shownCampaignIds.clear();
	}

	public boolean isCampaignShown(int id) {
		return shownCampaignIds.contains(id);
	}

	public void addShownCampaign(int id) {
		if (!shownCampaignIds.contains(id)) {
			shownCampaignIds.add(id);
			// Stored with the current slot, which the constructor compares against before
			// reloading ids.
			CampaignStorage.addShownCampaignId(Utils.getSlotTime(0), Integer.toString(id));
		}
	}

	private void clearImpressionCounts() {
		impressionCounts.clear();
	}

	int getAdjustedReward(BuzzCampaign campaign) {
		return isDailyLimitReached() ? 0 : campaign.getBaseReward();
	}

	/**
	 * For example, with an action reward of 10, a landing reward of 5 and a base reward of 3,
	 * under both limits and not yet shown, the result is 18. With preventDupReward it is 8, and
	 * once the campaign is shown it is 10.
	 */
	int calculateReward(BuzzCampaign campaign, boolean preventDupReward) {
		int reward = 0;
		if (campaign != null) {
			if (!preventDupReward) {
				reward += campaign.getActionReward();
			}
			if (isUnderHourLimit() && !isCampaignShown(campaign.getId())) {
				reward += campaign.getLandingReward() + getAdjustedReward(campaign);
			}
		}
		return reward;
	}

	int getUnfilledReward(BuzzCampaign campaign) {
		int reward = 0;
		// The unlock reward plus the adjusted base reward, or 0 once the hour limit is reached or
		// the campaign is shown.
		if (campaign != null && isUnderHourLimit() && !isCampaignShown(campaign.getId())) {
			reward += campaign.getUnlockReward() + getAdjustedReward(campaign);
		}
		return reward;
	}

	private void removeOldCampaigns(HashSet<Integer> updatedIds) {
		// Ids are collected first and deleted afterwards, because deleting while walking keyAt
		// indices would shift the entries. Only campaigns marked for automatic removal are
		// dropped.
		ArrayList<Integer> deletionList = new ArrayList<>();

		for(int i = 0; i < campaigns.size(); ++i) {
			int id = campaigns.keyAt(i);
			if (!updatedIds.contains(id) && campaigns.get(id).isRemoveAutomatically()) {
				deletionList.add(id);
			}
		}

		LocalLogger.d(TAG, "[removeOldCampaigns] " + deletionList.toString());
		for(int id : deletionList) {
			campaigns.delete(id);
		}
	}

	private void applySettings(JSONObject settings) throws JSONException {
		limits.setHourLimit(settings.getInt("hour_limit"));
		// base_hour_limit is optional and keeps its previous value when absent; the other keys
		// read with getInt or getString are required.
		limits.setBaseHourLimit(settings.optInt("base_hour_limit", limits.getBaseHourLimit()));
		limits.setRequestTrigger(settings.getInt("request_trigger"));

		// Ratios use the form "a:b", so "3:1" gives 3 for the ad share and 1 for the other share.
		String[] tmp = settings.getString("first_display_ratio").split(":");
		int firstCampaignAdRatio = Integer.parseInt(tmp[0]);
		int firstAdSubRatio = Integer.parseInt(tmp[1]);
		tmp = settings.getString("page_display_ratio").split(":");
		int groupAdRatio = Integer.parseInt(tmp[0]);
		int groupSubRatio = Integer.parseInt(tmp[1]);
		selector.setDisplayRatios(firstCampaignAdRatio, firstAdSubRatio, groupAdRatio, groupSubRatio, settings.getInt("page_limit"));

		limits.setWebUserAgent(settings.optString("web_ua"));

		if (eventListener != null) {
			eventListener.onCampaignSettingsUpdated(settings);
		}
	}

	BuzzCampaign addOrUpdateCampaign(BuzzCampaign inputCampaign) {
		// A new campaign gets its stored display count before the cap check; a capped new campaign
		// is not stored and null is returned.
		BuzzCampaign campaign = campaigns.get(inputCampaign.getId());
		if (campaign == null) {
			int displayCount = reachStore.getDisplayCount(inputCampaign.getId());
			if (displayCount > 0) {
				inputCampaign.setDisplayCount(displayCount);
			}
			if (inputCampaign.isCapped()) {
				LocalLogger.d(TAG, "[reachedTipu] add fail " + inputCampaign.toString());
				return null;
			}
			campaigns.put(inputCampaign.getId(), inputCampaign);
		} else {
			// An existing campaign is updated in place, so references already held elsewhere see
			// the change. If it is now capped, null is returned but it stays stored.
			campaign.copyFrom(inputCampaign);
			if (campaign.isCapped()) {
				LocalLogger.d(TAG, "[reachedTipu] update fail " + inputCampaign.toString());
				return null;
			}
			inputCampaign = campaign;
		}

		return inputCampaign;
	}

	private void requestTrackingUrls(ArrayList<String> urls, boolean useWebAgent) {
		Map<String, String> headers = null;
		// Headers stay null unless the campaign asks for the web user agent from settings.
		// Tracking responses are ignored.
		if (useWebAgent) {
			headers = new HashMap<>();
			headers.put("User-Agent", limits.getWebUserAgent());
			LocalLogger.d("Use Custom userAgent", limits.getWebUserAgent());
		}

		for (String url: urls) {
			LocalLogger.d(TAG, "[tracking] " + url);
			requestInterface.requestTracking(url, headers, null, new ResponseListener() {
				@Override
				public void onSuccess(JSONObject response) {
				}

				@Override
				public void onError(int errorCode) {
				}
			});
		}
	}

	void initHourly() {
		LocalLogger.d(TAG, "initHourly");
		// Resets only the in-memory impression counts and shown ids; displayedCount and stored
		// values are left as they are.
		resetImpressionCounts();
		clearShownCampaigns();
	}

	BuzzCampaign getCampaign(int campaignId) {
		// Looks up the sorted index, not the full campaign set.
		return this.campaignsById.get(campaignId);
	}

	public void trackClickUrls(BuzzCampaign campaign) {
		requestTrackingUrls(campaign.getClickBeacons(), campaign.isUseWebUserAgent());
	}

	void removeCampaign(int campaignId) {
		campaigns.delete(campaignId);
	}

	public void setEventListener(EventListener eventListener) {
		this.eventListener = eventListener;
	}

	@Override
	public void onPeriodicTaskRun() {
		LocalLogger.d(TAG, "onPeriodicTaskRun");
		// Periodic runs go through the same throttle as every other pull.
		pullCampaigns();
	}

	void onDisplayFirst(BuzzCampaign campaign) {
		LocalLogger.d(TAG, "onDisplayFirst");
		// Tells the selector whether the first campaign displayed was an ad.
		selector.onFirstDisplayed(campaign.isAd());
	}

	public void setInstanceGenerator(BuzzCampaign.InstanceGenerator generator) {
		this.instanceGenerator = generator;
	}

	BuzzCampaign createCampaign() {
		return BuzzCampaign.createDefault(this.instanceGenerator);
	}
}
