/*
 * Binder stub for a remote service that registers and unregisters a callback and accepts payment
 * requests as Bundles. asInterface returns the local object when the binder lives in this process
 * and otherwise wraps it in PaycoAidlServiceProxy. onTransact unpacks incoming parcels and
 * dispatches them to the three abstract methods, which a service implements by extending Stub.
 */
package com.milevo.payapp;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appiron.PaycoAidlServiceProxy;

public interface IPaycoAidlService extends IInterface {
    abstract class Stub extends Binder implements IPaycoAidlService {
        private static final String DESCRIPTOR = "com.milevo.payapp.IPaycoAidlService";
        public static final int TRANSACTION_registerCallback = 1;
        public static final int TRANSACTION_requestPayco = 3;
        public static final int TRANSACTION_unregisterCallback = 2;

        public Stub() {
            // Registers this object under DESCRIPTOR so that queryLocalInterface finds it for
            // in-process callers.
            attachInterface(this, DESCRIPTOR);
        }

        public static IPaycoAidlService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            // A binder from another process yields null here and is wrapped in the proxy.
            if (iin == null || !(iin instanceof IPaycoAidlService)) {
                return new PaycoAidlServiceProxy(obj);
            } else {
                return (IPaycoAidlService) iin;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean result = true;

            // The cases use literal codes that match the TRANSACTION constants, so changing a
            // constant alone does not change dispatch.
            switch (code) {
                case 1:
                    // Rejects the parcel unless the caller first wrote this same descriptor token.
                    data.enforceInterface(DESCRIPTOR);
                    boolean result2 = registerCallback(IPaycoAidlServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    // The boolean result is sent as the int 1 or 0.
                    reply.writeInt(result2 ? 1 : 0);
                    break;

                case 2:
                    data.enforceInterface(DESCRIPTOR);
                    unregisterCallback(IPaycoAidlServiceCallback.Stub.asInterface(data.readStrongBinder()));
                    reply.writeNoException();
                    break;

                case 3:
                    data.enforceInterface(DESCRIPTOR);
                    // A leading int flags whether a Bundle follows; a 0 delivers null to
                    // requestPayco.
                    requestPayco(0 != data.readInt() ? Bundle.CREATOR.createFromParcel(data) : null);
                    reply.writeNoException();
                    break;

                case 1598968902: // INTERFACE_TRANSACTION
                    reply.writeString(DESCRIPTOR);
                    break;

                default:
                    // Unknown codes fall through to Binder's default handling.
                    result = super.onTransact(code, data, reply, flags);
                    break;
            }

            return result;
        }
    }

    boolean registerCallback(IPaycoAidlServiceCallback iPaycoAidlServiceCallback) throws RemoteException;

    void requestPayco(Bundle bundle) throws RemoteException;

    void unregisterCallback(IPaycoAidlServiceCallback iPaycoAidlServiceCallback) throws RemoteException;
}
