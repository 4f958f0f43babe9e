/*
 * Opens a USIM and sends a select command. If the response reports data and a status word equal to
 * an expected string, the code records the returned ID and user code, reads further card data
 * through UsimCommands, and reports the outcome to a MenuHost callback. execute() drives the whole
 * sequence, and the status it picks decides whether dispatchCommand() calls onUsimSuccess or
 * onUsimError. The fields keep results between calls and are not reset at the start of execute(),
 * so a failed run can leave values from an earlier run in place. Without setCallback() before
 * execute(), no result is reported.
 */
package unnamed;

import com.soldarix.apdu.TmoneyApduResSelect;
import android.content.Context;

import com.fenlera.usim.UsimInstance;
import com.fenlera.usim.content.Executer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class UsimInfoExecuter extends Executer {
	private final String logTag;
	private String sessionKey;
	private String sessionSeed;
	private CardHeader cardInfo;
	private DeviceRecord channelInfo;
	private MenuHost callback;
	private int resultCode;
	
	public UsimInfoExecuter(Context ctx) {
		super(ctx);

		logTag = UsimInfoExecuter.class.getSimpleName();
		sessionKey = StringCipher.decryptString(-834245138, 1366353392, new byte[0]);
		sessionSeed = StringCipher.decryptString(-834245138, 1366353392, new byte[0]);
		resultCode = 0;
	}
	
	/**
	 * Only an errCode of 0 calls onUsimSuccess with the stored fields. Any other code, including
	 * the status 1 that execute() can set, goes to onUsimError with the code joined to a
	 * StringCipher string. With no callback set, nothing happens.
	 */
	private void dispatchCommand(int errCode, String errMessage) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		try {
			if (callback != null) {
				if (errCode == 0) {
					callback.onUsimSuccess(sessionKey, sessionSeed, resultCode, cardInfo, channelInfo);
				} else {
					String code = errCode + StringCipher.decryptString(-834245138, 1366353392, new byte[0]);
					callback.onUsimError(code, errMessage);
				}
			}
		} catch (Exception ex) {
			// the exception is handled through a method looked up by name
			Class<?> exClass = ex.getClass();
			// An exception from the callback is not rethrown directly. Instead, a public method
			// named by a StringCipher string is looked up on its class and invoked on it, and a
			// failure of that lookup or call leaves this method as one of the declared reflection
			// exceptions.
			Method method = exClass.getMethod(StringCipher.decryptBytes11(-708975786, -1672722609, 1761144518, new byte[] { }, 1402383021), new Class[Integer.parseInt(StringCipher.decryptBytes11(1196625908, 1781044445, -1934743965, new byte[] { }, -357116946)) > 1 ? 1 : 0]);
			method.invoke(ex, new Object[Integer.parseInt(StringCipher.decryptBytes11(1196625908, 1781044445, -1934743965, new byte[] { }, -357116946)) > 1 ? 1 : 0]);
		}
	}

	@Override
	public int execute(UsimInstance usim, int userOverride) throws IllegalAccessException, NoSuchMethodException, InvocationTargetException {
		ReflectiveLogger.logPair(logTag, StringCipher.decryptString(949255812, -1035222646, new byte[] { }));

		boolean succeed = false;
		int status;
		
		UsimCommands builder = new UsimCommands();
		String message = StringCipher.decryptString(-834245138, 1366353392, new byte[0]);
		
		// Status codes here are 31 for a missing USIM or an exception, 32 when no channel is open,
		// and 21 when the select response is rejected.
		if (usim == null) {
			status = 31;
			message = StringCipher.decryptString(-834245138, 1366353392, new byte[0]);
		} else {
			try {
				int channel;

				usim.open();

				channel = usim.getChannel();

				if (channel >= 0) {
					// A provisional value that every branch below overwrites.
					status = 31;

					byte[] recv;

					byte[] taps = builder.buildDefaultApdu();

					recv = usim.transmitAPDU(taps);
					TmoneyApduResSelect envInfo = new TmoneyApduResSelect(recv);
					
					ReflectiveLogger.logPair(logTag, logTag + StringCipher.decryptFromBytes(new byte[] { }, -67705157, 740331025) + envInfo.isbResData());
					ReflectiveLogger.logPair(logTag, logTag + StringCipher.decryptFromBytes(new byte[] { }, -67705157, 740331025) + envInfo.getSW());

					// The response must report data and carry a status word equal to this
					// StringCipher string. The same string is the expected suffix ID for the
					// second command below.
					if (envInfo.isbResData() && StringCipher.decryptBytes9(-1334964898, new byte[] { }, -453369525, -1649803217, 829327452).equals(envInfo.getSW())) {
						sessionKey = envInfo.getIDep();
						sessionSeed = envInfo.getUSERCODE();

						Address cardMethod = builder.sendDefaultCommand(usim);
						
						// resultCode takes the prefix value only when the reply is in full form
						// with the expected suffix. Otherwise it is -1, or -2 when the parsed
						// StringCipher number is at most -2.
						if (!cardMethod.hasFullForm() || !StringCipher.decryptBytes9(-1334964898, new byte[] { }, -453369525, -1649803217, 829327452).equals(cardMethod.getSuffixId())) {
							resultCode = -1;
							
							if (Integer.parseInt(StringCipher.decryptBytes6(754632101, 502380288, new byte[] { -71, -6 }, -2114582346)) <= -2) {
								resultCode = -2;
							}
						} else {
							resultCode = cardMethod.getPrefixValue();
						}
						
						// These reads run whatever the second command returned. An exception from
						// them lands in the catch below with status 31, though sessionKey,
						// sessionSeed and resultCode have already been updated.
						channelInfo = builder.readFileInfo(usim);
						cardInfo = builder.readRecordInfo(usim);

						// status becomes 1 when the parsed StringCipher number exceeds 1 and 0
						// otherwise, and dispatchCommand treats only 0 as success.
						succeed = Integer.parseInt(StringCipher.decryptBytes11(1196625908, 1781044445, -1934743965, new byte[] { }, -357116946)) > 1;
						
						status = succeed ? 1 : 0;
					} else {
						status = 21;
						message = StringCipher.decryptString(-834245138, 1366353392, new byte[0]);
					}
				} else {
					status = 32;
					
					message = StringCipher.decryptString(-834245138, 1366353392, new byte[0]);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
				status = 31;
				
				message = StringCipher.decryptString(-834245138, 1366353392, new byte[0]);
			} finally {
				// The USIM is closed on every path through the try, including after exceptions. A
				// failure in close() goes through the same reflective method call as in
				// dispatchCommand.
				if (usim != null) {
					try {
						usim.close();
					} catch (Exception ex) {
						Class<?> exClass = ex.getClass();
						Method method = exClass.getMethod(StringCipher.decryptBytes11(-708975786, -1672722609, 1761144518, new byte[] { }, 1402383021), new Class[Integer.parseInt(StringCipher.decryptBytes11(1196625908, 1781044445, -1934743965, new byte[] { }, -357116946)) > 1 ? 1 : 0]);
						method.invoke(ex, new Object[Integer.parseInt(StringCipher.decryptBytes11(1196625908, 1781044445, -1934743965, new byte[] { }, -357116946)) > 1 ? 1 : 0]);
					}
				}
			}
		}
		
		// Returns resultCode rather than status. resultCode keeps its previous value (0 for a new
		// instance) on any path that did not reach the accepted-select branch.
		dispatchCommand(status, message);
		
		return resultCode;
	}

	public void setCallback(MenuHost callback) {
		this.callback = callback;
	}
}
