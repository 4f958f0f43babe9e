/*
 * Adapts the SDK's own ad network to the mediation interface for banner, interstitial, reward
 * video and native formats. Each request takes the first AdData of an AdBundle and reports results
 * through the per-format listener set by the matching setter. Banners load into a reused
 * BannerView that races a Handler timeout, and the bannerRunning flag lets only the first outcome
 * report. Interstitial and reward video loads only check the bundle, while the show calls launch
 * an activity and register a close or reward callback in a registry. Native loads bind the host's
 * views by the binder's ids and fill them from campaign fields. They then watch layout and scroll
 * events until an impression is tracked once.
 */
package com.igaworks.ssp.common.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.common.AdapterRegistry;
import com.igaworks.ssp.common.SspCore;
import com.igaworks.ssp.common.data.AdBundle;
import com.igaworks.ssp.common.data.AdData;
import com.igaworks.ssp.common.crash.CrashLogger;
import com.igaworks.ssp.common.device.TrackingEvents;
import com.igaworks.ssp.common.image.ImageLoader2;
import com.igaworks.ssp.common.util.DisplayScaler;
import com.igaworks.ssp.common.util.ListUtils;
import com.igaworks.ssp.common.util.MediationLoader;
import com.igaworks.ssp.common.util.StringUtil2;
import com.igaworks.ssp.common.util.ViewRecycler;
import com.igaworks.ssp.part.banner.IgawBannerAd;
import com.igaworks.ssp.part.banner.listener.BannerListener;
import com.igaworks.ssp.part.banner.view.BannerView;
import com.igaworks.ssp.part.interstitial.activity.IGAWInterstitialActivity;
import com.igaworks.ssp.part.interstitial.listener.InterstitialListener;
import com.igaworks.ssp.part.interstitial.listener.InterstitialListenerRegistry;
import com.igaworks.ssp.part.interstitial.model.InterstitialModel;
import com.igaworks.ssp.part.nativead.IgawNativeAd;
import com.igaworks.ssp.part.nativead.binder.IgawViewBinder;
import com.igaworks.ssp.part.nativead.listener.NativeListener;
import com.igaworks.ssp.part.video.activity.IGAWVideoActivity;
import com.igaworks.ssp.part.video.listener.RewardVideoListener;
import com.igaworks.ssp.part.video.listener.RewardVideoRegistry;

import java.lang.reflect.InvocationTargetException;
import java.util.HashMap;

/**
 * This network mediation works in this SDK.
 */
public class IgaworksAdapter implements MediationAdapter {
	/**
	 * Per-format result listeners, each of which may be null; every callback site checks for null
	 * first, so an unset listener drops the event.
	 */
	private BannerListener bannerEventListener;
	private InterstitialListener interstitialEventListener;
	private RewardVideoListener rewardVideoEventListener;
	private NativeListener nativeEventListener;
	/**
	 * Kept across startBannerAd calls so a later request re-initialises the same view; only an
	 * empty bundle sets it back to null.
	 */
	private BannerView bannerAdView;
	private IgawNativeAd nativeAd;
	/**
	 * First ad of the most recent native load. The click handlers, click and impression tracking
	 * and placeAdChoicesIcon read it when they run, so they follow the latest load.
	 */
	private AdData campaign;
	/**
	 * Context from the last loadNativeAd call, used to start click intents, build the ad-choices
	 * view and send tracking.
	 */
	private Context context;
	/**
	 * Views found in nativeAd by the binder's ids. A zero id leaves the earlier value in place. A
	 * null view has its asset skipped, or fails hasRequiredAssets when the campaign requires it.
	 */
	private ImageView iconImageView;
	private ImageView mainImageView;
	private ImageView adChoicesImageView;
	private TextView titleView;
	private TextView descriptionView;
	private TextView callToActionView;
	private View nativeAdClickView;
	private HashMap<String, Object> customExtras;
	/**
	 * One-shot guard for a banner request: the timeout, onLoaded and onFailed each check it and
	 * clear it, so only the first of them reports to the listener.
	 */
	private boolean bannerRunning = true;
	/**
	 * Set true once reportImpression finishes its tracking loop; while false, layout, scroll and
	 * checkIgawNativeImpression calls keep testing visibility.
	 */
	private boolean impressionSent = false;
	private boolean useBackgroundColor = false;
	/**
	 * Width cached from the main image view's first non-zero measurement and reused for later
	 * native loads; scaleHeight scales against it.
	 */
	private int mainImageWidth = 0;

	/**
	 * This network name whose mediation you request.
	 */
	@Override
	public String getNetworkName() {
		return AdapterRegistry.Network.IGAWORKS.getName();
	}

