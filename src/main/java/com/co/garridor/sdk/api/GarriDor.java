package com.co.garridor.sdk.api;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.util.Log;
import android.widget.LinearLayout;

import com.co.garridor.sdk.AdClassLoaderProvider;
import com.co.garridor.sdk.util.L;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Entry point that forwards every call by reflection to classes loaded through
 * AdClassLoaderProvider. The interstitial and exit entry points work only once an initializer has
 * filled the matching static Class field.
 */
public class GarriDor {
	
	/**
	 * Reset to false at the start of both initializers. Set true when the class loader is
	 * null or a reflection step fails.
	 */
	public static boolean isFail = false;
	private static Class<?> interstitialClass;
	private static Class<?> interstitialForNoFillClass;
	private static Class<?> exitClass;
	private static Class<?> exitForNoFillClass;
	public static final int OKBUTTON = 1;
	public static final int APPEXITBTN = 2;
	/**
	 * Values repeat across groups: 3 is both BANNERIMAGE and ALL_APPS_INSTALLED, and 4 is both
	 * CANCENBTN and WAIT_FOR_EXTERNAL_WEB_AD. Compare a code only against its own group.
	 */
	public static final int BANNERIMAGE = 3;
	public static final int CANCENBTN = 4;
	public static final int ALL_APPS_INSTALLED = 3;
	public static final int NOT_EXIST_AD_INFO = 1;
	public static final int NOT_PASS_SHOW_TIME = 2;
	public static final int ERROR = 98;
	public static final int SUCCESS_SHOW_AD = 99;
	public static final int EXTERNAL_WEB_AD_SHOW = 100;
	public static final int EXTERNAL_WEB_AD_FAIL = 101;
	public static final int WAIT_FOR_EXTERNAL_WEB_AD = 4;
	public static final String INTERSTITIAL_RESULT_DATA = "interstitial_result_data";
	public final static int INTERSTITIAL_REQ_CODE = 216611272;
	
