/*
 * Shows a full-screen video ad built from an ad response string that arrives in the launching
 * Intent, using the Google IMA SDK. onCreate reads the extras, creates the loader and its
 * listeners, builds a FrameLayout as the ad surface and requests ads, in that order, because each
 * step uses fields the one before it set. The loaded listener takes the AdsManager, starts it on
 * LOADED and, on ALL_ADS_COMPLETED, may notify a video listener and send a tracking event before
 * closing. The fields preloaded, adStarted, adFailed and cacheSaved are shared by the lifecycle
 * callbacks and the SDK listeners, and releaseAndFinish is the common exit path.
 */
package com.igaworks.ssp.part.video.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.ads.interactivemedia.v3.api.Ad;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdErrorEvent;
import com.google.ads.interactivemedia.v3.api.AdEvent;
import com.google.ads.interactivemedia.v3.api.AdsLoader;
import com.google.ads.interactivemedia.v3.api.AdsManager;
import com.google.ads.interactivemedia.v3.api.AdsManagerLoadedEvent;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.igaworks.ssp.common.SspCore;
import com.igaworks.ssp.common.device.TrackingEvents;
import com.igaworks.ssp.common.util.StringUtil2;
import com.igaworks.ssp.common.crash.CrashLogger;
import com.igaworks.ssp.part.video.listener.VideoAdListenerHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

import unnamed.StringCipher;

/**
 * Each failure path and the normal end of the ad go through releaseAndFinish, and onDestroy then
 * reports the close to one of two listener holders depending on preloaded.
 */
public class IGAWVideoActivity extends Activity {

