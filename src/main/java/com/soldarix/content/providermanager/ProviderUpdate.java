/*
 * Holds one update request, made of a Uri, new values, a where clause and its arguments, and
 * applies it through the resolver on execute. size reports 1 whenever values are present, whatever
 * the where clause holds.
 */
package com.soldarix.content.providermanager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class ProviderUpdate extends ProviderManager {
	private final String TAG = ProviderUpdate.class.getSimpleName();

	private Uri uri;
	private ContentValues contentValues;
	private String where;
	private String[] selectionArgs;

	public ProviderUpdate(Context context, ContentResolver resolver, Uri uri, ContentValues contentValues, String where, String[] selectionArgs) {
		super(context, resolver);
		this.uri = uri;
		this.contentValues = contentValues;
		this.where = where;
		this.selectionArgs = selectionArgs;
	}

	public ProviderUpdate(Context context, Uri uri, ContentValues contentValues, String where, String[] selectionArgs) {
		super(context);
		this.uri = uri;
		this.contentValues = contentValues;
		this.where = where;
		this.selectionArgs = selectionArgs;
	}

	@Override
	public int size() {
		if (contentValues != null) {
			return 1;
		} else {
			return 0;
		}
	}

	@Override
	public int execute() throws Exception {
		int count = 0;
		boolean bool = false;

		try {
			Log.d(TAG, TAG + " Update");
			// A non-null array fills the placeholders in where; otherwise null arguments are
			// passed.
			if (selectionArgs != null) {
				// The resolver's count of changed rows is added to count, which starts at 0, so
				// the return equals that count.
				count += getContentResolver().update(uri, contentValues, where, selectionArgs);
			} else {
				count += getContentResolver().update(uri, contentValues, where, null);
			}
			bool = true;
			Log.d(TAG, TAG + bool);
		} catch (Exception e) {
			e.printStackTrace();
			// Printing and then rethrowing means a failed update reaches the caller; count is
			// returned only when update completed.
			throw e;
		}

		// Returns the rows updated as reported by the resolver. Exceptions are logged and passed
		// on to the caller.
		return count;
	}
}
