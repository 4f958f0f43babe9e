/*
 * Defines a Binder call contract of five int-returning operations (connect, disconnect, getATR,
 * getChannel, transmit) and both ends of it. The nested $Stub is the receiving end: onTransact
 * switches on a transaction code, reads arguments from the incoming Parcel, calls the abstract
 * method a subclass supplies, and writes the int result, plus the filled buffer for getATR and
 * transmit, into the reply. asInterface hands back a same-process implementation directly, or else
 * wraps the IBinder in Proxy2, the calling end, which fills a Parcel, calls transact and reads the
 * reply back. Many Parcel calls, transaction codes and array sizes are resolved at run time
 * through reflection and StringCipher, so the proxy's write order and codes must line up with what
 * onTransact reads and matches. Both ends catch every Throwable and pass it on unchecked through
 * rethrow.
 */
package com.weldano.smartcard;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.Method;

import unnamed.StringCipher;

public interface ISmartcard extends IInterface{
	int connect() throws RemoteException;

	int disconnect() throws RemoteException;

	/**
	 * The caller supplies the buffer. Through Proxy2, only its length is sent, and the bytes in
	 * the reply are read back into that same array.
	 */
	int getATR(byte[] arg1) throws RemoteException;

	int getChannel() throws RemoteException;

	/**
	 * arg1 is sent with its contents. arg2 is treated like the getATR buffer: only its length goes
	 * out, and the reply's bytes are read back into it.
	 */
	int transmit(byte[] arg1, byte[] arg2) throws RemoteException;

	public static abstract class $Stub extends Binder implements ISmartcard {
		/**
		 * Proxy2 does not read these constants. It computes each code from a StringCipher
		 * comparison, and that result must equal the matching constant here, or onTransact falls
		 * through to its default branch.
		 */
		static final int TRANSACTION_connect = 1;
		static final int TRANSACTION_transmit = 2;
		static final int TRANSACTION_disconnect = 3;
		static final int TRANSACTION_getATR = 4;
		static final int TRANSACTION_getChannel = 5;
		/**
		 * The stub repeats this same StringCipher call inline in the constructor, asInterface and
		 * onTransact instead of reading this field. Proxy2 gets its interface token from a
		 * different StringCipher call.
		 */
		private static final String DESCRIPTOR = StringCipher.decryptBytes3(-1861073816,
				1930810242, new byte[] {});

		/** Construct the stub and attach it to the interface. */
		public $Stub() {
			// attachInterface is the Binder call that ties this stub to the descriptor string, so
			// a same-process lookup by that descriptor can return the stub itself rather than a
			// proxy.
			this.attachInterface(this, StringCipher.decryptBytes3(-1861073816,
					1930810242, new byte[] {}));
		}