	private FrameLayout adContainer;
	/**
	 * The raw ad response from the Intent, passed unchanged to the AdsRequest as its response body
	 * rather than as a tag URL.
	 */
	private String adResponse;
	private Context activityContext;
	private ImaSdkFactory imaSdkFactory;
	private AdsLoader adsLoader;
	private AdsManager adsManager;
	/**
	 * Chooses between two flows: when true, back press is ignored, completion notifies
	 * VideoAdListenerHolder and sends a tracking event, and onDestroy notifies that holder; when
	 * false, back closes the activity and onDestroy notifies InterstitialListenerHolder.
	 */
	private boolean preloaded = false;
	/**
	 * Becomes set after the first successful tracking send, so saveAdToCache does its work at most
	 * once for each activity instance.
	 */
	private boolean cacheSaved = false;
	/**
	 * Set only by the STARTED event; onPause and onResume forward to the AdsManager only while
	 * this is set, so an ad that has not begun playing is never paused or resumed.
	 */
	private boolean adStarted = false;
	/**
	 * Replaced from the Intent only when preloaded is set; otherwise this decoded default stays in
	 * use.
	 */
	private String cacheKey = StringCipher.decode(-1719314338, 1208235499, new byte[0]);
	/**
	 * Set by either ad error listener and cleared again on STARTED; ALL_ADS_COMPLETED skips
	 * completion reporting while it is set.
	 */
	private boolean adFailed = false;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		try {
			super.onCreate(savedInstanceState);

			// Kept as a field so the anonymous SDK listeners and setupAdContainer can reach the
			// activity as a Context.
			activityContext = IGAWVideoActivity.this;

			try {
				Intent intent = getIntent();
				// The extra key is decoded at runtime; a missing extra leaves adResponse null,
				// which then goes into the AdsRequest.
				adResponse = intent.getStringExtra(StringCipher.decode(487854347, -1341987003, -458644945, -6909534,
						new byte[]{}));
				// The default for a missing boolean extra is itself the result of comparing a
				// decoded integer against a threshold.
				preloaded = intent.getBooleanExtra(StringCipher.decode(-1945264040,
						new byte[]{}, 2049888916, -2037214546, -798584957),
						Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1);
				// The cache key is read only in the preloaded flow, because only that flow calls
				// saveAdToCache.
				if(preloaded) {
					cacheKey = intent.getStringExtra(StringCipher.decode(new byte[]{}, -1227314024, -1045892497,
							-214127023, -65132617));
				}
			} catch (Exception e) {
				// If reading the extras throws, a method with a decoded name is invoked on the
				// exception reflectively, and setup continues with the fields at their initial
				// values.
				e.getClass()
						.getMethod(StringCipher.decode(-483002359, -1530844738, new byte[]{}, -1642685658),
								new Class[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0])
						.invoke(e,
								new Object[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0]);
			}

			// Must come before requestAds, which uses imaSdkFactory and adsLoader set here.
			initAdsLoader();

			// Must come before requestAds, which attaches adContainer to the AdDisplayContainer.
			setupAdContainer();

			requestAds(adResponse);
		} catch (Throwable thrown) {
			// Rethrows any reflective checked exception without wrapping it, so the caller sees
			// the original type.
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onDestroy() {
		// The preloaded flag set in onCreate chooses which listener holder is told the ad closed;
		// each holder is notified only when it has a listener registered.
		if(preloaded){
			if(VideoAdListenerHolder.getInstance().getListener() != null) {
				VideoAdListenerHolder.getInstance().notifyClosed();
			}
		}else{
			if(com.igaworks.ssp.part.interstitial.listener.InterstitialListenerHolder.getInstance().getListener() != null){
				// The int passed to notifyClosed comes from comparing a decoded integer with zero,
				// giving either 0 or 1.
				com.igaworks.ssp.part.interstitial.listener.InterstitialListenerHolder.getInstance().notifyClosed(
						Integer.parseInt(StringCipher.decode(new byte[]{}, -1037612244, 104825093, -641474885, -1310446719)) <= 0 ? 0 : 1);
			}
		}
		super.onDestroy();
	}

	@Override
	public void onResume() {
		try {
			// Obtains a Thread by invoking a static method, named by a decoded string, on a class
			// also named by a decoded string, and logs a decoded lifecycle message with it; the
			// reflective arrays have lengths set by decoded comparisons.
			CrashLogger.logError((Thread) Class.forName(StringCipher.decode(-846371812, 1431921538, 387212578,
					new byte[]{}, -1920846306))
					.getMethod(StringCipher.decode(-1478696584, -1364345254, -1465011497, 887021268, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0])
					.invoke(null,
							new Object[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) <= 1 ? 0 : 1]),
					StringCipher.decode(-1035121228, new byte[]{}, -1644744069, 1778364545, -33779218));
			// adsManager is null before loading and after releaseAndFinish, and adStarted is only
			// set by STARTED, so the pause and resume calls reach only a live, playing manager.
			if(adsManager != null && adStarted)
				adsManager.resume();
			super.onResume();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onPause() {
		try {
			CrashLogger.logError((Thread) Class.forName(StringCipher.decode(-846371812, 1431921538, 387212578,
					new byte[]{}, -1920846306))
					.getMethod(StringCipher.decode(-1478696584, -1364345254, -1465011497, 887021268, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0])
					.invoke(null,
							new Object[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) <= 1 ? 0 : 1]),
					StringCipher.decode(2081769499, 1694965311, new byte[]{}, 1595861146, -1405263820));
			// Mirrors onResume: pause is forwarded only while a manager exists and has reported
			// STARTED.
			if(adsManager != null && adStarted)
				adsManager.pause();
			super.onPause();
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	@Override
	public void onBackPressed() {
		try {
			CrashLogger.logError((Thread) Class.forName(StringCipher.decode(-846371812, 1431921538, 387212578,
					new byte[]{}, -1920846306))
					.getMethod(StringCipher.decode(-1478696584, -1364345254, -1465011497, 887021268, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0])
					.invoke(null,
							new Object[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) <= 1 ? 0 : 1]),
					StringCipher.decode(1266558823, -1430921459, 1542305568, new byte[]{}, -83152231));
			// In the preloaded flow back press only logs; super.onBackPressed is never called, so
			// the activity stays open until the ad ends or fails.
			if(!preloaded){
				releaseAndFinish();
			}
		} catch (Throwable thrown) {
			throw sneakyThrow(thrown);
		}
	}

	/**
	 * Initialize the AdsLoader.
	 */
	private void initAdsLoader() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		// Any exception in this block is logged through CrashLogger and the activity is closed,
		// but onCreate still goes on to setupAdContainer and requestAds afterwards.
		try{
			if (imaSdkFactory == null) {
				imaSdkFactory = ImaSdkFactory.getInstance();
			}

			if (adsLoader == null) {
				adsLoader = imaSdkFactory.createAdsLoader(activityContext);
			}

			// The loader used from here on is the one created on this line, and both listeners are
			// attached to it.
			adsLoader = imaSdkFactory.createAdsLoader(activityContext);
			adsLoader.addAdErrorListener(new AdErrorEvent.AdErrorListener() {
				@Override
				public void onAdError(AdErrorEvent adErrorEvent) {
					try {
						// The Thread for logging is fetched reflectively through a class name and
						// a method name that are both decoded at runtime.
						Thread thread = (Thread) Class.forName(StringCipher.decode(203354824, new byte[]{}, 937105182, -556205363))
								.getMethod(StringCipher.decode(1198584773, new byte[]{}, -4665815),
										new Class[Integer.parseInt(StringCipher.decode(1843135194, new byte[]{}, 360544151)) > 1 ? 1 : 0])
								.invoke(null,
										new Object[Integer.parseInt(StringCipher.decode(1843135194, new byte[]{}, 360544151)) > 1 ? 1 : 0]);
						// Builds the log message in two reflective steps on a StringBuilder: a
						// method with a decoded name taking one String is called first with
						// decoded text and then with the SDK error message, and each call's result
						// is cast back to StringBuilder.
						StringBuilder builder = new StringBuilder();
						String text = StringCipher.decode(-975015390, -2137557023, new byte[]{}, -255944342, -1044912501);
						String methodName = StringCipher.decode(new byte[]{}, -1532177054, 990319842, -1333015542, -1591726178);
						// The array length comes from comparing a decoded integer with zero, and
						// the slot written on the next line comes from a separate decoded
						// comparison.
						Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-788271777, -1124083124, new byte[]{},
								747579909)) > 0 ? 1 : 0];
						parameterTypes[Integer.parseInt(StringCipher.decode(1843135194, new byte[]{}, 360544151)) > 1 ? 1 : 0] = String.class;
						Method method = builder.getClass().getMethod(methodName, parameterTypes);
						Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(-788271777, -1124083124, new byte[]{},
								747579909)) > 0 ? 1 : 0];
						arguments[Integer.parseInt(StringCipher.decode(1843135194, new byte[]{}, 360544151)) > 1 ? 1 : 0] = text;
						StringBuilder afterText = (StringBuilder) method.invoke(builder, arguments);
						String message = adErrorEvent.getError().getMessage();
						String nextMethodName = StringCipher.decode(new byte[]{}, -1532177054, 990319842, -1333015542, -1591726178);
						Class[] nextParameterTypes = new Class[Integer.parseInt(StringCipher.decode(-788271777, -1124083124, new byte[]{},
								747579909)) > 0 ? 1 : 0];
						nextParameterTypes[Integer.parseInt(StringCipher.decode(1843135194, new byte[]{}, 360544151)) > 1 ? 1 : 0] = String.class;
						Method nextMethod = afterText.getClass().getMethod(nextMethodName, nextParameterTypes);
						Object[] nextArguments = new Object[Integer.parseInt(StringCipher.decode(-788271777, -1124083124, new byte[]{},
								747579909)) > 0 ? 1 : 0];
						nextArguments[Integer.parseInt(StringCipher.decode(1843135194, new byte[]{}, 360544151)) > 1 ? 1 : 0] = message;
						StringBuilder afterMessage = (StringBuilder) nextMethod.invoke(afterText, nextArguments);
						// A no-argument method with a decoded name turns the builder into the
						// String that is logged.
						CrashLogger.logError(thread, (String) afterMessage.getClass()
								.getMethod(StringCipher.decode(1318765955, 1248343617, new byte[]{}, -155217520)).invoke(afterMessage));
						// Marks the failure before closing so that an ALL_ADS_COMPLETED arriving
						// later does not report completion.
						adFailed = true;
						releaseAndFinish();
					} catch (Throwable thrown) {
						throw sneakyThrow(thrown);
					}
				}

