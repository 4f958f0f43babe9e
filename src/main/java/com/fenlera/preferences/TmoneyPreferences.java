/*
 * Wraps one SharedPreferences object with typed get and put helpers, fixed defaults and list
 * encoding. The constructor binds the app's default preferences file, and subclasses swap the
 * preferences field to their own file, so every helper acts on whichever file is bound. Writes go
 * through Editor.apply, which updates memory at once and saves to disk later. Doubles are stored
 * as strings and lists as one joined string. The static instance must be created with
 * initializeInstance before getInstance is called.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.fenlera.telecom.skt.SEServiceCheck;
import com.fenlera.utils.QRCodeEncoder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

@SuppressLint("NewApi")
public class TmoneyPreferences {

	/**
	 * Shared instance for the default file, kept apart from the subclasses' own static instance
	 * fields.
	 */
	private static TmoneyPreferences instance = null;

	public Context context = null;
	public SharedPreferences preferences;

	public TmoneyPreferences(Context context) {
		this.context = context;
		this.preferences = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static synchronized void initializeInstance(Context context){
		if (instance == null){
			instance = new TmoneyPreferences(context);
		}
	}

	public static synchronized TmoneyPreferences getInstance(){
		// Throws IllegalStateException instead of creating an instance, since no Context is
		// available in this method.
		if (instance == null){
			throw new IllegalStateException(TmoneyPreferences.class.getSimpleName() +
					SEServiceCheck.xorDecodeSeService(""));
		}

		return instance;
	}

	public int getInt(String prefKey){
		return preferences.getInt(prefKey, 0);
	}

	public int getInt(String prefKey, int defaultValue){
		return preferences.getInt(prefKey, defaultValue);
	}

	public long getLong(String prefKey){
		return preferences.getLong(prefKey, 0);
	}

	public String getString(String prefKey){
		// A missing key yields an empty string rather than null.
		return preferences.getString(prefKey, "");
	}

	public double getDouble(String prefKey) {
		// putDouble saves the value as its decimal string. A missing key or unparsable text leaves
		// 0.0 through the catch, so a stored 0.0 cannot be told apart from an absent key.
		String d = getString(prefKey);
		double ret = 0.0;
		try {
			ret = Double.parseDouble(d);
		} catch (NumberFormatException nfe) {

		}

		return ret;
	}

	@SuppressLint("NewApi")
public void putInt(String prefKey, int prefValue) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putInt(prefKey, prefValue);
		editor.apply();
	}

	public void putLong(String prefKey, long prefValue) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putLong(prefKey, prefValue);
		editor.apply();
	}

	public void putDouble(String prefKey, double prefValue) {
		putString(prefKey, String.valueOf(prefValue));
	}

	public void putString(String prefKey, String prefValue) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putString(prefKey, prefValue);
		editor.apply();
	}

	public void putList(String prefKey, ArrayList<String>stringList ) {
		SharedPreferences.Editor editor = preferences.edit();
		// The list is stored as a single string of elements joined by a decoded delimiter. A null
		// list throws NullPointerException here.
		String[] myStringList = stringList.toArray(new String[stringList.size()]);
		editor.putString(prefKey, TextUtils.join(QRCodeEncoder.xorDecode(""), myStringList));
		editor.apply();
	}

	public ArrayList<String> getList(String prefKey) {
		// TextUtils.split returns an empty array for empty text, so a missing key gives an empty
		// list.
		ArrayList<String>arrayList = new ArrayList<String>(Arrays.asList(TextUtils.split(preferences.getString(prefKey, ""), SEServiceCheck.xorDecodeSeService(""))));
		return arrayList;
	}

	public void putListInt(String prefKey, ArrayList<Integer>integerList, Context context) {
		SharedPreferences.Editor editor = preferences.edit();
		Integer[] IntegerList = integerList.toArray(new Integer[integerList.size()]);
		editor.putString(prefKey, TextUtils.join(SEServiceCheck.xorDecodeSeService(""), IntegerList));
		editor.apply();
	}

	public ArrayList<Integer> getListInt(String prefKey, Context context) {
		ArrayList<String>arrayList = new ArrayList<String>(Arrays.asList(TextUtils.split(preferences.getString(prefKey, ""), QRCodeEncoder.xorDecode(""))));
		ArrayList<Integer> integerList = new ArrayList<Integer>();
		for(int position =0;position < arrayList.size();position ++) {
			// Each element must be a decimal integer. Any other text throws NumberFormatException
			// out of this method.
			integerList.add(Integer.parseInt(arrayList.get(position)));
		}
		return integerList;
	}

	public void putListBoolean(String prefKey, ArrayList<Boolean>booleanList ) {
		ArrayList<String>arrayList = new ArrayList<String>();
		for(Boolean data : booleanList) {
			// Each flag becomes one of two decoded marker strings, and the result is stored
			// through putList.
			if(data) arrayList.add(SEServiceCheck.xorDecodeSeService(""));
			else	arrayList.add(QRCodeEncoder.xorDecode(""));
		}
		putList(prefKey, arrayList);
	}

	public ArrayList<Boolean> getListBoolean(String prefKey) {
		ArrayList<String>arrayList = getList(prefKey);
		ArrayList<Boolean> booleanList = new ArrayList<Boolean>();
		for(String data : arrayList) {
			// An element reads true only when it equals the decoded marker. Anything else,
			// including unknown text, reads false.
			if(data.equals(QRCodeEncoder.xorDecode("")))  booleanList.add(true);
			else booleanList.add(false);
		}
		return booleanList;
	}

	public void putBoolean(String prefKey, boolean prefValue ) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putBoolean(prefKey, prefValue);
		editor.apply();
	}

	/**
	 * Defaults to false when the key is absent. getBooleanReverse is the variant that defaults to
	 * true.
	 */
	public boolean getBoolean(String prefKey) {
		return preferences.getBoolean(prefKey, false);
	}
	
	// defaultValue를 true로 설정(default 항목이 등록되어 있지 않은경우 해당 항목의 값은 true로 가정.
	public boolean getBooleanReverse(String prefKey) {
		return preferences.getBoolean(prefKey, true);
	}
	

	public void putFloat(String prefKey, float prefValue) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.putFloat(prefKey, prefValue);
		editor.apply();
	}

	public float getFloat(String prefKey) {
		return preferences.getFloat(prefKey, 0);
	}

	public void remove(String prefKey) {
		SharedPreferences.Editor editor = preferences.edit();
		editor.remove(prefKey);
		editor.apply();
	}

	public Boolean deleteImage(String path)
	{
		File file = new File(path);
		
		// Works on the file system, not on preferences. Returns false when the file could not be
		// deleted, for example when it does not exist.
		return file.delete();
	}

	public void clear() {
		// Removes every key in the bound file only, so a subclass clears just its own file.
		SharedPreferences.Editor editor = preferences.edit();
		editor.clear();
		editor.apply();
	}

	public Map<String, ?> getAll() {
		return preferences.getAll();
	}
	
	public void registerOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		// SharedPreferences holds listeners weakly, so callers must keep their own reference for
		// callbacks to keep arriving.
		preferences.registerOnSharedPreferenceChangeListener(listener);
	}
	
	public void unregisterOnSharedPreferenceChangeListener(SharedPreferences.OnSharedPreferenceChangeListener listener) {
		preferences.unregisterOnSharedPreferenceChangeListener(listener);
	}
	
}
