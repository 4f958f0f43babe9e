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
			// The field is replaced by the returned Uri, so a second execute inserts against that
			// Uri instead of the constructor's.
			uri = getContentResolver().insert(uri, contentValues);
			// Counts 1 whenever insert returns, even if it returned null. The count is 0 only when
			// insert threw.
			count += 1;
			bool = true;
			Log.d(TAG, TAG + bool);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return count;
	}
}
