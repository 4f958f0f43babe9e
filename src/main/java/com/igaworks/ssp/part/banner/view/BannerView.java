/*
 * Shows one ad inside a LinearLayout, either as HTML in a web view or as a bitmap in an image
 * view, depending on adData.isEnabled(). loadAd sizes the child for the AdSize, starts loading,
 * and then either runs the tracker pass at once or registers layout and scroll listeners. Those
 * listeners call checkVisibility until isViewVisible reports the view on screen; that pass sets
 * impressionSent, after which the listeners remove themselves. Taps on the web view set the
 * clicked flag, which the WebViewClient consumes when a matching URL is requested. The load result
 * reaches the BannerListener at most once per registration, on the main thread, and destroy tears
 * down the web view and the tree observer listeners.
 */
package com.igaworks.ssp.part.banner.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.igaworks.ssp.AdSize;
import com.igaworks.ssp.NonLeakingWebView;
import com.igaworks.ssp.common.SspCore;
import com.igaworks.ssp.common.crash.CrashLogger;
import com.igaworks.ssp.common.data.AdData;
import com.igaworks.ssp.common.device.TrackingEvents;
import com.igaworks.ssp.common.image.ImageLoader2;
import com.igaworks.ssp.common.util.DisplayScaler;
import com.igaworks.ssp.common.util.FileUtils;
import com.igaworks.ssp.common.util.MainThreadRunner;
import com.igaworks.ssp.common.util.NetworkHelper;
import com.igaworks.ssp.common.util.PreferenceStore;
import com.igaworks.ssp.common.util.StringUtil2;

import unnamed.StringCipher;

public class BannerView extends LinearLayout {

	/**
	 * Replaced on every loadAd call, and used for starting activities, writing the HTML file and
	 * sending trackers.
	 */
	private Context context;

	/**
	 * Both child views are created lazily in loadAd from the application context and reused across
	 * later loads; destroy nulls only webView.
	 */
	private ImageView imageView;
	private NonLeakingWebView webView;

	/**
	 * Set by loadAd; both tracker methods read its URL lists, so a null value there throws inside
	 * their swallowed try blocks.
	 */
	private AdData adData;

	/**
	 * Cleared after the first success or failure callback and by destroy, so later notifications
	 * are dropped.
	 */
	private BannerView.BannerListener listener;
	private AdSize adSize;
	/**
	 * When true, the container background is set from a pixel sampled out of the rendered web page
	 * or the loaded bitmap.
	 */
	private boolean sampleBackground;

	/**
	 * Stamped just before the web view starts loading; onPageFinished logs the elapsed
	 * milliseconds against it.
	 */
	private long loadStartTime = 0;

	/**
	 * Set by touchListener on a tap and consumed by shouldOverrideUrlLoading, so only a navigation
	 * that follows a tap launches an Intent.
	 */
	private boolean clicked = false;
	/**
	 * Last colour sampled by postCheck; a new sample equal to it schedules another poll instead of
	 * reapplying the background.
	 */
	private int lastPixel = 0;
	/**
	 * Counts postCheck polls that found a content height of 0; onPageFinished resets it before
	 * polling starts.
	 */
	private int loadCount = 0;

	/**
	 * Set at the end of sendClickTrackers; every visibility hook checks it first, so the tracker
	 * pass stops running once it is set.
	 */
	private boolean impressionSent = false;
	private boolean trackVisibility = false;

