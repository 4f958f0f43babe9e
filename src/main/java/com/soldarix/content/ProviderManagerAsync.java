/*
 * Runs a batch of ProviderManager jobs on a background AsyncTask; the listener supplies the batch
 * and receives the outcome. Before the run, on the UI thread, onProviderManagerCreate builds the
 * list from the id and bundles. The background step calls execute() on each entry and sums the
 * returned ints, and the total goes to onProviderManagerFinished. Exceptions in these steps go to
 * onProviderManagerException with the same id and bundles, and the flow continues.
 */
package com.soldarix.content;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.soldarix.content.providermanager.ProviderManager;

import java.util.List;

public class ProviderManagerAsync
{
	private final String TAG = ProviderManagerAsync.class.getSimpleName();
	private Context mContext;
	private List<ProviderManager> arrProviderManager;
	/**
	 * Set this before execute(). With no listener, no list is built and the task ends with a
	 * result of 0 and no callback.
	 */
	public OnProviderManagerListener onProviderManagerListener = null;
	
	public ProviderManagerAsync(Context context)
	{
		super();
		this.mContext = context;
	}
	
	/**
	 * Each call starts a new task; the id and bundles are only echoed back through the listener
	 * callbacks.
	 */
	public void execute(int id, Bundle...bundles)
	{
		ProviderManagerAsyncTask providerManagerAsyncTask = new ProviderManagerAsyncTask(id, bundles);
		providerManagerAsyncTask.execute();
	}
	
	public void setOnProviderManagerListener(OnProviderManagerListener onProviderManagerListener)
	{
		this.onProviderManagerListener = onProviderManagerListener;
	}
	
	public Context getContext()
	{
		return mContext;
	}
	
	class ProviderManagerAsyncTask extends AsyncTask<Void, Void, Integer>
	{
		private int mId;
		private Bundle[] mBundles;
		private List<ProviderManager> arrProviderManager;
		
		public ProviderManagerAsyncTask(int id, Bundle...bundles) {
			super();
			
			this.mId = id;
			this.mBundles = bundles;
		}

		@Override
		protected void onPreExecute() {
			super.onPreExecute();

			if(onProviderManagerListener != null)
			{
				try
				{
					// A varargs call with no bundles passes an empty array, not null; null reaches
					// this point only when null is passed explicitly.
					if(this.mBundles != null)
					{
						arrProviderManager = onProviderManagerListener.onProviderManagerCreate(this.mId, this.mBundles);
					}
					else
					{
						arrProviderManager = onProviderManagerListener.onProviderManagerCreate(this.mId, null);
					}
				}
				catch(Exception e)
				{
					e.printStackTrace();
					
					// If creation throws, arrProviderManager stays null. doInBackground then
					// returns 0 and onProviderManagerFinished still runs with 0.
					onProviderManagerListener.onProviderManagerException(this.mId, e, this.mBundles);
				}
			}
		}

		@Override
		protected Integer doInBackground(Void... params) {
			Integer result = 0;
			
			if(arrProviderManager != null)
			{
				for(int i = 0; i < arrProviderManager.size(); i++)
				{
					try
					{
						// A failing entry adds nothing and the loop goes on; e.g. entries
						// returning 2, throwing, then 3 give a total of 5. The exception callback
						// here runs on the background thread.
						result += arrProviderManager.get(i).execute();
					}
					catch(Exception e)
					{
						e.printStackTrace();
						
						if(onProviderManagerListener != null)
						{
							onProviderManagerListener.onProviderManagerException(this.mId, e, this.mBundles);
						}
					}
				}
			}
			
			return result;
		}

		@Override
		protected void onPostExecute(Integer result) {
			if(onProviderManagerListener != null){
				try{
					
					// If this throws, the exception callback runs on the UI thread with the same
					// id and bundles.
					onProviderManagerListener.onProviderManagerFinished(this.mId, result, this.mBundles);
					
				}catch(Exception e){
					e.printStackTrace();
					
					onProviderManagerListener.onProviderManagerException(this.mId, e, this.mBundles);
				}	
			}	
			
			super.onPostExecute(result);
		}

		@Override
		public void onCancelled() {
			this.cancel(true);
			
			super.onCancelled();
		}
		
	}
	
	public interface OnProviderManagerListener
	{
		List<ProviderManager> onProviderManagerCreate(int id, Bundle... bundles) throws Exception;

		void onProviderManagerFinished(int id, int result, Bundle... bundles) throws Exception;
		
		void onProviderManagerException(int id, Exception e, Bundle... bundles);
	}
}
