/*
 * Holds one delete request, a Uri with a where clause and its arguments, and runs it through the
 * resolver on execute. size reports 1 only when the where clause is non-empty.
 */
package com.soldarix.content.providermanager;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class ProviderDelete extends ProviderManager {
	private final String TAG = ProviderDelete.class.getSimpleName();

	private Uri uri;
	private String where;
	private String[] selectionArgs;

	public ProviderDelete(Context context, ContentResolver resolver, Uri uri, String where, String[] selectionArgs) {
		super(context, resolver);
		this.uri = uri;
		this.where = where;
		this.selectionArgs = selectionArgs;
	}

	public ProviderDelete(Context context, Uri uri, String where, String[] selectionArgs) {
		super(context);
		this.uri = uri;
		this.where = where;
		this.selectionArgs = selectionArgs;
	}

	@Override
	public int size() {
		if (where != null && where.length() > 0) {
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
			Log.d(TAG, TAG + "delete");
			// The resolver's count of removed rows becomes the return value. Any exception is
			// printed and rethrown, so a failed delete reaches the caller instead of returning 0.
			count = getContentResolver().delete(uri, where, selectionArgs);
			bool = true;
			Log.d(TAG, TAG + bool);
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}

		// Returns the rows deleted as reported by the resolver. Exceptions are passed on to the caller.
		return count;
	}
}