	/**
	 * If doesn't receive a callback from the Mediation network until the time
	 * out occurs, it fails to return the response to the mediation module.
	 */
	@Override
	public void startBannerAd(final Context context, AdSize size,
							  final IgawBannerAd bannerAd, final AdBundle adBundle,
							  final int index) {

		// Reset before each request so this request's callbacks are accepted even after an earlier
		// request cleared the flag.
		bannerRunning = true;
		// new Handler() binds to the calling thread's Looper, so this method must run on a thread
		// that has one; the timeout is posted to and removed from that queue.
		final Handler handler = new Handler();

		// This code to respond to the mediation module if there is no callback
		// from ad network before timer ends.
		final Runnable timeoutRunnable = new Runnable() {
			@Override
			public void run() {
				// Reports failure only if neither onLoaded nor onFailed has already claimed the
				// request.
				if (bannerRunning) {
					bannerRunning = false;
					CrashLogger.logStackTrace(Thread.currentThread(),
							String.format(
									"Time out in : %s",
									getNetworkName()
							)
					);

					if (bannerEventListener != null)
						bannerEventListener.onFailure(index);

				}
			}
		};

		try {
			// The timeout is scheduled before any other work, so each exit path below calls
			// removeCallbacks and clears bannerRunning to keep it from also reporting.
			handler.postDelayed(timeoutRunnable,
					bannerAd.getNetworkScheduleTimeout());

			if (adBundle.getAds() != null && adBundle.getAds().size() > 0) {
				CrashLogger.logWarning(Thread.currentThread(),
						"IgaworksAdapter.startBannerAd()");

				// A BannerView from an earlier call is re-initialised instead of rebuilt; the
				// application context is passed in both cases.
				if (bannerAdView == null)
					bannerAdView = new BannerView(context.getApplicationContext(), size, bannerAd.getAutoBgColor()); //배너 오토 백그라운드 적용
				else {
					CrashLogger.logWarning(Thread.currentThread(),
							"already exist Igaw AdView");
					bannerAdView.initLayout(context.getApplicationContext());
				}

				// The inner listener is replaced on each call, so results from the reused view go
				// through the latest request's index and timeout.
				bannerAdView.setInnerIgaworksBannerListener(new BannerView.InnerListener() {

					@Override
					public void onLoaded() {
						if (!bannerRunning)
							return;
						try {
							bannerRunning = false;

							// Remove scheduled time out.
							handler.removeCallbacks(timeoutRunnable);

							// Both removal calls clear the host container before the banner is
							// added, leaving the banner as its only child.
							bannerAd.removeAllViews();
							bannerAd.removeAllViewsInLayout();
							bannerAd.addView(bannerAdView);

							if (bannerEventListener != null)
								bannerEventListener.onSuccess(index);

						} catch (Exception e) {
							// A failure while attaching still ends the request as a failure and
							// cancels the timeout.
							bannerRunning = false;
							handler.removeCallbacks(timeoutRunnable);
							CrashLogger.reportCrash(Thread.currentThread(), e);
							if (bannerEventListener != null)
								bannerEventListener.onFailure(index);
						}
					}

					@Override
					public void onFailed() {
						if (!bannerRunning)
							return;
						CrashLogger.logWarning(Thread.currentThread(),
								"onFail");
						bannerRunning = false;

						// Cancel time out.
						handler.removeCallbacks(timeoutRunnable);

						if (bannerEventListener != null)
							bannerEventListener.onFailure(index);
					}
				});

				if (bannerAdView == null) {

					bannerRunning = false;

					handler.removeCallbacks(timeoutRunnable);

					if (bannerEventListener != null)
						bannerEventListener.onFailure(index);

				} else
					bannerAdView.loadAd(context.getApplicationContext(),
							adBundle.getAds().get(0), adBundle.isClosed());

			} else {

				CrashLogger.logWarning(Thread.currentThread(),
						"IgaworksAdapter.startBannerAd() : Empty campaign");

				// An empty or missing ad list fails at once and drops the cached view, so the next
				// call creates a fresh BannerView.
				bannerRunning = false;

				handler.removeCallbacks(timeoutRunnable);

				if (bannerEventListener != null)
					bannerEventListener.onFailure(index);

				bannerAdView = null;

			}

		} catch (Exception e) {
			// Any exception, including one from postDelayed or loadAd, ends the request as a
			// failure.
			CrashLogger.reportCrash(Thread.currentThread(), e);
			bannerRunning = false;
			handler.removeCallbacks(timeoutRunnable);
			if (bannerEventListener != null)
				bannerEventListener.onFailure(index);
		}
	}

