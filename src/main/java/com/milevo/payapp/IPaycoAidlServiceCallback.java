/*
 * Binder stub for the callback through which the service returns payment results. asInterface
 * returns the local object or a PaycoAidlServiceCallbackProxy, and onTransact unpacks code 1 into
 * a call to onPaycoResponse.
 */
package com.milevo.payapp;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appiron.PaycoAidlServiceCallbackProxy;

public interface IPaycoAidlServiceCallback extends IInterface {
    abstract class Stub extends Binder implements IPaycoAidlServiceCallback {
        private static final String DESCRIPTOR = "com.milevo.payapp.IPaycoAidlServiceCallback";
        public static final int TRANSACTION_onPaycoResponse = 1;

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static IPaycoAidlServiceCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }

            IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
            if (iin == null || !(iin instanceof IPaycoAidlServiceCallback)) {
                return new PaycoAidlServiceCallbackProxy(obj);
            } else {
                return (IPaycoAidlServiceCallback) iin;
            }
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            boolean result;

            switch (code) {
                case 1:
                    data.enforceInterface(DESCRIPTOR);
                    // Fields are read in the order the sender writes them: request number, result
                    // string, then a presence flag and the Bundle.
                    int requestNo = data.readInt();
                    String resultPayco = data.readString();
                    Bundle resultPayload = null;

                    // A zero flag means no Bundle was sent, so onPaycoResponse receives null.
                    if (0 != data.readInt()) {
                        resultPayload = Bundle.CREATOR.createFromParcel(data);
                    }

                    // Nothing is written to reply for this code, unlike the service stub, which
                    // calls writeNoException.
                    onPaycoResponse(requestNo, resultPayco, resultPayload);
                    result = true;
                    break;

                case 1598968902: // INTERFACE_TRANSACTION
                    reply.writeString(DESCRIPTOR);
                    result = true;
                    break;

                default:
                    // Other codes fall through to Binder's default handling.
                    result = super.onTransact(code, data, reply, flags);
                    break;
            }

            return result;
        }
    }

    void onPaycoResponse(int i, String str, Bundle bundle) throws RemoteException;
}
