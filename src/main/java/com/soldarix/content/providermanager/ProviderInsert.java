package com.soldarix.content.providermanager;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.util.Log;

public class ProviderInsert extends ProviderManager {
	private final String TAG = ProviderInsert.class.getSimpleName();

	private Uri uri;
	private ContentValues contentValues;

	public ProviderInsert(Context context, ContentResolver resolver, Uri uri, ContentValues contentValues) {
		super(context, resolver);
		this.uri = uri;
		this.contentValues = contentValues;
	}

	public ProviderInsert(Context context, Uri uri, ContentValues contentValues) {
		super(context);
		this.uri = uri;
		this.contentValues = contentValues;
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
			Log.d(TAG, TAG + "insert");
			// The returned Uri is kept apart from the field, so a second execute inserts against
			// the constructor's Uri again.
			Uri result = getContentResolver().insert(uri, contentValues);
			// Counts 1 only when insert returned a Uri. The count is 0 when insert returned null
			// or threw.
			count += result != null ? 1 : 0;
			bool = true;
			Log.d(TAG, TAG + bool);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return count;
	}
}