	/**
	 * Shows the bundle's first ad according to its version field. The interstitial value launches
	 * IGAWInterstitialActivity with a model, and the video value launches IGAWVideoActivity. Any
	 * other version returns without calling the listener. onShown is reported as soon as
	 * startActivity returns, not when the activity appears.
	 */
	@Override
	public void showInterstitial(final Context context, AdBundle adBundle,
								 final int index) {
		final AdData campaign;
		try {
			CrashLogger.logError(Thread.currentThread(),
					"IgaworksAdapter showInterstitial");

			// An empty bundle reports onShowFailed before anything is registered or launched.
			if (!MediationLoader.hasAdapters(adBundle)) {

				if (interstitialEventListener != null)
					interstitialEventListener.onShowFailed(index);

				return;
			}

			campaign = adBundle.getAds().get(0);

			// The model carries the first creative's value as the main image plus the image,
			// click, description and rank fields, for the activity to read from the intent.
			InterstitialModel model = new InterstitialModel();
			if (ListUtils.isNotEmpty(campaign.getCreatives()))
				model.setMainImageUrl(campaign.getCreatives().get(0)
						.getValue());

			if (StringUtil2.isBlank(campaign.getThumbnailUrl()))
				model.setThumbnailUrl(campaign.getThumbnailUrl());

			model.setImageUrls(campaign.getImageUrls());

			model.setClickUrls(campaign.getClickUrls());

			model.setDescription(campaign.getDescription());

			model.setRank(campaign.getRank());

			if (campaign.getVersion() == AdapterRegistry.AdType.INTERSTITIAL.getValue()) {
				// interstitial
				try {
					model.setSlotIndex(campaign.getSlotIndex());

					model.setAdType(campaign.getAdType());

					model.setEnabled(campaign.isEnabled());

					Intent intent = new Intent(context,
							IGAWInterstitialActivity.class);

					intent.putExtra("interstitial_intent_model_data",
							model);

					// customExtras goes through the Serializable overload of putExtra and is null
					// if setCustomExtras was never called.
					intent.putExtra("interstitial_intent_custom_data",
							customExtras);

					// FLAG_ACTIVITY_NEW_TASK lets startActivity work from a context that is not an
					// Activity.
					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					// A new close listener is set on each show, and destroyInterstitial sets it to
					// null.
					InterstitialListenerRegistry.getInstance()
							.setCloseListener(
									new InterstitialListenerRegistry.CloseListener() {

										@Override
										public void onClose(int context) {
											// The int the registry passes is forwarded unchanged
											// to onClosed.
											CrashLogger.logError(
													Thread.currentThread(),
													"internal onCloseEvent : "
															+ context);

											if (interstitialEventListener != null)
												interstitialEventListener
														.onClosed(context);
										}
									});

					context.startActivity(intent);

					if (interstitialEventListener != null)
						interstitialEventListener.onShown(index);

					return;
				} catch (Exception e) {
					e.printStackTrace();
					if (interstitialEventListener != null)
						interstitialEventListener.onShowFailed(index);
					return;
				}
			}

			// Only the video version falls through to the vast video launch below; other versions
			// end here with no callback.
			if (campaign.getVersion() != AdapterRegistry.AdType.VIDEO.getValue())
				return;

		} catch (Exception e) {
			if (interstitialEventListener != null)
				interstitialEventListener.onShowFailed(index);
			CrashLogger.reportCrash(Thread.currentThread(), e);
			return;
		}

		// vast video interstitial
		try {
			// The campaign's thumbnail URL is passed as the video data, and is_reward_video_type
			// false separates this launch from the reward path.
			Intent newIntent = new Intent(context, IGAWVideoActivity.class)
					.putExtra("vast_video_web_data",
							campaign.getThumbnailUrl())
					.putExtra("is_reward_video_type", false);

			newIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

			InterstitialListenerRegistry.getInstance().setCloseListener(
					new InterstitialListenerRegistry.CloseListener() {
						@Override
						public void onClose(int context) {
							CrashLogger.logError(Thread.currentThread(), "vast interstitial internal onCloseEvent");
							if (interstitialEventListener != null) {
								// This close is reported with 0, whatever int the registry passes.
								interstitialEventListener.onClosed(0);
							}
						}
					});

			context.startActivity(newIntent);

			if (interstitialEventListener != null) {
				interstitialEventListener.onShown(index);
			}
		} catch (Exception e) {
			if (interstitialEventListener != null)
				interstitialEventListener.onShowFailed(index);
			CrashLogger.reportCrash(Thread.currentThread(), e);
		}
	}

