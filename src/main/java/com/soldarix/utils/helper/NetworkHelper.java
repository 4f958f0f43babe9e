/*
 * Answers connectivity questions: whether a mobile or Wi-Fi network is connected, the active
 * network's type name, and whether a web page title signals a missing page. Each method is a
 * stateless static check; the first two query ConnectivityManager through the given Context, the
 * last searches the title string.
 */
package com.soldarix.utils.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 네트워크 Helper 
 * (NetworkHelper)   
 */
public final class NetworkHelper {
	
    /**
     * <pre>네트워크 경로 체크를 수행한다.</pre>
     * @param context
     * @return boolean
     */
    public static boolean isNetworkState(Context context){

    	ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo mobileInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
        NetworkInfo wifiInfo = manager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // A type with no NetworkInfo counts as not connected, so a device without a mobile radio
        // still gets the Wi-Fi result.
        boolean mobile = mobileInfo != null && mobileInfo.isConnected();
        boolean wifi = wifiInfo != null && wifiInfo.isConnected();
        return mobile || wifi;
    }   
    
    public static String getNetwork(Context context){    	
    	ConnectivityManager manager;
    	manager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
    	NetworkInfo networkInfo  = manager.getActiveNetworkInfo();
    	return networkInfo.getTypeName();
    }
    
    /**
     * @param webTitle
     * @return boolean
     * @desc ('404' or 'NOT FOUND') ==> false 반환한다. 
     */
    @SuppressLint("DefaultLocale")
	public static boolean isWebViewNetworkState(final String webTitle){    	
    	boolean bRet = true;
    	int fNotFound1  = -1;
    	int fNotFound2  = -1;
    	
    	if (webTitle != null){
    		fNotFound1 = webTitle.indexOf("404");
    		// Upper-casing makes the "NOT FOUND" match case-insensitive; for example "404 Not
    		// Found" or "Page not found" returns false, while null or "Home" returns true.
    		fNotFound2 = webTitle.toUpperCase().indexOf("NOT FOUND");
    		if(fNotFound1 > -1 || fNotFound2 > -1){
    			bRet = false;	
    		}    		    		 
    	}    	
    	return bRet;
    } 	    
    
}
