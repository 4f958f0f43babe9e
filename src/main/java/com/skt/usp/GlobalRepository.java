package com.skt.usp;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cysanix.seio.aidl.IUCPService;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.dao.NRMSComponents;
import com.cysanix.smarttouch.sem.tools.dao.protocol.nrms.IGetPackageAllRight;
import com.skt.usp.tools.network.AbstractWorker;
import com.skt.usp.tools.network.urms.UrmsManager;
import com.skt.usp.utils.LOG;

import java.util.ArrayList;
import java.util.List;

/**
 * What the UCP components share: the application's rights from the URMS server and the binding
 * to the UCP service of the SEIO agent (another application on the phone). Each component learns
 * the binding's state through USPObserver.update: 50 once the service is usable, a negative state
 * when the right check or the binding failed.
 */
public class GlobalRepository {

	public static final int STATE_CONNECTED = 50;
	public static final int STATE_RIGHT_FAIL = -1;
	public static final int STATE_BIND_FAIL = -3;

	private static GlobalRepository instance = null;

	private final Context context;
	private final List<USPObserver> observers = new ArrayList<USPObserver>();
	private IGetPackageAllRight.$ResBodyOfIGetPackageAllRight rights = null;
	private boolean rightChecked = false;
	private IUCPService service = null;
	private boolean bound = false;

	private final ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			service = binder == null ? null : IUCPService.Stub.asInterface(binder);
			notifyObservers(service == null ? STATE_BIND_FAIL : STATE_CONNECTED);
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			service = null;
			notifyObservers(STATE_BIND_FAIL);
		}
	};

	private GlobalRepository(Context context) {
		this.context = context.getApplicationContext() == null ? context : context.getApplicationContext();
	}

	public static synchronized GlobalRepository getInstance(Context context) {
		if (instance == null) {
			instance = new GlobalRepository(context);
		}
		return instance;
	}

	/** Checks the application's rights for the component, then binds the UCP service. */
	public void requestRightCheck(final USPObserver observer, String stId, String compId) {
		UrmsManager.getInstance(context).requestGetPackageAllRight(stId, context.getPackageName(), compId,
				new AbstractWorker.$OnWorkerListener() {
					@Override
					public void onTerminateFromWorker(APITypeCode type, APIResultCode resultCode, Object data) {
						if (APIResultCode.SUCCESS.equals(resultCode)) {
							rights = (IGetPackageAllRight.$ResBodyOfIGetPackageAllRight) data;
							rightChecked = true;
							bind(observer);
						} else {
							notifyState(observer, STATE_RIGHT_FAIL);
						}
					}

					@Override
					public void onDispatchFromWorker(APITypeCode type, String status, String message) {
					}
				});
	}

	private synchronized void bind(USPObserver observer) {
		if (!observers.contains(observer)) {
			observers.add(observer);
		}
		if (service != null) {
			notifyState(observer, STATE_CONNECTED);
			return;
		}
		if (bound) {
			return;
		}
		try {
			Intent intent = new Intent().setClassName(UCPApiConstants.SEIOAGENT_PKG_NM,
					UCPApiConstants.UCPSERVICE_CLASS_NM);
			bound = context.bindService(intent, serviceConnection, Context.BIND_AUTO_CREATE);
		} catch (Exception e) {
			LOG.error(e);
		}
		if (!bound) {
			notifyState(observer, STATE_BIND_FAIL);
		}
	}

	private void notifyObservers(int state) {
		List<USPObserver> targets;
		synchronized (this) {
			targets = new ArrayList<USPObserver>(observers);
		}
		for (USPObserver observer : targets) {
			notifyState(observer, state);
		}
	}

	private void notifyState(USPObserver observer, int state) {
		try {
			observer.update(state);
		} catch (Exception e) {
			LOG.error(e);
		}
	}

	/** Releases a component; the binding ends with the last one. */
	public synchronized void finalize(USPObserver observer) {
		observers.remove(observer);
		if (!observers.isEmpty()) {
			return;
		}
		if (bound) {
			context.unbindService(serviceConnection);
			bound = false;
		}
		service = null;
	}

	/** The UCP service of the SEIO agent, null until it is bound. */
	public IUCPService getCPService() {
		return service;
	}

	public void checkPermissionComponents(String compId) throws STIllegarCompPermissionException {
		if (!rightChecked) {
			return;
		}
		if (rights != null && rights.getComponents() != null) {
			for (NRMSComponents component : rights.getComponents()) {
				if (compId != null && compId.equals(component.getComponentId())) {
					return;
				}
			}
		}
		throw new STIllegarCompPermissionException(compId);
	}
}