	/**
	 * Runs checkVisibility on every layout pass until impressionSent is set, then unregisters
	 * itself on the next pass; before API 16 only the older method name exists.
	 */
	ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
		@Override
		public void onGlobalLayout() {
			if (impressionSent) {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					getViewTreeObserver().removeGlobalOnLayoutListener(this);
				} else {
					getViewTreeObserver().removeOnGlobalLayoutListener(this);
				}
			} else
				checkVisibility();
		}
	};

	/**
	 * Same pattern as the layout listener for scroll changes; any exception is swallowed so a
	 * scroll event can never crash the host.
	 */
	ViewTreeObserver.OnScrollChangedListener scrollListener = new ViewTreeObserver.OnScrollChangedListener() {
		@Override
		public void onScrollChanged() {
			try {
				if (impressionSent) {
					getViewTreeObserver().removeOnScrollChangedListener(this);
				} else
					checkVisibility();
			} catch (Exception e) {
			}
		}
	};

	/**
	 * Tells a tap from a drag by comparing the ACTION_DOWN and ACTION_UP coordinates stored in
	 * downX and downY.
	 */
	private View.OnTouchListener touchListener = new View.OnTouchListener() {

		private float downX;
		private float downY;
		// Maximum movement in pixels on each axis for a gesture to fall into the tap branch of
		// isClick.
		private int threshold = 200;

		// Each axis is checked separately: down (10,10) and up (250,20) gives dx 240 > 200, so the
		// first branch applies, while up (150,90) stays within 200 on both axes and takes the
		// second.
		private boolean isClick(float downX, float upX, float downY, float upY) {
			float differenceX = Math.abs(downX - upX);
			float differenceY = Math.abs(downY - upY);

			if (differenceX > threshold || differenceY > threshold) {
				return Integer.parseInt(StringCipher.decrypt(-1917025550, 1847124522, new byte[]{})) > 1;
			} else {
				return Integer.parseInt(StringCipher.decrypt(1285897954, -2094030428, -877133603, -2137216862, new byte[]{})) > 0;
			}
		}

		@Override
		public boolean onTouch(View view, MotionEvent motionEvent) {
			switch (motionEvent.getAction()) {
				case MotionEvent.ACTION_DOWN:
					downX = motionEvent.getX();
					downY = motionEvent.getY();
					break;
				case MotionEvent.ACTION_UP:
					float upX = motionEvent.getX();
					float upY = motionEvent.getY();
					// clicked is only written when isClick reports a tap; a drag leaves the
					// previous value in place.
					if (isClick(downX, upX, downY, upY)) {
						clicked = Integer.parseInt(StringCipher.decrypt(1285897954, -2094030428, -877133603, -2137216862, new byte[]{})) > 0;
					}
					break;
			}
			// The returned flag decides whether the web view still receives the touch event for
			// its own handling.
			return Integer.parseInt(StringCipher.decrypt(-1917025550, 1847124522, new byte[]{})) > 1;
		}
	};

	private WebViewClient webViewClient = new WebViewClient() {

		@Override
		public void onPageFinished(WebView view, String url) {
			super.onPageFinished(view, url);

			try {

				// A page can finish loading from the cached file while offline, so connectivity is
				// checked here and the load is reported as a failure without one.
				if (!NetworkHelper.isConnected(context.getApplicationContext())) {
					CrashLogger.logError(Thread.currentThread(), StringCipher.decrypt(596205676, 524383486, 1963059081, new byte[]{}));
					notifyFailure();
				} else {
					// Resets the tap flag and the empty-content poll counter before any content
					// checks for this page.
					clicked = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1086850259, 2001478986, 62652555)) > 1;
					loadCount = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1086850259, 2001478986, 62652555)) > 1 ? 1 : 0;
					long elapsed = (System.currentTimeMillis() - loadStartTime);

					CrashLogger.logError(Thread.currentThread(), StringCipher.decrypt(29862372, 645319676, new byte[]{}, -1282145746, 58397295) + elapsed);

					// addView throws if the child already has a parent, and onPageFinished can run
					// more than once, so the web view is attached only the first time.
					if (webView.getParent() == null) {
						addView(webView);
					}

					// In the sampling path, success is reported first, then the drawing cache is
					// built and postCheck is scheduled 350 ms later to sample a pixel once the
					// page has been drawn.
					if (sampleBackground) {
						notifySuccess();
						webView.setDrawingCacheQuality(Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1490362284, 525429525, -182555806)) > 524287 ? 524288 : 524287);
						webView.setDrawingCacheEnabled(Integer.parseInt(StringCipher.decrypt(new byte[]{}, 539130973, 1110502116, 1765825495, 1518107736)) > 0);
						webView.buildDrawingCache();
						if (webView != null) {
							postCheck(350, Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1086850259, 2001478986, 62652555)) > 1);
						}
					} else {
						// Without sampling, the web view is made visible according to a decrypted
						// flag and resized through applySize before success is reported.
						view.setVisibility(Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1086850259, 2001478986, 62652555)) <= 1 ? View.VISIBLE : 1);

						applySize(view.getContext());
						notifySuccess();
					}
				}
			} catch (Exception e) {
				CrashLogger.reportCrash(Thread.currentThread(), e);
				notifyFailure();
			}
		}

		// On API 21 and later the requested URL comes from the request; on older versions the web
		// view's current URL is used instead.
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
			try {
				String url = null;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
					url = request.getUrl().toString();
				} else {
					url = view.getUrl();
				}

				// URLs matching any of three decrypted patterns are handled outside the web view;
				// any other URL is loaded in place by view.loadUrl.
				if (url != null && (url.contains(StringCipher.decrypt(2066202747, 1760465424, new byte[]{})) || url.contains(StringCipher.decrypt(1549953913, 1903338923, -827442220, new byte[]{}, 457940907)) || url.startsWith(StringCipher.decrypt(-57872279, new byte[]{}, 1738461325)))) {
					// A matching navigation without a preceding tap is only reported through the
					// return value, and no activity is started.
					if (clicked) {
						// The flag is cleared before launching, so one tap can open at most one
						// URL; sendImpressionTrackers then sends the image-URL trackers.
						clicked = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1086850259, 2001478986, 62652555)) > 1;
						sendImpressionTrackers(adData);
						Intent intent = new Intent(StringCipher.decrypt(1287135893, -1328460240, new byte[]{}, -1206501645), Uri.parse(url));
						// The chosen flags are needed because context may be the application
						// context, which cannot start an activity without a new task flag.
						intent.addFlags(Integer.parseInt(StringCipher.decrypt(1204730067, new byte[]{}, -21643405, -1191218969, 1009957855)) > 268435457 ? 268435457 : Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}

					return Integer.parseInt(StringCipher.decrypt(new byte[]{}, 539130973, 1110502116, 1765825495, 1518107736)) > 0;
				} else {
					view.loadUrl(url);
					return Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1086850259, 2001478986, 62652555)) > 1;
				}
			} catch (Exception e) {
				CrashLogger.reportCrash(Thread.currentThread(), e);
				return Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1086850259, 2001478986, 62652555)) > 1;
			}
		}

		/**
		 * @deprecated
		 */
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// String-URL overload used by older platforms, with the same matching, tap and launch
			// logic as the request-based overload.
			try {

				if (url != null && (url.contains(StringCipher.decrypt(2066202747, 1760465424, new byte[]{})) || url.contains(StringCipher.decrypt(1549953913, 1903338923, -827442220, new byte[]{}, 457940907)) || url.startsWith(StringCipher.decrypt(-57872279, new byte[]{}, 1738461325)))) {
					if (clicked) {
						clicked = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1086850259, 2001478986, 62652555)) > 1;
						sendImpressionTrackers(adData);
						Intent intent = new Intent(StringCipher.decrypt(1287135893, -1328460240, new byte[]{}, -1206501645), Uri.parse(url));
						intent.addFlags(Integer.parseInt(StringCipher.decrypt(1204730067, new byte[]{}, -21643405, -1191218969, 1009957855)) > 268435457 ? 268435457 : Intent.FLAG_ACTIVITY_NEW_TASK);
						context.startActivity(intent);
					}

					return Integer.parseInt(StringCipher.decrypt(new byte[]{}, 539130973, 1110502116, 1765825495, 1518107736)) > 0;
				} else {
					view.loadUrl(url);
					return Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1086850259, 2001478986, 62652555)) > 1;
				}
			} catch (Exception e) {
				CrashLogger.reportCrash(Thread.currentThread(), e);
				return Integer.parseInt(StringCipher.decrypt(new byte[]{}, -1086850259, 2001478986, 62652555)) > 1;
			}
		}
	};

	/**
	 * adSize must be stored before initLayout, which reads it to pick the container size; context
	 * is stored inside initLayout.
	 */
	public BannerView(Context context, AdSize size, boolean sampleBackground) {
		super(context);

		this.adSize = size;
		this.sampleBackground = sampleBackground;

		initLayout(context);
	}

	/**
	 * Polls the rendered web page on its own message queue after ms milliseconds, rescheduling
	 * itself until a pixel can be sampled; force skips the empty-content wait and always applies
	 * the sample.
	 */
	private void postCheck(final int ms, final boolean force) {
		webView.postDelayed(new Runnable() {
			@Override
			public void run() {
				// set when a further check has been scheduled from this run
				boolean rescheduled = false;
				try {
					// Content height 0 means nothing is drawn yet: loadCount rises and another
					// poll runs in 100 ms, with the next force value chosen by whether loadCount
					// has passed the decrypted limit mx.
					if (!force && webView.getContentHeight() == 0) {
						loadCount += Integer.parseInt(StringCipher.decrypt(new byte[]{}, -167237122, -1689131812, 1064430056)) <= 0 ? 0 : 1;
						int mx = Integer.parseInt(StringCipher.decrypt(-761145321, new byte[]{}, 2140979603)) <= 3 ? 2 : 3;
						if (loadCount > mx) {
							postCheck(100, Integer.parseInt(StringCipher.decrypt(965220385, 339862982, new byte[]{}, -1197670374)) > 0);
						} else {
							postCheck(100, Integer.parseInt(StringCipher.decrypt(-801406187, 12005869, 719575359, new byte[]{}, 316417995)) > 1);
						}
						rescheduled = true;
					} else {
						// Samples one pixel from the drawing cache; if it is forced or differs
						// from lastPixel (0 at first, so any non-zero first sample counts), it
						// becomes the background and the cache is released, otherwise another poll
						// runs in 150 ms.
						Bitmap bitmap = webView.getDrawingCache(Integer.parseInt(StringCipher.decrypt(-801406187, 12005869, 719575359, new byte[]{}, 316417995)) > 1);
						// A null cache bitmap ends polling without rescheduling, leaving the
						// background unchanged.
						if (bitmap != null) {
							int pixel = bitmap.getPixel(Integer.parseInt(StringCipher.decrypt(965220385, 339862982, new byte[]{}, -1197670374)) > 0 ? 1 : 0,
									Integer.parseInt(StringCipher.decrypt(965220385, 339862982, new byte[]{}, -1197670374)) > 0 ? 1 : 0);
							if (force || lastPixel != pixel) {
								setBackgroundColor(pixel);
								webView.setDrawingCacheEnabled(Integer.parseInt(StringCipher.decrypt(-801406187, 12005869, 719575359, new byte[]{}, 316417995)) > 1);
								webView.destroyDrawingCache();
								lastPixel = pixel;
							} else {
								postCheck(150, Integer.parseInt(StringCipher.decrypt(965220385, 339862982, new byte[]{}, -1197670374)) > 0);
								rescheduled = true;
							}
						}
					}
				} catch (Exception ex) {
					CrashLogger.reportCrash(Thread.currentThread(), ex);
				} finally {

					// Runs even after an exception: when no further poll is queued the web view is
					// made visible, and the visibility check is retried while no tracker pass has
					// run.
					if (webView != null) {
						webView.setVisibility(rescheduled
								? (Integer.parseInt(StringCipher.decrypt(-801406187, 12005869, 719575359, new byte[]{}, 316417995)) > 1 ? 1 : View.VISIBLE)
								: View.VISIBLE);
					}

					if (!impressionSent)
						checkVisibility();
				}
			}
		}, ms);
	}

	/**
	 * Sends a TrackingEvents.Type.IMPRESSION event for each non-blank entry of getImageUrls; it is
	 * called from the tap and image-click paths, and an exception stops the remaining URLs
	 * silently.
	 */
	private void sendImpressionTrackers(AdData adData) {
		try {
			for (int i = Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1 ? 1 : 0; i < adData.getImageUrls().size(); i++) {
				final String trackerUrl = adData.getImageUrls().get(i);

				if (StringUtil2.isNotBlank(trackerUrl)) {
					// The argument array size and the index written are both derived from
					// decrypted constants and feed only the log message.
					Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -167237122, -1689131812, 1064430056)) > 0 ? 1 : 0];
					formatArgs[Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1 ? 1 : 0] = trackerUrl;
					CrashLogger.logError(Thread.currentThread(), String.format(StringCipher.decrypt(1521112729, new byte[]{}, -38155947), formatArgs));
					SspCore.getInstance()
							.getTracker()
							.track(context,
									TrackingEvents.Type.IMPRESSION,
									trackerUrl);
				}

			}
		} catch (Exception ignored) {
		}
	}

	/**
	 * Runs the click-URL tracker pass once isViewVisible reports the banner on screen; if the
	 * check itself throws, the pass runs anyway.
	 */
	private void checkVisibility() {
		try {
			boolean visibility = isViewVisible(this);
			if (visibility) {

				CrashLogger.logError(Thread.currentThread(), StringCipher.decrypt(-881112658, 717573046, 619440736, -438688766, new byte[]{}) + visibility);
				sendClickTrackers(context);
			}
		} catch (Exception ignored) {
			sendClickTrackers(context);
		}
	}

	/**
	 * Sends a TrackingEvents.Type.CLICK event for each non-blank entry of getClickUrls, then sets
	 * impressionSent; an exception mid-loop skips that assignment, so later visibility checks will
	 * call this again.
	 */
	private void sendClickTrackers(Context context) {
		try {
			for (int i = Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1 ? 1 : 0; i < adData.getClickUrls().size(); i++) {
				final String trackerUrl = adData.getClickUrls().get(i);

				if (StringUtil2.isNotBlank(trackerUrl)) {
					Object[] formatArgs = new Object[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -167237122, -1689131812, 1064430056)) > 0 ? 1 : 0];
					formatArgs[Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1 ? 1 : 0] = trackerUrl;
					CrashLogger.logError(Thread.currentThread(),
							String.format(StringCipher.decrypt(1787780904, -1366869805, new byte[]{}, -292788802, 2144966140), formatArgs));
					SspCore.getInstance().getTracker()
							.track(context, TrackingEvents.Type.CLICK, trackerUrl);
				}
			}
			impressionSent = Integer.parseInt(StringCipher.decrypt(new byte[]{}, -167237122, -1689131812, 1064430056)) > 0;
		} catch (Exception ignored) {
		}
	}

	// releases the web view and removes the tree observer listeners
	public void destroy() {
		// listener is nulled first so no callback reaches the host after destroy; the web view
		// teardown is posted to the main looper because web view calls must run on the UI thread,
		// whatever thread calls destroy.
		try {
			listener = null;

			new Handler(Looper.getMainLooper()).post(new Runnable() {
				@Override
				public void run() {
					try {
						if (webView != null) {
							// Loads a decrypted URL before the view is detached and destroyed.
							webView.loadUrl(StringCipher.decrypt(1520015822, new byte[]{}, 455124883, 2106138853, -24123110));
							webView.clearDisappearingChildren();
							webView.removeAllViews();
							// Detaching before destroy keeps a destroyed web view out of this
							// layout.
							if (webView.getParent() != null)
								((ViewGroup) webView.getParent()).removeView(webView);
							webView.destroy();
							webView = null;
						}
					} catch (Exception e) {
						CrashLogger.reportCrash(Thread.currentThread(), e);
					}
				}
			});

			// Listener removal happens right away on the calling thread, not in the posted
			// runnable.
			if (this.globalLayoutListener != null) {
				if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
					getViewTreeObserver().removeGlobalOnLayoutListener(
							globalLayoutListener);
				} else {
					getViewTreeObserver().removeOnGlobalLayoutListener(
							globalLayoutListener);
				}
			}

			if (this.scrollListener != null) {
				getViewTreeObserver().removeOnScrollChangedListener(
						scrollListener);
			}
		} catch (Exception ex) {
			CrashLogger.reportCrash(Thread.currentThread(), ex);
		}
	}

	/**
	 * Sets the container size from adSize: 320x50 gets a 50 dp height, 320x100 a 100 dp height,
	 * each with a width chosen by a decrypted comparison, and any other size a fixed 300x250 dp
	 * box, all converted with DisplayScaler.toPixels.
	 */
	public void initLayout(Context context) {
		try {
			CrashLogger.logWarning(Thread.currentThread(), StringCipher.decrypt(837393797, new byte[]{-17,-103,70,-41,-90,-66,72,-62,-15,-104,93,-56,-11,-75,78,-51,-24,-110,93,-11,-17,-110,88}, -1194419370, 1075947451));
			this.context = context;

			ViewGroup.LayoutParams containerLayoutParams = adSize == AdSize.BANNER_320x50 ? new LinearLayout.LayoutParams(
					Integer.parseInt(StringCipher.decrypt(1863696422, -1087833051, new byte[]{})) <= -2 ? LinearLayout.LayoutParams.WRAP_CONTENT : LinearLayout.LayoutParams.MATCH_PARENT,
					(int) DisplayScaler.toPixels(context, 50f))
					: (adSize == AdSize.BANNER_320x100) ? new LinearLayout.LayoutParams(
					Integer.parseInt(StringCipher.decrypt(1863696422, -1087833051, new byte[]{})) > 0 ? 0 : LinearLayout.LayoutParams.MATCH_PARENT, (int) DisplayScaler.toPixels(context,
					100f))
					: new LinearLayout.LayoutParams((int) DisplayScaler.toPixels(
					context, 300f), (int) DisplayScaler.toPixels(context, 250f));

			setLayoutParams(containerLayoutParams);
			// The initial background comes from a decrypted value, and centred gravity keeps a
			// fixed-size child in the middle of a wider container.
			setBackgroundColor(Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1 ? 1 : 0);

			setGravity(Gravity.CENTER);
		} catch (Exception e) {
			CrashLogger.reportCrash(Thread.currentThread(), e);
		}
	}

	/**
	 * Loads one ad, choosing the HTML or image path, then either schedules visibility tracking or
	 * sends the click-URL trackers at once; a null adData or any exception becomes a failure
	 * callback.
	 */
	public void loadAd(Context context, AdData adData, boolean trackVisibilityPermitted) {
		this.adData = adData;
		this.context = context;
		this.trackVisibility = trackVisibilityPermitted;
		int viewWidth = 0;
		int viewHeight = 0;

		try {
			CrashLogger.logError(Thread.currentThread(), StringCipher.decrypt(new byte[]{}, -853008411, 522402491) + trackVisibilityPermitted);
			if (adData == null) {
				notifyFailure();
			} else {
				if (imageView == null) {
					imageView = new ImageView(this.context.getApplicationContext());
				}
				if (webView == null) {
					webView = new NonLeakingWebView(this.context.getApplicationContext());
				}

				// Drops any drawing cache left from a previous ad so postCheck cannot sample stale
				// pixels.
				webView.setDrawingCacheEnabled(Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1);
				webView.destroyDrawingCache();

				// For the 320-wide sizes in portrait, when 320 dp converts to 480 px or less the
				// width comes from a decrypted choice; otherwise it is a fixed 320 dp, so 320 dp
				// converting to 640 px gives a 640 px wide child.
				if (adSize == AdSize.BANNER_320x50) {
					viewHeight = (int) DisplayScaler.toPixels(this.context, 50f);

					if (!DisplayScaler.isLandscape(this.context)
							&& (DisplayScaler.toPixels(this.context, 320f) <= 480)) {
						viewWidth = Integer.parseInt(StringCipher.decrypt(1863696422, -1087833051, new byte[]{})) <= 0 ? LayoutParams.MATCH_PARENT : 0;
					} else {
						viewWidth = (int) DisplayScaler.toPixels(this.context, 320f);
					}
				} else if (adSize == AdSize.BANNER_320x100) {
					viewHeight = (int) DisplayScaler.toPixels(this.context, 100f);

					if (!DisplayScaler.isLandscape(this.context)
							&& (DisplayScaler.toPixels(this.context, 320f) <= 480)) {
						viewWidth = Integer.parseInt(StringCipher.decrypt(1863696422, -1087833051, new byte[]{})) <= 0 ? LayoutParams.MATCH_PARENT : 0;
					} else {
						viewWidth = (int) DisplayScaler.toPixels(this.context, 320f);
					}
				} else {
					viewWidth = (int) DisplayScaler.toPixels(this.context, 300f);
					viewHeight = (int) DisplayScaler.toPixels(this.context, 250f);
				}

				// The enabled flag selects the web view path; otherwise the first creative is
				// shown as a bitmap.
				if (this.adData.isEnabled()) {

					// Remote web contents debugging is switched only when CrashLogger is enabled
					// and the API level is 19 or higher.
					if (CrashLogger.isEnabled() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
						WebView.setWebContentsDebuggingEnabled(Integer.parseInt(StringCipher.decrypt(new byte[]{}, -167237122, -1689131812, 1064430056)) > 0);
					}

					if (this.imageView != null) {
						this.imageView.setVisibility(View.GONE);
					}

					// Initial web view visibility comes from a decrypted comparison;
					// onPageFinished or postCheck changes it later.
					this.webView.setVisibility(Integer.parseInt(StringCipher.decrypt(new byte[]{}, -121142862, 678067039)) > 3 ? View.INVISIBLE : 3);
					this.webView.setLayoutParams(new LayoutParams(viewWidth, viewHeight));
					webView.getSettings().setJavaScriptEnabled(Integer.parseInt(StringCipher.decrypt(new byte[]{}, -167237122, -1689131812, 1064430056)) > 0);
					this.webView.setVerticalScrollBarEnabled(Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1);
					this.webView.setVerticalScrollbarOverlay(Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1);
					this.webView.setHorizontalScrollBarEnabled(Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1);
					this.webView.setHorizontalScrollbarOverlay(Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1);
					// The drawing cache must be on for postCheck to read pixels from the rendered
					// page.
					this.webView.setDrawingCacheEnabled(0 < 1);
					this.webView.setOnTouchListener(touchListener);
					this.webView.setWebViewClient(webViewClient);
					this.webView.getSettings().setDefaultTextEncodingName(StringCipher.decrypt(new byte[]{}, -1389371711, 452795003, -932993366, 1148910705));

					this.loadStartTime = System.currentTimeMillis();

					// The HTML from getThumbnailUrl is written to a private file under
					// getFilesDir; a null value throws here and ends in the outer failure path.
					String fileName = FileUtils.generateFileName();
					CrashLogger.logError(Thread.currentThread(), StringCipher.decrypt(new byte[]{}, 559251478, -942025581, 987765462) + fileName);
					String innerHtml = this.adData.getThumbnailUrl();
					FileUtils
							.write(this.context,
									fileName,
									innerHtml.getBytes(),
									FileUtils.FileMode.MODE_PRIVATE);
					String cachedFileUrl = this.context.getFilesDir().getPath() + StringCipher.decrypt(-1611913171, -1395923016, 843346765, -1955394634, new byte[]{}) + fileName;

					// The URL prefix depends on whether the path starts with the decrypted
					// separator.
					String fileUrl = cachedFileUrl.startsWith(StringCipher.decrypt(-1611913171, -1395923016, 843346765, -1955394634, new byte[]{})) ? StringCipher.decrypt(-1547112201, new byte[]{}, 1717895367, -650171701) + cachedFileUrl
							: StringCipher.decrypt(-2084860894, new byte[]{}, 613315397, 1264162409) + cachedFileUrl;

					// The cached file is loaded when it exists; otherwise the HTML is passed
					// directly, via loadData on API levels above 10 and loadDataWithBaseURL with a
					// null base on older ones.
					if (FileUtils.exists(cachedFileUrl)) {
						CrashLogger.logError(Thread.currentThread(), StringCipher.decrypt(new byte[]{}, 549573619, -1817360705));
						this.webView.loadUrl(fileUrl);
					} else {
						CrashLogger.logError(Thread.currentThread(), StringCipher.decrypt(826462341, 1241260349, new byte[]{}, -519183288, 323525241));
						if (Build.VERSION.SDK_INT > 10) {
							this.webView.loadData(this.adData.getThumbnailUrl(), StringCipher.decrypt(1714162020, new byte[]{}, -207933074, -854256560, -635814878), null);
						} else {
							this.webView.loadDataWithBaseURL(null, this.adData.getThumbnailUrl(),
									StringCipher.decrypt(new byte[]{}, -1418972698, 1803398623, 954780415),
									StringCipher.decrypt(-1386766487, 150325175, new byte[]{}, -2009215009, 895492050), null);
						}
					}

					// Stores the web view's user agent in PreferenceStore; a failure here is
					// ignored so it cannot fail the ad load.
					try {
						String userAgent = this.webView.getSettings().getUserAgentString();
						if (userAgent != null && userAgent.length() > 0) {
							PreferenceStore.getInstance().putString(this.context, StringCipher.decrypt(new byte[]{}, -1657269786, 1523617874), StringCipher.decrypt(1521344934, -360579444, 348615362, new byte[]{}, 575342709), userAgent);
						}
					} catch (Exception ignored) {
					}

				} else {
					// The image path hides the web view; FIT_XY stretches the bitmap to exactly
					// viewWidth by viewHeight, and the image view is attached only once.
					if (this.webView != null) {
						this.webView.setVisibility(View.GONE);
					}

					imageView.setVisibility(View.VISIBLE);
					imageView.setScaleType(ImageView.ScaleType.FIT_XY);
					imageView.setLayoutParams(new LayoutParams(viewWidth, viewHeight));
					if (imageView.getParent() == null) {
						addView(imageView);
					}

					// Takes the value of the first creative; an empty creative list throws here
					// and ends in the outer failure path.
					ImageLoader2.load(this.adData.getCreatives().get(0).getValue(), this.imageView, viewWidth, viewHeight,
                            new ImageLoader2.BitmapCallback() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap) {
                                    // A null bitmap reports failure; otherwise the background is
                                    // optionally sampled from one pixel before the bitmap is shown
                                    // and success is reported.
                                    if (bitmap != null) {
                                        if (sampleBackground) {
                                            int pixel = bitmap.getPixel(
                                                    Integer.parseInt(StringCipher.decrypt(718700745, -1396666068, new byte[]{}, 349506127, 781923650)) > 0 ? 1 : 0,
                                                    Integer.parseInt(StringCipher.decrypt(718700745, -1396666068, new byte[]{}, 349506127, 781923650)) <= 0 ? 0 : 1);
                                            setBackgroundColor(pixel);
                                        }
                                        imageView.setImageBitmap(bitmap);
                                        notifySuccess();
                                    } else {
                                        notifyFailure();
                                    }
                                }
                            });
					// Every click sends the image-URL trackers; a browser-style Intent is started
					// only when the description is not blank, using it as the data URI.
					imageView.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View view) {
							sendImpressionTrackers(BannerView.this.adData);
							if (StringUtil2.isNotBlank(BannerView.this.adData.getDescription())) {
								final Intent intent = new Intent(StringCipher.decrypt(new byte[]{}, -415634291, -47336785));
								intent.addFlags(Integer.parseInt(StringCipher.decrypt(1376236234, 385533259, -912256570, 1419723060, new byte[]{})) <= 268435457 ? Intent.FLAG_ACTIVITY_NEW_TASK : 268435457);
								intent.setData(Uri.parse(BannerView.this.adData.getDescription()));
								BannerView.this.context.startActivity(intent);
							}
						}
					});
				}

				// With visibility tracking, impressionSent is cleared and the listeners drive the
				// tracker pass; without it, or if registering them throws, the pass runs
				// immediately.
				if (trackVisibility) {
					impressionSent = false;
					try {
						this.getViewTreeObserver().addOnGlobalLayoutListener(
								globalLayoutListener);

						this.getViewTreeObserver().addOnScrollChangedListener(
								scrollListener);
					} catch (Exception ignored) {
						sendClickTrackers(this.context);
					}
				} else {
					sendClickTrackers(this.context);
				}
			}
		} catch (Exception e) {
			CrashLogger.reportCrash(Thread.currentThread(), e);
			notifyFailure();
		}

	}

	/**
	 * Intersects the view's window rectangle with the visible display frame; a hidden view, a GONE
	 * window or a zero-size view returns a decrypted flag before any geometry is used.
	 */
	public boolean isViewVisible(View view) {
		try {
			if (view == null || !view.isShown() || view.getWindowVisibility() == View.GONE)
				return Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1;

			Rect currentView = new Rect();
			view.getWindowVisibleDisplayFrame(currentView);

			// The top of the frame is pushed down by the action bar height when the context is an
			// Activity with an action bar on API 11 or higher; otherwise the offset comes from a
			// decrypted value.
			int statusBarOffset = Build.VERSION.SDK_INT >= 11 /* Build.VERSION_CODES.HONEYCOMB */ && view.getContext() instanceof Activity && ((Activity) view.getContext()).getActionBar() != null ? ((Activity) view.getContext()).getActionBar().getHeight() : (Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1 ? 1 : 0);
			Rect screen = new Rect(currentView.left, currentView.top + statusBarOffset,
					currentView.right, currentView.bottom);
			int[] location = new int[Integer.parseInt(StringCipher.decrypt(623360852, new byte[]{}, 834262298, -506414273)) <= 3 ? 2 : 3];
			view.getLocationInWindow(location);
			int x = location[Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1 ? 1 : 0];
			int y = location[Integer.parseInt(StringCipher.decrypt(new byte[]{}, -167237122, -1689131812, 1064430056)) > 0 ? 1 : 0];
			// Example: frame (0,0,1080,1920) with an action bar of 168 gives screen
			// (0,168,1080,1920); a 1080x150 view at (0,100) spans (0,100,1080,250), which
			// overlaps, so the result is true.
			Rect view2 = new Rect(x, y, x + view.getWidth(), y + view.getHeight());
			if (view.getWidth() == 0 || view.getHeight() == 0)
				return Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) > 1;
			boolean result = screen.intersect(view2);

			return result;
		} catch (Exception ignored) {
		}

		// Reached only after an exception, returning a decrypted flag.
		return Integer.parseInt(StringCipher.decrypt(new byte[]{}, -167237122, -1689131812, 1064430056)) > 0;
	}

	/**
	 * Visibility and focus changes re-run the visibility check until a tracker pass has run, which
	 * covers cases where no layout or scroll event occurs.
	 */
	@Override
	protected void onVisibilityChanged(@NonNull View changedView, int visibility) {
		super.onVisibilityChanged(changedView, visibility);
		try {
			if (!impressionSent)
				checkVisibility();
		} catch (Exception ignored) {
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasWindowFocus) {
		super.onWindowFocusChanged(hasWindowFocus);
		try {
			if (!impressionSent)
				checkVisibility();
		} catch (Exception ignored) {
		}
	}

	/**
	 * Each registration receives at most one callback, because notifySuccess and notifyFailure
	 * clear the field after calling it.
	 */
	public void setInnerIgaworksBannerListener(BannerView.BannerListener listener) {
		this.listener = listener;
	}

	/**
	 * Posted to the main thread; clearing listener means that of repeated success or failure
	 * calls, for example from several onPageFinished runs, only the first reaches the host.
	 */
	private void notifySuccess() {
		MainThreadRunner.runOnMainThread(new MainThreadRunner.Task() {
			@Override
			public void execute() {
				if (listener != null) {
					listener.onSuccess();
					listener = null;
				}
			}
		});

	}

	private void notifyFailure() {
		MainThreadRunner.runOnMainThread(new MainThreadRunner.Task() {
			@Override
			public void execute() {
				if (listener != null) {
					listener.onFailure();
					listener = null;
				}
			}
		});
	}

	/**
	 * Recomputes the web view size from adSize and the current context with the same dp values as
	 * loadAd, and applies it with a top margin taken from a decrypted comparison.
	 */
	private void applySize(Context context) {
		try {
			int inlineWidth = 0;
			int inlineHeight = 0;

			if (this.adSize == AdSize.BANNER_320x50) {
				inlineHeight = (int) DisplayScaler.toPixels(context, 50f);
				if (!DisplayScaler.isLandscape(context)
						&& (DisplayScaler.toPixels(context, 320f) <= 480)) {
					inlineWidth = Integer.parseInt(StringCipher.decrypt(1863696422, -1087833051, new byte[]{})) > 0 ? 0 : LayoutParams.MATCH_PARENT;
				} else {
					inlineWidth = (int) DisplayScaler.toPixels(context, 320f);
				}
			} else if (this.adSize == AdSize.BANNER_320x100) {
				inlineHeight = (int) DisplayScaler.toPixels(context, 100f);
				if (!DisplayScaler.isLandscape(context)
						&& (DisplayScaler.toPixels(context, 320f) <= 480)) {
					inlineWidth = Integer.parseInt(StringCipher.decrypt(1863696422, -1087833051, new byte[]{})) <= -2 ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
				} else {
					inlineWidth = (int) DisplayScaler.toPixels(context, 320f);
				}
			} else {
				inlineWidth = (int) DisplayScaler.toPixels(context, 300f);
				inlineHeight = (int) DisplayScaler.toPixels(context, 250f);
			}

			if (this.webView != null) {
				LayoutParams layoutParams = new LayoutParams(inlineWidth, inlineHeight);
				layoutParams.topMargin = Integer.parseInt(StringCipher.decrypt(-1065602620, 143639778, -414996086, new byte[]{}, -1591879278)) <= 1 ? 0 : 1;
				webView.setLayoutParams(layoutParams);
			}
		} catch (Exception e) {
			CrashLogger.reportCrash(Thread.currentThread(), e);
		}
	}

	/**
	 * Host callback for the outcome of loadAd, always delivered on the main thread.
	 */
	public interface BannerListener {
		void onSuccess();
		void onFailure();
	}
}
