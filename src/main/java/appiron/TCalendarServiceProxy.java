package appiron;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.obsavan.mkpl.calsvr.aidl.TCalendarService;

/** The client side of TCalendarService: getAccount is a transaction on the remote binder. */
public class TCalendarServiceProxy implements TCalendarService {
	private static final String DESCRIPTOR = "com.obsavan.mkpl.calsvr.aidl.TCalendarService";
	private final IBinder remote;

	public TCalendarServiceProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public String getAccount() throws RemoteException {
		Parcel data = Parcel.obtain();
		Parcel reply = Parcel.obtain();
		try {
			data.writeInterfaceToken(DESCRIPTOR);
			remote.transact(Stub.TRANSACTION_getAccount, data, reply, 0);
			reply.readException();
			return reply.readString();
		} finally {
			reply.recycle();
			data.recycle();
		}
	}
}
