/*
 * Defines a two-method Binder callback contract: one call announces a connection and carries an
 * IBinder, the other announces a disconnection. Stub is the receiving side: onTransact matches the
 * incoming code, checks and reads the data parcel through methods found by reflection, calls the
 * matching abstract method and then acts on the reply. Proxy2 is the sending side: it obtains two
 * Parcels, writes an interface token and any argument, calls transact on the wrapped remote binder
 * and reads back a remote exception. asInterface picks between an object returned by the binder
 * itself and a new Proxy2. Checked exceptions raised inside these bodies leave through sneakyThrow
 * as undeclared throws.
 */
package com.cysanix.seio.aidl;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.lang.reflect.Method;

import unnamed.StringCipher;

/**
 * Implementers receive the connection callback with a binder argument and the disconnection
 * callback with none; both may throw RemoteException when reached through Proxy2.
 */
public interface ISEIOConnection extends IInterface {

	/**
	 * On the Stub side, the argument is the binder that onTransact read from the incoming data
	 * parcel for code 1.
	 */
	void onConnectedToSEIO(IBinder connection) throws RemoteException;

	void onDisconnectedToSEIO() throws RemoteException;

	public static abstract class Stub extends Binder implements ISEIOConnection {

		/**
		 * Decoded once when Stub is initialized; the other methods repeat the same decode call
		 * inline.
		 */
		private static final String DESCRIPTOR = StringCipher.decodeLeading(
				new byte[] {}, 981614176, 524849742);
		/**
		 * FIRST_CALL_TRANSACTION is 1, so this is 1 and the next constant is 2, matching the two
		 * numbered cases in onTransact.
		 */
		static final int TRANSACTION_onConnectedToSEIO = (IBinder.FIRST_CALL_TRANSACTION + 0);
		static final int TRANSACTION_onDisconnectedToSEIO = (IBinder.FIRST_CALL_TRANSACTION + 1);

		public Stub() {
			// attachInterface pairs this object with the descriptor, so a query on this binder in
			// the same process can hand back this object itself.
			this.attachInterface(
					this,
					StringCipher.decodeLeading(new byte[] {}, 981614176,
							524849742));
		}

		/**
		 * Null input returns null. Otherwise a method is found by a decoded name on the binder's
		 * runtime class and invoked with the descriptor; a result that implements ISEIOConnection
		 * is returned as is, and anything else leads to a Proxy2 around the binder.
		 */
		public static ISEIOConnection asInterface(IBinder obj) {
			try {
				if ((obj == null)) {
					return null;
				}
				String descriptor = StringCipher.decodeLeading(new byte[] {},
						981614176, 524849742);
				Class<?> binderClass = obj.getClass();
				String methodName = StringCipher.decodeTrailingFourKeys(
						-476063238, 1430512735, -476507402, 354393629,
						new byte[] {});
				// The array length is 1 when the parsed number is positive and 0 otherwise.
				Class[] parameterTypes = new Class[Integer
						.parseInt(StringCipher.decodeOffsetFourKeys(-981403403,
								1717912765, -1800208305, new byte[] { -63 },
								-1149891483)) > 0 ? 1 : 0];
				// The written index is 1 only when the second parsed number exceeds 1, so the two
				// parsed numbers must suit the array length, or the store throws
				// ArrayIndexOutOfBoundsException, which the catch rethrows.
				parameterTypes[Integer.parseInt(StringCipher
						.decodeOffsetFourKeys(-1486767884, 1535454858,
								84414103, new byte[] { -84 }, 854533884)) > 1 ? 1
						: 0] = String.class;
				Method method = binderClass.getMethod(methodName,
						parameterTypes);
				Object[] arguments = new Object[Integer
						.parseInt(StringCipher.decodeOffsetFourKeys(-981403403,
								1717912765, -1800208305, new byte[] { -63 },
								-1149891483)) > 0 ? 1 : 0];
				arguments[Integer.parseInt(StringCipher.decodeOffsetFourKeys(
						-1486767884, 1535454858, 84414103, new byte[] { -84 },
						854533884)) > 1 ? 1 : 0] = descriptor;
				// The cast fails with ClassCastException if the invoked method returns a non-null
				// object that is not an IInterface.
				IInterface iin = (IInterface) method.invoke(obj, arguments);
				// The instanceof test alone already rejects null.
				if (((iin != null) && (iin instanceof ISEIOConnection))) {
					return ((ISEIOConnection) iin);
				}
				return new Stub.Proxy2(obj);
			} catch (Throwable thrown) {
				// sneakyThrow never returns; its RuntimeException return type only lets this throw
				// statement compile.
				throw sneakyThrow(thrown);
			}
		}

