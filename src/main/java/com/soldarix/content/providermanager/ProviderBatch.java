/*
 * Queues ContentProviderOperation objects through add and applies them together to one authority
 * through execute. The resolver is either passed in or taken from the context. size reports how
 * many are queued, and execute empties the queue each time, so the instance can be refilled.
 */
package com.soldarix.content.providermanager;

import android.content.ContentProviderOperation;
import android.content.ContentProviderResult;
import android.content.ContentResolver;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;

public class ProviderBatch extends ProviderManager {
	private final String TAG = ProviderBatch.class.getSimpleName();

	private String mAuthority;
	private ArrayList<ContentProviderOperation> mOperations;

	public ProviderBatch(Context context, String authority) {
		super(context, context.getContentResolver());
		this.mAuthority = authority;
		mOperations = new ArrayList<ContentProviderOperation>();
	}

	public ProviderBatch(Context context, String authority, ContentResolver resolver) {
		super(context, resolver);
		this.mAuthority = authority;
		mOperations = new ArrayList<ContentProviderOperation>();
	}

	@Override
	public int size() {
		return mOperations.size();
	}

	@Override
	public void add(ContentProviderOperation operation) {
		mOperations.add(operation);
	}

	@Override
	public int execute() {
		int result = 0;
		// An empty queue skips the resolver call and returns 0.
		if (mOperations.size() > 0) {
			ContentProviderResult[] results = null;
			ContentResolver resolver = getContentResolver();

			try {
				results = resolver.applyBatch(mAuthority, mOperations);
			} catch (OperationApplicationException e) {
				Log.e(TAG, e.getMessage(), e);
			} catch (RemoteException e) {
				Log.e(TAG, e.getMessage(), e);
			} finally {
				// Clearing in finally drops the queued operations whether applyBatch succeeded or
				// threw, so the next execute never repeats them.
				mOperations.clear();
			}

			// results stays null when one of the caught exceptions was thrown, giving 0; otherwise
			// there is one result per operation, e.g. 3 queued give 3.
			if (results != null) {
				result = results.length;
			}
		}

		return result;
	}
}