	/**
	 * Launches IGAWVideoActivity for the first ad with the reward flag set and registers a
	 * callback. That callback turns play completion into onReward and closing into onClosed. An
	 * empty bundle or a failed launch reports onShowFailed.
	 */
	@Override
	public void showRewardVideoAd(Context context, AdBundle adBundle,
								  final int index) {
		try {
			CrashLogger.logError(Thread.currentThread(),
					"IgaworksAdapter showRewardVideoAd");

			if (MediationLoader.hasAdapters(adBundle)) {
				final AdData campaign = adBundle.getAds().get(0);

				try {
					Intent intent = new Intent(context, IGAWVideoActivity.class)
							.putExtra("vast_video_web_data",
									campaign.getThumbnailUrl())
							.putExtra("reward_video_complete_url",
									campaign.getName())
							.putExtra("is_reward_video_type", true);

					intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

					// A new callback is set on each show and captures this call's campaign, so
					// completion reports the ad that was last shown.
					RewardVideoRegistry.getInstance().setCallback(
							new RewardVideoRegistry.Callback() {

								@Override
								public void onPlayCompleted()
										throws ClassNotFoundException,
										IllegalAccessException,
										NoSuchMethodException,
										InvocationTargetException {
									CrashLogger.logError(
											Thread.currentThread(),
											"showRewardVideoAd internal onPlayCompleted");

									if (rewardVideoEventListener != null) {
										// The reward values are the campaign's expire time and URL
										// fields, read when playback completes.
										rewardVideoEventListener.onReward(
												campaign.getExpireTime(),
												campaign.getUrl());
									}
								}

								@Override
								public void onClose() {
									CrashLogger.logError(
											Thread.currentThread(),
											"showRewardVideoAd internal onCloseEvent");

									if (rewardVideoEventListener != null) {
										rewardVideoEventListener.onClosed();
									}
								}
							});

					// No onShown is reported for reward video. If starting the activity throws,
					// onShowFailed is reported.
					context.startActivity(intent);

				} catch (Exception e) {
					if (rewardVideoEventListener != null) {
						rewardVideoEventListener.onShowFailed(index);
					}
				}

			} else {
				if (rewardVideoEventListener != null) {
					rewardVideoEventListener.onShowFailed(index);
				}
			}

		} catch (Exception e) {
			if (rewardVideoEventListener != null) {
				rewardVideoEventListener.onShowFailed(index);
			}
			CrashLogger.reportCrash(Thread.currentThread(), e);
		}

	}

	/**
	 * Tears down the cached banner view and detaches the listener. Clearing bannerRunning makes a
	 * still-queued timeout and any late inner callback return without reporting. The view
	 * reference is kept, so the next startBannerAd re-initialises it.
	 */
	@Override
	public void internalStopBannerAd() {
		try {
			CrashLogger.logWarning(Thread.currentThread(),
					"IgaworksAdapter.internalStopBannerAd");

			if (bannerAdView != null) {

				bannerAdView.destroy();
				bannerAdView.removeAllViews();
				ViewRecycler.releaseDrawables(bannerAdView);

				bannerEventListener = null;

				bannerRunning = false;
			}
		} catch (Exception e) {
			CrashLogger.reportCrash(Thread.currentThread(), e);
		}
	}

	@Override
	public void onResumeBanner() {

	}

	@Override
	public void onPauseBanner() {

	}

	/**
	 * Performs the same teardown as internalStopBannerAd.
	 */
	@Override
	public void destroyBannerAd() {
		try {
			CrashLogger.logWarning(Thread.currentThread(),
					"IgaworksAdapter.destroyBannerAd");

			if (bannerAdView != null) {

				bannerAdView.destroy();
				bannerAdView.removeAllViews();
				ViewRecycler.releaseDrawables(bannerAdView);

				bannerEventListener = null;

				bannerRunning = false;
			}
		} catch (Exception e) {
			CrashLogger.reportCrash(Thread.currentThread(), e);
		}

	}