		@Override	
		public IBinder asBinder() {
			// Stub is itself the Binder, so the local object is its own binder.
			return this;
		}

		@Override
		public boolean onTransact(int code, Parcel data, Parcel reply,
				int flags) throws RemoteException {
			try {
				String descriptor = StringCipher.decodeLeading(new byte[] {},
						981614176, 524849742);

				switch (code) {

				// INTERFACE_TRANSACTION asks which interface this binder serves; the descriptor is
				// passed to a one-String method on the reply found by reflection.
				case INTERFACE_TRANSACTION: {
					Class<?> replyClass = reply.getClass();
					String methodName = StringCipher.decodeCenteredFourKeys(
							-914320300, -1969630282, new byte[] {},
							-1615058940, 706694858);
					Class[] parameterTypes = new Class[Integer
							.parseInt(StringCipher.decodeOffsetFourKeys(
									-981403403, 1717912765, -1800208305,
									new byte[] { -63 }, -1149891483)) > 0 ? 1
							: 0];
					parameterTypes[Integer.parseInt(StringCipher
							.decodeOffsetFourKeys(-1486767884, 1535454858,
									84414103, new byte[] { -84 }, 854533884)) > 1 ? 1
							: 0] = String.class;
					Method method = replyClass.getMethod(methodName,
							parameterTypes);
					Object[] arguments = new Object[Integer
							.parseInt(StringCipher.decodeOffsetFourKeys(
									-981403403, 1717912765, -1800208305,
									new byte[] { -63 }, -1149891483)) > 0 ? 1
							: 0];
					arguments[Integer.parseInt(StringCipher
							.decodeOffsetFourKeys(-1486767884, 1535454858,
									84414103, new byte[] { -84 }, 854533884)) > 1 ? 1
							: 0] = descriptor;
					method.invoke(reply, arguments);
					// The result is true when the parsed number is positive and false otherwise.
					return Integer.parseInt(StringCipher.decodeOffsetFourKeys(
							-981403403, 1717912765, -1800208305,
							new byte[] { -63 }, -1149891483)) <= 0 ? false
							: true;
				}
				// Code 1 equals TRANSACTION_onConnectedToSEIO.
				case 1: {
					Class<?> dataClass = data.getClass();
					String methodName = StringCipher.decodeCentered(
							-1785832970, new byte[] {}, 499935386);
					Class[] parameterTypes = new Class[Integer
							.parseInt(StringCipher.decodeOffsetFourKeys(
									-981403403, 1717912765, -1800208305,
									new byte[] { -63 }, -1149891483)) > 0 ? 1
							: 0];
					parameterTypes[Integer.parseInt(StringCipher
							.decodeOffsetFourKeys(-1486767884, 1535454858,
									84414103, new byte[] { -84 }, 854533884)) > 1 ? 1
							: 0] = String.class;
					Method method = dataClass.getMethod(methodName,
							parameterTypes);
					Object[] arguments = new Object[Integer
							.parseInt(StringCipher.decodeOffsetFourKeys(
									-981403403, 1717912765, -1800208305,
									new byte[] { -63 }, -1149891483)) > 0 ? 1
							: 0];
					arguments[Integer.parseInt(StringCipher
							.decodeOffsetFourKeys(-1486767884, 1535454858,
									84414103, new byte[] { -84 }, 854533884)) > 1 ? 1
							: 0] = descriptor;
					// The descriptor check on data runs before the argument is read, because
					// Proxy2 writes the interface token ahead of the binder.
					method.invoke(data, arguments);
					// The argument is read through a no-argument method found by a decoded name,
					// and its result is cast to IBinder.
					IBinder _arg0 = (IBinder) data
							.getClass()
							.getMethod(
									StringCipher.decodeTrailing(1260615006,
											1215764142, new byte[] {}),
									new Class[Integer.parseInt(StringCipher
											.decodeOffsetFourKeys(-1486767884,
													1535454858, 84414103,
													new byte[] { -84 },
													854533884)) > 1 ? 1 : 0])
							.invoke(data);
					// The subclass's callback runs before anything is done with the reply.
					this.onConnectedToSEIO(_arg0);
					// A no-argument method on reply, found by a decoded name, runs only after the
					// callback returns normally; a throwing callback skips it and goes to the
					// catch.
					reply.getClass()
							.getMethod(
									StringCipher.decodeLeading(new byte[] {},
											1651701071, -950259068))
							.invoke(reply);
					return true;
				}
				// Code 2 equals TRANSACTION_onDisconnectedToSEIO; it carries no argument, so only
				// the descriptor check runs before the callback.
				case 2: {
					data.getClass()
							.getMethod(
									StringCipher.decodeCentered(-1785832970,
											new byte[] {}, 499935386),
									String.class).invoke(data, descriptor);
					this.onDisconnectedToSEIO();
					reply.getClass()
							.getMethod(
									StringCipher.decodeLeading(new byte[] {},
											1651701071, -950259068))
							.invoke(reply);
					return true;
				}
				}

				// Codes other than the three handled here go to Binder's default handling.
				return super.onTransact(code, data, reply, flags);
			} catch (Throwable thrown) {
				throw sneakyThrow(thrown);
			}
		}

