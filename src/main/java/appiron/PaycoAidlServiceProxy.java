package appiron;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.milevo.payapp.IPaycoAidlService;
import com.milevo.payapp.IPaycoAidlServiceCallback;

/** The client side of IPaycoAidlService: each call is marshalled into a transaction on the remote binder. */
public class PaycoAidlServiceProxy implements IPaycoAidlService {
	private static final String DESCRIPTOR = "com.milevo.payapp.IPaycoAidlService";
	private final IBinder remote;

	public PaycoAidlServiceProxy(IBinder remote) {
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

	private Parcel callback(IPaycoAidlServiceCallback cb) {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		data.writeStrongBinder(cb != null ? cb.asBinder() : null);
		return data;
	}

	@Override
	public boolean registerCallback(IPaycoAidlServiceCallback cb) throws RemoteException {
		Parcel reply = call(Stub.TRANSACTION_registerCallback, callback(cb));
		boolean result = reply.readInt() != 0;
		reply.recycle();
		return result;
	}

	@Override
	public void unregisterCallback(IPaycoAidlServiceCallback cb) throws RemoteException {
		call(Stub.TRANSACTION_unregisterCallback, callback(cb)).recycle();
	}

	@Override
	public void requestPayco(Bundle bundle) throws RemoteException {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(DESCRIPTOR);
		if (bundle != null) {
			data.writeInt(1);
			bundle.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		call(Stub.TRANSACTION_requestPayco, data).recycle();
	}
}