				// A local copy of the unchecked rethrow helper, used by the catch block above to
				// rethrow reflective exceptions from inside the listener.
				private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
					throw (T) thrown;
				}
			});
			// adsLoadedListener is an instance-field initializer, so it is already assigned when
			// onCreate reaches this line, even though its declaration comes later in the class.
			adsLoader.addAdsLoadedListener(adsLoadedListener);
		}catch (Exception e){
			// Same reflective logging pattern as the listeners: a Thread is obtained through
			// decoded names, a decoded prefix and the exception's text are combined in a
			// StringBuilder, and the result goes to CrashLogger.
			Thread thread = (Thread) Class.forName(StringCipher.decode(-846371812, 1431921538, 387212578,
					new byte[]{}, -1920846306))
					.getMethod(StringCipher.decode(-1478696584, -1364345254, -1465011497, 887021268, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0])
					.invoke(null,
							new Object[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0]);
			StringBuilder builder = new StringBuilder();
			String text = StringCipher.decode(new byte[]{}, 384941495, 1400127151);
			String methodName = StringCipher.decode(1242950774, new byte[]{}, -1224518935);
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -1037612244, 104825093, -641474885,
					-1310446719)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0] = String.class;
			Method method = builder.getClass().getMethod(methodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1037612244, 104825093, -641474885,
					-1310446719)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0] = text;
			StringBuilder afterText = (StringBuilder) method.invoke(builder, arguments);
			// The exception text comes from a no-argument method on the exception, looked up by a
			// decoded name and cast to String.
			String errorText = (String) e.getClass()
					.getMethod(StringCipher.decode(new byte[]{}, 1018954510, 1533105924, 632017086),
							new Class[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0])
					.invoke(e,
							new Object[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0]);
			String nextMethodName = StringCipher.decode(1242950774, new byte[]{}, -1224518935);
			Class[] nextParameterTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -1037612244, 104825093, -641474885,
					-1310446719)) > 0 ? 1 : 0];
			nextParameterTypes[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0] = String.class;
			StringBuilder afterError = (StringBuilder) afterText.getClass().getMethod(nextMethodName, nextParameterTypes)
					.invoke(afterText, errorText);
			CrashLogger.logError(thread, (String) afterError.getClass()
					.getMethod(StringCipher.decode(new byte[]{}, -2079345434, -1303837679, 206616487)).invoke(afterError));
			// Closes the activity when the loader cannot be set up; adsManager is still null at
			// this point, so only finish takes effect.
			releaseAndFinish();
		}
	}

	/**
	 * Creates the ad container.
	 * Setup UX.
	 */
	private void setupAdContainer() throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		// The FrameLayout is built with a Context obtained by invoking a decoded no-argument
		// method on the activity, not with the activity itself.
		adContainer = new FrameLayout((Context) activityContext.getClass()
				.getMethod(StringCipher.decode(-1946628513, -433479558, new byte[]{}),
						new Class[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0])
				.invoke(activityContext,
						new Object[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0]));
		// Width and height are each 0 or MATCH_PARENT, chosen by comparing a decoded integer with
		// zero.
		FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
				Integer.parseInt(StringCipher.decode(-1312733451, new byte[]{}, -1968815526)) > 0 ? 0 : FrameLayout.LayoutParams.MATCH_PARENT,
				Integer.parseInt(StringCipher.decode(-1312733451, new byte[]{}, -1968815526)) > 0 ? 0 : FrameLayout.LayoutParams.MATCH_PARENT);
		layoutParams.gravity = Gravity.TOP;
		// The layout params are applied through a method looked up by a decoded name that takes
		// ViewGroup.LayoutParams.
		String methodName = StringCipher.decode(1812340686, new byte[]{}, 2123672090);
		Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -1037612244, 104825093, -641474885,
				-1310446719)) > 0 ? 1 : 0];
		parameterTypes[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0] = ViewGroup.LayoutParams.class;
		Method method = adContainer.getClass().getMethod(methodName, parameterTypes);
		Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1037612244, 104825093, -641474885,
				-1310446719)) > 0 ? 1 : 0];
		arguments[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0] = layoutParams;
		method.invoke(adContainer, arguments);
		// The background is one of two framework color resource ids, chosen by comparing a decoded
		// integer with a fixed threshold; the resource id itself, not a resolved color, is passed
		// to the reflected setter.
		int backgroundColor = Integer.parseInt(StringCipher.decode(-19216003, new byte[]{}, -187960353,
				-640942165, 1292819842)) > 17170444 ? android.R.color.transparent : android.R.color.black;
		String colorMethodName = StringCipher.decode(-656143868, new byte[]{}, 246830224);
		Class[] colorParameterTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -1037612244, 104825093, -641474885,
				-1310446719)) > 0 ? 1 : 0];
		colorParameterTypes[0] = int.class;
		// invoke boxes the int resource id, which then matches the int.class parameter type looked
		// up just before.
		adContainer.getClass().getMethod(colorMethodName, colorParameterTypes).invoke(adContainer, backgroundColor);
		// The container becomes the whole content view, so the ad surface fills the window.
		setContentView(adContainer);
	}

	/**
	 * Request advertisements from a {@link AdsLoader}.
	 */
	private void requestAds(String adTag) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException,
			InvocationTargetException {
		try{
			// Depends on imaSdkFactory from initAdsLoader; an NPE from a missing factory or loader
			// is an Exception and ends in the logging and finish path below.
			AdDisplayContainer adDisplayContainer = imaSdkFactory.createAdDisplayContainer();
			adDisplayContainer.setAdContainer(adContainer);

			AdsRequest request = imaSdkFactory.createAdsRequest();
			// Passes the response body itself, so the SDK parses the ad from this string instead
			// of fetching it from a URL.
			request.setAdsResponse(adTag);
			request.setAdDisplayContainer(adDisplayContainer);

			// The call only starts loading; the outcome arrives later through adsLoadedListener or
			// the loader's error listener.
			adsLoader.requestAds(request);
		} catch (Exception e) {
			Thread thread = (Thread) Class.forName(StringCipher.decode(-846371812, 1431921538, 387212578,
					new byte[]{}, -1920846306))
					.getMethod(StringCipher.decode(-1478696584, -1364345254, -1465011497, 887021268, new byte[]{}),
							new Class[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0])
					.invoke(null,
							new Object[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0]);
			StringBuilder builder = new StringBuilder();
			// Builds the failure log message the same way as initAdsLoader's catch block, with a
			// different decoded prefix.
			String text = StringCipher.decode(-595926647, 1771378414, new byte[]{});
			String methodName = StringCipher.decode(1242950774, new byte[]{}, -1224518935);
			Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -1037612244, 104825093, -641474885,
					-1310446719)) > 0 ? 1 : 0];
			parameterTypes[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0] = String.class;
			Method method = builder.getClass().getMethod(methodName, parameterTypes);
			Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1037612244, 104825093, -641474885,
					-1310446719)) > 0 ? 1 : 0];
			arguments[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0] = text;
			StringBuilder afterText = (StringBuilder) method.invoke(builder, arguments);
			String errorText = (String) e.getClass()
					.getMethod(StringCipher.decode(new byte[]{}, 1018954510, 1533105924, 632017086),
							new Class[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0])
					.invoke(e,
							new Object[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0]);
			String nextMethodName = StringCipher.decode(1242950774, new byte[]{}, -1224518935);
			Class[] nextParameterTypes = new Class[Integer.parseInt(StringCipher.decode(new byte[]{}, -1037612244, 104825093, -641474885,
					-1310446719)) > 0 ? 1 : 0];
			nextParameterTypes[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0] = String.class;
			StringBuilder afterError = (StringBuilder) afterText.getClass().getMethod(nextMethodName, nextParameterTypes)
					.invoke(afterText, errorText);
			CrashLogger.logError(thread, (String) afterError.getClass()
					.getMethod(StringCipher.decode(new byte[]{}, -2079345434, -1303837679, 206616487)).invoke(afterError));
			// Closes the activity when the request cannot be built or sent.
			releaseAndFinish();
		}
	}

	/**
	 * An event listener to respond to events fired by
	 * the SDK as the AdsManager loads an ad.
	 */
	private AdsLoader.AdsLoadedListener adsLoadedListener = new AdsLoader.AdsLoadedListener() {
		@Override
		public void onAdsManagerLoaded(AdsManagerLoadedEvent adsManagerLoadedEvent) {
			// Stored in the field so that the lifecycle callbacks, the event listener and
			// releaseAndFinish all work on this same manager.
			adsManager = adsManagerLoadedEvent.getAdsManager();

			if (adsManager != null) {

				// A playback error logs the SDK message, sets adFailed and closes, like the
				// loader's error listener.
				adsManager.addAdErrorListener(
						new AdErrorEvent.AdErrorListener() {
							@Override
							public void onAdError(AdErrorEvent adErrorEvent) {
								try {
									// This listener fetches its Thread and builds its message
									// through its own decoded names and counts, in the same
									// pattern as the loader's error listener.
									Thread thread = (Thread) Class.forName(StringCipher.decode(new byte[]{}, -369337779, -1346500401,
											1082144696, 1066040886))
											.getMethod(StringCipher.decode(-304602339, new byte[]{}, -883760989, -293592993, 1214586182),
													new Class[Integer.parseInt(StringCipher.decode(588773647, new byte[]{}, -617890870,
															596928924, -195903430)) > 1 ? 1 : 0])
											.invoke(null,
													new Object[Integer.parseInt(StringCipher.decode(588773647, new byte[]{}, -617890870,
															596928924, -195903430)) > 1 ? 1 : 0]);
									StringBuilder builder = new StringBuilder();
									String text = StringCipher.decode(new byte[]{}, -844415428, 410026075, 615475280);
									String methodName = StringCipher.decode(new byte[]{}, -758915275, -2147094473, -849053984);
									Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-1999726729, -1918547520,
											new byte[]{}, 2141779974, 861911668)) > 0 ? 1 : 0];
									parameterTypes[Integer.parseInt(StringCipher.decode(588773647, new byte[]{}, -617890870, 596928924,
											-195903430)) > 1 ? 1 : 0] = String.class;
									Method method = builder.getClass().getMethod(methodName, parameterTypes);
									Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(-1999726729, -1918547520,
											new byte[]{}, 2141779974, 861911668)) > 0 ? 1 : 0];
									arguments[Integer.parseInt(StringCipher.decode(588773647, new byte[]{}, -617890870, 596928924,
											-195903430)) > 1 ? 1 : 0] = text;
									StringBuilder afterText = (StringBuilder) method.invoke(builder, arguments);
									String message = adErrorEvent.getError().getMessage();
									String nextMethodName = StringCipher.decode(new byte[]{}, -758915275, -2147094473, -849053984);
									Class[] nextParameterTypes = new Class[Integer.parseInt(StringCipher.decode(-1999726729, -1918547520,
											new byte[]{}, 2141779974, 861911668)) > 0 ? 1 : 0];
									nextParameterTypes[Integer.parseInt(StringCipher.decode(588773647, new byte[]{}, -617890870, 596928924,
											-195903430)) > 1 ? 1 : 0] = String.class;
									Method nextMethod = afterText.getClass().getMethod(nextMethodName, nextParameterTypes);
									Object[] nextArguments = new Object[Integer.parseInt(StringCipher.decode(-1999726729, -1918547520,
											new byte[]{}, 2141779974, 861911668)) > 0 ? 1 : 0];
									nextArguments[Integer.parseInt(StringCipher.decode(588773647, new byte[]{}, -617890870, 596928924,
											-195903430)) > 1 ? 1 : 0] = message;
									StringBuilder afterMessage = (StringBuilder) nextMethod.invoke(afterText, nextArguments);
									CrashLogger.logError(thread, (String) afterMessage.getClass()
											.getMethod(StringCipher.decode(742562261, 1905137951, -625367564, new byte[]{}))
											.invoke(afterMessage));
									// Must be set before releaseAndFinish so that a later
									// ALL_ADS_COMPLETED skips the completion notice and the cache
									// step.
									adFailed = true;
									releaseAndFinish();
								} catch (Throwable thrown) {
									throw sneakyThrow(thrown);
								}
							}

							private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
								throw (T) thrown;
							}
						});

				adsManager.addAdEventListener(
						new AdEvent.AdEventListener() {
							@Override
							public void onAdEvent(AdEvent adEvent) {
								try {
									// Every event, whatever its type, is first logged with its
									// type, ad and ad data before being dispatched below.
									Thread thread = (Thread) Class.forName(StringCipher.decode(529785295, -827979517, 1910453078,
											766489541, new byte[]{}))
											.getMethod(StringCipher.decode(new byte[]{}, 16199023, -384846494, -1085881043),
													new Class[Integer.parseInt(StringCipher.decode(985093310, 1038004171, new byte[]{})) > 1 ? 1 : 0])
											.invoke(null,
													new Object[Integer.parseInt(StringCipher.decode(985093310, 1038004171, new byte[]{})) > 1 ? 1 : 0]);
									StringBuilder builder = new StringBuilder();
									String text = StringCipher.decode(-1861118216, 1386403752, -1003839147, new byte[]{});
									String methodName = StringCipher.decode(-632204323, 339982564, 1695805724, 1713834601, new byte[]{});
									Class[] parameterTypes = new Class[Integer.parseInt(StringCipher.decode(-1893187655, 1083029392,
											-493718678, 1032947974, new byte[]{})) > 0 ? 1 : 0];
									parameterTypes[Integer.parseInt(StringCipher.decode(985093310, 1038004171, new byte[]{})) > 1 ? 1 : 0] = String.class;
									Method method = builder.getClass().getMethod(methodName, parameterTypes);
									Object[] arguments = new Object[Integer.parseInt(StringCipher.decode(-1893187655, 1083029392,
											-493718678, 1032947974, new byte[]{})) > 0 ? 1 : 0];
									arguments[Integer.parseInt(StringCipher.decode(985093310, 1038004171, new byte[]{})) > 1 ? 1 : 0] = text;
									StringBuilder afterText = (StringBuilder) method.invoke(builder, arguments);
									// The event type is appended through a reflected method whose
									// parameter type is Object, unlike the String parameter used
									// for the prefix.
									AdEvent.AdEventType type = adEvent.getType();
									String nextMethodName = StringCipher.decode(-632204323, 339982564, 1695805724, 1713834601, new byte[]{});
									Class[] nextParameterTypes = new Class[Integer.parseInt(StringCipher.decode(-1893187655, 1083029392,
											-493718678, 1032947974, new byte[]{})) > 0 ? 1 : 0];
									nextParameterTypes[Integer.parseInt(StringCipher.decode(985093310, 1038004171, new byte[]{})) > 1 ? 1 : 0] = Object.class;
									Method nextMethod = afterText.getClass().getMethod(nextMethodName, nextParameterTypes);
									Object[] nextArguments = new Object[Integer.parseInt(StringCipher.decode(-1893187655, 1083029392,
											-493718678, 1032947974, new byte[]{})) > 0 ? 1 : 0];
									nextArguments[Integer.parseInt(StringCipher.decode(985093310, 1038004171, new byte[]{})) > 1 ? 1 : 0] = type;
									StringBuilder afterType = (StringBuilder) nextMethod.invoke(afterText, nextArguments);
									// A decoded separator goes between the type and the ad, and
									// another between the ad and its data map; each is appended by
									// a method looked up with an explicit parameter class.
									String firstSeparator = StringCipher.decode(-1958505535, -869107638, 1116817334, new byte[]{}, 396130908);
									StringBuilder afterFirstSeparator = (StringBuilder) afterType.getClass()
											.getMethod(StringCipher.decode(-632204323, 339982564, 1695805724, 1713834601, new byte[]{}),
													String.class).invoke(afterType, firstSeparator);
									Ad ad = adEvent.getAd();
									StringBuilder afterAd = (StringBuilder) afterFirstSeparator.getClass()
											.getMethod(StringCipher.decode(-632204323, 339982564, 1695805724, 1713834601, new byte[]{}),
													Object.class).invoke(afterFirstSeparator, ad);
									String secondSeparator = StringCipher.decode(654759538, -1256568437, -348429245, new byte[]{}, -2079629324);
									StringBuilder afterSecondSeparator = (StringBuilder) afterAd.getClass()
											.getMethod(StringCipher.decode(-632204323, 339982564, 1695805724, 1713834601, new byte[]{}),
													String.class).invoke(afterAd, secondSeparator);
									Map adData = adEvent.getAdData();
									StringBuilder afterAdData = (StringBuilder) afterSecondSeparator.getClass()
											.getMethod(StringCipher.decode(-632204323, 339982564, 1695805724, 1713834601, new byte[]{}),
													Object.class).invoke(afterSecondSeparator, adData);
									CrashLogger.logError(thread, (String) afterAdData.getClass()
											.getMethod(StringCipher.decode(717351647, -792027681, new byte[]{})).invoke(afterAdData));

									// The inner catch turns any failure while handling an event
									// into closing the activity, while failures in the logging
									// above are rethrown through sneakyThrow.
									try {
										switch (adEvent.getType()) {
											case LOADED:
												// Playback starts only after the manager reports
												// LOADED, which follows adsManager.init below.
												adsManager.start();
												break;
											case STARTED:
												adStarted = true;
												// A successful start clears any earlier failure
												// flag, so completion can still be reported for this
												// ad.
												adFailed = false;
												break;
											case ALL_ADS_COMPLETED:
												// Completion is reported and cached only in the
												// preloaded flow and only while no error is flagged;
												// the activity closes in every case.
												if(preloaded && !adFailed) {
													if(VideoAdListenerHolder.getInstance().getListener() != null) {
														VideoAdListenerHolder.getInstance().notifyCompleted();
													}
													// Receives the cacheKey taken from the Intent in
													// onCreate, or the decoded default if the flow was
													// not preloaded.
													saveAdToCache(activityContext, cacheKey);
												}
												releaseAndFinish();
												break;
											default:
												break;
										}
									} catch (Exception js) {
										releaseAndFinish();
									}
								} catch (Throwable thrown) {
									throw sneakyThrow(thrown);
								}
							}

							private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
								throw (T) thrown;
							}
						});

				// Event delivery, including LOADED, starts after init, so both listeners must be
				// attached before this call.
				adsManager.init();
			} else {
				// With no manager there is nothing to play, so the activity closes at once.
				releaseAndFinish();
			}
		}
	};

	/**
	 * Records a finished preloaded ad under its key and sends AD_REQUEST with that key; any
	 * exception is swallowed, so a failure here never stops releaseAndFinish from running
	 * afterwards.
	 */
	private void saveAdToCache(Context context, String key){
		try {
			// A blank key is logged and skipped, so no tracking event goes out without a usable
			// key.
			if (!StringUtil2.isNotBlank(key)) {
				CrashLogger.logError(Thread.currentThread(), StringCipher.decode(new byte[]{}, -120624108, -2105342384));
				return;
			}

			// Guards against sending the tracking event twice from repeated completion events.
			if(cacheSaved){
				CrashLogger.logError(Thread.currentThread(), StringCipher.decode(-1356102844, 133559904, new byte[]{}, 1553150561));
				return;
			}
			// A decoded format pattern is filled with the key for a log line written before the
			// event is sent.
			String format = StringCipher.decode(-1997081275, new byte[]{}, 1803787365, 666215283);
			Object[] formatArguments = new Object[Integer.parseInt(StringCipher.decode(new byte[]{}, -1037612244, 104825093, -641474885,
					-1310446719)) > 0 ? 1 : 0];
			formatArguments[Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1 ? 1 : 0] = key;
			CrashLogger.logError(Thread.currentThread(), String.format(format, formatArguments));
			SspCore.getInstance().getTracker().sendEvent(context, TrackingEvents.Event.AD_REQUEST, key);
			// The flag's new value comes from comparing a decoded integer with zero and is set
			// only after sendEvent has returned without throwing.
			cacheSaved = Integer.parseInt(StringCipher.decode(new byte[]{}, -1037612244, 104825093, -641474885, -1310446719)) > 0;
		}catch (Exception e){
		}
	}

	/**
	 * Common exit: it resets adStarted from a decoded comparison, destroys and clears the manager
	 * so later onPause and onResume calls skip it, and then finishes the activity.
	 */
	private void releaseAndFinish(){
		try{
			adStarted = Integer.parseInt(StringCipher.decode(-736382169, -131875577, new byte[]{}, -1346785023)) > 1;
			if(adsManager != null){
				adsManager.destroy();
				// Clearing the reference also stops a second call from destroying the same manager
				// again.
				adsManager = null;
			}
			finish();
		}catch (Exception ex){
			// finish is repeated here so the activity still closes when resetting the flag or
			// destroying the manager throws.
			finish();
		}
	}

	/**
	 * Throws the given throwable without declaring it.
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		// The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
		// as it is; the RuntimeException return type lets callers write throw sneakyThrow(t) for
		// the compiler's flow checks.
		throw (T) thrown;
	}

}
