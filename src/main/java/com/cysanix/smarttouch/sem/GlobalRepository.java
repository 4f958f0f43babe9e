package com.cysanix.smarttouch.sem;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.cysanix.seio.aidl.ISEIOAgentService;
import com.cysanix.seio.aidl.ISEIOConnection;
import com.cysanix.seio.aidl.ISEService;
import com.cysanix.smarttouch.sem.telco.SEUtility;
import com.cysanix.smarttouch.sem.tools.common.APIResultCode;
import com.cysanix.smarttouch.sem.tools.common.APITypeCode;
import com.cysanix.smarttouch.sem.tools.common.STIllegarAidPermissionException;
import com.cysanix.smarttouch.sem.tools.common.STIllegarCompPermissionException;
import com.cysanix.smarttouch.sem.tools.dao.NRMSApplets;
import com.cysanix.smarttouch.sem.tools.dao.NRMSComponents;
import com.cysanix.smarttouch.sem.tools.dao.SEMAppInfo;
import com.cysanix.smarttouch.sem.tools.dao.protocol.nrms.IGetPackageAllRight;
import com.cysanix.smarttouch.sem.tools.network.AbstractWorker;
import com.cysanix.smarttouch.sem.tools.network.nrms.NrmsManager;
import com.cysanix.smarttouch.sem.tools.smartcard.AbstractSmartcard;
import com.cysanix.smarttouch.sem.tools.smartcard.SmartcardSeio;

import java.util.ArrayList;
import java.util.List;

import unnamed.FileLogger;
import unnamed.SimUtil;

/**
 * What the SEM components share: the application's rights from the NRMS server, the binding
 * to the SEIO agent (another application on the phone) and the smartcard it hands over.
 * Each component learns the binding's state through USPObserver.update: 50 once the card is
 * usable, a negative state when the right check or the binding failed.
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
	private ISEIOAgentService agent = null;
	private SmartcardSeio smartcard = null;
	private boolean bound = false;

	private final ISEIOConnection.Stub seioConnection = new ISEIOConnection.Stub() {
		@Override
		public void onConnectedToSEIO(IBinder connection) {
			ISEService service = ISEService.Stub.asInterface(connection);
			if (service == null) {
				notifyObservers(STATE_BIND_FAIL);
				return;
			}
			if (smartcard == null) {
				smartcard = new SmartcardSeio(context, service);
			} else {
				smartcard.setSmartcard(service);
			}
			notifyObservers(STATE_CONNECTED);
		}

		@Override
		public void onDisconnectedToSEIO() {
			if (smartcard != null) {
				smartcard.setSmartcard(null);
			}
			notifyObservers(STATE_BIND_FAIL);
		}
	};

	private final ServiceConnection serviceConnection = new ServiceConnection() {
		@Override
		public void onServiceConnected(ComponentName name, IBinder binder) {
			try {
				agent = ISEIOAgentService.Stub.asInterface(binder);
				if (agent == null) {
					throw new IllegalStateException(String.valueOf(name));
				}
				agent.registerCallback(seioConnection);
				if (!agent.bindToSEIO()) {
					notifyObservers(STATE_BIND_FAIL);
				}
			} catch (Exception e) {
				FileLogger.logException(e);
				notifyObservers(STATE_BIND_FAIL);
			}
		}

		@Override
		public void onServiceDisconnected(ComponentName name) {
			agent = null;
			if (smartcard != null) {
				smartcard.setSmartcard(null);
			}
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

	/** Checks the application's rights for the component, then binds the secure element. */
	public void requestRightCheck(final USPObserver observer, String stId, SEManagerConnection connection) {
		final String compId = observer instanceof AbstractSEM ? ((AbstractSEM) observer).getCompID() : null;
		NrmsManager.getInstance(context).requestGetPackageAllRight(stId, context.getPackageName(), compId,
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

	/** Binds the secure element for a component that needs no right check. */
	public void requestBindWithoutRight(USPObserver observer, String stId, SEManagerConnection connection) {
		bind(observer);
	}

	private synchronized void bind(USPObserver observer) {
		if (!observers.contains(observer)) {
			observers.add(observer);
		}
		if (smartcard != null && agent != null) {
			notifyState(observer, STATE_CONNECTED);
			return;
		}
		if (bound) {
			return;
		}
		try {
			bound = context.bindService(new Intent(ISEIOAgentService.class.getName()).setPackage(SEUtility.SEIO_AGENT_PACKAGE_NAME), serviceConnection,
					Context.BIND_AUTO_CREATE);
		} catch (Exception e) {
			FileLogger.logException(e);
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
			FileLogger.logException(e);
		}
	}

	/** Releases a component; the binding ends with the last one. */
	public synchronized void finalize(USPObserver observer) {
		observers.remove(observer);
		if (!observers.isEmpty()) {
			return;
		}
		if (agent != null) {
			try {
				agent.unregisterCallback(seioConnection);
				agent.unBindToSEIO();
			} catch (Exception e) {
				FileLogger.logException(e);
			}
		}
		if (bound) {
			context.unbindService(serviceConnection);
			bound = false;
		}
		agent = null;
		smartcard = null;
	}

	public AbstractSmartcard getISmartcard() {
		return smartcard;
	}

	public SEMAppInfo getAppInfo(String compId) {
		return new SEMAppInfo(context.getPackageName());
	}

	/** The USIM's ICCID as the SEIO agent, or else the phone, reports it. */
	public String availableIccid() {
		if (agent != null) {
			try {
				return agent.getSimSerialNumber();
			} catch (Exception e) {
				FileLogger.logException(e);
			}
		}
		return SimUtil.getSimSerial(context);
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

	public void checkPermissionApplets(String aid) throws STIllegarAidPermissionException {
		if (!rightChecked) {
			return;
		}
		if (rights != null && rights.getApplets() != null) {
			for (NRMSApplets applet : rights.getApplets()) {
				if (aid != null && aid.equalsIgnoreCase(applet.getAid())) {
					return;
				}
			}
		}
		throw new STIllegarAidPermissionException(aid);
	}
}
