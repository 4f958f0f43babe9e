/*
 * Supplies the advertising ID from the Prefs cache when a non-empty ID is stored and the last
 * request is less than a day old; otherwise it runs a fresh background lookup and caches a
 * non-empty result. Prefs must be initialized first.
 */
package com.zenvitec.buzzad.sdk;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

class AdvertisingIdRequester {
	Context context;

	public AdvertisingIdRequester(Context context) {
		this.context = context;
	}

	public void requestAdId(final AdIdCallback callback) {
		// Seconds since the epoch, narrowed to int.
		int currentTime = (int) (System.currentTimeMillis() / 1000L);
		String currentAdId = Prefs.getString("adid", "");
		int lastRequestAdIdTime = Prefs.getInt("adid_last_request_time", 0);

		// Example: last request at 1000 and now 50000 gives 50000 < 87400, so the cached ID is
		// delivered synchronously, before requestAdId returns.
		if (currentTime < lastRequestAdIdTime + 86400 && !currentAdId.equals("")) { // 1 day
			callback.onAdIdLoaded(currentAdId);
		} else {
			// The timestamp is saved before the lookup finishes, so if the lookup fails while an
			// older ID is cached, calls during the next day still get that older ID.
			Prefs.putInt("adid_last_request_time", currentTime);
			(new AdvertisingIdClientAsyncTask(context, new AdvertisingIdClientAsyncTask.TaskListener() {
				@Override
				public void onSuccess(AdvertisingIdClient.Info info) {
					// An exception here, such as from a null ID reaching equals, reports failure
					// instead of escaping the callback.
					try {
						String adId = info.getId();
						if (!adId.equals("")) {
							Prefs.putString("adid", adId);
							callback.onAdIdLoaded(adId);
						} else
							callback.onAdIdFailed();
					} catch (Exception e) {
						e.printStackTrace();
						callback.onAdIdFailed();
					}
				}

				@Override
				public void onFail() {
					callback.onAdIdFailed();
				}
			})).execute();
		}
	}

	interface AdIdCallback {
		void onAdIdLoaded(String adid);
		void onAdIdFailed();
	}
}
