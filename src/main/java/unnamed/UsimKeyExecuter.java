/*
 * Reads card identity and key data from a USIM through APDUs and hands it to a callback as hex
 * strings. execute builds a log line reflectively, opens the USIM and checks for a channel. It
 * sends a default command and compares the reply's status word with a decrypted constant. It then
 * sends a card-type-specific APDU from TmoneyData and slices the reply into ID, seed, check and
 * key fields. Each path leaves a resultCode, reportResult delivers either the fields or the code
 * and message, and the USIM is closed afterwards; setCallback must come first or results are
 * dropped.
 */
package unnamed;

import com.fenlera.preferences.TmoneyData;

import com.soldarix.apdu.TmoneyApduResSelect;
import android.content.Context;

import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UsimKeyExecuter extends Executer {
	private final String tag = UsimKeyExecuter.class.getSimpleName();
	private UsimInstance usim;
	private UsimCommands commandFactory;
	/**
	 * Filled only by a successful read; otherwise they keep values from an earlier execute or stay
	 * null.
	 */
	private String cardId, cardSeed, cardCheck, cardKeys;
	private Callback callback;
	private int resultCode;
	private String resultMessage;
	/**
	 * Passed to buildCardApdu to choose the command sent after the status check.
	 */
	private byte cardType;
	
	public UsimKeyExecuter(Context context, byte cardType) {
		super(context);
		commandFactory = new UsimCommands();
		this.cardType = cardType;
	}

	/**
	 * Code 0 sends the four hex fields to invokeRemote and ignores the message; any other code
	 * goes to onResult. The code and seed are logged first. Exceptions, including ones from the
	 * callback, are caught and handed to a no-argument method found by name on the exception.
	 */
	private void reportResult(int resultCode, String resultMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		try {
			if (callback != null) {
				ReflectiveLogger.logPair(tag, tag + StringCipher.decryptBytes11(-1408455443, -1679115690, 240854132, new byte[]{},
						673199020) + resultCode);

				if (resultCode == 0) {
					ReflectiveLogger.logPair(tag, tag + 
							StringCipher.decryptBytes12(751383949, -1034620810, -1546185888, 1111840621, new byte[]{}) + 
							cardSeed);
					callback.invokeRemote(cardId, cardSeed, cardCheck, cardKeys);
				} else {
					callback.onResult(resultCode, resultMessage);
				}
			}
		} catch (Exception e) {
			e.getClass().getMethod(StringCipher.decryptBytes2(180556998, new byte[]{}, 650660312))
			.invoke(e);
		}
	}

	public void setCallback(Callback callback) {
		this.callback = callback;
	}

	@Override
	public int execute(UsimInstance usimInstance, int requestCode) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		String message = tag;
		
		StringBuilder builder = new StringBuilder();
		// The log text is built by invoking a one-String method on StringBuilder, first with the
		// tag and then with a decrypted suffix, then a no-argument method whose String result goes
		// to the logger.
		String methodName = StringCipher.decryptBytes10(-2033923922, new byte[]{}, 2000388543, 361823056, -1678689588);
		Class[] paramTypes = new Class[Integer.parseInt(StringCipher.decryptBytes12(-2009769621, -264540664, 22767657, 1680882214,
				new byte[]{})) > 0 ? 1 : 0];
		paramTypes[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-74}, -1819466471, -1395118324, 812571192)) > 1 ? 1 : 0] = String.class;
		Method method = builder.getClass().getMethod(methodName, paramTypes);
		Object[] args = new Object[Integer.parseInt(StringCipher.decryptBytes12(-2009769621, -264540664, 22767657, 1680882214,
				new byte[]{})) > 0 ? 1 : 0];
		args[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-74}, -1819466471, -1395118324, 812571192)) > 1 ? 1 : 0] = message;
		StringBuilder builder1 = (StringBuilder) method.invoke(builder, args);

		String suffix = StringCipher.decryptBytes7(754187803, 1108531608, -895979324, new byte[]{});
		String methodName1 = StringCipher.decryptBytes10(-2033923922, new byte[]{}, 2000388543, 361823056, -1678689588);
		Class[] paramTypes1 = new Class[Integer.parseInt(StringCipher.decryptBytes12(-2009769621, -264540664, 22767657, 1680882214,
				new byte[]{})) > 0 ? 1 : 0];
		paramTypes1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-74}, -1819466471, -1395118324, 812571192)) > 1 ? 1 : 0] = String.class;
		Method method1 = builder1.getClass().getMethod(methodName1, paramTypes1);
		Object[] args1 = new Object[Integer.parseInt(StringCipher.decryptBytes12(-2009769621, -264540664, 22767657, 1680882214,
				new byte[]{})) > 0 ? 1 : 0];
		args1[Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-74}, -1819466471, -1395118324, 812571192)) > 1 ? 1 : 0] = suffix;
		StringBuilder builder2 = (StringBuilder) method1.invoke(builder1, args1);

		ReflectiveLogger.logPair(tag, (String) builder2.
				getClass().
				getMethod(StringCipher.decryptBytes12(-1957359375, -453874637, -1396436162, -1268177324, new byte[]{}), 
				new Class[(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-74}, -1819466471, -1395118324,
						812571192)) > 1 ? 1 : 0)]).
				invoke(builder2, new Object[(Integer.parseInt(StringCipher.decryptBytes4(new byte[]{-74}, -1819466471, -1395118324,
						812571192)) > 1 ? 1 : 0)]));
		
		usim = usimInstance;
		// 10 is only a starting value; every path below overwrites it: 31 for no USIM or an
		// exception, 32 for a negative channel, 30 for a status mismatch, 0 otherwise.
		resultCode = 10;
		resultMessage = StringCipher.decryptBytes12(1841512060, 157280542, -1347491177, 1127719130, new byte[]{});
		if (usim == null) {
			resultCode = 31;
			resultMessage = StringCipher.decryptBytes12(1841512060, 157280542, -1347491177, 1127719130, new byte[]{});
		} else {
			try {
				usim.open();
				int channel = usim.getChannel();
				if (channel >= 0) {
					byte[] resp = usim.transmitAPDU(commandFactory.buildDefaultApdu());
					TmoneyApduResSelect record = new TmoneyApduResSelect(resp);
					
					// The decrypted string is the receiver of equals, so a null status word gives
					// a mismatch rather than an exception.
					if (StringCipher.decryptBytes11(1629855239, -93314275, -2039427908, new byte[]{}, 1565616411).equals(record.getSW())) {
						try {
							TmoneyData tmoneyData = TmoneyData.getInstance(getContext());
							byte[] cryptData = tmoneyData.buildCardApdu(cardType);
							byte[] response = usim.transmitAPDU(cryptData);

							// Reply layout: bytes 0-5 ID, 6-13 seed, 14-17 check, 18-65 keys (0x30
							// = 48), so at least 66 bytes are needed; a shorter or null reply
							// throws into the catch below.
							byte[] cardID = new byte[6];
							byte[] cardSeed = new byte[8];
							byte[] cardCheck = new byte[4];
							byte[] cardKeys = new byte[0x30];

							System.arraycopy(response, 0, cardID, 0, 6);
							System.arraycopy(response, 6, cardSeed, 0, 8);
							System.arraycopy(response, 14, cardCheck, 0, 4);
							System.arraycopy(response, 18, cardKeys, 0, 0x30);
							
							this.cardId = HexCodec.toHexString(cardID);
							this.cardSeed = HexCodec.toHexString(cardSeed);
							this.cardCheck = HexCodec.toHexString(cardCheck);
							this.cardKeys = HexCodec.toHexString(cardKeys);

							resultCode = 0;
							resultMessage = StringCipher.decryptBytes12(1841512060, 157280542, -1347491177, 1127719130, new byte[]{});
						} catch (Exception e) {
							e.printStackTrace();
							// A failed read also sets 0, so reportResult passes on whatever the
							// four fields already hold, null before any successful read.
							resultCode = 0;
							resultMessage = StringCipher.decryptBytes12(1841512060, 157280542, -1347491177, 1127719130, new byte[]{});
						}
					} else {
						resultCode = 30;
						resultMessage = StringCipher.decryptBytes12(1841512060, 157280542, -1347491177, 1127719130, new byte[]{});
					}
				} else {
					resultCode = 32;
					resultMessage = StringCipher.decryptBytes12(1841512060, 157280542, -1347491177, 1127719130, new byte[]{});
				}
			} catch (Exception e) {
				e.getClass().getMethod(StringCipher.decryptBytes2(180556998, new byte[]{}, 650660312))
				.invoke(e);
				// Any exception from open, channel lookup, transmit or parsing ends with 31, the
				// same code as a missing USIM.
				resultCode = 31;
				resultMessage = StringCipher.decryptBytes12(1841512060, 157280542, -1347491177, 1127719130, new byte[]{});
			}
		}
		// The callback runs before the USIM is closed.
		reportResult(resultCode, resultMessage);
		try {
			if (usim != null) {
				// A failure on close goes to the same reflective call on the exception and does
				// not change the reported result.
				usim.close();
			}
		} catch (Exception e) {
			e.getClass().getMethod(StringCipher.decryptBytes2(180556998, new byte[]{}, 650660312))
			.invoke(e);
		}
		// Results travel only through the callback; every path that does not throw returns 0.
		return 0;
	}
}
