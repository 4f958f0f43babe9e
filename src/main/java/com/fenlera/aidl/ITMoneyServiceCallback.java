/*
 * Defines a Binder callback contract of twelve methods that all take the same int, String and
 * Bundle arguments. The nested Stub is the receiving side: it registers itself under the
 * descriptor and decodes incoming transactions in onTransact. Each transaction is checked against
 * the interface token, its three arguments are unpacked in a fixed order, and the matching
 * abstract method is called. Subclasses implement the twelve methods. asInterface turns an IBinder
 * back into this interface, giving the local object directly when one is attached in the same
 * process and wrapping a remote binder in CallbackProxy otherwise.
 */
package com.fenlera.aidl;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import appiron.CallbackProxy;

/*
 T-money SDK Callback Class
 */
public interface ITMoneyServiceCallback extends IInterface {
	public static abstract class Stub extends Binder implements ITMoneyServiceCallback {
		/**
		 * Interface token that enforceInterface checks on every call and that
		 * INTERFACE_TRANSACTION echoes back, so it must match the token the sending side writes.
		 */
		private static final String DESCRIPTOR = "com.fenlera.aidl.ITMoneyServiceCallback";
		/**
		 * Transaction codes start at 1, which equals IBinder.FIRST_CALL_TRANSACTION. The sender
		 * must use the same number for each method, or the call lands on a different callback.
		 */
		public static final int TRANSACTION_onUserID = 1;
		public static final int TRANSACTION_onUserInfo = 2;
		public static final int TRANSACTION_onTransInfo = 3;
		public static final int TRANSACTION_onPurseInfo = 4;
		public static final int TRANSACTION_onEnable = 5;
		public static final int TRANSACTION_onOTA = 6;
		public static final int TRANSACTION_onLoad = 7;
		public static final int TRANSACTION_onJoin = 8;
		public static final int TRANSACTION_onRegPostPhonebill = 9;
		public static final int TRANSACTION_onPG = 10;
		public static final int TRANSACTION_onUnRegAutoLoad = 11;
		public static final int TRANSACTION_onTmoneyResponse = 12;

		public Stub() {
			// Attaching the descriptor is what lets queryLocalInterface on this binder return this
			// object, so in-process callers skip parceling.
			this.attachInterface(this, DESCRIPTOR);
		}

		/**
		 * Returns null for a null binder, the local object when the token matches one in this
		 * process, and a CallbackProxy around the binder in any other case.
		 */
		public static ITMoneyServiceCallback asInterface(IBinder obj) {
			if(obj == null) {
				return null;
			}

			IInterface iin = obj.queryLocalInterface(DESCRIPTOR);
			if(iin != null && iin instanceof ITMoneyServiceCallback) {
				return (ITMoneyServiceCallback) iin;
			}

			// The local lookup failed, so the binder belongs to another process and calls must go
			// through a proxy.
			return new CallbackProxy(obj);
		}

