package appiron;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/** The client side of an AIDL service: each call is marshalled into a transaction on the remote binder, under the service's descriptor. */
public abstract class AidlServiceProxy implements IInterface {
	private final String descriptor;
	private final IBinder remote;

	protected AidlServiceProxy(String descriptor, IBinder remote) {
		this.descriptor = descriptor;
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	protected Parcel call(int code, Parcel data) throws RemoteException {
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

	protected void call(int code, Bundle bundle) throws RemoteException {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		if (bundle != null) {
			data.writeInt(1);
			bundle.writeToParcel(data, 0);
		} else {
			data.writeInt(0);
		}
		call(code, data).recycle();
	}

	protected Parcel callback(IInterface cb) {
		Parcel data = Parcel.obtain();
		data.writeInterfaceToken(descriptor);
		data.writeStrongBinder(cb != null ? cb.asBinder() : null);
		return data;
	}

	protected boolean register(int code, IInterface cb) throws RemoteException {
		Parcel reply = call(code, callback(cb));
		boolean result = reply.readInt() != 0;
		reply.recycle();
		return result;
	}
}