	/**
	 * Binds the views, takes the first ad, checks required assets, fills each bound view and then
	 * reports onLoaded. Failure code 3 means a missing binder, nativeAd or required view, 2 means
	 * an empty bundle and 0 means any exception. The early returns skip placeAdChoicesIcon.
	 */
	@Override
	public void loadNativeAd(final Context context, AdBundle adBundle,
							 final int index, final IgawNativeAd igawNativeAd) {
		try {
			// getIgawViewBinder runs before the null test below, so a null igawNativeAd throws
			// here and the catch reports it with code 0.
			IgawViewBinder viewBinder = igawNativeAd.getIgawViewBinder();

			if (viewBinder != null && igawNativeAd != null) {
				this.context = context;
				this.nativeAd = igawNativeAd;
				// Binding runs before campaign is replaced; the click listeners it installs read
				// campaign at click time, not now.
				bindNativeAd();

				if (MediationLoader.hasAdapters(adBundle)) {
					campaign = adBundle.getAds().get(0);

					if (hasRequiredAssets() == false) {

						if (nativeEventListener != null)
							nativeEventListener
									.onFailed(
											index,
											3);

						return;
					}

					// Reset so each successful load can report its own impression.
					impressionSent = false;

					try {

						// Removing before adding keeps repeated loads on the same view from
						// registering the listeners twice; exceptions from the observer are
						// ignored.
						nativeAd.getViewTreeObserver()
								.removeGlobalOnLayoutListener(globalLayoutListener);
						nativeAd.getViewTreeObserver()
								.removeOnScrollChangedListener(scrollChangedListener);
						nativeAd.getViewTreeObserver()
								.addOnGlobalLayoutListener(globalLayoutListener);

						nativeAd.getViewTreeObserver()
								.addOnScrollChangedListener(
										scrollChangedListener);
					} catch (Exception e) {
					}


					// The click view is shown on success and set INVISIBLE by the catch below if
					// loading throws.
					if (nativeAdClickView != null) // click
						nativeAdClickView.setVisibility(View.VISIBLE);

					// Each optional view below is made visible and filled when it is bound and its
					// campaign field passes the StringUtil2.isBlank check, and is hidden
					// otherwise.
					if (iconImageView != null
							&& StringUtil2.isBlank(campaign
							.getVideoUrl())) {

						ImageLoader2.load(campaign.getVideoUrl(),
								iconImageView, 0, 0,
								new ImageLoader2.BitmapCallback() {

									@Override
									public void onBitmapLoaded(
											Bitmap bitmap) {
										if (bitmap != null)
											iconImageView
													.setImageBitmap(bitmap);
									}
								});

						iconImageView.setVisibility(View.VISIBLE);

					} else {
						if (iconImageView != null) {
							iconImageView.setVisibility(View.GONE);
						}
					}

					if (mainImageView != null
							&& StringUtil2.isBlank(campaign
							.getEndCardUrl())) {

						// A view not yet laid out reports width 0, which leaves the cache empty so
						// the next load measures again.
						if (mainImageWidth == 0)
							mainImageWidth = mainImageView.getWidth();

						mainImageView.getLayoutParams().width = mainImageWidth;
						// The campaign's start and end delay fields are passed to scaleHeight as
						// source width and height, giving a height that keeps their ratio at the
						// cached width.
						mainImageView.getLayoutParams().height = scaleHeight(
								campaign
										.getStartDelay(),
								campaign
										.getEndDelay());
						// FIT_XY stretches the bitmap into exactly that width and height.
						mainImageView
								.setScaleType(ImageView.ScaleType.FIT_XY);
						// display is given no target view, so the callback sets the bitmap itself
						// once it arrives.
						ImageLoader2.display(
								campaign.getEndCardUrl(),
								null, 0, 0,
								new ImageLoader2.BitmapCallback() {

									@Override
									public void onBitmapLoaded(
											Bitmap bitmap) {
										if (bitmap != null) {

											if (useBackgroundColor) {
												mainImageView
														.setBackgroundColor(bitmap
																.getPixel(
																		1,
																		1));
											}

											mainImageView
													.setImageBitmap(bitmap);
										}
									}
								});
						mainImageView.setVisibility(View.VISIBLE);

					} else if (mainImageView != null) {
						// Clearing the image and restoring WRAP_CONTENT undoes any sizing from an
						// earlier load before hiding.
						mainImageView.setImageBitmap(null);
						mainImageView.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
						mainImageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
						mainImageView.setVisibility(View.GONE);
					}

					if (titleView != null
							&& StringUtil2.isBlank(campaign
							.getCtaText())) {
						titleView.setText(campaign.getCtaText());
						titleView.setVisibility(View.VISIBLE);
					} else if (titleView != null) {
						titleView.setVisibility(View.GONE);
					}

					if (descriptionView != null
							&& StringUtil2.isBlank(campaign
							.getTrackingUrl())) {
						descriptionView.setText(campaign
								.getTrackingUrl());
						descriptionView
								.setVisibility(View.VISIBLE);
					} else if (descriptionView != null) {
						descriptionView.setVisibility(View.GONE);
					}

					if (callToActionView != null
							&& StringUtil2.isBlank(campaign
							.getCampaignId())) {
						callToActionView.setText(campaign
								.getCampaignId());
						callToActionView
								.setVisibility(View.VISIBLE);
					} else if (callToActionView != null) {
						callToActionView.setVisibility(View.GONE);
					}

				} else {
					if (nativeEventListener != null)
						nativeEventListener
								.onFailed(
										index,
										2);
					return;
				}

				if (nativeEventListener != null) {
					nativeEventListener.onLoaded(index);
				}

			} else {
				CrashLogger.logError(Thread.currentThread(),
						"IgaworksAdapter viewBinder or igawNativeAd is null");
				if (nativeEventListener != null) {
					nativeEventListener.onFailed(index,
							3);
				}
				return;
			}

		} catch (Exception e) {
			if (nativeEventListener != null) {
				nativeEventListener.onFailed(index, 0);
			}
			if (nativeAdClickView != null) {
				nativeAdClickView.setVisibility(View.INVISIBLE);
			}
		}

		// Runs after the fill block or its catch, and any exception it throws is ignored.
		try {
			placeAdChoicesIcon();
		} catch (Exception e) {
		}
	}

