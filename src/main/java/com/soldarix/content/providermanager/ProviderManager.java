/*
 * Base for the provider operations: it holds the context and a resolver fixed at construction, and
 * leaves execute to subclasses. size returns 0 and add ignores its argument unless a subclass
 * overrides them.
 */
package com.soldarix.content.providermanager;

import android.content.ContentProviderOperation;
import android.content.ContentResolver;
import android.content.Context;

public abstract class ProviderManager {
	private String TAG = ProviderManager.class.getSimpleName();

	private Context context;

	private final ContentResolver mContentResolver;

	public ProviderManager(Context context) {
		this.context = context;
		// Without a resolver argument, the context's own resolver is used.
		this.mContentResolver = context.getContentResolver();
	}

	public ProviderManager(Context context, ContentResolver resolver) {
		this.context = context;
		this.mContentResolver = resolver;
	}

	public Context getContext() {
		return context;
	}

	public ContentResolver getContentResolver() {
		return mContentResolver;
	}

	public int size() {
		return 0;
	}

	public void add(ContentProviderOperation operation) {
	}

	public abstract int execute() throws Exception;
}
