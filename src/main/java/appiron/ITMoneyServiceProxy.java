package appiron;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenlera.aidl.ITMoneyService;
import com.fenlera.aidl.ITMoneyServiceCallback;

/** The client side of ITMoneyService: each call is marshalled into a transaction on the remote binder. */
public class ITMoneyServiceProxy implements ITMoneyService {
	private static final String DESCRIPTOR = "com.fenlera.aidl.ITMoneyService";
	private final IBinder remote;

	public ITMoneyServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	private Parcel call(int code, Parcel data) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			remote.transact(code, data, reply, 0);
			reply.readException();
		} catch (RemoteException | RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			data.recycle();
		}
		return reply;
	}

	private void call(int code, Bundle bundle) throws RemoteException {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		if (bundle != null) {
			data.writeInt(1);
			bundle.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		call(code, data).recycle();
	}

	@Override
	public boolean registerCallback(ITMoneyServiceCallback cb) throws RemoteException {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		data.writeStrongBinder(cb != null ? cb.asBinder() : null);
		Parcel reply = call(Stub.TRANSACTION_registerCallback, data);
		boolean result = reply.readInt() != 0;
		reply.recycle();
		return result;
	}

	@Override
	public void unregisterCallback(ITMoneyServiceCallback cb) throws RemoteException {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		data.writeStrongBinder(cb != null ? cb.asBinder() : null);
		call(Stub.TRANSACTION_unregisterCallback, data).recycle();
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