		// Rethrows any throwable, checked or not, without declaring it.
		private static <T extends Throwable> RuntimeException sneakyThrow(
				Throwable thrown) throws T {
			throw (T) thrown;
		}

		/**
		 * Used when the binder offers no local ISEIOConnection; each call is marshalled across the
		 * binder it wraps.
		 */
		private static class Proxy2 implements ISEIOConnection {
			private IBinder remote;

			Proxy2(IBinder remote) {
				this.remote = remote;
			}

			@Override public IBinder asBinder() {
				// Returns the wrapped remote binder, not this proxy object.
				return remote;
			}

			public String getInterfaceDescriptor() {
				// Decoded again on every call.
				return StringCipher.decodeTrailing(956261960, -1613940738,
						new byte[] {});
			}

			@Override public void onConnectedToSEIO(IBinder connection)
					throws RemoteException {
				try {
					// Loads a class by a decoded name and invokes one of its methods with a null
					// receiver, so that method must be static and must return a Parcel.
					Parcel _data = (Parcel) Class
							.forName(
									StringCipher.decodeLeading(new byte[] {},
											714721266, 2016153423))
							.getMethod(
									StringCipher.decodeTrailingFourKeys(
											-1759164528, 1307391530,
											-1329862108, 1174904822,
											new byte[] {}),
									new Class[Integer.parseInt(StringCipher
											.decodeLeadingFourKeys(
													new byte[] { 117 },
													1165794417, 157073729,
													-1771970637, 1103309684)) > 1 ? 1
											: 0])
							.invoke(null,
									new Object[Integer.parseInt(StringCipher
											.decodeLeadingFourKeys(
													new byte[] { 117 },
													1165794417, 157073729,
													-1771970637, 1103309684)) > 1 ? 1
											: 0]);
					Parcel _reply = (Parcel) Class
							.forName(
									StringCipher.decodeLeading(new byte[] {},
											714721266, 2016153423))
							.getMethod(
									StringCipher.decodeTrailingFourKeys(
											-1759164528, 1307391530,
											-1329862108, 1174904822,
											new byte[] {}),
									new Class[Integer.parseInt(StringCipher
											.decodeLeadingFourKeys(
													new byte[] { 117 },
													1165794417, 157073729,
													-1771970637, 1103309684)) > 1 ? 1
											: 0])
							.invoke(null,
									new Object[Integer.parseInt(StringCipher
											.decodeLeadingFourKeys(
													new byte[] { 117 },
													1165794417, 157073729,
													-1771970637, 1103309684)) > 1 ? 1
											: 0]);
					try {
						// The token goes first and the binder second, the same order in which the
						// Stub checks and reads them.
						_data.writeInterfaceToken(getInterfaceDescriptor());
						_data.writeStrongBinder(connection);
						// The code is 1 when the parsed number is positive, else 0; the flags are
						// 1 when the other parsed number exceeds 1, else 0.
						remote.transact(Integer.parseInt(StringCipher
								.decodeCentered(1403744858, new byte[] {},
										802327953)) > 0 ? 1 : 0, _data,
								_reply,
								Integer.parseInt(StringCipher
										.decodeLeadingFourKeys(
												new byte[] { 117 },
												1165794417, 157073729,
												-1771970637, 1103309684)) > 1 ? 1
										: 0);
						// readException throws any exception the remote side wrote into the reply,
						// so remote failures surface here.
						_reply.readException();
					} catch (Throwable e) {
						// On failure, the same decoded no-argument method used after success runs
						// on both parcels before the throwable is rethrown, so both paths handle
						// the parcels alike.
						_reply.getClass()
								.getMethod(
										StringCipher.decodeCenteredFourKeys(
												277384528, -1794457662,
												new byte[] {}, -1566008195,
												979267652),
										new Class[Integer.parseInt(StringCipher
												.decodeLeadingFourKeys(
														new byte[] { 117 },
														1165794417, 157073729,
														-1771970637,
														1103309684)) > 1 ? 1
												: 0])
								.invoke(_reply,
										new Object[Integer.parseInt(StringCipher
												.decodeLeadingFourKeys(
														new byte[] { 117 },
														1165794417, 157073729,
														-1771970637,
														1103309684)) > 1 ? 1
												: 0]);
						_data.getClass()
								.getMethod(
										StringCipher.decodeCenteredFourKeys(
												277384528, -1794457662,
												new byte[] {}, -1566008195,
												979267652),
										new Class[Integer.parseInt(StringCipher
												.decodeLeadingFourKeys(
														new byte[] { 117 },
														1165794417, 157073729,
														-1771970637,
														1103309684)) > 1 ? 1
												: 0])
								.invoke(_data,
										new Object[Integer.parseInt(StringCipher
												.decodeLeadingFourKeys(
														new byte[] { 117 },
														1165794417, 157073729,
														-1771970637,
														1103309684)) > 1 ? 1
												: 0]);
						// Rethrown to the outer catch, which passes it on through sneakyThrow.
						throw e;
					}
					// The success path, run only when transact and readException complete, handles
					// the reply first and then the data parcel.
					_reply.getClass()
							.getMethod(
									StringCipher.decodeCenteredFourKeys(
											277384528, -1794457662,
											new byte[] {}, -1566008195,
											979267652))
							.invoke(_reply);
					_data.getClass()
							.getMethod(
									StringCipher.decodeCenteredFourKeys(
											277384528, -1794457662,
											new byte[] {}, -1566008195,
											979267652))
							.invoke(_data);
				} catch (Throwable thrown) {
					throw sneakyThrow(thrown);
				}
			}

