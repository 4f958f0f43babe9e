/*
 * Static helpers that read screen metrics, build and system properties, and telephony, SIM and
 * connectivity state from Android system services, keeping no state besides a log tag. Most
 * telephony and connectivity getters catch any exception and return a placeholder instead: "" for
 * text, -1 for numbers and "0" for carrier codes. Callers must treat those values as unknown.
 * Carrier detection checks the network operator, then two digits of the SIM serial, then the SIM
 * operator, and returns at the first code it recognizes. The phone number and SIM serial getters
 * feed normalized and CryptoHelper.encode variants that build on one another.
 */
package com.soldarix.utils.helper;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.provider.Settings;
import android.telephony.PhoneNumberUtils;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.WindowManager;

import java.lang.reflect.Method;

public final class DeviceInfoHelper {

	private static final String TAG = "DeviceInfoHelper";
	
	/**
	 * Uses the default display's metrics through the window manager, so the result is in physical
	 * pixels of that display, as is getHeight below.
	 */
	public static int getWidth(Context context) {
		int width = 0;
		
	    DisplayMetrics displaysMetrics = new DisplayMetrics();
	    
	    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	    wm.getDefaultDisplay().getMetrics(displaysMetrics);
	    
	    width = displaysMetrics.widthPixels;
	    
	    return width;
	}
		
	public static int getHeight(Context context) {
		int height = 0;
		
	    DisplayMetrics displaysMetrics = new DisplayMetrics();
	    
	    WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
	    wm.getDefaultDisplay().getMetrics(displaysMetrics);
	    
	    height = displaysMetrics.heightPixels;
	    
	    return height;
	}
	
	/**
	 * Read from the resources' display metrics, this is the dp-to-pixel scale factor that getPixel
	 * multiplies by.
	 */
	public static float getDisplayMetricsDensity(Context context) {
		float density = 0.0f;
		
		density = context.getResources().getDisplayMetrics().density;
		
		return density;
	}
	
	/**
	 * Needs an Activity rather than any Context because it reaches the display through the
	 * activity's own window manager.
	 */
	public static int getDisplayMetricsDensityDPI(Activity activity) {
		int densityDPI = 0;
		
		DisplayMetrics displaysMetrics = new DisplayMetrics();
		activity.getWindowManager().getDefaultDisplay().getMetrics(displaysMetrics);
		densityDPI = displaysMetrics.densityDpi;
		
		return densityDPI;
	}
	
	/**
	 * Converts dp to pixels by multiplying by the density and adding 0.5 before the int cast,
	 * which rounds positive results to nearest; e.g. dp 3 at density 1.5 gives 4.5 + 0.5 = 5.0, so
	 * 5. A density of exactly 1.0 skips the arithmetic and returns dp unchanged.
	 */
	public static int getPixel(Context context, int dp) {
		int pixel = 0;
		
		float deviceDensity = getDisplayMetricsDensity(context);
	    if (deviceDensity != 1.0) {
	    	pixel = (int) ((dp * deviceDensity) + 0.5);
	    } else {
	    	pixel = dp;
	    }
	    
	    return pixel;
	}
	
	/**
	 * These three read JVM system properties, which are null when a property is unset; the ""
	 * initial value is always overwritten.
	 */
	public static String getOsName() {
		String osName = "";
		
		osName = System.getProperty("os.name");
		
		return osName;
	}
	
	public static String getOsArch() {
		String osArch = "";
		
		osArch = System.getProperty("os.arch");
		
		return osArch;
	}
	
	public static String getOsVersion() {
		String osVersion = "";
		
		osVersion = System.getProperty("os.version");
		
		return osVersion;
	}
	
	/**
	 * Build.VERSION.RELEASE, Build.BRAND and Build.MODEL are static fields, so these getters need
	 * no Context.
	 */
	public static String getAndroidOsVersion() {
		String androidOsVersion = "";
		
		androidOsVersion = android.os.Build.VERSION.RELEASE;
		
		return androidOsVersion;
	}
	
	public static String getBrand() {
		String brand = "";
		
		brand = android.os.Build.BRAND;
		
		return brand;
	}
	