	/**
	 * Looks up the host's views by the binder's ids and installs the click handler on the click
	 * view. On first use it also creates the ad-choices ImageView and adds it to nativeAd. A zero
	 * id skips its lookup and keeps the field's earlier value.
	 */
	private void bindNativeAd() {
		impressionSent = false;

		if (nativeAd != null) {
			if (nativeAd.getIgawViewBinder().nativeAdViewId != 0)
				nativeAdClickView = nativeAd.findViewById(nativeAd
						.getIgawViewBinder().nativeAdViewId);

			if (nativeAd.getIgawViewBinder().iconImageId != 0)
				iconImageView = (ImageView) nativeAd.findViewById(nativeAd
						.getIgawViewBinder().iconImageId);

			if (nativeAd.getIgawViewBinder().mainImageId != 0)
				mainImageView = (ImageView) nativeAd.findViewById(nativeAd
						.getIgawViewBinder().mainImageId);

			if (nativeAd.getIgawViewBinder().titleId != 0)
				titleView = (TextView) nativeAd.findViewById(nativeAd
						.getIgawViewBinder().titleId);

			if (nativeAd.getIgawViewBinder().descId != 0)
				descriptionView = (TextView) nativeAd
						.findViewById(nativeAd.getIgawViewBinder().descId);

			if (nativeAd.getIgawViewBinder().callToActionId != 0)
				callToActionView = (TextView) nativeAd.findViewById(nativeAd
						.getIgawViewBinder().callToActionId);

			// This runs whatever the ids are, so a binder without a click view id and no earlier
			// click view throws NullPointerException, which loadNativeAd reports as code 0.
			nativeAdClickView.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Click tracking runs before the landing URL check, so it is sent on every
					// click.
					reportClick();

					if (StringUtil2.isBlank(campaign.getImpressionUrl())) {
						Intent intent = new Intent(Intent.ACTION_VIEW);
						intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

						intent.setData(Uri.parse(campaign.getImpressionUrl()));

						context.startActivity(intent);

						if (nativeEventListener != null)
							nativeEventListener.onClick();
					}
				}
			});

			// Created once per adapter and added to nativeAd only then; later loads reuse it.
			if (adChoicesImageView == null) {
				adChoicesImageView = new ImageView(context);
				adChoicesImageView.setOnClickListener(new View.OnClickListener() {

					@Override
					public void onClick(View v) {
						try {
							if (campaign != null
									&& StringUtil2.isBlank(campaign.getAdvertiserName())) {

								Intent intent = new Intent(
										Intent.ACTION_VIEW);

								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

								intent.setData(Uri.parse(campaign.getAdvertiserName()));
								context.startActivity(intent);
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				});
				nativeAd.addView(adChoicesImageView);
			}
		}
	}

	/**
	 * Reports the impression when isViewFullyVisible returns true; an exception during the check
	 * also reports it.
	 */
	private void checkImpression() {
		try {
			boolean result = isViewFullyVisible(nativeAd);

			if (result) {
				CrashLogger.logError(
						Thread.currentThread(),
						"checkImpression isViewFullyVisible : "
								+ result);
				reportImpression(context);
			}
		} catch (Exception e) {
			reportImpression(context);
		}
	}

	/**
	 * Returns true when the view is shown, has a non-zero size and overlaps at least part of the
	 * window's visible frame, after the action bar height is cut from the frame's top. A hidden,
	 * null or zero-sized view gives false, and any exception gives true. Example: a frame top of 0
	 * and a 56-pixel action bar give a top of 56, so a view spanning y 0 to 50 gives false and one
	 * spanning 40 to 140 gives true.
	 */
	public boolean isViewFullyVisible(View view) {
		try {
			boolean rc = true;

			if (view != null && view.isShown()
					&& view.getWindowVisibility() != View.GONE) {
				final Rect windowVisibleFrame = new Rect();
				view.getWindowVisibleDisplayFrame(windowVisibleFrame);

				int statusBarHeight = 0;

				// getActionBar exists from API 11, so older versions skip the action bar offset.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					Context ctx = view.getContext();

					if (ctx instanceof Activity
							&& ((Activity) ctx).getActionBar() != null)
						statusBarHeight = ((Activity) ctx).getActionBar()
								.getHeight();
				}

				windowVisibleFrame.top += statusBarHeight;

				final int[] viewLocation = new int[2];
				view.getLocationInWindow(viewLocation);
				final Rect viewRect = new Rect(
						viewLocation[0],
						viewLocation[1],
						viewLocation[0] + view.getWidth(),
						viewLocation[1] + view.getHeight());

				if (view.getWidth() == 0 || view.getHeight() == 0)
					return false;

				// Rect.intersect returns true on any non-empty overlap and also shrinks
				// windowVisibleFrame, which is not used afterwards.
				rc = rc && windowVisibleFrame.intersect(viewRect);

				return rc;
			} else
				return false;
		} catch (Exception e) {
			return true;
		}
	}

	/**
	 * Runs on every layout pass of nativeAd's tree until reportImpression or destroyNativeAd
	 * removes it.
	 */
	ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			try {
				if (impressionSent == false) {
					checkImpression();
				}
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Repeats the check on scroll, so an ad scrolled into view is counted without a new layout
	 * pass.
	 */
	ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
		@Override
		public void onScrollChanged() {
			try {
				if (impressionSent == false) {
					checkImpression();
				}
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Sends a CLICK tracking event for each entry of the campaign's image URL list that passes the
	 * isBlank check; a null list or campaign is swallowed by the catch.
	 */
	private void reportClick() {
		try {
			for (int i = 0; i < campaign.getImageUrls().size(); i++) {
				String clickUrl = campaign.getImageUrls().get(i);
				if (StringUtil2.isBlank(clickUrl)) {
					CrashLogger.logError(
							Thread.currentThread(),
							String.format(
									"Click Report URL Called in nativeAd : %s ",
									clickUrl));
					SspCore.getInstance()
							.getTracker()
							.track(context, TrackingEvents.Type.CLICK, clickUrl);
				}
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Sends IMPRESSION tracking for each qualifying entry of the campaign's click URL list, then
	 * sets impressionSent, removes both observers and calls onImpression. An exception before
	 * impressionSent is set leaves it false, so later layout or scroll events try again.
	 */
	private void reportImpression(final Context context) {
		try {
			for (int i = 0; i < campaign.getClickUrls().size(); i++) {
				String impressionUrl = campaign.getClickUrls().get(i);
				if (StringUtil2.isBlank(impressionUrl)) {
					CrashLogger.logError(
							Thread.currentThread(),
							String.format(
									"<Impression in nativeAd url : %s>",
									impressionUrl));
					SspCore.getInstance()
							.getTracker()
							.track(context, TrackingEvents.Type.IMPRESSION,
									impressionUrl);
				}
			}

			impressionSent = true;

			// API 16 added removeOnGlobalLayoutListener; older versions only have
			// removeGlobalOnLayoutListener.
			if (Build.VERSION.SDK_INT < 16) {
				nativeAd.getViewTreeObserver().removeGlobalOnLayoutListener(
						globalLayoutListener);
			} else {
				nativeAd.getViewTreeObserver().removeOnGlobalLayoutListener(
						globalLayoutListener);
			}

			nativeAd.getViewTreeObserver().removeOnScrollChangedListener(
					scrollChangedListener);

			if (nativeEventListener != null) {
				nativeEventListener.onImpression();
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Scales sourceHeight by mainImageWidth over sourceWidth in double arithmetic and truncates.
	 * Example: a cached width of 360 and a source of 720 by 400 give a factor of 0.5 and a height
	 * of 200. A zero source width makes the factor infinite, which the cast turns into
	 * Integer.MAX_VALUE for a positive height.
	 */
	private int scaleHeight(int sourceWidth, int sourceHeight) {
		double factor = mainImageWidth / (double) sourceWidth;
		return (int) (sourceHeight * factor);
	}

	/**
	 * Each campaign flag marks one view as required: clickable needs the title, auto-play the
	 * description, skippable the icon, muted the main image and verified the call-to-action view.
	 * The first flagged view found null returns false, and an exception also returns false.
	 */
	private boolean hasRequiredAssets() {
		try {
			if (campaign.isClickable()
					&& titleView == null) {
				CrashLogger.logWarning(Thread.currentThread(),
						"checkRequiredAssets adTitleView Null");
				return false;
			} else if (campaign.isAutoPlay()
					&& descriptionView == null) {
				CrashLogger.logWarning(Thread.currentThread(),
						"checkRequiredAssets adDescView Null");
				return false;
			} else if (campaign.isSkippable()
					&& iconImageView == null) {
				CrashLogger.logWarning(Thread.currentThread(),
						"checkRequiredAssets iconImageView Null");
				return false;
			} else if (campaign.isMuted()
					&& mainImageView == null) {
				CrashLogger.logWarning(Thread.currentThread(),
						"checkRequiredAssets mainImageView Null");
				return false;
			} else if (campaign.isVerified()
					&& callToActionView == null) {
				CrashLogger.logWarning(Thread.currentThread(),
						"checkRequiredAssets ctaTextView Null");
				return false;
			} else
				return true;

		} catch (Exception e) {
			return false;
		}
	}

	/**
	 * When the campaign's deeplink field passes the isBlank check, the ad-choices view is placed
	 * top-right as a square of 20 converted by DisplayScaler.toPixels. It then loads that field as
	 * its image and is brought to the front once the bitmap arrives; otherwise the view is hidden.
	 */
	private void placeAdChoicesIcon() {
		if (StringUtil2.isBlank(campaign.getDeeplink())) {
			int width = (int) DisplayScaler.toPixels(context, Float.valueOf(20));
			int height = (int) DisplayScaler.toPixels(context, Float.valueOf(20));
			FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(width, height);

			params.gravity = Gravity.TOP | Gravity.RIGHT;
			adChoicesImageView.setLayoutParams(params);

			ImageLoader2.display(
					campaign.getDeeplink(), null, 0, 0, new ImageLoader2.BitmapCallback() {
						@Override
						public void onBitmapLoaded(Bitmap bitmap) {
							if (bitmap != null) {
								adChoicesImageView.setImageBitmap(bitmap);
								adChoicesImageView.bringToFront();
							}
						}
					});

			adChoicesImageView.setVisibility(View.VISIBLE);
		} else {

			if (adChoicesImageView != null) {
				adChoicesImageView.setVisibility(View.GONE);
			}
		}
	}

	/**
	 * Lets the caller trigger the same one-time visibility check outside layout and scroll events.
	 */
	@Override
	public void checkIgawNativeImpression() {
		try {
			if (impressionSent == false) {
				checkImpression();
			}
		} catch (Exception e) {
		}
	}

	/**
	 * Reports onLoaded when the bundle has ads and fetches nothing here; showRewardVideoAd reads
	 * the ad from the bundle it is given.
	 */
	@Override
	public void loadRewardVideoAd(Context context, AdBundle adBundle,
								  final int index) {

		try {
			CrashLogger.logError(Thread.currentThread(),
					"IgaworksAdapter loadRewardVideoAd");

			if (MediationLoader.hasAdapters(adBundle)) {
				CrashLogger.logWarning(
						Thread.currentThread(),
						"rewardVideoAd : Success to load in "
								+ getNetworkName());

				if (rewardVideoEventListener != null) {
					rewardVideoEventListener.onLoaded(index);
				}

			} else {
				CrashLogger.logStackTrace(Thread.currentThread(),
						"failed to load in " + getNetworkName());

				if (rewardVideoEventListener != null) {
					rewardVideoEventListener.onLoadFailed(index);
				}
			}

		} catch (Exception e) {
			if (rewardVideoEventListener != null) {
				rewardVideoEventListener.onLoadFailed(index);
			}
			CrashLogger.reportCrash(Thread.currentThread(), e);
		}
	}

	@Override
	public void destroyRewardVideoAd() {

	}

	/**
	 * Clearing the registry's close listener stops later closes from reaching this adapter's
	 * listener.
	 */
	@Override
	public void destroyInterstitial() {
		try {
			InterstitialListenerRegistry.getInstance().setCloseListener(null);
		} catch (Exception e) {
		}
	}

	/**
	 * Stops impression watching and resets impressionSent; the bound views, campaign and
	 * ad-choices view are kept for the next load.
	 */
	@Override
	public void destroyNativeAd() {
		try {
			impressionSent = false;

			if (Build.VERSION.SDK_INT < 16) {
				nativeAd.getViewTreeObserver().removeGlobalOnLayoutListener(
						globalLayoutListener);
			} else {
				nativeAd.getViewTreeObserver().removeOnGlobalLayoutListener(
						globalLayoutListener);
			}

			nativeAd.getViewTreeObserver().removeOnScrollChangedListener(
					scrollChangedListener);
		} catch (Exception e) {
		}
	}

	@Override
	public void checkValidMediation() {

	}

	/**
	 * The map is stored by reference and sent with each later interstitial launch.
	 */
	@Override
	public void setCustomExtras(HashMap<String, Object> customExtras) {
		this.customExtras = customExtras;
	}

	/**
	 * Like loadRewardVideoAd, this succeeds or fails only on whether the bundle has ads.
	 */
	@Override
	public void loadInterstitial(Context context, AdBundle adBundle, int index) {
		try {
			CrashLogger.logError(Thread.currentThread(),
					"IgaworksAdapter loadInterstitial");

			if (MediationLoader.hasAdapters(adBundle)) {
				CrashLogger.logWarning(Thread.currentThread(),
						"InterstitialAd : Success to load in "
								+ getNetworkName());

				if (interstitialEventListener != null) {
					interstitialEventListener.onLoaded(index);
				}

			} else {
				CrashLogger.logStackTrace(Thread.currentThread(),
						"failed to load in " + getNetworkName());

				if (interstitialEventListener != null) {
					interstitialEventListener.onLoadFailed(index);
				}
			}

		} catch (Exception e) {
			if (interstitialEventListener != null) {
				interstitialEventListener.onLoadFailed(index);
			}
			CrashLogger.reportCrash(Thread.currentThread(), e);
		}
	}

	@Override
	public void setNativeMediationAdapterEventListener(NativeListener listener) {
		nativeEventListener = listener;
	}

	@Override
	public void setBannerMediationAdapterEventListener(BannerListener listener) {
		bannerEventListener = listener;
	}

	@Override
	public void setRewardVideoMediationAdapterEventListener(
			RewardVideoListener listener) {
		rewardVideoEventListener = listener;
	}

	@Override
	public void setInterstitialMediationAdapterEventListener(
			InterstitialListener listener) {
		interstitialEventListener = listener;
	}

	@Override
	public void resumeRewardVideoAd() {
	}

	@Override
	public void pauseRewardVideoAd() {
	}

}
