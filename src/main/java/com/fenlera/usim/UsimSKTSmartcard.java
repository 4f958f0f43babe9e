/*
 * Wraps a smartcard service, reached through Android service binding, as a Usim implementation
 * that opens a logical channel and exchanges command and response byte arrays with the card.
 * create() either reuses an ISmartcard proxy already held in the static field or binds the
 * service, and the ServiceConnection callback stores the proxy and reports the outcome through
 * notifyCreateResult. open() has to follow a successful create, because it calls connect() on that
 * proxy; transmit() then tags each command with the cached channel and may send one follow-up
 * based on a two-byte reply. close(), destroy() and isCreated() each read the channel from the
 * proxy and disconnect it when positive, and failures are either logged or queued for upload
 * through ReflectiveLogger.
 */
package com.fenlera.usim;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.weldano.smartcard.ISmartcard;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import unnamed.StringCipher;
import unnamed.ApduBuilder;
import unnamed.ReflectiveLogger;
import unnamed.AppConstants3;

/**
 * Reached as a singleton through getInstance, although the public constructor also allows further
 * instances, which then share the static proxy field.
 */
public class UsimSKTSmartcard extends Usim {
	private final String TAG = UsimSKTSmartcard.class.getSimpleName();

	/**
	 * Volatile so that the unsynchronized first read in getInstance sees a fully constructed
	 * instance.
	 */
	private volatile static UsimSKTSmartcard _theInstance = null;
	/**
	 * Cached channel number, -1 until open() stores the value returned by connect(). close(),
	 * create() and open() reset it on their failure or teardown paths. A value above zero is
	 * treated as an open channel that has to be disconnected.
	 */
	private int mChannel = -1;
	/**
	 * Static, so the proxy outlives and is shared by every instance; create() reuses it instead of
	 * binding again whenever it is non-null.
	 */
	private static ISmartcard mISmartcard = null;
	/**
	 * Gate for onServiceConnected: while it is true, a repeated connection callback is ignored.
	 * create(), isCreated() and transmit() set it back to false on their bind or failure paths.
	 */
	private boolean mIsBind = false;

	public UsimSKTSmartcard(Context context) {
		super(context);
		mChannel = -1;
	}

	/**
	 * Double-checked locking: only the first caller's context is used, converted to its
	 * application context, and later calls return that same instance whatever context they pass.
	 */
	public static UsimSKTSmartcard getInstance(Context context) {
		if (_theInstance == null) {
			synchronized (UsimSKTSmartcard.class) {
				if (_theInstance == null) {
					_theInstance = new UsimSKTSmartcard(context.getApplicationContext());
				}
			}
		}
		return _theInstance;
	}

