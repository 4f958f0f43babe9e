package appiron;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.fenlera.aidl.ITMoneyService;
import com.fenlera.aidl.ITMoneyServiceCallback;

/** The client side of ITMoneyService. */
public class ITMoneyServiceProxy extends AidlServiceProxy implements ITMoneyService {
	public ITMoneyServiceProxy(IBinder remote) {
		super("com.fenlera.aidl.ITMoneyService", remote);
	}

	@Override
	public boolean registerCallback(ITMoneyServiceCallback cb) throws RemoteException {
		return register(Stub.TRANSACTION_registerCallback, cb);
	}

	@Override
	public void unregisterCallback(ITMoneyServiceCallback cb) throws RemoteException {
		call(Stub.TRANSACTION_unregisterCallback, callback(cb)).recycle();
	}

	@Override
	public void requestUserID(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestUserID, bundle);
	}

	@Override
	public void requestUserInfo(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestUserInfo, bundle);
	}

	@Override
	public void requestUserInfoRealTime(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestUserInfoRealTime, bundle);
	}

	@Override
	public void requestTransInfo(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestTransInfo, bundle);
	}

	@Override
	public void requestPurseInfo(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestPurseInfo, bundle);
	}

	@Override
	public void requestEnable(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestEnable, bundle);
	}

	@Override
	public void requestOTA(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestOTA, bundle);
	}

	@Override
	public void requestLoad(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestLoad, bundle);
	}

	@Override
	public void requestJoin(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestJoin, bundle);
	}

	@Override
	public void requestPG(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestPG, bundle);
	}

	@Override
	public void requestRegPostPhonebill(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestRegPostPhonebill, bundle);
	}

	@Override
	public void requestTmoney(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestTmoney, bundle);
	}

	@Override
	public void requestUnRegAutoLoad(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestUnRegAutoLoad, bundle);
	}
}
