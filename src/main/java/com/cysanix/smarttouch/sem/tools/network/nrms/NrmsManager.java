/*
 * Keeps one shared manager that remembers an Android Context and turns a package-rights lookup
 * into a background task. getInstance stores the passed context in a static field on every call,
 * even when the instance already exists, and requestGetPackageAllRight later reads the phone
 * number from that context, so getInstance must run before a request. Each request builds a
 * WorkerToGetPackageAllRight and hands it to the shared WorkerPoolExecutor, and the outcome
 * reaches the caller only through the listener.
 */
package com.cysanix.smarttouch.sem.tools.network.nrms;

import android.content.Context;

import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.WorkerPoolExecutor;

import unnamed.StringCipher;
import unnamed.DeviceUtil;
import unnamed.FileLogger;

public class NrmsManager {

	private static NrmsManager instance;
	private static Context context;

	private NrmsManager() {
		;
	}

	public static NrmsManager getInstance(Context context) {
		FileLogger.logDebug(
				StringCipher.decryptBytes8(new byte[]{}, 2003955786, -513674898, -178558017, -48362730)
		);

		NrmsManager.context = context;

		FileLogger.logDebug(
				StringCipher.decryptBytes12(428710354, 2146630550, -637573697, -2028109440, new byte[]{}),
						NrmsManager.context
		);

		if (instance == null) {
			instance = new NrmsManager();
		}

		return instance;
	}

	public void release() {
		FileLogger.logDebug(
				StringCipher.decryptBytes5(117293393, new byte[]{}, 363366586, 2040263112)
		);

		// Only the instance is cleared; the static context stays, and the next getInstance call
		// builds a fresh manager.
		instance = null;
	}

	public void requestGetPackageAllRight(final String nopId,
										  final String pkgName,
										  final String componentId,
										  final AbstractWorker.$OnWorkerListener listener) {
		FileLogger.logDebug(
				StringCipher.decryptBytes11(1098166027, 1890354226, -1519406257, new byte[]{}, 1352870803)
		);

		FileLogger.logDebug(
				StringCipher.decryptBytes12(-1409342844, -1778991597, -263442526, -1334168617, new byte[]{}),
						nopId
		);

		FileLogger.logDebug(
				StringCipher.decryptBytes9(49942813, new byte[]{}, -1670027097, -89560674, -1683339520),
						pkgName
		);

		FileLogger.logDebug(
				StringCipher.decryptBytes8(new byte[]{}, 933234526, -1653447372, 1672229896, -1021267717),
						componentId
		);


		FileLogger.logDebug(
				StringCipher.decryptBytes9(-1792851440, new byte[]{}, -1374123410, -1344520507, -1079546993),
				DeviceUtil.getMdn(context)
		);


		FileLogger.logDebug(
				StringCipher.decryptBytes10(379263245, 591781485, new byte[]{}, -229969427, -1480468981),
						listener
		);

		// Returns at once; the lookup runs on the pool and its result comes back through the
		// listener.
		WorkerPoolExecutor.getInstance().execute(
				new WorkerToGetPackageAllRight(
						nopId,
						pkgName,
						componentId,
						DeviceUtil.getMdn(context),
						listener
				)
		);

	}

}