	/**
	 * Receives the binder asynchronously after bindService in create(). Because create() does not
	 * report success on the bind path, notifyCreateResult is called from here.
	 */
	private ServiceConnection mConnection = new ServiceConnection() {
		@Override public void onServiceConnected(ComponentName name, IBinder binder) {
			try {
				// Skips the whole body when the object is already marked bound, so a second
				// connection callback neither replaces the proxy nor reports a second result.
				if (!mIsBind) {
					// mIsBind takes the result of a comparison on an integer parsed from a
					// StringCipher result.
					mIsBind = Integer.parseInt(StringCipher.decryptBytes8((new byte[]{}), 987054013, -462112911, 968364000, 21540615)) > 0;
					ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes3(1885740991, 1446751553, (new byte[]{})));
					// Converts the raw binder into the ISmartcard proxy that every other method
					// uses; because the field is static, all instances see it.
					mISmartcard = ISmartcard.$Stub.asInterface(binder);
					StringBuilder builder = new StringBuilder();
					String prefix = StringCipher.decryptBytes10(-548166901, 1009095864, (new byte[]{}), -1794165025, 1605217967);
					String appendName = StringCipher.decryptBytes6(339326785, -577022411, (new byte[]{}), -1243714552);
					// The parameter and argument arrays below are sized and indexed by comparisons
					// on parsed strings. They are then used to invoke a StringBuilder method
					// looked up by name, which produces a log line combining a prefix with the
					// proxy.
					Class<?>[] stringParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8((new byte[]{}), 987054013, -462112911, 968364000, 21540615)) > 0 ? 1 : 0];
					stringParams[Integer.parseInt(StringCipher.decryptBytes3(1127878619, -168394593, (new byte[]{}))) > 1 ? 1 : 0] = String.class;
					Method appendString = builder.getClass().getMethod(appendName, stringParams);
					Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8((new byte[]{}), 987054013, -462112911, 968364000, 21540615)) > 0 ? 1 : 0];
					stringArgs[Integer.parseInt(StringCipher.decryptBytes3(1127878619, -168394593, (new byte[]{}))) > 1 ? 1 : 0] = prefix;
					StringBuilder withPrefix = (StringBuilder) appendString.invoke(builder, stringArgs);
					String appendObjectName = StringCipher.decryptBytes6(339326785, -577022411, (new byte[]{}), -1243714552);
					Class<?>[] objectParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes8((new byte[]{}), 987054013, -462112911, 968364000, 21540615)) > 0 ? 1 : 0];
					objectParams[Integer.parseInt(StringCipher.decryptBytes3(1127878619, -168394593, (new byte[]{}))) > 1 ? 1 : 0] = Object.class;
					Method appendObject = withPrefix.getClass().getMethod(appendObjectName, objectParams);
					Object[] objectArgs = new Object[Integer.parseInt(StringCipher.decryptBytes8((new byte[]{}), 987054013, -462112911, 968364000, 21540615)) > 0 ? 1 : 0];
					objectArgs[Integer.parseInt(StringCipher.decryptBytes3(1127878619, -168394593, (new byte[]{}))) > 1 ? 1 : 0] = mISmartcard;
					StringBuilder withCard = (StringBuilder) appendObject.invoke(withPrefix, objectArgs);
					ReflectiveLogger.writeLog(TAG, (String) withCard.getClass()
							.getMethod(StringCipher.decryptBytes8((new byte[]{}), -765325242, -675003828, 1809927216, 281731829),
									new Class<?>[Integer.parseInt(StringCipher.decryptBytes3(1127878619, -168394593, (new byte[]{}))) <= 1 ? 0 : 1])
							.invoke(withCard));

					// Reports 0 when a proxy was obtained and -1 otherwise. On the path where
					// create() had to bind, this is the only place a create result is reported.
					if (mISmartcard != null) {
						ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes6(1679710077, -781009469, (new byte[]{}), 622480345));
						notifyCreateResult(0);
					} else {
						ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes10(-1600568923, 1827857488, (new byte[]{}), -620133042, 788700432));
						notifyCreateResult(-1);
					}
				}
			} catch (Throwable thrown) {
				// Any failure, including checked reflection exceptions and NumberFormatException
				// from parseInt, leaves the callback unchecked through sneakyThrow.
				throw sneakyThrow(thrown);
			}
		}

		// Only the bind flag is updated and a line logged; the static proxy is left as it was.
		@Override public void onServiceDisconnected(ComponentName name) {
			mIsBind = Integer.parseInt(StringCipher.decryptBytes3(1127878619, -168394593, (new byte[]{}))) > 1;
			ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes8((new byte[]{}), -999074432, -13102208, 1199927851, 1312423097));
		}

		// Rethrows checked reflection exceptions from the callback without declaring them.
		@SuppressWarnings("unchecked")
		private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
			// The cast is erased at runtime, so the original throwable is thrown unchanged. The
			// declared RuntimeException return type lets callers write throw sneakyThrow(...).
			throw (T) thrown;
		}
	};

	/**
	 * Asks the proxy for the live channel rather than relying on mChannel, and disconnects only
	 * when that channel is positive. With no proxy it just logs.
	 */
	@Override public void close() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		boolean failed = false;
		try {
			ReflectiveLogger.writeLog(TAG, new StringBuilder()
					.append(StringCipher.decryptBytes10(-873264996, -1470160956, (new byte[]{}), 532480089, -176339601))
					.append(mChannel)
					.toString());
			if (mISmartcard != null) {
				// Overwrites the cached channel with the service's value before deciding whether
				// to disconnect.
				mChannel = mISmartcard.getChannel();
				ReflectiveLogger.writeLog(TAG, new StringBuilder().append(StringCipher.decryptBytes3(-994504222, -1395797368, (new byte[]{}))).append(mChannel).toString());
				if (mChannel > 0) {
					int result = mISmartcard.disconnect();
					ReflectiveLogger.writeLog(TAG, new StringBuilder()
							.append(StringCipher.decryptBytes10(1920339614, -1944645094, new byte[]{-80, -13, 93, 6, -77, -1, 90, 69, -72, -8, 71, 67, -76, -30, 9, 84, -78, -30, 19}, -1978073439, -532829442))
							.append(result)
							.toString());
				}
			} else {
				ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes9(-531339107, (new byte[]{}), -1882930819, -127876808, -1183162811));
			}
		} catch (Exception e) {
			// Any exception is queued for upload with its message under the CLOSE tag and marks
			// the close as failed, instead of propagating.
			ReflectiveLogger.enqueueUpload(getContext(), TAG, StringCipher.decryptBytes3(1033143741, -1822510866, (new byte[]{})), e.getMessage(), AppConstants3.Defaults.CLOSE);
			failed = true;
		} finally {
			// The finally block leaves the cached channel non-positive in every case. The failed
			// and successful branches each pick one of two sentinels, using a comparison on the
			// same parsed string.
			mChannel = failed
					? (Integer.parseInt(StringCipher.decryptBytes4((new byte[]{}), -1016174398, 41130023, 911365152)) > -2 ? -1 : -2)
					: (Integer.parseInt(StringCipher.decryptBytes4((new byte[]{}), -1016174398, 41130023, 911365152)) <= 0 ? -1 : 0);
		}
	}

	/**
	 * Builds the bind Intent through reflection. The action comes from a no-argument method
	 * invoked on ISmartcard.class, a String is passed to a one-argument Intent method, and an int
	 * extra comes from a static no-argument method of a class loaded by name.
	 */
	@Override public void create() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes2(341222579, (new byte[]{}), 959102395));
		Method actionGetter = ISmartcard.class.getClass()
				.getMethod(StringCipher.decryptBytes5(-2066509696, (new byte[]{}), 1189446095, 843716644),
						new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0]);
		String action = (String) actionGetter.invoke(ISmartcard.class,
				new Object[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0]);

		Intent intent = new Intent(action);
		String intentArg = StringCipher.decryptBytes8((new byte[]{}), -132635048, 1801145577, 1261101349, -1231209682);
		String intentMethodName = StringCipher.decryptBytes5(827581597, (new byte[]{}), -566648855, -332932457);
		Class<?>[] stringParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0 ? 1 : 0];
		stringParams[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0] = String.class;
		Method intentMethod = intent.getClass().getMethod(intentMethodName, stringParams);
		Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0 ? 1 : 0];
		stringArgs[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0] = intentArg;
		intentMethod.invoke(intent, stringArgs);

		String extraKey = StringCipher.decryptBytes6(-1590957999, -773623493, (new byte[]{}), 1717190470);
		// The method is invoked with a null receiver, which works only for a static method. A
		// result that is not an Integer fails the cast with ClassCastException.
		int extraValue = (Integer) Class.forName(StringCipher.decryptBytes9(-29390076, (new byte[]{}), -1752820458, 810846213, 1188442533))
				.getMethod(StringCipher.decryptBytes6(-1590957999, -773623493, (new byte[]{}), 1717190470),
						new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0])
				.invoke(null, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0]);

		String extraMethodName = StringCipher.decryptBytes2(-1192767882, (new byte[]{}), 648569220);
		Class<?>[] extraParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes11(1249093312, 969868249, -1356655256, (new byte[]{}))) > 1 ? 2 : 1];
		extraParams[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0] = String.class;
		// Index 1 is written directly, so extraParams needs at least two slots; the other slot is
		// filled at the computed index.
		extraParams[1] = int.class;
		// The varargs invoke passes the key and the boxed value as the two arguments matching the
		// (String, int) signature.
		intent.getClass()
				.getMethod(extraMethodName, extraParams)
				.invoke(intent, extraKey, extraValue);

		StringBuilder builder = new StringBuilder();
		String label = StringCipher.decryptBytes9(-545921435, (new byte[]{}), 1693254047, -1424033133, -348029378);
		StringBuilder withLabel = (StringBuilder) builder.getClass()
				.getMethod(StringCipher.decryptBytes6(1269476608, 1533206290, (new byte[]{}), 1215889000), String.class)
				.invoke(builder, label);
		// The same static method is called a second time here, just for logging; extraValue is not
		// reused.
		int currentValue = (Integer) Class.forName(StringCipher.decryptBytes9(-29390076, (new byte[]{}), -1752820458, 810846213, 1188442533))
				.getMethod(StringCipher.decryptBytes6(-1590957999, -773623493, (new byte[]{}), 1717190470))
				.invoke(null);
		StringBuilder withValue = (StringBuilder) withLabel.getClass()
				.getMethod(StringCipher.decryptBytes6(1269476608, 1533206290, (new byte[]{}), 1215889000), int.class)
				.invoke(withLabel, currentValue);
		ReflectiveLogger.writeLog(TAG, (String) withValue.getClass()
				.getMethod(StringCipher.decryptBytes9(1729688127, (new byte[]{}), -1720472518, 1538097749, -545012214))
				.invoke(withValue));

		StringBuilder cardBuilder = new StringBuilder();
		String cardLabel = StringCipher.decryptBytes4((new byte[]{}), -468080371, 1808433744, -1070551997);
		StringBuilder withCardLabel = (StringBuilder) cardBuilder.getClass()
				.getMethod(StringCipher.decryptBytes6(1269476608, 1533206290, (new byte[]{}), 1215889000), String.class)
				.invoke(cardBuilder, cardLabel);
		StringBuilder withCard = (StringBuilder) withCardLabel.getClass()
				.getMethod(StringCipher.decryptBytes6(1269476608, 1533206290, (new byte[]{}), 1215889000), Object.class)
				.invoke(withCardLabel, mISmartcard);
		ReflectiveLogger.writeLog(TAG, (String) withCard.getClass()
				.getMethod(StringCipher.decryptBytes9(1729688127, (new byte[]{}), -1720472518, 1538097749, -545012214))
				.invoke(withCard));
		try {
			// Fast path when a proxy is already held: any open channel is disconnected, mChannel
			// is reset to -1, success is reported and binding is skipped.
			if (mISmartcard != null) {
				mChannel = mISmartcard.getChannel();
				if (mChannel > 0) {
					mISmartcard.disconnect();
					mChannel = -1;
				}
				ReflectiveLogger.writeLog(TAG, new StringBuilder().append(StringCipher.decryptBytes4((new byte[]{}), -1928528159, 1283963175, -1247086109)).append(mChannel).toString());
				notifyCreateResult(0);
				return;
			}
		} catch (Exception e3) {
			// A failure on the fast path clears the bind flag, uploads the message and falls
			// through to a fresh bind.
			mIsBind = false;
			ReflectiveLogger.enqueueUpload(getContext(), TAG, StringCipher.decryptBytes9(-825007037, (new byte[]{}), 394510146, 1253147956, 779461142), (String) e3.getClass().getMethod(StringCipher.decryptBytes9(1241826039, (new byte[]{}), 1028137474, 1633364703, -1220712699)).invoke(e3), AppConstants3.Defaults.CREATE);
		}
		try {
			// Cleared before binding so that the next onServiceConnected is not skipped.
			mIsBind = false;
			// Flag 1 is Context.BIND_AUTO_CREATE. A true return only means the bind was requested;
			// the actual result arrives later through mConnection.
			if (getContext().bindService(intent, mConnection, 1)) {
				ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes11(429297058, -1890951194, -1430921968, (new byte[]{})));
			} else {
				// A refused bind is uploaded with a fallback and reported as -1 right away, since
				// no connection callback will follow.
				ReflectiveLogger.uploadWithFallback(getContext(), TAG, StringCipher.decryptBytes12(-1459906763, -1017379476, -1799342713, 271038929, (new byte[]{})),
						StringCipher.decryptBytes4((new byte[]{}), 1254853984, 2110455584, 1838375752),
						StringCipher.decryptBytes9(-373063987, (new byte[]{}), -1319511455, 1574159845, 351420028),
						AppConstants3.Defaults.CREATE);

				notifyCreateResult(-1);
			}
		} catch (Exception e2) {
			// An exception thrown by bindService, such as a SecurityException, is uploaded and
			// reported as a failed create.
			ReflectiveLogger.enqueueUpload(getContext(), TAG, StringCipher.decryptBytes2(1881481281, (new byte[]{}), 131625075), (String) e2.getClass().getMethod(StringCipher.decryptBytes9(1241826039, (new byte[]{}), 1028137474, 1633364703, -1220712699)).invoke(e2), AppConstants3.Defaults.CREATE);
			notifyCreateResult(-1);
		}
	}

	/**
	 * Runs the same disconnect steps as close() but does not reset mChannel. It calls
	 * notifyDestroyResult after the try even when that failed, passing a flag taken from a
	 * parsed-string comparison.
	 */
	@Override public void destroy() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes8((new byte[]{}), 1943453814, -385469259, -1605632785, 649228579));
		try {
			if (mISmartcard != null) {
				mChannel = mISmartcard.getChannel();
				ReflectiveLogger.writeLog(TAG, new StringBuilder().append(StringCipher.decryptBytes3(-994504222, -1395797368, (new byte[]{}))).append(mChannel).toString());
				if (mChannel > 0) {
					int result = mISmartcard.disconnect();
					ReflectiveLogger.writeLog(TAG, new StringBuilder()
							.append(StringCipher.decryptBytes10(1920339614, -1944645094, (new byte[]{}), -1978073439, -532829442))
							.append(result)
							.toString());
				}
			} else {
				ReflectiveLogger.writeLog(TAG, StringCipher.decryptBytes9(-531339107, (new byte[]{}), -1882930819, -127876808, -1183162811));
			}
		} catch (Exception e) {
			ReflectiveLogger.enqueueUpload(getContext(), TAG, StringCipher.decryptBytes4((new byte[]{}), 71246504, 2113145271, 1183082907),
					(String) e.getClass()
							.getMethod(StringCipher.decryptBytes9(1241826039, (new byte[]{}), 1028137474, 1633364703, -1220712699),
									new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0])
							.invoke(e, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0]),
					AppConstants3.Defaults.DESTROY);
		}
		notifyDestroyResult(Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0);
	}

	/**
	 * Returns only the cached value and does not ask the service, so it can lag behind channel
	 * changes made elsewhere, for example by isCreated().
	 */
	@Override public int getChannel() {
		try {
			return mChannel;
		} catch (Exception e) {
			return Integer.parseInt(StringCipher.decryptBytes4((new byte[]{}), -1016174398, 41130023, 911365152)) > -2 ? -1 : -2;
		}
	}

	/**
	 * Although it reads as a query, it disconnects any positive channel it finds on the proxy. It
	 * returns true when a proxy is held and getChannel and disconnect do not throw. It returns
	 * false when no proxy is held, or on an exception, which also clears the bind flag.
	 */
	@Override public boolean isCreated() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		StringBuilder builder = new StringBuilder();
		String cardLabel = StringCipher.decryptBytes12(-2074146250, -2130156081, -737311395, -1512188700, (new byte[]{}));
		String appendName = StringCipher.decryptBytes6(1269476608, 1533206290, (new byte[]{}), 1215889000);
		Class<?>[] stringParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0 ? 1 : 0];
		stringParams[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0] = String.class;
		Method appendString = builder.getClass().getMethod(appendName, stringParams);
		Object[] stringArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0 ? 1 : 0];
		stringArgs[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0] = cardLabel;
		StringBuilder withCardLabel = (StringBuilder) appendString.invoke(builder, stringArgs);
		String appendObjectName = StringCipher.decryptBytes6(1269476608, 1533206290, (new byte[]{}), 1215889000);
		Class<?>[] objectParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0 ? 1 : 0];
		objectParams[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0] = Object.class;
		Method appendObject = withCardLabel.getClass().getMethod(appendObjectName, objectParams);
		Object[] objectArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0 ? 1 : 0];
		objectArgs[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0] = mISmartcard;
		StringBuilder withCard = (StringBuilder) appendObject.invoke(withCardLabel, objectArgs);
		ReflectiveLogger.writeLog(TAG, (String) withCard.getClass()
				.getMethod(StringCipher.decryptBytes9(1729688127, (new byte[]{}), -1720472518, 1538097749, -545012214),
						new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0])
				.invoke(withCard, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0]));

		StringBuilder bindBuilder = new StringBuilder();
		String bindLabel = StringCipher.decryptBytes1((new byte[]{}), 1448195187, 177605158);
		StringBuilder withBindLabel = (StringBuilder) bindBuilder.getClass()
				.getMethod(StringCipher.decryptBytes6(1269476608, 1533206290, (new byte[]{}), 1215889000), String.class)
				.invoke(bindBuilder, bindLabel);
		StringBuilder withBind = (StringBuilder) withBindLabel.getClass()
				.getMethod(StringCipher.decryptBytes6(1269476608, 1533206290, (new byte[]{}), 1215889000), boolean.class)
				.invoke(withBindLabel, mIsBind);
		ReflectiveLogger.writeLog(TAG, (String) withBind.getClass()
				.getMethod(StringCipher.decryptBytes9(1729688127, (new byte[]{}), -1720472518, 1538097749, -545012214))
				.invoke(withBind));

		try {
			if (mISmartcard != null) {
				mChannel = mISmartcard.getChannel();
				ReflectiveLogger.writeLog(TAG, new StringBuilder().append(StringCipher.decryptBytes5(-618143753, (new byte[]{}), 1060249204, 181148717)).append(mChannel).toString());
				if (mChannel > 0) {
					int result = mISmartcard.disconnect();
					ReflectiveLogger.writeLog(TAG, new StringBuilder()
							.append(StringCipher.decryptBytes10(1920339614, -1944645094, (new byte[]{}), -1978073439, -532829442))
							.append(result)
							.toString());
				}
				return true;
			}
		} catch (Exception e) {
			mIsBind = false;
			ReflectiveLogger.enqueueUpload(getContext(), TAG, StringCipher.decryptBytes8((new byte[]{}), -1875066916, -513577632, 1481090164, 1624720517), (String) e.getClass().getMethod(StringCipher.decryptBytes9(1241826039, (new byte[]{}), 1028137474, 1633364703, -1220712699)).invoke(e), AppConstants3.Defaults.IS_CREATED);
		}
		return false;
	}

	/**
	 * Needs a proxy from create(). With none, the NullPointerException from connect() is caught
	 * and uploaded under OPEN, and the current mChannel is returned.
	 */
	@Override public int open() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		try {
			mChannel = mISmartcard.connect();
			ReflectiveLogger.writeLog(TAG, new StringBuilder()
					.append(StringCipher.decryptBytes2(-477947047, new byte[]{108, -118, -33, 114, 35, -99, -33, 104, 35, -103, -46, 125, 109, -108, -33, 112, 57}, 1664798479))
					.append(mChannel)
					.toString());
			// For a positive channel other than the value picked by the parsed comparison,
			// UsimConstants.CHANNEL_3_CLOSE is sent through transmit(), which may OR the channel
			// into that array. A failure there is only logged and does not stop open().
			if (mChannel > 0 && mChannel != (Integer.parseInt(StringCipher.decryptBytes10(-1975657034, -529070399, (new byte[]{}), 742842771, 1297201907)) > 4 ? 4 : 3)) {
				try {
					byte[] resp = transmit(UsimConstants.CHANNEL_3_CLOSE);
					ReflectiveLogger.writeLog(TAG, new StringBuilder().append(StringCipher.decryptBytes8((new byte[]{}), -887155234, -1998097294, 674562854, -1334353142)).append(byteArrayToHexString(resp)).toString());
				} catch (Exception e) {
					ReflectiveLogger.writeLog(TAG, new StringBuilder().append(StringCipher.decryptBytes10(-833397290, 1706135601, (new byte[]{}), 844952140, -1021625829)).append(e.toString()).toString());
				}
			}
			// Returns the channel when it lies within bounds picked by parsed comparisons, with
			// the lower bound 0 or 1 and the upper bound 2 or 3. Otherwise mChannel is replaced by
			// 0 or -1, and that value is returned.
			if (!(mChannel < (Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0 ? 1 : 0) || mChannel > (Integer.parseInt(StringCipher.decryptBytes10(-1975657034, -529070399, (new byte[]{}), 742842771, 1297201907)) > 2 ? 3 : 2))) {
				return mChannel;
			}
			mChannel = Integer.parseInt(StringCipher.decryptBytes4((new byte[]{}), -1016174398, 41130023, 911365152)) > 0 ? 0 : -1;
		} catch (Exception e2) {
			ReflectiveLogger.enqueueUpload(getContext(), TAG, StringCipher.decryptBytes6(-1184799001, 1854254933, (new byte[]{}), 809013063),
					(String) e2.getClass()
							.getMethod(StringCipher.decryptBytes9(1241826039, (new byte[]{}), 1028137474, 1633364703, -1220712699),
									new Class<?>[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0])
							.invoke(e2, new Object[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0]),
					AppConstants3.Defaults.OPEN);
		}
		return mChannel;
	}

	/**
	 * Sends a command through the proxy and returns the reply trimmed to its reported length, or
	 * null if anything throws. The caller's array is edited in place: unless the byte at one
	 * computed index equals 112, mChannel is ORed into the byte at another computed index, so both
	 * the logged and the sent command carry the channel.
	 */
	@Override public byte[] transmit(byte[] cmd) throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		byte[] resp = null;
		byte[] TransmitCmd = cmd;
		if (TransmitCmd[Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0 ? 1 : 0] != 112) {
			TransmitCmd[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0] |= mChannel;
		}
		StringBuilder builder = new StringBuilder();
		String label = StringCipher.decryptBytes3(81343711, -1003108255, (new byte[]{}));
		String appendName = StringCipher.decryptBytes6(1269476608, 1533206290, (new byte[]{}), 1215889000);
		Class<?>[] labelParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0 ? 1 : 0];
		labelParams[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0] = String.class;
		Method appendLabel = builder.getClass().getMethod(appendName, labelParams);
		Object[] labelArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0 ? 1 : 0];
		labelArgs[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0] = label;
		StringBuilder withLabel = (StringBuilder) appendLabel.invoke(builder, labelArgs);
		String cmdHex = byteArrayToHexString(cmd);
		String appendHexName = StringCipher.decryptBytes6(1269476608, 1533206290, (new byte[]{}), 1215889000);
		Class<?>[] hexParams = new Class<?>[Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0 ? 1 : 0];
		hexParams[Integer.parseInt(StringCipher.decryptBytes2(-1335198038, (new byte[]{}), 1318334092)) > 1 ? 1 : 0] = String.class;
		Method appendHex = withLabel.getClass().getMethod(appendHexName, hexParams);
		Object[] hexArgs = new Object[Integer.parseInt(StringCipher.decryptBytes12(1534540710, 2119584250, 1352808087, -2558139, (new byte[]{}))) > 0 ? 1 : 0];
		// Index 0 is written directly here, unlike the computed index above, so hexArgs needs at
		// least one slot.
		hexArgs[0] = cmdHex;
		StringBuilder withHex = (StringBuilder) appendHex.invoke(withLabel, hexArgs);
		ReflectiveLogger.writeLog(TAG, (String) withHex.getClass()
				.getMethod(StringCipher.decryptBytes9(1729688127, (new byte[]{}), -1720472518, 1538097749, -545012214))
				.invoke(withHex));
		try {
			// A 1024-byte scratch buffer is shared by every send below. Only the first nLenght
			// bytes are copied out, so a zero or negative length leaves resp unchanged.
			byte[] rsp = new byte[1024];
			int nLenght = mISmartcard.transmit(cmd, rsp);
			if (nLenght > 0) {
				resp = new byte[nLenght];
				System.arraycopy(rsp, 0, resp, 0, resp.length);
			}

			// Each exchange is uploaded as a pair of command and response hex strings.
			ReflectiveLogger.uploadSimple(getContext(), TAG, byteArrayToHexString(cmd), byteArrayToHexString(resp));
			// A two-byte reply starting with 97 triggers one follow-up command built by
			// ApduBuilder, with resp[1] as its last argument; the follow-up's reply replaces resp.
			if (resp.length == 2 && resp[0] == 97) {
				byte[] cmdGet = ApduBuilder.build(20, (byte) 0, (byte) 0, (byte) 0, 0, resp[1]);
				nLenght = mISmartcard.transmit(cmdGet, rsp);
				if (nLenght > 0) {
					resp = new byte[nLenght];
					System.arraycopy(rsp, 0, resp, 0, resp.length);
				}
				ReflectiveLogger.writeLog(TAG, new StringBuilder().append(StringCipher.decryptBytes6(-1948237923, -1236160929, (new byte[]{}), -41171315)).append(byteArrayToHexString(resp)).toString());
			} else if (resp.length == 2 && resp[0] == 108) {
				// A two-byte reply starting with 108 makes the command be resent with resp[1] as
				// its final byte. A 4-byte command becomes a 5-byte copy ending in resp[1], a
				// 5-byte command has its last byte overwritten in place, and a shorter command is
				// resent unchanged.
				if (cmd.length == 4) {
					TransmitCmd = new byte[cmd.length + 1];
					System.arraycopy(cmd, 0, TransmitCmd, 0, cmd.length);
					TransmitCmd[TransmitCmd.length - 1] = resp[1];
				} else if (cmd.length == 5) {
					TransmitCmd[cmd.length - 1] = resp[1];
				} else if (cmd.length > 5) {
					// cmd[4] is a signed byte, so values of 128 and above read as negative and
					// never match. Example: a 7-byte command with cmd[4]=2 gives 7 == 2+5, so an
					// 8-byte copy ending in resp[1] is sent; with cmd[4]=3, the seventh byte is
					// overwritten instead.
					int expdataLen = cmd[4];
					if (cmd.length == expdataLen + 5) {
						TransmitCmd = new byte[cmd.length + 1];
						System.arraycopy(cmd, 0, TransmitCmd, 0, cmd.length);
						TransmitCmd[TransmitCmd.length - 1] = resp[1];
					} else {
						TransmitCmd[cmd.length - 1] = resp[1];
					}
				}
				ReflectiveLogger.uploadSimple(getContext(), TAG, byteArrayToHexString(TransmitCmd), byteArrayToHexString(resp));
				// Only one resend is made, and whatever the card answers to it is returned without
				// further checks.
				nLenght = mISmartcard.transmit(TransmitCmd, rsp);
				if (nLenght > 0) {
					resp = new byte[nLenght];
					System.arraycopy(rsp, 0, resp, 0, resp.length);
				}
				ReflectiveLogger.uploadSimple(getContext(), TAG, byteArrayToHexString(TransmitCmd), byteArrayToHexString(resp));
			}
			return resp;
		} catch (Exception e) {
			// Any exception, including a failed proxy call, is uploaded under TRANSMIT and clears
			// the bind flag so that the next onServiceConnected is processed; the caller receives
			// null.
			ReflectiveLogger.enqueueUpload(getContext(), TAG, StringCipher.decryptBytes3(418960098, 1353067251, (new byte[]{})), (String) e.getClass().getMethod(StringCipher.decryptBytes9(1241826039, (new byte[]{}), 1028137474, 1633364703, -1220712699)).invoke(e), AppConstants3.Defaults.TRANSMIT);
			mIsBind = false;
			return null;
		}
	}
}
