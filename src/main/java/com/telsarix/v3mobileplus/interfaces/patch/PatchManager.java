/*
 * Checks on a background thread whether a newer build of the com.telsarix.v3mobileplus package is
 * published and reports true or false to each registered listener. checkPatch stores the listener
 * list and starts ThreadDownLoadVerFile. That thread downloads an INI file, takes the fourth
 * dot-separated field of Build/BuildNumber as the new version and compares it with the installed
 * versionCode. The mNotified flag is read and written only while holding the PatchManager lock, so
 * each thread reports once: either its result or false from stopPatch.
 */
package com.telsarix.v3mobileplus.interfaces.patch;

import android.content.Context;
import android.content.pm.PackageManager;

import com.telsarix.v3mobileplus.interfaces.V3MobilePlusResultListener;
import com.telsarix.v3mobileplus.interfaces.http.HttpConnectionMgr;
import com.telsarix.v3mobileplus.interfaces.parser.IniParser;

import java.io.InputStream;
import java.util.ArrayList;

public class PatchManager {

	private static final String BLDINFO_URL = "http://update.example/mobile/BldInfo.ini";
	private static final String SECTION_NAME = "Build";
	private static final String KEY_NAME = "BuildNumber";
	private static final String DELIM = "\\.";
	private static final String V3_M_P_PACKAGE = "com.telsarix.v3mobileplus";
	
	private static final int TIMEOUT_MAX = 20000;
	/**
	 * Connection timeout handed to HttpConnectionMgr. It is read only when the download thread
	 * connects, so setTimeout should come before checkPatch.
	 */
	private int mTimeOut = TIMEOUT_MAX;
	private ThreadDownLoadVerFile mThreadDnFile = null;
	private ArrayList<V3MobilePlusResultListener> mListener = null;

	/**
	 * check patch
	 * @param aContext : context
	 */
	public void checkPatch(Context aContext, ArrayList<V3MobilePlusResultListener> aListener) {
		mListener = aListener;
		mThreadDnFile = new ThreadDownLoadVerFile(aContext);
		mThreadDnFile.start();
	
	}
	
	/**
	 * set Timeout
	 * @param aTimeout : timeout
	 */
	public void setTimeout(int aTimeout) {
		mTimeOut = aTimeout;
	}

	/**
	 * stop patch
	 */
	public void stopPatch() {
		synchronized (this) {
			// Reports false only while the check is still pending; once the thread has notified or
			// finished, stopping does nothing.
			if (mThreadDnFile != null && mThreadDnFile.isAlive() && !mThreadDnFile.mNotified) {
				mThreadDnFile.mNotified = true;
				mThreadDnFile.interrupt();
				notify(false);
			}
		}
	}
	
	class ThreadDownLoadVerFile extends Thread {
		private Context mContext = null; //for package manager
		private boolean mNotified = false; //guarded by PatchManager.this

		ThreadDownLoadVerFile(Context aContext) {
			mContext = aContext;
		}

		@Override
		public void run() {
			int newVerion = 0;
			int curVersion = 0;
			boolean patchState = false;
				
			try {
				//get new version
				newVerion = getNewVersion();
				//get current version
				curVersion = getCurrentVersion();
				
				// A failure in either lookup leaves that version at 0. An unreachable server gives
				// newVerion 0, so no patch is reported; a missing package gives curVersion 0, so
				// any positive published number reports a patch.
				if(newVerion > curVersion)
					patchState = true;
				
				synchronized (PatchManager.this) {
					// Skips the report if stopPatch already sent false or interrupted this thread,
					// so listeners never get both answers.
					if(!mNotified && !Thread.currentThread().isInterrupted()) {
						mNotified = true;
						PatchManager.this.notify(patchState);
					}
				}
				
			} catch (Exception e) {
			}
		}

		private int getNewVersion() {

			IniParser parser = null;

			String buildNumber = null;
			String[] bnStr = null;
			int newVerion = 0;
			InputStream in = null;

			try {
				HttpConnectionMgr conn = new HttpConnectionMgr();

				if (conn.setUrlAndConnection(BLDINFO_URL, mTimeOut) < 0)
					return newVerion;

				in = conn.getInputStreamFromInternet();
				if(in == null)
					return newVerion;
				
			} catch (Exception ex) {
				return newVerion;
			}

			parser = new IniParser();
			try {
				parser.load(in);
 
				buildNumber = parser.getProperty(SECTION_NAME, KEY_NAME);
				if (buildNumber != null && buildNumber.length() > 0) {
					bnStr = buildNumber.split(DELIM);	
				}
				
				newVerion = Integer.valueOf(bnStr[3]);
				
				
			} catch (Exception e) {
			} finally {
				try {
					in.close();
				} catch (Exception e) {
				}
			}			
			return newVerion;
		}
		
		private int getCurrentVersion(){
			int result = 0;
			try {
				result = mContext.getPackageManager().getPackageInfo(V3_M_P_PACKAGE, PackageManager.GET_META_DATA).versionCode;
			} catch (Exception e) {
			}
			return result;
		}
	}

	/**
	 * notify patch state to client
	 * @param OnPatchState : patch state
	 */	
	private void notify(boolean OnPatchState)
	{
		// Runs on whichever thread calls it, the download thread or the stopPatch caller, while
		// that thread holds the PatchManager lock; a null or empty list does nothing.
		if(mListener == null ||mListener.size()<1)
			return;
		
		for(V3MobilePlusResultListener v3MobileListener : mListener)
		{
			v3MobileListener.OnPatchState(OnPatchState);
		}	
	}
}
