/*
 * Reads a tag-list setting from the settings content provider and turns its first field into a
 * reload interval in milliseconds, with one hour as the fallback. queryTagList does the lookup and
 * parsing that getLoadManagerInterval depends on.
 */
package com.fenlera.content.instance;

import android.content.Context;
import android.database.Cursor;

import com.soldarix.log.LogHelper;
import com.fenlera.content.provider.SettingsProviderConstants;
import com.fenlera.svc.inapp.InAppHelper;
import com.fenlera.utils.TagUtil;

import java.util.ArrayList;

public class TagInstance {

	private Context context;
	private final String tag = TagInstance.class.getSimpleName();
	private final int loadInterval = 0;

	public TagInstance(Context context) {
		this.context = context;
	}

	// 태그 업데이트 주기
	public int getLoadManagerInterval() {
		ArrayList<String[]> tagList = queryTagList(context.getApplicationContext(), "");
		int minute = 3600000; // 기본값 1시간 (밀리초)
		// Any failure keeps the one-hour default: a null list from queryTagList, an empty list, or
		// a non-numeric field. A value of 15 gives 900000. Values above 35791 overflow int and
		// wrap without raising an exception.
		try {
			minute = Integer.parseInt(tagList.get(0)[0]) * 1000 * 60; // 분 단위를 밀리초로 변환
		} catch (Exception e) {
		}
		LogHelper.d(tag, tag+InAppHelper.decodeString("")+minute);
		return minute;
	}

	private ArrayList<String[]> queryTagList(Context context, String key) {
		ArrayList<String[]> result = null;
		try {
			Cursor cursor = context.getContentResolver().query(SettingsProviderConstants.CONTENT_URI, null, GisInterface.decodeString(""), new String[] { key }, null);

			// Only an exact single match is parsed. Zero or several rows, or any exception such as
			// a null cursor, leave the result null.
			if (cursor.getCount() == 1) {
				cursor.moveToFirst();
				LogHelper.i(tag, tag+InAppHelper.decodeString("")+cursor.getString(cursor.getColumnIndex("")));
				result = TagUtil.getTagParserMulti(cursor.getString(cursor.getColumnIndex("")), "");
			}

			cursor.close();
		} catch (Exception e) {
			LogHelper.e(tag, LogHelper.printStackTraceToString(e));
		}

		return result;
	}

	// 난독화된 문자열 복원
	public static String decodeString(String encoded) {
		// Uses the same backward pairwise XOR as ServerCertInstance.decodeString, but with 0x53 on
		// the later character of each pair and 0x16 on the earlier one.
		int length = encoded.length();
		char[] chars = new char[length];
		int i = length - 1;
		while (i >= 0) {
			char current = encoded.charAt(i);
			int next = i - 1;
			chars[i] = (char) (current ^ 0x53);
			if (next < 0) {
				break;
			}
			i = next - 1;
			chars[next] = (char) (encoded.charAt(next) ^ 0x16);
		}
		return new String(chars);
	}

    // hidden-string members: each returns an opaque token of its argument, never the decoded text

    public static String xorDecode(String text) {
        return unnamed.HiddenToken.of("TagInstance.xorDecode", text);
    }
}