		@Override
		public IBinder asBinder() {
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
			switch (code) {
				// Answers the framework's descriptor query by writing the token into the reply.
				case INTERFACE_TRANSACTION:
					reply.writeString(DESCRIPTOR);
					return true;
			}

			// Every case reads the same layout: an int, a String, then an int flag followed by a
			// Bundle only when the flag is nonzero.
			switch (code) {
				case TRANSACTION_onUserID:
					// Throws SecurityException if the parcel was written for a different interface
					// token, before any argument is read.
					data.enforceInterface(DESCRIPTOR);
					int _arg0 = data.readInt();
					String _arg1 = data.readString();
					Bundle _arg2;
					// A zero flag means the sender wrote no Bundle, so the callback receives null.
					// Reading the Bundle without checking the flag would misread the parcel.
					if(data.readInt() != 0) {
						_arg2 = Bundle.CREATOR.createFromParcel(data);
					} else {
						_arg2 = null;
					}

					// No result is written to the reply, so the caller gets back only whether the
					// call was handled.
					onUserID(_arg0, _arg1, _arg2);
					return true;

				case TRANSACTION_onUserInfo:
					data.enforceInterface(DESCRIPTOR);
					int _arg0_ = data.readInt();
					String _arg1_ = data.readString();
					Bundle _arg2_;
					if(data.readInt() != 0) {
						_arg2_ = Bundle.CREATOR.createFromParcel(data);
					} else {
						_arg2_ = null;
					}

					onUserInfo(_arg0_, _arg1_, _arg2_);
					return true;

				case TRANSACTION_onTransInfo:
					data.enforceInterface(DESCRIPTOR);
					int _arg0__ = data.readInt();
					String _arg1__ = data.readString();
					Bundle _arg2__;
					if(data.readInt() != 0) {
						_arg2__ = Bundle.CREATOR.createFromParcel(data);
					} else {
						_arg2__ = null;
					}

					onTransInfo(_arg0__, _arg1__, _arg2__);
					return true;

				case TRANSACTION_onPurseInfo:
					data.enforceInterface(DESCRIPTOR);
					int _arg0___ = data.readInt();
					String _arg1___ = data.readString();
					Bundle _arg2___;
					if(data.readInt() != 0) {
						_arg2___ = Bundle.CREATOR.createFromParcel(data);
					} else {
						_arg2___ = null;
					}

					onPurseInfo(_arg0___, _arg1___, _arg2___);
					return true;

				case TRANSACTION_onEnable:
					data.enforceInterface(DESCRIPTOR);
					int _arg0____ = data.readInt();
					String _arg1____ = data.readString();
					Bundle _arg2____;
					if(data.readInt() != 0) {
						_arg2____ = Bundle.CREATOR.createFromParcel(data);
					} else {
						_arg2____ = null;
					}

					onEnable(_arg0____, _arg1____, _arg2____);
					return true;

				case TRANSACTION_onOTA:
					data.enforceInterface(DESCRIPTOR);
					int _arg0_____ = data.readInt();
					String _arg1_____ = data.readString();
					Bundle _arg2_____;
					if(data.readInt() != 0) {
						_arg2_____ = Bundle.CREATOR.createFromParcel(data);
					} else {
						_arg2_____ = null;
					}

					onOTA(_arg0_____, _arg1_____, _arg2_____);
					return true;

				case TRANSACTION_onLoad:
					data.enforceInterface(DESCRIPTOR);
					int _arg0______ = data.readInt();
					String _arg1______ = data.readString();
					Bundle _arg2______;
					if(data.readInt() != 0) {
						_arg2______ = Bundle.CREATOR.createFromParcel(data);
					} else {
						_arg2______ = null;
					}

					onLoad(_arg0______, _arg1______, _arg2______);
					return true;

				case TRANSACTION_onJoin:
					data.enforceInterface(DESCRIPTOR);
					int _arg0_______ = data.readInt();
					String _arg1_______ = data.readString();
					Bundle _arg2_______;
					if(data.readInt() != 0) {
						_arg2_______ = Bundle.CREATOR.createFromParcel(data);
					} else {
						_arg2_______ = null;
					}

					onJoin(_arg0_______, _arg1_______, _arg2_______);
					return true;

				case TRANSACTION_onRegPostPhonebill:
					data.enforceInterface(DESCRIPTOR);
					int _arg0________ = data.readInt();
					String _arg1________ = data.readString();
					Bundle _arg2________;
					if(data.readInt() != 0) {
						_arg2________ = Bundle.CREATOR.createFromParcel(data);
					} else {
						_arg2________ = null;
					}

					onRegPostPhonebill(_arg0________, _arg1________, _arg2________);
					return true;

				case TRANSACTION_onPG:
					data.enforceInterface(DESCRIPTOR);
					int _arg0_________ = data.readInt();
					String _arg1_________ = data.readString();
					Bundle _arg2_________;
					if(data.readInt() != 0) {
						_arg2_________ = Bundle.CREATOR.createFromParcel(data);
					} else {
						_arg2_________ = null;
					}

					onPG(_arg0_________, _arg1_________, _arg2_________);
					return true;

				case TRANSACTION_onUnRegAutoLoad:
					data.enforceInterface(DESCRIPTOR);
					int _arg0__________ = data.readInt();
					String _arg1__________ = data.readString();
					Bundle _arg2__________;
					if(data.readInt() != 0) {
						_arg2__________ = Bundle.CREATOR.createFromParcel(data);
					} else {
						_arg2__________ = null;
					}

					onUnRegAutoLoad(_arg0__________, _arg1__________, _arg2__________);
					return true;

				case TRANSACTION_onTmoneyResponse:
					data.enforceInterface(DESCRIPTOR);
					int _arg0___________ = data.readInt();
					String _arg1___________ = data.readString();
					Bundle _arg2___________;
					if(data.readInt() != 0) {
						_arg2___________ = Bundle.CREATOR.createFromParcel(data);
					} else {
						_arg2___________ = null;
					}

					onTmoneyResponse(_arg0___________, _arg1___________, _arg2___________);
					return true;
			}

			// Codes not handled above, including any value above 12, fall through to Binder's
			// default handling.
			return super.onTransact(code, data, reply, flags);
		}
	}

	/**
	 * All twelve callbacks share this signature, which is what lets onTransact decode every code
	 * the same way. Implementations must accept a null Bundle.
	 */
	public void onTmoneyResponse(int resultCode, String errCode, Bundle b)  throws RemoteException;

	public void onUserID(int resultCode, String errCode, Bundle b)  throws RemoteException;

	public void onUserInfo(int resultCode, String errCode, Bundle b) throws RemoteException;

	public void onTransInfo(int resultCode, String errCode, Bundle b) throws RemoteException;;

	public void onPurseInfo(int resultCode, String errCode, Bundle b) throws RemoteException;

	public void onEnable(int resultCode, String errCode, Bundle b) throws RemoteException;

	public void onOTA(int resultCode, String errCode, Bundle b) throws RemoteException;

	public void onLoad(int resultCode, String errCode, Bundle b) throws RemoteException;

	public void onJoin(int resultCode, String errCode, Bundle b) throws RemoteException;

	public void onRegPostPhonebill(int resultCode, String errCode, Bundle b) throws RemoteException;

	public void onPG(int resultCode, String errCode, Bundle b) throws RemoteException;

	public void onUnRegAutoLoad(int resultCode, String errCode, Bundle b) throws RemoteException;
}