	public static String getModel() {
		String model = "";
		
		model = android.os.Build.MODEL;
		
		return model;
	}
	
	/**
	 * Never returns null or empty: a missing number, an empty number and a failing lookup all fall
	 * back to the same fixed placeholder. Callers cannot tell a real number from the fallback
	 * without comparing against it.
	 */
	private static String getLine1Number(Context context) {
		String phoneNumber = "";
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			phoneNumber = telManager.getLine1Number();
			if (phoneNumber == null || phoneNumber.length() < 1)
				phoneNumber = "01000000000";
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	phoneNumber = "01000000000";
	    }
		
		return phoneNumber;
	}
	
	/**
	 * Normalizes the line number to digits. A leading "+" drops the first three characters and
	 * prepends "0", and a leading "1" gets "0" prepended. Every non-digit is then removed; e.g.
	 * "+00123" becomes "0" + "123" = "0123". Any exception yields "".
	 */
	public static String getLine1NumberLocaleRemove(Context context) {
		String phoneNumber = "";
		
		try {
			phoneNumber = getLine1Number(context);
			
			if (phoneNumber.startsWith("+"))
			{
				// Exactly three leading characters are dropped; a string shorter than three, such
				// as "+1", makes substring throw, and the catch turns that into "".
				phoneNumber = "0" + phoneNumber.substring(3, phoneNumber.length());
			}
			else if (phoneNumber.startsWith("1"))
			{
				phoneNumber = "0" + phoneNumber;
			}
			
			String regExp = "[^0-9]";
			// Stripping runs after the prefix rules, so those rules still see the raw first
			// character such as "+".
			phoneNumber = phoneNumber.replaceAll(regExp, "");
						
			if (!(phoneNumber.length() > 0))
				phoneNumber = "";
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	phoneNumber = "";
	    }
		
		return phoneNumber;
	}
	
	/**
	 * Encodes the normalized number with CryptoHelper.encode; a failure in either step returns "".
	 */
	public static String getLine1NumberLocaleRemoveCrypto(Context context) {
		String cryptoPhoneNumber = "";
		
		try {
			cryptoPhoneNumber = getLine1NumberLocaleRemove(context);
			
			cryptoPhoneNumber = CryptoHelper.encode(cryptoPhoneNumber);
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	cryptoPhoneNumber = "";
	    }
		
		return cryptoPhoneNumber;
	}
	
	/**
	 * The flag picks between the plain and encoded forms above; on failure the result is still ""
	 * because phoneNunber keeps its initial value.
	 */
	public static String getLine1NumberLocaleRemove(Context context, boolean cryptoYN) {
		String phoneNunber = "";
		
		try {
			if (!cryptoYN)
				phoneNunber = getLine1NumberLocaleRemove(context);
			else
				phoneNunber = CryptoHelper.encode(getLine1NumberLocaleRemove(context));
		}
		catch (Exception e){
	    	e.printStackTrace();
	    }
		
		return phoneNunber;
	}
	
	/**
	 * Returns whatever TelephonyManager.getDeviceId gives, including null; "" only marks a thrown
	 * exception.
	 */
	public static String getDeviceId(Context context) {
		String deviceId = "";
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			deviceId = telManager.getDeviceId();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	deviceId = "";
	    }
		
		return deviceId;
	}
	
	//네트워크 오퍼레이터, ICC ID, SIM 오퍼레이터 순으로 통신사 체크
	public static String getTelecom(Context context) {
		// Checks three sources in order, maps a recognized five-character operator code or
		// two-digit serial fragment to "1", "2" or "3", and returns at the first match. "0" means
		// no source matched. Each check has an empty catch, so a failure in one source falls
		// through to the next.
		String Telecom = "0";
		try {
			String NetworkOperator = getNetworkOperator(context);
			Log.d(TAG,"DeviceInfoHelper NetworkOperator : "+NetworkOperator);
			if (NetworkOperator != null && NetworkOperator.length() == 5) {
				if (NetworkOperator.equals("45005")) {
					return "1";
				} else if (NetworkOperator.equals("45008")) {
					return "2";
				} else if (NetworkOperator.equals("45006")) {
					return "3";
				}
			}
		} catch (Exception e) {

		}
		try {
			// Takes the characters at indexes 4 and 5 of the padded SIM serial. A serial shorter
			// than six characters, or a failing service lookup, throws here and moves on to the
			// SIM operator check.
			String SimSerialOperator = getSimSerialNumber(context).substring(4, 6);
			Log.d(TAG,"DeviceInfoHelper SimSerialOperator : "+SimSerialOperator);
			if (SimSerialOperator != null && SimSerialOperator.length() == 2) {
				if (SimSerialOperator.equals("05")) {
					return "1";
				} else if (SimSerialOperator.equals("30")) {
					return "2";
				} else if (SimSerialOperator.equals("06")) {
					return "3";
				}
			}
		} catch (Exception e) {

		}
		try {
			String SimOperator = getSimOperator(context);
			Log.d(TAG,"DeviceInfoHelper SimOperator : "+SimOperator);
			if (SimOperator != null && SimOperator.length() == 5) {
				if (SimOperator.equals("45005")) {
					return "1";
				} else if (SimOperator.equals("45008")) {
					return "2";
				} else if (SimOperator.equals("45006")) {
					return "3";
				}
			}
		} catch (Exception e) {

		}
		return Telecom;
	}
	
	//OTA용 통신사 체크 (코드 순서가 getTelecom과 다름)
	public static String getOtaTelecom(Context context) {
		// Same three-source order as getTelecom, but "2" and "3" are swapped. Here the operator
		// code "45006" and serial fragment "06" give "2", and "45008" and "30" give "3", so
		// results of the two methods are not interchangeable.
		String Telecom = "0";
		try {
			String NetworkOperator = getNetworkOperator(context);
			Log.d(TAG,"DeviceInfoHelper OtaNetworkOperator : "+NetworkOperator);
			if (NetworkOperator != null && NetworkOperator.length() == 5) {
				if (NetworkOperator.equals("45005")) {
					return "1";
				} else if (NetworkOperator.equals("45006")) {
					return "2";
				} else if (NetworkOperator.equals("45008")) {
					return "3";
				}
			}
		} catch (Exception e) {

		}
		try {
			String SimSerialOperator = getSimSerialNumber(context).substring(4, 6);
			Log.d(TAG,"DeviceInfoHelper OtaSimSerialOperator : "+SimSerialOperator);
			if (SimSerialOperator != null && SimSerialOperator.length() == 2) {
				if (SimSerialOperator.equals("05")) {
					return "1";
				} else if (SimSerialOperator.equals("06")) {
					return "2";
				} else if (SimSerialOperator.equals("30")) {
					return "3";
				}
			}
		} catch (Exception e) {

		}
		try {
			String SimOperator = getSimOperator(context);
			Log.d(TAG,"DeviceInfoHelper OtaSimOperator : "+SimOperator);
			if (SimOperator != null && SimOperator.length() == 5) {
				if (SimOperator.equals("45005")) {
					return "1";
				} else if (SimOperator.equals("45006")) {
					return "2";
				} else if (SimOperator.equals("45008")) {
					return "3";
				}
			}
		} catch (Exception e) {

		}
		return Telecom;
	}
	//현재 시각과 휴대폰 번호 끝자리로 발급요청번호 생성
	public static String getOtaIssuReqSno(Context context) {
		// The request number is the current epoch milliseconds followed by the last character of
		// the line number; e.g. a millis value of 123 and a number ending in 7 give "1237".
		String issuReqSno = String.valueOf(System.currentTimeMillis());
		try {
			// getLine1Number never returns empty, so when no number is available the digit comes
			// from its fallback. Any exception while formatting or trimming appends "0" instead.
			String tmpPh = PhoneNumberUtils.formatNumber(getLine1Number(context));
			tmpPh = tmpPh.replaceAll("-","");
			tmpPh = tmpPh.substring(tmpPh.length()-1);
			issuReqSno += tmpPh;
		}catch (Exception e){
			e.printStackTrace();
			issuReqSno += "0";
		}
		Log.d(TAG,"DeviceInfoHelperissuReqSno "+issuReqSno);
		return issuReqSno;
	}
	
	//ICC ID로 통신사 체크
	public static String getUiccTelecom(Context context) {
		// Uses only the SIM serial fragment, with the same mapping as getTelecom; a short serial
		// or a failing lookup leaves "0".
		String Telecom = "0";
		try {
			String SimSerialOperator = getSimSerialNumber(context).substring(4, 6);
			if (SimSerialOperator != null && SimSerialOperator.length() == 2) {
				if (SimSerialOperator.equals("05")) {
					Telecom = "1";
				} else if (SimSerialOperator.equals("30")) {
					Telecom = "2";
				} else if (SimSerialOperator.equals("06")) {
					Telecom = "3";
				}
			}
			return Telecom;
		} catch (Exception e) {
			e.printStackTrace();
		}
		return Telecom;
	}
	
	@SuppressWarnings({ "unused", "unchecked" })
	public static String getSerialNo(Context context) {
		// Reads the "ro.serialno" property through reflection on the hidden
		// android.os.SystemProperties class. The class object is passed as the receiver, and
		// because get is static that argument is ignored. Any reflective failure returns "".
		String serialNo = "";
		
		try {
			Class c = Class.forName("android.os.SystemProperties");
			Method get = c.getMethod("get", String.class);
			serialNo = (String) (get.invoke(c, "ro.serialno"));
		} catch (Exception ignored) {
			ignored.printStackTrace();
			serialNo = "";
		}
		
		return serialNo;
	}
	
	public static int getCallState(Context context) {
		// Each int telephony getter returns the platform value unchanged, or -1 when the service
		// lookup or call throws.
		int callState = -1;
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			callState = telManager.getCallState();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	callState = -1;
	    }
		
		return callState;
	}
	
	public static int getDataState(Context context) {
		int dataState = -1;
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			dataState = telManager.getDataState();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	dataState = -1;
	    }
		
		return dataState;
	}
	
	public static String getDeviceSoftwareVersion(Context context) {
		// Like the other String telephony getters, a null from the platform is returned as is; ""
		// only marks a thrown exception.
		String deviceSoftwareVersion = "";
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			deviceSoftwareVersion = telManager.getDeviceSoftwareVersion();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	deviceSoftwareVersion = "";
	    }
		
		return deviceSoftwareVersion;
	}
	
	public static String getNetworkCountryIso(Context context) {
		String networkCountryIso = "";
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			networkCountryIso = telManager.getNetworkCountryIso();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	networkCountryIso = "";
	    }
		
		return networkCountryIso;
	}
	
	public static String getSimCountryIso(Context context) {
		String simCountryIso = "";
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			simCountryIso = telManager.getSimCountryIso();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	simCountryIso = "";
	    }
		
		return simCountryIso;
	}
	
	/**
	 * Returns the numeric MCC+MNC operator string that getTelecom and getOtaTelecom compare
	 * against five-character codes.
	 */
	public static String getNetworkOperator(Context context) {
		String networkOperator = "";
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			networkOperator = telManager.getNetworkOperator();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	networkOperator = "";
	    }
		
		return networkOperator;
	}
	
	public static String getSimOperator(Context context) {
		String simOperator = "";

		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			simOperator = telManager.getSimOperator();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	simOperator = "";
	    }
		
		return simOperator;
	}
	
	public static String getNetworkOperatorName(Context context) {
		String networkOperatorName = "";
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			networkOperatorName = telManager.getNetworkOperatorName();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	networkOperatorName = "";
	    }
		
		return networkOperatorName;
	}
	
	public static String getSimOperatorName(Context context) {
		String simOperatorName = "";
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			simOperatorName = telManager.getSimOperatorName();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	simOperatorName = "";
	    }
		
		return simOperatorName;
	}
	
	public static int getNetworkType(Context context) {
		int networkType = -1;
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			networkType = telManager.getNetworkType();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	networkType = -1;
	    }
		
		return networkType;
	}
	
	public static int getPhoneType(Context context) {
		int phoneType = -1;
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			phoneType = telManager.getPhoneType();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	phoneType = -1;
	    }
		
		return phoneType;
	}
	
	public static String getSimSerialNumber(Context context) {
		// Normalizes the ICC ID length. 19 characters get an "f" appended to make 20, and more
		// than 20 are cut to 19 plus "f". Any other length, including exactly 20, passes
		// unchanged; e.g. a 22-character serial becomes its first 19 characters plus "f". A null
		// serial becomes "".
		String rstr = "";
		
		// No try here, so exceptions from the lookup reach callers. The carrier checks swallow
		// them, and the crypto variants return "".
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String number = tm.getSimSerialNumber();
		
		if (number != null) {
			if (number.length() == 19) {
				rstr = number + "f";
			}
			else {
				if (number.length() > 20) {
					rstr = number.substring(0, 19) + "f";
				} else {
					rstr = number;
				}
			}
		}
		
		return rstr;
	}
	
	public static String getSimSerialNumberCrypto(Context context) {
		String cryptoSimSerialNumber = "";
		
		try {
			cryptoSimSerialNumber = getSimSerialNumber(context);
			
			cryptoSimSerialNumber = CryptoHelper.encode(cryptoSimSerialNumber);
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	cryptoSimSerialNumber = "";
	    }
		
		return cryptoSimSerialNumber;
	}
	
	public static String getSimSerialNumber(Context context, boolean cryptoYN) {
		String simSerialNumber = "";
		
		try {
			if (!cryptoYN)
				simSerialNumber = getSimSerialNumber(context);
			else
				simSerialNumber = CryptoHelper.encode(getSimSerialNumber(context));
		}
		catch (Exception e){
	    	e.printStackTrace();
	    }
		
		return simSerialNumber;
	}
	
	public static int getSimState(Context context) {
		int befSimState = -1;
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			
			befSimState = telManager.getSimState();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	befSimState = -1;
	    }
		
		return befSimState;
	}
	
	public static String getSubscriberId(Context context) {
		String subscriberId = "";
		
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			subscriberId = telManager.getSubscriberId();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	subscriberId = "";
	    }
		
		return subscriberId;
	}
	
	
	public static boolean isNetworkState(Context context) {
	    boolean isNetworkState = false;
	    
	    ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    // With no active network this returns false. Otherwise it asks again for the NetworkInfo
	    // of the active network's type and reports whether that is connected.
	    NetworkInfo ni = cManager.getActiveNetworkInfo();
	    if (ni == null)
	    {
	        isNetworkState = false;
	    }
	    else
	    {
	        int nType = ni.getType();
	        isNetworkState = cManager.getNetworkInfo(nType).isConnected();
	    }
	    
	    return isNetworkState;
	}
	
	public static boolean isWifi(Context context) {
	    boolean isWifi = false;
	    
		ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); 
	    // True only when a Wi-Fi NetworkInfo exists and is connected; a device without Wi-Fi
	    // support gets null and so false.
	    NetworkInfo mWimax = cManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI); 
	    if(mWimax != null && mWimax.isConnected()) {
	    	isWifi = true;
	    } else {
	    	isWifi = false;
	    }
	    
	    return isWifi;
	}
	
	public static boolean is3G(Context context) {
	    boolean is3g = false;
	    
		ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); 
	    // True for any connected mobile network, whatever its generation; is4G adds a subtype test
	    // on the same info.
	    NetworkInfo mMobile = cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); 
	    if(mMobile != null && mMobile.isConnected()) {
	    	is3g = true;
	    } else {
	    	is3g = false;
	    }
	    
	    return is3g;
	}
	
	public static boolean is4G(Context context) {
	    boolean is4g = false;
	    
		ConnectivityManager cManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE); 
	    NetworkInfo mLte = cManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE); 
	    // Only the LTE subtype counts; any other mobile subtype gives false even when connected.
	    if(mLte != null && mLte.isConnected() && mLte.getSubtype() == TelephonyManager.NETWORK_TYPE_LTE) {
	    	is4g = true;
	    } else {
	    	is4g = false;
	    }
	    
	    return is4g;
	}
	
	public static String getNetwork(Context context) {
		String network = "";
		
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(context.CONNECTIVITY_SERVICE);
			// With no active network, getTypeName is called on null and throws, so the result is
			// "".
			NetworkInfo mMobile   = connectivityManager.getActiveNetworkInfo(); 
			network = mMobile.getTypeName();
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	network = "";
	    }
		
		return network;
	}
	
	public static String getNetworkTypeName(Context cont){

		// Mobile is tested before Wi-Fi, so "3G" wins when both are connected. If neither is
		// connected, or a lookup throws, the result stays "".
		String tmp = "";
		try {
			ConnectivityManager connectivityManager = (ConnectivityManager) cont.getSystemService(cont.CONNECTIVITY_SERVICE);
			if(connectivityManager.getNetworkInfo(0).isConnected()) { // 3g 접속
				tmp = "3G";
			}
			else if(connectivityManager.getNetworkInfo(1).isConnected()) { // wifi 접속
				tmp = "WIFI";
			}
		} catch(Exception e) {
			e.printStackTrace();
		}

		return tmp;
	}
	
	public static String getSDKVersion(Context cont){
		String version = "";
		try {
			// The SDK level becomes a decimal string, e.g. 21 becomes "21".
			int iSDK = Build.VERSION.SDK_INT;
			version = String.valueOf(iSDK);
		}
		catch (Exception e){
	    	e.printStackTrace();
	    	version = "";
	    }
		return version;
	}
	
	//에어플레인 모드 상태 체크(true:on/false:off)
	public static boolean isAirplaneMode(Context context){
		boolean isResult=false;   
		// A missing setting defaults to 0, so only a stored value of exactly 1 reports airplane
		// mode on.
		int ret=Settings.System.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0);   
		System.out.println(">>>AirplaneMode:"+ret);
		if (ret == 1) {   
			isResult = true;      
		}else{   
			isResult = false;   
		}  
		return isResult;
	}
	
	//로밍 status 체크(true:roming/false:not)
	public static boolean isNetworkRoaming(Context context){
		boolean isNetWorkRoaming=false;   
		try {
			TelephonyManager telManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			// A thrown exception leaves false, which reads the same as not roaming.
			isNetWorkRoaming = telManager.isNetworkRoaming();
		}
		catch (Exception e) {
	    	e.printStackTrace();
	    }
		return isNetWorkRoaming;
	}
	
	// 로밍 중 활성 네트워크 체크(1:wifi 연결 / 0:그 외 / -1:로밍 아님 또는 오류)
	public static int isRoamingStatus(Context context){
		// While roaming, 1 requires the active network to be Wi-Fi, available and connected; any
		// other active network gives 0. -1 also results when roaming with no active network,
		// because the null NetworkInfo throws before RoamingStatus is reassigned.
		int RoamingStatus=-1;   
		try {
			boolean isNetWorkRoaming = isNetworkRoaming(context);
			if(isNetWorkRoaming) {
			      ConnectivityManager cManager = (ConnectivityManager) context
			          .getSystemService(Context.CONNECTIVITY_SERVICE);
			      NetworkInfo mobile = cManager
			          .getActiveNetworkInfo();
			      if (mobile.getType() == ConnectivityManager.TYPE_WIFI
			          && mobile.isAvailable() && mobile.isConnected()) {
			    	  RoamingStatus=1;
			      } else {
			    	  RoamingStatus=0;
			      }
			    } else {
			    	RoamingStatus=-1;;
			    }
		}
		catch (Exception e) {
	    	e.printStackTrace();
	    }
		return RoamingStatus;
	}
	
	//유심 유무 체크(true:exist / false:not exist)
	public static boolean isSim(Context context){
		// 1 is TelephonyManager.SIM_STATE_ABSENT. Every other state counts as a SIM being present,
		// including the -1 that getSimState returns on failure.
		boolean simState=true;   
		if(getSimState(context) == 1){
			simState=false;
		}
		else{
			simState=true;
		}
		System.out.println(">>>simState:"+simState);
		return simState;
	}
		
}
