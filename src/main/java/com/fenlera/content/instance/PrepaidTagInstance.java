/*
 * Writes a batch of tag rows into the settings content provider and reports the outcome as
 * messages on resultHandler. updateTag starts a TagUpdateThread bound to this instance. The static
 * accessors give other classes its context, listener, TagData, row list and labels, plus a way to
 * run saveTagRows. saveTagRows starts one ProviderManagerAsync per row, and each task calls back
 * into onProviderManagerCreate and then onProviderManagerFinished or onProviderManagerException.
 * pendingCount, shared by these callbacks, tells when the last insert has finished.
 */
package com.fenlera.content.instance;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import appiron.TagAsyncHandler;
import appiron.TagResultHandler;
import appiron.TagUpdateThread;

import com.soldarix.content.ProviderManagerAsync;
import com.soldarix.content.providermanager.ProviderInsert;
import com.soldarix.content.providermanager.ProviderManager;
import com.soldarix.io.dto.Result0ARowDTO;
import com.soldarix.log.LogHelper;
import com.soldarix.utils.helper.DateTimeHelper;
import com.fenlera.content.provider.SettingsProviderConstants;
import com.fenlera.dto.LostStolenReportResult;
import com.fenlera.preferences.TagData;
import com.fenlera.preferences.TpoData;

import java.util.ArrayList;
import java.util.List;

public class PrepaidTagInstance implements ProviderManagerAsync.OnProviderManagerListener {

	private final String logTag = PrepaidTagInstance.class.getSimpleName();
	private Context context;
	private TagData tagData;
	private TpoData tpoData;
	private OnTagListener tagListener;
	private final String tagValueKey = "";
	private final String valueKey = "";
	private final String dateKey = "";
	private final String tagNoKey = "";
	private final String defaultTagValue = "00000";
	private final String[] labels = { PostpaidCancelInstance.decodeString(""),
			LostStolenReportResult.decodeString(""), PostpaidCancelInstance.decodeString(""),
			LostStolenReportResult.decodeString(""), PostpaidCancelInstance.decodeString(""),
			LostStolenReportResult.decodeString(""), PostpaidCancelInstance.decodeString(""),
			LostStolenReportResult.decodeString(""), PostpaidCancelInstance.decodeString(""),
			LostStolenReportResult.decodeString(""), PostpaidCancelInstance.decodeString("") };
	/**
	 * Counts the inserts still outstanding. saveTagRows sets it and onProviderManagerFinished
	 * counts it down, so it only means something while one batch is running.
	 */
	private int pendingCount = 0;
	/**
	 * Never reassigned here. It is reachable through tagRowsOf, and saveTagRows reads whatever it
	 * holds at the moment it is called.
	 */
	private List<Result0ARowDTO> tagRows = new ArrayList<Result0ARowDTO>();

	@SuppressLint("HandlerLeak")
	public Handler asyncHandler = new TagAsyncHandler(this);

	@SuppressLint("HandlerLeak")
	public Handler resultHandler = new TagResultHandler(this);

	// 헬퍼 클래스에서 사용하는 접근자
	public static Context contextOf(PrepaidTagInstance instance) {
		return instance.context;
	}

	public static OnTagListener tagListenerOf(PrepaidTagInstance instance) {
		return instance.tagListener;
	}

	public static TagData tagDataOf(PrepaidTagInstance instance) {
		return instance.tagData;
	}

	public static String logTagOf(PrepaidTagInstance instance) {
		return instance.logTag;
	}

	public static List<Result0ARowDTO> tagRowsOf(PrepaidTagInstance instance) {
		return instance.tagRows;
	}

	public static void runSaveTagRows(PrepaidTagInstance instance) {
		instance.saveTagRows();
	}

	public static String[] labelsOf(PrepaidTagInstance instance) {
		return instance.labels;
	}

	public PrepaidTagInstance(Context context) {
		this.context = context;
		this.tagData = TagData.getInstance(this.context);
		this.tpoData = TpoData.getInstance(this.context);
	}

	public void setOnTagListener(OnTagListener listener) {
		this.tagListener = listener;
	}

	public Context getContext() {
		return context;
	}

	public void updateTag() {
		TagUpdateThread tagUpdate = new TagUpdateThread(this);
		tagUpdate.start();
	}

