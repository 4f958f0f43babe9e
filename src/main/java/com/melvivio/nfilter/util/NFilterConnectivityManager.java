/*
 * Returns the title, message, ok and cancel texts that NFilterAlert.defaultCreate reads, but only
 * when Wi-Fi is connected or connecting; otherwise it returns null.
 */
package com.melvivio.nfilter.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashMap;
import java.util.Map;

public class NFilterConnectivityManager {

	public NFilterConnectivityManager(){
		
	}
	
	public Map<String, String> wifiConnectivity(Context context){
		ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netinfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		// Missing Wi-Fi network info counts as not connected.
		boolean bPhoneConnect = netinfo != null && netinfo.isConnectedOrConnecting();
		Map<String, String> map = null;
		if (bPhoneConnect){
			map = new HashMap<String, String>();	
			map.put("title", "알 림");
			map.put("message", "무선 인터넷(WiFi)에서 입력시 보안 위협에 노출될 수 있습니다. 계속 사용하시겠습니까?");		
			map.put("ok", "예");		
			map.put("cancel", "아니오");
		}

		return map;
	}
}
