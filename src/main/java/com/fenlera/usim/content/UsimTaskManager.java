package com.fenlera.usim.content;

import android.content.Context;

import com.soldarix.usim.content.OnTaskListener;

import java.util.LinkedList;

/**
 * Runs the USIM executers one at a time, in the order offered: the next task starts when the
 * running one reports that its USIM was released.
 */
public class UsimTaskManager implements OnTaskListener {
	private static volatile UsimTaskManager _theInstance;

	private final LinkedList<Task> mQueue = new LinkedList<Task>();
	private Task mRunning = null;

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
		Task task = new Task(context, executer);
		task.setOnTaskListener(this);
		synchronized (mQueue) {
			if (!mQueue.offer(task)) {
				return false;
			}
		}
		runNext();
		return true;
	}

	@Override
	public void onTaskResult() {
		synchronized (mQueue) {
			mRunning = null;
		}
		runNext();
	}

	private void runNext() {
		Task next;
		synchronized (mQueue) {
			if (mRunning != null || mQueue.isEmpty()) {
				return;
			}
			next = mQueue.poll();
			mRunning = next;
		}
		try {
			next.createUsim();
		} catch (Exception e) {
			onTaskResult();
		}
	}
}
