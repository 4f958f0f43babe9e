package appiron;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.milevo.payapp.IPaycoAidlServiceCallback;

/** The client side of IPaycoAidlServiceCallback: the answer is sent one way to the remote binder. */
public class PaycoAidlServiceCallbackProxy implements IPaycoAidlServiceCallback {
	private static final String DESCRIPTOR = "com.milevo.payapp.IPaycoAidlServiceCallback";
	private final IBinder remote;

	public PaycoAidlServiceCallbackProxy(IBinder remote) {
		this.remote = remote;
	}

	@Override
	public IBinder asBinder() {
		return remote;
	}

	@Override
	public void onPaycoResponse(int requestNo, String resultPayco, Bundle resultPayload) throws RemoteException {
		Parcel data = Parcel.obtain();
		try {
			data.writeInterfaceToken(DESCRIPTOR);
			data.writeInt(requestNo);
			data.writeString(resultPayco);
			if (resultPayload != null) {
				data.writeInt(1);
				resultPayload.writeToParcel(data, 0);
			} else {
				data.writeInt(0);
			}
			remote.transact(Stub.TRANSACTION_onPaycoResponse, data, null, IBinder.FLAG_ONEWAY);
		} finally {
			data.recycle();
		}
	}
}
