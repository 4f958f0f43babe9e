/*
 * Keeps the chosen USIM type and its related keys and identifiers in one process-wide instance,
 * backed by a private SharedPreferences file. Stored values are read into fields once, in the
 * constructor. Each setter updates the fields first and then persists them with apply(), so
 * getters return the new values at once while the disk write completes in the background. The
 * native key getters are separate: each builds a UsimKey and returns the native value without
 * touching the stored fields.
 */
package com.soldarix.usim.utility;

import android.content.Context;
import android.content.SharedPreferences;

import com.soldarix.usim.ndk.UsimKey;

public class UsimUtility {
	
	/*
	 * Singleton Pattern(단일체 패턴)
	 */
	private static volatile UsimUtility mInstance;
	
	/**
	 * Only the Context of the first call opens the preferences; later calls ignore their argument
	 * and return the same instance.
	 */
	public static UsimUtility getInstance(Context context) { 
		if(mInstance == null) { 
			synchronized(UsimUtility.class) { 
				if(mInstance == null) { 
					mInstance = new UsimUtility(context); 
				} 
			} 
		} 
		return mInstance; 
	}
	
	/*
	 * Preference Keys
	 */
	private final String PREF_NAME	= "pref.usim";
	private final String PREF_USIM_TYPE = "UsimType";
	private final String PREF_APP_KEY 	= "AppKey";
	private final String PREF_ST_ID 	= "StId";
	private final String PREF_CLIENT_ID = "ClientId";
	private final String PREF_UICC_ID_ENC_KEY = "UiccIdEncKey";
	private final String PREF_SERVER_TYPE = "ServerType";
	
	/*
	 * Member Variables
	 */
	private SharedPreferences mSharedPreferences = null;			
	
	private int usimType;
	private String appKey;
	private String stId;
	private String clientId;
	private String uiccIdEncKey;
	private int serverType;
	
	private UsimUtility(Context context) {
		mSharedPreferences = context.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
		
		// Missing entries default to 0 for the two ints and to the empty string for the four
		// strings.
		usimType = mSharedPreferences.getInt(PREF_USIM_TYPE, 0);
		appKey = mSharedPreferences.getString(PREF_APP_KEY, "");
		stId = mSharedPreferences.getString(PREF_ST_ID, "");
		clientId = mSharedPreferences.getString(PREF_CLIENT_ID, "");
		uiccIdEncKey = mSharedPreferences.getString(PREF_UICC_ID_ENC_KEY, "");
		serverType = mSharedPreferences.getInt(PREF_SERVER_TYPE, 0);
	}
	
	public void setUsimType(int usimType) {
		this.usimType = usimType;
		
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		editor.putInt(PREF_USIM_TYPE, this.usimType);
		editor.apply() ;
	}
	
	/**
	 * Writes the type, appKey and stId only; clientId, uiccIdEncKey and serverType keep whatever
	 * was stored before.
	 */
	public void setUsimTypeSeio(int usimType, String appKey, String stId) {
		this.usimType = usimType; 
		this.appKey = appKey;
		this.stId = stId;
		
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		editor.putInt(PREF_USIM_TYPE, this.usimType);
		editor.putString(PREF_APP_KEY, appKey);
		editor.putString(PREF_ST_ID, stId);
		editor.apply() ;
	}
	
	/**
	 * Writes every stored value except stId. This method and setUsimTypeSeio share PREF_APP_KEY,
	 * so the app key from whichever runs later wins.
	 */
	public void setUsimTypeTsm(int usimType, int serverType, String clientId, String appKey, String uiccIdEncKey) {
		this.usimType = usimType; 
		this.serverType = serverType; 
		this.clientId = clientId;
		this.appKey = appKey;
		this.uiccIdEncKey = uiccIdEncKey;
		
		SharedPreferences.Editor editor = mSharedPreferences.edit();
		editor.putInt(PREF_USIM_TYPE, this.usimType);	
		editor.putInt(PREF_SERVER_TYPE, this.serverType);
		editor.putString(PREF_CLIENT_ID, clientId);	
		editor.putString(PREF_APP_KEY, appKey);
		editor.putString(PREF_UICC_ID_ENC_KEY, uiccIdEncKey);	
		editor.apply() ;
	}
	
	public int getUsimType() {
		return usimType;
	}
	
	public String getAppKey() {
		return appKey;
	}
	
	public String getStId() {
		return stId;
	}
	
	public String getClientId() {
		return clientId;
	}
	
	public String getUiccIdEncKey() {
		return uiccIdEncKey;
	}
	
	public int getServerType() {
		return serverType;
	}
	
	/**
	 * UsimKey's static block loads the native library the first time any of these getters runs; a
	 * new UsimKey is built per call because it has no fields to keep.
	 */
	public String getKtUfinKey() {
		UsimKey usimKey = new UsimKey();
		return usimKey.getKtUfinKey();
	}
	
	public String getKtAppKey() {
		UsimKey usimKey = new UsimKey();
		return usimKey.getKtAppKey();
	}
	
	public String getLguAppKey() {
		UsimKey usimKey = new UsimKey();
		return usimKey.getLguAppKey();
	}
	
	public String getLguUiccIdEncKey() {
		UsimKey usimKey = new UsimKey();
		return usimKey.getLguUiccIdEncKey();
	}
	
	public String getLguTappKey() {
		UsimKey usimKey = new UsimKey();
		return usimKey.getLguTappKey();
	}
	
	public String getLguTuiccIdEncKey() {
		UsimKey usimKey = new UsimKey();
		return usimKey.getLguTuiccIdEncKey();
	}
	
	public String getSkAppKey() {
		UsimKey usimKey = new UsimKey();
		return usimKey.getSkAppKey();
	}
	
	public String getSkStId() {
		UsimKey usimKey = new UsimKey();
		return usimKey.getSkStId();
	}
	
	public String getSkTstId() {
		UsimKey usimKey = new UsimKey();
		return usimKey.getSkTstId();
	}
}
