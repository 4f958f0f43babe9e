/*
 * A Loader that fetches launchable-app ResolveInfo entries through PackageHelper in the
 * background. It uses the include-system, maximum-count and sort settings set before the load
 * starts. It caches the last delivered list and hands it back at once on restart, reloading only
 * when content changed or nothing is cached yet.
 */
package com.soldarix.content;

import android.content.Context;
import android.content.pm.ResolveInfo;
import android.support.v4.content.AsyncTaskLoader;
import android.util.Log;

import com.soldarix.utils.helper.PackageHelper;

import java.util.List;

public class LauncherbleAppsLoader extends AsyncTaskLoader<List<ResolveInfo>> {
	
	private final String TAG = LauncherbleAppsLoader.class.getSimpleName();
	private List<ResolveInfo> mResolveInfo;
	/**
	 * These defaults go unchanged to PackageHelper when no setter is called: system packages
	 * included, max count -1 and sort type 0.
	 */
	private boolean mIncludeSystemPackage = true;
	private int mMaxPackageCount = -1;
	private int mSortType = 0;
	
	public LauncherbleAppsLoader(Context context) {
		super(context);
	}
	
	public void setIncludeSystemPackage(boolean includeSystemPackage){
		mIncludeSystemPackage = includeSystemPackage;
	}
	
	public void setMaxPackageCount(int maxPackageCount){
		mMaxPackageCount = maxPackageCount;
	}	

	public void setSortType(int sortType){
		mSortType = sortType;
	}
	
	@Override
	public List<ResolveInfo> loadInBackground() {
		return PackageHelper.getLaunchableResolveInfo(getContext(),
								mIncludeSystemPackage, mMaxPackageCount, mSortType);
	}
	
	@Override
	public void deliverResult(List<ResolveInfo> listAppInfo){
		
		// A result that arrives after reset is neither cached nor delivered.
		if(!isReset()){
			mResolveInfo = listAppInfo;
			
			super.deliverResult(listAppInfo);
		}
	}
	
	@Override
	protected void onStartLoading() {
		Log.d(TAG, TAG + " onStartLoading");
		
		// The cached list is delivered first so callers see data at once. forceLoad then refreshes
		// it only when takeContentChanged reports a change or the cache is empty.
		if(mResolveInfo != null){
			deliverResult(mResolveInfo);
		}
		
		if(takeContentChanged() || mResolveInfo == null){
			forceLoad();
		}		
	}
	
	@Override
	protected void onStopLoading() {
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

    @Override protected void onReset() {
        super.onReset();
        // Ensure the loader is stopped
        onStopLoading();
    }	

}
