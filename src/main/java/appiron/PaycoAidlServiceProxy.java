package appiron;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.milevo.payapp.IPaycoAidlService;
import com.milevo.payapp.IPaycoAidlServiceCallback;

/** The client side of IPaycoAidlService. */
public class PaycoAidlServiceProxy extends AidlServiceProxy implements IPaycoAidlService {
	public PaycoAidlServiceProxy(IBinder remote) {
		super("com.milevo.payapp.IPaycoAidlService", remote);
	}

	@Override
	public boolean registerCallback(IPaycoAidlServiceCallback cb) throws RemoteException {
		return register(Stub.TRANSACTION_registerCallback, cb);
	}

	@Override
	public void unregisterCallback(IPaycoAidlServiceCallback cb) throws RemoteException {
		call(Stub.TRANSACTION_unregisterCallback, callback(cb)).recycle();
	}

	@Override
	public void requestPayco(Bundle bundle) throws RemoteException {
		call(Stub.TRANSACTION_requestPayco, bundle);
	}
}