	/** 
	 * 전면형 광고를 초기화 한다. 
	 * 별도 스레드에서 광고 클래스를 로드하고, 실패하면 isFail 을 true 로 설정한다.
	 * @param context
	 */
	@SuppressLint("NewApi")
	public static void initialize(final Context context){ // Interstitial Ad 요청시 사전에 초기화해주는 함수.
		
		// Returns before loading finishes. A show call made in the meantime still sees a null
		// class and reports NOT_EXIST_AD_INFO.
		isFail = false;
		// The worker thread keeps only the application context, so an Activity passed in is not
		// held for the life of the thread.
		final Context appContext = context.getApplicationContext();
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(AdClassLoaderProvider.getClassLoader(appContext) == null){
						Log.e("", "ClassLoader is null");
						isFail = true;
					}else{
						// Classes load in order. If ExitPopup fails, interstitialClass is cleared
						// while exitClass stays null, and initialize is not invoked.
						interstitialClass = AdClassLoaderProvider.getClassLoader(appContext).loadClass("com.garridor.sdk.ext.interstitial.Interstitial");
	                    exitClass = AdClassLoaderProvider.getClassLoader(appContext).loadClass("com.garridor.sdk.ext.exit.ExitPopup");
	                    // The null receiver in invoke requires a public static initialize(Context)
	                    // on the loaded class.
	                    Method interstitialMethod = interstitialClass.getMethod("initialize", Context.class);
						interstitialMethod.invoke(null, appContext);
					}
				} catch (ClassNotFoundException e1) {
					e1.printStackTrace();
					isFail = true;
					interstitialClass = null;
				} catch (NoSuchMethodException e1) {
					e1.printStackTrace();
					isFail = true;
					interstitialClass = null;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
					isFail = true;
					interstitialClass = null;
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
					isFail = true;
					interstitialClass = null;
				} catch (InvocationTargetException e) {
					e.printStackTrace();
					isFail = true;
					interstitialClass = null;
				}
			}
		}).start();
	}
	
	/** 
	 * 전면형 광고를 초기화 한다. 미충전형 한정 광고를 사용하기 위해서 사용되어지는 초기화 함수
	 * 별도 스레드에서 광고 클래스를 로드하고, 실패하면 isFail 을 true 로 설정한다.
	 * @param context
	 */
	@SuppressLint("NewApi")
	public static void initializeForFinal(final Context context){ // Interstitial Ad 요청시 사전에 초기화해주는 함수.
		
		isFail = false;
		final Context appContext = context.getApplicationContext();
		
		new Thread(new Runnable() {
			@Override
			public void run() {
				try {
					if(AdClassLoaderProvider.getClassLoader(appContext) == null){
						Log.e("", "ClassLoader is null");
						isFail = true;
					}else{
						// Fills only the NoFill fields, so the Final show methods need this
						// initializer and not initialize().
						interstitialForNoFillClass = AdClassLoaderProvider.getClassLoader(appContext).loadClass("com.garridor.sdk.ext.interstitial.InterstitialForNoFill");
	                    exitForNoFillClass = AdClassLoaderProvider.getClassLoader(appContext).loadClass("com.garridor.sdk.ext.exit.ExitPopupForNoFill");
	                    // This variant's initialize takes an extra boolean, and true is always
	                    // passed.
	                    Method interstitialForNoFillMethod = interstitialForNoFillClass.getMethod("initialize", Context.class, boolean.class);
	                    interstitialForNoFillMethod.invoke(null, appContext, true);
					}
				} catch (ClassNotFoundException e1) {
					e1.printStackTrace();
					isFail = true;
					interstitialForNoFillClass = null;
				} catch (NoSuchMethodException e1) {
					e1.printStackTrace();
					isFail = true;
					interstitialForNoFillClass = null;
				} catch (IllegalAccessException e) {
					e.printStackTrace();
					isFail = true;
					interstitialForNoFillClass = null;
				} catch (IllegalArgumentException e) {
					e.printStackTrace();
					isFail = true;
					interstitialForNoFillClass = null;
				} catch (InvocationTargetException e) {
					e.printStackTrace();
					isFail = true;
					interstitialForNoFillClass = null;
				}
			}
		}).start();
	}
	/** 전면형 광고 리스너 이벤트 **/
	public interface GarriDorListener{
		void onInterstitialClose(int requestCode);	// 전면형 광고 종료 이벤트
		void onResultInterstitial(boolean result, int errorNo);	// Interstitial 광고 결과 수신 이벤트
		void onResultExitDialog(boolean result, int errorNo);		// 종료 다이얼로그 결과 수신 이벤트
	}
	
	/** 종료형 리스너 이벤트 **/
	public interface GarriDorDialogListener{
		/** 선택된 버튼 종류와 함께 다이얼로그가 Dismiss 되면 호출되는 이벤트이다. */
		void onDismissSelectedButton(int selectedButtonCode);
	}
	
	/** Interstitial 광고 요청 
	 * 
	 * GarriDor.showInterstitialAd(參照Context, listener);
	 * - 전면형 광고 리스너 이벤트를 수신하여 처리한다.
	 * 
	 * @param context
	 * @param listener */
	public static void showInterstitialAd(Context context, final GarriDorListener listener){
		final Context appContext = context.getApplicationContext();
		L.d("GarriDor showInterstitialAd");
		
		try {
			// A null listener throws NullPointerException on this branch. A reflection failure
			// below prints a trace and sends nothing to the listener.
			if(interstitialClass == null){
				Log.e("", "interstitialClass is null");
				listener.onResultInterstitial(false, NOT_EXIST_AD_INFO);
				
			}else{
				// getMethod matches exact parameter types. The loaded method must declare this
				// same GarriDorListener interface, not a copy from another loader.
				Method showInterstitialAdMethod = interstitialClass.getMethod("showInterstitialAd", new Class[] {Context.class, GarriDorListener.class });
				showInterstitialAdMethod.invoke(null, appContext, listener);
			}
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
	}
	
	/** 미충전형 광고를 사용하기위해 Interstitial 광고 요청 
	 * 
	 * GarriDor.showInterstitialFinalAd(參照Context, listener);
	 * - 전면형 광고 리스너 이벤트를 수신하여 처리한다.
	 * 
	 * @param context
	 * @param listener */
	public static void showInterstitialFinalAd(Context context, final GarriDorListener listener){
		final Context appContext = context.getApplicationContext();
		L.d("GarriDor showInterstitialAd");
		try {
			// Null until initializeForFinal has completed, whatever initialize() has done.
			if(interstitialForNoFillClass == null){
				Log.e("", "interstitialForNoFillClass is null");
				listener.onResultInterstitial(false, NOT_EXIST_AD_INFO);
			}else{
				Method showInterstitialAdMethod = interstitialForNoFillClass.getMethod("showInterstitialAd",  new Class[] { Context.class, GarriDorListener.class });
				showInterstitialAdMethod.invoke(null, appContext, listener);
			}
			
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
	}
	
	/** 전면형 광고를 결과 수신 방식으로 요청한다.
	 * @param context
	 * @param listener */
	public static void showInterstitialAdForResult(Context context, final GarriDorListener listener){
		final Context appContext = context.getApplicationContext();
		L.d("GarriDor showInterstitialAdForResult");
		try {
			if(interstitialClass == null){
				Log.e("", "interstitialClass is null");
				listener.onResultInterstitial(false, NOT_EXIST_AD_INFO);
			}else{
				Method activityResultInterstitialAdMethod = interstitialClass.getMethod("showInterstitialAdForResult",  new Class[] { Context.class, GarriDorListener.class });
						activityResultInterstitialAdMethod.invoke(null, appContext, listener);
			}
			
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
	}
	/** 미충전형광고를 사용하기 위해 전면형 광고를 결과 수신 방식으로 요청한다.
	 * @param context
	 * @param listener */
	public static void showInterstitialFinalAdForResult(Context context, final GarriDorListener listener){
		final Context appContext = context.getApplicationContext();
		L.d("GarriDor showInterstitialAdForResult");
		try {
			if(interstitialForNoFillClass == null){
				Log.e("", "interstitialForNoFillClass is null");
				listener.onResultInterstitial(false, NOT_EXIST_AD_INFO);
			}else{
				Method activityResultInterstitialForNoFillAdMethod = interstitialForNoFillClass.getMethod("showInterstitialAdForResult",  new Class[] { Context.class, GarriDorListener.class });
						activityResultInterstitialForNoFillAdMethod.invoke(null, appContext, listener);
			}
			
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
	}
	/** 종료 다이얼로그 광고를 노출한다.
	 * 
	 */
	public static void showExitDialog(Activity context, final GarriDorListener listener, final GarriDorDialogListener dialogListener, final DialogInterface.OnDismissListener onDismissListener)
	{
		L.d("GarriDor showExitDialog");
		try {
			// An Activity is passed here rather than the application context because the loaded
			// method takes Activity, as a dialog needs one.
			if(exitClass == null){
				Log.e("", "exitClass is null");
				listener.onResultExitDialog(false, NOT_EXIST_AD_INFO);
			}else{
				Method showExitDialogMethod = exitClass.getMethod("showExitDialog", new Class[] { Activity.class, GarriDorListener.class, GarriDorDialogListener.class, android.content.DialogInterface.OnDismissListener.class });
				showExitDialogMethod.invoke(null, context, listener, dialogListener, onDismissListener);
			}
			
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
	}
	
	/** 미충전형 종료 다이얼로그 광고를 노출한다. - 초기화를 위해서 initializeForFinal 로 초기화후 사용하여야 한다.
	 * 
	 */
	public static void showExitFinalDialog(Activity context, final GarriDorListener listener, final GarriDorDialogListener dialogListener, final DialogInterface.OnDismissListener onDismissListener)
	{
		L.d("GarriDor showExitDialog");
		try {
			if(exitForNoFillClass == null){
				Log.e("", "exitClass is null");
				listener.onResultExitDialog(false, NOT_EXIST_AD_INFO);
			}else{
				Method showExitDialogMethod = exitForNoFillClass.getMethod("showExitDialog", new Class[] { Activity.class, GarriDorListener.class, GarriDorDialogListener.class, android.content.DialogInterface.OnDismissListener.class });
				showExitDialogMethod.invoke(null, context, listener, dialogListener, onDismissListener);
			}
			
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
	}
	
	/**특정 소재를 노출하고 싶을 경우 사용한다.
	 * 
	 * @param context
	 * @param materialNo
	 * @param listener
	 * @param dialogListener
	 * @param onDismissListener
	 */
	public static void showExitDialogForMaterial(Activity context, int materialNo, final GarriDorListener listener, final GarriDorDialogListener dialogListener, final DialogInterface.OnDismissListener onDismissListener)
	{
		L.d("GarriDor showExitDialogForMaterial");
		try {
			if(exitClass == null){
				Log.e("", "exitClass is null");
				listener.onResultExitDialog(false, NOT_EXIST_AD_INFO);
			}else{
				// invoke boxes materialNo to Integer. The Integer is unboxed to match the
				// int.class parameter.
				Method showExitDialogMethod = exitClass.getMethod("showExitDialogForMaterial", new Class[] { Activity.class, int.class, GarriDorListener.class, GarriDorDialogListener.class, android.content.DialogInterface.OnDismissListener.class });
				showExitDialogMethod.invoke(null, context, materialNo, listener, dialogListener, onDismissListener);
			}
			
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
	}
	
	/** 특정 소재를 노출하고 싶을 경우 사용한다. - 초기화를 위해서 initializeForFinal 로 초기화후 사용하여야 한다.
	 * 
	 * @param context
	 * @param materialNo
	 * @param listener
	 * @param dialogListener
	 * @param onDismissListener
	 */
	public static void showExitFinalDialogForMaterial(Activity context, int materialNo, final GarriDorListener listener, final GarriDorDialogListener dialogListener, final DialogInterface.OnDismissListener onDismissListener)
	{
		L.d("GarriDor showExitDialogForMaterial");
		try {
			if(exitForNoFillClass == null){
				Log.e("", "exitForNoFillClass is null");
				listener.onResultExitDialog(false, NOT_EXIST_AD_INFO);
			}else{
				Method showExitDialogMethod = exitForNoFillClass.getMethod("showExitDialogForMaterial", new Class[] { Activity.class, int.class, GarriDorListener.class, GarriDorDialogListener.class, android.content.DialogInterface.OnDismissListener.class });
				showExitDialogMethod.invoke(null, context, materialNo, listener, dialogListener, onDismissListener);
			}
			
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		
	}
	
	/**getExitAdView 작동 메소드, 네이티브 광고등 사용자 커스텀 광고를 사용하기 위해 View를 직접 받아오는 경우 사용
	 * 
	 * @param context
	 * @param listener
	 */
	@SuppressWarnings("rawtypes")
	public static LinearLayout getExitAdView(Activity context, final GarriDorListener listener)
	{
		// Starts as an empty layout, so on any failure the caller gets an empty view rather than
		// null.
		LinearLayout adView = new LinearLayout(context);
		try {
			if(exitClass == null){
				Log.e("", "exitClass is null");
				listener.onResultExitDialog(false, NOT_EXIST_AD_INFO);
			}else{
				Class params[] = new Class[2];
			    params[0] = android.app.Activity.class;
			    params[1] = GarriDorListener.class;
				Method getExitAdViewMethod = exitClass.getMethod("getExitAdView", params); 
				// The loaded method must return a LinearLayout. Any other type throws
				// ClassCastException, which is not caught here.
				adView = (LinearLayout)getExitAdViewMethod.invoke(null, context, listener);
			}
			
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return adView;
	}
	/**getExitFinalAdView 작동 메소드, 네이티브 광고등 사용자 커스텀 광고를 사용하기 위해 View를 직접 받아오는 경우 사용 - 초기화를 위해서 initializeForFinal 로 초기화후 사용하여야 한다.
	 * 
	 * @param context
	 * @param listener
	 */
	@SuppressWarnings("rawtypes")
	public static LinearLayout getExitFinalAdView(Activity context, final GarriDorListener listener)
	{
		// Unlike getExitAdView, this returns null on every failure path, so callers must check
		// before adding it.
		LinearLayout adView = null;
		try {
			if(exitForNoFillClass == null){
				Log.e("", "exitForNoFillClass is null");
				listener.onResultExitDialog(false, NOT_EXIST_AD_INFO);
			}else{
				Class params[] = new Class[2];
			    params[0] = android.app.Activity.class;
			    params[1] = GarriDorListener.class;
				Method getExitAdViewMethod = exitForNoFillClass.getMethod("getExitAdView", params); 
				adView = (LinearLayout)getExitAdViewMethod.invoke(null, context, listener);
			}
		} catch (NoSuchMethodException e1) {
			e1.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		return adView;
	}
	
	/** SDK버전 */
	public static String getSDKVersion(){
		// Yields the string "6".
		return ""+6;
	}
	
}
