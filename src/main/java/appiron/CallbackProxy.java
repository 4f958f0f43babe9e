package appiron;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.fenlera.aidl.ITMoneyServiceCallback;

/** The service side's handle on a client's ITMoneyServiceCallback: each result goes out as a one-way transaction. */
public class CallbackProxy implements ITMoneyServiceCallback {
	private static final String DESCRIPTOR = "com.fenlera.aidl.ITMoneyServiceCallback";
	private final IBinder remote;

	public CallbackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	private void send(int code, int resultCode, String errCode, Bundle b) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken(DESCRIPTOR);
			data.writeInt(resultCode);
			data.writeString(errCode);
			if (b != null) {
				data.writeInt(1);
				b.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(code, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}

	@Override
	public void onUserID(int resultCode, String errCode, Bundle b) throws RemoteException {
		send(Stub.TRANSACTION_onUserID, resultCode, errCode, b);
	}

	@Override
	public void onUserInfo(int resultCode, String errCode, Bundle b) throws RemoteException {
		send(Stub.TRANSACTION_onUserInfo, resultCode, errCode, b);
	}

	@Override
	public void onTransInfo(int resultCode, String errCode, Bundle b) throws RemoteException {
		send(Stub.TRANSACTION_onTransInfo, resultCode, errCode, b);
	}

	@Override
	public void onPurseInfo(int resultCode, String errCode, Bundle b) throws RemoteException {
		send(Stub.TRANSACTION_onPurseInfo, resultCode, errCode, b);
	}

	@Override
	public void onEnable(int resultCode, String errCode, Bundle b) throws RemoteException {
		send(Stub.TRANSACTION_onEnable, resultCode, errCode, b);
	}

	@Override
	public void onOTA(int resultCode, String errCode, Bundle b) throws RemoteException {
		send(Stub.TRANSACTION_onOTA, resultCode, errCode, b);
	}

	@Override
	public void onLoad(int resultCode, String errCode, Bundle b) throws RemoteException {
		send(Stub.TRANSACTION_onLoad, resultCode, errCode, b);
	}

	@Override
	public void onJoin(int resultCode, String errCode, Bundle b) throws RemoteException {
		send(Stub.TRANSACTION_onJoin, resultCode, errCode, b);
	}

	@Override
	public void onRegPostPhonebill(int resultCode, String errCode, Bundle b) throws RemoteException {
		send(Stub.TRANSACTION_onRegPostPhonebill, resultCode, errCode, b);
	}

	@Override
	public void onPG(int resultCode, String errCode, Bundle b) throws RemoteException {
		send(Stub.TRANSACTION_onPG, resultCode, errCode, b);
	}

	@Override
	public void onUnRegAutoLoad(int resultCode, String errCode, Bundle b) throws RemoteException {
		send(Stub.TRANSACTION_onUnRegAutoLoad, resultCode, errCode, b);
	}

	@Override
	public void onTmoneyResponse(int resultCode, String errCode, Bundle b) throws RemoteException {
		send(Stub.TRANSACTION_onTmoneyResponse, resultCode, errCode, b);
	}
}
