/*
 * Loads recent-task ResolveInfo entries through ActivityManagerHelper on a background AsyncTask.
 * It toggles an optional progress view and an optional default (empty-state) view around the load.
 * A listener, if set, is told when the load is created, while it runs and when it finishes with
 * the list. The progress view is shown before the load and hidden after it. The default view is
 * hidden at start and shown again only for a null or empty result, or on cancellation.
 */
package com.soldarix.content;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.os.AsyncTask;
import android.view.View;

import com.soldarix.utils.helper.ActivityManagerHelper;

import java.util.List;

public class AppRecentAsyncTask extends AsyncTask<Void, Void, List<ResolveInfo>>
{
	private Context mContext;
	private View mProgressView;
	private OnAppRecentListener onAppRecentListener;
	private View mDefaultView;

	public AppRecentAsyncTask(Context mContext)
	{
		super();

		this.onAppRecentListener = null;
		this.mContext = mContext;
		this.mProgressView = null;
		this.mDefaultView = null;
	}

	public AppRecentAsyncTask(Context mContext, View mProgressView)
	{
		super();

		this.onAppRecentListener = null;
		this.mContext = mContext;
		this.mProgressView = mProgressView;
		this.mDefaultView = null;
	}

	public AppRecentAsyncTask(Context mContext, View mProgressView, View mDefaultView)
	{
		super();

		this.onAppRecentListener = null;
		this.mContext = mContext;
		this.mProgressView = mProgressView;
		this.mDefaultView = mDefaultView;
	}

	/**
	 * Set this before execute(): onPreExecute reads the listener, so a listener set later misses
	 * the create callback.
	 */
	public void setOnAppRecentListener(OnAppRecentListener onAppRecentListener)
	{
		this.onAppRecentListener = onAppRecentListener;
	}

	@Override
	protected void onPreExecute()
	{
		if (onAppRecentListener != null)
		{
			onAppRecentListener.onAppRecentLoadCreate();
		}

		if (mProgressView != null)
		{
			mProgressView.setVisibility(View.VISIBLE);
		}

		if (mDefaultView != null)
		{
			mDefaultView.setVisibility(View.GONE);
		}
	}

	@Override
	protected List<ResolveInfo> doInBackground(Void... params)
	{
		if (onAppRecentListener != null)
		{
			// This runs on the background thread, so listener code here must not touch views.
			onAppRecentListener.onAppRecentLoading();
		}

		List<ResolveInfo> listResolveInfo = null;

		listResolveInfo = ActivityManagerHelper.getRecentTask(mContext);

		return listResolveInfo;
	}

	@Override
	protected void onPostExecute(List<ResolveInfo> listResolveInfo)
	{
		if (onAppRecentListener != null)
		{
			onAppRecentListener.onAppRecentLoadFinished(listResolveInfo);
		}

		// A null or empty list brings back the default view hidden in onPreExecute, while a
		// non-empty list leaves it hidden.
		if ((listResolveInfo == null || listResolveInfo.size() == 0) && mDefaultView != null)
		{
			mDefaultView.setVisibility(View.VISIBLE);
		}

		if (mProgressView != null)
		{
			mProgressView.setVisibility(View.GONE);
		}
	}

	@Override
	public void onCancelled()
	{
		this.cancel(true);

		// After a cancel, AsyncTask calls onCancelled instead of onPostExecute. The views are
		// therefore reset here, hiding the progress view and showing the default view whatever was
		// loaded.
		if (mProgressView != null)
		{
			mProgressView.setVisibility(View.GONE);
		}

		if (mDefaultView != null)
		{
			mDefaultView.setVisibility(View.VISIBLE);
		}

		super.onCancelled();
	}

	public interface OnAppRecentListener
	{
		void onAppRecentLoadCreate();

		void onAppRecentLoading();

		void onAppRecentLoadFinished(List<ResolveInfo> listResolveInfo);
	}
}