	/**
	 * With rows present, it sets pendingCount to the row count before starting any task. Each row
	 * then gets a fresh ProviderManagerAsync whose bundle holds the current date and the trimmed
	 * tag number and value. With a null or empty list it posts what=0 at once, leaving the stored
	 * tag date unchanged.
	 */
	private void saveTagRows() {
		if (tagRows != null && tagRows.size() > 0) {
			this.pendingCount = tagRows.size();
			// index is set to ++i at the end of each pass, so it always equals i and runs from 0
			// to size-1.
			for (int i = 0, index = 0; i < tagRows.size(); index = ++i) {
				ProviderManagerAsync providerManager = new ProviderManagerAsync(getContext());
				providerManager.setOnProviderManagerListener(this);

				Result0ARowDTO data = this.tagRows.get(index);
				Bundle tagBundle = new Bundle();
				tagBundle.putString(dateKey, DateTimeHelper.date(""));
				String tagNo = data.getTagNo().trim();
				tagBundle.putString(tagNoKey, tagNo);
				String tagValue = data.getTagValue().trim();
				tagBundle.putString(tagValueKey, tagValue);
				LogHelper.d(
						logTag,
						logTag + LostStolenReportResult.decodeString("") + tagNo
								+ PostpaidCancelInstance.decodeString("")
								+ tagValue + LostStolenReportResult.decodeString(""));

				// A row whose tag number matches this string also stores its value as the TPO run
				// time. It is still inserted like every other row.
				if ("".equals(tagNo)) {
					tpoData.setTpoRunTime(tagValue);
				}

				providerManager.execute(index, tagBundle);
			}
		} else {
			Message msg = Message.obtain();
			msg.what = 0;
			this.resultHandler.sendMessage(msg);
		}
	}

	/**
	 * Reads only the first bundle and returns a list holding a single ProviderInsert on
	 * SettingsProviderConstants.CONTENT_URI, with the tag number in the "key" column and the tag
	 * value in a second column.
	 */
	@Override
	public List<ProviderManager> onProviderManagerCreate(int taskId,
			Bundle... bundle) throws Exception {
		LogHelper.d(logTag, logTag + LostStolenReportResult.decodeString("") + bundle[0].getString(tagNoKey));
		LogHelper.d(
				logTag,
				logTag + PostpaidCancelInstance.decodeString("")
						+ bundle[0].getString(tagValueKey));

		List<ProviderManager> list = new ArrayList<ProviderManager>();

		ContentValues values = new ContentValues();
		values.put("key", bundle[0].getString(tagNoKey));
		values.put("",
				bundle[0].getString(tagValueKey));

		ProviderInsert providerInsert = new ProviderInsert(getContext(),
				SettingsProviderConstants.CONTENT_URI, values);
		list.add(providerInsert);

		return list;
	}

	/**
	 * Each finished task decrements pendingCount, and the call that brings it to zero stores the
	 * timestamp as the tag date and posts what=0. With three rows, the first two finishes leave 2
	 * and then 1 and post nothing, and the third reaches 0 and posts. The result code is only
	 * logged.
	 */
	@Override
	public void onProviderManagerFinished(int taskId, int result,
			Bundle... bundle) throws Exception {

		String date = DateTimeHelper.date("");
		LogHelper.d(
				logTag,
				logTag + LostStolenReportResult.decodeString("")
						+ taskId + PostpaidCancelInstance.decodeString("") + result
						+ LostStolenReportResult.decodeString("") + date);
		pendingCount--;
		if (pendingCount == 0) {
			tagData.setTagDate(date);
			Message msg = Message.obtain();
			msg.what = 0;
			this.resultHandler.sendMessage(msg);
		}
	}

	/**
	 * Posts what=-1 with the exception message in obj as soon as any one task fails. It leaves
	 * pendingCount unchanged, so the failed task never counts toward the what=0 message.
	 */
	@Override
	public void onProviderManagerException(int taskId, Exception exception,
			Bundle... bundle) {
		LogHelper.d(logTag,
				logTag + LostStolenReportResult.decodeString("")
						+ taskId + PostpaidCancelInstance.decodeString("")
						+ exception.toString());
		Message msg = Message.obtain();
		msg.what = -1;
		msg.obj = exception.getMessage();
		this.resultHandler.sendMessage(msg);
	}
}
