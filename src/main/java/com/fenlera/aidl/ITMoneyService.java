/*
 * Binder interface for a service, with a callback register/unregister pair and thirteen request
 * methods that each take one Bundle. Stub is the receiving side. Its constructor attaches it under
 * DESCRIPTOR. asInterface returns the object itself when it is in the same process and otherwise
 * wraps the binder in a proxy. onTransact turns each incoming code into a call to the matching
 * method. Only registerCallback writes a result into the reply. The others write only the
 * no-exception marker.
 */
package com.fenlera.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appiron.ITMoneyServiceProxy;

public interface ITMoneyService extends IInterface {

    public static abstract class Stub extends Binder implements ITMoneyService {

        /**
         * The proxy writes this token and every call case checks it with enforceInterface.
         * Changing it breaks any caller that still uses the old string.
         */
        private static final String DESCRIPTOR = "com.fenlera.aidl.ITMoneyService";

        /**
         * These codes must match the proxy's numbering. Codes 1 to 15 are each used exactly once,
         * and 1 equals the platform's first call code.
         */
        public static final int TRANSACTION_registerCallback = 1;
        public static final int TRANSACTION_unregisterCallback = 2;
        public static final int TRANSACTION_requestUserID = 3;
        public static final int TRANSACTION_requestUserInfoRealTime = 5;
        public static final int TRANSACTION_requestTransInfo = 6;
        public static final int TRANSACTION_requestPurseInfo = 7;
        public static final int TRANSACTION_requestEnable = 8;
        public static final int TRANSACTION_requestOTA = 9;
        public static final int TRANSACTION_requestLoad = 10;
        public static final int TRANSACTION_requestJoin = 11;
        public static final int TRANSACTION_requestRegPostPhonebill = 12;
        public static final int TRANSACTION_requestPG = 13;
        public static final int TRANSACTION_requestUserInfo = 4;

        public static final int TRANSACTION_requestTmoney = 15;
        public static final int TRANSACTION_requestUnRegAutoLoad = 14;

        /**
         * attachInterface makes queryLocalInterface on this binder return this object, which
         * asInterface relies on.
         */
        public Stub() {
            this.attachInterface(this, DESCRIPTOR);
        }

        /**
         * A null binder gives null. A local match is cast directly. Otherwise a proxy is built
         * that sends each call through the binder.
         */
        public static ITMoneyService asInterface(IBinder obj) {
            if((obj==null)) {
                return null;
            }
            IInterface iin= obj.queryLocalInterface(DESCRIPTOR);
            if(((iin!=null)&&(iin instanceof ITMoneyService))) {
                return ((ITMoneyService)iin);
            }
            return new ITMoneyServiceProxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /**
         * Returns true for the codes handled here. Any other code goes to Binder.onTransact.
         */
        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch(code)
            {
                // This is the platform's descriptor query. It replies with the descriptor string
                // and skips enforceInterface.
                case INTERFACE_TRANSACTION:
                {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_registerCallback:
                {
                    // enforceInterface throws a SecurityException when the parcel's token differs
                    // from DESCRIPTOR, so mismatched callers never reach registerCallback.
                    data.enforceInterface(DESCRIPTOR);
                    ITMoneyServiceCallback _arg0;
                    // The callback arrives as a raw binder and is turned back into a typed
                    // interface through the callback's own asInterface.
                    _arg0 = ITMoneyServiceCallback.Stub.asInterface(data.readStrongBinder());
                    boolean _result = this.registerCallback(_arg0);
                    reply.writeNoException();
                    // The boolean travels as an int, 1 or 0, after the no-exception header, and
                    // the proxy must read it in that order.
                    reply.writeInt(((_result)?(1):(0)));
                    return true;
                }
                case TRANSACTION_unregisterCallback:
                {
                    data.enforceInterface(DESCRIPTOR);
                    ITMoneyServiceCallback _arg0;
                    // Unregistering sends nothing back beyond the no-exception marker.
                    _arg0 = ITMoneyServiceCallback.Stub.asInterface(data.readStrongBinder());
                    this.unregisterCallback(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestUserID:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    // Each Bundle is preceded by an int flag: 0 means null, and any other value
                    // means a Bundle follows. For example, a caller writing 1 and then the bundle
                    // delivers it non-null.
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    // Remote calls run on a binder thread, not the main thread. The reply is
                    // written only after the handler returns.
                    this.requestUserID(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Code 4 is declared out of order but is decoded exactly like the other Bundle
                // requests.
                case TRANSACTION_requestUserInfo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    this.requestUserInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestUserInfoRealTime:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    this.requestUserInfoRealTime(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTransInfo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    this.requestTransInfo(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestPurseInfo:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    this.requestPurseInfo(_arg0);
                    reply.writeNoException();
                    // Purse info uses the same flag-then-Bundle layout. Only the method called
                    // changes.
                    return true;
                }
                case TRANSACTION_requestEnable:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    this.requestEnable(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestOTA:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    this.requestOTA(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestLoad:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    // Code 10: flag, optional Bundle, call, then the empty reply.
                    this.requestLoad(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestJoin:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    this.requestJoin(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestRegPostPhonebill:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    this.requestRegPostPhonebill(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestPG:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    // Code 13: the handler may receive null when the flag is 0.
                    this.requestPG(_arg0);
                    reply.writeNoException();
                    return true;
                }
                // Code 14 is declared after 15, but case order makes no difference to the switch.
                case TRANSACTION_requestUnRegAutoLoad:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    this.requestUnRegAutoLoad(_arg0);
                    reply.writeNoException();
                    return true;
                }
                case TRANSACTION_requestTmoney:
                {
                    data.enforceInterface(DESCRIPTOR);
                    Bundle _arg0;
                    if((0!=data.readInt())) {
                        _arg0 = Bundle.CREATOR.createFromParcel(data);
                    }
                    else {
                        _arg0 = null;
                    }
                    this.requestTmoney(_arg0);
                    reply.writeNoException();
                    return true;
                }
            }
            // Unknown codes reach Binder's default handling, which handles the platform's own
            // codes and returns false for the rest.
            return super.onTransact(code, data, reply, flags);
        }
    }

    /**
     * The only method here that returns a value, sent as an int in the reply.
     */
    public boolean registerCallback(ITMoneyServiceCallback cb) throws RemoteException;

    public void unregisterCallback(ITMoneyServiceCallback cb) throws RemoteException;

    /**
     * Every request method takes a Bundle that may be null and returns nothing to the caller.
     */
    public void requestUserID(Bundle bundle) throws RemoteException;

    public void requestUserInfo(Bundle bundle) throws RemoteException;

    public void requestUserInfoRealTime(Bundle bundle) throws RemoteException;

    public void requestTransInfo(Bundle bundle) throws RemoteException;

    public void requestPurseInfo(Bundle bundle) throws RemoteException;

    public void requestEnable(Bundle bundle) throws RemoteException;

    public void requestOTA(Bundle bundle) throws RemoteException;

    public void requestLoad(Bundle bundle) throws RemoteException;

    public void requestJoin(Bundle bundle) throws RemoteException;

    public void requestPG(Bundle bundle) throws RemoteException;

    public void requestRegPostPhonebill(Bundle bundle) throws RemoteException;

    public void requestTmoney(Bundle bundle) throws RemoteException;

    /**
     * Dispatched under code 14, the same way as the other request methods.
     */
    public void requestUnRegAutoLoad(Bundle bundle) throws RemoteException;
}