		/**
		 * Cast an IBinder object into an ISmartcard interface, generating a
		 * proxy if needed.
		 */
		public static ISmartcard asInterface(IBinder obj) {
			try {
				// A null binder yields null and no proxy is created.
				if (obj == null) {
					return null;
				}
				String DESCRIPTOR = StringCipher.decryptBytes3(-1861073816, 1930810242,
						new byte[] {});
				// The lookup method is found by a StringCipher name on the binder's runtime class,
				// with one String parameter. The array length and the slot index each come from a
				// parsed StringCipher value. Only length 1 with index 0 avoids an
				// ArrayIndexOutOfBoundsException: for example, a length of 0, or a length of 1
				// with index 1, throws. That exception then reaches the caller through rethrow.
				// The same pattern recurs in onTransact.
				Class binderClass = obj.getClass();
				String methodName = StringCipher.decryptBytes5(1663851941, new byte[] {}, -16093495, 423799469);
				Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-400430231, 256089452, -1227825520, 1584758013, new byte[] {33})) > 0 ? 1 : 0];
				paramTypes[Integer.parseInt(StringCipher.decryptBytes10(438667790, 341811980, new byte[] {14}, 602962331, 1285137079)) > 1 ? 1 : 0] = String.class;
				Method queryLocalInterface = binderClass.getMethod(methodName, paramTypes);

				Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-400430231, 256089452, -1227825520, 1584758013, new byte[] {33})) > 0 ? 1 : 0];
				args[Integer.parseInt(StringCipher.decryptBytes10(438667790, 341811980, new byte[] {14}, 602962331, 1285137079)) > 1 ? 1 : 0] = DESCRIPTOR;
				// The reflected result is cast to IInterface, so a return of any other type throws
				// ClassCastException here.
				IInterface iin = (IInterface) queryLocalInterface.invoke(obj, args);

				// A local object that already implements ISmartcard is returned as is, so calls
				// skip the Parcel round trip. A null result or any other type leads to a new
				// Proxy2 around the binder.
				if (iin != null && iin instanceof ISmartcard) {
					return ((ISmartcard) iin);
				}
				return new Proxy2(obj);
			} catch (Throwable t) {
				// Reflection failures and exceptions from the invoked method both leave through
				// here unchecked. Exceptions from the invoked method arrive wrapped in
				// InvocationTargetException.
				throw rethrow(t);
			}
		}

		@Override
		public IBinder asBinder() {
			// The stub is itself the Binder, so it returns itself. Proxy2 instead returns the
			// remote binder it wraps.
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
				throws RemoteException {
			try {
				switch (code) {
				// This is Binder's standard descriptor-query code. The descriptor is passed to a
				// reply method named by StringCipher. The branch reports the call as handled only
				// when the parsed StringCipher value is positive.
				case INTERFACE_TRANSACTION: {
					String DESCRIPTOR = StringCipher.decryptBytes3
					(-1861073816, 1930810242, new byte[] {});

					Class replyClass = reply.getClass();
					String methodName = StringCipher.decryptBytes2(-430171855,
					new byte[] {}, 1171095483);
					Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-400430231,
					256089452, -1227825520, 1584758013, new byte[] {33})) > 0 ? 1 : 0];
					paramTypes[Integer.parseInt(StringCipher.decryptBytes10(438667790, 341811980,
					new byte[] {14}, 602962331, 1285137079)) > 1 ? 1 : 0] = String.class;
					Method method = replyClass.getMethod(methodName, paramTypes);

					Object[] args = new Object[Integer.parseInt
					(StringCipher.decryptBytes12(-400430231, 256089452, -1227825520,
					1584758013, new byte[] {33})) > 0 ? 1 : 0];

					args[Integer.parseInt(StringCipher.decryptBytes10
					(438667790, 341811980, new byte[] {14}, 602962331, 1285137079))
					> 1 ? 1 : 0] = DESCRIPTOR;

					method.invoke(reply, args);

					return Integer.parseInt(StringCipher.decryptBytes12(-400430231, 256089452,
					-1227825520, 1584758013, new byte[] {33})) > 0;
				}
				// Before any argument is read, the descriptor is passed to a one-String method on
				// data. This mirrors the interface token Proxy2 writes first, so it must stay
				// ahead of every argument read.
				case TRANSACTION_connect: {
					{
						String DESCRIPTOR = StringCipher.decryptBytes3(
						-1861073816, 1930810242, new byte[]{});

						Class dataClass = data.getClass();
						String methodName = StringCipher.decryptBytes1(new byte[] {},
						645750221, 1578920216);
						// The array length and slot index must again resolve to 1 and 0. Any other
						// combination throws before connect() runs.
						Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(
						-400430231, 256089452, -1227825520, 1584758013, new byte[] {33})) > 0 ? 1 : 0];
						paramTypes[Integer.parseInt(StringCipher.decryptBytes10(438667790, 341811980,
						new byte[] {14}, 602962331, 1285137079)) > 1 ? 1 : 0] = String.class;
						Method method = dataClass.getMethod(methodName, paramTypes);

						Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(
						-400430231, 256089452, -1227825520, 1584758013, new byte[] {33})) > 0 ? 1 : 0];
						args[Integer.parseInt(StringCipher.decryptBytes10(438667790, 341811980,
						new byte[] {14}, 602962331, 1285137079)) > 1 ? 1 : 0] = DESCRIPTOR;

						method.invoke(data, args);
					}

					// The subclass's implementation runs only after the data parcel has been
					// prepared above.
					int _result = connect();
					{
						// A no-argument reply method is written first and the int result second.
						// Proxy2 calls readException and then readInt in that order, so these two
						// writes must not be swapped. The Class array here must come out empty for
						// getMethod to match a method with no parameters.
						reply.getClass().getMethod(StringCipher.decryptBytes7(-1004315960, -1889206755,
						-676190993, new byte[]{}), new Class[Integer.parseInt
						(StringCipher.decryptBytes10(438667790, 341811980, new byte[] {14},
						602962331, 1285137079)) > 1 ? 1 : 0]).invoke(reply);
					}

					{
						reply.getClass().getMethod(StringCipher.decryptBytes2(-2113092109
						,new byte[]{}, 1014218454), int.class).invoke(reply, _result);
					}

					return true;
				}
				case TRANSACTION_transmit: {
					{
						// Unlike connect, the later branches pass String.class and the descriptor
						// directly, without the computed arrays.
						data.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {},
						645750221, 1578920216), String.class).invoke(data,
						StringCipher.decryptBytes3(-1861073816, 1930810242, new byte[] {}));
					}

					// The first argument's bytes are read with a no-argument data method that
					// returns a byte array. This matches Proxy2 writing arg1's contents first.
					byte[] _arg0 = (byte[]) data.getClass().getMethod(StringCipher.
					decryptBytes11(-755442161, -259679783, 1274738566, new byte[] {},
					-1648726297)).invoke(data);

					byte[] _arg1 = null;
					// Only a length arrives for the second argument, matching the int Proxy2
					// writes after arg1.
					int _length_arg1 = (Integer) data.getClass().getMethod(
					StringCipher.decryptBytes5(929571150, new byte[] {}, 192659867,
					-459013862)).invoke(data);
					// A negative length leaves _arg1 null. Otherwise a zero-filled buffer is
					// allocated for transmit to fill. For example, a 16-byte arg2 on the caller
					// side gives a 16-byte buffer here, while a length of 0 gives an empty array
					// rather than null.
					if (_length_arg1 >= 0)
						_arg1 = new byte[_length_arg1];

					int _result = transmit(_arg0, _arg1);
					{
						reply.getClass().getMethod(StringCipher.decryptBytes7(-1004315960,
						-1889206755, -676190993, new byte[]{})).invoke(reply);
					}

					{
						// The int result must precede the buffer, because Proxy2 calls readInt
						// before readByteArray.
						reply.getClass().getMethod(StringCipher.
						decryptBytes2(-2113092109, new byte[]{}, 1014218454),
						int.class).invoke(reply, _result);
					}

					{
						// The buffer goes into an Object array so that a null _arg1 is passed as
						// one argument rather than as a null varargs array.
						reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[]
						{}, 131757339, -499577782, -1867018678, 1193749029), byte[].class).
						invoke(reply, new Object[] {_arg1});
					}

					return true;
				}
				// disconnect takes no arguments, so after the descriptor step it only writes the
				// same two-part reply as connect.
				case TRANSACTION_disconnect: {
					{
						data.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {},
						645750221, 1578920216), String.class).invoke(data,
						StringCipher.decryptBytes3(-1861073816, 1930810242, new byte[] {}));
					}

					int _result = disconnect();
					{
						reply.getClass().getMethod(StringCipher.decryptBytes7
						(-1004315960, -1889206755, -676190993,new byte[]{})).invoke(reply);
					}
					{
						reply.getClass().getMethod(StringCipher.decryptBytes2(-2113092109,
						new byte[]{}, 1014218454), int.class).invoke(reply, _result);
					}

					return true;
				}
				case TRANSACTION_getATR: {
					{
						data.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 645750221, 1578920216),
						String.class).invoke(data, StringCipher.decryptBytes3(-1861073816, 1930810242, new byte[] {}));
					}

					// getATR receives no buffer contents, only the length Proxy2 sends for arg1.
					int _arg1_length = (Integer) data.getClass().getMethod(StringCipher.decryptBytes5(929571150, new byte[] {}, 192659867, -459013862)).invoke(data);
					byte[] _arg1;
					// Any negative length, including the -1 or -2 Proxy2 sends for a null arg1,
					// leads to a null buffer being passed to getATR.
					if (_arg1_length < 0) {
						_arg1 = null;
					} else {
						_arg1 = new byte[_arg1_length];
					}
					int _result = getATR(_arg1);
					{
						reply.getClass().getMethod(StringCipher.decryptBytes7(-1004315960, -1889206755, -676190993, new byte[]{})).invoke(reply);
					}

					{
						reply.getClass().getMethod(StringCipher.decryptBytes2(-2113092109, new byte[]{}, 1014218454), int.class).invoke(reply, _result);
					}

					{
						// The buffer that getATR filled is written after the result. Proxy2 copies
						// these bytes back into the caller's array.
						reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 131757339, -499577782, -1867018678, 1193749029), byte[].class).invoke(reply, new Object[] { _arg1 });
					}

					return true;
				}
				// getChannel has no arguments and returns only the int.
				case TRANSACTION_getChannel: {
					{
						data.getClass().getMethod(StringCipher.decryptBytes1(new byte[] {}, 645750221, 1578920216),
						String.class).invoke(data, StringCipher.decryptBytes3(-1861073816, 1930810242, new byte[] {}));
					}

					int _result = getChannel();
					{
						reply.getClass().getMethod(StringCipher.decryptBytes7(-1004315960, -1889206755, -676190993, new byte[]{})).invoke(reply);
					}

					{
						reply.getClass().getMethod(StringCipher.decryptBytes2(-2113092109, new byte[]{}, 1014218454), int.class).invoke(reply, _result);
					}

					return true;
				}
				default:
					// Codes that match no case are passed to Binder's own onTransact handling.
					return super.onTransact(code, data, reply, flags);
				}
			} catch (Throwable t) {
				throw rethrow(t);
			}
		}

		/** Rethrows any throwable unchecked, without wrapping it. */
		@SuppressWarnings("unchecked")
		private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
			// The cast to T is unchecked and erased, so a checked Throwable leaves without being
			// declared or wrapped. The RuntimeException return type lets callers write throw
			// rethrow(t), which tells the compiler the path ends there.
			throw (T) thrown;
		}

		/**
		 * The calling end: each method builds a request Parcel, sends it through mRemote.transact,
		 * and reads the reply in the order the stub writes it.
		 */
		private static class Proxy2 implements ISmartcard {

			/**
			 * This is the remote binder from asInterface. It is returned by asBinder and is the
			 * target of every transact.
			 */
			private IBinder mRemote;

			Proxy2(IBinder remote) {
				mRemote = remote;
			}

			/**
			 * This passes an empty byte array to StringCipher, as connect and getChannel do for
			 * their tokens. disconnect, getATR and transmit pass a non-empty byte array with the
			 * same ints.
			 */
			public String getInterfaceDescriptor() {
				return StringCipher.decryptBytes1(new byte[] {},
						-1506086021,-2110596171);

			}

			@Override
			public IBinder asBinder() {
				return mRemote;
			}

			@Override
			public int connect() throws RemoteException {
				try {
					// Both Parcels come from a static method found by reflection on a class loaded
					// by name. invoke with a null receiver works only because that method is
					// static. The computed arrays must be empty so that a no-argument method is
					// matched and called.
					Class<?> parcelClass = Class.forName(StringCipher.decryptBytes7(2116438486, -676806230, -261759898,
							new byte[] {}));
					String obtainName = StringCipher.decryptBytes2(1091718389, new byte[] {}, -2100054902);
					Parcel _data = (Parcel) parcelClass.getMethod(obtainName,
							new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
							.invoke(null,
							new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
					Parcel _reply = (Parcel) Class.forName(StringCipher.decryptBytes7(2116438486, -676806230, -261759898,
							new byte[] {}))
							.getMethod(StringCipher.decryptBytes2(1091718389, new byte[] {}, -2100054902),
							new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
							.invoke(null,
							new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);

					int _result;
					try {
						// The interface token goes in first, ahead of any argument, matching the
						// stub's descriptor step.
						_data.writeInterfaceToken(StringCipher.decryptBytes1(new byte[] {}, -1506086021, -2110596171));
						// The code expression gives 1 or 0 and must yield 1, TRANSACTION_connect.
						// The flags expression also gives 1 or 0. A value of 1 is
						// IBinder.FLAG_ONEWAY, under which transact does not wait for a reply, so
						// it must yield 0 for readInt to find the result.
						mRemote.transact(Integer.parseInt(StringCipher.decryptBytes2(-612998753, new byte[] {}, 1635838200)) > 0 ? 1 : 0,
								_data, _reply,
								Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0);
						// readException comes before readInt, the same order the stub writes.
						_reply.readException();
						_result = _reply.readInt();
					} catch (Throwable e) {
						// On failure, both parcels go through the same reflected no-argument
						// method, reply first, before the throwable is rethrown. The success path
						// below repeats this. Any change to this handling must be made in both
						// places.
						_reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480),
								new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
								.invoke(_reply, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
						_data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480),
								new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
								.invoke(_data, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
						throw e;
					}
					// This is the success-path counterpart of the catch block. _result was read
					// before this runs, so it stays valid.
					_reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480)).invoke(_reply);
					_data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480)).invoke(_data);
					return _result;
				} catch (Throwable t) {
					// Failures from Class.forName, getMethod or invoke also end up here and pass
					// through unchecked.
					throw rethrow(t);
				}
			}

			@Override
			public int disconnect() throws RemoteException {
				try {
					Class<?> parcelClass = Class.forName(StringCipher.decryptBytes7(2116438486, -676806230, -261759898,
							new byte[] {}));
					String obtainName = StringCipher.decryptBytes2(1091718389, new byte[] {}, -2100054902);
					Parcel _data = (Parcel) parcelClass.getMethod(obtainName,
							new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
							.invoke(null,
							new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
					Parcel _reply = (Parcel) Class.forName(StringCipher.decryptBytes7(2116438486, -676806230, -261759898,
							new byte[] {}))
							.getMethod(StringCipher.decryptBytes2(1091718389, new byte[] {}, -2100054902),
							new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
							.invoke(null,
							new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);

					int _result;
					try {
						_data.writeInterfaceToken(StringCipher.decryptBytes1(
								new byte[] { 15, -47, -48, -81, 31,
										-43, -55, -28, 0, -37, -34,
										-18, 1, -112, -50, -20, 13,
										-52, -55, -30, 13, -52,
										-39, -81, 37, -19, -48,
										-32, 30, -54, -34, -32, 30,
										-38 }, -1506086021,
								-2110596171));
						// This comparison yields 3 or 4 and must yield 3, TRANSACTION_disconnect,
						// to reach the stub's disconnect branch.
						mRemote.transact(Integer.parseInt(StringCipher.decryptBytes7(-46406220, 797005969, 837791242, new byte[] {})) <= 4 ? 3 : 4,
								_data, _reply,
								Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0);
						_reply.readException();
						_result = _reply.readInt();
					} catch (Throwable e) {
						_reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480),
								new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
								.invoke(_reply, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
						_data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480),
								new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
								.invoke(_data, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
						throw e;
					}
					_reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480)).invoke(_reply);
					_data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480)).invoke(_data);
					return _result;
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}

			@Override
			public int getATR(byte[] arg1) throws RemoteException {
				try {
					Class<?> parcelClass = Class.forName(StringCipher.decryptBytes7(2116438486, -676806230, -261759898,
							new byte[] {}));
					String obtainName = StringCipher.decryptBytes2(1091718389, new byte[] {}, -2100054902);
					Parcel _data = (Parcel) parcelClass.getMethod(obtainName,
							new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
							.invoke(null,
							new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
					Parcel _reply = (Parcel) Class.forName(StringCipher.decryptBytes7(2116438486, -676806230, -261759898,
							new byte[] {}))
							.getMethod(StringCipher.decryptBytes2(1091718389, new byte[] {}, -2100054902),
							new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
							.invoke(null,
							new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);

					int _result;
					try {
						_data.writeInterfaceToken(StringCipher.decryptBytes1(
								new byte[] { 15, -47, -48, -81, 31, -43,
										-55, -28, 0, -37, -34, -18, 1, -112,
										-50, -20, 13, -52, -55, -30, 13,
										-52, -39, -81, 37, -19, -48, -32,
										30, -54, -34, -32, 30, -38 },
								-1506086021, -2110596171));
						// Only the buffer length is sent. A null arg1 sends -1 or -2, and the stub
						// treats either as no buffer. For example, a 32-byte arg1 sends 32, and
						// the stub allocates 32 bytes.
						_data.writeInt(arg1 == null
								? Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -615287444, -253347821, -433240165)) > -2 ? -1 : -2
								: arg1.length);
						// This must yield 4, TRANSACTION_getATR. The other result, 5, would reach
						// getChannel.
						mRemote.transact(Integer.parseInt(StringCipher.decryptBytes3(25628401, 87653727, new byte[] {})) <= 5 ? 4 : 5,
								_data, _reply,
								Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0);
						_reply.readException();
						_result = _reply.readInt();
						// The reply's bytes are copied back into the caller's own array, after the
						// int result, matching the stub's write order.
						_reply.readByteArray(arg1);
					} catch (Throwable e) {
						_reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480),
								new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
								.invoke(_reply, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
						_data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480),
								new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
								.invoke(_data);
						throw e;
					}
					_reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480)).invoke(_reply);
					_data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480)).invoke(_data);
					return _result;
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}


			@Override
			public int getChannel() throws RemoteException {
				try {
					Class<?> parcelClass = Class.forName(StringCipher.decryptBytes7(2116438486, -676806230, -261759898,
							new byte[] {}));
					String obtainName = StringCipher.decryptBytes2(1091718389, new byte[] {}, -2100054902);
					Parcel _data = (Parcel) parcelClass.getMethod(obtainName,
							new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
							.invoke(null,
							new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
					Parcel _reply = (Parcel) Class.forName(StringCipher.decryptBytes7(2116438486, -676806230, -261759898,
							new byte[] {}))
							.getMethod(StringCipher.decryptBytes2(1091718389, new byte[] {}, -2100054902),
							new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
							.invoke(null,
							new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);

					int _result;
					try {
						_data.writeInterfaceToken(StringCipher.decryptBytes1(new byte[] {}, -1506086021, -2110596171));
						// This must yield 5, TRANSACTION_getChannel. The other result, 6, matches
						// no case and goes to Binder's default handling.
						mRemote.transact(Integer.parseInt(StringCipher.decryptBytes10(664083297, -1846210322, new byte[] { 103 }, 1283877928,
								-1350554424)) <= 6 ? 5 : 6, _data, _reply,
								Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0);
						_reply.readException();
						_result = _reply.readInt();
					} catch (Throwable e) {
						_reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480),
								new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
								.invoke(_reply, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
						_data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480),
								new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
								.invoke(_data, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
						throw e;
					}
					_reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480)).invoke(_reply);
					_data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480)).invoke(_data);
					return _result;
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}


			@Override
			public int transmit(byte[] arg1, byte[] arg2) throws RemoteException {
				try {
					Class<?> parcelClass = Class.forName(StringCipher.decryptBytes7(2116438486, -676806230, -261759898,
							new byte[] {}));
					String obtainName = StringCipher.decryptBytes2(1091718389, new byte[] {}, -2100054902);
					Parcel _data = (Parcel) parcelClass.getMethod(obtainName,
							new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
							.invoke(null,
							new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
					Parcel _reply = (Parcel) Class.forName(StringCipher.decryptBytes7(2116438486, -676806230, -261759898,
							new byte[] {}))
							.getMethod(StringCipher.decryptBytes2(1091718389, new byte[] {}, -2100054902),
							new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
							.invoke(null,
							new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);

					int _result;
					try {
						_data.writeInterfaceToken(StringCipher.decryptBytes1(
								new byte[] { 15, -47, -48, -81, 31, -43,
										-55, -28, 0, -37, -34, -18, 1, -112,
										-50, -20, 13, -52, -55, -30, 13,
										-52, -39, -81, 37, -19, -48, -32,
										30, -54, -34, -32, 30, -38 },
								-1506086021, -2110596171));
						// arg1 is sent with its contents, which the stub reads back as a byte
						// array.
						_data.writeByteArray(arg1);
						// A null arg2 sends 0 or -1. On 0 the stub allocates an empty buffer and
						// transmit sees a non-null array. On -1 it sees null.
						_data.writeInt(arg2 == null
								? Integer.parseInt(StringCipher.decryptBytes4(new byte[] {}, -615287444, -253347821, -433240165)) > 0 ? 0 : -1
								: arg2.length);
						// This must yield 2, TRANSACTION_transmit. The other result, 3, would
						// invoke disconnect on the service.
						mRemote.transact(Integer.parseInt(StringCipher.decryptBytes9(276207663, new byte[] { 125 }, -294541163, -911545050,
								-1368332609)) <= 3 ? 2 : 3, _data, _reply,
								Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0);
						_reply.readException();
						_result = _reply.readInt();
						// The filled second buffer is copied back into arg2 after the result,
						// completing the reply read.
						_reply.readByteArray(arg2);
					} catch (Throwable e) {
						_reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480),
								new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
								.invoke(_reply, new Object[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0]);
						_data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480),
								new Class[Integer.parseInt(StringCipher.decryptBytes4(new byte[] { -80 }, 2110941610, -641178235, 1295763647)) > 1 ? 1 : 0])
								.invoke(_data);
						throw e;
					}
					_reply.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480)).invoke(_reply);
					_data.getClass().getMethod(StringCipher.decryptBytes8(new byte[] {}, 1710998955, -1076146678, -1076056020, -896518480)).invoke(_data);
					return _result;
				} catch (Throwable t) {
					throw rethrow(t);
				}
			}

			/** Rethrows any throwable unchecked, without wrapping it. */
			@SuppressWarnings("unchecked")
			private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
	}
}
