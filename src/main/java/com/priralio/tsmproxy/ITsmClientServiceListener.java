package com.priralio.tsmproxy;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.priralio.usimlib.TsmResponse;

/**
 * Callback interface the TSM agent (another application on the phone) calls on a registered
 * TsmClient: progress, the end of a request, the agent's state and the phone identifiers.
 */
public interface ITsmClientServiceListener extends IInterface {

    void onAgentStateProgressChanged(String agentId, String progress) throws RemoteException;

    void onError(String agentId, String errorCode, String errorMessage) throws RemoteException;

    void onProgressChanged(String agentId, String progress) throws RemoteException;

    void onRequestDeviceId(String data) throws RemoteException;

    void onRequestImei(String data) throws RemoteException;

    void onRequestMeid(String data) throws RemoteException;

    void onRequestSerial(String data) throws RemoteException;

    void onRequestSimSerialNumber(String data) throws RemoteException;

    void onRequestState(int state) throws RemoteException;

    void onRequestStopped(TsmResponse response) throws RemoteException;

    void onRequestSubscriberId(String data) throws RemoteException;

    void onSEServiceConnected() throws RemoteException;

    abstract class $Stub extends Binder implements ITsmClientServiceListener {

        private static final String DESCRIPTOR = ITsmClientServiceListener.class.getName();

        static final int TRANSACTION_onAgentStateProgressChanged = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_onError = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_onProgressChanged = IBinder.FIRST_CALL_TRANSACTION + 2;
        static final int TRANSACTION_onRequestDeviceId = IBinder.FIRST_CALL_TRANSACTION + 3;
        static final int TRANSACTION_onRequestImei = IBinder.FIRST_CALL_TRANSACTION + 4;
        static final int TRANSACTION_onRequestMeid = IBinder.FIRST_CALL_TRANSACTION + 5;
        static final int TRANSACTION_onRequestSerial = IBinder.FIRST_CALL_TRANSACTION + 6;
        static final int TRANSACTION_onRequestSimSerialNumber = IBinder.FIRST_CALL_TRANSACTION + 7;
        static final int TRANSACTION_onRequestState = IBinder.FIRST_CALL_TRANSACTION + 8;
        static final int TRANSACTION_onRequestStopped = IBinder.FIRST_CALL_TRANSACTION + 9;
        static final int TRANSACTION_onRequestSubscriberId = IBinder.FIRST_CALL_TRANSACTION + 10;
        static final int TRANSACTION_onSEServiceConnected = IBinder.FIRST_CALL_TRANSACTION + 11;

        public $Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static ITsmClientServiceListener asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ITsmClientServiceListener) {
                return (ITsmClientServiceListener) local;
            }
            return new Proxy(binder);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code == INTERFACE_TRANSACTION) {
                reply.writeString(DESCRIPTOR);
                return true;
            }
            if (code < TRANSACTION_onAgentStateProgressChanged || code > TRANSACTION_onSEServiceConnected) {
                return super.onTransact(code, data, reply, flags);
            }
            data.enforceInterface(DESCRIPTOR);
            switch (code) {
                case TRANSACTION_onAgentStateProgressChanged:
                    onAgentStateProgressChanged(data.readString(), data.readString());
                    break;
                case TRANSACTION_onError:
                    onError(data.readString(), data.readString(), data.readString());
                    break;
                case TRANSACTION_onProgressChanged:
                    onProgressChanged(data.readString(), data.readString());
                    break;
                case TRANSACTION_onRequestDeviceId:
                    onRequestDeviceId(data.readString());
                    break;
                case TRANSACTION_onRequestImei:
                    onRequestImei(data.readString());
                    break;
                case TRANSACTION_onRequestMeid:
                    onRequestMeid(data.readString());
                    break;
                case TRANSACTION_onRequestSerial:
                    onRequestSerial(data.readString());
                    break;
                case TRANSACTION_onRequestSimSerialNumber:
                    onRequestSimSerialNumber(data.readString());
                    break;
                case TRANSACTION_onRequestState:
                    onRequestState(data.readInt());
                    break;
                case TRANSACTION_onRequestStopped:
                    onRequestStopped(data.readInt() != 0 ? TsmResponse.CREATOR.createFromParcel(data) : null);
                    break;
                case TRANSACTION_onRequestSubscriberId:
                    onRequestSubscriberId(data.readString());
                    break;
                default:
                    onSEServiceConnected();
                    break;
            }
            reply.writeNoException();
            return true;
        }

        private static class Proxy implements ITsmClientServiceListener {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private void call(int code, Object... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (Object arg : args) {
                        if (arg instanceof Integer) {
                            data.writeInt((Integer) arg);
                        } else if (arg instanceof TsmResponse) {
                            data.writeInt(1);
                            ((TsmResponse) arg).writeToParcel(data, 0);
                        } else if (code == TRANSACTION_onRequestStopped) {
                            data.writeInt(0);
                        } else {
                            data.writeString((String) arg);
                        }
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onAgentStateProgressChanged(String agentId, String progress) throws RemoteException {
                call(TRANSACTION_onAgentStateProgressChanged, agentId, progress);
            }

            @Override
            public void onError(String agentId, String errorCode, String errorMessage) throws RemoteException {
                call(TRANSACTION_onError, agentId, errorCode, errorMessage);
            }

            @Override
            public void onProgressChanged(String agentId, String progress) throws RemoteException {
                call(TRANSACTION_onProgressChanged, agentId, progress);
            }

            @Override
            public void onRequestDeviceId(String data) throws RemoteException {
                call(TRANSACTION_onRequestDeviceId, data);
            }

            @Override
            public void onRequestImei(String data) throws RemoteException {
                call(TRANSACTION_onRequestImei, data);
            }

            @Override
            public void onRequestMeid(String data) throws RemoteException {
                call(TRANSACTION_onRequestMeid, data);
            }

            @Override
            public void onRequestSerial(String data) throws RemoteException {
                call(TRANSACTION_onRequestSerial, data);
            }

            @Override
            public void onRequestSimSerialNumber(String data) throws RemoteException {
                call(TRANSACTION_onRequestSimSerialNumber, data);
            }

            @Override
            public void onRequestState(int state) throws RemoteException {
                call(TRANSACTION_onRequestState, state);
            }

            @Override
            public void onRequestStopped(TsmResponse response) throws RemoteException {
                call(TRANSACTION_onRequestStopped, response);
            }

            @Override
            public void onRequestSubscriberId(String data) throws RemoteException {
                call(TRANSACTION_onRequestSubscriberId, data);
            }

            @Override
            public void onSEServiceConnected() throws RemoteException {
                call(TRANSACTION_onSEServiceConnected);
            }
        }
    }
}
