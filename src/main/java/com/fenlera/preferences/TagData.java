/*
 * Keeps one tag date string in its own private preferences file, using the inherited get and put
 * helpers. A single shared instance comes from initializeInstance or getInstance. setTagDate
 * stores the value, and getTagDt reads it back, substituting a DateTimeHelper.strToUnixLong result
 * when nothing is stored.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;

import com.soldarix.utils.helper.DateTimeHelper;

@SuppressLint("NewApi")
public class TagData extends TmoneyPreferences {

	private static volatile TagData instance = null;

	public static final String tagDateKey = "TagDate";
	public final String defaultValue = "";
	public static final String tagDateNewKey = "TagDateNew";

	private final String prefName = "pref.tag";

	/**
	 * super(context) first binds the default preferences file. Reassigning preferences here sends
	 * every inherited read and write to pref.tag instead.
	 */
	public TagData(Context context) {
		super(context);
		this.context = context;
		this.preferences = this.context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
	}


	public static synchronized void initializeInstance(Context context){
		if (instance == null){
			instance = new TagData(context);
		}
	}

	public static synchronized TagData getInstance(Context context){
		if (instance == null) {
			synchronized (TagData.class) {
				if (instance == null) {
					instance = new TagData(context);
				}
			}
		}

		return instance;
	}

	public String getTagDt() {
		String tagDate = getString(TagData.tagDateKey);
		if (tagDate == null || defaultValue.equals(tagDate)) {
			tagDate = DateTimeHelper.strToUnixLong(0L, "");
		}

		return tagDate;
	}

	public void setTagDate(String tagDate) {
		putString(TagData.tagDateKey, tagDate);
	}
}
