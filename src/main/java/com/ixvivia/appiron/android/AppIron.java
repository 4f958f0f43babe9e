/*
 * Holds a process-wide singleton that loads the native libraries and reads this app's package
 * name, version name and optional release key from the package manager. Authentication, device
 * registration and ID requests go to native methods using those values. startService packs the
 * server URL, interval, timeout and a Messenger wrapping the listener into an Intent for
 * AppIronService. That service's worker thread calls authApp(url) again and again and stores the
 * result code, session ID and token back through the package-private setters. Callers read the
 * latest values through the getters, and stopService stops the service through the Intent saved by
 * the last startService call.
 */
package com.ixvivia.appiron.android;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Messenger;

import com.ixvivia.appiron.android.common.AppIronEventListener;

import java.net.URLEncoder;

public class AppIron {
	static AppIron instance = null;

	private static int RAON_CRYPTO = 0;
	private static int BARUN_CRYPTO = 1;
	
	/**
	 * CRYPTO_TYPE is set to RAON_CRYPTO, so the static block loads KeySharp_Android_Core and then
	 * LIBNAME; setting it to BARUN_CRYPTO would load the three other libraries before LIBNAME
	 * instead.
	 */
	private static int CRYPTO_TYPE = RAON_CRYPTO;
	
	private static String LIBNAME = "AppIron-jni_v2.7.6";
	
	
	public String macAddr;
	private Context context;

	private String packageName;
	private String version;

	public int isDebuggable = 0;

	private int default_timeout = 1800;
	private int default_interval = 50;

	static {
		if (CRYPTO_TYPE == BARUN_CRYPTO) {
			System.loadLibrary("KeySharpCryptoV1_2");
			System.loadLibrary("slkms");
			System.loadLibrary("scspclient");
		} else if (CRYPTO_TYPE == RAON_CRYPTO) {			
			System.loadLibrary("KeySharp_Android_Core");
		}
		System.loadLibrary(LIBNAME);
	}

	private AppIron(Context context) {
		// Keeps the application context, so the singleton holds no reference to the Activity or
		// Service that was passed in.
		this.context = context.getApplicationContext();
		try {
			PackageInfo packageInfo = null;
			packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			this.packageName = packageInfo.packageName;
			this.version = packageInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		ApplicationInfo applicationInfo = null;
		String releaseKey = null;
		try {
			applicationInfo = context.getPackageManager().getApplicationInfo(context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (applicationInfo != null && applicationInfo.metaData != null) {
				releaseKey = applicationInfo.metaData.getString("APPIRON_RELEASE_KEY");
			}
		} catch (PackageManager.NameNotFoundException ex) {
		}
		
		// When the manifest meta-data has APPIRON_RELEASE_KEY, the package name sent by
		// authApp(url) becomes name[KEY] with the key upper-cased, e.g. com.example.app with key
		// ab12 becomes com.example.app[AB12]. Without the key, the plain name is kept, or null if
		// the package lookup failed.
		if (packageName != null && releaseKey != null) {
			StringBuffer buffer = new StringBuffer(this.packageName);
			buffer.append("[");
			buffer.append(releaseKey.toUpperCase());
			buffer.append("]");
			this.packageName = buffer.toString();
		}
	}

	/**
	 * The context is used only on the first call; later calls return the existing instance
	 * whatever context they pass.
	 */
	public static synchronized AppIron getInstance(Context context) {
		if (instance == null) {
			instance = new AppIron(context);
		}

		return instance;
	}
	
	public void startService(String url, AppIronEventListener handler) throws Exception {
		startService(url, 50, handler); //기본 50초에 한번씩
	}
		
	public void startService(String url, int interval, AppIronEventListener handler) throws Exception {
		startService(url, interval, default_timeout, handler);
	}
	
	/**
	 * Timeouts under 60 seconds fall back to default_timeout (1800). The interval is turned from
	 * seconds into milliseconds before it goes into the Intent, e.g. 50 becomes 50000, which the
	 * service thread passes unchanged to Thread.sleep.
	 */
	public void startService(String url, int interval, int timeout, AppIronEventListener handler) throws Exception {
		
		if (url == null) {
			throw new Exception("AppIron Target Server is null.");
		}
		
		if (timeout < 60)
			timeout = default_timeout;
		
		interval = interval * 1000;
		
		serviceIntent = new Intent();
		serviceIntent.setClass(context, AppIronService.class);
		serviceIntent.putExtra("appiron.authapp.timeout", timeout);
		serviceIntent.putExtra("appiron.authapp.interval", interval);
		serviceIntent.putExtra("appiron.authapp.url", url);		
		// The listener is wrapped in a Messenger so the service thread can deliver each result to
		// it as a Message.
		serviceIntent.putExtra("appiron.authapp.callbackhandler", new Messenger(handler));		
		context.startService(serviceIntent);		
	}
	
	private Intent serviceIntent;
	
	/**
	 * Does nothing if startService was never called in this process; otherwise stops the service
	 * named by the last saved Intent.
	 */
	public void stopService(){
		if(serviceIntent != null){
			context.stopService(serviceIntent);
		}
		
	}

	// 네이티브 앱 인증
	public native String authApp(Context context, String url, String branchCode, String certificateName);
	
	@Deprecated
	public synchronized String authApp(String url, String appId, String appVersion) {
		return authApp(this.context, url, appId, appVersion);
	}
	
	/**
	 * Passes the possibly key-suffixed package name and the version name read in the constructor.
	 */
	public synchronized String authApp(String url) {
		return authApp(this.context, url, this.packageName, this.version);
	}
		
	// 네이티브 단말 등록
	public native String registDevice(Context context, String deviceUid, String serverUrl);
	
	public synchronized String registDevice(String registNonce, String url) {
		return registDevice(this.context, registNonce, url);
	}
	
	/*******
	 * AppIron Device ID 추출
	 * @param context
	 * @return
	 */
	public native String getAppIronDeviceId(Context context);
	
	public String getAppIronDeviceId() {
		return getAppIronDeviceId(this.context);
	}
	
	
	public native String getSessionId();
	public native String getToken();
	
	public String getEncodedSToken(){
		return URLEncoder.encode(getSToken());
	}
	
	public String getEncodedToken(){
		return URLEncoder.encode(getToken());
	}
	
	public native String internalAuthApp(Context context);
	
	public String internalAuthApp(){
		return internalAuthApp(this.context);
	}
	
	/**
	 * Latest values recorded by AppIronService's worker thread: scode is replaced on every call,
	 * while stoken and ssessionid change only when the result is 0000.
	 */
	private String stoken;
	private String ssessionid;
	private String scode;
	

	public String getSToken() {
		return stoken;
	}

	void setSToken(String stoken) {
		this.stoken = stoken;
	}

	public String getSSessionId() {
		return ssessionid;
	}

	void setSSessionId(String ssessionid) {
		this.ssessionid = ssessionid;
	}
	

	void setSCode(String scode){
		this.scode = scode;
	}
	
	public String getSCode(){
		return this.scode;
	}
}
