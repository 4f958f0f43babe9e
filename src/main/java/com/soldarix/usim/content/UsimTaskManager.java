package com.soldarix.usim.content;

import android.content.Context;

import com.soldarix.log.LogHelper;
import com.soldarix.usim.UsimInstance;

import java.util.LinkedList;

/**
 * Runs the USIM executers one at a time, in the order offered. For each one the USIM is created;
 * the executer then runs on a worker thread with the created USIM (null when none could be
 * created), and the USIM is closed and destroyed before the next executer starts.
 */
public class UsimTaskManager {
	private final String TAG = UsimTaskManager.class.getSimpleName();

	private static volatile UsimTaskManager _theInstance;

	private final LinkedList<Executer> mQueue = new LinkedList<Executer>();
	private boolean mRunning = false;

	public static UsimTaskManager getInstance() {
		if (_theInstance == null) {
			synchronized (UsimTaskManager.class) {
				if (_theInstance == null) {
					_theInstance = new UsimTaskManager();
				}
			}
		}
		return _theInstance;
	}

	/** Queues the executer; false when it can't be queued. */
	public boolean offerTask(Context context, Executer executer) {
		if (context == null || executer == null) {
			return false;
		}
		synchronized (mQueue) {
			mQueue.offer(executer);
		}
		runNext();
		return true;
	}

	private void runNext() {
		final Executer executer;
		synchronized (mQueue) {
			if (mRunning || mQueue.isEmpty()) {
				return;
			}
			executer = mQueue.poll();
			mRunning = true;
		}
		final UsimInstance usim = UsimInstance.getInstance(executer.getContext());
		usim.setOnUsimListener(new UsimInstance.OnUsimListener() {
			@Override
			public void onCreateResult(final boolean isCreate) {
				LogHelper.d(TAG, "onCreateResult:" + isCreate);
				new Thread() {
					@Override
					public void run() {
						try {
							executer.execute(isCreate ? usim : null);
						} catch (Exception e) {
							LogHelper.e(TAG, "execute exception:" + e.toString());
						}
						if (isCreate) {
							usim.close();
							usim.destroy();
						} else {
							finished();
						}
					}
				}.start();
			}

			@Override
			public void onDestroyResult(boolean isDestroy) {
				finished();
			}
		});
		usim.create();
	}

	private void finished() {
		synchronized (mQueue) {
			mRunning = false;
		}
		runNext();
	}
}
