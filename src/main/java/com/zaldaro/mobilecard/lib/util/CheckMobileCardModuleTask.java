/*
 * Decides on a background thread whether a card module app must be installed or updated, and
 * delivers an integer code on the UI thread. doInBackground first asks InstallManager whether the
 * package is present. If it is, the task downloads a small XML file, reads its Version element as
 * a double, and compares it with the installed package's versionName. onPostExecute forwards the
 * code to the listener from setResultListener. The listener must be set before the task finishes,
 * or the result is dropped.
 */
package com.zaldaro.mobilecard.lib.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Generic arguments: String params, no progress type, and an Integer result code (0, -9001 or
 * -9002).
 */
public class CheckMobileCardModuleTask extends AsyncTask<String, Void, Integer>{
	public static final String TAG = CheckMobileCardModuleTask.class.getSimpleName();
	private Context mContext;
	private CheckMobileCardModuleResultListener resultListener;
	
	public static final String URL_APP_VERSION = "http://ota.cardapp.example/ota/app_versions.xml";
	public static final String URL_MODULE_VERSION = "http://cert.cardmodule.example/ota/module_versions.xml";
	
	public CheckMobileCardModuleTask(Context mContext) {
		this.mContext = mContext;
	}
	
	public void setResultListener(CheckMobileCardModuleResultListener resultListener) {
		this.resultListener = resultListener;
	}
	
	@Override
	protected Integer doInBackground(String... params) {
		// 결과 CODE = -9001 : 서비스 이용을 위해 모바일 카드 모듈을 설치해야 합니다.
		// 결과 CODE = -9002 : 서비스 이용을 위해 모바일 카드 모듈을 업데이트해야 합니다.
		// 결과 CODE = 0     : 설치 및 업데이트 필요 없음
		
		int result = 0;
		String packageName = "com.zaldaro.mobilecard.app";
		
		// When the package is missing the result is -9001 and no network request is made.
		if(!isInstalledMobileCardModule(packageName)){
			// 1. 모바일 카드 모듈 앱이 설치되지 않은 경우
			result = -9001;
		}
		else{
			// 2. 모바일 카드 모듈 앱이 설치된 경우 업데이트가 필요한지 웹 서버를 통해 알아본다.
			boolean updateNeed = false;
			double appVersion = getAppVersion();
			// getVersion returns 0 on any connection or parse failure or when Version is absent,
			// so 0 means unknown and the result stays 0.
			if(appVersion == 0){
				// 버전 정보를 가져오지 못한 경우 업데이트 확인을 생략
				updateNeed = false;
			}
			else{
				try {
					PackageInfo info = mContext.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
					Log.d(TAG, "# Module Version (server:local) -> " + appVersion + ":" + info.versionName);
					// Compared as doubles, so versionName must be a plain decimal. Server 1.2
					// against local "1.1" gives true and -9002. A local "1.1.3" throws
					// NumberFormatException, which is caught and counts as no update.
					updateNeed = (appVersion > Double.parseDouble(info.versionName));
				} catch (Exception e) {
					e.printStackTrace();
					updateNeed = false;
				}
				
				if(updateNeed){
					result = -9002;
				}
			}
		}
		
		return result;
	}

	private boolean isInstalledMobileCardModule(String packageName) {
		Log.e(TAG, ">> isInstalledMobileCardModule() -> packageName: " + packageName);
		return InstallManager.isInstalledPackage(mContext, packageName);
	}
	
	private double getAppVersion(){
		return getVersion(URL_APP_VERSION);
	}
	
	private double getModuleVersion(){
		return getVersion(URL_MODULE_VERSION);
	}
	
	private double getVersion(String url){
		XmlData data = new XmlData();
		
		/*
			XML DATA FORMAT
			<?xml version= "1.0" encoding="UTF-8"?>
			<Version>1.0</Version>
			<MarketUpdate>true</MarketUpdate>
		*/
		
		InputStream is = null;
		
		try {
			URL xmlUrl = new URL(url);
			URLConnection connection = xmlUrl.openConnection();
			// 5000 ms connect timeout; a connection that fails in time throws into the outer catch
			// and the method returns 0.
			connection.setConnectTimeout(5000);	//-----------------------------------------> Timeout set...
			is = connection.getInputStream();
			XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
			factory.setNamespaceAware(true);
			XmlPullParser xpp = factory.newPullParser();
			xpp.setInput(is, "utf-8");
			int eventType = xpp.getEventType();
			// Walks every parser event up to END_DOCUMENT. Only START_TAG events named Version or
			// MarketUpdate are read, and nextText consumes their text, so a repeated tag
			// overwrites the earlier value.
			while(eventType != XmlPullParser.END_DOCUMENT){
				switch (eventType) {
				case XmlPullParser.START_TAG:
					String name = xpp.getName();
					if("Version".equals(name)){
						String strVersion = xpp.nextText();
						try {
							data.version = Double.parseDouble(strVersion);
						} catch (Exception e) {
							e.printStackTrace();
							// An unparseable version falls back to 0, which the caller treats as
							// unknown and skips the update check.
							data.version = 0;
						}
					}
					else if("MarketUpdate".equals(name)){
						String strMarketUpdate = xpp.nextText();
						try {
							// Boolean.parseBoolean does not throw; any text other than "true",
							// ignoring case, gives false.
							data.marketUpdate = Boolean.parseBoolean(strMarketUpdate);
						} catch (Exception e) {
							e.printStackTrace();
							data.marketUpdate = true;
						}
					}
					
					break;
				default:
					break;
				}
				eventType = xpp.next();
			}
		} catch (Exception e) {
			e.printStackTrace();
		} 
		finally{
			try {
				// Closed in finally so the stream is released whether parsing finished or threw.
				if(is != null)
					is.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		
		return data.version;
	}
	
	@Override
	protected void onPostExecute(Integer result) {
		// Runs on the UI thread; a null listener means the code is discarded.
		if(resultListener != null){
			resultListener.onResultCheckMobileCardModule(result);
		}
	}
	
	public interface CheckMobileCardModuleResultListener{
		void onResultCheckMobileCardModule(int result);
	}
	
	/**
	 * Defaults apply when an element is missing: version 0, marketUpdate true.
	 */
	private class XmlData{
		double version = 0;
		boolean marketUpdate = true;
	}
}
