package com.zenvitec.buzzscreen.sdk;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.support.v4.app.NotificationCompat;

import com.zenvitec.locker.ApiInterface;
import com.zenvitec.locker.BuzzCampaign;
import com.zenvitec.locker.BuzzLocker;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for the lock-screen SDK's entry point. It sets up the app's locker engine (BuzzLocker,
 * with the given lock-screen activity and LockerService as its service) and turns it on and
 * off. The SDK's server is not reached from here: no unit is registered, sign-in always fails
 * (so no campaign is pulled), and no points are ever granted.
 */
public class BuzzScreen {

	public enum PointType { UNLOCK, LANDING }

	public interface OnPointListener {
		void onSuccess(PointType type, int points);

		void onFail(PointType type);
	}

	private static final String PREFS = "BUZZ_SCREEN";
	private static final String KEY_ENABLED = "enabled";
	private static volatile BuzzScreen instance;

	final ExternalCounter externalCounter = new ExternalCounter();
	final CampaignSettings campaignSettings = new CampaignSettings();

	private final Context context;
	private final SharedPreferences prefs;
	private final UserProfile userProfile;
	private OnPointListener pointListener;

	private BuzzScreen(Context context, Class<?> lockerActivityClass) {
		this.context = context.getApplicationContext();
		prefs = this.context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
		BuzzLocker.init(this.context, lockerActivityClass, 0);
		BuzzLocker locker = BuzzLocker.getInstance();
		locker.setLockerServiceClass(LockerService.class);
		locker.setCampaignGenerator(new BuzzCampaign.InstanceGenerator() {
			@Override
			public BuzzCampaign generate(BuzzCampaign.RawInfo info) {
				return new Campaign(info);
			}
		});
		locker.setConfig(new BuzzLocker.ConfigInterface() {
			@Override
			public boolean isEnabled() {
				return prefs.getBoolean(KEY_ENABLED, false);
			}

			@Override
			public boolean isHidden() {
				return false;
			}
		});
		// the SDK's ad server is not reached from here: its allocation and impression APIs are disabled
		ApiInterface noServer = new ApiInterface() {
			@Override
			public String getUrl() {
				return null;
			}

			@Override
			public boolean isDisabled() {
				return true;
			}

			@Override
			public String getCheck(BuzzCampaign content, int earnedAdReward) {
				return null;
			}

			@Override
			public Map<String, String> getParams(BuzzCampaign content) {
				return new HashMap<>();
			}

			@Override
			public void onResponseError() {
			}

			@Override
			public void onResponseSuccess() {
			}
		};
		locker.setAllocationApiInterface(noServer);
		locker.setImpressionApiInterface(noServer);
		final LockerServiceNotificationConfig notificationConfig = new LockerServiceNotificationConfig(this.context);
		locker.setServiceNotification(new BuzzLocker.ServiceNotificationInterface() {
			@Override
			public boolean isShowAlways() {
				return notificationConfig.isShowAlways();
			}

			@Override
			public Notification build() {
				// the service notification's channel must exist before startForeground uses it (Android 8 on)
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
					NotificationManager manager = (NotificationManager) BuzzScreen.this.context.getSystemService(Context.NOTIFICATION_SERVICE);
					if (manager.getNotificationChannel("BuzzScreenLocker") == null) {
						manager.createNotificationChannel(new NotificationChannel("BuzzScreenLocker",
								"Lock screen", NotificationManager.IMPORTANCE_MIN));
					}
				}
				return new NotificationCompat.Builder(BuzzScreen.this.context, "BuzzScreenLocker")
						.setSmallIcon(notificationConfig.getSmallIconResourceId())
						.setContentTitle(notificationConfig.getTitle())
						.setContentText(notificationConfig.getText())
						.build();
			}
		});
		userProfile = new UserProfile(this.context, false);
	}

	/** Sets up the locker once, with the activity that it shows as the lock screen. */
	public static void init(Context context, Class<?> lockerActivityClass) {
		if (instance == null) {
			synchronized (BuzzScreen.class) {
				if (instance == null) {
					instance = new BuzzScreen(context, lockerActivityClass);
				}
			}
		}
	}

	public static BuzzScreen getInstance() {
		if (instance == null) {
			throw new IllegalStateException("BuzzScreen.init must be called first");
		}
		return instance;
	}

	/** Starts the locker again if it was left on. */
	public void launch() {
		BuzzLocker.getInstance().launch();
	}

	/** Turns the lock screen on: it shows whenever the screen goes off. */
	public void activate() {
		prefs.edit().putBoolean(KEY_ENABLED, true).apply();
		BuzzLocker.getInstance().start();
	}

	/** Turns the lock screen off. */
	public void deactivate() {
		prefs.edit().putBoolean(KEY_ENABLED, false).apply();
		BuzzLocker.getInstance().stop();
	}

	public boolean isActivated() {
		return prefs.getBoolean(KEY_ENABLED, false);
	}

	public UserProfile getUserProfile() {
		return userProfile;
	}

	public OnPointListener getPointListener() {
		return pointListener;
	}

	/** Sign-in to the SDK's server can't be had here: the callback is told it failed. */
	public void addAuthCallback(RequestAuth.AuthCallback callback) {
		callback.onFail();
	}

	/** No unit is registered here. */
	public String getUnitId() {
		return "";
	}

	/** Impressions of the current external campaign, against its limit. */
	static class ExternalCounter {
		private String externalId = "";
		private int impressionCount;
		private int impressionLimit = 1;

		void reset() {
			impressionCount = 0;
		}

		void count(String externalId) {
			if (!externalId.equals(this.externalId)) {
				this.externalId = externalId;
				impressionCount = 0;
			}
			impressionCount++;
		}

		int getImpressionCount() {
			return impressionCount;
		}

		int getImpressionLimit() {
			return impressionLimit;
		}
	}

	/** Settings of external campaigns: a fixed id and no base points, as no server sets them. */
	static class CampaignSettings {
		int getCampaignId() {
			return 0;
		}

		int getBasePoint() {
			return 0;
		}
	}
}
