/*
 * Keeps a short-lived list of records, each holding frcId, ads, a package name and a registration
 * time, as one Gson JSON string in preferences. Reads go through getCpiList, which loads the JSON
 * and drops records registered more than an hour away from now. addCpi and removeCpi edit that
 * filtered list and write the whole list back through saveCpiList. getCpi looks up a package's
 * frcId and ads. Expired records leave the stored JSON only on the next add or remove.
 */
package com.fenlera.preferences;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.kakao.kakaolink.KakaoTalkLinkMessageBuilder;
import com.soldarix.log.LogHelper;
import com.fenlera.dto.FlexAdCpi;
import com.fenlera.dto.LimitRestorationCount;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class FlexAdCpiPreferences extends TmoneyPreferences {
	
	private final String tag = FlexAdCpiPreferences.class.getSimpleName();
		
	/**
	 * Shared object that getInstance creates on its first call.
	 */
	private static FlexAdCpiPreferences instance = null;
	
	private final String PREF_FILENAME 	= "";
	private final String VALUE			= "";
	public final int DEFAULT_ZERO		= 0;
	public final int DEFAULT_ONE		= 1;
			
	/**
	 * Public, so callers can also build separate objects; each one opens the same preferences
	 * file.
	 */
	public FlexAdCpiPreferences(Context context) {
		super(context);
		preferences = this.context.getSharedPreferences(PREF_FILENAME, Context.MODE_PRIVATE);
	}
	
	public static synchronized FlexAdCpiPreferences getInstance(Context context) {
		
		if(instance == null) {
			synchronized (FlexAdCpiPreferences.class) {
				instance = new FlexAdCpiPreferences(context);				
			}
		}
		return instance;
	}

	/**
	 * Removes any record with the same package name and ads before appending the new one, so each
	 * pair appears at most once. The new record gets the current epoch milliseconds, which
	 * getCpiList later measures age against. packageName and ads must be non-null whenever the
	 * list has records, because equals is called on them.
	 */
	public boolean addCpi(String frcId, String ads, String packageName){
		
		List<FlexAdCpi> listCpi = getCpiList();
		
		if(listCpi != null){
			// Walks backwards, so remove(i) only shifts entries that have already been checked.
			for(int i = listCpi.size() - 1; i >= 0; i--){
				if(packageName.equals(listCpi.get(i).getPackageName()) && ads.equals(listCpi.get(i).getAds())){
					listCpi.remove(i);
				}
			}
		}
		
		FlexAdCpi addFlexAdCpi = new FlexAdCpi();
		addFlexAdCpi.setFrcId(frcId);
		addFlexAdCpi.setAds(ads);
		addFlexAdCpi.setPackageName(packageName);
		addFlexAdCpi.setRegiDate(System.currentTimeMillis());
		// getCpiList never returns null, so this append cannot hit a null list.
		listCpi.add(addFlexAdCpi);

		return saveCpiList(listCpi);
	}
	
	/**
	 * Returns a two-slot array holding frcId and then ads. When several records match the package,
	 * the last one in list order wins; with no match, both slots stay null.
	 */
	public String[] getCpi(String packageName){
		List<FlexAdCpi> listCpi = getCpiList();
		
		String[] cpi = new String[2];
		
		if(listCpi != null){
			for(int i = 0; i < listCpi.size(); i++){
				if(packageName.equals(listCpi.get(i).getPackageName())){
					cpi[0] = listCpi.get(i).getFrcId();
					cpi[1] = listCpi.get(i).getAds();
				}
			}
		}
		
		return cpi;
	}
	
	/**
	 * Removes every record that matches both the package name and ads, then saves the rest. This
	 * also persists the expiry pruning done by getCpiList. Returns the commit result.
	 */
	public boolean removeCpi(String ads, String packageName){
						
		List<FlexAdCpi> listCpi = getCpiList();
		
		if(listCpi != null){
			for(int i = listCpi.size() - 1; i >= 0; i--){
				if(packageName.equals(listCpi.get(i).getPackageName()) && ads.equals(listCpi.get(i).getAds())){
					listCpi.remove(i);
				}
			}
		}
		
		return saveCpiList(listCpi);
	}
	
	/**
	 * Returns the loaded list with expired records removed; it is never null because loadCpiList
	 * substitutes an empty list.
	 */
	public List<FlexAdCpi> getCpiList(){
		
		List<FlexAdCpi> rtnFlexAdCpiList = new ArrayList<FlexAdCpi>();
		
		List<FlexAdCpi> listCpi = loadCpiList();
		
		long now = System.currentTimeMillis();
		
		if(listCpi != null){
			for(int i = listCpi.size() - 1; i >= 0; i--){
				// Because of Math.abs, a record stamped in the future also counts as aged. A
				// record 3,700,000 ms old is removed, while one exactly 3,600,000 ms old stays.
				long regiDate = listCpi.get(i).getRegiDate();
				LogHelper.d(tag, KakaoTalkLinkMessageBuilder.decryptString("") + Math.abs(regiDate - now));
				// 등록 후 1시간이 지난 항목은 제거
				if(3600000 < Math.abs(regiDate - now)){
					listCpi.remove(i);
				}
			}
		}
		
		return listCpi;
	}
	
	/**
	 * Serializes the whole list with Gson and replaces the stored string in one commit. If
	 * serialization throws, the initial value of vlaue is written instead. Returns whether the
	 * commit succeeded.
	 */
	private boolean saveCpiList(List<FlexAdCpi> listCpi){

		Gson gson = new Gson();

		String vlaue = "";
		try {
			// list -> json
			Type type = new TypeToken<List<FlexAdCpi>>() {
			}.getType();

			vlaue = gson.toJson(listCpi, type);

		} catch (Exception e) {
			LogHelper.e(tag, (new StringBuilder()).insert(0, tag).append(LogHelper.printStackTraceToString(e)).toString());
		}

		boolean isCompleted;

		SharedPreferences.Editor editor = preferences.edit();
		editor.putString("", vlaue);

		if (editor.commit()) {
		    isCompleted = true;
		} else {
		    isCompleted = false;
		}

		LogHelper.d(tag, (new StringBuilder()).insert(0, KakaoTalkLinkMessageBuilder.decryptString("")).append(vlaue).append(LimitRestorationCount.decodeText("")).append(isCompleted).toString());
		return isCompleted;
	}
	
	/**
	 * Parses the stored JSON back into a list. A parse exception is logged and, like a null parse
	 * result, ends in an empty list.
	 */
	private List<FlexAdCpi> loadCpiList(){

		List<FlexAdCpi> listCpi = new ArrayList<FlexAdCpi>();

		LogHelper.d(tag, (new StringBuilder()).insert(0, LimitRestorationCount.decodeText("")).append(getString("")).toString());

		try {
			Gson gson = new Gson();
			// json -> list
			Type type = new TypeToken<List<FlexAdCpi>>() {
			}.getType();

			listCpi = gson.fromJson(getString(""), type);

			LogHelper.d(tag, (new StringBuilder()).insert(0, KakaoTalkLinkMessageBuilder.decryptString("")).append(listCpi == null ? LimitRestorationCount.decodeText("") : listCpi.toString()).toString());
		} catch (Exception e) {
			LogHelper.e(tag, (new StringBuilder()).insert(0, tag).append(LogHelper.printStackTraceToString(e)).toString());

		}

		if (listCpi == null) {
			listCpi = new ArrayList<FlexAdCpi>();
		}

		return listCpi;
	}		
}
