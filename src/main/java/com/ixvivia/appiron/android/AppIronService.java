/*
 * Runs a background service that calls AppIron.authApp again and again on a daemon worker thread
 * and sends each result to the caller's Messenger. It keeps going until a timeout passes or it is
 * stopped. The Intent from AppIron.startService supplies the URL, interval, timeout and Messenger,
 * and onStart keeps it so a new thread can be built from it later. A screen receiver registered in
 * onCreate stops the thread when the screen turns off and builds a fresh one from the saved Intent
 * when it turns on. When the timeout passes, the thread stops the service through
 * AppIron.stopService.
 */
package com.ixvivia.appiron.android;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class AppIronService extends Service {

	private static final String TAG = "AppIronService";
	private AppIronThread thread = null;
	/**
	 * Last start Intent; it stays null until onStart runs, which keeps the screen-on branch from
	 * building a thread with no settings.
	 */
	private Intent intent = null;

	private BroadcastReceiver screenLockReceiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context paramContext, Intent paramIntent) {
			// Screen off only clears the thread's running flag, so the thread exits after its
			// current sleep. Dropping the reference lets screen on start a new thread with a fresh
			// timeout.
			if (paramIntent.getAction().equals(Intent.ACTION_SCREEN_OFF)) {
				if (thread != null) {
					thread.stopService();
				}
				
				thread = null;
			} else if (paramIntent.getAction().equals(Intent.ACTION_SCREEN_ON)) {
				if (intent != null && (thread == null || !thread.isAlive())) {
					thread = createThread();
					thread.start();
				}
			}
		}
	};

	@Override
	public void onCreate() {
		IntentFilter filter = new IntentFilter(Intent.ACTION_SCREEN_ON);
		filter.addAction(Intent.ACTION_SCREEN_OFF);
		this.registerReceiver(screenLockReceiver, filter);
	}

	private AppIronThread createThread() {
		AppIronThread thread = new AppIronThread();
		thread.setContext(super.getApplicationContext());		

		String url = null;
		int interval = 60;
		int timeout = 1800;		
		Messenger messenger = null;

		// The interval extra is already in milliseconds as written by AppIron.startService; the
		// defaults apply only when a key is absent.
		Bundle bundle = intent.getExtras();
		if (bundle != null) {
			url = bundle.getString("appiron.authapp.url");
			interval = bundle.getInt("appiron.authapp.interval", 60);
			timeout = bundle.getInt("appiron.authapp.timeout", 1800);
			Parcelable parcelable = bundle.getParcelable("appiron.authapp.callbackhandler");
			messenger = (Messenger)parcelable;
		}

		if (url == null) {
			Log.e(TAG, "AppIron Target Server is NULL !!!");
		}
		
		if (messenger == null) {
			Log.e(TAG, "AppIron CallBack Messenger is NULL !!!");
		}

		
		thread.setTimeout(timeout);
		thread.setInterval(interval);
		// A daemon thread does not by itself keep the process alive.
		thread.setDaemon(true);
		thread.setUrl(url);
		thread.setMessenger(messenger);
		
		return thread;
	}

	@Override
	public void onStart(Intent intent, int startId) {
		if (intent != null) {
			this.intent = intent;
			// A Thread can be started only once, so a terminated thread is replaced. A repeated
			// start command while the thread is alive leaves it running with its old settings,
			// though the newer Intent is saved for the next rebuild.
			if (thread == null || thread.getState() == Thread.State.TERMINATED) {
				thread = createThread();
			}
			
			if (!thread.isAlive()) {
				try {
					thread.start();
				} catch (Exception ex) {
				}
			}
		}
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return null;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		unregisterReceiver(screenLockReceiver);

		if (thread != null) {
			thread.stopService();
			// Clearing the flag ends the loop, and the interrupt wakes the thread from
			// Thread.sleep so it exits without waiting out a full interval.
			thread.interrupt();
		}
	}
	
	private static class AppIronThread extends Thread {

		private Context context;
		private boolean running;
		private int interval;
		private int timeout;
		private String url;
		private Messenger messenger;

		public void setMessenger(Messenger messenger) {
			this.messenger = messenger;
		}

		private void setUrl(String url) {
			this.url = url;
		}

		private void setInterval(int interval) {
			this.interval = interval;
		}

		private void setTimeout(int timeout) {
			this.timeout = timeout;
		}

		private void setContext(Context context) {
			this.context = context;
		}

		private void stopService() {
			this.running = false;
		}

		@SuppressWarnings("unused")
		private boolean isRunning() {
			return this.running;
		}

		@Override
		public void run() {
			this.internalRun();
		}

		private void internalRun() {
			// With no URL the running flag stays false, so the loop body never runs and the finish
			// check below does not stop the service.
			if (url == null) {
				Log.e(TAG, "AppIron Target Server is NULL !!!");
			} else {
				this.running = true;
			}
			
			AppIron appiron = AppIron.getInstance(context);			
			// finishedTime and currentTime are yyyyMMddHHmm numbers, so they compare in time order
			// at minute resolution. For example, a 1800-second timeout ends the loop once the
			// clock minute passes the minute 30 minutes after start.
			long finishedTime = toFinishedTime(this.timeout);
			long currentTime;

			currentTime = currentTime();
			
			while (running && currentTime <= finishedTime) {
				final String result = appiron.authApp(url);
				
				appiron.setSCode(result);				

				// Only a 0000 result refreshes the stored session ID and token; other results
				// still send the last stored pair, which may be null.
				if(result.equals("0000")){					
					appiron.setSSessionId(appiron.getSessionId());
					appiron.setSToken(appiron.getToken());
				}

				String[] res = new String[2];
								
				res[0] = appiron.getSSessionId();
				res[1] = appiron.getSToken();				
				
				Message appironResult = new Message();
				// The result code string becomes Message.what as an int, e.g. 0000 gives 0.
				appironResult.what = Integer.parseInt(result);
				appironResult.obj = res;
				
				try{
					Log.i(TAG, "send res...!");
					messenger.send(appironResult);
				}catch(RemoteException ex){
					
				}
				
				try {
					Thread.sleep(interval);
				} catch (Exception ex) {
				}

				currentTime = currentTime();

			}

			// Reaching the deadline, rather than a cleared flag, stops the whole service through
			// the Intent AppIron kept.
			running = false;

			if (currentTime > finishedTime) {
				AppIron.getInstance(this.context).stopService();
			}
		}

		private long currentTime() {
			Date d = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
			long currentTime = 0;

			try {
				currentTime = Long.parseLong(sdf.format(d));
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			return currentTime;
		}
		
		private long toFinishedTime(int seconds) {
			Date d = new Date();
			Calendar cal = Calendar.getInstance();
			cal.setTime(d);
			cal.add(Calendar.SECOND, seconds);
			d = cal.getTime();

			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmm");
			long finishedTime = 0;

			try {
				finishedTime = Long.parseLong(sdf.format(d));
			} catch (Exception ex) {
				ex.printStackTrace();
			}

			return finishedTime;
		}
	}	
}
