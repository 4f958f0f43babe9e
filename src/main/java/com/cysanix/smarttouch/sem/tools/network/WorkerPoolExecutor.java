package com.cysanix.smarttouch.sem.tools.network;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * Runs the SDK's workers one at a time; an API refuses new work while one is running.
 */
public class WorkerPoolExecutor extends ThreadPoolExecutor {

	private static WorkerPoolExecutor instance = null;

	private WorkerPoolExecutor() {
		super(1, 1, 0L, TimeUnit.MILLISECONDS, new LinkedBlockingQueue<Runnable>());
	}

	public static synchronized WorkerPoolExecutor getInstance() {
		if (instance == null) {
			instance = new WorkerPoolExecutor();
		}
		return instance;
	}

	public boolean isWorking() {
		return getActiveCount() > 0 || !getQueue().isEmpty();
	}
}