			/**
			 * Sends no argument; the parcel holds only the interface token.
			 */
			@Override public void onDisconnectedToSEIO() throws RemoteException {
				try {
					Parcel _data = (Parcel) Class
							.forName(
									StringCipher.decodeLeading(new byte[] {},
											714721266, 2016153423))
							.getMethod(
									StringCipher.decodeTrailingFourKeys(
											-1759164528, 1307391530,
											-1329862108, 1174904822,
											new byte[] {}),
									new Class[Integer.parseInt(StringCipher
											.decodeLeadingFourKeys(
													new byte[] { 117 },
													1165794417, 157073729,
													-1771970637, 1103309684)) > 1 ? 1
											: 0])
							.invoke(null,
									new Object[Integer.parseInt(StringCipher
											.decodeLeadingFourKeys(
													new byte[] { 117 },
													1165794417, 157073729,
													-1771970637, 1103309684)) > 1 ? 1
											: 0]);
					Parcel _reply = (Parcel) Class
							.forName(
									StringCipher.decodeLeading(new byte[] {},
											714721266, 2016153423))
							.getMethod(
									StringCipher.decodeTrailingFourKeys(
											-1759164528, 1307391530,
											-1329862108, 1174904822,
											new byte[] {}),
									new Class[Integer.parseInt(StringCipher
											.decodeLeadingFourKeys(
													new byte[] { 117 },
													1165794417, 157073729,
													-1771970637, 1103309684)) > 1 ? 1
											: 0])
							.invoke(null,
									new Object[Integer.parseInt(StringCipher
											.decodeLeadingFourKeys(
													new byte[] { 117 },
													1165794417, 157073729,
													-1771970637, 1103309684)) > 1 ? 1
											: 0]);
					try {
						// The token comes from its own byte array here, not from
						// getInterfaceDescriptor as in the connected call.
						_data.writeInterfaceToken(StringCipher.decodeTrailing(
								956261960, -1613940738, new byte[] { -89, -23,
										30, -126, -73, -19, 3, -126, -73, -29,
										26, -61, -22, -25, 26, -56, -88, -88,
										58, -1, -127, -49, 60, -17, -85, -24,
										29, -55, -89, -14, 26, -61, -86 }));
						// The code is 2 when the parsed number is at most 3 and 3 otherwise; code
						// 2 is the one Stub.onTransact routes to onDisconnectedToSEIO.
						remote.transact(Integer.parseInt(StringCipher
								.decodeLeadingFourKeys(new byte[] { 118 },
										1305170958, 1706912025, -1486642519,
										536751150)) <= 3 ? 2 : 3, _data,
								_reply,
								Integer.parseInt(StringCipher
										.decodeLeadingFourKeys(
												new byte[] { 117 },
												1165794417, 157073729,
												-1771970637, 1103309684)) > 1 ? 1
										: 0);
						// Throws any exception the remote side wrote into the reply.
						_reply.readException();
					} catch (Throwable e) {
						// Runs the same cleanup call on both parcels before rethrowing, as in the
						// connected call.
						_reply.getClass()
								.getMethod(
										StringCipher.decodeCenteredFourKeys(
												277384528, -1794457662,
												new byte[] {}, -1566008195,
												979267652),
										new Class[Integer.parseInt(StringCipher
												.decodeLeadingFourKeys(
														new byte[] { 117 },
														1165794417, 157073729,
														-1771970637,
														1103309684)) > 1 ? 1
												: 0])
								.invoke(_reply,
										new Object[Integer.parseInt(StringCipher
												.decodeLeadingFourKeys(
														new byte[] { 117 },
														1165794417, 157073729,
														-1771970637,
														1103309684)) > 1 ? 1
												: 0]);
						_data.getClass()
								.getMethod(
										StringCipher.decodeCenteredFourKeys(
												277384528, -1794457662,
												new byte[] {}, -1566008195,
												979267652),
										new Class[Integer.parseInt(StringCipher
												.decodeLeadingFourKeys(
														new byte[] { 117 },
														1165794417, 157073729,
														-1771970637,
														1103309684)) > 1 ? 1
												: 0])
								.invoke(_data,
										new Object[Integer.parseInt(StringCipher
												.decodeLeadingFourKeys(
														new byte[] { 117 },
														1165794417, 157073729,
														-1771970637,
														1103309684)) > 1 ? 1
												: 0]);
						throw e;
					}
					// Reached only after a normal transact and readException.
					_reply.getClass()
							.getMethod(
									StringCipher.decodeCenteredFourKeys(
											277384528, -1794457662,
											new byte[] {}, -1566008195,
											979267652))
							.invoke(_reply);
					_data.getClass()
							.getMethod(
									StringCipher.decodeCenteredFourKeys(
											277384528, -1794457662,
											new byte[] {}, -1566008195,
											979267652))
							.invoke(_data);
				} catch (Throwable thrown) {
					// Checked exceptions from reflection or transact leave here undeclared.
					throw sneakyThrow(thrown);
				}
			}

			// Rethrows any throwable, checked or not, without declaring it.
			private static <T extends Throwable> RuntimeException sneakyThrow(
					Throwable thrown) throws T {
				throw (T) thrown;
			}
		}
	}

}
