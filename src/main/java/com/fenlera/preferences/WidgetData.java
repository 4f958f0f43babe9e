/*
 * Persists home-screen widget state in a private pref.widget file: the current event's sequence,
 * title and URL, the last balance and point values, and one string per widget id. setWidgetData
 * writes the event fields together and reports whether they were saved, while the other setters
 * use the inherited asynchronous helpers. Getters return 0 or an empty string when nothing is
 * stored.
 */
package com.fenlera.preferences;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.soldarix.log.LogHelper;
import com.fenlera.dto.AdminResult;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.dto.RefundFeeData;

@SuppressLint({"NewApi", "SdCardPath"})
public class WidgetData extends TmoneyPreferences {
	private final String lastBalanceKey = "WidgetLastBalance";
	private final String lastPointKey = "WidgetLastPoint";

	private static WidgetData instance8 = null;
	private final String tag = WidgetData.class.getSimpleName();

	private final String eventTitleKey = "WidgetEventTitle";
	private final String eventSeqKey = "WidgetEventSeq";
	private final String eventCountKey = "WidgetEventCount";
	private final String eventUrlKey = "WidgetEventUrl";

	// The constructor is private, so instances come only from initializeInstance or getInstance.
	// Reassigning preferences moves all inherited access to pref.widget.
	private WidgetData(Context context) {
		super(context);
		this.context = context;
		this.preferences = this.context.getSharedPreferences("pref.widget", Context.MODE_PRIVATE);
	}


	public static synchronized void initializeInstance(Context context){
		if (instance8 == null){
			instance8 = new WidgetData(context);
		}
	}

	public static synchronized WidgetData getInstance(Context context){

		if (instance8 == null) {
			synchronized (WidgetData.class) {
				instance8 = new WidgetData(context);
			}
		}

		return instance8;
	}

	public boolean setWidgetData(AdminResult widgetPopup) {
		LogHelper.d(tag, RefundFeeData.xorDecode("") + widgetPopup.getItem().getBlthSno());
		LogHelper.d(tag, LostStolenReportResult.xorDecode("") + widgetPopup.getItem().getBlthTtl());
		// The three event fields go into one Editor so they are saved as a group. commit writes
		// synchronously and its boolean is returned, unlike the apply used elsewhere. widgetPopup
		// and its item must be non-null, or the log lines above throw first.
		SharedPreferences.Editor editor = preferences.edit();
		// The sequence number is stored as text built by prefixing a decoded string, so
		// getEventSeq returns a string, not a number.
		editor.putString(eventSeqKey, RefundFeeData.xorDecode("") + widgetPopup.getItem().getBlthSno());
		editor.putString(eventTitleKey, widgetPopup.getItem().getBlthTtl());
		editor.putString(eventUrlKey, LostStolenReportResult.xorDecode(""));
		boolean committed = editor.commit();
		LogHelper.d(tag, tag + RefundFeeData.xorDecode("") + committed);

		return committed;
	}

	public String getEventSeq() {
		return getString(eventSeqKey);
	}

	public String getEventTitle() {
		return getString(eventTitleKey);
	}

	public String getEventUrl() {
		return getString(eventUrlKey);
	}

	public void setLastBalance(int lastBalance) {
		LogHelper.d(tag, tag + RefundFeeData.xorDecode("") + lastBalance);
		putInt(lastBalanceKey, lastBalance);
	}

	public int getLastBalance() {
		return getInt(lastBalanceKey);
	}

	public void setLastPoint(int lastPoint) {
		LogHelper.d(tag, tag + LostStolenReportResult.xorDecode("") + lastPoint);
		putInt(lastPointKey, lastPoint);
	}

	public int getLastPoint() {
		return getInt(lastPointKey);
	}

	public void setBackgroundColor(String appWidgetId, String runningState) {
		// The widget id itself is the key, so each widget keeps one independent value in this
		// file.
		putString(appWidgetId, runningState);
	}

	public String getBackgroundColor(String appWidgetId) {
		// An id that was never set yields an empty string.
		String isRunning =  getString(appWidgetId);
		if (isRunning == null || "".equals(isRunning)) {
			isRunning = "";
		}

		return isRunning;
	}
}
